/*
 * Identifier wrapper around an EstadoAsiento key, passed to the session's get and to the state
 * DAO's get and delete in the tests.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Clave de EstadoAsiento: su cdEstadoAsiento.
 */
public class EstadoAsientoId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Long cdEstadoAsiento;

	public EstadoAsientoId() {
	}

	public EstadoAsientoId(Long cdEstadoAsiento) {
		this.cdEstadoAsiento = cdEstadoAsiento;
	}

	public Long getCdEstadoAsiento() {
		return cdEstadoAsiento;
	}

	public void setCdEstadoAsiento(Long cdEstadoAsiento) {
		this.cdEstadoAsiento = cdEstadoAsiento;
	}

	/**
	 * Equality and hash use only the key through Objects, so two ids holding null are equal and
	 * hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof EstadoAsientoId
				&& Objects.equals(cdEstadoAsiento, ((EstadoAsientoId) obj).cdEstadoAsiento);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(cdEstadoAsiento);
	}
}
