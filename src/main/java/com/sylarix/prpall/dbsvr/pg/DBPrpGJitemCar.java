/*
 * Reads and writes rows of the PrpGJitemCar table, keyed by endorsement number and item number,
 * using the fields this class inherits from PrpGJitemCarSchema. Each operation comes in two forms:
 * one takes a caller's DbPool so it can run inside the caller's transaction, and the other opens
 * the data source named by the DDCCDATASOURCE property, calls the first form, and closes the pool.
 * Insert and update bind the inherited getters into prepared statements, each in the order of its
 * own column list. getInfo loads one row back into this object, while findByConditions builds a
 * new schema object for every row and returns them in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * PrpGJitemCar 表的数据访问类，按批单号和标的序号读写记录
 */

public class DBPrpGJitemCar extends PrpGJitemCarSchema
{
  /**
   * Inserts the current field values as one new row, using the caller's pool and whatever
   * transaction it has open. It neither commits nor closes the pool, so the caller decides when
   * the row becomes visible and when to roll back.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // The column list and the chain of set calls below must stay in the same order. Adding a
    // column means adding its name here, one more placeholder in the values list, and one more set
    // call at the matching position.
    String strSQL = " Insert Into PrpGJitemCar( EndorseNo, PolicyNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, IsRightFrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode,CarmodelRecord,MultiRiskRate,DriveMileageQuotiety,TerritoryQuotiety,StopFlag,insuranceSigntype,insuranceSignno,SpecialCarFlag,TractorType,VehicleOwnerNature,OwnerCredentialCode,OwnerCredentialNo,NewVehicleFlag,ChgOwnerFlag,TransferDate,LoanVehicleFlag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // index starts at 1 because prepared-statement parameters are numbered from one. Each index++
    // hands out the next placeholder, so the binding position follows the order of the calls and
    // not any fixed number.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    // itemNo is bound through setLong, so the schema must hold a value that its getter returns as
    // a whole number.
    dbpool.setLong(index++, this.getItemNo());
    dbpool.setString(index++, this.getInsuredTypeCode());
    dbpool.setString(index++, this.getCarInsuredRelation());
    dbpool.setString(index++, this.getCarOwner());
    dbpool.setString(index++, this.getClauseType());
    dbpool.setString(index++, this.getAgreeDriverFlag());
    dbpool.setString(index++, this.getNewDeviceFlag());
    dbpool.setString(index++, this.getCarPolicyno());
    dbpool.setString(index++, this.getLicenseNo());
    dbpool.setString(index++, this.getLicenseColorCode());
    dbpool.setString(index++, this.getCarKindCode());
    dbpool.setString(index++, this.getHKFlag());
    dbpool.setString(index++, this.getHKLicenseNo());
    dbpool.setString(index++, this.getEngineNo());
    dbpool.setString(index++, this.getVINNo());
    dbpool.setString(index++, this.getFrameNo());
    dbpool.setString(index++, this.getIsRightFrameNo());
    dbpool.setString(index++, this.getRunAreaCode());
    dbpool.setString(index++, this.getRunAreaName());
    // Numeric and date fields are bound through setDouble, setLong and setDateTime instead of
    // setString, so the getters must return values those setters accept for each placeholder.
    dbpool.setDouble(index++, this.getRunMiles());
    dbpool.setDateTime(index++, this.getEnrollDate());
    dbpool.setLong(index++, this.getUseYears());
    dbpool.setString(index++, this.getModelCode());
    dbpool.setString(index++, this.getBrandName());
    dbpool.setString(index++, this.getCountryNature());
    dbpool.setString(index++, this.getCountryCode());
    dbpool.setString(index++, this.getUseNatureCode());
    dbpool.setString(index++, this.getBusinessClassCode());
    dbpool.setLong(index++, this.getSeatCount());
    dbpool.setDouble(index++, this.getTonCount());
    dbpool.setDouble(index++, this.getExhaustScale());
    dbpool.setString(index++, this.getColorCode());
    dbpool.setString(index++, this.getSafeDevice());
    dbpool.setString(index++, this.getParkSite());
    dbpool.setString(index++, this.getOwnerAddress());
    dbpool.setString(index++, this.getOtherNature());
    dbpool.setString(index++, this.getRateCode());
    dbpool.setDateTime(index++, this.getMakeDate());
    dbpool.setString(index++, this.getCarUsage());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setDouble(index++, this.getPurchasePrice());
    dbpool.setDouble(index++, this.getActualValue());
    dbpool.setString(index++, this.getInvoiceNo());
    dbpool.setString(index++, this.getCarLoanFlag());
    dbpool.setString(index++, this.getInsurerCode());
    dbpool.setString(index++, this.getLastInsurer());
    dbpool.setString(index++, this.getCarCheckStatus());
    dbpool.setString(index++, this.getCarChecker());
    dbpool.setString(index++, this.getCarCheckTime());
    dbpool.setDouble(index++, this.getSpecialTreat());
    dbpool.setString(index++, this.getRelievingAreaCode());
    dbpool.setLong(index++, this.getAddonCount());
    dbpool.setString(index++, this.getCarDealerCode());
    dbpool.setString(index++, this.getCarDealerName());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    dbpool.setLong(index++, this.getLViolatedTimes());
    dbpool.setLong(index++, this.getSViolatedTimes());
    dbpool.setString(index++, this.getCarCheckReason());
    dbpool.setString(index++, this.getLicenseKindCode());
    dbpool.setDouble(index++, this.getCarmodelRecord());
    dbpool.setDouble(index++, this.getMultiRiskRate());
    dbpool.setDouble(index++, this.getDriveMileageQuotiety());
    dbpool.setDouble(index++, this.getTerritoryQuotiety());
    dbpool.setString(index++, this.getStopFlag());
    dbpool.setString(index++, this.getInsuranceSignType());
    dbpool.setString(index++, this.getInsuranceSignNo());
    dbpool.setString(index++, this.getSpecialCarFlag());
    dbpool.setString(index++, this.getTractorType());
    dbpool.setString(index++, this.getVehicleOwnerNature());
    dbpool.setString(index++, this.getOwnerCredentialCode());
    dbpool.setString(index++, this.getOwnerCredentialNo());
    dbpool.setString(index++, this.getNewVehicleFlag());
    dbpool.setString(index++, this.getChgOwnerFlag());
    dbpool.setDateTime(index++, this.getTransferDate());
    dbpool.setString(index++, this.getLoanVehicleFlag());
    // The statement is executed and closed before returning. The same pool can then prepare the
    // next statement, for example when the caller inserts several items in one transaction.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Inserts this object as a new row in its own transaction on a freshly opened pool. If the
   * insert fails, the transaction is rolled back and the exception is passed on to the caller.
   */
  public void insert() throws Exception
  {
    // The data source is opened before the try block, so a failure to open propagates straight to
    // the caller without any rollback or close.
    DbPool dbpool = new DbPool();
    //打开数据源
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    // Commit comes only after insert(dbpool) returns normally. Any exception from prepare, bind or
    // execute jumps to the catch block, which rolls back before the pool is closed.
    try
    {
      //开始事务
      dbpool.beginTransaction();
      //执行插入
      insert(dbpool);
      //提交事务
      dbpool.commitTransaction();
      //关闭数据源
      dbpool.close();
    }
    catch (Exception e)
    {
      //回滚事务
      dbpool.rollbackTransaction();
      //关闭数据源
      dbpool.close();
      // The original exception is rethrown after rollback, so callers see the real cause. The
      // finally block still runs and closes the pool on every path.
      throw e;
    }
    finally
    {
      //关闭数据源
      dbpool.close();
    }
  }

