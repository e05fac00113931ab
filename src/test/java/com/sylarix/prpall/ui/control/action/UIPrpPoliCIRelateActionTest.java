/*
 * Tests the page that links a commercial policy to a compulsory (CI) policy, and the page that
 * returns that policy's car data. Setup seeds a company, a user, two CI policies with consecutive
 * yearly periods, an existing link of PJ7SY1 to PJ7CI0 with Flag 111, and the car of PJ7SY1. clean
 * removes them, child rows before parents. The test reads a picture letter, S or F, and a message
 * from the page, and checks PrpCmainSub through one.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A commercial policy linked to its compulsory (CI) policy, and the car data the link page checks. */
public class UIPrpPoliCIRelateActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017300', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7301', 'Clerk', '32017300')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, StartDate, EndDate, OthFlag) VALUES ('PJ7CI0', '0507', DATE '2025-01-01', DATE '2025-12-31', '000000')",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, StartDate, EndDate, OthFlag) VALUES ('PJ7CI1', '0507', DATE '2026-01-01', DATE '2026-12-31', '000000')",
            "INSERT INTO PrpCmainSub (PolicyNo, MainPolicyNo, Flag, StartDate, EndDate) VALUES ('PJ7SY1', 'PJ7CI0', '111', DATE '2025-01-01', DATE '2025-12-31')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, EngineNo, FrameNo, UseNatureCode, CarKindCode) "
                + "VALUES ('PJ7SY1', '0501', 1, 'SU-A7001', 'E7001', 'F7001', '85', 'A0')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7301", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The PJ7SY prefix also removes the link made for PJ7SY2 during the test.
        sql("DELETE FROM PrpCitemCar WHERE PolicyNo = 'PJ7SY1'", "DELETE FROM PrpCmainSub WHERE PolicyNo LIKE 'PJ7SY%'",
            "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ7CI%'", "DELETE FROM PrpDuser WHERE UserCode = 'J7301'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017300'");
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

    /**
     * Returns the first column of the first row, or null when there is none; the value is read
     * before the connection closes.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void commercialPolicyIsLinkedOnceForAPeriod() throws Exception {
        String page = WebApp.body(WebApp.get("/UIPrpPoliCIRelate.do?PolicyNo=PJ7SY1&CIPolicyNo=PJ7CI1"));
        // The first link to PJ7CI1 succeeds and stores a row with Flag 111 beside the seeded link
        // to PJ7CI0.
        assertTrue(page, page.contains("Picture: S") && page.contains("保单关联成功"));
        assertEquals("111", one("SELECT Flag FROM PrpCmainSub WHERE PolicyNo = 'PJ7SY1' AND MainPolicyNo = 'PJ7CI1'"));

        // the period of the CI policy now linked overlaps the one asked for again
        page = WebApp.body(WebApp.get("/UIPrpPoliCIRelate.do?PolicyNo=PJ7SY1&CIPolicyNo=PJ7CI1"));
        assertTrue(page, page.contains("Picture: F") && page.contains("重合区"));
        // An unknown CI policy fails with the no-data message. After all three requests, PJ7SY1
        // has exactly two links: the seeded one and PJ7CI1.
        page = WebApp.body(WebApp.get("/UIPrpPoliCIRelate.do?PolicyNo=PJ7SY1&CIPolicyNo=PJ7CI9"));
        assertTrue(page, page.contains("Picture: F") && page.contains("当前交强险保单无数据"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpCmainSub WHERE PolicyNo = 'PJ7SY1'"));

        String car = WebApp.body(WebApp.get("/UIPrpPoliCIRelateCheckData.do?PolicyNo=PJ7SY1&flag=1"));
        // flag=1 returns licence, engine, frame, use nature and car kind joined by '|', as seeded
        // in PrpCitemCar.
        assertTrue(car, car.startsWith("SU-A7001|E7001|F7001|85|A0|"));
        // a policy with no link yet is linked
        assertTrue(WebApp.body(WebApp.get("/UIPrpPoliCIRelate.do?PolicyNo=PJ7SY2&CIPolicyNo=PJ7CI1")).contains("保单关联成功"));
        assertEquals("111", one("SELECT Flag FROM PrpCmainSub WHERE PolicyNo = 'PJ7SY2' AND MainPolicyNo = 'PJ7CI1'"));
    }
}
