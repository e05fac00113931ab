/*
 * Stores and loads PrpCexpenseTg rows by policy number, taking the values to write from the fields
 * of the inherited schema bean and writing loaded values back into them. Writes and reads come in
 * pairs. A DbPool form runs inside whatever connection and transaction the caller already holds. A
 * convenience form opens a pool on the DDCCDATASOURCE data source, begins a transaction for
 * insert, update and delete, calls the DbPool form, then commits or rolls back and closes.
 * findByConditions instead returns PrpCexpenseSchema copies of every row of a query, leaving this
 * object untouched.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schematg.PrpCexpenseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: PrpCexpenseTgDB
 * </p>
 * <p>
 * Description: 数据访问接口类
 * </p>
 */
public class DBPrpCexpenseTg extends PrpCexpenseTgSchema {
	/**
	 * 方法描述:
	 * 按关键字段向PrpCexpenseTg表加入一条纪录
	 *
	 * @param dbpool  数据库连接池
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Column order and bind order must agree one for one: PolicyNo is parameter 1 and taxFee
		// is parameter 15, each numeric column going through setDouble and each text column
		// through setString.
		String strSQL = " Insert Into PrpCexpenseTg( "
		      + "PolicyNo, "
		      + "RiskCode, "
		      + "ManageFeeRate, "
		      + "MaxManageFeeRate, "
		      + "SalvationRate, "
		      + "SalvationFee, "
		      + "Currency, "
		      + "Flag , "
		      + "basePerformanceRate , "
		      + "basePerformance , "
		      + "encouragePerformanceRate , "
		      + "encouragePerformance , "
		      + "noTaxFee , "
		      + "taxRate , "
		      + "taxFee  "
		      + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1; //设置位置索引
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setDouble(index++, this.getManageFeeRate());
		dbpool.setDouble(index++, this.getMaxManageFeeRate());
		dbpool.setDouble(index++, this.getSalvationRate());
		dbpool.setDouble(index++, this.getSalvationFee());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getBasePerformanceRate());
		dbpool.setDouble(index++, this.getBasePerformance());
		dbpool.setDouble(index++, this.getEncouragePerformanceRate());
		dbpool.setDouble(index++, this.getEncouragePerformance());
		dbpool.setDouble(index++, this.getNoTaxFee());
		dbpool.setDouble(index++, this.getTaxRate());
		dbpool.setDouble(index++, this.getTaxFee());
		dbpool.executePreparedUpdate();
		// The connection is not closed here, so several inserts can share one caller-managed
		// transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * 方法描述:
	 * 按关键字段向PrpCexpenseTg表加入一条纪录
	 */
	public void insert() throws Exception {
		// The data source name comes from the DDCCDATASOURCE property at each call, and each call
		// opens and closes its own pool.
		DbPool dbpool = new DbPool();
		String oParamValue = "DDCCDATASOURCE";
		String strDataSource = SysConst.getProperty(oParamValue);
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rollback precedes the rethrow, so a failing insert is undone before the caller sees
			// the exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 方法描述:
	 * 按保单号删除PrpCexpenseTg表的纪录
	 *
	 * @param dbpool  数据库连接池
	 * @param policyNo  保单号
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		//单引号转义
		String strSQL = " Delete From PrpCexpenseTg "
		      + "Where PolicyNo = '" + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
		// Quotes inside policyNo are doubled before splicing, so X'9 is matched as 'X''9'. A null
		// value turns into the quoted text null, and all rows carrying the key are deleted.
		dbpool.delete(strSQL);
	}

