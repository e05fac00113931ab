/*
 * Exercises a vehicle premium query to the Shanghai platform and its confirmation through the
 * demand page. The seed data holds three register vehicles (one with two accidents and a paid
 * claim, one with neither, one scrapped), a driver and a rate. The query's page supplies the
 * DemandNo that the confirmation request reuses, so the two steps must run in that order.
 */
package com.sylarix.indiv.sh.blsvr;

import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A vehicle's premium asked of the Shanghai platform (BLDemand) and the demand confirmed (BLValid) on their page. */
public class BLDemandTest {
    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("HF106", "31018106");
        // Register dates are stored as compact strings (yyyyMM, yyyyMMdd, yyMMdd), and the page
        // shows them formatted, for example 202001 as 2020-01-01 and 850312 as 1985-03-12.
        Db.sql("INSERT INTO CarbVehicle (LicenseNo, EngineNo, FrameNo, Color, Owner, EnrollDate, ProductDate, SeatCount, TonCount, ValidDate,"
                + " Factory, BrandName, CarMarker1, CarMarker2, Scrapped) VALUES ('沪HF1111', 'ENGHF1', 'FRMHF1', '00', 'Li Lei', '202001', '20191215',"
                + " 5, 1.5, '20270101', 'SAIC', 'Roewe', '', '', '0'), ('沪HF2222', 'ENGHF2', 'FRMHF2', '01', 'Han Mei', '201806', '20180301',"
                + " 5, 0, '20261231', 'FAW', 'Jetta', '', '', '0'), ('沪HF3333', 'ENGHF3', 'FRMHF3', '00', 'Old', '200001', '19991201', 5, 0, '',"
                + " '', '', '', '', '1')",
            "INSERT INTO CarbLoss (LicenseNo, LossTime, LossAddress, LossAction, Coeff) VALUES ('沪HF1111', '202503011030', 'Nanjing Road', '01', 0.10),"
                + " ('沪HF1111', '202508150900', 'Yan An Road', '02', 0.20)",
            "INSERT INTO CarbPay (LicenseNo, CompensateNo, PayCompany, PolicyNo, EndCaseTime, LossFee, LossTime) VALUES"
                + " ('沪HF1111', 'CHF01', 'Other insurer', 'PHF9', '202504011200', 3500, '202503011030')",
            "INSERT INTO CarbDriver (LicenseNo, SerialNo, DriverName, Sex, BirthDate, Nationality, AcceptLicenseDate, ReceiveLicenseDate,"
                + " ValidDate, DrivingCarType) VALUES ('沪HF1111', 1, 'Li Lei', '1', '850312', 'CHN', '20050101', '20110101', '2031010100', 'C')",
            "INSERT INTO CarbRate (CarKind, UseNature, Rate) VALUES ('01', '0', 0.012)");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The child rows are found through CarbDemand, so every delete that uses this subquery
        // must run before CarbDemand's own rows are deleted.
        String demands = "(SELECT DemandNo FROM CarbDemand WHERE LicenseNo LIKE '沪HF%')";
        Db.sql("DELETE FROM PrpExtraBDemandLoss WHERE DemandNo IN " + demands, "DELETE FROM PrpExtraBDemandPay WHERE DemandNo IN " + demands,
            "DELETE FROM PrpExtraBValidDriver WHERE ValidNo IN (SELECT ValidNo FROM CarbDemand WHERE LicenseNo LIKE '沪HF%')",
            "DELETE FROM PrpExtraBValid WHERE DemandNo IN " + demands, "DELETE FROM PrpExtraBDemand WHERE LicenseNo LIKE '沪HF%'",
            "DELETE FROM CarbDemand WHERE LicenseNo LIKE '沪HF%'", "DELETE FROM CarbVehicle WHERE LicenseNo LIKE '沪HF%'",
            "DELETE FROM CarbLoss WHERE LicenseNo LIKE '沪HF%'", "DELETE FROM CarbPay WHERE LicenseNo LIKE '沪HF%'",
            "DELETE FROM CarbDriver WHERE LicenseNo LIKE '沪HF%'", "DELETE FROM CarbRate WHERE CarKind = '01' AND UseNature = '0'",
            "DELETE FROM PrpDuser WHERE UserCode = 'HF106'", "DELETE FROM PrpDcompany WHERE ComCode = '31018106'");
    }

    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get("/sh/UIExtraBDemand.jsp?ComCode=31018106&" + query));
    }

    private static String demand(String licenseNo, String engineNo, String useNature, String amount) throws Exception {
        // The plate holds Chinese characters and is URL-encoded as UTF-8. The engine number is
        // appended as it is, so an empty one is sent as EngineNo= with no value. The period always
        // runs from 2026-05-01 to 2027-04-30.
        return page("EditType=DEMAND&LicenseNo=" + URLEncoder.encode(licenseNo, "UTF-8") + "&LicenseType=02&CarKindCode=A0&SeatCount=5"
                + "&TonCount=0&ExhaustScale=1.6&UseNatureCode=" + useNature + "&EngineNo=" + engineNo + "&Amount=" + amount
                + "&StartDate=2026-05-01&EndDate=2027-04-30");
    }

    @Test
    public void aVehicleIsRatedThenConfirmed() throws Exception {
        // base 200000 * 0.012; accidents 0.10 + 0.20 and one claim paid: 1.30 * 1.10
        String page = demand("沪HF1111", "ENGHF1", "86", "200000");
        // Worked example: 200000 × 0.012 = 2400. The loss coefficient is 1 + 0.10 + 0.20 = 1.3,
        // one paid claim gives 1.1, and 1.3 × 1.1 = 1.43. The premium is 2400 × 1.43 = 3432, and
        // 3432 − 2400 = 1032 is the loss premium.
        assertTrue(page, page.contains("LicenseNo: 沪HF1111, EngineNo: ENGHF1, FrameNo: FRMHF1,\nBasePremium: 2400.0, LossCoeff: 1.3,"
                + " PayCoeff: 1.1, AdjustRate: 1.43,\nPremium: 3432.0, LossPremium: 1032.0"));
        assertTrue(page, page.contains("Loss 2: 2025-08-15 09:00:00, Yan An Road, 02, 0.2") && page.contains("Pay 1: Other insurer, CHF01, 3500.0"));
        // The demand number is cut between "Demand: " (8 characters) and ", LicenseNo", so this
        // depends on that exact page text.
        String demandNo = page.substring(page.indexOf("Demand: ") + 8, page.indexOf(", LicenseNo"));

        page = page("EditType=VALID&DemandNo=" + demandNo);
        // The confirmation number is the demand number with its first character replaced by C.
        assertTrue(page, page.contains("Valid: C" + demandNo.substring(1) + ", DemandNo: " + demandNo + ", Owner: Li Lei, Color: 00,"
                + " EnrollDate: 2020-01-01,\nSeatCount: 5, TonCount: 1.5, BrandName: Roewe"));
        assertTrue(page, page.contains("Driver 1: Li Lei, 1, 1985-03-12, C, 2031-01-01"));

        // no accidents, no claims: the base premium
        page = demand("沪HF2222", "", "86", "100000");
        // With no loss or pay rows, both coefficients stay 1.0, so the premium is 100000 × 0.012 =
        // 1200.
        assertTrue(page, page.contains("BasePremium: 1200.0, LossCoeff: 1.0, PayCoeff: 1.0, AdjustRate: 1.0,\nPremium: 1200.0"));

        // a use the platform has no code for is refused before asking; a scrapped vehicle and an unknown demand by the platform
        assertTrue(demand("沪HF2222", "", "99", "100000").contains("没有配置车辆使用性质:99"));
        assertTrue(demand("沪HF3333", "", "86", "100000").contains("车辆已报废(同业平台)"));
        assertTrue(page("EditType=VALID&DemandNo=Q000000000000000").contains("查询码不存在(同业平台)"));
    }
}
