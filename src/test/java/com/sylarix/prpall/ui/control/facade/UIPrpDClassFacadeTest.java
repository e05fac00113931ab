/*
 * Seeds two companies, one with market type YL, four classes and five risks of class 03. It checks
 * the text that UIPrpDClassFacade.do and UIPrpDRiskFacade.do return. Each entry is a code and a
 * name joined by F, and entries are joined by G. An empty answer means nothing matched.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.CookieHandler;
import java.net.CookieManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The class list of a company and the risk list of a class, as the lookups write them. */
public class UIPrpDClassFacadeTest {
    private static final String F = "_FIELD_SEPARATOR_";
    private static final String G = "_GROUP_SEPARATOR_";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // With a default CookieManager, HttpURLConnection keeps the session cookie from signIn and
        // sends it on the later lookups.
        CookieHandler.setDefault(new CookieManager());
        // Class 27 has ValidStatus 0 and risk 0303 has ValidStatus 0; the expected lists leave
        // both out, together with class 29 and risks 0302 and 0312.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, MarketType) VALUES ('J5000003', 'Branch', NULL)",
            "INSERT INTO PrpDcompany (ComCode, ComCName, MarketType) VALUES ('J5000004', 'Agri branch', 'YL')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J5U02', 'Tester', 'J5000003')",
            "INSERT INTO PrpDclass (ClassCode, ClassName, ValidStatus) VALUES ('03', 'Property', '1'), ('26', 'Planting', '1'),"
                + " ('27', 'Breeding', '0'), ('29', 'Other', '1')",
            // the class table's reader takes every date as set (an empty one reads as the text null)
            "UPDATE PrpDclass SET ValidDate = '2020-01-01', InvalidDate = '2099-12-31', CreateTime = '2020-01-01', UpdateTime = '2020-01-01'"
                + " WHERE ClassCode IN ('03', '26', '27', '29')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, ClassCode, ValidStatus, ReinsInFlag) VALUES ('0301', 'Fire', '03', '1', NULL),"
                + " ('0302', 'Ceded', '03', '1', '2'), ('0303', 'Old', '03', '0', NULL), ('0312', 'Retail', '03', '1', NULL),"
                + " ('0399', 'Other', '03', '1', '1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDrisk WHERE RiskCode IN ('0301', '0302', '0303', '0312', '0399')",
            "DELETE FROM PrpDclass WHERE ClassCode IN ('03', '26', '27', '29')", "DELETE FROM PrpDuser WHERE UserCode = 'J5U02'",
            "DELETE FROM PrpDcompany WHERE ComCode IN ('J5000003', 'J5000004')");
    }

    static void sql(String... statements) throws Exception {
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
    public void listsTheClassesOfACompanyAndTheRisksOfAClass() throws Exception {
        // signIn's return value is compared as the body of the target page, so the first lookup
        // runs in the same call as the sign-in.
        assertEquals("03" + F + "Property" + G + "26" + F + "Planting",
                WebApp.signIn("J5U02", "/UIPrpDClassFacade.do?comCode=J5000003"));
        // market type YL: classes 26 to 28 only
        assertEquals("26" + F + "Planting", WebApp.body(WebApp.get("/UIPrpDClassFacade.do?comCode=J5000004")));
        // An unknown company code gives an empty body, not an error page.
        assertEquals("", WebApp.body(WebApp.get("/UIPrpDClassFacade.do?comCode=J5000009")));
        // valid risks of the class, without ceded ones (ReinsInFlag 2) and 0312
        assertEquals("0301" + F + "Fire" + G + "0399" + F + "Other", WebApp.body(WebApp.get("/UIPrpDRiskFacade.do?classCode=03")));
    }
}
