/*
 * Checks over HTTP the commission rate the agreement page returns for one agreement, risk, company
 * and user, matching the page text. Setup writes a company, a user, agreement AH9901 with two risk
 * details and one special-commission rule, then signs in. Every request goes through factorage.
 * clean deletes the rule, the details and the agreement, then the user and the company.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The commission rate of an agreement, through the special-commission rules where the agreement names one. */
public class GetAgreementStdFactorageTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Risk 0501 has only the standard rate 15. Risk 2701 names rule SPE-2701, whose row holds
        // 12.5 for company 320199, the first six digits of the branch 32019900.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019900', 'H9 agency branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H9901', 'Clerk', '32019900')",
            "INSERT INTO PrpDagreement (AgreementNo) VALUES ('AH9901')",
            "INSERT INTO PrpDagreementDet (AgreementNo, RiskCode, StdFactorage, SpeFactorageRule) VALUES ('AH9901', '0501', 15, NULL)",
            "INSERT INTO PrpDagreementDet (AgreementNo, RiskCode, StdFactorage, SpeFactorageRule) VALUES ('AH9901', '2701', 8, 'SPE-2701')",
            "INSERT INTO ILogSpeFactorage (RuleName, RiskCode, ComCode, Factorage) VALUES ('SPE-2701', '2701', '320199', 12.5)");
        // Logging out first drops any session another test class left, so signIn really signs in
        // as H9901.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("H9901", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM ILogSpeFactorage WHERE RuleName = 'SPE-2701'", "DELETE FROM PrpDagreementDet WHERE AgreementNo = 'AH9901'", "DELETE FROM PrpDagreement WHERE AgreementNo = 'AH9901'",
            "DELETE FROM PrpDuser WHERE UserCode = 'H9901'", "DELETE FROM PrpDcompany WHERE ComCode = '32019900'");
    }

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
     * Asks for the rate as the test branch 32019900.
     */
    private static String factorage(String riskCode) throws Exception {
        return factorage(riskCode, "32019900");
    }

    private static String factorage(String riskCode, String comCode) throws Exception {
        // Agreement and user are fixed, and only risk and company vary; the raw body is returned
        // so it can be matched as text.
        return WebApp.body(WebApp.get("/common/tb/GetAgreementStdFactorage.jsp?AgreementNo=AH9901&RiskCode=" + riskCode
                + "&ComCode=" + comCode + "&UserCode=H9901"));
    }

    @Test
    public void standardRateUnlessTheRulesGiveASpecialOne() throws Exception {
        String standard = factorage("0501");
        assertTrue(standard, standard.contains("stdFactorage: 15.0"));
        // a special rule is named: the rules engine runs it and gives the branch its special rate
        String special = factorage("2701");
        assertTrue(special, special.contains("ruleName: SPE-2701") && special.contains("stdFactorage: 12.5"));
        // for another company the rule gives no special rate: the standard one holds
        special = factorage("2701", "32010000");
        // 32010000 differs from the rule row's company 320199, so the expected rate is the
        // detail's own 8, while the rule name is still reported.
        assertTrue(special, special.contains("ruleName: SPE-2701") && special.contains("stdFactorage: 8.0"));
        // a risk the agreement does not cover
        String none = factorage("0301");
        // Risk 0301 has no detail row under AH9901, and the page is expected to show 0.0 instead
        // of failing.
        assertTrue(none, none.contains("stdFactorage: 0.0"));
    }
}
