/*
 * Maps CAT_LOCALIDAD with a two-column embedded key, a description, and many-to-one links to a
 * status row and to the province row that the key names.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Mapea CAT_LOCALIDAD. La provincia de la localidad es la de su clave: catProvincia comparte la columna
 * CD_PROVINCIA y no la escribe.
 */
@Entity
@Table(name = "CAT_LOCALIDAD")
public class CatLocalidadEntity extends CatLocalidad {

	/**
	 * The overrides map the key fields to CD_LOCALIDAD and CD_PROVINCIA. Because CatLocalidadId
	 * compares both fields, ("01","28") and ("01","08") are two different localities.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "cdLocalidad", column = @Column(name = "CD_LOCALIDAD", length = 10)),
			@AttributeOverride(name = "cdProvincia", column = @Column(name = "CD_PROVINCIA", length = 10)) })
	public CatLocalidadId getId() {
		return id;
	}

	@Column(name = "DS_LOCALIDAD", length = 100)
	public String getDsLocalidad() {
		return dsLocalidad;
	}

	/**
	 * targetEntity is needed because the getter returns the plain model type, which is not an
	 * entity.
	 */
	@ManyToOne(targetEntity = CatEstadoEntidadEntity.class)
	@JoinColumn(name = "C_ID_ESTADO_ENTIDAD")
	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	/**
	 * Since only the key writes this column, a locality moves to another province only through a
	 * new id, not by assigning a different catProvincia.
	 */
	@ManyToOne(targetEntity = CatProvinciaEntity.class)
	@JoinColumn(name = "CD_PROVINCIA", insertable = false, updatable = false)
	public CatProvincia getCatProvincia() {
		return catProvincia;
	}
}
