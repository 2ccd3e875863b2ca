/*
 * Maps CAT_ESTADO_ENTIDAD with only its key column, which is the target that provinces, localities
 * and offices join to.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea CAT_ESTADO_ENTIDAD.
 */
@Entity
@Table(name = "CAT_ESTADO_ENTIDAD")
public class CatEstadoEntidadEntity extends CatEstadoEntidad {

	/**
	 * The key is an assigned string with no generator, so it must be set before the row is saved.
	 */
	@Id
	@Column(name = "C_ID_ESTADO_ENTIDAD", length = 10)
	public String getCIdEstadoEntidad() {
		return CIdEstadoEntidad;
	}
}
