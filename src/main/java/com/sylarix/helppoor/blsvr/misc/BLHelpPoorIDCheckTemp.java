/*
 * Holds HelpPoorIDCheckTempSchema rows in memory and moves them to and from the
 * HelpPoorIDCheckTemp table. The list is filled by setArr or replaced by query and getData, read
 * with getArr and getSize, and written by save, which inserts each row. Methods taking a DbPool
 * run in the caller's transaction. The others open the NXDADataSource pool, and save and cancel
 * commit on success and roll back on any exception.
 */
package com.sylarix.helppoor.blsvr.misc;

import com.sylarix.helppoor.dbsvr.misc.DBHelpPoorIDCheckTemp;
import com.sylarix.helppoor.schema.HelpPoorIDCheckTempSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHelpPoorIDCheckTemp {
	/**
	 * query replaces this reference with the list the DB layer returns, while setArr and remove
	 * change it in place.
	 */
	private Vector schemas = new Vector();
	public BLHelpPoorIDCheckTemp() {
	}
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(HelpPoorIDCheckTempSchema iHelpPoorIDCheckTempSchema) throws Exception {
		try {
			schemas.add(iHelpPoorIDCheckTempSchema);
			return;
		} catch(Exception e) {
			throw e;
		}
    }
	public HelpPoorIDCheckTempSchema getArr(int index) throws Exception {
		HelpPoorIDCheckTempSchema helpPoorIDCheckTempSchema = null;
		try {
			// An index outside 0 to getSize()-1 makes Vector.get throw, and the catch rethrows it
			// unchanged.
			helpPoorIDCheckTempSchema = (HelpPoorIDCheckTempSchema)schemas.get(index);
			return helpPoorIDCheckTempSchema;
		} catch(Exception e) {
			throw e;
		}
    }
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
			return;
		} catch(Exception e) {
			throw e;
		}
    }
	public int getSize() throws Exception {
        return schemas.size();
    }
	public void query(String iWherePart) throws UserException, Exception {
		// The default cap is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a non-numeric
		// value throws NumberFormatException before any query runs.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBHelpPoorIDCheckTemp dbHelpPoorIDCheckTemp = new DBHelpPoorIDCheckTemp();
		// With a limit of 500, 501 matching rows throw UserException and load nothing, while 500
		// rows proceed; a limit of zero or less skips the count entirely.
		if(iLimitCount > 0) {
			if(dbHelpPoorIDCheckTemp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLHelpPoorIDCheckTemp.query");
    		}
        }
		// Clearing first means that if findByConditions throws, the object holds an empty list
		// rather than the old rows.
		initArr();
		// iWherePart is appended after WHERE, so it must be a whole condition without the keyword.
		strSqlStatement = " SELECT * FROM HelpPoorIDCheckTemp WHERE " + iWherePart;
		schemas = dbHelpPoorIDCheckTemp.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBHelpPoorIDCheckTemp dbHelpPoorIDCheckTemp = new DBHelpPoorIDCheckTemp();
		if(iLimitCount > 0) {
			if(dbHelpPoorIDCheckTemp.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                		-1003,
                        "BLHelpPoorIDCheckTemp.query");
            }
        }
		initArr();
		strSqlStatement = " SELECT * FROM HelpPoorIDCheckTemp WHERE " + iWherePart;
		schemas = dbHelpPoorIDCheckTemp.findByConditions(dbpool, strSqlStatement);    	
    }
	public void save(DbPool dbpool) throws Exception {
		DBHelpPoorIDCheckTemp dbHelpPoorIDCheckTemp = new DBHelpPoorIDCheckTemp();
		int i=0;
		// One DB object is re-pointed at each row and inserted in list order. Nothing commits
		// here, and an empty list issues no statements.
		for(i=0; i<schemas.size(); i++) {
			dbHelpPoorIDCheckTemp.setSchema((HelpPoorIDCheckTempSchema)schemas.get(i));
			dbHelpPoorIDCheckTemp.insert(dbpool);
		}
	}
                    
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
    }

	public void cancel(DbPool dbpool, String listStamp) throws Exception {
		String strSqlStatement = "";
		//删除本批次标识的所有数据
		strSqlStatement = " DELETE FROM HelpPoorIDCheckTemp WHERE listStamp= '" +
     		 escapeSql(listStamp)+"'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String listStamp) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, listStamp);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String listStamp) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		getData(dbpool,listStamp);
		dbpool.close();
	}

	public void getData(DbPool dbpool,String listStamp) throws Exception {
	       String strWherePart = "";
	       strWherePart = "listStamp= '"+ escapeSql(listStamp) +"'";
	       // Limit 0 skips the QUERY_LIMIT_COUNT check, so every row carrying this stamp is
	       // loaded.
	       query(dbpool,strWherePart,0);
    }

	// 转义单引号，防止值中的引号破坏 SQL 字符串
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args) {

	}
}
