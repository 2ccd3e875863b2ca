/*
 * Checks the DIR3 catalogue DAOs (sync audit, provinces, localities and DIR3 offices) on fixture
 * rows written directly through the current Hibernate session. Before each test, catalogo() saves
 * two entity states, one administration level, two communities, three provinces and three
 * localities, then calls limpiar(). The entity fields keep references to some of those rows so
 * that the helpers and the filters can point at them. Searches without a fixed order pass through
 * ordenados() before they are compared, and fecha() builds every audit date so that dias() can
 * turn it back into a day number.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.gob.ad.registros.sir.interModel.BaseDaoTest;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.AuditoriaSincroEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatComunidadAutonomaEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatEstadoEntidadEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatLocalidadEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatNivelAdministracionEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatPaisEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatProvinciaEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatTipoViaEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.OficinasDIR3Entity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.enums.FiltroPorCampoOficinaDir3;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CatalogoDIR3DaoTest extends BaseDaoTest {

	@Autowired
	private AuditoriaSincroDao auditoriaSincroDao;

	@Autowired
	private CatLocalidadDao catLocalidadDao;

	@Autowired
	private CatProvinciaDao catProvinciaDao;

	@Autowired
	private OficinasDIR3Dao oficinasDIR3Dao;

	/**
	 * These are final fields because catalogo() saves them and the provincia, localidad and
	 * oficina helpers, as well as the test filters, reuse them as references.
	 */
	private final CatEstadoEntidadEntity vigente = new CatEstadoEntidadEntity();

	private final CatEstadoEntidadEntity extinguido = new CatEstadoEntidadEntity();

	private final CatNivelAdministracionEntity nivel = new CatNivelAdministracionEntity();

	private final CatComunidadAutonomaEntity madrid = new CatComunidadAutonomaEntity();

	/**
	 * Set in catalogo(); oficina() uses them as the province and locality of every office address.
	 */
	private CatProvinciaEntity provincia28;

	private CatLocalidadEntity localidad;

	@Before
	public void catalogo() {
		Session session = interSessionFactory.getCurrentSession();
		vigente.setCIdEstadoEntidad("V");
		extinguido.setCIdEstadoEntidad("E");
		nivel.setcIdNivelAdmin("1");
		madrid.setCdComunidad("13");
		CatComunidadAutonomaEntity cataluna = new CatComunidadAutonomaEntity();
		cataluna.setCdComunidad("09");
		// The state, level and community rows are saved before the provinces and localities that
		// reference them.
		for (Object catalogo : Arrays.asList(vigente, extinguido, nivel, madrid, cataluna)) {
			session.save(catalogo);
		}
		provincia28 = provincia("28", "Madrid", vigente, madrid);
		provincia("08", "Barcelona", vigente, cataluna);
		provincia("99", "Antigua", extinguido, madrid);
		localidad = localidad("001", "28", "Madrid", vigente);
		localidad("002", "28", "Alcalá", vigente);
		// Locality code 001 exists in both province 28 and province 08; the composite
		// CatLocalidadId keeps the two apart.
		localidad("001", "08", "Barcelona", extinguido);
		limpiar();
	}

	@Test
	public void auditoriaDeLaSincronizacion() {
		auditoria("T", 1, "CORRECTO", "AUTOMATICA");
		auditoria("T", 2, "CORRECTO", "MANUAL");
		auditoria("T", 3, "ERROR", "MANUAL");
		auditoria("U", 1, "CORRECTO", "MANUAL");
		limpiar();
		// The latest CORRECTO run for T is day 2: day 3 is newer but ended in ERROR, and U's row
		// belongs to another table.
		assertEquals(fecha(2).getTime(), auditoriaSincroDao.getUltimaEjecucionCorrecta("T").getTime());
		assertNull(auditoriaSincroDao.getUltimaEjecucionCorrecta("X"));
		// getCheckSum for T returns the AUTOMATICA run, and for U, which has only a MANUAL run, it
		// gives null.
		assertEquals("AUTOMATICA", auditoriaSincroDao.getCheckSum("T").getTipoEjecucion());
		assertNull(auditoriaSincroDao.getCheckSum("U"));

		AuditoriaSincro filtro = new AuditoriaSincro();
		filtro.setTablasSincronizada("T");
		filtro.setResultado("CORRECTO");
		List<CampoYOrdenamientoInterModelApi> orden = Arrays.asList(new CampoYOrdenamientoInterModelApi(() -> "fecha", "desc"));
		// T's CORRECTO runs sorted by fecha descending give days 2 then 1; paging with 1, 1 skips
		// the first and returns day 1.
		assertEquals(Arrays.asList(2, 1), dias(auditoriaSincroDao.findAuditoriaSincroByFiltro(filtro, 0, 0, orden)));
		assertEquals(Arrays.asList(1), dias(auditoriaSincroDao.findAuditoriaSincroByFiltro(filtro, 1, 1, orden)));
		filtro = new AuditoriaSincro();
		filtro.setFecha(fecha(1));
		filtro.setTipoEjecucion("MANUAL");
		// Only U matches day 1 with MANUAL, because T's day-1 run is AUTOMATICA; a null ordering
		// list is accepted.
		assertEquals("U", auditoriaSincroDao.findAuditoriaSincroByFiltro(filtro, 0, 0, null).get(0).getTablasSincronizada());
	}

	@Test
	public void provincias() {
		// Compared without ordenados(), so getProvincias is expected to return the descriptions in
		// alphabetical order.
		assertEquals(Arrays.asList("Antigua", "Barcelona", "Madrid"), provincias(catProvinciaDao.getProvincias()));
		CatProvincia filtro = new CatProvincia();
		filtro.setCatComunidadAutonoma(madrid);
		assertEquals(Arrays.asList("Antigua", "Madrid"), ordenados(provincias(catProvinciaDao.findCatProvinciaByFiltro(filtro))));
		// Adding the vigente state narrows madrid's provinces to Madrid and drops Antigua, which
		// is extinguido.
		filtro.setCatEstadoEntidad(vigente);
		assertEquals(Arrays.asList("Madrid"), ordenados(provincias(catProvinciaDao.findCatProvinciaByFiltro(filtro))));
		filtro = new CatProvincia();
		filtro.setCdProvincia("08");
		filtro.setDsProvincia("Barcelona");
		assertEquals(Arrays.asList("Barcelona"), ordenados(provincias(catProvinciaDao.findCatProvinciaByFiltro(filtro))));
	}

	@Test
	public void insertarProvinciaConModelos() {
		CatProvincia provincia = new CatProvincia();
		provincia.setCdProvincia("45");
		CatComunidadAutonoma comunidad = new CatComunidadAutonoma();
		comunidad.setCdComunidad("13");
		provincia.setCatComunidadAutonoma(comunidad);
		CatEstadoEntidad estado = new CatEstadoEntidad();
		estado.setCIdEstadoEntidad("V");
		provincia.setCatEstadoEntidad(estado);
		// The model carries only the codes 13 and V for its community and state. Reading 45 back
		// after limpiar() checks that both references are stored with those fixture codes.
		catProvinciaDao.insert(provincia);
		limpiar();
		CatProvincia leida = catProvinciaDao.get("45");
		assertEquals("13", leida.getCatComunidadAutonoma().getCdComunidad());
		assertEquals("V", leida.getCatEstadoEntidad().getCIdEstadoEntidad());
	}

	@Test
	public void localidades() {
		assertEquals(Arrays.asList("Alcalá", "Barcelona", "Madrid"), localidades(catLocalidadDao.getLocalidades()));
		CatLocalidad filtro = new CatLocalidad();
		// A null part of the composite id is not filtered on, so 001 alone matches Madrid and
		// Barcelona, and 28 alone matches Madrid and Alcalá.
		filtro.setId(new CatLocalidadId("001", null));
		assertEquals(Arrays.asList("Barcelona", "Madrid"), ordenados(localidades(catLocalidadDao.findLocalidadByFiltro(filtro))));
		filtro.setId(new CatLocalidadId(null, "28"));
		assertEquals(Arrays.asList("Alcalá", "Madrid"), ordenados(localidades(catLocalidadDao.findLocalidadByFiltro(filtro))));
		filtro.setDsLocalidad("Madrid");
		assertEquals(Arrays.asList("Madrid"), ordenados(localidades(catLocalidadDao.findLocalidadByFiltro(filtro))));
		filtro = new CatLocalidad();
		filtro.setCatEstadoEntidad(extinguido);
		// provincia() with a null description builds the 08 entity without saving it, only as a
		// filter value. Combined with extinguido, it leaves just Barcelona's locality.
		filtro.setCatProvincia(provincia("08", null, null, null));
		assertEquals(Arrays.asList("Barcelona"), ordenados(localidades(catLocalidadDao.findLocalidadByFiltro(filtro))));
	}

	@SuppressWarnings("rawtypes")
	@Test
	public void oficinas() {
		// The names differ in case, and the name filter below expects "madrid" to match 2 offices.
		// O2 is the only office with tipo B.
		OficinasDIR3Entity o1 = oficina("O1", "Oficina MADRID Centro");
		oficina("O2", "Registro Norte").setTipoOficina("B");
		oficina("O3", "madrid sur");
		limpiar();
		assertEquals("Oficina MADRID Centro", oficinasDIR3Dao.findByCodigo("O1").getCDnmOficina());
		assertNull(oficinasDIR3Dao.findByCodigo("NO"));

		OficinasDIR3 filtro = new OficinasDIR3();
		filtro.setCDnmOficina("madrid");
		assertEquals(2, oficinasDIR3Dao.findOficinasDIR3ByFiltro(filtro).size());
		// Passing the saved entity o1 itself as the filter returns only O1.
		assertEquals(Arrays.asList("O1"), codigos(oficinasDIR3Dao.findOficinasDIR3ByFiltro(o1)));
		filtro.setCDnmOficina(null);
		filtro.setCIdOficina("O2");
		assertEquals(Arrays.asList("O2"), codigos(oficinasDIR3Dao.findOficinasDIR3ByFiltro(filtro)));

		filtro = new OficinasDIR3();
		filtro.setTipoOficina("A");
		List<Ordenamiento> orden = new ArrayList<Ordenamiento>();
		orden.add(new Ordenamiento<FiltroPorCampoOficinaDir3>(FiltroPorCampoOficinaDir3.CODIGO, "desc"));
		// Tipo A leaves O1 and O3, sorted by CODIGO descending. Paging with 1, 1 returns the
		// second, the count ignores paging, and an empty filter counts all three.
		assertEquals(Arrays.asList("O3", "O1"), codigos(oficinasDIR3Dao.findOficinasDIR3ByFiltro(filtro, 0, 0, orden)));
		assertEquals(Arrays.asList("O1"), codigos(oficinasDIR3Dao.findOficinasDIR3ByFiltro(filtro, 1, 1, orden)));
		assertEquals(2, oficinasDIR3Dao.getTotalCountOficinasDIR3ByFiltro(filtro));
		assertEquals(3, oficinasDIR3Dao.getTotalCountOficinasDIR3ByFiltro(new OficinasDIR3()));
	}

	private OficinasDIR3Entity oficina(String codigo, String nombre) {
		OficinasDIR3Entity oficina = new OficinasDIR3Entity();
		oficina.setCIdOficina(codigo);
		oficina.setCDnmOficina(nombre);
		oficina.setTipoOficina("A");
		oficina.setUnidadResponsable("U1");
		oficina.setOficinaResponsable("R1");
		oficina.setNumVia("1");
		oficina.setCodigoPostal("28001");
		oficina.setEntidadGeograficaDireccion("EG");
		oficina.setCatEstadoEntidad(vigente);
		oficina.setCatNivelAdministracion(nivel);
		CatTipoViaEntity via = new CatTipoViaEntity();
		via.setCIdTipoVia("CL");
		// Each call builds a new tipo vía CL and país 724 with the same id, so merge is used
		// rather than save. merge returns the session's managed instance, and the office
		// references that instance.
		oficina.setCatTipoVia((CatTipoViaEntity) interSessionFactory.getCurrentSession().merge(via));
		CatPaisEntity pais = new CatPaisEntity();
		pais.setCdPais("724");
		oficina.setCatPaisDireccion((CatPaisEntity) interSessionFactory.getCurrentSession().merge(pais));
		oficina.setCatComunidadAutonomaDireccion(madrid);
		oficina.setCatLocalidadDireccion(localidad);
		oficina.setCatProvinciaDireccion(provincia28);
		interSessionFactory.getCurrentSession().save(oficina);
		return oficina;
	}

	private CatProvinciaEntity provincia(String codigo, String ds, CatEstadoEntidadEntity estado, CatComunidadAutonomaEntity comunidad) {
		CatProvinciaEntity provincia = new CatProvinciaEntity();
		provincia.setCdProvincia(codigo);
		provincia.setDsProvincia(ds);
		provincia.setCatEstadoEntidad(estado);
		provincia.setCatComunidadAutonoma(comunidad);
		// Only provinces with a description are saved; with a null description, the unsaved entity
		// serves as a filter value.
		if (ds != null) {
			interSessionFactory.getCurrentSession().save(provincia);
		}
		return provincia;
	}

	/**
	 * provincia is the province code, which forms the composite id together with codigo.
	 */
	private CatLocalidadEntity localidad(String codigo, String provincia, String ds, CatEstadoEntidadEntity estado) {
		CatLocalidadEntity localidad = new CatLocalidadEntity();
		localidad.setId(new CatLocalidadId(codigo, provincia));
		localidad.setDsLocalidad(ds);
		localidad.setCatEstadoEntidad(estado);
		interSessionFactory.getCurrentSession().save(localidad);
		return localidad;
	}

	private void auditoria(String tabla, int dia, String resultado, String tipo) {
		AuditoriaSincroEntity auditoria = new AuditoriaSincroEntity();
		auditoria.setTablasSincronizada(tabla);
		auditoria.setFecha(fecha(dia));
		auditoria.setResultado(resultado);
		auditoria.setTipoEjecucion(tipo);
		interSessionFactory.getCurrentSession().save(auditoria);
	}

	/**
	 * Calendar months start at 0, so 0 is January. The lenient calendar turns day 0 into the day
	 * before day 1, which lets dias() measure each date from fecha(0).
	 */
	private static Date fecha(int dia) {
		return new GregorianCalendar(2026, 0, dia).getTime();
	}

	private static List<Integer> dias(List<AuditoriaSincro> auditorias) {
		List<Integer> dias = new ArrayList<Integer>();
		for (AuditoriaSincro auditoria : auditorias) {
			// Subtracts fecha(0) from the date and divides the milliseconds by the 86,400,000 ms
			// in a day, so fecha(2) gives 2.
			dias.add((int) ((auditoria.getFecha().getTime() - fecha(0).getTime()) / (24L * 60 * 60 * 1000)));
		}
		return dias;
	}

	private static List<String> provincias(List<CatProvincia> provincias) {
		List<String> ds = new ArrayList<String>();
		for (CatProvincia provincia : provincias) {
			ds.add(provincia.getDsProvincia());
		}
		return ds;
	}

	private static List<String> localidades(List<CatLocalidad> localidades) {
		List<String> ds = new ArrayList<String>();
		for (CatLocalidad localidad : localidades) {
			ds.add(localidad.getDsLocalidad());
		}
		return ds;
	}

	/** Para las búsquedas por filtro, que no tienen orden fijo. */
	private static List<String> ordenados(List<String> valores) {
		// Sorts the given list in place in String natural order (for example, Alcalá before
		// Madrid) and returns the same list object.
		Collections.sort(valores);
		return valores;
	}

	/**
	 * Keeps the DAO's order so the CODIGO ordering can be asserted.
	 */
	private static List<String> codigos(List<OficinasDIR3> oficinas) {
		List<String> codigos = new ArrayList<String>();
		for (OficinasDIR3 oficina : oficinas) {
			codigos.add(oficina.getCIdOficina());
		}
		return codigos;
	}
}
