/*
 * Persists one PrpCPitemProp table row per instance, reading and writing the fields this class
 * inherits from PrpCPitemPropSchema. Each operation comes in two forms. One form takes a caller's
 * DbPool and leaves transactions and closing to that caller. The other opens its own pool from the
 * DDCCDATASOURCE setting, delegates to the first form, and closes the pool; writes run in a
 * transaction that is rolled back on error. Read methods copy result columns into this object or
 * into new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpCPitemProp </p>
 * <p>Description: db Class file </p>
 */
public class DBPrpCPitemProp extends PrpCPitemPropSchema {

	/**
	 * 往表中新增一条记录
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The nine column names are listed in the same order as the parameter bindings below, so
		// adding or moving a column means changing both together.
		String strSQL = " Insert Into PrpCPitemProp( "
				+ " PolicyNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) "
				+ " values(?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		// The counter gives parameter positions 1 to 9 in bind order, so each setter must stay in
		// the column order of the SQL.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemNo());
		dbpool.setString(i++, getRiskGrade());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		// The last three columns are bound as ints, so their getters must return int values.
		dbpool.setInt(i++, getGrossProfitMonths());
		dbpool.setInt(i++, getWageMonths());
		dbpool.setInt(i++, getWageHeadWeeks());
		dbpool.executePreparedUpdate();
		// The prepared statement is closed here so that the same pool can prepare the next
		// statement.
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 往表中新增一条记录
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration, so every self-opening method in this
		// class targets the same database.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The insert runs inside its own transaction: it is committed on success, and on any
			// exception it is rolled back before the exception is rethrown.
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
	 * Removes every row matching both keys; the caller owns the transaction and the pool.
	 */
	public void delete(DbPool dbpool, String iPolicyNo, String iItemNo)
			throws Exception {
		String strSQL = " Delete From PrpCPitemProp Where PolicyNo = ? And ItemNo = ?";

		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, iPolicyNo);
		dbpool.setString(i++, iItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 删除表中一条记录
	 */
	public void delete(String iPolicyNo, String iItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			delete(dbpool, iPolicyNo, iItemNo);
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
	 * 修改表中一条记录
	 */
	public void update(DbPool dbpool) throws Exception {
		// The Set clause writes all nine columns, including both key columns. The Where clause
		// takes parameters 10 and 11, for eleven bindings in total.
		String strSQL = " Update PrpCPitemProp Set " + " PolicyNo = ?,"
				+ " RiskCode = ?, " + " ItemNo = ?, " + " RiskGrade = ?, "
				+ " Remark = ?, " + " Flag = ?, "
				+ " GrossProfitMonths = ?, " + " WageMonths = ?, "
				+ " WageHeadWeeks = ? " + " Where " + " PolicyNo = ? "
				+ " And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemNo());
		dbpool.setString(i++, getRiskGrade());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());
		dbpool.setInt(i++, getGrossProfitMonths());
		dbpool.setInt(i++, getWageMonths());
		dbpool.setInt(i++, getWageHeadWeeks());
		// The Where clause binds the same PolicyNo and ItemNo as the Set clause, so this method
		// can change only the non-key columns of the row with the current keys.
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * 修改表中一条记录
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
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
	 * 根据保单号和标的序号获取记录，找不到时返回100
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo, String itemNo) throws Exception {
		// The return code is 0 when a row is found and copied into this object, and 100 when no
		// row matches, in which case the fields are left as they were.
		int intResult = 0;
		String strSQL = " Select * From PrpCPitemProp Where PolicyNo = ? And ItemNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, itemNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first matching row is read; any further rows are ignored.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// ItemNo is read as a number and stored as text, so 7 becomes "7", and a SQL NULL
			// becomes "0" because JDBC getInt returns 0 for NULL.
			this.setItemNo("" + rs.getInt("itemNo"));
			this.setRiskGrade(rs.getString("riskGrade"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			// These int columns also read a SQL NULL as 0.
			this.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			this.setWageMonths(rs.getInt("wageMonths"));
			this.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据保单号和标的序号获取记录，找不到时返回100
	 */
	public int getInfo(String iPolicyNo, String itemNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// The read runs without a transaction and only closes the pool afterwards.
			intResult = getInfo(dbpool, iPolicyNo, itemNo);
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
	 * 空实现
	 */
	public void open(String strSql) {
	}

	/**
	 * 空实现
	 */
	public void fetch(int intBeginNo) {
	}

	/**
	 * 空实现
	 */
	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		StringBuilder buff = null;
		String strSQL = null;
		int intCount = 0;
		buff = new StringBuilder();
		// The caller's text is appended directly after WHERE, so it must be a complete condition
		// without the keyword, for example "PolicyNo = 'P1'".
		buff.append(" SELECT COUNT(*) FROM PrpCPitemProp WHERE " + strWhere);
		strSQL = buff.toString();
		ResultSet rs = dbpool.query(strSQL);
		// The count is 0 if the query returns no row.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 返回符合条件的记录数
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

	public Vector findByConditions(String strSQL) throws SQLException,
			NamingException, Exception {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// This form opens its own pool; strSQL must be a complete query.
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * 执行查询语句strSQL,查询出所有的列名值以Vector形式返回.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpCPitemPropSchema tPrpCPitemPropSchema = null;
		// The query is run exactly as given and must return the columns read below by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new schema object is created for each row, so every Vector element is distinct;
			// with no rows, an empty Vector is returned.
			tPrpCPitemPropSchema = new PrpCPitemPropSchema();
			tPrpCPitemPropSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCPitemPropSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCPitemPropSchema.setItemNo("" + rs.getInt("itemNo"));
			tPrpCPitemPropSchema.setRiskGrade(rs.getString("riskGrade"));
			tPrpCPitemPropSchema.setRemark(rs.getString("remark"));
			tPrpCPitemPropSchema.setFlag(rs.getString("flag"));
			tPrpCPitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			tPrpCPitemPropSchema.setWageMonths(rs.getInt("wageMonths"));
			tPrpCPitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));

			v.add(tPrpCPitemPropSchema);
		}
		rs.close();
		return v;
	}

	/**
	 * 根据保单号iPolicyNo,查询出所有的列名值以Vector形式返回.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		Vector v = new Vector();
		PrpCPitemPropSchema tPrpCPitemPropSchema = null;
		// Returns every item row for the policy, with each row mapped just as in findByConditions.
		String strSQL = " Select * From PrpCPitemProp Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next()) {
			tPrpCPitemPropSchema = new PrpCPitemPropSchema();
			tPrpCPitemPropSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCPitemPropSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCPitemPropSchema.setItemNo("" + rs.getInt("itemNo"));
			tPrpCPitemPropSchema.setRiskGrade(rs.getString("riskGrade"));
			tPrpCPitemPropSchema.setRemark(rs.getString("remark"));
			tPrpCPitemPropSchema.setFlag(rs.getString("flag"));
			tPrpCPitemPropSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			tPrpCPitemPropSchema.setWageMonths(rs.getInt("wageMonths"));
			tPrpCPitemPropSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			// The rows are kept in result-set order because the SQL has no ORDER BY.
			v.add(tPrpCPitemPropSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return v;
	}

	public static void main(String args[]) {
	}
}
