/*
 * Holds a list of car and ship tax prepayment detail records and moves it between the database and
 * the caller. query checks the matching row count against a limit, then replaces the list with the
 * rows from a SELECT on the caller's WHERE text. getData builds a policy-number condition and
 * passes it to query with no limit. save inserts each held record, and cancel deletes all rows for
 * a policy. Overloads without a DbPool open and close their own pool from DDCCDATASOURCE, using a
 * transaction for writes. Evaluate and PEvaluateC build new records from two other detail schema
 * types.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTaxPreDetail;
import com.sylarix.prpall.schema.PrpCcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxPreDetailSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxPreDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcarshipTaxPreDetail {
    /**
     * Shared by every method. Each element is cast to PrpCcarshipTaxPreDetailSchema when read, and
     * query replaces the whole Vector instead of adding to it.
     */
    private Vector   schemas  = new Vector();

    public BLPrpCcarshipTaxPreDetail()
    {

    }

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCcarshipTaxPreDetailSchema iPrpCcarshipTaxPreDetailSchema) throws Exception
    {
        try{
            schemas.add(iPrpCcarshipTaxPreDetailSchema);
        }catch(Exception e){
            throw e;
        }
    }

    public PrpCcarshipTaxPreDetailSchema getArr(int index)   throws Exception
    {
        PrpCcarshipTaxPreDetailSchema prpCcarshipTaxPreDetailSchema  = null;
        try{
            // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which is rethrown
            // as is.
            prpCcarshipTaxPreDetailSchema  = (PrpCcarshipTaxPreDetailSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return prpCcarshipTaxPreDetailSchema;
    }

    public void remove(int index)   throws Exception
    {
        try{
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception{
        // The default limit comes from the QUERY_LIMIT_COUNT setting via SysConst. A non-numeric
        // value makes parseInt throw NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpCcarshipTaxPreDetail dbPrpCcarshipTaxPreDetail = new DBPrpCcarshipTaxPreDetail();
        // With a limit of 100 and 150 matching rows, the UserException is thrown before the list
        // is touched. A limit of 0, as getData passes, skips the count entirely.
        if(iLimitCount > 0){
            if(dbPrpCcarshipTaxPreDetail.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCcarshipTaxPreDetail.query");
            }
        }

        initArr();
        // The caller's condition is used verbatim, including any quoting.
        strSqlStatement = " SELECT * FROM PrpCcarshipTaxPreDetail WHERE "
            + iWherePart;
        schemas = dbPrpCcarshipTaxPreDetail.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool,String iWherePart)    throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)    throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpCcarshipTaxPreDetail dbPrpCcarshipTaxPreDetail = new DBPrpCcarshipTaxPreDetail();
        if(iLimitCount > 0){
            if(dbPrpCcarshipTaxPreDetail.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCcarshipTaxPreDetail.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCcarshipTaxPreDetail WHERE "
            + iWherePart;

        schemas = dbPrpCcarshipTaxPreDetail.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts records in list order by resetting one DB object's schema before each insert. Commit
     * and rollback are left to the caller's pool.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCcarshipTaxPreDetail dbPrpCcarshipTaxPreDetail = new DBPrpCcarshipTaxPreDetail();
        int i = 0;
        for(i = 0; i < schemas.size(); i++){
            dbPrpCcarshipTaxPreDetail.setSchema((PrpCcarshipTaxPreDetailSchema)schemas.get(i));
            dbPrpCcarshipTaxPreDetail.insert(dbpool);
        }
    }

    /**
     * Inserts commit only if all succeed. Any exception rolls back the whole batch and is
     * rethrown, and the pool is always closed.
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";

        // Deletes all rows for the policy number, whether or not they are in the held list.
        strSqlStatement = " DELETE FROM PrpCcarshipTaxPreDetail WHERE PolicyNo= '"
            + escapeLiteral(iPolicyNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    private static String escapeLiteral(String value)
    {
        // Doubling single quotes keeps the value inside the literal, so ab'c becomes ab''c. A null
        // input returns null.
        return value == null ? null : value.replace("'", "''");
    }

    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * No transaction is opened for this read. finally closes the pool even if the query fails.
     */
    public void getData(String  iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            getData(dbpool,iPolicyNo);
        }
        finally{
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String  iPolicyNo) throws Exception{
        String strWherePart = "";
        strWherePart="PolicyNo= '"
            +escapeLiteral(iPolicyNo)
            +"'";
        // Passing 0 as the limit bypasses the row-count check, so every row for the policy is
        // loaded.
        query(dbpool,strWherePart,0);
    }

    // Returns the index of the last schema whose trimmed serial number matches, or -1.
    public int search(String iSerialNo)
        throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        // The stored serial number is trimmed but iSerialNo is not. With no early exit, the last
        // match wins: serials A, B, A searched for "A" give 2, and no match gives -1.
        for(int i = 0; i < schemas.size(); i++)
            if(getArr(i).getSerialNo().trim().equals(iSerialNo))
            {
                icurr = i;
                iFindFlag = 1;
            }

        if(iFindFlag == 0)
            icurr = -1;
        return icurr;
    }

    /**
     * Replaces the record at icurr and leaves the size unchanged. icurr must be within 0..size-1.
     */
    public void setArr(int icurr, PrpCcarshipTaxPreDetailSchema iprpCcarshipTaxPreDetailSchema)
            throws Exception
    {
        try
        {
            schemas.set(icurr, iprpCcarshipTaxPreDetailSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Copies the serial number, prepaid tax, its start and end dates and both extension fields
     * from a PrpTcarshipTaxPreDetailSchema. The policy number is taken from strPolicyNo. The new
     * record is returned, not added to the list.
     */
    public PrpCcarshipTaxPreDetailSchema Evaluate(PrpTcarshipTaxPreDetailSchema iprpTcarshipTaxPreDetailSchema,String strPolicyNo) throws Exception{
        PrpCcarshipTaxPreDetailSchema prpCcarshipPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
        prpCcarshipPreDetailSchema.setPolicyNo(strPolicyNo);
        prpCcarshipPreDetailSchema.setSerialNo(iprpTcarshipTaxPreDetailSchema.getSerialNo());
        prpCcarshipPreDetailSchema.setPrePayTax(iprpTcarshipTaxPreDetailSchema.getPrePayTax());
        prpCcarshipPreDetailSchema.setPrePayStartDate(iprpTcarshipTaxPreDetailSchema.getPrePayStartDate());
        prpCcarshipPreDetailSchema.setPrePayEndDate(iprpTcarshipTaxPreDetailSchema.getPrePayEndDate());
        prpCcarshipPreDetailSchema.setExtendChar1(iprpTcarshipTaxPreDetailSchema.getExtendChar1());
        prpCcarshipPreDetailSchema.setExtendChar2(iprpTcarshipTaxPreDetailSchema.getExtendChar2());

        return prpCcarshipPreDetailSchema;

    }

    /**
     * Same copy as Evaluate, but the policy number comes from the PrpPcarshipTaxPreDetailSchema
     * itself instead of a separate argument.
     */
    public PrpCcarshipTaxPreDetailSchema PEvaluateC(PrpPcarshipTaxPreDetailSchema iprpPcarshipTaxPreDetailSchema) throws Exception{
        PrpCcarshipTaxPreDetailSchema prpCcarshipPreDetailSchema = new PrpCcarshipTaxPreDetailSchema();
        prpCcarshipPreDetailSchema.setPolicyNo(iprpPcarshipTaxPreDetailSchema.getPolicyNo());
        prpCcarshipPreDetailSchema.setSerialNo(iprpPcarshipTaxPreDetailSchema.getSerialNo());
        prpCcarshipPreDetailSchema.setPrePayTax(iprpPcarshipTaxPreDetailSchema.getPrePayTax());
        prpCcarshipPreDetailSchema.setPrePayStartDate(iprpPcarshipTaxPreDetailSchema.getPrePayStartDate());
        prpCcarshipPreDetailSchema.setPrePayEndDate(iprpPcarshipTaxPreDetailSchema.getPrePayEndDate());
        prpCcarshipPreDetailSchema.setExtendChar1(iprpPcarshipTaxPreDetailSchema.getExtendChar1());
        prpCcarshipPreDetailSchema.setExtendChar2(iprpPcarshipTaxPreDetailSchema.getExtendChar2());
        return prpCcarshipPreDetailSchema;
    }

    public static void main(String[] args)
    {
    }

}
