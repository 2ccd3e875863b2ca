package es.gob.ad.registros.sir.interModel.dao.base;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Convierte un modelo en una instancia de su entidad copiando las propiedades. Los valores nulos
 * del modelo siguen siendo nulos en la entidad.
 */
public final class ModelToEntityUtils {

	private ModelToEntityUtils() {
	}

	public static Object modelToEntity(Object model, Class<?> entityClass) throws Exception {
		Object entity = entityClass.newInstance();
		PropertyUtils.copyProperties(entity, model);
		return entity;
	}
}
