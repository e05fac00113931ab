/*
 * Keeps PrpDship rows in memory as a list of PrpDshipSchema objects. query checks how many rows
 * match the given condition against a limit, empties the list, and fills it from the select.
 * Callers then use getSize and getArr to read the rows, and setArr and remove to change the list.
 * Each query replaces the whole list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDship;
import com.sylarix.utiall.schema.PrpDshipSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDship
{
    /*********************************************************************
     *
     * 数据列表

    **********************************************************************
     */
    private Vector schemas = new Vector();

    public BLPrpDship()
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
    public void setArr(PrpDshipSchema iPrpDshipSchema) throws Exception
    {
        try
        {
            // Appends, so the new schema is the last element.
            this.schemas.add(iPrpDshipSchema);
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
    public PrpDshipSchema getArr(int index) throws Exception
    {
        PrpDshipSchema prpDshipSchema = null;
        try
        {
            // Vector.get throws for an out-of-range index, and the catch passes that on unchanged.
            prpDshipSchema = (PrpDshipSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDshipSchema;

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
            // Elements after index move down by one position.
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
        // Takes the limit from QUERY_LIMIT_COUNT, which must be an integer once trimmed.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpDship dbPrpDship = new DBPrpDship();

        // A limit of 0 or less skips counting; otherwise more matches than the limit throw before
        // initArr, so earlier rows remain.
        if ((iLimitCount > 0) && (dbPrpDship.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpDship.query");
        }
        // Empties the list first, so a failing select leaves it empty.
        this.initArr();

        // The caller's condition is used verbatim and must already be valid, escaped SQL.
        strSqlStatement = " SELECT * FROM PrpDship WHERE " + iWherePart;

        //执行查询，获取所有满足条件的数据，并将其保存到数组中
        this.schemas = dbPrpDship.findByConditions(strSqlStatement);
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
