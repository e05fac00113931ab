package com.zenralor.insurance.vehicle.dto;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 7: auto-underwriting of a car proposal, sent as XML to the rules server (its stand-in in this application). */
public class ILogVehicleTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019700', 'H7 car branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H7V01', 'Underwriter', '32019700')",
            proposal("TH7V010001", "'150000.00'"), car("TH7V010001", "苏A7V001"),
            proposal("TH7V010002", "'2500000.00'"), car("TH7V010002", "苏A7V002"),
            proposal("TH7V010003", "'0.00'"), car("TH7V010003", "苏A7V003"));
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("H7V01", "/index.jsp");
    }

    private static String proposal(String proposalNo, String sumAmount) {
        return "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SignDate,"
                + " SumAmount, SumPremium, SumDiscount, CoinsFlag) VALUES ('" + proposalNo + "', '05', '0507', '32019700',"
                + " '2026-01-01', '2026-12-31', '2025-12-20', '2025-12-20', " + sumAmount + ", '2100.00', '0', '0')";
    }

    private static String car(String proposalNo, String licenseNo) {
        return "INSERT INTO PrpTitemCar (ProposalNo, RiskCode, ItemNo, LicenseNo, EngineNo, FrameNo, CarKindCode,"
                + " UseNatureCode, ClauseType, EnrollDate, UseYears, SeatCount, TonCount, PurchasePrice) VALUES ('"
                + proposalNo + "', '0507', 1, '" + licenseNo + "', 'E" + proposalNo + "', 'F" + proposalNo + "', 'A0',"
                + " '85', 'F42', '2024-03-10', 2, 5, 0, 150000)";
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpTitemCar WHERE ProposalNo IN ('TH7V010001', 'TH7V010002', 'TH7V010003')",
            "DELETE FROM PrpTmain WHERE ProposalNo IN ('TH7V010001', 'TH7V010002', 'TH7V010003')",
            "DELETE FROM PrpDuser WHERE UserCode = 'H7V01'", "DELETE FROM PrpDcompany WHERE ComCode = '32019700'");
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
        return WebApp.body(WebApp.get("/common/tb/ILogVehicle.jsp?CertiType=T&ProposalNo=" + proposalNo
                + "&ClassCode=05&RiskCode=0507&ComCode=32019700&UserCode=H7V01"));
    }

    @Test
    public void carProposalsPassGoToAnUnderwriterOrComeBackByTheirSumInsured() throws Exception {
        String passed = check("TH7V010001");
        assertTrue(passed, passed.contains("businessNo: TH7V010001") && passed.contains("ruleCode: RIRT1002")
                && passed.contains("150000.0"));
        String manual = check("TH7V010002");
        assertTrue(manual, manual.contains("businessNo: TH7V010002") && manual.contains("ruleCode: RIRT1001"));
        // a car proposal saved with a sum insured of nought: the rules send it back
        String noSum = check("TH7V010003");
        assertTrue(noSum, noSum.contains("businessNo: TH7V010003") && noSum.contains("ruleCode: RIRT1003"));
    }
}
