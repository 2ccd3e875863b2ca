/*
 * Adds JPA column mappings to the inherited EstadoAsiento fields as a mapped superclass, so it has
 * no table of its own and concrete entities inherit these columns. Each getter only returns a
 * field declared in EstadoAsiento, so the data and its mapping live in separate classes. No
 * identifier is mapped here.
 */
package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public abstract class EstadoAsientoAbstractEntity extends EstadoAsiento {

	@Column(name = "CD_EN_RG_PROCESA", nullable = false, length = 21)
	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	@Column(name = "CD_ESTADO", nullable = false, length = 7)
	public String getCdEstado() {
		return cdEstado;
	}
	
	/**
	 * TemporalType.TIMESTAMP stores the time of day as well as the date, so comparisons on this
	 * column take the time into account.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_MODIFICACION", nullable = false, length = 7)
	public Date getFeModificacion() {
		return feModificacion;
	}

	/**
	 * These one-character flags map to Character and carry no nullable = false, so they may be
	 * stored as null.
	 */
	@Column(name = "IT_PROCESADO", length = 1)
	public Character getItProcesado() {
		return itProcesado;
	}

	@Column(name = "IT_ENVIO", length = 1)
	public Character getItEnvio() {
		return itEnvio;
	}

	/**
	 * The column is a whole number with precision 22, but the value is held in an Integer.
	 */
	@Column(name = "NU_REINTENTOS", nullable = false, precision = 22, scale = 0)
	public Integer getNuReintentos() {
		return nuReintentos;
	}

	@Column(name = "CD_TP_ANOTACION", nullable = false, length = 2)
	public String getCdTpAnotacion() {
		return cdTpAnotacion;
	}

	@Column(name = "DS_TP_ANOTACION", length = 160)
	public String getDsTpAnotacion() {
		return dsTpAnotacion;
	}

	@Column(name = "CD_EN_RG_ORIGEN", nullable = false, length = 21)
	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	@Column(name = "DS_EN_RG_ORIGEN", length = 120)
	public String getDsEnRgOrigen() {
		return dsEnRgOrigen;
	}

	@Column(name = "CD_EN_RG_DESTINO", nullable = false, length = 21)
	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	@Column(name = "DS_EN_RG_DESTINO", length = 120)
	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	@Column(name = "CD_UN_TR_DESTINO", length = 21)
	public String getCdUnTrDestino() {
		return cdUnTrDestino;
	}

	@Column(name = "DS_UN_TR_DESTINO", length = 120)
	public String getDsUnTrDestino() {
		return dsUnTrDestino;
	}

	@Column(name = "NO_USUARIO", length = 80)
	public String getNoUsuario() {
		return noUsuario;
	}

	@Column(name = "CT_USUARIO", length = 160)
	public String getCtUsuario() {
		return ctUsuario;
	}

	@Column(name = "AP_VERSION", length = 20)
	public String getApVersion() {
		return apVersion;
	}

	/**
	 * The destination entry date and number are declared nullable, whereas FE_ENVIO below is
	 * declared not null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENTRADA_DESTINO", nullable = true, length = 7)
	public Date getFeEntradaDestino() {
		return feEntradaDestino;
	}

	@Column(name = "NU_RG_ENTRADA_DESTINO", nullable = true, length = 20)
	public String getNuRgEntradaDestino() {
		return nuRgEntradaDestino;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENVIO", nullable = false, length = 7)
	public Date getFeEnvio() {
		return feEnvio;
	}
	
	@Column(name = "ERROR_TECNICO", nullable = true, length = 1)
	public Character getErrorTecnico() {
		return errorTecnico;
	}
	
	/**
	 * Text longer than 1024 characters exceeds the declared column length.
	 */
	@Column(name = "DS_ERROR_TECNICO", nullable = true, length = 1024)
	public String getDsErrorTecnico() {
		return dsErrorTecnico;
	}

}
