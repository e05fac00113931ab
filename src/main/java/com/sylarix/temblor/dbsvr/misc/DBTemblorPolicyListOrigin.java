/*
 * Persists and reads rows of the TemblorPolicyListOrigin table, using field values inherited from
 * TemblorPolicyListOriginSchema. Each operation comes in two forms. One takes a DbPool that the
 * caller has already opened and whose transaction the caller controls. The other opens its own
 * pool on "NXDADataSource", calls the first form, and closes the pool. The write wrappers also
 * wrap the call in a transaction that commits on success and rolls back on any exception. Rows are
 * addressed by five columns: InusrelistCode, Address, Idcard, KindCode and ItemCode.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorPolicyListOriginSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts on its own inherited fields: insert and update write the current field values, and getInfo
 * overwrites them with a stored row. findByConditions instead returns new plain schema objects,
 * one per row.
 */
public class DBTemblorPolicyListOrigin extends TemblorPolicyListOriginSchema {
	/**
	 * Inserts one row built from this object's 54 fields on a pool the caller owns. Nothing is
	 * committed here, so the caller decides when the change becomes permanent.
	 */
	public void insert(DbPool dbpool) throws Exception {
	    // The column list and the placeholder list must stay the same length and in the same
	    // order. Each "?" is bound by position below, so adding a column means adding it in three
	    // places: the column list, a placeholder, and a setString with the next index.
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
				+ ") values("+ 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + "to_date(" + 
				"?" + "," + "'yyyy-mm-dd')" + "," + "to_date(" + 
				"?" + "," + "'yyyy-mm-dd')" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + "," + 
				"?" + ")").toString();
        
		
		// Every parameter is bound as a string, and the database converts it to the column's type.
		// Parameter 10, for example, carries Longitude's text form into the Longitude column.
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getInusrelistCode());
		dbpool.setString(2, getBusinessNo());
		dbpool.setString(3, getKindCode());
		dbpool.setString(4, getItemCode());
		dbpool.setString(5, getIndexCode());
		dbpool.setString(6, getCountryCode());
		dbpool.setString(7, getCityCode());
		dbpool.setString(8, getAddress());
		dbpool.setString(9, getZipCode());
		// Numeric fields are turned into text with String.valueOf before binding. The database
		// must be able to parse that text for the numeric column.
		dbpool.setString(10, String.valueOf(getLongitude()));
		dbpool.setString(11, String.valueOf(getLatitude()));
		dbpool.setString(12, getItemType());
		dbpool.setString(13, getBuilding());
		dbpool.setString(14, String.valueOf(getFloor()));
		dbpool.setString(15, getArchitecture());
		dbpool.setString(16, getRemark());
		dbpool.setString(17, String.valueOf(getArea()));
		dbpool.setString(18, getBuildTime());
		dbpool.setString(19, getRepair());
		dbpool.setString(20, getRepairTime());
		dbpool.setString(21, getPropcertType());
		dbpool.setString(22, getPropcertNo());
		dbpool.setString(23, getClassCode());
		dbpool.setString(24, getRiskCode());
		dbpool.setString(25, String.valueOf(getAmount()));
		dbpool.setString(26, String.valueOf(getRate()));
		dbpool.setString(27, String.valueOf(getPremium()));
		dbpool.setString(28, getShortrateFlag());
		dbpool.setString(29, String.valueOf(getShortRate()));
		dbpool.setString(30, String.valueOf(getSumAmount()));
		dbpool.setString(31, String.valueOf(getSumPremium()));
		// StartDate and EndDate fill the two to_date placeholders. They must therefore be text in
		// year-month-day form with dashes, such as 2020-03-15, or the conversion fails.
		dbpool.setString(32, getStartDate());
		dbpool.setString(33, getEndDate());
		dbpool.setString(34, getStartTime());
		dbpool.setString(35, getEndTime());
		dbpool.setString(36, getCalculateFlag());
		dbpool.setString(37, getOpcode());
		dbpool.setString(38, getValidity());
		dbpool.setString(39, String.valueOf(getFPremium()));
		dbpool.setString(40, String.valueOf(getCentralPremium()));
		dbpool.setString(41, String.valueOf(getProvincePremium()));
		dbpool.setString(42, String.valueOf(getCityPremium()));
		dbpool.setString(43, String.valueOf(getTownPremium()));
		dbpool.setString(44, String.valueOf(getOtherPremium()));
		dbpool.setString(45, getTemp1());
		dbpool.setString(46, getTemp2());
		dbpool.setString(47, getTemp3());
		dbpool.setString(48, getTemp4());
		dbpool.setString(49, getIdcard());
		dbpool.setString(50, getCardType());
		dbpool.setString(51, getName());
		dbpool.setString(52, String.valueOf(getRateAdjust1()));
		dbpool.setString(53, String.valueOf(getRateAdjust2()));
		dbpool.setString(54, getTemp5());
		// The prepared statement is closed only after a successful update. If the execute call
		// throws, the close is skipped and the exception goes to the caller.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert: it opens its own pool, runs the insert inside one transaction, and
	 * commits. A failure anywhere rolls the insert back before the exception is rethrown.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The transaction must begin before insert(dbpool), so that the statement runs inside
			// it and can be rolled back.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolling back before rethrowing leaves no partial row behind. The original exception
			// still reaches the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes every row whose five key columns all equal the given values, and zero rows if none
	 * match. The caller's pool supplies the transaction.
	 */
	public void delete(DbPool dbpool , String InusrelistCode, String Address,String Idcard , String KindCode,String ItemCode ) throws Exception {
        // Plain equality is used for each key, so a null argument matches no row under SQL
        // comparison rules, and the delete then removes nothing.
        String strSQL = new StringBuilder(" Delete From TemblorPolicyListOrigin Where InusrelistCode = ?" + " And ADDRESS = "
				+ "?"+ " And Idcard = "
				+ "?"+ " And KindCode = "
				+ "?"+ " And ItemCode = "
				+ "?"
		).toString();
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, InusrelistCode);
		dbpool.setString(2, Address);
		dbpool.setString(3, Idcard);
		dbpool.setString(4, KindCode);
		dbpool.setString(5, ItemCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled delete in its own transaction on "NXDADataSource". It commits on success and
	 * rolls back and rethrows on any exception.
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
	
	/**
	 * Rewrites all 54 columns of the row whose key matches this object's current key fields. The
	 * caller's pool supplies the transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		
		// The Set list repeats the insert's column order, with StartDate and EndDate again passed
		// through to_date. The five Where placeholders follow after the 54 Set placeholders.
		String strSql = new StringBuilder(" Update TemblorPolicyListOrigin Set"
				+ " InusrelistCode = " + "?" + ","
				+ " BusinessNo = " + "?" + "," 
				+ " KindCode = " + "?" + ","
				+ " ItemCode = " + "?" + ","
				+ " IndexCode = " + "?" + ","
				+ " CountryCode = " + "?" + ","
				+ " CityCode = " + "?" + ","
				+ " Address = " + "?" + ","
                + " ZipCode = " + "?" + ","
				+ " Longitude = " + "?" + ","
				+ " Latitude = " + "?" + ","
				+ " ItemType = " + "?" + ","
				+ " Building = " + "?" + ","
				+ " Floor = " + "?" + ","
				+ " Architecture = " + "?" + ","
				+ " Remark = " + "?" + ","
				+ " Area = " + "?" + ","
				+ " BuildTime = " + "?" + ","
				+ " Repair = " + "?" + ","
				+ " RepairTime = " + "?" + ","
				+ " PropcertType = " + "?" + ","
				+ " PropcertNo = " + "?" + ","
				+ " ClassCode = " + "?" + ","
				+ " RiskCode = " + "?" + ","
				+ " Amount = " + "?" + ","
				+ " Rate = " + "?" + ","
				+ " Premium = " + "?" + ","
				+ " ShortrateFlag = " + "?" + ","
				+ " ShortRate = " + "?" + ","
				+ " SumAmount = " + "?" + ","
				+ " SumPremium = " + "?" + ","
								+ " StartDate =  " + "to_date(?" + "," + "'yyyy-mm-dd')"  + ","
                + " EndDate =  " + "to_date(?" + "," + "'yyyy-mm-dd')" + ","
				+ " StartTime = " + "?" + ","
				+ " EndTime = " + "?" + ","
				+ " CalculateFlag = " + "?" + ","
				+ " Opcode = " + "?" + ","
				+ " Validity = " + "?" + ","
				+ " FPremium = " + "?" + ","
				+ " CentralPremium = " + "?" + ","
				+ " ProvincePremium = " + "?" + ","
				+ " CityPremium = " + "?" + ","
				+ " TownPremium = " + "?" + ","
				+ " OtherPremium = " + "?" + ","
				+ " Temp1 = " + "?" + ","
				+ " Temp2 = " + "?" + ","
				+ " Temp3 = " + "?" + ","
				+ " Temp4 = " + "?" + ","
				+ " Idcard = " + "?" + ","
				+ " CardType = " + "?" + ","
				+ " Name = " + "?" + ","
				+ " RateAdjust1 = " + "?" + ","
				+ " RateAdjust2 = " + "?" + ","
				+ " Temp5 = " + "?" + " Where InusrelistCode = "
				+ "?" + " And Address = "
				+ "?"+ " And Idcard = "
				+ "?"+ " And KindCode = "
				+ "?"+ " And ItemCode = "
				+ "?"
				).toString();
		dbpool.prepareInnerStatement(strSql);
		dbpool.setString(1, getInusrelistCode());
		dbpool.setString(2, getBusinessNo());
		dbpool.setString(3, getKindCode());
		dbpool.setString(4, getItemCode());
		dbpool.setString(5, getIndexCode());
		dbpool.setString(6, getCountryCode());
		dbpool.setString(7, getCityCode());
		dbpool.setString(8, getAddress());
		dbpool.setString(9, getZipCode());
		dbpool.setString(10, String.valueOf(getLongitude()));
		dbpool.setString(11, String.valueOf(getLatitude()));
		dbpool.setString(12, getItemType());
		dbpool.setString(13, getBuilding());
		dbpool.setString(14, String.valueOf(getFloor()));
		dbpool.setString(15, getArchitecture());
		dbpool.setString(16, getRemark());
		dbpool.setString(17, String.valueOf(getArea()));
		dbpool.setString(18, getBuildTime());
		dbpool.setString(19, getRepair());
		dbpool.setString(20, getRepairTime());
		dbpool.setString(21, getPropcertType());
		dbpool.setString(22, getPropcertNo());
		dbpool.setString(23, getClassCode());
		dbpool.setString(24, getRiskCode());
		dbpool.setString(25, String.valueOf(getAmount()));
		dbpool.setString(26, String.valueOf(getRate()));
		dbpool.setString(27, String.valueOf(getPremium()));
		dbpool.setString(28, getShortrateFlag());
		dbpool.setString(29, String.valueOf(getShortRate()));
		dbpool.setString(30, String.valueOf(getSumAmount()));
		dbpool.setString(31, String.valueOf(getSumPremium()));
		dbpool.setString(32, getStartDate());
		dbpool.setString(33, getEndDate());
		dbpool.setString(34, getStartTime());
		dbpool.setString(35, getEndTime());
		dbpool.setString(36, getCalculateFlag());
		dbpool.setString(37, getOpcode());
		dbpool.setString(38, getValidity());
		dbpool.setString(39, String.valueOf(getFPremium()));
		dbpool.setString(40, String.valueOf(getCentralPremium()));
		dbpool.setString(41, String.valueOf(getProvincePremium()));
		dbpool.setString(42, String.valueOf(getCityPremium()));
		dbpool.setString(43, String.valueOf(getTownPremium()));
		dbpool.setString(44, String.valueOf(getOtherPremium()));
		dbpool.setString(45, getTemp1());
		dbpool.setString(46, getTemp2());
		dbpool.setString(47, getTemp3());
		dbpool.setString(48, getTemp4());
		dbpool.setString(49, getIdcard());
		dbpool.setString(50, getCardType());
		dbpool.setString(51, getName());
		dbpool.setString(52, String.valueOf(getRateAdjust1()));
		dbpool.setString(53, String.valueOf(getRateAdjust2()));
		dbpool.setString(54, getTemp5());
		// Parameters 55 to 59 read the same getters as the key columns in the Set list. The
		// matched row is therefore the one whose key already equals the object's key, and this
		// method cannot change a row's key. Changing a key needs a delete followed by an insert.
		dbpool.setString(55, getInusrelistCode());
		dbpool.setString(56, getAddress());
		dbpool.setString(57, getIdcard());
		dbpool.setString(58, getKindCode());
		dbpool.setString(59, getItemCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained update with the same commit-or-rollback handling as the insert wrapper.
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
	 * Looks up one row by its five key columns and copies its columns into this object's fields.
	 * The return value is 0 when a row was found and loaded, and 100 when none matched.
	 */
	public int getInfo(DbPool dbpool ,String InusrelistCode, String Address,String Idcard , String KindCode,String ItemCode) throws Exception {
		int i = 0;
		String strSQL = new StringBuilder(" Select * From TemblorPolicyListOrigin Where InusrelistCode = " + "?"
				+ " And ADDRESS = " + "?"
				+ " And Idcard = "+"?"
				+ " And KindCode = "+"?"
				+ " And ItemCode = "+"?"
				).toString();
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, InusrelistCode);
		dbpool.setString(2, Address);
		dbpool.setString(3, Idcard);
		dbpool.setString(4, KindCode);
		dbpool.setString(5, ItemCode);
		ResultSet rs = dbpool.executePreparedQuery();

		// Only the first matching row is read. If several rows share the key, the rest are
		// ignored.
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
			// Appending "" to getString makes a SQL NULL date become the four-character text
			// "null" rather than a null reference. Callers that test for a missing date should
			// expect that text.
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
			// 0 signals that the fields now hold the stored row.
			i = 0;
		} else {
			// 100 signals no match. In that case no setter runs, so every field keeps the value it
			// had before the call.
			i = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();
		return i;
	}

	/**
	 * Read-only lookup on its own pool. No transaction is started, and the pool is closed whether
	 * the lookup succeeds or throws.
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
	
	/**
	 * Counts rows matching the condition in s. The text of s is placed after WHERE exactly as
	 * given, with no binding. It must therefore be a complete SQL condition, such as a comparison
	 * on one column; an empty s leaves a statement ending in WHERE, which the database rejects.
	 */
	public int getCount(DbPool dbpool, String s) throws Exception {
		int result = 0;
		// The full query text is sent to dbpool.query unchanged, so any quoting inside s is the
		// caller's responsibility.
		String strsql = new StringBuilder(" SELECT COUNT(*) FROM TemblorPolicyListOrigin WHERE ").append(s).toString();
		ResultSet rs = dbpool.query(strsql);
		// COUNT(*) yields a single row, and column 1 holds the total. The result set is closed
		// only on this path.
		if (rs.next()) {
			result = rs.getInt(1);
			rs.close();
		}

		return result;
	}
	
	/**
	 * Opens its own pool on "NXDADataSource" to run the count, and closes it on success and on
	 * failure.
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
	   * Runs a complete caller-written SQL query on its own pool and returns the mapped rows.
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
		   * Executes strSQL as given and maps each result row to a new
		   * TemblorPolicyListOriginSchema. The Vector keeps the query's row order and is empty
		   * when no row matches.
		   */
		  public Vector findByConditions(DbPool dbpool, String strSQL)
		    throws SQLException, NamingException
		  {
		    Vector vector = new Vector();
		    TemblorPolicyListOriginSchema tschema = null;

		    // The query must select every column read below. A missing column name makes the
		    // matching getString or getBigDecimal throw SQLException, and the whole call fails.
		    ResultSet rs = dbpool.query(strSQL);

		    while (rs.next()) {
		      // A fresh object is created for every row, so each Vector element holds its own
		      // values instead of all elements sharing the last row read.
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
			// As in getInfo, a NULL StartDate or EndDate becomes the text "null" in the returned
			// object.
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
