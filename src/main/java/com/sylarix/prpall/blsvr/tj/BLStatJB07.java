/*
 * Adds claim counts and amounts for risk codes 1006 and YIE into a shared report object for one
 * company and its lower companies. Generate stores the company, dates and report in fields and
 * loads the lower company codes before GeneratePaid and then GenerateNoPaid read them. Paid claims
 * are those closed between the start and end dates, and open claims are those registered by the
 * end date and not closed by then. For each claim, BLStatSerial.getSerialNoForJB07 maps the risk
 * code, damage code, the fixed value "1" and an item name to a serial, and data is added only when
 * its number is non-zero. Paid claims in a foreign currency also add a USD amount besides the CNY
 * one.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.ChgData;

public class BLStatJB07 {
  private String ComCode = "";
  private String StartDate = "";
  private String EndDate = "";
  /**
   * Lower company codes, filled by Generate. Both query methods loop over this array, so calling
   * either one alone leaves it null; the loop then throws and the method returns 0.
   */
  private String arrComCode[] = null;
  /**
   * Generate replaces this with the caller's report, which every reportDataSum call here adds
   * into.
   */
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

  public BLStatJB07() {
  }

/**
 * 生成单证数据
*/
  public int Generate(String iComCode, String iStartDate, String iEndDate,
                      BLPrpZreportNew iBLPrpZreportNew) throws Exception {

      int intResult = 1;
      this.ComCode = iComCode;
      this.StartDate = iStartDate;
      this.EndDate = iEndDate;
      this.blPrpZreportNew = iBLPrpZreportNew;

      BLStatCreate blStatCreate = new BLStatCreate();
      arrComCode = blStatCreate.getLowerComCode(iComCode);
      // The paid pass runs first. A 0 from it is returned at once and the open-claims pass never
      // runs, while any sums already added stay in the report.
      intResult = GeneratePaid();
      if (intResult == 0)
          return intResult;

      intResult = GenerateNoPaid();

      return intResult;
  }

