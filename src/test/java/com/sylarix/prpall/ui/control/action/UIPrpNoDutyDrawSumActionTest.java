/*
 * Checks the no-duty draw sum pages, both the action UIPrpNoDutyDrawSum.do and its facade, against
 * rows seeded for centre J14CTR. Setup clears, then inserts a user, a USD-to-CNY rate of 7.5
 * tagged J14, and four sum rows. Three rows share one draw date, with CertiType 0, 1 and 2; the
 * fourth has an earlier date. A query line gives, per risk and currency, each certificate type's
 * draw and back premium both in the row's currency and in yuan. queryContinue pages through stored
 * rows.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The unearned-premium (no-duty) reserve sums of a centre and draw date, per risk and currency. */
public class UIPrpNoDutyDrawSumActionTest {
    /**
     * The PrpDexch delete is bounded by Flag J14, so only the seeded rate goes.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpNoDutyDrawSum WHERE CenterCode = 'J14CTR'",
        "DELETE FROM PrpDexch WHERE BaseCurrency = 'USD' AND ExchCurrency = 'CNY' AND Flag = 'J14'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1433'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        // Rows are for risk J141. The three rows of the later date are CNY type 0 (100/10), CNY
        // type 1 (50/5) and USD type 2 (20/2). The earlier date has CNY type 0 (999/99).
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1433', 'Reserver', '32000000')",
            "INSERT INTO PrpDexch (ExchDate, BaseCurrency, ExchCurrency, ExchRate, Flag)"
                + " VALUES (DATE '2000-01-01', 'USD', 'CNY', 7.5, 'J14')",
            sum("J141", "CNY", "0", "2024-06-30", 100, 10), sum("J141", "CNY", "1", "2024-06-30", 50, 5),
            sum("J141", "USD", "2", "2024-06-30", 20, 2), sum("J141", "CNY", "0", "2024-05-31", 999, 99));
        if (WebApp.get("/UIPrpNoDutyDrawSum.do?actionType=prepareQuery").getResponseCode() == 302) {
            WebApp.signIn("J1433", "/UIPrpNoDutyDrawSum.do?actionType=prepareQuery");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void sumsOfTheDrawDateAreSplitByCertiTypeAndConvertedToYuan() throws Exception {
        String sums = get("/UIPrpNoDutyDrawSum.do?actionType=query&CenterCode=J14CTR&DrawDate=2024-06-30");
        // CNY line: type 0 gives 100.0 and 10.0, unchanged in yuan; type 1 gives 50.0 and 5.0;
        // type 2 has no CNY row, so its four figures are zero.
        assertTrue(sums, sums.contains("sum: J14CTR | J141 | CNY | 100.0 | 100.0 | 10.0 | 10.0 | 50.0 | 50.0 | 5.0 | 5.0"
            + " | 0.0 | 0.0 | 0.0 | 0.0"));
        // USD line: only type 2 has figures, 20 × 7.5 = 150.0 and 2 × 7.5 = 15.0 in yuan.
        assertTrue(sums, sums.contains("sum: J14CTR | J141 | USD | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0 | 0.0"
            + " | 20.0 | 150.0 | 2.0 | 15.0"));
        // rowsPerPage=500 keeps all seeded rows on one page; the test looks for the earlier date's
        // row of 999 and 99.
        String rows = get("/UIPrpNoDutyDrawSum.do?actionType=queryContinue&rowsPerPage=500");
        assertTrue(rows, rows.contains("row: J14CTR | J141 | CNY | 0 | 999.0 | 99.0"));
    }

    @Test
    public void facadeAnswersInvalidWithoutActionTypeAndFindsNothingForAnotherCentre() throws Exception {
        // Without actionType the facade forwards to invalid and prints no sums. With a query, it
        // forwards to queryContinue even when centre J14XXX has no rows.
        String invalid = get("/UIPrpNoDutyDrawSumFacade.do");
        assertTrue(invalid, invalid.contains("forward: invalid"));
        assertFalse(invalid, invalid.contains("sum:"));
        String other = get("/UIPrpNoDutyDrawSumFacade.do?actionType=query&CenterCode=J14XXX&DrawDate=2024-06-30");
        assertTrue(other, other.contains("forward: queryContinue"));
        assertFalse(other, other.contains("sum:"));
        // The earlier date holds only the CNY 999/99 row, so each premium equals its yuan value.
        String own = get("/UIPrpNoDutyDrawSumFacade.do?actionType=query&CenterCode=J14CTR&DrawDate=2024-05-31");
        assertTrue(own, own.contains("sum: J14CTR | J141 | CNY | 999.0 | 999.0 | 99.0 | 99.0"));
    }

    /**
     * Builds one INSERT for centre J14CTR by concatenation; drawDate goes into a DATE literal, so
     * it must be in YYYY-MM-DD form.
     */
    private static String sum(String riskCode, String currency, String certiType, String drawDate, int draw, int back) {
        return "INSERT INTO PrpNoDutyDrawSum (CenterCode, RiskCode, Currency, CertiType, DrawDate, DrawPremium, BackPremium)"
            + " VALUES ('J14CTR', '" + riskCode + "', '" + currency + "', '" + certiType + "', DATE '" + drawDate + "', "
            + draw + ", " + back + ")";
    }

    private static String get(String path) throws Exception {
        return WebApp.body(WebApp.get(path));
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
