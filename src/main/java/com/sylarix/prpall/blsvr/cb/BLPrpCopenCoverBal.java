/*
 * Holds an in-memory list of PrpCopenCoverBal rows and moves it to and from that table. Query
 * methods build SQL from a caller's WHERE fragment and pass it to DBPrpCopenCoverBal finders. Each
 * query then replaces the list with the finder's result. save inserts every held row, cancel
 * deletes by policy number, and search and the accessors read the held list. Several overloads
 * without a DbPool open their own pool from the DDCCDATASOURCE property, delegate to the DbPool
 * overload and close the pool in finally; save and cancel also wrap that work in a transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCopenCoverBal;
import com.sylarix.prpall.schema.PrpCopenCoverBalSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpCopenCoverBal
{
    /**
     * The held rows. setArr appends to this Vector, but each query overload replaces it outright,
     * so rows added before a query are lost.
     */
    private Vector schemas = new Vector();
    private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();

    // 初始化数组
    public void initArr()
        throws Exception
    {
        schemas = new Vector();
    }

    // 向数组添加元素
    public void setArr(PrpCopenCoverBalSchema iPrpCopenCoverBalSchema)
        throws Exception
    {
        try
        {
            schemas.add(iPrpCopenCoverBalSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
        return ;
    }

    // 取数组第intIndex个元素
    public PrpCopenCoverBalSchema getArr(int intIndex)
        throws Exception
    {
        PrpCopenCoverBalSchema aPrpCopenCoverBalSchema = null;
        try
        {
            // Vector.get throws when the index is outside 0..size-1; the exception is rethrown
            // unchanged.
            aPrpCopenCoverBalSchema = (PrpCopenCoverBalSchema)schemas.get(intIndex);
            return aPrpCopenCoverBalSchema;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    // 删除数组第intIndex个元素
    public void remove(int intIndex)
        throws Exception
    {
        try
        {
            schemas.remove(intIndex);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    // 取数组的大小
    public int getSize()
        throws Exception
    {
        return schemas.size();
    }

    // 分页显示数据
    public void query(
            DbPool dbpool,
            String iWherePart,
            int intPageNum,
            int intPageCount)
        throws com.sylarix.utility.error.UserException, Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;

        // Converts a 1-based page into a row window: page 3 with 10 per page gives start 20 and
        // end 30, so rows 21 to 30 are returned.
        intStartNum = (intPageNum-1)*intPageCount;  // 记录开始数
        intEndNum = intPageNum*intPageCount;  // 记录结束数

        DBPrpCopenCoverBal dbPrpCopenCoverBal = new DBPrpCopenCoverBal();

        initArr();
        // The inner select orders the rows and keeps those with RowNum up to the end number, and
        // the outer select drops those with LineNum up to the start number, then orders again.
        // unique removes repeated policyno/serialno pairs.
        strSqlStatement = " SELECT unique policyno,serialno FROM ( Select RowNum As LineNum,T.* From ( Select policyno,serialno From PrpCopenCoverBal Where "
                + iWherePart + " Order By PolicyNo,SerialNo DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum +
                " Order By PolicyNo,SerialNo DESC";

        // Only policyno and serialno are selected, so schemas holds whatever findByPolicySerialno
        // builds from those two columns.
        schemas = dbPrpCopenCoverBal.findByPolicySerialno(dbpool,strSqlStatement);
    }

    // 分页显示数据
    public void query(String iWherePart, int intPageNum, int intPageCount)
        throws com.sylarix.utility.error.UserException, Exception
    {

        // Opens its own pool for this one query and closes it in finally, even when the query
        // throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            query(dbpool, iWherePart, intPageNum, intPageCount);
        }
        catch(Exception e)
        {
              throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void query(String iWherePart)
        throws com.sylarix.utility.error.UserException, Exception
    {
        // Uses the QUERY_LIMIT_COUNT setting as the row cap; parseInt throws if the trimmed value
        // is not a whole number.
        query(iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
    }

    public void query1(String iWherePart)
            throws com.sylarix.utility.error.UserException, Exception
    {
        query1(iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws com.sylarix.utility.error.UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpCopenCoverBal dbPrpCopenCoverBal = new DBPrpCopenCoverBal();

        //判断查询到的数字是否大于限制数据
        if (iLimitCount > 0)
        {
            // A limit of 0 or less skips the count. Otherwise a UserException is thrown before any
            // rows are loaded when more rows than the limit match.
            if(dbPrpCopenCoverBal.getCount(iWherePart) > iLimitCount)
            {
                throw new com.sylarix.utility.error.UserException(-98, -1003, "BLPrpCopenCoverBal.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCopenCoverBal WHERE "
                + iWherePart;
        schemas = dbPrpCopenCoverBal.findByConditions(strSqlStatement);
    }

    public void query1(String iWherePart, int iLimitCount)
            throws com.sylarix.utility.error.UserException, Exception
    {
        String strSqlStatement = "";

        DBPrpCopenCoverBal dbPrpCopenCoverBal = new DBPrpCopenCoverBal();
        initArr();
        // Sums HKRATE over all matching rows under the alias hkRate. An aggregate without GROUP BY
        // yields one row, and schemas holds what findByConditions1 builds from it.
        strSqlStatement = " SELECT sum(HKRATE) hkRate FROM PrpCopenCoverBal WHERE "
                + iWherePart;
        schemas = dbPrpCopenCoverBal.findByConditions1(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart)
        throws com.sylarix.utility.error.UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt((SysConst.getProperty("QUERY_LIMIT_COUNT")).trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws com.sylarix.utility.error.UserException, Exception
    {
        String strSqlStatement = "";

        // 指向数据库
        DBPrpCopenCoverBal dbPrpCopenCoverBal = new DBPrpCopenCoverBal();

        //判断查询到的数字是否大于限制数据
        if (iLimitCount > 0)
        {
            // Same limit check as the overload without a pool; getData passes 0 here, so the count
            // is never taken for a policy lookup.
            if(dbPrpCopenCoverBal.getCount(iWherePart) > iLimitCount)
            {
                throw new com.sylarix.utility.error.UserException(-98, -1003, "BLPrpCopenCoverBal.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCopenCoverBal WHERE "
                + iWherePart;
        schemas = dbPrpCopenCoverBal.findByConditions(dbpool,strSqlStatement);
    }


    /**
     * Inserts the held rows in list order through one DBPrpCopenCoverBal, reset with setSchema for
     * each row. It begins no transaction, so the caller owns commit and rollback.
     */
    public void save(DbPool dbpool)
        throws Exception
    {
        // 定义变量
        DBPrpCopenCoverBal dbPrpCopenCoverBal = new DBPrpCopenCoverBal();
        DBPrpCmainSub dbPrpCmainSub = new DBPrpCmainSub();
        int i = 0;

        // 循环插入数据
        for(i=0;i<schemas.size();i++)
        {
            dbPrpCopenCoverBal.setSchema((PrpCopenCoverBalSchema)schemas.get(i));
            dbPrpCopenCoverBal.insert(dbpool);
        }
    }


    public void save()
            throws com.sylarix.utility.error.UserException, java.sql.SQLException, Exception
    {
        // 申请数据库联接池
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // 打开事务
            dbpool.beginTransaction();
            // All inserts share one transaction: any failure prints the trace, rolls back every
            // insert and rethrows, and the pool is closed in every case.
            save(dbpool);
            // 提交
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // 事务回滚
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();   // 释放连接
        }
    }


    public void cancel(DbPool dbpool,String iPolicyNo)
            throws Exception
    {
        // 定义变量
        String strSqlStatement = "";

        // Removes every row of the policy, whatever its serial number; the policy number is
        // quote-escaped before it is embedded in the literal.
        strSqlStatement = " DELETE FROM PrpCopenCoverBal WHERE PolicyNo= '"+
            escapeSql(iPolicyNo) + "'";

        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo)
            throws Exception
    {
        // 申请数据库联接池
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // 打开事务
            dbpool.beginTransaction();
            // The delete runs in its own transaction, committed on success and rolled back and
            // rethrown on failure.
            cancel(dbpool, iPolicyNo);
            // 提交
            dbpool.commitTransaction();
            return;
        }
        catch(Exception e)
        {
            // 事务回滚
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();   // 释放连接
        }
    }

    // 取单个业务号码的数据
    public void getData(String iPolicyNo)
        throws Exception
    {
        // 申请数据链接池
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iPolicyNo)
        throws Exception
    {
        String strWherePart = "";

        strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo) + "'";

        // A limit of 0 skips the row-count check, so every row of the policy is loaded into
        // schemas.
        query(dbpool, strWherePart, 0);
    }

    public double getSumBalancePremium(String iPolicyNo)
        throws Exception
    {
        double sumPremium = 0;

        DbPool dbpool = new DbPool();

        try
        {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            sumPremium = getSumBalancePremium(dbpool, iPolicyNo);
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return sumPremium;
    }

    public double getSumBalancePremium(DbPool dbpool,String iPolicyNo)
        throws Exception
    {
        double sumPremium = 0;

        String strWherePart = "";
        String strSQL = "";

        try
        {
            strWherePart = "1=1 ";
            // The 1=1 base gives a valid WHERE clause for the PolicyNo condition that
            // Str.convertString appends.
            strWherePart = strWherePart + Str.convertString("PolicyNo", iPolicyNo, "=");

            // 定义查询语句
            strSQL = "SELECT SUM(BalancePremium) FROM PrpCopenCoverBal WHERE " + strWherePart;

            ResultSet rs = dbpool.query(strSQL);

            // SUM always returns one row. When no rows match, the sum is NULL and getDouble reads
            // it as 0, so the result is 0 in that case too.
            if(rs.next())
            {
                sumPremium = rs.getDouble(1);
                rs.close();
            }

            return sumPremium;

        }
        catch(Exception e)
        {
            throw e;
        }
    }

 // 依据平台保单号和平台批改序号查找平台批单日期
    // 参数：
    // mainPolicyNo 平台保单号
    // balanceTimes 平台批改序号
    // 返回:
    // date 平台批单日期
    public String search(String mainPolicyNo, String balanceTimes) throws Exception {
    	String date = "";
    	// Scans the whole list. Stored policy and serial numbers are trimmed but the arguments are
    	// not. When several rows match, the last match's trimmed BalanceDate wins, and an empty
    	// string is returned when none match.
    	for (int i = 0; i < schemas.size(); i++)
    	{
    		if(getArr(i).getPolicyNo().trim().equals(mainPolicyNo) &&
    				getArr(i).getSerialno().trim().equals(balanceTimes))
    		{
    			date = getArr(i).getBalanceDate().trim();
    		}
    	}
    	return date;
    }

    // 转义SQL字符串中的单引号
    private static String escapeSql(String value)
    {
        // Doubles each single quote, so a'b becomes a''b inside a quoted SQL literal; null is
        // returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
