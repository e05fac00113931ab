package com.sylarix.longrise.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The paid car policies, the claims filed and the claims closed in a period pushed to the Henan
 * traffic-accident platform (ImportCaseService, at sysconst.HN_ADDRESS), the claims filed also to Guizhou's
 * (ImportGZCaseService, at sysconst.GZ_ADDRESS), through longrise/UIImportCase.jsp: each policy or claim and kind goes
 * once, under the city its policy's business zone lies in, and is logged in gyic.prpcasebeanupload with the platform's
 * answer.
 */
public class ImportCaseServiceTest {
    /**
     * Phase 3 covers closed claims. April 2031 takes claims 1 and 2 but not claim 3, which closes
     * in May.
     */
    private static final String PAGE = "/longrise/UIImportCase.jsp?Platform=HN&Phase=3&StartDate=2031-04-01&EndDate=2031-04-30&Rows=10&ComCode=41000000";
    /**
     * Runs before and after the class. 'P%J30%' matches the Henan and Guizhou policies alike, and
     * '41__0_' matches every seeded zone from 410000 to 410302.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'P%J30%'",
        "DELETE FROM PrpLclaim WHERE ClaimNo LIKE 'CJ30%'", "DELETE FROM PrpLregist WHERE RegistNo LIKE 'RJ30%'",
        "DELETE FROM PrpLcompensate WHERE ClaimNo LIKE 'CJ30%'", "DELETE FROM PrpLloss WHERE CompensateNo LIKE 'KJ30%'",
        "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'P%J30%'", "DELETE FROM PrpLclaimLoss WHERE ClaimNo LIKE 'CJ30%'",
        "DELETE FROM PrpLthirdParty WHERE RegistNo LIKE 'RJ30%'", "DELETE FROM PrpLpersonMain WHERE RegistNo LIKE 'RJ30%'",
        "DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'P%J30%'", "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'P%J30%'",
        "DELETE FROM gyic.prpcasebeanupload WHERE BusinessNo LIKE 'CJ30%' OR BusinessNo LIKE 'P%J30%'",
        "DELETE FROM PrpDcode WHERE CodeType = 'BusinessZone' AND CodeCode LIKE '41__0_'", "DELETE FROM PrpDuser WHERE UserCode = 'J3002'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first keeps rows of an interrupted run from being pushed or counted again.
        sql(CLEAN);
        // Each policy number carries its district zone from the sixth character. P4101410102J3001
        // lies in 410102, under 410100, so claim 1 goes under 郑州市 and the claims of 410302 go
        // under 洛阳市.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J3002', 'Clerk', '41013000')",
            zone("410000", "河南省", "", "1"), zone("410100", "郑州市", "410000", "2"), zone("410102", "中原区", "410100", "3"),
            zone("410300", "洛阳市", "410000", "2"), zone("410302", "老城区", "410300", "3"),
            claim("1", "P4101410102J3001", "2031-02-01", "2031-04-03"), claim("2", "P4101410302J3002", "2031-02-01", "2031-04-20"),
            claim("3", "P4101410302J3003", "2031-02-01", "2031-05-02"),
            loss("1", 1, "A", 3000), loss("2", 1, "A", 800), loss("2", 2, "B", 1200), loss("3", 1, "BZ", 500),
            // filed in March 2031 (the third of each platform in April); claim 4 with two other cars, claim 5 with an injured person
            claim("4", "P4101410102J3004", "2031-03-05", null), claim("5", "P4101410302J3005", "2031-03-20", null),
            claim("6", "P4101410302J3006", "2031-04-02", null), claim("7", "P5201526600J3007", "2031-03-07", null),
            claim("8", "P5201526600J3008", "2031-03-08", null), claim("9", "P5201526600J3009", "2031-04-09", null),
            claimLoss("4", "A"), claimLoss("5", "A"), claimLoss("5", "B"), claimLoss("6", "A"), claimLoss("7", "A"), claimLoss("8", "B"),
            claimLoss("9", "A"), thirdParty("4", 1, "豫B40001", "0"), thirdParty("4", 2, "豫B40002", "0"), thirdParty("4", 3, "豫A3004", "1"),
            thirdParty("7", 1, "贵A70001", "0"), "INSERT INTO PrpLpersonMain (RegistNo) VALUES ('RJ305')",
            // car policies paid in March 2031 and in May
            policy("10", "2031-03-10"), policy("11", "2031-05-10"));
        // claim 2 written back as the claims pages write it (UIEndCaseSave: DBPrpLclaim read, then updated, CancelDate bound as '')
        DBPrpLclaim claim = new DBPrpLclaim();
        claim.getInfo("CJ302");
        claim.update();
        // its report written back as UIRegistSave writes one, with no plate nor frame (bound as ''): sent as 新车 and 无
        DBPrpLregist regist = new DBPrpLregist();
        regist.getInfo("RJ302");
        regist.setLicenseNo("");
        regist.setFrameNo("");
        regist.update();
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
        // Three records: claim 1 once and claim 2 once per kind, all with IStatus 1.
        assertEquals("3 1", one("SELECT CONCAT(COUNT(*), ' ', MAX(IStatus)) FROM gyic.prpcasebeanupload WHERE BusinessNo LIKE 'CJ30%' AND Phase = '3'"));
        // pushed already: nothing left in the period
        page = WebApp.body(WebApp.get(PAGE));
        assertTrue(page, page.contains("message: 此时段无数据或已上传完毕！"));
    }

    @Test
    public void claimsFiledInThePeriodArePushedOnce() throws Exception {
        // Phase 2 covers claims filed. March takes claims 4 and 5, but not claim 6, filed in
        // April.
        String page = WebApp.body(WebApp.get("/longrise/UIImportCase.jsp?Platform=HN&Phase=2&StartDate=2031-03-01&EndDate=2031-03-31&Rows=10&ComCode=41000000"));
        assertTrue(page, page.contains("CJ304接收成功，郑州市车损险，编号HN2CJ304"));
        assertTrue(page, page.contains("CJ305接收成功，洛阳市车损险，编号HN2CJ305"));
        // Claim 5 has losses of kinds A and B, so it is pushed once for each.
        assertTrue(page, page.contains("CJ305接收成功，洛阳市商业三责险，编号HN2CJ305"));
        assertTrue(page, !page.contains("CJ306"));
        assertEquals("3", one("SELECT COUNT(*) FROM gyic.prpcasebeanupload WHERE BusinessNo LIKE 'CJ30%' AND Phase = '2' AND IStatus = '1'"));

        // Guizhou: the claims with and without another car
        page = WebApp.body(WebApp.get("/longrise/UIImportCase.jsp?Platform=GZ&Phase=2&StartDate=2031-03-01&EndDate=2031-03-31&Rows=10&ComCode=52000000"));
        assertTrue(page, page.contains("案件号CJ307:接收成功，贵阳市车损险，编号GZ2CJ307"));
        assertTrue(page, page.contains("案件号CJ308:接收成功，贵阳市商业三责险，编号GZ2CJ308"));
        assertTrue(page, !page.contains("CJ309"));
    }

    @Test
    public void onlyThePoliciesPaidInThePeriodArePushed() throws Exception {
        // Phase 1 covers paid policies. Policy 10, paid in March, is pushed; policy 11, paid in
        // May, is not.
        String page = WebApp.body(WebApp.get("/longrise/UIImportCase.jsp?Platform=HN&Phase=1&StartDate=2031-03-01&EndDate=2031-03-31&Rows=10&ComCode=41000000"));
        assertTrue(page, page.contains("P4101410102J3010接收成功，郑州市车损险，编号HN1P4101410102J3010"));
        assertTrue(page, !page.contains("J3011"));
    }

    /**
     * Claim CJ30n of the policy, registered as RJ30n, filed on claimDate, closed on endCaseDate (or open: null) with its
     * compensation KJ30n, of a company of the policy's province.
     */
    private static String claim(String n, String policyNo, String claimDate, String endCaseDate) {
        // Several statements are joined with ';' and split again by sql, so no value may contain
        // ';'. The ComCode is characters 1 to 4 of the policy number followed by 3000, as in
        // 41013000.
        return "INSERT INTO PrpLclaim (ClaimNo, PolicyNo, RegistNo, ClassCode, RiskCode, ComCode, ClaimDate, SumClaim, EndCaseDate) VALUES ('CJ30"
            + n + "', '" + policyNo + "', 'RJ30" + n + "', '05', '0511', '" + policyNo.substring(1, 5) + "3000', DATE '" + claimDate + "', 2500.5, "
            + (endCaseDate == null ? "NULL" : "DATE '" + endCaseDate + "'") + ");"
            + "INSERT INTO PrpLregist (RegistNo, PolicyNo, ClassCode, RiskCode, ComCode, ReportorName, ReportorPhoneNumber, LicenseNo, FrameNo)"
            + " VALUES ('RJ30" + n + "', '" + policyNo + "', '05', '0511', '41013000', 'Reporter', '1380000000" + n + "', '豫A3000" + n
            + "', 'LFV3000" + n + "');"
            + "INSERT INTO PrpLcompensate (CompensateNo, ClaimNo, PolicyNo, RiskCode, Times) VALUES ('KJ30" + n + "', 'CJ30" + n + "', '"
            + policyNo + "', '0511', 1);" + car(policyNo, n);
    }

