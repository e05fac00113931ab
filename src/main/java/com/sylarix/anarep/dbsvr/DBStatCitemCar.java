/*
 * Maps this schema object to rows of the StatCitemCar table, keyed by the pair CertiNo and ItemNo.
 * Each operation comes in two forms: one takes a caller's DbPool and only runs its SQL on that
 * connection, and the other opens its own pool from the STATDATASOURCE property, runs the first
 * form and closes the pool. insert and update read this object's getters into statement
 * parameters, getInfo writes one row back through the setters, and findByConditions builds a new
 * StatCitemCarSchema for each row. Statement steps always run in the order prepare, bind, execute,
 * close.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemCarSchema;
import com.sylarix.utility.SysConfig;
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
			// The column list holds 60 columns, and the parameters bound below follow the same
			// order. Adding or moving a column means changing the name here, its placeholder, and
			// its setString call at the same position, or values land in the wrong columns.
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
				
				+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			dbpool.prepareStatement(strSQL);
			// Each bind increments index, so the nth setString fills the nth column of the list
			// above; the last call binds position 60.
			int index = 1;
			// CertiNo, CertiType, PolicyNo, RiskCode, ItemNo, InsuredTypeCode
			dbpool.setString(index++, getCertiNo());
			dbpool.setString(index++, getCertiType());
			dbpool.setString(index++, getPolicyNo());
			dbpool.setString(index++, getRiskCode());
			dbpool.setString(index++, getItemNo());
			dbpool.setString(index++, getInsuredTypeCode());
			// CarInsuredRelation, CarOwner, ClauseType, AgreeDriverFlag, NewDeviceFlag, CarPolicyno
			dbpool.setString(index++, getCarInsuredRelation());
			dbpool.setString(index++, getCarOwner());
			dbpool.setString(index++, getClauseType());
			dbpool.setString(index++, getAgreeDriverFlag());
			dbpool.setString(index++, getNewDeviceFlag());
			dbpool.setString(index++, getCarPolicyno());
			// LicenseNo, LicenseColorCode, CarKindCode, HKFlag, HKLicenseNo, EngineNo, VINNo
			dbpool.setString(index++, getLicenseNo());
			dbpool.setString(index++, getLicenseColorCode());
			dbpool.setString(index++, getCarKindCode());
			dbpool.setString(index++, getHKFlag());
			dbpool.setString(index++, getHKLicenseNo());
			dbpool.setString(index++, getEngineNo());
			dbpool.setString(index++, getVINNo());
			// FrameNo, RunAreaCode, RunAreaName, RunMiles, EnrollDate, UseYears, ModelCode
			dbpool.setString(index++, getFrameNo());
			dbpool.setString(index++, getRunAreaCode());
			dbpool.setString(index++, getRunAreaName());
			dbpool.setString(index++, getRunMiles());
			dbpool.setString(index++, getEnrollDate());
			dbpool.setString(index++, getUseYears());
			dbpool.setString(index++, getModelCode());
			// BrandName, CountryNature, CountryCode, UseNatureCode, BusinessClassCode, SeatCount, TonCount
			dbpool.setString(index++, getBrandName());
			dbpool.setString(index++, getCountryNature());
			dbpool.setString(index++, getCountryCode());
			dbpool.setString(index++, getUseNatureCode());
			dbpool.setString(index++, getBusinessClassCode());
			dbpool.setString(index++, getSeatCount());
			dbpool.setString(index++, getTonCount());
			// ExhaustScale, ColorCode, SafeDevice, ParkSite, OwnerAddress, OtherNature, RateCode
			dbpool.setString(index++, getExhaustScale());
			dbpool.setString(index++, getColorCode());
			dbpool.setString(index++, getSafeDevice());
			dbpool.setString(index++, getParkSite());
			dbpool.setString(index++, getOwnerAddress());
			dbpool.setString(index++, getOtherNature());
			dbpool.setString(index++, getRateCode());
			// MakeDate, CarUsage, Currency, PurchasePrice, ActualValue, InvoiceNo, CarLoanFlag
			dbpool.setString(index++, getMakeDate());
			dbpool.setString(index++, getCarUsage());
			dbpool.setString(index++, getCurrency());
			dbpool.setString(index++, getPurchasePrice());
			dbpool.setString(index++, getActualValue());
			dbpool.setString(index++, getInvoiceNo());
			dbpool.setString(index++, getCarLoanFlag());
			// InsurerCode, LastInsurer, CarCheckStatus, CarChecker, CarCheckTime, SpecialTreat, RelievingAreaCode
			dbpool.setString(index++, getInsurerCode());
			dbpool.setString(index++, getLastInsurer());
			dbpool.setString(index++, getCarCheckStatus());
			dbpool.setString(index++, getCarChecker());
			dbpool.setString(index++, getCarCheckTime());
			dbpool.setString(index++, getSpecialTreat());
			dbpool.setString(index++, getRelievingAreaCode());
			// AddonCount, CarDealerCode, CarDealerName, Remark, Flag, CarCheckReason
			dbpool.setString(index++, getAddonCount());
			dbpool.setString(index++, getCarDealerCode());
			dbpool.setString(index++, getCarDealerName());
			dbpool.setString(index++, getRemark());
			dbpool.setString(index++, getFlag());
			dbpool.setString(index++, getCarCheckReason());
			// Only the prepared statement is closed here; nothing is committed. Commit, rollback
			// and closing the connection belong to whoever passed the pool in, so several writes
			// can share one transaction.
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this object's values in a transaction of its own, on a pool opened from the
	 * STATDATASOURCE configuration property.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			// The transaction is started before the pool form runs, so the insert is only kept
			// once commitTransaction succeeds.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception e )
		{
			// Any failure, including a failed commit, is rolled back before the connection is
			// closed, and the same exception is then rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			// Because of finally, close is reached on every path, whether the try block returned
			// normally or threw.
			dbpool.close();
		}
	}
	
	/**
	 * Deletes every row whose CertiNo and ItemNo equal the two arguments, using the caller's
	 * connection and transaction. The update count is not checked, so a pair that matches no row
	 * completes without error.
	 */
	public void delete( DbPool dbpool,String certiNo,String itemNo ) throws Exception 
	{
		String strSQL = 
			" Delete From StatCitemCar" 
		+ " Where CertiNo = ?" 
		+ " And ItemNo = ?"; 
	  dbpool.prepareStatement( strSQL );
	  dbpool.setString( 1, certiNo );
	  dbpool.setString( 2, itemNo );
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
	}

	/**
	 * Deletes by key in a transaction of its own, following the same open, begin, commit or
	 * rollback, and close sequence as insert().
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
			// The statement takes 62 parameters: 60 SET values in the same column order as the
			// insert, then the two key values in the WHERE clause.
			String strSQL 
				= " Update StatCitemCar Set" 
				+ " CertiNo" + " = ?"+ ","
				+ " CertiType" + " = ?"+ ","
				+ " PolicyNo" + " = ?"+ ","
				+ " RiskCode" + " = ?"+ ","
				+ " ItemNo" + " = ?"+ ","
				+ " InsuredTypeCode" + " = ?"+ ","
				+ " CarInsuredRelation" + " = ?"+ ","
				+ " CarOwner" + " = ?"+ ","
				+ " ClauseType" + " = ?"+ ","
				+ " AgreeDriverFlag" + " = ?"+ ","
				+ " NewDeviceFlag" + " = ?"+ ","
				+ " CarPolicyno" + " = ?"+ ","
				+ " LicenseNo" + " = ?"+ ","
				+ " LicenseColorCode" + " = ?"+ ","
				+ " CarKindCode" + " = ?"+ ","
				+ " HKFlag" + " = ?"+ ","
				+ " HKLicenseNo" + " = ?"+ ","
				+ " EngineNo" + " = ?"+ ","
				+ " VINNo" + " = ?"+ ","
				+ " FrameNo" + " = ?"+ ","
				+ " RunAreaCode" + " = ?"+ ","
				+ " RunAreaName" + " = ?"+ ","
				+ " RunMiles" + " = ?"+ ","
				+ " EnrollDate" + " = ?"+ ","
				+ " UseYears" + " = ?"+ ","
				+ " ModelCode" + " = ?"+ ","
				+ " BrandName" + " = ?"+ ","
				+ " CountryNature" + " = ?"+ ","
				+ " CountryCode" + " = ?"+ ","
				+ " UseNatureCode" + " = ?"+ ","
				+ " BusinessClassCode" + " = ?"+ ","
				+ " SeatCount" + " = ?"+ ","
				+ " TonCount" + " = ?"+ ","
				+ " ExhaustScale" + " = ?"+ ","
				+ " ColorCode" + " = ?"+ ","
				+ " SafeDevice" + " = ?"+ ","
				+ " ParkSite" + " = ?"+ ","
				+ " OwnerAddress" + " = ?"+ ","
				+ " OtherNature" + " = ?"+ ","
				+ " RateCode" + " = ?"+ ","
				+ " MakeDate" + " = ?"+ ","
				+ " CarUsage" + " = ?"+ ","
				+ " Currency" + " = ?"+ ","
				+ " PurchasePrice" + " = ?"+ ","
				+ " ActualValue" + " = ?"+ ","
				+ " InvoiceNo" + " = ?"+ ","
				+ " CarLoanFlag" + " = ?"+ ","
				+ " InsurerCode" + " = ?"+ ","
				+ " LastInsurer" + " = ?"+ ","
				+ " CarCheckStatus" + " = ?"+ ","
				+ " CarChecker" + " = ?"+ ","
				+ " CarCheckTime" + " = ?"+ ","
				+ " SpecialTreat" + " = ?"+ ","
				+ " RelievingAreaCode" + " = ?"+ ","
				+ " AddonCount" + " = ?"+ ","
				+ " CarDealerCode" + " = ?"+ ","
				+ " CarDealerName" + " = ?"+ ","
				+ " Remark" + " = ?"+ ","
				+ " Flag" + " = ?"+ ","
				+ " CarCheckReason" + " = ?"
				+ " Where CertiNo = ?"
				+ " And ItemNo = ?";
			dbpool.prepareStatement(strSQL);
			int index = 1;
			// Positions 1 to 60 mirror the insert's binding order, so a column added to one
			// statement has to be added at the same place in the other.
			dbpool.setString(index++, getCertiNo());
			dbpool.setString(index++, getCertiType());
			dbpool.setString(index++, getPolicyNo());
			dbpool.setString(index++, getRiskCode());
			dbpool.setString(index++, getItemNo());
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
			dbpool.setString(index++, getRunAreaCode());
			dbpool.setString(index++, getRunAreaName());
			dbpool.setString(index++, getRunMiles());
			dbpool.setString(index++, getEnrollDate());
			dbpool.setString(index++, getUseYears());
			dbpool.setString(index++, getModelCode());
			dbpool.setString(index++, getBrandName());
			dbpool.setString(index++, getCountryNature());
			dbpool.setString(index++, getCountryCode());
			dbpool.setString(index++, getUseNatureCode());
			dbpool.setString(index++, getBusinessClassCode());
			dbpool.setString(index++, getSeatCount());
			dbpool.setString(index++, getTonCount());
			dbpool.setString(index++, getExhaustScale());
			dbpool.setString(index++, getColorCode());
			dbpool.setString(index++, getSafeDevice());
			dbpool.setString(index++, getParkSite());
			dbpool.setString(index++, getOwnerAddress());
			dbpool.setString(index++, getOtherNature());
			dbpool.setString(index++, getRateCode());
			dbpool.setString(index++, getMakeDate());
			dbpool.setString(index++, getCarUsage());
			dbpool.setString(index++, getCurrency());
			dbpool.setString(index++, getPurchasePrice());
			dbpool.setString(index++, getActualValue());
			dbpool.setString(index++, getInvoiceNo());
			dbpool.setString(index++, getCarLoanFlag());
			dbpool.setString(index++, getInsurerCode());
			dbpool.setString(index++, getLastInsurer());
			dbpool.setString(index++, getCarCheckStatus());
			dbpool.setString(index++, getCarChecker());
			dbpool.setString(index++, getCarCheckTime());
			dbpool.setString(index++, getSpecialTreat());
			dbpool.setString(index++, getRelievingAreaCode());
			dbpool.setString(index++, getAddonCount());
			dbpool.setString(index++, getCarDealerCode());
			dbpool.setString(index++, getCarDealerName());
			dbpool.setString(index++, getRemark());
			dbpool.setString(index++, getFlag());
			dbpool.setString(index++, getCarCheckReason());
			// Positions 61 and 62 select the row from this object's own CertiNo and ItemNo.
			// Positions 1 and 5 write those same values back, so the row's key is left as it was.
			dbpool.setString(index++, getCertiNo());
			dbpool.setString(index++, getItemNo());
			// A key with no matching row updates zero rows; the count is not read, so nothing
			// signals that case.
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	}

	/**
	 * Updates the row with this object's key in a transaction of its own, opened from
	 * STATDATASOURCE and then committed, or rolled back on failure.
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
		// Status code: 0 means a row was found and loaded into this object, and 100 means no row
		// matched.
		int intResult = 0;
	
		String strSQL = 
			" Select * From StatCitemCar" 
		+ " Where CertiNo = ?" 
		+ " And ItemNo = ?";

		dbpool.prepareStatement( strSQL );
		dbpool.setString( 1, certiNo );
		dbpool.setString( 2, itemNo );
		ResultSet resultSet =  dbpool.executePreparedQuery();
		// Only the first matching row is read. Any further rows with the same key pair are
		// ignored.
		if ( resultSet.next() )
		{
				// On a match every field of this object is overwritten from the row. When nothing
				// matches the setters are never called, so the fields keep their earlier values.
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
				// Date columns are read with getDate and joined to an empty string. A stored date
				// becomes text in java.sql.Date's yyyy-mm-dd form, and a NULL date becomes the
				// four-letter string "null" rather than a null field.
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
				// CarCheckTime goes through getString, unlike EnrollDate and MakeDate, so its text
				// is whatever the driver produces for that column.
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
			// 100 is returned when the query produced no row; callers test the return value
			// instead of checking fields.
			intResult = 100;//At EOF
		}
		// The result set is closed before its statement, and the pool stays open for the caller.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Reads one row by key on a pool of its own. No transaction is started because nothing is
	 * written, and the status code from the pool form is passed through unchanged.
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

	/**
	 * Does nothing, like open above it; rows are fetched through getInfo or findByConditions
	 * instead.
	 */
	public void fetch(int index){}

	/**
	 * Does nothing and leaves every pool untouched; connections opened by this class are closed
	 * inside each method.
	 */
	public void close(){}

	/**
	 * Counts the rows that satisfy a caller-written condition on the caller's connection.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete SQL condition: for
		// example "CertiNo = 'A1'" gives SELECT COUNT(*) FROM StatCitemCar WHERE CertiNo = 'A1'.
		// An empty string leaves WHERE with nothing after it.
		String strSQL =  " SELECT COUNT(*) FROM StatCitemCar WHERE " + strWhere ;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY yields exactly one row, so this branch runs on success and a
		// table with no matches gives 0 from getInt.
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Counts matching rows on a pool of its own opened from STATDATASOURCE, closing it on every
	 * path.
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
		// Starts empty, so the caller gets an empty Vector rather than null when no row is
		// returned.
		Vector vResult = new Vector();
	
		DbPool dbpool = new DbPool( );
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		// Only SQLException and NamingException are caught and rethrown explicitly. Any other
		// exception still passes through finally, so the pool is closed in every case.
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
	 * Runs a complete SQL statement supplied by the caller and turns each row into a new
	 * StatCitemCarSchema. The pool is neither closed nor committed here.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws  SQLException, NamingException
	{
		Vector vResult = new Vector(  );
		StatCitemCarSchema schema  = null;
		// The statement must return every column read below under these labels, since getString
		// and getDate fail on a missing column. SELECT * FROM StatCitemCar with any WHERE clause
		// meets that.
		ResultSet resultSet = dbpool.query( strSQL );
		while ( resultSet.next() )
		{
			// A new object is made for each row, so every Vector element is distinct; plain schema
			// objects are built, not DBStatCitemCar.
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
			// Same conversion as in getInfo: a NULL date becomes the string "null", and any other
			// date becomes yyyy-mm-dd.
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
			// Elements are appended in the order the result set returns them, so an ORDER BY in
			// strSQL fixes the Vector's order.
			vResult.add( schema );
		}
		// Only the result set is closed here; query was used rather than a prepared statement, so
		// there is no prepared statement to close.
		resultSet.close();
		return vResult;
	}

	public static void main(String[] args)
	{

	}
}
