/*
 * Stores and loads rows of the PrpPlicenTrace table, which holds old, new and current license
 * numbers with their color codes, using the fields this object inherits from PrpPlicenTraceSchema.
 * Each operation comes as a pair of overloads. The DbPool overload runs a single statement on the
 * caller's connection, so the caller controls commit and rollback. The no-pool overload opens the
 * data source named by DDCCDATASOURCE, wraps writes in a transaction, and closes the pool on every
 * path. Rows are keyed by EndorseNo plus SerialNo. getInfo fills this object from one row,
 * getCount counts rows for a caller filter, and findByConditions maps every row of a caller
 * statement into new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPlicenTraceSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpPlicenTrace </p>
 * <p>Description: Java类 </p>
 */
public class DBPrpPlicenTrace extends com.sylarix.prpall.schema.PrpPlicenTraceSchema {
	/**
	 * 插入数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Sixteen columns and sixteen placeholders; the setter sequence below must follow exactly
		// this column order, because each placeholder takes the next index from iParam.
		String strSQL =
			" Insert Into PrpPlicenTrace(" +
				" EndorseNo," +
				" PolicyNo," +
				" RiskCode," +
				" SerialNo," +
				" CarKindCode," +
				" OldLicenseNo," +
				" OldLicenColorCode," +
				" NewLicenseNo," +
				" NewLicenColorCode," +
				" CurrLicenseNo," +
				" CurrLicenColorCode," +
				" EndorType," +
				" OperatorCode," +
				" InputDate," +
				" InputHour," +
				" Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// iParam starts at 1 because prepared-statement parameters are numbered from 1, and it
		// advances once per bound column.
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++, this.getEndorseNo());
		dbpool.setString(iParam++, this.getPolicyNo());
		dbpool.setString(iParam++, this.getRiskCode());
		// SerialNo and InputHour are bound as longs and InputDate as a date-time; all other
		// columns are bound as strings.
		dbpool.setLong(iParam++, this.getSerialNo());
		dbpool.setString(iParam++, this.getCarKindCode());
		dbpool.setString(iParam++, this.getOldLicenseNo());
		dbpool.setString(iParam++, this.getOldLicenColorCode());
		dbpool.setString(iParam++, this.getNewLicenseNo());
		dbpool.setString(iParam++, this.getNewLicenColorCode());
		dbpool.setString(iParam++, this.getCurrLicenseNo());
		dbpool.setString(iParam++, this.getCurrLicenColorCode());
		dbpool.setString(iParam++, this.getEndorType());
		dbpool.setString(iParam++, this.getOperatorCode());
		// InputDate goes through setDateTime rather than setString, so the value is bound as a
		// date-time and not as text.
		dbpool.setDateTime(iParam++, this.getInputDate());
		dbpool.setLong(iParam++, this.getInputHour());
		dbpool.setString(iParam++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 插入数据
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens a pool of its own, separate from any pool the caller holds, so this insert commits
		// on its own.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// On success the insert is committed; on any exception it is rolled back and the same
			// exception is rethrown after closing.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// Runs on every path, so the pool is closed whether the try block finished or threw.
			dbpool.close();
		}
	}
	
	/**
	 * 删除记录
	 * @param dbpool DbPool
	 * @param PnEndorseNo String
	 * @param PnSerialNo String
	 * @throws Exception
	 */
	public void delete( DbPool dbpool, String PnEndorseNo, String PnSerialNo) throws Exception {
		// Both key parameters are bound as strings, and a row is removed only when EndorseNo and
		// SerialNo both match.
		String strSQL = " Delete From PrpPlicenTrace Where EndorseNo = ? And SerialNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, PnEndorseNo);
		dbpool.setString(2, PnSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 删除数据
	 * @param PnEndorseNo String
	 * @param PnSerialNo String
	 * @throws Exception
	 */
	public void delete(String PnEndorseNo, String PnSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same transaction pattern as insert(): begin, delete, commit, or roll back and
			// rethrow.
			delete(dbpool, PnEndorseNo,PnSerialNo);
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
	 * 更新记录数据
	 * @param dbpool DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All sixteen columns, keys included, are written from this object. The WHERE clause
		// reuses this object's EndorseNo and SerialNo, so the updated row is the one already
		// holding those keys, and the keys cannot be changed here.
		String strSQL =
			" Update PrpPlicenTrace Set" +
				" EndorseNo = ?," +
				" PolicyNo = ?," +
				" RiskCode = ?," +
				" SerialNo = ?," +
				" CarKindCode =?," +
				" OldLicenseNo = ?," +
				" OldLicenColorCode = ?," +
				" NewLicenseNo = ?," +
				" NewLicenColorCode =?," +
				" CurrLicenseNo = ?," +
				" CurrLicenColorCode =?," +
				" EndorType = ?," +
				" OperatorCode = ?," +
				" InputDate = ?," +
				" InputHour = ?," +
				" Flag = ?" +
				" Where EndorseNo = ? And SerialNo = ?";
		int iParam = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(iParam++, this.getEndorseNo());
		dbpool.setString(iParam++, this.getPolicyNo());
		dbpool.setString(iParam++, this.getRiskCode());
		dbpool.setLong(iParam++, this.getSerialNo());
		dbpool.setString(iParam++, this.getCarKindCode());
		dbpool.setString(iParam++, this.getOldLicenseNo());
		dbpool.setString(iParam++, this.getOldLicenColorCode());
		dbpool.setString(iParam++, this.getNewLicenseNo());
		dbpool.setString(iParam++, this.getNewLicenColorCode());
		dbpool.setString(iParam++, this.getCurrLicenseNo());
		dbpool.setString(iParam++, this.getCurrLicenColorCode());
		dbpool.setString(iParam++, this.getEndorType());
		dbpool.setString(iParam++, this.getOperatorCode());
		dbpool.setDateTime(iParam++, this.getInputDate());
		dbpool.setLong(iParam++, this.getInputHour());
		dbpool.setString(iParam++, this.getFlag());
		// Parameters 17 and 18 are the WHERE keys, bound after the sixteen SET values.
		dbpool.setString(iParam++, this.getEndorseNo());
		dbpool.setLong(iParam++, this.getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 更新数据
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Wraps update(DbPool) in its own transaction on a fresh pool, rolling back and rethrowing
		// on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 根据条件获取数据记录
	 * @param dbpool DbPool
	 * @param PnEndorseNo String
	 * @param PnSerialNo String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo( DbPool dbpool, String PnEndorseNo, String PnSerialNo) throws Exception {
		// Returns 0 after copying the first matching row into this object. Returns 100 when
		// nothing matches, and then leaves the fields as they were.
		int intResult = 0;
		// Each key is quoted as a literal after escapeLiteral doubles any single quote; keys E1
		// and 2 produce Where EndorseNo = 'E1' And SerialNo = '2'. StringBuilder appends a null
		// key as the text null.
		String strSQL =
			new StringBuilder(" Select * From PrpPlicenTrace Where EndorseNo = '").append(escapeLiteral(PnEndorseNo)
					).append("'").append(" And SerialNo = ").append("'").append(escapeLiteral(PnSerialNo)).append("'"
					).toString();
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read with getInt and stored as text; JDBC getInt returns 0 for
			// SQL NULL, so a null SerialNo or InputHour becomes "0".
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setCarKindCode(rs.getString("carKindCode"));
			this.setOldLicenseNo(rs.getString("oldLicenseNo"));
			this.setOldLicenColorCode(rs.getString("oldLicenColorCode"));
			this.setNewLicenseNo(rs.getString("newLicenseNo"));
			this.setNewLicenColorCode(rs.getString("newLicenColorCode"));
			this.setCurrLicenseNo(rs.getString("currLicenseNo"));
			this.setCurrLicenColorCode(rs.getString("currLicenColorCode"));
			this.setEndorType(rs.getString("endorType"));
			this.setOperatorCode(rs.getString("operatorCode"));
			// java.sql.Date text is yyyy-mm-dd, so InputDate is stored in that form; a SQL NULL
			// date becomes the four-letter text null.
			this.setInputDate(rs.getDate("inputDate") + "");
			this.setInputHour(rs.getInt("inputHour") + "");
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}
	
	/**
	 * 根据PnEndorseNo, PnSerialNo获取数据记录
	 * @param PnEndorseNo String
	 * @param PnSerialNo String
	 * @return int
	 * @throws Exception
	 */
	public int getInfo( String PnEndorseNo, String PnSerialNo) throws Exception {
		int intResult = 0;
		// Reads without a transaction: opens a pool, delegates to getInfo(DbPool, ...), closes the
		// pool on every path, and rethrows any exception.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, PnEndorseNo, PnSerialNo);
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
	 * Doubles every single quote so a value cannot end its quoted literal early; for example,
	 * O'Hara becomes O''Hara, and null stays null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void open(String strSQL) {
	}

	public void fetch(int intfetchs) {
	}

	public void close() {
	}
	
	/**
	 * 根据传入的条件串返回记录数
	 * @param dbpool dbpool
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere must be a full condition and is appended as is. For example, EndorType = '1'
		// yields SELECT COUNT(*) FROM PrpPlicenTrace WHERE EndorType = '1', which is then passed
		// through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPlicenTrace WHERE ").append(
				strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = null;
		rs = dbpool.query(strSQL);
		// A result with no row leaves the count at 0; otherwise the count is column 1 of the first
		// row.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * 根据传入的条件串返回记录数
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// Counting needs no transaction; the pool is opened here and closed on every path.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * 根据传入的SQL语句查询返回数据记录
	 * @param condition String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String condition) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// SQLException and NamingException are caught by name and rethrown after closing; other
		// exceptions reach finally, which also closes the pool.
		try {
			vector = findByConditions(dbpool, condition);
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
	 * 根据传入的SQL语句查询返回数据记录
	 * @param dbpool DbPool
	 * @param condition String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String condition) throws SQLException,
			NamingException {
		Vector vector = new Vector();
		PrpPlicenTraceSchema prpPlicenTraceSchema = null;
		// condition is executed as a complete SQL statement, and its result must carry the sixteen
		// column names read below.
		ResultSet rs = dbpool.query(condition);
		while (rs.next()) {
			// A new PrpPlicenTraceSchema is built for each row and added in result order, so an
			// empty result gives an empty Vector. Numeric and date columns are converted to text
			// the same way as in getInfo.
			prpPlicenTraceSchema = new PrpPlicenTraceSchema();
			prpPlicenTraceSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPlicenTraceSchema.setPolicyNo(rs.getString("policyNo"));
			prpPlicenTraceSchema.setRiskCode(rs.getString("riskCode"));
			prpPlicenTraceSchema.setSerialNo(rs.getInt("serialNo") + "");
			prpPlicenTraceSchema.setCarKindCode(rs.getString("carKindCode"));
			prpPlicenTraceSchema.setOldLicenseNo(rs.getString("oldLicenseNo"));
			prpPlicenTraceSchema.setOldLicenColorCode(rs.getString("oldLicenColorCode"));
			prpPlicenTraceSchema.setNewLicenseNo(rs.getString("newLicenseNo"));
			prpPlicenTraceSchema.setNewLicenColorCode(rs.getString("newLicenColorCode"));
			prpPlicenTraceSchema.setCurrLicenseNo(rs.getString("currLicenseNo"));
			prpPlicenTraceSchema.setCurrLicenColorCode(rs.getString("currLicenColorCode"));
			prpPlicenTraceSchema.setEndorType(rs.getString("endorType"));
			prpPlicenTraceSchema.setOperatorCode(rs.getString("operatorCode"));
			prpPlicenTraceSchema.setInputDate(rs.getDate("inputDate") + "");
			prpPlicenTraceSchema.setInputHour(rs.getInt("inputHour") + "");
			prpPlicenTraceSchema.setFlag(rs.getString("flag"));
			vector.add(prpPlicenTraceSchema);
		}
		rs.close();
		return vector;
	}
	
	public static void main (String[] args){
	}
}
