/*
 * Stores and reads rows of the PlantingTCirculationList table using the record fields inherited
 * from PlantingTCirculationListSchema, building each SQL statement by string concatenation. Most
 * operations come in two forms. One takes a caller's DbPool and only runs its statement, leaving
 * transactions and closing to the caller. The other opens its own DbPool on "NXDADataSource",
 * wraps insert, update and delete in a transaction that is committed or rolled back, and then
 * closes the pool. getInfo loads one row into this object, while findByConditions builds a new
 * schema object for each row of a query the caller supplies.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingTCirculationListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the statements read this object's getters directly and lets getInfo
 * fill it through its own setters.
 */
public class DBPlantingTCirculationList extends PlantingTCirculationListSchema {
	

	/**
	 * Builds one INSERT naming 35 columns, and the values must follow that same order, so a new
	 * column has to be added to both lists at the same position. Every value, numbers included, is
	 * placed in single quotes after quote(). StartDate, EndDate and OpTime go through to_date with
	 * 'yyyy-mm-dd', so their string form must start with a year-month-day date such as 2020-03-15.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String SQL = " Insert Into PlantingTCirculationList( InusreListCode, FCode, KindCode, IndexCode, Phone, Bank, ZhiBuKa, FName, FidCard, ClassCode, RiskCode, FAreaCode, "
				+ "TaxArea, InsureArea, Amount, Rate, ShortRateFlag, "
				+ "ShortRate, SumAmount, SumPremium, FPremium, StartDate, EndDate, CalculateFlag, OpCode, OpTime, Validity, FieldSource, TeamName, "
				+ "CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, Remark) values("
				+ "'"
				+ quote(getInusreListCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getKindCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getIndexCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getPhone())
				+ "'"
				+ ","
				+ "'"
				+ quote(getBank())
				+ "'"
				+ ","
				+ "'"
				+ quote(getZhiBuKa())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFName())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFidCard())
				+ "'"
				+ ","
				+ "'"
				+ quote(getClassCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFAreaCode())
				+ "'"
				+ ","
				+ "'"
				+ quote(getTaxArea())
				+ "'"
				+ ","
				+ "'"
				+ quote(getInsureArea())
				+ "'"
				+ ","
				+ "'"
				+ quote(getAmount())
				+ "'"
				+ ","
				+ "'"
				+ quote(getRate())
				+ "'"
				+ ","
				+ "'"
				+ quote(getShortRateFlag())
				+ "'"
				+ ","
				+ "'"
				+ quote(getShortRate())
				+ "'"
				+ ","
				+ "'"
				+ quote(getSumAmount())
				+ "'"
				+ ","
				+ "'"
				+ quote(getSumPremium())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFPremium())
				+ "'"
				+ ","
				+ "to_date('"
				+ quote(getStartDate())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","
				+ "to_date('"
				+ quote(getEndDate())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","
				+ "'"
				+ quote(getCalculateFlag())
				+ "'"
				+ ","
				+ "'"
				+ quote(getOpCode())
				+ "'"
				+ ","
				+ "to_date('"
				+ quote(getOpTime())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","
				+ "'"
				+ quote(getValidity())
				+ "'"
				+ ","
				+ "'"
				+ quote(getFieldSource())
				+ "'"
				+ ","
				+ "'"
				+ quote(getTeamName())
				+ "'"
				+ ","
				+ "'"
				+ quote(getCentralPremium())
				+ "'"
				+ ","
				+ "'"
				+ quote(getProvincePremium())
				+ "'"
				+ ","
				+ "'"
				+ quote(getCityPremium())
				+ "'"
				+ ","
				+ "'"
				+ quote(getTownPremium())
				+ "'"
				+ ","
				+ "'"
				+ quote(getOtherPremium())
				+ "'"
				+ ","
				+ "'"
				+ quote(getRemark())
				+ "'"
				+ ")";
		dbpool.insert(SQL);
	}

	/**
	 * Owns the whole transaction: begin, insert, commit. Any exception triggers a rollback and is
	 * rethrown unchanged, and the finally block releases the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The same data source literal is repeated in every self-contained method, so changing the
		// source means editing each one.
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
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
	 * Removes every row matching all three key parts. It does not commit; the caller's transaction
	 * decides that.
	 */
	public void delete(DbPool dbpool, String InusreListCode, String FCode,
			String KindCode) throws Exception {
		String SQL = " Delete From PlantingTCirculationList Where InusreListCode = "
				+ "'"
				+ quote(InusreListCode)
				+ "'"
				+ " And FCode = "
				+ "'"
				+ quote(FCode)
				+ "'"
				+ " And KindCode = " + "'" + quote(KindCode) + "'";
		dbpool.delete(SQL);
	}

