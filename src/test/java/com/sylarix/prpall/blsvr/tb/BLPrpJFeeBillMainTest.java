/*
 * Checks the fee collection pages of certificates: paying plan fees from prepaid bills, changing a
 * certificate's fee to collect with a trace row, copying plan fees into the query store, listing
 * proposals still to be paid and listing bill payments by company. CLEAN holds every delete and
 * runs both before and after the class. start inserts a cashier in company 32010000, a fee detail
 * for TH20U1 and two plan fees, TH20F1 at 500 and TH20F2 at 300, each with a PrpJFTime row, then
 * signs in. The bill test's steps share the business number and bill rows, so their order matters.
 */
package com.sylarix.prpall.blsvr.tb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The fee to collect of a certificate changed and traced; the prepaid fee bill, two plan fees paid from a bill (saveAll), a bill short of its use, the bill saved again in place (updateAll). */
public class BLPrpJFeeBillMainTest {
    /**
     * The delete of company 32012000 covers the row proposalsToBePaidAreListed inserts; the
     * cashier's own company 32010000 is neither inserted nor deleted by this class.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'TH20F%'", "DELETE FROM PrpJFTime WHERE BusinessNo LIKE 'TH20F%'",
        "DELETE FROM PrpJPayInfo WHERE CertiNo LIKE 'TH20F%'", "DELETE FROM PrpJXplanFee WHERE CertiNo LIKE 'TH20F%'", "DELETE FROM PrpJFeeBill WHERE BillNo LIKE 'BH20%'",
        "DELETE FROM PrpJFeeBillSub WHERE BillNo LIKE 'BH20%'", "DELETE FROM PrpJFeeBillMain WHERE EnrollCode = 'H2001'",
        "DELETE FROM PrpJfeeDetail WHERE CertiNo = 'TH20U1'", "DELETE FROM PrpJFeeUpdateTrace WHERE CertiNo = 'TH20U1'",
        "DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'TH20Q%'", "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TH20Q%'",
        "DELETE FROM PrpDcompany WHERE ComCode = '32012000'", "DELETE FROM PrpDuser WHERE UserCode = 'H2001'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first removes rows a failed earlier run left, so the inserts below and the
        // single-row checks on EnrollCode start clean.
        sql(CLEAN);
        // The cashier's company 32010000 is what the trace check and the payment list by ComCode
        // expect to see.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H2001', 'Cashier', '32010000')",
            "INSERT INTO PrpJfeeDetail (CertiNo, CertiType, ValidStatus, PlanFee, DisplanFee, ReceivedPlanFee) VALUES ('TH20U1', 'T', '1', '500', '500', '0')");
        // The two plan fees add up to 500 + 300 = 800, the UsedFee the first bill save sends.
        for (String[] fee : new String[][] {{"TH20F1", "500"}, {"TH20F2", "300"}}) {
            sql("INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayRefReason, Currency1, PlanFee, UnderWriteFlag)"
                    + " VALUES ('T', '" + fee[0] + "', '1', 'R10', 'CNY', " + fee[1] + ", '0')",
                "INSERT INTO PrpJFTime (BusinessNo, CertiType) VALUES ('" + fee[0] + "', 'T')");
        }
        // Logging out first makes signIn open a new session as H2001, the user the saves and
        // traces are recorded under.
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H2001", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    /**
     * Every save pays the same two certificates, appended after the caller's bill fields and any
     * BusinessNo.
     */
    private static String save(String query) throws Exception {
        String fees = "&CertiType=T&CertiNo=TH20F1&SerialNo=1&PayRefReason=R10&CertiType=T&CertiNo=TH20F2&SerialNo=1&PayRefReason=R10";
        return WebApp.body(WebApp.get("/common/tb/UIPrpJFeeBillSave.jsp?" + query + fees));
    }

