/*
 * The concrete control-message entity adds only the database-generated key to the inherited column
 * mappings.
 */
package es.gob.ad.registros.sir.interModel.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea IN_MENSAJE_CONTROL.
 */
@Entity
@Table(name = "IN_MENSAJE_CONTROL")
public class MensajeControlEntity extends MensajeControlAbstractEntity {

	/**
	 * With IDENTITY the key stays null until the insert reaches the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CD_MENSAJE_CONTROL")
	public Long getCdMensajeControl() {
		return cdMensajeControl;
	}
}
