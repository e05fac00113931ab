/*
 * Reads and writes rows of the PrpCreinsReceive table, one row per policy number and serial
 * number, using the inherited schema fields as the row buffer. Each operation comes in two forms:
 * one takes a caller's DbPool and leaves the transaction and the connection to the caller, and a
 * convenience form opens its own pool from the DDCCDATASOURCE property, runs the first form and
 * closes the pool on every path. The convenience insert, delete and update wrap the work in a
 * transaction that commits on success and rolls back before rethrowing on failure. Reads either
 * fill this object or build fresh schema objects into a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds one row: insert and update read its getters, and getInfo overwrites its
 * setters.
 */
public class DBPrpCreinsReceive extends PrpCreinsReceiveSchema {

    public DBPrpCreinsReceive() {
    }

    /**
     * Joins the caller's transaction and does not commit; the setString calls must stay in the
     * same order as the column list, because binding is positional.
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = " Insert Into PrpCreinsReceive"
		     +"( PolicyNo, RiskCode, SerialNo, ReinsCode," 
		     +" ReinsName, FinalReinsCode, FinalReinsName, PayCode,"
		     +" PayName, ShareRate, CommRate, TaxRate,"
		     +" OthRate, Flag)" 
		     +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // JDBC parameters count from 1, and the post-increment moves to the next placeholder, so
        // after 14 binds index is 15. A new column needs both a placeholder and a setString call
        // in the matching position.
        int index = 1;
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFinalReinsCode());
        dbpool.setString(index++, getFinalReinsName());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getCommRate());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getOthRate());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Opens its own pool and transaction. The row is committed only if insert(dbpool) returns
     * normally; otherwise it is rolled back and the exception is rethrown, and finally still
     * closes the pool.
     */
    public void insert() throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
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
     * Removes rows matching both keys; a match of zero rows is not reported, since the update
     * count is not read.
     */
    public void delete(DbPool dbpool, String PolicyNo, String SerialNo) throws Exception {

        String strSQL = " Delete From PrpCreinsReceive Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, PolicyNo);
        dbpool.setString(index++, SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    public void delete(String PolicyNo, String SerialNo) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
			dbpool.beginTransaction();
			delete(dbpool, PolicyNo, SerialNo);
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
     * Every column is rewritten from the current fields, including PolicyNo and SerialNo, and the
     * WHERE clause uses those same fields. A row's keys cannot be moved this way: setting SerialNo
     * from 1 to 2 makes the statement look for serial 2, so row 1 is left as it was.
     */
    public void update(DbPool dbpool) throws Exception {

        String strSQL = " Update PrpCreinsReceive Set PolicyNo = ?, RiskCode = ?, " 
		                 +"SerialNo = ?, ReinsCode = ?, ReinsName = ?, FinalReinsCode = ?, " 
		                 +"FinalReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, " 
		                 +"CommRate = ?, TaxRate = ?, OthRate = ?, Flag = ? " 
		                 +"Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getFinalReinsCode());
        dbpool.setString(index++, getFinalReinsName());
        dbpool.setString(index++, getPayCode());
        dbpool.setString(index++, getPayName());
        dbpool.setString(index++, getShareRate());
        dbpool.setString(index++, getCommRate());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getOthRate());
        dbpool.setString(index++, getFlag());
        // The last two binds, at indexes 15 and 16, fill the WHERE placeholders.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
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
     * Returns 0 and fills this object's fields from the first matching row, or returns 100 and
     * leaves the fields unchanged when nothing matches.
     */
    public int getInfo(DbPool dbpool, String PolicyNo, String SerialNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpCreinsReceive Where PolicyNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PolicyNo);
        dbpool.setString(2, SerialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        if(resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // serialNo is read as an int and turned back into text, so a stored 3 becomes "3", and
            // an SQL NULL becomes "0" because getInt returns 0 for NULL.
            setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            setReinsCode(resultSet.getString("reinsCode"));
            setReinsName(resultSet.getString("reinsName"));
            setFinalReinsCode(resultSet.getString("finalReinsCode"));
            setFinalReinsName(resultSet.getString("finalReinsName"));
            setPayCode(resultSet.getString("payCode"));
            setPayName(resultSet.getString("payName"));
            // Rates are read as doubles, so 0.15 becomes "0.15" and NULL becomes "0.0", not null.
            setShareRate(String.valueOf(resultSet.getDouble("shareRate")));
            setCommRate(String.valueOf(resultSet.getDouble("commRate")));
            setTaxRate(String.valueOf(resultSet.getDouble("taxRate")));
            setOthRate(String.valueOf(resultSet.getDouble("othRate")));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {		
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    /**
     * A pure read, so no transaction is begun; the pool is closed whether the lookup succeeds or
     * throws.
     */
    public int getInfo(String PolicyNo, String SerialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
        	intResult = getInfo(dbpool, PolicyNo, SerialNo);
        	dbpool.close();
        }catch(Exception e){
        	dbpool.close();
        	throw e;
        }finally{
        	dbpool.close();
        }
        return intResult;
    }

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect.
	 */
	public void open(String strSQL){
		
	}

	public void fetch(int intFetchCount){
		
	}
    public void close(){
        
    }

    /**
     * strWhere is appended verbatim after WHERE, so the caller writes the whole condition:
     * "PolicyNo = 'P1'" gives SELECT COUNT(*) FROM PrpCreinsReceive WHERE PolicyNo = 'P1'. The
     * result is 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
    	int intCount=0;
    	String strSQL =" SELECT COUNT(*) FROM PrpCreinsReceive WHERE "+strWhere;
     
    	ResultSet resultSet = dbpool.query(strSQL);
     	if(resultSet.next()){
     		intCount = resultSet.getInt(1);
            resultSet.close();
        }
      
       	return intCount;
    }
    
    
     public int getCount(String strWhere) throws Exception {
    	int iCount=0;
    	DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{ 
			iCount= getCount(dbpool,strWhere);
			dbpool.close();
		} catch(Exception e)
		{   
		    dbpool.close();
			throw e;
		}
		finally
		{   
		    dbpool.close();
		}
		return iCount;
    }
    
    /**
     * Only SQLException and NamingException are caught by name, but any other exception still
     * propagates, and finally closes the pool in every case.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException,NamingException{
		Vector tVector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
        	tVector = findByConditions(dbpool,strWhere);
        	dbpool.close();
        }catch(SQLException sqle){
        	dbpool.close();
        	throw sqle;
		}catch(NamingException ne){
		dbpool.close();
		throw ne;
		}finally
		{   
		    dbpool.close();
		}
		return tVector;
    }
    
    /**
     * The string is handed to dbpool.query as the entire statement, so the caller must pass a full
     * SELECT whose result has the column names read below. Each row becomes a new schema object,
     * so the entries share no state, and no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException,NamingException{
        
        Vector tVector = new Vector();
		PrpCreinsReceiveSchema tPrpCreinsReceiveSchema = null;
        ResultSet resultSet = dbpool.query(strWhere);
        while(resultSet.next()){
        	 tPrpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
        	    tPrpCreinsReceiveSchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpCreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
            tPrpCreinsReceiveSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            tPrpCreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
            tPrpCreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
            tPrpCreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
            tPrpCreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
            tPrpCreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
            tPrpCreinsReceiveSchema.setPayName(resultSet.getString("payName"));
            tPrpCreinsReceiveSchema.setShareRate(String.valueOf(resultSet.getDouble("shareRate")));
            tPrpCreinsReceiveSchema.setCommRate(String.valueOf(resultSet.getDouble("commRate")));
            tPrpCreinsReceiveSchema.setTaxRate(String.valueOf(resultSet.getDouble("taxRate")));
            tPrpCreinsReceiveSchema.setOthRate(String.valueOf(resultSet.getDouble("othRate")));
            tPrpCreinsReceiveSchema.setFlag(resultSet.getString("flag"));
		    tVector.add(tPrpCreinsReceiveSchema);
        }
        
        resultSet.close();
        return tVector;
    }
    
     /**
      * The policy number is trimmed before binding, so " P1 " deletes the rows of "P1"; every
      * serial number under that policy is removed.
      */
     public void deleteByP(DbPool dbpool,String iPolicyNo) throws Exception{
         String strSQL = " DELETE FROM PrpCreinsReceive WHERE PolicyNo = ?";
         dbpool.prepareStatement(strSQL);
         dbpool.setString(1, iPolicyNo.trim());
         dbpool.executePreparedUpdate();
         dbpool.closePreparedStatement();
     }
     
     /**
      * Unlike the other convenience writers, this one begins no transaction and calls neither
      * commit nor rollback.
      */
     public void deleteByP(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			deleteByP(dbpool,iPolicyNo);
			dbpool.close();
		}catch(Exception e){
		  	 dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
    }
     
     /**
      * The policy number is bound as given, without the trim that deleteByP applies. Rows come
      * back in whatever order the database returns, since there is no ORDER BY.
      */
     public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
         Vector tVector = new Vector();
         PrpCreinsReceiveSchema tPrpCreinsReceiveSchema = null;
    	 String strSQL = " Select * From PrpCreinsReceive Where PolicyNo = ?";
    	 dbpool.prepareStatement(strSQL);
    	 dbpool.setString(1, iPolicyNo);
    	 ResultSet resultSet = dbpool.executePreparedQuery();
         while(resultSet.next()){
        	 tPrpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
        	   tPrpCreinsReceiveSchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpCreinsReceiveSchema.setRiskCode(resultSet.getString("riskCode"));
            tPrpCreinsReceiveSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
            tPrpCreinsReceiveSchema.setReinsCode(resultSet.getString("reinsCode"));
            tPrpCreinsReceiveSchema.setReinsName(resultSet.getString("reinsName"));
            tPrpCreinsReceiveSchema.setFinalReinsCode(resultSet.getString("finalReinsCode"));
            tPrpCreinsReceiveSchema.setFinalReinsName(resultSet.getString("finalReinsName"));
            tPrpCreinsReceiveSchema.setPayCode(resultSet.getString("payCode"));
            tPrpCreinsReceiveSchema.setPayName(resultSet.getString("payName"));
            tPrpCreinsReceiveSchema.setShareRate(String.valueOf(resultSet.getDouble("shareRate")));
            tPrpCreinsReceiveSchema.setCommRate(String.valueOf(resultSet.getDouble("commRate")));
            tPrpCreinsReceiveSchema.setTaxRate(String.valueOf(resultSet.getDouble("taxRate")));
            tPrpCreinsReceiveSchema.setOthRate(String.valueOf(resultSet.getDouble("othRate")));
            tPrpCreinsReceiveSchema.setFlag(resultSet.getString("flag"));
		    tVector.add(tPrpCreinsReceiveSchema);
         }
         resultSet.close();
         dbpool.closePreparedStatement();
         return tVector;
    }
    /**
     * main has an empty body.
     */
    public static void main(String[] args) {
    }
}
