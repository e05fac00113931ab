/*
 * Writes and reads rows of the MedicalEndorChgDetail table for the schema object it extends,
 * building each SQL statement as text from the schema's getters with every quoted value passed
 * through escapeLiteral. Most operations come in two forms: one runs on a DbPool the caller
 * already opened, so it can join a wider transaction, and the other opens JKXDataSource, calls the
 * first form (inside its own transaction for writes), and closes the pool. getInfo, update and
 * delete find a row by InusreListCode, EndorseNo and IdCard together. getInfo fills this object
 * from one row, while findByConditions builds a new schema object for each row.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalEndorChgDetailSchema;
import com.sylarix.prpall.ui.UIDownloadData;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBMedicalEndorChgDetail extends MedicalEndorChgDetailSchema {

	/**
	 * The log category is taken from UIDownloadData, not from this class, so the SQL logged by
	 * insert and update appears under that name.
	 */
	private static final Log logger = LogFactory.getLog(UIDownloadData.class);

	public DBMedicalEndorChgDetail() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// The column list and value list must stay in the same order. Every value, numeric amounts
		// included, is sent as a quoted literal such as '1200.50' for the database to convert.
		// OpTime is not written here. StartDate and EndDate must be text in yyyy-mm-dd form to
		// match the to_date pattern.
		String strSQL = " Insert Into MedicalEndorChgDetail"
				+ "(" 
				+ " InusreListCode,"
				+ " EndorseNo,"
				+ " KindCode,"
				+ " IndexCode,"
				+ " Phone,"
				+ " Name,"
				+ " IdCard,"
				+ " ClassCode,"
				+ " RiskCode,"
				+ " Age,"
				+ " BscAmount,"
				+ " OptAmount,"
				+ " Rate,"
				+ " ChgBscAmount,"
				+ " ChgOptAmount,"
				+ " ChgSumAmount,"
				+ " ChgSumPremium,"
				+ " ShortRateFlag,"
				+ " ShortRate,"
				+ " SumAmount,"
				+ " SumPremium,"
				+ " StartDate,"
				+ " EndDate,"
				+ " CalculateFlag,"
				+ " OpCode,"
				+ " Validity,"
				+ " settleflag,"
				+ " Remark"
				+ ")"
				+ " values("
				+ "'" + escapeLiteral(getInusreListCode()) + "'" + "," 
				+ "'" + escapeLiteral(getEndorseNo()) + "'" + "," 
				+ "'" + escapeLiteral(getKindCode()) + "'" + "," 
				+ "'" + escapeLiteral(getIndexCode()) + "'" + "," 
				+ "'" + escapeLiteral(getPhone()) + "'" + "," 
				+ "'" + escapeLiteral(getName()) + "'" + "," 
				+ "'" + escapeLiteral(getIdCard()) + "'" + "," 
				+ "'" + escapeLiteral(getClassCode()) + "'" + "," 
				+ "'" + escapeLiteral(getRiskCode()) + "'" + "," 
				+ "'" + escapeLiteral(getAge()) + "'" + "," 
				+ "'" + escapeLiteral(getBscAmount()) + "'" + "," 
				+ "'" + escapeLiteral(getOptAmount()) + "'" + "," 
				+ "'" + escapeLiteral(getRate()) + "'" + "," 
				+ "'" + escapeLiteral(getChgBscAmount()) + "'" + "," 
				+ "'" + escapeLiteral(getChgOptAmount()) + "'" + "," 
				+ "'" + escapeLiteral(getChgSumAmount()) + "'" + "," 
				+ "'" + escapeLiteral(getChgSumPremium()) + "'" + "," 
				+ "'" + escapeLiteral(getShortRateFlag()) + "'" + "," 
				+ "'" + escapeLiteral(getShortRate()) + "'" + "," 
				+ "'" + escapeLiteral(getSumAmount()) + "'" + "," 
				+ "'" + escapeLiteral(getSumPremium()) + "'" + "," 
				+ "to_date('" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
				+ "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
				+ "'" + escapeLiteral(getCalculateFlag()) + "'" + "," 
				+ "'" + escapeLiteral(getOpCode()) + "'" + "," 
				+ "'" + escapeLiteral(getValidity()) + "'" + "," 
				+ "'" + escapeLiteral(getSettleFlag()) + "'" + "," 
				+ "'" + escapeLiteral(getReMark()) + "'" 
				+ ")";
		// The full statement is logged at error level on every insert, not only when it fails.
		logger.error(strSQL);
		// Runs on the caller's pool, so commit or rollback is left to the caller.
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool and transaction, so the row is committed on its own and cannot be grouped
	 * with other writes.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// The rollback discards the partial work before the exception is rethrown. The finally
			// block closes the pool on both the success and the failure path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row that matches all three key values, and nothing if none match. A null
	 * argument becomes an empty literal '' through escapeLiteral.
	 */
	public void delete(DbPool dbpool, String inusreListCode, String EndorseNo, String IdCard) throws Exception {
		String strSQL = " Delete From MedicalEndorChgDetail"
				+ " Where InusreListCode = " + "'" + escapeLiteral(inusreListCode) + "'"
				+ " And EndorseNo = " + "'" + escapeLiteral(EndorseNo) + "'"
				+ " And IdCard = " + "'" + escapeLiteral(IdCard) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String inusreListCode, String EndorseNo, String IdCard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool,inusreListCode,EndorseNo, IdCard);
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
		// The key columns are written back with the same values that the WHERE clause uses, so
		// this method cannot move a row to a new key. settleflag is not in the SET list and keeps
		// its stored value. OpTime is sent as the quoted text of getOpTime.
		String strSQL = " Update MedicalEndorChgDetail"
				+ " Set InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'" + "," 
				+ " EndorseNo = " + "'" + escapeLiteral(getEndorseNo()) + "'" + "," 
				+ " KindCode = " + "'" + escapeLiteral(getKindCode()) + "'" + "," 
				+ " IndexCode = " + "'" + escapeLiteral(getIndexCode()) + "'" + "," 
				+ " Phone = " + "'" + escapeLiteral(getPhone()) + "'" + "," 
				+ " Name = " + "'" + escapeLiteral(getName()) + "'" + "," 
				+ " IdCard = " + "'" + escapeLiteral(getIdCard()) + "'" + "," 
				+ " ClassCode = " + "'" + escapeLiteral(getClassCode()) + "'" + "," 
				+ " RiskCode = " + "'" + escapeLiteral(getRiskCode()) + "'" + "," 
				+ " Age = " + "'" + escapeLiteral(getAge()) + "'" + "," 
				+ " BscAmount = " + "'" + escapeLiteral(getBscAmount()) + "'" + "," 
				+ " OptAmount = " + "'" + escapeLiteral(getOptAmount()) + "'" + "," 
				+ " Rate = " + "'" + escapeLiteral(getRate()) + "'" + "," 
				+ " ChgBscAmount = " + "'" + escapeLiteral(getChgBscAmount()) + "'" + "," 
				+ " ChgOptAmount = " + "'" + escapeLiteral(getChgOptAmount()) + "'" + "," 
				+ " ChgSumAmount = " + "'" + escapeLiteral(getChgSumAmount()) + "'" + "," 
				+ " ChgSumPremium = " + "'" + escapeLiteral(getChgSumPremium()) + "'" + "," 
				+ " ShortRateFlag = " + "'" + escapeLiteral(getShortRateFlag()) + "'" + "," 
				+ " ShortRate = " + "'" + escapeLiteral(getShortRate()) + "'" + "," 
				+ " SumAmount = " + "'" + escapeLiteral(getSumAmount()) + "'" + "," 
				+ " SumPremium = " + "'" + escapeLiteral(getSumPremium()) + "'" + "," 
				+ " StartDate = " + "to_date('" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
				+ " EndDate = " + "to_date('" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," 
				+ " CalculateFlag = " + "'" + escapeLiteral(getCalculateFlag()) + "'" + "," 
				+ " OpCode = " + "'" + escapeLiteral(getOpCode()) + "'" + "," 
				+ " OpTime = " + "'" + escapeLiteral(getOpTime()) + "'" + "," 
				+ " Validity = " + "'" + escapeLiteral(getValidity()) + "'" + "," 
				+ " ReMark = " + "'" + escapeLiteral(getReMark()) + "'" 
				+ " Where InusreListCode = " 
				+ "'" + escapeLiteral(getInusreListCode()) + "'"
				+ " And EndorseNo = " + "'" + escapeLiteral(getEndorseNo()) + "'"
				+ " And IdCard = " + "'" + escapeLiteral(getIdCard()) + "'";
		logger.error(strSQL);
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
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
	 * Returns 0 and overwrites this object's fields when a row matches, or 100 when none does,
	 * leaving the fields unchanged. If several rows match, only the first one is read.
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String EndorseNo, String IdCard) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From MedicalEndorChgDetail"
				+ " Where InusreListCode = " + "'" + escapeLiteral(inusreListCode) + "'"
				+ " And EndorseNo = " + "'" + escapeLiteral(EndorseNo) + "'"
				+ " And IdCard = " + "'" + escapeLiteral(IdCard) + "'";
		ResultSet res = dbpool.query(strSQL);
		if (res.next()) {
			// 开始赋值
			this.setInusreListCode(res.getString("inusreListCode"));
			this.setEndorseNo(res.getString("endorseNo"));
			this.setKindCode(res.getString("kindCode"));
			this.setIndexCode(res.getString("indexCode"));
			this.setPhone(res.getString("phone"));
			this.setName(res.getString("Name"));
			this.setIdCard(res.getString("IdCard"));
			this.setClassCode(res.getString("classCode"));
			this.setRiskCode(res.getString("riskCode"));
			this.setAge(res.getString("Age"));
			this.setBscAmount(res.getBigDecimal("BscAmount"));
			this.setOptAmount(res.getBigDecimal("OptAmount"));
			this.setRate(res.getBigDecimal("rate"));
			this.setChgBscAmount(res.getBigDecimal("ChgBscAmount"));
			this.setChgOptAmount(res.getBigDecimal("ChgOptAmount"));
			this.setChgSumAmount(res.getBigDecimal("ChgSumAmount"));
			this.setChgSumPremium(res.getBigDecimal("ChgSumPremium"));
			this.setShortRateFlag(res.getString("shortRateFlag"));
			this.setShortRate(res.getBigDecimal("shortRate"));
			this.setSumAmount(res.getBigDecimal("sumAmount"));
			this.setSumPremium(res.getBigDecimal("sumPremium"));
			// java.sql.Date prints as yyyy-mm-dd, which is the form insert and update pass to
			// to_date, so a loaded object can be written back as it is. A NULL column becomes the
			// text "null" through the string concatenation.
			this.setStartDate(res.getDate("startDate") + "");
			this.setEndDate(res.getDate("endDate") + "");
			this.setCalculateFlag(res.getString("calculateFlag"));
			this.setOpCode(res.getString("opCode"));
			this.setOpTime(res.getDate("opTime"));
			this.setValidity(res.getString("validity"));
			this.setReMark(res.getString("ReMark"));
			this.setSettleFlag(res.getString("SettleFlag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		res.close();
		return intResult;
	}

	/**
	 * Reads without a transaction. The pool is closed whether the lookup returns normally or
	 * throws.
	 */
	public int getInfo(String inusreListCode,String EndorseNo,String IdCard) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "JKXDataSource";
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,inusreListCode,EndorseNo,IdCard);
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
	 * This method, fetch and close have empty bodies and do nothing. Each data method opens and
	 * closes its own pool instead.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int rowNums) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended as raw text after WHERE with no escaping, so callers must quote
	 * literals themselves. For example, "EndorseNo = 'E01'" produces SELECT COUNT(*) FROM
	 * MedicalEndorChgDetail WHERE EndorseNo = 'E01'. The method returns 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM MedicalEndorChgDetail WHERE "
				+ strWhere;
		ResultSet res = dbpool.query(strSQL);
		if (res.next()) {
			intCount = res.getInt(1);
			res.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * The argument is passed unchanged to the pool overload, which runs it as the whole statement.
	 * It must therefore be a complete SELECT that returns the detail columns, not just a
	 * condition.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vet = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			vet = this.findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vet;
	}

	/**
	 * Each row becomes a new MedicalEndorChgDetailSchema, added in result-set order, and an empty
	 * result gives an empty Vector. The query must return every column named below, or the getter
	 * call throws SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vet = new Vector();
		MedicalEndorChgDetailSchema tSchema = null;
		ResultSet res = dbpool.query(strSQL);
		while (res.next()) {
			tSchema = new MedicalEndorChgDetailSchema();
			tSchema.setInusreListCode(res.getString("inusreListCode"));
			tSchema.setEndorseNo(res.getString("endorseNo"));
			tSchema.setKindCode(res.getString("kindCode"));
			tSchema.setIndexCode(res.getString("indexCode"));
			tSchema.setPhone(res.getString("phone"));
			tSchema.setName(res.getString("Name"));
			tSchema.setIdCard(res.getString("IdCard"));
			tSchema.setClassCode(res.getString("classCode"));
			tSchema.setRiskCode(res.getString("riskCode"));
			tSchema.setAge(res.getString("Age"));
			tSchema.setBscAmount(res.getBigDecimal("BscAmount"));
			tSchema.setOptAmount(res.getBigDecimal("OptAmount"));
			tSchema.setRate(res.getBigDecimal("rate"));
			tSchema.setChgBscAmount(res.getBigDecimal("ChgBscAmount"));
			tSchema.setChgOptAmount(res.getBigDecimal("ChgOptAmount"));
			tSchema.setChgSumAmount(res.getBigDecimal("ChgSumAmount"));
			tSchema.setChgSumPremium(res.getBigDecimal("ChgSumPremium"));
			tSchema.setShortRateFlag(res.getString("shortRateFlag"));
			tSchema.setShortRate(res.getBigDecimal("shortRate"));
			tSchema.setSumAmount(res.getBigDecimal("sumAmount"));
			tSchema.setSumPremium(res.getBigDecimal("sumPremium"));
			tSchema.setStartDate(res.getDate("startDate") + "");
			tSchema.setEndDate(res.getDate("endDate") + "");
			tSchema.setCalculateFlag(res.getString("calculateFlag"));
			tSchema.setOpCode(res.getString("opCode"));
			// OpTime is read here with getTimestamp, while getInfo reads the same column with
			// getDate.
			tSchema.setOpTime(res.getTimestamp("opTime"));
			tSchema.setValidity(res.getString("validity"));
			tSchema.setReMark(res.getString("ReMark"));
			// The concatenation turns a NULL SettleFlag into the text "null" instead of leaving it
			// null.
			tSchema.setSettleFlag(res.getString("SettleFlag") + "");
			vet.add(tSchema);
		}
		res.close();
		return vet;
	}

	/**
	 * Null becomes an empty string. Any other value is converted with String.valueOf and each
	 * single quote is doubled, so a'b becomes a''b and stays inside its surrounding quotes.
	 */
	private static String escapeLiteral(Object value) {
		if (value == null) {
			return "";
		}
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Empty, so running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}
}
