/*
 * Checks three sync operations of the agri app service, each given a last-update time and
 * answering with rows changed after it. Setup seeds companies, users and area codes stamped either
 * just after or just before the cut-off the tests pass, plus one invalid company. call wraps any
 * operation with its single in0 argument. Each test strips namespaces from the reply before
 * matching on plain tags.
 */
package com.sylarix.zdy.service;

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

/** The agri mobile app's company sync, called as a SOAP web service (XFire, /services/ZdySyncInfoService). */
public class ZdySyncInfoServiceTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // 32018501 is valid and after the cut-off, 32018502 is after it but has ValidStatus '0',
        // and 32018503 is before it. Only the first is expected back.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, PhoneNumber, UpperComCode, ValidStatus, Update_Date)"
                + " VALUES ('32018501', 'J18 town A', '025-1', '32018500', '1', TIMESTAMP '2099-03-02 10:00:00')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, ValidStatus, Update_Date)"
                + " VALUES ('32018502', 'J18 town B', '0', TIMESTAMP '2099-03-02 10:00:00')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, ValidStatus, Update_Date)"
                + " VALUES ('32018503', 'J18 town C', '1', TIMESTAMP '2099-02-28 10:00:00')",
            "INSERT INTO PrpDuser (UserCode, UserName, Mobile, ComCode, ValidStatus, Update_Date)"
                + " VALUES ('J50U1', 'App user', '13900000001', '32018501', '1', TIMESTAMP '2099-03-02 10:00:00')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode, ValidStatus, Update_Date)"
                + " VALUES ('J50U2', 'Old user', '32018501', '1', TIMESTAMP '2099-02-28 10:00:00')",
            "INSERT INTO PrpDcode (CodeType, CodeCode, CodeCName, NewCodeCode, Flag, ValidStatus, Update_Date)"
                + " VALUES ('BusinessZone', 'J50C1', 'J50 city', 'J50P', '2', '1', TIMESTAMP '2099-03-02 10:00:00')",
            "INSERT INTO prptowncode (CodeType, CodeCode, CodeCName, UpCode, Update_Date)"
                + " VALUES ('BusinessZone', 'J50T1', 'J50 district', 'J50C1', TIMESTAMP '2099-03-02 10:00:00')",
            "INSERT INTO prpcountrycode (CodeType, CodeCode, CodeCName, UpCode, Update_Date)"
                + " VALUES ('BusinessZone', 'J50V1', 'J50 town', 'J50T1', TIMESTAMP '2099-02-28 10:00:00')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Removes exactly the keys seeded above.
        sql("DELETE FROM PrpDcompany WHERE ComCode IN ('32018501', '32018502', '32018503')",
            "DELETE FROM PrpDuser WHERE UserCode IN ('J50U1', 'J50U2')", "DELETE FROM PrpDcode WHERE CodeCode = 'J50C1'",
            "DELETE FROM prptowncode WHERE CodeCode = 'J50T1'", "DELETE FROM prpcountrycode WHERE CodeCode = 'J50V1'");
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

    /**
     * Only the company operation has its own wrapper; the other tests call call directly.
     */
    private static String syncAppCompany(String lastUpdateTime) throws Exception {
        return call("syncAppCompany", lastUpdateTime);
    }

    /**
     * The operation is named by its body element in the service namespace, with the time passed
     * unescaped as in0.
     */
    private static String call(String operation, String lastUpdateTime) throws Exception {
        String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:" + operation + " xmlns:ns=\"http://service.zdy.sylarix.com\"><ns:in0>" + lastUpdateTime
                + "</ns:in0></ns:" + operation + "></soap:Body></soap:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(WebApp.BASE + "/services/ZdySyncInfoService").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        c.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }

    @Test
    public void validCompaniesChangedSinceTheTimeAreSentAndABadTimeGivesNothing() throws Exception {
        String body = syncAppCompany("2099-03-01 00:00:00");
        // The whole-body match with (?s) requires the out element to hold exactly one DTO, so both
        // the invalid and the earlier company are excluded. The company's absent fax comes back as
        // an empty element, and syncType is C.
        assertTrue(body, body.replaceAll(" xmlns(:\\w+)?=\"[^\"]*\"", "").replaceAll("<(/?)\\w+:", "<$1").matches("(?s).*<out><SyncAppCompanyResponseDto><comCode>32018501</comCode>"
                + "<comName>J18 town A</comName><faxNumber></faxNumber><phoneNumber>025-1</phoneNumber><syncType>C</syncType>"
                + "<upperComCode>32018500</upperComCode></SyncAppCompanyResponseDto></out>.*"));
        // a time the mask does not read: the service answers no array
        body = syncAppCompany("yesterday");
        // An unreadable time yields no DTO at all, not an empty list of them.
        assertTrue(body, !body.contains("SyncAppCompanyResponseDto>"));
    }

    @Test
    public void usersAndAreasChangedSinceTheTimeAreSent() throws Exception {
        // J50U2 is stamped before the cut-off, so it must not appear anywhere in the reply.
        String body = call("syncAppUser", "2099-03-01 00:00:00").replaceAll(" xmlns(:\\w+)?=\"[^\"]*\"", "").replaceAll("<(/?)\\w+:", "<$1");
        assertTrue(body, body.contains("<userCode>J50U1</userCode>") && body.contains("<mobile>13900000001</mobile>")
                && !body.contains("J50U2"));
        body = call("syncAppBusinessZone", "2099-03-01 00:00:00").replaceAll(" xmlns(:\\w+)?=\"[^\"]*\"", "").replaceAll("<(/?)\\w+:", "<$1");
        // J50C1, seeded with Flag '2', comes back at level 2, and J50T1 from prptowncode at level
        // 4. J50V1 is stamped before the cut-off and must be absent.
        assertTrue(body, body.contains("<areaCode>J50C1</areaCode><areaName>J50 city</areaName><businessLevel>2</businessLevel>")
                && body.contains("<areaCode>J50T1</areaCode><areaName>J50 district</areaName><businessLevel>4</businessLevel>")
                && !body.contains("J50V1"));
    }
}
