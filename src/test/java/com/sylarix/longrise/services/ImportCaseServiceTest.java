package com.sylarix.longrise.services;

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
 * Job 30: the paid car policies and the car claims closed in a period pushed to the Henan traffic-accident platform (ImportCaseService, at
 * sysconst.HN_ADDRESS), through longrise/UIImportCase.jsp: each claim and kind paid goes once, under the city its
 * policy's business zone lies in, and is logged in gyic.prpcasebeanupload with the platform's answer.
 */
public class ImportCaseServiceTest {
    private static final String PAGE = "/longrise/UIImportCase.jsp?Platform=HN&Phase=3&StartDate=2031-04-01&EndDate=2031-04-30&Rows=10&ComCode=41000000";
    private static final String[] CLEAN = {"DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'P41%J30%'",
        "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'P41%J30%'", "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'P41%J30%'",
        "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'P41%J30%'", "DELETE FROM gyic.prpcasebeanupload WHERE BusinessNo LIKE 'P41%J30%'",
        "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ30%'", "DELETE FROM PrpLregist WHERE RegistNo LIKE 'RJ30%'",
        "DELETE FROM PrpLcompensate WHERE ClaimNo LIKE 'CJ30%'", "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'KJ30%'",
        "DELETE FROM gyic.prpcasebeanupload WHERE BusinessNo LIKE 'CJ30%'",
        "DELETE FROM PrpDcode WHERE CodeType = 'BusinessZone' AND CodeCode LIKE '41__0_'", "DELETE FROM PrpDuser WHERE UserCode = 'J3002'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql(CLEAN);
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J3002', 'Clerk', '41013000')",
            zone("410000", "河南省", "", "1"), zone("410100", "郑州市", "410000", "2"), zone("410102", "中原区", "410100", "3"),
            zone("410300", "洛阳市", "410000", "2"), zone("410302", "老城区", "410300", "3"),
            claim("1", "P4101410102J3001", "2031-04-03"), claim("2", "P4101410302J3002", "2031-04-20"),
            claim("3", "P4101410302J3003", "2031-05-02"),
            loss("1", 1, "A", 3000), loss("2", 1, "A", 800), loss("2", 2, "B", 1200), loss("3", 1, "BZ", 500),
            policy("P4101410102J3011", "2031-04-03"), policy("P4101410302J3012", "2031-04-20"), policy("P4101410302J3013", "2031-05-02"),
            kind("P4101410102J3011", 1, "BZ"), kind("P4101410302J3012", 1, "A"), kind("P4101410302J3012", 2, "B"),
            kind("P4101410302J3013", 1, "BZ"));
        WebApp.signIn("J3002", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    @Test
    public void claimsClosedInThePeriodArePushedOnceUnderTheirCity() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE));
        assertTrue(page, page.contains("CJ301接收成功，郑州市车损险，编号HN3CJ301"));
        assertTrue(page, page.contains("CJ302接收成功，洛阳市车损险，编号HN3CJ302"));
        assertTrue(page, page.contains("CJ302接收成功，洛阳市商业三责险，编号HN3CJ302"));
        assertTrue(page, !page.contains("CJ303"));
        assertEquals("3 1", one("SELECT CONCAT(COUNT(*), ' ', MAX(IStatus)) FROM gyic.prpcasebeanupload WHERE BusinessNo LIKE 'CJ30%' AND Phase = '3'"));
        // pushed already: nothing left in the period
        page = WebApp.body(WebApp.get(PAGE));
        assertTrue(page, page.contains("message: 此时段无数据或已上传完毕！"));
    }

    @Test
    public void paidPoliciesOfThePeriodArePushedOnceUnderTheirCity() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE.replace("Phase=3", "Phase=1")));
        assertTrue(page, page.contains("P4101410102J3011接收成功，郑州市交强，编号HN1P4101410102J3011"));
        assertTrue(page, page.contains("P4101410302J3012接收成功，洛阳市车损险，编号HN1P4101410302J3012"));
        assertTrue(page, page.contains("P4101410302J3012接收成功，洛阳市商业三责险，编号HN1P4101410302J3012"));
        assertTrue(page, !page.contains("J3013") && !page.contains("P4101410102J3011接收成功，郑州市车损险"));
        page = WebApp.body(WebApp.get(PAGE.replace("Phase=3", "Phase=1")));
        assertTrue(page, page.contains("message: 此时段无数据或已上传完毕！"));
    }

    private static String policy(String policyNo, String payDate) {
        return "INSERT INTO PrpCmainOrigin (PolicyNo, RiskCode, ComCode, InsuredName, UnderWriteFlag, OthFlag, StartDate, UnderWriteEndDate,"
            + " PayDate, SumAmount) VALUES ('" + policyNo + "', '0507', '41013000', 'Driver', '1', '000000000', DATE '" + payDate
            + "', DATE '" + payDate + "', DATE '" + payDate + "', 122000);"
            + "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, LicenseNo, FrameNo) VALUES ('" + policyNo + "', 1, 'SU" + policyNo.substring(13)
            + "', 'LFV" + policyNo.substring(13) + "');"
            + "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyType, IdentifyNumber, Mobile) VALUES ('"
            + policyNo + "', 1, '1', 'Driver', '01', '410102198001011234', '13800000000')";
    }

    private static String kind(String policyNo, int itemKindNo, String kindCode) {
        return "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode) VALUES ('" + policyNo + "', '0507', " + itemKindNo
            + ", '" + kindCode + "')";
    }

    /** Claim CJ30n of the policy, registered as RJ30n, closed on endCaseDate with its compensation KJ30n. */
    private static String claim(String n, String policyNo, String endCaseDate) {
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, RegistNo, ClassCode, RiskCode, ComCode, EndCaseDate) VALUES ('CJ30" + n + "', '"
            + policyNo + "', 'RJ30" + n + "', '05', '0511', '41013000', DATE '" + endCaseDate + "');"
            + "INSERT INTO PrpLregist (RegistNo, PolicyNo, ClassCode, RiskCode, ComCode, ReportorName, ReportorPhoneNumber, LicenseNo, FrameNo)"
            + " VALUES ('RJ30" + n + "', '" + policyNo + "', '05', '0511', '41013000', 'Reporter', '1380000000" + n + "', '豫A3000" + n
            + "', 'LFV3000" + n + "');"
            + "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, RiskCode, Times) VALUES ('KJ30" + n + "', 'CJ30" + n + "', '"
            + policyNo + "', '0511', 1);"
            + "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyType, IdentifyNumber) VALUES ('"
            + policyNo + "', 1, '1', 'Driver', '01', '41010219800101123" + n + "')";
    }

    private static String loss(String n, int serialNo, String kindCode, int sumRealPay) {
        return "INSERT INTO PrpLloss (CompensateNo, PolicyNo, RiskCode, SerialNo, KindCode, Currency4, SumRealPay) VALUES ('KJ30" + n
            + "', 'P41', '0511', " + serialNo + ", '" + kindCode + "', 'CNY', " + sumRealPay + ")";
    }

    private static String zone(String code, String name, String upper, String level) {
        return "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, NewCodeCode, Flag, ValidStatus) VALUES ('BusinessZone', '" + code
            + "', '" + name + "', '" + upper + "', '" + level + "', '1')";
    }

    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                for (String one : statement.split(";")) {
                    dbPool.update(one);
                }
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
}
