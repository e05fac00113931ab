/*
 * Stores and reads rows of the PrpCagreement table; each row is keyed by PolicyNo, SerialNo and
 * LineNo and carries clause text. Operations that take a DbPool only prepare, bind and execute on
 * the caller's connection. Each overload without a pool opens one on the DDCCDATASOURCE data
 * source, delegates to the pooled form and closes it, wrapping writes in a transaction that
 * commits on success and rolls back on failure. getInfo fills this object's own fields from one
 * row, while findByConditions and findByPolicyNo return a Vector of new PrpCagreementSchema
 * objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCagreementSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema fields so that writes bind from this same instance and getInfo loads into
 * it.
 */
public class DBPrpCagreement extends PrpCagreementSchema {
	public DBPrpCagreement() {
	}

	/**
	 * Binds eight values positionally through ipos, so the order of the getters must match the
	 * column list. The Clauses text is read into a local variable and bound at position 6. Nothing
	 * is committed or closed here: the caller owns dbs and its transaction.
	 */
	public void insert(DbPool dbs) throws Exception {
		String tSQL = "";
		String clause = "";
		clause = getClauses();
		tSQL = " Insert Into PrpCagreement( PolicyNo, RiskCode, SerialNo, LineNo, "
				+ " ClauseCode, Clauses, TitleFlag, Flag) values(?,?,?,?,?,?,?,?)";
		dbs.prepareStatement(tSQL);
		int ipos = 1;
		dbs.setString(ipos++, getPolicyNo());
		dbs.setString(ipos++, getRiskCode());
		dbs.setString(ipos++, getSerialNo());
		dbs.setString(ipos++, getLineNo());
		dbs.setString(ipos++, getClauseCode());
		dbs.setString(ipos++, clause);
		dbs.setString(ipos++, getTitleFlag());
		dbs.setString(ipos++, getFlag());
		dbs.executePreparedUpdate();
		dbs.closePreparedStatement();
	}

