/*
 * Seeds a branch, its office, a clerk and a month of issued policies, receipts, claims, an
 * endorsement and an exchange rate, then drives the legal-data page for one accounting period and
 * reads back the rows it writes. Each test calls run with a company, period, date range and
 * PayFlag, and a later run of the same period replaces the rows of an earlier one, so the
 * assertions rest only on the data seeded in start. Every row goes through the data source named
 * DDCCDATASOURCE, and clean removes the rows by the prefixes J13 and 320134 used throughout.
 */
package com.sylarix.reins.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The reinsurance accounts of an accounting period (BLLegalData), drawn from the policies issued in it. */
public class BLLegalDataTest {

    /**
     * The helpers receipt and claim only build statements, but policy inserts its fee and
     * item-kind rows at once while the varargs list is being evaluated, so those rows exist before
     * sql runs the main-table insert that policy returns.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32013400', 'J13 accounts branch')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('32013401', 'J13 accounts office', '32013400')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1303', 'Clerk', '32013400')",
            // issued in February 2026: property of 2026 and of 2004, cargo, and a policy kept out of reinsurance (OthFlag N)
            policy("PJ13L01", "01", "2026-02-01", "2026-02-03", "0000000000", 1000000, 1500),
            policy("PJ13L02", "01", "2004-03-01", "2026-02-10", "0000000000", 2000000, 4000),
            policy("PJ13L03", "09", "2026-02-05", "2026-02-05", "0000000000", 500000, 500),
            policy("PJ13L05", "01", "2026-02-06", "2026-02-06", "0000000N00", 300000, 300),
            // issued in January, its premium received in February
            policy("PJ13L04", "01", "2026-01-10", "2026-01-10", "0000000000", 800000, 800),
            receipt("PJ13L01", 1000), receipt("PJ13L04", 800),
            // claims on the policy of 2004: one closed in March, one closed in January and paid in March
            claim("CJ13L01", "2026-03-10"), claim("CJ13L02", "2026-01-15"),
            "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo) VALUES ('LJ13L02', 'CJ13L02')",
            "INSERT INTO PrpJrefRec (CertiType, CertiNo, SerialNo, Currency2, RealPayFee, RealPayDate) VALUES ('C', 'LJ13L02', 1, 'CNY', 5000,"
                + " DATE '2026-03-12')",
            // an endorsement of a 2004 policy: 1000 CNY received, then 100 USD refunded
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, EndorDate, ValidDate, UnderWriteEndDate, UnderWriteFlag)"
                + " VALUES ('EJ13L01', 'PJ13L06', '01', '0101', '32013401', DATE '2026-02-10', DATE '2026-02-10', DATE '2026-02-10', '1')",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, InsuredName, StartDate, EndDate, Currency, ChgAmount,"
                + " ChgPremium, OthFlag) VALUES ('EJ13L01', 'PJ13L06', '01', '0101', '32013401', 'Acme', DATE '2004-03-01', DATE '2005-02-28',"
                + " 'CNY', 100000, 1000, '0000000000')",
            receipt("EJ13L01", 1000),
            "INSERT INTO PrpJrefRec (CertiNo, PolicyNo, SerialNo, Currency2, RealPayFee, RealPayDate) VALUES ('EJ13L01', 'PJ13L06', 1, 'USD',"
                + " 100, DATE '2026-02-21')",
            "INSERT INTO PrpDexch (ExchDate, Base, BaseCurrency, ExchCurrency, ExchRate, Flag) VALUES (DATE '2026-01-01', 1, 'USD', 'CNY', 7,"
                + " 'J1303')");
        // Signs in as the seeded clerk J1303, whose company is the branch 32013400 that every run
        // reports for.
        WebApp.signIn("J1303", "/index.jsp");
    }

    /**
     * Inserts the fee and item-kind rows of a property policy under risk 0101 and returns the
     * main-table insert, which the caller must still run. The policy runs one year from startDate,
     * its operate date equals its start date, and the office 32013401 both holds and makes it.
     * othFlag is stored as given, so '0000000N00' marks PJ13L05 as kept out of reinsurance. Amount
     * and premium repeat on all three rows, for example 2000000 and 4000 for PJ13L02.
     */
    private static String policy(String policyNo, String classCode, String startDate, String underWriteEndDate, String othFlag, int amount,
            int premium) throws Exception {
        sql("INSERT INTO PrpCfeeOrigin (PolicyNo, RiskCode, Currency, Amount, Premium) VALUES ('" + policyNo + "', '0101', 'CNY', " + amount + ", "
                + premium + ")",
            "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, ItemDetailName, Currency, Amount, Premium) VALUES ('"
                + policyNo + "', '0101', 1, '001', 'Stock', 'CNY', " + amount + ", " + premium + ")");
        return "INSERT INTO PrpCmainOrigin (PolicyNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, InsuredAddress, OperateDate, StartDate,"
                + " EndDate, UnderWriteEndDate, UnderWriteFlag, OthFlag, Currency, SumAmount, SumPremium) VALUES ('" + policyNo + "', '" + classCode
                + "', '0101', '32013401', '32013401', 'Acme', 'Main street', DATE '" + startDate + "', DATE '" + startDate + "', DATE '" + startDate
                + "' + INTERVAL 1 YEAR, DATE '" + underWriteEndDate + "', '1', '" + othFlag + "', 'CNY', " + amount + ", " + premium + ")";
    }

