/*
 * Loads PrpDrationLimit rows into an in-memory list of PrpDrationLimitSchema. query checks how
 * many rows match the condition against a limit, then clears the list and refills it from the
 * select. Callers read or edit the rows through getSize, getArr, setArr and remove, which all act
 * on the list left by the last query.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrationLimit;
import com.sylarix.utiall.schema.PrpDrationLimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrationLimit
{
    /*********************************************************************
     *
     * 数据列表

    **********************************************************************
     */
    private Vector schemas = new Vector();

    public BLPrpDrationLimit()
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
    public void setArr(PrpDrationLimitSchema iPrpDrationLimitSchema) throws Exception
    {
        try
        {
            // The schema goes to the end, at index getSize()-1.
            this.schemas.add(iPrpDrationLimitSchema);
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
    public PrpDrationLimitSchema getArr(int index) throws Exception
    {
        PrpDrationLimitSchema prpDrationLimitSchema = null;
        try
        {
            // Vector.get throws for an index outside 0..getSize()-1, and the exception is passed
            // on as is.
            prpDrationLimitSchema = (PrpDrationLimitSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDrationLimitSchema;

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
            // Every element after index shifts down one.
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
        // QUERY_LIMIT_COUNT supplies the limit and must parse as an integer after trimming.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpDrationLimit dbPrpDrationLimit = new DBPrpDrationLimit();

        // Counting uses the same condition as the select. A limit of 0 or less skips the check;
        // with a limit of 100, a count of 101 throws. The throw comes before initArr, so rows from
        // the prior query remain.
        if ((iLimitCount > 0) && (dbPrpDrationLimit.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpDrationLimit.query");
        }
        // Empties the list so that a failed select leaves no rows from an earlier query.
        this.initArr();

        // iWherePart is appended unchanged, so quoting and escaping are up to the caller.
        strSqlStatement = " SELECT * FROM PrpDrationLimit WHERE " + iWherePart;

        //执行查询，获取所有满足条件的数据，并将其保存到数组中
        this.schemas = dbPrpDrationLimit.findByConditions(strSqlStatement);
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
