/*
 * Seeds a branch, a clerk, two policies, three claims with compensations, losses and fees, and two
 * prepayments. It then requests the payment cession page by compensation, prepayment or claim
 * number and checks the page text and the reinsurance rows. The parameter name sent chooses the
 * kind of record ceded, and the expected outstanding amount is the claim's SumClaim less what that
 * record pays. PJ13P02 has ReinsFlag '0', and YJ13P04 points at a claim that is not seeded, which
 * gives the refusal and failure cases. clean deletes the cession rows by policy number before the
 * source rows.
 */
package com.sylarix.reins.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The cession of a claim, a prepayment and a compensation into the reinsurance tables (BLPayToReins), read back (BLReinsPay). */
public class BLPayToReinsTest {
    /**
     * Claim cession tables, all cleared by PolicyNo.
     */
    private static final String[] FLO = {"FloPay", "FloItem", "FloCharge", "FloPersonLoss", "FloTot"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // CJ13P01 and CJ13P03 lie on PJ13P01, flagged '2', and CJ13P02 lies on PJ13P02, flagged
        // '0'. They claim 10000, 10000 and 5000.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32013500', 'J13 claims branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1304', 'Clerk', '32013500')",
            policy("PJ13P01", "2"), policy("PJ13P02", "0"),
            claim("CJ13P01", "PJ13P01", 10000), claim("CJ13P02", "PJ13P02", 10000), claim("CJ13P03", "PJ13P01", 5000),
            // a compensation of 6000 on two losses and 1500 of fees; another whose pay and fees pass the sum claimed
            compensate("KJ13P01", "CJ13P01", "PJ13P01", 7500), compensate("KJ13P02", "CJ13P02", "PJ13P02", 7500),
            compensate("KJ13P03", "CJ13P03", "PJ13P01", 7500),
            loss("KJ13P01", 1, "001", 4000, 500), loss("KJ13P01", 2, "002", 2000, 0), charge("KJ13P01", 1500),
            loss("KJ13P02", 1, "001", 6000, 0), loss("KJ13P03", 1, "001", 4000, 0), charge("KJ13P03", 1500),
            prepay("YJ13P01", "CJ13P01", "PJ13P01", 3000), prepay("YJ13P04", "CJ13P09", "PJ13P01", 3000));
        // Signs in as clerk J1304 of branch 32013500, whose name the prepayment page shows.
        WebApp.signIn("J1304", "/index.jsp");
    }

    /**
     * Returns, without running it, the insert of a CNY policy for 2026-02-01 to 2027-01-31 with
     * amount 1000000 and premium 1500, held by the branch. reinsFlag is stored as given.
     */
    private static String policy(String policyNo, String reinsFlag) {
        return "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ContractNo, PolicyType, ComCode, MakeCom, OperatorCode,"
                + " InsuredName, StartDate, EndDate, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, CoinsFlag, ReinsFlag,"
                + " JudicalCode, JudicalScope, InputDate) VALUES ('" + policyNo + "', 'T" + policyNo + "', '03', '0371', ' ', '01', '32013500',"
                + " '32013500', 'J1304', 'Acme', DATE '2026-02-01', DATE '2027-01-31', 'CNY', 1000000, 1500, 1, 0, '0', '" + reinsFlag + "',"
                + " '1', 'CN', DATE '2026-01-20')";
    }

    /**
     * Builds a fire claim on stock with damage on 2026-03-02, made by the branch. Only sumClaim
     * varies, and it is the base from which the expected outstanding amounts are worked out.
     */
    private static String claim(String claimNo, String policyNo, int sumClaim) {
        return "INSERT INTO PrpLclaim (ClaimNo, ClassCode, RiskCode, PolicyNo, InsuredName, StartDate, EndDate, Currency, SumAmount, DamageStartDate,"
                + " DamageCode, DamageName, LossName, SumClaim, MakeCom, ComCode, OperatorCode, InputDate, Remark) VALUES ('" + claimNo + "', '03',"
                + " '0371', '" + policyNo + "', 'Acme', DATE '2026-02-01', DATE '2027-01-31', 'CNY', 1000000, DATE '2026-03-02', '01', 'Fire',"
                + " 'Stock', " + sumClaim + ", '32013500', '32013500', 'J1304', DATE '2026-03-03', ' ')";
    }

    /**
     * SumLoss 8000 and SumDutyPaid 6000 are the same on every compensation. KJ13P03 shows that
     * SumPay follows its loss rows (4000), not SumDutyPaid. UnderWriteEndDate 2026-03-12 is the
     * PayDate the page shows.
     */
    private static String compensate(String compensateNo, String claimNo, String policyNo, int sumPaid) {
        return "INSERT INTO PrpLcompensate (CompensateNo, ClassCode, RiskCode, ClaimNo, PolicyNo, Currency, SumLoss, SumRest, SumDutyPaid, SumPaid,"
                + " MakeCom, ComCode, OperatorCode, InputTime, UnderWriteEndDate) VALUES ('" + compensateNo + "', '03', '0371', '" + claimNo + "', '"
                + policyNo + "', 'CNY', 8000, 0, 6000, " + sumPaid + ", '32013500', '32013500', 'J1304', DATE '2026-03-10', DATE '2026-03-12')";
    }

    /**
     * Builds a CNY loss under item 1 of PJ13P01. serialNo and kindCode separate the two losses of
     * KJ13P01; sumRealPay is the paid part, and deductible is what the page shows as Nopay.
     */
    private static String loss(String compensateNo, int serialNo, String kindCode, int sumRealPay, int deductible) {
        return "INSERT INTO PrpLloss (CompensateNo, RiskCode, PolicyNo, ItemKindNo, SerialNo, KindCode, LossName, Currency4, SumRealPay, Deductible, Flag)"
                + " VALUES ('" + compensateNo + "', '0371', 'PJ13P01', 1, " + serialNo + ", '" + kindCode + "', 'Stock', 'CNY', " + sumRealPay + ", "
                + deductible + ", ' ')";
    }

    /**
     * Builds one CNY survey fee with serial 1, whose charge amount equals the amount paid.
     */
    private static String charge(String compensateNo, int sumRealPay) {
        return "INSERT INTO PrpLcharge (CompensateNo, RiskCode, PolicyNo, SerialNo, ChargeCode, ChargeName, Currency, ChargeAmount, SumRealPay)"
                + " VALUES ('" + compensateNo + "', '0371', 'PJ13P01', 1, '04', 'Survey', 'CNY', " + sumRealPay + ", " + sumRealPay + ")";
    }

    /**
     * The InputTime 2026-03-05 is the PayDate the page shows for the prepayment.
     */
    private static String prepay(String preCompensateNo, String claimNo, String policyNo, int sumPrePaid) {
        return "INSERT INTO PrpLprepay (PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency, SumPrePaid, ComCode, MakeCom, OperatorCode, InputTime)"
                + " VALUES ('" + preCompensateNo + "', '" + claimNo + "', '0371', '" + policyNo + "', 'CNY', " + sumPrePaid + ", '32013500', '32013500',"
                + " 'J1304', DATE '2026-03-05')";
    }

    @AfterClass
    public static void clean() throws Exception {
        // Cession rows written by the tests, all under PJ13P policies.
        for (String table : FLO) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PJ13P%'");
        }
        sql("DELETE FROM PrpLprepay WHERE PolicyNo LIKE 'PJ13P%'", "DELETE FROM PrpLcharge WHERE CompensateNo LIKE 'KJ13P%'",
            "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'KJ13P%'", "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'KJ13P%'",
            "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ13P%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ13P%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J1304'", "DELETE FROM PrpDcompany WHERE ComCode = '32013500'");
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
     * Returns the first column of the first row, or null when there is no row; the tests use it
     * for counts.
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

    /**
     * parameter is CompensateNo, PreCompensateNo or ClaimNo, and it decides which kind of record
     * the page cedes.
     */
    private static String cede(String parameter, String number) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/reins/UIReinsPayInput.jsp&" + parameter + "=" + number));
    }

    @Test
    public void paymentsAreCededIntoTheReinsuranceTables() throws Exception {
        // a compensation: the losses paid, the fees, and what stays outstanding of the sum claimed (10000 - 6000 - 1500)
        String page = cede("CompensateNo", "KJ13P01");
        // Outstanding 2500 is 10000 − 6000 − 1500, SumPay 6000 is the losses 4000 + 2000, and the
        // page breaks the line before SumPay.
        assertTrue(page, page.contains("FloPay: KJ13P01, PayNo: CJ13P01, PolicyNo: PJ13P01, UwYear: 2026")
                && page.contains("SumClaim: 10000.0, Outstanding: 2500.0,\nSumPay: 6000.0, SumFee: 1500.0, PayDate: 2026-03-12, EndCaseFlag: 0"));
        // FloTot 7500 is 6000 paid plus 1500 of fees; every amount is in CNY, so the exchange rate
        // is 1.
        assertTrue(page, page.contains("FloItem 1: 001, CNY Pay: 4000.0, Nopay: 500.0") && page.contains("FloItem 2: 002, CNY Pay: 2000.0, Nopay: 0.0")
                && page.contains("FloCharge 1: 04 Survey, CNY 1500.0") && page.contains("FloTot: CNY 7500.0, ExchRate: 1.0, CNY 7500.0"));

        // a prepayment on the same claim
        page = cede("PreCompensateNo", "YJ13P01");
        // Outstanding 7000 is 10000 − 3000. The prepayment yields one item under risk 0371 and no
        // fees.
        assertTrue(page, page.contains("FloPay: YJ13P01, PayNo: CJ13P01, PolicyNo: PJ13P01, UwYear: 2026, ComName: J13 claims branch")
                && page.contains("SumClaim: 10000.0, Outstanding: 7000.0,\nSumPay: 3000.0, SumFee: 0.0, PayDate: 2026-03-05")
                && page.contains("FloItem 1: 0371, CNY Pay: 3000.0") && page.contains("FloTot: CNY 3000.0"));

        // the claim itself: all of it outstanding
        page = cede("ClaimNo", "CJ13P01");
        // Ceding the claim itself pays nothing, so the whole 10000 stays outstanding.
        assertTrue(page, page.contains("FloPay: CJ13P01, PayNo: CJ13P01") && page.contains("Outstanding: 10000.0,\nSumPay: 0.0"));

        page = cede("CompensateNo", "KJ13P09");
        // KJ13P09 is not seeded, so the page only echoes the number.
        assertTrue(page, page.contains("CompensateNo: KJ13P09") && !page.contains("FloPay:"));
    }

    @Test
    public void cedingAgainReplacesThePaymentRows() throws Exception {
        cede("CompensateNo", "KJ13P01");
        cede("CompensateNo", "KJ13P01");
        // The ClaimNo column of the cession rows holds the compensation number KJ13P01, while
        // PayNo holds the claim number, as the page text shows. One FloPay row and two item rows
        // after two cessions show that the rows were replaced.
        assertEquals("1", one("SELECT COUNT(*) FROM FloPay WHERE ClaimNo = 'KJ13P01'"));
        assertEquals("2", one("SELECT COUNT(*) FROM FloItem WHERE ClaimNo = 'KJ13P01'"));
    }

    @Test
    public void outstandingStopsAtNothing() throws Exception {
        // a claim of 5000 with 4000 paid and 1500 of fees
        String page = cede("CompensateNo", "KJ13P03");
        // 5000 − 4000 − 1500 would give −500, and the expected 0.0 shows the outstanding amount is
        // held at zero.
        assertTrue(page, page.contains("SumClaim: 5000.0, Outstanding: 0.0,\nSumPay: 4000.0, SumFee: 1500.0"));
    }

    @Test
    public void paymentOutsideReinsuranceOrWithoutItsClaimIsNotCeded() throws Exception {
        // the policy is outside reinsurance
        String page = cede("CompensateNo", "KJ13P02");
        assertTrue(page, !page.contains("FloPay:"));
        // PJ13P02 carries ReinsFlag '0'.
        assertEquals("0", one("SELECT COUNT(*) FROM FloPay WHERE ClaimNo = 'KJ13P02'"));
        // a prepayment whose claim is not there: the cession fails, is reported, and nothing is written
        page = cede("PreCompensateNo", "YJ13P04");
        // YJ13P04 names claim CJ13P09, which is not seeded. The page shows an error heading, and
        // FloTot has no row under the prepayment number.
        assertTrue(page, page.contains("<h3>Error</h3>"));
        assertEquals("0", one("SELECT COUNT(*) FROM FloTot WHERE ClaimNo = 'YJ13P04'"));
    }
}
