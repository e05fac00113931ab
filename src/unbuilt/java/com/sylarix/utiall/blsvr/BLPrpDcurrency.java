/*
 * Business logic for PrpDcurrency rows. query fills the schemas Vector through DBPrpDcurrency
 * after an optional count limit. translateCode maps a currency code to its Chinese or English
 * name. editCurrencyType replaces one currency record by deleting it and inserting it again. The
 * five-argument editCurrencyType opens its own pool on DDCCDATASOURCE and wraps the six-argument
 * version in a transaction. The six-argument version works on the caller's pool and leaves commit
 * and rollback to the caller.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcurrency;
import com.sylarix.utiall.schema.PrpDcurrencySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDcurrency
{

    /**
     * Class-wide logger; it is used here only for debug output when editCurrencyType fails.
     */
    private static final Log logger = LogFactory.getLog(BLPrpDcurrency.class);

    //存放PrpDcurrency对象的Vector
    private Vector schemas = new Vector();

    //默认构造函数
    public  BLPrpDcurrency()
    {
    }

    /**
     * 功能介绍： 初始化arr向量
     * 输入参数： 无
     * 输出参数： 无
     */
    public void initArr() throws java.lang.Exception
    {
        //初始化Vector向量
        schemas = new Vector();
    }

    /**
     * 功能介绍： 添加一条记录
     * 输入参数： PrpDcurrencySchema：
     * 输出参数： 无
     */
    public void setArr(PrpDcurrencySchema iPrpDcurrencySchema) throws java.lang.Exception
    {
        try
        {
            //将对象加入schemas
            schemas.add(iPrpDcurrencySchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 功能介绍： 获得指定下标记录对象记录
     * 输入参数： 索引号
     * 输出参数： 无
     * 返回值：成功PrpDcurrency对象记录
     */
    public PrpDcurrencySchema getArr(int index) throws java.lang.Exception
    {
        PrpDcurrencySchema prpDcurrencySchema = null;
        try
        {
            //获取Vector中索引为index的对象
            prpDcurrencySchema = (PrpDcurrencySchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDcurrencySchema;
    }

    /**
     * 功能描述：删除指定记录
     * 输入参数：index
     * 输出参数：无
     */
    public void remove(int index) throws java.lang.Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 功能描述：返回当前的数据个数
     * 输入参数：无
     * 输出参数：无
     * 返回值 :PrpDcurrency数据对象集个数
     */
    public int getSize() throws java.lang.Exception
    {
        return schemas.size();
    }

    /**
     * 功能介绍： 查询方法
     * 输入参数： 查询条件
     * 输出参数： 无
     * 返回值：成功PrpDcurrency对象集
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        //iLimitCount设置为缺省值
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 功能介绍： 查询方法
     * 输入参数： 查询条件,限制条数
     * 输出参数： 无
     * 返回值：成功PrpDcurrency对象集
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        // The count check and the fetch share this DBPrpDcurrency and the same where-clause.
        DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency();

        //根据传入的Where部分Sql语句 判断查询结果是否超出了规定的范围
        if (iLimitCount > 0)
        {
            // The count is checked before the fetch, and a limit of zero or less skips it. Too
            // many matches throws UserException -98/-1003 and leaves the old list in place.
            if (dbPrpDcurrency.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003, "BLPrpDcurrency.query");
            }
        }
        //初始化Vector向量
        initArr();
        //取得对应该表的查询SQL语句
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcurrency WHERE ").append(iWherePart).toString();
        //执行查询方法
        schemas = dbPrpDcurrency.findByConditions(strSqlStatement);
    }

    public static void main(String[] args)
    {
    }

    /**
     * 功能介绍:由Code翻译出Name, 参数为分别为：代码代码，是否为中文
     * 输入参数: iCurrencyCode, isChinese
     * 输出参数: CurrencyCName 或 CurrencyEName
     */
    public String translateCode(String iCurrencyCode, boolean isChinese) throws UserException, Exception
    {
        // An empty code returns an empty string; a null code throws NullPointerException at this
        // equals call.
        if (iCurrencyCode.equals(""))
        {
            return "";
        }

        DBPrpDcurrency db = new DBPrpDcurrency();
        // getInfo loads the currency record for this code; both names are read from it.
        db.getInfo(iCurrencyCode);
        if (isChinese)
        {
            return db.getCurrencyCName();
        }
        else
        {
            // English was requested, but a null or empty English name falls back to the Chinese
            // name.
            if (db.getCurrencyEName() == null || db.getCurrencyEName().equals(""))
            {
                return db.getCurrencyCName();
            }
            else
            {
                return db.getCurrencyEName();
            }
        }
    }

    /**
     * fuction:币别修改
     * @param strCurrencyCode 币别代码
     * @param strCurrencyCName 中文币别名称
     * @param strCurrencyEName 英文币别名称
     * @param strFlag 报表标记
     * @param strAccBookCode 币别帐套
     *  操作步骤：先删除该代码的原有记录，再插入新的记录
     */
    public void editCurrencyType(DbPool dbpool, String strCurrencyCode, String strCurrencyCName, String strCurrencyEName,
                                 String strFlag, String strAccBookCode) throws UserException, Exception
    {
        DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency();
        try
        {
            //将传过来的信息存入dbPrpDcurrency中
            dbPrpDcurrency.setCurrencyCode(strCurrencyCode);
            dbPrpDcurrency.setCurrencyCName(strCurrencyCName);
            dbPrpDcurrency.setCurrencyEName(strCurrencyEName);
            // NewCurrencyCode is set to the same code as CurrencyCode, and ValidStatus is always
            // written as "1", whatever the old record held.
            dbPrpDcurrency.setNewCurrencyCode(strCurrencyCode);
            dbPrpDcurrency.setValidStatus("1");
            dbPrpDcurrency.setFlag(strFlag);
            dbPrpDcurrency.setAccBookCode(strAccBookCode);
            // The old row for this code is deleted before the new one is inserted. Both calls run
            // on the caller's pool, so they commit or roll back with whatever transaction the
            // caller holds.
            dbPrpDcurrency.delete(dbpool, strCurrencyCode);
            dbPrpDcurrency.insert(dbpool);
        }
        catch (Exception e)
        {
            // A failure is logged only at debug level and then rethrown unchanged, so the caller
            // decides whether to roll back.
            if (logger.isDebugEnabled())
            {
                logger.debug(new StringBuilder("editCurrencyType(DbPool, String, String, String, String, String) - ").append(e.getMessage()).toString());
            }
            throw e;
        }
    }

    public void editCurrencyType(String strCurrencyCode, String strCurrencyCName, String strCurrencyEName,
                                 String strFlag, String strAccBookCode) throws Exception
    {
        // Opens its own connection on DDCCDATASOURCE, so the delete and insert inside are
        // committed or rolled back together.
        DbPool dbpool = new DbPool();
        String strYearMonth = "";
        //打开数据库连接
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            //从连接池取一条数据库连接，
            dbpool.beginTransaction();
            // Delegates to the pool-taking version inside this transaction.
            editCurrencyType(dbpool, strCurrencyCode, strCurrencyCName, strCurrencyEName, strFlag, strAccBookCode);
            //提交事务
            dbpool.commitTransaction();
            //关闭数据库连接
            dbpool.close();
        }
        catch (Exception e)
        {
            //如果出例外的话则回滚事务
            dbpool.rollbackTransaction();
            //关闭数据库连接
            dbpool.close();
            // After rolling back and closing the connection, the original exception is rethrown to
            // the caller.
            throw e;
        }
    }
}
