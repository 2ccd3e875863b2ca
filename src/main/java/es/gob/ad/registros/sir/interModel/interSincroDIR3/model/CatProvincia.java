/*
 * Serializable holder for a province: its code, description, status and autonomous community.
 * CatProvinciaEntity maps it, and localities and offices refer to it.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Provincia del catálogo del DIR3.
 */
public class CatProvincia implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each locality's CatLocalidadId repeats this code, and it is that repeated copy that ties the
	 * locality to its province.
	 */
	protected String cdProvincia;

	protected String dsProvincia;

	protected CatEstadoEntidad catEstadoEntidad;

	/**
	 * Holds the whole community object, which the entity joins through CD_COMUNIDAD.
	 */
	protected CatComunidadAutonoma catComunidadAutonoma;

	public String getCdProvincia() {
		return cdProvincia;
	}

	public void setCdProvincia(String cdProvincia) {
		this.cdProvincia = cdProvincia;
	}

	public String getDsProvincia() {
		return dsProvincia;
	}

	public void setDsProvincia(String dsProvincia) {
		this.dsProvincia = dsProvincia;
	}

	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}

	public CatComunidadAutonoma getCatComunidadAutonoma() {
		return catComunidadAutonoma;
	}

	public void setCatComunidadAutonoma(CatComunidadAutonoma catComunidadAutonoma) {
		this.catComunidadAutonoma = catComunidadAutonoma;
	}
}
