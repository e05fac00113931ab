/*
 * Maps rows of the PrpCPplanTg table to and from the fields this class inherits, keyed by PolicyNo
 * and SerialNo. Each operation comes as a pair: one form takes an open DbPool and runs only the
 * statement, and the other opens its own DbPool from the DDCCDATASOURCE setting, calls the first,
 * and closes it. The writing pairs also begin, commit or roll back a transaction. Writes send the
 * inherited fields as bound parameters; single-row reads copy the first matching row back into
 * those fields and return 0, or 100 when nothing matches. Multi-row reads run a query built by the
 * caller and return a Vector of new PrpCPplanSchema objects without touching this object.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schematg.PrpCPplanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance is both the row's data holder and its accessor; the getters and setters used below
 * come from PrpCPplanTgSchema.
 */
public class DBPrpCPplanTg extends PrpCPplanTgSchema {
	// コンストラクター
	public DBPrpCPplanTg() {

	}
	/***************************************************************************
	 * 以下はテーブルオペッレーション
	 **************************************************************************/

	// INSERT
	public void insert(DbPool dbpool) throws Exception {
		// Fourteen placeholders in column order; the setter calls below must keep exactly this
		// order, because i moves forward by one per bound value.
		String strSQL = " Insert Into PrpCPplanTg( PolicyNo, "
				+ "EndorseNo, "
				+ "SerialNo, "
				+ "PayNo, "
				+ "PayReason, "
				+ "PlanDate, "
				+ "Currency, "
				+ "PlanFee, "
				+ "PlanRate, "
				+ "DelinquentFee, "
				+ "Flag, "
				+ "PlanStartDate,NoTaxPremium,taxFee) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// i is the 1-based JDBC parameter index; after the last bind it stands at 15.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setLong(i++, getSerialNo());
		dbpool.setLong(i++, getPayNo());
		dbpool.setString(i++, getPayReason());
		// PlanDate and PlanStartDate are the only values bound through setDateTime in this class's
		// statements.
		dbpool.setDateTime(i++, getPlanDate());
		dbpool.setString(i++, getCurrency());
		dbpool.setDouble(i++, getPlanFee());
		dbpool.setDouble(i++, getPlanRate());
		dbpool.setDouble(i++, getDelinquentFee());
		dbpool.setString(i++, getFlag());
		dbpool.setDateTime(i++, getPlanStartDate());
		dbpool.setDouble(i++, getNoTaxPremium());
		dbpool.setDouble(i++, getTaxFee());

		// Nothing is committed here; committing or rolling back is left to whoever opened dbpool,
		// as the no-argument insert does.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// INSERT 非接続用
	public void insert() throws Exception {
		// Opens a separate connection from the data source named by DDCCDATASOURCE, so this insert
		// runs in a transaction of its own and cannot join a caller's work.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// On any exception the insert is rolled back and the same exception is rethrown; the
			// finally block also closes the pool on both paths.
			dbpool.beginTransaction();
			this.insert(dbpool);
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

	// DELETE
	public void delete(DbPool dbpool, String strPolicyNo, String strSerialNo)
			throws Exception {
		// Matches on both key columns, so rows with other serial numbers under the same policy are
		// kept.
		String strSQL = " Delete From PrpCPplanTg" + " Where PolicyNo = ?"
				+ " And SerialNo = ?";
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, strPolicyNo);
		// The serial number arrives as text and is trimmed before parsing, so " 3 " binds as 3;
		// null throws NullPointerException and non-digit text throws NumberFormatException before
		// the delete executes.
		dbpool.setLong(i++, Long.parseLong(strSerialNo.trim()));
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// SQL文字列リテラル用の引用符エスケープ
	private static String escapeLiteral(String value) {
		// Doubles each single quote so that a value can sit inside a quoted SQL literal, e.g. A'B
		// becomes A''B; null is returned as it is.
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	// DELETE 非接続用
	public void delete(String strPolicyNo, String strSerialNo) throws Exception {
		// Same pattern as the no-argument insert: begin, delete, commit, or roll back and rethrow.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, strPolicyNo, strSerialNo);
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

	// UPDATE
	public void update(DbPool dbpool) throws Exception {
		// Sets all fourteen columns, the two key columns included, and then finds the row by the
		// current PolicyNo and SerialNo; both sides come from the same getters, so this method
		// never changes a row's key.
		String strSQL = " Update PrpCPplanTg Set PolicyNo = ?, "
				+ "EndorseNo = ?, " + "SerialNo = ?, " + "PayNo = ?, "
				+ "PayReason = ?, " + "PlanDate = ?, " + "Currency = ?, "
				+ "PlanFee = ?, " + "PlanRate = ?, " + "DelinquentFee = ?, "
				+ "Flag = ?, " + "PlanStartDate =?, " + "NoTaxPremium = ?, "
				+ "taxFee = ? " 
				+ "Where PolicyNo = ? " + "And SerialNo = ?";

		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getEndorseNo());
		dbpool.setLong(i++, getSerialNo());
		dbpool.setLong(i++, getPayNo());
		dbpool.setString(i++, getPayReason());
		dbpool.setDateTime(i++, getPlanDate());
		dbpool.setString(i++, getCurrency());
		dbpool.setDouble(i++, getPlanFee());
		dbpool.setDouble(i++, getPlanRate());
		dbpool.setDouble(i++, getDelinquentFee());
		dbpool.setString(i++, getFlag());
		dbpool.setDateTime(i++, getPlanStartDate());
		dbpool.setDouble(i++, getNoTaxPremium());
		dbpool.setDouble(i++, getTaxFee());
		
		// Parameters 15 and 16 fill the WHERE clause with the key taken from this object.
		dbpool.setString(i++, getPolicyNo());
		dbpool.setLong(i++, getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	// UPDATE 非接続用
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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

	// プライマリキーの内容でレコード選択 データベース接続タイプ：接続 レコードがある場合は0、ない場合は100
	public int getInfo(DbPool dbpool, String strPolicyNo, String strSerialNo)
			throws Exception {
		// The key values are put into the SQL text rather than bound: the policy number is
		// quote-escaped and the serial number is parsed to a long, so "07" becomes 7 and
		// non-numeric text throws NumberFormatException.
		int intResult = 0;
		// Ⅰ、ＳＱＬ文の作成
		String strSQL = " Select * From PrpCPplanTg" + " Where PolicyNo = '"
				+ escapeLiteral(strPolicyNo) + "'" + " And SerialNo = "
				+ Long.parseLong(strSerialNo.trim());

		// Ⅱ、ＳＱＬ文の実行
		ResultSet rs = dbpool.query(strSQL);

		// Ⅲ、結果の取得
		if (rs.next()) {
			// Only the first matching row is copied into this object. The setters take text, so
			// values go through string concatenation: payNo 2 becomes "2", a SQL NULL number
			// becomes "0" or "0.0", and a NULL date becomes "null".
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setSerialNo("" + rs.getInt("serialNo"));
			this.setPayNo("" + rs.getInt("payNo"));
			this.setPayReason(rs.getString("payReason"));
			this.setPlanDate("" + rs.getDate("planDate"));
			this.setCurrency(rs.getString("currency"));
			this.setPlanFee("" + rs.getDouble("planFee"));
			this.setPlanRate("" + rs.getDouble("planRate"));
			this.setDelinquentFee("" + rs.getDouble("delinquentFee"));
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate("" + rs.getDate("planStartDate"));
			this.setNoTaxPremium("" + rs.getDouble("NoTaxPremium"));
			this.setTaxFee("" + rs.getDouble("taxFee"));

			// 0 means a row was found; 100 means none was, and the fields keep whatever values
			// they held before.
			intResult = 0;
		} else {
			intResult = 100;
		}

		// Ⅳ、ＪＤＢＣオペレーションの閉鎖
		rs.close();

		return intResult;
	}

	// プライマリキーの内容でレコード選択 データベース接続タイプ：非接続
	public int getInfo(String strPolicyNo, String strSerialNo) throws Exception {
		// A read only, so no transaction is begun; the pool is closed on success and on failure.
		int intResult = 0;

		// Ⅰ、データベース接続の作成
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Ⅱ、非接続タイプのデータベース接続
		dbpool.open(strDataSource);

		try {
			// Ⅲ、業務インターフェース
			intResult = this.getInfo(dbpool, strPolicyNo, strSerialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;

		} finally {
			dbpool.close();
		}

		return intResult;
	}

	// データベースの指定
	public void open(String strSQL) {
	}

	// レコードのフェッチ
	public void fetch(int intFetchCount) {
	}

	// DATASETのクローズ
	public void close() {
	}

	// レコード数の取得
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 if the query yields no row.
		int intCount = 0;
		// strWhere is appended as raw SQL after WHERE and must be a complete condition; the whole
		// statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = " SELECT COUNT(1) FROM PrpCPplanTg WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	// レコード数の取得
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// Ⅰ、非接続タイプのデータベース接続
		DbPool dbpool = new DbPool();
		// Uses its own connection from DDCCDATASOURCE with no transaction, like the other read
		// wrappers.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// Ⅱ、業務インターフェース
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	// 複数のレコードを取得  データベース接続タイプ：非接続
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL must be a complete SELECT that returns every column read by the connected
		// overload; it is run as given.
		Vector vector = new Vector();
		// Ⅰ、データベース接続の作成
		DbPool dbpool = new DbPool();
		// Ⅱ、非接続タイプのデータベース接続
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException have their own catch blocks; any other exception
		// still passes through the finally block, which closes the pool.
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	// 複数のレコードを取得  データベース接続タイプ：接続
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Returns an empty Vector when nothing matches.
		Vector vector = new Vector();

		PrpCPplanSchema prpCplanSchema = null;

		// Ⅰ、JDBCオペレーションの実行
		ResultSet rs = dbpool.query(strSQL);
		// Ⅱ、複数のスキーマの取得
		while (rs.next()) {
			// A new PrpCPplanSchema is made for each row, so the results do not share state with
			// this object; the values are converted the same way as in getInfo, with NULL numbers
			// read as 0.
			prpCplanSchema = new PrpCPplanSchema();
			prpCplanSchema.setPolicyNo(rs.getString("policyNo"));
			prpCplanSchema.setEndorseNo(rs.getString("endorseNo"));
			prpCplanSchema.setSerialNo("" + rs.getInt("serialNo"));
			prpCplanSchema.setPayNo("" + rs.getInt("payNo"));
			prpCplanSchema.setPayReason(rs.getString("payReason"));
			prpCplanSchema.setPlanDate("" + rs.getDate("planDate"));
			prpCplanSchema.setCurrency(rs.getString("currency"));
			prpCplanSchema.setPlanFee("" + rs.getDouble("planFee"));
			prpCplanSchema.setPlanRate("" + rs.getDouble("planRate"));
			prpCplanSchema.setDelinquentFee("" + rs.getDouble("delinquentFee"));
			prpCplanSchema.setFlag(rs.getString("flag"));
			prpCplanSchema.setPlanStartDate("" + rs.getDate("planStartDate"));
			prpCplanSchema.setNoTaxPremium("" + rs.getDouble("NoTaxPremium"));
			prpCplanSchema.setTaxFee("" + rs.getDouble("taxFee"));

			vector.add(prpCplanSchema);
		}
		// Ⅲ、ＪＤＢＣオペレーションの閉鎖
		rs.close();

		// Ⅳ、VECTORオペレーションの結果を返す
		return vector;
	}

	// 複数のレコードを取得(分割払い額取得用)  データベース接続タイプ：非接続
	public Vector findSumPlanFee(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		// Ⅰ、データベース接続の作成
		DbPool dbpool = new DbPool();
		// Ⅱ、非接続タイプのデータベース接続
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same connection handling as the findByConditions wrapper.
			vector = this.findSumPlanFee(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	// 複数のレコードを取得(分割払い額取得用)  データベース接続タイプ：接続
	public Vector findSumPlanFee(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();

		PrpCPplanSchema prpCplanSchema = null;

		// Ⅰ、JDBCオペレーションの実行
		ResultSet rs = dbpool.query(strSQL);
		// Ⅱ、複数のスキーマの取得
		while (rs.next()) {
			// Reads only four columns, so strSQL must return policyNo, endorseNo, currency and
			// planFee by those names; the other fields of each schema are not set.
			prpCplanSchema = new PrpCPplanSchema();
			prpCplanSchema.setPolicyNo(rs.getString("policyNo"));
			prpCplanSchema.setEndorseNo(rs.getString("endorseNo"));
			prpCplanSchema.setCurrency(rs.getString("currency"));
			prpCplanSchema.setPlanFee("" + rs.getDouble("planFee"));
			vector.add(prpCplanSchema);
		}
		// Ⅲ、ＪＤＢＣオペレーションの閉鎖
		rs.close();

		// Ⅳ、VECTORオペレーションの結果を返す
		return vector;
	}

	// 保険番号と支払理由でレコード選択 データベース接続タイプ：接続 レコードがある場合は0、ない場合は100
	public int getInfoSpecial(DbPool dbpool, String strPolicyNo,
			String strPayReason) throws Exception {
		// The pay reason first goes through transPayRefReason, so a caller passing ES3 finds rows
		// stored as RS3; when several rows share this PolicyNo and PayReason, only the first one
		// returned is loaded.
		int intResult = 0;
		// Ⅰ，旧来の記号に変更する。
		String v_strPayRefReason = transPayRefReason(strPayReason);
		// Ⅱ、ＳＱＬ文の作成
		String strSQL = " Select * From PrpCPplanTg" + " Where PolicyNo = '"
				+ escapeLiteral(strPolicyNo) + "'" + " And PayReason = " + "'"
				+ escapeLiteral(v_strPayRefReason) + "'";

		// Ⅱ、ＳＱＬ文の実行
		ResultSet rs = dbpool.query(strSQL);

		// Ⅲ、結果の取得
		if (rs.next()) {
			// The fields are filled exactly as in getInfo, with the same text conversions.
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setSerialNo("" + rs.getInt("serialNo"));
			this.setPayNo("" + rs.getInt("payNo"));
			this.setPayReason(rs.getString("payReason"));
			this.setPlanDate("" + rs.getDate("planDate"));
			this.setCurrency(rs.getString("currency"));
			this.setPlanFee("" + rs.getDouble("planFee"));
			this.setPlanRate("" + rs.getDouble("planRate"));
			this.setDelinquentFee("" + rs.getDouble("delinquentFee"));
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate("" + rs.getDate("planStartDate"));
			this.setNoTaxPremium("" + rs.getDouble("NoTaxPremium"));
			this.setTaxFee("" + rs.getDouble("taxFee"));

			intResult = 0;

		} else {

			intResult = 100;

		}

		// Ⅳ、ＪＤＢＣオペレーションの閉鎖
		rs.close();

		return intResult;
	}

	// 拡張された記号を旧来の記号に変換する

	public String transPayRefReason(String strPayRefReason) throws Exception {
		String v_strPayReasonNew = strPayRefReason;
		// Five codes are replaced, e.g. P81 becomes R10 and E81 becomes P10; any other value
		// passes through unchanged, and null throws NullPointerException at the first equals.
		if (strPayRefReason.equals("P81")) {
			v_strPayReasonNew = "R10";
		} else if (strPayRefReason.equals("ES3")) {
			v_strPayReasonNew = "RS3";
		} else if (strPayRefReason.equals("ES4")) {
			v_strPayReasonNew = "RS4";
		} else if (strPayRefReason.equals("ES5")) {
			v_strPayReasonNew = "RS5";
		} else if (strPayRefReason.equals("E81")) {
			v_strPayReasonNew = "P10";
		} else {
			v_strPayReasonNew = strPayRefReason;
		}
		return v_strPayReasonNew;
	}
	/**
	 * 保険番号、支払理由、延滞金でレコード選択 データベース接続タイプ：接続
	 * @param dbpool： DbPool
	 * @param strPolicyNo： 文字列
	 * @param strPayReason： 文字列
	 * @param strDelinquentFee： 文字列
	 * @return： レコードがある場合は0、ない場合は100
	 * @throws Exception
	 */
	public int getInfoSpecialInfo(DbPool dbpool, String strPolicyNo,
			String strPayReason, String strDelinquentFee) throws Exception {
		// Like getInfoSpecial, with an extra condition on delinquentfee; the fee is passed as
		// text, quote-escaped and placed inside quotes in the SQL rather than bound as a number.
		int intResult = 0;
		// Ⅰ，旧来の記号に変更する。
		String v_strPayRefReason = transPayRefReason(strPayReason);
		// Ⅱ、ＳＱＬ文の作成
		String strSQL = " Select * From PrpCPplanTg" + " Where PolicyNo = '"
				+ escapeLiteral(strPolicyNo) + "'" + " And PayReason = " + "'"
				+ escapeLiteral(v_strPayRefReason) + "'" + " and delinquentfee =" + "'"
				+ escapeLiteral(strDelinquentFee) + "'";

		// Ⅱ、ＳＱＬ文の実行
		ResultSet rs = dbpool.query(strSQL);

		// Ⅲ、結果の取得
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setSerialNo("" + rs.getInt("serialNo"));
			this.setPayNo("" + rs.getInt("payNo"));
			this.setPayReason(rs.getString("payReason"));
			this.setPlanDate("" + rs.getDate("planDate"));
			this.setCurrency(rs.getString("currency"));
			this.setPlanFee("" + rs.getDouble("planFee"));
			this.setPlanRate("" + rs.getDouble("planRate"));
			this.setDelinquentFee("" + rs.getDouble("delinquentFee"));
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate("" + rs.getDate("planStartDate"));
			this.setNoTaxPremium("" + rs.getDouble("NoTaxPremium"));
			this.setTaxFee("" + rs.getDouble("taxFee"));

			// 0 for a row found and 100 for none, the same codes as the other single-row reads.
			intResult = 0;

		} else {

			intResult = 100;

		}

		// Ⅳ、ＪＤＢＣオペレーションの閉鎖
		rs.close();
		return intResult;
	}
	/***************************************************************************
	 * オペレーションここまで
	 **************************************************************************/

	public static void main(String args[]) { 
	}
}
