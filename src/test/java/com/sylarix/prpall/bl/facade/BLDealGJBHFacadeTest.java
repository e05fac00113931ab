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

/** The endorsement history (PrpGJ*, PrpGJBH*) back-filled from the endorsements underwritten before 2014-08-01. */
public class BLDealGJBHFacadeTest {

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first removes rows of an earlier run that stopped before the after-class
        // cleanup.
        clean();
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H8G01', 'Clerk', '32010000')",
            // a changed expense on the first policy, a new one on the second, one on the third endorsed too late for the back-fill
            head("7H8G000101", "PH8G0001", "2013-05-01", "1"), expense("7H8G000101", "PH8G0001", "U0", 12, 10),
            policyExpense("PH8G0001", 30),
            head("7H8G000201", "PH8G0002", "2013-06-01", "3"), expense("7H8G000201", "PH8G0002", "I0", 15, 15), policyExpense("PH8G0002", 15),
            head("7H8G000301", "PH8G0003", "2015-01-10", "1"), expense("7H8G000301", "PH8G0003", "U0", 9, 9),
            // an insured and a clause added on the second policy, an apostrophe in their text
            "INSERT INTO PrpPinsured (EndorseNo, PolicyNo, RiskCode, SerialNo, InsuredName, Flag) VALUES ('7H8G000201', 'PH8G0002', '0301', 1, 'O''Brien', 'I')",
            "INSERT INTO PrpPengage (EndorseNo, PolicyNo, RiskCode, SerialNo, LineNo, Clauses, Flag) VALUES ('7H8G000201', 'PH8G0002', '0301', 1, 1, 'Owner''s risk', 'I')",
            // a policy whose premium is endorsed through the endorsement page (its kind flagged as the page sets it)
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredName, StartDate,"
                + " StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag)"
                + " VALUES ('PH8G0004', 'TPH8G0004', '03', '0301', '01', '32010000', '32010000', 'H8G01', 'Acme', DATE '2013-01-01', 0,"
                + " DATE '2013-12-31', 24, 'CNY', 500000, 1200, 1, 0, '1', '0000000000', ' ')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, CalculateFlag, Currency, Amount, Rate, Premium, Flag)"
                + " VALUES ('PH8G0004', '0301', 1, 1, '001', 'Y', 'CNY', 500000, 2.4, 1200, ' 1')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee) VALUES ('PH8G0004', 1, 1, DATE '2013-01-10', 'CNY', 1200)",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (880002, '32010000', '03', '0301', '001', '1', 0.06, '1', '1', DATE '2012-05-01')",
            // the first policy's kind, its amount raised by the endorsement; its numbers of units and rates left NULL
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, OthFlag) VALUES ('PH8G0001', '03', '0301', '32010000', '0000000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, CalculateFlag, Currency, Amount, Premium, Flag)"
                + " VALUES ('PH8G0001', '0301', 1, 1, '001', 'Y', 'CNY', 150000, 450, ' '),"
                + " ('PH8G0001', '0301', 2, 1, '002', 'Y', 'CNY', 80000, 120, '01')",
            "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency, Amount, Premium,"
                + " ChgAmount, ChgPremium, Flag) VALUES ('7H8G000101', 'PH8G0001', '0301', 1, 1, '001', 'Owner''s house', 'Y', 'CNY', 150000, 450, 50000, 150, 'U1')");
        WebApp.signIn("H8G01", "/index.jsp");
        // The page endorses PH8G0004's premium from 1200 to 1500; the assertion below checks that
        // it flagged the kind U1.
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&PolicyNo=PH8G0004&EndorType=05"
                + "&EndorDate=2013-04-01&ValidDate=2013-04-02&Premium=1500&SumPremium=1500&Confirm=1"));
        assertTrue(page, page.contains("kind: 001 | U1"));
        // The page-made head is given the underwrite flag '1' that the hand-written heads of the
        // first and third policies carry.
        sql("UPDATE PrpPhead SET UnderWriteFlag = '1' WHERE PolicyNo = 'PH8G0004'");
    }

    /**
     * The endorsement date is also used as its valid date; class 03, risk 0301 and endorsement
     * type 01 are fixed.
     */
    private static String head(String endorseNo, String policyNo, String endorDate, String underWriteFlag) {
        return "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, EndorType, EndorDate, ValidDate, UnderWriteFlag)"
                + " VALUES ('" + endorseNo + "', '" + policyNo + "', '03', '0301', '01', DATE '" + endorDate + "', DATE '" + endorDate + "', '"
                + underWriteFlag + "')";
    }

    /**
     * The fee rates (5 and 8) and basePerformanceRate 2 are fixed; only the flag and the two
     * performance figures vary.
     */
    private static String expense(String endorseNo, String policyNo, String flag, double basePerformance, double chgBasePerformance) {
        return "INSERT INTO PrpPexpense (EndorseNo, PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, Flag, basePerformanceRate, basePerformance,"
                + " chgbasePerformance) VALUES ('" + endorseNo + "', '" + policyNo + "', '0301', 5, 8, '" + flag + "', 2, " + basePerformance + ", "
                + chgBasePerformance + ")";
    }

    /**
     * The policy's own expense row, always flagged '0'.
     */
    private static String policyExpense(String policyNo, double basePerformance) {
        return "INSERT INTO PrpCexpense (PolicyNo, RiskCode, ManageFeeRate, MaxManageFeeRate, Flag, basePerformanceRate, basePerformance)"
                + " VALUES ('" + policyNo + "', '0301', 5, 8, '0', 2, " + basePerformance + ")";
    }

    @AfterClass
    public static void clean() throws Exception {
        // Every table is cleared by PolicyNo LIKE 'PH8G%', so each one listed needs a PolicyNo
        // column, including those the facade and the endorsement page write.
        for (String table : new String[] {"PrpGJexpense", "PrpGJBHexpense", "PrpPexpense", "PrpCexpense", "PrpGJinsured", "PrpGJBHinsured", "PrpPengage", "PrpGJengage", "PrpGJBHengage", "PrpPhead", "PrpGJitemKind", "PrpGJBHitemKind",
                "PrpPmain", "PrpPtext", "PrpPitemKind", "PrpPinsured", "PrpPfee", "PrpPplan", "PrpCPmain", "PrpCPitemKind", "PrpCPinsured", "PrpCPplan",
                "PrpCplan", "PrpCitemKind", "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH8G%'");
        }
        // The tax row has no policy number and is removed by its Uuid.
        sql("DELETE FROM PrpDuser WHERE UserCode = 'H8G01'", "DELETE FROM Prpdriskkindtax WHERE Uuid = 880002");
    }

    @Test
    public void expensesOfEarlyEndorsementsGoIntoTheHistory() throws Exception {
        String page = WebApp.body(WebApp.get("/BLDealGJBHFacade.do"));
        assertTrue(page, page.contains("message: done"));
        // the endorsed kind: as it was endorsed (U), and in the history its premium taken back beside the one endorsed
        assertEquals("U1 1500", one("SELECT Flag || ' ' || ROUND(Premium) FROM PrpGJitemKind WHERE PolicyNo = 'PH8G0004'"));
        // Ordered by ChgPremium, so the taken-back -1200 (lower-case u1) comes before the endorsed
        // 1500.
        assertEquals("u1 -1200|U1 1500", all("SELECT Flag || ' ' || ROUND(ChgPremium) FROM PrpGJBHitemKind WHERE PolicyNo = 'PH8G0004' ORDER BY ChgPremium"));
        // a change: the endorsement as it was (U), and in the history its change taken back (u) beside the policy's row before it (U)
        assertEquals("U0 12 10", one("SELECT Flag || ' ' || ROUND(basePerformance) || ' ' || ROUND(chgbasePerformance) FROM PrpGJexpense WHERE PolicyNo = 'PH8G0001'"));
        // The taken-back row repeats basePerformance 12 and negates the change: 10 becomes -10.
        assertEquals("u0 12 -10", one("SELECT Flag || ' ' || ROUND(basePerformance) || ' ' || ROUND(chgbasePerformance) FROM PrpGJBHexpense"
                + " WHERE PolicyNo = 'PH8G0001' AND chgbasePerformance < 0"));
        // BINARY makes the comparison case-sensitive, so the u0 row is left out and only the
        // policy's earlier row is read.
        assertEquals("U0 5", one("SELECT Flag || ' ' || ROUND(ManageFeeRate) FROM PrpGJBHexpense WHERE PolicyNo = 'PH8G0001' AND BINARY Flag = 'U0'"));
        // a new expense is kept as it is
        assertEquals("I0 15 15", all("SELECT Flag || ' ' || ROUND(basePerformance) || ' ' || ROUND(chgbasePerformance) FROM PrpGJBHexpense WHERE PolicyNo = 'PH8G0002'"));
        // the kind step runs through the kinds whose NULL numbers are read back as text: the amount with the endorsement's change
        // (the kind the endorsement changed, and the one it left as it was)
        assertEquals("001 200000|002 80000", all("SELECT KindCode || ' ' || ROUND(Amount) FROM PrpGJitemKind WHERE PolicyNo = 'PH8G0001' ORDER BY KindCode"));
        // the text is kept as it was written
        assertEquals("O'Brien|O'Brien", all("SELECT InsuredName FROM PrpGJinsured WHERE PolicyNo = 'PH8G0002'"
                + " UNION ALL SELECT InsuredName FROM PrpGJBHinsured WHERE PolicyNo = 'PH8G0002'"));
        assertEquals("Owner's risk", one("SELECT Clauses FROM PrpGJengage WHERE PolicyNo = 'PH8G0002'"));
        assertEquals("Owner's house", one("SELECT ItemDetailName FROM PrpGJBHitemKind WHERE PolicyNo = 'PH8G0001' AND ItemDetailName IS NOT NULL"));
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

    /**
     * The first row of all(); an empty result gives null, and a value containing '|' would be cut
     * at that character.
     */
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
                // The separator goes only between rows; a NULL value is appended as the text
                // "null".
                rows.append(rows.length() == 0 ? "" : "|").append(rs.getString(1));
            }
            return rows.toString();
        } finally {
            dbPool.close();
        }
    }
}
