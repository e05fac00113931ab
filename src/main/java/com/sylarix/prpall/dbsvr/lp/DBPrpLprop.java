/*
 * Maps PrpLprop rows, keyed by ClaimNo and SerialNo, onto the inherited schema fields, and writes
 * them with insert, update and delete or reads them with getInfo, getCount and findByConditions.
 * Each operation has two forms. One form takes a DbPool the caller has already opened and leaves
 * the transaction to that caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and then closes the pool. The write wrappers
 * commit on success, and on failure they roll back before rethrowing; values pass both ways as
 * strings.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLpropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLprop extends PrpLpropSchema {

	/**
	 * Insert方法
	 */
	public void insert(DbPool dbpool) throws Exception {

		// The statement lists 26 columns and 26 placeholders (two, then eight groups of three). A
		// column added here needs a placeholder and a matching setString at the same position
		// below.
		String strSQL = " Insert Into PrpLprop( "
				+ " ClaimNo, RiskCode, PolicyNo, SerialNo, ItemKindNo, FamilyNo, FamilyName, KindCode, ItemCode, LossItemCode, LossItemName, FeeTypeCode, FeeTypeName, Currency, UnitPrice, LossQuantity, Unit, BuyDate, DepreRate, SumLoss, SumReject, RejectReason, LossRate, SumDefLoss, Remark, Flag) "
				+ " values("
				+ " ?,?,"
				+ " ?,?,?,"
				+ " ?,?,?,"
				+ " ?,?,?,"
				+ " ?,?,?,"
				+ " ?,?,?,"
				+ " ?,?,?,"
				+ " ?,?,?,"
				+ " ?,?,?)";

		// JDBC parameter positions start at 1, and index++ binds them in column-list order, so
		// ClaimNo goes to position 1 and Flag to position 26. Every value, prices and dates
		// included, is bound through setString.
		int index = 1;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getFamilyNo());
		dbpool.setString(index++, this.getFamilyName());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, this.getLossItemCode());
		dbpool.setString(index++, this.getLossItemName());
		dbpool.setString(index++, this.getFeeTypeCode());
		dbpool.setString(index++, this.getFeeTypeName());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getUnitPrice());
		dbpool.setString(index++, this.getLossQuantity());
		dbpool.setString(index++, this.getUnit());
		dbpool.setString(index++, this.getBuyDate());
		dbpool.setString(index++, this.getDepreRate());
		dbpool.setString(index++, this.getSumLoss());
		dbpool.setString(index++, this.getSumReject());
		dbpool.setString(index++, this.getRejectReason());
		dbpool.setString(index++, this.getLossRate());
		dbpool.setString(index++, this.getSumDefLoss());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// There is no commit here: in the no-argument insert this runs between beginTransaction
		// and commitTransaction, so the caller decides whether the row stays.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction starts before the write so that the catch block can undo a partial
			// insert with rollbackTransaction and then rethrow the original exception.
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
	 * Removes every row whose ClaimNo and SerialNo both match. The affected-row count is not
	 * checked, so a key that matches no row passes without error.
	 */
	public void delete(DbPool dbpool, String strClaimNo, String strSerialNo)
			throws Exception {
		String strSQL = " Delete From PrpLprop Where ClaimNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strClaimNo);
		dbpool.setString(2, strSerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String strClaimNo, String strSerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Uses the same commit-or-rollback pattern as insert, so a failed delete leaves the
			// table unchanged before the exception reaches the caller.
			dbpool.beginTransaction();
			delete(dbpool, strClaimNo, strSerialNo);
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
	 * Update方法
	 */
	public void update(DbPool dbpool) throws Exception {
		// Sets all 26 columns, then finds the row by the ClaimNo and SerialNo from the same
		// getters, so positions 27 and 28 repeat positions 1 and 4. Because SET and WHERE use the
		// same key values, this cannot move a row to a new key; that takes a delete followed by an
		// insert.
		String strSQL = " Update PrpLprop "
				+ " Set "
				+ " ClaimNo= ?, RiskCode= ?, PolicyNo= ?, SerialNo= ?, ItemKindNo= ?, FamilyNo= ?, FamilyName= ?, KindCode= ?, ItemCode= ?, LossItemCode= ?, LossItemName= ?, FeeTypeCode= ?, FeeTypeName= ?, Currency= ?, UnitPrice= ?, LossQuantity= ?, Unit= ?, BuyDate= ?, DepreRate= ?, SumLoss= ?, SumReject= ?, RejectReason= ?, LossRate= ?, SumDefLoss= ?, Remark= ?, Flag= ? "
				+ " Where ClaimNo= ? And SerialNo= ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getFamilyNo());
		dbpool.setString(index++, this.getFamilyName());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, this.getLossItemCode());
		dbpool.setString(index++, this.getLossItemName());
		dbpool.setString(index++, this.getFeeTypeCode());
		dbpool.setString(index++, this.getFeeTypeName());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getUnitPrice());
		dbpool.setString(index++, this.getLossQuantity());
		dbpool.setString(index++, this.getUnit());
		dbpool.setString(index++, this.getBuyDate());
		dbpool.setString(index++, this.getDepreRate());
		dbpool.setString(index++, this.getSumLoss());
		dbpool.setString(index++, this.getSumReject());
		dbpool.setString(index++, this.getRejectReason());
		dbpool.setString(index++, this.getLossRate());
		dbpool.setString(index++, this.getSumDefLoss());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.executePreparedUpdate();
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
	 * Copies the first matching row into this object's own fields and returns 0. When nothing
	 * matches, the fields keep their previous values.
	 */
	public int getInfo(DbPool dbpool, String strClaimNo, String strSerialNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpLprop Where ClaimNo = ? And SerialNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strClaimNo);
		dbpool.setString(2, strSerialNo);

		ResultSet rs = dbpool.executePreparedQuery();

		if (rs.next()) {
			this.setClaimNo(rs.getString("claimNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Numeric columns are read as numbers and appended to "", so a SQL NULL comes back as
			// 0 or 0.0. A missing serial number therefore becomes "0", and a whole-number price of
			// 100 is stored as "100.0".
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setItemKindNo(rs.getInt("itemKindNo") + "");
			this.setFamilyNo(rs.getInt("familyNo") + "");
			this.setFamilyName(rs.getString("familyName"));
			this.setKindCode(rs.getString("kindCode"));
			this.setItemCode(rs.getString("itemCode"));
			this.setLossItemCode(rs.getString("lossItemCode"));
			this.setLossItemName(rs.getString("lossItemName"));
			this.setFeeTypeCode(rs.getString("feeTypeCode"));
			this.setFeeTypeName(rs.getString("feeTypeName"));
			this.setCurrency(rs.getString("currency"));
			this.setUnitPrice(rs.getDouble("unitPrice") + "");
			this.setLossQuantity(rs.getDouble("lossQuantity") + "");
			this.setUnit(rs.getString("unit"));
			// getDate returns null for a NULL date, and string concatenation turns that into the
			// text "null". A set date becomes its yyyy-mm-dd form.
			this.setBuyDate(rs.getDate("buyDate") + "");
			this.setDepreRate(rs.getDouble("depreRate") + "");
			this.setSumLoss(rs.getDouble("sumLoss") + "");
			this.setSumReject(rs.getDouble("sumReject") + "");
			this.setRejectReason(rs.getString("rejectReason"));
			this.setLossRate(rs.getDouble("lossRate") + "");
			this.setSumDefLoss(rs.getDouble("sumDefLoss") + "");
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		} else
			// 100: 未找到记录
			intResult = 100;
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Reads without a transaction. The 0 or 100 code from the inner getInfo is passed through, and
	 * the pool is closed whether or not the lookup throws.
	 */
	public int getInfo(String strClaimNo, String strSerialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, strClaimNo, strSerialNo);
			dbpool.close();

		} catch (Exception e) {
			dbpool.close();
			throw e;

		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * This method and the next two have empty bodies, so calling them changes nothing.
	 */
	public void open(String wheresql) {
	}

	public void fetch(int fetchCount) {
	}

	public void close() {
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended right after WHERE, so it must be a complete SQL condition. "ClaimNo
		// = 'A1'" yields " SELECT COUNT(*) FROM PrpLprop WHERE ClaimNo = 'A1'", while an empty
		// string leaves a bare WHERE the database rejects.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLprop WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns one row, so the default of 0 is returned only if the result set comes
		// back empty.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCnt = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The pool opened above is used only for this count and is closed on both the normal
			// and the exception path.
			intCnt = getCount(dbpool, strWhere);
			dbpool.close();

		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCnt;
	}

	/**
	 * Takes a full SQL statement, not just a condition, runs it on a newly opened pool and closes
	 * that pool before returning the list.
	 */
	public Vector findByConditions(String strSql) throws Exception,
			SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool, strSql);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return v;
	}

	public Vector findByConditions(DbPool dbpool, String strSql)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpLpropSchema ttPrpLprop = null;
		// The query must return every column read below by label; a missing one makes getString,
		// getInt or getDouble throw SQLException. A query with no rows gives an empty Vector.
		ResultSet rs = dbpool.query(strSql);
		while (rs.next()) {
			// Each row gets a new base PrpLpropSchema, so the Vector elements are separate
			// objects, and the same NULL and number-to-text conversions as in getInfo apply.
			ttPrpLprop = new PrpLpropSchema();
			ttPrpLprop.setClaimNo(rs.getString("claimNo"));
			ttPrpLprop.setRiskCode(rs.getString("riskCode"));
			ttPrpLprop.setPolicyNo(rs.getString("policyNo"));
			ttPrpLprop.setSerialNo(rs.getInt("serialNo") + "");
			ttPrpLprop.setItemKindNo(rs.getInt("itemKindNo") + "");
			ttPrpLprop.setFamilyNo(rs.getInt("familyNo") + "");
			ttPrpLprop.setFamilyName(rs.getString("familyName"));
			ttPrpLprop.setKindCode(rs.getString("kindCode"));
			ttPrpLprop.setItemCode(rs.getString("itemCode"));
			ttPrpLprop.setLossItemCode(rs.getString("lossItemCode"));
			ttPrpLprop.setLossItemName(rs.getString("lossItemName"));
			ttPrpLprop.setFeeTypeCode(rs.getString("feeTypeCode"));
			ttPrpLprop.setFeeTypeName(rs.getString("feeTypeName"));
			ttPrpLprop.setCurrency(rs.getString("currency"));
			ttPrpLprop.setUnitPrice(rs.getDouble("unitPrice") + "");
			ttPrpLprop.setLossQuantity(rs.getDouble("lossQuantity") + "");
			ttPrpLprop.setUnit(rs.getString("unit"));
			ttPrpLprop.setBuyDate(rs.getDate("buyDate") + "");
			ttPrpLprop.setDepreRate(rs.getDouble("depreRate") + "");
			ttPrpLprop.setSumLoss(rs.getDouble("sumLoss") + "");
			ttPrpLprop.setSumReject(rs.getDouble("sumReject") + "");
			ttPrpLprop.setRejectReason(rs.getString("rejectReason"));
			ttPrpLprop.setLossRate(rs.getDouble("lossRate") + "");
			ttPrpLprop.setSumDefLoss(rs.getDouble("sumDefLoss") + "");
			ttPrpLprop.setRemark(rs.getString("remark"));
			ttPrpLprop.setFlag(rs.getString("flag"));

			v.add(ttPrpLprop);
		}
		rs.close();
		return v;
	}

	/**
	 * The entry point is empty, so running the class does nothing.
	 */
	public static void main(String[] args) {
	}

}
