/*
 * Reads and writes rows of the PrpTplan table, keyed by ProposalNo and SerialNo, using the fields
 * this object inherits from PrpTplanSchema. Each operation has a form that takes the caller's
 * DbPool and only runs its statement. It also has a wrapper that opens a pool on the
 * DDCCDATASOURCE data source and closes it afterwards; the insert, delete and update wrappers also
 * begin a transaction and commit, or roll back and rethrow. getInfo copies the first matching row
 * into this object's fields, while findByConditions builds a new schema object for each row of a
 * caller's full query.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 类名：DBPrpTplan 功能：付款计划表
 */
public class DBPrpTplan extends PrpTplanSchema {

	/**
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Fourteen columns and fourteen placeholders; the bind sequence below must keep the same
		// order, because the index counter advances once per setter. NoTaxPremium and TaxFee are
		// bound with setDouble, and this class treats them as numbers on every read as well.
		String strSQL = " Insert Into PrpTplan"
				+ "( ProposalNo, EndorseNo, SerialNo, "
				+ "PayNo, PayReason, PlanDate, "
				+ "Currency, PlanFee, PlanRate, "
				+ "DelinquentFee, Flag, PlanStartDate,"
				+ "NoTaxPremium,TaxFee" + ") "
				+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());

		dbpool.setInt(index++, getPayNo());
		dbpool.setString(index++, getPayReason());
		dbpool.setDateTime(index++, getPlanDate());

		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getPlanFee());
		dbpool.setDouble(index++, getPlanRate());

		dbpool.setDouble(index++, getDelinquentFee());
		dbpool.setString(index++, getFlag());
		dbpool.setDateTime(index++, getPlanStartDate());
		dbpool.setDouble(index++, getNoTaxPremium());
		dbpool.setDouble(index++, getTaxFee());
		dbpool.executePreparedUpdate();
		// Releases the statement while leaving the caller's pool open for further work.
		dbpool.closePreparedStatement();
		
	}

	/**
	 * 在事务中插入一条记录
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens its own pool, so the insert commits independently of any caller transaction. On
		// any exception it rolls back, closes and rethrows, and the finally block closes the pool
		// once more on every path.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * 删除一条记录
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String proposalNo, String serialNo)
			throws Exception {
		// Matches on ProposalNo and SerialNo only, both bound as strings, so any rows sharing that
		// pair are removed together.
		String strSQL = " Delete From PrpTplan"
				+ " Where ProposalNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除一条记录
	 * 
	 * @throws Exception
	 */
	public void delete(String proposalNo, String serialNo) throws Exception {
		// Same begin, delete, commit, or rollback-and-rethrow wrapper as insert().
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			dbpool.beginTransaction();
			this.delete(dbpool, proposalNo, serialNo);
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
	 * 更新一条记录
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// As in the insert, SerialNo goes through setLong and PayNo through setInt. The SET list,
		// however, puts PlanRate before Currency and PlanFee, and the binds follow that order.
		// Sixteen placeholders in all.
		String strSQL = " Update PrpTplan Set "
				+ "ProposalNo =?, EndorseNo = ?, SerialNo = ?,"
				+ "PayNo = ?, PayReason = ?, PlanDate =?,"
				+ "PlanRate = ?, Currency =?, PlanFee = ?,"
				+ "DelinquentFee = ?, Flag = ?, PlanStartDate =?,"
				+ "NoTaxPremium = ?, TaxFee = ?" + " Where "
				+ "ProposalNo =?" + " And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setLong(index++, getSerialNo());

		dbpool.setInt(index++, getPayNo());
		dbpool.setString(index++, getPayReason());
		dbpool.setDateTime(index++, getPlanDate());
		
		dbpool.setDouble(index++, getPlanRate());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getPlanFee());

