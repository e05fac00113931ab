/*
 * Maps endorsement rows of the PrpLendor table to the inherited PrpLendorSchema fields and back.
 * Methods taking a DbPool run one statement on the caller's connection and leave the transaction
 * to the caller. Overloads without one open a pool from the DDCCDATASOURCE setting, add a
 * transaction around writes, delegate and close the pool. Rows are keyed by the triple
 * CompensateNo, PolicyNo and ItemKindNo.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLendorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpLendor.java</p>
 * <p>Description: 批单表</p>
 */


public class DBPrpLendor extends PrpLendorSchema {

	/**
	 * Binds twelve values in column-list order. ClaimNo is stored but is not part of the key used
	 * by delete, update and getInfo. EndorAmount and InputDate are passed as strings, leaving
	 * conversion to the column types to the database.
	 */
	public void insert(DbPool p)
			throws Exception {

		String strSQL = " Insert Into PrpLendor( ClaimNo, CompensateNo, PolicyNo, ItemKindNo, ItemCode, ItemName, KindCode, KindName, Currency, EndorAmount,  InputDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;
		p.prepareStatement(strSQL);

		p.setString(i++, getClaimNo());
	p.setString(i++, getCompensateNo());
		p.setString(i++, getPolicyNo());
		p.setString(i++, getItemKindNo());
		p.setString(i++, getItemCode());
	p.setString(i++, getItemName());
	p.setString(i++, getKindCode());
	p.setString(i++, getKindName());
		p.setString(i++, getCurrency());
		p.setString(i++, getEndorAmount());
		p.setString(i++, getInputDate());
	p.setString(i++, getFlag());
			
		p.executePreparedUpdate();

		p.closePreparedStatement();

	}

