/*
 * Maps one StatCmainInvest row onto the inherited schema fields, and reads and writes that row
 * with SQL text built by hand and run through a DbPool. Each operation has two forms. One runs on
 * a DbPool the caller supplies and does no transaction handling. Its overload opens its own pool
 * on the STATDATASOURCE data source, commits or rolls back writes, and closes the pool. insert and
 * update send this object's current field values, getInfo loads the fields from the row whose
 * CertiNo matches, and findByConditions returns new schema objects without changing this one.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainInvestSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*
 * <p>ClassName: DBStatCmainInvest </p>
 * <p>Description: DB层 Schema，数据库表定义文件 </p>
 */

public class DBStatCmainInvest extends StatCmainInvestSchema {

	/**
	 * Creates an empty record; setters or getInfo fill the fields before insert or update sends
	 * them.
	 */
	public DBStatCmainInvest() {
	}

	/**
	 * Turns any value into text for a quoted SQL literal by doubling each single quote, so a'b
	 * becomes a''b and the closing quote still ends the literal; a null value yields the four
	 * letters null, which are then stored as that text.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * DB对象插入数据库
	 * 
	 * @dbpool DbPool 数据库连接池
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Columns and values are listed in the same order, thirteen of each, so a new column must
		// go at the same position in both lists; numeric fields such as Quantity and InterestRate
		// are also sent quoted, leaving the conversion to the database.
		String strSQL = " Insert Into StatCmainInvest( CertiNo, CertiType, PolicyNo, RiskCode, InvestYear, Currency, UnitInvestment, Quantity, Investment, InterestRate, Interest, BackAmount, Flag) "
				+ "values('"
				+ escapeLiteral(getCertiNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getCertiType())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getPolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getInvestYear())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getCurrency())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getUnitInvestment())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getQuantity())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getInvestment())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getInterestRate())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getInterest())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getBackAmount())
				+ "'"
				+ ","
				+ "'"
				+ escapeLiteral(getFlag())
				+ "'"
				+ ")";
		// No transaction is opened here, so the caller's pool decides when the row is committed.
		dbpool.insert(strSQL);
	}

	/**
	 * 方法重载
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// A fresh pool is created for each call and opened on the data source named by the
		// STATDATASOURCE setting.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolling back before the rethrow discards any partial work on the connection, and the
			// caller still receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据主键删除数据库中的数据
	 * 
	 * @dbpool DbPool 数据库连接池
	 * @certiNo String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String certiNo) throws Exception {
		// Removes every row whose CertiNo equals the argument; a value that matches no row deletes
		// nothing.
		String strSQL = " Delete From StatCmainInvest Where CertiNo = " + "'"
				+ escapeLiteral(certiNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 方法重载
	 * 
	 * @certiNo String
	 * @throws Exception
	 */
	public void delete(String certiNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, certiNo);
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
	 * 根据主键修改数据库中的记录
	 * 
	 * @dbpool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// CertiNo appears in both SET and WHERE with the same current value, so the key is
		// rewritten with itself and this method cannot move a row to a new key; all twelve other
		// columns are overwritten, including those whose fields are empty.
		String strSQL = " Update StatCmainInvest Set CertiNo = " + "'"
				+ escapeLiteral(getCertiNo()) + "'" + ","
				+ " CertiType = "
				+ "'"
				+ escapeLiteral(getCertiType())
				+ "'"
				+ ","
				+ " PolicyNo = "
				+ "'"
				+ escapeLiteral(getPolicyNo())
				+ "'"
				+ ","
				+ " RiskCode = "
				+ "'"
				+ escapeLiteral(getRiskCode())
				+ "'"
				+ ","
				+ " InvestYear = "
				+ "'"
				+ escapeLiteral(getInvestYear())
				+ "'"
				+ ","
				+ " Currency = "
				+ "'"
				+ escapeLiteral(getCurrency())
				+ "'"
				+ ","
				+ " UnitInvestment = "
				+ "'"
				+ escapeLiteral(getUnitInvestment())
				+ "'"
				+ ","
				+ " Quantity = "
				+ "'"
				+ escapeLiteral(getQuantity())
				+ "'"
				+ ","
				+ " Investment = "
				+ "'"
				+ escapeLiteral(getInvestment())
				+ "'"
				+ ","
				+ " InterestRate = "
				+ "'"
				+ escapeLiteral(getInterestRate())
				+ "'"
				+ ","
				+ " Interest = "
				+ "'"
				+ escapeLiteral(getInterest())
				+ "'"
				+ ","
				+ " BackAmount = "
				+ "'"
				+ escapeLiteral(getBackAmount())
				+ "'"
				+ ","
				+ " Flag = "
				+ "'"
				+ escapeLiteral(getFlag()) + "'" + " Where CertiNo = " + "'"
				+ escapeLiteral(getCertiNo())
				+ "'";
		dbpool.update(strSQL);
	}

	/**
	 * 方法重载
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
	 * 获取指定数据记录
	 * 
	 * @dbpool DbPool
	 * @param certiNo
	 *            String
	 * @return 查询成功返回0,否则返回100
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String certiNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From StatCmainInvest Where CertiNo = " + "'"
				+ escapeLiteral(certiNo) + "'";
		// Only the first row is read, so if several rows share the CertiNo the rest are ignored.
		ResultSet resultSet = dbpool.query(strSQL);

		// On a miss no setter runs, and the object keeps whatever values it held before the call.
		if (resultSet.next()) {

			// JDBC matches column labels without regard to case, so these lower-camel names still
			// find CertiNo and the other columns.
			setCertiNo(resultSet.getString("certiNo"));

			setCertiType(resultSet.getString("certiType"));

			setPolicyNo(resultSet.getString("policyNo"));

			setRiskCode(resultSet.getString("riskCode"));

			setInvestYear(resultSet.getString("investYear"));

			setCurrency(resultSet.getString("currency"));

			setUnitInvestment(resultSet.getString("unitInvestment"));

			setQuantity(resultSet.getString("quantity"));

			setInvestment(resultSet.getString("investment"));

			setInterestRate(resultSet.getString("interestRate"));

			setInterest(resultSet.getString("interest"));

			setBackAmount(resultSet.getString("backAmount"));

			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * 获取指定数据记录，方法重载
	 * 
	 * @certiNo String
	 * @return 查询成功返回0,否则返回100
	 * @throws Exception
	 */
	public int getInfo(String certiNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Nothing is written, so no transaction is started; the 0 or 100 result code is passed
			// through unchanged.
			intResult = getInfo(dbpool, certiNo);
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
	public void open(String strSQL) {

	}

	/**
	 * 空实现
	 */
	public void fetch(int fetchSize) {
		
	}

	/**
	 * 空实现
	 */
	public void close() {

	}

	/**
	 * 获得符合条件的纪录数目
	 * 
	 * @dbpool DbPool
	 * @param strWhere
	 *            String
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition, for
		// example CertiType = 'A', with any literals already quoted by the caller.
		String strSQL = " SELECT COUNT(*) FROM StatCmainInvest WHERE "
				+ strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// A COUNT(*) without GROUP BY yields one row, so the zero default applies only if the
		// query returns no row at all.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 此方法用于获得符合条件的纪录数目，方法重载
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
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
	 * strSQL is a whole statement and runs as given; its result must carry every column the
	 * overload below reads, or getString throws SQLException. Other exceptions from the inner call
	 * are not caught here, but the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		{
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			try {
				vector = findByConditions(dbpool, strSQL);
				dbpool.close();
			} catch (SQLException sqle) {
				dbpool.close();
				throw sqle;
			} catch (javax.naming.NamingException e) {
				dbpool.close();
				throw e;
			} finally {
				dbpool.close();
			}

		}
		return vector;
	}

	/**
	 * Builds one new StatCmainInvestSchema per result row, in row order, and leaves this object
	 * unchanged; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		StatCmainInvestSchema statCmainInvestSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			statCmainInvestSchema = new StatCmainInvestSchema();

			statCmainInvestSchema.setCertiNo(rs.getString("certiNo"));

			statCmainInvestSchema.setCertiType(rs.getString("certiType"));

			statCmainInvestSchema.setPolicyNo(rs.getString("policyNo"));

			statCmainInvestSchema.setRiskCode(rs.getString("riskCode"));

			statCmainInvestSchema.setInvestYear(rs.getString("investYear"));

			statCmainInvestSchema.setCurrency(rs.getString("currency"));

			statCmainInvestSchema.setUnitInvestment(rs
					.getString("unitInvestment"));

			statCmainInvestSchema.setQuantity(rs.getString("quantity"));

			statCmainInvestSchema.setInvestment(rs.getString("investment"));

			statCmainInvestSchema.setInterestRate(rs.getString("interestRate"));

			statCmainInvestSchema.setInterest(rs.getString("interest"));

			statCmainInvestSchema.setBackAmount(rs.getString("backAmount"));

			statCmainInvestSchema.setFlag(rs.getString("flag"));

			vector.add(statCmainInvestSchema);
		} // end of while rs.next()
		rs.close();
		return vector;
	}

	/**
	 * Empty entry point that does nothing when run.
	 */
	public static void main(String[] args) {
	}
}
