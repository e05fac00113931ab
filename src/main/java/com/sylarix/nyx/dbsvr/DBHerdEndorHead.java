/*
 * Reads and writes rows of the HerdEndorHead table keyed by InusreListCode, using the six fields
 * inherited from HerdEndorHeadSchema as the row's values. Most operations come in two forms: one
 * runs on a DbPool the caller supplies, so several statements can share one transaction, and the
 * other opens its own pool on "NXDADataSource", runs the first, and closes the pool. Values are
 * passed through escape before being concatenated into SQL. Reads copy columns either into this
 * object or into new HerdEndorHeadSchema instances.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdEndorHeadSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBHerdEndorHead extends HerdEndorHeadSchema {

	public void insert(DbPool dbpool) throws Exception {
		// Each value is wrapped in single quotes after escape doubles any quote inside it, so a
		// policy number O'Brien is written as 'O''Brien'.
		String strSQL = " Insert Into HerdEndorHead( "
				+ "InusreListCode, EndorseNo, PolicyNo, RiskCode, ListFlag, EndorFlag)" + " values(" + "'"
				+ escape(this.getInusreListCode()) + "'" + "," + "'" + escape(this.getEndorseNo()) + "'" + "," + "'"
				+ escape(this.getPolicyNo()) + "'" + "," + "'" + escape(this.getRiskCode()) + "'" + "," + "'" + escape(this.getListFlag()) + "'"
				+ "," + "'" + escape(this.getEndorFlag()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Opens a pool and runs the insert inside its own transaction; any exception rolls the
	 * transaction back and is rethrown, and finally still closes the pool.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Deletes every row whose InusreListCode equals primaryKey, on the caller's pool and inside
	 * whatever transaction the caller holds.
	 */
	public void delete(DbPool dbpool, String primaryKey) throws Exception {
		String strSQL = " Delete From HerdEndorHead Where " + "InusreListCode = '" + escape(primaryKey) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String primaryKey) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, primaryKey);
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
		// InusreListCode appears in both SET and WHERE with the same value, so the row is found by
		// this object's current key and the key itself is never changed here.
		String strSQL = " Update HerdEndorHead Set " + "InusreListCode = '" + escape(this.getInusreListCode()) + "'" + ","
				+ " EndorseNo = " + "'" + escape(this.getEndorseNo()) + "'" + "," + " PolicyNo = " + "'" + escape(this.getPolicyNo())
				+ "'" + "," + " RiskCode = " + "'" + escape(this.getRiskCode()) + "'" + "," + " ListFlag = " + "'"
				+ escape(this.getListFlag()) + "'" + "," + " EndorFlag = " + "'" + escape(this.getEndorFlag()) + "'"
				+ " Where InusreListCode = " + "'" + escape(this.getInusreListCode()) + "'";
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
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
	 * Returns 0 when a row is found and 100 when none is; on 100, this object's fields are left as
	 * they were.
	 */
	public int getInfo(DbPool dbpool, String primaryKey) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From HerdEndorHead Where " + "InusreListCode = '" + escape(primaryKey) + "'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is read, so if the key matched several rows the rest would
		// be ignored.
		if (rs.next()) {
			this.setInusreListCode(rs.getString("inusreListCode"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setListFlag(rs.getString("listFlag"));
			this.setEndorFlag(rs.getString("endorFlag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();

		return intResult;
	}

	/**
	 * Reads need no commit, so unlike the write methods this form opens the pool without starting
	 * a transaction.
	 */
	public int getInfo(String primaryKey) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, primaryKey);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strWhere) {

	}

	public void fetch(int intFetchCount) {

	}

	public void close() {

	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended verbatim after WHERE without escaping, so the caller must pass a
		// complete, non-empty condition such as PolicyNo = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM HerdEndorHead WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns exactly one row, and its first column is the count; intCount stays 0
		// only if no row comes back.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * 取得数据表的总记录数
	 * 
	 * @param strWhere
	 *            String 查询条件
	 * @return 总记录数
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Only SQLException and NamingException are caught by name; any other exception still reaches
	 * the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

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
	 * strSQL is run as given, so it must select the six columns read below; each row becomes a new
	 * plain HerdEndorHeadSchema, added in result order, and no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		HerdEndorHeadSchema herdEndorHeadSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			herdEndorHeadSchema = new HerdEndorHeadSchema();
			herdEndorHeadSchema.setInusreListCode(rs.getString("inusreListCode"));
			herdEndorHeadSchema.setEndorseNo(rs.getString("endorseNo"));
			herdEndorHeadSchema.setPolicyNo(rs.getString("policyNo"));
			herdEndorHeadSchema.setRiskCode(rs.getString("riskCode"));
			herdEndorHeadSchema.setListFlag(rs.getString("listFlag"));
			herdEndorHeadSchema.setEndorFlag(rs.getString("endorFlag"));
			vector.add(herdEndorHeadSchema);
		}
		rs.close();

		return vector;
	}

	public DBHerdEndorHead() {
		super();
	}

	private static String escape(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
