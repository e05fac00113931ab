/*
 * Writes and reads rows of the PrpCPitemCar table using the field values this class inherits from
 * PrpCPitemCarSchema. insert and update send the current getter values to the database, and
 * getInfo fills the same fields from one row found by PolicyNo and ItemNo. Each operation has two
 * forms. One takes an open DbPool and runs only its statement, leaving transaction and connection
 * handling to the caller. The other opens its own DbPool on the DDCCDATASOURCE data source, calls
 * the first form and closes the pool; the write forms also begin a transaction, commit on success
 * and roll back before rethrowing. getCount and the find methods return a count or Vectors of new
 * PrpCPitemCarSchema objects and leave this object's fields as they were.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 新核心承保系统</p>
 * <p>Description: DB对象之PrpCPitemCar</p>
 */
public class DBPrpCPitemCar extends PrpCPitemCarSchema {

  /**
   * DBPrpCPitemCar 构造函数
   */
  public DBPrpCPitemCar() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * ExecuteUpdate方式，根据数据库连接对象以及SQL语句，生成一个ResultSet，并对当前纪录
   * 进行数据插入
   * @param dbpool DbPool 数据库连接
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the placeholders must stay in step: 73 columns, 73 question marks in
    // rows of 20, 20, 20 and 13, and the setString calls below in exactly the same order. Adding a
    // column means adding its name here, one more '?', and a setString at the matching position,
    // or the values shift into the wrong columns.
    String strSQL = " Insert Into PrpCPitemCar( "
        + " PolicyNo, RiskCode, ItemNo, InsuredTypeCode, CarInsuredRelation, "
        + " CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno, "
        + " LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, "
        + " EngineNo, VINNo, FrameNo, RunAreaCode, RunAreaName, RunMiles, "
        + " EnrollDate, UseYears, ModelCode, BrandName, CountryNature, "
        + " CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount, "
        + " ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, "
        + " OtherNature, RateCode, MakeDate, CarUsage, Currency, PurchasePrice, "
        + " ActualValue, InvoiceNo, CarLoanFlag, InsurerCode, LastInsurer, "
        + " CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, "
        + " RelievingAreaCode, AddonCount, CarDealerCode, CarDealerName, Remark, "
        + " Flag,LViolatedTimes,SViolatedTimes, CarCheckReason, LicenseKindCode, "
        + " RegistModelCode, SecondHandCarFlag, SecondHandCarPrice,RunAreaDesc, "
        + " VisaCode, OriginCarPrice, CarLossTypeFlag,SearchSequenceNo,VehicleStyleDesc,"
        + " ExtendChar1,ExtendChar2,ExtendChar3)" + " values("
        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";
    // prepareStatement returns no handle, so the setString, executePreparedUpdate and
    // closePreparedStatement calls that follow all go through this DbPool and refer to the
    // statement it was given here.
    dbpool.prepareStatement(strSQL);
    // Parameter positions are 1-based, so index starts at 1. Each index++ passes the current
    // position and then advances, so the first call uses 1 and the last one here uses 73.
    int index = 1;
    // Every value, including counts, prices, dates and mileage, is passed as a String straight
    // from the schema getter. This class does no conversion of its own.
    dbpool.setString(index++, getPolicyNo()); //保单号
    dbpool.setString(index++, getRiskCode()); //险种代码
    dbpool.setString(index++, getItemNo()); //标的序号
    dbpool.setString(index++, getInsuredTypeCode()); //被保人类别
    dbpool.setString(index++, getCarInsuredRelation()); //与被保人关系
    dbpool.setString(index++, getCarOwner()); //车主
    dbpool.setString(index++, getClauseType()); //条款约定
    dbpool.setString(index++, getAgreeDriverFlag()); //经同意驾驶员驾驶
    dbpool.setString(index++, getNewDeviceFlag()); //新增设备标志
    dbpool.setString(index++, getCarPolicyno()); //旧车保单号
    dbpool.setString(index++, getLicenseNo()); //号牌号码
    dbpool.setString(index++, getLicenseColorCode()); //号牌底色
    dbpool.setString(index++, getCarKindCode()); //车辆种类
    dbpool.setString(index++, getHKFlag()); //行驶证是否变更
    dbpool.setString(index++, getHKLicenseNo()); //行驶证号（不变车主车牌）
    dbpool.setString(index++, getEngineNo()); //发动机号
    dbpool.setString(index++, getVINNo()); //车架号
    dbpool.setString(index++, getFrameNo()); //厂牌型号
    dbpool.setString(index++, getRunAreaCode()); //行驶区域类别代码
    dbpool.setString(index++, getRunAreaName()); //行驶区域名称
    dbpool.setString(index++, getRunMiles()); //过去行驶里程(公里)
    dbpool.setString(index++, getEnrollDate()); //初次登记日期
    dbpool.setString(index++, getUseYears()); //车辆使用年限(年)
    dbpool.setString(index++, getModelCode()); //厂牌车型编码
    dbpool.setString(index++, getBrandName()); //品牌名称
    dbpool.setString(index++, getCountryNature()); //国产/进口车
    dbpool.setString(index++, getCountryCode()); //进口国
    dbpool.setString(index++, getUseNatureCode()); //使用性质
    dbpool.setString(index++, getBusinessClassCode()); //营业车辆类型
    dbpool.setString(index++, getSeatCount()); //核定载客
    dbpool.setString(index++, getTonCount()); //核定载重量
    dbpool.setString(index++, getExhaustScale()); //排量
    dbpool.setString(index++, getColorCode()); //车辆颜色代码
    dbpool.setString(index++, getSafeDevice()); //安全装置
    dbpool.setString(index++, getParkSite()); //停放地点
    dbpool.setString(index++, getOwnerAddress()); //车辆所有人住址
    dbpool.setString(index++, getOtherNature()); //特种车类型
    dbpool.setString(index++, getRateCode()); //车辆费率代码
    dbpool.setString(index++, getMakeDate()); //车辆生产日期
    dbpool.setString(index++, getCarUsage()); //车辆使用性质一
    dbpool.setString(index++, getCurrency()); //币别
    dbpool.setString(index++, getPurchasePrice()); //国产新车购置价
    dbpool.setString(index++, getActualValue()); //车辆实际价值
    dbpool.setString(index++, getInvoiceNo()); //车购税发票号
    dbpool.setString(index++, getCarLoanFlag()); //车辆是否是车贷车辆标志
    dbpool.setString(index++, getInsurerCode()); //承保公司
    dbpool.setString(index++, getLastInsurer()); //上年投保商业险公司代码
    dbpool.setString(index++, getCarCheckStatus()); //验车状态
    dbpool.setString(index++, getCarChecker()); //验车人
    dbpool.setString(index++, getCarCheckTime()); //验车时间
    dbpool.setString(index++, getSpecialTreat()); //特别处理
    dbpool.setString(index++, getRelievingAreaCode()); //免赔率比例的地区代码
    dbpool.setString(index++, getAddonCount()); //因加保、批改而发生保费的批单数
    dbpool.setString(index++, getCarDealerCode()); //上家车行代码 
    dbpool.setString(index++, getCarDealerName()); //上家车行名称 
    dbpool.setString(index++, getRemark()); //备注
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getLViolatedTimes());
    dbpool.setString(index++, getSViolatedTimes());
    dbpool.setString(index++, getCarCheckReason());
    dbpool.setString(index++, getLicenseKindCode());
    dbpool.setString(index++, getRegistModelCode());
    dbpool.setString(index++, getSecondHandCarFlag()); //是否二手车
    dbpool.setString(index++, getSecondHandCarPrice()); //二手车购置价
    dbpool.setString(index++, getRunAreaDesc()); //行驶区域位置
    dbpool.setString(index++, getVisaCode()); //签证代码
    dbpool.setString(index++, getOriginCarPrice()); //初登时新车购置价
    dbpool.setString(index++, getCarLossTypeFlag()); //车损险赔付方式
    dbpool.setString(index++, getSearchSequenceNo());
    dbpool.setString(index++, getVehicleStyleDesc());
    dbpool.setString(index++, getExtendChar1());
    dbpool.setString(index++, getExtendChar2());
    dbpool.setString(index++, getExtendChar3());
    // This form neither commits nor rolls back. The caller that owns the DbPool decides that, as
    // the no-argument insert does around this call.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
     * ExecuteUpdate方式，生成数据库连接对象，并对当前纪录进行数据插入
     * @throws Exception
     */
    public void insert() throws Exception {
  	// Uses a DbPool of its own rather than one from the caller, so this insert does not share the
  	// caller's connection or transaction.
  	DbPool dbpool = new DbPool();
  	// The data source name is looked up from the DDCCDATASOURCE configuration property on every
  	// call.
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	try {
  		// The transaction starts before the insert, so both the commit on success and the rollback
  		// on any Exception cover exactly this one statement.
  		dbpool.beginTransaction();
  		insert(dbpool);
  		dbpool.commitTransaction();
  		dbpool.close();
  	} catch (Exception ex) {
                // On failure the insert is rolled back and the pool closed, then the original
                // exception is rethrown unchanged to the caller. The finally block also runs close
                // on both the success and failure paths.
                dbpool.rollbackTransaction();
  		dbpool.close();
  		throw ex;
  	}
    finally {
    	dbpool.close();
    }

    }

  /**
   * ExecuteUpdate方式，根据数据库连接对象以及SQL语句，生成一个ResultSet，并对当前纪录
   * 进行数据删除
   * @param dbpool DbPool 数据库连接
   * @param policyNo String 主键属性
   * @param itemNo String 主键属性
   * @throws Exception
   */
  public void delete(DbPool dbpool, String policyNo, String itemNo) throws
      Exception {
    // Deletes by the PolicyNo and ItemNo given as arguments, not by this object's fields, so this
    // object's state has no effect on which row is removed.
    String strSQL = " Delete From PrpCPitemCar Where PolicyNo = ? And ItemNo = ?";
    // The two placeholders are filled at positions 1 and 2, in the order PolicyNo then ItemNo,
    // matching the WHERE clause.
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, policyNo);
    dbpool.setString(index++, itemNo);
    // The number of affected rows is not returned, so a caller cannot tell from this method
    // whether any row matched.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
     * ExecuteUpdate方式，生成数据库连接对象，并对当前纪录进行数据删除
     * @param policyNo String 主键属性
     * @param itemNo String 主键属性
     * @throws Exception
     */
    public void delete(String policyNo, String itemNo) throws Exception {
  		// Follows the same sequence as insert(): it opens its own pool, begins a transaction,
  		// deletes, and commits, or rolls back and rethrows on an Exception.
  		DbPool dbpool = new DbPool();
  		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  		try {
  			dbpool.beginTransaction();
  			delete(dbpool, policyNo, itemNo);
  			dbpool.commitTransaction();
  			dbpool.close();
  		} catch (Exception ex) {
                        dbpool.rollbackTransaction();
  			dbpool.close();
  			throw ex;
  		}
      finally {
          dbpool.close();
      }
    }

  /**
   * ExecuteUpdate方式，根据数据库连接对象以及SQL语句，生成一个ResultSet，并对当前纪录
   * 进行数据更新
   * @param dbpool DbPool 数据库连接
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // Rewrites all 73 columns from this object's fields, including the key columns PolicyNo and
    // ItemNo, and picks the row by those same two fields. Because the WHERE values come from the
    // current getters, changing the policy number or item number before update targets the row
    // with the new key, not the row that getInfo loaded.
    String strSQL = " Update PrpCPitemCar Set " + " PolicyNo = ?, "
        + " RiskCode = ?, " + " ItemNo = ?, " + " InsuredTypeCode = ?, "
        + " CarInsuredRelation = ?, " + " CarOwner = ?, " + " ClauseType = ?, "
        + " AgreeDriverFlag = ?, " + " NewDeviceFlag = ?, "
        + " CarPolicyno = ?, " + " LicenseNo = ?, " + " LicenseColorCode = ?, "
        + " CarKindCode = ?, " + " HKFlag = ?, " + " HKLicenseNo = ?, "
        + " EngineNo = ?, " + " VINNo = ?, " + " FrameNo = ?, "
        + " RunAreaCode = ?, " + " RunAreaName = ?, " + " RunMiles = ?, "
        + " EnrollDate = ?, " + " UseYears = ?, " + " ModelCode = ?, "
        + " BrandName = ?, " + " CountryNature = ?, " + " CountryCode = ?, "
        + " UseNatureCode = ?, " + " BusinessClassCode = ?, "
        + " SeatCount = ?, " + " TonCount = ?, " + " ExhaustScale = ?, "
        + " ColorCode = ?, " + " SafeDevice = ?, " + " ParkSite = ?, "
        + " OwnerAddress = ?, " + " OtherNature = ?, " + " RateCode = ?, "
        + " MakeDate = ?, " + " CarUsage = ?, " + " Currency = ?, "
        + " PurchasePrice = ?, " + " ActualValue = ?, " + " InvoiceNo = ?, "
        + " CarLoanFlag = ?, " + " InsurerCode = ?, " + " LastInsurer = ?, "
        + " CarCheckStatus = ?, " + " CarChecker = ?, " + " CarCheckTime = ?, "
        + " SpecialTreat = ?, " + " RelievingAreaCode = ?, "
        + " AddonCount = ?, " + " CarDealerCode = ?, "
        + " CarDealerName = ?, " + " Remark = ?, " + " Flag = ?, "
        + " LViolatedTimes = ?, " + " SViolatedTimes = ?, "
        + " CarCheckReason = ?, " + " LicenseKindCode = ?, "
        + " RegistModelCode = ?, " + " SecondHandCarFlag = ?, "
        + " SecondHandCarPrice = ?, " + " RunAreaDesc = ?, "
        + " VisaCode = ?, " + " OriginCarPrice = ?, "
        + " CarLossTypeFlag = ? , SearchSequenceNo = ? , VehicleStyleDesc = ? ," +
        " ExtendChar1 = ?,ExtendChar2 = ?,ExtendChar3 = ? "
        + "Where PolicyNo = ? And ItemNo = ?";
    // As in insert, the following calls act on the statement just prepared on this pool.
    dbpool.prepareStatement(strSQL);
    int index = 1;
    // Positions 1 to 73 follow the SET list order, which is the same order insert uses, so the two
    // methods can be kept in step line for line.
    dbpool.setString(index++, getPolicyNo()); //保单号
    dbpool.setString(index++, getRiskCode()); //险种代码
    dbpool.setString(index++, getItemNo()); //标的序号
    dbpool.setString(index++, getInsuredTypeCode()); //被保人类别
    dbpool.setString(index++, getCarInsuredRelation()); //与被保人关系
    dbpool.setString(index++, getCarOwner()); //车主
    dbpool.setString(index++, getClauseType()); //条款约定
    dbpool.setString(index++, getAgreeDriverFlag()); //经同意驾驶员驾驶
    dbpool.setString(index++, getNewDeviceFlag()); //新增设备标志
    dbpool.setString(index++, getCarPolicyno()); //旧车保单号
    dbpool.setString(index++, getLicenseNo()); //号牌号码
    dbpool.setString(index++, getLicenseColorCode()); //号牌底色
    dbpool.setString(index++, getCarKindCode()); //车辆种类
    dbpool.setString(index++, getHKFlag()); //行驶证是否变更
    dbpool.setString(index++, getHKLicenseNo()); //行驶证号（不变车主车牌）
    dbpool.setString(index++, getEngineNo()); //发动机号
    dbpool.setString(index++, getVINNo()); //车架号
    dbpool.setString(index++, getFrameNo()); //厂牌型号
    dbpool.setString(index++, getRunAreaCode()); //行驶区域类别代码
    dbpool.setString(index++, getRunAreaName()); //行驶区域名称
    dbpool.setString(index++, getRunMiles()); //过去行驶里程(公里)
    dbpool.setString(index++, getEnrollDate()); //初次登记日期
    dbpool.setString(index++, getUseYears()); //车辆使用年限(年)
    dbpool.setString(index++, getModelCode()); //厂牌车型编码
    dbpool.setString(index++, getBrandName()); //品牌名称
    dbpool.setString(index++, getCountryNature()); //国产/进口车
    dbpool.setString(index++, getCountryCode()); //进口国
    dbpool.setString(index++, getUseNatureCode()); //使用性质
    dbpool.setString(index++, getBusinessClassCode()); //营业车辆类型
    dbpool.setString(index++, getSeatCount()); //核定载客
    dbpool.setString(index++, getTonCount()); //核定载重量
    dbpool.setString(index++, getExhaustScale()); //排量
    dbpool.setString(index++, getColorCode()); //车辆颜色代码
    dbpool.setString(index++, getSafeDevice()); //安全装置
    dbpool.setString(index++, getParkSite()); //停放地点
    dbpool.setString(index++, getOwnerAddress()); //车辆所有人住址
    dbpool.setString(index++, getOtherNature()); //特种车类型
    dbpool.setString(index++, getRateCode()); //车辆费率代码
    dbpool.setString(index++, getMakeDate()); //车辆生产日期
    dbpool.setString(index++, getCarUsage()); //车辆使用性质一
    dbpool.setString(index++, getCurrency()); //币别
    dbpool.setString(index++, getPurchasePrice()); //国产新车购置价
    dbpool.setString(index++, getActualValue()); //车辆实际价值
    dbpool.setString(index++, getInvoiceNo()); //车购税发票号
    dbpool.setString(index++, getCarLoanFlag()); //车辆是否是车贷车辆标志
    dbpool.setString(index++, getInsurerCode()); //承保公司
    dbpool.setString(index++, getLastInsurer()); //上年投保商业险公司代码
    dbpool.setString(index++, getCarCheckStatus()); //验车状态
    dbpool.setString(index++, getCarChecker()); //验车人
    dbpool.setString(index++, getCarCheckTime()); //验车时间
    dbpool.setString(index++, getSpecialTreat()); //特别处理
    dbpool.setString(index++, getRelievingAreaCode()); //免赔率比例的地区代码
    dbpool.setString(index++, getAddonCount()); //因加保、批改而发生保费的批单数
    dbpool.setString(index++, getCarDealerCode()); //上家车行代码 
    dbpool.setString(index++, getCarDealerName()); //上家车行名称 
    dbpool.setString(index++, getRemark()); //备注
    dbpool.setString(index++, getFlag());
    dbpool.setString(index++, getLViolatedTimes());
    dbpool.setString(index++, getSViolatedTimes());
    dbpool.setString(index++, getCarCheckReason());
    dbpool.setString(index++, getLicenseKindCode());
    dbpool.setString(index++, getRegistModelCode());
    dbpool.setString(index++, getSecondHandCarFlag()); //是否二手车
    dbpool.setString(index++, getSecondHandCarPrice()); //二手车购置价
    dbpool.setString(index++, getRunAreaDesc()); //行驶区域位置
    dbpool.setString(index++, getVisaCode()); //签证代码
    dbpool.setString(index++, getOriginCarPrice()); //初登时新车购置价
    dbpool.setString(index++, getCarLossTypeFlag()); //车损险赔付方式
    dbpool.setString(index++, getSearchSequenceNo());
    dbpool.setString(index++, getVehicleStyleDesc());
    dbpool.setString(index++, getExtendChar1());
    dbpool.setString(index++, getExtendChar2());
    dbpool.setString(index++, getExtendChar3());
    // Positions 74 and 75 fill the WHERE clause. They must come last because their placeholders
    // follow all the SET placeholders in the SQL text.
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getItemNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
     * ExecuteUpdate方式，生成数据库连接对象，并对当前纪录进行数据更新
     * @throws Exception
     */
    public void update() throws Exception {
    	  // Wrapper with the same sequence as insert() and delete(String, String): it opens its
    	  // own pool, begins a transaction, runs update(dbpool), and commits, or rolls back and
    	  // rethrows.
    	  DbPool dbpool = new DbPool();
    	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	  try {
    		  dbpool.beginTransaction();
    		  update(dbpool);
    		  dbpool.commitTransaction();
    		  dbpool.close();
    	  } catch (Exception ex) {
                  dbpool.rollbackTransaction();
    		  dbpool.close();
    		  throw ex;
    	  }
      finally {
          dbpool.close();
      }
    }

  /**
   * ExecuteQuery方式，根据数据库连接对象以及SQL语句，生成一个ResultSet，并取得当前纪录
   * 并将其数据记入类变量，返回查询结果
   * @param dbpool DbPool 数据库连接
   * @param policyNo String 主键属性
   * @param itemNo String 主键属性
   * @throws Exception
   * @return int 0表示找到记录，100表示未找到
   */
  public int getInfo(DbPool dbpool, String policyNo, String itemNo) throws
      Exception {
    // The return codes are 0 when a row was found and 100 when none was. This starting value is
    // replaced on both branches below.
    int intResult = 0;
    // Because of Select *, the fields below are read by column name, so the column order in the
    // table does not matter. Every name read below must still exist in the result, since JDBC
    // raises an SQLException for an unknown column label.
    String strSQL = " Select * From PrpCPitemCar Where PolicyNo = ? And ItemNo = ? ";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, policyNo);
    dbpool.setString(2, itemNo);
    // Only the first row is read. Any further rows for the same PolicyNo and ItemNo are ignored.
    ResultSet resultSet = dbpool.executePreparedQuery();
    // On a hit, this object's own fields are overwritten. On a miss they keep whatever values they
    // held before, so callers must check for 0 before trusting the fields.
    if (resultSet.next()) {
      // JDBC matches column labels without regard to case, which is why names such as "hKFlag" or
      // "vINNo" find the HKFlag and VINNo columns.
      setPolicyNo(resultSet.getString("policyNo")); //保单号
      setRiskCode(resultSet.getString("riskCode")); //险种代码
      // ItemNo is read as an int and turned into text, so a stored 3 becomes "3". A SQL NULL
      // becomes "0", because getInt returns 0 for NULL.
      setItemNo("" + resultSet.getInt("itemNo")); //标的序号
      setInsuredTypeCode(resultSet.getString("insuredTypeCode")); //被保人类别
      setCarInsuredRelation(resultSet.getString("carInsuredRelation")); //与被保人关系
      setCarOwner(resultSet.getString("carOwner")); //车主
      setClauseType(resultSet.getString("clauseType")); //条款约定
      setAgreeDriverFlag(resultSet.getString("agreeDriverFlag")); //经同意驾驶员驾驶
      setNewDeviceFlag(resultSet.getString("newDeviceFlag")); //新增设备标志
      setCarPolicyno(resultSet.getString("carPolicyno")); //旧车保单号
      setLicenseNo(resultSet.getString("licenseNo")); //号牌号码
      setLicenseColorCode(resultSet.getString("licenseColorCode")); //号牌底色
      setCarKindCode(resultSet.getString("carKindCode")); //车辆种类
      // Text columns read with getString keep a SQL NULL as a null reference, unlike the numeric
      // columns converted with "" concatenation.
      setHKFlag(resultSet.getString("hKFlag")); //行驶证是否变更
      setHKLicenseNo(resultSet.getString("hKLicenseNo")); //行驶证号（不变车主车牌）
      setEngineNo(resultSet.getString("engineNo")); //发动机号
      setVINNo(resultSet.getString("vINNo")); //车架号
      setFrameNo(resultSet.getString("frameNo")); //厂牌型号
      setRunAreaCode(resultSet.getString("runAreaCode")); //行驶区域类别代码
      setRunAreaName(resultSet.getString("runAreaName")); //行驶区域名称
      // Columns read with getDouble come back in Java double text form: a stored 1500 becomes
      // "1500.0" and NULL becomes "0.0". The text therefore need not match what insert originally
      // wrote for the same field.
      setRunMiles("" + resultSet.getDouble("runMiles")); //过去行驶里程(公里)
      // getDate returns a java.sql.Date, whose text form is year-month-day. A NULL date becomes
      // the four-letter text "null" rather than a null reference, because string concatenation
      // turns null into "null".
      setEnrollDate("" + resultSet.getDate("enrollDate")); //初次登记日期
      setUseYears("" + resultSet.getInt("useYears")); //车辆使用年限(年)
      setModelCode(resultSet.getString("modelCode")); //厂牌车型编码
      setBrandName(resultSet.getString("brandName")); //品牌名称
      setCountryNature(resultSet.getString("countryNature")); //国产/进口车
      setCountryCode(resultSet.getString("countryCode")); //进口国
      setUseNatureCode(resultSet.getString("useNatureCode")); //使用性质
      setBusinessClassCode(resultSet.getString("businessClassCode")); //营业车辆类型
      // SeatCount uses getInt like ItemNo, so NULL is stored as "0".
      setSeatCount("" + resultSet.getInt("seatCount")); //核定载客
      setTonCount("" + resultSet.getDouble("tonCount")); //核定载重量
      setExhaustScale("" + resultSet.getDouble("exhaustScale")); //排量
      setColorCode(resultSet.getString("colorCode")); //车辆颜色代码
      setSafeDevice(resultSet.getString("safeDevice")); //安全装置
      setParkSite(resultSet.getString("parkSite")); //停放地点
      setOwnerAddress(resultSet.getString("ownerAddress")); //车辆所有人住址
      setOtherNature(resultSet.getString("otherNature")); //特种车类型
      setRateCode(resultSet.getString("rateCode")); //车辆费率代码
      // MakeDate and CarCheckTime are read with getString, unlike EnrollDate. Their text is
      // whatever form the driver gives for those columns, and NULL stays a null reference.
      setMakeDate(resultSet.getString("makeDate")); //车辆生产日期
      setCarUsage(resultSet.getString("carUsage")); //车辆使用性质一
      setCurrency(resultSet.getString("currency")); //币别
      setPurchasePrice("" + resultSet.getDouble("purchasePrice")); //国产新车购置价
      setActualValue("" + resultSet.getDouble("actualValue")); //车辆实际价值
      setInvoiceNo(resultSet.getString("invoiceNo")); //车购税发票号
      setCarLoanFlag(resultSet.getString("carLoanFlag")); //车辆是否是车贷车辆标志
      setInsurerCode(resultSet.getString("insurerCode")); //承保公司
      setLastInsurer(resultSet.getString("lastInsurer")); //上年投保商业险公司代码
      setCarCheckStatus(resultSet.getString("carCheckStatus")); //验车状态
      setCarChecker(resultSet.getString("carChecker")); //验车人
      setCarCheckTime(resultSet.getString("carCheckTime")); //验车时间
      // SpecialTreat is written with setString in insert and update but read back through
      // getDouble, so a stored 1 returns as "1.0" and NULL as "0.0".
      setSpecialTreat("" + resultSet.getDouble("specialTreat")); //特别处理
      setRelievingAreaCode(resultSet.getString("relievingAreaCode")); //免赔率比例的地区代码
      // AddonCount goes through getInt, so NULL reads back as "0".
      setAddonCount("" + resultSet.getInt("addonCount")); //因加保、批改而发生保费的批单数
      setCarDealerCode(resultSet.getString("carDealerCode")); //上家车行代码 
      setCarDealerName(resultSet.getString("carDealerName")); //上家车行名称 
      setRemark(resultSet.getString("remark")); //备注
      setFlag(resultSet.getString("flag"));
      setLViolatedTimes(resultSet.getString("LViolatedTimes"));
      setSViolatedTimes(resultSet.getString("SViolatedTimes"));
      setCarCheckReason(resultSet.getString("CarCheckReason"));
      setLicenseKindCode(resultSet.getString("LicenseKindCode"));
      setRegistModelCode(resultSet.getString("RegistModelCode"));
      setSecondHandCarFlag(resultSet.getString("SecondHandCarFlag")); //是否二手车
      // SecondHandCarPrice is converted through getDouble, while OriginCarPrice below is kept as
      // the driver's string. A NULL therefore gives "0.0" here but a null reference there.
      setSecondHandCarPrice("" + resultSet.getDouble("SecondHandCarPrice")); //二手车购置价
      setRunAreaDesc(resultSet.getString("RunAreaDesc")); //行驶区域位置
      setVisaCode(resultSet.getString("visaCode")); //签证代码
      setOriginCarPrice(resultSet.getString("originCarPrice")); //初登时新车购置价 
      setCarLossTypeFlag(resultSet.getString("CarLossTypeFlag")); //车损险赔付方式
      setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
      setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
      setExtendChar1(resultSet.getString("ExtendChar1"));
      setExtendChar2(resultSet.getString("ExtendChar2"));
      setExtendChar3(resultSet.getString("ExtendChar3"));
      intResult = 0;
    }
    else
      intResult = 100;
    // The result set is closed before the prepared statement, on both the found and the not-found
    // paths.
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

  /**
   * ExecuteQuery方式，生成数据库连接对象，根据SQL语句，生成一个ResultSet，并取得当前纪录
   * 并将其数据记入类变量，返回查询结果
   * @param policyNo String 主键属性
   * @param itemNo String 主键属性
   * @throws Exception
   * @return int 0表示找到记录，100表示未找到
   */
  public int getInfo(String policyNo, String itemNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    // The data source name is read from configuration on each call. This wrapper begins no
    // transaction because it only reads.
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // Fills this object through getInfo(DbPool, String, String) and passes its 0 or 100 code
      // through unchanged.
      intResult = getInfo(dbpool, policyNo, itemNo);
              dbpool.close();
    } catch (Exception ex) {
      // No transaction was begun, so there is nothing to roll back. The pool is closed and the
      // exception rethrown to the caller.
      dbpool.close();
      throw ex;
    }finally {
      dbpool.close();
    }
    return intResult;
  }

  public void open(String sql) {
  }

  public void fetch(int position) {
  }

  public void close() {
  }

  /**
   * 根据sql查询条件，返回该条件下的总记录条数
   * @param dbpool DbPool 连接池
   * @param strWhere String 查询条件
   * @throws Exception
   * @return int 总记录条数
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    // Defaults to 0 when the COUNT query returns no row.
    int intCount = 0;
    // strWhere is appended after WHERE as raw SQL text with no placeholders, so it must be a
    // complete condition. For example, "1=1" yields " SELECT COUNT(*) FROM PrpCPitemCar WHERE
    // 1=1", while an empty strWhere leaves a bare WHERE at the end of the statement.
    String strSQL = new StringBuilder(
        " SELECT COUNT(*) FROM PrpCPitemCar WHERE ").append(strWhere).toString();
    // Runs through dbpool.query rather than a prepared statement, so no closePreparedStatement
    // call belongs here.
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row whose first column holds the count. getInt(1) reads it by position
    // because the column has no fixed name.
    if (resultSet.next()) {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 根据sql查询条件，返回该条件下的总记录条数
   * @param strWhere String 查询条件
   * @throws Exception
   * @return int 总记录条数
   */
  public int getCount(String strWhere) throws Exception {
    // Defaults to 0 if the delegated call never assigns a count.
    int intCount = 0;
    DbPool dbpool = new DbPool();
          // Read-only wrapper: it opens its own pool without a transaction, delegates to
          // getCount(DbPool, String), and closes the pool on every path.
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = getCount(dbpool, strWhere);
          dbpool.close();
    } catch (Exception ex) {
      dbpool.close();
      throw ex;
    }finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 根据条件查询实体列表
   * @param condition String
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String condition) throws Exception, SQLException,
      NamingException {
    // This empty Vector is replaced by the one that findByConditions(DbPool, String) returns, so
    // on success the caller gets that list.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // condition is passed on unchanged and must be a whole SQL query, not a WHERE clause.
      // SQLException and NamingException are caught and rethrown after close. Any other exception
      // propagates directly, with the finally block still closing the pool.
      vector = findByConditions(dbpool, condition);
          dbpool.close();
    } catch (SQLException ex) {
      dbpool.close();
      throw ex;
    } catch (NamingException namingException) {
      dbpool.close();
      throw namingException;
    }finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 根据条件查询实体
   * @param dbpool DbPool
   * @param condition String
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String condition) throws
      SQLException, NamingException {
    // Builds one new PrpCPitemCarSchema per row and leaves this object's own fields untouched. A
    // query with no rows gives an empty Vector.
    Vector vector = new Vector();
    PrpCPitemCarSchema prpCitemCarSchema = null;
    // Unlike getCount, condition here is the entire statement handed to dbpool.query. The mapping
    // below reads PrpCPitemCar column names, so the query must return those columns, for example
    // by selecting * from PrpCPitemCar.
    ResultSet resultSet = dbpool.query(condition);
    // Each row is mapped completely before the next next() call, because a ResultSet exposes only
    // its current row.
    while (resultSet.next()) {
      // A fresh object is needed for each row. Reusing one would make every Vector element the
      // same object, holding only the last row's values.
      prpCitemCarSchema = new PrpCPitemCarSchema();
      prpCitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpCitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
      // Conversions match getInfo: int and double columns come back as Java number text, with NULL
      // as "0" or "0.0", and dates go through getDate.
      prpCitemCarSchema.setItemNo("" + resultSet.getInt("itemNo"));
      prpCitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
      prpCitemCarSchema.setCarInsuredRelation(resultSet.getString(
          "carInsuredRelation"));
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
      prpCitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
      prpCitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
      // RunMiles, TonCount, ExhaustScale, PurchasePrice, ActualValue, SpecialTreat and
      // SecondHandCarPrice all pass through getDouble, so every one of them ends in a decimal part
      // such as ".0".
      prpCitemCarSchema.setRunMiles("" + resultSet.getDouble("runMiles"));
      prpCitemCarSchema.setEnrollDate("" + resultSet.getDate("enrollDate"));
      prpCitemCarSchema.setUseYears("" + resultSet.getInt("useYears"));
      prpCitemCarSchema.setModelCode(resultSet.getString("modelCode"));
      prpCitemCarSchema.setBrandName(resultSet.getString("brandName"));
      prpCitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
      prpCitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
      prpCitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
      prpCitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
      prpCitemCarSchema.setSeatCount("" + resultSet.getInt("seatCount"));
      prpCitemCarSchema.setTonCount("" + resultSet.getDouble("tonCount"));
      prpCitemCarSchema.setExhaustScale("" + resultSet.getDouble("exhaustScale"));
      prpCitemCarSchema.setColorCode(resultSet.getString("colorCode"));
      prpCitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
      prpCitemCarSchema.setParkSite(resultSet.getString("parkSite"));
      prpCitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
      prpCitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
      prpCitemCarSchema.setRateCode(resultSet.getString("rateCode"));
      prpCitemCarSchema.setMakeDate(resultSet.getString("makeDate"));
      prpCitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
      prpCitemCarSchema.setCurrency(resultSet.getString("currency"));
      prpCitemCarSchema.setPurchasePrice("" + resultSet.getDouble("purchasePrice"));
      prpCitemCarSchema.setActualValue("" + resultSet.getDouble("actualValue"));
      prpCitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
      prpCitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      prpCitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
      prpCitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
      prpCitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
      prpCitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
      prpCitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
      prpCitemCarSchema.setSpecialTreat("" + resultSet.getDouble("specialTreat"));
      prpCitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
      prpCitemCarSchema.setAddonCount("" + resultSet.getInt("addonCount"));
      prpCitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode")); 
      prpCitemCarSchema.setCarDealerName(resultSet.getString("carDealerName")); 
      prpCitemCarSchema.setRemark(resultSet.getString("remark"));
      prpCitemCarSchema.setFlag(resultSet.getString("flag"));
      prpCitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
      prpCitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
      prpCitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
      prpCitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
      prpCitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
      prpCitemCarSchema.setSecondHandCarFlag(resultSet.getString(
          "SecondHandCarFlag")); 
      prpCitemCarSchema.setSecondHandCarPrice("" + resultSet.getDouble(
          "SecondHandCarPrice")); 
      prpCitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc")); 
      prpCitemCarSchema.setVisaCode(resultSet.getString("visaCode")); 
      prpCitemCarSchema.setOriginCarPrice(resultSet.getString(
          "originCarPrice")); 
      // CarLossTypeFlag is concatenated with "" here, so a NULL becomes the text "null", whereas
      // getInfo keeps a null reference for the same column.
      prpCitemCarSchema.setCarLossTypeFlag("" + resultSet.getString(
          "CarLossTypeFlag"));
    prpCitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
    prpCitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
      prpCitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
      prpCitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
      prpCitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));

      // Rows are added in the order the query returns them. Without an ORDER BY in condition, that
      // order is left to the database.
      vector.add(prpCitemCarSchema);
    }
    // Only the result set is closed, because this path created no prepared statement.
    resultSet.close();
    return vector;
  }

  /**
   * Loads every item row for one policy number into a Vector of new PrpCPitemCarSchema objects. It
   * uses a prepared statement, so the policy number is bound as a parameter instead of being
   * spliced into the SQL text. The row mapping repeats findByConditions field for field, so a
   * column added to one must be added to the other. Transaction and connection handling stay with
   * the caller that owns dbpool.
   */
  public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
    Vector vector = new Vector();
    PrpCPitemCarSchema prpCitemCarSchema = null;
    // Filters on PolicyNo alone, so all ItemNo values under that policy are returned together.
    String strSQL = " Select * From PrpCPitemCar Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, iPolicyNo);
    // A policy number with no rows simply gives an empty Vector, because the loop body never runs.
    ResultSet resultSet = dbpool.executePreparedQuery();
    while (resultSet.next()) {
      prpCitemCarSchema = new PrpCPitemCarSchema();
      prpCitemCarSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpCitemCarSchema.setRiskCode(resultSet.getString("riskCode"));
      prpCitemCarSchema.setItemNo("" + resultSet.getInt("itemNo"));
      prpCitemCarSchema.setInsuredTypeCode(resultSet.getString("insuredTypeCode"));
      prpCitemCarSchema.setCarInsuredRelation(resultSet.getString(
          "carInsuredRelation"));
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
      prpCitemCarSchema.setRunAreaCode(resultSet.getString("runAreaCode"));
      prpCitemCarSchema.setRunAreaName(resultSet.getString("runAreaName"));
      prpCitemCarSchema.setRunMiles("" + resultSet.getDouble("runMiles"));
      prpCitemCarSchema.setEnrollDate("" + resultSet.getDate("enrollDate"));
      prpCitemCarSchema.setUseYears("" + resultSet.getInt("useYears"));
      prpCitemCarSchema.setModelCode(resultSet.getString("modelCode"));
      prpCitemCarSchema.setBrandName(resultSet.getString("brandName"));
      prpCitemCarSchema.setCountryNature(resultSet.getString("countryNature"));
      prpCitemCarSchema.setCountryCode(resultSet.getString("countryCode"));
      prpCitemCarSchema.setUseNatureCode(resultSet.getString("useNatureCode"));
      prpCitemCarSchema.setBusinessClassCode(resultSet.getString("businessClassCode"));
      prpCitemCarSchema.setSeatCount("" + resultSet.getInt("seatCount"));
      prpCitemCarSchema.setTonCount("" + resultSet.getDouble("tonCount"));
      prpCitemCarSchema.setExhaustScale("" + resultSet.getDouble("exhaustScale"));
      prpCitemCarSchema.setColorCode(resultSet.getString("colorCode"));
      prpCitemCarSchema.setSafeDevice(resultSet.getString("safeDevice"));
      prpCitemCarSchema.setParkSite(resultSet.getString("parkSite"));
      prpCitemCarSchema.setOwnerAddress(resultSet.getString("ownerAddress"));
      prpCitemCarSchema.setOtherNature(resultSet.getString("otherNature"));
      prpCitemCarSchema.setRateCode(resultSet.getString("rateCode"));
      prpCitemCarSchema.setMakeDate(resultSet.getString("makeDate"));
      prpCitemCarSchema.setCarUsage(resultSet.getString("carUsage"));
      prpCitemCarSchema.setCurrency(resultSet.getString("currency"));
      prpCitemCarSchema.setPurchasePrice("" + resultSet.getDouble("purchasePrice"));
      prpCitemCarSchema.setActualValue("" + resultSet.getDouble("actualValue"));
      prpCitemCarSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
      prpCitemCarSchema.setCarLoanFlag(resultSet.getString("carLoanFlag"));
      prpCitemCarSchema.setInsurerCode(resultSet.getString("insurerCode"));
      prpCitemCarSchema.setLastInsurer(resultSet.getString("lastInsurer"));
      prpCitemCarSchema.setCarCheckStatus(resultSet.getString("carCheckStatus"));
      prpCitemCarSchema.setCarChecker(resultSet.getString("carChecker"));
      prpCitemCarSchema.setCarCheckTime(resultSet.getString("carCheckTime"));
      prpCitemCarSchema.setSpecialTreat("" + resultSet.getDouble("specialTreat"));
      prpCitemCarSchema.setRelievingAreaCode(resultSet.getString("relievingAreaCode"));
      prpCitemCarSchema.setAddonCount("" + resultSet.getInt("addonCount"));
      prpCitemCarSchema.setCarDealerCode(resultSet.getString("carDealerCode")); 
      prpCitemCarSchema.setCarDealerName(resultSet.getString("carDealerName")); 
      prpCitemCarSchema.setRemark(resultSet.getString("remark"));
      prpCitemCarSchema.setFlag(resultSet.getString("flag"));
      prpCitemCarSchema.setLViolatedTimes(resultSet.getString("LViolatedTimes"));
      prpCitemCarSchema.setSViolatedTimes(resultSet.getString("SViolatedTimes"));
      prpCitemCarSchema.setCarCheckReason(resultSet.getString("CarCheckReason"));
      prpCitemCarSchema.setLicenseKindCode(resultSet.getString("LicenseKindCode"));
      prpCitemCarSchema.setRegistModelCode(resultSet.getString("RegistModelCode"));
      prpCitemCarSchema.setSecondHandCarFlag(resultSet.getString(
          "SecondHandCarFlag")); 
      prpCitemCarSchema.setSecondHandCarPrice("" + resultSet.getDouble(
          "SecondHandCarPrice")); 
      prpCitemCarSchema.setRunAreaDesc(resultSet.getString("RunAreaDesc")); 
      prpCitemCarSchema.setVisaCode(resultSet.getString("visaCode")); 
      prpCitemCarSchema.setOriginCarPrice(resultSet.getString(
          "originCarPrice")); 
      // Same "" concatenation as in findByConditions: a NULL flag becomes the text "null".
      prpCitemCarSchema.setCarLossTypeFlag("" + resultSet.getString(
          "CarLossTypeFlag"));
      prpCitemCarSchema.setSearchSequenceNo(resultSet.getString("SearchSequenceNo"));
      prpCitemCarSchema.setVehicleStyleDesc(resultSet.getString("VehicleStyleDesc"));
      prpCitemCarSchema.setExtendChar1(resultSet.getString("ExtendChar1"));
      prpCitemCarSchema.setExtendChar2(resultSet.getString("ExtendChar2"));
      prpCitemCarSchema.setExtendChar3(resultSet.getString("ExtendChar3"));
      // Each row's object goes into the Vector in result order, since no ORDER BY is given.
      vector.add(prpCitemCarSchema);
    }
    // The result set is closed before the prepared statement, in the same order as in getInfo.
    resultSet.close();
    dbpool.closePreparedStatement();
    return vector;
  }

  public static void main(String[] args) {
  }

  private void jbInit() throws Exception {
  }
}
