package com.sylarix.daaplatform.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 38: the save of a commercial motor proposal (0506) sends its platform number to the motor industry platform (CISYInsureService at sysconst.ServiceClient). */
public class CISYInsureClientTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql("INSERT INTO PrpDcompany (ComCode, ComCName, UpperComCode, CenterFlag, daaplatformComCode) VALUES"
                + " ('32160000', 'H16 Jiangsu', '32160000', '1', '320000'), ('34160000', 'H16 Anhui', '34160000', '1', '340000')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1602', 'Clerk', '32160000')");
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1602", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpTitemCar WHERE ProposalNo LIKE 'TH16S%'", "DELETE FROM PrpTitemKind WHERE ProposalNo LIKE 'TH16S%'",
            "DELETE FROM PrpTmain WHERE ProposalNo LIKE 'TH16S%'", "DELETE FROM PrpDuser WHERE UserCode = 'H1602'",
            "DELETE FROM PrpDcompany WHERE ComCode IN ('32160000', '34160000')");
    }

    @Test
    public void savedMotorProposalsReachThePlatformExceptAnhuis() throws Exception {
        assertTrue(save("TH16S-1", "32160000", "SU-A161").contains("ProposalNo: TH16S-1, RiskCode: 0506"));
        assertTrue(save("TH16S-2", "32160000", "SU-A162").contains("ProposalNo: TH16S-2, RiskCode: 0506"));
        // a company on the Anhui platform (340000) reports to its own platform: nothing is sent
        assertTrue(save("TH16S-3", "34160000", "WAN-A163").contains("ProposalNo: TH16S-3, RiskCode: 0506"));
        assertTrue(CISYInsureClient.getInstance().isProposalConfirm("TH16S-1"));
        assertTrue(CISYInsureClient.getInstance().isProposalConfirm("TH16S-2"));
        assertFalse(CISYInsureClient.getInstance().isProposalConfirm("TH16S-3"));
    }

    private static String save(String proposalNo, String comCode, String licenseNo) throws Exception {
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrPoEn0506Input.jsp&RiskCode=0506&EditType=SAVE"
                + "&SaveFlag=I&ProposalNo=" + proposalNo + "&ClassCode=05&ComCode=" + comCode + "&InsuredName=Driver"
                + "&StartDate=2026-03-01&EndDate=2027-02-28&KindCode=A&Amount=100000&Premium=1200&CalculateFlag=Y&Currency=CNY"
                + "&LicenseNo=" + licenseNo + "&CarKindCode=A0&SequenceNo=Q" + proposalNo));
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
}
