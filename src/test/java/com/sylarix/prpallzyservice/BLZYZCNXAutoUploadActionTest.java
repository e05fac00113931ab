/*
 * Checks the timed upload to the agricultural platform. A run is skipped while a marker row says
 * another run is active. Otherwise a run sends each product once and sends the underwritten
 * policies in one batch, logging the platform's answer per policy. It then sends the farmer lists,
 * marks every sent row in ZCNXPrpallDemand and records the run in UploadDateInfo. Setup builds two
 * risks, each with a product, a policy with its original copy, insured parties, items and farmer
 * list. It also adds a policy already marked sent. A second and third run then show nothing is
 * sent twice.
 */
package com.sylarix.prpallzyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The timed upload to the agricultural platform, run through /prpallzy/UIZYZCNXAutoUpload.jsp. */
public class BLZYZCNXAutoUploadActionTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // The company also carries a NewComCode.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, NewComCode) VALUES ('32149100', 'Upload branch', 'N32149100')");
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, PasswordSetDate, PasswordExpireDate)"
                + " VALUES ('T1849U', 'Uploader', '32149100', SYSDATE, SYSDATE)");
        // the products of the two risks the upload sends (setting RISKCODE), each with a kind of a policy
        for (String[] product : new String[][] {{"3150", "J49PRD3150"}, {"3201", "J49PRD3201"}}) {
            sql("INSERT INTO PrpProduct (RiskCode, ProductCode, ClausesName, RecordNumber, ProductType, InsuredObjectCode,"
                    + " SaleDistrict, ProductStartDate, ProductEndDate, IndefinitelyFlag) VALUES ('" + product[0] + "', '"
                    + product[1] + "', 'Clause " + product[0] + "', 'R" + product[0] + "', '1', 'O" + product[0]
                    + "', '320000', DATE '2026-01-01', DATE '2030-12-31', '1')");
            // A kind row on the policy, with rate 5.
            sql("INSERT INTO PrpCitemKind (PolicyNo, RiskCode, ItemKindNo, KindCode, ItemCode, Rate) VALUES ('P49"
                    + product[0] + "00000001', '" + product[0] + "', 1, '001', '0001', 5)");
            // an underwritten policy of the risk (flag 1 and 3 are both sent), its original copy, parties and item
            String policyNo = "P49" + product[0] + "00000001";
            // The 3150 policy gets UnderWriteFlag 1 and the 3201 policy gets 3, so both flag
            // values take part in one run.
            sql("INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, UnderWriteEndDate, UnderWriteFlag) VALUES ('" + policyNo
                    + "', '" + product[0] + "', '32149100', DATE '2026-06-01', '" + (product[0].equals("3150") ? "1" : "3") + "')");
            // The original copy holds the amounts, dates, area and type fields the upload reads;
            // the sum amount is 10000 and the premium is 300.
            sql("INSERT INTO PrpCmainOrigin (PolicyNo, RiskCode, ComCode, SumAmount, SumPremium, OperateDate, UnderWriteEndDate,"
                    + " StartDate, EndDate, PolicyType, BusinessArea, CoinsFlag, BusinessNature, SumInsured, BusinessType1, StatQuantity)"
                    + " VALUES ('" + policyNo + "', '" + product[0] + "', '32149100', 10000, 300, DATE '2026-05-20', DATE '2026-06-01',"
                    + " DATE '2026-06-02', DATE '2027-06-01', 'H11', '320102000000', '0', '0', '12', '01', '40')");
            // Two insured rows per policy, flags 1 and 2, each with its flag as serial number and
            // as the last digit of the ID number.
            for (String flag : new String[] {"1", "2"}) {
                sql("INSERT INTO PrpCinsured (PolicyNo, RiskCode, SerialNo, InsuredFlag, InsuredName, IdentifyType, IdentifyNumber)"
                        + " VALUES ('" + policyNo + "', '" + product[0] + "', " + flag + ", '" + flag + "', 'Farmer " + flag
                        + "', '01', '32010219700101001" + flag + "')");
            }
            // its farmer list (two farmers on the 3150 policy, one on the 3201 one)
            sql("INSERT INTO PrpCmainAgri (PolicyNo, RelationListNo) VALUES ('" + policyNo + "', 'J49L" + product[0] + "')");
            // The list code J49L + risk ties the farmer rows below to the policy.
            sql("INSERT INTO InsureMainList (InusreListCode, PolicyNo) VALUES ('J49L" + product[0] + "', '" + policyNo + "')");
            // The original kind row gives 250 of unit mu.
            sql("INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, ItemCode, Unit, UnitAmount) VALUES ('"
                    + policyNo + "', '" + product[0] + "', 1, '001', '0001', 'mu', 250)");
        }
        // Each entry reads as risk, then farmer digit: "3150 2" → list J49L3150, code F492, ID
        // ending in 2. This yields two farmers on 3150 and one on 3201.
        for (String farmer : new String[] {"3150 1", "3150 2", "3201 3"}) {
            sql("INSERT INTO PlantingPolicyListOrigin (InusreListCode, FCode, FName, FidCard, InsureArea, SumAmount, SumPremium, FPremium, TaxArea)"
                    + " VALUES ('J49L" + farmer.substring(0, 4) + "', 'F49" + farmer.charAt(5) + "', 'Farmer " + farmer.charAt(5)
                    + "', '32010219700101002" + farmer.charAt(5) + "', 10, 5000, 150, 30, 10)");
        }
        // a policy the platform has already taken is not sent again
        sql("INSERT INTO PrpCmain (PolicyNo, RiskCode, ComCode, UnderWriteEndDate, UnderWriteFlag)"
                + " VALUES ('P49315000000002', '3150', '32149100', DATE '2026-06-01', '1')");
        // Both upload flags are already 1 under the old batch J49OLD.
        sql("INSERT INTO ZCNXPrpallDemand (PolicyNo, PolicyUploadFlag, FarmerUploadFlag, BatchNo) VALUES ('P49315000000002', '1', '1', 'J49OLD')");
        WebApp.get("/Logout").getResponseCode(); // a session of an earlier test class ends
        WebApp.signIn("T1849U", "/UICentralControl?SelfPage=/UILogonInput.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Demand rows are matched both by product code and by policy number, since the run writes
        // one kind for products and another for policies.
        sql("DELETE FROM ZCNXPrpallDemand WHERE ProductCode LIKE 'J49PRD%' OR PolicyNo LIKE 'P493%'");
        sql("DELETE FROM ZCNXPolicyUpLoadLog WHERE PolicyNo LIKE 'P493%'");
        sql("DELETE FROM PrpCitemKind WHERE PolicyNo IN ('P49315000000001', 'P49320100000001')");
        sql("DELETE FROM PrpCitemKindOrigin WHERE PolicyNo LIKE 'P493%'");
        sql("DELETE FROM PlantingPolicyListOrigin WHERE InusreListCode LIKE 'J49L%'");
        sql("DELETE FROM InsureMainList WHERE InusreListCode LIKE 'J49L%'");
        sql("DELETE FROM PrpCmainAgri WHERE PolicyNo LIKE 'P493%'");
        sql("DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'P493%'");
        sql("DELETE FROM PrpCmainOrigin WHERE PolicyNo LIKE 'P493%'");
        sql("DELETE FROM PrpCmain WHERE PolicyNo LIKE 'P493%'");
        sql("DELETE FROM PrpProduct WHERE ProductCode LIKE 'J49PRD%'");
        // Removes every prpall run record, the one this test's run writes included.
        sql("DELETE FROM UploadDateInfo WHERE ThemeName = 'prpall'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'T1849U'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '32149100'");
    }

    @Test
    public void policiesAndProductsAreSentOnceAndARunningUploadIsNotStartedTwice() throws Exception {
        // another run holds the marker: nothing is sent, no run is logged
        sql("INSERT INTO AgriTimeTaskControl (ThemeName, Flag) VALUES ('prpall', '1')");
        String page = run();
        sql("DELETE FROM AgriTimeTaskControl WHERE ThemeName = 'prpall'");
        // The page's message is empty.
        assertTrue(page, page.contains("msg: </p>"));
        // A count of 0 shows the skipped run recorded nothing.
        assertEquals("0", value("SELECT COUNT(*) FROM UploadDateInfo WHERE ThemeName = 'prpall'"));

        // both products go to the platform, one batch each, and are marked sent
        page = run();
        // One "accepted 1" line appears per product, in the order shown.
        assertTrue(page, page.contains("条款备案信息：accepted 1</br>accepted 1</br>开始时间"));
        // Each product row is flagged 1, and its batch number begins with 000001.
        assertEquals("J49PRD3150 1 000001|J49PRD3201 1 000001|", demands());
        // the two underwritten policies go in one batch, are marked sent with their risk, and the
        // platform's answer to each is logged; the one sent before is left as it was
        assertEquals("P49315000000001 1 3150|P49315000000002 1 J49OLD|P49320100000001 1 3201|", policyDemands());
        // Exactly one new batch holds the sent policies, J49OLD excluded.
        assertEquals("1", value("SELECT COUNT(DISTINCT BatchNo) FROM ZCNXPrpallDemand WHERE PolicyNo LIKE 'P493%' AND BatchNo <> 'J49OLD' AND PolicyUploadFlag = '1'"));
        // Two log rows match their demand row's policy and batch, with result 1 and a confirmation
        // number made of C followed by the batch number.
        assertEquals("2", value("SELECT COUNT(*) FROM ZCNXPolicyUpLoadLog l, ZCNXPrpallDemand d WHERE l.PolicyNo = d.PolicyNo"
                + " AND l.BatchNo = d.BatchNo AND l.ResCode = '1' AND l.ConfirmNo LIKE 'C' || d.BatchNo || '%' AND l.PolicyNo LIKE 'P493%'"));
        // The run recorded itself once.
        assertEquals("1", value("SELECT COUNT(*) FROM UploadDateInfo WHERE ThemeName = 'prpall'"));
        // No marker is left behind after a finished run.
        assertEquals("0", value("SELECT COUNT(*) FROM AgriTimeTaskControl WHERE ThemeName = 'prpall'"));
        // the farmer lists go synchronously (Farmer_AsyncFlag 0, under XmlSize bytes) and are marked sent; the one sent before is left
        assertEquals("P49315000000001 1|P49315000000002 1|P49320100000001 1", value("SELECT GROUP_CONCAT(PolicyNo || ' ' || FarmerUploadFlag ORDER BY PolicyNo SEPARATOR '|')"
                + " FROM ZCNXPrpallDemand WHERE PolicyNo LIKE 'P493%' AND FarmerUploadFlag IN ('0', '1', '2')"));

        // the next run finds them sent
        page = run();
        // The products are found already sent, so the page says the clause records have been
        // uploaded.
        assertTrue(page, page.contains("条款备案信息：条款备案信息已上传！"));
    }

    /**
     * Runs the upload page and returns its body.
     */
    private static String run() throws Exception {
        return WebApp.body(WebApp.get("/prpallzy/UIZYZCNXAutoUpload.jsp"));
    }

    /** ProductCode ProductUploadFlag and the company code heading the batch number, of each demand row. */
    private static String demands() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT ProductCode, ProductUploadFlag, BatchNo FROM ZCNXPrpallDemand WHERE ProductCode LIKE 'J49PRD%' ORDER BY ProductCode");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ')
                        .append(rs.getString(3).substring(0, 6)).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /** PolicyNo PolicyUploadFlag and RiskCode (the batch number where no risk is kept) of each policy's demand row. */
    private static String policyDemands() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PolicyNo, PolicyUploadFlag, NVL(RiskCode, BatchNo) FROM ZCNXPrpallDemand WHERE PolicyNo LIKE 'P493%' AND PolicyUploadFlag IN ('0', '1', '2') ORDER BY PolicyNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Returns the first column of the first row of the query.
     */
    private static String value(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            rs.next();
            String value = rs.getString(1);
            rs.close();
            return value;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs one statement on its own pool and closes the pool in finally.
     */
    private static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
