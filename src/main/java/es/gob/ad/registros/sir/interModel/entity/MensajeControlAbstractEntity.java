/*
 * Holds the IN_MENSAJE_CONTROL column mappings shared by control-message entities. The exchange
 * code and the message type are the pair that getMensajeControlNoOK looks a message up by.
 */
package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.MensajeControl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Columnas de IN_MENSAJE_CONTROL comunes a las entidades de mensaje de control.
 */
@MappedSuperclass
public abstract class MensajeControlAbstractEntity extends MensajeControl {

	@Column(name = "CD_INTERCAMBIO", nullable = false, length = 33)
	public String getCdIntercambio() {
		return cdIntercambio;
	}

	/**
	 * A non-null type code of at most two characters.
	 */
	@Column(name = "CD_TP_MENSAJE", nullable = false, length = 2)
	public String getCdTpMensaje() {
		return cdTpMensaje;
	}

	@Column(name = "CD_EN_RG_ORIGEN", length = 21)
	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	@Column(name = "CD_EN_RG_DESTINO", length = 21)
	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENTRADA")
	public Date getFeEntrada() {
		return feEntrada;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENVIO")
	public Date getFeEnvio() {
		return feEnvio;
	}

	/**
	 * The retry count is non-null. Per IMensajeControlDao, encolarMCPendientes resets it to 0 for
	 * messages that reached the maximum, and findMensajesControlPendientes selects counts up to
	 * and including the limit.
	 */
	@Column(name = "NU_REINTENTOS", nullable = false)
	public Integer getNuReintentos() {
		return nuReintentos;
	}
}
