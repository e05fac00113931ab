package com.sylarix.prpall.bl.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 14: the endorsement history (PrpGJ*, PrpGJBH*) back-filled from the endorsements underwritten before 2014-08-01. */
public class BLDealGJBHFacadeTest {

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H8G01', 'Clerk', '32010000')",
            // a changed expense on the first policy, a new one on the second, one on the third endorsed too late for the back-fill
            head("7H8G000101", "PH8G0001", "2013-05-01", "1"), expense("7H8G000101", "PH8G0001", "U0", 12, 10),
            policyExpense("PH8G0001", 30),
            head("7H8G000201", "PH8G0002", "2013-06-01", "3"), expense("7H8G000201", "PH8G0002", "I0", 15, 15), policyExpense("PH8G0002", 15),
            head("7H8G000301", "PH8G0003", "2015-01-10", "1"), expense("7H8G000301", "PH8G0003", "U0", 9, 9),
            // the first policy's kind, its amount raised by the endorsement; its numbers of units and rates left NULL
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, OthFlag) VALUES ('PH8G0001', '03', '0301', '32010000', '0000000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, CalculateFlag, Currency, Amount, Premium, Flag)"
                + " VALUES ('PH8G0001', '0301', 1, 1, '001', 'Y', 'CNY', 150000, 450, ' '),"
                + " ('PH8G0001', '0301', 2, 1, '002', 'Y', 'CNY', 80000, 120, '01')",
            "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, CalculateFlag, Currency, Amount, Premium,"
                + " ChgAmount, ChgPremium, Flag) VALUES ('7H8G000101', 'PH8G0001', '0301', 1, 1, '001', 'Y', 'CNY', 150000, 450, 50000, 150, 'U1')");
        WebApp.signIn("H8G01", "/index.jsp");
    }

    private static String head(String endorseNo, String policyNo, String endorDate, String underWriteFlag) {
        return "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, EndorType, EndorDate, ValidDate, UnderWriteFlag)"
                + " VALUES ('" + endorseNo + "', '" + policyNo + "', '03', '0301', '01', DATE '" + endorDate + "', DATE '" + endorDate + "', '"
                + underWriteFlag + "')";
    }

    private static String expense(String endorseNo, String policyNo, String flag, double basePerformance, double chgBasePerformance) {
        return "INSERT INTO PrpPexpense (EndorseNo, PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, Flag, basePerformanceRate, basePerformance,"
                + " chgbasePerformance) VALUES ('" + endorseNo + "', '" + policyNo + "', '0301', 5, 8, '" + flag + "', 2, " + basePerformance + ", "
                + chgBasePerformance + ")";
    }

    private static String policyExpense(String policyNo, double basePerformance) {
        return "INSERT INTO PrpCexpense (PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, Flag, basePerformanceRate, basePerformance)"
                + " VALUES ('" + policyNo + "', '0301', 5, 8, '0', 2, " + basePerformance + ")";
    }

    @AfterClass
    public static void clean() throws Exception {
        for (String table : new String[] {"PrpGJexpense", "PrpGJBHexpense", "PrpPexpense", "PrpCexpense", "PrpGJitemKind", "PrpGJBHitemKind",
                "PrpPitemKind", "PrpCitemKind", "PrpCmain", "PrpPhead"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH8G%'");
        }
        sql("DELETE FROM PrpDuser WHERE UserCode = 'H8G01'");
    }

    @Test
    public void expensesOfEarlyEndorsementsGoIntoTheHistory() throws Exception {
        String page = WebApp.body(WebApp.get("/BLDealGJBHFacade.do"));
        assertTrue(page, page.contains("message:"));
        // a change: the endorsement as it was (U), and in the history its change taken back (u) beside the policy's row before it (U)
        assertEquals("U0 12 10", one("SELECT Flag || ' ' || ROUND(basePerformance) || ' ' || ROUND(chgbasePerformance) FROM PrpGJexpense WHERE PolicyNo = 'PH8G0001'"));
        assertEquals("u0 12 -10", one("SELECT Flag || ' ' || ROUND(basePerformance) || ' ' || ROUND(chgbasePerformance) FROM PrpGJBHexpense"
                + " WHERE PolicyNo = 'PH8G0001' AND chgbasePerformance < 0"));
        assertEquals("U0 5", one("SELECT Flag || ' ' || ROUND(ManageFeeRate) FROM PrpGJBHexpense WHERE PolicyNo = 'PH8G0001' AND BINARY Flag = 'U0'"));
        // a new expense is kept as it is
        assertEquals("I0 15 15", all("SELECT Flag || ' ' || ROUND(basePerformance) || ' ' || ROUND(chgbasePerformance) FROM PrpGJBHexpense WHERE PolicyNo = 'PH8G0002'"));
        // the kind step runs through the kinds whose NULL numbers are read back as text: the amount with the endorsement's change
        // (the kind the endorsement changed, and the one it left as it was)
        assertEquals("001 200000|002 80000", all("SELECT KindCode || ' ' || ROUND(Amount) FROM PrpGJitemKind WHERE PolicyNo = 'PH8G0001' ORDER BY KindCode"));
        // an endorsement of 2015 is not part of the back-fill
        assertEquals("0", one("SELECT COUNT(*) FROM PrpGJBHexpense WHERE PolicyNo = 'PH8G0003'"));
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
        String rows = all(query);
        return rows.isEmpty() ? null : rows.split("\\|")[0];
    }

    private static String all(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            StringBuilder rows = new StringBuilder();
            while (rs.next()) {
                rows.append(rows.length() == 0 ? "" : "|").append(rs.getString(1));
            }
            return rows.toString();
        } finally {
            dbPool.close();
        }
    }
}
