/*
 * Reads and writes rows of the PrpdContact table through the schema object it extends: writes take
 * their values from the inherited getters, and reads fill fields through the inherited setters.
 * Each operation has two forms. One takes a caller's DbPool and only runs its SQL, leaving the
 * transaction and the connection to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property. For insert, delete and update it wraps the call in a
 * transaction, commits or rolls back, and closes the pool. getInfo loads this object from the row
 * keyed by ContractNo, while findByConditions builds a new schema object for each row of a
 * caller-supplied query.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpdContactSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpdContact extends PrpdContactSchema{
	public DBPrpdContact(){
	
	}

	public void insert(DbPool dbPool) throws Exception{
		// The fifteen placeholders stand in the same order as the column list, so the binding
		// calls below must follow that order exactly.
		String strSQL = " Insert Into PrpdContact( "
			+ "BusinessNature, CarCount, ComCode, ContractDate, ContractNo, EngagedProtocolNo, "
			+ "Flag, MinusFlag, MotorcadeCoeff, OperratorCode, Remark, RiskCode, "
			+ "Status, UserCode, ValidFlag"
			+ ") values ("
			+ "?,?,?,?,?,?,"
			+ "?,?,?,?,?,?,"
			+ "?,?,?)";
		
		// JDBC parameters start at 1, and each index++ moves to the next placeholder, so inserting
		// or removing a column means changing the SQL and the binding sequence together.
		int index = 1;
		dbPool.prepareStatement(strSQL);
		
		dbPool.setString(index++,getBusinessNature());
		// CarCount is the one numeric binding, and ContractDate on the next lines is the one date
		// binding; every other column is bound as text.
		dbPool.setLong(index++, getCarCount());
		dbPool.setString(index++,getComCode());
		dbPool.setDateTime(index++,getContractDate());
		dbPool.setString(index++,getContractNo());
		dbPool.setString(index++,getEngagedProtocolNo());
		dbPool.setString(index++,getFlag());
		dbPool.setString(index++,getMinusFlag());
		dbPool.setString(index++,getMotorcadeCoeff());
		dbPool.setString(index++,getOperratorCode());
		dbPool.setString(index++,getRemark());
		dbPool.setString(index++,getRiskCode());
		dbPool.setString(index++,getStatus());
		dbPool.setString(index++,getUserCode());
		dbPool.setString(index++,getValidFlag());
		
		// The statement is executed and closed inside this method, so the caller's pool is free to
		// prepare its next statement within the same transaction.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void insert() throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{	
			// The transaction is begun before the insert, so a failure during the insert is undone
			// by the rollback in the catch block, and the original exception is then rethrown to
			// the caller.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();	
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Every row whose ContractNo equals the key is removed. Because of String.valueOf, a null key
	 * becomes the text null rather than failing, and a key such as AB'1 is sent as 'AB''1'.
	 */
	public void delete(DbPool dbPool,String ContractNo) throws Exception{
		// quotes are doubled so the key cannot end the SQL literal
		String strSQL = " Delete From PrpdContact Where ContractNo = '" + String.valueOf(ContractNo).replace("'", "''") + "'";
		dbPool.delete(strSQL);
	}

	public void delete(String ContractNo) throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{	
			dbpool.beginTransaction();
			delete(dbpool,ContractNo);
			dbpool.commitTransaction();
			dbpool.close();		
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void update(DbPool dbPool) throws Exception{
		// There are sixteen placeholders: fifteen SET columns followed by the ContractNo used in
		// the WHERE clause.
		String strSQL = " Update PrpdContact Set "
			+ "BusinessNature =?, CarCount =?, ComCode = ?, ContractDate =?, ContractNo =?, EngagedProtocolNo = ?, "
			+ "Flag = ?, MinusFlag =?, MotorcadeCoeff = ?, OperratorCode = ?, Remark =?, RiskCode = ?, "
			+ "Status = ?, UserCode =?, ValidFlag = ? "
			+ "Where ContractNo = ?";
	
		int index = 1;
		dbPool.prepareStatement(strSQL);
		
		dbPool.setString(index++,getBusinessNature());
		dbPool.setLong(index++, getCarCount());
		dbPool.setString(index++,getComCode());
		dbPool.setDateTime(index++,getContractDate());
		dbPool.setString(index++,getContractNo());
		dbPool.setString(index++,getEngagedProtocolNo());
		dbPool.setString(index++,getFlag());
		dbPool.setString(index++,getMinusFlag());
		dbPool.setString(index++,getMotorcadeCoeff());
		dbPool.setString(index++,getOperratorCode());
		dbPool.setString(index++,getRemark());
		dbPool.setString(index++,getRiskCode());
		dbPool.setString(index++,getStatus());
		dbPool.setString(index++,getUserCode());
		dbPool.setString(index++,getValidFlag());
		// The key is the current ContractNo, the same value written to the fifth column. The
		// statement therefore matches the row whose ContractNo already equals it, and this method
		// cannot change a contract's number.
		dbPool.setString(index++,getContractNo());
		
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void update() throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{	

			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();	
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Only the first matching row is copied into this object. The method returns 0 when a row was
	 * found and 100 when none was, in which case the fields keep their previous values.
	 */
	public int getInfo(DbPool dbPool,String ContractNo) throws Exception{
		int intResult = 0; 
		String strSQL = " Select * From PrpdContact Where ContractNo = '" + String.valueOf(ContractNo).replace("'", "''") + "'";
		ResultSet resultSet = dbPool.query(strSQL);
		if (resultSet.next()){ 
			this.setBusinessNature(resultSet.getString("BusinessNature"));
			this.setCarCount(resultSet.getString("CarCount"));
			this.setComCode(resultSet.getString("ComCode"));
			// A null date stays null; otherwise the date is turned into text with toLocaleString,
			// whose format follows the JVM's default locale.
			this.setContractDate(resultSet.getDate("ContractDate") == null ? null : resultSet.getDate("ContractDate").toLocaleString());
			this.setContractNo(resultSet.getString("ContractNo"));
			this.setEngagedProtocolNo(resultSet.getString("EngagedProtocolNo"));
			this.setFlag(resultSet.getString("Flag"));
			this.setMinusFlag(resultSet.getString("MinusFlag"));
			this.setMotorcadeCoeff(resultSet.getString("MotorcadeCoeff"));
			this.setOperratorCode(resultSet.getString("OperratorCode"));
			this.setRemark(resultSet.getString("Remark"));
			this.setRiskCode(resultSet.getString("RiskCode"));
			this.setStatus(resultSet.getString("Status"));
			this.setUserCode(resultSet.getString("UserCode"));
			this.setValidFlag(resultSet.getString("ValidFlag"));
			intResult = 0; 
		}else{ 
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * This is a read, so no transaction is begun; the pool is opened only for the query and then
	 * closed.
	 */
	public int getInfo(String ContractNo) throws Exception{
		int intResult = 0;
		DbPool dbpool=new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{	
			intResult = getInfo(dbpool,ContractNo);
			dbpool.close();	
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open (String strSQL) {
	
	}
	
	public void fetch (int intFetchCount) {
	
	}

	public void close () {
	
	}
	
	/**
	 * strWhere is appended verbatim after WHERE, so the caller supplies the whole condition; for
	 * example, Status = '1' gives SELECT COUNT(*) FROM PrpdContact WHERE Status = '1'. The method
	 * returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpdContact WHERE "+strWhere;
		ResultSet resultSet = dbPool.query(strSQL);
		if (resultSet.next()){ 
			intCount = resultSet.getInt(1);					
		  	resultSet.close();
		}
		return intCount;		
	}
		
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{	
           		 intCount = getCount(dbpool,strWhere);
           		 dbpool.close();		
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;		
	}

    /**
     * strSQL is run exactly as given, so it must be a complete query. Only SQLException and
     * NamingException are caught by name; any other exception still reaches the finally block that
     * closes the pool.
     */
    public Vector findByConditions(String strSQL)throws Exception,SQLException,
            NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vData = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } catch (NamingException namingex) {
            dbpool.close();
            throw namingex;
        } finally {
            dbpool.close();
        }
        return vData;
    }

	/**
	 * Every row must carry all fifteen columns read below by name, or getString throws
	 * SQLException. A query with no rows returns an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)throws SQLException,NamingException{
		Vector vData = new Vector();
		PrpdContactSchema prpdContactSchema = null;
		ResultSet resultSet = dbPool.query(strSQL);
		while (resultSet.next()){ 
			prpdContactSchema = new PrpdContactSchema();
			prpdContactSchema.setBusinessNature(resultSet.getString("BusinessNature"));
			prpdContactSchema.setCarCount(resultSet.getString("CarCount"));
			prpdContactSchema.setComCode(resultSet.getString("ComCode"));
			prpdContactSchema.setContractDate(resultSet.getDate("ContractDate") == null ? null : resultSet.getDate("ContractDate").toLocaleString());
			prpdContactSchema.setContractNo(resultSet.getString("ContractNo"));
			prpdContactSchema.setEngagedProtocolNo(resultSet.getString("EngagedProtocolNo"));
			prpdContactSchema.setFlag(resultSet.getString("Flag"));
			prpdContactSchema.setMinusFlag(resultSet.getString("MinusFlag"));
			prpdContactSchema.setMotorcadeCoeff(resultSet.getString("MotorcadeCoeff"));
			prpdContactSchema.setOperratorCode(resultSet.getString("OperratorCode"));
			prpdContactSchema.setRemark(resultSet.getString("Remark"));
			prpdContactSchema.setRiskCode(resultSet.getString("RiskCode"));
			prpdContactSchema.setStatus(resultSet.getString("Status"));
			prpdContactSchema.setUserCode(resultSet.getString("UserCode"));
			prpdContactSchema.setValidFlag(resultSet.getString("ValidFlag"));
			vData.add(prpdContactSchema);
		}
		resultSet.close();
		return vData;
	}

}
