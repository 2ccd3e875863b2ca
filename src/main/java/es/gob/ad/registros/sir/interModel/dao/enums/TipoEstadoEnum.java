package es.gob.ad.registros.sir.interModel.dao.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Estados de un asiento. Los de envío pueden volver a encolarse; los de recepción no.
 */
public enum TipoEstadoEnum {
	R(false),
	RRE(false),
	RRCH(false),
	PRARE(false),
	PRAERCH(false),
	PE(true),
	PRAE(true),
	PERCH(true);

	private final boolean encolable;

	private TipoEstadoEnum(boolean encolable) {
		this.encolable = encolable;
	}

	public String getCodigo() {
		return name();
	}

	/**
	 * @param encolable true para los estados que pueden volver a encolarse para su envío, false
	 *                  para los que no.
	 * @return los códigos de esos estados.
	 */
	public static List<String> getEstadosPor(boolean encolable) {
		List<String> estados = new ArrayList<String>();
		for (TipoEstadoEnum estado : values()) {
			if (estado.encolable == encolable) {
				estados.add(estado.getCodigo());
			}
		}
		return estados;
	}
}
