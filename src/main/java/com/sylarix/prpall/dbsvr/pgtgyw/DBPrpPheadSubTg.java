/*
 * Maps one PrpPheadSubTg row, keyed by EndorseNo, onto the inherited schema fields and reads and
 * writes it. Each operation comes in two forms. One form takes a caller's DbPool and only prepares
 * and runs its statement. The other opens a pool from the DDCCDATASOURCE property, calls the first
 * form, and for writes wraps the call in a transaction that commits or rolls back. Writes convert
 * the four date strings with to_date in yyyy-MM-dd form, and reads turn dates and hours back into
 * strings, so a loaded record can be written back.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPheadSubTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>Table: PrpPheadSubTg </p>
 */
public class DBPrpPheadSubTg extends PrpPheadSubTgSchema{

	public DBPrpPheadSubTg() {
	}

	/**
	 * Binds all fourteen fields in column order, so the i++ counter must follow the column list
	 * exactly. Each date string must be in yyyy-MM-dd form for to_date to accept it. Nothing is
	 * committed here; the caller's transaction decides.
	 */
	public void insert(DbPool pool) throws Exception {
		String strSQL = " Insert Into PrpPheadSubTg( EndorseNo, PolicyNo, RegisterStopNo, RegisterRestartNo, PauseDate, PauseHour, ComebackDate, ComebackHour, StartDate, StartHour, EndDate, EndHour, Flag, ValidStatus) values(?,?,?,?,to_date(?,'yyyy-MM-dd'),?,to_date(?,'yyyy-MM-dd'),?,to_date(?,'yyyy-MM-dd'),?,to_date(?,'yyyy-MM-dd'),?,?,?)";
		int i = 1;
		pool.prepareStatement(strSQL);
		pool.setString(i++,getEndorseNo());
		pool.setString(i++,getPolicyNo());
		pool.setString(i++,getRegisterStopNo());
		pool.setString(i++,getRegisterRestartNo());
		pool.setString(i++,getPauseDate());
		pool.setString(i++,getPauseHour());
		pool.setString(i++,getComebackDate());
		pool.setString(i++,getComebackHour());
		pool.setString(i++,getStartDate());
		pool.setString(i++,getStartHour());
		pool.setString(i++,getEndDate());
		pool.setString(i++,getEndHour());
		pool.setString(i++,getFlag());
		pool.setString(i++,getValidStatus());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Doubles each apostrophe so the value can sit inside a single-quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil. A null value stays null, and string concatenation then writes it as the
	 * text null.
	 */
	private static String quote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Opens its own pool, runs the insert inside a transaction and commits. Any exception rolls
	 * the transaction back and is rethrown, and the finally block closes the pool whichever way
	 * the try ends.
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

	/**
	 * Removes the rows whose EndorseNo equals the argument; the caller's pool owns the
	 * transaction.
	 */
	public void delete(DbPool pool,String EndorseNo) throws Exception {
		String strSQL=" Delete From PrpPheadSubTg Where EndorseNo = ?";
		pool.prepareStatement(strSQL);
		pool.setString(1,EndorseNo);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	public void delete(String EndorseNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool,EndorseNo);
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
	 * The WHERE clause uses this record's own EndorseNo, bound as the fifteenth parameter after
	 * the fourteen SET values. So the key is written back unchanged, and the update cannot move a
	 * row to a different EndorseNo.
	 */
	public void update(DbPool pool) throws Exception {
		String strSQL=" Update PrpPheadSubTg Set EndorseNo = ?, PolicyNo = ?, RegisterStopNo = ?, RegisterRestartNo = ?, PauseDate = to_date(?,'yyyy-MM-dd'), PauseHour = ?, ComebackDate = to_date(?,'yyyy-MM-dd'), ComebackHour = ?, StartDate = to_date(?,'yyyy-MM-dd'), StartHour = ?, EndDate = to_date(?,'yyyy-MM-dd'), EndHour = ?, Flag = ?, ValidStatus = ? Where EndorseNo = ?";
		int i = 1;
		pool.prepareStatement(strSQL);
		pool.setString(i++,getEndorseNo());
		pool.setString(i++,getPolicyNo());
		pool.setString(i++,getRegisterStopNo());
		pool.setString(i++,getRegisterRestartNo());
		pool.setString(i++,getPauseDate());
		pool.setString(i++,getPauseHour());
		pool.setString(i++,getComebackDate());
		pool.setString(i++,getComebackHour());
		pool.setString(i++,getStartDate());
		pool.setString(i++,getStartHour());
		pool.setString(i++,getEndDate());
		pool.setString(i++,getEndHour());
		pool.setString(i++,getFlag());
		pool.setString(i++,getValidStatus());
		pool.setString(i++,getEndorseNo());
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
	 * Loads the first matching row into this object and returns 0. If nothing matches, it returns
	 * 100 and leaves the fields untouched.
	 */
	public int getInfo(DbPool pool,String EndorseNo) throws Exception {
		int i = 0;
		String strSQL=" Select * From PrpPheadSubTg Where EndorseNo = '" + quote(EndorseNo) + "'";
		ResultSet rs = pool.query(strSQL);
		if(rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRegisterStopNo(rs.getString("registerStopNo"));
			setRegisterRestartNo(rs.getString("registerRestartNo"));
			// Dates come back through java.sql.Date's text form, yyyy-mm-dd, which matches the
			// to_date mask used on writes. A NULL date becomes the text null, and a NULL hour
			// becomes "0" because getInt reads NULL as 0.
			setPauseDate("" + rs.getDate("pauseDate"));
			setPauseHour("" + rs.getInt("pauseHour"));
			setComebackDate("" + rs.getDate("comebackDate"));
			setComebackHour("" + rs.getInt("comebackHour"));
			setStartDate("" + rs.getDate("startDate"));
			setStartHour("" + rs.getInt("startHour"));
			setEndDate("" + rs.getDate("endDate"));
			setEndHour("" + rs.getInt("endHour"));
			// Prefixing with "" turns a NULL flag or status into the four-letter text null instead
			// of a null reference.
			setFlag("" + rs.getString("flag"));
			setValidStatus("" + rs.getString("validStatus"));
			i = 0;
		} else {
			i = 100;
		}
		rs.close();
		return i;
	}

	/**
	 * Read-only wrapper: it uses no transaction, just opens a pool, delegates and closes the pool
	 * on every path.
	 */
	public int getInfo(String EndorseNo) throws Exception {
		int i = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			i = getInfo(pool,EndorseNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return i;
	}

	/**
	 * Empty body; calling it has no effect on the pool or on this record.
	 */
	public void open(String strSQL) {

	}

	public void fetch(int i) {

	}

	public void close() {
	
	}

	/**
	 * strWhere is appended as SQL text after WHERE, so it must be a complete condition such as
	 * PolicyNo = 'X'. Returns 0 if the count query yields no row.
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		int i = 0;
		String strSQL=" SELECT COUNT(*) FROM PrpPheadSubTg WHERE " + strWhere;
		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			i = rs.getInt(1);
			rs.close();
		}
		return i;
	}

	public int getCount(String strWhere) throws Exception {
		int i = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			i = getCount(pool,strWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return i;
	}

	/**
	 * Passes strWhere unchanged to the pool form, which runs it as the whole statement. Despite
	 * the name, the argument must therefore be a full SELECT that returns this table's columns.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vData = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(pool,strWhere);
			pool.close();
		} catch (SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ex1) {
			pool.close();
			throw ex1;
		} finally {
			pool.close();
		}
		return vData;
	}

	/**
	 * Builds one new schema object per row, in result order. Every column named below must be
	 * present in the SELECT, and date and hour columns become strings exactly as in getInfo.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpPheadSubTgSchema tPrpPheadSubTgSchema = null;
		ResultSet rs = pool.query(strSQL);
		while (rs.next()) {
			tPrpPheadSubTgSchema = new PrpPheadSubTgSchema();
			tPrpPheadSubTgSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpPheadSubTgSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpPheadSubTgSchema.setRegisterStopNo(rs.getString("registerStopNo"));
			tPrpPheadSubTgSchema.setRegisterRestartNo(rs.getString("registerRestartNo"));
			tPrpPheadSubTgSchema.setPauseDate("" + rs.getDate("pauseDate"));
			tPrpPheadSubTgSchema.setPauseHour("" + rs.getInt("pauseHour"));
			tPrpPheadSubTgSchema.setComebackDate("" + rs.getDate("comebackDate"));
			tPrpPheadSubTgSchema.setComebackHour("" + rs.getInt("comebackHour"));
			tPrpPheadSubTgSchema.setStartDate("" + rs.getDate("startDate"));
			tPrpPheadSubTgSchema.setStartHour("" + rs.getInt("startHour"));
			tPrpPheadSubTgSchema.setEndDate("" + rs.getDate("endDate"));
			tPrpPheadSubTgSchema.setEndHour("" + rs.getInt("endHour"));
			tPrpPheadSubTgSchema.setFlag("" + rs.getString("flag"));
			tPrpPheadSubTgSchema.setValidStatus("" + rs.getString("validStatus"));
			v.add(tPrpPheadSubTgSchema);
		}
		rs.close();
		return v;
	}
	/**
	 * 通过保单号查找终止结束日期
	 * 
	 * @param PolicyNo
	 * @return String
	 * @throws SQLException
	 */
	public String getEndDateByPolicyNo(DbPool pool,String PolicyNo)
			throws SQLException {
		// The empty string is what is returned when the policy has no rows.
		String strresult = "";
		// Descending EndDate order puts the latest end date first, and only that first row is
		// read. to_char without a mask formats the date with the session's default date format,
		// not the yyyy-MM-dd mask used by the writes.
		String strSQL = "Select to_char(EndDate) from PrpPheadSubTg Where PolicyNo = '"
				+ quote(PolicyNo) + "' order by EndDate desc";
		ResultSet rs = pool.query(strSQL);

		if (rs.next()) // 找到一条记录取出
		{
			strresult = rs.getString(1);
			rs.close();
		}

		return strresult;

	}

	public static void main(String[] args) {
	}
}
