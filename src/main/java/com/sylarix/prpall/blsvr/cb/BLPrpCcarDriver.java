/*
 * Holds a list of driver records for one policy and moves it between the database and the caller.
 * The query methods first compare the matching row count with a limit. They then replace the list
 * with the rows from a SELECT built on the caller's WHERE text. getData loads rows by policy
 * number, save inserts each held record, and cancel deletes every row for a policy number.
 * Overloads without a DbPool open their own pool from the DDCCDATASOURCE setting, wrap any writes
 * in a transaction and close the pool in finally. Overloads that take a DbPool leave the
 * transaction and closing to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcarDriver;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcarDriver {
    /**
     * Working list shared by every method. Each element is cast to PrpCcarDriverSchema when read,
     * so only that type belongs here. query and getData swap in the returned Vector instead of
     * appending to it.
     */
    private Vector   schemas  = new Vector();

    public BLPrpCcarDriver()
    {

    }

    public void initArr() throws Exception
    {
        // Replaces the Vector rather than clearing it, so a Vector handed out earlier by
        // getSchemas keeps its old contents.
        schemas = new Vector();
    }

    public void setArr(PrpCcarDriverSchema iPrpCcarDriverSchema) throws Exception
    {
        try{
            schemas.add(iPrpCcarDriverSchema);
        }catch(Exception e){
            throw e;
        }
    }

    public PrpCcarDriverSchema getArr(int index)   throws Exception
    {
        PrpCcarDriverSchema prpCcarDriverSchema  = null;
        try{
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // the catch passes it on unchanged.
            prpCcarDriverSchema  = (PrpCcarDriverSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return prpCcarDriverSchema;
    }

    public void remove(int index)   throws Exception
    {
        try{
            // Later elements shift down by one, so indexes obtained earlier from search point at
            // different records afterwards.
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
        // Reads the limit from the QUERY_LIMIT_COUNT setting. trim strips surrounding spaces, and
        // a non-numeric value makes parseInt throw NumberFormatException before any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpCcarDriver dbPrpCcarDriver = new DBPrpCcarDriver();
        // A limit of zero or below skips the count, so every matching row is loaded. With a limit
        // of 500 and 501 matching rows, the UserException is thrown and the held list is left as
        // it was.
        if(iLimitCount > 0){
            if(dbPrpCcarDriver.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCcarDriver.query");
            }
        }

        initArr();

        // The WHERE text is appended verbatim, so the caller must pass a complete condition with
        // its own quoting.
        strSqlStatement = " SELECT * FROM PrpCcarDriver WHERE "
            + iWherePart;

        schemas = dbPrpCcarDriver.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool,String iWherePart)    throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)    throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpCcarDriver dbPrpCcarDriver = new DBPrpCcarDriver();
        if(iLimitCount > 0){
            if(dbPrpCcarDriver.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98, -1003, "BLPrpCcarDriver.query");
            }
        }

        initArr();

        strSqlStatement = " SELECT * FROM PrpCcarDriver WHERE "
            + iWherePart;

        // Unlike the overload above, the rows are read through the caller's pool.
        schemas = dbPrpCcarDriver.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts the held records in list order through one reused DBPrpCcarDriver, calling setSchema
     * before each insert. There is no transaction handling here, so whether a failed insert undoes
     * earlier ones depends on the caller's pool.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCcarDriver dbPrpCcarDriver = new DBPrpCcarDriver();
        int i = 0;
        for(i = 0; i < schemas.size(); i++){
            dbPrpCcarDriver.setSchema((PrpCcarDriverSchema)schemas.get(i));
            dbPrpCcarDriver.insert(dbpool);
        }
    }

    /**
     * Either all inserts commit together or, on any exception, all are rolled back before the
     * exception is rethrown. finally closes the pool on both paths.
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

        // Removes every row for the policy number, not just the records held in the list.
        strSqlStatement = " DELETE FROM PrpCcarDriver WHERE PolicyNo= '"
            + escapeLiteral(iPolicyNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    private static String escapeLiteral(String value)
    {
        // Doubles each single quote so the value cannot end the quoted literal early, e.g. O'Neil
        // becomes O''Neil. A null input returns null, which string concatenation writes as the
        // text null.
        return value == null ? null : value.replace("'", "''");
    }

    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Read-only, so no transaction is opened. The pool is still closed in finally if the lookup
     * throws.
     */
    public void getData(String  iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            getData(dbpool,iPolicyNo);
        }
        finally{
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String  iPolicyNo) throws Exception{
        DBPrpCcarDriver dbPrpCcarDriver = new DBPrpCcarDriver();
        schemas = dbPrpCcarDriver.findByPolicyNo(dbpool,iPolicyNo);
    }

    public Vector getSchemas() throws Exception{
        return schemas;
    }

    /**
     * Builds a new record from a PrpTcarDriverSchema field by field. The policy number comes from
     * strPolicyNo, not from the source. The source is not changed, and the result is not added to
     * the list.
     */
    public com.sylarix.prpall.schema.PrpCcarDriverSchema Evaluate(PrpTcarDriverSchema iPrpTcarDriverSchema,String strPolicyNo) throws Exception{

        PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

        prpCcarDriverSchema.setPolicyNo(strPolicyNo);
        prpCcarDriverSchema.setRiskCode(iPrpTcarDriverSchema.getRiskCode());
        prpCcarDriverSchema.setItemNo(iPrpTcarDriverSchema.getItemNo());
        prpCcarDriverSchema.setSerialNo(iPrpTcarDriverSchema.getSerialNo());
        prpCcarDriverSchema.setDrivingLicenseNo(iPrpTcarDriverSchema.getDrivingLicenseNo());
        prpCcarDriverSchema.setChangelessFlag(iPrpTcarDriverSchema.getChangelessFlag());
        prpCcarDriverSchema.setDriverName(iPrpTcarDriverSchema.getDriverName());
        prpCcarDriverSchema.setIdentifyNumber(iPrpTcarDriverSchema.getIdentifyNumber());
        prpCcarDriverSchema.setSex(iPrpTcarDriverSchema.getSex());
        prpCcarDriverSchema.setAge(iPrpTcarDriverSchema.getAge());
        prpCcarDriverSchema.setMarriage(iPrpTcarDriverSchema.getMarriage());
        prpCcarDriverSchema.setDriverAddress(iPrpTcarDriverSchema.getDriverAddress());
        prpCcarDriverSchema.setPossessNature(iPrpTcarDriverSchema.getPossessNature());
        prpCcarDriverSchema.setBusinessSource(iPrpTcarDriverSchema.getBusinessSource());
        prpCcarDriverSchema.setPeccancy(iPrpTcarDriverSchema.getPeccancy());
        prpCcarDriverSchema.setAcceptLicenseDate(iPrpTcarDriverSchema.getAcceptLicenseDate());
        prpCcarDriverSchema.setReceiveLicenseYear(iPrpTcarDriverSchema.getReceiveLicenseYear());
        prpCcarDriverSchema.setDrivingYears(iPrpTcarDriverSchema.getDrivingYears());
        prpCcarDriverSchema.setCauseTroubleTimes(iPrpTcarDriverSchema.getCauseTroubleTimes());
        prpCcarDriverSchema.setAwardLicenseOrgan(iPrpTcarDriverSchema.getAwardLicenseOrgan());
        prpCcarDriverSchema.setDrivingCarType(iPrpTcarDriverSchema.getDrivingCarType());
        prpCcarDriverSchema.setAppliYearType(iPrpTcarDriverSchema.getAppliYearType());
        prpCcarDriverSchema.setFlag(iPrpTcarDriverSchema.getFlag());

        return prpCcarDriverSchema;
    }

    /**
     * Writes the same policy number into every held record. The object fetched from the list is
     * changed directly, and set stores it back at the same index.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception{
        int i=0;
        PrpCcarDriverSchema prpCcarDriverSchema=null;
        for(i=0; i<schemas.size(); i++){
            prpCcarDriverSchema = new PrpCcarDriverSchema();
            prpCcarDriverSchema = (PrpCcarDriverSchema)schemas.get(i);
            prpCcarDriverSchema.setPolicyNo(iPolicyNo);
            schemas.set(i,prpCcarDriverSchema);

        }
    }


    // Returns the index of the last schema whose trimmed serial number matches, or -1.
    public int search(String iSerialNo)
        throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        // Only the stored serial number is trimmed, not iSerialNo. So a stored "3  " matches "3",
        // but " 3" passed in matches nothing, and a null stored serial number throws
        // NullPointerException. The loop never stops early: for serials 1, 2, 1 and a search for
        // "1", the result is 2.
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
   * Inserts at icurr and shifts later records up by one. An icurr equal to the size appends; a
   * larger or negative one throws ArrayIndexOutOfBoundsException.
   */
  public void append(int icurr, PrpCcarDriverSchema iprpCcarDriverSchema)
        throws Exception
    {
        try
        {
            schemas.add(icurr, iprpCcarDriverSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Overwrites the record at icurr without changing the size, so icurr must be below getSize.
     */
    public void setArr(int icurr, PrpCcarDriverSchema iprpCcarDriverSchema)
        throws Exception
    {
        try
        {
            schemas.set(icurr, iprpCcarDriverSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }


    /**
     * Copies a PrpPcarDriverSchema into a new record and keeps the source's own policy number.
     * AppliYearType is not set here, whereas Evaluate copies it.
     */
    public com.sylarix.prpall.schema.PrpCcarDriverSchema PEvaluateC(PrpPcarDriverSchema iPrpPcarDriverSchema) throws Exception{

        PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

        prpCcarDriverSchema.setPolicyNo(iPrpPcarDriverSchema.getPolicyNo());
        prpCcarDriverSchema.setRiskCode(iPrpPcarDriverSchema.getRiskCode());
        prpCcarDriverSchema.setItemNo(iPrpPcarDriverSchema.getItemNo());
        prpCcarDriverSchema.setSerialNo(iPrpPcarDriverSchema.getSerialNo());
        prpCcarDriverSchema.setDrivingLicenseNo(iPrpPcarDriverSchema.getDrivingLicenseNo());
        prpCcarDriverSchema.setChangelessFlag(iPrpPcarDriverSchema.getChangelessFlag());
        prpCcarDriverSchema.setDriverName(iPrpPcarDriverSchema.getDriverName());
        prpCcarDriverSchema.setIdentifyNumber(iPrpPcarDriverSchema.getIdentifyNumber());
        prpCcarDriverSchema.setSex(iPrpPcarDriverSchema.getSex());
        prpCcarDriverSchema.setAge(iPrpPcarDriverSchema.getAge());
        prpCcarDriverSchema.setMarriage(iPrpPcarDriverSchema.getMarriage());
        prpCcarDriverSchema.setDriverAddress(iPrpPcarDriverSchema.getDriverAddress());
        prpCcarDriverSchema.setPossessNature(iPrpPcarDriverSchema.getPossessNature());
        prpCcarDriverSchema.setBusinessSource(iPrpPcarDriverSchema.getBusinessSource());
        prpCcarDriverSchema.setPeccancy(iPrpPcarDriverSchema.getPeccancy());
        prpCcarDriverSchema.setAcceptLicenseDate(iPrpPcarDriverSchema.getAcceptLicenseDate());
        prpCcarDriverSchema.setReceiveLicenseYear(iPrpPcarDriverSchema.getReceiveLicenseYear());

        prpCcarDriverSchema.setDrivingYears(iPrpPcarDriverSchema.getDrivingYears());
        prpCcarDriverSchema.setCauseTroubleTimes(iPrpPcarDriverSchema.getCauseTroubleTimes());

        prpCcarDriverSchema.setAwardLicenseOrgan(iPrpPcarDriverSchema.getAwardLicenseOrgan());
        prpCcarDriverSchema.setDrivingCarType(iPrpPcarDriverSchema.getDrivingCarType());
        prpCcarDriverSchema.setFlag(iPrpPcarDriverSchema.getFlag());

        return prpCcarDriverSchema;
    }

    public static void main(String[] args)
    {
    }

}
