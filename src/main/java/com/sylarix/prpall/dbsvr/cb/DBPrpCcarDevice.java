/*
 * Persists and reads rows of the PrpCcarDevice table for a record whose fields come from
 * PrpCcarDeviceSchema, which this class extends. Each operation has a form taking the caller's
 * DbPool that only prepares, binds and runs one statement, and most also have a form that opens
 * its own DbPool on the DDCCDATASOURCE data source, delegates, and closes it. The insert, update
 * and delete wrappers additionally run inside a transaction that commits on success and rolls back
 * before rethrowing. Writes bind every field as a string, while reads pass item number, serial
 * number, quantity, prices and buy date through typed JDBC getters and back into strings. The
 * keyed methods use PolicyNo and SerialNo, never ItemNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCcarDevice extends PrpCcarDeviceSchema {
	public DBPrpCcarDevice() {
	}

	/**
	 * insert
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		
		// The twelve columns end with Flag and BuyDate; the setString calls below must keep this
		// exact order or values land in the wrong columns.
		String strSQL = " Insert Into PrpCcarDevice( PolicyNo, RiskCode, ItemNo, "
				+ "SerialNo, DeviceName, Currency, Quantity, PurchasePrice, ActualValue, Remark, "
				+ "Flag, BuyDate) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getDeviceName());
		dbpool.setString(index++, getCurrency());
		// Quantity, prices and BuyDate are bound with setString like the text fields, passing the
		// stored strings without any parsing or formatting here.
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getPurchasePrice());
		dbpool.setString(index++, getActualValue());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBuyDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	
	}
	
	/**
	 * insert
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh pool per call makes this a standalone commit; call insert(DbPool) to join a
		// wider transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Any failure in the insert or the commit rolls back first, then the original
			// exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {

		// Removes every row matching both keys; the affected-row count is not checked, so a delete
		// matching nothing raises no error here.
		String strSQL = " Delete From PrpCcarDevice Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String policyNo, String serialNo) throws Exception {
		// Runs delete(DbPool, String, String) in its own transaction, with the same
		// rollback-then-rethrow handling as insert().
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * update
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// Fourteen placeholders: the twelve new values in SET order, then the two WHERE keys.
		String strSQL = "Update PrpCcarDevice"
				+ " " + "Set PolicyNo = ?,"
				+ " " + "RiskCode = ?,"
				+ " " + "ItemNo = ?,"
				+ " " + "SerialNo = ?,"
				+ " " + "DeviceName = ?,"
				+ " " + "Currency = ?,"
				+ " " + "Quantity = ?,"
				+ " " + "PurchasePrice = ?,"
				+ " " + "ActualValue = ?,"
				+ " " + "Remark = ?,"
				+ " " + "Flag = ?,"		
				+ " " + "BuyDate = ?"
				+ " " + "Where PolicyNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getDeviceName());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getPurchasePrice());
		dbpool.setString(index++, getActualValue());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBuyDate());
		// The keys are read from the same fields just written to SET, so the row located is the
		// one matching the object's current PolicyNo and SerialNo.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * update
	 * @throws Exception 
	 *
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getInfo
	 * @param dbpool
	 * @param policyNo
	 * @param serialNo
	 * @return 0 if found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCcarDevice"
				+ " Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Reads only the first matching row into this object; when nothing matches, the fields are
		// left as they were.
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns go through getInt or getDouble, so a SQL NULL becomes "0" or "0.0"
			// rather than null, and a purchase price of 1500 is stored as "1500.0".
			setItemNo("" + resultSet.getInt("itemNo"));
			setSerialNo("" +resultSet.getInt("serialNo"));
			setDeviceName(resultSet.getString("deviceName"));
			setCurrency(resultSet.getString("currency"));
			setQuantity("" + resultSet.getInt("quantity"));
			setPurchasePrice("" + resultSet.getDouble("purchasePrice"));
			setActualValue("" + resultSet.getDouble("actualValue"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));		
			// getDate yields null for a NULL column, which the concatenation turns into the string
			// "null"; otherwise the date is rendered as yyyy-mm-dd.
			setBuyDate("" + resultSet.getDate("buyDate"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * getInfo
	 * @param policyNo
	 * @param serialNo
	 * @return 0 if found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// Read-only, so no transaction is begun; the pool is closed on both the normal and the
		// exception path.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, serialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}	

	public void open(String iSQL) {

	}

	public void fetch(int iMaxRows) {

	}

	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended verbatim after WHERE; for example "PolicyNo = 'P1'" yields " SELECT
		// COUNT(*) FROM PrpCcarDevice WHERE PolicyNo = 'P1'".
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCcarDevice WHERE ").append(strWhere).toString();

		ResultSet resultSet = dbpool.query(strSQL);
		// The 0 default is returned only when the result set has no row.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	@SuppressWarnings("rawtypes")
	public Vector findByConditions(String iSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught; any other exception still passes
		// through the finally block that closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig
				.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, iSQL);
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

		return vector;
	}

	@SuppressWarnings("rawtypes")
	public Vector findByConditions(DbPool dbpool, String iSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCcarDeviceSchema prpCcarDeviceSchema = null;
		// iSQL runs as a complete statement, so its result must include every column read by name
		// below.
		ResultSet resultSet = dbpool.query(iSQL);
		while (resultSet.next()) {
			prpCcarDeviceSchema = new PrpCcarDeviceSchema();
			prpCcarDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCcarDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			// These conversions match getInfo, so each returned PrpCcarDeviceSchema holds the same
			// string forms, such as "0" for a NULL quantity; an empty result gives an empty
			// Vector.
			prpCcarDeviceSchema.setItemNo("" + resultSet.getInt("itemNo"));
			prpCcarDeviceSchema.setSerialNo("" + resultSet.getInt("serialNo"));
			prpCcarDeviceSchema.setDeviceName(resultSet.getString("deviceName"));
			prpCcarDeviceSchema.setCurrency(resultSet.getString("currency"));
			prpCcarDeviceSchema.setQuantity("" + resultSet.getInt("quantity"));
			prpCcarDeviceSchema.setPurchasePrice("" + resultSet.getDouble("purchasePrice"));
			prpCcarDeviceSchema.setActualValue("" + resultSet.getDouble("actualValue"));
			prpCcarDeviceSchema.setRemark(resultSet.getString("remark"));	
			prpCcarDeviceSchema.setFlag(resultSet.getString("flag"));
			prpCcarDeviceSchema.setBuyDate("" + resultSet.getDate("buyDate"));
			vector.add(prpCcarDeviceSchema);
		}
		resultSet.close();
		return vector;
	}

	@SuppressWarnings("rawtypes")
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCcarDeviceSchema prpCcarDeviceSchema = null;
		// Matches on PolicyNo alone, returning every device row under the policy whatever its
		// serial number.
		String strSQL = " Select * From PrpCcarDevice Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCcarDeviceSchema = new PrpCcarDeviceSchema();
			prpCcarDeviceSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCcarDeviceSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCcarDeviceSchema.setItemNo("" + resultSet.getInt("itemNo"));
			prpCcarDeviceSchema.setSerialNo("" +resultSet.getInt("serialNo"));
			prpCcarDeviceSchema.setDeviceName(resultSet.getString("deviceName"));
			prpCcarDeviceSchema.setCurrency(resultSet.getString("currency"));
			prpCcarDeviceSchema.setQuantity("" + resultSet.getInt("quantity"));
			prpCcarDeviceSchema.setPurchasePrice("" + resultSet.getDouble("purchasePrice"));
			prpCcarDeviceSchema.setActualValue("" + resultSet.getDouble("actualValue"));
			prpCcarDeviceSchema.setRemark(resultSet.getString("remark"));
			prpCcarDeviceSchema.setFlag(resultSet.getString("flag"));	
			prpCcarDeviceSchema.setBuyDate("" + resultSet.getDate("buyDate"));
			vector.add(prpCcarDeviceSchema);
		}
		resultSet.close();
		// This prepared form closes its statement after the result set, which the findByConditions
		// query path does not do.
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {

	}
}
