/*
 * Serializable bean for a party linked to one Asiento through a direct reference, with its own
 * Long key; the DAO tests look parties up by the linked asiento's exchange code.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;

/**
 * Interesado de un asiento.
 */
public class Interesado implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Clave del interesado */
	protected Long cdInteresado;

	/** Asiento del interesado */
	protected Asiento asiento;

	public Long getCdInteresado() {
		return cdInteresado;
	}

	public void setCdInteresado(Long cdInteresado) {
		this.cdInteresado = cdInteresado;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}
}
