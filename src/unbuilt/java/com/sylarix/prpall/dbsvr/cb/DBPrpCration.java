/*
 * Maps rows of the PrpCration table to and from the fields inherited from PrpCrationSchema, and
 * each row is keyed by PolicyNo, FamilyNo and RationType. Most operations come in pairs. One form
 * takes a caller's DbPool and only runs SQL. The other opens a DbPool on the DDCCDATASOURCE
 * property, calls the first form and closes the pool. The insert, delete and update wrappers also
 * wrap the call in a transaction and roll back on failure. Insert and update bind values as
 * prepared-statement parameters, delete, getInfo and getCount build their SQL as text, and
 * findByConditions runs text it is given.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBPrpCration extends com.sylarix.prpall.schema.PrpCrationSchema {

    /**
     * Neither commits nor closes the pool, so the caller owns the transaction. The parameter
     * counter starts at 1 because JDBC parameters are 1-based, and the setter order must match the
     * column list.
     */
    public void insert(DbPool pool) throws Exception {
        String strSQL = " Insert Into PrpCration( "
                          +   "PolicyNo, "
                          +   "FamilyNo, "
                          +   "FamilyName, "
                          +   "RationType, "
                          +   "Currency, "
                          +   "Amount, "
                          +   "Invest, "
                          +   "Premium ) "
                          + "values(?,?,?,?,?,?,?,?)";

        int index = 1;
        pool.prepareStatement(strSQL);

        pool.setString( index++, getPolicyNo());
        pool.setLong( index++, getFamilyNo());
        pool.setString( index++, getFamilyName());
        pool.setString( index++, getRationType());
        pool.setString( index++, getCurrency());
        pool.setDouble( index++, getAmount());
        pool.setDouble( index++, getInvest());
        pool.setDouble( index++, getPremium());

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Opens its own pool, so the insert commits or rolls back on its own, apart from any other
     * work.
     */
    public void insert() throws Exception {

        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            /**begin transaction **/
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception e){
            // Undoes whatever the insert wrote before the exception is rethrown unchanged to the
            // caller.
            pool.rollbackTransaction();
            pool.close();
            throw e;
        }
        finally {
            pool.close();
        }
    }
    public void delete(DbPool pool,String PolicyNo,String FamilyNo,String RationType  )throws Exception {
    	String strSQL = "";
        // Every key is compared as a quoted literal, including FamilyNo. escapeQuotes doubles
        // embedded quotes, so a value of O'Neil becomes 'O''Neil' and stays inside its literal.
        strSQL =  " Delete From PrpCration Where PolicyNo = '" + escapeQuotes(PolicyNo) + "'"
                +   " And FamilyNo = " + "'" + escapeQuotes(FamilyNo) + "'"
                +   " And RationType = " + "'" + escapeQuotes(RationType) + "'";

        pool.delete(strSQL);
    }

    /**
     * Same transactional wrapper pattern as insert(), applied to the delete by key.
     */
    public void delete(String PolicyNo,String FamilyNo,String RationType )throws Exception {

        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {

            pool.beginTransaction();
            this.delete(pool,PolicyNo,FamilyNo,RationType );
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception e){
            pool.rollbackTransaction();
            pool.close();
            throw e;
        }
        finally{
            pool.close();
        }
    }

    /**
     * Binds eleven parameters. Slots 1 to 8 take the SET values and slots 9 to 11 take the WHERE
     * keys, read from the same getters. The row that is matched is therefore the one whose key
     * equals this object's current key. Changing a key field first targets a different row instead
     * of renaming the old one.
     */
    public void update(DbPool pool) throws Exception {

        String strSQL = " Update PrpCration Set "
                          +   "PolicyNo = ?, "
                          +   "FamilyNo = ?, "
                          +   "FamilyName = ?, "
                          +   "RationType = ?, "
                          +   "Currency = ?, "
                          +   "Amount = ?, "
                          +   "Invest = ?, "
                          +   "Premium = ? "
                          + " Where PolicyNo = ? And FamilyNo = ? And RationType = ?";
        int index = 1;

        pool.prepareStatement(strSQL);

        pool.setString( index++, getPolicyNo());
        pool.setLong( index++, getFamilyNo());
        pool.setString( index++, getFamilyName());
        pool.setString( index++, getRationType());
        pool.setString( index++, getCurrency());
        pool.setDouble( index++, getAmount());
        pool.setDouble( index++, getInvest());
        pool.setDouble( index++, getPremium());

        // These key values must follow the eight SET values because they fill the three
        // placeholders of the WHERE clause.
        pool.setString( index++, getPolicyNo());
        pool.setLong( index++, getFamilyNo());
        pool.setString( index++, getRationType());

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Same transactional wrapper pattern, committing the single update.
     */
    public void update() throws Exception {

        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            /**begin transaction **/
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception e){
            pool.rollbackTransaction();
            pool.close();
            throw e;
        }
        finally{
            pool.close();
        }
    }

    /**
     * Copies only the first matching row into this object and returns 0. If no row matches, it
     * returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool pool,String PolicyNo,String FamilyNo,String RationType ) throws Exception {
        int intResult = 0;
        String strSQL = "";
        strSQL = " Select * From PrpCration Where PolicyNo = '" + escapeQuotes(PolicyNo) + "'"
               +   " And FamilyNo = " + "'" + escapeQuotes(FamilyNo) + "'"
               +   " And RationType = " + "'" + escapeQuotes(RationType) + "'";

        ResultSet rsResult = pool.query(strSQL);

        if (rsResult.next()){

            setPolicyNo(rsResult.getString("policyNo") );
            // Numeric columns are turned into strings before being set, so an amount of 12.5 is
            // stored as "12.5". FamilyNo is read through getInt.
            setFamilyNo("" + rsResult.getInt("familyNo") );
            setFamilyName(rsResult.getString("familyName") );
            setRationType(rsResult.getString("rationType") );
            setCurrency(rsResult.getString("currency") );
            setAmount("" + rsResult.getDouble("amount") );
            setInvest("" + rsResult.getDouble("invest") );
            setPremium("" + rsResult.getDouble("premium") );

            intResult = 0;
        }
        else{
            intResult = 100;
        }
        rsResult.close();
        return  intResult;
    }

    /**
     * Read-only, so no transaction is opened. The pool is still closed on both success and
     * failure.
     */
    public int getInfo(String PolicyNo,String FamilyNo,String RationType ) throws Exception {
        int intResult = 0;
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);

        try {
            intResult = getInfo( pool,PolicyNo,FamilyNo,RationType );

            pool.close();

        } catch ( Exception e) {
            pool.close();
            throw e;
        }
        finally{
            pool.close();
        }
        return intResult;
    }


    public void open(String strWhere){

    }

    public void fetch(int count){
    };

    public void close() {
    }

    /**
     * strWhere is appended verbatim after WHERE, and the text is then passed through
     * SqlUtils.getWherePartForGetCount before it runs. Returns 0 when the query yields no row.
     */
    public int getCount(DbPool pool, String strWhere) throws Exception{
        int intCount = 0;
        String strSQL =  " SELECT COUNT(*) "
                       + "FROM PrpCration WHERE " + strWhere;

        strSQL = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rsResult = pool.query(strSQL);

        if (rsResult.next())
        {
            // COUNT(*) has no column name here, so it is read by position 1.
            intCount  = rsResult.getInt(1);
            rsResult.close();
        }
        return intCount ;
    }
     

    /**
     * Opens and closes its own pool around the count and does not open a transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE") );

        try {

            intCount = this.getCount(pool,strWhere);
            pool.close();

        }catch (Exception e) {
            pool.close();
            throw e;
        }
        finally {
            pool.close();
        }
        return intCount ;
    }

    /**
     * Only SQLException and NamingException have catch blocks. Any other exception still passes
     * through finally, which closes the pool.
     */
    public Vector findByConditions(String strCondition) throws Exception,
        java.sql.SQLException, javax.naming.NamingException {
        Vector vResult = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            vResult = findByConditions(pool, strCondition);
            pool.close();

        }catch(java.sql.SQLException sqe){
            pool.close();
            throw sqe;

        }catch(javax.naming.NamingException ne){
            pool.close();
            throw ne;

        }
        finally{
            pool.close();
        }
        return vResult;
    }

    /**
     * strCondition is run as the complete SQL statement, not as a WHERE fragment. Each row becomes
     * a new PrpCrationSchema with the same string conversions as getInfo, and no rows gives an
     * empty Vector.
     */
    public Vector findByConditions(DbPool pool, String strCondition) throws java.sql.SQLException,
        javax.naming.NamingException {
        Vector vData = new Vector();
        PrpCrationSchema schema = null;
        String strSQL = strCondition;


        ResultSet rsResult = pool.query(strSQL);
        while (rsResult.next()) {
            schema = new PrpCrationSchema();
               schema.setPolicyNo(rsResult.getString("policyNo") );
               schema.setFamilyNo( rsResult.getInt("familyNo") + "" );
               schema.setFamilyName(rsResult.getString("familyName") );
               schema.setRationType(rsResult.getString("rationType") );
               schema.setCurrency(rsResult.getString("currency") );
               schema.setAmount( rsResult.getDouble("amount") + "" );
               schema.setInvest( rsResult.getDouble("invest") + "" );
               schema.setPremium( rsResult.getDouble("premium") + "" );

            vData.add(schema);
        }
        rsResult.close();
        return vData;
    }

    /** Doubles single quotes so a key value stays inside its SQL string literal; null is passed through. */
    private static String escapeQuotes(String value) {
        // For example, A'B becomes A''B, which SQL reads back as A'B inside a quoted literal.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }

}
