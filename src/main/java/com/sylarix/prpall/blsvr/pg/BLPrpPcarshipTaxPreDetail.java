/*
 * Keeps an in-memory list of PrpPcarshipTaxPreDetail records. It fills the list from the database
 * by a WHERE clause or an endorsement number, and writes it back by inserting each record. Queries
 * replace the list as a whole, and save inserts whatever the list holds at that moment, so callers
 * load or build it first. The overloads without a DbPool open their own pool from the
 * DDCCDATASOURCE property, while the DbPool overloads run on the caller's connection. backWard and
 * the settle methods move records between this list and the C-side list held by the policy object.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTaxPreDetail;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcarshipTaxPreDetail;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxPreDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcarshipTaxPreDetail {
	/**
	 * Ordered list of PrpPcarshipTaxPreDetailSchema. The query methods and the DbPool getData put
	 * the list returned by findByConditions in its place rather than adding to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPcarshipTaxPreDetailSchema iPrpPcarshipTaxPreDetailSchema)
			throws Exception {
		try {
			schemas.add(iPrpPcarshipTaxPreDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPcarshipTaxPreDetailSchema getArr(int index) throws Exception {
		PrpPcarshipTaxPreDetailSchema prpPcarshipTaxPreDetailSchema = null;
		try {
			prpPcarshipTaxPreDetailSchema = (PrpPcarshipTaxPreDetailSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPcarshipTaxPreDetailSchema;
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
		// The default limit is the QUERY_LIMIT_COUNT property, trimmed and parsed, so a
		// non-numeric value throws NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		
		DBPrpPcarshipTaxPreDetail dbPrpPcarshipTaxPreDetail = new DBPrpPcarshipTaxPreDetail();
		// With a positive limit, matching rows are counted first. For a limit of 500 and 501
		// matching rows, a UserException is thrown before initArr, so the current list is left
		// untouched. A limit of 0 or less skips the count.
		if ((iLimitCount > 0)
				&& (dbPrpPcarshipTaxPreDetail.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPrpPcarshipTaxPreDetail.query");
		}
		initArr();
		// iWherePart is appended verbatim, so callers build and escape it themselves; getData
		// shows the quote doubling it relies on.
		strSqlStatement = " SELECT * FROM PrpPcarshipTaxPreDetail WHERE "
				+ iWherePart;
		schemas = dbPrpPcarshipTaxPreDetail.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer
				.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcarshipTaxPreDetail dbPrpPcarshipTaxPreDetail = new DBPrpPcarshipTaxPreDetail();
		if ((iLimitCount > 0)
				&& (dbPrpPcarshipTaxPreDetail.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPrpPcarshipTaxPreDetail.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPcarshipTaxPreDetail WHERE "
				+ iWherePart;
		schemas = dbPrpPcarshipTaxPreDetail.findByConditions(dbpool,
				strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPcarshipTaxPreDetail dbPrpPcarshipTaxPreDetail = new DBPrpPcarshipTaxPreDetail();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			// One DB object is reused: each record in turn becomes its schema and is inserted in
			// list order. A failed insert stops the loop and the exception reaches the caller,
			// which in save() rolls the transaction back.
			dbPrpPcarshipTaxPreDetail.setSchema((PrpPcarshipTaxPreDetailSchema) schemas.get(i));
			dbPrpPcarshipTaxPreDetail.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// This overload owns the connection: it begins a transaction, inserts all records and
		// commits. Any exception rolls back and is rethrown, and the pool is closed in every case.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// Single quotes in the endorsement number are doubled so the value stays inside the SQL
		// literal, turning O'1 into 'O''1'. A null number is concatenated as the text null.
		strSqlStatement = " DELETE FROM PrpPcarshipTaxPreDetail WHERE EndorseNo= '"
				+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = "EndorseNo= '" + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		// A limit of 0 disables the row-count check, so every row for the endorsement is loaded.
		this.query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

	public BLPrpCcarshipTaxPreDetail backWard(BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail) throws Exception {
			PrpPcarshipTaxPreDetailSchema prpPcarshipTaxPreDetailSchema = new PrpPcarshipTaxPreDetailSchema();
			PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
				// Only the first P record is used. It is converted with PEvaluateC, the C list's
				// first entry is removed, and the converted record is appended at the end. With no
				// P records, the C list is returned unchanged.
				if(getSize() > 0){
					prpPcarshipTaxPreDetailSchema = getArr(0);
					prpCcarshipTaxPreDetailSchema = blPrpCcarshipTaxPreDetail.PEvaluateC(prpPcarshipTaxPreDetailSchema);
					blPrpCcarshipTaxPreDetail.remove(0);
					blPrpCcarshipTaxPreDetail.setArr(prpCcarshipTaxPreDetailSchema);
					
				}
			
			return blPrpCcarshipTaxPreDetail;
	}

	/**
	 * <p>
	 * 功能描述. 保存前整理P档与C档记录
	 * </p>
	 * <p>
	 * 入口参数iPolicy: 保单数据抽象
	 * </p>
	 * <p>
	 * 返 回 值. 无返回值
	 * </p>
	 */

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {

		// Each record is appended again after the originals, then the first size entries are
		// removed, leaving the same records in the same order. The second pair of loops does the
		// same for the policy's C list.
		int i = 0;
		int size = this.getSize();
		PrpPcarshipTaxPreDetailSchema prpPcarshipTaxPreDetailSchema = null;
		for (i = 0; i < size; i++) {
			prpPcarshipTaxPreDetailSchema = this.getArr(i);
			setArr(prpPcarshipTaxPreDetailSchema);
		}
		for (i = 0; i < size; i++) {
			this.remove(0);
		}
		size = iPolicy.getBLPrpCcarshipTaxPreDetail().getSize();
		PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchema = null;
		for (i = 0; i < size; i++) {
			prpCcarshipTaxPreDetailSchema = iPolicy.getBLPrpCcarshipTaxPreDetail().getArr(i);
			iPolicy.getBLPrpCcarshipTaxPreDetail().setArr(prpCcarshipTaxPreDetailSchema);
		}
		for (i = 0; i < size; i++) {
			iPolicy.getBLPrpCcarshipTaxPreDetail().remove(0);
		}
	}

	/**
	 * <p>
	 * 功能描述. 按序号在C档中定位对应记录并写回
	 * </p>
	 * <p>
	 * 入口参数iPolicy: 保单数据抽象
	 * </p>
	 * <p>
	 * 返 回 值. 无返回值
	 * </p>
	 */

	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
		for (i = 0; i < this.getSize(); i++) {
			// Each P record's serial number is looked up in the C list, and a negative index means
			// no match. On a match, the C record found is written back at its own index.
			icurr = iPolicy.getBLPrpCcarshipTaxPreDetail().search(getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCcarshipTaxPreDetailSchema =iPolicy.getBLPrpCcarshipTaxPreDetail().getArr(icurr);
				iPolicy.getBLPrpCcarshipTaxPreDetail().setArr(icurr, prpCcarshipTaxPreDetailSchema);
			}
		}
	}

}
