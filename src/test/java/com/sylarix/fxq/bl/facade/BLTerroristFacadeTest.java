/*
 * Tests the anti-terrorism list page, fxq/UITerrorist.jsp, over HTTP against the
 * fxqdb.cc_terrorist table. start() empties the table, seeds a compliance user and one entry that
 * is not valid, and signs in only on a redirect. The test adds two entries, expects them under the
 * codes following the seeded one, and looks entries up by name or identity number. The seeded
 * entry with ValidStatus '0' is expected never to be found.
 */
package com.sylarix.fxq.bl.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The anti-terrorism list (fxqdb.cc_terrorist) through fxq/UITerrorist.jsp: entries added under the next code, looked up. */
public class BLTerroristFacadeTest {
    /**
     * Empties the whole cc_terrorist table, not only this test's rows. The expected codes
     * 0000000008 and 0000000009 depend on the seeded 0000000007 being the only row.
     */
    private static final String[] CLEAN = {"DELETE FROM fxqdb.cc_terrorist", "DELETE FROM PrpDuser WHERE UserCode = 'J1654'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1654', 'Compliance', '31654000')",
            "INSERT INTO fxqdb.cc_terrorist (TerroristCode, TerroristCName, IdentifyNumber, ValidStatus)"
                + " VALUES ('0000000007', 'Old entry', 'X99', '0')");
        // The lookup with Name=none is used only to see whether the page redirects to sign-in.
        if (WebApp.get("/fxq/UITerrorist.jsp?Name=none").getResponseCode() == 302) {
            WebApp.signIn("J1654", "/fxq/UITerrorist.jsp?Name=none");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void entriesAreAddedUnderTheNextCodeAndFoundByNameOrIdentity() throws Exception {
        // Names are URL-encoded as UTF-8 so the Chinese characters arrive intact. The same request
        // adds the entry and searches by Name, here a part of the added name, so the page shows
        // one match.
        String added = get("/fxq/UITerrorist.jsp?TerroristCName=" + URLEncoder.encode("张三丰", "UTF-8")
            + "&TerroristEName=Zhang&EntryIdentifyNumber=A1654&Name=" + URLEncoder.encode("三丰", "UTF-8"));
        assertTrue(added, added.contains("found: 1") && added.contains("entry 0000000008 | 张三丰 | Zhang | A1654"));
        get("/fxq/UITerrorist.jsp?TerroristCName=Other&EntryIdentifyNumber=B1654&Name=none");
        // Name matches nobody, yet the entry is found through IdentifyNumber B1654. Either field
        // alone is enough for a match.
        String byId = get("/fxq/UITerrorist.jsp?Name=" + URLEncoder.encode("无此人", "UTF-8") + "&IdentifyNumber=B1654");
        assertTrue(byId, byId.contains("found: 1") && byId.contains("entry 0000000009 | Other"));
        // an entry no longer valid is not found
        assertTrue(get("/fxq/UITerrorist.jsp?Name=Old&IdentifyNumber=X99").contains("found: 0"));
        // Three rows: the seeded entry plus the two added, so each add request inserted exactly
        // one row.
        assertEquals("3", value("SELECT COUNT(*) FROM fxqdb.cc_terrorist"));
    }

    private static String get(String path) throws Exception {
        return WebApp.body(WebApp.get(path));
    }

    /**
     * Returns the first column of the first row. The query is assumed to return a row, as COUNT(*)
     * does.
     */
    private static String value(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            return rs.getString(1);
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
