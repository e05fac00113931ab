/*
 * Stores and reads rows of table PrpLsalvation, using the record fields inherited from
 * PrpLsalvationSchema to carry the data. Each operation comes in two forms. One takes a caller's
 * DbPool, so several statements can share a connection and transaction. The other opens its own
 * DbPool on the data source named by the DDCCDATASOURCE property, delegates to the first form and
 * closes the pool. Insert, update and delete run inside beginTransaction and commitTransaction
 * with rollback on an exception, while getInfo, getCount and findByConditions begin no transaction
 * and turn numeric and date columns into strings.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLsalvationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpLsalvation </p>
 * <p>Description: DB Component for Table PrpLsalvation</p>
 */
public class DBPrpLsalvation extends PrpLsalvationSchema {


	/**
	 * @todo Insert Into PrpLsalvation.
	 * @param db DbPool
	 * @throws Exception
	 */
	public void insert(DbPool db) throws Exception {
		// The 33 column names and 33 placeholders are matched by position, so the setString calls
		// below must follow the same order; adding a column means changing the list, the
		// placeholder count and the bindings together.
		String strSQL =
				" Insert Into PrpLsalvation( RegistNo, SerialNo, SalvationNo, PolicyNo, LicenseNo, LicenseColorCode, EngineNo, ColorCode, ModelCode, BrandName, DriverName, Phone, SalvaType, DamageTime, MoneyFlag, SalvaItemCode, SalvaItemName, SalvaSite, SendSite, SalvaAssistUnit, SalvaUnitHandler, SalvaRoute, SalvaMile, InsureUnitCode, InsureUnitName, FeeStandard, SalvaFee, ArriveDate, HandlerCode, OperatorCode, InputDate, VerifyDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1, and each call binds and then advances, so after the
		// last binding index holds 34.
		int index = 1;
		// prepareStatement has to come first, because each setString binds to the statement this
		// DbPool currently holds.
		db.prepareStatement(strSQL);
		// Every value is bound as a string, including columns that getInfo reads back as numbers
		// or dates, such as SerialNo, SalvaMile and InputDate.
		db.setString(index++, this.getRegistNo());
		db.setString(index++, this.getSerialNo());
		db.setString(index++, this.getSalvationNo());
		db.setString(index++, this.getPolicyNo());
		db.setString(index++, this.getLicenseNo());
		db.setString(index++, this.getLicenseColorCode());
		db.setString(index++, this.getEngineNo());
		db.setString(index++, this.getColorCode());
		db.setString(index++, this.getModelCode());
		db.setString(index++, this.getBrandName());
		db.setString(index++, this.getDriverName());
		db.setString(index++, this.getPhone());
		db.setString(index++, this.getSalvaType());
		db.setString(index++, this.getDamageTime());
		db.setString(index++, this.getMoneyFlag());
		db.setString(index++, this.getSalvaItemCode());
		db.setString(index++, this.getSalvaItemName());
		db.setString(index++, this.getSalvaSite());
		db.setString(index++, this.getSendSite());
		db.setString(index++, this.getSalvaAssistUnit());
		db.setString(index++, this.getSalvaUnitHandler());
		db.setString(index++, this.getSalvaRoute());
		db.setString(index++, this.getSalvaMile());
		db.setString(index++, this.getInsureUnitCode());
		db.setString(index++, this.getInsureUnitName());
		db.setString(index++, this.getFeeStandard());
		db.setString(index++, this.getSalvaFee());
		db.setString(index++, this.getArriveDate());
		db.setString(index++, this.getHandlerCode());
		db.setString(index++, this.getOperatorCode());
		db.setString(index++, this.getInputDate());
		db.setString(index++, this.getVerifyDate());
		db.setString(index++, this.getFlag());
		db.executePreparedUpdate();
		// Closing the prepared statement frees the shared DbPool, so the caller can prepare its
		// next statement on the same connection.
		db.closePreparedStatement();
	}

