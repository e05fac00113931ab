/*
 * Tests the payee-information actions of an endorsement through their .do URLs. The check action
 * answers true or false. The query action reports whether an entry would be added or updated,
 * along with names from the policy. The save action writes PrpCpayInfo and a bank branch row.
 * Setup and teardown both run the CLEAN list, setup doing so before it seeds. The single test goes
 * in order: check, query before any save, save, the same save again, reading the rows back, and a
 * final query that sees the saved record.
 */
package com.sylarix.prpall.ui.control.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.net.URLEncoder;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** An endorsement's payee and refund info, checked, queried and saved through the Struts actions. */
public class UIMaintainPaymentInfoQueryActionTest {
    /**
     * Shared by setup and teardown, so the same rows are removed before seeding and after the
     * tests.
     */
    private static final String[] CLEAN = {"DELETE FROM PrpPmain WHERE EndorseNo IN ('EJ1101', 'EJ1102')",
        "DELETE FROM PrpCPmain WHERE PolicyNo = 'PJ1101'", "DELETE FROM PrpCpayInfo WHERE EndorseNo = 'EJ1101'",
        "DELETE FROM prpdbankbranch WHERE prov_name = 'Jiangsu'", "DELETE FROM PrpDuser WHERE UserCode = 'J1101'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Clearing first lets the inserts succeed even when an earlier run never reached the
        // AfterClass call.
        run(CLEAN);
        // EJ1102 is marked with SystemFlag agri; EJ1101 has no flag and belongs to policy PJ1101,
        // whose PrpCPmain row supplies the insured and applicant names.
        run("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('J1101', 'Payer', '32010000')",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo) VALUES ('EJ1101', 'PJ1101')",
            "INSERT INTO PrpPmain (EndorseNo, PolicyNo, SystemFlag) VALUES ('EJ1102', 'PJ1101', 'agri')",
            "INSERT INTO PrpCPmain (PolicyNo, InsuredName, AppliName) VALUES ('PJ1101', 'Wang Insured', 'Li Appli')",
            "INSERT INTO prpdbankbranch (bank_number, bank_name, prov_code, prov_name, belong_bank_value, belong_bank_name,"
                + " city_code, city_name, head_bank_flag) VALUES ('100', 'ICBC Nanjing', '32', 'Jiangsu', 'B01', 'ICBC',"
                + " '3201', 'Nanjing', '1')");
        // A 302 means the session has no signed-in user yet; otherwise the existing session is
        // reused.
        if (WebApp.get("/UICheckMaintainPaymentInfo.do?endorseNo=EJ1101").getResponseCode() == 302) {
            WebApp.signIn("J1101", "/UICheckMaintainPaymentInfo.do?endorseNo=EJ1101");
        }
    }

    @AfterClass
    public static void clean() throws Exception {
        run(CLEAN);
    }

    @Test
    public void payeeInfoIsCheckedQueriedAndSaved() throws Exception {
        assertEquals("true", get("/UICheckMaintainPaymentInfo.do?endorseNo=EJ1101"));
        // An endorsement with no PrpPmain row gives false.
        assertEquals("false", get("/UICheckMaintainPaymentInfo.do?endorseNo=ENONE"));

        String query = get("/UIMaintainPaymentInfoQuery.do?ActionType=query&endorseNo=EJ1101");
        // The mode is add because EJ1101 has no PrpCpayInfo row yet; the names come from PrpCPmain
        // through the endorsement's PolicyNo.
        assertTrue(query, query.contains("editType: add") && query.contains("insuredName: Wang Insured, appliName: Li Appli"));
        String missing = get("/UIMaintainPaymentInfoQuery.do?ActionType=query&endorseNo=ENONE");
        // A missing endorsement comes back as a failure message, not an error page.
        assertTrue(missing, missing.contains("message: 查询失败！"));
        // an endorsement of the agricultural system is not kept here
        String agri = get("/UIMaintainPaymentInfoQuery.do?ActionType=query&endorseNo=EJ1102");
        // EJ1102 is found, but its agri flag turns the query away with a message.
        assertTrue(agri, agri.contains("message: 新农险批单不在本系统操作！"));

        // Only the bank name contains a space, so only it is URL-encoded; routeNum 200 reappears
        // below as Businessno2 and as the new branch's bank_number.
        String saved = get("/UISaveMaintainPaymentInfo.do?ActionType=save&endorseno=EJ1101&receiverFullName=Zhao"
                + "&bankAccount=6222001&bankType=ICBC&bank=" + URLEncoder.encode("ICBC Gulou", "UTF-8")
                + "&provinceCode=Jiangsu&cityCode=Nanjing&Insertflag=2&routeNum=200");
        assertTrue(saved, saved.contains("message: 保存成功 ！"));
        // the same record entered again is not saved again
        String same = get("/UISaveMaintainPaymentInfo.do?ActionType=save&endorseno=EJ1101&receiverFullName=Zhao"
                + "&bankAccount=6222001&bankType=ICBC&bank=" + URLEncoder.encode("ICBC Gulou", "UTF-8")
                + "&provinceCode=Jiangsu&cityCode=Nanjing&Insertflag=2&routeNum=200");
        // The identical second save reports that nothing changed.
        assertTrue(same, same.contains("message: 数据未做任何修改 ！"));
        // Oracle's concatenation joins the three columns into one value for comparison.
        assertEquals("Zhao|6222001|200", one("SELECT ReceiverFullname || '|' || BankAccount || '|' || Businessno2"
                + " FROM PrpCpayInfo WHERE EndorseNo = 'EJ1101'"));
        // The new branch row 200 carries the codes of the seeded branch row (32, B01 and 3201),
        // matched from the province and city names and the bank type sent in the save.
        assertEquals("32|B01|3201", one("SELECT prov_code || '|' || belong_bank_value || '|' || city_code"
                + " FROM prpdbankbranch WHERE bank_number = '200'"));

        String again = get("/UIMaintainPaymentInfoQuery.do?ActionType=query&endorseNo=EJ1101");
        // The saved record now switches the query to update and shows the saved payee and bank
        // name.
        assertTrue(again, again.contains("editType: update") && again.contains("receiver: Zhao, bank: ICBC Gulou"));
    }

    private static String get(String path) throws Exception {
        // Trimming allows the exact comparisons with true and false to ignore whitespace around
        // the body.
        return WebApp.body(WebApp.get(path)).trim();
    }

    private static String one(String sql) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(sql);
            // Gives the first column of the first row, or null when the query finds no row.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs the statements in order on one connection; the first one that throws stops the rest,
     * and the connection is still closed.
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
