/*
 * Command-line batch that extracts data from the business database into the statistics database.
 * main loads the config named by the first argument and starts the two log files. It takes the
 * date range from arguments three and four or else uses yesterday, and runs the one private method
 * chosen by the numeric type in argument two. Most methods open two business pools and one
 * statistics pool through getDbPool, pass them to a BL class and close them. deleteAllData,
 * updateRetention and bakOldExchangeInfo run fixed SQL on the statistics pool only. For every
 * known type, an exception from the chosen method is logged and the end time is still written.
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Class StatDataCreator
 * 功能:统计数据抽提程序
 */

public final class StatDataCreator
{
    /**
     * Debug output goes to this logger, while run and error logs go to FILELOG.
     */
    private static final Log logger = LogFactory.getLog(StatDataCreator.class);	
	
    //定义抽数的类型
    private int CreateType = 0;
    /**
     * Set only by the constructor, from the system property DEBUGMODE=ON.
     */
    private boolean DEBUGMODE = false;

    /**
     * These are the only keys getDbPool reads properties for. PRPDB selects PRPDB_URL, PRPDB_USER
     * and PRPDB_PASSWORD, and STATDB selects the matching STATDB_ properties.
     */
    private static final String PrpDbName = "PRPDB";      //业务库
    private static final String StatDbName = "STATDB";    //统计分析库

    /**
     * 构造子
     */
    public StatDataCreator() throws UserException,Exception
    {
        // 显示程序运行开始时间
        FILELOG.println("\n>>Start Time: " + AnaDateTime.getCurrentDateTimeWeek() + ", Create Stat Data");
        // 是否进行DEBUG模式的设定
        if ((System.getProperty("DEBUGMODE") != null) && (System.getProperty("DEBUGMODE").equals("ON")))
        {
            // Only the exact text ON turns this on; on, On or an empty value leave it false.
            DEBUGMODE = true;
            if(logger.isDebugEnabled()) logger.debug("StatDataCreator() - DEBUGMODE ON");
        }
    }

    /**
     * 获取数据库连接池对象
     */
    private DbPool getDbPool(String iDbName) throws UserException,Exception
    {
        // Opens one Oracle connection pool for either PRPDB or STATDB. Any other name leaves the
        // URL, user and password empty, so openOra is called with empty strings. If opening fails,
        // the pool is closed and the exception is rethrown, so the caller never gets a half-opened
        // pool.
        DbPool dbpool = new DbPool();
        String strUrl = "";
        String strUser = "";
        String strPwd = "";

        try
        {
            // There are two separate ifs, but a name can equal at most one constant, so at most
            // one set of properties is read.
            if (iDbName.equals(PrpDbName))
            {
                strUrl = SysConst.getProperty("PRPDB_URL");
                if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Prp strURL:=========" + strUrl);
                strUser = SysConst.getProperty("PRPDB_USER");
                if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Prp strUser:=========" + strUser);
                strPwd = SysConst.getProperty("PRPDB_PASSWORD");
                // The password value is masked in the log and never printed.
                if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Prp strPwd:=========******");
            }
            if (iDbName.equals(StatDbName))
            {
                strUrl = SysConst.getProperty("STATDB_URL");
                if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Stat strURL:=========" + strUrl);
                strUser = SysConst.getProperty("STATDB_USER");
                if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Stat strUser:=========" + strUser);
                strPwd = SysConst.getProperty("STATDB_PASSWORD");
                if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Stat strPwd:=========******");
            }
            // Every pool in this class is opened here, so each extraction connects with the values
            // from the config that main loaded.
            dbpool.openOra(strUrl, strUser, strPwd);
            if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Open Connection Successfully!");
        }
        catch(Exception ex)
        {
            if(logger.isDebugEnabled()) logger.debug("getDbPool(String) - Open fail!");
            dbpool.close();
            throw ex;
        }

        return dbpool;
    }

