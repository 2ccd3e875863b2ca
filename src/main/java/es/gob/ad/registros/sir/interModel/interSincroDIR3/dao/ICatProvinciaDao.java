/*
 * Declares one read that returns CatProvincia records as a list and takes no filter or paging
 * arguments.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import java.util.List;

/**
 * Acceso al catálogo de provincias.
 */
public interface ICatProvinciaDao {

	List<CatProvincia> getProvincias();
}
