/*
 * Loads rows of the PrpDrateUsual table that match a caller-supplied WHERE fragment into a Vector,
 * read back with getSize and getArr. The one-argument query parses the QUERY_LIMIT_COUNT property
 * and calls the two-argument form, which builds and runs the SELECT.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateUsual;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateUsual
{
    /**
     * Rows of the last query; each query replaces them, setArr appends to them.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr( PrpDrateUsualSchema iPrpDrateUsualSchema ) throws Exception
    {
        try
        {
            schemas.add(iPrpDrateUsualSchema);
        }
        catch ( Exception E )
        {
            throw E;
        }
    }

    public PrpDrateUsualSchema getArr( int index ) throws Exception
    {
        PrpDrateUsualSchema prpDrateUsualSchema = null;
        try
        {
            prpDrateUsualSchema = (PrpDrateUsualSchema)schemas.get( index );
            return prpDrateUsualSchema;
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
          // The property is trimmed before parsing; a value that is not an integer throws
          // NumberFormatException.
          query( iWherePart, Integer.parseInt(SysConfig. getProperty("QUERY_LIMIT_COUNT").trim()));
        }

    public void query( String iWherePart, int iLimitCount ) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpDrateUsual dbPrpDrateUsual = new DBPrpDrateUsual();

        // Cleared before the lookup, so if findByConditions throws, no stale rows remain.
        initArr();

        // The fragment is appended after WHERE unchanged, so values in it must already be quoted
        // and escaped.
        strSqlStatement = " SELECT * FROM PrpDrateUsual WHERE " + iWherePart;
        schemas = dbPrpDrateUsual.findByConditions(strSqlStatement);
    }

    public static void main(String[] args)
    {
    }
}
