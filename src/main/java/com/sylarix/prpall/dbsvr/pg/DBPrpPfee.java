/*
 * Maps rows of the PrpPfee table to and from the fields inherited from PrpPfeeSchema, with each
 * row keyed by EndorseNo plus Currency. Most operations come in two forms. One takes a caller's
 * DbPool and so runs on that pool's connection and within its transaction. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE setting and delegates to the first.
 * Single-row reads fill this object, while multi-row reads return a Vector of new PrpPfeeSchema
 * objects. Writes always take their values from this object's getters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPfee extends PrpPfeeSchema {
	public DBPrpPfee() {
	}

	/**
	 * Writes one row from this object's 21 fields, each bound as a string. Placeholders are
	 * positional, so the setString order must match the column list exactly. Adding a column means
	 * changing the column list, the placeholder count and the bindings together. No commit happens
	 * here; the caller's pool decides the transaction.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String sql="";
		sql+=" Insert Into PrpPfee("  ;
		sql+=" EndorseNo, PolicyNo, RiskCode, Currency, ChgAmount, ChgPremium, Flag, Amount, Premium, Currency1, ExchangeRate1, Amount1, Premium1, Currency2, ExchangeRate2, Amount2, Premium2, ChgAmount1, ChgPremium1, ChgAmount2, ChgPremium2";
		sql+=") values(";
		sql+="?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
		sql+=")";
		dbPool.prepareStatement(sql);
		int index = 1;
		dbPool.setString(index++, this.getEndorseNo());
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setString(index++, this.getChgAmount());
		dbPool.setString(index++, this.getChgPremium());
		dbPool.setString(index++, this.getFlag());
		dbPool.setString(index++, this.getAmount());
		dbPool.setString(index++, this.getPremium());
		dbPool.setString(index++, this.getCurrency1());
		dbPool.setString(index++, this.getExchangeRate1());
		dbPool.setString(index++, this.getAmount1());
		dbPool.setString(index++, this.getPremium1());
		dbPool.setString(index++, this.getCurrency2());
		dbPool.setString(index++, this.getExchangeRate2());
		dbPool.setString(index++, this.getAmount2());
		dbPool.setString(index++, this.getPremium2());
		dbPool.setString(index++, this.getChgAmount1());
		dbPool.setString(index++, this.getChgPremium1());
		dbPool.setString(index++, this.getChgAmount2());
		dbPool.setString(index++, this.getChgPremium2());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the configured data source and wraps the insert in its own transaction. It
	 * commits on success; on any exception it rolls back and rethrows the same exception to the
	 * caller.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSourceName);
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
	 * Deletes rows matching both key parts. The update count is not checked, so a key that matches
	 * nothing completes without error.
	 */
	public void delete(DbPool dbPool, String keyEndorseNo, String keyCurrency ) throws Exception {
		String sql=" Delete From PrpPfee Where EndorseNo = ? And Currency = ?";
		dbPool.prepareStatement(sql);
		int index = 1;
		dbPool.setString(index++, keyEndorseNo);
		dbPool.setString(index++, keyCurrency);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the delete in its own transaction on a freshly opened pool. It rolls back and rethrows
	 * if the statement fails.
	 */
	public void delete(String keyEndorseNo, String keyCurrency ) throws Exception {
		DbPool dbPool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSourceName);
		try {
			dbPool.beginTransaction();
			this.delete(dbPool, keyEndorseNo, keyCurrency );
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
	 * The SET clause rewrites all 21 columns, including the two key columns. The WHERE clause
	 * binds getEndorseNo and getCurrency again, so it matches the row that already has this
	 * object's current key, and the key columns are set to the same values. The key therefore
	 * cannot be changed through this method. In total 23 values are bound.
	 */
	public void update(DbPool dbPool) throws Exception {
		String sql="";
		sql+=" Update PrpPfee Set "  ;
		sql+="EndorseNo = ?, PolicyNo = ?, RiskCode = ?, Currency = ?, ChgAmount = ?, ChgPremium = ?, Flag = ?, Amount = ?, Premium = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ?, ChgAmount1 = ?, ChgPremium1 = ?, ChgAmount2 = ?, ChgPremium2 = ? Where EndorseNo = ? And Currency = ?";
		dbPool.prepareStatement(sql);
		int index = 1;
		dbPool.setString(index++, this.getEndorseNo());
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setString(index++, this.getChgAmount());
		dbPool.setString(index++, this.getChgPremium());
		dbPool.setString(index++, this.getFlag());
		dbPool.setString(index++, this.getAmount());
		dbPool.setString(index++, this.getPremium());
		dbPool.setString(index++, this.getCurrency1());
		dbPool.setString(index++, this.getExchangeRate1());
		dbPool.setString(index++, this.getAmount1());
		dbPool.setString(index++, this.getPremium1());
		dbPool.setString(index++, this.getCurrency2());
		dbPool.setString(index++, this.getExchangeRate2());
		dbPool.setString(index++, this.getAmount2());
		dbPool.setString(index++, this.getPremium2());
		dbPool.setString(index++, this.getChgAmount1());
		dbPool.setString(index++, this.getChgPremium1());
		dbPool.setString(index++, this.getChgAmount2());
		dbPool.setString(index++, this.getChgPremium2());
		// These two bindings fill the WHERE placeholders, which come after the 21 SET
		// placeholders; moving them earlier would shift every value by two columns.
		dbPool.setString(index++, this.getEndorseNo());
		dbPool.setString(index++, this.getCurrency());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the update in its own transaction and commits it. On failure it rolls back and
	 * rethrows.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSourceName);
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
	 * Loads the first row matching the key into this object, reading columns by name. Returns 0
	 * when a row was found and 100 when none was found. On 100, no setter is called, so the fields
	 * keep whatever values they held before.
	 */
	public int getInfo(DbPool dbPool, String keyEndorseNo, String keyCurrency ) throws Exception {
		int intReturn = 0;
		String sql=" Select * From PrpPfee Where EndorseNo = ? And Currency = ?";
		dbPool.prepareStatement(sql);
		dbPool.setString(1, keyEndorseNo);
		dbPool.setString(2, keyCurrency);
		ResultSet rs = dbPool.executePreparedQuery();
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setCurrency(rs.getString("currency"));
			this.setChgAmount(rs.getString("chgAmount"));
			this.setChgPremium(rs.getString("chgPremium"));
			this.setFlag(rs.getString("flag"));
			this.setAmount(rs.getString("amount"));
			this.setPremium(rs.getString("premium"));
			this.setCurrency1(rs.getString("currency1"));
			this.setExchangeRate1(rs.getString("exchangeRate1"));
			this.setAmount1(rs.getString("amount1"));
			this.setPremium1(rs.getString("premium1"));
			this.setCurrency2(rs.getString("currency2"));
			this.setExchangeRate2(rs.getString("exchangeRate2"));
			this.setAmount2(rs.getString("amount2"));
			this.setPremium2(rs.getString("premium2"));
			this.setChgAmount1(rs.getString("chgAmount1"));
			this.setChgPremium1(rs.getString("chgPremium1"));
			this.setChgAmount2(rs.getString("chgAmount2"));
			this.setChgPremium2(rs.getString("chgPremium2"));
			intReturn = 0;
		} else {
			intReturn = 100;
		}
		rs.close();
		dbPool.closePreparedStatement();
		return intReturn;
	}

	/**
	 * Read-only, so no transaction is begun. The pool is opened, used for the lookup and closed,
	 * and the 0 or 100 result is passed back unchanged.
	 */
	public int getInfo(String keyEndorseNo, String keyCurrency ) throws Exception {
		int intReturn = 0;
		DbPool dbPool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSourceName);
		try {
			intReturn = this.getInfo(dbPool, keyEndorseNo, keyCurrency );
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intReturn;
	}

	/**
	 * The bodies of open, fetch and close are empty; calling them has no effect on the object or
	 * the database.
	 */
	public void open(String criteria) {
	}

	public void fetch(int size) {
	}

	public void close() {
	}

	/**
	 * Appends criteria verbatim after " WHERE ", so the caller supplies the condition text. For
	 * example, "Flag = '1'" becomes " SELECT COUNT(*) FROM PrpPfee  WHERE Flag = '1'". Returns 0
	 * if the query yields no row.
	 */
	public int getCount(DbPool dbPool, String criteria) throws Exception {
		int intReturn = 0;
		String sqlString = new StringBuilder(" SELECT COUNT(*) FROM PrpPfee ").append(" WHERE ").append(criteria).toString();
		ResultSet rs = dbPool.query(sqlString);
		if (rs.next()) {
			intReturn = rs.getInt(1);
			rs.close();
		}
		return intReturn;
	}

	public int getCount(String criteria) throws Exception {
		int intReturn = 0;
		DbPool dbPool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSourceName);
		try {
			intReturn = this.getCount(dbPool, criteria);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intReturn;
	}

	/**
	 * Opens its own pool and delegates to the DbPool form. SQLException and NamingException are
	 * caught by name and rethrown. Any other exception still passes through the finally block
	 * before it propagates.
	 */
	public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException
	{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		String dataSourceName=SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(dataSourceName);
		try
		{
			v=findByConditions(dbPool,conditions);
			dbPool.close();
		} catch(SQLException ex)
		{
			dbPool.close();
			throw ex;
		} catch(NamingException ex)
		{
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return v;
	}

	/**
	 * conditions is run as the entire query text, not as a WHERE clause. The caller must therefore
	 * pass a complete SELECT whose result carries every column read below. Each row becomes a new
	 * PrpPfeeSchema added in result order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String conditions) throws SQLException, NamingException {
		Vector v=new Vector();
		PrpPfeeSchema schema=null;
		String sqlString=conditions;
		ResultSet rs = dbPool.query(sqlString);
		while (rs.next()) {
			schema = new PrpPfeeSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			schema.setFlag(rs.getString("flag"));
			schema.setAmount(rs.getString("amount"));
			schema.setPremium(rs.getString("premium"));
			schema.setCurrency1(rs.getString("currency1"));
			schema.setExchangeRate1(rs.getString("exchangeRate1"));
			schema.setAmount1(rs.getString("amount1"));
			schema.setPremium1(rs.getString("premium1"));
			schema.setCurrency2(rs.getString("currency2"));
			schema.setExchangeRate2(rs.getString("exchangeRate2"));
			schema.setAmount2(rs.getString("amount2"));
			schema.setPremium2(rs.getString("premium2"));
			schema.setChgAmount1(rs.getString("chgAmount1"));
			schema.setChgPremium1(rs.getString("chgPremium1"));
			schema.setChgAmount2(rs.getString("chgAmount2"));
			schema.setChgPremium2(rs.getString("chgPremium2"));
			v.add(schema);
		}
		rs.close();
		return v;
	}

 /**
  * FOR UPDATE locks the matched row until the pool's transaction ends, so this is meant to be
  * called after beginTransaction on the same pool. Only seven columns are copied into this object;
  * the amount, rate and currency1/currency2 fields keep their earlier values. Like getInfo, it
  * returns 0 when found and 100 when not.
  */
 public int getInfoForUpdate(DbPool dbPool, String e_EndorseNo,String e_Currency) throws Exception {
  int intReturn = 0;

  String sqlString = " Select * From PrpPfee Where EndorseNo = ? And Currency = ? FOR UPDATE";
  dbPool.prepareStatement(sqlString);
  dbPool.setString(1, e_EndorseNo);
  dbPool.setString(2, e_Currency);
  ResultSet rs = dbPool.executePreparedQuery();


  if (rs.next()) {
   setEndorseNo(rs.getString("endorseNo"));
   setPolicyNo(rs.getString("policyNo"));
   setRiskCode(rs.getString("riskCode"));
   setCurrency(rs.getString("currency"));
   // getDouble returns 0 for SQL NULL, so a null amount becomes "0.0", and a stored 1500 becomes
   // "1500.0" through string concatenation. This text differs from what getString would give for
   // the same column.
   setChgAmount( "" + rs.getDouble("chgAmount"));
   setChgPremium("" + rs.getDouble("chgPremium"));
   setFlag(rs.getString("flag"));
    intReturn=0;
  } else {
   intReturn = 100;
  }
  rs.close();
  dbPool.closePreparedStatement();
  return intReturn;
 }
	/**
	 * Returns every row for one endorsement, one per currency, each as a new PrpPfeeSchema. It
	 * binds the number as a parameter and closes the prepared statement before returning, so the
	 * caller's pool is ready for its next statement.
	 */
	public Vector findByEndorseNo(DbPool dbPool, String iEndorseNo) throws Exception {
		Vector v=new Vector();
		PrpPfeeSchema schema=null;
		String sql=" Select * From PrpPfee Where EndorseNo = ?";
		dbPool.prepareStatement(sql);
		dbPool.setString(1, iEndorseNo);
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next()) {
			schema = new PrpPfeeSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			schema.setFlag(rs.getString("flag"));
			schema.setAmount(rs.getString("amount"));
			schema.setPremium(rs.getString("premium"));
			schema.setCurrency1(rs.getString("currency1"));
			schema.setExchangeRate1(rs.getString("exchangeRate1"));
			schema.setAmount1(rs.getString("amount1"));
			schema.setPremium1(rs.getString("premium1"));
			schema.setCurrency2(rs.getString("currency2"));
			schema.setExchangeRate2(rs.getString("exchangeRate2"));
			schema.setAmount2(rs.getString("amount2"));
			schema.setPremium2(rs.getString("premium2"));
			schema.setChgAmount1(rs.getString("chgAmount1"));
			schema.setChgPremium1(rs.getString("chgPremium1"));
			schema.setChgAmount2(rs.getString("chgAmount2"));
			schema.setChgPremium2(rs.getString("chgPremium2"));
			v.add(schema);
		}
		rs.close();
		dbPool.closePreparedStatement();
		return v;
	}
	/**
	 * The body is empty, so running the class directly does nothing.
	 */
	public static void main(String[] args) {

	}
}
