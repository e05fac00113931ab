/*
 * Reads and writes rows of the PrpCPprofitDetail table through the schema bean this class extends.
 * Most operations come in two forms: one takes a caller's DbPool and runs its statement inside
 * whatever transaction the caller holds, and the other opens its own pool on the data source named
 * by the "DDCCDATASOURCE" setting, delegates to the first, and closes the pool. insert and update
 * read the inherited fields of this object, getInfo writes into them, and the find methods return
 * new schema objects instead. A row is located by PolicyNo, ProfitType, ItemKindNo, ProfitCode and
 * SerialNo together; RiskCode is not part of that key.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPprofitDetail extends PrpCPprofitDetailSchema {
	
	/**
	 * Binds all sixteen inherited fields as strings, in the same order as the column list, so the
	 * n-th getter call must match the n-th column name. It neither begins nor commits a
	 * transaction, so the write becomes permanent only when the caller commits on the same pool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCPprofitDetail("
				+ " PolicyNo, RiskCode, ProfitType, ProfitPeriod, ItemKindNo, " 
				+ " KindCode, KindName, ProfitCode, ProfitName, SerialNo, "
				+ " Condition, FieldValue, ProfitRate, ChooseFlag, Flag, ConditionCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The counter runs from 1 to 16. A new column needs its getter call added at the same
		// position as its name in the column list, or every later value shifts into the wrong
		// column.
		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getProfitType());
		dbpool.setString(index++, this.getProfitPeriod());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setString(index++, this.getProfitCode());
		dbpool.setString(index++, this.getProfitName());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCondition());
		dbpool.setString(index++, this.getFieldValue());
		dbpool.setString(index++, this.getProfitRate());
		dbpool.setString(index++, this.getChooseFlag());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getConditionCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	/**
	 * Runs insert(DbPool) on a pool of its own inside a single transaction. The finally block
	 * closes the pool on both the success path and the failure path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			// Rolls back before rethrowing, so a failed insert leaves no partial row committed,
			// and the caller still receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes only rows whose five key columns all equal the given values. A key that matches
	 * nothing deletes zero rows and does not raise an error from the statement.
	 */
	public void delete(DbPool dbpool, String policyNo, String profitType, String itemKindNo,String profitCode, String serialNo ) throws Exception {
		String strSQL = " Delete From PrpCPprofitDetail Where PolicyNo = ?"
			+ " And ProfitType = ?"
			+ " And ItemKindNo = ?"
			+ " And ProfitCode = ?"
			+ " And SerialNo = ?"
			;		  
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index ++, policyNo); 
		dbpool.setString(index ++, profitType); 
		dbpool.setString(index ++, itemKindNo); 
		dbpool.setString(index ++, profitCode); 
		dbpool.setString(index ++, serialNo); 
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): begin, delegate, commit, and roll back then rethrow on
	 * failure.
	 */
	public void delete(String policyNo, String profitType, String itemKindNo,String profitCode, String serialNo ) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, profitType, itemKindNo, profitCode,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Writes all sixteen columns, key columns included, then selects the row by binding the same
	 * five key getters a second time, for 21 parameters in total. Because the WHERE clause uses
	 * the object's current key values, this method can change only non-key columns; changing a key
	 * value makes the update target a different row, or none at all.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPprofitDetail Set PolicyNo = ?,"
			+ " RiskCode = ?,"
			+ " ProfitType = ?,"
			+ " ProfitPeriod = ?,"
			+ " ItemKindNo = ?,"
			+ " KindCode = ?,"
			+ " KindName = ?,"
			+ " ProfitCode = ?,"
			+ " ProfitName = ?,"
			+ " SerialNo = ?,"
			+ " Condition = ?,"
			+ " FieldValue = ?,"
			+ " ProfitRate = ?,"
			+ " ChooseFlag = ?,"
			+ " Flag = ?,"
			+ " ConditionCode = ? Where PolicyNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?"
			;
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index ++, this.getPolicyNo()); 
		dbpool.setString(index ++, this.getRiskCode()); 
		dbpool.setString(index ++, this.getProfitType()); 
		dbpool.setString(index ++, this.getProfitPeriod()); 
		dbpool.setString(index ++, this.getItemKindNo()); 
		dbpool.setString(index ++, this.getKindCode()); 
		dbpool.setString(index ++, this.getKindName()); 
		dbpool.setString(index ++, this.getProfitCode()); 
		dbpool.setString(index ++, this.getProfitName()); 
		dbpool.setString(index ++, this.getSerialNo()); 
		dbpool.setString(index ++, this.getCondition()); 
		dbpool.setString(index ++, this.getFieldValue()); 
		dbpool.setString(index ++, this.getProfitRate()); 
		dbpool.setString(index ++, this.getChooseFlag()); 
		dbpool.setString(index ++, this.getFlag());
		dbpool.setString(index ++, this.getConditionCode()); 
		// Positions 17 to 21 repeat PolicyNo, ProfitType, ItemKindNo, ProfitCode and SerialNo for
		// the WHERE clause, in the order that clause lists them.
		dbpool.setString(index ++, this.getPolicyNo()); 
		dbpool.setString(index ++, this.getProfitType()); 
		dbpool.setString(index ++, this.getItemKindNo()); 
		dbpool.setString(index ++, this.getProfitCode()); 
		dbpool.setString(index ++, this.getSerialNo()); 		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(), wrapped around update(DbPool).
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the first matching row into this object and returns 0. If no row matches it returns
	 * 100 and leaves the fields as they were. Numeric columns are read as int or double and then
	 * turned into text, so an SQL NULL becomes "0" or "0.0" rather than null.
	 */
	public int getInfo(DbPool dbpool,String policyNo, String profitType, String itemKindNo,String profitCode, String serialNo ) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPprofitDetail Where PolicyNo = ? " + " And ProfitType = ?"
			+ " And ItemKindNo = ?"
			+ " And ProfitCode = ?"
			+ " And SerialNo = ? "
			;  
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, profitType);
		dbpool.setString(3, itemKindNo);
		dbpool.setString(4, profitCode); 
		dbpool.setString(5, serialNo);		
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo")); 
			this.setRiskCode(resultSet.getString("riskCode")); 
			this.setProfitType(resultSet.getString("profitType")); 
			// ProfitPeriod, ItemKindNo and SerialNo go through getInt, so a stored 3 becomes "3"
			// and any fractional part is dropped.
			this.setProfitPeriod((new Integer(resultSet.getInt("profitPeriod"))).toString());
			this.setItemKindNo((new Integer(resultSet.getInt("itemKindNo"))).toString());
			this.setKindCode(resultSet.getString("kindCode")); 
			this.setKindName(resultSet.getString("kindName")); 
			this.setProfitCode(resultSet.getString("profitCode")); 
			this.setProfitName(resultSet.getString("profitName")); 
			this.setSerialNo((new Integer(resultSet.getInt("serialNo"))).toString());
			this.setCondition(resultSet.getString("condition")); 
			// Double.toString always gives a decimal point: a stored 100 becomes "100.0" and 0.15
			// becomes "0.15".
			this.setFieldValue((new Double(resultSet.getDouble("fieldValue"))).toString());
			this.setProfitRate((new Double(resultSet.getDouble("profitRate"))).toString());
			this.setChooseFlag(resultSet.getString("chooseFlag")); 
			this.setFlag(resultSet.getString("flag")); 
			this.setConditionCode(resultSet.getString("ConditionCode")); 
			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is started. The pool is only opened, used and closed around
	 * getInfo(DbPool, ...).
	 */
	public int getInfo(String policyNo, String profitType, String itemKindNo,String profitCode, String serialNo ) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, profitType, itemKindNo, profitCode,serialNo);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close all have empty bodies, so calling them has no effect. Data is read
	 * through getInfo and the find methods.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Appends strWhere after "WHERE" without changing it. For example "PolicyNo = 'P1'" produces "
	 * SELECT COUNT(*) FROM PrpCPprofitDetail WHERE PolicyNo = 'P1'". The caller must therefore
	 * pass a complete condition; an empty string leaves a bare WHERE that the database rejects.
	 * The method returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*)" + " FROM PrpCPprofitDetail WHERE ")
				.append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for a single count and closes it in finally, whether or not the count
	 * succeeds.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount=this.getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException get their own catch blocks, but the finally block
	 * still closes the pool for any exception thrown.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (java.sql.SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (javax.naming.NamingException namingException){
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL is a complete query, not a condition. It must return every column read by name below,
	 * or getString and getInt fail. Each row becomes a new schema object and this object is left
	 * unchanged. An empty result returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		PrpCPprofitDetailSchema prpCprofitDetailSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpCprofitDetailSchema = new PrpCPprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(resultSet.getString("policyNo")); 
			prpCprofitDetailSchema.setRiskCode(resultSet.getString("riskCode")); 
			prpCprofitDetailSchema.setProfitType(resultSet.getString("profitType")); 
			prpCprofitDetailSchema.setProfitPeriod((new Integer(resultSet.getInt("profitPeriod"))).toString());
			prpCprofitDetailSchema.setItemKindNo((new Integer(resultSet.getInt("itemKindNo"))).toString());
			prpCprofitDetailSchema.setKindCode(resultSet.getString("kindCode")); 
			prpCprofitDetailSchema.setKindName(resultSet.getString("kindName")); 
			prpCprofitDetailSchema.setProfitCode(resultSet.getString("profitCode")); 
			prpCprofitDetailSchema.setProfitName(resultSet.getString("profitName")); 
			prpCprofitDetailSchema.setSerialNo((new Integer(resultSet.getInt("serialNo"))).toString());
			prpCprofitDetailSchema.setCondition(resultSet.getString("condition")); 
			prpCprofitDetailSchema.setFieldValue((new Double(resultSet.getDouble("fieldValue"))).toString());
			prpCprofitDetailSchema.setProfitRate((new Double(resultSet.getDouble("profitRate"))).toString());
			prpCprofitDetailSchema.setChooseFlag(resultSet.getString("chooseFlag")); 
			prpCprofitDetailSchema.setFlag(resultSet.getString("flag")); 
			prpCprofitDetailSchema.setConditionCode(resultSet.getString("ConditionCode")); 
			vector.add(prpCprofitDetailSchema);
		}
		resultSet.close();
		return vector; 
	}
	
	/**
	 * Returns every detail row for one policy, binding the policy number as a parameter. Values go
	 * through the same int and double text conversion as getInfo, and an empty Vector means the
	 * policy has no detail rows.
	 */
	public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCPprofitDetailSchema prpCprofitDetailSchema = null;
		ResultSet resultSet = null;
		String strSQL = " Select * From PrpCPprofitDetail Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo); 
		resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCprofitDetailSchema = new PrpCPprofitDetailSchema();
			prpCprofitDetailSchema.setPolicyNo(resultSet.getString("policyNo")); 
			prpCprofitDetailSchema.setRiskCode(resultSet.getString("riskCode")); 
			prpCprofitDetailSchema.setProfitType(resultSet.getString("profitType")); 
			prpCprofitDetailSchema.setProfitPeriod((new Integer(resultSet.getInt("profitPeriod"))).toString());
			prpCprofitDetailSchema.setItemKindNo((new Integer(resultSet.getInt("itemKindNo"))).toString());
			prpCprofitDetailSchema.setKindCode(resultSet.getString("kindCode")); 
			prpCprofitDetailSchema.setKindName(resultSet.getString("kindName")); 
			prpCprofitDetailSchema.setProfitCode(resultSet.getString("profitCode")); 
			prpCprofitDetailSchema.setProfitName(resultSet.getString("profitName")); 
			prpCprofitDetailSchema.setSerialNo((new Integer(resultSet.getInt("serialNo"))).toString());
			prpCprofitDetailSchema.setCondition(resultSet.getString("condition")); 
			prpCprofitDetailSchema.setFieldValue((new Double(resultSet.getDouble("fieldValue"))).toString());
			prpCprofitDetailSchema.setProfitRate((new Double(resultSet.getDouble("profitRate"))).toString());
			prpCprofitDetailSchema.setChooseFlag(resultSet.getString("chooseFlag")); 
			prpCprofitDetailSchema.setFlag(resultSet.getString("flag")); 
			prpCprofitDetailSchema.setConditionCode(resultSet.getString("ConditionCode")); 
			vector.add(prpCprofitDetailSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector; 
	}
	
	/**
	 * Has an empty body and does nothing when run.
	 */
	public static void main(String[] args) {
	}
}
