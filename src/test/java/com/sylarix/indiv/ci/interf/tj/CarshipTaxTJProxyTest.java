package com.sylarix.indiv.ci.interf.tj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Tianjin vehicle and vessel tax reports B09 and B10 sent through CarshipTaxTJProxy on their page. */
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
                + " ('PHFT01', 1, 'Zhang', 1.6, 5, DATE '2020-05-01', 'ENG001'), ('PHFT02', 1, 'Freight Co', 0, 2, DATE '2019-01-01', ' ')",
            // the platform's car-ship tax register of two confirmed policies of the declaration DEC39, and a third policy's not yet paid
            "INSERT INTO CarShipTaxPlatform (ConfirmSequenceNo, PolicyNo, DeclareNo, Owner, CarMark, VehicleType, TaxStartDate, TaxEndDate,"
                + " CurrentTax, LateFee) VALUES ('CQ39A', 'PHFC01', 'DEC39', 'Zhang', '浙A00001', 'K33', '2026-01-01', '2026-12-31', 300, 5.5),"
                + " ('CQ39B', 'PHFC02', 'DEC39', 'Li', '浙B00002', 'H11', '2026-01-01', '2026-12-31', 480, 0),"
                + " ('CQ39C', 'PHFC03', 'DEC39', 'Wang', '浙C00003', 'K33', '2026-01-01', '2026-12-31', 200, 0)",
            "INSERT INTO CIInsureValid (ValidNo, PolicyNo) VALUES ('CQ39A', 'PHFC01'), ('CQ39B', 'PHFC02')",
            "INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, TaxRelifFlag, SumPayTax) VALUES ('PHFC01', 1, '', 305.5), ('PHFC02', 1, '', 480)",
            "INSERT INTO CIAssemblePayNo (DeclareNo, Flag) VALUES ('DEC39', '0')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Also clears the pay book and items that the PAYBOOK step writes for DEC39.
        Db.sql("DELETE FROM CICarshipTaxTransaction WHERE PolicyNo LIKE 'PHFT%'", "DELETE FROM PrpCcarshipTax WHERE PolicyNo LIKE 'PHFT%'",
            "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'PHFT%'", "DELETE FROM CarShipTaxPlatform WHERE DeclareNo = 'DEC39'",
            "DELETE FROM CIInsureValid WHERE PolicyNo LIKE 'PHFC%'", "DELETE FROM PrpCcarshipTax WHERE PolicyNo LIKE 'PHFC%'",
            "DELETE FROM CIAssemblePayNo WHERE DeclareNo = 'DEC39'", "DELETE FROM CICarShipPayBook WHERE DeclareNo = 'DEC39'",
            "DELETE FROM CICarShipRatePayingItem WHERE DeclareNo = 'DEC39'", "DELETE FROM PrpDuser WHERE UserCode = 'HF105'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32018105'");
    }

    private static String report(String reportNo) throws Exception {
        // The date range must take in the TransactionTime of both transactions.
        return WebApp.body(WebApp.get("/ciplatform/UICarshipTaxTJ.jsp?ReportNo=" + reportNo + "&StartDate=2031-03-10&EndDate=2031-03-11"));
    }

    @Test
    public void recordsAreReportedThenSummed() throws Exception {
        // the car with a blank engine number (Oracle keeps ' ', where '' is NULL, sent as "null") is refused, the other taken
        String page = report("B09");
        // HFOT2 is PHFT02's transaction, refused on its blank engine number, with B04 its old
        // packet.
        assertTrue(page, page.contains("Refused: 1") && page.contains("Refused HFOT2: 津B54321,\nBWBH B04, CWZD FDJH"));
        // the summary counts both records: the platform took one
        page = report("B10");
        // 365.5 is PHFT01's total: 300 tax + 60 previous pay + 5.5 late fee.
        assertTrue(page, page.contains("not as received: 1 / 365.5"));

        Db.sql("UPDATE PrpCitemCar SET EngineNo = 'ENG002' WHERE PolicyNo = 'PHFT02'");
        assertTrue(report("B09").contains("Refused: 0"));
        assertTrue(report("B10").contains("ReportNo: B10, Refused: 0"));

        // a record whose tax parts do not add up to its total makes the Block's sum wrong: the whole report is refused
        Db.sql("UPDATE PrpCcarshipTax SET SumPayTax = 999 WHERE PolicyNo = 'PHFT02'");
        page = report("B09");
        // Block sum 1364.50 = 365.5 + 999; the record parts give 365.5 + 480 = 845.5.
        assertTrue(page, page.contains("平台返回错误信息：Block 2 / 1364.50 but records 2 / 845.5"));
    }

    private static String tax(String query) throws Exception {
        // ComCode is the signed-in user's company.
        return WebApp.body(WebApp.get("/ciplatform/UICarShipTax.jsp?ComCode=32018105&" + query));
    }

    @Test
    public void payNumbersAreUpdatedDownloadedAndQueried() throws Exception {
        // 83: a paid policy's pay number; 84: an exempt one's, for its tax year (its certificate without the first letter)
        assertTrue(tax("Step=UPDATE&PolicyNo=PHFC01&PayNo=WS1001&Department=TaxA&UpdateType=1").contains("Updated: PHFC01"));
        // YearNo must be the year of the policy's TaxStartDate on the platform.
        assertTrue(tax("Step=EMERGENCY&PolicyNo=PHFC02&PayNo=MWS1002&Department=TaxB&UpdateType=2&YearNo=2026").contains("Updated: PHFC02"));
        // The paid policy keeps WS1001 with flag 2W; the exempt one gets 3M, and MWS1002 is kept
        // as WS1002.
        assertEquals("2W WS1001 TaxA 3M WS1002 TaxB|", Db.rows("SELECT a.TaxRelifFlag || ' ' || a.PaidFreeCertificate || ' ' || a.TaxComName || ' '"
                + " || b.TaxRelifFlag || ' ' || b.PaidFreeCertificate || ' ' || b.TaxComName FROM PrpCcarshipTax a, PrpCcarshipTax b"
                + " WHERE a.PolicyNo = 'PHFC01' AND b.PolicyNo = 'PHFC02'"));
        // refused: another tax year, a pay number another policy holds, a policy the platform has not confirmed
        String page = tax("Step=EMERGENCY&PolicyNo=PHFC02&PayNo=MWS1002&Department=TaxB&UpdateType=2&YearNo=2025");
        assertTrue(page, page.contains("error: 完税凭证号应急更新失败:纳税年度 2025 与 2026-01-01 不符"));
        page = tax("Step=UPDATE&PolicyNo=PHFC02&PayNo=WS1001&Department=TaxB&UpdateType=1");
        // WS1001 became CQ39A's pay number at the first update, so this refusal depends on running
        // after it.
        assertTrue(page, page.contains("error: 完税凭证号更新失败:完税凭证号 WS1001 已属投保确认码 CQ39A"));
        // PHFC09 has no CIInsureValid row, so it has no confirmation.
        assertTrue(tax("Step=UPDATE&PolicyNo=PHFC09&PayNo=WS1009&Department=TaxB&UpdateType=1").contains("error: 无该保单投保确认码信息"));

        // 85: the paid policy takes its pay number back from the platform, the exempt one is left as it is
        Db.sql("UPDATE PrpCcarshipTax SET TaxRelifFlag = '', PaidFreeCertificate = '' WHERE PolicyNo LIKE 'PHFC%'");
        page = tax("Step=DOWNLOAD&PolicyNo=PHFC01");
        assertTrue(page, page.contains("Downloaded: PHFC01, PayId 01, PayNo WS1001, Department TaxA"));
        assertTrue(tax("Step=DOWNLOAD&PolicyNo=PHFC02").contains("PayId 02, PayNo MWS1002"));
        // After " /" nothing follows: the exempt policy's flag stays empty.
        assertEquals("2W WS1001 /|", Db.rows("SELECT a.TaxRelifFlag || ' ' || a.PaidFreeCertificate || ' /' || b.TaxRelifFlag FROM PrpCcarshipTax a,"
                + " PrpCcarshipTax b WHERE a.PolicyNo = 'PHFC01' AND b.PolicyNo = 'PHFC02'"));

        // 80: the record of a pay number
        page = tax("Step=SINGLE&PayNo=WS1001");
        // 300.00 and 5.50 are CQ39A's CurrentTax and LateFee on the platform.
        assertTrue(page, page.contains("PayNo WS1001: policy PHFC01, confirmation CQ39A, Zhang 浙A00001 K33, tax 300.00 + 5.50 from 2026-01-01 to 2026-12-31"));
        assertTrue(tax("Step=SINGLE&PayNo=WS9999").contains("error: 无此完税凭证号: WS9999"));
    }

    /** A download refused for want of a confirmation closes the connection it opened. */
    @Test
    public void aRefusedDownloadLeavesNoConnectionOpen() throws Exception {
        // THREADS_CONNECTED is MySQL's server-wide count of open connections.
        String open = "SELECT VARIABLE_VALUE FROM information_schema.GLOBAL_STATUS WHERE VARIABLE_NAME = 'THREADS_CONNECTED'";
        int before = Integer.parseInt(Db.rows(open).replace("|", ""));
        for (int i = 0; i < 5; i++) {
            assertTrue(tax("Step=DOWNLOAD&PolicyNo=PHFC09").contains("error: 无该保单投保确认码信息"));
        }
        // Other clients can move the count, so the test only demands fewer than the 5 that one
        // leak per request would add.
        assertTrue(Integer.parseInt(Db.rows(open).replace("|", "")) < before + 5);
    }

    @Test
    public void aDeclarationIsPagedAndItsPayBookSaved() throws Exception {
        // Only CQ39A and CQ39B get a pay number, here CQ39AP and CQ39BP, so Wang's CQ39C stays out
        // of the pages and the book.
        Db.sql("UPDATE CarShipTaxPlatform SET PayNo = ConfirmSequenceNo || 'P', Department = 'TaxA' WHERE ConfirmSequenceNo IN ('CQ39A', 'CQ39B')");
        // 81: the declaration's records with a pay number, a page at a time
        String page = tax("Step=BOOKQUERY&DeclareNo=DEC39&PageLength=2&PageNumber=1");
        // Two records with page length 2 make one page.
        assertTrue(page, page.contains("Page 1 of 1 (2 of 2): PayNo ") && page.contains(", Zhang 浙A00001, tax 300.00") && page.contains(", Li 浙B00002, tax 480.00"));
        page = tax("Step=BOOKQUERY&DeclareNo=DEC39&PageLength=1&PageNumber=2");
        assertTrue(page, page.contains("Page 2 of 2 (1 of 2): PayNo ") && !page.contains("Wang"));
        // 82: its pay book, the tax and late fees by vehicle type, saved with its items and the declaration marked
        page = tax("Step=PAYBOOK&DeclareNo=DEC39");
        // K33 is 300.00 tax, 305.50 with the 5.50 late fee; total 305.50 + 480.00 = 785.50.
        assertTrue(page, page.contains("Pay book JKDEC39 of DEC39, TaxA: total 785.50") && page.contains("Item K33: 1, 300.00 / 305.50")
                && page.contains("Item H11: 1, 480.00 / 480.00"));
        // Total, two items (K33 and H11), and the declaration's Flag changed from 0 to 1.
        assertEquals("785.50 2 1|", Db.rows("SELECT TotalTax || ' ' || (SELECT COUNT(*) FROM CICarShipRatePayingItem WHERE DeclareNo = 'DEC39' AND"
                + " PaymentCode = 'JKDEC39') || ' ' || (SELECT Flag FROM CIAssemblePayNo WHERE DeclareNo = 'DEC39') FROM CICarShipPayBook WHERE DeclareNo = 'DEC39'"));
        assertTrue(tax("Step=PAYBOOK&DeclareNo=DEC00").contains("error: 无此申报单或其无完税凭证: DEC00"));
    }
}
