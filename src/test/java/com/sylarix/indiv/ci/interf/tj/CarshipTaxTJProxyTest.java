package com.sylarix.indiv.ci.interf.tj;

import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 39: the Tianjin vehicle and vessel tax reports B09 and B10 sent through CarshipTaxTJProxy on their page. */
public class CarshipTaxTJProxyTest {
    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("HF105", "32018105");
        Db.sql("INSERT INTO CICarshipTaxTransaction (PolicyNo, TransactionNo, OldTransactionNo, OldPacketNo, Flag, TransactionTime) VALUES"
                + " ('PHFT01', 'HFT1', 'HFOT1', 'B03', '2', DATE '2031-03-10'), ('PHFT02', 'HFT2', 'HFOT2', 'B04', '2', DATE '2031-03-10')",
            "INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, TaxComCode, ReliefFlag, TaxActual, PreviousPay, LateFee, SumPayTax, LicenseNo,"
                + " LicenseType, CarKindJG) VALUES ('PHFT01', 1, '12010000', '0', 300, 60, 5.5, 365.5, '津A12345', '02', 'K33'),"
                + " ('PHFT02', 1, '12010000', '0', 480, 0, 0, 480, '津B54321', '01', 'H11')",
            "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, CarOwner, ExhaustScale, SeatCount, EnrollDate, EngineNo) VALUES"
                + " ('PHFT01', 1, 'Zhang', 1.6, 5, DATE '2020-05-01', 'ENG001'), ('PHFT02', 1, 'Freight Co', 0, 2, DATE '2019-01-01', '')");
    }

    @AfterClass
    public static void clean() throws Exception {
        Db.sql("DELETE FROM CICarshipTaxTransaction WHERE PolicyNo LIKE 'PHFT%'", "DELETE FROM PrpCcarshipTax WHERE PolicyNo LIKE 'PHFT%'",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PHFT%'", "DELETE FROM PrpDuser WHERE UserCode = 'HF105'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32018105'");
    }

    private static String report(String reportNo) throws Exception {
        return WebApp.body(WebApp.get("/ciplatform/UICarshipTaxTJ.jsp?ReportNo=" + reportNo + "&StartDate=2031-03-10&EndDate=2031-03-11"));
    }

    @Test
    public void recordsAreReportedThenSummed() throws Exception {
        // the car with no engine number is refused, the other taken
        String page = report("B09");
        assertTrue(page, page.contains("Refused: 1") && page.contains("Refused HFOT2: 津B54321,\nBWBH B04, CWZD FDJH"));
        // the summary counts both records: the platform took one
        page = report("B10");
        assertTrue(page, page.contains("not as received: 1 / 365.5"));

        Db.sql("UPDATE PrpCitemCar SET EngineNo = 'ENG002' WHERE PolicyNo = 'PHFT02'");
        assertTrue(report("B09").contains("Refused: 0"));
        assertTrue(report("B10").contains("ReportNo: B10, Refused: 0"));

        // a record whose tax parts do not add up to its total makes the Block's sum wrong: the whole report is refused
        Db.sql("UPDATE PrpCcarshipTax SET SumPayTax = 999 WHERE PolicyNo = 'PHFT02'");
        page = report("B09");
        assertTrue(page, page.contains("平台返回错误信息：Block 2 / 1364.50 but records 2 / 845.5"));
    }
}
