/*
 * Writes and reads rows of the PrpLprop table using the field values this object inherits from
 * PrpLpropSchema. Every operation comes in two forms. One takes the caller's DbPool and only runs
 * its SQL. The other opens a pool on the DDCCDATASOURCE data source, runs the first form (inside a
 * transaction for writes), and closes the pool. Inserts and updates bind every column by position
 * from the getters, while key lookups splice quote-escaped strings into the SQL, and reads turn
 * numbers and dates back into strings for the setters.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLpropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

/**
 * Comments for PrpLprop.
 */
public class DBPrpLprop extends PrpLpropSchema {

	/**
	 * 插入数据
	 */
	public void insert(DbPool dbpool) throws SQLException, Exception {
		String strSQL;
		// The column list and the 26 placeholders must stay in the same order as the bind calls
		// below, so adding a column means adding a name, a question mark and a bind call in the
		// same slot.
		strSQL = " Insert Into PrpLprop( "
				+" ClaimNo, RiskCode, PolicyNo, SerialNo, ItemKindNo, FamilyNo, FamilyName, KindCode, ItemCode, LossItemCode, LossItemName, FeeTypeCode, FeeTypeName, Currency, UnitPrice, LossQuantity, Unit, BuyDate, DepreRate, SumLoss, SumReject, RejectReason, LossRate, SumDefLoss, Remark, Flag )"
				+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		// JDBC parameter positions start at 1, so after the last bind below i has reached 27.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getClaimNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setInt(i++, getSerialNo());
		dbpool.setDouble(i++, getItemKindNo());
		dbpool.setDouble(i++, getFamilyNo());
		dbpool.setString(i++, getFamilyName());
		dbpool.setString(i++, getKindCode());
		dbpool.setString(i++, getItemCode());
		dbpool.setString(i++, getLossItemCode());
		dbpool.setString(i++, getLossItemName());
		dbpool.setString(i++, getFeeTypeCode());
		dbpool.setString(i++, getFeeTypeName());
		dbpool.setString(i++, getCurrency());
		dbpool.setDouble(i++, getUnitPrice());
		dbpool.setDouble(i++, getLossQuantity());
		dbpool.setString(i++, getUnit());
		// BuyDate is the only column bound as a date-time; the others are bound as strings or
		// numbers.
		dbpool.setDateTime(i++, getBuyDate());
		dbpool.setDouble(i++, getDepreRate());
		dbpool.setDouble(i++, getSumLoss());
		dbpool.setDouble(i++, getSumReject());
		dbpool.setString(i++, getRejectReason());
		dbpool.setString(i++, getLossRate());
		dbpool.setDouble(i++, getSumDefLoss());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());

		// The statement runs on the caller's connection with no commit here, so the caller's
		// transaction decides whether the row is kept.
		dbpool.executePreparedUpdate();

		// Reached only when the update does not throw.
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据
	 */
	public void insert() throws SQLException, Exception {

		// The no-argument wrappers all read the data source name from the same configuration key.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);
		try {
			// The transaction starts before the insert so that any failure inside it can be rolled
			// back as a whole.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (SQLException sqlex) {
			// The original exception is rethrown after the rollback, so the caller sees the same
			// failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw sqlex;
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool on every path, including after the explicit closes
			// above.
			dbpool.close();
		}
	}

	/**
	 * 删除
	 */
	public void delete(DbPool dbpool, String claimNo, String serialNo)
			throws Exception {
		String strSQL;
		// Both key values are compared as quoted string literals, so a quote inside a value must
		// be doubled first; for example, claim number A'1 becomes 'A''1'.
		strSQL = " Delete From PrpLprop " 
		    + " Where ClaimNo = '" + escapeQuote(claimNo) + "'"
			+" And SerialNo = " + "'" + escapeQuote(serialNo) + "'" ;

		dbpool.delete(strSQL);
	}

	/**
	 * 删除
	 */
	public void delete(String claimNo, String serialNo)
			throws Exception {
		
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);

