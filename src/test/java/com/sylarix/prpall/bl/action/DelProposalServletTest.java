/*
 * Tests the servlet that marks a proposal deleted, through pages fetched from the running app.
 * start() seeds a company, a user and three proposals and signs in as that user. The helpers sql()
 * and othFlag() write to and read from PrpTmain directly, so each case compares the page's answer
 * with the flag actually stored.
 */
package com.sylarix.prpall.bl.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A proposal marked deleted through DelProposalServlet (character 4 of OthFlag set to 2). */
public class DelProposalServletTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Flags of all zeros and all ones make the single changed character easy to spot in the
        // assertions.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017100', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7101', 'Clerk', '32017100')",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, ComCode, OthFlag) VALUES ('TJ7D01', '0301', '32017100', '000000000000')",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, ComCode, OthFlag) VALUES ('TJ7D02', '0301', '32017100', '111111111111')",
            "INSERT INTO PrpTmain (ProposalNo, RiskCode, ComCode, OthFlag) VALUES ('TJ7D03', '0301', '32017100', '000000000000')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7101", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ7D%'", "DELETE FROM PrpDuser WHERE UserCode = 'J7101'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017100'");
    }

    static void sql(String... statements) throws Exception {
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
     * Returns null when no proposal has the number.
     */
    static String othFlag(String proposalNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT OthFlag FROM PrpTmain WHERE ProposalNo = '" + proposalNo + "'");
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void proposalsAreMarkedDeleted() throws Exception {
        String page = WebApp.body(WebApp.get("/DelProposalServlet?bizNo=TJ7D01"));
        assertTrue(page, page.contains("Picture: 'S'") && page.contains("TJ7D01"));
        // Only the fourth character (index 3) changes: 000000000000 becomes 000200000000.
        assertEquals("000200000000", othFlag("TJ7D01"));
        WebApp.body(WebApp.get("/DelProposalServlet?bizNo=TJ7D02"));
        // The other characters keep their own values; here all ones stay, giving 111211111111.
        assertEquals("111211111111", othFlag("TJ7D02"));
        // a number that is no proposal changes nothing and is still reported done, as the servlet has it
        String none = WebApp.body(WebApp.get("/DelProposalServlet?bizNo=TJ7D99"));
        assertTrue(none, none.contains("Picture: 'S'"));
    }

    @Test
    public void aRefusedUpdateIsReportedFailed() throws Exception {
        // the database refuses to write TJ7D03 (a trigger stands for a lost connection or a lock): the page says it failed
        sql("CREATE TRIGGER TJ7D_REFUSE BEFORE UPDATE ON PrpTmain FOR EACH ROW BEGIN IF :NEW.ProposalNo = 'TJ7D03' THEN"
            + " SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'refused'; END IF; END");
        // The finally block drops the trigger even when the assertion fails, so later updates of
        // PrpTmain are not refused.
        try {
            String page = WebApp.body(WebApp.get("/DelProposalServlet?bizNo=TJ7D03"));
            assertTrue(page, page.contains("Picture: 'F'") && page.contains("TJ7D03"));
        } finally {
            sql("DROP TRIGGER TJ7D_REFUSE");
        }
        // Checked after the trigger is dropped: the refused update left the flag as seeded.
        assertEquals("000000000000", othFlag("TJ7D03"));
    }
}
