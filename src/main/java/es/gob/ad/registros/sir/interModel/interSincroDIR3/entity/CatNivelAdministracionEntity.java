/*
 * Maps CAT_NIVEL_ADMINISTRACION with only its key column, which is the target that offices join to
 * through C_ID_NIVEL_ADMIN.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea CAT_NIVEL_ADMINISTRACION.
 */
@Entity
@Table(name = "CAT_NIVEL_ADMINISTRACION")
public class CatNivelAdministracionEntity extends CatNivelAdministracion {

	/**
	 * The key is an assigned string with no generator, so it must be set before the row is saved.
	 */
	@Id
	@Column(name = "C_ID_NIVEL_ADMIN", length = 10)
	public String getcIdNivelAdmin() {
		return cIdNivelAdmin;
	}
}
