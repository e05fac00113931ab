/*
 * Seeds a branch, a clerk and four policies with item and fee rows, each with a one-change
 * endorsement. It then cedes the first policy and marks it arranged, requests the endorsement
 * cession page, and checks both the page text and the reinsurance rows. The policies differ only
 * in ReinsFlag, '0' for PJ13E03 and '2' for the rest, and the endorsements differ only in
 * ReinsFlag, '1' for EJ13E04. Each outcome rests on that combination and on whether FcoPolicy
 * already holds a row for the policy. clean walks the three table lists and then the policy
 * tables.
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

/** The cession of an endorsement into the reinsurance tables (BLEndorToReins), read back (BLReinsEndor). */
public class BLEndorToReinsTest {
    /**
     * Policy cession tables, cleared by NoticeNo, which holds the policy number.
     */
    private static final String[] FCO = {"FcoPolicy", "FcoItem", "FcoTot", "FcoClause", "FcoSpecial", "FcoCoins", "FcoPlane", "FsoPlan"};
    /**
     * Endorsement cession tables, cleared by EndorNo.
     */
    private static final String[] FPO = {"FpoEndor", "FpoItem", "FpoTot", "FpoClause", "FpoCoins", "FpoPlane"};
    /**
     * Endorsement source tables, cleared by EndorseNo.
     */
    private static final String[] PRPP = {"PrpPhead", "PrpPmain", "PrpPitemKind", "PrpPfee", "PrpPplan"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32013300', 'J13 endorse branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1302', 'Clerk', '32013300')");
        // PJ13E01: ceded and arranged by reinsurance; PJ13E02, PJ13E04: for reinsurance, not ceded yet; PJ13E03: outside reinsurance
        for (String policyNo : new String[] {"PJ13E01", "PJ13E02", "PJ13E03", "PJ13E04"}) {
            // PJ13E03 gets ReinsFlag '0' and the other three get '2'. Each policy has one stock
            // item of 1000000 at rate 1.5 with premium 1500, matched by its fee row.
            sql(policy(policyNo, policyNo.endsWith("3") ? "0" : "2"),
                "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency, Amount, Rate, Premium, Deductible, Flag)"
                    + " VALUES ('" + policyNo + "', '0371', 1, 1, '001', 'Stock', 'Y', 'CNY', 1000000, 1.5, 1500, 0, ' ')",
                "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium) VALUES ('" + policyNo + "', '0371', 'CNY', 1000000, 1500)");
        }
        // While these arguments are evaluated, endorse inserts each endorsement's head, item, fee
        // and plan rows. It returns the PrpPmain insert, so that row goes in last.
        sql(endorse("EJ13E01", "PJ13E01", "0"), endorse("EJ13E02", "PJ13E02", "0"), endorse("EJ13E03", "PJ13E03", "0"),
            endorse("EJ13E04", "PJ13E04", "1"));
        // The cession pages are requested as clerk J1302 of branch 32013300, whose name "J13
        // endorse branch" the page shows.
        WebApp.signIn("J1302", "/index.jsp");
        // the policy is ceded, then the reinsurance system arranges it (flag position 4)
        WebApp.body(WebApp.get("/UICentralControl?SelfPage=/reins/UIReinsPolicyInput.jsp&PolicyNo=PJ13E01"));
        // The cession just above writes the FcoPolicy row that this update changes, so the two
        // must stay in this order. No other policy gets an FcoPolicy row during setup.
        sql("UPDATE FcoPolicy SET Flag = '0010100100' WHERE NoticeNo = 'PJ13E01'");
    }

    /**
     * Returns, without running it, the insert of a CNY policy from 2026-02-01 to 2027-01-31 with
     * amount 1000000 and premium 1500, held and made by the branch. reinsFlag is stored as given.
     */
    private static String policy(String policyNo, String reinsFlag) {
        return "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ContractNo, PolicyType, ComCode, MakeCom, OperatorCode,"
                + " InsuredName, StartDate, EndDate, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, CoinsFlag, ReinsFlag,"
                + " JudicalCode, JudicalScope, InputDate) VALUES ('" + policyNo + "', 'T" + policyNo + "', '03', '0371', ' ', '01', '32013300',"
                + " '32013300', 'J1302', 'Acme', DATE '2026-02-01', DATE '2027-01-31', 'CNY', 1000000, 1500, 1, 0, '0', '" + reinsFlag + "',"
                + " '1', 'CN', DATE '2026-01-20')";
    }

