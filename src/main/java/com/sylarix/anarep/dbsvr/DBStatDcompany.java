/*
 * Keeps rows of the StatDcompany table, keyed by the single column ComCode, in step with the 31
 * fields of the inherited schema, on the data source named by the STATDATASOURCE setting. insert
 * and update send the object's current field values, getInfo loads one row into this object, and
 * findByConditions and getCount run query text supplied by the caller. Every operation has a form
 * that runs only on a DbPool the caller passes in. A second form opens its own pool, uses a
 * transaction for writes, and closes the pool afterwards. Values are embedded in the SQL as quoted
 * literals produced by literal.
 */
package com.sylarix.anarep.dbsvr;

import java.util.Vector;

/**
 * Adding a column means editing insert, update, getInfo and the pool-taking findByConditions
 * alike, because each names all 31 columns by hand.
 */
public class DBStatDcompany extends com.sylarix.anarep.schema.StatDcompanySchema {
	public DBStatDcompany() {
	}

	/**
	 * Inserts one row with all 31 columns. Like the other pool-taking methods, it leaves
	 * transaction control to the caller, so several calls on one pool can commit together.
	 */
	public void insert(com.sylarix.utility.database.DbPool dbpool)
			throws java.sql.SQLException, java.lang.Exception {

		// The column list is split across three appends but forms one list. Its order must match
		// the 31 values that follow, or values land in the wrong columns. Each value goes through
		// literal and then between single quotes, so a Remark of it's written becomes 'it''s
		// written'.
		String strSQL = (new StringBuilder(" Insert Into StatDcompany("))
				.append(" ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, TaxNumber, FaxNumber, UpperComCode,")
				.append(" InsurerName, ComAttribute, ComType, ComLevel, Manager, AccountLeader, Cashier, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode,")
				.append(" AccCode, CenterFlag, OuterPayCode, InnerPayCode, Flag, WebAddress, ServicePhone, ReportPhone").append(")").append(" values").append("(").append("'")
				.append(literal(getComCode())).append("'").append(",").append("'").append(literal(getComCName())).append("'").append(",")
				.append("'").append(literal(getComEName())).append("'").append(",").append("'").append(literal(getAddressCName()))
				.append("'").append(",").append("'").append(literal(getAddressEName())).append("'").append(",").append("'")
				.append(literal(getPostCode())).append("'").append(",").append("'").append(literal(getPhoneNumber())).append("'")
				.append(",").append("'").append(literal(getTaxNumber())).append("'").append(",").append("'")
				.append(literal(getFaxNumber())).append("'").append(",").append("'").append(literal(getUpperComCode())).append("'")
				.append(",").append("'").append(literal(getInsurerName())).append("'").append(",").append("'")
				.append(literal(getComAttribute())).append("'").append(",").append("'").append(literal(getComType())).append("'")
				.append(",").append("'").append(literal(getComLevel())).append("'").append(",").append("'").append(literal(getManager()))
				.append("'").append(",").append("'").append(literal(getAccountLeader())).append("'").append(",").append("'")
				.append(literal(getCashier())).append("'").append(",").append("'").append(literal(getAccountant())).append("'")
				.append(",").append("'").append(literal(getRemark())).append("'").append(",").append("'")
				.append(literal(getNewComCode())).append("'").append(",").append("'").append(literal(getValidStatus())).append("'")
				.append(",").append("'").append(literal(getAcntUnit())).append("'").append(",").append("'")
				.append(literal(getArticleCode())).append("'").append(",").append("'").append(literal(getAccCode())).append("'")
				.append(",").append("'").append(literal(getCenterFlag())).append("'").append(",").append("'")
				.append(literal(getOuterPayCode())).append("'").append(",").append("'").append(literal(getInnerPayCode())).append("'")
				.append(",").append("'").append(literal(getFlag())).append("'").append(",").append("'")
				.append(literal(getWebAddress())).append("'").append(",").append("'").append(literal(getServicePhone())).append("'")
				.append(",").append("'").append(literal(getReportPhone())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}

	/**
	 * Opens its own pool on the configured data source, runs the insert inside one transaction,
	 * and commits.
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
			// On any failure the transaction is rolled back before the exception is rethrown to
			// the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes the rows whose ComCode equals the given code after quoting it through literal; no
	 * other column is consulted.
	 */
	public void delete(com.sylarix.utility.database.DbPool dbpool, String comCode) throws java.lang.Exception {
		String strSQL = (new StringBuilder(" Delete From StatDcompany")).append(" Where ComCode = ").append("'")
				.append(literal(comCode)).append("'").toString();
		dbpool.delete(strSQL);
	}

	/**
	 * Uses the same transaction wrapping as insert(): begin, delete and commit, or roll back and
	 * rethrow on failure.
	 */
	public void delete(String comCode) throws java.lang.Exception {
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, comCode);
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
	 * Rewrites all 31 columns of the row whose ComCode equals the current getComCode value.
	 * ComCode appears in both the Set and Where clauses with the same value, so the key itself
	 * never changes here; changing it takes a delete and an insert.
	 */
	public void update(com.sylarix.utility.database.DbPool dbpool) throws java.lang.Exception {
		String strSQL = (new StringBuilder(" Update StatDcompany")).append(" Set ComCode = ").append("'")
				.append(literal(getComCode())).append("'").append(",").append(" ComCName = ").append("'").append(literal(getComCName()))
				.append("'").append(",").append(" ComEName = ").append("'").append(literal(getComEName())).append("'")
				.append(",").append(" AddressCName = ").append("'").append(literal(getAddressCName())).append("'").append(",")
				.append(" AddressEName = ").append("'").append(literal(getAddressEName())).append("'").append(",")
				.append(" PostCode = ").append("'").append(literal(getPostCode())).append("'").append(",")
				.append(" PhoneNumber = ").append("'").append(literal(getPhoneNumber())).append("'").append(",")
				.append(" TaxNumber = ").append("'").append(literal(getTaxNumber())).append("'").append(",")
				.append(" FaxNumber = ").append("'").append(literal(getFaxNumber())).append("'").append(",")
				.append(" UpperComCode = ").append("'").append(literal(getUpperComCode())).append("'").append(",")
				.append(" InsurerName = ").append("'").append(literal(getInsurerName())).append("'").append(",")
				.append(" ComAttribute = ").append("'").append(literal(getComAttribute())).append("'").append(",")
				.append(" ComType = ").append("'").append(literal(getComType())).append("'").append(",").append(" ComLevel = ")
				.append("'").append(literal(getComLevel())).append("'").append(",").append(" Manager = ").append("'")
				.append(literal(getManager())).append("'").append(",").append(" AccountLeader = ").append("'")
				.append(literal(getAccountLeader())).append("'").append(",").append(" Cashier = ").append("'")
				.append(literal(getCashier())).append("'").append(",").append(" Accountant = ").append("'")
				.append(literal(getAccountant())).append("'").append(",").append(" Remark = ").append("'").append(literal(getRemark()))
				.append("'").append(",").append(" NewComCode = ").append("'").append(literal(getNewComCode())).append("'")
				.append(",").append(" ValidStatus = ").append("'").append(literal(getValidStatus())).append("'").append(",")
				.append(" AcntUnit = ").append("'").append(literal(getAcntUnit())).append("'").append(",")
				.append(" ArticleCode = ").append("'").append(literal(getArticleCode())).append("'").append(",")
				.append(" AccCode = ").append("'").append(literal(getAccCode())).append("'").append(",")
				.append(" CenterFlag = ").append("'").append(literal(getCenterFlag())).append("'").append(",")
				.append(" OuterPayCode = ").append("'").append(literal(getOuterPayCode())).append("'").append(",")
				.append(" InnerPayCode = ").append("'").append(literal(getInnerPayCode())).append("'").append(",")
				.append(" Flag = ").append("'").append(literal(getFlag())).append("'").append(",")
				.append(" WebAddress = ").append("'").append(literal(getWebAddress())).append("'").append(",")
				.append(" ServicePhone = ").append("'").append(literal(getServicePhone())).append("'").append(",")
				.append(" ReportPhone = ").append("'").append(literal(getReportPhone())).append("'").append(" Where ComCode = ")
				.append("'").append(literal(getComCode())).append("'").toString();
		dbpool.update(strSQL);
	}

	/**
	 * Opens its own pool and applies update inside one transaction, committing on success.
	 */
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
	public int getInfo(com.sylarix.utility.database.DbPool dbpool, String comCode) throws java.lang.Exception {
		int code = 0;
		String strSQL = (new StringBuilder(" Select * From StatDcompany")).append(" Where ComCode = ").append("'")
				.append(literal(comCode)).append("'").toString();
		// Only the first matching row is copied into this object's fields. On no match, the fields
		// keep their previous values and 100 is returned.
		java.sql.ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// Columns are read by lower-camel names such as comCode. JDBC matches column labels
			// without regard to case, so these reach the ComCode-style columns.
			this.setComCode(rs.getString("comCode"));
			this.setComCName(rs.getString("comCName"));
			this.setComEName(rs.getString("comEName"));
			this.setAddressCName(rs.getString("addressCName"));
			this.setAddressEName(rs.getString("addressEName"));
			this.setPostCode(rs.getString("postCode"));
			this.setPhoneNumber(rs.getString("phoneNumber"));
			this.setTaxNumber(rs.getString("taxNumber"));
			this.setFaxNumber(rs.getString("faxNumber"));
			this.setUpperComCode(rs.getString("upperComCode"));
			this.setInsurerName(rs.getString("insurerName"));
			this.setComAttribute(rs.getString("comAttribute"));
			this.setComType(rs.getString("comType"));
			this.setComLevel(rs.getString("comLevel"));
			this.setManager(rs.getString("manager"));
			this.setAccountLeader(rs.getString("accountLeader"));
			this.setCashier(rs.getString("cashier"));
			this.setAccountant(rs.getString("accountant"));
			this.setRemark(rs.getString("remark"));
			this.setNewComCode(rs.getString("newComCode"));
			this.setValidStatus(rs.getString("validStatus"));
			this.setAcntUnit(rs.getString("acntUnit"));
			this.setArticleCode(rs.getString("articleCode"));
			this.setAccCode(rs.getString("accCode"));
			this.setCenterFlag(rs.getString("centerFlag"));
			this.setOuterPayCode(rs.getString("outerPayCode"));
			this.setInnerPayCode(rs.getString("innerPayCode"));
			this.setFlag(rs.getString("flag"));
			this.setWebAddress(rs.getString("webAddress"));
			this.setServicePhone(rs.getString("servicePhone"));
			this.setReportPhone(rs.getString("reportPhone"));
			code = 0;
		} else {
			code = 100;
		}
		rs.close();
		return code;
	}

