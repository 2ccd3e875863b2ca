/*
 * Serializable holder for a DIR3 office: its code and name, its type, the codes of its responsible
 * unit and office, its address fields, and references to catalog objects for status,
 * administration level, street type and the address's country, community, locality and province.
 * OficinasDIR3Entity maps each field by overriding its getter, which is why the fields are
 * protected. The setters store the references as given, with no checks, so related objects are
 * shared and not copied.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Oficina del DIR3.
 */
public class OficinasDIR3 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * CIdOficina and CDnmOficina are the property names that FiltroPorCampoOficinaDir3 passes for
	 * ordering, so renaming them or their getters breaks sorting by code and by name.
	 */
	protected String CIdOficina;

	protected String CDnmOficina;

	protected String tipoOficina;

	/**
	 * This field and oficinaResponsable hold codes as strings, unlike the catalog fields below,
	 * which hold objects.
	 */
	protected String unidadResponsable;

	protected String oficinaResponsable;

	protected String numVia;

	/**
	 * codigoPostal, tipoOficina and unidadResponsable are also sort property names in
	 * FiltroPorCampoOficinaDir3.
	 */
	protected String codigoPostal;

	protected String entidadGeograficaDireccion;

	protected CatEstadoEntidad catEstadoEntidad;

	protected CatNivelAdministracion catNivelAdministracion;

	protected CatTipoVia catTipoVia;

	protected CatPais catPaisDireccion;

	protected CatComunidadAutonoma catComunidadAutonomaDireccion;

	/**
	 * Held apart from catProvinciaDireccion, while the locality's own province code sits inside
	 * its CatLocalidadId.
	 */
	protected CatLocalidad catLocalidadDireccion;

	protected CatProvincia catProvinciaDireccion;

	public String getCIdOficina() {
		return CIdOficina;
	}

	public void setCIdOficina(String CIdOficina) {
		this.CIdOficina = CIdOficina;
	}

	public String getCDnmOficina() {
		return CDnmOficina;
	}

	public void setCDnmOficina(String CDnmOficina) {
		this.CDnmOficina = CDnmOficina;
	}

	public String getTipoOficina() {
		return tipoOficina;
	}

	public void setTipoOficina(String tipoOficina) {
		this.tipoOficina = tipoOficina;
	}

	public String getUnidadResponsable() {
		return unidadResponsable;
	}

	public void setUnidadResponsable(String unidadResponsable) {
		this.unidadResponsable = unidadResponsable;
	}

	public String getOficinaResponsable() {
		return oficinaResponsable;
	}

	public void setOficinaResponsable(String oficinaResponsable) {
		this.oficinaResponsable = oficinaResponsable;
	}

	public String getNumVia() {
		return numVia;
	}

	public void setNumVia(String numVia) {
		this.numVia = numVia;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getEntidadGeograficaDireccion() {
		return entidadGeograficaDireccion;
	}

	public void setEntidadGeograficaDireccion(String entidadGeograficaDireccion) {
		this.entidadGeograficaDireccion = entidadGeograficaDireccion;
	}

	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}

	public CatNivelAdministracion getCatNivelAdministracion() {
		return catNivelAdministracion;
	}

	public void setCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) {
		this.catNivelAdministracion = catNivelAdministracion;
	}

	public CatTipoVia getCatTipoVia() {
		return catTipoVia;
	}

	public void setCatTipoVia(CatTipoVia catTipoVia) {
		this.catTipoVia = catTipoVia;
	}

	public CatPais getCatPaisDireccion() {
		return catPaisDireccion;
	}

	public void setCatPaisDireccion(CatPais catPaisDireccion) {
		this.catPaisDireccion = catPaisDireccion;
	}

	public CatComunidadAutonoma getCatComunidadAutonomaDireccion() {
		return catComunidadAutonomaDireccion;
	}

	public void setCatComunidadAutonomaDireccion(CatComunidadAutonoma catComunidadAutonomaDireccion) {
		this.catComunidadAutonomaDireccion = catComunidadAutonomaDireccion;
	}

	public CatLocalidad getCatLocalidadDireccion() {
		return catLocalidadDireccion;
	}

	public void setCatLocalidadDireccion(CatLocalidad catLocalidadDireccion) {
		this.catLocalidadDireccion = catLocalidadDireccion;
	}

	public CatProvincia getCatProvinciaDireccion() {
		return catProvinciaDireccion;
	}

	public void setCatProvinciaDireccion(CatProvincia catProvinciaDireccion) {
		this.catProvinciaDireccion = catProvinciaDireccion;
	}
}
