/*
 * Holds a list of PrpPinsuredSchema rows read from the PrpPinsured table, writes them back or
 * deletes them by endorsement number, and applies them to a BLPrpCinsured list. The query and
 * getData methods replace the held list, save inserts every held row, and overloads without a
 * DbPool open one from the DDCCDATASOURCE setting themselves. The backWard, backWardForResume,
 * settle and settleAll methods walk the held rows and act on the insured row with the same serial
 * number, choosing the action from the first character of each row's flag. settleBeforeSave
 * filters both lists in place before saving.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.dbsvr.pg.DBPrpPinsured;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

/**
 * @Database table:
 *               PrpPinsured,PrpCinsured
 */
public class BLPrpPinsured {

	/**
	 * Raw Vector of PrpPinsuredSchema; initArr, query and getData assign a new Vector rather than
	 * clearing this one, so a Vector obtained earlier is not emptied.
	 */
	private java.util.Vector schemas = new java.util.Vector();

	public BLPrpPinsured() {
	}

	public void initArr() throws Exception {
		schemas = new java.util.Vector();
	}

	public void setArr(PrpPinsuredSchema iPrpPinsuredSchema) throws Exception {
		try {
			schemas.add(iPrpPinsuredSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPinsuredSchema getArr(int index) throws Exception {
		PrpPinsuredSchema prpPinsuredSchema = null;
		try {
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpPinsuredSchema = (PrpPinsuredSchema) schemas.get(index);
			return prpPinsuredSchema;

		} catch (Exception e) {
			throw e;
		}
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);

		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT setting; a non-numeric value makes
		// parseInt throw NumberFormatException before any database access.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPinsured dbPrpPinsured = new DBPrpPinsured();

		// A limit of zero or less skips the count check; otherwise, with a limit of 500, a count
		// of 501 throws UserException before initArr, so the held list keeps its old rows.
		if (iLimitCount > 0) {
			if (dbPrpPinsured.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPrpPinsured.query");
			}
		}
		initArr();
		// The condition is appended as given after WHERE, so callers pass complete SQL condition
		// text.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPinsured WHERE ").append(
				iWherePart).toString();

		schemas = dbPrpPinsured.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPinsured dbPrpPinsured = new DBPrpPinsured();
		if (iLimitCount > 0) {
			// The count here goes through the one-argument getCount, while the row fetch below
			// uses the passed pool.
			if (dbPrpPinsured.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,
						-1003,
						"BLPrpPinsured.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPinsured WHERE ").append(
				iWherePart).toString();

		schemas = dbPrpPinsured.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPinsured dbPrpPinsured = new DBPrpPinsured();

		int i = 0;
		// One DBPrpPinsured is reused, its schema reset before each insert; a failing insert
		// propagates, and earlier inserts stay in the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPinsured.setSchema((PrpPinsuredSchema) schemas.get(i));
			dbPrpPinsured.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Commit only runs if every insert succeeded; any exception rolls back and is
			// rethrown, and the pool is closed in every case.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;

		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";

		// Single quotes in the endorsement number are doubled before it is placed in the literal;
		// a null number is appended by StringBuilder as the text null.
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpPinsured WHERE EndorseNo= '").append(
				iEndorseNo == null ? null : iEndorseNo.replace("'", "''"))
					.append("'").toString();
		dbpool.delete(strSqlStatement);

	}

	public void cancel(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;

		} finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPinsured dbPrpPinsured = new DBPrpPinsured();

		// Replaces the held list with the rows found for this endorsement number in the given
		// pool.
		schemas = dbPrpPinsured.findByEndorseNo(dbpool, iEndorseNo);
	}

