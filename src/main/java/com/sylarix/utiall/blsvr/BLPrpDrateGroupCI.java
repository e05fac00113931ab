/*
 * Looks up rate-group rows in the PrpDrateGroupCI table and keeps the result in a Vector, read
 * back through getSize and getArr. query turns a caller-supplied WHERE fragment into a SELECT and
 * replaces the stored rows. getRateGroupCode queries a series of shortened forms of an
 * eight-character organisation code, most specific first, and uses LOCALDEF when none has rows.
 * The overload without a pool opens one on DDCCDATASOURCE for a transaction; the queries
 * themselves run through query(String), which takes no pool.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateGroupCI;
import com.sylarix.utiall.schema.PrpDrateGroupCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateGroupCI
{
    /**
     * Result rows of the last query; setArr appends to them, query replaces them.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr( PrpDrateGroupCISchema iPrpDrateGroupCISchema ) throws Exception
    {
        try
        {
            schemas.add(iPrpDrateGroupCISchema);
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    public PrpDrateGroupCISchema getArr( int index ) throws Exception
    {
        PrpDrateGroupCISchema prpDrateGroupCISchema = null;
        try
        {
            prpDrateGroupCISchema = (PrpDrateGroupCISchema)schemas.get( index );
            return prpDrateGroupCISchema;
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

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
     * 查询符合条件的信息保存到该类的Vector向量中
     * @param iWherePart 字符串，目标数据选择条件的SQL语句（但不能含有关键字WHERE）
     * @exception UserException
     */
    public void query( String iWherePart) throws UserException, Exception
            {
               // Parses the trimmed QUERY_LIMIT_COUNT property as the cap; a value that is not an
               // integer throws NumberFormatException.
               query( iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
           }

    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDrateGroupCI dbPrpDrateGroupCI = new DBPrpDrateGroupCI();

        // Emptying first means a lookup that throws leaves no rows from the previous call.
        initArr();

        // Appends the fragment after WHERE unchanged, e.g. RateType='A' gives " SELECT * FROM
        // PrpDrateGroupCI WHERE RateType='A'".
        strSqlStatement = " SELECT * FROM PrpDrateGroupCI WHERE " + iWherePart;
        schemas = dbPrpDrateGroupCI.findByConditions(strSqlStatement);
    }

    public static void main(String[] args)
    {
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value)
    {
        // Each single quote becomes two so the value cannot end its literal early; a null value
        // comes back null and is written as the text null by concatenation.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 按机构代码逐级上溯查询费率分组信息，都未找到时查LOCALDEF
     */
    public void getRateGroupCode(String makeCom, String rateType,
                                                              String riskCode,
                                                              String kindCode,
                                                              String rateGroupCode,
                                                              String validDate) throws UserException, Exception
                                                              {

                                                                // Rolls back and rethrows on any failure, commits
                                                                // otherwise; the rows found are left in this object
                                                                // rather than returned.
                                                                DbPool dbpool = new DbPool();
                                                                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                                                                try
                                                                {
                                                                    dbpool.beginTransaction();
                                                                    getRateGroupCode(dbpool,makeCom,rateType,riskCode,kindCode,rateGroupCode,validDate);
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
     * makeCom must hold at least eight characters, or the first substring throws
     * StringIndexOutOfBoundsException; dbpool is not passed to any query here.
     */
    public void getRateGroupCode(DbPool dbpool, String makeCom, String rateType,
                                                          String riskCode,
                                                          String kindCode,
                                                          String rateGroupCode,
                                                          String validDate) throws UserException, Exception
                                                          {
            int ilevel =8;
            StringBuffer sbCalComCode = null;
            PrpDrateGroupCISchema prpDrateGroupSchema = new PrpDrateGroupCISchema();

            // Runs four passes, ilevel 8, 6, 4 and 2; a miss on the last pass leaves ilevel at 0.
            for(int i=ilevel;i>0&&ilevel>=2;ilevel-=2,i--)
            {
                // Keeps the first ilevel characters over eight zeros, so 31010203 is tried as
                // 31010203, 31010200, 31010000 and then 31000000.
                sbCalComCode = new StringBuffer("00000000");
                sbCalComCode.replace(0,ilevel,makeCom.substring(0,ilevel));
                String strCalComCode = new String(sbCalComCode);
                // Filters on all five codes, validity on or before validDate and ValidStatus 1,
                // with the newest ValidDate first so row 0 is the latest version.
                this.query("ComCode='"+escapeSql(strCalComCode)
                                    + "' and RateType ='"+escapeSql(rateType)
                                    + "' and RiskCode ='"+escapeSql(riskCode)
                                    + "' and KindCode = '"+escapeSql(kindCode)
                                    + "' and RateGroupCode = '"+escapeSql(rateGroupCode)
                                    + "'AND validdate <= '"
                                    +escapeSql(validDate)+" 'and ValidStatus = '1' order by  validDate desc");
              // A hit appends row 0 a second time, so it is both first and last, and the break
              // keeps ilevel at 2 or more, which skips the fallback.
              if ( getSize()>0 )
              {
                  prpDrateGroupSchema = getArr(0);
                  setArr(prpDrateGroupSchema);
                  break;
             }
         }

         // Holds only when every level came back empty.
         if ( ilevel <2 )
         {
             this.query("ComCode='LOCALDEF'"
                                 + " and RateType ='"+escapeSql(rateType)
                                 + "' and RiskCode ='"+escapeSql(riskCode)
                                 + "' and KindCode = '"+escapeSql(kindCode)
                                 + "' and RateGroupCode = '"+escapeSql(rateGroupCode)
                                 + "'AND validdate <= '"
                                 +escapeSql(validDate)+" 'and ValidStatus = '1' order by  validDate desc");
             // LOCALDEF rows are handled the same way; with none, the miss is printed to standard
             // error, nothing is thrown, and getSize() returns 0.
             if (this.getSize()>0)
             {
                  prpDrateGroupSchema = getArr(0);
                  setArr(prpDrateGroupSchema);
             }
             else
             {
                  System.err.println("没有找到费率分组信息,请系统管理员维护");
             }
         }
     }
}
