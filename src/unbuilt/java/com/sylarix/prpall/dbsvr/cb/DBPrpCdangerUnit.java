/*
 * Persists and reads rows of the PrpCdangerUnit table, with the inherited schema fields holding
 * the row values. A row is addressed by PolicyNo and DangerNo. Each operation has a form that runs
 * only its SQL on a caller's DbPool, so the caller controls commits and can batch calls. A
 * companion form opens its own pool on the DDCCDATASOURCE data source and closes it again, and for
 * writes it also begins and ends a transaction. Inserts and updates bind all 23 column values by
 * position. Deletes and key lookups put escaped key values into literal SQL strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCdangerUnitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCdangerUnit extends PrpCdangerUnitSchema {

	// Doubles single quotes so a key value cannot leave its SQL string literal
	private static String escapeSql(String value) {
		// Doubling quotes turns A'B into A''B. A null key stays null, and concatenation then
		// writes it as the word null between quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Binds 23 values in the exact order of the column list, starting at parameter 1 and advancing
	 * i after every call. A column added to the list therefore needs its placeholder and its bind
	 * at the same position, or every later value lands in the wrong column.
	 */
	public void insert(DbPool dbpool) throws java.lang.Exception {
		// 插入语句
		String strSQL = " Insert Into PrpCdangerUnit( PolicyNo, RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency, Amount, Premium, DisFee, DangerShare, RetCurrency, RetentionValue, ReMarks, Flag,quantity,unitamount,limitamount,ZHflag,dumRiskCode) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;
		try {
			dbpool.prepareStatement(strSQL);
			// 赋予具体值

			dbpool.setString(i++, this.getPolicyNo());

			dbpool.setString(i++, this.getRiskCode());

			// DangerNo is bound as an int, although getInfo and findByConditions pass that column
			// to setDangerNo as a string.
			dbpool.setInt(i++, this.getDangerNo());

			dbpool.setString(i++, this.getDangerDesc());

			dbpool.setString(i++, this.getAddressName());

			dbpool.setString(i++, this.getRiskLevel());

			dbpool.setString(i++, this.getRiskLevelDesc());

			dbpool.setString(i++, this.getItemKind());

			dbpool.setString(i++, this.getItemKindDesc());

			dbpool.setString(i++, this.getCurrency());

			dbpool.setDouble(i++, this.getAmount());

			dbpool.setDouble(i++, this.getPremium());

			dbpool.setDouble(i++, this.getDisFee());

			dbpool.setDouble(i++, this.getDangerShare());

			dbpool.setString(i++, this.getRetCurrency());

			dbpool.setDouble(i++, this.getRetentionValue());

			dbpool.setString(i++, this.getReMarks());

			dbpool.setString(i++, this.getFlag());

			// The quantity, unit amount and limit amount columns near the end of the list are
			// bound as doubles, like Amount through RetentionValue above.
			dbpool.setDouble(i++, this.getQuanTity());

			dbpool.setDouble(i++, this.getUnitAmount());

			dbpool.setDouble(i++, this.getLimitAmount());

			dbpool.setString(i++, this.getZHflag());

			dbpool.setString(i++, this.getDumriskcode());

			// Executes once and closes the statement. If execution throws, the close is skipped
			// and the exception is rethrown unchanged.
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();

		} catch (java.lang.Exception ex) {
			throw ex;
		}
	} // End insert

	/**
	 * Gives insert(DbPool) its own transaction: a commit on success, a rollback and rethrow on any
	 * exception, and a close in finally on every path.
	 */
	public void insert() throws java.lang.Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // End insert()

	/**
	 * Both keys are escaped and quoted, so DangerNo is compared as a string literal even though
	 * insert binds it as an int. Nothing is committed here.
	 */
	public void delete(DbPool dbpool, String PolicyNo, String DangerNo)
			throws java.lang.Exception {
		// 删除条件语句
		String strSQL = " Delete From PrpCdangerUnit " + "Where PolicyNo = "
				+ "'" + escapeSql(PolicyNo) + "'" + " And DangerNo = " + "'"
				+ escapeSql(DangerNo) + "'";
		try {
			dbpool.delete(strSQL);
		} catch (java.lang.Exception ex) {
			throw ex;
		}
	} // End delete(DbPool,String,String)

	/**
	 * Follows the same transaction sequence as insert().
	 */
	public void delete(String PolicyNo, String DangerNo)
			throws java.lang.Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, PolicyNo, DangerNo);
			dbpool.commitTransaction();
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // End delete(String,String)

	/**
	 * Binds 25 parameters: the 23 Set values, then PolicyNo and DangerNo for the Where clause.
	 * Because both key sets come from the same getters, the update targets the row whose key
	 * equals this object's current key, and the key columns keep their values.
	 */
	public void update(DbPool dbpool) throws java.lang.Exception {
		// 修改主键的条件
		String strSQL = " Update PrpCdangerUnit Set PolicyNo = ?, RiskCode = ?, DangerNo = ?, DangerDesc = ?, AddressName = ?, RiskLevel = ?, RiskLevelDesc = ?, ItemKind = ?, ItemKindDesc = ?, Currency = ?, Amount = ?, Premium = ?, DisFee = ?, DangerShare = ?, RetCurrency = ?, RetentionValue = ?, ReMarks = ?, Flag = ?, quantity = ?, unitamount = ?, limitamount = ?,  ZHflag = ?,  dumRiskCode = ?  Where PolicyNo = ? And DangerNo = ?";
		int i = 1;

		try {
			dbpool.prepareStatement(strSQL);
			dbpool.setString(i++, this.getPolicyNo());

			dbpool.setString(i++, this.getRiskCode());

			dbpool.setInt(i++, this.getDangerNo());

			dbpool.setString(i++, this.getDangerDesc());

			dbpool.setString(i++, this.getAddressName());

			dbpool.setString(i++, this.getRiskLevel());

			dbpool.setString(i++, this.getRiskLevelDesc());

			dbpool.setString(i++, this.getItemKind());

			dbpool.setString(i++, this.getItemKindDesc());

			dbpool.setString(i++, this.getCurrency());

			dbpool.setDouble(i++, this.getAmount());

			dbpool.setDouble(i++, this.getPremium());

			dbpool.setDouble(i++, this.getDisFee());

			dbpool.setDouble(i++, this.getDangerShare());

			dbpool.setString(i++, this.getRetCurrency());

			dbpool.setDouble(i++, this.getRetentionValue());

			dbpool.setString(i++, this.getReMarks());

			dbpool.setString(i++, this.getFlag());

			dbpool.setDouble(i++, this.getQuanTity());

			dbpool.setDouble(i++, this.getUnitAmount());

			dbpool.setDouble(i++, this.getLimitAmount());

			dbpool.setString(i++, this.getZHflag());

			dbpool.setString(i++, this.getDumriskcode());

			// Parameters 24 and 25 are the Where keys, and they must follow the 23 Set binds in
			// this order.
			dbpool.setString(i++, this.getPolicyNo());

			dbpool.setInt(i++, this.getDangerNo());

			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();

		} // End try
		catch (java.lang.Exception ex) {
			throw ex;
		}

	} // End update(DbPool)

	/**
	 * Uses the same transaction sequence as insert().
	 */
	public void update() throws java.lang.Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	} // End update()

	/**
	 * Copies the first row matching both keys into this object and returns 0. Otherwise it returns
	 * 100 and leaves the fields unchanged.
	 */
	public int getInfo(DbPool dbpool, String PolicyNo, String DangerNo)
			throws java.lang.Exception {
		int intResult = 0;
		// Query all value by primary key
		String strSQL = " Select * From PrpCdangerUnit " + "Where PolicyNo = "
				+ "'" + escapeSql(PolicyNo) + "'" + " And DangerNo = " + "'"
				+ escapeSql(DangerNo) + "'";

		// 定义返回结果集
		ResultSet resultSet = null;
		try {

			resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {

				this.setPolicyNo(resultSet.getString("policyNo"));

				this.setRiskCode(resultSet.getString("riskCode"));

				this.setDangerNo(resultSet.getString("dangerNo"));

				this.setDangerDesc(resultSet.getString("dangerDesc"));

				this.setAddressName(resultSet.getString("addressName"));

				this.setRiskLevel(resultSet.getString("riskLevel"));

				this.setRiskLevelDesc(resultSet.getString("riskLevelDesc"));

				this.setItemKind(resultSet.getString("itemKind"));

				this.setItemKindDesc(resultSet.getString("itemKindDesc"));

				this.setCurrency(resultSet.getString("currency"));

				// Amount, Premium, DisFee, DangerShare and RetentionValue are read as strings for
				// their setters.
				this.setAmount(resultSet.getString("amount"));

				this.setPremium(resultSet.getString("premium"));

				this.setDisFee(resultSet.getString("disFee"));

				this.setDangerShare(resultSet.getString("dangerShare"));

				this.setRetCurrency(resultSet.getString("retCurrency"));

				this.setRetentionValue(resultSet.getString("retentionValue"));

				this.setReMarks(resultSet.getString("reMarks"));

				this.setFlag(resultSet.getString("flag"));
				// These three columns are read with getDouble, which returns 0 for SQL NULL under
				// JDBC, so an empty database value arrives as 0.
				this.setQuanTity(resultSet.getDouble("quantity"));
				this.setUnitAmount(resultSet.getDouble("unitamount"));
				this.setLimitAmount(resultSet.getDouble("limitamount"));

				this.setZHflag(resultSet.getString("zhflag"));

				this.setDumriskcode(resultSet.getString("dumriskcode"));

				intResult = 0;
			} else {
				intResult = 100;
			}
		} // End try
		catch (java.lang.Exception ex) {
			throw ex;
		}
		// Runs only after the try completed normally, because the catch rethrows.
		resultSet.close();

		return intResult;
	} // End getInfo(DbPool,String,String)

	/**
	 * Opens a pool just for this lookup, with no transaction, and returns the 0 or 100 code from
	 * getInfo(DbPool, ...).
	 */
	public int getInfo(String PolicyNo, String DangerNo)
			throws java.lang.Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, PolicyNo, DangerNo);
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	} // End getInfo(String,String)

	/**
	 * open, fetch, close and main have empty bodies, so calling them has no effect.
	 */
	public void open(String strWhere) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * The caller's wherePart follows WHERE verbatim and must form a complete condition, for
	 * example PolicyNo = 'P1' And DangerNo = '2'. SqlUtils.getWherePartForGetCount receives the
	 * whole statement before it runs. If no row comes back, the result stays 0.
	 */
	public int getCount(DbPool dbpool, String wherePart) throws Exception {

		int nResult = 0;

		String strSQL = " SELECT COUNT(*) FROM PrpCdangerUnit WHERE "
				+ wherePart;

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			nResult = resultSet.getInt(1);
			resultSet.close();
		}

		return nResult;
	}// End getCount

	public int getCount(String strWhere) throws java.lang.Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intResult = this.getCount(dbpool, strWhere);
			dbpool.close();
		} // End try
		catch (java.lang.Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intResult;
	} // End getCount(String)

	/**
	 * Executes the caller's complete statement on a pool of its own. SQLException and
	 * NamingException are caught explicitly, and any other exception still triggers the close in
	 * finally.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} // End try
		catch (SQLException sqlexception) {
			dbpool.close();
			throw sqlexception;
		} catch (NamingException namingexception) {
			dbpool.close();
			throw namingexception;

		} finally {
			dbpool.close();
		}
		return vector;

	}

	/**
	 * Builds one PrpCdangerUnitSchema per row in result order and returns an empty Vector when no
	 * rows come back. The statement must supply every column name read below, which Select * on
	 * PrpCdangerUnit does.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCdangerUnitSchema preSch = null;

		// 定义返回结果集
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// A new schema object per row stops later rows from overwriting earlier elements of
			// the Vector.
			preSch = new PrpCdangerUnitSchema();

			preSch.setPolicyNo(resultSet.getString("policyNo"));

			preSch.setRiskCode(resultSet.getString("riskCode"));

			preSch.setDangerNo(resultSet.getString("dangerNo"));

			preSch.setDangerDesc(resultSet.getString("dangerDesc"));

			preSch.setAddressName(resultSet.getString("addressName"));

			preSch.setRiskLevel(resultSet.getString("riskLevel"));

			preSch.setRiskLevelDesc(resultSet.getString("riskLevelDesc"));

			preSch.setItemKind(resultSet.getString("itemKind"));

			preSch.setItemKindDesc(resultSet.getString("itemKindDesc"));

			preSch.setCurrency(resultSet.getString("currency"));

			preSch.setAmount(resultSet.getString("amount"));

			preSch.setPremium(resultSet.getString("premium"));

			preSch.setDisFee(resultSet.getString("disFee"));

			preSch.setDangerShare(resultSet.getString("dangerShare"));

			preSch.setRetCurrency(resultSet.getString("retCurrency"));

			preSch.setRetentionValue(resultSet.getString("retentionValue"));

			preSch.setReMarks(resultSet.getString("reMarks"));

			preSch.setFlag(resultSet.getString("flag"));

			// The quantity, unit amount and limit amount columns use getDouble here too, so SQL
			// NULL becomes 0 on each returned element.
			preSch.setQuanTity(resultSet.getDouble("quantity"));

			preSch.setUnitAmount(resultSet.getDouble("unitamount"));

			preSch.setLimitAmount(resultSet.getDouble("limitamount"));

			preSch.setZHflag(resultSet.getString("zhflag"));

			preSch.setDumriskcode(resultSet.getString("dumriskcode"));

			vector.add(preSch);
		}
		resultSet.close();

		return vector;
	}

	public static void main(String args[]) {
	}
}
