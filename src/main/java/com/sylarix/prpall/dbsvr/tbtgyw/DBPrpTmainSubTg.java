/*
 * Stores and reads PrpTmainSubTg rows, each identified by a proposal number plus a main policy
 * number, and uses the inherited schema fields as the record buffer. Most operations come in two
 * forms. One form runs on a DbPool the caller supplies, so several calls can share one
 * transaction. The other opens its own pool from the DDCCDATASOURCE property, wraps writes in a
 * transaction and closes the pool afterwards. Inserts and updates bind values as
 * prepared-statement parameters, while deletes and single-row reads put the two keys into quoted
 * literals after doubling any single quotes.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTmainSubTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTmainSubTg extends PrpTmainSubTgSchema {
	/**
	 * Binds the six values in the same order as the column list. toString is called on the start
	 * and end dates, so both must be set before the insert; their text is what setDateTime
	 * receives.
	 */
	public void insert(DbPool pool) throws Exception {
		String sql = " Insert Into PrpTmainSubTg( ProposalNo, MainPolicyNo, "
				+ "Flag, Remark, StartDate, EndDate) values"
				+ "(?,?,?,?,?,?)";
		int n = 1;
		pool.prepareStatement(sql);
		pool.setString(n++, getProposalNo());
		pool.setString(n++, getMainPolicyNo());
		pool.setString(n++, getFlag());
		pool.setString(n++, getRemark());
		pool.setDateTime(n++, getStartDate().toString());
		pool.setDateTime(n++, getEndDate().toString());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Commits only when the insert returns normally. On any exception the transaction is rolled
	 * back and the same exception is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Removes every row that matches both keys. It does not begin or commit anything, so the
	 * caller's pool owns the transaction. A key such as O'Neil is written into the SQL as
	 * 'O''Neil'.
	 */
	public void delete(DbPool pool, String proposalNo, String mainPolicyNo) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append(" Delete From PrpTmainSubTg Where ProposalNo = ");
		sb.append("'").append(escapeSql(proposalNo)).append("'");
		sb.append(" And MainPolicyNo = ");
		sb.append("'").append(escapeSql(mainPolicyNo)).append("'");
		String sql = sb.toString();
		pool.delete(sql);
	}

	public void delete(String proposalNo, String mainPolicyNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, proposalNo, mainPolicyNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Changes only Flag, Remark and the two dates. The two keys are bound last because they fill
	 * the WHERE placeholders, so the keys themselves are never rewritten and a row with different
	 * keys is left untouched.
	 */
	public void update(DbPool pool) throws Exception {
		String sql = " Update PrpTmainSubTg Set Flag = ?, Remark = ?, "
				+ "StartDate = ?, EndDate = ?"
				+ " Where ProposalNo = ? And MainPolicyNo = ?";
		int n = 1;
		pool.prepareStatement(sql);
		pool.setString(n++, getFlag());
		pool.setString(n++, getRemark());
		pool.setDateTime(n++, getStartDate().toString());
		pool.setDateTime(n++, getEndDate().toString());
		pool.setString(n++, getProposalNo());
		pool.setString(n++, getMainPolicyNo());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Copies the first matching row into this object's own fields and returns 0. If nothing
	 * matches it returns 100 and leaves the fields as they were. A date field is overwritten only
	 * when its column is non-null, so a NULL date keeps the field's earlier value.
	 */
	public int getInfo(DbPool pool, String proposalNo, String mainPolicyNo) throws Exception {
		int i = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" Select * From PrpTmainSubTg Where ProposalNo = ");
		sb.append("'").append(escapeSql(proposalNo)).append("'");
		sb.append(" And MainPolicyNo = ");
		sb.append("'").append(escapeSql(mainPolicyNo)).append("'");
		String sql = sb.toString();
		ResultSet rs = pool.query(sql);
		if (rs.next()) {
			setProposalNo(rs.getString("proposalNo"));
			setMainPolicyNo(rs.getString("mainPolicyNo"));
			setFlag(rs.getString("flag"));
			setRemark(rs.getString("remark"));
			if (rs.getDate("startDate") != null && !"".equals(rs.getDate("startDate"))) {
				setStartDate(new Date(rs.getDate("startDate").toString()));
			}
			if (rs.getDate("endDate") != null && !"".equals(rs.getDate("endDate"))) {
				setEndDate(new Date(rs.getDate("endDate").toString()));
			}
			i = 0;
		} else {
			i = 100;
		}
		rs.close();
		return i;
	}

	/**
	 * Only reads, so no transaction is started. The pool is closed whether the lookup succeeds or
	 * throws, and the 0 or 100 from getInfo is passed back unchanged.
	 */
	public int getInfo(String proposalNo, String mainPolicyNo) throws Exception {
		int i = 0;
		DbPool pool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(datasource);
		try {
			i = getInfo(pool, proposalNo, mainPolicyNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return i;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them touches no pool.
	 */
	public void open(String str) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}
	
	/**
	 * cond is appended as-is after WHERE, so it must be a complete condition such as "Flag = '1'".
	 * The assembled statement goes through SqlUtils.getWherePartForGetCount before it runs. The
	 * method returns 0 when the query yields no row.
	 */
	public int getCount(DbPool pool, String cond) throws Exception {
		int count = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" SELECT COUNT(*) FROM PrpTmainSubTg WHERE ");
		sb.append(cond);
		String sql = sb.toString();
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = pool.query(sql);
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
			return count;
		}
		return count;
	}
	
	public int getCount(String cond) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(dbpool, cond);
        	dbpool.close();
        } catch(Exception e) {
        	dbpool.close();
			throw e;
        } finally { 
            dbpool.close();
        }
        return count; 
	}

	/**
	 * Opens its own pool and closes it on success and on failure. Returns an empty Vector when no
	 * row matches.
	 */
	@SuppressWarnings("unchecked")
	public Vector findByConditions(String cond) throws Exception, SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, cond);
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
		return vData;
	}

	/**
	 * Unlike getCount, cond here is the whole SQL statement sent to the pool, not just a WHERE
	 * condition. Each row becomes a new PrpTmainSubTgSchema, so this object's fields stay
	 * unchanged. The statement must return the columns read below.
	 */
	@SuppressWarnings("unchecked")
	public Vector findByConditions(DbPool pool, String cond) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpTmainSubTgSchema tSchema = null;
		ResultSet rs = pool.query(cond);
		while (rs.next()) {
			tSchema = new PrpTmainSubTgSchema();
			tSchema.setProposalNo(rs.getString("proposalNo"));
			tSchema.setMainPolicyNo(rs.getString("mainPolicyNo"));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setRemark(rs.getString("remark"));
			if (rs.getDate("startDate") != null && !"".equals(rs.getDate("startDate"))) {
				tSchema.setStartDate(new Date(rs.getDate("startDate").toString()));
			}
			if (rs.getDate("endDate") != null && !"".equals(rs.getDate("endDate"))) {
				tSchema.setEndDate(new Date(rs.getDate("endDate").toString()));
			}
			vData.add(tSchema);
		}
		rs.close();
		return vData;
	}

	/** Doubles single quotes so the value can sit inside a SQL string literal; null passes through. */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
