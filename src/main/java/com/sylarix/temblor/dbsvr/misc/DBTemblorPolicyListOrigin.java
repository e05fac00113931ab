package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorPolicyListOriginSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for the table TemblorPolicyListOrigin, built on the fields of
 * TemblorPolicyListOriginSchema. A row is identified by InusrelistCode, Address, Idcard, KindCode
 * and ItemCode together. Methods taking a DbPool run on the caller's connection, and the overloads
 * without one open "NXDADataSource" themselves.
 */
public class DBTemblorPolicyListOrigin extends TemblorPolicyListOriginSchema {
	/**
	 * Runs on the caller's pool and inside the caller's transaction; committing or rolling back is
	 * left to the caller.
	 */
	public void insert(DbPool dbpool) throws Exception {
	    // The column list and the values list are matched by position, so a field added or moved
	    // in one must be added or moved at the same place in the other. Every value, numeric ones
	    // included, is written inside single quotes and left to the database to convert. StartDate
	    // and EndDate go through to_date with 'yyyy-mm-dd', so their getters must return text in
	    // that form, for example 2020-03-01.
	    String strSQL = new StringBuilder(" Insert Into TemblorPolicyListOrigin( "
				+ "InusrelistCode, BusinessNo, KindCode,"
				+ " ItemCode, IndexCode, CountryCode,"
				+ " CityCode, Address, ZipCode,"
				+ " Longitude, Latitude, ItemType,"
				+ " Building, Floor, Architecture,"
				+ " Remark, Area, BuildTime,"
				+ " Repair, RepairTime, PropcertType,"
				+ " PropcertNo, ClassCode, RiskCode,"
				+ " Amount, Rate, Premium,"
				+ " ShortrateFlag, ShortRate, SumAmount,"
				+ " SumPremium, StartDate, EndDate,"
				+ " StartTime, EndTime, CalculateFlag,"
				+ " Opcode, Validity, FPremium,"
				+ " CentralPremium, ProvincePremium, CityPremium,"
				+ " TownPremium, OtherPremium, Temp1,"
				+ " Temp2, Temp3, Temp4, Idcard,"
				+ " CardType, Name, RateAdjust1,"
				+ " RateAdjust2, Temp5"
				+ ") values("+"'" + 
				getInusrelistCode() + "'" + "," + "'" + 
				getBusinessNo() + "'" + "," + "'" + 
				getKindCode() + "'" + "," + "'" + 
				getItemCode() + "'" + "," + "'" + 
				getIndexCode() + "'" + "," + "'" + 
				getCountryCode() + "'" + "," + "'" + 
				getCityCode() + "'" + "," + "'" + 
				getAddress() + "'" + "," + "'" + 
				getZipCode() + "'" + "," + "'" + 
				getLongitude() + "'" + "," + "'" + 
				getLatitude() + "'" + "," + "'" + 
				getItemType() + "'" + "," + "'" + 
				getBuilding() + "'" + "," + "'" + 
				getFloor() + "'" + "," + "'" + 
				getArchitecture() + "'" + "," + "'" + 
				getRemark() + "'" + "," + "'" + 
				getArea() + "'" + "," + "'" + 
				getBuildTime() + "'" + "," + "'" + 
				getRepair() + "'" + "," + "'" + 
				getRepairTime() + "'" + "," + "'" + 
				getPropcertType() + "'" + "," + "'" + 
				getPropcertNo() + "'" + "," + "'" + 
				getClassCode() + "'" + "," + "'" + 
				getRiskCode() + "'" + "," + "'" + 
				getAmount() + "'" + "," + "'" + 
				getRate() + "'" + "," + "'" + 
				getPremium() + "'" + "," + "'" + 
				getShortrateFlag() + "'" + "," + "'" + 
				getShortRate() + "'" + "," + "'" + 
				getSumAmount() + "'" + "," + "'" + 
				getSumPremium() + "'" + "," + "to_date('" + 
				getStartDate() + "'" + "," + "'yyyy-mm-dd')" + "," + "to_date('" + 
				getEndDate() + "'" + "," + "'yyyy-mm-dd')" + "," + "'" + 
				getStartTime() + "'" + "," + "'" + 
				getEndTime() + "'" + "," + "'" + 
				getCalculateFlag() + "'" + "," + "'" + 
				getOpcode() + "'" + "," + "'" + 
				getValidity() + "'" + "," + "'" + 
				getFPremium() + "'" + "," + "'" + 
				getCentralPremium() + "'" + "," + "'" + 
				getProvincePremium() + "'" + "," + "'" + 
				getCityPremium() + "'" + "," + "'" + 
				getTownPremium() + "'" + "," + "'" + 
				getOtherPremium() + "'" + "," + "'" + 
				getTemp1() + "'" + "," + "'" + 
				getTemp2() + "'" + "," + "'" + 
				getTemp3() + "'" + "," + "'" + 
				getTemp4() + "'" + "," + "'" + 
				getIdcard() + "'" + "," + "'" + 
				getCardType() + "'" + "," + "'" + 
				getName() + "'" + "," + "'" + 
				getRateAdjust1() + "'" + "," + "'" + 
				getRateAdjust2() + "'" + "," + "'" + 
				getTemp5() + "'" + ")").toString();
        
		
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own connection and wraps the insert in one transaction: commit on success, roll
	 * back and rethrow on any exception. The finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Matches on all five key columns together, the same key used by update and getInfo, and
	 * removes every row that matches.
	 */
	public void delete(DbPool dbpool , String InusrelistCode, String Address,String Idcard , String KindCode,String ItemCode ) throws Exception {
        String strSQL = new StringBuilder(" Delete From TemblorPolicyListOrigin Where InusrelistCode = '" 
        		+ InusrelistCode + "'" + " And ADDRESS = "
				+ "'" + Address + "'"+ " And Idcard = "
				+ "'" + Idcard + "'"+ " And KindCode = "
				+ "'" + KindCode + "'"+ " And ItemCode = "
				+ "'" + ItemCode  + "'"
		).toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Same transaction pattern as insert(): commit on success, roll back and rethrow on failure.
	 */
	public void delete(String InusrelistCode, String Address,String Idcard , String KindCode,String ItemCode ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, InusrelistCode, Address,Idcard,KindCode,ItemCode );
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception {
		
		// The Where clause reads the same getters that the Set list writes, so the row matched is
		// the one whose key equals this object's current values. Changing InusrelistCode, Address,
		// Idcard, KindCode or ItemCode before this call makes it target a different row, so moving
		// a row to a new key takes a delete and an insert.
		String strSql = new StringBuilder(" Update TemblorPolicyListOrigin Set"
				+ " InusrelistCode = " + "'" + getInusrelistCode() + "'" + ","
				+ " BusinessNo = " + "'" + getBusinessNo() + "'" + "," 
				+ " KindCode = " + "'" + getKindCode() + "'" + ","
				+ " ItemCode = " + "'" + getItemCode() + "'" + ","
				+ " IndexCode = " + "'" + getIndexCode() + "'" + ","
				+ " CountryCode = " + "'" + getCountryCode() + "'" + ","
				+ " CityCode = " + "'" + getCityCode() + "'" + ","
				+ " Address = " + "'" + getAddress() + "'" + ","
                + " ZipCode = " + "'" + getZipCode() + "'" + ","
				+ " Longitude = " + "'" + getLongitude() + "'" + ","
				+ " Latitude = " + "'" + getLatitude() + "'" + ","
				+ " ItemType = " + "'" + getItemType() + "'" + ","
				+ " Building = " + "'" + getBuilding() + "'" + ","
				+ " Floor = " + "'" + getFloor() + "'" + ","
				+ " Architecture = " + "'" + getArchitecture() + "'" + ","
				+ " Remark = " + "'" + getRemark() + "'" + ","
				+ " Area = " + "'" + getArea() + "'" + ","
				+ " BuildTime = " + "'" + getBuildTime() + "'" + ","
				+ " Repair = " + "'" + getRepair() + "'" + ","
				+ " RepairTime = " + "'" + getRepairTime() + "'" + ","
				+ " PropcertType = " + "'" + getPropcertType() + "'" + ","
				+ " PropcertNo = " + "'" + getPropcertNo() + "'" + ","
				+ " ClassCode = " + "'" + getClassCode() + "'" + ","
				+ " RiskCode = " + "'" + getRiskCode() + "'" + ","
				+ " Amount = " + "'" + getAmount() + "'" + ","
				+ " Rate = " + "'" + getRate() + "'" + ","
				+ " Premium = " + "'" + getPremium() + "'" + ","
				+ " ShortrateFlag = " + "'" + getShortrateFlag() + "'" + ","
				+ " ShortRate = " + "'" + getShortRate() + "'" + ","
				+ " SumAmount = " + "'" + getSumAmount() + "'" + ","
				+ " SumPremium = " + "'" + getSumPremium() + "'" + ","
								+ " StartDate =  " + "to_date('" + getStartDate() + "'" + "," + "'yyyy-mm-dd')"  + ","
                + " EndDate =  " + "to_date('" + getEndDate() + "'" + "," + "'yyyy-mm-dd')" + ","
				+ " StartTime = " + "'" + getStartTime() + "'" + ","
				+ " EndTime = " + "'" + getEndTime() + "'" + ","
				+ " CalculateFlag = " + "'" + getCalculateFlag() + "'" + ","
				+ " Opcode = " + "'" + getOpcode() + "'" + ","
				+ " Validity = " + "'" + getValidity() + "'" + ","
				+ " FPremium = " + "'" + getFPremium() + "'" + ","
				+ " CentralPremium = " + "'" + getCentralPremium() + "'" + ","
				+ " ProvincePremium = " + "'" + getProvincePremium() + "'" + ","
				+ " CityPremium = " + "'" + getCityPremium() + "'" + ","
				+ " TownPremium = " + "'" + getTownPremium() + "'" + ","
				+ " OtherPremium = " + "'" + getOtherPremium() + "'" + ","
				+ " Temp1 = " + "'" + getTemp1() + "'" + ","
				+ " Temp2 = " + "'" + getTemp2() + "'" + ","
				+ " Temp3 = " + "'" + getTemp3() + "'" + ","
				+ " Temp4 = " + "'" + getTemp4() + "'" + ","
				+ " Idcard = " + "'" + getIdcard() + "'" + ","
				+ " CardType = " + "'" + getCardType() + "'" + ","
				+ " Name = " + "'" + getName() + "'" + ","
				+ " RateAdjust1 = " + "'" + getRateAdjust1() + "'" + ","
				+ " RateAdjust2 = " + "'" + getRateAdjust2() + "'" + ","
				+ " Temp5 = " + "'" + getTemp5() + "'" + " Where InusrelistCode = "
				+ "'" + getInusrelistCode() + "'" + " And Address = "
				+ "'" + getAddress() + "'"+ " And Idcard = "
				+ "'" + getIdcard() + "'"+ " And KindCode = "
				+ "'" + getKindCode() + "'"+ " And ItemCode = "
				+ "'" + getItemCode() + "'"
				).toString();
		dbpool.update(strSql);
	}

	/**
	 * Same transaction pattern as insert(), so a failed update leaves the row unchanged.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Looks rows up by the same five columns that delete and update use. Only the first matching
	 * row is copied into this object. On no match the fields keep their old values and 100 is
	 * returned; otherwise 0.
	 */
	public int getInfo(DbPool dbpool ,String InusrelistCode, String Address,String Idcard , String KindCode,String ItemCode) throws Exception {
		int i = 0;
		String strSQL = new StringBuilder(" Select * From TemblorPolicyListOrigin Where InusrelistCode = " + "'" + InusrelistCode + "'"
				+ " And ADDRESS = " + "'" + Address + "'"
				+ " And Idcard = "+"'" + Idcard + "'"
				+ " And KindCode = "+"'" + KindCode + "'"
				+ " And ItemCode = "+"'" + ItemCode + "'"
				).toString();
		ResultSet rs = dbpool.query(strSQL);

		if (rs.next()) {
			setInusrelistCode(rs.getString("inusrelistCode"));
			setBusinessNo(rs.getString("businessNo"));
			setKindCode(rs.getString("kindCode"));
			setItemCode(rs.getString("itemCode"));
			setIndexCode(rs.getString("indexCode"));
			setCountryCode(rs.getString("countryCode"));
			setCityCode(rs.getString("cityCode"));
			setAddress(rs.getString("address"));
			setZipCode(rs.getString("zipCode"));
			setLongitude(rs.getBigDecimal("longitude"));
			setLatitude(rs.getBigDecimal("latitude"));
			setItemType(rs.getString("itemType"));
			setBuilding(rs.getString("building"));
			setFloor(rs.getBigDecimal("floor"));
			setArchitecture(rs.getString("architecture"));
			setRemark(rs.getString("remark"));
			setArea(rs.getBigDecimal("area"));
			setBuildTime(rs.getString("buildTime"));
			setRepair(rs.getString("repair"));
			setRepairTime(rs.getString("repairTime"));
			setPropcertType(rs.getString("propcertType"));
			setPropcertNo(rs.getString("propcertNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setAmount(rs.getBigDecimal("amount"));
			setRate(rs.getBigDecimal("rate"));
			setPremium(rs.getBigDecimal("premium"));
			setShortrateFlag(rs.getString("shortrateFlag"));
			setShortRate(rs.getBigDecimal("shortRate"));
			setSumAmount(rs.getBigDecimal("sumAmount"));
			setSumPremium(rs.getBigDecimal("sumPremium"));
			setStartDate(rs.getString("startDate")+ "");
			setEndDate(rs.getString("endDate")+ "");
			setStartTime(rs.getString("startTime"));
			setEndTime(rs.getString("endTime"));
			setCalculateFlag(rs.getString("calculateFlag"));
			setOpcode(rs.getString("opcode"));
			setValidity(rs.getString("validity"));
			setFPremium(rs.getBigDecimal("fPremium"));
			setCentralPremium(rs.getBigDecimal("centralPremium"));
			setProvincePremium(rs.getBigDecimal("provincePremium"));
			setCityPremium(rs.getBigDecimal("cityPremium"));
			setTownPremium(rs.getBigDecimal("townPremium"));
			setOtherPremium(rs.getBigDecimal("otherPremium"));
			setTemp1(rs.getString("temp1"));
			setTemp2(rs.getString("temp2"));
			setTemp3(rs.getString("temp3"));
			setTemp4(rs.getString("temp4"));
			setIdcard(rs.getString("Idcard"));
			setCardType(rs.getString("CardType"));
			setName(rs.getString("Name"));
			setRateAdjust1(rs.getBigDecimal("RateAdjust1"));
			setRateAdjust2(rs.getBigDecimal("RateAdjust2"));
			setTemp5(rs.getString("temp5"));
			i = 0;
		} else {
			i = 100;
		}

		rs.close();
		return i;
	}

	/**
	 * Read-only, so it opens a connection without a transaction and only needs to close it.
	 */
	public int getInfo(String InusrelistCode, String Address,String Idcard , String KindCode,String ItemCode) throws Exception {
		int i = 0;
		DbPool dbpool = new DbPool();
		String dbName = "NXDADataSource";
		dbpool.open(dbName);
		try {
			i = getInfo(dbpool, InusrelistCode, Address, Idcard, KindCode, ItemCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return i;
	}

	public void open(String strSQL) {
	}

	public void fetch(int iStartRow) {
	}

	public void close( ) {
	}
	
	public int getCount(DbPool dbpool, String s) throws Exception {
		int result = 0;
		// s is appended after WHERE as it stands, so it must be a complete condition without the
		// keyword. An empty s leaves a bare WHERE, which is not valid SQL.
		String strsql = new StringBuilder(" SELECT COUNT(*) FROM TemblorPolicyListOrigin WHERE ").append(s).toString();
		ResultSet rs = dbpool.query(strsql);
		if (rs.next()) {
			result = rs.getInt(1);
			rs.close();
		}

		return result;
	}
	
	/**
	 * Read-only like getInfo, with no transaction around the count.
	 */
	public int getCount(String s) throws Exception {
		int result = 0;
		DbPool dbpool = new DbPool();
		String dbName = "NXDADataSource";
		dbpool.open(dbName);
		try {
			result = getCount(dbpool, s);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return result;
	}
	  /**
	   * The finally block closes the connection on any exception, not only the two types caught
	   * here.
	   */
	  public Vector findByConditions(String sqlStr)
		    throws Exception, SQLException, NamingException
		  {
		    Vector vector = new Vector();
		    DbPool dbpool = new DbPool();
		    String dbName = "NXDADataSource";
		    dbpool.open(dbName);
		    try
		    {
		      vector = findByConditions(dbpool, sqlStr);
		      dbpool.close();
		    } catch (SQLException ex) {
		      dbpool.close();
		      throw ex;
		    } catch (NamingException ex) {
		      dbpool.close();
		      throw ex;
		    } finally {
		      dbpool.close();
		    }

		    return vector;
		  }

		  /**
		   * strSQL is run as given, so it must select every column read below by name. Each row
		   * becomes a new TemblorPolicyListOriginSchema, not an instance of this class, and a
		   * query with no rows gives an empty Vector.
		   */
		  public Vector findByConditions(DbPool dbpool, String strSQL)
		    throws SQLException, NamingException
		  {
		    Vector vector = new Vector();
		    TemblorPolicyListOriginSchema tschema = null;

		    ResultSet rs = dbpool.query(strSQL);

		    while (rs.next()) {
		      tschema = new TemblorPolicyListOriginSchema();
			tschema.setInusrelistCode(rs.getString("inusrelistCode"));
			tschema.setBusinessNo(rs.getString("businessNo"));
			tschema.setKindCode(rs.getString("kindCode"));
			tschema.setItemCode(rs.getString("itemCode"));
			tschema.setIndexCode(rs.getString("indexCode"));
			tschema.setCountryCode(rs.getString("countryCode"));
			tschema.setCityCode(rs.getString("cityCode"));
			tschema.setAddress(rs.getString("address"));
			tschema.setZipCode(rs.getString("zipCode"));
			tschema.setLongitude(rs.getBigDecimal("longitude"));
			tschema.setLatitude(rs.getBigDecimal("latitude"));
			tschema.setItemType(rs.getString("itemType"));
			tschema.setBuilding(rs.getString("building"));
			tschema.setFloor(rs.getBigDecimal("floor"));
			tschema.setArchitecture(rs.getString("architecture"));
			tschema.setRemark(rs.getString("remark"));
			tschema.setArea(rs.getBigDecimal("area"));
			tschema.setBuildTime(rs.getString("buildTime"));
			tschema.setRepair(rs.getString("repair"));
			tschema.setRepairTime(rs.getString("repairTime"));
			tschema.setPropcertType(rs.getString("propcertType"));
			tschema.setPropcertNo(rs.getString("propcertNo"));
			tschema.setClassCode(rs.getString("classCode"));
			tschema.setRiskCode(rs.getString("riskCode"));
			tschema.setAmount(rs.getBigDecimal("amount"));
			tschema.setRate(rs.getBigDecimal("rate"));
			tschema.setPremium(rs.getBigDecimal("premium"));
			tschema.setShortrateFlag(rs.getString("shortrateFlag"));
			tschema.setShortRate(rs.getBigDecimal("shortRate"));
			tschema.setSumAmount(rs.getBigDecimal("sumAmount"));
			tschema.setSumPremium(rs.getBigDecimal("sumPremium"));
			tschema.setStartDate(rs.getString("startDate")+ "");
			tschema.setEndDate(rs.getString("endDate")+ "");
			tschema.setStartTime(rs.getString("startTime"));
			tschema.setEndTime(rs.getString("endTime"));
			tschema.setCalculateFlag(rs.getString("calculateFlag"));
			tschema.setOpcode(rs.getString("opcode"));
			tschema.setValidity(rs.getString("validity"));
			tschema.setFPremium(rs.getBigDecimal("fPremium"));
			tschema.setCentralPremium(rs.getBigDecimal("centralPremium"));
			tschema.setProvincePremium(rs.getBigDecimal("provincePremium"));
			tschema.setCityPremium(rs.getBigDecimal("cityPremium"));
			tschema.setTownPremium(rs.getBigDecimal("townPremium"));
			tschema.setOtherPremium(rs.getBigDecimal("otherPremium"));
			tschema.setTemp1(rs.getString("temp1"));
			tschema.setTemp2(rs.getString("temp2"));
			tschema.setTemp3(rs.getString("temp3"));
			tschema.setTemp4(rs.getString("temp4"));
			tschema.setIdcard(rs.getString("Idcard"));
			tschema.setCardType(rs.getString("CardType"));
			tschema.setName(rs.getString("Name"));
			tschema.setRateAdjust1(rs.getBigDecimal("RateAdjust1"));
			tschema.setRateAdjust2(rs.getBigDecimal("RateAdjust2"));
			tschema.setTemp5(rs.getString("temp5"));
		      vector.add(tschema);
		    }
		    rs.close();

		    return vector;
		  }

		  public static void main(String[] args)
		  {
		  }
}
