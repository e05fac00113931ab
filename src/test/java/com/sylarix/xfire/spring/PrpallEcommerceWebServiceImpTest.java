/*
 * Drives the e-commerce SOAP service end to end against the running web app and the shared
 * database. Class setup starts the app and first runs clean. It then seeds two users and two visa
 * marks and signs in as J44U1. Each test builds an envelope through call, whose positional parts
 * become in0, in1 and so on, then reads the reply with element or policyNos, or queries tables
 * through value. Every seeded or generated row carries the J44 prefix, so the LIKE patterns in
 * clean can find it again after the class.
 */
package com.sylarix.xfire.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The e-commerce web service, called as SOAP (XFire, /services/PrpallEcommerceWebService). */
public class PrpallEcommerceWebServiceImpTest {
    /**
     * Namespace put on the operation element of every envelope, and bound to the same ns prefix
     * used by the in0, in1 part elements.
     */
    private static final String NS = "http://service.xfire.sylarix.com";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first removes rows left by an earlier run that stopped before its own cleanup;
        // they could clash with the inserts below or skew the counts the tests check.
        clean();
        // J44U1 holds J44S0001 with status '03' and company J44COM01; J44U2 holds J44S0002 with
        // '04' and company J44COM02. The visa test and the handler-mismatch check depend on this
        // pairing.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus) VALUES ('J44U1', 'j44 one', 'J44COM01', '1')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus) VALUES ('J44U2', 'j44 two', 'J44COM02', '1')",
            "INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus) VALUES ('J44VISA', 'J44S0001', 'J44U1', '03')",
            "INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus) VALUES ('J44VISA', 'J44S0002', 'J44U2', '04')");
        // The session is used by the WebApp.get page fetch in the order-issuing test; call opens
        // its own connections.
        WebApp.signIn("J44U1", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // PrpMaxNo and PrpMaxUse rows are matched by a GroupNo ending in J44COM, the group the
        // number test draws from. Deleting them is why each run's first number ends in 000001.
        sql("DELETE FROM PrpDuser WHERE UserCode LIKE 'J44%'", "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%J44COM'",
            "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%J44COM'", "DELETE FROM VsMark WHERE VisaCode = 'J44VISA'",
            "DELETE FROM PrpJEcommerce WHERE PolicyNo LIKE 'J44P%'", "DELETE FROM PrpJLog WHERE CertiNo LIKE 'J44P%'");
        // The tables an issued order writes to, each cleared by the J44P policy number prefix.
        for (String table : new String[] {"PrpCmain", "PrpCmainOrigin", "PrpCinsured", "PrpCinsuredNature", "PrpCengage",
            "PrpCfee", "PrpCfeeOrigin", "PrpCplan", "PrpCHandler"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'J44P%'");
        }
    }

    /**
     * Opens a fresh pool per call and runs the statements in order; an exception stops the
     * remaining ones, and the finally block still closes the pool.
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

    /** Posts operation with the parts in0, in1, ... (xml content); returns the reply's body. */
    private static String call(String operation, String... parts) throws Exception {
        // Parts are appended without escaping so callers can pass XML fragments such as the output
        // of policy. Text holding < or & would therefore change the document's structure.
        StringBuilder envelope = new StringBuilder("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><ns:" + operation + " xmlns:ns=\"" + NS + "\">");
        for (int i = 0; i < parts.length; i++) {
            envelope.append("<ns:in").append(i).append(">").append(parts[i]).append("</ns:in").append(i).append(">");
        }
        envelope.append("</ns:").append(operation).append("></soap:Body></soap:Envelope>");
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + "/services/PrpallEcommerceWebService").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        // The empty quoted SOAPAction leaves the operation to be named only by the body element.
        c.setRequestProperty("SOAPAction", "\"\"");
        // Closing the stream ends the request body before WebApp.body reads the reply.
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.toString().getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    private static String element(String body, String name) {
        // Allows an optional prefix and attributes on the tag, matches lazily, and uses DOTALL so
        // content may span lines. It returns the first match only, or null when absent. For
        // example, "<ns1:errorCode>0</ns1:errorCode>" gives "0". The name is put into the pattern
        // unquoted.
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?: [^>]*)?>(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static List<String> policyNos(String body) {
        List<String> list = new ArrayList<String>();
        // Collects every string element in document order; without DOTALL, each value must sit on
        // one line.
        Matcher m = Pattern.compile("<(?:\\w+:)?string>(.*?)</(?:\\w+:)?string>").matcher(body);
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }

    @Test
    public void echoPolicyNoHandsOutNumbersFromTheGroupPool() throws Exception {
        // The expected number joins P, the first part 0301, the third part 2026, J44COM and a
        // six-digit serial. Asking for 2 gives serials 000001 and 000002.
        String body = call("echoPolicyNo", "0301", "J44COM01", "2026", "2");
        assertEquals("0", element(body, "errorCode"));
        List<String> numbers = policyNos(body);
        assertEquals(2, numbers.size());
        assertEquals("P03012026J44COM000001", numbers.get(0));
        assertEquals("P03012026J44COM000002", numbers.get(1));
        // A different first part with the same company starts its own serial at 000001, so the
        // count is kept per combination, not per company alone.
        body = call("echoPolicyNo", "2730", "J44COM01", "2026", "1");
        assertEquals("0", element(body, "errorCode"));
        assertEquals("P27302026J44COM000001", policyNos(body).get(0));
        // a company code too short to make the group number
        body = call("echoPolicyNo", "0301", "J44", "2026", "1");
        // Error code 2 comes with no numbers at all.
        assertEquals("2", element(body, "errorCode"));
        assertTrue(policyNos(body).isEmpty());
    }

    /** A policy record of riskCode and company J44COM01, entered by J44U1 (fields in the schema's namespace). */
    private static String policy(String policyNo, String riskCode, String handlerCode, String quantity) {
        // The eight fields go out in this order. Tests vary only policyNo, riskCode, handlerCode
        // and quantity, with handler1Code fixed to J44U1.
        String[][] fields = { { "policyNo", policyNo }, { "riskCode", riskCode }, { "comCode", "J44COM01" },
            { "operatorCode", "J44U1" }, { "handler1Code", "J44U1" }, { "handlerCode", handlerCode },
            { "quantity", quantity }, { "businessNature", "01" } };
        StringBuilder xml = new StringBuilder();
        for (String[] field : fields) {
            // Each field gets the schema namespace as its default xmlns, so the elements can stay
            // unprefixed.
            xml.append("<").append(field[0]).append(" xmlns=\"http://sf.schema.prpall.sylarix.com\">").append(field[1])
                    .append("</").append(field[0]).append(">");
        }
        return xml.toString();
    }

    @Test
    public void echoPolicyOriginalRefusesRecordsThatBreakTheChecks() throws Exception {
        // J44U2 belongs to J44COM02 while the record's company is J44COM01. That alone yields
        // error code 2 and the first expected message.
        String body = call("echoPolicyOriginal", policy("J44P0001", "0301", "J44U2", "1"));
        assertEquals("2", element(body, "errorCode"));
        assertEquals("经办人员和归属机构不匹配！", element(body, "errorMessage"));
        // The handler now matches; only the quantity of "0" differs, and just the message is
        // checked.
        body = call("echoPolicyOriginal", policy("J44P0001", "0301", "J44U1", "0"));
        assertEquals("投保份数要大于0！", element(body, "errorMessage"));
        // Handler and quantity are valid, and risk code 2730 alone brings a different refusal.
        body = call("echoPolicyOriginal", policy("J44P0001", "2730", "J44U1", "1"));
        assertEquals("定额产品款式名称不能为空！", element(body, "errorMessage"));
    }

    @Test
    public void echoPolicyOriginalStoresARecordWithItsClauses() throws Exception {
        // Appended after the eight fields, so it travels inside the same in0 part.
        String clauses = "<clauses xmlns=\"http://sf.schema.prpall.sylarix.com\">第一条 保险责任</clauses>";
        String body = call("echoPolicyOriginal", policy("J44P0002", "0301", "J44U1", "1") + clauses);
        // The reply is the assertion message, so a failure shows what the service answered.
        assertEquals(body, "0", element(body, "errorCode"));
        // the clauses (a CLOB written through the Oracle server's stand-in) read back; the same number again is kept as NA
        assertEquals("00 第一条 保险责任", value("SELECT Validstatus || ' ' || Clauses FROM PrpJEcommerce WHERE PolicyNo = 'J44P0002'"));
        body = call("echoPolicyOriginal", policy("J44P0002", "0301", "J44U1", "1") + clauses);
        // The second send of the same number leaves two rows.
        assertEquals("2", value("SELECT COUNT(*) FROM PrpJEcommerce WHERE PolicyNo = 'J44P0002'"));
    }

    /** A number sent a third time adds one record; the two stored before are not saved again. */
    @Test
    public void aNumberSentThriceIsStoredThrice() throws Exception {
        // Every one of the three sends must report error code 0.
        for (int i = 0; i < 3; i++) {
            assertEquals("0", element(call("echoPolicyOriginal", policy("J44P0006", "0301", "J44U1", "1")), "errorCode"));
        }
        assertEquals("3", value("SELECT COUNT(*) FROM PrpJEcommerce WHERE PolicyNo = 'J44P0006'"));
    }

    @Test
    public void storedOrdersAreIssuedAndOneWithoutItsCertificateIsMarkedZZ() throws Exception {
        // J44S0003 is an ordinary '03' visa and J44S0005 is '03' with VerifiedCancelFlag '2'.
        // J44S0009 is never seeded, which gives one valid, one missing and one flagged
        // certificate.
        sql("INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus) VALUES ('J44VISA', 'J44S0003', 'J44U1', '03')",
            "INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus, VerifiedCancelFlag) VALUES ('J44VISA', 'J44S0005', 'J44U1', '03', '2')");
        // Each pair is a policy number and the visa serial sent with it.
        for (String[] order : new String[][] {{"J44P0003", "J44S0003"}, {"J44P0004", "J44S0009"}, {"J44P0005", "J44S0005"}}) {
            String others = "";
            for (String[] field : new String[][] {{"classCode", "03"}, {"startDate", "2026-07-01"}, {"endDate", "2027-06-30"},
                {"currency", "CNY"}, {"sumAmount", "100000"}, {"sumPremium", "150"}, {"payTimes", "1"}, {"insuredName", "Li"},
                {"visaCode", "J44VISA"}, {"visaSerialNo", order[1]}}) {
                others += "<" + field[0] + " xmlns=\"http://sf.schema.prpall.sylarix.com\">" + field[1] + "</" + field[0] + ">";
            }
            // Each order is the policy record plus ten extra fields, with the visa serial taken
            // from the pair.
            assertEquals("0", element(call("echoPolicyOriginal", policy(order[0], "0301", "J44U1", "1") + others), "errorCode"));
        }
        // Fetching this page in the signed-in session produces the issuing result that the page
        // text and the tables are then checked against.
        String page = WebApp.body(WebApp.get("/prpall/Ecommerce/UIEcommercePolicyGenerate.jsp"));
        // Only J44P0003 shows 99 with the sent amount and premium. The missing and cancel-flagged
        // certificates both give ZZ.
        assertTrue(page, page.contains("order: J44P0003 | 0301 | 99 | 100000 | 150 |")
            && page.contains("order: J44P0004 | 0301 | ZZ |") && page.contains("order: J44P0005 | 0301 | ZZ |"));
        // For the issued order, UnderWriteFlag is 1 and the plan fee rounds to the 150 premium
        // sent. The visa mark has moved from '03' to '04' and points at the policy through
        // BusinessNo.
        assertEquals("1 150 04", value("SELECT m.UnderWriteFlag || ' ' || ROUND(p.PlanFee) || ' ' || v.VisaStatus FROM PrpCmain m, PrpCplan p,"
            + " VsMark v WHERE m.PolicyNo = 'J44P0003' AND p.PolicyNo = m.PolicyNo AND v.BusinessNo = m.PolicyNo"));
        // The two ZZ orders leave no PrpCmain row.
        assertEquals("0", value("SELECT COUNT(*) FROM PrpCmain WHERE PolicyNo IN ('J44P0004', 'J44P0005')"));
    }

    /**
     * Returns the first column of the first row as a string, or null when there is none, reading
     * it before the pool is closed.
     */
    private static String value(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            java.sql.ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void echoVisaStatusAllowsOnlyAVisaHandedOutToAUser() throws Exception {
        // J44S0001, with status '03', is accepted and reports its holder and that holder's
        // company. J44S0002, with '04', and an unseeded serial are both refused.
        String body = call("echoVisaStatus", "J44VISA", "J44S0001");
        assertEquals("true", element(body, "visaStatus"));
        assertEquals("J44U1", element(body, "userCode"));
        assertEquals("J44COM01", element(body, "comCode"));
        assertEquals("false", element(call("echoVisaStatus", "J44VISA", "J44S0002"), "visaStatus"));
        assertEquals("false", element(call("echoVisaStatus", "J44VISA", "J44S9999"), "visaStatus"));
    }
}
