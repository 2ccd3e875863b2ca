/*
 * Maps CAT_TIPO_VIA with only its key column, which is the target of the office street-type link.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea CAT_TIPO_VIA.
 */
@Entity
@Table(name = "CAT_TIPO_VIA")
public class CatTipoViaEntity extends CatTipoVia {

	/**
	 * The key is an assigned string with no generator, so it must be set before saving.
	 */
	@Id
	@Column(name = "C_ID_TIPO_VIA", length = 10)
	public String getCIdTipoVia() {
		return CIdTipoVia;
	}
}
