/*
 * Exercises the application's exchanges with the auto-claim system through its JSP pages. start
 * seeds registrations, claims, a policy, code tables and the system's own AutoClaim* rows. Each
 * test then calls a page and checks the page text and the rows written. Each test uses its own
 * registration and claim numbers, so the tests do not depend on their order. All seeded keys share
 * the J29 pattern, so the CLEAN statements remove exactly this class's data. The user J2901 is
 * signed in once, after seeding, and every later request runs in that session.
 */
package com.sylarix.thirdparty.claim.blsvr;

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
 * Reports dispatched to the auto-claim system (BLSchedule, RegistInfoGet), claims filed with it (ClaimRequest),
 * its loss estimates (BLClaimLossRequest) and loss checks (BLCheckLossRequest) pulled and the end of case sent
 * (EndCaseRequest), through lp/UIScheduleSave.jsp and the pages under thirdparty/claim, against the system's stand-in.
 */
public class ClaimRequestTest {
    /**
     * Query-string tail appended to each filing and end-of-case request; it supplies the business
     * type, serial number and alternate date and hour used in the status record.
     */
    private static final String STATUS = "&BusinessType=Claim&SerialNo=1&AlternateDate=2026-03-06&AlternateHour=10";
    /**
     * Runs before seeding, so rows left by an aborted run cannot collide with the inserts, and
     * again after the class. Each statement matches its rows by a J29 key pattern, and PrpDuser
     * goes last.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpLcheck WHERE RegistNo LIKE 'RJ29%'",
        "DELETE FROM PrpLcheckLoss WHERE RegistNo LIKE 'RJ29%'", "DELETE FROM PrpLthirdParty WHERE RegistNo LIKE 'RJ29%'",
        "DELETE FROM PrpLregistText WHERE RegistNo LIKE 'RJ29%'", "DELETE FROM PrpLcetainLoss WHERE RegistNo LIKE 'RJ29%'",
        "DELETE FROM AutoClaimCar WHERE ReportId LIKE 'RJ29%'", "DELETE FROM PrpDcode WHERE CodeCode LIKE 'J29%'",
        "DELETE FROM PrpDcodeRisk WHERE CodeCode LIKE 'J29%'", "DELETE FROM PrpLscheduleMain WHERE RegistNo LIKE 'RJ29%'",
        "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PJ29%'", "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ29%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ29%'","DELETE FROM PrpLthirdPartyStatus WHERE BusinessNo LIKE '%J29A%'",
        "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'YJ29%'", "DELETE FROM PrpLcompensate WHERE CompensateNo LIKE 'YJ29%'",
        "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ29%'", "DELETE FROM PrpLregist WHERE RegistNo LIKE 'RJ29%'",
        "DELETE FROM AutoClaimLoss WHERE ReportId LIKE 'RJ29%'", "DELETE FROM AutoClaimCase WHERE ReportId LIKE 'RJ29%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J2901'"};

    @BeforeClass
    public static void start() throws Exception {
        // The server and a fresh cookie store must exist before signIn below.
        WebApp.start();
        sql(CLEAN);
        // The seeded rows drive the cases. RJ29A01-A08 are registrations, and RJ29A01-A07 have
        // claims; CJ29A02 alone has case type 2. RJ29A03 has no AutoClaimCase row, so the system
        // lacks it. RJ29A08 has a case but no claim. RJ29A09 and RJ29A10 are dispatch reports on
        // policy PJ29A09, and RJ29A10 is already held for company 44010000. The PrpDcode rows map
        // the names BlueJ29 and CarJ29 to the codes J2901 and J2902.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J2901', 'Adjuster', '32012900')",
            regist("RJ29A01", "PJ29A01"), regist("RJ29A02", "PJ29A02"), regist("RJ29A03", "PJ29A03"), regist("RJ29A04", "PJ29A04"),
            regist("RJ29A05", "PJ29A05"), regist("RJ29A06", "PJ29A06"), regist("RJ29A07", "PJ29A07"), regist("RJ29A08", "PJ29A08"),
            claim("CJ29A01", "RJ29A01", "PJ29A01", "0"), claim("CJ29A02", "RJ29A02", "PJ29A02", "2"),
            claim("CJ29A03", "RJ29A03", "PJ29A03", "0"), claim("CJ29A04", "RJ29A04", "PJ29A04", "0"),
            claim("CJ29A05", "RJ29A05", "PJ29A05", "0"), claim("CJ29A06", "RJ29A06", "PJ29A06", "0"),
            claim("CJ29A07", "RJ29A07", "PJ29A07", "0"),
            dispatched("RJ29A09", "D03"), dispatched("RJ29A10", "D04"),
            "INSERT INTO AutoClaimCase (ReportId, CompanyId) VALUES ('RJ29A10', '44010000')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, MakeCom, InsuredName, StartDate, StartHour, EndDate, EndHour,"
                + " Currency, SumAmount, SumPremium, UnderWriteFlag) VALUES ('PJ29A09', '05', '0507', '32012900', '32012900', 'Qian',"
                + " DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 200000, 3000, '1')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, BrandName, CarKindCode, LicenseColorCode, UseNatureCode,"
                + " EngineNo, FrameNo, EnrollDate, PurchasePrice, SeatCount) VALUES ('PJ29A09', '0507', 1, 'SU-F4444', 'Sedan', 'A0', '01',"
                + " '85', 'E1', 'F1', DATE '2024-05-01', 150000, 5)",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Premium) VALUES ('PJ29A09', '0507', 1, 'A',"
                + " 'Damage', 2000)",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate, CheckCode, CheckEndDate, CheckSite, DamageTypeCode,"
                + " IndemnityDuty, CheckContent) VALUES ('RJ29A07', '32012900', 'D02', '2026-03-05 14:00:00', 'K07', '2026-03-06 16:20:00',"
                + " 'Ring road', 'T1', '1', 'Rear-end collision at the toll gate, both cars towed')",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES ('RJ29A08', '32012900', 'D02', '2026-03-05 14:00:00')",
            "INSERT INTO AutoClaimCar (ReportId, SerialNo, LicenseNo, LicenseColor, CarKind, CarOwner, DefStartDate, DefEndDate, LossDesc)"
                + " VALUES ('RJ29A07', 1, 'SU-C1111', 'BlueJ29', 'CarJ29', 'Wang', '2026-03-06 09:00:00', '2026-03-06 11:30:00', 'rear')",
            "INSERT INTO AutoClaimCar (ReportId, SerialNo, LicenseNo, LicenseColor, CarKind, CarOwner, DefStartDate, DefEndDate, LossDesc)"
                + " VALUES ('RJ29A07', 2, 'SU-D2222', 'BlueJ29', 'CarJ29', 'Zhao', '2026-03-06 12:00:00', '2026-03-06 13:00:00', 'front')",
            "INSERT INTO AutoClaimLoss (ReportId, LicenseNo, KindCode, LossFeeType, SumClaim) VALUES ('RJ29A07', 'SU-C1111', 'A', '1', 4200)",
            "INSERT INTO AutoClaimLoss (ReportId, LicenseNo, KindCode, LossFeeType, SumClaim) VALUES ('RJ29A07', 'SU-D2222', 'B', '1', 6100)",
            "INSERT INTO AutoClaimLoss (ReportId, LicenseNo, KindCode, LossFeeType, SumClaim) VALUES ('RJ29A08', 'SU-E3333', 'A', '1', 100)",
            "INSERT INTO AutoClaimCar (ReportId, SerialNo, LicenseNo, LicenseColor, CarKind, CarOwner, DefStartDate, DefEndDate, LossDesc)"
                + " VALUES ('RJ29A08', 1, 'SU-E3333', 'BlueJ29', 'CarJ29', 'Sun', '2026-03-06 09:00:00', '2026-03-06 11:30:00', 'side')",
            "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('LicenseColor', 'J2901', 'BlueJ29', '1')",
            "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, ValidStatus) VALUES ('CarKind', 'J2902', 'CarJ29', '1')",
            "INSERT INTO PrpDcodeRisk (CodeType, CodeCode, RiskCode) VALUES ('LicenseColor', 'J2901', '0507')",
            "INSERT INTO PrpDcodeRisk (CodeType, CodeCode, RiskCode) VALUES ('CarKind', 'J2902', '0507')",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES ('RJ29A01', '32012900', 'D01', '2026-03-04 09:30:00')",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES ('RJ29A02', '32012900', 'D07', '2026-03-05 14:00:00')",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES ('RJ29A04', '32012900', 'D01', '2026-03-05 14:00:00')",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES ('RJ29A05', '32012900', 'D01', '2026-03-05 14:00:00')",
            "INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES ('RJ29A06', '32012900', 'D01', '2026-03-05 14:00:00')",
            "INSERT INTO AutoClaimLoss (ReportId, KindCode, SumClaim) VALUES ('RJ29A01', 'A', 12000)",
            "INSERT INTO AutoClaimLoss (ReportId, KindCode, SumClaim) VALUES ('RJ29A01', 'B', 3500.5)",
            "INSERT INTO AutoClaimLoss (ReportId, KindCode, SumClaim) VALUES ('RJ29A02', 'A', 800)",
            "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo) VALUES ('YJ29A05', 'CJ29A05')",
            "INSERT INTO PrpLloss (CompensateNo, LicenseNo, SumRealPay) VALUES ('YJ29A05', 'SU-A1234', 9000)",
            "INSERT INTO PrpLloss (CompensateNo, LicenseNo, SumRealPay) VALUES ('YJ29A05', 'SU-B5678', 2500)");
        // Signing in last means the session sees all seeded rows, including the user J2901
        // inserted above.
        WebApp.signIn("J2901", "/index.jsp");
    }

    /**
     * A bare registration on risk 0507 with report date 2026-03-04; the policy number links it to
     * a claim row.
     */
    private static String regist(String registNo, String policyNo) {
        return "INSERT INTO PrpLregist (RegistNo, PolicyNo, RiskCode, MakeCom, ComCode, ReportDate) VALUES ('" + registNo + "', '"
            + policyNo + "', '0507', '32012900', '32012900', DATE '2026-03-04')";
    }

