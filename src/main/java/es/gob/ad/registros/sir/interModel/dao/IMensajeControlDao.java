package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.MensajeControl;

import java.util.List;

/**
 * Acceso a los Mensajes de Control.
 */
public interface IMensajeControlDao {

	/**
	 * @return todos los mensajes de control.
	 */
	List<MensajeControl> findAllMensajesControl();

	/**
	 * Pone a 0 los reintentos de los mensajes que llegaron a reintentosMaximos.
	 */
	void encolarMCPendientes(int reintentosMaximos, int cantidadDias, String oficinaOrigen,
			String oficinaDestino, String tipoMensaje, List<String> listaIntercambios);

	/**
	 * @return los mensajes con reintentos hasta el límite, incluido.
	 */
	List<MensajeControl> findMensajesControlPendientes(int maxResultsMC, int numMaxMCReintentos);

	/**
	 * @return el mensaje del intercambio y tipo que no está a 999 reintentos, o null.
	 */
	MensajeControl getMensajeControlNoOK(String cdIntercambio, String cdTpMensaje);
}
