package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Asiento;

import java.util.List;

/**
 * Acceso a los Asientos.
 */
public interface IAsientoDao {

	/**
	 * @return el asiento con ese código de intercambio, o null si no hay ninguno.
	 */
	Asiento getAsientoPorCdIntercambio(String cdIntercambio);

	/**
	 * @return el número de asientos con ese código de intercambio (0 si es null).
	 */
	int countCodigoIntercambio(String cdIntercambio);

	/**
	 * @return el asiento recibido (estado R) por la oficina indicada.
	 */
	Asiento getAsientoRecibido(String cdIntercambio, String cdEnRgProcesa);

	/**
	 * @return los asientos en estado PE pendientes de envío con todos sus anexos con contenido 0.
	 */
	List<Asiento> getAsientosPEeItEnvioPE(int maxResults);

	/**
	 * @return los asientos en estado PRAE.
	 */
	List<Asiento> getAsientosPendientesAck(int maxResults);

	/**
	 * @return las claves de los asientos pendientes de envío por debajo del límite de reintentos.
	 */
	List<Long> getCdAsientoPendientesEnvio(int maxResults, int maxReintentos);

	/**
	 * @return los asientos pendientes de envío por debajo del límite de reintentos, o null.
	 */
	List<Asiento> getAsientosPendientesEnvio(int maxResults, int maxReintentos);

	/**
	 * @return los asientos en proceso de envío por debajo del límite de reintentos, o null.
	 */
	List<Asiento> getAsientosEnProcesoDeEnvio(int maxResults, int maxReintentos);

	/**
	 * @return los asientos en estado PE.
	 */
	List<Asiento> getAsientosPendientesEnvioPorEstado(int maxResults);

	/**
	 * @return los asientos por procesar, o null.
	 */
	List<Asiento> getAsientosPorProcesar(int maxResults);

	/**
	 * @return los asientos por procesar en alguno de los estados indicados, o null.
	 */
	List<Asiento> getAsientosPorProcesarPorEstado(int maxResults, List<String> estados);

	/**
	 * @return los asientos en estado PERCH pendientes de envío con todos sus anexos con contenido 0.
	 */
	List<Asiento> getAsientosPERCHeItEnvioPE(int maxResults);

	/**
	 * @return los asientos en estado RRCH.
	 */
	List<Asiento> getAsientosRechazados(int maxResults);

	/**
	 * @return los asientos en estado R.
	 */
	List<Asiento> getAsientosRecibidos(int maxResults);

	/**
	 * @return los asientos en estado PRARE.
	 */
	List<Asiento> getAsientosReenviados(int maxResults);

	/**
	 * @return los asientos con algún estado pendiente de procesar.
	 */
	List<Asiento> getAsientosPendientesProcesar(int maxResults);

	/**
	 * Vuelve a encolar para su envío los estados encolables de la oficina en esos intercambios.
	 */
	void encolarAsientos(String cdEnRgProcesa, List<String> intercambios);

	/**
	 * Vuelve a encolar para su envío los estados indicados de la oficina en esos intercambios.
	 */
	void encolarAsientos(String cdEnRgProcesa, List<String> intercambios, String estado);

	/**
	 * Como el anterior, solo para los estados modificados antes de hoy menos diasAtras días.
	 */
	void encolarAsientos(String cdEnRgProcesa, List<String> intercambios, String estado, int diasAtras);

	/**
	 * @return los asientos con anexos pendientes de descarga.
	 */
	List<Asiento> getAsientosPendientesDescarga(int maxResults);
}
