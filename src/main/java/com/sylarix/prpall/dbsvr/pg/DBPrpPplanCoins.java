/*
 * Reads and writes rows of the PrpPplanCoins table through the record fields this class inherits
 * from PrpPplanCoinsSchema. Each operation comes in two forms. One takes the caller's DbPool and
 * only runs the statement, so the caller owns the connection and any transaction. The other opens
 * its own pool on the DDCCDATASOURCE data source, wraps writes in a transaction and closes the
 * pool afterwards. insert and update send this object's fields, getInfo loads one row back into
 * them, and findByConditions returns new schema objects, one per row, without touching this
 * object.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPplanCoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Extending the schema means every getter and setter used below acts on this object's own record.
 */
public class DBPrpPplanCoins extends PrpPplanCoinsSchema{
	/**
	 * 增加数据
	 */
	public void insert(DbPool dbpool) throws Exception {

		 // The sixteen column names and sixteen ? markers must stay in step with the setter calls
		 // below, which bind by position; a new column needs a name, a marker and a setter at the
		 // matching place.
		 String strSQL = " Insert Into PrpPplanCoins( "
					+ " EndorseNo, PolicyNo, EndorseNo1, SerialNo, CoinsCode, PayNo, PayReason, "
					+ " PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate, NoTaxPremium, TaxFee"
					+ ") values("
					+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Positions start at 1, as delete's fixed positions also show; each index++ moves to the
		// next marker, so SerialNo binds at 4 and TaxFee at 16.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo1());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setInt(index++, this.getPayNo());
		dbpool.setString(index++, this.getPayReason());
		dbpool.setDateTime(index++, this.getPlanDate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getPlanFee());
		dbpool.setDouble(index++, this.getPlanRate());
		dbpool.setDouble(index++, this.getDelinquentFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDateTime(index++, this.getPlanStartDate());
		// 无税保费和税费项
		dbpool.setString(index++, this.getNoTaxPremium());
		dbpool.setString(index++, this.getTaxFee());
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
	public void delete(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {
		// Matches on the same two key columns that update uses in its WHERE clause.
		String strSQL = " Delete From PrpPplanCoins Where EndorseNo = ? And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		// The key stays a String here; DbPool.setLong accepts it, as it does the getSerialNo()
		// value in insert and update.
		dbpool.setLong(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// 删除数据（自行打开连接并管理事务）
	public void delete(String endorseNo, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, endorseNo, serialNo);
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

		// All sixteen columns, key columns included, are set from this object's fields, and
		// markers 17 and 18 hold the WHERE key. The row is found by the current EndorseNo and
		// SerialNo, so changing either field before the call targets a different row rather than
		// renaming the key.
		String strSQL = " Update PrpPplanCoins Set EndorseNo = " + "?, PolicyNo = "
				+ "?, EndorseNo1 = " + "?, SerialNo = " + "?, CoinsCode = "
				+ "?, PayNo = " + "?, PayReason = " + "?, PlanDate = " + "?, "
				+ "Currency = " + "?, PlanFee = " + "?, PlanRate = " + "?, "
				+ "DelinquentFee = " + "?, Flag = " + "?, PlanStartDate = " + "?, "
				+ "NoTaxPremium = " + "?, TaxFee = "
				+ "? Where EndorseNo = ?" + " And SerialNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo1());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setInt(index++, this.getPayNo());
		dbpool.setString(index++, this.getPayReason());
		dbpool.setDateTime(index++, this.getPlanDate());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getPlanFee());
		dbpool.setDouble(index++, this.getPlanRate());
		dbpool.setDouble(index++, this.getDelinquentFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDateTime(index++, this.getPlanStartDate());
		// 无税保费和税费项
		dbpool.setString(index++, this.getNoTaxPremium());
		dbpool.setString(index++, this.getTaxFee());
		// These reuse the getters bound at 1 and 4, so the key written by SET equals the key used
		// to find the row.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setLong(index++, this.getSerialNo());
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
	public int getInfo(DbPool dbpool, String endorseNo, String serialNo)
			throws Exception {
		int intResult = 0;

		// Keys go into quoted literals after escapeSql, so an endorseNo of AB'1 becomes 'AB''1'. A
		// null key stays null through escapeSql, and StringBuilder appends it as the text null,
		// giving EndorseNo = 'null'.
		String strSQL = new StringBuilder(
				" Select * From PrpPplanCoins Where EndorseNo = ").append("'")
				.append(escapeSql(endorseNo)).append("'")
				.append(" And SerialNo = ").append("'")
				.append(escapeSql(serialNo)).append("'")
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first matching row is read. On a hit this object's fields are overwritten; on a
		// miss they are left as they were and 100 is returned.
		if (resultSet.next()) {

			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setEndorseNo1(resultSet.getString("endorseNo1"));
			// Numbers become strings by concatenation: an int 3 gives "3" and a double 1200 gives
			// "1200.0", and a SQL NULL reads as 0 or 0.0 through getInt and getDouble.
			this.setSerialNo(resultSet.getInt("serialNo") + "");
			this.setCoinsCode(resultSet.getString("CoinsCode"));
			this.setPayNo(resultSet.getInt("payNo") + "");
			this.setPayReason(resultSet.getString("payReason"));
			// getDate keeps only the date, and a NULL date becomes the text "null" because null +
			// "" yields "null".
			this.setPlanDate(resultSet.getDate("planDate") + "");
			this.setPlanRate(resultSet.getDouble("planRate") + "");
			this.setCurrency(resultSet.getString("currency"));
			this.setPlanFee(resultSet.getDouble("planFee") + "");
			this.setDelinquentFee(resultSet.getDouble("delinquentFee") + "");
			this.setFlag(resultSet.getString("flag"));
			this.setPlanStartDate(resultSet.getDate("planStartDate") + "");
			// 无税保费和税费项
			this.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			this.setTaxFee(resultSet.getString("taxFee"));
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
	public int getInfo(String endorseNo, String serialNo) throws Exception {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, endorseNo, serialNo);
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
		// as EndorseNo = 'E1'; the text then goes through SqlUtils.getWherePartForGetCount before
		// it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPplanCoins WHERE ")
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

		// Each row becomes a new PrpPplanCoinsSchema, not a DBPrpPplanCoins, and no rows gives an
		// empty Vector. The query must return every column read below by name.
		Vector vector = new Vector();
		PrpPplanCoinsSchema prpPplanSchema = null;

		ResultSet resultSet = null;

		resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {

			prpPplanSchema = new PrpPplanCoinsSchema();
			prpPplanSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPplanSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPplanSchema.setEndorseNo1(resultSet.getString("endorseNo1"));
			prpPplanSchema.setSerialNo(resultSet.getInt("serialNo") + "");
			prpPplanSchema.setCoinsCode(resultSet.getString("CoinsCode"));
			prpPplanSchema.setPayNo(resultSet.getInt("payNo") + "");
			prpPplanSchema.setPayReason(resultSet.getString("payReason"));
			prpPplanSchema.setPlanDate(resultSet.getDate("planDate") + "");
			prpPplanSchema.setCurrency(resultSet.getString("currency"));
			prpPplanSchema.setPlanFee(resultSet.getDouble("planFee") + "");
			prpPplanSchema.setPlanRate(resultSet.getDouble("planRate") + "");
			prpPplanSchema.setDelinquentFee(resultSet.getDouble("delinquentFee")
					+ "");
			prpPplanSchema.setFlag(resultSet.getString("flag"));
			prpPplanSchema.setPlanStartDate(resultSet.getDate("planStartDate")
					+ "");
			// 无税保费和税费项
			prpPplanSchema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			prpPplanSchema.setTaxFee(resultSet.getString("taxFee"));

			vector.add(prpPplanSchema);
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