    @Test
    public void planFeesArePaidFromTheirBills() throws Exception {
        // Bill BH201 of 1000 used for 800 leaves 1000 - 800 = 200, the last figure in the bill
        // line.
        String page = save("BillNo=BH201&BillFee=1000&UsedFee=800");
        assertTrue(page, page.contains("(certificates: 2, 800; bills: 1, 1000)") && page.contains("bill: BH201 | 1000 | 800 | 200"));
        // The business number is made by the save and read back through EnrollCode, which has one
        // row because CLEAN removed earlier ones.
        String businessNo = one("SELECT BusinessNo FROM PrpJFeeBillMain WHERE EnrollCode = 'H2001'");
        assertTrue(page, businessNo != null && page.contains("saved: " + businessNo));
        // Two valid pay records summing 800, and MIN of the plan fees' UnderWriteFlag being 5
        // shows both moved from the 0 inserted in start.
        assertEquals("2|800|5", one("SELECT COUNT(*) || '|' || SUM(p.PayRefFee) || '|' || MIN(f.UnderWriteFlag) FROM PrpJPayInfo p, PrpJplanFee f"
            + " WHERE p.BusinessNo = '" + businessNo + "' AND f.CertiNo = p.CertiNo AND p.ValidStatus = '1'"));
        // Both PrpJFTime rows must now carry a PrePayRefTime.
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJFTime WHERE BusinessNo LIKE 'TH20F%' AND PrePayRefTime IS NOT NULL"));

        // the bill has 200 left: a use of 300 is refused, nothing saved
        page = save("BillNo=BH201&BillFee=1000&UsedFee=300");
        assertTrue(page, page.contains("error: ") && page.contains("BH201余额不够!"));
        // Still one business for H2001, so the refused save added none.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJFeeBillMain WHERE EnrollCode = 'H2001'"));

        // saved again in its place with another bill: the first bill is given back
        page = save("BusinessNo=" + businessNo + "&BillNo=BH202&BillFee=900&UsedFee=800");
        // Sending the existing BusinessNo saves in place under the same number; BH202 of 900 used
        // for 800 leaves 100.
        assertTrue(page, page.contains("saved: " + businessNo) && page.contains("bill: BH202 | 900 | 800 | 100"));
        // One concatenated query checks both that BH201 has no PrpJFeeBill row left and that the
        // business's sub row now names BH202.
        assertEquals("0|BH202", one("SELECT (SELECT COUNT(*) FROM PrpJFeeBill WHERE BillNo = 'BH201') || '|' || BillNo"
            + " FROM PrpJFeeBillSub WHERE BusinessNo = '" + businessNo + "'"));

        // a new business paid from two bills already partly used: each keeps its own use and balance
        sql("INSERT INTO PrpJFeeBill (BillNo, BillFee, UsedFee, AvailableFee) VALUES ('BH203', 1000, 600, 400)");
        // Worked balances: BH202 already had 800 used, plus 50 gives 850 and 900 - 850 = 50 left;
        // BH203 had 600 used, plus 300 gives 900 and 100 left, both shown with two decimals.
        page = save("BillNo=BH202&BillFee=900&UsedFee=50&BillNo=BH203&BillFee=1000&UsedFee=300");
        assertTrue(page, page.contains("bill: BH202 | 900 | 850.00 | 50.00") && page.contains("bill: BH203 | 1000 | 900.00 | 100.00"));
    }

    /** The fee to collect of a certificate changed (BLPrpJFeeUpdateTrace), each change kept with its user. */
    @Test
    public void feeChangesAreWrittenAndTraced() throws Exception {
        // Plan fee 500 discounted to 450, 100 already received, so this change collects 450 - 100
        // = 350.
        String page = WebApp.body(WebApp.get("/common/tb/UIPrpJFeeUpdate.jsp?CertiNo=TH20U1&CertiType=T&PlanFee=500&DisplanFee=450"
            + "&ReceivedPlanFee=100&ThisplanFee=350&PayWay=1"));
        assertTrue(page, page.contains("last change: TH20U1 | 20"));
        // PrpJfeeDetail takes the new discounted and received amounts sent to the page.
        assertEquals("450|100", one("SELECT DisplanFee || '|' || ReceivedPlanFee FROM PrpJfeeDetail WHERE CertiNo = 'TH20U1'"));
        // One trace row holds the signed-in user's code and company and the 350 collected.
        assertEquals("1|H2001|32010000|350", one("SELECT COUNT(*) || '|' || MAX(UpdateUserCode) || '|' || MAX(UpdateUserComCode) || '|' || MAX(ThisplanFee)"
            + " FROM PrpJFeeUpdateTrace WHERE CertiNo = 'TH20U1'"));
    }

