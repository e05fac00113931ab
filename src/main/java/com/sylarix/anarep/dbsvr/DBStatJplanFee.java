/*
 * Stores and reads rows of the StatJplanFee table using the column values held in the inherited
 * StatJplanFeeSchema fields. Each operation comes in two forms. One takes a caller's DbPool and
 * only prepares, binds, runs and closes its own statement. The other opens a pool on the data
 * source named by the STATDATASOURCE property, calls the first form inside it and then closes the
 * pool. Insert and update bind all 43 columns from this object's getters; delete and getInfo
 * address one row by CertiType, CertiNo, SerialNo and PayRefReason, and getInfo copies a found row
 * back into this object, while getCount and findByConditions run caller-built SQL.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatJplanFeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that one object carries the values insert and update write and the values
 * getInfo fills in: callers set fields before insert or update, and read them after getInfo
 * returns 0.
 */
public class DBStatJplanFee extends StatJplanFeeSchema
{
    /**
     * Writes one row from this object's current field values through the caller's pool. It neither
     * begins, commits nor closes anything on the pool, so the caller owns the connection and
     * decides the transaction boundary.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The column list, the 43 question marks and the setString calls below must stay in the
        // same order and the same count; adding a column means changing all three together.
        String strSQL=""
            + " Insert Into StatJplanFee"
            + "(   CertiType, CertiNo, PolicyNo, SerialNo,"
            + "    PayRefReason, ClaimNo, ClassCode, RiskCode,"
            + "    ContractNo, AppliCode, AppliName, InsuredCode,"
            + "    InsuredName, StartDate, EndDate, ValidDate,"
            + "    PayNo, Currency1, PlanFee, PlanDate, ComCode,"
            + "    MakeCom, AgentCode, Handler1Code, HandlerCode,"
            + "    UnderWriteDate, CoinsFlag, CoinsCode, CoinsName,"
            + "    CoinsType, CenterCode, BranchCode, AccBookType,"
            + "    AccBookCode, YearMonth, VoucherNo, ExchangeRate,"
            + "    PlanFeeCNY, PayRefFee, RealPayRefFee,Flag,CNYExchRate,USDExchRate)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

            dbpool.prepareStatement(strSQL);
            // Placeholders are numbered from 1; after the 43 calls below, index has reached 44.
            int index = 1;
            // Every value, dates and amounts included, is bound as a string taken straight from
            // the getters, so the text the schema holds is what the database must accept or
            // convert for that column.
            dbpool.setString(index++, getCertiType());
            dbpool.setString(index++, getCertiNo());
            dbpool.setString(index++, getPolicyNo());
            dbpool.setString(index++, getSerialNo());
            dbpool.setString(index++, getPayRefReason());
            dbpool.setString(index++, getClaimNo());
            dbpool.setString(index++, getClassCode());
            dbpool.setString(index++, getRiskCode());
            dbpool.setString(index++, getContractNo());
            dbpool.setString(index++, getAppliCode());
            dbpool.setString(index++, getAppliName());
            dbpool.setString(index++, getInsuredCode());
            dbpool.setString(index++, getInsuredName());
            dbpool.setString(index++, getStartDate());
            dbpool.setString(index++, getEndDate());
            dbpool.setString(index++, getValidDate());
            dbpool.setString(index++, getPayNo());
            dbpool.setString(index++, getCurrency1());
            dbpool.setString(index++, getPlanFee());
            dbpool.setString(index++, getPlanDate());
            dbpool.setString(index++, getComCode());
            dbpool.setString(index++, getMakeCom());
            dbpool.setString(index++, getAgentCode());
            dbpool.setString(index++, getHandler1Code());
            dbpool.setString(index++, getHandlerCode());
            dbpool.setString(index++, getUnderWriteDate());
            dbpool.setString(index++, getCoinsFlag());
            dbpool.setString(index++, getCoinsCode());
            dbpool.setString(index++, getCoinsName());
            dbpool.setString(index++, getCoinsType());
            dbpool.setString(index++, getCenterCode());
            dbpool.setString(index++, getBranchCode());
            dbpool.setString(index++, getAccBookType());
            dbpool.setString(index++, getAccBookCode());
            dbpool.setString(index++, getYearMonth());
            dbpool.setString(index++, getVoucherNo());
            dbpool.setString(index++, getExchangeRate());
            dbpool.setString(index++, getPlanFeeCNY());
            dbpool.setString(index++, getPayRefFee());
            dbpool.setString(index++, getRealPayRefFee());
            dbpool.setString(index++, getFlag());
            dbpool.setString(index++, getCNYExchRate());
            dbpool.setString(index++, getUSDExchRate());
            // A duplicate key or a value the database rejects surfaces here as an exception thrown
            // to the caller.
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
    } 
	

    /**
     * Self-contained insert: opens a fresh pool on the STATDATASOURCE data source, runs
     * insert(dbpool) in its own transaction, and commits on success; on any exception it rolls
     * back, closes the pool and rethrows the original exception.
     */
    public void insert() throws Exception
    {  
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            // The transaction starts before the statement runs, so the rollback in the catch block
            // can undo a failed insert.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
            {dbpool.rollbackTransaction();dbpool.close();throw e;}
        finally
            {dbpool.close();}
    } 


