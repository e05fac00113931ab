/*
 * Holds PrpDration rows in memory and fills them from the database, and also runs ad hoc
 * two-column queries. query counts the matches against a limit, clears the list and replaces it
 * with the rows selected. getSize, getArr, setArr and remove then work on that list.
 * queryDBARationType is separate: it opens its own pool on DDCCDATASOURCE, runs the given SQL, and
 * returns the first two columns of each row without touching the list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDration;
import com.sylarix.utiall.schema.PrpDrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLPrpDration
{
    /*********************************************************************
     *
     * 数据列表

    **********************************************************************
     */
    private Vector schemas = new Vector();

    public BLPrpDration()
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
    public void setArr(PrpDrationSchema iPrpDrationSchema) throws Exception
    {
        try
        {
            // Appends at the end of the list.
            this.schemas.add(iPrpDrationSchema);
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
    public PrpDrationSchema getArr(int index) throws Exception
    {
        PrpDrationSchema prpDrationSchema = null;
        try
        {
            // A bad index or an element of another type throws here, and the catch rethrows it
            // unchanged.
            prpDrationSchema = (PrpDrationSchema) this.schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDrationSchema;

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
            // Later elements move down one place after the removal.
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
        // Reads the row limit from QUERY_LIMIT_COUNT, which must parse as an integer after
        // trimming.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpDration dbPrpDration = new DBPrpDration();

        // A limit of zero or less disables the check; with a limit of 200, a count of 201 throws.
        // Because the throw precedes initArr, the list keeps its earlier rows.
        if ((iLimitCount > 0) && (dbPrpDration.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpDration.query");
        }
        // Clears the list, so a failed select leaves it empty rather than stale.
        this.initArr();

        // The condition is appended verbatim and must already be valid, escaped SQL.
        strSqlStatement = " SELECT * FROM PrpDration WHERE " + iWherePart;

        //执行查询，获取所有满足条件的数据，并将其保存到数组中
        this.schemas = dbPrpDration.findByConditions(strSqlStatement);
    }

    /**
     * 执行传入的SQL，将每行前两列组成数组放入列表返回
     * @param iSQL String
     * @throws Exception
     * @return Vector
     */
    public Vector queryDBARationType(String iSQL) throws UserException, Exception
    {
        // The result holds one String[2] per row, in result set order; a query that returns no
        // rows yields an empty Vector.
        Vector vresult = new Vector();
        DbPool dbpool = new DbPool();
        String[] arrResult = null;
        ResultSet rs = null;
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // iSQL runs exactly as given, with no condition built or escaped here.
            rs = dbpool.query(iSQL);
            while (rs.next())
            {
                // A new array for each row keeps the rows from sharing one array. Each row needs
                // at least two columns, or getString(2) throws SQLException.
                arrResult = new String[2];
                arrResult[0] = rs.getString(1);
                arrResult[1] = rs.getString(2);
                vresult.add(arrResult);
            }
            // rs is closed only when the loop finishes normally.
            rs.close();
        }
        catch (SQLException e)
        {
            throw e;
        }
        finally
        {
            // The finally block closes the pool whether the query succeeds or throws.
            dbpool.close();
        }

        return vresult;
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
