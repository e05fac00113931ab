/*
 * Sends an agricultural policy's fields and its relation list to the GIS side through the
 * Operation values of gis/UIGisInterface.jsp, and reads each outcome from the page's "result: "
 * paragraph. Two policies share farmer code RF1651, whose stored fields are F1 and F2: P16511
 * insures F1 and F2, while P16512 insures F1 and F9. Setup clears leftovers with CLEAN before
 * seeding, signs in only when the page redirects, and runs CLEAN again afterwards. The tests check
 * the join and relation-list tables directly in the database.
 */
package com.sylarix.prpall.gis.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An agricultural policy's fields and relation list of households sent to the GIS system (its stand-in) through
 * gis/UIGisInterface.jsp, and their state after an endorsement.
 */
public class UIGisInterfaceTest {
    private static final String PAGE = "/gis/UIGisInterface.jsp?Operation=";
    /**
     * Each delete matches only this class's policy prefix, endorsement, farmer code or user. It
     * runs both before seeding, to clear rows left by a failed run, and after the tests.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpCmain WHERE PolicyNo LIKE 'P1651%'",
        "DELETE FROM PrpCfeild WHERE PolicyNo LIKE 'P1651%'", "DELETE FROM PrpCmainAgri WHERE PolicyNo LIKE 'P1651%'",
        "DELETE FROM PrpPhead WHERE EndorseNo = 'E1651'", "DELETE FROM GisRFField WHERE RfID = 'RF1651'",
        "DELETE FROM GisRFPolicyJoin WHERE PolicyNo LIKE 'P1651%'", "DELETE FROM GisPolicyRelList WHERE PolicyNo LIKE 'P1651%'",
        "DELETE FROM PrpDuser WHERE UserCode = 'J1651'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        run(CLEAN);
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1651', 'Agent', '31651000')",
            "INSERT INTO GisRFField (RfID, FieldID, CommonName, FieldArea) VALUES ('RF1651', 'F1', 'East', '12')",
            "INSERT INTO GisRFField (RfID, FieldID, CommonName, FieldArea) VALUES ('RF1651', 'F2', 'West', '8')",
            policy("P16511", "T16511"), policy("P16512", "T16512"),
            field("P16511", "F1"), field("P16511", "F2"), field("P16512", "F1"), field("P16512", "F9"),
            "INSERT INTO PrpCmainAgri (PolicyNo, RiskCode, RelationListNo) VALUES ('P16511', '3150', 'RL1651')",
            "INSERT INTO PrpPhead (EndorseNo, PolicyNo) VALUES ('E1651', 'P16511')");
        // A 302 means there is no session yet. After sign-in the page lands on proposal T16519,
        // which no seeded policy carries.
        if (WebApp.get(PAGE + "addRFPolicyJoin&ProposalNo=T16511").getResponseCode() == 302) {
            WebApp.signIn("J1651", PAGE + "addRFPolicyJoin&ProposalNo=T16519");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void aPolicysFieldsAreJoinedOnlyWhereTheyAreTheFarmers() throws Exception {
        assertEquals("result: true", result("addRFPolicyJoin&ProposalNo=T16511"));
        // GROUP_CONCAT with ORDER BY gives a stable "F1,F2", so the check does not depend on
        // insert order.
        assertEquals("F1,F2", value("SELECT GROUP_CONCAT(FieldID ORDER BY FieldID) FROM GisRFPolicyJoin WHERE PolicyNo = 'P16511'"
            + " AND InsurancePolicyNo = 'T16511' AND RfID = 'RF1651'"));
        // P16512 includes F9, which the farmer does not hold. The result is false and none of its
        // fields are joined, not even F1.
        assertEquals("result: false", result("addRFPolicyJoin&ProposalNo=T16512"));
        assertEquals("0", value("SELECT COUNT(*) FROM GisRFPolicyJoin WHERE PolicyNo = 'P16512'"));
        // A proposal number that matches no policy yields null rather than false.
        assertEquals("result: null", result("addRFPolicyJoin&ProposalNo=T16519"));
    }

    @Test
    public void aRelationListIsSentOnceAndItsStateFollowsTheEndorsement() throws Exception {
        assertEquals("result: true", result("addPolicyRelList&ProposalNo=T16511"));
        // The State sent is the first six characters of the policy's OthFlag: 000000 here, and
        // 000111 after the update below.
        assertEquals("RL1651|000000|J1651", value("SELECT CONCAT(RelationListNo, '|', State, '|', UserCode) FROM GisPolicyRelList"
            + " WHERE PolicyNo = 'P16511'"));
        // A second send of the same policy's list is refused.
        assertEquals("result: false", result("addPolicyRelList&ProposalNo=T16511"));
        run("UPDATE PrpCmain SET OthFlag = '000111000' WHERE PolicyNo = 'P16511'");
        // The endorsement E1651 leads to P16511 through PrpPhead, so the update rereads that
        // policy's OthFlag.
        assertEquals("result: true", result("updatePolicyRelList&EndorseNo=E1651"));
        assertEquals("000111|J1651", value("SELECT CONCAT(State, '|', UpdateUserCode) FROM GisPolicyRelList WHERE PolicyNo = 'P16511'"));
        assertEquals("result: null", result("updatePolicyRelList&EndorseNo=E1659")); // no such endorsement: nothing sent
        assertEquals("result: false", result("updatePolicyRelList&BusinessNo=2P16512&RiskCode=3150"));
        assertEquals("result: null", result("updatePolicyRelList&BusinessNo=P16512&RiskCode=3150"));
    }

    /**
     * Cuts from the "result: " marker up to the next closing paragraph tag. If the marker is
     * missing, it returns the whole page so that a failed assertion shows it.
     */
    private static String result(String query) throws Exception {
        String page = WebApp.body(WebApp.get(PAGE + query));
        int start = page.indexOf("result: ");
        return start < 0 ? page : page.substring(start, page.indexOf("</p>", start));
    }

    /**
     * Both policies share the farmer code, class, risk, company and an all-zero OthFlag; only the
     * policy and proposal numbers differ.
     */
    private static String policy(String policyNo, String proposalNo) {
        return "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, OthFlag, RichFlyCode, RichFlyAreasCode)"
            + " VALUES ('" + policyNo + "', '" + proposalNo + "', '31', '3150', '31651000', '000000000', 'RF1651', '320100')";
    }

    private static String field(String policyNo, String feildNo) {
        return "INSERT INTO PrpCfeild (PolicyNo, FeildNo, RichFlyCode) VALUES ('" + policyNo + "', '" + feildNo + "', 'RF1651')";
    }

    /**
     * Returns the first column of the first row; each query passed here selects a single value.
     */
    private static String value(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            rs.next();
            return rs.getString(1);
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs each statement on a new pool that is closed in the finally block, the same way as the
     * other classes' sql helpers.
     */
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
