/*
 * Checks the 'count|area' reply of UIPrpRelateListNoCheckData.do for planting list TJ18L1. Setup
 * seeds a company, a user and six list rows through row, then logs out any earlier session and
 * signs in. The expected values show the reply counting valid farmers with area above zero, and
 * summing the area of valid rows whose CalculateFlag is Y.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Sites and area already insured under a planting list (farmers with area, area of the counted fields). */
public class UIPrpRelateListNoCheckDataActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32018100', 'J18 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J18101', 'Clerk', '32018100')",
            row("F1", "3101", "10", "Y", "1"), row("F2", "3101", "20.5", "Y", "1"), row("F2", "3101", "5", "N", "1"),
            row("F3", "3101", "7", "Y", "0"), row("F4", "3102", "1", "Y", "1"), row("F5", "3101", "0", "Y", "1"));
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("J18101", "/index.jsp");
    }

    /**
     * The area goes into the INSERT unquoted, as a number; the other values go in as quoted
     * strings.
     */
    private static String row(String fcode, String risk, String area, String calculate, String validity) {
        return "INSERT INTO PlantingInsuranceList (InusreListCode, FCode, RiskCode, InsureArea, CalculateFlag, Validity)"
                + " VALUES ('TJ18L1', '" + fcode + "', '" + risk + "', " + area + ", '" + calculate + "', '" + validity + "')";
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PlantingInsuranceList WHERE InusreListCode = 'TJ18L1'",
            "DELETE FROM PrpDuser WHERE UserCode = 'J18101'", "DELETE FROM PrpDcompany WHERE ComCode = '32018100'");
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

    private static String check(String query) throws Exception {
        return WebApp.body(WebApp.get("/UIPrpRelateListNoCheckData.do?" + query));
    }

    @Test
    public void countsValidFarmersWithAreaAndSumsTheCalculatedArea() throws Exception {
        // For 3101: F3 is not valid (Validity 0) and F5 has area 0, so F1 and F2 count (2). Area
        // is 10 + 20.5 = 30.5, since F2's second row has flag N. An empty risk code adds F4 of
        // 3102, giving 3 and 31.5.
        assertEquals("2|30.5", check("RelationListNo=TJ18L1&vStrRiskCode=3101"));
        assertEquals("3|31.5", check("RelationListNo=TJ18L1&vStrRiskCode="));
        // An unknown list gives 0 and 0.0, not an empty reply.
        assertEquals("0|0.0", check("RelationListNo=TJ18NONE&vStrRiskCode=3101"));
    }
}
