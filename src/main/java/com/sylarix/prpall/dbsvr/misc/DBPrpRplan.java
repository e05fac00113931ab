/*
 * Maps rows of the PrpRplan table onto the inherited schema fields and back, building each SQL
 * statement as a string of single-quoted literals. Most operations come in two forms: one takes an
 * open DbPool and only runs its statement, and the other opens its own pool on the DDCCDATASOURCE
 * data source, calls the first form and closes the pool. The insert, update and delete wrappers
 * run inside a transaction and roll back on failure; the read wrappers begin none. A row is
 * identified by ReNewalNo and SerialNo. getInfo fills this object's own fields, while
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRplanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * DB层:分期缴费信息
 * 
 */
public class DBPrpRplan extends PrpRplanSchema {

	/**
	 * 
	 * 功能描述:新增分期缴费信息
	 * 
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return void
	 * @Throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Every value, including PlanFee and DelinquentFee, is written as a single-quoted literal
		// taken from its getter, in the same order as the column list; a new column must be added
		// at the same position in both lists.
		String strSQL = " Insert Into PrpRplan( "
				+ " ReNewalNo,EndorseNo,SerialNo,PayNo"
				+ ",PayReason,PlanDate,Currency,PlanFee"
				+ ",DelinquentFee,Flag,PlanStartDate) values("
				+

				"'" + getReNewalNo() + "'" + "," + "'" + getEndorseNo() + "'"
				+ "," + "'" + getSerialNo() + "'" + "," + "'" + getPayNo()
				+ "'" + "," + "'" + getPayReason() + "'" + "," + "'"
				+ getPlanDate() + "'" + "," + "'" + getCurrency() + "'" + ","
				+ "'" + getPlanFee() + "'" + "," + "'" + getDelinquentFee()
				+ "'" + "," + "'" + getFlag() + "'" + "," + "'"
				+ getPlanStartDate() + "'" + ")";
		// Runs on the caller's pool, so it joins whatever transaction the caller has begun and
		// neither commits nor closes.
		dbpool.insert(strSQL);
	}

	/**
	 * 
	 * 功能描述:新增分期缴费信息
	 * 
	 * @Return void
	 * @Throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so a failure to open propagates without a
		// rollback attempt.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Commit happens only after the insert returns; any exception reaches the catch, which
			// rolls back and rethrows the same exception.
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

	/**
	 * 
	 * 功能描述:删除分期缴费信息
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aSerialNo
	 *            主键信息
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return void
	 * @Throws Exception
	 */
	public void delete(DbPool dbpool, String aReNewalNo, String aSerialNo)
			throws Exception {
		// Both key values pass through escapeValue, so a key such as a'b is sent as a''b and stays
		// inside its literal; a key matching no row deletes nothing and raises no error here.
		String strSQL = " Delete From PrpRplan" + " Where ReNewalNo = '"
				+ escapeValue(aReNewalNo) + "'" + " And SerialNo = " + "'"
				+ escapeValue(aSerialNo) + "'";
		dbpool.delete(strSQL);

	}

