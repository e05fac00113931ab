/*
 * Reads and writes rows of the MedicalCpEndorChgDetail table through the inherited schema fields,
 * using the JKXDataSource pool and hand-built SQL text. Every database operation comes in two
 * forms: one takes a caller's DbPool and only runs its SQL, and a no-pool overload opens the data
 * source, calls it and closes the pool. Writes (insert, update, delete) run inside a transaction
 * that is committed on success or rolled back and rethrown on failure. Rows are keyed by
 * InusreListCode plus IdCard, and every quoted value first goes through escape.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.prpall.ui.UIDownloadData;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 备份医保被保人细目表MedicalCpEndorChgDetail
 */
public class DBMedicalCpEndorChgDetail extends MedicalCpEndorChgDetailSchema {

	/**
	 * Shared by all instances; insert sends each statement it builds to this log.
	 */
	private static final Log logger = LogFactory.getLog(UIDownloadData.class);

	public DBMedicalCpEndorChgDetail() {
	}

	/**
	 Insert
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL;
		// Each value is quoted as a string literal after escape, including the BigDecimal amounts
		// and rates, while StartDate and EndDate are wrapped in to_date with a yyyy-mm-dd pattern,
		// so both must already be in that form (for example 2020-03-01). OpTime is not in the
		// column list, so insert never writes it.
		strSQL = new StringBuilder(
				" Insert Into MedicalCpEndorChgDetail( ")
				.append("InusreListCode, KindCode, IndexCode, ")
				.append("Phone, Name, IdCard, Age, ")
				.append("BscAmount, OptAmount, Rate, ShortRateFlag, ShortRate, ")
				.append("SumAmount, SumPremium, StartDate, EndDate, ")
				.append("CalculateFlag, OpCode, Validity, settleflag, ReMark) ")
				.append("values(")
				.append("'").append(escape(getInusreListCode())).append("'").append(
						",").append("'").append(escape(getKindCode())).append("'")
				.append(",").append("'").append(escape(getIndexCode())).append("'")
				.append(",").append("'").append(escape(getPhone())).append("'").append(
						",").append("'").append(escape(getName())).append("'").append(
						",").append("'").append(escape(getIdCard())).append("'")
				.append(",").append("'").append(escape(getAge())).append("'").append(
						",").append("'").append(escape(getBscAmount())).append("'")
				.append(",").append("'").append(escape(getOptAmount())).append("'")
				.append(",").append("'").append(escape(getRate())).append("'").append(
						",").append("'").append(escape(getShortRateFlag())).append("'")
				.append(",").append("'").append(escape(getShortRate())).append("'")
				.append(",").append("'").append(escape(getSumAmount())).append("'")
				.append(",").append("'").append(escape(getSumPremium())).append("'")
				.append(",").append("to_date('").append(escape(getStartDate())).append(
						"'").append(",").append("'yyyy-mm-dd')")
				.append(",").append("to_date('").append(escape(getEndDate())).append(
						"'").append(",").append("'yyyy-mm-dd')").append(",")
				.append("'").append(escape(getCalculateFlag())).append("'").append(",")
				.append("'").append(escape(getOpCode())).append("'").append(",").append(
						"'").append(escape(getValidity())).append("'").append(",")
				.append("'").append(escape(getSettleFlag())).append("'").append(",")
				.append("'").append(escape(getReMark())).append("'")
				.append(")").toString();

		// The statement is logged before it runs, so it is recorded even if the insert then fails.
		logger.error(strSQL);
		// Commit, rollback and closing stay with whoever owns dbpool; the pool-taking methods
		// leave them to the caller.
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		// Each call opens a new pool on JKXDataSource, so this overload cannot join a transaction
		// that is already open elsewhere.
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolling back before rethrowing means no part of the write survives an exception; the
			// caller still sees the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 Delete
	 */
	public void delete(DbPool dbpool, String inusreListCode, String idCard)
			throws Exception {
		String strSQL = "";
		// Deletes every row matching both key values; escape turns each quote inside them into
		// two, so a value such as a'b is sent as 'a''b'.
		strSQL = new StringBuilder(
				" Delete From MedicalCpEndorChgDetail Where InusreListCode = '")
				.append(escape(inusreListCode)).append("'").append(" And IdCard = ")
				.append("'").append(escape(idCard)).append("'").toString();
		dbpool.delete(strSQL);
	}

