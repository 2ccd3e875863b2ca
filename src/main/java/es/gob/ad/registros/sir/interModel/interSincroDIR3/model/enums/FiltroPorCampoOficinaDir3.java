package es.gob.ad.registros.sir.interModel.interSincroDIR3.model.enums;

import es.gob.ad.registros.sir.interModel.dao.enums.Campo;

/**
 * Campos de OficinasDIR3 por los que se ordena la búsqueda de oficinas.
 */
public enum FiltroPorCampoOficinaDir3 implements Campo {
	CODIGO("CIdOficina"),
	NOMBRE("CDnmOficina"),
	TIPO_OFICINA("tipoOficina"),
	UNIDAD_RESPONSABLE("unidadResponsable"),
	CODIGO_POSTAL("codigoPostal");

	private final String nombreCampo;

	private FiltroPorCampoOficinaDir3(String nombreCampo) {
		this.nombreCampo = nombreCampo;
	}

	@Override
	public String getNombreCampo() {
		return nombreCampo;
	}
}
