/*
 * Reads and writes rows of the PrpCbatchTg table using the field values this object inherits from
 * its schema class. Each operation has two forms: one runs a single statement on a DbPool the
 * caller supplies, and the other opens its own pool on the data source named by the DDCCDATASOURCE
 * property and delegates to the first. The no-pool forms of insert, delete and update also wrap
 * that call in a transaction. Rows are keyed by PolicyNo and SerialNo. getInfo loads one row into
 * this object, while findByConditions returns new PrpCbatchSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schematg.PrpCbatchTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCbatchTg extends PrpCbatchTgSchema {
	/**
	 * Binds the twelve inherited fields in column-list order, so index runs from 1 to 12. A new
	 * column needs a placeholder and a set call at the matching position. It begins no transaction
	 * and commits nothing, so the caller decides when the row is committed.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCbatchTg(" + " PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values("
				+ "?,?,?,?,?," + "?,?,?,?,?," + "?,?)";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getBillStartNo());
		dbpool.setString(index++, getBillEndNo());
		dbpool.setLong(index++, getBillCount());
		dbpool.setString(index++, getVisaStatus());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getSumAmount());
		dbpool.setDouble(index++, getSumPremium());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits only if insert(DbPool) returns normally. On any exception it rolls back and rethrows
	 * the same exception. The finally block makes sure the pool is closed even if the rollback
	 * itself throws.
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
	 * escapeSql doubles each single quote before a key is quoted as a literal, so O'K becomes
	 * 'O''K'. A null key is concatenated as the text null, which gives PolicyNo = 'null'.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		String strSQL = " Delete From PrpCbatchTg Where" + " PolicyNo = " + "'" + escapeSql(policyNo) + "'" + " And SerialNo = " + "'" + escapeSql(serialNo) + "'";

		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same commit, or rollback and rethrow, pattern as insert().
	 */
	public void delete(String policyNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Sets all twelve columns, the two key columns included, and then binds PolicyNo and SerialNo
	 * again as parameters 13 and 14 for the Where clause. Both copies come from the same getters,
	 * so the statement rewrites the row whose key equals the current fields and cannot move it to
	 * another key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCbatchTg Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ?" + " Where PolicyNo = ? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getVisaCode());
		dbpool.setString(index++, getBillStartNo());
		dbpool.setString(index++, getBillEndNo());
		dbpool.setLong(index++, getBillCount());
		dbpool.setString(index++, getVisaStatus());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getSumAmount());
		dbpool.setDouble(index++, getSumPremium());
		dbpool.setString(index++, getFlag());

		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());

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
	 * Returns 0 when a row matched and was copied into this object, and 100 when none matched, in
	 * which case the fields are left as they were. Only the first matching row is read. Every
	 * column is fetched as a string and handed to the string setters.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCbatchTg Where" + " PolicyNo = " + "'" + escapeSql(policyNo) + "'" + " And SerialNo = " + "'" + escapeSql(serialNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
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
		return intResult;
	}

	/**
	 * Only reads, so it begins no transaction. It passes through the 0 or 100 code from
	 * getInfo(DbPool, ...).
	 */
	public int getInfo(String policyNo, String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, serialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int noItem) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended unescaped after WHERE and must be a complete condition. The assembled
	 * statement goes through SqlUtils.getWherePartForGetCount before it runs. The method returns 0
	 * if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCbatchTg WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Only SQLException and NamingException are caught, closed and rethrown. Any other exception
	 * still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector<>();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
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
	 * strSQL runs as a complete query and must return the twelve columns read below by name. Each
	 * row becomes a new PrpCbatchSchema, added in result order. The vector is empty when no rows
	 * come back.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector<>();
		PrpCbatchSchema prpCbatchSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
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
		return vector;
	}

	// Doubles single quotes so a value cannot end the SQL literal it is placed in.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