  /**
   * Deletes the rows that match both endorseNo and itemNo, using the caller's pool and
   * transaction. If nothing matches, nothing is deleted and no error is raised.
   */
  public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception
  {
    //组织SQL语句
    String strSQL = " Delete From PrpGJitemCar Where endorseNo = ? And itemNo = ?";
    //删除数据
    dbpool.prepareStatement(strSQL);
    // Both keys are bound as placeholders rather than pasted into the SQL text, so quotes inside
    // the values need no escaping here. itemNo is bound as a string, exactly as the caller passes
    // it.
    dbpool.setString(1, endorseNo);
    dbpool.setString(2, itemNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Deletes one endorsement item in its own transaction. It opens, commits or rolls back, and
   * closes the pool the same way insert() does.
   */
  public void delete(String endorseNo, String itemNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    //打开数据源
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      //开始事务
      dbpool.beginTransaction();
      //执行删除
      delete(dbpool, endorseNo, itemNo);
      //提交事务
      dbpool.commitTransaction();
      //关闭数据源
      dbpool.close();
    }
    catch (Exception e)
    {
      //回滚事务
      dbpool.rollbackTransaction();
      //关闭数据源
      dbpool.close();
      // The exception is rethrown once the rollback is done, so a failed delete is never reported
      // as a success.
      throw e;
    }
    finally
    {
      //关闭数据源
      dbpool.close();
    }
  }

  /**
   * Overwrites every column of the row whose endorseNo and itemNo equal this object's current
   * values. Because the same two fields also fill the SET list, the key columns are written back
   * with their own values and cannot be changed through this method.
   */
  public void update(DbPool dbpool) throws Exception
  {
    //组织SQL语句
    StringBuilder s = new StringBuilder(" Update PrpGJitemCar Set endorseNo = ?,")
                           .append(" policyNo = ?,")
                           .append(" riskCode = ?,")
                           .append(" itemNo = ?,")
                           .append(" insuredTypeCode = ?,")
                           .append(" carInsuredRelation = ?,")
                           .append(" carOwner = ?,")
                           .append(" clauseType = ?,")
                           .append(" agreeDriverFlag = ?,")
                           .append(" newDeviceFlag = ?,")
                           .append(" carPolicyno = ?,")
                           .append(" licenseNo = ?,")
                           .append(" licenseColorCode = ?,")
                           .append(" carKindCode = ?,")
                           .append(" HKFlag = ?,")
                           .append(" HKLicenseNo = ?,")
                           .append(" engineNo = ?,")
                           .append(" VINNo = ?,")
                           .append(" frameNo = ?,")
                           .append(" runAreaCode = ?,")
                           .append(" runAreaName = ?,")
                           .append(" runMiles = ?,")
                           .append(" enrollDate = ?,")
                           .append(" useYears = ?,")
                           .append(" modelCode = ?,")
                           .append(" brandName = ?,")
                           .append(" countryNature = ?,")
                           .append(" countryCode = ?,")
                           .append(" useNatureCode = ?,")
                           .append(" businessClassCode = ?,")
                           .append(" seatCount = ?,")
                           .append(" tonCount = ?,")
                           .append(" exhaustScale = ?,")
                           .append(" colorCode = ?,")
                           .append(" safeDevice = ?,")
                           .append(" parkSite = ?,")
                           .append(" ownerAddress = ?,")
                           .append(" otherNature = ?,")
                           .append(" rateCode = ?,")
                           .append(" makeDate = ?,")
                           .append(" carUsage = ?,")
                           .append(" currency = ?,")
                           .append(" purchasePrice = ?,")
                           .append(" actualValue = ?,")
                           .append(" invoiceNo = ?,")
                           .append(" carLoanFlag = ?,")
                           .append(" insurerCode = ?,")
                           .append(" lastInsurer = ?,")
                           .append(" carCheckStatus = ?,")
                           .append(" carChecker = ?,")
                           .append(" carCheckTime = ?,")
                           .append(" specialTreat = ?,")
                           .append(" relievingAreaCode = ?,")
                           .append(" addonCount = ?,")
                           .append(" carDealerCode = ?,")
                           .append(" carDealerName = ?,")
                           .append(" remark = ?,")
                           .append(" flag = ?,")
                           .append(" carCheckReason = ?,")
                           .append(" LViolatedTimes = ?,")
                           .append(" SViolatedTimes = ?,")
                           .append(" licenseKindCode = ?,")
                           .append(" multiRiskRate = ?,")
                           .append(" carmodelRecord = ?,")
                           .append(" territoryQuotiety = ?,")
                           .append(" driveMileageQuotiety = ?,")
                           .append(" stopFlag = ?,")
                           .append(" tractorType = ?,")
                           .append(" specialCarFlag = ?,")
                           .append(" insuranceSignType = ?,")
                           .append(" insuranceSignNo = ?,")
                           .append(" vehicleOwnerNature = ?,")
                           .append(" ownerCredentialCode = ?,")
                           .append(" ownerCredentialNo = ?,")
                           .append(" newVehicleFlag = ?,")
                           .append(" chgOwnerFlag = ?,")
                           .append(" transferDate = ?,")
                           .append(" loanVehicleFlag = ?,")
                           .append(" isRightFrameNo = ?")
                           .append(" Where endorseNo = ? And itemNo = ?");
    // The SET list puts carCheckReason before LViolatedTimes and isRightFrameNo last, which
    // differs from the insert column order. The set calls below follow this update order, so the
    // two methods must each be edited against their own SQL.
    String strSQL = s.toString();
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // Placeholders for the SET list are filled in order first. The two WHERE placeholders come
    // last, after isRightFrameNo.
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setString(index++, this.getPolicyNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setLong(index++, this.getItemNo());
    dbpool.setString(index++, this.getInsuredTypeCode());
    dbpool.setString(index++, this.getCarInsuredRelation());
    dbpool.setString(index++, this.getCarOwner());
    dbpool.setString(index++, this.getClauseType());
    dbpool.setString(index++, this.getAgreeDriverFlag());
    dbpool.setString(index++, this.getNewDeviceFlag());
    dbpool.setString(index++, this.getCarPolicyno());
    dbpool.setString(index++, this.getLicenseNo());
    dbpool.setString(index++, this.getLicenseColorCode());
    dbpool.setString(index++, this.getCarKindCode());
    dbpool.setString(index++, this.getHKFlag());
    dbpool.setString(index++, this.getHKLicenseNo());
    dbpool.setString(index++, this.getEngineNo());
    dbpool.setString(index++, this.getVINNo());
    dbpool.setString(index++, this.getFrameNo());
    dbpool.setString(index++, this.getRunAreaCode());
    dbpool.setString(index++, this.getRunAreaName());
    dbpool.setDouble(index++, this.getRunMiles());
    dbpool.setDateTime(index++, this.getEnrollDate());
    dbpool.setLong(index++, this.getUseYears());
    dbpool.setString(index++, this.getModelCode());
    dbpool.setString(index++, this.getBrandName());
    dbpool.setString(index++, this.getCountryNature());
    dbpool.setString(index++, this.getCountryCode());
    dbpool.setString(index++, this.getUseNatureCode());
    dbpool.setString(index++, this.getBusinessClassCode());
    dbpool.setLong(index++, this.getSeatCount());
    dbpool.setDouble(index++, this.getTonCount());
    dbpool.setDouble(index++, this.getExhaustScale());
    dbpool.setString(index++, this.getColorCode());
    dbpool.setString(index++, this.getSafeDevice());
    dbpool.setString(index++, this.getParkSite());
    dbpool.setString(index++, this.getOwnerAddress());
    dbpool.setString(index++, this.getOtherNature());
    dbpool.setString(index++, this.getRateCode());
    dbpool.setDateTime(index++, this.getMakeDate());
    dbpool.setString(index++, this.getCarUsage());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setDouble(index++, this.getPurchasePrice());
    dbpool.setDouble(index++, this.getActualValue());
    dbpool.setString(index++, this.getInvoiceNo());
    dbpool.setString(index++, this.getCarLoanFlag());
    dbpool.setString(index++, this.getInsurerCode());
    dbpool.setString(index++, this.getLastInsurer());
    dbpool.setString(index++, this.getCarCheckStatus());
    dbpool.setString(index++, this.getCarChecker());
    dbpool.setString(index++, this.getCarCheckTime());
    dbpool.setDouble(index++, this.getSpecialTreat());
    dbpool.setString(index++, this.getRelievingAreaCode());
    dbpool.setLong(index++, this.getAddonCount());
    dbpool.setString(index++, this.getCarDealerCode());
    dbpool.setString(index++, this.getCarDealerName());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getCarCheckReason());
    dbpool.setLong(index++, this.getLViolatedTimes());
    dbpool.setLong(index++, this.getSViolatedTimes());
    dbpool.setString(index++, this.getLicenseKindCode());
    dbpool.setDouble(index++, this.getMultiRiskRate());
    dbpool.setDouble(index++, this.getCarmodelRecord());
    dbpool.setDouble(index++, this.getTerritoryQuotiety());
    dbpool.setDouble(index++, this.getDriveMileageQuotiety());
    dbpool.setString(index++, this.getStopFlag());
    dbpool.setString(index++, this.getTractorType());
    dbpool.setString(index++, this.getSpecialCarFlag());
    dbpool.setString(index++, this.getInsuranceSignType());
    dbpool.setString(index++, this.getInsuranceSignNo());
    dbpool.setString(index++, this.getVehicleOwnerNature());
    dbpool.setString(index++, this.getOwnerCredentialCode());
    dbpool.setString(index++, this.getOwnerCredentialNo());
    dbpool.setString(index++, this.getNewVehicleFlag());
    dbpool.setString(index++, this.getChgOwnerFlag());
    dbpool.setDateTime(index++, this.getTransferDate());
    dbpool.setString(index++, this.getLoanVehicleFlag());
    // isRightFrameNo is the final SET value here, matching its position at the end of the SET list
    // above.
    dbpool.setString(index++, this.getIsRightFrameNo());
    // These two bindings fill the WHERE clause. endorseNo is bound as a string and itemNo through
    // setLong, the same types used when they are set as columns.
    dbpool.setString(index++, this.getEndorseNo());
    dbpool.setLong(index++, this.getItemNo());
    //更新数据
    dbpool.executePreparedUpdate();
    // The statement is executed and closed; the number of rows changed is not checked. If no row
    // has this key, the update changes nothing and raises no error.
    dbpool.closePreparedStatement();
  }

  /**
   * Updates the row in its own transaction. It follows the same open, begin, commit-or-rollback
   * and close sequence as insert().
   */
  public void update() throws Exception
  {
    DbPool dbpool = new DbPool();
    //打开数据源
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      //开始事务
      dbpool.beginTransaction();
      //执行更新
      update(dbpool);
      //提交事务
      dbpool.commitTransaction();
      //关闭数据源
      dbpool.close();
    }
    catch (Exception e)
    {
      //回滚事务
      dbpool.rollbackTransaction();
      //关闭数据源
      dbpool.close();
      throw e;
    }
    finally
    {
      //关闭数据源
      dbpool.close();
    }
  }

