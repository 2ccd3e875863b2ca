/*
 * Maps OFICINAS_DIR3 with an assigned office code as key, plain text columns for the name, type,
 * responsible unit and office, street number, postal code and geographic entity, and many-to-one
 * links to seven catalog tables. Each link names its targetEntity because the getter returns the
 * plain model type, and Hibernate needs the entity class to resolve the join. The mapping sits on
 * getters that override OficinasDIR3, so the inherited fields are what get read and written.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Mapea OFICINAS_DIR3.
 */
@Entity
@Table(name = "OFICINAS_DIR3")
public class OficinasDIR3Entity extends OficinasDIR3 {

	/**
	 * The key is assigned, not generated, and is 21 characters long, the same length as the two
	 * responsible-code columns below.
	 */
	@Id
	@Column(name = "C_ID_OFICINA", length = 21)
	public String getCIdOficina() {
		return CIdOficina;
	}

	@Column(name = "C_DNM_OFICINA", length = 300)
	public String getCDnmOficina() {
		return CDnmOficina;
	}

	@Column(name = "TIPO_OFICINA", length = 10)
	public String getTipoOficina() {
		return tipoOficina;
	}

	/**
	 * Stored as a plain code string and not as a join, so no related row is loaded for it.
	 */
	@Column(name = "UNIDAD_RESPONSABLE", length = 21)
	public String getUnidadResponsable() {
		return unidadResponsable;
	}

	@Column(name = "OFICINA_RESPONSABLE", length = 21)
	public String getOficinaResponsable() {
		return oficinaResponsable;
	}

	@Column(name = "NUM_VIA", length = 10)
	public String getNumVia() {
		return numVia;
	}

	/**
	 * The length of 5 fits a five-character postal code.
	 */
	@Column(name = "CODIGO_POSTAL", length = 5)
	public String getCodigoPostal() {
		return codigoPostal;
	}

	@Column(name = "ENTIDAD_GEOGRAFICA_DIRECCION", length = 10)
	public String getEntidadGeograficaDireccion() {
		return entidadGeograficaDireccion;
	}

	@ManyToOne(targetEntity = CatEstadoEntidadEntity.class)
	@JoinColumn(name = "C_ID_ESTADO_ENTIDAD")
	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	@ManyToOne(targetEntity = CatNivelAdministracionEntity.class)
	@JoinColumn(name = "C_ID_NIVEL_ADMIN")
	public CatNivelAdministracion getCatNivelAdministracion() {
		return catNivelAdministracion;
	}

	@ManyToOne(targetEntity = CatTipoViaEntity.class)
	@JoinColumn(name = "C_ID_TIPO_VIA")
	public CatTipoVia getCatTipoVia() {
		return catTipoVia;
	}

	@ManyToOne(targetEntity = CatPaisEntity.class)
	@JoinColumn(name = "CD_PAIS_DIRECCION")
	public CatPais getCatPaisDireccion() {
		return catPaisDireccion;
	}

	@ManyToOne(targetEntity = CatComunidadAutonomaEntity.class)
	@JoinColumn(name = "CD_COMUNIDAD_DIRECCION")
	public CatComunidadAutonoma getCatComunidadAutonomaDireccion() {
		return catComunidadAutonomaDireccion;
	}

	/**
	 * The locality key has two columns, so the join needs both. CD_LOCALIDAD_DIRECCION matches
	 * CD_LOCALIDAD and CD_PROV_LOCALIDAD_DIRECCION matches CD_PROVINCIA, and together they form
	 * the CatLocalidadId that is looked up.
	 */
	@ManyToOne(targetEntity = CatLocalidadEntity.class)
	@JoinColumns({
			@JoinColumn(name = "CD_LOCALIDAD_DIRECCION", referencedColumnName = "CD_LOCALIDAD"),
			@JoinColumn(name = "CD_PROV_LOCALIDAD_DIRECCION", referencedColumnName = "CD_PROVINCIA") })
	public CatLocalidad getCatLocalidadDireccion() {
		return catLocalidadDireccion;
	}

	/**
	 * The province uses its own column, CD_PROVINCIA_DIRECCION, which is separate from the
	 * locality's CD_PROV_LOCALIDAD_DIRECCION, so the mapping holds the two values independently.
	 */
	@ManyToOne(targetEntity = CatProvinciaEntity.class)
	@JoinColumn(name = "CD_PROVINCIA_DIRECCION")
	public CatProvincia getCatProvinciaDireccion() {
		return catProvinciaDireccion;
	}
}
