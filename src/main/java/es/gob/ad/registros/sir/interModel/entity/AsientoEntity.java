/*
 * The concrete asiento entity adds the generated key and the two inverse collections. AsientoDao's
 * HQL joins through a.estadoAsientos.
 */
package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Mapea IN_ASIENTO.
 */
@Entity
@Table(name = "IN_ASIENTO")
public class AsientoEntity extends AsientoAbstractEntity {

	/**
	 * IDENTITY lets the database assign the key on insert, so it stays null until the row is
	 * written.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CD_ASIENTO")
	public Long getCdAsiento() {
		return cdAsiento;
	}

	/**
	 * mappedBy makes the asiento property of EstadoAsientoEntity own the CD_ASIENTO link. Adding a
	 * state only to this set writes nothing, so set asiento on the state itself.
	 */
	@OneToMany(mappedBy = "asiento", targetEntity = EstadoAsientoEntity.class)
	public Set<EstadoAsiento> getEstadoAsientos() {
		return estadoAsientos;
	}

	@OneToMany(mappedBy = "asiento", targetEntity = AnexoEntity.class)
	public Set<Anexo> getAnexos() {
		return anexos;
	}
}
