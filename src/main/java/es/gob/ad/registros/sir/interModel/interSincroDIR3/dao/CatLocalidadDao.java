package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatLocalidadEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de las localidades del DIR3.
 *
 */
@Repository("catLocalidadDao")
public class CatLocalidadDao extends CatLocalidadAbstractDao<CatLocalidadEntity> {

	@Override
	protected Class<CatLocalidadEntity> getEntityClass() {
		return CatLocalidadEntity.class;
	}

	@Override
	protected Class<CatLocalidad> getModelClass() {
		return CatLocalidad.class;
	}

	/**
	 * When maxResults is zero or less, paging is skipped and firstResult is ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final CatLocalidadEntity example, final int firstResult,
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
