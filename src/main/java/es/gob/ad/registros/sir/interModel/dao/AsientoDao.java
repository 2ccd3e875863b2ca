package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.ad.registros.sir.interModel.entity.AsientoEntity;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * <b>Description:<b> Clase de la capa de acceso datos encargada de obtener la
 * información necesaria para la manipulación de Asientos.
 *
 */
@Repository("asientoDao")
public class AsientoDao extends AsientoAbstractDao<AsientoEntity> {

	@Override
	protected Class<AsientoEntity> getEntityClass() {
		return AsientoEntity.class;
	}

	/**
	 * When maxResults is zero or less, paging is skipped and firstResult is ignored.
	 */
	@Override
	protected Criteria createCritera(final Session session,
			final AsientoEntity example, final int firstResult,
			final int maxResults) {
		final Criteria myCriteria = session.createCriteria(example.getClass());

		if (maxResults > 0) {
			myCriteria.setFirstResult(firstResult);
			myCriteria.setMaxResults(maxResults);
		}
		myCriteria.add(Example.create(example));
		return myCriteria;
	}

	/**
	 * Claves de los asientos con algún estado cuyo itEnvio es el indicado y cuyos reintentos no
	 * llegan a maxReintentos. Un maxResults de 0 no limita.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List<Long> getCdAsientoPendientes(final int maxResults, final int maxReintentos, final char itEnvio) {
		final StringBuilder query = new StringBuilder();
		query.append("SELECT DISTINCT a.cdAsiento ");
		query.append("  FROM " + this.getEntityClass().getName() + " a ");
		query.append(" INNER JOIN a.estadoAsientos ea ");
		query.append(" WHERE ea.itEnvio = :itEnvio ");
		query.append("   AND ea.nuReintentos < :maxReintentos ");

		final Query q = this.getSession().createQuery(query.toString());
		q.setCharacter("itEnvio", itEnvio);
		q.setInteger("maxReintentos", maxReintentos);

		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		return q.list();
	}

	/**
	 * Claves de los asientos con algún estado pendiente de procesar, en uno de los estados
	 * indicados cuando la lista no es null ni está vacía. Un maxResults de 0 no limita.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected List<Long> getCdAsientoPorProcesar(final int maxResults, final List<String> estados) {
		final boolean filtrarEstados = estados != null && !estados.isEmpty();
		final StringBuilder query = new StringBuilder();
		query.append("SELECT DISTINCT a.cdAsiento ");
		query.append("  FROM " + this.getEntityClass().getName() + " a ");
		query.append(" INNER JOIN a.estadoAsientos ea ");
		query.append(" WHERE ea.itProcesado = :itProcesado ");
		if (filtrarEstados) {
			query.append("   AND ea.cdEstado IN (:estados) ");
		}

		final Query q = this.getSession().createQuery(query.toString());
		q.setCharacter("itProcesado", TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo());
		if (filtrarEstados) {
			q.setParameterList("estados", estados);
		}

		if (maxResults != 0) {
			q.setMaxResults(maxResults);
		}
		return q.list();
	}
}
