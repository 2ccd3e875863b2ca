package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.AuditoriaSincroEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de la auditoría de la sincronización del DIR3.
 *
 */
@Repository("auditoriaSincroDao")
public class AuditoriaSincroDao extends AuditoriaSincroAbstractDao<AuditoriaSincroEntity> {

	@Override
	protected Class<AuditoriaSincroEntity> getEntityClass() {
		return AuditoriaSincroEntity.class;
	}

	@Override
	protected Class<AuditoriaSincro> getModelClass() {
		return AuditoriaSincro.class;
	}

	/**
	 * When maxResults is zero or less, paging is skipped and firstResult is ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final AuditoriaSincroEntity example, final int firstResult,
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
