/*
 * Reads and writes rows of the PrpLreplevyDetail table through the twenty fields inherited from
 * PrpLreplevyDetailSchema. Each operation comes in two forms. One takes a caller's DbPool and runs
 * a single statement on it. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, wraps the first form in a transaction when it writes, and closes the
 * pool. Rows are addressed by ClaimNo plus SerialNo; getInfo loads one row into this object, while
 * findByConditions and getCount work from caller-supplied SQL.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreplevyDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 **************************************************
 * 模块类名:DBPrpLreplevyDetail
 * 类名说明:追偿费用明细表 PrpLreplevyDetail Database Access
 **************************************************
 */

public class DBPrpLreplevyDetail extends PrpLreplevyDetailSchema {

    
    /**
     * Binds all twenty inherited string fields as string parameters, in the exact order of the
     * column list, and runs the insert on the caller's connection without committing, so the
     * caller owns the transaction. Adding a column means adding a placeholder and a setString call
     * at the same position, or the values shift into the wrong columns.
     */
    public void insert (DbPool dbpool) throws Exception{
        String strSQL = 
                        " Insert Into PrpLreplevyDetail( "+
                        "ClaimNo, "+
                        "PolicyNo, "+
                        "Times, "+
                        "SerialNo, "+
                        "ReplevyTypeCode, "+
                        "RightTransferDate, "+
                        "RepleviedName, "+
                        "ReplevyReason, "+
                        "ItemCode, "+
                        "ItemName, "+
                        "Currency, "+
                        "ReplevyFee, "+
                        "ValidFee, "+
                        "ReplevyCharge, "+
                        "ReclaimDate, "+
                        "HandlerCode, "+
                        "OperatorCode, "+
                        "InputDate, "+
                        "Note, "+
                        "Flag) "+
                        "values("+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?)";
            
