package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for PrpCPfee. Rows are addressed by the pair PolicyNo and Currency. Every column,
 * including amounts and exchange rates, is bound and read as a string.
 */
public class DBPrpCPfee extends PrpCPfeeSchema {


	/**
	 * Function: insert CB_prpCPfee by DbPool dbpool
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {

		// The column list and the fourteen markers must stay in step with the setString calls
		// below. Index runs from 1 to 14 and ends at 15.
		String strSQL =
			" Insert Into PrpCPfee("
			+ " PolicyNo, RiskCode, Currency, Amount, Premium, Flag, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2"
			+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

		int index = 1;

		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getAmount());
		dbpool.setString(index++, this.getPremium());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setString(index++, this.getExchangeRate1());
		dbpool.setString(index++, this.getAmount1());
		dbpool.setString(index++, this.getPremium1());
		dbpool.setString(index++, this.getCurrency2());
		dbpool.setString(index++, this.getExchangeRate2());
		dbpool.setString(index++, this.getAmount2());
		dbpool.setString(index++, this.getPremium2());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Function: insert CB_prpCPfee without DbPool
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Opens its own connection on DDCCDATASOURCE so the single statement commits or rolls back
		// on its own.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {

			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// Still releases the connection if rollbackTransaction itself throws and the catch
			// block's close is never reached.
			dbpool.close();
		}

	}

	/**
	 * Function: delete CB_prpCPfee by DbPool dbpool
	 * @param dbpool,iPolicyNo,iCurrency
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String iPolicyNo, String iCurrency) throws Exception{
		String strSQL =
			" Delete From PrpCPfee Where PolicyNo = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, iPolicyNo);
		dbpool.setString(index++, iCurrency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Function: delete CB_prpCPfee without DbPool
	 * @param iPolicyNo,iCurrency
	 * @throws Exception
	 */
	public void delete(String iPolicyNo, String iCurrency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,iPolicyNo,iCurrency);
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

	/**
	 * Function: update CB_prpCPfee by DbPool dbpool
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// The sixteen markers are the fourteen new values followed by PolicyNo and Currency for
		// the WHERE clause. Those last two come from the object's current values, so the matched
		// row must already carry the key held by the object. Changing PolicyNo or Currency here
		// and then calling update will not move an existing row.
		String strSQL =
			" Update PrpCPfee Set"
			+ " PolicyNo = ?, RiskCode = ?, Currency = ?, Amount = ?, Premium = ?, Flag = ?, Currency1 = ?,"
			+ " ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?"
			+ " Where PolicyNo = ? And Currency = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;

		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getAmount());
		dbpool.setString(index++, this.getPremium());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setString(index++, this.getExchangeRate1());
		dbpool.setString(index++, this.getAmount1());
		dbpool.setString(index++, this.getPremium1());
		dbpool.setString(index++, this.getCurrency2());
		dbpool.setString(index++, this.getExchangeRate2());
		dbpool.setString(index++, this.getAmount2());
		dbpool.setString(index++, this.getPremium2());
		// Indexes 15 and 16 bind the WHERE key. They must stay after the fourteen SET values.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Function: update CB_prpCPfee without DbPool
	 * @throws Exception
	 */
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

