/*
 * Stores and loads rows of the PlantingCCirculationList table for the schema object this class
 * extends. Each SQL statement is built as a string from the inherited getters. Most operations
 * come in pairs: one takes a caller's DbPool and only runs the statement, and the other opens its
 * own DbPool on "NXDADataSource", calls the first and closes the pool, wrapping writes in a
 * transaction. A row is identified by InusreListCode, FCode and KindCode together. Reads copy
 * columns back through setters, either into this object (getInfo) or into new schema objects
 * collected in a Vector (findByConditions).
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingCCirculationListSchema;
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

public class DBPlantingCCirculationList extends PlantingCCirculationListSchema {
	/**
	 * 添加实例
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the values list must stay in the same order, 32 entries each. Every
		// value, numeric ones included, is quoted text from sqlText, so numbers depend on the
		// database converting them. StartDate, EndDate and OpTime are read by getInfo but not
		// written here.
		String strSQL = " Insert Into " + "PlantingCCirculationList" + "( "
				+ "InusreListCode" + ", " + "FCode" + ", " + "KindCode" + ", "
				+ "IndexCode" + ", " + "Phone" + ", " + "Bank" + ", "
				+ "ZhiBuKa" + ", " + "FName" + ", " + "FidCard"+ ", " + "ClassCode" + ", "
				+ "RiskCode" + ", " + "FAreaCode" + ", " + "TaxArea" + ", "
				+ "InsureArea" + ", " + "Amount" + ", " + "Rate" + ", "
				+ "ShortRateFlag" + ", " + "ShortRate" + ", " + "SumAmount"
				+ ", " +"SumPremium" + ", " + "FPremium"+ ", "+ "CalculateFlag" + ", " + "OpCode"
				+ ", " + "Validity" + ", " + "FieldSource"+", "+"TeamName"+", "
				+ "CentralPremium" + ", " + "ProvincePremium" + ", " + "CityPremium"
				+ ", " + "TownPremium" + ", " + "OtherPremium" + ", "+ "Remark" + ")" +
				
				" values(" + "'" + sqlText(getInusreListCode()) + "'" + "," + "'"
				+ sqlText(getFCode()) + "'" + "," + "'" + sqlText(getKindCode()) + "'" + "," + "'"
				+ sqlText(getIndexCode()) + "'" + "," + "'" + sqlText(getPhone()) + "'" + ","
				+ "'" + sqlText(getBank()) + "'" + "," + "'" + sqlText(getZhiBuKa()) + "'" + ","
				+ "'" + sqlText(getFName()) + "'" + "," + "'" + sqlText(getFidCard()) + "'" + ","+ "'" + sqlText(getClassCode()) + "'"
				+ "," + "'" + sqlText(getRiskCode()) + "'" + "," + "'" + sqlText(getFAreaCode())
				+ "'" + "," + "'" + sqlText(getTaxArea()) + "'" + "," + "'"
				+ sqlText(getInsureArea()) + "'" + "," + "'" + sqlText(getAmount()) + "'" + ","
				+ "'" + sqlText(getRate()) + "'" + "," + "'" + sqlText(getShortRateFlag()) + "'"
				+ "," + "'" + sqlText(getShortRate()) + "'" + "," + "'" + sqlText(getSumAmount())
				+ "'" + "," + "'" + sqlText(getSumPremium()) + "'" + "," + "'"+ sqlText(getFPremium())+"'"+ ","+ "'"+ sqlText(getCalculateFlag())+"'"+","+ "'" + sqlText(getOpCode())
				+ "'" + "," + "'" + sqlText(getValidity()) + "'" + "," + "'"
				+ sqlText(getFieldSource()) + "'" + "," + "'"+sqlText(getTeamName())+"'" + ","+"'" + sqlText(getCentralPremium())
				+ "'" + "," + "'" + sqlText(getProvincePremium()) + "'" + "," + "'"
				+ sqlText(getCityPremium()) + "'" + "," + "'" + sqlText(getTownPremium())
				+ "'" + "," + "'" + sqlText(getOtherPremium()) + "'"+","+"'" + sqlText(getRemark()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Runs the pool-taking insert inside a transaction on a newly opened pool. Any failure rolls
	 * back, closes the pool and rethrows the original exception to the caller.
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
	 * 删除实例
	 * 
	 * @param inusreListCode
	 * @param fCode
	 * @param kindCode
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String inusreListCode, String fCode, String kindCode) throws Exception {
		// Removes only the row whose three key parts all match. Each part goes through sqlText, so
		// a key such as A'1 is sent as 'A''1'.
		String strSQL = " Delete From " + "PlantingCCirculationList"
				+ " Where " + "InusreListCode" + " = " + "'" + sqlText(inusreListCode)
				+ "'"+" And "+"FCode" + " = " + "'" + sqlText(fCode)+"'"+" And "+"KindCode" + " = " + "'" + sqlText(kindCode)
				+"'";
		dbpool.delete(strSQL);
	}

	/**
	 * Wraps the pool-taking delete in its own transaction, committing on success and rolling back
	 * and rethrowing on failure.
	 */
	public void delete(String inusreListCode, String fCode, String kindCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			dbpool.beginTransaction();

			delete(dbpool, inusreListCode, fCode, kindCode);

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
	 * 修改实例
	 * 
	 */
	public void update(DbPool dbpool) throws Exception {
		// KindCode is set to the same getter value that the WHERE clause matches on, so this
		// statement cannot change the key. Only the amount, rate, premium-split and CalculateFlag
		// columns change; names, phone, bank and other descriptive columns keep their stored
		// values.
		String strSQL = " Update " + "PlantingCCirculationList" + " Set "

				+ "KindCode" + " = " + "'" + sqlText(getKindCode()) + "'" + "," + " Amount"
				+ " = " + "'" + sqlText(getAmount()) + "'" + "," + " Rate" + " = " + "'"
				+ sqlText(getRate()) + "'" + "," + " ShortRateFlag" + " = " + "'"
				+ sqlText(getShortRateFlag()) + "'" + "," + " ShortRate" + " = " + "'"
				+ sqlText(getShortRate()) + "'" + "," + " SumAmount" + " = " + "'"
				+ sqlText(getSumAmount()) + "'" + "," + " SumPremium" + " = " + "'"
				+ sqlText(getSumPremium()) + "'" + "," + " FPremium" + " = " + "'"
				+ sqlText(getFPremium()) + "'" + "," + " CentralPremium" + " = " + "'"
				+ sqlText(getCentralPremium()) + "'" + "," + " ProvincePremium"+ " = " + "'"
				+ sqlText(getProvincePremium()) + "'" + "," + " CityPremium" + " = " + "'"
				+ sqlText(getCityPremium()) + "'" + "," + " TownPremium" + " = " + "'"
				+ sqlText(getTownPremium()) + "'" + "," + " OtherPremium" + " = " + "'"
				+ sqlText(getOtherPremium()) + "'" + "," + " CalculateFlag" + " = " + "'"
				+ sqlText(getCalculateFlag()) + "'"

				+ " Where " + "InusreListCode" + " = " + "'" + sqlText(getInusreListCode())
				+ "'"+" And "+"FCode" + " = " + "'" + sqlText(getFCode())+ "'"
				+ " And "+"KindCode" + " = " + "'" + sqlText(getKindCode())+ "'";
		// The full statement, values included, is printed to standard error before it is executed.
		System.err.println("-----------  Update   SQL : ---  "+strSQL);
		dbpool.update(strSQL);
	}

	/**
	 * Transactional wrapper around update(DbPool), with the same commit, rollback and rethrow
	 * handling as insert().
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
	 * 通过主键值填充实例,返回int:0-成功,100-为空
	 * 
	 * @param inusreListCode
	 * @param fCode
	 * @param kindCode
	 * @return int:0-成功,100-为空
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String fCode, String kindCode) throws Exception {
		// Returns 0 when a row matched and its columns were copied into this object, or 100 when
		// no row matched and the fields were left as they were.
		int intResult = 0;
		String strSQL = " Select * From " + "PlantingCCirculationList"
				+ " Where " + "InusreListCode" + " = " + "'" + sqlText(inusreListCode)
				+ "'" + " And "+"FCode" + " = " + "'" + sqlText(fCode)+ "'"+ " And "+"KindCode" + " = " + "'" + sqlText(kindCode)
				+"'";
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			// JDBC matches column labels case-insensitively, so the lower-case names here find the
			// mixed-case columns used in the SQL.
			this.setInusreListCode(resultSet.getString("inusreListCode"));
			this.setFCode(resultSet.getString("fCode"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setIndexCode(resultSet.getString("indexCode"));
			this.setPhone(resultSet.getString("phone"));
			this.setBank(resultSet.getString("bank"));
			this.setZhiBuKa(resultSet.getString("zhiBuKa"));
			this.setFName(resultSet.getString("fName"));
			this.setFidCard(resultSet.getString("fidCard"));
			this.setClassCode(resultSet.getString("classCode"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setFAreaCode(resultSet.getString("fAreaCode"));
			// Numeric columns are passed straight to new BigDecimal, so a NULL in any of them
			// throws here. findByConditions instead maps null and empty values to zero.
			this.setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
			this.setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
			this.setAmount(new BigDecimal(resultSet.getString("amount")));
			this.setRate(new BigDecimal(resultSet.getString("rate")));
			this.setShortRateFlag(resultSet.getString("shortRateFlag"));
			this.setShortRate(new BigDecimal(resultSet.getString("shortRate")));
			this.setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
			this.setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
			this.setFPremium(new BigDecimal(resultSet.getString("fPremium")));
			this.setCentralPremium(new BigDecimal(resultSet.getString("CentralPremium")));
			this.setProvincePremium(new BigDecimal(resultSet
					.getString("ProvincePremium")));
			this.setCityPremium(new BigDecimal(resultSet
					.getString("CityPremium")));
			this.setTownPremium(new BigDecimal(resultSet
					.getString("TownPremium")));
			this.setOtherPremium(new BigDecimal(resultSet
					.getString("OtherPremium")));
			// Appending "" turns a java.sql.Date into yyyy-mm-dd text, for example 2020-03-01, and
			// turns a NULL column into the text "null".
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setCalculateFlag(resultSet.getString("calculateFlag"));
			this.setOpCode(resultSet.getString("opCode"));
			this.setOpTime(resultSet.getDate("opTime"));
			this.setValidity(resultSet.getString("validity"));
			this.setFieldSource(resultSet.getString("FieldSource"));
			this.setTeamName(resultSet.getString("TeamName"));
			this.setRemark(resultSet.getString("remark"));
			// Only the first matching row is read; any further rows with the same key are ignored.
			intResult = 0;
		}

		else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only lookup on its own pool with no transaction. It returns the same 0 or 100 code as
	 * the pool-taking getInfo.
	 */
	public int getInfo(String inusreListCode, String fCode, String kindCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, inusreListCode, fCode, kindCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * 当前列表记录定数
	 * 
	 * @param strWhere
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE exactly as given, without sqlText. The caller must
		// therefore pass a complete, non-empty condition such as FCode = 'X'.
		String strSQL = " SELECT COUNT(*) FROM " + "PlantingCCirculationList"
				+ " WHERE " + strWhere;

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count and closes it before returning or rethrowing.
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
	 * 根据条件查询所有实例符合条件的记录
	 * 
	 * @param strSQL
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Unlike getCount, this takes a whole SQL statement, not just a condition. The two catch
		// clauses only close the pool and rethrow; other exceptions still propagate, and finally
		// closes the pool in every case.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			vector = findByConditions(dbpool, strSQL);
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

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {

		// Builds one new PlantingCCirculationListSchema per result row, in the order the query
		// returns them. The list is empty when no row matches.
		Vector vector = new Vector();
		PlantingCCirculationListSchema oSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			oSchema = new PlantingCCirculationListSchema();
			oSchema.setInusreListCode(resultSet.getString("inusreListCode"));
			oSchema.setFCode(resultSet.getString("fCode"));
			oSchema.setKindCode(resultSet.getString("kindCode"));
			oSchema.setIndexCode(resultSet.getString("indexCode"));
			// Appending "" turns a NULL phone into the text "null". The same applies to zhiBuKa,
			// fName, fidCard, FieldSource, TeamName and remark, while the other string columns are
			// stored as null.
			oSchema.setPhone(resultSet.getString("phone") + "");
			oSchema.setBank(resultSet.getString("bank"));
			oSchema.setZhiBuKa(resultSet.getString("zhiBuKa") + "");
			oSchema.setFName(resultSet.getString("fName") + "");
			oSchema.setFidCard(resultSet.getString("fidCard") + "");
			oSchema.setClassCode(resultSet.getString("classCode"));
			oSchema.setRiskCode(resultSet.getString("riskCode"));
			oSchema.setFAreaCode(resultSet.getString("fAreaCode"));
			// bigDecimalFormat maps a NULL or empty numeric column to zero. A row with no tax area
			// therefore reads as 0 instead of failing.
			oSchema.setTaxArea(bigDecimalFormat(resultSet.getString("taxArea")));
			oSchema.setInsureArea(bigDecimalFormat(resultSet
					.getString("insureArea")));
			oSchema.setAmount(bigDecimalFormat(resultSet.getString("amount")));
			oSchema.setRate(bigDecimalFormat(resultSet.getString("rate")));
			oSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
			oSchema.setShortRate(bigDecimalFormat(resultSet
					.getString("shortRate")));
			oSchema.setSumAmount(bigDecimalFormat(resultSet
					.getString("sumAmount")));
			oSchema.setSumPremium(bigDecimalFormat(resultSet
					.getString("sumPremium")));
			oSchema.setFPremium(bigDecimalFormat(resultSet
					.getString("fPremium")));
			oSchema.setCentralPremium(bigDecimalFormat(resultSet
					.getString("CentralPremium")));
			oSchema.setProvincePremium(bigDecimalFormat(resultSet
					.getString("ProvincePremium")));
			oSchema.setCityPremium(bigDecimalFormat(resultSet
					.getString("CityPremium")));
			oSchema.setTownPremium(bigDecimalFormat(resultSet
					.getString("TownPremium")));
			oSchema.setOtherPremium(bigDecimalFormat(resultSet
					.getString("OtherPremium")));
			// As in getInfo, dates become yyyy-mm-dd text, or "null" when the column is empty.
			oSchema.setStartDate(resultSet.getDate("startDate") + "");
			oSchema.setEndDate(resultSet.getDate("endDate") + "");
			oSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			oSchema.setOpCode(resultSet.getString("opCode"));
			oSchema.setOpTime(resultSet.getDate("opTime"));
			oSchema.setValidity(resultSet.getString("validity"));
			oSchema.setFieldSource(resultSet.getString("FieldSource") + "");
			oSchema.setTeamName(resultSet.getString("TeamName") + "");
			oSchema.setRemark(resultSet.getString("remark") + "");
			vector.add(oSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 日期类型转化
	 * 
	 */
	public Date dateFormat(String str) {

		// Parses yyyy-MM-dd text into a Date. The default SimpleDateFormat is lenient, so
		// single-digit parts such as 2021-3-5 also parse.
		Date dt = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// An empty string becomes 1 January 1900 so that parsing still yields a date.
		if ("".equals(str)) {
			str = "1900-1-1";
		}
		try {
			dt = df.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * BigDecimal 格式化类型
	 */
	public BigDecimal bigDecimalFormat(String str) {
		// Converts database text to BigDecimal, treating null or "" as 0. For example, "12.50"
		// gives 12.50 with scale 2, while a blank " " or any other non-numeric text throws
		// NumberFormatException.
		String strTemp = "";
		if (str == null || str.equals("")) {
			strTemp = "0";
		} else {
			strTemp = str;
		}
		return new BigDecimal(strTemp);
	}

	private static String sqlText(Object value) {
		// Quotes a value for embedding between single quotes by doubling each quote, so it's
		// becomes it''s. String.valueOf turns null into the text "null", and a BigDecimal is
		// written using its toString form.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String [] agr){
		
	}
}
