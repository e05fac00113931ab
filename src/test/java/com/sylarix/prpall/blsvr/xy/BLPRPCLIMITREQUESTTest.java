package com.sylarix.prpall.blsvr.xy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Credit-limit requests written and decided on their page (BLPolicy.saveForCredit, saveForCreditConfirm), then approved. */
public class BLPRPCLIMITREQUESTTest {
    /**
     * Every query string appended below starts with &, because PAGE already carries the first
     * parameters.
     */
    private static final String PAGE = "/UICentralControl?SelfPage=/commonship/xy/main/UIPrpLimitRequestInput.jsp&ComCode=32018102&RiskCode=0901";

    @BeforeClass
    public static void start() throws Exception {
        // Signs in as HF102 at branch 32018102 through a helper from another test class; clean()
        // removes that user and company afterwards.
        AutoSMSTaskForNewClaimTest.signIn("HF102", "32018102");
    }

    @AfterClass
    public static void clean() throws Exception {
        Db.sql("DELETE FROM PRPCLIMITREQUEST WHERE REQUESTNO LIKE 'LHF%'", "DELETE FROM PRPTLIMITREQUEST WHERE REQUESTNO LIKE 'LHF%'",
            "DELETE FROM PRPPLIMITREQUEST WHERE REQUESTNO LIKE 'LHF%'", "DELETE FROM PrpDuser WHERE UserCode = 'HF102'",
            "DELETE FROM PrpDcompany WHERE ComCode = '32018102'");
    }

    private static String page(String query) throws Exception {
        return WebApp.body(WebApp.get(PAGE + query));
    }

    /**
     * certiType selects which number the page echoes. The tests expect PolicyNo for C, ProposalNo
     * for T and EndorseNo for P.
     */
    private static String request(String certiType, String requestNo, String certiNo, String insured, String amount) throws Exception {
        return page("&EditType=SAVE&SaveFlag=I&CertiType=" + certiType + "&RequestNo=" + requestNo + "&CertiNo=" + certiNo
                + "&InsuredName=" + insured + "&BuyerName=Buyer&Currency=CNY&RequestAmount=" + amount + "&RequestDate=2026-03-01");
    }

    @Test
    public void requestsAreWrittenDecidedAndApproved() throws Exception {
        String page = request("C", "LHF01", "PHF01", "Acme", "500000");
        // A newly saved request shows an empty DecisionFlag until a decision is confirmed.
        assertTrue(page, page.contains("Request C: LHF01, PolicyNo: PHF01, InsuredName: Acme, RequestAmount: 500000,\nDecisionFlag: ,"));
        page = page("&EditType=CONFIRM&RequestNo=LHF01&DecisionAmount=300000&Currency=CNY&DecisionDesc=Agreed&DecisionFlag=1"
                + "&DecisionDate=2026-03-05&UnderwriteFlag=1");
        assertTrue(page, page.contains("DecisionFlag: 1, DecisionAmount: 300000, DecisionDesc: Agreed, UnderwriteFlag: 1"));
        // the request written here is the one the final approval marks underwritten
        assertTrue(WebApp.body(WebApp.get("/SubmitCreditComfirm?businessType=CREDIT&checkboxAssess=LHF01&comCode=32018102&riskCode=0901"))
                .contains("submitted: LHF01"));
        // The confirm sent DecisionFlag 1, yet after the final submit the stored flag reads 9 and
        // the decision date is kept. The expected text is the two UNION ALL rows, each followed by
        // a bar.
        assertEquals("9|2026-03-05|", Db.rows("SELECT DECISIONFLAG FROM PRPCLIMITREQUEST WHERE REQUESTNO = 'LHF01' UNION ALL"
                + " SELECT DATE_FORMAT(DECISIONDATE, '%Y-%m-%d') FROM PRPCLIMITREQUEST WHERE REQUESTNO = 'LHF01'"));

        // written again with flag U, the request is replaced, not added
        request("C", "LHF02", "PHF02", "Beta", "100");
        // Unlike request(), this U save sends no BuyerName. The response must show the new amount
        // and must not show the old one.
        page = page("&EditType=SAVE&SaveFlag=U&CertiType=C&RequestNo=LHF02&CertiNo=PHF02&InsuredName=Beta&Currency=CNY&RequestAmount=200"
                + "&RequestDate=2026-03-01");
        assertTrue(page, page.contains("RequestAmount: 200,") && !page.contains("RequestAmount: 100,"));

        // a proposal's and an endorsement's request
        assertTrue(request("T", "LHF03", "THF03", "Gamma", "70000").contains("Request T: LHF03, ProposalNo: THF03, InsuredName: Gamma, RequestAmount: 70000"));
        assertTrue(request("P", "LHF04", "EHF04", "Delta", "80000").contains("Request P: LHF04, EndorseNo: EHF04, InsuredName: Delta, RequestAmount: 80000"));

        // a decision on a request never written has nothing to decide on
        assertTrue(page("&EditType=CONFIRM&RequestNo=LHF99&DecisionAmount=1&DecisionFlag=1&DecisionDate=2026-03-05").contains("Error"));
    }