    /** An endorsement raising the amount by 200000 and the premium by 300: head, main, kind, fee and plan rows. */
    private static String endorse(String endorseNo, String policyNo, String reinsFlag) throws Exception {
        // The head, item, fee and plan rows go in at once, and only the PrpPmain insert is
        // returned. reinsFlag is stored on both the head and the main row. The head is of type 19,
        // dated 2026-03-01 and valid from 2026-03-05; the item carries flag B, and the plan asks
        // for 300 on 2026-03-10.
        sql("INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, EndorseTimes, MakeCom, ComCode, EndorType, EndorDate, ValidDate,"
                + " OperatorCode, InputDate, Reinsflag) VALUES ('" + endorseNo + "', '" + policyNo + "', '03', '0371', 1, '32013300', '32013300',"
                + " '19', DATE '2026-03-01', DATE '2026-03-05', 'J1302', DATE '2026-03-01', '" + reinsFlag + "')",
            "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, KindCode, ItemDetailName, CalculateFlag, Currency,"
                + " Amount, Rate, Premium, Deductible, ChgAmount, ChgPremium, Flag) VALUES ('" + endorseNo + "', '" + policyNo + "', '0371', 1, 1,"
                + " '001', 'Stock', 'Y', 'CNY', 1200000, 1.5, 1800, 0, 200000, 300, 'B')",
            "INSERT INTO PrpPfee (EndorseNo, PolicyNo, RiskCode, Currency, Amount, Premium, ChgAmount, ChgPremium) VALUES ('" + endorseNo + "', '"
                + policyNo + "', '0371', 'CNY', 1200000, 1800, 200000, 300)",
            "INSERT INTO PrpPplan (EndorseNo, PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee) VALUES ('" + endorseNo + "', '" + policyNo
                + "', 1, 1, DATE '2026-03-10', 'CNY', 300)");
        return "INSERT INTO PrpPmain (EndorseNo, PolicyNo, ClassCode, RiskCode, ContractNo, ComCode, MakeCom, OperatorCode, InsuredName,"
                + " StartDate, EndDate, Currency, SumAmount, SumPremium, ChgAmount, ChgPremium, PayTimes, EndorseTimes, JudicalCode, InputDate,"
                + " ReinsFlag) VALUES ('" + endorseNo + "', '" + policyNo + "', '03', '0371', ' ', '32013300', '32013300', 'J1302', 'Acme',"
                + " DATE '2026-02-01', DATE '2027-01-31', 'CNY', 1200000, 1800, 200000, 300, 1, 1, '1', DATE '2026-03-01', '" + reinsFlag + "')";
    }

    @AfterClass
    public static void clean() throws Exception {
        // Endorsement cession rows are cleared first. Then come the policy cession rows written by
        // setup and by the cessions in the tests, the endorsement sources, and last the policies
        // and the branch.
        for (String table : FPO) {
            sql("DELETE FROM " + table + " WHERE EndorNo LIKE 'EJ13E%'");
        }
        for (String table : FCO) {
            sql("DELETE FROM " + table + " WHERE NoticeNo LIKE 'PJ13E%'");
        }
        for (String table : PRPP) {
            sql("DELETE FROM " + table + " WHERE EndorseNo LIKE 'EJ13E%'");
        }
        sql("DELETE FROM PrpCfee WHERE PolicyNo LIKE 'PJ13E%'", "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PJ13E%'",
            "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PJ13E%'", "DELETE FROM PrpDuser WHERE UserCode = 'J1302'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32013300'");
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

    /**
     * Returns the first column of the first row, or null when the query yields no row; the tests
     * use it for counts.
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

    /**
     * Requests the endorsement cession page through the central controller and returns its body.
     * The tests treat a body without "FpoEndor:" as nothing ceded.
     */
    private static String cede(String endorseNo) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/reins/UIReinsEndorInput.jsp&EndorseNo=" + endorseNo));
    }

