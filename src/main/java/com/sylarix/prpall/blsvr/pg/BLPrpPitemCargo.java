package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCargo;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemCargo;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpPitemCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * @see: BLPrpPitemCargo object.
 */

public class BLPrpPitemCargo {
	/**
	 * Rows in load or insertion order; query and getData replace this Vector outright rather than
	 * filling it.
	 */
	private Vector schemas = new Vector();

	/**
	 * initArr
	 *
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * setArr
	 *
	 * @param iPrpPitemCargoSchema
	 *            PrpPitemCargoSchema
	 * @throws Exception
	 */
	public void setArr(PrpPitemCargoSchema iPrpPitemCargoSchema)
			throws Exception {
		try {
			// Appends at the end; settleBeforeSave relies on this to rebuild the list behind the
			// original rows.
			schemas.add(iPrpPitemCargoSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getArr
	 *
	 * @param index
	 *            int
	 * @return PrpPitemCargoSchema
	 * @throws Exception
	 */
	public PrpPitemCargoSchema getArr(int index) throws Exception {
		PrpPitemCargoSchema prpPitemCargoSchema = null;
		try {
			// An index outside 0 to size-1 makes the Vector throw, and the exception is passed on
			// unchanged.
			prpPitemCargoSchema = (PrpPitemCargoSchema) schemas.get(index);
			return prpPitemCargoSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * remove
	 *
	 * @param index
	 *            int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later rows shift down by one, which is why settleBeforeSave removes index 0
			// repeatedly.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getSize
	 *
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * query
	 *
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a non-numeric
		// value throws NumberFormatException before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query
	 *
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPitemCargo dbPrpPitemCargo = new DBPrpPitemCargo();
		// A limit of zero or less skips the count check; with a limit of 500 and 501 matching
		// rows, the UserException is thrown and the current rows are kept.
		if (iLimitCount > 0
				&& dbPrpPitemCargo.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpPitemCargo.query");
		}
		// Reset only after the limit check passes, so a rejected query leaves the old rows in
		// place.
		initArr();
		strSqlStatement = " SELECT * FROM PrpPitemCargo WHERE " + iWherePart;
		schemas = dbPrpPitemCargo.findByConditions(strSqlStatement);
	}

	/**
	 * query
	 *
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * query
	 *
	 * @param dbpool
	 *            DbPool
	 * @param iWherePart
	 *            String
	 * @param iLimitCount
	 *            int
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemCargo dbPrpPitemCargo = new DBPrpPitemCargo();
		// Same limit rule as the pool-less query; only the row fetch below goes through the
		// caller's pool.
		if (iLimitCount > 0
				&& dbPrpPitemCargo.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpPitemCargo.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPitemCargo WHERE " + iWherePart;
		schemas = dbPrpPitemCargo.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * save
	 *
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemCargo dbPrpPitemCargo = new DBPrpPitemCargo();
		int i = 0;
		// For insert
		for (i = 0; i < schemas.size(); i++) {
				// One DB object is reused, so its schema must be reset to each row before insert;
				// rows go in list order.
				dbPrpPitemCargo.setSchema((PrpPitemCargoSchema) schemas.get(i));
				dbPrpPitemCargo.insert(dbpool);
		}
	}

	/**
	 * save
	 *
	 * @throws Exception
	 */
	public void save() throws Exception {
		// Opens its own pool on the DDCCDATASOURCE setting and wraps all inserts in one
		// transaction: any failed insert rolls back every earlier one, and the pool is closed on
		// both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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

	/**
	 * cancel
	 *
	 * @param dbpool
	 *            DbPool
	 * @param iEndorseNo
	 *            String
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// escape quotes so the endorsement number stays a literal
		String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		// Removes every row with this endorsement number; with the quote doubling above, an input
		// of A'1 becomes the literal 'A''1'.
		strSqlStatement = " DELETE FROM PrpPitemCargo WHERE EndorseNo= '"+ strEndorseNo +"'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * cancel
	 *
	 * @param iEndorseNo
	 *            String
	 * @throws Exception
	 */
	public void cancel(String iEndorseNo) throws Exception {
		// Runs the delete in its own transaction on a fresh pool, rolling back and rethrowing on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getData
	 *
	 * @param iEndorseNo
	 *            String
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		// No transaction is opened here because the call only reads.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	/**
	 * getData
	 *
	 * @param dbpool
	 *            DbPool
	 * @param iEndorseNo
	 *            String
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPitemCargo dbPrpPitemCargo = new DBPrpPitemCargo();
		// Replaces the whole list with the rows stored under this endorsement number.
		schemas = dbPrpPitemCargo.findByEndorseNo(dbpool, iEndorseNo);
	}

	/**
	 * settleBeforeSave
	 *
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {

		//1. keep only endorsement cargo rows flagged U, I or D
		int lv_size = getSize();
		// Kept rows are appended behind the originals and the loop stops at the saved size, so it
		// never revisits them; a flag must be non-empty to be kept.
		PrpPitemCargoSchema prpPitemCargoSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPitemCargoSchema = getArr(i);

			if (prpPitemCargoSchema.getFlag().length() != 0
					&& (prpPitemCargoSchema.getFlag().substring(0, 1).equals(
							"U")
							|| prpPitemCargoSchema.getFlag().substring(0, 1)
									.equals("I") || prpPitemCargoSchema
							.getFlag().substring(0, 1).equals("D"))) {
				setArr(prpPitemCargoSchema);
			}
		}
		// Dropping index 0 once per original row leaves only the kept rows in their old order:
		// flags U, empty, D become U, D.
		for (int i = 0; i < lv_size; i++) {
			remove(0);
		}

		//2. drop policy cargo rows flagged D and clear the other flags
		lv_size = iPolicy.getBLPrpCitemCargo().getSize();
		// Same append-then-trim pattern on the policy's cargo rows: rows whose flag starts with D
		// are dropped, and all others are kept with their flag cleared.
		PrpCitemCargoSchema prpCitemCargoSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCitemCargoSchema = iPolicy
					.getBLPrpCitemCargo().getArr(i);
			if (!(prpCitemCargoSchema.getFlag().length() > 0 && prpCitemCargoSchema
					.getFlag().substring(0, 1).equals("D"))) {
				prpCitemCargoSchema.setFlag("");
				iPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
			}
		}

		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPrpCitemCargo().remove(0);
		}
	}

	/**
	 * settle
	 *
	 * @param iPolicy
	 *            BLPolicy
	 * @throws Exception
	 */
		public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		// Each row is matched to a policy row by ItemNo and LineNo; rows with no match are
		// skipped, and the policy row takes this row's full flag.
		for (i = 0; i < getSize(); i++) {
			icurr = iPolicy.getBLPrpCitemCargo().search(getArr(i).getItemNo(),
					getArr(i).getLineNo());
			if (icurr >= 0) {
				prpCitemCargoSchema = iPolicy
						.getBLPrpCitemCargo().getArr(icurr);
				prpCitemCargoSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCitemCargo().setArr(icurr, prpCitemCargoSchema);
			}
		}
	}

		/**
		 * backWard
		 *
		 * @param blPrpCitemCargo
		 *            BLPrpCitemCargo
		 * @return BLPrpCitemCargo
		 * @throws java.lang.Exception
		 */
		public BLPrpCitemCargo backWard(BLPrpCitemCargo blPrpCitemCargo) throws Exception {

			PrpPitemCargoSchema prpPitemCargoSchema = new PrpPitemCargoSchema();
			PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
			int strcurr = 0;
			int iFindFlag = 0;

			if (this.getSize() > 0)
			{
				for (int i = 0; i < this.getSize(); i++)
				{
					prpPitemCargoSchema = this.getArr(i);
					// Each flag must be non-empty here, because substring(0, 1) throws on an empty
					// string.
					if (prpPitemCargoSchema.getFlag().substring(0, 1).equals("U"))
					{
						strcurr = blPrpCitemCargo.search(prpPitemCargoSchema.getItemNo(), prpPitemCargoSchema.getLineNo());
						if (strcurr >= 0)
						{
							prpCitemCargoSchema = blPrpCitemCargo.PEvaluateC(prpPitemCargoSchema);
							blPrpCitemCargo.setArr(strcurr, prpCitemCargoSchema);
						}
					}
					if (prpPitemCargoSchema.getFlag().substring(0, 1).equals("I"))
					{
						strcurr = blPrpCitemCargo.search(prpPitemCargoSchema.getItemNo(), prpPitemCargoSchema.getLineNo());
						if (strcurr >= 0)
						{
							blPrpCitemCargo.remove(strcurr);
						}
					}
					if (prpPitemCargoSchema.getFlag().substring(0, 1).equals("D"))
					{
						iFindFlag = 0;
						for (int j = 0; j < blPrpCitemCargo.getSize(); j++)
						{
							prpCitemCargoSchema = blPrpCitemCargo.getArr(j);
							if (Integer.parseInt(prpPitemCargoSchema.getLineNo()) < Integer
									.parseInt(prpCitemCargoSchema.getLineNo()))
							{
								strcurr = j;
								iFindFlag = 1;
								break;
							}
						}
						// No larger LineNo was found, so the row is appended at the end.
						if (iFindFlag == 0)
							strcurr = blPrpCitemCargo.getSize();
						prpCitemCargoSchema = blPrpCitemCargo.PEvaluateC(prpPitemCargoSchema);
						blPrpCitemCargo.append(strcurr, prpCitemCargoSchema);
					}
				}
				return blPrpCitemCargo;
			}
			else
				return blPrpCitemCargo;
		}

	/**
	 * backWardForResume
	 *
	 * @param blPrpCitemCargo
	 *            BLPrpCitemCargo
	 * @return BLPrpCitemCargo
	 * @throws java.lang.Exception
	 */
		public BLPrpCitemCargo backWardForResume(BLPrpCitemCargo blPrpCitemCargo)
		throws Exception {

		PrpPitemCargoSchema prpPitemCargoSchema = new PrpPitemCargoSchema();
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		String strFlag = "";
		int strcurr = 0;
		int iFindFlag = 0;

		if (this.getSize() > 0) {
			// Follows backWard, but every restored row stays in the list with a new first flag
			// character and the rest of the flag kept: a flag of X2 becomes U2, D2 or I2.
			for (int i = 0; i < this.getSize(); i++) {
				prpPitemCargoSchema = this.getArr(i);
				if (prpPitemCargoSchema.getFlag().substring(0, 1)
						.equals("U")) {
					strcurr = blPrpCitemCargo.search(prpPitemCargoSchema
							.getItemNo(), prpPitemCargoSchema.getLineNo());
					if (strcurr >= 0) {
						prpCitemCargoSchema = blPrpCitemCargo
								.PEvaluateC(prpPitemCargoSchema);
						strFlag = prpCitemCargoSchema.getFlag();
						if (strFlag.length() >= 1)
							strFlag = "U"
									+ strFlag
											.substring(1, strFlag.length());
						else
							strFlag = "U";
						prpCitemCargoSchema.setFlag(strFlag);
						blPrpCitemCargo.setArr(strcurr, prpCitemCargoSchema);
					}
				}
				if (prpPitemCargoSchema.getFlag().substring(0, 1)
						.equals("I")) {
					strcurr = blPrpCitemCargo.search(prpPitemCargoSchema
							.getItemNo(), prpPitemCargoSchema.getLineNo());
					// Unlike backWard, the inserted row is not removed; it is replaced by the
					// converted row and flagged D.
					if (strcurr >= 0) {
						prpCitemCargoSchema = blPrpCitemCargo
								.PEvaluateC(prpPitemCargoSchema);
						strFlag = prpCitemCargoSchema.getFlag();
						if (strFlag.length() >= 1)
							strFlag = "D"
									+ strFlag
											.substring(1, strFlag.length());
						else
							strFlag = "D";
						prpCitemCargoSchema.setFlag(strFlag);
						blPrpCitemCargo.setArr(strcurr, prpCitemCargoSchema);
					}
				}
				if (prpPitemCargoSchema.getFlag().substring(0, 1)
						.equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCitemCargo.getSize(); j++) {
						prpCitemCargoSchema = blPrpCitemCargo
								.getArr(j);
						if (Integer.parseInt(prpPitemCargoSchema.getLineNo()) < Integer
								.parseInt(prpCitemCargoSchema.getLineNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0)
						strcurr = blPrpCitemCargo.getSize();
					// Insert position is found as in backWard, by the first policy row with a
					// numerically larger LineNo.
					prpCitemCargoSchema = blPrpCitemCargo
							.PEvaluateC(prpPitemCargoSchema);
					strFlag = prpCitemCargoSchema.getFlag();
					if (strFlag.length() >= 1)
						strFlag = "I"
								+ strFlag.substring(1, strFlag
										.length());
					else
						strFlag = "I";
					prpCitemCargoSchema.setFlag(strFlag);
					blPrpCitemCargo.append(strcurr, prpCitemCargoSchema);
				}

			}
			return blPrpCitemCargo;
		} else
			return blPrpCitemCargo;

	}

	/**
	 * settleAll
	 *
	 * @param iBLPolicy
	 *            BLPolicy
	 * @throws Exception
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
		int index = 0;int i = 0,j=0;

		// Matched rows get this row's flag, as in settle; unmatched rows are converted and
		// inserted into the policy's cargo list.
		for (i = 0; i < getSize(); i++) {
			index = iBLPolicy.getBLPrpCitemCargo().search(getArr(i).getItemNo(),
					getArr(i).getLineNo());
			if (index < 0) {
				// The value size + 1 marks that no insertion point has been found yet.
				index = iBLPolicy.getBLPrpCitemCargo().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCitemCargo()
						.getSize(); j++) {
					// The first policy row whose ItemNo is at least this row's and whose LineNo is
					// greater wins: for rows (1,1), (1,2), (1,4), a new (1,3) is placed at index
					// 2.
					if ((Integer.parseInt(getArr(i).getItemNo()) <= Integer
							.parseInt(iBLPolicy.getBLPrpCitemCargo()
									.getArr(j).getItemNo()))
							&& Integer.parseInt(getArr(i).getLineNo()) < Integer
									.parseInt(iBLPolicy.getBLPrpCitemCargo()
											.getArr(j).getLineNo())) {
						if (index > j) {
							index = j;
						}
					}
				}
				// Without a qualifying row, the new row goes at the end.
				if (index == iBLPolicy.getBLPrpCitemCargo().getSize() + 1)
					index = iBLPolicy.getBLPrpCitemCargo().getSize();
				prpCitemCargoSchema = iBLPolicy
						.getBLPrpCitemCargo().PEvaluateC(getArr(i));
				iBLPolicy.getBLPrpCitemCargo().append(index, prpCitemCargoSchema);
			} else {
				prpCitemCargoSchema = iBLPolicy
						.getBLPrpCitemCargo().getArr(index);
				prpCitemCargoSchema.setFlag(getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemCargo().setArr(index, prpCitemCargoSchema);
			}
		}

	}

	/**
	 * main
	 *
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {
	}
}
