/*
 * Persists and reads rows of the PrpCbatch table for a record whose twelve fields come from
 * PrpCbatchSchema, which this class extends. Most operations come in two forms: one takes the
 * caller's DbPool and only prepares, binds and runs a single statement, and the other opens its
 * own DbPool on the data source named by the DDCCDATASOURCE property, delegates to the first, and
 * closes the pool. The insert, update and delete wrappers also begin a transaction, commit on
 * success, and roll back before rethrowing on any exception, while the read wrappers use no
 * transaction. The keyed methods identify a row by the pair PolicyNo and SerialNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCbatch extends PrpCbatchSchema {

	public DBPrpCbatch() {
	}

	/**
	 * insert
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		
		// Placeholders are positional, so the twelve setString calls below must follow this column
		// order exactly; adding or moving a column means changing both lists in the same way.
		String strSQL = " Insert Into PrpCbatch( PolicyNo, RiskCode, SerialNo, "
				+ "VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, "
				+ "SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getBillStartNo());
		dbpool.setString(index++, getBillEndNo());
		dbpool.setString(index++, getBillCount());
		dbpool.setString(index++, getVisaStatus());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		// Only the prepared statement is closed here; the connection and any open transaction stay
		// with the caller, who decides whether to commit or roll back.
		dbpool.closePreparedStatement();
	
	}
	/**
	 * insert
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh pool per call makes this insert a standalone commit that cannot join a caller's
		// transaction; use insert(DbPool) to group it with other writes.
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// A failure in the insert or in the commit rolls back first, then the same exception
			// is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * delete
	 * @param dbpool
	 * @param policyNo
	 * @param serialNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
	
		// Removes every row matching both keys; the affected-row count is not checked, so a delete
		// that matches nothing raises no error here.
		String strSQL = " Delete From PrpCbatch Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * delete
	 * @param policyNo
	 * @param serialNo
	 * @throws Exception
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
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

		// All twelve columns, keys included, are overwritten from this object's fields; fourteen
		// placeholders are bound below, twelve in SET order and then the two WHERE keys.
		String strSQL = " Update PrpCbatch"
				+ " " + "Set PolicyNo = ?,"
				+ " " + "RiskCode = ?,"
				+ " " + "SerialNo = ?,"
				+ " " + "VisaCode = ?,"
				+ " " + "BillStartNo = ?,"
				+ " " + "BillEndNo = ?,"
				+ " " + "BillCount = ?,"
				+ " " + "VisaStatus = ?,"
				+ " " + "Currency = ?,"
				+ " " + "SumAmount = ?,"
				+ " " + "SumPremium = ?,"
				+ " " + "Flag = ?"
				+ " " + "Where PolicyNo = ? And SerialNo = ?";		

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getBillStartNo());
		dbpool.setString(index++, getBillEndNo());
		dbpool.setString(index++, getBillCount());		
		dbpool.setString(index++, getVisaStatus());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumAmount());
		dbpool.setString(index++, getSumPremium());
		dbpool.setString(index++, getFlag());
		// The WHERE keys come from the same getters as the new values, so the row found is the one
		// matching the object's current PolicyNo and SerialNo; changing either key on the object
		// before calling update targets a different row instead of renaming the old one.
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

		// Runs update(DbPool) in its own transaction; since the affected-row count is not checked,
		// a key pair with no matching row commits without error.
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
	public int getInfo(DbPool dbpool, String policyNo,
			String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCbatch "
				+ "Where PolicyNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is read, and its values overwrite this object's fields; when
		// nothing matches, the fields keep whatever they held before the call.
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setSerialNo(resultSet.getString("serialNo"));
			setVisaCode(resultSet.getString("visaCode"));
			setBillStartNo(resultSet.getString("billStartNo"));
			setBillEndNo(resultSet.getString("billEndNo"));
			setBillCount(resultSet.getString("billCount"));
			setVisaStatus(resultSet.getString("visaStatus"));
			setCurrency(resultSet.getString("currency"));
			setSumAmount(resultSet.getString("sumAmount"));
			setSumPremium(resultSet.getString("sumPremium"));
			setFlag(resultSet.getString("flag"));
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
		// Read-only, so no transaction is begun; the pool is closed whether the lookup returns or
		// throws.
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

		// strWhere is appended verbatim after WHERE and must be a complete condition; for example
		// "PolicyNo = 'P1'" yields " SELECT COUNT(*) FROM PrpCbatch WHERE PolicyNo = 'P1'".
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCbatch WHERE ").append(strWhere).toString();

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

	/**
	 * findByConditions
	 */
	@SuppressWarnings("rawtypes")
	public Vector findByConditions(String iSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException are caught here; any other exception still leaves
		// through the finally block, which closes the pool.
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
		PrpCbatchSchema prpCbatchSchema = null;
		// iSQL runs verbatim as a complete statement, so its result must carry every column read
		// by name below, policyNo through flag, as a Select * on PrpCbatch does.
		ResultSet resultSet = dbpool.query(iSQL);
		while (resultSet.next()) {
			// Each row becomes a plain PrpCbatchSchema rather than a DBPrpCbatch, so the returned
			// items carry data only; an empty result gives an empty Vector.
			prpCbatchSchema = new PrpCbatchSchema();
			prpCbatchSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCbatchSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCbatchSchema.setSerialNo(resultSet.getString("serialNo"));
			prpCbatchSchema.setVisaCode(resultSet.getString("visaCode"));
			prpCbatchSchema.setBillStartNo(resultSet.getString("billStartNo"));
			prpCbatchSchema.setBillEndNo(resultSet.getString("billEndNo"));
			prpCbatchSchema.setBillCount(resultSet.getString("billCount"));
			prpCbatchSchema.setVisaStatus(resultSet.getString("visaStatus"));
			prpCbatchSchema.setCurrency(resultSet.getString("currency"));
			prpCbatchSchema.setSumAmount(resultSet.getString("sumAmount"));
			prpCbatchSchema.setSumPremium(resultSet.getString("sumPremium"));
			prpCbatchSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpCbatchSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * findByPolicyNo
	 */
	@SuppressWarnings("rawtypes")
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCbatchSchema prpCbatchSchema = null;
		// Matches on PolicyNo alone, so every serial number under the policy comes back, one
		// PrpCbatchSchema per row.
		String strSQL = " Select * From PrpCbatch Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpCbatchSchema = new PrpCbatchSchema();
			prpCbatchSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCbatchSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCbatchSchema.setSerialNo(resultSet.getString("serialNo"));
			prpCbatchSchema.setVisaCode(resultSet.getString("visaCode"));
			prpCbatchSchema.setBillStartNo(resultSet.getString("billStartNo"));
			prpCbatchSchema.setBillEndNo(resultSet.getString("billEndNo"));
			prpCbatchSchema.setBillCount(resultSet.getString("billCount"));
			prpCbatchSchema.setVisaStatus(resultSet.getString("visaStatus"));
			prpCbatchSchema.setCurrency(resultSet.getString("currency"));
			prpCbatchSchema.setSumAmount(resultSet.getString("sumAmount"));
			prpCbatchSchema.setSumPremium(resultSet.getString("sumPremium"));
			prpCbatchSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpCbatchSchema);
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
