/*
 * Reads and writes rows of the TemblorUploadInsuranceList table by building SQL text from the
 * inherited schema getters and setters and passing it to a DbPool. Each operation has a form that
 * takes an already open DbPool and runs on the caller's connection and transaction. Each also has
 * a convenience form that opens its own pool on "NXDADataSource" and always closes it. The
 * convenience forms of insert, delete and update also wrap the work in begin and commit, with a
 * rollback on any exception. Single rows are identified by the triple InusrelistCode, Address and
 * Idcard, which delete, update and getInfo all match on.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorUploadInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * The inherited fields hold one row: insert and update read them through the getters, and getInfo
 * overwrites them from the database.
 */
public class DBTemblorUploadInsuranceList extends TemblorUploadInsuranceListSchema {

	/** 将值转换为 SQL 字符串常量内容（单引号加倍） **/
	private static String escape(Object value) {
		// A null value becomes an empty literal, and each single quote is doubled so the value
		// stays inside its quotes, e.g. O'Neil becomes O''Neil. Non-string values such as
		// BigDecimal are turned into text with String.valueOf, so 12.5 is written as '12.5'.
		return value == null ? "" : String.valueOf(value).replace("'", "''");
	}
	
	/** 根据查询条件获得记录数 **/
	public int getCount(DbPool dp,String fWhere) throws Exception{
		int count = 0;
		ResultSet rs = null;
		String fSQL;
		fSQL = " SELECT COUNT(*) FROM TemblorUploadInsuranceList WHERE "+fWhere; 
		rs = dp.query(fSQL);
		if(rs.next())
		{
			// COUNT(*) yields a single row whose first column is the count.
			count = rs.getInt(1);
			rs.close();
		}	
		return count;
	}
	
	/** 根据查询条件获得记录数 **/
	public int getCount(String fWhere) throws Exception{
		int count=0;
		DbPool dp = new DbPool();
		dp.open("NXDADataSource");
		try
		{
			count = getCount(dp,fWhere);
			dp.close();
		}catch(Exception e){
			dp.close();
			throw e;
		}
		finally
		{
			dp.close();
		}
		return count;
	}
	/**
	 * 插入数据
	 * @param dp 
	 * @throws Exception
	 */
	
	public void insert( DbPool dp) throws Exception
	{
		// The column list and the values list below must stay in the same order and count (34
		// each). Any new column has to be added to both at the same position.
		String strSQL =  " Insert Into TemblorUploadInsuranceList(" ;
		// Every value goes in as a quoted string literal except OPERATEDATE, which is wrapped in
		// to_date with format 'yyyy-mm-dd'. OPERATEDATE must therefore hold year-month-day text
		// such as 2020-01-31.
		strSQL = strSQL 	+ "  InusrelistCode, "
			+ "  BusinessNo, "
			+ "  CountryCode, "
			+ "  CityCode, "
			+ "  Address, "
			+ "  ZipCode, "
			+ "  Longitude, "
			+ "  Latitude, "
			+ "  ItemType, "
			+ "  Building, "
			+ "  Floor, "
			+ "  Architecture, "
			+ "  Remark, "
			+ "  Area, "
			+ "  BuildTime, "
			+ "  Repair, "
			+ "  RepairTime, "
			+ "  PropcertType, "
			+ "  PropcertNo, "
			+ "  IndexCode, "		
			+ "  FLAG1, "		
			+ "  OPERATEDATE, "
			+ "  Temp1, "
			+ "  Temp2, "
			+ "  Temp3, "
			+ "  Temp4, "
			+ "  Idcard, "
			+ "  CardType, "
			+ "  Name, "
			+ "  Amount, "
			+ "  Rate, "
			+ "  RateAdjust1, "
			+ "  RateAdjust2, "
			+ "  Temp5 ) "
			+ " values("
			+		"'" + escape(this.getInusrelistCode()) + "'" + ","
			+		"'" + escape(this.getBusinessNo()) + "'" + ","
			+		"'" + escape(this.getCountryCode()) + "'" + ","
			+		"'" + escape(this.getCityCode()) + "'" + ","
			+		"'" + escape(this.getAddress()) + "'" + ","
			+		"'" + escape(this.getZipCode()) + "'" + ","
			+		"'" + escape(this.getLongitude()) + "'" + ","
			+		"'" + escape(this.getLatitude()) + "'"+ ","
			+		"'" + escape(this.getItemType()) + "'" + ","
			+		"'" + escape(this.getBuilding()) + "'"+ ","
			+		"'" + escape(this.getFloor()) + "'" + ","
			+		"'" + escape(this.getArchitecture()) + "'" + ","
			+		"'" + escape(this.getRemark()) + "'" + ","
			+		"'" + escape(this.getArea()) + "'" + ","
			+		"'" + escape(this.getBuildTime()) + "'"+ ","
			+		"'" + escape(this.getRepair()) + "'" + ","
			+		"'" + escape(this.getRepairTime()) + "'" + ","
			+		"'" + escape(this.getPropcertType()) + "'" + ","
			+		"'" + escape(this.getPropcertNo()) + "'" + ","
			+		"'" + escape(this.getIndexCode()) + "'" + ","
			+		"'" + escape(this.getFLAG1()) + "'"	+ ","						
			+	    "" + "to_date('" + escape(this.getOPERATEDATE()) + "'" + "," + "'yyyy-mm-dd')" + ","
			+		"'" + escape(this.getTemp1()) + "'" + ","
			+		"'" + escape(this.getTemp2()) + "'"	+ ","
			+		"'" + escape(this.getTemp3()) + "'" + ","
			+		"'" + escape(this.getTemp4()) + "'" + ","
			+		"'" + escape(this.getIdcard()) + "'" + ","
			+		"'" + escape(this.getCardType()) + "'" + ","
			+		"'" + escape(this.getName()) + "'" + ","
			+		"'" + escape(this.getAmount()) + "'" + ","
			+		"'" + escape(this.getRate()) + "'" + ","
			+		"'" + escape(this.getRateAdjust1()) + "'" + ","
			+		"'" + escape(this.getRateAdjust2()) + "'" + ","
			+		"'" + escape(this.getTemp5()) + "'" 					

			+ ")";
		// No commit happens here; the row becomes permanent only when the caller's transaction on
		// dp commits.
		dp.insert(strSQL);		
	}
	
