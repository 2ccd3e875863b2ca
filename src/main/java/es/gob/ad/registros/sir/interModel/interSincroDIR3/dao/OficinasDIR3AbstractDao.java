/*
 * Data access for DIR3 offices, generic over the entity subclass, using the session and entity
 * class from AbstractDaoModel. A single office is fetched by its code with an HQL query. The
 * filtered search joins seven catalogue associations through aliases, adds one condition per set
 * filter field, then applies optional paging and caller-given ordering. The one-argument search
 * and the count both delegate to the four-argument search with no paging and no ordering. Search
 * failures are logged and rethrown as ServiceException, while the code lookup lets most query
 * exceptions reach the caller.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.OficinasDIR3Entity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.enums.FiltroPorCampoOficinaDir3;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

import java.util.List;

import javax.persistence.NoResultException;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.spi.ServiceException;
import org.springframework.dao.EmptyResultDataAccessException;

public abstract class OficinasDIR3AbstractDao<E extends OficinasDIR3Entity> extends AbstractDaoModel<OficinasDIR3, E, String> implements IOficinasDIR3Dao {

	private static Logger logger = Logger.getLogger(OficinasDIR3AbstractDao.class);

	/**
	 * uniqueResult returns null when no office has the code, so the caller receives null. The
	 * catch covers only the two listed exception types. Other failures propagate to the caller,
	 * including NonUniqueResultException when several rows share the code.
	 */
	@Override
	public OficinasDIR3 findByCodigo(String codigo) {
		OficinasDIR3 oficinas = null;
		try{
			Query query = this.getSession().createQuery("SELECT o FROM OficinasDIR3Entity o WHERE o.CIdOficina = :codigo");
			query.setParameter("codigo", codigo);
     		oficinas = (OficinasDIR3) query.uniqueResult();
     	} catch (EmptyResultDataAccessException | NoResultException e) {
			oficinas = null;
		}

		return oficinas;
	}

	@Override
	public List<OficinasDIR3> findOficinasDIR3ByFiltro(OficinasDIR3 filtroOficinasDIR3){
		// maxResults 0 disables paging and null skips ordering, so every matching office comes
		// back in database order.
		return findOficinasDIR3ByFiltro(filtroOficinasDIR3, 0,0, null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<OficinasDIR3> findOficinasDIR3ByFiltro(OficinasDIR3 filtroOficinasDIR3, int firstResult, int maxResults, List<Ordenamiento> campoYOrdenamientoInterModelList) {

		List<OficinasDIR3> listaOficinasDIR3 = null;
		try {
			Criteria criteria = getSession().createCriteria(getEntityClass());

			// createAlias uses an inner join by default. As a result, an office with any of these
			// seven associations null is left out of every result, even when no filter touches
			// that association. The alias names equal the property names, so paths such as
			// catTipoVia.CIdTipoVia in filters and orders resolve through these joins.
			criteria.createAlias("catEstadoEntidad", "catEstadoEntidad");
			criteria.createAlias("catNivelAdministracion", "catNivelAdministracion");
			criteria.createAlias("catTipoVia", "catTipoVia");
			criteria.createAlias("catPaisDireccion", "catPaisDireccion");
			criteria.createAlias("catComunidadAutonomaDireccion", "catComunidadAutonomaDireccion");
			criteria.createAlias("catLocalidadDireccion", "catLocalidadDireccion");
			criteria.createAlias("catProvinciaDireccion", "catProvinciaDireccion");
			
			// Each following condition is added only when its value and every object on its path
			// are non-null and non-empty. Conditions are joined with AND.
			if(filtroOficinasDIR3.getCIdOficina() != null && !filtroOficinasDIR3.getCIdOficina().isEmpty()) {
				criteria.add(Restrictions.eq("CIdOficina", filtroOficinasDIR3.getCIdOficina()));
			}

			if(filtroOficinasDIR3.getCDnmOficina() != null && !filtroOficinasDIR3.getCDnmOficina().isEmpty()) {
				// This is the only non-exact filter: a case-insensitive substring match. For
				// example, "regis" matches any name containing "REGIS" in any case. The value is
				// wrapped in % without escaping, so % or _ typed by the caller act as wildcards.
				criteria.add(Restrictions.ilike("CDnmOficina", filtroOficinasDIR3.getCDnmOficina(), MatchMode.ANYWHERE));
			}
			if(filtroOficinasDIR3.getCatEstadoEntidad() != null && filtroOficinasDIR3.getCatEstadoEntidad().getCIdEstadoEntidad() != null && !filtroOficinasDIR3.getCatEstadoEntidad().getCIdEstadoEntidad().isEmpty()) {
				criteria.add(Restrictions.eq("catEstadoEntidad.CIdEstadoEntidad", filtroOficinasDIR3.getCatEstadoEntidad().getCIdEstadoEntidad()));
			}
			if(filtroOficinasDIR3.getCatNivelAdministracion() != null && filtroOficinasDIR3.getCatNivelAdministracion().getcIdNivelAdmin() != null && !filtroOficinasDIR3.getCatNivelAdministracion().getcIdNivelAdmin().isEmpty()) {
				criteria.add(Restrictions.eq("catNivelAdministracion.cIdNivelAdmin", filtroOficinasDIR3.getCatNivelAdministracion().getcIdNivelAdmin()));
			}
			if(filtroOficinasDIR3.getTipoOficina() != null && !filtroOficinasDIR3.getTipoOficina().isEmpty()) {
				criteria.add(Restrictions.eq("tipoOficina", filtroOficinasDIR3.getTipoOficina()));
			}
			if(filtroOficinasDIR3.getUnidadResponsable() != null && !filtroOficinasDIR3.getUnidadResponsable().isEmpty()) {
				criteria.add(Restrictions.eq("unidadResponsable", filtroOficinasDIR3.getUnidadResponsable()));
			}
			if(filtroOficinasDIR3.getOficinaResponsable() != null && !filtroOficinasDIR3.getOficinaResponsable().isEmpty()) {
				criteria.add(Restrictions.eq("oficinaResponsable", filtroOficinasDIR3.getOficinaResponsable()));
			}

			if(filtroOficinasDIR3.getCatTipoVia() != null && filtroOficinasDIR3.getCatTipoVia().getCIdTipoVia() != null && !filtroOficinasDIR3.getCatTipoVia().getCIdTipoVia().isEmpty()) {
				criteria.add(Restrictions.eq("catTipoVia.CIdTipoVia", filtroOficinasDIR3.getCatTipoVia().getCIdTipoVia()));
			}

			if(filtroOficinasDIR3.getNumVia() != null && !filtroOficinasDIR3.getNumVia().isEmpty()) {
				criteria.add(Restrictions.eq("numVia", filtroOficinasDIR3.getNumVia()));
			}

			if(filtroOficinasDIR3.getCodigoPostal() != null && !filtroOficinasDIR3.getCodigoPostal().isEmpty()) {
				criteria.add(Restrictions.eq("codigoPostal", filtroOficinasDIR3.getCodigoPostal()));
			}

			if(filtroOficinasDIR3.getCatPaisDireccion() != null && filtroOficinasDIR3.getCatPaisDireccion().getCdPais() != null && !filtroOficinasDIR3.getCatPaisDireccion().getCdPais().isEmpty()) {
				criteria.add(Restrictions.eq("catPaisDireccion.cdPais", filtroOficinasDIR3.getCatPaisDireccion().getCdPais()));
			}

			if(filtroOficinasDIR3.getCatComunidadAutonomaDireccion() != null && filtroOficinasDIR3.getCatComunidadAutonomaDireccion().getCdComunidad() != null && !filtroOficinasDIR3.getCatComunidadAutonomaDireccion().getCdComunidad().isEmpty()) {
				criteria.add(Restrictions.eq("catComunidadAutonomaDireccion.cdComunidad", filtroOficinasDIR3.getCatComunidadAutonomaDireccion().getCdComunidad()));
			}

			// The localidad code and province code of the composite id are checked separately.
			// Both are needed to single out one localidad.
			if(filtroOficinasDIR3.getCatLocalidadDireccion() != null && filtroOficinasDIR3.getCatLocalidadDireccion().getId() != null && filtroOficinasDIR3.getCatLocalidadDireccion().getId().getCdLocalidad() != null && !filtroOficinasDIR3.getCatLocalidadDireccion().getId().getCdLocalidad().isEmpty()) {
				criteria.add(Restrictions.eq("catLocalidadDireccion.id.cdLocalidad", filtroOficinasDIR3.getCatLocalidadDireccion().getId().getCdLocalidad()));
			}

			if(filtroOficinasDIR3.getCatLocalidadDireccion() != null && filtroOficinasDIR3.getCatLocalidadDireccion().getId() != null && filtroOficinasDIR3.getCatLocalidadDireccion().getId().getCdProvincia() != null && !filtroOficinasDIR3.getCatLocalidadDireccion().getId().getCdProvincia().isEmpty()) {
				criteria.add(Restrictions.eq("catLocalidadDireccion.id.cdProvincia", filtroOficinasDIR3.getCatLocalidadDireccion().getId().getCdProvincia()));
			}

			if(filtroOficinasDIR3.getEntidadGeograficaDireccion() != null && !filtroOficinasDIR3.getEntidadGeograficaDireccion().isEmpty()) {
				criteria.add(Restrictions.eq("entidadGeograficaDireccion", filtroOficinasDIR3.getEntidadGeograficaDireccion()));
			}

			// Paging applies only when maxResults > 0. For example, firstResult 0 with maxResults
			// 25 gives the first 25 rows. Criteria builds paging and ordering into one query, so
			// setting paging before the orders changes nothing.
			if(maxResults > 0){
				criteria.setFirstResult(firstResult);
				criteria.setMaxResults(maxResults);
			}

			if(campoYOrdenamientoInterModelList != null){
				// The raw list is read as Ordenamiento of FiltroPorCampoOficinaDir3.
				// getNombreCampo supplies the property path, which may go through the aliases
				// above. Any case of "asc" sorts ascending, and every other value, null included,
				// sorts descending. Entries are applied in list order.
				for (Ordenamiento<FiltroPorCampoOficinaDir3> data: campoYOrdenamientoInterModelList) {
					Order order = "asc".equalsIgnoreCase(data.getOrden())?
									Order.asc(data.getCampo().getNombreCampo()):
									Order.desc(data.getCampo().getNombreCampo());
                    criteria.addOrder(order);
				}
			}
			listaOficinasDIR3 = criteria.list();
		}catch(Exception e){
			logger.error(e.getMessage(),e);
			// The cause is logged on the line above, and only the message text is passed on.
			throw new ServiceException("Error al obtener el listado de los Contactos de las unidades organicas buscado");
		}
		return listaOficinasDIR3;
	}

	/**
	 * The count is the size of the full unpaged result list, not a database COUNT. It loads every
	 * matching office, and because it passes through the same inner joins, it always agrees with
	 * an unpaged search using the same filter.
	 */
	@Override
	public int getTotalCountOficinasDIR3ByFiltro(OficinasDIR3 filtroOficinasDIR3) {
		return findOficinasDIR3ByFiltro(filtroOficinasDIR3, 0,0, null).size();
	}

}
