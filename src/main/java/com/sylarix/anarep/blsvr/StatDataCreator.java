/*
 * Runs one statistics job per process, chosen by a numeric type code on the command line. Most
 * jobs copy business documents and code tables from the PRPDB source database into the STATDB
 * statistics database, and a few maintain STATDB tables directly. main loads the configuration,
 * starts the file log, resolves a start and end date, builds one instance and dispatches to a
 * single private job method. Each job opens its own connection pools through getDbPool, which
 * reads the URL, user and password for the named database from SysConst. The extraction jobs hand
 * these pools, with either a date range or a SQL where fragment, to a BLStat helper, then log the
 * outcome and close the pools. Policy and endorsement jobs walk the range one day at a time, while
 * the other extraction jobs pass the whole range in a single condition.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.SQLException;

/**
 * Has only a no-argument constructor and private job methods, so every job is started through
 * main.
 */
public final class StatDataCreator {

  private int CreateType = 0;

  /**
   * Switched on by the constructor when the JVM system property DEBUGMODE equals ON; any other
   * value, or no property at all, leaves it false.
   */
  private boolean DEBUGMODE = false;

  /**
   * Keys accepted by getDbPool; each one picks the property prefix (PRPDB_ or STATDB_) whose URL,
   * user and password are used for the connection.
   */
  private static final String PrpDbName = "PRPDB";
  private static final String StatDbName = "STATDB";

  /**
   * Constructor
   * @throws Exception
   */
  public StatDataCreator() throws UserException,Exception {
		// FILELOG must already be initialised here, which is why main builds this object only
		// after calling FILELOG.init.
		FILELOG.println("\n>>Start Time: "+AnaDateTime.getCurrentDateTimeWeek()
		  +", Create Stat Data");

    // The null check runs first, so equals is never called on a missing property.
    if ( System.getProperty("DEBUGMODE") != null && System.getProperty("DEBUGMODE").equals("ON") ){
      DEBUGMODE = true;
      System.out.println("DEBUGMODE ON");
    }
  }

	/**
	 * Returns a newly opened pool for PRPDB or STATDB, and the caller owns it and must close it. A
	 * name matching neither constant leaves URL, user and password as empty strings, which are
	 * still passed to openOra. On any failure the pool is closed before the exception is rethrown,
	 * so callers never receive a pool that failed to open.
	 */
	private DbPool getDbPool(String iDbName)throws UserException,Exception{  //获取数据源的连接池

		DbPool dbpool = new DbPool();
		String strUrl = "";
		String strUser = "";
		String strPwd = "";
		try{
			// Two separate ifs rather than else-if; because the two names are distinct constants,
			// at most one branch fills the credentials.
			if (iDbName.equals(PrpDbName))  //获取PRPDB（承保、理赔数据库）数据库连接
			{
				strUrl = SysConst.getProperty("PRPDB_URL");
				System.out.println("Prp strURL:========="+strUrl);

				strUser = SysConst.getProperty("PRPDB_USER");
				System.out.println("Prp strUser:========="+strUser);

				strPwd = SysConst.getProperty("PRPDB_PASSWORD");
				// Only asterisks are printed here, so unlike the URL and user the password itself
				// never reaches the console.
				System.out.println("Prp strPwd:=========******");
			}
			if (iDbName.equals(StatDbName))
			{
				strUrl = SysConst.getProperty("STATDB_URL");
				System.out.println("Stat strURL:========="+strUrl);

				strUser = SysConst.getProperty("STATDB_USER");
				System.out.println("Stat strUser:========="+strUser);

				strPwd = SysConst.getProperty("STATDB_PASSWORD");
				System.out.println("Stat strPwd:=========******");
			}
			dbpool.openOra(strUrl, strUser, strPwd);
			System.out.println("Open Connection Successfully!");

			return dbpool;
		} catch(Exception ex) {
			System.out.println( "Open fail!" );
			dbpool.close();
			throw ex;
		}
	}

  /**
   * Lists the type codes a user is expected to pass; main also accepts -1, 97, 98 and 99, which
   * this text does not list.
   */
  private static void showUsage() {
    System.out.println("Usage: java StatDataCreator {conf} {type} {StartDate} {EndDate}");
    System.out.println("     conf: SysConstConfig_Third.xml file");
    System.out.println("     type: 0 failure");
    System.out.println("           1 policy");
    System.out.println("           2 endor");
    System.out.println("           3 regist");
    System.out.println("           4 claim");
    System.out.println("           5 claimloss");
    System.out.println("           6 prepay");
    System.out.println("           7 compensate");
    System.out.println("           8 planfee");
    System.out.println("           9 payrefrec");
    System.out.println("           10 code");
    System.out.println("           31 check");
    System.out.println("StartDate: StartDate(yyyy-MM-dd), default is yesterday");
    System.out.println("  EndDate: EndDate(yyyy-MM-dd), default is yesterday");
  }