    /** The insured and the car of the policy. */
    private static String car(String policyNo, String n) {
        // The ID number is cut to 18 characters. For n "1" it ends in 1231; for n "10" the
        // trailing 0 is dropped, so it ends in 1231 as well.
        return "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyType, IdentifyNumber) VALUES ('"
            + policyNo + "', 1, '1', 'Driver', '01', '" + ("41010219800101123" + n).substring(0, 18) + "');"
            + "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, LicenseNo, FrameNo) VALUES ('" + policyNo + "', 1, '豫A30" + n + "', 'LFV30" + n + "')";
    }

    /** Car policy P4101410102J30n of Zhengzhou, paid on payDate, with its own damage kind. */
    private static String policy(String n, String payDate) {
        String policyNo = "P4101410102J30" + n;
        // Underwritten and starting 2031-03-01; only PayDate differs between the two policies.
        return "INSERT INTO PrpCmainOrigin (PolicyNo, RiskCode, ComCode, UnderWriteFlag, OthFlag, InsuredName, StartDate, UnderWriteEndDate,"
            + " SumAmount, PayDate) VALUES ('" + policyNo + "', '0511', '41013000', '1', '000000000', 'Driver', DATE '2031-03-01',"
            + " DATE '2031-02-25', 200000, DATE '" + payDate + "');"
            + "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode) VALUES ('" + policyNo + "', '0511', 1, 'A');" + car(policyNo, n);
    }

