/*
 * Holds PrpCengageSchema rows in a Vector and loads, saves and deletes them in the PrpCengage
 * table through DBPrpCengage. It follows the same pattern of pooled and pool-less overloads, with
 * transactions around writes. Saving runs insert and then updatePrpCengage for each row. ungroup
 * turns the held rows into display lines: it splits each row's clause text into pieces of
 * FIELDLENGHT and renumbers LineNo from 1 within each run of equal SerialNo. getSchemas hands out
 * the live Vector, and Evaluate and PEvaluateC build rows from two other schema types.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCengage;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCengage {
	public BLPrpCengage() {
	}

	/**
	 * getSchemas returns this same object, so changes made through it change the held rows. query
	 * and getData replace it with a new Vector.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception // initialize array
	{
		schemas = new Vector();
	}

	public void setArr(PrpCengageSchema iPrpCengageSchema) throws Exception // set
																			// a
																			// schema
																			// into
																			// array
	{
		try {
			schemas.add(iPrpCengageSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCengageSchema getArr(int index) throws Exception // get a schema
																// from array
	{
		PrpCengageSchema prpCengageSchema = null;
		try {
			prpCengageSchema = (PrpCengageSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCengageSchema;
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
		// parseInt throws NumberFormatException if QUERY_LIMIT_COUNT is not a number.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) // query according to
															// the where
															// condition and
															// limit count
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCengage dbPrpCengage = new DBPrpCengage();
		// A limit of 0 or less skips the check. Example: limit 500 and a count of 501 throw
		// UserException before initArr, so the existing rows stay in place.
		if (iLimitCount > 0) // check the record count against the limit
		{
			if (dbPrpCengage.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCengage.query");
		}
		initArr();
		// The where part is used as given, so any values in it must already be quoted by the
		// caller.
		strSqlStatement = " SELECT * FROM PrpCengage WHERE " + iWherePart;

		schemas = dbPrpCengage.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) // query according to
														// the dbpool and where
														// condition
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * The select runs on the caller's dbpool, while getCount is called with only the where part.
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
		DBPrpCengage dbPrpCengage = new DBPrpCengage();
		if (iLimitCount > 0) {
			if (dbPrpCengage.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCengage.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpCengage WHERE " + iWherePart;
		schemas = dbPrpCengage.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) // save the values in array
			throws Exception {
		PrpCengageSchema prpCengageSchema = null;
		DBPrpCengage dbPrpCengage = new DBPrpCengage();
		int i = 0;
		// For each row, in list order, the row is inserted and then updatePrpCengage runs with the
		// same schema and pool. Both run inside the caller's transaction, and an empty list does
		// nothing.
		for (i = 0; i < schemas.size(); i++) {
			prpCengageSchema = new PrpCengageSchema();
			prpCengageSchema = (PrpCengageSchema) schemas.get(i);
			dbPrpCengage.setSchema(prpCengageSchema);
			dbPrpCengage.insert(dbpool);
			dbPrpCengage.updatePrpCengage(prpCengageSchema, dbpool);
		}
	}

	public void save() throws Exception // save the values in dbpool
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// A failure in any insert or update rolls back the whole batch and rethrows. The pool
			// is closed in finally.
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
		// Single quotes are doubled to keep the value inside the literal. A null policy number
		// becomes the text null.
		strSqlStatement = " DELETE FROM PrpCengage WHERE PolicyNo= '"
				+ String.valueOf(iPolicyNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) // delete some values according to
											// where condition
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

	/**
	 * Opens its own pool from DDCCDATASOURCE and reads without a transaction.
	 */
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iPolicyNo);
		dbpool.close();
	}

	/**
	 * Loads through findByPolicyNo with no count limit and replaces the held list with the result.
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCengage dbPrpCengage = new DBPrpCengage();
		schemas = dbPrpCengage.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * Returns the live Vector, not a copy.
	 */
	public Vector getSchemas() throws Exception {
		return schemas;
	}
	
	public PrpCengageSchema Evaluate(PrpTengageSchema iPrpTengageSchema,String strPolicyNo) throws Exception
	{
		// The policy number comes from strPolicyNo and the other fields from the template row. The
		// result is not added to the list.
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		prpCengageSchema.setPolicyNo(strPolicyNo);
		prpCengageSchema.setRiskCode(iPrpTengageSchema.getRiskCode());
		prpCengageSchema.setSerialNo(iPrpTengageSchema.getSerialNo());
		prpCengageSchema.setLineNo(iPrpTengageSchema.getLineNo());
		prpCengageSchema.setClauseCode(iPrpTengageSchema.getClauseCode());
		prpCengageSchema.setClauses(iPrpTengageSchema.getClauses());
		prpCengageSchema.setTitleFlag(iPrpTengageSchema.getTitleFlag());
		prpCengageSchema.setTitleName(iPrpTengageSchema.getTitleName());
		prpCengageSchema.setFlag(iPrpTengageSchema.getFlag());
		prpCengageSchema.setClauseCodeType(iPrpTengageSchema.getClauseCodeType());
		return prpCengageSchema;
	}

	/*
	 * @Name: setPolicyNo
	 * 
	 * @Description: Set policyno into every schema of array
	 * 
	 * @Parameters: iPolicyNo: the policy number to set
	 */

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCengageSchema prpCengageSchema = null;
		// Sets the policy number on the stored objects themselves, so rows already handed out
		// through getSchemas change too.
		for (i = 0; i < schemas.size(); i++) {
			prpCengageSchema = new PrpCengageSchema();
			prpCengageSchema = (PrpCengageSchema) (schemas.get(i));
			prpCengageSchema.setPolicyNo(iPolicyNo);
			schemas.set(i, prpCengageSchema);
		}
	}

	/*
	 * 条款特约拆分.拆成一条一条的
	 */

	/** 固定显示的行字长 */
	private static int FIELDLENGHT = 80;

	private static String LINECR = "\r\n";

	/**
	 * Returns a new array and leaves the held rows untouched. Each input row gives one or more
	 * output rows, copied field by field, with its clause text split into pieces. LineNo is
	 * renumbered from 1 and keeps counting across consecutive rows that share a SerialNo. Example:
	 * row A with SerialNo 1 that splits into 3 pieces, then row B with SerialNo 1 that splits into
	 * 2, give LineNo 1 to 5. A following row with SerialNo 2 starts again at 1.
	 */
	public PrpCengageSchema[] ungroup() throws UserException, Exception {
		int j = 0;

		PrpCengageSchema prpCengageSchema = null;
		PrpCengageSchema prpCengageSchemaAdd = null;

		// 拆分时按Lines, 所以另外的变量
		String[] arrClauses = new String[0];

		Vector vec = new Vector();

		int intLineNo = 0;
		int intSerialNo = 0;

		// A null list throws UserException, while an empty list returns an empty array.
		if (schemas == null)
			throw new UserException(-98, -1005, "BLPrpCengage.ungroup");
		if (getSize() == 0) {
			return new PrpCengageSchema[0];
		}

		intLineNo = 0;
		// Seeded from the first row, so numbering starts at 1 without a reset. Every SerialNo must
		// parse as an int, or NumberFormatException is thrown.
		intSerialNo = Integer.parseInt(((PrpCengageSchema) getArr(0))
				.getSerialNo());

		for (int i = 0; i < getSize(); i++) {
			prpCengageSchema = (PrpCengageSchema) getArr(i);

			// 这里，应该拆得一条一条的了
			if (prpCengageSchema.getClauses() == null
					|| prpCengageSchema.getClauses().trim().equals("")) {
				// Blank or null clause text still gives one output row with empty text, so no
				// input row vanishes.
				String[] arrTemp = { "" };
				arrClauses = arrTemp;
			} else {
				arrClauses = StringUtils.split((prpCengageSchema.getClauses()),
						FIELDLENGHT);
			}

			// 系列号变化重新计数
			if (intSerialNo != Integer.parseInt(prpCengageSchema.getSerialNo())) {
				intLineNo = 0;
				intSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			}

			for (j = 0; j < arrClauses.length; j++) {
	            // Counts bytes in the platform default encoding. A piece over FIELDLENGHT bytes,
	            // for example one with multibyte characters, is only reported on stderr and is
	            // still kept.
	            if( arrClauses[j].getBytes().length >FIELDLENGHT){
	                System.err.println("length>FIELDLENGHT: "+ arrClauses[j]);
	            }
				
				++intLineNo;

				prpCengageSchemaAdd = new PrpCengageSchema();

				prpCengageSchemaAdd.setPolicyNo(prpCengageSchema.getPolicyNo());
				prpCengageSchemaAdd.setRiskCode(prpCengageSchema.getRiskCode());
				prpCengageSchemaAdd
						.setSerialNo(prpCengageSchema.getSerialNo());
				// The stored LineNo is ignored and replaced by the running counter.
				prpCengageSchemaAdd.setLineNo(String.valueOf(intLineNo));
				prpCengageSchemaAdd.setClauseCode(prpCengageSchema
						.getClauseCode());
				prpCengageSchemaAdd.setClauses(arrClauses[j]);
				prpCengageSchemaAdd.setTitleFlag(prpCengageSchema.getTitleFlag());
				prpCengageSchemaAdd.setTitleName(prpCengageSchema.getTitleName());
				prpCengageSchemaAdd.setFlag(prpCengageSchema.getFlag());
				prpCengageSchemaAdd.setClauseCodeType(prpCengageSchema.getClauseCodeType());
				vec.add(prpCengageSchemaAdd);
			}
		}
		return (PrpCengageSchema[]) vec.toArray(new PrpCengageSchema[vec.size()]);
	}

	/*
	 * @Name: Search
	 * @Description: Get new schema that include info of iSerialNo & iLineNo
	 *               getArr values according to the conditions
	 * @Parameters: iSerialNo & iLineNo: Condition for filter
	 * @Return: >=0 -- index of the last matching schema, -1 -- can not find a
	 *          schema by the SerialNo & LineNo
	 */
	public int search(String iSerialNo, String iLineNo) throws Exception {
		int icurr = 0; // the number store the find result.
		int iFindFlag = 0; // the flag includes: 1-successfully;0-failed.

		// Both stored values are trimmed before the comparison, and the scan keeps going, so the
		// index of the last row matching both values is returned. If nothing matches, the result
		// is -1.
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)
					&& this.getArr(i).getLineNo().trim().equals(iLineNo)) {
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
	 * @Name: setArr
	 * 
	 * @Description: Replace the schema at a position of array
	 * 
	 * @Parameters: icurr int,The sequence number of array. iprpCengageSchema: the new schema
	 */

	public void setArr(int icurr, PrpCengageSchema iprpCengageSchema)
			throws Exception {
		try {
			// Overwrites the row at icurr in place; icurr must be below getSize().
			schemas.set(icurr, iprpCengageSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * @Name: append
	 * 
	 * @Description: Insert a schema into array
	 * 
	 * @Parameters: icurr int,The sequence number of array. iprpCengageSchema: the schema to insert
	 */

	public void append(int icurr, PrpCengageSchema iprpCengageSchema)
			throws Exception {
		try {
			// Inserts at icurr and shifts later rows up; icurr may equal getSize() to append at
			// the end.
			schemas.add(icurr, iprpCengageSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	public PrpCengageSchema PEvaluateC(PrpPengageSchema iPrpPengageSchema) throws Exception
	{
		// Copies every field, including the policy number, from the source row into a new schema
		// that is not added to the list.
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		prpCengageSchema.setPolicyNo(iPrpPengageSchema.getPolicyNo());
		prpCengageSchema.setRiskCode(iPrpPengageSchema.getRiskCode());
		prpCengageSchema.setSerialNo(iPrpPengageSchema.getSerialNo());
		prpCengageSchema.setLineNo(iPrpPengageSchema.getLineNo());
		prpCengageSchema.setClauseCode(iPrpPengageSchema.getClauseCode());
		prpCengageSchema.setClauses(iPrpPengageSchema.getClauses());
		prpCengageSchema.setTitleFlag(iPrpPengageSchema.getTitleFlag());
		prpCengageSchema.setTitleName(iPrpPengageSchema.getTitleName());
		prpCengageSchema.setFlag(iPrpPengageSchema.getFlag());	
		prpCengageSchema.setClauseCodeType(iPrpPengageSchema.getClauseCodeType());
		return prpCengageSchema;
	}	
	/**
	 * 功能：测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

	}

}