  /**
   * Arguments are the config file, the type code, then optional start and end dates. Only exactly
   * four arguments use the given dates; with two or three, both dates default to yesterday, so a
   * lone third argument is ignored.
   */
  public static void main(String[] args) throws UserException,Exception {
    ChgDate chgDate = new ChgDate();
    String startDate = "";
    String endDate = "";
    int intCreateType = 0;

    // Fewer than two arguments cannot name a job, so usage is shown and the process exits with
    // status 0.
    if (args.length < 2) {
      showUsage();
      System.exit(0);
    }
    // SysConst must be loaded before any job runs, because getDbPool reads the connection
    // properties from it.
    SysConst.init(args[0], false);
    // The log must be ready before the constructor runs, because the constructor writes the start
    // time to it.
    FILELOG.init( "stat_system.log", "stat_exception.log" );
    FILELOG.println(args[0]);

    try {
      // A non-numeric type code, for example "abc", makes parseInt throw, so usage is shown and
      // the process exits before reaching the switch.
      intCreateType = Integer.parseInt(args[1]);
    } catch ( Exception e ) {
      showUsage();
      System.exit(0);
    }

    // Both dates are normalised by ChgDate.toFormat; the usage text documents yyyy-MM-dd as the
    // expected input.
    if (args.length == 4) {
      startDate = chgDate.toFormat(args[2]);
      endDate = chgDate.toFormat(args[3]);
    } else {
      startDate = AnaDateTime.getYesterdayDate();  //处理日期的前一天
      endDate = AnaDateTime.getYesterdayDate();
    }


    // Built only after configuration and logging are ready; this one instance serves the single
    // job chosen below.
    StatDataCreator statDataCreator = new StatDataCreator();

    // Each case catches and logs its own exception, so the end-time line below is written whether
    // the job succeeds or fails. Only the default branch exits before reaching that line.
    switch (intCreateType) {

      // Throws a fixed exception and catches it at once, so only FILELOG.printException runs and
      // no database is opened.
      case -1:
        try {
          throw new Exception("nihao");
        } catch ( Exception e ) {
          FILELOG.printException( e );
        }
        break;
      // createFailure and the other single-pass jobs catch their own errors inside their try
      // blocks, so this handler mainly sees failures from getDbPool, which runs before those try
      // blocks.
      case 0:
        try {
          statDataCreator.createFailure();
        } catch (Exception e) {
          FILELOG.println("重新提取错误单证信息失败!\n" +e.getMessage());
          FILELOG.printException(e);
        }
        break;
      // Cases 1 and 2 pass the raw dates so the job can loop day by day; cases 5 to 9 instead fold
      // the range into one SQL condition.
      case 1:
        try{
          statDataCreator.createPolicy(startDate, endDate);
        } catch ( Exception e ) {
          FILELOG.println("  Create Policy Data Failed!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 2:
        try{
          statDataCreator.createEndorse(startDate, endDate);
        } catch ( Exception e ) {
          FILELOG.println("  Create Endorse Data Failed!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 3:
        try{
          statDataCreator.createRegist();
        } catch ( Exception e ) {
          FILELOG.println("  Create Regist Data Failed!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 4:
        try{
          statDataCreator.createClaim();
        } catch ( Exception e ) {
          FILELOG.println("  Create Claim Data Failed!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
    //---------
      case 5:
        try{
          // Compares only the first ten characters of InputDate, so a stored value with a time
          // part after the date still matches, and both bounds are inclusive. With start and end
          // both defaulting to yesterday, this selects exactly that one day.
          String strWhere = " Substr(InputDate,1,10) >= '"+startDate+"' and Substr(InputDate,1,10) <= '"+endDate+"' ";
          statDataCreator.createClaimLoss(strWhere);
        } catch ( Exception e ) {
          FILELOG.println("提取立案估损信息失败!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 6:
        try{
          // Only rows whose UnderWriteFlag is 1 or 3 are selected, and the range is inclusive at
          // both ends; case 7 builds the same condition.
          String strWhere = " UnderWriteFlag IN ('1','3') AND UnderWriteEndDate >= '"+startDate+"' and UnderWriteEndDate <= '"+endDate+"' ";
          statDataCreator.createPrepay(strWhere);
        } catch ( Exception e ) {
          FILELOG.println("提取预赔信息失败!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 7:
        try{
          String strWhere = " UnderWriteFlag IN ('1','3') AND UnderWriteEndDate >= '"+startDate+"' and UnderWriteEndDate <= '"+endDate+"' ";
          statDataCreator.createCompensate(strWhere);
        } catch ( Exception e ) {
          FILELOG.println("提取赔款计算书信息失败!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 8:
        try{
          // Unlike case 5, the whole UnderWriteDate column is compared with the date strings, with
          // no Substr applied.
          String strWhere = " UnderWriteDate >= '"+startDate+"' and UnderWriteDate <= '"+endDate+"' ";
          statDataCreator.createPlanfee(strWhere);
        } catch ( Exception e ) {
          FILELOG.println("提取应收应付信息失败!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 9:
        try{
          // Filters on PayRefDate within the inclusive range; the job method is createRealFee,
          // although the usage text names type 9 payrefrec.
          String strWhere = " PayRefDate >= '"+startDate+"' and PayRefDate <= '"+endDate+"' ";
          statDataCreator.createRealFee(strWhere);
        } catch ( Exception e ) {
          FILELOG.println("提取实收实付信息失败!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;

      // Code tables are copied in full, so the date arguments have no effect for this type.
      case 10:
        try{
          statDataCreator.createCode();
        } catch ( Exception e ) {
          FILELOG.println("  Create Code Data Failed!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
    //---------
      case 31:
        try{
          statDataCreator.createCheck();
        } catch ( Exception e ) {
          FILELOG.println("  Create Regist Data Failed!" +e.getMessage());
          FILELOG.printException( e );
        }
        break;
    //---------
      case 97:
        try{
          statDataCreator.bakOldExchangeInfo();
        } catch ( Exception e ) {
          FILELOG.println("  RollBack Old Exchange Info.!"+e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 98:
        try{
          statDataCreator.updateRetention();
        } catch ( Exception e ) {
          FILELOG.println("  update Retention Data!"+e.getMessage());
          FILELOG.printException( e );
        }
        break;
      case 99:
        try{
          statDataCreator.deleteAllData();
        } catch ( Exception e ) {
          FILELOG.println("  Delete Data!"+e.getMessage());
          FILELOG.printException( e );
        }
        break;
      // Any other number, even one that parsed correctly, shows usage and exits before the
      // end-time line is logged.
      default:
        showUsage();
        System.exit(0);
        break;
    }
    FILELOG.println("<<End Time: "+AnaDateTime.getCurrentDateTimeWeek()+"\n");
  }

  /**
   * Opens two PRPDB pools and one STATDB pool and passes all three to BLStatFailure. Errors inside
   * the try are logged to the console and the file log, then swallowed by the return, so main's
   * handler does not see them. The finally still closes all three pools on either path.
   */
  private void createFailure() throws UserException,Exception
  {
	  FILELOG.println("开始提取全部的的错误数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatFailure blStatFailure = new BLStatFailure();
		  blStatFailure.createFailure(prpDbPool,statDbPool,prpDbPoolOther);
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t提取错误单证信息成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t提取错误单证信息成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取错误单证信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取错误单证信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取错误单证信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * 保单信息提取
   * @param iStartDate
   * @param iEndDate
   * @throws Exception
   */
  private void createPolicy(String iStartDate, String iEndDate) throws UserException,Exception {
    // Extracts policies one calendar day at a time: each pass selects the PrpCmain rows whose
    // UnderWriteEndDate equals the current day string. Two PRPDB pools and one STATDB pool are
    // opened once and shared by every pass.
    DbPool prpDbPool = getDbPool(PrpDbName); //提取单证信息的数据库（主系统）
    DbPool prpDbPoolOther = getDbPool(PrpDbName); //提取单证信息的数据库（主系统）
    DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源

    ChgDate chgDate = new ChgDate();
    // statDate is the day string placed into the where clause; it starts at the formatted start
    // date and is rebuilt from beginDate after each pass.
    String statDate = chgDate.toFormat(iStartDate.trim());  //开始日期
    int daysCount = 0;
    BLStatCmain blStatCmain = new BLStatCmain();

    // beginDate is the cursor that is advanced on each pass; endDate is only read by getDayMinus
    // to size the loop.
    Date beginDate = new Date(iStartDate);
    Date endDate = new Date(iEndDate);
    FILELOG.println("  开始提取 " + iStartDate + " 至 "+ iEndDate + " 的 保单数据");

    // getDayMinus, called with hours 0 and 24, gives the number of passes; when the result is zero
    // or negative the loop does not run at all.
    daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 24);  //获取开始日期与结束日期相差几天

      for (int i=0; i<daysCount; i++)  //按天来统计保单信息
      {
      // A failing day is logged and skipped, and the loop moves on to the next day, so one bad day
      // does not stop the rest of the range.
      try{
        blStatCmain.createPolicy(prpDbPool, prpDbPoolOther, statDbPool,
                                 " PrpCmain.UnderWriteEndDate='"+statDate+"'");
        System.out.println("提取 "+ statDate+" 保单成功！");
        FILELOG.println("提取 "+ statDate+" 保单成功！");
      } catch (Exception e) {
        FILELOG.println("提取 "+ statDate+" 保单失败！"+ e.getMessage());
        FILELOG.printException(e);
      }
        // Adds one to the day field of beginDate and rebuilds statDate from its year, month and
        // day, so a pass for day 14 is followed by one for day 15.
        beginDate.set(Date.DATE, beginDate.get(Date.DATE)+1);
        statDate = chgDate.toFormat(beginDate.getString(Date.YEAR+Date.MONTH+Date.DATE).trim());
      }

    // The pools are closed only after the loop; per-day failures are caught inside the loop, so
    // they do not skip this step.
    statDbPool.close();
    prpDbPool.close();
    prpDbPoolOther.close();
  }

  /**
   * Uses the same day-by-day loop as createPolicy, but the per-day condition filters on
   * PrpPhead.UnderWriteEndDate and each pass calls BLStatCmain.createEndorse.
   */
  private void createEndorse(String iStartDate, String iEndDate) throws UserException,Exception {
    DbPool prpDbPool = getDbPool(PrpDbName); //提取单证信息的数据库（主系统）
    DbPool prpDbPoolOther = getDbPool(PrpDbName); //提取单证信息的数据库（主系统）
    DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源

    ChgDate chgDate = new ChgDate();
    String statDate = chgDate.toFormat(iStartDate.trim());
    int daysCount = 0;
    BLStatCmain blStatCmain = new BLStatCmain();

    Date beginDate = new Date(iStartDate);
    Date endDate = new Date(iEndDate);
    FILELOG.println("  开始提取 " + iStartDate + " 至 "+ iEndDate + " 的 批单数据");

    daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 24);

      for (int i=0; i<daysCount; i++)
      {
      try{
        blStatCmain.createEndorse(prpDbPool, prpDbPoolOther, statDbPool,
                                  " PrpPhead.UnderWriteEndDate='"+statDate+"'");
        System.out.println("提取 "+ statDate+" 批单成功！");
        FILELOG.println("提取 "+ statDate+" 批单成功！");
      } catch (Exception e) {
        // As in createPolicy, a failed day is only logged, and the loop continues with the next
        // date.
        FILELOG.println("提取 "+ statDate+" 数据失败！"+ e.getMessage());
        FILELOG.printException(e);
      }
        beginDate.set(Date.DATE, beginDate.get(Date.DATE)+1);
        statDate = chgDate.toFormat(beginDate.getString(Date.YEAR+Date.MONTH+Date.DATE).trim());
      }

    statDbPool.close();
    prpDbPool.close();
    prpDbPoolOther.close();
  }

  /**
   * Runs BLStatLregist.createRegist once with an empty condition string, so the dates from main
   * play no part. As in createFailure, errors are logged and swallowed, and the finally closes all
   * three pools.
   */
  private void createRegist() throws UserException,Exception
  {
	  FILELOG.println("开始提取全部的的报案数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatLregist blStatLregist = new BLStatLregist();
		  blStatLregist.createRegist(prpDbPool,statDbPool,prpDbPoolOther,"");
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取报案信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取报案信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取报案信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取报案信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取报案信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * Same shape as createRegist, delegating to BLStatLcheck with an empty condition string.
   */
  private void createCheck() throws UserException,Exception
  {
	  FILELOG.println("开始提取全部的的查勘数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatLcheck blStatLcheck = new BLStatLcheck();
		  blStatLcheck.createCheck(prpDbPool,statDbPool,prpDbPoolOther,"");
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取查勘信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取查勘信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取查勘信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取查勘信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取查勘信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * Same shape as createRegist, delegating to BLStatLclaim with an empty condition string.
   */
  private void createClaim() throws UserException,Exception
  {
	  FILELOG.println("开始提取全部的的立案数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatLclaim blStatLclaim = new BLStatLclaim();
		  blStatLclaim.createClaim(prpDbPool,statDbPool,prpDbPoolOther,"");
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取立案信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   *提取立案估损信息
   * @param strWhere 查询条件
   * @throws UserException
   * @throws Exception
   */
  private void createClaimLoss(String strWhere) throws UserException,Exception
  {
	  // strWhere arrives fully built by main and is passed on unchanged; any failure is logged and
	  // swallowed here, so main reports nothing more.
	  FILELOG.println("开始提取立案估损数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{
      BLStatLclaimLoss blStatLclaimLoss = new BLStatLclaimLoss();
		  blStatLclaimLoss.createClaimLoss(prpDbPool,statDbPool,prpDbPoolOther, strWhere);
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案估损信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案估损信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案估损信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取立案估损信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取立案估损信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * 预赔数据提取
   * @param strWhere 查询条件
   * @throws UserException
   * @throws Exception
   */
  private void createPrepay(String strWhere) throws UserException,Exception
  {
	  // Passes main's UnderWriteFlag and UnderWriteEndDate condition unchanged to BLStatLprepay;
	  // failures are logged and swallowed like in the other single-pass jobs.
	  FILELOG.println("开始提取预赔数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatLprepay blStatLprepay = new BLStatLprepay();
		  blStatLprepay.createPrepay(prpDbPool,statDbPool,prpDbPoolOther, strWhere);
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取预赔信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取预赔信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取预赔信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取预赔信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取预赔信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * 赔款计算书信息提取
   * @param strWhere 查询条件
   * @throws UserException
   * @throws Exception
   */
  private void createCompensate(String strWhere) throws UserException,Exception
  {
	  // Same pattern for BLStatLcompensate, using the same condition string that main builds for
	  // the prepay job.
	  FILELOG.println("开始提取满足条件的的赔款计算书数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatLcompensate blStatLcompensate = new BLStatLcompensate();
		  blStatLcompensate.createCompensate(prpDbPool,statDbPool,prpDbPoolOther, strWhere);
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的赔款计算书信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的赔款计算书信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取赔款计算书信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取赔款计算书信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取赔款计算书信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * 应收应付信息提取
   * @param strWhere 查询条件
   * @throws UserException
   * @throws Exception
   */
  private void createPlanfee(String strWhere) throws UserException,Exception
  {
	  // Delegates to BLStatJplanFee with the UnderWriteDate range from main; errors stop here and
	  // do not reach main.
	  FILELOG.println("开始提取满足条件的的应收应付数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatJplanFee blStatJplanFee = new BLStatJplanFee();
		  blStatJplanFee.createPlanfee(prpDbPool,statDbPool,prpDbPoolOther, strWhere);
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的应收应付信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的应收应付信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取应收应付信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取应收应付信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取应收应付信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}

  /**
   * 实收实付信息提取
   * @param strWhere 查询条件
   * @throws UserException
   * @throws Exception
   */
  private void createRealFee(String strWhere) throws UserException,Exception
  {
	  // Delegates to BLStatJpayRefRec with the PayRefDate range from main; errors stop here and do
	  // not reach main.
	  FILELOG.println("开始提取满足条件的的实收实付数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库
	  try{

		  BLStatJpayRefRec blStatJpayRefRec = new BLStatJpayRefRec();
		  blStatJpayRefRec.createRealFee(prpDbPool,statDbPool,prpDbPoolOther, strWhere);
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的实收实付信息时成功");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的实收实付信息时成功");
		}catch(Exception e)
	    {
		  System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取实收实付信息时出错");
		  FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取实收实付信息时出错");
		  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取实收实付信息时出错");
		  FILELOG.printException(e);
		  return;
		}finally{
		  statDbPool.close();
		  prpDbPool.close();
		  prpDbPoolOther.close();
		}
	}


  /**统计源中的所有的Code的数据
   * @throws UserException,Exception
   */
  private void createCode() throws UserException,Exception
  {
	  // Copies ten code tables in a fixed order, each through its own BLStat helper. Unlike the
	  // other jobs, each step logs its error and rethrows, so the first failure stops every later
	  // step and reaches main's handler. The finally still closes the three pools.
	  FILELOG.println("开始提取全部的的代码数据");
	  DbPool prpDbPool = getDbPool(PrpDbName);  //提取单证信息的数据库（主系统）
	  DbPool statDbPool = getDbPool(StatDbName); //存放统计分析单证信息的数据源
	  DbPool prpDbPoolOther = getDbPool(PrpDbName); //存放错误原因的库

    try {
      try {
        BLStatDclass blStatDclass = new BLStatDclass();
        blStatDclass.createClassCode(prpDbPool, statDbPool, prpDbPoolOther,"");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的险类代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的险类代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取险类代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取险类代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取险类代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try {
        BLStatDrisk blStatDrisk = new BLStatDrisk();
        blStatDrisk.createRiskCode(prpDbPool, statDbPool, prpDbPoolOther, "");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的险种代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的险种代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取险种代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取险种代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取险种代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取机构信息的代码
        BLStatDcompany blStatDcompany = new BLStatDcompany();
        blStatDcompany.createComCode(prpDbPool, statDbPool, prpDbPoolOther, "");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的机构代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的机构代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取机构代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取机构代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取机构代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取分公司层次信息的代码
        BLStatDCompanyLevel blStatDCompanyLevel = new BLStatDCompanyLevel();
        // createComCodeLevel takes no condition argument, unlike the other code helpers, which
        // each receive an empty string.
        blStatDCompanyLevel.createComCodeLevel(prpDbPool, statDbPool, prpDbPoolOther);
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的分公司层次代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的分公司层次代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取分公司层次代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取分公司层次代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取分公司层次代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取用户信息的代码
        BLStatDuser blStatDuser = new BLStatDuser();
        blStatDuser.createUserCode(prpDbPool, statDbPool, prpDbPoolOther,"");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的员工代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的员工代码时成功");

      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取员工代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取员工代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取员工代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取代理人的代码
        BLStatDagent blStatDagent = new BLStatDagent();
        blStatDagent.createAgentCode(prpDbPool, statDbPool, prpDbPoolOther, "");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的中介机构代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的中介机构代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取中介机构代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取中介机构代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取中介机构代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取取险别代码的信息
        BLStatDkind blStatDkind = new BLStatDkind();
        blStatDkind.createKindCode(prpDbPool, statDbPool, prpDbPoolOther, "");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的险别代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的险别代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取险别代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取险别代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取险别代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取通用代码的信息
        BLStatDcode blStatDcode = new BLStatDcode();
        blStatDcode.createCodeCode(prpDbPool, statDbPool, prpDbPoolOther,"");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的通用代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的通用代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取通用代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取通用代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取通用代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取车型代码的信息
        BLStatDcarModel blStatDcarModel = new BLStatDcarModel();
        blStatDcarModel.createCarCode(prpDbPool, statDbPool, prpDbPoolOther, "");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的车型代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的车型代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取车型代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取车型代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取车型代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }

      try { //提取团队的信息
        BLStatDsaGroup blStatDsaGroup = new BLStatDsaGroup();
        blStatDsaGroup.createSaGroup(prpDbPool, statDbPool, prpDbPoolOther,"");
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取的团队代码时成功");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取的团队代码时成功");
      } catch (Exception e) {
        System.out.println(AnaDateTime.getCurrentDateTime()+"\t在提取团队代码信息时出错");
        FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t在提取团队代码信息时出错");
        FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t在提取团队代码信息时出错");
        FILELOG.printException(e);
        throw e;
      }
    } catch (Exception e) {
      // SQLException and UserException are rethrown through casts and anything else is rethrown as
      // is, so in every branch the same exception object propagates unchanged.
      if (e instanceof SQLException) {
        SQLException sqle = (SQLException) e;
        throw sqle;
      }
      if (e instanceof UserException) {
        UserException usere = (UserException) e;
        throw usere;
      }
      throw e;
    }
    finally{
	  // Runs after both success and rethrow, so the pools are released before main logs a failure.
	  prpDbPool.close();
	  statDbPool.close();
	  prpDbPoolOther.close();
    }
  }


  /**删除所有业务数据
   *
   */
  private void deleteAllData() throws UserException,Exception {
    // Empties fourteen STATDB tables one after another through statDbPool.delete, without opening
    // any PRPDB connection. The first failing statement ends the sequence: the error is logged and
    // swallowed, so later tables keep their rows and main sees no exception.
    FILELOG.println("开始删除所有业务数据");
    String strSql = "";
    DbPool statDbPool = getDbPool(StatDbName);

    try {
      strSql = "delete from statcitemkind nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statcmain nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statjpayrefrec nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statjplanfee nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlloss nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlcharge nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlpersonloss nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlcompensate nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlclaimloss nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlregist nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlcheck nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlclaim nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statlprepay nologging ";
      statDbPool.delete(strSql);

      strSql = "delete from statfailure nologging ";
      statDbPool.delete(strSql);

      System.out.println(AnaDateTime.getCurrentDateTime()+"\t删除所有业务数据成功");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t删除所有业务数据成功");

	}catch(Exception e) {
      System.out.println(AnaDateTime.getCurrentDateTime()+"\t删除所有业务数据出错");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t删除所有业务数据出错");
	  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t删除所有业务数据出错");
	  FILELOG.printException(e);
      return;
	}finally {
	  statDbPool.close();
	}
  }


  /**更新车险中的自留比例，并重新分析统计表
   *
   */
  private void updateRetention() throws UserException,Exception {
    // Changes STATDB rows in place and then refreshes optimizer statistics. The first three
    // statements set retentionrate to 90 only where it is 0 and riskcode is 0599, so a second run
    // changes nothing more in that column. Errors are logged and swallowed, and statements after
    // the failing one do not run.
    FILELOG.println("开始更新车险自留比例");
    String strSql = "";
    DbPool  statDbPool = getDbPool(StatDbName);

    try {
      strSql = "update statlclaim set retentionrate=90 where retentionrate=0 and riskcode='0599' ";
      statDbPool.executeUpdate(strSql);

      strSql = "update statcitemkind set retentionrate=90 where retentionrate=0 and riskcode='0599' ";
      statDbPool.executeUpdate(strSql);

      strSql = "update statcmain set retentionrate=90 where retentionrate=0 and riskcode='0599' ";
      statDbPool.executeUpdate(strSql);

      // For each classcode 05 row, benchmarkpremium becomes the sum over the statcitemkind rows
      // with the same certino, so item rows of 100 and 250 give 350. With no matching rows SUM
      // returns null, so the column is set to null.
      strSql = "update statcmain set benchmarkpremium=(select sum(benchmarkpremium) from statcitemkind where certino=statcmain.certino) where classcode='05' ";
      statDbPool.executeUpdate(strSql);

      // Reads licenseno from prpcitemcar in another schema by policyno. As a scalar subquery it
      // must return at most one row per policy or the whole update fails, and a policy with no
      // match gets licenseno set to null.
      strSql = "update statcmain set licenseno=(select licenseno from sunshine.prpcitemcar where policyno=statcmain.policyno) where classcode='05' ";
      statDbPool.executeUpdate(strSql);

      // Oracle ANALYZE TABLE ... COMPUTE STATISTICS recalculates optimizer statistics for these
      // four tables after the bulk changes above.
      statDbPool.executeUpdate("analyze table statcmain compute statistics");
      statDbPool.executeUpdate("analyze table statcitemkind compute statistics");
      statDbPool.executeUpdate("analyze table statjplanfee compute statistics");
      statDbPool.executeUpdate("analyze table statjpayrefrec compute statistics");

      System.out.println(AnaDateTime.getCurrentDateTime()+"\t更新车险自留比例成功");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t更新车险自留比例成功");

	}catch(Exception e) {
      System.out.println(AnaDateTime.getCurrentDateTime()+"\t更新车险自留比例出错");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t更新车险自留比例出错");
	  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t更新车险自留比例出错");
	  FILELOG.printException(e);
      return;
	}finally {
	  statDbPool.close();
	}
  }



  /**把以前的保单记录删除了
   *
   */
  private void bakOldExchangeInfo() throws UserException,Exception {
    // Removes from StatCmain and StatCitemKind the policies (CertiType P) whose Startdate is today
    // but whose UnderWriteEndDate is earlier, and the endorsements (CertiType E) whose ValidDate
    // is today but whose EUnderWriteEndDate is earlier. Any error, including one passed on by
    // insertFailure, is logged and swallowed, and the finally closes this method's STATDB pool.
    FILELOG.println("回滚以前的保单（批单）的兑换率");
    String strSql = "";
    DbPool statDbPool = getDbPool(StatDbName);

    try {
      // Read once, so all four deletes use the same day string; insertFailure reads the current
      // date separately.
      String todayDate = AnaDateTime.getCurrentDate(); //当前日期

      // This runs first so the policies and endorsements about to be removed are written to
      // StatFailure while they can still be selected. insertFailure opens and closes its own
      // connection and passes its errors on, so the deletes below do not run if this logging
      // fails.
      insertFailure(); //把要回撤的保单记录进入了错误表

      // Child rows go first because they are found through a subquery on StatCmain; deleting the
      // StatCmain rows first would empty that subquery and leave these StatCitemKind rows behind.
      strSql="DELETE FROM StatCitemKind Where CertiNo in (Select CertiNo From StatCmain Where Startdate = '"+todayDate+"'"
                 +" AND UnderWriteEndDate<'"+todayDate+"'"+" AND CertiType='P')";
      statDbPool.delete(strSql);

	  strSql="DELETE FROM StatCitemKind Where CertiNo in (Select CertiNo From StatCmain Where ValidDate = '"+todayDate+"'"
                 +" AND EUnderWriteEndDate<'"+todayDate+"'"+" AND CertiType='E')";
      statDbPool.delete(strSql);

      // Once their child rows are gone, the parent rows are removed with the same policy and
      // endorsement conditions.
      strSql="DELETE FROM StatCmain Where Startdate = '"+todayDate+"'"
                 +" AND UnderWriteEndDate<'"+todayDate+"'"+" AND CertiType='P'";
      statDbPool.delete(strSql);

	  strSql="DELETE FROM StatCmain Where ValidDate = '"+todayDate+"'"
                 +" AND EUnderWriteEndDate<'"+todayDate+"'"+" AND CertiType='E'";
      statDbPool.delete(strSql);

      System.out.println(AnaDateTime.getCurrentDateTime()+"\t删除子表旧兑换率成功");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t删除主表旧兑换率成功");

	}catch(Exception e) {
      System.out.println(AnaDateTime.getCurrentDateTime()+"\t删除子表旧兑换率出错");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t删除子表旧兑换率出错");
	  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t删除主表旧兑换率出错");
	  FILELOG.printException(e);
      return;
	}finally {
	  statDbPool.close();
	}
  }

  /**
   * Copies into StatFailure the certificate numbers that bakOldExchangeInfo is about to delete.
   * Policies are tagged with CertiType 0100 and endorsements with 0200, each insert with its own
   * ErrorCause text. It uses its own STATDB pool and rethrows any error after logging it.
   */
  private void insertFailure() throws UserException,Exception {

	DbPool statDbPool = getDbPool(StatDbName);
	String todayDate = AnaDateTime.getCurrentDate(); //当前日期
    String strSql = "";
    //子表保单兑换率回滚错误信息
	try {
      // The join with StatCitemkind yields one StatFailure row per item row, so a policy with
      // three item rows is recorded three times here and once more by the next insert. The date
      // filter here is on StatCitemkind.Startdate, while the policy delete in bakOldExchangeInfo
      // filters on StatCmain.Startdate.
      strSql="Insert Into StatFailure(CertiNo,CertiType,ErrorCause) (Select StatCmain.CertiNo,'0100','子表保单兑换率回滚信息'"
                 +" From StatCitemkind,StatCmain Where StatCitemkind.CertiNo=StatCmain.CertiNo"
                 +" AND StatCitemkind.Startdate = '"+todayDate+"'"
                 +" AND StatCmain.UnderWriteEndDate<'"+todayDate+"'"+" AND StatCmain.CertiType='P')";
      statDbPool.insert(strSql);
	  //主表保单兑换率回滚错误信息
      strSql="Insert Into StatFailure(CertiNo,CertiType,ErrorCause) (Select StatCmain.CertiNo,'0100','主表保单兑换率回滚信息'"
                 +" From StatCmain Where Startdate = '"+todayDate+"'"
                 +" AND UnderWriteEndDate<'"+todayDate+"'"+" AND CertiType='P')";
      statDbPool.insert(strSql);
	  //子表批单兑换率回滚错误信息
      strSql="Insert Into StatFailure(CertiNo,CertiType,ErrorCause) (Select StatCmain.CertiNo,'0200','子表批单兑换率回滚信息'"
                 +" From StatCitemkind,StatCmain Where StatCitemkind.CertiNo=StatCmain.CertiNo"
                 +" AND StatCmain.ValidDate = '"+todayDate+"'"
                 +" AND StatCmain.EUnderWriteEndDate<'"+todayDate+"'"+" AND StatCmain.CertiType='E')";
      // For endorsements the item join only multiplies the rows; every filter is on StatCmain
      // columns.
      statDbPool.insert(strSql);
      //主表批单兑换率回滚错误信息
      strSql="Insert Into StatFailure(CertiNo,CertiType,ErrorCause) (Select StatCmain.CertiNo,'0200','子表保单兑换率回滚信息'"
                 +" From StatCmain where StatCmain.ValidDate = '"+todayDate+"'"
                 +" AND StatCmain.EUnderWriteEndDate<'"+todayDate+"'"+" AND StatCmain.CertiType='E')";
      statDbPool.insert(strSql);

	  System.out.println(AnaDateTime.getCurrentDateTime()+"\t插入旧兑换率数据成功");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t插入旧兑换率数据成功");
    }catch(Exception e) {
      System.out.println(AnaDateTime.getCurrentDateTime()+"\t插入旧兑换率数据出错");
      FILELOG.println(AnaDateTime.getCurrentDateTime()+"\t插入旧兑换率数据出错");
	  FILELOG.printException(AnaDateTime.getCurrentDateTime()+"\t插入旧兑换率数据出错");
	  FILELOG.printException(e);
      // The finally below still closes the pool before the exception leaves this method.
      throw e;
	}finally {
	  statDbPool.close();
	}
  }
}
