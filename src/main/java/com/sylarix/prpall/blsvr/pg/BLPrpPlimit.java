/*
 * Keeps an in-memory list of PrpPlimit rows and moves them between the PrpPlimit table and a
 * BLPrpClimit list. query and getData fill the list from the database. save inserts every held row
 * and cancel deletes rows by EndorseNo; their no-pool variants open the DDCCDATASOURCE pool, wrap
 * the work in a transaction and always close the pool. backWard, backWardForResume, settle and
 * settleAll walk the held rows and, using each row's Flag and its LimitNo, LimitType and Currency,
 * replace, remove, insert or reflag records in a BLPrpClimit. settleBeforeSave prunes both lists
 * before a policy is saved.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPlimit;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPlimit {

	/**
	 * The working list every other method reads; query and getData replace it outright, while
	 * setArr appends to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends at the end, so list order is insertion order; settleBeforeSave relies on this when
	 * it re-adds rows behind the originals.
	 */
	public void setArr(PrpPlimitSchema iPrpPlimitSchema) throws Exception {
		try {
			schemas.add(iPrpPlimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPlimitSchema getArr(int index) throws Exception {
		PrpPlimitSchema prpPlimitSchema = null;
		try {
			prpPlimitSchema = (PrpPlimitSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPlimitSchema;
	}

	/**
	 * Removing shifts every later row down one place, so calling remove(0) n times drops the first
	 * n rows.
	 */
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

	/**
	 * The limit is read from QUERY_LIMIT_COUNT on each call; a non-numeric value makes parseInt
	 * throw NumberFormatException.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Counts matching rows first and throws UserException(-98, -1003) when the count exceeds
	 * iLimitCount; a limit of zero or below skips the count. iWherePart is appended verbatim after
	 * WHERE, so it must be a complete condition.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit();

		if (iLimitCount > 0 && dbPrpPlimit.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpPlimit.query");
		}

		// The list is emptied before the fetch, so if findByConditions throws, the list is left
		// empty rather than holding the previous rows.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM ")
		.append(" PrpPlimit ")
		.append(" WHERE ")
		.append(iWherePart).toString();

		schemas = dbPrpPlimit.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same as the pool-less version, except the rows are fetched through dbpool; the count call
	 * does not take the pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit();

		if (iLimitCount > 0 && dbPrpPlimit.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpPlimit.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM ")
		.append(" PrpPlimit ")
		.append(" WHERE ")
		.append(iWherePart).toString();

		schemas = dbPrpPlimit.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts the held rows in list order through the caller's pool and starts no transaction, so
	 * the caller decides whether to commit or roll back.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPlimit.setSchema((PrpPlimitSchema) schemas.get(i));
			dbPrpPlimit.insert(dbpool);
		}
	}

	/**
	 * Any failure rolls back all inserts made so far before the exception is rethrown; the finally
	 * block closes the pool in every case.
	 */
	public void save() throws Exception {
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
	 * Deletes every PrpPlimit row with this EndorseNo inside the caller's pool and transaction.
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = new StringBuilder(" DELETE FROM ")
		.append(" PrpPlimit ")
		.append(" WHERE ")
		.append(" EndorseNo= '").append(escapeSqlLiteral(iEndorseNo)).append("'")
		.toString();

		dbpool.delete(strSqlStatement);
	}

	/**
	 * Doubles each single quote so the value stays inside the quoted literal; for example, O'Neil
	 * becomes O''Neil.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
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
		DBPrpPlimit dbPrpPlimit = new DBPrpPlimit();

		schemas = dbPrpPlimit.findByEndorseNo(dbpool, iEndorseNo);
	}

	public BLPrpClimit backWard(BLPrpClimit blPrpClimit) throws Exception {
		PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		int h = 0;
		int k = 0;
		int i = 0;
		int j = 0;
		String strFlag = "";

		if (this.getSize() > 0) {
			for (i = 0; i < this.getSize(); i++) {
				prpPlimitSchema = this.getArr(i);
				strFlag = prpPlimitSchema.getFlag();

				// An empty Flag is padded to one space so that substring(0, 1) cannot fail; longer
				// flags are left unchanged.
				h = prpPlimitSchema.getFlag().length();
				for (k = 0; k < (1 - h); k++) {
					strFlag += " ";
				}
				if (strFlag.substring(0, 1).equals("U")) {

					strcurr = blPrpClimit.search(prpPlimitSchema.getLimitNo(),
							prpPlimitSchema.getLimitType(), prpPlimitSchema
									.getCurrency());

					if (strcurr >= 0) {
						prpClimitSchema = blPrpClimit
								.PEvaluateC(prpPlimitSchema);
						blPrpClimit.setArr(strcurr, prpClimitSchema);
					}
				}
				if (strFlag.substring(0, 1).equals("I")) {
					strcurr = blPrpClimit.search(prpPlimitSchema.getLimitNo(),
							prpPlimitSchema.getLimitType(), prpPlimitSchema
									.getCurrency());

					if (strcurr >= 0) {
						blPrpClimit.remove(strcurr);
					}
				}
				// A D row goes before the first record whose LimitNo is numerically greater, or at
				// the end if none is. For example, with LimitNo values 1, 2, 5 and a row with
				// LimitNo 3, the loop stops at j = 2 and inserts there. Both LimitNo values must
				// parse as integers.
				if (strFlag.substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (j = 0; j < blPrpClimit.getSize(); j++) {
						prpClimitSchema = blPrpClimit.getArr(j);
						if (Integer.parseInt(prpPlimitSchema.getLimitNo()) < Integer
								.parseInt(prpClimitSchema.getLimitNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpClimit.getSize();
					}
					prpClimitSchema = blPrpClimit.PEvaluateC(prpPlimitSchema);
					blPrpClimit.append(strcurr, prpClimitSchema);
				}
				if (strFlag.substring(0, 1).equals("B")) {
					strcurr = blPrpClimit.search(prpPlimitSchema.getLimitNo(),
							prpPlimitSchema.getLimitType(), prpPlimitSchema
									.getCurrency());

					if (strcurr >= 0) {
						prpClimitSchema = blPrpClimit
								.PEvaluateC(prpPlimitSchema);
						blPrpClimit.setArr(strcurr, prpClimitSchema);
					}
				}
			}
		}
		return blPrpClimit;
	}

	public BLPrpClimit backWardForResume(BLPrpClimit blPrpClimit) throws Exception {
		PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		int h = 0;
		int k = 0;
		int i = 0;
		int j = 0;
		String strFlag = "";
		String strFlagResume = "";

		if (this.getSize() > 0) {
			for (i = 0; i < this.getSize(); i++) {
				prpPlimitSchema = this.getArr(i);
				strFlag = prpPlimitSchema.getFlag();

				h = prpPlimitSchema.getFlag().length();
				for (k = 0; k < (1 - h); k++) {
					strFlag += " ";
				}
				if (strFlag.substring(0, 1).equals("U")) {
					strcurr = blPrpClimit.search(prpPlimitSchema.getLimitNo(),
							prpPlimitSchema.getLimitType(), prpPlimitSchema
									.getCurrency());

					if (strcurr >= 0) {
						prpClimitSchema = blPrpClimit
								.PEvaluateC(prpPlimitSchema);
						strFlagResume = prpClimitSchema.getFlag();
						if (strFlag.length() >=1){
							strFlagResume = new StringBuilder("U").append(
									strFlag.substring(1, strFlag.length()))
									.toString();
						}else{
							strFlagResume = "U";
						}
						prpClimitSchema.setFlag(strFlagResume);
						blPrpClimit.setArr(strcurr, prpClimitSchema);
					}
				}
				if (strFlag.substring(0, 1).equals("I")) {
					strcurr = blPrpClimit.search(prpPlimitSchema.getLimitNo(),
							prpPlimitSchema.getLimitType(), prpPlimitSchema
									.getCurrency());

					if (strcurr >= 0) {
						prpClimitSchema = blPrpClimit
								.PEvaluateC(prpPlimitSchema);
						prpClimitSchema.setLimitFee("0");
						strFlagResume = prpClimitSchema.getFlag();
						if (strFlag.length() >=1){
							strFlagResume = new StringBuilder("D").append(
									strFlag.substring(1, strFlag.length()))
									.toString();
						}else{
							strFlagResume = "D";
						}
						prpClimitSchema.setFlag(strFlagResume);
						blPrpClimit.setArr(strcurr, prpClimitSchema);
					}
				}
				if (strFlag.substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (j = 0; j < blPrpClimit.getSize(); j++) {
						prpClimitSchema = blPrpClimit.getArr(j);
						if (Integer.parseInt(prpPlimitSchema.getLimitNo()) < Integer
								.parseInt(prpClimitSchema.getLimitNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpClimit.getSize();
					}
					prpClimitSchema = blPrpClimit.PEvaluateC(prpPlimitSchema);
						strFlagResume = prpClimitSchema.getFlag();
						if (strFlagResume.length()>=1){
							strFlagResume = new StringBuilder("I").append(
									strFlag.substring(1, strFlag.length()))
									.toString();
						}else{
							strFlagResume = "I";
						}
						prpClimitSchema.setFlag(strFlagResume);
					blPrpClimit.append(strcurr, prpClimitSchema);
				}
				if (strFlag.substring(0, 1).equals("B")) {
					strcurr = blPrpClimit.search(prpPlimitSchema.getLimitNo(),
							prpPlimitSchema.getLimitType(), prpPlimitSchema
									.getCurrency());

					if (strcurr >= 0) {
						prpClimitSchema = blPrpClimit
								.PEvaluateC(prpPlimitSchema);
						strFlagResume = prpClimitSchema.getFlag();
						if (strFlag.length() >=1){
							strFlagResume = new StringBuilder("U").append(
									strFlag.substring(1, strFlag.length()))
									.toString();
						}else{
							strFlagResume = "U";
						}
						prpClimitSchema.setFlag(strFlagResume);
						blPrpClimit.setArr(strcurr, prpClimitSchema);
					}
				}
			}
		}
		return blPrpClimit;
	}
	/**
	 * 在保存保单以前调用此方法 根据Flag的标记，确定哪些对象是真正需要保存的
	 * 将其存入内存的scheme，其他扔掉
	 * @param iPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception{
		// Kept rows are re-appended behind the originals, and then the first lv_size entries are
		// removed. Only rows whose Flag starts with I, U or D remain, in their original order, and
		// rows with an empty Flag are dropped.
		int lv_size = this.getSize();
		PrpPlimitSchema prpPlimitSchema = null;

		for(int i=0;i<lv_size;i++)
		{
			prpPlimitSchema = this.getArr(i);

			if (prpPlimitSchema.getFlag().length()!=0){
				//flag以I、U、D开头的，进行setArr
				if(prpPlimitSchema.getFlag().substring(0,1).equals("I") ||
						prpPlimitSchema.getFlag().substring(0,1).equals("U") ||
						prpPlimitSchema.getFlag().substring(0,1).equals("D")){
					this.setArr(prpPlimitSchema);
				}
			}
		}
		//删除原有的内存记录
		for(int i=0;i<lv_size;i++)
		{
			// Index 0 is used each time because every removal shifts the list down; lv_size was
			// taken before the appends, so exactly the original rows are removed.
			this.remove(0);
		}
		//---------------------结算限额列表-------------------------

		String strFlag = "";
		// The same re-append-then-trim pass runs over the policy's BLPrpClimit. Records with an
		// empty Flag, or a Flag not starting with D, are re-added with the Flag cleared, and
		// records starting with D are dropped by the removal loop.
		lv_size = iPolicy.getBLPrpClimit().getSize();
		PrpClimitSchema prpClimitSchema = null;
		for (int i=0;i<lv_size;i++) {
			prpClimitSchema = iPolicy.getBLPrpClimit().getArr(i);

			if ( (prpClimitSchema.getFlag().length() <= 0)
					|| (!prpClimitSchema.getFlag().substring(0, 1).equals("D"))) {
				//flag不以D开头的，清空flag后重新放入
				prpClimitSchema.setFlag("");
				iPolicy.getBLPrpClimit().setArr(prpClimitSchema);
			}
		}
		//删除原有的记录
		for (int i=0;i<lv_size;i++) {
			iPolicy.getBLPrpClimit().remove(0);
		}
	}


	/**
	 * Copies each held row's Flag onto its BLPrpClimit record. The record is found by LimitNo,
	 * LimitType and Currency, or failing that by searchOne on LimitGrade, LimitNo and LimitType. A
	 * row that matches neither search is only reported on standard output.
	 */
	public void settle(BLPolicy blPolicy) throws Exception {
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		int icurr = 0;
		int i = 0;
		for (i = 0; i < this.getSize(); i++) {
			icurr = blPolicy.getBLPrpClimit().search(getArr(i).getLimitNo(),
					getArr(i).getLimitType(), getArr(i).getCurrency());
			if (icurr < 0) {//如果按照约定的查询条件找不到匹配的数据,进一步查找
				icurr = blPolicy.getBLPrpClimit().searchOne(
						getArr(i).getLimitGrade(), getArr(i).getLimitNo(),
						getArr(i).getLimitType());
			  }
			if (icurr < 0) {
			   System.out.println("BLPrpPlimit.settle==========535，第二次search仍然没有找到数据");				
			}else{
				prpClimitSchema = blPolicy.getBLPrpClimit().getArr(icurr);
				prpClimitSchema.setFlag(getArr(i).getFlag());
				blPolicy.getBLPrpClimit().setArr(icurr, prpClimitSchema);
			  }
		}
	}

	/**
	 * Unlike settle, a row with no LimitNo, LimitType and Currency match is converted with
	 * PEvaluateC and inserted rather than skipped.
	 */
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
		int index = 0;
		int i = 0;
		int j = 0;
		for (i = 0; i < this.getSize(); i++) {
			index = iBLPolicy.getBLPrpClimit().search(getArr(i).getLimitNo(),
					getArr(i).getLimitType(), getArr(i).getCurrency());
			if (index < 0) {//保单不存在的限额数据，插入到BLPrpClimit中
				// The value size + 1 means no slot has been found. The loop lowers index to the
				// first record whose LimitNo and LimitType are both numerically at least the row's
				// and whose Currency sorts strictly after it. For LimitNo 2, type 1, CNY against
				// (1,1,USD) and (3,1,USD), index becomes 1; with no such record, the row is
				// appended at the end.
				index = iBLPolicy.getBLPrpClimit().getSize()+1;
				System.out.println("BLPrpPlimit_settleAll调试开始：");
				
				for(j = 0 ;j<iBLPolicy.getBLPrpClimit().getSize();  j++ ){
					System.out.println(iBLPolicy.getBLPrpClimit().getArr(j).getCurrency());
					if(Integer.parseInt(getArr(i).getLimitNo())<=Integer.parseInt(iBLPolicy.getBLPrpClimit().getArr(j).getLimitNo())){
						if(Integer.parseInt(getArr(i).getLimitType())<=Integer.parseInt(iBLPolicy.getBLPrpClimit().getArr(j).getLimitType())){
							if(getArr(i).getCurrency().compareTo(iBLPolicy.getBLPrpClimit().getArr(j).getCurrency())<0 ){
								if(index>j){
									index = j;
								}
							}
						}
					}
				}
				
				System.out.println("BLPrpPlimit_settleAll调试结束。");
				
				if(index==iBLPolicy.getBLPrpClimit().getSize()+1){
					index = iBLPolicy.getBLPrpClimit().getSize();
				}
				
				
				prpClimitSchema = iBLPolicy.getBLPrpClimit().PEvaluateC(
						this.getArr(i));
				iBLPolicy.getBLPrpClimit().append(index, prpClimitSchema);
			} else {//存在相同的限额数据,更新保单限额数据
				prpClimitSchema = iBLPolicy.getBLPrpClimit().getArr(index);
				prpClimitSchema.setFlag(getArr(i).getFlag());
				iBLPolicy.getBLPrpClimit().setArr(index, prpClimitSchema);
			}
		}
	}

	public static void main(String[] args) {
	}
}
