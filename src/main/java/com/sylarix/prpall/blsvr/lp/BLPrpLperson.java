/*
 * Keeps an in-memory list of PrpLperson records and moves it to and from the PrpLperson table
 * through DBPrpLperson and DbPool. query and getData replace the list with the rows found, cancel
 * deletes all rows for a claim number, and save(DbPool) inserts the held records unchanged. The
 * no-argument save instead replaces stored data: in one transaction it deletes the rows for the
 * first held record's claim number, then inserts the list. Methods taking a DbPool use the
 * caller's connection and transaction, while the others open the DDCCDATASOURCE pool and close it
 * in a finally block.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLperson;
import com.sylarix.prpall.schema.PrpLpersonSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpLperson {
  /**
   * Replaced wholesale by each successful query; setArr appends to it.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(PrpLpersonSchema iPrpLpersonSchema) throws Exception
  {
    try{ schemas.add(iPrpLpersonSchema); }
    catch(Exception e) { throw e; }
  }

  /**
   * An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, rethrown
   * unchanged.
   */
  public PrpLpersonSchema getArr(int index) throws Exception
  {
    PrpLpersonSchema prpLpersonSchema = null;
    try{
      prpLpersonSchema = (PrpLpersonSchema)schemas.get(index);
      return prpLpersonSchema;
    }catch(Exception e) { throw e; }
  }

  public void remove(int index) throws Exception
  {
    try{ schemas.remove(index); }
    catch(Exception e){ throw e; }
  }

  public int getSize() throws Exception
  { return schemas.size(); }

  /**
   * 查询数据库
   * 如果查询的记录件数大于缺省件数，系统会抛出异常。
   * BLPrpLperson.query
   */
  public void query(String iWherePart)
      throws UserException, Exception
  {
    // QUERY_LIMIT_COUNT must parse as an integer after trimming.
    query(iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据库
   * 如果查询的记录件数超过指定的件数，则抛出异常。
   * @param iLimitCount 指定记录件数 不大于0时，将不做件数判断。
   */
  public void query(String iWherePart, int iLimitCount)
      throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpLperson dbPrpLperson = new DBPrpLperson();

    // An over-limit query throws UserException -98/-1003 before the list is cleared, so held
    // records survive; a limit of 0 or less skips the count.
    if ( iLimitCount > 0 && dbPrpLperson.getCount(iWherePart) > iLimitCount )
        throw new UserException(-98, -1003, "BLPrpLperson.query");
    initArr();
    // iWherePart follows WHERE verbatim and must be a complete condition.
    strSqlStatement = " SELECT * FROM PrpLperson WHERE " + iWherePart;
    schemas = dbPrpLperson.findByConditions(strSqlStatement);
  }

  /**
   * 查询数据库
   * 如果查询的记录件数大于缺省件数，系统会抛出异常。
   * BLPrpLperson.query
   */
  public void query(DbPool dbpool, String iWherePart)
      throws UserException, Exception
  {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据库
   * 如果查询的记录件数超过指定的件数，则抛出异常。
   * @param iLimitCount 指定记录件数 不大于0时，将不做件数判断。
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
      throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpLperson dbPrpLperson = new DBPrpLperson();
    if ( iLimitCount > 0 && dbPrpLperson.getCount(iWherePart) > iLimitCount )
      throw new UserException(-98, -1003, "BLPrpLperson.query");
    initArr();
    strSqlStatement = " SELECT * FROM PrpLperson WHERE " + iWherePart;
    schemas = dbPrpLperson.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 保存数据到数据库
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpLperson dbPrpLperson = new DBPrpLperson();
    int i = 0;
    // Inserts only, without deleting stored rows; the one DBPrpLperson is reused, so setSchema
    // must come before each insert.
    for ( i = 0; i < schemas.size(); i++){
	    dbPrpLperson.setSchema((PrpLpersonSchema)schemas.get(i));
	    dbPrpLperson.insert(dbpool);
    }
  }

  public void save() throws Exception {
  	 DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
    	dbpool.beginTransaction();
    	// Only the claim number of record 0 is cleared, so records in the list with other claim
    	// numbers are inserted without a prior delete; with an empty list nothing is deleted or
    	// inserted, and the commit still runs.
    	if (getSize() > 0)
    		cancel(dbpool, getArr(0).getClaimNo());
    	save(dbpool);
    	dbpool.commitTransaction();
    } catch(Exception e) {
    	// The delete and the inserts share one transaction, so a failed insert also restores the
    	// deleted rows.
    	dbpool.rollbackTransaction();
    	throw e;
    } finally {
    	dbpool.close();
    }
  }

  /**
   * 删除数据库记录
   */
  public void cancel(DbPool dbpool, String iClaimNo) throws Exception
  {
    String strSqlStatement = "";

    // Doubling single quotes keeps the claim number inside one SQL string literal.
    strSqlStatement = " DELETE FROM PrpLperson WHERE ClaimNo= " + "'" + String.valueOf(iClaimNo).replace("'", "''") + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iClaimNo) throws Exception {
  	 DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
    	dbpool.beginTransaction();
    	cancel(dbpool, iClaimNo);
    	dbpool.commitTransaction();
    } catch(Exception e) {
    	dbpool.rollbackTransaction();
    	throw e;
    } finally {
    	dbpool.close();
    }
  }

  public void getData(String iClaimNo)
				throws Exception {
    DbPool dbpool = new DbPool();
	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
    	// Only reads, so no transaction; the pool is closed even when the query fails.
    	getData(dbpool, iClaimNo);
    } finally {
    	dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iClaimNo) throws Exception {
      String strWherePart = "";

      strWherePart = "ClaimNo= " + "'" + String.valueOf(iClaimNo).replace("'", "''") + "'";
      // Limit 0 skips the count check, so every row of the claim is loaded.
      query(dbpool, strWherePart, 0);
  }

  public static void main(String[] args) {

  }
}
