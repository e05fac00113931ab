/*
 * Maps rows of the PrpCcoinsDetailOrigin table to and from this schema object, with each row keyed
 * by PolicyNo, SerialNo and Currency. Every operation comes in two forms. One runs on a DbPool the
 * caller supplies and leaves the transaction to the caller. The other opens a pool on the data
 * source named by SysConst's DDCCDATASOURCE property, commits or rolls back writes itself, and
 * closes. getInfo loads a row into this object, and findByConditions returns new schema objects,
 * one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCcoinsDetailOriginSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Inherits its fields and accessors from PrpCcoinsDetailOriginSchema, so the write methods persist
 * this object's state.
 */
public class DBPrpCcoinsDetailOrigin extends PrpCcoinsDetailOriginSchema {

	//插入信息
	public void insert(DbPool dbpool) throws Exception {
		// In this table's column list MiddleCostFee comes before Flag. The bindings below follow
		// that order exactly, because the eighteen placeholders are filled by position.
		String strSQL = " Insert Into PrpCcoinsDetailOrigin( PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, " + 
		"CoinsAmount, CoinsPremium, AgentFee, OperateFee, MiddleCostFee, Flag, " +
		"coinsNoTaxPremium, coinsTaxfee, " +
		"operateNoTaxPremium, operateTaxRate, operateTaxFee, agentNoTaxPremium, agentTaxFee ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;

		dbpool.prepareStatement(strSQL);
		//设置PreparedStatement的值
		dbpool.setString(i++, getPolicyNo()); // String
		// SerialNo is bound as a long here, but as a String in delete.
		dbpool.setLong(i++, getSerialNo());
		dbpool.setString(i++, getCoinsCode()); // String
		dbpool.setString(i++, getCoinsName()); // String
		dbpool.setString(i++, getCurrency()); // String
		dbpool.setDouble(i++, getCoinsAmount());
		dbpool.setDouble(i++, getCoinsPremium());
		dbpool.setDouble(i++, getAgentFee());
		dbpool.setDouble(i++, getOperateFee());
		// This is the tenth parameter, matching MiddleCostFee's place in the column list, with
		// Flag bound eleventh.
		dbpool.setDouble(i++, getMiddleCostFee());
		dbpool.setString(i++, getFlag()); // String
		dbpool.setDouble(i++, getCoinsNoTaxPremium());
		dbpool.setDouble(i++, getCoinsTaxfee());
		dbpool.setDouble(i++, getOperateNoTaxPremium());
		dbpool.setDouble(i++, getOperateTaxRate());
		dbpool.setDouble(i++, getOperateTaxFee());
		dbpool.setDouble(i++, getAgentNoTaxPremium());
		dbpool.setDouble(i++, getAgentTaxFee());
		
		// The statement runs inside whatever transaction the caller began, and nothing is
		// committed here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	//插入信息(自行拿连接)
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from SysConst here, and the pool is opened for this one
		// insert.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();		
			insert(dbpool);
			//提交事务
			dbpool.commitTransaction();
			// 关闭连接
			dbpool.close();
		} catch (Exception er) {
			// Rolls back before rethrowing so a failed insert leaves no partial row. The finally
			// block closes the pool again.
			dbpool.rollbackTransaction();			
			dbpool.close();
			throw er;
		}
		finally{
			dbpool.close();
		}
	}

	//删除信息
	public void delete(DbPool dbpool,String policyNo,String serialNo,String currency) throws Exception {
		// Deletes all rows with the given key, and returns quietly if none exist.
		String strSQL = 
		" Delete From PrpCcoinsDetailOrigin Where PolicyNo = ?" +
		" And SerialNo = ?" +
		" And Currency = ?";
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, policyNo);
		dbpool.setString(i++, serialNo);
		dbpool.setString(i++, currency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	//删除信息(自行拿连接)
	public void delete(String policyNo,String serialNo,String currency) throws Exception {
		DbPool dbpool = new DbPool();
		// Wraps the keyed delete in its own transaction on a freshly opened pool.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			//开始事务
			dbpool.beginTransaction();
			delete(dbpool,policyNo,serialNo,currency);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接
			dbpool.close();
		} catch (Exception er) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw er;
		}
		finally{
			dbpool.close();
		}
	}

	//更新信息
	public void update(DbPool dbpool) throws Exception {
		// There are 18 SET placeholders and 3 WHERE placeholders. The key columns are written back
		// with the same values used to find the row, so the update only changes rows whose key
		// already equals this object's key.
		String strSQL = " Update PrpCcoinsDetailOrigin Set PolicyNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, " +
		"CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?, OperateFee = ?, MiddleCostFee = ?, Flag = ?, " + 
		"coinsNoTaxPremium= ?, coinsTaxfee= ?, " +
		"operateNoTaxPremium= ?, operateTaxRate= ?, operateTaxFee= ?, agentNoTaxPremium= ?, agentTaxFee= ? " +
		" Where PolicyNo = ? And SerialNo = ? And Currency = ?";
		int i = 1;

		dbpool.prepareStatement(strSQL);
		//设置PreparedStatement的值
		dbpool.setString(i++, getPolicyNo());
		dbpool.setLong(i++, getSerialNo());
		dbpool.setString(i++, getCoinsCode());
		dbpool.setString(i++, getCoinsName());
		dbpool.setString(i++, getCurrency());
		dbpool.setDouble(i++, getCoinsAmount());
		dbpool.setDouble(i++, getCoinsPremium());
		dbpool.setDouble(i++, getAgentFee());
		dbpool.setDouble(i++, getOperateFee());
		dbpool.setDouble(i++, getMiddleCostFee());
		dbpool.setString(i++, getFlag());
		dbpool.setDouble(i++, getCoinsNoTaxPremium());
		dbpool.setDouble(i++, getCoinsTaxfee());
		dbpool.setDouble(i++, getOperateNoTaxPremium());
		dbpool.setDouble(i++, getOperateTaxRate());
		dbpool.setDouble(i++, getOperateTaxFee());
		dbpool.setDouble(i++, getAgentNoTaxPremium());
		dbpool.setDouble(i++, getAgentTaxFee());	
		
		//Where
		dbpool.setString(i++, getPolicyNo());
		dbpool.setLong(i++, getSerialNo());
		dbpool.setString(i++, getCurrency());



		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	//更新信息(自行拿连接)
	public void update() throws Exception {
		// Same commit-or-rollback pattern as insert(), around update(dbpool).
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务
			dbpool.beginTransaction();
			update(dbpool);
			//提交事务
			dbpool.commitTransaction();
			//关闭连接
			dbpool.close();

		} catch (Exception er) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw er;
		}
		finally{
			dbpool.close();
		}
	}

	//查询信息
	public int getInfo(DbPool dbpool,String policyNo,String serialNo,String currency) throws Exception {
		// Result code 0 means a row was found and copied into this object, and 100 means none
		// matched. Only the first row is read.
		int intResult = 0;
		// Each key is quoted with toSqlLiteral and concatenated into the statement, not bound as a
		// parameter.
		String strSQL =
		" Select * From PrpCcoinsDetailOrigin Where PolicyNo = " + toSqlLiteral(policyNo) +
		" And SerialNo = " + toSqlLiteral(serialNo) +
		" And Currency = " + toSqlLiteral(currency);
		ResultSet resultSet = dbpool.query(strSQL);
		//设置值
		if(resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setCoinsCode(resultSet.getString("coinsCode"));
			setCoinsName(resultSet.getString("coinsName"));
			setCurrency(resultSet.getString("currency"));
			setCoinsAmount(resultSet.getString("coinsAmount"));
			setCoinsPremium(resultSet.getString("coinsPremium"));
			setAgentFee(resultSet.getString("agentFee"));
			setOperateFee(resultSet.getString("operateFee"));
			setMiddleCostFee(resultSet.getString("middleCostFee"));
			setFlag(resultSet.getString("flag"));
			setCoinsNoTaxPremium(resultSet.getString("CoinsNoTaxPremium"));
			setCoinsTaxfee(resultSet.getString("CoinsTaxfee"));
			setOperateNoTaxPremium(resultSet.getString("OperateNoTaxPremium"));
			setOperateTaxRate(resultSet.getString("OperateTaxRate"));
			setOperateTaxFee(resultSet.getString("OperateTaxFee"));
			setAgentNoTaxPremium(resultSet.getString("AgentNoTaxPremium"));
			setAgentTaxFee(resultSet.getString("AgentTaxFee"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * Quotes a value for inline SQL by doubling single quotes, so a'b becomes 'a''b'. A null value
	 * turns into the text 'null'.
	 */
	private static String toSqlLiteral(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	//查询信息(自行拿连接)
	public int getInfo(String policyNo,String serialNo,String currency) throws Exception {
		// Opens a pool for a single read and uses no transaction.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,policyNo,serialNo,currency);
			dbpool.close();
		} catch(Exception er) {
			dbpool.close();
			throw er;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intIndex) {
	}

	public void close() {
	}

	//获得指定条件下的记录数
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		// strWhere must be a bare condition with no leading WHERE, since it is appended directly.
		// The text is then processed by SqlUtils.getWherePartForGetCount.
		String strSQL = " SELECT COUNT(1) FROM PrpCcoinsDetailOrigin WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// With no result row, the method returns 0.
		if(resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Self-contained count. It opens, queries and closes its own pool.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch(Exception er) {
			dbpool.close();
			throw er;
		}
		finally{
			dbpool.close();
		}
		return intCount;
	}

	//按照指定条件查询数据库(自行拿连接)
	public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException {
		// Explicitly catches SQLException and NamingException, closes the pool and rethrows them.
		// Other exceptions reach the caller after finally closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);	
			dbpool.close();
		} catch (java.sql.SQLException sx) {
			dbpool.close();
			throw sx;
		} catch (javax.naming.NamingException nx) {
			dbpool.close();
			throw nx;
		}
		finally{
			dbpool.close();
		}
		return vector;
	}

	//按照指定条件查询数据库
	public Vector findByConditions(DbPool dbpool,String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		// Runs strSQL exactly as given. Each row becomes a new PrpCcoinsDetailOriginSchema
		// appended to the Vector, and no rows gives an empty Vector.
		Vector vector = new Vector();

		PrpCcoinsDetailOriginSchema prpCcoinsDetailOriginSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		// Reads the columns policyNo through flag by name, so the query must select at least those
		// eleven columns.
		while(resultSet.next()) {
			prpCcoinsDetailOriginSchema = new PrpCcoinsDetailOriginSchema();
			prpCcoinsDetailOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCcoinsDetailOriginSchema.setSerialNo(resultSet.getString("serialNo"));
			prpCcoinsDetailOriginSchema.setCoinsCode(resultSet.getString("coinsCode"));
			prpCcoinsDetailOriginSchema.setCoinsName(resultSet.getString("coinsName"));
			prpCcoinsDetailOriginSchema.setCurrency(resultSet.getString("currency"));
			prpCcoinsDetailOriginSchema.setCoinsAmount(resultSet.getString("coinsAmount"));
			prpCcoinsDetailOriginSchema.setCoinsPremium(resultSet.getString("coinsPremium"));
			prpCcoinsDetailOriginSchema.setAgentFee(resultSet.getString("agentFee"));
			prpCcoinsDetailOriginSchema.setOperateFee(resultSet.getString("operateFee"));
			prpCcoinsDetailOriginSchema.setMiddleCostFee(resultSet.getString("middleCostFee"));
			prpCcoinsDetailOriginSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpCcoinsDetailOriginSchema);
		}
		resultSet.close();
		return vector;
	}

	public static void main(String argv[]){

	}

}