	/**
	 * 方法描述:
	 * 按保单号删除PrpCexpenseTg表的纪录
	 *
	 * @param policyNo  保单号
	 */
	public void delete(String policyNo) throws Exception {
		// The delete runs inside its own transaction, with a rollback and a rethrow if it fails.
		DbPool dbpool = new DbPool();
		String oParamValue = "DDCCDATASOURCE";
		String strDataSource = SysConst.getProperty(oParamValue);
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 方法描述:
	 * 按关键字段更新PrpCexpenseTg表的一条纪录<br>
	 *
	 * @param dbpool  数据库连接池
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All fifteen columns are overwritten at once, so any field left unset on this object is
		// written as whatever its getter returns. The key in SET equals the key in WHERE, so the
		// policy number itself is never altered.
		String strSQL = " Update PrpCexpenseTg Set " + "PolicyNo = ?, "
				    + "RiskCode = ?, "
				    + "ManageFeeRate = ?, "
				    + "MaxManageFeeRate = ?, "
				    + "SalvationRate = ?, "
				    + "SalvationFee = ?, "
				    + "Currency = ?, "
				    + "Flag = ? , "
				    + "basePerformanceRate = ? , "
		        + "basePerformance = ? , "
		        + "encouragePerformanceRate = ? , "
		        + "encouragePerformance = ? , "
		        + "noTaxFee =? , "
		        + "taxRate =? , "
		        + "taxFee =?  "
				    + "Where PolicyNo = ?";
		int index = 1; //设置位置索引
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setDouble(index++, this.getManageFeeRate());
		dbpool.setDouble(index++, this.getMaxManageFeeRate());
		dbpool.setDouble(index++, this.getSalvationRate());
		dbpool.setDouble(index++, this.getSalvationFee());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getBasePerformanceRate());
		dbpool.setDouble(index++, this.getBasePerformance());
		dbpool.setDouble(index++, this.getEncouragePerformanceRate());
		dbpool.setDouble(index++, this.getEncouragePerformance());
		dbpool.setDouble(index++, this.getNoTaxFee());
		dbpool.setDouble(index++, this.getTaxRate());
		dbpool.setDouble(index++, this.getTaxFee());

