/*
 * Persists and reads rows of the PrpLscheduleMain table for a schedule record held in the
 * inherited schema fields. Each operation comes in two forms. One takes a caller's DbPool and does
 * only the SQL work, so several calls can share one connection and transaction. The other opens
 * its own pool from the DDCCDATASOURCE setting, delegates to the first form, and closes the pool.
 * Writes run inside a transaction, while reads do not. Lookups either fill this object's own
 * fields or build a Vector of new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLscheduleMainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpLscheduleMain extends PrpLscheduleMainSchema 
{

	/**
	 * Shared by all instances; only the standalone getInfo writes to it, when a lookup fails.
	 */
	private static final Log logger = LogFactory.getLog(DBPrpLscheduleMain.class);
	/**
	 * Writes the current field values as one new row through the given pool, without starting or
	 * committing a transaction, so the caller controls both.
	 */
	public void insert(DbPool pool) throws Exception {
		String strSQL = " Insert Into PrpLscheduleMain" + "( ScheduleID, RegistNo,"
				+ " SerialNo, InsureCarFlag, ClaimComCode, SelectSend, RiskCode, PolicyNo,"
				+ " ScheduleDeptCode, ScheduleDeptName, OperatorCode, OperatorName,"
				+ " SurveyTimes, SurveyType, SurveyAddress, LicenseNo, InputDate,"
				+ " InputHour, ResultInfo, TransFlag, BookFlag," + " ScheduleFlag, Flag)" + " values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Parameter positions are 1-based and advance once per bind, so the 23 binds must follow
		// the column list order exactly; adding a column means adding it to the list, the
		// placeholders and the binds at the same position.
		int i = 1;
		pool.prepareStatement(strSQL);
		pool.setDouble(i++, getScheduleID());
		pool.setString(i++, getRegistNo());
		pool.setInt(i++, getSerialNo());
		pool.setString(i++, getInsureCarFlag());
		pool.setString(i++, getClaimComCode());
		pool.setString(i++, getSelectSend());
		pool.setString(i++, getRiskCode());
		pool.setString(i++, getPolicyNo());
		pool.setString(i++, getScheduleDeptCode());
		pool.setString(i++, getScheduleDeptName());
		pool.setString(i++, getOperatorCode());
		pool.setString(i++, getOperatorName());
		pool.setDouble(i++, getSurveyTimes());
		pool.setString(i++, getSurveyType());
		pool.setString(i++, getSurveyAddress());
		pool.setString(i++, getLicenseNo());
		pool.setDateTime(i++, getInputDate());
		pool.setDouble(i++, getInputHour());
		pool.setString(i++, getResultInfo());
		pool.setString(i++, getTransFlag());
		pool.setString(i++, getBookFlag());
		pool.setString(i++, getScheduleFlag());
		pool.setString(i++, getFlag());
		// The statement is closed only after a successful execute; if a bind or the update throws,
		// closePreparedStatement is skipped and the exception propagates.
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and commits only if the row was written; any exception rolls the
	 * transaction back and is rethrown unchanged to the caller.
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

	// Doubles single quotes so the value can be embedded in a quoted SQL literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the statement by concatenation: the registration number is quote-escaped and wrapped
	 * in quotes, while the integer ID is appended directly, for example RegistNo = 'A''B' And
	 * ScheduleID = 7 for the inputs A'B and 7.
	 */
	public void delete(DbPool pool, String iRegistNo, int ischeduleId) throws Exception {
		String strSQL = " Delete From PrpLscheduleMain Where RegistNo = '" + escapeSql(iRegistNo) + "'"				
				+ " And ScheduleID = " + ischeduleId;
		pool.delete(strSQL);
	}

	/**
	 * Runs the pooled delete inside its own transaction, passing its second argument through as
	 * the schedule ID, then commits or, on failure, rolls back and rethrows.
	 */
	public void delete(String iRegistNo, int iSerialNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool, iRegistNo, iSerialNo);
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
	 * Rewrites every column of the row whose RegistNo and ScheduleID match this object's current
	 * values.
	 */
	public void update(DbPool pool) throws Exception {
		String strSQL = " Update PrpLscheduleMain Set ScheduleID = ?, RegistNo = ?, "
				+ "SerialNo = ?, InsureCarFlag = ?, ClaimComCode = ?, SelectSend = ?, " 
				+ "RiskCode= ?, PolicyNo= ?, ScheduleDeptCode = ?, ScheduleDeptName = ?, OperatorCode = ?, " 
				+ "OperatorName = ?, SurveyTimes = ?, SurveyType = ?, SurveyAddress = ?, "
				+ "LicenseNo = ?, InputDate = ?, InputHour = ?, ResultInfo = ?, TransFlag = ?, "
				+ "BookFlag = ?, ScheduleFlag = ?, Flag = ? "
				+ "Where RegistNo = ? And ScheduleID = ?";

		int i = 1;
		pool.prepareStatement(strSQL);
		pool.setDouble(i++, getScheduleID());
		pool.setString(i++, getRegistNo());
		pool.setInt(i++,getSerialNo());
		pool.setString(i++, getInsureCarFlag());
		pool.setString(i++, getClaimComCode());
		pool.setString(i++, getSelectSend());
		pool.setString(i++, getRiskCode());
		pool.setString(i++, getPolicyNo());
		pool.setString(i++, getScheduleDeptCode());
		pool.setString(i++, getScheduleDeptName());
		pool.setString(i++, getOperatorCode());
		pool.setString(i++, getOperatorName());
		pool.setDouble(i++, getSurveyTimes());
		pool.setString(i++, getSurveyType());
		pool.setString(i++,getSurveyAddress());
		pool.setString(i++, getLicenseNo());
		pool.setDateTime(i++, getInputDate());
		pool.setDouble(i++,getInputHour());
		pool.setString(i++,getResultInfo());
		pool.setString(i++, getTransFlag());
		pool.setString(i++, getBookFlag());
		pool.setString(i++, getScheduleFlag());
		pool.setString(i++, getFlag());
		// The last two binds reuse the same getters as the first two SET binds, so this method can
		// never move a row to a new key. Changing either key field here just makes the WHERE
		// clause match a different row, or none.
		pool.setString(i++, getRegistNo());
		pool.setDouble(i++, getScheduleID());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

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
	 * Loads the first matching row into this object's own fields and returns 0, or returns 100 and
	 * leaves the fields untouched when no row matches.
	 */
	public int getInfo(DbPool pool, String iRegistNo, int ischeduleId) throws Exception {
		int impResult = 0;

		String strSQL = " Select * From PrpLscheduleMain Where RegistNo = '" + escapeSql(iRegistNo) + "'"				
				+ " And ScheduleID = " + ischeduleId;

		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			this.setScheduleID(rs.getInt("scheduleID"));
			this.setRegistNo(rs.getString("registNo"));
			this.setSerialNo(rs.getInt("serialNo"));
			this.setInsureCarFlag(rs.getString("insureCarFlag"));
			this.setClaimComCode(rs.getString("ClaimComCode"));
			this.setSelectSend(rs.getString("SelectSend"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Appending an empty string turns a SQL NULL into the text "null", so these two fields
			// are never left null after a load.
			this.setScheduleDeptCode(rs.getString("scheduleDeptCode")+"");
			this.setScheduleDeptName(rs.getString("scheduleDeptName")+"");
			this.setOperatorCode(rs.getString("OperatorCode"));
			this.setOperatorName(rs.getString("OperatorName"));
			this.setSurveyTimes(rs.getInt("SurveyTimes"));
			this.setSurveyType(rs.getString("surveyType"));
			this.setSurveyAddress(rs.getString("surveyAddress"));	
			this.setLicenseNo(rs.getString("licenseNo"));
			this.setInputDate(rs.getString("inputDate"));
			this.setInputHour(rs.getInt("inputHour"));		
			this.setResultInfo(rs.getString("resultInfo"));
			this.setTransFlag(rs.getString("transFlag"));
			this.setBookFlag(rs.getString("bookFlag"));			
			this.setScheduleFlag(rs.getString("scheduleFlag"));
			this.setFlag(rs.getString("flag"));
			impResult = 0;
		} else {
			// 100 is the only not-found signal; callers compare against it instead of catching an
			// exception.
			impResult = 100;
		}
		rs.close();
		return impResult;
	}

	/**
	 * Read-only, so it opens a pool without a transaction. A failure is logged with this method's
	 * signature and rethrown.
	 */
	public int getInfo(String iRegistNo, int ischeduleId) throws Exception {
		int impResult = 0;

		// 使数据库连接池
		DbPool pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);

		try {
			impResult = getInfo(pool, iRegistNo, ischeduleId);
			pool.close();
		} catch (Exception ee) {
			pool.close();
			logger.error("getInfo(String, int)", ee);
			throw ee;
		} finally {
			pool.close();
		}
		return impResult;
	}

	public void open(String sql_) {

	}

	public void fetch(int iFetchCount_) {

	}

	public void close() {

	}

	/**
	 * The condition text is appended as given after WHERE, so it must be non-empty valid SQL. The
	 * assembled query is passed through SqlUtils.getWherePartForGetCount before it runs.
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		int count = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpLscheduleMain WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = pool.query(strSQL);
		// When the query returns no row, the count stays 0.
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(pool, strWhere);

			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return count;
	}

	/**
	 * Returns the highest ScheduleID matching the condition. When nothing matches, MAX yields SQL
	 * NULL, which getInt reads as 0, so an empty match and a maximum of 0 look the same.
	 */
	public int getMax(DbPool pool, String strWhere) throws Exception {
		int count = 0;
		String strSQL = " SELECT Max(ScheduleID) FROM PrpLscheduleMain WHERE " + strWhere;

		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	public int getMax(String strWhere) throws Exception {
		int count = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = getMax(pool, strWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return count;
	}

	/**
	 * Only SQLException and NamingException get their own catch blocks. Any other exception still
	 * reaches the finally block, which closes the pool before the exception propagates.
	 */
	public Vector findByConditions(String wherePart_) throws Exception, SQLException, NamingException {
		Vector vData = new Vector();

		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(pool, wherePart_);
			pool.close();
		} catch (SQLException e) {
			pool.close();
			throw e;
		} catch (NamingException e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}

		return vData;
	}

	/**
	 * Unlike the counting methods, the argument is run as the entire query text, so callers pass a
	 * complete SELECT over this table.
	 */
	public Vector findByConditions(DbPool pool, String wherePart_) throws SQLException, NamingException {
		Vector vData = new Vector();

		PrpLscheduleMainSchema schema = null;

		ResultSet rs = pool.query(wherePart_);

		while (rs.next()) {
			// A fresh schema object per row keeps each Vector element independent; reusing one
			// instance would leave every element holding the last row.
			schema = new PrpLscheduleMainSchema();

			schema.setScheduleID(rs.getInt("scheduleID"));
			schema.setSerialNo(rs.getInt("SerialNo"));
			schema.setRegistNo(rs.getString("registNo"));
			schema.setInsureCarFlag(rs.getString("InsureCarFlag"));
			schema.setClaimComCode(rs.getString("ClaimComCode"));
			schema.setSelectSend(rs.getString("SelectSend"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setScheduleDeptCode(rs.getString("scheduleDeptCode"));
			schema.setScheduleDeptName(rs.getString("scheduleDeptName"));
			schema.setOperatorCode(rs.getString("OperatorCode"));
			schema.setOperatorName(rs.getString("OperatorName"));
			schema.setSurveyTimes(rs.getInt("SurveyTimes"));
			schema.setSurveyType(rs.getString("surveyType"));
			schema.setSurveyAddress(rs.getString("SurveyAddress"));	
			schema.setLicenseNo(rs.getString("licenseNo"));
			// The date is read through getDate and converted to text, giving yyyy-mm-dd, for
			// example 2020-03-05, or the text "null" for a NULL column.
			schema.setInputDate(rs.getDate("InputDate")+ "");
			schema.setInputHour(rs.getInt("inputHour"));		
			schema.setResultInfo(rs.getString("resultInfo"));
			schema.setTransFlag(rs.getString("transFlag"));
			schema.setBookFlag(rs.getString("bookFlag"));			
			schema.setScheduleFlag(rs.getString("scheduleFlag"));
			schema.setFlag(rs.getString("flag"));
			vData.add(schema);
		}
		rs.close();

		return vData;
	}

	public static void main(String args[]) {

	}

}
