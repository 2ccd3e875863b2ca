package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * Tipos de criterio que AbstractDao traduce a restricciones de Criteria.
 */
public enum TipoCriterioBusqueda {
	ENTRE,
	EMPIEZA,
	CONTIENE,
	MAYOR_QUE,
	MENOR_QUE,
	IN,
	IGUAL;
}
