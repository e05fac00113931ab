package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcfeeCoins;
import com.sylarix.prpall.schema.PrpLcfeeCoinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpLcfeeCoinsSchema records in memory. Queries replace them and saving inserts them all.
 */
public class BLPrpLcfeeCoins {
	private Vector schemas = new Vector();

	/**
	 * 清空对象中所有的记录
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 设置提取出来的数据
	 * 
	 * @param iPrpLcfeeCoinsSchema
	 *          PrpLcfeeCoinsSchema
	 * @throws Exception
	 */
	public void setArr(PrpLcfeeCoinsSchema iPrpLcfeeCoinsSchema) throws Exception {
		try {
			schemas.add(iPrpLcfeeCoinsSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获得提取出来的数据
	 * 
	 * @param index
	 *          int
	 * @throws Exception
	 * @return PrpLcfeeCoinsSchema
	 */
	public PrpLcfeeCoinsSchema getArr(int index) throws Exception {
		PrpLcfeeCoinsSchema prpLcfeeCoinsSchema = null;
		try {
			prpLcfeeCoinsSchema = (PrpLcfeeCoinsSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLcfeeCoinsSchema;
	}

	/**
	 * 删除schemas中的数据
	 * 
	 * @param index
	 *          int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later records shift down one index after removal.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回查询结果的数量
	 * 
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();

	}

	/**
	 * 查询
	 * 
	 * @param iWherePart
	 *          String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The property must hold a plain integer after trimming, or parsing throws.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询
	 * 
	 * @param iWherePart
	 *          String
	 * @param iLimitCount
	 *          int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLcfeeCoins dbPrpLcfeeCoins = new DBPrpLcfeeCoins();
		// The row count is checked before the current records are cleared, so a rejected query
		// leaves the list unchanged. A limit of zero or less skips the check.
		if (iLimitCount > 0 && dbPrpLcfeeCoins.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpLcfeeCoins.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcfeeCoins WHERE " + iWherePart;
		// The loaded result replaces the list outright rather than adding to it.
		schemas = dbPrpLcfeeCoins.findByConditions(strSqlStatement);

	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iWherePart
	 *          String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 *          DbPool
	 * @param iWherePart
	 *          String
	 * @param iLimitCount
	 *          int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLcfeeCoins dbPrpLcfeeCoins = new DBPrpLcfeeCoins();
		if (iLimitCount > 0 && dbPrpLcfeeCoins.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpLcfeeCoins.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpLcfeeCoins WHERE " + iWherePart;
		schemas = dbPrpLcfeeCoins.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 保存
	 * 
	 * @param dbpool
	 *          DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// This does not begin or commit a transaction, so the caller's pool decides whether the
		// inserts are atomic.
		DBPrpLcfeeCoins dbPrpLcfeeCoins = new DBPrpLcfeeCoins();
		int i = 0;

		// Inserts every held record in list order. An empty list writes nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpLcfeeCoins.setSchema((PrpLcfeeCoinsSchema) schemas.get(i));
			dbPrpLcfeeCoins.insert(dbpool);
		}
	}

	/**
	 * 保存
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so any failed insert rolls back every row written
			// so far. The pool is closed even on failure.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public static void main(String[] args) {
	}
}
