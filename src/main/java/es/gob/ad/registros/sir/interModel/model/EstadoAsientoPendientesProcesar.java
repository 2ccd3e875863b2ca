package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;

/**
 * Estado pendiente de procesar junto con el código de intercambio de su asiento.
 */
public class EstadoAsientoPendientesProcesar implements Serializable {

	private static final long serialVersionUID = 1L;

	protected EstadoAsiento estadoAsiento;

	protected String cdIntercambio;

	public EstadoAsiento getEstadoAsiento() {
		return estadoAsiento;
	}

	public void setEstadoAsiento(EstadoAsiento estadoAsiento) {
		this.estadoAsiento = estadoAsiento;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}
}
