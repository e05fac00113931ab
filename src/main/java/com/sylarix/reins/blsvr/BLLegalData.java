/*
 * Extracts reinsurance data for an accounting period by running six data generators against a
 * database pool. The entry points either take the period and date range from the caller or derive
 * last month's period themselves. They open a pool from the DDCCDATASOURCE setting and pass it to
 * either the all-branches loop or a single branch. The loop fetches every branch code and runs the
 * per-branch extraction in its own transaction, so a failure rolls back only that branch. The
 * per-branch method opens no transaction itself and relies on its caller to begin, commit or roll
 * back around its six generator calls.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title: Reinsurance Business Rules</p>
 *
 * <p>Description: Reinsurance Business Processing Logic</p>
 */
public class BLLegalData implements java.lang.Cloneable   {
  public BLLegalData() {
  }

  private static final Log logger = LogFactory.getLog(BLLegalData.class);

  /**
   * Generator instances are created once per BLLegalData and reused for every branch and every
   * call; clone() shares them with the copy.
   */
  private BLFcrPolicy blFcrPolicy = new BLFcrPolicy();
  private BLFcrTotalPolicy blFcrTotalPolicy = new BLFcrTotalPolicy();

  private BLFprEndor blFprEndor = new BLFprEndor();
  private BLFprTotalEndor blFprTotalEndor = new BLFprTotalEndor();

  private BLFlrPay blFlrPay = new BLFlrPay();
  private BLFlrTotalPay blFlrTotalPay = new BLFlrTotalPay();

  /**
   * 根据指定会计期间提数
   * @param iAccPeriod String
   * @param iStartDate String
   * @param iEndDate String
   * @param iPayFlag String
   * @return int
   */
  public int getLegalData(String iAccPeriod, String iStartDate,
                          String iEndDate, String iPayFlag) throws
      UserException, Exception {

    // Opens its own pool and hands it to the all-branches loop; that loop catches each branch's
    // generator failures, so exceptions reaching here come from fetching branch codes or from the
    // pool calls.
    int result = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      result = getLegalData(dbPool, iAccPeriod, iStartDate, iEndDate, iPayFlag);
    }
    catch( Exception e) {
      // Rethrown unchanged, and the finally block still closes the pool.
      throw e;
    }
    finally {
      dbPool.close();
    }

