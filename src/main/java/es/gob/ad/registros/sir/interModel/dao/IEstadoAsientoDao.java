package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoPendientesProcesar;

import java.util.List;

/**
 * Acceso a los Estados de los Asientos.
 */
public interface IEstadoAsientoDao {

	/**
	 * @return los estados pendientes de proceso del intercambio en la oficina.
	 */
	List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(String cdIntercambio, String cdEnRgProcesa);

	/**
	 * @return los estados del asiento en la oficina.
	 */
	List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdEnRgProcesa);

	/**
	 * @return el estado PE o PRAE del asiento.
	 */
	EstadoAsiento getEstadoAsientoCdAsientoPEoPRAE(Long id);

	/**
	 * @return el último estado del intercambio en la oficina, o null.
	 */
	EstadoAsiento getLastEstadoRecepcionAsiento(String cdEnRgProcesa, String cdIntercambio);

	/**
	 * @return los estados pendientes de procesar de esas oficinas y estados.
	 */
	List<EstadoAsientoPendientesProcesar> getPendientesProcesar(List<String> oficinas, List<String> estados,
			int numMaxResults);
}
