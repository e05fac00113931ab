/*
 * Posts XML request packets to /AcciSDInfoPushServlet and checks the ErrorCode in each reply,
 * together with what PrpCAcciBaseInfoSD holds for the packet's credential number. Setup registers
 * one accepted request type, user code and password in PrpDcode. The tests change one of these at
 * a time to reach each refusal. A second test sends the same packet declared and encoded as GBK,
 * and expects the name to be stored intact and the reply to come back in GBK.
 */
package com.sylarix.servlet.accisd.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The platform's T01 push of accident information, checked against PrpDcode. */
public class AcciSDInfoPushServletTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // These three PrpDcode rows are the only valid request type, user and password, so a
        // packet built by xml() with T01, sdplat and pw10 passes all three checks.
        sql("INSERT INTO PrpDcode (CodeType, CodeCode, ValidStatus) VALUES ('RequestTypeSD', 'T01', '1'),"
                + " ('UserCodeSD', 'sdplat', '1'), ('PassWordSD', 'pw10', '1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDcode WHERE CodeType IN ('RequestTypeSD', 'UserCodeSD', 'PassWordSD')");
        // Every test uses a credential number starting with F10, so one LIKE removes all the rows
        // the tests saved.
        sql("DELETE FROM PrpCAcciBaseInfoSD WHERE CredentialNo LIKE 'F10%'");
    }

    @Test
    public void pushWithTheKnownUserIsSavedOthersAreRefused() throws Exception {
        // 0000 is the success code; the saved row then reads back as name, gender and policy count
        // joined by colons.
        assertTrue(post(xml("T01", "sdplat", "pw10", "F10-1")).contains("<ErrorCode>0000</ErrorCode>"));
        assertEquals("Wang Wu:M:3", saved("F10-1"));
        // Each refused packet uses credential F10-2 with one thing wrong: the request type (4003),
        // the user (9101), the password (9103), and then a body that is not XML (4001).
        assertTrue(post(xml("T02", "sdplat", "pw10", "F10-2")).contains("<ErrorCode>4003</ErrorCode>"));
        assertTrue(post(xml("T01", "other", "pw10", "F10-2")).contains("<ErrorCode>9101</ErrorCode>"));
        assertTrue(post(xml("T01", "sdplat", "bad", "F10-2")).contains("<ErrorCode>9103</ErrorCode>"));
        assertTrue(post("not xml").contains("<ErrorCode>4001</ErrorCode>"));
        // An empty string means no row exists, so none of the four refused packets saved anything.
        assertEquals("", saved("F10-2"));
    }

    @Test
    public void aChineseNameSentInGbkIsSavedAndAnsweredInGbk() throws Exception {
        HttpURLConnection c = WebApp.get("/AcciSDInfoPushServlet");
        // Writing a body makes HttpURLConnection send a POST, so setDoOutput must be set before
        // the output stream is opened.
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        // Both the XML declaration and the actual bytes switch to GBK, so the servlet has to
        // follow the declared encoding to read the Chinese name intact.
        out.write(xml("T01", "sdplat", "pw10", "F10-3").replace("UTF-8", "GBK").replace("Wang Wu", "王五").getBytes("GBK"));
        out.close();
        // The reply is decoded as GBK too; a reply in any other encoding would garble the expected
        // success message.
        String reply = new String(c.getInputStream().readAllBytes(), "GBK");
        assertTrue(reply, reply.contains("<ErrorMessage>成功</ErrorMessage>"));
        assertEquals("王五:M:3", saved("F10-3"));
    }

    private static String xml(String type, String user, String password, String credentialNo) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Packet type=\"REQUEST\" version=\"1.0\"><Head><RequestType>" + type
                + "</RequestType><UserCode>" + user + "</UserCode><PassWord>" + password + "</PassWord></Head><Body><BaseInfo>"
                + "<InsuredName>Wang Wu</InsuredName><Gender>M</Gender><CredentialNo>" + credentialNo
                + "</CredentialNo><PolicyQuantity>3</PolicyQuantity></BaseInfo></Body></Packet>";
    }

    private static String post(String body) throws Exception {
        HttpURLConnection c = WebApp.get("/AcciSDInfoPushServlet");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

    /** InsuredName:Gender:PolicyQuantity of the rows of a credential number. */
    private static String saved(String credentialNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT InsuredName, Gender, PolicyQuantity FROM PrpCAcciBaseInfoSD"
                    + " WHERE CredentialNo = '" + credentialNo + "'");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(':').append(rs.getString(2)).append(':').append(rs.getString(3));
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    private static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
