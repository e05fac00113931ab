/*
 * Keeps a list of StatDriskSchema records and copies risk code rows from PrpDrisk into StatDrisk.
 * The schemas Vector is the state the list methods share. query replaces it after an optional
 * row-count limit, setArr and remove edit it, and save inserts each element through DBStatDrisk.
 * createRiskCode does not use the list. It deletes matching StatDrisk rows in one committed
 * transaction, then inserts each source row in its own transaction. A failed row is recorded
 * through DBStatFailure under type 1002, and the loop continues.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDrisk;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDriskSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Description: 业务逻辑层类的编写规则如下：</p>
 * <p>              1、类名与数据库表名相对应。如：数据库表为TRIAL_REQUEST，则类名为BLLTrialRequest</p>
 * <p>			        2、单事物的实现有3个方法，从上至下为initArr，setArr，getArr</p>
 * <p>                  其中：initArr方法是将Vector列表初始化，即： schemas = new Vector();</p>
 * <p>					  setArr方法是将传进来的实例（与表名相同，但表名后面加了Schema）Schema 加入Vector列表中。</p>
 * <p>					  getArr方法是从Vector列表中取Schema。 如：TRIAL_REQUESTSchema tSchema =(TRIAL_REQUESTSchema)schemas[i];</p>
 * <p>			        3、该类提供了4个重载的query方法，从上至下为：</p>
 * <p>					  query（String iWherePart）</p>
 * <p>					  query（String iWherePart, int iLimitCount）</p>
 * <p>					  query（DbPool dbpool, String iWherePart）</p>
 * <p>					  query（DbPool dbpool, String iWherePart, int iLimitCount）</p>
 * <p>                  其中：query方法取从某一表中批量取数，并将取出的数存入Vector列表中</p>
 * <p>			        4、该类提供了2个重载的save方法，从上至下为：</p>
 * <p>					  save（）</p>
 * <p>					  save（DbPool dbpool）</p>
 * <p>					  save方法对Vector列表中存在的Schema批量存盘</p>
 * <p>			</p>
 * <p>			        5、getArr(int index)       获得第index个数据库表对应的Schema</p>
 * <p>              remove(int index)          去掉第index个数据库表对应的Schema</p>
 * <p>              getSize()                  获取取出数据库表对应的Schema个数</p>
 */

public class BLStatDrisk{
private static final Log logger = LogFactory.getLog(BLStatDrisk.class);
/**
 * Raw Vector filled by setArr or query and read by save, getArr, remove and getSize.
 */
private Vector schemas = new Vector();
public BLStatDrisk(){}

  public void  initArr()throws Exception
  {
    // A new Vector replaces the old one, which stays unmodified for anyone still holding it.
    schemas =new Vector();
  }

  public void setArr(StatDriskSchema iStatDriskSchema)throws Exception
  {

    // The catch just rethrows, so exceptions from Vector.add pass through unchanged.
    try
    {
      schemas.add(iStatDriskSchema);
    }
    catch (Exception e)
    {
      throw (e);
    }
  }

  public StatDriskSchema getArr(int index)throws Exception
  {
    StatDriskSchema statDriskSchema = null;

    try
    {
      // Out-of-range indexes throw ArrayIndexOutOfBoundsException, and a non-StatDriskSchema
      // element fails the cast.
      statDriskSchema = (StatDriskSchema)schemas.get(index);
    }
    catch (Exception e)
    {
      throw (e);
    }
    return statDriskSchema;
  }

  public void remove(int index)throws Exception
  {
    try
    {
        // Removal shifts later elements down by one, so indexes read before the call may now point
        // at a different record.
        schemas.remove(index);
      }
      catch (Exception e)
      {
        throw (e);
      }
    }

    public int getSize()throws Exception
    {
      return schemas.size();
  }

