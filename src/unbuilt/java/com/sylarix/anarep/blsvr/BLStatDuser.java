/*
 * Keeps an in-memory list of StatDuserSchema records that can be filled by a limited query on the
 * StatDuser table, edited by index and written back by insertion. It also rebuilds StatDuser from
 * PrpDuser rows. Each query method counts the matching rows first and replaces the list only when
 * that count is within the limit. save inserts the list entries in order. createUserCode first
 * deletes the target rows in their own committed transaction, then copies source rows one at a
 * time, committing each insert separately and recording a failure entry for any row that cannot be
 * read or inserted.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDuser;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDuserSchema;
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
 * BLStatDuser 类文件 com.sylarix.anarep.schema.StatDuser的
 * 处理方法部分定义的业务规则类。
 * </p>
 * 
 */

public class BLStatDuser {
    /**
     * Every debug call is wrapped in isDebugEnabled, so the message strings are only built when
     * debug logging is on.
     */
    private static final Log logger = LogFactory.getLog(BLStatDuser.class);

    /**
     * Shared by all list methods; each query call replaces this Vector with the one returned by
     * findByConditions instead of appending to it.
     */
    private Vector schemas = new Vector(); // 查询到的数组列表

    public BLStatDuser() {

    }

    /** 将容器初始化 */
    public void initArr() throws Exception {
        // Assigns a new empty Vector rather than clearing the old one, so a save called after this
        // inserts nothing.
        schemas = new Vector();
    }