    @Test
    public void pagesFollowTheOrder() throws Exception {
        Db.sql("INSERT INTO PRPCLIMITREQUEST (REQUESTNO, POLICYNO) VALUES ('LHFH51', 'PHFH51')",
            "INSERT INTO PRPCLIMITREQUEST (REQUESTNO, POLICYNO) VALUES ('LHFH52', 'PHFH52')",
            "INSERT INTO PRPCLIMITREQUEST (REQUESTNO, POLICYNO) VALUES ('LHFH53', 'PHFH53')");
        BLPRPCLIMITREQUEST page = new BLPRPCLIMITREQUEST();
        // With three matching rows and arguments 2, 2, the test expects exactly one row, and it
        // must carry PHFH51, the policy of the lowest request number.
        page.query("REQUESTNO LIKE 'LHFH5%'", 2, 2);
        assertEquals(1, page.getSize());
        assertEquals("PHFH51", page.getArr(0).getPOLICYNO());
    }

    @Test
    public void requestsForAnInsuredNamedWithAnApostropheAreWrittenDecidedAndApproved() throws Exception {
        // The name is passed already percent-encoded, because request() places it into the URL
        // exactly as given.
        String page = request("C", "LHF11", "PHF11", "Sean%20O%27Brien", "500000");
        assertTrue(page, page.contains("Request C: LHF11, PolicyNo: PHF11, InsuredName: Sean O'Brien, RequestAmount: 500000,"));
        page = page("&EditType=CONFIRM&RequestNo=LHF11&DecisionAmount=300000&Currency=CNY&DecisionDesc=Buyer%27s%20terms&DecisionFlag=1"
                + "&DecisionDate=2026-03-05&UnderwriteFlag=1");
        assertTrue(page, page.contains("DecisionFlag: 1, DecisionAmount: 300000, DecisionDesc: Buyer's terms, UnderwriteFlag: 1"));
        // the final approval writes the whole request back
        WebApp.body(WebApp.get("/SubmitCreditComfirm?businessType=CREDIT&checkboxAssess=LHF11&comCode=32018102&riskCode=0901"));
        // Three single-column selects joined by UNION ALL give the flag, the name and the
        // description in that order. The apostrophes in both the name and the description must
        // survive the write made by the final approval.
        assertEquals("9|Sean O'Brien|Buyer's terms|", Db.rows("SELECT DECISIONFLAG FROM PRPCLIMITREQUEST WHERE REQUESTNO = 'LHF11' UNION ALL"
                + " SELECT INSUREDNAME FROM PRPCLIMITREQUEST WHERE REQUESTNO = 'LHF11' UNION ALL SELECT DECISIONDESC FROM PRPCLIMITREQUEST WHERE REQUESTNO = 'LHF11'"));
        // a proposal's request
        assertTrue(request("T", "LHF13", "THF13", "Sean%20O%27Brien", "70000")
                .contains("Request T: LHF13, ProposalNo: THF13, InsuredName: Sean O'Brien, RequestAmount: 70000"));
    }
}
