/*
 * Maps rows of the PrpRprofit table onto the inherited schema fields and back, building each
 * statement from single-quoted literals. A row is identified by the three columns ReNewalNo,
 * ProfitType and ItemKindNo. Most operations have a form that runs on a caller's open DbPool and a
 * wrapper that opens a pool on the DDCCDATASOURCE data source, delegates to that form and closes
 * the pool. The insert, update and delete wrappers commit on success and roll back and rethrow on
 * failure. getInfo loads one row into this object, and findByConditions turns any query result
 * into a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRprofitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * DB层:手续费比例
 * 
 */
public class DBPrpRprofit extends PrpRprofitSchema {

	/**
	 * 
	 * 功能描述:新增手续费比例
	 * 
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return void
	 * @Throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The fourteen values follow the column list position by position, each wrapped in single
		// quotes and taken from its getter, so Discount and TotalProfit are sent as quoted text
		// too; a new column must be added at the same position in both lists.
		String strSQL = " Insert Into PrpRprofit( "
				+ " ReNewalNo,RiskCode,ProfitType,ItemKindNo"
				+ ",KindCode,Currency,Discount,TotalProfit"
				+ ",MinusFlag,HandlerCode,ApproverCode,OperatorCode"
				+ ",InputDate,Flag) values("
				+

				"'" + getReNewalNo() + "'" + "," + "'" + getRiskCode() + "'"
				+ "," + "'" + getProfitType() + "'" + "," + "'"
				+ getItemKindNo() + "'" + "," + "'" + getKindCode() + "'" + ","
				+ "'" + getCurrency() + "'" + "," + "'" + getDiscount() + "'"
				+ "," + "'" + getTotalProfit() + "'" + "," + "'"
				+ getMinusFlag() + "'" + "," + "'" + getHandlerCode() + "'"
				+ "," + "'" + getApproverCode() + "'" + "," + "'"
				+ getOperatorCode() + "'" + "," + "'" + getInputDate() + "'"
				+ "," + "'" + getFlag() + "'" + ")";
		// Uses the caller's pool and transaction; committing and closing are left to the caller.
		dbpool.insert(strSQL);
	}

	/**
	 * 
	 * 功能描述:新增手续费比例
	 * 
	 * @Return void
	 * @Throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// Opened before the try block, so a failure here propagates without a rollback attempt.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The commit runs only if the insert returns normally; otherwise the catch rolls back
			// and rethrows the original exception.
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
	 * 功能描述:删除手续费比例
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aProfitType
	 *            主键信息
	 * @Param aItemKindNo
	 *            主键信息
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return void
	 * @Throws Exception
	 */
	public void delete(DbPool dbpool, String aReNewalNo, String aProfitType,
			String aItemKindNo) throws Exception {
		// All three key parts pass through quote, so a value such as a'b is sent as a''b; a key
		// that matches no row deletes nothing and is not reported here.
		String strSQL = " Delete From PrpRprofit" + " Where ReNewalNo = '"
				+ quote(aReNewalNo) + "'" + " And ProfitType = " + "'" + quote(aProfitType)
				+ "'" + " And ItemKindNo = " + "'" + quote(aItemKindNo) + "'";
		dbpool.delete(strSQL);

	}

	/**
	 * 
	 * 功能描述:删除手续费比例
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aProfitType
	 *            主键信息
	 * @Param aItemKindNo
	 *            主键信息
	 * @Return void
	 * @Throws Exception
	 */
	public void delete(String aReNewalNo, String aProfitType, String aItemKindNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same transaction pattern as insert: commit on success, and on failure roll back and
			// rethrow.
			dbpool.beginTransaction();
			this.delete(dbpool, aReNewalNo, aProfitType, aItemKindNo);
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
	 * 功能描述:修改手续费比例
	 * 
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return void
	 * @Throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites all fourteen columns from the getters, and the Where clause takes its three key
		// values from this same object, so the key of the matched row is set to values it already
		// holds; the update cannot move a row to a new key.
		String strSQL = " Update PrpRprofit" + " Set ReNewalNo = " + "'"
				+ getReNewalNo() + "'" + "," + " RiskCode = " + "'"
				+ getRiskCode() + "'" + "," + " ProfitType = " + "'"
				+ getProfitType() + "'" + "," + " ItemKindNo = " + "'"
				+ getItemKindNo() + "'" + "," + " KindCode = " + "'"
				+ getKindCode() + "'" + "," + " Currency = " + "'"
				+ getCurrency() + "'" + "," + " Discount = " + "'"
				+ getDiscount() + "'" + "," + " TotalProfit = " + "'"
				+ getTotalProfit() + "'" + "," + " MinusFlag = " + "'"
				+ getMinusFlag() + "'" + "," + " HandlerCode = " + "'"
				+ getHandlerCode() + "'" + "," + " ApproverCode = " + "'"
				+ getApproverCode() + "'" + "," + " OperatorCode = " + "'"
				+ getOperatorCode() + "'" + "," + " InputDate = " + "'"
				+ getInputDate() + "'" + "," + " Flag = " + "'" + getFlag()
				+ "'" + " Where ReNewalNo = " + "'" + getReNewalNo() + "'"
				+ " And ProfitType = " + "'" + getProfitType() + "'"
				+ " And ItemKindNo = " + "'" + getItemKindNo() + "'";
		dbpool.update(strSQL);
	}

