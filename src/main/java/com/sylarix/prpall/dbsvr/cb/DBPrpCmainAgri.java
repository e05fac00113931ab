/*
 * Stores, updates, deletes, counts and loads rows of table PrpCmainAgri, one row per policy
 * number, using the inherited schema fields as column values. Each operation comes in two forms.
 * One takes a caller's DbPool and only runs the SQL. The other opens its own pool on the data
 * source named by property DDCCDATASOURCE, runs the first form and closes the pool; for insert,
 * delete and update it also wraps the call in a transaction. Insert and update bind fields through
 * prepared statements. Delete, getInfo and getCount build SQL text, and findByConditions runs SQL
 * supplied by the caller, turning each row into a new schema object.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the getters bound by insert and update, and the setters filled by
 * getInfo, work on this object's own fields.
 */
public class DBPrpCmainAgri extends PrpCmainAgriSchema {

	public DBPrpCmainAgri() {
	}

	/**
	 * Writes this object's fields as one new row on the caller's pool; the caller owns any
	 * transaction and must close the pool. Column list, the 23 placeholders and the order of the
	 * set calls must stay aligned, so a new column needs all three changed together.
	 */
	public void insert(DbPool dbpool) throws Exception {

		// --Define some variables: SQL String and index
		String strSQL = " Insert Into PrpCmainAgri( "
				+ "PolicyNo, RiskCode, RaiseDate, RaiseSite, InsureArea, Remark, Flag, SelfPremium, ObservePeriod, ObserveStartDate, ObserveStartHour, ObserveEndDate, ObserveEndHour, DeptName, DeptAddress, Areaflag, ValueRate, RaiseType,relationListNo,relationListNoRemark,"
				+ "ReclamationArea,CirculationArea,CirculationCode"
				+ " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameters start at 1; each set call uses the index and then advances it, so after
		// all 23 binds it holds 24.
		int index = 1;
		// --Prepare PreparedStatement
		dbpool.prepareStatement(strSQL);

		// --Set value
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

		// These two fill placeholders 19 and 20, matching relationListNo and relationListNoRemark,
		// which follow RaiseType in the column list.
		dbpool.setString(index++, getRelationListNo());
		dbpool.setString(index++, getRelationListNoRemark());
		dbpool.setDouble(index++, getReclamationArea());
		dbpool.setDouble(index++, getCirculationArea());
		dbpool.setString(index++, getCirculationCode());

		// --Execute prepared SQL
		dbpool.executePreparedUpdate();

		// --Close Statement
		dbpool.closePreparedStatement();
	}

	/**
	 * Commits when the insert succeeds; on any exception it rolls back and rethrows it, and the
	 * finally block closes the pool on both paths.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Every self-contained method here reads the same property, so all of them use one data
		// source.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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

	public void delete(DbPool dbpool, String policyNo) throws Exception {

		// --Define variables (single quotes in the policy number are escaped)
		String strSQL = new StringBuilder(
				" Delete From PrpCmainAgri Where PolicyNo = ").append("'")
				.append(String.valueOf(policyNo).replace("'", "''")).append("'").toString();
		// Removes every row with this policy number, on the caller's pool and transaction. Single
		// quotes are doubled, so AB'1 becomes 'AB''1'; a null argument becomes the text null
		// through String.valueOf.
		dbpool.delete(strSQL);
	}

	public void delete(String policyNo) throws Exception {

		// --Define variables
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
	 * Rewrites the row whose PolicyNo equals getPolicyNo() with all fields of this object. There
	 * are 24 placeholders, 23 in SET and one in WHERE. Because the key is bound from the same
	 * getter in both places, this method cannot change a row's policy number.
	 */
	public void update(DbPool dbpool) throws Exception {

		// --Define some variables: SQL String and index
		String strSQL = " Update PrpCmainAgri Set "
				+ "PolicyNo = ?, RiskCode = ?, RaiseDate = ?, RaiseSite = ?, "
				+ "InsureArea = ?, Remark = ?, Flag = ?, SelfPremium = ?, ObservePeriod = ?, ObserveStartDate= ?, "
				+ "ObserveStartHour= ?, ObserveEndDate= ?, ObserveEndHour= ?, DeptName= ?, DeptAddress= ?, Areaflag= ?, "
				+ "ValueRate= ?, RaiseType= ?, ReclamationArea =?, " + " CirculationArea =?, " + " CirculationCode =?, "
				+ "relationListNo= ?, " + "relationListNoRemark= ? " + "Where PolicyNo = ?";

		int index = 1;
        // --Prepare PreparedStatement
		dbpool.prepareStatement(strSQL);

		// --Set value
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
		// In the SET list these three come right after RaiseType and before relationListNo, unlike
		// insert, so the bind order differs from insert here.
		dbpool.setDouble(index++, getReclamationArea());
		dbpool.setDouble(index++, getCirculationArea());
		dbpool.setString(index++, getCirculationCode());

		dbpool.setString(index++, getRelationListNo());
		dbpool.setString(index++, getRelationListNoRemark());
        // Fills the WHERE placeholder, parameter 24.
        dbpool.setString(index++, getPolicyNo());

        // --Execute prepared SQL
		dbpool.executePreparedUpdate();
		// --Close Statement
		dbpool.closePreparedStatement();

	}

