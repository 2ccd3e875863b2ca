package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.criteria.CriteriaUtil;
import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.dao.enums.AsientoCampoBusquedaEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoErrorTecnicoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.entity.AsientoAbstractEntity;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/** 
 * DAO de Asientos.
 */
public abstract class AsientoAbstractDao<E extends AsientoAbstractEntity> extends AbstractDaoModel<Asiento, E, Long> implements IAsientoDao {

	/** Constante para el campo Propiedad sobre el c&oacute;digo de intercambio. */
	protected static final String CD_INTERCAMBIO = "cdIntercambio";
	
	protected static final String CD_INTERCAMBIO_LISTA = "CD_INTERCAMBIO_LISTA";
	
	/** C&oacute;digo de reinicio a 00. */
	protected static final String RESET_00 = "00";
	
	/**
	 *  {@inheritDoc}
	 */
	@Override
	protected Class<Asiento> getModelClass() {
		return Asiento.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public Asiento getAsientoPorCdIntercambio(final String cdIntercambio) {
		try {
			// Creo el Criteria de la entidad.
			Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			// Condiciones del criteria
			criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
			// uniqueResult returns null when nothing matches and fails when more than one entity
			// shares the code.
			return (Asiento) criteria.uniqueResult();
		} catch (Exception e) {
			// Any failure is rethrown as a HibernateException carrying the searched code.
			throw new HibernateException("No se ha podido recuperar el Asiento para ese cdIntercambio " + cdIntercambio, e);
		} 
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int countCodigoIntercambio(final String cdIntercambio) {
		int resultCount = 0;
		try {
			// A null code returns 0 without running a query.
			if (cdIntercambio != null) {
				// Creo el Criteria de la entidad.
				Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
				// Condiciones del criteria
				criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
				// Projection
				criteria.setProjection(Projections.rowCount());
				// Ejecuto el count
				Object result = criteria.uniqueResult();
				// The rowCount projection yields a Long, which is narrowed to int here. A null
				// result counts as 0.
				resultCount = result != null ? ((Long) result).intValue() : 0;
			}
			return resultCount;
		} catch (Exception e) {
			// Callers see every failure as a HibernateException.
			throw new HibernateException(e);
		} 
	}	
	
	/**
	 * {@inheritDoc}
	 */
	public Asiento getAsientoRecibido(final String cdIntercambio, final String cdEnRgProcesa) {
		return this.getAsiento(cdIntercambio, cdEnRgProcesa, TipoEstadoEnum.R.getCodigo());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPEeItEnvioPE(final int maxResults) {
		return this.getAsientosItEnvioPE(TipoEstadoEnum.PE.getCodigo(), maxResults);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPendientesAck(final int maxResults) {
		return this.getAsientosPorEstado(TipoEstadoEnum.PRAE.getCodigo(), maxResults);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Long> getCdAsientoPendientesEnvio(final int maxResults, final int maxReintentos) {
		return getCdAsientoPendientes(maxResults, 
									maxReintentos, 
									TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPendientesEnvio(final int maxResults, final int maxReintentos) {
		return this.getAsientosPendientes(maxResults, 
										maxReintentos, 
										TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosEnProcesoDeEnvio(final int maxResults, final int maxReintentos) {
		return this.getAsientosPendientes(maxResults, 
										maxReintentos, 
										TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO.getCodigo());
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPendientesEnvioPorEstado(final int maxResults) {
		return this.getAsientosPorEstado(TipoEstadoEnum.PE.getCodigo(), maxResults);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPorProcesar(final int maxResults) {
		return this.getAsientosPorProcesarGenerico(maxResults,null);
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPorProcesarPorEstado(final int maxResults, List<String> estados) {
		return this.getAsientosPorProcesarGenerico(maxResults, estados);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPERCHeItEnvioPE(final int maxResults) {
		return this.getAsientosItEnvioPE(TipoEstadoEnum.PERCH.getCodigo(), maxResults);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosRechazados(final int maxResults) {
		return this.getAsientosPorEstado(TipoEstadoEnum.RRCH.getCodigo(), maxResults);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosRecibidos(int maxResults) {
		return this.getAsientosPorEstado(TipoEstadoEnum.R.getCodigo(), maxResults);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosReenviados(final int maxResults) {
		return this.getAsientosPorEstado(TipoEstadoEnum.PRARE.getCodigo(), maxResults);		
	}
	
	/**
	 * Recupera un AsientoEntity en funci&oacute;n de su c&oacute;digo de intercambio y su estado.
	 * 
	 * @param  cdIntercambio C&oacute;digo de intercambio.
	 * @param  cdEnRgProcesa C&oacute;digo de la oficina.
	 * @param  cdEstado C&oacute;digo del estado.
	 * @return El asiento encontrado.
	 */
	protected Asiento getAsiento(final String cdIntercambio, final String cdEnRgProcesa, final String cdEstado) {
		StringBuilder query = new StringBuilder();
		query.append("SELECT a ");
		query.append("  FROM " + this.getEntityClass().getName() + " a ");
		query.append(" INNER JOIN a.estadoAsientos ea ");
		query.append(" WHERE a.cdIntercambio = :cdIntercambio ");
		query.append("   AND ea.cdEnRgProcesa = :cdEnRgProcesa ");
		query.append("   AND ea.cdEstado = :cdEstado ");
		query.append(" ORDER BY a.feEntrada DESC ");
		
		Query q = this.getSession().createQuery(query.toString());
		q.setString("cdIntercambio", cdIntercambio);
		q.setString("cdEnRgProcesa", cdEnRgProcesa);
		q.setString("cdEstado", cdEstado);
		
		// uniqueResult throws if more than one row matches, so the ORDER BY does not choose
		// between duplicates. At most one state row is expected per exchange code, office and
		// state.
		return (Asiento) q.uniqueResult();
	}
	
	/**
	 * Recupera una lista de entidades <b>AsientoEntity</b> para un estado y con tipo de contenido <b>ASIENTO_COMPLETO</b> o <b>SOLO_METADATOS</b>.
	 * 
	 * @param cdEstado C&oacute;digo del estado, la lista de estados est&aacute; definida en la clase 
	 * {@link TipoEstadoEnum}.
	 * @param maxResults Resultados m&aacute;ximos.
	 * @return Una lista de objetos <b>AsientoEntity</b>.
	 */
	protected List<Asiento> getAsientosItEnvioPE(final String cdEstado, final int maxResults) {
		StringBuilder query = new StringBuilder();
		
		query.append("SELECT aa ");
		query.append("  FROM " + this.getEntityClass().getName() + " aa ");
		// The grouping happens in a subquery that returns ids only. This lets the outer query
		// return whole entities, each once, ordered by entry date.
		query.append(" WHERE aa.cdAsiento IN (SELECT a.cdAsiento ");
		query.append("                          FROM " + this.getEntityClass().getName() + " a ");
		query.append("                          LEFT JOIN a.anexos ax ");
		query.append("                         INNER JOIN a.estadoAsientos ea ");
		query.append("                         WHERE ea.cdEstado = '" + cdEstado + "' ");
		query.append("                           AND ea.itEnvio = '" + TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo() + "' ");
		
		query.append("                         GROUP BY a.cdAsiento ");
		// An entry passes only if all of its annexes have content code 0. With the LEFT JOIN, an
		// entry without annexes (metadata only) gets a MAX of null, so it passes by its count of 0.
		query.append("                        HAVING MAX(ax.itContenido) = 0 OR COUNT(ax) = 0 ");
		query.append(") ORDER BY aa.feEntrada DESC ");
		
		Query q = this.getSession().createQuery(query.toString());
		
		// A maxResults of 0 means no limit, and the same rule applies in the other listing
		// queries.
		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		
		return q.list();
	}
	
	
	/**
	 * Recupera una lista de asientos pendientes con el tipo de env&iacute;o indicado.
	 * 
	 * @param maxResults Int con el número máximo de resultados
	 * @param maxReintentos Int con el número de reintentos límite que buscamos
	 * @param codigo Char con el tipo de Envio que se desea buscar
	 * 
	 * @return La lista de asientos.
	 */
	protected List<Asiento> getAsientosPendientes(final int maxResults, final int maxReintentos, final char codigo) {
		// 1º Obtener los cdAsiento que cumplen la query	
		StringBuilder query = new StringBuilder();
		// Hacemos la consulta para obtener el cd de los asientos que necesitamos para encolar
		List<Asiento> result = null;
		// This is a two-step load: the subclass picks the ids, applying the limit and the retry
		// cap, and then the entities are fetched by id. The second query has no ORDER BY, so the
		// order of the ids is not kept.
		List<Long> listCdsAsientos = this.getCdAsientoPendientes(maxResults, maxReintentos, codigo);
		if (listCdsAsientos !=  null && !listCdsAsientos.isEmpty()) {
			// 2º si hay asientos para encolar, obtenemos la lista de ellos.	
			query.setLength(0);
			query.append("SELECT aa ");
			query.append("  FROM " + this.getEntityClass().getName() + " aa ");
			query.append(" WHERE aa.cdAsiento IN ( :ids)");
			Query q 	= this.getSession().createQuery(query.toString()).setParameterList("ids", listCdsAsientos);
					result	= q.list();
		}
		// Returns null, not an empty list, when no ids are found.
		return result;
	}
	
	/**
	 * Recupera una lista de entidades <b>AsientoEntity</b> para una oficina f&iacute;sica ordenadas
	 * por fecha de modificaci&oacute;n obteniendo su &uacute;ltimo estado y que cumpla las condiciones 
	 * para ser procesado.
	 * 
	 * @param cdEnRgProcesa  C&oacute;digo de la oficina
	 * @param maxResults Resultados m&aacute;ximos a recuperar.
	 * @return La lista con las entradas.
	 */
	@SuppressWarnings("unchecked")
	public List<Asiento> getAsientosPendientesProcesarPorOficina(final String cdEnRgProcesa, final int maxResults) {
		StringBuilder query = new StringBuilder();
		
		query.append("SELECT a ");
		query.append("  FROM " + this.getEntityClass().getName() + " a ");
		query.append(" INNER JOIN a.estadoAsientos ee ");
		// For each entry the subquery keeps only the highest cdEstadoAsiento among state rows that
		// have the processed flag '1', no technical error and, when given, the office. The outer
		// join then matches only that row. For example, if rows 10, 11 and 12 exist and 11 and 12
		// qualify, the entry appears once, sorted by the feModificacion of row 12.
		query.append(" WHERE ee.cdEstadoAsiento IN (SELECT MAX(ea.cdEstadoAsiento) ");
		query.append("                                FROM a.estadoAsientos ea ");
		query.append("                               WHERE ea.itProcesado = :itProcesado ");
		// This check and the binding below must agree. Hibernate fails on a named parameter that
		// is in the text but unset, or set but missing from the text.
		if (cdEnRgProcesa != null) {
			query.append("                             AND ea.cdEnRgProcesa = :cdEnRgProcesa ");	
		}
		query.append("                               AND ea.errorTecnico = :errTecnico ");
		query.append("                               GROUP BY ea.asiento.cdAsiento) ");
		query.append(" ORDER BY ee.feModificacion ASC "); 
		
		Query q = this.getSession().createQuery(query.toString());
		
		if (cdEnRgProcesa != null) {
			q.setString("cdEnRgProcesa", cdEnRgProcesa);	
		}
		q.setCharacter("itProcesado", TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo());
		q.setCharacter("errTecnico", TipoErrorTecnicoEnum.NO_ERROR_TENICO.getCodigo());
		
		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		
		return q.list();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<Asiento> getAsientosPendientesProcesar(final int maxResults) {
		StringBuilder query = new StringBuilder();
		
		query.append("SELECT a ");
		query.append("  FROM " + this.getEntityClass().getName() + " a ");
		query.append(" INNER JOIN a.estadoAsientos ee ");
		// MAX keeps only the highest state row flagged '1' of each entry, so an entry with several
		// such rows comes back once, sorted by the feModificacion of that row.
		query.append(" WHERE ee.cdEstadoAsiento IN (SELECT MAX(ea.cdEstadoAsiento) ");
		query.append("                                FROM a.estadoAsientos ea ");
		query.append("                               WHERE ea.itProcesado = :itProcesado) ");
		query.append(" ORDER BY ee.feModificacion ASC "); 
		
		Query q = this.getSession().createQuery(query.toString());
		
		q.setCharacter("itProcesado", TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo());
		
		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		
		return q.list();
	}

	/**
	 * Metodo que recupera asientos para su procesamiento; si se pasa una lista de estados 
	 * recupera asientos que se encuentran en esa lista de estados.
	 * 
	 * @param   maxResults
	 * @param   estados Lista de estados
	 * @return  Lista de asientos
	 */
	public List<Asiento> getAsientosPorProcesarGenerico(final int maxResults, List<String> estados) {
		// 1º Obtener los cdAsiento que cumplen la query	
		StringBuilder query = new StringBuilder();
		// Hacemos la consulta para obtener el cd de los asientos que necesitamos para encolar
		List<Asiento> result = null;
		// As with the pending load, a null or empty id list makes this return null, and the
		// entities come back in no set order.
		List<Long> listCdsAsientos = this.getCdAsientoPorProcesar(maxResults, estados);
		if (listCdsAsientos !=  null && !listCdsAsientos.isEmpty()) {
			// 2º si hay asientos para encolar, obtenemos la lista de ellos.	
			query.setLength(0);
			query.append("SELECT aa ");
			query.append("  FROM " + this.getEntityClass().getName() + " aa ");
			query.append(" WHERE aa.cdAsiento IN ( :ids)");
			Query q 	= this.getSession().createQuery(query.toString()).setParameterList("ids", listCdsAsientos);
					result	= q.list();
		}
		// Callers must handle null as the empty result.
		return result;
	}
	
	/**
	 * Recupera una lista de asientos en el estado indicado.
	 * 
	 * @return La lista de asientos.
	 */
	protected List<Asiento> getAsientosPorEstado(final String cdEstado, final int maxResults) {
		StringBuilder query = new StringBuilder();
		
		query.append("SELECT a FROM " + this.getEntityClass().getName() + " a ");
		query.append(" INNER JOIN a.estadoAsientos ea ");
		// An entry with several state rows in this state appears once per row, newest entry date
		// first.
		query.append(" WHERE ea.cdEstado = '" + cdEstado + "' ");
		query.append(" ORDER BY a.feEntrada DESC ");
		
		Query q = this.getSession().createQuery(query.toString());
		
		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		
		return q.list();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void encolarAsientos(final String cdEnRgProcesa, final List<String> intercambios) {
		this.encolarAsientos(cdEnRgProcesa, intercambios, null);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void encolarAsientos(final String cdEnRgProcesa, final List<String> intercambios, final String estado) {
		// The overload chain works like this: no state means all queueable states, and 0 days
		// means no age filter.
		this.encolarAsientos(cdEnRgProcesa, intercambios, estado, 0);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void encolarAsientos(final String cdEnRgProcesa, final List<String> intercambios, final String estado, final int diasAtras) {
		// A null or empty list updates nothing, and it also avoids binding an empty IN list.
		if (intercambios != null && !intercambios.isEmpty()) {
			// The queueable states are used only when no single state is given.
			List<String> estadosEncolables = TipoEstadoEnum.getEstadosPor(true);
			StringBuilder query = new StringBuilder();
			
			// This resets the send flag to pending and the retry counter to "00". The conditions
			// on ea inside the subquery refer to the outer row being updated, so they limit which
			// state rows change, not which entries are chosen.
			query.append("UPDATE EstadoAsientoEntity ea");
			query.append("   SET ea.itEnvio = '" + TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo() + "', ");
			query.append("       ea.nuReintentos = '" + AsientoAbstractDao.RESET_00 + "' ");
			query.append(" WHERE ea.asiento.cdAsiento IN (SELECT a.cdAsiento ");
			query.append("                                  FROM " + this.getEntityClass().getName() + " a ");
			query.append("                                 WHERE a.cdIntercambio IN (:cdIntercambios) ");
			// Zero, which is the default from the shorter overloads, or a negative value skips the
			// age filter. For example, 7 keeps only rows modified before today's date minus 7 days;
			// that limit is bound below as :feLimite.
			if (diasAtras > 0) {				
				query.append(" AND ea.feModificacion < :feLimite ");
			}
			query.append("                                   AND ea.cdEnRgProcesa = :cdEnRgProcesa ");
			// The text branch and the binding branch below must stay paired in the same way.
			if (estado == null) {
				query.append("                                   AND ea.cdEstado IN (:cdEstados) ) ");	
			} else {
				query.append("                                   AND ea.cdEstado = :cdEstado ) ");
			}
			
			Query q = this.getSession().createQuery(query.toString());		
			
			q.setParameterList("cdIntercambios", intercambios);
			q.setParameter("cdEnRgProcesa", cdEnRgProcesa);
			if (diasAtras > 0) {
				q.setParameter("feLimite", java.sql.Date.valueOf(java.time.LocalDate.now().minusDays(diasAtras)));
			}
			
			if (estado == null) {
				q.setParameterList("cdEstados", estadosEncolables);
			} else {
				q.setString("cdEstado", estado);
			}
			
			q.executeUpdate();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public List<Asiento> getAsientosPendientesDescarga(final int maxResults) {
		StringBuilder query = new StringBuilder();
		
		query.append("SELECT aa ");
		query.append("  FROM " + this.getEntityClass().getName() + " aa ");
		// The IN subquery returns each entry once, however many of its annexes are pending
		// download.
		query.append(" WHERE aa.cdAsiento IN (SELECT a.cdAsiento ");
		query.append("                         FROM " + this.getEntityClass().getName() + " a ");
		query.append("                        INNER JOIN a.anexos ax ");
		query.append("                        WHERE ax.itContenido = '" + TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo() + "' ");
		query.append("                        GROUP BY a.cdAsiento ");
		query.append("                        HAVING MAX(ax.itContenido) = 0) ");
		query.append(" ORDER BY aa.feEntrada DESC ");
		
		Query q = this.getSession().createQuery(query.toString());
		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		
		return q.list();
	}
	
	/**
	 * Recupera los c&oacute;digos de los asientos pendientes con el tipo de env&iacute;o indicado.
	 * 
	 * @param   maxResults
	 * @param   maxReintentos
	 * @param   itEnvio
	 * @return	Una lista de números de ASIENTOS
	 */
	protected abstract List<Long> getCdAsientoPendientes(final int maxResults, final int maxReintentos, char itEnvio);

	/**
	 * Recupera los c&oacute;digos de los asientos por procesar.
	 * 
	 * @param   maxResults
	 * @param   estados Lista de estados
	 * @return	Una lista de números de ASIENTOS
	 */
	protected abstract List<Long> getCdAsientoPorProcesar(int maxResults, List<String> estados);

	@SuppressWarnings("unchecked")
	public List<Asiento> getAsientoPorFiltroYPaginacion(
			Map<AsientoCampoBusquedaEnum, Object> filtro, int firstResult,int maxResults, List<CampoYOrdenamientoInterModelApi> campoYOrdenamientoInterModelList) {
		try {
			StringBuilder queryHql = new StringBuilder();

			queryHql.append("SELECT a ");
			queryHql.append("  FROM " + this.getEntityClass().getName()+ " a ");
			queryHql.append(" INNER JOIN a.estadoAsientos estadoAsientos");
			// The fixed condition gives a WHERE that filter conditions added after it can extend
			// without a special first case.
			queryHql.append(" WHERE 1=1 ");
			CriteriaUtil.cargarCriteriaPorFiltroDeAsiento(filtro,queryHql,campoYOrdenamientoInterModelList);

			 Query query=this.getSession().createQuery(queryHql.toString());
			 // The parameters are bound from the same filter map that built the text, so the two
			 // must stay in step.
			 CriteriaUtil.cargarParamDeQuery(query, filtro);
			 // Here 0 is passed straight through and is not treated as "no limit", unlike the
			 // other listing methods.
			 query.setMaxResults(maxResults);
			 query.setFirstResult(firstResult);
			 
			return query.list();
			
		} catch (Exception e) {
			throw new HibernateException("No se ha podido recuperar el Asiento para ese  filtro" + filtro, e);
		} 
	}
	
	public Long totalAsientoPorFiltroYPaginacion(Map<AsientoCampoBusquedaEnum, Object> filtro) {
		try {
			StringBuilder queryHql = new StringBuilder();

			// COUNT over the state join counts one per joined state row, the same rows the paged
			// query lists, so the total matches the pages.
			queryHql.append("SELECT COUNT(a) ");
			queryHql.append("  FROM " + this.getEntityClass().getName()+ " a ");
			queryHql.append(" INNER JOIN a.estadoAsientos estadoAsientos");
			queryHql.append(" WHERE 1=1 ");
			// The count passes an empty ordering list, since ordering does not change a count.
			CriteriaUtil.cargarCriteriaPorFiltroDeAsiento(filtro,queryHql,new ArrayList<CampoYOrdenamientoInterModelApi>());

			 Query query=this.getSession().createQuery(queryHql.toString());
			 CriteriaUtil.cargarParamDeQuery(query, filtro);
			 Object result=query.uniqueResult();
			 // A null count is returned as 0.
			return result != null ? ((Long) result).longValue() : 0;
			
		} catch (Exception e) {
			throw new HibernateException("No se ha podido recuperar el Asiento para ese  filtro" + filtro, e);
		} 
	}
}
