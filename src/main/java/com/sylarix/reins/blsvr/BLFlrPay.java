/*
 * Builds reinsurance claim-payment rows (FlrPay) for one accounting period, with one matching
 * FgoRePlan and FgoBranchD row per claim, and writes them to the database. GenerateData collects
 * the reporting company and its lower companies, finds the claims closed in the date range,
 * deletes that period's existing FlrPay rows for those companies, and then works through the
 * claims one at a time. For each claim, GetData (or GetRealData, for claims closed earlier but
 * paid in this period) clears the three lists, fills in one record for each, and save(dbpool)
 * inserts them after the claim's old rows for the period are removed. GenerateData sets the
 * AccPeriod and PayFlag fields, and GetData, GetRealData and DeleteAllReins read them. Those three
 * must therefore run after GenerateData, or after those fields are set some other way.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLcfee;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.reins.dbsvr.DBFlrPay;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.reins.schema.FlrPaySchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpIDcode;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.util.Vector;

public class BLFlrPay {
	/**
	 * Working list of FlrPaySchema rows. query replaces it with the database result, initArr
	 * replaces it with an empty Vector, and save(dbpool) inserts every element in list order.
	 */
	private Vector schemas = new Vector();

	/**
	 * Read by GetData. The value "1" takes amounts from claim fees, and any other value, including
	 * "2", takes amounts from real payment records.
	 */
	private String PayFlag = ""; //1-按理赔费用取数,2-另取前期结案本期实付的赔案

	/**
	 * Also read by DeleteAllReins and used to build the pay date. Characters 0-3 and 5-6 are cut
	 * out, so a value like "2005-06" is needed: at least seven characters.
	 */
	private String AccPeriod = ""; //立账期间

	/**
	 * Companion list saved after the FlrPay rows in save(dbpool). GetData and GetRealData reset it
	 * and add exactly one record per successful call.
	 */
	private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();

	/**
	 * Second companion list, handled the same way as blFgoRePlan. It is saved last in
	 * save(dbpool).
	 */
	private BLFgoBranchD blFgoBranchD = new BLFgoBranchD();

	public BLFlrPay() {
	}

	/**
	 * Swaps in a fresh Vector rather than clearing the old one, so any Vector returned earlier by
	 * findByConditions is left as it was.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends to the end of the list. The catch block rethrows the same exception unchanged.
	 */
	public void setArr(FlrPaySchema iFlrPaySchema) throws Exception {
		try {
			schemas.add(iFlrPaySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and the
	 * cast fails if the element is not a FlrPaySchema.
	 */
	public FlrPaySchema getArr(int index) throws Exception {
		FlrPaySchema flrPaySchema = null;
		try {
			flrPaySchema = (FlrPaySchema) schemas.get(index);
			return flrPaySchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Removing an element shifts every later element down by one index.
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
	 * Reads QUERY_LIMIT_COUNT from SysConfig, trims it and parses it as an int. A missing or
	 * non-numeric property fails here, before any query runs.
	 */
	public void query(String iWherePart) throws UserException, Exception {

		this.query(iWherePart, Integer.parseInt((SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim())));//允许最大限制记录数
	}

	/**
	 * The row count is checked only when iLimitCount is positive, so passing 0 (as GenerateData's
	 * helpers do elsewhere) disables the cap. If the count exceeds the limit, a UserException is
	 * thrown and the current list is left untouched. iWherePart is appended after WHERE as
	 * written, so it must be a complete SQL condition.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBFlrPay dbFlrPay = new DBFlrPay();

		if (iLimitCount > 0) {
			if (dbFlrPay.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLFlrPay.query");

			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM FlrPay WHERE " + iWherePart;
		schemas = dbFlrPay.findByConditions(strSqlStatement);
	}

	/**
	 * Same as query(String) but runs the find on the caller's pool, inside whatever transaction
	 * that pool holds.
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		this.query(dbpool, iWherePart, Integer.parseInt((SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim())));//允许最大限制记录数
	}

	/**
	 * The count check calls getCount without the pool; only the final find uses dbpool. On success
	 * the list becomes exactly the rows returned.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFlrPay dbFlrPay = new DBFlrPay();

		if (iLimitCount > 0) {
			if (dbFlrPay.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLFlrPay.query");

			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM FlrPay WHERE " + iWherePart;
		schemas = dbFlrPay.findByConditions(dbpool, strSqlStatement);
	}

	//保存数据,不能删除原有数据
	public void save(DbPool dbpool) throws Exception {
		// Inserts only; existing rows are never removed here. The caller owns the transaction, so
		// if any insert fails the caller must roll back, including the FgoRePlan and FgoBranchD
		// inserts that may already have run.
		DBFlrPay dbFlrPay = new DBFlrPay();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbFlrPay.setSchema((FlrPaySchema) schemas.get(i));
			dbFlrPay.insert(dbpool);
		}

		this.blFgoRePlan.save(dbpool);

		this.blFgoBranchD.save(dbpool);
	}

	/**
	 * Opens a pool on the DDCCDATASOURCE data source and runs all three inserts in one
	 * transaction. Any exception rolls back every insert and is rethrown, and the pool is closed
	 * in every case.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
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

	//根据where条件删除记录
	public void cancel(DbPool dbpool, String iWherePart) throws Exception {
		// iWherePart goes after WHERE as written and must be non-empty. Only FlrPay rows are
		// deleted; the companion tables are not touched.
		String strSQL = "DELETE FROM FlrPay Where " + iWherePart;
		dbpool.delete(strSQL);
	}

	/**
	 * Same as cancel(DbPool, String), but runs in its own transaction: a failure rolls back and
	 * rethrows, and the pool is always closed.
	 */
	public void cancel(String iWherePart) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iWherePart);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Builds the condition from the two values; for example, claim C1 and period 2005-06 give "
	 * ClaimNo ='C1' AND AccPeriod ='2005-06'". It then deletes in its own transaction.
	 */
	public void cancel(String iClaimNo, String iAccPeriod) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String strWherePart = " ClaimNo ='" + iClaimNo + "' AND AccPeriod ='"
				+ iAccPeriod + "'";
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, strWherePart);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes one claim's FlrPay rows for one period on the caller's pool. GenerateData calls this
	 * right before saving the regenerated row for that claim.
	 */
	public void cancel(DbPool dbpool, String iClaimNo, String iAccPeriod)
			throws Exception {

		String strWherePart = " ClaimNo ='" + iClaimNo + "' AND AccPeriod ='"
				+ iAccPeriod + "'";

		this.cancel(dbpool, strWherePart);
	}

	/**
	 * Return codes: -1 if the lower-company lookup throws; -2 if it returns no codes; -3 if no
	 * claims closed in the range, or if no claim produced a saved row; -5 if the bulk delete
	 * failed; otherwise the number of claims saved. A failure while saving is not turned into a
	 * code but rethrown.
	 */
	public int GenerateData(DbPool dbpool, String iMakeComCode,
			String iPayFlag, String iAccPeriod, String iStartDate,
			String iEndDate) throws Exception {
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		FlrPaySchema flrPaySchema = new FlrPaySchema();

		String arrLowerComCode[] = null;
		int intResult = 0;
		int lclaimCounter = 0;

		// These fields must be set before DeleteAllReins, GetData and GetRealData run, because
		// those methods read them rather than taking parameters.
		AccPeriod = iAccPeriod;

		PayFlag = iPayFlag;

		String strComCondition = "";
		String strWherePart = "";
		String strComCondDel = "";

		System.out.println("基层单位代码=" + iMakeComCode);

		try {
			// Any exception here becomes -1, and the cause is lost.
			arrLowerComCode = blPrpDcompany.getLowerComCode(dbpool, iMakeComCode);

		} catch (Exception ex) {

			return -1;
		}
		// An empty lower-company list stops the run, even though iMakeComCode on its own would
		// still form a valid IN list.
		if (arrLowerComCode.length == 0) {
			return -2;
		}

		//处理机构查询数据
		strComCondition = " AND ComCode IN ('" + iMakeComCode + "'";
		// Builds two IN lists in parallel: ComCode for the claim query and MakeComCode for the
		// delete. For example, company A with lower codes B and C gives " AND ComCode IN
		// ('A','B','C') ".
		strComCondDel = " AND MakeComCode IN ('" + iMakeComCode + "'";
		for (int i = 0; i < arrLowerComCode.length; i++) {
			strComCondition += ",'" + arrLowerComCode[i] + "'";
			strComCondDel += ",'" + arrLowerComCode[i] + "'";
		}
		strComCondition += ") ";
		strComCondDel += ") ";

		//查询本期结案的赔案
		strWherePart = " EndCaseDate IS NOT NULL AND EndCaseDate BETWEEN '"
				+ iStartDate
				+ "' AND '"
				+ iEndDate
				+ "'"
				+ strComCondition
				+ " AND ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' ";

		// A limit of 0 skips the row-count cap. BETWEEN includes both ends, so claims closed
		// exactly on iStartDate or iEndDate are counted.
		blPrpLclaim.query(dbpool, strWherePart, 0);
		// Returning here happens before anything is deleted, so the period's existing rows stay in
		// place.
		if (blPrpLclaim.getSize() == 0) {
			return -3;
		}

		// Clears every FlrPay row for the period and the company set before regenerating. This
		// runs on the caller's pool, so a rollback by the caller restores the rows.
		intResult = DeleteAllReins(dbpool, strComCondDel);
		if (intResult < 0) {
			return -5;
		}

		System.out.println("已决赔案数量:=" + blPrpLclaim.getSize());
		// GetData resets all three lists and fills in one record for each, or returns -1 with the
		// lists empty. A claim that returns a negative value is skipped, and the next one is
		// processed.
		for (int i = 0; i < blPrpLclaim.getSize(); i++) {
			prpLclaimSchema = blPrpLclaim.getArr(i);
			intResult = GetData(dbpool, prpLclaimSchema, iStartDate, iEndDate,
					iMakeComCode);
			if (intResult < 0) {
				continue;
			}

			// Index 0 is the only row, because GetData empties the list before appending its
			// single row.
			flrPaySchema = this.getArr(0);

			this.cancel(dbpool, flrPaySchema.getClaimNo(), iAccPeriod);
			// The rethrow aborts the whole generation at the first save failure, and the caller's
			// transaction has to undo the rows already written.
			try {
				this.save(dbpool);
				lclaimCounter++;
			} catch (Exception ex) {
				throw ex;
			}

		}
		// Only for flag "2": adds claims closed before iStartDate that have a compensation with a
		// real payment dated inside the range. This query replaces blPrpLclaim's earlier list.
		if (iPayFlag.equals("2")) {
			strWherePart = " EndCaseDate IS NOT NULL AND EndCaseDate < '"
					+ iStartDate + "' " + strComCondition
					+ " AND  ClassCode<>'03' AND ClassCode<>'04' AND ClassCode<>'09' AND ClassCode<>'10' "
					+ " AND ClaimNo IN(SELECT ClaimNo FROM PrpLcompensate WHERE CompensateNo IN(SELECT  CertiNo FROM prpJrefRec WHERE "
					+ " RealPayDate BETWEEN '" + iStartDate + "' AND '"
					+ iEndDate + "'))";
			blPrpLclaim.query(dbpool, strWherePart, 0);
			System.out.println("前期业务已决赔案数量:=" + blPrpLclaim.getSize());
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				// GetRealData follows the same contract as GetData: one record in each list, or -1
				// with the lists empty.
				intResult = GetRealData(dbpool, prpLclaimSchema, iStartDate,
						iEndDate, iMakeComCode);

				if (intResult < 0) {
					continue;
				}
				flrPaySchema = this.getArr(0);

				this.cancel(dbpool, flrPaySchema.getClaimNo(), iAccPeriod);
				try {
					this.save(dbpool);
					lclaimCounter++;
				} catch (Exception ex) {
					throw ex;
				}

			}
		}
		// Claims that were found but produced no rows give the same -3 as finding no claims at
		// all.
		if (lclaimCounter == 0) {
			return -3;
		} else {
			return lclaimCounter;
		}
	}

	//本期结案赔案取数
	public int GetData(DbPool dbpool, PrpLclaimSchema iPrpLclaimSchema,
			String iStartDate, String iEndDate, String iReportComCode)
			throws Exception {
		FlrPaySchema flrPaySchema = new FlrPaySchema();
		DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		BLPrpIDcode blPrpIDcode = new BLPrpIDcode();
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		BLPrpLcfee blPrpLcfee = new BLPrpLcfee();
		PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
		PubTools pubTools = new PubTools();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
		FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
		FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();

		String strWherePart = ""; //查询条件
		int intResult = 0;
		double dblexchrate = 1.0; //外币兑换成美元汇率
		double dblsumpaid = 0; //赔款金额(以美元表示)
		double dblrate = 0;
		String strPayDate = "";
		String strDate = "";
		String strClaimNo = "";
		// The reset is needed because GenerateData reads getArr(0) and saves whole lists; rows
		// left over from the previous claim would otherwise be saved again.
		this.initArr();

		//重新初始化
		blFgoRePlan.initArr();
		blFgoBranchD.initArr();

		// The claim's EndCaseDate is the date passed to every exchange-rate lookup in this method.
		strDate = iPrpLclaimSchema.getEndCaseDate();
		flrPaySchema.setAccPeriod(AccPeriod);
		flrPaySchema.setClassCode(iPrpLclaimSchema.getClassCode());
		flrPaySchema.setReportComCode(iReportComCode);
		flrPaySchema.setMakeComCode(iPrpLclaimSchema.getComCode());
		flrPaySchema.setRiskCode(iPrpLclaimSchema.getRiskCode());
		flrPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());
		flrPaySchema.setInsuredName(iPrpLclaimSchema.getInsuredName());
		flrPaySchema.setStartDate(iPrpLclaimSchema.getStartDate());
		flrPaySchema.setEndDate(iPrpLclaimSchema.getEndDate());
		// Policy numbers containing "ESCAPENO" get a placeholder insured name. Their period ends
		// on ClaimDate and starts on the date BLPrpIDcode.getNextDate returns for ClaimDate with
		// offset -1.
		if (iPrpLclaimSchema.getPolicyNo().indexOf("ESCAPENO") >= 0) {
			flrPaySchema.setInsuredName("逃逸案保单保户");
			flrPaySchema.setStartDate(blPrpIDcode.getNextDate(iPrpLclaimSchema
					.getClaimDate(), -1));
			flrPaySchema.setEndDate(iPrpLclaimSchema.getClaimDate());
		}
		flrPaySchema.setComCode(iPrpLclaimSchema.getComCode());
		// An empty end date falls back to the start date, so EndDate is never left blank when
		// StartDate is set.
		if (flrPaySchema.getEndDate().length() == 0
				|| flrPaySchema.getEndDate() == null) {
			flrPaySchema.setEndDate(flrPaySchema.getStartDate());
		}
		flrPaySchema.setPolicyNo(iPrpLclaimSchema.getPolicyNo());
		flrPaySchema.setClaimNo(iPrpLclaimSchema.getClaimNo());
		flrPaySchema.setInputDate(iPrpLclaimSchema.getInputDate()); // 录入日期
		flrPaySchema.setDamageDate(iPrpLclaimSchema.getDamageStartDate());
		flrPaySchema.setDamageCode(iPrpLclaimSchema.getDamageCode());

		//取险种对应出险原因
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsDamageCode",
				iPrpLclaimSchema.getRiskCode(), iPrpLclaimSchema
						.getDamageCode());

		// getInfo returns 0 when a ReinsDamageCode mapping exists for this risk and damage code.
		// Only then is the raw damage code replaced; otherwise the raw code stays.
		if (intResult == 0) {
			flrPaySchema.setDamageCode(dbPrpIDcode.getExcodecode());
		}

		//提取项目明细名称
		dbPrpCitemKind.getInfo(iPrpLclaimSchema.getPolicyNo(), "1");
		// The return value of getInfo is not checked, so whatever getItemDetailName returns
		// afterwards is stored.
		flrPaySchema.setItemName(dbPrpCitemKind.getItemDetailName());

		// Both amounts start at "0". With flag "1" and no fee rows, the row is saved with zero
		// amounts, and ReinsPaid stays "0" in the flag "1" branch whatever happens.
		flrPaySchema.setPayDate(iPrpLclaimSchema.getEndCaseDate());
		flrPaySchema.setSumPaid("0");
		flrPaySchema.setReinsPaid("0");

		//分出比例:2003年之前为20%,2003、2004、2005年分别为15%、10%、5%,之后为0
		flrPaySchema.setUwYear(iPrpLclaimSchema.getStartDate().substring(0, 4));

		//提取理赔费用信息
		strWherePart = " CompensateNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo='"
				+ flrPaySchema.getClaimNo() + "')";
		// Collects fee rows from every compensation of this claim. A limit of 0 disables the row
		// cap.
		blPrpLcfee.query(dbpool, strWherePart, 0);

		if (PayFlag.equals("1")) {
			if (blPrpLcfee.getSize() > 0) {

				//处理币别和金额
				if (blPrpLcfee.getSize() == 1) {
					// A single fee keeps its own currency if it is CNY, HKD, USD or EUR. Any other
					// currency is converted to USD at the EndCaseDate rate; for example, 1000 at a
					// rate of 0.13 gives SumPaid "130.0".
					prpLcfeeSchema = blPrpLcfee.getArr(0);
					if (prpLcfeeSchema.getCurrency().equals("CNY")
							|| prpLcfeeSchema.getCurrency().equals("HKD")
							|| prpLcfeeSchema.getCurrency().equals("USD")
							|| prpLcfeeSchema.getCurrency().equals("EUR")) { //检查原币别是否为人民币,港元,美元,欧元
						flrPaySchema.setCurrency(prpLcfeeSchema.getCurrency());
						flrPaySchema.setSumPaid(prpLcfeeSchema.getSumPaid());
					} else {
						flrPaySchema.setCurrency("USD");
						dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema
								.getCurrency(), "USD", strDate);
						dblsumpaid = Double.parseDouble(ChgData
								.chgStrZero(prpLcfeeSchema.getSumPaid()))
								* dblexchrate;
						flrPaySchema.setSumPaid(String.valueOf(dblsumpaid));
					}
				} else {
					// With several fees, every fee is converted to USD, even fees already in a
					// listed currency, and the results are summed. For example, 100 at a rate of 1
					// plus 800 at a rate of 0.125 gives 200.
					flrPaySchema.setCurrency("USD");
					for (int i = 0; i < blPrpLcfee.getSize(); i++) {
						prpLcfeeSchema = blPrpLcfee.getArr(i);
						dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema
								.getCurrency(), "USD", strDate);
						dblsumpaid += Double.parseDouble(ChgData
								.chgStrZero(prpLcfeeSchema.getSumPaid()))
								* dblexchrate;
					}
					flrPaySchema.setSumPaid(String.valueOf(dblsumpaid));
				}
			}
		} else {
			// This branch handles every PayFlag other than "1". It only counts real payments whose
			// RealPayDate falls inside the range.
			strClaimNo = flrPaySchema.getClaimNo();
			strWherePart = " CertiNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo ='"
					+ strClaimNo
					+ "') "
					+ " AND RealPayDate BETWEEN '"
					+ iStartDate
					+ "' AND '" + iEndDate + "' ";
			blPrpJrefRec.query(dbpool, strWherePart, 0);
			// Returning here leaves all three lists empty after the reset above, so GenerateData
			// skips the claim.
			if (blPrpJrefRec.getSize() == 0) {
				return -1;
			}

			String strSCurrency = "";
			String strTCurrency = "";
			double dblSumRealPremium = 0;
			double dblRealPremium = 0;

			// The share depends on UwYear, the first four characters of the policy StartDate. For
			// example, 2004 gives 0.1. A non-numeric year makes parseInt throw.
			if (Integer.parseInt(flrPaySchema.getUwYear()) < 2003) {
				dblrate = 0.2;
			} else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2003) {
				dblrate = 0.15;
			} else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2004) {
				dblrate = 0.1;
			} else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2005) {
				dblrate = 0.05;
			} else if (Integer.parseInt(flrPaySchema.getUwYear()) > 2005) {
				dblrate = 0;
			}

			// Every RealPayFee is converted into the first record's Currency2, and records already
			// in that currency are not converted. For example, HKD 100 followed by USD 10 at a
			// rate of 7.8 gives 178 in HKD.
			for (int i = 0; i < blPrpJrefRec.getSize(); i++) {
				prpJrefRecSchema = blPrpJrefRec.getArr(i);
				if (i == 0) {
					strSCurrency = prpJrefRecSchema.getCurrency2();
				}
				strTCurrency = prpJrefRecSchema.getCurrency2();

				dblRealPremium = Double.parseDouble(ChgData
						.chgStrZero(prpJrefRecSchema.getRealPayFee()));

				if (!strTCurrency.equals(strSCurrency)) {
					dblexchrate = pubTools.getExchangeRate(strTCurrency,
							strSCurrency, strDate);
					dblRealPremium = dblRealPremium * dblexchrate;
				}

				dblSumRealPremium += dblRealPremium;
			}
			// Currency becomes the first record's currency, and ReinsPaid is the sum times the
			// share; for example, 178 × 0.1 = 17.8.
			flrPaySchema.setCurrency(strSCurrency);
			flrPaySchema.setSumPaid(String.valueOf(dblSumRealPremium));

			dblSumRealPremium = dblSumRealPremium * dblrate;
			flrPaySchema.setReinsPaid(String.valueOf(dblSumRealPremium));

		}
		// Flag "0" marks rows built here; GetRealData marks its rows "1".
		flrPaySchema.setPayFlag("0");
		// The FlrPay row is complete once appended. The steps below only fill in the two companion
		// records.
		this.setArr(flrPaySchema);

		String strTreatyNoTmp = "";

		BLFhTreaty blFhTreaty = new BLFhTreaty();
		// Looks for a treaty of type '11' with the same year and trimmed class code, and takes the
		// first match. If none exists, it looks for a treaty with an empty or null class code. If
		// that also finds none, TreatyNo stays an empty string.
		strWherePart = " UwYear='" + flrPaySchema.getUwYear()
				+ "' AND TreatyType='11' And ClassCode='"
				+ flrPaySchema.getClassCode().trim() + "'";
		blFhTreaty.query(dbpool, strWherePart);

		//按年度及险种大类取合约
		if (blFhTreaty.getSize() > 0) {
			strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
		} else { //取出年度合约产品单证类别为空的合约
			blFhTreaty = new BLFhTreaty();

			strWherePart = " UwYear='" + flrPaySchema.getUwYear()
					+ "' AND TreatyType='11' And"
					+ " (ClassCode Is Null Or ClassCode='') ";
			blFhTreaty.query(dbpool, strWherePart);
			if (blFhTreaty.getSize() > 0) {
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
		}

		//给疏出共享责任表辅助表赋值
		fgoRePlanSchema.setCertifyNo(flrPaySchema.getClaimNo()); //单证号码
		fgoRePlanSchema.setClassCode(flrPaySchema.getClassCode()); //险种大类
		//再保险产品单证类别

		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
				flrPaySchema.getRiskCode());
		// Lookup order for the reinsurance class code: the mapping for the risk code under "PUB",
		// then the mapping for the class code, then the fixed value "Z".
		if (intResult == 0) {
			fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
		} else {
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
					flrPaySchema.getClassCode());
			if (intResult == 0) {
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			} else {
				fgoRePlanSchema.setReinsClassCode("Z");
			}
		}
		fgoRePlanSchema.setPayType("C"); //C表示理赔
		fgoRePlanSchema.setUwYear(flrPaySchema.getUwYear()); //保险年度
		fgoRePlanSchema.setAccPeriod(flrPaySchema.getAccPeriod()); //立账期间
		fgoRePlanSchema.setSerialNo("1"); //保单内序号
		fgoRePlanSchema.setTreatyNo(strTreatyNoTmp); //合同编号
		fgoRePlanSchema.setReinsCode("A0800"); //再保险公司代码
		fgoRePlanSchema.setReinsName("中国再保险公司"); //再保险公司名称
		fgoRePlanSchema.setCurrency(flrPaySchema.getCurrency()); //币别代码
		fgoBranchDSchema.setCurrency(flrPaySchema.getCurrency()); //币别代码
		// Both companion records carry ReinsPaid, so under flag "1" their PayValue is "0".
		fgoRePlanSchema.setPayValue(flrPaySchema.getReinsPaid());
		fgoBranchDSchema.setPayValue(flrPaySchema.getReinsPaid());
		fgoRePlanSchema.setAccFlag("00"); //立账标志
		fgoRePlanSchema.setAccNo(""); //立账编号
		fgoRePlanSchema.setFlag(""); //预留标志
		// The due date is day 02 of the period's month; for example, AccPeriod "2005-06" gives
		// "2005-06-02". A shorter AccPeriod makes substring throw.
		strPayDate = AccPeriod.substring(0, 4) + "-"
				+ AccPeriod.substring(5, 7) + "-02";
		fgoRePlanSchema.setPayDate(strPayDate); //应收日期

		//疏出分保业务分支辅助表
		fgoBranchDSchema.setCertifyNo(flrPaySchema.getClaimNo()); //单证号码
		fgoBranchDSchema.setClassCode(flrPaySchema.getClassCode()); //险种大类
		//再保险产品单证类别
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
				flrPaySchema.getRiskCode());

		// Repeats the same three-step class-code lookup for the branch record.
		if (intResult == 0) {
			fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
		} else {
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
					flrPaySchema.getClassCode());
			if (intResult == 0) {
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			} else {
				fgoBranchDSchema.setReinsClassCode("Z");
			}
		}
		fgoBranchDSchema.setSerialNo("1"); //保单内序号
		fgoBranchDSchema.setAccPeriod(flrPaySchema.getAccPeriod()); //立账期间
		fgoBranchDSchema.setComCode(flrPaySchema.getComCode()); //投保机构
		fgoBranchDSchema.setPayCode(flrPaySchema.getReportComCode()); //出单机构
		fgoBranchDSchema.setTreatyNo(strTreatyNoTmp); //合约编码
		fgoBranchDSchema.setPremium("0"); //自留保费
		fgoBranchDSchema.setOSLoss("0"); //未决赔款
		fgoBranchDSchema.setPayDate(strPayDate); //应收日期
		fgoBranchDSchema.setAccFlag("0"); //立账标记
		fgoBranchDSchema.setAccNo(""); //立账编码
		fgoBranchDSchema.setFlag(""); //预留字段

		// Exactly one record is added to each companion list. GenerateData's save(dbpool) writes
		// them after the FlrPay row.
		blFgoRePlan.setArr(fgoRePlanSchema);
		blFgoBranchD.setArr(fgoBranchDSchema);

		return 1;
	}

	//前期结案、本期实付赔案取数
	public int GetRealData(DbPool dbpool, PrpLclaimSchema iPrpLclaimSchema,
			String iStartDate, String iEndDate, String iReportComCode)
			throws Exception {
		FlrPaySchema flrPaySchema = new FlrPaySchema();
		DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
		BLPrpIDcode blPrpIDcode = new BLPrpIDcode();
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		PubTools pubTools = new PubTools();
		BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
		PrpJrefRecSchema prpJrefRecSchema = new PrpJrefRecSchema();
		FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();
		FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();

		String strWherePart = ""; //查询条件
		int intResult = 0;
		double dblexchrate = 1.0; //币别兑换汇率
		double dblrate = 0;
		String strPayDate = "";
		String strDate = "";
		String strClaimNo = "";
		// Resets all three lists for the same reason as in GetData: GenerateData saves whole lists
		// and reads index 0.
		this.initArr();

		//重新初始化
		blFgoRePlan.initArr();
		blFgoBranchD.initArr();

		// EndCaseDate here is earlier than iStartDate, so payments are converted at the rate on
		// the closing date, not the payment date.
		strDate = iPrpLclaimSchema.getEndCaseDate();
		flrPaySchema.setAccPeriod(AccPeriod);
		flrPaySchema.setClassCode(iPrpLclaimSchema.getClassCode());
		flrPaySchema.setReportComCode(iReportComCode);
		flrPaySchema.setMakeComCode(iPrpLclaimSchema.getComCode());
		flrPaySchema.setRiskCode(iPrpLclaimSchema.getRiskCode());
		flrPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());
		flrPaySchema.setInsuredName(iPrpLclaimSchema.getInsuredName());
		flrPaySchema.setStartDate(iPrpLclaimSchema.getStartDate());
		flrPaySchema.setEndDate(iPrpLclaimSchema.getEndDate());
		if (iPrpLclaimSchema.getPolicyNo().indexOf("ESCAPENO") >= 0) {
			flrPaySchema.setInsuredName("逃逸案保单保户");
			flrPaySchema.setStartDate(blPrpIDcode.getNextDate(iPrpLclaimSchema
					.getClaimDate(), -1));
			flrPaySchema.setEndDate(iPrpLclaimSchema.getClaimDate());
		}
		flrPaySchema.setComCode(iPrpLclaimSchema.getComCode());
		if (flrPaySchema.getEndDate().length() == 0
				|| flrPaySchema.getEndDate() == null) {
			flrPaySchema.setEndDate(flrPaySchema.getStartDate());
		}
		flrPaySchema.setPolicyNo(iPrpLclaimSchema.getPolicyNo());
		flrPaySchema.setClaimNo(iPrpLclaimSchema.getClaimNo());
		flrPaySchema.setInputDate(iPrpLclaimSchema.getInputDate()); // 录入日期
		flrPaySchema.setDamageDate(iPrpLclaimSchema.getDamageStartDate());
		flrPaySchema.setDamageCode(iPrpLclaimSchema.getDamageCode());
		//取险种对应出险原因
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsDamageCode",
				iPrpLclaimSchema.getRiskCode(), iPrpLclaimSchema
						.getDamageCode());

		if (intResult == 0) {
			flrPaySchema.setDamageCode(dbPrpIDcode.getExcodecode());
		}

		//提取项目明细名称
		dbPrpCitemKind.getInfo(iPrpLclaimSchema.getPolicyNo(), "1");
		flrPaySchema.setItemName(dbPrpCitemKind.getItemDetailName());

		flrPaySchema.setPayDate(iPrpLclaimSchema.getEndCaseDate());
		flrPaySchema.setSumPaid("0");
		flrPaySchema.setReinsPaid("0");

		//取理赔信息（实际缴纳金额）
		String strWherePart1 = "";
		String strSCurrency = "";
		String strTCurrency = "";
		double dblSumRealPremium = 0;
		double dblRealPremium = 0;
		//取理赔实际缴纳的钱
		strClaimNo = flrPaySchema.getClaimNo();
		strWherePart1 = " CertiNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo ='"
				+ strClaimNo
				+ "') "
				+ " AND RealPayDate BETWEEN '"
				+ iStartDate + "' AND '" + iEndDate + "' ";
		blPrpJrefRec.query(dbpool, strWherePart1, 0);
		// This check runs before UwYear is set, so a claim without payments never reaches the
		// parse of the year below.
		if (blPrpJrefRec.getSize() == 0) {
			return -1;
		}

		//分出比例:2003年之前为20%,2003、2004、2005年分别为15%、10%、5%,之后为0
		flrPaySchema.setUwYear(iPrpLclaimSchema.getStartDate().substring(0, 4));
		// Same share table as GetData; for example, a policy year of 2002 gives 0.2, and 2006 or
		// later gives 0.
		if (Integer.parseInt(flrPaySchema.getUwYear()) < 2003) {
			dblrate = 0.2;
		} else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2003) {
			dblrate = 0.15;
		} else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2004) {
			dblrate = 0.1;
		} else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2005) {
			dblrate = 0.05;
		} else if (Integer.parseInt(flrPaySchema.getUwYear()) > 2005) {
			dblrate = 0;
		}

		//实付金额折算为首笔币别后汇总
		for (int i = 0; i < blPrpJrefRec.getSize(); i++) {
			prpJrefRecSchema = blPrpJrefRec.getArr(i);
			if (i == 0) {
				strSCurrency = prpJrefRecSchema.getCurrency2();
			}
			strTCurrency = prpJrefRecSchema.getCurrency2();

			dblRealPremium = Double.parseDouble(ChgData
					.chgStrZero(prpJrefRecSchema.getRealPayFee()));

			// Only payments in a currency different from the first record's are converted. For
			// example, EUR 50 at a rate of 8.5 becomes 425 when the first payment was CNY.
			if (!strTCurrency.equals(strSCurrency)) {
				dblexchrate = pubTools.getExchangeRate(strTCurrency,
						strSCurrency, strDate);
				dblRealPremium = dblRealPremium * dblexchrate;
			}

			dblSumRealPremium += dblRealPremium;
		}

		//重新给flrPaySchema表中的实际赔款金额赋值
		flrPaySchema.setCurrency(strSCurrency);
		// SumPaid holds the full real payment, summed in the first record's currency.
		flrPaySchema.setSumPaid(String.valueOf(dblSumRealPremium));

		// ReinsPaid is SumPaid times the share; for example, 425 × 0.15 = 63.75 for a 2003 policy.
		dblSumRealPremium = dblSumRealPremium * dblrate;
		flrPaySchema.setReinsPaid(String.valueOf(dblSumRealPremium));
		// Flag "1" tells these rows apart from GetData's rows, which carry "0".
		flrPaySchema.setPayFlag("1");
		this.setArr(flrPaySchema);

		String strTreatyNoTmp = "";

		BLFhTreaty blFhTreaty = new BLFhTreaty();
		// Same treaty choice as GetData: first the class-specific treaty, then one with a blank
		// class, otherwise an empty TreatyNo.
		strWherePart = " UwYear='" + flrPaySchema.getUwYear()
				+ "' AND TreatyType='11' And ClassCode='"
				+ flrPaySchema.getClassCode().trim() + "'";
		blFhTreaty.query(dbpool, strWherePart);

		//按年度及险种大类取合约
		if (blFhTreaty.getSize() > 0) {
			strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
		} else { //取出年度合约产品单证类别为空的合约
			blFhTreaty = new BLFhTreaty();

			strWherePart = " UwYear='" + flrPaySchema.getUwYear()
					+ "' AND TreatyType='11' And"
					+ " (ClassCode Is Null Or ClassCode='') ";
			blFhTreaty.query(dbpool, strWherePart);
			if (blFhTreaty.getSize() > 0) {
				strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
			}
		}

		//给疏出共享责任表辅助表赋值
		fgoRePlanSchema.setCertifyNo(flrPaySchema.getClaimNo()); //单证号码
		fgoRePlanSchema.setClassCode(flrPaySchema.getClassCode()); //险种大类
		//再保险产品单证类别

		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
				flrPaySchema.getRiskCode());
		// Same lookup order: risk code, then class code, then "Z".
		if (intResult == 0) {
			fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
		} else {
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
					flrPaySchema.getClassCode());
			if (intResult == 0) {
				fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			} else {
				fgoRePlanSchema.setReinsClassCode("Z");
			}
		}
		fgoRePlanSchema.setPayType("C"); //C表示理赔
		fgoRePlanSchema.setUwYear(flrPaySchema.getUwYear()); //保险年度
		fgoRePlanSchema.setAccPeriod(flrPaySchema.getAccPeriod()); //立账期间
		fgoRePlanSchema.setSerialNo("1"); //保单内序号
		fgoRePlanSchema.setTreatyNo(strTreatyNoTmp); //合同编号
		fgoRePlanSchema.setReinsCode("A0800"); //再保险公司代码
		fgoRePlanSchema.setReinsName("中国再保险公司"); //再保险公司名称
		fgoRePlanSchema.setCurrency(flrPaySchema.getCurrency()); //币别代码
		fgoBranchDSchema.setCurrency(flrPaySchema.getCurrency()); //币别代码
		fgoRePlanSchema.setPayValue(flrPaySchema.getReinsPaid());
		fgoBranchDSchema.setPayValue(flrPaySchema.getReinsPaid());
		fgoRePlanSchema.setAccFlag("00"); //立账标志
		fgoRePlanSchema.setAccNo(""); //立账编号
		fgoRePlanSchema.setFlag(""); //预留标志
		// Needs an AccPeriod of at least seven characters; for example, "2005-06" gives
		// "2005-06-02".
		strPayDate = AccPeriod.substring(0, 4) + "-"
				+ AccPeriod.substring(5, 7) + "-02";
		fgoRePlanSchema.setPayDate(strPayDate); //应收日期

		//疏出分保业务分支辅助表
		fgoBranchDSchema.setCertifyNo(flrPaySchema.getClaimNo()); //单证号码
		fgoBranchDSchema.setClassCode(flrPaySchema.getClassCode()); //险种大类
		//再保险产品单证类别
		intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
				flrPaySchema.getRiskCode());

		if (intResult == 0) {
			fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
		} else {
			intResult = dbPrpIDcode.getInfo(dbpool, "ReinsClassCode", "PUB",
					flrPaySchema.getClassCode());
			if (intResult == 0) {
				fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
			} else {
				fgoBranchDSchema.setReinsClassCode("Z");
			}
		}
		fgoBranchDSchema.setSerialNo("1"); //保单内序号
		fgoBranchDSchema.setAccPeriod(flrPaySchema.getAccPeriod()); //立账期间
		fgoBranchDSchema.setComCode(flrPaySchema.getComCode()); //投保机构
		fgoBranchDSchema.setPayCode(flrPaySchema.getReportComCode()); //出单机构
		fgoBranchDSchema.setPremium("0"); //自留保费
		fgoBranchDSchema.setTreatyNo(strTreatyNoTmp); //合约编码
		fgoBranchDSchema.setOSLoss("0"); //未决赔款
		fgoBranchDSchema.setPayDate(strPayDate); //应收日期

		fgoBranchDSchema.setAccFlag("0"); //立账标记
		fgoBranchDSchema.setAccNo(""); //立账编码
		fgoBranchDSchema.setFlag(""); //预留字段

		// Each companion list ends up with one record, matching the single FlrPay row appended
		// above.
		blFgoRePlan.setArr(fgoRePlanSchema);
		blFgoBranchD.setArr(fgoBranchDSchema);

		return 1;
	}

	/**
	 * Deletes the FlrPay rows for the AccPeriod field together with iComCondition, which must
	 * begin with " AND", as GenerateData's MakeComCode list does. Any exception is swallowed and
	 * returned as -1, which GenerateData reports as -5.
	 */
	public int DeleteAllReins(DbPool dbpool, String iComCondition)
			throws Exception {
		String strWherePart = "";
		strWherePart = "AccPeriod ='" + AccPeriod + "'" + iComCondition;

		try {
			this.cancel(dbpool, strWherePart);
			return 0;
		} catch (Exception ex) {
			return -1;
		}
	}

	public static void main(String[] args) {
	}

}
