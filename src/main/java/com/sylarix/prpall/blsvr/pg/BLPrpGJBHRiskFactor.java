/*
 * Holds an in-memory list of PrpGJBHRiskFactor records and moves them to and from the database
 * through DBPrpGJBHRiskFactor. The query overloads replace the list with the rows matching a WHERE
 * condition, optionally refusing oversized results first. save inserts every listed record, and
 * cancel deletes all rows of one endorsement number. The overloads that take a DbPool use the
 * caller's connection and transaction. save() and cancel(String) open their own connection,
 * commit, and roll back on failure.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHRiskFactor;
import com.sylarix.prpall.schema.PrpGJBHRiskFactorSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpGJBHRiskFactor {
    private Vector schemas = new Vector();

    //转义SQL字符串中的单引号
    private static String escapeSql(String value) {
        // Doubles single quotes so endorseNo can be placed inside the quoted literals built by
        // cancel and getData.
        return value == null ? null : value.replace("'", "''");
    }
    
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    
    public void setArr(PrpGJBHRiskFactorSchema iPrpGJBHRiskFactorSchema) throws Exception {
        try {
            schemas.add(iPrpGJBHRiskFactorSchema);
        } catch(Exception e) { throw e; }
    }

    public PrpGJBHRiskFactorSchema getArr(int index) throws Exception {
        PrpGJBHRiskFactorSchema prpGJBHRiskFactorSchema = null;
        try {
            prpGJBHRiskFactorSchema = ((PrpGJBHRiskFactorSchema)schemas.get(index));
            return prpGJBHRiskFactorSchema;
        } catch(Exception e) {  throw e;  }
    } 
         
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch(Exception e) { throw e; }
    }
  
    public int getSize() throws Exception { 
        return schemas.size(); 
    }

  /**
   * Uses the QUERY_LIMIT_COUNT setting as the row limit; a non-numeric value makes
   * Integer.parseInt throw before any query runs.
   */
  public void query(String iWherePart) throws UserException,Exception {
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition. With a
   * positive limit the matching rows are counted first: for example, a limit of 1000 and 1500
   * matches throws UserException(-98, -1003) and leaves the list unchanged. A limit of 0 or less
   * skips the count entirely. The list is cleared before loading, so if the find fails the list is
   * left empty.
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpGJBHRiskFactor dbPrpGJBHRiskFactor = new DBPrpGJBHRiskFactor();
    if (iLimitCount > 0 && dbPrpGJBHRiskFactor.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpGJBHRiskFactor.query");
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpGJBHRiskFactor WHERE ").append(iWherePart).toString();
    schemas = dbPrpGJBHRiskFactor.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement = "";
    DBPrpGJBHRiskFactor dbPrpGJBHRiskFactor = new DBPrpGJBHRiskFactor();
    if (iLimitCount > 0 && dbPrpGJBHRiskFactor.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpGJBHRiskFactor.query");
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpGJBHRiskFactor WHERE ").append(iWherePart).toString();
    schemas = dbPrpGJBHRiskFactor.findByConditions(dbpool, strSqlStatement);
  }
	
    /**
     * Reuses one DB object, setting each schema in list order and inserting it. It neither begins
     * nor commits a transaction, so the caller's DbPool decides atomicity.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpGJBHRiskFactor dbPrpGJBHRiskFactor = new DBPrpGJBHRiskFactor();
        for(int i=0;i<schemas.size();i++) {
            dbPrpGJBHRiskFactor.setSchema((PrpGJBHRiskFactorSchema)schemas.get(i));
            dbPrpGJBHRiskFactor.insert(dbpool);
		};
    }

    /**
     * The connection opens outside the try, so if open fails there is nothing to roll back or
     * close. After that, either every insert commits or all are rolled back.
     */
    public void save() throws Exception {
        //开始连接数据库
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            //开始事务
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch(Exception e) {
            //事务回滚
            dbpool.rollbackTransaction();
            throw e;
		} finally {
            dbpool.close();
        }
	}
	
	
	
	/**
	 * Removes every PrpGJBHRiskFactor row for the endorsement. Any commit is left to the caller.
	 */
	public void cancel(DbPool dbpool,String endorseNo) throws Exception {
		String strSqlStatement = "";
    strSqlStatement = new StringBuilder().append(" DELETE FROM PrpGJBHRiskFactor WHERE endorseNo= '").append(escapeSql(endorseNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
	}
	
    public void cancel(String endorseNo) throws Exception {
		 DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            //开始事务
            dbpool.beginTransaction();
            cancel(dbpool,endorseNo);
            dbpool.commitTransaction();
        } catch(Exception e) {
            //事务回滚
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
	
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
         getData(dbpool,endorseNo);
        dbpool.close();
    }
	
    /**
     * Passes a limit of 0, so loading an endorsement's factors never hits the row-count limit.
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";
        strWherePart = new StringBuilder().append("endorseNo= '").append(escapeSql(endorseNo)).append("'").toString();
		query(dbpool, strWherePart, 0);
    }

    public static void main(String[] args){
    }

}
