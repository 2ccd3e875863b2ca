/*
 * Queries the state records of registry entries (EstadoAsiento) through Hibernate Criteria and
 * HQL, against the entity class the concrete subclass works with. Most lookups filter by the
 * office code cdEnRgProcesa and join the asiento association under the alias "asiento", so dotted
 * paths such as asiento.cdIntercambio resolve. Pending work is selected by itProcesado equal to
 * the PENDIENTE_DE_PROCESAR code, and reception history by the codes in ESTADOS_RECEPCION. Most
 * methods rethrow any failure as a HibernateException with a Spanish message.
 */
package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.entity.EstadoAsientoAbstractEntity;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoId;
import es.gob.ad.registros.sir.interModel.model.EstadoAsientoPendientesProcesar;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

/**
 *
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * informacion necesaria para la manipulacion de Estados de los Asientos.
 *
 */
public abstract class EstadoAsientoAbstractDao<E extends EstadoAsientoAbstractEntity>
		extends AbstractDaoModel<EstadoAsiento, E, EstadoAsientoId> implements IEstadoAsientoDao {

	/** Propiedad asiento */
	protected static final String ASIENTO = "asiento";
	/** Propiedad asiento junto con cdIntercambio */
	protected static final String CD_INTERCAMBIO = "asiento.cdIntercambio";
	/** Propiedad asiento junto con cdAsiento */
	protected static final String CD_ASIENTO = "asiento.cdAsiento";
	/** Propiedad cdEnRgProcesa */
	protected static final String CD_EN_RG_PROCESA = "cdEnRgProcesa";

	/** Propiedad cdEstado */
	protected static final String CD_ESTADO = "cdEstado";
	/** Propiedad itProcesado */
	protected static final String IT_PROCESADO = "itProcesado";

	/** Propiedad cdEstadoAsiento */
	protected static final String CD_ESTADO_ASIENTO = "cdEstadoAsiento";

	/**
	 * Estados de recepción.
	 */
	protected static final String[] ESTADOS_RECEPCION = { TipoEstadoEnum.R.getCodigo(), TipoEstadoEnum.RRE.getCodigo(),
			TipoEstadoEnum.RRCH.getCodigo(), TipoEstadoEnum.PRARE.getCodigo(), TipoEstadoEnum.PRAERCH.getCodigo() };

	/** Propiedad errorTecnico */
	protected static final String ERROR_TECNICO = "errorTecnico";

	@Override
	protected Class<EstadoAsiento> getModelClass() {
		return EstadoAsiento.class;
	}

	/**
	 * Uses the same filters as getEstadosPendientesProcesoPorOficina but expects at most one
	 * match: no rows gives null, one row is returned, and two or more raise an exception. That
	 * duplicate exception is thrown inside the try, so the catch wraps it again, and callers see
	 * the outer message with the duplicate message as its cause.
	 */
	public EstadoAsiento getEstadoPendienteProcesoPorOficina(final String cdIntercambio,
			final String cdEnRgProcesa) {
		EstadoAsiento estadoAsiento = null;

		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			criteria.add(Restrictions.eq(CD_EN_RG_PROCESA, cdEnRgProcesa));
			criteria.add(
					Restrictions.eq(IT_PROCESADO, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo()));
			// Inner-joins the asiento association under the alias "asiento", so the CD_INTERCAMBIO
			// path asiento.cdIntercambio on the next line can be restricted.
			criteria.createAlias(ASIENTO, "asiento");
			criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
			// Repeated root entities are removed from the list in memory, so the size check counts
			// distinct states.
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

			final List<EstadoAsiento> estados = criteria.list();

			if (estados != null && !estados.isEmpty()) {
				if (estados.size() > 1) {
					throw new HibernateException(
							"Existe más de un estado para la oficina '" + cdEnRgProcesa + "' y cdIntercambio '"
									+ cdIntercambio + "'");
				}

				estadoAsiento = estados.get(0);
			}
		} catch (final Exception e) {
			throw new HibernateException("No se ha podido recuperar el anexo", e);
		}

		return estadoAsiento;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String cdIntercambio,
			final String cdEnRgProcesa) {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			criteria.add(Restrictions.eq(CD_EN_RG_PROCESA, cdEnRgProcesa));
			criteria.add(
					Restrictions.eq(IT_PROCESADO, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo()));
			criteria.createAlias(ASIENTO, "asiento");
			criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

			return criteria.list();
		} catch (final Exception e) {
			throw new HibernateException("No se han podido recuperar los estados asientos del intercambio", e);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EstadoAsiento> getEstadosAsiento(final Long cdAsiento, final String cdEnRgProcesa) {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			// Filters on the asiento.cdAsiento path without creating an alias, and returns all
			// states of that entry for the office in no fixed order.
			criteria.add(Restrictions.eq(CD_ASIENTO, cdAsiento));
			criteria.add(Restrictions.eq(CD_EN_RG_PROCESA, cdEnRgProcesa));

			return criteria.list();
		} catch (final Exception e) {
			throw new HibernateException("No se ha podido recuperar el EstadoAsiento para ese cdIntercambio", e);
		}
	}

	@Override
	public EstadoAsiento getEstadoAsientoCdAsientoPEoPRAE(final Long id) {
		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());

			final Criterion isPE = Restrictions.eq(CD_ESTADO, TipoEstadoEnum.PE.getCodigo());
			final Criterion isPRAE = Restrictions.eq(CD_ESTADO, TipoEstadoEnum.PRAE.getCodigo());
			criteria.add(Restrictions.eq(CD_ASIENTO, id));
			// Matches the entry's states whose code is PE or PRAE. uniqueResult gives null when
			// nothing matches and throws when more than one row matches; the catch wraps that
			// exception.
			criteria.add(Restrictions.or(isPE, isPRAE));

			return (EstadoAsiento) criteria.uniqueResult();
		} catch (final Exception e) {
			throw new HibernateException("No se ha podido recuperar el EstadoAsiento para ese cdIntercambio", e);
		}
	}

	public boolean hasEstadoAsientoOficina(final String cdIntercambio, final String cdEnRgProcesa) {
		boolean hasEstados = false;

		try {
			final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
			criteria.add(Restrictions.eq(CD_EN_RG_PROCESA, cdEnRgProcesa));
			criteria.createAlias(ASIENTO, "asiento");
			criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
			// Replaces the entity select with a row count, so uniqueResult yields one Long even
			// when nothing matches. For example, 3 matching states give 3L, intValue 3, and true.
			criteria.setProjection(Projections.rowCount());

			final int count = ((Long) criteria.uniqueResult()).intValue();

			if (count > 0) {
				hasEstados = true;
			}

			return hasEstados;
		} catch (final Exception e) {
			throw new HibernateException("No se ha podido recuperar el anexo", e);
		}
	}

	/**
	 * Among the reception states (ESTADOS_RECEPCION), sorts by descending cdEstadoAsiento and keeps
	 * one row, so the state with the highest key counts as the last one. Returns null when none
	 * match.
	 */
	@Override
	public EstadoAsiento getLastEstadoRecepcionAsiento(final String cdEnRgProcesa, final String cdIntercambio) {

		final Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
		criteria.add(Restrictions.eq(CD_EN_RG_PROCESA, cdEnRgProcesa));
		criteria.createAlias(ASIENTO, "asiento");
		criteria.add(Restrictions.eq(CD_INTERCAMBIO, cdIntercambio));
		criteria.add(Restrictions.in(CD_ESTADO, ESTADOS_RECEPCION));

		// Highest cdEstadoAsiento comes first, and only the first row is fetched, so at most one
		// entity comes back.
		criteria.addOrder(Order.desc(CD_ESTADO_ASIENTO));
		criteria.setFirstResult(0);
		criteria.setMaxResults(1);

		// Each list() call runs the query again: the first call decides whether the result is
		// empty, and the second supplies the row.
		return criteria.list().isEmpty() ? null : (EstadoAsiento) criteria.list().get(0);

	}

	@SuppressWarnings("unchecked")
	@Override
	public List<EstadoAsientoPendientesProcesar> getPendientesProcesar(List<String> oficinas, List<String> estados,
			int numMaxResults) {
		// The pending code is concatenated into the HQL text rather than bound. aliasToBean fills
		// the EstadoAsientoPendientesProcesar properties named by the select aliases estadoAsiento
		// and cdIntercambio.
		StringBuilder hql = new StringBuilder("SELECT ea as estadoAsiento,"
				+ "ea.asiento.cdIntercambio as cdIntercambio " + " FROM " + this.getEntityClass().getName() + " as ea" + " INNER JOIN"
				+ " ea.asiento " + " WHERE ea.itProcesado = " + TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo());
		
		// A null or empty list adds no clause, so that column is not filtered. These conditions
		// and the ones at the binding step must stay identical, because Hibernate fails on a named
		// parameter left unbound or on a value bound to a parameter that the HQL lacks.
		if (estados != null && estados.size() > 0) {
			hql.append(" and ea.cdEstado in (:estados) ");
		}
		if (oficinas != null && oficinas.size() > 0) {
			hql.append(" and ea.cdEnRgProcesa in (:oficinas)");
		}
		Query query = this.getSession().createQuery(hql.toString())
				.setResultTransformer(Transformers.aliasToBean(EstadoAsientoPendientesProcesar.class));

		if (estados != null && estados.size() > 0) {
			query.setParameterList("estados", estados);
		}
		if (oficinas != null && oficinas.size() > 0) {
			query.setParameterList("oficinas", oficinas);
		}

		// Limits the fetched rows to numMaxResults. Errors here propagate unwrapped, unlike most
		// methods in this class.
		return query.setMaxResults(numMaxResults).list();
	}
}
