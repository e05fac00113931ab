/*
 * Persists and loads rows of the PrpCitemCargo table through the inherited schema getters and
 * setters, which hold one row's eight columns. Rows are identified by PolicyNo, ItemNo and LineNo
 * together. Each operation has a form that runs on a DbPool the caller already opened, so several
 * statements can share one connection and transaction. It also has a wrapper that opens its own
 * pool from the DDCCDATASOURCE setting, calls that form and closes the pool. The insert, update
 * and delete wrappers also begin a transaction, commit on success and roll back before rethrowing,
 * while the read wrappers use none.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpCitemCargo extends com.sylarix.prpall.schema.PrpCitemCargoSchema {

	public DBPrpCitemCargo() {
	}

	/**
	 * Writes the current field values as a new row. Each placeholder is bound by position through
	 * the incrementing index, so the eight setString calls must follow the column list order.
	 * Committing is left to whoever owns dbpool.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCitemCargo("
				+ " PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values("
				+ "?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL); //准备 preparedstatement

		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLineNo());
		dbpool.setString(index++, this.getMarks());
		dbpool.setString(index++, this.getQuantity());
		dbpool.setString(index++, this.getItemDescription());
		dbpool.setString(index++, this.getFlag());
		
		dbpool.executePreparedUpdate(); //执行更新语句
		dbpool.closePreparedStatement(); //关闭 preparedstatement

	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs in a transaction of its own, so a failure is rolled back before the
			// exception reaches the caller.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction(); //事务提交
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes the row matching all three key parts; the number of affected rows is not checked, so
	 * a key with no row passes silently.
	 */
	public void delete(DbPool dbpool,String policyNo,String itemNo,String lineNo) throws Exception {
		String strSQL = " Delete From PrpCitemCargo Where PolicyNo = ? And ItemNo = ? And LineNo = ?";
		dbpool.prepareStatement(strSQL); //准备 preparedstatement

		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, itemNo);
		dbpool.setString(index++, lineNo);
		dbpool.executePreparedUpdate(); //执行更新语句
		dbpool.closePreparedStatement(); //关闭 preparedstatement
	}

	public void delete(String policyNo,String itemNo,String lineNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, itemNo, lineNo);
			dbpool.commitTransaction(); //事务提交
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites every column of the row whose key equals this object's current PolicyNo, ItemNo and
	 * LineNo. The same getters supply both the SET and the WHERE values, so the key columns are
	 * set to the values they already hold and the row keeps its key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCitemCargo "
				+ "Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, LineNo = ?, Marks = ?, Quantity = ?, ItemDescription = ?, Flag = ? Where PolicyNo = ? And ItemNo = ? And LineNo = ?";
		
		dbpool.prepareStatement(strSQL); //准备 preparedstatement

		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLineNo());
		dbpool.setString(index++, this.getMarks());
		dbpool.setString(index++, this.getQuantity());
		dbpool.setString(index++, this.getItemDescription());
		dbpool.setString(index++, this.getFlag());
		
		// Parameters 9 to 11 bind the WHERE clause, after the eight SET values.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getLineNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction(); //事务提交
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Fills this object from the first matching row and returns 0, or returns 100 and leaves the
	 * fields untouched when none matches. ItemNo and LineNo are read as integers and turned into
	 * strings, so a stored 3 becomes "3" and an SQL NULL becomes "0".
	 */
	public int getInfo(DbPool dbpool,String policyNo,String itemNo,String lineNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpCitemCargo Where PolicyNo = ? And ItemNo = ? And LineNo = ? ";
		dbpool.prepareStatement(strSQL); //准备 preparedstatement
		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemNo);
		dbpool.setString(3, lineNo);
		ResultSet resultSet = dbpool.executePreparedQuery(); //执行查询语句
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setItemNo(resultSet.getInt("itemNo")+"");
			this.setLineNo(resultSet.getInt("lineNo")+"");
			this.setMarks(resultSet.getString("marks"));
			this.setQuantity(resultSet.getString("quantity"));
			this.setItemDescription(resultSet.getString("itemDescription"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else
			intResult = 100;
		resultSet.close(); //关闭游标
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens a pool only for the read, with no transaction, and passes on the pooled form's 0 or
	 * 100.
	 */
	public int getInfo(String policyNo,String itemNo,String lineNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,policyNo,itemNo,lineNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int intResult) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition. For
	 * example, "1=1" yields " SELECT COUNT(*) FROM PrpCitemCargo WHERE 1=1" and counts every row.
	 * The method returns 0 if no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM ").append("PrpCitemCargo").append(" WHERE ").append(strWhere)
				.toString();
		ResultSet resultSet = dbpool.query(strSQL); //执行查询语句
		if (resultSet.next()) {
			intCount = resultSet.getInt(1); //获得查询结果
			resultSet.close(); //关闭游标
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close(); //关闭连接池
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs strSQL, a whole query, on a pool of its own; the finally block closes the pool whether
	 * the query succeeds or fails.
	 */
	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Maps every row of strSQL to a new PrpCitemCargoSchema in result order. Columns are looked up
	 * by name, so the query must select all eight of them. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {

		Vector vector = new Vector();
		com.sylarix.prpall.schema.PrpCitemCargoSchema dpImpl = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			dpImpl = new com.sylarix.prpall.schema.PrpCitemCargoSchema();
			dpImpl.setPolicyNo(resultSet.getString("policyNo"));
			dpImpl.setRiskCode(resultSet.getString("riskCode"));
			dpImpl.setItemNo(resultSet.getInt("itemNo")+"");
			dpImpl.setLineNo(resultSet.getInt("lineNo")+"");
			dpImpl.setMarks(resultSet.getString("marks"));
			dpImpl.setQuantity(resultSet.getString("quantity"));
			dpImpl.setItemDescription(resultSet.getString("itemDescription"));
			dpImpl.setFlag(resultSet.getString("flag"));
			vector.add(dpImpl);
		}
		resultSet.close(); //关闭游标
		return vector;
	}

	/**
	 * Returns every row of the policy, one object per item and line, in the order the database
	 * yields since there is no ORDER BY. This object's own fields stay unchanged.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		com.sylarix.prpall.schema.PrpCitemCargoSchema dpImpl = null;
		String strSQL = " Select * From PrpCitemCargo Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL); //准备 preparedstatement
		dbpool.setString(1, iPolicyNo);

		ResultSet resultSet = dbpool.executePreparedQuery(); //执行查询语句
		while (resultSet.next()) {
			dpImpl = new com.sylarix.prpall.schema.PrpCitemCargoSchema();
			dpImpl.setPolicyNo(resultSet.getString("policyNo"));
			dpImpl.setRiskCode(resultSet.getString("riskCode"));
			dpImpl.setItemNo(resultSet.getInt("itemNo")+"");
			dpImpl.setLineNo(resultSet.getInt("lineNo")+"");
			dpImpl.setMarks(resultSet.getString("marks"));
			dpImpl.setQuantity(resultSet.getString("quantity"));
			dpImpl.setItemDescription(resultSet.getString("itemDescription"));
			dpImpl.setFlag(resultSet.getString("flag"));
			vector.add(dpImpl);
		}
		resultSet.close(); //关闭游标
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {

	}

}
