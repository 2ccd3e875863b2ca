/*
 * Wires the library's persistence into Spring: connection settings are read from
 * interModel.properties, the DataSource feeds the LocalSessionFactoryBean, and the SessionFactory
 * it produces is handed to a Hibernate transaction manager. Component scanning registers the DAO
 * packages, which work through that SessionFactory.
 */
package es.gob.ad.registros.sir.interModel.config;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Configuración de Spring de la librería: la conexión de interModel.properties, la SessionFactory
 * "interSessionFactory" sobre las entidades, su gestor de transacciones y los DAOs.
 */
@Configuration
@EnableTransactionManagement
@PropertySource("classpath:interModel.properties")
@ComponentScan({ "es.gob.ad.registros.sir.interModel.dao", "es.gob.ad.registros.sir.interModel.interSincroDIR3.dao" })
public class InterModelConfig {

	// DriverManagerDataSource opens a new JDBC connection on each request, with no pool.
	// getRequiredProperty throws IllegalStateException when a key is missing, so a missing driver,
	// URL, user or password stops startup.
	@Bean
	public DataSource interDataSource(Environment env) {
		DriverManagerDataSource dataSource = new DriverManagerDataSource();
		dataSource.setDriverClassName(env.getRequiredProperty("jdbc.driver"));
		dataSource.setUrl(env.getRequiredProperty("jdbc.url"));
		dataSource.setUsername(env.getRequiredProperty("jdbc.user"));
		dataSource.setPassword(env.getRequiredProperty("jdbc.password"));
		return dataSource;
	}

	// Spring exposes the product of this factory bean as the SessionFactory named
	// interSessionFactory, which is what transactionManager receives.
	@Bean
	public LocalSessionFactoryBean interSessionFactory(DataSource interDataSource, Environment env) {
		LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
		sessionFactory.setDataSource(interDataSource);
		// Only entities in these two packages are mapped. HQL that names another class, such as
		// AsientoDao's query built from getEntityClass().getName(), fails.
		sessionFactory.setPackagesToScan("es.gob.ad.registros.sir.interModel.entity",
				"es.gob.ad.registros.sir.interModel.interSincroDIR3.entity");
		Properties propiedades = new Properties();
		propiedades.setProperty("hibernate.dialect", env.getRequiredProperty("hibernate.dialect"));
		// Both keys are required and have no default here. hbm2ddl.auto decides what Hibernate
		// does to the schema at startup.
		propiedades.setProperty("hibernate.hbm2ddl.auto", env.getRequiredProperty("hibernate.hbm2ddl.auto"));
		sessionFactory.setHibernateProperties(propiedades);
		return sessionFactory;
	}

	// Ejemplo looks this bean up by type as PlatformTransactionManager, so a second transaction
	// manager bean would make that lookup ambiguous.
	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory interSessionFactory) {
		return new HibernateTransactionManager(interSessionFactory);
	}
}
