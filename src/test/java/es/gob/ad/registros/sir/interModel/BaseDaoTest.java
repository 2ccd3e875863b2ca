package es.gob.ad.registros.sir.interModel;

import es.gob.ad.registros.sir.interModel.config.InterModelConfig;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base de las pruebas: la configuración de la librería sobre MariaDB, con el esquema creado de
 * nuevo al arrancar y cada prueba en una transacción que se deshace al acabar.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = InterModelConfig.class)
@TestPropertySource(properties = "hibernate.hbm2ddl.auto=create")
@Transactional
public abstract class BaseDaoTest {

	@Autowired
	protected SessionFactory interSessionFactory;

	/** Escribe lo pendiente y vacía la sesión, para que las lecturas vayan a la base de datos. */
	protected Session limpiar() {
		Session session = interSessionFactory.getCurrentSession();
		session.flush();
		session.clear();
		return session;
	}
}
