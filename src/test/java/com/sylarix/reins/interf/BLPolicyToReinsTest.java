/*
 * Seeds a branch, a clerk, an exchange rate and two policies, signs in, then drives the
 * reinsurance input page over HTTP. It checks both the text that page renders and the rows it
 * writes to the Fco and Fso tables. Every seeded key starts with PJ13R, J13, J1301 or the branch
 * code, so the teardown removes only the rows this class made. The tests share the seeded data and
 * the signed-in session, and each cession is made and read back through the same page.
 */
package com.sylarix.reins.interf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The cession of an issued policy into the reinsurance tables (BLPolicyToReins), read back (BLReinsPolicy). */
public class BLPolicyToReinsTest {
    /**
     * Tables the cession writes to, each keyed by NoticeNo, which holds the policy number; clean
     * empties them before it removes the source tables.
     */
    private static final String[] FCO = {"FcoPolicy", "FcoItem", "FcoTot", "FcoClause", "FcoSpecial", "FcoCoins", "FcoPlane", "FsoPlan"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // PJ13R01 gets ReinsFlag 2 together with the item, fee and plan rows to be ceded; PJ13R02
        // gets ReinsFlag 0 and nothing else, for the case that is not ceded.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32013100', 'J13 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1301', 'Clerk', '32013100')",
            "INSERT INTO PrpDexch (ExchDate, Base, BaseCurrency, ExchCurrency, ExchRate) VALUES (DATE '2026-01-01', 1, 'J13', 'CNY', 7.1)",
            policy("PJ13R01", "2"), policy("PJ13R02", "0"),
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency, Amount, Rate, Premium, Deductible, Flag)"
                + " VALUES ('PJ13R01', '0371', 1, 1, '001', 'Stock', 'Y', 'CNY', 600000, 1.5, 900, 0, ' ')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency, Amount, Rate, Premium, Deductible, Flag)"
                + " VALUES ('PJ13R01', '0371', 2, 1, '002', 'Plant', 'N', 'CNY', 400000, 1.5, 600, 0, ' ')",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium) VALUES ('PJ13R01', '0371', 'CNY', 1000000, 1500)",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium) VALUES ('PJ13R01', '0371', 'J13', 10000, 15)",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee) VALUES ('PJ13R01', 1, 1, DATE '2026-02-10', 'CNY', 1500)");
        // Signing in comes last, after the clerk row it names exists, and every cede call reuses
        // that session.
        WebApp.signIn("J1301", "/index.jsp");
    }

    /**
     * Builds a PrpCmain insert for a CNY policy of the branch that runs from 2026-02-01 to
     * 2027-01-31, with ProposalNo "T" plus the policy number and the given ReinsFlag; callers may
     * rewrite the company code in the returned text, as the failing-cession test does.
     */
    private static String policy(String policyNo, String reinsFlag) {
        return "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ContractNo, PolicyType, ComCode, MakeCom, OperatorCode,"
                + " InsuredName, StartDate, EndDate, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, CoinsFlag, ReinsFlag,"
                + " JudicalCode, JudicalScope, InputDate) VALUES ('" + policyNo + "', 'T" + policyNo + "', '03', '0371', ' ', '01', '32013100',"
                + " '32013100', 'J1301', 'Acme', DATE '2026-02-01', DATE '2027-01-31', 'CNY', 1000000, 1500, 1, 0, '0', '" + reinsFlag + "',"
                + " '1', 'CN', DATE '2026-01-20')";
    }

    @AfterClass
    public static void clean() throws Exception {
        // The Fco rows go first, matched by NoticeNo LIKE 'PJ13R%', which also catches PJ13R03,
        // added by the failing-cession test.
        for (String table : FCO) {
            sql("DELETE FROM " + table + " WHERE NoticeNo LIKE 'PJ13R%'");
        }
        sql("DELETE FROM PrpCplan WHERE PolicyNo LIKE 'PJ13R%'", "DELETE FROM PrpCfee WHERE PolicyNo LIKE 'PJ13R%'",
            "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ13R%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ13R%'",
            "DELETE FROM PrpDexch WHERE BaseCurrency = 'J13'", "DELETE FROM PrpDuser WHERE UserCode = 'J1301'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32013100'");
    }

    /**
     * Each call opens its own DbPool on the DDCCDATASOURCE source and closes it in finally; the
     * statements run in order, and the first one that throws stops the rest.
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
     * Returns the first column of the first row as a string, or null when the query yields no row.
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

    private static String cede(String policyNo) throws Exception {
        // The request goes through UICentralControl with SelfPage naming the reinsurance input
        // page; that page both cedes the policy and prints what it wrote, and its body is
        // returned.
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/reins/UIReinsPolicyInput.jsp&PolicyNo=" + policyNo));
    }

    @Test
    public void policyIsCededOnceIntoTheReinsuranceTables() throws Exception {
        String page = cede("PJ13R01");
        // The company name comes from the seeded PrpDcompany row, and the Rate of 1.5 matches the
        // rate of both item rows.
        assertTrue(page, page.contains("FcoPolicy: PJ13R01, RiskCode: 0371, ComName: J13 branch, UwYear: 2026")
                && page.contains("Rate: 1.5") && page.contains("BusinessFlag: 0, Flag: 0010000100"));
        // Item CalculateFlag Y is shown as 1 and N as 0; further down, the second fee of 10000 in
        // J13 at rate 7.1 is expected as CNY 71000.
        assertTrue(page, page.contains("FcoItem 1: 001, Amount: 600000") && page.contains("CalculateFlag: 1")
                && page.contains("FcoItem 2: 002, Amount: 400000") && page.contains("CalculateFlag: 0"));
        // a fee in another currency is turned into the policy currency at the rate of the start date
        assertTrue(page, page.contains("ExchRate: 7.1") && page.contains("CNY 71000") && page.contains("FcoCoins 1: 1, 32013100 J13 branch, ShareRate: 100")
                && page.contains("FsoPlan 1: 2026-02-10"));

        // a second cession replaces the rows of the first
        cede("PJ13R01");
        // After the second cede the counts equal the seeded source rows: one PrpCmain, two
        // PrpCitemKind and two PrpCfee; rows appended to the first cession would have given 1, 4
        // and 4 or more.
        assertEquals("1", one("SELECT COUNT(*) FROM FcoPolicy WHERE NoticeNo = 'PJ13R01'"));
        assertEquals("2", one("SELECT COUNT(*) FROM FcoItem WHERE NoticeNo = 'PJ13R01'"));
        assertEquals("2", one("SELECT COUNT(*) FROM FcoTot WHERE NoticeNo = 'PJ13R01'"));
    }

    @Test
    public void policyOutsideReinsuranceOrUnknownIsNotCeded() throws Exception {
        String page = cede("PJ13R02");
        // PJ13R02 has ReinsFlag 0, so the page still names the policy but prints no FcoPolicy line
        // and writes no row.
        assertTrue(page, page.contains("PolicyNo: PJ13R02") && !page.contains("FcoPolicy:"));
        assertEquals("0", one("SELECT COUNT(*) FROM FcoPolicy WHERE NoticeNo = 'PJ13R02'"));
        // PJ13R09 was never inserted, and the page answers the same way as for a policy left out
        // of reinsurance.
        page = cede("PJ13R09");
        assertTrue(page, page.contains("PolicyNo: PJ13R09") && !page.contains("FcoPolicy:"));
    }

    @Test
    public void aCessionThatFailsIsReported() throws Exception {
        // a policy for reinsurance of a company the company table lacks: its cession cannot be built
        sql(policy("PJ13R03", "2").replace("32013100", "32013199"));
        // PJ13R03 is the PJ13R01 insert with every 32013100 replaced, so both ComCode and MakeCom
        // point at 32013199.
        String page = cede("PJ13R03");
        assertTrue(page, page.contains("<h3>Error</h3>") && !page.contains("FcoPolicy:"));
        // The failed cession leaves no FcoPolicy row behind.
        assertEquals("0", one("SELECT COUNT(*) FROM FcoPolicy WHERE NoticeNo = 'PJ13R03'"));
    }
}
