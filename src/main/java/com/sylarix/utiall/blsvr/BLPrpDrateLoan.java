/*
 * Loads rows of the PrpDrateLoan table that match a caller-supplied WHERE fragment into a Vector,
 * which callers read with getSize and getArr. The two-argument query first counts the matching
 * rows and refuses to load more than the given cap. The one-argument query takes its cap from the
 * QUERY_LIMIT_COUNT property.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateLoan;
import com.sylarix.utiall.schema.PrpDrateLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateLoan
{
    /**
     * Rows of the last successful query, or rows appended with setArr.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr( PrpDrateLoanSchema iPrpDrateLoanSchema ) throws Exception
    {
        try
        {
            schemas.add(iPrpDrateLoanSchema);
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    public PrpDrateLoanSchema getArr( int index ) throws Exception
    {
        PrpDrateLoanSchema prpDrateLoanSchema = null;
        try
        {
            prpDrateLoanSchema = (PrpDrateLoanSchema)schemas.get( index );
            return prpDrateLoanSchema;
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
        query( iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDrateLoan dbPrpDrateLoan = new DBPrpDrateLoan();

        // A cap of 0 or below turns the count check off. With a cap of 500 and getCount returning
        // 501, the UserException is thrown before initArr, so the previous rows stay in place.
        if ( iLimitCount > 0)
        {
            if (dbPrpDrateLoan. getCount(iWherePart) > iLimitCount )
            {
                throw new UserException( -98, -1003, "BLPrpDrateLoan.query");
            }
        }

        initArr();

        strSqlStatement = " SELECT * FROM PrpDrateLoan WHERE " + iWherePart;
        // The fragment follows WHERE verbatim and is the same text passed to getCount, so both see
        // the same filter.
        schemas = dbPrpDrateLoan.findByConditions(strSqlStatement);
    }

    public static void main(String[] args)
    {
    }
}
