/*
 * Maps AUDITORIA_SINCRO as an entity and adds the generated key to the columns it inherits from
 * AuditoriaSincroAbstractEntity.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapea AUDITORIA_SINCRO.
 */
@Entity
@Table(name = "AUDITORIA_SINCRO")
public class AuditoriaSincroEntity extends AuditoriaSincroAbstractEntity {

	/**
	 * IDENTITY leaves the value to the database, so cdAuditoriaSincro stays null until the row is
	 * inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CD_AUDITORIA_SINCRO")
	public Long getCdAuditoriaSincro() {
		return cdAuditoriaSincro;
	}
}
