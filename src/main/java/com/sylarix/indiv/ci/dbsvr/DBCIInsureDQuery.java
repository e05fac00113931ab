/*
 * Copies rows of the CIInsureDQuery table to and from the fields this class inherits from
 * CIInsureDQuerySchema. Most operations come in two forms. One takes a DbPool the caller has
 * already opened and only prepares, binds and runs a statement. The other opens its own DbPool on
 * the data source named by the DDCCDATASOURCE property, calls the first form and closes the pool.
 * The insert, delete and update wrappers also begin a transaction, then commit it, or roll it back
 * and rethrow. Reads either fill this object's own fields (getInfo) or build one new
 * CIInsureDQuerySchema per row and collect them in a Vector.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureDQuerySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 保险信息查询结果数据库表操作类
 * 
 * 
 */
public class DBCIInsureDQuery extends CIInsureDQuerySchema
{
  /**
   * 按指定的数据库连接添加一条新的记录
   * 
* 
   * @param dbpool DbPool 已知的数据库连接
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Lists 33 columns and 33 placeholders (23 on the first values line plus 10 on the second).
    // The column list is not the same as the one update writes. PolicyNo, CarOwner, Amount and the
    // tax columns are absent here, so a new row gets the column default or NULL for them.
    String strSQL = " Insert Into CIInsureDQuery"
        + "( ProposalNo, DemandNo, DemandType, LicenseNo, LicenseType, "
        + "UseNatureCode, FrameNo, EngineNo, MakeDate, CarKindCode, "
        + "EndValidDate, StartDate, EndDate, Premium, PeccancyCoeff, ClaimCoeff, "
        + "ComCode, OperatorCode, DemandTime, PECCADJUSTREASON, claimAdjustReason, "
        + "rateFloatFlag, QueryPastDate, RiskCode, NoClaimAdjustReason, LastProducerCode, "
        + "OwnerMessageType, commissionRateUpper, CompanyCommissionRateUpper , "
        + "ClaimEffectReason , NewVehicleEffectReason , ProducerEffectReason , "
        + "RiskWarningType) "
        + "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
        + ",?,?,?,?,?,?,?,?,?,?)";
    // Parameter positions are 1-based and index advances after every bind. The order of the calls
    // below must match the column list exactly: inserting a column means adding both its name and
    // its setter at the same position.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getDemandNo());
    dbpool.setString(index++, getDemandType());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseType());	      
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getEngineNo());
    // Date fields are bound through setDateTime and amounts and coefficients through setDouble.
    // Any conversion from the getter values is therefore done by DbPool's typed binders, not sent
    // as plain text as in update(DbPool, String).
    dbpool.setDateTime(index++, getMakeDate());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setDateTime(index++, getEndValidDate());
    dbpool.setDateTime(index++, getStartDate());
    dbpool.setDateTime(index++, getEndDate());
    dbpool.setDouble(index++, getPremium());
    dbpool.setDouble(index++, getPeccancyCoeff());
    dbpool.setDouble(index++, getClaimCoeff());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setDateTime(index++, getDemandTime());
    dbpool.setString(index++, getPeccadjustReason());
    dbpool.setString(index++, getClaimAdjustReason());
    dbpool.setString(index++, getRateFloatFlag());
    dbpool.setString(index++, getQueryPastDate());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getNoClaimAdjustReason());
    dbpool.setString(index++, getLastProducerCode());
    
    dbpool.setString(index++, getOwnerMessageType());
    dbpool.setDouble(index++, getCommissionRateUpper());
    dbpool.setDouble(index++, getCompanyCommissionRateUpper());
    
    dbpool.setString(index++, getClaimEffectReason());
    dbpool.setString(index++, getNewVehicleEffectReason());
    dbpool.setString(index++, getProducerEffectReason());
    dbpool.setString(index++, getRiskWarningType());
    
    // Runs inside whatever transaction the caller has begun on dbpool. This method neither commits
    // nor closes the connection.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 添加一条新的记录
* 
   * @throws Exception
   */
  public void insert() throws Exception
  {
    // open is called before the try block. If opening the data source throws, the exception
    // reaches the caller directly and no rollback is attempted.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // The insert joins an explicit transaction, so the commit happens only after insert(dbpool)
      // has returned without an exception.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      // On any exception the transaction is rolled back, the pool is closed and the same exception
      // is rethrown, so the caller still sees the failure and no partial row is committed.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }

  }

