/*
 * Holds the IN_ASIENTO column mappings shared by asiento entities. As a @MappedSuperclass it has
 * no table of its own, and AsientoEntity inherits these getter mappings.
 */
package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Asiento;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Columnas de IN_ASIENTO comunes a las entidades de asiento.
 */
@MappedSuperclass
public abstract class AsientoAbstractEntity extends Asiento {

	/**
	 * The non-null exchange code that the cdIntercambio search keys and lookups filter on.
	 */
	@Column(name = "CD_INTERCAMBIO", nullable = false, length = 33)
	public String getCdIntercambio() {
		return cdIntercambio;
	}

	@Column(name = "NU_REGISTRO", length = 20)
	public String getNuRegistro() {
		return nuRegistro;
	}

	@Column(name = "CD_EN_RG_ORIGEN", length = 21)
	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	/**
	 * TIMESTAMP keeps the time of day, so FE_ENTRADA_START and FE_ENTRADA_END range filters
	 * compare at that precision.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENTRADA")
	public Date getFeEntrada() {
		return feEntrada;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_REGISTRO")
	public Date getFeRegistro() {
		return feRegistro;
	}
}