	/**
	 * 
	 * 功能描述:删除分期缴费信息
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aSerialNo
	 *            主键信息
	 * @Return void
	 * @Throws Exception
	 */
	public void delete(String aReNewalNo, String aSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, aReNewalNo, aSerialNo);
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
	 * 
	 * 功能描述:修改分期缴费信息
	 * 
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return void
	 * @Throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// All eleven columns are set from the current getters, and the Where clause reads
		// ReNewalNo and SerialNo from this same object, so only the row whose key already equals
		// those values is changed; this cannot move a row to a new key.
		String strSQL = " Update PrpRplan" + " Set ReNewalNo = " + "'"
				+ getReNewalNo() + "'" + "," + " EndorseNo = " + "'"
				+ getEndorseNo() + "'" + "," + " SerialNo = " + "'"
				+ getSerialNo() + "'" + "," + " PayNo = " + "'" + getPayNo()
				+ "'" + "," + " PayReason = " + "'" + getPayReason() + "'"
				+ "," + " PlanDate = " + "'" + getPlanDate() + "'" + ","
				+ " Currency = " + "'" + getCurrency() + "'" + ","
				+ " PlanFee = " + "'" + getPlanFee() + "'" + ","
				+ " DelinquentFee = " + "'" + getDelinquentFee() + "'" + ","
				+ " Flag = " + "'" + getFlag() + "'" + ","
				+ " PlanStartDate = " + "'" + getPlanStartDate() + "'"
				+ " Where ReNewalNo = " + "'" + getReNewalNo() + "'"
				+ " And SerialNo = " + "'" + getSerialNo() + "'";
		dbpool.update(strSQL);
	}

	/**
	 * 
	 * 功能描述:修改分期缴费信息
	 * 
	 * @Return void
	 * @Throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * 
	 * 功能描述:查询分期缴费信息
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aSerialNo
	 *            主键信息
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return int
	 * @Throws Exception
	 */
	public int getInfo(DbPool dbpool, String aReNewalNo, String aSerialNo)
			throws Exception {
		int result = 0;
		ResultSet rs = null;
		// Selects every column for one key; only the first row returned is read.
		String strSQL = " Select * From PrpRplan" + " Where ReNewalNo = " + "'"
				+ escapeValue(aReNewalNo) + "'" + " And SerialNo = " + "'"
				+ escapeValue(aSerialNo) + "'";
		rs = dbpool.query(strSQL);
		// Returns 0 when a row is found and its values overwrite this object's fields; returns 100
		// when none matches, leaving the fields unchanged.
		if (rs.next()) {
			this.setReNewalNo(rs.getString("reNewalNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setSerialNo(rs.getString("serialNo"));
			this.setPayNo(rs.getString("payNo"));
			this.setPayReason(rs.getString("payReason"));
			// Dates are read as java.sql.Date and turned into text by concatenation, which gives
			// the yyyy-mm-dd form; a NULL column becomes the text null.
			this.setPlanDate("" + rs.getDate("planDate"));
			this.setCurrency(rs.getString("currency"));
			this.setPlanFee(rs.getString("planFee"));
			this.setDelinquentFee(rs.getString("delinquentFee"));
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate("" + rs.getDate("planStartDate"));
			result = 0;
		} else {
			result = 100;
		}
		rs.close();
		return result;
	}

	/**
	 * 
	 * 功能描述:查询分期缴费信息
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aSerialNo
	 *            主键信息
	 * @Return int
	 * @Throws Exception
	 */
	public int getInfo(String aReNewalNo, String aSerialNo) throws Exception {
		int result = 0;
		DbPool dbpool = new DbPool();
		// A read-only lookup, so no transaction is begun; the finally block closes the pool
		// whether or not the query throws.
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			result = this.getInfo(dbpool, aReNewalNo, aSerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return result;
	}

	/**
	 * 打开用SQL语句查询录库表的各个属性 备用
	 */
	public void open(String strSQL) {

	}

	/**
	 * 将一个对象保存到结果集ResultSet中 备用
	 */
	public void fetch(int i) {

	}

	/**
	 * 关闭结果集ResultSet资源 备用
	 */
	public void close() {

	}

	/**
	 * 取得符合条件的记录个数
	 * 
	 * @param dbpool
	 *            数据连接池操作类
	 * @param strWhere
	 *            String 查询条件,拼接在 WHERE 之后
	 * @return int 用来描述该条SQL语句执行后所产生的记录个数
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int count = 0;
		// strWhere is appended unchanged after WHERE, so the caller must pass a complete condition
		// and quote any values in it.
		String strSQL = " SELECT COUNT(*) FROM PrpRplan WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) normally yields one row, whose value becomes the result; 0 is returned only if
		// no row comes back.
		if (rs.next()) {
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}

	/**
	 * 取得符合条件的记录个数
	 * 
	 * @param strWhere
	 *            String 查询条件,拼接在 WHERE 之后
	 * @return int 用来描述该条SQL语句执行后所产生的记录个数
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			count = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return count;
	}

	/**
	 * 查找某些表的符合查询条件的记录
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException have their own catch blocks; any other
			// exception still passes through the finally block, which closes the pool.
			vector = findByConditions(dbpool, strSQL);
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
	 * 查找某些表的符合查询条件的记录
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		ResultSet rs = null;
		// strSQL is run as a complete statement, so it must return columns under the names read
		// below.
		rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a fresh PrpRplanSchema rather than a DBPrpRplan, so the results
			// carry data only; an empty result gives an empty Vector.
			PrpRplanSchema tPrpRplanSchema = new PrpRplanSchema();
			tPrpRplanSchema.setReNewalNo(rs.getString("reNewalNo"));
			tPrpRplanSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpRplanSchema.setSerialNo(rs.getString("serialNo"));
			tPrpRplanSchema.setPayNo(rs.getString("payNo"));
			tPrpRplanSchema.setPayReason(rs.getString("payReason"));
			tPrpRplanSchema.setPlanDate("" + rs.getDate("planDate"));
			tPrpRplanSchema.setCurrency(rs.getString("currency"));
			tPrpRplanSchema.setPlanFee(rs.getString("planFee"));
			tPrpRplanSchema.setDelinquentFee(rs.getString("delinquentFee"));
			tPrpRplanSchema.setFlag(rs.getString("flag"));
			tPrpRplanSchema.setPlanStartDate("" + rs.getDate("planStartDate"));
			v.add(tPrpRplanSchema);
		}
		rs.close();

		return v;

	}

	private static String escapeValue(String value) {
		// Doubles every single quote so the value fits inside a quoted SQL literal: a'b becomes
		// a''b. A null is returned as null, which the caller's concatenation turns into the text
		// null.
		return value == null ? null : value.replaceAll("'", "''");
	}

	/**
	 * Empty entry point; running it does nothing.
	 */
	public static void main(String[] args) {

	}

}
