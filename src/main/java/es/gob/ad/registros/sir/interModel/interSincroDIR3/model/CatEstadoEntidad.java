/*
 * Serializable holder for an entity status code. CatEstadoEntidadEntity maps it, and provinces,
 * localities and offices hold references to it.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Estado de una entidad del DIR3.
 */
public class CatEstadoEntidad implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdEstadoEntidad;

	public String getCIdEstadoEntidad() {
		return CIdEstadoEntidad;
	}

	public void setCIdEstadoEntidad(String CIdEstadoEntidad) {
		this.CIdEstadoEntidad = CIdEstadoEntidad;
	}
}
