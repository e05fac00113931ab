/*
 * Maps one PRPTMAINTRADECREDIT row, keyed by PROPOSALNO alone, to and from the thirteen inherited
 * schema fields by building SQL strings for a DbPool. Each operation has a form that runs on a
 * caller's DbPool, so it can join a wider transaction. A matching wrapper opens a pool on
 * DDCCDATASOURCE, wraps writes in a transaction that it commits or rolls back, and closes the
 * pool. getInfo loads this object from the row for a proposal, and findByConditions builds a
 * Vector of new schema objects. All values are quoted as string literals after escapeSql doubles
 * their single quotes.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPTMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Gets the thirteen column fields and their accessors from PRPTMAINTRADECREDITSchema; this
 * subclass adds the SQL that moves them to and from the table.
 */
public class DBPRPTMAINTRADECREDIT extends PRPTMAINTRADECREDITSchema{

	/**
	 * DBPRPTMAINTRADECREDIT 构造类
	 */
	public DBPRPTMAINTRADECREDIT() {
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
		// The column list and the values list must stay in the same order, thirteen each.
		// Numeric-looking fields such as MAXPERIOD are still sent quoted, so the database must
		// accept text for those columns. A null field is written as the text null.
		String strSQL = " Insert Into PRPTMAINTRADECREDIT("
						+ " PROPOSALNO, RISKCODE, CREDITLIMITREFNO, BUSINESSSOURCE, BANK,"
						+ " ACCOUNTNO, MAXEXTPERIOD, DEFAULTOCCURS, LATESTTIME, MAXPERIOD,"
						+ " DISCRETIONARYLIMIT, REMARK, FLAG)"
			 
			 			+ " values('"
						+ escapeSql(this.getPROPOSALNO()) + "'"
						+ "," + "'" + escapeSql(this.getRISKCODE()) + "'"
						+ "," + "'" + escapeSql(this.getCREDITLIMITREFNO()) + "'"
						+ "," + "'" + escapeSql(this.getBUSINESSSOURCE()) + "'"
						+ "," + "'" + escapeSql(this.getBANK()) + "'"
						+ "," + "'" + escapeSql(this.getACCOUNTNO()) + "'"
						+ "," + "'" + escapeSql(this.getMAXEXTPERIOD()) + "'"
						+ "," + "'" + escapeSql(this.getDEFAULTOCCURS()) + "'"
						+ "," + "'" + escapeSql(this.getLATESTTIME()) + "'"
						+ "," + "'" + escapeSql(this.getMAXPERIOD()) + "'"
						+ "," + "'" + escapeSql(this.getDISCRETIONARYLIMIT()) + "'"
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

		// Opens its own pool, runs the insert inside a fresh transaction and commits it. Any
		// exception rolls back first and is then rethrown, and finally closes the pool on every
		// path.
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
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String _pROPOSALNO) throws Exception {
		// PROPOSALNO is the only condition, so this removes every row stored for that proposal.
		String strSQL = " Delete From PRPTMAINTRADECREDIT"
			 
			 			+ " Where PROPOSALNO = " + "'" + escapeSql(_pROPOSALNO) + "'";		
		dbpool.delete(strSQL);
	}

	/**
	 * 根据主键删除
	 * 
	 * @param _pROPOSALNO
	 *            String
	 * @throws Exception
	 */
	public void delete(String _pROPOSALNO)
			throws Exception {
		// Wraps the pool-based delete in the same open, begin, commit or roll back, and close
		// sequence as insert().
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool,_pROPOSALNO);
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
		// PROPOSALNO is both set and matched against its own current value, so update cannot move
		// a record to another proposal. Setting a different PROPOSALNO first makes the statement
		// target that proposal's row instead.
		String strSQL = " Update PRPTMAINTRADECREDIT Set"
			 
