/*
 * Declares the reads on OficinasDIR3: a lookup by a code string, a filter-by-example search with
 * and without paging and ordering, and a count for the same kind of filter.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.util.List;

/**
 * Acceso a las oficinas del DIR3.
 */
public interface IOficinasDIR3Dao {

	OficinasDIR3 findByCodigo(String codigo);

	List<OficinasDIR3> findOficinasDIR3ByFiltro(OficinasDIR3 filtroOficinasDIR3);

	List<OficinasDIR3> findOficinasDIR3ByFiltro(OficinasDIR3 filtroOficinasDIR3, int firstResult, int maxResults,
			List<Ordenamiento> campoYOrdenamientoInterModelList);

	/**
	 * Returns an int, so a caller can pair it with the paged overload under the same filter to
	 * size its pages.
	 */
	int getTotalCountOficinasDIR3ByFiltro(OficinasDIR3 filtroOficinasDIR3);
}
