package com.sylarix.prpall.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 45: the telemarketing push of the DH log rows (its page), against a peer that the test plays. */
public class AutoSendXmlDXTest {
    private static final File CONFIG = new File("src/main/resources/config/SysConstConfig.xml");
    private static HttpServer peer;

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // the telemarketing peer: accepts an xml that holds <ok/>, refuses any other
        peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        peer.createContext("/insuservice", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                    + "<ns1:insuInfoUpdateResponse xmlns:ns1=\"http://insuservice.unisys.com\"><insuInfoUpdateReturn>"
                    + (request.contains("&lt;ok/&gt;") ? "0 received" : "9 refused")
                    + "</insuInfoUpdateReturn></ns1:insuInfoUpdateResponse></soapenv:Body></soapenv:Envelope>";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        peer.start();
        File config = File.createTempFile("SysConstConfig", ".xml");
        Files.writeString(config.toPath(), Files.readString(CONFIG.toPath()).replaceAll("<DX_INSUSERVICE_URL>[^<]*<",
                "<DX_INSUSERVICE_URL>http://127.0.0.1:" + peer.getAddress().getPort() + "/insuservice<"));
        SysConst.init(config.getPath(), true);
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017100', 'J17 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1701', 'Clerk', '32017100')",
            "INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J17L1', 'PJ17A', 'DH', '<ok/>', 'N')",
            "INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J17L2', 'PJ17B', 'DH', '<ok/>', 'N')",
            "INSERT INTO PrpJLog (ID, CertiNo, CertiType, XmlContent, recordFlag) VALUES ('J17L3', 'PJ17C', 'DH', '<bad/>', 'N')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J1701", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        SysConst.init(CONFIG.getPath(), true);
        peer.stop(0);
        sql("DELETE FROM PrpJLog WHERE ID LIKE 'J17L%'", "DELETE FROM PrpDuser WHERE UserCode = 'J1701'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017100'");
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

    private static String flag(String id) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT recordFlag FROM PrpJLog WHERE ID = '" + id + "'");
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    @Test
    public void acceptedRowsAreMarkedSentAndRefusedOneStaysPending() throws Exception {
        String page = WebApp.body(WebApp.get("/prpall/interf/AutoSendXmlDX.jsp"));
        assertEquals("Y", flag("J17L1"));
        assertEquals("Y", flag("J17L2"));
        assertEquals("N", flag("J17L3"));
        assertTrue(page, page.contains("pending: J17L3 | PJ17C"));
        assertTrue(page, !page.contains("J17L1"));
    }
}
