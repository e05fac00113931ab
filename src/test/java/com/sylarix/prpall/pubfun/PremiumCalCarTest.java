/*
 * Checks the car premium page and the endorsement page over HTTP, matching each page's text
 * against figures worked out from rows the setup writes. Setup clears leftovers and adds a company
 * and a user. It adds usual rates of risk 0501 for kinds A, B and F, a seat-count factor for F, a
 * compulsory rate for 0507, the company's tax formulas and a tax rate. It adds a whole car policy
 * with kinds, fee, plan and kind tax rates, then signs in. premium fills in one fixed car and
 * period; each test adds kinds, calculator, city or tax mode. Tests that add their own factor rows
 * remove them in finally, and clean removes the rest.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The car premium calculators (PremiumCalCar, A, B, 07, New, CI, SZ, TC), the city variants (indiv.*.PremiumCalCarIndiv*) and
 * the vehicle and vessel tax (CarshipTaxCal) on the car premium page, and the withdrawal of a car policy, whose refund BLEndorse.generateSpecial has its risk's calculator work out.
 */
public class PremiumCalCarTest {
    /**
     * A run of zero slots appended to rate and tax codes, so that every code written here carries
     * the same number of comma-separated slots. The leading comma joins the run to the slot before
     * it. substring(2) drops one zero slot where a code spends an extra slot on a step.
     */
    private static final String ZEROS = ",0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // clean runs first so that rows an interrupted run left do not collide with these inserts.
        clean();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019400', 'E6 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('E6401', 'Clerk', '32019400')");
        // kind A: base premium 500 and 1.2% of the amount; kind B: 900; under the rate codes each rate table builds when no factor is set
        for (String group : new String[] {"1", "0", "00"}) {
            // With base 500 and rate 1.2, kind A at an amount of 150000 is expected to price at
            // 500 + 1.2% × 150000 = 2300. Kind B has no rate, so it prices at its base of 900.
            sql("INSERT INTO PrpDrateUsual (RiskCode, KindCode, RatePeriod, ValidDate, RateCode, Currency, BasePremium, Rate, ValidStatus)"
                    + " VALUES ('0501', 'A', 12, DATE '2020-01-01', '1," + group + ZEROS + "', 'CNY', 500, 1.2, '1'),"
                    + " ('0501', 'B', 12, DATE '2020-01-01', '1," + group + ZEROS + "', 'CNY', 900, 0, '1')");
        }
        // kind F of the company rated by the seat count, whose step "1~3-5~9" puts 5 seats under "5~9"
        sql("INSERT INTO PrpDrateCond (ComCode, RiskCode, FactorType, KindCode, ValidDate, FactorCode, ValidStatus)"
                + " VALUES ('32019400', '0501', '1', 'F', DATE '2020-01-01', 'E6S', '1')",
            "INSERT INTO PrpDrateFactor (RiskCode, FactorType, FactorCode, FactorTable, FactorColumn, FactorFlag, FactorValue, RateType,"
                + " RateGroupSegment, RateUsualSegment, ValidStatus, ValidDate) VALUES ('0501', '1', 'E6S', 'prptitemcar', 'SeatCount', '2',"
                + " '1~3-5~9', '0', 0, 3, '1', DATE '2020-01-01')",
            "INSERT INTO PrpDrateUsual (RiskCode, KindCode, RatePeriod, ValidDate, RateCode, Currency, BasePremium, Rate, ValidStatus)"
                + " VALUES ('0501', 'F', 12, DATE '2020-01-01', '1,00,5~9" + ZEROS.substring(2) + "', 'CNY', 100, 1, '1')");
        // The compulsory kind BZ of risk 0507 has its own table, PrpDrateUsualCI, with base 950
        // and no rate, so 950 is the whole premium.
        sql("INSERT INTO PrpDrateUsualCI (RiskCode, KindCode, RatePeriod, ValidDate, RateCode, Currency, BasePremium, Rate, ValidStatus)"
                + " VALUES ('0507', 'BZ', 12, DATE '2020-01-01', '1,1" + ZEROS + "', 'CNY', 950, 0, '1')");
        // the vehicle and vessel tax of the company: a year's tax is the tax due times the units, a short term's by the months, the late fee
        // 0.05% of the back tax a day late
        sql("INSERT INTO PrpDconfigCode (ComCode, RiskCode, FunType, RecordType, FunName, StartUsingDate, ValidStatus) VALUES"
                + " ('32019400', '0507', '01', '02', '(T*U)', DATE '2020-01-01', '1'), ('32019400', '0507', '02', '02', '(T*U*M/12)', DATE '2020-01-01', '1'),"
                + " ('32019400', '0507', '03', '02', '(B*D*0.0005)', DATE '2020-01-01', '1')",
            "INSERT INTO PrpDTaxRate (ComCode, RiskCode, TaxRateCode, TaxItemCode, TaxItemName, TaxDue, ValidDate, EndDate, ValidStatus)"
                + " VALUES ('32000000', '0507', '0" + ZEROS + ",0', 'E6', 'Car E6', 420, DATE '2020-01-01', DATE '2030-12-31', '1')");
        // a car policy of risk 0501, kinds A and B for the whole of 2026, and the VAT rates of its kinds
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, PolicyType, ComCode, MakeCom, OperatorCode, InsuredCode, InsuredName,"
                + " StartDate, StartHour, EndDate, EndHour, Currency, SumAmount, SumPremium, PayTimes, EndorseTimes, UnderWriteFlag, OthFlag, Flag,"
                + " InputDate, OperateDate) VALUES ('PE64W0001', 'TE64W0001', '05', '0501', '01', '32019400', '32019400', 'E6401', 'C1', 'Driver',"
                + " DATE '2026-01-01', 0, DATE '2026-12-31', 24, 'CNY', 350000, 3200, 1, 0, '1', '000000000000000000000000', ' ',"
                + " DATE '2025-12-20', DATE '2025-12-20')",
            "INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredType, InsuredCode, InsuredName, InsuredFlag, Flag)"
                + " VALUES ('PE64W0001', '0501', 1, '1', 'C1', 'Driver', '1', ' ')",
            "INSERT INTO PrpCitemCar (PolicyNo, RiskCode, ItemNo, CarKindCode, UseNatureCode, SeatCount, PurchasePrice, UseYears, EnrollDate,"
                + " LicenseNo, OtherNature) VALUES ('PE64W0001', '0501', 1, 'A0', '85', 5, 150000, 2, '2024-03-01', 'A12345', '0001')",
            "INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, FamilyNo, ItemNo, KindCode, CalculateFlag, Currency, Amount, Rate, BasePremium,"
                + " BenchMarkPremium, ShortRate, Discount, AdjustRate, Premium, Flag, Value, StartDate, EndDate, StartHour, EndHour)"
                + " VALUES ('PE64W0001', '0501', 1, 1, 1, 'A', 'Y', 'CNY', 150000, 1.2, 500, 2300, 100, 1, 1, 2300, ' 0000', 0, DATE '2026-01-01',"
                + " DATE '2026-12-31', 0, 24), ('PE64W0001', '0501', 2, 1, 1, 'B', 'Y', 'CNY', 200000, 0, 0, 900, 100, 1, 1, 900, ' 0000', 0,"
                + " DATE '2026-01-01', DATE '2026-12-31', 0, 24)",
            "INSERT INTO PrpCfee (PolicyNo, RiskCode, Currency, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2,"
                + " Amount2, Premium2) VALUES ('PE64W0001', '0501', 'CNY', 350000, 3200, 'CNY', 1, 350000, 3200, 'CNY', 1, 350000, 3200)",
            "INSERT INTO PrpCplan (PolicyNo, SerialNo, PayNo, PlanDate, Currency, PlanFee, DelinquentFee)"
                + " VALUES ('PE64W0001', 1, 1, DATE '2026-01-10', 'CNY', 3200, 0)",
            "INSERT INTO Prpdriskkindtax (Uuid, ComCode, ClassCode, RiskCode, KindCode, TaxFlag, TaxRate, TaxRateType, ValidStatus, ValidDate)"
                + " VALUES (640001, '32019400', '05', '0501', 'A', '1', 0.06, '1', '1', DATE '2016-05-01'),"
                + " (640002, '32019400', '05', '0501', 'B', '1', 0.06, '1', '1', DATE '2016-05-01')");
        // Reading the response code sends the logout before the sign-in, so a session from an
        // earlier class does not carry over.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("E6401", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Rate and tax rows are matched by their fixed validity date, factor code, tax item or id,
        // so rows of other risks and dates stay.
        sql("DELETE FROM PrpDrateUsual WHERE RiskCode = '0501' AND ValidDate = DATE '2020-01-01'",
            "DELETE FROM PrpDconfigCode WHERE ComCode = '32019400'", "DELETE FROM PrpDrateCond WHERE FactorCode = 'E6S'",
            "DELETE FROM PrpDrateFactor WHERE FactorCode = 'E6S'", "DELETE FROM PrpDTaxRate WHERE TaxItemCode = 'E6'",
            "DELETE FROM PrpDrateUsualCI WHERE RiskCode = '0507' AND ValidDate = DATE '2020-01-01'", "DELETE FROM Prpdriskkindtax WHERE Uuid IN (640001, 640002)");
        // Deletes, by policy number, the policy's tables and the PrpP tables the withdrawal test
        // fills, with PrpCmain last.
        for (String table : new String[] {"PrpPhead", "PrpPmain", "PrpPtext", "PrpPinsured", "PrpPitemKind", "PrpPfee", "PrpPengage", "PrpPitemCar",
                "PrpCPmain", "PrpCPinsured", "PrpCPitemKind", "PrpCPitemCar", "PrpCPfee", "PrpPplan", "PrpCPplan", "PrpCplan", "PrpCfee",
                "PrpCitemKind", "PrpCitemCar", "PrpCinsured", "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo = 'PE64W0001'");
        }
        // The user and the company go last, after every row that names them.
        sql("DELETE FROM PrpDuser WHERE UserCode = 'E6401'", "DELETE FROM PrpDcompany WHERE ComCode = '32019400'");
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
     * Returns the first column of the first row as text, or null when no row comes back.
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

    private static String premium(String riskCode, String useNature, String query) throws Exception {
        // Defaults to the test company 32019400, which holds the rate conditions and the tax
        // formulas.
        return premium("32019400", riskCode, useNature, query);
    }

    private static String premium(String comCode, String riskCode, String useNature, String query) throws Exception {
        // Every request prices the same car: 5 seats, the given use nature, purchase price 150000,
        // two use years, registered 2024-03-01 and insured for 2026. The caller's query adds
        // kinds, calculator and any other fields.
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpPremiumCarInput.jsp&RiskCode=" + riskCode
                + "&ComCode=" + comCode + "&StartDate=2026-01-01&EndDate=2026-12-31&OperateDate=2025-12-20&CarKindCode=A0&UseNatureCode=" + useNature
                + "&SeatCount=5&PurchasePrice=150000&UseYears=2&EnrollDate=2024-03-01&OtherNature=0001" + query));
    }

    @Test
    public void eachCalculatorPricesTheKindsFromTheirRates() throws Exception {
        // No Rate or BasePremium is sent, so both kinds are priced from the rate tables alone.
        String kinds = "&KindCode=A&Amount=150000&KindCode=B&Amount=200000";
        // These five calculators are each expected to give the same figures: A at 2300 and B at
        // 900, with premium equal to benchmark.
        for (String calculator : new String[] {"A", "B", "07", "New", "TC"}) {
            String page = premium("0501", "85", kinds + "&Calculator=" + calculator);
            assertTrue(calculator + ": " + page, page.contains("ItemKind 1: A, Amount: 150000, Rate: 1.2, BasePremium: 500.0, BenchMarkPremium: 2300.0, Premium: 2300.0")
                    && page.contains("ItemKind 2: B, Amount: 200000, Rate: 0.0, BasePremium: 0.0, BenchMarkPremium: 900.0, Premium: 900.0"));
        }
        // PremiumCalCar and the SZ variant take Discount and AdjustRate as percentages off: none given, none taken off
        for (String calculator : new String[] {"Car", "SZ"}) {
            String page = premium("0501", "85", kinds + "&Calculator=" + calculator);
            assertTrue(calculator + ": " + page, page.contains("BenchMarkPremium: 2300.0, Premium: 2300.0") && page.contains("BenchMarkPremium: 900.0, Premium: 900.0"));
        }
        // the compulsory-motor premium of its own rate tables (PremiumCalCarCI)
        String page = premium("0507", "8B", "&KindCode=BZ&Amount=122000&Calculator=CI");
        assertTrue(page, page.contains("ItemKind 1: BZ, Amount: 122000, Rate: 0.0, BasePremium: 950.0, BenchMarkPremium: 950.0, Premium: 950.0"));

        // a kind without a rate
        page = premium("0501", "85", "&KindCode=G&Amount=150000&Calculator=A");
        assertTrue(page, page.contains("缺少费率") && page.contains("kindCode ='G'"));
    }

    @Test
    public void aFactorStepIsMatchedByAnyOfItsItems() throws Exception {
        // Kind F's seat factor turns 5 seats into the step 5~9, which stands in slot 3 of F's rate
        // code. Base 100 + 1% × 10000 gives the benchmark of 200.
        String page = premium("0501", "85", "&KindCode=F&Amount=10000&Calculator=TC");
        assertTrue(page, page.contains("ItemKind 1: F, Amount: 10000, Rate: 1.0, BasePremium: 100.0, BenchMarkPremium: 200.0"));
    }

    @Test
    public void aRateConditionOfTheRootCompanyServesTheCompaniesBelowIt() throws Exception {
        // The condition sits on the root company only, and it stays until clean deletes the rows
        // of factor E6S.
        sql("INSERT INTO PrpDrateCond (ComCode, RiskCode, FactorType, KindCode, ValidDate, FactorCode, ValidStatus)"
                + " VALUES ('00000000', '0501', '1', 'F', DATE '2020-01-01', 'E6S', '1')");
        // Company 32019300 has no condition of its own, yet it is expected to get the same F
        // premium as the test company.
        String page = premium("32019300", "0501", "85", "&KindCode=F&Amount=10000&Calculator=TC");
        assertTrue(page, page.contains("ItemKind 1: F, Amount: 10000, Rate: 1.0, BasePremium: 100.0, BenchMarkPremium: 200.0"));
    }

    @Test
    public void aFactorIsReadInItsNewestVersion() throws Exception {
        // factor E6V of kind E6: the seat count in slot 3 since 2020, the use nature since 2021
        sql("INSERT INTO PrpDrateCond (ComCode, RiskCode, FactorType, KindCode, ValidDate, FactorCode, ValidStatus)"
                + " VALUES ('32019400', '0501', '1', 'E6', DATE '2020-01-01', 'E6V', '1')",
            "INSERT INTO PrpDrateFactor (RiskCode, FactorType, FactorCode, FactorTable, FactorColumn, FactorFlag, RateType,"
                + " RateGroupSegment, RateUsualSegment, ValidStatus, ValidDate) VALUES ('0501', '1', 'E6V', 'prptitemcar', 'SeatCount', '1',"
                + " '0', 0, 3, '1', DATE '2020-01-01'), ('0501', '1', 'E6V', 'prptitemcar', 'UseNatureCode', '1', '0', 0, 3, '1', DATE '2021-01-01')",
            "INSERT INTO PrpDrateUsual (RiskCode, KindCode, RatePeriod, ValidDate, RateCode, Currency, BasePremium, Rate, ValidStatus)"
                + " VALUES ('0501', 'E6', 12, DATE '2020-01-01', '1,1,85" + ZEROS.substring(2) + "', 'CNY', 300, 0, '1')");
        // The 2021 version reads the use nature 85, which matches slot 3 of the rate code
        // '1,1,85…'. The 2020 version would put the seat count 5 in that slot, which the rate code
        // does not hold.
        try {
            String page = premium("0501", "85", "&KindCode=E6&Amount=10000&Calculator=Car");
            assertTrue(page, page.contains("ItemKind 1: E6, Amount: 10000, Rate: 0.0, BasePremium: 300.0"));
        } finally {
            // The factor rows are cleared even when the assertion fails, so later tests see only
            // the E6S factor of kind F. The E6 rate row stays until clean.
            sql("DELETE FROM PrpDrateCond WHERE FactorCode = 'E6V'", "DELETE FROM PrpDrateFactor WHERE FactorCode = 'E6V'");
        }
    }

    @Test
    public void cityVariantsAdjustTheKindsOfTheirCars() throws Exception {
        // Each kind sends its own rate, base and benchmark premium, which the city variants are
        // expected to scale as a whole.
        String kinds = "&KindCode=A&Amount=150000&Rate=1.2&BasePremium=500&BenchMarkPremium=2300"
                + "&KindCode=Z&Amount=150000&Rate=0.5&BasePremium=0&BenchMarkPremium=750";
        // Beijing: a car of use 91 pays 30% more on A; Z is always 20% less; Wuhan: 20% more on A for a car other than a truck
        String page = premium("0501", "91", kinds + "&City=Bj");
        // Beijing scales A by 1.3: rate 1.2 → 1.56, base 500 → 650, benchmark 2300 → 2990. It
        // scales Z by 0.8: rate 0.5 → 0.4, benchmark 750 → 600.
        assertTrue(page, page.contains("ItemKind 1: A, Amount: 150000, Rate: 1.56, BasePremium: 650.0, BenchMarkPremium: 2990.0")
                && page.contains("ItemKind 2: Z, Amount: 150000, Rate: 0.4, BasePremium: 0.0, BenchMarkPremium: 600.0"));
        page = premium("0501", "91", kinds + "&City=Wh");
        // Wuhan scales A by 1.2, giving 1.44, 600 and 2760; Z keeps its figures.
        assertTrue(page, page.contains("ItemKind 1: A, Amount: 150000, Rate: 1.44, BasePremium: 600.0, BenchMarkPremium: 2760.0")
                && page.contains("ItemKind 2: Z, Amount: 150000, Rate: 0.5, BasePremium: 0.0, BenchMarkPremium: 750.0"));
        page = premium("0501", "91", kinds + "&City=Xx");
        // A city code with no variant is expected to be named back in a message instead of being
        // priced.
        assertTrue(page, page.contains("no car premium of the city Xx"));
    }

    @Test
    public void vehicleAndVesselTaxAddsTheYearsNotPaidAndTheirLateFee() throws Exception {
        // paid up to 2024, the old policy ended 2025-06-30: 2025 is paid back, 185 days late
        String page = premium("0507", "8B", "&CalculateMode=C1&PayLastYear=2024&HisPolicyEndDate=2025-06-30");
        // The 185 days run from 2025-06-30 to the new start, 2026-01-01. By the formula B*D*0.0005
        // the late fee is 420 × 185 × 0.0005 = 38.85, so the sum is 420 + 420 + 38.85 = 878.85.
        assertTrue(page, page.contains("CarshipTax: E6 Car E6, TaxDue: 420.0, TaxActual: 420.0, PreviousPay: 420.0, LateFee: 38.85, SumPayTax: 878.85"));
        page = premium("0507", "8B", "&CalculateMode=C2&TaxUnit=1");
        // Mode C2 with one tax unit is expected to give the plain year's tax, T*U = 420 × 1, with
        // nothing owed from before.
        assertTrue(page, page.contains("TaxActual: 420.0, PreviousPay: 0.0, LateFee: 0.0, SumPayTax: 420.0"));
        // never paid since it was registered on 2024-03-01: 2025 in full, 2024 from March, 10 months
        page = premium("0507", "8B", "&CalculateMode=C6");
        // The back tax of 770 is all of 2025, 420, plus 10 months of 2024, 420 × 10 / 12 = 350.
        assertTrue(page, page.contains("TaxActual: 420.0, PreviousPay: 770.0,"));
        // a company without the tax formulas
        page = premium("32019300", "0507", "8B", "&CalculateMode=C2&TaxUnit=1");
        // Company 32019300 has no PrpDconfigCode rows, so the page is expected to report the
        // missing tax-formula configuration.
        assertTrue(page, page.contains("缺少车船税计算公式的配置"));
    }

    @Test
    public void vehicleAndVesselTaxIsOfTheSeatStepOfTheHeadOfficesCondition() throws Exception {
        // the tax factor of the head office only (00000000): the seat count, whose step "1~3-5~9" puts 5 seats under "5~9"
        sql("INSERT INTO PrpDTaxCond (ComCode, RiskCode, FactorType, ValidDate, FactorCode, ValidStatus)"
                + " VALUES ('00000000', '0507', '5', DATE '2020-01-01', 'E6T', '1')",
            "INSERT INTO PrpDrateFactor (RiskCode, FactorType, FactorCode, FactorTable, FactorColumn, FactorFlag, FactorValue, RateType,"
                + " RateGroupSegment, RateUsualSegment, ValidStatus, ValidDate) VALUES ('0507', '5', 'E6T', 'prptitemcar', 'SeatCount', '2',"
                + " '1~3-5~9', '0', 0, 1, '1', DATE '2020-01-01')",
            "INSERT INTO PrpDTaxRate (ComCode, RiskCode, TaxRateCode, TaxItemCode, TaxItemName, TaxDue, ValidDate, EndDate, ValidStatus)"
                + " VALUES ('32000000', '0507', '5~9" + ZEROS + ",0', 'E6', 'Car E6 5~9 seats', 480, DATE '2020-01-01', DATE '2030-12-31', '1')");
        // The step 5~9 stands first in the new row's tax rate code, where the other row has 0. The
        // page is expected to pick this row, with tax due 480, instead of the 420 one.
        try {
            String page = premium("0507", "8B", "&CalculateMode=C2&TaxUnit=1");
            assertTrue(page, page.contains("CarshipTax: E6 Car E6 5~9 seats, TaxDue: 480.0, TaxActual: 480.0"));
        } finally {
            // The rows are removed even on failure, since while condition E6T exists the other tax
            // test would not see its 420 rate.
            sql("DELETE FROM PrpDTaxCond WHERE FactorCode = 'E6T'", "DELETE FROM PrpDrateFactor WHERE FactorCode = 'E6T'",
                "DELETE FROM PrpDTaxRate WHERE TaxItemName = 'Car E6 5~9 seats'");
        }
    }

    @Test
    public void withdrawalRefundsTheKindsWithdrawn() throws Exception {
        // EndorType 21, with one KindFlag per kind, asks for the withdrawal of both kinds from
        // 2026-07-02. With Confirm=1 the change is then expected in PrpPmain.
        String page = WebApp.body(WebApp.get("/UICentralControl?SelfPage=/common/pg/UIEndorseCommonInput.jsp&PolicyNo=PE64W0001&EndorType=21"
                + "&EndorDate=2026-07-01&ValidDate=2026-07-02&KindFlag=B0000&KindFlag=B0000&Confirm=1"));
        // Both kinds get back the same share of their premium, 904.66 / 2300 = 354.0 / 900 ≈
        // 0.3933. The page is expected to state a total refund of 1258.67 to the insured.
        assertTrue(page, page.contains("ChgPremium: -1258.67") && page.contains("kind: A | B0000 | 2300.0 | -904.66")
                && page.contains("kind: B | B0000 | 900.0 | -354.0") && page.contains("应退还被保险人保费1258.67元整"));
        // The stored change is rounded to two places in SQL first, so extra stored digits do not
        // fail the comparison.
        assertEquals("-1258.67", one("SELECT ROUND(ChgPremium, 2) FROM PrpPmain WHERE PolicyNo = 'PE64W0001'"));
    }
}
