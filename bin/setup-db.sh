#!/usr/bin/env bash
# Makes the local MariaDB ready for the program: installs and starts it where it is not running,
# then creates the database prpall (and the schemas daaplatform, gyic, fxqdb, sunshine, sunnystat) and loads the schema and settings of src/main/resources/db.
# The given SQL names tables in any case (PrpCmain, PRPCMAIN), so the server folds table names
# (lower_case_table_names=1); the connections run in sql_mode ORACLE with EMPTY_STRING_IS_NULL (see jetty-env.xml),
# and the schema and settings are loaded in the same mode, so a '' loaded is NULL, as Oracle stores it.
set -euo pipefail
cd "$(dirname "$0")/.."
DB=${PRPALL_DB:-prpall}
sql() { mysql -h127.0.0.1 -P3306 -uroot "$@"; }
start() {
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
  start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql --bind-address=127.0.0.1 --lower-case-table-names=1
  for i in $(seq 1 60); do sql -e 'select 1' >/dev/null 2>&1 && return 0; sleep 1; done
  # a fresh install lets root in through the socket only: open TCP for root with an empty password
  mysql -uroot -e "ALTER USER 'root'@'localhost' IDENTIFIED VIA mysql_native_password USING PASSWORD('') OR unix_socket"
}
if ! sql -e 'select 1' >/dev/null 2>&1; then
  if ! [ -x /usr/sbin/mariadbd ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
  fi
  pidof mariadbd >/dev/null && { pkill -x mariadbd; while pidof mariadbd >/dev/null; do sleep 1; done; }
  start
fi
if [ "$(sql -N -e 'select @@lower_case_table_names')" = "0" ]; then
  mysqladmin -h127.0.0.1 -uroot shutdown
  while pidof mariadbd >/dev/null; do sleep 1; done
  start
fi
# the invoice templates (src/main/webapp/template) print the amounts in words in a font with Chinese characters
if ! [ -f /usr/share/fonts/truetype/wqy/wqy-microhei.ttc ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq fonts-wqy-microhei >/dev/null
fi
sql -e "DROP DATABASE IF EXISTS $DB; CREATE DATABASE $DB CHARACTER SET utf8mb4"
# other schemas that the given SQL names as schema.table (tables-schemas.sql creates their tables)
for s in daaplatform gyic fxqdb; do sql -e "DROP DATABASE IF EXISTS $s; CREATE DATABASE $s CHARACTER SET utf8mb4"; done
for f in src/main/resources/db/schema.sql src/main/resources/db/tables.sql src/main/resources/db/tables-*.sql src/main/resources/db/data.sql; do
  if [ -f "$f" ]; then sql --init-command="SET SESSION sql_mode='ORACLE,EMPTY_STRING_IS_NULL'" "$DB" < "$f"; fi
done
# the owners of the tables on the Oracle server, which the given SQL names as schema.table
# (sunshine.PrpNoDutyDrawDetail, sunnystat.StatCmain): here views of the same tables of $DB, so that what one
# statement writes under the plain name the other reads (and updates) under the owner's
for v in sunshine.prpnodutydrawdetail sunshine.fcorepolicy sunshine.prpcitemcar sunnystat.statcmain sunnystat.statcitemkind; do
  sql -e "CREATE DATABASE IF NOT EXISTS ${v%%.*} CHARACTER SET utf8mb4; CREATE OR REPLACE VIEW $v AS SELECT * FROM $DB.${v#*.}"
done
echo "database $DB ready on 127.0.0.1:3306"
