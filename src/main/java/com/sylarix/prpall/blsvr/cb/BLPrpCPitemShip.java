/*
 * Keeps an in-memory list of ship item rows for the PrpCPitemShip table and moves them between
 * that list and the database. Rows enter the list one at a time through setArr and append, or in
 * bulk from query and getData, which replace the list with what the DBPrpCPitemShip helper reads.
 * save then inserts every row in the list, and cancel deletes all stored rows of one policy
 * number. Each database operation has two forms: one takes a caller's DbPool and leaves
 * transactions and closing to the caller, the other opens its own pool from the DDCCDATASOURCE
 * property, wraps writes in a transaction, and closes the pool on every path. Evaluate and
 * PEvaluateC build new rows by copying every field from a PrpTitemShip or PrpPitemShip schema.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemShip;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.prpall.schema.PrpTitemShipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemShip {

	/**
	 * Holds PrpCPitemShipSchema rows in the order they were added or read; the indexes used by
	 * getArr, remove, search, append and setArr are positions in this Vector. query and getData
	 * assign a fresh Vector rather than clearing this one, so a Vector obtained earlier from
	 * getSchemas keeps the old rows.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		// Replaces the list with a new empty Vector instead of clearing it, so a reference
		// previously handed out by getSchemas is left holding its rows.
		this.schemas = new Vector();
	}

	public void setArr(PrpCPitemShipSchema iPrpCPitemShipSchema) throws Exception {
		try {
			// Appends at the end of the list; a null argument is stored too, since Vector accepts
			// null, and later calls such as search would then fail when they read that row.
			this.schemas.add(iPrpCPitemShipSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCPitemShipSchema getArr(int index) throws Exception {
		PrpCPitemShipSchema prpCitemShipSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or
			// beyond getSize; the catch passes that exception on unchanged.
			prpCitemShipSchema = (PrpCPitemShipSchema) this.schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpCitemShipSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Removing shifts every later row down by one, so an index obtained earlier from
			// search now points one position too far for rows that came after the removed one.
			this.schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		// Counts only the rows held in memory, not rows in the database.
		return this.schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int; a
		// value that is not a whole number makes parseInt throw NumberFormatException before any
		// database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpCPitemShip dbPrpCPitemShip = new DBPrpCPitemShip();

		// A limit of zero or less skips the count check entirely and loads every matching row.
		// With a limit of 500 and 620 matching rows, the UserException is thrown and the current
		// list stays as it was, because initArr has not run yet.
		if (iLimitCount > 0) {
			if (dbPrpCPitemShip.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCPitemShip.query");
		}

		initArr();
		// iWherePart is appended to the statement text as given, so it must be a complete
		// condition: "PolicyNo = 'P1' AND ItemNo = 1" yields SELECT * FROM PrpCPitemShip WHERE
		// PolicyNo = 'P1' AND ItemNo = 1.
		strSqlStatement = " SELECT * FROM PrpCPitemShip WHERE " + iWherePart;
		// The helper's result becomes the new list, replacing the empty one initArr just created.
		this.schemas = dbPrpCPitemShip.findByConditions(strSqlStatement);

	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		// Reads and parses the configured limit the same way as the pool-less overload, then
		// forwards it with the caller's pool.
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPitemShip dbPrpCPitemShip = new DBPrpCPitemShip();

		// Same count check as the pool-less query, so an over-limit result throws before the list
		// is touched.
		if (iLimitCount > 0) {
			if (dbPrpCPitemShip.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCPitemShip.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM PrpCPitemShip WHERE " + iWherePart;
		// Only this final read goes through the caller's pool, which this method neither opens,
		// commits nor closes.
		this.schemas = dbPrpCPitemShip.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {

		DBPrpCPitemShip dbPrpCPitemShip = new DBPrpCPitemShip();
		int i = 0;

		// Inserts rows in list order through one reused helper whose schema is swapped before each
		// insert. Nothing here begins or commits a transaction, so the caller decides whether a
		// failure partway through keeps the earlier inserts; an empty list inserts nothing.
		for (i = 0; i < this.schemas.size(); i++) {
			dbPrpCPitemShip.setSchema((PrpCPitemShipSchema) this.schemas.get(i));
			dbPrpCPitemShip.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened on the data source named by the DDCCDATASOURCE property; if open
		// fails, no transaction has begun and the exception leaves before the try block.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			// All inserts share one transaction: if the third of five rows fails,
			// rollbackTransaction undoes the first two as well, and the original exception is
			// rethrown to the caller.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// Runs after both commit and rollback, so the pool is closed on every path, including
			// when rollbackTransaction itself throws.
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {

		String strSqlStatement = "";
		// Single quotes in the policy number are doubled so it stays one SQL string literal: A'1
		// becomes 'A''1'. String.valueOf turns a null policy number into the text null, so the
		// delete then targets rows whose PolicyNo is that text.
		strSqlStatement = " DELETE FROM PrpCPitemShip WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
		// Removes every stored row of the policy, not just the rows held in the in-memory list,
		// which this method leaves unchanged.
		dbpool.delete(strSqlStatement);

	}

	public void cancel(String iPolicyNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The delete runs inside its own transaction and is rolled back on any failure before
			// the exception is rethrown, in the same way as save().
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Reading needs no transaction, so the pool is only opened here and closed in finally,
		// whether or not the lookup throws.
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}

	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		DBPrpCPitemShip dbPrpCPitemShip = new DBPrpCPitemShip();
		// Replaces the list wholesale with the rows the helper finds for the policy number; rows
		// added earlier through setArr or append are dropped.
		this.schemas = dbPrpCPitemShip.findByPolicyNo(dbpool, iPolicyNo);
	}

	public Vector getSchemas() throws Exception {
		// Returns the live Vector itself, not a copy, so adding or removing through it changes
		// what save will insert and what search will find.
		return this.schemas;
	}

	/**
	 * 将PrpTitemShip数据复制为指定保单号的PrpCPitemShip数据
	 */
	public PrpCPitemShipSchema Evaluate(PrpTitemShipSchema iPrpTitemShipSchema, String strPolicyNo) throws Exception {

		// Every field is copied one to one except PolicyNo, which takes strPolicyNo instead of the
		// source's value; the source is only read. The new row is returned without being added to
		// the list, so callers add it through setArr or append.
		PrpCPitemShipSchema prpCitemShipSchema = new PrpCPitemShipSchema();

		prpCitemShipSchema.setPolicyNo(strPolicyNo);
		prpCitemShipSchema.setRiskCode(iPrpTitemShipSchema.getRiskCode());
		prpCitemShipSchema.setItemNo(iPrpTitemShipSchema.getItemNo());
		prpCitemShipSchema.setRiskKind(iPrpTitemShipSchema.getRiskKind());
		prpCitemShipSchema.setFleetNo(iPrpTitemShipSchema.getFleetNo());
		prpCitemShipSchema.setShipCode(iPrpTitemShipSchema.getShipCode());
		prpCitemShipSchema.setShipCName(iPrpTitemShipSchema.getShipCName());
		prpCitemShipSchema.setShipEName(iPrpTitemShipSchema.getShipEName());
		prpCitemShipSchema.setOldShipName(iPrpTitemShipSchema.getOldShipName());
		prpCitemShipSchema.setShipOwner(iPrpTitemShipSchema.getShipOwner());
		prpCitemShipSchema.setOldShipOwner(iPrpTitemShipSchema.getOldShipOwner());
		prpCitemShipSchema.setAssociate(iPrpTitemShipSchema.getAssociate());
		prpCitemShipSchema.setMakeYearMonth(iPrpTitemShipSchema.getMakeYearMonth());
		prpCitemShipSchema.setCountryCode(iPrpTitemShipSchema.getCountryCode());
		prpCitemShipSchema.setMakeFactory(iPrpTitemShipSchema.getMakeFactory());
		prpCitemShipSchema.setMakeDock(iPrpTitemShipSchema.getMakeDock());
		prpCitemShipSchema.setShipWayType(iPrpTitemShipSchema.getShipWayType());
		prpCitemShipSchema.setApplyCriterion(iPrpTitemShipSchema.getApplyCriterion());
		prpCitemShipSchema.setMakeContractNo(iPrpTitemShipSchema.getMakeContractNo());
		prpCitemShipSchema.setMakeStartDate(iPrpTitemShipSchema.getMakeStartDate());
		prpCitemShipSchema.setMakeEndDate(iPrpTitemShipSchema.getMakeEndDate());
		prpCitemShipSchema.setPreBuildCyc(iPrpTitemShipSchema.getPreBuildCyc());
		prpCitemShipSchema.setStepHull(iPrpTitemShipSchema.getStepHull());
		prpCitemShipSchema.setOldStepHull(iPrpTitemShipSchema.getOldStepHull());
		prpCitemShipSchema.setShipFlag(iPrpTitemShipSchema.getShipFlag());
		prpCitemShipSchema.setShipTypeCode(iPrpTitemShipSchema.getShipTypeCode());
		prpCitemShipSchema.setUseNatureCode(iPrpTitemShipSchema.getUseNatureCode());
		prpCitemShipSchema.setShipUsage(iPrpTitemShipSchema.getShipUsage());
		prpCitemShipSchema.setShipStruct(iPrpTitemShipSchema.getShipStruct());
		prpCitemShipSchema.setRegistrySite(iPrpTitemShipSchema.getRegistrySite());
		prpCitemShipSchema.setTonCount(iPrpTitemShipSchema.getTonCount());
		prpCitemShipSchema.setNetTonCount(iPrpTitemShipSchema.getNetTonCount());
		prpCitemShipSchema.setHorsePower(iPrpTitemShipSchema.getHorsePower());
		prpCitemShipSchema.setPowerUnit(iPrpTitemShipSchema.getPowerUnit());
		prpCitemShipSchema.setSeatCount(iPrpTitemShipSchema.getSeatCount());
		prpCitemShipSchema.setLoadTon(iPrpTitemShipSchema.getLoadTon());
		prpCitemShipSchema.setShipLength(iPrpTitemShipSchema.getShipLength());
		prpCitemShipSchema.setShipWidth(iPrpTitemShipSchema.getShipWidth());
		prpCitemShipSchema.setShipDepth(iPrpTitemShipSchema.getShipDepth());
		prpCitemShipSchema.setTrySailPeriod(iPrpTitemShipSchema.getTrySailPeriod());
		prpCitemShipSchema.setTrySailArea(iPrpTitemShipSchema.getTrySailArea());
		prpCitemShipSchema.setShipPort(iPrpTitemShipSchema.getShipPort());
		prpCitemShipSchema.setLaunchDate(iPrpTitemShipSchema.getLaunchDate());
		prpCitemShipSchema.setSailAreaCode(iPrpTitemShipSchema.getSailAreaCode());
		prpCitemShipSchema.setSailAreaName(iPrpTitemShipSchema.getSailAreaName());
		prpCitemShipSchema.setSailScope(iPrpTitemShipSchema.getSailScope());
		prpCitemShipSchema.setSailModeCode(iPrpTitemShipSchema.getSailModeCode());
		prpCitemShipSchema.setVoyage(iPrpTitemShipSchema.getVoyage());
		prpCitemShipSchema.setShipValue(iPrpTitemShipSchema.getShipValue());
		prpCitemShipSchema.setIncrementRate(iPrpTitemShipSchema.getIncrementRate());
		prpCitemShipSchema.setIncrementValue(iPrpTitemShipSchema.getIncrementValue());
		prpCitemShipSchema.setCurrency(iPrpTitemShipSchema.getCurrency());
		prpCitemShipSchema.setSuspendStartDate(iPrpTitemShipSchema.getSuspendStartDate());
		prpCitemShipSchema.setSuspendEndDate(iPrpTitemShipSchema.getSuspendEndDate());
		prpCitemShipSchema.setMortgageName(iPrpTitemShipSchema.getMortgageName());
		prpCitemShipSchema.setRemark(iPrpTitemShipSchema.getRemark());
		prpCitemShipSchema.setFlag(iPrpTitemShipSchema.getFlag());
		prpCitemShipSchema.setOldShipEName(iPrpTitemShipSchema.getOldShipEName());
		prpCitemShipSchema.setShipOperator(iPrpTitemShipSchema.getShipOperator());
		prpCitemShipSchema.setShipManager(iPrpTitemShipSchema.getShipManager());
		prpCitemShipSchema.setMakeArea(iPrpTitemShipSchema.getMakeArea());
		prpCitemShipSchema.setRebuildCountryCode(iPrpTitemShipSchema.getRebuildCountryCode());
		prpCitemShipSchema.setRebuildArea(iPrpTitemShipSchema.getRebuildArea());
		prpCitemShipSchema.setRebuildFactory(iPrpTitemShipSchema.getRebuildFactory());
		prpCitemShipSchema.setRebuildStartDate(iPrpTitemShipSchema.getRebuildStartDate());
		prpCitemShipSchema.setMachineModel(iPrpTitemShipSchema.getMachineModel());
		prpCitemShipSchema.setProductDate(iPrpTitemShipSchema.getProductDate());
		prpCitemShipSchema.setMachineQuantity(iPrpTitemShipSchema.getMachineQuantity());
		prpCitemShipSchema.setShipNo(iPrpTitemShipSchema.getShipNo());
		prpCitemShipSchema.setOldShipNo(iPrpTitemShipSchema.getOldShipNo());
		prpCitemShipSchema.setOldShipPort(iPrpTitemShipSchema.getOldShipPort());
		prpCitemShipSchema.setCertificateOwner(iPrpTitemShipSchema.getCertificateOwner());
		prpCitemShipSchema.setManageType(iPrpTitemShipSchema.getManageType());
		prpCitemShipSchema.setManageStartDate(iPrpTitemShipSchema.getManageStartDate());
		prpCitemShipSchema.setManageEndDate(iPrpTitemShipSchema.getManageEndDate());
		prpCitemShipSchema.setCheckStartDate(iPrpTitemShipSchema.getCheckStartDate());
		prpCitemShipSchema.setCheckEndDate(iPrpTitemShipSchema.getCheckEndDate());
		prpCitemShipSchema.setDebtAmount(iPrpTitemShipSchema.getDebtAmount());
		prpCitemShipSchema.setPledge(iPrpTitemShipSchema.getPledge());
		prpCitemShipSchema.setDockLastRepearDate(iPrpTitemShipSchema.getDockLastRepearDate());
		prpCitemShipSchema.setMakeDateFlag(iPrpTitemShipSchema.getMakeDateFlag());
		prpCitemShipSchema.setRebuildFlag(iPrpTitemShipSchema.getRebuildFlag());
		prpCitemShipSchema.setFunctionarySailor(iPrpTitemShipSchema.getFunctionarySailor());
		prpCitemShipSchema.setUnderwriterEquip(iPrpTitemShipSchema.getUnderwriterEquip());
		prpCitemShipSchema.setTemporaryStaff(iPrpTitemShipSchema.getTemporaryStaff());
		prpCitemShipSchema.setStartSiteCode(iPrpTitemShipSchema.getStartSiteCode());
		prpCitemShipSchema.setStartSiteName(iPrpTitemShipSchema.getStartSiteName());
		prpCitemShipSchema.setViaSiteCode(iPrpTitemShipSchema.getViaSiteCode());
		prpCitemShipSchema.setViaSiteName(iPrpTitemShipSchema.getViaSiteName());
		prpCitemShipSchema.setEndSiteCode(iPrpTitemShipSchema.getEndSiteCode());
		prpCitemShipSchema.setEndSiteName(iPrpTitemShipSchema.getEndSiteName());

		return prpCitemShipSchema;
	}

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCPitemShipSchema prpCitemShipSchema = null;
		// Sets the same policy number on every row in the list. The object fetched from the list
		// is modified directly, so the set call stores back the same reference that was just read;
		// an empty list changes nothing.
		for (i = 0; i < this.schemas.size(); i++) {
			prpCitemShipSchema = new PrpCPitemShipSchema();
			prpCitemShipSchema = (PrpCPitemShipSchema) this.schemas.get(i);
			prpCitemShipSchema.setPolicyNo(iPolicyNo);
			this.schemas.set(i, prpCitemShipSchema);
		}
	}

	/**
	 * @return >=0返回序号，=-1找不到
	 */
	public int search(String iItemNo) throws Exception {
		// icurr keeps the position of the latest match and the loop never breaks, so with
		// duplicates the last one wins: for stored item numbers "1", " 2", "1" and iItemNo "1",
		// positions 0 and 2 match and 2 is returned.
		int icurr = 0;
		int iFindFlag = 0;
		for (int i = 0; i < this.schemas.size(); i++) {
			// Only the stored ItemNo is trimmed, so " 2 " in the list matches "2", but a search
			// for " 2" matches nothing. A row whose ItemNo is null throws NullPointerException
			// here and ends the search.
			if (this.getArr(i).getItemNo().trim().equals(iItemNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		// -1 is returned only when no row matched; an empty list therefore always gives -1.
		if (iFindFlag == 0)
			icurr = -1;
		return icurr;
	}

	public void append(int icurr, PrpCPitemShipSchema iprpCitemShipSchema) throws Exception {
		try {
			// Inserts before the row now at icurr and shifts later rows up by one; icurr may equal
			// getSize to add at the end, while anything outside 0 to getSize throws
			// ArrayIndexOutOfBoundsException.
			this.schemas.add(icurr, iprpCitemShipSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public void setArr(int icurr, PrpCPitemShipSchema iprpCitemShipSchema) throws Exception {
		try {
			// Replaces an existing row in place, so icurr must lie from 0 to getSize minus one;
			// the list size does not change.
			this.schemas.set(icurr, iprpCitemShipSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 将PrpPitemShip数据复制为PrpCPitemShip数据
	 */
	public PrpCPitemShipSchema PEvaluateC(PrpPitemShipSchema iPrpPitemShipSchema) throws Exception {

		// Unlike Evaluate, PolicyNo is copied from the source row too, so the result keeps the
		// source's policy number; setPolicyNo can overwrite it for every row once the rows are in
		// the list.
		PrpCPitemShipSchema prpCitemShipSchema = new PrpCPitemShipSchema();

		prpCitemShipSchema.setPolicyNo(iPrpPitemShipSchema.getPolicyNo());
		prpCitemShipSchema.setRiskCode(iPrpPitemShipSchema.getRiskCode());
		prpCitemShipSchema.setItemNo(iPrpPitemShipSchema.getItemNo());
		prpCitemShipSchema.setRiskKind(iPrpPitemShipSchema.getRiskKind());
		prpCitemShipSchema.setFleetNo(iPrpPitemShipSchema.getFleetNo());
		prpCitemShipSchema.setShipCode(iPrpPitemShipSchema.getShipCode());
		prpCitemShipSchema.setShipCName(iPrpPitemShipSchema.getShipCName());
		prpCitemShipSchema.setShipEName(iPrpPitemShipSchema.getShipEName());
		prpCitemShipSchema.setOldShipName(iPrpPitemShipSchema.getOldShipName());
		prpCitemShipSchema.setShipOwner(iPrpPitemShipSchema.getShipOwner());
		prpCitemShipSchema.setOldShipOwner(iPrpPitemShipSchema.getOldShipOwner());
		prpCitemShipSchema.setAssociate(iPrpPitemShipSchema.getAssociate());
		prpCitemShipSchema.setMakeYearMonth(iPrpPitemShipSchema.getMakeYearMonth());
		prpCitemShipSchema.setCountryCode(iPrpPitemShipSchema.getCountryCode());
		prpCitemShipSchema.setMakeFactory(iPrpPitemShipSchema.getMakeFactory());
		prpCitemShipSchema.setMakeDock(iPrpPitemShipSchema.getMakeDock());
		prpCitemShipSchema.setShipWayType(iPrpPitemShipSchema.getShipWayType());
		prpCitemShipSchema.setApplyCriterion(iPrpPitemShipSchema.getApplyCriterion());
		prpCitemShipSchema.setMakeContractNo(iPrpPitemShipSchema.getMakeContractNo());
		prpCitemShipSchema.setMakeStartDate(iPrpPitemShipSchema.getMakeStartDate());
		prpCitemShipSchema.setMakeEndDate(iPrpPitemShipSchema.getMakeEndDate());
		prpCitemShipSchema.setPreBuildCyc(iPrpPitemShipSchema.getPreBuildCyc());
		prpCitemShipSchema.setStepHull(iPrpPitemShipSchema.getStepHull());
		prpCitemShipSchema.setOldStepHull(iPrpPitemShipSchema.getOldStepHull());
		prpCitemShipSchema.setShipFlag(iPrpPitemShipSchema.getShipFlag());
		prpCitemShipSchema.setShipTypeCode(iPrpPitemShipSchema.getShipTypeCode());
		prpCitemShipSchema.setUseNatureCode(iPrpPitemShipSchema.getUseNatureCode());
		prpCitemShipSchema.setShipUsage(iPrpPitemShipSchema.getShipUsage());
		prpCitemShipSchema.setShipStruct(iPrpPitemShipSchema.getShipStruct());
		prpCitemShipSchema.setRegistrySite(iPrpPitemShipSchema.getRegistrySite());
		prpCitemShipSchema.setTonCount(iPrpPitemShipSchema.getTonCount());
		prpCitemShipSchema.setNetTonCount(iPrpPitemShipSchema.getNetTonCount());
		prpCitemShipSchema.setHorsePower(iPrpPitemShipSchema.getHorsePower());
		prpCitemShipSchema.setPowerUnit(iPrpPitemShipSchema.getPowerUnit());
		prpCitemShipSchema.setSeatCount(iPrpPitemShipSchema.getSeatCount());
		prpCitemShipSchema.setLoadTon(iPrpPitemShipSchema.getLoadTon());
		prpCitemShipSchema.setShipLength(iPrpPitemShipSchema.getShipLength());
		prpCitemShipSchema.setShipWidth(iPrpPitemShipSchema.getShipWidth());
		prpCitemShipSchema.setShipDepth(iPrpPitemShipSchema.getShipDepth());
		prpCitemShipSchema.setTrySailPeriod(iPrpPitemShipSchema.getTrySailPeriod());
		prpCitemShipSchema.setTrySailArea(iPrpPitemShipSchema.getTrySailArea());
		prpCitemShipSchema.setShipPort(iPrpPitemShipSchema.getShipPort());
		prpCitemShipSchema.setLaunchDate(iPrpPitemShipSchema.getLaunchDate());
		prpCitemShipSchema.setSailAreaCode(iPrpPitemShipSchema.getSailAreaCode());
		prpCitemShipSchema.setSailAreaName(iPrpPitemShipSchema.getSailAreaName());
		prpCitemShipSchema.setSailScope(iPrpPitemShipSchema.getSailScope());
		prpCitemShipSchema.setSailModeCode(iPrpPitemShipSchema.getSailModeCode());
		prpCitemShipSchema.setVoyage(iPrpPitemShipSchema.getVoyage());
		prpCitemShipSchema.setShipValue(iPrpPitemShipSchema.getShipValue());
		prpCitemShipSchema.setIncrementRate(iPrpPitemShipSchema.getIncrementRate());
		prpCitemShipSchema.setIncrementValue(iPrpPitemShipSchema.getIncrementValue());
		prpCitemShipSchema.setCurrency(iPrpPitemShipSchema.getCurrency());
		prpCitemShipSchema.setSuspendStartDate(iPrpPitemShipSchema.getSuspendStartDate());
		prpCitemShipSchema.setSuspendEndDate(iPrpPitemShipSchema.getSuspendEndDate());
		prpCitemShipSchema.setMortgageName(iPrpPitemShipSchema.getMortgageName());
		prpCitemShipSchema.setRemark(iPrpPitemShipSchema.getRemark());
		prpCitemShipSchema.setFlag(iPrpPitemShipSchema.getFlag());
		prpCitemShipSchema.setOldShipEName(iPrpPitemShipSchema.getOldShipEName());
		prpCitemShipSchema.setShipOperator(iPrpPitemShipSchema.getShipOperator());
		prpCitemShipSchema.setShipManager(iPrpPitemShipSchema.getShipManager());
		prpCitemShipSchema.setMakeArea(iPrpPitemShipSchema.getMakeArea());
		prpCitemShipSchema.setRebuildCountryCode(iPrpPitemShipSchema.getRebuildCountryCode());
		prpCitemShipSchema.setRebuildArea(iPrpPitemShipSchema.getRebuildArea());
		prpCitemShipSchema.setRebuildFactory(iPrpPitemShipSchema.getRebuildFactory());
		prpCitemShipSchema.setRebuildStartDate(iPrpPitemShipSchema.getRebuildStartDate());
		prpCitemShipSchema.setMachineModel(iPrpPitemShipSchema.getMachineModel());
		prpCitemShipSchema.setProductDate(iPrpPitemShipSchema.getProductDate());
		prpCitemShipSchema.setMachineQuantity(iPrpPitemShipSchema.getMachineQuantity());
		prpCitemShipSchema.setShipNo(iPrpPitemShipSchema.getShipNo());
		prpCitemShipSchema.setOldShipNo(iPrpPitemShipSchema.getOldShipNo());
		prpCitemShipSchema.setOldShipPort(iPrpPitemShipSchema.getOldShipPort());
		prpCitemShipSchema.setCertificateOwner(iPrpPitemShipSchema.getCertificateOwner());
		prpCitemShipSchema.setManageType(iPrpPitemShipSchema.getManageType());
		prpCitemShipSchema.setManageStartDate(iPrpPitemShipSchema.getManageStartDate());
		prpCitemShipSchema.setManageEndDate(iPrpPitemShipSchema.getManageEndDate());
		prpCitemShipSchema.setCheckStartDate(iPrpPitemShipSchema.getCheckStartDate());
		prpCitemShipSchema.setCheckEndDate(iPrpPitemShipSchema.getCheckEndDate());
		prpCitemShipSchema.setDebtAmount(iPrpPitemShipSchema.getDebtAmount());
		prpCitemShipSchema.setPledge(iPrpPitemShipSchema.getPledge());
		prpCitemShipSchema.setDockLastRepearDate(iPrpPitemShipSchema.getDockLastRepearDate());
		prpCitemShipSchema.setMakeDateFlag(iPrpPitemShipSchema.getMakeDateFlag());
		prpCitemShipSchema.setRebuildFlag(iPrpPitemShipSchema.getRebuildFlag());
		prpCitemShipSchema.setFunctionarySailor(iPrpPitemShipSchema.getFunctionarySailor());
		prpCitemShipSchema.setUnderwriterEquip(iPrpPitemShipSchema.getUnderwriterEquip());
		prpCitemShipSchema.setTemporaryStaff(iPrpPitemShipSchema.getTemporaryStaff());
		prpCitemShipSchema.setStartSiteCode(iPrpPitemShipSchema.getStartSiteCode());
		prpCitemShipSchema.setStartSiteName(iPrpPitemShipSchema.getStartSiteName());
		prpCitemShipSchema.setViaSiteCode(iPrpPitemShipSchema.getViaSiteCode());
		prpCitemShipSchema.setViaSiteName(iPrpPitemShipSchema.getViaSiteName());
		prpCitemShipSchema.setEndSiteCode(iPrpPitemShipSchema.getEndSiteCode());
		prpCitemShipSchema.setEndSiteName(iPrpPitemShipSchema.getEndSiteName());

		return prpCitemShipSchema;
	}

	/**
	 * The body is empty, so running this class directly does nothing.
	 */
	public static void main(String[] args) {
	}
}
