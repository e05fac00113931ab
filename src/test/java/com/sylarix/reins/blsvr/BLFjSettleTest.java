/*
 * Drives the reinsurance pages over one signed-in session. It sends settlements and books them as
 * vouchers against a center's bank account, and checks that a settlement not on file stops the
 * whole request. It adds, changes, finds and deletes cession schemes for a policy or an
 * endorsement. It lists unsent settlements with their account plans and shows trial cessions by
 * danger unit. The shared CLEAN list both prepares and clears every row keyed by the S1631, P1631,
 * 31631000 and 3163x codes. Small builders return INSERT text so fixtures are run in one batch.
 */
package com.sylarix.reins.blsvr;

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
 * The reinsurance settlement (reins/UIReinsSettle.jsp, BLFjSettle.settle) and the cession schemes of a policy
 * (reins/UIReinsCeded.jsp, the PrpCreinsCeded commands).
 */
public class BLFjSettleTest {
    /**
     * The same list runs before the inserts and after the class, so both leftovers of an aborted
     * run and this run's rows are removed; it includes the two companies that only the branch
     * lookup test adds.
     */
    private static final String[] CLEAN = {"DELETE FROM FjSettle WHERE SettleNo LIKE 'S1631%'",
        "DELETE FROM FzPlanDetail WHERE SettleNo LIKE 'S1631%'", "DELETE FROM AccMonthTrace WHERE CenterCode = '31631000'",
        "DELETE FROM AccBankAccount WHERE CenterCode = '31631000'", "DELETE FROM AccMainVoucher WHERE CenterCode = '31631000'",
        "DELETE FROM AccSubVoucher WHERE CenterCode = '31631000'", "DELETE FROM AccVoucherArticle WHERE CenterCode = '31631000'",
        "DELETE FROM PrpDcompany WHERE ComCode IN ('31631000', '31631100', '31632000', '31632100')", "DELETE FROM PrpCreinsCeded WHERE PolicyNo = 'P1631'", "DELETE FROM PrpPreinsCeded WHERE PolicyNo = 'P1631'",
        "DELETE FROM PrpCreinsTrial WHERE PolicyNo = 'P1631'", "DELETE FROM PrpPreinsTrial WHERE PolicyNo = 'P1631'", "DELETE FROM FhTreaty WHERE TreatyNo = 'T1631'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1631'", "DELETE FROM FzAcc WHERE AccNo LIKE 'A1631%'",
        "DELETE FROM FzPlanMain WHERE SettleNo LIKE 'S1631%'", "DELETE FROM PrpCreinsCeded WHERE PolicyNo = 'P16319'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // The user sits at branch 31631100, whose upper company is center 31631000 (CenterFlag 1).
        // Month 203105 is open and B1631 maps to account 100201. S16311 nets 100 credit - 30 debit
        // = 70, and S16312 has one debit of 50 for -50. The trials give danger 1 two treaties and
        // danger 2 one, and the endorsement E1631 changes danger 1 by 1000 and 12.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1631', 'Reinsurer', '31631100')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag) VALUES ('31631000', 'Center', '31631000', '1')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag) VALUES ('31631100', 'Branch', '31631000', '0')",
            "INSERT INTO AccMonthTrace (CenterCode, AccBookType, AccBookCode, YearMonth, AccMonthStat) VALUES ('31631000', '02', '01', '203105', '1')",
            "INSERT INTO AccBankAccount (CenterCode, AccountNo, AccountCode, ValidStatus) VALUES ('31631000', 'B1631', '100201', '1')",
            settle("S16311", "CNY", "70"), detail("S16311", "A1", "C", "100"), detail("S16311", "A2", "D", "30"),
            settle("S16312", "CNY", "-50"), detail("S16312", "A3", "D", "50"),
            "INSERT INTO FhTreaty (TreatyNo, TreatyName) VALUES ('T1631', 'Quota share')",
            trial("1", "T1631", "40", "4000", "48"), trial("1", "F1631", "10", "1000", "12"), trial("2", "T1631", "40", "800", "9"),
            "INSERT INTO PrpPreinsTrial (EndorseNo, PolicyNo, DangerNo, TreatyNo, ShareRate, Currency, ChgAmount, ChgPremium)"
                + " VALUES ('E1631', 'P1631', 1, 'T1631', 40, 'CNY', 1000, 12)");
        // A 302 from the cession page means no session is open, so the code signs in and lands
        // there; otherwise the session left by an earlier class is reused.
        String page = "/reins/UIReinsCeded.jsp?Kind=C&policyNo=P1631";
        if (WebApp.get(page).getResponseCode() == 302) {
            WebApp.signIn("J1631", page);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void settlementsAreSentAndBookedAgainstTheBankAccount() throws Exception {
        String page = WebApp.body(WebApp.get("/reins/UIReinsSettle.jsp?SettleNo=S16311&SettleNo=S16312&AccountNo=B1631"));
        // The two settlements of one request get consecutive voucher numbers, in the order sent.
        assertTrue(page, page.contains("vouchers: 000001 000002"));
        assertTrue(page, page.contains("settle S16311: sent 1 by J1631, CNY 70") && page.contains("detail A2: D 30 CNY"));
        // a credit settlement: the bank on the credit side, the receivable of the details' net (100 - 30) on the debit side
        assertEquals("70.00|70.00", value("SELECT CONCAT(ROUND(MAX(CreditDest), 2), '|', ROUND(MAX(DebitDest), 2)) FROM AccSubVoucher"
            + " WHERE CenterCode = '31631000' AND VoucherNo = '000001'"));
        // The debit settlement of -50 carries -50 on both sides.
        assertEquals("-50.00|-50.00", value("SELECT CONCAT(ROUND(MAX(DebitDest), 2), '|', ROUND(MAX(CreditDest), 2)) FROM AccSubVoucher"
            + " WHERE CenterCode = '31631000' AND VoucherNo = '000002'"));
        // The bank line, item 1002, carries B1631's account code as its direction index.
        assertEquals("100201", value("SELECT DirectionIdx FROM AccSubVoucher WHERE CenterCode = '31631000' AND VoucherNo = '000001'"
            + " AND ItemCode = '1002'"));

        // a settlement not on file stops the whole run: the one before it is not sent
        run(settle("S16313", "CNY", "10"), detail("S16313", "A4", "C", "10"));
        String refused = WebApp.body(WebApp.get("/reins/UIReinsSettle.jsp?SettleNo=S16313&SettleNo=S16319&AccountNo=B1631"));
        // The page names the missing settlement and books no vouchers.
        assertTrue(refused, refused.contains("S16319") && !refused.contains("vouchers:"));
        // SendFlag stays 0 even though S16313 was listed first.
        assertEquals("0", value("SELECT SendFlag FROM FjSettle WHERE SettleNo = 'S16313'"));
        // Only the two vouchers from the first request exist.
        assertEquals("2", value("SELECT COUNT(*) FROM AccMainVoucher WHERE CenterCode = '31631000'"));
    }

    @Test
    public void aPolicysCessionSchemeIsAddedChangedAndRemoved() throws Exception {
        // Inserting a scheme for P1631 leaves one row, echoed with its reinsurer and a share rate
        // of 30.0.
        String added = WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=C&Operation=Insert&policyNo=P1631&riskCode=0301"
            + "&outReinsCode=R01&outShareRate=30&oriCurrency=CNY&oriAmount=100000&oriPremium=1200"));
        assertTrue(added, added.contains("count: 1") && added.contains("OutReinsCode=R01;") && added.contains("OutShareRate=30.0;"));
        // The update uses the same policy and risk, so the one row changes to R02 at 40.
        String changed = WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=C&Operation=Update&policyNo=P1631&riskCode=0301"
            + "&outReinsCode=R02&outShareRate=40&oriCurrency=CNY&oriAmount=100000&oriPremium=1200"));
        assertTrue(changed, changed.contains("OutReinsCode=R02;") && changed.contains("OutShareRate=40.0;"));
        String found = WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=C&Operation=FindByPrimaryKey&policyNo=P1631"));
        assertTrue(found, found.contains("found: ") && found.contains("OriPremium=1200.0;"));
        // Deleting by policy leaves no row and no trace of R02.
        String removed = WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=C&Operation=Delete&policyNo=P1631"));
        assertTrue(removed, removed.contains("count: 0") && !removed.contains("R02"));
        // an endorsement's scheme is removed by the endorsement's number
        WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=P&Operation=Insert&endorseNo=E1631&policyNo=P1631&outReinsCode=R03"));
        // The delete takes only the endorsement number.
        String endorsement = WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=P&Operation=Delete&endorseNo=E1631"));
        assertTrue(endorsement, endorsement.contains("count: 0"));
    }

    @Test
    public void settlementsToSendAreListedWithTheirAccountsBalanceAndDueDate() throws Exception {
        // S16314's value of 100 is covered by two account plans, 60 + 40, each unpaid and with its
        // own due date.
        run(settle("S16314", "CNY", "100"), account("A16315"), account("A16316"), plan("A16315", "60", "2031-06-30"),
            plan("A16316", "40", "2031-07-31"));
        String list = WebApp.body(WebApp.get("/reins/UIReinsSettleList.jsp?List=Tty"));
        assertTrue(list, list.contains("value=\"S16314\"> settle S16314: R01 CNY 100</p>")
            && list.contains("account A16315: CNY balance 60 paid 0 due 2031-06-30")
            && list.contains("account A16316: CNY balance 40 paid 0 due 2031-07-31"));
        // more accounts than the limit the list is asked for
        String refused = WebApp.body(WebApp.get("/reins/UIReinsSettleList.jsp?List=Fac&Limit=1"));
        assertTrue(refused, refused.contains("UserException") && !refused.contains("account A16315"));
    }

    @Test
    public void aPolicysSchemesOfOneReinsurerAreRemoved() throws Exception {
        // Two schemes with R01 and one with R02 are added for the same policy.
        for (String reinsurer : new String[] {"R01", "R02", "R01"}) {
            WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=C&Operation=Insert&policyNo=P16319&outReinsCode=" + reinsurer));
        }
        // Deleting with R01 as the condition removes both R01 rows, leaving count 1 with only R02.
        String removed = WebApp.body(WebApp.get("/reins/UIReinsCeded.jsp?Kind=C&Operation=DeleteByConditions&policyNo=P16319"
            + "&outReinsCode=R01"));
        assertTrue(removed, removed.contains("count: 1") && removed.contains("OutReinsCode=R02;") && !removed.contains("R01"));
    }

    /**
     * Builds an account in CNY for the plan rows below.
     */
    private static String account(String accNo) {
        return "INSERT INTO FzAcc (AccNo, Currency, InsuredName) VALUES ('" + accNo + "', 'CNY', 'Insured')";
    }

    /**
     * Builds a single unpaid first instalment of the account, tied to settlement S16314.
     */
    private static String plan(String accNo, String balance, String dueDate) {
        return "INSERT INTO FzPlanMain (AccNo, SerialNo, PayTimes, Currency, Balance, PaidValue, SettleNo, DueDate) VALUES ('"
            + accNo + "', '1', '1', 'CNY', '" + balance + "', '0', 'S16314', DATE '" + dueDate + "')";
    }

    @Test
    public void aPolicysTrialCessionIsShownByDangerUnitWithTreatiesNotOnFileKept() throws Exception {
        // F1631 has no FhTreaty row, yet its trial row is still listed, with an empty name; rows
        // are grouped by danger unit.
        String page = WebApp.body(WebApp.get("/qry/UIReinsTrialZhQuery.jsp?Info=CreinsTrialInfo&No=P1631"));
        assertTrue(page, page.contains("danger 1: F1631 |  | CNY | 10.0 | 1000.0 | 12.0")
            && page.contains("danger 1: T1631 | Quota share | CNY | 40.0 | 4000.0 | 48.0")
            && page.contains("danger 2: T1631 | Quota share | CNY | 40.0 | 800.0 | 9.0"));
        // An unknown Info value shows NoSuchMethodException.
        assertTrue(WebApp.body(WebApp.get("/qry/UIReinsTrialZhQuery.jsp?Info=None&No=P1631")).contains("NoSuchMethodException"));
        // the policy's cession with its endorsement's change added, and the endorsement's change alone
        page = WebApp.body(WebApp.get("/qry/UIReinsTrialZhQuery.jsp?Info=NewCreinsTrialInfo&No=P1631"));
        assertTrue(page, page.contains("danger 1: T1631 | Quota share | CNY | 0.0 | 5000.0 | 60.0")
            && page.contains("danger 2: T1631 | Quota share | CNY | 0.0 | 800.0 | 9.0"));
        // By endorsement number, only E1631's own change is shown, with its 40 share.
        page = WebApp.body(WebApp.get("/qry/UIReinsTrialZhQuery.jsp?Info=PreinsTrialInfo&No=E1631"));
        assertTrue(page, page.contains("danger 1: T1631 | Quota share | CNY | 40.0 | 1000.0 | 12.0"));
    }

    /** The settlement's branch lookup ends at a root that is its own upper company and is no center. */
    @Test(timeout = 30000)
    public void aBranchIsLookedUpUpToARootThatIsNoCenter() throws Exception {
        // The root is its own upper company and is not a center; the office sits under it. The
        // timeout fails the test after 30 seconds if the lookup never stops climbing.
        run("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag) VALUES ('31632000', 'Root', '31632000', '0')",
            "INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag) VALUES ('31632100', 'Office', '31632000', '0')");
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // No center lies on the path, so the lookup returns an empty code.
            assertEquals("", new com.sylarix.utiall.blsvr.BLPrpDcompany().getBranchCode(dbPool, "31632100"));
        } finally {
            dbPool.close();
        }
    }

    /**
     * Builds a trial row of P1631 for one danger unit and treaty, in CNY.
     */
    private static String trial(String dangerNo, String treatyNo, String shareRate, String amount, String premium) {
        return "INSERT INTO PrpCreinsTrial (PolicyNo, DangerNo, TreatyNo, ShareRate, Currency, Amount, Premium) VALUES ('P1631', '"
            + dangerNo + "', '" + treatyNo + "', '" + shareRate + "', 'CNY', '" + amount + "', '" + premium + "')";
    }

    /**
     * Builds an unsent settlement, SendFlag 0, payable to R01.
     */
    private static String settle(String settleNo, String currency, String value) {
        return "INSERT INTO FjSettle (SettleNo, PayCode, Currency, SettleValue, SendFlag) VALUES ('" + settleNo + "', 'R01', '"
            + currency + "', '" + value + "', '0')";
    }

    /**
     * Builds one plan detail of a settlement; ItemFlag C or D sets the side its value counts on in
     * the net.
     */
    private static String detail(String settleNo, String accNo, String flag, String value) {
        return "INSERT INTO FzPlanDetail (AccNo, SerialNo, SettleNo, Currency, ItemFlag, ItemValue) VALUES ('" + accNo
            + "', '1', '" + settleNo + "', 'CNY', '" + flag + "', '" + value + "')";
    }

    /**
     * Returns the first column of the first row.
     */
    private static String value(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs the statements in order on one pool and closes it in finally, even if a statement
     * fails.
     */
    private static void run(String... sqls) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String sql : sqls) {
                dbPool.update(sql);
            }
        } finally {
            dbPool.close();
        }
    }
}
