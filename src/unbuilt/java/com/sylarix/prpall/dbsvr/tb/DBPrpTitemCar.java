/*
 * Maps one vehicle row of the PrpTitemCar table to and from the PrpTitemCarSchema fields this
 * class inherits. Writes go through prepared statements that bind the inherited getters by
 * position. Deletes and single-row loads build literal SQL keyed on proposal number and item
 * number. Every public operation comes in two forms: one takes a caller's DbPool and does only the
 * SQL, and one without it opens its own pool from the DDCCDATASOURCE setting, calls the first
 * form, and closes the pool. Insert, update and delete also wrap the work in a transaction, while
 * getInfo, getCount and findByConditions only read.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Implementation class for internal DB Operation Base Class:
 * PrpTitemCarSchema(schema) If you need write your DB operation ,write into
 * this class
 */
public class DBPrpTitemCar extends PrpTitemCarSchema {

  /** Creates a new instance of DBPrpTitemCar */
  public DBPrpTitemCar() {
  }

  /**
   * Insert will write PrpTitemCarSchema's data to DB
   *
   * @param DbPool dbPool
   * @return void
   * @throws Exception if any Exception when do excute
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the placeholder list both hold 78 entries, and the 78 setter calls below
    // fill them in the same order. To add a column, put its name, one more question mark and its
    // setter call at the same position in each list; a mismatch shifts every later value into the
    // wrong column or leaves a parameter unbound.
    String strSQL = " Insert Into PrpTitemCar( ProposalNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo, FrameNo, IsRightFrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode, BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode,CarmodelRecord,MultiRiskRate,DriveMileageQuotiety,TerritoryQuotiety,StopFlag,insurancesigntype,insurancesignno,SpecialCarFlag,TractorType,VehicleOwnerNature,OwnerCredentialCode, OwnerCredentialNo,NewVehicleFlag,ChgOwnerFlag,TransferDate,LoanVehicleFlag) " +
                 "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // JDBC parameter indexes start at 1, and each setter call uses the current value and then
    // moves index to the next placeholder. After the last setter, index is 79.
    int index = 1;
    // The statement is prepared on the pool before any value is bound, because the setters below
    // act on this pending statement.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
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
    // Numeric columns are bound with setDouble or setLong to match the inherited getter's type,
    // and date columns use setDateTime. CarCheckTime further down is bound as a plain string.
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
    // The statement runs inside whatever transaction the caller has started on this pool. This
    // method neither commits nor rolls back, so the caller decides whether the row is kept.
    dbpool.executePreparedUpdate();
    // The prepared statement is closed only after a successful update. If binding or execution
    // throws, the exception leaves before this line and the caller's pool cleanup must deal with
    // the statement.
    dbpool.closePreparedStatement();
  }

  /**
   * Insert will write PrpTitemCarSchema's data to DB
   *
   * @param none
   * @return void
   * @throws Exception if any Exception when do excute
   */
  public void insert() throws Exception {

    // Opens a fresh pool on the DDCCDATASOURCE data source, so this insert does not share a
    // transaction with any other work the caller may have open.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The insert is committed as its own unit: begin, write the single row through
      // insert(DbPool), then commit.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      // On any failure, such as a duplicate key or a bad value, the row is rolled back, the pool
      // is closed, and the same exception is rethrown to the caller unchanged.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      // The finally block closes the pool on every path, in addition to the close calls in the try
      // and catch branches.
      dbpool.close();
    }
  }

  /**
   * Delete will delete PrpTitemCar's data to DB
   *
   * @param DbPool dbPool
   * @param String proposalNo
   * @param String itemNo
   * @return void
   * @throws Exception if any Exception when do excute
   */
  public void delete(DbPool dbpool, String proposalNo, String itemNo) throws
      Exception {

    // Builds a literal DELETE statement instead of a prepared one. The proposal number is placed
    // inside quotes after quoteText doubles any embedded quote, and the item number goes in
    // unquoted after numberText turns it into plain digits. For example, proposalNo "A'1" with
    // itemNo " 3 " gives ProposalNo = 'A''1' And ItemNo = 3.
    String strSQL = new StringBuilder(
        " Delete From PrpTitemCar Where ProposalNo = '").append(quoteText(proposalNo)).
        append("'").append(" And ItemNo = ").append(numberText(itemNo)).toString();
    // Runs through the pool's delete call on the caller's connection, so the row is removed only
    // when the caller commits its transaction.
    dbpool.delete(strSQL);
  }

  /**
   * Produces the text placed between single quotes in the generated SQL. Each single quote is
   * doubled, so O'Neil becomes O''Neil and stays one string literal.
   */
  private static String quoteText(String value) {
    // String.valueOf turns a null argument into the four letters null, so a null proposal number
    // matches only a row whose key is that literal text.
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Normalizes the item number before it is placed unquoted into SQL. Parsing as a long leaves
   * only an optional minus sign and digits in the result.
   */
  private static String numberText(String value) {
    // A null item number becomes the SQL keyword null, so the condition reads ItemNo = null; it is
    // not parsed.
    if (value == null) {
      return "null";
    }
    // Surrounding spaces are trimmed, then the value is parsed and printed back. For example, "
    // 007 " becomes 7 and "+5" becomes 5. Text that is not a whole number, or that lies outside
    // the long range, throws NumberFormatException before any SQL runs.
    return String.valueOf(Long.parseLong(value.trim()));
  }

  /**
   * Delete will delete PrpTitemCar's data to DB
   *
   * @param String proposalNo
   * @param String itemNo
   * @return void
   * @throws Exception if any Exception when do excute
   */
  public void delete(String proposalNo, String itemNo) throws Exception {
    // Same pattern as insert(): own pool on DDCCDATASOURCE, one transaction around delete(DbPool,
    // ...), commit on success.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, proposalNo, itemNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      // A failed delete is rolled back, the pool is closed, and the original exception is
      // rethrown.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Update will update PrpTitemCarSchema's data to DB Use PrpTitemCarSchema's
   * Key
   *
   * @param DbPool dbPool
   * @return void
   * @throws Exception if any Exception when do excute
   */
  public void update(DbPool dbpool) throws Exception {
    // Sets all 78 columns, including the key columns, and then selects the row by the two extra
    // placeholders in the WHERE clause. Both the new and the matching key values come from the
    // same getters, so this update rewrites the row that already has the current key; it cannot
    // move a row to a different proposal or item number. The WholeWeight and fairmarketvalue
    // columns that getInfo reads are not in this list.
    String strSQL = " Update PrpTitemCar Set ProposalNo =?, RiskCode = ?, ItemNo = ?, InsuredTypeCode = ?, CarInsuredRelation = ?, CarOwner = ?, ClauseType = ?, AgreeDriverFlag = ?, NewDeviceFlag =?, CarPolicyno = ?, LicenseNo =?, LicenseColorCode = ?, CarKindCode = ?, HKFlag = ?, HKLicenseNo = ?, EngineNo = ?, VINNo = ?, FrameNo = ?, IsRightFrameNo = ?, RunAreaCode = ?, RunAreaName = ?, RunMiles = ?, EnrollDate = ?, UseYears = ?, ModelCode = ?, BrandName = ?, CountryNature = ?, CountryCode = ?, UseNatureCode = ?, BusinessClassCode = ?, SeatCount = ?, TonCount = ?, ExhaustScale = ?, ColorCode = ?, SafeDevice = ?, ParkSite =?, OwnerAddress = ?, OtherNature = ?, RateCode = ?, MakeDate = ?, CarUsage = ?, Currency =?, PurchasePrice = ?, ActualValue = ?, InvoiceNo = ?, CarLoanFlag = ?, InsurerCode = ?, LastInsurer = ?, CarCheckStatus = ?, CarChecker = ?, CarCheckTime = ?, SpecialTreat = ?, RelievingAreaCode = ?, AddonCount = ?, CarDealerCode = ?, CarDealerName = ?, Remark = ?, Flag =?,LViolatedTimes = ?,SViolatedTimes = ?, CarCheckReason = ?, LicenseKindCode = ?, CarmodelRecord = ?, MultiRiskRate = ?,DriveMileageQuotiety =?,TerritoryQuotiety =?,StopFlag=?,insurancesigntype=?,insurancesignno=?,SpecialCarFlag = ?,TractorType = ?,VehicleOwnerNature=?,OwnerCredentialCode=?,OwnerCredentialNo=?, NewVehicleFlag =?, ChgOwnerFlag =?, TransferDate =?, LoanVehicleFlag =?  Where ProposalNo = ? And ItemNo =?";
    // Indexes 1 to 78 follow the SET list in order, and 79 and 80 are the WHERE parameters.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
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
    // These two bindings fill ProposalNo and ItemNo in the WHERE clause. Placed anywhere else,
    // they would shift every SET value by two positions.
    dbpool.setString(index++, getProposalNo());
    dbpool.setLong(index++, getItemNo());
    // If no row has the current key, the statement simply changes nothing; the affected-row count
    // is not checked here.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Update will update PrpTitemCarSchema's data to DB Use PrpTitemCarSchema's
   * Key
   *
   * @param none
   * @return void
   * @throws Exception if any Exception when do excute
   */
  public void update() throws Exception {
    // Own pool and own transaction around update(DbPool), matching insert() and delete().
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      // On failure the partial update is rolled back before the exception is rethrown, so the row
      // is left as it was before the call.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Get will load PrpTitemCarSchema's data from DB Use PrpTitemCarSchema's Key
   *
   * @param DbPool dbPool
   * @return int would return 0 if found, or 100 if get no data
   * @throws Exception if any Exception when do excute
   */
  public int getInfo(DbPool dbpool, String proposalNo, String itemNo) throws
      Exception {
    // The return code is 0 when a row was loaded into this object and 100 when none matched.
    // Callers must test it, because on 100 the inherited fields keep whatever values they had
    // before the call.
    int intResult = 0;
    // Builds the same literal key condition as delete, using quoteText for the proposal number and
    // numberText for the item number, so the same quoting and number rules apply.
    String strSQL = new StringBuilder(
        " Select * From PrpTitemCar Where ProposalNo = '").append(quoteText(proposalNo)).
        append("'").append(" And ItemNo = ").append(numberText(itemNo)).toString();
    // Runs on the caller's pool with no transaction, because this only reads.
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read. The key condition is expected to match at most one row, and any
    // further rows are ignored.
    if (resultSet.next()) {

      // Column labels are looked up by name. JDBC matches these labels without regard to case, so
      // proposalNo finds the ProposalNo column.
      this.setProposalNo(resultSet.getString("proposalNo"));

      this.setRiskCode(resultSet.getString("riskCode"));

      // Numeric columns are read as numbers and stored as text through the schema's string
      // setters. getInt returns 0 for an SQL NULL, so an empty ItemNo is stored as "0".
      this.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).
                     toString());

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

      this.setIsRightFrameNo(resultSet.getString("isRightFrameNo"));

      this.setRunAreaCode(resultSet.getString("runAreaCode"));

      this.setRunAreaName(resultSet.getString("runAreaName"));

      // getDouble also turns NULL into 0, so the text stored is "0.0". A stored value of 1500
      // becomes "1500.0", not "1500".
      this.setRunMiles(new StringBuilder().append(resultSet.getDouble(
          "runMiles")).toString());

      // getDate returns a java.sql.Date, whose text form is year-month-day with dashes. When the
      // column is NULL, appending the null reference gives the four-letter text null, not an empty
      // value.
      this.setEnrollDate(new StringBuilder().append(resultSet.getDate(
          "enrollDate")).toString());

      this.setUseYears(new StringBuilder().append(resultSet.getInt("useYears")).
                       toString());

      this.setModelCode(resultSet.getString("modelCode"));

      this.setBrandName(resultSet.getString("brandName"));

      this.setCountryNature(resultSet.getString("countryNature"));

      this.setCountryCode(resultSet.getString("countryCode"));

      this.setUseNatureCode(resultSet.getString("useNatureCode"));

      this.setBusinessClassCode(resultSet.getString("businessClassCode"));

      this.setSeatCount(new StringBuilder().append(resultSet.getInt("seatCount")).
                        toString());

      this.setTonCount(new StringBuilder().append(resultSet.getDouble("tonCount")).
                       toString());

      this.setExhaustScale(new StringBuilder().append(resultSet.getDouble(
          "exhaustScale")).toString());

      this.setColorCode(resultSet.getString("colorCode"));

      this.setSafeDevice(resultSet.getString("safeDevice"));

      this.setParkSite(resultSet.getString("parkSite"));

      this.setOwnerAddress(resultSet.getString("ownerAddress"));

      this.setOtherNature(resultSet.getString("otherNature"));

      this.setRateCode(resultSet.getString("rateCode"));

      this.setMakeDate(new StringBuilder().append(resultSet.getDate("makeDate")).
                       toString());

      this.setCarUsage(resultSet.getString("carUsage"));

      this.setCurrency(resultSet.getString("currency"));

      this.setPurchasePrice(new StringBuilder().append(resultSet.getDouble(
          "purchasePrice")).toString());

      this.setActualValue(new StringBuilder().append(resultSet.getDouble(
          "actualValue")).toString());

      this.setInvoiceNo(resultSet.getString("invoiceNo"));

      this.setCarLoanFlag(resultSet.getString("carLoanFlag"));

      this.setInsurerCode(resultSet.getString("insurerCode"));

      this.setLastInsurer(resultSet.getString("lastInsurer"));

      this.setCarCheckStatus(resultSet.getString("carCheckStatus"));

      this.setCarChecker(resultSet.getString("carChecker"));

      this.setCarCheckTime(resultSet.getString("carCheckTime"));

      this.setSpecialTreat(new StringBuilder().append(resultSet.getDouble(
          "specialTreat")).toString());

      this.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));

      this.setAddonCount(new StringBuilder().append(resultSet.getInt("addonCount")).
                         toString());

      this.setCarDealerCode(resultSet.getString("carDealerCode"));

      this.setCarDealerName(resultSet.getString("carDealerName"));

      this.setRemark(resultSet.getString("remark"));

      this.setFlag(resultSet.getString("flag"));

      // From here on, most columns are read with getString even where insert binds a number. An
      // SQL NULL therefore stays a Java null here, not 0 as with the getInt and getDouble reads
      // above.
      this.setLViolatedTimes(resultSet.getString("LViolatedTimes"));

      this.setSViolatedTimes(resultSet.getString("SViolatedTimes"));

      this.setCarCheckReason(resultSet.getString("CarCheckReason"));

      this.setLicenseKindCode(resultSet.getString("LicenseKindCode"));

      // CarmodelRecord, MultiRiskRate and the two Quotiety columns are written with setDouble but
      // read back as the database's own text form of the number.
      this.setCarmodelRecord(resultSet.getString("CarmodelRecord"));

      this.setMultiRiskRate(resultSet.getString("MultiRiskRate"));

      this.setDriveMileageQuotiety(resultSet.getString("DriveMileageQuotiety"));

      this.setTerritoryQuotiety(resultSet.getString("TerritoryQuotiety"));

      this.setStopFlag(resultSet.getString("StopFlag"));
      this.setInsuranceSignType(resultSet.getString("insurancesigntype"));
      this.setInsuranceSignNo(resultSet.getString("insurancesignno"));
      this.setSpecialCarFlag(resultSet.getString("SpecialCarFlag"));

      this.setTractorType(resultSet.getString("TractorType"));

      this.setVehicleOwnerNature(resultSet.getString("VehicleOwnerNature"));

      this.setOwnerCredentialCode(resultSet.getString("OwnerCredentialCode"));

      this.setOwnerCredentialNo(resultSet.getString("OwnerCredentialNo"));
      this.setNewVehicleFlag(resultSet.getString("NewVehicleFlag"));
      this.setChgOwnerFlag(resultSet.getString("ChgOwnerFlag"));
      // TransferDate uses the same date-to-text conversion as EnrollDate, so a NULL here is stored
      // as the text null.
      this.setTransferDate(new StringBuilder().append(resultSet.getDate("TransferDate")).toString());
      this.setLoanVehicleFlag(resultSet.getString("LoanVehicleFlag"));
      // WholeWeight and fairmarketvalue are loaded only by this method. insert and update do not
      // write them, and findByConditions does not read them, so the statement must return both
      // columns or getDouble throws SQLException.
      this.setWholeWeight(new StringBuilder().append(resultSet.getDouble("WholeWeight")).toString());
      this.setFairMarketValue(new StringBuilder().append(resultSet.getDouble("fairmarketvalue")).toString());
      intResult = 0;
    }
    else {
      // 100 is the not-found code checked by callers; nothing in this object was changed in this
      // branch.
      intResult = 100;
    }
    // The result set is closed on both the found and not-found paths. An exception thrown by a
    // getter above skips this line and leaves cleanup to the caller's pool.
    resultSet.close();
    return intResult;
  }

  /**
   * Get will load PrpTitemCarSchema's data from DB Use PrpTitemCarSchema's Key
   *
   * @param String proposalNo
   * @param String itemNo
   * @return int would return 0 if found, or 100 if get no data
   * @throws Exception if any Exception when do excute
   */
  public int getInfo(String proposalNo, String itemNo) throws Exception {
    // Starts at 0 and is replaced by the value getInfo(DbPool, ...) returns, so a successful call
    // returns 0 or 100 as described there.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // No transaction is begun because the lookup only reads. The pool is opened on
      // DDCCDATASOURCE just above and closed on every path below.
      intResult = this.getInfo(dbpool, proposalNo, itemNo);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      // Closes the pool on every path, including the not-found path and the path that rethrows
      // from the catch.
      dbpool.close();
    }
    return intResult;
  }

  /**
   * Open will open a result set for this SQL
   *
   * @param String strSQL
   * @return void
   */
  public void open(String strSQL) {
  }

  /**
   * fetch will return one record the result set
   *
   * @param int index
   * @return void
   */
  public void fetch(int index) {
  }

  /**
   * close will close the result set
   *
   * @param none
   * @return void
   */
  public void close() {
  }

  /**
   * Get the record count of the schema
   *
   * @param DbPool dbPool
   * @param String strWhere
   * @return int
   * @throws Exception if any Exception when do excute
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    // Stays 0 when the count query returns no row, so the caller gets 0 rather than an exception.
    int intCount = 0;
    // The caller's condition text is appended as it is after WHERE, so it must be a complete SQL
    // condition; any quoting of values is the caller's job. For example, ProposalNo = 'A1' gives
    // SELECT COUNT(1) FROM PrpTitemCar WHERE ProposalNo = 'A1'.
    String strSQL = new StringBuilder(
        " SELECT COUNT(1) FROM PrpTitemCar WHERE ").append(strWhere).toString();

    // The finished statement passes through SqlUtils.getWherePartForGetCount, and the text that
    // method returns is what is run.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet localRS = dbpool.query(strSQL);
    // COUNT(1) yields exactly one row, and its first column holds the number of rows that match
    // the condition.
    if (localRS.next()) {
      intCount = localRS.getInt(1);
      localRS.close();
    }

    return intCount;
  }

  /**
   * Get the record count of the schema
   *
   * @param String strWhere
   * @return int
   * @throws Exception if any Exception when do excute
   */
  public int getCount(String strWhere) throws Exception {
    // Wraps getCount(DbPool, ...) with a pool opened on DDCCDATASOURCE and no transaction; it
    // returns the same count, or 0 if no row came back.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * Using strSQL to get the data from database and retun Vector Use this
   * function You can modify "select" clause or "where" clauseto fit your need
   *
   * @param String strSQL
   * @return Vector
   * @throws SQLException, NamingException
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    // The caller passes a complete SELECT statement, not just a condition. The Vector holds one
    // PrpTitemCarSchema per row, in the order the database returns them.
    Vector tVector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Delegates to the pool-taking overload, so that overload's column requirements apply here
      // too.
      tVector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException e) {
      dbpool.close();
      throw e;
    }
    catch (NamingException e) {
      dbpool.close();
      throw e;
    }
    finally {
      // The pool is closed here even when another kind of exception, not caught by the two catch
      // blocks above, passes through.
      dbpool.close();
    }
    return tVector;
  }

  /**
   * Using strSQL to get the data from database and retun Vector Use this
   * function You can modify "select" clause or "where" clauseto fit your need
   *
   * @param DbPool dbpool
   * @param String strSQL
   * @return Vector
   * @throws SQLException, NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    // An empty Vector is returned when the statement matches no rows; the method never returns
    // null.
    Vector tVector = new Vector();
    PrpTitemCarSchema tPrpTitemCarSchema = null;
    // The statement runs as given, so its select list must include every column read below. A
    // missing column makes the lookup by name throw SQLException.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // Each row gets a new plain PrpTitemCarSchema. This object's own fields are not changed,
      // unlike getInfo, which loads into this object.
      tPrpTitemCarSchema = new PrpTitemCarSchema();
      tPrpTitemCarSchema.setProposalNo(resultSet.getString("proposalNo"));

      tPrpTitemCarSchema.setRiskCode(resultSet.getString("riskCode"));

      // The same conversions as getInfo apply: a NULL int becomes "0", a NULL double becomes
      // "0.0", and a NULL date becomes the text null.
      tPrpTitemCarSchema.setItemNo(new StringBuilder().append(resultSet.getInt(
          "itemNo")).toString());

      tPrpTitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));

      tPrpTitemCarSchema.setCarInsuredRelation(resultSet.getString(
          "carInsuredRelation"));

      tPrpTitemCarSchema.setCarOwner(resultSet.getString("carOwner"));

      tPrpTitemCarSchema.setClauseType(resultSet.getString("clauseType"));

      tPrpTitemCarSchema.setAgreeDriverFlag(resultSet.getString(
          "agreeDriverFlag"));

      tPrpTitemCarSchema.setNewDeviceFlag(resultSet.getString("newDeviceFlag"));

      tPrpTitemCarSchema.setCarPolicyno(resultSet.getString("carPolicyno"));

      tPrpTitemCarSchema.setLicenseNo(resultSet.getString("licenseNo"));

      tPrpTitemCarSchema.setLicenseColorCode(resultSet.getString(
          "licenseColorCode"));

      tPrpTitemCarSchema.setCarKindCode(resultSet.getString("carKindCode"));

      tPrpTitemCarSchema.setHKFlag(resultSet.getString("hKFlag"));

      tPrpTitemCarSchema.setHKLicenseNo(resultSet.getString("hKLicenseNo"));

      tPrpTitemCarSchema.setEngineNo(resultSet.getString("engineNo"));

      tPrpTitemCarSchema.setVINNo(resultSet.getString("vINNo"));

      tPrpTitemCarSchema.setFrameNo(resultSet.getString("frameNo"));

      tPrpTitemCarSchema.setIsRightFrameNo(resultSet.getString("isRightFrameNo"));

      tPrpTitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));

      tPrpTitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));

      tPrpTitemCarSchema.setRunMiles(new StringBuilder().append(resultSet.
                                         getDouble("runMiles")).toString());

      tPrpTitemCarSchema.setEnrollDate(new StringBuilder().append(resultSet.
                                           getDate("enrollDate")).toString());

      tPrpTitemCarSchema.setUseYears(new StringBuilder().append(resultSet.
                                         getInt("useYears")).toString());

      tPrpTitemCarSchema.setModelCode(resultSet.getString("modelCode"));

      tPrpTitemCarSchema.setBrandName(resultSet.getString("brandName"));

      tPrpTitemCarSchema.setCountryNature(resultSet.getString("countryNature"));

      tPrpTitemCarSchema.setCountryCode(resultSet.getString("countryCode"));

      tPrpTitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));

      tPrpTitemCarSchema.setBusinessClassCode(resultSet.getString(
          "businessClassCode"));

      tPrpTitemCarSchema.setSeatCount(new StringBuilder().append(resultSet.
                                          getInt("seatCount")).toString());

      tPrpTitemCarSchema.setTonCount(new StringBuilder().append(resultSet.
                                         getDouble("tonCount")).toString());

      tPrpTitemCarSchema.setExhaustScale(new StringBuilder().append(resultSet.
          getDouble("exhaustScale")).toString());

      tPrpTitemCarSchema.setColorCode(resultSet.getString("colorCode"));

      tPrpTitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));

      tPrpTitemCarSchema.setParkSite(resultSet.getString("parkSite"));

      tPrpTitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));

      tPrpTitemCarSchema.setOtherNature(resultSet.getString("otherNature"));

      tPrpTitemCarSchema.setRateCode(resultSet.getString("rateCode"));

      tPrpTitemCarSchema.setMakeDate(new StringBuilder().append(resultSet.
          getDate("makeDate")).toString());

      tPrpTitemCarSchema.setCarUsage(resultSet.getString("carUsage"));

      tPrpTitemCarSchema.setCurrency(resultSet.getString("currency"));

      tPrpTitemCarSchema.setPurchasePrice(new StringBuilder().append(resultSet.
          getDouble("purchasePrice")).toString());

      tPrpTitemCarSchema.setActualValue(new StringBuilder().append(resultSet.
                                            getDouble("actualValue")).toString());

      tPrpTitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));

      tPrpTitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));

      tPrpTitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));

      tPrpTitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));

      tPrpTitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));

      tPrpTitemCarSchema.setCarChecker(resultSet.getString("carChecker"));

      tPrpTitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));

      tPrpTitemCarSchema.setSpecialTreat(new StringBuilder().append(resultSet.
          getDouble("specialTreat")).toString());

      tPrpTitemCarSchema.setRelievingAreaCode(resultSet.getString(
          "relievingAreaCode"));

      tPrpTitemCarSchema.setAddonCount(new StringBuilder().append(resultSet.
                                           getInt("addonCount")).toString());

      tPrpTitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode"));

      tPrpTitemCarSchema.setCarDealerName(resultSet.getString("carDealerName"));

      tPrpTitemCarSchema.setRemark(resultSet.getString("remark"));

      tPrpTitemCarSchema.setFlag(resultSet.getString("flag"));

      tPrpTitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));

      tPrpTitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));

      tPrpTitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));

      tPrpTitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));

      tPrpTitemCarSchema.setCarmodelRecord(resultSet.getString("CarmodelRecord"));

      tPrpTitemCarSchema.setMultiRiskRate(resultSet.getString("MultiRiskRate"));

      tPrpTitemCarSchema.setDriveMileageQuotiety(resultSet.getString(
          "DriveMileageQuotiety"));

      tPrpTitemCarSchema.setTerritoryQuotiety(resultSet.getString(
          "TerritoryQuotiety"));

      tPrpTitemCarSchema.setStopFlag(resultSet.getString("StopFlag"));

      tPrpTitemCarSchema.setInsuranceSignType(resultSet.getString(
          "insurancesigntype"));

      tPrpTitemCarSchema.setInsuranceSignNo(resultSet.getString(
          "insurancesignno"));

      tPrpTitemCarSchema.setSpecialCarFlag(resultSet.getString(
          "SpecialCarFlag"));

      tPrpTitemCarSchema.setTractorType(resultSet.getString(
          "TractorType"));

      tPrpTitemCarSchema.setVehicleOwnerNature(resultSet.getString(
          "VehicleOwnerNature"));

      tPrpTitemCarSchema.setOwnerCredentialCode(resultSet.getString(
          "OwnerCredentialCode"));

      tPrpTitemCarSchema.setOwnerCredentialNo(resultSet.getString(
          "OwnerCredentialNo"));

      tPrpTitemCarSchema.setNewVehicleFlag(resultSet.getString(
          "NewVehicleFlag"));

      tPrpTitemCarSchema.setChgOwnerFlag(resultSet.getString(
          "ChgOwnerFlag"));

      // TransferDate is the last date column, read the same way as EnrollDate and MakeDate, so an
      // empty value is stored as the text null.
      tPrpTitemCarSchema.setTransferDate(new StringBuilder().append(resultSet.getDate("TransferDate")).toString());

      tPrpTitemCarSchema.setLoanVehicleFlag(resultSet.getString(
          "LoanVehicleFlag"));

      // The row is added only after all of its fields are set, so a failure partway through a row
      // leaves that row out and ends the method with the exception.
      tVector.add(tPrpTitemCarSchema);
    }
    resultSet.close();
    // The result set is closed only after the loop has read every row.
    return tVector;
  }

  public static void main(String[] args) {
  }
}
