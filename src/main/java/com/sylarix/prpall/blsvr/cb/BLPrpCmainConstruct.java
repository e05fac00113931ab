/*
 * Keeps an in-memory list of PrpCmainConstruct rows, which hold construction details, test
 * periods, fix and add dates, and time units, and moves that list between the database and
 * callers. Rows come in from query (a caller-written condition, refused when too many rows match),
 * from getData (one policy's rows) or from setArr. Evaluate and PEvaluateC build rows from
 * PrpTmainConstructSchema and PrpPmainConstructSchema objects without adding them to the list.
 * save inserts the list and cancel deletes a policy's rows, either inside a caller's DbPool
 * transaction or in their own pool on DDCCDATASOURCE, which is committed or rolled back and then
 * always closed.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainConstruct;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainConstruct
{
   /**
    * Shared working list: every load replaces it wholesale, while setArr and remove edit it in
    * place.
    */
   private Vector schemas= new Vector();

    /**
     * Replaces the field with a new empty Vector; a Vector handed out earlier by getSchemas still
     * holds the old rows.
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCmainConstructSchema iPrpCmainConstructSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCmainConstructSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * The cast assumes every element is a PrpCmainConstructSchema. An index outside 0..size-1
     * makes Vector.get throw ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
     */
    public PrpCmainConstructSchema getArr(int index) throws Exception
    {
        PrpCmainConstructSchema prpCmainConstructSchema = null;
        try
        {
            prpCmainConstructSchema = (PrpCmainConstructSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }

        return prpCmainConstructSchema ;
     }

     /**
      * Later rows shift down by one, so an index returned earlier by search may now point at a
      * different row.
      */
     public void remove(int index)throws Exception
     {
         try
         {
             schemas.remove(index) ;
         }
         catch(Exception e)
         {
            throw e;
         }
     }

     public int  getSize() throws Exception
     {
         return schemas.size();
     }

    /**
     * Reads the limit from the QUERY_LIMIT_COUNT setting. If the trimmed text is not an integer,
     * parseInt throws NumberFormatException before the database is touched.
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpCmainConstruct dbPrpCmainConstruct = new DBPrpCmainConstruct();


        // Only a positive limit is enforced, so passing 0 skips the count query entirely. The test
        // is strictly greater: a limit of 50 accepts 50 matching rows and rejects 51 with the
        // UserException, and the held list stays as it was.
        if (iLimitCount > 0)
        {
            if (dbPrpCmainConstruct.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpCmainConstruct.query");
        }

        // Clearing before the load means a failing findByConditions leaves an empty list rather
        // than stale rows.
        initArr();
        // The condition is appended verbatim after WHERE, so iWherePart must be complete SQL
        // condition text.
        strSqlStatement = " SELECT * FROM PrpCmainConstruct WHERE " + iWherePart;
        schemas = dbPrpCmainConstruct.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpCmainConstruct dbPrpCmainConstruct = new DBPrpCmainConstruct();


        if (iLimitCount > 0)
        {
            // Same limit rule as the overload without a pool; the rows are then read through the
            // caller's dbpool.
            if (dbPrpCmainConstruct.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpCmainConstruct.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpCmainConstruct WHERE " + iWherePart;
        schemas = dbPrpCmainConstruct.findByConditions(dbpool, strSqlStatement);
    }

      /**
       * Inserts the rows one by one in list order through a single DBPrpCmainConstruct reloaded by
       * setSchema. Transaction control belongs to the caller's dbpool, and an empty list inserts
       * nothing.
       */
      public void save(DbPool dbpool) throws Exception
      {
            DBPrpCmainConstruct dbPrpCmainConstruct = new DBPrpCmainConstruct();

            int i = 0;

            for(i = 0; i < schemas.size(); i++)
            {
                dbPrpCmainConstruct.setSchema((PrpCmainConstructSchema)schemas.get(i));
                dbPrpCmainConstruct.insert(dbpool);
            }
      }

      public void save() throws Exception
      {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // One transaction covers all inserts: if any insert throws, the earlier ones are
            // rolled back and the same exception propagates.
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
            // Runs on both the commit and the rollback path, so the connection is released either
            // way.
            dbpool.close();
        }
      }

      public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
      {
          String strSqlStatement = "";

          // quotes are doubled so the policy number stays inside the SQL literal
          strSqlStatement = " DELETE FROM PrpCmainConstruct WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'" ;

          // Deletes all PrpCmainConstruct rows of the policy inside the caller's transaction;
          // String.valueOf turns a null policy number into the text 'null'.
          dbpool.delete(strSqlStatement);
      }

      public void cancel(String iPolicyNo) throws Exception
      {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // The delete is committed on its own transaction and rolled back if it throws.
            dbpool.beginTransaction();

            cancel(dbpool, iPolicyNo);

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
       * Opens a pool only for this read, with no transaction, and closes it in finally even when
       * the lookup throws.
       */
      public void getData(String iPolicyNo) throws Exception
      {
        DbPool dbpool = new DbPool();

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

      public void getData(DbPool dbpool, String iPolicyNo) throws Exception
      {
          DBPrpCmainConstruct dbPrpCmainConstruct = new DBPrpCmainConstruct();

          // Replaces the held list with the policy's rows, discarding anything added by setArr or
          // loaded by query.
          schemas = dbPrpCmainConstruct.findByPolicyNo(dbpool, iPolicyNo);

      }

      /**
       * Hands out the field itself, so adding or removing through the returned Vector changes what
       * save will insert.
       */
      public Vector getSchemas() throws Exception
      {
        return schemas;
      }

    /**
     * Sets the policy number from strPolicyNo, ignoring the source row's own, then copies the
     * risk, construction, quake grade, purpose, quantity, test, fix and add date, flag and
     * time-unit fields unchanged. The result is returned, not added to the list.
     */
    public PrpCmainConstructSchema Evaluate(PrpTmainConstructSchema iPrpTmainConstructSchema,String strPolicyNo) throws Exception
    {
        PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();

        prpCmainConstructSchema.setPolicyNo(strPolicyNo);
        prpCmainConstructSchema.setRiskCode(iPrpTmainConstructSchema.getRiskCode());
        prpCmainConstructSchema.setConstructName(iPrpTmainConstructSchema.getConstructName());
        prpCmainConstructSchema.setConstructType(iPrpTmainConstructSchema.getConstructType());
        prpCmainConstructSchema.setConstructAddress(iPrpTmainConstructSchema.getConstructAddress());
        prpCmainConstructSchema.setConstructAge(iPrpTmainConstructSchema.getConstructAge());
        prpCmainConstructSchema.setConstructStruct(iPrpTmainConstructSchema.getConstructStruct());
        prpCmainConstructSchema.setQuakeGrade(iPrpTmainConstructSchema.getQuakeGrade());
        prpCmainConstructSchema.setPurpose(iPrpTmainConstructSchema.getPurpose());
        prpCmainConstructSchema.setQuantity(iPrpTmainConstructSchema.getQuantity());
        prpCmainConstructSchema.setTestStartDate(iPrpTmainConstructSchema.getTestStartDate());
        prpCmainConstructSchema.setTestEndDate(iPrpTmainConstructSchema.getTestEndDate());
        prpCmainConstructSchema.setTestPeriod(iPrpTmainConstructSchema.getTestPeriod());
        prpCmainConstructSchema.setSetDate(iPrpTmainConstructSchema.getSetDate());
        prpCmainConstructSchema.setStartFixDate(iPrpTmainConstructSchema.getStartFixDate());
        prpCmainConstructSchema.setEndFixDate(iPrpTmainConstructSchema.getEndFixDate());
        prpCmainConstructSchema.setStartAddDate(iPrpTmainConstructSchema.getStartAddDate());
        prpCmainConstructSchema.setEndAddDate(iPrpTmainConstructSchema.getEndAddDate());
        prpCmainConstructSchema.setRemark(iPrpTmainConstructSchema.getRemark());
        prpCmainConstructSchema.setRiskKind(iPrpTmainConstructSchema.getRiskKind());
        prpCmainConstructSchema.setFlag(iPrpTmainConstructSchema.getFlag());
        prpCmainConstructSchema.setAddAssureMonth(iPrpTmainConstructSchema.getAddAssureMonth());
        prpCmainConstructSchema.setTestTimeUnit(iPrpTmainConstructSchema.getTestTimeUnit());
        prpCmainConstructSchema.setAddTimeUnit(iPrpTmainConstructSchema.getAddTimeUnit());

        return prpCmainConstructSchema;
    }

    /**
     * Writes the same policy number onto every held row in place; with an empty list nothing
     * changes.
     */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
       int i = 0;
       PrpCmainConstructSchema prpCmainConstructSchema = null;

       for(i = 0;i < schemas.size(); i++)
       {
         prpCmainConstructSchema = new PrpCmainConstructSchema();
         prpCmainConstructSchema = (PrpCmainConstructSchema) schemas.get(i);

         prpCmainConstructSchema.setPolicyNo(iPolicyNo);
         schemas.set(i, prpCmainConstructSchema);
      }
    }
    /**
     * Copies the same fields as Evaluate, but the policy number comes from the
     * PrpPmainConstructSchema rather than an argument.
     */
    public PrpCmainConstructSchema PEvaluateC(PrpPmainConstructSchema iPrpPmainConstructSchema) throws Exception
    {
        PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();

        prpCmainConstructSchema.setPolicyNo(iPrpPmainConstructSchema.getPolicyNo());
  
        prpCmainConstructSchema.setRiskCode(iPrpPmainConstructSchema.getRiskCode());
        prpCmainConstructSchema.setConstructName(iPrpPmainConstructSchema.getConstructName());
        prpCmainConstructSchema.setConstructType(iPrpPmainConstructSchema.getConstructType());
        prpCmainConstructSchema.setConstructAddress(iPrpPmainConstructSchema.getConstructAddress());
        prpCmainConstructSchema.setConstructStruct(iPrpPmainConstructSchema.getConstructStruct());
        prpCmainConstructSchema.setConstructAge(iPrpPmainConstructSchema.getConstructAge());
        prpCmainConstructSchema.setQuakeGrade(iPrpPmainConstructSchema.getQuakeGrade());
        prpCmainConstructSchema.setPurpose(iPrpPmainConstructSchema.getPurpose());
        prpCmainConstructSchema.setQuantity(iPrpPmainConstructSchema.getQuantity());
        prpCmainConstructSchema.setTestStartDate(iPrpPmainConstructSchema.getTestStartDate());
        prpCmainConstructSchema.setTestEndDate(iPrpPmainConstructSchema.getTestEndDate());
        prpCmainConstructSchema.setTestPeriod(iPrpPmainConstructSchema.getTestPeriod());
        prpCmainConstructSchema.setSetDate(iPrpPmainConstructSchema.getSetDate());
        prpCmainConstructSchema.setStartFixDate(iPrpPmainConstructSchema.getStartFixDate());
        prpCmainConstructSchema.setEndFixDate(iPrpPmainConstructSchema.getEndFixDate());
        prpCmainConstructSchema.setStartAddDate(iPrpPmainConstructSchema.getStartAddDate());
        prpCmainConstructSchema.setEndAddDate(iPrpPmainConstructSchema.getEndAddDate());
        prpCmainConstructSchema.setRemark(iPrpPmainConstructSchema.getRemark());
        prpCmainConstructSchema.setRiskKind(iPrpPmainConstructSchema.getRiskKind());
        prpCmainConstructSchema.setFlag(iPrpPmainConstructSchema.getFlag());
        prpCmainConstructSchema.setAddAssureMonth(iPrpPmainConstructSchema.getAddAssureMonth());
        prpCmainConstructSchema.setTestTimeUnit(iPrpPmainConstructSchema.getTestTimeUnit());
        prpCmainConstructSchema.setAddTimeUnit(iPrpPmainConstructSchema.getAddTimeUnit());
        return prpCmainConstructSchema;
    }
    
    /**
     * Keeps scanning after a hit, so it returns the last index whose trimmed policy number equals
     * iPolicyNo, or -1. With rows "C7", "C8 ", "C8", search("C8") returns 2. The argument is not
     * trimmed, so "C8 " finds nothing.
     */
    public int search(String iPolicyNo) throws Exception
    {
      int i = 0; 
      int icurr = 0;
      int iFindFlag = 0;
      
      for(i = 0; i < schemas.size(); i++)
      {
         if(getArr(i).getPolicyNo().trim().equals(iPolicyNo))
         {
             icurr = i;
             iFindFlag = 1;
     }
  }
     if(iFindFlag == 0)
     {
         icurr = -1;
  }
     return icurr;
     }
     /**
      * Overwrites the row at icurr; a -1 from search passed in unchecked makes Vector.set throw
      * ArrayIndexOutOfBoundsException.
      */
     public void setArr(int icurr,PrpCmainConstructSchema iprpCmainConstructSchema) throws Exception
     {
    	 try
    	 {
    		 schemas.set(icurr, iprpCmainConstructSchema) ;
    	 }
    	 catch(Exception e)
    	 {
    		 throw e;
    	 }
     }
        /**
         * The body is empty, so running the class does nothing.
         */
        public static void main(String[] args)
    {
    }
}
