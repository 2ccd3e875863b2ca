package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.entity.MensajeControlEntity;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de mensajes de control.
 *
 */
@Repository("mensajeControlDao")
public class MensajeControlDao extends MensajeControlAbstractDao<MensajeControlEntity> {

	@Override
	protected Class<MensajeControlEntity> getEntityClass() {
		return MensajeControlEntity.class;
	}

	/**
	 * When maxResults is zero or less, paging is skipped and firstResult is ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final MensajeControlEntity example, final int firstResult,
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
