/*
 * Maps one PRPTBUYER row, keyed by PROPOSALNO, ITEMKINDNO and SERIALNO, to and from the inherited
 * schema fields by building SQL text and handing it to a DbPool. Each write and lookup comes in
 * two forms. One runs on a caller's DbPool, so several statements can share one transaction. The
 * other opens its own pool on the DDCCDATASOURCE data source, runs the first form and closes the
 * pool. getInfo fills this object from a row, while findByConditions returns new schema objects
 * and leaves this one unchanged; every column value passes through escapeSql before it is quoted
 * into the SQL.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPTBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the eight column fields and their getters and setters from PRPTBUYERSchema, and adds
 * only the database calls that read or write them.
 */
public class DBPRPTBUYER extends PRPTBUYERSchema{

	/**
	 * DBPRPTBUYER 构造类
	 */
	public DBPRPTBUYER() {
	}

	// ---------------Database Operation-----------------//

	/**
	 * 数据库插入操作
	 * 
	 * @param dbpool
	 *            DBPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool)  throws Exception {
		// All eight columns, key columns included, are written as quoted string literals, so the
		// database converts them to each column's type; a null field reaches the SQL as the text
		// null, because escapeSql goes through String.valueOf.
		String strSQL = " Insert Into PRPTBUYER("
						+ " PROPOSALNO, ITEMKINDNO, SERIALNO, BUYERCODE, BUYERNAME,"
						+ " BUYERADDRESS, REMARK, FLAG)"
			 
			 			+ " values('"
						+ escapeSql(this.getPROPOSALNO()) + "'"
						+ "," + "'" + escapeSql(this.getITEMKINDNO()) + "'"
						+ "," + "'" + escapeSql(this.getSERIALNO()) + "'"
						+ "," + "'" + escapeSql(this.getBUYERCODE()) + "'"
						+ "," + "'" + escapeSql(this.getBUYERNAME()) + "'"
						+ "," + "'" + escapeSql(this.getBUYERADDRESS()) + "'"
						+ "," + "'" + escapeSql(this.getREMARK()) + "'"
						+ "," + "'" + escapeSql(this.getFLAG()) + "'" + ")";		
		dbpool.insert(strSQL);
	}

	/**
	 * 数据库插入操作
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {

		// Self-contained form: the pool is opened from the DDCCDATASOURCE property, and the insert
		// runs in its own transaction. That transaction is committed here, or rolled back before
		// the exception is rethrown; finally closes the pool on every path.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
	 * 根据主键删除
	 * 
	 * @param dbpool
	 *            DBPool
	 * @param _pROPOSALNO
	 *            String
	 * @param _iTEMKINDNO
	 *            String
	 * @param _sERIALNO
	 *            String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String _pROPOSALNO, String _iTEMKINDNO,
			String _sERIALNO) throws Exception {
		// All three key columns must match, so only the row named by the full key is targeted.
		String strSQL = " Delete From PRPTBUYER"
			 
			 			+ " Where PROPOSALNO = " + "'" + escapeSql(_pROPOSALNO) + "'"
						+ " And ITEMKINDNO = " + "'" + escapeSql(_iTEMKINDNO) + "'"
						+ " And SERIALNO = " + "'" + escapeSql(_sERIALNO) + "'";		
		dbpool.delete(strSQL);
	}

	/**
	 * 根据主键删除
	 * 
	 * @param _pROPOSALNO
	 *            String
	 * @param _iTEMKINDNO
	 *            String
	 * @param _sERIALNO
	 *            String
	 * @throws Exception
	 */
	public void delete(String _pROPOSALNO, String _iTEMKINDNO, String _sERIALNO)
			throws Exception {
		// Same open, begin, commit or roll back, and close sequence as insert(), wrapped around
		// the pool-based delete.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool,_pROPOSALNO, _iTEMKINDNO, _sERIALNO);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		
	}

