/*
 * Keeps an in-memory list of PrpPitemProp records and moves it between the PrpPitemProp table and
 * a policy's BLPrpCitemProp list. query and getData replace the list from the table, save inserts
 * each entry and cancel deletes the rows for one EndorseNo. Overloads taking a DbPool use the
 * caller's transaction; save, cancel and getData without one open and close their own pool on
 * DDCCDATASOURCE. settleBeforeSave filters both lists by Flag, settle copies flags onto matching
 * policy items, and settleAll also inserts the entries the policy lacks, ordered by numeric
 * ItemNo.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPitemProp;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPitemProp {
	/**
	 * Replaced by query and getData, filtered by settleBeforeSave, read by save and the settle
	 * methods.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception {
		schemas = new Vector();
	}
	public void setArr(PrpPitemPropSchema iPrpPitemPropSchema) throws Exception {
		try {
			schemas.add(iPrpPitemPropSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	public PrpPitemPropSchema getArr(int i) throws Exception {
		PrpPitemPropSchema prpPitemPropSchema = null;
		try {
			prpPitemPropSchema = (PrpPitemPropSchema) schemas.get(i);
		} catch (Exception e) {
			throw e;
		}
		return prpPitemPropSchema;
	}
	public void remove(int iArrIndex) throws Exception {
		try {
			schemas.remove(iArrIndex);
		} catch (Exception e) {
			throw e;
		}
	}
	public int getSize() throws Exception {
		return schemas.size();
	}
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a missing number throws before the
		// database is asked.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemProp dbPrpPitemProp = new DBPrpPitemProp();
		// Zero or a negative limit disables the count check; above the limit, UserException is
		// thrown and the current list is kept.
		if (iLimitCount>0) {
			if (dbPrpPitemProp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPitemProp.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemProp WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemProp.findByConditions(strSqlStatement);
	}
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPitemProp dbPrpPitemProp = new DBPrpPitemProp();
		if (iLimitCount>0) {
			if (dbPrpPitemProp.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPitemProp.query");
			}
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPitemProp WHERE ").append(iWherePart).toString();
		schemas = dbPrpPitemProp.findByConditions(dbpool, strSqlStatement);
	}
	public void save(DbPool dbpool) throws Exception {
		DBPrpPitemProp dbPrpPitemProp = new DBPrpPitemProp();
		int i = 0;
		// Inserts in list order with no transaction of its own, so a failure part way leaves
		// earlier inserts to the caller's rollback.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPitemProp.setSchema((PrpPitemPropSchema) schemas.get(i));
			dbPrpPitemProp.insert(dbpool);
		}
	}
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolls back all inserts of this call before rethrowing; the finally block closes the
			// pool on both paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		//单引号转义，防止拼接SQL被注入
		String endorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPitemProp WHERE EndorseNo= '").append(endorseNo).append("'")
				.toString();
		dbpool.delete(strSqlStatement);
	}
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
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
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPitemProp dbPrpPitemProp = new DBPrpPitemProp();
		schemas = dbPrpPitemProp.findByEndorseNo(dbpool, iEndorseNo);
	}

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		int size = getSize();
		PrpPitemPropSchema prpPitemPropSchema;
		for (int i = 0; i < size; i++) {
			prpPitemPropSchema = getArr(i);
			if (prpPitemPropSchema.getFlag().length() == 0) {
				continue;
			}
			if (prpPitemPropSchema.getFlag().substring(0, 1).equals("U")
					|| prpPitemPropSchema.getFlag().substring(0, 1).equals("I")
					|| prpPitemPropSchema.getFlag().substring(0, 1).equals("D")) {
				setArr(prpPitemPropSchema);
			}
		}
		for (int i = 0; i < size; i++) {
			remove(0);
		}

		size = iPolicy.getBLPrpCitemProp().getSize();
		PrpCitemPropSchema prpCitemPropSchema;
		for (int i = 0; i < size; i++) {
			prpCitemPropSchema = iPolicy.getBLPrpCitemProp().getArr(i);
			// Only a leading D drops a policy item; an empty Flag or any other letter keeps it.
			if (prpCitemPropSchema.getFlag().length() > 0) {
				if (prpCitemPropSchema.getFlag().substring(0, 1).equals("D")) {
					continue;
				}
			}
			prpCitemPropSchema.setFlag("");
			iPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
		}
		for (int i = 0; i < size; i++) {
			iPolicy.getBLPrpCitemProp().remove(0);
		}
	}

	/**
	 * Copies each entry's Flag onto the policy item with equal ItemNo; entries with no match are
	 * skipped.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0;
		int icurr = 0;
		PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
		for (i = 0; i < getSize(); i++) {
			icurr = iPolicy.getBLPrpCitemProp().search(getArr(i).getItemNo());
			if (icurr >= 0) {
				prpCitemPropSchema = iPolicy.getBLPrpCitemProp().getArr(icurr);
				prpCitemPropSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCitemProp().setArr(icurr, prpCitemPropSchema);
			}
		}
	}
	
	/**
	 * Like settle, but an entry whose ItemNo is absent from the policy is converted and inserted
	 * rather than skipped.
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCitemPropSchema prpCitemPropSchema =  new PrpCitemPropSchema();
		int index=0, i, j;
		
		for(i=0; i< getSize(); i++){
			//是否已经有这项，如果没有要添加,有则更改
			index = iBLPolicy.getBLPrpCitemProp().search(getArr(i).getItemNo());
			if (index<0 ) {
				//需要插入位置
				index = iBLPolicy.getBLPrpCitemProp().getSize()+1;
				for(j=0; j< iBLPolicy.getBLPrpCitemProp().getSize(); j++){
					// ItemNo is compared as an int, so a non-numeric value throws
					// NumberFormatException; since j rises and index only drops when above j, the
					// first larger item wins: for items 1, 3, 5 and entry 4, index becomes 2.
					if (Integer.parseInt(this.getArr(i).getItemNo())<Integer.parseInt(iBLPolicy.getBLPrpCitemProp().getArr(j).getItemNo())) {
						if(index > j){
							index=j; 
						}
					}
				}
				// No larger ItemNo was found, so the entry goes at the end; for items 1, 3, 5 and
				// entry 7, index is 3.
				if(index == iBLPolicy.getBLPrpCitemProp().getSize()+1){
					index = iBLPolicy.getBLPrpCitemProp().getSize();
				}
				//将批改项转换为保单项后插入
				prpCitemPropSchema = iBLPolicy.getBLPrpCitemProp().PEvaluateC(this.getArr(i));
				// getSize is re-read on each pass, so an item inserted here is found by search for
				// later entries.
				iBLPolicy.getBLPrpCitemProp().append(index,prpCitemPropSchema);
			}else{
				// An existing item keeps its data and only takes this entry's Flag.
				prpCitemPropSchema = iBLPolicy.getBLPrpCitemProp().getArr(index);
				prpCitemPropSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCitemProp().setArr(index,prpCitemPropSchema);
			}
		}
	}
	
	public static void main(String[] args) {
	}
}