    return result;
  }

  /**
   * 按照默认参数提取数据
   * 会计期间：由当前月份减一得出
   * 抽取时间段：该会计期间的第一天至最后一天
   * @return int
   */
  public int getLegalData() throws UserException, Exception {
    int result = 0;

    String iAccPeriod = "";
    String iStartDate = "";
    String iEndDate = "";
    // The pay flag is fixed to 2 for this default run and is passed unchanged to every generator.
    String iPayFlag = "2";

    int iYear = 0;
    int iMonth = 0;

    Date today = new Date();

    // The code treats the MONTH field as 1 to 12: subtracting one gives last month, and 0 means
    // the current month is the first, so the period rolls back to December of the previous year.
    iYear = today.get(Date.YEAR);
    iMonth = today.get(Date.MONTH)-1;
    if (iMonth == 0) {
      iYear = iYear - 1;
      iMonth = 12;
      iAccPeriod = String.valueOf(iYear) + "-" + String.valueOf(iMonth) + "M";
    }
    else {
     // Months below 10 are zero-padded so the year and month always take seven characters before
     // the trailing M, e.g. 2024 and 2 give 2024-02M; the substring(0,7) calls below depend on
     // that width.
     if (iMonth < 10) {
       iAccPeriod = String.valueOf(iYear) + "-0" + String.valueOf(iMonth) + "M";
     }
     else {
       iAccPeriod = String.valueOf(iYear) + "-" + String.valueOf(iMonth) + "M";
     }
    }

    // End dates come from a fixed month-length table: 31 for these months, 30 for the rest and 28
    // or 29 for February. Example: period 2024-02M gives 2024-02-01 to 2024-02-29, since 2024 is
    // divisible by 4 and not by 100.
    if (iMonth == 1 || iMonth == 3 || iMonth == 5 || iMonth == 7 || iMonth == 8 || iMonth == 10 || iMonth == 12 ) {
      iStartDate = iAccPeriod.substring(0,7) + "-01";
      iEndDate = iAccPeriod.substring(0,7) + "-31";
    }
    else if (iMonth == 2 ){
      iStartDate = iAccPeriod.substring(0,7) + "-01";
      // 闰年二月为29天
      iEndDate = iAccPeriod.substring(0,7)
          + (((iYear % 4 == 0 && iYear % 100 != 0) || iYear % 400 == 0) ? "-29" : "-28");
    }
    else {
      iStartDate = iAccPeriod.substring(0,7) + "-01";
      iEndDate = iAccPeriod.substring(0,7) + "-30";
    }

    if (logger.isDebugEnabled()){logger.debug("getLegalData() - AccPeriod=" + iAccPeriod);}
    if (logger.isDebugEnabled()){logger.debug("getLegalData() - StartDate=" + iStartDate);}
    if (logger.isDebugEnabled()){logger.debug("getLegalData() - EndDate=" + iEndDate);}
    if (logger.isDebugEnabled()){logger.debug("getLegalData() - PayFlag=" + iPayFlag);}

    // Same open, delegate and close pattern as the explicit-period overload, using the derived
    // values.
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      result = getLegalData(dbPool, iAccPeriod, iStartDate, iEndDate, iPayFlag);
    }
    catch(Exception e) {
      throw e;
    }
    finally {
      dbPool.close();
    }

    return result;
  }

  /**
   * 按全部分支机构逐个提数，每个机构单独提交事务
   * @param dbPool DbPool
   * @param iAccPeriod String
   * @param iStartDate String
   * @param iEndDate String
   * @param iPayFlag String
   * @return int
   * @throws UserException
   * @throws Exception
   */
  public int getLegalData(DbPool dbPool, String iAccPeriod,
                   String iStartDate, String iEndDate, String iPayFlag) throws
      UserException, Exception {

    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    String iMakeComCode = "";

    int intResult = 0;
    int i = 0;
    String arrComCode[] = null;

    // One branch code per array element; an empty array means no generator runs and 0 is returned.
    arrComCode = blPrpDcompany.getAllBranchCode(dbPool);

    for(i=0;i<arrComCode.length;i++) {

      iMakeComCode = arrComCode[i];
      if (logger.isDebugEnabled())
        logger.debug("getLegalData(DbPool, String, String, String, String) - 事务开始");
      // Each branch gets its own transaction, so all six generators for one branch commit together
      // and a failure undoes only that branch's writes.
      dbPool.beginTransaction();
      try {
          intResult = getLegalData(dbPool, iMakeComCode, iAccPeriod, iStartDate, iEndDate, iPayFlag);

          dbPool.commitTransaction();
          if (logger.isDebugEnabled())
            logger.debug("getLegalData(DbPool, String, String, String, String) - 事务提交完毕");
      }
      catch(Exception e) {
          // Failures are logged and not rethrown, so the loop continues with the next branch and
          // the caller is not told which branches failed.
          dbPool.rollbackTransaction();
          logger.error("getLegalData(DbPool, String, String, String, String)", e);
          if (logger.isDebugEnabled())
            logger.debug("getLegalData(DbPool, String, String, String, String) - 事务回滚完毕");
      }
    }

    // Holds only the value last returned by a per-branch extraction, e.g. with branches A and B it
    // is B's result; earlier results are overwritten, not summed.
    return intResult;

  }

  /**
   * 按照单机构提数
   *
   * @param iComCode String
   * @param iAccPeriod String
   * @param iStartDate String
   * @param iEndDate String
   * @param iPayFlag String
   * @return int
   * @throws UserException
   * @throws Exception
   */
  public int getLegalData(String iComCode, String iAccPeriod,
                          String iStartDate, String iEndDate, String iPayFlag) throws
      UserException, Exception {

    int result = 0;
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // Unlike the all-branches entry point, this overload begins and commits the transaction
      // itself around a single branch.
      dbPool.beginTransaction();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(String, String, String, String, String) - 事务开始");
      result = getLegalData(dbPool, iComCode, iAccPeriod, iStartDate, iEndDate, iPayFlag);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(String, String, String, String, String) - result=" + result);
      dbPool.commitTransaction();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(String, String, String, String, String) - 事务提交完毕");
    }
    catch(Exception e) {
      // Errors are rolled back and logged but not rethrown, so on failure result is returned as it
      // stood: 0 if the extraction threw, or its value if only the commit failed.
      dbPool.rollbackTransaction();
      logger.error("getLegalData(String, String, String, String, String)", e);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(String, String, String, String, String) - 事务回滚完毕");
    }
    finally {
      dbPool.close();
    }

    return result;

  }


  /**
   *
   * @param dbPool DbPool db
   * @param iComCode String iComCode 机构代码
   * @param iAccPeriod String iAccPeriod 会计期间
   * @param iStartDate String iStartDate 开始时间
   * @param iEndDate String iEndDate 结束时间
   * @param iPayFlag String iPayFlag
   * @return int
   * @throws UserException
   * @throws Exception
   */
  public int getLegalData(DbPool dbPool, String iComCode, String iAccPeriod,
                          String iStartDate, String iEndDate, String iPayFlag) throws
      UserException, Exception {

      // Any exception from a generator skips the remaining steps and propagates to the caller,
      // which rolls back the whole branch.
      int intResult = 0;
      Date today = new Date();

      // Start and end times around each step are logged only at debug level.
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始提取保单明细");
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      // Generators take the pay flag before the accounting period, unlike this method's own
      // parameter order; keep that order when adding a step.
      intResult = blFcrPolicy.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - intResult=" + intResult);
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 结束时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 提取保单明细结束");

      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始提取保单汇总");
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      // Each total step runs after its detail step for the same branch and date range, inside the
      // same transaction.
      intResult = blFcrTotalPolicy.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - intResult=" + intResult);
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 结束时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 提取保单汇总结束");

      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始提取批单明细");
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      intResult = blFprEndor.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - intResult=" + intResult);
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 结束时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 提取批单明细结束");

      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始提取批单汇总");
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      intResult = blFprTotalEndor.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - intResult=" + intResult);
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 结束时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 提取批单汇总结束");

      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始提取已决明细");
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      intResult = blFlrPay.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - intResult=" + intResult);
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 结束时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 提取已决明细结束");

      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始提取已决汇总");
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 开始时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      intResult = blFlrTotalPay.GenerateData(dbPool, iComCode, iPayFlag, iAccPeriod, iStartDate, iEndDate);
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - intResult=" + intResult);
      today = new Date();
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 结束时间："
                    + today.get(Date.YEAR) + "-" + today.get(Date.MONTH) + "-" + today.get(Date.DATE)
                    + "   " + today.get(Date.HOUR) + ":" + today.get(Date.MINUTE) + ":" + today.get(Date.SECOND));
      if (logger.isDebugEnabled()) logger.debug("getLegalData(DbPool, String, String, String, String, String) - 提取已决汇总结束");

      // Only the last generator's result is returned; the other five results are only logged.
      return intResult;

  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the six generator objects with this
   * instance.
   */
  public Object clone() throws CloneNotSupportedException{

    return super.clone();

  }

}