	/**
	 * 插入方法
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a private pool and runs the insert inside its own transaction, so a failure in
		// insert(dp) leaves no partial row behind.
		DbPool dp = new DbPool();
		dp.open("NXDADataSource");
		try
		{
			dp.beginTransaction();
			insert(dp);
			dp.commitTransaction();
			dp.close();	
		}
		catch(Exception e)
		{
			// Rollback comes before close so the uncommitted insert is discarded on this
			// connection before it is released.
			dp.rollbackTransaction();
			dp.close();
			throw e;
		}
		finally
		{
			dp.close();
		}
		
	}
	/**
	 * 根据外键删除数据
	 * @param dp
	 * @param inusrelistCode
	 * @throws Exception
	 */
	public void delete( DbPool dp, String inusrelistCode,String Address,String Idcard) throws Exception{
		// Deletes every row whose three key columns all equal the given values. A null argument is
		// escaped to an empty literal and therefore matches only empty values.
		String strSQL = "";
		strSQL = " Delete From TemblorUploadInsuranceList Where InusrelistCode = " +  "'" + escape(inusrelistCode) + "'" +
		         " And ADDRESS = " +  "'" + escape(Address) + "'" +
        " And Idcard = " +  "'" + escape(Idcard) + "'" ;
		dp.delete(strSQL);
	}

	/**
	 * 根据外键删除数据
	 * @param inusrelistCode
	 * @throws Exception
	 */
	public void delete( String inusrelistCode,String Address,String Idcard ) throws Exception{
		// Same transaction pattern as insert(): begin, delete on the caller-less pool, commit, and
		// roll back then rethrow on failure.
		DbPool dp = new DbPool();
		dp.open("NXDADataSource");
		try
		{
			dp.beginTransaction();
			delete(dp,inusrelistCode,Address,Idcard);
			dp.commitTransaction();
			dp.close();
		}catch(Exception e){
			dp.rollbackTransaction();
			dp.close();
			throw e;
		}
		finally{
			dp.close();
		}
	}

