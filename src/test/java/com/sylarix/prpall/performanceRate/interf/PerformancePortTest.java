/*
 * Calls the rate page, a car-commission page and a DWR-exposed method over HTTP, and checks their
 * answers against rows seeded in the database. The class setup clears and seeds a user and two
 * XgRate rows, then signs in only when the page redirects. The rate cases read the page through
 * page, while the car and agent cases seed and clear their own rows inside try/finally. run and
 * one each open and close their own pool connection.
 */
package com.sylarix.prpall.performanceRate.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The performance and commission rates of a company and risk, asked of the rate service (its stand-in here). */
public class PerformancePortTest {
    private static final String PAGE = "/commission/UIPerformanceRate.jsp";
    /**
     * Run both before seeding and after the class, so rows left by a run that stopped midway don't
     * clash with the inserts.
     */
    private static final String[] CLEAN = {"DELETE FROM XgRate WHERE ComCode LIKE 'F11%'", "DELETE FROM PrpDuser WHERE UserCode = 'F11XG'",
        "DELETE FROM PrpDperforrateAdjust WHERE CertiNo = 'EH27P01'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // F1101 carries base 5, encourage 2, sum 7, standard 6 and commission 12; F1102 carries 4,
        // 1, 5, 5 and 10, so each answer shows which row it came from.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('F11XG', 'Rate asker', '32010000')",
            "INSERT INTO XgRate (ComCode, RiskCode, BasePerformanceRate, EncourageRate, SumRate, StandardRate, CommissionRate)"
                + " VALUES ('F1101', '0301', '5', '2', '7', '6', '12')",
            "INSERT INTO XgRate (ComCode, RiskCode, BasePerformanceRate, EncourageRate, SumRate, StandardRate, CommissionRate)"
                + " VALUES ('F1102', '0301', '4', '1', '5', '5', '10')");
        // A 302 answer means the page did not serve the request directly, so the class signs in as
        // F11XG with PAGE as the target; otherwise no sign-in is made.
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("F11XG", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void ratesOfTheCompanyAndRiskComeBack() throws Exception {
        String body = page("comCode=F1101&riskCode=0301&userCode=F11XG");
        assertTrue(body, body.contains("isRateFlag: 1, isflag: Success") && body.contains("basePerformanceRate: 5, encourageRate: 2,")
                && body.contains("sumRate: 7, standardRate: 6"));
        // the commission port reads only the commission rate, as the sum rate
        body = page("Port=Commission&comCode=F1102&riskCode=0301&userCode=F11XG");
        // F1102's sum rate would read 5; the answer shows 10, its commission rate, and leaves
        // base, encourage and standard empty.
        assertTrue(body, body.contains("isRateFlag: 1, isflag: Success") && body.contains("basePerformanceRate: , encourageRate: ,")
                && body.contains("sumRate: 10, standardRate: "));
    }

    /** The rates given for a certificate are kept as its adjusted rates (BLAdjustPerformRate), the latest in place of the earlier. */
    @Test
    public void ratesOfACertificateAreKept() throws Exception {
        // The first call gives F1102's rates (4, 1, 5, 5) for EH27P01, and the second gives
        // F1101's (5, 2, 7, 6) for the same certificate.
        page("comCode=F1102&riskCode=0301&userCode=F11XG&certiNo=EH27P01&policyNo=PH27P01");
        String body = page("comCode=F1101&riskCode=0301&userCode=F11XG&certiNo=EH27P01&policyNo=PH27P01");
        assertTrue(body, body.contains("adjusted: EH27P01"));
        // A count of 1 with F1101's values shows that the second call replaced the first row
        // rather than adding one. MAX only reads that single row, and ROUND drops the decimals.
        assertEquals("1|5|2|7|6|PH27P01|F1101", one("SELECT COUNT(*) || '|' || ROUND(MAX(BasePerformanceRate)) || '|' || ROUND(MAX(EncourageRate)) || '|'"
            + " || ROUND(MAX(SumRate)) || '|' || ROUND(MAX(StandardRate)) || '|' || MAX(PolicyNo) || '|' || MAX(ComCode) FROM PrpDperforrateAdjust WHERE CertiNo = 'EH27P01'"));
    }

    @Test
    public void aRiskWithoutRatesIsAnsweredWithTheReason() throws Exception {
        String body = page("comCode=F1101&riskCode=0399&userCode=F11XG");
        // XgRate has no row for risk 0399, so isRateFlag is 0, isflag holds the reason with the
        // company and risk, and the rates come back empty.
        assertTrue(body, body.contains("isRateFlag: 0, isflag: no rate for company F1101 and risk 0399") && body.contains("sumRate: ,"));
    }

    /** The car commission rate (UIGetSalesCommionRate.queryRate): a company without its own rate takes its upper company's. */
    @Test
    public void theCarCommissionRateIsTakenFromTheCompanyOrTheOneAbove() throws Exception {
        // The same deletes run before the case and in finally, keyed by the H8 prefixes.
        String[] clean = {"DELETE FROM SaCarFeeDef WHERE ComCode LIKE 'H8C%'", "DELETE FROM SaCarNature WHERE CarNatureCode = 'H8N'",
            "DELETE FROM PrpDcompany WHERE ComCode LIKE 'H8C%'"};
        run(clean);
        try {
            // H8CA's upper company is H8CB, and H8CB names itself as its own upper. Risk H8R has a
            // rate of 12.5 only at H8CB. Risk H8T has two tonnage bands at H8CA, 0 to 5 at rate 8
            // and 5 to 99 at rate 6, for the car nature mapped from kind H1 and use H8U.
            run("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('H8CA', 'Branch', 'H8CB')",
                "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('H8CB', 'Head office', 'H8CB')",
                "INSERT INTO SaCarNature (CarNatureCode, CarKindCode, UseNatureCode) VALUES ('H8N', 'H8K', 'H8U')",
                "INSERT INTO SaCarFeeDef (ComCode, RiskCode, CarType, CommissionRate) VALUES ('H8CB', 'H8R', 'H8N', 12.5)",
                "INSERT INTO SaCarNature (CarNatureCode, CarKindCode, UseNatureCode) VALUES ('H8N', 'H1', 'H8U')",
                "INSERT INTO SaCarFeeDef (ComCode, RiskCode, CarType, StartCarToonage, EndCarToonnage, CommissionRate)"
                    + " VALUES ('H8CA', 'H8T', 'H8N', '0', '5', 8)",
                "INSERT INTO SaCarFeeDef (ComCode, RiskCode, CarType, StartCarToonage, EndCarToonnage, CommissionRate)"
                    + " VALUES ('H8CA', 'H8T', 'H8N', '5', '99', 6)");
            String query = "/commission/UISalesCommionRate.jsp?riskCode=H8R&carKindCode=H8K&useNatureCode=H8U&comCode=";
            String body = WebApp.body(WebApp.get(query + "H8CA"));
            // H8CA has no H8R row, so the 12.5 of H8CB is answered.
            assertTrue(body, body.contains("commissionRate: 12.5"));
            body = WebApp.body(WebApp.get(query.replace("H8R", "H8S") + "H8CA"));
            // No company in the chain has an H8S row, and the answer is 0.0.
            assertTrue(body, body.contains("commissionRate: 0.0"));
            // a truck's rate by its tonnage
            body = WebApp.body(WebApp.get(query.replace("H8R", "H8T").replace("H8K", "H1") + "H8CA&tonCount=7.5"));
            // 7.5 tons falls in the 5 to 99 band, so the rate is 6 rather than 8.
            assertTrue(body, body.contains("commissionRate: 6.0"));
        } finally {
            run(clean);
        }
    }

    /** The agents' shares of a policy's agency agreement through DWR (EndorseSpecial.agentMainFunction): rate 15, shares 40 and 60. */
    @Test
    public void theAgentsSharesOfTheCommissionComeBackThroughDwr() throws Exception {
        String[] clean = {"DELETE FROM PrpCmain WHERE PolicyNo = 'H8ESP1'", "DELETE FROM PrpDagreement WHERE AgreementNo = 'H8AGR'",
            "DELETE FROM PrpDagreementDet WHERE AgreementNo = 'H8AGR'", "DELETE FROM PrpDagentSharePer WHERE AgreementNo = 'H8AGR'",
            "DELETE FROM PrpDagent WHERE AgentCode LIKE 'H8AG%'"};
        run(clean);
        try {
            // A premium of 10000 at a standard factorage of 15 gives a commission of 1500, split
            // 40 and 60 between the two agents.
            run("INSERT INTO PrpCmain (PolicyNo, RiskCode, SumPremium) VALUES ('H8ESP1', 'H8R', 10000)",
                "INSERT INTO PrpDagreement (AgreementNo, ValidStatus) VALUES ('H8AGR', '1')",
                "INSERT INTO PrpDagreementDet (AgreementNo, RiskCode, StdFactorage) VALUES ('H8AGR', 'H8R', 15)",
                "INSERT INTO PrpDagentSharePer (AgreementNo, RiskCode, AgentCode, FactoragePer) VALUES ('H8AGR', 'H8R', 'H8AG1', 40)",
                "INSERT INTO PrpDagentSharePer (AgreementNo, RiskCode, AgentCode, FactoragePer) VALUES ('H8AGR', 'H8R', 'H8AG2', 60)",
                "INSERT INTO PrpDagent (AgentCode, AgentName) VALUES ('H8AG1', 'Agent One')",
                "INSERT INTO PrpDagent (AgentCode, AgentName) VALUES ('H8AG2', 'Agent Two')");
            // DWR's plain-text call names the script and method in the body, uses c0-id to pair
            // the answer with the call, and types each parameter as string:.
            HttpURLConnection c = WebApp.get("/dwr/exec/EndorseSpecial.agentMainFunction.dwr");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/plain");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("callCount=1\nc0-scriptName=EndorseSpecial\nc0-methodName=agentMainFunction\nc0-id=H8_1\n"
                    + "c0-param0=string:H8ESP1\nc0-param1=string:H8AGR\nc0-param2=string:H8R\nxml=true\n").getBytes(StandardCharsets.UTF_8));
            }
            String body = WebApp.body(c);
            // 600.00 and 900.00 are 40% and 60% of 1500, and 6.00 and 9.00 are the same shares of
            // the rate 15; the answer calls _handleResponse with the call id H8_1.
            assertTrue(body, body.contains("H8AG1") && body.contains("Agent One") && body.contains("600.00") && body.contains("6.00")
                && body.contains("H8AG2") && body.contains("900.00") && body.contains("9.00") && body.contains("_handleResponse('H8_1'"));
        } finally {
            run(clean);
        }
    }

    /**
     * Appends params to PAGE as its query string and returns the answer body.
     */
    private static String page(String params) throws Exception {
        return WebApp.body(WebApp.get(PAGE + "?" + params));
    }

    private static String one(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // try-with-resources closes the result set before the finally closes the pool.
        try (java.sql.ResultSet rs = dbPool.query(sql)) {
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs each statement in order on one new connection, which is closed even when one throws.
     */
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