	/**
	 * Opens a pool, inserts in its own transaction and commits. On failure it rolls back and
	 * rethrows after closing the pool.
	 */
	public void insert()
			throws Exception {
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			p.beginTransaction();
			insert(p);
			p.commitTransaction();
			p.close();
		} catch (Exception e) {
			p.rollbackTransaction();
			p.close();
			throw e;
		} finally {
			p.close();
		}
	}

	/**
	 * Deletes rows matching all three key parts. ItemKindNo is bound as a string here, while reads
	 * fetch it with getInt.
	 */
	public void delete(DbPool p, String compensateNo, String policyNo,
					   String itemKindNo)
			throws Exception {

		String strSQL = " Delete From PrpLendor Where  CompensateNo =? And PolicyNo = ? And ItemKindNo = ?";
		p.prepareStatement(strSQL);
			p.setString(1, compensateNo);
		 	p.setString(2, policyNo);
	 	p.setString(3, itemKindNo);
		p.executePreparedUpdate();
		p.closePreparedStatement();

	}

	/**
	 * Transactional wrapper for delete(DbPool, ...), with the same commit and rollback steps as
	 * insert().
	 */
	public void delete(String compensateNo, String policyNo, String itemKindNo)
			throws Exception {

		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			p.beginTransaction();
			delete(p, compensateNo, policyNo, itemKindNo);
			p.commitTransaction();
			p.close();
		} catch (Exception e) {
			p.rollbackTransaction();
			p.close();
			throw e;
		} finally {
			p.close();
		}
	}

	/**
	 * Parameters 1 to 12 rewrite every column, and 13 to 15 bind the current CompensateNo,
	 * PolicyNo and ItemKindNo for the WHERE clause. The object must therefore already hold the key
	 * of the row to change; those key values are also written back.
	 */
	public void update(DbPool p)
			throws Exception {

		String strSQL = " Update PrpLendor Set ClaimNo= ?, CompensateNo= ?, PolicyNo= ?, ItemKindNo= ?, ItemCode= ?, ItemName= ?, KindCode= ?, KindName= ?, Currency= ?, EndorAmount= ?,   InputDate= ?, Flag= ? Where CompensateNo= ? And PolicyNo= ? And ItemKindNo= ?";
		int i = 1;
		p.prepareStatement(strSQL);

		p.setString(i++, getClaimNo());
	p.setString(i++, getCompensateNo());
		p.setString(i++, getPolicyNo());
		p.setString(i++, getItemKindNo());
		p.setString(i++, getItemCode());
	p.setString(i++, getItemName());
	p.setString(i++, getKindCode());
	p.setString(i++, getKindName());
		p.setString(i++, getCurrency());
		p.setString(i++, getEndorAmount());
		p.setString(i++, getInputDate());
	p.setString(i++, getFlag());
			// Positions 13 to 15 are the WHERE key, in the order the SQL names them.
			p.setString(i++, getCompensateNo());
	 	p.setString(i++, getPolicyNo());
 	p.setString(i++, getItemKindNo());
			p.executePreparedUpdate();
		p.closePreparedStatement();

	}

	/**
	 * Transactional wrapper for update(DbPool).
	 */
	public void update()
			throws Exception {

		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			p.beginTransaction();
			update(p);
			p.commitTransaction();
			p.close();
		} catch (Exception e) {
			p.rollbackTransaction();
			p.close();
			throw e;
		} finally {
			p.close();
		}
	}

	/**
	 * Fills this object from the first matching row and returns 0, or returns 100 with the fields
	 * unchanged. ItemKindNo goes through getInt and EndorAmount through getDouble before
	 * concatenation, so NULLs become "0" and "0.0". An amount of 1500 comes back as "1500.0".
	 */
	public int getInfo(DbPool p, String compensateNo, String policyNo,
					   String itemKindNo)
			throws Exception {

		int intResult = 0;
		String strSQL = " Select * From PrpLendor Where CompensateNo =? And PolicyNo = ? And ItemKindNo = ?";
		p.prepareStatement(strSQL);
		p.setString(1, compensateNo);
		p.setString(2, policyNo);
		p.setString(3, itemKindNo);
		ResultSet rs = p.executePreparedQuery();
		if (rs.next()) {
			setClaimNo(rs.getString("claimNo"));
			setCompensateNo(rs.getString("compensateNo"));
			setPolicyNo(rs.getString("policyNo"));
			setItemKindNo(rs.getInt("itemKindNo") + "");
			setItemCode(rs.getString("itemCode"));
			setItemName(rs.getString("itemName"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setCurrency(rs.getString("currency"));
			setEndorAmount(rs.getDouble("endorAmount") + "");
			setInputDate(rs.getDate("inputDate") + "");
			setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		p.closePreparedStatement();
		return intResult;

	}

	/**
	 * Read-only wrapper without a transaction; the pool is closed on both success and failure.
	 */
	public int getInfo(String compensateNo, String policyNo,
					   String itemKindNo) throws
			Exception {

		int intResult = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			intResult = getInfo(p, compensateNo, policyNo, itemKindNo);
			p.close();
		} catch (Exception e) {
			p.close();
			throw e;
		} finally {
			p.close();
		}
		return intResult;

	}

	public void open(String strSQL) {
	}

	public void fetch(int flag) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE and must be a complete condition. The result is 0
	 * when the query returns no row.
	 */
	public int getCount(DbPool p, String strWhere)
			throws Exception {

		int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLendor WHERE ").append(strWhere).toString();
		ResultSet rs = p.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;

	}

	public int getCount(String strWhere)
			throws Exception {

		int intCount = 0;
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			intCount = getCount(p, strWhere);
			p.close();
		} catch (Exception e) {
			p.close();
			throw e;
		} finally {
			p.close();
		}
		return intCount;

	}

	/**
	 * Only SQLException and NamingException are caught explicitly; other exceptions still pass
	 * through the finally close.
	 */
	public Vector findByConditions(String strWhere)
			throws Exception, SQLException, NamingException {

		Vector vData = new Vector();
		DbPool p = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(strDataSource);
		try {
			vData = findByConditions(p, strWhere);
			p.close();
		} catch (SQLException e) {
			p.close();
			throw e;
		} catch (NamingException e) {
			p.close();
			throw e;
		} finally {
			p.close();
		}
		return vData;

	}

	/**
	 * Here conditions is only the WHERE part, prefixed with a Select * on PrpLendor, so pass
	 * something like PolicyNo = 'X'. Each row becomes a new PrpLendorSchema with the same
	 * conversions as getInfo. No match returns an empty Vector.
	 */
	public Vector findByConditions(DbPool p, String conditions)
			throws SQLException, NamingException {

		Vector v = new Vector();
		PrpLendorSchema schema = null;
		String strSQL = " Select * From PrpLendor Where " + conditions;
		ResultSet rs = p.query(strSQL);
		while (rs.next()) {
			schema = new PrpLendorSchema();
			schema.setClaimNo(rs.getString("claimNo"));
			schema.setCompensateNo(rs.getString("compensateNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setItemKindNo(rs.getInt("itemKindNo") + "");
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemName(rs.getString("itemName"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setKindName(rs.getString("kindName"));
			schema.setCurrency(rs.getString("currency"));
			schema.setEndorAmount(rs.getDouble("endorAmount") + "");
			
			schema.setInputDate(rs.getDate("inputDate") + "");
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}
		rs.close();
		return v;

	}

	public static void main(String[] args) {
	}

}
