/*
 * Uploads the insured list of a group proposal to the data-upload servlet together with the page's
 * item-kind fields. The test then checks the refusals, the customer rows the upload adds, and the
 * journey end it stores. Setup inserts a company, a clerk and proposal TJ15A, ends any earlier
 * session and signs in as the clerk. Teardown removes the customer, the proposal rows and then the
 * user and company. Table writes go through UIUploadExcelTest.sql; the list bytes come from
 * UIUploadExcelTest.xls.
 */
package com.sylarix.prpall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The insured list of a group proposal uploaded with its item kinds (UIUploadData, itemKindUpload). */
public class UIItemKindUploadTest {
    /**
     * The identity number of the single person on the uploaded list, used to find and delete the
     * customer it creates.
     */
    private static final String ID = "320102199001010015";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        UIUploadExcelTest.sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32151500', 'J15 branch')");
        UIUploadExcelTest.sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1501', 'Clerk', '32151500')");
        UIUploadExcelTest.sql("INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, MakeCom, StartDate, EndDate, Currency, SumAmount,"
                + " SumPremium, PayTimes) VALUES ('TJ15A', '27', '2701', '32151500', '32151500', DATE '2026-06-01', DATE '2027-05-31', 'CNY', 0, 0, 1)");
        // getResponseCode forces the logout request to run, so the earlier session ends before
        // signing in.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("J1501", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        UIUploadExcelTest.sql("DELETE FROM PrpDcustomerPerson WHERE IdentifyNumber = '" + ID + "'");
        for (String table : new String[] {"PrpTinsured", "PrpTinsuredNature", "PrpTitemKind", "PrpTmain"}) {
            UIUploadExcelTest.sql("DELETE FROM " + table + " WHERE ProposalNo = 'TJ15A'");
        }
        UIUploadExcelTest.sql("DELETE FROM PrpDuser WHERE UserCode = 'J1501'");
        UIUploadExcelTest.sql("DELETE FROM PrpDcompany WHERE ComCode = '32151500'");
    }

    @Test
    public void thePeopleOfTheListAreTheCompanysCustomersOnce() throws Exception {
        // One person on the list, so a head count of 2 does not match it and a count of 1 does.
        byte[] list = UIUploadExcelTest.xls(new String[][] {{"Li Lei", ID, "男", "", ""}});
        // refused on the new proposal, whose flag is still empty: the reasons are shown
        assertTrue(upload(list, "2").contains("不符"));
        // With the matching count the upload goes through and adds one customer row under the
        // proposal's company.
        upload(list, "1");
        assertEquals("1", one("SELECT COUNT(*) FROM PrpDcustomerPerson WHERE IdentifyNumber = '" + ID + "' AND ComCode = '32151500'"));
        // the same list again, with a head count that does not match it: refused, and the customer is not added again
        String refused = upload(list, "2");
        assertTrue(refused, refused.contains("不符"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpDcustomerPerson WHERE IdentifyNumber = '" + ID + "'"));
        // a travel proposal's insured keeps the journey's end of the page
        clean();
        start();
        UIUploadExcelTest.sql("UPDATE PrpTmain SET RiskCode = '2724' WHERE ProposalNo = 'TJ15A'");
        upload(list, "1");
        // The journey end stored for the insured is the JourneyEnd field of the form.
        assertEquals("Beijing", one("SELECT MAX(JourneyEnd) FROM PrpTinsured WHERE ProposalNo = 'TJ15A'"));
    }

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            // Null when the query returns no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    private static String upload(byte[] list, String quantity) throws Exception {
        String boundary = "----j15boundary";
        StringBuilder fields = new StringBuilder();
        // Quantity and SumQuantity both take the given count. actionType and BizNo pick the
        // item-kind upload for TJ15A.
        String[][] values = {{"actionType", "itemKindUpload"}, {"BIZTYPE", "PROPOSAL"}, {"BizNo", "TJ15A"}, {"Quantity", quantity},
            {"SumQuantity", quantity}, {"JourneyEnd", "Beijing"}};
        // the item kind rows of the page (a template row, then the kind): code, occupation, currency, unit amount, rate, premium
        String[][] kind = {{"SerialNoProfit", "1"}, {"KindCodeProfit", "001"}, {"KindNameProfit", "Death"}, {"ItemCodeProfit", "0001"},
            {"ItemNameProfit", "Staff"}, {"OccupationCodeProfit", "0001"}, {"OccupationNameProfit", "Clerk"}, {"ShortRateFlagProfit", "1"},
            {"ShortRateProfit", "100"}, {"QuantityValueProfit", "1"}, {"CurrencyProfit", "CNY"}, {"CurrencyNameProfit", "RMB"},
            {"UnitProfit", "1"}, {"UnitAmountProfit", "100000"}, {"AmountProfit", "100000"}, {"RateProfit", "1"}, {"DiscountProfit", "100"},
            {"PremiumProfit", "100"}, {"RationTypeProfit", "0"}, {"CalculateFlagProfit", "Y"}, {"AgePhaseProfit", "0"}, {"FlagProfit", "0"}};
        // The kind fields are sent twice, once for the page's template row and once for the kind
        // itself.
        for (int row = 0; row < 2; row++) {
            for (String[] field : kind) {
                fields.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field[0]).append("\"\r\n\r\n")
                        .append(field[1]).append("\r\n");
            }
        }
        for (String[] field : values) {
            fields.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field[0]).append("\"\r\n\r\n")
                    .append(field[1]).append("\r\n");
        }
        // setDoOutput turns the request into a POST. The list follows the form fields as the
        // ItemKindFile part.
        HttpURLConnection c = WebApp.get("/UIUploadData");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write((fields + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"ItemKindFile\"; filename=\"people.xls\"\r\n"
                    + "Content-Type: application/vnd.ms-excel\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(list);
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return WebApp.body(c);
    }
}
