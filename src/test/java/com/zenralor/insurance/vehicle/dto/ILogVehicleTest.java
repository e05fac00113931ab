/*
 * Builds three kinds of car business and checks how common/tb/ILogVehicle.jsp rates each:
 * proposals by sum insured (CertiType=T), endorsements by the sums as endorsed (E) and a
 * compensation by its payment per unit lost (C). start inserts the branch, underwriter, three
 * proposals with one car each and a claim chain on policy PH7V320001 in one sql call, then in a
 * loop two car policies with their endorsed copies and endorsement heads. The endorsement test
 * relies on the PrpCP rows differing from the PrpC rows for the second policy only. start inserts
 * without clearing first, and clean removes every row by number.
 */
package com.zenralor.insurance.vehicle.dto;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Auto-underwriting of a car proposal or endorsement, sent as XML to the rules server (its stand-in in this application). */
public class ILogVehicleTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The statements run in this order: company and user, each proposal followed by its car,
        // the class 32 policy of 100000 insured over StatQuantity 100 units, its registration,
        // then two claims on that registration, each followed by one compensation, for 5 and 2
        // units lost.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019700', 'H7 car branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H7V01', 'Underwriter', '32019700')",
            proposal("TH7V010001", "'150000.00'"), car("TH7V010001", "苏A7V001"),
            proposal("TH7V010002", "'2500000.00'"), car("TH7V010002", "苏A7V002"),
            proposal("TH7V010003", "'0.00'"), car("TH7V010003", "苏A7V003"),
            "INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, SumAmount, StatQuantity)"
                + " VALUES ('PH7V320001', '32', '3201', '32019700', '2026-01-01', '2026-12-31', 100000, '100')",
            "INSERT INTO PrpLregist (RegistNo, PolicyNo, RiskCode, ReportDate) VALUES ('RH7V320001', 'PH7V320001', '3201', '2026-05-02')",
            claim("CH7V320001"), compensate("6H7V320001", "CH7V320001", 5),
            claim("CH7V320002"), compensate("6H7V320002", "CH7V320002", 2));
        // two car policies of 150000 insured on kind A (PrpC*), each endorsed (PrpCP*, as endorsed): the first keeps 150000, the second raises it to 2500000
        for (String no : new String[] {"1", "2"}) {
            for (String table : new String[] {"PrpC", "PrpCP"}) {
                // Only the PrpCP copy of policy 2 gets 2500000, while the PrpC rows and both
                // copies of policy 1 get 150000, so a page showing 2500000 for EH7V050002 can only
                // have taken it from the PrpCP tables.
                String amount = "PrpCP".equals(table) && "2".equals(no) ? "2500000" : "150000";
                // The main, car and item kind rows go into the table pair chosen by table, with
                // the one amount as both SumAmount and the kind A Amount.
                sql("INSERT INTO " + table + "main (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SignDate,"
                        + " SumAmount, SumPremium, SumDiscount, Currency) VALUES ('PH7V05000" + no + "', 'TH7V05000" + no + "', '05', '0507', '32019700',"
                        + " '2026-01-01', '2026-12-31', '2025-12-20', '2025-12-20', " + amount + ", 2100, 0, 'CNY')",
                    "INSERT INTO " + table + "itemCar (PolicyNo, RiskCode, ItemNo, LicenseNo, EngineNo, FrameNo, CarKindCode, UseNatureCode, EnrollDate)"
                        + " VALUES ('PH7V05000" + no + "', '0507', 1, '苏A7V05" + no + "', 'EH7V05', 'FH7V05', 'A0', '85', '2024-03-10')",
                    "INSERT INTO " + table + "itemKind (PolicyNo, RiskCode, ItemKindNo, ItemNo, KindCode, KindName, Currency, Amount, Premium, Flag)"
                        + " VALUES ('PH7V05000" + no + "', '0507', 1, 1, 'A', 'Car damage', 'CNY', " + amount + ", 2100, ' 0000')");
            }
            // One endorsement head of EndorType 01 per policy; no PrpPmain or PrpPitemKind rows
            // are made for these endorsements.
            sql("INSERT INTO PrpPhead (EndorseNo, PolicyNo, ClassCode, RiskCode, ComCode, EndorType, EndorDate, ValidDate)"
                + " VALUES ('EH7V05000" + no + "', 'PH7V05000" + no + "', '05', '0507', '32019700', '01', '2026-06-01', '2026-06-02')");
        }
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("H7V01", "/index.jsp");
    }

    private static String proposal(String proposalNo, String sumAmount) {
        // sumAmount is spliced as written, so callers put the quotes around the number themselves.
        return "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, StartDate, EndDate, OperateDate, SignDate,"
                + " SumAmount, SumPremium, SumDiscount, CoinsFlag) VALUES ('" + proposalNo + "', '05', '0507', '32019700',"
                + " '2026-01-01', '2026-12-31', '2025-12-20', '2025-12-20', " + sumAmount + ", '2100.00', '0', '0')";
    }

    private static String car(String proposalNo, String licenseNo) {
        // The engine and frame numbers are the proposal number prefixed with E and F, so they
        // differ per proposal; every car has the same kind, use and age and a purchase price of
        // 150000.
        return "INSERT INTO PrpTitemCar (ProposalNo, RiskCode, ItemNo, LicenseNo, EngineNo, FrameNo, CarKindCode,"
                + " UseNatureCode, ClauseType, EnrollDate, UseYears, SeatCount, TonCount, PurchasePrice) VALUES ('"
                + proposalNo + "', '0507', 1, '" + licenseNo + "', 'E" + proposalNo + "', 'F" + proposalNo + "', 'A0',"
                + " '85', 'F42', '2024-03-10', 2, 5, 0, 150000)";
    }

    private static String claim(String claimNo) {
        // Both claims hang on registration RH7V320001 and policy PH7V320001, so the two surveys
        // differ only in their units lost.
        return "INSERT INTO PrpLclaim (ClaimNo, RegistNo, PolicyNo, RiskCode, ClassCode, DamageStartDate) VALUES ('"
                + claimNo + "', 'RH7V320001', 'PH7V320001', '3201', '32', '2026-05-01')";
    }

    /** A compensation of 5000 paid for the number of insured units lost. */
    private static String compensate(String compensateNo, String claimNo, int lossesNumber) {
        // The claim number fills both CaseNo and ClaimNo; Times is 1 and SumPaid equals
        // SumThisPaid at 5000.
        return "INSERT INTO PrpLcompensate (CompensateNo, CaseNo, ClaimNo, PolicyNo, RiskCode, ClassCode, Times, SumPaid,"
                + " SumThisPaid, LossesNumber) VALUES ('" + compensateNo + "', '" + claimNo + "', '" + claimNo
                + "', 'PH7V320001', '3201', '32', 1, 5000, 5000, " + lossesNumber + ")";
    }

    @AfterClass
    public static void clean() throws Exception {
        // Car rows go before their proposals; one PrpCmain statement removes the claim policy and
        // both car policies by number, and the endorsed tables and heads go by pattern.
        sql("DELETE FROM PrpTitemCar WHERE ProposalNo IN ('TH7V010001', 'TH7V010002', 'TH7V010003')",
            "DELETE FROM PrpTmain WHERE ProposalNo IN ('TH7V010001', 'TH7V010002', 'TH7V010003')",
            "DELETE FROM PrpLcompensate WHERE CompensateNo IN ('6H7V320001', '6H7V320002')",
            "DELETE FROM PrpLclaim WHERE ClaimNo IN ('CH7V320001', 'CH7V320002')",
            "DELETE FROM PrpLregist WHERE RegistNo = 'RH7V320001'", "DELETE FROM PrpCmain WHERE PolicyNo IN ('PH7V320001', 'PH7V050001', 'PH7V050002')",
            "DELETE FROM PrpCPmain WHERE PolicyNo LIKE 'PH7V05000%'", "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PH7V05000%'",
            "DELETE FROM PrpCPitemCar WHERE PolicyNo LIKE 'PH7V05000%'", "DELETE FROM PrpCitemKind WHERE PolicyNo LIKE 'PH7V05000%'",
            "DELETE FROM PrpCPitemKind WHERE PolicyNo LIKE 'PH7V05000%'", "DELETE FROM PrpPhead WHERE EndorseNo LIKE 'EH7V05000%'",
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

    private static String endorsement(String endorseNo) throws Exception {
        // The endorsement number alone identifies the business; unlike the endorsement request in
        // ILogLinesTest, no PolicyNo or EditType is sent.
        return WebApp.body(WebApp.get("/common/tb/ILogVehicle.jsp?CertiType=E&EndorseNo=" + endorseNo + "&ClassCode=05&RiskCode=0507"
                + "&ComCode=32019700&UserCode=H7V01"));
    }

    @Test
    public void aCarEndorsementIsJudgedByTheSumsInsuredAsEndorsed() throws Exception {
        String page = endorsement("EH7V050001");
        // EH7V050001 belongs to policy 1, whose PrpCP rows keep 150000.
        assertTrue(page, page.contains("businessNo: EH7V050001") && page.contains("ruleCode: RIRT1002") && page.contains("150000.0"));
        // raised from 150000 to 2500000: over the limit
        page = endorsement("EH7V050002");
        assertTrue(page, page.contains("businessNo: EH7V050002") && page.contains("ruleCode: RIRT1001") && page.contains("2500000.0"));
    }

    private static String survey(String compensateNo) throws Exception {
        // The compensation number travels in the ProposalNo parameter under CertiType=C, with the
        // claim policy's class 32 and risk 3201 rather than the car codes.
        return WebApp.body(WebApp.get("/common/tb/ILogVehicle.jsp?CertiType=C&ProposalNo=" + compensateNo
                + "&ClassCode=32&RiskCode=3201&ComCode=32019700&UserCode=H7V01"));
    }

    @Test
    public void aSurveyWhosePaymentPerUnitLostDiffersFromTheSumInsuredPerUnitGoesToAnUnderwriter() throws Exception {
        // 5000 for 5 units lost is the 1000 insured per unit (100000 for 100 units)
        String even = survey("6H7V320001");
        assertTrue(even, even.contains("ruleCode: RIRT1002"));
        // 5000 for 2 units lost is 2500 a unit
        String uneven = survey("6H7V320002");
        assertTrue(uneven, uneven.contains("ruleCode: RIRT1001") && uneven.contains("单位赔付金额与单位保额不符"));
    }
}
