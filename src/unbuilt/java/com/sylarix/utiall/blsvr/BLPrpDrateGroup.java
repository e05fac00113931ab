/*
 * Loads rate group rows from PrpDrateGroup into an in-memory list and finds the row that applies
 * to an organisation code. getRateGroupCode tries the code at coarser and coarser levels, keeping
 * 8, 6, 4 and then 2 leading characters and padding the rest with zeros. It falls back to the
 * LOCALDEF code when no level matches. Each attempt goes through query, which replaces the list,
 * so the outcome is left in the list for the caller to read with getSize and getArr. The
 * six-argument getRateGroupCode wraps the lookup in a transaction on a pool opened from the
 * DDCCDATASOURCE setting.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateGroup;
import com.sylarix.utiall.schema.PrpDrateGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDrateGroup
{
    /**
     * Field logger.
     */
    private static final Log logger = LogFactory.getLog(BLPrpDrateGroup.class);

    /*********************************************************************
     *
     * 数据列表

    **********************************************************************
     */
    private Vector schemas = new Vector();


    public BLPrpDrateGroup()
    {
    }

    ;

    /***********************************************************************
     *
     * 初始化数组

    ************************************************************************
     */
    public void initArr() throws Exception
    {
        this.schemas = new Vector();
    }

    /***********************************************************************
     *
     * 设置数组

    ************************************************************************
     */
    public void setArr(PrpDrateGroupSchema iPrpDrateGroupSchema) throws Exception
    {
        try
        {
            // Appends at the end of the list; getRateGroupCode also uses this to add the chosen
            // row again after a match.
            this.schemas.add(iPrpDrateGroupSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /***********************************************************************
     *
     * 获取数组

    ************************************************************************
     */
    public PrpDrateGroupSchema getArr(int index) throws Exception
    {
        PrpDrateGroupSchema prpDrateGroupSchema = null;
        try
        {
            // A bad index makes Vector throw, and the catch passes the exception on unchanged.
            prpDrateGroupSchema = (PrpDrateGroupSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDrateGroupSchema;

    }

    /***********************************************************************
     *
     * 删除数组

    ************************************************************************
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Elements after index move down one place.
            this.schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /***********************************************************************
     *
     * 获取数组大小

    ************************************************************************
     */
    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    /***********************************************************************
     *
     * 根据Where子句进行查询
     * <p/>
     * <p>IN: Where子句</p>
     * <p>OUT: NONE</p>
     *
     *
    ************************************************************************
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // QUERY_LIMIT_COUNT must parse as an integer after trimming; getRateGroupCode reaches this
        // on every pass, so the setting must be readable there too.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpDrateGroup dbPrpDrateGroup = new DBPrpDrateGroup();

        // Clears the list before the select, so a failure leaves it empty rather than holding the
        // previous pass's rows.
        this.initArr();

        // The condition is inserted verbatim; callers in this class escape their literals with
        // escapeLiteral first.
        strSqlStatement = " SELECT * FROM PrpDrateGroup WHERE " + iWherePart;

        //执行查询，获取所有满足条件的数据，并将其保存到数组中
        this.schemas = dbPrpDrateGroup.findByConditions(strSqlStatement);
    }

    /***********************************************************************
     *
     * 测试函数
     *
     * @param args
     *
    ************************************************************************
     */
    public static void main(String[] args)
    {

    }

    /**
     * Opens a pool, begins a transaction, runs the lookup and commits. On any exception it rolls
     * back, closes the pool and rethrows, and the finally block closes the pool on every path.
     * Nothing is returned: the rows found are left in this object's list.
     */
    public void getRateGroupCode(String makeCom
            , String rateType
            , String riskCode
            , String kindCode
            , String rateGroupCode
            , String validDate
            ) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            getRateGroupCode(dbpool,
                             makeCom,
                             rateType,
                             riskCode,
                             kindCode,
                             rateGroupCode,
                             validDate);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * makeCom must hold at least 8 characters, or substring throws StringIndexOutOfBoundsException
     * on the first pass. Any other argument may be null; escapeLiteral then returns null, and the
     * condition compares the column against the text null.
     */
    public void getRateGroupCode(DbPool dbpool
            , String makeCom
            , String rateType
            , String riskCode
            , String kindCode
            , String rateGroupCode
            , String validDate
            ) throws UserException, Exception
    {
        String strCalComCode;
        String where;

        if (logger.isDebugEnabled())
        {
            logger.debug("getRateGroupCode(DbPool, String, String, String, String, String, String) - yzo --getRateGroupCode.rateGroupCode==" + rateGroupCode);
        }
        int i;
        // ilevel is the number of leading characters of makeCom to keep and drops by 2 after each
        // failed pass. i is never changed here, so only the ilevel test ends the loop, which it
        // does after the 2-character pass.
        int ilevel = 8;
        StringBuffer sbCalComCode = null; // 用于组装组织代码
        PrpDrateGroupSchema prpDrateGroupSchema = new PrpDrateGroupSchema();
        for (i = ilevel;
             (i > 0) && (ilevel >= 2);)
        {

            // Example: makeCom "31010203" gives "31010203", "31010200", "31010000" and "31000000"
            // on the four passes; characters after the eighth are never used.
            sbCalComCode = new StringBuffer("00000000");
            sbCalComCode.replace(0,
                                 ilevel,
                                 makeCom.substring(0,
                                                   ilevel));
            // The condition below also requires ValidStatus '1' and a validdate no later than
            // validDate, sorted newest first, so index 0 is the latest row in force at that date.
            strCalComCode = new String(sbCalComCode);
            where = "ComCode='" + escapeLiteral(strCalComCode) + "' and RateType ='" + escapeLiteral(rateType) + "' and " +
                    "RiskCode ='" + escapeLiteral(riskCode) + "' and " +
                    "KindCode = '" + escapeLiteral(kindCode) + "' and " +
                    "RateGroupCode = '" + escapeLiteral(rateGroupCode) + "'" +
                    "AND validdate <= '" + escapeLiteral(validDate) +
                    " 'and ValidStatus = '1' order by  validDate desc";
            if (logger.isDebugEnabled())
            {
                logger.debug("getRateGroupCode(DbPool, String, String, String, String, String, String) - yzo--where ==" + where);
            }
            // Each pass replaces the list, so only the rows of the last pass tried remain.
            this.query(where);
            if (this.getSize() > 0)
            {
                // On a match the first row is appended again at the end, so the list holds every
                // matched row plus that copy, and getArr(0) still gives the chosen row. The break
                // leaves ilevel at 2 or more, which skips the fallback.
                prpDrateGroupSchema = this.getArr(0);
                this.setArr(prpDrateGroupSchema);
                break;
            }
            ilevel -= 2;
        }
        // ilevel falls below 2 only when all four passes found nothing.
        if (ilevel < 2)
        {
            where = "ComCode='LOCALDEF' and RateType ='" + escapeLiteral(rateType) + "' and " +
                    "RiskCode ='" + escapeLiteral(riskCode) + "' and " +
                    "KindCode = '" + escapeLiteral(kindCode) + "' and " +
                    "RateGroupCode = '" + escapeLiteral(rateGroupCode) + "'" +
                    "AND validdate <= '" + escapeLiteral(validDate) +
                    " 'and ValidStatus = '1' order by  validDate desc";
            // Uses the same filters as the loop, with LOCALDEF in place of the organisation code.
            this.query(where);
            if (this.getSize() > 0)
            {
                prpDrateGroupSchema = this.getArr(0);
                this.setArr(prpDrateGroupSchema);
            }
            else
            {
                // When nothing matches at all, the error is only logged: the list stays empty and
                // no exception reaches the caller.
                logger.error("getRateGroupCode(DbPool, String, String, String, String, String, String) - 没有找到费率分组信息,请系统管理员维护", null);
            }
        }
    }

    /**
     * Doubles each single quote so a value stays inside its quoted SQL literal; for example a'b
     * becomes a''b. Null comes back as null, and string concatenation turns that into the text
     * null.
     */
    private static String escapeLiteral(String value)
    {
        if (value == null)
        {
            return null;
        }
        return value.replace("'", "''");
    }
}
