/*
 * Composite key for a locality that pairs its code with its province code. equals and hashCode
 * both use the two fields, so the key behaves consistently in hash collections and as an embedded
 * id.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Clave de CatLocalidad: código de la localidad y de su provincia.
 */
public class CatLocalidadId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdLocalidad;

	protected String cdProvincia;

	/**
	 * The no-argument constructor lets JPA create the key before filling in its fields.
	 */
	public CatLocalidadId() {
	}

	public CatLocalidadId(String cdLocalidad, String cdProvincia) {
		this.cdLocalidad = cdLocalidad;
		this.cdProvincia = cdProvincia;
	}

	public String getCdLocalidad() {
		return cdLocalidad;
	}

	public void setCdLocalidad(String cdLocalidad) {
		this.cdLocalidad = cdLocalidad;
	}

	public String getCdProvincia() {
		return cdProvincia;
	}

	public void setCdProvincia(String cdProvincia) {
		this.cdProvincia = cdProvincia;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null. Objects.equals treats two null fields as equal, so two
		// empty keys are equal.
		if (!(obj instanceof CatLocalidadId)) {
			return false;
		}
		CatLocalidadId otro = (CatLocalidadId) obj;
		return Objects.equals(cdLocalidad, otro.cdLocalidad) && Objects.equals(cdProvincia, otro.cdProvincia);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal keys always give the same
		// hash.
		return Objects.hash(cdLocalidad, cdProvincia);
	}
}