    /** A loss of kind kindCode claimed in CJ30n. */
    private static String claimLoss(String n, String kindCode) {
        return "INSERT INTO PrpLclaimLoss (ClaimNo, RiskCode, SerialNo, KindCode, SumClaim, LossFeeType) VALUES ('CJ30" + n + "', '0511', 1, '"
            + kindCode + "', 2500.5, 'P')";
    }

    /** A car of the report RJ30n: another car (insureCarFlag 0) or the insured one (1). */
    private static String thirdParty(String n, int serialNo, String licenseNo, String insureCarFlag) {
        // The frame number is F followed by the plate without its first character: 豫B40001 gives
        // FB40001.
        return "INSERT INTO PrpLthirdParty (RegistNo, RiskCode, SerialNo, LicenseNo, FrameNo, InsureCarFlag) VALUES ('RJ30" + n + "', '0511', "
            + serialNo + ", '" + licenseNo + "', 'F" + licenseNo.substring(1) + "', '" + insureCarFlag + "')";
    }

    /**
     * A paid loss of kind kindCode in compensation KJ30n. Its kinds decide under which insurance a
     * closed claim is pushed.
     */
    private static String loss(String n, int serialNo, String kindCode, int sumRealPay) {
        return "INSERT INTO PrpLloss (CompensateNo, PolicyNo, RiskCode, SerialNo, KindCode, Currency4, SumRealPay) VALUES ('KJ30" + n
            + "', 'P41', '0511', " + serialNo + ", '" + kindCode + "', 'CNY', " + sumRealPay + ")";
    }

    /**
     * The upper zone goes in NewCodeCode and the level in Flag: 1 for province, 2 for city and 3
     * for district, as seeded.
     */
    private static String zone(String code, String name, String upper, String level) {
        return "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, NewCodeCode, Flag, ValidStatus) VALUES ('BusinessZone', '" + code
            + "', '" + name + "', '" + upper + "', '" + level + "', '1')";
    }

    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                // Each statement is split on ';' and run part by part.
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
            // null when the query returns no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }
}
