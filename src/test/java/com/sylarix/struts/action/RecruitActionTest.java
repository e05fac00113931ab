/*
 * Calls RecruitAction.do with a businessno and prpallType, and checks the forwarded page and the
 * platform query and confirmation rows it leaves in CIInsureDemand, CIEndorValid and
 * CIEndorDemand. Setup seeds a branch user and two proposals for the same car, each with an
 * OLD-prefixed placeholder demand, so a refused query shows up as an unchanged placeholder.
 * nationalEndorsement seeds a full compulsory policy for a given branch and enters an endorsement
 * through the endorsement page as that branch's clerk. It returns the endorsement number with
 * T1017 signed back in. The endorsement tests push that number through the action and, where
 * checked, run the pay-before-issue page to reach the endorsement confirmation.
 */
package com.sylarix.struts.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * RecruitAction (RecruitForm) forwards by prpallType; a proposal that cannot be loaded goes to "fail". An
 * endorsement of a national branch is queried on the national platform, and its pay-before-issue confirmation, where the branch's
 * area exchanges with the platform (UtiPower.checkCIInsure), sends the national endorsement confirmation of that query.
 */
public class RecruitActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32170000', 'Recruit branch')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1017', 'Recruiter', '32170000', SYSDATE, SYSDATE)");
        // Both proposals carry the same car (licence, engine and frame numbers) over the same
        // cover period, which the duplicate-car test relies on.
        for (String proposalNo : new String[] {"TG17A", "TG17B"}) {
            sql("INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, StartDate, StartHour, EndDate, EndHour, OperateDate,"
                    + " InsuredName, SumPremium, Currency, PayTimes) VALUES ('" + proposalNo + "', '05', '0507', '32170000', '32170000',"
                    + " DATE '2026-05-01', 0, DATE '2027-04-30', 24, DATE '2026-04-20', 'Wang', 950, 'CNY', 1)");
            sql("INSERT INTO PrpTitemCar (ProposalNo, RiskCode, ItemNo, LicenseNo, EngineNo, FrameNo, CarKindCode, UseNatureCode, SeatCount, CarOwner)"
                    + " VALUES ('" + proposalNo + "', '0507', 1, 'G17001', 'E17', 'F17', 'A0', '85', 5, 'Wang')");
            // A successful query replaces this OLD placeholder; a refused one leaves it alone,
            // which is how the refusal is detected.
            sql("INSERT INTO CIInsureDemand (DemandNo, ProposalNo) VALUES ('OLD" + proposalNo + "', '" + proposalNo + "')");
        }
        // Logging out first drops any session an earlier test class left, so the sign-in starts
        // fresh as T1017.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("T1017", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The proposals' child rows are deleted before PrpTmain.
        sql("DELETE FROM CIInsureDemand WHERE ProposalNo LIKE 'TG17%'");
        sql("DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TG17%'");
        sql("DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TG17%'");
        // Every policy nationalEndorsement creates has a PN17 number, so one LIKE per table
        // removes them all; PrpCmain comes last, after the rows that refer to its policies.
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPtext", "PrpPinsured", "PrpPitemKind", "PrpPfee", "PrpPengage", "PrpPitemCar",
                "PrpPcarshipTax", "PrpCPmain", "PrpCPinsured", "PrpCPitemKind", "PrpCPitemCar", "PrpCPfee", "PrpCPcarshipTax", "PrpPplan", "PrpCPplan",
                "PrpCplan", "PrpCfee", "PrpCitemKind", "PrpCitemCar", "PrpCinsured", "PrpCcarshipTax", "CIInsureValid", "CIEndorValid", "CIEndorDemand",
                "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PN17%'");
        }
        // Confirmation numbers are C plus the policy number, hence the CPN17 prefix.
        sql("DELETE FROM BZPlatformPolicy WHERE ConfirmNo LIKE 'CPN17%'");
        sql("DELETE FROM PrpJplanFee WHERE PolicyNo LIKE 'PN17%'");
        // BusinessNo holds an endorsement number here, and the endorsement numbers of these
        // policies are matched by the 7N17 prefix.
        sql("DELETE FROM PrpJFTime WHERE PolicyNo LIKE 'PN17%' OR BusinessNo LIKE '7N17%'");
        sql("DELETE FROM CIPayFeeInfSub WHERE PayMentNO LIKE 'PM7N17%'");
        sql("DELETE FROM PrpJLog WHERE CertiNo LIKE '7N17%'");
        // Removes the area-33 platform switch in case a test left it set.
        sql("DELETE FROM UtiPlatConfig WHERE ParamCode IN ('CIINSURESWITCH33', 'CIINSURE33')");
        SysConfig.clear();
        // nationalEndorsement adds a tax row, a user and a company for each branch code the tests
        // use, and these three deletes name all six codes.
        sql("DELETE FROM Prpdriskkindtax WHERE ComCode IN ('33010000', '33020000', '33030000', '33040000', '31170000', '33050000')");
        sql("DELETE FROM PrpDuser WHERE UserCode IN ('U33010000', 'U33020000', 'U33030000', 'U33040000', 'U31170000', 'U33050000')");
        sql("DELETE FROM PrpDcompany WHERE ComCode IN ('33010000', '33020000', '33030000', '33040000', '31170000', '33050000')");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1017'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32170000'");
    }

    /**
     * A compulsory policy of 2026 of a national branch (33: 2Y, 3302: 4Y), confirmed as C + its number, with its endorsement of
     * the insured's name entered on the endorsement page by a user of the branch; the platform's register holds it when held.
     */
    private static String nationalEndorsement(String p, String c, boolean held) throws Exception {
        // v opens the VALUES lists of most inserts with PolicyNo and RiskCode; for PN17A0001 it is
        // 'PN17A0001', '0507'.
        String v = "'" + p + "', '0507'";
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, CenterFlag) VALUES ('" + c + "', 'National branch', '1')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('U" + c + "', 'Clerk', '" + c + "')");
        // The replace widens v to run from PolicyNo through OperatorCode. For p = PN17A0001 and c
        // = 33010000 it gives ProposalNo TPN17A0001, class 05, risk 0507, policy type 01, ComCode
        // and MakeCom 33010000 and operator U33010000, and the literal values follow.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode, InsuredName,"
                + " StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag,"
                + " InputDate, OperateDate) VALUES (" + v.replace(", '0507'", ", 'T" + p + "', '05', '0507', '01', '" + c + "', '" + c + "', 'U" + c + "',")
                + " 'C1', 'Driver', DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 122000, 950, 1, 0, '1', '000000000000000000000000', ' ',"
                + " DATE '2025-12-20', DATE '2025-12-20')");
        sql("INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag) VALUES (" + v
                + ", 1, '1', 'C1', 'Driver', '1', ' ')");
        sql("INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, CarKindCode, UseNatureCode, SeatCount, EnrollDate, LicenseNo, OtherNature, CarOwner,"
                + " EngineNo, FrameNo, LicenseKindCode, ExhaustScale, TonCount) VALUES (" + v + ", 1, 'A0', '85', 5, '2024-03-01', 'L" + p
                + "', '0001', 'Owner', 'E" + p + "', 'F" + p + "', '02', 1.6, 0)");
        sql("INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, ItemNo, KindCode, CalculateFlag, Currency, Amount, Rate, BasePremium,"
                + " BenchMarkPremium, ShortRate, Discount, AdjustRate, Premium, Flag, Value, StartDate, EndDate, StartHour, EndHour) VALUES (" + v
                + ", 1, 1, 1, 'BZ', 'Y', 'CNY', 122000, 0, 950, 950, 100, 1, 1, 950, ' 0000', 0, DATE '2026-01-01', DATE '2026-12-31', 0, 24)");
        sql("INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2,"
                + " Amount2, Premium2) VALUES (" + v + ", 'CNY', 122000, 950, 'CNY', 1, 122000, 950, 'CNY', 1, 122000, 950)");
        // PrpCplan's VALUES list has no risk code, so p is written directly instead of v.
        sql("INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, DelinquentFee) VALUES ('" + p
                + "', 1, 1, DATE '2026-01-10', 'CNY', 950, 0)");
        // Here the replace puts SerialNo 1 between PolicyNo and RiskCode.
        sql("INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, RiskCode, LicenseNo) VALUES (" + v.replace(", '0507'", ", 1, '0507'") + ", 'L" + p + "')");
        // The valid number C + p ties this policy to its BZPlatformPolicy row below.
        sql("INSERT INTO CIInsureValid (ValidNo, PolicyNo, ComCode, ValidTime, Flag) VALUES ('C" + p + "', '" + p + "', '" + c + "', DATE '2026-01-01', '0')");
        // Uuid is the current maximum plus one, computed in the same statement; COALESCE makes it
        // 1 on an empty table.
        sql("INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " SELECT COALESCE(MAX(Uuid), 0) + 1, '" + c + "', '05', '0507', 'BZ', '1', 0.06, '1', '1', DATE '2016-05-01' FROM Prpdriskkindtax");
        // Without this row the platform register has no entry for the confirmation number, which
        // is what the test of a policy the platform does not hold relies on.
        if (held) {
            sql("INSERT INTO BZPlatformPolicy (ConfirmNo, UserCode, Premium, StartDate, EndDate, ConfirmDate) VALUES ('C" + p + "', '', 950,"
                + " '2026-01-01', '2026-12-31', '2026-01-01')");
        }
        // The endorsement must be entered by the branch's own user, so the session switches to U +
        // c for the page call and returns to T1017 afterwards.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("U" + c, "/UICentralControl?SelfPage=/UILogonInput.jsp");
        // The page call carries the endorsement type, the dates and the new insured name; its
        // output must show an EndorseNo, or the assertion stops the test with the page as its
        // message.
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&PolicyNo=" + p + "&EndorType=05"
                + "&EndorDate=2026-07-01&ValidDate=2026-07-02&Confirm=1&InsuredName=Newname"));
        assertTrue(page, page.contains("EndorseNo: "));
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("T1017", "/UICentralControl?SelfPage=/UILogonInput.jsp");
        // The endorsement number is read back from PrpPhead; a null here would send
        // businessno=null in the later calls.
        return one("SELECT EndorseNo FROM PrpPhead WHERE PolicyNo = '" + p + "'");
    }

    @Test
    public void anEndorsementOfANationalBranchIsQueriedOnTheNationalPlatform() throws Exception {
        // area 33 exchanges with the compulsory-motor platform
        sql("INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CIINSURESWITCH33', '1'), ('prpall', 'CIINSURE33', '33')");
        // Two area-33 branches, one policy each; each policy is pushed, queried and confirmed in
        // turn.
        for (String[] policy : new String[][] {{"PN17A0001", "33010000"}, {"PN17B0001", "33020000"}}) {
            String endorseNo = nationalEndorsement(policy[0], policy[1], true);
            String pushed = WebApp.body(WebApp.get("/RecruitAction.do?businessno=" + endorseNo + "&prpallType=endorse"));
            assertTrue(pushed, pushed.contains("prpallType: endorse"));
            // the national query's answer: its query number, with the compulsory cover the platform holds (CIEndorDemand)
            assertEquals("EC" + policy[0] + "20260702 0", one("SELECT EndorseDemandNo || ' ' || ChgPremium FROM CIEndorValid WHERE PolicyNo = '"
                    + policy[0] + "'"));
            // The demand is stored under the same number as CIEndorValid's EndorseDemandNo: EC,
            // then the policy number, then the endorsement's ValidDate as eight digits.
            assertEquals("A02 " + policy[1], one("SELECT CoverageCode || ' ' || ComCode FROM CIEndorDemand WHERE DemandNo = 'EC" + policy[0] + "20260702'"));
            // its pay-before-issue confirmation sends the national endorsement confirmation of that query, which the platform confirms
            sql("INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayNo, RiskCode, ClassCode, ComCode, PlanFee, JfeeFlag, underWriteFlag)"
                    + " VALUES ('E', '" + endorseNo + "', '" + policy[0] + "', '1', '1', '0507', '05', '" + policy[1] + "', '0', '1', '0')");
            // Together with the plan fee row, this pre-pay time and the type E payment record with
            // Flag 2 give the payment page the data it needs for this endorsement number.
            sql("INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('" + endorseNo + "', 'E', DATE '2026-07-01')");
            sql("INSERT INTO CIPayFeeInfSub (PayMentNO, CertiNo, CertiType, Flag) VALUES ('PM" + endorseNo + "', '" + endorseNo + "', 'E', '2')");
            // "done: " on the page marks the payment run as completed.
            String paid = WebApp.body(WebApp.get("/thirdparty/undwrt/PrpallAutoPayment.jsp?CertiNo=" + endorseNo));
            assertTrue(paid, paid.contains("done: "));
            // A confirmed endorsement gets EndorseValidNo = A + its demand number and ValidStatus
            // 1, for example AECPN17A0001 followed by the date digits.
            assertEquals("AEC" + policy[0] + "20260702 1", one("SELECT EndorseValidNo || ' ' || ValidStatus FROM CIEndorValid WHERE EndorseNo = '"
                    + endorseNo + "'"));
        }
        // a policy the platform does not hold: refused, nothing kept
        String endorseNo = nationalEndorsement("PN17C0001", "33030000", false);
        WebApp.body(WebApp.get("/RecruitAction.do?businessno=" + endorseNo + "&prpallType=endorse"));
        // No CIEndorValid row means the refused query left nothing behind, not even a demand
        // number.
        assertEquals(null, one("SELECT EndorseDemandNo FROM CIEndorValid WHERE PolicyNo = 'PN17C0001'"));
    }

    @Test
    public void anEndorsementAlreadyUnderwrittenIsQueriedWithItsPolicy() throws Exception {
        String endorseNo = nationalEndorsement("PN17D0001", "33040000", true);
        // Marking the endorsement as underwritten before the push checks that the action still
        // queries it.
        sql("UPDATE PrpPhead SET UnderWriteFlag = '1' WHERE EndorseNo = '" + endorseNo + "'");
        String pushed = WebApp.body(WebApp.get("/RecruitAction.do?businessno=" + endorseNo + "&prpallType=endorse"));
        assertTrue(pushed, pushed.contains("prpallType: endorse"));
        // The demand number is built the same way as for an endorsement that is not underwritten:
        // EC, the policy number and the ValidDate digits.
        assertEquals("ECPN17D000120260702", one("SELECT EndorseDemandNo FROM CIEndorValid WHERE PolicyNo = 'PN17D0001'"));
    }

    /** A Shanghai endorsement's query, decoded in the action's transaction, keeps its demand (CIEndorDemand) too. */
    @Test
    public void aShanghaiEndorsementQueryKeepsItsDemand() throws Exception {
        // 31170000 is outside area 33, and this test inserts no platform config of its own.
        String endorseNo = nationalEndorsement("PN17E0001", "31170000", true);
        String pushed = WebApp.body(WebApp.get("/RecruitAction.do?businessno=" + endorseNo + "&prpallType=endorse"));
        assertTrue(pushed, pushed.contains("prpallType: endorse"));
        // The demand keeps the policy number and the branch's company code.
        assertEquals("PN17E0001 31170000", one("SELECT PolicyNo || ' ' || ComCode FROM CIEndorDemand WHERE DemandNo = 'ECPN17E000120260702'"));
    }

    @Test
    public void aRefusedNationalEndorsementConfirmationIsKeptAsFailed() throws Exception {
        // Deleting before inserting stops the insert from duplicating rows that another test left,
        // since JUnit does not fix the order of test methods.
        sql("DELETE FROM UtiPlatConfig WHERE ParamCode IN ('CIINSURESWITCH33', 'CIINSURE33')");
        sql("INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CIINSURESWITCH33', '1'), ('prpall', 'CIINSURE33', '33')");
        try {
            String endorseNo = nationalEndorsement("PN17F0001", "33050000", true);
            // The push stores the demand and valid rows that the confirmation later updates.
            WebApp.body(WebApp.get("/RecruitAction.do?businessno=" + endorseNo + "&prpallType=endorse"));
            // the platform cancels the policy before the endorsement's pay-before-issue confirmation, which it then refuses
            sql("UPDATE BZPlatformPolicy SET State = '19' WHERE ConfirmNo = 'CPN17F0001'");
            sql("INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayNo, RiskCode, ClassCode, ComCode, PlanFee, JfeeFlag, underWriteFlag)"
                    + " VALUES ('E', '" + endorseNo + "', 'PN17F0001', '1', '1', '0507', '05', '33050000', '0', '1', '0')");
            sql("INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('" + endorseNo + "', 'E', DATE '2026-07-01')");
            sql("INSERT INTO CIPayFeeInfSub (PayMentNO, CertiNo, CertiType, Flag) VALUES ('PM" + endorseNo + "', '" + endorseNo + "', 'E', '2')");
            String paid = WebApp.body(WebApp.get("/thirdparty/undwrt/PrpallAutoPayment.jsp?CertiNo=" + endorseNo));
            assertTrue(paid, paid.contains("error: ") && paid.contains("already cancelled"));
            // the refusal is kept: the endorsement number stands as its confirmation, status 2
            assertEquals(endorseNo + " 2", one("SELECT EndorseValidNo || ' ' || ValidStatus FROM CIEndorValid WHERE EndorseNo = '" + endorseNo + "'"));
        } finally {
            // Removing the rows in finally leaves area 33 switched off for later tests even when
            // an assertion fails.
            sql("DELETE FROM UtiPlatConfig WHERE ParamCode IN ('CIINSURESWITCH33', 'CIINSURE33')");
        }
    }

    @Test
    public void policyReturnsToProposalsucProposalThatFailsToLoadGoesToFail() throws Exception {
        // G17P1 is not seeded, yet the policy type is still forwarded with its businessno echoed
        // on the page.
        String policy = WebApp.body(WebApp.get("/RecruitAction.do?businessno=G17P1&prpallType=policy"));
        assertTrue(policy, policy.contains("prpallType: policy") && policy.contains("businessno: G17P1"));
        // G17NONE has no PrpTmain row, so the proposal cannot be loaded and the page shows an
        // error instead of the forward.
        String proposal = WebApp.body(WebApp.get("/RecruitAction.do?businessno=G17NONE&prpallType=proposal"));
        assertTrue(proposal, proposal.contains("error:") && !proposal.contains("prpallType:"));
    }

    @Test
    public void aProposalIsQueriedOnThePlatformWhichRefusesTheSameCarTwice() throws Exception {
        // The expected QTG17A below is Q + the proposal number, followed by the car's licence,
        // engine number and owner from PrpTitemCar.
        String pushed = WebApp.body(WebApp.get("/RecruitAction.do?businessno=TG17A&prpallType=proposal"));
        assertTrue(pushed, pushed.contains("prpallType: proposal"));
        assertEquals("QTG17A G17001 E17 Wang", one("SELECT DemandNo || ' ' || LicenseNo || ' ' || EngineNo || ' ' || CarOwner FROM CIInsureDemand"
                + " WHERE ProposalNo = 'TG17A'"));
        // the same car for an overlapping period under another proposal: refused, the query kept as it was
        String refused = WebApp.body(WebApp.get("/RecruitAction.do?businessno=TG17B&prpallType=proposal"));
        assertTrue(refused, refused.contains("error:"));
        assertEquals("OLDTG17B", one("SELECT DemandNo FROM CIInsureDemand WHERE ProposalNo = 'TG17B'"));
    }

    /**
     * Returns null when the query yields no row, which the tests use to assert that nothing was
     * kept.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            java.sql.ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    private static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
