/*
 * Keeps a list of FjSettle records in memory and moves it to and from the FjSettle table through
 * DBFjSettle: the query methods replace the list, and save inserts every element. cancel deletes
 * rows by AccNo, and getData loads rows by AccNo with no row limit. settle marks each given settle
 * record as sent and builds and saves one accounting voucher per settle record, with a bank entry
 * and a counterpart entry. updateSettle rewrites send and voucher fields on a settle row and the
 * flags of linked fzAcc rows. Overloads without a DbPool open their own pool and close it in a
 * finally block; save, cancel and settle also wrap the work in a transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.account.blsvr.BLAccBankAccount;
import com.sylarix.account.blsvr.BLAccMainVoucher;
import com.sylarix.account.blsvr.BLAccMonthTrace;
import com.sylarix.account.blsvr.BLAccSubVoucher;
import com.sylarix.account.blsvr.BLAccVoucher;
import com.sylarix.account.blsvr.BLAccVoucherNo;
import com.sylarix.account.schema.AccMainVoucherSchema;
import com.sylarix.account.schema.AccSubVoucherSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reins.dbsvr.DBFjSettle;
import com.sylarix.reins.schema.FjSettleSchema;
import com.sylarix.reins.schema.FzPlanDetailSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.util.Vector;

public class BLFjSettle {

  /**
   * Holds FjSettleSchema objects; query and initArr replace this reference with a new Vector
   * rather than clearing it, so a list obtained earlier is left as it was.
   */
  private Vector schemas = new Vector();

  // class Constructor
  public BLFjSettle() {
  }

  // initArr
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  // 向容器中放置FjSettle实体
  public void setArr(FjSettleSchema iFjSettleSchema) throws Exception {
    try {
      schemas.add(iFjSettleSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  // 从容器中获取FjSettle实体
  public FjSettleSchema getArr(int index) throws Exception {
    FjSettleSchema fjSettleSchema = null;
    try {
      // A negative index or one at or past getSize() makes Vector.get throw, and the exception is
      // passed on unchanged.
      fjSettleSchema = (FjSettleSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return fjSettleSchema;
  }

  // 从容器中删除指定号码的FjSettle实体
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  // 获得容器中所含FjSettle实体的数量
  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
    // throws NumberFormatException before any database work.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  // Query
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBFjSettle dbFjSettle = new DBFjSettle();

    // The count check runs only when iLimitCount is above zero, and it throws before the select,
    // so the current list is kept; with a limit of 500, a count of 501 throws and a count of 500
    // loads.
    if ( (iLimitCount > 0) && (dbFjSettle.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLFjSettle.query");
    }

    initArr();
    // iWherePart is appended as given, so the caller must supply a complete condition with its own
    // quoting.
    strSqlStatement = " SELECT * FROM FjSettle WHERE " + iWherePart;
    schemas = dbFjSettle.findByConditions(strSqlStatement);
  }

  // Query
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  // Query
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBFjSettle dbFjSettle = new DBFjSettle();

    // Same limit rule as the overload without a pool; only the select below runs on the given
    // pool.
    if ( (iLimitCount > 0) && (dbFjSettle.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLFjSettle.query");
    }

    initArr();
    strSqlStatement = " SELECT * FROM FjSettle WHERE " + iWherePart;
    schemas = dbFjSettle.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBFjSettle dbFjSettle = new DBFjSettle();
    int i = 0;

    // Inserts the elements in list order, reusing one DBFjSettle through setSchema; a failing
    // insert stops the loop, and the caller's transaction decides whether earlier inserts remain.
    for (i = 0; i < schemas.size(); i++) {
      dbFjSettle.setSchema( (FjSettleSchema) schemas.get(i));

      dbFjSettle.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name is read from the DDCCDATASOURCE property.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // The exception is rethrown after rollback, so the caller can tell a failed save from a
      // successful one.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String AccNo) throws Exception {
    String strSqlStatement = "";
    // AccNo is escaped by doubling single quotes, so O'B becomes O''B; a null AccNo is
    // concatenated as the text null.
    strSqlStatement = " DELETE FROM FjSettle WHERE AccNo= '"
        + escapeLiteral(AccNo)+"'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String AccNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,AccNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(String AccNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Read only, so no transaction is opened; the finally block closes the pool even if the
      // query throws.
      getData(dbpool,AccNo);
    }
    finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool,String AccNo) throws Exception {
    String strWherePart = "";
    strWherePart="AccNo= '"
        +escapeLiteral(AccNo)+"'";

    // A limit of 0 turns off the row-count check, so every row with this AccNo is loaded whatever
    // QUERY_LIMIT_COUNT says.
    query(dbpool, strWherePart, 0);
  }

  /*结算生成单证*/
  public String settle(String[] iArrSettleNo,
                       String iUserCode,
                       String iAccountNo) throws Exception {
    String strVoucherNo = "";
    DbPool dbpool = new DbPool();
    // Takes the data source name from SysConfig, while the other opening overloads in this class
    // use SysConst.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      strVoucherNo = settle(dbpool, iArrSettleNo, iUserCode, iAccountNo);
      dbpool.commitTransaction();
    }
    catch (UserException ue) {
      // Rolling back undoes the send-flag updates and the saved vouchers for every settle number
      // in the array together, because all of them ran on this one pool.
      dbpool.rollbackTransaction();
      throw ue;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return strVoucherNo;
  }

  /**
   * Handles the settle numbers in array order and appends each saved voucher number followed by
   * one space, so two settle numbers give two numbers with a trailing space, and an empty array
   * gives an empty string. Commit or rollback is left to the caller.
   */
  public String settle(DbPool dbPool,
                       String[] iArrSettleNo,
                       String iUserCode,
                       String iAccountNo) throws UserException, Exception {
    BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    BLPrpDuser blPrpDuser = new BLPrpDuser();
    BLAccMonthTrace blAccMonthTrace = new BLAccMonthTrace();
    BLAccVoucherNo blAccVoucherNo = new BLAccVoucherNo();

    BLFzPlanDetail blFzPlanDetail = new BLFzPlanDetail();
    BLAccMainVoucher blAccMainVoucher = new BLAccMainVoucher();
    BLAccSubVoucher blAccSubVoucher = new BLAccSubVoucher();

    DBFjSettle dbFjSettle = new DBFjSettle();
    FjSettleSchema fjSettleSchema = new FjSettleSchema();
    FzPlanDetailSchema fzPlanDetailSchema = new FzPlanDetailSchema();
    AccMainVoucherSchema accMainVoucherSchema = new AccMainVoucherSchema();

    AccSubVoucherSchema accSubVoucherSchema = new AccSubVoucherSchema();
    BLAccVoucher blAccVoucher = new BLAccVoucher();
    PubTools pubTools = new PubTools();

    ChgDate chgDate = new ChgDate();
    String strAccBookType = "";
    String strAccBookCode = "";
    String strCenterCode = "";
    String strBranchCode = "";
    String strYearMonth = "";
    String strVoucherNo = "";
    String strComCode = "";
    String strCurrDate = chgDate.getCurrentTime("yyyy-MM-dd");

    String strAccountName = "";
    String strAccounts = "";
    String strItemFlag = "";
    String strCurrency = "";
    String strReinsCode = "";
    String strCondition = "";

    String strItemCode = "";
    String strDirectionIdx = "";
    String strExchRate = "";
    String strSettleCurrency = "";
    String strSettleValue = "";

    double dblItemValue = 0;
    double dblItemValueS = 0;
    double dblSettleValue = 0;
    double dblExchangeRate = 0;
    int intResult = 0;
    String strReturn = "";

    // The operator's company code is taken from the first user row that matches iUserCode; it
    // decides the center and branch codes used on every voucher.
    blPrpDuser.query(" UserCode='" + escapeLiteral(iUserCode) + "'");
    strComCode = blPrpDuser.getArr(0).getComCode();
    strAccBookType = SysConst.getProperty("ACCBOOKTYPE");
    strCenterCode = blPrpDcompany.getCenterCode(dbPool, strComCode);
    strBranchCode = blPrpDcompany.getBranchCode(dbPool, strComCode);
    //如果分公司为空，则分公司代码取为中心代码
    if (strBranchCode.equals("")) {
      strBranchCode = strCenterCode;
    }

    for (int i = 0; i < iArrSettleNo.length; i++) {
      // A return value of 100 is treated as "settle record not found" and aborts the whole call.
      intResult = dbFjSettle.getInfo(dbPool, iArrSettleNo[i]);
      if (intResult == 100) {
        throw new UserException( -98, -1001, "BLFjSettle.settle()",
                                "无此结算单！" + iArrSettleNo[i]);
      }

      //更新结算单发送信息
      dbFjSettle.setSendFlag("1");
      dbFjSettle.setSenderCode(iUserCode);
      dbFjSettle.setSendDate(chgDate.getCurrentTime("yyyy-MM-dd"));
      // The settle row is marked as sent before its voucher is built, so a later failure depends
      // on the caller rolling back the pool.
      dbFjSettle.update(dbPool);
      // A new BLAccVoucher for each settle number keeps this settle's main voucher at index 0,
      // which the voucher number read at the end relies on.
      blAccVoucher = new BLAccVoucher();
      // With book type "02", one book code from the properties is used for every currency;
      // otherwise the book code comes from the settle currency's row in the currency table.
      if (strAccBookType.equals("02")) {
        strAccBookCode = SysConst.getProperty("ACCBOOKCODE");
      }

      else {
        strCurrency = dbFjSettle.getCurrency();
        blPrpDcurrency.query(" CurrencyCode = '" + escapeLiteral(strCurrency) + "' ", 0);
        // An unknown settle currency stops the call with a UserException instead of posting to an
        // empty book code.
        if (blPrpDcurrency.getSize() == 0) {
          throw new UserException( -98, -1001, "BLFjSettle.settle()",
                                  "无此币种信息：" + strCurrency);
        }
        strAccBookCode = blPrpDcurrency.getArr(0).getAccBookCode();
      }
      //获得所记的会计期间
      blAccMonthTrace.getVoucherYearMonth(strCenterCode,
                                          strAccBookType, strAccBookCode);
      // With no open accounting period for this center and book, the call stops with a
      // UserException.
      if (blAccMonthTrace.getSize() == 0) {
        throw new UserException( -98, -1001, "BLFjSettle.settle()",
                                strCenterCode + "(" + strAccBookType + "-" +
                                strAccBookCode + ")" + "没有可用的会计期间");
      }
      strYearMonth = blAccMonthTrace.getArr(0).getYearMonth();
      // Left empty here; the number returned for this settle is read back from the main voucher
      // after save.
      strVoucherNo = "";
      String accDate = "";
      strCurrDate = chgDate.getCurrentTime("yyyy-MM-dd");
      accMainVoucherSchema.setVoucherType("1");
      accMainVoucherSchema.setGenerateWay("7");
      accMainVoucherSchema.setCenterCode(strCenterCode);
      accMainVoucherSchema.setBranchCode(strBranchCode);
      accMainVoucherSchema.setAccBookType(strAccBookType);
      accMainVoucherSchema.setAccBookCode(strAccBookCode);
      accMainVoucherSchema.setYearMonth(strYearMonth);
      accMainVoucherSchema.setVoucherNo(strVoucherNo);
      accMainVoucherSchema.setVoucherDate(strCurrDate);
      accMainVoucherSchema.setAuxNumber("1");
      accMainVoucherSchema.setOperatorBranch(strComCode);
      accMainVoucherSchema.setOperatorCode(iUserCode);
      accMainVoucherSchema.setVoucherFlag("1");
      blAccVoucher.getBLAccMainVoucher().setArr(accMainVoucherSchema);

      //创建子凭证
      blAccSubVoucher.initArr();
      blFzPlanDetail.query(dbPool,
                           " SettleNo = '" + escapeLiteral(iArrSettleNo[i]) +
                           "' ORDER BY AccNo ");
      // Net of the plan details for this settle: rows flagged C add and all other rows subtract,
      // so C 100 and D 30 give 70.
      dblItemValue = 0;
      for (int j = 0; j < blFzPlanDetail.getSize(); j++) {
        fzPlanDetailSchema = blFzPlanDetail.getArr(j);
        if (fzPlanDetailSchema.getItemFlag().equals("C")) {
          dblItemValue += Double.parseDouble(fzPlanDetailSchema.getItemValue());
        }
        else {
          dblItemValue -= Double.parseDouble(fzPlanDetailSchema.getItemValue());
        }
      }

      // The counterpart entry uses the currency of the first detail row (details are ordered by
      // AccNo), which may differ from the settle currency used for the bank entry.
      strCurrency = blFzPlanDetail.getArr(0).getCurrency(); //币种=明细表币种
      strSettleCurrency = dbFjSettle.getCurrency();
      dblSettleValue = Double.parseDouble(dbFjSettle.getSettleValue());
      strReinsCode = dbFjSettle.getPayCode();

      //第一条记录，银行往来，银行帐
      accSubVoucherSchema = new AccSubVoucherSchema();
      strItemCode = "1002";
      BLAccBankAccount blAccBankAccount=new BLAccBankAccount();
      // The bank entry's direction index is looked up from the bank account number and the center
      // code.
      strDirectionIdx = blAccBankAccount.getAccountIdx(dbPool,
      	      iAccountNo,strCenterCode);
      //获取结算单币种为本位币的汇率
      dblExchangeRate = PubTools.getExchangeRate(strSettleCurrency, "CNY", strCurrDate);
      //借贷标志，外币
      if (dblSettleValue < 0) {
        // A negative settle value goes on the debit side with its sign kept; for -1000 at a rate
        // of 7.1, the source is "-1000.0" and the local amount is -7100, rounded first to 8 and
        // then to 2 decimal places. Zero or positive values go to the credit side in the same way.
        strItemFlag = "D";
        accSubVoucherSchema.setDebitSource(dblSettleValue + "");
        dblSettleValue = Str.round(dblSettleValue * dblExchangeRate, 8); //折算为人民币
        dblSettleValue = Str.round(dblSettleValue, 2);
        accSubVoucherSchema.setDebitDest(dblSettleValue + "");
      }
      else {
        strItemFlag = "C";
        accSubVoucherSchema.setCreditSource(dblSettleValue + "");
        dblSettleValue = Str.round(dblSettleValue * dblExchangeRate, 8); //折算为人民币
        dblSettleValue = Str.round(dblSettleValue, 2);
        accSubVoucherSchema.setCreditDest(dblSettleValue + "");
      }
      accSubVoucherSchema.setCenterCode(strCenterCode);
      accSubVoucherSchema.setAccBookType(strAccBookType);
      accSubVoucherSchema.setAccBookCode(strAccBookCode);
      accSubVoucherSchema.setYearMonth(strYearMonth);
      accSubVoucherSchema.setVoucherNo(strVoucherNo);
      // The bank entry is suffix 1 and the counterpart entry is suffix 2 within the same voucher.
      accSubVoucherSchema.setSuffixNo("1");
      accSubVoucherSchema.setItemCode(strItemCode);
      accSubVoucherSchema.setF01("");
      accSubVoucherSchema.setF05("");
      accSubVoucherSchema.setF11("");
      // F22, F23 and F26 carry the payer code, the settle number and the branch code onto the
      // entry.
      accSubVoucherSchema.setF22(strReinsCode);
      accSubVoucherSchema.setF23(iArrSettleNo[i]);
      accSubVoucherSchema.setF26(strBranchCode);
      accSubVoucherSchema.setDirectionIdx(strDirectionIdx);
      accSubVoucherSchema.setDirectionOther("");
      accSubVoucherSchema.setRemark("银行存款");
      accSubVoucherSchema.setCurrency(strSettleCurrency);
      accSubVoucherSchema.setExchangeRate(dblExchangeRate + "");
      blAccSubVoucher.setArr(accSubVoucherSchema);

      //第二条记录，应收分保业务往来款
      dblExchangeRate = PubTools.getExchangeRate(strCurrency, "CNY", strCurrDate);
      // The counterpart entry's rate is looked up for the detail currency, not the settle
      // currency.
      accSubVoucherSchema = new AccSubVoucherSchema();
      strItemCode = "1123/02/";
      // The code string is split in two, so "1123/02/".substring(5) gives direction index "02/"
      // and substring(0, 4) gives item code "1123".
      strDirectionIdx = strItemCode.substring(5);
      strItemCode = strItemCode.substring(0, 4);
      // The counterpart entry goes on the side opposite the bank entry, chosen by strItemFlag, but
      // its amount keeps the sign of the detail net, not the sign of the settle value.
      if (strItemFlag.equals("D")) {
        accSubVoucherSchema.setCreditSource(dblItemValue + "");
        dblItemValue = Str.round(dblItemValue * dblExchangeRate, 8); //折算为人民币
        dblItemValue = Str.round(dblItemValue, 2);
        accSubVoucherSchema.setCreditDest(dblItemValue + "");
      }
      else {
        accSubVoucherSchema.setDebitSource(dblItemValue + "");
        dblItemValue = Str.round(dblItemValue * dblExchangeRate, 8); //折算为人民币
        dblItemValue = Str.round(dblItemValue, 2);
        accSubVoucherSchema.setDebitDest(dblItemValue + "");
      }
      accSubVoucherSchema.setCenterCode(strCenterCode);
      accSubVoucherSchema.setAccBookType(strAccBookType);
      accSubVoucherSchema.setAccBookCode(strAccBookCode);
      accSubVoucherSchema.setYearMonth(strYearMonth);
      accSubVoucherSchema.setVoucherNo(strVoucherNo);
      accSubVoucherSchema.setSuffixNo("2");
      accSubVoucherSchema.setItemCode(strItemCode);
      accSubVoucherSchema.setF01("");
      accSubVoucherSchema.setF05("");
      accSubVoucherSchema.setF11("");
      accSubVoucherSchema.setF22(strReinsCode);
      accSubVoucherSchema.setF23(iArrSettleNo[i]);
      accSubVoucherSchema.setF26(strBranchCode);
      accSubVoucherSchema.setDirectionIdx(strDirectionIdx);
      accSubVoucherSchema.setDirectionOther("");
      accSubVoucherSchema.setRemark("分保业务往来");
      accSubVoucherSchema.setCurrency(strCurrency);
      accSubVoucherSchema.setExchangeRate(dblExchangeRate + "");
      blAccSubVoucher.setArr(accSubVoucherSchema);
      // Runs only after both entries are in the list, so both sides are present when the sub
      // voucher is balanced.
      blAccSubVoucher.balanceSub();
      //生成分录
      strItemCode = "1123/02/";
      // Each sub entry, the balancing result included, is passed with the same code string to
      // createRawArticle.
      for (int j = 0; j < blAccSubVoucher.getSize(); j++) {
        blAccSubVoucher.createRawArticle(blAccSubVoucher.getArr(j), strItemCode);
      }
      //进行单证验证
      blAccSubVoucher.voucherComp("111");
      //对分录进行排序
      blAccSubVoucher.voucherOrder();
      // The sub voucher is attached after it has been checked and sorted, and the articles are
      // generated from that same object.
      blAccVoucher.setBLAccSubVoucher(blAccSubVoucher);
      blAccVoucher.setBLAccVoucherArticle(blAccSubVoucher.genVoucherArticle());
      //保存再保凭证
      blAccVoucher.save(dbPool);

      // Read after save, so the returned string holds the number of the voucher just stored for
      // this settle.
      strReturn=strReturn+blAccVoucher.getBLAccMainVoucher()
	      				.getArr(0).getVoucherNo()+" ";
    }
    return strReturn;
  }

  public static void main(String[] args) {
  }

  private static String escapeLiteral(String value) {
    // Doubles every single quote so the value can go inside a quoted SQL literal; null is returned
    // as null.
    return value == null ? null : value.replaceAll("'", "''");
  }

  /**
   * Runs two updates on the caller's pool without committing. The settle row gets the send flag,
   * the sender, today's date and the voucher number. Every fzAcc row whose accNo appears in
   * fzPlanMain for this settle number then has the first character of its flag replaced by
   * accFlag, so flag "01" with accFlag "1" becomes "11".
   */
  public void updateSettle(DbPool dbPool, String settleNo, String sendFlag,
                           String senderCode, String accVoucherNo, String accFlag) throws
      UserException, Exception {
    ChgDate chgDate = new ChgDate();
    String updateSQL = " UPDATE fjSettle SET SendFlag= '" + escapeLiteral(sendFlag) + "' , " +
        " SenderCode ='" + escapeLiteral(senderCode) + "' , " + "SendDate ='" +
        chgDate.getCurrentTime("yyyy-MM-dd") + "'," + " AccVoucherNo ='" +
        escapeLiteral(accVoucherNo) + "'" +
        " WHERE settleNo = '" + escapeLiteral(settleNo) + "'";
    dbPool.update(updateSQL);

    updateSQL = " UPDATE fzAcc SET flag='" + escapeLiteral(accFlag) +
        "'||SUBSTR(flag,2) WHERE accNo IN (" +
        " SELECT accNo FROM fzPlanMain WHERE settleNo ='" + escapeLiteral(settleNo) + "')";
    dbPool.update(updateSQL);
  }

}
