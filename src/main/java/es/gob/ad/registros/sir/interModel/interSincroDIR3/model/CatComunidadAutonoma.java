/*
 * Serializable holder for an autonomous community code. CatComunidadAutonomaEntity maps it, and
 * provinces and offices hold references to it.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Comunidad autónoma del DIR3.
 */
public class CatComunidadAutonoma implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdComunidad;

	public String getCdComunidad() {
		return cdComunidad;
	}

	public void setCdComunidad(String cdComunidad) {
		this.cdComunidad = cdComunidad;
	}
}
