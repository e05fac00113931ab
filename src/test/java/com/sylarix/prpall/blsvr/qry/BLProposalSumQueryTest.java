/*
 * Runs four queries through UIQuery.jsp, naming each query class and method in the URL, against
 * rows seeded for company 31637000. start seeds proposals, policies with their insured, car items,
 * car-ship tax rows, invoice marks, a receipt and a refund. It signs in only when the page answers
 * with a redirect. Results are read from the page as "rows: n" and "Name=value;" pairs. CLEAN runs
 * before seeding and after all tests.
 */
package com.sylarix.prpall.blsvr.qry;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The sum and combined queries of blsvr.qry run through qry/UIQuery.jsp: the proposals of a company summed
 * by class and risk (BLProposalSumQuery), the policies found with their insured (BLPolicyZhQuery).
 */
public class BLProposalSumQueryTest {
    /**
     * The prefixes T1636, P1637 and J1637 keep these deletes to this class's rows.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpTmain WHERE ProposalNo LIKE 'T1636%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'P1637%'", "DELETE FROM PrpCinsured WHERE PolicyNo LIKE 'P1637%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1637'", "DELETE FROM PrpCitemCar WHERE PolicyNo LIKE 'P1637%'",
        "DELETE FROM PrpCcarshipTax WHERE PolicyNo LIKE 'P1637%'", "DELETE FROM VsMarks WHERE UserCode = 'J1637'",
        "DELETE FROM PrpJpayRec WHERE CertiNo LIKE 'P1637%'", "DELETE FROM PrpJrefRec WHERE CertiNo LIKE 'P1637%'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // Proposals T16361 and T16362 share risk 0301, and T16363 uses 0302. Policy P16371 is
        // complete and joined to its insured, while P16372 sets only company, insured name,
        // premium and input date.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1637', 'Clerk', '31637000')",
            proposal("T16361", "0301", 10000, 120), proposal("T16362", "0301", 5000, 80), proposal("T16363", "0302", 7000, 90),
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, InsuredCode, StartDate, Handler1Code,"
                + " UnderWriteFlag) VALUES ('P16371', 'T16361', '03', '0301', '31637000', 'C1637', DATE '2039-04-01', 'J1637', '1')",
            "INSERT INTO PrpCinsured (PolicyNo, SerialNo, InsuredCode, InsuredName, IdentifyType, IdentifyNumber)"
                + " VALUES ('P16371', 1, 'C1637', 'Insured 1637', '01', '320102199001011637')",
            "INSERT INTO PrpCmain (PolicyNo, ComCode, InsuredName, SumPremium, InputDate) VALUES ('P16372', '31637000', 'Car 2',"
                + " 950, DATE '2039-04-02')",
            "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, LicenseNo) VALUES ('P16371', 1, 'A16371')",
            "INSERT INTO PrpCitemCar (PolicyNo, ItemNo, LicenseNo) VALUES ('P16372', 1, 'A16372')",
            "INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, TaxRelifFlag) VALUES ('P16371', 1, '6Q')",
            "INSERT INTO PrpCcarshipTax (PolicyNo, SerialNo, TaxRelifFlag) VALUES ('P16372', 1, '6Q')",
            "INSERT INTO VsMarks (LocTypeCode, LocTypeName, UserType, UserCode, UserName) VALUES ('FP1637', 'Invoice', '1', 'J1637', 'Clerk')",
            "INSERT INTO PrpJpayRec (CertiType, CertiNo, ComCode, Currency2) VALUES ('P', 'P16371', '31637000', 'CNY')",
            "INSERT INTO PrpJrefRec (CertiType, CertiNo, ComCode, Currency2) VALUES ('E', 'P16372', '31637000', 'CNY')");
        // Value=none makes the probe harmless. A 302 answer means the session is not signed in.
        // Any other code skips sign-in, which then returns to the same page.
        if (WebApp.get("/qry/UIQuery.jsp?Query=ProposalSumQuery&Method=getSumQueryData&Column=ComCode&Value=none").getResponseCode() == 302) {
            WebApp.signIn("J1637", "/qry/UIQuery.jsp?Query=ProposalSumQuery&Method=getSumQueryData&Column=ComCode&Value=none");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void proposalsAreSummedByRiskAndPoliciesFoundWithTheirInsured() throws Exception {
        // All five grouping columns are equal across the seeded proposals except RiskCode, so they
        // fall into two groups.
        String sums = WebApp.body(WebApp.get("/qry/UIQuery.jsp?Query=ProposalSumQuery&Method=getSumQueryData&Column=ComCode"
            + "&Value=31637000&GroupBy=ClassCode&GroupBy=RiskCode&GroupBy=BusinessNature&GroupBy=NewRenewFlag&GroupBy=Currency"));
        // The 0301 group has Count=2 and SumPremium 120 + 80 = 200. With the 0302 group that gives
        // 2 rows.
        assertTrue(sums, sums.contains("rows: 2") && sums.contains("Count=2;") && sums.contains("SumPremium=200"));
        // Only P16371 has ClassCode 03 and an insured row, so the combined query returns that one
        // policy with its insured name.
        String policies = WebApp.body(WebApp.get("/qry/UIQuery.jsp?Query=PolicyZhQuery&Method=getZhQueryData"
            + "&Column=PrpCmain.ComCode&Value=31637000&ClassCode=03&PageNum=1&PageCount=10"));
        assertTrue(policies, policies.contains("rows: 1") && policies.contains("PolicyNo=P16371;")
            && policies.contains("InsuredName=Insured 1637;"));
        // The column is "1=1 OR x", URL-encoded. The page is expected to refuse it as an invalid
        // column and not run it.
        String refused = WebApp.body(WebApp.get("/qry/UIQuery.jsp?Query=ProposalSumQuery&Method=getSumQueryData&Column=1%3D1+OR+x"
            + "&Value=y"));
        assertTrue(refused, refused.contains("Invalid column"));
    }

    @Test
    public void invoiceSumsAndCarShipTaxReliefsAreListedAsTheyCome() throws Exception {
        // The company has one receipt (CertiType P) and one refund (CertiType E), both in CNY,
        // matched against the user's invoice mark FP1637.
        String invoices = WebApp.body(WebApp.get("/qry/UIQuery.jsp?Query=InvoiceSumQuery&Method=getInvoiceSumQueryData"
            + "&Column=ComCode&Value=31637000"));
        // the receipts and refunds of the company, each against the invoice marks of the user
        assertTrue(invoices, invoices.contains("LocTypeCode=FP1637;") && invoices.contains("UserCode=J1637;")
            && invoices.contains("BusinessNo=CNY;") && invoices.contains("PressTimes=2;"));
        // Both policies carry relief flag 6Q and a car item, so two rows come back. Their field
        // names are lower case, and each row lists the fields its policy has set.
        String reliefs = WebApp.body(WebApp.get("/qry/UIQuery.jsp?Query=CarShipTaxinfoQuery&Method=getRefusePayinfoData"
            + "&Column=Prpcmain.ComCode&Value=31637000"));
        assertTrue(reliefs, reliefs.contains("rows: 2") && reliefs.contains("comcode=31637000; handler1code=J1637;"
            + " licenseno=A16371; policyno=P16371; startdate=2039-04-01;")
            && reliefs.contains("inputdate=2039-04-02; insuredname=Car 2; licenseno=A16372; policyno=P16372; sumpremium=950"));
    }

    /**
     * Every proposal gets class 03, BusinessNature 0 and CNY, which keeps them in the same groups
     * apart from their risk.
     */
    private static String proposal(String proposalNo, String riskCode, int sumAmount, int sumPremium) {
        return "INSERT INTO PrpTmain (ProposalNo, ClassCode, RiskCode, ComCode, BusinessNature, OthFlag, Currency, SumAmount,"
            + " SumPremium) VALUES ('" + proposalNo + "', '03', '" + riskCode + "', '31637000', '0', '000000000', 'CNY', "
            + sumAmount + ", " + sumPremium + ")";
    }

    /**
     * Each call opens and closes its own pool. A failing statement stops the rest of the batch.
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
