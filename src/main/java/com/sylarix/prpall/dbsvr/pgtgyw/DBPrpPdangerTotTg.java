/*
 * Maps one row of table PrpPdangerTotTg, keyed by EndorseNo, DangerNo and SCurrency, to and from
 * the inherited schema fields. Each operation has two forms. One uses a DbPool supplied by the
 * caller, so the work joins that caller's connection and transaction. The other opens a pool on
 * the DDCCDATASOURCE data source, delegates to the first form, and closes the pool. insert and
 * update bind the object's fields as parameters, delete and getInfo embed the three keys as quoted
 * literals, and getCount and findByConditions run SQL text supplied by the caller.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPdangerTotTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema's fields, which the getters and setters below read and fill.
 */
public class DBPrpPdangerTotTg extends PrpPdangerTotTgSchema {
	//Construct Method
	public DBPrpPdangerTotTg(){
	}

	// Doubles single quotes so a key value cannot end the SQL literal
	private static String escapeSql(String value){
		// Null passes through as null; for example USD'X becomes USD''X before it is placed
		// between quotes.
		return value == null ? null : value.replace("'", "''");
	}

	//Public Insert Method with DBConnection
	public void insert(DbPool objDbPool) throws Exception{
		// There are fourteen columns and fourteen placeholders, bound in this exact order with i
		// running from 1 to 14.
		String strSQL=" Insert Into PrpPdangerTotTg( "+
			"EndorseNo, DangerNo, SCurrency, Amount, Premium, ChgAmount, ChgPremium, TCurrency, ExchRate, AmountEx, PremiumEx, " +
			"ChgAmountEx, ChgPremiumEx, Flag) "+
			"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;
		objDbPool.prepareStatement(strSQL);

		objDbPool.setString(i++,getEndorseNo());
		// DangerNo is bound with setInt here, and the amount, rate and converted-amount columns
		// with setDouble.
		objDbPool.setInt(i++,getDangerNo());
		objDbPool.setString(i++,getSCurrency());
		objDbPool.setDouble(i++,getAmount());
		objDbPool.setDouble(i++,getPremium());
		objDbPool.setDouble(i++,getChgAmount());
		objDbPool.setDouble(i++,getChgPremium());
		objDbPool.setString(i++,getTCurrency());
		objDbPool.setDouble(i++,getExchRate());
		objDbPool.setDouble(i++,getAmountEx());
		objDbPool.setDouble(i++,getPremiumEx());
		objDbPool.setDouble(i++,getChgAmountEx());
		objDbPool.setDouble(i++,getChgPremiumEx());
		objDbPool.setString(i++,getFlag());

		objDbPool.executePreparedUpdate();
		objDbPool.closePreparedStatement();
	}
	//Public Insert Method without DBConnection
	public void insert() throws Exception{
		// Begins a transaction around the single insert, commits it on success, and on any
		// exception rolls back and rethrows.
		DbPool objDbPool = new DbPool();
		objDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			objDbPool.beginTransaction();
			insert(objDbPool);
			objDbPool.commitTransaction();
			objDbPool.close();
		}catch(Exception exception){
			objDbPool.rollbackTransaction();
			objDbPool.close();
			throw exception;
		}finally{
			objDbPool.close();
		}
	}
	//Public Delete Method with DBConnection
	public void delete(DbPool objDbPool,String strEndorseNo, String strDangerNo, String strSCurrency) throws Exception{
		// Builds the key filter from escaped, quoted literals. For example, keys E1, 5 and USD
		// give Where EndorseNo = 'E1' And DangerNo = '5' And SCurrency = 'USD'; a null key becomes
		// 'null'.
		String strSQL = new StringBuilder(" Delete From PrpPdangerTotTg Where EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
			.append(" And DangerNo = ").append("'").append(escapeSql(strDangerNo)).append("'")
			.append(" And SCurrency = ").append("'").append(escapeSql(strSCurrency)).append("'").toString();
		objDbPool.delete(strSQL);
	}
	//Public Delete Method without DBConnection
	public void delete(String strEndorseNo, String strDangerNo, String strSCurrency) throws Exception{
		// Uses the same commit-or-rollback pattern as insert(), so the delete is committed alone.
		DbPool objDbPool = new DbPool();
		objDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			objDbPool.beginTransaction();
			delete(objDbPool,strEndorseNo,strDangerNo,strSCurrency);
			objDbPool.commitTransaction();
			objDbPool.close();
		}catch(Exception exception){
			objDbPool.rollbackTransaction();
			objDbPool.close();
			throw exception;
		}finally{
			objDbPool.close();
		}
	}
	//Public Update Method with DBConnection
	public void update(DbPool objDbPool) throws Exception{
		// Sets all fourteen columns, keys included, on the row matched by the object's current key
		// values, so the key itself is never changed by this statement.
		String strSQL=" Update PrpPdangerTotTg Set "+
			"EndorseNo = ?, DangerNo = ?, SCurrency = ?, Amount = ?, Premium = ?, ChgAmount = ?, ChgPremium = ?, " +
			"TCurrency = ?, ExchRate = ?, AmountEx = ?, PremiumEx = ?, ChgAmountEx = ?, ChgPremiumEx = ?, Flag = ? "+
			"Where EndorseNo = ?" + " And DangerNo = ?" + " And SCurrency = ?";
		int i = 1;
		objDbPool.prepareStatement(strSQL);

		objDbPool.setString(i++,getEndorseNo());
		objDbPool.setInt(i++,getDangerNo());
		objDbPool.setString(i++,getSCurrency());
		objDbPool.setDouble(i++,getAmount());
		objDbPool.setDouble(i++,getPremium());
		objDbPool.setDouble(i++,getChgAmount());
		objDbPool.setDouble(i++,getChgPremium());
		objDbPool.setString(i++,getTCurrency());
		objDbPool.setDouble(i++,getExchRate());
		objDbPool.setDouble(i++,getAmountEx());
		objDbPool.setDouble(i++,getPremiumEx());
		objDbPool.setDouble(i++,getChgAmountEx());
		objDbPool.setDouble(i++,getChgPremiumEx());
		objDbPool.setString(i++,getFlag());

		// Positions 15 to 17 bind the Where clause keys from the same getters used for the SET
		// part.
		objDbPool.setString(i++,getEndorseNo());
		objDbPool.setInt(i++,getDangerNo());
		objDbPool.setString(i++,getSCurrency());
		objDbPool.executePreparedUpdate();
		objDbPool.closePreparedStatement();
	}
	//Public Update Method without DBConnection
	public void update() throws Exception{
		DbPool objDbPool = new DbPool();
		objDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			objDbPool.beginTransaction();
			update(objDbPool);
			objDbPool.commitTransaction();
			objDbPool.close();
		}catch(Exception exception){
			objDbPool.rollbackTransaction();
			objDbPool.close();
			throw exception;
		}finally{
			objDbPool.close();
		}
	}
	//Public GetInfo Method with DBConnection
	public int getInfo(DbPool objDbPool,String strEndorseNo, String strDangerNo, String strSCurrency) throws Exception{
		// Returns 0 after copying the first matching row into this object, or 100 when no row
		// matches, in which case no field is changed.
		int intResult=0;
		String strSQL = new StringBuilder(" Select * From PrpPdangerTotTg Where EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
			.append(" And DangerNo = ").append("'").append(escapeSql(strDangerNo)).append("'")
			.append(" And SCurrency = ").append("'").append(escapeSql(strSCurrency)).append("'").toString();
		ResultSet resultSet = objDbPool.query(strSQL);
		if(resultSet.next()){
			setEndorseNo(resultSet.getString("endorseNo"));
			setDangerNo(resultSet.getString("dangerNo"));
			setSCurrency(resultSet.getString("sCurrency"));
			setAmount(resultSet.getString("amount"));
			setPremium(resultSet.getString("premium"));
			setChgAmount(resultSet.getString("chgAmount"));
			setChgPremium(resultSet.getString("chgPremium"));
			setTCurrency(resultSet.getString("tCurrency"));
			// exchRate is read with getDouble and turned into text, so a SQL NULL arrives as 0.0
			// rather than null; a stored 7.25 arrives as "7.25". The other columns are read with
			// getString and keep null.
			setExchRate(new StringBuilder().append(resultSet.getDouble("exchRate")).toString());
			setAmountEx(resultSet.getString("amountEx"));
			setPremiumEx(resultSet.getString("premiumEx"));
			setChgAmountEx(resultSet.getString("chgAmountEx"));
			setChgPremiumEx(resultSet.getString("chgPremiumEx"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	//Public GetInfo Method without DBConnection
	public int getInfo(String strEndorseNo, String strDangerNo, String strSCurrency) throws Exception{
		// A read-only wrapper: it opens no transaction, closes the pool whether or not getInfo
		// throws, and returns getInfo's code.
		int intResult = 0;
		DbPool objDbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		objDbPool.open(strDataSource);
		try{
			intResult = getInfo(objDbPool,strEndorseNo,strDangerNo,strSCurrency);
			objDbPool.close();
		}catch(Exception exception){
			objDbPool.close();
			throw exception;
		}finally{
			objDbPool.close();
		}
		return intResult;
	}
	// Public Open Method
	public void open(String strSQL){
	}
	// Public Fetch Method
	public void fetch(int nBufferSize){
	}
    // Public Close Method
    public void close(){
    }
	// Public Get Count Method with DBPool
	public int getCount(DbPool objDbPool,String strWhere) throws Exception{
		int intCount = 0;
		// The caller's condition follows WHERE unchanged, and the statement is then passed through
		// SqlUtils.getWherePartForGetCount.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPdangerTotTg WHERE ").append(strWhere).toString();
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = objDbPool.query(strSQL);
		// If no row is returned, intCount stays 0.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	// Public Get Count Method without DBPool
	public int getCount(String strWhere) throws Exception{
		// Counts on a dedicated pool and closes it on every path.
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount=getCount(dbPool,strWhere);
			dbPool.close();
		}catch(Exception exception){
			dbPool.close();
			throw exception;
		}finally{
			dbPool.close();
		}

		return intCount;
	}
	//Public FindByConditions Method without DBConnection
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		// Delegates to the pool form inside a freshly opened pool and returns its Vector.
		Vector vector = new Vector();
		DbPool objDbPool = new DbPool();
		objDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			vector=findByConditions(objDbPool,strSQL);
			objDbPool.close();
		}catch(SQLException sqlException){
			objDbPool.close();
			throw sqlException;
		}catch(NamingException namingException){
			objDbPool.close();
			throw namingException;
		}finally{
			objDbPool.close();
		}
		return vector;
	}
	//Public FindByConditions Method with DBConnection
	public Vector findByConditions(DbPool objDbPool,String strSQL) throws SQLException, NamingException{
		// Runs strSQL unchanged; the result must include every column named below, and an empty
		// result gives an empty Vector.
		Vector vector = new Vector();
		PrpPdangerTotTgSchema objPrpPdangerTotTgSchema = null;
		ResultSet resultSet = objDbPool.query(strSQL);
		while(resultSet.next()){
			// A fresh base-schema object per row, added to the Vector in the order the rows
			// arrive.
			objPrpPdangerTotTgSchema = new PrpPdangerTotTgSchema();
			objPrpPdangerTotTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
			objPrpPdangerTotTgSchema.setDangerNo(resultSet.getString("dangerNo"));
			objPrpPdangerTotTgSchema.setSCurrency(resultSet.getString("sCurrency"));
			objPrpPdangerTotTgSchema.setAmount(resultSet.getString("amount"));
			objPrpPdangerTotTgSchema.setPremium(resultSet.getString("premium"));
			objPrpPdangerTotTgSchema.setChgAmount(resultSet.getString("chgAmount"));
			objPrpPdangerTotTgSchema.setChgPremium(resultSet.getString("chgPremium"));
			objPrpPdangerTotTgSchema.setTCurrency(resultSet.getString("tCurrency"));
			// Same getDouble conversion as in getInfo, so a null exchange rate becomes 0.0 here
			// too.
			objPrpPdangerTotTgSchema.setExchRate(new StringBuilder().append(resultSet.getDouble("exchRate")).toString());
			objPrpPdangerTotTgSchema.setAmountEx(resultSet.getString("amountEx"));
			objPrpPdangerTotTgSchema.setPremiumEx(resultSet.getString("premiumEx"));
			objPrpPdangerTotTgSchema.setChgAmountEx(resultSet.getString("chgAmountEx"));
			objPrpPdangerTotTgSchema.setChgPremiumEx(resultSet.getString("chgPremiumEx"));
			objPrpPdangerTotTgSchema.setFlag(resultSet.getString("flag"));
			vector.add(objPrpPdangerTotTgSchema);
		}
		resultSet.close();
		return vector;
	}

    /**
     * Test of Main
     */
    public static void main(String argv[]){
    }
}
