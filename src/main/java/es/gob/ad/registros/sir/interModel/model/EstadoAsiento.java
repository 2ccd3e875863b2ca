/*
 * Serializable bean for one state record of an asiento as seen by one office. It holds the office
 * code, the state code, send and processing flags, a retry counter, origin and destination codes
 * with descriptions, user and version data, destination entry data and technical-error details. It
 * has no logic: every accessor only reads or writes its field, and every wrapper-typed field may
 * be null. The DAO tests build these records through a helper and query them by office, state code
 * and flags, so the meaning of each flag comes from those queries.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Estado de un asiento en una oficina.
 */
public class EstadoAsiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Clave del estado del asiento */
	protected Long cdEstadoAsiento;

	/** Asiento al que pertenece */
	protected Asiento asiento;

	/**
	 * Code of the office this record belongs to; the test helper stores its office argument here,
	 * and the DAO tests filter by it, for example O1 against O2.
	 */
	protected String cdEnRgProcesa;

	protected String cdEstado;

	/**
	 * Last change time; in the tests, the state whose value is set ten days back is the only one
	 * the four-argument encolarAsientos call re-queues.
	 */
	protected Date feModificacion;

	/**
	 * Character flag written as '0' or '1' in the tests; the queries for states pending processing
	 * pick the ones holding '1'.
	 */
	protected Character itProcesado;

	/**
	 * Send flag; the tests use '0', '1' and '2', where encolarAsientos writes '1' and
	 * getAsientosEnProcesoDeEnvio picks the '2' rows.
	 */
	protected Character itEnvio;

	/**
	 * Retry counter; the tests expect re-queuing to reset it to 0, and expect a record with 3
	 * retries to drop out of the pending-send query whose limit is 3.
	 */
	protected Integer nuReintentos;

	protected String cdTpAnotacion;

	protected String dsTpAnotacion;

	protected String cdEnRgOrigen;

	protected String dsEnRgOrigen;

	protected String cdEnRgDestino;

	protected String dsEnRgDestino;

	protected String cdUnTrDestino;

	protected String dsUnTrDestino;

	protected String noUsuario;

	protected String ctUsuario;

	protected String apVersion;

	protected Date feEntradaDestino;

	protected String nuRgEntradaDestino;

	protected Date feEnvio;

	/**
	 * Technical error flag as '0' or '1'; in the tests, a '1' keeps a state out of the per-office
	 * pending-processing list.
	 */
	protected Character errorTecnico;

	protected String dsErrorTecnico;

	public Long getCdEstadoAsiento() {
		return cdEstadoAsiento;
	}

	public void setCdEstadoAsiento(Long cdEstadoAsiento) {
		this.cdEstadoAsiento = cdEstadoAsiento;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public Date getFeModificacion() {
		return feModificacion;
	}

	public void setFeModificacion(Date feModificacion) {
		this.feModificacion = feModificacion;
	}

	public Character getItProcesado() {
		return itProcesado;
	}

	public void setItProcesado(Character itProcesado) {
		this.itProcesado = itProcesado;
	}

	public Character getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(Character itEnvio) {
		this.itEnvio = itEnvio;
	}

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}

	public String getCdTpAnotacion() {
		return cdTpAnotacion;
	}

	public void setCdTpAnotacion(String cdTpAnotacion) {
		this.cdTpAnotacion = cdTpAnotacion;
	}

	public String getDsTpAnotacion() {
		return dsTpAnotacion;
	}

	public void setDsTpAnotacion(String dsTpAnotacion) {
		this.dsTpAnotacion = dsTpAnotacion;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public String getDsEnRgOrigen() {
		return dsEnRgOrigen;
	}

	public void setDsEnRgOrigen(String dsEnRgOrigen) {
		this.dsEnRgOrigen = dsEnRgOrigen;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	public void setDsEnRgDestino(String dsEnRgDestino) {
		this.dsEnRgDestino = dsEnRgDestino;
	}

	public String getCdUnTrDestino() {
		return cdUnTrDestino;
	}

	public void setCdUnTrDestino(String cdUnTrDestino) {
		this.cdUnTrDestino = cdUnTrDestino;
	}

	public String getDsUnTrDestino() {
		return dsUnTrDestino;
	}

	public void setDsUnTrDestino(String dsUnTrDestino) {
		this.dsUnTrDestino = dsUnTrDestino;
	}

	public String getNoUsuario() {
		return noUsuario;
	}

	public void setNoUsuario(String noUsuario) {
		this.noUsuario = noUsuario;
	}

	public String getCtUsuario() {
		return ctUsuario;
	}

	public void setCtUsuario(String ctUsuario) {
		this.ctUsuario = ctUsuario;
	}

	public String getApVersion() {
		return apVersion;
	}

	public void setApVersion(String apVersion) {
		this.apVersion = apVersion;
	}

	public Date getFeEntradaDestino() {
		return feEntradaDestino;
	}

	public void setFeEntradaDestino(Date feEntradaDestino) {
		this.feEntradaDestino = feEntradaDestino;
	}

	public String getNuRgEntradaDestino() {
		return nuRgEntradaDestino;
	}

	public void setNuRgEntradaDestino(String nuRgEntradaDestino) {
		this.nuRgEntradaDestino = nuRgEntradaDestino;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}

	public Character getErrorTecnico() {
		return errorTecnico;
	}

	public void setErrorTecnico(Character errorTecnico) {
		this.errorTecnico = errorTecnico;
	}

	public String getDsErrorTecnico() {
		return dsErrorTecnico;
	}

	public void setDsErrorTecnico(String dsErrorTecnico) {
		this.dsErrorTecnico = dsErrorTecnico;
	}
}
