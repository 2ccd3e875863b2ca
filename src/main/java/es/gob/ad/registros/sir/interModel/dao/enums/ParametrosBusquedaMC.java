/*
 * Same pairing as ParametrosBusqueda but limited to CamposMC fields. For example, the name
 * "REINTENTOS" resolves to the property nuReintentos.
 */
package es.gob.ad.registros.sir.interModel.dao.enums;

public class ParametrosBusquedaMC implements FilterPorCampo {
	
	private final CamposMC campo;
	
	private final TipoCriterioBusqueda tipoFiltro;
	
	private ParametrosBusquedaMC(CamposMC campo, TipoCriterioBusqueda tipoFiltro) {
		this.campo = campo;
		this.tipoFiltro = tipoFiltro;
	}
	
	//--Métodos de la interfaz FilterPorCampo------------------------------
	@Override
	public String getNombreCampo() {
		return campo.getNombreCampo();
	}
	
	@Override
	public TipoCriterioBusqueda getTipoFiltro() {
		return tipoFiltro;
	}
	
	
	//--Métodos estáticos-------------------------------------------------------
	
	public static ParametrosBusquedaMC getParametrosBusquedaMC(String campo, TipoCriterioBusqueda tipoFiltroBuscado){
		// An unknown name throws IllegalArgumentException, and a null name throws
		// NullPointerException.
		CamposMC campoBuscado = CamposMC.valueOf(campo);		
		return new ParametrosBusquedaMC(campoBuscado, tipoFiltroBuscado);
	}
	
}