    @Test
    public void endorsementIsCededIntoTheReinsuranceTables() throws Exception {
        // the policy is arranged: the endorsement's own rows are written
        String page = cede("EJ13E01");
        // The totals 1200000/1800 at rate 1.5 come with the changes 200000/300. The flag expected
        // here differs from the one set on FcoPolicy in start.
        assertTrue(page, page.contains("FpoEndor: EJ13E01, PolicyNo: PJ13E01, EndorType: 19, ComName: J13 endorse branch")
                && page.contains("Amount: 1200000.0, Premium: 1800.0, Rate: 1.5") && page.contains("AmountChg: 200000.0, PremiumChg: 300.0, Flag: 0010000100"));
        // an item flagged B goes over as U; the totals keep the policy's sums and add the change in each currency
        assertTrue(page, page.contains("FpoItem 1: 001, Amount: 1200000.0, AmountChg: 200000.0, PremiumChg: 300.0, Flag: U")
                && page.contains("FpoTot: CNY 1000000.0/1500.0, AmountChg: 200000.0, PremiumChg: 300.0, ExchRate: 1.0, CNY 200000.0/300.0")
                && page.contains("FpoCoins 1: 32013300 J13 endorse branch, ShareRate: 100.0"));

        // the policy was never ceded: the endorsement cedes the policy instead
        page = cede("EJ13E02");
        assertTrue(page, page.contains("EndorseNo: EJ13E02") && !page.contains("FpoEndor:"));
        // PJ13E02 had no FcoPolicy row before this call, so a count of one means the policy itself
        // was ceded.
        assertEquals("1", one("SELECT COUNT(*) FROM FcoPolicy WHERE NoticeNo = 'PJ13E02'"));
        assertEquals("0", one("SELECT COUNT(*) FROM FpoEndor WHERE EndorNo = 'EJ13E02'"));

        // EJ13E09 is not seeded, so the page only echoes the number.
        page = cede("EJ13E09");
        assertTrue(page, page.contains("EndorseNo: EJ13E09") && !page.contains("FpoEndor:"));
    }

    @Test
    public void cedingAgainReplacesTheEndorsementRows() throws Exception {
        cede("EJ13E01");
        cede("EJ13E01");
        // Counts of one after two cessions show that the second replaced the first one's
        // endorsement, item and totals rows rather than adding to them.
        assertEquals("1", one("SELECT COUNT(*) FROM FpoEndor WHERE EndorNo = 'EJ13E01'"));
        assertEquals("1", one("SELECT COUNT(*) FROM FpoItem WHERE EndorNo = 'EJ13E01'"));
        assertEquals("1", one("SELECT COUNT(*) FROM FpoTot WHERE EndorNo = 'EJ13E01'"));
    }

    @Test
    public void endorsementOutsideReinsuranceOrAlreadyFlaggedIsNotCeded() throws Exception {
        // the policy is outside reinsurance
        String page = cede("EJ13E03");
        assertTrue(page, !page.contains("FpoEndor:"));
        // PJ13E03 carries ReinsFlag '0', so even its policy is not ceded.
        assertEquals("0", one("SELECT COUNT(*) FROM FcoPolicy WHERE NoticeNo = 'PJ13E03'"));
        // the endorsement is already flagged as ceded while its policy has no arrangement: nothing is done
        page = cede("EJ13E04");
        assertTrue(page, !page.contains("FpoEndor:"));
        // EJ13E04 carries ReinsFlag '1' and PJ13E04 has no FcoPolicy row. Unlike EJ13E02, no
        // policy cession follows.
        assertEquals("0", one("SELECT COUNT(*) FROM FcoPolicy WHERE NoticeNo = 'PJ13E04'"));
    }
}
