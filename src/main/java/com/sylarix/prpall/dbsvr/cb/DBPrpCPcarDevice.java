/*
 * Maps rows of the PrpCPcarDevice table to and from the fields this class inherits from
 * PrpCPcarDeviceSchema. Each operation has a variant that runs its statement on a DbPool the
 * caller supplies, and a wrapper that opens its own pool from the DDCCDATASOURCE configuration
 * property and closes it afterwards. The insert, delete and update wrappers run in a transaction:
 * they commit on success, or roll back and rethrow the original exception. Reads turn numeric and
 * date columns into strings by concatenating them with an empty string.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPcarDevice extends PrpCPcarDeviceSchema {
	public void insert(DbPool dbpool) throws Exception {
		// The twelve placeholders follow the column list in order, so the setString calls below
		// must stay in the same order.
		String strSQL = " Insert Into PrpCPcarDevice( PolicyNo, RiskCode, ItemNo, SerialNo, DeviceName, Currency, Quantity, PurchasePrice, ActualValue, Remark, Flag, BuyDate) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter positions start at 1.
		int index=1;
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode());
		dbpool.setString(index++,this.getItemNo());
		dbpool.setString(index++,this.getSerialNo());
		dbpool.setString(index++,this.getDeviceName());
		dbpool.setString(index++,this.getCurrency());
		// Every value, numeric and date columns included, is bound through setString from the
		// schema's string getters.
		dbpool.setString(index++,this.getQuantity());
		dbpool.setString(index++,this.getPurchasePrice());
		dbpool.setString(index++,this.getActualValue());
		dbpool.setString(index++,this.getRemark());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getBuyDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The insert runs inside its own transaction, which is committed only after the statement
	 * returns without an exception.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row that matches the policyNo and serialNo pair. The update count is not
	 * checked, so matching no rows raises no error.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		String strSQL = " Delete From PrpCPcarDevice Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
			int index=1;
		dbpool.setString(index++,policyNo);
		dbpool.setString(index++,serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,policyNo, serialNo);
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
	 * The SET list includes PolicyNo and SerialNo, and the WHERE clause binds the same getter
	 * values. The row is found and rewritten under its current key, so this method cannot move a
	 * row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPcarDevice Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DeviceName = ?, Currency = ?, Quantity = ?, PurchasePrice = ?," +
		" ActualValue = ?, Remark = ?, Flag = ?, BuyDate = ? Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		 
		 dbpool.setString(index++,this.getPolicyNo());
		 dbpool.setString(index++,this.getRiskCode());
		 dbpool.setString(index++,this.getItemNo());
		 dbpool.setString(index++,this.getSerialNo());
		 dbpool.setString(index++,this.getDeviceName());
		 dbpool.setString(index++,this.getCurrency());
		 dbpool.setString(index++,this.getQuantity());
		 dbpool.setString(index++,this.getPurchasePrice());
		 dbpool.setString(index++,this.getActualValue());
		 dbpool.setString(index++,this.getRemark());
		 dbpool.setString(index++,this.getFlag());
		 dbpool.setString(index++,this.getBuyDate());
		
		 // These bind the thirteenth and fourteenth placeholders, the WHERE clause.
		 dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Returns 0 after loading the first matching row into this object, or 100 when nothing
	 * matches. In that case the current fields are left unchanged.
	 */
	public int getInfo(DbPool dbpool, String policyNo,String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPcarDevice Where PolicyNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Reading with getInt and concatenating gives text such as "3" for ItemNo 3. A SQL
			// NULL gives "0", because getInt returns 0 for NULL.
			setItemNo(rs.getInt("itemNo")+"");
			setSerialNo(rs.getInt("serialNo")+"");
			setDeviceName(rs.getString("deviceName"));
			setCurrency(rs.getString("currency"));
			setQuantity(rs.getInt("quantity")+"");
			// getDouble followed by concatenation gives Java double text, so a price of 1500
			// becomes "1500.0".
			setPurchasePrice(rs.getDouble("purchasePrice")+"");
			setActualValue(rs.getDouble("actualValue")+"");
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			// A non-null java.sql.Date prints as yyyy-mm-dd. A NULL column concatenates to the
			// text "null".
			setBuyDate(rs.getDate("buyDate")+"");
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Only reads data, so it opens a pool without beginning a transaction.
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,policyNo,serialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL){
	}
	public void fetch(int count){
	}
	public void close(){
	}
	/**
	 * strWhere is appended right after the WHERE keyword, so the caller passes only the condition.
	 * For example, "PolicyNo = 'P1'" runs " SELECT COUNT(*) FROM PrpCPcarDevice WHERE PolicyNo =
	 * 'P1'". If no row comes back, the method returns 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPcarDevice WHERE ").append(strWhere).toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is run as a complete statement, so its result must include every column that the row
	 * mapping reads by name.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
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
	/**
	 * Builds a new schema object for each row and adds them in result order. An empty result gives
	 * an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPcarDeviceSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpCPcarDeviceSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getInt("itemNo")+"");
			schema.setSerialNo(rs.getInt("serialNo")+"");
			schema.setDeviceName(rs.getString("deviceName"));
			schema.setCurrency(rs.getString("currency"));
			schema.setQuantity(rs.getInt("quantity")+"");
			schema.setPurchasePrice(rs.getDouble("purchasePrice")+"");
			schema.setActualValue(rs.getDouble("actualValue")+"");
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			schema.setBuyDate(rs.getDate("buyDate")+"");
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
	/**
	 * Uses the same column mapping as findByConditions, but binds PolicyNo as a parameter and
	 * closes the prepared statement after reading.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCPcarDeviceSchema schema = null;
		String strSQL = " Select * From PrpCPcarDevice Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			schema = new PrpCPcarDeviceSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getInt("itemNo")+"");
			schema.setSerialNo(rs.getInt("serialNo")+"");
			schema.setDeviceName(rs.getString("deviceName"));
			schema.setCurrency(rs.getString("currency"));
			schema.setQuantity(rs.getInt("quantity")+"");
			schema.setPurchasePrice(rs.getDouble("purchasePrice")+"");
			schema.setActualValue(rs.getDouble("actualValue")+"");
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
			schema.setBuyDate(rs.getDate("buyDate")+"");
			vector.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}	

	public static void main(String[] args) {
	}
}
