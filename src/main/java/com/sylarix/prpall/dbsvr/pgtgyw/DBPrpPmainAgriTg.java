/*
 * Moves rows of the PrpPmainAgriTg table, keyed by EndorseNo, into and out of this schema object.
 * Each operation comes in two forms. One form takes an open DbPool and only runs SQL. The other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE key, calls the first form,
 * and closes the pool in finally. Writes run inside a transaction that is committed on success and
 * rolled back on an exception, while reads run without one.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the field getters and setters from PrpPmainAgriTgSchema, so insert and update write the
 * object's own field values, and getInfo loads a row back into those same fields.
 */
public class DBPrpPmainAgriTg extends PrpPmainAgriTgSchema  {
	public DBPrpPmainAgriTg() {
	}

	// 转义SQL字面量中的单引号
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside one quoted SQL literal, for example
		// O'Neil becomes O''Neil; a null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	// 添加
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the placeholders and the bind calls below must stay in the same order:
		// 25 columns, 25 placeholders and 25 binds. A new column has to be added at the same
		// position in all three.
		String strSQL = " Insert Into PrpPmainAgriTg( " + "EndorseNo, "
				+ "PolicyNo, " + "RiskCode, " + "RaiseDate, "
				+ "RaiseSite, " + "InsureArea, " + "Remark, "
				+ "Flag, " + "SelfPremium, " + "ChgSelfPremium, "
				+ "ObservePeriod, " + "ObserveStartDate, " + "ObserveStartHour, "
				+ "ObserveEndDate, " + "ObserveEndHour, "+ "DeptName, "
				+ "DeptAddress, " + "Areaflag, " + "ValueRate, "
				+ "RaiseType,"+"relationListNo,relationListNoRemark," + "ReclamationArea,"
				+ "CirculationArea,"+"CirculationCode)" + " values(" + "?,"
				+ "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?,"
				+ "?," + "?," + "?," + "?," + "?," + "?," + "?," + "?,"
				+ "?,"+ "?," + "?," + "?,"+ "?," + "?,"+ "?)";
		// JDBC parameter positions start at 1, and the post-increment hands out 1, 2, 3 and so on
		// in the order of the calls below.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setDateTime(index++, this.getRaiseDate());
		dbpool.setString(index++, this.getRaiseSite());
		dbpool.setDouble(index++, this.getInsureArea());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getSelfPremium());
		dbpool.setDouble(index++, this.getChgSelfPremium());		
		dbpool.setInt(index++, this.getObservePeriod());
		dbpool.setDateTime(index++, this.getObserveStartDate());
		dbpool.setInt(index++, this.getObserveStartHour());
		dbpool.setDateTime(index++, this.getObserveEndDate());
		dbpool.setInt(index++, this.getObserveEndHour());
		dbpool.setString(index++, this.getDeptName());
		dbpool.setString(index++, this.getDeptAddress());
		dbpool.setString(index++, this.getAreaflag());
		dbpool.setDouble(index++, this.getValueRate());
		dbpool.setString(index++, this.getRaiseType());
		dbpool.setString(index++, this.getRelationListNo());
		dbpool.setString(index++, this.getRelationListNoRemark());
		dbpool.setDouble(index++, this.getReclamationArea());
		dbpool.setDouble(index++, this.getCirculationArea());
		dbpool.setString(index++, this.getCirculationCode());
		// Runs and closes only the statement; the connection and its transaction belong to the
		// caller, so nothing is committed here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 添加
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is looked up through SysConst under the key DDCCDATASOURCE on every
		// call.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any exception from the insert, the transaction is rolled back and the same
			// exception is rethrown, so the caller sees the original failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// Closes the pool on every path, including after a commit or a rethrow.
			dbpool.close();
		}
	}

	// 删除
	public void delete(DbPool dbpool, String strEndorseNo) throws Exception {
		// Puts the key into the DELETE as a quoted literal after escaping, so every row whose
		// EndorseNo equals the key is targeted.
		String strSQL = new StringBuilder(
				" Delete From PrpPmainAgriTg Where EndorseNo = '")
				.append(escapeSql(strEndorseNo)).append("'").toString();
		dbpool.delete(strSQL);
	}

	// 删除
	public void delete(String strEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Deletes by key inside its own transaction, with the same commit, rollback and
			// rethrow pattern as insert.
			this.delete(dbpool, strEndorseNo);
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

	// 修改
	public void update(DbPool dbpool) throws Exception {
		// The SET order differs from insert: ReclamationArea, CirculationArea and CirculationCode
		// come before relationListNo and relationListNoRemark, and the binds below follow this
		// order. EndorseNo is both set and matched from the same getter, so the row with the
		// current key is updated and its key stays unchanged.
		String strSQL = " Update PrpPmainAgriTg Set " 
				+ "EndorseNo = ?, "
				+ "PolicyNo = ?, " 
				+ "RiskCode = ?, " 
				+ "RaiseDate = ?, "
				+ "RaiseSite = ?, " 
				+ "InsureArea = ?, " 
				+ "Remark = ?, "
				+ "Flag = ?, " 
				+ "SelfPremium = ?, " 
				+ "ChgSelfPremium = ?, "
				+ "ObservePeriod =?, " 
				+ "ObserveStartDate=?, "
				+ "ObserveStartHour=?, "
				+ "ObserveEndDate=?, " 
				+ "ObserveEndHour=?, "
				+ "DeptName=?, " 
				+ "DeptAddress=?, " 
				+ "Areaflag=?, "
				+ "ValueRate=?, " 
				+ "RaiseType=?, "
				+ "ReclamationArea =?, " 
				+ "CirculationArea =?, "
				+ "CirculationCode =?, "
				+ "relationListNo=?, "
				+ "relationListNoRemark= ? "
				+ "Where EndorseNo =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setDateTime(index++, this.getRaiseDate());
		dbpool.setString(index++, this.getRaiseSite());
		dbpool.setDouble(index++, this.getInsureArea());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getSelfPremium());
		dbpool.setDouble(index++, this.getChgSelfPremium());		
		dbpool.setInt(index++, this.getObservePeriod());
		dbpool.setDateTime(index++, this.getObserveStartDate());
		dbpool.setInt(index++, this.getObserveStartHour());
		dbpool.setDateTime(index++, this.getObserveEndDate());
		dbpool.setInt(index++, this.getObserveEndHour());
		dbpool.setString(index++, this.getDeptName());
		dbpool.setString(index++, this.getDeptAddress());
		dbpool.setString(index++, this.getAreaflag());
		dbpool.setDouble(index++, this.getValueRate());
		dbpool.setString(index++, this.getRaiseType());
		dbpool.setDouble(index++, this.getReclamationArea());
		dbpool.setDouble(index++, this.getCirculationArea());
		dbpool.setString(index++, this.getCirculationCode());
		dbpool.setString(index++, this.getRelationListNo());
		dbpool.setString(index++, this.getRelationListNoRemark());
		// The 26th bind fills the placeholder in the WHERE clause.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 修改
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Runs the update inside its own transaction; an exception rolls it back and is
			// rethrown.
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

	// 查询
	public int getInfo(DbPool dbpool, String strEndorseNo) throws Exception {
		// Loads at most the first matching row into this object and returns 0. If no row matches,
		// it returns 100 and leaves the fields as they were.
		int intResult = 0;
		String strSQL = new StringBuilder(
				" Select * From PrpPmainAgriTg Where EndorseNo = '").append(
				escapeSql(strEndorseNo)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Appending an empty string turns the java.sql.Date into its yyyy-mm-dd text, and a
			// NULL column gives the text null.
			this.setRaiseDate(resultSet.getDate("raiseDate") + "");
			this.setRaiseSite(resultSet.getString("raiseSite"));
			// getDouble returns 0 for a NULL column, so an empty area becomes 0.0; a stored 12.5
			// becomes the text 12.5.
			this.setInsureArea(resultSet.getDouble("insureArea") + "");
			this.setReclamationArea(resultSet.getDouble("reclamationArea") + "");
			this.setCirculationArea(resultSet.getDouble("circulationArea") + "");
			this.setCirculationCode(resultSet.getString("CirculationCode"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			// The period, hour and premium columns are read as strings, because these setters take
			// text.
			this.setObservePeriod(resultSet.getString("observePeriod"));
			this.setObserveStartDate(resultSet.getDate("observeStartDate") + "");
			this.setObserveStartHour(resultSet.getString("observeStartHour"));
			this.setObserveEndDate(resultSet.getDate("observeEndDate") + "");
			this.setObserveEndHour(resultSet.getString("observeEndHour"));
			this.setDeptName(resultSet.getString("DeptName"));
			this.setDeptAddress(resultSet.getString("DeptAddress"));
			this.setAreaflag(resultSet.getString("Areaflag"));
			this.setSelfPremium(resultSet.getString("selfpremium"));	
			this.setChgSelfPremium(resultSet.getString("chgselfpremium"));	
			this.setValueRate(resultSet.getString("valueRate"));
			this.setRaiseType(resultSet.getString("raiseType"));
			this.setRelationListNo(resultSet.getString("relationListNo"));
			this.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	// 查询
	public int getInfo(String strEndorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// No transaction is started for this read; the pool is closed in finally whatever the
			// result code is.
			intResult = this.getInfo(dbpool, strEndorseNo);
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

	
	/**
	 * Puts the caller's condition text after WHERE as it stands, so the caller must pass a
	 * complete condition such as PolicyNo = 'P1'.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpPmainAgriTg WHERE ").append(strWhere)
				.toString();
		// The SQL that actually runs is whatever SqlUtils.getWherePartForGetCount returns for the
		// built text.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row; if no row came back, the method returns 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	// 获取查询结果总数
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Opens and closes its own pool around the overload that takes a DbPool; an exception
			// is rethrown after closing.
			intCount = this.getCount(dbpool, strWhere);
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
	 * Wraps the DbPool overload with its own pool. SQLException and NamingException are rethrown
	 * as they are, and finally closes the pool on every path.
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSql exactly as given, so it must be a full SELECT that returns every column read
	 * below. Each row becomes one schema object in result order, and a query with no rows gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPmainAgriTgSchema PrpPmainAgriTgSchema = null;
		ResultSet resultSet = dbpool.query(strSql);
		while (resultSet.next()) {
			// A new object for each row is needed, because reusing one object would make every
			// Vector entry point at the last row's values.
			PrpPmainAgriTgSchema = new PrpPmainAgriTgSchema();
			PrpPmainAgriTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
			PrpPmainAgriTgSchema.setPolicyNo(resultSet.getString("policyNo"));
			PrpPmainAgriTgSchema.setRiskCode(resultSet.getString("riskCode"));
			// Dates and doubles are converted to text the same way as in getInfo, so NULL dates
			// give null and NULL numbers give 0.0.
			PrpPmainAgriTgSchema.setRaiseDate(resultSet.getDate("raiseDate") + "");
			PrpPmainAgriTgSchema.setRaiseSite(resultSet.getString("raiseSite"));
			PrpPmainAgriTgSchema.setInsureArea(resultSet.getDouble("insureArea") + "");
			PrpPmainAgriTgSchema.setReclamationArea(resultSet.getDouble("reclamationArea") + "");
			PrpPmainAgriTgSchema.setCirculationArea(resultSet.getDouble("circulationArea") + "");
			PrpPmainAgriTgSchema.setCirculationCode(resultSet.getString("CirculationCode"));
			PrpPmainAgriTgSchema.setRemark(resultSet.getString("remark"));
			PrpPmainAgriTgSchema.setFlag(resultSet.getString("flag"));
			PrpPmainAgriTgSchema.setObservePeriod(resultSet
					.getString("observePeriod"));
			PrpPmainAgriTgSchema.setObserveStartDate(resultSet
					.getDate("observeStartDate")
					+ "");
			PrpPmainAgriTgSchema.setObserveStartHour(resultSet
					.getString("observeStartHour"));
			PrpPmainAgriTgSchema.setObserveEndDate(resultSet
					.getDate("observeEndDate")
					+ "");
			PrpPmainAgriTgSchema.setObserveEndHour(resultSet
					.getString("observeEndHour"));
			PrpPmainAgriTgSchema.setDeptName(resultSet.getString("DeptName"));
			PrpPmainAgriTgSchema
					.setDeptAddress(resultSet.getString("DeptAddress"));
			PrpPmainAgriTgSchema.setAreaflag(resultSet.getString("Areaflag"));
			PrpPmainAgriTgSchema.setSelfPremium(resultSet.getString("selfpremium"));	
			PrpPmainAgriTgSchema.setChgSelfPremium(resultSet.getString("chgselfpremium"));	
			PrpPmainAgriTgSchema.setValueRate(resultSet.getString("valueRate"));
			PrpPmainAgriTgSchema.setRaiseType(resultSet.getString("raiseType"));
			PrpPmainAgriTgSchema.setRelationListNo(resultSet.getString("relationListNo"));
			PrpPmainAgriTgSchema.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
			vector.add(PrpPmainAgriTgSchema);
		}
		// The result set is closed only after all rows are copied, because the schema objects hold
		// their own values rather than live references to it.
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}

}
