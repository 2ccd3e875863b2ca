#!/usr/bin/env bash
# Instala (si falta) y arranca MariaDB en localhost, y crea la base de datos y el usuario
# que nombran los ajustes de src/main/resources/interModel.properties. Puede ejecutarse varias veces.
set -eu
DB=intermodel
USUARIO=intermodel
CLAVE=intermodel

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	mkdir -p /run/mysqld
	chown mysql:mysql /run/mysqld
	(setsid /usr/sbin/mariadbd --user=mysql --bind-address=127.0.0.1 >/tmp/mariadb.log 2>&1 &)
	for i in $(seq 1 60); do
		mariadb-admin ping --silent >/dev/null 2>&1 && break
		sleep 1
	done
	mariadb-admin ping --silent || { cat /tmp/mariadb.log; exit 1; }
fi

mariadb -u root <<SQL
CREATE DATABASE IF NOT EXISTS $DB CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$USUARIO'@'localhost' IDENTIFIED BY '$CLAVE';
CREATE USER IF NOT EXISTS '$USUARIO'@'127.0.0.1' IDENTIFIED BY '$CLAVE';
GRANT ALL PRIVILEGES ON $DB.* TO '$USUARIO'@'localhost';
GRANT ALL PRIVILEGES ON $DB.* TO '$USUARIO'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
echo "MariaDB preparada: base de datos $DB en localhost"
