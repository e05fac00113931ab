/*
 * Drives the UIPrpGetParamAction servlet over HTTP and compares its whole XML replies for three
 * methods: the CALCULATEFLAG of a kind, whether a licence number is on a policy, and the VisaCode
 * options of a company. The class setup seeds companies, visa codes, a user, kinds and a car row,
 * all keyed with J7, through sql, then signs in as that user. clean deletes the same rows after
 * all tests. Replies are compared as full strings, so any change to the XML header or to the
 * bracketed body breaks the assertions.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The calculation flag of a kind (CALCULATEFLAG) that the premium pages ask for; the visa codes set for a
 * company or any company above it (VisaCode, Visa.getOptionCode's CONNECT BY, through the Oracle server's stand-in).
 */
public class UIPrpGetParamActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // 32017000 is its own upper company, so the tree from 32017400 ends there. J7V2 is set
        // only for a company outside that tree and for another CertiType, and the test expects it
        // never to appear among the options.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('32017400', 'J7 branch', '32017000')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode) VALUES ('32017000', 'J7 province', '32017000')",
            "INSERT INTO VsCode (VisaCode, VisaName) VALUES ('J7V1', 'Policy form'), ('J7V2', 'Other form')",
            "INSERT INTO VsCodeSet (VisaCode, RiskCode, CertiType, ComCode) VALUES ('J7V1', '0371', 'P', '32017000'),"
                + " ('J7V2', '0371', 'P', '32990000'), ('J7V2', '0371', 'T', '32017400')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7401', 'Clerk', '32017400')",
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag) VALUES ('0371', 'J7A', 'Y')",
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag) VALUES ('0371', 'J7B', 'N')",
            "INSERT INTO PrpDkind (RiskCode, KindCode, CalculateFlag) VALUES ('0371', 'J7C', '')",
            "INSERT INTO PrpCcarInfo (PolicyNo, LicenseNo) VALUES ('J7P1', 'J7-001')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        // The seeded user J7401 belongs to 32017400, the branch whose visa codes the tests ask
        // for.
        WebApp.signIn("J7401", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Each delete is bounded by the J7 keys or the two seeded company codes; the LIKE on
        // PrpDkind takes all three seeded kinds.
        sql("DELETE FROM PrpDkind WHERE KindCode LIKE 'J7%'", "DELETE FROM PrpDuser WHERE UserCode = 'J7401'",
            "DELETE FROM PrpDcompany WHERE ComCode IN ('32017400', '32017000')", "DELETE FROM VsCode WHERE VisaCode LIKE 'J7V%'",
            "DELETE FROM VsCodeSet WHERE VisaCode LIKE 'J7V%'", "DELETE FROM PrpCcarInfo WHERE PolicyNo = 'J7P1'");
    }

    /**
     * Opens one pooled connection per call and runs the statements in order as updates. finally
     * closes the connection even when a statement throws, and the statements after the failing one
     * are then not run.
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

    private static String flag(String query) throws Exception {
        // The query is appended as given, so callers must pass parameters that are already
        // URL-safe.
        return WebApp.body(WebApp.get("/UIPrpGetParamAction?method=CALCULATEFLAG&" + query));
    }

    @Test
    public void calculationFlagOfTheKind() throws Exception {
        // A stored flag comes back unchanged inside the brackets: Y for J7A, N for J7B.
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[Y]</root>", flag("RiskCode=0371&KindCode=J7A"));
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[N]</root>", flag("RiskCode=0371&KindCode=J7B"));
        // a kind with no flag, an unknown kind, and a request with no condition all answer false
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[false]</root>", flag("RiskCode=0371&KindCode=J7C"));
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[false]</root>", flag("RiskCode=0371&KindCode=J7Z"));
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[false]</root>", flag("RiskCode="));
    }

    @Test
    public void aLicenseNoOnAPolicyIsFound() throws Exception {
        // J7-001 is the LicenseNo seeded for policy J7P1, so the reply is true.
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[true]</root>",
                WebApp.body(WebApp.get("/UIPrpGetParamAction?method=LicenseNo&LicenseNo=J7-001")));
    }

    @Test
    public void visaCodesOfTheCompanyAndTheCompaniesAboveIt() throws Exception {
        // An option is the code, the configured FIELD_SEPARATOR, then the name and the code joined
        // by two dashes; for J7V1 that gives J7V1, the separator, and 'Policy form--J7V1'.
        String option = "J7V1" + SysConfig.getProperty("FIELD_SEPARATOR") + "Policy form--J7V1";
        // The branch gets J7V1 through its upper company, and the province gets it directly; J7V2
        // appears for neither.
        assertEquals(root(option), WebApp.body(WebApp.get("/UIPrpGetParamAction?method=VisaCode&comcode=32017400&riskcode=0371")));
        assertEquals(root(option), WebApp.body(WebApp.get("/UIPrpGetParamAction?method=VisaCode&comcode=32017000&riskcode=0371")));
        // a company not in the tree has no codes
        assertEquals(root(""), WebApp.body(WebApp.get("/UIPrpGetParamAction?method=VisaCode&comcode=32019999&riskcode=0371")));
    }

    /** The reply: the option as character references of its UTF-16 units. */
    private static String root(String option) {
        // Each UTF-16 unit becomes &#x, four upper-case hex digits and a semicolon; for example
        // 'J' (0x4A) becomes &#x004A;. An empty option gives empty brackets.
        StringBuilder s = new StringBuilder();
        for (char c : option.toCharArray()) {
            s.append(String.format("&#x%04X;", (int) c));
        }
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><root>[" + s + "]</root>";
    }
}
