/*
 * Posts XML packets to the EIES servlet and checks its replies and the rows it writes. Each packet
 * names its service in HEAD/SVCCODE: 10001 for a logon check, 20100 for an aviation proposal,
 * 20000 for a car proposal priced from a demand, and 50001 for a reprint that swaps a policy's
 * printed form. Setup calls clean first to clear leftovers, then inserts the one user all packets
 * run as. Teardown deletes every row the tests or the server could have made, finding them through
 * identity, demand, policy and visa keys. The sql and all helpers each open and close their own
 * pool, so every statement stands alone.
 */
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

/** Inbound EIES packets, dispatched by HEAD/SVCCODE (10001: log-on check of a user). */
public class UIEiesServerTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Runs the teardown first, so rows left by an earlier interrupted run cannot collide with
        // the insert below.
        clean();
        // The row holds Encrypt's code for pw17 while the packets carry plain pw17, so the logon
        // test passes only if the server relates the two.
        sql("INSERT INTO PrpDuser (UserCode, UserName, Password, ComCode, ValidStatus) VALUES ('g17eies', 'g17', '"
                + new Encrypt().getEncryptCode("pw17") + "', '3200000017', '1')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // The subquery finds the proposals through PrpTinsured. That table is deleted only after
        // the loop, because emptying it first would make the subquery match nothing and leave the
        // other rows behind.
        String proposals = "(SELECT ProposalNo FROM PrpTinsured WHERE IdentifyNumber = '320102199001010043')";
        for (String table : new String[] {"PrpTmainCargoSub", "PrpTitemKind", "PrpTfee", "PrpTplan", "PrpTinsuredNature", "PrpTmain"}) {
            sql("DELETE FROM " + table + " WHERE ProposalNo IN " + proposals);
        }
        sql("DELETE FROM PrpTinsured WHERE IdentifyNumber = '320102199001010043'");
        // Car proposals are found through the demand row, so CIInsureDemand is deleted only after
        // this loop; here PrpTinsured can go inside the loop.
        String car = "(SELECT ProposalNo FROM CIInsureDemand WHERE DemandNo = 'D43CAR')";
        for (String table : new String[] {"PrpTengage", "PrpTinsured", "PrpTitemKind", "PrpTfee", "PrpTplan", "PrpTitemCar", "PrpTitemCarExt", "PrpTmain"}) {
            sql("DELETE FROM " + table + " WHERE ProposalNo IN " + car);
        }
        // Customer rows are located through PrpDcustomerIdv, which must therefore outlive this
        // statement.
        sql("DELETE FROM PrpDcustomer WHERE CustomerCode IN (SELECT CustomerCode FROM PrpDcustomerIdv WHERE IdentifyNumber = '320102199001010143')");
        sql("DELETE FROM PrpDcustomerIdv WHERE IdentifyNumber = '320102199001010143'");
        sql("DELETE FROM CIInsureDemand WHERE DemandNo = 'D43CAR'");
        for (String table : new String[] {"PrpCmain", "PrpCitemCar"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo = 'P43REPRINT'");
        }
        sql("DELETE FROM VsCodeSet WHERE VisaCode = 'V43P'");
        sql("DELETE FROM VsCode WHERE VisaCode = 'V43P'");
        sql("DELETE FROM VsMark WHERE VisaCode = 'V43P'");
        sql("DELETE FROM PrpDcompany WHERE ComCode = '3200000043'");
        sql("DELETE FROM PrpDuser WHERE UserCode = 'g17eies'");
    }

    @Test
    public void logonCheckAnswersByPasswordUnknownCodeGetsNothing() throws Exception {
        // A correct password gives 000000 and echoes the user's ComCode as EXTBRANCHCODE.
        String ok = post(xml("10001", "g17eies", "pw17"));
        assertTrue(ok, ok.contains("<RESPONSECODE>000000</RESPONSECODE>"));
        assertTrue(ok, ok.contains("<EXTBRANCHCODE>3200000017</EXTBRANCHCODE>"));
        // A wrong password is answered with 500011, and an unknown service code gets an empty
        // body.
        assertTrue(post(xml("10001", "g17eies", "bad")).contains("<RESPONSECODE>500011</RESPONSECODE>"));
        assertEquals("", post(xml("99999", "g17eies", "pw17")));
    }

    @Test
    public void anAviationProposalIsSavedWithItsFlights() throws Exception {
        // The credentials ride in HEAD here, not in BODY as in the logon packet. The single
        // insured record carries an outbound and a return flight.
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
        // Two cargo rows are expected in SerialNo order. The flight number is in FlightNo and its
        // time is read back from PlaneModel.
        assertEquals("MU5101 2026-07-02 09:00:00|MU5102 2026-07-05 18:00:00", all("SELECT FlightNo || ' ' || PlaneModel FROM PrpTmainCargoSub"
                + " WHERE ProposalNo IN (SELECT ProposalNo FROM PrpTinsured WHERE IdentifyNumber = '320102199001010043') ORDER BY SerialNo"));
    }

    @Test
    public void aCarProposalIsSavedAtTheDemandsPremiumAndNumberedIntoTheDemand() throws Exception {
        // The demand's base premium is 100 and its Premium is 110. The assertion below expects the
        // kind row at premium 110 with adjust rate 1.1, and 100 × 1.1 = 110.
        sql("INSERT INTO CIInsureDemand (DemandNo, BasePremium, BenchmarkPremium, PeccancyCoeff, ClaimCoeff, Premium) VALUES ('D43CAR', 100, 100, 0.1, 0, 110)");
        StringBuilder body = new StringBuilder();
        // Alternating tag names and values. The loop turns each pair into an element, so RISKCODE
        // and 0507 become <RISKCODE>0507</RISKCODE>. The field names are kept exactly as they are
        // spelled here.
        String[] fields = {"RISKCODE", "0507", "COMCODE", "3200000017", "MAKECOM", "3200000017", "DEMANDNO", "D43CAR", "KINDCODE", "BZ",
            "STARTDATE", "2027-01-05", "ENDDATE", "2028-01-04", "OPERATEDATE", "2027-01-05", "OPERATORCODE", "g17eies", "HANDLERCODE", "g17eies",
            "APPROVERCODE", "g17eies", "UNDERWRITER", "g17eies", "POLICYNAME", "Qian Bo", "INSUREDNAME", "Qian Bo", "OWNER", "Qian Bo",
            "INSUREDID", "320102199001010143", "ADDRESS", "Nanjing", "PHONENO", "13800000043", "NEWVEHICLE", "0", "ECDEMICVEHICLE", "0",
            "BUSINESSNATURE", "0", "DISRATE", "0", "SUMAMOUNT", "122000", "SUMPREMIUM", "110", "ARGUESOLUTION", "1", "ARBITBOARDNAME", "",
            "AGENTCODE", "", "AGREEMNETNO", "", "LICENSENO", "SuB43", "LICENSEKIND", "02", "LICENSETYPE", "M", "CARKINDCODE", "M0",
            "ENGINENO", "E43", "FRAMENO", "F43", "ENROLLDATE", "2020-01-01", "BRANDNAME", "Yamaha", "USENATURECODE", "85", "SEATCOUNT", "2",
            "EXHAUSTSCALE", "0.125", "ENGAGETXT", "none", "PVISASEROALNO", "P43", "BVISASEROALNO", "B43", "FVISASEROALNO", "F43"};
        for (int i = 0; i < fields.length; i += 2) {
            body.append('<').append(fields[i]).append('>').append(fields[i + 1]).append("</").append(fields[i]).append('>');
        }
        String answer = post("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><SVCTYPE>1</SVCTYPE>"
                + "<SVCCODE>20000</SVCCODE><SVCNAME>carsave</SVCNAME><SVCFLAG>0</SVCFLAG><SVCSEQNO>43</SVCSEQNO></HEAD><BODY>" + body + "</BODY></PACKET>");
        assertTrue(answer, answer.contains("<RESPONSECODE>000000</RESPONSECODE>"));
        // (?s) lets the dots cross line breaks, so the text between the PROPOSALNO tags is kept.
        // Without the tag the whole answer comes back unchanged, and the next assertion fails.
        String proposalNo = answer.replaceAll("(?s).*<PROPOSALNO>(.*)</PROPOSALNO>.*", "$1");
        // The demand row must now carry the new proposal number. The kind's premium and rate come
        // back with six decimals, as the database turns them into strings.
        assertEquals(proposalNo + " 110.000000 1.100000", all("SELECT d.ProposalNo || ' ' || k.Premium || ' ' || k.AdjustRate FROM CIInsureDemand d"
                + " JOIN PrpTitemKind k ON k.ProposalNo = d.ProposalNo WHERE d.DemandNo = 'D43CAR'"));
    }

    @Test
    public void aReprintVoidsThePolicysFormAndUsesTheNewOneOfVisaLength() throws Exception {
        // Moves the user to a company of its own for this test. The finally block restores
        // 3200000017, which the logon test expects as EXTBRANCHCODE.
        sql("UPDATE PrpDuser SET ComCode = '3200000043' WHERE UserCode = 'g17eies'");
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, ValidStatus) VALUES ('3200000043', 'Branch 43', '3200000043', '1')");
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, MakeCom, ComCode, OperatorCode, PrintNo) VALUES ('P43REPRINT', '05', '0507', '3200000043', '3200000043', 'g17eies', '00000001')");
        sql("INSERT INTO PrpCitemCar (PolicyNo, ItemNo, RiskCode, CarKindCode, ExhaustScale) VALUES ('P43REPRINT', 1, '0507', 'M0', 0.125)");
        sql("INSERT INTO VsCodeSet (VisaCode, RationType, RiskCode, CertiType, ComCode, ValidStatus) VALUES ('V43P', '1B', '0507', 'P', '3200000043', '1')");
        sql("INSERT INTO VsCode (VisaCode, VisaName) VALUES ('V43P', 'moto policy')");
        // Form 00000001 is tied to the policy with status 04 and form 00000002 is free with status
        // 03. After the reprint the old form must show 06, the new one 04, and the policy's
        // PrintNo the new number.
        sql("INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus, BusinessNo) VALUES ('V43P', '00000001', 'g17eies', '04', 'P43REPRINT')");
        sql("INSERT INTO VsMark (VisaCode, VisaSerialNo, UserCode, VisaStatus) VALUES ('V43P', '00000002', 'g17eies', '03')");
        try {
            String answer = post("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"REQUEST\" version=\"1.0\"><HEAD><SVCTYPE>1</SVCTYPE>"
                    + "<SVCCODE>50001</SVCCODE><SVCNAME>reprint</SVCNAME><SVCFLAG>0</SVCFLAG><SVCSEQNO>43</SVCSEQNO></HEAD><BODY><COMCODE>3200000043</COMCODE>"
                    + "<RISKCODE>0507</RISKCODE><POLICYNO>P43REPRINT</POLICYNO><REPRINTTYPE>P</REPRINTTYPE><REPRINT_LIST><REPRINT_DATA>"
                    + "<VISASEROALNO>00000002</VISASEROALNO></REPRINT_DATA></REPRINT_LIST></BODY></PACKET>");
            assertTrue(answer, answer.contains("<VISACODE>V43P</VISACODE><OLDVISASEROALNO>00000001</OLDVISASEROALNO><VISASEROALNO>00000002</VISASEROALNO>"));
            assertEquals("00000001 06|00000002 04", all("SELECT VisaSerialNo || ' ' || VisaStatus FROM VsMark WHERE VisaCode = 'V43P' ORDER BY VisaSerialNo"));
            assertEquals("00000002", all("SELECT PrintNo FROM PrpCmain WHERE PolicyNo = 'P43REPRINT'"));
        } finally {
            sql("UPDATE PrpDuser SET ComCode = '3200000017' WHERE UserCode = 'g17eies'");
        }
    }

    /**
     * Joins the first column of each row with "|", so rows A and B give "A|B". No rows give an
     * empty string.
     */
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

    /**
     * Writing a body makes HttpURLConnection send a POST. The stream is closed before the answer
     * is read through WebApp.body.
     */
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
