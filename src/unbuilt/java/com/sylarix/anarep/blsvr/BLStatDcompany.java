/*
 * Keeps a list of StatDcompanySchema records and copies organisation rows from PrpDcompany into
 * StatDcompany. query checks the row count, then replaces the schemas Vector with
 * DBStatDcompany.findByConditions results. setArr and remove edit that list, and save inserts
 * every element. createComCode works apart from the list. It deletes matching StatDcompany rows in
 * one committed transaction. It then reads 29 source columns and inserts each row in its own
 * transaction. A failed row is logged and recorded through DBStatFailure under type 1003, and the
 * remaining rows still load.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDcompany;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDcompanySchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*************************************************************************************
 * Description: 接口系统-经营分析报表系统-----机构扩展信息表 <br>
 ***********************************************************************************
 */

public class BLStatDcompany {
  private static final Log logger = LogFactory.getLog(BLStatDcompany.class);

  /**
   * The only state the list methods share; it is a raw Vector, so getArr casts each element back
   * to StatDcompanySchema.
   */
  private Vector schemas = new Vector();

  public void initArr()throws Exception{
    // Assigns a fresh Vector, so a list returned earlier by findByConditions is left as it was.
    schemas = new Vector();
  }

  public void setArr(StatDcompanySchema
                     iStatDcompanySchema) throws Exception{
    // The catch only rethrows; exceptions pass to the caller unchanged.
    try{
        schemas.add(iStatDcompanySchema);
    }catch(Exception e){
        throw e;
    }
  }


  public StatDcompanySchema getArr(int index) throws Exception{
    StatDcompanySchema statDcompanySchema =
        null;
    try{
       // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException from Vector.get, and an
       // element of another type throws ClassCastException.
       statDcompanySchema = (StatDcompanySchema
                           )schemas.get(index);
    }catch(Exception e){
        throw e;
    }
    return statDcompanySchema;
  }

    /**
   * 移除一个StatDcompanySchema
   * @param index
   */
  public void remove(int index) throws Exception{
      try{
           // Later elements shift down: with three records, after remove(1) the last record is at
           // index 1.
           schemas.remove(index);
      }catch(Exception e){
          throw e;
      }
  }

  public int getSize()throws Exception{
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception {
    // The default limit is the trimmed QUERY_LIMIT_COUNT property; a non-numeric value throws
    // NumberFormatException before the database is touched.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

    String strSqlStatement = "";
    DBStatDcompany dbStatDcompany = new DBStatDcompany();
    // Zero or a negative limit disables the check. With a limit of 200, 201 matches throw
    // UserException and 200 go ahead. Because the check comes before initArr, a rejected query
    // keeps the old list.
    if (iLimitCount > 0) {
      if (dbStatDcompany.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLStatDcompany.query");
      }
    }
    initArr();
    // iWherePart is appended as is and must be a full SQL condition; an empty value leaves a
    // trailing WHERE, which is not valid SQL.
    strSqlStatement = new StringBuilder().append(" SELECT * FROM StatDcompany WHERE ").append(iWherePart).toString();
    schemas = dbStatDcompany.findByConditions(strSqlStatement);
  }


  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
       query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
 }

    public void query( DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

      String strSqlStatement = "";
      DBStatDcompany dbStatDcompany = new DBStatDcompany();
      // The count uses the one-argument getCount, the same as the overload without a pool; only
      // findByConditions receives dbpool.
      if (iLimitCount > 0) {
        if (dbStatDcompany.getCount(iWherePart) > iLimitCount) {
          throw new UserException(-98, -1003, "BLStatDcompany.query");
        }
      }
      initArr();
      strSqlStatement = new StringBuilder().append(" SELECT * FROM StatDcompany WHERE ").append(iWherePart).toString();
      schemas = dbStatDcompany.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Reuses one DBStatDcompany for every element and leaves transaction control to the caller. An
     * empty list inserts nothing, and the first failing insert aborts the loop.
     */
    public void save(DbPool dbpool) throws Exception {
        DBStatDcompany dbStatDcompany = new DBStatDcompany();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
          dbStatDcompany.setSchema((StatDcompanySchema) schemas.get(i));
          dbStatDcompany.insert(dbpool);
        }
      }

