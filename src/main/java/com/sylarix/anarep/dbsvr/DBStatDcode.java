/*
 * Reads and writes rows of the StatDcode table, keyed by the pair CodeType and CodeCode, on the
 * data source named by the STATDATASOURCE setting. Row fields live in the inherited schema getters
 * and setters. insert and update write the current field values, and getInfo fills them from the
 * database. Each operation has two forms: the one taking a DbPool only runs its SQL on that pool,
 * and the one without opens a pool, uses a transaction when it writes, and closes the pool. SQL
 * text is built by concatenation, with each field value passed through literal and then quoted.
 */
package com.sylarix.anarep.dbsvr;

import java.util.Vector;

public class DBStatDcode extends com.sylarix.anarep.schema.StatDcodeSchema {
	public DBStatDcode() {
	}

	/**
	 * Writes one row from the seven current field values. No transaction is begun or committed
	 * here, so the statement joins whatever transaction the caller's pool holds.
	 */
	public void insert(com.sylarix.utility.database.DbPool dbpool)
			throws java.sql.SQLException, java.lang.Exception {

		// The column order in the list must match the order of the values below. Each value is
		// wrapped in single quotes after literal doubles any embedded quotes, so a CodeCName of
		// O'Neil becomes 'O''Neil'.
		String strSQL = (new StringBuilder(" Insert Into StatDcode("))
				.append(" CodeType, CodeCode, CodeCName, CodeEName, NewCodeCode, ValidStatus, Flag").append(")")
				.append(" values").append("(").append("'").append(literal(getCodeType())).append("'").append(",").append("'")
				.append(literal(getCodeCode())).append("'").append(",").append("'").append(literal(getCodeCName())).append("'")
				.append(",").append("'").append(literal(getCodeEName())).append("'").append(",").append("'")
				.append(literal(getNewCodeCode())).append("'").append(",").append("'").append(literal(getValidStatus())).append("'")
				.append(",").append("'").append(literal(getFlag())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool on the configured data source and commits the insert as a single
	 * transaction.
	 */
	public void insert() throws java.lang.Exception {
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (java.lang.Exception e) {
			// The transaction is rolled back before the exception is rethrown to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes the rows that match both key values; each key passes through literal before being
	 * quoted.
	 */
	public void delete(com.sylarix.utility.database.DbPool dbpool, String codeType, String codeCode)
			throws java.lang.Exception {
		String strSQL = (new StringBuilder(" Delete From StatDcode")).append(" Where CodeType = ").append("'")
				.append(literal(codeType)).append("'").append(" And CodeCode = ").append("'").append(literal(codeCode)).append("'")
				.toString();
		dbpool.delete(strSQL);
	}

	public void delete(String codeType, String codeCode) throws java.lang.Exception {
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, codeType, codeCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (java.lang.Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Overwrites the row whose key equals the current CodeType and CodeCode. The Set clause also
	 * writes both key columns, but with the same values the Where clause matches on, so this
	 * method cannot move a row to a new key.
	 */
	public void update(com.sylarix.utility.database.DbPool dbpool) throws java.lang.Exception {
		String strSQL = (new StringBuilder(" Update StatDcode")).append(" Set CodeType = ").append("'")
				.append(literal(getCodeType())).append("'").append(",").append(" CodeCode = ").append("'").append(literal(getCodeCode()))
				.append("'").append(",").append(" CodeCName = ").append("'").append(literal(getCodeCName())).append("'")
				.append(",").append(" CodeEName = ").append("'").append(literal(getCodeEName())).append("'").append(",")
				.append(" NewCodeCode = ").append("'").append(literal(getNewCodeCode())).append("'").append(",")
				.append(" ValidStatus = ").append("'").append(literal(getValidStatus())).append("'").append(",")
				.append(" Flag = ").append("'").append(literal(getFlag())).append("'").append(" Where CodeType = ").append("'")
				.append(literal(getCodeType())).append("'").append(" And CodeCode = ").append("'").append(literal(getCodeCode()))
				.append("'").toString();
		dbpool.update(strSQL);
	}

	public void update() throws java.lang.Exception {
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (java.lang.Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the record into this object; returns 0 if found, 100 if not.
	 */
	public int getInfo(com.sylarix.utility.database.DbPool dbpool, String codeType, String codeCode)
			throws java.lang.Exception {
		int code = 0;
		String strSQL = (new StringBuilder(" Select * From StatDcode")).append(" Where CodeType = ").append("'")
				.append(literal(codeType)).append("'").append(" And CodeCode = ").append("'").append(literal(codeCode)).append("'")
				.toString();
		// Only the first row returned is loaded. The lower-camel names read here reach the table's
		// columns because JDBC compares column labels without regard to case.
		java.sql.ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			this.setCodeType(rs.getString("codeType"));
			this.setCodeCode(rs.getString("codeCode"));
			this.setCodeCName(rs.getString("codeCName"));
			this.setCodeEName(rs.getString("codeEName"));
			this.setNewCodeCode(rs.getString("newCodeCode"));
			this.setValidStatus(rs.getString("validStatus"));
			this.setFlag(rs.getString("flag"));
			code = 0;
		} else {
			code = 100;
		}
		rs.close();
		return code;
	}

	/**
	 * Reads without beginning a transaction, then closes its pool and passes on the 0 or 100
	 * result from the pool-taking form.
	 */
	public int getInfo(String codeType, String codeCode) throws java.lang.Exception {
		int code = 0;
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		String datasource = com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(datasource);
		try {
			code = getInfo(dbpool, codeType, codeCode);
			dbpool.close();
		} catch (java.lang.Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return code;
	}

	public void open(String string) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so the caller supplies a complete condition with
	 * its own quoting; for example, CodeType = 'A' yields SELECT COUNT(*) FROM StatDcode WHERE
	 * CodeType = 'A'. It must hold at least one condition, since WHERE is always emitted.
	 */
	public int getCount(com.sylarix.utility.database.DbPool dbpool, String strWhere) throws java.lang.Exception {
		int Count = 0;

		String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM StatDcode WHERE ")).append(strWhere).toString();
		java.sql.ResultSet rs = dbpool.query(strSQL);
		// When the query yields no row, the count stays 0.
		if (rs.next()) {
			Count = rs.getInt(1);
			rs.close();
		}
		return Count;
	}

	public int getCount(String strWhere) throws java.lang.Exception {
		int Count = 0;
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		String datasource = com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(datasource);
		try {
			Count = getCount(dbpool, strWhere);
			dbpool.close();

		} catch (java.lang.Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return Count;
	}

	/**
	 * Opens a pool on the configured data source just for this query and returns the list built by
	 * the pool-taking form.
	 */
	public java.util.Vector findByConditions(String strSQL)
			throws java.lang.Exception, java.sql.SQLException, javax.naming.NamingException {
		java.util.Vector vector = new Vector();
		com.sylarix.utility.database.DbPool dbPool = new com.sylarix.utility.database.DbPool();
		String datasource = com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE");
		dbPool.open(datasource);
		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (java.sql.SQLException se) {
			dbPool.close();
			throw se;
		} catch (javax.naming.NamingException nex) {
			dbPool.close();
			throw nex;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL exactly as given, so it must be a full query whose result includes all seven
	 * columns read below; an empty result gives an empty Vector.
	 */
	public java.util.Vector findByConditions(com.sylarix.utility.database.DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		java.util.Vector v = new Vector();
		com.sylarix.anarep.schema.StatDcodeSchema rec = null;

		java.sql.ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a fresh StatDcodeSchema rather than a DBStatDcode.
			rec = new com.sylarix.anarep.schema.StatDcodeSchema();
			rec.setCodeType(rs.getString("codeType"));
			rec.setCodeCode(rs.getString("codeCode"));
			rec.setCodeCName(rs.getString("codeCName"));
			rec.setCodeEName(rs.getString("codeEName"));
			rec.setNewCodeCode(rs.getString("newCodeCode"));
			rec.setValidStatus(rs.getString("validStatus"));
			rec.setFlag(rs.getString("flag"));
			v.add(rec);
		}
		rs.close();
		return v;
	}

	/**
	 * Turns any value into SQL string-literal content by doubling single quotes; a null becomes
	 * the text null, because String.valueOf maps null to that word.
	 */
	private static String literal(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String arg[]) {
	}

}
