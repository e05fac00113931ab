/*
 * Loads PrpDStatiType rows through DBPrpDStatiType into a Vector that callers read, extend or
 * shrink by index. The class has no write path. The one-argument query takes its limit from
 * QUERY_LIMIT_COUNT in SysConfig.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDStatiType;
import com.sylarix.utiall.schema.PrpDStatiTypeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDStatiType {
	private Vector schemas = new Vector();

	public BLPrpDStatiType() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDStatiTypeSchema iPrpDStatiTypeSchema) throws Exception {
		try {
			schemas.add(iPrpDStatiTypeSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public PrpDStatiTypeSchema getArr(int i) throws Exception {
		PrpDStatiTypeSchema prpDStatiTypeSchema = null;
		try {
			prpDStatiTypeSchema = (PrpDStatiTypeSchema) schemas.get(i);
		} catch (Exception ex) {
			throw ex;
		}
		return prpDStatiTypeSchema;
	}

	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// 如果查询后返回的记录数超过QUERY_LIMIT_COUNT配置的条数，抛出异常UserException(-98,-1003)
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	// 如果查询后返回的记录数大于指定限制，抛出异常UserException(-98,-1003)
	// 指定限制:iLimitCount
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDStatiType dbPrpDStatiType = new DBPrpDStatiType();
		// A limit of 0 or less skips the count. When the check throws, the rows already held stay
		// in place because initArr has not run yet.
		if (iLimitCount > 0 && dbPrpDStatiType.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpDStatiType.query");
		}
		initArr();
		// iWherePart is inserted unchanged, so callers quote their own values.
		strSqlStatement = " SELECT * FROM PrpDStatiType WHERE " + iWherePart;
		schemas = dbPrpDStatiType.findByConditions(strSqlStatement);
	}

	public static void main(String[] args) {
	
	}
}
