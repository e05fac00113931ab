/*
 * Seeds a user, two commission customers (one under risk 0506 and one under risk 0577) and two
 * policies, one insured by a listed name. It asks UIPrpslPoli0506CheckDisRate.do whether an
 * insured is listed. riskCode first sets the session's risk through the upload servlet, because
 * the unlisted answer and the lookup by name depend on that risk. The risk must be set before each
 * check.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertEquals;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Is the insured on the commission customer list? "1" when listed (by the policy's insured, else by the
 * session's risk and the insured name), else "0" for the 0506 family, "2" for the 0507 family, nothing for other risks.
 */
public class UIPrpslPoli0506CheckDisRateTest {
    private static final String USER = "F11DR";
    /**
     * CLEAN runs before the inserts as well as after, so rows left by an interrupted run cannot
     * make the seeding fail.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpDCommissionCustomer WHERE InsuredName LIKE 'F11%'",
        "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PF11DR%'", "DELETE FROM PrpDuser WHERE UserCode = '" + USER + "'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('" + USER + "', 'Commission checker', '32010000')",
            "INSERT INTO PrpDCommissionCustomer (RiskCode, InsuredName) VALUES ('0506', 'F11 Listed Farm')",
            "INSERT INTO PrpDCommissionCustomer (RiskCode, InsuredName) VALUES ('0577', 'F11 Listed Mill')",
            "INSERT INTO PrpCmain (PolicyNo, InsuredName) VALUES ('PF11DR0001', 'F11 Listed Mill')",
            "INSERT INTO PrpCmain (PolicyNo, InsuredName) VALUES ('PF11DR0002', 'F11 Other Farm')");
        // A 302 means there is no session yet, so sign-in happens only then, landing on the same
        // page.
        if (WebApp.get("/UIPrpslPoli0506CheckDisRate.do").getResponseCode() == 302) {
            WebApp.signIn(USER, "/UIPrpslPoli0506CheckDisRate.do");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void listedInsuredIsFoundByPolicyOrByRiskAndName() throws Exception {
        riskCode("0506");
        // PF11DR0001's insured is listed under 0577 only, yet the answer is "1" while the
        // session's risk is 0506.
        assertEquals("1", check("PolicyNo=PF11DR0001"));
        assertEquals("1", check("InsuredName=" + URLEncoder.encode("F11 Listed Farm", "UTF-8")));
        // an unlisted policy falls back on the session's risk family
        assertEquals("0", check("PolicyNo=PF11DR0002"));
    }

    @Test
    public void unlistedInsuredIsAnsweredByRiskFamily() throws Exception {
        riskCode("0576");
        // The mill is listed under 0577, not 0576, so with session risk 0576 the answer is the
        // family's "0".
        assertEquals("0", check("InsuredName=" + URLEncoder.encode("F11 Listed Mill", "UTF-8")));
        riskCode("0577");
        assertEquals("1", check("InsuredName=" + URLEncoder.encode("F11 Listed Mill", "UTF-8")));
        // The farm is listed only under 0506, so with session risk 0577 it gets that family's "2".
        assertEquals("2", check("InsuredName=" + URLEncoder.encode("F11 Listed Farm", "UTF-8")));
        riskCode("0501");
        // Risk 0501 belongs to neither family, so even a listed name gets an empty body.
        assertEquals("", check("InsuredName=" + URLEncoder.encode("F11 Listed Farm", "UTF-8")));
    }

    @Test
    public void aNameWithAQuoteIsLookedUpAsItStands() throws Exception {
        riskCode("0506");
        // The quote and the OR text are read as part of the name, so it matches no listed row and
        // the 0506 family answers "0".
        assertEquals("0", check("InsuredName=" + URLEncoder.encode("F11 Farm' OR '1'='1", "UTF-8")));
    }

    /** The deep link sets the session's risk code, as the pages of that risk do. */
    private static void riskCode(String riskCode) throws Exception {
        // getResponseCode sends the request; the body is not read.
        WebApp.get("/ShowFileUploadServlet?UserCode=" + USER + "&RiskCode=" + riskCode).getResponseCode();
    }

    private static String check(String params) throws Exception {
        return WebApp.body(WebApp.get("/UIPrpslPoli0506CheckDisRate.do?" + params));
    }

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
