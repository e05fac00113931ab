/*
 * Tests a page that sets one column to a given value on the rows of one policy that also match one
 * more column condition. start() clears leftovers through CLEAN, seeds a user and two policies
 * (PJ30A02 with two item-kind rows) and signs in. update() builds the page request and one() reads
 * a single value back, so each step checks both the page message and the stored rows.
 */
package com.sylarix.longrise.services;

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

/** A column of a policy's rows set for the accident platforms (ImportPrpallParamService.updatePL), through longrise/UIImportPrpallParam.jsp. */
public class ImportPrpallParamServiceTest {
    /**
     * start() and clean() share these deletes, so a run aborted before clean() does not block the
     * next one's inserts.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ30%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ30%'", "DELETE FROM PrpDuser WHERE UserCode = 'J3001'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql(CLEAN);
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J3001', 'Clerk', '41013000')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, InsuredName, ClaimTimes) VALUES ('PJ30A01', '0507', '41013000', 'Acme', 0)",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, InsuredName, ClaimTimes) VALUES ('PJ30A02', '0507', '41013000', 'Bolt', 0)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Premium) VALUES ('PJ30A02', '0507', 1, 'A', 900)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Premium) VALUES ('PJ30A02', '0507', 2, 'B', 300)");
        WebApp.signIn("J3001", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    @Test
    public void aColumnIsSetOnlyOnThePolicyRowsTheConditionSelects() throws Exception {
        // RiskCode 0507 matches both policies, so only the PolicyNo limits the change to PJ30A01.
        String page = update("PrpCmain", "InsuredName", "Acme Ltd", "PJ30A01", "RiskCode", "0507");
        assertTrue(page, page.contains("message: 运行成功！"));
        assertEquals("Acme Ltd", one("SELECT InsuredName FROM PrpCmain WHERE PolicyNo = 'PJ30A01'"));
        assertEquals("Bolt", one("SELECT InsuredName FROM PrpCmain WHERE PolicyNo = 'PJ30A02'"));

        // Only item kind 2 of PJ30A02 matches, so kind 1 keeps "A".
        page = update("PrpCitemKind", "KindCode", "B1", "PJ30A02", "ItemKindNo", "2");
        assertTrue(page, page.contains("message: 运行成功！"));
        assertEquals("A B1", one("SELECT GROUP_CONCAT(KindCode ORDER BY ItemKindNo SEPARATOR ' ') FROM PrpCitemKind WHERE PolicyNo = 'PJ30A02'"));

        // PJ30A02 has RiskCode 0507, so the condition 0301 selects no row: the page reports
        // nothing found and the name stays "Bolt".
        page = update("PrpCmain", "InsuredName", "Nobody", "PJ30A02", "RiskCode", "0301");
        assertTrue(page, page.contains("message: 修改的数据未查询到!"));
        assertEquals("Bolt", one("SELECT InsuredName FROM PrpCmain WHERE PolicyNo = 'PJ30A02'"));
    }

    private static String update(String table, String column, String value, String policyNo, String column1, String value1)
            throws Exception {
        // Only the new value is URL-encoded (the space in "Acme Ltd" becomes "+"); every other
        // argument goes into the URL as given.
        return WebApp.body(WebApp.get("/longrise/UIImportPrpallParam.jsp?TableName=" + table + "&Columns=" + column + "&ColumnsValue="
            + URLEncoder.encode(value, "UTF-8") + "&PolicyNo=" + policyNo + "&Columns1=" + column1 + "&ColumnsValue1=" + value1));
    }

    private static void sql(String... statements) throws Exception {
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

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            // Returns null when the query finds no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }
}
