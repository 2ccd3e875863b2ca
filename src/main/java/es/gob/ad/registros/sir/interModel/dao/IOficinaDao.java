/*
 * Looks up offices by code, with an optional active flag, and lists offices filtered by a list of
 * codes.
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import es.gob.ad.registros.sir.interModel.model.Oficina;

import java.util.List;

/**
 * Acceso a las Oficinas.
 */
public interface IOficinaDao {

	boolean isOficina(String cdOficina);

	boolean isOficina(String cdOficina, boolean isActiva);

	Oficina getOficina(String cdOficina);

	Oficina getOficina(String cdOficina, boolean isActiva);

	List<Oficina> getOficinas();

	/**
	 * firstResult and maxResults page the filtered list, and ordenamiento holds the sort entries
	 * for it.
	 */
	List<Oficina> getOficinasByFiltro(List<String> codOficinas, boolean isActiva, int firstResult, int maxResults,
			List<CampoYOrdenamientoInterModelApi> ordenamiento);
}
