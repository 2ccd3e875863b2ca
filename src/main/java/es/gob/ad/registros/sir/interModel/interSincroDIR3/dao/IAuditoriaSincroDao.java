/*
 * Declares the reads on AuditoriaSincro records: a Date looked up by a table name, one record
 * looked up by a table name, and a filtered list with paging and ordering.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;

import java.util.Date;
import java.util.List;

/**
 * Acceso a la auditoría de la sincronización del DIR3.
 */
public interface IAuditoriaSincroDao {

	Date getUltimaEjecucionCorrecta(String tablaASincronizar);

	AuditoriaSincro getCheckSum(String tabla);

	/**
	 * firstResult and maxResults select the page, and ordenamiento lists the fields and the
	 * direction to sort them by.
	 */
	List<AuditoriaSincro> findAuditoriaSincroByFiltro(AuditoriaSincro filtroAuditoriaSincro, int firstResult,
			int maxResults, List<CampoYOrdenamientoInterModelApi> ordenamiento);
}
