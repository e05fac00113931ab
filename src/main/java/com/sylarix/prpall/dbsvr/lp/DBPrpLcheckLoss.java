/*
 * Stores rows of the PrpLcheckLoss table from the fields this class inherits from its schema
 * object, and loads rows back into the object or into new schema objects. Most operations come in
 * pairs: one runs on a DbPool the caller has opened, so several statements can share the caller's
 * transaction, and the other opens its own pool from the DDCCDATASOURCE setting, runs the first,
 * and closes the pool. Writes bind values as prepared-statement parameters, while getInfo and
 * getCount put their values into the SQL text.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcheckLossSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLcheckLoss extends PrpLcheckLossSchema {

	/**
	 * Writes the object's current fields as one new row on the caller's pool. It does not begin,
	 * commit or close anything, so the caller owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// 指定用来插入的SQL语句
		String strSQL = " Insert Into PrpLcheckLoss( RegistNo, ClaimNo, RiskCode, PolicyNo, SerialNo, ReferSerialNo, KindCode, LossFeeType, LossFee, Flag) values(?,?,?,?,?,?,?,?,?,?)";
		int index = 1;

		// 预处理
		dbpool.prepareStatement(strSQL);

		// The index starts at 1 and goes up by one per call, so these calls must stay in the same
		// order as the column list above. Adding a column means adding both a column name and a
		// call here at the same position.
		dbpool.setString(index++, getRegistNo());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setDouble(index++, getReferSerialNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getLossFeeType());
		dbpool.setDouble(index++, getLossFee());
		dbpool.setString(index++, getFlag());

		// 执行预处理语句
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 该方法完成将查勘定损费用表的一条记录插入数据库。 主要方法是，建立一个DbPool对象，然后将相关的字段赋值到该对象中， 通过该对象的方法完成记录插入的工作(当然SQL语句也是在该方法中产生的)。
	 */
	public void insert() throws Exception {
		/* 建立数据源 */
		DbPool dbpool = new DbPool();
		// The pool is opened on the data source named by this configuration property, the same one
		// every self-contained method in this class uses.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Any failure in the insert undoes the transaction before the exception is passed on
			// unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool again, so the pool is closed on both the success
			// path and the failure path.
			dbpool.close();
		}
	}

	/**
	 * 该方法完成将查勘定损费用表的一条记录从数据库中删除。 主要方法是，建立一个DbPool对象， 通过该对象的预处理语句完成记录删除的工作。
	 */
	public void delete(DbPool dbpool, String registNo, String serialNo)
			throws Exception {
		// Removes every row that matches both the registration number and the serial number, bound
		// here as strings.
		String strSQL = " Delete From PrpLcheckLoss Where RegistNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, registNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String registNo, String serialNo) throws Exception {
		/* 建立数据源 */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			delete(dbpool, registNo, serialNo);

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
	 * Parameters 1 to 10 carry the new column values, and parameters 11 and 12 pick the row to
	 * change.
	 */
	public void update(DbPool dbpool) throws Exception {
		// 指定用来更新的SQL语句
		String strSQL = " Update PrpLcheckLoss Set RegistNo = ?, ClaimNo = ?, RiskCode = ?, PolicyNo = ?, SerialNo = ?, ReferSerialNo = ?, KindCode = ?, LossFeeType = ?, LossFee = ?, Flag = ? Where RegistNo = ? And SerialNo = ?";
		int index = 1;

		// 预处理
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getRegistNo());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setDouble(index++, getReferSerialNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getLossFeeType());
		dbpool.setDouble(index++, getLossFee());
		dbpool.setString(index++, getFlag());
		// The row is found by the object's own current RegistNo and SerialNo. Because the SET
		// clause writes these same two values back, this method cannot move a row to a new key.
		dbpool.setString(index++, getRegistNo());
		dbpool.setLong(index++, getSerialNo());

		// 执行预处理语句
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {

		/* 建立数据源 */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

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
	 * Returns 0 and copies the first matching row into this object's fields, or returns 100 and
	 * leaves the fields as they were when nothing matches.
	 */
	public int getInfo(DbPool dbpool, String registNo, String serialNo)
			throws Exception {

		/* 定义相应的返回值 */
		int intResult = 0;

		/* 定义SQL语句 */
		String strSQL = new StringBuilder(" Select * From PrpLcheckLoss Where RegistNo = '").append(escapeLiteral(registNo)).append("'")
			.append(" And SerialNo = ")
			.append("'").append(escapeLiteral(serialNo)).append("'").toString();

		/* 执行SQL语句 */
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setRegistNo(resultSet.getString("registNo"));
			setClaimNo(resultSet.getString("claimNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setPolicyNo(resultSet.getString("policyNo"));
			// The setters take strings, so numbers are turned into text. A serialNo of 3 becomes
			// "3", and a lossFee of 12.5 becomes "12.5".
			setSerialNo(resultSet.getInt("serialNo") + "");
			setReferSerialNo(resultSet.getInt("referSerialNo") + "");
			setKindCode(resultSet.getString("kindCode"));
			setLossFeeType(resultSet.getString("lossFeeType"));
			setLossFee(resultSet.getDouble("lossFee") + "");
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted SQL literal; for example, a'b
	 * becomes a''b. String.valueOf turns a null value into the text null.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Runs the lookup without a transaction, since it only reads, and closes the pool on every
	 * path.
	 */
	public int getInfo(String registNo, String serialNo) throws Exception {

		int intResult = 0;
		/* 建立数据源 */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, registNo, serialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	// 暂时没用
	public void open(String strSQLWhere) {

	}

	public void fetch(int intAbsolute) {

	}

	public void close() {

	}

	/**
	 * strWhere is added as raw SQL text after WHERE, so the caller must pass a complete condition
	 * with any literals already quoted.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		/* 定义相应的返回值 */
		int intCount = 0;

		/* 定义SQL语句 */
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLcheckLoss WHERE ")
			.append(strWhere)
			.toString();

		// The assembled statement is passed through this helper, and its result is the exact text
		// that gets run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		/* 执行SQL语句 */
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields a single row, and its first column is the count; the count stays 0 if no
		// row comes back.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception {

		int intCount = 0;

		/* 建立数据源 */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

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
	 * strSQL here is a complete statement run exactly as given, not a WHERE clause.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {

		Vector vtResult = new Vector();

		/* 建立数据源 */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vtResult = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return vtResult;

	}

	/**
	 * Reads every row of the result in order. An empty result gives an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {

		Vector vtResult = new Vector();
		PrpLcheckLossSchema objSchemaLcheckLoss = null;

		/* 执行SQL语句 */
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// Each row gets a new plain schema object, so the returned elements do not share state
			// with this object or with each other.
			objSchemaLcheckLoss = new PrpLcheckLossSchema();

			objSchemaLcheckLoss.setRegistNo(rs.getString("registNo"));
			objSchemaLcheckLoss.setClaimNo(rs.getString("claimNo"));
			objSchemaLcheckLoss.setRiskCode(rs.getString("riskCode"));
			objSchemaLcheckLoss.setPolicyNo(rs.getString("policyNo"));
			objSchemaLcheckLoss.setSerialNo(rs.getInt("serialNo") + "");
			objSchemaLcheckLoss.setReferSerialNo(rs.getInt("referSerialNo")
					+ "");
			objSchemaLcheckLoss.setKindCode(rs.getString("kindCode"));
			objSchemaLcheckLoss.setLossFeeType(rs.getString("lossFeeType"));
			objSchemaLcheckLoss.setLossFee(rs.getDouble("lossFee") + "");
			objSchemaLcheckLoss.setFlag(rs.getString("flag"));

			vtResult.add(objSchemaLcheckLoss);
		}

		rs.close();
		return vtResult;
	}

	public static void main(String[] args) {

	}//end of main
}//end of class
