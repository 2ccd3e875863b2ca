/*
 * Reads the localidad catalogue through Hibernate Criteria on the entity class given by
 * AbstractDaoModel, keyed by the composite CatLocalidadId. One method loads the whole catalogue
 * sorted by dsLocalidad ascending. The other narrows it with exact-match filters taken from a
 * filter object and applies no sort. In both, any failure is logged with its stack trace and
 * rethrown as a ServiceException that holds only a message.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.dao.base.AbstractDaoModel;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.entity.CatLocalidadEntity;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.spi.ServiceException;

public abstract class CatLocalidadAbstractDao<E extends CatLocalidadEntity> extends AbstractDaoModel<CatLocalidad, E, CatLocalidadId> implements ICatLocalidadDao {

    private static Logger logger = Logger.getLogger(CatLocalidadAbstractDao.class);

    /**
     * No paging is applied, so every localidad row is loaded on each call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CatLocalidad> getLocalidades(){

        List<CatLocalidad> listaLocalidades = null;

        try{
            Criteria c = getSession().createCriteria(getEntityClass());
            c.addOrder(Order.asc("dsLocalidad"));
            listaLocalidades = c.list();
        }catch(Exception e){
            logger.error(e.getMessage(),e);
            throw new ServiceException("Error al obtener la lista de localidades");
        }
        return listaLocalidades;
    }

	/**
	 * Each condition is added only when its value and every object on the path to it are non-null
	 * and the string is not empty. A filter with nothing set therefore returns every localidad in
	 * database order. Conditions are combined with AND and compare by exact equality, so a partial
	 * dsLocalidad matches nothing. The filter itself must be non-null, or the call fails inside
	 * the try and surfaces as ServiceException.
	 */
	@SuppressWarnings("unchecked")
	public List<CatLocalidad> findLocalidadByFiltro(CatLocalidad filtroCatLocalidad) {

		List<CatLocalidad> listaCatLocalidad = null;
		try {
			Criteria criteria = getSession().createCriteria(getEntityClass());

			// The composite id is split into two independent checks. Setting only cdProvincia
			// returns all localidades of that province, and both parts together pin at most one
			// row.
			if(filtroCatLocalidad.getId() != null && filtroCatLocalidad.getId().getCdLocalidad() != null && !filtroCatLocalidad.getId().getCdLocalidad().isEmpty()) {
				criteria.add(Restrictions.eq("id.cdLocalidad", filtroCatLocalidad.getId().getCdLocalidad()));
			}

			if(filtroCatLocalidad.getId() != null && filtroCatLocalidad.getId().getCdProvincia()!= null && !filtroCatLocalidad.getId().getCdProvincia().isEmpty()) {
				criteria.add(Restrictions.eq("id.cdProvincia", filtroCatLocalidad.getId().getCdProvincia()));
			}

			if(filtroCatLocalidad.getCatEstadoEntidad() != null && filtroCatLocalidad.getCatEstadoEntidad().getCIdEstadoEntidad() != null && !filtroCatLocalidad.getCatEstadoEntidad().getCIdEstadoEntidad().isEmpty()) {
				criteria.add(Restrictions.eq("catEstadoEntidad.CIdEstadoEntidad", filtroCatLocalidad.getCatEstadoEntidad().getCIdEstadoEntidad()));
			}

			// The province code can arrive both through the id and through catProvincia. When both
			// are set, both equalities apply, so differing codes yield an empty list.
			if(filtroCatLocalidad.getCatProvincia() != null && filtroCatLocalidad.getCatProvincia().getCdProvincia() != null && !filtroCatLocalidad.getCatProvincia().getCdProvincia().isEmpty()) {
				criteria.add(Restrictions.eq("catProvincia.cdProvincia", filtroCatLocalidad.getCatProvincia().getCdProvincia()));
			}

			if(filtroCatLocalidad.getDsLocalidad() != null && !filtroCatLocalidad.getDsLocalidad().isEmpty()) {
				criteria.add(Restrictions.eq("dsLocalidad", filtroCatLocalidad.getDsLocalidad()));
			}

			listaCatLocalidad = criteria.list();
		}catch(Exception e){
			logger.error(e.getMessage(),e);
			throw new ServiceException("Error al obtener el listado de Localidades buscado");
		}
		return listaCatLocalidad;
	}
}
