package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import java.sql.SQLException;

public class BLStatYB03 {
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    public int GenerateTotal(int j,
                             String iComCode,
                             String iYearMonth) throws SQLException, Exception {
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB03";
        double dbCount = 0;
        double dbCount1 = 0;
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        // Runs only when the month is not January ("01" or "1" as the last digits); in January
        // nothing is added and 1 is returned.
        try { //月如果是1月就没有上一个月
            if ((iYearMonth.length() == 6 &&
                 !iYearMonth.substring(4, 6).equals("01")) ||
                (iYearMonth.length() == 5 &&
                 !iYearMonth.substring(4, 5).equals("1"))) {
                String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
                BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
                // quotes in the company code are doubled so it stays inside the SQL literal
                strWherePart = "reportcode ='"
                               + strReportCode + "'"
                               +
                               " AND comcode='"
                               + (iComCode == null ? null : iComCode.replace("'", "''"))
                               + "' AND yearmonth='"
                               + strPreYearMonth + "'" +
                               " order by rowno,colno ";
                blPrpZreportNew1.query(strWherePart, 1000);
                // When last month has no rows, the current figures stay as they are.
                if (blPrpZreportNew1.getSize() != 0) {
                    // Walks blPrpZreportNew from index j in steps of 24 and reads the previous
                    // month's list at the same index, so both lists are assumed to share a 24-slot
                    // layout in the same order.
                    for (i = j; i < blPrpZreportNew.getSize(); i += 24) {
                        prpZreportSchema = new PrpZreportNewSchema();
                        prpZreportSchema1 = new PrpZreportNewSchema();
                        prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                        prpZreportSchema1 = blPrpZreportNew1.getArr(i);
                        dbCount1 = Double.parseDouble(prpZreportSchema1.
                                getPayFee());
                        dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                        // For columns 4, 7, 10, 13 and 18 the sum uses the current row at i, not i
                        // - 1; for the other columns it adds last month's value to the row at i -
                        // 1.
                        if (j == 4 || j == 7 || j == 10 || j == 13 || j == 18) {
                            PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
                            prpZreportSchemaWB = blPrpZreportNew.getArr(i);
                            dbCount = Double.parseDouble(prpZreportSchemaWB.
                                    getPayFee()) + Double.parseDouble(prpZreportSchema1.getPayFee());
                        } else {
                            dbCount += dbCount1;
                        }
                        strPayFee = dbCount + "";
                        // The result overwrites the pay fee at index i, so calling this twice for
                        // the same column adds last month's value twice.
                        blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                    }
                }
            }
        } catch (SQLException se) {
            se.printStackTrace();
            intResult = 0;
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        }
        return intResult;
    }

    public int GenerateTotalUsual(String iComCode,
                                  String iYearMonth) throws SQLException,
            Exception {
        int intResult = 1;
        // Columns handled one at a time in this order; the first one that returns 0 stops the
        // loop, leaving the later columns unchanged.
        int[] arrcol = {1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18};
        for (int i = 0; i < arrcol.length; i++) {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
            if (intResult <= 0)break;
        }

        return intResult;
    }
}
