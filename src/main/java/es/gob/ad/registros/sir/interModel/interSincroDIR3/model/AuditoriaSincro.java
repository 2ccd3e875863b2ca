/*
 * Serializable holder for one synchronization audit record: its key, table name, date, result and
 * execution type. It carries no mapping of its own. AuditoriaSincroAbstractEntity and
 * AuditoriaSincroEntity annotate its getters, and the fields are protected so that those
 * subclasses can return them.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Ejecución de la sincronización de una tabla del DIR3.
 */
public class AuditoriaSincro implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Clave de la auditoría */
	protected Long cdAuditoriaSincro;

	protected String tablasSincronizada;

	/**
	 * The Date is stored and returned as the same instance, so a caller that changes it also
	 * changes this record.
	 */
	protected Date fecha;

	protected String resultado;

	protected String tipoEjecucion;

	public Long getCdAuditoriaSincro() {
		return cdAuditoriaSincro;
	}

	public void setCdAuditoriaSincro(Long cdAuditoriaSincro) {
		this.cdAuditoriaSincro = cdAuditoriaSincro;
	}

	public String getTablasSincronizada() {
		return tablasSincronizada;
	}

	public void setTablasSincronizada(String tablasSincronizada) {
		this.tablasSincronizada = tablasSincronizada;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

	public String getTipoEjecucion() {
		return tipoEjecucion;
	}

	public void setTipoEjecucion(String tipoEjecucion) {
		this.tipoEjecucion = tipoEjecucion;
	}
}
