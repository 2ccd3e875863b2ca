package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Estado;

import java.util.List;

/**
 * Acceso a los Estados.
 */
public interface IEstadoDao {

	/**
	 * @return todos los estados.
	 */
	List<Estado> getEstados();
}
