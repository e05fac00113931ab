/*
 * Persists rows of the TemblorPolicylist table by building SQL text from the field values
 * inherited from TemblorPolicylistSchema and handing that text to a DbPool. Writes and single-row
 * reads identify a row by five values: InusrelistCode, Address, Idcard, KindCode and ItemCode.
 * Each operation comes in a pair. One overload runs on a DbPool the caller already opened, inside
 * whatever transaction the caller manages. The other opens its own pool on a fixed data source
 * name, wraps writes in a transaction, and closes the pool. Reads either load one row into this
 * object or build a Vector of new schema objects.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The object itself is the record: insert and update read its getters, and getInfo overwrites them
 * from the database, so one instance can be loaded, edited and written back.
 */
public class DBTemblorPolicylist extends
		com.sylarix.temblor.schema.TemblorPolicylistSchema {
	public DBTemblorPolicylist() {
	}

	/**
	 * Turns a field into the content of an SQL string literal. A null becomes an empty string, and
	 * each single quote is doubled, so it's becomes it''s and stays inside the surrounding quotes.
	 * Non-string values go through String.valueOf first, so a BigDecimal of 12.50 becomes the text
	 * 12.50 and is left to the database to convert from a quoted literal.
	 */
	private static String escapeQuote(Object value) {
		return value == null ? "" : String.valueOf(value).replaceAll("'", "''");
	}

	/**
	 * Builds one INSERT for all 54 columns from this object's current fields and passes it to
	 * dbpool.insert. It neither begins nor commits a transaction, so the caller that owns dbpool
	 * decides when the row becomes permanent.
	 */
	public void insert(DbPool dbpool) throws Exception {

		// The value list must stay in the same order as the column list, so a new column has to be
		// added at the same position in both. Every value is quoted and a null field is written as
		// an empty literal. StartDate and EndDate go through to_date with the yyyy-mm-dd mask, so
		// those two fields must hold a four-digit year, month and day joined by hyphens or the
		// statement fails.
		String strSQL = " Insert Into TemblorPolicylist("
				+ " InusrelistCode, BusinessNo, KindCode, ItemCode, IndexCode, CountryCode, CityCode, Address, ZipCode, Longitude, Latitude, ItemType, Building, Floor, Architecture, Remark, Area, BuildTime, Repair, RepairTime, PropcertType, PropcertNo, ClassCode, RiskCode, Amount, Rate, Premium, ShortrateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, StartTime, EndTime, CalculateFlag, Opcode, Validity, FPremium, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, Temp1, Temp2, Temp3, Temp4, Idcard, CardType, Name, RateAdjust1, RateAdjust2, Temp5"
				+ ") values("
				+
				// InusrelistCode, BusinessNo, KindCode, ItemCode, IndexCode,
				// CountryCode, CityCode, Address, ZipCode
				"" + "'"
				+ escapeQuote(getInusrelistCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getBusinessNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getKindCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getItemCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getIndexCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getCountryCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getCityCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getAddress())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getZipCode())
				+ "'"
				+ ","
				+
				// Longitude, Latitude, ItemType, Building, Floor, Architecture,
				// Remark
				"" + "'"
				+ escapeQuote(getLongitude())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getLatitude())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getItemType())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getBuilding())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getFloor())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getArchitecture())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRemark())
				+ "'"
				+ ","
				+
				// Area, BuildTime, Repair, RepairTime, PropcertType, PropcertNo,
				// ClassCode, RiskCode
				"" + "'"
				+ escapeQuote(getArea())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getBuildTime())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRepair())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRepairTime())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getPropcertType())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getPropcertNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getClassCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRiskCode())
				+ "'"
				+ ","
				+
				// Amount, Rate, Premium, ShortrateFlag, ShortRate, SumAmount,
				// SumPremium
				"" + "'"
				+ escapeQuote(getAmount())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getPremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getShortrateFlag())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getShortRate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getSumAmount())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getSumPremium())
				+ "'"
				+ ","
				+
				// StartDate, EndDate, StartTime, EndTime, CalculateFlag,
				// Opcode, Validity, FPremium
				"" + "to_date('" + escapeQuote(getStartDate()) + "'" + "," + "'yyyy-mm-dd')"
				+ "," + "to_date('" + escapeQuote(getEndDate()) + "'" + "," + "'yyyy-mm-dd')"
				+ "," + "'" + escapeQuote(getStartTime()) + "'" + "," + "'" + escapeQuote(getEndTime())
				+ "'" + "," + "'" + escapeQuote(getCalculateFlag()) + "'" + "," + "'"
				+ escapeQuote(getOpcode()) + "'" + "," + "'" + escapeQuote(getValidity()) + "'" + ","
				+ "'"
				+ escapeQuote(getFPremium())
				+ "'"
				+ ","
				+
				// CentralPremium, ProvincePremium, CityPremium, TownPremium,
				// OtherPremium, Temp1, Temp2, Temp3, Temp4
				"" + "'"
				+ escapeQuote(getCentralPremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getProvincePremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getCityPremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getTownPremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getOtherPremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getTemp1())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getTemp2())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getTemp3())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getTemp4())
				+ "'"
				+ ","
				+
				// Idcard, CardType, Name, RateAdjust1, RateAdjust2, Temp5
				"" + "'"
				+ escapeQuote(getIdcard())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getCardType())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getName())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRateAdjust1())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getRateAdjust2())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuote(getTemp5())
				+ "'"
				+ ")";

		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool on the NXDADataSource name, runs the pooled insert in a transaction and
	 * commits. Any exception rolls the transaction back and is rethrown unchanged. The finally
	 * block closes the pool on both paths, after the explicit close calls in the try and catch.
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
	 * Deletes every row whose five key columns equal the given values exactly. All five are
	 * required, since a null argument is written as an empty literal rather than dropped from the
	 * condition. Like the other pooled writes, it leaves the commit to the caller.
	 */
	public void delete(DbPool dbpool, String inusrelistCode, String Address, String Idcard, String kindCode, String itemCode) throws Exception {

		String strSQL = " Delete From TemblorPolicylist"
				+ " Where InusrelistCode = " + "'" + escapeQuote(inusrelistCode) + "'"
				+ " And ADDRESS = " + "'" + escapeQuote(Address) + "'"
				+ " And Idcard = " + "'" + escapeQuote(Idcard) + "'"

				+ " And KindCode = " + "'" + escapeQuote(kindCode) + "'"
				+ " And ItemCode = " + "'" + escapeQuote(itemCode) + "'";

		dbpool.delete(strSQL);
	}

	/**
	 * Same transaction pattern as the no-pool insert: begin, delete, commit, and on failure roll
	 * back and then rethrow.
	 */
	public void delete(String inusrelistCode, String Address, String Idcard, String kindCode, String itemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, inusrelistCode, Address, Idcard, kindCode, itemCode);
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
	 * Rewrites all columns of the matching row from this object's fields. The WHERE clause uses
	 * the same getters as the SET list for the five key columns, so it targets the row whose key
	 * equals the object's current key. Key columns therefore cannot be changed through update, and
	 * if a key field was edited after loading, the statement matches a different row or none.
	 * Changing a key takes a delete of the old key followed by an insert.
	 */
	public void update(DbPool dbpool) throws Exception {

		// SET assignments are joined by commas, with none after Temp5 because the WHERE clause
		// follows directly; a column added at the end needs a comma appended to the Temp5
		// assignment.
		String strSQL = " Update TemblorPolicylist Set"
				+ " InusrelistCode = " + "'" + escapeQuote(getInusrelistCode()) + "'" + ","
				+ " BusinessNo = " + "'" + escapeQuote(getBusinessNo()) + "'" + ","
				+ " KindCode = " + "'" + escapeQuote(getKindCode()) + "'" + "," + " ItemCode = " + "'" + escapeQuote(getItemCode()) + "'" + ","
				+ " IndexCode = " + "'" + escapeQuote(getIndexCode()) + "'" + ","
				+ " CountryCode = " + "'" + escapeQuote(getCountryCode()) + "'" + ","
				+ " CityCode = " + "'" + escapeQuote(getCityCode()) + "'" + "," + " Address = " + "'" + escapeQuote(getAddress()) + "'" + ","
				+ " ZipCode = " + "'" + escapeQuote(getZipCode()) + "'" + "," + " Longitude = " + "'" + escapeQuote(getLongitude()) + "'" + ","
				+ " Latitude = " + "'" + escapeQuote(getLatitude()) + "'" + ","
				+ " ItemType = " + "'" + escapeQuote(getItemType()) + "'" + ","
				+ " Building = " + "'" + escapeQuote(getBuilding()) + "'" + ","
				+ " Floor = " + "'" + escapeQuote(getFloor()) + "'" + ","
				+ " Architecture = " + "'" + escapeQuote(getArchitecture()) + "'" + ","
				+ " Remark = " + "'" + escapeQuote(getRemark()) + "'" + ","
				+ " Area = " + "'" + escapeQuote(getArea()) + "'" + ","
				+ " BuildTime = " + "'" + escapeQuote(getBuildTime()) + "'" + ","
				+ " Repair = " + "'" + escapeQuote(getRepair()) + "'" + ","
				+ " RepairTime = " + "'" + escapeQuote(getRepairTime()) + "'" + ","
				+ " PropcertType = " + "'" + escapeQuote(getPropcertType()) + "'" + ","
				+ " PropcertNo = " + "'" + escapeQuote(getPropcertNo()) + "'" + ","
				+ " ClassCode = " + "'" + escapeQuote(getClassCode()) + "'" + ","
				+ " RiskCode = " + "'" + escapeQuote(getRiskCode()) + "'" + ","
				+ " Amount = " + "'" + escapeQuote(getAmount()) + "'" + ","
				+ " Rate = " + "'" + escapeQuote(getRate()) + "'" + "," + " Premium = " + "'" + escapeQuote(getPremium()) + "'" + ","
				+ " ShortrateFlag = " + "'" + escapeQuote(getShortrateFlag()) + "'" + ","
				+ " ShortRate = " + "'" + escapeQuote(getShortRate()) + "'" + ","
				+ " SumAmount = " + "'" + escapeQuote(getSumAmount()) + "'" + ","
				+ " SumPremium = " + "'" + escapeQuote(getSumPremium()) + "'" + ","
				+ " StartDate =  " + "to_date('" + escapeQuote(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ " EndDate =  " + "to_date('" + escapeQuote(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ " StartTime = " + "'" + escapeQuote(getStartTime()) + "'" + ","
				+ " EndTime = " + "'" + escapeQuote(getEndTime()) + "'" + ","
				+ " CalculateFlag = " + "'" + escapeQuote(getCalculateFlag()) + "'" + ","
				+ " Opcode = " + "'" + escapeQuote(getOpcode()) + "'" + ","
				+ " Validity = " + "'" + escapeQuote(getValidity()) + "'" + ","
				+ " FPremium = " + "'" + escapeQuote(getFPremium()) + "'" + ","
				+ " CentralPremium = " + "'" + escapeQuote(getCentralPremium()) + "'" + ","
				+ " ProvincePremium = " + "'" + escapeQuote(getProvincePremium()) + "'" + ","
				+ " CityPremium = " + "'" + escapeQuote(getCityPremium()) + "'" + ","
				+ " TownPremium = " + "'" + escapeQuote(getTownPremium()) + "'" + ","
				+ " OtherPremium = " + "'" + escapeQuote(getOtherPremium()) + "'" + ","
				+ " Temp1 = " + "'" + escapeQuote(getTemp1()) + "'" + ","
				+ " Temp2 = " + "'" + escapeQuote(getTemp2()) + "'" + ","
				+ " Temp3 = " + "'" + escapeQuote(getTemp3()) + "'" + ","
				+ " Temp4 = " + "'" + escapeQuote(getTemp4()) + "'" + ","
				+ " Idcard = " + "'" + escapeQuote(getIdcard()) + "'" + ","
				+ " CardType = " + "'" + escapeQuote(getCardType()) + "'" + ","
				+" Name = " + "'" + escapeQuote(getName()) + "'" +","
				+" RateAdjust1 = " + "'" + escapeQuote(getRateAdjust1()) + "'" +","
				+" RateAdjust2 = " + "'" + escapeQuote(getRateAdjust2()) + "'" +","
				+" Temp5 = " + "'" + escapeQuote(getTemp5()) + "'"
				+ " Where InusrelistCode = "+"'" + escapeQuote(getInusrelistCode()) + "'"
				+ " And Address = "+"'" + escapeQuote(getAddress()) + "'"
				+ " And Idcard = "+"'" + escapeQuote(getIdcard()) + "'"
				+ " And KindCode = "+"'" + escapeQuote(getKindCode()) + "'"
				+ " And ItemCode = "+"'" + escapeQuote(getItemCode()) + "'";

		dbpool.update(strSQL);
	}

	/**
	 * Runs the pooled update in its own transaction on the NXDADataSource pool, rolling back and
	 * rethrowing if it fails.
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
	 * Loads the first row matching the five-part key into this object's fields and returns 0. When
	 * no row matches, it returns 100 and leaves every field as it was. Any rows after the first
	 * are ignored. The result set is closed before returning on both branches.
	 */
	public int getInfo(DbPool dbpool, String inusrelistCode, String Address, String Idcard, String kindCode, String itemCode) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From TemblorPolicylist Where"
				+ " InusrelistCode = " + "'" + escapeQuote(inusrelistCode) + "'"
				+ " And ADDRESS = " + "'" + escapeQuote(Address) + "'"
				+ " And Idcard = " + "'" + escapeQuote(Idcard) + "'"

				+ " And KindCode = " + "'" + escapeQuote(kindCode) + "'"
				+ " And ItemCode = " + "'" + escapeQuote(itemCode) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// Columns are read by name, so they must exist under these names. Numeric columns come
		// back through getBigDecimal and are null when the column is NULL.
		if (resultSet.next()) {
			setInusrelistCode(resultSet.getString("inusrelistCode"));
			setBusinessNo(resultSet.getString("businessNo"));
			setKindCode(resultSet.getString("kindCode"));
			setItemCode(resultSet.getString("itemCode"));
			setIndexCode(resultSet.getString("indexCode"));
			setCountryCode(resultSet.getString("countryCode"));
			setCityCode(resultSet.getString("cityCode"));
			setAddress(resultSet.getString("address"));
			setZipCode(resultSet.getString("zipCode"));
			setLongitude(resultSet.getBigDecimal("longitude"));
			setLatitude(resultSet.getBigDecimal("latitude"));
			setItemType(resultSet.getString("itemType"));
			setBuilding(resultSet.getString("building"));
			setFloor(resultSet.getBigDecimal("floor"));
			setArchitecture(resultSet.getString("architecture"));
			setRemark(resultSet.getString("remark"));
			setArea(resultSet.getBigDecimal("area"));
			setBuildTime(resultSet.getString("buildTime"));
			setRepair(resultSet.getString("repair"));
			setRepairTime(resultSet.getString("repairTime"));
			setPropcertType(resultSet.getString("propcertType"));
			setPropcertNo(resultSet.getString("propcertNo"));
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setAmount(resultSet.getBigDecimal("amount"));
			setRate(resultSet.getBigDecimal("rate"));
			setPremium(resultSet.getBigDecimal("premium"));
			setShortrateFlag(resultSet.getString("shortrateFlag"));
			setShortRate(resultSet.getBigDecimal("shortRate"));
			setSumAmount(resultSet.getBigDecimal("sumAmount"));
			setSumPremium(resultSet.getBigDecimal("sumPremium"));
			// The empty-string prefix turns the column into text. When the column is NULL, the
			// field receives the four-letter text null rather than a null reference, unlike the
			// other string columns. The text form of a date is whatever the driver's getString
			// returns.
			setStartDate("" + resultSet.getString("startDate"));
			setEndDate("" + resultSet.getString("endDate"));
			setStartTime(resultSet.getString("startTime"));
			setEndTime(resultSet.getString("endTime"));
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setOpcode(resultSet.getString("opcode"));
			setValidity(resultSet.getString("validity"));
			setFPremium(resultSet.getBigDecimal("fPremium"));
			setCentralPremium(resultSet.getBigDecimal("centralPremium"));
			setProvincePremium(resultSet.getBigDecimal("provincePremium"));
			setCityPremium(resultSet.getBigDecimal("cityPremium"));
			setTownPremium(resultSet.getBigDecimal("townPremium"));
			setOtherPremium(resultSet.getBigDecimal("otherPremium"));
			setTemp1(resultSet.getString("temp1"));
			setTemp2(resultSet.getString("temp2"));
			setTemp3(resultSet.getString("temp3"));
			setTemp4(resultSet.getString("temp4"));
			setIdcard(resultSet.getString("Idcard"));
			setCardType(resultSet.getString("CardType"));
			setName(resultSet.getString("Name"));
			setRateAdjust1(resultSet.getBigDecimal("RateAdjust1"));
			setRateAdjust2(resultSet.getBigDecimal("RateAdjust2"));
			setTemp5(resultSet.getString("temp5"));
			intResult = 0;
		} else {
			// 100 is the only not-found signal; no exception is thrown for a missing row.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Opens a pool, delegates to the pooled getInfo and closes the pool, with no transaction
	 * because it only reads. The 0 or 100 result passes through, and any exception propagates
	 * after the pool is closed.
	 */
	public int getInfo(String inusrelistCode, String Address, String Idcard, String kindCode, String itemCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, inusrelistCode, Address, Idcard, kindCode, itemCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them does nothing. This close does not
	 * close any DbPool; each no-pool method closes its own pool itself.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int num) {
	}

	public void close() {
	}

	/**
	 * Returns the number of rows satisfying strWhere, or 0 if the query yields no row. strWhere is
	 * appended verbatim after WHERE, so it must be a complete condition with its own quoting, for
	 * example KindCode = 'A' And ItemCode = 'B'. An empty string leaves a bare WHERE that the
	 * database rejects as a syntax error.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM TemblorPolicylist" + " WHERE "
				+ strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Pool-owning form of getCount: opens the pool, counts and closes it, with no transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool and returns the rows of the caller-supplied query as schema objects. Only
	 * SQLException and NamingException have catch clauses, but other exceptions still pass through
	 * the finally block, so the pool is closed on every path.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException exSQL) {
			dbpool.close();
			throw exSQL;
		} catch (javax.naming.NamingException exNaming) {
			dbpool.close();
			throw exNaming;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL exactly as given, so it must be a whole SELECT whose result includes every
	 * column read below by name, such as select * from TemblorPolicylist plus a condition. Each
	 * row becomes a fresh TemblorPolicylistSchema, not an instance of this class, added in result
	 * order. No rows gives an empty Vector, never null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		TemblorPolicylistSchema tTemblorPolicylistSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new object per row is needed because the Vector holds references; reusing one
			// instance would leave every element showing the last row.
			tTemblorPolicylistSchema = new TemblorPolicylistSchema();
			tTemblorPolicylistSchema.setInusrelistCode(resultSet
					.getString("inusrelistCode"));
			tTemblorPolicylistSchema.setBusinessNo(resultSet
					.getString("businessNo"));
			tTemblorPolicylistSchema.setKindCode(resultSet
					.getString("kindCode"));
			tTemblorPolicylistSchema.setItemCode(resultSet
					.getString("itemCode"));
			tTemblorPolicylistSchema.setIndexCode(resultSet
					.getString("indexCode"));
			tTemblorPolicylistSchema.setCountryCode(resultSet
					.getString("countryCode"));
			tTemblorPolicylistSchema.setCityCode(resultSet
					.getString("cityCode"));
			tTemblorPolicylistSchema.setAddress(resultSet.getString("address"));
			tTemblorPolicylistSchema.setZipCode(resultSet.getString("zipCode"));
			tTemblorPolicylistSchema.setLongitude(resultSet
					.getBigDecimal("longitude"));
			tTemblorPolicylistSchema.setLatitude(resultSet
					.getBigDecimal("latitude"));
			tTemblorPolicylistSchema
					.setItemType(resultSet.getString("itemType"));
			tTemblorPolicylistSchema
					.setBuilding(resultSet.getString("building"));
			tTemblorPolicylistSchema.setFloor(resultSet.getBigDecimal("floor"));
			tTemblorPolicylistSchema.setArchitecture(resultSet
					.getString("architecture"));
			tTemblorPolicylistSchema.setRemark(resultSet.getString("remark"));
			tTemblorPolicylistSchema.setArea(resultSet.getBigDecimal("area"));
			tTemblorPolicylistSchema.setBuildTime(resultSet
					.getString("buildTime"));
			tTemblorPolicylistSchema.setRepair(resultSet.getString("repair"));
			tTemblorPolicylistSchema.setRepairTime(resultSet
					.getString("repairTime"));
			tTemblorPolicylistSchema.setPropcertType(resultSet
					.getString("propcertType"));
			tTemblorPolicylistSchema.setPropcertNo(resultSet
					.getString("propcertNo"));
			tTemblorPolicylistSchema.setClassCode(resultSet
					.getString("classCode"));
			tTemblorPolicylistSchema.setRiskCode(resultSet
					.getString("riskCode"));
			tTemblorPolicylistSchema.setAmount(resultSet.getBigDecimal("amount"));
			tTemblorPolicylistSchema.setRate(resultSet.getBigDecimal("rate"));
			tTemblorPolicylistSchema.setPremium(resultSet
					.getBigDecimal("premium"));
			tTemblorPolicylistSchema.setShortrateFlag(resultSet
					.getString("shortrateFlag"));
			tTemblorPolicylistSchema.setShortRate(resultSet
					.getBigDecimal("shortRate"));
			tTemblorPolicylistSchema.setSumAmount(resultSet
					.getBigDecimal("sumAmount"));
			tTemblorPolicylistSchema.setSumPremium(resultSet
					.getBigDecimal("sumPremium"));
			// As in getInfo, a NULL date column becomes the text null here.
			tTemblorPolicylistSchema.setStartDate(""
					+ resultSet.getString("startDate"));
			tTemblorPolicylistSchema
					.setEndDate("" + resultSet.getString("endDate"));
			tTemblorPolicylistSchema.setStartTime(resultSet
					.getString("startTime"));
			tTemblorPolicylistSchema.setEndTime(resultSet.getString("endTime"));
			tTemblorPolicylistSchema.setCalculateFlag(resultSet
					.getString("calculateFlag"));
			tTemblorPolicylistSchema.setOpcode(resultSet.getString("opcode"));
			tTemblorPolicylistSchema.setValidity(resultSet
					.getString("validity"));
			tTemblorPolicylistSchema
					.setFPremium(resultSet.getBigDecimal("fPremium"));
			tTemblorPolicylistSchema.setCentralPremium(resultSet
					.getBigDecimal("centralPremium"));
			tTemblorPolicylistSchema.setProvincePremium(resultSet
					.getBigDecimal("provincePremium"));
			tTemblorPolicylistSchema.setCityPremium(resultSet
					.getBigDecimal("cityPremium"));
			tTemblorPolicylistSchema.setTownPremium(resultSet
					.getBigDecimal("townPremium"));
			tTemblorPolicylistSchema.setOtherPremium(resultSet
					.getBigDecimal("otherPremium"));
			tTemblorPolicylistSchema.setTemp1(resultSet.getString("temp1"));
			tTemblorPolicylistSchema.setTemp2(resultSet.getString("temp2"));
			tTemblorPolicylistSchema.setTemp3(resultSet.getString("temp3"));
			tTemblorPolicylistSchema.setTemp4(resultSet.getString("temp4"));
			tTemblorPolicylistSchema.setIdcard(resultSet.getString("Idcard"));
			tTemblorPolicylistSchema.setCardType(resultSet.getString("CardType"));
			tTemblorPolicylistSchema.setName(resultSet.getString("Name"));
			tTemblorPolicylistSchema.setRateAdjust1(resultSet.getBigDecimal("RateAdjust1"));
			tTemblorPolicylistSchema.setRateAdjust2(resultSet.getBigDecimal("RateAdjust2"));
			tTemblorPolicylistSchema.setTemp5(resultSet.getString("temp5"));
			vector.add(tTemblorPolicylistSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Converts text to a BigDecimal, treating null and the empty string as zero: null gives 0, and
	 * "12.5" gives 12.5. Any other non-numeric text, including blanks, makes the BigDecimal
	 * constructor throw NumberFormatException.
	 */
	public BigDecimal bigDecimalFormat(String s) {
		String tmpString = "";
		if (s == null || s.equals("")) { //空值或空字符串以0计算
			tmpString = "0";
		} else {
			tmpString = s;
		}
		return new BigDecimal(tmpString);
	}

	/**
	 * Returns one page of the rows for a single InusrelistCode, sorted by idcard, with both row
	 * bounds inclusive and counted from 1. Only some fields are filled. The rest, such as
	 * BusinessNo, ItemCode, the dates and the split premium fields, stay at whatever a new schema
	 * object starts with.
	 */
	public Vector exportByPage(DbPool dbpool, String iInusreListCode, int rowNumS, int rowNumE)
			throws SQLException, javax.naming.NamingException {

		String strSqlStatement = "";

		Vector vector = new Vector();
		TemblorPolicylistSchema tTemblorPolicylistSchema = null;

		// The inner select sorts the rows, the middle one numbers the sorted rows and stops at
		// rowNumE, and the outer one keeps numbers at or above rowNumS. The number has to be
		// aliased as id and filtered one level out, because in Oracle a rownum condition with a
		// lower bound on the same level returns no rows. For example, rowNumS 11 and rowNumE 20
		// return the 11th to 20th rows by idcard, ten in all. A rowNumS above rowNumE returns an
		// empty Vector.
		strSqlStatement = "select * from("
				+ "select rownum id,t.* from (select * from temblorpolicylist where inusrelistCode='"
				+ escapeQuote(iInusreListCode)
				+ "' order by idcard)t where rownum <="
				+ rowNumE
				+ ") where id>=" + rowNumS;
		ResultSet resultSet = dbpool.query(strSqlStatement);
		while (resultSet.next()) {
			tTemblorPolicylistSchema = new TemblorPolicylistSchema();
			tTemblorPolicylistSchema.setInusrelistCode(resultSet.getString("inusreListCode"));
			tTemblorPolicylistSchema.setKindCode(resultSet.getString("Kindcode"));
			tTemblorPolicylistSchema.setIndexCode(resultSet.getString("Indexcode"));
			tTemblorPolicylistSchema.setName(resultSet.getString("Name"));
			tTemblorPolicylistSchema.setIdcard(resultSet.getString("idcard"));
			tTemblorPolicylistSchema.setAddress(resultSet.getString("Address"));
			tTemblorPolicylistSchema.setCardType(resultSet.getString("CardType"));
			// Numeric columns are read as text and passed through bigDecimalFormat, so a NULL
			// value becomes 0 here instead of the null that findByConditions and getInfo store.
			tTemblorPolicylistSchema.setRate(bigDecimalFormat(resultSet.getString("Rate")));
			tTemblorPolicylistSchema.setFloor(bigDecimalFormat(resultSet.getString("Floor")));
			tTemblorPolicylistSchema.setBuilding(resultSet.getString("Building"));
			tTemblorPolicylistSchema.setLongitude(bigDecimalFormat(resultSet.getString("Longitude")));
			tTemblorPolicylistSchema.setLatitude(bigDecimalFormat(resultSet.getString("Latitude")));
			tTemblorPolicylistSchema.setArchitecture(resultSet.getString("Architecture"));
			tTemblorPolicylistSchema.setArea(bigDecimalFormat(resultSet.getString("Area")));
			tTemblorPolicylistSchema.setBuildTime(resultSet.getString("BuildTime"));
			tTemblorPolicylistSchema.setRepair(resultSet.getString("Repair"));
			tTemblorPolicylistSchema.setRepairTime(resultSet.getString("RepairTime"));
			tTemblorPolicylistSchema.setPropcertType(resultSet.getString("PropcertType"));
			tTemblorPolicylistSchema.setPropcertNo(resultSet.getString("PropcertNo"));
			tTemblorPolicylistSchema.setAmount(bigDecimalFormat(resultSet.getString("Amount")));
			tTemblorPolicylistSchema.setPremium(bigDecimalFormat(resultSet.getString("Premium")));
			tTemblorPolicylistSchema.setRateAdjust1(bigDecimalFormat(resultSet.getString("RateAdjust1")));
			tTemblorPolicylistSchema.setRateAdjust2(bigDecimalFormat(resultSet.getString("RateAdjust2")));
			tTemblorPolicylistSchema.setRemark(resultSet.getString("Remark"));
			vector.add(tTemblorPolicylistSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}
}
