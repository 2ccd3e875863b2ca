/*
 * Integration tests for the state and party DAOs over a data set rebuilt before each test. Asiento
 * A has a PE state pending processing and an R state not pending, both in O1. Asiento B has an RRE
 * state pending processing in O2. Pending here means itProcesado '1'.
 */
package es.gob.ad.registros.sir.interModel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.ad.registros.sir.interModel.BaseAsientoTest;
import es.gob.ad.registros.sir.interModel.entity.AsientoEntity;
import es.gob.ad.registros.sir.interModel.entity.EstadoAsientoEntity;
import es.gob.ad.registros.sir.interModel.entity.InteresadoEntity;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoId;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoPendientesProcesar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.HibernateException;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class EstadoAsientoDaoTest extends BaseAsientoTest {

	@Autowired
	private EstadoAsientoDao estadoAsientoDao;

	@Autowired
	private InteresadoDao interesadoDao;

	private AsientoEntity a;

	private EstadoAsientoEntity pendiente;

	private EstadoAsientoEntity ultimo;

	@Before
	public void datos() {
		a = asiento("A", 1);
		pendiente = estado(a, "PE", "O1");
		pendiente.setItProcesado('1');
		ultimo = estado(a, "R", "O1");
		EstadoAsientoEntity otraOficina = estado(asiento("B", 1), "RRE", "O2");
		otraOficina.setItProcesado('1');
		limpiar();
	}

	@Test
	public void estadoPendientePorOficina() {
		// The single-result lookup returns A's PE state for O1 and null for O2, where A has no
		// state.
		assertEquals(pendiente.getCdEstadoAsiento(), estadoAsientoDao.getEstadoPendienteProcesoPorOficina("A", "O1").getCdEstadoAsiento());
		assertNull(estadoAsientoDao.getEstadoPendienteProcesoPorOficina("A", "O2"));
		estado(a, "PRAE", "O1").setItProcesado('1');
		limpiar();
		assertEquals(2, estadoAsientoDao.getEstadosPendientesProcesoPorOficina("A", "O1").size());
		try {
			// Once a second pending state exists, the list form returns both, and the single form
			// is expected to throw a HibernateException whose cause message says there is more
			// than one state.
			estadoAsientoDao.getEstadoPendienteProcesoPorOficina("A", "O1");
			fail("Dos estados pendientes deben dar error");
		} catch (HibernateException e) {
			assertTrue(e.getCause().getMessage().contains("más de un estado"));
		}
	}

	@Test
	public void estadosDelAsiento() {
		assertEquals(2, estadoAsientoDao.getEstadosAsiento(a.getCdAsiento(), "O1").size());
		// An office without states gives an empty list, not null.
		assertEquals(0, estadoAsientoDao.getEstadosAsiento(a.getCdAsiento(), "O2").size());
		assertEquals("PE", estadoAsientoDao.getEstadoAsientoCdAsientoPEoPRAE(a.getCdAsiento()).getCdEstado());
		assertTrue(estadoAsientoDao.hasEstadoAsientoOficina("A", "O1"));
		assertFalse(estadoAsientoDao.hasEstadoAsientoOficina("A", "O2"));
	}

	@Test
	public void ultimoEstado() {
		estado(a, "PE", "O1");
		limpiar();
		// The newer PE state added here is not taken as the last reception state, so R stays the
		// answer. The office comes first in this call, unlike in the other lookups.
		assertEquals(ultimo.getCdEstadoAsiento(), estadoAsientoDao.getLastEstadoRecepcionAsiento("O1", "A").getCdEstadoAsiento());
		assertNull(estadoAsientoDao.getLastEstadoRecepcionAsiento("O2", "A"));
	}

	@Test
	public void pendientesDeProcesar() {
		// Null and empty lists both leave that dimension unfiltered. Only pending states are
		// returned, so A's R state never shows, and O2 with PE matches nothing.
		assertEquals(Arrays.asList("A:PE"), pendientes(Arrays.asList("O1"), null));
		assertEquals(Arrays.asList("B:RRE"), pendientes(null, Arrays.asList("RRE")));
		assertEquals(Arrays.asList("A:PE", "B:RRE"), pendientes(Collections.<String>emptyList(), Collections.<String>emptyList()));
		assertEquals(Collections.emptyList(), pendientes(Arrays.asList("O2"), Arrays.asList("PE")));
	}

	@Test
	public void crudPorClave() {
		EstadoAsientoId id = new EstadoAsientoId(pendiente.getCdEstadoAsiento());
		assertEquals("PE", estadoAsientoDao.get(id).getCdEstado());
		estadoAsientoDao.delete(id);
		limpiar();
		assertNull(estadoAsientoDao.get(id));
	}

	@Test
	public void interesadosPorCdIntercambio() {
		InteresadoEntity interesado = new InteresadoEntity();
		interesado.setAsiento(a);
		interSessionFactory.getCurrentSession().save(interesado);
		InteresadoEntity deOtro = new InteresadoEntity();
		deOtro.setAsiento(asiento("B", 1));
		interSessionFactory.getCurrentSession().save(deOtro);
		limpiar();
		assertEquals(interesado.getCdInteresado(), interesadoDao.getInteresadosByCdIntercambio("A").get(0).getCdInteresado());
		assertEquals(1, interesadoDao.getInteresadosByCdIntercambio("A").size());
		// An unknown exchange code gives an empty list rather than null.
		assertEquals(0, interesadoDao.getInteresadosByCdIntercambio("X").size());
	}

	/**
	 * Formats each result as code:state and sorts, so the comparison does not depend on query
	 * order. Each estadoAsiento must be exactly EstadoAsientoEntity, so a subclass or proxy fails
	 * the check.
	 */
	private List<String> pendientes(List<String> oficinas, List<String> estados) {
		List<String> resultado = new ArrayList<String>();
		for (EstadoAsientoPendientesProcesar p : estadoAsientoDao.getPendientesProcesar(oficinas, estados, 10)) {
			assertSame(EstadoAsientoEntity.class, p.getEstadoAsiento().getClass());
			resultado.add(p.getCdIntercambio() + ":" + p.getEstadoAsiento().getCdEstado());
		}
		Collections.sort(resultado);
		return resultado;
	}
}
