package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 6: the calculation flag of a kind (CALCULATEFLAG) that the premium pages ask for. */
public class UIPrpGetParamActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017400', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7401', 'Clerk', '32017400')",
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag) VALUES ('0371', 'J7A', 'Y')",
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag) VALUES ('0371', 'J7B', 'N')",
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag) VALUES ('0371', 'J7C', '')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7401", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpDkind WHERE KindCode LIKE 'J7%'", "DELETE FROM PrpDuser WHERE UserCode = 'J7401'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017400'");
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

    private static String flag(String query) throws Exception {
        return WebApp.body(WebApp.get("/UIPrpGetParamAction?method=CALCULATEFLAG&" + query));
    }

    @Test
    public void calculationFlagOfTheKind() throws Exception {
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[Y]</root>", flag("RiskCode=0371&KindCode=J7A"));
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[N]</root>", flag("RiskCode=0371&KindCode=J7B"));
        // a kind with no flag, an unknown kind, and a request with no condition all answer false
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[false]</root>", flag("RiskCode=0371&KindCode=J7C"));
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[false]</root>", flag("RiskCode=0371&KindCode=J7Z"));
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[false]</root>", flag("RiskCode="));
    }
}
