package es.gob.ad.registros.sir.interModel.exceptions;

/**
 * Error al convertir un modelo en su entidad.
 */
public class ConverterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ConverterException(Throwable cause) {
		super(cause);
	}
}
