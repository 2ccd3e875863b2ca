package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Valores de itProcesado del estado de un asiento.
 */
public enum TipoAsientoProcesadoEnum {
	PROCESADO('0'),
	PENDIENTE_DE_PROCESAR('1');

	public final char codigo;

	private TipoAsientoProcesadoEnum(char codigo) {
		this.codigo = codigo;
	}

	public char getCodigo() {
		return codigo;
	}
}
