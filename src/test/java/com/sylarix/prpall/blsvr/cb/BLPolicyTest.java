/*
 * Drives proposal issuing end to end through the web pages. Proposals are saved on their risk's
 * input page, given a payment plan and checked, then issued; the resulting policy rows are read
 * from the database and through the display pages. One test links a class 09 proposal to a seeded
 * master policy and checks the endorsement that issuing writes on the master. All proposals use
 * numbers starting TJ7I and company 32017500, and the clean-up relies on both to find every row it
 * must delete, including the numbering rows that issuing writes.
 */
package com.sylarix.prpall.blsvr.cb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A proposal saved on its page is issued as a policy (BLProposalPolicy), checked by CheckNonCarJfee and read back (BLPolicy). */
public class BLPolicyTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The company code 32017500 shows up as 320175 inside the issued policy numbers and in the
        // numbering groups removed after the tests.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017500', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7501', 'Clerk', '32017500')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        // From here on, every page call runs as J7501, the operator expected on the master's
        // endorsement.
        WebApp.signIn("J7501", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // A subquery on PrpCmain, so each statement that uses it has to run while the policy rows
        // still exist; the PrpCmain delete comes late in the list for that reason.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TJ7I%')";
        // Statements run in the order written: rows found through a policy number first, then
        // PrpCmain, the proposal tables, the number counters and lastly the user and company.
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCplan WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindAgri WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCfeild WHERE PolicyNo IN " + policies, "DELETE FROM PrpTitemKindAgri WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpTfeild WHERE ProposalNo LIKE 'TJ7I%'", "DELETE FROM PrpCplanCoins WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpTplanCoins WHERE ProposalNo LIKE 'TJ7I%'", "DELETE FROM PrpCcarshipTax WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCcarshipTaxOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpTcarshipTax WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpCitemCredit WHERE PolicyNo IN " + policies, "DELETE FROM PRPCBUYER WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainAcci WHERE PolicyNo IN " + policies, "DELETE FROM PrpTitemCredit WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PRPTBUYER WHERE ProposalNo LIKE 'TJ7I%'", "DELETE FROM PrpTmainAcci WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpCkindLimit WHERE PolicyNo IN " + policies, "DELETE FROM PrpTkindLimit WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpCengage WHERE PolicyNo IN " + policies, "DELETE FROM PrpTengage WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpCexchange WHERE PolicyNo IN " + policies, "DELETE FROM PrpCmainSub WHERE PolicyNo IN " + policies, "DELETE FROM PrpTexchange WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TJ7I%'", "DELETE FROM PrpTplan WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TJ7I%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ7I%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320175'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320175'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J7501'", "DELETE FROM PrpDcompany WHERE ComCode = '32017500'");
        // The master's endorsement, fee and copy tables are outside the first batch, so they are
        // cleared by its fixed number.
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPitemKind", "PrpPfee", "PrpPplan", "PrpPtext", "PrpCPmain", "PrpCPitemKind", "PrpCPfee", "PrpCPplan", "PrpCfee"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo = 'PJ7IM0001'");
        }
    }

    /**
     * Opens a fresh pool for each call and closes it in the finally even if a statement throws.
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
     * Gives the first column of the first row, or null when the query finds nothing.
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
     * Every page goes through UICentralControl; the SelfPage parameter names the JSP that handles
     * the request.
     */
    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?" + query));
    }

    /** Saves the proposal on its page, with a payment plan of its premium, and checks it as CheckNonCarJfee does. */
    private static void saveAndCheck(String proposalNo, String riskCode, String classCode, String kinds, String premium) throws Exception {
        // The input page is chosen by risk code, e.g. 0371 gives /tbcbpg/UIPrPoEn0371Input.jsp;
        // kinds is a ready query fragment, and a proposal with two kinds repeats the KindCode
        // group.
        page("SelfPage=/tbcbpg/UIPrPoEn" + riskCode + "Input.jsp&RiskCode=" + riskCode + "&EditType=SAVE&SaveFlag=I&ProposalNo=" + proposalNo
                + "&ClassCode=" + classCode + "&ComCode=32017500&InsuredName=Acme&StartDate=2026-02-01&EndDate=2027-01-31" + kinds);
        // The plan fee is written as a bare SQL number, so premium must be numeric text such as
        // 240 or 420.5.
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('" + proposalNo + "', 1, 1, DATE '2026-02-10', "
                + premium + ", 'CNY')");
        String checked = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&ProposalNo=" + proposalNo + "&CheckJfee=1");
        // The check page must report success before the caller goes on to issue the proposal.
        assertTrue(checked, checked.contains("JfeeCheck: true"));
    }

    /**
     * A small policy issued under a master contract.
     */
    @Test
    public void smallPolicyEndorsesItsMasterUnderItsOperator() throws Exception {
        // a class 09 small policy under a master contract: the master gets its automatic endorsement (type 56) by the small policy's operator
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, StartDate, EndDate, SumAmount, SumPremium, Currency, EndorseTimes, OthFlag)"
                + " VALUES ('PJ7IM0001', 'TJ7IM', '09', '0910', '32017500', '32017500', 'Master', DATE '2026-01-01', DATE '2026-12-31', 100000, 1000, 'CNY', 0, '000000000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, Amount, Premium, Currency, Flag) VALUES ('PJ7IM0001', '0910', 1, '001', 100000, 1000, 'CNY', ' 000000')",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium) VALUES ('PJ7IM0001', '0910', 'CNY', 100000, 1000)");
        // Saved with one kind of amount 20000 and premium 200, before it is tied to the master.
        page("SelfPage=/tbcbpg/UIPrPoEn0910Input.jsp&RiskCode=0910&EditType=SAVE&SaveFlag=I&ProposalNo=TJ7I03&ClassCode=09&ComCode=32017500"
                + "&InsuredName=Acme&StartDate=2026-03-01&EndDate=2026-12-31&KindCode=001&Amount=20000&Premium=200&CalculateFlag=Y&Currency=CNY");
        // ContractNo holds the master's policy number; the proposal page does not set it, so it is
        // written directly.
        sql("UPDATE PrpTmain SET ContractNo = 'PJ7IM0001', OperateDate = DATE '2026-02-20' WHERE ProposalNo = 'TJ7I03'");
        String issued = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ7I03");
        // The head row on the master must carry type 56 and the signed-in J7501; the issue page is
        // the failure message so its output shows on a mismatch.
        assertEquals(issued, "56 J7501", one("SELECT EndorType || ' ' || OperatorCode FROM PrpPhead WHERE PolicyNo = 'PJ7IM0001'"));
    }

    @Test
    public void proposalsAreIssuedOnceAsPolicies() throws Exception {
        // Premium 240 on both the kind and the plan.
        saveAndCheck("TJ7I01", "0371", "03", "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY", "240");
        // Each apostrophe is doubled inside the SQL literal; the stored text is O'Brien's barn.
        sql("UPDATE PrpTitemKind SET ItemDetailName = 'O''Brien''s barn' WHERE ProposalNo = 'TJ7I01'");
        String issued = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ7I01");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ7I01'");
        // The number is P, the risk code 0371, the current year and 320175, so the expected prefix
        // moves with the year the test runs in.
        assertTrue(policyNo, policyNo.startsWith("P0371" + java.time.Year.now() + "320175"));
        assertTrue(issued, issued.contains("Policy: " + policyNo + ", ProposalNo: TJ7I01, RiskCode: 0371")
                && issued.contains("SumPremium: 240") && issued.contains("ItemKind 1: 001"));
        // One saved kind gives exactly one policy kind row.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCitemKind WHERE PolicyNo = '" + policyNo + "'"));
        // a kind's detail name keeps its apostrophes
        assertEquals("O'Brien's barn", one("SELECT ItemDetailName FROM PrpCitemKind WHERE PolicyNo = '" + policyNo + "'"));

        // Two kinds, 300 + 120.5 = 420.5, which is the plan fee passed in; the second kind has
        // CalculateFlag N.
        saveAndCheck("TJ7I02", "0301", "03", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY"
                + "&KindCode=002&Amount=50000&Premium=120.5&CalculateFlag=N&Currency=CNY", "420.5");
        // the proposal's farming kind, field, coinsurers' payment plan and car-ship tax go with it into the policy, the tax also as the original row, and its special agreement
        sql("INSERT INTO PrpTcarshipTax (ProposalNo, SerialNo, RiskCode, LicenseNo, TaxRelifFlag, SumPayTax) VALUES ('TJ7I02', 1, '0301', 'A12345', '4', 360)",
            "INSERT INTO PrpTitemKindAgri (ProposalNo, RiskCode, ItemKindNo, KindCode, UnitAmount, Times) VALUES ('TJ7I02', '0301', 1, '001', 800, 1)",
            "INSERT INTO PrpTfeild (ProposalNo, FeildNo, FeildName) VALUES ('TJ7I02', '7', 'North field')",
            "INSERT INTO PrpTplanCoins (ProposalNo, coinsCode, SerialNo, PayNo, PlanDate, Currency, PlanFee) VALUES ('TJ7I02', 'C01', 1, 1, DATE '2026-02-10', 'CNY', 210.25)",
            "INSERT INTO PrpTengage (ProposalNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses) VALUES ('TJ7I02', '0301', 1, 1, 'T01', 'No smoking')");
        // and its exchange rate
        sql("INSERT INTO PrpTexchange (ProposalNo, Currency, Currency2, ExchangeRate) VALUES ('TJ7I02', 'USD', 'CNY', 7.1)");
        // and its credit card, buyer, accident and kind limit rows
        sql("INSERT INTO PrpTitemCredit (ProposalNo, RiskCode, ItemNo, BankName, CreditLine) VALUES ('TJ7I02', '0301', '1', 'J7 Bank', '50000')",
            "INSERT INTO PRPTBUYER (ProposalNo, ItemKindNo, SerialNo, BuyerCode, BuyerName) VALUES ('TJ7I02', '1', '1', 'B01', 'Buyer Ltd')",
            "INSERT INTO PrpTmainAcci (ProposalNo, OccupationType, UnitCount) VALUES ('TJ7I02', '2', '12')",
            "INSERT INTO PrpTkindLimit (ProposalNo, SerialNo, RiskCode, KindCode, ItemKindNo, LiabCode, LimitCode, \"LIMIT\") VALUES ('TJ7I02', '1', '0301', '001', '1', 'H2LB1', 'H2LM1', '5000')");
        // Issued only after the extra proposal-side rows above exist, so each must be carried into
        // the policy.
        issued = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ7I02");
        String secondNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ7I02'");
        assertTrue(secondNo, secondNo.startsWith("P0301" + java.time.Year.now() + "320175"));
        // SumAmount 100000 is kind 001's amount alone; kind 002's 50000 is not part of it.
        assertTrue(issued, issued.contains("Policy: " + secondNo + ", ProposalNo: TJ7I02, RiskCode: 0301")
                && issued.contains("SumAmount: 100000") && issued.contains("SumPremium: 420.5") && issued.contains("ItemKind 2: 002"));
        assertEquals("001 800", one("SELECT KindCode || ' ' || ROUND(UnitAmount) FROM PrpCitemKindAgri WHERE PolicyNo = '" + secondNo + "'"));
        assertEquals("North field", one("SELECT FeildName FROM PrpCfeild WHERE PolicyNo = '" + secondNo + "'"));
        // ROUND to two places keeps 210.25 from printing with trailing digits.
        assertEquals("C01 210.25", one("SELECT coinsCode || ' ' || ROUND(PlanFee, 2) FROM PrpCplanCoins WHERE PolicyNo = '" + secondNo + "'"));
        // Status 1 is not in the proposal row; it has to be set on the original tax row during
        // issue.
        assertEquals("A12345 360 1", one("SELECT LicenseNo || ' ' || ROUND(SumPayTax) || ' ' || Status FROM PrpCcarshipTaxOrigin WHERE PolicyNo = '" + secondNo + "'"));
        assertEquals("USD CNY 7.1", one("SELECT Currency || ' ' || Currency2 || ' ' || ROUND(ExchangeRate, 1) FROM PrpCexchange WHERE PolicyNo = '" + secondNo + "'"));
        // LIMIT is quoted because it is a reserved word in SQL.
        assertEquals("H2LB1 H2LM1 5000", one("SELECT LiabCode || ' ' || LimitCode || ' ' || \"LIMIT\" FROM PrpCkindLimit WHERE PolicyNo = '" + secondNo + "'"));
        // Three scalar subqueries joined into one string, so a single row checks the credit, buyer
        // and accident tables; a missing row in any of them makes the whole value null.
        assertEquals("J7 Bank 50000 Buyer Ltd 12", one("SELECT (SELECT BankName || ' ' || CreditLine FROM PrpCitemCredit WHERE PolicyNo = '" + secondNo + "') || ' '"
                + " || (SELECT BuyerName FROM PRPCBUYER WHERE PolicyNo = '" + secondNo + "') || ' ' || (SELECT UnitCount FROM PrpCmainAcci WHERE PolicyNo = '" + secondNo + "')"));

        // the policy is read back by its number, by BLPolicy and through the dto layer (UIPrpCmainAction, UIPrpCitemKindAction)
        String shown = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&PolicyNo=" + policyNo);
        // Shown by policy number alone, with no proposal number in the request.
        assertTrue(shown, shown.contains("Policy: " + policyNo + ", ProposalNo: TJ7I01"));
        // also with a linked policy row that has no dates
        sql("INSERT INTO PrpCmainSub (PolicyNo, MainPolicyNo, Flag) VALUES ('" + policyNo + "', 'PJ7CI01', '1')");
        // BLPolicy is called directly here, not through a page, to load the policy with its
        // dateless linked row.
        BLPolicy blPolicy = new BLPolicy();
        blPolicy.getData(policyNo);
        // The linked row with no dates still loads as one entry.
        assertEquals(1, blPolicy.getBLPrpCmainSub().getSize());
        // The input page lists both kinds and the clause as serial.line.
        shown = page("SelfPage=/tbcbpg/UIPrpCmainInput.jsp&PolicyNo=" + secondNo);
        assertTrue(shown, shown.contains("Policy: " + secondNo + ", ProposalNo: TJ7I02, RiskCode: 0301") && shown.contains("SumPremium: 420.5")
                && shown.contains("ItemKind 1: 001") && shown.contains("ItemKind 2: 002") && shown.contains("Engage 1.1: T01, No smoking"));
        // An unknown number gives a message on the page, not an error page.
        shown = page("SelfPage=/tbcbpg/UIPrpCmainInput.jsp&PolicyNo=PJ7NOSUCH");
        assertTrue(shown, shown.contains("No policy PJ7NOSUCH"));

        // a proposal becomes a policy only once
        String again = page("SelfPage=/tbcbpg/UIPrpProposal.jsp&EditType=ISSUE&ProposalNo=TJ7I01");
        // The second issue of the same proposal is refused with the page's already-issued message.
        assertTrue(again, again.contains("已经生成保单"));
        // Still one policy for the proposal after the refused issue.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo = 'TJ7I01'"));
    }
}
