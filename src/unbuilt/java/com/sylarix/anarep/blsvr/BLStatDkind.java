/*
 * Keeps a list of StatDkind records in memory and moves them between callers and the StatDkind
 * table. A query fills the list from a WHERE clause, after an optional row-count check, and save
 * inserts every listed record. createKindCode rebuilds StatDkind from PrpDkind one row at a time:
 * it first clears the matching rows, then copies each source row, and records any row that fails
 * instead of stopping. Callers must query or call setArr before getArr, remove or save.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDkind;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDkindSchema;
import com.sylarix.utility.AnaDateTime;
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

public class BLStatDkind{
private static final Log logger = LogFactory.getLog(BLStatDkind.class);
/**
 * Holds StatDkindSchema objects; each query call replaces the whole Vector with the result, so
 * index positions from before that call no longer apply.
 */
private Vector schemas = new Vector();
public BLStatDkind(){}

  public void  initArr()throws Exception
  {
    schemas =new Vector();
  }

  public void setArr(StatDkindSchema iStatDkindSchema)throws Exception
  {

    try
    {
      // Vector accepts null here, so save would later pass a null schema to DBStatDkind.
      schemas.add(iStatDkindSchema);
    }
    catch (Exception e)
    {
      throw (e);
    }
  }

  public StatDkindSchema getArr(int index)throws Exception
  {
    StatDkindSchema statDkindSchema = null;

    try
    {
      // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, and a non-schema element
      // throws ClassCastException; both are rethrown unchanged.
      statDkindSchema = (StatDkindSchema)schemas.get(index);
    }
    catch (Exception e)
    {
      throw (e);
    }
    return statDkindSchema;
  }

  public void remove(int index)throws Exception
  {
    try
    {
        // Later elements shift down by one, so removing index 0 from a list of three leaves the
        // old index 1 at index 0.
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
    // The limit comes from the QUERY_LIMIT_COUNT property; a value that is not numeric after
    // trimming throws NumberFormatException before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query( String iWherePart, int iLimitCount ) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBStatDkind dbStatDkind = new DBStatDkind();
    // A limit of zero or below skips the count, so the query returns every matching row.
    if ( iLimitCount > 0 )
    {
      // The count runs before the list is touched, so when it exceeds the limit the earlier
      // contents of schemas stay in place; for example, a limit of 500 with 501 matches throws.
      if( ( dbStatDkind.getCount( iWherePart ) > iLimitCount) ) throw new UserException(-98, -1003, "BLStatDkind.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM StatDkind WHERE " + iWherePart;
    // The result Vector becomes the list, replacing the empty one made just above.
    schemas = dbStatDkind.findByConditions(strSqlStatement);
  }

  public void query( DbPool dbpool, String iWherePart )  throws UserException,Exception
  {
    query(dbpool, iWherePart ,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query( DbPool dbpool, String iWherePart, int iLimitCount )   throws UserException,Exception
  {
    String strSqlStatement = "";
    DBStatDkind dbStatDkind = new DBStatDkind();
    if ( iLimitCount > 0 )
    {
      // The limit check calls getCount without the supplied pool; only the select below uses
      // dbpool.
      if( ( dbStatDkind.getCount( iWherePart ) > iLimitCount) ) throw new UserException(-98, -1003, "BLStatDkind.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM StatDkind WHERE " + iWherePart;
    schemas = dbStatDkind.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Does not begin or commit a transaction, so the caller owns the transaction on dbpool. One
   * DBStatDkind is reused, with its schema reset before each insert.
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBStatDkind dbStatDkind = new DBStatDkind();
    int i = 0;
    for(i=0; i< schemas.size(); i++ )
    {
      dbStatDkind.setSchema((StatDkindSchema)schemas.get(i));
      dbStatDkind.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // The pool is opened on the data source named by the DDCCDATASOURCE property.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // All inserts share one transaction: if the third of five fails, the rollback also undoes
      // the first two, and the exception is rethrown.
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

  /**
   * The same strWhere filters both the delete on statDbPool and the select on prpDbPool. This
   * keeps the delete and the copy aligned, and a null or empty filter covers whole tables.
   */
  public void createKindCode(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws SQLException, Exception
  {
    DBStatDkind dbStatDkind = null;
    ResultSet resultSet = null;
    boolean selectError = false;
    int size = 0;

    try
    {

      if(logger.isDebugEnabled()){
      	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t开始从中间库中删除险别代码信息!");
      }

      FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除险别代码信息!");
      // The delete is committed on its own before any copying starts, so a later copy failure does
      // not restore the deleted rows.
      statDbPool.beginTransaction();
      String strDelSql = " delete from StatDkind nologging ";

      if ( strWhere != null && !strWhere.equals( "" ) )
      {
        strDelSql += " where " + strWhere + " ";
      }

      statDbPool.delete(strDelSql);
      statDbPool.commitTransaction();

      if(logger.isDebugEnabled()){
      	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t开始从中间库中删除险别代码信息!");
      }

      FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除险别代码信息!");
    }
    catch(Exception e)
    {
      // A failed delete is rolled back, logged and rethrown, so no copying happens.
      statDbPool.rollbackTransaction();

      if(logger.isDebugEnabled()){
      	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t险别代码信息删除出错!t" + e.getMessage());
      }

      if(logger.isDebugEnabled()){
      	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - t详细信息请查看异常日志！");
      }

      FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()+ "]\t险别代码信息删除出错!\t" + e.getMessage());
      FILELOG.printException( "错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
      FILELOG.printException(e);
      throw e;
    }

    String sqlStatement = "select RiskCode, KindCode, KindCName, KindEName, CalculateFlag, NewKindCode, VALIDSTATUS, FLAG from PrpDkind ";

    if ( strWhere != null && !strWhere.equals( "" ) )
    {
      sqlStatement += " where " + strWhere + " ";
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t开始执行提取险别代码信息的SQL!");
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - " + sqlStatement);
    }

    FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始执行提取险别代码信息的SQL!");
    FILELOG.println( sqlStatement );
    // Reads the source rows through prpDbPool; the resulting set is closed only after the loop
    // ends normally.
    resultSet = (ResultSet)(prpDbPool.executeQuery(sqlStatement));

    while(resultSet.next())
    {
      // Counts every row read, including rows whose insert later fails, so the total reported at
      // the end is rows read, not rows stored.
      size++;
      // Stays true until all eight columns are read, so a failure while reading skips the
      // rollback; no transaction was begun at that point.
      selectError = true;
      dbStatDkind = new DBStatDkind();

      try
      {
        dbStatDkind.setRiskCode( resultSet.getString( "riskCode" ) );
        dbStatDkind.setKindCode( resultSet.getString( "kindCode" ) );
        dbStatDkind.setKindCName( resultSet.getString( "kindCName" ) );
        dbStatDkind.setKindEName( resultSet.getString( "kindEName" ) );
        dbStatDkind.setCalculateFlag( resultSet.getString( "calculateFlag" ) );
        dbStatDkind.setNewKindCode( resultSet.getString( "newKindCode" ) );
        dbStatDkind.setValidStatus( resultSet.getString( "vALIDSTATUS" ) );
        dbStatDkind.setFlag( resultSet.getString( "fLAG" ) );
        selectError = false;
        // Each row gets its own transaction, so one bad row is rolled back alone while the earlier
        // and later rows stay committed.
        statDbPool.beginTransaction();
        dbStatDkind.insert(statDbPool);
        statDbPool.commitTransaction();
      }
    //  捕捉插入当条记录异常
      catch ( Exception e )
      {
        if(selectError == false)
        {
          statDbPool.rollbackTransaction();
        }

        DBStatFailure dbStatFailure = new DBStatFailure();
        // Identifies the failed row as risk code and kind code joined by a hyphen, so risk "A"
        // with kind "B" is recorded as "A-B"; fields not yet read stay as whatever the new
        // DBStatDkind holds.
        String certiNo = dbStatDkind.getRiskCode() + "-" + dbStatDkind.getKindCode();
        dbStatFailure.setCertiNo( certiNo );
        dbStatFailure.setCertiType( "1007" );
        dbStatFailure.setException( e );
        dbStatFailure.print();
        dbStatFailure.log();
        //继续将捕捉到的异常写到异常日志中
        try
        {
          // The failure record is stored through the same statDbPool; if storing it fails too,
          // that second exception is only printed and logged, and the loop moves to the next row.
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
    	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime()+ "]t提取险别代码信息结束!");
    }

    if(logger.isDebugEnabled()){
    	logger.debug("createKindCode(DbPool, DbPool, DbPool, String) - 总共提取了" + size + "条数据");
    }

    FILELOG.println( "[" + AnaDateTime.getCurrentDateTime()+ "]\t提取险别代码信息结束!");
    FILELOG.println( "总共提取了" + size +"条数据\n" );
    resultSet.close();
  }
}