    public void update(DbPool dp) throws Exception
    {
	String strSQL = "";
	// The SET list rewrites the key columns with the same getter values used in the WHERE clause,
	// so keys are never changed through this method. If a key field is altered on the object
	// first, the WHERE clause targets the row with the new key rather than the old one.
	// OPERATEDATE uses the same to_date conversion as insert.
	strSQL = " Update TemblorUploadInsuranceList Set "
		+ " InusrelistCode = " +  "'" + escape(getInusrelistCode()) + "'" + ","
		+ " BusinessNo = " +  "'" + escape(getBusinessNo()) + "'" + ","
		+ " CountryCode = " +  "'" + escape(getCountryCode()) + "'" + ","
		+ " CityCode = " +  "'" + escape(getCityCode()) + "'" + ","
		+ " Address = " +  "'" + escape(getAddress()) + "'" + ","
		+ " ZipCode = " +  "'" + escape(getZipCode()) + "'" + ","
		+ " Longitude = " +  "'" + escape(getLongitude()) + "'" + ","
		+ " Latitude = " +  "'" + escape(getLatitude()) + "'" + ","
		+ " ItemType = " +  "'" + escape(getItemType()) + "'" + ","
		+ " Building = " +  "'" + escape(getBuilding()) + "'" + ","
		+ " Floor = " +  "'" + escape(getFloor()) + "'" + ","
		+ " Architecture = " +  "'" + escape(getArchitecture()) + "'" + ","
		+ " Remark = " +  "'" + escape(getRemark()) + "'" + ","
		+ " Area = " +  "'" + escape(getArea()) + "'" + ","
		+ " BuildTime = " +  "'" + escape(getBuildTime()) + "'" + ","
		+ " Repair = " +  "'" + escape(getRepair()) + "'" + ","
		+ " RepairTime = " +  "'" + escape(getRepairTime()) + "'" + ","
		+ " PropcertType = " +  "'" + escape(getPropcertType()) + "'" + ","
		+ " PropcertNo = " +  "'" + escape(getPropcertNo()) + "'" + ","
		+ " IndexCode = " +  "'" + escape(getIndexCode()) + "'" + ","
		+ " FLAG1 = " +  "'" + escape(getFLAG1()) + "'" + ","
		+ " OPERATEDATE =  " + "to_date('" + escape(getOPERATEDATE()) + "'" + "," + "'yyyy-mm-dd')" + ","
		+ " Temp1 = " +  "'" + escape(getTemp1()) + "'" + ","
		+ " Temp2 = " +  "'" + escape(getTemp2()) + "'" + ","
		+ " Temp3 = " +  "'" + escape(getTemp3()) + "'" + ","
		+ " Temp4 = " +  "'" + escape(getTemp4()) + "'" + ","
		+ " Idcard = " +  "'" + escape(getIdcard()) + "'" + ","
		+ " CardType = " +  "'" + escape(getCardType()) + "'" + ","
		+ " Name = " +  "'" + escape(getName()) + "'" + ","
		+ " Amount = " +  "'" + escape(getAmount()) + "'" + ","
		+ " Rate = " +  "'" + escape(getRate()) + "'" + ","
		+ " RateAdjust1 = " +  "'" + escape(getRateAdjust1()) + "'" + ","
		+ " RateAdjust2 = " +  "'" + escape(getRateAdjust2()) + "'" + ","
		+ " Temp5 = " +  "'" + escape(getTemp5()) + "'" 
		+ " Where InusrelistCode = " +  "'" + escape(getInusrelistCode()) + "'"
		+ " And Address = " +  "'" + escape(getAddress()) + "'"
		+ " And Idcard = " +  "'" + escape(getIdcard()) + "'" ;
		
	// Runs on the caller's connection; how many rows matched is not reported back.
	dp.update(strSQL);
    }

    public void update() throws Exception
    {
	// Opens its own pool and commits the update as one transaction, rolling back and rethrowing if
	// update(dp) fails.
	DbPool dp = new DbPool();
	dp.open("NXDADataSource");

	try {
	    dp.beginTransaction();
	    update(dp);
	    dp.commitTransaction();
	    dp.close();
	}
	catch (Exception e) {
	    dp.rollbackTransaction();
	    dp.close();
	    throw e;
	}
	finally {
	    dp.close();
	}
    }

