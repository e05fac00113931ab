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
 * Job 39: the timed upload of paid compulsory-motor policies to the provincial platform (stand-in at
 * sysconst.BZ_32000000_URL) and of paid commercial (0506) policies to the commercial platform (CIPlatformConfig.Url, the same stand-in).
 */
public class UICIPrpAutoUploadFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32000000', 'H16 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1601', 'Clerk', '32000000')");
        policy("1", "500");
        policy("2", "500");
        policy("3", "200"); // paid in part: not yet to upload
        commercialPolicy("4");
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1601", "/index.jsp");
    }

    /** A paid compulsory-motor policy PH16-n of proposal TH16-n, with its car, term, insured people and platform demand DH16-n. */
    private static void policy(String n, String paid) throws Exception {
        String p = "'PH16-" + n + "'", t = "'TH16-" + n + "'";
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
        String p = "'PH16-" + n + "'", t = "'TH16-" + n + "'";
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

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpJpayRefRec WHERE CertiNo LIKE 'PH16-%'", "DELETE FROM CIPlatformConfig WHERE ComCode = '32' AND RiskCode = '0506'",
            "DELETE FROM PrpEBaoXml WHERE ReqRespNo IN (SELECT ReqRespNo FROM PrpEBaoXml WHERE RXml LIKE '%>SDH16-%')",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PH16-%'", "DELETE FROM PrpCitemCarExt WHERE PolicyNo LIKE 'PH16-%'",
            "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PH16-%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PH16-%'", "DELETE FROM CIInsureValid WHERE PolicyNo LIKE 'PH16-%'",
            "DELETE FROM CIInsureDemand WHERE DemandNo LIKE 'DH16-%'", "DELETE FROM PrpTinsured WHERE ProposalNo LIKE 'TH16-%'",
            "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TH16-%'", "DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TH16-%'",
            "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TH16-%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH16-%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H1601'", "DELETE FROM PrpDcompany WHERE ComCode = '32000000'");
    }

    @Test
    public void paidPoliciesAreConfirmedByThePlatformOnce() throws Exception {
        assertTrue(WebApp.body(WebApp.get("/ciplatform/UICIPrpAutoUpload.jsp")).contains("result: 1"));
        assertEquals("CDH16-1", one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-1'"));
        assertEquals("CDH16-2", one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-2'"));
        assertEquals("PH16-2", one("SELECT PolicyNo FROM CIInsureDemand WHERE DemandNo = 'DH16-2'"));
        assertEquals(null, one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-3'"));
        // a second run finds nothing left: a confirmed policy is not sent again
        WebApp.body(WebApp.get("/ciplatform/UICIPrpAutoUpload.jsp"));
        assertEquals("1", one("SELECT COUNT(*) FROM CIInsureValid WHERE PolicyNo = 'PH16-1'"));
    }

    @Test
    public void paidCommercialPolicyIsConfirmedByItsPlatform() throws Exception {
        WebApp.body(WebApp.get("/ciplatform/UICIPrpAutoUpload.jsp"));
        assertEquals("SDH16-4", one("SELECT ValidNo FROM CIInsureValid WHERE PolicyNo = 'PH16-4'"));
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
