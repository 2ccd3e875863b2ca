/*
 * Maps the columns of AUDITORIA_SINCRO that its entities share onto the inherited AuditoriaSincro
 * fields. The annotations sit on the getters, so JPA reads and writes these values through the
 * properties, and AuditoriaSincroEntity adds the key.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.entity;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Columnas de AUDITORIA_SINCRO comunes a las entidades de auditoría.
 */
@MappedSuperclass
public abstract class AuditoriaSincroAbstractEntity extends AuditoriaSincro {

	/**
	 * The length of 100 bounds the table-name text in the column definition.
	 */
	@Column(name = "TABLAS_SINCRONIZADA", length = 100)
	public String getTablasSincronizada() {
		return tablasSincronizada;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date, so two runs on the same day can be told
	 * apart.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FECHA")
	public Date getFecha() {
		return fecha;
	}

	@Column(name = "RESULTADO", length = 20)
	public String getResultado() {
		return resultado;
	}

	@Column(name = "TIPO_EJECUCION", length = 20)
	public String getTipoEjecucion() {
		return tipoEjecucion;
	}
}