    /**
     * Removes the rows whose four key columns equal the arguments, using the caller's pool and
     * transaction. The result of executePreparedUpdate is not used here, so a key that matches no
     * row is not reported as a failure by this method.
     */
    public void delete(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason) throws Exception
    {
        String strSQL=""
            + " Delete From StatJplanFee"
            + " Where CertiType = ?"
            + " And CertiNo = ?"
            + " And SerialNo = ?"
            + " And PayRefReason = ?";

            dbpool.prepareStatement(strSQL);
            // Bind order follows the Where clause: type, number, serial, then reason.
            dbpool.setString(1, certiType);
            dbpool.setString(2, certiNo);
            dbpool.setString(3, serialNo);
            dbpool.setString(4, payRefReason);
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
    } 

    
    /**
     * Self-contained delete using the same open, begin, commit or rollback-and-rethrow pattern as
     * the self-contained insert, around delete(dbpool, ...).
     */
    public void delete(String certiType, String certiNo, String serialNo, String payRefReason) throws Exception
    {  
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,certiType, certiNo, serialNo, payRefReason);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
            {dbpool.rollbackTransaction();dbpool.close();throw e;}
        finally
            {dbpool.close();}
    } 


    /**
     * Rewrites every column of the row whose key equals this object's own key values, using the
     * caller's pool. The key columns are both set and matched from the same getters, so this
     * method cannot move a row to a new key; changing a key needs a delete of the old row and an
     * insert of the new one.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The Set list must follow the same order as the setString calls below, with the four
        // Where columns placed last.
        String strSQL=""
            + " Update StatJplanFee"
            + " Set CertiType = ?"
            + "," + " CertiNo = " + "?"
            + "," + " PolicyNo = " + "?"
            + "," + " SerialNo = " + "?"
            + "," + " PayRefReason = " + "?"
            + "," + " ClaimNo = " + "?"
            + "," + " ClassCode = " + "?"
            + "," + " RiskCode = " + "?"
            + "," + " ContractNo = " + "?"
            + "," + " AppliCode = " + "?"
            + "," + " AppliName = " + "?"
            + "," + " InsuredCode = " + "?"
            + "," + " InsuredName = " + "?"
            + "," + " StartDate = " + "?"
            + "," + " EndDate = " + "?"
            + "," + " ValidDate = " + "?"
            + "," + " PayNo = " + "?"
            + "," + " Currency1 = " + "?"
            + "," + " PlanFee = " + "?"
            + "," + " PlanDate = " + "?"
            + "," + " ComCode = " + "?"
            + "," + " MakeCom = " + "?"
            + "," + " AgentCode = " + "?"
            + "," + " Handler1Code = " + "?"
            + "," + " HandlerCode = " + "?"
            + "," + " UnderWriteDate = " + "?"
            + "," + " CoinsFlag = " + "?"
            + "," + " CoinsCode = " + "?"
            + "," + " CoinsName = " + "?"
            + "," + " CoinsType = " + "?"
            + "," + " CenterCode = " + "?"
            + "," + " BranchCode = " + "?"
            + "," + " AccBookType = " + "?"
            + "," + " AccBookCode = " + "?"
            + "," + " YearMonth = " + "?"
            + "," + " VoucherNo = " + "?"
            + "," + " ExchangeRate = " + "?"
            + "," + " PlanFeeCNY = " + "?"
            + "," + " PayRefFee = " + "?"
            + "," + " RealPayRefFee = " + "?"
            + "," + " Flag = " + "?"
            + "," + " CNYExchRate = " + "?"
            + "," + " USDExchRate = " + "?"
            + " Where CertiType = " + "?"
            + " And CertiNo = " + "?"
            + " And SerialNo = " + "?"
            + " And PayRefReason = " + "?";
            
            dbpool.prepareStatement(strSQL);
            // The 43 Set values are bound first, at positions 1 to 43, with getUSDExchRate at 43.
            int index = 1;
            dbpool.setString(index++, getCertiType());
            dbpool.setString(index++, getCertiNo());
            dbpool.setString(index++, getPolicyNo());
            dbpool.setString(index++, getSerialNo());
            dbpool.setString(index++, getPayRefReason());
            dbpool.setString(index++, getClaimNo());
            dbpool.setString(index++, getClassCode());
            dbpool.setString(index++, getRiskCode());
            dbpool.setString(index++, getContractNo());
            dbpool.setString(index++, getAppliCode());
            dbpool.setString(index++, getAppliName());
            dbpool.setString(index++, getInsuredCode());
            dbpool.setString(index++, getInsuredName());
            dbpool.setString(index++, getStartDate());
            dbpool.setString(index++, getEndDate());
            dbpool.setString(index++, getValidDate());
            dbpool.setString(index++, getPayNo());
            dbpool.setString(index++, getCurrency1());
            dbpool.setString(index++, getPlanFee());
            dbpool.setString(index++, getPlanDate());
            dbpool.setString(index++, getComCode());
            dbpool.setString(index++, getMakeCom());
            dbpool.setString(index++, getAgentCode());
            dbpool.setString(index++, getHandler1Code());
            dbpool.setString(index++, getHandlerCode());
            dbpool.setString(index++, getUnderWriteDate());
            dbpool.setString(index++, getCoinsFlag());
            dbpool.setString(index++, getCoinsCode());
            dbpool.setString(index++, getCoinsName());
            dbpool.setString(index++, getCoinsType());
            dbpool.setString(index++, getCenterCode());
            dbpool.setString(index++, getBranchCode());
            dbpool.setString(index++, getAccBookType());
            dbpool.setString(index++, getAccBookCode());
            dbpool.setString(index++, getYearMonth());
            dbpool.setString(index++, getVoucherNo());
            dbpool.setString(index++, getExchangeRate());
            dbpool.setString(index++, getPlanFeeCNY());
            dbpool.setString(index++, getPayRefFee());
            dbpool.setString(index++, getRealPayRefFee());
            dbpool.setString(index++, getFlag());
            dbpool.setString(index++, getCNYExchRate());
            dbpool.setString(index++, getUSDExchRate());
            // Positions 44 to 47 fill the Where clause from the key getters. For example,
            // getCertiType is bound at both 1 and 44, so the key is written with the same value it
            // is matched on.
            dbpool.setString(index++, getCertiType());
            dbpool.setString(index++, getCertiNo());
            dbpool.setString(index++, getSerialNo());
            dbpool.setString(index++, getPayRefReason());
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
    } 
	
    
    /**
     * Self-contained update in its own transaction, using the same open, commit or
     * rollback-and-rethrow pattern as the self-contained insert.
     */
    public void update() throws Exception
    {  
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
            {dbpool.rollbackTransaction();dbpool.close();throw e;}
        finally
            {dbpool.close();}
    } 


    /**
     * Loads the row with the given key into this object's fields using the caller's pool. It
     * returns 0 when a row is found and 100 when none is, leaving the fields unchanged in that
     * case; if several rows match, only the first one returned is read.
     */
    public int getInfo(DbPool dbpool, String certiType, String certiNo, String serialNo, String payRefReason) throws Exception
    {
        int intResult=0;
        // Select * fetches every column, and the reads below pick them by name, so the column
        // order in the table does not matter here.
        String strSQL=""
            + " Select * From StatJplanFee"
            + " Where CertiType = ?"
            + " And CertiNo = ?"
            + " And SerialNo = ?"
            + " And PayRefReason = ?";
            
            
            dbpool.prepareStatement(strSQL);
            dbpool.setString(1, certiType);
            dbpool.setString(2, certiNo);
            dbpool.setString(3, serialNo);
            dbpool.setString(4, payRefReason);
            ResultSet resultSet = dbpool.executePreparedQuery();
            if(resultSet.next()) 
            {
                // JDBC matches column labels in getter calls without regard to case, so
                // lower-camel labels such as certiType and cNYExchRate resolve to columns such as
                // CertiType and CNYExchRate.
                setCertiType(resultSet.getString("certiType")); 
                
                setCertiNo(resultSet.getString("certiNo")); 
                
                setPolicyNo(resultSet.getString("policyNo")); 
                
                setSerialNo(resultSet.getString("serialNo")); 
                
                setPayRefReason(resultSet.getString("payRefReason")); 
                
                setClaimNo(resultSet.getString("claimNo")); 
                
                setClassCode(resultSet.getString("classCode")); 
                
                setRiskCode(resultSet.getString("riskCode")); 
                
                setContractNo(resultSet.getString("contractNo")); 
                
                setAppliCode(resultSet.getString("appliCode")); 
                
                setAppliName(resultSet.getString("appliName")); 
                
                setInsuredCode(resultSet.getString("insuredCode")); 
                
                setInsuredName(resultSet.getString("insuredName")); 
                
                // Dates are read with getDate and then concatenated with an empty string. A value
                // becomes the yyyy-mm-dd text of java.sql.Date, with no time of day. A SQL NULL
                // becomes the four-letter text "null" rather than a Java null, so callers testing
                // for a missing date must compare against that text.
                setStartDate(resultSet.getDate("startDate")+""); 
                
                setEndDate(resultSet.getDate("endDate")+""); 
                
                setValidDate(resultSet.getDate("validDate")+""); 
                
                setPayNo(resultSet.getString("payNo")); 
                
                setCurrency1(resultSet.getString("currency1")); 
                
                setPlanFee(resultSet.getString("planFee")); 
                
                setPlanDate(resultSet.getDate("planDate")+""); 
                
                setComCode(resultSet.getString("comCode")); 
                
                setMakeCom(resultSet.getString("makeCom")); 
                
                setAgentCode(resultSet.getString("agentCode")); 
                
                setHandler1Code(resultSet.getString("handler1Code")); 
                
                setHandlerCode(resultSet.getString("handlerCode")); 
                
                setUnderWriteDate(resultSet.getDate("underWriteDate")+""); 
                
                setCoinsFlag(resultSet.getString("coinsFlag")); 
                
                setCoinsCode(resultSet.getString("coinsCode")); 
                
                setCoinsName(resultSet.getString("coinsName")); 
                
                setCoinsType(resultSet.getString("coinsType")); 
                
                setCenterCode(resultSet.getString("centerCode")); 
                
                setBranchCode(resultSet.getString("branchCode")); 
                
                setAccBookType(resultSet.getString("accBookType")); 
                
                setAccBookCode(resultSet.getString("accBookCode")); 
                
                setYearMonth(resultSet.getString("yearMonth")); 
                
                setVoucherNo(resultSet.getString("voucherNo")); 
                
                setExchangeRate(resultSet.getString("exchangeRate")); 
                
                setPlanFeeCNY(resultSet.getString("planFeeCNY")); 
                
                setPayRefFee(resultSet.getString("payRefFee")); 
                
                setRealPayRefFee(resultSet.getString("realPayRefFee")); 
                
                setFlag(resultSet.getString("flag")); 
                
                setCNYExchRate(resultSet.getString("cNYExchRate")); 
                
                setUSDExchRate(resultSet.getString("uSDExchRate")); 
                
                // 0 means found; 100, set in the else branch, is the not-found code callers check.
                intResult=0;
            }        
            else 
                intResult=100;
            // The result set and the statement are closed, but the pool stays open for the caller.
            resultSet.close();
            dbpool.closePreparedStatement();
            return intResult;
    } 


    /**
     * Self-contained lookup: opens its own pool on STATDATASOURCE and returns the 0 or 100 from
     * getInfo(dbpool, ...); no transaction is begun because only a read is done.
     */
    public int getInfo(String certiType, String certiNo, String serialNo, String payRefReason) throws Exception
    {  
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource=SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult=getInfo(dbpool,certiType, certiNo, serialNo, payRefReason);
            
            dbpool.close();
        }
        catch(Exception e){dbpool.close();throw e;}
        finally
            {dbpool.close();}
            return intResult;
    } 

    
    public void open(String strSQL){
    } 


    public void fetch(int index){
    }  
	
	
    public void close(){
    } 
	
	
    /**
     * Counts the rows that match a caller-supplied condition, which is appended word for word
     * after WHERE, so strWhere must be a complete SQL predicate; for example "CertiNo = 'X'"
     * yields SELECT COUNT(*) FROM StatJplanFee WHERE CertiNo = 'X'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {  
        int intCount=0;
        String strSQL=""
            + " SELECT COUNT(*) FROM StatJplanFee WHERE "			
            + strWhere;

            // Runs through dbpool.query instead of a prepared statement, so no parameters are
            // bound and the whole condition is part of the SQL text.
            ResultSet resultSet = dbpool.query(strSQL);
            // COUNT(*) without GROUP BY returns one row, so this branch is normally taken; if no
            // row comes back, 0 is returned.
            if(resultSet.next()) 
            {
                intCount=resultSet.getInt(1);
                resultSet.close();
            }
            return intCount;		
      } 


    /**
     * Self-contained count on a fresh pool with no transaction; it returns the same number as
     * getCount(dbpool, strWhere) and closes the pool on both the normal and the exception path.
     */
    public int getCount(String strWhere) throws Exception
    {  
        int intCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            intCount=getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception e)
            {dbpool.close();throw e;}       
        finally
            {dbpool.close();}
            return intCount;
    } 
	
	
    /**
     * Self-contained query: opens a pool on STATDATASOURCE, delegates to findByConditions(dbpool,
     * strSQL) and closes the pool. SQLException and NamingException are closed and rethrown in
     * their catch blocks, and any other exception still passes through the finally block's close.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {  
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try
        {
            vector=findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch(SQLException sqle)
            {dbpool.close();throw sqle;}
        catch(NamingException ne)
            {dbpool.close();throw ne;}
        finally
            {dbpool.close();}
        return vector;
    } 
	
	
    /**
     * Runs a complete SELECT supplied by the caller and maps each row to a new StatJplanFeeSchema,
     * leaving this object's own fields unchanged. The query must return every column read below,
     * since JDBC throws SQLException for an unknown label; an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
    {
        Vector vector = new Vector();
        StatJplanFeeSchema statJplanFeeSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);

        while(resultSet.next())
        {
            // A fresh object is created for each row, so the Vector's elements share no state;
            // reusing one instance would make every element show the last row.
            statJplanFeeSchema = new StatJplanFeeSchema();
    
            statJplanFeeSchema.setCertiType(resultSet.getString("certiType"));
            
            statJplanFeeSchema.setCertiNo(resultSet.getString("certiNo"));
            
            statJplanFeeSchema.setPolicyNo(resultSet.getString("policyNo"));
            
            statJplanFeeSchema.setSerialNo(resultSet.getString("serialNo"));
            
            statJplanFeeSchema.setPayRefReason(resultSet.getString("payRefReason"));
            
            statJplanFeeSchema.setClaimNo(resultSet.getString("claimNo"));
            
            statJplanFeeSchema.setClassCode(resultSet.getString("classCode"));
            
            statJplanFeeSchema.setRiskCode(resultSet.getString("riskCode"));
            
            statJplanFeeSchema.setContractNo(resultSet.getString("contractNo"));
            
            statJplanFeeSchema.setAppliCode(resultSet.getString("appliCode"));
            
            statJplanFeeSchema.setAppliName(resultSet.getString("appliName"));
            
            statJplanFeeSchema.setInsuredCode(resultSet.getString("insuredCode"));
            
            statJplanFeeSchema.setInsuredName(resultSet.getString("insuredName"));
            
            // The same date handling as in getInfo applies here: a NULL date column is stored as
            // the text "null".
            statJplanFeeSchema.setStartDate(resultSet.getDate("startDate")+"");
            
            statJplanFeeSchema.setEndDate(resultSet.getDate("endDate")+"");
            
            statJplanFeeSchema.setValidDate(resultSet.getDate("validDate")+"");
            
            statJplanFeeSchema.setPayNo(resultSet.getString("payNo"));
            
            statJplanFeeSchema.setCurrency1(resultSet.getString("currency1"));
            
            statJplanFeeSchema.setPlanFee(resultSet.getString("planFee"));
            
            statJplanFeeSchema.setPlanDate(resultSet.getDate("planDate")+"");
            
            statJplanFeeSchema.setComCode(resultSet.getString("comCode"));
            
            statJplanFeeSchema.setMakeCom(resultSet.getString("makeCom"));
            
            statJplanFeeSchema.setAgentCode(resultSet.getString("agentCode"));
            
            statJplanFeeSchema.setHandler1Code(resultSet.getString("handler1Code"));
            
            statJplanFeeSchema.setHandlerCode(resultSet.getString("handlerCode"));
            
            statJplanFeeSchema.setUnderWriteDate(resultSet.getDate("underWriteDate")+"");
            
            statJplanFeeSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
            
            statJplanFeeSchema.setCoinsCode(resultSet.getString("coinsCode"));
            
            statJplanFeeSchema.setCoinsName(resultSet.getString("coinsName"));
            
            statJplanFeeSchema.setCoinsType(resultSet.getString("coinsType"));
            
            statJplanFeeSchema.setCenterCode(resultSet.getString("centerCode"));
            
            statJplanFeeSchema.setBranchCode(resultSet.getString("branchCode"));
            
            statJplanFeeSchema.setAccBookType(resultSet.getString("accBookType"));
            
            statJplanFeeSchema.setAccBookCode(resultSet.getString("accBookCode"));
            
            statJplanFeeSchema.setYearMonth(resultSet.getString("yearMonth"));
            
            statJplanFeeSchema.setVoucherNo(resultSet.getString("voucherNo"));
            
            statJplanFeeSchema.setExchangeRate(resultSet.getString("exchangeRate"));
            
            statJplanFeeSchema.setPlanFeeCNY(resultSet.getString("planFeeCNY"));
            
            statJplanFeeSchema.setPayRefFee(resultSet.getString("payRefFee"));
            
            statJplanFeeSchema.setRealPayRefFee(resultSet.getString("realPayRefFee"));
            
            statJplanFeeSchema.setFlag(resultSet.getString("flag"));
            
            statJplanFeeSchema.setCNYExchRate(resultSet.getString("cNYExchRate"));
            
            statJplanFeeSchema.setUSDExchRate(resultSet.getString("uSDExchRate"));
            
            // Rows are appended in the order the result set delivers them, which follows any ORDER
            // BY in strSQL.
            vector.add(statJplanFeeSchema);
        }
        // Only the result set is closed here; the caller's pool remains open and is the caller's
        // to close.
        resultSet.close();
        return vector;
    }
	

    public static void main(String [] args){
    } 
}
