/*
 * Serializable bean for a registry office, keyed by the code string that EstadoAsiento also uses
 * for its processing office, plus a deletion indicator kept as a nullable Character.
 */
package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;

/**
 * Oficina de registro.
 */
public class Oficina implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Código de la oficina */
	protected String cdEnRgProcesa;

	/** Indicador de borrado */
	protected Character itBorrado;

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public Character getItBorrado() {
		return itBorrado;
	}

	public void setItBorrado(Character itBorrado) {
		this.itBorrado = itBorrado;
	}
}
