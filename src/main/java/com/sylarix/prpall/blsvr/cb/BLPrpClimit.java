/*
 * Keeps an in-memory list of PrpClimit rows and moves it between callers and the database through
 * DBPrpClimit. Rows enter the list from query (a caller-built WHERE clause), getData (by policy
 * number), setArr and append, or from Evaluate and PEvaluateC, which build a row from a PrpTlimit
 * or PrpPlimit schema. save inserts the rows in list order and cancel deletes by policy number.
 * Overloads without a DbPool open one from the DDCCDATASOURCE setting and close it in a finally
 * block, with save and cancel wrapped in a transaction; search and searchOne return a row index or
 * -1.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpClimit;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpClimit {
	/**
	 * query and getData replace this Vector with the one DBPrpClimit returns, so a reference
	 * obtained earlier from getSchemas keeps pointing at the old list.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		this.schemas = new Vector();
	}

	public void setArr(PrpClimitSchema iPrpClimitSchema) throws Exception {
		try {
			this.schemas.add(iPrpClimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An out-of-range index makes Vector.get throw ArrayIndexOutOfBoundsException, which is
	 * rethrown unchanged.
	 */
	public PrpClimitSchema getArr(int index) throws Exception {
		PrpClimitSchema prpClimitSchema = null;
		try {
			prpClimitSchema = (PrpClimitSchema) this.schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpClimitSchema;
	}

	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {

		// QUERY_LIMIT_COUNT comes from SysConfig and is trimmed before parsing; a non-numeric
		// value throws NumberFormatException before any database access.
		this.query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));

	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpClimit dbPrpClimit = new DBPrpClimit();

		// A positive limit counts matching rows first and rejects the query with UserException
		// -98/-1003 when the count exceeds it, e.g. limit 500 with 501 matches fails while exactly
		// 500 loads; zero or a negative limit skips the count.
		if ((iLimitCount > 0)
				&& (dbPrpClimit.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
					-1003, "BLPrpClimit.query");
		}
		this.initArr();
		// iWherePart is appended verbatim after WHERE, so the caller supplies the whole condition,
		// including any quoting.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpClimit WHERE ").append(iWherePart)
				.toString();
		this.schemas = dbPrpClimit.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpClimit dbPrpClimit = new DBPrpClimit();

		// The count call gets only the WHERE text, while the fetch below goes through the given
		// pool.
		if ((iLimitCount > 0)
				&& (dbPrpClimit.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
					-1003, "BLPrpClimit.query");
		}
		this.initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpClimit WHERE ").append(iWherePart)
				.toString();
		this.schemas = dbPrpClimit.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * One DBPrpClimit is reused, loaded with each row before its insert; the first failing insert
	 * throws and ends the loop, and an empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpClimit dbPrpClimit = new DBPrpClimit();
		int i = 0;
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpClimit.setSchema((PrpClimitSchema) this.schemas.get(i));
			dbPrpClimit.insert(dbpool);
		}
	}
	/**
	 * Commits only after every insert succeeds; any exception rolls back all of them and is
	 * rethrown.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		}

		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";

		// Deletes the policy's PrpClimit rows in the database only; the in-memory list is left as
		// it is. A quote in the number is doubled, so O'1 becomes 'O''1'.
		strSqlStatement = new StringBuilder().append(" DELETE FROM PrpClimit WHERE PolicyNo= '").append(escapeLiteral(iPolicyNo))
				.append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	private static String escapeLiteral(String value) {
		// Doubles each single quote for use inside a quoted SQL literal; null passes through as
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	// iPolicyNo为String类型
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// iPolicyNo为String类型
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Replaces the whole list with the findByPolicyNo result, discarding any rows not yet saved.
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpClimit dbPrpClimit = new DBPrpClimit();
		this.schemas = dbPrpClimit.findByPolicyNo(dbpool, iPolicyNo);
	}

	public Vector getSchemas() throws Exception {
		// Returns the live list, so caller changes show up in later getArr, search and save calls.
		return this.schemas;
	}

	public PrpClimitSchema Evaluate(PrpTlimitSchema iPrpTlimitSchema,
			String strPolicyNo) throws Exception {
		// Copies the limit fields of the PrpTlimitSchema into a new row but takes the policy
		// number from strPolicyNo; the row is not added to the list.
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		prpClimitSchema.setPolicyNo(strPolicyNo);
		prpClimitSchema.setRiskCode(iPrpTlimitSchema.getRiskCode());
		prpClimitSchema.setLimitGrade(iPrpTlimitSchema.getLimitGrade());
		prpClimitSchema.setLimitNo(iPrpTlimitSchema.getLimitNo());
		prpClimitSchema.setLimitType(iPrpTlimitSchema.getLimitType());
		prpClimitSchema.setCurrency(iPrpTlimitSchema.getCurrency());
		prpClimitSchema.setLimitFee(iPrpTlimitSchema.getLimitFee());
		prpClimitSchema.setCalculateFlag(iPrpTlimitSchema.getCalculateFlag());
		prpClimitSchema.setLimitFlag(iPrpTlimitSchema.getLimitFlag());
		prpClimitSchema.setFlag(iPrpTlimitSchema.getFlag());
		return prpClimitSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpClimitSchema prpClimitSchema = null;
		// Stamps the same policy number onto every row already in the list, in place.
		for (i = 0; i < this.schemas.size(); i++) {
			prpClimitSchema = new PrpClimitSchema();
			prpClimitSchema = (PrpClimitSchema) this.schemas.get(i);
			prpClimitSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpClimitSchema);
		}

	}

	public int search(String iLimitNo, String iLimitType, String iCurrency)
			throws Exception {
		int icurr = 0;
		int iFindFlag = 0;//是否找到,0:否;1:是
		// A later match overwrites icurr, so the last row whose trimmed LimitNo, LimitType and
		// Currency equal the arguments wins. The arguments are not trimmed, and a null field in a
		// row throws NullPointerException.
		for (int i = 0; i < this.schemas.size(); i++) {
			if (this.getArr(i).getLimitNo().trim().equals(iLimitNo)
					&& this.getArr(i).getLimitType().trim().equals(iLimitType)
					&& this.getArr(i).getCurrency().trim().equals(iCurrency)) {
				icurr = i;
				iFindFlag = 1;//修改游标
			}
		}
		//不存在
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}

	public void append(int icurr, PrpClimitSchema iprpClimitSchema)
			throws Exception {
		try {
			// Shifts the row at icurr and those after it up one place; icurr equal to the size
			// appends at the end.
			this.schemas.add(icurr,iprpClimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	public void setArr(int icurr, PrpClimitSchema iprpClimitSchema)
			throws Exception {
		try {
			this.schemas.set(icurr,iprpClimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//从PrpPlimit构造PrpClimit
	public PrpClimitSchema PEvaluateC(PrpPlimitSchema iPrpPlimitSchema)
			throws Exception {
		// Unlike Evaluate, the policy number is taken from the source PrpPlimitSchema itself.
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		prpClimitSchema.setPolicyNo(iPrpPlimitSchema.getPolicyNo());
		prpClimitSchema.setRiskCode(iPrpPlimitSchema.getRiskCode());
		prpClimitSchema.setLimitGrade(iPrpPlimitSchema.getLimitGrade());
		prpClimitSchema.setLimitNo(iPrpPlimitSchema.getLimitNo());
		prpClimitSchema.setLimitType(iPrpPlimitSchema.getLimitType());
		prpClimitSchema.setCurrency(iPrpPlimitSchema.getCurrency());
		prpClimitSchema.setLimitFee(iPrpPlimitSchema.getLimitFee());
		prpClimitSchema.setCalculateFlag(iPrpPlimitSchema.getCalculateFlag());
		prpClimitSchema.setLimitFlag(iPrpPlimitSchema.getLimitFlag());
		prpClimitSchema.setFlag(iPrpPlimitSchema.getFlag());

		return prpClimitSchema;
	}

	//根据PrpClimit的LimitGrade,LimitNo,LimitType查找唯一记录的方法
	public int searchOne(String strLimitGrade, String strLimitNo, String strLimitType) throws Exception
	{
	    // Counts rows whose trimmed LimitGrade, LimitNo and LimitType match; index is returned
	    // only when exactly one matches, so two matches give -1, the same as none.
	    int intCounter = 0;
	    int index = 0;
	    for(int i=0; i<this.schemas.size(); i++)
	    {
	        if (this.getArr(i).getLimitGrade().trim().equals(strLimitGrade)&&
                this.getArr(i).getLimitNo().trim().equals(strLimitNo)&&
                this.getArr(i).getLimitType().trim().equals(strLimitType))
            {
	            intCounter++;
	            index = i;
            }
	    }
	    if (intCounter > 1)
	    {
	        index = -1;
	    }
	    else if (intCounter == 0)
	    {
	        index = -1;
	    }
	    return index;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}
