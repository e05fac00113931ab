/*
 * Builds the IBNR data set for June 2024 through UIStatIBNR.jsp from the statistics tables, with
 * the dimension name appended to PAGE. Setup maps ClassCode, RiskCode and PolicyNo under the name
 * J14 to the LastEndorse table. It seeds J14IBP1 with an endorsement that moves it from risk J141
 * to J142, and J14IBP2 with an N flag. It also seeds a paid loss and one insured kind. Rows read
 * as class | risk | kind | premium | paid | unearned | last column. Each test checks which
 * premiums, payments and unearned amounts land under which risk.
 */
package com.sylarix.prpall.blsvr.statreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The IBNR data set of the statistics tables (STATDATASOURCE), premium, claims paid and unearned premium per
 * class and risk of the last endorsement of each policy, through reserve/UIStatIBNR.jsp.
 */
public class BLStatIBNRTest {
    /**
     * PAGE ends with an empty strDimension_1, so each call appends the dimension name.
     * strDimension_2 is fixed at A.
     */
    private static final String PAGE = "/reserve/UIStatIBNR.jsp?strReportCode=IBNR&strStartDate=2024-06-01"
        + "&strEndDate=2024-06-30&strComCodeHib=&strDimension_2=A&strDimension_1=";
    /**
     * Every fixture key contains J14 or J14IB, so the deletes reach only this class's rows.
     */
    private static final String[] CLEAN = {"DELETE FROM StatDimension WHERE DimensionName = 'J14'",
        "DELETE FROM StatDcompanyLevel WHERE ComCode = 'J14IB'", "DELETE FROM StatCmain WHERE PolicyNo LIKE 'J14IBP%'",
        "DELETE FROM StatLcompensate WHERE PolicyNo LIKE 'J14IBP%'", "DELETE FROM StatCitemKind WHERE PolicyNo LIKE 'J14IBP%'", "DELETE FROM StatLloss WHERE CompensateNo LIKE 'J14IBK%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14IB'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // J14IBP1 is seeded with premium 1000 at endorsement 0 and 200 at endorsement 1. J14IBP2
        // has premium 5000 and statistics flag N.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14IB', 'Actuary', '32000000')",
            dimension("ClassCode"), dimension("RiskCode"), dimension("PolicyNo"),
            "INSERT INTO StatDcompanyLevel (ComCode) VALUES ('J14IB')",
            policy("J14IBP1", 0, "J141", "Y", 1000, 100), policy("J14IBP1", 1, "J142", "Y", 200, 0),
            policy("J14IBP2", 0, "J143", "N", 5000, 0),
            "INSERT INTO StatLcompensate (CompensateNo, ClaimNo, PolicyNo, UnderWriteEndDate, UnderWriteFlag)"
                + " VALUES ('J14IBK1', 'J14IBC1', 'J14IBP1', DATE '2024-06-20', '1')",
            "INSERT INTO StatLloss (CompensateNo, SerialNo, KindCode, SumRealPay, CNYExchRate) VALUES ('J14IBK1', 1, 'K1', 300, 1)",
            // a kind of the last endorsement covered through 2024 (366 days): 184 of them are after the period's end
            "INSERT INTO StatCitemKind (CertiNo, PolicyNo, KindCode, Premium, MiddleCost, BaseDuePremium, DueStartDate, DueEndDate,"
                + " CoinsRate, CNYExchRate, StatDate) VALUES ('J14IBP11', 'J14IBP1', 'K2', 732, 0, 0, DATE '2024-01-01',"
                + " DATE '2024-12-31', 100, 1, DATE '2024-06-10')");
        // The probe is the same request the tests make, and sign-in happens only on a 302
        // redirect.
        if (WebApp.get(PAGE + "A").getResponseCode() == 302) {
            WebApp.signIn("J14IB", PAGE + "A");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void premiumOfAllEndorsementsAndClaimsPaidGoUnderTheLastEndorsementsRisk() throws Exception {
        String page = WebApp.body(WebApp.get(PAGE + "A"));
        // 1000 + 200 = 1100 appears under J142, the risk of the last endorsement, even though 1000
        // was written under J141.
        assertTrue(page, page.contains("row: 03 | J142 | 非险别统计 | 1100.0 | 0.0 | 0.0 | 0.0"));
        // The 300 comes from compensation J14IBK1 on kind K1, approved on 2024-06-20, inside the
        // period.
        assertTrue(page, page.contains("row: 03 | J142 | K1 | 0.0 | 300.0 | 0.0 | 0.0"));
        // Neither J141 nor J143 may appear: the first was replaced by the endorsement, and the
        // second belongs to the N-flagged policy.
        assertFalse(page, page.contains("J141") || page.contains("J143"));
        // its unearned premium counts days (Oracle's date arithmetic, through the Oracle server's stand-in): 732 x 184 / 366
        assertTrue(page, page.contains("row: 03 | J142 |  | 0.0 | 0.0 | 368.0 | 0.0"));
    }

    @Test
    public void theDataSetIsLimitedToTheCompanyAskedFor() throws Exception {
        // The seeded rows carry ComCode J14IB, so filtering on J14XX leaves no J142 rows.
        String page = WebApp.body(WebApp.get(PAGE + "A&ComCode=J14IB"));
        assertTrue(page, page.contains("row: 03 | J142 | 非险别统计 | 1100.0") && page.contains("row: 03 | J142 | K1 | 0.0 | 300.0"));
        page = WebApp.body(WebApp.get(PAGE + "A&ComCode=J14XX"));
        assertFalse(page, page.contains("row: 03 | J142"));
    }

    @Test
    public void aDimensionWithoutItsDefinitionFailsAsAReportError() throws Exception {
        // No StatDimension rows exist under the name J14None. The page answers 500 and names a
        // ReportError.
        HttpURLConnection c = WebApp.get(PAGE + "J14None");
        assertEquals(500, c.getResponseCode());
        assertTrue(WebApp.body(c).contains("ReportError"));
    }

    /**
     * TableName LastEndorse with FieldName equal to the code is the mapping the report groups by.
     * Flag is set to 1.
     */
    private static String dimension(String code) {
        return "INSERT INTO StatDimension (DimensionCode, DimensionName, TableName, FieldName, Flag) VALUES ('" + code
            + "', 'J14', 'LastEndorse', '" + code + "', '1')";
    }

    /**
     * CertiNo is the policy number followed by the endorsement count, so J14IBP1 endorsement 1
     * becomes J14IBP11, the certificate the kind row references. The flag is the eighth character
     * of OthFlag. With rate 1 and coinsurance rate 100, the expected sums equal the raw premiums.
     */
    private static String policy(String policyNo, int endorseTimes, String riskCode, String statFlag, int premium, int middleCost) {
        return "INSERT INTO StatCmain (CertiNo, CertiType, PolicyNo, ClassCode, RiskCode, ComCode, EndorseTimes, StatDate,"
            + " UnderWriteFlag, OthFlag, ChgPremium, ChgMiddleCost, CNYExchRate, CoinsRate) VALUES ('" + policyNo + endorseTimes
            + "', 'P', '" + policyNo + "', '03', '" + riskCode + "', 'J14IB', " + endorseTimes + ", DATE '2024-06-10', '1', '0000000"
            + statFlag + "', " + premium + ", " + middleCost + ", 1, 100)";
    }

    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
