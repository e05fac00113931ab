package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.misc.DBPRPPBUYER;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPPBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;




public class BLPRPPBUYER {
	private Vector schemas = new Vector();

	public BLPRPPBUYER() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}


	public void setArr(PRPPBUYERSchema iPRPPBUYERSchema) throws Exception {
		try {
			schemas.add(iPRPPBUYERSchema);
		} catch (Exception e) {
			throw e;
		}
	}


	public PRPPBUYERSchema getArr(int index) throws Exception {
		PRPPBUYERSchema pRPPBUYERSchema = null;
		try {
			pRPPBUYERSchema = (PRPPBUYERSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPPBUYERSchema;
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
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPPBUYER dbPRPPBUYER = new DBPRPPBUYER();

		if ((iLimitCount > 0) && (dbPRPPBUYER.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPRPPBUYER.query");
		initArr();

		strSqlStatement = " SELECT * FROM PRPPBUYER WHERE " + iWherePart;
		schemas = dbPRPPBUYER.findByConditions(strSqlStatement);
	}


	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * The count check uses getCount without the pool argument, while the rows themselves are read
	 * on the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPPBUYER dbPRPPBUYER = new DBPRPPBUYER();

		if ((iLimitCount > 0) && (dbPRPPBUYER.getCount(iWherePart) > iLimitCount))
			throw new UserException(-98, -1003, "BLPRPPBUYER.query");
		initArr();

		strSqlStatement = " SELECT * FROM PRPPBUYER WHERE " + iWherePart;
		schemas = dbPRPPBUYER.findByConditions(dbpool, strSqlStatement);
	}


	public void save(DbPool dbpool) throws Exception {
		DBPRPPBUYER dbPRPPBUYER = new DBPRPPBUYER();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPPBUYER.setSchema((PRPPBUYERSchema) schemas.get(i));
			dbPRPPBUYER.insert(dbpool);
		}
	}


	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
			dbpool = null;
		}
	}


	/**
	 * A null EndorseNo is concatenated as the text null, so the statement then matches rows whose
	 * EndorseNo is the string 'null'.
	 */
	public void cancel(DbPool dbpool, String EndorseNo) throws Exception {
		String strSqlStatement = "";
		// quotes in the endorsement number are doubled so it stays inside the literal
		String strEndorseNo = EndorseNo == null ? null : EndorseNo.replace("'", "''");
		strSqlStatement = " DELETE FROM PRPPBUYER WHERE EndorseNo= '"
				+ strEndorseNo + "'";
		dbpool.delete(strSqlStatement);
	}


	public void cancel(String EndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, EndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens its own pool on DDCCDATASOURCE, loads the rows for one endorsement number without a
	 * transaction and closes the pool.
	 */
	public void getData(String EndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, EndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String EndorseNo) throws Exception {
		String strWherePart = "";
		// quotes in the endorsement number are doubled so it stays inside the literal
		String strEndorseNo = EndorseNo == null ? null : EndorseNo.replace("'", "''");
		strWherePart = "EndorseNo= '" + strEndorseNo + "'";
		// A limit of 0 skips the count check, so loading by endorsement number neither counts rows
		// nor reads QUERY_LIMIT_COUNT.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String[] args) {
	}

	/**
	 * Updates blPrpCbuyer in place and returns that same object, untouched when this list is
	 * empty. For each held row with a non-empty FLAG, the C row that search finds with the same
	 * ITEMKINDNO and SERIALNO is replaced by PEvaluateC of the row when the flag starts with U, D
	 * or B. It is removed when the flag starts with I, and a search result below 0 means no match,
	 * so nothing changes.
	 */
	public BLPRPCBUYER backWard(BLPRPCBUYER blPrpCbuyer) throws Exception {
		PRPCBUYERSchema prpCBuyerSchema = new PRPCBUYERSchema();
		PRPPBUYERSchema prpPBuyerSchema = new PRPPBUYERSchema();
		int intCurr = 0;
		int intFindFlag = 0;
		int index = 0;
		int i = 0;
		int j = 0;
		System.out.println("BLPrpPitemKind.backWard_1");
		System.out.println(this.getSize());

		if (getSize() > 0) {
			for (i = 0; i < getSize(); i++) {
				prpPBuyerSchema = getArr(i);
				// The four checks are separate ifs, but a flag has one first character, so at most
				// one acts per row; after a removal later C rows shift, but each is found afresh
				// by search.
				if ((prpPBuyerSchema.getFLAG().length() > 0)
						&& (prpPBuyerSchema.getFLAG().substring(0, 1).equals("U"))) {
					intCurr = blPrpCbuyer.search(prpPBuyerSchema.getITEMKINDNO(),
							prpPBuyerSchema.getSERIALNO());
					if (intCurr >= 0) {
						prpCBuyerSchema = blPrpCbuyer.PEvaluateC(prpPBuyerSchema);
						blPrpCbuyer.setArr(intCurr, prpCBuyerSchema);
					}
				}

				if ((prpPBuyerSchema.getFLAG().length() > 0)
						&& (prpPBuyerSchema.getFLAG().substring(0, 1).equals("I"))) {
					intCurr = blPrpCbuyer.search(prpPBuyerSchema.getITEMKINDNO(),
							prpPBuyerSchema.getSERIALNO());
					if (intCurr >= 0) {
						blPrpCbuyer.remove(intCurr);
					}
				}


				if ((prpPBuyerSchema.getFLAG().length() > 0)
						&& (prpPBuyerSchema.getFLAG().substring(0, 1).equals("D"))) {
					intCurr = blPrpCbuyer.search(prpPBuyerSchema.getITEMKINDNO(),
							prpPBuyerSchema.getSERIALNO());
					if (intCurr >= 0) {
						prpCBuyerSchema = blPrpCbuyer.PEvaluateC(prpPBuyerSchema);
						blPrpCbuyer.setArr(intCurr, prpCBuyerSchema);
					}
				}


				if ((prpPBuyerSchema.getFLAG().length() > 0)
						&& (prpPBuyerSchema.getFLAG().substring(0, 1).equals("B"))) {
					intCurr = blPrpCbuyer.search(prpPBuyerSchema.getITEMKINDNO(),
							prpPBuyerSchema.getSERIALNO());
					if (intCurr >= 0) {
						prpCBuyerSchema = blPrpCbuyer.PEvaluateC(prpPBuyerSchema);
						blPrpCbuyer.setArr(intCurr, prpCBuyerSchema);
					}
				}
			}
			return blPrpCbuyer;
		} else {
			return blPrpCbuyer;
		}
	}

	/**
	 * First trims this list to rows whose FLAG starts with I, U, D or B. Such rows are appended
	 * after the originals, and then the original lv_size entries are removed from the front, which
	 * keeps their order. For example, rows flagged I, empty and U become I, U.
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int lv_size = this.getSize();

		PRPPBUYERSchema prpPBuyerSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpPBuyerSchema = this.getArr(i);
			if ((prpPBuyerSchema.getFLAG().length() != 0)
					&& (prpPBuyerSchema.getFLAG().substring(0, 1).equals("I")
							|| prpPBuyerSchema.getFLAG().substring(0, 1).equals("U")
							|| prpPBuyerSchema.getFLAG().substring(0, 1).equals("D") || prpPBuyerSchema
							.getFLAG().substring(0, 1).equals("B"))) {
				this.setArr(prpPBuyerSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}


		// The policy's buyer rows go through the same append-then-remove-front pass using the
		// single-argument setArr. Each non-empty FLAG has its first character replaced by a space,
		// so U1 becomes " 1", and rows with an empty FLAG pass through unchanged.
		String strFlag = "";
		lv_size = iPolicy.getBLPRPCBUYER().getSize();

		PRPCBUYERSchema prpCBuyerSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCBuyerSchema = iPolicy.getBLPRPCBUYER().getArr(i);
			if (prpCBuyerSchema.getFLAG().length() <= 0)
				iPolicy.getBLPRPCBUYER().setArr(prpCBuyerSchema);
			else {
				strFlag = " "
						+ prpCBuyerSchema.getFLAG().substring(1, prpCBuyerSchema.getFLAG().length());
				prpCBuyerSchema.setFLAG(strFlag);
				iPolicy.getBLPRPCBUYER().setArr(prpCBuyerSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPRPCBUYER().remove(0);
		}
	}

	/**
	 * For every held row with a match in the policy's buyer list, the matched row's FLAG takes
	 * this row's FLAG. When both flags are longer than one character, only the first character is
	 * taken and the rest of the matched flag is kept. For example, P flag I5 over C flag " 7"
	 * gives I7, while P flag U over C flag X9 gives U.
	 */
	public void settle(BLPolicy blPolicy) throws Exception {
		PRPCBUYERSchema prpCBuyerSchema = new PRPCBUYERSchema();
		String strFlag = "";
		int icurr = 0;
		int i = 0;
		for (i = 0; i < this.getSize(); i++) {
			icurr = blPolicy.getBLPRPCBUYER().search(this.getArr(i).getITEMKINDNO(),
					this.getArr(i).getSERIALNO());
			if (icurr >= 0) {
				prpCBuyerSchema = blPolicy.getBLPRPCBUYER().getArr(icurr);
				strFlag = this.getArr(i).getFLAG();
				if ((prpCBuyerSchema.getFLAG().length() > 1) && (strFlag.length() > 1)) {
					strFlag = strFlag.substring(0, 1)
							+ prpCBuyerSchema.getFLAG().substring(1);
				}
				prpCBuyerSchema.setFLAG(strFlag);
				// The matched row is changed and written back at the same index, so the list order
				// is unchanged.
				blPolicy.getBLPRPCBUYER().setArr(icurr, prpCBuyerSchema);
			}
		}
	}

}
