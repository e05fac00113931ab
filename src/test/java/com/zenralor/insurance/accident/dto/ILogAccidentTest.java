/*
 * Inserts a branch, an underwriter and three accident proposals of class 27 and risk 2701, signs
 * in, then requests common/tb/ILogAccident.jsp for each proposal and checks the business number
 * and a rule code that follows the sum insured: 300000 gives RIRT1002, 1800000 gives RIRT1001 and
 * no sum gives RIRT1003. Only PrpTmain rows are made, with no item kinds or addresses. start
 * inserts without clearing first, and clean runs only after the class.
 */
package com.zenralor.insurance.accident.dto;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Auto-underwriting of an accident proposal, sent as XML to the rules server (its stand-in in this application). */
public class ILogAccidentTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // proposal only builds the statement, so every row goes in on one connection in the order
        // listed, the company and user before the proposals.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019800', 'H9 accident branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H9801', 'Underwriter', '32019800')",
            proposal("TH98010001", "'300000.00'"),
            proposal("TH98010002", "'1800000.00'"),
            proposal("TH98010003", "NULL"));
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("H9801", "/index.jsp");
    }

    /**
     * sumAmount is spliced as written, so callers quote a number themselves or pass the bare SQL
     * word NULL, which leaves SumAmount empty for TH98010003.
     */
    private static String proposal(String proposalNo, String sumAmount) {
        return "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate,"
                + " SumAmount, SumPremium, CoinsFlag) VALUES ('" + proposalNo + "', '27', '2701', '32019800',"
                + " '2026-01-01', '2026-12-31', '2025-12-20', " + sumAmount + ", '900.00', '0')";
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpTmain WHERE ProposalNo IN ('TH98010001', 'TH98010002', 'TH98010003')",
            "DELETE FROM PrpDuser WHERE UserCode = 'H9801'", "DELETE FROM PrpDcompany WHERE ComCode = '32019800'");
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

    private static String check(String proposalNo) throws Exception {
        return WebApp.body(WebApp.get("/common/tb/ILogAccident.jsp?CertiType=T&ProposalNo=" + proposalNo
                + "&ClassCode=27&RiskCode=2701&ComCode=32019800&UserCode=H9801"));
    }

    @Test
    public void proposalsPassGoToAnUnderwriterOrComeBackByTheirSumInsured() throws Exception {
        String passed = check("TH98010001");
        // The stored '300000.00' must appear on the page with one decimal, as 300000.0.
        assertTrue(passed, passed.contains("businessNo: TH98010001") && passed.contains("ruleCode: RIRT1002")
                && passed.contains("300000.0"));
        String manual = check("TH98010002");
        assertTrue(manual, manual.contains("businessNo: TH98010002") && manual.contains("ruleCode: RIRT1001"));
        // a proposal saved without its sum insured: the rules send it back
        String noSum = check("TH98010003");
        assertTrue(noSum, noSum.contains("businessNo: TH98010003") && noSum.contains("ruleCode: RIRT1003"));
    }
}
