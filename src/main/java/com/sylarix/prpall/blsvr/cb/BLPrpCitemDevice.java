package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemDevice;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>Description: PrpCitemDevice表共享类 </p>
 */

public class BLPrpCitemDevice
{
    //存储一个PrpCitemDeviceSchema对象的向量
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */

    public BLPrpCitemDevice()
    {
    }

    /**
     * 此函数用于初始化私有变量
     * @exception Exception 出错时抛出例外
     */

    public void initArr()
        throws Exception
    {
        // This replaces the list instead of emptying it, so a reference taken earlier from
        // getSchemas keeps the old contents.
        schemas = new Vector();
    } // END OF INITARR

    /**
     * 此函数向数组添加一个对象
     * @param iPrpCitemDeviceSchema 添加的元件
     * @exception Exception 出错时抛出例外
     */

    public void setArr(PrpCitemDeviceSchema iPrpCitemDeviceSchema)
        throws Exception
    {
        try
        {
            schemas.add(iPrpCitemDeviceSchema);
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

    public PrpCitemDeviceSchema getArr(int index)
        throws Exception
    {
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        try
        {
            // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which the catch
            // passes on unchanged.
            prpCitemDeviceSchema = (PrpCitemDeviceSchema) schemas.get(index);
            return prpCitemDeviceSchema;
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
            // Later elements shift down by one: removing index 1 of three moves the old index 2 to
            // 1, so indexes saved earlier become stale.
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
     * 方法：根据传入的条件，查询PrpCitemDevice表记录
     * @param iWherePart String Sql语句的Where部分
     * @throws UserException, Exception
     */

    public void query(String iWherePart) throws UserException, Exception
    {
        //表示本次查询最大查询条数。默认为数据库配置文件中规定的条数。
        int iLimitCount = Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim());
        // The configured limit must parse as an integer after surrounding spaces are trimmed. A
        // non-numeric value throws NumberFormatException before any database work.
        query(iWherePart, iLimitCount);
    }

    /**
     * 方法：根据传入的条件，查询PrpCitemDevice表记录
     * @param iWherePart String Sql语句的Where部分
     * @param iLimitCount int 判断查询是否有效的条数，若实际查询条数大于此条数则认为查询无效
     * @throws UserException, Exception
     */

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        // A limit of zero or less skips the count entirely. Otherwise, more matching rows than the
        // limit (for example 501 against 500) abort the query before any rows are read.
        String strSqlStatement = "";
        //类DBPrpCitemDevice的实例化
        DBPrpCitemDevice dbPrpCitemDevice = new DBPrpCitemDevice();
        // 记录数超过限制条数时抛出异常
        if ((iLimitCount > 0) && (dbPrpCitemDevice.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98, -1003, "BLPrpCitemDevice.query");
        }
        // The list is cleared only after the limit check, so when the check throws, whatever this
        // object held before stays intact.
        initArr();
        // The condition is spliced in verbatim after WHERE, so it must be a complete SQL condition
        // that carries its own quoting. An empty string leaves a bare WHERE and the statement
        // fails.
        strSqlStatement = " SELECT * FROM PrpCitemDevice WHERE " + iWherePart;
        // The result replaces the list rather than adding to it.
        schemas = dbPrpCitemDevice.findByConditions(strSqlStatement);
    }

    /**
     * 方法：根据传入的条件，查询PrpCitemDevice表记录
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
     * 方法：根据传入的条件，查询PrpCitemDevice表记录
     * @param iDBPool DbPool 数据库连接池对象
     * @param iWherePart String Sql语句的Where部分
     * @throws UserException, Exception
     */

    public void query(DbPool iDBPool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        //类DBPrpCitemDevice的实例化
        DBPrpCitemDevice dbPrpCitemDevice = new DBPrpCitemDevice();
        // 记录数超过限制条数时抛出异常
        if ((iLimitCount > 0) && (dbPrpCitemDevice.getCount(iWherePart) > iLimitCount))
        {
            throw new UserException(-98, -1003, "BLPrpCitemDevice.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCitemDevice WHERE " + iWherePart;
        schemas = dbPrpCitemDevice.findByConditions(iDBPool, strSqlStatement);
    }

    /**
     * 方法:save(DbPool iDBPool) 存储类数组对象中的内容
     * @param iDBPool DbPool 数据库连接池对象
     * @exception Exception 除附加报警信息的系统异常
     */

    public void save(DbPool iDBPool) throws Exception
    {
        DBPrpCitemDevice dbPrpCitemDevice = new DBPrpCitemDevice();
        int i = 0;
        // Rows are inserted in list order on the caller's pool, and nothing here begins or
        // commits. The caller owns the transaction, and a failing insert stops the loop with the
        // earlier inserts still pending in it.
        for (i = 0; i < schemas.size(); i++)
        {
            // One DB object is reused, with its schema swapped before each insert.
            dbPrpCitemDevice.setSchema( (PrpCitemDeviceSchema) schemas.get(i));
            dbPrpCitemDevice.insert(iDBPool); // 存储在数据库中的数据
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
            // All inserts share one transaction, so any failure rolls every row back. The close in
            // finally runs on both paths.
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
        strSqlStatement = " DELETE FROM PrpCitemDevice WHERE PolicyNo= '"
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
            // The delete runs in its own transaction: it is committed on success and rolled back
            // on failure, and the pool is closed either way.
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
            // Reading needs no transaction; the pool is closed even when the lookup throws.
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
        //类DBPrpCitemDevice的实例化
        DBPrpCitemDevice dbPrpCitemDevice = new DBPrpCitemDevice();
        // This replaces the list with the rows found for the policy number, discarding anything
        // added before.
        schemas = dbPrpCitemDevice.findByPolicyNo(iDBPool, iPolicyNo);
    } // END OF GETDATA

    /**
     * 此函数返回一个对象数组的引用
     * @exception Exception 出错时抛出例外
     */

    public Vector getSchemas()
        throws Exception
    {
        // This is the live list, not a copy, so changes made through it affect this object. A
        // later query or getData swaps in a new list and leaves this reference detached.
        return schemas;
    } // END OF GETSCHEMAS

    //构造－－－私有变量＝右边传来的变量
    //把PrpTitemDevice的数据复制到PrpCitemDevice，保单号取传入值

    public PrpCitemDeviceSchema Evaluate(PrpTitemDeviceSchema iPrpTitemDeviceSchema, String strPolicyNo)
        throws Exception
    {
        PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
        // The policy number comes from the argument, not from the source schema; every other field
        // is copied across.
        prpCitemDeviceSchema.setPolicyNo(strPolicyNo); //保单号
        prpCitemDeviceSchema.setRiskCode(iPrpTitemDeviceSchema.getRiskCode()); //险种代码
        prpCitemDeviceSchema.setItemNo(iPrpTitemDeviceSchema.getItemNo()); //序号
        prpCitemDeviceSchema.setDeviceNo(iPrpTitemDeviceSchema.getDeviceNo()); //锅炉出厂编号
        prpCitemDeviceSchema.setModel(iPrpTitemDeviceSchema.getModel()); //型号
        prpCitemDeviceSchema.setMakeFactory(iPrpTitemDeviceSchema.getMakeFactory()); //制造厂
        prpCitemDeviceSchema.setMakeYear(iPrpTitemDeviceSchema.getMakeYear()); //制造年月
        prpCitemDeviceSchema.setFuelName(iPrpTitemDeviceSchema.getFuelName()); //燃料名称
        prpCitemDeviceSchema.setPreUseTemperature(iPrpTitemDeviceSchema.getPreUseTemperature()); //设计温度
        prpCitemDeviceSchema.setRealUseTemperature(iPrpTitemDeviceSchema.getRealUseTemperature()); //实际使用温度
        prpCitemDeviceSchema.setPreUsePressure(iPrpTitemDeviceSchema.getPreUsePressure()); //设计压力
        prpCitemDeviceSchema.setRealUsePressure(iPrpTitemDeviceSchema.getRealUsePressure()); //实际使用压力
        prpCitemDeviceSchema.setCapacity(iPrpTitemDeviceSchema.getCapacity()); //每小时蒸发量
        prpCitemDeviceSchema.setUseDate(iPrpTitemDeviceSchema.getUseDate()); //使用日期
        prpCitemDeviceSchema.setUsage(iPrpTitemDeviceSchema.getUsage()); //使用单位
        prpCitemDeviceSchema.setRemark(iPrpTitemDeviceSchema.getRemark()); //备注
        prpCitemDeviceSchema.setFlag(iPrpTitemDeviceSchema.getFlag()); //计算标志
        prpCitemDeviceSchema.setDeviceName(iPrpTitemDeviceSchema.getDeviceName()); //锅炉名称
        prpCitemDeviceSchema.setMakeDate(iPrpTitemDeviceSchema.getMakeDate()); //生产日期
        return prpCitemDeviceSchema;
    } // END OF PRPCITEMDEVICE

    /**
     * 此函数将数组中所有对象的保单号设为给定值
     * @param iPolicyNo 参数指定欲修改的policyno.
     * @exception Exception 出错时抛出例外
     */

    public void setPolicyNo(String iPolicyNo)
        throws Exception
    {
        int i = 0;
        PrpCitemDeviceSchema prpCitemDeviceSchema = null;
        // Schemas are updated in place, so references handed out earlier by getArr or getSchemas
        // see the new policy number.
        for (i = 0; i < schemas.size(); i++)
        {
            prpCitemDeviceSchema = new PrpCitemDeviceSchema();
            prpCitemDeviceSchema = (PrpCitemDeviceSchema) schemas.get(i);
            prpCitemDeviceSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCitemDeviceSchema);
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
        // The loop does not stop at a match, so with duplicate item numbers the index of the last
        // one is returned.
        for (int i = 0; i < schemas.size(); i++)
        {
            // Only the stored item number is trimmed; the argument is compared as given, so " 1"
            // never matches "1". A null stored item number throws NullPointerException.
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
     * icurr为数组中指定位置；iprpCitemDeviceSchema为给定的对象
     * @param icurr 数组中指定位置(0..n-1）
     * @param iprpCitemDeviceSchema 给定的对象.
     * @exception Exception 出错时抛出例外
     */
    public void setArr(int icurr, PrpCitemDeviceSchema iprpCitemDeviceSchema)
        throws Exception
    {
        try
        {
            // The index must lie in 0..size-1; set replaces an element and never grows the list.
            schemas.set(icurr, iprpCitemDeviceSchema);
        } // END OF THE TRY
        catch (Exception e)
        {
            throw e;
        } // END OF THE CATCH
    } // END OF SETARR

    /**
     * 此函数在对象数组的指定位置插入对象，原位置及其后的对象依次后移。
     * @param iCurr 插入位置
     * @param iprpCitemDeviceSchema 插入的对象
     * @exception Exception 出错时抛出例外
     */
    public void append(int iCurr, PrpCitemDeviceSchema iprpCitemDeviceSchema)
        throws Exception
    {
        try
        {
            // Any index from 0 to size is accepted, and size appends at the end. A larger index
            // throws.
            schemas.add(iCurr, iprpCitemDeviceSchema);
        } // END OF THE TRY
        catch (Exception e)
        {
            throw e;
        } // END OF THE CATCH
    } // END OF APPEND

    //构造－－－把PrpPitemDevice的数据复制到PrpCitemDevice
    public PrpCitemDeviceSchema PEvaluateC(PrpPitemDeviceSchema iPrpPitemDeviceSchema)
        throws Exception
    {
        PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
        // Unlike Evaluate, this keeps the policy number of the source schema.
        prpCitemDeviceSchema.setPolicyNo(iPrpPitemDeviceSchema.getPolicyNo()); //保单号
        prpCitemDeviceSchema.setRiskCode(iPrpPitemDeviceSchema.getRiskCode()); //险种代码
        prpCitemDeviceSchema.setItemNo(iPrpPitemDeviceSchema.getItemNo()); //序号
        prpCitemDeviceSchema.setDeviceNo(iPrpPitemDeviceSchema.getDeviceNo()); //锅炉出厂编号
        prpCitemDeviceSchema.setModel(iPrpPitemDeviceSchema.getModel()); //型号
        prpCitemDeviceSchema.setMakeFactory(iPrpPitemDeviceSchema.getMakeFactory()); //制造厂
        prpCitemDeviceSchema.setMakeYear(iPrpPitemDeviceSchema.getMakeYear()); //制造年月
        prpCitemDeviceSchema.setFuelName(iPrpPitemDeviceSchema.getFuelName()); //燃料名称
        prpCitemDeviceSchema.setPreUseTemperature(iPrpPitemDeviceSchema.getPreUseTemperature()); //设计温度
        prpCitemDeviceSchema.setRealUseTemperature(iPrpPitemDeviceSchema.getRealUseTemperature()); //实际使用温度
        prpCitemDeviceSchema.setPreUsePressure(iPrpPitemDeviceSchema.getPreUsePressure()); //设计压力
        prpCitemDeviceSchema.setRealUsePressure(iPrpPitemDeviceSchema.getRealUsePressure()); //实际使用压力
        prpCitemDeviceSchema.setCapacity(iPrpPitemDeviceSchema.getCapacity()); //每小时蒸发量
        prpCitemDeviceSchema.setUseDate(iPrpPitemDeviceSchema.getUseDate()); //使用日期
        prpCitemDeviceSchema.setUsage(iPrpPitemDeviceSchema.getUsage()); //使用单位
        prpCitemDeviceSchema.setRemark(iPrpPitemDeviceSchema.getRemark()); //备注
        prpCitemDeviceSchema.setFlag(iPrpPitemDeviceSchema.getFlag()); //计算标志
        prpCitemDeviceSchema.setDeviceName(iPrpPitemDeviceSchema.getDeviceName()); //锅炉名称
        prpCitemDeviceSchema.setMakeDate(iPrpPitemDeviceSchema.getMakeDate());
        return prpCitemDeviceSchema;
    } // END OF PEVALUATEC

    /**
     * 主函数，用于测试类函数
     * @param args String[]
     */

    public static void main(String[] args)
    {

    } //END OF MAIN.

}
//END OF CLASS BLPRPCITEMDEVICE
