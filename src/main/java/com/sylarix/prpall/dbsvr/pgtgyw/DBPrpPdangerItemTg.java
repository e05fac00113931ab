/*
 * Maps one row of table PrpPdangerItemTg, keyed by EndorseNo, DangerNo and SerialNo, to and from
 * the inherited schema fields. Most operations come in pairs. One form takes a caller's DbPool so
 * several calls can share one connection and transaction. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form, and closes the pool.
 * insert and update bind the object's current field values as prepared-statement parameters,
 * delete and getInfo embed the three keys as quoted literals, and getCount and findByConditions
 * run SQL text supplied by the caller.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPdangerItemTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the getters and setters called below read and write this object's own
 * fields.
 */
public class DBPrpPdangerItemTg extends PrpPdangerItemTgSchema {
	//Construct Method
	public DBPrpPdangerItemTg(){
	}

	// Doubles single quotes so a key value cannot end the SQL literal
	private static String escapeSql(String value){
		// Returns null for null input; for example A'B becomes A''B, which the database reads back
		// as A'B inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	//Public Insert Method with DBConnection
	public void insert(DbPool objDbPool) throws Exception{
		// There are eighteen columns and eighteen placeholders, and the binds below must follow
		// this column order exactly, because the i-th bind fills the i-th ?.
		String strSQL=" Insert Into PrpPdangerItemTg( "+
			"EndorseNo, RiskCode, DangerNo, SerialNo, KindFlag, ItemCode, ItemDetailName, KindCode, KindName, PostCode, " +
			"AddressName, Currency, Amount, Premium, ChgAmount, ChgPremium, CalculateFlag, Flag) "+
			"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Running parameter index: JDBC positions start at 1, and after the last bind the index is
		// 19.
		int i = 1;
		objDbPool.prepareStatement(strSQL);

		objDbPool.setString(i++,getEndorseNo());
		objDbPool.setString(i++,getRiskCode());
		// DangerNo and SerialNo are bound with setLong and the four amounts with setDouble, while
		// the other columns go in as strings.
		objDbPool.setLong(i++,getDangerNo());
		objDbPool.setLong(i++,getSerialNo());
		objDbPool.setString(i++,getKindFlag());
		objDbPool.setString(i++,getItemCode());
		objDbPool.setString(i++,getItemDetailName());
		objDbPool.setString(i++,getKindCode());
		objDbPool.setString(i++,getKindName());
		objDbPool.setString(i++,getPostCode());
		objDbPool.setString(i++,getAddressName());
		objDbPool.setString(i++,getCurrency());
		objDbPool.setDouble(i++,getAmount());
		objDbPool.setDouble(i++,getPremium());
		objDbPool.setDouble(i++,getChgAmount());
		objDbPool.setDouble(i++,getChgPremium());
		objDbPool.setString(i++,getCalculateFlag());
		objDbPool.setString(i++,getFlag());

		// Runs on the pool's current connection; committing is left to whoever began the
		// transaction, such as the no-argument insert.
		objDbPool.executePreparedUpdate();
		objDbPool.closePreparedStatement();
	}
	//Public Insert Method without DBConnection
	public void insert() throws Exception{
		// Wraps the single insert in its own transaction, so the row is committed on success and
		// rolled back if any step throws; the exception is then rethrown unchanged.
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
	public void delete(DbPool objDbPool,String strEndorseNo, String strDangerNo, String strSerialNo) throws Exception{
		// Each key is escaped and wrapped in quotes; a null key produces 'null' because
		// StringBuilder appends the text null. For example, keys E1, 2 and 3 give Where EndorseNo
		// = 'E1' And DangerNo = '2' And SerialNo = '3'.
		String strSQL = new StringBuilder(" Delete From PrpPdangerItemTg Where EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
			.append(" And DangerNo = ").append("'").append(escapeSql(strDangerNo)).append("'")
			.append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'").toString();
		objDbPool.delete(strSQL);
	}
	//Public Delete Method without DBConnection
	public void delete(String strEndorseNo, String strDangerNo, String strSerialNo) throws Exception{
		// Same transaction pattern as insert(): commit on success, rollback and rethrow on
		// failure.
		DbPool objDbPool = new DbPool();
		objDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			objDbPool.beginTransaction();
			delete(objDbPool,strEndorseNo,strDangerNo,strSerialNo);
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
		// All eighteen columns are rewritten, the key columns included, and the row is chosen by
		// the object's current key. The key columns are therefore set to the same values they are
		// matched on, and this method cannot move a row to a new key.
		String strSQL=" Update PrpPdangerItemTg Set "+
			"EndorseNo = ?, RiskCode = ?, DangerNo = ?, SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, " +
			"KindCode = ?, KindName = ?, PostCode = ?, AddressName = ?, Currency = ?, Amount = ?, Premium = ?, ChgAmount = ?, " +
			"ChgPremium = ?, CalculateFlag = ?, Flag = ? "+
			"Where EndorseNo = ?" + " And DangerNo = ?" + " And SerialNo = ?";
		int i = 1;
		objDbPool.prepareStatement(strSQL);

		objDbPool.setString(i++,getEndorseNo());
		objDbPool.setString(i++,getRiskCode());
		objDbPool.setLong(i++,getDangerNo());
		objDbPool.setLong(i++,getSerialNo());
		objDbPool.setString(i++,getKindFlag());
		objDbPool.setString(i++,getItemCode());
		objDbPool.setString(i++,getItemDetailName());
		objDbPool.setString(i++,getKindCode());
		objDbPool.setString(i++,getKindName());
		objDbPool.setString(i++,getPostCode());
		objDbPool.setString(i++,getAddressName());
		objDbPool.setString(i++,getCurrency());
		objDbPool.setDouble(i++,getAmount());
		objDbPool.setDouble(i++,getPremium());
		objDbPool.setDouble(i++,getChgAmount());
		objDbPool.setDouble(i++,getChgPremium());
		objDbPool.setString(i++,getCalculateFlag());
		objDbPool.setString(i++,getFlag());

		// The WHERE parameters at positions 19 to 21 repeat the key getters in the order of the
		// Where clause.
		objDbPool.setString(i++,getEndorseNo());
		objDbPool.setLong(i++,getDangerNo());
		objDbPool.setLong(i++,getSerialNo());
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
	public int getInfo(DbPool objDbPool,String strEndorseNo, String strDangerNo, String strSerialNo) throws Exception{
		// Result code: 0 when a row is found and copied into this object, 100 when none matches.
		// On 100 the object's fields are left as they were.
		int intResult=0;
		String strSQL = new StringBuilder(" Select * From PrpPdangerItemTg Where EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
			.append(" And DangerNo = ").append("'").append(escapeSql(strDangerNo)).append("'")
			.append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'").toString();
		ResultSet resultSet = objDbPool.query(strSQL);
		// Only the first matching row is read; every column is fetched by name as a string and
		// passed to the schema setters, including the numeric columns.
		if(resultSet.next()){
			setEndorseNo(resultSet.getString("endorseNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setDangerNo(resultSet.getString("dangerNo"));
			setSerialNo(resultSet.getString("serialNo"));
			setKindFlag(resultSet.getString("kindFlag"));
			setItemCode(resultSet.getString("itemCode"));
			setItemDetailName(resultSet.getString("itemDetailName"));
			setKindCode(resultSet.getString("kindCode"));
			setKindName(resultSet.getString("kindName"));
			setPostCode(resultSet.getString("postCode"));
			setAddressName(resultSet.getString("addressName"));
			setCurrency(resultSet.getString("currency"));
			setAmount(resultSet.getString("amount"));
			setPremium(resultSet.getString("premium"));
			setChgAmount(resultSet.getString("chgAmount"));
			setChgPremium(resultSet.getString("chgPremium"));
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}else{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	//Public GetInfo Method without DBConnection
	public int getInfo(String strEndorseNo, String strDangerNo, String strSerialNo) throws Exception{
		// Starts no transaction for this read, closes the pool on both success and failure, and
		// passes through the 0 or 100 code from getInfo.
		int intResult = 0;
		DbPool objDbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		objDbPool.open(strDataSource);
		try{
			intResult = getInfo(objDbPool,strEndorseNo,strDangerNo,strSerialNo);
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
		// strWhere is appended after WHERE, so it must supply the condition text without that
		// keyword; the whole statement then passes through SqlUtils.getWherePartForGetCount before
		// it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPdangerItemTg WHERE ").append(strWhere).toString();
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = objDbPool.query(strSQL);
		// The count is the first column of the first row; if no row comes back, the method returns
		// 0.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	// Public Get Count Method without DBPool
	public int getCount(String strWhere) throws Exception{
		// Opens a dedicated pool with no transaction, delegates the count and closes the pool on
		// every path.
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
		// The empty Vector is replaced by the delegate's result, and no transaction is opened for
		// the query.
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
		// strSQL runs as given and must return every column read below by name. A matching query
		// with no rows yields an empty Vector.
		Vector vector = new Vector();
		PrpPdangerItemTgSchema objPrpPdangerItemTgSchema = null;
		ResultSet resultSet = objDbPool.query(strSQL);
		while(resultSet.next()){
			// Each row gets a new base-schema object, so the Vector entries are independent of one
			// another and of this object.
			objPrpPdangerItemTgSchema = new PrpPdangerItemTgSchema();
			objPrpPdangerItemTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
			objPrpPdangerItemTgSchema.setRiskCode(resultSet.getString("riskCode"));
			objPrpPdangerItemTgSchema.setDangerNo(resultSet.getString("dangerNo"));
			objPrpPdangerItemTgSchema.setSerialNo(resultSet.getString("serialNo"));
			objPrpPdangerItemTgSchema.setKindFlag(resultSet.getString("kindFlag"));
			objPrpPdangerItemTgSchema.setItemCode(resultSet.getString("itemCode"));
			objPrpPdangerItemTgSchema.setItemDetailName(resultSet.getString("itemDetailName"));
			objPrpPdangerItemTgSchema.setKindCode(resultSet.getString("kindCode"));
			objPrpPdangerItemTgSchema.setKindName(resultSet.getString("kindName"));
			objPrpPdangerItemTgSchema.setPostCode(resultSet.getString("postCode"));
			objPrpPdangerItemTgSchema.setAddressName(resultSet.getString("addressName"));
			objPrpPdangerItemTgSchema.setCurrency(resultSet.getString("currency"));
			objPrpPdangerItemTgSchema.setAmount(resultSet.getString("amount"));
			objPrpPdangerItemTgSchema.setPremium(resultSet.getString("premium"));
			objPrpPdangerItemTgSchema.setChgAmount(resultSet.getString("chgAmount"));
			objPrpPdangerItemTgSchema.setChgPremium(resultSet.getString("chgPremium"));
			objPrpPdangerItemTgSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			objPrpPdangerItemTgSchema.setFlag(resultSet.getString("flag"));
			vector.add(objPrpPdangerItemTgSchema);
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
