/*
 * Copies FloShare rows between the database and the fields inherited from FloShareSchema. Insert,
 * delete, update, getInfo, getCount and findByConditions each come in two forms. One form works on
 * a DbPool the caller passes in, so the caller can share one connection and transaction across
 * several calls. The other form opens its own pool on the DDCCDATASOURCE data source, runs the
 * first form and closes the pool. Rows are identified by RepayNo together with SerialNo, and every
 * value is bound as a string.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloShareSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the getters used for binding and the setters used for loading act on the
 * same object the caller fills or reads.
 */
public class DBFloShare extends FloShareSchema {
	public DBFloShare() {

	}

	/**
	 * Inserts one row from this object's current field values through the caller's pool, without
	 * beginning or committing a transaction, so commit and rollback stay with the caller. The 25
	 * placeholders are filled by position, so the setString calls below must follow the column
	 * list exactly; a new column needs a name, a question mark and a setter call at the same
	 * position.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// 准备SQL文
		String strSQL = " Insert Into FloShare( "
			+ " RepayNo, "
			+ " ClaimNo, "
			+ " PayNo, "
			+ " RepolicyNo, "
			+ " PolicyNo, "
			+ " ClassCode, "
			+ " SerialNo, "
			+ " PayType, "
			+ " ItemCode, "
			+ " ReinsMode, "
			+ " TreatyNo, "
			+ " RefNo, "
			+ " ReinsType, "
			+ " ReinsNo, "
			+ " ReinsCode, "
			+ " ReinsName, "
			+ " FReinsCode, "
			+ " FReinsName, "
			+ " ShareRate, "
			+ " TCurrency, "
			+ " PayValue, "
			+ " ExchRate, "
			+ " SCurrency, "
			+ " Remarks, "
			+ " Flag "
			+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameter positions start at 1; each setString uses one position, so Flag ends at
		// 25.
		int index = 1;
		
		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);

		// 为SQL变量赋值
		dbpool.setString(index++, getRepayNo());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPayNo());
		dbpool.setString(index++, getRepolicyNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayType());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getRefNo());
		dbpool.setString(index++, getReinsType());
		dbpool.setString(index++, getReinsNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFReinsCode());
		dbpool.setString(index++, getFReinsName());
		dbpool.setString(index++, getShareRate());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getFlag());

		// 执行预处理
		dbpool.executePreparedUpdate();
		// 关闭预处理
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the single insert in its own transaction on a fresh pool; if any step throws, it rolls
	 * back before rethrowing, so a failed insert leaves no partial row.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Deletes rows matching both RepayNo and SerialNo. The affected row count is not checked, so
	 * an absent key returns normally unless the pool reports an error.
	 */
	public void delete(DbPool dbpool, String InRepayNo, String InSerialNo) throws Exception {
		// 准备SQL文
		String strSQL = " Delete From FloShare Where RepayNo = ? And SerialNo = ?";

		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);

		// 为SQL变量赋值
		dbpool.setString(1, InRepayNo);
		dbpool.setString(2, InSerialNo);
		