	/**
	 * Takes a read-only path: the pool is opened without a transaction, getInfo fills this object,
	 * and the 0 or 100 code is returned after the pool is closed.
	 */
	public int getInfo(String comCode) throws java.lang.Exception {
		int code = 0;
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		String datasource = com.sylarix.utility.SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(datasource);
		try {
			code = getInfo(dbpool, comCode);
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
	 * Appends strWhere after WHERE as raw SQL, so the caller writes the condition and its quoting;
	 * ComLevel = '2' gives SELECT COUNT(*) FROM StatDcompany WHERE ComLevel = '2'. strWhere must
	 * hold at least one condition, since WHERE is always emitted.
	 */
	public int getCount(com.sylarix.utility.database.DbPool dbpool, String strWhere) throws java.lang.Exception {
		int Count = 0;

		String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM StatDcompany WHERE ")).append(strWhere).toString();
		java.sql.ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) without grouping yields one row, read as an int from column 1; the 0 default
		// remains only if no row comes back.
		if (rs.next()) {
			Count = rs.getInt(1);
			rs.close();
		}
		return Count;
	}

	/**
	 * Wraps the pool-taking getCount with a pool opened on the configured data source and closed
	 * afterwards; no transaction is used.
	 */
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
	 * Opens a dedicated pool for the query and returns the Vector of StatDcompanySchema records
	 * built by the pool-taking form.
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
	 * strSQL is executed unchanged, so it must be a whole SELECT whose result carries all 31
	 * columns read below. An empty result gives an empty Vector, never null.
	 */
	public java.util.Vector findByConditions(com.sylarix.utility.database.DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		java.util.Vector v = new Vector();
		com.sylarix.anarep.schema.StatDcompanySchema rec = null;

		java.sql.ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new StatDcompanySchema is built for each row, so the records in the Vector share
			// no state with each other or with this object.
			rec = new com.sylarix.anarep.schema.StatDcompanySchema();
			rec.setComCode(rs.getString("comCode"));
			rec.setComCName(rs.getString("comCName"));
			rec.setComEName(rs.getString("comEName"));
			rec.setAddressCName(rs.getString("addressCName"));
			rec.setAddressEName(rs.getString("addressEName"));
			rec.setPostCode(rs.getString("postCode"));
			rec.setPhoneNumber(rs.getString("phoneNumber"));
			rec.setTaxNumber(rs.getString("taxNumber"));
			rec.setFaxNumber(rs.getString("faxNumber"));
			rec.setUpperComCode(rs.getString("upperComCode"));
			rec.setInsurerName(rs.getString("insurerName"));
			rec.setComAttribute(rs.getString("comAttribute"));
			rec.setComType(rs.getString("comType"));
			rec.setComLevel(rs.getString("comLevel"));
			rec.setManager(rs.getString("manager"));
			rec.setAccountLeader(rs.getString("accountLeader"));
			rec.setCashier(rs.getString("cashier"));
			rec.setAccountant(rs.getString("accountant"));
			rec.setRemark(rs.getString("remark"));
			rec.setNewComCode(rs.getString("newComCode"));
			rec.setValidStatus(rs.getString("validStatus"));
			rec.setAcntUnit(rs.getString("acntUnit"));
			rec.setArticleCode(rs.getString("articleCode"));
			rec.setAccCode(rs.getString("accCode"));
			rec.setCenterFlag(rs.getString("centerFlag"));
			rec.setOuterPayCode(rs.getString("outerPayCode"));
			rec.setInnerPayCode(rs.getString("innerPayCode"));
			rec.setFlag(rs.getString("flag"));
			rec.setWebAddress(rs.getString("webAddress"));
			rec.setServicePhone(rs.getString("servicePhone"));
			rec.setReportPhone(rs.getString("reportPhone"));
			v.add(rec);
		}
		rs.close();
		return v;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal. Non-string
	 * values are first turned into text with String.valueOf, and null becomes the word null.
	 */
	private static String literal(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String arg[]) {
	}

}
