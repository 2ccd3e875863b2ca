package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Filtro de búsqueda sobre un campo: el nombre de la propiedad y el tipo de criterio que se aplica.
 */
public interface FilterPorCampo {

	String getNombreCampo();

	TipoCriterioBusqueda getTipoFiltro();
}
