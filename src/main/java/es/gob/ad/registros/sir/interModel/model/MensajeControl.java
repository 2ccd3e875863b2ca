/*
 * Serializable bean for a control message: its Long key, the exchange code it refers to, a message
 * type, origin and destination office codes, entry and send times, and a retry count. It carries
 * no logic and no reference to an Asiento object, only the exchange code as a string.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Mensaje de control de un intercambio.
 */
public class MensajeControl implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Clave del mensaje */
	protected Long cdMensajeControl;

	/**
	 * The exchange is named by its code here, while EstadoAsiento and Interesado point to an
	 * Asiento object instead.
	 */
	protected String cdIntercambio;

	protected String cdTpMensaje;

	protected String cdEnRgOrigen;

	protected String cdEnRgDestino;

	protected Date feEntrada;

	protected Date feEnvio;

	/**
	 * Integer wrapper, so an unset count reads as null rather than 0.
	 */
	protected Integer nuReintentos;

	public Long getCdMensajeControl() {
		return cdMensajeControl;
	}

	public void setCdMensajeControl(Long cdMensajeControl) {
		this.cdMensajeControl = cdMensajeControl;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdTpMensaje() {
		return cdTpMensaje;
	}

	public void setCdTpMensaje(String cdTpMensaje) {
		this.cdTpMensaje = cdTpMensaje;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public Date getFeEntrada() {
		return feEntrada;
	}

	public void setFeEntrada(Date feEntrada) {
		this.feEntrada = feEntrada;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}
}
