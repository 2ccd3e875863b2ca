/*
 * Maps offices to IN_OFICINA, keyed by the office code itself.
 */
package es.gob.ad.registros.sir.interModel.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea IN_OFICINA.
 */
@Entity
@Table(name = "IN_OFICINA")
public class OficinaEntity extends OficinaAbstractEntity {

	/**
	 * No generator is set, so the caller must set cdEnRgProcesa before saving.
	 */
	@Id
	@Column(name = "CD_EN_RG_PROCESA", length = 21)
	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}
}
