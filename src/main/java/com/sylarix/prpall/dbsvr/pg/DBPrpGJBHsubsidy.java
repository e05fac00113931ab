/*
 * Stores, changes, deletes and reads rows of the PrpGJBHsubsidy table, using the record held in
 * the inherited schema fields. Each operation comes in two forms. One runs on a DbPool supplied by
 * the caller, so several calls can share one connection and transaction. The other opens its own
 * pool from the DDCCDATASOURCE property, delegates to the first form, and closes the pool. Insert
 * and update read the current field values through getters, and getInfo writes a fetched row back
 * through setters. Delete, update and getInfo all select rows by subsidyDepartment.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The table's columns come from the inherited schema getters and setters, so an instance acts as
 * both the data record and its accessor.
 */
public class DBPrpGJBHsubsidy extends PrpGJBHsubsidySchema {

	public DBPrpGJBHsubsidy() {
	}

	/**
	 * 插入数据到PrpGJBHsubsidy表
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The twenty placeholders map in order to the column list, so a new column needs a name
		// here and a bind call at the matching position.
		String strSQL = " Insert Into PrpGJBHsubsidy("
				+ " EndorseNo, PolicyNo, ContractNo, RiskCode, ClassCode, ComCode, Currency, BenchMarkPremium,"
				+ " SubsidyCode, SubsidyName, Subsidytype, SubsidytypeName, SubsidyDepartment, SubsidyRate, SubsidyPremium,"
				+ " ChgBenchMarkPremium, ChgSubsidyRate, OperationFlag, ChgSubsidyPremium, proposalNo)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// index starts at 1, as JDBC parameter positions do, and each bind increments it. For
		// example, EndorseNo binds at 1, BenchMarkPremium at 8 and proposalNo at 20.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());// 批单号码
		dbpool.setString(index++, this.getPolicyNo());// 保险单号码
		dbpool.setString(index++, this.getContractNo());// 合同号码
		dbpool.setString(index++, this.getRiskCode());// 险种代码
		dbpool.setString(index++, this.getClassCode());// 险类代码
		dbpool.setString(index++, this.getComCode());// 归属机构
		dbpool.setString(index++, this.getCurrency());// 币别
		dbpool.setDouble(index++, this.getBenchMarkPremium());// 基准保费
		dbpool.setString(index++, this.getSubsidyCode());// 补贴类别代码
		dbpool.setString(index++, this.getSubsidyName());// 补贴类别（地补、中央补贴）
		dbpool.setString(index++, this.getSubsidytype());// 地方财政补贴类别
		dbpool.setString(index++, this.getSubsidytypeName());// 地方财政补贴类别名称
		dbpool.setString(index++, this.getSubsidyDepartment());// 地方财政补贴部门
		dbpool.setDouble(index++, this.getSubsidyRate());// 补贴费率
		dbpool.setDouble(index++, this.getSubsidyPremium());// 补贴金额
		dbpool.setDouble(index++, this.getChgBenchMarkPremium());// 调整后基准保费
		dbpool.setDouble(index++, this.getChgSubsidyRate());// 调整后补贴费率
		dbpool.setString(index++, this.getOperationFlag());// 作业标志
		// OperationFlag comes before ChgSubsidyPremium here because the column list puts them in
		// that order, unlike the update statement.
		dbpool.setDouble(index++, this.getChgSubsidyPremium());// 调整后补贴金额
		dbpool.setString(index++, this.getProposalNo());// 投保单号
		// The statement is executed and then closed, which frees the pool to prepare the next
		// statement on the same connection.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * 插入数据到PrpGJBHsubsidy表
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Runs the insert in its own transaction. If any exception occurs, the work is rolled back
		// and the exception is rethrown, and the finally block closes the pool on every path.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除PrpGJBHsubsidy表主键索引的记录
	 * 
	 * @param dbpool
	 * @param subsidyDepartment
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String subsidyDepartment) throws Exception {
		// Removes every row whose subsidyDepartment equals the argument. If nothing matches, no
		// row is touched and no error is raised.
		String strSQL = " Delete From PrpGJBHsubsidy Where subsidyDepartment = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, subsidyDepartment);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除PrpGJBHsubsidy表主键索引的记录
	 * 
	 * @param subsidyDepartment
	 * @throws Exception
	 */
	public void delete(String subsidyDepartment) throws Exception {
		// Same transaction wrapping as insert(): begin, delegate, commit, or roll back and rethrow
		// on failure.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, subsidyDepartment);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新数据到PrpGJBHsubsidy表
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The statement has twenty-one placeholders. The first twenty set the columns, and the
		// last one is the key in the WHERE clause.
		String strSQL = " Update PrpGJBHsubsidy Set subsidyDepartment = ?, subsidytypeName = ?, subsidytype = ?,"
				+ " subsidyName = ?, subsidyCode = ?, benchMarkPremium = ?, currency = ?, comCode = ?, classCode = ?,"
				+ " riskCode = ?, contractNo = ?, policyNo = ?, endorseNo = ?, subsidyRate = ?, subsidyPremium = ?,"
				+ " chgBenchMarkPremium = ?, chgSubsidyRate = ?, chgSubsidyPremium = ?, operationFlag = ?,"
				+ " proposalNo = ? Where subsidyDepartment = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		// subsidyDepartment is bound both as the first SET value and as the WHERE key at position
		// 21. The row is therefore matched by the object's current department, and that column
		// keeps its value.
		dbpool.setString(index++, this.getSubsidyDepartment());
		dbpool.setString(index++, this.getSubsidytypeName());
		dbpool.setString(index++, this.getSubsidytype());
		dbpool.setString(index++, this.getSubsidyName());
		dbpool.setString(index++, this.getSubsidyCode());
		dbpool.setDouble(index++, this.getBenchMarkPremium());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getComCode());
		dbpool.setString(index++, this.getClassCode());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getContractNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setDouble(index++, this.getSubsidyRate());
		dbpool.setDouble(index++, this.getSubsidyPremium());
		dbpool.setDouble(index++, this.getChgBenchMarkPremium());
		dbpool.setDouble(index++, this.getChgSubsidyRate());
		dbpool.setDouble(index++, this.getChgSubsidyPremium());
		dbpool.setString(index++, this.getOperationFlag());
		dbpool.setString(index++, this.getProposalNo());
		// Every row with this department receives all of the current field values.
		dbpool.setString(index++, this.getSubsidyDepartment());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据到PrpGJBHsubsidy表
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Same transaction wrapping as insert(), applied to the update.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从PrpGJBHsubsidy表中取主键值等于传入值的记录 如果数据不存在，则返回 100
	 * 如果存在，数据赋值给成员变量，并返回 0
	 * 
	 * @param dbpool
	 * @param subsidyDepartment
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String subsidyDepartment) throws Exception {
		int intResult = 0;
		// Here the key is embedded in the SQL text rather than bound as a parameter, so it is
		// escaped by quoteLiteral first.
		String strSQL = new StringBuilder(" Select * From PrpGJBHsubsidy").append(" Where subsidyDepartment = '")
				.append(quoteLiteral(subsidyDepartment)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read. Its numeric columns are read as strings and passed
		// to the schema's String setters.
		if (resultSet.next()) {
			this.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
			this.setSubsidytypeName(resultSet.getString("subsidytypeName"));
			this.setSubsidytype(resultSet.getString("subsidytype"));
			this.setSubsidyName(resultSet.getString("subsidyName"));
			this.setSubsidyCode(resultSet.getString("subsidyCode"));
			this.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			this.setCurrency(resultSet.getString("currency"));
			this.setComCode(resultSet.getString("comCode"));
			this.setClassCode(resultSet.getString("classCode"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setContractNo(resultSet.getString("contractNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setSubsidyRate(resultSet.getString("subsidyRate"));
			this.setSubsidyPremium(resultSet.getString("subsidyPremium"));
			this.setChgBenchMarkPremium(resultSet.getString("chgBenchMarkPremium"));
			this.setChgSubsidyRate(resultSet.getString("chgSubsidyRate"));
			this.setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium"));
			this.setOperationFlag(resultSet.getString("operationFlag"));
			this.setProposalNo(resultSet.getString("proposalNo"));

			intResult = 0;
		} else {
			// A return of 100 signals that no row matched. In that case the fields keep whatever
			// values they held before the call.
			intResult = 100;
		}

		// The result set is closed on both branches before returning.
		resultSet.close();
		return intResult;
	}

	/**
	 * 从PrpGJBHsubsidy表中取主键值等于传入值的记录 如果数据不存在，则返回 100
	 * 如果存在，数据赋值给成员变量，并返回 0
	 * 
	 * @param subsidyDepartment
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String subsidyDepartment) throws Exception {
		int intResult = 0;
		// This version has no transaction because it only reads. It opens a pool, delegates, and
		// closes the pool whether the lookup succeeds or throws.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult = this.getInfo(dbPool, subsidyDepartment);
			dbPool.close();
		} catch (Exception exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * 空实现
	 * 
	 * @param strSQL
	 */
	public void open(String strSQL) {

	}

	/**
	 * 空实现
	 * 
	 * @param numbers
	 */
	public void fetch(int numbers) {
	}

	/**
	 * 空实现
	 * 
	 */
	public void close() {
	}

	/**
	 * 获取PrpGJBHsubsidy表的记录数目
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE as written, so the caller must supply a complete
		// condition. For example, "policyNo = 'X'" produces " SELECT COUNT(*) FROM PrpGJBHsubsidy
		// WHERE policyNo = 'X'".
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHsubsidy WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// A COUNT query normally returns exactly one row. If none comes back, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 获取PrpGJBHsubsidy表的记录数目
	 * 
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// Opens its own pool, delegates to the DbPool form, and closes the pool on every path.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intCount = this.getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * 按条件查询PrpGJBHsubsidy表记录
	 * 
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		// SQLException and NamingException are caught here and rethrown. Other exception types
		// pass straight through, and the finally block still closes the pool.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException exception) {
			dbPool.close();
			throw exception;
		} catch (NamingException exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/**
	 * 按条件查询PrpGJBHsubsidy表记录
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL must be a complete query whose result contains all twenty named columns, because
		// each column is read by name.
		Vector vector = new Vector();
		PrpGJBHsubsidySchema tPrpGJBHsubsidySchema = null;
		// If the query returns no rows, the method returns an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a new plain PrpGJBHsubsidySchema rather than a DBPrpGJBHsubsidy, so
			// the returned items carry only data and no database methods.
			tPrpGJBHsubsidySchema = new PrpGJBHsubsidySchema();
			tPrpGJBHsubsidySchema.setSubsidyDepartment(rs.getString("subsidyDepartment"));
			tPrpGJBHsubsidySchema.setSubsidytypeName(rs.getString("subsidytypeName"));
			tPrpGJBHsubsidySchema.setSubsidytype(rs.getString("subsidytype"));
			tPrpGJBHsubsidySchema.setSubsidyName(rs.getString("subsidyName"));
			tPrpGJBHsubsidySchema.setSubsidyCode(rs.getString("subsidyCode"));
			tPrpGJBHsubsidySchema.setBenchMarkPremium(rs.getString("benchMarkPremium"));
			tPrpGJBHsubsidySchema.setCurrency(rs.getString("currency"));
			tPrpGJBHsubsidySchema.setComCode(rs.getString("comCode"));
			tPrpGJBHsubsidySchema.setClassCode(rs.getString("classCode"));
			tPrpGJBHsubsidySchema.setRiskCode(rs.getString("riskCode"));
			tPrpGJBHsubsidySchema.setContractNo(rs.getString("contractNo"));
			tPrpGJBHsubsidySchema.setPolicyNo(rs.getString("policyNo"));
			tPrpGJBHsubsidySchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpGJBHsubsidySchema.setSubsidyRate(rs.getString("subsidyRate"));
			tPrpGJBHsubsidySchema.setSubsidyPremium(rs.getString("subsidyPremium"));
			tPrpGJBHsubsidySchema.setChgBenchMarkPremium(rs.getString("chgBenchMarkPremium"));
			tPrpGJBHsubsidySchema.setChgSubsidyRate(rs.getString("chgSubsidyRate"));
			tPrpGJBHsubsidySchema.setChgSubsidyPremium(rs.getString("chgSubsidyPremium"));
			tPrpGJBHsubsidySchema.setOperationFlag(rs.getString("operationFlag"));
			tPrpGJBHsubsidySchema.setProposalNo(rs.getString("proposalNo"));
			// The rows are added in the order the result set returns them.
			vector.add(tPrpGJBHsubsidySchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value stays within one SQL string literal, for example A'B
	 * becomes A''B. A null value is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}

}
