/*
 * Maps interested parties to IN_INTERESADO, each tied to one asiento through a required CD_ASIENTO
 * column.
 */
package es.gob.ad.registros.sir.interModel.entity;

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
 * Mapea IN_INTERESADO.
 */
@Entity
@Table(name = "IN_INTERESADO")
public class InteresadoEntity extends InteresadoAbstractEntity {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CD_INTERESADO")
	public Long getCdInteresado() {
		return cdInteresado;
	}

	/**
	 * Saving a party with a null asiento fails on insert. targetEntity points to AsientoEntity
	 * because the Asiento model is not mapped.
	 */
	@ManyToOne(targetEntity = AsientoEntity.class)
	@JoinColumn(name = "CD_ASIENTO", nullable = false)
	public Asiento getAsiento() {
		return asiento;
	}
}