	public BLPrpCinsured backWard(BLPrpCinsured blPrpCinsured) throws Exception {
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		int strcurr = 0;
		int iFindFlag=0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPinsuredSchema = this.getArr(i);
				// Rows with an empty flag are skipped; only the first flag character is compared,
				// so "U1" counts as U.
				if (prpPinsuredSchema.getFlag().length() > 0) {
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("U")) {
						// U and B rows overwrite the insured row at the matching serial number
						// with the PEvaluateC conversion; a serial number with no match is
						// ignored.
						strcurr = blPrpCinsured.search(prpPinsuredSchema
								.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredSchema = blPrpCinsured
									.PEvaluateC(prpPinsuredSchema);
							blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
						}
					}
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCinsured.search(prpPinsuredSchema
								.getSerialNo());
						if (strcurr >= 0) {
							blPrpCinsured.remove(strcurr);
						}							
					}
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("D")) {
						iFindFlag=0;
						// Scanning downward leaves strcurr at the lowest index whose serial number
						// is larger; with serials 1, 2, 5 and a D row of serial 3 it ends at 2,
						// giving 1, 2, 3, 5. Serial numbers must parse as integers.
						for (int j=blPrpCinsured.getSize()-1;j>=0;j--){
							prpCinsuredSchema=blPrpCinsured.getArr(j);	
							if(Integer.parseInt(prpPinsuredSchema.getSerialNo())<Integer.parseInt(prpCinsuredSchema.getSerialNo()))
							{
								strcurr=j;
								iFindFlag=1;
							}							
						}
						if (iFindFlag==0)
						{
							// No larger serial number was found, so the row is appended at the
							// end.
							strcurr = blPrpCinsured.getSize();	
						}
						prpCinsuredSchema = blPrpCinsured
								.PEvaluateC(prpPinsuredSchema);
						blPrpCinsured.append(strcurr, prpCinsuredSchema);
					}
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("B")) {
						strcurr = blPrpCinsured.search(prpPinsuredSchema
								.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredSchema = blPrpCinsured
									.PEvaluateC(prpPinsuredSchema);
							blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
						}

					}
				}
			}
			return blPrpCinsured;
		}
		return blPrpCinsured;
	}
	
	public BLPrpCinsured backWardForResume(BLPrpCinsured blPrpCinsured) throws Exception {
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		String strFlag="";
		int strcurr = 0;
		int iFindFlag=0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPinsuredSchema = this.getArr(i);
				if (prpPinsuredSchema.getFlag().length() > 0) {
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("U")) {
						strcurr = blPrpCinsured.search(prpPinsuredSchema
								.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredSchema = blPrpCinsured
									.PEvaluateC(prpPinsuredSchema);
							strFlag=prpCinsuredSchema.getFlag();
							if (strFlag.length()>=1){
								// Only the first character is replaced, so a converted flag "B1"
								// becomes "U1" and an empty flag becomes just "U".
								strFlag = new StringBuilder("U")
										.append(strFlag.substring(1,
												strFlag.length())).toString();
							} else {
								strFlag = "U";
							}
							prpCinsuredSchema.setFlag(strFlag);
							blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
						}
					}					
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("I")) {
						strcurr = blPrpCinsured.search(prpPinsuredSchema
								.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredSchema = blPrpCinsured
									.PEvaluateC(prpPinsuredSchema);
							strFlag=prpCinsuredSchema.getFlag();
							if (strFlag.length()>=1){
								strFlag = new StringBuilder("D")
										.append(strFlag.substring(1,
												strFlag.length())).toString();
							} else {
								strFlag = "D";
							}
							prpCinsuredSchema.setFlag(strFlag);
							blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
						}							
					}					
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("D")) {
						iFindFlag=0;
						for (int j=blPrpCinsured.getSize()-1;j>=0;j--){
							prpCinsuredSchema=blPrpCinsured.getArr(j);	
							if(Integer.parseInt(prpPinsuredSchema.getSerialNo())<Integer.parseInt(prpCinsuredSchema.getSerialNo()))
							{
								strcurr=j;
								iFindFlag=1;
							}							
						}
						if (iFindFlag==0)
						{
							strcurr = blPrpCinsured.getSize();	
						}
						prpCinsuredSchema = blPrpCinsured.PEvaluateC(prpPinsuredSchema);
						strFlag=prpCinsuredSchema.getFlag();
						if (strFlag.length()>=1){
							strFlag = new StringBuilder("I")
									.append(strFlag.substring(1,
											strFlag.length())).toString();
						} else {
							strFlag = "I";
						}						
						prpCinsuredSchema.setFlag(strFlag);
						blPrpCinsured.append(strcurr, prpCinsuredSchema);
					}
					if (prpPinsuredSchema.getFlag().substring(0, 1).equals("B")) {
						strcurr = blPrpCinsured.search(prpPinsuredSchema
								.getSerialNo());
						if (strcurr >= 0) {
							prpCinsuredSchema = blPrpCinsured
									.PEvaluateC(prpPinsuredSchema);
							strFlag=prpCinsuredSchema.getFlag();
							if (strFlag.length()>=1){
								strFlag = new StringBuilder("U")
										.append(strFlag.substring(1,
												strFlag.length())).toString();
							} else {
								strFlag = "U";
							}
							prpCinsuredSchema.setFlag(strFlag);
							blPrpCinsured.setArr(strcurr, prpCinsuredSchema);
						}

					}
				}
			}
			return blPrpCinsured;
		}
		return blPrpCinsured;
	}

	/**
	 * 整理PrpPinsured当中的内容，只保留flag为I、U、D的记录；同时整理PrpCinsured
	 * 
	 */

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = 0;

		lv_size = this.getSize();
		PrpPinsuredSchema prpPinsuredSchema = null;
		// Kept rows are appended to the end of the same Vector; the loop stops at the original
		// size, so appended copies are not read again.
		for (int i = 0; i < lv_size; i++) {
			prpPinsuredSchema = getArr(i);
			if (prpPinsuredSchema.getFlag().length() != 0) {
				// Only flags starting with I, U or D are kept; rows with B or an empty flag are
				// dropped.
				if (prpPinsuredSchema.getFlag().substring(0, 1).equals("I")
						|| prpPinsuredSchema.getFlag().substring(0, 1)
								.equals("U")
						|| prpPinsuredSchema.getFlag().substring(0, 1).equals(
								"D")) {

					this.setArr(prpPinsuredSchema);

				}
			}
		}
		// Removing the first lv_size entries leaves just the appended rows in their original
		// order; flags I, empty, B, U end as I, U.
		for (int i = 0; i < lv_size; i++) {

			this.remove(0);
		}

		/* 处理prpcinsured的数据：去掉flag为D的记录，其余记录的flag清空 */
		lv_size = iPolicy.getBLPrpCinsured().getSize();
		PrpCinsuredSchema prpCinsuredSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			// The same pattern on the policy's insured list: rows whose flag is empty or does not
			// start with D get an empty flag and are passed to the one-argument setArr, and D rows
			// are left out.
			if (prpCinsuredSchema.getFlag().length() <= 0
					|| !prpCinsuredSchema.getFlag().substring(0, 1).equals("D")) {
				prpCinsuredSchema.setFlag("");
				iPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {

			iPolicy.getBLPrpCinsured().remove(0);
		}
	}

	/**
	 * 按PrpPinsured的flag更新PrpCinsured中对应记录的flag
	 * */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		// Copies the whole flag, not only its first character, onto the insured row with the same
		// serial number; no other fields change and unmatched rows are skipped.
		for (i = 0; i < getSize(); i++) {
			icurr = iPolicy.getBLPrpCinsured().search(
					this.getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(icurr);
				prpCinsuredSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCinsured().setArr(icurr, prpCinsuredSchema);
			}
		}
	}

	/**
	 * PrpCinsured中没有的记录按序号插入，已有的记录更新flag
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		int index = 0;
		int i = 0;
		int j = 0;
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		for (i = 0; i < getSize(); i++) {

			index = iBLPolicy.getBLPrpCinsured().search(
					this.getArr(i).getSerialNo());
			// A serial number missing from the insured list is inserted in serial order; size plus
			// one marks that no place has been found yet.
			if (index < 0) {
				index = iBLPolicy.getBLPrpCinsured().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCinsured().getSize(); j++) {
					// The index > j test keeps the first larger serial number; with serials 1, 4,
					// 6 and a new serial 5, index becomes 2, so 5 is inserted before 6.
					if (Integer.parseInt(this.getArr(i).getSerialNo()) < Integer
							.parseInt(iBLPolicy.getBLPrpCinsured().getArr(j)
									.getSerialNo())
							&& index > j) {
						index = j;
					}
				}
				if (index == iBLPolicy.getBLPrpCinsured().getSize() + 1) {
					// No larger serial number exists, so the converted row goes at the end.
					index = iBLPolicy.getBLPrpCinsured().getSize();
				}
				prpCinsuredSchema = iBLPolicy.getBLPrpCinsured().PEvaluateC(
						this.getArr(i));

				iBLPolicy.getBLPrpCinsured().append(index, prpCinsuredSchema);
			} else {
				// An existing insured row keeps its data and only takes over the flag of the held
				// row.
				prpCinsuredSchema = iBLPolicy.getBLPrpCinsured().getArr(index);
				prpCinsuredSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCinsured().setArr(index, prpCinsuredSchema);
			}
		}
	}

	public static void main(String[] args) {
	}

}
