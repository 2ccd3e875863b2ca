package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Claves del filtro de búsqueda de asientos. Cada constante guarda la ruta de la propiedad: los
 * campos del estado van tras el alias estadoAsientos, que declaran tanto el Criteria como la HQL.
 */
public enum AsientoCampoBusquedaEnum implements Campo {
	CD_INTERCAMBIO("cdIntercambio"),
	NU_REGISTRO("nuRegistro"),
	CD_INTERCAMBIO_LISTA("cdIntercambio"),
	CD_OFICINA_DESTINO("estadoAsientos.cdEnRgDestino"),
	CD_OFICINA_INICIO("cdEnRgOrigen"),
	ESTADO_ASIENTOS_IT_ENVIO("estadoAsientos.itEnvio"),
	ESTADO_ASIENTOS_IT_PROCESADO("estadoAsientos.itProcesado"),
	ESTADO_ASIENTOS_ERROR_TECNICO("estadoAsientos.errorTecnico"),
	FE_ENTRADA("feEntrada"),
	FE_ENTRADA_START("feEntrada"),
	FE_ENTRADA_END("feEntrada"),
	FE_ENVIO("estadoAsientos.feEnvio"),
	FE_ENVIO_START("estadoAsientos.feEnvio"),
	FE_ENVIO_END("estadoAsientos.feEnvio");

	private final String campo;

	private AsientoCampoBusquedaEnum(String campo) {
		this.campo = campo;
	}

	/**
	 * @return la ruta de la propiedad para Criteria.
	 */
	public String getDescripcion() {
		return campo;
	}

	/**
	 * @return el campo que la HQL escribe tras "a." (CD_OFICINA_DESTINO se escribe sin él).
	 */
	@Override
	public String getNombreCampo() {
		return campo;
	}
}
