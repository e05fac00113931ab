/*
 * Keeps an in-memory list of investment records for an endorsement and moves them between the
 * PrpPmainInvest table and the policy's investment list. The query methods run a count check
 * against a limit and then replace the list. The getData methods build an escaped EndorseNo
 * condition and reuse the pooled query without a limit. The save and cancel methods insert all
 * records or delete by EndorseNo, and the no-pool variants manage their own DDCCDATASOURCE pool
 * and transaction. The backWard method and the two settle methods push these records or their
 * flags into the BLPrpCmainInvest list of a BLPolicy.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainInvest;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainInvest;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPmainInvest {
	public BLPrpPmainInvest() {
	}

	/**
	 * Holds the records in load order. The query methods replace the whole Vector, setArr appends,
	 * and settleBeforeSave rebuilds it in place.
	 */
	private Vector schemas = new Vector();

	//设置Vector内部存放的数据为空，以便装载新保单时调用
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	//设置Vector内部某个数据
	public void setArr(PrpPmainInvestSchema iPrpPmainInvestSchema) throws Exception {
		try {
			schemas.add(iPrpPmainInvestSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//通过下标获得Vector内部某个数据
	public PrpPmainInvestSchema getArr(int i) throws Exception {
		PrpPmainInvestSchema tPrpPmainInvestSchema = null;
		try {
			tPrpPmainInvestSchema = (PrpPmainInvestSchema) schemas.get(i);
		} catch (Exception e) {
			throw e;
		}
		return tPrpPmainInvestSchema;
	}

	//删除表格内数据
	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	//获得几个数据
	public int getSize() throws Exception {
		return schemas.size();
	}

	//通过查询条件获取数据
	public void query(String iWherePart) throws UserException, Exception {
		// The limit is read from QUERY_LIMIT_COUNT through SysConst, trimmed and parsed, so a bad
		// or missing setting throws before the query.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//通过查询条件及范围获取数据
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPmainInvest dbPrpPmainInvest = new DBPrpPmainInvest();
		// A non-positive limit skips counting. A larger match count throws
		// UserException(-98,-1003) before the current list is cleared.
		if (iLimitCount > 0) {
			if (dbPrpPmainInvest.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpPmainInvest.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainInvest WHERE ").append(iWherePart).toString();
		schemas = dbPrpPmainInvest.findByConditions(strSqlStatement);
	}

	//通过查询条件获取数据
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//通过查询条件和查询范围获取数据
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPmainInvest dbPrpPmainInvest = new DBPrpPmainInvest();
		if (iLimitCount > 0) {
			if (dbPrpPmainInvest.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpPmainInvest.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPmainInvest WHERE ").append(iWherePart).toString();
		schemas = dbPrpPmainInvest.findByConditions(dbpool,strSqlStatement);
	}

	//保存数据
	public void save(DbPool dbpool) throws Exception {
		DBPrpPmainInvest dbPrpPmainInvest = new DBPrpPmainInvest();
		int i = 0;
		// Each record is inserted in order on the caller's pool, without transaction handling
		// here.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPmainInvest.setSchema((PrpPmainInvestSchema) schemas.get(i));
			dbPrpPmainInvest.insert(dbpool);
		}
	}

	//保存数据
	public void save() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// A failure in any insert rolls back the whole batch, and the pool is closed on both
		// paths.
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

	//根据EndorseNO删除数据
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		//单引号转义，防止SQL注入
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPmainInvest WHERE EndorseNo= '")
				.append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'")
				.toString();

		dbpool.delete(strSqlStatement);
	}

	//根据EndorseNo删除数据
	public void cancel(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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

	//根据EndorseNo获得数据
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	//根据EndorseNo获得数据
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		//单引号转义，防止SQL注入
		strWherePart = new StringBuilder("EndorseNo= '")
				.append(iEndorseNo == null ? null : iEndorseNo.replace("'", "''")).append("'").toString();
		// A limit of 0 bypasses the count check, so every matching row is loaded however many
		// there are.
		query(dbpool, strWherePart, 0);

	}

	//后处理
	public BLPrpCmainInvest backWard(BLPrpCmainInvest blPrpCmainInvest) throws Exception {

		PrpPmainInvestSchema tPrpPmainInvestSchema = new PrpPmainInvestSchema();
		PrpCmainInvestSchema tPrpCmainInvestSchema = new PrpCmainInvestSchema();
		// Only the first record is converted via PEvaluateC. The given list loses element 0 and
		// gets the converted record appended, which moves it to the end when the list holds more
		// than one. The passed object is returned.
		if (getSize() > 0) {
			tPrpPmainInvestSchema = getArr(0);
			tPrpCmainInvestSchema = blPrpCmainInvest.PEvaluateC(tPrpPmainInvestSchema);
			blPrpCmainInvest.remove(0);
			blPrpCmainInvest.setArr(tPrpCmainInvestSchema);
		}
		return blPrpCmainInvest;

	}


	/**
	 * 相同保单进行结算时，设定标记 调此函数的都是相同保单
	 * @param blPolicy BLPolicy
	 */
	public void settle(BLPolicy blPolicy) throws Exception{
		PrpCmainInvestSchema tPrpCmainInvestSchema = new PrpCmainInvestSchema();
		int icurr=0;
		int i=0;
		for(i=0;i<this.getSize();i++){
			// Matches on PolicyNo, and a negative result skips the record. Otherwise the flag is
			// copied onto the policy record, which is written back at that index.
			icurr=blPolicy.getBLPrpCmainInvest().search(this.getArr(i).getPolicyNo());
			if(icurr>=0){
				tPrpCmainInvestSchema=blPolicy.getBLPrpCmainInvest().getArr(icurr);
				tPrpCmainInvestSchema.setFlag(this.getArr(i).getFlag());
				blPolicy.getBLPrpCmainInvest().setArr(icurr,tPrpCmainInvestSchema);
			}
		}
	}
	/**
	 * 保存前结算遍历计设定标记
	 * @param iPolicy BLPolicy
	 * @throws Exception
	 */
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception{
		int lv_size=0;
		lv_size=this.getSize();
		PrpPmainInvestSchema pPmainInvest=null;

		//只保留标记为U/I/D的记录
		for(int i=0;i<lv_size;i++){
			pPmainInvest=this.getArr(i);
			if(pPmainInvest.getFlag().length()==0) continue;
			if(pPmainInvest.getFlag().substring(0,1).equals("U")){
				this.setArr(pPmainInvest);
			}else if(pPmainInvest.getFlag().substring(0,1).equals("I")){
				this.setArr(pPmainInvest);
			}else if(pPmainInvest.getFlag().substring(0,1).equals("D")){
				this.setArr(pPmainInvest);
			}

		}
		// Removing the front original-size times leaves only the kept copies, here U, I.
		for(int i=0;i<lv_size;i++){
			this.remove(0);
		}


		//BLPrpCmainInvest
		lv_size=iPolicy.getBLPrpCmainInvest().getSize();
		PrpCmainInvestSchema cmainInvestSchema=null;
		for(int i=0;i<lv_size;i++){
			cmainInvestSchema=iPolicy.getBLPrpCmainInvest().getArr(i);
			// Policy records flagged D are dropped. Every other record, including blank ones, gets
			// an empty flag and is re-appended, and the originals are then removed from the front.
			if(cmainInvestSchema.getFlag().length()>0 &&
					cmainInvestSchema.getFlag().substring(0,1).equals("D")) continue;

			cmainInvestSchema.setFlag("");
			iPolicy.getBLPrpCmainInvest().setArr(cmainInvestSchema);
		}
		for(int i=0;i<lv_size;i++){
			iPolicy.getBLPrpCmainInvest().remove(0);
		}
	}


	public static void main(String[] args) {
	}
}