	/**
	 * Function: load CB_prpCPfee by DbPool dbpool
	 * @param dbpool,iPolicyNo,iCurrency
	 * @return 0 if the record was found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String iPolicyNo, String iCurrency) throws Exception {
		// Returns 0 when a row matches and 100 when none does. On 100 the object's fields keep
		// their previous values.
		int intResult = 0;
		String strSQL =
			" Select * From PrpCPfee Where PolicyNo = ? And Currency = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, iCurrency);
		ResultSet rsReverse = dbpool.executePreparedQuery();

		// Only the first matching row is copied into this object.
		if (rsReverse.next()) {
			//copy the infomation of resultSet to Object
			setPolicyNo(rsReverse.getString("policyNo"));
			setRiskCode(rsReverse.getString("riskCode"));
			setCurrency(rsReverse.getString("currency"));
			setAmount(rsReverse.getString("amount"));
			setPremium(rsReverse.getString("premium"));
			setFlag(rsReverse.getString("flag"));
			setCurrency1(rsReverse.getString("currency1"));
			setExchangeRate1(rsReverse.getString("exchangeRate1"));
			setAmount1(rsReverse.getString("amount1"));
			setPremium1(rsReverse.getString("premium1"));
			setCurrency2(rsReverse.getString("currency2"));
			setExchangeRate2(rsReverse.getString("exchangeRate2"));
			setAmount2(rsReverse.getString("amount2"));
			setPremium2(rsReverse.getString("premium2"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rsReverse.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Function: load CB_prpCPfee without dbpool
	 * @param iPolicyNo,iCurrency
	 * @return 0 if the record was found, 100 otherwise
	 * @throws Exception
	 */
	public int getInfo(String iPolicyNo, String iCurrency) throws Exception {
		int intResult = 0;
		// This is a plain read, so no transaction is begun.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, iPolicyNo, iCurrency);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	//cursor query

	public void open(String strSQL) {
	}

	public void fetch(int count) {

	}

	public void close() {
	}

	/**
	 * To get record number by dbPool
	 *
	 * @param dbpool   DbPool, this parameter is used as connection
	 * @param strWhere String, the sql string after keyword "WHERE"
	 * @return int, to indicate the number of record
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPfee WHERE ").
			append(strWhere).toString();

		ResultSet rst = dbpool.query(strSQL);

		if (rst.next()) {
			intCount = rst.getInt(1);
			rst.close();
		}
		// Stays 0 when the query returns no row.
		return intCount;
	}

	/**
	 * to get reocrd number without dbpool support
	 *
	 * @param strWhere String type, the sql after keyword "WHERE"
	 * @return int, indicate the number of record
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, strWhere);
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
	 * Find all records returned by the given query, using a new connection
	 * @param strSQL String, the full SQL query
	 * @return Vector, result data
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		} catch (SQLException sqlEx) {
			dbPool.close();
			throw sqlEx;
		} catch (NamingException nmeEx) {
			dbPool.close();
			throw nmeEx;
		} finally {
			dbPool.close();
		}
		return vector;
	}

	/**
	 * Find all records returned by the given query
	 * @param dbPool DbPool, the parameter for database connection
	 * @param strSQL String, the full SQL query
	 * @return Vector, result data
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPfeeSchema schema = null;
		ResultSet rst = dbPool.query(strSQL);
		while (rst.next()) {
			schema = new PrpCPfeeSchema();

			schema.setPolicyNo(rst.getString("policyNo"));
			schema.setRiskCode(rst.getString("riskCode"));
			schema.setCurrency(rst.getString("currency"));
			schema.setAmount(rst.getString("amount"));
			schema.setPremium(rst.getString("premium"));
			schema.setFlag(rst.getString("flag"));
			schema.setCurrency1(rst.getString("currency1"));
			schema.setExchangeRate1(rst.getString("exchangeRate1"));
			schema.setAmount1(rst.getString("amount1"));
			schema.setPremium1(rst.getString("premium1"));
			schema.setCurrency2(rst.getString("currency2"));
			schema.setExchangeRate2(rst.getString("exchangeRate2"));
			schema.setAmount2(rst.getString("amount2"));
			schema.setPremium2(rst.getString("premium2"));
			vector.add(schema);

		}
		rst.close();
		return vector;
	}

	/**
	 * Function: get Schema of all CB_prpCPfee by DbPool
	 * @param dbpool,iPolicyNo
	 * @throws Exception
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		PrpCPfeeSchema schema = null;
		String strSQL =
			" Select * From PrpCPfee Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet rsReverse = dbpool.executePreparedQuery();

		while (rsReverse.next()) {
			//copy the infomation of resultSet to Object
			schema = new PrpCPfeeSchema();
			schema.setPolicyNo(rsReverse.getString("policyNo"));
			schema.setRiskCode(rsReverse.getString("riskCode"));
			schema.setCurrency(rsReverse.getString("currency"));
			schema.setAmount(rsReverse.getString("amount"));
			schema.setPremium(rsReverse.getString("premium"));
			schema.setFlag(rsReverse.getString("flag"));
			schema.setCurrency1(rsReverse.getString("currency1"));
			schema.setExchangeRate1(rsReverse.getString("exchangeRate1"));
			schema.setAmount1(rsReverse.getString("amount1"));
			schema.setPremium1(rsReverse.getString("premium1"));
			schema.setCurrency2(rsReverse.getString("currency2"));
			schema.setExchangeRate2(rsReverse.getString("exchangeRate2"));
			schema.setAmount2(rsReverse.getString("amount2"));
			schema.setPremium2(rsReverse.getString("premium2"));
			vector.add(schema);
		}
		rsReverse.close();
		dbpool.closePreparedStatement();
		return vector;

	}


	public static void main(String[] args) {
	}
}
