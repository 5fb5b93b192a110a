#!/usr/bin/env bash
# Sets up the database on this machine: starts MariaDB when it is not running yet, then loads
# db/lanronix.sql as the database root (the database, its user db_user and every table).
set -euo pipefail
cd "$(dirname "$0")"
if ! mysqladmin ping > /dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    mysqld_safe > /dev/null 2>&1 &
    for i in $(seq 60); do
        mysqladmin ping > /dev/null 2>&1 && break
        sleep 1
    done
fi
mysql < lanronix.sql
