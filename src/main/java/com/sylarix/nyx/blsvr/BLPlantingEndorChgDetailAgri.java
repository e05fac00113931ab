/*
 * Keeps an in-memory Vector of PlantingEndorChgDetailAgriSchema rows and moves it to and from the
 * PlantingEndorChgDetail table. The query overloads replace the Vector with rows fetched through
 * DBPlantingEndorChgDetailAgri, the save overloads insert every held row, and the cancel and
 * cancelInsureList overloads delete all rows of one endorsement number. The save, cancel,
 * cancelInsureList and getData overloads without a DbPool open their own pool on
 * TxnlistDataSource, wrap writes in a transaction and close the pool in finally. Overloads taking
 * a DbPool leave opening, transactions and closing to the caller, so several tables can share one
 * transaction. getCount and queryList run their own SQL on their own pool and do not touch the
 * Vector.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingEndorChgDetailAgri;
import com.sylarix.nyx.schema.PlantingEndorChgDetailAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * <p>Title:变更档次明细表 </p>
 * <p>Description: 对农险保单批改变更档次信息表操作</p>
 */

public class BLPlantingEndorChgDetailAgri
{

  /**
   * Rows this object works on. Every query overload assigns the Vector returned by the DB layer
   * here, which discards rows added earlier with setArr.
   */
  private Vector schemas;
  /**
   * 类的初始化方法
   */
  public BLPlantingEndorChgDetailAgri()
  {
    schemas=new Vector();
  }

  public void initArr() throws Exception{
	    // Queries call this only after their limit check passes, so a query rejected for too many
	    // rows leaves the previous rows in place.
	    schemas=new Vector();
	  }

	  /**
	   * 类的数组增加元素方法
	   * @param iPlantingEndorChgDetailSchema PlantingEndorChgDetailAgriSchema
	   * @return void
	   * @throws 若输入值不在定义范围之内，抛异常
	   */
  public void setArr(PlantingEndorChgDetailAgriSchema iPlantingEndorChgDetailSchema)   throws Exception
  {
    try
    {
      // Rows are kept in call order, and save inserts them in that same order. Vector accepts
      // duplicates, so adding the same row twice makes two inserts.
      schemas.add(iPlantingEndorChgDetailSchema);
    }
      catch(Exception e){
        throw e;
      }
    }

    /**
     * 类的数组得到元素方法
     * @param index 数组中的entrance
     * @return PlantingEndorChgDetailAgriSchema
     */
   public PlantingEndorChgDetailAgriSchema getArr(int index) throws Exception{
     PlantingEndorChgDetailAgriSchema plantingEndorChgDetailSchema=null;
    try
    {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or above
      // getSize(). The catch only rethrows it.
      plantingEndorChgDetailSchema=(PlantingEndorChgDetailAgriSchema)schemas.get(index);
      return plantingEndorChgDetailSchema;
    }
    catch(Exception e){
      throw e;
    }
  }

  /**
   * 类的数组删除元素方法
   * @param index 数组中的entrance
   * @return void
   */
  public void remove(int index) throws Exception{
    try
    {
        // Later elements shift down by one, so every index above the removed one changes.
        schemas.remove(index);
    }
    catch(Exception e){
    throw e;
    }
  }

