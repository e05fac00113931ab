/*
 * Saves, changes, removes and reads rows of the PrpCPagreement table for the record held in this
 * object's inherited schema fields. Each write and lookup comes in two forms: one that runs on a
 * caller's DbPool and leaves the transaction to the caller, and one that opens its own DbPool on
 * the data source named by the DDCCDATASOURCE property, delegates to the first form, then closes
 * the pool. Writes bind values from this object's getters. getInfo loads a row back into those
 * same fields, while the finder methods build a new PrpCPagreementSchema for each row. The WHERE
 * clauses of delete, update and getInfo match a row on PolicyNo, SerialNo and LineNo together.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPagreementSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPagreement extends PrpCPagreementSchema{
    
    public void insert(DbPool dbpool) throws Exception {    	
    	String strClauses = getClauses();
    	
        // The eight placeholders are positional, so the setString calls below must follow this
        // column list in the same order; adding a column means adding both a name here and a
        // setString in the matching slot.
        String strSQL = " Insert Into PrpCPagreement( PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag) values(?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,getPolicyNo());
        dbpool.setString(i++,getRiskCode());
        dbpool.setString(i++,getSerialNo());
        dbpool.setString(i++,getLineNo());
        dbpool.setString(i++,getClauseCode());
        dbpool.setString(i++,strClauses);
        dbpool.setString(i++,getTitleFlag());
        dbpool.setString(i++,getFlag());
        dbpool.executePreparedUpdate(); 
        dbpool.closePreparedStatement();
    }
    
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool name is looked up from configuration on every call, so each self-managed
        // operation opens a fresh DbPool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs in its own transaction: it commits on success, and on any exception
            // it rolls back first and then rethrows the same exception to the caller.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }        
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    
    /**
     * Works on the caller's DbPool and does not commit. The update count is not checked, so a key
     * that matches no row passes without an error.
     */
    public void delete(DbPool dbpool, String iPolicyNo, String iSerialNo, String iLineNo) throws Exception {
        String strSQL = " Delete From PrpCPagreement Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,iPolicyNo);
        dbpool.setString(i++,iSerialNo);
        dbpool.setString(i++,iLineNo);
        dbpool.executePreparedUpdate(); 
        dbpool.closePreparedStatement();
    }
    
    public void delete(String iPolicyNo, String iSerialNo, String iLineNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The same begin, commit or rollback-and-rethrow sequence as insert() wraps the single
            // delete.
            this.delete(dbpool,iPolicyNo,iSerialNo,iLineNo);
            dbpool.commitTransaction();
            dbpool.close();
        }        
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    
    public void update(DbPool dbpool) throws Exception {
    	String strClauses = getClauses();
    	
        // The key columns are in the SET list too, but they get the same values that the WHERE
        // clause matches on.
        String strSQL = " Update PrpCPagreement Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ? Where PolicyNo = ? And SerialNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,getPolicyNo());
        dbpool.setString(i++,getRiskCode());
        dbpool.setString(i++,getSerialNo());
        dbpool.setString(i++,getLineNo());
        dbpool.setString(i++,getClauseCode());
        dbpool.setString(i++,strClauses);
        dbpool.setString(i++,getTitleFlag());
        dbpool.setString(i++,getFlag());
        // The WHERE values come from the same getters as the SET values, so this object must
        // already hold the target row's keys; to give a row new keys, delete it and insert it
        // again.
        dbpool.setString(i++,getPolicyNo());
        dbpool.setString(i++,getSerialNo());
        dbpool.setString(i++,getLineNo());
        dbpool.executePreparedUpdate(); 
        dbpool.closePreparedStatement();
    }
    
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // One transaction covers the single update; any exception rolls it back before it is
            // rethrown.
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }        
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    
    /**
     * Loads the record into this object; returns 0 if found, 100 if not found.
     */
    public int getInfo(DbPool dbpool, String iPolicyNo, String iSerialNo, String iLineNo) throws Exception {
        int ret = 0;
        String strSQL = " Select * From PrpCPagreement Where PolicyNo = ? And SerialNo = ? And LineNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);
        dbpool.setString(2,iSerialNo);
        dbpool.setString(3,iLineNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // SerialNo and LineNo are read as integers and turned into text, so a stored 7 becomes
            // "7", and a SQL NULL reads as 0 and becomes "0" rather than null.
            setSerialNo(rs.getInt("serialNo")+"");
            setLineNo(rs.getInt("lineNo")+"");
            setClauseCode(rs.getString("clauseCode"));
            setClauses(rs.getString("clauses"));
            setTitleFlag(rs.getString("titleFlag"));
            setFlag(rs.getString("flag"));
            ret=0;
        }
        else {
            ret = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return ret;      
    }
    
    /**
     * Opens its own pool without a transaction because it only reads; this object's fields are
     * filled as a side effect and the 0 or 100 code is passed back unchanged.
     */
    public int getInfo(String iPolicyNo, String iSerialNo, String iLineNo) throws Exception {
        int ret = 0;
        DbPool dbpool = new DbPool();
        String iPoolName = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iPoolName);
        try {
            ret = getInfo(dbpool,iPolicyNo,iSerialNo,iLineNo);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return ret;	
    }

    public void open(String iQuery){    	
    }
    
    public void fetch(int iFetchCount){  
    }
    
    public void close(){    	
    }
    
    public  int getCount(DbPool dbpool,String strWhere) throws Exception{
    	 // strWhere is appended after WHERE as-is, so the caller passes a bare condition and no
    	 // keyword; for example "1=1" counts every row.
    	 String strSql = " SELECT COUNT(*) FROM PrpCPagreement WHERE "+ strWhere;
         int count = 0;
        
         ResultSet rs = dbpool.query(strSql);
         // COUNT(*) returns one row, so count takes the table's figure; it stays 0 only if no row
         // comes back.
         if (rs.next()){
         	count = rs.getInt(1);
         	rs.close();   		
         }
         return count;
    }
    public  int getCount(String strWhere) throws Exception{
    	int count = 0;
    	DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	count = getCount(dbpool, strWhere);
        	dbpool.close();
        }
        catch(Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        } 
        return count;
    }
    /**
     * iQuery is a complete SQL statement, not a condition. Exceptions other than SQLException and
     * NamingException are not caught here but still propagate, and the finally block closes the
     * pool on every path.
     */
    public Vector findByConditions(String iQuery) throws Exception,SQLException, NamingException {
        
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        	v = findByConditions(dbpool, iQuery);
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
        return v;
    }
    
    /**
     * Columns are read by name, so iQuery must select every column read below, as "Select * From
     * PrpCPagreement" does. Each row becomes a new base PrpCPagreementSchema, no rows gives an
     * empty Vector, and this object's own fields are left as they were.
     */
    public Vector findByConditions(DbPool dbpool, String iQuery) throws SQLException, NamingException {
        Vector v_PrpCPagreement = new Vector();
        PrpCPagreementSchema rschema = null;
        
        ResultSet rs = dbpool.query(iQuery);
        
        while(rs.next()) { 
         rschema=new PrpCPagreementSchema();
         
         rschema.setPolicyNo(rs.getString("policyNo"));
         rschema.setRiskCode(rs.getString("riskCode"));
         // The same integer-to-text reading as in getInfo applies, so NULL serial or line numbers
         // arrive as "0".
         rschema.setSerialNo(rs.getInt("serialNo")+"");
         rschema.setLineNo(rs.getInt("lineNo")+"");
         rschema.setClauseCode(rs.getString("clauseCode"));
         rschema.setClauses(rs.getString("clauses"));
         rschema.setTitleFlag(rs.getString("titleFlag"));
         rschema.setFlag(rs.getString("flag"));
         
         v_PrpCPagreement.add(rschema);
        }
        rs.close();
        return v_PrpCPagreement;     
    }
    /**
     * Like findByConditions(), but selects all records of one policy
     * through a prepared statement on the given dbpool.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        Vector v_PrpCPagreement = new Vector();
        PrpCPagreementSchema rschema = null;
        String strSQL = " Select * From PrpCPagreement Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);
        ResultSet rs = dbpool.executePreparedQuery();
        
        while(rs.next()) { 
         rschema=new PrpCPagreementSchema();
         
         rschema.setPolicyNo(rs.getString("policyNo"));
         rschema.setRiskCode(rs.getString("riskCode"));
         rschema.setSerialNo(rs.getInt("serialNo")+"");
         rschema.setLineNo(rs.getInt("lineNo")+"");
         rschema.setClauseCode(rs.getString("clauseCode"));
         rschema.setClauses(rs.getString("clauses"));
         rschema.setTitleFlag(rs.getString("titleFlag"));
         rschema.setFlag(rs.getString("flag"));
         
         v_PrpCPagreement.add(rschema);
        }
        rs.close();
        // Unlike findByConditions, this method prepared a statement on the pool, so it releases
        // that statement after reading.
        dbpool.closePreparedStatement();
        return v_PrpCPagreement;     
    }
    
	public static void main(String[] args)  {
	}
}
