/*
 * Reads and writes rows of the PrpZcarDevice table through the DbPool helper, keeping every column
 * as a string on the inherited schema. Each operation has a form that takes an open DbPool, for
 * use within the caller's connection and transaction. It also has a form that opens its own pool
 * on the DDCCDATASOURCE data source, delegates and closes it; the self-opening insert, delete and
 * update also run in their own transaction. Rows are located by ProvisonalNo and SerialNo, while
 * ItemNo is stored but used in no lookup here. Numeric and date columns are read through typed
 * getters and turned back into strings, so their text can differ from what was written.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZcarDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance carries both the device values that insert and update send and the values that
 * getInfo reads back.
 */
public class DBPrpZcarDevice extends PrpZcarDeviceSchema {

	// ////////////////////////////////////////////////////////////////
	// 插入一条记录
	// ////////////////////////////////////////////////////////////////
	public void insert(DbPool dbpool) throws Exception {
		// Twelve columns and twelve placeholders; the setString calls below fill positions 1 to 12
		// in exactly this column order, so a column added here needs a matching call at the same
		// position.
		String strSQL = " Insert Into PrpZcarDevice("
				+ " ProvisonalNo, RiskCode, ItemNo, SerialNo, DeviceName,"
				+ " Currency, Quantity, PurchasePrice, BuyDate,"
				+ " ActualValue, Remark, Flag"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int pos = 1;
		dbpool.setString(pos++, this.getProvisonalNo());
		dbpool.setString(pos++, this.getRiskCode());
		dbpool.setString(pos++, this.getItemNo());
		dbpool.setString(pos++, this.getSerialNo());
		dbpool.setString(pos++, this.getDeviceName());
		dbpool.setString(pos++, this.getCurrency());
		dbpool.setString(pos++, this.getQuantity());
		dbpool.setString(pos++, this.getPurchasePrice());
		// BuyDate is sent as whatever text the schema holds, for example the yyyy-mm-dd form that
		// getInfo produces.
		dbpool.setString(pos++, this.getBuyDate());
		dbpool.setString(pos++, this.getActualValue());
		dbpool.setString(pos++, this.getRemark());
		dbpool.setString(pos++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool, and the transaction begun below, serve this single insert only.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On failure the insert is rolled back and the original exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// ////////////////////////////////////////////////////////////////
	// 删除一条记录
	// ////////////////////////////////////////////////////////////////
	public void delete(DbPool dbpool, String ProvisonalNo, String SerialNo)
			throws Exception {
		// Removes only rows matching both key columns; ItemNo plays no part.
		String strSQL = " Delete From PrpZcarDevice Where ProvisonalNo = ?"
				+ " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ProvisonalNo);
		dbpool.setString(2, SerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled delete in its own transaction: commit on success, rollback and rethrow on
	 * failure.
	 */
	public void delete(String ProvisonalNo, String SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, ProvisonalNo, SerialNo);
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

	// ////////////////////////////////////////////////////////////////
	// 更新一条记录
	// ////////////////////////////////////////////////////////////////
	public void update(DbPool dbpool) throws Exception {
		// Fourteen placeholders: the twelve SET values in insert's column order, then ProvisonalNo
		// and SerialNo for WHERE.
		String strSQL = " Update PrpZcarDevice Set ProvisonalNo = ?,"
				+ " RiskCode = ?," + " ItemNo = ?,"
				+ " SerialNo = ?," + " DeviceName = ?," + " Currency = ?,"
				+ " Quantity = ?," + " PurchasePrice = ?,"
				+ " BuyDate  = ?," + " ActualValue = ?," + " Remark = ?,"
				+ " Flag = ?" + " Where ProvisonalNo = ?" + " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		int pos = 1;
		dbpool.setString(pos++, this.getProvisonalNo());
		dbpool.setString(pos++, this.getRiskCode());
		dbpool.setString(pos++, this.getItemNo());
		dbpool.setString(pos++, this.getSerialNo());
		dbpool.setString(pos++, this.getDeviceName());
		dbpool.setString(pos++, this.getCurrency());
		dbpool.setString(pos++, this.getQuantity());
		dbpool.setString(pos++, this.getPurchasePrice());
		dbpool.setString(pos++, this.getBuyDate());
		dbpool.setString(pos++, this.getActualValue());
		dbpool.setString(pos++, this.getRemark());
		dbpool.setString(pos++, this.getFlag());
		// The WHERE key comes from the same fields that the SET list writes, so the row is matched
		// by its current key and keeps it; only columns such as ItemNo, Quantity or Remark
		// actually change.
		dbpool.setString(pos++, this.getProvisonalNo());
		dbpool.setString(pos++, this.getSerialNo());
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

	// ////////////////////////////////////////////////////////////////
	// 得到记录信息
	// ////////////////////////////////////////////////////////////////
	public int getInfo(DbPool dbpool, String ProvisonalNo, String SerialNo)
			throws Exception {
		int ReturnValue = 0;
		String strSQL = " Select * From PrpZcarDevice Where ProvisonalNo = ?"
				+ " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ProvisonalNo);
		dbpool.setString(2, SerialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setProvisonalNo(rs.getString("provisonalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// getInt plus "" turns a stored 2 into "2" and an SQL NULL into "0", since getInt
			// returns 0 for NULL; SerialNo below and Quantity follow the same rule.
			this.setItemNo(rs.getInt("itemNo") + "");
			this.setSerialNo(rs.getInt("serialNo") + "");
			this.setDeviceName(rs.getString("deviceName"));
			this.setCurrency(rs.getString("currency"));
			this.setQuantity(rs.getInt("quantity") + "");
			// getDouble gives Java's double text, so a stored 1500 reads back as "1500.0" and NULL
			// as "0.0", even if "1500" was what was inserted.
			this.setPurchasePrice(rs.getDouble("purchasePrice") + "");
			// A NULL date stays null rather than becoming the text "null"; any other date prints
			// in java.sql.Date's yyyy-mm-dd form.
			this.setBuyDate(rs.getDate("buyDate") == null ? null : rs.getDate("buyDate") + "");
			this.setActualValue(rs.getDouble("actualValue") + "");
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			ReturnValue = 0;
		} else {
			// 100 reports that no row matched and leaves the fields unchanged; 0 means they were
			// loaded.
			ReturnValue = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return ReturnValue;
	}

	/**
	 * Read-only: no transaction, just open, delegate, and close on every path.
	 */
	public int getInfo(String ProvisonalNo, String SerialNo) throws Exception {
		int ReturnValue = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			ReturnValue = getInfo(dbpool, ProvisonalNo, SerialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return ReturnValue;
	}

	// ////////////////////////////////////////////////////////////////
	// 空实现
	// ////////////////////////////////////////////////////////////////
	public void open(String strSQL) {

	}

	/**
	 * fetch and close, like open above, do nothing; close does not release any pool.
	 */
	public void fetch(int nLineCount) {

	}

	public void close() {

	}

	// ////////////////////////////////////////////////////////////////
	// 查询条数
	// ////////////////////////////////////////////////////////////////
	public int getCount(DbPool dbpool, String sWherePart) throws Exception {
		int nCount = 0;
		// sWherePart is inserted after WHERE verbatim, so it must be a complete, non-empty SQL
		// condition such as "ProvisonalNo = 'X'".
		String strSQL = " SELECT COUNT(*) FROM PrpZcarDevice WHERE "
				+ sWherePart;

		ResultSet rst = dbpool.query(strSQL);
		if (rst.next()) {
			// The single COUNT(*) row holds the count in column 1; if no row comes back, 0 is
			// returned.
			nCount = rst.getInt(1);
			rst.close();
		}
		return nCount;
	}

	public int getCount(String sWherePart) throws Exception {
		int nCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			nCount = getCount(dbpool, sWherePart);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return nCount;
	}

	// ////////////////////////////////////////////////////////////////
	// 按条件查询
	// ////////////////////////////////////////////////////////////////
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// strSQL is a whole SELECT statement handed unchanged to the pooled overload.
			// Exceptions other than SQLException and NamingException bypass the catch blocks but
			// still close the pool in finally.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex2) {
			dbpool.close();
			throw ex2;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	// ////////////////////////////////////////////////////////////////
	// 按条件查询
	// ////////////////////////////////////////////////////////////////
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpZcarDeviceSchema tPrpZcarDeviceSchema = null;

		// strSQL runs verbatim and must yield every column named below, or the getter for the
		// missing one throws SQLException.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// Each row becomes a new base PrpZcarDeviceSchema, with the same number and date
			// conversions as getInfo; no rows give an empty Vector.
			tPrpZcarDeviceSchema = new PrpZcarDeviceSchema();
			tPrpZcarDeviceSchema.setProvisonalNo(rs
					.getString("provisonalNo"));
			tPrpZcarDeviceSchema.setRiskCode(rs.getString("riskCode"));
			tPrpZcarDeviceSchema.setItemNo(rs.getInt("itemNo") + "");
			tPrpZcarDeviceSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpZcarDeviceSchema.setDeviceName(rs.getString("deviceName"));
			tPrpZcarDeviceSchema.setCurrency(rs.getString("currency"));
			tPrpZcarDeviceSchema.setQuantity(rs.getInt("quantity") + "");
			tPrpZcarDeviceSchema
					.setPurchasePrice(rs.getDouble("purchasePrice") + "");
			tPrpZcarDeviceSchema.setBuyDate(rs.getDate("buyDate") == null ? null : rs.getDate("buyDate") + "");
			tPrpZcarDeviceSchema.setActualValue(rs.getDouble("actualValue")
					+ "");
			tPrpZcarDeviceSchema.setRemark(rs.getString("remark"));
			tPrpZcarDeviceSchema.setFlag(rs.getString("flag"));
			vector.add(tPrpZcarDeviceSchema);
		}
		rs.close();
		return vector;
	}

	// ////////////////////////////////////////////////////////////////
	// 根据投保单号查找
	// ////////////////////////////////////////////////////////////////
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)
			throws Exception {

		Vector vector = new Vector();
		PrpZcarDeviceSchema tPrpZcarDeviceSchema = null;

		String strSQL = " Select * From PrpZcarDevice Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		// Parameter-bound lookup that returns every device row for this ProvisonalNo, across all
		// SerialNo values.
		dbpool.setString(1, iProvisonalNo);
		ResultSet rs = dbpool.executePreparedQuery();

		while (rs.next()) {
			tPrpZcarDeviceSchema = new PrpZcarDeviceSchema();
			tPrpZcarDeviceSchema.setProvisonalNo(rs
					.getString("provisonalNo"));
			tPrpZcarDeviceSchema.setRiskCode(rs.getString("riskCode"));
			tPrpZcarDeviceSchema.setItemNo(rs.getInt("itemNo") + "");
			tPrpZcarDeviceSchema.setSerialNo(rs.getInt("serialNo") + "");
			tPrpZcarDeviceSchema.setDeviceName(rs.getString("deviceName"));
			tPrpZcarDeviceSchema.setCurrency(rs.getString("currency"));
			tPrpZcarDeviceSchema.setQuantity(rs.getInt("quantity") + "");
			tPrpZcarDeviceSchema
					.setPurchasePrice(rs.getDouble("purchasePrice") + "");
			tPrpZcarDeviceSchema.setBuyDate(rs.getDate("buyDate") == null ? null : rs.getDate("buyDate") + "");
			tPrpZcarDeviceSchema.setActualValue(rs.getDouble("actualValue")
					+ "");
			tPrpZcarDeviceSchema.setRemark(rs.getString("remark"));
			tPrpZcarDeviceSchema.setFlag(rs.getString("flag"));
			vector.add(tPrpZcarDeviceSchema);
		}

		rs.close();
		// The statement and result set are closed here; closing the pool is left to the caller.
		dbpool.closePreparedStatement();
		return vector;
	}

	// ////////////////////////////////////////////////////////////////
	// Main 方法
	// ////////////////////////////////////////////////////////////////
	public static void main(String[] args) {
	}
}
