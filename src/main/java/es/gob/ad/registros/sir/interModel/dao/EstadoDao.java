/*
 * Reads Estado rows through Hibernate with String keys, registered as the Spring repository bean
 * "estadoDao".
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.entity.EstadoEntity;
import es.gob.ad.registros.sir.interModel.model.Estado;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de Estados.
 *
 */
@Repository("estadoDao")
public class EstadoDao extends AbstractDaoModel<Estado, EstadoEntity, String>
		implements IEstadoDao {

	@Override
	protected Class<EstadoEntity> getEntityClass() {
		return EstadoEntity.class;
	}

	@Override
	protected Class<Estado> getModelClass() {
		return Estado.class;
	}

	/**
	 * Builds a query by example on the example's runtime class; Example.create matches the
	 * example's non-null property values. Paging is set only when maxResults is positive, so 0
	 * returns all matches and firstResult is then ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final EstadoEntity example, final int firstResult,
			final int maxResults) {
		final Criteria myCriteria = session.createCriteria(example.getClass());

		if (maxResults > 0) {
			myCriteria.setFirstResult(firstResult);
			myCriteria.setMaxResults(maxResults);
		}
		myCriteria.add(Example.create(example));
		return myCriteria;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Estado> getEstados() {
		try {
			final Criteria criteria = this.getSession().createCriteria(
					this.getEntityClass());
			// Loads every state row with no filter or order; any failure is rethrown as
			// HibernateException.
			return criteria.list();
		} catch (final Exception e) {
			throw new HibernateException("No se ha podido recuperar los Estados", e);
		}
	}

}
