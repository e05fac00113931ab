/*
 * Copies rows of the PrpJfeeDetail table to and from the fields inherited from the schema class,
 * building SQL text in which every value is wrapped in single quotes. Each operation has two
 * forms. One runs on a DbPool the caller supplies, so several calls can share one transaction. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE property, wraps the
 * first form and closes the pool on every path. Writes run in a transaction that is committed on
 * success or rolled back and rethrown on an exception. getInfo loads a row into this object, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJfeeDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJfeeDetail extends PrpJfeeDetailSchema {
	public DBPrpJfeeDetail() {
	}

	/**
	 * Writes all ten fields as quoted literals, so numeric-looking fields such as PlanFee go in as
	 * text and rely on the database to convert them; a null field is concatenated as the letters
	 * null inside the quotes.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpJfeeDetail( "
				+ "CertiNo, ValidStatus, PlanFee, DisplanFee, "
				+ "ReceivedPlanFee, PlanFlag, OpereateDate, OpereateName, "
				+ "CommonFlag, CertiType) " + "values(" + "'" + escapeQuote(getCertiNo())
				+ "'" + "," + "'" + escapeQuote(getValidStatus()) + "'" + ","
				+ "'" + escapeQuote(getPlanFee()) + "'" + "," + "'"
				+ escapeQuote(getDisplanFee()) + "'" + "," + "'"
				+ escapeQuote(getReceivedPlanFee()) + "'" + "," + "'"
				+ escapeQuote(getPlanFlag()) + "'" + "," + "'"
				+ escapeQuote(getOpereateDate()) + "'" + "," + "'"
				+ escapeQuote(getOpereateName()) + "'" + "," + "'" + escapeQuote(getCommonFlag())
				+ "'" + "," + "'" + escapeQuote(getCertiType()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * The rollback runs only when insert(dbpool) or the commit throws, and the original exception
	 * is rethrown so the caller sees the failure.
	 */
	public void insert() throws Exception {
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
	 * Removes every row whose CertiNo matches, so zero, one or several rows may go.
	 */
	public void delete(DbPool dbpool, String strCertiNo) throws Exception {
		String strSQL = " Delete From PrpJfeeDetail Where " 
				+ "CertiNo = '" + escapeQuote(strCertiNo) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String strCertiNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, strCertiNo);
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
	 * CertiNo is both set and used in the Where clause with the same value, so the key never
	 * changes here; to move a row to another CertiNo it has to be deleted and inserted.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = 
				" Update PrpJfeeDetail Set " + 
				"CertiNo = '" + escapeQuote(getCertiNo()) + "'" + "," + 
				" ValidStatus = " + "'" + escapeQuote(getValidStatus()) + "'" + "," + 
				" PlanFee = " + "'" + escapeQuote(getPlanFee()) + "'" + "," + 
				" DisplanFee = " + "'" + escapeQuote(getDisplanFee()) + "'" + "," + 
				" ReceivedPlanFee = " + "'" + escapeQuote(getReceivedPlanFee()) + "'" + "," + 
				" PlanFlag = " + "'" + escapeQuote(getPlanFlag()) + "'" + "," + 
				" OpereateDate = " + "'" + escapeQuote(getOpereateDate()) + "'" + "," + 
				" OpereateName = " + "'" + escapeQuote(getOpereateName()) + "'" + "," + 
				" CommonFlag = " + "'" + escapeQuote(getCommonFlag()) + "'" + "," + 
				" CertiType = " + "'" + escapeQuote(getCertiType()) + "'" + 
				" Where CertiNo = " + "'" + escapeQuote(getCertiNo()) + "'";

		dbpool.update(strSQL);
	}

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
	 * Returns 0 when a row is found and its fields are copied into this object, or 100 when none
	 * matches, leaving the fields untouched; only the first matching row is read.
	 */
	public int getInfo(DbPool dbpool, String strCertiNo) throws Exception {
		int intResult = 0;
		String strSQL = 
				" Select * From PrpJfeeDetail Where " 
				+ "CertiNo = '" + escapeQuote(strCertiNo) + "'";

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setCertiNo(resultSet.getString("certiNo"));
			this.setValidStatus(resultSet.getString("validStatus"));
			this.setPlanFee(resultSet.getString("planFee"));
			this.setDisplanFee(resultSet.getString("displanFee"));
			this.setReceivedPlanFee(resultSet.getString("receivedPlanFee"));
			this.setPlanFlag(resultSet.getString("planFlag"));
			// Prefixing with an empty string turns a java.sql.Date into yyyy-mm-dd text, and a
			// null date into the text null.
			this.setOpereateDate("" + resultSet.getDate("opereateDate"));
			this.setOpereateName(resultSet.getString("opereateName"));
			this.setCommonFlag(resultSet.getString("commonFlag"));
			this.setCertiType(resultSet.getString("certiType"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	public int getInfo(String strCertiNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, strCertiNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strCondition) {
	}

	public void fetch(int intResultCount) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after the WHERE keyword as it stands, so it must be a complete,
	 * non-empty condition without that keyword; a statement returning no row gives 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpJfeeDetail WHERE "
				+ strWhere;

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
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException are caught and rethrown here; any other exception
	 * still reaches the finally block, so the pool is closed either way.
	 */
	public Vector findByConditions(String strCondition) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = this.findByConditions(dbpool, strCondition);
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
		return vector;
	}

	/**
	 * strCondition is run as a full SQL statement, not a condition, so it must select every column
	 * read below by name; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strCondition)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpJfeeDetailSchema prpJfeeDetailSchema = null;
		ResultSet resultSet = dbpool.query(strCondition);
		while (resultSet.next()) {
			// A new schema object for each row keeps the elements independent of this object and
			// of each other.
			prpJfeeDetailSchema = new PrpJfeeDetailSchema();
			prpJfeeDetailSchema.setCertiNo(resultSet.getString("certiNo"));
			prpJfeeDetailSchema.setValidStatus(resultSet.getString("validStatus"));
			prpJfeeDetailSchema.setPlanFee(resultSet.getString("planFee"));
			prpJfeeDetailSchema.setDisplanFee(resultSet.getString("displanFee"));
			prpJfeeDetailSchema.setReceivedPlanFee(resultSet.getString("receivedPlanFee"));
			prpJfeeDetailSchema.setPlanFlag(resultSet.getString("planFlag"));
			prpJfeeDetailSchema.setOpereateDate("" + resultSet.getDate("opereateDate"));
			prpJfeeDetailSchema.setOpereateName(resultSet.getString("opereateName"));
			prpJfeeDetailSchema.setCommonFlag(resultSet.getString("commonFlag"));
			prpJfeeDetailSchema.setCertiType(resultSet.getString("certiType"));
			vector.add(prpJfeeDetailSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubling each single quote keeps a value such as O'Neil inside its quoted SQL literal as
	 * O''Neil; null is returned unchanged.
	 */
	private static String escapeQuote(String s) {
		return s == null ? null : s.replace("'", "''");
	}

	public static void main(String[] arr) {
	}
}
