/*
 * Maps rows of table PrpCfeeOrigin to and from this schema object. Insert and update write the
 * object's twenty fields through positional parameters, delete and getInfo address one row by
 * PolicyNo and Currency, and getCount and findByConditions run conditions the caller supplies.
 * Each operation has two forms. One works on a DbPool the caller already opened, so several calls
 * can share one connection and transaction. The other opens its own pool on the data source named
 * by the DDCCDATASOURCE property, calls the first form and then closes the pool.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits its fields and accessors from PrpCfeeOriginSchema, so an instance carries the values of
 * one row between the database and callers.
 */
public class DBPrpCfeeOrigin extends PrpCfeeOriginSchema {

	/**
	 * 在指定的数据库对象上进行insert操作
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The twenty column names and the twenty placeholders must stay in the same order as the
		// set calls below, because binding is by position only.
		String strSQL = " Insert Into PrpCfeeOrigin"
				+ "( PolicyNo, RiskCode, Currency, Amount, Premium, Flag, Currency1, ExchangeRate1, Amount1, Premium1, "
				+ "Currency2, ExchangeRate2, Amount2, Premium2, NoTaxPremium, taxfee, NoTaxPremium1, taxfee1,NoTaxPremium2,taxfee2)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Each setter call uses the current index and then increments it, so PolicyNo binds to 1
		// and taxfee2 binds to 20.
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
		// Runs on whatever transaction the caller has started on this pool; committing is left to
		// the caller.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 对当前对象进行insert操作
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开数据库链接
		try {
			// The insert runs inside its own transaction, so it is committed only when
			// insert(dbpool) returns without an exception.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Any exception rolls back the partial work, and the exception is then rethrown
			// unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据主键删除此表中的对应记录
	 * 
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String policyNo, String currency) throws Exception {
		// 单引号转义，防止SQL注入
		String strSQL = new StringBuilder(" Delete From PrpCfeeOrigin Where PolicyNo = '")
				.append(String.valueOf(policyNo).replace("'", "''")).append("'")
				.append(" And Currency = ").append("'").append(String.valueOf(currency).replace("'", "''"))
				.append("'").toString();
		// Deletes every row whose PolicyNo and Currency match, which is zero or one row if those
		// two columns form the key. Because String.valueOf is used, a null argument becomes the
		// text null in the condition. A value such as AB'C is written into the SQL as 'AB''C'.
		dbpool.delete(strSQL);
	}

	// 外部调用
	public void delete(String policyNo, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开数据库链接
		try {
			dbpool.beginTransaction();
			// Commit happens only after the delete returns, so a failure leaves the table as it
			// was.
			this.delete(dbpool, policyNo, currency);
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
	 * 根据主键更新此表中的对应记录
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Twenty-two placeholders: the first twenty set every column, and the last two pick the
		// row. The key columns are also rewritten with the same values they are matched on.
		String strSQL = " Update PrpCfeeOrigin Set"
				+ " PolicyNo = ?, RiskCode = ?, Currency = ?, Amount = ?, Premium = ?, Flag = ?, Currency1 = ?, ExchangeRate1 = ?, Amount1 = ?, Premium1 = ?, Currency2 = ?, ExchangeRate2 = ?, Amount2 = ?, Premium2 = ? , NoTaxPremium = ? , taxfee =?, NoTaxPremium1 = ?, taxfee1=?, NoTaxPremium2 = ?, taxfee2=? Where PolicyNo = ? And Currency = ?";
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
		// The row is located by the object's current PolicyNo and Currency. If those fields were
		// changed after loading, the statement targets the new key, and it updates nothing when no
		// row has that key.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 对当前对象进行update操作
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开数据库链接
		try {
			dbpool.beginTransaction();
			// Same transaction pattern as insert: commit on success, rollback and rethrow on any
			// exception.
			this.update(dbpool);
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
	 * 根据主键查询对应记录
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String policyNo, String currency) throws Exception {
		int intResult = 0;
		// 单引号转义，防止SQL注入
		String strSQL = new StringBuilder(" Select * From PrpCfeeOrigin Where PolicyNo = '")
				.append(String.valueOf(policyNo).replace("'", "''")).append("'")
				.append(" And Currency = ").append("'").append(String.valueOf(currency).replace("'", "''"))
				.append("'").toString();
		// Only the first matching row is read, and any further rows are ignored.
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			// Values are read as strings even for numeric columns, and they are handed to the
			// schema setters in that form. Column lookup by name is case-insensitive in JDBC, so
			// these lowercase labels match the table's columns.
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setCurrency(rs.getString("currency"));
			this.setAmount(rs.getString("amount"));
			this.setPremium(rs.getString("premium"));
			this.setFlag(rs.getString("flag"));
			this.setCurrency1(rs.getString("currency1"));
			this.setExchangeRate1(rs.getString("exchangeRate1"));
			this.setAmount1(rs.getString("amount1"));
			this.setPremium1(rs.getString("premium1"));
			this.setCurrency2(rs.getString("currency2"));
			this.setExchangeRate2(rs.getString("exchangeRate2"));
			this.setAmount2(rs.getString("amount2"));
			this.setPremium2(rs.getString("premium2"));
            this.setNoTaxPremium(rs.getString("notaxpremium"));
            this.setTaxFee(rs.getString("taxfee"));
            this.setNoTaxPremium1(rs.getString("notaxpremium1"));
            this.setTaxFee1(rs.getString("taxfee1"));
            this.setNoTaxPremium2(rs.getString("notaxpremium2"));
            this.setTaxFee2(rs.getString("taxfee2"));
			// A return of 0 means a row was found and this object now holds its values.
			intResult = 0;
		} else {
			// A return of 100 means no row matched, and in that case this object's fields are left
			// untouched.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	// 外部调用
	public int getInfo(String policyNo, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// Reads open no transaction, so the query runs without a begin or commit on this pool.
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, policyNo, currency);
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
	 * 空实现
	 * 
	 * @param strSQL
	 */
	public void open(String strSQL) {

	}