	/**
	 * Same open, transaction and close pattern as the insert wrapper, around the pooled update.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
	 * Loads the first row for the policy number into this object and returns 0, or returns 100
	 * when no row matches, leaving the fields untouched. Dates become text through "" + getDate,
	 * for example 2020-03-01, or the text null for a NULL column. Numbers go through getDouble, so
	 * a NULL area becomes "0.0" and 12.5 becomes "12.5".
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception {
		int intResult = 0;
		//---Get the information from database according to the parameters: strSQL
		String strSQL = new StringBuilder(
				" Select * From PrpCmainAgri Where PolicyNo = ").append("'")
				.append(String.valueOf(policyNo).replace("'", "''")).append("'").toString();
		// Quotes are doubled the same way as in delete; only the first row of the result is read.
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			//---Set the value
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setRaiseDate("" + resultSet.getDate("raiseDate"));
			this.setRaiseSite(resultSet.getString("raiseSite"));
			this.setInsureArea("" + resultSet.getDouble("insureArea"));
			this.setReclamationArea("" + resultSet.getDouble("reclamationArea"));
			this.setCirculationArea("" + resultSet.getDouble("circulationArea"));
			this.setCirculationCode(resultSet.getString("CirculationCode"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setSelfPremium(resultSet.getString("selfpremium"));
			this.setObservePeriod(resultSet.getString("observePeriod"));
			this.setObserveStartDate("" + resultSet.getDate("observeStartDate"));
			this.setObserveStartHour(resultSet.getString("observeStartHour"));
			this.setObserveEndDate("" + resultSet.getDate("observeEndDate"));
			this.setObserveEndHour(resultSet.getString("observeEndHour"));
			this.setDeptName(resultSet.getString("DeptName"));
			this.setDeptAddress(resultSet.getString("DeptAddress"));
			this.setAreaflag(resultSet.getString("Areaflag"));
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

	/**
	 * Runs without a transaction since it only reads; the pool is closed on success and on
	 * failure.
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect on this object or any
	 * pool.
	 */
	public void open(String strSQL) {

	}

	public void fetch(int intCursor) {

	}

	public void close() {

	}

	/**
	 * Appends strWhere as given after WHERE, so it must be a complete condition. It then passes
	 * the text through SqlUtils.getWherePartForGetCount before running it. The result is the first
	 * column of the first row, or 0 when no row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainAgri WHERE ").append(
				strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for the count, with no transaction, and closes it in every case.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
	 * The explicit catches rethrow only SQLException and NamingException after closing. Any other
	 * exception still reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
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
	 * findByConditions a PrpCmainAgri set from Db
	 * @param DbPool dbpool
	 * @param strSQL such as "Select * From .. Where...."
	 * @return Vector which include the set of PrpCmainAgri
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Each row becomes a new PrpCmainAgriSchema, not this object, and is added to the vector
		// in result order; no rows give an empty vector. strSQL must return every column read
		// below, since getString or getDate on a missing column label throws SQLException.
		Vector vector = new Vector();
		PrpCmainAgriSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			schema = new PrpCmainAgriSchema();
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			// Dates and areas use the same text conversions as getInfo, so NULL dates give null
			// and NULL areas give 0.0.
			schema.setRaiseDate("" + resultSet.getDate("raiseDate"));
			schema.setRaiseSite(resultSet.getString("raiseSite"));
			schema.setInsureArea("" + resultSet.getDouble("insureArea"));
			schema.setReclamationArea("" + resultSet.getDouble("reclamationArea"));
			schema.setCirculationArea("" + resultSet.getDouble("circulationArea"));
			schema.setCirculationCode(resultSet.getString("CirculationCode"));
			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setObservePeriod(resultSet.getString("observePeriod"));
			schema.setObserveStartDate("" + resultSet.getDate("observeStartDate"));
			schema.setObserveStartHour(resultSet.getString("observeStartHour"));
			schema.setObserveEndDate("" + resultSet.getDate("observeEndDate"));
			schema.setObserveEndHour(resultSet.getString("observeEndHour"));
			schema.setDeptName(resultSet.getString("DeptName"));
			schema.setDeptAddress(resultSet.getString("DeptAddress"));
			schema.setAreaflag(resultSet.getString("Areaflag"));
			schema.setValueRate(resultSet.getString("valueRate"));
			// selfpremium is read after valueRate here, unlike getInfo; the setters are
			// independent, so the order does not matter.
			schema.setSelfPremium(resultSet.getString("selfpremium"));
			schema.setRaiseType(resultSet.getString("raiseType"));
			schema.setRelationListNo(resultSet.getString("relationListNo"));
			schema.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
			vector.add(schema);
		}

		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {


	}
}
