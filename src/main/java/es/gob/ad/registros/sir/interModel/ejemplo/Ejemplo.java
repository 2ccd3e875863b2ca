/*
 * Shows the order the DAOs need: build the Spring context from InterModelConfig, get a DAO bean,
 * then do the DAO work inside a transaction run by the configured transaction manager.
 */
package es.gob.ad.registros.sir.interModel.ejemplo;

import es.gob.ad.registros.sir.interModel.config.InterModelConfig;
import es.gob.ad.registros.sir.interModel.dao.EstadoDao;
import es.gob.ad.registros.sir.interModel.model.Estado;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Ejemplo de uso: carga la configuración y, en una transacción, guarda dos estados con EstadoDao y
 * muestra los que devuelve getEstados().
 */
public class Ejemplo {

	public static void main(String[] args) {
		// Try-with-resources closes the context on exit, which destroys its beans, including the
		// SessionFactory.
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(
				InterModelConfig.class)) {
			EstadoDao estadoDao = contexto.getBean(EstadoDao.class);
			// TransactionTemplate commits when the callback returns normally and rolls back on a
			// runtime exception. The two saves and the read therefore share one transaction.
			new TransactionTemplate(contexto.getBean(PlatformTransactionManager.class)).execute(status -> {
				estadoDao.saveOrUpdate(estado("PE", "Pendiente de envío"));
				estadoDao.saveOrUpdate(estado("R", "Recibido"));
				for (Estado estado : estadoDao.getEstados()) {
					System.out.println(estado.getCdEstado() + " - " + estado.getDsEstado());
				}
				return null;
			});
		}
	}

	/**
	 * Builds a plain Estado model rather than an entity, and saveOrUpdate receives that model.
	 */
	private static Estado estado(String cdEstado, String dsEstado) {
		Estado estado = new Estado();
		estado.setCdEstado(cdEstado);
		estado.setDsEstado(dsEstado);
		return estado;
	}
}