		try {
			// The commit happens only if the delete returned without throwing; otherwise the catch
			// blocks roll back.
			dbpool.beginTransaction();
			delete(dbpool, claimNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (SQLException sqlex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw sqlex;
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 修改数据
	 */
	public void update(DbPool dbpool) throws SQLException, Exception {
		String strSQL;
		// The WHERE clause picks the row by the object's current ClaimNo and SerialNo, and the
		// same getters feed the SET part. The key columns are therefore rewritten with the values
		// they already hold, and this method cannot move a row to a new key.
		strSQL = " Update PrpLprop Set "
				+ " ClaimNo = ?," 
				+ " RiskCode = ?," 
				+ " PolicyNo = ?," 
				+ " SerialNo = ?," 
				+ " ItemKindNo = ?," 
				+ " FamilyNo = ?," 
				+ " FamilyName = ?," 
				+ " KindCode = ?," 
				+ " ItemCode = ?," 
				+ " LossItemCode = ?," 
				+ " LossItemName = ?," 
				+ " FeeTypeCode = ?," 
				+ " FeeTypeName = ?," 
				+ " Currency = ?," 
				+ " UnitPrice  = ?," 
				+ " LossQuantity = ?," 
				+ " Unit  = ?," 
				+ " BuyDate  = ?," 
				+ " DepreRate  = ?," 
				+ " SumLoss  = ?," 
				+ " SumReject = ?," 
				+ " RejectReason  = ?," 
				+ " LossRate  = ?," 
				+ " SumDefLoss  = ?," 
				+ " Remark  = ?," 
				+ " Flag  = ?" 
				+ " Where ClaimNo  = ?"
				+ " And SerialNo  = ?"

;

		// There are 28 positions: 26 for the SET part, then 2 for the WHERE clause. After the SET
		// binds, i is 27.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getClaimNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setInt(i++, getSerialNo());
		dbpool.setDouble(i++, getItemKindNo());
		dbpool.setDouble(i++, getFamilyNo());
		dbpool.setString(i++, getFamilyName());
		dbpool.setString(i++, getKindCode());
		dbpool.setString(i++, getItemCode());
		dbpool.setString(i++, getLossItemCode());
		dbpool.setString(i++, getLossItemName());
		dbpool.setString(i++, getFeeTypeCode());
		dbpool.setString(i++, getFeeTypeName());
		dbpool.setString(i++, getCurrency());
		dbpool.setDouble(i++, getUnitPrice());
		dbpool.setDouble(i++, getLossQuantity());
		dbpool.setString(i++, getUnit());
		dbpool.setDateTime(i++, getBuyDate());
		dbpool.setDouble(i++, getDepreRate());
		dbpool.setDouble(i++, getSumLoss());
		dbpool.setDouble(i++, getSumReject());
		dbpool.setString(i++, getRejectReason());
		dbpool.setString(i++, getLossRate());
		dbpool.setDouble(i++, getSumDefLoss());
		dbpool.setString(i++, getRemark());
		dbpool.setString(i++, getFlag());

		// The key is bound last, matching the two placeholders in the WHERE clause.
		dbpool.setString(i++, getClaimNo());
		dbpool.setInt(i++, getSerialNo());

		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * 修改数据
	 */
	public void update() throws SQLException, Exception {

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);

		try {
			// Same transaction pattern as the insert wrapper: begin, run the single statement,
			// commit, and roll back on any exception.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (SQLException sqlex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw sqlex;
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询一条记录,将查询结果封装在模块内部
	 * 
	 * @returns:	
	 *				0：查询未出现异常且至少存在一条记录而记录中的关键列值允许为空。
	 *				0：查询未出现异常且至少存在一条记录而记录中的关键列值不允许为空也不为空。
	 *				100：查询未出现异常但不存在符合条件的记录。
	 */
	public int getInfo(DbPool dbpool, String claimNo, String serialNo)
			throws Exception {
		// The result stays 0 if a row is found and becomes 100 if none is.
		int intResult = 0;
		
		String strSQL = " Select * From PrpLprop " 
			 + " Where ClaimNo = '" + escapeQuote(claimNo) + "'"
			 +" And SerialNo = " + "'" + escapeQuote(serialNo) + "'" ;

		java.sql.ResultSet resultSet = dbpool.query(strSQL);

		// Only the first matching row is copied into this object; any further rows are ignored.
		if (resultSet.next()) {
			setClaimNo(resultSet.getString("claimNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setPolicyNo(resultSet.getString("policyNo"));
			// Numbers are turned into strings by concatenation. JDBC reads a SQL NULL number as 0,
			// which gives "0" for getInt or "0.0" for getDouble, and a unitPrice of 12.5 gives
			// "12.5".
			setSerialNo(resultSet.getInt("serialNo")+"");
			setItemKindNo(resultSet.getInt("itemKindNo")+"");
			setFamilyNo(resultSet.getInt("familyNo")+"");
			setFamilyName(resultSet.getString("familyName"));
			setKindCode(resultSet.getString("kindCode"));
			setItemCode(resultSet.getString("itemCode"));
			setLossItemCode(resultSet.getString("lossItemCode"));
			setLossItemName(resultSet.getString("lossItemName"));
			setFeeTypeCode(resultSet.getString("feeTypeCode"));
			setFeeTypeName(resultSet.getString("feeTypeName"));
			setCurrency(resultSet.getString("currency"));
			setUnitPrice(resultSet.getDouble("unitPrice")+"");
			setLossQuantity(resultSet.getDouble("lossQuantity")+"");
			setUnit(resultSet.getString("unit"));
			// getDate returns null for a SQL NULL, and concatenating that with "" produces the
			// four-letter string "null".
			setBuyDate(resultSet.getDate("buyDate")+"");
			setDepreRate(resultSet.getDouble("depreRate")+"");
			setSumLoss(resultSet.getDouble("sumLoss")+"");
			setSumReject(resultSet.getDouble("sumReject")+"");
			setRejectReason(resultSet.getString("rejectReason"));
			setLossRate(resultSet.getDouble("lossRate")+"");
			setSumDefLoss(resultSet.getDouble("sumDefLoss")+"");
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			// When no row matches, the object's fields keep whatever values they held before the
			// call.
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}

	/**
	 * 查询一条记录,将查询结果封装在模块内部
	 * 
	 * @returns: 
	 *				0：查询未出现异常且至少存在一条记录而记录中的关键列值允许为空。
	 *				0：查询未出现异常且至少存在一条记录而记录中的关键列值不允许为空也不为空。
	 *				100：查询未出现异常但不存在符合条件的记录。
	 */
	public int getInfo(String claimNo, String serialNo)
			throws Exception {
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// A read only, so no transaction is started around it.
			intResult = getInfo(dbpool, claimNo, serialNo);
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
	 * 查询模块内部数据的函数
	 */
	public void open(String strSQL) {
	}

	/**
	 * 查询数据
	 */
	public void fetch(int len) {
	}

	/**
	 * 关闭游标
	 */
	public void close() {
	}

	/**
	 * 得到某一条件下表中的记录数
	 * 
	 * @param strWhere
	 *            条件
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		// The caller supplies the whole condition text, and it is appended without any escaping.
		String strSQL = " SELECT COUNT(*) FROM PrpLprop WHERE " + strWhere;
		// The text returned by SqlUtils.getWherePartForGetCount, not the string built above, is
		// what gets executed.
		strSQL = com.sylarix.sysframework.common.util.SqlUtils
				.getWherePartForGetCount(strSQL);
		java.sql.ResultSet resultSet = dbpool.query(strSQL);

		// If the query returns no row, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * 得到某一条件下表中的记录数
	 * 
	 * @param strWhere
	 *            条件
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// The count runs on a pool opened just for this call, with no transaction.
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
	 * 根据条件查询表信息
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			java.sql.SQLException, javax.naming.NamingException {
		// strSQL here is a complete SELECT statement, not just a condition; its columns must
		// include every name read in the row loop.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			// Only SQLException and NamingException are caught explicitly; the finally block still
			// closes the pool for any other exception.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException sqlex) {
			dbpool.close();
			throw sqlex;
		} catch (javax.naming.NamingException namingEx) {
			dbpool.close();
			throw namingEx;
		} finally {
			dbpool.close();
		}

		return vector;
	}
	
	/**
	 * 根据条件查询表信息
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws java.sql.SQLException, javax.naming.NamingException {
		// The returned Vector holds one PrpLpropSchema per row, in the order the query returned
		// them.
		Vector vector = new Vector();
		PrpLpropSchema schema = null;
		java.sql.ResultSet resultSet = dbpool.query(strSQL);

		// An empty result set gives an empty Vector rather than null.
		while (resultSet.next()) {
			// A fresh schema is created for each row so that entries in the Vector do not share
			// field values.
			schema = new PrpLpropSchema();
			schema.setClaimNo(resultSet.getString("claimNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setSerialNo(resultSet.getInt("serialNo")+"");
			schema.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			schema.setFamilyNo(resultSet.getInt("familyNo")+"");
			schema.setFamilyName(resultSet.getString("familyName"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setItemCode(resultSet.getString("itemCode"));
			schema.setLossItemCode(resultSet.getString("lossItemCode"));
			schema.setLossItemName(resultSet.getString("lossItemName"));
			schema.setFeeTypeCode(resultSet.getString("feeTypeCode"));
			schema.setFeeTypeName(resultSet.getString("feeTypeName"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setUnitPrice(resultSet.getDouble("unitPrice")+"");
			schema.setLossQuantity(resultSet.getDouble("lossQuantity")+"");
			schema.setUnit(resultSet.getString("unit"));
			schema.setBuyDate(resultSet.getDate("buyDate")+"");
			schema.setDepreRate(resultSet.getDouble("depreRate")+"");
			schema.setSumLoss(resultSet.getDouble("sumLoss")+"");
			schema.setSumReject(resultSet.getDouble("sumReject")+"");
			schema.setRejectReason(resultSet.getString("rejectReason"));
			schema.setLossRate(resultSet.getDouble("lossRate")+"");
			schema.setSumDefLoss(resultSet.getDouble("sumDefLoss")+"");
			schema.setRemark(resultSet.getString("remark"));
			schema.setFlag(resultSet.getString("flag"));
			// Each row is converted field by field with the same string rules as getInfo,
			// including "null" for a missing buyDate.
			vector.add(schema);
		}

		resultSet.close();

		return vector;
	}

	/**
	 * 将单引号加倍，使值可安全放入SQL字符串常量中；null原样返回
	 */
	private static String escapeQuote(String value) {
		// For example, A'B becomes A''B, which SQL reads back as A'B inside a quoted literal.
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args) {
	
	}

}
