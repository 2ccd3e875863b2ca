package es.gob.ad.registros.sir.interModel.dao.base;

import es.gob.ad.registros.sir.interModel.dao.enums.FilterPorCampo;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Base for Hibernate DAOs. E is the mapped entity and K its identifier type. Every failure is
 * rethrown as HibernateException, so callers only deal with one unchecked type.
 */
public abstract class AbstractDao<E extends Serializable, K extends Serializable> {
	
	@Resource(name = "interSessionFactory")
	private SessionFactory sessionFactory;
		
	protected Session getSession() {
		// Uses the session bound to the current context, so each call must run inside an active
		// transaction or session scope.
		return sessionFactory.getCurrentSession();

	}

	//******************* Métodos CRUD **************************************
	
	/**
	 * Obtiene el objeto correspondiente a la clave
	 */
	@SuppressWarnings("unchecked")
	public E getEntity(K id) {
		E entity = null;
		try {
			// Returns null when no row has this id.
			entity = (E) getSession().get(getEntityClass(), id);
		} catch (Exception e) {			
			throw new HibernateException(e);
		}
		
		return entity;
	}

	/**
	 * Inserta el objeto indicado
	 */
	@SuppressWarnings("unchecked")
	public K insertEntity(E entity) {
		try {
		Session session = getSession();
			// save returns the generated identifier, cast here to K.
			return (K) session.save(entity);
		} catch (Exception e) {			
			throw new HibernateException(e);
		}		
	}
	
	/**
	 * Actualiza el objeto indicado
	 */
	public void updateEntity(E entity) {
		try {
			Session session = getSession();
			// merge copies the state onto the persistent instance. The object passed in does not
			// become attached to the session.
			session.merge(entity);
		} catch (Exception e) {			
			throw new HibernateException(e);
		}		
	}
	
	/**
	 * Inserta o actualiza el objeto indicado
	 */
	public int saveOrUpdateEntity(E entity) {		
		try {
			Session session = getSession();			
			session.saveOrUpdate(entity);	
			// Always 1 on success; failures throw instead of returning a count.
			return(1);
		} catch (Exception e) {
			throw new HibernateException(e);
		}
	}
	
	/**
	 * Borra el objeto correspondiente a la clave indicada
	 */
	@SuppressWarnings("unchecked")
	public void deleteEntity(K id) {
		try {
			Session session = getSession();
			E entity = (E) session.get(getEntityClass(), id);
			session.delete(entity);
		} catch (Exception e) {			
			throw new HibernateException(e);
		}		
	}
	
	//******************** Métodos de búsqueda *************************************
	
	public List<E> searchEntity(E criteria) {
		// Paging values of 0 are passed to createCritera, and the null ordering adds no ORDER BY.
		return searchPaginatorEntity(criteria, null, 0, 0);
	}
	
	@SuppressWarnings("unchecked")
	public List<E> searchPaginatorEntity(E example, List<Ordenamiento> ordenamiento, int firstResult, int maxResults) {
		List<E> result = null;
		try {
			
			//Creamos el criteria para la consulta
			Criteria criteria = createCritera(getSession(), example, firstResult, maxResults);
			addOrder(ordenamiento, criteria);
			result = criteria.list();
		} catch (Exception e) {			
			throw new HibernateException(e);
		}
		
		return result;
	}
	
	public Long countEntitySearch(E example) {		
		try {			
			//Obtenemos el criteria de la búsqueda
			Criteria criteria = createCritera(getSession(), example, 0, 0);
			//Añadimos una proyección que cuente el número de registros
			criteria.setProjection(Projections.rowCount());						
			// The row-count projection yields a single value.
			return (Long)criteria.uniqueResult();
		} catch (Exception e) {			
			throw new HibernateException(e);
		}	
	}
	
