package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemCarSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 采集标的车辆信息表数据层
 */
public class DBStatCitemCar extends StatCitemCarSchema
{
	/**
	 * 把当前对象的数据插入StatCitemCar表中
	 *
	 * @param dbpool 数据库连接池
	 */
	public void insert(DbPool dbpool) throws Exception
	{
			// The column list and the value list must stay in the same order, one value per
			// column. Every value is put in single quotes, numeric and date columns included, so
			// the database has to accept text for them. Only the free-text columns (CarOwner,
			// RunAreaName, BrandName, ParkSite, OwnerAddress, CarDealerName, Remark,
			// CarCheckReason) go through StringConvertor.toOracleLegal. All other fields are
			// placed in quotes as they stand. A null field is written as the text 'null', since
			// Java string concatenation turns null into "null".
			String strSQL 
				= " Insert Into StatCitemCar(" 
				+ " CertiNo"+ ", CertiType"+ ", PolicyNo"+ ", RiskCode"+ ", ItemNo"+ ", InsuredTypeCode" + ","
				+ " CarInsuredRelation"+ ", CarOwner"+ ", ClauseType"+ ", AgreeDriverFlag"+ ", NewDeviceFlag"+ ", CarPolicyno"+ ","
				+ " LicenseNo"+ ", LicenseColorCode"+ ", CarKindCode"+ ", HKFlag"+ ", HKLicenseNo"+ ", EngineNo"+ ", VINNo" + ","
				+ " FrameNo"+ ", RunAreaCode"+ ", RunAreaName"+ ", RunMiles"+ ", EnrollDate"+ ", UseYears"+ ", ModelCode"+ ","
				+ " BrandName"+ ", CountryNature"+ ", CountryCode"+ ", UseNatureCode"+ ", BusinessClassCode"+ ","
				+ " SeatCount"+ ", TonCount"+ ", ExhaustScale"+ ", ColorCode"+ ", SafeDevice"+ ", ParkSite"+ ","
				+ " OwnerAddress"+ ", OtherNature"+ ", RateCode"+ ", MakeDate"+ ", CarUsage"+ ", Currency"+ ", PurchasePrice"+ ","
				+ " ActualValue"+ ", InvoiceNo"+ ", CarLoanFlag"+ ", InsurerCode"+ ", LastInsurer"+ ", CarCheckStatus"+ ","
				+ " CarChecker"+ ", CarCheckTime"+ ", SpecialTreat"+ ", RelievingAreaCode"+ ", AddonCount"+ ", CarDealerCode"+ ","
				+ " CarDealerName"+ ", Remark"+ ", Flag"+ ", CarCheckReason" + ") values"
				
				+ "("
				// CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, InsuredTypeCode
				+ "'" + getCertiNo() + "'" + "," + "'" + getCertiType() + "'" + "," + "'" + getPolicyNo() + "'" + "," + "'" + getRiskCode() + "'" + ","
				+ "'" + getItemNo() + "'" + "," + "'" + getInsuredTypeCode() + "'"
				// CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno
				+ "," + "'" + getCarInsuredRelation() + "'" + "," + "'" + StringConvertor.toOracleLegal(getCarOwner()) + "'" + "," + "'" + getClauseType() + "'" + "," + "'" + getAgreeDriverFlag() + "'"
				+ "," + "'" + getNewDeviceFlag() + "'" + "," + "'" + getCarPolicyno() + "'"
				// LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo
				+ "," + "'" + getLicenseNo() + "'" + "," + "'" + getLicenseColorCode() + "'" + "," + "'" + getCarKindCode() + "'" + "," + "'" + getHKFlag() + "'"
				+ "," + "'" + getHKLicenseNo() + "'" + "," + "'" + getEngineNo() + "'" + "," + "'" + getVINNo() + "'"
				// FrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode
				+ "," + "'" + getFrameNo() + "'" + "," + "'" + getRunAreaCode() + "'" + "," + "'" + StringConvertor.toOracleLegal(getRunAreaName()) + "'" + "," + "'" + getRunMiles() + "'"
				+ "," + "'" + getEnrollDate() + "'" + "," + "'" + getUseYears() + "'" + "," + "'" + getModelCode() + "'"
				// BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount
				+ "," + "'" + StringConvertor.toOracleLegal(getBrandName()) + "'" + "," + "'" + getCountryNature() + "'" + "," + "'" + getCountryCode() + "'" + "," + "'" + getUseNatureCode() + "'"
				+ "," + "'" + getBusinessClassCode() + "'" + "," + "'" + getSeatCount() + "'"+ "," + "'" + getTonCount() + "'"
				// ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode
				+ "," + "'" + getExhaustScale() + "'" + "," + "'" + getColorCode() + "'" + "," + "'" + getSafeDevice() + "'" + "," + "'" + StringConvertor.toOracleLegal(getParkSite()) + "'"
				+ "," + "'" + StringConvertor.toOracleLegal(getOwnerAddress()) + "'" + "," + "'" + getOtherNature() + "'" + "," + "'" + getRateCode() + "'"
				// MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag
			  + "," + "'" + getMakeDate() + "'" + "," + "'" + getCarUsage() + "'" + "," + "'" + getCurrency() + "'" + "," + "'" + getPurchasePrice() + "'"
			  + "," + "'" + getActualValue() + "'" + "," + "'" + getInvoiceNo() + "'" + "," + "'" + getCarLoanFlag() + "'"
			  // InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode
			  + "," + "'" + getInsurerCode() + "'"
				+ "," + "'" + getLastInsurer() + "'"
				+ "," + "'" + getCarCheckStatus() + "'"
				+ "," + "'" + getCarChecker() + "'"
				+ "," + "'" + getCarCheckTime() + "'"
				+ "," + "'" + getSpecialTreat() + "'"
				+ "," + "'" + getRelievingAreaCode() + "'"
				// AddonCount, CarDealerCode, CarDealerName, Remark, Flag, CarCheckReason
				+ "," + "'" + getAddonCount() + "'"
				+ "," + "'" + getCarDealerCode() + "'"
				+ "," + "'" + StringConvertor.toOracleLegal(getCarDealerName()) + "'" 
				+ "," + "'" + StringConvertor.toOracleLegal(getRemark()) + "'" 
				+ "," + "'" + getFlag() + "'" 
				+ "," + "'" + StringConvertor.toOracleLegal(getCarCheckReason()) + "'"
				+ ")";
			// Runs as part of whatever transaction the caller has begun on dbpool. Committing is
			// left to the caller.
			dbpool.insert(strSQL);
	}

