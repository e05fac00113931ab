/*
 * Reads and writes rows of the PrpGJmainCasualty table using the field values held by the
 * inherited schema object. Most operations come in pairs: one form works on a DbPool the caller
 * supplies and does no transaction or connection handling, and the other opens its own pool on the
 * DDCCDATASOURCE data source, calls the first, and closes the pool. Insert binds values as
 * prepared-statement parameters. Delete, update and the single-row lookup build SQL text and pass
 * values through escapeSql, while getCount and findByConditions run caller-supplied SQL text
 * unchanged. getInfo fills this object's own fields, whereas findByConditions returns new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * PrpGJmainCasualty 表的数据访问类
 */

public class DBPrpGJmainCasualty extends PrpGJmainCasualtySchema {

	/**
	 * Binds the 18 values in the same order as the column list, starting the counter at 1 because
	 * JDBC parameters are 1-based; adding a column needs a placeholder and a setter call at the
	 * matching position, or every later value shifts into the wrong column.
	 */
	public void insert(DbPool dbpool) throws Exception {
		int index = 1;

		String strSQL = " Insert Into PrpGJmainCasualty( EndorseNo, PolicyNo, RiskCode, BusinessGrade, BusinessGradeDesc, UnitCount, MainInsuredCount, SubInsuredCount, OfficeType, Remark, Flag, TravelEnd, TravelGroupNo, policyMode, flight, airLine, outSet, destination) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getBusinessGrade());
		dbpool.setString(index++, getBusinessGradeDesc());
		dbpool.setInt(index++, getUnitCount());
		dbpool.setInt(index++, getMainInsuredCount());
		dbpool.setInt(index++, getSubInsuredCount());
		dbpool.setString(index++, getOfficeType());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getTravelEnd());
		dbpool.setString(index++, getTravelGroupNo());
		dbpool.setString(index++, getPolicyMode());
		dbpool.setString(index++, getFlight());
		dbpool.setString(index++, getAirLine());
		dbpool.setString(index++, getOutSet());
		dbpool.setString(index++, getDestination());
		// The statement is executed and then closed so the same pool can prepare the next
		// statement.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Wraps the insert in its own transaction, committing on success and rolling back on any
	 * Exception before rethrowing it to the caller; the finally block also closes the pool when an
	 * Error escapes the catch.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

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
	 * The key is escaped and quoted, so an endorseNo of A'1 gives the condition endorseNo =
	 * 'A''1'; a null key is appended as the text null, giving endorseNo = 'null'.
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		String strSQL = new StringBuilder(" Delete From PrpGJmainCasualty Where endorseNo = '").append(escapeSql(endorseNo))
				.append("'").toString();
		dbpool.delete(strSQL);

	}

	/**
	 * Same open, transaction, commit or rollback, close sequence as the no-argument insert,
	 * applied to a delete by key.
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			delete(dbpool, endorseNo);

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
	 * Rewrites every column of the row whose endorseNo equals this object's endorseNo; because the
	 * key is both set and matched with the same value, it never changes the key. The three counts
	 * are also written as quoted literals, for example unitCount = '3', and a null string field
	 * becomes the literal 'null'.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = new StringBuilder(" Update PrpGJmainCasualty Set ").append("endorseNo = " + "'")
				.append(escapeSql(getEndorseNo())).append("'").append(",").append(" policyNo = ").append("'").append(escapeSql(getPolicyNo()))
				.append("'").append(",").append(" riskCode = ").append("'").append(escapeSql(getRiskCode())).append("'")
				.append(",").append(" businessGrade = ").append("'").append(escapeSql(getBusinessGrade())).append("'")
				.append(",").append(" businessGradeDesc = ").append("'").append(escapeSql(getBusinessGradeDesc())).append("'")
				.append(",").append(" unitCount = ").append("'").append(getUnitCount()).append("'").append(",")
				.append(" mainInsuredCount = ").append("'").append(getMainInsuredCount()).append("'").append(",")
				.append(" subInsuredCount = ").append("'").append(getSubInsuredCount()).append("'").append(",")
				.append(" remark = ").append("'").append(escapeSql(getRemark())).append("'").append(",").append(" flag = ")
				.append("'").append(escapeSql(getFlag())).append("'").append(",").append(" officeType = ").append("'")
				.append(escapeSql(getOfficeType())).append("'").append(",").append(" travelEnd = ").append("'")
				.append(escapeSql(getTravelEnd())).append("'").append(",").append(" travelGroupNo = ").append("'")
				.append(escapeSql(getTravelGroupNo())).append("'").append(",").append(" policyMode = ").append("'")
				.append(escapeSql(getPolicyMode())).append("'").append(",").append(" flight = ").append("'").append(escapeSql(getFlight()))
				.append("'").append(",").append(" airLine = ").append("'").append(escapeSql(getAirLine())).append("'").append(",")
				.append(" outSet = ").append("'").append(escapeSql(getOutSet())).append("'").append(",").append(" destination = ")
				.append("'").append(escapeSql(getDestination())).append("'").append(" Where ").append("endorseNo = ").append("'")
				.append(escapeSql(getEndorseNo())).append("'")
				.toString();
		dbpool.update(strSQL);

	}

	/**
	 * Same transaction pattern as insert and delete, around update(dbpool).
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * Copies the first matching row into this object's fields and returns 0, or returns 100 when
	 * no row matches, in which case the fields keep their previous values; the counts are read as
	 * strings and handed to the string setters.
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		ResultSet resultSet = null;
		String strSQL = new StringBuilder(" Select * From PrpGJmainCasualty Where endorseNo = '").append(escapeSql(endorseNo))
				.append("'").toString();

		resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setBusinessGrade(resultSet.getString("businessGrade"));
			setBusinessGradeDesc(resultSet.getString("businessGradeDesc"));
			setUnitCount(resultSet.getString("unitCount"));
			setMainInsuredCount(resultSet.getString("mainInsuredCount"));
			setSubInsuredCount(resultSet.getString("subInsuredCount"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setOfficeType(resultSet.getString("officeType"));
			setTravelEnd(resultSet.getString("travelEnd"));
			setTravelGroupNo(resultSet.getString("travelGroupNo"));
			setPolicyMode(resultSet.getString("policyMode"));
			setFlight(resultSet.getString("flight"));
			setAirLine(resultSet.getString("airLine"));
			setOutSet(resultSet.getString("outSet"));
			setDestination(resultSet.getString("destination"));

			intResult = 0;
		} else {

			// 100 is the not-found result, so callers test for 0 to know whether the fields were
			// loaded.
			intResult = 100;
		}
		resultSet.close();
		return intResult;

	}

	/**
	 * Read-only, so no transaction is opened; the result code is whatever getInfo(dbpool,
	 * endorseNo) returns.
	 */
	public int getInfo(String endorseNo) throws Exception {
		DbPool dbpool = null;
		int intResult = 0;
		dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			intResult = getInfo(dbpool, endorseNo);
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

	public void fetch(int i) {

	}

	public void close() {

	}

	/**
	 * 按条件统计记录数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended verbatim after WHERE, so the caller must pass a complete condition
		// with its own quoting, such as policyNo = 'P1'; an empty string leaves a bare WHERE.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJmainCasualty WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Opens its own pool without a transaction and returns the count from getCount(dbpool,
	 * strWhere).
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * 根据查询语句条件，返回符合条件的纪录集的集合
	 * 
	 * @param strSQL
	 *            查询语句
	 * @return 返回符合条件的纪录集的集合
	 * @J2EE_METHOD -- findByConditions
	 */
	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		// Only SQLException and NamingException are caught explicitly; any other failure still
		// reaches the finally block, which closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {

			vector = findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (java.sql.SQLException e) {

			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException e) {

			dbpool.close();
			throw e;
		} finally {

			dbpool.close();
		}

		return vector;
	}

	/**
	 * 根据查询语句条件，返回符合条件的纪录集的集合
	 * 
	 * @param strSQL
	 *            查询语句
	 * @return 返回符合条件的纪录集的集合
	 * @J2EE_METHOD -- findByConditions
	 */

	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		// strSQL is run as a full query, unchanged, and every row must expose all 18 column names
		// read below, because JDBC getString throws SQLException for an unknown column label. Rows
		// become new schema objects in result-set order, and an empty result yields an empty
		// Vector.
		Vector vector = new Vector();

		ResultSet resultSet = null;

		PrpGJmainCasualtySchema prpGJmainCasualtySchema = null;
		resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpGJmainCasualtySchema = new PrpGJmainCasualtySchema();
			prpGJmainCasualtySchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJmainCasualtySchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJmainCasualtySchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJmainCasualtySchema.setBusinessGrade(resultSet.getString("businessGrade"));
			prpGJmainCasualtySchema.setBusinessGradeDesc(resultSet.getString("businessGradeDesc"));
			prpGJmainCasualtySchema.setUnitCount(resultSet.getString("unitCount"));
			prpGJmainCasualtySchema.setMainInsuredCount(resultSet.getString("mainInsuredCount"));
			prpGJmainCasualtySchema.setSubInsuredCount(resultSet.getString("subInsuredCount"));
			prpGJmainCasualtySchema.setRemark(resultSet.getString("remark"));
			prpGJmainCasualtySchema.setFlag(resultSet.getString("flag"));
			prpGJmainCasualtySchema.setOfficeType(resultSet.getString("officeType"));
			prpGJmainCasualtySchema.setTravelEnd(resultSet.getString("travelEnd"));
			prpGJmainCasualtySchema.setTravelGroupNo(resultSet.getString("travelGroupNo"));
			prpGJmainCasualtySchema.setPolicyMode(resultSet.getString("policyMode"));
			prpGJmainCasualtySchema.setFlight(resultSet.getString("flight"));
			prpGJmainCasualtySchema.setAirLine(resultSet.getString("airLine"));
			prpGJmainCasualtySchema.setOutSet(resultSet.getString("outSet"));
			prpGJmainCasualtySchema.setDestination(resultSet.getString("destination"));
			vector.add(prpGJmainCasualtySchema);

		}
		resultSet.close();
		return vector;

	}

	/**
	 * 转义 SQL 字符串字面量中的单引号，null 原样返回
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside one quoted SQL literal, for example
		// O'Brien becomes O''Brien; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
