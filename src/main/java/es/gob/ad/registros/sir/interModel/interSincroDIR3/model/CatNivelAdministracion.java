/*
 * Serializable holder for an administration level code. CatNivelAdministracionEntity maps it, and
 * offices hold references to it.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Nivel de administración del DIR3.
 */
public class CatNivelAdministracion implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cIdNivelAdmin;

	public String getcIdNivelAdmin() {
		return cIdNivelAdmin;
	}

	public void setcIdNivelAdmin(String cIdNivelAdmin) {
		this.cIdNivelAdmin = cIdNivelAdmin;
	}
}
