/*
 * Signs in as a seeded user and loads the print-data page for one 0599 policy under two clause
 * types. It checks the kind counts, the term in days and XML fields that the page shows escaped.
 * clean runs before seeding as well as after the class, so leftover rows cannot collide with the
 * inserts.
 */
package com.sylarix.prpall.print;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The print data of a policy (UIItemKindPrint, PolicyPrint, PrintDataMgr, DataSource0599PolicySingleCar). */
public class PrintDataMgrTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
        // Kinds A and B have Flag ' 1' and G has ' 2', matching the expected two main kinds and
        // one additional kind. The term from 2026-03-01 hour 0 to 2027-02-28 hour 24 spans 365
        // days. ArgueSolution '2' with the board name is expected to print as arbitration by that
        // board.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1701', 'Printer', '32011700')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, InsuredName, StartDate, StartHour, EndDate, EndHour,"
                + " OperateDate, SumPremium, ArgueSolution, ArbitBoardName, Flag) VALUES ('PH17PR01', 'TH17PR01', '05', '0599', '32011700', 'Lake Transport',"
                + " DATE '2026-03-01', 0, DATE '2027-02-28', 24, DATE '2026-02-20', 1500, '2', 'Nanjing board', ' ')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Amount, Premium, Flag)"
                + " VALUES ('PH17PR01', '0599', 1, 'A', 'Damage', 200000, 1200, ' 1')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Amount, Premium, Flag)"
                + " VALUES ('PH17PR01', '0599', 2, 'B', 'Third party', 100000, 300, ' 1')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Amount, Premium, Flag)"
                + " VALUES ('PH17PR01', '0599', 3, 'G', 'Theft', 50000, 0, ' 2')");
        // Logging out first makes the sign-in below open a session for H1701 rather than reuse an
        // earlier user's.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1701", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo = 'PH17PR01'", "DELETE FROM PrpCmain WHERE PolicyNo = 'PH17PR01'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H1701'");
    }

    private static String page(String clauseType) throws Exception {
        // Only ClauseType changes between the two loads, so the same policy is printed under
        // different clause types.
        return WebApp.body(WebApp.get("/print/UIPolicyPrintData.jsp?PolicyNo=PH17PR01&ClauseType=" + clauseType));
    }

    @Test
    public void policyIsPreparedForItsPrint() throws Exception {
        String page = page("F21");
        assertTrue(page, page.contains("main kinds: 2, additional kinds: 1") && page.contains("共承保  365  天"));
        // The page shows the generated XML with < escaped as &lt;, so the checks look for that
        // form.
        assertTrue(page, page.contains("&lt;strPolicyNo>&lt;![CDATA[PH17PR01]]>") && page.contains("&lt;strInsuredName>&lt;![CDATA[Lake Transport]]>")
            && page.contains("&lt;strArgueSolution>&lt;![CDATA[提交Nanjing board仲裁]]>"));
        // the kind codes of the clause type: A and B of F21
        assertTrue(page, page.contains("&lt;kindName1>&lt;![CDATA[AF21]]>") && page.contains("&lt;kindName2>&lt;![CDATA[BF21]]>"));
        // clause types F31 to F36 print B as BF22
        page = page("F32");
        // F32 lies within F31 to F36, so kind B is printed with the F22 code.
        assertTrue(page, page.contains("&lt;kindName2>&lt;![CDATA[BF22]]>"));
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
}
