/*
 * Reads and writes rows of the PrpPprofit table through the record fields this class inherits from
 * PrpPprofitSchema. Rows are keyed by three columns: EndorseNo, ProfitType and ItemKindNo. Each
 * operation takes either the caller's DbPool, leaving connection and transaction to the caller, or
 * opens its own pool on the DDCCDATASOURCE data source, wraps writes in a transaction and closes
 * the pool afterwards. insert and update send this object's fields, getInfo loads one row back
 * into them, getCount counts rows for a caller's condition, and findByConditions returns new
 * schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Extending the schema means every getter and setter used below acts on this object's own record.
 */
public class DBPrpPprofit extends PrpPprofitSchema{
	/**
	 * 增加数据
	 */
	public void insert(DbPool dbpool) throws Exception {

		 // The fifteen column names and fifteen ? markers must stay in step with the setter calls
		 // below, which bind by position; a new column needs a name, a marker and a setter at the
		 // matching place.
		 String strSQL = " Insert Into PrpPprofit( "
					+ " EndorseNo, PolicyNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, "
					+ " Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag"
					+ ") values("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Positions start at 1; each index++ moves to the next marker, so ItemKindNo binds at 5,
		// Discount at 8 and Flag at 15.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getProfitType());
		dbpool.setLong(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getDiscount());
		dbpool.setDouble(index++, this.getTotalProfit());
		dbpool.setString(index++, this.getMinusFlag());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setDateTime(index++, this.getInputDate());
		dbpool.setString(index++, this.getFlag());

		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the data source named by the DDCCDATASOURCE property and runs insert(DbPool)
	 * in one transaction; an exception rolls back, closes the pool and is rethrown, and the
	 * finally block closes it again.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception se) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw se;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除数据
	 */
	public void delete(DbPool dbpool, String endorseNo, String profitType, String itemKindNo)
			throws Exception {
		// Removes only rows that match all three key columns, the same key that update uses in its
		// WHERE clause.
		String strSQL = " Delete From PrpPprofit Where EndorseNo = ? And ProfitType = ? And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, profitType);
		dbpool.setString(3, itemKindNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 删除数据（自行打开连接并管理事务）
	public void delete(String endorseNo, String profitType, String itemKindNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, endorseNo, profitType, itemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception se) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw se;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新数据
	 * */
	public void update(DbPool dbpool) throws Exception {

		// All fifteen columns, key columns included, are set from this object's fields, and
		// markers 16 to 18 hold the WHERE key. The row is found by the current EndorseNo,
		// ProfitType and ItemKindNo, so changing any of them before the call targets a different
		// row.
		String strSQL = " Update PrpPprofit Set EndorseNo = " + "?, PolicyNo = "
				+ "?, RiskCode = " + "?, ProfitType = " + "?, "
				+ "ItemKindNo = " + "?, KindCode = " + "?, Currency = " + "?, "
				+ "Discount = " + "?, TotalProfit = " + "?, " +
				"MinusFlag = " + "?, HandlerCode = " + "?, ApproverCode = " + "?, "
				+ "OperatorCode = " + "?, InputDate = " + "?, Flag = " + "?"
				+ " Where EndorseNo = ?" + " And ProfitType = ?"
				+ " And ItemKindNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getProfitType());
		dbpool.setLong(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getDiscount());
		dbpool.setDouble(index++, this.getTotalProfit());
		dbpool.setString(index++, this.getMinusFlag());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getApproverCode());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setDateTime(index++, this.getInputDate());
		dbpool.setString(index++, this.getFlag());
		// These repeat the getters bound at 1, 4 and 5, so the key written by SET equals the key
		// used to find the row.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getProfitType());
		dbpool.setLong(index++, this.getItemKindNo());
		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction wrapper as insert(): commit on success, rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception se) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw se;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获取记录，找到返回0，未找到返回100
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String profitType, String itemKindNo)
			throws Exception {
		int intResult = 0;

		// All three keys, ItemKindNo included, go into quoted literals after escapeSql. For
		// example, endorseNo E1, profitType 1 and itemKindNo 2 give Where EndorseNo = 'E1' And
		// ProfitType = '1' And ItemKindNo = '2'. A null key is appended as the text null.
		String strSQL = new StringBuilder(
				" Select * From PrpPprofit Where EndorseNo = ").append("'")
				.append(escapeSql(endorseNo)).append("'")
				.append(" And ProfitType = ").append("'")
				.append(escapeSql(profitType)).append("'")
				.append(" And ItemKindNo = ").append("'")
				.append(escapeSql(itemKindNo)).append("'")
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first matching row is read. On a hit this object's fields are overwritten; on a
		// miss they are left as they were and 100 is returned.
		if (resultSet.next()) {

			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setProfitType(resultSet.getString("profitType"));
			// ItemKindNo is read as an int and turned into text, so 2 gives "2" and a SQL NULL
			// gives "0".
			this.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			this.setKindCode(resultSet.getString("kindCode"));
			this.setCurrency(resultSet.getString("currency"));
			// Doubles become text by concatenation: a discount of 0.95 gives "0.95" and a total of
			// 500 gives "500.0".
			this.setDiscount(resultSet.getDouble("discount") + "");
			this.setTotalProfit(resultSet.getDouble("totalProfit") + "");
			this.setMinusFlag(resultSet.getString("minusFlag"));
			this.setHandlerCode(resultSet.getString("handlerCode"));
			this.setApproverCode(resultSet.getString("approverCode"));
			this.setOperatorCode(resultSet.getString("operatorCode"));
			// InputDate is written with setDateTime but read back with getDate, so only the date
			// part returns; a NULL date becomes the text "null".
			this.setInputDate(resultSet.getDate("inputDate") + "");
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	// 转义单引号，防止拼接SQL时被注入
	private static String escapeSql(String value) {
		// Doubles each single quote, so it's becomes it''s; other characters pass through
		// unchanged and null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Reads without a transaction: opens a pool, delegates to getInfo(DbPool, ...), and closes the
	 * pool before returning the 0 or 100 code or rethrowing.
	 */
	public int getInfo(String endorseNo, String profitType, String itemKindNo) throws Exception {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, endorseNo, profitType, itemKindNo);
			dbpool.close();
		} catch (Exception se) {
			dbpool.close();
			throw se;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies; calling them touches neither a pool nor this
	 * record.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended after WHERE as raw SQL, so the caller passes a whole condition such
		// as ProfitType = '1'; the text then goes through SqlUtils.getWherePartForGetCount before
		// it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPprofit WHERE ")
				.append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) comes back in column 1; if no row is returned the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool without a transaction and closes it on both the return and the rethrow
	 * path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception se) {
			dbpool.close();
			throw se;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a complete SELECT run as given; SQLException and NamingException close the pool
	 * and are rethrown, and the finally block closes it on every path.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException sqle) {
			dbpool.close();
			throw sqle;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector;

	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {

		// Each row becomes a new PrpPprofitSchema, not a DBPrpPprofit, and this object's own
		// fields are not touched; no rows gives an empty Vector.
		Vector vector = new Vector();
		PrpPprofitSchema prpPprofitSchema = null;

		ResultSet resultSet = null;

		// The query must return every column read below by name, or the matching getString,
		// getInt, getDouble or getDate call fails.
		resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {

			prpPprofitSchema = new PrpPprofitSchema();

			prpPprofitSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPprofitSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPprofitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPprofitSchema.setProfitType(resultSet.getString("profitType"));
			prpPprofitSchema.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			prpPprofitSchema.setKindCode(resultSet.getString("kindCode"));
			prpPprofitSchema.setCurrency(resultSet.getString("currency"));
			prpPprofitSchema.setDiscount(resultSet.getDouble("discount") + "");
			prpPprofitSchema.setTotalProfit(resultSet.getDouble("totalProfit") + "");
			prpPprofitSchema.setMinusFlag(resultSet.getString("minusFlag"));
			prpPprofitSchema.setHandlerCode(resultSet.getString("handlerCode"));
			prpPprofitSchema.setApproverCode(resultSet.getString("approverCode"));
			prpPprofitSchema.setOperatorCode(resultSet.getString("operatorCode"));
			prpPprofitSchema.setInputDate(resultSet.getDate("inputDate") + "");
			prpPprofitSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpPprofitSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String args[]) {
	}

}
