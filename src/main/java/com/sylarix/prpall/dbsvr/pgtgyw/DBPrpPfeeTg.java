/*
 * Maps rows of the PrpPfeeTg table to and from the fields inherited from PrpPfeeTgSchema, keyed by
 * EndorseNo together with Currency. Each operation comes in two forms: one takes a caller's DbPool
 * and runs a single statement on it, and one opens its own pool on the DDCCDATASOURCE data source
 * and delegates to the first. The write wrappers wrap the call in a transaction and roll back on
 * any exception before rethrowing it. Reads either fill this object's own fields (getInfo,
 * getInfoForUpdate) or build new schema objects per row (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPfeeTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Record object and data access in one: the getters and setters it calls come from the schema
 * superclass, so a loaded row lives in this instance's inherited fields.
 */
public class DBPrpPfeeTg extends PrpPfeeTgSchema {
	/**
	 * 无参构造函数
	 */
	public DBPrpPfeeTg() {

	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so a key can sit inside a quoted SQL literal, e.g. a'b becomes
		// a''b; null passes through, and string concatenation then writes the text null between
		// the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 使用连接池插入一条记录
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Thirty-three columns and thirty-three placeholders; the setter calls below must follow
		// exactly this column order, so adding a column means editing both the list and the
		// binding sequence together.
		String strSQL = " Insert Into PrpPfeeTg( EndorseNo, PolicyNo, RiskCode, Currency, ChgAmount, ChgPremium, Flag, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, ChgAmount1, ChgPremium1, ChgAmount2, ChgPremium2, NoTaxPremium, chgTaxPremium, taxfee, chgtaxfee, NoTaxPremium1, chgTaxPremium1, taxfee1, chgtaxfee1, NoTaxPremium2, chgTaxPremium2, taxfee2, chgtaxfee2) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions are 1-based, so binding starts at 1 and the post-increment
		// moves to the next placeholder after each bind.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		// Amount, premium, rate and tax columns are bound as doubles, while codes, currencies and
		// Flag are bound as strings.
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setString(index++, getCurrency1());
		dbpool.setDouble(index++, getExchangeRate1());
		dbpool.setDouble(index++, getAmount1());
		dbpool.setDouble(index++, getPremium1());
		dbpool.setString(index++, getCurrency2());
		dbpool.setDouble(index++, getExchangeRate2());
		dbpool.setDouble(index++, getAmount2());
		dbpool.setDouble(index++, getPremium2());
		dbpool.setDouble(index++, getChgAmount1());
		dbpool.setDouble(index++, getChgPremium1());
		dbpool.setDouble(index++, getChgAmount2());
		dbpool.setDouble(index++, getChgPremium2());
		dbpool.setDouble(index++, getNoTaxPremium());
		dbpool.setDouble(index++, getChgTaxPremium());
		dbpool.setDouble(index++, getTaxFee());
		dbpool.setDouble(index++, getChgTaxFee());
		dbpool.setDouble(index++, getNoTaxPremium1());
		dbpool.setDouble(index++, getChgTaxPremium1());
		dbpool.setDouble(index++, getTaxFee1());
		dbpool.setDouble(index++, getChgTaxFee1());
		dbpool.setDouble(index++, getNoTaxPremium2());
		dbpool.setDouble(index++, getChgTaxPremium2());
		dbpool.setDouble(index++, getTaxFee2());
		dbpool.setDouble(index++, getChgTaxFee2());
		// Runs within whatever transaction the caller's pool holds; this method neither begins nor
		// commits one.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 使用默认连接池插入一条记录
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open propagates directly without any
		// rollback attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside its own transaction so that a failure leaves nothing written.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Undoes the partial work before the exception is passed on unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除一条记录
	 * 
	 * @param dbpool
	 * @param endorseNo
	 * @param currency
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo, String currency)
			throws Exception {
		// Both keys are escaped and placed in quoted literals, so the delete matches rows whose
		// EndorseNo and Currency equal the given strings exactly.
		String strSQL = " Delete From PrpPfeeTg Where EndorseNo = '"
				+ escapeSql(endorseNo) + "'" + " And Currency = " + "'"
				+ escapeSql(currency) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 使用默认连接池删除一条记录
	 * 
	 * @param endorseNo
	 * @param currency
	 * @throws Exception
	 */
	public void delete(String endorseNo, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same transaction pattern as the insert wrapper: begin, delegate, commit, or roll
			// back and rethrow.
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, currency);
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
	 * 使用连接池更新一条记录, 此处使用了PK.
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The row is located by the object's current EndorseNo and Currency, which are also
		// written back in the SET list, so this method cannot change a row's key; the binding
		// sequence adds two key parameters after the thirty-three column values.
		String strSQL = " Update PrpPfeeTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, Currency = ?, ChgAmount = ?, ChgPremium = ?, Flag = ?, Amount = ?, Premium = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?, ChgAmount1 = ?, ChgPremium1 = ?, ChgAmount2 = ?, ChgPremium2 = ?, NoTaxPremium = ?, chgTaxPremium = ?, taxfee = ?, chgtaxfee = ?, NoTaxPremium1 = ?, chgTaxPremium1 = ?, taxfee1 = ?, chgtaxfee1 = ?, NoTaxPremium2 = ?, chgTaxPremium2 = ?, taxfee2 = ?, chgtaxfee2 = ? Where EndorseNo = ? And Currency = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getChgAmount());
		dbpool.setDouble(index++, getChgPremium());
		dbpool.setString(index++, getFlag());
		dbpool.setDouble(index++, getAmount());
		dbpool.setDouble(index++, getPremium());
		dbpool.setString(index++, getCurrency1());
		dbpool.setDouble(index++, getExchangeRate1());
		dbpool.setDouble(index++, getAmount1());
		dbpool.setDouble(index++, getPremium1());
		dbpool.setString(index++, getCurrency2());
		dbpool.setDouble(index++, getExchangeRate2());
		dbpool.setDouble(index++, getAmount2());
		dbpool.setDouble(index++, getPremium2());
		dbpool.setDouble(index++, getChgAmount1());
		dbpool.setDouble(index++, getChgPremium1());
		dbpool.setDouble(index++, getChgAmount2());
		dbpool.setDouble(index++, getChgPremium2());
		dbpool.setDouble(index++, getNoTaxPremium());
		dbpool.setDouble(index++, getChgTaxPremium());
		dbpool.setDouble(index++, getTaxFee());
		dbpool.setDouble(index++, getChgTaxFee());
		dbpool.setDouble(index++, getNoTaxPremium1());
		dbpool.setDouble(index++, getChgTaxPremium1());
		dbpool.setDouble(index++, getTaxFee1());
		dbpool.setDouble(index++, getChgTaxFee1());
		dbpool.setDouble(index++, getNoTaxPremium2());
		dbpool.setDouble(index++, getChgTaxPremium2());
		dbpool.setDouble(index++, getTaxFee2());
		dbpool.setDouble(index++, getChgTaxFee2());
		// Parameters 34 and 35 fill the WHERE clause with the same key values bound at positions 1
		// and 4.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 使用默认连接池更新一条记录, 此处使用了PK.
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Wraps the keyed update in its own transaction, rolling back if it throws.
			dbpool.beginTransaction();
			update(dbpool);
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
	 * 搜索其中的一个记录, 使用PK. 被调用为一条记录设定字段值, 搜索PK对应的<code>ResultSet</code>, 取其<code>first</code>
	 * 记录, 再设定字段值.
	 * 
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String currency)
			throws Exception {
		// Return code is 0 when a row was found and copied, 100 when none matched.
		int intResult = 0;
		String strSQL = " Select * From PrpPfeeTg Where EndorseNo = '"
				+ escapeSql(endorseNo) + "'" + " And Currency = " + "'"
				+ escapeSql(currency) + "'";

		// Only the first matching row is read; every column is fetched with getString and passed
		// to the string setters, including the numeric ones.
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setCurrency(resultSet.getString("currency"));
			setChgAmount(resultSet.getString("chgAmount"));
			setChgPremium(resultSet.getString("chgPremium"));
			setFlag(resultSet.getString("flag"));
			setAmount(resultSet.getString("amount"));
			setPremium(resultSet.getString("premium"));
			setCurrency1(resultSet.getString("currency1"));
			setExchangeRate1(resultSet.getString("exchangeRate1"));
			setAmount1(resultSet.getString("amount1"));
			setPremium1(resultSet.getString("premium1"));
			setCurrency2(resultSet.getString("currency2"));
			setExchangeRate2(resultSet.getString("exchangeRate2"));
			setAmount2(resultSet.getString("amount2"));
			setPremium2(resultSet.getString("premium2"));
			setChgAmount1(resultSet.getString("chgAmount1"));
			setChgPremium1(resultSet.getString("chgPremium1"));
			setChgAmount2(resultSet.getString("chgAmount2"));
			setChgPremium2(resultSet.getString("chgPremium2"));
			setNoTaxPremium(resultSet.getString("NoTaxPremium"));
			setChgTaxPremium(resultSet.getString("chgTaxPremium"));
			setTaxFee(resultSet.getString("taxfee"));
			setChgTaxFee(resultSet.getString("chgtaxfee"));
			setNoTaxPremium1(resultSet.getString("NoTaxPremium1"));
			setChgTaxPremium1(resultSet.getString("chgTaxPremium1"));
			setTaxFee1(resultSet.getString("taxfee1"));
			setChgTaxFee1(resultSet.getString("chgtaxfee1"));
			setNoTaxPremium2(resultSet.getString("NoTaxPremium2"));
			setChgTaxPremium2(resultSet.getString("chgTaxPremium2"));
			setTaxFee2(resultSet.getString("taxfee2"));
			setChgTaxFee2(resultSet.getString("chgtaxfee2"));
			intResult = 0;
		} else {
			// On no match the fields keep whatever values this object already held.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 使用默认连接池搜索其中的一个记录, 使用PK. 被调用为一条记录设定字段值, 搜索PK对应的<code>ResultSet</code>, 取其
	 * <code>first</code>记录, 再设定字段值.
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String endorseNo, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// Reads need no transaction, so this wrapper only opens, delegates and closes.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo, currency);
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
	 * 执行查询不返回结果集
	 * 
	 * @param strSql
	 *            String
	 */
	public void open(String strSql) {

	}

	/**
	 * 执行查询返回结果集
	 * 
	 * @param intFetchCount
	 *            int
	 */
	public void fetch(int intFetchCount) {

	}

	/**
	 * 关闭结果集
	 */
	public void close() {

	}

	/**
	 * 返回满足查询条件的记录数
	 * 
	 * @param dbpool
	 * @param sqlwhere
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String sqlwhere) throws Exception {
		int intCount = 0;
		// The caller's condition text is appended as is, without escaping, and must be a complete
		// WHERE condition such as EndorseNo = 'X'.
		String strSQL = " SELECT COUNT(*) FROM PrpPfeeTg WHERE " + sqlwhere;

		// The assembled count statement is handed to SqlUtils, and whatever it returns is what
		// gets executed.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			// COUNT(*) returns one row, and its first column holds the total; if no row comes back
			// the count stays 0.
			intCount = resultSet.getInt(1);
			resultSet.close();

		}
		return intCount;
	}

	/**
	 * 返回满足查询条件的记录数
	 * 
	 * @param sqlwhere
	 *            String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String sqlwhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Delegates to the pool-taking overload on a freshly opened pool.
			intCount = getCount(dbpool, sqlwhere);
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
	 * 根据查询语句查询出结果集
	 * 
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Starts empty so a query with no rows returns an empty vector rather than null.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The result of the delegate replaces the empty vector; the pool is closed on both the
			// success and error paths.
			vector = findByConditions(dbpool, strSQL);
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
	 * 根据查询语句查询出结果集
	 * 
	 * @param dbpool
	 * @param strSQL
	 *            String
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Takes a full SQL statement from the caller, not just a condition, and runs it as given.
		Vector vector = new Vector();
		PrpPfeeTgSchema PrpPfeeTgSchema = null;
		// The query must return every column read below by name, or getString raises SQLException
		// for the missing label.
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object is made for each row, so the vector's elements are independent
			// of each other and of this instance.
			PrpPfeeTgSchema = new PrpPfeeTgSchema();
			PrpPfeeTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
			PrpPfeeTgSchema.setPolicyNo(resultSet.getString("policyNo"));
			PrpPfeeTgSchema.setRiskCode(resultSet.getString("riskCode"));
			PrpPfeeTgSchema.setCurrency(resultSet.getString("currency"));
			PrpPfeeTgSchema.setChgAmount(resultSet.getString("chgAmount"));
			PrpPfeeTgSchema.setChgPremium(resultSet.getString("chgPremium"));
			PrpPfeeTgSchema.setFlag(resultSet.getString("flag"));
			PrpPfeeTgSchema.setAmount(resultSet.getString("amount"));
			PrpPfeeTgSchema.setPremium(resultSet.getString("premium"));
			PrpPfeeTgSchema.setCurrency1(resultSet.getString("currency1"));
			PrpPfeeTgSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			PrpPfeeTgSchema.setAmount1(resultSet.getString("amount1"));
			PrpPfeeTgSchema.setPremium1(resultSet.getString("premium1"));
			PrpPfeeTgSchema.setCurrency2(resultSet.getString("currency2"));
			PrpPfeeTgSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			PrpPfeeTgSchema.setAmount2(resultSet.getString("amount2"));
			PrpPfeeTgSchema.setPremium2(resultSet.getString("premium2"));
			PrpPfeeTgSchema.setChgAmount1(resultSet.getString("chgAmount1"));
			PrpPfeeTgSchema.setChgPremium1(resultSet.getString("chgPremium1"));
			PrpPfeeTgSchema.setChgAmount2(resultSet.getString("chgAmount2"));
			PrpPfeeTgSchema.setChgPremium2(resultSet.getString("chgPremium2"));
			PrpPfeeTgSchema.setNoTaxPremium(resultSet.getString("NoTaxPremium"));
			PrpPfeeTgSchema.setChgTaxPremium(resultSet.getString("chgTaxPremium"));
			PrpPfeeTgSchema.setTaxFee(resultSet.getString("taxfee"));
			PrpPfeeTgSchema.setChgTaxFee(resultSet.getString("chgtaxfee"));
			PrpPfeeTgSchema.setNoTaxPremium1(resultSet.getString("NoTaxPremium1"));
			PrpPfeeTgSchema.setChgTaxPremium1(resultSet.getString("chgTaxPremium1"));
			PrpPfeeTgSchema.setTaxFee1(resultSet.getString("taxfee1"));
			PrpPfeeTgSchema.setChgTaxFee1(resultSet.getString("chgtaxfee1"));
			PrpPfeeTgSchema.setNoTaxPremium2(resultSet.getString("NoTaxPremium2"));
			PrpPfeeTgSchema.setChgTaxPremium2(resultSet.getString("chgTaxPremium2"));
			PrpPfeeTgSchema.setTaxFee2(resultSet.getString("taxfee2"));
			PrpPfeeTgSchema.setChgTaxFee2(resultSet.getString("chgtaxfee2"));
			vector.add(PrpPfeeTgSchema);
		}
		resultSet.close();
		// Rows appear in the vector in the order the query returned them.
		return vector;
	}

	/**
	 * 使用连接池搜索其中的一个记录,并加以排他锁, 此处使用了PK. 被调用为一条记录设定字段值, 搜索PK对应的<code>ResultSet</code>,
	 * 取其<code>first</code>记录, 再设定字段值.
	 * 
	 * @param dbpool
	 * @return
	 * @throws Exception
	 */
	public int getInfoForUpdate(DbPool dbpool, String endorseNo, String currency)
			throws Exception {
		int intResult = 0;
		// FOR UPDATE asks the database to lock the matched row, so this is meant to run on a pool
		// with an open transaction, where the lock lasts until commit or rollback.
		String strSQL = " Select * From PrpPfeeTg Where EndorseNo='"
				+ escapeSql(endorseNo) + "'" + " And Currency = " + "'"
				+ escapeSql(currency) + "'" + " FOR UPDATE";

		ResultSet resultSet = dbpool.query(strSQL);
		// Returns 0 when a row was found and 100 when none matched, like getInfo.
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setCurrency(resultSet.getString("currency"));
			// Amounts here are read as doubles and turned into text, e.g. a stored 12.5 becomes
			// 12.5 and a SQL NULL reads as 0.0; only the seven fields set in this branch change.
			setChgAmount(new Double(resultSet.getDouble("chgAmount")).toString());
			setChgPremium(new Double(resultSet.getDouble("chgPremium")).toString());
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * The body is empty, so running the class does nothing.
	 */
	public static void main(String[] arg){
		
	}
}
