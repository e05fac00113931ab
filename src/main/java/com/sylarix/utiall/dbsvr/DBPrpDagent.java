/*
 * Maps rows of the PrpDagent table to and from the fields of PrpDagentSchema. It supports insert,
 * update and delete by AgentCode, loading one row, counting rows and multi-row queries. Each
 * operation has a form that runs on a DbPool the caller already opened. Each also has a form
 * without the pool parameter that opens a pool on the data source named by the DDCCDATASOURCE
 * property, calls the first form and closes the pool in finally. The writing wrappers add a
 * transaction that commits on success and rolls back before rethrowing any exception.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDagentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Extends the schema so the getters used for binding and the setters used by getInfo act on this
 * same object; writes read its fields, and getInfo overwrites them.
 */
public class DBPrpDagent extends PrpDagentSchema {

	public DBPrpDagent() {
	}

	/**
	 * insert
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Twenty-one columns and twenty-one placeholders; each index++ below binds the next
		// placeholder, so the setter calls must follow this column order exactly, and adding a
		// column means editing both lists in step.
		String strSQL = " Insert Into PrpDagent( " + "AgentCode, " + "AgentName, "
				+ "AgentKindCode, " + "AddressName, " + "PostCode, " + "AgentType, "
				+ "PermitNo, " + "LinkerName, " + "BargainDate, " + "PhoneNumber, "
				+ "FaxNumber, " + "ComCode, " + "HandlerCode, " + "UpperAgentCode, "
				+ "NewAgentCode, " + "ValidStatus, " + "ArticleCode, " + "Flag, "
				+ "Credentials, " + "CreStartDate, " + "CreEndDate " + ") values ("
				+ "?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?)";
		int index = 1;

		// The statement is prepared before any set call and closed after execution; insert(DbPool)
		// never begins or commits a transaction, so the caller owns it.
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getAgentCode());
		dbpool.setString(index++, this.getAgentName());
		dbpool.setString(index++, this.getAgentKindCode());
		dbpool.setString(index++, this.getAddressName());
		dbpool.setString(index++, this.getPostCode());
		dbpool.setString(index++, this.getAgentType());
		dbpool.setString(index++, this.getPermitNo());
		dbpool.setString(index++, this.getLinkerName());
		// Placeholder 9 is BargainDate, the only value bound with setDateTime; CreStartDate and
		// CreEndDate are bound as plain strings.
		dbpool.setDateTime(index++, this.getBargainDate());
		dbpool.setString(index++, this.getPhoneNumber());
		dbpool.setString(index++, this.getFaxNumber());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getUpperAgentCode());
		dbpool.setString(index++, this.getNewAgentCode());
		dbpool.setString(index++, this.getValidStatus());
		dbpool.setString(index++, this.getArticleCode());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getCredentials());
		dbpool.setString(index++, this.getCreStartDate());
		dbpool.setString(index++, this.getCreEndDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * insert
	 */
	public void insert() throws Exception {
		// Opens its own pool on the configured data source, so this insert commits on its own and
		// cannot join a caller's transaction; insert(DbPool) is the form for that.
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rollback runs before close so the partial work is undone on the connection it ran
			// on; the same exception is then rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * delete
	 */
	public void delete(DbPool dbpool, String strAgencyCode) throws Exception {
		// Removes every row whose AgentCode equals the argument; when none match, the statement
		// simply affects no rows.
		String strSQL = " Delete From PrpDagent" + " Where AgentCode = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strAgencyCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * delete
	 */
	public void delete(String strAgencyCode) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, strAgencyCode);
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
	 * update
	 */
	public void update(DbPool dbpool) throws Exception {
		// The WHERE clause takes the 22nd placeholder, bound again from getAgentCode, so the row
		// is found by this object's current AgentCode and that same value is written back; the key
		// cannot be changed through this method.
		String strSQL = " Update PrpDagent Set " + "AgentCode = ?, " + "AgentName = ?, "
				+ "AgentKindCode = ?, " + "AddressName =?, " + "PostCode =?, "
				+ "AgentType = ?, " + "PermitNo = ?, " + "LinkerName = ?, "
				+ "BargainDate =?, " + "PhoneNumber = ?, " + "FaxNumber = ?, "
				+ "ComCode = ?, " + "HandlerCode = ?, " + "UpperAgentCode = ?, "
				+ "NewAgentCode = ?, " + "ValidStatus = ?, " + "ArticleCode = ?, "
				+ "Flag =?, " + "Credentials =?, " + "CreStartDate =?, " + "CreEndDate =? "
				+ "Where AgentCode = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getAgentCode());
		dbpool.setString(index++, this.getAgentName());
		dbpool.setString(index++, this.getAgentKindCode());
		dbpool.setString(index++, this.getAddressName());
		dbpool.setString(index++, this.getPostCode());
		dbpool.setString(index++, this.getAgentType());
		dbpool.setString(index++, this.getPermitNo());
		dbpool.setString(index++, this.getLinkerName());
		dbpool.setDateTime(index++, this.getBargainDate());
		dbpool.setString(index++, this.getPhoneNumber());
		dbpool.setString(index++, this.getFaxNumber());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getUpperAgentCode());
		dbpool.setString(index++, this.getNewAgentCode());
		dbpool.setString(index++, this.getValidStatus());
		dbpool.setString(index++, this.getArticleCode());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getCredentials());
		dbpool.setString(index++, this.getCreStartDate());
		dbpool.setString(index++, this.getCreEndDate());
		// Placeholder 22 is the WHERE key, not another column.
		dbpool.setString(index++, this.getAgentCode());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * update
	 */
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
	 * 根据条件读取信息
	 */
	public int getInfo(DbPool dbpool, String strAgentCode) throws Exception {
		int intResult = 0;
		// AgentCode is inlined as a quoted literal after quote doubles each single quote, so O'B
		// becomes 'O''B'; a null code turns into the text null through concatenation.
		String strSQL = " Select * From PrpDagent Where AgentCode = '" + quote(strAgentCode)
				+ "'";

		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first matching row is read; any further rows are ignored.
		if (resultSet.next()) {
			this.setAgentCode(resultSet.getString("agentCode"));
			this.setAgentName(resultSet.getString("agentName"));
			this.setAddressName(resultSet.getString("addressName"));
			this.setAgentKindCode(resultSet.getString("agentKindCode"));
			this.setPostCode(resultSet.getString("postCode"));
			this.setAgentType(resultSet.getString("agentType"));
			this.setPermitNo(resultSet.getString("permitNo"));
			this.setLinkerName(resultSet.getString("linkerName"));
			// BargainDate concatenates the Date, so a NULL column is stored as the text "null",
			// whereas the two credential dates below go through dateText and become an empty
			// string.
			this.setBargainDate(resultSet.getDate("bargainDate") + "");
			this.setPhoneNumber(resultSet.getString("phoneNumber"));
			this.setFaxNumber(resultSet.getString("faxNumber"));
			this.setComCode(resultSet.getString("comCode"));
			this.setHandlerCode(resultSet.getString("handlerCode"));
			this.setUpperAgentCode(resultSet.getString("upperAgentCode"));
			this.setNewAgentCode(resultSet.getString("newAgentCode"));
			this.setValidStatus(resultSet.getString("validStatus"));
			this.setArticleCode(resultSet.getString("articleCode"));
			this.setFlag(resultSet.getString("flag"));
			this.setCredentials(resultSet.getString("credentials"));
			this.setCreStartDate(dateText(resultSet.getDate("creStartDate")));
			this.setCreEndDate(dateText(resultSet.getDate("creEndDate")));
			// 0 means a row was loaded into this object; 100 means no match, and the fields keep
			// their previous values.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 根据条件读取信息
	 */
	public int getInfo(String strAgentCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();

		// A read only, so no transaction is started; the pool is still closed on every path.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, strAgentCode);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * open
	 */
	public void open(String strSQL) {

	}

	/**
	 * fetch
	 */
	public void fetch(int intMax) {
	}

	/**
	 * close
	 */
	public void close() {
	}

	/**
	 * getCount
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended as raw SQL and must be a complete condition, such as
		// ValidStatus='1'; the text then passes through SqlUtils.getWherePartForGetCount before it
		// runs.
		String strSQL = " SELECT COUNT(*) FROM PrpDagent WHERE " + strWhere;

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// Reads column 1 of the first row; if no row comes back, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * getCount
	 */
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

	/**
	 * findByConditions 批量查询
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		// Only SQLException and NamingException have catch blocks; any other exception still
		// leaves through finally, which closes the pool.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (java.sql.SQLException se) {
			dbpool.close();
			throw se;

		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;

		} finally {
			dbpool.close();
		}
		return vector;

	}

	/**
	 * findByConditions
	 * <p>
	 * return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {

		Vector vector = new Vector();
		PrpDagentSchema schema = null;

		// strSQL runs exactly as given, so it must return every column read below by name, as a
		// select * on PrpDagent does; an empty result gives an empty Vector, not null.
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// A new schema per row, so the entries share no state and this object is left
			// untouched.
			schema = new PrpDagentSchema();
			schema.setAgentCode(resultSet.getString("agentCode"));
			schema.setAgentName(resultSet.getString("agentName"));
			schema.setAddressName(resultSet.getString("addressName"));
			schema.setAgentKindCode(resultSet.getString("agentKindCode"));
			schema.setPostCode(resultSet.getString("postCode"));
			schema.setAgentType(resultSet.getString("agentType"));
			schema.setPermitNo(resultSet.getString("permitNo"));
			schema.setLinkerName(resultSet.getString("linkerName"));
			// Unlike getInfo, all three dates here use concatenation, so NULL dates arrive as the
			// text "null" rather than an empty string.
			schema.setBargainDate(resultSet.getDate("bargainDate") + "");
			schema.setPhoneNumber(resultSet.getString("phoneNumber"));
			schema.setFaxNumber(resultSet.getString("faxNumber"));
			schema.setComCode(resultSet.getString("comCode"));
			schema.setHandlerCode(resultSet.getString("handlerCode"));
			schema.setUpperAgentCode(resultSet.getString("upperAgentCode"));
			schema.setNewAgentCode(resultSet.getString("newAgentCode"));
			schema.setValidStatus(resultSet.getString("validStatus"));
			schema.setArticleCode(resultSet.getString("articleCode"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setCredentials(resultSet.getString("credentials"));
			schema.setCreStartDate(resultSet.getDate("creStartDate") + "");
			schema.setCreEndDate(resultSet.getDate("creEndDate") + "");

			vector.add(schema);
		}

		resultSet.close();

		return vector;
	}

	/**
	 * findByComAndRisk 批量查询
	 */
	public Vector findByComAndRisk(String strComCode, String strRiskCode,
			String agentType, String agreeendDate) throws Exception, SQLException,
			javax.naming.NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByComAndRisk(dbpool, strComCode, strRiskCode, agentType, agreeendDate);

			dbpool.close();
		} catch (java.sql.SQLException se) {
			dbpool.close();
			throw se;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {

			dbpool.close();
		}
		return v;
	}

	/**
	 * findByComAndRisk
	 * <p>
	 * return Vector
	 */
	public Vector findByComAndRisk(DbPool dbpool, String strComCode, String strRiskCode,
			String agentType, String agreeendDate) throws java.sql.SQLException,
			javax.naming.NamingException {

		// Every argument is spliced in through quote, so an embedded ' is doubled rather than
		// ending its literal.
		Vector vector = new Vector();
		// Selects agents with ValidStatus '1' and the given AgentType whose ComCode is either the
		// given company or, when LowerViewFlag is 'Y', one reached by walking the prpdcompany tree
		// from that company through uppercomcode links, stopping at a company that is its own
		// parent. The agent must also have a prpdagreedetail row for the risk code and a
		// PrpDagreement with ValidStatus '1' whose StartDate to EndDate range covers the date,
		// which is parsed as yyyy-mm-dd.
		String strSQL = "select * From prpdagent " + " Where ValidStatus='1' AND AgentType = '"
				+ quote(agentType) + "' "
				+ " AND (  ComCode = '"
				+ quote(strComCode)
				+ "' OR  ComCode IN("
				+ " select comcode from prpdcompany  Start With  comcode = '"
				+ quote(strComCode)
				+ "' "
				+ " Connect by prior uppercomcode=comcode  and prior comcode!=uppercomcode) AND LowerViewFlag='Y'  ) "
				+ " AND agentcode in (select agentcode from prpdagreedetail WHERE riskcode='"
				+ quote(strRiskCode) + "') "
				+ " AND agentcode in(SELECT agentcode FROM PrpDagreement "
				+ " WHERE StartDate<=TO_DATE('" + quote(agreeendDate) + "','yyyy-mm-dd') "
				+ " AND EndDate>=TO_DATE('" + quote(agreeendDate)
				+ "','yyyy-mm-dd') AND ValidStatus='1') ORDER BY AgentCode";
		PrpDagentSchema schema = null;

		ResultSet resultSet = null;
		resultSet = dbpool.query(strSQL);
		// Rows arrive ordered by AgentCode, and the Vector keeps that order.
		while (resultSet.next()) {
			schema = new PrpDagentSchema();
			schema.setAgentCode(resultSet.getString("agentCode"));
			schema.setAgentName(resultSet.getString("agentName"));
			schema.setAddressName(resultSet.getString("addressName"));
			schema.setAgentKindCode(resultSet.getString("agentKindCode"));
			schema.setPostCode(resultSet.getString("postCode"));
			schema.setAgentType(resultSet.getString("agentType"));
			schema.setPermitNo(resultSet.getString("permitNo"));
			schema.setLinkerName(resultSet.getString("linkerName"));
			schema.setBargainDate(resultSet.getDate("bargainDate") + "");
			schema.setPhoneNumber(resultSet.getString("phoneNumber"));
			schema.setFaxNumber(resultSet.getString("faxNumber"));
			schema.setComCode(resultSet.getString("comCode"));
			schema.setHandlerCode(resultSet.getString("handlerCode"));
			schema.setUpperAgentCode(resultSet.getString("upperAgentCode"));
			schema.setNewAgentCode(resultSet.getString("newAgentCode"));
			schema.setValidStatus(resultSet.getString("validStatus"));
			schema.setArticleCode(resultSet.getString("articleCode"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setCredentials(resultSet.getString("credentials"));
			schema.setCreStartDate(resultSet.getDate("creStartDate") + "");
			schema.setCreEndDate(resultSet.getDate("creEndDate") + "");
			vector.add(schema);
		}

		resultSet.close();

		return vector;
	}

	/**
	 * Doubles every single quote so the text can sit inside a '...' SQL literal; null passes
	 * through as null, which concatenation then renders as the text null.
	 */
	private static String quote(String value) {
		return value == null ? null : Str.replace(value, "'", "''");
	}

	/**
	 * Gives "" for a NULL date, otherwise the Date's string form, which for java.sql.Date is
	 * yyyy-mm-dd.
	 */
	private static String dateText(java.sql.Date date) {
		return date == null ? "" : date + "";
	}

	// 測試程序
	public static void main(String[] args) {
	}
}