        // The counter advances after each bind, so the twentieth call binds index 20 to Flag.
        int i = 1;    
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getTimes());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getReplevyTypeCode());
        dbpool.setString(i++, getRightTransferDate());
        dbpool.setString(i++, getRepleviedName());
        dbpool.setString(i++, getReplevyReason());
        dbpool.setString(i++, getItemCode());
        dbpool.setString(i++, getItemName());
        dbpool.setString(i++, getCurrency());
        dbpool.setString(i++, getReplevyFee());
        dbpool.setString(i++, getValidFee());
        dbpool.setString(i++, getReplevyCharge());
        dbpool.setString(i++, getReclaimDate());
        dbpool.setString(i++, getHandlerCode());
        dbpool.setString(i++, getOperatorCode());
        dbpool.setString(i++, getInputDate());
        dbpool.setString(i++, getNote());
        dbpool.setString(i++, getFlag());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();      
    }


    /**
     * Runs insert(DbPool) inside a transaction on a pool of its own and commits. Any exception
     * rolls back and is then rethrown to the caller, and the finally block closes the pool on both
     * paths.
     */
    public void insert () throws Exception
    {  
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under the DDCCDATASOURCE key. Opening
        // happens before the try, so a failure here propagates before any transaction has begun.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            insert(dbpool);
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
     * Deletes rows matching both ClaimNo and SerialNo on the caller's connection; the number of
     * affected rows is not checked, so a key with no match simply changes nothing here.
     */
    public void delete (DbPool dbpool, String s_ClaimNo, String s_SerialNo) throws Exception{
        String strSQL = " Delete From PrpLreplevyDetail Where ClaimNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, s_ClaimNo);
        dbpool.setString(2, s_SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Same transactional wrapper as insert(): begin, delete, commit, or roll back and rethrow on
     * failure.
     */
    public void delete (String s_ClaimNo, String s_SerialNo)throws Exception{
        DbPool dbpool = new DbPool();        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            delete(dbpool, s_ClaimNo, s_SerialNo);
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
     * Overwrites all twenty columns of the row whose ClaimNo and SerialNo equal this object's
     * current values. The statement has 22 placeholders: twenty in SET followed by two in WHERE,
     * bound in that order.
     */
    public void update (DbPool dbpool) throws Exception{
        String strSQL = 
                        " Update PrpLreplevyDetail Set "+
                        "ClaimNo= ?, "+ 
                        "PolicyNo= ?, "+ 
                        "Times= ?, "+ 
                        "SerialNo= ?, "+ 
                        "ReplevyTypeCode= ?, "+ 
                        "RightTransferDate= ?, "+ 
                        "RepleviedName= ?, "+ 
                        "ReplevyReason= ?, "+ 
                        "ItemCode= ?, "+ 
                        "ItemName= ?, "+ 
                        "Currency= ?, "+ 
                        "ReplevyFee= ?, "+ 
                        "ValidFee= ?, "+ 
                        "ReplevyCharge= ?, "+ 
                        "ReclaimDate= ?, "+ 
                        "HandlerCode= ?, "+ 
                        "OperatorCode= ?, "+ 
                        "InputDate= ?, "+ 
                        "Note= ?, "+ 
                        "Flag= ? "+
                        "Where ClaimNo= ? And SerialNo= ?";


        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getPolicyNo());
        dbpool.setString(i++, getTimes());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getReplevyTypeCode());
        dbpool.setString(i++, getRightTransferDate());
        dbpool.setString(i++, getRepleviedName());
        dbpool.setString(i++, getReplevyReason());
        dbpool.setString(i++, getItemCode());
        dbpool.setString(i++, getItemName());
        dbpool.setString(i++, getCurrency());
        dbpool.setString(i++, getReplevyFee());
        dbpool.setString(i++, getValidFee());
        dbpool.setString(i++, getReplevyCharge());
        dbpool.setString(i++, getReclaimDate());
        dbpool.setString(i++, getHandlerCode());
        dbpool.setString(i++, getOperatorCode());
        dbpool.setString(i++, getInputDate());
        dbpool.setString(i++, getNote());
        dbpool.setString(i++, getFlag());        
        // The WHERE key comes from the same getters as the SET values, so ClaimNo and SerialNo are
        // written back unchanged and this method cannot change a row's key.
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing on failure.
     */
    public void update ()  throws Exception{
        DbPool dbpool = new DbPool();        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            update(dbpool);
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
     * Loads the first row matching ClaimNo and SerialNo into this object's fields and returns 0.
     * When no row matches it returns 100 and leaves the fields untouched. Numeric and date columns
     * become strings by concatenation: an int of 3 becomes "3", a fee of 1500 becomes "1500.0", a
     * date becomes its yyyy-mm-dd text, a SQL NULL date becomes the text "null", and a NULL number
     * becomes "0" or "0.0".
     */
    public int getInfo (DbPool dbpool, String s_ClaimNo, String s_SerialNo) throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpLreplevyDetail Where ClaimNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, s_ClaimNo);
        dbpool.setString(2, s_SerialNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setClaimNo(rs.getString("claimNo"));
            setPolicyNo(rs.getString("policyNo"));
            setTimes("" + rs.getInt("times"));
            setSerialNo("" + rs.getInt("serialNo"));
            setReplevyTypeCode(rs.getString("replevyTypeCode"));
            setRightTransferDate("" + rs.getDate("rightTransferDate"));
            setRepleviedName(rs.getString("repleviedName"));
            setReplevyReason(rs.getString("replevyReason"));
            setItemCode(rs.getString("itemCode"));
            setItemName(rs.getString("itemName"));
            setCurrency(rs.getString("currency"));
            setReplevyFee("" + rs.getDouble("replevyFee"));
            setValidFee("" + rs.getDouble("validFee"));
            setReplevyCharge("" + rs.getDouble("replevyCharge"));
            setReclaimDate("" + rs.getDate("reclaimDate"));
            setHandlerCode(rs.getString("handlerCode"));
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate("" + rs.getDate("inputDate"));
            setNote(rs.getString("note"));
            setFlag(rs.getString("flag"));           
            intResult = 0;
        }else {
            intResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;    
    }


    /**
     * Opens its own pool, delegates to getInfo(DbPool, ...) and passes through its 0 or 100
     * result. No transaction is started because it only reads.
     */
    public int getInfo (String s_ClaimNo, String s_SerialNo)    throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, s_ClaimNo, s_SerialNo);
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }


    /**
     * open, fetch and close have empty bodies, so calling them has no effect; rows are read
     * through getInfo and findByConditions.
     */
    public void open (String strSQL) 
    {
    }

    public void fetch (int index)
    {
    }

    public void close ()
    {

    }


    /**
     * Counts rows satisfying strWhere, which is appended after WHERE as given and so must be a
     * complete SQL condition, for example ClaimNo = 'X' And Flag = '1'. COUNT(*) yields one row,
     * whose first column becomes the result; the 0 default is returned only if no row comes back.
     */
    public int getCount (DbPool dbpool, String strWhere)    throws Exception{
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLreplevyDetail WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
           intCount = resultSet.getInt(1);
           resultSet.close();

        }
        return intCount;
    }


    /**
     * Runs getCount(DbPool, String) on a pool opened from DDCCDATASOURCE and closes it afterwards.
     */
    public int getCount (String strWhere)    throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	intCount = getCount(dbpool, strWhere);
            dbpool.close();       
        }
        catch (Exception e) {
            dbpool.close();        
            throw e;
        }
        finally {
            dbpool.close();       
        }
        return intCount;
    }


    /**
     * Opens its own pool, delegates to findByConditions(DbPool, String) and returns its Vector.
     * SQLException and NamingException are caught, the pool is closed and the exception is
     * rethrown. Any other exception passes straight through, and the finally block closes the pool
     * either way.
     */
    public Vector findByConditions (String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL); 
            dbpool.close();
        }
        catch (SQLException e) {
            dbpool.close();            
            throw e;
        }
        catch (NamingException e) {
            dbpool.close();            
            throw e;
        }
        finally {
            dbpool.close();
        }
        return v;
    }


    /**
     * Runs strSQL, a full query whose rows must expose every column read below by name, and builds
     * one new PrpLreplevyDetailSchema per row in result order; a query with no rows gives an empty
     * Vector. The elements are plain schema objects rather than instances of this class, and this
     * object's own fields are not changed. Conversions follow getInfo: ints and doubles become
     * decimal text, and dates become yyyy-mm-dd text.
     */
    public Vector findByConditions (DbPool dbpool, String strSQL)  throws SQLException, NamingException {
        Vector v = new Vector();
        PrpLreplevyDetailSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A fresh schema per row keeps the Vector entries independent; reusing one object
            // would make every entry hold the last row.
            schema = new PrpLreplevyDetailSchema();
            schema.setClaimNo(resultSet.getString("claimNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setTimes("" + resultSet.getInt("times"));
            schema.setSerialNo("" + resultSet.getInt("serialNo"));
            schema.setReplevyTypeCode(resultSet.getString("replevyTypeCode"));
            schema.setRightTransferDate("" + resultSet.getDate("rightTransferDate"));
            schema.setRepleviedName(resultSet.getString("repleviedName"));
            schema.setReplevyReason(resultSet.getString("replevyReason"));
            schema.setItemCode(resultSet.getString("itemCode"));
            schema.setItemName(resultSet.getString("itemName"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setReplevyFee("" + resultSet.getDouble("replevyFee"));
            schema.setValidFee("" + resultSet.getDouble("validFee"));
            schema.setReplevyCharge("" + resultSet.getDouble("replevyCharge"));
            schema.setReclaimDate("" + resultSet.getDate("reclaimDate"));
            schema.setHandlerCode(resultSet.getString("handlerCode"));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setInputDate("" + resultSet.getDate("inputDate"));
            schema.setNote(resultSet.getString("note"));
            schema.setFlag(resultSet.getString("flag"));
            v.add(schema);
        }
        resultSet.close();
        return v;
    }
    
    
    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args)
    {

    }
}
