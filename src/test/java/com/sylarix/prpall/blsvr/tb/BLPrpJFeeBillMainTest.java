package com.sylarix.prpall.blsvr.tb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Job 20: the prepaid fee bill, two plan fees paid from a bill (saveAll), a bill short of its use, the bill saved again in place (updateAll). */
public class BLPrpJFeeBillMainTest {
    private static final String[] CLEAN = {"DELETE FROM PrpJplanFee WHERE CertiNo LIKE 'TH20F%'", "DELETE FROM PrpJFTime WHERE BusinessNo LIKE 'TH20F%'",
        "DELETE FROM PrpJPayInfo WHERE CertiNo LIKE 'TH20F%'", "DELETE FROM PrpJFeeBill WHERE BillNo LIKE 'BH20%'",
        "DELETE FROM PrpJFeeBillSub WHERE BillNo LIKE 'BH20%'", "DELETE FROM PrpJFeeBillMain WHERE EnrollCode = 'H2001'",
        "DELETE FROM PrpDuser WHERE UserCode = 'H2001'"};

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        sql(CLEAN);
        sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode) VALUES ('H2001', 'Cashier', '32010000')");
        for (String[] fee : new String[][] {{"TH20F1", "500"}, {"TH20F2", "300"}}) {
            sql("INSERT INTO PrpJplanFee (CertiType, CertiNo, SerialNo, PayRefReason, Currency1, PlanFee, UnderWriteFlag)"
                    + " VALUES ('T', '" + fee[0] + "', '1', 'R10', 'CNY', " + fee[1] + ", '0')",
                "INSERT INTO PrpJFTime (BusinessNo, CertiType) VALUES ('" + fee[0] + "', 'T')");
        }
        WebApp.get("/Logout").getResponseCode();
        WebApp.signIn("H2001", "/index.jsp");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql(CLEAN);
    }

    private static String save(String query) throws Exception {
        String fees = "&CertiType=T&CertiNo=TH20F1&SerialNo=1&PayRefReason=R10&CertiType=T&CertiNo=TH20F2&SerialNo=1&PayRefReason=R10";
        return WebApp.body(WebApp.get("/common/tb/UIPrpJFeeBillSave.jsp?" + query + fees));
    }

    @Test
    public void planFeesArePaidFromTheirBills() throws Exception {
        String page = save("BillNo=BH201&BillFee=1000&UsedFee=800");
        assertTrue(page, page.contains("(certificates: 2, 800; bills: 1, 1000)") && page.contains("bill: BH201 | 1000 | 800 | 200"));
        String businessNo = one("SELECT BusinessNo FROM PrpJFeeBillMain WHERE EnrollCode = 'H2001'");
        assertTrue(page, businessNo != null && page.contains("saved: " + businessNo));
        assertEquals("2|800|5", one("SELECT COUNT(*) || '|' || SUM(p.PayRefFee) || '|' || MIN(f.UnderWriteFlag) FROM PrpJPayInfo p, PrpJplanFee f"
            + " WHERE p.BusinessNo = '" + businessNo + "' AND f.CertiNo = p.CertiNo AND p.ValidStatus = '1'"));
        assertEquals("2", one("SELECT COUNT(*) FROM PrpJFTime WHERE BusinessNo LIKE 'TH20F%' AND PrePayRefTime IS NOT NULL"));

        // the bill has 200 left: a use of 300 is refused, nothing saved
        page = save("BillNo=BH201&BillFee=1000&UsedFee=300");
        assertTrue(page, page.contains("error: ") && page.contains("BH201余额不够!"));
        assertEquals("1", one("SELECT COUNT(*) FROM PrpJFeeBillMain WHERE EnrollCode = 'H2001'"));

        // saved again in its place with another bill: the first bill is given back
        page = save("BusinessNo=" + businessNo + "&BillNo=BH202&BillFee=900&UsedFee=800");
        assertTrue(page, page.contains("saved: " + businessNo) && page.contains("bill: BH202 | 900 | 800 | 100"));
        assertEquals("0|BH202", one("SELECT (SELECT COUNT(*) FROM PrpJFeeBill WHERE BillNo = 'BH201') || '|' || BillNo"
            + " FROM PrpJFeeBillSub WHERE BusinessNo = '" + businessNo + "'"));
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

    private static String one(String query) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query(query);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dbPool.close();
        }
    }
}
