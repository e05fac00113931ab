/*
 * Checks DbPool against the data source named by the DDCCDATASOURCE setting, once the web
 * application is running. One test inserts a row inside a transaction, reads it back on the same
 * connection and rolls it back. The other checks that SysConfig and SysConst return the same
 * setting and that SysConfig throws UserException for an unknown key.
 */
package com.sylarix.utility.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;

import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** DbPool opened as the code opens it: the data source named by the settings, bound by jetty-env.xml. */
public class DbPoolTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void writesReadsBackAndRollsBackARow() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Inside the transaction the insert stays uncommitted, so the rollback below can undo
            // it.
            dbPool.beginTransaction();
            dbPool.prepareStatement("INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES (?, ?, ?)");
            dbPool.setString(1, "test");
            dbPool.setString(2, "DbPoolTest");
            dbPool.setString(3, "written");
            assertEquals(1, dbPool.executePreparedUpdate());
            dbPool.closePreparedStatement();
            // The row is read on the same connection before the rollback, so the uncommitted row
            // is visible. NVL turns a null ParamCode into 'x', which never matches the searched
            // code.
            ResultSet rs = dbPool.query("SELECT ParamValue FROM utiplatconfig WHERE SystemCode = 'test' AND NVL(ParamCode, 'x') = 'DbPoolTest'");
            assertTrue(rs.next());
            assertEquals("written", dbPool.getString(rs, "ParamValue"));
            rs.close();
            dbPool.rollbackTransaction();
            // A count of 0 after the rollback shows that the insert was undone.
            assertEquals(0, dbPool.getCount("SELECT COUNT(*) FROM UtiPlatConfig WHERE SystemCode = 'test'"));
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void settingsComeFromTheTableAndTheConfigFile() throws Exception {
        assertEquals("ddccDataSource", SysConfig.getProperty("DDCCDATASOURCE"));
        assertEquals("ddccDataSource", SysConst.getProperty("DDCCDATASOURCE"));
        try {
            SysConfig.getProperty("NO_SUCH_KEY");
            // This line is reached only when no exception was thrown, and the assertion always
            // fails there.
            assertFalse("a missing key is an error", true);
        } catch (com.sylarix.utility.error.UserException expected) {
        }
    }
}
