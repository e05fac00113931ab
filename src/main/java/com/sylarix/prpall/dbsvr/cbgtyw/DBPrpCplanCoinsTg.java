/*
 * Reads and writes rows of the PrpCplanCoinsTg table for one record held in the inherited schema
 * fields. Most operations come in two forms: one takes an open DbPool and leaves transactions to
 * the caller, and the other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, runs the first form and then closes the pool. Writes bind all fifteen columns from the
 * getters in a fixed order. Key lookups build SQL text with quoteLiteral and numberLiteral and
 * copy the first matching row back through the setters, while list queries run caller-supplied SQL
 * and return one PrpCplanCoinsSchema per row.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCplanCoinsSchema;
import com.sylarix.prpall.schematg.PrpCplanCoinsTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Keeps the record it inserts, updates or fills by lookup in the fields inherited from
 * PrpCplanCoinsTgSchema, so an instance is loaded through setters before insert or update and read
 * through getters after getInfo.
 */
public class DBPrpCplanCoinsTg extends PrpCplanCoinsTgSchema {


	public DBPrpCplanCoinsTg() {

	}

	/**
	 * Binds the fifteen placeholders from the current getters in the same order as the column
	 * list; adding a column means adding it in both places, or every later value shifts by one
	 * position. Runs on the caller's pool without beginning or committing a transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCplanCoinsTg( PolicyNo, EndorseNo, CoinsCode, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, PlanRate, DelinquentFee, Flag, PlanStartDate, NoTaxPremium, TaxFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		
		dbpool.prepareStatement(strSQL);
		
        dbpool.setString(index++, getPolicyNo());//1
        dbpool.setString(index++, getEndorseNo());//2
        dbpool.setString(index++, getCoinsCode());//3
        dbpool.setLong(index++, getSerialNo());//4
        dbpool.setInt(index++, getPayNo());//5
        dbpool.setString(index++, getPayReason());//6
        dbpool.setDateTime(index++, getPlanDate());//7
        dbpool.setString(index++, getCurrency());//8
        dbpool.setDouble(index++, getPlanFee());//9
        dbpool.setDouble(index++, getPlanRate());//10
        dbpool.setDouble(index++, getDelinquentFee());//11
        dbpool.setString(index++, getFlag());//12
        dbpool.setDateTime(index++, getPlanStartDate());//13
        // Positions 14 and 15 are bound as strings, matching the getters for the two tax columns.
        dbpool.setString(index++, getNoTaxPremium());
		dbpool.setString(index++, getTaxFee());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the DDCCDATASOURCE data source and wraps the insert in its own transaction:
	 * commit on success, rollback and rethrow on any exception, with the finally block closing the
	 * pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return ;	
	}

	/**
	 * Removes the rows that match the four-column key on the caller's pool; the caller owns the
	 * transaction and the commit.
	 */
	public void delete(DbPool dbpool, String policyNo, String serialNo,
			String CoinsCode, String payRefReason) throws Exception {
		String strSQL = " Delete From PrpCplanCoinsTg Where PolicyNo = ? And SerialNo = ? And CoinsCode = ? And payReason = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyNo);
		// serialNo arrives as a String yet is bound with setLong, the same binder insert uses for
		// getSerialNo.
		dbpool.setLong(index++, serialNo);
		dbpool.setString(index++, CoinsCode);
		dbpool.setString(index++, payRefReason);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Turns a value into a SQL string literal by doubling each single quote, so O'Brien becomes
	 * 'O''Brien'. Null yields the bare word NULL, and a comparison such as PolicyNo = NULL matches
	 * no row under standard SQL, so a null argument makes a lookup report not found.
	 */
	private static String quoteLiteral(String value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * Accepts only text that parses as a long after trimming and re-renders it, so " 007 " becomes
	 * 7. Anything else throws NumberFormatException, and null throws NullPointerException before
	 * parsing, so no quoted text reaches the SQL through this path.
	 */
	private static String numberLiteral(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

	/**
	 * Follows the same pattern as insert(): its own pool, commit or rollback-and-rethrow, and a
	 * close in finally.
	 */
	public void delete(String policyNo, String serialNo, String CoinsCode,
			String payRefReason) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			delete(dbpool, policyNo, serialNo, CoinsCode, payRefReason);
			dbpool.commitTransaction();
			dbpool.close();

		} catch (Exception ex) {

			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;

		} finally {

			dbpool.close();

		}
		return;
	}

	/**
	 * Both the SET values and the WHERE key come from the same getters, so the row is located by
	 * the key values currently held. Changing PolicyNo, SerialNo, CoinsCode or PayReason on the
	 * object therefore targets a different row, and moving a record to a new key needs delete plus
	 * insert.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strSQL = " Update PrpCplanCoinsTg Set PolicyNo = ?, EndorseNo = ?, CoinsCode = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, PlanRate = ?, DelinquentFee = ?, Flag = ?, PlanStartDate = ?, NoTaxPremium = ?, TaxFee = ? "
				+ " Where  PolicyNo = ? And SerialNo = ? And CoinsCode = ? And PayReason = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
	    dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getCoinsCode());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setInt(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        dbpool.setString(index++, getNoTaxPremium());
		dbpool.setString(index++, getTaxFee());
		
		// Placeholders 16 to 19 repeat the key for the WHERE clause, in the order PolicyNo,
		// SerialNo, CoinsCode, PayReason.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getPayReason());
	
		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(dbpool) in its own transaction, committing on success and rolling back and
	 * rethrowing on failure.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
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
		return;
	}

	/**
	 * Looks up a record by the full key and copies the first matching row into this object.
	 * Returns 0 when a row is found and 100 when none is, in which case the fields keep their
	 * earlier values. The key is embedded as literal text through quoteLiteral and numberLiteral
	 * rather than bound as parameters.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String serialNo,
			String CoinsCode, String payReason) throws Exception {

		int intResult = 0;

		String strSQL = new StringBuilder(" Select * From PrpCplanCoinsTg Where PolicyNo = ").append(quoteLiteral(policyNo))
				.append(" And SerialNo = ").append(numberLiteral(serialNo))
				.append(" And CoinsCode = ").append(quoteLiteral(CoinsCode)).append(" and payReason=").append(quoteLiteral(payReason)).toString();

		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {

			setPolicyNo(resultSet.getString("policyNo"));
			setEndorseNo(resultSet.getString("endorseNo"));
			setCoinsCode(resultSet.getString("CoinsCode"));
			// Numbers and dates are read as typed values and turned into strings. A SQL NULL in
			// serialNo or payNo reads as 0, a NULL in the double columns as 0.0, and a NULL date
			// appends as the text null. A non-null date prints in yyyy-mm-dd form, with any time
			// of day dropped.
			setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
			setPayReason(resultSet.getString("payReason"));
			setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
			setCurrency(resultSet.getString("currency"));
			setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
			setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
			setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
			setFlag(resultSet.getString("flag"));
			setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
			setNoTaxPremium(resultSet.getString("noTaxPremium"));
			setTaxFee(resultSet.getString("taxFee"));

			intResult = 0;

		} else {

			intResult = 100;

		}

		resultSet.close();

		return intResult;
	}

	/**
	 * Runs the lookup without a transaction and closes the pool on every path; exceptions
	 * propagate unchanged.
	 */
	public int getInfo(String policyNo, String serialNo, String CoinsCode,
			String payReason) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {

			intResult = getInfo(dbpool, policyNo, serialNo, CoinsCode,
					payReason);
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
	 * These three methods have empty bodies, so calling open, fetch or close has no effect on any
	 * query or connection.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intCount) {
	}

	public void close() {
	}

	/**
	 * Counts the rows matching strWhere, which is appended verbatim after WHERE, so it must be a
	 * complete condition. The assembled text then passes through SqlUtils.getWherePartForGetCount
	 * before it runs. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCplanCoinsTg WHERE ").append(strWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool
				.query(strSQL);

		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Opens its own pool, counts the rows and closes the pool in finally; no transaction is
	 * started.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();

		} catch (Exception ex) {

			dbpool.close();
			throw ex;

		} finally {

			dbpool.close();

		}
		return (intCount);
	}
	
//	 按查询语句取数据，封装进Vector返回
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
	NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException get explicit catches; any other exception still
		// leaves through the finally block, which closes the pool.
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlExc) {
			dbpool.close();
			throw sqlExc;
		} catch (NamingException namExc) {
			dbpool.close();
			throw namExc;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	
	/**
	 * Runs strSQL exactly as given and maps every row, in result order, to a new
	 * PrpCplanCoinsSchema rather than the Tg schema type. An empty result gives an empty Vector.
	 * The query must return all fifteen columns under these names, because reading an absent
	 * column raises SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
	throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCplanCoinsSchema prpcplancoinsschema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpcplancoinsschema = new PrpCplanCoinsSchema();
			prpcplancoinsschema.setPolicyNo(resultSet.getString("policyNo"));
			prpcplancoinsschema.setEndorseNo(resultSet.getString("endorseNo"));
			prpcplancoinsschema.setCoinsCode(resultSet.getString("CoinsCode"));
			prpcplancoinsschema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			prpcplancoinsschema.setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
			prpcplancoinsschema.setPayReason(resultSet.getString("payReason"));
			prpcplancoinsschema.setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
			prpcplancoinsschema.setCurrency(resultSet.getString("currency"));
			prpcplancoinsschema.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
			prpcplancoinsschema.setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
			prpcplancoinsschema.setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
			prpcplancoinsschema.setFlag(resultSet.getString("flag"));
			prpcplancoinsschema.setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
			prpcplancoinsschema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			prpcplancoinsschema.setTaxFee(resultSet.getString("taxFee"));
			vector.add(prpcplancoinsschema);
		}
		resultSet.close();
		return vector;
	}

	public Vector findSumPlanFee(String strSQL) throws Exception, SQLException,NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findSumPlanFee(dbpool, strSQL);
			dbpool.close();

		}catch(SQLException sqlExc) {
			dbpool.close();
			throw sqlExc;
		}catch (NamingException namExc) {
			dbpool.close();
			throw namExc;
		} finally {
			dbpool.close();
		}
		return vector;

	}


	/**
	 * Reads only policyNo, endorseNo, currency and planFee, so strSQL must return those four
	 * column names, for example with an aggregate aliased as planFee. The other fields of each
	 * schema are left unset.
	 */
	public Vector findSumPlanFee(DbPool dbpool, String strSQL) throws SQLException,
	NamingException {
		Vector vector = new Vector();
		PrpCplanCoinsSchema prpcplancoinsschema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			prpcplancoinsschema = new PrpCplanCoinsSchema();
			prpcplancoinsschema.setPolicyNo(resultSet.getString("policyNo"));
			prpcplancoinsschema.setEndorseNo(resultSet.getString("endorseNo"));
			prpcplancoinsschema.setCurrency(resultSet.getString("currency"));
			prpcplancoinsschema.setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
			vector.add(prpcplancoinsschema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Finds a record by PolicyNo, CoinsCode and a translated PayReason rather than the full key.
	 * When several serial numbers share the same three values, only the first row returned is
	 * loaded. Returns 0 or 100 like getInfo.
	 */
	public int getInfoSpecial(DbPool dbpool, String policyNo, String payRefReason,String coinscode) throws Exception {
		int intResult = 0;
		// The incoming reason is mapped by transPayRefReason before the lookup, so passing ES3
		// searches for RS3.
		String oldPayRefReason = transPayRefReason(payRefReason);
		String strSQL = new StringBuilder(" Select * From PrpCplanCoinsTg Where PolicyNo = ").append(quoteLiteral(policyNo))
		.append(" And PayReason = ").append(quoteLiteral(oldPayRefReason)).append(" and coinscode=")
		.append(quoteLiteral(coinscode)).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setEndorseNo(resultSet.getString("endorseNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
			setPayNo(new StringBuilder().append(resultSet.getInt("payNo")).toString());
			setPayReason(resultSet.getString("payReason"));
			setPlanDate(new StringBuilder().append(resultSet.getDate("planDate")).toString());
			setCurrency(resultSet.getString("currency"));
			setPlanFee(new StringBuilder().append(resultSet.getDouble("planFee")).toString());
			setPlanRate(new StringBuilder().append(resultSet.getDouble("planRate")).toString());
			setDelinquentFee(new StringBuilder().append(resultSet.getDouble("delinquentFee")).toString());
			setFlag(resultSet.getString("flag"));
			setPlanStartDate(new StringBuilder().append(resultSet.getDate("planStartDate")).toString());
			setNoTaxPremium(resultSet.getString("noTaxPremium"));
			setTaxFee(resultSet.getString("taxFee"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	
	/**
	 * Maps five specific codes to their counterparts: P81 to R10, E81 to P10, and ES3, ES4 and ES5
	 * to RS3, RS4 and RS5. Every other code is returned unchanged, and a null argument throws
	 * NullPointerException at the first equals call.
	 */
	public String transPayRefReason(String payRefReason) throws Exception {

		String oldPayRefReason = payRefReason;
		if (payRefReason.equals("P81")) {
			oldPayRefReason = "R10";
		} else if (payRefReason.equals("ES3")) {
			oldPayRefReason = "RS3";
		} else if (payRefReason.equals("ES4")) {
			oldPayRefReason = "RS4";
		} else if (payRefReason.equals("ES5")) {
			oldPayRefReason = "RS5";
		} else if (payRefReason.equals("E81")) {
			oldPayRefReason = "P10";
		} else {
			oldPayRefReason = payRefReason;
		}

		return oldPayRefReason;
	}
	
	/**
	 * Empty entry point, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}

}
