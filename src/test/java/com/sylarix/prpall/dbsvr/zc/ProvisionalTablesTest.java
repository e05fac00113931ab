/*
 * Tests the table classes of a provisional policy, with every row keyed by the one number
 * PROVISONAL_NO. The first test inserts one row per table, plus two risk valuation rows. It then
 * looks each table up by that number and checks row counts, the deductible amount, getMaxNo and a
 * renewal count. The second test stores tax text containing apostrophes and a backslash, updates
 * it, reads it back and deletes it. Both tests run in a transaction on a DbPool from the
 * DDCCDATASOURCE property, which they roll back in finally.
 */
package com.sylarix.prpall.dbsvr.zc;

import static org.junit.Assert.assertEquals;

import com.sylarix.prpall.schema.PrpZdeductibleSchema;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import org.junit.BeforeClass;
import org.junit.Test;

/** The provisional policy's tables (dbsvr.zc) through the table classes the provisional policy uses. */
public class ProvisionalTablesTest {
    /**
     * This is the shared key for both tests. Because each test rolls back its transaction, rows
     * from one test are never found by the other, even though they use the same number.
     */
    private static final String PROVISONAL_NO = "ZZC0001";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @Test
    public void rowsOfAProvisionalPolicyAreFoundByItsNumber() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpZdeductible deductible = new DBPrpZdeductible();
            deductible.setProvisonalNo(PROVISONAL_NO);
            deductible.setDeductibleNo("1");
            deductible.setDeductible("500");
            deductible.insert(dbPool);
            DBPrpZexpense expense = new DBPrpZexpense();
            expense.setProvisonalNo(PROVISONAL_NO);
            expense.setManageFeeRate("15");
            expense.insert(dbPool);
            DBPrpZmainSub mainSub = new DBPrpZmainSub();
            mainSub.setProvisonalNo(PROVISONAL_NO);
            mainSub.setMainPolicyNo("PZC0000");
            mainSub.insert(dbPool);
            DBPrpZmainProp mainProp = new DBPrpZmainProp();
            mainProp.setProvisonalNo(PROVISONAL_NO);
            mainProp.setRiskCode("0301");
            mainProp.insert(dbPool);
            DBPrpZmainCasualty mainCasualty = new DBPrpZmainCasualty();
            mainCasualty.setProvisonalNo(PROVISONAL_NO);
            mainCasualty.insert(dbPool);
            DBPrpZmainAgri mainAgri = new DBPrpZmainAgri();
            mainAgri.setProvisonalNo(PROVISONAL_NO);
            mainAgri.insert(dbPool);
            DBPrpZexchange exchange = new DBPrpZexchange();
            exchange.setProvisonalNo(PROVISONAL_NO);
            exchange.setCurrency("USD");
            exchange.insert(dbPool);
            DBPrpZprintExchange printExchange = new DBPrpZprintExchange();
            printExchange.setProvisonalNo(PROVISONAL_NO);
            printExchange.setCurrency("USD");
            printExchange.insert(dbPool);
            DBPrpZdangerPlan dangerPlan = new DBPrpZdangerPlan();
            dangerPlan.setProvisonalNo(PROVISONAL_NO);
            dangerPlan.setDangerNo("1");
            dangerPlan.setSerialNo("1");
            dangerPlan.insert(dbPool);
            DBPrpZriskProfit riskProfit = new DBPrpZriskProfit();
            riskProfit.setProvisonalNo(PROVISONAL_NO);
            riskProfit.setSerialNo("1");
            riskProfit.insert(dbPool);
            // Two risk valuation rows, with serial numbers 1 and 2, make findByProvisonalNo return
            // two rows, and getMaxNo is expected to give 2 for this key.
            for (String serialNo : new String[] {"1", "2"}) {
                DBPrpZriskValuat riskValuat = new DBPrpZriskValuat();
                riskValuat.setProvisonalNo(PROVISONAL_NO);
                riskValuat.setSerialNo(serialNo);
                riskValuat.insert(dbPool);
            }
            DBPrpZrenewal renewal = new DBPrpZrenewal();
            renewal.setProvisonalNo(PROVISONAL_NO);
            renewal.setOldPolicyNo("PZC0000");
            renewal.insert(dbPool);

            // The deductible was set as the string 500, so it is parsed back here and compared
            // within 0.001.
            assertEquals(500, Double.parseDouble(((PrpZdeductibleSchema) new DBPrpZdeductible()
                    .findByProvisonalNo(dbPool, PROVISONAL_NO).get(0)).getDeductible()), 0.001);
            assertEquals(1, new DBPrpZexpense().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZmainSub().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZmainProp().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZmainCasualty().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZmainAgri().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZexchange().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZprintExchange().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZdangerPlan().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(1, new DBPrpZriskProfit().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(2, new DBPrpZriskValuat().findByProvisonalNo(dbPool, PROVISONAL_NO).size());
            assertEquals(2, new DBPrpZriskValuat().getMaxNo(dbPool, PROVISONAL_NO));
            // This count filters on OldPolicyNo, not on the provisional number, and finds the one
            // renewal row inserted above.
            assertEquals(1, new DBPrpZrenewal().getCount(dbPool, "OldPolicyNo = 'PZC0000'"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }

    @Test
    public void carshipTaxOfAProvisionalPolicyKeepsAnApostropheThenIsRemoved() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            DBPrpZcarshipTax tax = new DBPrpZcarshipTax();
            tax.setProvisonalNo(PROVISONAL_NO);
            tax.setSerialNo("1");
            tax.setTaxPayerName("Sean O'Brien");
            // The Java literal holds a single backslash. Together with the apostrophe, the address
            // must read back exactly as it was set.
            tax.setPostAddress("Flat 2\\5, O'Connell Street");
            tax.insert(dbPool);
            // TaxComName is added only through update, so its apostrophe goes through the update
            // statement on the same object that did the insert.
            tax.setTaxComName("St John's tax office");
            tax.update(dbPool);

            DBPrpZcarshipTax read = new DBPrpZcarshipTax();
            assertEquals(0, read.getInfo(dbPool, PROVISONAL_NO, "1"));
            assertEquals("Sean O'Brien", read.getTaxPayerName());
            assertEquals("Flat 2\\5, O'Connell Street", read.getPostAddress());
            assertEquals("St John's tax office", read.getTaxComName());
            // The row is deleted through the original object with the two-part key. getInfo on the
            // read object, which had loaded the row earlier, then returns 100, because each
            // getInfo call queries the table again.
            tax.delete(dbPool, PROVISONAL_NO, "1");
            assertEquals(100, read.getInfo(dbPool, PROVISONAL_NO, "1"));
        } finally {
            dbPool.rollbackTransaction();
            dbPool.close();
        }
    }
}
