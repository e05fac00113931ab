/*
 * Saves, changes, removes and reads rows of the PrpCPbatch table for the record held in this
 * object's inherited schema fields. The WHERE clauses of delete, update and getInfo match a row on
 * PolicyNo and SerialNo. Every operation that takes a DbPool runs inside whatever transaction the
 * caller holds. Its no-pool twin opens a DbPool on the data source named by DDCCDATASOURCE, wraps
 * writes in their own transaction, delegates, and closes the pool. All twelve columns move as
 * strings in both directions. getInfo fills this object, while the finders return new
 * PrpCPbatchSchema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPbatchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPbatch extends PrpCPbatchSchema{
    
    public void insert(DbPool dbpool) throws Exception {
        // Twelve positional placeholders. The setString calls below must keep this column order,
        // including the numeric-looking fields BillCount, SumAmount and SumPremium, which are
        // bound as text.
        String strSQL = " Insert Into PrpCPbatch( PolicyNo, RiskCode, SerialNo, VisaCode, BillStartNo, BillEndNo, BillCount, VisaStatus, Currency, SumAmount, SumPremium, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,getPolicyNo());
        dbpool.setString(i++,getRiskCode());
        dbpool.setString(i++,getSerialNo());
        dbpool.setString(i++,getVisaCode());
        dbpool.setString(i++,getBillStartNo());
        dbpool.setString(i++,getBillEndNo());
        dbpool.setString(i++,getBillCount());
        dbpool.setString(i++,getVisaStatus());
        dbpool.setString(i++,getCurrency());
        dbpool.setString(i++,getSumAmount());
        dbpool.setString(i++,getSumPremium());
        dbpool.setString(i++,getFlag());
        dbpool.executePreparedUpdate(); 
        dbpool.closePreparedStatement();
    }
    
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call, so each self-managed
        // operation gets its own fresh DbPool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert commits as its own unit of work. On any exception it rolls back first,
            // then rethrows the original exception.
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
     * Removes the rows that match both key parts on the caller's pool without committing. The
     * update count is not checked, so a key with no row raises no error.
     */
    public void delete(DbPool dbpool, String iPolicyNo, String iSerialNo) throws Exception {
        String strSQL = " Delete From PrpCPbatch Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,iPolicyNo);
        dbpool.setString(i++,iSerialNo);
        dbpool.executePreparedUpdate(); 
        dbpool.closePreparedStatement();
    }
    
    public void delete(String iPolicyNo, String iSerialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The single delete is wrapped in a transaction opened here and is committed or rolled
            // back before the pool is closed.
            this.delete(dbpool,iPolicyNo,iSerialNo);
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
        // PolicyNo and SerialNo appear in both SET and WHERE, so the key columns are rewritten
        // with the values that selected the row.
        String strSQL = " Update PrpCPbatch Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?, VisaStatus = ?, Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,getPolicyNo());
        dbpool.setString(i++,getRiskCode());
        dbpool.setString(i++,getSerialNo());
        dbpool.setString(i++,getVisaCode());
        dbpool.setString(i++,getBillStartNo());
        dbpool.setString(i++,getBillEndNo());
        dbpool.setString(i++,getBillCount());
        dbpool.setString(i++,getVisaStatus());
        dbpool.setString(i++,getCurrency());
        dbpool.setString(i++,getSumAmount());
        dbpool.setString(i++,getSumPremium());
        dbpool.setString(i++,getFlag());
        // These last two values come from the same getters as the SET values. This object must
        // therefore already hold the target row's keys, and changing those keys needs a delete
        // followed by an insert.
        dbpool.setString(i++,getPolicyNo());
        dbpool.setString(i++,getSerialNo());
        dbpool.executePreparedUpdate(); 
        dbpool.closePreparedStatement();
    }
    
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Runs in one transaction, which is rolled back and the exception rethrown if the
            // update fails.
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
    public int getInfo(DbPool dbpool, String iPolicyNo, String iSerialNo) throws Exception {
        // ret is overwritten on both branches below. Callers test for 0 to know that this object's
        // fields now hold the found row.
        int ret = 0;
        String strSQL = " Select * From PrpCPbatch Where PolicyNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);
        dbpool.setString(2,iSerialNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            // SerialNo is read as text here, unlike PrpCPagreement, which reads it as an integer.
            // A SQL NULL therefore stays null rather than becoming "0".
            setSerialNo(rs.getString("serialNo"));
            setVisaCode(rs.getString("visaCode"));
            setBillStartNo(rs.getString("billStartNo"));
            setBillEndNo(rs.getString("billEndNo"));
            // The count and amount columns are also read with getString, so they arrive in the
            // text form the JDBC driver produces.
            setBillCount(rs.getString("billCount"));
            setVisaStatus(rs.getString("visaStatus"));
            setCurrency(rs.getString("currency"));
            setSumAmount(rs.getString("sumAmount"));
            setSumPremium(rs.getString("sumPremium"));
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
     * A read-only lookup, so no transaction is started; the pool is closed whether the lookup
     * succeeds or throws.
     */
    public int getInfo(String iPolicyNo, String iSerialNo) throws Exception {
        int ret = 0;
        DbPool dbpool = new DbPool();
        String iPoolName = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iPoolName);
        try {
            ret = getInfo(dbpool,iPolicyNo,iSerialNo);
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
    	 // strWhere is concatenated after WHERE exactly as given, so the caller supplies only the
    	 // condition; for example "1=1" counts all rows.
    	 String strSql = " SELECT COUNT(*) FROM PrpCPbatch WHERE "+ strWhere;
         int count = 0;
        
         ResultSet rs = dbpool.query(strSql);
         // COUNT(*) always yields one row, so count takes its value; it stays 0 only if nothing is
         // returned.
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
     * Expects a complete query in iQuery. Only SQLException and NamingException have catch blocks,
     * but finally still closes the pool when any other exception propagates.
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
     * Reads each column by name, so iQuery must select all twelve, for example "Select * From
     * PrpCPbatch". Each row becomes a new base PrpCPbatchSchema, and no rows gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String iQuery) throws SQLException, NamingException {
        Vector v_PrpCPbatch = new Vector();
        PrpCPbatchSchema rschema = null;
        
        ResultSet rs = dbpool.query(iQuery);
        
        while(rs.next()) { 
         rschema=new PrpCPbatchSchema();
         
         rschema.setPolicyNo(rs.getString("policyNo"));
         rschema.setRiskCode(rs.getString("riskCode"));
         // As in getInfo, SerialNo is taken as a string, so a NULL column yields null in the
         // schema object.
         rschema.setSerialNo(rs.getString("serialNo"));
         rschema.setVisaCode(rs.getString("visaCode"));
         rschema.setBillStartNo(rs.getString("billStartNo"));
         rschema.setBillEndNo(rs.getString("billEndNo"));
         rschema.setBillCount(rs.getString("billCount"));
         rschema.setVisaStatus(rs.getString("visaStatus"));
         rschema.setCurrency(rs.getString("currency"));
         rschema.setSumAmount(rs.getString("sumAmount"));
         rschema.setSumPremium(rs.getString("sumPremium"));
         rschema.setFlag(rs.getString("flag"));
         
         v_PrpCPbatch.add(rschema);
        }
        rs.close();
        return v_PrpCPbatch;     
    }
    /**
     * Like findByConditions(), but selects all records of one policy
     * through a prepared statement on the given dbpool.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Rows for one policy may span several serial numbers, so this returns every batch row
        // under iPolicyNo, in whatever order the database gives.
        Vector v_PrpCPbatch = new Vector();
        PrpCPbatchSchema rschema = null;
        String strSQL = " Select * From PrpCPbatch Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);
        ResultSet rs = dbpool.executePreparedQuery();
        
        while(rs.next()) { 
         rschema=new PrpCPbatchSchema();
         
         rschema.setPolicyNo(rs.getString("policyNo"));
         rschema.setRiskCode(rs.getString("riskCode"));
         rschema.setSerialNo(rs.getString("serialNo"));
         rschema.setVisaCode(rs.getString("visaCode"));
         rschema.setBillStartNo(rs.getString("billStartNo"));
         rschema.setBillEndNo(rs.getString("billEndNo"));
         rschema.setBillCount(rs.getString("billCount"));
         rschema.setVisaStatus(rs.getString("visaStatus"));
         rschema.setCurrency(rs.getString("currency"));
         rschema.setSumAmount(rs.getString("sumAmount"));
         rschema.setSumPremium(rs.getString("sumPremium"));
         rschema.setFlag(rs.getString("flag"));
         
         v_PrpCPbatch.add(rschema);
        }
        rs.close();
        // The prepared statement opened above is released here, which findByConditions does not
        // need because it uses a plain query.
        dbpool.closePreparedStatement();
        return v_PrpCPbatch;     
    }
    
	public static void main(String[] args)  {
	}
}