  /**
   * 返回数组的大小
   * @return 数组的大小
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * 类的数组内容查询方法，不限制查询条数
   * @param iWherePart 查询的条件
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    // A limit of 0 turns off the count check in query(String, int), so every matching row is
    // loaded.
    this.query( iWherePart, 0);
  }

  /**
   * 类的数组内容查询方法，若查询条数大于设定的最大查询条数将抛异常
   * @param iWherePart 查询的条件
   * @param iLimitCount 最大查询条数
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPlantingEndorChgDetailAgri dbPlantingEndorChgDetail=new DBPlantingEndorChgDetailAgri();
    // A positive limit costs an extra COUNT query before the real one. For example, a limit of 500
    // with 620 matching rows throws UserException(-98, -1003), and nothing is loaded.
    if(iLimitCount > 0)
    {
      if(dbPlantingEndorChgDetail.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003, "BLPlantingEndorChgDetail.query");
    }
    initArr();
    // iWherePart is appended verbatim after WHERE. Callers must pass a complete condition with any
    // literals already quoted and escaped, such as EndorseNo= 'E1'.
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PlantingEndorChgDetail WHERE ").append(iWherePart).toString();
    schemas = dbPlantingEndorChgDetail.findByConditions(strSqlStatement);
  }

  /**
   * 类的数组内容查询方法，其最大查询条数由系统配置文件DbConst.setting中QUERY_LIMIT_COUNT标示，查询时使用DBPool对象
   * @param dbpool DBPool对象
   * @param iWherePart 查询的条件
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    // QUERY_LIMIT_COUNT must parse as an integer once surrounding spaces are trimmed. The value is
    // passed on, but the three-argument overload resets it to 0.
    this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
   * 类的数组内容查询方法，查询时使用DBPool对象；传入的最大查询条数不生效，不限制查询条数
   * @param dbpool DBPool对象
   * @param iWherePart 查询的条件
   * @param iLimitCount 最大查询条数（被忽略）
   * @return 将查询结果存入Vector数组
   * @throws 抛出查询失败异常
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    // Because the argument is reset to 0, the count check below never fires. This overload, and
    // the two-argument one that feeds it the configured limit, both load every matching row.
    iLimitCount = 0;
    DBPlantingEndorChgDetailAgri dbPlantingEndorChgDetail = new DBPlantingEndorChgDetailAgri();
    if(iLimitCount > 0)
    {
      if(dbPlantingEndorChgDetail.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003, "BLPlantingEndorChgDetail.query");
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PlantingEndorChgDetail WHERE ").append(iWherePart).toString();
    // Reads on the caller's pool and leaves it open.
    schemas = dbPlantingEndorChgDetail.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 类的数组元素保存方法，使用DbPool对象
   * @param dbpool DbPool对象
   * @return 将Vector数组中所有内容存入数据库
   * @throws 保存过程发生异常时，抛异常
   */
  public void save(DbPool dbpool) throws  Exception
  {
    // One DB object is reused, and setSchema loads each row before its insert. Rows are written
    // one at a time in Vector order, and an empty Vector writes nothing.
    DBPlantingEndorChgDetailAgri dbPlantingEndorChgDetail=new DBPlantingEndorChgDetailAgri();
    int i =0;
    for( i = 0; i < schemas.size(); i++)
    {
      dbPlantingEndorChgDetail.setSchema((PlantingEndorChgDetailAgriSchema)schemas.get(i));
      // A failed insert ends the loop and leaves the later rows unwritten. Undoing the earlier
      // inserts is the job of whoever owns the transaction.
      dbPlantingEndorChgDetail.insert(dbpool);
    }
  }

