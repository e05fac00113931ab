package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemHouse;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpTitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>Description: PrpCitemHouse表共享类 </p>
 */

public class BLPrpCitemHouse
{
    //存储一个PrpCitemHouseSchema对象的向量
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */

    public BLPrpCitemHouse()
    {
    }

    /**
     * 此函数用于初始化私有变量
     * @exception Exception 出错时抛出例外
     */

    public void initArr()
        throws Exception
    {
        schemas = new Vector();
    } // END OF INITARR

    /**
     * 此函数向数组添加一个对象
     * @param iPrpCitemHouseSchema 添加的元件
     * @exception Exception 出错时抛出例外
     */

    public void setArr(PrpCitemHouseSchema iPrpCitemHouseSchema)
        throws Exception
    {
        try
        {
            schemas.add(iPrpCitemHouseSchema);
        } // END OF THE TRY
        catch (Exception e)
        {
            throw e;
        } // END OF THE CATCH
    } // END OF SETARR

    /**
     * 此函数返回数组中指定位置的对象
     * @param index 参数指定要获取对象的位置。
     * @exception Exception 出错时抛出例外
     */

    public PrpCitemHouseSchema getArr(int index)
        throws Exception
    {
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        try
        {
            // An out-of-range index throws ArrayIndexOutOfBoundsException, which is rethrown
            // unchanged.
            prpCitemHouseSchema = (PrpCitemHouseSchema) schemas.get(index);
            return prpCitemHouseSchema;
        } // END OF TRY
        catch (Exception e)
        {
            throw e;
        } // END OF CATCH
    } // END OF GETARR

    /**
     * 此函数将自数组中删除以前添加的对象
     * @param index 参数指定在要删除对象的位置。
     * @exception Exception 出错时抛出例外
     */

    public void remove(int index)
        throws Exception
    {
        try
        {
            // Elements after the removed one move down one position, which invalidates indexes
            // kept from before.
            schemas.remove(index);
        } // END OF TRY
        catch (Exception e)
        {
            throw e;
        } // END OF CATCH
    } // END OF REMOVE

    /**
     * 此函数返回数组的大小
     * @exception Exception 出错时抛出例外
     */

    public int getSize()
        throws Exception
    {
        return schemas.size();
    } // END OF GETSIZE

    /**
     * 方法：根据传入的条件，查询PrpCitemHouse表记录
     * @param iWherePart String Sql语句的Where部分
     * @throws UserException, Exception
     */

    public void query(String iWherePart) throws UserException, Exception
    {
        //表示本次查询最大查询条数。默认为数据库配置文件中规定的条数。
        int iLimitCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
        // QUERY_LIMIT_COUNT must hold an integer; spaces around it are trimmed, and anything else
        // throws NumberFormatException.
        query(iWherePart, iLimitCount);
    }

