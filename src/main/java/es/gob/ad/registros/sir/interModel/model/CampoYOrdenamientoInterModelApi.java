package es.gob.ad.registros.sir.interModel.model;

import es.gob.ad.registros.sir.interModel.dao.enums.Campo;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

/**
 * Campo y sentido de ordenación que reciben las búsquedas del API.
 */
public class CampoYOrdenamientoInterModelApi extends Ordenamiento<Campo> {

	public CampoYOrdenamientoInterModelApi(Campo campo, String orden) {
		super(campo, orden);
	}
}
