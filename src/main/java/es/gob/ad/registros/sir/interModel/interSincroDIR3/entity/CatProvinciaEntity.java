/*
 * Maps CAT_PROVINCIA with an assigned string key, a description, and many-to-one links to the
 * status and autonomous community tables.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Mapea CAT_PROVINCIA.
 */
@Entity
@Table(name = "CAT_PROVINCIA")
public class CatProvinciaEntity extends CatProvincia {

	/**
	 * This is the column that CatLocalidadEntity's catProvincia link and OficinasDIR3Entity's
	 * province link resolve to.
	 */
	@Id
	@Column(name = "CD_PROVINCIA", length = 10)
	public String getCdProvincia() {
		return cdProvincia;
	}

	@Column(name = "DS_PROVINCIA", length = 100)
	public String getDsProvincia() {
		return dsProvincia;
	}

	/**
	 * targetEntity is needed because the getter returns CatEstadoEntidad, a plain model class, so
	 * Hibernate must be told which entity to load.
	 */
	@ManyToOne(targetEntity = CatEstadoEntidadEntity.class)
	@JoinColumn(name = "C_ID_ESTADO_ENTIDAD")
	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	/**
	 * The join goes through CD_COMUNIDAD, and the related row is loaded as a
	 * CatComunidadAutonomaEntity.
	 */
	@ManyToOne(targetEntity = CatComunidadAutonomaEntity.class)
	@JoinColumn(name = "CD_COMUNIDAD")
	public CatComunidadAutonoma getCatComunidadAutonoma() {
		return catComunidadAutonoma;
	}
}
