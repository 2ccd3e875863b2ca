package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Mapea IN_ESTADO_ASIENTO. Su clave es EstadoAsientoId, con el cdEstadoAsiento. La clave sale de
 * una secuencia: Hibernate no admite IDENTITY en una clave declarada con @IdClass.
 */
@Entity
@Table(name = "IN_ESTADO_ASIENTO")
@IdClass(EstadoAsientoId.class)
public class EstadoAsientoEntity extends EstadoAsientoAbstractEntity {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE)
	@Column(name = "CD_ESTADO_ASIENTO")
	public Long getCdEstadoAsiento() {
		return cdEstadoAsiento;
	}

	@ManyToOne(targetEntity = AsientoEntity.class)
	@JoinColumn(name = "CD_ASIENTO", nullable = false)
	public Asiento getAsiento() {
		return asiento;
	}
}