    /**
     * Builds a CNY receipt with serial 1 on 2026-02-20, under the given number as both certificate
     * and policy number. The date falls in February, so the receipt counts when a run draws
     * premium received.
     */
    private static String receipt(String policyNo, int fee) {
        return "INSERT INTO PrpJpayRec (CertiNo, PolicyNo, SerialNo, Currency2, RealPayFee, RealPayDate) VALUES ('" + policyNo + "', '" + policyNo
                + "', 1, 'CNY', " + fee + ", DATE '2026-02-20')";
    }

    /**
     * Builds a CNY claim of risk 0101 on the 2004 policy PJ13L02, made by the office. Only the
     * close date varies, and the tests pick the period by it or by the payment date.
     */
    private static String claim(String claimNo, String endCaseDate) {
        return "INSERT INTO PrpLclaim (ClaimNo, ClassCode, RiskCode, PolicyNo, InsuredName, StartDate, EndDate, Currency, ComCode, MakeCom,"
                + " EndCaseDate) VALUES ('" + claimNo + "', '01', '0101', 'PJ13L02', 'Acme', DATE '2004-03-01', DATE '2005-03-01', 'CNY', '32013401',"
                + " '32013401', DATE '" + endCaseDate + "')";
    }

    /**
     * Result tables are cleared before the source rows they were drawn from, and the companies go
     * last. The P320134 patterns catch the plan and branch rows of the class totals that the runs
     * write.
     */
    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM FcrPolicy WHERE PolicyNo LIKE 'PJ13L%'", "DELETE FROM FcrTotalPolicy WHERE MakeComCode LIKE '320134%'",
            "DELETE FROM FgoRePlan WHERE CertifyNo LIKE 'PJ13L%' OR CertifyNo LIKE 'P320134%' OR CertifyNo LIKE 'CJ13L%'",
            "DELETE FROM FgoBranchD WHERE CertifyNo LIKE 'PJ13L%' OR CertifyNo LIKE 'P320134%' OR CertifyNo LIKE 'CJ13L%'",
            "DELETE FROM FlrPay WHERE ClaimNo LIKE 'CJ13L%'", "DELETE FROM PrpJrefRec WHERE CertiNo LIKE 'LJ13L%'",
            "DELETE FROM PrpLcompensate WHERE ClaimNo LIKE 'CJ13L%'", "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ13L%'",
            "DELETE FROM PrpJpayRec WHERE CertiNo LIKE 'PJ13L%'", "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo LIKE 'PJ13L%'",
            "DELETE FROM PrpCfeeOrigin WHERE PolicyNo LIKE 'PJ13L%'", "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'PJ13L%'",
            "DELETE FROM FprEndor WHERE EndorNo = 'EJ13L01'", "DELETE FROM FgoRePlan WHERE CertifyNo = 'EJ13L01'",
            "DELETE FROM FgoBranchD WHERE CertifyNo = 'EJ13L01'", "DELETE FROM PrpJpayRec WHERE CertiNo = 'EJ13L01'",
            "DELETE FROM PrpJrefRec WHERE CertiNo = 'EJ13L01'", "DELETE FROM PrpPmain WHERE EndorseNo = 'EJ13L01'",
            "DELETE FROM PrpPhead WHERE EndorseNo = 'EJ13L01'", "DELETE FROM PrpDexch WHERE Flag = 'J1303'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1303'", "DELETE FROM PrpDcompany WHERE ComCode LIKE '320134%'",
            "DELETE FROM FlrPay WHERE ClaimNo = 'CJ13E01'", "DELETE FROM FgoRePlan WHERE CertifyNo = 'CJ13E01'",
            "DELETE FROM FgoBranchD WHERE CertifyNo = 'CJ13E01'", "DELETE FROM PrpLclaim WHERE ClaimNo = 'CJ13E01'");
    }

    /**
     * Opens a new pooled connection for each call and runs the statements in order as updates. The
     * connection is closed in finally even when a statement throws.
     */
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
     * Returns the first row of the query as its column values joined by ", ", or an empty string
     * when there is no row; the tests compare with "" to show that nothing was drawn. Decimal
     * strings lose trailing zeros, so "1.50" reads "1.5" and "1000000.00" reads "1000000". A SQL
     * null is appended as the text null, which the rate of PJ13L04 relies on.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            StringBuilder row = new StringBuilder();
            if (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    String value = rs.getString(i);
                    // Only strings with a decimal point are normalized; integers and dates such as
                    // 2026-02-02 do not match and pass through unchanged.
                    if (value != null && value.matches("-?[0-9]+\\.[0-9]+")) {
                        value = new BigDecimal(value).stripTrailingZeros().toPlainString();
                    }
                    row.append(i > 1 ? ", " : "").append(value);
                }
            }
            return row.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Requests the legal-data input page through the central controller with the five values in
     * the query string and returns the body of the page.
     */
    private static String run(String comCode, String accPeriod, String startDate, String endDate, String payFlag) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/reins/UIReinsLegalDataInput.jsp&ComCode=" + comCode + "&AccPeriod=" + accPeriod
                + "&StartDate=" + startDate + "&EndDate=" + endDate + "&PayFlag=" + payFlag));
    }

    /**
     * Reads a policy's February accounts row as reported by the branch 32013400, although every
     * seeded policy is held by its office 32013401. The expected Rate values equal premium per
     * thousand of amount: 1500 on 1000000 gives 1.5, and 4000 on 2000000 gives 2.
     */
    private static String fcr(String policyNo) throws Exception {
        return one("SELECT UwYear, RiskCode, Currency, SumAmount, SumPremium, Rate, RealPremium, ReinsAmount, ReinsPremium"
                + " FROM FcrPolicy WHERE AccPeriod = '2026-02M' AND ReportComCode = '32013400' AND PolicyNo = '" + policyNo + "'");
    }

    @Test
    public void periodIsDrawnIntoTheCessionAccounts() throws Exception {
        // by premium due: the policies issued in the period
        String page = run("32013400", "2026-02M", "2026-02-01", "2026-02-28", "1");
        // the last step, the settled claims, finds none in the period
        assertTrue(page, page.contains("AccPeriod: 2026-02M") && page.contains("Result: -3"));
        // Under PayFlag 1, RealPremium equals the whole SumPremium of 1500, and this 2026 policy
        // cedes nothing.
        assertEquals("2026, 0101, CNY, 1000000, 1500, 1.5, 1500, 0, 0", fcr("PJ13L01"));
        // PJ13L04 was issued in January, so drawing by premium due leaves it out.
        assertEquals("", fcr("PJ13L04"));
        // the cargo policy goes into the totals of its class
        assertEquals("09, 500000, 500, 1", one("SELECT ClassCode, SumAmount, SumPremium, OperateCount1 FROM FcrTotalPolicy"
                + " WHERE AccPeriod = '2026-02M' AND MakeComCode = '32013401'"));

        // by premium received: the premium received in the period, also on a policy issued before it
        page = run("32013400", "2026-02M", "2026-02-01", "2026-02-28", "2");
        // With PayFlag 2, RealPremium becomes the 1000 received on 2026-02-20 rather than the 1500
        // due, while the policy's sums and rate stay the same.
        assertTrue(page, page.contains("PayFlag: 2"));
        assertEquals("2026, 0101, CNY, 1000000, 1500, 1.5, 1000, 0, 0", fcr("PJ13L01"));
        // a policy of an earlier period carries no rate
        assertEquals("2026, 0101, CNY, 800000, 800, null, 800, 0, 0", fcr("PJ13L04"));
        // PJ13L02 has no receipt, so drawing by premium received skips it even though it was
        // issued in the period.
        assertEquals("", fcr("PJ13L02"));

        // a period without business: nothing is drawn
        page = run("32013400", "2025-06M", "2025-06-01", "2025-06-30", "1");
        assertTrue(page, page.contains("Result: -3"));
        // Nothing seeded falls in June 2025, so the run writes no row for that period.
        assertEquals("0", one("SELECT COUNT(*) FROM FcrPolicy WHERE AccPeriod = '2025-06M' AND ReportComCode = '32013400'"));
    }

    @Test
    public void legalShareFollowsTheUnderwritingYearAndSkipsPoliciesOutOfReinsurance() throws Exception {
        run("32013400", "2026-02M", "2026-02-01", "2026-02-28", "1");
        // a policy of 2004 cedes 10 percent, to the reinsurer A0800, payable on the 2nd of the period's month
        assertEquals("2004, 0101, CNY, 2000000, 4000, 2, 4000, 200000, 400", fcr("PJ13L02"));
        assertEquals("A0800, P, 400, 2026-02-02", one("SELECT ReinsCode, PayType, PayValue, DATE_FORMAT(PayDate, '%Y-%m-%d') FROM FgoRePlan"
                + " WHERE CertifyNo = 'PJ13L02' AND AccPeriod = '2026-02M'"));
        // The ceded 400 is 10 percent of PJ13L02's 4000 premium, as ReinsAmount 200000 is 10
        // percent of 2000000. The branch row books it under the office as ComCode, with the
        // reporting branch as PayCode.
        assertEquals("32013401, 32013400, 400", one("SELECT ComCode, PayCode, Premium FROM FgoBranchD WHERE CertifyNo = 'PJ13L02'"
                + " AND AccPeriod = '2026-02M'"));
        // PJ13L05 carries the N in its OthFlag, so it gets no accounts row even though it was
        // issued in February.
        assertEquals("", fcr("PJ13L05"));
        // a second run of the period replaces the first
        run("32013400", "2026-02M", "2026-02-01", "2026-02-28", "1");
        // A count of one after repeated runs shows that each run deletes the period's earlier rows
        // rather than adding to them.
        assertEquals("1", one("SELECT COUNT(*) FROM FcrPolicy WHERE PolicyNo = 'PJ13L02' AND AccPeriod = '2026-02M'"));
        assertEquals("1", one("SELECT COUNT(*) FROM FgoRePlan WHERE CertifyNo = 'PJ13L02' AND AccPeriod = '2026-02M'"));
        // the plan row of the cargo totals too, though it is deleted on a connection of its own while the run holds its rows
        assertEquals("1", one("SELECT COUNT(*) FROM FgoRePlan WHERE CertifyNo LIKE 'P320134%' AND AccPeriod = '2026-02M'"));
    }

    @Test
    public void claimClosedBeforeThePeriodAndPaidInItIsDrawn() throws Exception {
        // by premium received: the claim closed in January and paid in March goes into March's settled claims, 10 percent ceded
        String page = run("32013400", "2026-03M", "2026-03-01", "2026-03-31", "2");
        // The page echoes the period it drew.
        assertTrue(page, page.contains("AccPeriod: 2026-03M"));
        // SumPaid is the 5000 paid on 2026-03-12 through compensation LJ13L02, and ReinsPaid 500
        // is 10 percent of it. CJ13L02 closed on 2026-01-15, so it reaches March by its payment
        // date.
        assertEquals("CNY, 5000, 500", one("SELECT Currency, SumPaid, ReinsPaid FROM FlrPay WHERE ClaimNo = 'CJ13L02' AND AccPeriod = '2026-03M'"));
    }

    @Test
    public void refundsOfAnEndorsementAreConvertedIntoTheCurrencyOfItsPayments() throws Exception {
        // Draws February by premium received, the flag under which the receipt and the refund of
        // EJ13L01 are counted.
        run("32013400", "2026-02M", "2026-02-01", "2026-02-28", "2");
        // 1000 CNY less 100 USD at 7 leaves 300 CNY, of which the endorsement of 2004 cedes 10 percent
        assertEquals("CNY, 100000, 10000, 30", one("SELECT Currency, SumAmount, ReinsAmount, ReinsPremium FROM FprEndor"
                + " WHERE EndorNo = 'EJ13L01' AND AccPeriod = '2026-02M'"));
    }

    @Test
    public void aHitAndRunClaimIsCoveredFromTheDayBeforeItsReport() throws Exception {
        // The claim names a policy number that no seeded policy uses, is of class 05 and risk
        // 0507, and has no EndDate. It is inserted here and removed by clean.
        sql("INSERT INTO PrpLclaim (ClaimNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, InsuredName, StartDate, ClaimDate, EndCaseDate)"
                + " VALUES ('CJ13E01', 'ESCAPENOJ13', '05', '0507', '32013401', 'CNY', 'Unknown', DATE '2026-03-10', DATE '2026-03-10', DATE '2026-03-20')");
        run("32013400", "2026-03M", "2026-03-01", "2026-03-31", "1");
        // The expected cover starts on 2026-03-09, one day before the ClaimDate 2026-03-10, and
        // ends on the ClaimDate itself, not on the close date 2026-03-20.
        assertEquals("2026-03-09, 2026-03-10", one("SELECT DATE_FORMAT(StartDate, '%Y-%m-%d'), DATE_FORMAT(EndDate, '%Y-%m-%d') FROM FlrPay"
                + " WHERE ClaimNo = 'CJ13E01' AND AccPeriod = '2026-03M'"));
    }

    @Test
    public void aClaimOfAnInsuredWithAnApostropheIsDrawn() throws Exception {
        // The doubled quote in 'O''Brien' is the SQL escape for one apostrophe, so the stored name
        // is O'Brien.
        sql("INSERT INTO PrpLclaim (ClaimNo, ClassCode, RiskCode, PolicyNo, InsuredName, StartDate, EndDate, Currency, ComCode, MakeCom,"
                + " EndCaseDate) VALUES ('CJ13L09', '01', '0101', 'PJ13L02', 'O''Brien', DATE '2004-03-01', DATE '2005-03-01', 'CNY',"
                + " '32013401', '32013401', DATE '2026-04-10')");
        run("32013400", "2026-04M", "2026-04-01", "2026-04-30", "1");
        // Reading back O'Brien whole shows that the run carried the apostrophe through into
        // FlrPay.
        assertEquals("O'Brien", one("SELECT InsuredName FROM FlrPay WHERE ClaimNo = 'CJ13L09' AND AccPeriod = '2026-04M'"));
    }
}
