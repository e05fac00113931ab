/*
 * Reads and writes PrpPdangerUnit rows, each holding 26 columns and identified by the pair
 * EndorseNo and DangerNo. Insert and update take all column values from the getters inherited from
 * PrpPdangerUnitSchema and bind them as statement parameters in a fixed order. getInfo fills this
 * same object from a matching row, while findByConditions builds a fresh schema object per row and
 * leaves this object unchanged. Every operation that takes no DbPool opens one on the
 * DDCCDATASOURCE data source, delegates to its DbPool overload and closes the pool on every path.
 * insert, update and delete also commit or roll back around that call.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerUnitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPdangerUnit extends PrpPdangerUnitSchema {

	public DBPrpPdangerUnit() {
	}

	// Doubles single quotes so a value cannot end the SQL string literal it is placed in
	private static String escapeSql(String value) {
		// A null argument becomes the text null through String.valueOf, so it matches that literal
		// text rather than SQL NULL; an input of x'y is emitted as x''y.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * The 26 setter calls must match the 26 names in the column list one for one, because m
	 * advances by one per call starting at 1. Adding a column means extending the column list, the
	 * placeholder list and the setter sequence together. No commit happens here, so the caller's
	 * transaction decides whether the row persists.
	 */
	public void insert(DbPool dbobj) throws Exception {
		String strSQL = " Insert Into PrpPdangerUnit(" +
				" EndorseNo, PolicyNo, RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency, Amount, Premium, DisFee, ChgAmount, ChgPremium, ChgDisFee, DangerShare, RetCurrency, RetentionValue, ReMarks, Flag,limitamount,chglimitamount,ZHflag,dumRiskCode)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int m = 1;
		dbobj.prepareStatement(strSQL);
		dbobj.setString(m++, getEndorseNo());
		dbobj.setString(m++, getPolicyNo());
		dbobj.setString(m++, getRiskCode());
		dbobj.setInt(m++, getDangerNo());
		dbobj.setString(m++, getDangerDesc());
		dbobj.setString(m++, getAddressName());
		dbobj.setString(m++, getRiskLevel());
		dbobj.setString(m++, getRiskLevelDesc());
		dbobj.setString(m++, getItemKind());
		dbobj.setString(m++, getItemKindDesc());
		dbobj.setString(m++, getCurrency());
		dbobj.setDouble(m++, getAmount());
		dbobj.setDouble(m++, getPremium());
		dbobj.setDouble(m++, getDisFee());
		dbobj.setDouble(m++, getChgAmount());
		dbobj.setDouble(m++, getChgPremium());
		dbobj.setDouble(m++, getChgDisFee());
		dbobj.setDouble(m++, getDangerShare());
		dbobj.setString(m++, getRetCurrency());
		dbobj.setDouble(m++, getRetentionValue());
		dbobj.setString(m++, getReMarks());
		dbobj.setString(m++, getFlag());
		dbobj.setDouble(m++, getLimitAmount());
		dbobj.setDouble(m++, getChgLimitAmount());
		dbobj.setString(m++, getZHflag());
		dbobj.setString(m++, getDumRiskCode());
		dbobj.executePreparedUpdate();
		dbobj.closePreparedStatement();
	}

	/**
	 * Commits the insert on success; on any exception it rolls back, closes the pool and rethrows
	 * the same exception.
	 */
	public void insert() throws Exception {
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			dbobj.beginTransaction();
			insert(dbobj);
			dbobj.commitTransaction();
			dbobj.close();
		} catch (Exception ex) {
			dbobj.rollbackTransaction();
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
	}

	/**
	 * The key here is only EndorseNo and DangerNo, so every row sharing that pair is removed,
	 * whatever its other columns hold. DangerNo is compared as quoted text, while the write
	 * methods bind it as an int.
	 */
	public void delete(DbPool dbobj, String strEndorseNo,
			String strDangerNo) throws Exception {

		String strSQL = " Delete From PrpPdangerUnit" +
						" Where EndorseNo = '" + escapeSql(strEndorseNo) +"'" +
						" And DangerNo = " + "'" +
						escapeSql(strDangerNo) +"'";
		dbobj.delete(strSQL);
	}

	/**
	 * Runs the delete in its own transaction, so a failure rolls back whatever the statement
	 * changed before the exception is rethrown.
	 */
	public void delete(String strEndorseNo,String strDangerNo) throws Exception {

		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			dbobj.beginTransaction();
			delete(dbobj,strEndorseNo,strDangerNo);
			dbobj.commitTransaction();
			dbobj.close();
		} catch (Exception ex) {
			dbobj.rollbackTransaction();
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
	}

	/**
	 * There are 28 placeholders: 1 to 26 set every column from the getters, and 27 and 28 pick the
	 * row by the current EndorseNo and DangerNo. The key columns are thus rewritten with the
	 * values they are matched on, and a row cannot be moved to a new key this way. Every row with
	 * that key pair receives the same values.
	 */
	public void update(DbPool dbobj) throws Exception {

		String strSQL = " Update PrpPdangerUnit" +
				" Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, DangerNo = ?, DangerDesc = ?, AddressName = ?, RiskLevel = ?, RiskLevelDesc = ? " + 
				" , ItemKind = ?, ItemKindDesc = ?, Currency = ?, Amount = ?, Premium = ?, DisFee = ?, ChgAmount = ?, ChgPremium = ?, ChgDisFee = ?, DangerShare = ?, RetCurrency = ?, RetentionValue = ?, ReMarks = ?, Flag = ?" + 
				", limitamount = ? , chglimitamount = ? , ZHflag = ? , dumRiskCode = ? "  +
				" Where EndorseNo = ? And DangerNo = ?";

		int m = 1;
		dbobj.prepareStatement(strSQL);
		dbobj.setString(m++, getEndorseNo());
		dbobj.setString(m++, getPolicyNo());
		dbobj.setString(m++, getRiskCode());
		dbobj.setInt(m++, getDangerNo());
		dbobj.setString(m++, getDangerDesc());
		dbobj.setString(m++, getAddressName());
		dbobj.setString(m++, getRiskLevel());
		dbobj.setString(m++, getRiskLevelDesc());
		dbobj.setString(m++, getItemKind());
		dbobj.setString(m++, getItemKindDesc());
		dbobj.setString(m++, getCurrency());
		dbobj.setDouble(m++, getAmount());
		dbobj.setDouble(m++, getPremium());
		dbobj.setDouble(m++, getDisFee());
		dbobj.setDouble(m++, getChgAmount());
		dbobj.setDouble(m++, getChgPremium());
		dbobj.setDouble(m++, getChgDisFee());
		dbobj.setDouble(m++, getDangerShare());
		dbobj.setString(m++, getRetCurrency());
		dbobj.setDouble(m++, getRetentionValue());
		dbobj.setString(m++, getReMarks());
		dbobj.setString(m++, getFlag());
		dbobj.setDouble(m++, getLimitAmount());
		dbobj.setDouble(m++, getChgLimitAmount());
		dbobj.setString(m++, getZHflag());
		dbobj.setString(m++, getDumRiskCode());
		dbobj.setString(m++, getEndorseNo());
		dbobj.setInt(m++, getDangerNo());
		dbobj.executePreparedUpdate();
		dbobj.closePreparedStatement();
	}

	/**
	 * Commits on success and rolls back then rethrows on failure, as insert does.
	 */
	public void update() throws Exception {
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			dbobj.beginTransaction();
			update(dbobj);
			dbobj.commitTransaction();
			dbobj.close();
		} catch (Exception ex) {
			dbobj.rollbackTransaction();
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
	}

	/**
	 * When a row matches, its values are copied into this object and 0 is returned; otherwise 100
	 * is returned and no field is touched. Only the first row from the result set is used if
	 * several share the key pair.
	 */
	public int getInfo(DbPool dbobj,String strEndorseNo,
			String strDangerNo) throws Exception {

		int intResult = 0;
		String strSQL = " Select * From PrpPdangerUnit" +
				" Where EndorseNo = '" + escapeSql(strEndorseNo) +"'" +
				" And DangerNo = " + "'" +
				escapeSql(strDangerNo) +"'";
		ResultSet rs;
		rs = dbobj.query(strSQL);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setDangerNo(rs.getString("dangerNo"));
			this.setDangerDesc(rs.getString("dangerDesc"));
			this.setAddressName(rs.getString("addressName"));
			this.setRiskLevel(rs.getString("riskLevel"));
			this.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			this.setItemKind(rs.getString("itemKind"));
			this.setItemKindDesc(rs.getString("itemKindDesc"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount(rs.getString("amount"));
			this.setPremium(rs.getString("premium"));
			this.setDisFee(rs.getString("disFee"));
			this.setChgAmount(rs.getString("chgAmount"));
			this.setChgPremium(rs.getString("chgPremium"));
			this.setChgDisFee(rs.getString("chgDisFee"));
			this.setDangerShare(rs.getString("dangerShare"));
			this.setRetCurrency(rs.getString("retCurrency"));
			this.setRetentionValue(rs.getString("retentionValue"));
			this.setReMarks(rs.getString("reMarks"));
			this.setFlag(rs.getString("flag"));
			// These two columns are read with getDouble rather than getString like the amounts
			// above, so a NULL in either column is passed to the setter as 0.
			this.setLimitAmount(rs.getDouble("limitamount"));
			this.setChgLimitAmount(rs.getDouble("chglimitamount"));
			this.setZHflag(rs.getString("zhflag"));
			this.setDumRiskCode(rs.getString("dumRiskCode"));
			
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * Opens its own pool for the lookup, starts no transaction, and closes the pool on both the
	 * success and the failure path before returning the status code from the pooled overload.
	 */
	public int getInfo(String strEndorseNo, String strDangerNo)
			throws Exception {

		int intResult = 0;
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			intResult = getInfo(dbobj,strEndorseNo,strDangerNo);
			dbobj.close();
		} catch (Exception ex) {
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int intFetchNumber) {

	}

	public void close() {

	}

	/**
	 * strWhere is concatenated unescaped after WHERE and must be a full condition.
	 * SqlUtils.getWherePartForGetCount decides the final statement text, and an empty result
	 * leaves the count at 0.
	 */
	public int getCount(DbPool dbObject, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPdangerUnit WHERE "
				+ strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbObject.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbobj = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbobj.open(strDataSource);
		try {
			intCount = getCount(dbobj, strWhere);
			dbobj.close();
		} catch (Exception ex) {
			dbobj.close();
			throw ex;
		} finally {
			dbobj.close();
		}
		return intCount;
	}

	/**
	 * Any exception from the pooled overload reaches the caller after finally closes the pool; the
	 * two catch blocks only rethrow what they catch.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

		Vector vector = new Vector();
		DbPool dbObject = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbObject.open(strDataSource);
		try {
			vector = findByConditions(dbObject, strSQL);
			dbObject.close();
		} catch (SQLException e) {
			dbObject.close();
			throw e;
		} catch (NamingException e) {
			dbObject.close();
			throw e;
		} finally {
			dbObject.close();
		}
		return vector;
	}

	/**
	 * The caller supplies the whole SELECT, which must expose every column name read below. Each
	 * row yields a new PrpPdangerUnitSchema in result order, no rows gives an empty Vector, and
	 * dbObject is not closed here.
	 */
	public Vector findByConditions(DbPool dbObject, String strSQL)
			throws SQLException, NamingException {

		Vector vector = new Vector();
		PrpPdangerUnitSchema schema = null;
		ResultSet rs = dbObject.query(strSQL);
		while (rs.next()) {
			schema = new PrpPdangerUnitSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setDangerNo(rs.getString("dangerNo"));
			schema.setDangerDesc(rs.getString("dangerDesc"));
			schema.setAddressName(rs.getString("addressName"));
			schema.setRiskLevel(rs.getString("riskLevel"));
			schema.setRiskLevelDesc(rs.getString("riskLevelDesc"));
			schema.setItemKind(rs.getString("itemKind"));
			schema.setItemKindDesc(rs.getString("itemKindDesc"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(rs.getString("amount"));
			schema.setPremium(rs.getString("premium"));
			schema.setDisFee(rs.getString("disFee"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			schema.setChgDisFee(rs.getString("chgDisFee"));
			schema.setDangerShare(rs.getString("dangerShare"));
			schema.setRetCurrency(rs.getString("retCurrency"));
			schema.setRetentionValue(rs.getString("retentionValue"));
			schema.setReMarks(rs.getString("reMarks"));
			schema.setFlag(rs.getString("flag"));
			// As in getInfo, these two values come from getDouble, so a NULL column is stored as 0
			// instead of null.
			schema.setLimitAmount(rs.getDouble("limitamount"));
			schema.setChgLimitAmount(rs.getDouble("chglimitamount"));
			schema.setZHflag(rs.getString("zhflag"));
			schema.setDumRiskCode(rs.getString("dumRiskCode"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
