package es.gob.ad.registros.sir.interModel;

import es.gob.ad.registros.sir.interModel.entity.AnexoEntity;
import es.gob.ad.registros.sir.interModel.entity.AsientoEntity;
import es.gob.ad.registros.sir.interModel.entity.EstadoAsientoEntity;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * Datos de prueba de asientos, sus estados y sus anexos, guardados directamente en la sesión.
 */
public abstract class BaseAsientoTest extends BaseDaoTest {

	protected static final long DIA = 24L * 60 * 60 * 1000;

	/** Asiento con ese código de intercambio y fecha de entrada de hace tantos días. */
	protected AsientoEntity asiento(String cdIntercambio, int diasEntrada) {
		AsientoEntity asiento = new AsientoEntity();
		asiento.setCdIntercambio(cdIntercambio);
		asiento.setNuRegistro("REG-" + cdIntercambio);
		asiento.setCdEnRgOrigen("ORIG-" + cdIntercambio);
		asiento.setFeEntrada(haceDias(diasEntrada));
		asiento.setFeRegistro(new Date());
		interSessionFactory.getCurrentSession().save(asiento);
		return asiento;
	}

	/** Estado del asiento en la oficina: no procesado, sin error técnico, enviado y sin reintentos. */
	protected EstadoAsientoEntity estado(Asiento asiento, String cdEstado, String oficina) {
		EstadoAsientoEntity estado = new EstadoAsientoEntity();
		estado.setAsiento(asiento);
		estado.setCdEstado(cdEstado);
		estado.setCdEnRgProcesa(oficina);
		estado.setFeModificacion(new Date());
		estado.setItProcesado('0');
		estado.setItEnvio('0');
		estado.setErrorTecnico('0');
		estado.setNuReintentos(0);
		estado.setCdTpAnotacion("01");
		estado.setCdEnRgOrigen("ORIGEN");
		estado.setCdEnRgDestino("DESTINO");
		estado.setFeEnvio(new Date());
		interSessionFactory.getCurrentSession().save(estado);
		return estado;
	}

	protected void anexo(Asiento asiento, char itContenido) {
		AnexoEntity anexo = new AnexoEntity();
		anexo.setAsiento(asiento);
		anexo.setItContenido(itContenido);
		interSessionFactory.getCurrentSession().save(anexo);
	}

	protected EstadoAsiento releer(EstadoAsientoEntity estado) {
		return (EstadoAsiento) interSessionFactory.getCurrentSession().get(EstadoAsientoEntity.class,
				new EstadoAsientoId(estado.getCdEstadoAsiento()));
	}

	protected static Date haceDias(int dias) {
		return new Date(System.currentTimeMillis() - dias * DIA);
	}

	/** Códigos de intercambio de la lista, en su orden (null si la lista es null). */
	protected static List<String> codigos(Collection<Asiento> asientos) {
		if (asientos == null) {
			return null;
		}
		List<String> codigos = new ArrayList<String>();
		for (Asiento asiento : asientos) {
			codigos.add(asiento.getCdIntercambio());
		}
		return codigos;
	}

	/** Los mismos códigos, ordenados, para las listas que no tienen orden fijo. */
	protected static List<String> ordenados(Collection<Asiento> asientos) {
		return asientos == null ? null : new ArrayList<String>(new TreeSet<String>(codigos(asientos)));
	}
}