			 			+ " PROPOSALNO = " + "'" + escapeSql(this.getPROPOSALNO()) + "'"
						+ "," + " RISKCODE = " + "'" + escapeSql(this.getRISKCODE()) + "'"
						+ "," + " CREDITLIMITREFNO = " + "'" + escapeSql(this.getCREDITLIMITREFNO()) + "'"
						+ "," + " BUSINESSSOURCE = " + "'" + escapeSql(this.getBUSINESSSOURCE()) + "'"
						+ "," + " BANK = " + "'" + escapeSql(this.getBANK()) + "'"
						+ "," + " ACCOUNTNO = " + "'" + escapeSql(this.getACCOUNTNO()) + "'"
						+ "," + " MAXEXTPERIOD = " + "'" + escapeSql(this.getMAXEXTPERIOD()) + "'"
						+ "," + " DEFAULTOCCURS = " + "'" + escapeSql(this.getDEFAULTOCCURS()) + "'"
						+ "," + " LATESTTIME = " + "'" + escapeSql(this.getLATESTTIME()) + "'"
						+ "," + " MAXPERIOD = " + "'" + escapeSql(this.getMAXPERIOD()) + "'"
						+ "," + " DISCRETIONARYLIMIT = " + "'" + escapeSql(this.getDISCRETIONARYLIMIT()) + "'"
						+ "," + " REMARK = " + "'" + escapeSql(this.getREMARK()) + "'"
						+ "," + " FLAG = " + "'" + escapeSql(this.getFLAG()) + "'"
						+ " Where PROPOSALNO = " + "'" + escapeSql(this.getPROPOSALNO()) + "'";		
		dbpool.update(strSQL);
	}

	/**
	 * 更新操作
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {

		// Own-transaction form of update: commit on success, roll back and rethrow on failure,
		// with the pool closed in finally.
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
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String _pROPOSALNO) throws Exception {
		// 0 means the proposal's row was found and its values now fill this object; 100 means no
		// row matched and the fields are left as they were.
		int intResult = 0;
		String strSQL = " Select * From PRPTMAINTRADECREDIT"
			 
			 			+ " Where PROPOSALNO = " + "'" + escapeSql(_pROPOSALNO) + "'";		
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is read; the lookup is by PROPOSALNO alone, so if several rows shared
		// it, the rest would be skipped.
		if (resultSet.next()) {
			// JDBC looks up column labels without regard to case, so these lower-case-initial
			// names still resolve to the table's columns.
			this.setPROPOSALNO(resultSet.getString("pROPOSALNO"));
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
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(String _pROPOSALNO)  throws Exception {
		int intResult = 0;

		// No transaction is opened because this only reads; the pool is closed in finally, and the
		// pool-based getInfo's 0 or 100 is returned.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, _pROPOSALNO);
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
		// The caller's condition is inserted verbatim after WHERE. It must be valid, non-empty SQL
		// condition text; for example, PROPOSALNO = 'P1' counts that proposal's rows.
		String strSQL = " SELECT COUNT(*) FROM PRPTMAINTRADECREDIT WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) always yields one row; 0 is returned unchanged only when no row comes back.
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
		// The pool-based overload does the work; this form only supplies and releases the pool.
		// Exceptions other than the two caught here still pass through finally, which closes it.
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
		PRPTMAINTRADECREDITSchema tradeCreditSchema = null;
		// strSQL is executed exactly as passed, so it must be a full SELECT that includes all
		// thirteen columns named below; a missing column makes getString throw SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new PRPTMAINTRADECREDITSchema is built for each row, so this object's own fields
			// are not affected. No matching rows yield an empty Vector, not null.
			tradeCreditSchema = new PRPTMAINTRADECREDITSchema();
			tradeCreditSchema.setPROPOSALNO(resultSet.getString("pROPOSALNO"));
			tradeCreditSchema.setRISKCODE(resultSet.getString("rISKCODE"));
			tradeCreditSchema.setCREDITLIMITREFNO(resultSet.getString("cREDITLIMITREFNO"));
			tradeCreditSchema.setBUSINESSSOURCE(resultSet.getString("bUSINESSSOURCE"));
			tradeCreditSchema.setBANK(resultSet.getString("bANK"));
			tradeCreditSchema.setACCOUNTNO(resultSet.getString("aCCOUNTNO"));
			tradeCreditSchema.setMAXEXTPERIOD(resultSet.getString("mAXEXTPERIOD"));
			tradeCreditSchema.setDEFAULTOCCURS(resultSet.getString("dEFAULTOCCURS"));
			tradeCreditSchema.setLATESTTIME(resultSet.getString("lATESTTIME"));
			tradeCreditSchema.setMAXPERIOD(resultSet.getString("mAXPERIOD"));
			tradeCreditSchema.setDISCRETIONARYLIMIT(resultSet.getString("dISCRETIONARYLIMIT"));
			tradeCreditSchema.setREMARK(resultSet.getString("rEMARK"));
			tradeCreditSchema.setFLAG(resultSet.getString("fLAG"));
			vector.add(tradeCreditSchema);
		}
		resultSet.close();
		return vector;
	}
	// ---------------Database Operation-----------------//

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(Object value) {
		// For example, a value A'B is emitted as A''B inside its quotes, which the database stores
		// as A'B.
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
