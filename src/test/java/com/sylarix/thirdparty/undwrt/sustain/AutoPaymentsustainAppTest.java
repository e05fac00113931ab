/*
 * Issues a pay-before-issue policy with a vehicle, tax, an endorsement and card payments, then
 * asks the upkeep page to rebuild the premium and vehicle-tax finance details and checks lines of
 * its text. start issues TJ20S01 through the proposal pages, keeps its number in policyNo and adds
 * the rows the one test reads. clean removes those rows by the TJ20S, EJ20S and DXJ20S prefixes.
 * PrpallAutoPaymentImplTest also saves TJ20S01 and deletes by the same prefix.
 */
package com.sylarix.thirdparty.undwrt.sustain;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The upkeep page builds again the finance details (premium and vehicle tax) of a pay-before-issue policy and its endorsement. */
public class AutoPaymentsustainAppTest {
    /**
     * Set once in start from PrpCmain, because the page assigns it; the test builds every request
     * and expected line from it.
     */
    private static String policyNo;

    /**
     * Creates branch 32020200 and clerk J2002, ends any open session and signs in, so the issue
     * request below runs as that clerk.
     */
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32020200', 'J20 upkeep branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J2002', 'Clerk', '32020200')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J2002", "/index.jsp");
        // a policy issued from its proposal, with a vehicle, its tax, and a card payment of the proposal and of an endorsement
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn0301Input.jsp&RiskCode=0301&EditType=SAVE&SaveFlag=I&ProposalNo=TJ20S01"
                + "&ClassCode=03&ComCode=32020200&InsuredName=Acme&StartDate=2026-02-01&EndDate=2027-01-31"
                + "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY"));
        // The plan row is inserted directly; the next request then issues the proposal with
        // EditType ISSUE.
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('TJ20S01', 1, 1, DATE '2026-02-10', 300, 'CNY')");
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ20S01"));
        policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ20S01'");
        // Rows the page reads: licence SU-A20S01, a proposal tax of 120, and an endorsement with
        // ChgPremium -50 and a tax change of 0. Card DXJ20S01 pays 300 for the proposal and
        // DXJ20S02 pays -50 for the endorsement. DXJ20S03 has only a sub row, Falg 03 and no
        // PrpCard row, and the endorsement's details must leave it out.
        sql("INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo) VALUES ('" + policyNo + "', '0301', 1, 'SU-A20S01')",
            "INSERT INTO PrpTcarshipTax (ProposalNo, SumPayTax) VALUES ('TJ20S01', 120)",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo, RiskCode, ChgPremium) VALUES ('EJ20S01', '" + policyNo + "', '0301', -50)",
            "INSERT INTO PrpPcarshipTax (EndorseNo, PolicyNo, ChgSumPayTax) VALUES ('EJ20S01', '" + policyNo + "', 0)",
            "INSERT INTO PrpCard (BusinessNo, CardBank, CardPayFee) VALUES ('DXJ20S01', 'ICBC', '300')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, SerialNo) VALUES ('DXJ20S01', 'TJ20S01', 'T', '1')",
            "INSERT INTO PrpCard (BusinessNo, CardBank, CardPayFee) VALUES ('DXJ20S02', 'ICBC', '-50')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, SerialNo) VALUES ('DXJ20S02', 'EJ20S01', 'E', '1')",
            "INSERT INTO PrpCardSub (BusinessNo, CertiNo, CertiType, SerialNo, Falg) VALUES ('DXJ20S03', 'EJ20S01', 'E', '2', '03')");
    }

    /**
     * Policy-keyed tables are cleared first, while PrpCmain can still map the proposals to their
     * policies; the user and the branch go last.
     */
    @AfterClass
    public static void clean() throws Exception {
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TJ20S%')";
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCplan WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemCar WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TJ20S%'", "DELETE FROM PrpTplan WHERE ProposalNo LIKE 'TJ20S%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TJ20S%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ20S%'",
            "DELETE FROM PrpTcarshipTax WHERE ProposalNo LIKE 'TJ20S%'", "DELETE FROM PrpPmain WHERE EndorseNo LIKE 'EJ20S%'",
            "DELETE FROM PrpPcarshipTax WHERE EndorseNo LIKE 'EJ20S%'",
            "DELETE FROM PrpCard WHERE BusinessNo LIKE 'DXJ20S%'", "DELETE FROM PrpCardSub WHERE BusinessNo LIKE 'DXJ20S%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320202'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320202'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J2002'", "DELETE FROM PrpDcompany WHERE ComCode = '32020200'");
    }

    /**
     * Runs the statements in order on one connection; the first failure stops the rest, and the
     * connection is closed on every path.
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
     * Returns column 1 of the first row, or null when nothing matches.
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
     * Passes the query string unchanged to the upkeep page and returns its body.
     */
    private static String details(String query) throws Exception {
        return WebApp.body(WebApp.get("/thirdparty/undwrt/sustain/AutoPaymentsustainApp.jsp?" + query));
    }

    @Test
    public void financeDetailsOfAPolicyAndItsEndorsement() throws Exception {
        // the issued proposal (T goes out as P): its premium, its card payment, its tax
        String page = details("PolicyNo=" + policyNo + "&CertiNo=TJ20S01&CertiType=T&Taxflag=0");
        // A proposal sent as T is reported as P, with an empty endorsement field, the branch, the
        // risk, the licence and a last field of 0. That last field is 1 for the endorsement below,
        // the same as the Taxflag sent.
        assertTrue(page, page.contains("premium: P | " + policyNo + " |  | 32020200 | 0301 | SU-A20S01 | 0"));
        // 300.0 is the proposal's premium, paid by card DXJ20S01.
        assertTrue(page, page.contains("premium policy: " + policyNo + " | 1 | CNY | 300.0"));
        assertTrue(page, page.contains("premium fee: 1 | DXJ20S01 | TJ20S01 | 2 | 300.0"));
        // The tax lines carry 120.0, the proposal's SumPayTax, with the same card.
        assertTrue(page, page.contains("tax: P | " + policyNo + " | 1"));
        assertTrue(page, page.contains("tax policy: " + policyNo + " | 4 | 120.0"));
        assertTrue(page, page.contains("tax fee: 1 | DXJ20S01 | TJ20S01 | 2 | 120.0"));

        // the endorsement: its premium change, its card payment (the cancelled card, flag 03, is left out), no tax change
        page = details("PolicyNo=" + policyNo + "&CertiNo=EJ20S01&CertiType=E&Taxflag=1");
        // For the endorsement the line is typed E and its endorsement field holds EJ20S01.
        assertTrue(page, page.contains("premium: E | " + policyNo + " | EJ20S01 | 32020200 | 0301 | SU-A20S01 | 1"));
        // -50.0 is the endorsement's ChgPremium.
        assertTrue(page, page.contains("premium policy: " + policyNo + " | 1 | CNY | -50.0"));
        // Only DXJ20S02 is listed; the sub row of DXJ20S03, with Falg 03, does not appear.
        assertTrue(page, page.contains("premium fee: 1 | DXJ20S02 | EJ20S01 | 2 | -50.0") && !page.contains("DXJ20S03"));
        assertTrue(page, page.contains("tax: E | " + policyNo + " | 0"));
        // The endorsement's tax fee is 0.0, from its ChgSumPayTax of 0.
        assertTrue(page, page.contains("tax fee: 1 | DXJ20S02 | EJ20S01 | 2 | 0.0"));

        // a policy number that is not known: nothing is built
        page = details("PolicyNo=PJ20NOSUCH&CertiNo=TJ20S01&CertiType=T&Taxflag=0");
        // For an unknown policy the page reports an error and writes no premium line.
        assertTrue(page, page.contains("error: ") && !page.contains("premium: "));
    }
}