	/**
	 * 空实现
	 * 
	 * @param index
	 */
	public void fetch(int index) {

	}

	/**
	 * 空实现
	 */
	public void close() {

	}

	/**
	 * 获取当前表满足某种条件的总记录数
	 * 
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// 根据传进来的条件，生成COUNT语句,然后进行查询
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCfeeOrigin WHERE ").append(strWhere).toString();
		// The built statement is passed through SqlUtils.getWherePartForGetCount, and the string
		// it returns is the one that is queried.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row, and the value read from it becomes the result. If no row comes
		// back, the result stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	// 外部调用
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开数据库链接
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	// 外部调用
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 打开数据库链接
		try {
			// The pool is closed in every path, and any SQLException or NamingException from the
			// query is rethrown to the caller.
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

	// 内部使用
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL is a whole statement run as given. It must return the columns read below, since
		// each one is fetched by its name.
		Vector vector = new Vector();
		PrpCfeeOriginSchema tPrpCfeeOriginSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A fresh PrpCfeeOriginSchema is created for every row, so each element of the Vector
			// is a separate object and not this instance.
			tPrpCfeeOriginSchema = new PrpCfeeOriginSchema();
			tPrpCfeeOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
			tPrpCfeeOriginSchema.setRiskCode(resultSet.getString("riskCode"));
			tPrpCfeeOriginSchema.setCurrency(resultSet.getString("currency"));
			tPrpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
			tPrpCfeeOriginSchema.setPremium(resultSet.getString("premium"));
			tPrpCfeeOriginSchema.setFlag(resultSet.getString("flag"));
			tPrpCfeeOriginSchema.setCurrency1(resultSet.getString("currency1"));
			tPrpCfeeOriginSchema.setExchangeRate1(resultSet.getString("exchangeRate1"));
			tPrpCfeeOriginSchema.setAmount1(resultSet.getString("amount1"));
			tPrpCfeeOriginSchema.setPremium1(resultSet.getString("premium1"));
			tPrpCfeeOriginSchema.setCurrency2(resultSet.getString("currency2"));
			tPrpCfeeOriginSchema.setExchangeRate2(resultSet.getString("exchangeRate2"));
			tPrpCfeeOriginSchema.setAmount2(resultSet.getString("amount2"));
			tPrpCfeeOriginSchema.setPremium2(resultSet.getString("premium2"));
			tPrpCfeeOriginSchema.setNoTaxPremium(resultSet.getString("notaxpremium"));
			tPrpCfeeOriginSchema.setTaxFee(resultSet.getString("taxfee"));
			tPrpCfeeOriginSchema.setNoTaxPremium1(resultSet.getString("notaxpremium1"));
			tPrpCfeeOriginSchema.setTaxFee1(resultSet.getString("taxfee1"));
			tPrpCfeeOriginSchema.setNoTaxPremium2(resultSet.getString("notaxpremium2"));
			tPrpCfeeOriginSchema.setTaxFee2(resultSet.getString("taxfee2"));
			// Elements are added in the order the result set returns them. An empty result yields
			// an empty Vector rather than null.
			vector.add(tPrpCfeeOriginSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
