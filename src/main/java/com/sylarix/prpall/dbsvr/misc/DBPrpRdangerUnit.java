/*
 * Reads and writes rows of the PrpRdangerUnit table. Rows are located by the pair ReNewalNo and
 * DangerNo, and the values move through the fields that this class inherits from
 * PrpRdangerUnitSchema. Each operation comes in two forms. One form takes a DbPool from the caller
 * and only builds and runs a single SQL statement. The other form opens its own pool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool; for
 * insert, delete and update it also commits on success, or rolls back and rethrows. insert and
 * update send this object's current field values, getInfo loads a row into this object, and
 * findByConditions returns new schema objects instead.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRdangerUnit extends PrpRdangerUnitSchema {
	public DBPrpRdangerUnit() {
	}

	/**
	 * Builds one INSERT that lists all thirty columns in a fixed order and pairs each column with
	 * the getter in the same position, so adding or moving a column means editing both lists
	 * together. Every value is wrapped in single quotes, including Amount, Premium and the other
	 * numeric-looking columns. If a getter returns null, string concatenation writes the text null
	 * between the quotes. The caller owns the pool and its transaction, so nothing is committed
	 * here.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpRdangerUnit( ReNewalNo,"
				+ " RiskCode,"
				+ " DangerNo,"
				+ " DangerDesc,"
				+ " AddressName,"
				+ " RiskLevel,"
				+ " RiskLevelDesc,"
				+ " ItemKind,"
				+ " ItemKindDesc,"
				+ " Currency,"
				+ " Amount,"
				+ " Premium,"
				+ " DisFee,"
				+ " DangerShare,"
				+ " RetCurrenyy,"
				+ " RetentionValue,"
				+ " Remarks,"
				+ " Flag,"
				+ " EndorseTimes,"
				+ " SpeCurrency,"
				+ " SpeRate,"
				+ " SpeValue,"
				+ " GroupFlag,"
				+ " RiskClassDesc,"
				+ " Business,"
				+ " BusinessDesc,"
				+ " RiskClass,"
				+ " CoinsFlag,"
				+ " ShareHolderFlag,"
				+ " BusinessFlag) values('"
				+ getReNewalNo()
				+ "'"
				+ ","
				+ "'"
				+ getRiskCode()
				+ "'"
				+ ","
				+ "'"
				+ getDangerNo()
				+ "'"
				+ ","
				+ "'"
				+ getDangerDesc()
				+ "'"
				+ ","
				+ "'"
				+ getAddressName()
				+ "'"
				+ ","
				+ "'"
				+ getRiskLevel()
				+ "'"
				+ ","
				+ "'"
				+ getRiskLevelDesc()
				+ "'"
				+ ","
				+ "'"
				+ getItemKind()
				+ "'"
				+ ","
				+ "'"
				+ getItemKindDesc()
				+ "'"
				+ ","
				+ "'"
				+ getCurrency()
				+ "'"
				+ ","
				+ "'"
				+ getAmount()
				+ "'"
				+ ","
				+ "'"
				+ getPremium()
				+ "'"
				+ ","
				+ "'"
				+ getDisFee()
				+ "'"
				+ ","
				+ "'"
				+ getDangerShare()
				+ "'"
				+ ","
				+ "'"
				+ getRetCurrenyy()
				+ "'"
				+ ","
				+ "'"
				+ getRetentionValue()
				+ "'"
				+ ","
				+ "'"
				+ getRemarks()
				+ "'"
				+ ","
				+ "'"
				+ getFlag()
				+ "'"
				+ ","
				+ "'"
				+ getEndorseTimes()
				+ "'"
				+ ","
				+ "'"
				+ getSpeCurrency()
				+ "'"
				+ ","
				+ "'"
				+ getSpeRate()
				+ "'"
				+ ","
				+ "'"
				+ getSpeValue()
				+ "'"
				+ ","
				+ "'"
				+ getGroupFlag()
				+ "'"
				+ ","
				+ "'"
				+ getRiskClassDesc()
				+ "'"
				+ ","
				+ "'"
				+ getBusiness()
				+ "'"
				+ ","
				+ "'"
				+ getBusinessDesc()
				+ "'"
				+ ","
				+ "'"
				+ getRiskClass()
				+ "'"
				+ ","
				+ "'"
				+ getCoinsFlag()
				+ "'"
				+ ","
				+ "'"
				+ getShareHolderFlag()
				+ "'"
				+ ","
				+ "'"
				+ getBusinessFlag() + "'" + ")";
		dbpool.insert(strSQL);
	}

	/**
	 * Opens a pool on the DDCCDATASOURCE data source and runs insert(DbPool) inside its own
	 * transaction. On any exception it rolls back and rethrows that same exception, and the
	 * finally block closes the pool on every path. Call insert(DbPool) instead when this row must
	 * commit or roll back together with other writes on a shared pool.
	 */
	public void insert() throws Exception {
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception excep) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw excep;
		}

		finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose ReNewalNo and DangerNo equal the arguments, both written as quoted
	 * literals. If no row matches, the DELETE affects nothing. No transaction is started here, so
	 * the caller's pool decides when the removal becomes permanent.
	 */
	public void delete(DbPool dbpool, String reNewalNo, String dangerNo)
			throws Exception {
		String strSQL = " Delete From PrpRdangerUnit Where ReNewalNo = '"
				+ reNewalNo + "'" + " And DangerNo = " + "'" + dangerNo + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Applies the same open, begin, commit or rollback-and-rethrow, close sequence as insert(),
	 * around delete(DbPool, String, String).
	 */
	public void delete(String reNewalNo, String dangerNo) throws Exception {
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, reNewalNo, dangerNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception excep) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw excep;
		}

		finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites all thirty columns of the row found by this object's current ReNewalNo and
	 * DangerNo. The SET list and the WHERE clause read the key from the same getters, so the key
	 * columns are written back unchanged and a row can never be moved to a new key this way;
	 * changing a key takes a delete and an insert. For example, with ReNewalNo R1 and DangerNo 3
	 * only row (R1, 3) is touched, and if that row does not exist nothing changes.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpRdangerUnit Set ReNewalNo = " + "'"
				+ getReNewalNo() + "'" + "," + " RiskCode = " + "'"
				+ getRiskCode() + "'" + "," + " DangerNo = " + "'"
				+ getDangerNo() + "'" + "," + " DangerDesc = " + "'"
				+ getDangerDesc() + "'" + "," + " AddressName = " + "'"
				+ getAddressName() + "'" + "," + " RiskLevel = " + "'"
				+ getRiskLevel() + "'" + "," + " RiskLevelDesc = "
				+ "'" + getRiskLevelDesc() + "'" + "," + " ItemKind = "
				+ "'" + getItemKind() + "'" + "," + " ItemKindDesc = "
				+ "'" + getItemKindDesc() + "'" + "," + " Currency = "
				+ "'" + getCurrency() + "'" + "," + " Amount = " + "'"
				+ getAmount() + "'" + "," + " Premium = " + "'"
				+ getPremium() + "'" + "," + " DisFee = " + "'"
				+ getDisFee() + "'" + "," + " DangerShare = " + "'"
				+ getDangerShare() + "'" + "," + " RetCurrenyy = "
				+ "'" + getRetCurrenyy() + "'" + "," + " RetentionValue = "
				+ "'" + getRetentionValue() + "'" + "," + " Remarks = "
				+ "'" + getRemarks() + "'" + "," + " Flag = " + "'"
				+ getFlag() + "'" + "," + " EndorseTimes = " + "'"
				+ getEndorseTimes() + "'" + "," + " SpeCurrency = " + "'"
				+ getSpeCurrency() + "'" + "," + " SpeRate = " + "'"
				+ getSpeRate() + "'" + "," + " SpeValue = " + "'"
				+ getSpeValue() + "'" + "," + " GroupFlag = " + "'"
				+ getGroupFlag() + "'" + "," + " RiskClassDesc = "
				+ "'" + getRiskClassDesc() + "'" + "," + " Business = "
				+ "'" + getBusiness() + "'" + "," + " BusinessDesc = "
				+ "'" + getBusinessDesc() + "'" + "," + " RiskClass = "
				+ "'" + getRiskClass() + "'" + "," + " CoinsFlag = "
				+ "'" + getCoinsFlag() + "'" + "," + " ShareHolderFlag = "
				+ "'" + getShareHolderFlag() + "'" + "," + " BusinessFlag = "
				+ "'" + getBusinessFlag() + "'" + " Where ReNewalNo = "
				+ "'" + getReNewalNo() + "'" + " And DangerNo = " + "'"
				+ getDangerNo() + "'";
		dbpool.update(strSQL);
	}

	/**
	 * Runs update(DbPool) in its own transaction on a fresh DDCCDATASOURCE pool, rolling back and
	 * rethrowing on failure.
	 */
	public void update() throws Exception {
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		DbPool dbpool = new DbPool();
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception excep) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw excep;
		}

		finally {
			dbpool.close();
		}
	}

	/**
	 * Selects by the given key and reads only the first row of the result. When a row exists, it
	 * copies each column into this object through its setter and returns 0. When the query returns
	 * no row, it returns 100 and leaves every field as it was, so callers must check the result
	 * before trusting the fields.
	 */
	public int getInfo(DbPool dbpool, String reNewalNo, String dangerNo)
			throws Exception {
		int intResult = 0;
		ResultSet resultSet;
		String strSQL = " Select * From PrpRdangerUnit Where ReNewalNo = "
				+ "'" + reNewalNo + "'" + " And DangerNo = " + "'" + dangerNo
				+ "'";
		resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setReNewalNo(resultSet.getString("reNewalNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setDangerNo(resultSet.getString("dangerNo"));
			setDangerDesc(resultSet.getString("dangerDesc"));
			setAddressName(resultSet.getString("addressName"));
			setRiskLevel(resultSet.getString("riskLevel"));
			setRiskLevelDesc(resultSet.getString("riskLevelDesc"));
			setItemKind(resultSet.getString("itemKind"));
			setItemKindDesc(resultSet.getString("itemKindDesc"));
			setCurrency(resultSet.getString("currency"));
			setAmount(resultSet.getString("amount"));
			setPremium(resultSet.getString("premium"));
			setDisFee(resultSet.getString("disFee"));
			setDangerShare(resultSet.getString("dangerShare"));
			setRetCurrenyy(resultSet.getString("retCurrenyy"));
			setRetentionValue(resultSet.getString("retentionValue"));
			setRemarks(resultSet.getString("remarks"));
			setFlag(resultSet.getString("flag"));
			setEndorseTimes(resultSet.getString("endorseTimes"));
			setSpeCurrency(resultSet.getString("speCurrency"));
			setSpeRate(resultSet.getString("speRate"));
			setSpeValue(resultSet.getString("speValue"));
			setGroupFlag(resultSet.getString("groupFlag"));
			setRiskClassDesc(resultSet.getString("riskClassDesc"));
			setBusiness(resultSet.getString("business"));
			setBusinessDesc(resultSet.getString("businessDesc"));
			setRiskClass(resultSet.getString("riskClass"));
			setCoinsFlag(resultSet.getString("coinsFlag"));
			setShareHolderFlag(resultSet.getString("shareHolderFlag"));
			setBusinessFlag(resultSet.getString("businessFlag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Opens its own pool without a transaction, because the lookup only reads. It returns the
	 * 0-or-100 result from getInfo(DbPool, ...), and the finally block closes the pool whether the
	 * lookup succeeds or throws.
	 */
	public int getInfo(String reNewalNo, String dangerNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, reNewalNo, dangerNo);
			dbpool.close();
		} catch (Exception excep) {
			dbpool.close();
			throw excep;
		}

		finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intItemCount) {

	}

	public void close() {

	}

	/**
	 * Appends strWhere directly after WHERE, so it must be a non-empty SQL condition without that
	 * keyword. For example, ReNewalNo = 'R1' produces SELECT COUNT(*) FROM PrpRdangerUnit WHERE
	 * ReNewalNo = 'R1'. The method returns the first column of the result row, or 0 if the query
	 * yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet resultSet;
		String strSQL = " SELECT COUNT(*) FROM PrpRdangerUnit WHERE "
				+ strWhere;
		resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a DDCCDATASOURCE pool for a single count, with no transaction, and closes it on every
	 * path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception excep) {
			dbpool.close();
			throw excep;
		}

		finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool, delegates to findByConditions(DbPool, String) and returns that list.
	 * SQLException and NamingException are caught and rethrown. The finally block also closes the
	 * pool when any other exception passes through.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException exs) {
			dbpool.close();
			throw exs;
		} catch (NamingException exn) {
			dbpool.close();
			throw exn;
		}

		finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strWhere as the entire statement, not as a WHERE fragment, so the caller must pass a
	 * complete SELECT. Its result must include every column read by name below, because a missing
	 * column makes getString throw SQLException. Rows become schema objects in result order, this
	 * object's own fields are untouched, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere)
			throws SQLException, NamingException {
		Vector vec = new Vector();
		ResultSet resultSet;
		PrpRdangerUnitSchema prpRdangerUnitSchema = null;
		String strSQL = strWhere;
		resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object is needed for each row because the Vector keeps references.
			// Reusing one object would leave every entry holding the values of the last row.
			prpRdangerUnitSchema = new PrpRdangerUnitSchema();
			prpRdangerUnitSchema.setReNewalNo(resultSet.getString("reNewalNo"));
			prpRdangerUnitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpRdangerUnitSchema.setDangerNo(resultSet.getString("dangerNo"));
			prpRdangerUnitSchema
					.setDangerDesc(resultSet.getString("dangerDesc"));
			prpRdangerUnitSchema.setAddressName(resultSet
					.getString("addressName"));
			prpRdangerUnitSchema.setRiskLevel(resultSet.getString("riskLevel"));
			prpRdangerUnitSchema.setRiskLevelDesc(resultSet
					.getString("riskLevelDesc"));
			prpRdangerUnitSchema.setItemKind(resultSet.getString("itemKind"));
			prpRdangerUnitSchema.setItemKindDesc(resultSet
					.getString("itemKindDesc"));
			prpRdangerUnitSchema.setCurrency(resultSet.getString("currency"));
			prpRdangerUnitSchema.setAmount(resultSet.getString("amount"));
			prpRdangerUnitSchema.setPremium(resultSet.getString("premium"));
			prpRdangerUnitSchema.setDisFee(resultSet.getString("disFee"));
			prpRdangerUnitSchema.setDangerShare(resultSet
					.getString("dangerShare"));
			prpRdangerUnitSchema.setRetCurrenyy(resultSet
					.getString("retCurrenyy"));
			prpRdangerUnitSchema.setRetentionValue(resultSet
					.getString("retentionValue"));
			prpRdangerUnitSchema.setRemarks(resultSet.getString("remarks"));
			prpRdangerUnitSchema.setFlag(resultSet.getString("flag"));
			prpRdangerUnitSchema
					.setEndorseTimes(resultSet.getString("endorseTimes"));
			prpRdangerUnitSchema
					.setSpeCurrency(resultSet.getString("speCurrency"));
			prpRdangerUnitSchema.setSpeRate(resultSet.getString("speRate"));
			prpRdangerUnitSchema.setSpeValue(resultSet.getString("speValue"));
			prpRdangerUnitSchema
					.setGroupFlag(resultSet.getString("groupFlag"));
			prpRdangerUnitSchema.setRiskClassDesc(resultSet
					.getString("riskClassDesc"));
			prpRdangerUnitSchema.setBusiness(resultSet.getString("business"));
			prpRdangerUnitSchema.setBusinessDesc(resultSet
					.getString("businessDesc"));
			prpRdangerUnitSchema.setRiskClass(resultSet.getString("riskClass"));
			prpRdangerUnitSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
			prpRdangerUnitSchema.setShareHolderFlag(resultSet
					.getString("shareHolderFlag"));
			prpRdangerUnitSchema.setBusinessFlag(resultSet
					.getString("businessFlag"));
			vec.add(prpRdangerUnitSchema);
		}
		resultSet.close();
		return vec;
	}

	public static void main(String argv[]) {
	}
}
