package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;

/**
 * Estado de un asiento del catálogo de estados.
 */
public class Estado implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Código del estado */
	protected String cdEstado;

	/** Descripción del estado */
	protected String dsEstado;

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getDsEstado() {
		return dsEstado;
	}

	public void setDsEstado(String dsEstado) {
		this.dsEstado = dsEstado;
	}
}