    /**
     * 方法：根据传入的条件，查询PrpCitemHouse表记录
     * @param iWherePart String Sql语句的Where部分
     * @param iLimitCount int 判断查询是否有效的条数，若实际查询条数大于此条数则认为查询无效
     * @throws UserException, Exception
     */

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        // The row count is checked only when the limit is positive. A count above it, such as 1001
        // against 1000, throws before anything is fetched.
        String strSqlStatement = "";
        //类DBPrpCitemHouse的实例化
        DBPrpCitemHouse dbPrpCitemHouse = new DBPrpCitemHouse();
        // 记录数超过限制条数时抛出异常
        if ((iLimitCount > 0) && (dbPrpCitemHouse.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98, -1003, "BLPrpCitemHouse.query");
        }
        // Clearing happens after the check, so a rejected query leaves the previous list in place.
        initArr();
        // The condition text goes after WHERE unchanged, so callers must supply a complete,
        // correctly quoted SQL condition. An empty condition produces invalid SQL.
        strSqlStatement = " SELECT * FROM PrpCitemHouse WHERE " + iWherePart;
        schemas = dbPrpCitemHouse.findByConditions(strSqlStatement);
    }

    /**
     * 方法：根据传入的条件，查询PrpCitemHouse表记录
     * @param iDBPool DbPool 数据库连接池对象
     * @param iWherePart String Sql语句的Where部分
     * @throws UserException, Exception
     */

    public void query(DbPool iDBPool, String iWherePart) throws UserException, Exception
    {
        //表示本次查询最大查询条数。默认为数据库配置文件中规定的条数。
        int iLimitCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
        query(iDBPool, iWherePart, iLimitCount);
    }

    /**
     * 方法：根据传入的条件，查询PrpCitemHouse表记录
     * @param iDBPool DbPool 数据库连接池对象
     * @param iWherePart String Sql语句的Where部分
     * @throws UserException, Exception
     */

    public void query(DbPool iDBPool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        //类DBPrpCitemHouse的实例化
        DBPrpCitemHouse dbPrpCitemHouse = new DBPrpCitemHouse();
        // 记录数超过限制条数时抛出异常
        if ((iLimitCount > 0) && (dbPrpCitemHouse.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98, -1003, "BLPrpCitemHouse.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCitemHouse WHERE " + iWherePart;
        schemas = dbPrpCitemHouse.findByConditions(iDBPool, strSqlStatement);
    }

    /**
     * 方法:save(DbPool iDBPool) 存储类数组对象中的内容
     * @param iDBPool DbPool 数据库连接池对象
     * @exception Exception 除附加报警信息的系统异常
     */

    public void save(DbPool iDBPool) throws Exception
    {
        DBPrpCitemHouse dbPrpCitemHouse = new DBPrpCitemHouse();
        int i = 0;
        // Inserts run in list order on the supplied pool without any commit, so the transaction
        // belongs to the caller. An exception stops the loop after the rows already inserted.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCitemHouse.setSchema( (PrpCitemHouseSchema) schemas.get(i));
            dbPrpCitemHouse.insert(iDBPool); // 存储在数据库中的数据
        }
    }

    /**
     * 方法:save() 存储类数组对象中的内容
     * @exception Exception 除附加报警信息的系统异常
     */

    public void save() throws Exception
    {
        DbPool iDBPool = new DbPool();
        iDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // One transaction covers all inserts: either every row is committed or all are rolled
            // back, and the pool is always closed.
            iDBPool.beginTransaction();
            save(iDBPool); // 存储在数据库中的数据
            iDBPool.commitTransaction();
        } // END OF THE TRY
        catch (Exception ex)
        {
            iDBPool.rollbackTransaction();
            throw ex;
        } // END OF CATCH
        finally
        {
            iDBPool.close();
        }
    }

    /**
     * 方法：删除对象在数据库中保存的数据，需要连接池
     * @param iDBPool DbPool 数据库连接池对象
     * @param iPolicyNo String 保单号
     * @exception Exception 除附加报警信息的系统异常
     */

    public void cancel(DbPool iDBPool, String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        // 保单号中的单引号转义后再拼入语句
        strSqlStatement = " DELETE FROM PrpCitemHouse WHERE PolicyNo= '"
            + (iPolicyNo == null ? null : iPolicyNo.replace("'", "''")) + "'";
        iDBPool.delete(strSqlStatement);
    }

    /**
     * 方法：删除对象在数据库中保存的数据，不需要连接池
     * @param iPolicyNo String PolicyNo
     * @exception Exception 除附加报警信息的系统异常
     */

    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool iDBPool = new DbPool();
        iDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The delete is committed on success, rolled back on failure, and the pool is closed
            // in both cases.
            iDBPool.beginTransaction();
            cancel(iDBPool, iPolicyNo); //删除在数据库中保存的数据
            iDBPool.commitTransaction();
        } // END OF THE TRY
        catch (Exception ex)
        {
            iDBPool.rollbackTransaction();
            throw ex;
        } // END OF CATCH
        finally
        {
            iDBPool.close();
        }
    } // END OF CANCEL.

    /**
     * 方法:getData(String iPolicyNo) 根据PolicyNo查询信息
     * @param iPolicyNo String PolicyNo
     * @exception Exception
     */

    public void getData(String iPolicyNo)
        throws Exception
    {
        //连接数据库
        DbPool iDBPool = new DbPool();
        iDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(iDBPool, iPolicyNo);
        }
        finally
        {
            //类iDBPool的关闭
            iDBPool.close();
        }
    }

    /**
     * 方法:getData(DbPool iDBPool,String iPolicyNo) 根据PolicyNo查询信息
     * @param iDBPool DbPool 数据库连接池对象
     * @param iPolicyNo String PolicyNo
     * @exception Exception
     */

    public void getData(DbPool iDBPool, String iPolicyNo)
        throws Exception
    {
        //类DBPrpCitemHouse的实例化
        DBPrpCitemHouse dbPrpCitemHouse = new DBPrpCitemHouse();
        // The found rows replace the current list outright.
        schemas = dbPrpCitemHouse.findByPolicyNo(iDBPool, iPolicyNo);
    } // END OF GETDATA

    /**
     * 此函数返回一个对象数组的引用
     * @exception Exception 出错时抛出例外
     */

    public Vector getSchemas()
        throws Exception
    {
        // This returns the internal list itself. Edits through it change this object, and a later
        // query or getData replaces it with a new list.
        return schemas;
    } // END OF GETSCHEMAS

    //构造－－－私有变量＝右边传来的变量
    //把PrpTitemHouse的数据复制到PrpCitemHouse，保单号取传入值

    public PrpCitemHouseSchema Evaluate(PrpTitemHouseSchema iPrpTitemHouseSchema, String strPolicyNo)
        throws Exception
    {
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        // The new policy number comes from the argument instead of the source schema.
        prpCitemHouseSchema.setPolicyNo(strPolicyNo); //保单号
        prpCitemHouseSchema.setRiskCode(iPrpTitemHouseSchema.getRiskCode()); //险种代码
        prpCitemHouseSchema.setItemNo(iPrpTitemHouseSchema.getItemNo()); //序号
        prpCitemHouseSchema.setStructure(iPrpTitemHouseSchema.getStructure()); //结构
        prpCitemHouseSchema.setBuildArea(iPrpTitemHouseSchema.getBuildArea()); //建筑面积
        prpCitemHouseSchema.setRemark(iPrpTitemHouseSchema.getRemark()); //备注
        prpCitemHouseSchema.setFlag(iPrpTitemHouseSchema.getFlag()); //计算标志
        prpCitemHouseSchema.setUnitValue(iPrpTitemHouseSchema.getUnitValue());
        prpCitemHouseSchema.setSumValue(iPrpTitemHouseSchema.getSumValue());
        prpCitemHouseSchema.setBuildTime(iPrpTitemHouseSchema.getBuildTime());
        prpCitemHouseSchema.setUseage(iPrpTitemHouseSchema.getUseage());
        return prpCitemHouseSchema;
    } // END OF PRPCITEMHOUSE

    /**
     * 此函数将数组中所有对象的保单号设为给定值
     * @param iPolicyNo 参数指定欲修改的policyno.
     * @exception Exception 出错时抛出例外
     */

    public void setPolicyNo(String iPolicyNo)
        throws Exception
    {
        int i = 0;
        PrpCitemHouseSchema prpCitemHouseSchema = null;
        // Each schema is modified in place, so earlier references obtained from this object
        // reflect the new policy number.
        for (i = 0; i < schemas.size(); i++)
        {
            prpCitemHouseSchema = new PrpCitemHouseSchema();
            prpCitemHouseSchema = (PrpCitemHouseSchema) schemas.get(i);
            prpCitemHouseSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCitemHouseSchema);
        }
    } // END OF SETPOLICYNO

    /**
     * 此函数以序号为关键字在对象数组中搜索，返回找到的索引位置；
     * 如果没找到，返回-1
     * @param itemNo 序号
     * @return int 找到的索引位置(从0开始);-1:没有找到
     * @exception Exception 出错时抛出例外
     */
    public int search(String itemNo)
        throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        // Scanning continues past a match, so for repeated item numbers the last index wins.
        for (int i = 0; i < schemas.size(); i++)
        {
            // The argument is not trimmed, only the stored value, so padded arguments never match.
            // A stored null item number throws NullPointerException.
            if (getArr(i).getItemNo().trim().equals(itemNo))
            {
                icurr = i;
                iFindFlag = 1;
            } // END IF
        } // END FOR
        if (iFindFlag == 0)
        {
            icurr = -1;
        } // END IF		
        return icurr;
    } // END OF SEARCH

    /**
     * 此函数用对象数组中指定位置的对象，修改为给定的对象。
     * icurr为数组中指定位置；iprpCitemHouseSchema为给定的对象
     * @param icurr 数组中指定位置(0..n-1）
     * @param iprpCitemHouseSchema 给定的对象.
     * @exception Exception 出错时抛出例外
     */
    public void setArr(int icurr, PrpCitemHouseSchema iprpCitemHouseSchema)
        throws Exception
    {
        try
        {
            // Valid positions are 0..size-1; this overwrites and never extends the list.
            schemas.set(icurr, iprpCitemHouseSchema);
        } // END OF THE TRY
        catch (Exception e)
        {
            throw e;
        } // END OF THE CATCH
    } // END OF SETARR

    /**
     * 此函数在对象数组的指定位置插入对象，原位置及其后的对象依次后移。
     * @param icurr 插入位置
     * @param iprpCitemHouseSchema 插入的对象
     * @exception Exception 出错时抛出例外
     */
    public void append(int icurr, PrpCitemHouseSchema iprpCitemHouseSchema)
        throws Exception
    {
        try
        {
            // Positions 0..size are allowed, and size appends at the end.
            schemas.add(icurr, iprpCitemHouseSchema);
        } // END OF THE TRY
        catch (Exception e)
        {
            throw e;
        } // END OF THE CATCH
    } // END OF APPEND


    //构造－－－把PrpPitemHouse的数据复制到PrpCitemHouse
    public PrpCitemHouseSchema PEvaluateC(PrpPitemHouseSchema iPrpPitemHouseSchema)
        throws Exception
    {
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        // Here the policy number is copied from the source schema.
        prpCitemHouseSchema.setPolicyNo(iPrpPitemHouseSchema.getPolicyNo()); //保单号
        prpCitemHouseSchema.setRiskCode(iPrpPitemHouseSchema.getRiskCode()); //险种代码
        prpCitemHouseSchema.setItemNo(iPrpPitemHouseSchema.getItemNo()); //序号
        prpCitemHouseSchema.setStructure(iPrpPitemHouseSchema.getStructure()); //结构
        prpCitemHouseSchema.setBuildArea(iPrpPitemHouseSchema.getBuildArea()); //建筑面积
        prpCitemHouseSchema.setRemark(iPrpPitemHouseSchema.getRemark()); //备注
        prpCitemHouseSchema.setFlag(iPrpPitemHouseSchema.getFlag()); //计算标志
        return prpCitemHouseSchema;
    } // END OF PEVALUATEC

    /**
     * 主函数，用于测试类函数
     * @param args String[]
     */

    public static void main(String[] args)
    {

    } //END OF MAIN.

}
//END OF CLASS BLPRPCITEMHOUSE
