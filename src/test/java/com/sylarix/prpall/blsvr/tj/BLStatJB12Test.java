/*
 * Seeds a JB12 period for company H15TJ (report keys in StatSerialNo, zeroed cells in
 * PrpZreportNew, three policies, one closed claim and three payments), requests the JB12 page once
 * in start() and keeps its text in page. The first two tests check that text and the PayFee saved
 * in the cells. The third seeds, lists and deletes its own rows for the policy list page. Every
 * row is found by its code prefix and deleted before seeding and after the class.
 */
package com.sylarix.prpall.blsvr.tj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The business-nature report JB12 (BLStatJB12): the period's policies and closed claims of a company added
 * into the report's cells in PrpZreportNew, at the rows BLStatSerial reads from StatSerialNo, through tj/UIStatJB12.jsp.
 */
public class BLStatJB12Test {
    /**
     * Company, month and dates must match cell() and policy(): cells for 202603, and policies
     * underwritten on 5 March 2026.
     */
    private static final String PAGE = "/tj/UIStatJB12.jsp?ComCode=H15TJ&YearMonth=202603&StartDate=2026-03-01&EndDate=2026-03-31";
    private static final String[] CLEAN = {"DELETE FROM StatSerialNo WHERE ReportCode = 'JB12'",
        "DELETE FROM PrpZreportNew WHERE ComCode = 'H15TJ'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'H15P%'",
        "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'H15K%'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'H15C%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H15TJ'"};
    /**
     * Filled once in start(); the first two tests read this same response.
     */
    private static String page;

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // Traced: both cbsl keys point at row 1, so H15P1 (nature 1) and H15P2 (nature 2) count 2.
        // Their premiums 1000 and 300 reach rows 2 and 3, and since both cbbf keys carry F1 = 5,
        // row 5 gets 1300. H15P3 has nature 3, which no key names. H15C1, closed on 20 March,
        // counts once at row 4, and its payments 200 + 100 reach row 6; H15K3 is for H15C9, which
        // has no claim row.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H15TJ', 'Statistician', 'H15TJ')",
            serial("1|cbsl", 1, 0), serial("2|cbsl", 1, 0), serial("1|cbbf", 2, 5), serial("2|cbbf", 3, 5),
            serial("1|pfsl", 4, 0), serial("1|pfje", 6, 0),
            cell(1), cell(2), cell(3), cell(4), cell(5), cell(6),
            policy("H15P1", "1", 50000, 1000), policy("H15P2", "2", 8000, 300), policy("H15P3", "3", 9000, 700),
            "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, EndCaseDate)"
                + " VALUES ('H15C1', 'H15P1', '01', '0101', 'H15TJ', DATE '2026-03-20')",
            compensate("H15K1", "H15C1", 200), compensate("H15K2", "H15C1", 100), compensate("H15K3", "H15C9", 400));
        // On a 302 the request goes through signIn as the H15TJ user inserted above; otherwise the
        // first response already holds the page.
        HttpURLConnection first = WebApp.get(PAGE);
        page = first.getResponseCode() == 302 ? WebApp.signIn("H15TJ", PAGE) : WebApp.body(first);
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    /** Two policies counted and their premiums at their natures' rows; nature 3 has no row and a claim not on file is skipped. */
    @Test
    public void policiesAndClosedClaimsGoToTheirRowsAndAreSaved() throws Exception {
        assertTrue(page, page.contains("result: 1"));
        assertTrue(page, page.contains("row 1: 2.0"));
        assertTrue(page, page.contains("row 2: 1000.0"));
        assertTrue(page, page.contains("row 3: 300.0"));
        // PayFee read back from the table shows the counts were saved, not only printed.
        assertEquals(2.0, fee(1), 0.001);
        assertEquals(300.0, fee(3), 0.001);
    }

    /** Two payments of one claim count the claim once and add both amounts; a subtotal row (F1) takes each premium too. */
    @Test
    public void aClaimCountsOnceAndSubtotalRowsTakeTheAmount() throws Exception {
        assertTrue(page, page.contains("row 4: 1.0"));
        assertTrue(page, page.contains("row 6: 300.0"));
        // Row 5 is no key's own row: it holds only what the F1 of the two premium keys adds, 1000
        // + 300.
        assertTrue(page, page.contains("row 5: 1300.0"));
        assertEquals(1300.0, fee(5), 0.001);
    }

    /** The policy statistics list (qry/UIStatPolicyList.jsp, BlStatPolicyList.query): the day's policies and endorsements of an operator. */
    @Test
    public void theOperatorsPoliciesAndEndorsementsOfTheDayAreListed() throws Exception {
        String[] clean = {"DELETE FROM PrpCmain WHERE PolicyNo LIKE 'H8SPL%'", "DELETE FROM PrpPmain WHERE EndorseNo LIKE 'H8SPE%'",
            "DELETE FROM PrpPhead WHERE EndorseNo LIKE 'H8SPE%'", "DELETE FROM PrpDcompany WHERE ComCode = 'H8SPL'",
            "DELETE FROM PrpDcode WHERE CodeType IN ('BusinessNature', 'EndorType') AND CodeCode LIKE 'H8%'",
            "DELETE FROM PrpDrisk WHERE RiskCode = 'H8R1'", "DELETE FROM PrpDagent WHERE AgentCode = 'H8AG1'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H8OPR'"};
        run(clean);
        try {
            run("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('H8SPL', 'List branch')",
                "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H8OPR', 'Operator Li', 'H8SPL')",
                "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('BusinessNature', 'H8', 'Direct', '1')",
                "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('EndorType', 'H81', 'Premium change', '1')",
                "INSERT INTO PrpDrisk (RiskCode, RiskCName, ValidStatus) VALUES ('H8R1', 'List risk', '1')",
                "INSERT INTO PrpDagent (AgentCode, AgentName) VALUES ('H8AG1', 'Agent One')",
                listed("PrpCmain", "PolicyNo", "'H8SPL1'", "'H8AG1', 1000, 5, DATE '2036-05-06'"),
                listed("PrpCmain", "PolicyNo", "'H8SPL2'", "NULL, 400, 10, DATE '2036-05-06'"),
                listed("PrpCmain", "PolicyNo", "'H8SPL3'", "NULL, 700, 10, DATE '2036-05-07'"),
                listed("PrpPmain", "PolicyNo, EndorseNo, ChgPremium", "'H8SPL1', 'H8SPE1', -200", "'H8AG1', 800, 5, DATE '2036-05-06'"),
                "INSERT INTO PrpPhead (EndorseNo, PolicyNo, EndorType, InputDate) VALUES ('H8SPE1', 'H8SPL1', 'H81', DATE '2036-05-06')");
            // Only H8SPL1, H8SPL2 and the endorsement H8SPE1, input on 6 May 2036, make the count
            // of 3; H8SPL3, input the next day, stays out.
            String page = WebApp.body(WebApp.get("/qry/UIStatPolicyList.jsp?InDate=2036-05-06&Flag=0&Hand1code=H8OPR"));
            assertTrue(page, page.contains("count: 3"));
            // a policy's row and its endorsement's (the endorsement's premium is its change, its fee the absolute value)
            assertTrue(page, page.contains(" | List branch | Operator Li | 'H8R1' List risk | Direct | Insured | CNY 1000.0 | 50.0 | 9000.0"
                + " | H8AG1 Agent One |") && page.contains(" | CNY 400.0 | 40.0 | 9000.0 |"));
            // The fees match premium times DisRate as a percentage: 1000 at 5 gives 50.0, 400 at
            // 10 gives 40.0, and the change of -200 at 5 gives 10.0.
            assertTrue(page, page.contains("row: 'H8SPL1' | 'H8SPE1' | Premium change  | List branch | Operator Li | 'H8R1' List risk"
                + " | Direct | Insured | CNY -200.0 | 10.0 | 0.0 | H8AG1 Agent One |"));
        } finally {
            run(clean);
        }
    }

    /**
     * values supplies AgentCode, SumPremium, DisRate and InputDate in that order, after the
     * table's own key columns; company, operator, nature, risk, insured, currency and a sum amount
     * of 9000 are the same for every row.
     */
    private static String listed(String table, String keys, String keyValues, String values) {
        return "INSERT INTO " + table + " (" + keys + ", ComCode, OperatorCode, Handler1Code, BusinessNature, RiskCode, InsuredName,"
            + " Currency, SumAmount, AgentCode, SumPremium, DisRate, InputDate) VALUES (" + keyValues + ", 'H8SPL', 'H8OPR', 'H15TJ',"
            + " 'H8', 'H8R1', 'Insured', 'CNY', 9000, " + values + ")";
    }

    /**
     * num is the row the key adds to, and f1 is a further row that takes the same value; the test
     * passes 0 for keys with no further row, and no cell has row 0.
     */
    private static String serial(String key, int num, int f1) {
        return "INSERT INTO StatSerialNo (ReportCode, SerialKey, Num, F1) VALUES ('JB12', '" + key + "', " + num + ", " + f1 + ")";
    }

    /**
     * Column 1 of a row starts at 0 in both fees, so the checked totals are what one report run
     * adds.
     */
    private static String cell(int rowNo) {
        return "INSERT INTO PrpZreportNew (ReportCode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee,"
            + " RealFee) VALUES ('JB12', 'H15TJ', '1', '202603', DATE '2026-03-01', DATE '2026-03-31', " + rowNo + ", 1, 0, 0)";
    }

    private static String policy(String policyNo, String businessNature, int sumAmount, int sumPremium) {
        return "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, BusinessNature, Currency, SumAmount, SumPremium,"
            + " UnderWriteEndDate, StartDate) VALUES ('" + policyNo + "', '01', '0101', 'H15TJ', '" + businessNature + "', 'CNY', "
            + sumAmount + ", " + sumPremium + ", DATE '2026-03-05', DATE '2026-03-10')";
    }

    /**
     * Every payment is on policy H15P1, which lets H15K3 name claim H15C9, a claim that has no
     * PrpLclaim row.
     */
    private static String compensate(String compensateNo, String claimNo, int sumPaid) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumPaid,"
            + " UnderWriteEndDate) VALUES ('" + compensateNo + "', '" + claimNo + "', 'H15P1', '01', '0101', 'H15TJ', 'CNY', "
            + sumPaid + ", DATE '2026-03-20')";
    }

    /**
     * Takes the first matching row, so it relies on cell() having made one cell per row number;
     * the connection closes even when the query throws.
     */
    private static double fee(int rowNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PayFee FROM PrpZreportNew WHERE ComCode = 'H15TJ' AND ReportCode = 'JB12'"
                + " AND RowNo = " + rowNo);
            rs.next();
            double value = rs.getDouble(1);
            rs.close();
            return value;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs the statements in order on one connection; once one throws, the rest are skipped and
     * the connection still closes.
     */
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
