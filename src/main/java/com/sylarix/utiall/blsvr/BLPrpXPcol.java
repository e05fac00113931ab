/*
 * Holds PrpXPcolSchema records loaded from the PrpXPcol table. query counts the matching rows
 * against a limit before loading them. getCol builds a RiskCode and table-name condition ending in
 * ORDER BY DispSeq and loads it with no limit, so the list comes back sorted by display sequence.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpXPcol;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: 业务逻辑层－保单要素配置(Page Column)，报表使用BL层</p>
 */

public class BLPrpXPcol {
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr( PrpXPcolSchema iPrpXPcolSchema ) throws Exception{
        try{
            schemas.add(iPrpXPcolSchema);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public PrpXPcolSchema getArr(int index) throws Exception{
        PrpXPcolSchema prpXPcolSchema = null;
        try{
            prpXPcolSchema = (PrpXPcolSchema)schemas.get(index);
        }
        catch( Exception e ){
            throw e;
        }
        return prpXPcolSchema;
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
        DBPrpXPcol dbPrpXPcol = new DBPrpXPcol();

        // A limit of zero or less skips getCount; otherwise an over-limit count throws before the
        // list is cleared.
        if( iLimitCount>0 && dbPrpXPcol.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLPrpXPcol.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpXPcol WHERE " + iWherePart;
        schemas = dbPrpXPcol.findByConditions(strSqlStatement);
    }

    public void getCol(String strRiskCode, String strTableName) throws UserException,Exception{
        String strWherePart = "";
        // Both values are escaped by doubling quotes, so a'b becomes 'a''b'. The ORDER BY travels
        // in the where part and ends up after WHERE in the final statement.
        strWherePart = " RiskCode = '" + escapeSqlLiteral(strRiskCode) + "' AND tablename = '" + escapeSqlLiteral(strTableName) +"'"
                     + " order by DispSeq ";
        // Passing 0 disables the count check, so every matching row is loaded regardless of
        // QUERY_LIMIT_COUNT, and getCount never sees the ORDER BY clause.
        query(strWherePart, 0);
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String
     * @return String
     */
    private static String escapeSqlLiteral(String value){
        // Null is returned unchanged, so a null code appears as 'null' in the condition.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * main method
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
