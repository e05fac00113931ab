/*
 * Tests the chcekPolicy operation of ZBXcheckPolicyServer, which lists the policies of one
 * identity number that meet a minimum amount and a loss-day window. check builds the encrypted
 * reqData with insuredFlag 1 and idType 0101 fixed. call posts it and returns the decrypted
 * respData. Dates are built from CURDATE, so the fixtures keep their meaning whenever the suite
 * runs. BeforeClass calls clean first and then seeds six policies across PrpCmain, PrpCitemKind,
 * PrpCinsured, PrpCplan and PrpDCustomerPolicy. Each check also logs a ZbxLog row under its serial
 * number, removed by clean through the J42 prefix.
 */
package com.sylarix.prpall.policycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Policy verification (保单验真), called as a SOAP web service (XFire, /services/ZBXcheckPolicyServer). */
public class ZBXcheckPolicyServerTest {
    private static final ZBXEncryptAndDecrypt CIPHER = new ZBXEncryptAndDecryptForLinux();
    /**
     * Each identity number belongs to one scenario below, and the suffixes J421 to J425 keep them
     * apart from real data.
     */
    private static final String ID_IN_FORCE = "11010119800101J421";
    private static final String ID_ENDED = "11010119900202J422";
    private static final String ID_AGRI = "11010119850505J423";
    private static final String ID_NEW_YEAR = "11010119870707J424";
    private static final String ID_TWO = "11010119880808J425";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
        // PrpDkind gives kind J42K the name 意外伤害 (accidental injury), which the agricultural test
        // expects as a riskName. PJ42ZBX0001 runs from 30 days ago to 335 days ahead, and
        // PJ42ZBX0002 started on January 1 and ended ten days ago. PJ42ZBX0003 adds kind J42N,
        // named in gyic.prpdkindagri, worth 30000.
        sql("INSERT INTO PrpDkind (RiskCode, KindCode, KindCName) VALUES ('J427', 'J42K', '意外伤害')",
            // in force until next year
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, StartDate, StartHour, EndDate, EndHour, OthFlag) VALUES ('PJ42ZBX0001', '27', 'J427', CURDATE() - INTERVAL 30 DAY, 0, CURDATE() + INTERVAL 335 DAY, 24, '000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, Amount, Premium) VALUES ('PJ42ZBX0001', 1, 'J427', 'J42K', 50000, 100)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyNumber) VALUES ('PJ42ZBX0001', 1, '2', '张三', '" + ID_IN_FORCE + "')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, Currency, PlanFee, DelinquentFee) VALUES ('PJ42ZBX0001', 1, 1, 'CNY', 100, 0)",
            "INSERT INTO PrpDCustomerPolicy (identifyNumber, policyNo, insuredName, riskCode, kindCode, amount, premium) VALUES ('" + ID_IN_FORCE + "', 'PJ42ZBX0001', '张三', 'J427', 'J42K', 50000, 100)",
            "INSERT INTO PrpDCustomerPolicy (identifyNumber, policyNo, insuredName, riskCode, kindCode, amount, premium) VALUES ('11010119800101J426', 'PJ42ZBX0001', '张四', 'J427', 'J42K', 50000, 100)",
            // a surrendered policy that ended ten days ago and began in the same calendar year
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, StartDate, StartHour, EndDate, EndHour, OthFlag) VALUES ('PJ42ZBX0002', '27', 'J427', MAKEDATE(YEAR(CURDATE() - INTERVAL 10 DAY), 1), 0, CURDATE() - INTERVAL 10 DAY, 0, '001000')",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, Amount, Premium) VALUES ('PJ42ZBX0002', 1, 'J427', 'J42K', 80000, 60)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyNumber) VALUES ('PJ42ZBX0002', 1, '2', '李四', '" + ID_ENDED + "')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, Currency, PlanFee, DelinquentFee) VALUES ('PJ42ZBX0002', 1, 1, 'CNY', 60, 0)",
            "INSERT INTO PrpDCustomerPolicy (identifyNumber, policyNo, insuredName, riskCode, kindCode, amount, premium) VALUES ('" + ID_ENDED + "', 'PJ42ZBX0002', '李四', 'J427', 'J42K', 80000, 60)",
            // a policy with an agricultural kind besides its accident kind
            "INSERT INTO gyic.prpdkindagri (RiskCode, KindCode, KindCName) VALUES ('J427', 'J42N', '农房保险')",
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, StartDate, StartHour, EndDate, EndHour, OthFlag) VALUES ('PJ42ZBX0003', '27', 'J427', CURDATE() - INTERVAL 30 DAY, 0, CURDATE() + INTERVAL 335 DAY, 24, '000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, Amount, Premium) VALUES ('PJ42ZBX0003', 1, 'J427', 'J42K', 50000, 100)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyNumber) VALUES ('PJ42ZBX0003', 1, '2', '王五', '" + ID_AGRI + "')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, Currency, PlanFee, DelinquentFee) VALUES ('PJ42ZBX0003', 1, 1, 'CNY', 100, 0)",
            "INSERT INTO PrpDCustomerPolicy (identifyNumber, policyNo, insuredName, riskCode, kindCode, amount, premium) VALUES ('" + ID_AGRI + "', 'PJ42ZBX0003', '王五', 'J427', 'J42K', 50000, 100)",
            "INSERT INTO PrpDCustomerPolicy (identifyNumber, policyNo, insuredName, riskCode, kindCode, amount, premium) VALUES ('" + ID_AGRI + "', 'PJ42ZBX0003', '王五', 'J427', 'J42N', 30000, 20)");
        // a short policy across a new year; a customer's large policy, then its small short one
        policy("PJ42ZBX0004", ID_NEW_YEAR, "MAKEDATE(YEAR(CURDATE()), 1) - INTERVAL 30 DAY", "MAKEDATE(YEAR(CURDATE()), 1) + INTERVAL 30 DAY", 5000);
        // PJ42ZBX0004 runs from 30 days before January 1 of this year to 30 days after it, a
        // 60-day term of 5000 across a new year. PJ42ZBX0005 gives ID_TWO a full-year policy of
        // 80000.
        policy("PJ42ZBX0005", ID_TWO, "CURDATE() - INTERVAL 30 DAY", "CURDATE() + INTERVAL 335 DAY", 80000);
        // PJ42ZBX0006 gives ID_TWO a short, ended policy of 5000, below the minAmt of 10000 used
        // against it.
        policy("PJ42ZBX0006", ID_TWO, "MAKEDATE(YEAR(CURDATE() - INTERVAL 10 DAY), 1)", "CURDATE() - INTERVAL 10 DAY", 5000);
    }

    /**
     * start and end are SQL date expressions spliced in unquoted. Each policy gets one J42K kind,
     * a premium of 10, hours 0 to 24 and an all-zero OthFlag.
     */
    private static void policy(String no, String id, String start, String end, int amount) throws Exception {
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, StartDate, StartHour, EndDate, EndHour, OthFlag) VALUES ('" + no + "', '27', 'J427', " + start + ", 0, " + end + ", 24, '000000')",
            "INSERT INTO PrpCitemKind (PolicyNo, ItemKindNo, RiskCode, KindCode, Amount, Premium) VALUES ('" + no + "', 1, 'J427', 'J42K', " + amount + ", 10)",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredFlag, InsuredName, IdentifyNumber) VALUES ('" + no + "', 1, '2', '赵六', '" + id + "')",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, Currency, PlanFee, DelinquentFee) VALUES ('" + no + "', 1, 1, 'CNY', 10, 0)",
            "INSERT INTO PrpDCustomerPolicy (identifyNumber, policyNo, insuredName, riskCode, kindCode, amount, premium) VALUES ('" + id + "', '" + no + "', '赵六', 'J427', 'J42K', " + amount + ", 10)");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Every fixture row is removed by the same prefixes that seeded it, which is why
        // BeforeClass can call this first to clear leftovers.
        sql("DELETE FROM PrpDkind WHERE RiskCode = 'J427'", "DELETE FROM gyic.prpdkindagri WHERE RiskCode = 'J427'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ42ZBX%'",
            "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ42ZBX%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PJ42ZBX%'",
            "DELETE FROM PrpCplan WHERE PolicyNo LIKE 'PJ42ZBX%'", "DELETE FROM PrpDCustomerPolicy WHERE policyNo LIKE 'PJ42ZBX%'",
            "DELETE FROM ZbxLog WHERE Id LIKE 'J42%'");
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

    private static String count(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            // Only the first row is read, which suits the COUNT(*) queries passed in, since those
            // always return exactly one row.
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    /** Sends the verification request (encrypted with the shared key) and returns the decrypted respData. */
    private static JSONObject check(String serialNo, String customerId, String minAmt, String lossDay) throws Exception {
        // minAmt and lossDay travel as strings inside the JSON, and serialNo becomes the ZbxLog Id
        // checked afterwards.
        return call(CIPHER.encrypt("{\"reqData\":{\"serialNo\":\"" + serialNo + "\",\"insuredFlag\":\"1\",\"idType\":\"0101\","
                + "\"customerId\":\"" + customerId + "\",\"minAmt\":\"" + minAmt + "\",\"lossDay\":\"" + lossDay + "\"}}", SysConst.getProperty("ENCRYPTIONSTR")));
    }

    private static JSONObject call(String request) throws Exception {
        // The encrypted request sits unescaped in in0 under the chcekPolicy element.
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:chcekPolicy xmlns:ns=\"http://policycheck.prpall.sylarix.com\"><ns:in0>" + request
                + "</ns:in0></ns:chcekPolicy></soap:Body></soap:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + "/services/ZBXcheckPolicyServer").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        c.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        String body = WebApp.body(c);
        // The optional prefix matches both out and ns:out, and the lazy .*? stops at the first
        // closing tag.
        Matcher m = Pattern.compile("<(?:\\w+:)?out>(.*?)</(?:\\w+:)?out>", Pattern.DOTALL).matcher(body);
        assertTrue(body, m.find());
        // A reply without respData makes getJSONObject throw rather than fail an assertion.
        return JSONObject.fromObject(CIPHER.decrypt(m.group(1), SysConst.getProperty("ENCRYPTIONSTR"))).getJSONObject("respData");
    }

    @Test
    public void checkPolicyListsTheQualifyingPoliciesOfAnIdNumber() throws Exception {
        // PJ42ZBX0001 covers 50000, above the 10000 asked, and is in force, so it qualifies.
        JSONObject r = check("J42C1", ID_IN_FORCE, "10000", "30");
        assertEquals("00", r.getString("errorCode"));
        assertEquals(1, r.getInt("policyCount"));
        JSONObject policy = r.getJSONArray("policyLevel").getJSONObject(0);
        assertEquals("PJ42ZBX0001", policy.getString("policyNo"));
        // 有效保单 means a policy in force.
        assertEquals("有效保单", policy.getString("realSign"));
        // 意外险保单 means an accident-insurance policy.
        assertEquals("意外险保单", policy.getString("policyType"));
        // The applicant name 张三 comes back masked, with its first character replaced by *.
        assertEquals("*三", policy.getString("appntName"));
        // each insured with its own risks
        assertEquals(1, policy.getJSONObject("insuredList").getJSONArray("insuredLevel").getJSONObject(0).getJSONObject("riskList").getJSONArray("riskLevel").length());
        // The verification call logs one ZbxLog row with InterfaceType '1'.
        assertEquals("1", count("SELECT COUNT(*) FROM ZbxLog WHERE Id = 'J42C1' AND InterfaceType = '1'"));
        // PJ42ZBX0002 ended ten days ago, within the 30 loss days asked, so it is still listed.
        r = check("J42C2", ID_ENDED, "10000", "30");
        assertEquals("00", r.getString("errorCode"));
        policy = r.getJSONArray("policyLevel").getJSONObject(0);
        assertEquals("PJ42ZBX0002", policy.getString("policyNo"));
        // 退保 (surrendered) is expected for the policy whose OthFlag has 1 as its third character.
        assertEquals("退保", policy.getString("realSign"));
        // an identity number with no policy
        r = check("J42C3", "11010119700303J429", "10000", "30");
        assertEquals("03", r.getString("errorCode"));
        // The reason says no policy meets the verification conditions.
        assertEquals("无符合保单验真条件的保单数据", r.getString("errorReason"));
        assertEquals(0, r.getInt("policyCount"));
    }

    @Test
    public void policyThatEndedLongerAgoThanTheLossDaysOrCoversTooLittleIsLeftOut() throws Exception {
        // With lossDay 5, the policy that ended ten days ago falls outside the window.
        assertEquals("03", check("J42R1", ID_ENDED, "10000", "5").getString("errorCode"));
        // a term under a year and an amount under minAmt
        assertEquals("03", check("J42R2", ID_ENDED, "90000", "30").getString("errorCode"));
        // With minAmt 90000, the 80000 policy is left out. With 70000 it qualifies, so its term of
        // under a year alone does not exclude it.
        assertEquals("00", check("J42R3", ID_ENDED, "70000", "30").getString("errorCode"));
        // under a year though across a new year; a small short policy after a large one
        assertEquals("03", check("J42R4", ID_NEW_YEAR, "10000", "400").getString("errorCode"));
        // The 60-day, 5000 policy of ID_NEW_YEAR stays out even with lossDay 400 and its span
        // across a new year. ID_TWO gets 1, because only its 80000 full-year policy passes.
        assertEquals(1, check("J42R5", ID_TWO, "10000", "30").getInt("policyCount"));
        // a request that does not decrypt with the shared key
        assertEquals("02", call("00FF").getString("errorCode"));
    }

    @Test
    public void agriculturalKindsOfThePolicyAreListedWithItsOtherKinds() throws Exception {
        JSONObject r = check("J42A1", ID_AGRI, "10000", "30");
        assertEquals("00", r.getString("errorCode"));
        String policy = r.getJSONArray("policyLevel").getJSONObject(0).toString();
        // The agricultural kind 农房保险 (rural house insurance) appears next to the accident kind,
        // with its amount 30000 as a JSON number.
        assertTrue(policy, policy.contains("\"riskName\":\"意外伤害\"") && policy.contains("\"riskName\":\"农房保险\"")
                && policy.contains("\"amnt\":30000"));
    }
}