	/**
	 * Begin, insert, commit keeps the write all-or-nothing. A failure is rolled back before the
	 * same exception is rethrown, and once open has succeeded the finally block closes the pool on
	 * every path.
	 */
	public void insert() throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			dbs.beginTransaction();
			insert(dbs);
			dbs.commitTransaction();
			dbs.close();
		} catch (Exception e) {
			dbs.rollbackTransaction();
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
	}

	/**
	 * Deletes by the full three-part key, so all three values take part as equality tests. ipos
	 * advances once per bind to follow the order of the placeholders.
	 */
	public void delete(DbPool dbs, String iPolicyNo, String iSerialNo,
			String iLineNo) throws Exception {
		String tSQL = "";
		int ipos = 0;
		tSQL = " Delete From PrpCagreement Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
		dbs.prepareStatement(tSQL);
		ipos = 1;
		dbs.setString(ipos++, iPolicyNo);
		dbs.setString(ipos++, iSerialNo);
		dbs.setString(ipos++, iLineNo);
		dbs.executePreparedUpdate();
		dbs.closePreparedStatement();
	}

	/**
	 * Wraps the pooled delete in its own transaction, with rollback and rethrow on failure and the
	 * pool closed in the finally block.
	 */
	public void delete(String iPolicyNo, String iSerialNo, String iLineNo)
			throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			dbs.beginTransaction();
			delete(dbs, iPolicyNo, iSerialNo, iLineNo);
			dbs.commitTransaction();
			dbs.close();
		} catch (Exception e) {
			dbs.rollbackTransaction();
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
	}

	/**
	 * Rewrites every column of the row whose key equals this object's current PolicyNo, SerialNo
	 * and LineNo.
	 */
	public void update(DbPool dbs) throws Exception {
		String tSQL = "";
		String clause = "";
		int ipos = 0;
		clause = getClauses();
		tSQL = " Update PrpCagreement Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, "
				+ " LineNo = ?, ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ? "
				+ " Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
		dbs.prepareStatement(tSQL);
		ipos = 1;
		dbs.setString(ipos++, getPolicyNo());
		dbs.setString(ipos++, getRiskCode());
		dbs.setString(ipos++, getSerialNo());
		dbs.setString(ipos++, getLineNo());
		dbs.setString(ipos++, getClauseCode());
		dbs.setString(ipos++, clause);
		dbs.setString(ipos++, getTitleFlag());
		dbs.setString(ipos++, getFlag());
		// Positions 9 to 11 bind the same key getters used at 1, 3 and 4. The row updated is
		// therefore the one matching the current key, and the key columns are written back with
		// their own values.
		dbs.setString(ipos++, getPolicyNo());
		dbs.setString(ipos++, getSerialNo());
		dbs.setString(ipos++, getLineNo());
		dbs.executePreparedUpdate();
		dbs.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			dbs.beginTransaction();
			update(dbs);
			dbs.commitTransaction();
			dbs.close();
		} catch (Exception e) {
			dbs.rollbackTransaction();
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
	}

	/**
	 * Returns 0 after copying the first matching row into this object. Returns 100 when nothing
	 * matches, in which case the fields keep their previous values.
	 */
	public int getInfo(DbPool dbs, String iPolicyNo, String iSerialNo,
			String iLineNo) throws Exception {
		String tSQL = "";
		int tResult = 0;
		ResultSet rst = null;
		tSQL = " Select * From PrpCagreement Where PolicyNo = ? And SerialNo = ? "
				+ " And LineNo = ? ";
		dbs.prepareStatement(tSQL);
		dbs.setString(1, iPolicyNo);
		dbs.setString(2, iSerialNo);
		dbs.setString(3, iLineNo);
		rst = dbs.executePreparedQuery();
		if (rst.next()) {
			setPolicyNo(rst.getString("policyNo"));
			setRiskCode(rst.getString("riskCode"));
			// SerialNo and LineNo are read as ints and stored as text, so a stored 2 becomes "2"
			// and a SQL NULL, which getInt reads as 0, becomes "0".
			setSerialNo(rst.getInt("serialNo") + "");
			setLineNo(rst.getInt("lineNo") + "");
			setClauseCode(rst.getString("clauseCode"));
			setClauses(rst.getString("clauses"));
			setTitleFlag(rst.getString("titleFlag"));
			setFlag(rst.getString("flag"));
			tResult = 0;
		} else
			tResult = 100;
		rst.close();
		dbs.closePreparedStatement();
		return tResult;
	}

	/**
	 * A read-only lookup, so no transaction is started. The pool is closed in the finally block
	 * whether the query succeeds or throws.
	 */
	public int getInfo(String iPolicyNo, String iSerialNo, String iLineNo)
			throws Exception {
		String sconfig = "";
		int tResult = 0;
		DbPool dbs = new DbPool();
		sconfig = "DDCCDATASOURCE";
		String sDataSource = SysConfig.getProperty(sconfig);
		dbs.open(sDataSource);
		try {
			tResult = getInfo(dbs, iPolicyNo, iSerialNo, iLineNo);
			dbs.close();
		} catch (Exception e) {
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
		return tResult;
	}

	public void open(String sWhere) {

	}

	public void fetch(int iFetchCount) {

	}

	public void close() {

	}

	/**
	 * 获得符合条件的记录数
	 */
	public int getCount(DbPool dbs, String sWhere) throws Exception {
		String tSQL = "";
		int intCount = 0;
		// sWhere is appended verbatim after WHERE and must be a non-empty condition. For example,
		// "PolicyNo='P1' And SerialNo=1" gives " SELECT COUNT(*) FROM PrpCagreement WHERE
		// PolicyNo='P1' And SerialNo=1". When no row comes back, 0 is returned.
		tSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCagreement WHERE ")
				.append(sWhere).toString();
		ResultSet rs = dbs.query(tSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;

	}

	/**
	 * Opens its own pool without a transaction, since counting writes nothing, and closes it in
	 * the finally block.
	 */
	public int getCount(String sWhere) throws Exception {
		DbPool dbs = new DbPool();
		String sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		int iCount = 0;
		dbs.open(sDataSource);
		try {
			iCount = getCount(dbs, sWhere);
			dbs.close();
		} catch (Exception e) {
			dbs.close();
			throw e;
		} finally {
			dbs.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException are caught and rethrown after closing. Any other
	 * exception propagates through the finally block, which still closes the pool.
	 */
	public Vector findByConditions(String sWhere) throws Exception,
			SQLException, NamingException {
		String sDataSource = "";
		Vector vData = new Vector();
		DbPool dbs = new DbPool();
		sDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbs.open(sDataSource);
		try {
			vData = findByConditions(dbs, sWhere);
			dbs.close();
		} catch (SQLException ex1) {
			dbs.close();
			throw ex1;

		} catch (NamingException ex2) {
			dbs.close();
			throw ex2;
		} finally {
			dbs.close();
		}
		return vData;
	}

	public Vector findByConditions(DbPool dbs, String sWhere)
			throws SQLException, NamingException {
		Vector tSet = new Vector();
		ResultSet rst = null;
		PrpCagreementSchema schema = null;
		// Unlike getCount, sWhere is executed as the complete statement, for example " Select *
		// From PrpCagreement Where PolicyNo='P1'". The result must carry every column read in the
		// loop. An empty result gives an empty Vector.
		rst = dbs.query(sWhere);
		while (rst.next()) {
			schema = new PrpCagreementSchema();
			schema.setPolicyNo(rst.getString("policyNo"));
			schema.setRiskCode(rst.getString("riskCode"));
			schema.setSerialNo(rst.getInt("serialNo") + "");
			schema.setLineNo(rst.getInt("lineNo") + "");
			schema.setClauseCode(rst.getString("clauseCode"));
			schema.setClauses(rst.getString("clauses"));
			schema.setTitleFlag(rst.getString("titleFlag"));
			schema.setFlag(rst.getString("flag"));
			tSet.add(schema);
		}
		rst.close();
		return tSet;
	}

	/**
	 * Collects every clause line of one policy into new schema objects, leaving this instance
	 * unchanged. The Vector is empty when the policy has no rows.
	 */
	public Vector findByPolicyNo(DbPool dbs, String iPolicyNo) throws Exception {
		String tSQL = "";
		PrpCagreementSchema schema = null;
		ResultSet rst = null;
		Vector tSet = new Vector();
		tSQL = " Select * From PrpCagreement Where PolicyNo = ?";
		dbs.prepareStatement(tSQL);
		dbs.setString(1, iPolicyNo);
		rst = dbs.executePreparedQuery();
		while (rst.next()) {
			schema = new PrpCagreementSchema();
			schema.setPolicyNo(rst.getString("policyNo"));
			schema.setRiskCode(rst.getString("riskCode"));
			schema.setSerialNo(rst.getInt("serialNo") + "");
			schema.setLineNo(rst.getInt("lineNo") + "");
			schema.setClauseCode(rst.getString("clauseCode"));
			schema.setClauses(rst.getString("clauses"));
			schema.setTitleFlag(rst.getString("titleFlag"));
			schema.setFlag(rst.getString("flag"));
			tSet.add(schema);
		}
		rst.close();
		dbs.closePreparedStatement();
		return tSet;
	}

	public static void main(String[] args) {

	}
}
