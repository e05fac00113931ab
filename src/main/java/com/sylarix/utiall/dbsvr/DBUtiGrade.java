/*
 * Reads and writes UtiGrade rows, each identified by the combination of GradeCode, TaskCode and
 * CheckCode. Writes use the inherited getters, and reads use the inherited setters or new schema
 * objects. Each operation has a form that runs on a caller's DbPool and a form that opens its own
 * pool on the DDCCDATASOURCE data source. For insert, delete and update, that second form begins a
 * transaction, commits or rolls back, and closes the pool. getCount rewrites its SQL through
 * SqlUtils before running it. findGradeCodeByConditions is a lighter version of findByConditions
 * that fills only grade code and name.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.UtiGradeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBUtiGrade extends UtiGradeSchema {

	public DBUtiGrade() {

	}

	public void insert(DbPool dbPool) throws Exception {
		// The seven placeholders follow the column order, and the seven bindings below keep that
		// same order, starting from parameter 1.
		String strSQL = " Insert Into UtiGrade( "
				+ "GradeCode, GradeName, TaskCode, CheckCode, ValueCode, ComCode, Flag"
				+ ") values(?,?,?,?,?,?,?)";

		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getGradeCode());
		dbPool.setString(index++, getGradeName());
		dbPool.setString(index++, getTaskCode());
		dbPool.setString(index++, getCheckCode());
		dbPool.setString(index++, getValueCode());
		dbPool.setString(index++, getComCode());
		dbPool.setString(index++, getFlag());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// If the insert fails, the catch block rolls back before closing, so a failed insert
			// leaves nothing behind, and the exception is rethrown unchanged.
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
	 * A row is removed only when all three keys match. A null key becomes the text null through
	 * String.valueOf, so it only matches a stored value null rather than raising an error.
	 */
	public void delete(DbPool dbPool, String gradeCode, String taskCode, String checkCode) throws Exception {
		// quotes are doubled so the keys cannot end the SQL literals
		String strSQL = " Delete From UtiGrade Where GradeCode = '" + String.valueOf(gradeCode).replace("'", "''") + "'" + " And TaskCode = " + "'" + String.valueOf(taskCode).replace("'", "''") + "'" + " And CheckCode = " + "'" + String.valueOf(checkCode).replace("'", "''") + "'";
		dbPool.delete(strSQL);
	}

	public void delete(String gradeCode, String taskCode, String checkCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, gradeCode, taskCode, checkCode);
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

	public void update(DbPool dbPool) throws Exception {
		// There are ten placeholders: seven SET columns, then the three key columns in the WHERE
		// clause.
		String strSQL = " Update UtiGrade Set GradeCode = ?, GradeName = ?, TaskCode = ?, CheckCode = ?, ValueCode = ?, ComCode  = ?, Flag = ? " 
				+ "Where GradeCode  = ? And TaskCode = ? And CheckCode = ?";

		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getGradeCode());
		dbPool.setString(index++, getGradeName());
		dbPool.setString(index++, getTaskCode());
		dbPool.setString(index++, getCheckCode());
		dbPool.setString(index++, getValueCode());
		dbPool.setString(index++, getComCode());
		dbPool.setString(index++, getFlag());
		// The WHERE keys are taken from the same current fields that were just written. The
		// statement therefore matches the row whose keys already equal them, and an update through
		// this method cannot change any of the three keys.
		dbPool.setString(index++, getGradeCode());
		dbPool.setString(index++, getTaskCode());
		dbPool.setString(index++, getCheckCode());
		
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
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
	 * Only the first matching row is copied into this object. The method returns 0 when a row was
	 * found and 100 when none was, in which case the fields are left unchanged.
	 */
	public int getInfo(DbPool dbPool, String gradeCode, String taskCode, String checkCode) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From UtiGrade Where GradeCode = '" + String.valueOf(gradeCode).replace("'", "''") + "'" + " And TaskCode = " + "'" + String.valueOf(taskCode).replace("'", "''") + "'" + " And CheckCode = " + "'" + String.valueOf(checkCode).replace("'", "''") + "'";
		ResultSet resultSet = dbPool.query(strSQL);
		if (resultSet.next()) {
			// The column names are written in lower camel case, but JDBC lookups by column label
			// are case-insensitive, so they still match GradeCode and the other columns.
			this.setGradeCode(resultSet.getString("gradeCode"));
			this.setGradeName(resultSet.getString("gradeName"));
			this.setTaskCode(resultSet.getString("taskCode"));
			this.setCheckCode(resultSet.getString("checkCode"));
			this.setValueCode(resultSet.getString("valueCode"));
			this.setComCode(resultSet.getString("comCode"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * This is a read, so no transaction is begun; the pool exists only for this one query.
	 */
	public int getInfo(String gradeCode, String taskCode, String checkCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, gradeCode, taskCode, checkCode);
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

	public void fetch(int intFetchCount) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended after WHERE as given; for example, Flag = '1' first gives SELECT
	 * COUNT(*) FROM UtiGrade WHERE Flag = '1'.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM UtiGrade WHERE " + strWhere;
		
		// The statement actually run is whatever SqlUtils.getWherePartForGetCount returns for the
		// text built above, so any change to the prefix must stay compatible with that call.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbPool.query(strSQL);
		// The method returns 0 when the query yields no row.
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

    public Vector findByConditions(String strSQL)throws Exception,SQLException,
            NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Only SQLException and NamingException are caught by name; any other exception still
            // passes through the finally block that closes the pool.
            vData = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namingex) {
            dbpool.close();
            throw namingex;
        } finally {
            dbpool.close();
        }
        return vData;
    }

	/**
	 * strSQL must be a complete query whose rows carry all seven columns read below, or getString
	 * throws SQLException. With no rows, an empty Vector is returned.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)throws SQLException,NamingException{
		Vector vData = new Vector();
		UtiGradeSchema utiGradeSchema = null;
		ResultSet resultSet = dbPool.query(strSQL);
		while (resultSet.next()){ 
			utiGradeSchema = new UtiGradeSchema();
			utiGradeSchema.setGradeCode(resultSet.getString("gradeCode"));
			utiGradeSchema.setGradeName(resultSet.getString("gradeName"));
	        utiGradeSchema.setTaskCode(resultSet.getString("taskCode"));
	        utiGradeSchema.setCheckCode(resultSet.getString("checkCode"));
	        utiGradeSchema.setValueCode(resultSet.getString("valueCode"));
	        utiGradeSchema.setComCode(resultSet.getString("comCode"));
	        utiGradeSchema.setFlag(resultSet.getString("flag"));
			vData.add(utiGradeSchema);
		}
		resultSet.close();
		return vData;
	}
	
	public Vector findGradeCodeByConditions(String strSQL)throws Exception,SQLException,
	NamingException {
	Vector vData = new Vector();
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
	 vData = findGradeCodeByConditions(dbpool, strSQL);
	 dbpool.close();
	} catch (SQLException sqlex) {
	 dbpool.close();
	 throw sqlex;
	} catch (NamingException namingex) {
	 dbpool.close();
	 throw namingex;
	} finally {
	 dbpool.close();
	}
	return vData;
	}
	
	/**
	 * Each row needs only gradeCode and gradeName. The other fields of each new schema object are
	 * left as the object was constructed, so callers must not rely on them.
	 */
	public Vector findGradeCodeByConditions(DbPool dbPool, String strSQL)throws SQLException,NamingException{
		Vector vData = new Vector();
		 UtiGradeSchema utiGradeSchema = null;
		ResultSet resultSet = dbPool.query(strSQL);
		while (resultSet.next()){ 
			utiGradeSchema = new UtiGradeSchema();
			utiGradeSchema.setGradeCode(resultSet.getString("gradeCode"));
			utiGradeSchema.setGradeName(resultSet.getString("gradeName"));
			vData.add(utiGradeSchema);
		}
		resultSet.close();
		return vData;
	}

	public static void main(String[] args) {

	}

}
