/*
 * Holds PersonmainlistSchema rows in memory and syncs them with the Personmainlist table, keyed in
 * its delete and lookup by the pair Fcode and idcard. The list is replaced by query or getData,
 * and read and edited by getArr, setArr, remove and getSize. save writes it back row by row as
 * inserts, and update does the same as updates. Overloads without a DbPool open the NXDADataSource
 * pool. save, update and cancel then commit on success and roll back on any exception, while
 * getData reads without a transaction.
 */
package com.sylarix.helppoor.blsvr.misc;

import com.sylarix.helppoor.dbsvr.misc.DBPersonmainlist;
import com.sylarix.helppoor.schema.PersonmainlistSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPersonmainlist {
	/**
	 * Replaced wholesale by query and mutated in place by setArr and remove.
	 */
	private Vector schemas = new Vector();
	public BLPersonmainlist() {
	}
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(PersonmainlistSchema iPersonmainlistSchema) throws Exception {
		try {
			schemas.add(iPersonmainlistSchema);
			return;
		} catch(Exception e) {
			throw e;
		}
    }
	public PersonmainlistSchema getArr(int index) throws Exception {
		PersonmainlistSchema personmainlistSchema = null;
		try {
			// Out-of-range indexes throw from Vector.get and are rethrown as-is.
			personmainlistSchema = (PersonmainlistSchema)schemas.get(index);
			return personmainlistSchema;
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
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPersonmainlist dbPersonmainlist = new DBPersonmainlist();
		if(iLimitCount > 0) {
			// A count greater than the limit throws UserException(-98, -1003) and leaves the
			// current list unchanged; a limit of 0 or below skips counting.
			if(dbPersonmainlist.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPersonmainlist.query");
    		}
        }
		initArr();
		strSqlStatement = " SELECT * FROM Personmainlist WHERE " + iWherePart;
		// The where part follows WHERE verbatim, so callers build and quote it themselves, as
		// getData does.
		schemas = dbPersonmainlist.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPersonmainlist dbPersonmainlist = new DBPersonmainlist();
		if(iLimitCount > 0) {
			if(dbPersonmainlist.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                		-1003,
                        "BLPersonmainlist.query");
            }
        }
		initArr();
		strSqlStatement = " SELECT * FROM Personmainlist WHERE " + iWherePart;
		schemas = dbPersonmainlist.findByConditions(dbpool, strSqlStatement);    	
    }
	public void save(DbPool dbpool) throws Exception {
		DBPersonmainlist dbPersonmainlist = new DBPersonmainlist();
		int i=0;
		// Rows are inserted in list order with no commit, so the caller's transaction decides
		// whether they persist.
		for(i=0; i<schemas.size(); i++) {
			dbPersonmainlist.setSchema((PersonmainlistSchema)schemas.get(i));
			dbPersonmainlist.insert(dbpool);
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

	public void update(DbPool dbpool) throws Exception {
		DBPersonmainlist dbPersonmainlist = new DBPersonmainlist();
		int i=0;
		// Applies update to each held row in list order, reusing one DB object, without
		// committing.
		for(i=0; i<schemas.size(); i++){
			dbPersonmainlist.setSchema((PersonmainlistSchema)schemas.get(i));
			dbPersonmainlist.update(dbpool);
		}
	}
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			// A failure on any row rolls back every update made by this call.
			update(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
    }
	public void cancel(DbPool dbpool, String Fcode,String Idcard) throws Exception {
		String strSqlStatement = "";
		//删除该编码与身份证号对应的数据
		strSqlStatement = " DELETE FROM Personmainlist WHERE fcode= '" +
     		 escapeSql(Fcode)+ "' and idcard = '" +escapeSql(Idcard) +"'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String Fcode,String Idcard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, Fcode, Idcard);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String Fcode,String Idcard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		getData(dbpool,Fcode,Idcard);
		// Closes the pool once the query returns; this read runs outside any transaction.
		dbpool.close();
	}

	public void getData(DbPool dbpool,String Fcode,String Idcard) throws Exception {
	       String strWherePart = "";
	       strWherePart = "Fcode= '"+ escapeSql(Fcode) +"' and idcard = '"+escapeSql(Idcard)+"'";
	       // Limit 0 disables the QUERY_LIMIT_COUNT check for this lookup.
	       query(dbpool,strWherePart,0);
    }

	// 转义单引号，防止值中的引号破坏 SQL 字符串
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
