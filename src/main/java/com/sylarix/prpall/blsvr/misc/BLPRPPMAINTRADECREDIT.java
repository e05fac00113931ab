/*
 * Keeps an in-memory list of PRPPMAINTRADECREDIT rows and moves it to and from the database. The
 * query methods replace the list with rows that match a WHERE fragment; the save methods insert
 * every row; the cancel methods delete rows by EndorseNo. backWard, settleBeforeSave and settle
 * move entries and their FLAG values between this list and the PRPCMAINTRADECREDIT list held by a
 * BLPolicy, so callers must load or fill this list before calling any of them.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.misc.DBPRPPMAINTRADECREDIT;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPPMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Business Service - PRPPMAINTRADECREDIT
 * 
 */

public class BLPRPPMAINTRADECREDIT {
  /**
   * The shared list that every other method reads or replaces; query swaps in a new Vector instead
   * of adding to this one.
   */
  private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PRPPMAINTRADECREDITSchema iPRPPMAINTRADECREDITSchema) throws Exception {
		try {
			schemas.add(iPRPPMAINTRADECREDITSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PRPPMAINTRADECREDITSchema getArr(int index) throws Exception {
		PRPPMAINTRADECREDITSchema pRPPMAINTRADECREDITSchema = null;
		try {
			pRPPMAINTRADECREDITSchema = (PRPPMAINTRADECREDITSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return pRPPMAINTRADECREDITSchema;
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
		// Reads the row limit from the QUERY_LIMIT_COUNT property; a missing or non-numeric value
		// makes this throw before any database call.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPPMAINTRADECREDIT dbPRPPMAINTRADECREDIT = new DBPRPPMAINTRADECREDIT();
		// A limit of 0 or less skips the count query, which is how getData loads rows without a
		// cap. With a limit of 500, 501 matching rows throw while 500 rows load.
		if (iLimitCount > 0) {
			int iCount = dbPRPPMAINTRADECREDIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003,	"BLPRPPMAINTRADECREDIT.query");
			}
		}

		// Emptied before the fetch, so if findByConditions throws, the list is left empty rather
		// than holding rows from an earlier query.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPPMAINTRADECREDIT WHERE ").append(iWherePart).toString();
		schemas = dbPRPPMAINTRADECREDIT.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPRPPMAINTRADECREDIT dbPRPPMAINTRADECREDIT = new DBPRPPMAINTRADECREDIT();
		if (iLimitCount > 0) {
			// The count runs without the passed pool, while the fetch below uses it.
			int iCount = dbPRPPMAINTRADECREDIT.getCount(iWherePart);
			if (iCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLPRPPMAINTRADECREDIT.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PRPPMAINTRADECREDIT WHERE ").append(iWherePart).toString();
		schemas = dbPRPPMAINTRADECREDIT.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts the rows in list order on the caller's pool and leaves commit or rollback to the
	 * caller.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPPMAINTRADECREDIT dbPRPPMAINTRADECREDIT = new DBPRPPMAINTRADECREDIT();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPRPPMAINTRADECREDIT.setSchema((PRPPMAINTRADECREDITSchema) schemas.get(i));
			dbPRPPMAINTRADECREDIT.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// The inserts share one transaction, so a failure on any row rolls back every row
			// inserted before it.
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String EndorseNo ) throws Exception {
		String strSqlStatement = "";
		// Doubling quotes turns A'B into 'A''B'; a null key is appended as the text null, giving
		// EndorseNo= 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PRPPMAINTRADECREDIT WHERE EndorseNo= '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);

	}

	public void cancel(String EndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,EndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Unlike the other pool-opening methods, this one closes the pool only when getData returns
	 * normally.
	 */
	public void getData(String EndorseNo ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,EndorseNo );
		dbpool.close();
	}

	public void getData(DbPool dbpool,String EndorseNo  ) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("EndorseNo= '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("'").toString();
		// Passes a limit of 0 so the row count is not checked.
		query(dbpool, strWherePart,0);
	}

	public static void main(String[] args) {
	}

  
/**
 * Only the first loaded entry is used. It is converted by PEvaluateC and replaces entry 0 of the
 * passed list, which moves to the end; the passed list must hold at least one entry or remove(0)
 * throws.
 */
public BLPRPCMAINTRADECREDIT backWard(BLPRPCMAINTRADECREDIT blPRPCMAINTRADECREDIT)
	throws Exception{
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditSchema = new PRPCMAINTRADECREDITSchema();
		PRPPMAINTRADECREDITSchema prpPmainTradeCreditSchema = new PRPPMAINTRADECREDITSchema();
	
		if(this.getSize() > 0 ){
			prpPmainTradeCreditSchema = this.getArr(0);
			prpCmainTradeCreditSchema = blPRPCMAINTRADECREDIT.PEvaluateC(prpPmainTradeCreditSchema);
			blPRPCMAINTRADECREDIT.remove(0);
			blPRPCMAINTRADECREDIT.setArr(prpCmainTradeCreditSchema);
		}
	
		return blPRPCMAINTRADECREDIT;
	}
  /**
	 * 在保存前的结算操作
	 * @param iPolicy - BLPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// The size is taken first, so the loop reads only the original entries while kept entries
		// are appended after them.
		int lv_size = getSize();
		PRPPMAINTRADECREDITSchema prpPmainTradeCreditSchema = null;
		// 将除U以外的数据全部删除
		for (int i = 0; i < lv_size; i++) {
			prpPmainTradeCreditSchema = this.getArr(i);
			// The length test comes first so an empty FLAG never reaches substring. With flags U1,
			// D and an empty one, only U1 is appended.
			if ((prpPmainTradeCreditSchema.getFLAG().length() != 0) && prpPmainTradeCreditSchema.getFLAG().substring(0, 1).equals("U")) {
				this.setArr(prpPmainTradeCreditSchema);
			}
		}

		// Removing index 0 once per original entry drops exactly the original entries and keeps
		// the appended copies, for example leaving just U1.
		for (int i = 0; i < lv_size; i++) {
			this.remove(0);
		}

		// 将iPolicy中的数据的标志改为空，并去掉D数据
		lv_size = iPolicy.getBLPRPCMAINTRADECREDIT().getSize();
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditSchema = null;
		for (int i = 0; i < lv_size; i++) {
			prpCmainTradeCreditSchema = iPolicy.getBLPRPCMAINTRADECREDIT().getArr(i);

			// Entries whose FLAG does not start with D get their FLAG cleared in place and are
			// appended; D entries are not appended, so the removal loop below drops them.
			if (prpCmainTradeCreditSchema.getFLAG().length() <= 0 || !prpCmainTradeCreditSchema.getFLAG().substring(0, 1).equals("D")) {
				prpCmainTradeCreditSchema.setFLAG("");
				iPolicy.getBLPRPCMAINTRADECREDIT().setArr(prpCmainTradeCreditSchema);
			}
		}
		for (int i = 0; i < lv_size; i++) {
			iPolicy.getBLPRPCMAINTRADECREDIT().remove(0);
		}
	}

	/*
	 * 将数据结算到ipolicy中
	 * @param iPolicy - BLPolicy
	 * @throws Exception
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditSchema = new PRPCMAINTRADECREDITSchema();
		for (i = 0; i < getSize(); i++) {
			// A negative search result is taken as no match, and that entry's FLAG is not copied.
			icurr = iPolicy.getBLPRPCMAINTRADECREDIT().search(getArr(i).getPOLICYNO());
			if (icurr >=0 ) {
				prpCmainTradeCreditSchema = iPolicy.getBLPRPCMAINTRADECREDIT().getArr(icurr);
				// Copies this entry's FLAG onto the policy entry with the same POLICYNO and writes
				// it back at the same index.
				prpCmainTradeCreditSchema.setFLAG(getArr(i).getFLAG());
				iPolicy.getBLPRPCMAINTRADECREDIT().setArr(icurr, prpCmainTradeCreditSchema);
			}
		}
	}
}
