/*
 * Looks up PrpDprofitCI coefficient rows for an organisation code and keeps the rows of the latest
 * query in a Vector, which callers read through getSize and getArr. Both lookup methods first try
 * the full eight-character code, then the same code with its last two, four and six characters set
 * to zeros. They run one query per level and stop at the first level that returns rows. Each query
 * replaces the held rows, so getSize and getArr reflect the most recent call.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDprofitCI;
import com.sylarix.utiall.schema.ProfitCondSchema;
import com.sylarix.utiall.schema.PrpDprofitCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDprofitCI {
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
    public void setArr(PrpDprofitCISchema iPrpDprofitCISchema)throws Exception{
       try{
            schemas.add(iPrpDprofitCISchema);
        }catch(Exception e) {
            throw e;
        }
    }
    /**
     *返回指定的活动PrpDprofitCISchema
     */
    public PrpDprofitCISchema getArr(int iIndex)throws Exception{
        PrpDprofitCISchema tPrpDprofitCISchema = null;
        try {
            tPrpDprofitCISchema  = (PrpDprofitCISchema)schemas.get(iIndex);
            return tPrpDprofitCISchema;
        }catch(Exception ex) {
            throw ex;
        }
    }
    /**
     *移除指定活动的PrpDprofitCISchema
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
     *查询表格符合条件的记录
     */
    public void query(String iWherePart) throws UserException,Exception {
        // Opens a pool on the DDCCDATASOURCE data source and wraps the lookup in a transaction,
        // committed on success and rolled back before the exception is rethrown.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            query(dbpool,iWherePart);
            dbpool.commitTransaction();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    /**
     *查询表格符合条件的记录
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
        // QUERY_LIMIT_COUNT is read from configuration, trimmed and parsed as an int, so a
        // non-numeric setting throws NumberFormatException before any query runs.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *查询表个符合条件的记录。
     */
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpDprofitCI dbPrpDprofitCI = new DBPrpDprofitCI();
        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition; it may
        // end with its own ORDER BY, as the lookups below do.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDprofitCI WHERE ").append(iWherePart).toString();
        schemas = dbPrpDprofitCI.findByConditions(strSqlStatement);
    }
    /**
     *搜索合适的PrpDprofitCISchema
     */
    public PrpDprofitCISchema getProfitRate(ProfitCondSchema profitCondSchema) throws UserException,Exception {
        PrpDprofitCISchema tPrpDprofitCISchema = new PrpDprofitCISchema();
        int ilevel = 8;
        StringBuffer sbCalComCode = null;
        String strMakeCom = profitCondSchema.getMakeCom();
        String strCalComCode = "";
        String strWherePart = "";
        //当前机构往上逐级寻找系数
        for( ilevel = 8; ilevel > 0; ilevel = ilevel - 2) {
            sbCalComCode = new StringBuffer("00000000");
            sbCalComCode.replace(0,ilevel,strMakeCom.substring(0,ilevel));
            strCalComCode = new String(sbCalComCode);
            // The field value is appended without quotes, so the bounds are compared as numbers.
            // Ordering by validdate descending makes the first row the latest-dated one.
            strWherePart = new StringBuilder("comcode='").append(escapeLiteral(strCalComCode))
                    .append("' AND profitcode = '").append(escapeLiteral(profitCondSchema.getProfitCode()))
                    .append("' AND fieldvaluelower <=").append(profitCondSchema.getFieldValue())
                    .append(" AND fieldvalueupper >=").append(profitCondSchema.getFieldValue())
                    .append(" AND profitflag = '").append(escapeLiteral(profitCondSchema.getProfitFlag()))
                    .append("' AND validstatus ='1'").append(" order by validdate DESC").toString();
            query(strWherePart);
            if(getSize() > 0) {
                tPrpDprofitCISchema = getArr(0);
                break;
            }
        }
        // If no level matches, this returns the empty PrpDprofitCISchema built at the start, not
        // null.
        return tPrpDprofitCISchema;
    }
    /**
     *搜索合适的PrpDprofitCISchema
     */
    public PrpDprofitCISchema getRate(String strMakeCom, String strOption
            , String strValidDate,String strProfitCode,String strlFieldValue,String strProfitFlag) throws UserException,Exception {
        PrpDprofitCISchema tPrpDprofitCISchema = new PrpDprofitCISchema();
        int ilevel = 8;
        StringBuffer sbCalComCode = null;
        String strCalComCode = "";
        String strWherePart = "";
        //当前机构往上逐级寻找系数
        for( ilevel = 8; ilevel > 0; ilevel = ilevel - 2) {
            sbCalComCode = new StringBuffer("00000000");
            sbCalComCode.replace(0,ilevel,strMakeCom.substring(0,ilevel));
            strCalComCode = new String(sbCalComCode);
            // Unlike getProfitRate, the field value is quoted here, so the range test compares
            // strings, and only rows dated on or before strValidDate qualify.
            strWherePart = new StringBuilder("comcode='").append(escapeLiteral(strCalComCode))
                    .append("' AND profitcode = '").append(escapeLiteral(strProfitCode))
                    .append("' AND fieldvaluelower <='").append(escapeLiteral(strlFieldValue))
                    .append("' AND fieldvalueupper >='").append(escapeLiteral(strlFieldValue))
                    .append("' AND profitflag = '").append(escapeLiteral(strProfitFlag))
                    .append("' AND validdate <= '").append(escapeLiteral(strValidDate))
                    .append("' AND validstatus ='1'").append(" order by validdate DESC").toString();
            query(strWherePart);
            if(getSize() > 0) {
                tPrpDprofitCISchema = getArr(0);
                break;
            }
            // Reset after each miss, so when none of the four levels match the method returns
            // null.
            tPrpDprofitCISchema = null;
        }
        return tPrpDprofitCISchema;
    }

    private static String escapeLiteral(String value) {
        // Doubles every single quote so the value stays inside its SQL literal. A null value is
        // returned as null, which StringBuilder appends as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
