/*
 * Exposes the entity DAO through the model type. Each model argument goes through modelToEntity,
 * which converts it to the entity class, before reaching the matching AbstractDao operation.
 * Entity results come back as the model type with no copy, which holds because E extends M. get
 * returns the loaded entity itself, and searchParams passes its filter map on without converting
 * anything. Subclasses supply getModelClass, and getEntityClass comes from AbstractDao.
 */
package es.gob.ad.registros.sir.interModel.dao.base;

import es.gob.ad.registros.sir.interModel.dao.enums.FilterPorCampo;
import es.gob.ad.registros.sir.interModel.exceptions.ConverterException;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.ConvertUtils;

public abstract class AbstractDaoModel<M extends Serializable, E extends M, K extends Serializable> extends AbstractDao<E, K> {
	
	public M get(K id){
		return getEntity(id);
	}

	public K insert(M model){
		return insertEntity(modelToEntity(model));
	}

	public void update(M model){
		updateEntity(modelToEntity(model));
	}
	
	public void delete(K id){
		deleteEntity(id);
	}

	public List<M> search(M pCriteria){
		List<E> listEntity = searchEntity(modelToEntity(pCriteria));
		// List<E> cannot be cast to List<M> directly, so the cast goes through the raw List type.
		// Each element is an E and therefore already an M.
		return (List<M>) (List) listEntity;
	}

	public List<M> searchPaginator(M pCriteria, List<Ordenamiento> ordenamiento, int firstResult, int maxResults){
		List<E> listEntity = searchPaginatorEntity(modelToEntity(pCriteria), ordenamiento, firstResult, maxResults);
		return (List<M>) (List) listEntity;
	}

	public Long countSearch(M pCriteria){
		return countEntitySearch(modelToEntity(pCriteria));
	}
	
	public int saveOrUpdate(M model){
		return saveOrUpdateEntity(modelToEntity(model));
	}
	
	public List<M> searchParams(Map<FilterPorCampo, Object> params, List<Ordenamiento> ordenamiento, int firstResult, int maxResults){
		return (List<M>) (List) searchParamsEntity(params, ordenamiento, firstResult, maxResults);
	}
	
	protected M entityToModel(E entity){
		return (M) ConvertUtils.convert(entity, getModelClass());
	}
	
	@SuppressWarnings("unchecked")
	public E modelToEntity(M model) throws ConverterException {
		E entity;
		// Any exception thrown during conversion is rethrown as ConverterException. Insert,
		// update, search, count and saveOrUpdate then fail with it before any Session call is
		// made.
		try {
			entity = (E) ModelToEntityUtils.modelToEntity(model, getEntityClass());
		}catch(Exception e){
			throw new ConverterException(e);
		}
		return entity;
	}
	
	protected abstract Class<M> getModelClass();
}
