/*
 * Holds the coinsurance P records of an endorsement in memory and carries them between the
 * database and the policy's C-side coinsurance list. Records are loaded by WHERE clause or
 * endorsement number, inserted one by one on save, and deleted by endorsement number. backWard
 * replays each P record's change flag (U, I, D, B) against a C list, while settleBeforeSave and
 * settle prune records and transfer flags before saving. getSelfRate, showSelfRate and
 * showProportionFlag derive the retained share and the apportionment method from the first
 * record's ProportionFlag and from records whose CoinsType is 1.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcoins;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPcoins {
	/**
	 * Ordered list of PrpPcoinsSchema. query, getData and getSelfRate (through query) replace it
	 * as a whole.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPcoinsSchema iPrpPcoinsSchema) throws Exception {
		try {
			schemas.add(iPrpPcoinsSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPcoinsSchema getArr(int index) throws Exception {
		PrpPcoinsSchema prpPcoinsSchema = null;
		try {
			prpPcoinsSchema = (PrpPcoinsSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPcoinsSchema;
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
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpPcoins dbPrpPcoins = new DBPrpPcoins();
		// A positive limit triggers a row count first and throws UserException when exceeded,
		// before the list is cleared; a limit of 0 skips the check.
		if ((iLimitCount > 0)
				&& (dbPrpPcoins.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPrpPcoins.query");
		}
		initArr();
		// iWherePart is appended verbatim; callers escape their own values as getSelfRate does.
		strSqlStatement = " SELECT * FROM PrpPcoins WHERE " + iWherePart;
		schemas = dbPrpPcoins.findByConditions(strSqlStatement);	
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer
				.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPcoins dbPrpPcoins = new DBPrpPcoins();
		if ((iLimitCount > 0)
				&& (dbPrpPcoins.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPrpPcoins.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPcoins WHERE " + iWherePart;
		schemas = dbPrpPcoins.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBPrpPcoins dbPrpPcoins = new DBPrpPcoins();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPcoins.setSchema((PrpPcoinsSchema) schemas.get(i));
			dbPrpPcoins.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// This overload owns the connection: begin, insert all, commit. It rolls back and rethrows
		// on any exception and closes the pool in every case.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

	public BLPrpCcoins backWard(BLPrpCcoins blPrpCcoins) throws Exception {
		PrpPcoinsSchema prpPcoinsSchema = new PrpPcoinsSchema();
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		if (getSize() > 0) {
			for (int i = 0; i < getSize(); i++) {
				prpPcoinsSchema = getArr(i);
				if (prpPcoinsSchema.getFlag().substring(0, 1).equals("U")) {
					strcurr = blPrpCcoins.search(prpPcoinsSchema.getSerialNo());
					if (strcurr >= 0) {
						prpCcoinsSchema = blPrpCcoins.PEvaluateC(prpPcoinsSchema);
						blPrpCcoins.setArr(strcurr, prpCcoinsSchema);
					}
				}
				if (prpPcoinsSchema.getFlag().substring(0, 1).equals("I")) {
					strcurr = blPrpCcoins.search(prpPcoinsSchema.getSerialNo());
					if (strcurr >= 0) {
						blPrpCcoins.remove(strcurr);
					}
				}
				if (prpPcoinsSchema.getFlag().substring(0, 1).equals("D")) {
					iFindFlag = 0;
					for (int j = 0; j < blPrpCcoins.getSize(); j++) {
						prpCcoinsSchema = blPrpCcoins.getArr(j);
						// D inserts before the first C record whose serial is numerically larger,
						// so ascending order is kept. With C serials 1, 2, 4 and a P serial of 3,
						// the loop stops at index 2 and the list becomes 1, 2, 3, 4. With no
						// larger serial, the record goes to the end.
						if (Integer.parseInt(prpPcoinsSchema.getSerialNo()) < Integer.parseInt(prpCcoinsSchema.getSerialNo())) {
							strcurr = j;
							iFindFlag = 1;
							break;
						}
					}
					if (iFindFlag == 0) {
						strcurr = blPrpCcoins.getSize();
					}
					prpCcoinsSchema = blPrpCcoins.PEvaluateC(prpPcoinsSchema);
					blPrpCcoins.append(strcurr,  prpCcoinsSchema);
				}
				if (prpPcoinsSchema.getFlag().substring(0, 1).equals("B")) {
					strcurr = blPrpCcoins.search(prpPcoinsSchema.getSerialNo());
					if (strcurr >= 0) {
						prpCcoinsSchema = blPrpCcoins.PEvaluateC(prpPcoinsSchema);
						blPrpCcoins.setArr(strcurr, prpCcoinsSchema);
					}
				}
			}
			return blPrpCcoins;
		} else {
			return blPrpCcoins;
		}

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

		int i = 0;
		int size = this.getSize();
		PrpPcoinsSchema prpPcoinsSchema = null;
		for (i = 0; i < size; i++) {
			prpPcoinsSchema = this.getArr(i);
			if((prpPcoinsSchema.getFlag().length()!=0)&&(prpPcoinsSchema.getFlag().substring(0,1).equals("U")||prpPcoinsSchema.getFlag().substring(0,1).equals("I")||prpPcoinsSchema.getFlag().substring(0,1).equals("D"))){
				
				setArr(prpPcoinsSchema);
			}
		}
		for (i = 0; i < size; i++) {
			this.remove(0);
		}
		size = iPolicy.getBLPrpCcoins().getSize();
		PrpCcoinsSchema prpCcoinsSchema = null;
		for (i = 0; i < size; i++) {
			prpCcoinsSchema = iPolicy.getBLPrpCcoins().getArr(i);

			// C records flagged D are dropped, and every other C record has its flag cleared
			// before being appended again. After the removal loop, the C list holds only the kept
			// records, each with an empty flag.
			if (prpCcoinsSchema.getFlag().length() > 0 && prpCcoinsSchema.getFlag().substring(0, 1).equals("D")) {
				// 标志为D的记录不再保留
			} else {
				prpCcoinsSchema.setFlag("");
				iPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
			}
		}
		for (i = 0; i < size; i++) {
			iPolicy.getBLPrpCcoins().remove(0);
		}
	}

	/**
	 * <p>
	 * 功能描述. 将P档记录的标志写入C档中序号相同的记录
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
		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		for (i = 0; i < this.getSize(); i++) {
			// Copies each P record's flag onto the C record with the same serial number; P records
			// with no C match are skipped.
			icurr = iPolicy.getBLPrpCcoins().search(getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCcoinsSchema = iPolicy.getBLPrpCcoins().getArr(icurr);
				prpCcoinsSchema.setFlag(getArr(i).getFlag());
				iPolicy.getBLPrpCcoins().setArr(icurr, prpCcoinsSchema);
			}

		}
	}
	
	/**
	 * <p>
	 * 功能描述. 按批单号读取共保信息
	 * </p>
	 * <p>
	 * 入口参数EndorseNo: 批单號
	 * </p>
	 * <p>
	 * 返 回 值. 无返回值
	 * </p>
	 */

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		this.getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		DBPrpPcoins dbPrpPcoins = new DBPrpPcoins();
		// The list becomes whatever findByEndorseNo returns for this endorsement on the caller's
		// connection.
		schemas = dbPrpPcoins.findByEndorseNo(dbpool, iEndorseNo);
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// Single quotes are doubled to keep the value inside the literal; a null number is
		// concatenated as the text null.
		strSqlStatement = " DELETE FROM PrpPcoins WHERE EndorseNo='"+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	
	/**
	 * <p>
	 * 功能描述. 算出自留比例
	 * </p>
	 * <p>
	 * 入口参数EndorseNo: 批单號
	 * 入口参数Flag: 核心标识
	 * </p>
	 * <p>
	 * 返 回 值. 自留比例
	 * </p>
	 */
	public String getSelfRate(DbPool dbpool, String iEndorseNo, String iFlag) throws UserException, Exception {
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		String strCoinsFlag = "";
		String strProportionFlag="";
		String strCoinsRate = "";
		String strSelfRate = "100";
		String strWherePart = "EndorseNo='" + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "' AND CoinsType='1'";
		int intResult = 100;
		// A getInfo result of 100 raises UserException. Only a result of 0 reads the coinsurance
		// flag, so any other result leaves it empty and the rate at 100.
		intResult = dbPrpPmain.getInfo(dbpool,iEndorseNo);
		if(intResult == 100){
			throw new  UserException(-98,-4,"BLPrpPcoins.getSelfRate");
		}
		if(intResult == 0){
			strCoinsFlag =  dbPrpPmain.getCoinsFlag();
		}
		if(strCoinsFlag.equals("1")||strCoinsFlag.equals("3")){
			// Coinsurance flags 1 and 3 load the CoinsType 1 rows with no limit, replacing this
			// object's list. The first row's CoinsRate and ProportionFlag are then used.
			query(dbpool,strWherePart,0);
			if(getSize() > 0){
				strCoinsRate = getArr(0).getCoinsRate();
				// iFlag 1 reads the first ProportionFlag character and iFlag 2 the second. Codes 1
				// and 2 give 100, code 0 gives the row's CoinsRate, and anything else keeps 100.
				// For ProportionFlag 01, iFlag 1 yields the CoinsRate and iFlag 2 yields 100.
				if (iFlag.equals("1") && getArr(0).getProportionFlag().length() > 0) {
					strProportionFlag = getArr(0).getProportionFlag().substring(0,1);

				}else if (iFlag.equals("2") && getArr(0).getProportionFlag().length() > 1) {
					strProportionFlag = getArr(0).getProportionFlag().substring(1,2);
				}
				if(strProportionFlag.equals("1")||strProportionFlag.equals("2")){
					strSelfRate="100";
				}else if(strProportionFlag.equals("0")){
					strSelfRate = strCoinsRate;
				}
			}
		}
		return strSelfRate;
	}

	/**
	 * <p>
	 * 功能描述. 显示自留比例
	 * </p>
	 * <p>
	 * 入口参数CoinsFlag: 共保标志
	 * 入口参数Flag: 核心标识
	 * </p>
	 * <p>
	 * 返 回 值. 自留比例
	 * </p>
	 */
	public String showSelfRate(String iCoinsFlag, String iFlag) throws UserException, Exception {
		String	strProportionFlag="";
		String strSelfRate = "100";
		int i = 0;
		if(iCoinsFlag.equals("1")||iCoinsFlag.equals("3"))
		{
			// Unlike getSelfRate, this reads only the list already loaded and makes no database
			// call.
			if (getSize() > 0 && iFlag.equals("1") && getArr(0).getProportionFlag().length() > 0) {
				strProportionFlag = getArr(0).getProportionFlag().substring(0,1);

			}else if (getSize() > 0 && iFlag.equals("2") && getArr(0).getProportionFlag().length() > 1) {
				strProportionFlag = getArr(0).getProportionFlag().substring(1,2);
			}
			// Takes the rate of the first CoinsType 1 record and keeps 100 when there is none.
			// ProportionFlag codes 1 and 2 then force 100, while code 0 or any other code keeps
			// the found rate.
			for (i=0 ;i<getSize() ;i++){
				if(getArr(i).getCoinsType().equals("1"))
				{
					strSelfRate = getArr(i).getCoinsRate();
					break;
				}
			}
			if(strProportionFlag.equals("1")||strProportionFlag.equals("2")){
				strSelfRate="100";
			}
		}
		else if(iCoinsFlag.equals("0"))
		{
			// Coinsurance flag 0 yields an empty string; flags other than 0, 1 and 3 yield 100.
			strSelfRate="";
		}
		return strSelfRate;
	}
	
	/**
	 * <p>
	 * 功能描述. 显示分摊计算比例
	 * </p>
	 * <p>
	 * 入口参数CoinsFlag: 共保标志
	 * 入口参数Flag: 核心标识
	 * </p>
	 * <p>
	 * 返 回 值. 分摊计算方式
	 * </p>
	 */
	public String showProportionFlag(String iCoinsFlag, String iFlag) throws UserException, Exception {
		String	strProportionFlag="";
		if (getSize() > 0 && iFlag.equals("1") && getArr(0).getProportionFlag().length() > 0) {
			strProportionFlag = getArr(0).getProportionFlag().substring(0,1);

		}else if (getSize() > 0 && iFlag.equals("2") && getArr(0).getProportionFlag().length() > 1) {
			strProportionFlag = getArr(0).getProportionFlag().substring(1,2);
		}
		// For coinsurance flags 1 and 3, codes 0, 1 and 2 map to 份额计入, 全额计入 and 全额承担, and other
		// codes are returned raw. Flag 0 returns the raw code, possibly empty, and any other flag
		// returns 份额计入.
		if(iCoinsFlag.equals("1")||iCoinsFlag.equals("3"))
		{	
		   if(strProportionFlag.equals("0")){
				strProportionFlag="份额计入";
		   }else if(strProportionFlag.equals("1")){
				strProportionFlag="全额计入";
		   }else if(strProportionFlag.equals("2")){
				strProportionFlag="全额承担";
		   }
		}
		else if(!iCoinsFlag.equals("0"))
		{
			strProportionFlag = "份额计入";
		}
		return strProportionFlag;
	}

	public static void main(String[] args) {
	}
}
