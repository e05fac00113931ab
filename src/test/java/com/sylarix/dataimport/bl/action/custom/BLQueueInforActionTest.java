/*
 * Tests the data-import queue page, dataimport/UIQueueInfor.jsp, over HTTP. start() clears and
 * seeds one prepared import with its uploaded file and log row, then signs in only if the page
 * redirects. The test queues two tables and checks that a repeat is refused, then lists the queue
 * by status. All rows share the IMP1654 prefix, which the CLEAN statements remove before and after
 * the class.
 */
package com.sylarix.dataimport.bl.action.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The data-import queue through dataimport/UIQueueInfor.jsp: an import queued once, listed with its files and logs. */
public class BLQueueInforActionTest {
    /**
     * Run both before and after the class. Rows left by an earlier run therefore cannot make the
     * queue refuse IMP16541 or change the count of 2 checked at the end.
     */
    private static final String[] CLEAN = {"DELETE FROM QueueInfor WHERE TableName LIKE 'IMP1654%'",
        "DELETE FROM PreimportBaseInfor WHERE TableName LIKE 'IMP1654%'", "DELETE FROM UploadFileInfor WHERE TableName LIKE 'IMP1654%'",
        "DELETE FROM LogFileInfor WHERE TableName LIKE 'IMP1654%'", "DELETE FROM PrpDuser WHERE UserCode = 'J1655'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1655', 'Importer', '31655000')",
            "INSERT INTO PreimportBaseInfor (TableName, Descript, HandlerCode, Status) VALUES ('IMP16541', 'Farmers 2039', 'J1655', '2')",
            "INSERT INTO UploadFileInfor (SerialNo, TableName, OriginalFileName, ImportResult) VALUES (1, 'IMP16541', 'farmers.xls', 'OK')",
            "INSERT INTO LogFileInfor (SerialNo, TableName, FileName, ReadCount, RefuseCount) VALUES (1, 'IMP16541', 'farmers.log', 120, 3)");
        // A 302 means the page redirected to sign-in. The class signs in only then and keeps any
        // session already open.
        if (WebApp.get("/dataimport/UIQueueInfor.jsp?TaskStatus=9").getResponseCode() == 302) {
            WebApp.signIn("J1655", "/dataimport/UIQueueInfor.jsp?TaskStatus=9");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void anImportIsQueuedOnceAndListedWithItsFilesAndLogs() throws Exception {
        // TaskStatus=0 with a TableName queues that table. The page also lists the
        // PreimportBaseInfor, UploadFileInfor and LogFileInfor rows seeded for it.
        String page = WebApp.body(WebApp.get("/dataimport/UIQueueInfor.jsp?TableName=IMP16541&TaskStatus=0"));
        assertTrue(page, page.contains("queued IMP16541 | 0 | Farmers 2039 | J1655 | 2") && page.contains("file farmers.xls | OK")
            && page.contains("log farmers.log | read 120 | refused 3"));
        // IMP16542 has no PreimportBaseInfor row but is still queued, with "no import" in place of
        // its details.
        page = WebApp.body(WebApp.get("/dataimport/UIQueueInfor.jsp?TableName=IMP16542&TaskStatus=0"));
        assertTrue(page, page.contains("queued IMP16542 | 0 | no import"));
        // a table already in the queue is refused
        page = WebApp.body(WebApp.get("/dataimport/UIQueueInfor.jsp?TableName=IMP16541&TaskStatus=0"));
        assertTrue(page, page.contains("Error"));
        // Moves IMP16542 to status 1 directly in the database. Listing by TaskStatus=1 must then
        // show it and leave out IMP16541, which stays at 0.
        run("UPDATE QueueInfor SET TaskStatus = '1' WHERE TableName = 'IMP16542'");
        page = WebApp.body(WebApp.get("/dataimport/UIQueueInfor.jsp?TaskStatus=1"));
        assertTrue(page, page.contains("queued IMP16542") && !page.contains("IMP16541"));
        // Two rows prove the refused second request for IMP16541 added nothing.
        assertEquals(2, count());
    }

    /**
     * COUNT(*) always returns one row, so rs.next() is not checked.
     */
    private static int count() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            java.sql.ResultSet rs = dbPool.query("SELECT COUNT(*) FROM QueueInfor WHERE TableName LIKE 'IMP1654%'");
            rs.next();
            return rs.getInt(1);
        } finally {
            dbPool.close();
        }
    }

    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
