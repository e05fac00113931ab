/*
 * Drives cover notes through the cover-note input page behind UICentralControl: EditType SAVE
 * writes a cover note with its kinds, and EditType ISSUE turns it into a policy, whose tables the
 * tests then read directly. A branch and a clerk are inserted and signed in once for the class,
 * and clean finds every leftover row again by that branch code or by the ZJ7 number prefix. Each
 * test uses its own cover-note numbers and risk codes, so no count sees another test's rows and
 * the tests can run in any order.
 */
package com.sylarix.prpall.blsvr.zc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A cover note saved on its page (BLProvisonal) and made a policy (BLProvisonalPolicy.provisonalToPolicy). */
public class BLProvisonalPolicyTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The clerk belongs to the branch inserted just before, and both must exist before signing
        // in as that clerk.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32017700', 'J7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J7701', 'Clerk', '32017700')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class would skip the sign-in
        WebApp.signIn("J7701", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Policy rows are found through their branch, so PrpCmain itself is deleted only after
        // every table whose delete selects through this subquery.
        String policies = "(SELECT PolicyNo FROM PrpCmain WHERE ComCode = '32017700')";
        // The PrpMaxNo and PrpMaxUse rows removed are those whose group ends in 320177, the same
        // six digits the policy numbers carry.
        sql("DELETE FROM PrpCexchange WHERE PolicyNo IN " + policies, "DELETE FROM PrpZexchange WHERE ProvisonalNo LIKE 'ZJ7%'",
            "DELETE FROM PrpCitemKind WHERE PolicyNo IN " + policies, "DELETE FROM PrpCitemKindOrigin WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainOrigin WHERE PolicyNo IN " + policies, "DELETE FROM PrpallPolicy WHERE PolicyNo IN " + policies,
            "DELETE FROM PrpCmainConstruct WHERE PolicyNo IN " + policies, "DELETE FROM PrpZmainConstruct WHERE ProvisonalNo LIKE 'ZJ7%'",
            "DELETE FROM PrpCmain WHERE ComCode = '32017700'", "DELETE FROM PrpZitemKind WHERE ProvisonalNo LIKE 'ZJ7%'",
            "DELETE FROM PrpZmain WHERE ProvisonalNo LIKE 'ZJ7%'", "DELETE FROM PrpMaxNo WHERE GroupNo LIKE '%320177'",
            "DELETE FROM PrpMaxUse WHERE GroupNo LIKE '%320177'", "DELETE FROM PrpDuser WHERE UserCode = 'J7701'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32017700'");
    }

    /**
     * Opens a new pool on the data source named by DDCCDATASOURCE for each call and closes it in
     * finally; statements run in the order given, and the first that throws stops the rest.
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

    /**
     * Returns the first column of the first row as text, or null when nothing matches; every
     * caller here asks for a single value.
     */
    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpProvisonalInput.jsp&" + query));
    }

    /**
     * Class, branch, insured and cover period are fixed; kinds is a run of KindCode, Amount,
     * Premium, CalculateFlag and Currency groups, one group per kind.
     */
    private static String save(String provisonalNo, String flag, String riskCode, String kinds) throws Exception {
        return page("EditType=SAVE&SaveFlag=" + flag + "&ProvisonalNo=" + provisonalNo + "&ClassCode=03&RiskCode=" + riskCode
                + "&ComCode=32017700&InsuredName=Acme&StartDate=2026-04-01&EndDate=2027-03-31" + kinds);
    }

    @Test
    public void coverNotesAreSavedAndIssuedAsPolicies() throws Exception {
        // Kind 002 has CalculateFlag N, so SumAmount is 100000 from kind 001 alone, while
        // SumPremium is 300 + 120.5 = 420.5.
        String saved = save("ZJ7C01", "I", "0301", "&KindCode=001&Amount=100000&Premium=300&CalculateFlag=Y&Currency=CNY"
                + "&KindCode=002&Amount=50000&Premium=120.5&CalculateFlag=N&Currency=CNY");
        // only kinds with CalculateFlag Y add to the amount, every kind adds its premium
        assertTrue(saved, saved.contains("ProvisonalNo: ZJ7C01, RiskCode: 0301") && saved.contains("SumAmount: 100000")
                && saved.contains("SumPremium: 420.5") && saved.contains("ItemKind 2: 002"));
        String issued = page("EditType=ISSUE&ProvisonalNo=ZJ7C01");
        String policyNo = one("SELECT PolicyNo FROM PrpCmain WHERE ComCode = '32017700' AND RiskCode = '0301'");
        // The expected prefix is P, the risk code, the current year and the first six digits of
        // the branch code, so here P0301, the year, then 320177.
        assertTrue(policyNo, policyNo.startsWith("P0301" + java.time.Year.now() + "320177"));
        assertTrue(issued, issued.contains("Policy: " + policyNo + ", ProposalNo: , RiskCode: 0301, SumPremium: 420.5"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpCitemKind WHERE PolicyNo = '" + policyNo + "'"));
        // the same cover note issued again is refused: the policy keeps its cover-note number
        page("EditType=ISSUE&ProvisonalNo=ZJ7C01");
        // Both counts must stay at one, so the second issue added no policy for this cover note
        // and none under another number either.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ComCode = '32017700' AND ProvisonalNo = 'ZJ7C01'"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCmain WHERE ComCode = '32017700' AND RiskCode = '0301'"));

        save("ZJ7C02", "I", "0371", "&KindCode=001&Amount=80000&Premium=240&CalculateFlag=Y&Currency=CNY");
        // The exchange row is written straight into the table after the save, so it is in place
        // when the issue step runs.
        sql("INSERT INTO PrpZexchange (ProvisonalNo, Currency, Currency2, ExchangeRate) VALUES ('ZJ7C02', 'USD', 'CNY', 7.1)");
        issued = page("EditType=ISSUE&ProvisonalNo=ZJ7C02");
        String secondNo = one("SELECT PolicyNo FROM PrpCmain WHERE ComCode = '32017700' AND RiskCode = '0371'");
        assertTrue(secondNo, secondNo.startsWith("P0371" + java.time.Year.now() + "320177"));
        assertTrue(issued, issued.contains("Policy: " + secondNo + ", ProposalNo: , RiskCode: 0371, SumPremium: 240"));
        // the cover note's exchange rate goes into the policy
        assertEquals("1", one("SELECT COUNT(*) FROM PrpCexchange WHERE PolicyNo = '" + secondNo + "' AND Currency = 'USD' AND ExchangeRate = 7.1"));

        // a save flag other than I, U, R is refused and nothing is written
        saved = save("ZJ7C03", "X", "0301", "&KindCode=001&Amount=100&Premium=1&CalculateFlag=Y&Currency=CNY");
        assertTrue(saved, saved.contains("保存标志无效"));
        assertEquals("0", one("SELECT COUNT(*) FROM PrpZmain WHERE ProvisonalNo = 'ZJ7C03'"));
    }

    @Test
    public void theConstructionsQuantityGoesWholeIntoThePolicy() throws Exception {
        save("ZJ7C04", "I", "0302", "&KindCode=001&Amount=100&Premium=1&CalculateFlag=Y&Currency=CNY");
        // A quantity with a fractional part makes the check below tell 2.5 apart from a whole 2 or
        // 3.
        sql("INSERT INTO PrpZmainConstruct (ProvisonalNo, RiskCode, Quantity) VALUES ('ZJ7C04', '0302', 2.5)");
        page("EditType=ISSUE&ProvisonalNo=ZJ7C04");
        assertEquals(2.5, Double.parseDouble(one("SELECT Quantity FROM PrpCmainConstruct WHERE PolicyNo IN "
                + "(SELECT PolicyNo FROM PrpCmain WHERE ProvisonalNo = 'ZJ7C04')")), 0.001);
    }

    @Test
    public void coverNotePagesFollowTheOrder() throws Exception {
        sql("INSERT INTO PrpZmain (ProvisonalNo) VALUES ('ZJ7H51')", "INSERT INTO PrpZmain (ProvisonalNo) VALUES ('ZJ7H52')",
            "INSERT INTO PrpZmain (ProvisonalNo) VALUES ('ZJ7H53')");
        BLPrpZmain page = new BLPrpZmain();
        // Three rows match and two go to a page, so the second page holds one row; the test
        // expects it to be ZJ7H51, which the listing order places after the other two.
        page.query("ProvisonalNo LIKE 'ZJ7H5%'", 2, 2);
        assertEquals(1, page.getSize());
        assertEquals("ZJ7H51", page.getArr(0).getProvisonalNo());
    }
}
