/*
 * Keeps an in-memory list of StatDsaGroupSchema records that can be filled from the StatDsaGroup
 * table or written back to it. Separately, it rebuilds StatDsaGroup from the SaGroup rows of the
 * business database. The query methods ask DBStatDsaGroup for a row count, refuse when it passes
 * the limit, and then replace the whole list with the rows found. save walks the list and inserts
 * each record through one pool, and the no-argument save wraps that in a transaction on its own
 * pool. createSaGroup does not use the list: it deletes the old rows in the statistics pool, then
 * copies SaGroup rows one committed insert at a time.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDsaGroup;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDsaGroupSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * BLStatDsaGroup 类文件 com.sylarix.anarep.schema.StatDsaGroup的 处理方法部分定义的业务规则类。
 * </p>
 * 
 */

public class BLStatDsaGroup {
    /**
     * Used only at debug level inside createSaGroup; the run and error messages there also go to
     * FILELOG.
     */
    private static final Log logger = LogFactory.getLog(BLStatDsaGroup.class);

    /**
     * Shared by all the list methods. query assigns a new Vector to this field rather than adding
     * to it, so records put in with setArr before a query are dropped, and save writes whatever
     * the field holds at that moment.
     */
    private Vector schemas = new Vector(); // 查询到的数组列表

    public BLStatDsaGroup() {

    }