		// 执行预处理
		dbpool.executePreparedUpdate();
		// 关闭预处理
		dbpool.closePreparedStatement();
	}

	public void delete(String InRepayNo, String InSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, InRepayNo, InSerialNo);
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
	 * Rewrites every column, key columns included, of the row found by the current RepayNo and
	 * SerialNo. The WHERE placeholders are bound from the same getters as the SET list, so
	 * changing either key on this object makes the statement look for a row under the new key
	 * instead of re-keying the old row.
	 */
	public void update(DbPool dbpool) throws Exception {
		// 准备SQL文
		String strSQL = " Update FloShare Set "
			+ " RepayNo = ?, "
			+ " ClaimNo = ?, "
			+ " PayNo = ?, "
			+ " RepolicyNo = ?, "
			+ " PolicyNo = ?, "
			+ " ClassCode = ?, "
			+ " SerialNo = ?, "
			+ " PayType = ?, "
			+ " ItemCode = ?, "
			+ " ReinsMode = ?, "
			+ " TreatyNo = ?, "
			+ " RefNo = ?, "
			+ " ReinsType = ?, "
			+ " ReinsNo = ?, "
			+ " ReinsCode = ?, "
			+ " ReinsName = ?, "
			+ " FReinsCode = ?, "
			+ " FReinsName = ?, "
			+ " ShareRate = ?, "
			+ " TCurrency = ?, "
			+ " PayValue = ?, "
			+ " ExchRate = ?, "
			+ " SCurrency = ?, "
			+ " Remarks = ?, "
			+ " Flag = ? "
			+ " Where RepayNo = ? And SerialNo = ?";

		// Runs from 1 to 27: positions 1 to 25 feed the SET list and 26 and 27 feed the WHERE
		// clause.
		int index = 1;
		
		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);
		
		// 为SQL变量赋值
		dbpool.setString(index++, getRepayNo());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPayNo());
		dbpool.setString(index++, getRepolicyNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayType());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getReinsMode());
		dbpool.setString(index++, getTreatyNo());
		dbpool.setString(index++, getRefNo());
		dbpool.setString(index++, getReinsType());
		dbpool.setString(index++, getReinsNo());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getFReinsCode());
		dbpool.setString(index++, getFReinsName());
		dbpool.setString(index++, getShareRate());
		dbpool.setString(index++, getTCurrency());
		dbpool.setString(index++, getPayValue());
		dbpool.setString(index++, getExchRate());
		dbpool.setString(index++, getSCurrency());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getFlag());
		// These two bindings must come after Flag so they land on the two trailing WHERE
		// placeholders.
		dbpool.setString(index++, getRepayNo());
		dbpool.setString(index++, getSerialNo());

		// 执行预处理
		dbpool.executePreparedUpdate();
		// 关闭预处理
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Loads the row with the given key into this object and returns 0 if one was found or 100 if
	 * none was. When the result is 100, the fields keep their earlier values. The caller's pool
	 * stays open, and only its prepared statement is closed.
	 */
	public int getInfo(DbPool dbpool, String InRepayNo, String InSerialNo) throws Exception {
		int intResult = 0;

		// 准备SQL文
		String strSQL = " Select * From FloShare Where RepayNo = ? And SerialNo = ?";
		
		// 在数据库中进行预处理
		dbpool.prepareStatement(strSQL);

		// 为SQL变量赋值
		dbpool.setString(1, InRepayNo);
		dbpool.setString(2, InSerialNo);

		// 执行预处理
		ResultSet rs = dbpool.executePreparedQuery();

		// Only the first row is read; any further rows with the same key are ignored.
		if (rs.next()) {
			// JDBC matches column labels without regard to case, so these lower-case-first labels
			// find the mixed-case columns.
			this.setRepayNo(rs.getString("repayNo"));
			this.setClaimNo(rs.getString("claimNo"));
			this.setPayNo(rs.getString("payNo"));
			this.setRepolicyNo(rs.getString("repolicyNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setClassCode(rs.getString("classCode"));
			// SerialNo and ReinsNo are read as int, and the rate and amount columns as double,
			// then appended to an empty string. For example, 7 becomes "7" and a share rate of 50
			// becomes "50.0". A SQL NULL in these columns reads as 0 or 0.0 under JDBC, not null.
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setPayType(rs.getString("payType"));
			this.setItemCode(rs.getString("itemCode"));
			this.setReinsMode(rs.getString("reinsMode"));
			this.setTreatyNo(rs.getString("treatyNo"));
			this.setRefNo(rs.getString("refNo"));
			this.setReinsType(rs.getString("reinsType"));
			this.setReinsNo(rs.getInt("reinsNo") + "");
			this.setReinsCode(rs.getString("reinsCode"));
			this.setReinsName(rs.getString("reinsName"));
			this.setFReinsCode(rs.getString("fReinsCode"));
			this.setFReinsName(rs.getString("fReinsName"));
			this.setShareRate(rs.getDouble("shareRate") + "");
			this.setTCurrency(rs.getString("tCurrency"));
			this.setPayValue(rs.getDouble("payValue") + "");
			this.setExchRate(rs.getDouble("exchRate") + "");
			this.setSCurrency(rs.getString("sCurrency"));
			this.setRemarks(rs.getString("remarks"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		// 关闭预处理
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * A read-only lookup, so no transaction is started. The pool is closed whether the lookup
	 * succeeds or fails, and the 0 or 100 status code is passed through.
	 */
	public int getInfo(String InRepayNo, String InSerialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, InRepayNo, InSerialNo);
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

	public void fetch(int intResultSetType) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a nonempty condition: Flag = '1'
	 * gives SELECT COUNT(*) FROM FloShare WHERE Flag = '1'. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FloShare WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for the count and closes it on every path; no transaction is needed for a
	 * read.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Opens its own pool, delegates to the pool-based form and closes the pool. SQLException and
	 * NamingException are rethrown after closing, and any other exception still passes through the
	 * finally close.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException,
			NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}

		return v;
	}

	/**
	 * Despite the parameter name, strWhere is handed to the pool as the whole statement. Callers
	 * must therefore supply a full SELECT whose result includes every column read below. Each row
	 * becomes a plain FloShareSchema, in the order the query returns them, and no match gives an
	 * empty Vector. The pool stays open for the caller.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException,
			NamingException {
		Vector v = new Vector();
		FloShareSchema schema = null;

		ResultSet rs = dbpool.query(strWhere);
		while (rs.next()) {
			// A new object is needed for each row; reusing one would fill the Vector with
			// references to a single instance holding the last row.
			schema = new FloShareSchema();
			schema.setRepayNo(rs.getString("repayNo"));
			schema.setClaimNo(rs.getString("claimNo"));
			schema.setPayNo(rs.getString("payNo"));
			schema.setRepolicyNo(rs.getString("repolicyNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setClassCode(rs.getString("classCode"));
			schema.setSerialNo(rs.getInt("serialNo") + "");
			schema.setPayType(rs.getString("payType"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setReinsMode(rs.getString("reinsMode"));
			schema.setTreatyNo(rs.getString("treatyNo"));
			schema.setRefNo(rs.getString("refNo"));
			schema.setReinsType(rs.getString("reinsType"));
			schema.setReinsNo(rs.getInt("reinsNo") + "");
			schema.setReinsCode(rs.getString("reinsCode"));
			schema.setReinsName(rs.getString("reinsName"));
			schema.setFReinsCode(rs.getString("fReinsCode"));
			schema.setFReinsName(rs.getString("fReinsName"));
			schema.setShareRate(rs.getDouble("shareRate") + "");
			schema.setTCurrency(rs.getString("tCurrency"));
			schema.setPayValue(rs.getDouble("payValue") + "");
			schema.setExchRate(rs.getDouble("exchRate") + "");
			schema.setSCurrency(rs.getString("sCurrency"));
			schema.setRemarks(rs.getString("remarks"));
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}
		rs.close();

		return v;
	}

	public static void main(String[] args) {
	}
}
