/*
 * Keeps PrpDrateUsual rows in memory as a list of PrpDrateUsualSchema objects. query builds a
 * select from a caller-supplied condition, logs the statement at debug level and replaces the list
 * with the result. The caller then reads the rows with getSize and getArr, or adjusts the list
 * with setArr and remove. The list belongs to the instance and is swapped out by each query.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateUsual;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDrateUsual
{
    /**
     * Field logger.
     */
    private static final Log logger = LogFactory.getLog(BLPrpDrateUsual.class);

    /*********************************************************************
     *
     * 数据列表

    **********************************************************************
     */
    private Vector schemas = new Vector();


    public BLPrpDrateUsual()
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
    public void setArr(PrpDrateUsualSchema iPrpDrateUsualSchema) throws Exception
    {
        try
        {
            // Appends, so the schema lands at index getSize()-1 after the call.
            this.schemas.add(iPrpDrateUsualSchema);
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
    public PrpDrateUsualSchema getArr(int index) throws Exception
    {
        PrpDrateUsualSchema prpDrateUsualSchema = null;
        try
        {
            // Out-of-range indexes throw from Vector.get, and the exception is passed on
            // unchanged.
            prpDrateUsualSchema = (PrpDrateUsualSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDrateUsualSchema;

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
            // Removing an element shifts every later element down one index.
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
        // QUERY_LIMIT_COUNT must be an integer once trimmed; a bad value fails here before any
        // database work.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual();

        // Clears the list first, so a failing select does not leave the previous query's rows in
        // place.
        this.initArr();

        // iWherePart must be a complete condition with literals already escaped; it is
        // concatenated as is.
        strSqlStatement = " SELECT * FROM PrpDrateUsual WHERE " + iWherePart;

        // The full statement, including the caller's condition, goes to the debug log.
        if (logger.isDebugEnabled())
        {
            logger.debug("query(String, int) - strSqlStatement" + strSqlStatement);
        }
        //执行查询，获取所有满足条件的数据，并将其保存到数组中
        this.schemas = dbPrpDrateUsual.findByConditions(strSqlStatement);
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


}
