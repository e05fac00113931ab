/*
 * Builds the S2021 statistics for one accounting unit over a year-month range by reading ledger
 * balances and voucher detail, converting each amount to CNY, and posting the results into the
 * caller's report object. generate first picks the scope, setting one of branchCode, centerCode or
 * manageCode, and turns the two dates into YYYYMM strings. It then calls generateBalance and
 * generateAllocBal once per item code in a fixed order. The 4101 and 4401 passes fill instance
 * totals and split ratios that later passes read, so 4101 must run before the allocation items and
 * before any item whose D/ or Z/ rows are split. getBalance and getAllocBalance run one SQL
 * statement each and append the rows to a shared Vector.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.account.dbsvr.DBAccExchRate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*******************************************************************************
 * S2021 报表数据生成
 * 数据来源：对应科目余额表
 ******************************************************************************/
public class BLStatS2021
{
  /**
   * Scope selectors. generate assigns only one of them per call, and every query method tests
   * branchCode first, then centerCode, then manageCode, so a non-empty branchCode wins. When all
   * three are empty, no query runs and nothing is posted.
   */
  private String branchCode  = "";                // 分公司代码
  private String centerCode  = "";                // 中心支公司代码
  /**
   * Set only when the resolved centre code equals "00000000". generate moves that code here and
   * clears centerCode, and the queries for this scope drop the unit filter entirely.
   */
  private String manageCode  = "";                // 管理中心代码
  /**
   * YYYYMM strings produced by toYearMonth. Every query compares them as strings with BETWEEN,
   * which orders correctly because the format is fixed-width digits; for example "202101" to
   * "202103" spans three months inclusive.
   */
  private String yearMonthBegin = "";             // 财务会计年月起期
  private String yearMonthEnd = "";               // 财务会计年月止期
  /**
   * Converted total of every 4101 balance row that matched a marker, or whose DirectionIdx
   * contains no "00". generateAllocBal divides each bucket by it to get an allocation share. Like
   * every total here, it is only added to and never reset, so it keeps growing if generate runs
   * twice on one instance.
   */
  private double SumPremium   = 0.00;             // 保费收入
  private double SumPremiumA   = 0.00;            // 自愿汽车保险
  private double SumPremiumB   = 0.00;            // 自愿机动车交通事故责任强制保险
  private double SumPremiumC   = 0.00;            // 责任保险
  private double SumPremiumD   = 0.00;            // 农险保费
  /**
   * Voucher-level totals for 4101 rows with F01='D'. D0 gets every row, and exactly one of D1, D2
   * or D4 gets it too, chosen by KindCode "A", "B" or anything else, so D0 = D1 + D2 + D4.
   */
  private double SumPremiumD0  = 0.00;            // 农险保费（农险保费合计）
  private double SumPremiumD1  = 0.00;            // 农险保费（种植业）
  private double SumPremiumD2  = 0.00;            // 农险保费（养殖业）
  private double SumPremiumD4  = 0.00;            // 农险保费（其他）
  /**
   * Shares of D0 held by D1, D2 and D4, set at the end of the 4101 voucher pass; for example
   * D1=600, D2=300 and D4=100 give 0.6, 0.3 and 0.1. They stay at their earlier value (0 on a new
   * instance) when D0 is zero. They split D/ balance rows for every item except 4401, and they
   * also split the D allocation keys.
   */
  private double RatePremiumD1 = 0.00;            // 农险保费（种植业）系数
  private double RatePremiumD2 = 0.00;            // 农险保费（养殖业）系数
  private double RatePremiumD4 = 0.00;            // 农险保费（其他）系数
  /**
   * Claim-side counterparts filled by the 4401 pass from three detail joins that all add into the
   * same D buckets. The RateRealPay shares derived from them split only the 4401 balance rows.
   */
  private double SumRealPayD0  = 0.00;            // 农险赔款
  private double SumRealPayD1  = 0.00;            // 农险赔款（种植业）
  private double SumRealPayD2  = 0.00;            // 农险赔款（养殖业）
  private double SumRealPayD4  = 0.00;            // 农险赔款（其他）
  private double RateRealPayD1 = 0.00;            // 农险赔款（种植业）系数
  private double RateRealPayD2 = 0.00;            // 农险赔款（养殖业）系数
  private double RateRealPayD4 = 0.00;            // 农险赔款（其他）系数
  private double SumPremiumE   = 0.00;            // 短期健康保险
  private double SumPremiumG   = 0.00;            // 意外伤害险
  private double SumPremiumH   = 0.00;            // 涉农保费（涉农保费合计）
  private double SumPremiumI   = 0.00;            // 涉农保费(任意责任商业险)投向农村
  private double SumPremiumJ   = 0.00;            // 个人赔偿责任险
  private double SumPremiumK   = 0.00;            // 短期人身险
  private double SumPremiumL   = 0.00;            // 责任险
  private double SumPremiumM   = 0.00;            // 保证保险
  private double SumPremiumN   = 0.00;            // 机动车辆保险
  private double SumPremiumO   = 0.00;            // 船舶/货物运输保险
  private double SumPremiumP   = 0.00;            // 能源/航空/核电险
  private double SumPremiumQ   = 0.00;            //    个人短期健康险（住院医疗险）
  private double SumPremiumR   = 0.00;            //    信用保证保险
  private double SumPremiumS   = 0.00;            //    道路车辆第三者责任险
  private double SumPremiumT   = 0.00;            //    农业保险
  private double SumPremiumX   = 0.00;            //    交强险
  private double SumPremiumY   = 0.00;            //    能源及航天险
  /**
   * Whole-balance total of 4101 rows marked "Z/". It is separate from SumPremiumZ0, which is built
   * from F01='Z' voucher rows grouped by F05 and is used only to derive the RatePremiumZ shares.
   */
  private double SumPremiumZ   = 0.00;            // 车船险
  private double SumPremiumZ0  = 0.00;            // 车船险（车船险合计）
  /**
   * F05 codes 1501/1502 go to Z1, 1601/1602 to Z2, 1702/ZFG to Z3, 1801/1802/ZKJ/ZKG/ZAG to Z4,
   * and any other code to Z5. Z0 receives every row.
   */
  private double SumPremiumZ1  = 0.00;            // 车船险（家庭自用汽车）
  private double SumPremiumZ2  = 0.00;            // 车船险（非营业客车）
  private double SumPremiumZ3  = 0.00;            // 车船险（营业客车）
  private double SumPremiumZ4  = 0.00;            // 车船险（摩托车/拖拉机）
  private double SumPremiumZ5  = 0.00;            // 车船险（其他）
  /**
   * Shares of SumPremiumZ0 per vehicle bucket, computed only when Z0 is non-zero. They add up to
   * 1, within floating rounding, because the five buckets partition Z0.
   */
  private double RatePremiumZ1 = 0.00;            // 车船险（家庭自用汽车）系数
  private double RatePremiumZ2 = 0.00;            // 车船险（非营业客车）系数
  private double RatePremiumZ3 = 0.00;            // 车船险（营业客车）系数
  private double RatePremiumZ4 = 0.00;            // 车船险（摩托车/拖拉机）系数
  private double RatePremiumZ5 = 0.00;            // 车船险（其他）系数
  /**
   * Claim-side vehicle totals from F01='Z' 4401 voucher rows, using the same F05 mapping as the
   * premium side. The RateRealPayZ shares derived from them split only 4401 Z/ balance rows.
   */
  private double SumRealPayZ0  = 0.00;            // 车船险赔款
  private double SumRealPayZ1  = 0.00;            // 车船险赔款（家庭自用汽车）
  private double SumRealPayZ2  = 0.00;            // 车船险赔款（非营业客车）
  private double SumRealPayZ3  = 0.00;            // 车船险赔款（营业客车）
  private double SumRealPayZ4  = 0.00;            // 车船险赔款（摩托车/拖拉机）
  private double SumRealPayZ5  = 0.00;            // 车船险赔款（其他）
  private double RateRealPayZ1 = 0.00;            // 车船险赔款（家庭自用汽车）系数
  private double RateRealPayZ2 = 0.00;            // 车船险赔款（非营业客车）系数
  private double RateRealPayZ3 = 0.00;            // 车船险赔款（营业客车）系数
  private double RateRealPayZ4 = 0.00;            // 车船险赔款（摩托车/拖拉机）系数
  private double RateRealPayZ5 = 0.00;            // 车船险赔款（其他）系数
  /**
   * Receives 4101 rows marked P/ or R/, plus rows that match no marker and whose DirectionIdx
   * lacks "00". generateAllocBal uses this total for both the R/ key and the Other/ key.
   */
  private double SumPremiumOther = 0.00;          // 其他险种
  /**
   * L/, S/ and T/ rows of 4101 accumulate here; the allocation step posts this share under the L/
   * key only.
   */
  private double SumPremiumOther1 = 0.00;         // 其他险种（L/、S/、T/）
  /**
   * M/ rows of 4101; the allocation step posts this share under the M/ key.
   */
  private double SumPremiumOther2 = 0.00;         // 其他险种（M/）
  private double SumPremiumOther3 = 0.00;

