package com.sylarix.test;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/** The tests' own statements on the application's database (the data source DDCCDATASOURCE). */
public final class Db {
    private Db() {
    }

    /**
     * Runs the statements in order on one pool, which is closed even when a statement throws;
     * those before the failing one stay applied.
     */
    public static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            dbPool.close();
        }
    }

    /** The first column of each row found, each followed by "|". */
    public static String rows(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            StringBuilder found = new StringBuilder();
            ResultSet rs = dbPool.query(query);
            while (rs.next()) {
                // A null column is appended as the text "null", so it reads as "null|".
                found.append(rs.getString(1)).append('|');
            }
            return found.toString();
        } finally {
            dbPool.close();
        }
    }
}
