/*
 * Maps IN_ANEXO onto the Anexo model by annotating its getters. Because @Id sits on a getter,
 * Hibernate uses property access for the fields inherited from the model.
 */
package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Mapea IN_ANEXO.
 */
@Entity
@Table(name = "IN_ANEXO")
public class AnexoEntity extends Anexo {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CD_ANEXO")
	public Long getCdAnexo() {
		return cdAnexo;
	}

	/**
	 * Holds a one-character code. TipoEstadoContenidoEnum names '0' as pending download.
	 */
	@Column(name = "IT_CONTENIDO", nullable = false, length = 1)
	public Character getItContenido() {
		return itContenido;
	}

	/**
	 * The getter's declared type is the unmapped model Asiento, so targetEntity names the mapped
	 * class. ModelToEntityUtils reads the same attribute to convert a plain Asiento value.
	 */
	@ManyToOne(targetEntity = AsientoEntity.class)
	@JoinColumn(name = "CD_ASIENTO", nullable = false)
	public Asiento getAsiento() {
		return asiento;
	}
}
