/*
 * Maps FhInterest rows to and from the inherited schema fields by building SQL text for a DbPool.
 * Rows are identified by the pair ReinsNo and BelongType rather than by TreatyNo. Every operation
 * has a form that takes a caller's DbPool and runs one statement inside whatever transaction the
 * caller holds. It also has a form that opens its own pool from the DDCCDATASOURCE property and
 * closes it afterwards. Only the insert, delete and update forms without a pool begin, commit and
 * roll back a transaction. Quoted values go through escapeLiteral, and numeric columns are
 * converted to strings before being stored in the schema fields.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhInterestSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFhInterest extends FhInterestSchema {
	public DBFhInterest() {
	}

	/**
	 * Writes all twelve columns from this object's getters, each as a quoted literal, including
	 * the ItemRate and Interest values that are read back as numbers. The value order must match
	 * the column list at the start of the statement.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(
				" Insert Into FhInterest( TreatyNo, ReinsNo, BelongType, ItemNo, ItemName, ItemRate, NetFlag, ResType, AccPeriod, Interest, Remarks, Flag) values('")
				.append(escapeLiteral(getTreatyNo()))
				.append("'")
				.append(",")
				.append("'")
				.append(escapeLiteral(getReinsNo()))
				.append("'")
				.append(",")
				.append("'")
				.append(escapeLiteral(getBelongType())).append("'").append(",").append("'")
				.append(escapeLiteral(getItemNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getItemName())).append("'").append(",").append("'")
				.append(escapeLiteral(getItemRate())).append("'").append(",").append("'")
				.append(escapeLiteral(getNetFlag())).append("'").append(",").append("'")
				.append(escapeLiteral(getResType())).append("'").append(",").append("'")
				.append(escapeLiteral(getAccPeriod())).append("'").append(",").append("'")
				.append(escapeLiteral(getInterest())).append("'").append(",").append("'")
				.append(escapeLiteral(getRemarks())).append("'").append(",").append("'")
				.append(escapeLiteral(getFlag())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}

	/**
	 * Begins a transaction, delegates to insert(dbpool) and commits; on any exception it rolls
	 * back and rethrows the same exception.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Rows are removed only where ReinsNo and BelongType both match, so one ReinsNo can keep its
	 * rows under other BelongType values.
	 */
	public void delete(DbPool dbpool, String reinsNo, String belongType)
			throws Exception {
		String strSQL = new StringBuilder(
				" Delete From FhInterest Where ReinsNo = ").append("'")
				.append(escapeLiteral(reinsNo)).append("'").append(" And BelongType = ")
				.append("'").append(escapeLiteral(belongType)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Same commit-or-rollback wrapper as insert(), around delete(dbpool, reinsNo, belongType).
	 */
	public void delete(String reinsNo, String belongType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, reinsNo, belongType);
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
	 * The WHERE clause uses this object's current ReinsNo and BelongType, which are also written
	 * back unchanged in the SET list. Update can therefore alter every column except those two key
	 * columns, while TreatyNo is not part of the match and can be changed here.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(
				" Update FhInterest Set TreatyNo = ")
				.append("'")
				.append(escapeLiteral(getTreatyNo()))
				.append("'")
				.append(",")
				.append(" ReinsNo = ")
				.append("'")
				.append(escapeLiteral(getReinsNo()))
				.append("'")
				.append(",")
				.append(" BelongType = ")
				.append("'")
				.append(escapeLiteral(getBelongType()))
				.append("'")
				.append(",")
				.append(" ItemNo = ")
				.append("'")
				.append(escapeLiteral(getItemNo()))
				.append("'")
				.append(",")
				.append(" ItemName = ")
				.append("'")
				.append(escapeLiteral(getItemName()))
				.append("'")
				.append(",")
				.append(" ItemRate = ")
				.append("'")
				.append(escapeLiteral(getItemRate()))
				.append("'")
				.append(",")
				.append(" NetFlag = ")
				.append("'")
				.append(escapeLiteral(getNetFlag()))
				.append("'")
				.append(",")
				.append(" ResType = ")
				.append("'")
				.append(escapeLiteral(getResType()))
				.append("'")
				.append(",")
				.append(" AccPeriod = ")
				.append("'")
				.append(escapeLiteral(getAccPeriod()))
				.append("'")
				.append(",")
				.append(" Interest = ")
				.append("'")
				.append(escapeLiteral(getInterest()))
				.append("'")
				.append(",")
				.append(" Remarks = ")
				.append("'")
				.append(escapeLiteral(getRemarks()))
				.append("'")
				.append(",")
				.append(" Flag = ")
				.append("'")
				.append(escapeLiteral(getFlag()))
				.append("'")
				.append(" Where ReinsNo = ")
				.append("'")
				.append(escapeLiteral(getReinsNo()))
				.append("'")
				.append(" And BelongType = ")
				.append("'")
				.append(escapeLiteral(getBelongType())).append("'").toString();
		dbpool.update(strSQL);
	}

	/**
	 * Same commit-or-rollback wrapper as insert(), around update(dbpool).
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Returns 0 after copying the first matching row into this object, or 100 with the fields
	 * untouched when nothing matches the ReinsNo and BelongType pair.
	 */
	public int getInfo(DbPool dbpool, String reinsNo, String belongType)
			throws Exception {
		int intResult = 0;
		String strSQL = new StringBuilder(" Select * From FhInterest Where ReinsNo = ").append(
				"'").append(escapeLiteral(reinsNo)).append("'").append(
				" And BelongType = ").append("'").append(escapeLiteral(belongType)).append("'")
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setTreatyNo(resultSet.getString("treatyNo"));
			// ReinsNo is read with getInt and turned back into text, so a stored 7 becomes "7" and
			// a SQL NULL becomes "0".
			setReinsNo(new StringBuilder().append(resultSet.getInt("reinsNo")).toString());
			setBelongType(resultSet.getString("belongType"));
			setItemNo(resultSet.getString("itemNo"));
			setItemName(resultSet.getString("itemName"));
			// ItemRate and Interest come back as doubles turned into text, so 0.05 stays "0.05",
			// but 12 reads back as "12.0" and NULL as "0.0".
			setItemRate(new StringBuilder().append(resultSet.getDouble("itemRate")) .toString());
			setNetFlag(resultSet.getString("netFlag"));
			setResType(resultSet.getString("resType"));
			setAccPeriod(resultSet.getString("accPeriod"));
			setInterest(new StringBuilder().append(resultSet.getDouble("interest")).toString());
			setRemarks(resultSet.getString("remarks"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened; the pool is closed on success and on failure.
	 */
	public int getInfo(String reinsNo, String belongType) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, reinsNo, belongType);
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

	public void fetch(int nFetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE as given and is not escaped, so it must already be a
	 * complete condition. The assembled statement passes through SqlUtils.getWherePartForGetCount
	 * before it runs, and the result is 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM FhInterest WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Returns the count from getCount(dbpool, strWhere) unchanged and closes the pool whether or
	 * not that call throws.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Catches SQLException and NamingException only to close the pool before rethrowing; other
	 * exceptions pass straight to the caller, with the finally block still closing the pool.
	 */
	public java.util.Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Each result row becomes a new FhInterestSchema, leaving this object's fields alone, and the
	 * query text must return the columns named below. No rows gives an empty Vector.
	 */
	public java.util.Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		FhInterestSchema fhInterestSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			fhInterestSchema = new FhInterestSchema();
			fhInterestSchema.setTreatyNo(resultSet.getString("treatyNo"));
			// Uses the same int and double conversions as getInfo, so a row read here and the same
			// row read by getInfo give identical strings.
			fhInterestSchema.setReinsNo(new StringBuilder().append(resultSet.getInt("reinsNo")).toString());
			fhInterestSchema.setBelongType(resultSet.getString("belongType"));
			fhInterestSchema.setItemNo(resultSet.getString("itemNo"));
			fhInterestSchema.setItemName(resultSet.getString("itemName"));
			fhInterestSchema.setItemRate(new StringBuilder().append(resultSet.getDouble("itemRate")).toString());
			fhInterestSchema.setNetFlag(resultSet.getString("netFlag"));
			fhInterestSchema.setResType(resultSet.getString("resType"));
			fhInterestSchema.setAccPeriod(resultSet.getString("accPeriod"));
			fhInterestSchema.setInterest(new StringBuilder().append(resultSet.getDouble("interest")).toString());
			fhInterestSchema.setRemarks(resultSet.getString("remarks"));
			fhInterestSchema.setFlag(resultSet.getString("flag"));
			vector.add(fhInterestSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value stays inside the quotes the callers add, turning it's
	 * into it''s. A null field becomes the text null through String.valueOf.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String args[]) {
	}
}
