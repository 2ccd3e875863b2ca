/*
 * Reads and requeues the control messages of exchanges, stored in the subclass's entity type and
 * returned as MensajeControl models. The retry count nuReintentos drives the flow.
 * findMensajesControlPendientes picks messages up to a retry limit. encolarMCPendientes uses a
 * bulk HQL update to reset messages that reached a given count back to '00'. getMensajeControlNoOK
 * skips messages holding the REINTENTOS_OK value.
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.entity.MensajeControlAbstractEntity;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de mensajes de control.
 *
 */
public abstract class MensajeControlAbstractDao<E extends MensajeControlAbstractEntity> extends
		AbstractDaoModel<MensajeControl, E, Long> implements IMensajeControlDao {

	/**
	 * Propiedad cdIntercambio.
	 */
	protected static final String CD_INTERCAMBIO = "cdIntercambio";

	/**
	 * Propiedad cdTpMensaje.
	 */
	protected static final String CD_TP_MENSAJE = "cdTpMensaje";

	/**
	 * Propiedad nuReintentos.
	 */
	protected static final String NU_REINTENTOS = "nuReintentos";

	/**
	 * This is the retry-count value that getMensajeControlNoOK excludes.
	 */
	protected static final Integer REINTENTOS_OK = 999;

	@Override
	protected Class<MensajeControl> getModelClass() {
		return MensajeControl.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MensajeControl> findAllMensajesControl() {
		try {
			return this.getSession().createCriteria(this.getEntityClass(), "mensajeControl").list();
		} catch (final Exception e) {
			throw new HibernateException(
					"Se ha producido un error al recuperar todos los Mensajes de Control", e);
		}
	}

	@Override
	public void encolarMCPendientes(final int reintentosMaximos, final int cantidadDias,
			final String oficinaOrigen, final String oficinaDestino, final String tipoMensaje,
			final List<String> listaIntercambios) {
		// fechaLimite is now minus cantidadDias calendar days at the current time of day; for
		// example, 30 moves it back 30 days. Only exchanges whose AsientoEntity feRegistro is
		// later than that limit are reset.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.DATE, -cantidadDias);
		final Date fechaLimite = calendar.getTime();

		final StringBuilder query = new StringBuilder();
		query.append("UPDATE " + this.getEntityClass().getName() + " mc ");
		// The bulk update runs directly in the database and bypasses the session, so entities
		// already loaded in this session keep their old nuReintentos.
		query.append("SET mc.nuReintentos = '00' ");
		query.append("WHERE mc.nuReintentos = :reintentosMaximos ");
		query.append(
				"AND mc.cdIntercambio IN (SELECT la.cdIntercambio FROM AsientoEntity la WHERE la.feRegistro > :fechaLimite)");

		// A null filter is left out, meaning any value matches. The same null checks guard the
		// bindings below and must match these, or Hibernate fails on an unbound or unknown
		// parameter.
		if (oficinaOrigen != null) {
			query.append(" AND mc.cdEnRgOrigen = :oficinaOrigen ");
		}

		if (oficinaDestino != null) {
			query.append(" AND mc.cdEnRgDestino = :oficinaDestino ");
		}

		if (tipoMensaje != null) {
			query.append(" AND mc.cdTpMensaje = :tipoMensaje ");
		}

		// listaIntercambios must not be null, since isEmpty is called on it; an empty list applies
		// no exchange filter.
		if (!listaIntercambios.isEmpty()) {
			query.append(" AND mc.cdIntercambio IN (:listaIntercambios) ");
		}

		final Query q = this.getSession().createQuery(query.toString());
		q.setParameter("reintentosMaximos", reintentosMaximos);
		q.setParameter("fechaLimite", fechaLimite);

		if (oficinaOrigen != null) {
			q.setParameter("oficinaOrigen", oficinaOrigen);
		}

		if (oficinaDestino != null) {
			q.setParameter("oficinaDestino", oficinaDestino);
		}

		if (tipoMensaje != null) {
			q.setParameter("tipoMensaje", tipoMensaje);
		}

		if (!listaIntercambios.isEmpty()) {
			q.setParameterList("listaIntercambios", listaIntercambios);
		}
		q.executeUpdate();

		System.out.println("Se han reencolado los registros pendientes");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MensajeControl> findMensajesControlPendientes(final int maxResultsMC,
			final int numMaxMCReintentos) {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			// Keeps only messages whose retry count is at most numMaxMCReintentos, ordered by
			// fewest retries first and then by oldest feEnvio.
			criteria.add(Restrictions.le(NU_REINTENTOS, numMaxMCReintentos));
			criteria.addOrder(Order.asc(NU_REINTENTOS));
			criteria.addOrder(Order.asc("feEnvio"));

			// A value of 0 means no row limit.
			if (maxResultsMC != 0) {
				criteria.setMaxResults(maxResultsMC);
			}

			return criteria.list();
		} catch (final Exception e) {
			throw new HibernateException(
					"Se ha producido un error al recuperar los Mensajes de Control pendientes de envio",
					e);
		}
	}

	public MensajeControl getMensajeControl(final String cdIntercambio, final String cdTpMensaje) {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
			criteria.add(Restrictions.eq(CD_TP_MENSAJE, cdTpMensaje));
			// Returns null when no message matches. More than one match throws, and the catch
			// wraps that exception with the exchange code in the message.
			return (MensajeControl) criteria.uniqueResult();
		} catch (final Exception e) {
			throw new HibernateException(
					"No se ha podido recuperar el MC para ese cdIntercambio " + cdIntercambio, e);
		}
	}

	@Override
	public MensajeControl getMensajeControlNoOK(final String cdIntercambio, final String cdTpMensaje) {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
			criteria.add(Restrictions.eq(CD_TP_MENSAJE, cdTpMensaje));
			// Because REINTENTOS_OK is not null, this is a plain not-equal that skips rows with
			// nuReintentos 999. Under SQL comparison, rows whose nuReintentos is null do not match
			// either.
			criteria.add(Restrictions.neOrIsNotNull(NU_REINTENTOS, REINTENTOS_OK));
			return (MensajeControl) criteria.uniqueResult();
		} catch (final Exception e) {
			throw new HibernateException(
					"No se ha podido recuperar el MC para ese cdIntercambio " + cdIntercambio, e);
		}
	}
}
