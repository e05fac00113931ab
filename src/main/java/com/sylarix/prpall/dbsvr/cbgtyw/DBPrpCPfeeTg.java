/*
 * Reads and writes rows of the PrpCPfeeTg table, where each row is keyed by PolicyNo and Currency
 * and the object's own inherited fields hold the row's values. Most operations come in two forms.
 * One takes a DbPool that the caller has already opened and does no transaction handling. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE setting, calls the first
 * form, then closes the pool. The writing forms also wrap that call in a transaction, rolling back
 * and rethrowing on any exception. Lookups either fill this object from one row or return new
 * PrpCPfeeSchema objects for many rows.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schematg.PrpCPfeeTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPfeeTg extends PrpCPfeeTgSchema{
	
	public DBPrpCPfeeTg() {
}

	public void insert(DbPool dbpool) throws Exception {
	// Twenty columns and twenty placeholders. The setter calls below bind values by position, so a
	// new column needs a placeholder and a setter at the same place in the list.
	String strSQL =
		" Insert Into PrpCPfeeTg(" +
		" PolicyNo, RiskCode, Currency, Amount, Premium, Flag, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, NoTaxPremium, taxfee, NoTaxPremium1, taxfee1, NoTaxPremium2, taxfee2" +
		")" +
		" values" +
		"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	// index starts at 1 because JDBC-style parameters are 1-based. Each call takes the next slot,
	// so the order of the calls must match the column list exactly.
	int index = 1;
	dbpool.prepareStatement(strSQL);	
			dbpool.setString(index++, this.getPolicyNo());
			dbpool.setString(index++, this.getRiskCode());
			dbpool.setString(index++, this.getCurrency());
			dbpool.setDouble(index++, this.getAmount());
			dbpool.setDouble(index++, this.getPremium());
			dbpool.setString(index++, this.getFlag());
			dbpool.setString(index++, this.getCurrency1());
			dbpool.setDouble(index++, getExchangeRate1());
			dbpool.setDouble(index++, this.getAmount1());
			dbpool.setDouble(index++, this.getPremium1());
			dbpool.setString(index++, this.getCurrency2());
			dbpool.setDouble(index++, this.getExchangeRate2());
			dbpool.setDouble(index++, this.getAmount2());
			dbpool.setDouble(index++, this.getPremium2());
			dbpool.setDouble(index++, this.getNoTaxPremium());
			dbpool.setDouble(index++, this.getTaxFee());
			dbpool.setDouble(index++, this.getNoTaxPremium1());
			dbpool.setDouble(index++, this.getTaxFee1());
			dbpool.setDouble(index++, this.getNoTaxPremium2());
			dbpool.setDouble(index++, this.getTaxFee2());
			dbpool.executePreparedUpdate();  
			dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs the insert in its own transaction on a new pool. On failure it rolls back and rethrows
	 * the original exception, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	/**
	 * Removes every row whose PolicyNo and Currency match, within the caller's transaction. For
	 * example, policyNo O'Neil becomes the literal 'O''Neil'. String.valueOf turns a null argument
	 * into the text null, so a null key matches the text null rather than SQL NULL.
	 */
	public void delete(DbPool dbpool, String policyNo, String currency) throws Exception {
		// single quotes are doubled so the values stay inside the SQL literals
		String strSQL = new StringBuilder(" Delete From PrpCPfeeTg Where PolicyNo = ")
			.append("'").append(String.valueOf(policyNo).replace("'", "''")).append("'")
			.append(" And Currency = ").append("'").append(String.valueOf(currency).replace("'", "''"))
			.append("'").toString();
		
		dbpool.delete(strSQL);
	}
	
	/**
	 * Same transaction pattern as insert(): commit on success, rollback and rethrow on any
	 * exception.
	 */
	public void delete(String policyNo, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo, currency);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception{
	// Twenty-two placeholders: the first twenty set the columns, and the last two bind the WHERE
	// key. Both halves read the same getters for PolicyNo and Currency, so this can rewrite the
	// other columns but cannot move a row to a new key.
	String strSQL =
		" Update PrpCPfeeTg Set PolicyNo = ?, RiskCode = ?, Currency = ?, Amount = ?, Premium = ?, Flag = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?, NoTaxPremium = ?, taxfee = ?, NoTaxPremium1 = ?, taxfee1 = ?, NoTaxPremium2 = ?, taxfee2 = ? Where PolicyNo = ? And Currency = ?";

	int index = 1;
	dbpool.prepareStatement(strSQL);
	dbpool.setString(index++, this.getPolicyNo());
	dbpool.setString(index++, this.getRiskCode());
	dbpool.setString(index++, this.getCurrency());
	dbpool.setDouble(index++, this.getAmount());
	dbpool.setDouble(index++, this.getPremium());
	dbpool.setString(index++, this.getFlag());
	dbpool.setString(index++, this.getCurrency1());
	dbpool.setDouble(index++, this.getExchangeRate1());
	dbpool.setDouble(index++, this.getAmount1());
	dbpool.setDouble(index++, this.getPremium1());
	dbpool.setString(index++, this.getCurrency2());
	dbpool.setDouble(index++, this.getExchangeRate2());
	dbpool.setDouble(index++, this.getAmount2());
	dbpool.setDouble(index++, this.getPremium2());
	dbpool.setDouble(index++, this.getNoTaxPremium());
	dbpool.setDouble(index++, this.getTaxFee());
	dbpool.setDouble(index++, this.getNoTaxPremium1());
	dbpool.setDouble(index++, this.getTaxFee1());
	dbpool.setDouble(index++, this.getNoTaxPremium2());
	dbpool.setDouble(index++, this.getTaxFee2());
	// The key is taken from the current fields, so they must already hold the key of the row to
	// change.
	dbpool.setString(index++, this.getPolicyNo());
	dbpool.setString(index++, this.getCurrency());
	dbpool.executePreparedUpdate();
	dbpool.closePreparedStatement();
	}
	
	/**
	 * Same transaction pattern as insert(): commit on success, rollback and rethrow on any
	 * exception.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));		
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}
	
	// returns 0 when a record was found, 100 when none matched
	public int getInfo(DbPool dbpool, String policyNo, String currency) throws Exception {	
		// Only the first matching row is read, and each column is passed to a setter as a string.
		// When the result is 100, the fields keep whatever they held before the call.
		int intResult = 0;
		// single quotes are doubled so the values stay inside the SQL literals
		String strSQL = new StringBuilder(" Select * From PrpCPfeeTg Where PolicyNo = ")
			.append("'").append(String.valueOf(policyNo).replace("'", "''")).append("'")
			.append(" And Currency = ").append("'").append(String.valueOf(currency).replace("'", "''"))
			.append("'").toString();
		
		// Columns are read by name, so the table must keep these column names.
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getString("amount"));
			this.setPremium(resultSet.getString("premium"));
			this.setFlag(resultSet.getString("flag"));
			this.setCurrency1(resultSet.getString("currency1"));
			this.setExchangeRate1(resultSet.getString("exchangeRate1"));
			this.setAmount1(resultSet.getString("amount1"));
			this.setPremium1(resultSet.getString("premium1"));
			this.setCurrency2(resultSet.getString("currency2"));
			this.setExchangeRate2(resultSet.getString("exchangeRate2"));
			this.setAmount2(resultSet.getString("amount2"));
			this.setPremium2(resultSet.getString("premium2"));
			this.setNoTaxPremium(resultSet.getString("notaxpremium"));
			this.setTaxFee(resultSet.getString("taxfee"));
			this.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
			this.setTaxFee1(resultSet.getString("taxfee1"));
			this.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
			this.setTaxFee2(resultSet.getString("taxfee2"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		
		resultSet.close();
		return intResult;
	}
	
	/**
	 * Read-only, so no transaction is started. The pool is opened and closed around the single
	 * lookup, and the 0 or 100 result is passed through.
	 */
	public int getInfo(String policyNo, String currency) throws Exception {
		int intResult =0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
		
			intResult = this.getInfo(dbpool, policyNo, currency);
			dbpool.close();
		}
		catch(Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}

		
		return intResult;
	}
	
	/**
	 * open, fetch and close have empty bodies and do nothing when called.
	 */
	public void open(String strSQL) {}
	
	public void fetch(int index) {}
	
	public void close() {}
	
	/**
	 * strWhere is placed after WHERE exactly as given, with no quoting. For example, PolicyNo =
	 * 'P1' gives SELECT COUNT(*) FROM PrpCPfeeTg WHERE PolicyNo = 'P1' before the string is handed
	 * to SqlUtils.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		
		String strSQL = new StringBuilder(" SELECT COUNT(*) ")
			.append("FROM PrpCPfeeTg WHERE ")
			.append(strWhere)
			.toString();

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL); 
		// COUNT(*) yields one row, and its first column is the count. If no row comes back, the
		// method returns 0.
		if(resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		
		return intCount;
	}
	
	/**
	 * Opens a pool without a transaction, counts, and closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		
		return intCount;
	}
	
	/**
	 * strSQL is the complete statement to run, not just a WHERE part. The pool is closed in
	 * finally whether the call succeeds or throws.
	 */
	public Vector findByConditions(String strSQL) 
	throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException e) {
			dbpool.close();
			throw e;
		}
		catch(NamingException e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		
		return vector;
	}
	
	/**
	 * Each result row becomes a new PrpCPfeeSchema, not an instance of this class, appended in
	 * result order. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) 
	throws SQLException, NamingException {
	Vector vector = new Vector();
	PrpCPfeeSchema objPrpCPfeeSchema = null;
		// Columns are read by name, so the statement must select all twenty of these columns, for
		// example Select * From PrpCPfeeTg Where PolicyNo = 'P1'.
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()){
			
			objPrpCPfeeSchema = new PrpCPfeeSchema();	
			objPrpCPfeeSchema.setPolicyNo(resultSet.getString("policyNo"));
			objPrpCPfeeSchema.setRiskCode(resultSet.getString("riskCode"));
			objPrpCPfeeSchema.setCurrency(resultSet.getString("currency"));
			objPrpCPfeeSchema.setAmount(resultSet.getString("amount"));
			objPrpCPfeeSchema.setPremium(resultSet.getString("premium"));
			objPrpCPfeeSchema.setFlag(resultSet.getString("flag"));
			objPrpCPfeeSchema.setCurrency1(resultSet.getString("currency1"));
			objPrpCPfeeSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			objPrpCPfeeSchema.setAmount1(resultSet.getString("amount1"));
			objPrpCPfeeSchema.setPremium1(resultSet.getString("premium1"));
			objPrpCPfeeSchema.setCurrency2(resultSet.getString("currency2"));
			objPrpCPfeeSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			objPrpCPfeeSchema.setAmount2(resultSet.getString("amount2"));
			objPrpCPfeeSchema.setPremium2(resultSet.getString("premium2"));
			objPrpCPfeeSchema.setNoTaxPremium(resultSet.getString("notaxpremium"));
			objPrpCPfeeSchema.setTaxFee(resultSet.getString("taxfee"));
			objPrpCPfeeSchema.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
			objPrpCPfeeSchema.setTaxFee1(resultSet.getString("taxfee1"));
			objPrpCPfeeSchema.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
			objPrpCPfeeSchema.setTaxFee2(resultSet.getString("taxfee2"));
			vector.add(objPrpCPfeeSchema);
		}
		resultSet.close();

		return vector;
	}
	

	/**
	 * The entry point has an empty body and does nothing when run.
	 */
	public static void main(String s[]) {
		
	}
	
}
