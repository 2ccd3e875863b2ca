/*
 * Checks the control-message DAO against rows written straight through the current Hibernate
 * session. mensaje() saves each MensajeControlEntity with type "01" and destination "DESTINO".
 * Each test then calls one DAO method and compares the exchange codes or retry counts it gets
 * back. reintentos() calls limpiar() and then reads every message again through
 * mensajeControlDao.get by its generated id, so a test that changes rows through the DAO compares
 * what get returns afterwards.
 */
package es.gob.ad.registros.sir.interModel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.gob.ad.registros.sir.interModel.BaseAsientoTest;
import es.gob.ad.registros.sir.interModel.dao.enums.CamposMC;
import es.gob.ad.registros.sir.interModel.dao.enums.FilterPorCampo;
import es.gob.ad.registros.sir.interModel.dao.enums.ParametrosBusquedaMC;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoCriterioBusqueda;
import es.gob.ad.registros.sir.interModel.entity.MensajeControlEntity;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MensajeControlDaoTest extends BaseAsientoTest {

	@Autowired
	private MensajeControlDao mensajeControlDao;

	@Test
	public void todosLosMensajes() {
		mensaje("A", "O1", 0, 1);
		mensaje("B", "O1", 0, 1);
		assertEquals(2, mensajeControlDao.findAllMensajesControl().size());
	}

	@Test
	public void encolarPendientes() {
		asiento("A", 0);
		asiento("C", 0);
		asiento("VIEJO", 0).setFeRegistro(haceDias(10));
		MensajeControlEntity filtrado = mensaje("A", "O1", 5, 1);
		MensajeControlEntity sinAgotar = mensaje("A", "O1", 3, 1);
		MensajeControlEntity otro = mensaje("C", "OX", 5, 1);
		otro.setCdEnRgDestino("DX");
		otro.setCdTpMensaje("02");
		MensajeControlEntity viejo = mensaje("VIEJO", "O1", 5, 1);
		limpiar();

		// The four expected lists show which messages are reset to 0 retries. With filters O1,
		// DESTINO and 01 and exchanges A and C, only filtrado changes: sinAgotar has 3 retries,
		// and otro differs in origin, destination and type. A call naming only VIEJO leaves it at
		// 5. An empty list with null filters also resets otro. VIEJO, whose asiento got
		// haceDias(10) as its registration date, is reset only when the second argument rises from
		// 5 to 20.
		mensajeControlDao.encolarMCPendientes(5, 5, "O1", "DESTINO", "01", Arrays.asList("A", "C"));
		assertEquals(Arrays.asList(0, 3, 5, 5), reintentos(filtrado, sinAgotar, otro, viejo));
		mensajeControlDao.encolarMCPendientes(5, 5, null, null, null, Arrays.asList("VIEJO"));
		assertEquals(Arrays.asList(0, 3, 5, 5), reintentos(filtrado, sinAgotar, otro, viejo));
		mensajeControlDao.encolarMCPendientes(5, 5, null, null, null, Collections.<String>emptyList());
		assertEquals(Arrays.asList(0, 3, 0, 5), reintentos(filtrado, sinAgotar, otro, viejo));
		mensajeControlDao.encolarMCPendientes(5, 20, null, null, null, Collections.<String>emptyList());
		assertEquals(Arrays.asList(0, 3, 0, 0), reintentos(filtrado, sinAgotar, otro, viejo));
	}

	@Test
	public void pendientesBajoElLimite() {
		mensaje("RECIENTE", "O1", 0, 1);
		mensaje("ANTIGUO", "O1", 0, 2);
		mensaje("DOS", "O1", 2, 5);
		mensaje("AGOTADO", "O1", 4, 5);
		// AGOTADO (4 retries) is expected to be missing. The two zero-retry messages come first,
		// ANTIGUO (haceDias(2)) before RECIENTE (haceDias(1)), and DOS (2 retries) comes last.
		// With 1 as the first argument, only ANTIGUO is returned.
		assertEquals(Arrays.asList("ANTIGUO", "RECIENTE", "DOS"), intercambios(mensajeControlDao.findMensajesControlPendientes(0, 3)));
		assertEquals(Arrays.asList("ANTIGUO"), intercambios(mensajeControlDao.findMensajesControlPendientes(1, 3)));
	}

	@Test
	public void mensajePorIntercambioYTipo() {
		mensaje("A", "O1", 2, 1);
		// The assertions below expect getMensajeControl to still find this 999-retry message and
		// getMensajeControlNoOK to skip it. A type that does not match, such as 02, gives null.
		mensaje("OK", "O1", 999, 1);
		assertEquals("A", mensajeControlDao.getMensajeControl("A", "01").getCdIntercambio());
		assertNull(mensajeControlDao.getMensajeControl("A", "02"));
		assertEquals("A", mensajeControlDao.getMensajeControlNoOK("A", "01").getCdIntercambio());
		assertEquals("OK", mensajeControlDao.getMensajeControl("OK", "01").getCdIntercambio());
		assertNull(mensajeControlDao.getMensajeControlNoOK("OK", "01"));
	}

	@SuppressWarnings("rawtypes")
	@Test
	public void busquedaPorCamposMC() {
		mensaje("A", "O1", 1, 1);
		mensaje("B", "O1", 2, 1);
		mensaje("C", "O2", 3, 1);
		Map<FilterPorCampo, Object> params = new HashMap<FilterPorCampo, Object>();
		// Filtering on origin O1 and send dates before haceDias(0) drops C. Ordering by REINTENTOS
		// descending puts B (2 retries) before A (1), and 0, 0 as the last two arguments returns
		// both matches.
		params.put(ParametrosBusquedaMC.getParametrosBusquedaMC("OFICINA_ORIGEN", TipoCriterioBusqueda.IGUAL), "O1");
		params.put(ParametrosBusquedaMC.getParametrosBusquedaMC("FECHA_ENVIO", TipoCriterioBusqueda.MENOR_QUE), haceDias(0));
		List<Ordenamiento> orden = new ArrayList<Ordenamiento>();
		orden.add(new Ordenamiento<CamposMC>(CamposMC.REINTENTOS, "desc"));
		assertEquals(Arrays.asList("B", "A"), intercambios(mensajeControlDao.searchParams(params, orden, 0, 0)));
		try {
			// An unknown field name is expected to make getParametrosBusquedaMC throw
			// IllegalArgumentException.
			ParametrosBusquedaMC.getParametrosBusquedaMC("NO_EXISTE", TipoCriterioBusqueda.IGUAL);
			fail("Un campo desconocido debe dar error");
		} catch (IllegalArgumentException e) {
			// esperado
		}
	}

	/**
	 * Both the entry date and the send date come from haceDias(diasEnvio). The returned entity
	 * carries the id that reintentos() later reads by.
	 */
	private MensajeControlEntity mensaje(String cdIntercambio, String origen, int reintentos, int diasEnvio) {
		MensajeControlEntity mensaje = new MensajeControlEntity();
		mensaje.setCdIntercambio(cdIntercambio);
		mensaje.setCdTpMensaje("01");
		mensaje.setCdEnRgOrigen(origen);
		mensaje.setCdEnRgDestino("DESTINO");
		mensaje.setNuReintentos(reintentos);
		mensaje.setFeEntrada(haceDias(diasEnvio));
		mensaje.setFeEnvio(haceDias(diasEnvio));
		interSessionFactory.getCurrentSession().save(mensaje);
		return mensaje;
	}

	private List<Integer> reintentos(MensajeControlEntity... mensajes) {
		limpiar();
		List<Integer> reintentos = new ArrayList<Integer>();
		for (MensajeControlEntity mensaje : mensajes) {
			reintentos.add(mensajeControlDao.get(mensaje.getCdMensajeControl()).getNuReintentos());
		}
		return reintentos;
	}

	private static List<String> intercambios(List<MensajeControl> mensajes) {
		List<String> intercambios = new ArrayList<String>();
		for (MensajeControl mensaje : mensajes) {
			intercambios.add(mensaje.getCdIntercambio());
		}
		return intercambios;
	}
}
