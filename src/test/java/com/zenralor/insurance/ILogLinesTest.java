package com.zenralor.insurance;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 7: auto-underwriting of the non-car lines (ILog<Line>.doILog) on the page common/tb/ILogLine.jsp, judged by the rules stand-in. */
public class ILogLinesTest {
    /**
     * Each name is sent as the Line parameter. The loop expects every line to pass the 300000
     * proposal.
     */
    private static final String[] LINES = {"BusinessProperty", "Plant", "Ship", "Freight", "Cultivation", "Transport", "Project",
        "Responsibility", "Ensure", "BigIllness", "ShortTime", "Subscribe", "CreditKeepAssets", "CommonPenates", "SpecialPenates", "Zh"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Cleaning first drops leftovers of a stopped run, so the fixed keys can be inserted
        // again.
        clean();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019700', 'E7 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('E7701', 'Underwriter', '32019700')");
        // A 300000 sum insured passes (RIRT1002), and 1800000 goes to an underwriter (RIRT1001).
        proposal("TE77010001", "300000");
        proposal("TE77010002", "1800000");
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("E7701", "/index.jsp");
    }

    /** A proposal with its item kind and its place, as the lines read them. */
    private static void proposal(String proposalNo, String sumAmount) throws Exception {
        // sumAmount goes in as a bare number. The item kind's Amount repeats it, and the page
        // prints it as 300000.0.
        sql("INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SumAmount, SumPremium, CoinsFlag)"
                + " VALUES ('" + proposalNo + "', '09', '0901', '32019700', '2026-01-01', '2026-12-31', '2025-12-20', " + sumAmount + ", 900, '0')",
            "INSERT INTO PrpTitemKind (ProposalNo, RiskCode, ItemKindNo, KindCode, Currency, Amount, Premium, CalculateFlag)"
                + " VALUES ('" + proposalNo + "', '0901', 1, '001', 'CNY', " + sumAmount + ", 900, 'Y')",
            "INSERT INTO PrpTaddress (ProposalNo, RiskCode, AddressNo, AddressCode, AddressName)"
                + " VALUES ('" + proposalNo + "', '0901', 1, '320100', 'Farm road 1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        for (String table : new String[] {"PrpTaddress", "PrpTitemKind", "PrpTmain"}) {
            // Child rows go before PrpTmain. 'TE7701%' covers both proposal numbers.
            sql("DELETE FROM " + table + " WHERE ProposalNo LIKE 'TE7701%'");
        }
        sql("DELETE FROM PrpDuser WHERE UserCode = 'E7701'", "DELETE FROM PrpDcompany WHERE ComCode = '32019700'");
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

    private static String check(String line, String proposalNo) throws Exception {
        return WebApp.body(WebApp.get("/common/tb/ILogLine.jsp?Line=" + line + "&CertiType=T&ProposalNo=" + proposalNo
                + "&ClassCode=09&RiskCode=0901&ComCode=32019700&UserCode=E7701"));
    }

    @Test
    public void eachLineSendsItsProposalToTheRules() throws Exception {
        for (String line : LINES) {
            String passed = check(line, "TE77010001");
            assertTrue(line + ": " + passed, passed.contains("businessNo: TE77010001") && passed.contains("ruleCode: RIRT1002")
                    && passed.contains("300000.0"));
        }
        String manual = check("Ship", "TE77010002");
        assertTrue(manual, manual.contains("businessNo: TE77010002") && manual.contains("ruleCode: RIRT1001"));
        manual = check("Zh", "TE77010002");
        assertTrue(manual, manual.contains("ruleCode: RIRT1001"));
        // A line with no rules class is answered with a message instead of a rule code.
        String unknown = check("Vehicle", "TE77010001");
        assertTrue(unknown, unknown.contains("No rules line Vehicle"));
    }
}