		// The sixteenth parameter fills the WHERE clause and must stay after the fifteen SET
		// values.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 方法描述:
	 * 按关键字段更新PrpCexpenseTg表的一条纪录<br>
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String oParamValue = "DDCCDATASOURCE";
		String strDataSource = SysConst.getProperty(oParamValue);
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 方法描述:
	 * 以给定的主键读取数据库中表PrpCexpenseTg，并将数据依次放到JavaBean中<br>
	 * 返回:
	 * 0 找到纪录，100 未找到纪录
	 *
	 * @param dbpool  数据库连接池
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		// The key is quoted with single quotes doubled, as in delete. When no row matches, 100 is
		// returned and this object's fields are left unchanged; otherwise the first row is copied
		// and 0 is returned.
		int intResult = 0;
		//单引号转义
		String strSQL = " Select * From PrpCexpenseTg "
		      + "Where PolicyNo = '" + (policyNo == null ? null : policyNo.replace("'", "''")) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setManageFeeRate(resultSet.getString("manageFeeRate"));
			this.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
			this.setSalvationRate(resultSet.getString("salvationRate"));
			this.setSalvationFee(resultSet.getString("salvationFee"));
			this.setCurrency(resultSet.getString("currency"));
			this.setFlag(resultSet.getString("flag"));
			// getDouble returns 0 for SQL NULL, so these four fields become "0.0" rather than
			// null, unlike the getString columns around them.
			this.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");
			this.setBasePerformance(resultSet.getDouble("basePerformance")+"");
			this.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+"");
			this.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
			this.setNoTaxFee(resultSet.getString("noTaxFee"));
			this.setTaxRate(resultSet.getString("taxRate"));
			this.setTaxFee(resultSet.getString("taxFee"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		resultSet.close();
		resultSet = null;

		return intResult;
	}

	/**
	 * 方法描述:
	 * 以给定的主键读取数据库中表PrpCexpenseTg，并将数据依次放到JavaBean中<br>
	 * 返回:
	 * 0 找到纪录，100 未找到纪录
	 */
	public int getInfo(String policyNo) throws Exception {
		// This read runs without beginTransaction and closes the pool it opened before returning.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String oParamValue = "DDCCDATASOURCE";
		String strDataSource = SysConst.getProperty(oParamValue);
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int index) {

	}

	public void close() {

	}

	/**
	 * 方法描述:
	 * 按条件统计PrpCexpenseTg表的纪录数<br>
	 * 输　入:
	 * strWhere: SQL语句的WHERE部分
	 * 输　出:
	 * int,整数
	 *
	 * @param dbpool  数据库连接池
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// The caller's text follows WHERE unchanged, so it must be a valid condition for this
		// table.
		String strSQL = " SELECT COUNT(*) FROM PrpCexpenseTg WHERE " +
		                strWhere;
		// SqlUtils.getWherePartForGetCount may rewrite the assembled statement, and its result is
		// what gets executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL); //执行查询语句
		// COUNT(*) yields a single row, so only column 1 of it is read; with no row, 0 is
		// returned.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 方法描述:
	 * 按条件统计PrpCexpenseTg表的纪录数<br>
	 * 输　入:
	 * strWhere: SQL语句的WHERE部分
	 * 输　出:
	 * int,整数
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String oParamValue = "DDCCDATASOURCE";
		String strDataSource = SysConst.getProperty(oParamValue);
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 方法描述:
	 * 按给定的SQL语句搜索PrpCexpenseTg表<br>
	 * 参数:
	 * strSQL: 完整的查询语句
	 * 返回:
	 * PrpCexpenseSchema的Vector
	 *
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
	      SQLException, NamingException {
		// Other exception types skip the two catch blocks but still reach finally, so the pool
		// closes on every path.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String oParamValue = "DDCCDATASOURCE";
		String strDataSource = SysConst.getProperty(oParamValue);
		dbpool.open(strDataSource);
		try {
			vector = this.findByConditions(dbpool, strSQL);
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
	 * 方法描述:
	 * 按给定的SQL语句搜索PrpCexpenseTg表<br>
	 * 参数:
	 * strSQL: 完整的查询语句
	 * 返回:
	 * PrpCexpenseSchema的Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws
	      SQLException, NamingException {
		// The query is run exactly as passed and must return every column read below. Rows map in
		// result order, and an empty result yields an empty Vector.
		Vector vector = new Vector();
		PrpCexpenseSchema prpCexpenseSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// Each row gets its own schema object, so the elements do not share state.
			prpCexpenseSchema = new PrpCexpenseSchema();
			prpCexpenseSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCexpenseSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCexpenseSchema.setManageFeeRate(resultSet.getString("manageFeeRate"));
			prpCexpenseSchema.setMaxManageFeeRate(resultSet.getString("maxManageFeeRate"));
			prpCexpenseSchema.setSalvationRate(resultSet.getString("salvationRate"));
			prpCexpenseSchema.setSalvationFee(resultSet.getString("salvationFee"));
			prpCexpenseSchema.setCurrency(resultSet.getString("currency"));
			prpCexpenseSchema.setFlag(resultSet.getString("flag"));
			// NULL in these four numeric columns arrives as "0.0" because it is read through
			// getDouble.
			prpCexpenseSchema.setBasePerformanceRate(resultSet.getDouble("basePerformanceRate")+"");
			prpCexpenseSchema.setBasePerformance(resultSet.getDouble("basePerformance")+"");
			prpCexpenseSchema.setEncouragePerformanceRate(resultSet.getDouble("encouragePerformanceRate")+"");
			prpCexpenseSchema.setEncouragePerformance(resultSet.getDouble("encouragePerformance")+"");
			prpCexpenseSchema.setNoTaxFee(resultSet.getString("noTaxFee"));
			prpCexpenseSchema.setTaxRate(resultSet.getString("taxRate"));
			prpCexpenseSchema.setTaxFee(resultSet.getString("taxFee"));
			vector.add(prpCexpenseSchema);
		}
		resultSet.close();
		resultSet = null;
		return vector;
	}

	public static void main(String[] args) {
	}

}
