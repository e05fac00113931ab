/*
 * Rates a fleet of cars in one request and fetches the per-car results by the precontract number
 * returned. It then confirms selected demands and fetches the confirmations, checking both the
 * page text and the stored rows. Each request after the first needs the PrecontractNo cut from an
 * earlier page. One test checks that a paid claim keeps its end-case time; the other covers rating
 * and confirming, including a car the register does not hold.
 */
package com.sylarix.indiv.sh.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A fleet's cars rated and confirmed together on the Shanghai platform (BLMotorcadeThird) on their page. */
public class BLMotorcadeThirdTest {
    /**
     * Every request goes to the fleet page under company 31018108.
     */
    private static final String PAGE = "/sh/UIMotorcadeThird.jsp?ComCode=31018108&";
    /**
     * Query fragment for one car. It ends with LicenseNo= so the caller appends the plate and then
     * &EngineNo=, and repeating the fragment adds another car to the same request.
     */
    private static final String CAR = "&LicenseType=02&CarKindCode=A0&SeatCount=5&TonCount=0&ExhaustScale=1.6&UseNatureCode=86&Amount=100000&LicenseNo=";

    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("HF108", "31018108");
        // Seeds three register cars: 8881 has a driver, 8882 has one accident of 0.25, and 8883
        // has one paid claim. The rate of 0.01 gives a base premium of 100000 × 0.01 = 1000.
        Db.sql("INSERT INTO CarbVehicle (LicenseNo, EngineNo, FrameNo, Color, Owner, EnrollDate, ProductDate, SeatCount, TonCount, ValidDate,"
                + " Scrapped) VALUES ('沪HF8881', 'ENGHF81', 'FRMHF81', '00', 'Zhao', '202001', '20191215', 5, 0, '20301231', '0'),"
                + " ('沪HF8882', 'ENGHF82', 'FRMHF82', '00', 'Qian', '202101', '20201215', 5, 0, '20301231', '0'),"
                + " ('沪HF8883', 'ENGHF83', 'FRMHF83', '00', 'Sun', '202101', '20201215', 5, 0, '20301231', '0')",
            "INSERT INTO CarbPay (LicenseNo, CompensateNo, PayCompany, PolicyNo, EndCaseTime, LossFee, LossTime) VALUES"
                + " ('沪HF8883', 'CHF83', 'Other insurer', 'PHF83', '202504011200', 800, '202503011030')",
            "INSERT INTO CarbLoss (LicenseNo, LossTime, LossAddress, LossAction, Coeff) VALUES ('沪HF8882', '202503011030', 'Huaihai Road', '01', 0.25)",
            "INSERT INTO CarbDriver (LicenseNo, SerialNo, DriverName, Sex, BirthDate, Nationality, AcceptLicenseDate, ReceiveLicenseDate,"
                + " ValidDate, DrivingCarType) VALUES ('沪HF8881', 1, 'Zhao', '1', '800101', 'CHN', '20000101', '20100101', '2030010100', 'C')",
            "INSERT INTO CarbRate (CarKind, UseNature, Rate) VALUES ('01', '0', 0.01)");
    }

    @AfterClass
    public static void clean() throws Exception {
        String demands = "(SELECT DemandNo FROM CarbDemand WHERE LicenseNo LIKE '沪HF88%')";
        // CarbFleet is matched with '%HF88%' rather than '沪HF88%', so the delete also catches
        // HF8899, which is sent without the leading character.
        Db.sql("DELETE FROM PrpExtraBDemandLoss WHERE DemandNo IN " + demands, "DELETE FROM PrpExtraBDemandPay WHERE DemandNo IN " + demands,
            "DELETE FROM CarbPay WHERE LicenseNo LIKE '沪HF88%'", "DELETE FROM PrpExtraBValidDriver WHERE ValidNo IN"
                + " (SELECT ValidNo FROM CarbDemand WHERE LicenseNo LIKE '沪HF88%')", "DELETE FROM PrpExtraBValid WHERE DemandNo IN " + demands,
            "DELETE FROM PrpExtraBDemand WHERE OperatorCode = 'HF108'", "DELETE FROM CarbFleetValid WHERE DemandNo IN " + demands,
            "DELETE FROM CarbFleet WHERE LicenseNo LIKE '%HF88%'", "DELETE FROM CarbDemand WHERE LicenseNo LIKE '沪HF88%'",
            "DELETE FROM CarbVehicle WHERE LicenseNo LIKE '沪HF88%'", "DELETE FROM CarbLoss WHERE LicenseNo LIKE '沪HF88%'",
            "DELETE FROM CarbDriver WHERE LicenseNo LIKE '沪HF88%'", "DELETE FROM CarbRate WHERE CarKind = '01' AND UseNature = '0'",
            "DELETE FROM PrpDuser WHERE UserCode = 'HF108'", "DELETE FROM PrpDcompany WHERE ComCode = '31018108'");
    }

    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get(PAGE + query));
    }

    /** A claim paid on a fleet's car is stored with its end-case time. */
    @Test
    public void aFleetCarsPaidClaimKeepsItsEndCaseTime() throws Exception {
        String page = page("EditType=DEMAND&StartDate=2040-01-01&EndDate=2040-12-31" + CAR + URLEncoder.encode("沪HF8883", "UTF-8") + "&EngineNo=ENGHF83");
        // PrecontractNo is read between "PrecontractNo: " (15 characters) and the first </p> on
        // the page.
        page = page("EditType=FETCH&PrecontractNo=" + page.substring(page.indexOf("PrecontractNo: ") + 15, page.indexOf("</p>")));
        assertTrue(page, page.contains("Pays 1"));
        // Only pay rows with a non-null EndCaseTime are counted, so a pay stored without that time
        // gives 0|.
        assertEquals("1|", Db.rows("SELECT COUNT(*) FROM PrpExtraBDemandPay WHERE EndCaseTime IS NOT NULL AND DemandNo IN"
                + " (SELECT DemandNo FROM CarbDemand WHERE LicenseNo = '沪HF8883')"));
    }

    @Test
    public void aFleetIsRatedAndConfirmed() throws Exception {
        // Three cars go in one request: 8881 with its engine number, 8882 with an empty one, and
        // HF8899, a plate with no register row, sent unencoded.
        String page = page("EditType=DEMAND&StartDate=2040-01-01&EndDate=2040-12-31" + CAR + URLEncoder.encode("沪HF8881", "UTF-8")
                + "&EngineNo=ENGHF81" + CAR + URLEncoder.encode("沪HF8882", "UTF-8") + "&EngineNo=" + CAR + "HF8899&EngineNo=");
        String precontractNo = page.substring(page.indexOf("PrecontractNo: ") + 15, page.indexOf("</p>"));

        // each car rated; the one the register does not hold is marked with the platform's reason
        page = page("EditType=FETCH&PrecontractNo=" + precontractNo);
        // 8881 has no loss or pay rows, so its premium is 1000 × 1.0.
        assertTrue(page, page.contains("Car 沪HF8881: DemandNo Q") && page.contains("Premium 1000.0, AdjustRate 1.0,"));
        // 8882's single accident of 0.25 gives 1000 × 1.25 = 1250.
        assertTrue(page, page.contains("Premium 1250.0, AdjustRate 1.25,\nLosses 1, Pays 0"));
        // The unmatched car comes back with an empty DemandNo, a zero premium and rate, and the
        // platform's reason in Remarks.
        assertTrue(page, page.contains("Car HF8899: DemandNo , Premium 0.0, AdjustRate 0.0,\nLosses 0, Pays 0, Remarks 车辆无法进行匹配(同业平台)"));
        // A demand number is taken as the 17 characters starting at its Q. HF8899 shows "DemandNo
        // ," with no Q, so the first match belongs to 8881 and the last to 8882.
        String first = page.substring(page.indexOf("DemandNo Q") + 9, page.indexOf("DemandNo Q") + 26);
        String second = page.substring(page.lastIndexOf("DemandNo Q") + 9, page.lastIndexOf("DemandNo Q") + 26);

        // Only the two rated demands are confirmed. This page's result is not read, because
        // FETCHVALID reads the confirmations back.
        page("EditType=VALID&PrecontractNo=" + precontractNo + "&DemandNo=" + first + "&DemandNo=" + second);
        page = page("EditType=FETCHVALID&PrecontractNo=" + precontractNo);
        // A confirmation number is its demand number with the leading Q replaced by C. Only 8881
        // has a driver row, so 8882 shows Drivers 0.
        assertTrue(page, page.contains("Valid " + first + ": ValidNo C" + first.substring(1) + ", Owner Zhao, Drivers 1, Remarks "));
        assertTrue(page, page.contains("Valid " + second + ": ValidNo C" + second.substring(1) + ", Owner Qian, Drivers 0"));
        assertEquals("2|", Db.rows("SELECT COUNT(*) FROM PrpExtraBValid WHERE DemandNo IN ('" + first + "', '" + second + "')"));

        // the results of a fleet are read once: the exchange file is gone
        assertTrue(page("EditType=FETCHVALID&PrecontractNo=" + precontractNo).contains("查询请求结果的数据文件不存在"));
    }
}
