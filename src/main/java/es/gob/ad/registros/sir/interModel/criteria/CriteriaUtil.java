/*
 * Turns a map of asiento search filters and an optional list of sort fields into Hibernate query
 * conditions, either as Criteria restrictions or as HQL text plus parameter bindings. For the HQL
 * path, the StringBuilder overload builds the clause text first, and then cargarParamDeQuery binds
 * values to the Query created from that text, using the same filter map. Boolean state filters
 * become status codes taken from the tipo enums. Sort entries become Order objects or ORDER BY
 * terms.
 */
package es.gob.ad.registros.sir.interModel.criteria;

import es.gob.ad.registros.sir.interModel.dao.enums.AsientoCampoBusquedaEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoErrorTecnicoEnum;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Stateless holder of static helpers; it keeps no fields beyond the ASC constant.
 */
public class CriteriaUtil {

	/**
	 * Compared case-insensitively with getOrden() in both overloads, so "asc", "ASC" and "Asc" all
	 * sort ascending.
	 */
	public static final String ASC = "asc";

	/**
	 * 
	 * método para construir un criteria para hibernate.
	 * 
	 * @param filtro                              de tipo
	 *                                            Map<AsientoCampoBusquedaEnum,
	 *                                            Object>
	 * @param criteria                            de tipo Criteria
	 * @param campoYOrdenamientoInterModelList    campos y sentido de ordenación
	 */
	@SuppressWarnings("unchecked")
	public static void cargarCriteriaPorFiltroDeAsiento(
			Map<AsientoCampoBusquedaEnum, Object> filtro,
			Criteria criteria, List<CampoYOrdenamientoInterModelApi> campoYOrdenamientoInterModelList) {

		// The Criteria path tests keys with containsKey rather than testing the value, unlike the
		// HQL overload, which skips null values. Property names here come from getDescripcion,
		// while the HQL overload uses getNombreCampo.
		if (filtro.containsKey(AsientoCampoBusquedaEnum.CD_INTERCAMBIO))
			criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.CD_INTERCAMBIO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.CD_INTERCAMBIO)));
		
		if (filtro.containsKey(AsientoCampoBusquedaEnum.NU_REGISTRO))
			criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.NU_REGISTRO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.NU_REGISTRO)));
		
		// The list key filters the CD_INTERCAMBIO property with IN. Its value must be a
		// Collection, or the cast throws ClassCastException.
		if (filtro.containsKey(AsientoCampoBusquedaEnum.CD_INTERCAMBIO_LISTA))
			criteria.add(Restrictions.in(AsientoCampoBusquedaEnum.CD_INTERCAMBIO.getDescripcion(),
					(Collection<String>) filtro.get(AsientoCampoBusquedaEnum.CD_INTERCAMBIO_LISTA)));

		if (filtro.containsKey(AsientoCampoBusquedaEnum.CD_OFICINA_DESTINO))
			criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.CD_OFICINA_DESTINO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.CD_OFICINA_DESTINO)));

		if (filtro.containsKey(AsientoCampoBusquedaEnum.CD_OFICINA_INICIO))
			criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.CD_OFICINA_INICIO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.CD_OFICINA_INICIO)));

		if (filtro.containsKey(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_ENVIO)) {
			// Only Boolean.TRUE selects the pending-send code; FALSE, null, or a String such as
			// "true" all select the sent/registered/received/error code.
			if (Boolean.TRUE.equals(filtro.get(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_ENVIO))) {
				criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_ENVIO.getDescripcion(),
						TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo()));
			} else {
				criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_ENVIO.getDescripcion(),
						TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo()));
			}
		}

		// Same TRUE-versus-anything-else rule: TRUE gives PROCESADO.codigo and any other value
		// gives PENDIENTE_DE_PROCESAR.codigo.
		if (filtro.containsKey(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_PROCESADO)) {
			criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_PROCESADO.getDescripcion(),
					(Boolean.TRUE.equals(filtro.get(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_IT_PROCESADO))
							? TipoAsientoProcesadoEnum.PROCESADO.codigo
							: TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.codigo)));

		}
		if (filtro.containsKey(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_ERROR_TECNICO)) {
			// TRUE gives ERROR_TECNICO and any other value gives NO_ERROR_TENICO.
			if (Boolean.TRUE.equals(filtro.get(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_ERROR_TECNICO))) {
				criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_ERROR_TECNICO.getDescripcion(),
						TipoErrorTecnicoEnum.ERROR_TECNICO.getCodigo()));
			} else {
				criteria.add(Restrictions.eq(AsientoCampoBusquedaEnum.ESTADO_ASIENTOS_ERROR_TECNICO.getDescripcion(),
						TipoErrorTecnicoEnum.NO_ERROR_TENICO.getCodigo()));
			}
		}
		// Both date bounds are inclusive (ge and le on the same FE_ENTRADA property), so supplying
		// START and END gives a closed range, and supplying one leaves the other side open.
		if (filtro.containsKey(AsientoCampoBusquedaEnum.FE_ENTRADA_START))
			criteria.add(Restrictions.ge(AsientoCampoBusquedaEnum.FE_ENTRADA.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.FE_ENTRADA_START)));

		if (filtro.containsKey(AsientoCampoBusquedaEnum.FE_ENTRADA_END))
			criteria.add(Restrictions.le(AsientoCampoBusquedaEnum.FE_ENTRADA.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.FE_ENTRADA_END)));
		// Same inclusive range pattern, applied to the FE_ENVIO property.
		if (filtro.containsKey(AsientoCampoBusquedaEnum.FE_ENVIO_START))
			criteria.add(Restrictions.ge(AsientoCampoBusquedaEnum.FE_ENVIO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.FE_ENVIO_START)));

		if (filtro.containsKey(AsientoCampoBusquedaEnum.FE_ENVIO_END))
			criteria.add(Restrictions.le(AsientoCampoBusquedaEnum.FE_ENVIO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.FE_ENVIO_END)));
		if (filtro.containsKey(AsientoCampoBusquedaEnum.FE_ENVIO_END))
			criteria.add(Restrictions.le(AsientoCampoBusquedaEnum.FE_ENVIO.getDescripcion(),
					filtro.get(AsientoCampoBusquedaEnum.FE_ENVIO_END)));
		// Orders are added in list order, so the first entry is the primary sort key; a null or
		// empty list adds no ordering.
		if (campoYOrdenamientoInterModelList != null && !campoYOrdenamientoInterModelList.isEmpty()) {
			for (CampoYOrdenamientoInterModelApi campoYOrdenamientoInterModelApi : campoYOrdenamientoInterModelList) {
			// Obtener el campo y el orden
	            Order order;
	            // A null orden makes equalsIgnoreCase return false, so it falls to descending.
	            if (ASC.equalsIgnoreCase(campoYOrdenamientoInterModelApi.getOrden())) {
	                order = Order.asc(campoYOrdenamientoInterModelApi.getCampo().getNombreCampo());
	            } else {
	                order = Order.desc(campoYOrdenamientoInterModelApi.getCampo().getNombreCampo());
	            }
	            // Agregar el orden al criteria
	            criteria.addOrder(order);
			}
		}

	}

	/**
	 * Appends one clause per filter key, each starting with "AND ", so hql must already end in a
	 * WHERE with at least one condition and a trailing space. State clauses use the alias
	 * estadoAsientos and the rest use a, so the query must declare both. Placeholder names must
	 * match the ones bound in cargarParamDeQuery, and keys mapped to null add no clause, as they
	 * bind nothing there.
	 */
	public static void cargarCriteriaPorFiltroDeAsiento(
			final Map<AsientoCampoBusquedaEnum, Object> filtro,
			final StringBuilder hql,
			final List<CampoYOrdenamientoInterModelApi> campoYOrdenamientoInterModelList) {

		// Clauses follow the map's key iteration order; since each one is joined with AND, that
		// order does not change which rows match.
		for (final AsientoCampoBusquedaEnum campoBusqueda : filtro.keySet()) {
			final Object valor = filtro.get(campoBusqueda);
			if (valor == null)
				continue;

			switch (campoBusqueda) {
			case CD_INTERCAMBIO:
			case NU_REGISTRO:
			case CD_OFICINA_INICIO:
				// The placeholder is the enum constant's name, for example ":NU_REGISTRO", which
				// is the name cargarParamDeQuery binds with setParameter(campoBusqueda.name()).
				hql.append("AND a.").append(campoBusqueda.getNombreCampo()).append(" = :").append(campoBusqueda.name())
						.append(" ");
				break;
			case CD_INTERCAMBIO_LISTA:
				// The list filter targets the CD_INTERCAMBIO field but uses its own placeholder,
				// ":CD_INTERCAMBIO_LISTA".
				hql.append("AND a.").append(AsientoCampoBusquedaEnum.CD_INTERCAMBIO.getNombreCampo())
						   .append(" IN (:").append(campoBusqueda.name()).append(") ");
				break;
			case CD_OFICINA_DESTINO:
				hql.append("AND ").append(campoBusqueda.getNombreCampo()).append(" = :").append(campoBusqueda.name())
						.append(" ");
				break;
			case ESTADO_ASIENTOS_IT_PROCESADO:
				// These three state clauses use fixed placeholder names (itProcesado,
				// itEnvioPendiente, errorTecnico) that must stay identical to the literal names
				// bound in cargarParamDeQuery.
				hql.append("AND estadoAsientos.itProcesado = :itProcesado ");
				break;
			case ESTADO_ASIENTOS_IT_ENVIO:
				hql.append("AND estadoAsientos.itEnvio = :itEnvioPendiente ");
				break;
			case ESTADO_ASIENTOS_ERROR_TECNICO:
				hql.append("AND estadoAsientos.errorTecnico = :errorTecnico ");
				break;
			case FE_ENTRADA_START:
				// Entry-date bounds are inclusive and read from alias a, while the send-date
				// bounds below read from estadoAsientos.
				hql.append("AND a.feEntrada >= :FE_ENTRADA_START ");
				break;
			case FE_ENTRADA_END:
				hql.append("AND a.feEntrada <= :FE_ENTRADA_END ");
				break;
			case FE_ENVIO_START:
				hql.append("AND estadoAsientos.feEnvio >= :FE_ENVIO_START ");
				break;
			case FE_ENVIO_END:
				hql.append("AND estadoAsientos.feEnvio <= :FE_ENVIO_END ");
				break;
			// Keys not listed add no clause, and cargarParamDeQuery's default binds nothing for
			// them, so both sides stay in step.
			default:
				break;
			}
		}

		// Only "asc" or "desc" (any case) adds a sort term. Any other value is skipped here,
		// whereas the Criteria overload sorts it descending; with no term, no ORDER BY is left.
		if (campoYOrdenamientoInterModelList != null && !campoYOrdenamientoInterModelList.isEmpty()) {
			// Records where ORDER BY starts, so it can be removed if no entry adds a term.
			final int inicioOrden = hql.length();
			hql.append("ORDER BY ");
			for (CampoYOrdenamientoInterModelApi campoYOrdenamientoInterModelApi : campoYOrdenamientoInterModelList) {
				String nombreCampo = campoYOrdenamientoInterModelApi.getCampo().getNombreCampo();
				String orden = campoYOrdenamientoInterModelApi.getOrden();
				
				// Construir la parte de la query de ordenamiento
				if (ASC.equalsIgnoreCase(orden)) {
					// Every sort term is prefixed with "a.", so sort fields must belong to the
					// entity aliased a.
					hql.append("a.").append(nombreCampo).append(" ASC, ");
				} else if ("DESC".equalsIgnoreCase(orden)) {
					hql.append("a.").append(nombreCampo).append(" DESC, ");
				}
			}
			// Eliminar la ultima coma y espacio, o el ORDER BY si no se ha añadido ningún campo
			if (hql.length() == inicioOrden + "ORDER BY ".length()) {
				hql.setLength(inicioOrden);
			} else {
				// Example: entries (feEntrada, "asc") and (x, "desc") build "ORDER BY a.feEntrada
				// ASC, a.x DESC, "; deleting the last two characters and appending a space leaves
				// "ORDER BY a.feEntrada ASC, a.x DESC ".
				hql.delete(hql.length() - 2, hql.length()).append(" ");
			}
		}
	}

	/**
	 * Binds one parameter for each non-null filter value. It must receive the same map that built
	 * the HQL text, so that each placeholder in the query gets exactly one value.
	 */
	public static Query cargarParamDeQuery(final Query query,
            Map<AsientoCampoBusquedaEnum, Object> filtro) {
			
				for (final AsientoCampoBusquedaEnum campoBusqueda : filtro.keySet()) {
					final Object valor = filtro.get(campoBusqueda);
					
					if (valor != null) {
						switch (campoBusqueda) {
			            case CD_INTERCAMBIO:
			            case NU_REGISTRO:
			            case CD_OFICINA_INICIO:
			            case CD_INTERCAMBIO_LISTA:
			            case CD_OFICINA_DESTINO:
			            case FE_ENTRADA_START:
			            case FE_ENTRADA_END:
			            case FE_ENVIO_START:
			            case FE_ENVIO_END:
                            // Values are passed through unconverted; for CD_INTERCAMBIO_LISTA that
                            // means the whole collection.
                            query.setParameter(campoBusqueda.name(), valor);
			                break;

			            case ESTADO_ASIENTOS_IT_PROCESADO:
                            // Same TRUE-versus-anything-else mapping as the Criteria overload, so
                            // both query paths select the same rows for a non-null value.
                            query.setParameter("itProcesado", Boolean.TRUE.equals(valor)
                                    ? TipoAsientoProcesadoEnum.PROCESADO.codigo
                                    : TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.codigo);
			                break;
			               
			            case ESTADO_ASIENTOS_IT_ENVIO:
                            // TRUE binds the pending-send code and any other non-null value binds
                            // the sent/registered/received/error code, matching the Criteria
                            // overload.
                            query.setParameter("itEnvioPendiente", Boolean.TRUE.equals(valor)
                                    ? TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo()
                                    : TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
			                break;

			            case ESTADO_ASIENTOS_ERROR_TECNICO:
                            // TRUE binds ERROR_TECNICO and any other non-null value binds
                            // NO_ERROR_TENICO.
                            query.setParameter("errorTecnico", Boolean.TRUE.equals(valor)
                                    ? TipoErrorTecnicoEnum.ERROR_TECNICO.getCodigo()
                                    : TipoErrorTecnicoEnum.NO_ERROR_TENICO.getCodigo());
			                break;
			            default:
			                break;
			        	}
					}
	            }

		// Returns the same Query instance it received, so the call can be chained.
		return query;
	}

}