    /**
     * Loads the first row matching all three key values into this object's fields. It returns 0
     * when a row is found and 100 when none is. On 100 the fields keep whatever values they had
     * before the call.
     */
    public int getInfo(DbPool dp,String inusrelistCode,String Address,String Idcard) throws Exception
	{
		ResultSet rs;
		int intResult = 0;
		String strSQL = "";
		strSQL = " Select * From TemblorUploadInsuranceList Where InusrelistCode = " +  "'" + escape(inusrelistCode) + "'" +
		" And ADDRESS = " +  "'" + escape(Address) + "'" +
		" And Idcard = " +  "'" + escape(Idcard) + "'" ;
		rs = dp.query(strSQL);
		if(rs.next())
		{
			// Columns are looked up by label, and JDBC label lookup ignores case, so
			// "inusrelistCode" finds InusrelistCode.
			setInusrelistCode( rs.getString( "inusrelistCode" ) );
			setBusinessNo( rs.getString( "businessNo" ) );
			setCountryCode( rs.getString( "countryCode" ) );
			setCityCode( rs.getString( "cityCode" ) );
			setAddress( rs.getString( "address" ) );
			setZipCode( rs.getString( "zipCode" ) );
			setLongitude( rs.getBigDecimal( "longitude" ) );
			setLatitude( rs.getBigDecimal( "latitude" ) );
			setItemType( rs.getString( "itemType" ) );
			setBuilding( rs.getString( "building" ) );
			setFloor( rs.getBigDecimal( "floor" ) );
			setArchitecture( rs.getString( "architecture" ) );
			setRemark( rs.getString( "remark" ) );
			setArea( rs.getBigDecimal( "area" ) );
			setBuildTime( rs.getString( "buildTime" ) );
			setRepair( rs.getString( "repair" ) );
			setRepairTime( rs.getString( "repairTime" ) );
			setPropcertType( rs.getString( "propcertType" ) );
			setPropcertNo( rs.getString( "propcertNo" ) );
			setIndexCode( rs.getString( "indexCode" ) );
			setFLAG1( rs.getString( "fLAG1" ) );
			// Appending "" turns a null column into the four-character text "null" rather than a
			// null reference.
			setOPERATEDATE( rs.getString( "oPERATEDATE" ) + "" );
			setTemp1( rs.getString( "temp1" ) );
			setTemp2( rs.getString( "temp2" ) );
			setTemp3( rs.getString( "temp3" ) );
			setTemp4( rs.getString( "temp4" ) );
			setIdcard( rs.getString( "Idcard" ) );
			setCardType( rs.getString( "CardType" ) );
			setName( rs.getString( "Name" ) );
			// Numeric columns are read with getBigDecimal, so a null column yields a null
			// BigDecimal rather than zero.
			setAmount( rs.getBigDecimal( "Amount" ) );
			setRate( rs.getBigDecimal( "Rate" ) );
			setRateAdjust1( rs.getBigDecimal( "RateAdjust1" ) );
			setRateAdjust2( rs.getBigDecimal( "RateAdjust2" ) );
			setTemp5( rs.getString( "temp5" ) );

			intResult = 0;
		}
		else
		{
			// 100 is this method's not-found code; callers compare against it rather than catching
			// an exception.
			intResult = 100;//找不到记录
		}
		// The result set is closed on both the found and not-found branches before returning.
		rs.close();
			return intResult;
		}

		/**
		 * 根据外键查询数据
		 * @return
		 * @throws Exception
		 */
	public int getInfo(String inusrelistCode,String Address,String Idcard) throws Exception
		{
			// Read-only lookup on a private pool with no transaction; the result code from
			// getInfo(dp, ...) is passed through unchanged.
			int intResult = 0;
			DbPool dp = new DbPool();
			String strDataSource = "NXDADataSource";
			dp.open(strDataSource);
			try
			{
				intResult = getInfo(dp,inusrelistCode,Address,Idcard);
				dp.close();
			}catch(Exception e){
				dp.close();
				throw e;
			}
			finally
			{
				dp.close();
			}

			return intResult;
    }


	public void open( String strCondition ) {}
	public void fetch( int fetchSize ) {}
	public void close() {}

    public java.util.Vector findByConditions( String strCondition ) throws
        Exception, java.sql.SQLException, javax.naming.NamingException {

    	// Only SQLException and NamingException are caught explicitly. Any other exception still
    	// passes through finally, which closes the pool.
    	Vector vData = new Vector();
		DbPool dp = new DbPool();
		dp.open("NXDADataSource");
		try
		{
			vData = findByConditions( dp, strCondition );
			dp.close();
		}
		catch ( java.sql.SQLException ex ) {
			dp.close();
			throw ex;
		}
		catch ( javax.naming.NamingException ex ){
			dp.close();
			throw ex;
		}
		finally{
			dp.close();
		}

		return vData;

	}

