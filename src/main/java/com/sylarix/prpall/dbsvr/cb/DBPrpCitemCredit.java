/*
 * Maps the PrpCitemCredit table onto the fields inherited from PrpCitemCreditSchema: it inserts,
 * updates, deletes and loads rows, and counts or lists them from caller-supplied SQL. Most
 * operations come in two forms. One takes a caller-owned DbPool and only prepares, binds, runs and
 * closes its own statement, leaving transactions and closing to the caller. The other opens a pool
 * on the DDCCDATASOURCE property, calls the first form, wraps writes in a transaction and closes
 * the pool. Delete, update and getInfo identify a row by policyno plus ItemNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCitemCredit extends PrpCitemCreditSchema {

	/**
	 * Writes the current field values as one new row without committing. The setString calls must
	 * follow the column list order exactly, so adding a column means adding it to the list, adding
	 * a placeholder and adding a bind in the matching position.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL;
		strSQL = new StringBuilder(" Insert Into PrpCitemCredit")
				.append("( policyno, RiskCode, ItemNo, CreditCardType, BankName, CreditCardName, CreditCardNo, Quantity, Currency, CreditLine, LimitFee, ExpirationDate, RelInsured, Remark, Flag)")
				.append(" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();
		// JDBC parameters are 1-based, so post-incrementing from 1 binds the fifteen values to
		// placeholders 1 through 15.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyno());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getCreditCardType());
		dbpool.setString(index++, getBankName());
		dbpool.setString(index++, getCreditCardName());
		dbpool.setString(index++, getCreditCardNo());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getCreditLine());
		dbpool.setString(index++, getLimitFee());
		dbpool.setString(index++, getExpirationDate());
		dbpool.setString(index++, getRelInsured());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pool-taking insert inside its own transaction; any exception triggers a rollback
	 * and is rethrown to the caller. The finally block closes the pool on every path, including
	 * when the rollback itself throws.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Removes every row whose policyno and ItemNo both match. The affected-row count is not
	 * checked, so deleting a key that does not exist completes without error.
	 */
	public void delete(DbPool dbpool, String policyno, String itemNo)
			throws Exception {
		String strSQL;
		strSQL = new StringBuilder(" Delete From PrpCitemCredit").append(
				" Where policyno = ?").append(
				" And ItemNo = ?")
				.toString();
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyno);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as the standalone insert: begin, delegate, commit, or roll back and
	 * rethrow.
	 */
	public void delete(String policyno, String itemNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyno, itemNo);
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
	 * Rewrites every column, the key columns included, from the current fields. The WHERE clause
	 * is also bound from those same fields, so this method cannot move a row to a new key. With
	 * policyno "P1" and ItemNo "2", it can only rewrite the existing row P1/2.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL;
		strSQL = new StringBuilder(" Update PrpCitemCredit")
				.append(" Set policyno = ?")
				.append(",").append(" RiskCode = ?").append(",")
				.append(" ItemNo = ?").append(",").append(" CreditCardType = ?")
				.append(",").append(" BankName = ?").append(",")
				.append(" CreditCardName = ?").append(",")
				.append(" CreditCardNo = ?").append(",")
				.append(" Quantity = ?").append(",").append(" Currency = ?").append(",")
				.append(" CreditLine = ?").append(",").append(" LimitFee = ?").append(",")
				.append(" ExpirationDate = ?").append(",")
				.append(" RelInsured = ?").append(",").append(" Remark = ?").append(",")
				.append(" Flag = ?")
				.append(" Where policyno = ?").append(" And ItemNo = ?").toString();
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyno());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getCreditCardType());
		dbpool.setString(index++, getBankName());
		dbpool.setString(index++, getCreditCardName());
		dbpool.setString(index++, getCreditCardNo());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getCreditLine());
		dbpool.setString(index++, getLimitFee());
		dbpool.setString(index++, getExpirationDate());
		dbpool.setString(index++, getRelInsured());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// The fifteen SET values use indexes 1 to 15, so these two binds fill the WHERE
		// placeholders at indexes 16 and 17.
		dbpool.setString(index++, getPolicyno());
		dbpool.setString(index++, getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper for the pool-taking update, with rollback and rethrow on failure.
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
	 * @return 0 if the record was found and loaded, 100 if no record matched
	 */
	public int getInfo(DbPool dbpool, String policyno, String itemNo)
			throws Exception {
		// If more than one row matches, only the first is loaded. When nothing matches, the fields
		// keep whatever values they held before the call.
		int intResult = 0;
		String strSQL;
		strSQL = new StringBuilder(" Select * From PrpCitemCredit").append(
				" Where policyno = ?").append(
				" And ItemNo = ?")
				.toString();
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyno);
		dbpool.setString(2, itemNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		if (resultSet.next()) {
			this.setPolicyno(resultSet.getString("policyno"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setItemNo(resultSet.getString("itemNo"));
			this.setCreditCardType(resultSet.getString("creditCardType"));
			this.setBankName(resultSet.getString("bankName"));
			this.setCreditCardName(resultSet.getString("creditCardName"));
			this.setCreditCardNo(resultSet.getString("creditCardNo"));
			this.setQuantity(resultSet.getString("quantity"));
			this.setCurrency(resultSet.getString("currency"));
			this.setCreditLine(resultSet.getString("creditLine"));
			this.setLimitFee(resultSet.getString("limitFee"));
			// Appending "" to getDate yields the yyyy-mm-dd text of java.sql.Date, or the literal
			// string "null" when the column is null.
			this.setExpirationDate(resultSet.getDate("expirationDate") + "");
			this.setRelInsured(resultSet.getString("relInsured"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Read-only lookup, so it opens a pool without starting a transaction and passes through the 0
	 * or 100 result.
	 */
	public int getInfo(String policyno, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyno, itemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int index) {

	}

	public void close() {

	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete condition, for example
	 * "policyno = 'P1'". A value such as "1=1" counts the whole table. If the query returns no
	 * row, the count stays 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpCitemCredit WHERE ").append(strWhere)
				.toString();

		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens and closes its own pool around the pool-taking count; no transaction is used.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * @return Vector 该方法依据strSQL返回相应的PrpCitemCreditSchema集合
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException have explicit handlers; any other exception still
		// propagates, and the finally block closes the pool in every case.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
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
	 * @return Vector 该方法依据strSQL返回相应的PrpCitemCreditSchema集合
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Unlike getCount, strSQL here is a complete statement run as-is. Each row, in result
		// order, becomes a new plain PrpCitemCreditSchema, and an empty result gives an empty
		// Vector.
		Vector vector = new Vector();

		PrpCitemCreditSchema prpCitemCreditSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			prpCitemCreditSchema = new PrpCitemCreditSchema();
			prpCitemCreditSchema.setPolicyno(resultSet.getString("policyno"));
			prpCitemCreditSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemCreditSchema.setItemNo(resultSet.getString("itemNo"));
			prpCitemCreditSchema.setCreditCardType(resultSet
					.getString("creditCardType"));
			prpCitemCreditSchema.setBankName(resultSet.getString("bankName"));
			prpCitemCreditSchema.setCreditCardName(resultSet
					.getString("creditCardName"));
			prpCitemCreditSchema.setCreditCardNo(resultSet
					.getString("creditCardNo"));
			prpCitemCreditSchema.setQuantity(resultSet.getString("quantity"));
			prpCitemCreditSchema.setCurrency(resultSet.getString("currency"));
			prpCitemCreditSchema.setCreditLine(resultSet
					.getString("creditLine"));
			prpCitemCreditSchema.setLimitFee(resultSet.getString("limitFee"));
			// Same conversion as in getInfo: a null expiration date is stored as the string
			// "null".
			prpCitemCreditSchema.setExpirationDate(resultSet
					.getDate("expirationDate")
					+ "");
			prpCitemCreditSchema
					.setRelInsured(resultSet.getString("relInsured"));
			prpCitemCreditSchema.setRemark(resultSet.getString("remark"));
			prpCitemCreditSchema.setFlag(resultSet.getString("flag"));
			vector.add(prpCitemCreditSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
