/*
 * Extends BLPrpDcompany with getUpperComCode. That method reads one company row inside its own
 * transaction on the DDCCDATASOURCE pool and returns the upper company code recorded for that row.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

public class BLPrpDcompanyNew extends BLPrpDcompany
{

    public  BLPrpDcompanyNew()
    {

    }

    /**
	 * @功能：取一输入机构的上层核算单位
	 * @输入:iComCode 出单机构代码
	 * @返回:返回机构的归属核算单位
	 */
    public String getUpperComCode(String iComCode) throws Exception
    {
        String upperComCode = "";
        DbPool dbpool = new DbPool();
        int intReturn = 0;
        DBPrpDcompany db = new DBPrpDcompany();

        // An empty code returns at once, before any connection is opened.
        if (iComCode.equals(""))
        {
            return "";
        }
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            // 从连接池取一条数据库连接，并将它设置为非自动提交
            dbpool.beginTransaction();
            //查询该机构信息
            intReturn = db.getInfo(dbpool, iComCode);
            // A getInfo result of 100 is treated as "company not found" and raises an exception. A
            // company whose upper code is its own code also raises one. In both cases the
            // transaction is rolled back and the exception is rethrown.
            if (intReturn == 100)
            {
                throw new Exception("找不到该出单机构的核算单位");
            }
            if (iComCode.equals(db.getUpperComCode()))
            {
                throw new Exception("该出单机构不归属于任何核算单位");
            }
            upperComCode = db.getUpperComCode();
            // 提交事务
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // 如果出异常则回返事务
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            // 关闭数据库连接
            dbpool.close();
        }
        return upperComCode;
    }

}
