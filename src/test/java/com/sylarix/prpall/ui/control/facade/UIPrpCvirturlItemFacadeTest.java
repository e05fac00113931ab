/*
 * Seeds a user, a risk H16R listed under SDUPLOADRISK, and two policies. Each policy has a summary
 * item (VirturlFlag '1', family 0, 7 people) and three one-person family items. The test deletes
 * chosen families through deleteSelect on UIPrpCvirturlItem.do. It reads what is left with
 * items(), and counts summary and PolicyRegistLog rows with one(). Policy 1 is expected to get a
 * C02 log row and policy 2 none. The last request repeats on policy 1 to show that an empty choice
 * leaves the earlier result unchanged.
 */
package com.sylarix.prpall.ui.control.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Deleting family items of a policy; those of a Shandong policy are cancelled on the warning platform (stand-in at sysconst.SD_YJ_URL). */
public class UIPrpCvirturlItemFacadeTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // All three inserts run in order on one pool, which is closed in finally.
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H1603', 'Clerk', '37000000')",
            "INSERT INTO PrpDrisk (RiskCode, RiskCName, Calculator) VALUES ('H16R', 'H16 family risk', 1000)",
            "INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'SDUPLOADRISK', 1, 'H16R')");
        policy("1", "T2701370001H16");
        policy("2", "T2701320001H16"); // a Jiangsu policy: nothing goes to the Shandong platform
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H1603", "/index.jsp");
    }

    /** Policy PH16F-n with its summary item (7 people at 10000) and families 1 to 3, one person each. */
    private static void policy(String n, String proposalNo) throws Exception {
        // The column prefix stops after ItemKindNo, so each caller supplies FamilyNo through
        // VirturlFlag; ID numbers end in n so they differ between the two policies.
        String columns = "INSERT INTO PrpCvirturlItem (ProposalNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, RationType, KindCode, UnitAmount, Quantity,"
                + " Amount, Rate, Premium, IdentifyNumber, VirturlFlag) VALUES ('" + proposalNo + "', 'PH16F-" + n + "', 'H16R', 1, ";
        sql("INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, StartDate, StartHour, EndDate, EndHour) VALUES"
                + " ('PH16F-" + n + "', '" + proposalNo + "', '27', 'H16R', '37000000', DATE '2026-01-01', 0, DATE '2026-12-31', 24)",
            columns + "0, 'A', 'K1', 10000, 7, 70000, 2, 140, NULL, '1')", "UPDATE PrpCvirturlItem SET AppliName = 'Zhao' WHERE PolicyNo = 'PH16F-" + n + "'",
            columns + "1, 'A', 'K1', 10000, 1, 10000, 2, 20, '37010219800101401" + n + "', '0')",
            columns + "2, 'A', 'K1', 10000, 1, 10000, 2, 20, '37010219800101402" + n + "', '0')",
            columns + "3, 'A', 'K1', 10000, 1, 10000, 2, 20, '37010219800101403" + n + "', '0')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Log rows and items are deleted before their policies, and the rule before the risk it
        // names.
        sql("DELETE FROM PolicyRegistLog WHERE PolicyNo LIKE 'PH16F-%'", "DELETE FROM PrpCvirturlItem WHERE PolicyNo LIKE 'PH16F-%'",
            "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH16F-%'", "DELETE FROM UtiPlatConfigRule WHERE ParamCode = 'SDUPLOADRISK'",
            "DELETE FROM PrpDrisk WHERE RiskCode = 'H16R'", "DELETE FROM PrpDuser WHERE UserCode = 'H1603'");
    }

    @Test
    public void deletedFamiliesGoBackToTheSummaryAndShandongsAreCancelled() throws Exception {
        assertTrue(delete("1", "&FamilyNo=1&FamilyNo=2").contains("Picture: S"));
        // Worked example: the summary had 7, 70000 and 140; the two deleted families add 1, 10000
        // and 20 each, giving 9, 90000 and 180, and family 3 remains.
        assertEquals("0:3 1:9:90000:180", items("PH16F-1"));
        // the summary item keeps its applicant
        assertEquals(1, one("SELECT COUNT(*) FROM PrpCvirturlItem WHERE PolicyNo = 'PH16F-1' AND VirturlFlag = '1' AND AppliName = 'Zhao'"));
        assertTrue(one("SELECT COUNT(*) FROM PolicyRegistLog WHERE PolicyNo = 'PH16F-1' AND UploadType = 'C02' AND ResponseCode = '1'") > 0);
        assertTrue(delete("2", "&FamilyNo=3").contains("Picture: S"));
        // Deleting only family 3 adds one person: 8, 80000 and 160, and families 1 and 2 remain.
        assertEquals("0:1 0:2 1:8:80000:160", items("PH16F-2"));
        assertEquals(0, one("SELECT COUNT(*) FROM PolicyRegistLog WHERE PolicyNo = 'PH16F-2'"));
        // no family chosen: the deletion fails and nothing changes
        assertTrue(delete("1", "").contains("Picture: F"));
        assertEquals("0:3 1:9:90000:180", items("PH16F-1"));
    }

    private static String delete(String n, String families) throws Exception {
        return WebApp.body(WebApp.get("/UIPrpCvirturlItem.do?EDITTYPE=deleteSelect&BIZTYPE=POLICY&strRiskCode=H16R&InsuredEndorFlag=reduce"
                + "&strPolicyNo=PH16F-" + n + families));
    }

    /** The family numbers left and the summary's quantity, amount and premium: "0:f ... 1:q:a:p". */
    private static String items(String policyNo) throws Exception {
        // Rows are sorted by VirturlFlag, so family rows ('0') print their family number before
        // the summary ('1') prints its quantity and its rounded amount and premium.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT VirturlFlag, FamilyNo, Quantity, Amount, Premium FROM PrpCvirturlItem WHERE PolicyNo = '"
                    + policyNo + "' ORDER BY VirturlFlag, FamilyNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                s.append(s.length() == 0 ? "" : " ").append(rs.getString(1)).append(':');
                s.append("0".equals(rs.getString(1)) ? rs.getString(2)
                        : rs.getInt(3) + ":" + Math.round(rs.getDouble(4)) + ":" + Math.round(rs.getDouble(5)));
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Reads column 1 of the first row; a COUNT(*) query always returns one row, so rs.next() is
     * not checked.
     */
    private static int one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            rs.next();
            return rs.getInt(1);
        } finally {
            dbPool.close();
        }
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
