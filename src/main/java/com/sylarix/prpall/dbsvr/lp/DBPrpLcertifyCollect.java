/*
 * Reads and writes rows of the PrpLcertifyCollect table, which are identified by BusinessNo
 * together with LossItemCode, and uses the thirteen fields inherited from the schema type as the
 * row values. Each statement-level method works on a DbPool the caller supplies. The matching
 * method without a DbPool opens a connection to the DDCCDATASOURCE data source, delegates to it,
 * and closes the connection afterwards, with writes wrapped in a transaction. Lookups either fill
 * this object (getInfo), return fresh schema objects (findByConditions), or return a count.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcertifyCollectSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpLcertifyCollect extends PrpLcertifyCollectSchema {

	public DBPrpLcertifyCollect() {
	}

	/**
	 * Fills thirteen placeholders by position in the order of the column list, so adding or moving
	 * a column means moving its set call to match. PicCount is bound with setDouble and the two
	 * dates with setDateTime; every other field is bound as a string.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into PrpLcertifyCollect( BusinessNo, LossItemCode, LossItemName, PicCount, StartDate, "
				+ "StartHour, EndDate, EndHour, OperatorCode, CollectFlag, CaseFlag, Content, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getBusinessNo());
		dbPool.setString(index++, getLossItemCode());
		dbPool.setString(index++, getLossItemName());
		dbPool.setDouble(index++, getPicCount());
		dbPool.setDateTime(index++, getStartDate());
		dbPool.setString(index++, getStartHour());
		dbPool.setDateTime(index++, getEndDate());
		dbPool.setString(index++, getEndHour());
		dbPool.setString(index++, getOperatorCode());
		dbPool.setString(index++, getCollectFlag());
		dbPool.setString(index++, getCaseFlag());
		dbPool.setString(index++, getContent());
		dbPool.setString(index++, getFlag());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps the insert in its own transaction. Any exception rolls it back before being rethrown,
	 * and the finally block closes the connection whichever way the try ends.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();

			this.insert(dbPool);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Both keys go into the SQL as quoted literals. String.valueOf makes a null key the text null,
	 * so a null argument deletes only rows whose key holds that literal word.
	 */
	public void delete(DbPool dbPool, String businessNo, String lossItemCode)
			throws Exception {
		// quotes are doubled so the keys cannot leave the SQL literal
		String strSQL = new StringBuilder(
				" Delete From PrpLcertifyCollect Where BusinessNo = '").append(
				String.valueOf(businessNo).replace("'", "''")).append("'").append(" And LossItemCode = ").append(
				"'").append(String.valueOf(lossItemCode).replace("'", "''")).append("'").toString();
		dbPool.delete(strSQL);
	}

	public void delete(String businessNo, String lossItemCode) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.delete(dbPool, businessNo, lossItemCode);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Uses fifteen placeholders: thirteen SET values, then BusinessNo and LossItemCode again for
	 * the WHERE clause. The WHERE keys come from the same getters that supply the SET keys, so the
	 * statement targets the row matching this object's current keys, and the key columns are
	 * written back unchanged.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PrpLcertifyCollect Set BusinessNo = ?, LossItemCode = ?, LossItemName = ?, PicCount = ?, "
				+ "StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, OperatorCode = ?, CollectFlag = ?, "
				+ "CaseFlag = ?, Content = ?, Flag  = ? Where BusinessNo  = ? And LossItemCode  = ?";

		int index = 1;
		dbPool.prepareStatement(strSQL);

		dbPool.setString(index++, getBusinessNo());
		dbPool.setString(index++, getLossItemCode());
		dbPool.setString(index++, getLossItemName());
		dbPool.setDouble(index++, getPicCount());
		dbPool.setDateTime(index++, getStartDate());
		dbPool.setString(index++, getStartHour());
		dbPool.setDateTime(index++, getEndDate());
		dbPool.setString(index++, getEndHour());
		dbPool.setString(index++, getOperatorCode());
		dbPool.setString(index++, getCollectFlag());
		dbPool.setString(index++, getCaseFlag());
		dbPool.setString(index++, getContent());
		dbPool.setString(index++, getFlag());

		dbPool.setString(index++, getBusinessNo());
		dbPool.setString(index++, getLossItemCode());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * A failure inside update leads to a rollback before the exception is rethrown, so nothing
	 * from the failed statement is committed.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.update(dbPool);

			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Returns 0 and fills this object from the first matching row. It returns 100 and leaves the
	 * fields untouched when nothing matches.
	 */
	public int getInfo(DbPool dbPool, String businessNo, String lossItemCode)
			throws Exception {
		int intResult = 0;
		// quotes are doubled so the keys cannot leave the SQL literal
		String strSQL = new StringBuilder(
				" Select * From PrpLcertifyCollect Where BusinessNo = '")
				.append(String.valueOf(businessNo).replace("'", "''")).append("'").append(
						" And LossItemCode = ").append("'").append(String.valueOf(lossItemCode).replace("'", "''"))
				.append("'").toString();
		ResultSet rst = dbPool.query(strSQL);
		if (rst.next()) {
			this.setBusinessNo(rst.getString("businessNo"));
			this.setLossItemCode(rst.getString("lossItemCode"));
			this.setLossItemName(rst.getString("lossItemName"));
			// picCount is read with getInt and concatenated to text, so a count of 3 is stored as
			// "3" and a SQL NULL as "0". The two dates are written with setDateTime but read back
			// with getString.
			this.setPicCount(rst.getInt("picCount") + "");
			this.setStartDate(rst.getString("startDate"));
			this.setStartHour(rst.getString("startHour"));
			this.setEndDate(rst.getString("endDate"));
			this.setEndHour(rst.getString("endHour"));
			this.setOperatorCode(rst.getString("operatorCode"));
			this.setCollectFlag(rst.getString("collectFlag"));
			this.setCaseFlag(rst.getString("caseFlag"));
			this.setContent(rst.getString("content"));
			this.setFlag(rst.getString("flag"));
		} else {
			intResult = 100;
		}
		rst.close();
		return intResult;
	}

	/**
	 * This only reads, so no transaction is started; the connection is still closed on both
	 * success and failure.
	 */
	public int getInfo(String businessNo, String lossItemCode) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = this.getInfo(dbPool, businessNo, lossItemCode);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	public void open(String strWhere) {
	}

	public void fetch(int intRow) {
	}

	public void close() {
	}

	/**
	 * sqlWhere is placed after WHERE exactly as given, so it must be a full condition. The built
	 * statement then goes through SqlUtils.getWherePartForGetCount before execution, and an empty
	 * result leaves the count at 0.
	 */
	public int getCount(DbPool dbPool, String sqlWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM PrpLcertifyCollect WHERE ").append(
				sqlWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rst = dbPool.query(strSQL);

		if (rst.next()) {
			intCount = rst.getInt(1);
			rst.close();
		}

		return intCount;
	}

	/**
	 * Counts without a transaction and closes the connection whether or not the count succeeds.
	 */
	public int getCount(String sqlWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(dbPool, sqlWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * SQLException and NamingException are caught and rethrown explicitly. Any other exception
	 * still passes through the finally block, which closes the connection.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vData = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException sqlEx) {
			dbPool.close();
			throw sqlEx;
		} catch (NamingException nameEx) {
			dbPool.close();
			throw nameEx;
		} finally {
			dbPool.close();
		}

		return vData;
	}

	/**
	 * Runs strSQL as a complete statement and reads each column by name, so the query must supply
	 * all thirteen. One new PrpLcertifyCollectSchema is built per row, in result order, and no
	 * rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpLcertifyCollectSchema tSchema = null;

		ResultSet rsLocal = dbPool.query(strSQL);

		while (rsLocal.next()) {
			tSchema = new PrpLcertifyCollectSchema();
			tSchema.setBusinessNo(rsLocal.getString("businessNo"));
			tSchema.setLossItemCode(rsLocal.getString("lossItemCode"));
			tSchema.setLossItemName(rsLocal.getString("lossItemName"));
			// As in getInfo, picCount goes through getInt before becoming text, so a NULL count
			// appears as "0" in the returned object.
			tSchema.setPicCount(rsLocal.getInt("picCount") + "");
			tSchema.setStartDate(rsLocal.getString("startDate"));
			tSchema.setStartHour(rsLocal.getString("startHour"));
			tSchema.setEndDate(rsLocal.getString("endDate"));
			tSchema.setEndHour(rsLocal.getString("endHour"));
			tSchema.setOperatorCode(rsLocal.getString("operatorCode"));
			tSchema.setCollectFlag(rsLocal.getString("collectFlag"));
			tSchema.setCaseFlag(rsLocal.getString("caseFlag"));
			tSchema.setContent(rsLocal.getString("content"));
			tSchema.setFlag(rsLocal.getString("flag"));

			vData.add(tSchema);
		}
		rsLocal.close();
		return vData;
	}

	public static void main(String args[]) {
	}

}
