/*
 * Serializable holder for a locality: a composite CatLocalidadId key, a description, a status and
 * a province. CatLocalidadEntity maps these fields through its overriding getters.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Localidad del catálogo del DIR3.
 */
public class CatLocalidad implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key carries the province code, and in the mapping it is this code, not catProvincia,
	 * that is written to CD_PROVINCIA.
	 */
	protected CatLocalidadId id;

	protected String dsLocalidad;

	protected CatEstadoEntidad catEstadoEntidad;

	/**
	 * The mapping loads this through the shared key column and does not persist a value set here.
	 */
	protected CatProvincia catProvincia;

	public CatLocalidadId getId() {
		return id;
	}

	public void setId(CatLocalidadId id) {
		this.id = id;
	}

	public String getDsLocalidad() {
		return dsLocalidad;
	}

	public void setDsLocalidad(String dsLocalidad) {
		this.dsLocalidad = dsLocalidad;
	}

	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}

	public CatProvincia getCatProvincia() {
		return catProvincia;
	}

	public void setCatProvincia(CatProvincia catProvincia) {
		this.catProvincia = catProvincia;
	}
}
