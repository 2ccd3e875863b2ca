/*
 * Hibernate data access for synchronisation audit records, generic over the entity subclass, with
 * the session and entity class supplied by AbstractDaoModel. Two HQL lookups read audit rows by
 * the name of the synchronised table: one returns the date of the newest run whose resultado is
 * 'CORRECTO', the other the single row whose tipoEjecucion is 'AUTOMATICA'. Both turn any
 * exception into a null result. A Criteria search adds equality filters from the set fields of a
 * filter object, then caller-given ordering and optional paging, and it logs failures and rethrows
 * them as ServiceException.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.AuditoriaSincroAbstractEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.spi.ServiceException;

public abstract class AuditoriaSincroAbstractDao<E extends AuditoriaSincroAbstractEntity> extends AbstractDaoModel<AuditoriaSincro, E, Long> implements IAuditoriaSincroDao{

	private static Logger logger = Logger.getLogger(AuditoriaSincroAbstractDao.class);

	/**
	 * The rows are sorted by fecha descending and the first is taken, so the newest correct run
	 * wins. No max results is set, so every matching date is fetched. With no match, get(0) throws
	 * IndexOutOfBoundsException, and the catch returns null for that and for any query error.
	 */
	@Override
	public Date getUltimaEjecucionCorrecta(String tablaASincronizar) {

		try{
			StringBuilder query = new StringBuilder();

			query.append("SELECT aa.fecha ");
			query.append("  FROM AuditoriaSincroEntity aa ");
			query.append(" WHERE aa.tablasSincronizada = :tabla ");
			query.append(" AND aa.resultado = 'CORRECTO' ");
			query.append(" ORDER BY aa.fecha DESC ");


			Query q = getSession().createQuery(query.toString());
			q.setParameter("tabla", tablaASincronizar);

			return (Date)q.list().get(0);

        }
		catch (Exception e){
			return null;
		}
	}

	/**
	 * uniqueResult gives null when no row matches. If several AUTOMATICA rows exist for the table,
	 * Hibernate throws NonUniqueResultException, which the catch also turns into null.
	 */
	@Override
	public AuditoriaSincro getCheckSum(String tabla) {

		try{
			StringBuilder query = new StringBuilder();

			query.append("SELECT aa ");
			query.append("  FROM AuditoriaSincroEntity aa ");
			query.append(" WHERE aa.tablasSincronizada = :tabla ");
			query.append(" AND aa.tipoEjecucion = 'AUTOMATICA' ");


			Query q = getSession().createQuery(query.toString());
			q.setParameter("tabla", tabla);

			return (AuditoriaSincro)q.uniqueResult();

        }
		catch (Exception e){
			return null;
		}
	}

	/**
	 * A null filter fails on its first getter, and that failure is wrapped like any other.
	 * tablasSincronizada is skipped when it is null or empty, while fecha, resultado and
	 * tipoEjecucion are skipped only when null. All added conditions are combined with AND.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<AuditoriaSincro> findAuditoriaSincroByFiltro(AuditoriaSincro filtroAuditoriaSincro, int firstResult, int maxResults, List<CampoYOrdenamientoInterModelApi> ordenamiento) {

		List<AuditoriaSincro> listaAuditoriaSincro = null;
		try {
			Criteria criteria = getSession().createCriteria(getEntityClass());

			if(filtroAuditoriaSincro.getTablasSincronizada() != null && !filtroAuditoriaSincro.getTablasSincronizada().isEmpty()) {
				criteria.add(Restrictions.eq("tablasSincronizada", filtroAuditoriaSincro.getTablasSincronizada()));
			}

			if (filtroAuditoriaSincro.getFecha() != null) {
				criteria.add(Restrictions.eq("fecha", filtroAuditoriaSincro.getFecha()));
			}

			if(filtroAuditoriaSincro.getResultado() != null) {
				criteria.add(Restrictions.eq("resultado", filtroAuditoriaSincro.getResultado()));
			}

            if (filtroAuditoriaSincro.getTipoEjecucion() != null) {
                criteria.add(Restrictions.eq("tipoEjecucion", filtroAuditoriaSincro.getTipoEjecucion()));
            }

            
            if(ordenamiento != null){
                for (CampoYOrdenamientoInterModelApi data: ordenamiento) {
                    // Orders are added in list order, so the first entry is the main sort key. Any
                    // case of "asc" gives ascending. Anything else, null included, gives
                    // descending. getNombreCampo must name an entity property.
                    Order order = "asc".equalsIgnoreCase(data.getOrden())?
                            Order.asc(data.getCampo().getNombreCampo()):
                            Order.desc(data.getCampo().getNombreCampo());
                    criteria.addOrder(order);

                }
            }		
			

			// Paging applies only when maxResults > 0. For example, firstResult 20 with maxResults
			// 10 returns rows 21 to 30. With maxResults 0, every row is returned and firstResult
			// is ignored.
			if(maxResults > 0){
				criteria.setFirstResult(firstResult);
				criteria.setMaxResults(maxResults);
			}

			listaAuditoriaSincro = criteria.list();
		}catch(Exception e){
			logger.error(e.getMessage(),e);
			// The stack trace is logged on the line above, and the new exception carries only the
			// message text, not the cause.
			throw new ServiceException("Error al obtener el listado de CCAA buscado");
		}
		return listaAuditoriaSincro;
	}
}
