/*
 * Tests for the generic DAO behaviour on the state catalogue: key-based CRUD, search by example
 * with paging and ordering, search by typed field filters, and number conversions. Four states, AA
 * to DD, are inserted before each test from plain Estado models. The local CampoEstado enum names
 * the entity properties that filters and ordering refer to.
 */
package es.gob.ad.registros.sir.interModel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.gob.ad.registros.sir.interModel.BaseDaoTest;
import es.gob.ad.registros.sir.interModel.dao.enums.Campo;
import es.gob.ad.registros.sir.interModel.dao.enums.FilterPorCampo;
import es.gob.ad.registros.sir.interModel.dao.enums.ParametrosBusqueda;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoCriterioBusqueda;
import es.gob.ad.registros.sir.interModel.entity.EstadoEntity;
import es.gob.ad.registros.sir.interModel.model.Estado;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class EstadoDaoTest extends BaseDaoTest {

	/**
	 * Maps each constant to the entity property name returned by getNombreCampo;
	 * ParametrosBusqueda can also find a constant by its name through the enum class.
	 */
	enum CampoEstado implements Campo {
		CD_ESTADO("cdEstado"), DS_ESTADO("dsEstado");

		private final String nombreCampo;

		CampoEstado(String nombreCampo) {
			this.nombreCampo = nombreCampo;
		}

		@Override
		public String getNombreCampo() {
			return nombreCampo;
		}
	}

	@Autowired
	private EstadoDao estadoDao;

	@Before
	public void insertarEstados() {
		estadoDao.insert(estado("AA", "Pendiente de envío"));
		estadoDao.insert(estado("BB", "Recibido"));
		estadoDao.insert(estado("CC", "Rechazado"));
		estadoDao.insert(estado("DD", "Pendiente de ACK"));
		limpiar();
	}

	@Test
	public void crudPorClave() {
		// insert returns the string key it stored, and saveOrUpdate on a new key is expected to
		// return 1.
		assertEquals("ZZ", estadoDao.insert(estado("ZZ", "Nuevo")));
		estadoDao.update(estado("AA", "Cambiado"));
		assertEquals(1, estadoDao.saveOrUpdate(estado("YY", "Guardado")));
		limpiar();
		assertTrue(estadoDao.get("ZZ") instanceof EstadoEntity);
		assertEquals("Cambiado", estadoDao.get("AA").getDsEstado());
		assertEquals("Guardado", estadoDao.get("YY").getDsEstado());
		limpiar();
		// A second saveOrUpdate on an existing key overwrites its description.
		estadoDao.saveOrUpdate(estado("YY", "Otra vez"));
		estadoDao.delete("ZZ");
		limpiar();
		assertEquals("Otra vez", estadoDao.get("YY").getDsEstado());
		assertNull(estadoDao.get("ZZ"));
		assertNull(estadoDao.get("NO"));
	}

	@Test
	public void busquedaPorEjemplo() {
		assertEquals("CC", estadoDao.search(estado(null, "Rechazado")).get(0).getCdEstado());
		// Null fields of the example are ignored, so an empty Estado matches all four.
		assertEquals(4, estadoDao.search(new Estado()).size());
		assertEquals(Long.valueOf(1), estadoDao.countSearch(estado(null, "Recibido")));
		// Descending, with first row 0 and two rows, gives DD, CC. Ascending, written here in
		// capitals and starting from row 2, gives the third and fourth codes, CC and DD.
		assertEquals(Arrays.asList("DD", "CC"), codigos(estadoDao.searchPaginator(new Estado(),
				orden(CampoEstado.CD_ESTADO, "desc"), 0, 2)));
		assertEquals(Arrays.asList("CC", "DD"), codigos(estadoDao.searchPaginator(new Estado(),
				orden(CampoEstado.CD_ESTADO, "ASC"), 2, 2)));
	}

	@Test
	public void busquedaPorFiltros() {
		// ENTRE takes a two-element array and keeps both bounds, BB and CC; MAYOR_QUE and
		// MENOR_QUE exclude BB itself.
		assertEquals(Arrays.asList("BB", "CC"), buscar(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.ENTRE, new Object[] { "BB", "CC" }));
		// EMPIEZA and CONTIENE ignore case here: lowercase pendiente matches both Pendiente
		// descriptions, and HAZ matches Rechazado.
		assertEquals(Arrays.asList("AA", "DD"), buscar(CampoEstado.DS_ESTADO, TipoCriterioBusqueda.EMPIEZA, "pendiente"));
		assertEquals(Arrays.asList("CC"), buscar(CampoEstado.DS_ESTADO, TipoCriterioBusqueda.CONTIENE, "HAZ"));
		assertEquals(Arrays.asList("CC", "DD"), buscar(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.MAYOR_QUE, "BB"));
		assertEquals(Arrays.asList("AA"), buscar(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.MENOR_QUE, "BB"));
		// IN accepts either a List or an Object array.
		assertEquals(Arrays.asList("AA", "DD"), buscar(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.IN, Arrays.asList("AA", "DD")));
		assertEquals(Arrays.asList("BB"), buscar(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.IN, new Object[] { "BB" }));
		assertEquals(Arrays.asList("BB"), buscar(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.IGUAL, "BB"));
		// Un valor que no encaja con el tipo de filtro no filtra.
		assertEquals(4, buscar(CampoEstado.DS_ESTADO, TipoCriterioBusqueda.CONTIENE, 7).size());

		Map<FilterPorCampo, Object> params = new HashMap<FilterPorCampo, Object>();
		params.put(ParametrosBusqueda.getParametrosBusqueda(CampoEstado.class, "DS_ESTADO", TipoCriterioBusqueda.EMPIEZA), "Pend");
		params.put(ParametrosBusqueda.getParametrosBusqueda(CampoEstado.CD_ESTADO, TipoCriterioBusqueda.MAYOR_QUE), "AA");
		// Both filters apply together: starting with Pend gives AA and DD, and being above AA
		// leaves only DD.
		assertEquals(Long.valueOf(1), estadoDao.countSearchParams(params));
		// A null ordering and 0, 0 paging still return the match.
		assertEquals("DD", estadoDao.searchParams(params, null, 0, 0).get(0).getCdEstado());
	}

	@Test
	public void getEstadosListaTodos() {
		assertEquals(4, estadoDao.getEstados().size());
	}

	@Test
	public void conversionALong() {
		assertEquals(Arrays.asList(5L, -2L), estadoDao.bigIntegerlToLong(Arrays.asList(BigInteger.valueOf(5), BigInteger.valueOf(-2))));
		// The BigDecimal 3.9 becomes 3, so the fraction is dropped, and negative BigIntegers keep
		// their sign.
		assertEquals(Arrays.asList(7L, 3L), estadoDao.bigDecimalToLong(Arrays.asList(new BigDecimal("7"), new BigDecimal("3.9"))));
	}

	private List<String> buscar(Campo campo, TipoCriterioBusqueda tipo, Object valor) {
		Map<FilterPorCampo, Object> params = new HashMap<FilterPorCampo, Object>();
		params.put(ParametrosBusqueda.getParametrosBusqueda(campo, tipo), valor);
		// Each helper search is ordered ascending by code with paging 0, 0, which returns every
		// match in these tests.
		return codigos(estadoDao.searchParams(params, orden(CampoEstado.CD_ESTADO, "asc"), 0, 0));
	}

	@SuppressWarnings("rawtypes")
	private static List<Ordenamiento> orden(Campo campo, String sentido) {
		List<Ordenamiento> ordenamiento = new ArrayList<Ordenamiento>();
		ordenamiento.add(new Ordenamiento<Campo>(campo, sentido));
		return ordenamiento;
	}

	private static List<String> codigos(List<Estado> estados) {
		List<String> codigos = new ArrayList<String>();
		for (Estado estado : estados) {
			codigos.add(estado.getCdEstado());
		}
		return codigos;
	}

	/**
	 * Builds an unsaved model Estado; the DAO accepts it, and get later returns an EstadoEntity.
	 */
	private static Estado estado(String cdEstado, String dsEstado) {
		Estado estado = new Estado();
		estado.setCdEstado(cdEstado);
		estado.setDsEstado(dsEstado);
		return estado;
	}
}
