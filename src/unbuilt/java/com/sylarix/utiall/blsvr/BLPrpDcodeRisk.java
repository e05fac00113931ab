/*
 * Business logic for PrpDcodeRisk rows, each linking a code type and code to a risk code. query
 * fills the schemas Vector through DBPrpDcodeRisk, after an optional check on the row count;
 * setArr, getArr and remove work on that list. save inserts each held row. delete removes every
 * link for one type and code in its own transaction. update runs delete for the first held row's
 * type and code and then calls save.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcodeRisk;
import com.sylarix.utiall.schema.PrpDcodeRiskSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 类、接口功能介绍：代码险类表对应业务逻辑类
 */

public class BLPrpDcodeRisk
{
    //存放PrpDcodeRisk对象的Vector
    private Vector schemas = new Vector();

    //默认构造函数
    public  BLPrpDcodeRisk()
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
     * 输入参数： PrpDcodeRiskSchema：
     * 输出参数： 无
     */
    public void setArr(PrpDcodeRiskSchema iPrpDcodeRiskSchema) throws java.lang.Exception
    {
        try
        {
            //将对象加入schemas
            schemas.add(iPrpDcodeRiskSchema);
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
     * 返回值：成功PrpDcodeRisk对象记录
     */
    public PrpDcodeRiskSchema getArr(int index) throws java.lang.Exception
    {
        PrpDcodeRiskSchema prpDcodeRiskSchema = null;
        try
        {
            //获取Vector中索引为index的对象
            prpDcodeRiskSchema = (PrpDcodeRiskSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpDcodeRiskSchema;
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
     * 返回值 :PrpDcodeRisk数据对象集个数
     */
    public int getSize() throws java.lang.Exception
    {
        return schemas.size();
    }

    /**
     * 功能介绍： 查询方法
     * 输入参数： 查询条件
     * 输出参数： 无
     * 返回值：成功PrpDcodeRisk对象集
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
     * 返回值：成功PrpDcodeRisk对象集
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";

        // The count check and the fetch share this DBPrpDcodeRisk and the same where-clause.
        DBPrpDcodeRisk dbPrpDcodeRisk = new DBPrpDcodeRisk();

        //根据传入的Where部分Sql语句 判断查询结果是否超出了规定的范围
        if (iLimitCount > 0)
        {
            // The count runs first, so too many matches throws before schemas is reset. A limit of
            // zero or less skips the check.
            if (dbPrpDcodeRisk.getCount(iWherePart) > iLimitCount)
            {
                // The UserException carries codes -98 and -1003 and names this method as its
                // source.
                throw new UserException(-98, -1003, "BLPrpDcodeRisk.query");
            }
        }
        //初始化Vector向量
        initArr();
        //取得对应该表的查询SQL语句
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcodeRisk WHERE ").append(iWherePart).toString();
        //执行查询方法
        schemas = dbPrpDcodeRisk.findByConditions(strSqlStatement);
    }

    /**
     * 功能介绍： 修改操作
     * 输入参数： 无
     * 输出参数： 无  
     */
    public void update() throws UserException, Exception
    {
        // update needs at least one held row; with an empty list, getArr(0) throws
        // ArrayIndexOutOfBoundsException. Only links that share the first element's type and code
        // are deleted. That delete commits before save starts inserting every held row.
        PrpDcodeRiskSchema prpDcodeRiskSchema = new PrpDcodeRiskSchema();

        //判断传输对象集是否为空
        if (schemas == null)
        {
            // Error code -1005, with this method named as the source.
            throw new UserException(-98, -1005, "BLPrpDcodeRisk.update");
        }
        //将第一个元素中的值赋给对象prpDcodeRiskSchema
        prpDcodeRiskSchema = getArr(0);
        //删除
        delete(prpDcodeRiskSchema.getCodeType(), prpDcodeRiskSchema.getCodeCode());
        //保存
        save();
    }

    /**
     * 功能介绍： 保存方法
     * 输入参数： 无
     * 输出参数： 无  
     */
    public void save() throws Exception
    {
        DBPrpDcodeRisk dbPrpDcodeRisk = null;
        int i = 0;

        for (i = 0; i < this.getSize(); i++)
        {
            //每插入一项记录之前都要new出一个新实例
            dbPrpDcodeRisk = new DBPrpDcodeRisk();
            //将要插入的各个字段的值赋给相应的对象
            dbPrpDcodeRisk.setCodeType(this.getArr(i).getCodeType());
            // Each row gets a fresh DBPrpDcodeRisk carrying only its type, code and risk code, and
            // rows are inserted in list order.
            dbPrpDcodeRisk.setCodeCode(this.getArr(i).getCodeCode());
            dbPrpDcodeRisk.setRiskCode(this.getArr(i).getRiskCode());
            //利用数据操作类中的insert方法插入数据
            dbPrpDcodeRisk.insert();
        }
    }

    /**
     * 功能介绍： 删除方法
     * 输入参数： 代码类型;代码代码;
     * 输出参数： 无  
     */
    public void delete(String codetype, String codecode) throws Exception
    {
        // Deletes every link for the given type and code, whatever its risk code.
        DbPool dbPool = new DbPool();
        String strSQL = "";

        //打开数据库连接
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // On success the method commits and closes. On failure it rolls back, closes and rethrows
        // the original exception.
        try
        {
            //从连接池取一条数据库连接，并将它设置为非自动提交
            dbPool.beginTransaction();
            //将组好的要删除的sql语句赋给strSQL
            strSQL = new StringBuilder("DELETE FROM PrpDcodeRisk WHERE codetype='").append(escapeLiteral(codetype)).append("' AND codecode='").append(escapeLiteral(codecode)).append("'").toString();
            //利用连接池中的delete方法进行删除
            dbPool.delete(strSQL);
            //提交事务
            dbPool.commitTransaction();
            //关闭数据库连接
            dbPool.close();
        }
        catch (Exception e)
        {
            //如果出例外的话则回滚事务
            dbPool.rollbackTransaction();
            //关闭数据库连接
            dbPool.close();
            throw e;
        }
        finally
        {
            //关闭数据库连接
            dbPool.close();
        }
    }

    private static String escapeLiteral(String value)
    {
        // Doubles single quotes so the value can sit inside a quoted SQL literal; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args)
    {
    }
}
