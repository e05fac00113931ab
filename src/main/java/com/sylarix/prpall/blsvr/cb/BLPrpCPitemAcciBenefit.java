/*
 * Keeps an in-memory list of PrpCPitemAcciBenefitSchema rows, fills it from the
 * PRPCPITEMACCIBENEFIT table by condition or by policy number, inserts every held row on save, and
 * deletes a policy's rows on cancel. It works the same way as the insured-nature list class.
 * Methods that take a DbPool run on the caller's connection. The others open one from
 * DDCCDATASOURCE, begin a transaction for writes, and close the connection in finally. Settings
 * here are read through SysConst.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemAcciBenefit;
import com.sylarix.prpall.schema.PrpCPitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemAcciBenefit {

    /**
     * Shared list that query and getData replace, setArr and remove edit, and save writes out in
     * order.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCPitemAcciBenefitSchema iPrpCPitemAcciBenefitSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCPitemAcciBenefitSchema);
        }catch(Exception e)
        {
            throw e;
        }
    }

    public PrpCPitemAcciBenefitSchema getArr(int index) throws Exception
    {
        PrpCPitemAcciBenefitSchema pRPCPITEMACCIBENEFITSchema = null;
        try
        {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is passed on unchanged.
            pRPCPITEMACCIBENEFITSchema =  (PrpCPitemAcciBenefitSchema)schemas.get(index) ;
        }catch(Exception e)
        {
            throw e;
        }
        return pRPCPITEMACCIBENEFITSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }catch(Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception
    {
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCPitemAcciBenefit dbPRPCPITEMACCIBENEFIT = new DBPrpCPitemAcciBenefit();
        // A limit of 0 or less skips the count; a positive limit rejects any condition matching
        // more rows than the limit, leaving the held list untouched because initArr has not yet
        // run.
        if(iLimitCount>0 && dbPRPCPITEMACCIBENEFIT.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98,-1003,"BLPrpCPitemAcciBenefit.query");
        }
        initArr();
        // iWherePart goes in verbatim after WHERE and must be a complete condition with its
        // literals already quoted.
        strSqlStatement=" SELECT * FROM PRPCPITEMACCIBENEFIT WHERE " + iWherePart;
        schemas=dbPRPCPITEMACCIBENEFIT.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
                 throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCPitemAcciBenefit dbPRPCPITEMACCIBENEFIT = new DBPrpCPitemAcciBenefit();
        if(iLimitCount>0 && dbPRPCPITEMACCIBENEFIT.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98,-1003,"BLPrpCPitemAcciBenefit.query");
        }
        initArr();
        strSqlStatement=" SELECT * FROM PRPCPITEMACCIBENEFIT WHERE " + iWherePart;
        schemas=dbPRPCPITEMACCIBENEFIT.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCPitemAcciBenefit dbPRPCPITEMACCIBENEFIT =new DBPrpCPitemAcciBenefit();
        int i=0;

        // One INSERT per held row in list order with nothing deleted first; an empty list writes
        // nothing.
        for(i=0;i<schemas.size();i++)
        {
            dbPRPCPITEMACCIBENEFIT.setSchema((PrpCPitemAcciBenefitSchema)schemas.get(i));
            dbPRPCPITEMACCIBENEFIT.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // A failure in any insert rolls back the whole batch and rethrows the exception.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strSqlStatement="";

        //单引号转义，防止SQL注入
        String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        // Escaping doubles each quote, e.g. P'1 becomes 'P''1'; a null policy number becomes the
        // literal text null inside the quotes.
        strSqlStatement=" DELETE FROM PRPCPITEMACCIBENEFIT WHERE PolicyNo= '" + strPolicyNo + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        }catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }finally
        {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool,iPolicyNo);
        }finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strWherePart="";
        //单引号转义，防止SQL注入
        String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        // Builds the policy condition with the same quote doubling as cancel.
        strWherePart=" PolicyNo= '" + strPolicyNo + "'";
        // Passing 0 as the limit skips the row-count check, so every row of the policy is loaded
        // whatever QUERY_LIMIT_COUNT is set to.
        query(dbpool,strWherePart,0);
    }

    public static void main(String[] args) {

    }

}
