/*
 * Holds HouseholdmainlistSchema rows in memory and syncs them with the Householdmainlist table.
 * query and getData replace the list, and setArr, getArr, remove and getSize edit or read it. save
 * and update push every held row as an insert or an update. cancel deletes all rows for a
 * HouseholdsNo directly through SQL, independent of the list. Overloads taking a DbPool join the
 * caller's transaction; the others open the NXDADataSource pool, and save, update and cancel each
 * commit or roll back as one unit.
 */
package com.sylarix.helppoor.blsvr.misc;

import com.sylarix.helppoor.dbsvr.misc.DBHouseholdmainlist;
import com.sylarix.helppoor.schema.HouseholdmainlistSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLHouseholdmainlist {
	/**
	 * Insertion order is kept and duplicates are allowed; save and update process rows in this
	 * order.
	 */
	private Vector schemas = new Vector();
	public BLHouseholdmainlist() {
	}
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(HouseholdmainlistSchema iHouseholdmainlistSchema) throws Exception {
		try {
			schemas.add(iHouseholdmainlistSchema);
			return;
		} catch(Exception e) {
			throw e;
		}
    }
	public HouseholdmainlistSchema getArr(int index) throws Exception {
		HouseholdmainlistSchema householdmainlistSchema = null;
		try {
			householdmainlistSchema = (HouseholdmainlistSchema)schemas.get(index);
			return householdmainlistSchema;
		} catch(Exception e) {
			throw e;
		}
    }
	/**
	 * Later elements shift down one index, so indexes read earlier become stale.
	 */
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
		// Uses the QUERY_LIMIT_COUNT property as the cap, which must parse as an int after
		// trimming.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBHouseholdmainlist dbHouseholdmainlist = new DBHouseholdmainlist();
		// Only a positive limit runs getCount. A count above it, such as 1001 against 1000, throws
		// UserException before the list is touched.
		if(iLimitCount > 0) {
			if(dbHouseholdmainlist.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLHouseholdmainlist.query");
    		}
        }
		// If findByConditions fails, the list stays empty after this reset.
		initArr();
		strSqlStatement = " SELECT * FROM Householdmainlist WHERE " + iWherePart;
		schemas = dbHouseholdmainlist.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBHouseholdmainlist dbHouseholdmainlist = new DBHouseholdmainlist();
		if(iLimitCount > 0) {
			if(dbHouseholdmainlist.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                		-1003,
                        "BLHouseholdmainlist.query");
            }
        }
		initArr();
		strSqlStatement = " SELECT * FROM Householdmainlist WHERE " + iWherePart;
		schemas = dbHouseholdmainlist.findByConditions(dbpool, strSqlStatement);    	
    }
	public void save(DbPool dbpool) throws Exception {
		DBHouseholdmainlist dbHouseholdmainlist = new DBHouseholdmainlist();
		int i=0;
		for(i=0; i<schemas.size(); i++) {
			dbHouseholdmainlist.setSchema((HouseholdmainlistSchema)schemas.get(i));
			dbHouseholdmainlist.insert(dbpool);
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
		DBHouseholdmainlist dbHouseholdmainlist = new DBHouseholdmainlist();
		int i=0;
		// Each held row is updated in list order with one reused DB object, and nothing is
		// committed here.
		for(i=0; i<schemas.size(); i++){
			dbHouseholdmainlist.setSchema((HouseholdmainlistSchema)schemas.get(i));
			dbHouseholdmainlist.update(dbpool);
		}
	}
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// A failure on any row rolls back the rows already updated in this call.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
    }
	public void cancel(DbPool dbpool, String HouseholdsNo) throws Exception {
		String strSqlStatement = "";
		//删除该户编号的所有数据
		strSqlStatement = " DELETE FROM Householdmainlist WHERE HouseholdsNo= '" +
     		 escapeSql(HouseholdsNo)+ "'";
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String HouseholdsNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, HouseholdsNo);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String HouseholdsNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		getData(dbpool,HouseholdsNo);
		// The pool is opened for this read only, and no transaction is started.
		dbpool.close();
	}

	public void getData(DbPool dbpool,String HouseholdsNo) throws Exception {
	       String strWherePart = "";
	       strWherePart = "HouseholdsNo= '"+ escapeSql(HouseholdsNo) +"'";
	       // Passing limit 0 skips the row-count cap, loading every row for the household.
	       query(dbpool,strWherePart,0);
    }

	// 转义单引号，防止值中的引号破坏 SQL 字符串
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
