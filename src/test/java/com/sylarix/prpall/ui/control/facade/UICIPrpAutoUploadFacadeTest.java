/*
 * Exercises the compulsory-motor platform flows end to end: the timed upload page, surrender (type
 * 21) and cancellation (type 19) endorsements with their pay-before-issue confirmation, and the
 * daily data compare. Setup seeds a branch and a user, and three compulsory policies through
 * policy, two paid in full and one in part. It also seeds one commercial policy through
 * commercialPolicy and five car policies through carPolicy, then signs in. Keys carry the
 * PH16/TH16/DH16 or PH4 prefixes that clean and cleanEndorsements delete after the class. Tests
 * read page text and check tables through one.
 */
package com.sylarix.prpall.ui.control.facade;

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
 * The timed upload of paid compulsory-motor policies to the provincial platform (stand-in at
 * sysconst.BZ_32000000_URL) and of paid commercial (0506) policies to the commercial platform (CIPlatformConfig.Url, the same stand-in).
 */
public class UICIPrpAutoUploadFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // 32000000 must exist before the policies refer to it; its CenterFlag is set to 1 below,
        // together with the new 31010000 branch.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32000000', 'H16 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1601', 'Clerk', '32000000')");
        // Each compulsory policy has a plan fee of 500; paying 500 makes it due for upload.
        policy("1", "500");
        policy("2", "500");
        policy("3", "200"); // paid in part: not yet to upload
        commercialPolicy("4");
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, CenterFlag) VALUES ('31010000', 'H4 Shanghai branch', '1')",
            "UPDATE PrpDcompany SET CenterFlag = '1' WHERE ComCode = '32000000'");
        carPolicy("PH4W00001", "31010000", "0501", true); // the platform holds its confirmation
        carPolicy("PH4W00002", "32000000", "0507", true);
        carPolicy("PH4W00003", "32000000", "0507", false); // confirmed here, unknown to the platform
        // Both PH4C policies are held by the platform and serve the cancellation test.
        carPolicy("PH4C00001", "31010000", "0501", true);
        carPolicy("PH4C00002", "31010000", "0501", true);
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1601", "/index.jsp");
    }

    /** A paid compulsory-motor policy PH16-n of proposal TH16-n, with its car, term, insured people and platform demand DH16-n. */
    private static void policy(String n, String paid) throws Exception {
        // n keeps every key unique per call: PH16-n, TH16-n, DH16-n, licence SU-A1n and identity
        // numbers ending in n. The insured and the applicant differ only in the digit before n.
        String p = "'PH16-" + n + "'", t = "'TH16-" + n + "'";
        // The PrpCmain row holds only keys, class, risk and company. The car, term, insured people
        // and demand hang off the proposal. The payment row has PlanFee 500 and PayRefFee as
        // given.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode) VALUES (" + p + ", " + t + ", '05', '0507', '32000000')",
            "INSERT INTO PrpTmain (ProposalNo, PolicyNo, ClassCode, RiskCode, ComCode, Currency, SumAmount, SumPremium, BusinessNature,"
                + " AgentCode, InputDate, DisRate) VALUES (" + t + ", " + p + ", '05', '0507', '32000000', 'CNY', 122000, 950, '0', 'H16A',"
                + " DATE '2026-01-05', 4)",
            "INSERT INTO PrpTitemCar (ProposalNo, RiskCode, ItemNo, LicenseNo, LicenseKindCode, UseNatureCode, CarKindCode, FrameNo,"
                + " EngineNo, EnrollDate, SeatCount, TonCount, ExhaustScale, OtherNature, RunMiles, UseYears, CarOwner) VALUES (" + t
                + ", '0507', 1, 'SU-A1" + n + "', '02', '85', 'A0', 'FRAME" + n + "', 'ENG" + n + "', DATE '2020-03-01', 5, 0, 1.598,"
                + " '0000000000', 12000, 6, 'Owner " + n + "')",
            "INSERT INTO PrpTitemKind (ProposalNo, RiskCode, ItemKindNo, KindCode, StartDate, StartHour, EndDate, EndHour) VALUES (" + t
                + ", '0507', 1, 'BZ', DATE '2026-02-01', 0, DATE '2027-01-31', 24)",
            "INSERT INTO PrpTinsured (ProposalNo, RiskCode, SerialNo, InsuredFlag, InsuredName, InsuredType, IdentifyType, IdentifyNumber)"
                + " VALUES (" + t + ", '0507', 1, '1', 'Insured " + n + "', '1', '01', '32010119800101000" + n + "'),"
                + " (" + t + ", '0507', 2, '2', 'Applicant " + n + "', '1', '01', '32010119800101100" + n + "')",
            "INSERT INTO CIInsureDemand (DemandNo, ProposalNo, DemandTime) VALUES ('DH16-" + n + "', " + t + ", DATE '2026-01-05')",
            "INSERT INTO PrpJpayRefRec (CertiNo, CertiType, PayRefReason, PayRefState, ClassCode, RiskCode, ComCode, PlanFee, PayRefFee,"
                + " StartDate, UnderwriteDate) VALUES (" + p + ", 'P', 'P10', '10', '05', '0507', '32000000', 500, " + paid
                + ", DATE '2026-02-01', DATE '2026-01-05')");
    }

    /** A paid commercial (0506) policy PH16-n of proposal TH16-n, queried on the commercial platform as DH16-n. */
    private static void commercialPolicy(String n) throws Exception {
        // Unlike policy, the car, kind and insured rows hang off the policy itself. The payment
        // equals the plan fee of 2600.
        String p = "'PH16-" + n + "'", t = "'TH16-" + n + "'";
        // The CIPlatformConfig row, for ComCode 32 and risk 0506, gives the URL, user and version
        // the commercial upload reads.
        sql("INSERT INTO CIPlatformConfig (ConfigCode, ComCode, RiskCode, ValidStatus, Url, UserName, Pwd, Version) VALUES"
                + " ('CI_TRANSPORT_MODE', '32', '0506', '1', 'http://127.0.0.1:8080/prpall/bz/platform', 'syx3200', 'syx3200', 'V1.4.0')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, OperateDate, StartDate, StartHour, EndDate,"
                + " EndHour, InputDate, SignDate, Currency, SumAmount, SumPremium, AgentCode, BusinessNature) VALUES (" + p + ", " + t
                + ", '05', '0506', '32000000', '32000000', DATE '2026-01-05', DATE '2026-02-01', 0, DATE '2027-01-31', 24,"
                + " DATE '2026-01-05', DATE '2026-01-05', 'CNY', 300000, 2600, 'H16A', '0')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, LicenseKindCode, UseNatureCode, CarKindCode, FrameNo, VINNo,"
                + " EngineNo, EnrollDate, SeatCount, TonCount, ExhaustScale, CarOwner, OtherNature) VALUES (" + p + ", '0506', 1, 'SU-A1" + n
                + "', '02', '85', 'A0', 'FRAME" + n + "', '', 'ENG" + n + "', DATE '2020-03-01', 5, 0, 1.598, 'Owner " + n + "', '0000000000')",
            "INSERT INTO PrpCitemCarExt (PolicyNo, RiskCode, ItemNo) VALUES (" + p + ", '0506', 1)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, StartDate, StartHour, EndDate, EndHour, Amount, Premium,"
                + " BenchMarkPremium) VALUES (" + p + ", '0506', 1, 'A', DATE '2026-02-01', 0, DATE '2027-01-31', 24, 300000, 2600, 2600)",
            "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredFlag, InsuredName, InsuredType, IdentifyType, IdentifyNumber)"
                + " VALUES (" + p + ", '0506', 1, '1', 'Insured " + n + "', '1', '01', '32010119800101000" + n + "')",
            "INSERT INTO CIInsureDemand (DemandNo, ProposalNo, DemandTime) VALUES ('DH16-" + n + "', " + t + ", DATE '2026-01-05')",
            "INSERT INTO PrpJpayRefRec (CertiNo, CertiType, PayRefReason, PayRefState, ClassCode, RiskCode, ComCode, PlanFee, PayRefFee,"
                + " StartDate, UnderwriteDate) VALUES (" + p + ", 'P', 'P10', '10', '05', '0506', '32000000', 2600, 2600,"
                + " DATE '2026-02-01', DATE '2026-01-05')");
    }


    /** A car policy of 2026 (kinds A and B, premium 3200) confirmed as C + its number; the platform's register holds it when held. */
    private static void carPolicy(String p, String comCode, String risk, boolean held) throws Exception {
        // v is the quoted policy number and risk, reused at the head of each child row's VALUES.
        // Kinds A (2300) and B (900) add up to the 3200 on the policy, fee and plan rows. The
        // licence is H4 plus the policy number from index 7; for example, PH4W00001 gives H401.
        // The CIInsureValid row confirms the policy locally as C plus its number.
        String v = "'" + p + "', '" + risk + "'";
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode, InsuredName,"
                + " StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag,"
                + " InputDate, OperateDate) VALUES ('" + p + "', 'T" + p + "', '05', '" + risk + "', '01', '" + comCode + "', '" + comCode + "', 'H1601',"
                + " 'C1', 'Driver', DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 350000, 3200, 1, 0, '1', '000000000000000000000000', ' ',"
                + " DATE '2025-12-20', DATE '2025-12-20')",
            "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag) VALUES (" + v
                + ", 1, '1', 'C1', 'Driver', '1', ' ')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, CarKindCode, UseNatureCode, SeatCount, PurchasePrice, UseYears, EnrollDate,"
                + " LicenseNo, OtherNature) VALUES (" + v + ", 1, 'A0', '85', 5, 150000, 2, '2024-03-01', 'H4" + p.substring(7) + "', '0001')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, ItemNo, KindCode, CalculateFlag, Currency, Amount, Rate, BasePremium,"
                + " BenchMarkPremium, ShortRate, Discount, AdjustRate, Premium, Flag, Value, StartDate, EndDate, StartHour, EndHour) VALUES (" + v
                + ", 1, 1, 1, 'A', 'Y', 'CNY', 150000, 1.2, 500, 2300, 100, 1, 1, 2300, ' 0000', 0, DATE '2026-01-01', DATE '2026-12-31', 0, 24), ("
                + v + ", 2, 1, 1, 'B', 'Y', 'CNY', 200000, 0, 0, 900, 100, 1, 1, 900, ' 0000', 0, DATE '2026-01-01', DATE '2026-12-31', 0, 24)",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2,"
                + " Amount2, Premium2) VALUES (" + v + ", 'CNY', 350000, 3200, 'CNY', 1, 350000, 3200, 'CNY', 1, 350000, 3200)",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, DelinquentFee) VALUES ('" + p
                + "', 1, 1, DATE '2026-01-10', 'CNY', 3200, 0)",
            "INSERT INTO CIInsureValid (ValidNo, PolicyNo, ComCode, ValidTime, Flag) VALUES ('C" + p + "', '" + p + "', '" + comCode
                + "', DATE '2026-01-01', '0')");
        // Only a held policy gets a BZPlatformPolicy row under its confirmation number; PH4W00003
        // is seeded without one.
        if (held) {
            sql("INSERT INTO BZPlatformPolicy (ConfirmNo, UserCode, Premium, StartDate, EndDate, ConfirmDate) VALUES ('C" + p + "', 'prpall', 3200,"
                + " '2026-01-01', '2026-12-31', '2026-01-01')");
        }
        // Each of kinds A and B gets a tax row at rate 0.06 for this company and risk, with its
        // Uuid taken from COALESCE(MAX(Uuid), 0) + 1.
        for (String kind : new String[] {"A", "B"}) {
            sql("INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " SELECT COALESCE(MAX(Uuid), 0) + 1, '" + comCode + "', '05', '" + risk + "', '" + kind + "', '1', 0.06, '1', '1', DATE '2016-05-01'"
                + " FROM Prpdriskkindtax WHERE NOT EXISTS (SELECT 1 FROM Prpdriskkindtax WHERE ComCode = '" + comCode + "' AND RiskCode = '" + risk
                + "' AND KindCode = '" + kind + "')");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        // Child rows go before PrpCmain, and the user before its company. PrpEBaoXml rows are
        // found by a reply text holding an SDH16- number. The 7H4 prefixes match the endorsement
        // numbers that pay keys its rows by.
        sql("DELETE FROM PrpJpayRefRec WHERE CertiNo LIKE 'PH16-%'", "DELETE FROM CIPlatformConfig WHERE ComCode = '32' AND RiskCode = '0506'",
            "DELETE FROM PrpEBaoXml WHERE ReqRespNo IN (SELECT ReqRespNo FROM PrpEBaoXml WHERE RXml LIKE '%>SDH16-%')",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PH16-%'", "DELETE FROM PrpCitemCarExt WHERE PolicyNo LIKE 'PH16-%'",
            "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PH16-%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PH16-%'", "DELETE FROM CIInsureValid WHERE PolicyNo LIKE 'PH16-%'",
            "DELETE FROM CIInsureDemand WHERE DemandNo LIKE 'DH16-%'", "DELETE FROM PrpTinsured WHERE ProposalNo LIKE 'TH16-%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TH16-%'", "DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TH16-%'",
            "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TH16-%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH16-%'",
            "DELETE FROM BZPlatformPolicy WHERE ConfirmNo LIKE 'CH4%'", "DELETE FROM CIInsureValid WHERE ValidNo LIKE 'CH4%'",
            "DELETE FROM CIEndorValid WHERE PolicyNo LIKE 'PH4%'", "DELETE FROM CiDataCompare WHERE CompareDate = '2026-03-10'",
            "DELETE FROM Prpdriskkindtax WHERE ComCode IN ('31010000', '32000000') AND RiskCode IN ('0501', '0507')",
            "DELETE FROM PrpDcompany WHERE ComCode = '31010000'", "DELETE FROM PrpJplanFee WHERE PolicyNo LIKE 'PH4%'",
            "DELETE FROM PrpJFTime WHERE PolicyNo LIKE 'PH4%' OR BusinessNo LIKE '7H4%'", "DELETE FROM CIPayFeeInfSub WHERE PayMentNO LIKE 'PM7H4%'", "DELETE FROM PrpJLog WHERE CertiNo LIKE '7H4%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H1601'", "DELETE FROM PrpDcompany WHERE ComCode = '32000000'");
    }

    @AfterClass
    public static void cleanEndorsements() throws Exception {
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPtext", "PrpPinsured", "PrpPitemKind", "PrpPfee", "PrpPengage", "PrpPitemCar",
                "PrpCPmain", "PrpCPinsured", "PrpCPitemKind", "PrpCPitemCar", "PrpCPfee", "PrpPplan", "PrpCPplan", "PrpCplan", "PrpCfee",
                "PrpCitemKind", "PrpCitemCar", "PrpCinsured", "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH4%'");
        }
    }

    /**
     * Calls UICentralControl for the common endorsement input page with the policy, the
     * endorsement type, fixed endorsement and valid dates, Confirm=1, and the extra parameters in
     * more; it returns the page text.
     */
    private static String endorse(String policyNo, String endorType, String more) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&PolicyNo=" + policyNo + "&EndorType=" + endorType
                + "&EndorDate=2026-07-01&ValidDate=2026-07-02&Confirm=1" + more));
    }

    /**
     * The pay-before-issue confirmation of a Shanghai 0501 endorsement (its fee plan, time row and payment record), which applies it
     * and sends its platform feedback (BLSubmitCI.submitCI).
     */
    private static String pay(String endorseNo, String policyNo) throws Exception {
        // Before calling the payment page, seeds a zero plan fee for the endorsement, a pre-pay
        // time and a payment record with Flag 2, all keyed by the endorsement number.
        sql("INSERT INTO PrpJplanFee (CertiType, CertiNo, PolicyNo, SerialNo, PayNo, RiskCode, ClassCode, ComCode, PlanFee, JfeeFlag, underWriteFlag)"
                + " VALUES ('E', '" + endorseNo + "', '" + policyNo + "', '1', '1', '0501', '05', '31010000', '0', '1', '0')",
            "INSERT INTO PrpJFTime (BusinessNo, CertiType, PrePayRefTime) VALUES ('" + endorseNo + "', 'E', DATE '2026-07-01')",
            "INSERT INTO CIPayFeeInfSub (PayMentNO, CertiNo, CertiType, Flag) VALUES ('PM" + endorseNo + "', '" + endorseNo + "', 'E', '2')");
        return WebApp.body(WebApp.get("/thirdparty/undwrt/PrpallAutoPayment.jsp?CertiNo=" + endorseNo));
    }

    @Test
    public void surrenderIsQueriedOnThePlatformAndItsConfirmationSendsTheQuery() throws Exception {
        // Shanghai: the 31 query; the platform gives back the premium of the 183 days from 2026-07-02 to the end
        String page = endorse("PH4W00001", "21", "&CancelReason=2&KindFlag=B0000&KindFlag=B0000");
        // The line shows the query number (W plus the confirmation number), the refund, and its
        // working: 3200.00 × 183 / 365 = 1604.38.
        assertTrue(page, page.contains("platform: WCPH4W00001 | 1604.38 | 3200.00*183/365"));
        // its refund is worked out here, by the car calculator, as at a branch without the platform
        assertTrue(page, page.contains("ChgPremium: -1258.67"));
        // The endorsement saved for PH4W00001 is read back so its number can key the checks that
        // follow.
        String endorseNo = one("SELECT EndorseNo FROM PrpPhead WHERE PolicyNo = 'PH4W00001'");
        // CIEndorValid keeps the platform's query number, its refund and DrawReason 2, the
        // CancelReason sent.
        assertEquals("WCPH4W00001 1604.38 2", one("SELECT EndorseDemandNo || ' ' || ChgPremium || ' ' || DrawReason FROM CIEndorValid WHERE EndorseNo = '"
                + endorseNo + "'"));
        // the withdrawal confirmation of the endorsement sends that query number and is confirmed
        assertTrue(pay(endorseNo, "PH4W00001").contains("done: "));
        // After payment, the stored confirmation is WCC plus the policy number, with ValidStatus 1
        // and Flag 21, and the platform register marks the policy with State 21.
        assertEquals("WCCPH4W00001 1 21", one("SELECT EndorseValidNo || ' ' || ValidStatus || ' ' || Flag FROM CIEndorValid WHERE EndorseNo = '"
                + endorseNo + "'"));
        assertEquals("21", one("SELECT State FROM BZPlatformPolicy WHERE ConfirmNo = 'CPH4W00001'"));
        // another branch: the other areas' query
        page = endorse("PH4W00002", "21", "&CancelReason=1&KindFlag=B0000&KindFlag=B0000");
        // The second branch gets the same platform refund, 1604.38.
        assertTrue(page, page.contains("platform: WCPH4W00002 | 1604.38"));
        // the platform prices a compulsory-motor surrender of this branch: the endorsement refunds what it answered
        assertTrue(page, page.contains("ChgPremium: -1604.38"));
        // each kind withdrawn stops there as the calculator stops it (no amount, ended on the valid date, the short rate of its 182 days
        // run), the first refunding the platform's answer
        assertTrue(page, page.contains("保额/限额变化CNY150000.00元") && page.contains("保额/限额变化CNY200000.00元"));
        String stopped = "SELECT ROUND(Amount) || ' ' || TO_CHAR(EndDate, 'YYYY-MM-DD') || ' ' || ROUND(ShortRate, 2) || ' ' || ROUND(Premium, 2)"
                + " FROM PrpCPitemKind WHERE PolicyNo = 'PH4W00002' AND KindCode = ";
        // The short rate is 182 / 365 = 49.86 percent. Kind A keeps 2300 − 1604.38 = 695.62, so
        // the whole refund falls on it, while B keeps 900.00. The two together are 3200 − 1604.38.
        assertEquals("0 2026-07-02 49.86 695.62", one(stopped + "'A'"));
        assertEquals("0 2026-07-02 49.86 900.00", one(stopped + "'B'"));
        // a policy the platform does not hold: refused, nothing saved
        page = endorse("PH4W00003", "21", "&CancelReason=1&KindFlag=B0000&KindFlag=B0000");
        // With no BZPlatformPolicy row, the page shows the platform's refusal, and no endorsement
        // head is stored.
        assertTrue(page, page.contains("no policy confirmed under that number"));
        assertEquals(null, one("SELECT EndorseNo FROM PrpPhead WHERE PolicyNo = 'PH4W00003'"));
    }

    @Test
    public void cancellationOfAShanghaiPolicyIsConfirmedByThePlatform() throws Exception {
        // Each PH4C policy is cancelled and paid; its confirmation becomes XC plus the policy
        // number with ValidStatus 3, and its register State becomes 19.
        for (String policyNo : new String[] {"PH4C00001", "PH4C00002"}) {
            endorse(policyNo, "19", "&InsuredName=Cancelled");
            String endorseNo = one("SELECT EndorseNo FROM PrpPhead WHERE PolicyNo = '" + policyNo + "'");
            assertTrue(pay(endorseNo, policyNo).contains("done: "));
            assertEquals("XC" + policyNo + " 3", one("SELECT EndorseValidNo || ' ' || ValidStatus FROM CIEndorValid WHERE EndorseNo = '" + endorseNo + "'"));
            assertEquals("19", one("SELECT State FROM BZPlatformPolicy WHERE ConfirmNo = 'C" + policyNo + "'"));
        }
        // cancelled again: the platform refuses, nothing is kept
        endorse("PH4C00001", "19", "&InsuredName=Again");
        // MAX picks the policy's newest endorsement number, the one just made.
        String endorseNo = one("SELECT MAX(EndorseNo) FROM PrpPhead WHERE PolicyNo = 'PH4C00001'");
        String page = pay(endorseNo, "PH4C00001");
        // The platform refuses the second cancellation, and the endorsement gets no confirmation
        // number.
        assertTrue(page, page.contains("error: ") && page.contains("already cancelled"));
        assertEquals(null, one("SELECT EndorseValidNo FROM CIEndorValid WHERE EndorseNo = '" + endorseNo + "'"));
    }

    @Test
    public void dataCompareCountsTheDayAgainstThePlatform() throws Exception {
        // CH4D1 is local at 32000000 and CH4D2 at 32010100, both held by the platform under user
        // prpall. CH4D3 is held only on the platform, under user sh3100.
        sql("INSERT INTO CIInsureValid (ValidNo, PolicyNo, ComCode, ValidTime, Flag) VALUES ('CH4D1', 'PH4D1', '32000000', DATE '2026-03-10', '0'),"
                + " ('CH4D2', 'PH4D2', '32010100', DATE '2026-03-10', '0')",
            "INSERT INTO BZPlatformPolicy (ConfirmNo, UserCode, Premium, StartDate, EndDate, ConfirmDate) VALUES"
                + " ('CH4D1', 'prpall', 950, '2026-03-11', '2027-03-10', '2026-03-10'), ('CH4D2', 'prpall', 950, '2026-03-11', '2027-03-10', '2026-03-10'),"
                + " ('CH4D3', 'sh3100', 950, '2026-03-11', '2027-03-10', '2026-03-10')");
        String page = WebApp.body(WebApp.get("/ciplatform/UICIDataCompare.jsp?ComCode=32000000&StartDate=2026-03-10&EndDate=2026-03-10&CompareDate=2026-03-10"));
        // For 32000000 both local confirmations count, including the one at 32010100, and the 2/2
        // totals match. The stored row uses ComCode 3200000000, the branch code followed by two
        // zeros.
        assertTrue(page, page.contains("ResponseCode: 1") && page.contains("CompareResult: 1") && page.contains("Confirm: 2/2, Cancel: 0/0"));
        assertEquals("2 2 1", one("SELECT GsConfirm || ' ' || PtConfirm || ' ' || ConfirmResult FROM CiDataCompare WHERE ComCode = '3200000000'"
                + " AND CompareDate = '2026-03-10'"));
        // Shanghai: the platform holds a confirmation that the branch has not
        page = WebApp.body(WebApp.get("/ciplatform/UICIDataCompare.jsp?ComCode=31010000&StartDate=2026-03-10&EndDate=2026-03-10&CompareDate=2026-03-10"));
        // The local side has no confirmation for that day, and the platform side has one, so the
        // totals are 0/1 and the result is 0.
        assertTrue(page, page.contains("CompareResult: 0") && page.contains("Confirm: 0/1"));
        // today is not yet closed: refused
        String today = java.time.LocalDate.now().toString();
        page = WebApp.body(WebApp.get("/ciplatform/UICIDataCompare.jsp?ComCode=32000000&StartDate=" + today + "&EndDate=" + today + "&CompareDate=" + today));
        assertTrue(page, page.contains("ResponseCode: 0") && page.contains("not yet closed") && page.contains("Success: 0"));
    }

    @Test
    public void paidPoliciesAreConfirmedByThePlatformOnce() throws Exception {
        // One run confirms PH16-1 and PH16-2 as C plus their demand numbers and links DH16-2 to
        // its policy. PH16-3, with 200 paid of 500, stays unconfirmed.
        assertTrue(WebApp.body(WebApp.get("/ciplatform/UICIPrpAutoUpload.jsp")).contains("result: 1"));
        assertEquals("CDH16-1", one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-1'"));
        assertEquals("CDH16-2", one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-2'"));
        assertEquals("PH16-2", one("SELECT PolicyNo FROM CIInsureDemand WHERE DemandNo = 'DH16-2'"));
        assertEquals(null, one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-3'"));
        // a second run finds nothing left: a confirmed policy is not sent again
        WebApp.body(WebApp.get("/ciplatform/UICIPrpAutoUpload.jsp"));
        // Still exactly one confirmation row for PH16-1 after the second run.
        assertEquals("1", one("SELECT COUNT(*) FROM CIInsureValid WHERE PolicyNo = 'PH16-1'"));
    }

    @Test
    public void paidCommercialPolicyIsConfirmedByItsPlatform() throws Exception {
        WebApp.body(WebApp.get("/ciplatform/UICIPrpAutoUpload.jsp"));
        // The commercial platform's confirmation is S plus the demand number.
        assertEquals("SDH16-4", one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-4'"));
    }

    /**
     * Returns the first column of the first row, or null when the query finds no row; the value is
     * read before the connection closes.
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
     * Runs each statement in order on one pooled connection, closed in finally.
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
}
