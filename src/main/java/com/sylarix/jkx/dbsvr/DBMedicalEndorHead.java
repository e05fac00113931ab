/*
 * Writes and reads rows of the MedicalEndorHead table for the schema object it extends, finding
 * rows by InusreListCode alone. SQL is built as text from the getters, with each quoted value
 * passed through escapeLiteral. The methods that take a pool run on the caller's connection, and
 * their no-pool forms open JKXDataSource, wrap writes in their own transaction, and close the
 * pool. getInfo fills this object from one row, and findByConditions returns a new schema object
 * for each row.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalEndorHeadSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBMedicalEndorHead extends MedicalEndorHeadSchema {

	public DBMedicalEndorHead() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// The six columns and their values must stay in the same order, and each value is sent as
		// a quoted literal.
		String strSQL = " Insert Into MedicalEndorHead"
				+ "(" 
				+ " InusreListCode,"
				+ " EndorseNo,"
				+ " PolicyNo,"
				+ " RiskCode,"
				+ " ListFlag,"
				+ " EndorFlag"
				+ ")"
				+ " values("
				+ "'" + escapeLiteral(getInusreListCode()) + "'" + "," 
				+ "'" + escapeLiteral(getEndorseNo()) + "'" + "," 
				+ "'" + escapeLiteral(getPolicyNo()) + "'" + "," 
				+ "'" + escapeLiteral(getRiskCode()) + "'" + "," 
				+ "'" + escapeLiteral(getListFlag()) + "'" + "," 
				+ "'" + escapeLiteral(getEndorFlag()) + "'"
				+ ")";
		// Runs on the caller's pool, so committing is left to the caller.
		dbpool.insert(strSQL);
	}

	/**
	 * Commits on its own transaction, rolls back and rethrows on any exception, and closes the
	 * pool in finally.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * Deletes every row with this InusreListCode, whatever its EndorseNo or PolicyNo.
	 */
	public void delete(DbPool dbpool, String inusreListCode) throws Exception {
		String strSQL = " Delete From MedicalEndorHead"
				+ " Where InusreListCode = " + "'" + escapeLiteral(inusreListCode) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool,inusreListCode);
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

	public void update(DbPool dbpool) throws Exception {
		// The WHERE clause uses only InusreListCode, so every row with that code receives the same
		// EndorseNo, PolicyNo, RiskCode and flags. Writing InusreListCode back with its own value
		// leaves the key unchanged.
		String strSQL = " Update MedicalEndorHead"
				+ " Set InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'" + "," 
				+ " EndorseNo = " + "'" + escapeLiteral(getEndorseNo()) + "'" + "," 
				+ " PolicyNo = " + "'" + escapeLiteral(getPolicyNo()) + "'" + "," 
				+ " RiskCode = " + "'" + escapeLiteral(getRiskCode()) + "'" + "," 
				+ " ListFlag = " + "'" + escapeLiteral(getListFlag()) + "'" + "," 
				+ " EndorFlag = " + "'" + escapeLiteral(getEndorFlag()) + "'"
				+ " Where InusreListCode = " + "'" + escapeLiteral(getInusreListCode()) + "'";
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * Returns 0 and fills this object from the first matching row, or 100 when nothing matches,
	 * leaving the fields unchanged.
	 */
	public int getInfo(DbPool dbpool, String inusreListCode) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From MedicalEndorHead"
				+ " Where InusreListCode = " + "'" + escapeLiteral(inusreListCode) + "'";
		ResultSet res = dbpool.query(strSQL);
		if (res.next()) {
			// 开始赋值
			this.setInusreListCode(res.getString("inusreListCode"));
			this.setEndorseNo(res.getString("endorseNo"));
			this.setPolicyNo(res.getString("policyNo"));
			this.setRiskCode(res.getString("riskCode"));
			this.setListFlag(res.getString("listFlag"));
			this.setEndorFlag(res.getString("endorFlag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		res.close();
		return intResult;
	}

	public int getInfo(String inusreListCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "JKXDataSource";
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,inusreListCode);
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
	 * This method, fetch and close have empty bodies and do nothing.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int rowNums) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended unescaped after WHERE. For example, "ListFlag = '1'" counts the rows
	 * with that flag. The method returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM MedicalEndorHead WHERE "
				+ strWhere;
		ResultSet res = dbpool.query(strSQL);
		if (res.next()) {
			intCount = res.getInt(1);
			res.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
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
	 * The argument is run unchanged as the whole statement, so it must be a complete SELECT that
	 * returns the head columns. Failures other than SQLException and NamingException still reach
	 * the finally block that closes the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vet = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			vet = this.findByConditions(dbpool, strWhere);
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
		return vet;
	}

	/**
	 * Each row becomes a new MedicalEndorHeadSchema, added in result-set order, and an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vet = new Vector();
		MedicalEndorHeadSchema tSchema = null;
		ResultSet res = dbpool.query(strSQL);
		while (res.next()) {
			tSchema = new MedicalEndorHeadSchema();
			tSchema.setInusreListCode(res.getString("inusreListCode"));
			tSchema.setEndorseNo(res.getString("endorseNo"));
			tSchema.setPolicyNo(res.getString("policyNo"));
			tSchema.setRiskCode(res.getString("riskCode"));
			tSchema.setListFlag(res.getString("listFlag"));
			tSchema.setEndorFlag(res.getString("endorFlag"));
			vet.add(tSchema);
		}
		res.close();
		return vet;
	}

	/**
	 * Each single quote is doubled, so a'b becomes a''b. String.valueOf turns null into the text
	 * "null", which is written as 'null'.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
