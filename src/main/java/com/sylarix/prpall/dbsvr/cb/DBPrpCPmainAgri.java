/*
 * Stores and reads agricultural policy records in the PrpCPmainAgri table, keyed by policy number,
 * with the inherited schema fields holding the row's values. Each operation comes in two forms.
 * One works on a DbPool the caller has already opened, so several calls can share one transaction.
 * The other opens its own pool from the DDCCDATASOURCE property, runs the first form, and closes
 * the pool. Write wrappers commit on success and roll back before rethrowing on failure, while
 * reads copy each column back through schema setters as strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the inherited getters supply the values written and the inherited setters
 * receive the values read.
 */
public class DBPrpCPmainAgri extends PrpCPmainAgriSchema {
	public DBPrpCPmainAgri() {
	}

	/**
	 * 插入
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 23 columns listed here and the 23 placeholders must stay in the same order as the
		// bind calls below, since each value is bound purely by position.
		String strSQL = " Insert Into PrpCPmainAgri( PolicyNo, RiskCode, RaiseDate, RaiseSite, InsureArea, "
				+ "Remark, Flag,  SelfPremium,  ObservePeriod, ObserveStartDate, ObserveStartHour, ObserveEndDate, ObserveEndHour, DeptName, DeptAddress, Areaflag, ValueRate, RaiseType,"
				+ "relationListNo,relationListNoRemark,ReclamationArea,CirculationArea,CirculationCode)" + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Placeholder positions start at 1 and index grows after each bind, so adding or removing
		// one bind shifts every later position.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setDateTime(index++, getRaiseDate());
		dbpool.setString(index++, getRaiseSite());
		dbpool.setDouble(index++, getInsureArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getSelfPremium());
		dbpool.setInt(index++, getObservePeriod());
		dbpool.setDateTime(index++, getObserveStartDate());
		dbpool.setInt(index++, getObserveStartHour());
		dbpool.setDateTime(index++, getObserveEndDate());
		dbpool.setInt(index++, getObserveEndHour());
		dbpool.setString(index++, getDeptName());
		dbpool.setString(index++, getDeptAddress());
		dbpool.setString(index++, getAreaflag());
		dbpool.setDouble(index++, getValueRate());
		dbpool.setString(index++, getRaiseType());
		dbpool.setString(index++, getRelationListNo());
	    dbpool.setString(index++, getRelationListNoRemark());
	    dbpool.setDouble(index++, getReclamationArea());
	    dbpool.setDouble(index++, getCirculationArea());
	    dbpool.setString(index++, getCirculationCode());
	    
		// Only prepares, binds and executes. No transaction is begun or committed here, so the
		// caller's pool decides when the row becomes permanent.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// A new pool is created and opened on the data source named in configuration each time
		// this wrapper runs.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Commit is reached only if the insert returns normally. Any exception from binding or
			// executing goes to the rollback below and is rethrown unchanged.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on both the success and the failure path.
			dbpool.close();
		}
	}

	/**
	 * 删除
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		// Removes every row with the given policy number. Zero matching rows is not treated as an
		// error.
		String strSQL = " Delete From PrpCPmainAgri Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除
	 * 
	 * @throws Exception
	 */
	public void delete(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same open, begin, delegate and commit sequence as insert(), with rollback and
			// rethrow on failure.
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo);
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
	 * 更新
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// PolicyNo appears both as a SET target and in the WHERE clause, so the row is matched on
		// getPolicyNo() and that same value is written back. Here the reclamation and circulation
		// columns come before relationListNo, unlike in insert, and the binds below follow this
		// order.
		String strSQL = " Update PrpCPmainAgri Set PolicyNo = ?, RiskCode = ?, RaiseDate = ?, RaiseSite = ?, InsureArea = ?, " +
				"Remark = ?, Flag = ?, SelfPremium = ?, ObservePeriod = ?, ObserveStartDate= ?, ObserveStartHour= ?, ObserveEndDate= ?, " +
				"ObserveEndHour = ?, " +
				"DeptName = ?, DeptAddress = ?, Areaflag = ?, ValueRate= ?, RaiseType= ?, ReclamationArea =?,  CirculationArea =?,  CirculationCode =?," +
				"  relationListNo=?, relationListNoRemark= ? Where PolicyNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setDateTime(index++, getRaiseDate());
		dbpool.setString(index++, getRaiseSite());
		dbpool.setDouble(index++, getInsureArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getSelfPremium());
		dbpool.setInt(index++, getObservePeriod());
		dbpool.setDateTime(index++, getObserveStartDate());
		dbpool.setInt(index++, getObserveStartHour());
		dbpool.setDateTime(index++, getObserveEndDate());
		dbpool.setInt(index++, getObserveEndHour());
		dbpool.setString(index++, getDeptName());
		dbpool.setString(index++, getDeptAddress());
		dbpool.setString(index++, getAreaflag());
		dbpool.setDouble(index++, getValueRate());
		dbpool.setString(index++, getRaiseType());
		dbpool.setDouble(index++, getReclamationArea());
	    dbpool.setDouble(index++, getCirculationArea());
	    dbpool.setString(index++, getCirculationCode());
	    dbpool.setString(index++, getRelationListNo());
	    dbpool.setString(index++, getRelationListNoRemark());
		// The twenty-fourth placeholder is the policy number again, this time for the WHERE
		// clause.
		dbpool.setString(index++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Wraps the shared-pool update in its own transaction, rolling back and rethrowing if
			// it fails.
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
	 * 得到属性
	 * 
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		// Return codes: 0 means a row was found and copied into this object, and 100 means no row
		// matched, leaving the fields as they were.
		int intResult = 0;
		// 单引号转义，防止拼接进SQL
		String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
		String strSQL = new StringBuilder(
				" Select * From PrpCPmainAgri Where PolicyNo = '")
				.append(safePolicyNo).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is read, so if several rows share the policy number the rest are
		// ignored.
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// Dates are kept as text. java.sql.Date prints as yyyy-mm-dd, and a NULL column
			// becomes the string "null".
			setRaiseDate(new StringBuilder().append(resultSet.getDate("raiseDate"))
					.toString());
			setRaiseSite(resultSet.getString("raiseSite"));
			// getDouble returns 0 for a NULL column, so a missing area is stored as "0.0", while a
			// value of 12.5 becomes "12.5".
			setInsureArea(new StringBuilder().append(resultSet.getDouble("insureArea"))
					.toString());
			setReclamationArea(new StringBuilder().append(resultSet.getDouble("reclamationArea"))
					.toString());
			setCirculationArea(new StringBuilder().append(resultSet.getDouble("circulationArea"))
					.toString());
			setCirculationCode(resultSet.getString("CirculationCode"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setObservePeriod(resultSet.getString("observePeriod"));
			setObserveStartDate(new StringBuilder().append(resultSet.getDate("observeStartDate"))
					.toString());
			setObserveStartHour(resultSet.getString("observeStartHour"));
			setObserveEndDate(new StringBuilder().append(resultSet.getDate("observeEndDate"))
					.toString());
			setObserveEndHour(resultSet.getString("observeEndHour"));
			setDeptName(resultSet.getString("DeptName"));
			setDeptAddress(resultSet.getString("DeptAddress"));
			setAreaflag(resultSet.getString("Areaflag"));
			setValueRate(resultSet.getString("valueRate"));
			setSelfPremium(resultSet.getString("selfpremium"));
			setRaiseType(resultSet.getString("raiseType"));
			setRelationListNo(resultSet.getString("relationListNo"));
			setRelationListNoRemark(resultSet.getString("relationListNoRemark"));

			intResult = 0;
		} else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * 得到属性
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// Unlike the write wrappers, this one begins no transaction, since only a query runs.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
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

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended as-is after WHERE, so it must be a complete SQL condition. For
		// example, PolicyNo = 'P1' gives SELECT COUNT(*) FROM PrpCPmainAgri WHERE PolicyNo = 'P1',
		// which is then passed through SqlUtils.getWherePartForGetCount before running.
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpCPmainAgri WHERE ")
				.append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// The count is read from the first column of the single result row. If no row comes
			// back, the method returns 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Opens a pool, counts through the shared-pool form, and closes the pool on every
			// path.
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
	 * 查询
	 * 
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught explicitly. Any other exception
			// still passes through the finally, which closes the pool.
			vector = findByConditions(dbpool, strSQL);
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
		return vector;
	}

	/**
	 * 查询
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();

		PrpCPmainAgriSchema prpCmainAgriSchema = null;
		// strSQL runs exactly as given, so it must be a full SELECT returning every column read by
		// name below. Otherwise the getter for a missing column throws SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object is made for each row, so the vector holds independent records
			// and this object's own fields stay untouched. An empty result gives an empty vector.
			prpCmainAgriSchema = new PrpCPmainAgriSchema();
			prpCmainAgriSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCmainAgriSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCmainAgriSchema.setRaiseDate(new StringBuilder().append(resultSet
					.getDate("raiseDate")).toString());
			prpCmainAgriSchema.setRaiseSite(resultSet.getString("raiseSite"));
			prpCmainAgriSchema
					.setInsureArea(new StringBuilder().append(resultSet.getDouble("insureArea"))
							.toString());
			prpCmainAgriSchema
			.setReclamationArea(new StringBuilder().append(resultSet.getDouble("reclamationArea"))
							.toString());
			prpCmainAgriSchema
			.setCirculationArea(new StringBuilder().append(resultSet.getDouble("circulationArea"))
							.toString());
			prpCmainAgriSchema
			.setCirculationCode(resultSet.getString("CirculationCode"));
			
			prpCmainAgriSchema.setRemark(resultSet.getString("remark"));
			prpCmainAgriSchema.setFlag(resultSet.getString("flag"));
			prpCmainAgriSchema.setObservePeriod(resultSet
					.getString("observePeriod"));
			// Observation dates use the same text form as in getInfo: yyyy-mm-dd, or "null" when
			// the column is empty.
			prpCmainAgriSchema.setObserveStartDate(new StringBuilder().append(resultSet
					.getDate("observeStartDate")).toString());
			prpCmainAgriSchema.setObserveStartHour(resultSet
					.getString("observeStartHour"));
			prpCmainAgriSchema.setObserveEndDate(new StringBuilder().append(resultSet
					.getDate("observeEndDate")).toString());
			prpCmainAgriSchema.setObserveEndHour(resultSet
					.getString("observeEndHour"));
			prpCmainAgriSchema.setDeptName(resultSet.getString("DeptName"));
			prpCmainAgriSchema.setDeptAddress(resultSet
					.getString("DeptAddress"));
			prpCmainAgriSchema.setAreaflag(resultSet
					.getString("Areaflag"));
			prpCmainAgriSchema.setValueRate(resultSet
					.getString("valueRate"));
			prpCmainAgriSchema.setSelfPremium(resultSet
					.getString("selfpremium"));
			prpCmainAgriSchema.setRaiseType(resultSet.getString("raiseType"));
			prpCmainAgriSchema.setRelationListNo(resultSet
					.getString("relationListNo"));
			prpCmainAgriSchema.setRelationListNoRemark(resultSet
					.getString("relationListNoRemark"));

			vector.add(prpCmainAgriSchema);
		}
		resultSet.close();
		return vector;
	}
	

	public static void main(String[] args) {
	}
}