	/**
	 * The query must return every column read below, e.g. "SELECT * FROM
	 * TemblorUploadInsuranceList WHERE BusinessNo = 'B1'". A missing column makes the getter throw
	 * SQLException. When nothing matches, an empty Vector is returned. Entries appear in the order
	 * the result set delivers them.
	 */
	public java.util.Vector findByConditions( DbPool dp, String strCondition ) throws java.sql.SQLException,
	javax.naming.NamingException {

		Vector vData = new Vector();
	    ResultSet rs = null;
		TemblorUploadInsuranceListSchema tTemblorUploadInsuranceListSchema = null;

		// strCondition is the complete query statement
		rs = dp.query( strCondition );
		while (rs.next()){
			// A fresh plain schema object per row keeps entries from sharing state. These entries
			// are not DBTemblorUploadInsuranceList instances, so they carry no insert, update or
			// delete methods.
			tTemblorUploadInsuranceListSchema = new TemblorUploadInsuranceListSchema();
			
			tTemblorUploadInsuranceListSchema.setInusrelistCode( rs.getString( "inusrelistCode" ) );
			tTemblorUploadInsuranceListSchema.setBusinessNo( rs.getString( "businessNo" ) );
			tTemblorUploadInsuranceListSchema.setCountryCode( rs.getString( "countryCode" ) );
			tTemblorUploadInsuranceListSchema.setCityCode( rs.getString( "cityCode" ) );
			tTemblorUploadInsuranceListSchema.setAddress( rs.getString( "address" ) );
			tTemblorUploadInsuranceListSchema.setZipCode( rs.getString( "zipCode" ) );
			tTemblorUploadInsuranceListSchema.setLongitude( rs.getBigDecimal( "longitude" ) );
			tTemblorUploadInsuranceListSchema.setLatitude( rs.getBigDecimal( "latitude" ) );
			tTemblorUploadInsuranceListSchema.setItemType( rs.getString( "itemType" ) );
			tTemblorUploadInsuranceListSchema.setBuilding( rs.getString( "building" ) );
			tTemblorUploadInsuranceListSchema.setFloor( rs.getBigDecimal( "floor" ) );
			tTemblorUploadInsuranceListSchema.setArchitecture( rs.getString( "architecture" ) );
			tTemblorUploadInsuranceListSchema.setRemark( rs.getString( "remark" ) );
			tTemblorUploadInsuranceListSchema.setArea( rs.getBigDecimal( "area" ) );
			tTemblorUploadInsuranceListSchema.setBuildTime( rs.getString( "buildTime" ) );
			tTemblorUploadInsuranceListSchema.setRepair( rs.getString( "repair" ) );
			tTemblorUploadInsuranceListSchema.setRepairTime( rs.getString( "repairTime" ) );
			tTemblorUploadInsuranceListSchema.setPropcertType( rs.getString( "propcertType" ) );
			tTemblorUploadInsuranceListSchema.setPropcertNo( rs.getString( "propcertNo" ) );
			tTemblorUploadInsuranceListSchema.setIndexCode( rs.getString( "indexCode" ) );
			tTemblorUploadInsuranceListSchema.setFLAG1( rs.getString( "fLAG1" ) );
			// As in getInfo, a null OPERATEDATE is stored as the text "null".
			tTemblorUploadInsuranceListSchema.setOPERATEDATE( rs.getString( "oPERATEDATE" ) + "" ); 
			tTemblorUploadInsuranceListSchema.setTemp1( rs.getString( "temp1" ) );
			tTemblorUploadInsuranceListSchema.setTemp2( rs.getString( "temp2" ) );
			tTemblorUploadInsuranceListSchema.setTemp3( rs.getString( "temp3" ) );
			tTemblorUploadInsuranceListSchema.setTemp4( rs.getString( "temp4" ) );
			tTemblorUploadInsuranceListSchema.setIdcard( rs.getString( "Idcard" ) );
			tTemblorUploadInsuranceListSchema.setCardType( rs.getString( "CardType" ) );
			tTemblorUploadInsuranceListSchema.setName( rs.getString( "Name" ) );
			tTemblorUploadInsuranceListSchema.setAmount( rs.getBigDecimal( "Amount" ) );
			tTemblorUploadInsuranceListSchema.setRate( rs.getBigDecimal( "Rate" ) );
			tTemblorUploadInsuranceListSchema.setRateAdjust1( rs.getBigDecimal( "RateAdjust1" ) );
			tTemblorUploadInsuranceListSchema.setRateAdjust2( rs.getBigDecimal( "RateAdjust2" ) );
			tTemblorUploadInsuranceListSchema.setTemp5( rs.getString( "temp5" ) );
	
			vData.add( tTemblorUploadInsuranceListSchema );
			tTemblorUploadInsuranceListSchema = null;
		}
		// Closed after the loop has read every row, once the last rs.next() returns false.
		rs.close();

	    return vData;

	}

	public static void main(String args[])
	{
	}

}
