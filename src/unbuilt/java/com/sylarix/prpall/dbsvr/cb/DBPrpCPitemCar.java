/*
 * Maps one row of the PrpCPitemCar table to and from the fields inherited from PrpCPitemCarSchema,
 * with insert, update, delete, single-row load, count and multi-row query. Most operations come in
 * two forms. One form takes a caller's DbPool and only runs its statement, so several calls can
 * share the caller's connection and transaction. The other opens a pool on the data source named
 * by the DDCCDATASOURCE property, wraps the call (in a transaction for the writes) and closes the
 * pool. insert and update read every column value from this object's getters; getInfo writes the
 * found row back into this object, while findByConditions builds fresh schema objects and leaves
 * this one untouched.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCPitemCar extends PrpCPitemCarSchema
{
  /**
   * Used only by the constructor, to record a failure raised by jbInit.
   */
  private static final Log logger = LogFactory.getLog(DBPrpCPitemCar.class);

  /**
   * Any exception from jbInit is logged rather than thrown, so creating the object never fails
   * because of it; with jbInit's empty body nothing is thrown here today.
   */
  public DBPrpCPitemCar()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      logger.error("DBPrpCPitemCar()", ex);
    }
  }

  public void insert(DbPool dbpool)
    throws Exception
  {
    // The column list and the placeholders must stay in the same order and count (78) as the
    // setter calls below; adding a column means adding it to the list, adding one more placeholder
    // and adding one setter at the matching position.
    String strSQL = " Insert Into PrpCPitemCar( PolicyNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, IsRightFrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode,CarmodelRecord,MultiRiskRate,DriveMileageQuotiety,TerritoryQuotiety,StopFlag,insuranceSignType,insuranceSignNo,SpecialCarFlag,TractorType,VehicleOwnerNature,OwnerCredentialCode,OwnerCredentialNo,NewVehicleFlag,ChgOwnerFlag,TransferDate,LoanVehicleFlag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // JDBC parameter positions start at 1, and each index++ moves to the next placeholder, so
    // swapping two setter lines silently writes each value into the other's column instead of
    // raising an error.
    int index = 1;

    // Runs on whatever connection and transaction the caller's pool holds; this method neither
    // begins nor commits anything.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setLong(index++, getItemNo());
    dbpool.setString(index++, getInsuredTypeCode());
    dbpool.setString(index++, getCarInsuredRelation());
    dbpool.setString(index++, getCarOwner());
    dbpool.setString(index++, getClauseType());
    dbpool.setString(index++, getAgreeDriverFlag());
    dbpool.setString(index++, getNewDeviceFlag());
    dbpool.setString(index++, getCarPolicyno());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseColorCode());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setString(index++, getHKFlag());
    dbpool.setString(index++, getHKLicenseNo());
    dbpool.setString(index++, getEngineNo());
    dbpool.setString(index++, getVINNo());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getIsRightFrameNo());
    dbpool.setString(index++, getRunAreaCode());
    dbpool.setString(index++, getRunAreaName());
    dbpool.setDouble(index++, getRunMiles());
    dbpool.setDateTime(index++, getEnrollDate());
    dbpool.setLong(index++, getUseYears());
    dbpool.setString(index++, getModelCode());
    dbpool.setString(index++, getBrandName());
    dbpool.setString(index++, getCountryNature());
    dbpool.setString(index++, getCountryCode());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setString(index++, getBusinessClassCode());
    dbpool.setLong(index++, getSeatCount());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setDouble(index++, getExhaustScale());
    dbpool.setString(index++, getColorCode());
    dbpool.setString(index++, getSafeDevice());
    dbpool.setString(index++, getParkSite());
    dbpool.setString(index++, getOwnerAddress());
    dbpool.setString(index++, getOtherNature());
    dbpool.setString(index++, getRateCode());
    dbpool.setDateTime(index++, getMakeDate());
    dbpool.setString(index++, getCarUsage());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getPurchasePrice());
    dbpool.setDouble(index++, getActualValue());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getCarLoanFlag());
    dbpool.setString(index++, getInsurerCode());
    dbpool.setString(index++, getLastInsurer());
    dbpool.setString(index++, getCarCheckStatus());
    dbpool.setString(index++, getCarChecker());
    dbpool.setString(index++, getCarCheckTime());
    dbpool.setDouble(index++, getSpecialTreat());
    dbpool.setString(index++, getRelievingAreaCode());
    dbpool.setLong(index++, getAddonCount());
    dbpool.setString(index++, getCarDealerCode());
    dbpool.setString(index++, getCarDealerName());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());

    dbpool.setLong(index++, getLViolatedTimes());
    dbpool.setLong(index++, getSViolatedTimes());

    dbpool.setString(index++, getCarCheckReason());
    dbpool.setString(index++, getLicenseKindCode());
    dbpool.setDouble(index++, getCarmodelRecord());
    dbpool.setDouble(index++, getMultiRiskRate());
    dbpool.setDouble(index++, getDriveMileageQuotiety());
    dbpool.setDouble(index++, getTerritoryQuotiety());
    dbpool.setString(index++, getStopFlag());
    dbpool.setString(index++, getInsuranceSignType());
    dbpool.setString(index++, getInsuranceSignNo());
    dbpool.setString(index++, getSpecialCarFlag());
    dbpool.setString(index++, getTractorType());
    dbpool.setString(index++, getVehicleOwnerNature());
    dbpool.setString(index++, getOwnerCredentialCode());
    dbpool.setString(index++, getOwnerCredentialNo());
    dbpool.setString(index++, getNewVehicleFlag());
    dbpool.setString(index++, getChgOwnerFlag());
    dbpool.setDateTime(index++, getTransferDate());
    dbpool.setString(index++, getLoanVehicleFlag());

    // Executes the insert and then releases the statement but not the pool, so the caller can run
    // further statements before committing and closing.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens its own pool, runs the pooled insert inside a transaction and commits; on any failure it
   * rolls back, so no partial row is left, and rethrows the original exception to the caller.
   */
  public void insert()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    // The pool is opened before the try block, so if opening fails the exception propagates
    // directly and no rollback or close is attempted.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The transaction must begin before the insert so that the rollback in the catch block can
      // undo it.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.rollbackTransaction();
      dbpool.close();

      throw exception;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Removes every row whose PolicyNo and ItemNo equal the given values, both bound as strings; if
   * no row matches, nothing is deleted and no error is raised.
   */
  public void delete(DbPool dbpool, String policyNo, String itemNo)
    throws Exception
  {
    String strSQL = " Delete From PrpCPitemCar Where PolicyNo = ? And ItemNo = ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, policyNo);
    dbpool.setString(index++, itemNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Same pattern as the self-contained insert: own pool, one transaction around the pooled delete,
   * rollback and rethrow on failure.
   */
  public void delete(String policyNo, String itemNo)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, policyNo, itemNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.rollbackTransaction();
      dbpool.close();

      throw exception;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Writes all of this object's fields over the matching row, using the same getters in the same
   * order as insert, plus visaCode.
   */
  public void update(DbPool dbpool)
    throws Exception
  {
    // The statement has 79 SET assignments followed by 2 WHERE placeholders, 81 positions in all.
    // The key is read from the same getters as the SET values, so the row matched is the one whose
    // keys equal the object's current values. The statement therefore cannot move a row to a new
    // key, and if no row matches nothing changes.
    String strSQL = " Update PrpCPitemCar Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?, CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag = ?, CarPolicyno = ?, LicenseNo = ?, LicenseColorCode = ?, CarKindCode = ?, HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, IsRightFrameNo = ?, RunAreaCode = ?, RunAreaName = ?, RunMiles = ?, EnrollDate = ?, UseYears = ?, ModelCode = ?, BrandName = ?, CountryNature =?, CountryCode = ?, UseNatureCode = ?, BusinessClassCode = ?, SeatCount = ?, TonCount = ?, ExhaustScale = ?, ColorCode = ?, SafeDevice = ?, ParkSite = ?, OwnerAddress = ?, OtherNature = ?, RateCode = ?, MakeDate = ?, CarUsage = ?, Currency = ?, PurchasePrice = ?, ActualValue = ?, InvoiceNo = ?, CarLoanFlag = ?, InsurerCode = ?, LastInsurer = ?, CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?, SpecialTreat = ?, RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, CarDealerName = ?, Remark = ?, Flag = ?,LViolatedTimes = ?,SViolatedTimes = ?, CarCheckReason = ?, LicenseKindCode = ?, CarmodelRecord = ?, MultiRiskRate = ?,DriveMileageQuotiety = ?,TerritoryQuotiety = ?,StopFlag=? ,insuranceSignType = ?,insuranceSignNo = ?,SpecialCarFlag = ?,TractorType = ?,VehicleOwnerNature=?,OwnerCredentialCode=?,OwnerCredentialNo=?, NewVehicleFlag=?, ChgOwnerFlag=?, TransferDate=?, LoanVehicleFlag=?, visaCode=?  Where PolicyNo = ? And ItemNo = ?";

    int index = 1;
    dbpool.prepareStatement(strSQL);

    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setLong(index++, getItemNo());
    dbpool.setString(index++, getInsuredTypeCode());
    dbpool.setString(index++, getCarInsuredRelation());
    dbpool.setString(index++, getCarOwner());
    dbpool.setString(index++, getClauseType());
    dbpool.setString(index++, getAgreeDriverFlag());
    dbpool.setString(index++, getNewDeviceFlag());
    dbpool.setString(index++, getCarPolicyno());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseColorCode());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setString(index++, getHKFlag());
    dbpool.setString(index++, getHKLicenseNo());
    dbpool.setString(index++, getEngineNo());
    dbpool.setString(index++, getVINNo());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getIsRightFrameNo());
    dbpool.setString(index++, getRunAreaCode());
    dbpool.setString(index++, getRunAreaName());
    dbpool.setDouble(index++, getRunMiles());
    dbpool.setDateTime(index++, getEnrollDate());
    dbpool.setLong(index++, getUseYears());
    dbpool.setString(index++, getModelCode());
    dbpool.setString(index++, getBrandName());
    dbpool.setString(index++, getCountryNature());
    dbpool.setString(index++, getCountryCode());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setString(index++, getBusinessClassCode());
    dbpool.setLong(index++, getSeatCount());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setDouble(index++, getExhaustScale());
    dbpool.setString(index++, getColorCode());
    dbpool.setString(index++, getSafeDevice());
    dbpool.setString(index++, getParkSite());
    dbpool.setString(index++, getOwnerAddress());
    dbpool.setString(index++, getOtherNature());
    dbpool.setString(index++, getRateCode());
    dbpool.setDateTime(index++, getMakeDate());
    dbpool.setString(index++, getCarUsage());
    dbpool.setString(index++, getCurrency());
    dbpool.setDouble(index++, getPurchasePrice());
    dbpool.setDouble(index++, getActualValue());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getCarLoanFlag());
    dbpool.setString(index++, getInsurerCode());
    dbpool.setString(index++, getLastInsurer());
    dbpool.setString(index++, getCarCheckStatus());
    dbpool.setString(index++, getCarChecker());
    dbpool.setString(index++, getCarCheckTime());
    dbpool.setDouble(index++, getSpecialTreat());
    dbpool.setString(index++, getRelievingAreaCode());
    dbpool.setLong(index++, getAddonCount());
    dbpool.setString(index++, getCarDealerCode());
    dbpool.setString(index++, getCarDealerName());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setLong(index++, getLViolatedTimes());
    dbpool.setLong(index++, getSViolatedTimes());
    dbpool.setString(index++, getCarCheckReason());
    dbpool.setString(index++, getLicenseKindCode());
    dbpool.setDouble(index++, getCarmodelRecord());
    dbpool.setDouble(index++, getMultiRiskRate());
    dbpool.setDouble(index++, getDriveMileageQuotiety());
    dbpool.setDouble(index++, getTerritoryQuotiety());
    dbpool.setString(index++, getStopFlag());
    dbpool.setString(index++, getInsuranceSignType());
    dbpool.setString(index++, getInsuranceSignNo());
    dbpool.setString(index++, getSpecialCarFlag());
    dbpool.setString(index++, getTractorType());
    dbpool.setString(index++, getVehicleOwnerNature());
    dbpool.setString(index++, getOwnerCredentialCode());
    dbpool.setString(index++, getOwnerCredentialNo());

    dbpool.setString(index++, getNewVehicleFlag());
    dbpool.setString(index++, getChgOwnerFlag());
    dbpool.setDateTime(index++, getTransferDate());
    dbpool.setString(index++, getLoanVehicleFlag());
    // visaCode is the last SET column, so its value has to be bound immediately before the two key
    // parameters; inserting a setter after it would shift the key into the wrong position.
    dbpool.setString(index++, getVisaCode());

    // key of the row being updated
    dbpool.setString(index++, getPolicyNo());
    dbpool.setLong(index++, getItemNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained update: opens a pool, runs the pooled update in a transaction and commits, or
   * rolls back and rethrows if anything fails.
   */
  public void update()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.rollbackTransaction();
      dbpool.close();

      throw exception;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * Loads the first row matching the key into this object and returns 0. If no row matches it
   * returns 100 and leaves the fields as they were. Only the first row is read, even if the key
   * matches several.
   */
  public int getInfo(DbPool dbpool, String policyNo, String itemNo)
    throws Exception
  {
    int intResult = 0;
    // The key values are placed into the SQL text through quoteLiteral instead of bound
    // parameters. For example, a policyNo of ab'c becomes 'ab''c'. A null key becomes NULL, and
    // since PolicyNo = NULL is never true in SQL, a null key always yields 100.
    String strSQL = new StringBuilder(" Select * From PrpCPitemCar")
      .append(" Where PolicyNo = ").append(quoteLiteral(policyNo))
      .append(" And ItemNo = ").append(quoteLiteral(itemNo)).toString();

    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next())
    {
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      // Numeric columns are read with getInt or getDouble and turned into text, so a SQL NULL
      // arrives as 0 or 0.0; for example, a NULL seatCount is stored as "0".
      setItemNo(String.valueOf(resultSet.getInt("itemNo")));
      setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
      setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
      setCarOwner(resultSet.getString("carOwner"));
      setClauseType(resultSet.getString("clauseType"));
      setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
      setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
      setCarPolicyno(resultSet.getString("carPolicyno"));
      setLicenseNo(resultSet.getString("licenseNo"));
      setLicenseColorCode(resultSet.getString("licenseColorCode"));
      setCarKindCode(resultSet.getString("carKindCode"));
      setHKFlag(resultSet.getString("hKFlag"));
      setHKLicenseNo(resultSet.getString("hKLicenseNo"));
      setEngineNo(resultSet.getString("engineNo"));
      setVINNo(resultSet.getString("vINNo"));
      setFrameNo(resultSet.getString("frameNo"));
      setIsRightFrameNo(resultSet.getString("IsRightFrameNo"));
      setRunAreaCode(resultSet.getString("runAreaCode"));
      setRunAreaName(resultSet.getString("runAreaName"));
      setRunMiles(String.valueOf(resultSet.getDouble("runMiles")));
      // A java.sql.Date prints in year-month-day form. A NULL date makes getDate return null,
      // which String.valueOf turns into the four-letter text null rather than a null reference.
      setEnrollDate(String.valueOf(resultSet.getDate("enrollDate")));
      setUseYears(String.valueOf(resultSet.getInt("useYears")));
      setModelCode(resultSet.getString("modelCode"));
      setBrandName(resultSet.getString("brandName"));
      setCountryNature(resultSet.getString("countryNature"));
      setCountryCode(resultSet.getString("countryCode"));
      setUseNatureCode(resultSet.getString("useNatureCode"));
      setBusinessClassCode(resultSet.getString("businessClassCode"));
      setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
      setTonCount(String.valueOf(resultSet.getDouble("tonCount")));
      setExhaustScale(String.valueOf(resultSet.getDouble("exhaustScale")));
      setColorCode(resultSet.getString("colorCode"));
      setSafeDevice(resultSet.getString("safeDevice"));
      setParkSite(resultSet.getString("parkSite"));
      setOwnerAddress(resultSet.getString("ownerAddress"));
      setOtherNature(resultSet.getString("otherNature"));
      setRateCode(resultSet.getString("rateCode"));
      // makeDate is read with getString, unlike enrollDate, so its text is the driver's string
      // form of the column value, not the java.sql.Date form.
      setMakeDate(resultSet.getString("makeDate"));
      setCarUsage(resultSet.getString("carUsage"));
      setCurrency(resultSet.getString("currency"));
      setPurchasePrice(String.valueOf(resultSet.getDouble("purchasePrice")));
      setActualValue(String.valueOf(resultSet.getDouble("actualValue")));
      setInvoiceNo(resultSet.getString("invoiceNo"));
      setCarLoanFlag(resultSet.getString("carLoanFlag"));
      setInsurerCode(resultSet.getString("insurerCode"));
      setLastInsurer(resultSet.getString("lastInsurer"));
      setCarCheckStatus(resultSet.getString("carCheckStatus"));
      setCarChecker(resultSet.getString("carChecker"));
      setCarCheckTime(resultSet.getString("carCheckTime"));
      setSpecialTreat(String.valueOf(resultSet.getDouble("specialTreat")));
      setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
      setAddonCount(String.valueOf(resultSet.getInt("addonCount")));
      setCarDealerCode(resultSet.getString("carDealerCode"));
      setCarDealerName(resultSet.getString("carDealerName"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));

      // From here on columns are read with getString, including LViolatedTimes and others that
      // insert binds as numbers, so a NULL arrives as a null reference instead of "0".
      setLViolatedTimes(resultSet.getString("LViolatedTimes"));
      setSViolatedTimes(resultSet.getString("SViolatedTimes"));
      setCarCheckReason(resultSet.getString("CarCheckReason"));
      setLicenseKindCode(resultSet.getString("LicenseKindCode"));
      setCarmodelRecord(resultSet.getString("CarmodelRecord"));
      setMultiRiskRate(resultSet.getString("MultiRiskRate"));
      setDriveMileageQuotiety(resultSet.getString("DriveMileageQuotiety"));
      setTerritoryQuotiety(resultSet.getString("TerritoryQuotiety"));
      setStopFlag(resultSet.getString("StopFlag"));
      setInsuranceSignType(resultSet.getString("insuranceSignType"));
      setInsuranceSignNo(resultSet.getString("insuranceSignNo"));
      setSpecialCarFlag(resultSet.getString("SpecialCarFlag"));
      setTractorType(resultSet.getString("TractorType"));
      setVehicleOwnerNature(resultSet.getString("VehicleOwnerNature"));
      setOwnerCredentialCode(resultSet.getString("OwnerCredentialCode"));
      setOwnerCredentialNo(resultSet.getString("OwnerCredentialNo"));
      setNewVehicleFlag(resultSet.getString("NewVehicleFlag"));
      setChgOwnerFlag(resultSet.getString("ChgOwnerFlag"));
      setTransferDate(String.valueOf(resultSet.getDate("TransferDate")));
      setLoanVehicleFlag(resultSet.getString("LoanVehicleFlag"));
      // WholeWeight is read only here, not in findByConditions; because the query is Select *, the
      // column must exist in the table or getDouble throws.
      setWholeWeight(String.valueOf(resultSet.getDouble("WholeWeight")));

      intResult = 0;
    }
    else
    {
      // no matching row
      intResult = 100;
    }
    // The result set is closed on both the found and not-found paths before the status is
    // returned.
    resultSet.close();

    return intResult;
  }

  /**
   * Read-only, so no transaction is started. The pool is closed whether the lookup succeeds or
   * fails, and any exception is rethrown unchanged. The return value follows the pooled overload:
   * 0 when found, 100 when not.
   */
  public int getInfo(String policyNo, String itemNo)
    throws Exception
  {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, policyNo, itemNo);
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }

    return intResult;
  }

  /**
   * Has no body; calling it does nothing and no statement is run.
   */
  public void open(String strSQL)
  {
  }

  /**
   * Has no body; calling it does nothing and no row is read.
   */
  public void fetch(int index)
  {
  }

  /**
   * Has no body; calling it does nothing and releases no pool or result set.
   */
  public void close()
  {
  }

  /**
   * Counts rows matching strWhere, which is appended as raw SQL text after WHERE. The caller must
   * therefore pass a complete condition and quote any values in it. The assembled statement passes
   * through SqlUtils.getWherePartForGetCount before it runs.
   */
  public int getCount(DbPool dbpool, String strWhere)
    throws Exception
  {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpCPitemCar ")
      .append("WHERE ").append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(1) returns a single row with the count in column 1; if no row comes back, the method
    // returns the initial 0.
    if (resultSet.next())
    {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * Opens its own pool for one count, closes it on success and on failure, and rethrows any
   * exception; no transaction is involved because nothing is written.
   */
  public int getCount(String strWhere)
    throws Exception
  {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * strSQL is a complete statement run exactly as given. Its result columns must include every
   * column name that the pooled overload reads, or getString and similar calls throw SQLException.
   */
  public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException
  {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // The pooled overload returns a new Vector, so the empty one created above is only the value
      // returned if that assignment never happens.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException sqlException)
    {
      dbpool.close();
      throw sqlException;
    }
    catch (NamingException namingException)
    {
      dbpool.close();
      throw namingException;
    }
    finally
    {
      dbpool.close();
    }

    return vector;
  }

  /**
   * Builds one new PrpCPitemCarSchema per result row, in the order the query returns them, and
   * returns them in a Vector. An empty result gives an empty Vector. This object's own fields are
   * never changed, and the caller's pool is left open.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
    throws SQLException, NamingException
  {
    Vector vector = new Vector();
    // A fresh schema object is created for each row, so every element in the Vector is
    // independent; reusing one object would leave every entry holding the last row.
    PrpCPitemCarSchema prpCitemCarSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next())
    {
      prpCitemCarSchema = new PrpCPitemCarSchema();
      prpCitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpCitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
      // Conversions match getInfo: a NULL number becomes "0" or "0.0", and a NULL date becomes the
      // text null.
      prpCitemCarSchema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
      prpCitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
      prpCitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
      prpCitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
      prpCitemCarSchema.setClauseType(resultSet.getString("clauseType"));
      prpCitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
      prpCitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
      prpCitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
      prpCitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
      prpCitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
      prpCitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
      prpCitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
      prpCitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
      prpCitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
      prpCitemCarSchema.setVINNo(resultSet.getString("vINNo"));
      prpCitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
      prpCitemCarSchema.setIsRightFrameNo(resultSet.getString("IsRightFrameNo"));
      prpCitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
      prpCitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
      prpCitemCarSchema.setRunMiles(String.valueOf(resultSet.getDouble("runMiles")));
      prpCitemCarSchema.setEnrollDate(String.valueOf(resultSet.getDate("enrollDate")));
      prpCitemCarSchema.setUseYears(String.valueOf(resultSet.getInt("useYears")));
      prpCitemCarSchema.setModelCode(resultSet.getString("modelCode"));
      prpCitemCarSchema.setBrandName(resultSet.getString("brandName"));
      prpCitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
      prpCitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
      prpCitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
      prpCitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
      prpCitemCarSchema.setSeatCount(String.valueOf(resultSet.getInt("seatCount")));
      prpCitemCarSchema.setTonCount(String.valueOf(resultSet.getDouble("tonCount")));
      prpCitemCarSchema.setExhaustScale(String.valueOf(resultSet.getDouble("exhaustScale")));
      prpCitemCarSchema.setColorCode(resultSet.getString("colorCode"));
      prpCitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
      prpCitemCarSchema.setParkSite(resultSet.getString("parkSite"));
      prpCitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
      prpCitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
      prpCitemCarSchema.setRateCode(resultSet.getString("rateCode"));
      prpCitemCarSchema.setMakeDate(resultSet.getString("makeDate"));
      prpCitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
      prpCitemCarSchema.setCurrency(resultSet.getString("currency"));
      prpCitemCarSchema.setPurchasePrice(String.valueOf(resultSet.getDouble("purchasePrice")));
      prpCitemCarSchema.setActualValue(String.valueOf(resultSet.getDouble("actualValue")));
      prpCitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
      prpCitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      prpCitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
      prpCitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
      prpCitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
      prpCitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
      prpCitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
      prpCitemCarSchema.setSpecialTreat(String.valueOf(resultSet.getDouble("specialTreat")));
      prpCitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
      prpCitemCarSchema.setAddonCount(String.valueOf(resultSet.getInt("addonCount")));
      prpCitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
      prpCitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
      prpCitemCarSchema.setRemark(resultSet.getString("remark"));
      prpCitemCarSchema.setFlag(resultSet.getString("flag"));
      prpCitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
      prpCitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
      prpCitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
      prpCitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
      prpCitemCarSchema.setCarmodelRecord(resultSet.getString("CarmodelRecord"));
      prpCitemCarSchema.setMultiRiskRate(resultSet.getString("MultiRiskRate"));
      prpCitemCarSchema.setDriveMileageQuotiety(resultSet.getString("DriveMileageQuotiety"));
      prpCitemCarSchema.setTerritoryQuotiety(resultSet.getString("TerritoryQuotiety"));
      prpCitemCarSchema.setStopFlag(resultSet.getString("StopFlag"));
      prpCitemCarSchema.setInsuranceSignType(resultSet.getString("insuranceSignType"));
      prpCitemCarSchema.setInsuranceSignNo(resultSet.getString("insuranceSignNo"));
      prpCitemCarSchema.setSpecialCarFlag(resultSet.getString("SpecialCarFlag"));
      prpCitemCarSchema.setTractorType(resultSet.getString("TractorType"));
      prpCitemCarSchema.setVehicleOwnerNature(resultSet.getString("VehicleOwnerNature"));
      prpCitemCarSchema.setOwnerCredentialCode(resultSet.getString("OwnerCredentialCode"));
      prpCitemCarSchema.setOwnerCredentialNo(resultSet.getString("OwnerCredentialNo"));
      prpCitemCarSchema.setNewVehicleFlag(resultSet.getString("NewVehicleFlag"));
      prpCitemCarSchema.setChgOwnerFlag(resultSet.getString("ChgOwnerFlag"));
      prpCitemCarSchema.setTransferDate(String.valueOf(resultSet.getDate("TransferDate")));
      prpCitemCarSchema.setLoanVehicleFlag(resultSet.getString("LoanVehicleFlag"));

      // Rows are appended in result order, so any ORDER BY in strSQL carries through to the
      // Vector.
      vector.add(prpCitemCarSchema);
    }
    // Closed only after the loop has read every row; the Vector already holds all values copied
    // out as strings.
    resultSet.close();

    return vector;
  }

  /**
   * Has no body; running the class does nothing.
   */
  public static void main(String[] args)
  {
  }

  /**
   * Turns a value into a SQL string literal by wrapping it in single quotes and doubling any quote
   * inside, which is the SQL standard escape, so the value stays one literal. For example, O'Neil
   * becomes 'O''Neil'. A null value becomes the unquoted keyword NULL instead of the text 'null'.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null)
    {
      return "NULL";
    }
    return "'" + value.replace("'", "''") + "'";
  }

  /**
   * Empty initialisation hook called only by the constructor; anything it throws is logged there
   * instead of failing construction.
   */
  private void jbInit()
    throws Exception
  {
  }
}
