package es.gob.ad.registros.sir.interModel.utils;

import es.gob.ad.registros.sir.interModel.dao.enums.Campo;

/**
 * Campo por el que se ordena y sentido de la ordenación ("asc" o "desc").
 */
public class Ordenamiento<T extends Campo> {

	protected T campo;

	protected String orden;

	public Ordenamiento(T campo, String orden) {
		this.campo = campo;
		this.orden = orden;
	}

	public T getCampo() {
		return campo;
	}

	public String getOrden() {
		return orden;
	}
}