	/**
	 * 更新操作
	 * 
	 * @param dbpool
	 *            DBPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Key columns appear in SET and in WHERE with the same current values, so the row is found
		// by this object's key fields. Changing a key field before calling update targets a
		// different row rather than re-keying the existing one.
		String strSQL = " Update PRPTBUYER Set"
			 
			 			+ " PROPOSALNO = " + "'" + escapeSql(this.getPROPOSALNO()) + "'"
						+ "," + " ITEMKINDNO = " + "'" + escapeSql(this.getITEMKINDNO()) + "'"
						+ "," + " SERIALNO = " + "'" + escapeSql(this.getSERIALNO()) + "'"
						+ "," + " BUYERCODE = " + "'" + escapeSql(this.getBUYERCODE()) + "'"
						+ "," + " BUYERNAME = " + "'" + escapeSql(this.getBUYERNAME()) + "'"
						+ "," + " BUYERADDRESS = " + "'" + escapeSql(this.getBUYERADDRESS()) + "'"
						+ "," + " REMARK = " + "'" + escapeSql(this.getREMARK()) + "'"
						+ "," + " FLAG = " + "'" + escapeSql(this.getFLAG()) + "'"
						+ " Where PROPOSALNO = " + "'" + escapeSql(this.getPROPOSALNO()) + "'"
						+ " And ITEMKINDNO = " + "'" + escapeSql(this.getITEMKINDNO()) + "'"
						+ " And SERIALNO = " + "'" + escapeSql(this.getSERIALNO()) + "'";		
		dbpool.update(strSQL);
	}

	/**
	 * 更新操作
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
	 * 根据主键获取单条信息
	 * 
	 * @param dbpool
	 *            DBPool
	 * @param _pROPOSALNO
	 *            String
	 * @param _iTEMKINDNO
	 *            String
	 * @param _sERIALNO
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String _pROPOSALNO, String _iTEMKINDNO,
			String _sERIALNO) throws Exception {
		// Result code 0 means a row matched and was copied into this object; 100 means nothing
		// matched and the fields keep their earlier values. For example, a SERIALNO not stored for
		// the proposal gives 100.
		int intResult = 0;
		String strSQL = " Select * From PRPTBUYER"
			 
			 			+ " Where PROPOSALNO = " + "'" + escapeSql(_pROPOSALNO) + "'"
						+ " And ITEMKINDNO = " + "'" + escapeSql(_iTEMKINDNO) + "'"
						+ " And SERIALNO = " + "'" + escapeSql(_sERIALNO) + "'";		
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// These labels start in lower case; JDBC matches column names without regard to case,
			// so they still find the upper-case columns.
			this.setPROPOSALNO(resultSet.getString("pROPOSALNO"));
			this.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			this.setSERIALNO(resultSet.getString("sERIALNO"));
			this.setBUYERCODE(resultSet.getString("bUYERCODE"));
			this.setBUYERNAME(resultSet.getString("bUYERNAME"));
			this.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
			this.setREMARK(resultSet.getString("rEMARK"));
			this.setFLAG(resultSet.getString("fLAG"));
			intResult = 0;
		}

		else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 根据主键获取单条信息
	 * 
	 * @param _pROPOSALNO
	 *            String
	 * @param _iTEMKINDNO
	 *            String
	 * @param _sERIALNO
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(String _pROPOSALNO, String _iTEMKINDNO, String _sERIALNO)  throws Exception {
		int intResult = 0;

		// A lookup only reads, so no transaction is begun; the 0 or 100 code from the pool-based
		// getInfo is passed straight back.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, _pROPOSALNO, _iTEMKINDNO, _sERIALNO);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strWhere) {

	}

	/**
	 * @param fetchCount
	 *            int
	 */
	public void fetch(int fetchCount) {
	}

	public void close() {
	}

	/**
	 * 获取数据库记录个数
	 * 
	 * @param dbpool
	 *            DBPool
	 * @param strWhere
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete, non-empty SQL
		// condition, such as PROPOSALNO = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PRPTBUYER WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) returns one row, so the zero default is kept only if the query yields no
			// row at all.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获取数据库记录个数
	 * 
	 * @param strWhere
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 获取记录集
	 * 
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL)  throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException are caught; any other exception still closes the
		// pool through finally and propagates.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;

		} catch (NamingException e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 获取记录集
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException {
		Vector vector = new Vector();
		PRPTBUYERSchema buyerSchema = null;
		// strSQL is a full query run as given, and it must select every column read below by name;
		// a query that omits one fails with an SQLException on that getString.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new PRPTBUYERSchema per row keeps the records independent and leaves this object's
			// fields untouched; an empty result gives an empty Vector.
			buyerSchema = new PRPTBUYERSchema();
			buyerSchema.setPROPOSALNO(resultSet.getString("pROPOSALNO"));
			buyerSchema.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			buyerSchema.setSERIALNO(resultSet.getString("sERIALNO"));
			buyerSchema.setBUYERCODE(resultSet.getString("bUYERCODE"));
			buyerSchema.setBUYERNAME(resultSet.getString("bUYERNAME"));
			buyerSchema.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
			buyerSchema.setREMARK(resultSet.getString("rEMARK"));
			buyerSchema.setFLAG(resultSet.getString("fLAG"));
			vector.add(buyerSchema);
		}
		resultSet.close();
		return vector;
	}
	// ---------------Database Operation-----------------//

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(Object value) {
		// For example, O'Brien becomes O''Brien, which the database reads back as O'Brien.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * main 方法
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String args[]) {
	}

}
