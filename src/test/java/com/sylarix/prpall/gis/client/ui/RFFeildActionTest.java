/*
 * Asks the RFFeild action for a large farmer's GIS fields merged with the field values the page
 * submits. Setup starts the application, rewrites the settings so the application URL points at
 * this run's port, and reloads SysConst from that copy. It then seeds a branch, a clerk and two
 * fields under farmer code TJ18RF1, and signs the clerk in. The reply is a JSON array wrapped in
 * parentheses with one object per stored field. A field whose number was submitted takes the
 * submitted IsSelect and Feild_Flag; every other field gets 0 and I.
 */
package com.sylarix.prpall.gis.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The GIS fields of a large farmer merged with the fields the page submits, through the GIS system's stand-in. */
public class RFFeildActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // the settings name the application on its usual port: point them at the port of this run
        String settings = new String(Files.readAllBytes(Paths.get("src/main/resources/config/SysConstConfig.xml")),
                StandardCharsets.UTF_8).replace("127.0.0.1:8080/", "127.0.0.1:" + WebApp.PORT + "/");
        // The original settings file is left unchanged; only the temporary copy carries the
        // rewritten port.
        Path file = Files.createTempFile("SysConstConfig", ".xml");
        Files.write(file, settings.getBytes(StandardCharsets.UTF_8));
        // Runs before the first sql call, so the data source name is read from the reloaded
        // settings.
        SysConst.init(file.toString(), true);
        // The first field's name contains double quotes, so the test can check that they come back
        // escaped in the JSON.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32018200', 'J18 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J18201', 'Clerk', '32018200')",
            "INSERT INTO GisRFField (RfID, FieldID, CommonName, FieldArea) VALUES ('TJ18RF1', 'A1', 'East \"lot\"', '1.5')",
            "INSERT INTO GisRFField (RfID, FieldID, CommonName, FieldArea) VALUES ('TJ18RF1', 'B2', 'West', '2.25')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J18201", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM GisRFField WHERE RfID = 'TJ18RF1'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J18201'", "DELETE FROM PrpDcompany WHERE ComCode = '32018200'");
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

    @Test
    public void submittedFieldsKeepTheirFlagsAndTheOthersAreUnselected() throws Exception {
        // Fields come back in the order A1 then B2. In the Java literal, each \\\" matches the \"
        // that escapes a quote in the reply.
        assertEquals("([{\"IsSelect\":\"0\",\"Feild_Flag\":\"I\",\"FeildNo\":\"A1\",\"FeildName\":\"East \\\"lot\\\"\",\"FeildArea\":\"1.5\"},"
                + "{\"IsSelect\":\"1\",\"Feild_Flag\":\"U\",\"FeildNo\":\"B2\",\"FeildName\":\"West\",\"FeildArea\":\"2.25\"}])",
                WebApp.body(WebApp.get("/RFFeild.do?RichFlyCode=TJ18RF1&FeildNo=B2&IsSelect=1&Feild_Flag=U")));
        // A1 is not submitted, though A12 holds it: it keeps the defaults
        assertTrue(WebApp.body(WebApp.get("/RFFeild.do?RichFlyCode=TJ18RF1&FeildNo=A12&IsSelect=1&Feild_Flag=U"))
                .startsWith("([{\"IsSelect\":\"0\",\"Feild_Flag\":\"I\",\"FeildNo\":\"A1\""));
        // An unknown farmer code yields an empty array, still wrapped in parentheses.
        assertEquals("([])", WebApp.body(WebApp.get("/RFFeild.do?RichFlyCode=TJ18NONE&FeildNo=B2&IsSelect=1&Feild_Flag=U")));
    }
}
