/*
 * Reads and writes rows of the PRPRMAINTRADECREDIT table, with the fields inherited from the
 * schema class holding the row's thirteen values. Rows are keyed by RENEWALNO alone. Each
 * operation has a form that takes a caller's DbPool and only runs its SQL, and a form that opens
 * its own pool from the DDCCDATASOURCE property, adds a transaction around writes, delegates to
 * the first and closes the pool. Lookups by key fill this object, while findByConditions returns a
 * Vector of new schema objects. All field values pass through sqlText before being placed in
 * quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPRMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Every value is stored in PRPRMAINTRADECREDITSchema, so a column added there must also be added
 * to the SQL and column reads in insert, update, getInfo and findByConditions.
 */
public class DBPRPRMAINTRADECREDIT extends
		com.sylarix.prpall.schema.PRPRMAINTRADECREDITSchema {

	/**
	 * 将值转换为SQL字符串常量内容（单引号加倍）。
	 */
	private static String sqlText(Object value) {
		// A null value becomes the text null through String.valueOf, and each single quote is
		// doubled so the value cannot end its literal early, for example a'b becomes a''b.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 插入一条PRPRMAINTRADECREDIT记录。
	 * 
	 * @param dbpool
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The thirteen values follow the column list in the same order and are all written as
		// quoted strings, numeric-looking ones such as MAXPERIOD included.
		String strSQL = " Insert Into PRPRMAINTRADECREDIT( " + " RENEWALNO, "
				+ " RISKCODE, " + " CREDITLIMITREFNO, " + " BUSINESSSOURCE, "
				+ " BANK, " + " ACCOUNTNO, " + " MAXEXTPERIOD, "
				+ " DEFAULTOCCURS, " + " LATESTTIME, " + " MAXPERIOD, "
				+ " DISCRETIONARYLIMIT, " + " REMARK, " + " FLAG)"
				+ " values(" + "'" + sqlText(this.getRENEWALNO()) + "'" + "," + "'"
				+ sqlText(this.getRISKCODE()) + "'" + "," + "'"
				+ sqlText(this.getCREDITLIMITREFNO()) + "'" + "," + "'"
				+ sqlText(this.getBUSINESSSOURCE()) + "'" + "," + "'" + sqlText(this.getBANK())
				+ "'" + "," + "'" + sqlText(this.getACCOUNTNO()) + "'" + "," + "'"
				+ sqlText(this.getMAXEXTPERIOD()) + "'" + "," + "'"
				+ sqlText(this.getDEFAULTOCCURS()) + "'" + "," + "'"
				+ sqlText(this.getLATESTTIME()) + "'" + "," + "'" + sqlText(this.getMAXPERIOD())
				+ "'" + "," + "'" + sqlText(this.getDISCRETIONARYLIMIT()) + "'" + ","
				+ "'" + sqlText(this.getREMARK()) + "'" + "," + "'" + sqlText(this.getFLAG())
				+ "'" + ")";
		// Runs on the caller's connection without its own transaction, so the caller's commit or
		// rollback decides whether the row is kept.
		dbpool.insert(strSQL);
	}

	/**
	 * 插入一条记录，在自己打开的连接和事务中执行。
	 * 
	 * @exception java.lang.Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = "";
		// All self-contained methods here read the same DDCCDATASOURCE property, so they work on
		// one configured database.
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception ex) {
			// A failed insert is rolled back and the original exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从数据库中删除一条PRPRMAINTRADECREDIT记录。
	 * 
	 * @param dbpool
	 * @param rENEWALNO
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String rENEWALNO) throws Exception {
		// With RENEWALNO as the only condition, every row carrying that value is removed, and no
		// row matching is not treated as an error.
		String strSQL = " Delete From PRPRMAINTRADECREDIT Where "
				+ " RENEWALNO = " + "'" + sqlText(rENEWALNO) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 从数据库中删除一条记录，在自己打开的连接和事务中执行。
	 * 
	 * @param rENEWALNO
	 *            java.lang.String
	 * @exception java.lang.Exception
	 */
	public void delete(String rENEWALNO) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = "";
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			// The delete runs inside the transaction begun just above, so a failure rolls back any
			// rows it had removed.
			this.delete(dbpool, rENEWALNO);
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
	 * 更新数据库中的一条PRPRMAINTRADECREDIT记录。
	 * 
	 * @param dbpool
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Every row whose RENEWALNO equals the current field value receives all thirteen values.
		// RENEWALNO is set to the same value it is matched on, so it is unchanged by this method.
		String strSQL = " Update PRPRMAINTRADECREDIT Set " + " RENEWALNO = "
				+ "'" + sqlText(this.getRENEWALNO()) + "'" + "," + " RISKCODE = " + "'"
				+ sqlText(this.getRISKCODE()) + "'" + "," + " CREDITLIMITREFNO = " + "'"
				+ sqlText(this.getCREDITLIMITREFNO()) + "'" + "," + " BUSINESSSOURCE = "
				+ "'" + sqlText(this.getBUSINESSSOURCE()) + "'" + "," + " BANK = " + "'"
				+ sqlText(this.getBANK()) + "'" + "," + " ACCOUNTNO = " + "'"
				+ sqlText(this.getACCOUNTNO()) + "'" + "," + " MAXEXTPERIOD = " + "'"
				+ sqlText(this.getMAXEXTPERIOD()) + "'" + "," + " DEFAULTOCCURS = "
				+ "'" + sqlText(this.getDEFAULTOCCURS()) + "'" + "," + " LATESTTIME = "
				+ "'" + sqlText(this.getLATESTTIME()) + "'" + "," + " MAXPERIOD = "
				+ "'" + sqlText(this.getMAXPERIOD()) + "'" + "," + " DISCRETIONARYLIMIT = "
				+ "'" + sqlText(this.getDISCRETIONARYLIMIT()) + "'" + "," + " REMARK = "
				+ "'" + sqlText(this.getREMARK()) + "'" + "," + " FLAG = " + "'"
				+ sqlText(this.getFLAG()) + "'" + " Where " + " RENEWALNO = " + "'"
				+ sqlText(this.getRENEWALNO()) + "'";
		dbpool.update(strSQL);
	}

	/**
	 * 更新数据库中的一条记录，在自己打开的连接和事务中执行。
	 * 
	 * @exception java.lang.Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = "";
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			// Commit follows only a successful update; any exception reaches the catch block
			// before commitTransaction is called.
			this.update(dbpool);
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
	 * 按照主关键字向数据库提取一条PRPRMAINTRADECREDIT记录，如果记录的条目多于一条，那么此方法只返回第一条。
	 * 
	 * @param dbpool
	 * @param rENEWALNO
	 * @return int 0:提取数据库记录成功100：提取数据库记录失败
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String rENEWALNO) throws Exception {
		int intResult = 0;
		ResultSet resultSet = null;
		String strSQL = " Select * From PRPRMAINTRADECREDIT Where "
				+ " RENEWALNO = " + "'" + sqlText(rENEWALNO) + "'";
		resultSet = dbpool.query(strSQL);
		// Only the first returned row is copied into this object, and without ORDER BY the
		// database chooses which row that is. On no match the fields are left as they were and 100
		// is returned instead of 0.
		if (resultSet.next()) {
			// Column labels are matched case-insensitively by JDBC, so these mixed-case names find
			// the table's columns.
			this.setRENEWALNO(resultSet.getString("rENEWALNO"));
			this.setRISKCODE(resultSet.getString("rISKCODE"));
			this.setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
			this.setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
			this.setBANK(resultSet.getString("bANK"));
			this.setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
			this.setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
			this.setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
			this.setLATESTTIME(resultSet.getString("lATESTTIME"));
			this.setMAXPERIOD(resultSet.getString("mAXPERIOD"));
			this.setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
			this.setREMARK(resultSet.getString("rEMARK"));
			this.setFLAG(resultSet.getString("fLAG"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 按照主关键字向数据库提取一条记录。
	 * 
	 * @param rENEWALNO
	 * @return int 0:提取数据库记录成功100：提取数据库记录失败
	 * @exception Exception
	 */
	public int getInfo(String rENEWALNO) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "";
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// No transaction is started for this read; the pool exists only for the lookup.
			intResult = this.getInfo(dbpool, rENEWALNO);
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
	 * 空实现。
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现。
	 */
	public void fetch(int intBeginPos) {
	}

	/**
	 * 空实现。
	 */
	public void close() {

	}

	/**
	 * 按照传入的where条件向数据库提取记录条数。
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @return int 记录的个数
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet resultSet = null;
		// strWhere follows WHERE unquoted and unchanged, so it must be a full condition such as
		// FLAG = '1', and an empty string leaves a bare WHERE.
		String strSQL = " SELECT COUNT(*) FROM PRPRMAINTRADECREDIT WHERE "
				+ strWhere;
		resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row holding the count in column 1; 0 is returned only if no row
		// arrives.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 按照传入的where条件向数据库提取记录条数。
	 * 
	 * @param strWhere
	 * @return int 记录的个数
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "";
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	 * 按照传入的SQL语句向数据库执行一条查询语句。
	 * 
	 * @param strSQL
	 * @return Vector
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vectorResult = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = "";
		strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The pool is closed in the finally block on every exit, including exceptions other
			// than the two caught types.
			vectorResult = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vectorResult;
	}

	/**
	 * 按照传入的SQL语句向数据库执行一条查询语句。
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return Vector
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vectorResult = new Vector();
		ResultSet resultSet = null;
		PRPRMAINTRADECREDITSchema tschemaRst = null;
		// strSQL must be a complete SELECT returning all thirteen columns read in the loop, or
		// getString fails for the first one missing. No rows give an empty Vector.
		resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets its own new schema object; this object's fields are never written by
			// this method.
			tschemaRst = new PRPRMAINTRADECREDITSchema();
			tschemaRst.setRENEWALNO(resultSet.getString("rENEWALNO"));
			tschemaRst.setRISKCODE(resultSet.getString("rISKCODE"));
			tschemaRst.setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
			tschemaRst.setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
			tschemaRst.setBANK(resultSet.getString("bANK"));
			tschemaRst.setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
			tschemaRst.setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
			tschemaRst.setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
			tschemaRst.setLATESTTIME(resultSet.getString("lATESTTIME"));
			tschemaRst.setMAXPERIOD(resultSet.getString("mAXPERIOD"));
			tschemaRst.setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
			tschemaRst.setREMARK(resultSet.getString("rEMARK"));
			tschemaRst.setFLAG(resultSet.getString("fLAG"));
			vectorResult.add(tschemaRst);
		}
		resultSet.close();
		return vectorResult;
	}

	public static void main(String[] args) {

	}

}