  /**
   * 删除指定编号的记录
* 
   * @param dbpool DbPool 已知数据库连接
   * @param demandNo String
   * @throws Exception
   */
  public void delete(DbPool dbpool, String demandNo) throws Exception
  {
    // Removes every row whose DemandNo equals the argument. The update count is not read, so when
    // no row matches the method simply returns.
    String strSQL = " Delete From CIInsureDQuery Where DemandNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, demandNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * 删除指定投保单号的记录
   * 
* 
   * @param dbpool DbPool 已知数据库连接
   * @param propoSalNo String
   * @throws Exception
   */
public void deleteByPropoSalNo(DbPool dbpool, String propoSalNo) throws Exception
{
  // Filters on the ProposalNo column, and findByPolicyNo shows that one proposal can have several
  // rows, so all of them are removed together. No self-contained wrapper exists for this form: the
  // caller supplies the open pool and owns commit or rollback.
  String strSQL = " Delete From CIInsureDQuery Where propoSalNo = ?";
  dbpool.prepareStatement(strSQL);
  dbpool.setString(1, propoSalNo);
  dbpool.executePreparedUpdate();
  dbpool.closePreparedStatement();
}

  /**
   * 删除指定编号的记录
* 
   * @param demandNo String
   * @throws Exception
   */
  public void delete(String demandNo) throws Exception
  {
    // Same open, begin, run, commit pattern as insert(), with rollback and rethrow if
    // delete(dbpool, demandNo) throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool, demandNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }

  }

  /**
   * 更新一条记录
* 
   * @param dbpool DbPool 已知数据库连接
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception
  {
    // Rewrites 63 columns and uses a 64th placeholder for the key. PECCADJUSTREASON,
    // claimAdjustReason and rateFloatFlag, which insert writes, are not in this list, so their
    // stored values stay as they were.
    String strSQL = " Update CIInsureDQuery Set "
        + "ProposalNo = ?, DemandNo = ?, DemandType = ?, PolicyNo = ?, LicenseNo = ?, "
        + "LicenseType =?, UseNatureCode = ?, FrameNo = ?, EngineNo = ?, "
        + "LicenseColorCode = ?, CarOwner =?, EnrollDate = ?, MakeDate =?, "
        + "SeatCount =?, TonCount = ?, ValidCheckDate = ?, ManufacturerName =?, "
        + "ModelCode = ?, BrandCName = ?, BrandName = ?, CarKindCode = ?, CheckDate = ?, "
        + "EndValidDate = ?, CarStatus = ?, Haulage = ?, StartDate = ?, EndDate = ?, "
        + "Amount = ?, Premium =?, BenchmarkPremium =?, PeccancyCoeff =?, "
        + "ClaimCoeff =?, DriverCoeff =?, DistrictCoeff = ?, CommissionRate =?, "
        + "BasePremium =?, ComCode =?, OperatorCode = ?, DemandTime = ?, Remark =?, "
        + "Flag =?, PayerIdentifyNumber = ?, TaxRelifFlag = ?, CateGory = ?, "
        + "CompleteKerbMass = ?, PayerCertiType =?, PaidFreeCertificate =?, TaxComName =?, "
        + "TaxpayerIdentifier =?, TaxActual = ?, PreviousPay = ?, LateFee = ?, "
        + "QueryPastDate = ?, RiskCode = ?, NoClaimAdjustReason = ?, "
        + "LastProducerCode = ?, OwnerMessageType = ?, commissionRateUpper = ?, "
        + "CompanyCommissionRateUpper = ?, ClaimEffectReason = ?, NewVehicleEffectReason = ?, "
        + "ProducerEffectReason = ?, RiskWarningType = ? "
        + "Where DemandNo =?";
    // The 64 setter calls below must follow the SET list in order. The last one binds the WHERE
    // clause.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getProposalNo());
    dbpool.setString(index++, getDemandNo());
    dbpool.setString(index++, getDemandType());
    // PolicyNo, LicenseColorCode, CarOwner and the other columns that insert leaves out are
    // written here. An insert followed by an update is the way the full row gets filled.
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseType());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getEngineNo());
    dbpool.setString(index++, getLicenseColorCode());
    dbpool.setString(index++, getCarOwner());
    dbpool.setDateTime(index++, getEnrollDate());
    dbpool.setDateTime(index++, getMakeDate());
    // Seat and tonnage counts go through setDouble, like the premium and coefficient fields
    // further down.
    dbpool.setDouble(index++, getSeatCount());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setDateTime(index++, getValidCheckDate());
    dbpool.setString(index++, getManufacturerName());
    dbpool.setString(index++, getModelCode());
    dbpool.setString(index++, getBrandCName());
    dbpool.setString(index++, getBrandName());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setDateTime(index++, getCheckDate());
    dbpool.setDateTime(index++, getEndValidDate());
    dbpool.setString(index++, getCarStatus());
    dbpool.setString(index++, getHaulage());
    dbpool.setDateTime(index++, getStartDate());
    dbpool.setDateTime(index++, getEndDate());
    dbpool.setDouble(index++, getAmount());
    dbpool.setDouble(index++, getPremium());
    dbpool.setDouble(index++, getBenchmarkPremium());
    dbpool.setDouble(index++, getPeccancyCoeff());
    dbpool.setDouble(index++, getClaimCoeff());
    dbpool.setDouble(index++, getDriverCoeff());
    dbpool.setDouble(index++, getDistrictCoeff());
    dbpool.setDouble(index++, getCommissionRate());
    dbpool.setDouble(index++, getBasePremium());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setDateTime(index++, getDemandTime());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getPayerIdentifyNumber());
    dbpool.setString(index++, getTaxRelifFlag());
    dbpool.setString(index++, getCateGory());
    dbpool.setString(index++, getCompleteKerbMass());
    dbpool.setString(index++, getPayerCertiType());
    dbpool.setString(index++, getPaidFreeCertificate());
    dbpool.setString(index++, getTaxComName());
    dbpool.setString(index++, getTaxpayerIdentifier());
    dbpool.setString(index++, getTaxActual());
    dbpool.setString(index++, getPreviousPay());
    dbpool.setString(index++, getLateFee());
    dbpool.setString(index++, getQueryPastDate());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getNoClaimAdjustReason());
    dbpool.setString(index++, getLastProducerCode());
    dbpool.setString(index++, getOwnerMessageType());
    dbpool.setDouble(index++, getCommissionRateUpper());
    dbpool.setDouble(index++, getCompanyCommissionRateUpper());
    dbpool.setString(index++, getClaimEffectReason());
    dbpool.setString(index++, getNewVehicleEffectReason());
    dbpool.setString(index++, getProducerEffectReason());
    dbpool.setString(index++, getRiskWarningType());
    // DemandNo is bound twice: as the new value at position 2 and as the key here. A row's key
    // therefore stays the same unless the field holds a different value from the one that located
    // the row.
    dbpool.setString(index++, getDemandNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 按指定的数据库连接更新符合条件的记录
* 
   * @param dbpool DbPool 已知数据库连接
   * @param strWhere String
   * @throws Exception
   */
  public void update(DbPool dbpool, String strWhere) throws Exception
  {
    // Sets the same columns as update(DbPool) except ProposalNo, 62 in all, on every row matching
    // strWhere. strWhere is appended verbatim after "Where", so it must be a complete SQL
    // condition and must hold no ? placeholders, because nothing below binds them.
    String strSQL = new StringBuilder(" Update CIInsureDQuery Set DemandNo = ?")
             .append(", DemandType = ?, PolicyNo = ?, LicenseNo = ?, LicenseType = ?")
             .append(", UseNatureCode = ?, FrameNo = ?, EngineNo = ?, LicenseColorCode = ?")
             .append(", CarOwner = ?, EnrollDate = ?, MakeDate = ?, SeatCount = ?, TonCount = ?")
             .append(", ValidCheckDate = ?, ManufacturerName = ?, ModelCode = ?, BrandCName = ?")
             .append(", BrandName = ?, CarKindCode = ?, CheckDate = ?, EndValidDate = ?")
             .append(", CarStatus = ?, Haulage = ?, StartDate = ?, EndDate = ?, Amount = ?")
             .append(", Premium = ?, BenchmarkPremium = ?, PeccancyCoeff = ?, ClaimCoeff = ?")
             .append(", DriverCoeff = ?, DistrictCoeff = ?, CommissionRate = ?, BasePremium = ?")
             .append(", ComCode = ?, OperatorCode = ?, DemandTime = ?, Remark = ?, Flag = ?")
             .append(", PayerIdentifyNumber = ?, TaxRelifFlag = ?, CateGory = ?, CompleteKerbMass = ?")
             .append(", PayerCertiType = ?, PaidFreeCertificate = ?, TaxComName = ?")
             .append(", TaxpayerIdentifier = ?, TaxActual = ?, PreviousPay = ?, LateFee = ?")
             .append(", QueryPastDate = ?, RiskCode = ?, NoClaimAdjustReason = ?")
             .append(", LastProducerCode = ?, OwnerMessageType = ?, CommissionRateUpper = ?")
             .append(", CompanyCommissionRateUpper = ?, ClaimEffectReason = ?")
             .append(", NewVehicleEffectReason = ?, ProducerEffectReason = ?, RiskWarningType = ?")
             .append(" Where ").append(strWhere).toString();
    // 62 binds follow, one per placeholder in the SET list, in the same order.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getDemandNo());
    dbpool.setString(index++, getDemandType());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getLicenseNo());
    dbpool.setString(index++, getLicenseType());
    dbpool.setString(index++, getUseNatureCode());
    dbpool.setString(index++, getFrameNo());
    dbpool.setString(index++, getEngineNo());
    dbpool.setString(index++, getLicenseColorCode());
    dbpool.setString(index++, getCarOwner());
    // Here date and numeric fields are bound as the text String.valueOf gives for the getter's
    // value, rather than through setDateTime or setDouble. Converting that text into the column's
    // type is left to the driver and database.
    dbpool.setString(index++, String.valueOf(getEnrollDate()));
    dbpool.setString(index++, String.valueOf(getMakeDate()));
    dbpool.setString(index++, String.valueOf(getSeatCount()));
    dbpool.setString(index++, String.valueOf(getTonCount()));
    dbpool.setString(index++, String.valueOf(getValidCheckDate()));
    dbpool.setString(index++, getManufacturerName());
    dbpool.setString(index++, getModelCode());
    dbpool.setString(index++, getBrandCName());
    dbpool.setString(index++, getBrandName());
    dbpool.setString(index++, getCarKindCode());
    dbpool.setString(index++, String.valueOf(getCheckDate()));
    dbpool.setString(index++, String.valueOf(getEndValidDate()));
    dbpool.setString(index++, getCarStatus());
    dbpool.setString(index++, getHaulage());
    dbpool.setString(index++, String.valueOf(getStartDate()));
    dbpool.setString(index++, String.valueOf(getEndDate()));
    dbpool.setString(index++, String.valueOf(getAmount()));
    dbpool.setString(index++, String.valueOf(getPremium()));
    dbpool.setString(index++, String.valueOf(getBenchmarkPremium()));
    dbpool.setString(index++, String.valueOf(getPeccancyCoeff()));
    dbpool.setString(index++, String.valueOf(getClaimCoeff()));
    dbpool.setString(index++, String.valueOf(getDriverCoeff()));
    dbpool.setString(index++, String.valueOf(getDistrictCoeff()));
    dbpool.setString(index++, String.valueOf(getCommissionRate()));
    dbpool.setString(index++, String.valueOf(getBasePremium()));
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getOperatorCode());
    dbpool.setString(index++, String.valueOf(getDemandTime()));
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getPayerIdentifyNumber());
    dbpool.setString(index++, getTaxRelifFlag());
    dbpool.setString(index++, getCateGory());
    dbpool.setString(index++, getCompleteKerbMass());
    dbpool.setString(index++, getPayerCertiType());
    dbpool.setString(index++, getPaidFreeCertificate());
    dbpool.setString(index++, getTaxComName());
    dbpool.setString(index++, getTaxpayerIdentifier());
    dbpool.setString(index++, getTaxActual());
    dbpool.setString(index++, getPreviousPay());
    dbpool.setString(index++, getLateFee());
    dbpool.setString(index++, getQueryPastDate());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getNoClaimAdjustReason());
    dbpool.setString(index++, getLastProducerCode());
    dbpool.setString(index++, getOwnerMessageType());
    dbpool.setString(index++, String.valueOf(getCommissionRateUpper()));
    dbpool.setString(index++, String.valueOf(getCompanyCommissionRateUpper()));
    dbpool.setString(index++, getClaimEffectReason());
    dbpool.setString(index++, getNewVehicleEffectReason());
    dbpool.setString(index++, getProducerEffectReason());
    dbpool.setString(index++, getRiskWarningType());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 更新一条记录