	@SuppressWarnings("unchecked")
	public List<E> searchParamsEntity(Map<FilterPorCampo, Object> params, List<Ordenamiento> ordenamiento, int firstResult, int maxResults) {
		//Creamos el Criteria para la consulta
		Criteria criteria = getSession().createCriteria(getEntityClass());
		//Añadimos los filtros
		addFilters(params, criteria);
		//Añadimos un orden para la consulta
		addOrder(ordenamiento, criteria);
		//Establecemos el intervalo de registros
		if(maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		return criteria.list();
	}

	public Long countSearchParams(Map<FilterPorCampo, Object> params) {
		//Creamos el Criteria para la consulta
		Criteria criteria = getSession().createCriteria(getEntityClass());
		//Establecemos la proyección que cuenta el número de entradas		
		criteria.setProjection(Projections.rowCount());
		//Añadimos los filtros
		addFilters(params, criteria);
		//Realizamos la consulta
		return (Long)criteria.uniqueResult();
	}
		
	/**
	 * longValue keeps only the low 64 bits, so values outside the long range wrap. A null list or
	 * a null element throws NullPointerException.
	 */
	public List<Long> bigIntegerlToLong(List<BigInteger> listBigInteger){
		List<Long> result = new ArrayList<Long>();
		for(BigInteger reg : listBigInteger) {
			result.add(reg.longValue());
		}		
		return result;
	}
	
	/**
	 * Any fraction is dropped, and values outside the long range lose their high bits.
	 */
	public List<Long> bigDecimalToLong(List<BigDecimal> listBigDecimal){
		List<Long> result = new ArrayList<Long>();
		for(BigDecimal reg : listBigDecimal) {
			result.add(reg.longValue());
		}		
		return result;
	}
	
	/**
	 * Añade las ordenaciones indicadas al objeto Criteria
	 */
	protected void addOrder(List<Ordenamiento> ordenamiento, Criteria criteria) {
		// The first entry is the primary sort. Any order other than "asc" (case ignored),
		// including null, sorts descending.
		if(ordenamiento != null) { 
			for(Ordenamiento data : ordenamiento) {
				Order order;
				if("asc".equalsIgnoreCase(data.getOrden())) {
					order = Order.asc(data.getCampo().getNombreCampo());
				}else {
					order = Order.desc(data.getCampo().getNombreCampo());
				}
				criteria.addOrder(order);
			}
		}		
	}
	
	/**
	 * params must not be null. The filters are combined with AND. Entries whose value does not fit
	 * their filter type give no criterion and are skipped, so that filter is silently left out.
	 */
	protected void addFilters(Map<FilterPorCampo, Object> params, Criteria criteria) {
		Iterator<Map.Entry<FilterPorCampo, Object>> iter = params.entrySet().iterator();
		while(iter.hasNext()) {
			Map.Entry<FilterPorCampo, Object> entry = iter.next();
			Criterion criterio = createCriterion(entry.getKey(), entry.getValue());
			if(criterio != null) {
				criteria.add(criterio);
			}
		}
	}
	
	protected Criterion createCriterion(FilterPorCampo key, Object valor ) {
		Criterion filter = null;
		switch(key.getTipoFiltro()) {
			// Needs an array with at least two elements, and extra elements are ignored. between
			// is inclusive at both ends.
			case ENTRE:	//Establecemos el intervalo [valor1, valor2]
				if(valor instanceof Object[] && ((Object[])valor).length >= 2) {
					filter = Restrictions.between(key.getNombreCampo(), ((Object[]) valor)[0], ((Object[]) valor)[1]);
				}
				break;
			// Case-insensitive. For example, "abc" matches "abc%". Non-String values add no
			// filter.
			case EMPIEZA: //Añadimos un filtro de que empiece por la cadena indicada
				if(valor instanceof String) {
					filter = Restrictions.ilike(key.getNombreCampo(), (String) valor, MatchMode.START);
				}
				break;
			// Case-insensitive. For example, "abc" matches "%abc%".
			case CONTIENE: //Añadimos un filtro para el campo que contenga la cadena indicada
				if(valor instanceof String) {
					filter = Restrictions.ilike(key.getNombreCampo(), (String) valor, MatchMode.ANYWHERE);
				}
				break;
			
			// Strict comparison. The value is not type-checked.
			case MAYOR_QUE: //Establecemos el filtro para que sea mayor que el valor indicado
				filter = Restrictions.gt(key.getNombreCampo(), valor);
				break; 
			case MENOR_QUE: //Establecemos el filtro para que sea menor que el valor indicado
				filter = Restrictions.lt(key.getNombreCampo(), valor);
				break;
			case IN:
				// Only a Collection or an array gives a filter; any other value is dropped.
				if(valor instanceof Collection<?>) { //Condición definida mediante una colección
					filter = Restrictions.in(key.getNombreCampo(), (Collection<?>) valor);
				} else if(valor instanceof Object[]) { //Condición definida mediante un array
					filter = Restrictions.in(key.getNombreCampo(), (Object[]) valor);
				}
				break; 
			// Any other filter type falls back to equality.
			default: //Incluimos un filtro para que sea igual al valor indicado
				filter = Restrictions.eq(key.getNombreCampo(), valor);
				break;
		}
		return filter;
	}
	
	protected abstract Criteria createCritera(Session session, E example, int firstResult, int maxResults);
	
	protected abstract Class<E> getEntityClass();

}
