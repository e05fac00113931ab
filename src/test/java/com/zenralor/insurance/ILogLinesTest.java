/*
 * Prepares, in one database, a branch and underwriter, three proposals and a policy with a type 21
 * endorsement, signs that underwriter in, then requests common/tb/ILogLine.jsp once per line name
 * and checks the page text for the business number, the rule code and the sum insured. start runs
 * clean before inserting, so rows an earlier run left under the TE7701 and PE7701 numbers are
 * removed before the same keys go in again, and clean runs once more after the class. Every
 * database step goes through sql, which opens and closes its own connection on each call. The
 * company code 32019700 is also inserted and deleted by ILogCultivationTgTest and ILogVehicleTest.
 */
package com.zenralor.insurance;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Auto-underwriting of the non-car lines (ILog<Line>.doILog) on the page common/tb/ILogLine.jsp, judged by the rules stand-in. */
public class ILogLinesTest {
    /**
     * The sixteen names sent as the Line parameter; each must answer the 300000 proposal with
     * RIRT1002 in eachLineSendsItsProposalToTheRules.
     */
    private static final String[] LINES = {"BusinessProperty", "Plant", "Ship", "Freight", "Cultivation", "Transport", "Project",
        "Responsibility", "Ensure", "BigIllness", "ShortTime", "Subscribe", "CreditKeepAssets", "CommonPenates", "SpecialPenates", "Zh"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019700', 'E7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('E7701', 'Underwriter', '32019700')");
        // The sums are set against each other: 300000 is expected to give RIRT1002 and 1800000
        // RIRT1001, while the third proposal repeats the first and only loses its place below.
        proposal("TE77010001", "300000");
        proposal("TE77010002", "1800000");
        proposal("TE77010003", "300000");
        // proposal always inserts an address, so this delete is what leaves TE77010003 without a
        // place for aCultivationProposalWithoutAPlaceIsStillSent.
        sql("DELETE FROM PrpTaddress WHERE ProposalNo = 'TE77010003'");
        // a policy of two item kinds (PrpC*, PrpCP*) and an endorsement of type 21 that lists only the first (PrpPitemKind)
        for (String table : new String[] {"PrpC", "PrpCP"}) {
            // The same rows go into the PrpC and PrpCP tables, and the two kinds add up to the
            // main row: 200000 + 100000 = 300000 insured and 600 + 300 = 900 premium.
            sql("INSERT INTO " + table + "main (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SignDate, SumAmount,"
                    + " SumPremium, CoinsFlag) VALUES ('PE77010004', 'TE77010004', '09', '0901', '32019700', '2026-01-01', '2026-12-31', '2025-12-20',"
                    + " '2025-12-20', 300000, 900, '0')",
                "INSERT INTO " + table + "itemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Currency, Amount, Premium, CalculateFlag) VALUES"
                    + " ('PE77010004', '0901', 1, '001', 'Kind one', 'CNY', 200000, 600, 'Y'), ('PE77010004', '0901', 2, '002', 'Kind two', 'CNY', 100000, 300, 'Y')");
        }
        // The endorsement raises the premium of kind one alone, 600 + ChgPremium 50 = 650, and its
        // main row carries 950 = 650 + 300, while PrpPitemKind has no row for kind two.
        sql("INSERT INTO PrpPmain (EndorseNo, PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SignDate, SumAmount,"
                + " SumPremium, CoinsFlag) VALUES ('EE77010004', 'PE77010004', 'TE77010004', '09', '0901', '32019700', '2026-01-01', '2026-12-31',"
                + " '2025-12-20', '2025-12-20', 300000, 950, '0')",
            "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, KindCode, KindName, Currency, Amount, Premium, ChgPremium, CalculateFlag)"
                + " VALUES ('EE77010004', 'PE77010004', '0901', 1, '001', 'Kind one', 'CNY', 200000, 650, 50, 'Y')",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, EndorType, EndorDate, ValidDate)"
                + " VALUES ('EE77010004', 'PE77010004', '09', '0901', '32019700', '21', '2026-06-01', '2026-06-02')");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("E7701", "/index.jsp");
    }

    /** A proposal with its item kind and its place, as the lines read them. */
    private static void proposal(String proposalNo, String sumAmount) throws Exception {
        // sumAmount is spliced unquoted as both SumAmount and the single item kind's Amount, so it
        // must be a bare number; the premium is 900 on every proposal.
        sql("INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SumAmount, SumPremium, CoinsFlag)"
                + " VALUES ('" + proposalNo + "', '09', '0901', '32019700', '2026-01-01', '2026-12-31', '2025-12-20', " + sumAmount + ", 900, '0')",
            "INSERT INTO PrpTitemKind (ProposalNo, RiskCode, ItemKindNo, KindCode, Currency, Amount, Premium, CalculateFlag)"
                + " VALUES ('" + proposalNo + "', '0901', 1, '001', 'CNY', " + sumAmount + ", 900, 'Y')",
            "INSERT INTO PrpTaddress (ProposalNo, RiskCode, AddressNo, AddressCode, AddressName)"
                + " VALUES ('" + proposalNo + "', '0901', 1, '320100', 'Farm road 1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Deletes by number pattern, each proposal's address and item kind before its main row.
        for (String table : new String[] {"PrpTaddress", "PrpTitemKind", "PrpTmain"}) {
            sql("DELETE FROM " + table + " WHERE ProposalNo LIKE 'TE7701%'");
        }
        // The policy-number pattern also reaches the endorsement tables, because the PrpPhead,
        // PrpPmain and PrpPitemKind rows all carry PolicyNo PE77010004.
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPitemKind", "PrpCPitemKind", "PrpCitemKind", "PrpCPmain", "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PE7701%'");
        }
        // The user and company go last, after every row that names the branch.
        sql("DELETE FROM PrpDuser WHERE UserCode = 'E7701'", "DELETE FROM PrpDcompany WHERE ComCode = '32019700'");
    }

    /**
     * Opens a connection on the data source named by the DDCCDATASOURCE setting, runs the
     * statements in the order given and closes it in finally; if one statement throws, the rest of
     * that call are not run and the exception reaches the caller.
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

    private static String check(String line, String proposalNo) throws Exception {
        // CertiType=T selects the proposal by number; the class, risk, company and user codes
        // match the rows inserted in start.
        return WebApp.body(WebApp.get("/common/tb/ILogLine.jsp?Line=" + line + "&CertiType=T&ProposalNo=" + proposalNo
                + "&ClassCode=09&RiskCode=0901&ComCode=32019700&UserCode=E7701"));
    }

    @Test
    public void eachLineSendsItsProposalToTheRules() throws Exception {
        for (String line : LINES) {
            String passed = check(line, "TE77010001");
            // The sum insured must appear written as a double, 300000.0.
            assertTrue(line + ": " + passed, passed.contains("businessNo: TE77010001") && passed.contains("ruleCode: RIRT1002")
                    && passed.contains("300000.0"));
        }
        // The 1800000 proposal is checked on only two lines, Ship and Zh.
        String manual = check("Ship", "TE77010002");
        assertTrue(manual, manual.contains("businessNo: TE77010002") && manual.contains("ruleCode: RIRT1001"));
        manual = check("Zh", "TE77010002");
        assertTrue(manual, manual.contains("ruleCode: RIRT1001"));
        // Vehicle is not in LINES, and the page must answer with the text No rules line Vehicle.
        String unknown = check("Vehicle", "TE77010001");
        assertTrue(unknown, unknown.contains("No rules line Vehicle"));
    }

    /** A proposal saved without its place: the cultivation line sends it with an empty place. */
    @Test
    public void aCultivationProposalWithoutAPlaceIsStillSent() throws Exception {
        String passed = check("Cultivation", "TE77010003");
        assertTrue(passed, passed.contains("businessNo: TE77010003") && passed.contains("ruleCode: RIRT1002"));
    }

    /** An endorsement of type 21 that lists fewer item kinds than its policy: each line still sends it. */
    @Test
    public void anEndorsementWithFewerItemKindsIsStillSent() throws Exception {
        for (String line : new String[] {"BusinessProperty", "Freight", "Cultivation", "Ensure", "BigIllness", "CreditKeepAssets", "CommonPenates",
                "SpecialPenates", "Plant", "Ship", "Transport", "Project", "Responsibility", "ShortTime", "Subscribe", "Zh"}) {
            // An endorsement request names EndorseNo, PolicyNo and EditType=21 in place of a
            // proposal number; only the rule code is checked here, not the business number or the
            // sum.
            String passed = WebApp.body(WebApp.get("/common/tb/ILogLine.jsp?Line=" + line + "&CertiType=E&EditType=21&EndorseNo=EE77010004"
                    + "&PolicyNo=PE77010004&ClassCode=09&RiskCode=0901&ComCode=32019700&UserCode=E7701"));
            assertTrue(line + ": " + passed, passed.contains("ruleCode: RIRT1002"));
        }
    }
}
