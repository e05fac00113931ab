/*
 * Checks that the policy input page, reached through UICentralControl, shows each sub-table of a
 * policy that the listed actions load. Setup seeds a branch, a clerk and two policies. PE96C0001
 * (class 03) has address, engagement, limit, origin, origin item-kind and property rows. PE96C0002
 * (class 09) has ship, cargo, liability, construction and an endorsement item-kind row. Setup then
 * logs out any earlier session and signs in as the clerk. The test reads the page for each policy
 * and asserts which sections appear and that the other policy's sections do not.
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

/** A policy's sub-tables on the policy page, through the actions UIPrpCaddressAction, UIPrpCengageAction, ... UIPrpPitemKindAction. */
public class UIPrpCsubTableActionsTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first lets the inserts succeed even when an earlier run never reached the
        // AfterClass call.
        clean();
        // The PrpPitemKind row is tied to endorsement EE96C000201, which the test has to pass as
        // EndorseNo to see it.
        sql("INSERT INTO PrpDcompany (ComCode, ComCName) VALUES ('32019600', 'E9 branch')",
            "INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('E9601', 'Clerk', '32019600')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium)"
                + " VALUES ('PE96C0001', 'TE96C0001', '03', '0301', '32019600', 'Acme', 100000, 300)",
            "INSERT INTO PrpCaddress (PolicyNo, RiskCode, AddressNo, AddressCode, AddressName) VALUES ('PE96C0001', '0301', 1, '320100', 'Warehouse 9')",
            "INSERT INTO PrpCengage (PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses) VALUES ('PE96C0001', '0301', 1, 1, 'T01', 'No smoking')",
            "INSERT INTO PrpClimit (PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee) VALUES ('PE96C0001', '0301', '1', 1, '01', 'CNY', 5000)",
            "INSERT INTO PrpCmainOrigin (PolicyNo, ProposalNo, ClassCode, RiskCode, SumAmount, SumPremium) VALUES ('PE96C0001', 'TE96C0001', '03', '0301', 100000, 300)",
            "INSERT INTO PrpCitemKindOrigin (PolicyNo, RiskCode, ItemKindNo, KindCode, Amount, Premium) VALUES ('PE96C0001', '0301', 1, '001', 100000, 300)",
            "INSERT INTO PrpCmainProp (PolicyNo, RiskCode, BusinessCode, BusinessDetail, InsureArea) VALUES ('PE96C0001', '0301', 'B1', 'Storage', 'Nanjing')",
            "INSERT INTO PrpCmain (PolicyNo, ProposalNo, ClassCode, RiskCode, ComCode, InsuredName, SumAmount, SumPremium)"
                + " VALUES ('PE96C0002', 'TE96C0002', '09', '0901', '32019600', 'Shipco', 500000, 800)",
            "INSERT INTO PrpCitemShip (PolicyNo, RiskCode, ItemNo, ShipCode, ShipCName, ShipOwner) VALUES ('PE96C0002', '0901', 2, 'S9', 'Blue Star', 'Shipco')",
            "INSERT INTO PrpCmainCargo (PolicyNo, RiskCode, Conveyance, InvoiceNo, InvoiceAmount) VALUES ('PE96C0002', '0901', 'Blue Star', 'INV9', 400000)",
            "INSERT INTO PrpCmainLiab (PolicyNo, RiskCode, BusinessCode, BusinessDetail, InsureArea) VALUES ('PE96C0002', '0901', 'L1', 'Port works', 'Shanghai')",
            "INSERT INTO PrpCmainConstruct (PolicyNo, RiskCode, ConstructName, ConstructAddress) VALUES ('PE96C0002', '0901', 'Pier 4', 'Harbour road')",
            "INSERT INTO PrpPitemKind (EndorseNo, PolicyNo, RiskCode, ItemKindNo, KindCode, ChgPremium) VALUES ('EE96C000201', 'PE96C0002', '0901', 1, '001', -120)");
        // Logging out first drops any session left by an earlier test class, so the pages are read
        // as the clerk of branch 32019600.
        WebApp.body(WebApp.get("/Logout"));
        WebApp.signIn("E9601", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Every table is cleared by the PolicyNo prefix PE96C, which removes both policies' rows;
        // PrpCmain is deleted last, after every table that uses the same policy numbers.
        for (String table : new String[] {"PrpCaddress", "PrpCengage", "PrpClimit", "PrpCmainOrigin", "PrpCitemKindOrigin", "PrpCmainProp", "PrpCitemShip",
                "PrpCmainCargo", "PrpCmainLiab", "PrpCmainConstruct", "PrpPitemKind", "PrpCmain"}) {
            sql("DELETE FROM " + table + " WHERE PolicyNo LIKE 'PE96C%'");
        }
        // The user and the company go only after the policy rows that belong to them.
        sql("DELETE FROM PrpDuser WHERE UserCode = 'E9601'", "DELETE FROM PrpDcompany WHERE ComCode = '32019600'");
    }

    /**
     * Runs the statements in order on one connection; the first one that throws stops the rest,
     * and the connection is still closed.
     */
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

    private static String policy(String query) throws Exception {
        // The query string is appended after SelfPage with an ampersand, so it reaches the page as
        // extra parameters.
        return WebApp.body(WebApp.get("/UICentralControl?SelfPage=/tbcbpg/UIPrpCmainInput.jsp&" + query));
    }

    @Test
    public void subTablesOfEachPolicyAreShown() throws Exception {
        String page = policy("PolicyNo=PE96C0001");
        // Amounts print with a trailing .0 (5000.0, 100000.0), so the page shows them as
        // floating-point values, not as the integers that were inserted.
        assertTrue(page, page.contains("Address 1: 320100, Warehouse 9") && page.contains("Engage 1.1: T01, No smoking")
                && page.contains("Limit 1: 01, LimitFee: 5000.0 CNY")
                && page.contains("Origin: PE96C0001, ProposalNo: TE96C0001, SumAmount: 100000.0, SumPremium: 300.0")
                && page.contains("Origin ItemKind 1: 001, Amount: 100000.0, Premium: 300.0") && page.contains("Prop: B1, Storage, InsureArea: Nanjing"));
        // The first policy has no ship or cargo rows, so those sections must be missing, not
        // empty.
        assertFalse(page, page.contains("Ship ") || page.contains("Cargo:"));

        // ItemNo 2 matches the seeded ship's ItemNo, and EndorseNo selects the endorsement
        // item-kind row.
        page = policy("PolicyNo=PE96C0002&ItemNo=2&EndorseNo=EE96C000201");
        // The ChgPremium shows with its sign kept, as -120.0.
        assertTrue(page, page.contains("Ship 2: S9, Blue Star, Owner: Shipco") && page.contains("Liab: L1, Port works, InsureArea: Shanghai")
                && page.contains("Cargo: Blue Star, InvoiceNo: INV9, InvoiceAmount: 400000.0") && page.contains("Construct: Pier 4, Harbour road")
                && page.contains("Endorse ItemKind 1: 001, ChgPremium: -120.0"));
        // The second policy has no address row, so the first policy's address must not carry over.
        assertFalse(page, page.contains("Address 1"));

        // the ship's item number is a number
        page = policy("PolicyNo=PE96C0002&ItemNo=second");
        // A non-numeric ItemNo surfaces in the page body as NumberFormatException instead of
        // failing the request.
        assertTrue(page, page.contains("NumberFormatException"));
    }
}
