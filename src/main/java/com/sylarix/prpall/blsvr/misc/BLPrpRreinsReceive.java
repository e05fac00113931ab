/*
 * Stores PrpRreinsReceive schema rows in a list and copies them to and from the PrpRreinsReceive
 * table. A query with a positive limit first counts matches and throws when they exceed the limit;
 * otherwise it swaps in the selected rows. save inserts each listed row in order, cancel removes a
 * renewalNo's rows, and getData fetches them without a limit. Methods taking a DbPool rely on the
 * caller to commit and close, while the others open and close DDCCDATASOURCE themselves.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpRreinsReceive;
import com.sylarix.prpall.schema.PrpRreinsReceiveSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpRreinsReceive {
	
	/**
	 * The list every method works on. Queries replace it, setArr appends, remove shrinks it, and
	 * save writes it out.
	 */
	private Vector schemas;

	public BLPrpRreinsReceive() {
		schemas = new Vector();
	}

	//初始化数组
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpRreinsReceiveSchema iPrpRreinsReceiveSchema) throws Exception {
		try {
			schemas.add(iPrpRreinsReceiveSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//从Vector里面取PrpRreinsReceive对象
	public PrpRreinsReceiveSchema getArr(int index) throws Exception {
		PrpRreinsReceiveSchema prpRreinsReceiveSchema = null;
		try {
			prpRreinsReceiveSchema = (PrpRreinsReceiveSchema) schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpRreinsReceiveSchema;
	}

	//从Vector里移除一个PrpRreinsReceive对象
	public void remove(int index) throws Exception {
		try {
			// Elements after the index move down by one, so getSize() drops by one and later
			// indexes change.
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//取得Vector长度，即PrpRreinsReceive对象总数
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException,Exception {
		// Uses QUERY_LIMIT_COUNT as the limit; the setting must parse as an int once trimmed.
		query(iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 满足条件的记录数超过 iLimitCount则抛出异常
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		DBPrpRreinsReceive dbPrpRreinsReceive = null;
		String strSqlStatement = "";
		dbPrpRreinsReceive = new DBPrpRreinsReceive();
		// The count runs only for a positive limit. A limit of 1000 rejects 1001 matches with
		// UserException(-98, -1003) and accepts 1000.
		if (iLimitCount > 0) {
			if (dbPrpRreinsReceive.getCount(iWherePart) > iLimitCount) {
				//满足条件的记录数超过 iLimitCount,让用户修改加减查询条件
				throw new UserException(-98, -1003,
						"BLPrpRreinsReceive.query");
			}
		}
		// The list is emptied only once the limit check has passed, so a rejected query leaves old
		// rows in place.
		initArr();
		strSqlStatement = " SELECT * FROM PrpRreinsReceive WHERE "
				+ iWherePart;
		// iWherePart is concatenated after WHERE unchanged, so it must be a full condition.
		schemas = dbPrpRreinsReceive.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 使用外部的dbpool
	 * 满足条件的记录数超过 iLimitCount则抛出异常
	 * @param dbpool DbPool
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		DBPrpRreinsReceive dbPrpRreinsReceive = null;
		String strSqlStatement = "";
		dbPrpRreinsReceive = new DBPrpRreinsReceive();
		if (iLimitCount > 0) {
			// getCount here receives no dbpool; the caller's pool serves only the select that
			// follows.
			if (dbPrpRreinsReceive.getCount(iWherePart) > iLimitCount) {
				//满足条件的记录数超过 iLimitCount,让用户修改加减查询条件
				throw new UserException(-98, -1003,
						"BLPrpRreinsReceive.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpRreinsReceive WHERE "
					+ iWherePart;
			schemas = dbPrpRreinsReceive.findByConditions(dbpool,
					strSqlStatement);

	}
	
	public void save(DbPool dbpool) throws Exception {
		DBPrpRreinsReceive dbPrpRreinsReceive = new DBPrpRreinsReceive();
		int i = 0;
		// One DBPrpRreinsReceive is filled and inserted per row in list order. Nothing is
		// committed here, so the caller's transaction decides.
		for(i=0;i<schemas.size();i++){
			dbPrpRreinsReceive.setSchema((PrpRreinsReceiveSchema) schemas.get(i));
		    dbPrpRreinsReceive.insert(dbpool);
		}

	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// All inserts share this transaction: any exception rolls them back and is rethrown, and
		// finally closes the pool.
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
	
	
	public void cancel(DbPool dbpool,String renewalNo) throws Exception {
		String strSqlStatement="";
		// Each single quote is doubled, so P'Q is sent as 'P''Q'. A null renewalNo is written as
		// the text null.
		strSqlStatement=" DELETE FROM PrpRreinsReceive WHERE renewalNo= '"
						+ (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	
	public void cancel(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The delete commits on success; on failure it rolls back and rethrows.
			dbpool.beginTransaction();
			cancel(dbpool,renewalNo);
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
	
	
	public void getData(String renewalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,renewalNo);
		dbpool.close();
		
	}

	public void getData(DbPool dbpool,String renewalNo) throws Exception {
		String strWherePart = "";
		strWherePart = "renewalNo= '" + (renewalNo == null ? null : renewalNo.replace("'", "''")) + "'";
		// A limit of 0 skips the count check, so every row with the renewalNo is loaded, replacing
		// the list.
		query(dbpool, strWherePart, 0);
	}

	

	public static void main(String args[]) {
		
	}

}
