/*
 * Runs the loss workflow end to end through the web pages, then checks both the page text and the
 * database rows. Each test registers and surveys a case on a policy, claims it, and may then
 * prepay, compensate or end the case. The class setup seeds a user and four policies once and
 * signs in, and every test shares that session. The prepay and compensate helpers use fixed
 * YJ12C01, BJ12C01 and CJ12C01 numbers, so they only fit the third test's claim. CLEAN runs before
 * seeding and again after all tests, so a rerun after an aborted run starts without leftover rows.
 */
package com.sylarix.prpall.blsvr.lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A case registered and surveyed on a policy (lp/UIRegistSave.jsp), claimed (lp/UIClaimSave.jsp, BLClaim),
 * prepaid (lp/UIPrepaySave.jsp, BLPrepay) and compensated (lp/UICompensateSave.jsp, BLPrpLcompensate).
 */
public class BLClaimTest {
    /**
     * Every fixture key carries J12 after its letter prefix, so these LIKE patterns reach only
     * this class's rows. The reinsurance Flo tables and PrpLcaseNo are listed because pages
     * visited by the tests can leave rows there for these policies and cases.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLptext WHERE PreCompensateNo LIKE 'YJ12%'",
        "DELETE FROM PrpLprepay WHERE PreCompensateNo LIKE 'YJ12%'", "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'BJ12%'",
        "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ12%'",
        "DELETE FROM PrpLcheck WHERE RegistNo LIKE 'RJ12%'", "DELETE FROM PrpLregistText WHERE RegistNo LIKE 'RJ12%'",
        "DELETE FROM PrpLregist WHERE RegistNo LIKE 'RJ12%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ12%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1201'", "DELETE FROM FloPay WHERE PolicyNo LIKE 'PJ12%'",
        "DELETE FROM FloItem WHERE PolicyNo LIKE 'PJ12%'", "DELETE FROM FloTot WHERE PolicyNo LIKE 'PJ12%'",
        "DELETE FROM PrpLcaseNo WHERE CaseNo LIKE 'ECJ12%'"};

    @BeforeClass
    public static void start() throws Exception {
        // The application is started before any SQL runs. Cleaning before the inserts removes rows
        // left by an earlier aborted run, which would otherwise collide with the fixed keys.
        WebApp.start();
        sql(CLEAN);
        // J1201 is both the signed-in user and the OperatorCode of every page call. All policies
        // share company 32012800. Risks alternate between 0301 and 0371. PJ12A05 and PJ12H301 are
        // inserted by the tests that use them.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1201', 'Adjuster', '32012800')",
            policy("PJ12A01", "0301", "Acme"), policy("PJ12A02", "0371", "Bolt"),
            policy("PJ12A03", "0301", "Cord"), policy("PJ12A04", "0371", "Dune"));
        // Signing in has to come after the insert, because the user row must already exist.
        WebApp.signIn("J1201", "/index.jsp");
    }

    /**
     * Builds the INSERT by string concatenation, so arguments must not contain quotes. The
     * proposal number is "T" followed by the policy number. ClaimTimes starts at 0, so a first
     * claim is expected to raise it to 1. The 2026 period and the 500000 sum are what the first
     * test expects copied onto the claim and into the ceded payment.
     */
    private static String policy(String policyNo, String riskCode, String insuredName) {
        return "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, OperatorCode, InsuredName,"
            + " StartDate, EndDate, Currency, SumAmount, SumPremium, ClaimTimes, InputDate) VALUES ('" + policyNo + "', 'T"
            + policyNo + "', '03', '" + riskCode + "', '32012800', '32012800', 'J1201', '" + insuredName + "',"
            + " DATE '2026-01-01', DATE '2026-12-31', 'CNY', 500000, 900, 0, DATE '2025-12-20')";
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    @Test
    public void aCaseRegisteredOnAPolicyIsClaimedAndAnUnknownClaimIsRefused() throws Exception {
        String registered = register("RJ12A01", "PJ12A01", "0301", "Acme", "Fire", "30000");
        // Page rows list fields separated by " | ". Before any claim exists, the survey row's
        // claim-number field is empty.
        assertTrue(registered, registered.contains("regist: RJ12A01 | PJ12A01 | 0301 | Acme | Fire | 30000")
            && registered.contains("text: 1 | kitchen fire") && registered.contains("check: RJ12A01 |  | Li | site | 1"));
        String claimed = claim("CJ12A01", "RJ12A01", "PJ12A01", "0301", "Fire", "28000");
        // After claiming, the survey row carries CJ12A01. The regist row shows the reporter Wang
        // and the estimated loss 30000 given at registration.
        assertTrue(claimed, claimed.contains("claim: CJ12A01 | RJ12A01 | PJ12A01 | 0301 | Fire | CNY | 28000")
            && claimed.contains("regist: RJ12A01 | PJ12A01 | Wang | 30000") && claimed.contains("check: RJ12A01 | CJ12A01 | Li"));
        assertEquals("1", one("SELECT ClaimTimes FROM PrpCmain WHERE PolicyNo = 'PJ12A01'"));
        // the claim holds the policy's period, sum insured and making company, and is pending: its payment is ceded
        assertEquals("2026-01-01 2026-12-31 500000 32012800 1", one("SELECT DATE_FORMAT(StartDate, '%Y-%m-%d') || ' ' || DATE_FORMAT(EndDate, '%Y-%m-%d')"
            + " || ' ' || ROUND(SumAmount) || ' ' || MakeCom || ' ' || CaseType FROM PrpLclaim WHERE ClaimNo = 'CJ12A01'"));
        // The reinsurance page is reached through UICentralControl with SelfPage. Outstanding
        // equals SumClaim, 28000, because nothing has been paid yet. UwYear 2026 matches the
        // policy's start year.
        String ceded = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/reins/UIReinsPayInput.jsp&ClaimNo=CJ12A01"));
        assertTrue(ceded, ceded.contains("FloPay: CJ12A01, PayNo: CJ12A01, PolicyNo: PJ12A01, UwYear: 2026")
            && ceded.contains("Amount: 500000.0, SumClaim: 28000.0, Outstanding: 28000.0"));

        // A second case on risk 0371 and another policy goes through the same steps and is
        // expected to give the same results.
        register("RJ12A02", "PJ12A02", "0371", "Bolt", "Theft", "5000");
        claimed = claim("CJ12A02", "RJ12A02", "PJ12A02", "0371", "Theft", "4500");
        assertTrue(claimed, claimed.contains("claim: CJ12A02 | RJ12A02 | PJ12A02 | 0371 | Theft | CNY | 4500")
            && claimed.contains("check: RJ12A02 | CJ12A02 | Li"));
        assertEquals("1", one("SELECT ClaimTimes FROM PrpCmain WHERE PolicyNo = 'PJ12A02'"));

        // CJ12A99 was never registered or claimed, so the show page is expected to report a
        // UserException instead of a claim.
        String unknown = WebApp.body(WebApp.get("/lp/UIClaimShow.jsp?ClaimNo=CJ12A99"));
        assertTrue(unknown, unknown.contains("UserException") && unknown.contains("未查询到立案信息"));
    }

    @Test
    public void aClaimSavedAgainReplacesItsRowAndCountsOnThePolicyOnce() throws Exception {
        // The claim is saved twice with the same number, first with 8000 and then with 7000. The
        // page shows 7000, and both ClaimTimes and the row count stay at 1.
        register("RJ12B01", "PJ12A03", "0301", "Cord", "Flood", "9000");
        claim("CJ12B01", "RJ12B01", "PJ12A03", "0301", "Flood", "8000");
        String claimed = claim("CJ12B01", "RJ12B01", "PJ12A03", "0301", "Flood", "7000");
        assertTrue(claimed, claimed.contains("claim: CJ12B01 | RJ12B01 | PJ12A03 | 0301 | Flood | CNY | 7000"));
        assertEquals("1", one("SELECT ClaimTimes FROM PrpCmain WHERE PolicyNo = 'PJ12A03'"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpLclaim WHERE ClaimNo = 'CJ12B01'"));
    }

    @Test
    public void aClaimIsPrepaidThenCompensatedAndAPrepaymentSavedAgainReplacesItsRowAndText() throws Exception {
        register("RJ12C01", "PJ12A04", "0371", "Dune", "Hail", "6000");
        claim("CJ12C01", "RJ12C01", "PJ12A04", "0371", "Hail", "5500");
        // prepay always uses YJ12C01 on CJ12C01, so the second call below saves the same
        // prepayment again.
        String prepaid = prepay("2000", "advance");
        assertTrue(prepaid, prepaid.contains("prepay: YJ12C01 | CJ12C01 | PJ12A04 | CNY | 2000") && prepaid.contains("text: advance</p>"));
        prepaid = prepay("2500", "advance raised");
        // "advance raised</p>" contains "advance" but not "advance</p>", so the negative check
        // proves the old text row is gone rather than merely matching the new one.
        assertTrue(prepaid, prepaid.contains("prepay: YJ12C01 | CJ12C01 | PJ12A04 | CNY | 2500")
            && prepaid.contains("text: advance raised</p>") && !prepaid.contains("text: advance</p>"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpLprepay WHERE PreCompensateNo = 'YJ12C01'"));

        String compensated = compensate("3600");
        // The page echoes SumLoss 5500, SumPrePaid 2500 (the second prepayment's amount) and
        // SumThisPaid 3600 from the compensate call.
        assertTrue(compensated, compensated.contains("compensate: BJ12C01 | CJ12C01 | PJ12A04 | CNY | 5500.0 | 2500.0 | 3600.0</p>"));
        // saved again, the compensation replaces its row
        compensated = compensate("3000");
        assertTrue(compensated, compensated.contains("compensate: BJ12C01 | CJ12C01 | PJ12A04 | CNY | 5500.0 | 2500.0 | 3000.0</p>")
            && !compensated.contains("3600.0"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpLcompensate WHERE CompensateNo = 'BJ12C01'"));
    }

    /**
     * Only SumThisPaid varies between calls. SumPrePaid is fixed at 2500 to match the last
     * prepayment the third test saves.
     */
    private static String compensate(String sumThisPaid) throws Exception {
        return WebApp.body(WebApp.get("/lp/UICompensateSave.jsp?CompensateNo=BJ12C01&ClaimNo=CJ12C01&CaseNo=ECJ12C01"
            + "&Times=1&PolicyNo=PJ12A04&RiskCode=0371&Currency=CNY&SumLoss=5500&SumPrePaid=2500&SumPaid=5500&SumThisPaid=" + sumThisPaid
            + "&ComCode=32012800&OperatorCode=J1201&InputTime=2026-03-20"));
    }

    @Test
    public void anApprovedCompensationEndsItsCaseAndAnUnknownOneIsRefused() throws Exception {
        // This test inserts its own policy, so its ClaimTimes count is kept apart from the
        // policies seeded in setup.
        sql(policy("PJ12A05", "0301", "Elm"));
        register("RJ12D01", "PJ12A05", "0301", "Elm", "Storm", "4000");
        claim("CJ12D01", "RJ12D01", "PJ12A05", "0301", "Storm", "3600");
        // This compensation is saved without a CaseNo. The amount 3500 is passed as both
        // SumDutyPaid and SumThisPaid.
        WebApp.body(WebApp.get("/lp/UICompensateSave.jsp?CompensateNo=BJ12D01&ClaimNo=CJ12D01&Times=1&PolicyNo=PJ12A05"
            + "&RiskCode=0301&Currency=CNY&SumLoss=3600&SumPaid=3600&SumDutyPaid=3500&SumThisPaid=3500&ComCode=32012800"
            + "&OperatorCode=J1201&InputTime=2026-03-21"));
        String ended = endCase("BJ12D01", "ECJ12D01");
        // Ending the case is expected to record case ECJ12D01 with status C against BJ12D01. The
        // compensation gets the case number, the underwriter with the name Adjuster from PrpDuser,
        // and the date. The claim gets the case number, a 2 and the paid 3500. The field after the
        // 2 is left unchecked.
        assertTrue(ended, ended.contains("case: ECJ12D01 | C | BJ12D01</p>")
            && ended.contains("compensate: BJ12D01 | ECJ12D01 | 1 | J1201 | Adjuster | 2026-03-25")
            && ended.contains("claim: CJ12D01 | ECJ12D01 | 2 | ") && ended.contains(" | J1201 | CNY | 3500"));

        // BJ12D99 does not exist. The count below shows that no case-number row is stored when the
        // compensation lookup fails.
        String unknown = endCase("BJ12D99", "ECJ12D99");
        assertTrue(unknown, unknown.contains("获取 PrpLcompensate 表记录失败"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpLcaseNo WHERE CaseNo = 'ECJ12D99'"));
    }

    /**
     * Status=1 together with UnderwriteCode and UnderwriteDate approves the compensation. The date
     * 2026-03-25 is what the tests find echoed on the page.
     */
    private static String endCase(String compensateNo, String caseNo) throws Exception {
        return WebApp.body(WebApp.get("/lp/UIEndCaseSave.jsp?CompensateNo=" + compensateNo + "&CaseNo=" + caseNo
            + "&Status=1&UnderwriteCode=J1201&UnderwriteDate=2026-03-25"));
    }

    /**
     * Spaces in the text become '+' because the query string is built unencoded. Other reserved
     * characters such as '&' would split the parameter.
     */
    private static String prepay(String sumPrePaid, String context) throws Exception {
        return WebApp.body(WebApp.get("/lp/UIPrepaySave.jsp?PreCompensateNo=YJ12C01&ClaimNo=CJ12C01&PolicyNo=PJ12A04&RiskCode=0371"
            + "&Currency=CNY&SumPrePaid=" + sumPrePaid + "&ComCode=32012800&OperatorCode=J1201&InputTime=2026-03-10&Context="
            + context.replace(' ', '+')));
    }

    private static String register(String registNo, String policyNo, String riskCode, String insuredName, String damageName,
            String estimateLoss) throws Exception {
        // A single call saves the registration, its text (TextType 1, always "kitchen fire") and a
        // survey by checker Li, which the first test reads back.
        return WebApp.body(WebApp.get("/lp/UIRegistSave.jsp?RegistNo=" + registNo + "&PolicyNo=" + policyNo + "&ClassCode=03"
            + "&RiskCode=" + riskCode + "&InsuredName=" + insuredName + "&ReportDate=2026-03-02&ReportorName=Wang"
            + "&DamageStartDate=2026-03-01&DamageName=" + damageName + "&DamageAddress=Nanjing&Currency=CNY&EstimateLoss="
            + estimateLoss + "&ComCode=32012800&OperatorCode=J1201&TextType=1&Context=kitchen+fire&CheckDate=2026-03-03"
            + "&CheckSite=site&Checker1=Li&IndemnityDuty=1"));
    }

    private static String claim(String claimNo, String registNo, String policyNo, String riskCode, String damageName,
            String sumClaim) throws Exception {
        // InsuredName is the placeholder x. The claim page rows the tests check come from the
        // claim, registration and survey rows.
        return WebApp.body(WebApp.get("/lp/UIClaimSave.jsp?ClaimNo=" + claimNo + "&RegistNo=" + registNo + "&PolicyNo="
            + policyNo + "&ClassCode=03&RiskCode=" + riskCode + "&InsuredName=x&DamageStartDate=2026-03-01&DamageName="
            + damageName + "&ClaimDate=2026-03-05&Currency=CNY&SumClaim=" + sumClaim + "&IndemnityDuty=1&ComCode=32012800"
            + "&OperatorCode=J1201"));
    }

    /**
     * Each call opens its own pool on the DDCCDATASOURCE property and closes it in finally, even
     * when a statement throws. Statements run in order, and the first failure stops the remaining
     * ones.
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
     * Returns the first column of the first row as a string, or null when the query finds no rows.
     * Counts come back as strings such as "1".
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
    public void anApprovedCompensationThatCarriesItsCaseNoIsMarkedAndAddsToThePaidSumOfAnEndedClaim() throws Exception {
        // Both compensations below carry case ECJ12H301, with Times 1 and then 2.
        sql(policy("PJ12H301", "0301", "Fern"));
        register("RJ12H301", "PJ12H301", "0301", "Fern", "Leak", "2000");
        claim("CJ12H301", "RJ12H301", "PJ12H301", "0301", "Leak", "1800");
        compensateWithCaseNo("BJ12H301", "1", "1000");
        String ended = endCase("BJ12H301", "ECJ12H301");
        // After the first approval the claim shows 1000, the first compensation's amount.
        assertTrue(ended, ended.contains("compensate: BJ12H301 | ECJ12H301 | 1 | J1201 | Adjuster | 2026-03-25")
            && ended.contains(" | J1201 | CNY | 1000"));
        // a second compensation, approved once the claim has its case number, adds to the claim's paid sum
        compensateWithCaseNo("BJ12H302", "2", "500");
        ended = endCase("BJ12H302", "ECJ12H301");
        // The second approval adds 500 to the ended claim, giving 1000 + 500 = 1500.
        assertTrue(ended, ended.contains("claim: CJ12H301 | ECJ12H301 | 2 | ") && ended.contains(" | J1201 | CNY | 1500"));
    }

    /**
     * The same amount is passed as SumPaid, SumDutyPaid and SumThisPaid, so these tests do not
     * tell which of them feeds the claim's paid sum.
     */
    private static void compensateWithCaseNo(String compensateNo, String times, String sumDutyPaid) throws Exception {
        WebApp.body(WebApp.get("/lp/UICompensateSave.jsp?CompensateNo=" + compensateNo + "&ClaimNo=CJ12H301&CaseNo=ECJ12H301"
            + "&Times=" + times + "&PolicyNo=PJ12H301&RiskCode=0301&Currency=CNY&SumLoss=1800&SumPaid=" + sumDutyPaid
            + "&SumDutyPaid=" + sumDutyPaid + "&SumThisPaid=" + sumDutyPaid + "&ComCode=32012800&OperatorCode=J1201&InputTime=2026-03-22"));
    }
}