* 
   * @throws Exception
   */
  public void update() throws Exception
  {
    // Same transactional wrapper as insert() and delete(String), applied to update(dbpool), which
    // keys on this object's DemandNo.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }

  }

  /**
   * 按照指定的数据库连接和主键获取一条新的记录
* 
   * @param dbpool DbPool 已知数据库连接
   * @param demandNo String
   * @throws Exception
   * @return int 0 找到记录, 100 未找到指定记录
   */
  public int getInfo(DbPool dbpool, String demandNo) throws Exception
  {
    // Returns 0 when a row with this DemandNo exists and 100 when none does. On a match, the row's
    // values are copied into this object's own fields instead of into a new schema.
    int intResult = 0; //返回参数
    String strSQL = " Select * From CIInsureDQuery Where DemandNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, demandNo);
    ResultSet dbset = dbpool.executePreparedQuery();
    // Only the first row is read. If several rows share the DemandNo, the fields come from
    // whichever row the database returns first.
    if (dbset.next())
    {
      // 根据返回记录填充数据对象的字段值
      setProposalNo(dbset.getString("proposalNo"));
      setDemandNo(dbset.getString("demandNo"));
      setDemandType(dbset.getString("demandType"));
      setPolicyNo(dbset.getString("policyNo"));
      setLicenseNo(dbset.getString("licenseNo"));
      setLicenseType(dbset.getString("licenseType"));
      setUseNatureCode(dbset.getString("useNatureCode"));
      setFrameNo(dbset.getString("frameNo"));
      setEngineNo(dbset.getString("engineNo"));
      setLicenseColorCode(dbset.getString("licenseColorCode"));
      setCarOwner(dbset.getString("carOwner"));
      // Date columns are read with getDate and turned into text by StringBuilder.append. A SQL
      // NULL becomes the four-letter text "null", not a null field. A non-null java.sql.Date
      // becomes yyyy-mm-dd, for example 2020-03-01.
      setEnrollDate(new StringBuilder().append(dbset.getDate("enrollDate")).toString());
      setMakeDate(new StringBuilder().append(dbset.getDate("makeDate")).toString());
      // Numeric columns such as seat count, amount and the coefficients are read with getString,
      // so the fields get the driver's text form of the number.
      setSeatCount(dbset.getString("seatCount"));
      setTonCount(dbset.getString("tonCount"));
      setValidCheckDate(new StringBuilder().append(dbset.getDate("validCheckDate")).toString());
      setManufacturerName(dbset.getString("manufacturerName"));
      setModelCode(dbset.getString("modelCode"));
      setBrandCName(dbset.getString("brandCName"));
      setBrandName(dbset.getString("brandName"));
      setCarKindCode(dbset.getString("carKindCode"));
      setCheckDate(new StringBuilder().append(dbset.getDate("checkDate")).toString());
      setEndValidDate(new StringBuilder().append(dbset.getDate("endValidDate")).toString());
      setCarStatus(dbset.getString("carStatus"));
      setHaulage(dbset.getString("haulage"));
      setStartDate(new StringBuilder().append(dbset.getDate("startDate")).toString());
      setEndDate(new StringBuilder().append(dbset.getDate("endDate")).toString());
      setAmount(dbset.getString("amount"));
      setPremium(dbset.getString("premium"));
      setBenchmarkPremium(dbset.getString("benchmarkPremium"));
      setPeccancyCoeff(dbset.getString("peccancyCoeff"));
      setClaimCoeff(dbset.getString("claimCoeff"));
      setDriverCoeff(dbset.getString("driverCoeff"));
      setDistrictCoeff(dbset.getString("districtCoeff"));
      setCommissionRate(dbset.getString("commissionRate"));
      setBasePremium(dbset.getString("basePremium"));
      setComCode(dbset.getString("comCode"));
      setOperatorCode(dbset.getString("operatorCode"));
      // DemandTime is read through getDate like the other dates, so only its date part reaches the
      // field.
      setDemandTime(new StringBuilder().append(dbset.getDate("demandTime")).toString());
      setRemark(dbset.getString("remark"));
      setFlag(dbset.getString("flag"));
      // Column labels are written in mixed case across this class (PayerIdentifyNumber,
      // PECCADJUSTREASON, claimadjustreason). JDBC matches labels in getString and getDate without
      // regard to case.
      setPayerIdentifyNumber(dbset.getString("PayerIdentifyNumber"));
      setTaxRelifFlag(dbset.getString("taxRelifFlag"));
      setCateGory(dbset.getString("cateGory"));
      setCompleteKerbMass(dbset.getString("completeKerbMass"));
      setPayerCertiType(dbset.getString("PayerCertiType"));
      setPaidFreeCertificate(dbset.getString("paidFreeCertificate"));
      setTaxComName(dbset.getString("taxComName"));
      setTaxpayerIdentifier(dbset.getString("taxpayerIdentifier"));
      setTaxActual(dbset.getString("taxActual"));
      setPreviousPay(dbset.getString("previousPay"));
      setLateFee(dbset.getString("lateFee"));
      setQueryPastDate(dbset.getString("QueryPastDate"));
      setRiskCode(dbset.getString("RiskCode"));
      setNoClaimAdjustReason(dbset.getString("NoClaimAdjustReason"));
      setLastProducerCode(dbset.getString("LastProducerCode"));
      setOwnerMessageType(dbset.getString("OwnerMessageType"));
      setCommissionRateUpper(dbset.getString("commissionRateUpper"));
      setCompanyCommissionRateUpper(dbset.getString("CompanyCommissionRateUpper"));
      setClaimEffectReason(dbset.getString("ClaimEffectReason"));
      setNewVehicleEffectReason(dbset.getString("NewVehicleEffectReason"));
      setProducerEffectReason(dbset.getString("ProducerEffectReason"));
      setRiskWarningType(dbset.getString("riskWarningType"));

      intResult = 0;
    }
    else
    //未找到指定记录
    {
      // No setter runs on this path, so the object keeps whatever values it held before the call.
      // Callers must test the returned 100 rather than the fields.
      intResult = 100; //返回未找到指定记录
    }
    // The result set is closed before the prepared statement. The connection itself stays open for
    // the caller.
    dbset.close(); //关闭当前的结果集
    dbpool.closePreparedStatement();
    return intResult; //返回参数
      }

  /**
   * 获取一条新的记录
* 
   * @param demandNo String
   * @throws Exception
   * @return int 0 找到记录, 100 未找到指定记录
   */
  public int getInfo(String demandNo) throws Exception
  {
    // This read-only wrapper starts no transaction. It opens its own pool, returns getInfo's 0 or
    // 100 result and closes the pool.
    int intResult = 0;
    DbPool dbpool = new DbPool(); //数据库连接池
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool, demandNo);
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.close();
      throw ex;

    }
    finally
    {
      dbpool.close();
    }
    return intResult;

  }

  /**
   * 空实现
* 
   * @param strSQL String
   */
  public void open(String strSQL)
  {

  }

  /**
   * 空实现
* 
   * @param index int
   */
  public void fetch(int index)
  {

  }

  /**
   * Empty, like open and fetch above: it releases nothing. Each method that opens a DbPool closes
   * it itself.
   */
  public void close()
  {

  }

  /**
   * 按指定的联接及计算条件获取记录条数
* 
   * @param dbpool DbPool
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
    // Builds "SELECT COUNT(*) FROM CIInsureDQuery WHERE " followed by strWhere. With strWhere
    // "ComCode = '01'" the text ends in "WHERE ComCode = '01'". The statement is run through
    // dbpool.query with no bound parameters.
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM CIInsureDQuery WHERE ").append(strWhere).toString();
    // The assembled SQL is passed to SqlUtils.getWherePartForGetCount, and the text it returns is
    // what actually runs.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = dbpool.query(strSQL); //执行SQL语句
    // An aggregate COUNT query returns one row, and column 1 of that row is the count. If no row
    // comes back, 0 is returned.
    if (rs.next())
    {
      intCount = rs.getInt(1); //获取记录数
      rs.close(); //关闭结果集

    }
    return intCount;
  }

  /**
   * 按指定的联接及计算条件获取记录条数
* 
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception
  {
    // Opens its own pool with no transaction, delegates to getCount(dbpool, strWhere) and closes
    // the pool on both the normal and exception paths.
    int intCount = 0;
    DbPool dbpool = new DbPool(); //数据库连接池
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 找到满足条件的记录,当没有满足条件的项目时返回一个空的Vector
* 
   * @param strSQL String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String strSQL) throws Exception,
      SQLException, NamingException
  {
    // SQLException and NamingException are caught so the pool is closed before they are rethrown.
    // Any other exception type from the call still passes through the finally block's close.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool(); //数据库连接池
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // strSQL is a complete SELECT statement, not a WHERE fragment. It is run as given, and it
      // must return every column read by name in the delegate, or getString and getDate throw
      // SQLException.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }

    catch (SQLException ex)
    {
      dbpool.close();
      throw ex;
    }

    catch (NamingException ex)
    {
      dbpool.close();
      throw ex;
    }

    finally
    {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 找到满足条件的记录,当没有满足条件的项目时返回一个空的Vector
* 
   * @param dbpool DbPool
   * @param strSQL String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException
  {
    // Always returns a Vector, which is empty when the query matches no rows.
    Vector vector = new Vector();
    CIInsureDQuerySchema schema = null;

    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {
      // Each row gets a fresh schema object, so the elements of the Vector share no state with one
      // another or with this object.
      schema = new CIInsureDQuerySchema();
      schema.setProposalNo(rs.getString("proposalNo"));
      schema.setDemandNo(rs.getString("demandNo"));
      schema.setDemandType(rs.getString("demandType"));
      schema.setPolicyNo(rs.getString("policyNo"));
      schema.setLicenseNo(rs.getString("licenseNo"));
      schema.setLicenseType(rs.getString("licenseType"));
      schema.setUseNatureCode(rs.getString("useNatureCode"));
      schema.setFrameNo(rs.getString("frameNo"));
      schema.setEngineNo(rs.getString("engineNo"));
      schema.setLicenseColorCode(rs.getString("licenseColorCode"));
      schema.setCarOwner(rs.getString("carOwner"));
      schema.setEnrollDate(new StringBuilder().append(rs.getDate("enrollDate")).toString());
      schema.setMakeDate(new StringBuilder().append(rs.getDate("makeDate")).toString());
      schema.setSeatCount(rs.getString("seatCount"));
      schema.setTonCount(rs.getString("tonCount"));
      schema.setManufacturerName(rs.getString("manufacturerName"));
      schema.setModelCode(rs.getString("modelCode"));
      schema.setBrandCName(rs.getString("brandCName"));
      schema.setBrandName(rs.getString("brandName"));
      schema.setCarKindCode(rs.getString("carKindCode"));
      schema.setCheckDate(new StringBuilder().append(rs.getDate("checkDate")).toString());
      schema.setEndValidDate(new StringBuilder().append(rs.getDate("endValidDate")).toString());
      schema.setCarStatus(rs.getString("carStatus"));
      schema.setHaulage(rs.getString("haulage"));
      schema.setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
      schema.setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
      schema.setAmount(rs.getString("amount"));
      schema.setPremium(rs.getString("premium"));
      schema.setBenchmarkPremium(rs.getString("benchmarkPremium"));
      schema.setPeccancyCoeff(rs.getString("peccancyCoeff"));
      schema.setClaimCoeff(rs.getString("claimCoeff"));
      schema.setDriverCoeff(rs.getString("driverCoeff"));
      schema.setDistrictCoeff(rs.getString("districtCoeff"));
      schema.setCommissionRate(rs.getString("commissionRate"));
      schema.setBasePremium(rs.getString("basePremium"));
      schema.setComCode(rs.getString("comCode"));
      schema.setOperatorCode(rs.getString("operatorCode"));
      schema.setDemandTime(new StringBuilder().append(rs.getDate("demandTime")).toString());
      schema.setRemark(rs.getString("remark"));
      schema.setFlag(rs.getString("flag"));
      // The columns read here are not the same as in getInfo. claimAdjustReason, PECCADJUSTREASON
      // and rateFloatFlag are included. ValidCheckDate and the tax columns are not, so this method
      // leaves those fields unset on each schema.
      schema.setClaimAdjustReason(rs.getString("claimAdjustReason"));
      schema.setPeccadjustReason(rs.getString("PECCADJUSTREASON"));
      schema.setRateFloatFlag(rs.getString("rateFloatFlag"));
      schema.setQueryPastDate(rs.getString("QueryPastDate"));
      schema.setRiskCode(rs.getString("RiskCode"));
      schema.setNoClaimAdjustReason(rs.getString("NoClaimAdjustReason"));
      schema.setLastProducerCode(rs.getString("LastProducerCode"));
      schema.setOwnerMessageType(rs.getString("ownerMessageType"));
      schema.setCommissionRateUpper(rs.getString("commissionRateUpper"));
      schema.setCompanyCommissionRateUpper(rs.getString("CompanyCommissionRateUpper"));
      schema.setClaimEffectReason(rs.getString("ClaimEffectReason"));
      schema.setNewVehicleEffectReason(rs.getString("NewVehicleEffectReason"));
      schema.setProducerEffectReason(rs.getString("ProducerEffectReason"));
      schema.setRiskWarningType(rs.getString("riskWarningType"));
      // Elements are appended in the order the result set returns rows. No ORDER BY is added here,
      // so the order is whatever strSQL specifies.
      vector.add(schema);
    }

    rs.close(); //关闭结果集
    return vector;
  }

  /**
   * Filters on the proposalNo column, with the argument bound as a parameter, and returns one
   * schema per matching row, or an empty Vector. The caller owns the pool and any transaction.
   */
  public Vector findByPolicyNo(DbPool dbpool, String proposalNo) throws
      Exception
  {
    Vector vector = new Vector();
    CIInsureDQuerySchema schema = null;
    //数据对象
    String strSQL = "SELECT * FROM CIInsureDQuery WHERE proposalNo = ? ";
    //声明每次提交的SQL语句
    dbpool.prepareStatement(strSQL); //创建PreparedStatement
    dbpool.setString(1, proposalNo);
    ResultSet dbset = dbpool.executePreparedQuery(); //执行SQL语句
    while (dbset.next())
    {
      schema = new CIInsureDQuerySchema();
      schema.setProposalNo(dbset.getString("proposalNo"));
      schema.setDemandNo(dbset.getString("demandNo"));
      schema.setDemandType(dbset.getString("demandType"));
      schema.setPolicyNo(dbset.getString("policyNo"));
      schema.setLicenseNo(dbset.getString("licenseNo"));
      schema.setLicenseType(dbset.getString("licenseType"));
      schema.setUseNatureCode(dbset.getString("useNatureCode"));
      schema.setFrameNo(dbset.getString("frameNo"));
      schema.setEngineNo(dbset.getString("engineNo"));
      schema.setLicenseColorCode(dbset.getString("licenseColorCode"));
      schema.setCarOwner(dbset.getString("carOwner"));
      schema.setEnrollDate(new StringBuilder().append(dbset.getDate("enrollDate")).toString());
      schema.setMakeDate(new StringBuilder().append(dbset.getDate("makeDate")).toString());
      schema.setSeatCount(dbset.getString("seatCount"));
      schema.setTonCount(dbset.getString("tonCount"));
      schema.setValidCheckDate(new StringBuilder().append(dbset.getDate("validCheckDate")).toString());
      schema.setManufacturerName(dbset.getString("manufacturerName"));
      schema.setModelCode(dbset.getString("modelCode"));
      schema.setBrandCName(dbset.getString("brandCName"));
      schema.setBrandName(dbset.getString("brandName"));
      // claimAdjustReason is read here in the middle of the vehicle fields. Only the column label
      // matters, not where the read sits in this sequence.
      schema.setClaimAdjustReason(dbset.getString("claimadjustreason"));
      schema.setCheckDate(new StringBuilder().append(dbset.getDate("checkDate")).toString());
      schema.setEndValidDate(new StringBuilder().append(dbset.getDate("endValidDate")).toString());
      schema.setCarStatus(dbset.getString("carStatus"));
      schema.setHaulage(dbset.getString("haulage"));
      schema.setStartDate(new StringBuilder().append(dbset.getDate("startDate")).toString());
      schema.setEndDate(new StringBuilder().append(dbset.getDate("endDate")).toString());
      schema.setAmount(dbset.getString("amount"));
      schema.setPremium(dbset.getString("premium"));
      schema.setBenchmarkPremium(dbset.getString("benchmarkPremium"));
      schema.setPeccancyCoeff(dbset.getString("peccancyCoeff"));
      schema.setClaimCoeff(dbset.getString("claimCoeff"));
      schema.setDriverCoeff(dbset.getString("driverCoeff"));
      schema.setDistrictCoeff(dbset.getString("districtCoeff"));
      schema.setCommissionRate(dbset.getString("commissionRate"));
      schema.setBasePremium(dbset.getString("basePremium"));
      schema.setComCode(dbset.getString("comCode"));
      schema.setOperatorCode(dbset.getString("operatorCode"));
      schema.setDemandTime(new StringBuilder().append(dbset.getDate("demandTime")).toString());
      schema.setRemark(dbset.getString("remark"));
      schema.setFlag(dbset.getString("flag"));
      schema.setRiskCode(dbset.getString("riskCode"));
      // payMethod is read only by this method, so a statement or table change that drops that
      // column affects this lookup alone.
      schema.setPayMethod(dbset.getString("payMethod"));
      schema.setLastProducerCode(dbset.getString("LastProducerCode"));
      schema.setOwnerMessageType(dbset.getString("ownerMessageType"));
      schema.setCommissionRateUpper(dbset.getString("commissionRateUpper"));
      schema.setCompanyCommissionRateUpper(dbset.getString("CompanyCommissionRateUpper"));
      schema.setClaimEffectReason(dbset.getString("ClaimEffectReason"));
      schema.setNewVehicleEffectReason(dbset.getString("NewVehicleEffectReason"));
      schema.setProducerEffectReason(dbset.getString("ProducerEffectReason"));
      schema.setRiskWarningType(dbset.getString("riskWarningType"));
      schema.setNoClaimAdjustReason(dbset.getString("NoClaimAdjustReason"));
      vector.add(schema);
    }
    dbset.close();
    // Closes the result set and then the prepared statement, leaving dbpool open for the caller's
    // further work.
    dbpool.closePreparedStatement();
    return vector;
  }
  
  /**
   * 程序入口(空实现)
   * @param args
   */
  public static void main(String[] args)
  {
  }

}
