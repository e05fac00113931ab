/*
 * Integration tests that drive the running web app over HTTP and check both the returned page text
 * and the database rows behind it. start() seeds two branch companies and a clerk, ends any
 * earlier session and signs in. Tests then save proposals or seed a policy, call the platform
 * exchange page through exchange(), and read results with one(). The tests share the static WebApp
 * session and the database, and they keep apart only by their own proposal numbers (TH16S…) and
 * policy numbers (PH16S…). clean() removes every row carrying those prefixes once all tests have
 * run.
 */
package com.sylarix.daaplatform.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The save of a commercial motor proposal (0506) sends its platform number to the motor industry platform (CISYInsureService at
 * sysconst.ServiceClient); the platform page /ciplatform/UIDaaPlatformExchange.jsp queries and confirms proposals and endorsements there.
 */
public class CISYInsureClientTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The two companies differ only in name and daaplatformComCode, 320000 against 340000. The
        // last test relies on that difference to get a sent save and an unsent save. The clerk
        // belongs to the first company.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag, daaplatformComCode) VALUES"
                + " ('32160000', 'H16 Jiangsu', '32160000', '1', '320000'), ('34160000', 'H16 Anhui', '34160000', '1', '340000')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1602', 'Clerk', '32160000')");
        // getResponseCode() forces the logout request to run, so the sign-in below starts without
        // a session left by an earlier test class.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1602", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The LIKE 'TH16S%' prefix covers every proposal number this class saves. Uuid 160201 is
        // the tax rule inserted by the endorsement test.
        sql("DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TH16S%'", "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TH16S%'",
            "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TH16S%'", "DELETE FROM PrpTinsured WHERE ProposalNo LIKE 'TH16S%'", "DELETE FROM PrpTcarshipTax WHERE ProposalNo LIKE 'TH16S%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H1602'", "DELETE FROM Prpdriskkindtax WHERE Uuid = 160201", "DELETE FROM PrpDcompany WHERE ComCode IN ('32160000', '34160000')");
        // These tables are all keyed by PolicyNo, so one loop with the PH16S prefix clears the
        // seeded policy PH16S001, its endorsement rows and its platform rows.
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPtext", "PrpPinsured", "PrpPitemKind", "PrpPitemCar", "PrpPfee", "PrpPplan",
                "PrpCPmain", "PrpCPinsured", "PrpCPitemKind", "PrpCPitemCar", "PrpCPplan", "PrpCplan", "PrpCitemKind", "PrpCinsured", "PrpCitemCar",
                "PrpCmain", "PrpCitemCarExt", "CIEndorValid", "daaplatform.CISYInsureDemand", "daaplatform.CISYInsureValid"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PH16S%'");
        }
        // The compulsory (JQ) platform tables are keyed by ProposalNo instead, so they take the
        // TH16S prefix.
        sql("DELETE FROM daaplatform.CIJQInsureDemand WHERE ProposalNo LIKE 'TH16S%'", "DELETE FROM daaplatform.CIJQInsureValid WHERE ProposalNo LIKE 'TH16S%'");
    }

    @Test
    public void theCompulsoryProposalIsQueriedThenConfirmedOnce() throws Exception {
        // Uses the four-argument save so the page saved is the 0507 input page. The save response
        // echoes the proposal number and risk code back.
        assertTrue(save("TH16S-7", "32160000", "SU-A167", "0507").contains("ProposalNo: TH16S-7, RiskCode: 0507"));
        // the car's details and its vehicle tax, which the proposal page does not take
        sql("UPDATE PrpTitemCar SET FrameNo = 'F167', EngineNo = 'E167', UseNatureCode = '8A', SeatCount = 5, TonCount = 0, ExhaustScale = 1.6,"
                + " OtherNature = '0000000000' WHERE ProposalNo = 'TH16S-7'",
            "INSERT INTO PrpTcarshipTax (ProposalNo, RiskCode, TaxRelifFlag, VehicleStyle, FuelType, CompleteKerbMass, TaxUnit, UnitRate, TaxDue, AnnualTaxAmount)"
                + " VALUES ('TH16S-7', '0507', '1', 'K33', 'A', '1200', '1', 360, 360, 360)");
        // exchange() does not encode BusinessNo, so "&NewCar=1" reaches the page as a separate
        // request parameter. The expected demand number is Q, then the proposal number, then -1.
        String page = exchange("JQ", "proposalQuery", "TH16S-7&NewCar=1");
        assertTrue(page, page.contains("code: 1,") && page.contains("query QTH16S-7-1"));
        // The || operator joins plate and status into one column. "SU-A167 1" means the query row
        // holds the saved plate and ValidStatus 1.
        assertEquals("SU-A167 1", one("SELECT LicenseNo || ' ' || ValidStatus FROM daaplatform.CIJQInsureDemand WHERE DemandNo = 'QTH16S-7-1'"));
        // the platform confirms a policy of an insured only
        page = exchange("JQ", "proposalConfirm", "TH16S-7");
        // No PrpTinsured row exists yet, so the first confirm is refused with error 02. Adding the
        // insured row below makes the same request succeed.
        assertTrue(page, page.contains("code: 0, error: 02"));
        sql("INSERT INTO PrpTinsured (ProposalNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag)"
            + " VALUES ('TH16S-7', '0507', 1, '1', 'C1', 'Driver', '1', ' ')");
        page = exchange("JQ", "proposalConfirm", "TH16S-7");
        assertTrue(page, page.contains("code: 1,") && page.contains("confirmation CQTH16S-7-1"));
        // a query is confirmed once
        page = exchange("JQ", "proposalConfirm", "TH16S-7");
        // After one successful confirmation, a second confirm of the same query returns error 05
        // instead of a new confirmation.
        assertTrue(page, page.contains("code: 0, error: 05"));
        // a business the platform is not told of is not sent
        page = exchange("JQ", "proposalQuery", "TH16S-NONE");
        // A proposal number with no saved business gives an empty code and "not sent".
        assertTrue(page, page.contains("code: ,") && page.contains("not sent"));
    }

    @Test
    public void theCommercialEndorsementIsQueriedSavedWithItsQueryAndConfirmed() throws Exception {
        // Seeds an issued policy PH16S001 directly into the policy (C) tables: main row, insured,
        // one kind A item, car extension and car. The endorsement pages then find it without going
        // through a proposal save.
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode, InsuredName,"
                + " StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag, InputDate)"
                + " VALUES ('PH16S001', 'TH16S001', '05', '0506', '01', '32160000', '32160000', 'H1602', 'C1', 'Driver', DATE '2026-01-01', 0, DATE '2026-12-31', 24,"
                + " 'CNY', 100000, 1200, 1, 0, '1', '0000000000', ' ', DATE '2025-12-20')",
            "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag)"
                + " VALUES ('PH16S001', '0506', 1, '1', 'C1', 'Driver', '1', ' ')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency, Amount, Rate, Premium,"
                + " BenchMarkPremium, Flag) VALUES ('PH16S001', '0506', 1, 1, 'A', 'Car', 'Y', 'CNY', 100000, 1.2, 1200, 1200, ' 11')",
            "INSERT INTO PrpCitemCarExt (PolicyNo, RiskCode, ItemNo, ClaimAdjustValue, LoyaltyAdjustValue) VALUES ('PH16S001', '0506', 1, 1, 1)",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, FrameNo, EngineNo, CarKindCode, UseNatureCode, SeatCount, TonCount, OtherNature)"
                + " VALUES ('PH16S001', '0506', 1, 'SU-A168', 'F168', 'E168', 'A0', '8A', 5, 0, '0000000000')");
        // A tax rule for kind A of risk 0506 in company 32160000, valid since its ValidDate. The
        // endorsement query needs this rule for the seeded kind A item.
        sql("INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (160201, '32160000', '05', '0506', 'A', '1', 0.06, '1', '1', DATE '2016-05-01')");
        // The endorsement query number is SE, then the policy number, then -1.
        String page = exchange("SY", "endorseQuery", "PH16S001");
        assertTrue(page, page.contains("code: 1,") && page.contains("query SEPH16S001-1"));
        // the endorsement keeps the query in its CIEndorValid row
        page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&EndorDate=2026-03-01&ValidDate=2026-03-02"
                + "&PolicyNo=PH16S001&EndorType=04&Confirm=1&InsuredName=Owner"));
        // The endorsement is saved through the common endorsement page with EndorType 04 and a new
        // insured name. Its number is expected to be 7H16S00101, and its CIEndorValid row must
        // carry the query number SEPH16S001-1 with ValidStatus 0. The page body is the failure
        // message.
        assertEquals(page, "SEPH16S001-1 0", one("SELECT EndorseDemandNo || ' ' || ValidStatus FROM CIEndorValid WHERE EndorseNo = '7H16S00101'"));
        // Confirmation is requested by endorsement number, not policy number, and returns C plus
        // the stored query number.
        page = exchange("SY", "endorseConfirm", "7H16S00101");
        assertTrue(page, page.contains("code: 1,") && page.contains("confirmation CSEPH16S001-1"));
        // a car without its plate and frame number is refused by the platform
        sql("UPDATE PrpCitemCar SET LicenseNo = '', FrameNo = '' WHERE PolicyNo = 'PH16S001'");
        // The same policy queried again after its plate and frame number were blanked is refused
        // with error 01.
        page = exchange("SY", "endorseQuery", "PH16S001");
        assertTrue(page, page.contains("code: 0, error: 01"));
    }

    /**
     * Builds the exchange URL by plain concatenation. Any "&name=value" inside businessNo
     * therefore becomes an extra parameter.
     */
    private static String exchange(String platform, String exchange, String businessNo) throws Exception {
        return WebApp.body(WebApp.get("/ciplatform/UIDaaPlatformExchange.jsp?Platform=" + platform + "&Exchange=" + exchange + "&BusinessNo=" + businessNo));
    }

    @Test
    public void savedMotorProposalsReachThePlatformExceptAnhuis() throws Exception {
        // Both Jiangsu saves use company 32160000, whose daaplatformComCode is 320000.
        assertTrue(save("TH16S-1", "32160000", "SU-A161").contains("ProposalNo: TH16S-1, RiskCode: 0506"));
        assertTrue(save("TH16S-2", "32160000", "SU-A162").contains("ProposalNo: TH16S-2, RiskCode: 0506"));
        // a company on the Anhui platform (340000) reports to its own platform: nothing is sent
        assertTrue(save("TH16S-3", "34160000", "WAN-A163").contains("ProposalNo: TH16S-3, RiskCode: 0506"));
        // Asks the client singleton whether each proposal was confirmed on the platform. It should
        // be true for the two Jiangsu saves and false for the Anhui one, which was never sent.
        assertTrue(CISYInsureClient.getInstance().isProposalConfirm("TH16S-1"));
        assertTrue(CISYInsureClient.getInstance().isProposalConfirm("TH16S-2"));
        assertFalse(CISYInsureClient.getInstance().isProposalConfirm("TH16S-3"));
    }

    /**
     * Defaults the risk code to 0506, so the commercial motor input page is used.
     */
    private static String save(String proposalNo, String comCode, String licenseNo) throws Exception {
        return save(proposalNo, comCode, licenseNo, "0506");
    }

    private static String save(String proposalNo, String comCode, String licenseNo, String riskCode) throws Exception {
        // One GET both selects the input page (/tbcbpg/UIPrPoEn + riskCode + Input.jsp) and passes
        // the form values. The values are a fixed one-year term, kind A with amount 100000 and
        // premium 1200, and SequenceNo "Q" plus the proposal number.
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn" + riskCode + "Input.jsp&RiskCode=" + riskCode + "&EditType=SAVE"
                + "&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=05&ComCode=" + comCode + "&InsuredName=Driver"
                + "&StartDate=2026-03-01&EndDate=2027-02-28&KindCode=A&Amount=100000&Premium=1200&CalculateFlag=Y&Currency=CNY"
                + "&LicenseNo=" + licenseNo + "&CarKindCode=A0&SequenceNo=Q" + proposalNo));
    }

    /**
     * Returns the first column of the first row, or null when the query finds no row. The pool is
     * closed in finally even when the query throws.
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
     * Runs the statements in the given order on one pool. A failing statement stops the rest, but
     * the pool is still closed.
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
