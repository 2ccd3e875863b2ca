/*
 * Integration tests for the asiento DAO and CriteriaUtil, run on rows saved through the
 * BaseAsientoTest helpers inside a transaction that is rolled back. Most tests save asientos,
 * states and annexes and change flags on the still-managed entities. They then call limpiar, so
 * those changes reach the database and later reads skip the session cache, and finally compare
 * exchange codes. Unordered results go through ordenados, ordered ones through codigos. The int
 * many queries take acts as a row cap in these data, and 0 returns every match.
 */
package es.gob.ad.registros.sir.interModel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.gob.ad.registros.sir.interModel.BaseAsientoTest;
import es.gob.ad.registros.sir.interModel.criteria.CriteriaUtil;
import es.gob.ad.registros.sir.interModel.dao.enums.AsientoCampoBusquedaEnum;
import es.gob.ad.registros.sir.interModel.entity.AsientoEntity;
import es.gob.ad.registros.sir.interModel.entity.EstadoAsientoEntity;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AsientoDaoTest extends BaseAsientoTest {

	@Autowired
	private AsientoDao asientoDao;

	@Test
	public void busquedaPorCdIntercambio() {
		asiento("A", 1);
		assertEquals("A", asientoDao.getAsientoPorCdIntercambio("A").getCdIntercambio());
		// An unknown code yields null, and counting a null code yields 0 rather than an error.
		assertNull(asientoDao.getAsientoPorCdIntercambio("X"));
		assertEquals(1, asientoDao.countCodigoIntercambio("A"));
		assertEquals(0, asientoDao.countCodigoIntercambio(null));
	}

	@Test
	public void asientoRecibidoPorOficina() {
		AsientoEntity a = asiento("A", 1);
		estado(a, "R", "O1");
		estado(a, "PE", "O2");
		// The asiento counts as received in an office only through its R state there; O2 holds
		// only PE, so that lookup is null.
		assertEquals("A", asientoDao.getAsientoRecibido("A", "O1").getCdIntercambio());
		assertNull(asientoDao.getAsientoRecibido("A", "O2"));
	}

	@Test
	public void listasPorEstado() {
		estado(asiento("ACK", 1), "PRAE", "O1");
		estado(asiento("PE1", 2), "PE", "O1");
		estado(asiento("PE2", 1), "PE", "O1");
		estado(asiento("RCH", 1), "RRCH", "O1");
		estado(asiento("REC", 1), "R", "O1");
		estado(asiento("REE", 1), "PRARE", "O1");
		// Each list follows one state code: PRAE for pending ACK, PE for pending send, RRCH for
		// rejected, R for received and PRARE for resent. PE2 entered one day ago and PE1 two days
		// ago, so PE2 comes first, and a cap of 1 keeps only PE2.
		assertEquals(Arrays.asList("ACK"), codigos(asientoDao.getAsientosPendientesAck(0)));
		assertEquals(Arrays.asList("PE2", "PE1"), codigos(asientoDao.getAsientosPendientesEnvioPorEstado(0)));
		assertEquals(Arrays.asList("PE2"), codigos(asientoDao.getAsientosPendientesEnvioPorEstado(1)));
		assertEquals(Arrays.asList("RCH"), codigos(asientoDao.getAsientosRechazados(0)));
		assertEquals(Arrays.asList("REC"), codigos(asientoDao.getAsientosRecibidos(5)));
		assertEquals(Arrays.asList("REE"), codigos(asientoDao.getAsientosReenviados(0)));
	}

	@Test
	public void pendientesDeEnvioConAnexosACero() {
		AsientoEntity a = asiento("A", 1);
		// The flag is set after save on the managed entity; the later limpiar flushes it to the
		// database.
		estado(a, "PE", "O1").setItEnvio('1');
		anexo(a, '0');
		anexo(a, '0');
		AsientoEntity sinAnexos = asiento("B", 1);
		estado(sinAnexos, "PE", "O1").setItEnvio('1');
		AsientoEntity conContenido = asiento("C", 1);
		estado(conContenido, "PE", "O1").setItEnvio('1');
		anexo(conContenido, '1');
		AsientoEntity rechazo = asiento("D", 1);
		estado(rechazo, "PERCH", "O1").setItEnvio('1');
		anexo(rechazo, '0');
		limpiar();
		// A has only '0' annexes and B has none, so both qualify; C is dropped by its '1' annex,
		// and D appears only in the PERCH variant.
		assertEquals(Arrays.asList("A", "B"), ordenados(asientoDao.getAsientosPEeItEnvioPE(0)));
		assertEquals(Arrays.asList("D"), codigos(asientoDao.getAsientosPERCHeItEnvioPE(0)));
	}

	@Test
	public void pendientesDeEnvioBajoElLimiteDeReintentos() {
		AsientoEntity a = asiento("A", 1);
		estado(a, "PE", "O1").setItEnvio('1');
		EstadoAsientoEntity agotado = estado(asiento("B", 1), "PE", "O1");
		agotado.setItEnvio('1');
		agotado.setNuReintentos(3);
		estado(asiento("C", 1), "PE", "O1").setItEnvio('2');
		limpiar();
		// With a limit of 3, B with three retries is out and C with send flag '2' is not pending,
		// which leaves only A's key; raising the limit to 4 lets B in.
		assertEquals(Arrays.asList(a.getCdAsiento()), asientoDao.getCdAsientoPendientesEnvio(0, 3));
		assertEquals(Arrays.asList("A", "B"), ordenados(asientoDao.getAsientosPendientesEnvio(0, 4)));
		assertEquals(1, asientoDao.getAsientosPendientesEnvio(1, 4).size());
		// C, the '2' row, is the one in progress; with a limit of 0 even its zero retries do not
		// qualify, and the method returns null rather than an empty list.
		assertEquals(Arrays.asList("C"), codigos(asientoDao.getAsientosEnProcesoDeEnvio(0, 3)));
		assertNull(asientoDao.getAsientosEnProcesoDeEnvio(0, 0));
	}

	@Test
	public void porProcesar() {
		estado(asiento("A", 1), "PE", "O1").setItProcesado('1');
		estado(asiento("B", 1), "R", "O1").setItProcesado('1');
		estado(asiento("C", 1), "PE", "O1");
		limpiar();
		// Only states flagged itProcesado '1' count; an empty state list applies no state filter,
		// and a list that matches nothing gives null.
		assertEquals(Arrays.asList("A", "B"), ordenados(asientoDao.getAsientosPorProcesar(0)));
		assertEquals(Arrays.asList("B"), codigos(asientoDao.getAsientosPorProcesarPorEstado(0, Arrays.asList("R"))));
		assertEquals(Arrays.asList("A", "B"), ordenados(asientoDao.getAsientosPorProcesarPorEstado(0, Collections.<String>emptyList())));
		assertNull(asientoDao.getAsientosPorProcesarPorEstado(0, Arrays.asList("RRCH")));
	}

	@Test
	public void pendientesDeProcesar() {
		AsientoEntity a = asiento("A", 1);
		estado(a, "R", "O1").setItProcesado('1');
		EstadoAsientoEntity ultimo = estado(a, "RRE", "O1");
		ultimo.setItProcesado('1');
		ultimo.setFeModificacion(haceDias(3));
		EstadoAsientoEntity b = estado(asiento("B", 1), "R", "O2");
		b.setItProcesado('1');
		b.setFeModificacion(haceDias(1));
		EstadoAsientoEntity conError = estado(asiento("C", 1), "R", "O1");
		conError.setItProcesado('1');
		conError.setErrorTecnico('1');
		limpiar();
		// C is left out of the per-office list by its technical error, and A appears once despite
		// having two states. With no office and a cap of 1, only A is kept, while
		// getAsientosPendientesProcesar still includes C.
		assertEquals(Arrays.asList("A"), codigos(asientoDao.getAsientosPendientesProcesarPorOficina("O1", 0)));
		assertEquals(Arrays.asList("A", "B"), codigos(asientoDao.getAsientosPendientesProcesarPorOficina(null, 0)));
		assertEquals(Arrays.asList("A"), codigos(asientoDao.getAsientosPendientesProcesarPorOficina(null, 1)));
		assertEquals(Arrays.asList("A", "B", "C"), codigos(asientoDao.getAsientosPendientesProcesar(0)));
	}

	@Test
	public void encolarAsientos() {
		AsientoEntity a = asiento("A", 1);
		EstadoAsientoEntity pe = estado(a, "PE", "O1");
		EstadoAsientoEntity recibido = estado(a, "R", "O1");
		EstadoAsientoEntity otraOficina = estado(a, "PRAE", "O2");
		EstadoAsientoEntity antiguo = estado(a, "PRAE", "O1");
		antiguo.setFeModificacion(haceDias(10));
		for (EstadoAsientoEntity estado : Arrays.asList(pe, recibido, otraOficina, antiguo)) {
			estado.setNuReintentos(5);
		}
		limpiar();
		// All four states start with five retries and send flag '0'. This call is expected to
		// re-queue only the O1 PRAE state modified ten days ago and reset its retries, while PE
		// keeps five.
		asientoDao.encolarAsientos("O1", Arrays.asList("A"), null, 5);
		limpiar();
		assertEquals(Arrays.asList('0', '0', '0', '1'), itEnvio(pe, recibido, otraOficina, antiguo));
		assertEquals(Integer.valueOf(0), releer(antiguo).getNuReintentos());
		assertEquals(Integer.valueOf(5), releer(pe).getNuReintentos());

		// The two-argument form re-queues the PE state in O1 and resets its retries. The
		// three-argument form with R then re-queues the received state, and the O2 state is never
		// touched.
		asientoDao.encolarAsientos("O1", Arrays.asList("A"));
		limpiar();
		assertEquals(Arrays.asList('1', '0', '0', '1'), itEnvio(pe, recibido, otraOficina, antiguo));
		assertEquals(Integer.valueOf(0), releer(pe).getNuReintentos());

		asientoDao.encolarAsientos("O1", Arrays.asList("A"), "R");
		limpiar();
		assertEquals(Arrays.asList('1', '1', '0', '1'), itEnvio(pe, recibido, otraOficina, antiguo));
	}

	@Test
	public void pendientesDeDescarga() {
		AsientoEntity a = asiento("A", 1);
		anexo(a, '0');
		anexo(a, '1');
		anexo(asiento("B", 1), '1');
		asiento("C", 1);
		limpiar();
		// A qualifies through its '0' annex even though it also has a '1' annex; B has only '1',
		// and C has no annex at all.
		assertEquals(Arrays.asList("A"), codigos(asientoDao.getAsientosPendientesDescarga(0)));
	}

	@Test
	public void busquedaPorFiltroYPaginacion() {
		Map<AsientoCampoBusquedaEnum, Object> filtro = datosYFiltroCompleto();
		assertEquals(Arrays.asList("A"), codigos(asientoDao.getAsientoPorFiltroYPaginacion(filtro, 0, 10, orden())));
		assertEquals(Long.valueOf(1), asientoDao.totalAsientoPorFiltroYPaginacion(filtro));

		Map<AsientoCampoBusquedaEnum, Object> lista = new EnumMap<AsientoCampoBusquedaEnum, Object>(AsientoCampoBusquedaEnum.class);
		lista.put(AsientoCampoBusquedaEnum.CD_INTERCAMBIO_LISTA, Arrays.asList("A", "B"));
		lista.put(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_ENVIO, null);
		// A null value under ESTADO_ASIENTOS_IT_ENVIO applies no filter, so both asientos match,
		// in the order B then A from the descending code sort. Page (1, 1) skips one row and
		// returns A, while the total ignores paging.
		assertEquals(Arrays.asList("B", "A"), codigos(asientoDao.getAsientoPorFiltroYPaginacion(lista, 0, 10, orden())));
		assertEquals(Arrays.asList("A"), codigos(asientoDao.getAsientoPorFiltroYPaginacion(lista, 1, 1, orden())));
		assertEquals(Long.valueOf(2), asientoDao.totalAsientoPorFiltroYPaginacion(lista));
		assertEquals(2, asientoDao.getAsientoPorFiltroYPaginacion(lista, 0, 10,
				Arrays.asList(new CampoYOrdenamientoInterModelApi(AsientoCampoBusquedaEnum.CD_INTERCAMBIO, null))).size());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void criteriaPorFiltroDeAsiento() {
		Map<AsientoCampoBusquedaEnum, Object> filtro = datosYFiltroCompleto();
		Criteria criteria = interSessionFactory.getCurrentSession().createCriteria(AsientoEntity.class)
				.createAlias("estadoAsientos", "estadoAsientos");
		CriteriaUtil.cargarCriteriaPorFiltroDeAsiento(filtro, criteria, orden());
		assertEquals(Arrays.asList("A"), codigos(criteria.list()));

		// Dropping A's own keys and requiring a technical error leaves B, whose state is the only
		// one with errorTecnico '1'.
		filtro.remove(AsientoCampoBusquedaEnum.CD_INTERCAMBIO);
		filtro.remove(AsientoCampoBusquedaEnum.NU_REGISTRO);
		filtro.remove(AsientoCampoBusquedaEnum.CD_OFICINA_INICIO);
		filtro.put(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_ERROR_TECNICO, Boolean.TRUE);
		criteria = interSessionFactory.getCurrentSession().createCriteria(AsientoEntity.class)
				.createAlias("estadoAsientos", "estadoAsientos");
		CriteriaUtil.cargarCriteriaPorFiltroDeAsiento(filtro, criteria, orden());
		assertEquals(Arrays.asList("B"), codigos(criteria.list()));
	}

	@Test
	public void crudPorClave() {
		Asiento asiento = new Asiento();
		asiento.setCdIntercambio("NUEVO");
		// insert takes a model Asiento and returns the generated key used for get and delete.
		Long cdAsiento = asientoDao.insert(asiento);
		limpiar();
		assertEquals("NUEVO", asientoDao.get(cdAsiento).getCdIntercambio());
		asientoDao.delete(cdAsiento);
		limpiar();
		assertNull(asientoDao.get(cdAsiento));
	}

	/**
	 * Asiento A, que cumple todas las claves del filtro devuelto, y B, que solo difiere en sus
	 * claves propias y en el error técnico de su estado.
	 */
	private Map<AsientoCampoBusquedaEnum, Object> datosYFiltroCompleto() {
		// Both asientos entered two days ago, inside the entry range of three to one days back set
		// below. Both were sent one day ago, inside the send range of two days back to now.
		for (String cd : Arrays.asList("A", "B")) {
			EstadoAsientoEntity estado = estado(asiento(cd, 2), "PE", "O1");
			estado.setItEnvio('1');
			estado.setItProcesado('1');
			estado.setErrorTecnico("A".equals(cd) ? '0' : '1');
			estado.setFeEnvio(haceDias(1));
		}
		limpiar();
		Map<AsientoCampoBusquedaEnum, Object> filtro = new EnumMap<AsientoCampoBusquedaEnum, Object>(AsientoCampoBusquedaEnum.class);
		filtro.put(AsientoCampoBusquedaEnum.CD_INTERCAMBIO, "A");
		filtro.put(AsientoCampoBusquedaEnum.NU_REGISTRO, "REG-A");
		filtro.put(AsientoCampoBusquedaEnum.CD_INTERCAMBIO_LISTA, Arrays.asList("A", "B"));
		filtro.put(AsientoCampoBusquedaEnum.CD_OFICINA_DESTINO, "DESTINO");
		filtro.put(AsientoCampoBusquedaEnum.CD_OFICINA_INICIO, "ORIG-A");
		filtro.put(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_ENVIO, Boolean.TRUE);
		// The states carry itProcesado '1' while this key holds FALSE, and A is still expected to
		// match the full filter.
		filtro.put(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_PROCESADO, Boolean.FALSE);
		filtro.put(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_ERROR_TECNICO, Boolean.FALSE);
		filtro.put(AsientoCampoBusquedaEnum.FE_ENTRADA_START, haceDias(3));
		filtro.put(AsientoCampoBusquedaEnum.FE_ENTRADA_END, haceDias(1));
		filtro.put(AsientoCampoBusquedaEnum.FE_ENVIO_START, haceDias(2));
		filtro.put(AsientoCampoBusquedaEnum.FE_ENVIO_END, haceDias(0));
		return filtro;
	}

	private static List<CampoYOrdenamientoInterModelApi> orden() {
		return Arrays.asList(new CampoYOrdenamientoInterModelApi(AsientoCampoBusquedaEnum.CD_INTERCAMBIO, "desc"));
	}

	/**
	 * Rereads each state from the database and returns the send flags in argument order; callers
	 * run limpiar first so that session.get does not return the cached entity.
	 */
	private List<Character> itEnvio(EstadoAsientoEntity... estados) {
		Character[] itEnvio = new Character[estados.length];
		for (int i = 0; i < estados.length; i++) {
			itEnvio[i] = releer(estados[i]).getItEnvio();
		}
		return Arrays.asList(itEnvio);
	}
}