  public void query( String iWherePart ) throws UserException,Exception
  {
    // Uses the trimmed QUERY_LIMIT_COUNT property as the limit; a non-numeric value throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query( String iWherePart, int iLimitCount ) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBStatDrisk dbStatDrisk = new DBStatDrisk();
    // A limit of zero or less skips counting. With a limit of 1000, 1001 matches throw
    // UserException. The check precedes initArr, so a rejected query leaves the earlier list
    // intact.
    if ( iLimitCount > 0 )
    {
      if( ( dbStatDrisk.getCount( iWherePart ) > iLimitCount) ) throw new UserException(-98, -1003, "BLStatDrisk.query");
    }
    initArr();
    // The condition is concatenated verbatim, so it must be a complete SQL predicate; an empty
    // string leaves a bare WHERE, which is not valid SQL.
    strSqlStatement = " SELECT * FROM StatDrisk WHERE " + iWherePart;
    schemas = dbStatDrisk.findByConditions(strSqlStatement);
  }

  public void query( DbPool dbpool, String iWherePart )  throws UserException,Exception
  {
    query(dbpool, iWherePart ,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query( DbPool dbpool, String iWherePart, int iLimitCount )   throws UserException,Exception
  {
    String strSqlStatement = "";
    DBStatDrisk dbStatDrisk = new DBStatDrisk();
    // Counting goes through the one-argument getCount; only the fetch uses the supplied dbpool.
    if ( iLimitCount > 0 )
    {
      if( ( dbStatDrisk.getCount( iWherePart ) > iLimitCount) ) throw new UserException(-98, -1003, "BLStatDrisk.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM StatDrisk WHERE " + iWherePart;
    schemas = dbStatDrisk.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Inserts in list order through one reused DBStatDrisk and leaves commit or rollback to the
   * caller. The first failure stops the loop.
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBStatDrisk dbStatDrisk = new DBStatDrisk();
    int i = 0;
    for(i=0; i< schemas.size(); i++ )
    {
      dbStatDrisk.setSchema((StatDriskSchema)schemas.get(i));
      dbStatDrisk.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // One transaction covers every insert, so a single failure rolls back the whole list. open
    // precedes the try, so a failed open skips close.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch( Exception exception )
    {
      dbpool.rollbackTransaction();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }
  }

  public void createRiskCode(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws SQLException, Exception
  {
    // Reassigned for each row; the catch reads it to build the failure key, so it always holds the
    // row that failed.
    DBStatDrisk dbStatDrisk = null;
    boolean selectError = false;
    ResultSet resultSet = null;
    // Counts rows fetched, including failed ones: twelve rows with three failures report 12.
    int size = 0;

    try
    {

      if(logger.isDebugEnabled()){
      	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t开始从中间库中删除险种代码信息!");
      }

      FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除险种代码信息!");
      statDbPool.beginTransaction();
      String strDelSql = " delete from StatDrisk nologging ";

      // strWhere also filters the PrpDrisk select below, so it must be valid for both tables. A
      // null or empty value deletes all StatDrisk rows and copies all source rows.
      if ( strWhere != null && !strWhere.equals( "" ) )
      {
        strDelSql += " where " + strWhere + " ";
      }

      statDbPool.delete(strDelSql);
      // The delete is committed on its own, so later copy failures leave those rows deleted.
      statDbPool.commitTransaction();

      if(logger.isDebugEnabled()){
      	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t险种代码信息已经从统计库中删除!");
      }

      FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t险种代码信息已经从统计库中删除!");
    }
    catch(Exception e)
    {
      statDbPool.rollbackTransaction();

      if(logger.isDebugEnabled()){
      	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t险种代码信息删除出错!t" + e.getMessage());
      }

      if(logger.isDebugEnabled()){
      	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - t详细信息请查看异常日志！");
      }

      FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()+ "]\t险种代码信息删除出错!\t" + e.getMessage());
      FILELOG.printException( "错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
      FILELOG.printException(e);
      // Rethrowing stops the method before any source row is read.
      throw e;
    }

    String sqlStatement = "select RiskCode, RiskCName, RiskEName, ClassCode, GroupCode, Calculator, EndDateFlag, RiskFlag, StartHour, NewRiskCode, VALIDSTATUS, ArticleCode, ManageFlag, SettleType, FLAG from PrpDrisk ";

    if ( strWhere != null && !strWhere.equals( "" ) )
    {
      sqlStatement += " where " + strWhere + " ";
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t开始执行提取险种代码信息的SQL!");
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - " + sqlStatement);
    }

    FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始执行提取险种代码信息的SQL!");
    FILELOG.println( sqlStatement );
    resultSet = (ResultSet)(prpDbPool.executeQuery(sqlStatement));

    while(resultSet.next())
    {
      size++;
      dbStatDrisk = new DBStatDrisk();
      // Set true at the start of each row, so a read failure on this row does not act on the false
      // value left by the previous row's successful read.
      selectError = true;

      try
      {
        dbStatDrisk.setRiskCode( resultSet.getString( "riskCode" ) );
        dbStatDrisk.setRiskCName( resultSet.getString( "riskCName" ) );
        // Only the English name goes through StringConvertor.toOracleLegal; the other columns are
        // stored as read.
        dbStatDrisk.setRiskEName( StringConvertor.toOracleLegal(resultSet.getString( "riskEName" )) );
        dbStatDrisk.setClassCode( resultSet.getString( "classCode" ) );
        dbStatDrisk.setGroupCode( resultSet.getString( "groupCode" ) );
        dbStatDrisk.setCalculator( resultSet.getString( "calculator" ) );
        dbStatDrisk.setEndDateFlag( resultSet.getString( "endDateFlag" ) );
        dbStatDrisk.setRiskFlag( resultSet.getString( "riskFlag" ) );
        dbStatDrisk.setStartHour( resultSet.getString( "startHour" ) );
        dbStatDrisk.setNewRiskCode( resultSet.getString( "newRiskCode" ) );
        dbStatDrisk.setValidStatus( resultSet.getString( "vALIDSTATUS" ) );
        dbStatDrisk.setArticleCode( resultSet.getString( "articleCode" ) );
        dbStatDrisk.setManageFlag(resultSet.getString("manageFlag"));
        dbStatDrisk.setSettleType( resultSet.getString( "settleType" ) );
        dbStatDrisk.setFlag( resultSet.getString( "fLAG" ) );
        selectError = false;
        // Each row commits separately, so a failing row does not undo rows already copied.
        statDbPool.beginTransaction();
        dbStatDrisk.insert(statDbPool);
        statDbPool.commitTransaction();
      }
      catch ( Exception e )
      {
        if(selectError == false)
        {
          statDbPool.rollbackTransaction();
        }

        DBStatFailure dbStatFailure = new DBStatFailure();
        // The failure is keyed by risk code alone, as set on this row's DBStatDrisk when the
        // failure happened.
        String certiNo = dbStatDrisk.getRiskCode();
        dbStatFailure.setCertiNo( dbStatDrisk.getRiskCode() );
        dbStatFailure.setCertiType( "1002" );
        dbStatFailure.setException( e );
        dbStatFailure.print();
        dbStatFailure.log();
        //继续将捕捉到的异常写到异常日志中
        try
        {
          // If this insert fails, the new exception replaces the first, is printed and logged, and
          // is dropped, so the loop continues.
          dbStatFailure.insert(statDbPool);
        }
        catch ( Exception ee )
        {
          dbStatFailure.setException(ee);
          dbStatFailure.print();
          dbStatFailure.log();
        }
      }
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t提取险种代码信息结束!");
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createRiskCode(DbPool, DbPool, DbPool, String) - 总共提取了" + size + "条数据");
    }

    FILELOG.println( "[" + AnaDateTime.getCurrentDateTime()+ "]\t提取险种代码信息结束!");
    FILELOG.println( "总共提取了" + size +"条数据\n" );
    resultSet.close();
  }
}
