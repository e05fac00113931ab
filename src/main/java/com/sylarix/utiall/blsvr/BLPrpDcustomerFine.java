package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcustomerFine;
import com.sylarix.utiall.schema.PrpDcustomerFineSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 该业务逻辑操作类提供对以下业务表进行操作（更新、查询）。
 * 其中：DBPrpDcustomerFine:相应数据库表的操作类
 *
 * 实现方法：初始化（initArr）、查询（query）、保存（save）
 * 主要的公共变量:schemas为表结构Schema的Vector类
 *
 */
public class BLPrpDcustomerFine {

    // 声明一个变量schemas以存放对象数组
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */
    public BLPrpDcustomerFine() { }

    /**
     * 初始化
     * @exception Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 定义方法setArr
     * @param iPrpDcustomerFineSchema 设置数组值
     * @exception Exception
     */
    public void setArr(PrpDcustomerFineSchema iPrpDcustomerFineSchema) throws Exception {
        try {
            schemas.add(iPrpDcustomerFineSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getArr
     * @param index (待返回的数组序列)
     * @return PrpDcustomerFineSchema
     * @exception Exception
     */
    public PrpDcustomerFineSchema getArr(int index) throws Exception {
        PrpDcustomerFineSchema prpDcustomerFineSchema = null;
        try {
            prpDcustomerFineSchema = (PrpDcustomerFineSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDcustomerFineSchema;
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

        // The default limit comes from the QUERY_LIMIT_COUNT setting. A value that is not an
        // integer after trimming throws NumberFormatException.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 定义方法query - 内部内部程序限制自己的iLimitCount个数
     * @param String iWherePart (待查询的条件文)
     * @param int    iLimitCount (允许查询的上限)
     * @exception  Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        // A limit of zero or below skips the count. A positive limit is checked before initArr, so
        // a rejected query throws UserException and the previous results remain.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDcustomerFine dbPrpDcustomerFine = new DBPrpDcustomerFine();

        //增加限制
        if (iLimitCount > 0 && dbPrpDcustomerFine.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDcustomerFine.query");

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDcustomerFine WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDcustomerFine.findByConditions(strSqlStatement);

    }

    /**
     * 定义方法query - 外部调用为了防止不规则sql语句使用配置的默认上限 - 扩展事务处理
     * @param DbPool dbpool     (传递事务DbPool)
     * @param String iWherePart (待查询的条件文)
     * @exception  Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {

        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 定义方法query - 内部内部程序限制自己的iLimitCount个数 - 扩展事务处理
     * @param DbPool dbpool      (传递事务DbPool)
     * @param String iWherePart  (待查询的条件文)
     * @param int    iLimitCount (允许查询的上限)
     * @exception  Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception {

        // The count check is not given dbpool. Only the fetch below joins the caller's
        // transaction.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDcustomerFine dbPrpDcustomerFine = new DBPrpDcustomerFine();

        //增加限制
        if (iLimitCount > 0 && dbPrpDcustomerFine.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDcustomerFine.query");

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDcustomerFine WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDcustomerFine.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 定义方法save - 扩展处理
     * @param DbPool dbpool (传递事务DbPool)
     * @exception Exception
     */
    public void save(DbPool dbpool) throws Exception {

        //创建对象数据库表操作类
        DBPrpDcustomerFine dbPrpDcustomerFine = new DBPrpDcustomerFine();

        //保存
        int i = 0;
        // Rows are inserted in list order through one reused DB object. The first failure stops
        // the loop, and earlier inserts are left to the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpDcustomerFine.setSchema((PrpDcustomerFineSchema) schemas.get(i));
            dbPrpDcustomerFine.insert(dbpool);
        }
    }

    /**
     * 定义方法save
     * @exception Exception
     */
    public void save() throws Exception {
        //事务开始
        DbPool dbpool = new DbPool();

        try {

            // open is inside the try here, so the catch and finally also run when open fails.
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();

            //存盘处理
            save(dbpool);

            // Commit happens only after every row is inserted. Any exception rolls back and is
            // rethrown, and close always runs.
            dbpool.commitTransaction();

        } catch (Exception e) {
            //事务回滚
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 定义方法main
     * @param String[] args
     */
    public static void main(String[] args) {
    }
}
