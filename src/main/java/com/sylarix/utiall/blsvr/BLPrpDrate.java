/*
 * Loads PrpDrate rows that match a caller-supplied condition into a Vector, which callers read
 * back through getSize and getArr. A load is refused when a positive row limit would be exceeded.
 * queryByComCode adds an organisation-code condition and widens it level by level, ending with
 * rows that have no organisation code, until some query returns rows.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrate;
import com.sylarix.utiall.schema.PrpDrateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrate {
    //存放多个实例
    private Vector schemas = new Vector();
    /**
     * 初始化存放多个实例的对象
     **/
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /**
     *将一个实例压入
     */
    public void setArr(PrpDrateSchema iPrpDrateSchema)throws Exception{
        try{
            schemas.add(iPrpDrateSchema);
        }catch(Exception e) {
            throw e;
        }
    }
    /**
     *返回指定的活动PrpDrateSchema
     */
    public PrpDrateSchema getArr(int iIndex)throws Exception{
        PrpDrateSchema tPrpDrateSchema = null;
        try {
            tPrpDrateSchema  = (PrpDrateSchema)schemas.get(iIndex);
            return tPrpDrateSchema;
        }catch(Exception ex) {
            throw ex;
        }
    }
    /**
     *移除指定活动的PrpDrateSchema
     */
    public void remove(int iIndex) throws Exception {
        try {
            schemas.remove(iIndex);
        }catch(Exception ex) {
            throw ex;
        }
    }
    /**
     *得到vector的长度
     */
    public int getSize() throws Exception{
        return schemas.size();
    }
    /**
     *查询表个符合条件的记录。
     */
    public void query(String iWherePart) throws UserException,Exception {
        // Uses the configured QUERY_LIMIT_COUNT, trimmed and parsed as an int, as the row limit.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty
                ("QUERY_LIMIT_COUNT").trim()));
    }
    /**
     *查询表个符合条件的记录。
     */
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpDrate dbPrpDrate = new DBPrpDrate();
        // With a positive limit, getCount runs first on the same condition, and a count above the
        // limit throws UserException(-98,-1003) before any rows load. A zero or negative limit
        // skips the check.
        if(iLimitCount > 0)
            if(dbPrpDrate.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98,-1003,"BLPrpDrate.query");
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDrate WHERE ").append(iWherePart).toString();
        schemas = dbPrpDrate.findByConditions(strSqlStatement);
    }

    public void queryByComCode(String iWherePart,String iComCode,int iLimitCount)
            throws UserException,Exception {
        int i,level = 8,intCount = 0,conditionCount = 0;
        String calComCode = "",strWherePart = "";

        try {
            // Runs with i = 8, 6, 4, 2 and 0. For ComCode 12345678 at i = 6, the prefix 123456 is
            // padded with zeros to 12345600. At i = 0, or when iComCode is null or empty, the
            // condition instead matches a null or empty ComCode, so a missing code repeats that
            // same query at every level.
            for(i = level;i >= 0;i -= 2) {
                initArr();
                if(i > 0 && iComCode != null && iComCode.length() != 0) {
                    calComCode = iComCode.substring(0,i);
                    for(int j = i;j < 8;j ++)
                        calComCode = new StringBuilder(String.valueOf(calComCode)).append("0").toString();
                    strWherePart = new StringBuilder(String.valueOf(iWherePart))
                            .append(" AND ComCode='").append(escapeLiteral(calComCode)).append("'").toString();
                }else
                    strWherePart = new StringBuilder(String.valueOf(iWherePart))
                            .append(" AND (ComCode IS NULL OR ComCode='') ").toString();
                query(strWherePart,iLimitCount);
                // Stops at the first level that has rows. If none match, schemas keeps the last
                // query's result, which has no rows.
                if(getSize() > 0)
                    return ;
            }
        }catch(Exception ex) {
            throw ex;
        }
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
