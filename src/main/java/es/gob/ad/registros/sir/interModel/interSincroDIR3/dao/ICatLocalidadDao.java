/*
 * Declares one read that returns CatLocalidad records as a list and takes no filter or paging
 * arguments.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;

import java.util.List;

/**
 * Acceso al catálogo de localidades.
 */
public interface ICatLocalidadDao {

	List<CatLocalidad> getLocalidades();
}
