package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Valores de itContenido de un anexo.
 */
public enum TipoEstadoContenidoEnum {
	ANEXO_PENDIENTE_DESCARGA('0');

	private final char codigo;

	private TipoEstadoContenidoEnum(char codigo) {
		this.codigo = codigo;
	}

	public char getCodigo() {
		return codigo;
	}
}
