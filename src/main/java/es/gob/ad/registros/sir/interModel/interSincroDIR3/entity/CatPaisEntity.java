/*
 * Maps CAT_PAIS with only its key column, which is the target of the office address country link.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea CAT_PAIS.
 */
@Entity
@Table(name = "CAT_PAIS")
public class CatPaisEntity extends CatPais {

	/**
	 * The key is an assigned string with no generator, so it must be set before saving.
	 */
	@Id
	@Column(name = "CD_PAIS", length = 10)
	public String getCdPais() {
		return cdPais;
	}
}
