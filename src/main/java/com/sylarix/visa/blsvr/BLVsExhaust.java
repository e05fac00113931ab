/*
 * Keeps an in-memory list of VsExhaust schema objects, loaded by query or queryMaxExhaustID or
 * built with setArr. save(DbPool) then inserts each entry on the caller's pool and transaction.
 * The two query families check the row limit at different points. query counts matching rows
 * before touching the list. queryMaxExhaustID clears the list, runs a MAX(ExhaustID) select and
 * only then compares the size of the returned list with the limit. Overloads without a limit take
 * it from QUERY_LIMIT_COUNT.
 */
package com.sylarix.visa.blsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.visa.dbsvr.DBVsExhaust;
import com.sylarix.visa.schema.VsExhaustSchema;

import java.util.Vector;

public class BLVsExhaust {
	private Vector schemas = new Vector();

	public BLVsExhaust() {

	}

	//初始化数组.
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	//设置Schema数组.
	public void setArr(VsExhaustSchema iVsExhaustSchema) throws Exception {
		try {
			schemas.add(iVsExhaustSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//获得Schema数组中的元素.
	public VsExhaustSchema getArr(int index) throws Exception {
		VsExhaustSchema vsExhaustSchema = null;
		try {
			vsExhaustSchema = (VsExhaustSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return vsExhaustSchema;
	}

	//删除Schema数组中原有的元素.
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	//取得Schema数组的总元素个数.
	public int getSize() throws Exception {
		return schemas.size();
	}

	/*=====================================================================
	       根据从界面传来的参数,数组清空,到数据库中取得所有符合条件的记录。
	  =====================================================================*/
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBVsExhaust dbVsExhaust = new DBVsExhaust();

		// The limit test runs before initArr, so a UserException leaves the earlier list
		// untouched. A limit of 0 or less skips getCount entirely.
		if (iLimitCount > 0 && dbVsExhaust.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsExhaust.query");
		}

		this.initArr(); //清空数组.
		// The condition text follows WHERE unchanged, so it must be a full SQL condition.
		strSqlStatement = " SELECT * FROM VsExhaust WHERE " + iWherePart;
		schemas = dbVsExhaust.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBVsExhaust dbVsExhaust = new DBVsExhaust();

		// getCount is called without dbpool, so only the select uses the caller's pool.
		if (iLimitCount > 0 && dbVsExhaust.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsExhaust.query");
		}

		this.initArr(); //清空数组.
		strSqlStatement = " SELECT * FROM VsExhaust WHERE " + iWherePart;
		schemas = dbVsExhaust.findByConditions(dbpool, strSqlStatement);
	}

	//根据数组中存放信息，插入数据库.
	public void save(DbPool dbpool) throws Exception {
		DBVsExhaust dbVsExhaust = new DBVsExhaust();
		int i = 0;
		// Each entry is bound to the same DBVsExhaust object and inserted in turn. Commit and
		// rollback are left to whoever owns dbpool.
		for (i = 0; i < schemas.size(); i++) {
			dbVsExhaust.setSchema((VsExhaustSchema) schemas.get(i)); //取出一条一条纪录，逐条插入数据库.
			dbVsExhaust.insert(dbpool);
		}
	}

	/*=====================================================================
	       根据从界面传来的参数,数组清空,到数据库中取得符合条件记录中最大的ExhaustID。
	  =====================================================================*/
	public void queryMaxExhaustID(String iWherePart) throws UserException,
			Exception {
		queryMaxExhaustID(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void queryMaxExhaustID(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBVsExhaust dbVsExhaust = new DBVsExhaust();

		// The list is cleared and replaced before the limit test. When the UserException below is
		// thrown, schemas already holds the new result rather than the old one.
		this.initArr(); //清空数组.
		// The aggregate is aliased to ExhaustID so that findExhaustIDByConditions can read it back
		// under the column's usual name.
		strSqlStatement = " SELECT Max(ExhaustID) as ExhaustID FROM VsExhaust WHERE "
				+ iWherePart;
		schemas = dbVsExhaust.findExhaustIDByConditions(strSqlStatement);

		// Unlike query, this compares the number of returned entries after the select has run,
		// instead of counting matching rows first.
		if (iLimitCount > 0 && schemas.size() > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsExhaust.query");
		}
	}

	public void queryMaxExhaustID(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		queryMaxExhaustID(dbpool, iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void queryMaxExhaustID(DbPool dbpool, String iWherePart,
			int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBVsExhaust dbVsExhaust = new DBVsExhaust();

		this.initArr(); //清空数组.
		strSqlStatement = " SELECT Max(ExhaustID) as ExhaustID FROM VsExhaust WHERE "
				+ iWherePart;
		schemas = dbVsExhaust.findExhaustIDByConditions(dbpool,
				strSqlStatement);

		if (iLimitCount > 0 && schemas.size() > iLimitCount) {
			throw new UserException(-98, -1003, "BLVsExhaust.query");
		}
	}

	public static void main(String[] args) {

	}

}
