/*
 * Keeps a list of StatDriskSchema records that can be filled by a counted query or by setArr, and
 * inserts them all with save. It also rebuilds the StatDrisk table from PrpDrisk through
 * createRiskCode. That method first deletes the matching StatDrisk rows in a transaction of their
 * own. It then reads PrpDrisk through prpDbPool and inserts each row into statDbPool in a separate
 * transaction, and records each row that fails through DBStatFailure. The schemas Vector is the
 * state shared by all other methods: query replaces it, and save and the accessors read it.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDrisk;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDriskSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatDrisk {
    /**
     * Element list shared by the accessors, query and save; query assigns a whole new Vector
     * instead of adding to this one, so elements added earlier through setArr are lost.
     */
    private Vector schemas = new Vector();

    public BLStatDrisk() {
    }

    /**
     * Resets to an empty list; query calls this before loading, and setArr appends after it.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(StatDriskSchema iStatDriskSchema) throws Exception {
        try {
            schemas.add(iStatDriskSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Casts the element at index to StatDriskSchema; an index outside 0..getSize()-1 makes
     * Vector.get throw ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
     */
    public StatDriskSchema getArr(int index) throws Exception {
        StatDriskSchema statDrisk = null;
        try {
            statDrisk = (StatDriskSchema) schemas.get(index);
            return statDrisk;
        } catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Takes the cap from the QUERY_LIMIT_COUNT property; the value is trimmed before
     * Integer.parseInt, so padding spaces are accepted but a non-numeric value raises
     * NumberFormatException.
     */
    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Counts the matching rows first and refuses the load when there are too many: with a limit of
     * 500 and 600 matches it throws UserException(-98, -1003) and the list keeps its old contents,
     * while a limit of 0 or below skips the count. iWherePart is appended after WHERE unchanged,
     * so it must be a complete condition.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDrisk dbStatDrisk = new DBStatDrisk();

        if (iLimitCount > 0 && dbStatDrisk.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLStatDrisk.query");
        }

        // Clearing before the lookup means a failing findByConditions leaves the list empty rather
        // than holding the previous result.
        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatDrisk WHERE ").append(iWherePart).toString();
        schemas = dbStatDrisk.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same count check and load as the overload without a pool, except that findByConditions runs
     * on the supplied dbpool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDrisk dbStatDrisk = new DBStatDrisk();

        if (iLimitCount > 0 && dbStatDrisk.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLStatDrisk.query");
        }

        this.initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM StatDrisk WHERE ").append(iWherePart).toString();
        schemas = dbStatDrisk.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the elements in list order through one reused DBStatDrisk whose schema is swapped
     * for each element; the caller owns the pool and its transaction, and an empty list inserts
     * nothing.
     */
    public void save(DbPool dbpool) throws Exception {
        DBStatDrisk dbStatDrisk = new DBStatDrisk();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatDrisk.setSchema((StatDriskSchema) schemas.get(i));
            dbStatDrisk.insert(dbpool);
        }
    }

    /**
     * Runs the batch insert in one transaction on the DDCCDATASOURCE pool, so either every element
     * is committed or none is; finally closes the pool on both paths.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The exception is rethrown after rollback, so the caller can tell a failed save.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * The same strWhere filters both the delete and the PrpDrisk select, so exactly that subset is
     * replaced, and every column it names must exist in both tables; a null or empty strWhere
     * clears and copies the whole table.
     */
    public void createRiskCode(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws
            SQLException, Exception {
        int size = 0;

        try {
            System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                               append("]\t开始从中间库中删除险种代码信息!").toString());
            FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                            append("]\t开始从中间库中删除险种代码信息!").toString());
            // The delete is committed before extraction starts, so an exception from executeQuery
            // leaves those rows removed; if the delete itself fails, it is rolled back, logged to
            // standard output and FILELOG, and rethrown, and no extraction runs.
            statDbPool.beginTransaction();

            String strDelSql = " delete from StatDrisk nologging ";

            if (strWhere != null && !strWhere.equals("")) {
                // With strWhere riskCode = 'A1' the statement becomes " delete from StatDrisk
                // nologging  where riskCode = 'A1' ".
                strDelSql = new StringBuilder(strDelSql).append(" where ").append(strWhere).append(" ").toString();
            }
            statDbPool.delete(strDelSql);

            statDbPool.commitTransaction();
            System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                               append("]\t险种代码信息已经从统计库中删除!").toString());
            FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                            append("]\t险种代码信息已经从统计库中删除!").toString());

        } catch (Exception e) {
            statDbPool.rollbackTransaction();
            System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t险种代码信息删除出错!\t").append(e.
                    getMessage()).toString());
            System.out.println("\t详细信息请查看异常日志！");
            FILELOG.printException(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t险种代码信息删除出错!\t").append(e.
                    getMessage()).toString());
            FILELOG.printException(new StringBuilder("错误原因：\t").append(e.getCause()).append("\n错误轨迹:\t").toString());
            FILELOG.printException(e);
            throw e;
        }

        DBStatFailure dbStatFailure;
        String sqlStatement = "select " +
                              "RiskCode, " +
                              "RiskCName, " +
                              "RiskEName, " +
                              "ClassCode, " +
                              "GroupCode, " +
                              "Calculator, " +
                              "EndDateFlag, " +
                              "RiskFlag, " +
                              "StartHour, " +
                              "NewRiskCode, " +
                              "VALIDSTATUS, " +
                              "ArticleCode, " +
                              "ManageFlag, " +
                              "SettleType, " +
                              "FLAG " +
                              "from PrpDrisk ";
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement = new StringBuilder(sqlStatement).append(" where ").append(strWhere).append(" ").toString();
        }

        boolean selectError;

        System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                           append("]\t开始执行提取险种代码信息的SQL!").toString());
        System.out.println(sqlStatement);
        FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                        append("]\t开始执行提取险种代码信息的SQL!").toString());
        FILELOG.println(sqlStatement);

        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        while (resultSet.next()) {

            // Counts every source row read, including rows whose copy fails, so the final total is
            // rows extracted rather than rows inserted.
            size++;

            DBStatDrisk dbStatDrisk = new DBStatDrisk();
            // Stays true while the columns are read and is cleared just before beginTransaction,
            // so the rollback below runs only when a transaction was begun.
            selectError = true;

            try {
                // JDBC matches column labels without regard to case, so these mixed-case names
                // resolve against the select list; only riskEName goes through
                // StringConvertor.toOracleLegal.
                dbStatDrisk.setRiskCode(resultSet.getString("riskCode"));
                dbStatDrisk.setRiskCName(resultSet.getString("riskCName"));
                dbStatDrisk.setRiskEName(StringConvertor.toOracleLegal(resultSet.getString("riskEName")));
                dbStatDrisk.setClassCode(resultSet.getString("classCode"));
                dbStatDrisk.setGroupCode(resultSet.getString("groupCode"));
                dbStatDrisk.setCalculator(resultSet.getString("calculator"));
                dbStatDrisk.setEndDateFlag(resultSet.getString("endDateFlag"));
                dbStatDrisk.setRiskFlag(resultSet.getString("riskFlag"));
                dbStatDrisk.setStartHour(resultSet.getString("startHour"));
                dbStatDrisk.setNewRiskCode(resultSet.getString("newRiskCode"));
                dbStatDrisk.setValidStatus(resultSet.getString("vALIDSTATUS"));
                dbStatDrisk.setArticleCode(resultSet.getString("articleCode"));
                dbStatDrisk.setManageFlag(resultSet.getString("manageFlag"));
                dbStatDrisk.setSettleType(resultSet.getString("settleType"));
                dbStatDrisk.setFlag(resultSet.getString("fLAG"));

                selectError = false;
                // Each row is committed in its own transaction, so a failing row never undoes the
                // rows copied before it.
                statDbPool.beginTransaction();
                dbStatDrisk.insert(statDbPool);
                statDbPool.commitTransaction();
            } catch (Exception e) {
                if (!selectError) {
                    statDbPool.rollbackTransaction();
                }

                // Records the failure with certiType 1002 and whatever risk code was set on the
                // row, then prints it, logs it and inserts it into statDbPool.
                dbStatFailure = new DBStatFailure();
                dbStatDrisk.getRiskCode();
                dbStatFailure.setCertiNo(dbStatDrisk.getRiskCode());
                dbStatFailure.setCertiType("1002");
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
                           append("]\t提取险种代码信息结束!").toString());
        System.out.println(new StringBuilder("总共提取了").append(size).append("条数据").toString());
        FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).
                        append("]\t提取险种代码信息结束!").toString());
        FILELOG.println(new StringBuilder("总共提取了").append(size).append("条数据\n")
                        .toString());
        resultSet.close();
    }
}
