/*
 * Reads and writes rows of PrpLrtext using the seven fields inherited from PrpLrtextSchema; each
 * row is addressed by the four-part key ClaimNo, TextType, SerialNo and LineNo. Every operation
 * has a form that runs on a caller's DbPool and a form that opens its own pool from the
 * DDCCDATASOURCE property, adds a transaction for writes, and closes the pool. getInfo fills this
 * object from one row, findByConditions returns new schema objects for any query, and getCount
 * counts by a caller's WHERE condition.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLrtextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 **************************************************
 * 模块类名:DBPrpLrtext
 * 类名说明:理赔批复表 PrpLrtext Database Access
 **************************************************
 */

public class DBPrpLrtext extends PrpLrtextSchema {

    
    /**
     * Inserts this object's seven fields as string parameters, in column-list order, on the
     * caller's connection without committing. Context is read into a local first and bound at the
     * sixth position, matching its place in the column list.
     */
    public void insert (DbPool dbpool) throws Exception{
        String strContext=getContext();
        String strSQL = 
                        " Insert Into PrpLrtext( "+
                        "ClaimNo, "+
                        "TextType, "+
                        "InputDate, "+
                        "SerialNo, "+
                        "LineNo, "+
                        "Context, "+
                        "Flag) "+
                        "values("+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?,"+
                        "?)";
        int i = 1;    
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getTextType());
        dbpool.setString(i++, getInputDate());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getLineNo());
        dbpool.setString(i++, strContext);
        dbpool.setString(i++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();      
    }


    /**
     * Runs insert(DbPool) in a transaction of its own. It commits on success, rolls back and
     * rethrows on any exception, and closes the pool in finally.
     */
    public void insert () throws Exception
    {  
        DbPool dbpool = new DbPool();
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
     * Deletes on all four key columns, so rows that share ClaimNo, TextType and SerialNo but
     * differ in LineNo are left alone; the affected-row count is not checked.
     */
    public void delete (DbPool dbpool, String s_ClaimNo, String s_TextType, String s_SerialNo, String s_LineNo) throws Exception{
        String strSQL = " Delete From PrpLrtext Where ClaimNo = ? And TextType = ? And SerialNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, s_ClaimNo);
        dbpool.setString(2, s_TextType);
        dbpool.setString(3, s_SerialNo);
        dbpool.setString(4, s_LineNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Transactional wrapper around delete(DbPool, ...), with the same commit, rollback and close
     * steps as insert().
     */
    public void delete (String s_ClaimNo, String s_TextType, String s_SerialNo, String s_LineNo)throws Exception{
        DbPool dbpool = new DbPool();        
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	dbpool.beginTransaction();
            delete(dbpool, s_ClaimNo, s_TextType, s_SerialNo, s_LineNo);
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
     * Rewrites all seven columns of the row whose four key values equal this object's current
     * ones. The statement has 11 placeholders, seven in SET and four in WHERE, bound in that
     * order.
     */
    public void update (DbPool dbpool) throws Exception{
        String strContext=getContext();
        String strSQL = 
                        " Update PrpLrtext Set "+
                        "ClaimNo= ?, "+ 
                        "TextType= ?, "+ 
                        "InputDate= ?, "+ 
                        "SerialNo= ?, "+ 
                        "LineNo= ?, "+ 
                        "Context= ?, "+ 
                        "Flag= ? "+
                        "Where ClaimNo= ? And TextType= ? And SerialNo= ? And LineNo= ?";
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getTextType());
        dbpool.setString(i++, getInputDate());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getLineNo());
        dbpool.setString(i++, strContext);
        dbpool.setString(i++, getFlag());        
        // The WHERE values come from the same getters as the SET values, so the key columns are
        // rewritten with what they already hold and this method cannot change a row's key.
        dbpool.setString(i++, getClaimNo());
        dbpool.setString(i++, getTextType());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getLineNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }


    /**
     * Runs update(DbPool) in its own transaction, rolling back and rethrowing on failure.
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
     * Loads the first row matching all four key values into this object and returns 0, or returns
     * 100 with the fields untouched when none match. SerialNo and LineNo come back through getInt,
     * so a stored 2 reads as "2" and a NULL as "0". InputDate becomes yyyy-mm-dd text, or "null"
     * when it is NULL.
     */
    public int getInfo (DbPool dbpool, String s_ClaimNo, String s_TextType, String s_SerialNo, String s_LineNo) throws Exception{
        int intResult = 0;
        String strSQL = " Select * From PrpLrtext Where ClaimNo = ? And TextType = ? And SerialNo = ? And LineNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, s_ClaimNo);
        dbpool.setString(2, s_TextType);
        dbpool.setString(3, s_SerialNo);
        dbpool.setString(4, s_LineNo);
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            setClaimNo(rs.getString("claimNo"));
            setTextType(rs.getString("textType"));
            setInputDate("" + rs.getDate("inputDate"));
            setSerialNo("" + rs.getInt("serialNo"));
            setLineNo("" + rs.getInt("lineNo"));
            setContext(rs.getString("context"));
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
     * Read-only wrapper: opens a pool, delegates to getInfo(DbPool, ...) and returns its 0 or 100
     * code without starting a transaction.
     */
    public int getInfo (String s_ClaimNo, String s_TextType, String s_SerialNo, String s_LineNo)    throws Exception{
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, s_ClaimNo, s_TextType, s_SerialNo, s_LineNo);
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
     * open, fetch and close have empty bodies and no effect.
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
     * Returns the COUNT(*) of rows matching strWhere, which follows WHERE verbatim and must be a
     * complete condition such as TextType = 'A'. The result is 0 if the query yields no row.
     */
    public int getCount (DbPool dbpool, String strWhere)    throws Exception{
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLrtext WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
           intCount = resultSet.getInt(1);
           resultSet.close();

        }
        return intCount;
    }


    /**
     * Opens a pool from DDCCDATASOURCE, delegates to getCount(DbPool, String) and closes the pool.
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
     * Delegates to findByConditions(DbPool, String) on a pool it opens. SQLException and
     * NamingException are rethrown after closing the pool, and other exceptions propagate while
     * the finally block closes it.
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
     * Executes strSQL, which must return the seven columns read below by name, and wraps each row
     * in a new PrpLrtextSchema in result order. A query with no rows gives an empty Vector, and
     * this object's fields stay unchanged.
     */
    public Vector findByConditions (DbPool dbpool, String strSQL)  throws SQLException, NamingException {
        Vector v = new Vector();
        PrpLrtextSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            schema = new PrpLrtextSchema();
            schema.setClaimNo(resultSet.getString("claimNo"));
            schema.setTextType(resultSet.getString("textType"));
            schema.setInputDate("" + resultSet.getDate("inputDate"));
            schema.setSerialNo("" + resultSet.getInt("serialNo"));
            schema.setLineNo("" + resultSet.getInt("lineNo"));
            schema.setContext(resultSet.getString("context"));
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
