package com.sylarix.prpall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.security.Encrypt;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 17: inbound EIES packets, dispatched by HEAD/SVCCODE (10001: log-on check of a user). */
public class UIEiesServerTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        clean();
        sql("INSERT INTO PrpDuser (UserCode, UserName, Password, ComCode, ValidStatus) VALUES ('g17eies', 'g17', '"
                + new Encrypt().getEncryptCode("pw17") + "', '3200000017', '1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        String proposals = "(SELECT ProposalNo FROM PrpTinsured WHERE IdentifyNumber = '320102199001010043')";
        for (String table : new String[] {"PrpTmainCargoSub", "PrpTitemKind", "PrpTfee", "PrpTplan", "PrpTinsuredNature", "PrpTmain"}) {
            sql("DELETE FROM " + table + " WHERE ProposalNo IN " + proposals);
        }
        sql("DELETE FROM PrpTinsured WHERE IdentifyNumber = '320102199001010043'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'g17eies'");
    }

    @Test
    public void logonCheckAnswersByPasswordUnknownCodeGetsNothing() throws Exception {
        String ok = post(xml("10001", "g17eies", "pw17"));
        assertTrue(ok, ok.contains("<RESPONSECODE>000000</RESPONSECODE>"));
        assertTrue(ok, ok.contains("<EXTBRANCHCODE>3200000017</EXTBRANCHCODE>"));
        assertTrue(post(xml("10001", "g17eies", "bad")).contains("<RESPONSECODE>500011</RESPONSECODE>"));
        assertEquals("", post(xml("99999", "g17eies", "pw17")));
    }

    @Test
    public void anAviationProposalIsSavedWithItsFlights() throws Exception {
        String answer = post("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><SVCTYPE>1</SVCTYPE>"
                + "<SVCCODE>20100</SVCCODE><SVCNAME>aviation</SVCNAME><SVCSEQNO>43</SVCSEQNO><USER>g17eies</USER><PASSWORD>pw17</PASSWORD></HEAD>"
                + "<BODY><insuresheet-set><insuresheet-record><comcode>3200000017</comcode><handler1code>g17eies</handler1code>"
                + "<businessnature>0</businessnature><agentcode></agentcode><agreementno></agreementno><disrate>0</disrate>"
                + "<arguesolution>1</arguesolution><arbitboardname></arbitboardname><markcom>3200000017</markcom>"
                + "<valiORerrORretFlag>0</valiORerrORretFlag><snumber>EH43A</snumber><icardid>320102199001010043</icardid><iname>Zhou Xun</iname>"
                + "<ptime>2026-07-01 08:00:00</ptime><insertdate>2026-07-01 08:00:00</insertdate><riskcode>2734</riskcode><validdate>2</validdate>"
                + "<ifee>20</ifee><iamount>40</iamount><numfenshu>1</numfenshu><fnumber>MU5101</fnumber><fdate>2026-07-02 09:00:00</fdate>"
                + "<returnflight>MU5102</returnflight><returndate>2026-07-05 18:00:00</returndate><bname></bname><btype></btype><baddress></baddress>"
                + "<bpostcode></bpostcode><btel></btel><serialnum>1</serialnum></insuresheet-record></insuresheet-set></BODY></PACKET>");
        assertTrue(answer, answer.contains("EH43A"));
        assertEquals("MU5101 2026-07-02 09:00:00|MU5102 2026-07-05 18:00:00", all("SELECT FlightNo || ' ' || PlaneModel FROM PrpTmainCargoSub"
                + " WHERE ProposalNo IN (SELECT ProposalNo FROM PrpTinsured WHERE IdentifyNumber = '320102199001010043') ORDER BY SerialNo"));
    }

    private static String all(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            java.sql.ResultSet rs = dbPool.query(query);
            StringBuilder rows = new StringBuilder();
            while (rs.next()) {
                rows.append(rows.length() == 0 ? "" : "|").append(rs.getString(1));
            }
            return rows.toString();
        } finally {
            dbPool.close();
        }
    }

    private static String xml(String svcCode, String user, String password) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><SVCTYPE>1</SVCTYPE>"
                + "<SVCCODE>" + svcCode + "</SVCCODE><SVCNAME>logon</SVCNAME><SVCFLAG>0</SVCFLAG><SVCSEQNO>17</SVCSEQNO></HEAD>"
                + "<BODY><USER>" + user + "</USER><PASSWORD>" + password + "</PASSWORD></BODY></PACKET>";
    }

    private static String post(String body) throws Exception {
        HttpURLConnection c = WebApp.get("/UIEiesServer");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes(StandardCharsets.UTF_8));
        out.close();
        return WebApp.body(c);
    }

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
