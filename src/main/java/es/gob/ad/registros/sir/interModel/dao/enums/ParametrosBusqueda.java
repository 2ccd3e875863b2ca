/*
 * Pairs a Campo with a TipoCriterioBusqueda to form a key of the filter map that addFilters turns
 * into Criteria restrictions. Because the constructor is private, instances come only from the
 * static factories.
 */
package es.gob.ad.registros.sir.interModel.dao.enums;

public class ParametrosBusqueda implements FilterPorCampo {
	
	private final Campo campo;
	
	private final TipoCriterioBusqueda tipoFiltro;
			
	private ParametrosBusqueda(Campo campo, TipoCriterioBusqueda tipoFiltro) {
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
	
	public static ParametrosBusqueda getParametrosBusqueda(Class<? extends Enum> enumClass, String campo, TipoCriterioBusqueda tipoFiltroBuscado){
		// Enum.valueOf throws IllegalArgumentException when campo names no constant of enumClass.
		// The cast throws ClassCastException when that enum does not implement Campo.
		return new ParametrosBusqueda((Campo) Enum.valueOf(enumClass, campo), tipoFiltroBuscado);
	}
	
	public static ParametrosBusqueda getParametrosBusqueda(Campo campo, TipoCriterioBusqueda tipoFiltroBuscado) {
		return new ParametrosBusqueda(campo, tipoFiltroBuscado);
	}
	
}
