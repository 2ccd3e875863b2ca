package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatProvinciaEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de las provincias del DIR3.
 *
 */
@Repository("catProvinciaDao")
public class CatProvinciaDao extends CatProvinciaAbstractDao<CatProvinciaEntity> {

	@Override
	protected Class<CatProvinciaEntity> getEntityClass() {
		return CatProvinciaEntity.class;
	}

	@Override
	protected Class<CatProvincia> getModelClass() {
		return CatProvincia.class;
	}

	/**
	 * When maxResults is zero or less, paging is skipped and firstResult is ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final CatProvinciaEntity example, final int firstResult,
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
