/*
 * Keeps a list of HerdSettleListSchema rows in memory and moves them between callers and the
 * HerdSettleList table through DBHerdSettleList. A query replaces the held list with the rows that
 * match a caller-supplied WHERE text, but it is refused first if a positive limit is exceeded.
 * getData builds that text from five key columns and loads with no limit. save inserts every held
 * row in order, while cancel deletes one keyed row in the table and leaves the held list as it is.
 * Methods without a DbPool open and close their own pool on NXDADataSource, with a transaction
 * around the ones that change data.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdSettleList;
import com.sylarix.nyx.schema.HerdSettleListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHerdSettleList {
    /**
     * Rows held between calls. setArr adds to it and query replaces it wholesale, getArr and
     * getSize read it, and save writes it out.
     */
    private Vector schemas = new Vector();

    public BLHerdSettleList() {
    }

    //*********初始化对象数组**********
    public void initArr() throws Exception {
        // A new Vector is swapped in, so a query whose load fails leaves an empty list instead of
        // the earlier results.
        this.schemas = new Vector();
    }

    //*********添加Schem对象到数组中**********
    public void setArr(HerdSettleListSchema
                       iHerdSettleListSchema) throws Exception {
        try {
            schemas.add(iHerdSettleListSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    //*********得到指定Index上的Schema对象**********
    public HerdSettleListSchema getArr(int index) throws
            Exception {
        HerdSettleListSchema herdSettleListSchema = null;
        try {
            // An index outside 0 to getSize() minus one makes Vector throw
            // ArrayIndexOutOfBoundsException, which is rethrown as is.
            herdSettleListSchema = ( (HerdSettleListSchema) schemas.
                                    get(index));
        } catch (Exception e) {
            throw e;
        }
        return herdSettleListSchema;
    }

    //*********移除指定Index上的Schema对象**********
    public void remove(int index) throws
            Exception {
        try {
            // Later rows shift down by one, so indexes taken before the removal may now point to
            // different rows.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //**********取得数组大小**********
    public int getSize() throws Exception {
        return schemas.size();
    }

    //*********按指定条件查询数据**********
    public void query(String iWherePart) throws
            UserException,
            Exception {
        // Reads the limit from QUERY_LIMIT_COUNT with surrounding spaces trimmed. A non-numeric
        // setting throws NumberFormatException before any database access.
        query(iWherePart,
              Integer.
              parseInt(SysConst.
                       getProperty(
                               "QUERY_LIMIT_COUNT").
                       trim()));
    }

    //*********按指定条件查询数据**********
    public void query(String iWherePart, int iLimitCount) throws
            UserException,
            Exception {
        String strSqlStatement = "";
        DBHerdSettleList dbHerdSettleList = new DBHerdSettleList();
        // A limit of zero or less skips the count. With a limit of 500, 501 matching rows are
        // refused, and because this happens before initArr, the earlier rows stay held.
        if (iLimitCount > 0 &&
            dbHerdSettleList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLHerdSettleList.query");
        }

        initArr();
        // iWherePart is appended as given, so it must already be valid SQL with any values quoted
        // and escaped.
        strSqlStatement = new StringBuilder(" SELECT * FROM HerdSettleList WHERE ").append(iWherePart).toString();
        this.schemas = dbHerdSettleList.findByConditions(strSqlStatement);
    }

    //*********按指定条件查询数据**********
    public void query(DbPool dbpool, String iWherePart) throws
            UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.
              parseInt(SysConst.
                       getProperty(
                               "QUERY_LIMIT_COUNT").
                       trim()));
    }

    //*********按指定条件查询数据**********
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException,
            Exception {
        String strSqlStatement = "";
        DBHerdSettleList dbHerdSettleList = new DBHerdSettleList();
        // The count is taken without this dbpool, while findByConditions below reads through it.
        if (iLimitCount > 0 &&
            dbHerdSettleList.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLHerdSettleList.query");
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM HerdSettleList WHERE ").append(iWherePart).toString();
        this.schemas = dbHerdSettleList.findByConditions(dbpool,
                strSqlStatement);
    }

    //*********将数组中取得数据存入数据库**********
    public void save(DbPool dbpool) throws
            Exception {
        DBHerdSettleList dbHerdSettleList = new DBHerdSettleList();
        int i = 0;
        // Rows are inserted in list order through one reused DB object. The first failure stops
        // the loop and propagates, and earlier inserts are left to the caller's transaction. An
        // empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbHerdSettleList.setSchema( (HerdSettleListSchema) schemas.get(i));
            dbHerdSettleList.insert(dbpool);
        }
    }

    //*********将数组中取得数据存入数据库**********
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opens a separate pool, so the inserts commit or roll back together, independent of any
        // transaction the caller holds.
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Undoes every insert made in this call before the error is rethrown, and the pool is
            // closed in finally.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //*********delete data from database **********
		  public void cancel (DbPool dbpool, String settleListCode, String earLabel,String fCode,String serialNo,String kindCode) throws
			      Exception {
			  String strSqlStatement = "";
			
			  // Deletes directly in the table by five key columns, each escaped. serialNo is
			  // compared as quoted text, so settleListCode S1 and serialNo 2 give settleListCode=
			  // 'S1' ... serialNo= '2'.
			  strSqlStatement = new StringBuilder(" DELETE FROM HerdSettleList WHERE settleListCode= '").
			                    append(escapeSql(settleListCode)).
			                    append("' AND earLabel= '").
			                    append(escapeSql(earLabel)).
			                    append("' AND ").
			                    append(" fCode= '").
			                    append(escapeSql(fCode)).
			                    append("' AND serialNo= '").
			                    append(escapeSql(serialNo)).
			                    append("' AND kindCode= '").
			                    append(escapeSql(kindCode)).
			                    append("' ").toString();

			  dbpool.delete(strSqlStatement);
			 }

			 //*********delete data from database **********
			 public void cancel(
			                    String settleListCode
			                   ,String earLabel
			                   ,String fCode
			                   ,String serialNo
			                    ,String kindCode
			                   ) throws Exception {
			      DbPool dbpool = new DbPool();
			      dbpool.open("NXDADataSource");
			      try {
			          // The delete runs in its own transaction: it is committed on success, or
			          // rolled back and rethrown on failure.
			          dbpool.beginTransaction();
			          cancel(dbpool, settleListCode, earLabel,fCode,serialNo,kindCode);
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
			 public void getData(
			 	                    String settleListCode
			 	 	                  ,String earLabel
			 	 	                  ,String fCode
			 	 	                  ,String serialNo
			 	 	                   ,String kindCode
			 )throws Exception {
			      DbPool dbpool = new DbPool();
			     dbpool.open("NXDADataSource");
			 try
			 	{
			 		// A read only, so no transaction is begun. The stack trace is printed before
			 		// the rethrow, and the pool is closed on every path.
			 		getData(dbpool,settleListCode,earLabel,fCode,serialNo,kindCode);
			 	}
			 	catch (Exception e)
			 	{
			 		e.printStackTrace();
			 		throw e;
			 	}
			 	finally
			 	{
			 		dbpool.close();
			 	}

			 }
			 
			 
			  public void getData(DbPool dbpool,
				                    String settleListCode
				 	                  ,String earLabel
				 	                  ,String fCode
				 	                  ,String serialNo
				 	                   ,String kindCode
		                          ) throws Exception
		              {
		                  String strWherePart = "";
		                      // Builds the same five-column condition as cancel, so getData loads
		                      // exactly the rows that cancel would delete.
		                      strWherePart = new StringBuilder("settleListCode= '").
		                          append(escapeSql(settleListCode)).
		                          append("' AND earLabel= '").
		                          append(escapeSql(earLabel)).
		                          append("' AND ").
		                          append(" fCode= '").
		                          append(escapeSql(fCode)).
		                          append("' AND serialNo= '").
		                          append(escapeSql(serialNo)).
		                          append("' AND kindCode= '").
		                          append(escapeSql(kindCode)).
		                          append("' ").toString();

		                  // A limit of 0 disables the row-count check, so all matches replace the
		                  // held list.
		                  query(dbpool,strWherePart, 0);
		              }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // A null value stays null, and StringBuilder.append writes it as the text null. The
        // condition therefore matches the literal word null rather than SQL NULL.
        return value == null ? null : value.replace("'", "''");
    }

    //*********测试**********
    public static void main(String[] args) {
    }
}
