package es.gob.ad.registros.sir.interModel.entity;

import es.gob.ad.registros.sir.interModel.model.Oficina;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Columnas de IN_OFICINA comunes a las entidades de oficina.
 */
@MappedSuperclass
public abstract class OficinaAbstractEntity extends Oficina {

	@Column(name = "IT_BORRADO", length = 1)
	public Character getItBorrado() {
		return itBorrado;
	}
}