  /**
   * 类的数组元素保存方法，不使用DbPool对象
   * @return 将Vector数组中所有内容存入数据库
   */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("TxnlistDataSource");
    try{
        dbpool.beginTransaction();
        save(dbpool);
        dbpool.commitTransaction();
    }
    catch(Exception e)
    {
        // Rollback removes the rows inserted before the failure, so the save is all or nothing.
        // The original exception is then rethrown.
        dbpool.rollbackTransaction();
        throw e;
    }
    finally
    {
        // Runs on both success and failure, releasing the pool opened above.
        dbpool.close();
    }
  }

  /**
   * 删除数据库表PlantingEndorChgDetail中endorseNo为iEndorseNo的数据，使用DbPool对象
   * @param dbpool DbPool对象
   * @param iEndorseNo String对象
   * @return void
   * @throws 发生异常时，抛异常
   */
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception
  {
    String strSqlStatement = "";
    // escapeSql doubles single quotes, so a value such as a'b becomes a''b and stays inside one
    // literal. Every row with that endorsement number is deleted; if none match, nothing is
    // deleted.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PlantingEndorChgDetail WHERE EndorseNo= '").append(escapeSql(iEndorseNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除数据库表PlantingEndorChgDetail中endorseNo为iEndorseNo的数据，不使用DbPool对象
   * @param iEndorseNo String对象
   * @return void
   */
  public void cancel(String iEndorseNo) throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open("TxnlistDataSource");
    try{
      dbpool.beginTransaction();
      this.cancel(dbpool,iEndorseNo);
      dbpool.commitTransaction();
    }
    catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
        dbpool.close();
    }
  }


  /**
   * 删除数据库表PlantingEndorChgDetail中endorseNo为endorseNo的数据，使用DbPool对象
   * @param dbpool DbPool对象
   * @param endorseNo String对象
   * @return void
   * @throws 发生异常时，抛异常
   */
  public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception
  {
    String strSqlStatement = "";
    // Deletes the same rows as cancel(DbPool, String). Only the letter case of the column name
    // differs.
    strSqlStatement = new StringBuilder().append(" DELETE FROM PlantingEndorChgDetail WHERE endorseNo= '").append(escapeSql(endorseNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除数据库表PlantingEndorChgDetail中endorseNo为endorseNo的数据，不使用DbPool对象
   * @param endorseNo String对象
   * @return void
   */
  public void cancelInsureList(String endorseNo) throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open("TxnlistDataSource");
    try{
      dbpool.beginTransaction();
      // Same pattern as save(): commit on success, rollback and rethrow on failure, close in
      // finally.
      this.cancelInsureList(dbpool,endorseNo);
      dbpool.commitTransaction();
    }
    catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
        dbpool.close();
    }
  }

  /**
   * 根据iEndorseNo,不使用DBPool对象，得到每条数据并赋给对象对应的Vector
   * @param iEndorseNo String对象
   * @return Vector对象，为这个对象的元素赋值
   */
  public void getData(String iEndorseNo) throws Exception
  {
    DbPool dbpool=new DbPool();
    dbpool.open("TxnlistDataSource");
    try{
      // This is read only, so no transaction is begun. Results land in schemas, and errors are
      // printed before being rethrown.
      this.getData(dbpool,iEndorseNo);
    }
    catch(Exception e){
    	e.printStackTrace();
    	throw e;
    }finally{
        dbpool.close();
    }
  }


  /**
   * Counts matching rows on its own TxnlistDataSource pool rather than on a caller's. The COUNT
   * SQL passes through SqlUtils.getWherePartForGetCount before it runs, and strWhere follows the
   * same raw-SQL rule as query.
   */
  public int getCount(String strWhere)throws Exception{
    int intCount=0;
    DbPool dbpool=new DbPool();
    dbpool.open("TxnlistDataSource");
    try
    {
      String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PlantingEndorChgDetail WHERE ").append(strWhere).toString();
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      ResultSet resultSet = dbpool.query(strSQL);
      // COUNT(*) normally yields one row. If none comes back, intCount stays 0 and 0 is returned.
      if( resultSet.next()){
          intCount=resultSet.getInt(1);
          resultSet.close();
      }
      dbpool.close();
    }
    catch(Exception e){
      dbpool.close();
      throw e;
    }
    finally{
        dbpool.close();
      }
    return intCount;
  }


  /**
   * 根据iEndorseNo,使用DBPool对象，得到每条数据并赋给对象对应的Vector
   * @param iEndorseNo String对象
   * @return Vector对象，为这个对象的元素赋值
   * @throws 发生异常时，抛异常。
   */
  public void getData(DbPool dbpool, String iEndorseNo) throws Exception
  {
    String strWherePart = "";
      strWherePart = new StringBuilder().append("EndorseNo= '").append(escapeSql(iEndorseNo)).append("'").toString();
      // Loads every row of the endorsement into schemas through the caller's pool, with no count
      // check.
      this.query(dbpool,strWherePart,0);
  }

  /**
   * Loads one page, with page numbers starting at 1. For page 3 with 10 rows per page, start is 20
   * and end is 30, so rows 21 to 30 of the indexcode-descending order are kept.
   */
  public void query(DbPool dbpool, String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;
    intStartNum    =(intPageNum - 1)*intPageCount;
    intEndNum      = intPageNum * intPageCount;
    DBPlantingEndorChgDetailAgri dbPlantingEndorChgDetail = new DBPlantingEndorChgDetailAgri();
    initArr();
    // DBTYPE picks the row-numbering SQL. Oracle numbers rows with ROWNUM over an ordered inner
    // query, and DB2 uses rownumber() over the same ordering.
    String strDBType = SysConfig.getProperty("DBTYPE");
    if ( strDBType.equals("ORACLE")) {
      // ROWNUM is assigned as rows leave the ordered inner query, so RowNum<=end keeps the first
      // end rows and the outer LineNum>start drops the earlier pages. The final ORDER BY restores
      // the descending order.
      strSqlStatement = new StringBuilder().append(" SELECT * FROM ").append("( Select RowNum As LineNum,T.* From ").append(
      "( Select * From PlantingEndorChgDetail Where ").append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(
      ") Where LineNum>").append(intStartNum).append(" ").append("Order By indexcode DESC").toString();
    }else if ( strDBType.equals("DB2")) {
    	strSqlStatement = new StringBuilder().append(" SELECT * FROM ").append("( Select rownumber() over(Order By indexcode DESC) As LineNum,PlantingEndorChgDetail.* From ").append("PlantingEndorChgDetail Where ").append(iWherePart).append(") T ").append("Where LineNum<=").append(intEndNum).append(" And LineNum>").append(intStartNum).toString();
    }
    schemas = dbPlantingEndorChgDetail.findByConditions(dbpool, strSqlStatement);
  }


  /**
   * Returns one page of sixteen chosen columns, one ArrayList per row, ordered by FCODE. It uses
   * the ROWNUM form regardless of DBTYPE and runs on its own TxnlistDataSource pool. Paging works
   * as in the paged query: page 2 with 15 rows per page keeps rows 16 to 30.
   */
  public Collection queryList(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;
    intStartNum    =(intPageNum - 1)*intPageCount;
    intEndNum      = intPageNum * intPageCount;
    // intPageCount only sets the initial capacity; the last page may hold fewer rows.
    Collection result = new ArrayList(intPageCount);
    strSqlStatement = new StringBuilder().append(" SELECT ")
                                         .append("FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,")
                                         .append("SHORTRATEFLAG,SHORTRATE,FPREMIUM,CHGINSUREAREA,CHGSUMAMOUNT,")
                                         .append("CHGSUMPREMIUM,STARTDATE,ENDDATE ")
                                         .append(" FROM ").append(
        "( Select RowNum As LineNum,T.* From ( select * from PlantingEndorChgDetail t where ").append(iWherePart).append(" Order By FCODE) T Where RowNum<=").append(intEndNum).append(
        ") Where LineNum>").append(intStartNum).append(" ").append("Order By FCODE").toString();
    DbPool dbPool = new DbPool();
    dbPool.open("TxnlistDataSource");
    try
    {
      ResultSet resultSet = dbPool.query(strSqlStatement);
      while (resultSet.next()) //如果结果集中有成员，就将其加入Collection中
      {
        // Each row list holds the sixteen columns in SELECT order, with SQL NULL replaced so
        // callers never see null.
        ArrayList arrResult = new ArrayList();
        if (resultSet.getObject(1) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(1));
        }
        if (resultSet.getObject(2) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(2));
        }
        if (resultSet.getObject(3) == null) {
          // A null INSUREAREA becomes Integer 0 rather than an empty string.
          arrResult.add(Integer.valueOf(0));
        } else {
          arrResult.add(resultSet.getObject(3));
        }
        if (resultSet.getObject(4) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(4));
        }
        if (resultSet.getObject(5) == null) {
          // A null AMOUNT also becomes Integer 0. Every other null column becomes "".
          arrResult.add(Integer.valueOf(0));
        } else {
          arrResult.add(resultSet.getObject(5));
        }
        if (resultSet.getObject(6) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(6));
        }
        if (resultSet.getObject(7) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(7));
        }
        if (resultSet.getObject(8) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(8));
        }
        if (resultSet.getObject(9) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(9));
        }
        if (resultSet.getObject(10) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(10));
        }
        if (resultSet.getObject(11) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(11));
        }
        if (resultSet.getObject(12) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(12));
        }
        if (resultSet.getObject(13) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(13));
        }
        if (resultSet.getObject(14) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(14));
        }
        if (resultSet.getObject(15) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(15));
        }
        if (resultSet.getObject(16) == null) {
          arrResult.add("");
        } else {
          arrResult.add(resultSet.getObject(16));
        }
        result.add(arrResult);
      }
      resultSet.close();
      dbPool.close();
      return result;
    }
    catch(SQLException sqlExp){
      // SQL errors are rethrown after closing the pool. The finally block also runs for any other
      // exception.
      dbPool.close();
      throw sqlExp;
    }
    finally
    {
      dbPool.close();
    }
  }

  /**
   * 转义SQL字符串字面量中的单引号，null原样返回
   */
  private static String escapeSql(String value)
  {
    // Doubles each single quote so the value can sit inside a '...' literal. A null input returns
    // null, which callers then concatenate as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args)
  {
  }




}
