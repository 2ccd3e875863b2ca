package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Valores de errorTecnico del estado de un asiento.
 */
public enum TipoErrorTecnicoEnum {
	NO_ERROR_TENICO('0'),
	ERROR_TECNICO('1');

	private final char codigo;

	private TipoErrorTecnicoEnum(char codigo) {
		this.codigo = codigo;
	}

	public char getCodigo() {
		return codigo;
	}
}
