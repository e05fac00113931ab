/*
 * Holds PrpDcurrency rows loaded by query and offers single-record operations on the currency
 * table. query counts the matching rows against a limit, then replaces the list with the rows
 * found. translateCode reads one currency by code and returns its Chinese or English name.
 * editCurrencyType rewrites a currency by deleting its row and inserting a new one, either inside
 * a caller's transaction or in one it opens itself.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcurrency;
import com.sylarix.utiall.schema.PrpDcurrencySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 该业务逻辑操作类提供对以下业务表进行操作（更新、查询）。
 * 其中：DBPrpDcurrency:相应数据库表的操作类
 *
 * 实现方法：初始化（initArr）、查询（query）、修改（editCurrencyType）
 * 主要的公共变量:schemas为表结构Schema的Vector类
 *
 */
public class BLPrpDcurrency {

    // 声明一个变量schemas以存放对象数组
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */
    public BLPrpDcurrency() { }

    /**
     * 初始化
     * @exception Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 定义方法setArr
     * @param iPrpDcurrencySchema 设置数组值
     * @exception Exception
     */
    public void setArr(PrpDcurrencySchema iPrpDcurrencySchema) throws Exception {
        try {
            schemas.add(iPrpDcurrencySchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getArr
     * @param index (待返回的数组序列)
     * @return PrpDcurrencySchema
     * @exception Exception
     */
    public PrpDcurrencySchema getArr(int index) throws Exception {
        PrpDcurrencySchema prpDcurrencySchema = null;
        try {
            prpDcurrencySchema = (PrpDcurrencySchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDcurrencySchema;
    }

    /**
     * 定义方法remove
     * @param index
     * @exception Exception
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getSize
     * @return int
     * @exception Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 定义方法query - 外部调用为了防止不规则sql语句使用配置的默认上限
     * @param String iWherePart (待查询的条件文)
     * @exception  Exception
     */
    public void query(String iWherePart) throws UserException, Exception {

        // The limit is the QUERY_LIMIT_COUNT setting read through SysConfig. A non-integer value
        // throws NumberFormatException, and 0 or less disables the count check.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 定义方法query - 内部内部程序限制自己的iLimitCount个数
     * @param String iWherePart (待查询的条件文)
     * @param int    iLimitCount (允许查询的上限)
     * @exception  Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        // The count check comes before initArr, so exceeding the limit throws UserException with
        // the previous list intact. iWherePart is appended as-is after WHERE.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency();

        //增加限制
        if (iLimitCount > 0 && dbPrpDcurrency.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDcurrency.query");

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDcurrency WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDcurrency.findByConditions(strSqlStatement);

    }


    /**
     * 定义方法main
     * @param String[] args
     */
    public static void main(String[] args) {
    }

    /**
     *根据外币编号取该外币的外币名称
     *@param iCurrencyCode 外币编号
     *@param isChinese 中文名称(中文输入true, 英文输入false)
     *@return 外币中文或者英文名称
     *@exception UserException
     */
    public String translateCode(String iCurrencyCode, boolean isChinese) throws UserException, Exception {

        // An empty code returns "" without a database read; a null code throws
        // NullPointerException here.
        if (iCurrencyCode.equals(""))
            return "";
        DBPrpDcurrency db = new DBPrpDcurrency();
        db.getInfo(iCurrencyCode);

        if (isChinese) {     //中文名称
            return db.getCurrencyCName();
        }

        else {               //英文名称
            // The English name is returned only when it is non-null and non-empty; otherwise the
            // Chinese name is returned. For example, a row whose EName is "" yields its CName.
            if (db.getCurrencyEName() == null || db.getCurrencyEName().equals(""))
                return db.getCurrencyCName();
            else
                return db.getCurrencyEName();
        }
    }

    public void editCurrencyType(DbPool dbpool, String strCurrencyCode, String strCurrencyCName
        , String strCurrencyEName,String strFlag,String strAccBookCode) throws UserException, Exception {

        // Delete and then insert on the same dbpool replace the row with the given names, flag and
        // account-book code. ValidStatus is forced to "1" and the new code is set equal to the old
        // one. The two steps commit or roll back together only through the caller's transaction.
        DBPrpDcurrency dbPrpDcurrency = new DBPrpDcurrency();

        try {
            dbPrpDcurrency.setCurrencyCode(strCurrencyCode);
            dbPrpDcurrency.setCurrencyCName(strCurrencyCName);
            dbPrpDcurrency.setCurrencyEName(strCurrencyEName);
            dbPrpDcurrency.setNewCurrencyCode(strCurrencyCode);
            dbPrpDcurrency.setValidStatus("1");
            dbPrpDcurrency.setFlag(strFlag);
            dbPrpDcurrency.setAccBookCode(strAccBookCode);
            // 删除旧记录
            dbPrpDcurrency.delete(dbpool, strCurrencyCode);

            dbPrpDcurrency.insert(dbpool);
        } catch (Exception e) {
            // The message is printed and the same exception is rethrown, so the caller still
            // decides on rollback.
            System.out.println(e.getMessage());
            throw e;
        }
    }

    //在内部开启事务,入库失败时回滚
    public void editCurrencyType(String strCurrencyCode, String strCurrencyCName,
                                 String strCurrencyEName,
                                 String strFlag,
                                 String strAccBookCode) throws Exception {

        DbPool dbpool = new DbPool();
        String strYearMonth = "";

        // The pool is opened before the try, so a failed open throws without rollback. After the
        // edit, commit and close run in that order. Any exception in between rolls back, closes
        // the pool and is rethrown.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
             dbpool.beginTransaction();
             editCurrencyType(dbpool,strCurrencyCode,strCurrencyCName,strCurrencyEName,strFlag,strAccBookCode);
             dbpool.commitTransaction();
             dbpool.close();

        } catch (Exception e) {
            //事务回滚
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
   }

}
