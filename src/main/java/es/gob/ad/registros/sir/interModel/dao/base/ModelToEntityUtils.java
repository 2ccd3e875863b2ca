package es.gob.ad.registros.sir.interModel.dao.base;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.persistence.ManyToOne;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Convierte un modelo en una instancia de su entidad copiando las propiedades. Los valores nulos
 * del modelo siguen siendo nulos en la entidad. El valor de una asociación @ManyToOne que no es ya
 * una instancia de su targetEntity se convierte en ella del mismo modo.
 */
public final class ModelToEntityUtils {

	private ModelToEntityUtils() {
	}

	public static Object modelToEntity(Object model, Class<?> entityClass) throws Exception {
		Object entity = entityClass.newInstance();
		PropertyUtils.copyProperties(entity, model);
		for (PropertyDescriptor propiedad : PropertyUtils.getPropertyDescriptors(entityClass)) {
			Method getter = propiedad.getReadMethod();
			ManyToOne asociacion = getter == null ? null : getter.getAnnotation(ManyToOne.class);
			Object valor = asociacion == null ? null : getter.invoke(entity);
			if (valor != null && !asociacion.targetEntity().isInstance(valor)) {
				PropertyUtils.setProperty(entity, propiedad.getName(), modelToEntity(valor, asociacion.targetEntity()));
			}
		}
		return entity;
	}
}