  /**
   * Target of every posting. generate replaces this default with the caller's object, so a caller
   * that skips generate posts into an instance this class never hands out.
   */
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

  public BLStatS2021()
  {
  }

  /**
   * 生成报表
   * @param iComCode   String
   * @param iStartDate String
   * @param iEndDate   String
   * @param iBLPrpZreportNew BLPrpZreportNew
   * @return int
   * @throws Exception
   */
  public int generate(String iComCode, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew) throws Exception
  {
    /*------------- 数据定义 ----------------*/
    int intResult = 0;
    String strPeriod = "";

    // Every later posting writes into the caller's report object, so this assignment must come
    // before any generate* call.
    blPrpZreportNew = iBLPrpZreportNew;

    /*------------- 业务操作 ----------------*/
    DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    // Loads the company row. Whether getAcntUnit is empty decides whether the input company itself
    // or its accounting unit sets the scope.
    dbPrpDcompany.getInfo(iComCode);
    // No accounting unit: the centre code comes from blPrpDcompany.getCenterCode for the input
    // company, and branchCode keeps whatever value it already had.
    if (dbPrpDcompany.getAcntUnit() == null || dbPrpDcompany.getAcntUnit().trim().equals(""))
    {
      // 取会计主体
      centerCode = blPrpDcompany.getCenterCode(iComCode);
    } else
    {
      // With an accounting unit, the same DB object is reloaded with that unit's row, so the
      // getters that follow read the accounting unit, not iComCode.
      dbPrpDcompany.getInfo(dbPrpDcompany.getAcntUnit());
      // CenterFlag "1" puts the accounting unit's code in centerCode. Any other value stores it as
      // branchCode, which scopes the queries by F26 instead.
      if (dbPrpDcompany.getCenterFlag().equals("1"))
      {
        centerCode = dbPrpDcompany.getComCode();
      } else // 分公司
      {
        branchCode = dbPrpDcompany.getComCode();
      }
    }
    // This code moves from centerCode to manageCode, so the queries run with no unit filter.
    // centerCode has to be cleared because it is tested before manageCode.
    if (centerCode.equals("00000000"))
    { // 管理中心
      manageCode = centerCode;
      centerCode = "";
    }

    // Dates are parsed before any query runs. A bad date prints both inputs and rethrows, so the
    // caller gets the exception, and intResult 1 is never returned on this path.
    try
    {
      // 取起始年月 与 中止年月
      yearMonthBegin = toYearMonth(iStartDate);
      yearMonthEnd = toYearMonth(iEndDate);
    } catch (Exception e)
    {
      intResult = 1;
      System.out.println("起止日期输入有误：" + iStartDate + " 至 " + iEndDate);
      throw e;
    }

    // The order of these calls matters. 4101 fills SumPremium and all RatePremium shares, which
    // the allocation items (4441, 4451, 4212) and the D/ and Z/ splits of the other items read.
    // Any exception stops the remaining items, prints the stack trace and returns 1, while
    // postings already made stay in the report object.
    try
    {
      /*------------- 保费收入 ----------------------*/
      generateBalance("4101", strPeriod, -1);
      generateBalance("4102", strPeriod, -1);
      generateBalance("4103", strPeriod, -1);

      /*------------- 赔款支出 ----------------------*/
      generateBalance("4401", strPeriod, 1);

      generateBalance("4201", strPeriod, -1);
      generateBalance("4421", strPeriod, 1);
      generateBalance("4422", strPeriod, 1);
      generateBalance("4424", strPeriod, 1);
      generateBalance("4431", strPeriod, 1);

      /*------------- 分配科目 --------------------*/
      generateAllocBal("4441", strPeriod, 1);
      generateAllocBal("4451", strPeriod, 1);

      generateBalance("4203", strPeriod, -1);
      generateBalance("4521", strPeriod, 1);
      generateBalance("4501", strPeriod, 1);
      generateBalance("4211", strPeriod, -1);
      generateBalance("4502", strPeriod, 1);
      // 4212 is allocated with flag -1, unlike the other two allocation items, which use 1.
      generateAllocBal("4212", strPeriod, -1);
      generateBalance("4511", strPeriod, 1);
      generateBalance("4221", strPeriod, -1);
    } catch (Exception e)
    {
      e.printStackTrace();
      intResult = 1;
    }

    return intResult;
  }

