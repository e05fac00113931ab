package com.sylarix.reserve.noduty.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 33: the unearned-premium detail draw of a month, through reserve/UIDrawNoDuty.jsp. It first carries the
 * last month's draw of each policy (or, for ceded business, each reinsurance policy) into this month as premium
 * to take back; the policy draws that follow join with Oracle's (+) (through the Oracle server's stand-in). The draw
 * then stops at its balance step, which reads the table of another schema (sunshine.prpnodutydrawdetail), and the
 * ceded draw at its endorsement step, whose table here lacks the column CreateDate.
 */
public class BLNoDutyDrawDetailTest {
    private static final String PAGE = "/reserve/UIDrawNoDuty.jsp?ComCode=J14ND&ClassCode=&RiskCode=&DrawWay=0"
        + "&StatisWay=1&StartDate=2024-06-01&EndDate=2024-06-30&DrawDate=2024-06-30&MakeCom=J14ND&OperatorCode=J14ND";
    private static final String[] CLEAN = {"DELETE FROM PrpNoDutyDrawDetail WHERE ComCode = 'J14ND'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J14ND'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J14ND', 'Actuary', '32000000')",
            detail("J14NDP1", "00", "202405", "1", 300), detail("J14NDP1", "00", "202405", "1", 200),
            detail("J14NDP2", "00", "202404", "1", 999), detail("J14NDP3", "03", "202405", "0", 80));
        if (WebApp.get(PAGE).getResponseCode() == 302) {
            WebApp.signIn("J14ND", PAGE);
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void lastMonthsDrawOfEachPolicyIsTakenBackThenThePoliciesDrawnUpToTheBalance() throws Exception {
        HttpURLConnection c = WebApp.get(PAGE + "&DrawType=1&Flag=1");
        assertEquals(500, c.getResponseCode());
        String body = WebApp.body(c);
        assertTrue(body, body.contains("sunshine.prpnodutydrawdetail") && body.contains("BLNoDutyDrawDetail.setBalance"));
        assertEquals("J14NDP1 00 500.0 202412;", takenBack("00"));
    }

    @Test
    public void cededBusinessTakesBackItsReinsurancePoliciesThenDrawsThemUpToTheirEndorsements() throws Exception {
        HttpURLConnection c = WebApp.get(PAGE + "&DrawType=4&Flag=0");
        assertEquals(500, c.getResponseCode());
        String body = WebApp.body(c);
        assertTrue(body, body.contains("d.CreateDate") && !body.contains("(+)"));
        assertEquals("J14NDP3 03 80.0 202412;", takenBack("03"));
    }

    private static String detail(String policyNo, String certiType, String drawMonth, String flag, int drawPremium) {
        return "INSERT INTO PrpNoDutyDrawDetail (PolicyNo, EndorseNo, ComCode, DrawWay, RiskCatagory, ClassCode, RiskCode,"
            + " KindCode, CertiType, CurrencySource, PolicyMonth, NoDutyMonth, ExchRate, StartDate, EndDate, DrawPremium,"
            + " DrawMonth, Flag) VALUES ('" + policyNo + "', '', 'J14ND', '0', 'J', '03', 'J142', '', '" + certiType + "', 'CNY',"
            + " 12, 7, 1, DATE '2024-01-01', DATE '2024-12-31', " + drawPremium + ", '" + drawMonth + "', '" + flag + "')";
    }

    private static String takenBack(String certiType) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT PolicyNo, CertiType, BackPremium, YearMonth FROM PrpNoDutyDrawDetail"
                + " WHERE ComCode = 'J14ND' AND DrawMonth = '202406' AND CertiType = '" + certiType + "' ORDER BY PolicyNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getDouble(3)).append(' ')
                    .append(rs.getString(4)).append(';');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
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
