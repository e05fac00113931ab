/*
 * Exercises the getServerXML operation of the PolicyCheckServer SOAP service against the running
 * web app. request builds a Request document with each of six field values encrypted under KEY.
 * reply escapes that document into the in0 text of a SOAP envelope, posts it, unescapes the
 * answer, picks one element out of its Response and decrypts it with the same key. The first test
 * needs no rows. The second replaces every PJ421 row in four tables before asking, so its expected
 * values follow from the policies it inserts.
 */
package com.sylarix.prpall.policycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** The policy verification (保单验真) service PolicyCheckServer, its request and reply read and written through the Castor mappings. */
public class PolicyCheckServerTest {
    /**
     * Replies are decrypted with this key as well, so the service's key and this one have to agree
     * for any assertion to pass.
     */
    private static final String KEY = "CHANGE_ME_KEY";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /** The request of the fields in their order (PolicyNo, QueryFlag, InsuredFlag, IdType, CustomerId, VerifyCode), each encrypted. */
    private static String request(String... values) throws Exception {
        // The order of names fixes what each positional value means. values needs at least six
        // entries or the loop runs past its end, and any extra entries are ignored.
        String[] names = {"PolicyNo", "QueryFlag", "InsuredFlag", "IdType", "CustomerId", "VerifyCode"};
        StringBuilder xml = new StringBuilder("<Request>");
        for (int i = 0; i < names.length; i++) {
            // Each value is encrypted on its own, so the element names stay readable and only
            // their text is ciphered.
            xml.append('<').append(names[i]).append('>').append(En_DeCrypt.LinuxEncrypt(values[i], KEY)).append("</").append(names[i]).append('>');
        }
        return xml.append("</Request>").toString();
    }

    /** Calls getServerXML with the request; returns the reply's element, decrypted. */
    private static String reply(String request, String element) throws Exception {
        // The request is escaped with &lt; and &gt; so it travels as the text of in0 rather than
        // as nested XML.
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:getServerXML xmlns:ns=\"http://policycheck.prpall.sylarix.com\"><ns:in0>" + request.replace("<", "&lt;").replace(">", "&gt;")
                + "</ns:in0></ns:getServerXML></soap:Body></soap:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + "/services/PolicyCheckServer").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        c.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        // The escapes are undone with &amp; last, so an escaped "&amp;lt;" ends as "&lt;" rather
        // than being turned into "<" twice.
        String body = WebApp.body(c).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
        // The element must follow a <Response> tag, and DOTALL lets the greedy .* cross lines, so
        // the last match in the body wins. \w+ accepts only letters, digits and underscores, so
        // the encrypted value has to consist of those.
        Matcher m = Pattern.compile("<Response>.*<" + element + ">(\\w+)</" + element + ">", Pattern.DOTALL).matcher(body);
        // When nothing matches, the whole body becomes the failure message.
        assertTrue(body, m.find());
        return En_DeCrypt.LinuxDecrypt(m.group(1), KEY);
    }

    /**
     * The VerifyCode repeats the policy number, identity type and number after two leading parts.
     * The first request names PJ42999 there while asking for PJ42001, and is answered with "02".
     */
    @Test
    public void requestsFailingTheChecksAreAnsweredWithTheirError() throws Exception {
        // the verification code names another policy than the one asked for
        assertEquals("02", reply(request("PJ42001", "02", "01", "0101", "320101197001010011", "x_y_PJ42999_0101_320101197001010011"), "ErrorCode"));
        // an identity type the service does not know
        String request = request("PJ42001", "02", "01", "9999", "320101197001010011", "x_y_PJ42001_9999_320101197001010011");
        // The same request is posted once per element read, so each call is a separate round trip
        // to the service.
        assertEquals("04", reply(request, "ErrorCode"));
        // The reason asks the caller to choose the personal ID type used when the policy was taken
        // out.
        assertEquals("请选择投保时使用的个人证件类型", reply(request, "ErrorReason"));
    }

    @Test
    public void aValidRequestIsAnsweredWithThePolicyFound() throws Exception {
        // Deleting before inserting lets the test rerun on the same rows. PJ42101's fee and tax
        // rows add up to its SumPremium (896.23 + 53.77 = 950), and PJ42102's add up to its
        // SumPremium too (1132.55 + 67.95 = 1200.5).
        Db.sql("DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ421%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'PJ421%'",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PJ421%'", "DELETE FROM PrpJpayRefRec WHERE CertiNo LIKE 'PJ421%'",
            "INSERT INTO PrpCmain (PolicyNo, RiskCode, GroupNo, OthFlag, StartDate, StartHour, EndDate, EndHour, SumAmount, AppliName, InsuredName, SumPremium)"
                + " VALUES ('PJ42101', '0507', NULL, '000000000', DATE '2026-01-01', 0, DATE '2099-12-31', 24, 200000, 'A', 'A', 950),"
                + " ('PJ42102', '2701', 'G42102', '001000000', DATE '2025-03-01', 12, DATE '2099-02-28', 12, 500000, 'B', 'C', 1200.5)",
            "INSERT INTO PrpCinsured (PolicyNo, InsuredFlag, IdentifyType, IdentifyNumber) VALUES ('PJ42101', '1', '01', '320101198001010022'),"
                + " ('PJ42102', '2', '01', '320101199002020033'), ('PJ42102', '2', '01', '320101199003030044')",
            "INSERT INTO PrpCitemCar (PolicyNo, LicenseNo) VALUES ('PJ42101', 'A12345')",
            "INSERT INTO PrpJpayRefRec (CertiNo, CertiType, PayRefReason, PayRefDate, NtPlanFee, VATax)"
                + " VALUES ('PJ42101', 'P', 'R10', '2026-01-02', 896.23, 53.77), ('PJ42102', 'P', 'R10', '2025-03-02', 1132.55, 67.95)");
        // a policy of one insured with its car: in force, paid the fee and its tax
        String request = request("PJ42101", "02", "01", "0101", "320101198001010022", "x_y_PJ42101_0101_320101198001010022");
        assertEquals("PJ42101", reply(request, "PolicyNo"));
        // The car number is PJ42101's LicenseNo in PrpCitemCar.
        assertEquals("A12345", reply(request, "CarNo"));
        // The paid amount comes back in double form, 950 printed as "950.0".
        assertEquals("950.0", reply(request, "AlreadyPay"));
        // 有效 (in force) is expected for the policy whose OthFlag is all zeros.
        assertEquals("有效", reply(request, "RealSign"));
        // a group policy without a car asked for by one of its insured: surrendered, two insured
        request = request("PJ42102", "01", "02", "0101", "320101199002020033", "x_y_PJ42102_0101_320101199002020033");
        // PJ42102 is the one with a GroupNo, and it is asked for with InsuredFlag "02".
        assertEquals("01", reply(request, "GroupFlag"));
        // PJ42102 has two PrpCinsured rows, so the count is 2.
        assertEquals("2", reply(request, "InsuredPeoples"));
        // 退保 (surrendered) is expected for the policy whose OthFlag has 1 as its third character.
        assertEquals("退保", reply(request, "RealSign"));
        // a policy that does not exist
        assertEquals("03", reply(request("PJ42199", "02", "01", "0101", "320101198001010022", "x_y_PJ42199_0101_320101198001010022"), "ErrorCode"));
    }
}