	/**
	 * Follows the same begin, commit or rollback, and close pattern as insert().
	 */
	public void delete(String InusreListCode, String FCode, String KindCode)
			throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, InusreListCode, FCode, KindCode);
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
	 * Rewrites KindCode, the amount, rate, premium and date columns, and CalculateFlag for rows
	 * matching only InusreListCode and FCode. Because KindCode is in the SET list and not the
	 * WHERE clause, every row with that code pair receives this object's KindCode. Identity,
	 * contact, area, operator and remark columns are left as stored.
	 */
	public void update(DbPool dbpool) throws Exception {
		String SQL = " Update PlantingTCirculationList Set"
				+ " KindCode = " + "'" + quote(getKindCode()) + "'" + "," + " Amount = "
				+ "'" + quote(getAmount()) + "'" + "," + " Rate = " + "'" + quote(getRate())
				+ "'" + "," + " ShortRateFlag = " + "'" + quote(getShortRateFlag())
				+ "'" + "," + " ShortRate = " + "'" + quote(getShortRate()) + "'"
				+ "," + " SumAmount = " + "'" + quote(getSumAmount()) + "'" + ","
				+ " SumPremium = " + "'" + quote(getSumPremium()) + "'" + ","
				+ " StartDate =  " + "to_date('" + quote(getStartDate()) + "'," + "'yyyy-mm-dd')"
				+ "," + " EndDate =  " + "to_date('" + quote(getEndDate()) + "','yyyy-mm-dd')"
				+ "," + " FPremium = " + "'" + quote(getFPremium()) + "'" + ","
				+ " CentralPremium = " + "'" + quote(getCentralPremium()) + "'" + ","
				+ " ProvincePremium = " + "'" + quote(getProvincePremium()) + "'"
				+ "," + " CityPremium = " + "'" + quote(getCityPremium()) + "'" + ","
				+ " TownPremium = " + "'" + quote(getTownPremium()) + "'" + ","
				+ " OtherPremium = " + "'" + quote(getOtherPremium()) + "'" + ","
				+ " CalculateFlag = " + "'" + quote(getCalculateFlag()) + "'"
				+ " Where InusreListCode = " + "'" + quote(getInusreListCode()) + "'"
				+ " And FCode = " + "'" + quote(getFCode()) + "'";
		// Writes the complete statement to standard error on every call, field values included.
		System.err.println("-----------  Update   SQL : ---  " + SQL);
		dbpool.update(SQL);
	}

	/**
	 * Follows the same transaction pattern as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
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

	/** Loads the matching row into this object; returns 0 if found, 100 if not. */
	public int getInfo(DbPool dbpool, String InusreListCode, String FCode,
			String KindCode) throws Exception {
		int iRet = 0;
		String SQL = " Select * From PlantingTCirculationList Where InusreListCode = "
				+ "'"
				+ quote(InusreListCode)
				+ "'"
				+ " And FCode = "
				+ "'"
				+ quote(FCode)
				+ "'"
				+ " And KindCode = " + "'" + quote(KindCode) + "'";
		ResultSet rs = dbpool.query(SQL);
		// Only the first matching row is read. These numeric columns must be non-null here,
		// because new BigDecimal(null) throws a NullPointerException that reaches the caller,
		// unlike findByConditions, which maps null to zero.
		if (rs.next()) {
			setInusreListCode(rs.getString("inusreListCode"));
			setFCode(rs.getString("fCode"));
			setKindCode(rs.getString("kindCode"));
			setIndexCode(rs.getString("indexCode"));
			setPhone(rs.getString("phone"));
			setBank(rs.getString("bank"));
			setZhiBuKa(rs.getString("zhiBuKa"));
			setFName(rs.getString("fName"));
			setFidCard(rs.getString("fidCard"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setFAreaCode(rs.getString("fAreaCode"));
			setTaxArea(new BigDecimal(rs.getString("taxArea")));
			setInsureArea(new BigDecimal(rs.getString("insureArea")));
			setAmount(new BigDecimal(rs.getString("amount")));
			setRate(new BigDecimal(rs.getString("rate")));
			setShortRateFlag(rs.getString("shortRateFlag"));
			setShortRate(new BigDecimal(rs.getString("shortRate")));
			setSumAmount(new BigDecimal(rs.getString("sumAmount")));
			setSumPremium(new BigDecimal(rs.getString("sumPremium")));
			setFPremium(new BigDecimal(rs.getString("fPremium")));
			setCentralPremium(new BigDecimal(rs.getString("CentralPremium")));
			setProvincePremium(new BigDecimal(rs.getString("ProvincePremium")));
			setCityPremium(new BigDecimal(rs.getString("CityPremium")));
			setTownPremium(new BigDecimal(rs.getString("TownPremium")));
			setOtherPremium( new BigDecimal(rs.getString("OtherPremium")));
			// A java.sql.Date prints as yyyy-mm-dd, which matches the to_date pattern that insert
			// and update send back. A NULL column becomes the text "null".
			setStartDate(rs.getDate("startDate") + "");
			setEndDate(rs.getDate("endDate") + "");
			setCalculateFlag(rs.getString("calculateFlag"));
			setOpCode(rs.getString("opCode"));
			setOpTime(rs.getDate("opTime"));
			setValidity(rs.getString("validity"));
			setFieldSource(rs.getString("FieldSource"));
			setTeamName(rs.getString("TeamName"));
			setRemark(rs.getString("remark"));

			iRet = 0;
		} else {
			iRet = 100;
		}
		rs.close();
		return iRet;
	}

	/**
	 * Only reads, so it opens no transaction. The 0 or 100 result from the pooled form is passed
	 * through unchanged.
	 */
	public int getInfo(String InusreListCode, String FCode, String KindCode)
			throws Exception {
		int iRet = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			iRet = getInfo(dbpool, InusreListCode, FCode, KindCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return iRet;
	}

	/**
	 * Has no body: calling open, fetch or close has no effect on this object or any pool.
	 */
	public void open(String SQL) {

	}

	public void fetch(int lCurPage) {

	}

	public void close() {
	}


	/**
	 * strCondition is appended after WHERE as raw SQL with no quoting, so the caller must pass a
	 * complete condition such as "FCode = 'A1'". An empty string leaves the statement ending in
	 * WHERE.
	 */
	public int getCount(DbPool dbpool, String strCondition) throws Exception {
		int lCount = 0;
		String SQL = " SELECT COUNT(*) FROM PlantingTCirculationList WHERE "
				+ strCondition;
		ResultSet rs = dbpool.query(SQL);
		if (rs.next()) {
			// Reads the COUNT(*) value from column 1. lCount stays 0 only if the query returns no
			// row.
			lCount = rs.getInt(1);
			rs.close();
		}
		return lCount;
	}

	public int getCount(String strCondition) throws Exception {
		int lCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			lCount = getCount(dbpool, strCondition);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return lCount;
	}

	/**
	 * Runs a complete SELECT supplied by the caller. The result must include every column the
	 * pooled form reads by name, or getString throws. SQL and naming errors close the pool and are
	 * rethrown; other exceptions propagate after the finally block closes it.
	 */
	public Vector findByConditions(String SQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, SQL);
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
	 * Creates a fresh schema object per row so that elements share no state. Rows are kept in the
	 * order the query returns them. This instance's own fields are not touched.
	 */
	public Vector findByConditions(DbPool dbpool, String SQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PlantingTCirculationListSchema schema = null;
		ResultSet rs = dbpool.query(SQL);
		while (rs.next()) {
			schema = new PlantingTCirculationListSchema();
			schema.setInusreListCode(rs.getString("inusreListCode"));
			schema.setFCode(rs.getString("fCode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setIndexCode(rs.getString("indexCode"));
			// Appending "" turns a NULL into the text "null". Only phone, zhiBuKa, fName, fidCard,
			// FieldSource, TeamName and remark do this; the other string fields keep a null
			// reference.
			schema.setPhone(rs.getString("phone") + "");
			schema.setBank(rs.getString("bank"));
			schema.setZhiBuKa(rs.getString("zhiBuKa") + "");
			schema.setFName(rs.getString("fName") + "");
			schema.setFidCard(rs.getString("fidCard") + "");
			schema.setClassCode(rs.getString("classCode"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setFAreaCode(rs.getString("fAreaCode"));
			// A NULL or empty numeric column becomes zero here; for example, a NULL taxArea yields
			// BigDecimal 0.
			schema.setTaxArea(bigDecimalFormat(rs.getString("taxArea")));
			schema.setInsureArea(bigDecimalFormat(rs.getString("insureArea")));
			schema.setAmount(bigDecimalFormat(rs.getString("amount")));
			schema.setRate(bigDecimalFormat(rs.getString("rate")));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
			schema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
			schema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
			schema.setFPremium(bigDecimalFormat(rs.getString("fPremium")));
			schema.setCentralPremium(bigDecimalFormat(rs.getString("CentralPremium")));
			schema.setProvincePremium(bigDecimalFormat(rs.getString("ProvincePremium")));
			schema.setCityPremium(bigDecimalFormat(rs.getString("CityPremium")));
			schema.setTownPremium(bigDecimalFormat(rs.getString("TownPremium")));
			schema.setOtherPremium(bigDecimalFormat(rs.getString("OtherPremium")));
			// A NULL date becomes the string "null", which insert and update would then pass to
			// to_date.
			schema.setStartDate(rs.getDate("startDate") + "");
			schema.setEndDate(rs.getDate("endDate") + "");
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setOpCode(rs.getString("opCode"));
			schema.setOpTime(rs.getDate("opTime"));
			schema.setValidity(rs.getString("validity"));
			schema.setFieldSource(rs.getString("FieldSource") + "");
			schema.setTeamName(rs.getString("TeamName") + "");
			schema.setRemark(rs.getString("remark") + "");

			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Parses a yyyy-MM-dd string. An empty string is replaced by "1900-1-1", which the pattern
	 * still accepts with single-digit month and day. On a ParseException it prints the trace and
	 * returns the current time set on the first line.
	 */
	public Date dateFormat(String dateString) {
		Date dateTime = new Date();
		DateFormat usDateFormatTime = new SimpleDateFormat("yyyy-MM-dd");
		if ("".equals(dateString)) {
			dateString = "1900-1-1";
		}
		try {
			dateTime = usDateFormatTime.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dateTime;
	}

	/**
	 * Null or "" gives zero. Any other text must be a valid decimal; " " or "abc" throws a
	 * NumberFormatException because nothing is trimmed.
	 */
	public BigDecimal bigDecimalFormat(String str) {
		String strNum = "";

		if (str == null || str.equals("")) {
			strNum = "0";
		} else {
			strNum = str;
		}

		return new BigDecimal(strNum);
	}

	/**
	 * Doubles each single quote so a value stays inside its literal; for example, it's becomes
	 * it''s. String.valueOf turns a null into the four letters null and a BigDecimal into its
	 * toString form.
	 */
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The entry point is empty, so running the class performs no database work.
	 */
	public static void main(String[] args) {
	}

}
