/*
 * Keeps an in-memory list of PrpCitemCarSchema rows for the PrpCitemCar table and moves that list
 * between the database and callers. The query and getData methods fill the list by replacing it
 * with whatever DBPrpCitemCar returns. The setArr, append, remove and setPolicyNo methods edit the
 * list in place, and save inserts its contents row by row. Evaluate and PEvaluateC build new rows
 * from PrpTitemCarSchema and PrpPitemCarSchema objects, which a caller then adds with setArr. The
 * save, cancel and getData methods each come in two forms: one runs on a caller's DbPool and
 * leaves transactions to the caller, and one opens its own pool from the DDCCDATASOURCE setting
 * and closes it afterwards.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCitemCar {
	/**
	 * Holds the rows this object works on, in the order they were loaded or added. The indexes
	 * used by getArr, setArr, append, remove and search all refer to positions in this list.
	 */
	private Vector schemas = new Vector();
	public BLPrpCitemCar() {
	}

	public void initArr() throws Exception
  {
  	// A fresh Vector is assigned instead of clearing the old one, so a list obtained earlier
  	// through getSchemas keeps its rows and is no longer linked to this object.
  	schemas = new Vector();
  }

  public void setArr(PrpCitemCarSchema iPrpCitemCarSchema) throws Exception
  {
    try
    {
      // Adds the row at the end. Vector accepts duplicates and null, so the same row can be stored
      // twice, and save would then insert it twice.
      schemas.add(iPrpCitemCarSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public PrpCitemCarSchema getArr(int index) throws Exception
  {
  	PrpCitemCarSchema prpCitemCarSchema = null;
    try
    {
      // Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not below
      // getSize(), and the catch passes that exception on unchanged.
      prpCitemCarSchema = (PrpCitemCarSchema)schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return prpCitemCarSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Removing a row shifts every later row down by one, so indexes returned earlier by search
      // are stale afterwards; for example, removing index 1 from three rows moves the row at 2 to
      // 1.
      schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
 * 查询数据(如果查询结果太多，则抛出异常)
 *
 * @param iWherePart SQL查询条件
 * @throws UserException, Exception
 */
  public void query(String iWherePart) throws UserException, Exception
  {
    // Reads the row limit from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int, so a
    // non-numeric setting throws NumberFormatException before any database work.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 查询数据(如果查询结果太多，则抛出异常)
   *
   * @param iWherePart SQL查询条件
   * @throws UserException, Exception
   */

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
	 String strSqlStatement = "";
	 DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();

		// The count check runs only for a positive limit, so zero or a negative limit disables it.
		// With a limit of 500, a count of 500 passes and 501 throws. The throw comes before
		// initArr, so the rows already held are kept when the limit is exceeded.
		if((iLimitCount>0) &&(dbPrpCitemCar.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPrpCitemCar.query");
		}

		initArr();
    // iWherePart is appended verbatim after WHERE, so the caller supplies the whole condition,
    // including the quoting of any literal values.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemCar WHERE ").append(iWherePart).toString();
    // Replaces the list wholesale. The earlier initArr only shows when findByConditions throws,
    // because the object is then left with an empty list rather than the old rows.
    schemas = dbPrpCitemCar.findByConditions(strSqlStatement);
  }
  /**
   * 利用外部的传入的连接查询数据(如果查询结果太多，则抛出异常)
   * @param dbpool DbPool
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */

  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
    // Uses the same configured default limit as the connection-less form, and leaves the caller's
    // pool open.
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 利用外部的传入的连接查询数据(如果查询结果太多，则抛出异常)
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
		String strSqlStatement = "";
		DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();

		// Same rule as above: a non-positive limit skips the check, and a count strictly above the
		// limit throws before the current rows are discarded. The count is taken through getCount
		// without the caller's pool, while the rows are then read through dbpool.
		if((iLimitCount>0) &&(dbPrpCitemCar.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPrpCitemCar.query");
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCitemCar WHERE ").append(iWherePart).toString();
		// Rows are read through the caller's pool. If this call fails, the list stays empty from
		// initArr.
		schemas = dbPrpCitemCar.findByConditions(dbpool, strSqlStatement);
	}


	/**
	 * Inserts the held rows in list order through the caller's pool, without beginning or
	 * committing a transaction, so the caller decides what happens to earlier inserts when a later
	 * one fails. An empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
		int i = 0;
		for(i=0;i<schemas.size();i++) {
			// A single DBPrpCitemCar is reused, and its schema is reset before each insert so that
			// each insert writes the current row.
			dbPrpCitemCar.setSchema((PrpCitemCarSchema)schemas.get(i));
			dbPrpCitemCar.insert(dbpool);
		}

  }
  /**
   * 保存数据
   * @throws Exception
   */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // The pool opens on the data source named by the DDCCDATASOURCE setting. This happens before
    // the try, so an open failure runs neither the rollback nor the close below.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // All rows are inserted inside one transaction, so on any exception they are rolled back
        // together instead of being partly committed.
        dbpool.beginTransaction();
        save(dbpool);
        dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      // Undoes any inserts already made, then rethrows the original exception to the caller.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      // Runs on success and failure alike, so the pool opened above is always closed once the try
      // is entered.
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// escape quotes so the policy number cannot break out of the literal
		String safePolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// Deletes every PrpCitemCar row with this PolicyNo through the caller's pool, without a
		// transaction of its own. For example, AB'12 becomes AB''12 inside the quotes.
		// StringBuilder appends a null value as the text null, giving PolicyNo= 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCitemCar WHERE PolicyNo= '").append(safePolicyNo).append("'").toString();
		dbpool.delete(strSqlStatement);

  }
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        // Same wrapper as save: the delete is committed on success, or rolled back and rethrown on
        // failure, and the pool is closed in either case.
        dbpool.beginTransaction();
        cancel(dbpool,iPolicyNo);
        dbpool.commitTransaction();
    }
    catch(Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Opens its own pool for a read without beginning a transaction. The finally closes the pool
    // even when the lookup throws, and the exception propagates unchanged.
    try
    {
      getData(dbpool,iPolicyNo);
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 利用外部的传入的连接查询数据
   *
   * @param dbpool DbPool
   * @param iPolicyNo String
   * @throws Exception
   */

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception{
	  DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
	  // Replaces the working list with the rows that findByPolicyNo returns for this policy
	  // number. Unlike query, this path has no row-limit check.
	  schemas = dbPrpCitemCar.findByPolicyNo(dbpool, iPolicyNo);
  }


  public Vector getSchemas() throws Exception{
		// Returns the live list itself, not a copy, so adding or removing through the returned
		// Vector changes what save will insert, until query, getData or initArr swaps in a new
		// list.
		return schemas;
	}

  /**
   * Copies the vehicle fields of a PrpTitemCarSchema one to one into a new PrpCitemCarSchema. The
   * result is only returned and is not added to the working list, so a caller keeps it with
   * setArr. A null source throws NullPointerException at the first getter.
   */
  public PrpCitemCarSchema Evaluate(PrpTitemCarSchema iprpTitemCarSchema, String strPolicyNo) throws Exception{
		/* 将 PrpTitemCarSchema 转换成 PrpCitemCarSchema */
	  PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
		// PolicyNo comes from strPolicyNo rather than from the source object; every other field is
		// copied from the source.
		prpCitemCarSchema.setPolicyNo(strPolicyNo);
		prpCitemCarSchema.setRiskCode(iprpTitemCarSchema.getRiskCode());
		prpCitemCarSchema.setItemNo(iprpTitemCarSchema.getItemNo());
		prpCitemCarSchema.setInsuredTypeCode(iprpTitemCarSchema.getInsuredTypeCode());
		prpCitemCarSchema.setCarInsuredRelation(iprpTitemCarSchema.getCarInsuredRelation());
		prpCitemCarSchema.setCarOwner(iprpTitemCarSchema.getCarOwner());
		prpCitemCarSchema.setClauseType(iprpTitemCarSchema.getClauseType());
		prpCitemCarSchema.setAgreeDriverFlag(iprpTitemCarSchema.getAgreeDriverFlag());
		prpCitemCarSchema.setNewDeviceFlag(iprpTitemCarSchema.getNewDeviceFlag());
		prpCitemCarSchema.setCarPolicyno(iprpTitemCarSchema.getCarPolicyno());
		prpCitemCarSchema.setLicenseNo(iprpTitemCarSchema.getLicenseNo());
		prpCitemCarSchema.setLicenseColorCode(iprpTitemCarSchema.getLicenseColorCode());
		prpCitemCarSchema.setCarKindCode(iprpTitemCarSchema.getCarKindCode());
		prpCitemCarSchema.setHKFlag(iprpTitemCarSchema.getHKFlag());
		prpCitemCarSchema.setHKLicenseNo(iprpTitemCarSchema.getHKLicenseNo());
		prpCitemCarSchema.setEngineNo(iprpTitemCarSchema.getEngineNo());
		prpCitemCarSchema.setVINNo(iprpTitemCarSchema.getVINNo());
		prpCitemCarSchema.setFrameNo(iprpTitemCarSchema.getFrameNo());
		prpCitemCarSchema.setRunAreaCode(iprpTitemCarSchema.getRunAreaCode());
		prpCitemCarSchema.setRunAreaName(iprpTitemCarSchema.getRunAreaName());
		prpCitemCarSchema.setRunMiles(iprpTitemCarSchema.getRunMiles());
		prpCitemCarSchema.setEnrollDate(iprpTitemCarSchema.getEnrollDate());
		prpCitemCarSchema.setUseYears(iprpTitemCarSchema.getUseYears());
		prpCitemCarSchema.setModelCode(iprpTitemCarSchema.getModelCode());
		prpCitemCarSchema.setRegistModelCode(iprpTitemCarSchema.getRegistModelCode());
		prpCitemCarSchema.setSecondHandCarFlag(iprpTitemCarSchema.getSecondHandCarFlag());
		prpCitemCarSchema.setSecondHandCarPrice(iprpTitemCarSchema.getSecondHandCarPrice());
		prpCitemCarSchema.setRunAreaDesc(iprpTitemCarSchema.getRunAreaDesc());
		prpCitemCarSchema.setBrandName(iprpTitemCarSchema.getBrandName());
		prpCitemCarSchema.setCountryNature(iprpTitemCarSchema.getCountryNature());
		prpCitemCarSchema.setCountryCode(iprpTitemCarSchema.getCountryCode());
		prpCitemCarSchema.setUseNatureCode(iprpTitemCarSchema.getUseNatureCode());
		prpCitemCarSchema.setBusinessClassCode(iprpTitemCarSchema.getBusinessClassCode());
		prpCitemCarSchema.setSeatCount(iprpTitemCarSchema.getSeatCount());
		prpCitemCarSchema.setTonCount(iprpTitemCarSchema.getTonCount());
		prpCitemCarSchema.setExhaustScale(iprpTitemCarSchema.getExhaustScale());
		prpCitemCarSchema.setColorCode(iprpTitemCarSchema.getColorCode());
		prpCitemCarSchema.setSafeDevice(iprpTitemCarSchema.getSafeDevice());
		prpCitemCarSchema.setParkSite(iprpTitemCarSchema.getParkSite());
		prpCitemCarSchema.setOwnerAddress(iprpTitemCarSchema.getOwnerAddress());
		prpCitemCarSchema.setOtherNature(iprpTitemCarSchema.getOtherNature());
		prpCitemCarSchema.setRateCode(iprpTitemCarSchema.getRateCode());
		prpCitemCarSchema.setMakeDate(iprpTitemCarSchema.getMakeDate());
		prpCitemCarSchema.setCarUsage(iprpTitemCarSchema.getCarUsage());
		prpCitemCarSchema.setCurrency(iprpTitemCarSchema.getCurrency());
		prpCitemCarSchema.setPurchasePrice(iprpTitemCarSchema.getPurchasePrice());
		prpCitemCarSchema.setActualValue(iprpTitemCarSchema.getActualValue());
		prpCitemCarSchema.setInvoiceNo(iprpTitemCarSchema.getInvoiceNo());
		prpCitemCarSchema.setCarLoanFlag(iprpTitemCarSchema.getCarLoanFlag());
		prpCitemCarSchema.setInsurerCode(iprpTitemCarSchema.getInsurerCode());
		prpCitemCarSchema.setLastInsurer(iprpTitemCarSchema.getLastInsurer());
		prpCitemCarSchema.setCarCheckStatus(iprpTitemCarSchema.getCarCheckStatus());
		prpCitemCarSchema.setCarChecker(iprpTitemCarSchema.getCarChecker());
		prpCitemCarSchema.setCarCheckTime(iprpTitemCarSchema.getCarCheckTime());
		prpCitemCarSchema.setSpecialTreat(iprpTitemCarSchema.getSpecialTreat());
		prpCitemCarSchema.setRelievingAreaCode(iprpTitemCarSchema.getRelievingAreaCode());
		prpCitemCarSchema.setAddonCount(iprpTitemCarSchema.getAddonCount());
		prpCitemCarSchema.setCarDealerCode(iprpTitemCarSchema.getCarDealerCode());
		prpCitemCarSchema.setCarDealerName(iprpTitemCarSchema.getCarDealerName());
		prpCitemCarSchema.setRemark(iprpTitemCarSchema.getRemark());
		prpCitemCarSchema.setFlag(iprpTitemCarSchema.getFlag());
		prpCitemCarSchema.setCarCheckReason(iprpTitemCarSchema.getCarCheckReason());
		prpCitemCarSchema.setSViolatedTimes(iprpTitemCarSchema.getSViolatedTimes());
		prpCitemCarSchema.setLViolatedTimes(iprpTitemCarSchema.getLViolatedTimes());
		prpCitemCarSchema.setLicenseKindCode(iprpTitemCarSchema.getLicenseKindCode());
		prpCitemCarSchema.setVisaCode(iprpTitemCarSchema.getVisaCode());
		prpCitemCarSchema.setOriginCarPrice(iprpTitemCarSchema.getOriginCarPrice());
		prpCitemCarSchema.setCarLossTypeFlag(iprpTitemCarSchema.getCarLossTypeFlag());
		prpCitemCarSchema.setSearchSequenceNo(iprpTitemCarSchema.getSearchSequenceNo());
		prpCitemCarSchema.setVehicleStyleDesc(iprpTitemCarSchema.getVehicleStyleDesc());
		prpCitemCarSchema.setExtendChar1(iprpTitemCarSchema.getExtendChar1());
		prpCitemCarSchema.setExtendChar2(iprpTitemCarSchema.getExtendChar2());
		prpCitemCarSchema.setExtendChar3(iprpTitemCarSchema.getExtendChar3());
		return (prpCitemCarSchema);
	}


	public void setPolicyNo(String iPolicyNo) throws Exception{
		int i = 0;
		PrpCitemCarSchema prpCitemCarSchema  = null;
		// Writes iPolicyNo into every held row. Because get returns the stored object, the setter
		// changes the row already in the list, and set writes that same object back to its slot.
		// On an empty list this does nothing.
		for(i=0;i<schemas.size();i++)
		{
			prpCitemCarSchema = new PrpCitemCarSchema();
			prpCitemCarSchema = (PrpCitemCarSchema)schemas.get(i);
			prpCitemCarSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCitemCarSchema);
		}
	}


	/**
	 * Unlike Evaluate, takes PolicyNo from the source object and copies fewer fields.
	 * RegistModelCode, SecondHandCarFlag, SecondHandCarPrice, RunAreaDesc, CarCheckReason,
	 * OriginCarPrice, CarLossTypeFlag, SearchSequenceNo, VehicleStyleDesc and ExtendChar1 to
	 * ExtendChar3 are never set, so they keep whatever a new PrpCitemCarSchema starts with.
	 */
	public PrpCitemCarSchema PEvaluateC(PrpPitemCarSchema iprpPitemCarSchema)
	throws Exception {
		/* 将 PrpPitemCarSchema 转换成 PrpCitemCarSchema */
	  PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
			prpCitemCarSchema.setPolicyNo(iprpPitemCarSchema.getPolicyNo());
			prpCitemCarSchema.setRiskCode(iprpPitemCarSchema.getRiskCode());
			prpCitemCarSchema.setItemNo(iprpPitemCarSchema.getItemNo());
			prpCitemCarSchema.setInsuredTypeCode(iprpPitemCarSchema.
					getInsuredTypeCode());
			prpCitemCarSchema.setCarInsuredRelation(iprpPitemCarSchema.
					getCarInsuredRelation());
			prpCitemCarSchema.setCarOwner(iprpPitemCarSchema.getCarOwner());
			prpCitemCarSchema.setClauseType(iprpPitemCarSchema.getClauseType());
			prpCitemCarSchema.setAgreeDriverFlag(iprpPitemCarSchema.
					getAgreeDriverFlag());
			prpCitemCarSchema.setNewDeviceFlag(iprpPitemCarSchema.
					getNewDeviceFlag());
			prpCitemCarSchema.setCarPolicyno(iprpPitemCarSchema.getCarPolicyno());
			prpCitemCarSchema.setLicenseNo(iprpPitemCarSchema.getLicenseNo());
			prpCitemCarSchema.setLicenseColorCode(iprpPitemCarSchema.
					getLicenseColorCode());
			prpCitemCarSchema.setCarKindCode(iprpPitemCarSchema.getCarKindCode());
			prpCitemCarSchema.setHKFlag(iprpPitemCarSchema.getHKFlag());
			prpCitemCarSchema.setHKLicenseNo(iprpPitemCarSchema.getHKLicenseNo());
			prpCitemCarSchema.setEngineNo(iprpPitemCarSchema.getEngineNo());
			prpCitemCarSchema.setVINNo(iprpPitemCarSchema.getVINNo());
			prpCitemCarSchema.setFrameNo(iprpPitemCarSchema.getFrameNo());
			prpCitemCarSchema.setRunAreaCode(iprpPitemCarSchema.getRunAreaCode());
			prpCitemCarSchema.setRunAreaName(iprpPitemCarSchema.getRunAreaName());
			prpCitemCarSchema.setRunMiles(iprpPitemCarSchema.getRunMiles());
			prpCitemCarSchema.setEnrollDate(iprpPitemCarSchema.getEnrollDate());
			prpCitemCarSchema.setUseYears(iprpPitemCarSchema.getUseYears());
			prpCitemCarSchema.setModelCode(iprpPitemCarSchema.getModelCode());
			prpCitemCarSchema.setBrandName(iprpPitemCarSchema.getBrandName());
			prpCitemCarSchema.setCountryNature(iprpPitemCarSchema
					.getCountryNature());
			prpCitemCarSchema.setCountryCode(iprpPitemCarSchema.getCountryCode());
			prpCitemCarSchema.setUseNatureCode(iprpPitemCarSchema.getUseNatureCode());
			prpCitemCarSchema
					.setBusinessClassCode(iprpPitemCarSchema
							.getBusinessClassCode());
			prpCitemCarSchema.setSeatCount(iprpPitemCarSchema.getSeatCount());
			prpCitemCarSchema.setTonCount(iprpPitemCarSchema.getTonCount());
			prpCitemCarSchema.setExhaustScale(iprpPitemCarSchema.getExhaustScale());
			prpCitemCarSchema.setColorCode(iprpPitemCarSchema.getColorCode());
			prpCitemCarSchema.setSafeDevice(iprpPitemCarSchema.getSafeDevice());
			prpCitemCarSchema.setParkSite(iprpPitemCarSchema.getParkSite());
			prpCitemCarSchema.setOwnerAddress(iprpPitemCarSchema.getOwnerAddress());
			prpCitemCarSchema.setOtherNature(iprpPitemCarSchema.getOtherNature());
			prpCitemCarSchema.setRateCode(iprpPitemCarSchema.getRateCode());
			prpCitemCarSchema.setMakeDate(iprpPitemCarSchema.getMakeDate());
			prpCitemCarSchema.setCarUsage(iprpPitemCarSchema.getCarUsage());
			prpCitemCarSchema.setCurrency(iprpPitemCarSchema.getCurrency());
			prpCitemCarSchema.setPurchasePrice(iprpPitemCarSchema.getPurchasePrice());
			prpCitemCarSchema.setActualValue(iprpPitemCarSchema.getActualValue());
			prpCitemCarSchema.setInvoiceNo(iprpPitemCarSchema.getInvoiceNo());
			prpCitemCarSchema.setCarLoanFlag(iprpPitemCarSchema.getCarLoanFlag());
			prpCitemCarSchema.setInsurerCode(iprpPitemCarSchema.getInsurerCode());
			prpCitemCarSchema.setLastInsurer(iprpPitemCarSchema.getLastInsurer());
			prpCitemCarSchema
					.setCarCheckStatus(iprpPitemCarSchema.getCarCheckStatus());
			prpCitemCarSchema.setCarChecker(iprpPitemCarSchema.getCarChecker());
			prpCitemCarSchema.setCarCheckTime(iprpPitemCarSchema.getCarCheckTime());
			prpCitemCarSchema.setSpecialTreat(iprpPitemCarSchema.getSpecialTreat());
			prpCitemCarSchema.setRelievingAreaCode(iprpPitemCarSchema.
					getRelievingAreaCode());
			prpCitemCarSchema.setAddonCount(iprpPitemCarSchema.getAddonCount());
			prpCitemCarSchema.setCarDealerCode(iprpPitemCarSchema.getCarDealerCode());
			prpCitemCarSchema.setCarDealerName(iprpPitemCarSchema.getCarDealerName());
			prpCitemCarSchema.setRemark(iprpPitemCarSchema.getRemark());
			prpCitemCarSchema.setFlag(iprpPitemCarSchema.getFlag());
			prpCitemCarSchema.setSViolatedTimes(iprpPitemCarSchema.getSViolatedTimes());
			prpCitemCarSchema.setLViolatedTimes(iprpPitemCarSchema.getLViolatedTimes());
			prpCitemCarSchema.setLicenseKindCode(iprpPitemCarSchema.getLicenseKindCode());
			prpCitemCarSchema.setVisaCode(iprpPitemCarSchema.getVisaCode());

		return (prpCitemCarSchema);

	}


	public void setArr(int icurr,PrpCitemCarSchema iprpCitemCarSchema) throws Exception
  {
    try
    {
      // Replaces the row at icurr. Valid indexes run from 0 to getSize()-1, and any other index
      // throws ArrayIndexOutOfBoundsException, so this method cannot grow the list.
      schemas.set(icurr,iprpCitemCarSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

	public void append(int iCurr,PrpCitemCarSchema iprpCitemCarSchema) throws Exception
  {
    try
    {
      // Inserts before the row at iCurr and shifts later rows up, and iCurr may equal getSize().
      // On a three-row list, index 3 appends and index 1 makes the new row the second one.
      schemas.add(iCurr,iprpCitemCarSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  /**
   * 按序号查找记录位置，找不到返回-1
   * @param iItemNo String
   * @throws Exception
   * @return int
   */
  public int search(String iItemNo) throws Exception
  {
    // Item numbers are compared as integers, so 007 matches 7. A non-numeric item number, whether
    // in the argument or in a held row, throws NumberFormatException.
    int i,iCurr = 0;
    int intFindFlag = 0;
    // The loop does not stop at a match, so when several rows share an item number the index of
    // the last one is returned.
    for(i=0; i<schemas.size(); i++)
    {
      if(Integer.parseInt(getArr(i).getItemNo()) == Integer.parseInt(iItemNo))
      {
        iCurr = i;
        intFindFlag = 1;
      }
    }

    // A miss is told apart by the flag, not by iCurr, because iCurr also holds 0 for a match at
    // the first row. The method returns -1 only when no row matched, including when the list is
    // empty.
    if(intFindFlag == 0)
    {
      iCurr = -1;
    }
    return iCurr;
  }




  public static void main(String[] args) {
  }
}
