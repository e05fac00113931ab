/*
 * Keeps an in-memory list of PrpCPitemCarExt schema records and moves it to and from the
 * PrpCPitemCarExt table through DBPrpCPitemCarExt. query and getData replace the list with rows
 * read from the database, while setArr adds one record at a time. getArr, getSize and save then
 * read or write every entry. The no-pool overloads open a pool on the DDCCDATASOURCE setting and
 * close it themselves, and the DbPool overloads leave opening, transactions and closing to the
 * caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCarExt;
import com.sylarix.prpall.schema.PrpCPitemCarExtSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemCarExt {
	/**
	 * Working list shared by every method: query and getData swap in the Vector returned by the
	 * database class, while setArr and remove edit it in place.
	 */
	private Vector schemas = new Vector();

	//---------- 构造函数 ----------
	public BLPrpCPitemCarExt() {
	}

	//---------- 初始化业务逻辑类的对象集合 ----------
	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	//---------- 给业务逻辑类的对象集合设置值 ----------
	public void setArr(PrpCPitemCarExtSchema iPrpCPitemCarExtSchema) throws Exception {
		try {
			schemas.add(iPrpCPitemCarExtSchema);
		} catch (Exception e) {
			throw(e);
		}
	}

	//---------- 取业务逻辑类的对象集合第index个对象 ----------
	public PrpCPitemCarExtSchema getArr(int index) throws Exception {
		PrpCPitemCarExtSchema prpCPitemCarExtSchema = null;
		try {
			prpCPitemCarExtSchema = (PrpCPitemCarExtSchema)schemas.get(index);
		} catch (Exception e) {
			throw(e);
		}
		return prpCPitemCarExtSchema;
	}

	//---------- 业务逻辑类的对象集合删除第index个对象 ----------
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw(e);
		}
	}

	//---------- 返回业务逻辑类的对象集合的容量 ----------
	public int getSize() throws Exception {
		return schemas.size();
	}

	//---------- 按条件查询得到的结果放入记录集和中(按配置数量限制) ----------
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value makes parseInt throw NumberFormatException before any database work.
		this.query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	//---------- 按条件查询得到的结果放入记录集和中(控制数量) ----------
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPitemCarExt dbPrpCPitemCarExt = new DBPrpCPitemCarExt();
		// A limit of zero or less skips the count. Otherwise more rows than the limit throws
		// UserException with the list untouched; with limit 500, a count of 501 throws and 500
		// goes on.
		if (iLimitCount > 0) {
			if (dbPrpCPitemCarExt.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCPitemCarExt.query");
		}
		initArr();
		// The condition is appended as-is after WHERE, so it must be a complete SQL condition; if
		// the find call throws, initArr has already emptied the list.
		strSqlStatement = " SELECT * FROM PrpCPitemCarExt WHERE " + iWherePart;
		schemas = dbPrpCPitemCarExt.findByConditions(strSqlStatement);
	}
	//---------- 按条件查询得到的结果放入记录集和中(按配置数量限制) ----------
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		this.query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	//---------- 按条件查询得到的结果放入记录集和中(控制数量) ----------
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPitemCarExt dbPrpCPitemCarExt = new DBPrpCPitemCarExt();
		if (iLimitCount > 0) {
			if (dbPrpCPitemCarExt.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98,-1003,"BLPrpCPitemCarExt.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpCPitemCarExt WHERE " + iWherePart;
		schemas = dbPrpCPitemCarExt.findByConditions(dbpool,strSqlStatement);
	}

	//---------- 保存记录集和数据 ----------
	public void save(DbPool dbpool) throws Exception {
		DBPrpCPitemCarExt dbPrpCPitemCarExt = new DBPrpCPitemCarExt();
		int i = 0;
		// Inserts in list order, reusing one database object through setSchema; no transaction
		// starts here, so the caller decides what is committed.
		for(i = 0; i < schemas.size(); i++) {
			dbPrpCPitemCarExt.setSchema((PrpCPitemCarExtSchema)schemas.get(i));
			dbPrpCPitemCarExt.insert(dbpool);
		}
	}
	//---------- 保存记录集和数据 ----------
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try {
			// A failure in any insert rolls back every insert of this call and rethrows; the pool
			// is closed in finally either way.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();			
		} catch(Exception e) {
		    dbpool.rollbackTransaction();
		    throw e;
		} finally {
		    dbpool.close();
		}
	}

	//---------- 退保 ----------
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义后拼入SQL
		strSqlStatement = " DELETE FROM PrpCPitemCarExt WHERE PolicyNo= '"
				+ (iPolicyNo == null ? null : iPolicyNo.replace("'", "''"))
				+ "'";
		dbpool.delete(strSqlStatement);
	}
	//---------- 退保 ----------
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();			
		} catch(Exception e) {
		    dbpool.rollbackTransaction();
		    throw e;
		} finally {
		    dbpool.close();
		}
	}

	//---------- 通过传人参数取得相应的数据 ----------
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool,iPolicyNo);
		} finally {
			dbpool.close();
		}
	}
	//---------- 通过传人参数取得相应的数据 ----------
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
		DBPrpCPitemCarExt dbPrpCPitemCarExt = new DBPrpCPitemCarExt();
		schemas = dbPrpCPitemCarExt.findByPolicyNo(dbpool,iPolicyNo);
	}

	public static void main(String[] args) {
	}
}
