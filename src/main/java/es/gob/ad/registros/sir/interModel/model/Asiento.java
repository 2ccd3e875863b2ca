/*
 * Serializable holder for an exchanged registry entry: its key, exchange code, registry number,
 * origin office code, entry and registry dates, and the sets of its states and annexes. Anexo
 * points back to its Asiento, so an annex and its entry refer to each other.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Asiento registral intercambiado.
 */
public class Asiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Clave del asiento */
	protected Long cdAsiento;

	/** Código de intercambio */
	protected String cdIntercambio;

	/** Número de registro */
	protected String nuRegistro;

	/** Oficina de inicio del intercambio */
	protected String cdEnRgOrigen;

	/** Fecha de entrada */
	protected Date feEntrada;

	/** Fecha de registro */
	protected Date feRegistro;

	/** Estados del asiento */
	protected Set<EstadoAsiento> estadoAsientos;

	/** Anexos del asiento */
	protected Set<Anexo> anexos;

	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getNuRegistro() {
		return nuRegistro;
	}

	public void setNuRegistro(String nuRegistro) {
		this.nuRegistro = nuRegistro;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public Date getFeEntrada() {
		return feEntrada;
	}

	public void setFeEntrada(Date feEntrada) {
		this.feEntrada = feEntrada;
	}

	public Date getFeRegistro() {
		return feRegistro;
	}

	public void setFeRegistro(Date feRegistro) {
		this.feRegistro = feRegistro;
	}

	/**
	 * The set is returned as held and is not copied, so a caller can change it in place. It is
	 * null until it is set.
	 */
	public Set<EstadoAsiento> getEstadoAsientos() {
		return estadoAsientos;
	}

	public void setEstadoAsientos(Set<EstadoAsiento> estadoAsientos) {
		this.estadoAsientos = estadoAsientos;
	}

	/**
	 * Anexo defines no equals or hashCode, so this set keeps distinct instances even when they
	 * share a cdAnexo.
	 */
	public Set<Anexo> getAnexos() {
		return anexos;
	}

	/**
	 * Setting the set does not fill in each Anexo's asiento back-reference, so a caller has to set
	 * both sides.
	 */
	public void setAnexos(Set<Anexo> anexos) {
		this.anexos = anexos;
	}
}