  /**
   * Loads the row with the given endorseNo and itemNo into this object's fields. It returns 0 when
   * a row was found and 100 when none matched, and it leaves the fields unchanged in the not-found
   * case.
   */
  public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception
  {
    int intResult = 0;
    //组织SQL语句
    String strSQL = new StringBuilder(" Select * From PrpGJitemCar Where endorseNo = ").append("'").append(escapeLiteral(endorseNo)).append("'")
                                                                               .append(" And itemNo = ").append("'").append(escapeLiteral(itemNo)).append("'").toString();
    //查询
    ResultSet resultSet = dbpool.query(strSQL);

    //读取数据
    if (resultSet.next())
    {
      // Columns are fetched by name, so this relies on Select * returning every column listed
      // below. Each value is passed to the schema setter as a string, including numeric columns
      // such as itemNo, runMiles and seatCount.
      this.setEndorseNo(resultSet.getString("endorseNo"));
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setItemNo(resultSet.getString("itemNo"));
      this.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
      this.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
      this.setCarOwner(resultSet.getString("carOwner"));
      this.setClauseType(resultSet.getString("clauseType"));
      this.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
      this.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
      this.setCarPolicyno(resultSet.getString("carPolicyno"));
      this.setLicenseNo(resultSet.getString("licenseNo"));
      this.setLicenseColorCode(resultSet.getString("licenseColorCode"));
      this.setCarKindCode(resultSet.getString("carKindCode"));
      this.setHKFlag(resultSet.getString("hKFlag"));
      this.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
      this.setEngineNo(resultSet.getString("engineNo"));
      this.setVINNo(resultSet.getString("vINNo"));
      this.setFrameNo(resultSet.getString("frameNo"));
      this.setRunAreaCode(resultSet.getString("runAreaCode"));
      this.setRunAreaName(resultSet.getString("runAreaName"));
      this.setRunMiles(resultSet.getString("runMiles"));
      // resultSet.getDate gives a java.sql.Date whose text form is yyyy-mm-dd. Passing it through
      // StringBuilder.append turns a SQL NULL into the four-letter text "null" instead of a null
      // reference, and makeDate and transferDate below are handled the same way.
      this.setEnrollDate(new StringBuilder().append(resultSet.getDate("enrollDate")).toString());
      this.setUseYears(resultSet.getString("useYears"));
      this.setModelCode(resultSet.getString("modelCode"));
      this.setBrandName(resultSet.getString("brandName"));
      this.setCountryNature(resultSet.getString("countryNature"));
      this.setCountryCode(resultSet.getString("countryCode"));
      this.setUseNatureCode(resultSet.getString("useNatureCode"));
      this.setBusinessClassCode(resultSet.getString("businessClassCode"));
      this.setSeatCount(resultSet.getString("seatCount"));
      this.setTonCount(resultSet.getString("tonCount"));
      this.setExhaustScale(resultSet.getString("exhaustScale"));
      this.setColorCode(resultSet.getString("colorCode"));
      this.setSafeDevice(resultSet.getString("safeDevice"));
      this.setParkSite(resultSet.getString("parkSite"));
      this.setOwnerAddress(resultSet.getString("ownerAddress"));
      this.setOtherNature(resultSet.getString("otherNature"));
      this.setRateCode(resultSet.getString("rateCode"));
      this.setMakeDate(new StringBuilder().append(resultSet.getDate("makeDate")).toString());
      this.setCarUsage(resultSet.getString("carUsage"));
      this.setCurrency(resultSet.getString("currency"));
      this.setPurchasePrice(resultSet.getString("purchasePrice"));
      this.setActualValue(resultSet.getString("actualValue"));
      this.setInvoiceNo(resultSet.getString("invoiceNo"));
      this.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      this.setInsurerCode(resultSet.getString("insurerCode"));
      this.setLastInsurer(resultSet.getString("lastInsurer"));
      this.setCarCheckStatus(resultSet.getString("carCheckStatus"));
      this.setCarChecker(resultSet.getString("carChecker"));
      // carCheckTime is read with getString rather than getDate, so it keeps whatever text form
      // the driver gives for that column.
      this.setCarCheckTime(resultSet.getString("carCheckTime"));
      this.setSpecialTreat(resultSet.getString("specialTreat"));
      this.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
      this.setAddonCount(resultSet.getString("addonCount"));
      this.setCarDealerCode(resultSet.getString("carDealerCode"));
      this.setCarDealerName(resultSet.getString("carDealerName"));
      this.setRemark(resultSet.getString("remark"));
      this.setFlag(resultSet.getString("flag"));
      this.setCarCheckReason(resultSet.getString("carCheckReason"));
      this.setLViolatedTimes(resultSet.getString("lViolatedTimes"));
      this.setSViolatedTimes(resultSet.getString("sViolatedTimes"));
      this.setLicenseKindCode(resultSet.getString("licenseKindCode"));
      this.setMultiRiskRate(resultSet.getString("multiRiskRate"));
      this.setCarmodelRecord(resultSet.getString("carmodelRecord"));  
      this.setTerritoryQuotiety(resultSet.getString("territoryQuotiety"));
      this.setDriveMileageQuotiety(resultSet.getString("driveMileageQuotiety"));
      this.setStopFlag(resultSet.getString("stopFlag"));
      this.setTractorType(resultSet.getString("tractorType"));
      this.setSpecialCarFlag(resultSet.getString("specialCarFlag"));
      this.setInsuranceSignType(resultSet.getString("insuranceSignType"));
      this.setInsuranceSignNo(resultSet.getString("insuranceSignNo"));
      this.setVehicleOwnerNature(resultSet.getString("vehicleOwnerNature"));
      this.setOwnerCredentialCode(resultSet.getString("ownerCredentialCode"));
      this.setOwnerCredentialNo(resultSet.getString("ownerCredentialNo"));
      this.setNewVehicleFlag(resultSet.getString("newVehicleFlag"));
      this.setChgOwnerFlag(resultSet.getString("chgOwnerFlag"));
      this.setTransferDate(new StringBuilder().append(resultSet.getDate("transferDate")).toString());
      this.setLoanVehicleFlag(resultSet.getString("loanVehicleFlag"));
      this.setIsRightFrameNo(resultSet.getString("isRightFrameNo"));
      // 0 is the found result, the same value intResult started with.
      intResult = 0;
    }
    else
    {
      // 100 signals that no row matched; callers must test for it, because no exception is thrown
      // in this case.
      intResult = 100;
    }

    //关闭结果集
    resultSet.close();

    // The result set is closed before the status is returned, but the pool stays open for the
    // caller's next statement.
    return intResult;
  }

