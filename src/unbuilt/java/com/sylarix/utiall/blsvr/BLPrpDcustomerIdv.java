/*
 * Loads rows of the PrpDcustomerIdv table into a list that callers read by position through
 * getArr, getSize and remove. Each query method builds a SELECT from a caller-supplied condition,
 * runs it through DBPrpDcustomerIdv.findByConditions and replaces the held list with the result.
 * The result is either every matching row, under an optional count limit, or one page of rows
 * ordered by customer code.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcustomerIdvSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDcustomerIdv {

	/**
	 * Replaced wholesale by every query; setArr appends only to whichever list is current.
	 */
	private Vector schemas = new Vector();

	public BLPrpDcustomerIdv() {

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
	 * @param iPrpDcustomerIdvSchema
	 * @throws Exception
	 */
	public void setArr(PrpDcustomerIdvSchema iPrpDcustomerIdvSchema)
			throws Exception {
		try {
			schemas.add(iPrpDcustomerIdvSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDcustomerIdvSchema getArr(int index) throws Exception {
		PrpDcustomerIdvSchema prpDcustomerIdvSchema = null;
		try {
			prpDcustomerIdvSchema = (PrpDcustomerIdvSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDcustomerIdvSchema;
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

		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();

		// A non-positive limit disables the count check; an over-limit count throws before
		// initArr, leaving the earlier list intact.
		if (iLimitCount > 0) {
			if (dbPrpDcustomerIdv.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDcustomerIdv.query");
			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpDcustomerIdv WHERE " + iWherePart;

		schemas = (Vector) dbPrpDcustomerIdv.findByConditions(strSqlStatement);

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

		// Pages are 1-based: page 3 with 10 rows per page gives start 20 and end 30, selecting
		// LineNum 21 to 30.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();

		this.initArr();

		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("  select * from PrpDcustomerIdv t             ");
		strBuffer.append("  where                               ");

		// The condition follows the inner where, and rows are sorted by customercode before ROWNUM
		// numbers them, so each page is a fixed slice of that order; the outer Order By returns
		// the page in LineNum order.
		strSqlStatement = " SELECT *" + " FROM ( Select RowNum As LineNum,T.* From ( "
				+ strBuffer.toString()
				+ iWherePart
				+ " Order By customercode asc "
				+ ") T Where RowNum<="
				+ intEndNum
				+ ") Where LineNum>"
				+ intStartNum
				+ " Order By LineNum asc " ;

		schemas = (Vector) dbPrpDcustomerIdv.findByConditions(strSqlStatement);

	}

	public static void main(String[] args) {

	}

}