      public void save() throws Exception {

    // 获取对保险公司数据库的管理对象
    DbPool dbpool = new DbPool();
    // All inserts share one transaction, so any failure rolls back the whole batch. open is
    // outside the try, so close is not reached if open itself throws.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      save(dbpool);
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

/**
 * 提取机构信息
 * @param prpDbPool 提取机构代码信息的源库连接
 * @param statDbPool 统计库连接
 * @param prpDbPoolOther 未使用
 * @param strWhere 过滤条件
 */
public void createComCode(DbPool prpDbPool, DbPool statDbPool,
                          DbPool prpDbPoolOther, String strWhere)
    throws SQLException, Exception {
//首先从统计库中删除数据
try {
    if(logger.isDebugEnabled()){
      logger.debug("createComCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() +
        "]t开始从中间库中删除机构代码信息!");
    }
        FILELOG.println("["	+ AnaDateTime.getCurrentDateTime()+"]	开始从中间库中删除机构代码信息!");
statDbPool.beginTransaction();

// strWhere is applied to this delete and to the PrpDcompany select, so it must be valid for both
// tables. A null or empty value clears StatDcompany entirely and copies all source rows.
String strDelSql = " delete from StatDcompany nologging ";
if (strWhere != null && (!strWhere.equals(""))) {
      strDelSql = strDelSql + " where " + strWhere + " ";
}
statDbPool.delete(strDelSql);

// Committed before the copy starts; later row failures cannot restore the deleted rows.
statDbPool.commitTransaction();
if(logger.isDebugEnabled()){
  logger.debug("createComCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() +
    "]t机构代码信息已经从统计库中删除!");
}
    FILELOG.println("["	+ AnaDateTime.getCurrentDateTime()+"]	机构代码信息已经从统计库中删除!");

} catch (Exception e) {
statDbPool.rollbackTransaction();
if(logger.isDebugEnabled()){
  logger.debug("createComCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() +
    "]t机构代码信息删除出错!t" +
    e.getMessage());
}
if(logger.isDebugEnabled()){
  logger.debug("createComCode(DbPool, DbPool, DbPool, String) - t详细信息请查看异常日志！");
}
        FILELOG.printException("["	+ AnaDateTime.getCurrentDateTime()+"]	机构代码信息删除出错!	"+e.getMessage());
        FILELOG.printException("产生此错误的原因可能是："+e.getCause());
        // The stack trace is flattened by Arrays.toString into one comma-separated line.
        FILELOG.printException("产生此错误的轨迹是："+Arrays.toString(e.getStackTrace()));
// Rethrowing stops the method before the source query, so no rows are copied after a failed
// delete.
throw e;
}
//准备提取机构代码信息的sql
String sqlStatement = "select ComCode, ComCName, ComEName, AddressCName, "+
                      "AddressEName, PostCode, PhoneNumber, FaxNumber, TaxNumber, " +
                      "UpperComCode, InsurerName, ComAttribute, Manager, AccountLeader, " +
                      "Cashier, ComType, ComLevel, Accountant, REMARK, NewComCode, " +
                      "VALIDSTATUS, AcntUnit, ArticleCode, AccCode, CenterFlag, " +
                      "OuterPayCode, InnerPayCode, FLAG, ReportPhone from PrpDcompany ";

if (strWhere != null && (!strWhere.equals(""))) {
      sqlStatement = sqlStatement + " where " + strWhere + " ";
}

if(logger.isDebugEnabled()){
    logger.debug("createComCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() + "]t开始执行提取机构代码信息的SQL!");
}
if(logger.isDebugEnabled()){
    logger.debug("createComCode(DbPool, DbPool, DbPool, String) - " + sqlStatement);
}
    FILELOG.println("["	+ AnaDateTime.getCurrentDateTime()+"]	开始执行提取机构代码信息的SQL!");
    FILELOG.println(sqlStatement);
//执行sql并将结果付给rset
ResultSet rset = prpDbPool.executeQuery(sqlStatement);

// Counts rows fetched, including ones whose insert failed: eight rows with one failure report 8.
int size = 0;
while (rset.next()) {
  size++;
  DBStatDcompany dbStatDcompany = new DBStatDcompany();
  // Reset for each row and cleared only after all 29 columns are read. A column-read failure
  // therefore skips the rollback, because no transaction was begun for that row.
  boolean selectError = true;
  try {
    dbStatDcompany.setComCode(rset.getString("comCode"));
    dbStatDcompany.setComCName(rset.getString("comCName"));
    dbStatDcompany.setComEName(rset.getString("comEName"));
    dbStatDcompany.setAddressCName(rset.getString("addressCName"));
    dbStatDcompany.setAddressEName(rset.getString("addressEName"));

    dbStatDcompany.setPostCode(rset.getString("postCode"));
    dbStatDcompany.setPhoneNumber(rset.getString("phoneNumber"));
    dbStatDcompany.setFaxNumber(rset.getString("faxNumber"));
    dbStatDcompany.setTaxNumber(rset.getString("taxNumber"));
    dbStatDcompany.setUpperComCode(rset.getString("upperComCode"));

    dbStatDcompany.setInsurerName(rset.getString("insurerName"));
    dbStatDcompany.setComAttribute(rset.getString("comAttribute"));
    dbStatDcompany.setManager(rset.getString("manager"));
    dbStatDcompany.setAccountLeader(rset.getString("accountLeader"));
    dbStatDcompany.setCashier(rset.getString("cashier"));

    dbStatDcompany.setComType(rset.getString("comType"));
    dbStatDcompany.setComLevel(rset.getString("comLevel"));
    dbStatDcompany.setAccountant(rset.getString("accountant"));
    dbStatDcompany.setRemark(rset.getString("rEMARK"));
    dbStatDcompany.setNewComCode(rset.getString("newComCode"));

    dbStatDcompany.setValidStatus(rset.getString("vALIDSTATUS"));
    dbStatDcompany.setAcntUnit(rset.getString("acntUnit"));
    dbStatDcompany.setArticleCode(rset.getString("articleCode"));
    dbStatDcompany.setAccCode(rset.getString("accCode"));
    dbStatDcompany.setCenterFlag(rset.getString("centerFlag"));

    dbStatDcompany.setOuterPayCode(rset.getString("outerPayCode"));
    dbStatDcompany.setInnerPayCode(rset.getString("innerPayCode"));
    dbStatDcompany.setFlag(rset.getString("fLAG"));
    dbStatDcompany.setReportPhone(rset.getString("reportPhone"));
    selectError = false;
    // A separate transaction per row keeps earlier successful rows committed when a later one
    // fails.
    statDbPool.beginTransaction();
    dbStatDcompany.insert(statDbPool);
    statDbPool.commitTransaction();

  }catch (Exception e){
    if(!selectError){
      statDbPool.rollbackTransaction();
    }
    DBStatFailure dbStatFailure = new DBStatFailure();
    dbStatDcompany.getComCode();
    // The failure is keyed by organisation code alone, as set on this row's DBStatDcompany when
    // the failure happened.
    dbStatFailure.setCertiNo(dbStatDcompany.getComCode());
    dbStatFailure.setCertiType("1003");
    dbStatFailure.setException(e);
    dbStatFailure.print();
    dbStatFailure.log();

    try{
      // If recording the failure fails too, the second exception is printed and logged and then
      // dropped, so the next row is still processed.
      dbStatFailure.insert(statDbPool);

  	}catch (Exception ee){
  	    dbStatFailure.setException(ee);
  	    dbStatFailure.print();
  	    dbStatFailure.log();
  	}
  }
}
if(logger.isDebugEnabled()){
  logger.debug("createComCode(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() +
    "]t提取机构代码信息结束!");
}
if(logger.isDebugEnabled()){
  logger.debug("createComCode(DbPool, DbPool, DbPool, String) - 总共提取了" + size + "条数据");
}
    FILELOG.println("["	+ AnaDateTime.getCurrentDateTime()+"]	提取机构代码信息结束!");
    FILELOG.println("总共提取了"	+ size + "条数据\n");

rset.close();
}



}
