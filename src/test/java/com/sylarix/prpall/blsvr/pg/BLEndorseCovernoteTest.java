/*
 * Endorses cover-note policies through UIEndorseCovernote.jsp and checks the page and the
 * endorsement tables. Setup signs in with a helper of another test class, then seeds two
 * cover-note policies with cost rows, plus one clause on the first. A call without Confirm=1 only
 * calculates the changes. With Confirm=1 the endorsement and the policy's endorsed copy are
 * written. clean deletes every PHFCN9 row from the tables the page touches, then the user and the
 * company.
 */
package com.sylarix.prpall.blsvr.pg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A cover-note policy endorsed on its page (BLEndorseCovernote.generate, generatePtext, save). */
public class BLEndorseCovernoteTest {
    @BeforeClass
    public static void start() throws Exception {
        // clean removes user HF109 and company 32018109, the pair passed to this sign-in.
        AutoSMSTaskForNewClaimTest.signIn("HF109", "32018109");
        for (String policyNo : new String[] {"PHFCN91", "PHFCN92"}) {
            // Both policies start with sum 100000, premium 300 and EndorseTimes 0. The endorsement
            // changes below are measured against these values.
            Db.sql("INSERT INTO PrpCmainCovernote (PolicyNo, ClassCode, RiskCode, InsuredCode, InsuredName, SumAmount, SumPremium, EndorseTimes,"
                    + " ComCode, MakeCom, StartDate, EndDate, UnderWriteFlag, Currency, Flag) VALUES ('" + policyNo + "', '03', '0301', 'I01',"
                    + " 'Acme', 100000, 300, 0, '32018109', '32018109', '2026-04-01', '2027-03-31', '1', 'CNY', '')",
                "INSERT INTO PrpCcost (PolicyNo, RiskCode, Currency, Amount, Premium, Amount1, Premium1, Amount2, Premium2, Currency1, Currency2,"
                    + " ExchangeRate1, ExchangeRate2, Flag) VALUES ('" + policyNo + "', '0301', 'CNY', 100000, 300, 100000, 300, 100000, 300,"
                    + " 'CNY', 'CNY', 1, 1, '')");
        }
        // The doubled quote is SQL's escape for a single apostrophe. The stored clause is "the
        // insurer's own", which the test expects copied unchanged.
        Db.sql("INSERT INTO PrpCagreement (PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag)"
            + " VALUES ('PHFCN91', '0301', 1, 1, 'H4', 'the insurer''s own', '0', '')");
    }

    @AfterClass
    public static void clean() throws Exception {
        for (String table : new String[] {"PrpPheadCovernote", "PrpPmainCovernote", "PrpPtextCovernote", "PrpPcost", "PrpCPcost",
                "PrpCPmainCovernote", "PrpCmainCovernote", "PrpCcost", "PrpCagreement", "PrpCPagreement"}) {
            Db.sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PHFCN9%'");
        }
        Db.sql("DELETE FROM PrpDuser WHERE UserCode = 'HF109'", "DELETE FROM PrpDcompany WHERE ComCode = '32018109'");
    }

    private static String endorse(String policyNo, String changes) throws Exception {
        // The endorsement is dated 2026-06-01 and valid from 2026-06-02. The valid date is the one
        // the page wording is checked for. changes is appended as is, so it must start with '&'.
        return WebApp.body(WebApp.get("/common/pg/UIEndorseCovernote.jsp?PolicyNo=" + policyNo + "&EndorType=01&EndorDate=2026-06-01"
                + "&ValidDate=2026-06-02" + changes));
    }

    @Test
    public void coverNotePoliciesAreEndorsed() throws Exception {
        // calculated only: the change of the sums, nothing written
        String page = endorse("PHFCN91", "&InsuredName=Acme%20Ltd&SumAmount=150000&SumPremium=450");
        // Each change is new minus old: 150000 - 100000 = 50000 for the amount, and 450 - 300 =
        // 150 for the premium. The cost row shows the same differences.
        assertTrue(page, page.contains("EndorseNo: 7HFCN9101, EndorType: 01") && page.contains("ChgAmount: 50000.0, ChgPremium: 150.0")
                && page.contains("cost: CNY | 50000.0 | 150.0") && page.contains("自2026年06月02日0时起"));
        // Db.rows ends each row with '|'. A count of 0 proves the calculate-only call wrote no
        // header.
        assertEquals("0|", Db.rows("SELECT COUNT(*) FROM PrpPheadCovernote WHERE PolicyNo = 'PHFCN91'"));

        // confirmed: the endorsement (unapproved) and the policy's endorsed copy that its approval applies
        page = endorse("PHFCN91", "&InsuredName=Acme%20Ltd&SumAmount=150000&SumPremium=450&Confirm=1");
        assertTrue(page, page.contains("EndorseNo: 7HFCN9101"));
        // UnderWriteFlag 0 marks the confirmed endorsement as not yet approved. Its ChgPremium is
        // the 150 calculated above.
        assertEquals("7HFCN9101 0 150.00|", Db.rows("SELECT CONCAT(h.EndorseNo, ' ', h.UnderWriteFlag, ' ', FORMAT(m.ChgPremium, 2))"
                + " FROM PrpPheadCovernote h, PrpPmainCovernote m WHERE m.EndorseNo = h.EndorseNo AND h.PolicyNo = 'PHFCN91'"));
        assertEquals("Acme Ltd 450.00|", Db.rows("SELECT CONCAT(InsuredName, ' ', FORMAT(SumPremium, 2)) FROM PrpCPmainCovernote WHERE PolicyNo = 'PHFCN91'"));
        assertEquals("450.00|", Db.rows("SELECT FORMAT(Premium, 2) FROM PrpCPcost WHERE PolicyNo = 'PHFCN91'"));
        // the clause keeps its apostrophe as the policy has it
        assertEquals("the insurer's own|", Db.rows("SELECT Clauses FROM PrpCPagreement WHERE PolicyNo = 'PHFCN91'"));

        // a premium taken down
        page = endorse("PHFCN92", "&SumAmount=100000&SumPremium=240");
        // 240 - 300 = -60. The amount is sent unchanged, so its change is 0.
        assertTrue(page, page.contains("ChgAmount: 0.0, ChgPremium: -60.0"));

        // a policy that is not a cover note's has nothing to endorse
        assertTrue(endorse("PHFCN99", "").contains("Error"));
    }
}
