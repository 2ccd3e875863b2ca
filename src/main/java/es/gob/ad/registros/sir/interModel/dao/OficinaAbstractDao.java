/*
 * Looks up registry offices by the code cdEnRgProcesa in the subclass's entity type, returning
 * Oficina models. Both isOficina overloads and the one-argument getOficina end in getOficina(code,
 * isActiva). getOficinasByFiltro builds a filtered, sorted and optionally paged list. The
 * itBorrado flag is compared as a char, '1' or '0'.
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.entity.OficinaAbstractEntity;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import es.gob.ad.registros.sir.interModel.model.Oficina;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.spi.ServiceException;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de Oficinas.
 *
 */
public abstract class OficinaAbstractDao<E extends OficinaAbstractEntity> extends
		AbstractDaoModel<Oficina, E, String> implements IOficinaDao {

	@Override
	protected Class<Oficina> getModelClass() {
		return Oficina.class;
	}

	@Override
	public boolean isOficina(final String cdOficina) {
		return this.isOficina(cdOficina, false);
	}

	@Override
	public boolean isOficina(final String cdOficina, boolean isActiva) {
		// True when getOficina finds a row.
		return this.getOficina(cdOficina, isActiva) != null;
	}

	@Override
	public Oficina getOficina(final String cdOficina) {
		return this.getOficina(cdOficina, false);
	}

	@Override
	public Oficina getOficina(final String cdOficina, boolean isActiva) {
		Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
		criteria.add(Restrictions.eq("cdEnRgProcesa", cdOficina));
		// With isActiva false, no itBorrado filter is added, so offices with either flag value
		// match. uniqueResult returns null for no match, and the exception it raises for several
		// matches is not caught here.
		if (isActiva) {
            criteria.add(Restrictions.eq("itBorrado", '1'));
        }
		return (Oficina) criteria.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Oficina> getOficinas() {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			return criteria.list();
		} catch (final Exception e) {
			throw new HibernateException("No se han podido recuperar las oficinas", e);
		}
	}

	/* (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interModel.dao.IOficinaDao#getOficinasByFiltro(java.util.List, boolean, int, int, java.util.List)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Oficina> getOficinasByFiltro(List<String> codOficinas, boolean isActiva, 
			int firstResult,int maxResults,List<CampoYOrdenamientoInterModelApi> ordenamiento) {
		try {
			Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
	        if (codOficinas != null && !codOficinas.isEmpty()) {
	            criteria.add(Restrictions.in("cdEnRgProcesa", codOficinas));
	        }
	        
	        // Unlike getOficina, false here does filter, to itBorrado '0', so it selects only the
	        // other flag value rather than any value.
	        if (isActiva) {
	            criteria.add(Restrictions.eq("itBorrado", '1'));
	        } else {
	            criteria.add(Restrictions.eq("itBorrado", '0'));
	        }
	        
	        if (ordenamiento != null) {
	            for (CampoYOrdenamientoInterModelApi data : ordenamiento) {
	                // An orden of "asc" in any letter case sorts ascending; any other value, null
	                // included, sorts descending. Orders apply in list sequence, so the first
	                // entry is the primary sort.
	                Order order = "asc".equalsIgnoreCase(data.getOrden()) ? Order.asc(data.getCampo().getNombreCampo())
	                        : Order.desc(data.getCampo().getNombreCampo());
	                criteria.addOrder(order);
	            }
	        }
	
	        // Paging applies only when maxResults is positive; for example, firstResult 20 with
	        // maxResults 10 returns rows 21 to 30.
	        if (maxResults > 0) {
	            criteria.setFirstResult(firstResult);
	            criteria.setMaxResults(maxResults);
	        }
	        
	        return criteria.list();
		} catch (final Exception e) {
			// Any failure surfaces as a ServiceException carrying only this message.
			throw new ServiceException("Error al obtener el listado de los Contactos de las unidades organicas buscado");
		}
	}

}
