/*
 * Keeps a list of StatDsaGroupSchema records that can be filled by a counted query or by setArr,
 * and inserts them all with save. It also rebuilds the StatDsaGroup table from SaGroup through
 * createSaGroup. That method deletes the matching target rows in a committed transaction of their
 * own, then copies each SaGroup row in a separate transaction. Each row that fails is recorded
 * through DBStatFailure, and the copy carries on. The schemas Vector is the state shared by all
 * other methods: query replaces it, and save and the accessors read it.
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

public class BLStatDsaGroup {
    /**
     * Element list read by the accessors and save; query assigns a new Vector returned by
     * findByConditions, which drops anything added earlier through setArr.
     */
    private Vector schemas = new Vector();

    public BLStatDsaGroup() {
    }

    /**
     * 初始化Schema集合
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 设置Schema集合，向集合增加一个Schema对象
     * @param iStatDsaGroupSchema Schema
     * @throws Exception
     */
    public void setArr(StatDsaGroupSchema iStatDsaGroupSchema) throws
            Exception {
        try {
            schemas.add(iStatDsaGroupSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取Schema集合的某一个Schema对象
     * @param index
     * @return
     * @throws Exception
     */
    public StatDsaGroupSchema getArr(int index) throws Exception {
        StatDsaGroupSchema statDsaGroup = null;
        try {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, and the catch passes it on unchanged.
            statDsaGroup = (StatDsaGroupSchema) schemas.get(index);
            return statDsaGroup;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 删除Schema集合里的某一个Schema对象
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取Schema集合的大小
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询前的重载方法
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The property value is trimmed before Integer.parseInt, so padding spaces are accepted
        // but a non-numeric value raises NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询StatDsaGroup表中符合设置条件的记录
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();

        // With a limit of 500 and 600 matching rows this throws UserException(-98, -1003) before
        // the list is touched, so the old contents remain; a limit of 0 or below skips the count.
        if (iLimitCount > 0 && dbStatDsaGroup.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLStatDsaGroup.query");
        }

        // Clearing before the lookup means a failing findByConditions leaves the list empty rather
        // than holding the previous result.
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatDsaGroup WHERE ").
                          append(iWherePart).toString();
        schemas = dbStatDsaGroup.findByConditions(strSqlStatement);
    }

    /**
     *
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,
                      String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart,
                      int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();

        if (iLimitCount > 0 && dbStatDsaGroup.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLStatDsaGroup.query");
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatDsaGroup WHERE ").
                          append(iWherePart).toString();
        // Same check and load as the overload without a pool, except that the rows are fetched on
        // the supplied dbpool.
        schemas = dbStatDsaGroup.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将Schema集合中的记录插入数据库
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DBStatDsaGroup is reused, with its schema swapped for each element; the caller owns
        // the pool and its transaction, and an empty list inserts nothing.
        DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatDsaGroup.setSchema( (StatDsaGroupSchema) schemas.get(i));
            dbStatDsaGroup.insert(dbpool);
        }
    }

    /**
     * 在自建事务中保存Schema集合，出错时回滚
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool comes from the DDCCDATASOURCE property and is closed in finally whether the
        // commit succeeds or not.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The exception is rethrown after a rollback, so callers see the failure.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {

    }

    /**
     * The same strWhere filters both the delete on StatDsaGroup and the select on SaGroup, so the
     * same subset is replaced, and any column it names must exist in both tables; a null or empty
     * strWhere clears and copies the whole table.
     */
    public void createSaGroup(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther,
                                String strWhere) throws SQLException,
            Exception {
        int size = 0;

        try {
            System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                               append("]\t开始从中间库中删除团队代码信息!").toString());
            FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                            append("]\t开始从中间库中删除团队代码信息!").toString());
            // The delete is committed before extraction, so an exception from executeQuery leaves
            // those rows removed; a failing delete is rolled back, logged and rethrown, and
            // nothing is copied.
            statDbPool.beginTransaction();

            String strDelSql = " delete from StatDsaGroup nologging ";
            if (strWhere != null && !strWhere.equals("")) {
                // With strWhere ComCode = 'C1' the statement becomes " delete from StatDsaGroup
                // nologging  where ComCode = 'C1' ".
                strDelSql = new StringBuilder(strDelSql).append(" where ").append(
                        strWhere).append(" ").toString();
            }
            statDbPool.delete(strDelSql);

            statDbPool.commitTransaction();
            System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                               append("]\t团队代码信息已经从统计库中删除!").toString());
            FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                            append("]\t团队代码信息已经从统计库中删除!").toString());
        } catch (Exception e) {
            statDbPool.rollbackTransaction();
            System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                               append("]\t团队代码信息删除出错!\t").append(e.getMessage()).toString());
            System.out.println("\t详细信息请查看异常日志！");
            FILELOG.printException(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                                   append("]\t团队代码信息删除出错!\t").append(e.getMessage()).toString());
            FILELOG.printException(new StringBuilder("错误原因：\t").append(e.
                    getCause()).append("\n错误轨迹:\t").toString());
            FILELOG.printException(e);
            throw e;
        }

        DBStatFailure dbStatFailure;
        boolean selectError;

        // Selects every column, but the loop reads ten of them by name; if one is absent,
        // getString or getDate throws inside the try, and that row is recorded as a failure.
        String sqlStatement = "select * from SaGroup ";
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement = new StringBuilder(sqlStatement).append(" where ").
                           append(strWhere).append(" ").
                           toString();
        }
        System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                           append("]\t开始执行提取团队代码信息的SQL!").toString());
        System.out.println(sqlStatement);
        FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                        append("]\t开始执行提取团队代码信息的SQL!").toString());
        FILELOG.println(sqlStatement);

        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        while (resultSet.next()) {

            // Counts every source row read, including rows whose copy fails, so the printed total
            // is rows extracted rather than rows inserted.
            size++;

            DBStatDsaGroup dbStatDsaGroup = new DBStatDsaGroup();
            // Stays true while the columns are read and is cleared just before beginTransaction,
            // so the rollback below runs only when a transaction was begun.
            selectError = true;

            try {
                dbStatDsaGroup.setGroupCode(resultSet.getString("GroupCode"));
                dbStatDsaGroup.setGroupName(resultSet.getString("GroupName"));
                dbStatDsaGroup.setComCode(resultSet.getString("ComCode"));
                dbStatDsaGroup.setGroupType(resultSet.getString("GroupType"));
                // Concatenating with an empty string stores the date's text form, for example
                // 2020-03-01 from java.sql.Date.toString; a NULL column becomes the text null
                // instead of a null value.
                dbStatDsaGroup.setStartDate(resultSet.getDate("StartDate") +
                                            "");
                dbStatDsaGroup.setEndDate(resultSet.getDate("EndDate") + "");
                dbStatDsaGroup.setOperator(resultSet.getString("Operator"));
                dbStatDsaGroup.setChangeDate(resultSet.getDate("ChangeDate") +
                                             "");
                dbStatDsaGroup.setValidStatus(resultSet.getString(
                        "ValidStatus"));
                dbStatDsaGroup.setFlag(resultSet.getString("Flag"));

                selectError = false;
                // Each row is committed in its own transaction, so one failing row never undoes
                // the rows copied before it.
                statDbPool.beginTransaction();
                dbStatDsaGroup.insert(statDbPool);
                statDbPool.commitTransaction();
            } catch (Exception e) {
                if (!selectError) {
                    statDbPool.rollbackTransaction();
                }

                // Records the failure with certiType 1010 and whatever group code was set on the
                // row, then prints it, logs it and inserts it into statDbPool.
                dbStatFailure = new DBStatFailure();
                dbStatDsaGroup.getGroupCode();
                dbStatFailure.setCertiNo(dbStatDsaGroup.getGroupCode());
                dbStatFailure.setCertiType("1010");
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();

                try {
                    dbStatFailure.insert(statDbPool); }
                catch (Exception ee) {
                    // If the failure record cannot be stored, the new exception replaces the
                    // original on the record and is printed and logged, and the loop goes on to
                    // the next row.
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }
        System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                           append("]\t提取团队代码信息结束!").toString());
        System.out.println(new StringBuilder("总共提取了").append(size).append("条数据").
                           toString());
        FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                        append("]\t提取团队代码信息结束!").toString());
        FILELOG.println(new StringBuilder("总共提取了").append(size).append("条数据\n").
                        toString());
        resultSet.close();
    }
}
