/*
 * Drives a proposal from save to issued policy and checks what the underwriting callback writes.
 * start points the application's underwriting calls at this server's port and seeds a branch with
 * a clerk and an underwriter. It then signs in as the clerk. saveAndSubmit saves a proposal
 * through the input page, adds a payment plan and submits it. approve then calls the callback as
 * the underwriter, and the tests compare the reply with the rows written. Policy numbers are
 * generated at issue, so checks and clean-up find them through the proposal number.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The workflow's callback (BLCommonDeal) on the underwriter's approval of a submitted proposal writes the conclusion back and issues the policy. */
public class BLCommonDealTest {
    @BeforeClass
    public static void start() throws Exception {
        // Set before WebApp.start, while no request has yet been made, so the underwriting service
        // URL of the application resolves to this same embedded server.
        System.setProperty("ipservice.undwrtUrl.serverPort", String.valueOf(WebApp.PORT));
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019800', 'J9 callback branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9801', 'Clerk', '32019800')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J9802', 'Underwriter', '32019800')");
        // /Logout is requested before signing in, so the clerk J9801 gets a fresh session for this
        // class.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J9801", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Policy numbers are only known from PrpCmain, so every policy-keyed delete must run
        // before PrpCmain's own delete empties this subquery.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ProposalNo LIKE 'TJ98%')";
        // PrpMaxNo and PrpMaxUse hold the number sequences for groups ending in 320198, so a later
        // run starts its numbering again.
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCplan WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemCar WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TJ98%'",
            "DELETE FROM PrpCmain WHERE ProposalNo LIKE 'TJ98%'", "DELETE FROM PrpTplan WHERE ProposalNo LIKE 'TJ98%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TJ98%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TJ98%'",
            "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320198'", "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320198'",
            "DELETE FROM PrpDuser WHERE UserCode LIKE 'J98%'", "DELETE FROM PrpDcompany WHERE ComCode = '32019800'");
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
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    /** Saves a proposal on its page with a payment plan and submits it to underwriting. */
    private static void saveAndSubmit(String proposalNo, String riskCode, String kinds, String premium) throws Exception {
        // The class code is the first two digits of the risk code, for example 0371 gives 03;
        // kinds appends repeated KindCode groups for each insured kind.
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn" + riskCode + "Input.jsp&RiskCode=" + riskCode
                + "&EditType=SAVE&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=" + riskCode.substring(0, 2) + "&ComCode=32019800&InsuredName=Acme"
                + "&StartDate=2026-02-01&EndDate=2027-01-31" + kinds));
        // The plan fee is passed as the proposal's total premium, so the plan matches the premiums
        // of the kinds.
        sql("INSERT INTO PrpTplan (ProposalNo, SerialNo, PayNo, PlanDate, PlanFee, Currency) VALUES ('" + proposalNo + "', 1, 1, DATE '2026-02-10', "
                + premium + ", 'CNY')");
        String submitted = WebApp.body(WebApp.get("/SubmitApprove?businessNo=" + proposalNo + "&businessType=PROPOSAL&comCode=32019800&riskCode=" + riskCode));
        // The page is expected to echo the business number followed by the type marker T.
        assertTrue(submitted, submitted.contains("submitted: " + proposalNo + " | T"));
    }

    /** The compulsory-motor feedback of an approval asks which branches are on the national car-ship tax platform. */
    @Test
    public void approvedCompulsoryMotorProposalIsIssued() throws Exception {
        // Compulsory-motor kind BZ with a licence number, so the issued policy must carry a car
        // row too.
        saveAndSubmit("TJ98P05", "0507", "&KindCode=BZ&Amount=122000&Premium=950&CalculateFlag=Y&Currency=CNY&LicenseNo=SU9805&CarKindCode=A0",
            "950");
        String approved = approve("TJ98P05");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ98P05'");
        // The reply lists each issued policy number in brackets after the proposal number.
        assertEquals("approved: TJ98P05 -> [" + policyNo + "]", approved);
        assertEquals("SU9805", one("SELECT LicenseNo FROM PrpCitemCar WHERE PolicyNo = '" + policyNo + "'"));
    }

    private static String approve(String businessNo) throws Exception {
        return WebApp.body(WebApp.get("/undwrt/services/approve?businessNo=" + businessNo + "&userCode=J9802"));
    }

    @Test
    public void approvedProposalsAreWrittenBackAndIssued() throws Exception {
        saveAndSubmit("TJ98P01", "0371", "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY", "240");
        String approved = approve("TJ98P01");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ98P01'");
        // The policy number must begin with P, the risk code, the current year and the first six
        // digits of company code 32019800.
        assertTrue(approved + " / " + policyNo, policyNo != null && policyNo.startsWith("P0371" + java.time.Year.now() + "320198"));
        assertEquals("approved: TJ98P01 -> [" + policyNo + "]", approved);
        assertEquals("1 J9802 Underwriter", one("SELECT UnderWriteFlag || ' ' || UnderWriteCode || ' ' || UnderWriteName FROM PrpTmain WHERE ProposalNo = 'TJ98P01'"));

        // Two kinds at 300 and 120.5 make the premium 420.5, which the plan and the issued
        // policy's SumPremium are both expected to hold.
        saveAndSubmit("TJ98P02", "0301", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY"
                + "&KindCode=002&Amount=50000&Premium=120.5&CalculateFlag=N&Currency=CNY", "420.5");
        approved = approve("TJ98P02");
        String secondNo = one("SELECT PolicyNo FROM PrpCmain WHERE ProposalNo = 'TJ98P02'");
        assertEquals("approved: TJ98P02 -> [" + secondNo + "]", approved);
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo = '" + secondNo + "' AND SumPremium = 420.5"));

        // a proposal that is a policy already is refused on a second approval, and nothing of it is written back
        sql("UPDATE PrpTmain SET UnderWriteFlag = '0' WHERE ProposalNo = 'TJ98P01'");
        // Clearing UnderWriteFlag lets the already issued proposal be submitted again, so the
        // second approval reaches the callback.
        String submitted = WebApp.body(WebApp.get("/SubmitApprove?businessNo=TJ98P01&businessType=PROPOSAL&comCode=32019800&riskCode=0371"));
        assertTrue(submitted, submitted.contains("submitted: TJ98P01 | T"));
        approved = approve("TJ98P01");
        assertTrue(approved, approved.startsWith("refused: TJ98P01") && approved.contains("已经生成保单"));
        // The refused approval leaves the reset flag at 0, and the count shows no second policy
        // was issued.
        assertEquals("0", one("SELECT UnderWriteFlag FROM PrpTmain WHERE ProposalNo = 'TJ98P01'"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ProposalNo = 'TJ98P01'"));
    }
}
