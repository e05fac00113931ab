/*
 * Checks the findRiskInfo SOAP operation against two seeded classes and four risks, one of them
 * with ValidStatus '0'. findRiskInfo posts a class code list, a page number and a page size as in0
 * to in2. risks flattens the reply into "code name class className|" entries, so each comparison
 * checks content and order at once. The tests show that only valid risks are listed and that a
 * comma list spans classes. They also show that page -1 with size 0 returns every row, pages
 * follow risk code order, and an empty class is refused.
 */
package com.sylarix.zdy.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The agri mobile app's risk query, called as a SOAP web service (XFire, /services/ZdyFindAppInfoService). */
public class ZdyFindAppInfoServiceTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // J503 is seeded with ValidStatus '0' so the listing can be shown to leave it out.
        sql("INSERT INTO PrpDclass (ClassCode, ClassName) VALUES ('J5', 'J50 planting')",
            "INSERT INTO PrpDclass (ClassCode, ClassName) VALUES ('J6', 'J50 breeding')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) VALUES ('J501', 'J50 rice', 'J5', '1')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) VALUES ('J502', 'J50 wheat', 'J5', '1')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) VALUES ('J503', 'J50 maize', 'J5', '0')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus) VALUES ('J601', 'J50 sows', 'J6', '1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDrisk WHERE RiskCode IN ('J501', 'J502', 'J503', 'J601')",
            "DELETE FROM PrpDclass WHERE ClassCode IN ('J5', 'J6')");
    }

    @Test
    public void validRisksOfTheClassesAreListed() throws Exception {
        // J503 is missing from the J5 list because of its status.
        assertEquals("J501 J50 rice J5 J50 planting|J502 J50 wheat J5 J50 planting|",
                risks(findRiskInfo("J5", -1, 0)));
        assertEquals("J501 J50 rice J5 J50 planting|J502 J50 wheat J5 J50 planting|J601 J50 sows J6 J50 breeding|",
                risks(findRiskInfo("J5,J6", -1, 0)));
        // no risk class: the service refuses
        String body = findRiskInfo("", -1, 0);
        // The refusal arrives as a SOAP fault carrying the expected message.
        assertTrue(body, body.contains("Fault") && body.contains("险类为必传参数"));
    }

    @Test
    public void pagesFollowTheRiskCodeOrder() throws Exception {
        // Size 1, page 2 is the second row in risk code order, J502. Size 2, page 2 covers rows 3
        // and 4, and only J601 exists there.
        assertEquals("J502 J50 wheat J5 J50 planting|", risks(findRiskInfo("J5,J6", 2, 1)));
        assertEquals("J601 J50 sows J6 J50 breeding|", risks(findRiskInfo("J5,J6", 2, 2)));
    }

    /** riskCode riskCname classCode className of each ZdyAppRiskDto of the answer, in order. */
    private static String risks(String body) {
        // The first replace drops namespace declarations; the second turns <ns1:x> and </ns1:x>
        // into <x> and </x>, so plain tag names can be matched.
        String plain = body.replaceAll(" xmlns(:\\w+)?=\"[^\"]*\"", "").replaceAll("<(/?)\\w+:", "<$1");
        StringBuilder s = new StringBuilder();
        // Without DOTALL, each DTO must sit on one line of the reply.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<ZdyAppRiskDto>(.*?)</ZdyAppRiskDto>").matcher(plain);
        while (m.find()) {
            String dto = m.group(1);
            s.append(field(dto, "riskCode")).append(' ').append(field(dto, "riskCname")).append(' ')
                    .append(field(dto, "classCode")).append(' ').append(field(dto, "className")).append('|');
        }
        return s.toString();
    }

    private static String field(String dto, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(dto);
        // A missing field shows as "?" instead of failing, so the entry keeps its shape in the
        // comparison.
        return m.find() ? m.group(1) : "?";
    }

    private static String findRiskInfo(String classCode, int pageNo, int rowsPerPage) throws Exception {
        // The class code goes in unescaped, and the two ints are written in decimal.
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:findRiskInfo xmlns:ns=\"http://server.zdy.sylarix.com\"><ns:in0>" + classCode + "</ns:in0><ns:in1>"
                + pageNo + "</ns:in1><ns:in2>" + rowsPerPage + "</ns:in2></ns:findRiskInfo></soap:Body></soap:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + "/services/ZdyFindAppInfoService").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        c.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    /**
     * Runs the statements on one pool in order and closes it in the finally block even on failure.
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