	/**
	 * @todo Insert Into PrpLsalvation use local transaction.
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh DbPool per call means this insert commits on its own, apart from any other work
		// the caller has under way.
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// To group several writes into one unit, call insert(DbPool) and the other DbPool
			// forms on a pool whose transaction the caller controls.
			db.beginTransaction();
			this.insert(db);
			db.commitTransaction();
			db.close();
		}
		catch (Exception e) {
			// Rollback undoes the failed statement before the connection closes, and rethrowing
			// hands the original exception to the caller.
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}

	/**
	 * @todo Delete From PrpLsalvation by primary keys.
	 * @param db DbPool
	 * @param eRegistNo String
	 * @param eSerialNo String
	 * @throws Exception
	 */
	public void delete(DbPool db, String eRegistNo, String eSerialNo) throws Exception {
		// A row is found by RegistNo and SerialNo together; if no row matches the pair, nothing is
		// deleted and no error is raised here.
		String strSQL =
				" Delete From PrpLsalvation Where RegistNo = ? And SerialNo = ?";
		db.prepareStatement(strSQL);
		db.setString(1, eRegistNo);
		db.setString(2, eSerialNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * @todo Delete From PrpLsalvation use local transaction.
	 * @param eRegistNo String
	 * @param eSerialNo String
	 * @throws Exception
	 */
	public void delete(String eRegistNo, String eSerialNo) throws Exception {
		DbPool db = new DbPool();
		// Same open, transaction and rollback pattern as insert(), wrapped around delete(DbPool,
		// String, String).
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.delete(db, eRegistNo, eSerialNo);
			db.commitTransaction();
			db.close();
		}
		catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}

	/**
	 * @todo Update PrpLsalvation By primary keys and Set listed columns to new values.
	 * @param db DbPool
	 * @throws Exception
	 */
	public void update(DbPool db) throws Exception {
		// 33 SET placeholders are followed by 2 WHERE placeholders, 35 bindings in all.
		String strSQL =
				" Update PrpLsalvation Set RegistNo= ?, SerialNo= ?, SalvationNo= ?, PolicyNo= ?, LicenseNo= ?, LicenseColorCode= ?, EngineNo= ?, ColorCode= ?, ModelCode= ?, BrandName= ?, DriverName= ?, Phone= ?, SalvaType= ?, DamageTime= ?, MoneyFlag= ?, SalvaItemCode= ?, SalvaItemName= ?, SalvaSite= ?, SendSite= ?, SalvaAssistUnit= ?, SalvaUnitHandler= ?, SalvaRoute= ?, SalvaMile= ?, InsureUnitCode= ?, InsureUnitName= ?, FeeStandard= ?, SalvaFee= ?, ArriveDate= ?, HandlerCode= ?, OperatorCode= ?, InputDate= ?, VerifyDate= ?, Flag= ? Where RegistNo= ? And SerialNo= ?";
		int index = 1;
		db.prepareStatement(strSQL);
		// The key columns appear in the SET list too, but they get the same values that fill the
		// WHERE clause, so the matched row keeps its keys and keys can't be changed through this
		// method.
		db.setString(index++, this.getRegistNo());
		db.setString(index++, this.getSerialNo());
		db.setString(index++, this.getSalvationNo());
		db.setString(index++, this.getPolicyNo());
		db.setString(index++, this.getLicenseNo());
		db.setString(index++, this.getLicenseColorCode());
		db.setString(index++, this.getEngineNo());
		db.setString(index++, this.getColorCode());
		db.setString(index++, this.getModelCode());
		db.setString(index++, this.getBrandName());
		db.setString(index++, this.getDriverName());
		db.setString(index++, this.getPhone());
		db.setString(index++, this.getSalvaType());
		db.setString(index++, this.getDamageTime());
		db.setString(index++, this.getMoneyFlag());
		db.setString(index++, this.getSalvaItemCode());
		db.setString(index++, this.getSalvaItemName());
		db.setString(index++, this.getSalvaSite());
		db.setString(index++, this.getSendSite());
		db.setString(index++, this.getSalvaAssistUnit());
		db.setString(index++, this.getSalvaUnitHandler());
		db.setString(index++, this.getSalvaRoute());
		db.setString(index++, this.getSalvaMile());
		db.setString(index++, this.getInsureUnitCode());
		db.setString(index++, this.getInsureUnitName());
		db.setString(index++, this.getFeeStandard());
		db.setString(index++, this.getSalvaFee());
		db.setString(index++, this.getArriveDate());
		db.setString(index++, this.getHandlerCode());
		db.setString(index++, this.getOperatorCode());
		db.setString(index++, this.getInputDate());
		db.setString(index++, this.getVerifyDate());
		db.setString(index++, this.getFlag());
		// Positions 34 and 35 fill the WHERE clause, so the row changed is the one whose keys
		// equal this object's current RegistNo and SerialNo; if none matches, nothing changes.
		db.setString(index++, this.getRegistNo());
		db.setString(index++, this.getSerialNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * @todo Update PrpLsalvation By primary keys  use local transaction.
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool db = new DbPool();
		// Same transaction wrapper as insert(), around update(DbPool).
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			this.update(db);
			db.commitTransaction();
			db.close();
		}
		catch (Exception e) {
			db.rollbackTransaction();
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
	}

	/**
	 * @todo Get the info by primary keys.
	 * @param db DbPool
	 * @param eRegistNo String
	 * @param eSerialNo String
	 * @return int
	 *   0: success;
	 *   100: no data found
	 * @throws Exception
	 */
	public int getInfo(DbPool db, String eRegistNo, String eSerialNo) throws
			Exception {
		int intResult = 0;
		String strSQL =
				" Select * From PrpLsalvation Where RegistNo = ? And SerialNo = ?";
		db.prepareStatement(strSQL);
		db.setString(1, eRegistNo);
		db.setString(2, eSerialNo);
		// The lookup uses both key columns, and only the first returned row is read.
		ResultSet res = db.executePreparedQuery();
		// When a row is found, every field of this object is overwritten from it; when none is
		// found, the fields keep their previous values and only the return code 100 reports the
		// miss.
		if (res.next()) {
			this.setRegistNo(res.getString("registNo"));
			// serialNo is read as an int, so a stored 7 becomes "7", and a SQL NULL becomes "0"
			// because getInt returns 0 for NULL.
			this.setSerialNo(String.valueOf(res.getInt("serialNo")));
			this.setSalvationNo(res.getString("salvationNo"));
			this.setPolicyNo(res.getString("policyNo"));
			this.setLicenseNo(res.getString("licenseNo"));
			this.setLicenseColorCode(res.getString("licenseColorCode"));
			this.setEngineNo(res.getString("engineNo"));
			this.setColorCode(res.getString("colorCode"));
			this.setModelCode(res.getString("modelCode"));
			this.setBrandName(res.getString("brandName"));
			this.setDriverName(res.getString("driverName"));
			this.setPhone(res.getString("phone"));
			this.setSalvaType(res.getString("salvaType"));
			// getDate drops any time of day, and String.valueOf renders the date as year-month-day
			// text, or as the text "null" when the column is NULL.
			this.setDamageTime(String.valueOf(res.getDate("damageTime")));
			this.setMoneyFlag(res.getString("moneyFlag"));
			this.setSalvaItemCode(res.getString("salvaItemCode"));
			this.setSalvaItemName(res.getString("salvaItemName"));
			this.setSalvaSite(res.getString("salvaSite"));
			this.setSendSite(res.getString("sendSite"));
			this.setSalvaAssistUnit(res.getString("salvaAssistUnit"));
			this.setSalvaUnitHandler(res.getString("salvaUnitHandler"));
			this.setSalvaRoute(res.getString("salvaRoute"));
			// getDouble returns 0 for NULL, so a missing mileage becomes "0.0", and a stored 12
			// becomes "12.0".
			this.setSalvaMile(String.valueOf(res.getDouble("salvaMile")));
			this.setInsureUnitCode(res.getString("insureUnitCode"));
			this.setInsureUnitName(res.getString("insureUnitName"));
			this.setFeeStandard(res.getString("feeStandard"));
			this.setSalvaFee(String.valueOf(res.getDouble("salvaFee")));
			this.setArriveDate(String.valueOf(res.getDate("arriveDate")));
			this.setHandlerCode(res.getString("handlerCode"));
			this.setOperatorCode(res.getString("operatorCode"));
			this.setInputDate(String.valueOf(res.getDate("inputDate")));
			this.setVerifyDate(String.valueOf(res.getDate("verifyDate")));
			this.setFlag(res.getString("flag"));
			intResult = 0;
		}
		else
			intResult = 100;
		// The result set and statement are closed on both paths, so the caller's DbPool is ready
		// for another statement.
		res.close();
		db.closePreparedStatement();
		return intResult;
	}

	/**
	 * @todo Get the info by primary keys using its own connection.
	 * @param eRegistNo String
	 * @param eSerialNo String
	 * @return int
	 *   0: success;
	 *   100: no data found
	 * @throws Exception
	 */
	public int getInfo(String eRegistNo, String eSerialNo) throws Exception {
		int intResult = 0;
		DbPool db = new DbPool();
		// The data source comes from the same property as in every other method, so all forms
		// without a DbPool work against one database.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try {
			// No transaction is begun, since this only reads; the 0 or 100 code from
			// getInfo(DbPool, ...) is passed through unchanged.
			intResult = this.getInfo(db, eRegistNo, eSerialNo);
			db.close();
		}
		catch (Exception e) {
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
		return intResult;
	}

	/**
	 * @todo Does nothing.
	 * @param strWhere String
	 */
	public void open(String strWhere) {}

	/**
	 * @todo Does nothing.
	 * @param count int
	 */
	public void fetch(int count) {}

	/**
	 * @todo Does nothing.
	 */
	public void close() {}

	/**
	 * @todo Get the count of records use strWhere.
	 * @param db DbPool
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
		int iCount = 0;
		// strWhere is appended verbatim after WHERE, so the caller must pass a complete condition,
		// quotes included, such as RegistNo = 'X'.
		String strSQL = " SELECT COUNT(*) FROM PrpLsalvation WHERE " + strWhere;
		ResultSet res = db.query(strSQL);
		if (res.next()) {
			// COUNT(*) yields one row, and its single column holds the count; iCount stays 0 only
			// if no row comes back.
			iCount = res.getInt(1);
			res.close();
		}
		return iCount;
	}

	/**
	 * @todo Get  the count of records use strWhere using its own connection.
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool db = new DbPool();
		// Opens its own pool and delegates to getCount(DbPool, String), with no transaction
		// because it only reads.
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = this.getCount(db, strWhere);
			db.close();
		}
		catch (Exception e) {
			db.close();
			throw e;
		}
		finally {
			db.close();
		}
		return count;
	}

	/**
	 * @todo Find the vector of the records that match the condition.
	 * @param strSql String
	 * @return Vector -> PrpLsalvationSchema
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSql) throws
			Exception, SQLException, NamingException {
		Vector vData = new Vector();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught by name; any other exception still
			// passes through the finally block, which closes the pool.
			vData = this.findByConditions(db, strSql);
			db.close();
		}
		catch (SQLException se) {
			db.close();
			throw se;
		}
		catch (NamingException ne) {
			db.close();
			throw ne;
		}
		finally {
			db.close();
		}
		return vData;
	}

	/**
	 * @todo Find the vector of the records that match the condition.
	 * @param db DbPool
	 * @param strSql String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool db, String strSql) throws
			SQLException, NamingException {
		// When no row matches, an empty Vector is returned rather than null.
		Vector vData = new Vector();
		PrpLsalvationSchema prpLsalvationSchema = null;
		// strSql runs exactly as given, so it must be a full SELECT returning every column read
		// below; if a column is missing, the getString or getDouble call for it throws
		// SQLException.
		ResultSet res = db.query(strSql);
		while (res.next()) {
			// Each row gets a new plain PrpLsalvationSchema, not a DBPrpLsalvation, so the Vector
			// elements carry the data but offer none of these database methods.
			prpLsalvationSchema = new PrpLsalvationSchema();
			prpLsalvationSchema.setRegistNo(res.getString("registNo"));
			// The conversions match getInfo: ints and doubles become decimal text with NULL read
			// as zero, and dates become year-month-day text or "null".
			prpLsalvationSchema.setSerialNo(String.valueOf(res.getInt(
					"serialNo")));
			prpLsalvationSchema.setSalvationNo(res.getString("salvationNo"));
			prpLsalvationSchema.setPolicyNo(res.getString("policyNo"));
			prpLsalvationSchema.setLicenseNo(res.getString("licenseNo"));
			prpLsalvationSchema.setLicenseColorCode(res.getString(
					"licenseColorCode"));
			prpLsalvationSchema.setEngineNo(res.getString("engineNo"));
			prpLsalvationSchema.setColorCode(res.getString("colorCode"));
			prpLsalvationSchema.setModelCode(res.getString("modelCode"));
			prpLsalvationSchema.setBrandName(res.getString("brandName"));
			prpLsalvationSchema.setDriverName(res.getString("driverName"));
			prpLsalvationSchema.setPhone(res.getString("phone"));
			prpLsalvationSchema.setSalvaType(res.getString("salvaType"));
			prpLsalvationSchema.setDamageTime(String.valueOf(res.getDate(
					"damageTime")));
			prpLsalvationSchema.setMoneyFlag(res.getString("moneyFlag"));
			prpLsalvationSchema.setSalvaItemCode(res.getString("salvaItemCode"));
			prpLsalvationSchema.setSalvaItemName(res.getString("salvaItemName"));
			prpLsalvationSchema.setSalvaSite(res.getString("salvaSite"));
			prpLsalvationSchema.setSendSite(res.getString("sendSite"));
			prpLsalvationSchema.setSalvaAssistUnit(res.getString(
					"salvaAssistUnit"));
			prpLsalvationSchema.setSalvaUnitHandler(res.getString(
					"salvaUnitHandler"));
			prpLsalvationSchema.setSalvaRoute(res.getString("salvaRoute"));
			prpLsalvationSchema.setSalvaMile(String.valueOf(res.getDouble(
					"salvaMile")));
			prpLsalvationSchema.setInsureUnitCode(res.getString("insureUnitCode"));
			prpLsalvationSchema.setInsureUnitName(res.getString("insureUnitName"));
			prpLsalvationSchema.setFeeStandard(res.getString("feeStandard"));
			prpLsalvationSchema.setSalvaFee(String.valueOf(res.getDouble(
					"salvaFee")));
			prpLsalvationSchema.setArriveDate(String.valueOf(res.getDate(
					"arriveDate")));
			prpLsalvationSchema.setHandlerCode(res.getString("handlerCode"));
			prpLsalvationSchema.setOperatorCode(res.getString("operatorCode"));
			prpLsalvationSchema.setInputDate(String.valueOf(res.getDate(
					"inputDate")));
			prpLsalvationSchema.setVerifyDate(String.valueOf(res.getDate(
					"verifyDate")));
			prpLsalvationSchema.setFlag(res.getString("flag"));
			vData.add(prpLsalvationSchema);
		}
		// The result set is closed before returning; the Vector holds only the strings copied out
		// of it, so it stays usable afterwards.
		res.close();
		return vData;
	}

	/**
	 * main has an empty body, so running the class does nothing.
	 */
	public static void main(String[] args) {
	}

}
