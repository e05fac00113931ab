/*
 * Holds a list of account records in memory and moves it to and from the FzAcc table. Query and
 * report methods each build a SELECT from a condition the caller supplies, hand it to DBFzAcc and
 * replace the list with what it returns. setArr, getArr and remove edit the list, save inserts
 * every entry, and cancel deletes rows by AccNo. The list is the only shared state, so a query
 * discards records added with setArr, and after getAccInfoForSettle its entries are read with
 * getAccInfoForSettleArr. Methods taking a DbPool run on the caller's connection; the others open
 * their own from the DDCCDATASOURCE property.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFzAcc;
import com.sylarix.reins.schema.FzAccPlanMainSchema;
import com.sylarix.reins.schema.FzAccSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*<p>Description: 账务信息的业务逻辑
*/

public class BLFzAcc{
	
	/**
	 * Every query method replaces this list instead of adding to it, so the type of its elements
	 * depends on the last call that filled it.
	 */
	private Vector schemas = new Vector();; //账务表纪录集

  /** 重置接收数组 */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /** 向接收数组中添加记录
   * @param iFzAccSchema
   */
  public void setArr(FzAccSchema  iFzAccSchema) throws Exception {
    try {
      schemas.add(iFzAccSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  
  /** 从接收数组中获取指定记录 */
  public FzAccSchema  getArr(int index) throws Exception {
    FzAccSchema FzAccSchema = null;
    try {
    	// Vector.get throws for an index outside 0..size-1, and the catch rethrows that exception
    	// unchanged, so a bad index reaches the caller as the same exception.
    	FzAccSchema = (FzAccSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return FzAccSchema;
  }
  
  /** 从接收数组中删除指定记录 */
  public void remove(int index) throws Exception {
    try {
      // Later entries shift down by one: with three records, remove(0) makes the former index 1
      // the new index 0.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }
	  
  /** 获取接收数组的容量 */
  public int getSize() throws Exception {
    return schemas.size();
  }

/**
   * 根据符合条件的纪录数多少进行查询
   * @param iWherePart - SQL where子句，不包"where"
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(String iWherePart)
      throws UserException, Exception {
    // The limit comes from the QUERY_LIMIT_COUNT property. trim lets spaces around the value pass,
    // but a non-numeric value makes parseInt throw NumberFormatException before any query runs.
    query(iWherePart, Integer.parseInt(SysConst.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param iWherePart - SQL where子句，不包"where"
   * @param iLimitCount - 限制返回多条记录的最大条数
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBFzAcc dbFzAcc = new DBFzAcc();

    // A limit of zero or less skips the count, so every matching row is loaded, and getData relies
    // on this by passing 0. The count runs before initArr, so when it is exceeded the current list
    // is left as it was.
    if (iLimitCount > 0) {
      if (dbFzAcc.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzAcc.query");
      }
    }

    this.initArr();
    strSqlStatement = " SELECT * FROM FzAcc" +
                      " WHERE " + iWherePart;

    this.schemas = dbFzAcc.findByConditions(strSqlStatement);
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param dbpool - 数据库连接
   * @param iWherePart - SQL where子句，不包"where"
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(DbPool dbpool, String iWherePart)
      throws UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 根据符合条件的纪录数多少进行查询
   * @param dbpool - 数据库连接
   * @param iWherePart - SQL where子句，不包"where"
   * @param iLimitCount - 限制返回多条记录的最大条数
   * @exception 限制返回多条记录时，如果查询的记录条数超限则不返回任何数据
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBFzAcc dbFzAcc = new DBFzAcc();

    if (iLimitCount > 0) {
      if (dbFzAcc.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzAcc.query");
      }
    }

    this.initArr();
    strSqlStatement = " SELECT * FROM FzAcc" +
                      " WHERE " + iWherePart;

    // This takes the same steps as the overload above, but the row lookup goes through the
    // caller's pool.
    this.schemas = dbFzAcc.findByConditions(dbpool, strSqlStatement);
  }
  
  /** 取账务信息摘要
  * @param iWherePart String
  */
 public void getAccInfo(String iWherePart) throws UserException,
     Exception {
   String strSqlStatement = "";
   DBFzAcc dbFzAcc = new DBFzAcc();

   this.initArr();
   // Sums Balance per group of ComCode prefix, UwYear, AccPeriod and Currency. iWherePart filters
   // rows before grouping, so it cannot test the sums, and each returned row carries only these
   // five columns.
   strSqlStatement = " SELECT SubStr(ComCode,0,4) As ComCode,UwYear,AccPeriod,Currency," +
       " Sum(Balance) As Balance" +       
       " FROM FzAcc" +
       " WHERE " + iWherePart +
       " Group By SubStr(ComCode,0,4),UwYear,AccPeriod,Currency ";
   // Writes the built statement to standard output before it runs.
   System.out.println("strSqlStatement= " + strSqlStatement);
   this.schemas = dbFzAcc.findBySumConditions(strSqlStatement);
 }

 /**
  * 取账务及结算计划信息
  * @param iWherePart String
  * @param iLimitCount - 限制返回多条记录的最大条数
  * @throws UserException
  */
 public void getAccInfoForSettle(String iWherePart, int iLimitCount) throws UserException,Exception {
   String strSqlStatement = "";
   DBFzAcc dbFzAcc = new DBFzAcc();

   this.initArr();
   // No join between a and b is written here, so iWherePart must supply the join as well as the
   // filter. b.Balance comes back under the name PlanBalance, so it does not clash with a.Balance
   // from a.*.
   strSqlStatement = "SELECT a.*, b.PayTimes, b.SerialNo, b.SettleDate, "
       + "b.SettleStatus, b.Balance PlanBalance FROM FzAcc a, FzPlanmain b WHERE " +
       iWherePart;

   this.schemas = dbFzAcc.getAccInfoForSettle(strSqlStatement);
   // The limit is compared with the rows already fetched, so when it is exceeded the exception is
   // thrown after schemas has been replaced.
   if (iLimitCount > 0) {
     if (this.schemas.size() > iLimitCount) {
       throw new UserException(-98, -1003, "BLFzAcc.query");
     }
   }

 }

 /**
  * Reads an entry loaded by getAccInfoForSettle. The cast throws ClassCastException if the entry
  * at index is not a FzAccPlanMainSchema.
  */
 public FzAccPlanMainSchema getAccInfoForSettleArr(int index) throws Exception {
   FzAccPlanMainSchema fzAccPlanmainSchema = null;
   try {
     fzAccPlanmainSchema = (FzAccPlanMainSchema) schemas.get(index);
   } catch (Exception e) {
     throw e;
   }
   return  fzAccPlanmainSchema;
 }

  
  /** 保存接收数组信息
  * @param dbpool
  */
  public void save(DbPool dbpool) throws Exception {
    DBFzAcc dbFzAcc = new DBFzAcc();
  	int i =0;
    // One DBFzAcc is reused, and setSchema loads each record before its insert, in list order.
    // This method neither begins nor commits a transaction, so the caller's pool decides when the
    // inserts become permanent.
    for (i = 0; i < this.schemas.size(); i++) {
      dbFzAcc.setSchema((FzAccSchema)schemas.get(i));
      dbFzAcc.insert(dbpool);
    }
  }
  
  public void save() throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // Begins, inserts everything, then commits. Any exception rolls back and is rethrown, and
    // finally closes the pool either way. An empty list still opens and commits a transaction.
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }
	/** 删除指定账户编码的账务记录
  * @param dbpool
  * @param AccNo
  */
  public void cancel(DbPool dbpool, String AccNo) throws Exception {
    String strSqlStatement = "";

    // Deletes every row with that AccNo. escapeSql doubles quotes, so AB'C is written as 'AB''C'
    // and matches the stored AB'C. A null AccNo becomes the text null, giving AccNo= 'null'.
    strSqlStatement = " DELETE FROM FzAcc WHERE AccNo= '" + escapeSql(AccNo) + "'";
    dbpool.delete(strSqlStatement);
  }
  
  public void cancel(String AccNo) throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.cancel(dbpool, AccNo);
      dbpool.commitTransaction();
    } catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    } finally {
      dbpool.close();
    }
  }
  /** 根据账户编码提取相应记录
  * @param AccNo
  */
  public void getData(String AccNo) throws Exception {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  	// The finally closes the pool even when the read throws.
  	try {
  	  getData(dbpool, AccNo);
  	} finally {
  	  dbpool.close();
  	}
  }

  public void getData(DbPool dbpool, String AccNo) throws Exception {
    String strWherePart = "";

    // A limit of 0 disables the count check, so every record of the account is loaded.
    strWherePart = "AccNo= '" + escapeSql(AccNo) + "'";
    this.query(dbpool,strWherePart,0);
  }
	
  /* 取清算分保摘要
   * @param iWherePart String
   * @param iLimitCount - 限制返回多条记录的最大条数
   */
  public void getTtySettleList(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBFzAcc dbFzAcc = new DBFzAcc();

    this.initArr();
    // As in getAccInfoForSettle, the join of a and b must come from iWherePart. Balance and
    // PaidValue are taken from b, not a.
    strSqlStatement = "SELECT a.TreatyName, a.TreatyNo, a.UwYear, a.AccPeriod, "
        +"a.AccNo, a.YourRef, a.Currency, b.Balance, b.PaidValue, "
        +"a.InsuredName, a.DamageDate, b.DueDate, a.sectionNo, a.dangerNo FROM FzAcc a, FzPlanmain b WHERE "
        +iWherePart;

    this.schemas = dbFzAcc.getTtySettleList(strSqlStatement);
    if (iLimitCount > 0) {
      if (this.schemas.size() > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzAcc.query");
      }
    }
  }
  
  /* 取清算临分摘要
   * @param iWherePart String
   * @param iLimitCount - 限制返回多条记录的最大条数
   */
  public void getFacSettleList(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBFzAcc dbFzAcc = new DBFzAcc();

    this.initArr();
    // Uses the same pairing of FzAcc a and FzPlanmain b with its own column list. The join again
    // comes only from iWherePart, and the rows are built by getFacSettleList.
    strSqlStatement = "SELECT a.DrCertifyNo, a.InsuredName, a.ClassCode, a.UwYear, "
        +"a.AccNo, a.YourRef, a.RecertifyNo, a.Currency, b.Balance, b.PaidValue, "
        +"b.serialNo, b.DueDate, a.dangerNo FROM FzAcc a, FzPlanmain b WHERE "
        +iWherePart;

    this.schemas = dbFzAcc.getFacSettleList(strSqlStatement);
    // The limit is applied to the rows already loaded, the same as in getTtySettleList.
    if (iLimitCount > 0) {
      if (this.schemas.size() > iLimitCount) {
        throw new UserException(-98, -1003, "BLFzAcc.query");
      }
    }
  }

  /** 转义SQL字符串字面量中的单引号 */
  private static String escapeSql(String value) {
    // Doubles each single quote so the value stays inside one SQL string literal. null passes
    // through and then concatenates as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String args[]){  	
  }
}
