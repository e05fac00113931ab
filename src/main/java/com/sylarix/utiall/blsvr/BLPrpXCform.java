/*
 * Holds PrpXCformSchema records, either added by setArr or loaded by query from the PrpXCform
 * table. When the limit is positive, query counts the matching rows through DBPrpXCform.getCount
 * and throws UserException if the count exceeds the limit. Otherwise it replaces the list with the
 * rows from findByConditions.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpXCform;
import com.sylarix.utiall.schema.PrpXCformSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: 业务逻辑层－保单要素配置(Column Format)Bl类</p>
 */

public class BLPrpXCform {
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr( PrpXCformSchema iPrpXCformSchema ) throws Exception{
        try{
            schemas.add(iPrpXCformSchema);
        }
        catch( Exception e ){
            throw e;
        }
    }

    /**
     * An out-of-range index throws from Vector.get, and the catch rethrows it unchanged.
     */
    public PrpXCformSchema getArr(int index) throws Exception{
        PrpXCformSchema prpXCformSchema = null;
        try{
            prpXCformSchema = (PrpXCformSchema)schemas.get(index);
        }
        catch( Exception e ){
            throw e;
        }
        return prpXCformSchema;
    }

    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     * 查询，调用默认上限值
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart ) throws UserException,Exception{
        // The one-argument form uses the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int.
        query( iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    /**
     * 查询，参考并检查查询结果记录数与参数是否相符
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBPrpXCform dbPrpXCform = new DBPrpXCform();

        // A limit of 0 or below skips counting; a failing check leaves the earlier list in place
        // because initArr runs afterwards.
        if( iLimitCount>0 && dbPrpXCform.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpXCform.query");
        }

        initArr();
        // The caller's condition is concatenated after a leading space and WHERE, without
        // escaping.
        strSqlStatement = " SELECT * FROM PrpXCform WHERE " + iWherePart;
        schemas = dbPrpXCform.findByConditions(strSqlStatement);
    }

    /**
     * main method
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
