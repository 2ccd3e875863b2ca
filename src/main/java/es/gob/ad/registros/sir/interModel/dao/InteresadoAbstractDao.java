/*
 * Finds the interested parties of one exchange with an HQL query over the subclass's entity type,
 * using its fully qualified class name as the entity name. Results come back as Interesado models.
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.entity.InteresadoAbstractEntity;
import es.gob.ad.registros.sir.interModel.model.Interesado;

import java.util.List;

import org.hibernate.Query;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de Interesados.
 *
 */
public abstract class InteresadoAbstractDao<E extends InteresadoAbstractEntity> extends
		AbstractDaoModel<Interesado, E, Long> implements IInteresadoDao {

	@Override
	protected Class<Interesado> getModelClass() {
		return Interesado.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Interesado> getInteresadosByCdIntercambio(String cdIntercambio) {
		final StringBuilder query = new StringBuilder();
		query.append("SELECT interesado ");
		query.append("  FROM " + this.getEntityClass().getName() + " interesado ");
		// The path interesado.asiento.cdIntercambio makes Hibernate join the entry. The exchange
		// code is bound as a named parameter, and no match yields an empty list.
		query.append(" WHERE interesado.asiento.cdIntercambio = :cdIntercambio ");

		Query q = this.getSession().createQuery(query.toString());
		q.setParameter("cdIntercambio", cdIntercambio);

		return q.list();
	}

}
