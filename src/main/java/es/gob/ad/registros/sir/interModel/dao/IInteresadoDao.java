package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Interesado;

import java.util.List;

/**
 * Acceso a los Interesados.
 */
public interface IInteresadoDao {

	/**
	 * @return los interesados de los asientos con ese código de intercambio.
	 */
	List<Interesado> getInteresadosByCdIntercambio(String cdIntercambio);
}
