/*
 * Maps rows of the PrpCitemCar table to and from the inherited schema fields. Insert and update
 * bind every getter of the current object as a prepared-statement parameter, while getInfo and
 * findByConditions copy result-set columns back through setters. Each operation comes in two
 * forms: one takes a caller-owned DbPool and does no connection or transaction handling, and one
 * opens its own pool on the data source named by the DDCCDATASOURCE configuration property. The
 * self-opening write forms wrap the call in begin and commit and roll back before rethrowing,
 * while the read forms open and close without a transaction.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Takes its column fields and accessors from PrpCitemCarSchema, so an instance is both the record
 * and the object that persists it; getInfo overwrites this instance's own fields, whereas
 * findByConditions builds fresh schema objects and leaves this one untouched.
 */
public class DBPrpCitemCar extends com.sylarix.prpall.schema.PrpCitemCarSchema
{
  public DBPrpCitemCar() {}

  /**
   * Writes the current field values as one new row through the caller's pool; the caller owns the
   * connection and any transaction, so nothing is committed here and any failure propagates to the
   * caller.
   */
  public void insert(DbPool pool)
    throws Exception
  {
    // The 78 bind calls below supply values in exactly the order of this column list, so adding or
    // moving a column means editing the column list, the placeholder list and the bind sequence
    // together.
    String sql = " Insert Into PrpCitemCar( PolicyNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, IsRightFrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode,CarmodelRecord,MultiRiskRate,DriveMileageQuotiety,TerritoryQuotiety,StopFlag,insuranceSignType,insuranceSignNo,SpecialCarFlag,TractorType,VehicleOwnerNature,OwnerCredentialCode,OwnerCredentialNo,NewVehicleFlag,ChgOwnerFlag,TransferDate,LoanVehicleFlag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Parameter indexes are 1-based; each i++ binds at the current index and then advances, so
    // PolicyNo goes to 1, RiskCode to 2 and ItemNo to 3.
    int i = 1;
    pool.prepareStatement(sql);
    pool.setString(i++, getPolicyNo());
    pool.setString(i++, getRiskCode());
    // ItemNo is bound as a long here, while delete and getInfo compare it against a quoted string
    // literal.
    pool.setLong(i++, getItemNo());
    pool.setString(i++, getInsuredTypeCode());
    pool.setString(i++, getCarInsuredRelation());
    pool.setString(i++, getCarOwner());
    pool.setString(i++, getClauseType());
    pool.setString(i++, getAgreeDriverFlag());
    pool.setString(i++, getNewDeviceFlag());
    pool.setString(i++, getCarPolicyno());
    pool.setString(i++, getLicenseNo());
    pool.setString(i++, getLicenseColorCode());
    pool.setString(i++, getCarKindCode());
    pool.setString(i++, getHKFlag());
    pool.setString(i++, getHKLicenseNo());
    pool.setString(i++, getEngineNo());
    pool.setString(i++, getVINNo());
    pool.setString(i++, getFrameNo());
    pool.setString(i++, getIsRightFrameNo());
    pool.setString(i++, getRunAreaCode());
    pool.setString(i++, getRunAreaName());
    pool.setDouble(i++, getRunMiles());
    // EnrollDate, MakeDate and TransferDate go through setDateTime, whereas CarCheckTime further
    // down is bound as plain text.
    pool.setDateTime(i++, getEnrollDate());
    pool.setLong(i++, getUseYears());
    pool.setString(i++, getModelCode());
    pool.setString(i++, getBrandName());
    pool.setString(i++, getCountryNature());
    pool.setString(i++, getCountryCode());
    pool.setString(i++, getUseNatureCode());
    pool.setString(i++, getBusinessClassCode());
    pool.setLong(i++, getSeatCount());
    pool.setDouble(i++, getTonCount());
    pool.setDouble(i++, getExhaustScale());
    pool.setString(i++, getColorCode());
    pool.setString(i++, getSafeDevice());
    pool.setString(i++, getParkSite());
    pool.setString(i++, getOwnerAddress());
    pool.setString(i++, getOtherNature());
    pool.setString(i++, getRateCode());
    pool.setDateTime(i++, getMakeDate());
    pool.setString(i++, getCarUsage());
    pool.setString(i++, getCurrency());
    pool.setDouble(i++, getPurchasePrice());
    pool.setDouble(i++, getActualValue());
    pool.setString(i++, getInvoiceNo());
    pool.setString(i++, getCarLoanFlag());
    pool.setString(i++, getInsurerCode());
    pool.setString(i++, getLastInsurer());
    pool.setString(i++, getCarCheckStatus());
    pool.setString(i++, getCarChecker());
    pool.setString(i++, getCarCheckTime());
    pool.setDouble(i++, getSpecialTreat());
    pool.setString(i++, getRelievingAreaCode());
    pool.setLong(i++, getAddonCount());
    pool.setString(i++, getCarDealerCode());
    pool.setString(i++, getCarDealerName());
    pool.setString(i++, getRemark());
    pool.setString(i++, getFlag());
    pool.setLong(i++, getLViolatedTimes());
    pool.setLong(i++, getSViolatedTimes());
    pool.setString(i++, getCarCheckReason());
    pool.setString(i++, getLicenseKindCode());
    pool.setDouble(i++, getCarmodelRecord());
    pool.setDouble(i++, getMultiRiskRate());
    pool.setDouble(i++, getDriveMileageQuotiety());
    pool.setDouble(i++, getTerritoryQuotiety());
    pool.setString(i++, getStopFlag());
    pool.setString(i++, getInsuranceSignType());
    pool.setString(i++, getInsuranceSignNo());
    pool.setString(i++, getSpecialCarFlag());
    pool.setString(i++, getTractorType());
    pool.setString(i++, getVehicleOwnerNature());
    pool.setString(i++, getOwnerCredentialCode());
    pool.setString(i++, getOwnerCredentialNo());
    pool.setString(i++, getNewVehicleFlag());
    pool.setString(i++, getChgOwnerFlag());
    pool.setDateTime(i++, getTransferDate());
    pool.setString(i++, getLoanVehicleFlag());
    // Any database error, such as a constraint violation on the new row, surfaces as an exception
    // from this call.
    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * Opens a dedicated pool and runs insert(pool) inside one transaction, so the row is either
   * committed or rolled back as a whole.
   */
  public void insert() throws Exception
  {
    DbPool pool = new DbPool();
    pool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction begins before the insert so the rollback in the catch block can undo a
      // partial write; the commit is what makes the row visible to other connections.
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      // Rollback comes before the rethrow so the caller receives the original exception only after
      // the transaction has been abandoned.
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
   * Builds a literal DELETE rather than a prepared statement and removes every row matching both
   * keys; the caller's transaction decides whether it sticks. String.valueOf turns a null argument
   * into the text null. Example: PolicyNo P'1 and ItemNo 2 give Where PolicyNo = 'P''1' And ItemNo
   * = '2'.
   */
  public void delete(DbPool pool, String PolicyNo, String ItemNo) throws Exception {
    // quotes are doubled so the values stay inside their SQL literals
    String strSQL = new StringBuilder(" Delete From PrpCitemCar Where PolicyNo = '").append(String.valueOf(PolicyNo).replace("'", "''")).append("'").append(" And ItemNo = ").append("'").append(String.valueOf(ItemNo).replace("'", "''")).append("'").toString();
    pool.delete(strSQL);
  }

  /**
   * Same transactional pattern as insert(): begin, delegate to delete(pool, ...), commit, and on
   * any exception roll back and rethrow.
   */
  public void delete(String PolicyNo, String ItemNo) throws Exception {
    DbPool pool = new DbPool();
    pool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      delete(pool, PolicyNo, ItemNo);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
   * Rewrites every mapped column of the row whose PolicyNo and ItemNo equal this object's current
   * values. Because the WHERE values come from the same getters as the SET values, the key columns
   * are rewritten to themselves, so a row cannot be moved to a new key through this method.
   */
  public void update(DbPool pool) throws Exception
  {
    // The SET list carries visaCode in addition to the insert columns, giving 79 SET values
    // followed by the two key values, 81 parameters in all.
    String strSQL = " Update PrpCitemCar Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?, CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag = ?, CarPolicyno = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?, HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, IsRightFrameNo = ?, RunAreaCode = ?, RunAreaName = ?, RunMiles = ?, EnrollDate = ?, UseYears = ?, ModelCode = ?, BrandName = ?, CountryNature = ?, CountryCode = ?, UseNatureCode = ?, BusinessClassCode = ?, SeatCount = ?, TonCount = ?, ExhaustScale = ?, ColorCode = ?, SafeDevice = ?, ParkSite = ?, OwnerAddress = ?, OtherNature = ?, RateCode = ?, MakeDate = ?, CarUsage = ?, Currency = ?, PurchasePrice = ?, ActualValue = ?, InvoiceNo = ?, CarLoanFlag = ?, InsurerCode = ?, LastInsurer = ?, CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?, SpecialTreat = ?, RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, CarDealerName = ?, Remark = ?, Flag = ?,LViolatedTimes = ?,SViolatedTimes = ?, CarCheckReason =?, LicenseKindCode = ?, CarmodelRecord = ?, MultiRiskRate = ?,DriveMileageQuotiety =?,TerritoryQuotiety =?,StopFlag=?,insuranceSignType=?,insuranceSignNo=?,SpecialCarFlag=?,TractorType = ?,VehicleOwnerNature=?,OwnerCredentialCode=?,OwnerCredentialNo=?, NewVehicleFlag=?, ChgOwnerFlag=?, TransferDate=?, LoanVehicleFlag=?, visaCode=?  Where PolicyNo = ? And ItemNo = ?";

    int i = 1;
    pool.prepareStatement(strSQL);
    pool.setString(i++, getPolicyNo());
    pool.setString(i++, getRiskCode());
    pool.setLong(i++, getItemNo());
    pool.setString(i++, getInsuredTypeCode());
    pool.setString(i++, getCarInsuredRelation());
    pool.setString(i++, getCarOwner());
    pool.setString(i++, getClauseType());
    pool.setString(i++, getAgreeDriverFlag());
    pool.setString(i++, getNewDeviceFlag());
    pool.setString(i++, getCarPolicyno());
    pool.setString(i++, getLicenseNo());
    pool.setString(i++, getLicenseColorCode());
    pool.setString(i++, getCarKindCode());
    pool.setString(i++, getHKFlag());
    pool.setString(i++, getHKLicenseNo());
    pool.setString(i++, getEngineNo());
    pool.setString(i++, getVINNo());
    pool.setString(i++, getFrameNo());
    pool.setString(i++, getIsRightFrameNo());
    pool.setString(i++, getRunAreaCode());
    pool.setString(i++, getRunAreaName());
    pool.setDouble(i++, getRunMiles());
    pool.setDateTime(i++, getEnrollDate());
    pool.setLong(i++, getUseYears());
    pool.setString(i++, getModelCode());
    pool.setString(i++, getBrandName());
    pool.setString(i++, getCountryNature());
    pool.setString(i++, getCountryCode());
    pool.setString(i++, getUseNatureCode());
    pool.setString(i++, getBusinessClassCode());
    pool.setLong(i++, getSeatCount());
    pool.setDouble(i++, getTonCount());
    pool.setDouble(i++, getExhaustScale());
    pool.setString(i++, getColorCode());
    pool.setString(i++, getSafeDevice());
    pool.setString(i++, getParkSite());
    pool.setString(i++, getOwnerAddress());
    pool.setString(i++, getOtherNature());
    pool.setString(i++, getRateCode());
    pool.setDateTime(i++, getMakeDate());
    pool.setString(i++, getCarUsage());
    pool.setString(i++, getCurrency());
    pool.setDouble(i++, getPurchasePrice());
    pool.setDouble(i++, getActualValue());
    pool.setString(i++, getInvoiceNo());
    pool.setString(i++, getCarLoanFlag());
    pool.setString(i++, getInsurerCode());
    pool.setString(i++, getLastInsurer());
    pool.setString(i++, getCarCheckStatus());
    pool.setString(i++, getCarChecker());
    pool.setString(i++, getCarCheckTime());
    pool.setDouble(i++, getSpecialTreat());
    pool.setString(i++, getRelievingAreaCode());
    pool.setLong(i++, getAddonCount());
    pool.setString(i++, getCarDealerCode());
    pool.setString(i++, getCarDealerName());
    pool.setString(i++, getRemark());
    pool.setString(i++, getFlag());
    pool.setLong(i++, getLViolatedTimes());
    pool.setLong(i++, getSViolatedTimes());
    pool.setString(i++, getCarCheckReason());
    pool.setString(i++, getLicenseKindCode());
    pool.setDouble(i++, getCarmodelRecord());
    pool.setDouble(i++, getMultiRiskRate());
    pool.setDouble(i++, getDriveMileageQuotiety());
    pool.setDouble(i++, getTerritoryQuotiety());
    pool.setString(i++, getStopFlag());
    pool.setString(i++, getInsuranceSignType());
    pool.setString(i++, getInsuranceSignNo());
    pool.setString(i++, getSpecialCarFlag());
    pool.setString(i++, getTractorType());
    pool.setString(i++, getVehicleOwnerNature());
    pool.setString(i++, getOwnerCredentialCode());
    pool.setString(i++, getOwnerCredentialNo());
    pool.setString(i++, getNewVehicleFlag());
    pool.setString(i++, getChgOwnerFlag());
    pool.setDateTime(i++, getTransferDate());
    pool.setString(i++, getLoanVehicleFlag());
    pool.setString(i++, getVisaCode());

    // The key values for the WHERE clause are bound after all SET values, at indexes 80 and 81;
    // they must stay last if columns are added to the SET list.
    pool.setString(i++, getPolicyNo());
    pool.setLong(i++, getItemNo());
    // The number of changed rows is not checked, so a key with no matching row completes without
    // error and changes nothing.
    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * Runs update(pool) inside its own transaction on a dedicated pool, rolling back and rethrowing
   * on any exception.
   */
  public void update() throws Exception {
    DbPool pool = new DbPool();
    pool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
  }

  /**
   * Loads the first row matching the key into this object's own fields and returns 0; when no row
   * matches it returns 100 and leaves the fields as they were.
   */
  public int getInfo(DbPool pool, String PolicyNo, String ItemNo) throws Exception
  {
    int intResult = 0;
    // quotes are doubled so the values stay inside their SQL literals
    String strSQL = new StringBuilder(" Select * From PrpCitemCar Where PolicyNo = '").append(String.valueOf(PolicyNo).replace("'", "''")).append("'").append(" And ItemNo = '").append(String.valueOf(ItemNo).replace("'", "''")).append("'").toString();
    // The query runs on the caller's pool with no transaction, and only the first row is read even
    // if several rows share the key.
    ResultSet src = pool.query(strSQL);

    if (src.next())
    {
      setPolicyNo(src.getString("policyNo"));
      setRiskCode(src.getString("riskCode"));
      // Numeric columns are read with getInt or getDouble and concatenated with an empty string,
      // so itemNo 3 becomes "3" and a SQL NULL becomes "0".
      setItemNo(src.getInt("itemNo") + "");
      setInsuredTypeCode(src.getString("insuredTypeCode"));
      setCarInsuredRelation(src.getString("carInsuredRelation"));
      setCarOwner(src.getString("carOwner"));
      setClauseType(src.getString("clauseType"));
      setAgreeDriverFlag(src.getString("agreeDriverFlag"));
      setNewDeviceFlag(src.getString("newDeviceFlag"));
      setCarPolicyno(src.getString("carPolicyno"));
      setLicenseNo(src.getString("licenseNo"));
      setLicenseColorCode(src.getString("licenseColorCode"));
      setCarKindCode(src.getString("carKindCode"));
      setHKFlag(src.getString("hKFlag"));
      setHKLicenseNo(src.getString("hKLicenseNo"));
      setEngineNo(src.getString("engineNo"));
      setVINNo(src.getString("vINNo"));
      setFrameNo(src.getString("frameNo"));
      setIsRightFrameNo(src.getString("isRightframeNo"));
      setRunAreaCode(src.getString("runAreaCode"));
      setRunAreaName(src.getString("runAreaName"));
      // A double read turns a stored 1200 into "1200.0", and NULL into "0.0".
      setRunMiles(src.getDouble("runMiles") + "");
      // getDate plus an empty string yields the yyyy-mm-dd form of java.sql.Date, or the text null
      // when the column is NULL.
      setEnrollDate(src.getDate("enrollDate") + "");
      setUseYears(src.getInt("useYears") + "");
      setModelCode(src.getString("modelCode"));
      setBrandName(src.getString("brandName"));
      setCountryNature(src.getString("countryNature"));
      setCountryCode(src.getString("countryCode"));
      setUseNatureCode(src.getString("useNatureCode"));
      setBusinessClassCode(src.getString("businessClassCode"));
      setSeatCount(src.getInt("seatCount") + "");
      setTonCount(src.getDouble("tonCount") + "");
      setExhaustScale(src.getDouble("exhaustScale") + "");
      setColorCode(src.getString("colorCode"));
      setSafeDevice(src.getString("safeDevice"));
      setParkSite(src.getString("parkSite"));
      setOwnerAddress(src.getString("ownerAddress"));
      setOtherNature(src.getString("otherNature"));
      setRateCode(src.getString("rateCode"));
      // MakeDate is read with getString, so its text comes from the driver's own conversion rather
      // than the yyyy-mm-dd form used for EnrollDate.
      setMakeDate(src.getString("makeDate"));
      setCarUsage(src.getString("carUsage"));
      setCurrency(src.getString("currency"));
      setPurchasePrice(src.getDouble("purchasePrice") + "");
      setActualValue(src.getDouble("actualValue") + "");
      setInvoiceNo(src.getString("invoiceNo"));
      setCarLoanFlag(src.getString("carLoanFlag"));
      setInsurerCode(src.getString("insurerCode"));
      setLastInsurer(src.getString("lastInsurer"));
      setCarCheckStatus(src.getString("carCheckStatus"));
      setCarChecker(src.getString("carChecker"));
      setCarCheckTime(src.getString("carCheckTime"));
      setSpecialTreat(src.getDouble("specialTreat") + "");
      setRelievingAreaCode(src.getString("relievingAreaCode"));
      setAddonCount(src.getInt("addonCount") + "");
      setCarDealerCode(src.getString("carDealerCode"));
      setCarDealerName(src.getString("carDealerName"));
      setRemark(src.getString("remark"));
      setFlag(src.getString("flag"));
      // From here the count and factor columns are read with getString, so a NULL stays null
      // instead of becoming "0".
      setLViolatedTimes(src.getString("LViolatedTimes"));
      setSViolatedTimes(src.getString("SViolatedTimes"));
      setCarCheckReason(src.getString("CarCheckReason"));
      setLicenseKindCode(src.getString("LicenseKindCode"));
      setCarmodelRecord(src.getString("CarmodelRecord"));
      setMultiRiskRate(src.getString("MultiRiskRate"));
      setDriveMileageQuotiety(src.getString("DriveMileageQuotiety"));
      setTerritoryQuotiety(src.getString("TerritoryQuotiety"));
      setStopFlag(src.getString("StopFlag"));
      setInsuranceSignType(src.getString("insuranceSignType"));
      setInsuranceSignNo(src.getString("insuranceSignNo"));
      setSpecialCarFlag(src.getString("SpecialCarFlag"));
      setTractorType(src.getString("TractorType"));
      setVehicleOwnerNature(src.getString("VehicleOwnerNature"));
      setOwnerCredentialCode(src.getString("OwnerCredentialCode"));
      setOwnerCredentialNo(src.getString("OwnerCredentialNo"));
      setNewVehicleFlag(src.getString("NewVehicleFlag"));
      setChgOwnerFlag(src.getString("ChgOwnerFlag"));
      setTransferDate(src.getDate("TransferDate") + "");
      setLoanVehicleFlag(src.getString("LoanVehicleFlag"));
      // WholeWeight is read here through getDouble, although insert and update do not bind it.
      setWholeWeight(src.getDouble("WholeWeight") + "");
      intResult = 0;
    } else {
      // 100: no matching row
      intResult = 100;
    }
    // The result set is closed only after every column has been copied, since reads from a closed
    // result set are not possible.
    src.close();
    return intResult;
  }

  /**
   * Read-only wrapper: opens its own pool without beginning a transaction, returns the 0 or 100
   * status from getInfo(pool, ...), and rethrows any failure after closing.
   */
  public int getInfo(String PolicyNo, String ItemNo) throws Exception {
    int intResult = 0;
    DbPool pool = new DbPool();
    String strDataSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try {
      intResult = getInfo(pool, PolicyNo, ItemNo);
      pool.close();
    } catch (Exception ex) {
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
    return intResult;
  }

  /**
   * open, fetch and close have empty bodies, so calling them changes neither this object nor any
   * pool.
   */
  public void open(String strSQL) {}

  public void fetch(int size) {}

  public void close() {}

  /**
   * Counts rows matching a caller-supplied condition that is appended verbatim after WHERE with no
   * quoting, so the caller must pass valid SQL text with any values already escaped. Example:
   * strWhere PolicyNo = 'P1' builds SELECT COUNT(1) FROM PrpCitemCar WHERE PolicyNo = 'P1' before
   * the rewrite below.
   */
  public int getCount(DbPool pool, String strWhere) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpCitemCar WHERE ").append(strWhere).toString();
    // The statement actually executed is whatever getWherePartForGetCount returns, not necessarily
    // the text built on the line above.
    strSQL = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet src = pool.query(strSQL);

    // COUNT(1) yields a single row read by column position 1; if no row comes back the method
    // returns its initial 0.
    if (src.next()) {
      intCount = src.getInt(1);
      src.close();
    }
    return intCount;
  }

  /**
   * Opens a dedicated pool without a transaction, delegates to getCount(pool, strWhere) and
   * rethrows any failure after closing.
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool pool = new DbPool();
    pool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(pool, strWhere);
      pool.close();
    } catch (Exception ex) {
      pool.close();
      throw ex;
    } finally {
      pool.close();
    }
    return intCount;
  }

  /**
   * Runs a complete caller-built SELECT on a self-opened pool and returns the mapped rows. Only
   * SQLException and NamingException have explicit catch blocks; any other exception passes
   * through unchanged, and the finally block still closes the pool.
   */
  public java.util.Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
    java.util.Vector vec = new java.util.Vector();
    DbPool pool = new DbPool();
    pool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vec = findByConditions(pool, strSQL);
      pool.close();
    } catch (java.sql.SQLException sqlex) {
      pool.close();
      throw sqlex;
    } catch (javax.naming.NamingException naex) {
      pool.close();
      throw naex;
    } finally {
      pool.close();
    }
    return vec;
  }

  /**
   * Executes strSQL exactly as given, so it must be a full query whose result set includes every
   * column read below, including power and wholeWeight; a JDBC getter throws SQLException for a
   * column label that is absent from the result.
   */
  public java.util.Vector findByConditions(DbPool pool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException
  {
    java.util.Vector vec = new java.util.Vector();
    PrpCitemCarSchema tSchema = null;
    ResultSet src = pool.query(strSQL);

    // Each row becomes one element in result order; a query with no rows yields an empty Vector
    // rather than null.
    while (src.next())
    {
      // A fresh instance per row is needed because the Vector holds references, and reusing one
      // object would make every element show the last row.
      tSchema = new PrpCitemCarSchema();
      tSchema.setPolicyNo(src.getString("policyNo"));
      tSchema.setRiskCode(src.getString("riskCode"));
      tSchema.setItemNo(src.getInt("itemNo") + "");
      tSchema.setInsuredTypeCode(src.getString("insuredTypeCode"));
      tSchema.setCarInsuredRelation(src.getString("carInsuredRelation"));
      tSchema.setCarOwner(src.getString("carOwner"));
      tSchema.setClauseType(src.getString("clauseType"));
      tSchema.setAgreeDriverFlag(src.getString("agreeDriverFlag"));
      tSchema.setNewDeviceFlag(src.getString("newDeviceFlag"));
      tSchema.setCarPolicyno(src.getString("carPolicyno"));
      tSchema.setLicenseNo(src.getString("licenseNo"));
      tSchema.setLicenseKindCode(src.getString("LicenseKindCode"));
      tSchema.setLicenseColorCode(src.getString("licenseColorCode"));
      tSchema.setCarKindCode(src.getString("carKindCode"));
      tSchema.setHKFlag(src.getString("hKFlag"));
      tSchema.setHKLicenseNo(src.getString("hKLicenseNo"));
      tSchema.setEngineNo(src.getString("engineNo"));
      tSchema.setVINNo(src.getString("vINNo"));
      tSchema.setFrameNo(src.getString("frameNo"));
      tSchema.setIsRightFrameNo(src.getString("isRightframeNo"));
      tSchema.setRunAreaCode(src.getString("runAreaCode"));
      tSchema.setRunAreaName(src.getString("runAreaName"));
      // The same string conversions as getInfo apply: NULL numeric columns become "0" or "0.0" and
      // NULL dates become the text null.
      tSchema.setRunMiles(src.getDouble("runMiles") + "");
      tSchema.setEnrollDate(src.getDate("enrollDate") + "");
      tSchema.setUseYears(src.getInt("useYears") + "");
      tSchema.setModelCode(src.getString("modelCode"));
      tSchema.setBrandName(src.getString("brandName"));
      tSchema.setCountryNature(src.getString("countryNature"));
      tSchema.setCountryCode(src.getString("countryCode"));
      tSchema.setUseNatureCode(src.getString("useNatureCode"));
      tSchema.setBusinessClassCode(src.getString("businessClassCode"));
      tSchema.setSeatCount(src.getInt("seatCount") + "");
      tSchema.setTonCount(src.getDouble("tonCount") + "");
      tSchema.setExhaustScale(src.getDouble("exhaustScale") + "");
      tSchema.setColorCode(src.getString("colorCode"));
      tSchema.setSafeDevice(src.getString("safeDevice"));
      tSchema.setParkSite(src.getString("parkSite"));
      tSchema.setOwnerAddress(src.getString("ownerAddress"));
      tSchema.setOtherNature(src.getString("otherNature"));
      tSchema.setRateCode(src.getString("rateCode"));
      tSchema.setMakeDate(src.getString("makeDate"));
      tSchema.setCarUsage(src.getString("carUsage"));
      tSchema.setCurrency(src.getString("currency"));
      tSchema.setPurchasePrice(src.getDouble("purchasePrice") + "");
      tSchema.setActualValue(src.getDouble("actualValue") + "");
      tSchema.setInvoiceNo(src.getString("invoiceNo"));
      tSchema.setCarLoanFlag(src.getString("carLoanFlag"));
      tSchema.setInsurerCode(src.getString("insurerCode"));
      tSchema.setLastInsurer(src.getString("lastInsurer"));
      tSchema.setCarCheckStatus(src.getString("carCheckStatus"));
      tSchema.setCarChecker(src.getString("carChecker"));
      tSchema.setCarCheckTime(src.getString("carCheckTime"));
      tSchema.setSpecialTreat(src.getDouble("specialTreat") + "");
      tSchema.setRelievingAreaCode(src.getString("relievingAreaCode"));
      tSchema.setAddonCount(src.getInt("addonCount") + "");
      tSchema.setCarDealerCode(src.getString("carDealerCode"));
      tSchema.setCarDealerName(src.getString("carDealerName"));
      tSchema.setRemark(src.getString("remark"));
      tSchema.setFlag(src.getString("flag"));
      tSchema.setLViolatedTimes(src.getString("LViolatedTimes"));
      tSchema.setSViolatedTimes(src.getString("SViolatedTimes"));
      tSchema.setCarCheckReason(src.getString("CarCheckReason"));
      tSchema.setLicenseKindCode(src.getString("LicenseKindCode"));
      tSchema.setCarmodelRecord(src.getString("CarmodelRecord"));
      tSchema.setMultiRiskRate(src.getString("MultiRiskRate"));
      tSchema.setDriveMileageQuotiety(src.getString("DriveMileageQuotiety"));
      tSchema.setTerritoryQuotiety(src.getString("TerritoryQuotiety"));
      tSchema.setStopFlag(src.getString("StopFlag"));
      tSchema.setCarmodelRecord(src.getString("CarmodelRecord"));
      tSchema.setInsuranceSignType(src.getString("insuranceSignType"));
      tSchema.setInsuranceSignNo(src.getString("insuranceSignNo"));
      tSchema.setSpecialCarFlag(src.getString("SpecialCarFlag"));
      tSchema.setTractorType(src.getString("TractorType"));
      tSchema.setVehicleOwnerNature(src.getString("VehicleOwnerNature"));
      tSchema.setOwnerCredentialCode(src.getString("OwnerCredentialCode"));
      tSchema.setOwnerCredentialNo(src.getString("OwnerCredentialNo"));
      tSchema.setNewVehicleFlag(src.getString("NewVehicleFlag"));
      tSchema.setChgOwnerFlag(src.getString("ChgOwnerFlag"));
      tSchema.setTransferDate(src.getDate("TransferDate") + "");
      tSchema.setLoanVehicleFlag(src.getString("LoanVehicleFlag"));
      // power and wholeWeight are read as strings here, whereas getInfo reads WholeWeight through
      // getDouble and does not read power.
      tSchema.setPower(src.getString("power"));
      tSchema.setWholeWeight(src.getString("wholeWeight"));
      vec.add(tSchema);
    }
    src.close();
    return vec;
  }

  /**
   * Empty entry point, so running the class directly does nothing.
   */
  public static void main(String[] args) {}
}
