/*
 * Stores and reads PrpTplanCoinsTg payment-plan rows, each identified by proposal number, serial
 * number and coins code, and uses the inherited schema fields as the record buffer. Each write,
 * lookup, count and search has a form that takes the caller's DbPool, so work can share a
 * transaction. It also has a self-contained form that opens a pool from DDCCDATASOURCE, commits or
 * rolls back writes, and closes the pool. Inserts and updates bind typed parameters, while deletes
 * and single-row reads quote the key values into the SQL text after doubling single quotes. Reads
 * turn numeric and date columns into strings with String.valueOf before handing them to the
 * setters.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTplanCoinsTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTplanCoinsTg extends PrpTplanCoinsTgSchema {
	/**
	 * Fifteen placeholders match the column list one to one. SerialNo is bound as a long, PayNo as
	 * an int, and PlanFee, PlanRate and DelinquentFee as doubles. The two plan dates go to
	 * setDateTime exactly as their getters return them.
	 */
	public void insert(DbPool pool) throws Exception {
		String sql = " Insert Into PrpTplanCoinsTg( " + 
				"ProposalNo, EndorseNo, coinsCode, " + 
				"SerialNo, PayNo, PayReason, " + 
				"PlanDate, Currency, PlanFee, " + 
				"PlanRate, DelinquentFee, Flag, " + 
				"PlanStartDate, NotaxPremium, TaxFee) values " + 
				"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int n = 1;
		pool.prepareStatement(sql);
		pool.setString(n++, getProposalNo());
		pool.setString(n++, getEndorseNo());
		pool.setString(n++, getCoinsCode());
		pool.setLong(n++, getSerialNo());
		pool.setInt(n++, getPayNo());
		pool.setString(n++, getPayReason());
		pool.setDateTime(n++, getPlanDate());
		pool.setString(n++, getCurrency());
		pool.setDouble(n++, getPlanFee());
		pool.setDouble(n++, getPlanRate());
		pool.setDouble(n++, getDelinquentFee());
		pool.setString(n++, getFlag());
		pool.setDateTime(n++, getPlanStartDate());
		pool.setString(n++, getNoTaxPremium());
		pool.setString(n++, getTaxFee());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Commits only when the insert returns normally. Otherwise it rolls back and rethrows, so a
	 * failed insert leaves no partial row.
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
	 * Deletes the rows matching all three keys without committing, so the caller's transaction
	 * decides the outcome. SerialNo is compared against a quoted literal: a serialNo of "3"
	 * produces SerialNo = '3' in the SQL.
	 */
	public void delete(DbPool pool, String proposalNo, String serialNo, String coinsCode) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append(" Delete From PrpTplanCoinsTg Where ProposalNo = ");
		sb.append("'").append(escapeSql(proposalNo)).append("'");
		sb.append(" And SerialNo = ");
		sb.append("'").append(escapeSql(serialNo)).append("'");
		sb.append(" and CoinsCode = ");
		sb.append("'").append(escapeSql(coinsCode)).append("'");
		String sql = sb.toString();
		pool.delete(sql);
	}

	/**
	 * Self-contained form of the three-key delete. It commits on success and rolls back and
	 * rethrows on any exception.
	 */
	public void delete(String proposalNo, String serialNo, String coinsCode) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, proposalNo, serialNo, coinsCode);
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
	 * Sets all fifteen columns, the three keys included, from the current fields, and then matches
	 * WHERE on the same three key fields. This gives 18 parameters in all. The SET list puts
	 * PlanRate before Currency, unlike the insert, and the bind calls follow this statement's
	 * order, so any reordering has to change both together.
	 */
	public void update(DbPool pool) throws Exception {
		String sql = " Update PrpTplanCoinsTg Set "
				+ "ProposalNo =?, EndorseNo = ?, CoinsCode = ?, SerialNo = ?, PayNo = ?, PayReason = ?, "
				+ "PlanDate =?, PlanRate = ?, Currency =?, PlanFee = ?, DelinquentFee = ?, "
				+ "Flag = ?, PlanStartDate =?, NoTaxPremium = ?, TaxFee = ? "
				+ "Where ProposalNo =? And SerialNo = ?  And CoinsCode = ?";
		int n = 1;
		pool.prepareStatement(sql);
		pool.setString(n++, getProposalNo());
		pool.setString(n++, getEndorseNo());
		pool.setString(n++, getCoinsCode());
		pool.setLong(n++, getSerialNo());
		pool.setInt(n++, getPayNo());
		pool.setString(n++, getPayReason());
		pool.setDateTime(n++, getPlanDate());
		pool.setDouble(n++, getPlanRate());
		pool.setString(n++, getCurrency());
		pool.setDouble(n++, getPlanFee());
		pool.setDouble(n++, getDelinquentFee());
		pool.setString(n++, getFlag());
		pool.setDateTime(n++, getPlanStartDate());
		pool.setString(n++, getNoTaxPremium());
		pool.setString(n++, getTaxFee());
		pool.setString(n++, getProposalNo());
		pool.setLong(n++, getSerialNo());
		pool.setString(n++, getCoinsCode());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Runs the update inside its own transaction. It commits on success and rolls back and
	 * rethrows on any exception.
	 */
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
	 * Returns 0 after copying the first match into this object, or 100 when nothing matches.
	 * Numeric columns pass through String.valueOf, so a NULL PayNo reads as "0" and a NULL PlanFee
	 * as "0.0". A NULL plan date becomes the text "null".
	 */
	public int getInfo(DbPool pool, String proposalNo, String serialNo, String coinsCode) throws Exception {
		int i = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" Select * From PrpTplanCoinsTg Where ProposalNo = ");
		sb.append("'").append(escapeSql(proposalNo)).append("'");
		sb.append(" And SerialNo = ");
		sb.append("'").append(escapeSql(serialNo)).append("'");
		sb.append(" And coinsCode = ");
		sb.append("'").append(escapeSql(coinsCode)).append("'");
		String sql = sb.toString();
		ResultSet rs = pool.query(sql);
		if (rs.next()) {
			setProposalNo(rs.getString("proposalNo"));
			setEndorseNo(rs.getString("endorseNo"));
			setCoinsCode(rs.getString("coinsCode"));
			setSerialNo(String.valueOf(rs.getInt("serialNo")));
			setPayNo(String.valueOf(rs.getInt("payNo")));
			setPayReason(rs.getString("payReason"));
			setPlanDate(String.valueOf(rs.getDate("planDate")));
			setCurrency(rs.getString("currency"));
			setPlanFee(String.valueOf(rs.getDouble("planFee")));
			setPlanRate(String.valueOf(rs.getDouble("planRate")));
			setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
			setFlag(rs.getString("flag"));
			setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			setNoTaxPremium(rs.getString("noTaxPremium"));
			setTaxFee(rs.getString("taxFee"));
			i = 0;
		} else {
			i = 100;
		}
		rs.close();
		return i;
	}

	/**
	 * Only reads, so no transaction is opened. The pool is closed on both the normal path and the
	 * exception path.
	 */
	public int getInfo(String proposalNo, String serialNo, String coinsCode) throws Exception {
		int i = 0;
		DbPool pool = new DbPool();
		String datasource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(datasource);
		try {
			i = getInfo(pool, proposalNo, serialNo, coinsCode);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return i;
	}

	public void open(String str) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}
	
	/**
	 * cond is appended verbatim after WHERE, then the statement passes through
	 * SqlUtils.getWherePartForGetCount before it runs. The count comes from the first column of
	 * the first row, and the method returns 0 when no row comes back.
	 */
	public int getCount(DbPool pool, String cond) throws Exception {
		int count = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(" SELECT COUNT(*) FROM PrpTplanCoinsTg WHERE ");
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
	
	/**
	 * Opens a dedicated pool for the count and closes it whether the count succeeds or throws.
	 */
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
	 * Only SQLException and NamingException get their own catch blocks. Any other exception still
	 * passes through finally, which closes the pool before the exception propagates.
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
	 * cond is the full SQL statement, not a WHERE fragment. Each row becomes a fresh
	 * PrpTplanCoinsTgSchema with the same string conversions as getInfo, so a NULL planDate is
	 * stored as "null". An empty result gives an empty Vector.
	 */
	@SuppressWarnings("unchecked")
	public Vector findByConditions(DbPool pool, String cond) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpTplanCoinsTgSchema tSchema = null;
		ResultSet rs = pool.query(cond);
		while (rs.next()) {
			tSchema = new PrpTplanCoinsTgSchema();
			tSchema.setProposalNo(rs.getString("proposalNo"));
			tSchema.setEndorseNo(rs.getString("endorseNo"));
			tSchema.setCoinsCode(rs.getString("CoinsCode"));
			tSchema.setSerialNo(String.valueOf(rs.getInt("serialNo")));
			tSchema.setPayNo(String.valueOf(rs.getInt("payNo")));
			tSchema.setPayReason(rs.getString("payReason"));
			tSchema.setPlanDate(String.valueOf(rs.getDate("planDate")));
			tSchema.setCurrency(rs.getString("currency"));
			tSchema.setPlanFee(String.valueOf(rs.getDouble("planFee")));
			tSchema.setPlanRate(String.valueOf(rs.getDouble("planRate")));
			tSchema.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
			tSchema.setFlag(rs.getString("flag"));
			tSchema.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
			tSchema.setNoTaxPremium(rs.getString("noTaxPremium"));
			tSchema.setTaxFee(rs.getString("taxFee"));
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
