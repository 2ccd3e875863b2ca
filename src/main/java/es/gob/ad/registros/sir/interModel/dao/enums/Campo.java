package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Campo de una entidad por el que se puede filtrar u ordenar.
 */
public interface Campo {

	/**
	 * @return el nombre de la propiedad de la entidad.
	 */
	String getNombreCampo();
}