    /**
     * A registration with the report, damage and reporter fields the dispatch page sends; the
     * damage code is the one the system's case should carry.
     */
    private static String dispatched(String registNo, String damageCode) {
        return "INSERT INTO PrpLregist (RegistNo, PolicyNo, RiskCode, MakeCom, ComCode, ReportDate, ReportHour, DamageStartDate,"
            + " DamageStartHour, DamageCode, DamageName, ReportorName, OperatorCode) VALUES ('" + registNo + "', 'PJ29A09', '0507',"
            + " '32012900', '32012900', DATE '2026-03-04', '09:10:00', DATE '2026-03-03', '18:00:00', '" + damageCode + "', 'Scrape',"
            + " 'Qian', 'J2901')";
    }

    /**
     * The case number is "E" plus the claim number, so CJ29A05 gets case ECJ29A05, the number the
     * end-of-case page is called with. Every claim is already given an end-case date and handler.
     */
    private static String claim(String claimNo, String registNo, String policyNo, String caseType) {
        return "INSERT INTO PrpLclaim (ClaimNo, CaseNo, RegistNo, PolicyNo, RiskCode, CaseType, OperatorCode, InputDate, EndCaseDate,"
            + " EndCaserCode) VALUES ('" + claimNo + "', 'E" + claimNo + "', '" + registNo + "', '" + policyNo + "', '0507', '" + caseType
            + "', 'J2901', DATE '2026-03-05', DATE '2026-03-20', 'J2901')";
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    /**
     * The expected opinion differs by case type: case type 0 for CJ29A01 expects opinion 2, and
     * case type 2 for CJ29A02 expects opinion 1. Each loss line expects CNY and the day of the
     * InputDate seeded for that report, so RJ29A01 shows 2026-03-04 and RJ29A02 shows 2026-03-05.
     */
    @Test
    public void claimsAreFiledWithTheAutoClaimSystemAndItsLossEstimatesPulled() throws Exception {
        String filed = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimRequest.jsp?ClaimNo=CJ29A01" + STATUS));
        assertTrue(filed, filed.contains("resultCode: 0"));
        assertEquals("CJ29A01 2", one("SELECT CaseId || ' ' || Opinion FROM AutoClaimCase WHERE ReportId = 'RJ29A01'"));
        // Status is keyed by the claim number: AlternateFlag 1 marks a successful send, and
        // AlternateType 1 is what a claim filing records.
        assertEquals("1 1", one("SELECT AlternateFlag || ' ' || AlternateType FROM PrpLthirdPartyStatus WHERE BusinessNo = 'CJ29A01'"));
        String pulled = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimLossRequest.jsp?RegistNo=RJ29A01"));
        assertTrue(pulled, pulled.contains("resultCode: 0") && pulled.contains("RegistNo: RJ29A01, DamageCode: D01")
            && pulled.contains("loss: A | CNY | 12000 | 2026-03-04") && pulled.contains("loss: B | CNY | 3500.5 | 2026-03-04"));

        filed = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimRequest.jsp?ClaimNo=CJ29A02" + STATUS));
        assertTrue(filed, filed.contains("resultCode: 0"));
        assertEquals("CJ29A02 1", one("SELECT CaseId || ' ' || Opinion FROM AutoClaimCase WHERE ReportId = 'RJ29A02'"));
        pulled = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimLossRequest.jsp?RegistNo=RJ29A02"));
        assertTrue(pulled, pulled.contains("resultCode: 0") && pulled.contains("loss: A | CNY | 800 | 2026-03-05")
            && !pulled.contains("loss: B"));

        String unknown = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimLossRequest.jsp?RegistNo=RJ29X99"));
        // A report number absent from PrpLregist is expected to raise a UserException whose
        // message names that number.
        assertTrue(unknown, unknown.contains("UserException") && unknown.contains("不存在此报案号：RJ29X99"));
    }

    @Test
    public void aClaimFiledOnceIsNotSentAgainAndAReportTheSystemLacksIsRecordedAsRefused() throws Exception {
        // The first send's page is ignored; it only has to put CJ29A04 on record so the second
        // call meets it.
        WebApp.body(WebApp.get("/thirdparty/claim/UIClaimRequest.jsp?ClaimNo=CJ29A04" + STATUS));
        String again = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimRequest.jsp?ClaimNo=CJ29A04" + STATUS));
        assertTrue(again, again.contains("该立案信息已经向易保成功发送过"));
        // After the repeat, exactly one successful status row exists, so the refusal wrote no
        // second success.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpLthirdPartyStatus WHERE BusinessNo = 'CJ29A04' AND AlternateFlag = '1'"));

        // RJ29A03 has no AutoClaimCase row, so the system answers resultCode 1; the status is
        // stored with flag 0 and ErrorNo 1.
        String refused = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimRequest.jsp?ClaimNo=CJ29A03" + STATUS));
        assertTrue(refused, refused.contains("resultCode: 1"));
        assertEquals("0 1", one("SELECT AlternateFlag || ' ' || ErrorNo FROM PrpLthirdPartyStatus WHERE BusinessNo = 'CJ29A03'"));
        String notHeld = WebApp.body(WebApp.get("/thirdparty/claim/UIClaimLossRequest.jsp?RegistNo=RJ29A03"));
        assertTrue(notHeld, notHeld.contains("resultCode: 1") && !notHeld.contains("loss:"));
    }

    @Test
    public void theEndOfACaseCarriesWhatWasPaidPerCarAndNeedsTheCaseFiledFirst() throws Exception {
        // Case ECJ29A06 belongs to CJ29A06, which was never filed, so ending it is refused with
        // resultCode 2.
        String early = WebApp.body(WebApp.get("/thirdparty/claim/UIEndCaseRequest.jsp?CaseNo=ECJ29A06" + STATUS));
        assertTrue(early, early.contains("resultCode: 2"));
        WebApp.body(WebApp.get("/thirdparty/claim/UIClaimRequest.jsp?ClaimNo=CJ29A05" + STATUS));
        String ended = WebApp.body(WebApp.get("/thirdparty/claim/UIEndCaseRequest.jsp?CaseNo=ECJ29A05" + STATUS));
        assertTrue(ended, ended.contains("resultCode: 0"));
        assertEquals("ECJ29A05", one("SELECT ClaimId FROM AutoClaimCase WHERE ReportId = 'RJ29A05'"));
        // The claim amount sums SumRealPay over every PrpLloss row of compensation YJ29A05: 9000 +
        // 2500 = 11500.
        assertEquals(11500, Double.parseDouble(one("SELECT ClaimAmount FROM AutoClaimCase WHERE ReportId = 'RJ29A05'")), 0.001);
        assertEquals("1", one("SELECT AlternateFlag FROM PrpLthirdPartyStatus WHERE BusinessNo = 'ECJ29A05'"));
    }

    @Test
    public void theLossCheckOfTheSystemIsKeptAsTheSurveyOfTheReportWhereItHasAClaim() throws Exception {
        // The check line lists the kind codes of the report's losses (A and B). Each car line
        // carries J2901 and J2902 for BlueJ29 and CarJ29, which shows names translated through
        // PrpDcode. The check text is cut into 40-character pieces: "Rear-end collision at the
        // toll gate, bot" is exactly 40 characters, and "h cars towed" is the rest.
        String checked = WebApp.body(WebApp.get("/thirdparty/claim/UICheckLossRequest.jsp?RegistNo=RJ29A07"));
        assertTrue(checked, checked.contains("resultCode: 0")
            && checked.contains("check: RJ29A07 | CJ29A07 | D | K07 | 2026-03-06 | Ring road | D02 | A,B | 1 | 2</p>")
            && checked.contains("car: 1 | SU-C1111 | J2901 | J2902 | Wang") && checked.contains("car: 2 | SU-D2222 | J2901 | J2902 | Zhao")
            && checked.contains("loss: 1 | 1 | A | 1 | 4200.0") && checked.contains("loss: 2 | 1 | B | 1 | 6100.0")
            && checked.contains("text: 3 | Rear-end collision at the toll gate, bot</p>") && checked.contains("text: 3 | h cars towed</p>"));
        // One PrpLcetainLoss row is kept for each AutoClaimLoss row of RJ29A07: the SU-C1111 and
        // SU-D2222 losses.
        assertEquals("2", one("SELECT COUNT(*) FROM PrpLcetainLoss WHERE RegistNo = 'RJ29A07'"));

        String noClaim = WebApp.body(WebApp.get("/thirdparty/claim/UICheckLossRequest.jsp?RegistNo=RJ29A08"));
        // RJ29A08 is held by the system but has no claim, so resultCode -1000 is expected and
        // nothing is stored or shown.
        assertTrue(noClaim, noClaim.contains("resultCode: -1000") && !noClaim.contains("check:") && !noClaim.contains("car:"));
        String notHeld = WebApp.body(WebApp.get("/thirdparty/claim/UICheckLossRequest.jsp?RegistNo=RJ29A03"));
        assertTrue(notHeld, notHeld.contains("resultCode: 1") && !notHeld.contains("check:"));
    }

    @Test
    public void aDispatchedReportBecomesACaseOfTheSystemUnlessItHoldsItForAnotherCompany() throws Exception {
        // RJ29A09 has no case in the system yet, so dispatching creates one with the claim company
        // and the report's damage code D03.
        String sent = dispatch("RJ29A09");
        assertTrue(sent, sent.contains("AlternateFlag: 1"));
        assertEquals("32012900 D03", one("SELECT CompanyId || ' ' || DamageCode FROM AutoClaimCase WHERE ReportId = 'RJ29A09'"));
        assertEquals("1", one("SELECT AlternateFlag FROM PrpLthirdPartyStatus WHERE BusinessNo = 'RJ29A09'"));

        String refused = dispatch("RJ29A10");
        assertTrue(refused, refused.contains("AlternateFlag: 0"));
        // The row held for 44010000 is expected unchanged: the concatenation yields the company
        // code alone, so no damage code was written to it.
        assertEquals("44010000", one("SELECT CompanyId || DamageCode FROM AutoClaimCase WHERE ReportId = 'RJ29A10'"));
        assertEquals("0", one("SELECT AlternateFlag FROM PrpLthirdPartyStatus WHERE BusinessNo = 'RJ29A10'"));
    }

    private static String dispatch(String registNo) throws Exception {
        // Every dispatch goes against PJ29A09 and its car SU-F4444 with SelectSend=1; only the
        // registration number varies.
        return WebApp.body(WebApp.get("/lp/UIScheduleSave.jsp?RegistNo=" + registNo + "&ScheduleID=1&SerialNo=1&PolicyNo=PJ29A09"
            + "&RiskCode=0507&ClaimComCode=32012900&SelectSend=1&InsureCarFlag=1&LicenseNo=SU-F4444&ScheduleDeptCode=S01"
            + "&OperatorCode=J2901&InputDate=2026-03-04&BusinessType=Regist"));
    }

    /**
     * One pooled connection per batch, closed in finally even if a statement fails partway; the
     * statements before the failure stay applied.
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
     * Returns the first column of the first row as a string, or null when the query finds nothing.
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
}
