/*
 * Serializable holder for a country code. CatPaisEntity maps it, and offices use it for their
 * address.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * País del DIR3.
 */
public class CatPais implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdPais;

	public String getCdPais() {
		return cdPais;
	}

	public void setCdPais(String cdPais) {
		this.cdPais = cdPais;
	}
}
