/*
 * Keeps an in-memory Vector of PrpCdeductibleSchema rows and moves them to and from the
 * PrpCdeductible table through DBPrpCdeductible. The query and getData methods replace the held
 * rows with the rows read from the table. The save methods insert each held row, and the cancel
 * methods delete every row for one policy number. Overloads without a DbPool open a pool from the
 * DDCCDATASOURCE property and always close it; the writing ones wrap the work in a transaction,
 * while the pooled overloads leave commit and rollback to the caller. Evaluate and PEvaluateC
 * build new rows by copying fields from other schema types, and setPolicyNo stamps one policy
 * number on every held row before a save.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCdeductible;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpPdeductibleSchema;
import com.sylarix.prpall.schema.PrpTdeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCdeductible {
	public BLPrpCdeductible() {
	}

	/**
	 * Every method reads this list. Each query replaces the whole object, so rows added with
	 * setArr before a query are dropped.
	 */
	private Vector schemas = new Vector();

	/**
	 * Swaps in a new empty Vector instead of clearing the old one, so a Vector taken before this
	 * call keeps its contents.
	 */
	public void initArr() throws Exception // initialize array
	{
		schemas = new Vector();

	}

	public void setArr(PrpCdeductibleSchema iPrpCdeductibleSchema)
			throws Exception // set a schema into array
	{
		try {

			schemas.add(iPrpCdeductibleSchema);

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * The index must be between 0 and getSize()-1. Vector throws ArrayIndexOutOfBoundsException
	 * otherwise, and it is rethrown unchanged.
	 */
	public PrpCdeductibleSchema getArr(int index) throws Exception // get a
																	// schema
																	// from
																	// array
	{
		PrpCdeductibleSchema prpCdeductibleSchema = null;
		try {
			prpCdeductibleSchema = (PrpCdeductibleSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCdeductibleSchema;
	}

	public void remove(int index) throws Exception // delete a schema in array
	{
		try {
			schemas.remove(index);

		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception // get size of array
	{

		return schemas.size();

	}

	public void query(String iWherePart) // query according to the where
											// condition
			throws UserException, Exception {
		// A non-numeric QUERY_LIMIT_COUNT value makes parseInt throw NumberFormatException before
		// any database call.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));

	}

	public void query(String iWherePart, int iLimitCount) // query according to
															// the where
															// condition and
															// limit count
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCdeductible dbPrpCdeductible = new DBPrpCdeductible();
		// A limit of 0 or below skips the count check, which is how getData reads all rows.
		// Example: with limit 500 and a count of 501, UserException is thrown before initArr, so
		// the held rows stay as they were.
		if (iLimitCount > 0) // check the record count against the limit
		{
			if (dbPrpCdeductible.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLPrpCdeductible.query");
		}
		initArr();
		// iWherePart is pasted after WHERE as given. The caller must quote values in it itself, as
		// getData does.
		strSqlStatement = " SELECT * FROM PrpCdeductible WHERE " + iWherePart;

		schemas = dbPrpCdeductible.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) // query according to
														// the dbpool and where
														// condition
			throws UserException, Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Works like the pool-less query, but the select runs on the caller's dbpool. The count check
	 * calls getCount with only the where part.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) // query
																			// according
																			// to
																			// the
																			// dbpool
																			// ,
																			// where
																			// condition
																			// and
																			// limit
																			// count
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCdeductible dbPrpCdeductible = new DBPrpCdeductible();
		if (iLimitCount > 0) {
			if (dbPrpCdeductible.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLPrpCdeductible.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpCdeductible WHERE " + iWherePart;
		schemas = dbPrpCdeductible.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) // save the values in array
			throws Exception {
		// One DBPrpCdeductible is reused: each row is set into it and then inserted, in list
		// order. An empty list inserts nothing. No commit happens here; the caller owns the
		// transaction.
		DBPrpCdeductible dbPrpCdeductible = new DBPrpCdeductible();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCdeductible.setSchema((PrpCdeductibleSchema) schemas.get(i));
			dbPrpCdeductible.insert(dbpool);
		}
	}

	public void save() throws Exception // save the values in dbpool
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Commit only follows a full save, and any failure rolls back and rethrows, so the
			// rows are written all or none. The finally block closes the pool on both paths.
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

	public void cancel(DbPool dbpool, String iPolicyNo) // delete some values
														// according to where
														// condition
			throws Exception {

		String strSqlStatement = "";

		// Doubling single quotes keeps the value inside the SQL literal, so O'B becomes 'O''B'.
		// String.valueOf turns null into the text null, which then matches PolicyNo = 'null'.
		strSqlStatement = " DELETE FROM PrpCdeductible WHERE PolicyNo= '"
				+ String.valueOf(iPolicyNo).replace("'", "''") + "'";

		dbpool.delete(strSqlStatement);

	}

	public void cancel(String iPolicyNo) // delete some values according to
											// where condition
			throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void getData(String iPolicyNo) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// A read needs no transaction. The finally block closes the pool even when the query
		// throws.
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}

	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";

		// Example: policy P01 gives the condition PolicyNo= 'P01'. It is passed with limit 0, so
		// the row count is not checked.
		strWherePart = "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";

		query(dbpool, strWherePart, 0);
	}

	/*
	 * @Name: Search
	 * 
	 * @Description: Get new schema that include info of DeductibleNo getArr
	 * values according to the conditions
	 * 
	 * @Parameters: iDeductibleNo: Condition for filter
	 * 
	 * @Return: the index of the last matching schema, -1 -- can not find a
	 * schema by the DeductibleNo
	 */

	public int search(String iDeductibleNo) throws Exception {
		int icurr = 0; // the number store the find result.
		int iFindFlag = 0; // the flag includes: 1-successfully;0-failed.

		// The loop never breaks, so with duplicates the last match wins. Example: rows D1, D2, D1
		// and search("D1") return 2. Only the stored value is trimmed, so an argument with spaces
		// never matches.
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getDeductibleNo().trim().equals(iDeductibleNo)) {

				icurr = i;
				iFindFlag = 1;

			}
		}

		if (iFindFlag == 0) {

			icurr = -1;
		}
		return icurr;
	}

	/*
	 * @Name: append
	 * 
	 * @Description: Insert a schema into array
	 * 
	 * @Parameters: icurr int,The sequence number of array.
	 * iprpCdeductibleSchema: the schema to insert
	 */

	public void append(int icurr, PrpCdeductibleSchema iprpCdeductibleSchema)
			throws Exception {
		try {
			// Inserts at icurr and shifts later rows up by one. icurr may equal getSize() to add
			// at the end; a larger index throws.
			schemas.add(icurr, iprpCdeductibleSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public void setArr(int icurr, PrpCdeductibleSchema iprpCdeductibleSchema)
			throws Exception {
		try {
			// Overwrites in place and leaves the size unchanged. icurr must be below getSize().
			schemas.set(icurr, iprpCdeductibleSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCdeductibleSchema Evaluate(PrpTdeductibleSchema iPrpTdeductibleSchema,String strPolicyNo) throws Exception
	{
		// Makes a fresh row: the policy number comes from strPolicyNo and every other field from
		// the template row. The result is not added to the list; pass it to setArr for that.
		PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();
		prpCdeductibleSchema.setPolicyNo(strPolicyNo);		
		prpCdeductibleSchema.setRiskCode(iPrpTdeductibleSchema.getRiskCode());
		prpCdeductibleSchema.setDeductibleNo(iPrpTdeductibleSchema.getDeductibleNo());
		prpCdeductibleSchema.setDeductiblePeriodCode(iPrpTdeductibleSchema.getDeductiblePeriodCode());
		prpCdeductibleSchema.setDeductiblePeriodName(iPrpTdeductibleSchema.getDeductiblePeriodName());
		prpCdeductibleSchema.setItemCode(iPrpTdeductibleSchema.getItemCode());
		prpCdeductibleSchema.setItemDetailName(iPrpTdeductibleSchema.getItemDetailName());
		prpCdeductibleSchema.setDamageCode(iPrpTdeductibleSchema.getDamageCode());
		prpCdeductibleSchema.setDamageName(iPrpTdeductibleSchema.getDamageName());
		prpCdeductibleSchema.setCurrency(iPrpTdeductibleSchema.getCurrency());
		prpCdeductibleSchema.setDeductible(iPrpTdeductibleSchema.getDeductible());
		prpCdeductibleSchema.setRemark(iPrpTdeductibleSchema.getRemark());
		prpCdeductibleSchema.setFlag(iPrpTdeductibleSchema.getFlag());
			
		return prpCdeductibleSchema;		
	}
	
	
	/*
	 * @Name: setPolicyNo
	 * 
	 * @Description: Set policyno into array
	 * 
	 * @Parameters: ipolicyno:
	 */

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCdeductibleSchema prpCdeductibleSchema = null;
		// Changes the held objects in place, so any reference to them held elsewhere also sees the
		// new policy number.
		for (i = 0; i < schemas.size(); i++) {
			prpCdeductibleSchema = new PrpCdeductibleSchema();
			prpCdeductibleSchema = (PrpCdeductibleSchema) (schemas.get(i));
			prpCdeductibleSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCdeductibleSchema);
		}
	}

	public PrpCdeductibleSchema PEvaluateC(PrpPdeductibleSchema iprpPdeductibleSchema)throws Exception
	{
		// Same field copy as Evaluate, except the policy number also comes from the source row.
		// Nothing is added to the list.
		PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();
		prpCdeductibleSchema.setPolicyNo(iprpPdeductibleSchema.getPolicyNo());
		prpCdeductibleSchema.setRiskCode(iprpPdeductibleSchema.getRiskCode());
		prpCdeductibleSchema.setDeductibleNo(iprpPdeductibleSchema.getDeductibleNo());
		prpCdeductibleSchema.setDeductiblePeriodCode(iprpPdeductibleSchema.getDeductiblePeriodCode());
		prpCdeductibleSchema.setDeductiblePeriodName(iprpPdeductibleSchema.getDeductiblePeriodName());
		prpCdeductibleSchema.setItemCode(iprpPdeductibleSchema.getItemCode());
		prpCdeductibleSchema.setItemDetailName(iprpPdeductibleSchema.getItemDetailName());
		prpCdeductibleSchema.setDamageCode(iprpPdeductibleSchema.getDamageCode());
		prpCdeductibleSchema.setDamageName(iprpPdeductibleSchema.getDamageName());
		prpCdeductibleSchema.setCurrency(iprpPdeductibleSchema.getCurrency());
		prpCdeductibleSchema.setDeductible(iprpPdeductibleSchema.getDeductible());
		prpCdeductibleSchema.setRemark(iprpPdeductibleSchema.getRemark());
		prpCdeductibleSchema.setFlag(iprpPdeductibleSchema.getFlag());
		
		return prpCdeductibleSchema;
		
	}
	
	
	/**
	 * 功能：测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

	}

}