  /**
   * Looks up one row on a freshly opened pool and returns the same 0 or 100 status as the
   * pool-taking form. No transaction is started because the lookup only reads.
   */
  public int getInfo(String endorseNo, String itemNo) throws Exception
  {
    int intResult = 0;
    //生成数据库连接对象
    DbPool dbpool = new DbPool();

    //从配置文件中读取数据源名字
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    //打开数据源
    dbpool.open(strDataSource);

    // Any exception from the query is rethrown after the pool is closed. The finally block closes
    // it again on both paths.
    try
    {
      //执行查询
      intResult = getInfo(dbpool, endorseNo, itemNo);
      dbpool.close();
    }
    catch (Exception e)
    {
      //关闭数据源
      dbpool.close();
      throw e;
    }
    finally
    {
      //关闭数据源
      dbpool.close();
    }

    return intResult;
  }

  /**
   * Doubles each single quote so that a key value can sit inside a quoted SQL literal. A null
   * input returns null, which StringBuilder.append then writes as the text null inside the quotes.
   */
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  public void open(String strSQL)
  {
  }

  public void fetch(int index)
  {
  }

  public void close()
  {
  }

  /**
   * Counts rows that satisfy strWhere, which is appended as-is after WHERE. The caller must pass a
   * complete, non-empty condition, such as a column comparison with values already quoted.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    //用来计数
    int intCount = 0;

    //组织SQL语句
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJitemCar WHERE ").append(strWhere).toString();

    //执行查询
    ResultSet resultSet = dbpool.query(strSQL);

    //读取记录数
    if (resultSet.next())
    {
      // COUNT(*) always yields one row, so the count is read from column 1 of that row. The result
      // set is closed only inside this branch.
      intCount = resultSet.getInt(1);
      //关闭结果集
      resultSet.close();
    }

    // intCount stays 0 if the query returns no row, so zero can mean either no matches or no
    // result row.
    return intCount;
  }

  /**
   * Counts matching rows on a freshly opened pool. It opens, queries and closes the same way
   * getInfo(String, String) does.
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;
    //生成数据库连接对象
    DbPool dbpool = new DbPool();

    //从配置文件中读取数据源名字并打开
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      //执行查询
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e)
    {
      //关闭数据源
      dbpool.close();
      throw e;
    }
    finally
    {
      //关闭数据源
      dbpool.close();
    }

    return intCount;
  }

  /**
   * Runs a complete caller-written query on a freshly opened pool and returns a Vector of
   * PrpGJitemCarSchema objects, not DBPrpGJitemCar objects. An empty result gives an empty Vector,
   * not null.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
  {
    Vector vector = new Vector();
    //生成数据库连接对象
    DbPool dbpool = new DbPool();

    //从配置文件中读取数据源名字并打开
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    // Only SQLException and NamingException have catch blocks here. Any other exception skips them
    // and still passes through the finally block, which closes the pool.
    try
    {
      //执行查询
      vector = findByConditions(dbpool, strSQL);
      //关闭数据源
      dbpool.close();
    }
    catch (SQLException e)
    {
      //关闭数据源
      dbpool.close();
      throw e;
    }
    catch (NamingException e)
    {
      //关闭数据源
      dbpool.close();
      throw e;
    }
    finally
    {
      //关闭数据源
      dbpool.close();
    }

    return vector;
  }

  /**
   * Executes strSQL exactly as given on the caller's pool. Because every column is read by name,
   * the query must select all the columns used below, for example with Select *, or getString will
   * fail on the first one missing.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
  {
    Vector vector = new Vector();
    PrpGJitemCarSchema prpGJitemCarSchema = null;
    //查询
    ResultSet resultSet = dbpool.query(strSQL);

    //读取数据
    while (resultSet.next())
    {
      // A new schema object is created for each row, so every Vector entry is separate and
      // changing one does not affect the others.
      prpGJitemCarSchema = new PrpGJitemCarSchema();
      prpGJitemCarSchema.setEndorseNo(resultSet.getString("endorseNo"));
      prpGJitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpGJitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
      prpGJitemCarSchema.setItemNo(resultSet.getString("itemNo"));
      prpGJitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
      prpGJitemCarSchema.setCarInsuredRelation(resultSet.getString("carInsuredRelation"));
      prpGJitemCarSchema.setCarOwner(resultSet.getString("carOwner"));
      prpGJitemCarSchema.setClauseType(resultSet.getString("clauseType"));
      prpGJitemCarSchema.setAgreeDriverFlag(resultSet.getString("agreeDriverFlag"));
      prpGJitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));
      prpGJitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));
      prpGJitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));
      prpGJitemCarSchema.setLicenseColorCode(resultSet.getString("licenseColorCode"));
      prpGJitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));
      prpGJitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));
      prpGJitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));
      prpGJitemCarSchema.setEngineNo(resultSet.getString("engineNo"));
      prpGJitemCarSchema.setVINNo(resultSet.getString("vINNo"));
      prpGJitemCarSchema.setFrameNo(resultSet.getString("frameNo"));
      prpGJitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
      prpGJitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
      prpGJitemCarSchema.setRunMiles(resultSet.getString("runMiles"));
      // As in getInfo, a NULL date column becomes the text "null" through StringBuilder.append.
      // makeDate and transferDate are handled the same way.
      prpGJitemCarSchema.setEnrollDate(new StringBuilder().append(resultSet.getDate("enrollDate")).toString());
      prpGJitemCarSchema.setUseYears(resultSet.getString("useYears"));
      prpGJitemCarSchema.setModelCode(resultSet.getString("modelCode"));
      prpGJitemCarSchema.setBrandName(resultSet.getString("brandName"));
      prpGJitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
      prpGJitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
      prpGJitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
      prpGJitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
      prpGJitemCarSchema.setSeatCount(resultSet.getString("seatCount"));
      prpGJitemCarSchema.setTonCount(resultSet.getString("tonCount"));
      prpGJitemCarSchema.setExhaustScale(resultSet.getString("exhaustScale"));
      prpGJitemCarSchema.setColorCode(resultSet.getString("colorCode"));
      prpGJitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
      prpGJitemCarSchema.setParkSite(resultSet.getString("parkSite"));
      prpGJitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
      prpGJitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
      prpGJitemCarSchema.setRateCode(resultSet.getString("rateCode"));
      prpGJitemCarSchema.setMakeDate(new StringBuilder().append(resultSet.getDate("makeDate")).toString());
      prpGJitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
      prpGJitemCarSchema.setCurrency(resultSet.getString("currency"));
      prpGJitemCarSchema.setPurchasePrice(resultSet.getString("purchasePrice"));
      prpGJitemCarSchema.setActualValue(resultSet.getString("actualValue"));
      prpGJitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
      prpGJitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      prpGJitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
      prpGJitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
      prpGJitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
      prpGJitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
      prpGJitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
      prpGJitemCarSchema.setSpecialTreat(resultSet.getString("specialTreat"));
      prpGJitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
      prpGJitemCarSchema.setAddonCount(resultSet.getString("addonCount"));
      prpGJitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));
      prpGJitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));
      prpGJitemCarSchema.setRemark(resultSet.getString("remark"));
      prpGJitemCarSchema.setFlag(resultSet.getString("flag"));
      prpGJitemCarSchema.setCarCheckReason(resultSet.getString("carCheckReason"));
      prpGJitemCarSchema.setLViolatedTimes(resultSet.getString("lViolatedTimes"));
      prpGJitemCarSchema.setSViolatedTimes(resultSet.getString("sViolatedTimes"));
      prpGJitemCarSchema.setLicenseKindCode(resultSet.getString("licenseKindCode"));
      prpGJitemCarSchema.setMultiRiskRate(resultSet.getString("multiRiskRate"));
      prpGJitemCarSchema.setCarmodelRecord(resultSet.getString("carmodelRecord"));
      prpGJitemCarSchema.setTerritoryQuotiety(resultSet.getString("territoryQuotiety"));
      prpGJitemCarSchema.setDriveMileageQuotiety(resultSet.getString("driveMileageQuotiety"));
      prpGJitemCarSchema.setStopFlag(resultSet.getString("stopFlag"));
      prpGJitemCarSchema.setTractorType(resultSet.getString("tractorType"));
      prpGJitemCarSchema.setSpecialCarFlag(resultSet.getString("specialCarFlag"));
      prpGJitemCarSchema.setInsuranceSignType(resultSet.getString("insuranceSignType"));
      prpGJitemCarSchema.setInsuranceSignNo(resultSet.getString("insuranceSignNo"));
      prpGJitemCarSchema.setVehicleOwnerNature(resultSet.getString("vehicleOwnerNature"));
      prpGJitemCarSchema.setOwnerCredentialCode(resultSet.getString("ownerCredentialCode"));
      prpGJitemCarSchema.setOwnerCredentialNo(resultSet.getString("ownerCredentialNo"));
      prpGJitemCarSchema.setNewVehicleFlag(resultSet.getString("newVehicleFlag"));
      prpGJitemCarSchema.setChgOwnerFlag(resultSet.getString("chgOwnerFlag"));
      prpGJitemCarSchema.setTransferDate(new StringBuilder().append(resultSet.getDate("transferDate")).toString());
      prpGJitemCarSchema.setLoanVehicleFlag(resultSet.getString("loanVehicleFlag"));
      prpGJitemCarSchema.setIsRightFrameNo(resultSet.getString("isRightFrameNo"));
      // Rows are added in the order the result set returns them, so any sorting must come from an
      // ORDER BY in strSQL.
      vector.add(prpGJitemCarSchema);
    }

    //关闭结果集
    resultSet.close();

    // The result set is closed here but the pool is not, leaving the caller free to run further
    // queries on it.
    return vector;
  }

  public static void main(String[] args)
  {
  }
}
