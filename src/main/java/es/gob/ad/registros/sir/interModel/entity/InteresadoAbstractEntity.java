package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Interesado;

import javax.persistence.MappedSuperclass;

/**
 * Base de las entidades de interesado. La clave y el asiento los mapea la entidad concreta.
 */
@MappedSuperclass
public abstract class InteresadoAbstractEntity extends Interesado {
}
