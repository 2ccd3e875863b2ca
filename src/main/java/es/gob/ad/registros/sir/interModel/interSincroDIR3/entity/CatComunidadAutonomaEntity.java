/*
 * Maps CAT_COMUNIDAD_AUTONOMA with only its key column, which is the target that provinces and
 * offices join to.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea CAT_COMUNIDAD_AUTONOMA.
 */
@Entity
@Table(name = "CAT_COMUNIDAD_AUTONOMA")
public class CatComunidadAutonomaEntity extends CatComunidadAutonoma {

	/**
	 * The key is an assigned string with no generator, so it must be set before the row is saved.
	 */
	@Id
	@Column(name = "CD_COMUNIDAD", length = 10)
	public String getCdComunidad() {
		return cdComunidad;
	}
}
