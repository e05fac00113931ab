/*
 * Maps rows of the AirAccMain table to and from the fields of AirAccMainSchema by building SQL
 * text and running it through a DbPool. Each operation comes in two forms. One takes an already
 * open pool and only runs its statement, leaving transactions and closing to the caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first, then closes the pool. Writes turn every value into a literal through quote. Reads copy
 * columns back through the schema setters, into this object for getInfo and into new schema
 * objects for findByConditions.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.AirAccMainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBAirAccMain </p>
 * <p>Description: Database access class for the AirAccMain table </p>
 */
public class DBAirAccMain extends AirAccMainSchema {

	public DBAirAccMain() {
	}

	/**
	 * Writes one row from this object's current field values, listing all 24 columns in the same
	 * order as the values. Runs inside whatever transaction the caller has begun on the pool.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into AirAccMain("
				+ " ClassCode, RiskCode, PolicyNo, InsuredName, InsuredIdentifyType, InsuredIdentifyNumber, ModelNo, "
				+ " BuyDate, Quantity, UnitAmount, Amount, Rate, Premium, AllinsFlag, " + " BenifitFlag, BenifitName, BenifitAddress, "
				+ " BenifitPostCode, BenifitPhoneNumber, InputDate, OperatorCode, OperatorName, ComCode, Flag)" + " values("
				+  quote(this.getClassCode()) + "," 
				+  quote(this.getRiskCode()) + "," 
				+  quote(this.getPolicyNo()) + "," 
				+  quote(this.getInsuredName()) + "," 
				+  quote(this.getInsuredIdentifyType()) + "," 
				+  quote(this.getInsuredIdentifyNumber()) + ","
				+  quote(this.getModelNo()) + "," 
				+  quote(this.getBuyDate()) + ","
				+  quote(this.getQuantity()) + "," 
				+  quote(this.getUnitAmount()) + ","
				+  quote(this.getAmount()) + "," 
				+  quote(this.getRate()) + "," 
				+  quote(this.getPremium()) + ","
				+  quote(this.getAllinsFlag()) + "," 
				+  quote(this.getBenifitFlag()) + ","
				+  quote(this.getBenifitName()) + "," 
				+  quote(this.getBenifitAddress()) + ","
				+  quote(this.getBenifitPostCode()) + "," 
				+  quote(this.getBenifitPhoneNumber()) + ","
				+  quote(this.getInputDate()) + "," 
				+  quote(this.getOperatorCode()) + ","
				+  quote(this.getOperatorName()) + "," 
				+  quote(this.getComCode()) + ","
				+  quote(this.getFlag()) + ")"; 
		dbPool.insert(strSQL);
	}

	/**
	 * Turns a value into a SQL literal: null becomes the bare keyword NULL, and anything else is
	 * wrapped in single quotes with each embedded quote doubled, so O'Brien becomes 'O''Brien'.
	 * Every value is quoted this way, whatever its column type.
	 */
	private static String quote(Object value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Runs the pool-based insert as a single transaction that commits on success. On any exception
	 * it rolls back and rethrows the same exception, and the finally block closes the pool on
	 * every path.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Removes every row whose ClassCode equals the given code; a code that matches nothing deletes
	 * nothing.
	 */
	public void delete(DbPool dbPool, String classCode) throws Exception {
		String strSQL = " Delete From AirAccMain Where ClassCode = " + quote(classCode);
		dbPool.delete(strSQL);
	}

	/**
	 * Same open, begin, commit or roll back, and close pattern as the no-argument insert, applied
	 * to the pool-based delete.
	 */
	public void delete(String classCode) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, classCode);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Overwrites every column of the row whose ClassCode equals this object's class code.
	 * ClassCode is both set and matched with the same value, so this cannot change a row's key; it
	 * only rewrites the other columns of an existing row.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update AirAccMain Set "
				+ " ClassCode = " + quote(this.getClassCode()) + ","
				+ " RiskCode = " + quote(this.getRiskCode()) + ","
				+ " PolicyNo = " + quote(this.getPolicyNo()) + ","
				+ " InsuredName = " + quote(this.getInsuredName()) + ","
				+ " InsuredIdentifyType = " + quote(this.getInsuredIdentifyType()) + ","
				+ " InsuredIdentifyNumber = " + quote(this.getInsuredIdentifyNumber()) + ","
				+ " ModelNo = " + quote(this.getModelNo()) + ","
				+ " BuyDate = " + quote(this.getBuyDate()) + ","
				+ " Quantity = " + quote(this.getQuantity()) + ","
				+ " UnitAmount = " + quote(this.getUnitAmount()) + ","
				+ " Amount = " + quote(this.getAmount()) + ","
				+ " Rate = " + quote(this.getRate()) + ","
				+ " Premium = " + quote(this.getPremium()) + ","
				+ " AllinsFlag = " + quote(this.getAllinsFlag()) + ","
				+ " BenifitFlag = " + quote(this.getBenifitFlag()) + ","
				+ " BenifitName = " + quote(this.getBenifitName()) + ","
				+ " BenifitAddress = " + quote(this.getBenifitAddress()) + ","
				+ " BenifitPostCode = " + quote(this.getBenifitPostCode()) + ","
				+ " BenifitPhoneNumber = " + quote(this.getBenifitPhoneNumber()) + ","
				+ " InputDate = " + quote(this.getInputDate()) + ","
				+ " OperatorCode = " + quote(this.getOperatorCode()) + ","
				+ " OperatorName = " + quote(this.getOperatorName()) + ","
				+ " ComCode = " + quote(this.getComCode()) + ","
				+ " Flag = " + quote(this.getFlag()) 
				+ " Where ClassCode = " + quote(this.getClassCode());
		dbPool.update(strSQL);
	}

	/**
	 * Transactional wrapper around the pool-based update, with rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/** Loads the row with the given class code into this object; returns 0 if found, 100 otherwise. */
	public int getInfo(DbPool dbPool, String classCode) throws Exception {
		// Overwritten in both branches below.
		int intResult = 0;
		ResultSet rs = null;
		String strSQL = " Select * From AirAccMain Where ClassCode = " + quote(classCode);
		rs = dbPool.query(strSQL);
		// Only the first matching row is read; any further rows with the same class code are
		// ignored.
		if (rs.next()) {
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setInsuredName(rs.getString("insuredName"));
			this.setInsuredIdentifyType(rs.getString("insuredIdentifyType"));
			this.setInsuredIdentifyNumber(rs.getString("insuredIdentifyNumber"));
			this.setModelNo(rs.getString("modelNo"));
			// The date column is read as a java.sql.Date and turned into text by concatenation, so
			// a stored date comes back in yyyy-mm-dd form.
			this.setBuyDate(rs.getDate("buyDate")+"");
			this.setQuantity(rs.getString("quantity"));
			this.setUnitAmount(rs.getString("unitAmount"));
			this.setAmount(rs.getString("amount"));
			this.setRate(rs.getString("rate"));
			this.setPremium(rs.getString("premium"));
			this.setAllinsFlag(rs.getString("allinsFlag"));
			this.setBenifitFlag(rs.getString("benifitFlag"));
			this.setBenifitName(rs.getString("benifitName"));
			this.setBenifitAddress(rs.getString("benifitAddress"));
			this.setBenifitPostCode(rs.getString("benifitPostCode"));
			this.setBenifitPhoneNumber(rs.getString("benifitPhoneNumber"));
			this.setInputDate(rs.getDate("inputDate")+"");
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setOperatorName(rs.getString("operatorName"));
			this.setComCode(rs.getString("comCode"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is begun. The pool is opened here and closed on every path.
	 */
	public int getInfo(String classCode) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult = getInfo(dbPool, classCode);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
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
	 * The caller's condition text is appended verbatim after WHERE, and the assembled statement is
	 * then passed through SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		// initial returning value.
		int intCount = 0;
		ResultSet rs = null;
		String strSQL = " SELECT COUNT(*) FROM AirAccMain WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		rs = dbPool.query(strSQL);
		// COUNT(*) yields one row, whose first column holds the count; if no row comes back, the
		// method returns 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, delegates to the pool-based count, and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		// initial returning value.
		int intCount = 0;
		DbPool dbPool = new DbPool(); 
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool and delegates. SQLException and NamingException are caught and rethrown,
	 * and any other exception passes straight through, with the finally block closing the pool in
	 * all cases.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException sxe) {
			dbPool.close();
			throw sxe;
		} catch (NamingException nxe) {
			dbPool.close();
			throw nxe;
		} finally {
			dbPool.close();
		}
		return v;

	}

	/**
	 * Runs the caller's complete SQL statement, which must return the AirAccMain column names read
	 * below. Each row becomes a new AirAccMainSchema, not a DBAirAccMain, using the same column
	 * mapping as getInfo. No rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		AirAccMainSchema mAirAccMainSchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			mAirAccMainSchema = new AirAccMainSchema();
			mAirAccMainSchema.setClassCode(rs.getString("classCode"));
			mAirAccMainSchema.setRiskCode(rs.getString("riskCode"));
			mAirAccMainSchema.setPolicyNo(rs.getString("policyNo"));
			mAirAccMainSchema.setInsuredName(rs.getString("insuredName"));
			mAirAccMainSchema.setInsuredIdentifyType(rs.getString("insuredIdentifyType"));
			mAirAccMainSchema.setInsuredIdentifyNumber(rs.getString("insuredIdentifyNumber"));
			mAirAccMainSchema.setModelNo(rs.getString("modelNo"));
			// Dates are converted to text the same way as in getInfo.
			mAirAccMainSchema.setBuyDate(rs.getDate("buyDate")+"");
			mAirAccMainSchema.setQuantity(rs.getString("quantity"));
			mAirAccMainSchema.setUnitAmount(rs.getString("unitAmount"));
			mAirAccMainSchema.setAmount(rs.getString("amount"));
			mAirAccMainSchema.setRate(rs.getString("rate"));
			mAirAccMainSchema.setPremium(rs.getString("premium"));
			mAirAccMainSchema.setAllinsFlag(rs.getString("allinsFlag"));
			mAirAccMainSchema.setBenifitFlag(rs.getString("benifitFlag"));
			mAirAccMainSchema.setBenifitName(rs.getString("benifitName"));
			mAirAccMainSchema.setBenifitAddress(rs.getString("benifitAddress"));
			mAirAccMainSchema.setBenifitPostCode(rs.getString("benifitPostCode"));
			mAirAccMainSchema.setBenifitPhoneNumber(rs.getString("benifitPhoneNumber"));
			mAirAccMainSchema.setInputDate(rs.getDate("inputDate")+"");
			mAirAccMainSchema.setOperatorCode(rs.getString("operatorCode"));
			mAirAccMainSchema.setOperatorName(rs.getString("operatorName"));
			mAirAccMainSchema.setComCode(rs.getString("comCode"));
			mAirAccMainSchema.setFlag(rs.getString("flag"));
			v.add(mAirAccMainSchema);
		}
		rs.close();
		return v;
	}

	public static void main(String[] args) {
	}
}
