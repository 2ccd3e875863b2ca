/*
 * Maps each field constant to the property name that AbstractDao puts into Criteria filters and
 * orderings through getNombreCampo.
 */
package es.gob.ad.registros.sir.interModel.dao.enums;

public enum CamposMC implements Campo{
	CD_INTERCAMBIO("cdIntercambio"),
	OFICINA_ORIGEN("cdEnRgOrigen"),
	OFICINA_DESTINO("cdEnRgDestino"),
	TIPO_MENSAJE("cdTpMensaje"),
	FECHA_ENTRADA("feEntrada"),
	REINTENTOS("nuReintentos"),
	FECHA_ENVIO("feEnvio");
	
	private final String nombreCampo;
	
	private CamposMC(String campo) {
		nombreCampo = campo;
	}

	@Override
	public String getNombreCampo() {
		return nombreCampo;
	}
}