	/**
	 * Opens its own connection to the STATDATASOURCE data source and runs the insert in a
	 * transaction of its own. On any failure it rolls back and throws the same exception again.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception e )
		{
			// Rollback comes before close so that a half-done insert is not left pending on the
			// connection.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Removes every row whose CertiNo and ItemNo both match. Both values are placed in quotes
	 * without any conversion. Zero matches is not treated as an error here.
	 */
	public void delete( DbPool dbpool,String certiNo,String itemNo ) throws Exception 
	{
		String strSQL = 
			" Delete From StatCitemCar" 
		+ " Where CertiNo = " + "'" + certiNo + "'" 
		+ " And ItemNo = " + "'" + itemNo + "'"; 
	  dbpool.delete( strSQL );
	}

	/**
	 * Same transaction pattern as insert(): STATDATASOURCE, commit on success, rollback and
	 * rethrow on failure.
	 */
	public void delete( String certiNo,String itemNo ) throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,certiNo,itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception e )
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * 按CertiNo和ItemNo更新当前对象对应的数据
	 *
	 * @param dbpool 数据库连接池
	 */
	public void update(DbPool dbpool) throws Exception
	{
			// Builds one UPDATE over every column and keys it on the CertiNo and ItemNo this
			// object holds now. CertiNo and ItemNo are also written back to the same values, so
			// this method never moves a row to a new key. If those two fields are changed first,
			// the statement matches the row under the new key instead.
			String strSQL 
				= " Update StatCitemCar Set" 
				+ " CertiNo" + " = " + "'" + getCertiNo() + "'"+ ","
				+ " CertiType" + " = " + "'" + getCertiType() + "'"+ ","
				+ " PolicyNo" + " = " + "'" + getPolicyNo() + "'"+ ","
				+ " RiskCode" + " = " + "'" + getRiskCode() + "'"+ ","
				+ " ItemNo" + " = " + "'" + getItemNo() + "'"+ ","
				+ " InsuredTypeCode" + " = " + "'" + getInsuredTypeCode() + "'"+ ","
				+ " CarInsuredRelation" + " = " + "'" + getCarInsuredRelation() + "'"+ ","
				+ " CarOwner" + " = " + "'" + StringConvertor.toOracleLegal(getCarOwner()) + "'"+ ","
				+ " ClauseType" + " = " + "'" + getClauseType() + "'"+ ","
				+ " AgreeDriverFlag" + " = " + "'" + getAgreeDriverFlag() + "'"+ ","
				+ " NewDeviceFlag" + " = " + "'" + getNewDeviceFlag() + "'"+ ","
				+ " CarPolicyno" + " = " + "'" + getCarPolicyno() + "'"+ ","
				+ " LicenseNo" + " = " + "'" + getLicenseNo() + "'"+ ","
				+ " LicenseColorCode" + " = " + "'" + getLicenseColorCode() + "'"+ ","
				+ " CarKindCode" + " = " + "'" + getCarKindCode() + "'"+ ","
				+ " HKFlag" + " = " + "'" + getHKFlag() + "'"+ ","
				+ " HKLicenseNo" + " = " + "'" + getHKLicenseNo() + "'"+ ","
				+ " EngineNo" + " = " + "'" + getEngineNo() + "'"+ ","
				+ " VINNo" + " = " + "'" + getVINNo() + "'"+ ","
				+ " FrameNo" + " = " + "'" + getFrameNo() + "'"+ ","
				+ " RunAreaCode" + " = " + "'" + getRunAreaCode() + "'"+ ","
				+ " RunAreaName" + " = " + "'" + StringConvertor.toOracleLegal(getRunAreaName()) + "'"+ ","
				+ " RunMiles" + " = " + "'" + getRunMiles() + "'"+ ","
				+ " EnrollDate" + " = " + "'" + getEnrollDate() + "'"+ ","
				+ " UseYears" + " = " + "'" + getUseYears() + "'"+ ","
				+ " ModelCode" + " = " + "'" + getModelCode() + "'"+ ","
				+ " BrandName" + " = " + "'" + StringConvertor.toOracleLegal(getBrandName()) + "'"+ ","
				+ " CountryNature" + " = " + "'" + getCountryNature() + "'"+ ","
				+ " CountryCode" + " = " + "'" + getCountryCode() + "'"+ ","
				+ " UseNatureCode" + " = " + "'" + getUseNatureCode() + "'"+ ","
				+ " BusinessClassCode" + " = " + "'" + getBusinessClassCode() + "'"+ ","
				+ " SeatCount" + " = " + "'" + getSeatCount() + "'"+ ","
				+ " TonCount" + " = " + "'" + getTonCount() + "'"+ ","
				+ " ExhaustScale" + " = " + "'" + getExhaustScale() + "'"+ ","
				+ " ColorCode" + " = " + "'" + getColorCode() + "'"+ ","
				+ " SafeDevice" + " = " + "'" + getSafeDevice() + "'"+ ","
				+ " ParkSite" + " = " + "'" + StringConvertor.toOracleLegal(getParkSite()) + "'"+ ","
				+ " OwnerAddress" + " = " + "'" + StringConvertor.toOracleLegal(getOwnerAddress()) + "'"+ ","
				+ " OtherNature" + " = " + "'" + getOtherNature() + "'"+ ","
				+ " RateCode" + " = " + "'" + getRateCode() + "'"+ ","
				+ " MakeDate" + " = " + "'" + getMakeDate() + "'"+ ","
				+ " CarUsage" + " = " + "'" + getCarUsage() + "'"+ ","
				+ " Currency" + " = " + "'" + getCurrency() + "'"+ ","
				+ " PurchasePrice" + " = " + "'" + getPurchasePrice() + "'"+ ","
				+ " ActualValue" + " = " + "'" + getActualValue() + "'"+ ","
				+ " InvoiceNo" + " = " + "'" + getInvoiceNo() + "'"+ ","
				+ " CarLoanFlag" + " = " + "'" + getCarLoanFlag() + "'"+ ","
				+ " InsurerCode" + " = " + "'" + getInsurerCode() + "'"+ ","
				+ " LastInsurer" + " = " + "'" + getLastInsurer() + "'"+ ","
				+ " CarCheckStatus" + " = " + "'" + getCarCheckStatus() + "'"+ ","
				+ " CarChecker" + " = " + "'" + getCarChecker() + "'"+ ","
				+ " CarCheckTime" + " = " + "'" + getCarCheckTime() + "'"+ ","
				+ " SpecialTreat" + " = " + "'" + getSpecialTreat() + "'"+ ","
				+ " RelievingAreaCode" + " = " + "'" + getRelievingAreaCode() + "'"+ ","
				+ " AddonCount" + " = " + "'" + getAddonCount() + "'"+ ","
				+ " CarDealerCode" + " = " + "'" + getCarDealerCode() + "'"+ ","
				+ " CarDealerName" + " = " + "'" + StringConvertor.toOracleLegal(getCarDealerName()) + "'"+ ","
				+ " Remark" + " = " + "'" + StringConvertor.toOracleLegal(getRemark()) + "'"+ ","
				+ " Flag" + " = " + "'" + getFlag() + "'"+ ","
				+ " CarCheckReason" + " = " + "'" + StringConvertor.toOracleLegal(getCarCheckReason()) + "'"
				+ " Where CertiNo = " + "'" + getCertiNo() + "'"
				+ " And ItemNo = " + "'" + getItemNo() + "'";
			// As with insert(DbPool), committing is left to whoever owns dbpool.
			dbpool.update(strSQL);
	}

	/**
	 * Same transaction pattern as insert(). It updates the row keyed on this object's current
	 * CertiNo and ItemNo.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception e )
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * 取得数据表的信息
	 */
	public int getInfo(DbPool dbpool,String certiNo,String itemNo) throws Exception
	{
		int intResult = 0;
	
		String strSQL = 
			" Select * From StatCitemCar" 
		+ " Where CertiNo = " + "'" + certiNo + "'" 
		+ " And ItemNo = " + "'" + itemNo + "'";

		ResultSet resultSet =  dbpool.query( strSQL );
		// Only the first matching row is copied into this object. Any further rows for the same
		// CertiNo and ItemNo are ignored.
		if ( resultSet.next() )
		{
				setCertiNo( resultSet.getString("certiNo")); 
				setCertiType( resultSet.getString("certiType")); 
				setPolicyNo( resultSet.getString("policyNo")); 
				setRiskCode( resultSet.getString("riskCode")); 
				setItemNo( resultSet.getString("itemNo")); 
				setInsuredTypeCode( resultSet.getString("insuredTypeCode")); 
				setCarInsuredRelation( resultSet.getString("carInsuredRelation")); 
				setCarOwner( resultSet.getString("carOwner")); 
				setClauseType( resultSet.getString("clauseType")); 
				setAgreeDriverFlag( resultSet.getString("agreeDriverFlag")); 
				setNewDeviceFlag( resultSet.getString("newDeviceFlag")); 
				setCarPolicyno( resultSet.getString("carPolicyno")); 
				setLicenseNo( resultSet.getString("licenseNo")); 
				setLicenseColorCode( resultSet.getString("licenseColorCode")); 
				setCarKindCode( resultSet.getString("carKindCode")); 
				setHKFlag( resultSet.getString("hKFlag")); 
				setHKLicenseNo( resultSet.getString("hKLicenseNo")); 
				setEngineNo( resultSet.getString("engineNo")); 
				setVINNo( resultSet.getString("vINNo")); 
				setFrameNo( resultSet.getString("frameNo")); 
				setRunAreaCode( resultSet.getString("runAreaCode")); 
				setRunAreaName( resultSet.getString("runAreaName")); 
				setRunMiles( resultSet.getString("runMiles")); 
				// getDate plus "" gives the yyyy-mm-dd form of java.sql.Date. A NULL column gives
				// the text "null", not a Java null, so later checks for null on EnrollDate will
				// not catch it.
				setEnrollDate( resultSet.getDate("enrollDate") + ""); 
				setUseYears( resultSet.getString("useYears")); 
				setModelCode( resultSet.getString("modelCode")); 
				setBrandName( resultSet.getString("brandName")); 
				setCountryNature( resultSet.getString("countryNature")); 
				setCountryCode( resultSet.getString("countryCode")); 
				setUseNatureCode( resultSet.getString("useNatureCode")); 
				setBusinessClassCode( resultSet.getString("businessClassCode")); 
				setSeatCount( resultSet.getString("seatCount")); 
				setTonCount( resultSet.getString("tonCount")); 
				setExhaustScale( resultSet.getString("exhaustScale")); 
				setColorCode( resultSet.getString("colorCode")); 
				setSafeDevice( resultSet.getString("safeDevice")); 
				setParkSite( resultSet.getString("parkSite")); 
				setOwnerAddress( resultSet.getString("ownerAddress")); 
				setOtherNature( resultSet.getString("otherNature")); 
				setRateCode( resultSet.getString("rateCode")); 
				// Same as EnrollDate: a NULL MakeDate becomes the text "null".
				setMakeDate( resultSet.getDate("makeDate") + ""); 
				setCarUsage( resultSet.getString("carUsage")); 
				setCurrency( resultSet.getString("currency")); 
				setPurchasePrice( resultSet.getString("purchasePrice")); 
				setActualValue( resultSet.getString("actualValue")); 
				setInvoiceNo( resultSet.getString("invoiceNo")); 
				setCarLoanFlag( resultSet.getString("carLoanFlag")); 
				setInsurerCode( resultSet.getString("insurerCode")); 
				setLastInsurer( resultSet.getString("lastInsurer")); 
				setCarCheckStatus( resultSet.getString("carCheckStatus")); 
				setCarChecker( resultSet.getString("carChecker")); 
				setCarCheckTime( resultSet.getString("carCheckTime")); 
				setSpecialTreat( resultSet.getString("specialTreat")); 
				setRelievingAreaCode( resultSet.getString("relievingAreaCode")); 
				setAddonCount( resultSet.getString("addonCount")); 
				setCarDealerCode( resultSet.getString("carDealerCode")); 
				setCarDealerName( resultSet.getString("carDealerName")); 
				setRemark( resultSet.getString("remark")); 
				setFlag( resultSet.getString("flag"));
				setCarCheckReason( resultSet.getString("carCheckReason"));
			
			intResult = 0;
		}
		else
		{
			// 100 means no row was found, and then no field of this object is changed. 0 means the
			// row was loaded.
			intResult = 100;//At EOF
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read only, so no transaction is begun. Returns 0 when the row was loaded into this object
	 * and 100 when none was found.
	 */
	public int getInfo(String certiNo,String itemNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open( strDataSource);
		try
		{
			intResult = getInfo(dbpool,certiNo,itemNo);
			dbpool.close();
		}
		catch ( Exception e )
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 */
	public void open(String strSQL){}

	public void fetch(int index){}

	public void close(){}

	/**
	 * Returns the first column of the first row, which is COUNT(*). If no row comes back, it
	 * returns 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended after WHERE exactly as given. It must be a complete, non-empty
		// condition, because an empty one leaves a bare WHERE and the query fails.
		String strSQL =  " SELECT COUNT(*) FROM StatCitemCar WHERE " + strWhere ;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Uses its own STATDATASOURCE connection, and the same rule for strWhere applies.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int iCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
		try
		{
			iCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch ( Exception e )
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return iCount;
	}
	
	/**
	 * 根据条件查询
	 * @param strSQL SQL 语句
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException 
	{
		Vector vResult = new Vector();
	
		DbPool dbpool = new DbPool( );
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			vResult = findByConditions(dbpool,strSQL);
			dbpool.close(  );
		}
		catch ( SQLException e )
		{
			dbpool.close(  );
			throw e;
		}
		catch ( NamingException e )
		{
			dbpool.close(  );
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vResult;
	}

	/**
	 * Runs the whole statement passed in, so it must select columns with the StatCitemCar names
	 * read below. Each row becomes a new StatCitemCarSchema, not a DBStatCitemCar. No rows gives
	 * an empty Vector, never null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws  SQLException, NamingException
	{
		Vector vResult = new Vector(  );
		StatCitemCarSchema schema  = null;
		// Columns are read by name, so the order of columns in the SELECT does not matter.
		ResultSet resultSet = dbpool.query( strSQL );
		while ( resultSet.next() )
		{
			// A new schema object is made for each row, so no two entries in the Vector share the
			// same object.
			schema = new StatCitemCarSchema();
			schema.setCertiNo( resultSet.getString("certiNo")); 
			schema.setCertiType( resultSet.getString("certiType")); 
			schema.setPolicyNo( resultSet.getString("policyNo")); 
			schema.setRiskCode( resultSet.getString("riskCode")); 
			schema.setItemNo( resultSet.getString("itemNo")); 
			schema.setInsuredTypeCode( resultSet.getString("insuredTypeCode")); 
			schema.setCarInsuredRelation( resultSet.getString("carInsuredRelation")); 
			schema.setCarOwner( resultSet.getString("carOwner")); 
			schema.setClauseType( resultSet.getString("clauseType")); 
			schema.setAgreeDriverFlag( resultSet.getString("agreeDriverFlag")); 
			schema.setNewDeviceFlag( resultSet.getString("newDeviceFlag")); 
			schema.setCarPolicyno( resultSet.getString("carPolicyno")); 
			schema.setLicenseNo( resultSet.getString("licenseNo")); 
			schema.setLicenseColorCode( resultSet.getString("licenseColorCode")); 
			schema.setCarKindCode( resultSet.getString("carKindCode")); 
			schema.setHKFlag( resultSet.getString("hKFlag")); 
			schema.setHKLicenseNo( resultSet.getString("hKLicenseNo")); 
			schema.setEngineNo( resultSet.getString("engineNo")); 
			schema.setVINNo( resultSet.getString("vINNo")); 
			schema.setFrameNo( resultSet.getString("frameNo")); 
			schema.setRunAreaCode( resultSet.getString("runAreaCode")); 
			schema.setRunAreaName( resultSet.getString("runAreaName")); 
			schema.setRunMiles( resultSet.getString("runMiles")); 
			schema.setEnrollDate( resultSet.getDate("enrollDate") + ""); 
			schema.setUseYears( resultSet.getString("useYears")); 
			schema.setModelCode( resultSet.getString("modelCode")); 
			schema.setBrandName( resultSet.getString("brandName")); 
			schema.setCountryNature( resultSet.getString("countryNature")); 
			schema.setCountryCode( resultSet.getString("countryCode")); 
			schema.setUseNatureCode( resultSet.getString("useNatureCode")); 
			schema.setBusinessClassCode( resultSet.getString("businessClassCode")); 
			schema.setSeatCount( resultSet.getString("seatCount")); 
			schema.setTonCount( resultSet.getString("tonCount")); 
			schema.setExhaustScale( resultSet.getString("exhaustScale")); 
			schema.setColorCode( resultSet.getString("colorCode")); 
			schema.setSafeDevice( resultSet.getString("safeDevice")); 
			schema.setParkSite( resultSet.getString("parkSite")); 
			schema.setOwnerAddress( resultSet.getString("ownerAddress")); 
			schema.setOtherNature( resultSet.getString("otherNature")); 
			schema.setRateCode( resultSet.getString("rateCode")); 
			schema.setMakeDate( resultSet.getDate("makeDate") + ""); 
			schema.setCarUsage( resultSet.getString("carUsage")); 
			schema.setCurrency( resultSet.getString("currency")); 
			schema.setPurchasePrice( resultSet.getString("purchasePrice")); 
			schema.setActualValue( resultSet.getString("actualValue")); 
			schema.setInvoiceNo( resultSet.getString("invoiceNo")); 
			schema.setCarLoanFlag( resultSet.getString("carLoanFlag")); 
			schema.setInsurerCode( resultSet.getString("insurerCode")); 
			schema.setLastInsurer( resultSet.getString("lastInsurer")); 
			schema.setCarCheckStatus( resultSet.getString("carCheckStatus")); 
			schema.setCarChecker( resultSet.getString("carChecker")); 
			schema.setCarCheckTime( resultSet.getString("carCheckTime")); 
			schema.setSpecialTreat( resultSet.getString("specialTreat")); 
			schema.setRelievingAreaCode( resultSet.getString("relievingAreaCode")); 
			schema.setAddonCount( resultSet.getString("addonCount")); 
			schema.setCarDealerCode( resultSet.getString("carDealerCode")); 
			schema.setCarDealerName( resultSet.getString("carDealerName")); 
			schema.setRemark( resultSet.getString("remark")); 
			schema.setFlag( resultSet.getString("flag")); 
			schema.setCarCheckReason( resultSet.getString("carCheckReason")); 
			vResult.add( schema );
		}
		resultSet.close();
		return vResult;
	}

	public static void main(String[] args)
	{

	}
}