    /**
     * Usage text is written at debug level only. With debug logging off, a bad command line exits
     * without printing anything.
     */
    private static void showUsage()
    {
        // The types listed are 0 to 10 and 31. main also accepts -1, 97, 98 and 99, which are not
        // described in this text.
        if(logger.isDebugEnabled()) logger.debug("showUsage() - Usage: java StatDataCreator {conf} {type} {StartDate} {EndDate}");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -      conf: SysConstConfig_Third.xml file");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -      type: 0 failure");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            1 policy");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            2 endor");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            3 regist");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            4 claim");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            5 claimloss");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            6 prepay");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            7 compensate");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            8 planfee");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            9 payrefrec");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            10 code");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -            31 check");
        if(logger.isDebugEnabled()) logger.debug("showUsage() - StartDate: StartDate(yyyy-MM-dd), default is yesterday");
        if(logger.isDebugEnabled()) logger.debug("showUsage() -   EndDate: EndDate(yyyy-MM-dd), default is yesterday");
    }

    public static void main(String[] args) throws UserException,Exception
    {
    	
    	
        // This instance only normalises the two date arguments; createPolicy and createEndorse
        // create their own for the per-day loop.
        ChgDate chgDate = new ChgDate();
        String startDate = "";
        String endDate = "";
        int intCreateType = 0;

        // At least the config file and the type are required. Missing arguments exit with status
        // 0, not an error code.
        if (args.length < 2)
        {
            showUsage();
            System.exit(0);
        }

        // SysConst must be initialised before FILELOG and before getDbPool, because the database
        // URLs are read from this config.
        SysConst.init(args[0], false);

        // The two file names are fixed: run messages go to the first and exceptions to the second.
        // The first line written is the config path.
        FILELOG.init("stat_system.log", "stat_exception.log");
        FILELOG.println(args[0]);

        try
        {
            // A type that is not an integer, such as abc, makes parseInt throw, which prints usage
            // and exits with status 0 before any pool is opened.
            intCreateType = Integer.parseInt(args[1]);
        }
        catch (Exception e)
        {
            showUsage();
            System.exit(0);
        }

        // Dates are used only when both are given. With exactly 3 arguments the start date is
        // ignored and both dates fall back to yesterday.
        if (args.length == 4)
        {
            // Both arguments go through ChgDate.toFormat. The SQL conditions built below compare
            // these strings directly with stored columns, so the text toFormat produces decides
            // which rows match.
            startDate = chgDate.toFormat(args[2]);
            endDate = chgDate.toFormat(args[3]);
        }
        else
        {
            // Yesterday is used for both ends, so the default range covers a single day.
            startDate = AnaDateTime.getYesterdayDate();
            endDate = AnaDateTime.getYesterdayDate();
        }

        // The constructor writes to FILELOG, so it must come after FILELOG.init.
        StatDataCreator statDataCreator = new StatDataCreator();

        // Every case wraps its call in its own try, so a failure is logged and control still
        // reaches the end-time line after the switch.
        switch (intCreateType)
        {
        	// Type -1 only throws and logs a fixed exception. It exercises the exception log and
        	// nothing else.
        	case -1:
            {
                 try
                 {
                     throw new Exception("nihao");
                 }
                 catch (Exception e)
                 {
                 		FILELOG.printException(e);
                 }
                 break;
            }
            case 0:
            {
                 try
                 {
                     // Called without the date range; the two dates are not used by this type.
                     statDataCreator.createFailure();
                 }
                 catch (Exception e)
                 {
                     // e.getMessage() is appended directly, so an exception without a message
                     // shows as the text null; the other cases build their messages the same way.
                     FILELOG.println("重新提取错误单证信息失败!\n" + e.getMessage());
                		 FILELOG.printException(e);
                 }
                 break;
            }
            case 1:
            {
                 try
                 {
                     // The raw dates are passed on. createPolicy normalises the start date itself
                     // and derives the number of days to run from both.
                     statDataCreator.createPolicy(startDate, endDate);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  Create Policy Data Failed!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 2:
            {
                 try
                 {
                     statDataCreator.createEndorse(startDate, endDate);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  Create Endorse Data Failed!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 3:
            {
                 try
                 {
                     // No date range is passed, and the method gives its BL class an empty
                     // condition.
                     statDataCreator.createRegist();
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  Create Regist Data Failed!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 4:
            {
                 try
                 {
                     // BLStatLclaim treats an empty condition as no WHERE clause, so this type
                     // deletes and reloads every StatLclaim row.
                     statDataCreator.createClaim();
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  Create Claim Data Failed!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 5:
            {
                 try
                 {
                     // The date text is put straight into the SQL. Substr on the first 10
                     // characters compares the yyyy-MM-dd part of InputDate as a string, and the
                     // range includes both ends.
                     String strWhere = " Substr(InputDate,1,10) >= '"
                         + startDate + "' and Substr(InputDate,1,10) <= '" + endDate + "' ";
                     statDataCreator.createClaimLoss(strWhere);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("提取立案估损信息失败!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 6:
            {
                 try
                 {
                     // Only claims with UnderWriteFlag '1' or '3' whose UnderWriteEndDate falls in
                     // the inclusive range are picked.
                     String strWhere = " UnderWriteFlag IN ('1','3') AND UnderWriteEndDate >= '"
                         + startDate + "' and UnderWriteEndDate <= '" + endDate + "' ";
                     statDataCreator.createPrepay(strWhere);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("提取预赔信息失败!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 7:
            {
                 try
                 {
                     // Same UnderWriteFlag and UnderWriteEndDate condition as type 6, handed to
                     // the compensation extraction.
                     String strWhere = " UnderWriteFlag IN ('1','3') AND UnderWriteEndDate >= '"
                        + startDate + "' and UnderWriteEndDate <= '" + endDate + "' ";
                     statDataCreator.createCompensate(strWhere);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("提取赔款计算书信息失败!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 8:
            {
                 try
                 {
                     // Filters on UnderWriteDate only, inclusive at both ends, with no flag test.
                     String strWhere = " UnderWriteDate >= '" + startDate
                          + "' and UnderWriteDate <= '" + endDate + "' ";
                     statDataCreator.createPlanfee(strWhere);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("提取应收应付信息失败!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 9:
            {
                 try
                 {
                     // Filters on PayRefDate, inclusive at both ends, with the date text placed
                     // directly into the SQL.
                     String strWhere = " PayRefDate >= '" + startDate
                          + "' and PayRefDate <= '" + endDate + "' ";
                     statDataCreator.createRealFee(strWhere);
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("提取实收实付信息失败!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 10:
            {
                 try
                 {
                     // createCode rethrows its first failing step, so, unlike most types, its BL
                     // errors arrive in this catch.
                     statDataCreator.createCode();
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  Create Code Data Failed!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 31:
            {
                 try
                 {
                     statDataCreator.createCheck();
                 }
                 catch (Exception e)
                 {
                     // The message says Regist, but this branch runs createCheck.
                     FILELOG.println("  Create Regist Data Failed!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 97:
            {
                 try
                 {
                     // bakOldExchangeInfo catches its own errors, so this catch only sees a
                     // failure to open its statistics pool.
                     statDataCreator.bakOldExchangeInfo();
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  RollBack Old Exchange Info.!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 98:
            {
                 try
                 {
                     // updateRetention swallows its SQL errors, so only a failed pool open reaches
                     // this catch.
                     statDataCreator.updateRetention();
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  update Retention Data!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            case 99:
            {
                 try
                 {
                     // deleteAllData also swallows its errors, so only a failed pool open is
                     // reported here.
                     statDataCreator.deleteAllData();
                 }
                 catch (Exception e)
                 {
                     FILELOG.println("  Delete Data!" + e.getMessage());
            		 FILELOG.printException(e);
                 }
                 break;
            }
            // An unknown type prints usage and exits with status 0, skipping the end-time log.
            default:
            {
                 showUsage();
                 System.exit(0);
            }
        }

        // 显示程序运行结束时间
        FILELOG.println("<<End Time: " + AnaDateTime.getCurrentDateTimeWeek() + "\n");
    }

    /**
     * 抽提全部的错误数据
     */
    private void createFailure() throws UserException,Exception
    {
        FILELOG.println("开始提取全部的的错误数据");
        // Two separate business-database pools are opened, presumably so the BL class can read
        // through one while using the other. If a later getDbPool fails, the pools opened before
        // it are not closed.
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
        	// Pools are passed as business, statistics, second business. The BLStatCmain calls in
        	// createPolicy and createEndorse take business, second business, statistics instead.
        	BLStatFailure blStatFailure = new BLStatFailure();
            //调用业务逻辑错误单证业务
            blStatFailure.createFailure(prpDbPool,statDbPool,prpDbPoolOther);

            if(logger.isDebugEnabled()) {
                logger.debug("createFailure() - " + AnaDateTime.getCurrentDateTime() + "t提取错误单证信息成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	提取错误单证信息成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createFailure() - " + AnaDateTime.getCurrentDateTime() + "t在提取错误单证信息时出错");
            }
            // The same text goes to both logs, once as a plain line and once as the heading before
            // the stack trace in the exception log.
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取错误单证信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取错误单证信息时出错");
            FILELOG.printException(e);
            // The error is swallowed, and the finally block still closes the pools.
            return;
        }
        finally
        {
            // Being in finally, these closes also run after the swallowed error and if the BL call
            // throws something that is not an Exception.
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提保单的数据
     */
    private void createPolicy(String iStartDate, String iEndDate) throws UserException,Exception
    {
        // Opened in the order business, second business, statistics, which is also the order
        // BLStatCmain.createPolicy takes them in.
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);

        ChgDate chgDate = new ChgDate();
        // statDate is the text put into the SQL condition, while beginDate is the date object that
        // is advanced each day; the two are kept in step inside the loop.
        String statDate = chgDate.toFormat(iStartDate.trim());
        int daysCount = 0; //初始天数

        // One BLStatCmain instance serves every day of the range.
        BLStatCmain blStatCmain = new BLStatCmain();
        Date beginDate = new Date(iStartDate);
        Date endDate = new Date(iEndDate);

        FILELOG.println("  开始提取 " + iStartDate + " 至 " + iEndDate + " 的 保单数据");

        //依次处理每一天
        daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 24);

        // There is one query per calendar day, and a day that fails is logged and skipped while
        // the loop goes on. daysCount comes from getDayMinus, so whether endDate itself is
        // included depends on that count. For example, 2024-01-01 to 2024-01-03 runs once for each
        // day that daysCount covers.
        for (int i = 0; i < daysCount; i++)
        {
            // A failure on one day is caught here, so the following days still run with the next
            // date.
            try
            {
                // statDate is placed straight into SQL, so it must already be in the stored
                // UnderWriteEndDate format. ChgDate.toFormat is what produces that format.
                blStatCmain.createPolicy(prpDbPool, prpDbPoolOther, statDbPool," PrpCmain.UnderWriteEndDate='" + statDate +"'");

                if(logger.isDebugEnabled()) {
                    logger.debug("createPolicy(String, String) - 提取 " + statDate + " 保单成功！");
                }
                FILELOG.println("提取 " + statDate + " 保单成功！");
            }
            catch (Exception e)
            {
                FILELOG.println("提取 "+statDate+" 保单失败！"+e.getMessage());
    			FILELOG.printException(e);
            }

            //累加日期
            beginDate.set(Date.DATE, beginDate.get(Date.DATE) + 1);
            // The DATE field of beginDate has just been raised by one on the same object. The next
            // condition text is rebuilt from its year, month and day and passed through toFormat
            // again.
            statDate = chgDate.toFormat(
                    beginDate.getString(Date.YEAR + Date.MONTH + Date.DATE).trim());
        }

        // These are closed only after the loop. An exception from getDayMinus or toFormat before
        // this point leaves all three pools open.
        statDbPool.close();
        prpDbPool.close();
        prpDbPoolOther.close();
    }

    /**
     * 抽提批单的数据
     */
    private void createEndorse(String iStartDate, String iEndDate) throws UserException,Exception
    {
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);
        // Same three pools and the same order as in createPolicy.
        DbPool statDbPool = getDbPool(StatDbName);

        ChgDate chgDate = new ChgDate();
        // As in createPolicy, the condition starts from the normalised start date and advances one
        // day per pass.
        String statDate = chgDate.toFormat(iStartDate.trim());
        int daysCount = 0; //初始天数

        BLStatCmain blStatCmain = new BLStatCmain();
        Date beginDate = new Date(iStartDate);
        Date endDate = new Date(iEndDate);

        FILELOG.println("  开始提取 " + iStartDate + " 至 " + iEndDate + " 的 批单数据");

        //依次处理每一天
        daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 24);

        for (int i = 0; i < daysCount; i++)
        {
            try
            {
                // Same per-day loop as createPolicy, but it filters on PrpPhead.UnderWriteEndDate
                // for endorsements.
                blStatCmain.createEndorse(prpDbPool, prpDbPoolOther, statDbPool," PrpPhead.UnderWriteEndDate='" + statDate  +"'");

                if(logger.isDebugEnabled()) {
                    logger.debug("createEndorse(String, String) - 提取 " + statDate + " 批单成功！");
                }
                FILELOG.println("提取 " + statDate + " 批单成功！");
            }
            catch (Exception e)
            {
                FILELOG.println("提取 "+statDate+" 数据失败！"+e.getMessage());
				FILELOG.printException(e);
            }

            //累加日期
            beginDate.set(Date.DATE, beginDate.get(Date.DATE) + 1);
            // The next day's text is rebuilt from the advanced beginDate, exactly as in
            // createPolicy.
            statDate = chgDate.toFormat(beginDate.getString(Date.YEAR
                + Date.MONTH + Date.DATE).trim());
        }

        // As in createPolicy, these are not closed in a finally block.
        statDbPool.close();
        prpDbPool.close();
        prpDbPoolOther.close();
    }

    /**
     * 抽提报案的数据
     */
    private void createRegist() throws UserException,Exception
    {
        FILELOG.println("开始提取全部的的报案数据");
        // Unlike the date-driven types, this runs once over all data. The pools are opened before
        // the try, so a failed open goes straight to main.
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // An empty condition string is passed, so the BL class gets no filter.
            BLStatLregist blStatLregist = new BLStatLregist();

            //调用业务逻辑报案业务
            blStatLregist.createRegist(prpDbPool, statDbPool, prpDbPoolOther,"");

            if(logger.isDebugEnabled()) {
                logger.debug("createRegist() - " + AnaDateTime.getCurrentDateTime() + "t在提取报案信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取报案信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createRegist() - " + AnaDateTime.getCurrentDateTime() +"t在提取报案信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() +"	在提取报案信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() +"	在提取报案信息时出错");
            FILELOG.printException(e);
            // The error is swallowed after logging, the finally block still closes the three
            // pools, and main goes on to write its end time.
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提查勘的数据
     */
    private void createCheck() throws UserException,Exception
    {
        FILELOG.println("开始提取全部的的查勘数据");
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // Built like createRegist: three pools, one BL call with an empty condition, and
            // errors logged and swallowed.
            BLStatLcheck blStatLcheck = new BLStatLcheck();

            //调用业务逻辑查勘业务
            blStatLcheck.createCheck(prpDbPool, statDbPool, prpDbPoolOther,"");

            if(logger.isDebugEnabled()) {
                logger.debug("createCheck() - " + AnaDateTime.getCurrentDateTime() + "t在提取查勘信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取查勘信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createCheck() - " + AnaDateTime.getCurrentDateTime() +"t在提取查勘信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() +"	在提取查勘信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() +"	在提取查勘信息时出错");
            FILELOG.printException(e);
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提立案的数据
     */
    private void createClaim() throws UserException,Exception
    {
        FILELOG.println("开始提取全部的的立案数据");
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // With the empty condition, createClaim deletes all StatLclaim rows, reloads every
            // prplclaim row and records rows that fail in StatFailure.
            BLStatLclaim blStatLclaim = new BLStatLclaim();

            //调用业务逻辑立案业务
            blStatLclaim.createClaim(prpDbPool, statDbPool, prpDbPoolOther,"");

            if(logger.isDebugEnabled()) {
                logger.debug("createClaim() - " + AnaDateTime.getCurrentDateTime() + "t在提取立案信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取立案信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createClaim() - " + AnaDateTime.getCurrentDateTime() +"t在提取立案信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() +"	在提取立案信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() +"	在提取立案信息时出错");
            FILELOG.printException(e);
            // Only errors from the delete step or the main query of createClaim end up here.
            // Per-row failures are caught inside its loop and never reach this method.
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提立案估损的数据
     */
    private void createClaimLoss(String strWhere) throws UserException,Exception
    {
        FILELOG.println("开始提取立案估损数据");
        // strWhere is the InputDate range text built in main and is handed on unchanged.
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            BLStatLclaimLoss blStatLclaimLoss = new BLStatLclaimLoss();

            //调用业务逻辑立案估损业务
            blStatLclaimLoss.createClaimLoss(prpDbPool, statDbPool, prpDbPoolOther,strWhere);

            if(logger.isDebugEnabled()) {
                logger.debug("createClaimLoss(String) - " + AnaDateTime.getCurrentDateTime() +"t在提取立案估损信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() +"	在提取立案估损信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createClaimLoss(String) - " + AnaDateTime.getCurrentDateTime() +"t在提取立案估损信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() +"	在提取立案估损信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() +"	在提取立案估损信息时出错");
            FILELOG.printException(e);
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提预赔的数据
     */
    private void createPrepay(String strWhere) throws UserException,Exception
    {
        FILELOG.println("开始提取预赔数据");
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // strWhere carries the UnderWriteFlag and UnderWriteEndDate condition from main.
            BLStatLprepay blStatLprepay = new BLStatLprepay();

            //调用业务逻辑预赔业务
            blStatLprepay.createPrepay(prpDbPool, statDbPool, prpDbPoolOther,strWhere);

            if(logger.isDebugEnabled()) {
                logger.debug("createPrepay(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取预赔信息时成功");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取预赔信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createPrepay(String) - " + AnaDateTime.getCurrentDateTime() +"t在提取预赔信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() +"	在提取预赔信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() +"	在提取预赔信息时出错");
            FILELOG.printException(e);
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提满足条件的赔款计算书数据
     */
    private void createCompensate(String strWhere) throws UserException,Exception
    {
        FILELOG.println("开始提取满足条件的的赔款计算书数据");
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // Gets the same kind of condition as createPrepay, built by main for type 7.
            BLStatLcompensate blStatLcompensate = new BLStatLcompensate();

            //调用业务逻辑赔款计算书业务
            blStatLcompensate.createCompensate(prpDbPool, statDbPool, prpDbPoolOther,strWhere);

            if(logger.isDebugEnabled()) {
                logger.debug("createCompensate(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取的赔款计算书信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的赔款计算书信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createCompensate(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取赔款计算书信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取赔款计算书信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取赔款计算书信息时出错");
            FILELOG.printException(e);
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提满足条件的应收应付数据
     */
    private void createPlanfee(String strWhere) throws UserException,Exception
    {
        FILELOG.println("开始提取满足条件的的应收应付数据");
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // The UnderWriteDate range from main is passed on unchanged.
            BLStatJplanFee blStatJplanFee = new BLStatJplanFee();

            //调用业务逻辑应收应付业务
            blStatJplanFee.createPlanfee(prpDbPool, statDbPool, prpDbPoolOther,strWhere);

            if(logger.isDebugEnabled()) {
                logger.debug("createPlanfee(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取的应收应付信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的应收应付信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createPlanfee(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取应收应付信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取应收应付信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取应收应付信息时出错");
            FILELOG.printException(e);
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提满足条件的实收实付数据
     */
    private void createRealFee(String strWhere) throws UserException,Exception
    {
        FILELOG.println("开始提取满足条件的的实收实付数据");
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        try
        {
            // The PayRefDate range from main is passed on unchanged.
            BLStatJpayRefRec blStatJpayRefRec = new BLStatJpayRefRec();

            //调用业务逻辑实收实付业务
            blStatJpayRefRec.createRealFee(prpDbPool, statDbPool, prpDbPoolOther,strWhere);

            if(logger.isDebugEnabled()) {
                logger.debug("createRealFee(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取的实收实付信息时成功");
            }

            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的实收实付信息时成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("createRealFee(String) - " + AnaDateTime.getCurrentDateTime() + "t在提取实收实付信息时出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取实收实付信息时出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取实收实付信息时出错");
            FILELOG.printException(e);
            return;
        }
        finally
        {
            statDbPool.close();
            prpDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 抽提全部的的代码数据
     */
    private void createCode() throws UserException,Exception
    {
        FILELOG.println("开始提取全部的的代码数据");
        // The pools are opened before the outer try, so if one of these opens fails, the finally
        // block does not run for the pools opened before it.
        DbPool prpDbPool = getDbPool(PrpDbName);
        DbPool statDbPool = getDbPool(StatDbName);
        DbPool prpDbPoolOther = getDbPool(PrpDbName);

        // The code tables are loaded in a fixed order: class, risk, company, company level, user,
        // agent, kind, general code, car model, then group. All three pools are shared by every
        // step.
        try
        {
            try
            {
                //险类代码数据转换
                BLStatDclass blStatDclass = new BLStatDclass();
                // Every step except the company-level one passes an empty condition to its BL
                // class.
                blStatDclass.createClassCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的险类代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的险类代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取险类代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取险类代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取险类代码信息时出错");
                FILELOG.printException(e);
                
                // Rethrowing here stops createCode at the first failure, so the later code tables
                // are left unrefreshed. This is unlike the other create methods, which swallow
                // their errors.
                throw e;
            }
            try
            {
                //险种代码数据转换
                BLStatDrisk blStatDrisk = new BLStatDrisk();
                blStatDrisk.createRiskCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的险种代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的险种代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取险种代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取险种代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取险种代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //机构代码数据转换
                BLStatDcompany blStatDcompany = new BLStatDcompany();
                blStatDcompany.createComCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的机构代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的机构代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取机构代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取机构代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取机构代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            // Unlike its siblings, this call takes no condition argument.
            try
            {
                //分公司层次表
                BLStatDCompanyLevel blStatDCompanyLevel = new BLStatDCompanyLevel();
                blStatDCompanyLevel.createComCodeLevel(prpDbPool, statDbPool, prpDbPoolOther);
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的分公司层次代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的分公司层次代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取分公司层次代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取分公司层次代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取分公司层次代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //员工代码数据转换
                BLStatDuser blStatDuser = new BLStatDuser();
                blStatDuser.createUserCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的员工代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的员工代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取员工代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取员工代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取员工代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //代理人代码数据转换
                BLStatDagent blStatDagent = new BLStatDagent();
                blStatDagent.createAgentCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的中介机构代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的中介机构代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取中介机构代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取中介机构代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取中介机构代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //险别代码表代码数据转换
                BLStatDkind blStatDkind = new BLStatDkind();
                blStatDkind.createKindCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的险别代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的险别代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取险别代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取险别代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取险别代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //通用代码表(Code) 代码数据转换
                BLStatDcode blStatDcode = new BLStatDcode();
                blStatDcode.createCodeCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的通用代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的通用代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取通用代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取通用代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取通用代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //车型代码
                BLStatDcarModel blStatDcarModel = new BLStatDcarModel();
                blStatDcarModel.createCarCode(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的车型代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的车型代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取车型代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取车型代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取车型代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
            try
            {
                //团队代码数据转换
                BLStatDsaGroup blStatDsaGroup = new BLStatDsaGroup();
                // With an empty condition, createSaGroup deletes every StatDsaGroup row and copies
                // every SaGroup row. Only a failure in its delete step or its main query is
                // rethrown to here.
                blStatDsaGroup.createSaGroup(prpDbPool, statDbPool, prpDbPoolOther,"");
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取的团队代码时成功");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取的团队代码时成功");
            }
            catch(Exception e)
            {
                if(logger.isDebugEnabled()) {
                    logger.debug("createCode() - " + AnaDateTime.getCurrentDateTime() + "t在提取团队代码信息时出错");
                }
                FILELOG.println(AnaDateTime.getCurrentDateTime() + "	在提取团队代码信息时出错");
                FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	在提取团队代码信息时出错");
                FILELOG.printException(e);
                
                throw e;
            }
        }
        catch(Exception e)
        {
            // Both branches rethrow the same object as the final else does. Whatever the type, the
            // first failed sub-extraction is passed on unchanged.
            if(e instanceof SQLException)
            {
                 SQLException sqle = (SQLException) e;
                 throw sqle;
            }
            else if(e instanceof UserException)
            {
                 UserException usere = (UserException) e;
                 throw usere;
            }
            else
            {
                 throw e;
            }
        }
        finally
        {
            // These run whatever the outcome. Each close is unguarded, so if an early close
            // throws, the pools after it are skipped.
            prpDbPool.close();
            statDbPool.close();
            prpDbPoolOther.close();
        }
    }

    /**
     * 删除以前数据
     */
    private void deleteAllData() throws UserException,Exception
    {
        FILELOG.println("开始删除所有业务数据");
        String strSql = "";
        // Only the statistics pool is opened; nothing is read from the business database.
        DbPool statDbPool = getDbPool(StatDbName);

        try
        {
            //删除危险性质分析子表
            strSql = "delete from statcitemkind nologging ";
            // No transaction is begun and each delete runs as soon as it is reached. After a
            // failure, the remaining tables are skipped and this method rolls nothing back.
            statDbPool.delete(strSql);

            //删除统计主表(STATCMAIN)
            strSql = "delete from statcmain nologging ";
            statDbPool.delete(strSql);

            //删除实收实付信息表(STATJPAYREFREC)
            strSql = "delete from statjpayrefrec nologging ";
            statDbPool.delete(strSql);

            //删除应收应付信息表(STATJPLANFEE)
            strSql = "delete from statjplanfee nologging ";
            statDbPool.delete(strSql);

            //删除估损主表(STATLLOSS,STATLCHARGE,STATLPERSONLOSS)
            strSql = "delete from statlloss nologging ";
            statDbPool.delete(strSql);
            strSql = "delete from statlcharge nologging ";
            statDbPool.delete(strSql);
            strSql = "delete from statlpersonloss nologging ";
            statDbPool.delete(strSql);

            //删除赔款计算书表(STATLCOMPENSATE)
            strSql = "delete from statlcompensate nologging ";
            statDbPool.delete(strSql);

            //删除立案估损主表(STATLCLAIMLOSS)
            strSql = "delete from statlclaimloss nologging ";
            statDbPool.delete(strSql);

            //删除报案主表(STATLREGIST)
            strSql = "delete from statlregist nologging ";
            statDbPool.delete(strSql);

            //删除查勘主表(STATLCHECK)
            strSql = "delete from statlcheck nologging ";
            statDbPool.delete(strSql);

            //删除立案主表(STATLCLAIM)
            strSql = "delete from statlclaim nologging ";
            statDbPool.delete(strSql);

            //删除预赔主表(STATLPREPAY)
            strSql = "delete from statlprepay nologging ";
            statDbPool.delete(strSql);

            //删除错误单证表(STATFAILURE)
            strSql = "delete from statfailure nologging ";
            // StatFailure is emptied as well, so failure records from earlier runs are removed.
            // StatDsaGroup is not among the tables listed here.
            statDbPool.delete(strSql);

            if(logger.isDebugEnabled()) {
                logger.debug("deleteAllData() - " + AnaDateTime.getCurrentDateTime() + "t删除所有业务数据成功");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	删除所有业务数据成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("deleteAllData() - " + AnaDateTime.getCurrentDateTime() + "t删除所有业务数据出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	删除所有业务数据出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	删除所有业务数据出错");
            FILELOG.printException(e);
            // The error is logged and swallowed, so main writes its end time as usual.
            return;
        }
        finally
        {
            statDbPool.close();
        }
    }

    /**
     * 更新车险自留比例等统计数据
     */
    private void updateRetention() throws UserException,Exception
    {
        FILELOG.println("开始更新车险自留比例");
        String strSql = "";
        // Only the statistics pool is opened, and every statement below runs through executeUpdate
        // on it.
        DbPool statDbPool = getDbPool(StatDbName);

        try
        {
        	// Only rows still at 0 for risk code '0501' are set to 90. Rows already holding a
        	// non-zero rate are never overwritten, so running this again is harmless.
        	strSql = "update statlclaim set retentionrate=90 where retentionrate=0 and riskcode='0501' ";
            statDbPool.executeUpdate(strSql);
            strSql = "update statcitemkind set retentionrate=90 where retentionrate=0 and riskcode='0501' ";
            statDbPool.executeUpdate(strSql);
            strSql = "update statcmain set retentionrate=90 where retentionrate=0 and riskcode='0501' ";
            statDbPool.executeUpdate(strSql);

            //更新标准保费
     		strSql = "update statcmain set benchmarkpremium=(select sum(benchmarkpremium) from statcitemkind where certino=statcmain.certino) where classcode='05' ";
            // For classcode 05, each statcmain row gets the sum of benchmarkpremium over its
            // statcitemkind rows. A certificate with no item rows gets NULL, since SUM over no
            // rows is NULL.
            statDbPool.executeUpdate(strSql);

            //反写车辆号牌信息
     		strSql = "update statcmain set licenseno=(select licenseno from sunshine.prpcitemcar where policyno=statcmain.policyno) where classcode='05' ";
     		// The sub-select must yield at most one row per policy: two matching rows make the
     		// update fail on a single-row subquery, and none sets licenseno to NULL.
     		statDbPool.executeUpdate(strSql);

     		//统计分析
     		statDbPool.executeUpdate("analyze table statcmain compute statistics");
     		// This and the neighbouring analyze statements refresh optimiser statistics for
     		// statcmain, statcitemkind, statjplanfee and statjpayrefrec; they change no rows.
     		statDbPool.executeUpdate("analyze table statcitemkind compute statistics");
     		statDbPool.executeUpdate("analyze table statjplanfee compute statistics");
     		statDbPool.executeUpdate("analyze table statjpayrefrec compute statistics");

     		if(logger.isDebugEnabled()) {
                logger.debug("updateRetention() - " + AnaDateTime.getCurrentDateTime() + "t更新车险自留比例成功");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	更新车险自留比例成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("updateRetention() - " + AnaDateTime.getCurrentDateTime() + "t更新车险自留比例出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	更新车险自留比例出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	更新车险自留比例出错");
            FILELOG.printException(e);
            // The exception is swallowed, so main logs the end time as if the run had succeeded.
            return;
        }
        finally
        {
            statDbPool.close();
        }
    }

    /**
     * 删除以前曾经保单批单 当日交换率
     */
    private void bakOldExchangeInfo() throws UserException,Exception
    {
        // Order matters. First log the rows to StatFailure, then delete the StatCitemKind children
        // while their StatCmain parents still exist for the sub-select, and only then delete
        // StatCmain.
        FILELOG.println("回滚以前的保单（批单）的兑换率");
        String strSql = "";
        // This one pool carries all four deletes; insertFailure, called first inside the try,
        // opens and closes a pool of its own.
        DbPool statDbPool = getDbPool(StatDbName);

        try
        {
        	// Rows are chosen by today's date. Policies whose Startdate is today but were
        	// underwritten before today are removed, and likewise endorsements whose ValidDate is
        	// today. Dates are compared as strings, so the format must match the stored column
        	// format.
        	String todayDate = AnaDateTime.getCurrentDate();

            //将回滚的单证记入错误单证表(STATFAILURE)

        	insertFailure();

            //删除危险性质分析子表
        	strSql = "DELETE FROM StatCitemKind "
        		   + "Where CertiNo in (Select CertiNo From StatCmain "
        		   + "Where Startdate = '" + todayDate + "' "
        		   + "AND UnderWriteEndDate<'" + todayDate + "' AND CertiType='P')";
            // This reads StatCmain in a sub-select, so it must run before the StatCmain delete
            // below. Otherwise it would match nothing and the item rows would be left behind.
            statDbPool.delete(strSql);

            strSql = "DELETE FROM StatCitemKind "
        		   + "Where CertiNo in (Select CertiNo From StatCmain "
        		   + "Where ValidDate = '" + todayDate + "' "
        		   + "AND EUnderWriteEndDate<'" + todayDate + "' AND CertiType='E')";
            // Endorsement item rows are matched through StatCmain rows of CertiType E, again while
            // those parents still exist.
            statDbPool.delete(strSql);

            //删除统计主表(STATCMAIN)
            strSql = "DELETE FROM StatCmain "
            	   + "Where Startdate = '" + todayDate + "' "
            	   + "AND UnderWriteEndDate<'" + todayDate + "' AND CertiType='P'";
            // The parent rows are removed only after both child deletes have read them through
            // their sub-selects.
            statDbPool.delete(strSql);

            // Endorsements are keyed on ValidDate and EUnderWriteEndDate, not the policy columns.
            strSql = "DELETE FROM StatCmain "
           	   	   + "Where ValidDate = '" + todayDate + "' "
           	   	   + "AND EUnderWriteEndDate<'" + todayDate + "' AND CertiType='E'";
            statDbPool.delete(strSql);
            if(logger.isDebugEnabled()) {
                logger.debug("bakOldExchangeInfo() - " + AnaDateTime.getCurrentDateTime() + "t删除子表旧兑换率成功");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	删除主表旧兑换率成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("bakOldExchangeInfo() - " + AnaDateTime.getCurrentDateTime() + "t删除子表旧兑换率出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	删除子表旧兑换率出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	删除主表旧兑换率出错");
            FILELOG.printException(e);
            // Errors are logged and swallowed. main therefore never sees a failure from this
            // method, and deletes that already ran are not undone here.
            return;
        }
        finally
        {
            statDbPool.close();
        }
    }

    /**
     * Writes each certificate that bakOldExchangeInfo is about to delete into StatFailure, so it
     * is logged for re-extraction. It must run before the deletes, because the selects read the
     * same StatCmain rows the deletes remove. It opens its own StatDB pool, separate from the
     * caller's.
     */
    private void insertFailure() throws UserException,Exception
    {
        DbPool statDbPool = getDbPool(StatDbName);
        // The date is read again here, not passed in. If this runs past midnight it can differ
        // from the caller's todayDate, and then the logged set and the deleted set no longer
        // match.
        String todayDate = AnaDateTime.getCurrentDate();
        String strSql = "";

        try
        {
            //插入错误单证表(STATFAILURE)
        	strSql = "Insert Into StatFailure(CertiNo,CertiType,ErrorCause) "
        		   + "(Select StatCmain.CertiNo,'0100','子表保单兑换率回滚信息"
        		   + "' From StatCitemkind,StatCmain Where "
        		   + "StatCitemkind.CertiNo=StatCmain.CertiNo "
        		   + "AND StatCitemkind.Startdate = '" + todayDate + "' "
        		   + "AND StatCmain.UnderWriteEndDate<'" + todayDate + "'"
        		   + " AND StatCmain.CertiType='P')";
        	// This is a join, so a policy with three matching item rows adds three StatFailure
        	// rows with the same CertiNo, on top of the one row the main-row insert below adds.
        	statDbPool.insert(strSql);

        	// Policy main rows, type '0100', with the same filter as the StatCmain delete for
        	// CertiType 'P'.
        	strSql = "Insert Into StatFailure(CertiNo,CertiType,ErrorCause) "
        		   + "(Select StatCmain.CertiNo,'0100','主表保单兑换率回滚信息"
       		       + "' From StatCmain Where Startdate = '" + todayDate + "' "
       		       + "AND UnderWriteEndDate<'" + todayDate + "' AND CertiType='P')";
        	statDbPool.insert(strSql);

        	// Endorsement line-item rows, type '0200'. The join filters on StatCmain.ValidDate and
        	// EUnderWriteEndDate, which is the same filter the endorsement delete uses.
        	strSql = "Insert Into StatFailure(CertiNo,CertiType,ErrorCause) "
     		   + "(Select StatCmain.CertiNo,'0200','子表批单兑换率回滚信息"
     		   + "' From StatCitemkind,StatCmain Where "
     		   + "StatCitemkind.CertiNo=StatCmain.CertiNo "
     		   + "AND StatCmain.ValidDate = '" + todayDate + "' "
     		   + "AND StatCmain.EUnderWriteEndDate<'" + todayDate + "'"
     		   + " AND StatCmain.CertiType='E')";
        	statDbPool.insert(strSql);

        	// Endorsement main rows, type '0200'. The error text is the one used for the
        	// item-level policy rows.
        	strSql = "Insert Into StatFailure(CertiNo,CertiType,ErrorCause) "
     		   + "(Select StatCmain.CertiNo,'0200','子表保单兑换率回滚信息"
     		   + "' From StatCmain where StatCmain.ValidDate = '" + todayDate + "' "
     		   + "AND StatCmain.EUnderWriteEndDate<'" + todayDate + "' AND StatCmain.CertiType='E')";
     		   // The four inserts run one after another with no transaction begun, so if a later
     		   // one fails the earlier ones stay in StatFailure.
     		   statDbPool.insert(strSql);

            if(logger.isDebugEnabled()) {
                logger.debug("insertFailure() - " + AnaDateTime.getCurrentDateTime() + "t插入旧兑换率数据成功");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	插入旧兑换率数据成功");
        }
        catch(Exception e)
        {
            if(logger.isDebugEnabled()) {
                logger.debug("insertFailure() - " + AnaDateTime.getCurrentDateTime() + "t插入旧兑换率数据出错");
            }
            FILELOG.println(AnaDateTime.getCurrentDateTime() + "	插入旧兑换率数据出错");
            FILELOG.printException(AnaDateTime.getCurrentDateTime() + "	插入旧兑换率数据出错");
            FILELOG.printException(e);
            // A failure is logged and passed on, so the caller stops before deleting the rows.
            throw e;
        }
        finally
        {
            // This pool is closed whether or not the inserts succeed, before control returns to
            // bakOldExchangeInfo.
            statDbPool.close();
        }
    }
}
