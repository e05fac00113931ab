/*
 * Reads and writes rows of the PrpPcoinsDetail table for the record held in the inherited schema
 * fields. Each operation comes in two forms. One takes a caller's DbPool and only prepares, binds
 * and runs a statement, leaving the connection and any transaction to the caller. The other opens
 * its own DbPool on the data source named by the DDCCDATASOURCE property, calls the first form and
 * closes the pool. A row is identified by EndorseNo, SerialNo and Currency together, and reads
 * copy columns either into this object or into new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that its getters supply the values bound by insert and update, and its
 * setters receive the row loaded by getInfo.
 */
public class DBPrpPcoinsDetail extends PrpPcoinsDetailSchema{
    
    /**
     * Method  insert Use sql to add data to the Database.
     * @throws Exception on error 
     */
    public void insert(DbPool dbpool)throws Exception{
        // The column list, the seventeen placeholders and the setString calls below must stay in
        // the same order, since binding is by position; adding a column means changing all three.
        String strSQL = " Insert Into PrpPcoinsDetail("
            + " EndorseNo, PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, ChgCoinsAmount, ChgCoinsPremium, ChgAgentFee, ChgOperateFee, Flag, MiddleCostFee, ChgMiddleCostFee"
            + ") values("
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
            + ")";
        dbpool.prepareStatement(strSQL);
        // Placeholder positions count from 1, and each index++ moves to the next one, so after the
        // last bind index has reached 18.
        int index = 1;
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getSerialNo());
        dbpool.setString(index++,this.getCoinsCode());
        dbpool.setString(index++,this.getCoinsName());
        dbpool.setString(index++,this.getCurrency());
        // Amounts and fees are bound with setString like the text columns, so they are passed as
        // the strings the schema getters return.
        dbpool.setString(index++,this.getCoinsAmount());
        dbpool.setString(index++,this.getCoinsPremium());
        dbpool.setString(index++,this.getAgentFee());
        dbpool.setString(index++,this.getOperateFee());
        dbpool.setString(index++,this.getChgCoinsAmount());
        dbpool.setString(index++,this.getChgCoinsPremium());
        dbpool.setString(index++,this.getChgAgentFee());
        dbpool.setString(index++,this.getChgOperateFee());
        dbpool.setString(index++,this.getFlag());
        dbpool.setString(index++,this.getMiddleCostFee());
        dbpool.setString(index++,this.getChgMiddleCostFee());
        dbpool.executePreparedUpdate();
        // Only the statement is released; the pool stays open so the caller can run further
        // statements in the same transaction.
        dbpool.closePreparedStatement();
    }
    
    /**
     * Method  insert Use sql to add data to the Database.
     * @throws Exception on error 
     */
    public void insert()throws Exception{
        // A fresh pool is opened for each call, so no connection or transaction is shared between
        // separate calls.
        DbPool dbpool = new DbPool();
        String iDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iDataSource);
        try{
            // The transaction starts before the insert so the row is either committed or rolled
            // back as one unit.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
            // The rollback undoes the partial write before the original exception is rethrown to
            // the caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{	
            dbpool.close();
        }
        
    }    
    /**
     * Method  delete Use sql to delete data in the Database.
     * @throws Exception on error 
     */
    public void delete(DbPool dbpool,String iEndorseNo,String  iSerialNo,String iCurrency)
    throws Exception{
        // All three key columns must match; a key with no matching row deletes nothing and raises
        // no error from the SQL itself.
        String strSQL = " Delete From PrpPcoinsDetail Where"
            +" EndorseNo = ? And SerialNo = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,iEndorseNo);
        dbpool.setString(index++,iSerialNo);
        dbpool.setString(index++,iCurrency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Method  delete Use sql to delete data in the Database.
     * @throws Exception on error 
     */
    public void delete(String iEndorseNo,String  iSerialNo,String iCurrency)
    throws Exception{
        DbPool dbpool = new DbPool();
        String iDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iDataSource);
        try{
            // The delete runs in its own transaction with the same commit-or-rollback handling as
            // insert.
            dbpool.beginTransaction();
            delete(dbpool,iEndorseNo,iSerialNo,iCurrency);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        
    }
    
    /**
     * Method  update Use sql to update data in the Database.
     * @throws Exception on error 
     */
    public void update(DbPool dbpool)
    throws Exception{
        // Every column is rewritten, key columns included, and the Where clause is bound from the
        // same key getters, so the row is located by the object's current key; changing a key
        // field on the object before update targets the row with the new key.
        String strSQL = " Update PrpPcoinsDetail Set"
            +" EndorseNo = ?, PolicyNo = ?, SerialNo = ?, CoinsCode = ?, CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?, OperateFee = ?, ChgCoinsAmount = ?, ChgCoinsPremium = ?, ChgAgentFee = ?, ChgOperateFee = ?, Flag = ?, MiddleCostFee = ?, ChgMiddleCostFee = ? "
            +" Where EndorseNo = ? And SerialNo = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        int index =1 ;
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setString(index++,this.getPolicyNo());
        dbpool.setString(index++,this.getSerialNo());
        dbpool.setString(index++,this.getCoinsCode());
        dbpool.setString(index++,this.getCoinsName());
        dbpool.setString(index++,this.getCurrency());
        dbpool.setString(index++,this.getCoinsAmount());
        dbpool.setString(index++,this.getCoinsPremium());
        dbpool.setString(index++,this.getAgentFee());
        dbpool.setString(index++,this.getOperateFee());
        dbpool.setString(index++,this.getChgCoinsAmount());
        dbpool.setString(index++,this.getChgCoinsPremium());
        dbpool.setString(index++,this.getChgAgentFee());
        dbpool.setString(index++,this.getChgOperateFee());
        dbpool.setString(index++,this.getFlag());
        dbpool.setString(index++,this.getMiddleCostFee());
        dbpool.setString(index++,this.getChgMiddleCostFee());
        // These last three binds fill the Where clause at positions 18 to 20; the key columns in
        // the Set list therefore receive the same values they are matched on.
        dbpool.setString(index++,this.getEndorseNo());
        dbpool.setString(index++,this.getSerialNo());
        dbpool.setString(index++,this.getCurrency());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Method  update Use sql to update data in the Database.
     * @throws Exception on error 
     */
    public void update()
    throws Exception{
        DbPool dbpool=new DbPool();
        String iDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iDataSource);
        try{
            dbpool.beginTransaction();
            // Update is wrapped in a transaction the same way as insert and delete, rolling back
            // on failure.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    
    /**
     * Method  getinfo The Record That Met the Condition.
     * @return 0 if found, 100 if not found.
     * @throws Exception on error 
     */
    public int getInfo(DbPool dbpool,String iEndorseNo,String iSerialNo,String iCurrency)
    throws Exception{
        // The result follows a status-code convention: 0 when a row is found and loaded, 100 when
        // none matches.
        int intResult=0;
        String strSQL = " Select * From PrpPcoinsDetail Where EndorseNo = ? And SerialNo = ? And Currency =?"; 
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iEndorseNo);
        dbpool.setString(2,iSerialNo);
        dbpool.setString(3,iCurrency);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first matching row is read; if several rows share the key, the rest are
        // ignored.
        if (rs.next()){
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setCoinsCode(rs.getString("coinsCode"));
            this.setCoinsName(rs.getString("coinsName"));
            this.setCurrency(rs.getString("currency"));
            this.setCoinsAmount(rs.getString("coinsAmount"));
            this.setCoinsPremium(rs.getString("coinsPremium"));
            this.setAgentFee(rs.getString("agentFee"));
            this.setOperateFee(rs.getString("operateFee"));
            this.setChgCoinsAmount(rs.getString("chgCoinsAmount"));
            this.setChgCoinsPremium(rs.getString("chgCoinsPremium"));
            this.setChgAgentFee(rs.getString("chgAgentFee"));
            this.setChgOperateFee(rs.getString("chgOperateFee"));
            this.setFlag(rs.getString("flag"));
            this.setMiddleCostFee(rs.getString("MiddleCostFee"));
            this.setChgMiddleCostFee(rs.getString("ChgMiddleCostFee"));
            intResult = 0;
        }
        else{
            // No setter runs on this path, so the object's fields keep their earlier values;
            // callers must check for 100 before reading them.
            intResult = 100;
        }         
        // The result set is closed before its statement is released.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    
    /**
     * Method  getinfo The Record That Met the Condition.
     * @return 0 if found, 100 if not found.
     * @throws Exception on error 
     */
    public int getInfo(String iEndorseNo,String iSerialNo,String iCurrency)
    throws Exception{
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{    
            // No transaction is begun here, since the call only reads.
            intResult=getInfo(dbpool,iEndorseNo,iSerialNo,iCurrency);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intResult;
    }
    
    /**
     *  Method open	Do nothing now.
     */
    public void open(String iWhere){
    }
    
    /**
     *  Method fetch	Do nothing now.
     */
    public void fetch(int i){
    }
    
    /**
     *  Method close	Do nothing now.
     */
    public void close(){
    }
    
    /**
     * Method getCount The getCount Operation.
     * @return int.
     * @throws Exception on error 
     */
    public int getCount(DbPool dbpool,String iWhere)
    throws Exception{
        int intCount = 0;
        // iWhere is appended verbatim after WHERE, so the caller passes only the condition; for
        // example "PolicyNo = 'P1'" gives " SELECT COUNT(*) FROM PrpPcoinsDetail WHERE PolicyNo =
        // 'P1'". An empty iWhere would leave the statement ending in WHERE.
        String strCount = new StringBuilder(" SELECT COUNT(*) FROM PrpPcoinsDetail WHERE ").append(iWhere).toString();
        // A plain query is used here rather than a prepared statement, so there is nothing to bind
        // and no prepared statement to close.
        ResultSet rs = dbpool.query(strCount);
        // COUNT(*) yields one row, whose first column is the count; intCount stays 0 if no row
        // comes back.
        if(rs.next()){
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
    
    /**
     * Method getCount The getCount Operation.
     * @return int.
     * @throws Exception on error 
     */
    public int getCount(String iWhere)
    throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String iDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iDataSource);
        try{
            // Delegates to the pool-taking overload and returns its count, closing the pool on
            // both the normal and the failing path.
            intCount = getCount(dbpool,iWhere);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intCount;
    }
    
    /**
     *  Method findByConditions		Get matched data.
     * @return data.
     * @throws Exception on error
     */  
    public Vector findByConditions(String strCondition)
	throws Exception,SQLException,NamingException{
		Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String iDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(iDataSource);
        try{
            // Exceptions from the inner call propagate to the caller, and the finally block closes
            // the pool on every path.
            v = findByConditions(dbpool,strCondition);
            dbpool.close();
        }catch(SQLException ex1){
            dbpool.close();
            throw ex1;
        }catch(NamingException ex2){
            dbpool.close();
            throw ex2;
        }finally{
            dbpool.close();
        }
        return v;  
    }
    
    /**
     *  Method findByConditions		Get matched data.
     * @return data.
     * @throws Exception on error
     */  
    public Vector findByConditions(DbPool dbpool,String strCondition)
    throws SQLException,NamingException{
    	Vector vData = new Vector();
    	PrpPcoinsDetailSchema schemaPcoinsDetail = null ;
        // Unlike getCount, strCondition is run as the whole SQL statement, so the caller passes a
        // complete query, for example "Select * From PrpPcoinsDetail Where PolicyNo = 'P1'"; its
        // result must include every column read below, or the corresponding getString call fails.
        String sSQL = strCondition;
        ResultSet rs = dbpool.query(sSQL);
        while (rs.next()) {
        	// A new schema object is created per row so that each Vector element holds its own
        	// row; reusing one object would leave every entry showing the last row.
        	schemaPcoinsDetail = new PrpPcoinsDetailSchema();
        	
            schemaPcoinsDetail.setEndorseNo(rs.getString("endorseNo"));
            schemaPcoinsDetail.setPolicyNo(rs.getString("policyNo"));
            schemaPcoinsDetail.setSerialNo(rs.getString("serialNo"));
            schemaPcoinsDetail.setCoinsCode(rs.getString("coinsCode"));
            schemaPcoinsDetail.setCoinsName(rs.getString("coinsName"));
            schemaPcoinsDetail.setCurrency(rs.getString("currency"));
            schemaPcoinsDetail.setCoinsAmount(rs.getString("coinsAmount"));
            schemaPcoinsDetail.setCoinsPremium(rs.getString("coinsPremium"));
            schemaPcoinsDetail.setAgentFee(rs.getString("agentFee"));
            schemaPcoinsDetail.setOperateFee(rs.getString("operateFee"));
            schemaPcoinsDetail.setChgCoinsAmount(rs.getString("chgCoinsAmount"));
            schemaPcoinsDetail.setChgCoinsPremium(rs.getString("chgCoinsPremium"));
            schemaPcoinsDetail.setChgAgentFee(rs.getString("chgAgentFee"));
            schemaPcoinsDetail.setChgOperateFee(rs.getString("chgOperateFee"));
            schemaPcoinsDetail.setFlag(rs.getString("flag"));
            schemaPcoinsDetail.setMiddleCostFee(rs.getString("MiddleCostFee"));
            schemaPcoinsDetail.setChgMiddleCostFee(rs.getString("ChgMiddleCostFee"));
            // Rows are added in the order the query returns them; with no rows the Vector is
            // returned empty.
            vData.add(schemaPcoinsDetail);
        }
        // Only the result set is closed here, since query() takes a plain SQL string and no
        // prepared statement was made.
        rs.close();
        return vData;  
    }
    
    /**
     *  Method findByEndorseNo		Get matched data.
     * @return data.
     * @throws Exception on error
     */  
    public Vector findByEndorseNo(DbPool dbpool,String iEndorseNo)
    throws Exception{
        Vector vData = new Vector();
        PrpPcoinsDetailSchema schemaPcoinsDetail = null ;    	
        // Matching on EndorseNo alone returns every row of the endorsement across all serial
        // numbers and currencies.
        String strSQL = " Select * From PrpPcoinsDetail Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iEndorseNo);
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            // As in findByConditions, a separate schema object is built for each row before it is
            // filled and added.
            schemaPcoinsDetail = new PrpPcoinsDetailSchema();
            schemaPcoinsDetail.setEndorseNo(rs.getString("endorseNo"));
            schemaPcoinsDetail.setPolicyNo(rs.getString("policyNo"));
            schemaPcoinsDetail.setSerialNo(rs.getString("serialNo"));
            schemaPcoinsDetail.setCoinsCode(rs.getString("coinsCode"));
            schemaPcoinsDetail.setCoinsName(rs.getString("coinsName"));
            schemaPcoinsDetail.setCurrency(rs.getString("currency"));
            schemaPcoinsDetail.setCoinsAmount(rs.getString("coinsAmount"));
            schemaPcoinsDetail.setCoinsPremium(rs.getString("coinsPremium"));
            schemaPcoinsDetail.setAgentFee(rs.getString("agentFee"));
            schemaPcoinsDetail.setOperateFee(rs.getString("operateFee"));
            schemaPcoinsDetail.setChgCoinsAmount(rs.getString("chgCoinsAmount"));
            schemaPcoinsDetail.setChgCoinsPremium(rs.getString("chgCoinsPremium"));
            schemaPcoinsDetail.setChgAgentFee(rs.getString("chgAgentFee"));
            schemaPcoinsDetail.setChgOperateFee(rs.getString("chgOperateFee"));
            schemaPcoinsDetail.setFlag(rs.getString("flag"));
            schemaPcoinsDetail.setMiddleCostFee(rs.getString("MiddleCostFee"));
            schemaPcoinsDetail.setChgMiddleCostFee(rs.getString("ChgMiddleCostFee"));
            vData.add(schemaPcoinsDetail);
        }
        rs.close();
        // The prepared statement is released after the result set is closed, leaving the caller's
        // pool open.
        dbpool.closePreparedStatement();
        return vData;  
    }
    
    public static void main(String[] args){
    }
}