    /** The plan fees of a business copied into the fee query store (BLPrpJXplanFee.transData), each with the pay record it makes. */
    @Test
    public void planFeesAreCopiedIntoTheQueryStore() throws Exception {
        // Only TH20F2 is copied; its one plan fee of 300 also yields one pay record.
        String page = WebApp.body(WebApp.get("/common/jf/UIPrpJXplanFee.jsp?CertiType=T&CertiNo=TH20F2"));
        assertTrue(page, page.contains("plan fees: 1") && page.contains("plan: TH20F2 | 1 | R10 | 300")
            && page.contains("pay record: TH20F2 | 1 | 1 | 300"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJXplanFee WHERE CertiNo = 'TH20F2'"));
        // copied again, the store keeps one copy
        WebApp.body(WebApp.get("/common/jf/UIPrpJXplanFee.jsp?CertiType=T&CertiNo=TH20F2"));
        // A second copy of the same certificate still leaves one row in the store.
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJXplanFee WHERE CertiNo = 'TH20F2'"));
    }

    /** The proposals of a risk and company still to be paid before issue (BLPrpJFee.query); one paid is not listed. */
    @Test
    public void proposalsToBePaidAreListed() throws Exception {
        // This company is inserted so the list can show its name; CLEAN deletes it.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32012000', 'H20 branch')");
        // Both proposals have a plan fee of 500; TH20Q1 keeps a Margin of 500 while TH20Q2's is 0,
        // and only TH20Q1 is expected in the list.
        for (String[] fee : new String[][] {{"TH20Q1", "500"}, {"TH20Q2", "0"}}) {
            sql("INSERT INTO PrpTmain (ProposalNo, RiskCode, ComCode, OperatorCode, OthFlag) VALUES ('" + fee[0] + "', '0301', '32012000', 'H2001', '000000')",
                "INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayRefReason, RiskCode, ComCode, AppliName, Currency1, PlanFee, Margin,"
                    + " RealPayRefFee, UnderWriteFlag, JFeeFlag) VALUES ('T', '" + fee[0] + "', '1', '1', '0301', '32012000', 'Acme', 'CNY', 500, "
                    + fee[1] + ", 0, '5', '1')");
        }
        String page = WebApp.body(WebApp.get("/common/tb/UIPrpJFeeQuery.jsp?EditType=T&RiskCode=0301&ComCode=32012000"));
        // The listed row shows proposal, type, plan fee, margin, applicant, the operator's user
        // name and the company name.
        assertTrue(page, page.contains("to be paid: 1") && page.contains("fee: TH20Q1 | T | 500.0 | 500 | Acme | Cashier | H20 branch"));
    }

    /** The bill payments entered by the users of a company (BLPrpJFeeCheck.query), one row a bill used. */
    @Test
    public void billPaymentsAreListed() throws Exception {
        // One bill row for business H8B1, with its 800 fully used.
        sql("INSERT INTO PrpJFeeBillSub (BusinessNo, BillNo, BillFee, UsedFee) VALUES ('H8B1', 'BH208', 800, 800)");
        for (String[] fee : new String[][] {{"TH20F1", "500"}, {"TH20F2", "300"}}) {
            // Pay records by H2001 for the two certificates, 500 and 300, both valid.
            sql("INSERT INTO PrpJPayInfo (BusinessNo, CertiNo, CertiType, SerialNo, PayRefReason, PayRefCode, PayRefFee, ValidStatus)"
                + " VALUES ('H8B1', '" + fee[0] + "', 'T', '1', 'R10', 'H2001', " + fee[1] + ", '1')");
        }
        // Company 32010000 is H2001's, so its list shows both payments with the user's code and
        // name.
        String page = WebApp.body(WebApp.get("/common/tb/UIPrpJFeeCheckQuery.jsp?ComCode=32010000"));
        assertTrue(page, page.contains("payment: H8B1 | H2001 Cashier | 500.0 |") && page.contains("payment: H8B1 | H2001 Cashier | 300.0 |"));
        // A company none of whose users entered payments lists none.
        assertTrue(page, WebApp.body(WebApp.get("/common/tb/UIPrpJFeeCheckQuery.jsp?ComCode=32019999")).contains("payments: 0"));
    }

    /**
     * Runs each statement as an update on one connection and closes it in the finally, even when a
     * statement throws.
     */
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
     * Gives the first column of the first row as text, or null when no row matches.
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
}
