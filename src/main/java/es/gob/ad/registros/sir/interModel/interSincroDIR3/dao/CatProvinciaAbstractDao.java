/*
 * Reads the provincia catalogue, keyed by a String code, through Hibernate Criteria on the entity
 * class from AbstractDaoModel. One method loads every provincia sorted by dsProvincia ascending.
 * The other narrows the set with exact-match filters from a filter object. Failures are logged
 * with their stack trace and rethrown as a ServiceException carrying only a message.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatProvinciaEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.spi.ServiceException;

public abstract class CatProvinciaAbstractDao<E extends CatProvinciaEntity> extends AbstractDaoModel<CatProvincia, E, String> implements ICatProvinciaDao {
	private static Logger logger = Logger.getLogger(CatProvinciaAbstractDao.class);

	/**
	 * No paging is applied, so the full table is read on every call.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CatProvincia> getProvincias(){
		List<CatProvincia> listaProvincias = null;

		try {
			Criteria c = getSession().createCriteria(getEntityClass());
			c.addOrder(Order.asc("dsProvincia"));
			listaProvincias = c.list();
		}catch(Exception e){
            logger.error(e.getMessage(),e);
            throw new ServiceException("Error al obtener los la lista de provincias");
		}
		return listaProvincias;
	}

	/**
	 * A condition is added only when its value and the objects leading to it are non-null and the
	 * string is not empty. An empty filter therefore returns all provincias, unsorted. Conditions
	 * combine with AND and use exact equality, so a partial dsProvincia matches nothing. A null
	 * filter fails inside the try and is rethrown as ServiceException.
	 */
	@SuppressWarnings("unchecked")
	public List<CatProvincia> findCatProvinciaByFiltro(CatProvincia filtroCatProvincia) {

		List<CatProvincia> listaCatProvincia = null;
		try {
			Criteria criteria = getSession().createCriteria(getEntityClass());

			if(filtroCatProvincia.getCdProvincia() != null && !filtroCatProvincia.getCdProvincia().isEmpty()) {
				criteria.add(Restrictions.eq("cdProvincia", filtroCatProvincia.getCdProvincia()));
			}

			if(filtroCatProvincia.getDsProvincia() != null && !filtroCatProvincia.getDsProvincia().isEmpty()) {
				criteria.add(Restrictions.eq("dsProvincia", filtroCatProvincia.getDsProvincia()));
			}

			if(filtroCatProvincia.getCatEstadoEntidad() != null && filtroCatProvincia.getCatEstadoEntidad().getCIdEstadoEntidad() != null && !filtroCatProvincia.getCatEstadoEntidad().getCIdEstadoEntidad().isEmpty()) {
				criteria.add(Restrictions.eq("catEstadoEntidad.CIdEstadoEntidad", filtroCatProvincia.getCatEstadoEntidad().getCIdEstadoEntidad()));
			}

			if(filtroCatProvincia.getCatComunidadAutonoma() != null && filtroCatProvincia.getCatComunidadAutonoma().getCdComunidad() != null && !filtroCatProvincia.getCatComunidadAutonoma().getCdComunidad().isEmpty()) {
				criteria.add(Restrictions.eq("catComunidadAutonoma.cdComunidad", filtroCatProvincia.getCatComunidadAutonoma().getCdComunidad()));
			}

			listaCatProvincia = criteria.list();
		}catch(Exception e){
			logger.error(e.getMessage(),e);
			throw new ServiceException("Error al obtener el listado de Provincias buscado");
		}
		return listaCatProvincia;
	}
}