		dbpool.setDouble(index++, getDelinquentFee());
		dbpool.setString(index++, getFlag());
		dbpool.setDateTime(index++, getPlanStartDate());
		dbpool.setDouble(index++, getNoTaxPremium());
		dbpool.setDouble(index++, getTaxFee());
		// These two re-bind the key for the WHERE clause from the same fields as the new values,
		// so the updated row is the one whose ProposalNo and SerialNo this object currently holds.
		dbpool.setString(index++, getProposalNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新单条数据
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Same transaction wrapper as insert() and delete(), around update(DbPool).
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 提取一条记录
	 * 
	 * @return 0-提取到数据 100-未提取到数据
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String serialNo)
			throws Exception {
		int intResult = 0;
		// Built as text, with both arguments escaped and wrapped in single quotes. A null argument
		// is written as the word null inside the quotes, so it matches the literal 'null' rather
		// than a SQL NULL.
		String strSQL = new StringBuilder(" Select * From PrpTplan").append(
				" Where ProposalNo = '").append(escapeLiteral(proposalNo)).append("'").append(
				" And SerialNo = ").append("'").append(escapeLiteral(serialNo)).append("'")
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is copied. Numeric and date columns become strings via StringBuilder:
		// a payNo of 2 gives "2", a planFee of 36.5 gives "36.5", NULL numbers give "0" or "0.0",
		// and a NULL date gives "null".
		if (resultSet.next() == true) {
			setProposalNo(resultSet.getString("proposalNo"));
			setEndorseNo(resultSet.getString("endorseNo"));
			setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo"))
					.toString());
			setPayNo(new StringBuilder().append(resultSet.getInt("payNo"))
					.toString());
			setPayReason(resultSet.getString("payReason"));
			setPlanDate(new StringBuilder().append(resultSet.getDate("planDate"))
					.toString());
			setCurrency(resultSet.getString("currency"));
			setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee"))
					.toString());
			setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
			setDelinquentFee(new StringBuilder().append(
					resultSet.getDouble("delinquentFee")).toString());
			setFlag(resultSet.getString("flag"));
			setPlanStartDate(new StringBuilder().append(
					resultSet.getDate("planStartDate")).toString());
			// Here NoTaxPremium and TaxFee are read as doubles, so a stored 100 comes back as
			// "100.0".
			setNoTaxPremium(new StringBuilder().append(resultSet.getDouble("NoTaxPremium")).toString());
			setTaxFee(new StringBuilder().append(resultSet.getDouble("TaxFee")).toString());
			intResult = 0;
		} else {
			// Nothing is copied on a miss, so the fields keep their earlier values.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	public int getInfo(String proposalNo, String serialNo) throws Exception {
		// A read with no transaction. The pool is closed on both the normal and the exception path
		// before the 0 or 100 code is returned.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, proposalNo, serialNo);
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
	 * 空实现，不做任何处理
	 * 
	 * @param strSQL
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现，不做任何处理
	 */
	public void fetch(int intCount) {
	}

	/**
	 * 空实现，不做任何处理
	 */
	public void close() {
	}

	public int getCount(DbPool dbpool, String where) throws Exception {
		int intCount = 0;
		// Counts with COUNT(1) under the caller's condition, appended verbatim, and the text then
		// passes through SqlUtils.getWherePartForGetCount.
		String sql = new StringBuilder(
				" SELECT COUNT(1) FROM PrpTplan WHERE ").append(where)
				.toString();
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet rs = dbpool.query(sql);
		// If the query returns no row, the count stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 取记录总数
	 * 
	 * @param where
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String where) throws Exception {
		// Looks up the data source name inline, then opens a pool for this count alone and closes
		// it on every path.
		int result = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			result = getCount(dbpool, where);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return result;
	}

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Runs strSQL unchanged as a full query. SQLException and NamingException are caught, the
		// pool is closed and the exception is rethrown; anything else still reaches the finally
		// close.
		Vector tVector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			tVector = findByConditions(dbpool, strSQL);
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
		return tVector;

	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each row becomes a new PrpTplanSchema with the same conversions as getInfo. The query
		// must supply every column named below, or the by-name read throws.
		Vector tVector = new Vector();
		PrpTplanSchema tDBPrpLCargoToItemSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next() == true) {
			tDBPrpLCargoToItemSchema = new PrpTplanSchema();
			tDBPrpLCargoToItemSchema.setProposalNo(resultSet.getString("proposalNo"));
			tDBPrpLCargoToItemSchema.setEndorseNo(resultSet.getString("endorseNo"));
			tDBPrpLCargoToItemSchema.setSerialNo(new StringBuilder().append(
					resultSet.getInt("serialNo")).toString());
			tDBPrpLCargoToItemSchema.setPayNo(new StringBuilder().append(
					resultSet.getInt("payNo")).toString());
			tDBPrpLCargoToItemSchema.setPayReason(resultSet.getString("payReason"));
			tDBPrpLCargoToItemSchema.setPlanDate(new StringBuilder().append(
					resultSet.getDate("planDate")).toString());
			tDBPrpLCargoToItemSchema.setCurrency(resultSet.getString("currency"));
			tDBPrpLCargoToItemSchema.setPlanFee(new StringBuilder().append(
					resultSet.getDouble("planFee")).toString());
			tDBPrpLCargoToItemSchema.setPlanRate(new StringBuilder().append(
					resultSet.getDouble("planRate")).toString());
			tDBPrpLCargoToItemSchema.setDelinquentFee(new StringBuilder().append(
					resultSet.getDouble("delinquentFee")).toString());
			tDBPrpLCargoToItemSchema.setFlag(resultSet.getString("flag"));
			tDBPrpLCargoToItemSchema.setPlanStartDate(
					new StringBuilder().append(
							resultSet.getDate("planStartDate")).toString());
			// NoTaxPremium and TaxFee are read as doubles, which differs from the coins class,
			// where both are read as strings.
			tDBPrpLCargoToItemSchema.setNoTaxPremium(new StringBuilder().append(
					resultSet.getDouble("NoTaxPremium")).toString());
			tDBPrpLCargoToItemSchema.setTaxFee(new StringBuilder().append(
					resultSet.getDouble("TaxFee")).toString());
			tVector.add(tDBPrpLCargoToItemSchema);
		}
		resultSet.close();
		return tVector;

	}
	
	
	public static void main(String[] args) {
	}

	/**
	 * Doubles each single quote, so a'b is written as a''b inside the quoted literal; null is
	 * returned unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
