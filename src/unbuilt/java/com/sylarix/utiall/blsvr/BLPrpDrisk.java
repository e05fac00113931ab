/*
 * Holds PrpDrisk rows in memory and translates a risk code into its name. query counts the rows
 * matching a condition against a limit, then replaces the list with the selected rows for getSize,
 * getArr, setArr and remove to use. translateCode does not touch the list: it loads one record
 * through DBPrpDrisk and returns its Chinese or English name.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.schema.PrpDriskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrisk
{
    /*********************************************************************
     *
     * 数据列表

    **********************************************************************
     */
    private Vector schemas = new Vector();

    public BLPrpDrisk()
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
    public void setArr(PrpDriskSchema iPrpDriskSchema) throws Exception
    {
        try
        {
            // Appends at the end of the list.
            this.schemas.add(iPrpDriskSchema);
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
    public PrpDriskSchema getArr(int index) throws Exception
    {
        PrpDriskSchema prpDriskSchema = null;
        try
        {
            // A bad index throws from Vector and is rethrown unchanged.
            prpDriskSchema = (PrpDriskSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDriskSchema;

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
        // QUERY_LIMIT_COUNT must parse as an integer after trimming, or this fails before the
        // count runs.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();

        // A limit of 0 or less disables the check; otherwise a count above the limit throws before
        // initArr, leaving the earlier list intact.
        if ((iLimitCount > 0) && (dbPrpDrisk.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpDrisk.query");
        }
        // Clears the list, so a failed select does not leave old rows.
        this.initArr();

        // The condition goes in verbatim and must already be escaped SQL.
        strSqlStatement = " SELECT * FROM PrpDrisk WHERE " + iWherePart;

        //执行查询，获取所有满足条件的数据，并将其保存到数组中
        this.schemas = dbPrpDrisk.findByConditions(strSqlStatement);
    }

    /**
     * Returns an empty string for a null or empty code without touching the database. Otherwise it
     * loads the record and picks a name by language.
     */
    public String translateCode(String iRiskCode, boolean isChinese) throws UserException, Exception
    {
        if ((iRiskCode == null) || (iRiskCode.equals("")))
        {
            return "";
        }

        DBPrpDrisk db = new DBPrpDrisk();
        // getInfo is called with the code, and the names are then read back from the same
        // DBPrpDrisk object.
        db.getInfo(iRiskCode);
        if (isChinese)
        {
            return db.getRiskCName();
        }

        // With isChinese false, an English name that is null or empty falls back to the Chinese
        // name. For example, a record with RiskEName "" and RiskCName "X" returns "X".
        if ((db.getRiskEName() == null) || (db.getRiskEName().equals("")))
        {
            return db.getRiskCName();
        }

        return db.getRiskEName();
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