	/**
	 * 
	 * 功能描述:修改手续费比例
	 * 
	 * @Return void
	 * @Throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The pooled update runs inside this transaction and is committed only if it returns
			// normally.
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
	 * 功能描述:查询手续费比例
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aProfitType
	 *            主键信息
	 * @Param aItemKindNo
	 *            主键信息
	 * @Param dbpool
	 *            数据连接池操作类
	 * @Return int
	 * @Throws Exception
	 */
	public int getInfo(DbPool dbpool, String aReNewalNo, String aProfitType,
			String aItemKindNo) throws Exception {
		int result = 0;
		ResultSet rs = null;
		// Selects every column for the three-part key; only the first row returned is read.
		String strSQL = " Select * From PrpRprofit" + " Where ReNewalNo = "
				+ "'" + quote(aReNewalNo) + "'" + " And ProfitType = " + "'"
				+ quote(aProfitType) + "'" + " And ItemKindNo = " + "'" + quote(aItemKindNo)
				+ "'";
		rs = dbpool.query(strSQL);
		// Returns 0 when a row is found and its values overwrite this object's fields; returns 100
		// when none matches, and the fields keep their earlier values.
		if (rs.next()) {
			this.setReNewalNo(rs.getString("reNewalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setProfitType(rs.getString("profitType"));
			this.setItemKindNo(rs.getString("itemKindNo"));
			this.setKindCode(rs.getString("kindCode"));
			this.setCurrency(rs.getString("currency"));
			this.setDiscount(rs.getString("discount"));
			this.setTotalProfit(rs.getString("totalProfit"));
			this.setMinusFlag(rs.getString("minusFlag"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setApproverCode(rs.getString("approverCode"));
			this.setOperatorCode(rs.getString("operatorCode"));
			// InputDate is read as java.sql.Date and concatenated into text of the form
			// yyyy-mm-dd; a NULL column becomes the text null.
			this.setInputDate("" + rs.getDate("inputDate"));
			this.setFlag(rs.getString("flag"));
			result = 0;
		} else {
			result = 100;
		}
		rs.close();
		return result;
	}

	/**
	 * 
	 * 功能描述:查询手续费比例
	 * 
	 * @Param aReNewalNo
	 *            主键信息
	 * @Param aProfitType
	 *            主键信息
	 * @Param aItemKindNo
	 *            主键信息
	 * @Return int
	 * @Throws Exception
	 */
	public int getInfo(String aReNewalNo, String aProfitType, String aItemKindNo)
			throws Exception {
		int result = 0;
		DbPool dbpool = new DbPool();
		// No transaction is begun for this read; the finally block closes the pool whether or not
		// the query throws.
		String dataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			result = this.getInfo(dbpool, aReNewalNo, aProfitType, aItemKindNo);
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
		// strWhere follows WHERE unchanged, so the caller supplies the whole condition, including
		// any quoting of its values.
		String strSQL = " SELECT COUNT(*) FROM PrpRprofit WHERE " + strWhere;

		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) normally returns one row, whose first column becomes the result; 0 is returned
		// only if no row comes back.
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
			// Delegates to the pooled overload, and the finally block closes the pool on both the
			// normal and the exception path.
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
		// strSQL is executed as given, so it must return columns under the names read below.
		rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a fresh PrpRprofitSchema rather than a DBPrpRprofit, so the results
			// carry data only; an empty result gives an empty Vector.
			PrpRprofitSchema tPrpRprofitSchema = new PrpRprofitSchema();
			tPrpRprofitSchema.setReNewalNo(rs.getString("reNewalNo"));
			tPrpRprofitSchema.setRiskCode(rs.getString("riskCode"));
			tPrpRprofitSchema.setProfitType(rs.getString("profitType"));
			tPrpRprofitSchema.setItemKindNo(rs.getString("itemKindNo"));
			tPrpRprofitSchema.setKindCode(rs.getString("kindCode"));
			tPrpRprofitSchema.setCurrency(rs.getString("currency"));
			tPrpRprofitSchema.setDiscount(rs.getString("discount"));
			tPrpRprofitSchema.setTotalProfit(rs.getString("totalProfit"));
			tPrpRprofitSchema.setMinusFlag(rs.getString("minusFlag"));
			tPrpRprofitSchema.setHandlerCode(rs.getString("handlerCode"));
			tPrpRprofitSchema.setApproverCode(rs.getString("approverCode"));
			tPrpRprofitSchema.setOperatorCode(rs.getString("operatorCode"));
			// Concatenation turns the date into yyyy-mm-dd text, or into the text null when the
			// column is NULL.
			tPrpRprofitSchema.setInputDate("" + rs.getDate("inputDate"));
			tPrpRprofitSchema.setFlag(rs.getString("flag"));
			v.add(tPrpRprofitSchema);
		}
		rs.close();

		return v;

	}

	private static String quote(String value) {
		// Doubles every single quote so the value stays inside its quoted literal: a'b becomes
		// a''b. A null stays null, and concatenation later turns it into the text null.
		return value == null ? null : value.replaceAll("'", "''");
	}

	/**
	 * Empty entry point; running it does nothing.
	 */
	public static void main(String[] args) {

	}

}
