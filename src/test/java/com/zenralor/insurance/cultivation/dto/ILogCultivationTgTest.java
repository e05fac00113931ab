/*
 * Inserts a branch, an underwriter and two cultivation proposals of class 31 and risk 3101, each
 * with one place, signs in, then requests common/tb/ILogCultivationTg.jsp and checks the rule code
 * by sum insured: 500000 gives RIRT1002 and 2500000 gives RIRT1001. A third request sends the
 * first proposal again under document type P. The company code 32019700 is also used by
 * ILogLinesTest and ILogVehicleTest, and clean here deletes it.
 */
package com.zenralor.insurance.cultivation.dto;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Auto-underwriting of a proposal by the rules server (its stand-in in this application). */
public class ILogCultivationTgTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019700', 'H9 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H9701', 'Underwriter', '32019700')",
            proposal("TH97010001", "500000.00"), place("TH97010001"),
            proposal("TH97010002", "2500000.00"), place("TH97010002"));
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("H9701", "/index.jsp");
    }

    /**
     * Here the method wraps sumAmount in quotes itself, so callers pass bare digits such as
     * 500000.00, unlike ILogAccidentTest, whose callers add the quotes.
     */
    private static String proposal(String proposalNo, String sumAmount) {
        return "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate,"
                + " SumAmount, SumPremium, CoinsFlag) VALUES ('" + proposalNo + "', '31', '3101', '32019700',"
                + " '2026-01-01', '2026-12-31', '2025-12-20', '" + sumAmount + "', '1200.00', '0')";
    }

    private static String place(String proposalNo) {
        return "INSERT INTO PrpTaddress (ProposalNo, RiskCode, AddressNo, AddressCode, AddressName) VALUES ('"
                + proposalNo + "', '3101', 1, '320100', 'Pond 7')";
    }

    @AfterClass
    public static void clean() throws Exception {
        // Removes the proposals and places by exact number, then the user and company.
        sql("DELETE FROM PrpTmain WHERE ProposalNo IN ('TH97010001', 'TH97010002')",
            "DELETE FROM PrpTaddress WHERE ProposalNo IN ('TH97010001', 'TH97010002')",
            "DELETE FROM PrpDuser WHERE UserCode = 'H9701'", "DELETE FROM PrpDcompany WHERE ComCode = '32019700'");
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

    private static String check(String certiType, String proposalNo) throws Exception {
        // certiType goes straight into the request, so the test can send a type other than T or E;
        // Eccflag=0 is sent on every request.
        return WebApp.body(WebApp.get("/common/tb/ILogCultivationTg.jsp?CertiType=" + certiType + "&ProposalNo=" + proposalNo
                + "&ClassCode=31&RiskCode=3101&ComCode=32019700&UserCode=H9701&Eccflag=0"));
    }

    @Test
    public void proposalsPassOrGoToAnUnderwriterByTheirSumInsured() throws Exception {
        String passed = check("T", "TH97010001");
        // The sums must show with one decimal, 500000.0 and 2500000.0, not the two decimals they
        // are stored with.
        assertTrue(passed, passed.contains("businessNo: TH97010001") && passed.contains("ruleCode: RIRT1002")
                && passed.contains("500000.0"));
        String manual = check("T", "TH97010002");
        assertTrue(manual, manual.contains("businessNo: TH97010002") && manual.contains("ruleCode: RIRT1001")
                && manual.contains("2500000.0"));
        // a document type that is neither proposal (T) nor endorsement (E): nothing is read, and the
        // empty proposal sent has no sum insured, so the rules send it back
        String unknown = check("P", "TH97010001");
        assertTrue(unknown, unknown.contains("ruleCode: RIRT1003"));
    }
}