	public void delete(String inusreListCode, String idCard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode, idCard);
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
	 Update
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL;
		// Only KindCode, the rates and short-rate flag, SumAmount, SumPremium, both dates and
		// CalculateFlag are rewritten. Phone, Name, Age, the amounts, OpCode, Validity, SettleFlag
		// and ReMark keep their stored values, and the row is chosen by this object's
		// InusreListCode and IdCard.
		strSQL = new StringBuilder(" Update MedicalCpEndorChgDetail Set")
				.append(" KindCode = '").append(escape(getKindCode())).append("'")
				.append(",").append(" Rate = ").append("'").append(escape(getRate()))
				.append("'").append(",").append(" ShortRateFlag = ").append(
						"'").append(escape(getShortRateFlag())).append("'").append(",")
				.append(" ShortRate = ").append("'").append(escape(getShortRate()))
				.append("'").append(",").append(" SumAmount = ").append("'")
				.append(escape(getSumAmount())).append("'").append(",").append(
						" SumPremium = ").append("'").append(escape(getSumPremium()))
				.append("'").append(",").append(" StartDate =  ").append(
						"to_date('").append(escape(getStartDate())).append("'").append(
						",").append("'yyyy-mm-dd')").append(",").append(
						" EndDate =  ").append("to_date('").append(escape(getEndDate()))
				.append("'").append(",").append("'yyyy-mm-dd')").append(",")
				.append(" CalculateFlag = ").append("'")
				.append(escape(getCalculateFlag())).append("'").append(
						" Where InusreListCode = ").append("'").append(
						escape(getInusreListCode())).append("'").append(
						" And IdCard = ").append("'").append(escape(getIdCard()))
				.append("'").toString();
		System.err.println("-----------  Update   SQL : ---  " + strSQL);
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		// Follows the same open, begin, commit or rollback-and-rethrow pattern as the no-argument
		// insert.
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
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
	 Select
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String idCard)
			throws Exception {
		int intResult = 0;
		String strSQL;
		ResultSet rs;

		// Loads the matching row into this object's own fields and does not build a new schema.
		strSQL = new StringBuilder(
				" Select * From MedicalCpEndorChgDetail Where InusreListCode = '")
				.append(escape(inusreListCode)).append("'").append(" And IdCard = ")
				.append("'").append(escape(idCard)).append("'").toString();
		rs = dbpool.query(strSQL);
		// Only the first row is read. The numeric columns go straight into new BigDecimal, which
		// throws when a column is null, whereas findByConditions maps null and empty to zero.
		if (rs.next()) {
			setInusreListCode(rs.getString("inusreListCode"));
			setKindCode(rs.getString("kindCode"));
			setIndexCode(rs.getString("indexCode"));
			setPhone(rs.getString("phone"));
			setName(rs.getString("Name"));
			setIdCard(rs.getString("IdCard"));
			setAge(rs.getString("age"));
			setBscAmount(new BigDecimal(rs.getString("bscAmount")));
			setOptAmount(new BigDecimal(rs.getString("optAmount")));
			setRate(new BigDecimal(rs.getString("rate")));
			setShortRateFlag(rs.getString("shortRateFlag"));
			setShortRate(new BigDecimal(rs.getString("shortRate")));
			setSumAmount(new BigDecimal(rs.getString("sumAmount")));
			setSumPremium(new BigDecimal(rs.getString("sumPremium")));
			// java.sql.Date prints as yyyy-mm-dd, so the stored string can be fed back into
			// to_date; a null date becomes the text null.
			setStartDate(new StringBuilder().append(rs.getDate("startDate"))
					.toString());
			setEndDate(new StringBuilder().append(rs.getDate("endDate"))
					.toString());
			setCalculateFlag(rs.getString("calculateFlag"));
			setOpCode(rs.getString("opCode"));
			setOpTime(rs.getDate("opTime"));
			setValidity(rs.getString("validity"));
			setReMark(rs.getString("remark"));
			setSettleFlag(rs.getString("SettleFlag"));
			// The return code is 0 when a row was found and 100 when none matched; on 100 the
			// fields keep whatever they held before.
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	public int getInfo(String inusreListCode, String idCard) throws Exception {
		int intResult = 0;
		// Runs without a transaction because it only reads.
		DbPool dbpool = new DbPool();
		String strDataSource = "JKXDataSource";
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, inusreListCode, idCard);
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
	 Open SQL
	 */
	public void open(String strSQL) {

	}

	/**
	 Fetch
	 */
	public void fetch(int index) {

	}

	/**
	 * open, fetch and close all have empty bodies, so calling them touches no pool or result set.
	 */
	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as given and does not pass through escape. It must be a complete
		// condition without the WHERE keyword, for example IdCard = '123'.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM MedicalCpEndorChgDetail WHERE ").append(
				strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always yields one row; intCount stays 0 only if the query returns nothing.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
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
	 Find By Conditions
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// SQLException and NamingException are caught by name, but any other exception also
		// propagates, and the finally block closes the pool in every case.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlex) {
			dbpool.close();
			throw sqlex;
		} catch (NamingException namingex) {
			dbpool.close();
			throw namingex;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
		// strSQL is run as given and must be a full SELECT whose rows carry every column read
		// below, or getString and getDate throw.
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();
			medicalCpEndorChgDetailSchema.setInusreListCode(rs
					.getString("inusreListCode"));
			medicalCpEndorChgDetailSchema
					.setKindCode(rs.getString("kindCode"));
			medicalCpEndorChgDetailSchema.setIndexCode(rs
					.getString("indexCode"));
			// Appending through StringBuilder turns a null column into the four-character text
			// null rather than a Java null.
			medicalCpEndorChgDetailSchema.setPhone(new StringBuilder().append(
					rs.getString("phone")).toString());
			medicalCpEndorChgDetailSchema.setName(new StringBuilder().append(
					rs.getString("Name")).toString());
			medicalCpEndorChgDetailSchema.setIdCard(new StringBuilder().append(
					rs.getString("IdCard")).toString());
			medicalCpEndorChgDetailSchema.setAge(new StringBuilder().append(
					rs.getString("Age")).toString());
			// bigDecimalFormat maps a null or empty column to zero, so, for example, a missing
			// OptAmount becomes 0 instead of failing the whole query.
			medicalCpEndorChgDetailSchema.setBscAmount(bigDecimalFormat(rs
					.getString("BscAmount")));
			medicalCpEndorChgDetailSchema.setOptAmount(bigDecimalFormat(rs
					.getString("OptAmount")));
			medicalCpEndorChgDetailSchema
					.setRate(bigDecimalFormat(rs.getString("rate")));
			medicalCpEndorChgDetailSchema.setShortRateFlag(rs
					.getString("shortRateFlag"));
			medicalCpEndorChgDetailSchema.setShortRate(bigDecimalFormat(rs
					.getString("shortRate")));
			medicalCpEndorChgDetailSchema.setSumAmount(bigDecimalFormat(rs
					.getString("sumAmount")));
			medicalCpEndorChgDetailSchema.setSumPremium(bigDecimalFormat(rs
					.getString("sumPremium")));
			medicalCpEndorChgDetailSchema.setStartDate(new StringBuilder()
					.append(rs.getDate("startDate")).toString());
			medicalCpEndorChgDetailSchema.setEndDate(new StringBuilder().append(
					rs.getDate("endDate")).toString());
			medicalCpEndorChgDetailSchema.setCalculateFlag(rs
					.getString("calculateFlag"));
			medicalCpEndorChgDetailSchema.setOpCode(rs.getString("opCode"));
			medicalCpEndorChgDetailSchema.setOpTime(rs.getDate("opTime"));
			medicalCpEndorChgDetailSchema
					.setValidity(rs.getString("validity"));
			medicalCpEndorChgDetailSchema.setReMark(new StringBuilder().append(
					rs.getString("reMark")).toString());
			medicalCpEndorChgDetailSchema.setSettleFlag(new StringBuilder()
					.append(rs.getString("SettleFlag")).toString());
			// Each row gets its own new schema object, and this DBMedicalCpEndorChgDetail's fields
			// are left unchanged.
			vector.add(medicalCpEndorChgDetailSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * 把字符类型的日期变成 Date(增加异常捕获)
	 * 
	 * @return Date
	 */
	public Date dateFormat(String str) {
		// Starts from the current time, so that value is what comes back if parsing fails.
		Date dt = new Date();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// An empty string is treated as 1900-1-1; SimpleDateFormat accepts single-digit month and
		// day here.
		if ("".equals(str))
			str = "1900-1-1";
		try {
			dt = df.parse(str);
		} catch (ParseException e) {
			// The error is only printed and not rethrown, so callers cannot tell a failed parse
			// from a real date.
			e.printStackTrace();
		}
		return dt;
	}

	/**
	 * 把字符串转成BigDecimal，为空时按0处理
	 */
	public BigDecimal bigDecimalFormat(String str) {
		String strTemp = "";
		// For example, null and "" both give 0, "12.50" gives 12.50, and non-numeric text such as
		// "abc" throws NumberFormatException.
		if (str == null || str.equals(""))
			strTemp = "0";
		else
			strTemp = str;
		return new BigDecimal(strTemp);

	}

	/**
	 * 字符串常量中的单引号按SQL规则写成两个单引号
	 */
	private static String escape(Object value) {
		// String.valueOf turns null into the text null, so a null field is stored as that word;
		// quotes are doubled to fit SQL string-literal rules.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}

}
