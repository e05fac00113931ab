/*
 * Keeps an in-memory list of PrpCname rows, which carry employee, job, wage and cover-period
 * fields, and moves it to and from the database through DBPrpCname. The query and getData methods
 * replace the list, save inserts it and cancel deletes by PolicyNo; each has one variant on the
 * caller's DbPool and one that opens its own pool from DDCCDATASOURCE, with a transaction where it
 * writes. Evaluate and PEvaluateC build rows from PrpTname and PrpPname records, and setPolicyNo,
 * search, append and the indexed setArr let callers edit the list by position or serial number
 * before saving.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCname;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCname
{
    /**
     * The query and getData methods swap in a new Vector; all other list methods change this one
     * in place, and getSchemas hands it out directly.
     */
    private Vector schemas=new Vector();

    public BLPrpCname()
    {
    }
    public void initArr() throws Exception
    {
        schemas=new Vector();
    }
    public void setArr(PrpCnameSchema iPrpCnameSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCnameSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * An index outside 0..getSize()-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which
     * is rethrown unchanged.
     */
    public PrpCnameSchema getArr(int index) throws Exception
    {
        PrpCnameSchema prpCnameSchema=null;
        try
        {
            prpCnameSchema=(PrpCnameSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return prpCnameSchema;
    }
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    public int getSize() throws Exception
    {
        return schemas.size();
    }
    /**
     * The cap comes from QUERY_LIMIT_COUNT; a missing or non-numeric setting fails before the
     * database is touched.
     */
    public void query(String iWherePart) throws UserException,Exception
    {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCname dbPrpCname=new DBPrpCname();
        // The count runs before initArr, so exceeding iLimitCount throws a UserException and keeps
        // the current list; a limit of zero or less skips the count.
        if(iLimitCount > 0 && dbPrpCname.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCname.query");
        initArr();
        strSqlStatement=""+
          " SELECT * FROM PrpCname WHERE "+ iWherePart +"";
        schemas=dbPrpCname.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCname dbPrpCname=new DBPrpCname();
        if(iLimitCount > 0 && dbPrpCname.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98,-1003,"BLPrpCname.query");
        initArr();
        strSqlStatement=""+
          " SELECT * FROM PrpCname WHERE "+ iWherePart +"";
        schemas=dbPrpCname.findByConditions(dbpool,strSqlStatement);
    }
    /**
     * Inserts every held row in list order on the caller's pool without its own transaction, so a
     * failure midway leaves the earlier inserts to the caller's commit or rollback.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCname dbPrpCname=new DBPrpCname();
        int i=0;
        for(i=0;i<schemas.size();i++)
        {
            dbPrpCname.setSchema((PrpCnameSchema) schemas.get(i));
            dbPrpCname.insert(dbpool);
        }
    }

    /**
     * Wraps save(DbPool) in one transaction: any exception rolls back every insert of this call
     * and is rethrown, and the pool is always closed.
     */
    public void save() throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Deletes every PrpCname row with this PolicyNo from the table, whatever the list holds.
     */
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strSqlStatement="";
        strSqlStatement=""+
          " DELETE FROM PrpCname WHERE PolicyNo= '"+ toSqlText(iPolicyNo) +"'";
        dbpool.delete(strSqlStatement);
    }
    /**
     * Doubles single quotes so the value stays inside the quoted literal, e.g. O'Neil becomes
     * O''Neil; null passes through and ends up as the text null.
     */
    private static String toSqlText(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * This is a read only, so no transaction is started; the pool is closed even when the read
     * throws.
     */
    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }


    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
        DBPrpCname dbPrpCname=new DBPrpCname();
        schemas=dbPrpCname.findByPolicyNo(dbpool,iPolicyNo);
    }
    /**
     * Returns the live list rather than a copy, so changes a caller makes to it are seen by save
     * and the other methods.
     */
    public Vector getSchemas() throws Exception
    {
      return schemas;
    }

    /**
     * Copies every listed field from the proposal-side name record, while PolicyNo comes from the
     * argument; the row is returned, not added to the list.
     */
    public PrpCnameSchema Evaluate(PrpTnameSchema iPrpTnameSchema,String strPolicyNo) throws Exception
    {
        PrpCnameSchema prpCnameSchema=new PrpCnameSchema();
        prpCnameSchema.setPolicyNo(strPolicyNo);
        prpCnameSchema.setRiskCode(iPrpTnameSchema.getRiskCode());
        prpCnameSchema.setSerialNo(iPrpTnameSchema.getSerialNo());
        prpCnameSchema.setEmployeeCode(iPrpTnameSchema.getEmployeeCode());
        prpCnameSchema.setEmployeeName(iPrpTnameSchema.getEmployeeName());
        prpCnameSchema.setSex(iPrpTnameSchema.getSex());
        prpCnameSchema.setAge(iPrpTnameSchema.getAge());
        prpCnameSchema.setHealth(iPrpTnameSchema.getHealth());
        prpCnameSchema.setKindCode(iPrpTnameSchema.getKindCode());
        prpCnameSchema.setKindName(iPrpTnameSchema.getKindName());
        prpCnameSchema.setItemCode(iPrpTnameSchema.getItemCode());
        prpCnameSchema.setItemDetailName(iPrpTnameSchema.getItemDetailName());
        prpCnameSchema.setJobCode(iPrpTnameSchema.getJobCode());
        prpCnameSchema.setJobName(iPrpTnameSchema.getJobName());
        prpCnameSchema.setIdentifyNumber(iPrpTnameSchema.getIdentifyNumber());
        prpCnameSchema.setIdentifyType(iPrpTnameSchema.getIdentifyType());
        prpCnameSchema.setJobUnit(iPrpTnameSchema.getJobUnit());
        prpCnameSchema.setCurrency(iPrpTnameSchema.getCurrency());
        prpCnameSchema.setMonthWage(iPrpTnameSchema.getMonthWage());
        prpCnameSchema.setCurrency1(iPrpTnameSchema.getCurrency1());
        prpCnameSchema.setSumLimit(iPrpTnameSchema.getSumLimit());
        prpCnameSchema.setStartDate(iPrpTnameSchema.getStartDate());
        prpCnameSchema.setStartHour(iPrpTnameSchema.getStartHour());
        prpCnameSchema.setEndDate(iPrpTnameSchema.getEndDate());
        prpCnameSchema.setEndHour(iPrpTnameSchema.getEndHour());
        prpCnameSchema.setFlag(iPrpTnameSchema.getFlag());

        return prpCnameSchema;
    }
    /**
     * Writes the same PolicyNo into every held row; each object is changed in place and stored
     * back at its index, so the order and size of the list stay the same.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
        int i=0;
        PrpCnameSchema prpCnameSchema=null;
        for(i=0;i<schemas.size();i++)
        {
            prpCnameSchema=new PrpCnameSchema();
            prpCnameSchema=(PrpCnameSchema) schemas.get(i);
            prpCnameSchema.setPolicyNo(iPolicyNo);
            schemas.set(i,prpCnameSchema);
        }
    }

    /**
     * 按序号查找，返回最后一个匹配项的下标，找不到时返回-1
     * @param iSerialNo
     * @return
     * @throws Exception
     */
    public int search(String iSerialNo) throws Exception
    {
        int icurr=0;
        int iFindFlag=0;
        // Compares the trimmed stored serial with iSerialNo as given, so an argument with
        // surrounding spaces never matches; with serials 1, 2, 1, a search for 1 overwrites icurr
        // at each hit and returns 2. A held row with a null SerialNo throws NullPointerException.
        for(int i=0;i<schemas.size();i++)
        {
            if(this.getArr(i).getSerialNo().trim().equals(iSerialNo))
            {
                icurr=i;
                iFindFlag=1;
            }
        }
        if(iFindFlag==0)
            icurr=-1;
        return icurr;
    }

    /**
     * Inserts at icurr and shifts that row and the later ones up by one; icurr may equal getSize()
     * to add at the end, and any index outside 0..getSize() throws.
     */
    public void append(int icurr,PrpCnameSchema iprpCnameSchema)throws Exception
    {
        try
        {
          schemas.add(icurr,iprpCnameSchema);
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    /**
     * Replaces the row at icurr without changing the size; icurr must be below getSize().
     */
    public void setArr(int icurr,PrpCnameSchema iprpCnameSchema)throws Exception
    {
        try
        {
          schemas.set(icurr,iprpCnameSchema);
        }
        catch(Exception e)
        {
          throw e;
        }
    }

    /**
     * Copies the policy-side record into a new row, PolicyNo included; unlike Evaluate it does not
     * copy IdentifyType, which keeps whatever a new PrpCnameSchema holds.
     */
    public PrpCnameSchema PEvaluateC(PrpPnameSchema iPrpPnameSchema) throws Exception
    {
        PrpCnameSchema prpCnameSchema=new PrpCnameSchema();
        prpCnameSchema.setPolicyNo(iPrpPnameSchema.getPolicyNo());
        prpCnameSchema.setRiskCode(iPrpPnameSchema.getRiskCode());
        prpCnameSchema.setSerialNo(iPrpPnameSchema.getSerialNo());
        prpCnameSchema.setEmployeeCode(iPrpPnameSchema.getEmployeeCode());
        prpCnameSchema.setEmployeeName(iPrpPnameSchema.getEmployeeName());
        prpCnameSchema.setSex(iPrpPnameSchema.getSex());
        prpCnameSchema.setAge(iPrpPnameSchema.getAge());
        prpCnameSchema.setHealth(iPrpPnameSchema.getHealth());
        prpCnameSchema.setKindCode(iPrpPnameSchema.getKindCode());
        prpCnameSchema.setKindName(iPrpPnameSchema.getKindName());
        prpCnameSchema.setItemCode(iPrpPnameSchema.getItemCode());
        prpCnameSchema.setItemDetailName(iPrpPnameSchema.getItemDetailName());
        prpCnameSchema.setJobCode(iPrpPnameSchema.getJobCode());
        prpCnameSchema.setJobName(iPrpPnameSchema.getJobName());
        prpCnameSchema.setIdentifyNumber(iPrpPnameSchema.getIdentifyNumber());
        prpCnameSchema.setJobUnit(iPrpPnameSchema.getJobUnit());
        prpCnameSchema.setCurrency(iPrpPnameSchema.getCurrency());
        prpCnameSchema.setMonthWage(iPrpPnameSchema.getMonthWage());
        prpCnameSchema.setCurrency1(iPrpPnameSchema.getCurrency1());
        prpCnameSchema.setSumLimit(iPrpPnameSchema.getSumLimit());
        prpCnameSchema.setStartDate(iPrpPnameSchema.getStartDate());
        prpCnameSchema.setStartHour(iPrpPnameSchema.getStartHour());
        prpCnameSchema.setEndDate(iPrpPnameSchema.getEndDate());
        prpCnameSchema.setEndHour(iPrpPnameSchema.getEndHour());
        prpCnameSchema.setFlag(iPrpPnameSchema.getFlag());

        return prpCnameSchema;
      }

    public static void main(String[] args)
    {
    }
}
