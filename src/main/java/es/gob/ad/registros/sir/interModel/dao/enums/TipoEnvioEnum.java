package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Valores de itEnvio del estado de un asiento.
 */
public enum TipoEnvioEnum {
	ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR('0'),
	ASIENTO_PENDIENTE_DE_ENVIO('1'),
	ASIENTO_EN_PROCESO_DE_ENVIO('2');

	private final char codigo;

	private TipoEnvioEnum(char codigo) {
		this.codigo = codigo;
	}

	public char getCodigo() {
		return codigo;
	}
}
