/*
 * Keeps an in-memory list of PrpCmainCoeff rows and moves it between the database and callers.
 * Rows come in from query (a caller-written WHERE clause with a row-count limit), from getData (by
 * policy number) or from setArr. Evaluate and PEvaluateC build new rows from PrpTmainCoeffSchema
 * and PrpPmainCoeffSchema objects. save inserts the whole list and cancel deletes one policy's
 * rows. Overloads that take a DbPool run inside the caller's transaction; the others open the
 * DDCCDATASOURCE pool themselves, commit or roll back, and always close it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCoeff;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpTmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainCoeff
{
   /**
    * Shared working list: query and getData replace it wholesale, setArr and remove edit it, and
    * save writes it out.
    */
   private Vector schemas= new Vector();

    /**
     * Swaps in a new empty Vector, so a Vector handed out earlier by getSchemas keeps its old
     * rows.
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCmainCoeffSchema iPrpCmainCoeffSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCmainCoeffSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which the
     * catch passes on unchanged.
     */
    public PrpCmainCoeffSchema getArr(int index) throws Exception
    {
        PrpCmainCoeffSchema prpCmainCoeffSchema = null;
        try
        {
            prpCmainCoeffSchema = (PrpCmainCoeffSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }

        return prpCmainCoeffSchema ;
     }

     /**
      * Later rows shift down by one, so an index found earlier by search may no longer point at
      * the same row.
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
     * The limit comes from the QUERY_LIMIT_COUNT setting; text that is not an integer after
     * trimming makes parseInt throw NumberFormatException before any database call.
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpCmainCoeff dbPrpCmainCoeff = new DBPrpCmainCoeff();


        // Only a positive limit is checked, so 0 or less disables it. The test is strictly
        // greater: with a limit of 100, 100 rows pass and 101 throw. The exception comes before
        // initArr, so the held list is left untouched.
        if (iLimitCount > 0)
        {
            if (dbPrpCmainCoeff.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpCmainCoeff.query");
        }

        // Emptying first means a failing findByConditions leaves no rows rather than the previous
        // result.
        initArr();
        // iWherePart is appended verbatim after WHERE, so the caller supplies the whole condition
        // text.
        strSqlStatement = " SELECT * FROM PrpCmainCoeff WHERE " + iWherePart;
        schemas = dbPrpCmainCoeff.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpCmainCoeff dbPrpCmainCoeff = new DBPrpCmainCoeff();


        if (iLimitCount > 0)
        {
            if (dbPrpCmainCoeff.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpCmainCoeff.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpCmainCoeff WHERE " + iWherePart;
        schemas = dbPrpCmainCoeff.findByConditions(dbpool, strSqlStatement);
    }

      /**
       * Inserts the held rows in list order, reloading one DBPrpCmainCoeff with setSchema before
       * each insert. It does no transaction handling of its own, and an empty list inserts
       * nothing.
       */
      public void save(DbPool dbpool) throws Exception
      {
            DBPrpCmainCoeff dbPrpCmainCoeff = new DBPrpCmainCoeff();

            int i = 0;

            for(i = 0; i < schemas.size(); i++)
            {
                dbPrpCmainCoeff.setSchema((PrpCmainCoeffSchema)schemas.get(i));
                dbPrpCmainCoeff.insert(dbpool);
            }
      }

      public void save() throws Exception
      {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // All inserts share one transaction, so a failure on any row rolls back the earlier
            // ones before the exception is rethrown.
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

      public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
      {
          String strSqlStatement = "";

          // quotes are doubled so the policy number stays inside the SQL literal
          strSqlStatement = " DELETE FROM PrpCmainCoeff WHERE PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'" ;

          // Deletes every row of the policy inside the caller's transaction; a null policy number
          // becomes the text 'null' through String.valueOf.
          dbpool.delete(strSqlStatement);
      }

      public void cancel(String iPolicyNo) throws Exception
      {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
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
       * Reads without a transaction; the finally block closes the pool even when the lookup
       * throws.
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
          DBPrpCmainCoeff dbPrpCmainCoeff = new DBPrpCmainCoeff();

          // Replaces the held list, discarding rows added by setArr or loaded by an earlier query.
          schemas = dbPrpCmainCoeff.findByPolicyNo(dbpool, iPolicyNo);

      }

      /**
       * Returns the live Vector, not a copy, so a caller that edits it changes what save writes.
       */
      public Vector getSchemas() throws Exception
      {
        return schemas;
      }

    /**
     * Takes the policy number from the argument, not from the source schema, and copies the risk
     * code, six coefficients, remark and flag. The new row is not added to the list.
     */
    public PrpCmainCoeffSchema Evaluate(PrpTmainCoeffSchema iPrpTmainCoeffSchema,String strPolicyNo) throws Exception
    {
        PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();

        prpCmainCoeffSchema.setPolicyNo(strPolicyNo);
        prpCmainCoeffSchema.setRiskCode(iPrpTmainCoeffSchema.getRiskCode());
        prpCmainCoeffSchema.setCoefficient1(iPrpTmainCoeffSchema.getCoefficient1());
        prpCmainCoeffSchema.setCoefficient2(iPrpTmainCoeffSchema.getCoefficient2());
        prpCmainCoeffSchema.setCoefficient3(iPrpTmainCoeffSchema.getCoefficient3());
        prpCmainCoeffSchema.setCoefficient4(iPrpTmainCoeffSchema.getCoefficient4());
        prpCmainCoeffSchema.setCoefficient5(iPrpTmainCoeffSchema.getCoefficient5());
        prpCmainCoeffSchema.setCoefficient6(iPrpTmainCoeffSchema.getCoefficient6());
        prpCmainCoeffSchema.setRemark(iPrpTmainCoeffSchema.getRemark());
        prpCmainCoeffSchema.setFlag(iPrpTmainCoeffSchema.getFlag());

        return prpCmainCoeffSchema;
    }

    public void setPolicyNo(String iPolicyNo) throws Exception
    {
       int i = 0;
       PrpCmainCoeffSchema prpCmainCoeffSchema = null;

       for(i = 0;i < schemas.size(); i++)
       {
         prpCmainCoeffSchema = new PrpCmainCoeffSchema();
         prpCmainCoeffSchema = (PrpCmainCoeffSchema) schemas.get(i);

         prpCmainCoeffSchema.setPolicyNo(iPolicyNo);
         schemas.set(i, prpCmainCoeffSchema);
      }
    }
        /**
         * Same copy as Evaluate, except that the policy number is read from the
         * PrpPmainCoeffSchema.
         */
        public PrpCmainCoeffSchema PEvaluateC(PrpPmainCoeffSchema iPrpPmainCoeffSchema) throws Exception
    {
        PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();

        prpCmainCoeffSchema.setPolicyNo(iPrpPmainCoeffSchema.getPolicyNo());
    
        prpCmainCoeffSchema.setRiskCode(iPrpPmainCoeffSchema.getRiskCode());
        prpCmainCoeffSchema.setCoefficient1(iPrpPmainCoeffSchema.getCoefficient1());
        prpCmainCoeffSchema.setCoefficient2(iPrpPmainCoeffSchema.getCoefficient2());
        prpCmainCoeffSchema.setCoefficient3(iPrpPmainCoeffSchema.getCoefficient3());
        prpCmainCoeffSchema.setCoefficient4(iPrpPmainCoeffSchema.getCoefficient4());
        prpCmainCoeffSchema.setCoefficient5(iPrpPmainCoeffSchema.getCoefficient5());
        prpCmainCoeffSchema.setCoefficient6(iPrpPmainCoeffSchema.getCoefficient6());
        prpCmainCoeffSchema.setRemark(iPrpPmainCoeffSchema.getRemark());
        prpCmainCoeffSchema.setFlag(iPrpPmainCoeffSchema.getFlag());
        return prpCmainCoeffSchema;
    }
    
    /**
     * icurr is overwritten on every match, so the result is the index of the last match, or -1
     * when nothing matches. With rows "P1 ", "P2", "P1", search("P1") returns 2. Only the stored
     * value is trimmed, so an argument of "P1 " matches none of them.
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
    * Passing search's -1 result straight in makes Vector.set throw ArrayIndexOutOfBoundsException.
    */
   public void setArr(int icurr,PrpCmainCoeffSchema iprpCmainCoeffSchema) throws Exception
   {
   try
   {
   schemas.set(icurr, iprpCmainCoeffSchema) ;
   }
   catch(Exception e)
   {
   throw e;
   }
   }
        public static void main(String[] args)
    {
    }
}
