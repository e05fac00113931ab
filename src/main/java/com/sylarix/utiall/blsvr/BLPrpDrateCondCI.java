/*
 * Looks up rows of the PrpDrateCondCI table and keeps the latest result in an in-memory Vector,
 * which callers read back with getSize and getArr. Every query overload ends in the three-argument
 * query that takes a pool; it builds a SELECT from a caller-supplied WHERE fragment and replaces
 * the stored rows. The overloads without a pool open one on the DDCCDATASOURCE data source, run
 * the work in a transaction, and roll back and rethrow on failure. The getRateCondForKind methods
 * shorten an eight-character organisation code two characters at a time until some level returns
 * rows, then fall back to the LOCALDEF code.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateCondCI;
import com.sylarix.utiall.schema.PrpDrateCondCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateCondCI
{
    /**
     * Holds the rows of the last query, or rows added with setArr; each query replaces the whole
     * contents instead of appending to them.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    /**
     * Appends without any check, so null and duplicate schemas are stored as given.
     */
    public void setArr( PrpDrateCondCISchema iPrpDrateCondCISchema ) throws Exception
    {
        try
        {
            schemas.add(iPrpDrateCondCISchema);
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    /**
     * Casts the element at index; an index outside 0 to getSize()-1 makes the Vector throw
     * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
     */
    public PrpDrateCondCISchema getArr( int index ) throws Exception
    {
        PrpDrateCondCISchema prpDrateCondCISchema = null;
        try
        {
            prpDrateCondCISchema = (PrpDrateCondCISchema)schemas.get( index );
            return prpDrateCondCISchema;
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    /**
     * Removing a row shifts every later row down by one index.
     */
    public void remove( int index ) throws Exception
    {
        try
        {
            schemas.remove( index );
        }
        catch ( Exception E )
        {
            throw E;
        }
    }


    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * Reads the row cap from QUERY_LIMIT_COUNT, trimmed and parsed inside the transaction, so a
     * non-numeric value throws NumberFormatException and goes through the rollback path.
     */
    public void query( String iWherePart ) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            query(dbpool,iWherePart, Integer.parseInt(SysConfig. getProperty("QUERY_LIMIT_COUNT").trim()));
            dbpool.commitTransaction();
        }
        catch (Exception e2)
        {   dbpool.rollbackTransaction();
            dbpool.close();
            throw e2;
        }
        finally
        {
            dbpool.close();
        }
    }

        /**
         * 查询符合条件的信息保存到该类的Vector向量中
         * @param iWherePart 字符串，目标数据选择条件的SQL语句（但不能含有关键字WHERE）
         * @exception UserException
         */
        public void query( DbPool dbpool,String iWherePart ) throws UserException, Exception
    {

        // Runs on the caller's pool and transaction; the caller owns opening, committing and
        // closing it.
        query( dbpool,iWherePart, Integer.parseInt(SysConfig. getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            query(dbpool,iWherePart,iLimitCount);
            dbpool.commitTransaction();
        }
        catch (Exception e2)
        {   dbpool.rollbackTransaction();
            dbpool.close();
            throw e2;
        }
        finally
        {
            dbpool.close();
        }

    }

    /**
     * The fragment is appended as is, so any values in it must already be quoted and escaped; for
     * example kindCode='A' gives " SELECT * FROM PrpDrateCondCI WHERE kindCode='A'".
     */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI();

        // Clearing before the lookup means that if findByConditions throws, the object holds no
        // rows rather than the previous query's rows.
        initArr();

        strSqlStatement = " SELECT * FROM PrpDrateCondCI WHERE " + iWherePart;
        schemas = dbPrpDrateCondCI.findByConditions(dbpool,strSqlStatement);
    }

    public static void main(String[] args)
    {
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value)
    {
        // Doubles each single quote so a value cannot close its quoted literal, e.g. a'b becomes
        // a''b; null comes back null, and string concatenation then writes the text null into the
        // condition.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs the level-by-level lookup on a pool and transaction of its own; the rows found are left
     * in this object, not returned.
     */
    public void getRateCondForKind( String makeCom,String kindCode, String factorType,String validDate ) throws UserException, Exception
    {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        dbpool.beginTransaction();
        getRateCondForKind(dbpool,makeCom,kindCode,factorType,validDate);
        dbpool.commitTransaction();
    }
    catch (Exception e2)
    {   dbpool.rollbackTransaction();
        dbpool.close();
        throw e2;
    }
    finally
    {
        dbpool.close();
    }

    }

    /**
     * makeCom must have at least eight characters, or substring throws
     * StringIndexOutOfBoundsException on the first pass; a null makeCom throws
     * NullPointerException.
     */
    public void getRateCondForKind(  DbPool dbpool ,String makeCom,String kindCode, String factorType,String validDate ) throws UserException, Exception
    {
                String strWherePart = "";
                int ilevel =8;
                StringBuffer sbCalComCode = null;
                PrpDrateCondCISchema prpDrateCondCISchema = new PrpDrateCondCISchema();
                DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI();

            //按机构代码逐级上溯查询（每级截去两位补0），都未找到时查LOCALDEF
                        for (int i=ilevel; i>0&&ilevel>=0;i--,ilevel -=2)
                {
              // Each pass keeps the first ilevel characters of makeCom and leaves zeros after
              // them. For 31010203 the passes use 31010203, 31010200, 31010000 and 31000000, then
              // a fifth pass with ilevel 0 that keeps no prefix characters.
              sbCalComCode = new StringBuffer("00000000");
                sbCalComCode.replace(0,ilevel,makeCom.substring(0,ilevel));
                String strCalComCode = new String(sbCalComCode );

                // A row must match code, kind and factor type, be valid on or before validDate and
                // have ValidStatus 1; the newest ValidDate sorts first, so getArr(0) is the latest
                // version that applies.
                strWherePart = " comcode = '"+escapeSql(strCalComCode)+"'"
                                             +" AND kindCode='"
                                             +escapeSql(kindCode)+"' AND FactorType='"
                                             +escapeSql(factorType)+"' AND validdate <= '"
                                             +escapeSql(validDate)+"'and ValidStatus = '1' order by ValidDate DESC ";
               this.query(dbpool,strWherePart);

               // Stops at the most specific level that has rows, leaving ilevel at 0 or above,
               // which skips the fallback below.
               if ( this.getSize() != 0 )
            {
                      break;
            }


        }
                // ilevel reaches -2 only after all five levels came back empty.
                if ( ilevel < 0 )
         {
         strWherePart = " comcode = 'LOCALDEF' AND kindCode='"
                                             +escapeSql(kindCode)+"' AND FactorType='"
                                             +escapeSql(factorType)+"' AND validdate <= '"
                                             +escapeSql(validDate)+"' and ValidStatus = '1' order by ValidDate DESC ";
         this.query(dbpool,strWherePart);
         // A miss is only reported on standard error; nothing is thrown and getSize() stays 0, so
         // callers must check it themselves.
         if (this.getSize()<=0)
         {
                   System.err.println("没有找到费率分组信息,请系统管理员维护");
         }

         }
}



   public void getRateCondForKind( String makeCom,String kindCode,
                                                                                String factorType,String validDate, String riskCode ) throws UserException, Exception
  {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
        dbpool.beginTransaction();
        getRateCondForKind(dbpool,makeCom,kindCode,factorType,validDate,riskCode);
        dbpool.commitTransaction();
    }
    catch (Exception e2)
    {   dbpool.rollbackTransaction();
        dbpool.close();
        throw e2;
    }
    finally
    {
        dbpool.close();
    }

   }

   /**
    * Same upward walk as the method without riskCode, with a riskcode condition added at every
    * level and in the LOCALDEF fallback.
    */
   public void getRateCondForKind(DbPool dbpool, String makeCom,String kindCode,
                                                                                String factorType,String validDate, String riskCode ) throws UserException, Exception
   {
                String strWherePart = "";
                int ilevel =8;
                StringBuffer sbCalComCode = null;
                PrpDrateCondCISchema prpDrateCondCISchema = new PrpDrateCondCISchema();
                DBPrpDrateCondCI dbPrpDrateCondCI = new DBPrpDrateCondCI();

            //按机构代码逐级上溯查询（每级截去两位补0），都未找到时查LOCALDEF
                        for (int i=ilevel; i>0&&ilevel>=0;i--,ilevel -=2)
                {
              sbCalComCode = new StringBuffer("00000000");
                sbCalComCode.replace(0,ilevel,makeCom.substring(0,ilevel));
                String strCalComCode = new String(sbCalComCode );

                strWherePart = " comcode = '"+escapeSql(strCalComCode)+"'"
                                             + " and riskcode='"+escapeSql(riskCode)+"'"
                                             +" AND kindCode='"
                                             +escapeSql(kindCode)+"' AND FactorType='"
                                             +escapeSql(factorType)+"' AND validdate <= '"
                                             +escapeSql(validDate)+"'and ValidStatus = '1' order by ValidDate DESC ";
            // Prints each level's condition to standard output before running it.
            System.out.println("tester---strWherePart="+strWherePart);
               this.query(dbpool,strWherePart);

               if ( this.getSize() != 0 )
            {
                      break;
            }


        }
                // Reached only when none of the five levels returned rows for this risk code.
                if ( ilevel < 0 )
         {
         strWherePart = " comcode = 'LOCALDEF' and riskcode='"+escapeSql(riskCode)+"' AND kindCode='"
                                             +escapeSql(kindCode)+"' AND FactorType='"
                                             +escapeSql(factorType)+"' AND validdate <= '"
                                             +escapeSql(validDate)+"' and ValidStatus = '1' order by ValidDate DESC ";
         this.query(dbpool,strWherePart);
         if (this.getSize()<=0)
         {
                   System.err.println("没有找到费率分组信息,请系统管理员维护");
         }

         }
}
}
