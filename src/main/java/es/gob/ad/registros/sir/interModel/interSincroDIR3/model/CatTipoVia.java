/*
 * Serializable holder for a street type code. CatTipoViaEntity maps it, and offices hold
 * references to it.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Tipo de vía del DIR3.
 */
public class CatTipoVia implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdTipoVia;

	public String getCIdTipoVia() {
		return CIdTipoVia;
	}

	public void setCIdTipoVia(String CIdTipoVia) {
		this.CIdTipoVia = CIdTipoVia;
	}
}