    /** 将容器初始化 */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /** 在容器末尾装载新的数据 */
    public void setArr(StatDsaGroupSchema iStatDsaGroupSchema)
            throws Exception {
        try {
            // Vector.add accepts null, so a null schema becomes an element like any other and is
            // counted by getSize.
            schemas.add(iStatDsaGroupSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 取得相应下标的数组列表, 下标从0开始 */
    public StatDsaGroupSchema getArr(int index) throws Exception {
        StatDsaGroupSchema statDsaGroupSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or at or past
            // getSize(), and the catch passes it on unchanged; the cast expects every element to
            // be a StatDsaGroupSchema.
            statDsaGroupSchema = (StatDsaGroupSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statDsaGroupSchema;
    }

    /** 删除相应下标的数组列表, 下标从0开始 */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so after remove(0) on a list of three, the element
            // that was at index 2 is read with getArr(1).
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 取得查询中容器中的数组列表的大小 */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 按条件查询数据并装入容器，记录数超过限制条数时抛出异常
     */
    public void query(String iWherePart) throws UserException,
            Exception {
        // The limit text is trimmed and parsed on each call, so a value that is not a whole
        // number, such as 10a, makes parseInt throw NumberFormatException before any database
        // work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();

        // A limit of zero or less skips the count query. With a limit of 500 and 501 matching
        // rows, UserException(-98, -1003) is thrown before initArr, so the list keeps its previous
        // contents.
        if (iLimitCount > 0
                && dbStatDsaGroup.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDsaGroup.query");

        initArr();
        // iWherePart is appended as raw SQL after WHERE and is the same text getCount received, so
        // it must be a complete condition, and one condition decides both the count and the rows
        // loaded.
        strSqlStatement = " SELECT * FROM StatDsaGroup WHERE " + iWherePart;

        // The field now refers to the Vector returned by findByConditions, and the empty one from
        // initArr is discarded.
        schemas = dbStatDsaGroup.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();

        // The count goes through getCount(iWherePart), which is given no pool, while the select
        // below runs on the caller's dbpool.
        if (iLimitCount > 0
                && dbStatDsaGroup.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDsaGroup.query");

        initArr();
        strSqlStatement = " SELECT * FROM StatDsaGroup WHERE " + iWherePart;

        schemas = dbStatDsaGroup.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 将数组列表中的信息保存到数据库中
     */
    public void save(DbPool dbpool) throws Exception {
        DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();

        int i = 0;
        // One DBStatDsaGroup is reused, and setSchema loads the next record before each insert.
        // The first insert that throws ends the loop, and the rows already inserted are left to
        // the caller's transaction. An empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbStatDsaGroup.setSchema((StatDsaGroupSchema) schemas.get(i)); // 将容器中的数据装载
            dbStatDsaGroup.insert(dbpool);
        }
    }

    /**
     * 将数组列表中的信息保存到数据库中，出错时回滚
     */
    public void save() throws Exception {
        // A fresh pool on the DDCCDATASOURCE property is opened on each call, so all records are
        // committed together or rolled back together, and the finally block closes the pool on
        // both paths.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {

    }

    /**
     * 提取业务库SaGroup表中的团队代码信息保存到统计库的StatDsaGroup表中
     * 
     * @param prpDbPool
     *            业务库连接
     * @param statDbPool
     *            统计库连接
     * @param prpDbPoolOther
     *            对象
     * @param strWhere
     *            String
     */
    public void createSaGroup(DbPool prpDbPool, DbPool statDbPool,
            DbPool prpDbPoolOther, String strWhere) throws SQLException,
            Exception {
        /** 第一步：从统计库中将之前的StatDsaGroup表的数据删除 */
        try {
            if (logger.isDebugEnabled()) {
                logger
                        .debug("createSaGroup(DbPool, DbPool, DbPool, String) - ["
                                + AnaDateTime.getCurrentDateTime()
                                + "]t开始从中间库中删除团队代码信息!");
            }
            FILELOG
                    .println("["
                            + AnaDateTime.getCurrentDateTime()
                            + "]\t开始从中间库中删除团队代码信息!");

            // The delete is committed in its own transaction before copying starts, so the old
            // rows are gone even if every later insert fails.
            statDbPool.beginTransaction(); // 开始事务
            String strDelSql = " delete from StatDsaGroup nologging ";
            // A null or empty strWhere deletes all rows. Otherwise the same raw condition is added
            // here and to the SaGroup select below, so it must be valid against both tables.
            if (strWhere != null && !strWhere.equals(""))
                strDelSql += " where " + strWhere + " ";
            statDbPool.delete(strDelSql);

            statDbPool.commitTransaction(); // 提交事务

            if (logger.isDebugEnabled()) {
                logger
                        .debug("createSaGroup(DbPool, DbPool, DbPool, String) - ["
                                + AnaDateTime.getCurrentDateTime()
                                + "]t团队代码信息已经从统计库中删除!");
            }
            FILELOG
                    .println("["
                            + AnaDateTime.getCurrentDateTime()
                            + "]\t团队代码信息已经从统计库中删除!");
        } catch (Exception e) {
            // Rolling back undoes only a delete that has not yet been committed. After logging to
            // both outputs the exception is rethrown, so no SaGroup row is read.
            statDbPool.rollbackTransaction();

            if (logger.isDebugEnabled()) {
                logger
                        .debug("createSaGroup(DbPool, DbPool, DbPool, String) - ["
                                + AnaDateTime.getCurrentDateTime()
                                + "]t团队代码信息删除出错!t" + e.getMessage());
            }
            if (logger.isDebugEnabled()) {
                logger
                        .debug("createSaGroup(DbPool, DbPool, DbPool, String) - t详细信息请查看异常日志！");
            }
            FILELOG
                    .printException("["
                            + AnaDateTime.getCurrentDateTime()
                            + "]\t团队代码信息删除出错!\t" + e.getMessage());
            FILELOG.printException("错误原因：\t" + e.getCause()
                    + "\n" + "错误轨迹:\t");
            FILELOG.printException(e);

            throw e;
        }

        /** 第二步：从业务库中提取团队代码信息 */
        String sqlStatement = "select * from SaGroup ";

        if (strWhere != null && !strWhere.equals(""))
            sqlStatement += " where " + strWhere + " ";

        if (logger.isDebugEnabled()) {
            logger.debug("createSaGroup(DbPool, DbPool, DbPool, String) - ["
                    + AnaDateTime.getCurrentDateTime() + "]t开始执行提取团队代码信息的SQL!");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createSaGroup(DbPool, DbPool, DbPool, String) - "
                    + sqlStatement);
        }
        FILELOG.println("["
                + AnaDateTime.getCurrentDateTime() + "]\t开始执行提取团队代码信息的SQL!");
        FILELOG.println(sqlStatement);

        // Rows are read from prpDbPool and written to statDbPool one by one while this result set
        // stays open.
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        DBStatDsaGroup dbStatDsaGroup;
        int size = 0;
        // size counts every row read, including those whose copy then fails, so the logged total
        // can be larger than the number inserted.
        while (resultSet.next()) {
            size++;

            dbStatDsaGroup = new DBStatDsaGroup();
            // selectError stays true until all columns have been read; the catch uses it to roll
            // back only when beginTransaction may have run.
            boolean selectError = true;
            try {
                dbStatDsaGroup.setGroupCode(resultSet.getString("GroupCode"));
                dbStatDsaGroup.setGroupName(resultSet.getString("GroupName"));
                dbStatDsaGroup.setComCode(resultSet.getString("ComCode"));
                dbStatDsaGroup.setGroupType(resultSet.getString("GroupType"));
                // StringBuilder.append on a java.sql.Date stores its yyyy-mm-dd text, and a null
                // date stores the four letters null, which is then passed on as the value.
                dbStatDsaGroup.setStartDate((new StringBuilder()).append(
                        resultSet.getDate("StartDate")).toString());
                dbStatDsaGroup.setEndDate((new StringBuilder()).append(
                        resultSet.getDate("EndDate")).toString());
                dbStatDsaGroup.setOperator(resultSet.getString("Operator"));
                dbStatDsaGroup.setChangeDate((new StringBuilder()).append(
                        resultSet.getDate("ChangeDate")).toString());
                dbStatDsaGroup.setValidStatus(resultSet.getString("ValidStatus"));
                dbStatDsaGroup.setFlag(resultSet.getString("Flag"));

                selectError = false;

                // Each row has its own transaction, so a failing row is rolled back alone and the
                // rows already committed stay.
                statDbPool.beginTransaction();
                dbStatDsaGroup.insert(statDbPool);
                statDbPool.commitTransaction();
            } catch (Exception e) {
                // 只有在读取数据完成后（插入阶段）出错才需要回滚
                if (!selectError)
                    statDbPool.rollbackTransaction();
                DBStatFailure dbStatFailure = new DBStatFailure();

                String certiNo = dbStatDsaGroup.getGroupCode();

                // The certificate number is whatever group code had been set on the row object
                // before the error.
                dbStatFailure.setCertiNo(dbStatDsaGroup.getGroupCode());
                // 团队代码信息 CertiType = 1010
                dbStatFailure.setCertiType("1010");
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();

                // Writing the failure row can fail as well. That second error is only printed and
                // logged, and the loop goes on to the next SaGroup row.
                try {
                    dbStatFailure.insert(statDbPool);
                } catch (Exception ee) {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }

        }

        if (logger.isDebugEnabled()) {
            logger.debug("createSaGroup(DbPool, DbPool, DbPool, String) - ["
                    + AnaDateTime.getCurrentDateTime() + "]t提取团队代码信息结束!");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createSaGroup(DbPool, DbPool, DbPool, String) - "
                    + "总共提取了" + size + "条数据");
        }
        FILELOG.println("["
                + AnaDateTime.getCurrentDateTime() + "]\t提取团队代码信息结束!");
        FILELOG.println("总共提取了" + size + "条数据\n");

        resultSet.close();
    }

}
