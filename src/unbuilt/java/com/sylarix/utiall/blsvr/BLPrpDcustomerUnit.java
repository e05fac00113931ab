/*
 * Loads rows of the PrpDcustomerUnit table into a list that callers read by position through
 * getArr, getSize and remove. Each query method builds a SELECT from a caller-supplied condition,
 * runs it through DBPrpDcustomerUnit.findByConditions and replaces the held list with the result.
 * The result is either every matching row, under an optional count limit, or one page of rows
 * ordered by customer code; the unpaged statement is logged at debug level.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcustomerUnit;
import com.sylarix.utiall.schema.PrpDcustomerUnitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDcustomerUnit {

	private static final Log logger = LogFactory.getLog(BLPrpDcustomerUnit.class);
	/**
	 * Replaced wholesale by every query; setArr appends only to whichever list is current.
	 */
	private Vector schemas = new Vector();

	public BLPrpDcustomerUnit() {

	}

	/**
	 * 初始化structure
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 添加结构
	 * 
	 * @param iPrpDcustomerUnitSchema
	 * @throws Exception
	 */
	public void setArr(PrpDcustomerUnitSchema iPrpDcustomerUnitSchema)
			throws Exception {
		try {
			schemas.add(iPrpDcustomerUnitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDcustomerUnitSchema getArr(int index) throws Exception {
		PrpDcustomerUnitSchema prpDcustomerUnitSchema = null;
		try {
			prpDcustomerUnitSchema = (PrpDcustomerUnitSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDcustomerUnitSchema;
	}

	/**
	 * remove
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getSize
	 * 
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 取查询结果
	 * 
	 * @param iWherePart
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 取查询结果
	 * 
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit();

		// A non-positive limit disables the count check; an over-limit count throws before
		// initArr, leaving the earlier list intact.
		if (iLimitCount > 0) {
			if (dbPrpDcustomerUnit.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDcustomerUnit.query");
			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpDcustomerUnit WHERE " + iWherePart;

		// The statement is built into the log text only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.debug("query(String, int) - " + strSqlStatement); //$NON-NLS-1$
		}

		schemas = (Vector) dbPrpDcustomerUnit
				.findByConditions(strSqlStatement);

	}

	/**
	 * query
	 * 
	 * @param iWherePart
	 * @param intPageNum
	 * @param intPageCount
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Pages are 1-based: page 2 with 25 rows per page gives start 25 and end 50, selecting
		// LineNum 26 to 50.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpDcustomerUnit dbPrpDcustomerUnit = new DBPrpDcustomerUnit();

		this.initArr();

		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("  select * from PrpDcustomerUnit t             ");
		strBuffer.append("  where                               ");

		// Rows are sorted by customercode before ROWNUM numbers them, so each page is a fixed
		// slice of that order; the final Order By sorts the page by customercode again, which
		// matches its LineNum order.
		strSqlStatement = " SELECT *" + " FROM ( Select RowNum As LineNum,T.* From ( "
				+ strBuffer.toString()
				+ iWherePart
				+ " Order By customercode asc "
				+ ") T Where RowNum<="
				+ intEndNum
				+ ") Where LineNum>"
				+ intStartNum
				+ " Order By customercode asc " ;

		schemas = (Vector) dbPrpDcustomerUnit.findByConditions(strSqlStatement);
	}

	public static void main(String[] args) {

	}

}
