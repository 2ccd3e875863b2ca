/*
 * Checks the office DAO on four offices inserted through the DAO before each test, all with
 * itBorrado '1' except O2, which has '0'. The tests expect the boolean argument of isOficina,
 * getOficina and getOficinasByFiltro to select offices by that flag.
 */
package es.gob.ad.registros.sir.interModel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.gob.ad.registros.sir.interModel.BaseDaoTest;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import es.gob.ad.registros.sir.interModel.model.Oficina;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class OficinaDaoTest extends BaseDaoTest {

	@Autowired
	private OficinaDao oficinaDao;

	@Before
	public void oficinas() {
		oficina("O1", '1');
		oficina("O2", '0');
		oficina("O3", '1');
		oficina("O4", '1');
		limpiar();
	}

	@Test
	public void oficinaPorCodigo() {
		assertTrue(oficinaDao.isOficina("O2"));
		// O2 exists but has itBorrado '0', so it is not found with true, and getOficina with true
		// likewise returns null for it.
		assertFalse(oficinaDao.isOficina("O2", true));
		assertTrue(oficinaDao.isOficina("O1", true));
		assertFalse(oficinaDao.isOficina("NO"));
		assertEquals("O2", oficinaDao.getOficina("O2").getCdEnRgProcesa());
		assertNull(oficinaDao.getOficina("O2", true));
		assertEquals("O1", oficinaDao.getOficina("O1", true).getCdEnRgProcesa());
	}

	@Test
	public void todasLasOficinas() {
		assertEquals(4, oficinaDao.getOficinas().size());
	}

	@Test
	public void oficinasPorFiltro() {
		List<CampoYOrdenamientoInterModelApi> orden = Arrays.asList(new CampoYOrdenamientoInterModelApi(() -> "cdEnRgProcesa", "desc"));
		// Ordered by cdEnRgProcesa descending. With null codes and true, O2 is left out. Arguments
		// 0, 0 return every match, while 1, 1 return only the second one, O3.
		assertEquals(Arrays.asList("O4", "O3", "O1"), codigos(oficinaDao.getOficinasByFiltro(null, true, 0, 0, orden)));
		assertEquals(Arrays.asList("O3"), codigos(oficinaDao.getOficinasByFiltro(null, true, 1, 1, orden)));
		assertEquals(Arrays.asList("O3", "O1"), codigos(oficinaDao.getOficinasByFiltro(Arrays.asList("O1", "O2", "O3"), true, 0, 0, orden)));
		// With false, only the '0' office among O1 and O2 comes back.
		assertEquals(Arrays.asList("O2"), codigos(oficinaDao.getOficinasByFiltro(Arrays.asList("O1", "O2"), false, 0, 0, orden)));
	}

	private void oficina(String codigo, char itBorrado) {
		Oficina oficina = new Oficina();
		oficina.setCdEnRgProcesa(codigo);
		oficina.setItBorrado(itBorrado);
		oficinaDao.insert(oficina);
	}

	/**
	 * Keeps the DAO's order so the ordering assertions hold.
	 */
	private static List<String> codigos(List<Oficina> oficinas) {
		List<String> codigos = new ArrayList<String>();
		for (Oficina oficina : oficinas) {
			codigos.add(oficina.getCdEnRgProcesa());
		}
		return codigos;
	}
}