/**
 * 已决赔付：计数、金额
*/
    public int GeneratePaid() throws Exception {
      int intResult = 1;
      int intReslt = 0;
      boolean bRepeat = false;
      BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
      PrpLclaimSchema schema = new PrpLclaimSchema();
      DBPrpLclaim prpLclaim1 = new DBPrpLclaim();
      String strCompensateNo = "";
      String strDamageCode = "";
      String strClaimNo = "";
      String strRiskCode = "";
      String strCurrency = "";
      double sumpaid = 0;
      double sumwbpaid = 0;
      PubTools pubtools = new PubTools();
      BLStatSerial blStatSerial = new BLStatSerial();
      StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

      //计算
      BLStatCreate blStatCreate = new BLStatCreate();
      try {
          // 机构条件：本机构及其下级机构
          String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
          for (int j = 0; j < arrComCode.length; j++) {
              strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
          }
          strComCondition += ") ";

          // Closed claims are those with EndCaseDate from StartDate to EndDate, both ends
          // included, ordered by ClaimNo.
          String strSQL = "  EndCaseDate BETWEEN '" + escapeSql(StartDate) + "' AND '" +
              escapeSql(EndDate) + "' " +
              "AND RiskCode IN ('1006','YIE') " +
              strComCondition +
              " ORDER BY ClaimNo";

          //取出已决赔案信息
          blPrpLclaim.query(strSQL, 0);

          for (int i = 0; i < blPrpLclaim.getSize(); i++) {
              sumpaid = 0;
              sumwbpaid = 0;
              schema = blPrpLclaim.getArr(i);
              strRiskCode = schema.getRiskCode();
              strCurrency = schema.getCurrency();
            strDamageCode = schema.getDamageCode();

              //件数
              statSerialNoSchema = blStatSerial.getSerialNoForJB07(strRiskCode, strDamageCode,"1","pajs");
              // A serial numbered 0 means nothing is added. The value 1 counts the claim once
              // under the pajs item.
              if (statSerialNoSchema.getNum() != 0) {
                  blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
                      blPrpZreportNew);
              }

              sumpaid = Double.parseDouble(ChgData.chgStrZero(schema.getSumPaid()));
              // For a non-CNY claim, the USD amount must be computed from the original SumPaid
              // before sumpaid is overwritten with its CNY value; reversing the two lines would
              // convert the CNY figure again. For example, 100 EUR at rates of 1.1 to USD and 7.8
              // to CNY adds 110 under wbpaje and 780 under paje, both at closing-date rates.
              if (!strCurrency.equals("CNY")) {
                //美金
                sumwbpaid = sumpaid * pubtools.getExchangeRate(strCurrency,
                      "USD", schema.getEndCaseDate());
                //换算标的金额
                sumpaid = sumpaid * pubtools.getExchangeRate(strCurrency, "CNY",
                    schema.getEndCaseDate());

                //已决赔款（外币）美金
                statSerialNoSchema = blStatSerial.getSerialNoForJB07(strRiskCode, strDamageCode,"1","wbpaje");
                if (statSerialNoSchema.getNum() != 0) {
                  blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbpaid,
                                             blPrpZreportNew);
                }
              }
              //已决赔款（x元）
              statSerialNoSchema = blStatSerial.getSerialNoForJB07(strRiskCode, strDamageCode,"1","paje");
              // Every paid claim adds its CNY amount under paje, whether or not a USD amount was
              // added above.
              if (statSerialNoSchema.getNum() != 0) {
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid,
                                           blPrpZreportNew);
              }
            }
      }
          catch (Exception e) {
              // Any exception stops the loop and returns 0. Claims processed before it have
              // already been added.
              intResult = 0;
      }
      return intResult;
  }

  /**
   * 未决赔付：计数、金额
  */
    public int GenerateNoPaid() throws Exception {
        int intResult = 1;
        int intReslt = 0;
        boolean bRepeat = false;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpLclaim prpLclaim1 = new DBPrpLclaim();
        String strCompensateNo = "";
        String strDamageCode = "";
        String strClaimNo = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumpaid = 0;
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpLclaimSchema schema = new PrpLclaimSchema();
        PubTools pubtools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        //计算
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
      // 机构条件：本机构及其下级机构
      String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
      // Same company filter as the paid pass: the own company plus each lower code, with single
      // quotes doubled.
      for (int j = 0; j < arrComCode.length; j++) {
        strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
      }
      strComCondition += ") ";

      // 截止日期前已立案、截止日期时尚未结案的赔案
      String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + escapeSql(EndDate) + "')" +
          " AND ClaimDate <= '" + escapeSql(EndDate) + "'" +
          " AND RiskCode IN ('1006','YIE') " +
          strComCondition + " ORDER BY ClaimNo";

      //取出未决赔案信息
      blPrpLclaim.query(strSQL, 0);

            // Rows are claims with ClaimDate on or before EndDate and EndCaseDate empty or after
            // EndDate; StartDate is not used. A claim closed after EndDate still counts as open.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumpaid = 0;
                schema = blPrpLclaim.getArr(i);
                strRiskCode = schema.getRiskCode();
              strDamageCode = schema.getDamageCode();

                //件数
              statSerialNoSchema = blStatSerial.getSerialNoForJB07(strRiskCode, strDamageCode,"1","wjjs");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, 1,blPrpZreportNew);
                }

                strCurrency = schema.getCurrency();
                // A null or blank currency is taken as CNY, so the amount is added unconverted.
                if (strCurrency == null || strCurrency.trim().length() == 0) {
                    strCurrency = "CNY";
                }
                sumpaid = Double.parseDouble(ChgData.
                                             chgStrZero(schema.getSumClaim()));
                // Open claims convert SumClaim at the rate for InputDate, and unlike paid claims
                // they add no USD amount.
                if (!strCurrency.equals("CNY")) {
                    //换算标的金额
                    sumpaid = sumpaid * pubtools.getExchangeRate(strCurrency,"CNY", schema.getInputDate());
                }
                //未决保险赔款（x元）
              statSerialNoSchema = blStatSerial.getSerialNoForJB07(strRiskCode, strDamageCode,"1","wjje");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid,
                                               blPrpZreportNew);
                }
            }
        } catch (Exception e) {
            // Any exception ends the pass with 0, after earlier claims have been added.
            intResult = 0;
        }
        return intResult;
    }

  /**
   * Doubles single quotes so a value like O'B stays inside its SQL literal as O''B. Null gives
   * null, which concatenation writes as null.
   */
  private static String escapeSql(String value) {
      return value == null ? null : value.replace("'", "''");
  }

public static void main(String[] args) {
}
}
