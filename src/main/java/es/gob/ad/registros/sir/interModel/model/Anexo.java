package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;

/**
 * Anexo de un asiento.
 */
public class Anexo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Clave del anexo */
	protected Long cdAnexo;

	/** Estado del contenido del anexo */
	protected Character itContenido;

	/** Asiento del anexo */
	protected Asiento asiento;

	public Long getCdAnexo() {
		return cdAnexo;
	}

	public void setCdAnexo(Long cdAnexo) {
		this.cdAnexo = cdAnexo;
	}

	public Character getItContenido() {
		return itContenido;
	}

	public void setItContenido(Character itContenido) {
		this.itContenido = itContenido;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}
}
