/*
 * Tests two SOAP services: one reports today's customer-ID count split into groups, the other
 * lists the hashed IDs of one batch group. Each takes and returns a JSON document encrypted with
 * the ENCRYPTIONSTR key. BeforeClass seeds a count of 301 for today and one index row of batch
 * J17B001. AfterClass removes those rows along with the ZbxLog rows whose Id starts with J17. call
 * posts the argument as in0 and extracts the out element, and respData decrypts that and takes its
 * respData object.
 */
package com.sylarix.prpall.policycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.utility.MD5;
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

/** The ZBX customer-ID services, called as SOAP web services (XFire, /services/NAME). */
public class ZBXCustomerIDServerTest {
    /**
     * A single cipher instance both encrypts the requests and decrypts the replies.
     */
    private static final ZBXEncryptAndDecrypt CIPHER = new ZBXEncryptAndDecryptForLinux();

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Today's count row is deleted before it is inserted, so a second run on the same day
        // still leaves exactly one row of 301.
        sql("DELETE FROM PrpDCustomerIdCount WHERE UploadDate = CURDATE()",
            "INSERT INTO PrpDCustomerIdCount (UploadDate, IdCount) VALUES (CURDATE(), 301)",
            "INSERT INTO Prpdcustomeridindex (Sequenceno, Customerid, idtype, batchno) VALUES ('2', 'j17abc', '01', 'J17B001')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDCustomerIdCount WHERE UploadDate = CURDATE()",
            "DELETE FROM Prpdcustomeridindex WHERE batchno = 'J17B001'", "DELETE FROM ZbxLog WHERE Id LIKE 'J17%'");
    }

    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        // DDCCDATASOURCE names the data source that both helpers and the services' tables live in.
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            // Closing in finally releases the pool even when a statement fails partway through the
            // list.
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

    /** Calls operation of service with one text argument; returns the text it answers. */
    private static String call(String service, String operation, String argument) throws Exception {
        // The argument is placed unescaped inside in0, so it must not contain XML markup.
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:" + operation + " xmlns:ns=\"http://policycheck.prpall.sylarix.com\"><ns:in0>" + argument
                + "</ns:in0></ns:" + operation + "></soap:Body></soap:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + "/services/" + service).openConnection();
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
        return m.group(1);
    }

    private static JSONObject respData(String reply) throws Exception {
        // The reply is decrypted with ENCRYPTIONSTR, parsed as JSON, and narrowed to respData. A
        // reply without respData makes getJSONObject throw.
        return JSONObject.fromObject(CIPHER.decrypt(reply, SysConst.getProperty("ENCRYPTIONSTR"))).getJSONObject("respData");
    }

    @Test
    public void countSplitsTodaysCustomersIntoGroupsAndTamperedRequestIsRefused() throws Exception {
        String key = SysConst.getProperty("ENCRYPTIONSTR");
        JSONObject r = respData(call("ZBXCustomerIDServer", "getCustomerIDCount",
                CIPHER.encrypt("{\"reqData\":{\"serialNo\":\"J17S1\",\"maxCount\":\"150\"}}", key)));
        assertEquals("00", r.getString("errorCode"));
        // The customer count is the seeded IdCount for CURDATE().
        assertEquals("301", r.getString("customerCount"));
        // With maxCount 150, 301 customers need 3 groups (150 + 150 + 1). With maxCount 400, the
        // next request fits them into 1.
        assertEquals("3", r.getString("groupCount"));
        r = respData(call("ZBXCustomerIDServer", "getCustomerIDCount",
                CIPHER.encrypt("{\"reqData\":{\"serialNo\":\"J17S2\",\"maxCount\":\"400\"}}", key)));
        assertEquals("1", r.getString("groupCount"));
        // Each call logs one ZbxLog row under its serial number, with InterfaceType '2' for the
        // count service.
        assertEquals("1", count("SELECT COUNT(*) FROM ZbxLog WHERE Id = 'J17S2' AND InterfaceType = '2'"));
        // a request that does not decrypt with the shared key, and one without its reqData
        assertEquals("02", respData(call("ZBXCustomerIDServer", "getCustomerIDCount", "00FF")).getString("errorCode"));
        // Both the undecryptable "00FF" and a JSON without reqData are answered with errorCode
        // "02".
        assertEquals("02", respData(call("ZBXCustomerIDServer", "getCustomerIDCount", CIPHER.encrypt("{\"serialNo\":\"J17S3\"}", key))).getString("errorCode"));
    }

    @Test
    public void detailListsTheHashedIdsOfABatchGroup() throws Exception {
        String key = SysConst.getProperty("ENCRYPTIONSTR");
        JSONObject r = respData(call("ZBXCustomerIDInfoServer", "getDetail",
                CIPHER.encrypt("{\"reqData\":{\"serialNo\":\"J17D1\",\"batchNo\":\"J17B001\",\"groupNo\":\"2\"}}", key)));
        assertEquals("00", r.getString("errorCode"));
        assertEquals(1, r.getJSONArray("customerLevel").length());
        MD5 md5 = new MD5();
        // The expected customerId is the uppercased MD5 of the uppercased MD5 of the ID plus the
        // uppercased key. The index row stores 'j17abc', so the hash starts from "J17ABC".
        assertEquals(md5.toDigest(md5.toDigest("J17ABC").toUpperCase() + key.toUpperCase()).toUpperCase(),
                r.getJSONArray("customerLevel").getJSONObject(0).getString("customerId"));
        // The detail service logs its call with InterfaceType '3'.
        assertEquals("1", count("SELECT COUNT(*) FROM ZbxLog WHERE Id = 'J17D1' AND InterfaceType = '3'"));
        // a request without its reqData
        assertEquals("02", respData(call("ZBXCustomerIDInfoServer", "getDetail", CIPHER.encrypt("{\"serialNo\":\"J17D2\"}", key))).getString("errorCode"));
    }
}
