/*
 * Wraps DBPrpLRCDF for the cumulative development factor table. Each public method opens its own
 * DBManager connection on the data source named by the DDCCDATASOURCE property and passes it to a
 * new DBPrpLRCDF. It then runs one find, delete, insert or update pass and closes the connection
 * in a finally block. No connection or state is kept between calls, so the methods can be called
 * in any order.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.reserve.loss.dbsvr.DBPrpLRCDF;
import com.sylarix.reserve.loss.dto.domain.PrpLRCDFDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * <p>Title: 累计发展因子表BL操作类 </p>
 *
 * <p>Description: PRPLRCDF表BL操作类</p>
 */
public class BLPrpLRCDF {

    /**
     *logger值
     */
    private static final Log logger = LogFactory.getLog(BLPrpLRCDF.class);

    /**
     *查询满足条件的所有累计发展因子
     *@param strCondition 查询条件<br>返回数据集合
     *@return Collection collection 数据集合
     *@exception SQLException
     *@exception Exception
     */
    public Collection findCDFByCondition(String strCondition)
            throws SQLException, Exception {
        Collection collection = new ArrayList();
        DBManager dbManager = new DBManager();

        if (logger.isDebugEnabled()) {
            logger.debug(
                    "findCDFByCondition(String) - findCDF=====" + strCondition);
        }

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);

            // strCondition goes to the data access layer exactly as given, so building and quoting
            // it is up to the caller.
            collection = dbPrpLRCDF.findByConditions(strCondition);
        } catch (SQLException e) {
            throw e; //数据库错误异常处理
        } catch (Exception e) {
            throw e; //链接数据库异常处理
        } finally {
            dbManager.close();
        }

        return collection;
    }

    /**
     *批量删除累计发展因子
     *@param strCondition 条件的组合表达式
     *@return int
     *@exception SQLException
     *@exception Exception
     */
    public int deleteCDFByCondition(String strCondition)
            throws SQLException, Exception {
        // Callers get 1 when deleteByConditions completes; every failure leaves the method as a
        // thrown exception after the connection is closed.
        int intResult = 1;
        Collection collection = new ArrayList();
        DBManager dbManager = new DBManager();

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            /*
             * 批量删除
             */
            DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);
            dbPrpLRCDF.deleteByConditions(strCondition);
        } catch (SQLException e) {
            intResult = 0;
            throw e; //数据库错误异常处理
        } catch (Exception e) {
            throw e; //链接数据库异常处理
        } finally {
            dbManager.close();
        }

        return intResult;
    }

    /**
     *保存数据
     *@param collection 数据集合
     *@exception Exception
     */
    public void saveCDF(Collection collection) throws Exception {
        DBManager dbManager = new DBManager();

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            /*
             * 多条数据插入时,事务的如何处理?
             */
            DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);
            // All rows go through a single insertAll call on this one connection.
            dbPrpLRCDF.insertAll(collection);
            dbManager.close();
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     *更新累计发展因子表
     *@param collection 要更新的数据集合
     *@exception Exception
     */
    public void updateCDF(Collection collection) throws Exception {
        // Copies the collection for indexed access; a null collection throws NullPointerException
        // here, before any connection is opened.
        ArrayList arrTemp = new ArrayList(collection);
        int resultSize = arrTemp.size();
        DBManager dbManager = new DBManager();

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

           /*
            * 多条更新异常的处理
            */
            DBPrpLRCDF dbPrpLRCDF = new DBPrpLRCDF(dbManager);

            // Rows are updated one at a time in collection order, and the first failing update
            // ends the loop. Each element must be a PrpLRCDFDto or the cast throws
            // ClassCastException.
            for (int i = 0; i < resultSize; i++) {
                dbPrpLRCDF.update((PrpLRCDFDto) arrTemp.get(i));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }
}