    /** 在容器末尾装载新的数据 */
    public void setArr(StatDuserSchema iStatDuserSchema) throws Exception {
        try {
            schemas.add(iStatDuserSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 取得相应下标的数组列表, 下标从0开始 */
    public StatDuserSchema getArr(int index) throws Exception {
        StatDuserSchema statDuserSchema = null;
        try {
            // An index outside 0..size-1 makes Vector throw ArrayIndexOutOfBoundsException, which
            // the catch rethrows unchanged.
            statDuserSchema = (StatDuserSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statDuserSchema;
    }

    /** 删除相应下标的数组列表, 下标从0开始 */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so in a three-element list, removing index 0 turns
            // the old index 1 into index 0.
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
        // The limit is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
        // makes parseInt throw NumberFormatException before any database access.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBStatDuser dbStatDuser = new DBStatDuser();

        // A limit of zero or less skips the count check. With limit 500 and 501 matching rows,
        // UserException -98/-1003 is thrown before initArr, so the existing list is kept.
        if (iLimitCount > 0 && dbStatDuser.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDuser.query");

        initArr();
        // iWherePart is appended after WHERE as is, so it must be a complete SQL condition without
        // the WHERE keyword.
        strSqlStatement = " SELECT * FROM StatDuser WHERE " + iWherePart;

        schemas = dbStatDuser.findByConditions(strSqlStatement);

    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDuser dbStatDuser = new DBStatDuser();

        // The count is taken through DBStatDuser without the supplied dbpool; only the final find
        // below runs on dbpool.
        if (iLimitCount > 0 && dbStatDuser.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLStatDuser.query");

        initArr();
        strSqlStatement = " SELECT * FROM StatDuser WHERE " + iWherePart;

        schemas = dbStatDuser.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 将数组列表中的信息保存到数据库中
     */
    public void save(DbPool dbpool) throws Exception {
        DBStatDuser dbStatDuser = new DBStatDuser();

        int i = 0;
        // One DBStatDuser is reused: setSchema loads each entry before its insert. The caller owns
        // the transaction on dbpool, so rows inserted before a failure depend on the caller's
        // commit or rollback.
        for (i = 0; i < schemas.size(); i++) {
            dbStatDuser.setSchema((StatDuserSchema) schemas.get(i)); // 将容器中的数据装载
            dbStatDuser.insert(dbpool);
        }
    }

    /**
     * 将数组列表中的信息保存到数据库中，出错时回滚
     */
    public void save() throws Exception {
        // Opens a pool on the DDCCDATASOURCE data source and runs every insert in one transaction,
        // so a single failing insert rolls back all rows of this call; finally closes the pool
        // after either commit or rollback.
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

    /**
     * 提取业务库PrpDuser表中的用户代码信息保存到统计库的StatDuser表中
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
    public void createUserCode(DbPool prpDbPool, DbPool statDbPool,
            DbPool prpDbPoolOther, String strWhere) throws SQLException,
            Exception {
        /** 第一步：从统计库中将之前的StatDuser表的数据删除 */
        try {
            if (logger.isDebugEnabled()) {
                logger
                        .debug("createUserCode(DbPool, DbPool, DbPool, String) - ["
                                + AnaDateTime.getCurrentDateTime()
                                + "]t开始从中间库中删除用户代码信息!");
            }
            FILELOG
                    .println("["
                            + AnaDateTime.getCurrentDateTime()
                            + "]\t开始从中间库中删除用户代码信息!");
            // The delete is committed before any copying begins, so the target rows stay deleted
            // even if the copy later fails. A non-empty strWhere is applied to both this delete
            // and the source select, so the same condition must be valid on StatDuser and on
            // PrpDuser.
            statDbPool.beginTransaction(); // 开始事务
            String strDelSql = " delete from StatDuser nologging ";
            if (strWhere != null && !strWhere.equals(""))
                strDelSql += " where " + strWhere + " ";
            statDbPool.delete(strDelSql);

            statDbPool.commitTransaction(); // 提交事务

            if (logger.isDebugEnabled()) {
                logger
                        .debug("createUserCode(DbPool, DbPool, DbPool, String) - ["
                                + AnaDateTime.getCurrentDateTime()
                                + "]t开始从中间库中删除用户代码信息!");
            }
            FILELOG
                    .println("["
                            + AnaDateTime.getCurrentDateTime()
                            + "]\t开始从中间库中删除用户代码信息!");
        } catch (Exception e) {
            // Only failures of the delete step reach this handler. The error is logged and
            // rethrown, so step two never runs.
            statDbPool.rollbackTransaction();
            if (logger.isDebugEnabled()) {
                logger
                        .debug("createUserCode(DbPool, DbPool, DbPool, String) - ["
                                + AnaDateTime.getCurrentDateTime()
                                + "]t用户代码信息删除出错!t" + e.getMessage());
            }
            if (logger.isDebugEnabled()) {
                logger
                        .debug("createUserCode(DbPool, DbPool, DbPool, String) - t详细信息请查看异常日志！");
            }
            FILELOG
                    .printException("["
                            + AnaDateTime.getCurrentDateTime()
                            + "]\t用户代码信息删除出错!\t" + e.getMessage());
            FILELOG.printException("产生此错误的原因可能是：" + e.getCause());

            FILELOG.printException("产生此错误的轨迹是："
                    + e.getStackTrace());

            throw e;
        }

        /** 第二步：从业务库中提取用户代码信息 */
        String sqlStatement = "select UserCode, UserName, UserEName, Password, Seal, PasswordSetDate, PasswordExpireDate, ComCode, MakeCom, AccountCode, Phone, Mobile, Address, PostCode, Email, UserFlag, LoginSystem, NewUserCode, VALIDSTATUS, ArticleCode, FLAG from PrpDuser ";
        if (strWhere != null && !strWhere.equals(""))
            sqlStatement += " where " + strWhere + " ";

        if (logger.isDebugEnabled()) {
            logger
                    .debug("createUserCode(DbPool, DbPool, DbPool, String) - ["
                            + AnaDateTime.getCurrentDateTime()
                            + "]t开始执行提取用户代码信息的SQL!");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createUserCode(DbPool, DbPool, DbPool, String) - "
                    + sqlStatement);
        }
        FILELOG.println("["
                + AnaDateTime.getCurrentDateTime() + "]\t开始执行提取用户代码信息的SQL!");
        FILELOG.println(sqlStatement);

        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        DBStatDuser dbStatDuser;
        int size = 0;
        // size counts every row read, including rows that later fail, so the final total is the
        // number of rows fetched, not the number inserted.
        while (resultSet.next()) {
            size++;
            // selectError stays true until every column has been copied. This lets the catch tell
            // a read failure, where no transaction was begun, from an insert failure, whose open
            // transaction must be rolled back.
            boolean selectError = true;
            dbStatDuser = new DBStatDuser();
            try {
                dbStatDuser.setUserCode(resultSet.getString("userCode"));
                dbStatDuser.setUserName(resultSet.getString("userName"));
                dbStatDuser.setUserEName(resultSet.getString("userEName"));
                dbStatDuser.setPassword(resultSet.getString("password"));
                dbStatDuser.setSeal(resultSet.getString("seal"));
                // Appending a java.sql.Date gives its yyyy-mm-dd text, and a null date becomes the
                // four-character string "null" rather than a null value.
                dbStatDuser
                        .setPasswordSetDate((new StringBuilder()).append(
                                resultSet.getDate("passwordSetDate"))
                                .toString());
                dbStatDuser.setPasswordExpireDate((new StringBuilder())
                        .append(resultSet.getDate("passwordExpireDate"))
                        .toString());
                dbStatDuser.setComCode(resultSet.getString("comCode"));
                dbStatDuser.setMakeCom(resultSet.getString("makeCom"));
                dbStatDuser.setAccountCode(resultSet.getString("accountCode"));
                dbStatDuser.setPhone(resultSet.getString("phone"));
                dbStatDuser.setMobile(resultSet.getString("mobile"));
                dbStatDuser.setAddress(resultSet.getString("address"));
                dbStatDuser.setPostCode(resultSet.getString("postCode"));
                dbStatDuser.setEmail(resultSet.getString("email"));
                dbStatDuser.setUserFlag(resultSet.getString("userFlag"));
                dbStatDuser.setLoginSystem(resultSet.getString("loginSystem"));
                dbStatDuser.setNewUserCode(resultSet.getString("newUserCode"));
                dbStatDuser.setValidStatus(resultSet.getString("vALIDSTATUS"));
                dbStatDuser.setArticleCode(resultSet.getString("articleCode"));
                dbStatDuser.setFlag(resultSet.getString("fLAG"));

                selectError = false;

                // Each row gets its own transaction, so a failed insert does not undo rows already
                // copied.
                statDbPool.beginTransaction();
                dbStatDuser.insert(statDbPool);
                statDbPool.commitTransaction();
            } catch (Exception e) {
                // 只有在读取数据完成后（插入阶段）出错才需要回滚
                if (!selectError)
                    statDbPool.rollbackTransaction();
                // The failure is recorded under the row's user code, and the loop then goes on to
                // the next row instead of stopping.
                DBStatFailure dbStatFailure = new DBStatFailure();

                String certiNo = dbStatDuser.getUserCode();

                dbStatFailure.setCertiNo(certiNo);
                dbStatFailure.setCertiType("1005"); // 用户代码信息 CertiType = 1005
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();

                try {
                    // The failure record is written through statDbPool outside the per-row
                    // transaction.
                    dbStatFailure.insert(statDbPool);
                } catch (Exception ee) {
                    // If storing the failure record itself fails, that second error is only
                    // printed and logged, and copying continues.
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("createUserCode(DbPool, DbPool, DbPool, String) - ["
                    + AnaDateTime.getCurrentDateTime() + "]t提取用户代码信息结束!");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createUserCode(DbPool, DbPool, DbPool, String) - "
                    + "总共提取了" + size + "条数据");
        }
        FILELOG.println("["
                + AnaDateTime.getCurrentDateTime() + "]\t提取用户代码信息结束!");
        FILELOG.println("总共提取了" + size + "条数据\n");

        // Closed only after every row has been handled; the method never closes the pools
        // themselves, so the caller still owns prpDbPool and statDbPool.
        resultSet.close();
    }

}