  /**
   * 生成报表
   * @param iItemCode    String  //科目代码
   * @param iPeriod      String  //会计月
   * @param iIntFlag     int //借贷方向标记
   * @throws Exception
   */
  public void generateBalance(String iItemCode, String iPeriod, int iIntFlag) throws Exception
  {
    /*------------- 数据定义 ----------------*/
    double dblBalance1 = 0.00, dblChgRate = 0.00, dblBalance = 0.00;
    // Set to true for each 4501/4211 row. A D/ or Z/ split clears it, so the whole-amount QZ
    // posting is skipped for those rows.
    boolean blFlag = false;
    // schemas collects ledger balance rows. schemas1 collects voucher detail rows that only build
    // the split totals; it is reused across the 4101 and 4401 subqueries, with clear() between
    // them.
    Vector schemas = new Vector();
    Vector schemas1 = new Vector();
    String[] arrBalance = null;
    String[] arrBalance1 = null;
    StatSerialNoSchema statSerialNoSchema = null;
    String strSQL = "";
    String startYearMonth = "", endYearMonth = "";
    BLStatSerial blStatSerial = new BLStatSerial();
    BLStatCreate blStatCreate = new BLStatCreate();

    /*------------- 参数处理 ----------------*/
    startYearMonth = yearMonthBegin;
    endYearMonth = yearMonthEnd;
    iPeriod = "";

    // The catch below only rethrows, so any SQL or parse failure leaves the partial totals and
    // postings in place and propagates to generate.
    try
    {
      // 4101 pass, part one. Policy (P) and endorsement (E) premiums come from voucher rows joined
      // to kind detail, are grouped by currency and KindCode, and feed the D0..D4 totals.
      if (iItemCode.trim().equals("4101"))
      {
        if (!branchCode.equals(""))
        {
          // Current and history voucher tables are combined with UNION, which drops a row only
          // when sum, currency and KindCode are identical in both. A voucher qualifies when either
          // VoucherYearMonth or F23 falls in the range.
          strSQL = " Select Sum(B.Premium),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpCitemKindOrigin B"
              + " Where A.PolicyNo1=B.PolicyNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='P'"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.Premium),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpCitemKindOrigin B"
              + " Where A.PolicyNo1=B.PolicyNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='P'"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);

          // Endorsements join on EndorseNo and sum ChgPremium. Their rows are appended to the same
          // vector as the policy rows and then handled identically.
          strSQL = " Select Sum(B.ChgPremium),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpPitemKind B"
              + " Where A.PolicyNo1=B.EndorseNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='E'"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.ChgPremium),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpPitemKind B"
              + " Where A.PolicyNo1=B.EndorseNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='E'"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!centerCode.equals(""))
        {
          // Same two queries for a centre scope, filtered by CenterCode instead of F26.
          strSQL = " Select Sum(B.Premium),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpCitemKindOrigin B"
              + " Where A.PolicyNo1=B.PolicyNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='P'"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.Premium),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpCitemKindOrigin B"
              + " Where A.PolicyNo1=B.PolicyNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='P'"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);

          strSQL = " Select Sum(B.ChgPremium),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpPitemKind B"
              + " Where A.PolicyNo1=B.EndorseNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='E'"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.ChgPremium),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpPitemKind B"
              + " Where A.PolicyNo1=B.EndorseNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='E'"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!manageCode.equals(""))
        { // 管理中心
          // Management-centre variant: the same queries with no unit filter, so vouchers of every
          // unit are counted.
          strSQL = " Select Sum(B.Premium),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpCitemKindOrigin B"
              + " Where A.PolicyNo1=B.PolicyNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='P'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.Premium),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpCitemKindOrigin B"
              + " Where A.PolicyNo1=B.PolicyNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='P'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);

          strSQL = " Select Sum(B.ChgPremium),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpPitemKind B"
              + " Where A.PolicyNo1=B.EndorseNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='E'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.ChgPremium),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpPitemKind B"
              + " Where A.PolicyNo1=B.EndorseNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4101" + "'"
              + " And A.PolicyType1='E'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        }
        // Each row is the String[3] built by getBalance: [0] is the summed amount as text, [1] the
        // currency and [2] the KindCode.
        for (int j = 0; j < schemas1.size(); j++)
        {
          arrBalance1 = (String[]) schemas1.get(j);

          // 取汇率
          DBAccExchRate dbAccExchRate1 = new DBAccExchRate();
          // An empty exchange rate means no conversion, so the amount is taken as already in CNY.
          // Every conversion in this class uses the same fallback.
          dbAccExchRate1.getInfo(arrBalance1[1], "CNY", "4"); //取中间汇率,人民币版本
          if (dbAccExchRate1.getExchangeRate().trim().equals(""))
          {
            dblChgRate = 1;
          } else
          {
            dblChgRate = Double.parseDouble(dbAccExchRate1.getExchangeRate().trim());
          }

          // The amount is converted and then rounded to 2 places; for example 100.5 at rate 7.1
          // gives 713.55.
          dblBalance1 = Str.round(Double.parseDouble(arrBalance1[0]) * dblChgRate, 2);
          // KindCode "A" goes to D1, "B" to D2 and anything else to D4, and every row also adds to
          // D0. D0 therefore covers all the kinds the query returns, not only A and B.
          if (arrBalance1[2].trim().equals("A"))
          { // 农险保费
            SumPremiumD0 += dblBalance1;
            SumPremiumD1 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("B"))
          { // 农险保费
            SumPremiumD0 += dblBalance1;
            SumPremiumD2 += dblBalance1;
          } else
          { // 农险保费
            SumPremiumD0 += dblBalance1;
            SumPremiumD4 += dblBalance1;
          }
        }
        // Cleared so the vehicle query below starts from an empty vector.
        schemas1.clear();

        // 4101 pass, part two. F01='Z' voucher rows, grouped by currency and F05, feed the Z0..Z5
        // totals.
        if (!branchCode.equals(""))
        {
          strSQL = " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucher"
              + " Where F01='Z' AND F26='" + branchCode + "'"
              + " And ItemCode='" + "4101" + "'"
              + " And PolicyType1 In ('P','E')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05"
              + " Union"
              + " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucherHis"
              + " Where F01='Z' AND F26='" + branchCode + "'"
              + " And ItemCode='" + "4101" + "'"
              + " And PolicyType1 In ('P','E')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!centerCode.equals(""))
        {
          strSQL = " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucher"
              + " Where F01='Z' AND CenterCode='" + centerCode + "'"
              + " And ItemCode='" + "4101" + "'"
              + " And PolicyType1 In ('P','E')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05"
              + " Union"
              + " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucherHis"
              + " Where F01='Z' AND CenterCode='" + centerCode + "'"
              + " And ItemCode='" + "4101" + "'"
              + " And PolicyType1 In ('P','E')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!manageCode.equals(""))
        { // 管理中心
          strSQL = " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucher"
              + " Where F01='Z'"
              + " And ItemCode='" + "4101" + "'"
              + " And PolicyType1 In ('P','E')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05"
              + " Union"
              + " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucherHis"
              + " Where F01='Z'"
              + " And ItemCode='" + "4101" + "'"
              + " And PolicyType1 In ('P','E')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05";

          schemas1 = getBalance(strSQL, schemas1);
        }

        // Row layout here is [0] amount, [1] currency and [2] F05.
        for (int j = 0; j < schemas1.size(); j++)
        {
          arrBalance1 = (String[]) schemas1.get(j);

          // 取汇率
          DBAccExchRate dbAccExchRate1 = new DBAccExchRate();
          dbAccExchRate1.getInfo(arrBalance1[1], "CNY", "4"); //取中间汇率,人民币版本
          if (dbAccExchRate1.getExchangeRate().trim().equals(""))
          {
            dblChgRate = 1;
          } else
          {
            dblChgRate = Double.parseDouble(dbAccExchRate1.getExchangeRate().trim());
          }

          dblBalance1 = Str.round(Double.parseDouble(arrBalance1[0]) * dblChgRate, 2);
          // Codes are compared after trim. The first matching group wins, and unmatched codes fall
          // into Z5.
          if (arrBalance1[2].trim().equals("1502")
              || arrBalance1[2].trim().equals("1501"))
          { // 家庭自用汽车
            SumPremiumZ0 += dblBalance1;
            SumPremiumZ1 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("1601")
              || arrBalance1[2].trim().equals("1602"))
          { // 非营业客车
            SumPremiumZ0 += dblBalance1;
            SumPremiumZ2 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("1702")
              || arrBalance1[2].trim().equals("ZFG"))
          { // 营业客车
            SumPremiumZ0 += dblBalance1;
            SumPremiumZ3 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("1801")
              || arrBalance1[2].trim().equals("1802")
              || arrBalance1[2].trim().equals("ZKJ")
              || arrBalance1[2].trim().equals("ZKG")
              || arrBalance1[2].trim().equals("ZAG"))
          { // 摩托车/拖拉机
            SumPremiumZ0 += dblBalance1;
            SumPremiumZ4 += dblBalance1;
          } else
          { // 其他
            SumPremiumZ0 += dblBalance1;
            SumPremiumZ5 += dblBalance1;
          }
        }

        // Shares are computed only after both voucher passes finish. A zero total leaves the
        // shares at their earlier values, which are 0 on a new instance.
        if (SumPremiumD0 != 0.00)
        {
          RatePremiumD1 = SumPremiumD1 / SumPremiumD0;
          RatePremiumD2 = SumPremiumD2 / SumPremiumD0;
          RatePremiumD4 = SumPremiumD4 / SumPremiumD0;
        }
        if (SumPremiumZ0 != 0.00)
        {
          RatePremiumZ1 = SumPremiumZ1 / SumPremiumZ0;
          RatePremiumZ2 = SumPremiumZ2 / SumPremiumZ0;
          RatePremiumZ3 = SumPremiumZ3 / SumPremiumZ0;
          RatePremiumZ4 = SumPremiumZ4 / SumPremiumZ0;
          RatePremiumZ5 = SumPremiumZ5 / SumPremiumZ0;
        }
      }
      // Runs for every item code, so schemas1 is empty when the claim pass starts.
      schemas1.clear();

      /*------------- 赔款支出 ----------------------*/
      if (iItemCode.trim().equals("4401"))
      {
        if (!branchCode.equals(""))
        {
          // PolicyType1 C or J selects the claim vouchers; the currency column in this join is
          // Currency4.
          strSQL = " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucher A,PrpLloss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode"
              + " Union"
              + " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucherHis A,PrpLloss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!centerCode.equals(""))
        {
          strSQL = " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucher A,PrpLloss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode"
              + " Union"
              + " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucherHis A,PrpLloss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!manageCode.equals(""))
        { // 管理中心
          strSQL = " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucher A,PrpLloss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode"
              + " Union"
              + " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucherHis A,PrpLloss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        }
        for (int j = 0; j < schemas1.size(); j++)
        {
          arrBalance1 = (String[]) schemas1.get(j);

          // 取汇率
          DBAccExchRate dbAccExchRate1 = new DBAccExchRate();
          dbAccExchRate1.getInfo(arrBalance1[1], "CNY", "4"); //取中间汇率,人民币版本
          if (dbAccExchRate1.getExchangeRate().trim().equals(""))
          {
            dblChgRate = 1;
          } else
          {
            dblChgRate = Double.parseDouble(dbAccExchRate1.getExchangeRate().trim());
          }

          dblBalance1 = Str.round(Double.parseDouble(arrBalance1[0]) * dblChgRate, 2);
          // Same KindCode mapping as the premium pass: A to D1, B to D2, everything else to D4.
          if (arrBalance1[2].trim().equals("A"))
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD1 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("B"))
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD2 += dblBalance1;
          } else
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD4 += dblBalance1;
          }
        }
        schemas1.clear();

        // Person-loss claims have the same row layout and land in the same D buckets, so the three
        // claim sources are summed together.
        if (!branchCode.equals(""))
        {
          strSQL = " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucher A,PrpLpersonLoss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode"
              + " Union"
              + " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucherHis A,PrpLpersonLoss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!centerCode.equals(""))
        {
          strSQL = " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucher A,PrpLpersonLoss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode"
              + " Union"
              + " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucherHis A,PrpLpersonLoss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!manageCode.equals(""))
        { // 管理中心
          strSQL = " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucher A,PrpLpersonLoss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode"
              + " Union"
              + " Select Sum(B.SumRealPay),B.Currency4,B.KindCode"
              + " From AccRawVoucherHis A,PrpLpersonLoss B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency4,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        }
        for (int j = 0; j < schemas1.size(); j++)
        {
          arrBalance1 = (String[]) schemas1.get(j);

          // 取汇率
          DBAccExchRate dbAccExchRate1 = new DBAccExchRate();
          dbAccExchRate1.getInfo(arrBalance1[1], "CNY", "4"); //取中间汇率,人民币版本
          if (dbAccExchRate1.getExchangeRate().trim().equals(""))
          {
            dblChgRate = 1;
          } else
          {
            dblChgRate = Double.parseDouble(dbAccExchRate1.getExchangeRate().trim());
          }

          dblBalance1 = Str.round(Double.parseDouble(arrBalance1[0]) * dblChgRate, 2);
          if (arrBalance1[2].trim().equals("A"))
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD1 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("B"))
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD2 += dblBalance1;
          } else
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD4 += dblBalance1;
          }
        }
        schemas1.clear();

        // Charge amounts also join on CompensateNo, but they group by Currency rather than
        // Currency4.
        if (!branchCode.equals(""))
        {
          strSQL = " Select Sum(B.ChargeAmount),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpLcharge B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.ChargeAmount),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpLcharge B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.F26='" + branchCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!centerCode.equals(""))
        {
          strSQL = " Select Sum(B.ChargeAmount),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpLcharge B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.ChargeAmount),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpLcharge B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " AND A.CenterCode='" + centerCode + "'"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!manageCode.equals(""))
        { // 管理中心
          strSQL = " Select Sum(B.ChargeAmount),B.Currency,B.KindCode"
              + " From AccRawVoucher A,PrpLcharge B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode"
              + " Union"
              + " Select Sum(B.ChargeAmount),B.Currency,B.KindCode"
              + " From AccRawVoucherHis A,PrpLcharge B"
              + " Where A.PolicyNo1=B.CompensateNo"
              + " And A.F01='D'"
              + " And A.ItemCode='" + "4401" + "'"
              + " And PolicyType1 In ('C','J')"
              + " And ((A.VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (A.F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By B.Currency,B.KindCode";

          schemas1 = getBalance(strSQL, schemas1);
        }
        for (int j = 0; j < schemas1.size(); j++)
        {
          arrBalance1 = (String[]) schemas1.get(j);

          // 取汇率
          DBAccExchRate dbAccExchRate1 = new DBAccExchRate();
          dbAccExchRate1.getInfo(arrBalance1[1], "CNY", "4"); //取中间汇率,人民币版本
          if (dbAccExchRate1.getExchangeRate().trim().equals(""))
          {
            dblChgRate = 1;
          } else
          {
            dblChgRate = Double.parseDouble(dbAccExchRate1.getExchangeRate().trim());
          }

          dblBalance1 = Str.round(Double.parseDouble(arrBalance1[0]) * dblChgRate, 2);
          if (arrBalance1[2].trim().equals("A"))
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD1 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("B"))
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD2 += dblBalance1;
          } else
          { // 农险赔款
            SumRealPayD0 += dblBalance1;
            SumRealPayD4 += dblBalance1;
          }
        }
        schemas1.clear();

        // Vehicle claim rows are mapped with the same F05 groups as the premium pass.
        if (!branchCode.equals(""))
        {
          strSQL = " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucher"
              + " Where F01='Z' AND F26='" + branchCode + "'"
              + " And ItemCode='" + "4401" + "'"
              + " And PolicyType1  In ('C','J')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05"
              + " Union"
              + " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucherHis"
              + " Where F01='Z' AND F26='" + branchCode + "'"
              + " And ItemCode='" + "4401" + "'"
              + " And PolicyType1  In ('C','J')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!centerCode.equals(""))
        {
          strSQL = " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucher"
              + " Where F01='Z' AND CenterCode='" + centerCode + "'"
              + " And ItemCode='" + "4401" + "'"
              + " And PolicyType1  In ('C','J')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05"
              + " Union"
              + " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucherHis"
              + " Where F01='Z' AND CenterCode='" + centerCode + "'"
              + " And ItemCode='" + "4401" + "'"
              + " And PolicyType1  In ('C','J')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05";

          schemas1 = getBalance(strSQL, schemas1);
        } else if (!manageCode.equals(""))
        { // 管理中心
          strSQL = " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucher"
              + " Where F01='Z'"
              + " And ItemCode='" + "4401" + "'"
              + " And PolicyType1  In ('C','J')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05"
              + " Union"
              + " Select Sum(SumMoney),Currency,F05"
              + " From AccRawVoucherHis"
              + " Where F01='Z'"
              + " And ItemCode='" + "4401" + "'"
              + " And PolicyType1  In ('C','J')"
              + " And ((VoucherYearMonth BETWEEN '" + startYearMonth + "'"
              + " AND '" + endYearMonth + "') Or (F23 BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'))"
              + " Group By Currency,F05";

          schemas1 = getBalance(strSQL, schemas1);
        }

        for (int j = 0; j < schemas1.size(); j++)
        {
          arrBalance1 = (String[]) schemas1.get(j);

          // 取汇率
          DBAccExchRate dbAccExchRate1 = new DBAccExchRate();
          dbAccExchRate1.getInfo(arrBalance1[1], "CNY", "4"); //取中间汇率,人民币版本
          if (dbAccExchRate1.getExchangeRate().trim().equals(""))
          {
            dblChgRate = 1;
          } else
          {
            dblChgRate = Double.parseDouble(dbAccExchRate1.getExchangeRate().trim());
          }

          dblBalance1 = Str.round(Double.parseDouble(arrBalance1[0]) * dblChgRate, 2);
          if (arrBalance1[2].trim().equals("1502")
              || arrBalance1[2].trim().equals("1501"))
          { // 家庭自用汽车
            SumRealPayZ0 += dblBalance1;
            SumRealPayZ1 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("1601")
              || arrBalance1[2].trim().equals("1602"))
          { // 非营业客车
            SumRealPayZ0 += dblBalance1;
            SumRealPayZ2 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("1702")
              || arrBalance1[2].trim().equals("ZFG"))
          { // 营业客车
            SumRealPayZ0 += dblBalance1;
            SumRealPayZ3 += dblBalance1;
          } else if (arrBalance1[2].trim().equals("1801")
              || arrBalance1[2].trim().equals("1802")
              || arrBalance1[2].trim().equals("ZKJ")
              || arrBalance1[2].trim().equals("ZKG")
              || arrBalance1[2].trim().equals("ZAG"))
          { // 摩托车/拖拉机
            SumRealPayZ0 += dblBalance1;
            SumRealPayZ4 += dblBalance1;
          } else
          { // 其他
            SumRealPayZ0 += dblBalance1;
            SumRealPayZ5 += dblBalance1;
          }
        }

        // Claim shares follow the same rule as premium shares; for example D0=200 with D1=50 gives
        // RateRealPayD1=0.25.
        if (SumRealPayD0 != 0.00)
        {
          RateRealPayD1 = SumRealPayD1 / SumRealPayD0;
          RateRealPayD2 = SumRealPayD2 / SumRealPayD0;
          RateRealPayD4 = SumRealPayD4 / SumRealPayD0;
        }
        if (SumRealPayZ0 != 0.00)
        {
          RateRealPayZ1 = SumRealPayZ1 / SumRealPayZ0;
          RateRealPayZ2 = SumRealPayZ2 / SumRealPayZ0;
          RateRealPayZ3 = SumRealPayZ3 / SumRealPayZ0;
          RateRealPayZ4 = SumRealPayZ4 / SumRealPayZ0;
          RateRealPayZ5 = SumRealPayZ5 / SumRealPayZ0;
        }
      }

      /*------------- 科目余额 ----------------------*/
      if (!branchCode.equals(""))
      {
        // Rows are [0] debit minus credit, [1] the book's currency and [2] DirectionIdx, which
        // carries the risk markers tested below.
        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency,A.DirectionIdx FROM AccDetailBalance A,AccBook B WHERE A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.F26='" + branchCode + "'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "'"
            + " GROUP BY B.Currency,A.DirectionIdx";

        schemas = getBalance(strSQL, schemas);

        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency,A.DirectionIdx FROM AccDetailBalTrace A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.F26='" + branchCode + "'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "'"
            + " GROUP BY B.Currency,A.DirectionIdx";

        schemas = getBalance(strSQL, schemas);
      } else if (!centerCode.equals(""))
      {
        // Centre scope reads summary balances filtered by CenterCode.
        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency,A.DirectionIdx FROM AccSumBalance A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.CenterCode='" + centerCode + "'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' And A.BalanceKind='3'"
            + " GROUP BY B.Currency,A.DirectionIdx";
        schemas = getBalance(strSQL, schemas);

        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency,A.DirectionIdx FROM AccSumBalTrace A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.CenterCode='" + centerCode + "'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' And A.BalanceKind='3'"
            + " GROUP BY B.Currency,A.DirectionIdx";

        schemas = getBalance(strSQL, schemas);
      } else if (!manageCode.equals(""))
      { // 管理中心
        // Management scope: the same summary queries with no unit filter.
        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency,A.DirectionIdx FROM AccSumBalance A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND"
            + " A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' And A.BalanceKind='3'"
            + " GROUP BY B.Currency,A.DirectionIdx";
        schemas = getBalance(strSQL, schemas);

        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency,A.DirectionIdx FROM AccSumBalTrace A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND"
            + " A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' And A.BalanceKind='3'"
            + " GROUP BY B.Currency,A.DirectionIdx";
        schemas = getBalance(strSQL, schemas);
      }

      // 转换为人民币
      for (int i = 0; i < schemas.size(); i++)
      {
        iPeriod = "";
        // Each balance row is converted and posted on its own, with its own exchange-rate lookup.
        arrBalance = (String[]) schemas.get(i);

        // 取汇率
        DBAccExchRate dbAccExchRate = new DBAccExchRate();
        dbAccExchRate.getInfo(arrBalance[1], "CNY", "4"); //取中间汇率,人民币版本
        if (dbAccExchRate.getExchangeRate().trim().equals(""))
        {
          dblChgRate = 1;
        } else
        {
          dblChgRate = Double.parseDouble(dbAccExchRate.getExchangeRate().trim());
        }

        // The flag is applied after rounding. For example, a raw -300 at rate 1 with flag -1 gives
        // 300, and a raw 300 with flag 1 stays 300.
        dblBalance = iIntFlag * Str.round(Double.parseDouble(arrBalance[0]) * dblChgRate, 2);

        // 4101 rows: DirectionIdx is searched with indexOf in this fixed order, and the first
        // marker found anywhere in the string wins, so "Q/" is tested before "J/" and so on. Each
        // matched row adds to SumPremium and to exactly one bucket.
        if (iItemCode.trim().equals("4101"))
        { // 保费收入
          if (arrBalance[2].trim().indexOf("Q/") >= 0)
          { // 个人短期健康险（住院医疗险）
            SumPremium += dblBalance;
            SumPremiumQ += dblBalance;
          } else if (arrBalance[2].trim().indexOf("J/") >= 0)
          { // 个人赔偿责任险
            SumPremium += dblBalance;
            SumPremiumJ += dblBalance;
          } else if (arrBalance[2].trim().indexOf("C/") >= 0)
          { // 责任保险
            SumPremium += dblBalance;
            SumPremiumC += dblBalance;
          } else if (arrBalance[2].trim().indexOf("Y/") >= 0)
          { // 能源及航天险
            SumPremium += dblBalance;
            SumPremiumY += dblBalance;
          } else if (arrBalance[2].trim().indexOf("D/") >= 0)
          { // 农险：按分项系数拆分，不再计入汇总项
            SumPremium += dblBalance;
            SumPremiumD += dblBalance;
            // The lookup key is the item code, a sub-key and the trimmed DirectionIdx. A share is
            // posted only when the returned schema's num is non-zero.
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D1", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD1, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D2", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD2, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D4", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD4, blPrpZreportNew);
            }
            continue;
          } else if (arrBalance[2].trim().indexOf("Z/") >= 0)
          { // 车船险：按分项系数拆分，不再计入汇总项
            SumPremium += dblBalance;
            SumPremiumZ += dblBalance;
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z1", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ1, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z2", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ2, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z3", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ3, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z4", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ4, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z5", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ5, blPrpZreportNew);
            }
            continue;
          } else if (arrBalance[2].trim().indexOf("A/") >= 0)
          { // 自愿汽车保险
            SumPremium += dblBalance;
            SumPremiumA += dblBalance;
          } else if (arrBalance[2].trim().indexOf("N/") >= 0)
          { // 机动车辆保险
            SumPremium += dblBalance;
            SumPremiumN += dblBalance;
          } else if (arrBalance[2].trim().indexOf("K/") >= 0)
          { // 短期人身险
            SumPremium += dblBalance;
            SumPremiumK += dblBalance;
          } else if (arrBalance[2].trim().indexOf("G/") >= 0)
          { // 意外伤害险
            SumPremium += dblBalance;
            SumPremiumG += dblBalance;
          } else if (arrBalance[2].trim().indexOf("L/") >= 0)
          {
            SumPremium += dblBalance;
            SumPremiumOther1 += dblBalance;
          } else if (arrBalance[2].trim().indexOf("M/") >= 0)
          {
            SumPremium += dblBalance;
            SumPremiumOther2 += dblBalance;
          } else if (arrBalance[2].trim().indexOf("O/") >= 0)
          { // 船舶 /货物运输保险
            SumPremium += dblBalance;
            SumPremiumO += dblBalance;
          } else if (arrBalance[2].trim().indexOf("P/") >= 0)
          { // 计入其它
            SumPremium += dblBalance;
            SumPremiumOther += dblBalance;
          } else if (arrBalance[2].trim().indexOf("R/") >= 0)
          { // 计入其它
            SumPremium += dblBalance;
            SumPremiumOther += dblBalance;
          } else if (arrBalance[2].trim().indexOf("S/") >= 0)
          {
            SumPremium += dblBalance;
            SumPremiumOther1 += dblBalance;
          } else if (arrBalance[2].trim().indexOf("T/") >= 0)
          {
            SumPremium += dblBalance;
            SumPremiumOther1 += dblBalance;
          } else if (arrBalance[2].trim().indexOf("X/") >= 0)
          { // 交强险
            SumPremium += dblBalance;
            SumPremiumX += dblBalance;
          } else if (arrBalance[2].trim().indexOf("B/") >= 0)
          { // 自愿机动车交通事故责任强制保险
            SumPremium += dblBalance;
            SumPremiumB += dblBalance;
          } else if (arrBalance[2].trim().indexOf("H/") >= 0)
          { // 涉农保费（涉农保费合计）
            SumPremium += dblBalance;
            SumPremiumH += dblBalance;
          } else if (arrBalance[2].trim().indexOf("I/") >= 0)
          { // 涉农保费(任意责任商业险)投向农村
            SumPremium += dblBalance;
            SumPremiumI += dblBalance;
          } else if (arrBalance[2].trim().indexOf("E/") >= 0)
          { // 短期健康保险
            SumPremium += dblBalance;
            SumPremiumE += dblBalance;
          } else if (arrBalance[2].trim().indexOf("00") < 0)
          { // 其他险种
            SumPremium += dblBalance;
            SumPremiumOther += dblBalance;
          }
          // Whole-amount posting for every 4101 row except D/ and Z/ rows. Nothing is written when
          // the lookup returns a schema whose num is 0.
          statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", arrBalance[2].trim());
          if (statSerialNoSchema.getNum() != 0)
          {
            blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance, blPrpZreportNew);
          }
        } else if (iItemCode.trim().equals("4401"))
        { // 赔款支出
          // 4401 D/ rows are posted as three claim-share parts and also once in full under the
          // blank sub-key. This differs from 4101, where D/ rows skip the full posting.
          if (arrBalance[2].trim().indexOf("D/") >= 0)
          { // 农险
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D1", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayD1, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D2", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayD2, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D4", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayD4, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance, blPrpZreportNew);
            }
          } else if (arrBalance[2].trim().indexOf("Z/") >= 0)
          { // 车船险
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z1", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayZ1, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z2", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayZ2, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z3", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayZ3, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z4", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayZ4, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z5", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RateRealPayZ5, blPrpZreportNew);
            }
          } else
          {
            // Claim rows with any other marker are posted whole.
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance, blPrpZreportNew);
            }
          }
        } else
        {
          // 4501 and 4211 rows are posted twice. The first posting happens here, under
          // DirectionIdx plus "QZ"; the common split below posts them again under the plain
          // DirectionIdx.
          if (iItemCode.trim().equals("4501")
              || iItemCode.trim().equals("4211"))
          {
            // 在统计代码后面加"QZ"以示区别
            blFlag = true;
            // D/ and Z/ rows are split by the premium shares (RatePremium, not RateRealPay) and
            // clear blFlag, so no whole QZ amount is posted for them.
            if (arrBalance[2].trim().indexOf("D/") >= 0)
            { // 农险
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D1", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD1, blPrpZreportNew);
              }
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D2", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD2, blPrpZreportNew);
              }
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D4", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD4, blPrpZreportNew);
              }
              blFlag = false;
            } else if (arrBalance[2].trim().indexOf("Z/") >= 0)
            { // 车船险
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z1", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ1, blPrpZreportNew);
              }
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z2", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ2, blPrpZreportNew);
              }
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z3", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ3, blPrpZreportNew);
              }
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z4", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ4, blPrpZreportNew);
              }
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z5", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ5, blPrpZreportNew);
              }
              blFlag = false;
            }
            // Rows without D/ or Z/ still have blFlag true and get one whole-amount QZ posting.
            if (blFlag)
            {
              statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", arrBalance[2].trim() + "QZ");
              if (statSerialNoSchema.getNum() != 0)
              {
                blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance, blPrpZreportNew);
              }
            }
          }

          // 农险、车船险分项
          if (arrBalance[2].trim().indexOf("D/") >= 0)
          { // 农险
            // Common path for every item other than 4101 and 4401: D/ and Z/ rows are split by the
            // premium shares from the 4101 pass, and all other rows are posted whole. If the 4101
            // pass has not run, those shares are 0 and the split postings carry zero.
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D1", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD1, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D2", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD2, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D4", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumD4, blPrpZreportNew);
            }
          } else if (arrBalance[2].trim().indexOf("Z/") >= 0)
          { // 车船险
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z1", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ1, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z2", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ2, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z3", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ3, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z4", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ4, blPrpZreportNew);
            }
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z5", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * RatePremiumZ5, blPrpZreportNew);
            }
          } else
          {
            statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", arrBalance[2].trim());
            if (statSerialNoSchema.getNum() != 0)
            {
              blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance, blPrpZreportNew);
            }
          }
        }
      }
    } catch (Exception e)
    {
      // Rethrown unchanged; generate catches it and returns 1.
      throw e;
    }
  }

  // 分配科目分拣
  public void generateAllocBal(String iItemCode, String iPeriod, int iIntFlag) throws Exception
  {
    /*------------- 数据定义 ----------------*/
    double dblChgRate = 0.00, dblBalance = 0.00;
    // Rows here are String[3] with only [0] (amount) and [1] (currency) set.
    Vector schemas = new Vector();
    String[] arrBalance = null;
    StatSerialNoSchema statSerialNoSchema = null;
    String strSQL = "";
    String startYearMonth = "", endYearMonth = "";
    BLStatSerial blStatSerial = new BLStatSerial();
    BLStatCreate blStatCreate = new BLStatCreate();

    /*------------- 参数处理 ----------------*/
    startYearMonth = yearMonthBegin;
    endYearMonth = yearMonthEnd;

    // Branch scope reads detail balances for the item across all directions. Centre and management
    // scopes read summary balances restricted to BalanceKind '3' and DirectionIdx '00'.
    try
    {
      if (!branchCode.equals(""))
      {
        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalance A,AccBook B WHERE A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.F26='" + branchCode + "'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "'"
            + " GROUP BY B.Currency";

        // The detail table and its trace table are both appended to the same vector, so each
        // currency can yield two rows that are allocated separately.
        schemas = this.getAllocBalance(strSQL, schemas);

        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccDetailBalTrace A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.F26='" + branchCode + "'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "'"
            + " GROUP BY B.Currency";
        schemas = this.getAllocBalance(strSQL, schemas);

      } else if (!centerCode.equals(""))
      {
        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.CenterCode='" + centerCode + "' And A.BalanceKind='3'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'"
            + " GROUP BY B.Currency";
        schemas = this.getAllocBalance(strSQL, schemas);

        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B WHERE"
            + " A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode AND A.CenterCode='" + centerCode + "' And A.BalanceKind='3'"
            + " AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'"
            + " GROUP BY B.Currency";
        schemas = this.getAllocBalance(strSQL, schemas);
      } else if (!manageCode.equals(""))
      { // 管理中心
        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalance A,AccBook B WHERE A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode  And A.BalanceKind='3' AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'"
            + " GROUP BY B.Currency";
        schemas = this.getAllocBalance(strSQL, schemas);

        strSQL = "SELECT SUM(A.DebitDest-A.CreditDest),B.Currency FROM AccSumBalTrace A,AccBook B WHERE A.AccBookType=B.AccBookType AND"
            + " A.AccBookCode=B.AccBookCode  And A.BalanceKind='3' AND A.YearMonth BETWEEN '" + startYearMonth + "' AND '" + endYearMonth + "'"
            + " AND A.ItemCode='" + iItemCode + "' AND A.DirectionIdx = '00'"
            + " GROUP BY B.Currency";
        schemas = this.getAllocBalance(strSQL, schemas);
      }

      // 转换为人民币
      for (int i = 0; i < schemas.size(); i++)
      {
        arrBalance = (String[]) schemas.get(i);

        // 取汇率
        DBAccExchRate dbAccExchRate = new DBAccExchRate();
        // Same exchange-rate lookup and empty-rate fallback as the balance pass.
        dbAccExchRate.getInfo(arrBalance[1], "CNY", "4"); //取中间汇率,人民币版本
        if (dbAccExchRate.getExchangeRate().trim().equals(""))
        {
          dblChgRate = 1;
        } else
        {
          dblChgRate = Double.parseDouble(dbAccExchRate.getExchangeRate().trim());
        }

        // 分配科目按各险种保费收入占比进行分配
        dblBalance = iIntFlag * Str.round(Double.parseDouble(arrBalance[0]) * dblChgRate, 2);

        // Each converted amount is split by bucket divided by SumPremium; for example, 1000 with
        // SumPremium 10000 and SumPremiumQ 2000 posts 200 under Q/. These totals come only from
        // the 4101 pass, so this method must run after it. With SumPremium at 0, Java double
        // division gives NaN or infinity rather than an exception.
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "Q/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumQ / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "J/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumJ / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "C/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumC / this.SumPremium, blPrpZreportNew);
        }
        // D and Z keys use the bucket total times its sub-share; for example 1000 × 3000 × 0.6 /
        // 10000 = 180 under D1.
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D1", "D/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumD * this.RatePremiumD1 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D2", "D/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumD * this.RatePremiumD2 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "D4", "D/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumD * this.RatePremiumD4 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z1", "Z/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumZ * this.RatePremiumZ1 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z2", "Z/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumZ * this.RatePremiumZ2 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z3", "Z/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumZ * this.RatePremiumZ3 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z4", "Z/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumZ * this.RatePremiumZ4 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "Z5", "Z/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumZ * this.RatePremiumZ5 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "A/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumA / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "N/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumN / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "K/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumK / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "G/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumG / this.SumPremium, blPrpZreportNew);
        }
        // L/ carries SumPremiumOther1, which also holds the S/ and T/ rows; no separate S/ or T/
        // key is posted.
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "L/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumOther1 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "M/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumOther2 / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "O/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumO / this.SumPremium, blPrpZreportNew);
        }
        // Both R/ and the Other/ key at the end receive the SumPremiumOther share.
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "R/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumOther / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "X/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumX / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "B/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumB / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "Y/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumY / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "H/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumH / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "I/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumI / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "E/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumE / this.SumPremium, blPrpZreportNew);
        }
        statSerialNoSchema = blStatSerial.getSerialNoForS2021(iItemCode, "", "Other/");
        if (statSerialNoSchema.getNum() != 0)
        {
          blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblBalance * this.SumPremiumOther / this.SumPremium, blPrpZreportNew);
        }
      }
    } catch (Exception e)
    {
      // Rethrown unchanged; generate catches it and returns 1.
      throw e;
    }
  }


  /**
   * 获取指定条件的帐户余额  凭证表
   * @param iStrSQL String
   * @param schemas Vector
   * @throws Exception
   * @return Vector
   */
  private Vector getBalance(String iStrSQL, Vector schemas) throws Exception
  {

    String[] arrBalance = null;
    // Each call opens its own pooled connection from the DDCCDATASOURCE setting and closes it in
    // finally, including when the query fails.
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // Rows are appended to the caller's vector, which is also the return value, so successive
      // calls accumulate into one list.
      ResultSet rs = dbpool.query(iStrSQL); //余额
      while (rs.next())
      {
        arrBalance = new String[3];
        // The sum is read with getDouble, which returns 0 for SQL NULL, and stored as text such as
        // "1234.5". Callers parse it back with Double.parseDouble.
        arrBalance[0] = rs.getDouble(1) + "";
        arrBalance[1] = rs.getString(2);
        arrBalance[2] = rs.getString(3);
        schemas.add(arrBalance);
      }
      rs.close();
    } catch (SQLException se)
    {
      // SQLExceptions are rethrown as they are; the connection is still closed by the finally
      // block.
      throw se;
    } finally
    {
      dbpool.close();
    }
    return schemas;
  }


  /**
   * 获取指定条件的帐户余额  分配科目
   * @param iStrSQL String
   * @param schemas Vector
   * @throws Exception
   * @return Vector
   */
  private Vector getAllocBalance(String iStrSQL, Vector schemas) throws Exception
  {

    // Same as getBalance, but for two-column queries; element [2] of each array is left null.
    String[] arrBalance = null;
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      ResultSet rs = dbpool.query(iStrSQL); //余额
      while (rs.next())
      {
        arrBalance = new String[3];
        arrBalance[0] = rs.getDouble(1) + "";
        arrBalance[1] = rs.getString(2);
        schemas.add(arrBalance);
      }
      rs.close();
    } catch (SQLException se)
    {
      throw se;
    } finally
    {
      dbpool.close();
    }
    return schemas;
  }

  /**
   * 由日期取会计年月(YYYYMM)
   * @param iDate String
   * @throws Exception
   * @return String
   */
  private static String toYearMonth(String iDate) throws Exception
  {
    // Takes characters 0-3 and 5-6, so any single-character separator works: "2021-03-15" and
    // "2021/03/15" both give "202103". An input shorter than 7 characters makes substring throw
    // StringIndexOutOfBoundsException.
    String strYearMonth = iDate.substring(0, 4) + iDate.substring(5, 7);
    // Rejects any non-digit. For example, "2021-3-15" yields "20213-" and throws, so months must
    // be zero-padded.
    for (int i = 0; i < strYearMonth.length(); i++)
    {
      char c = strYearMonth.charAt(i);
      if (c < '0' || c > '9')
      {
        throw new Exception("日期格式有误：" + iDate);
      }
    }
    return strYearMonth;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args)
  {
  }

}
