package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.OficinasDIR3Entity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de las oficinas del DIR3.
 *
 */
@Repository("oficinasDIR3Dao")
public class OficinasDIR3Dao extends OficinasDIR3AbstractDao<OficinasDIR3Entity> {

	@Override
	protected Class<OficinasDIR3Entity> getEntityClass() {
		return OficinasDIR3Entity.class;
	}

	@Override
	protected Class<OficinasDIR3> getModelClass() {
		return OficinasDIR3.class;
	}

	/**
	 * When maxResults is zero or less, paging is skipped and firstResult is ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final OficinasDIR3Entity example, final int firstResult,
			final int maxResults) {
		final Criteria myCriteria = session.createCriteria(example.getClass());

		if (maxResults > 0) {
			myCriteria.setFirstResult(firstResult);
			myCriteria.setMaxResults(maxResults);
		}
		myCriteria.add(Example.create(example));
		return myCriteria;
	}
}
