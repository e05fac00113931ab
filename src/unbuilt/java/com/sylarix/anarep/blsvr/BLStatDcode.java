/*
 * Keeps a list of StatDcodeSchema records and copies code rows from PrpDcode into StatDcode. The
 * schemas Vector is the only state the methods share: setArr and remove edit it, query replaces it
 * with DBStatDcode.findByConditions results after a row-count check, and save inserts every
 * element. Call query or setArr before save, since an empty list saves nothing. createCodeCode
 * does not use that list. It first deletes matching StatDcode rows in one committed transaction.
 * It then inserts each source row in its own transaction, and rows that fail are recorded through
 * DBStatFailure so the rest still load.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDcode;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDcodeSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatDcode {
	private static final Log logger = LogFactory.getLog(BLStatDcode.class);
    /**
     * Filled by setArr or query and read by save, getArr, remove and getSize. It is a raw Vector,
     * so each element is cast back to StatDcodeSchema when it is read.
     */
    private Vector schemas = new Vector();

    public BLStatDcode() {
    }

    public void initArr() throws Exception {
        // Assigns a new Vector instead of clearing the old one, so a Vector returned earlier by
        // findByConditions is not modified.
        schemas = new Vector();
    }

    public void setArr(StatDcodeSchema iStatDcodeSchema) throws Exception {
        // The catch only rethrows, so any exception from Vector.add reaches the caller unchanged.
        try {
            schemas.add(iStatDcodeSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public StatDcodeSchema getArr(int index) throws Exception {
        StatDcodeSchema statDcodeSchema = null;
        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // an element of another type fails the cast with ClassCastException.
            statDcodeSchema = (StatDcodeSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return statDcodeSchema;
    }

    public void remove(int index) throws Exception {
        try {
            // Removing shifts later elements down by one: after remove(0) on three records, the
            // record that was at index 2 is read with getArr(1).
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // The default cap is the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
        // value makes parseInt throw NumberFormatException before any database call.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBStatDcode dbStatDcode = new DBStatDcode();
        // A limit of zero or less skips the count query. With a limit of 500, 501 matching rows
        // throw UserException and 500 rows go ahead. The check runs before initArr, so a rejected
        // query leaves the previous contents of schemas in place.
        if (iLimitCount > 0) {
            if (dbStatDcode.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatDcode.query");
            }
        }
        // If findByConditions throws, schemas is left as this empty list and holds no stale
        // records.
        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition; an
        // empty string leaves a bare WHERE, which is not valid SQL.
        strSqlStatement = new StringBuilder(
                " SELECT * FROM StatDcode WHERE ").append(iWherePart).toString();
        schemas = dbStatDcode.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDcode dbStatDcode = new DBStatDcode();
        // Same limit rule as the overload without a pool. The count still goes through the
        // one-argument getCount, and only the fetch below uses dbpool.
        if (iLimitCount > 0) {
            if (dbStatDcode.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatDcode.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(
                " SELECT * FROM StatDcode WHERE ").append(iWherePart).toString();
        schemas = dbStatDcode.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the records in list order through one reused DBStatDcode. It opens and commits no
     * transaction, so the caller's pool decides whether to commit or roll back. The first failing
     * insert stops the loop and propagates.
     */
    public void save(DbPool dbpool) throws Exception {
        DBStatDcode dbStatDcode = new DBStatDcode();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbStatDcode.setSchema((StatDcodeSchema) schemas.get(i));
            dbStatDcode.insert(dbpool);
        }
    }

    public void save() throws Exception {
        // Opens a pool on DDCCDATASOURCE and runs all inserts in a single transaction: if the
        // third of five inserts fails, the rollback also undoes the first two. open runs before
        // the try, so a failed open throws without reaching close.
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

    public void createCodeCode(DbPool prpDbPool, DbPool statDbPool,
                               DbPool prpDbPoolOther, String strWhere) throws SQLException,
            Exception {
        try {
        	if(logger.isDebugEnabled()){
        	logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - [").append(AnaDateTime.getCurrentDateTime()).append("]t\u5f00\u59cb\u4ece\u4e2d\u95f4\u5e93\u4e2d\u5220\u9664\u901a\u7528\u4ee3\u7801\u4fe1\u606f!").toString());
        	}
            FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t\u5f00\u59cb\u4ece\u4e2d\u95f4\u5e93\u4e2d\u5220\u9664\u901a\u7528\u4ee3\u7801\u4fe1\u606f!").toString());
            statDbPool.beginTransaction();
            // The same strWhere filters this delete and the later select from PrpDcode, so any
            // column it names must exist in both tables. A null or empty strWhere deletes every
            // StatDcode row and copies every source row.
            String strDelSql = " delete from StatDcode nologging ";
            if (strWhere != null && !strWhere.equals("")) {
                strDelSql = new StringBuilder(String.valueOf(strDelSql)).append(
                        " where ").append(strWhere).append(" ").toString();
            }
            statDbPool.delete(strDelSql);
            // The delete is committed before copying starts, so a later failure in the copy does
            // not bring back deleted rows.
            statDbPool.commitTransaction();
            if(logger.isDebugEnabled()){
            logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - [").append(AnaDateTime.getCurrentDateTime()).append("]t\u5f00\u59cb\u4ece\u4e2d\u95f4\u5e93\u4e2d\u5220\u9664\u901a\u7528\u4ee3\u7801\u4fe1\u606f!").toString());
            }
            FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t\u5f00\u59cb\u4ece\u4e2d\u95f4\u5e93\u4e2d\u5220\u9664\u901a\u7528\u4ee3\u7801\u4fe1\u606f!").toString());
        } catch (Exception e) {
            statDbPool.rollbackTransaction();
            if(logger.isDebugEnabled()){
            logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - [").append(AnaDateTime.getCurrentDateTime()).append("]t\u901a\u7528\u4ee3\u7801\u4fe1\u606f\u5220\u9664\u51fa\u9519!t").append(e.getMessage()).toString());
            }
            if(logger.isDebugEnabled()){
            logger.debug("createCodeCode(DbPool, DbPool, DbPool, String) - t\u8be6\u7ec6\u4fe1\u606f\u8bf7\u67e5\u770b\u5f02\u5e38\u65e5\u5fd7\uff01");
            }
            FILELOG.printException(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t\u901a\u7528\u4ee3\u7801\u4fe1\u606f\u5220\u9664\u51fa\u9519!\t").append(e.getMessage()).toString());
            FILELOG.printException(new StringBuilder("\u9519\u8bef\u539f\u56e0\uff1a\t").append(e.getCause()).append(
                    "\n\u9519\u8bef\u8f68\u8ff9:\t").toString());
            FILELOG.printException(e);
            // Rethrowing ends the method before the source query runs, so nothing is copied after
            // a failed delete.
            throw e;
        }
        String sqlStatement = "select CodeType, CodeCode, CodeCName, CodeEName, NewCodeCode, VALIDSTATUS, FLAG from PrpDcode ";
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement = new StringBuilder(String.valueOf(sqlStatement)).append(" where ").append(strWhere).append(" ").toString();
        }
        if(logger.isDebugEnabled()){
        logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - [").append(AnaDateTime.getCurrentDateTime()).append("]t\u5f00\u59cb\u6267\u884c\u63d0\u53d6\u901a\u7528\u4ee3\u7801\u4fe1\u606f\u7684SQL!").toString());
        }
        if(logger.isDebugEnabled()){
        logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - ").append(sqlStatement).toString());
        }
        FILELOG.println(new StringBuilder("[").append(
                AnaDateTime.getCurrentDateTime()).append(
                "]\t\u5f00\u59cb\u6267\u884c\u63d0\u53d6\u901a\u7528\u4ee3\u7801\u4fe1\u606f\u7684SQL!")
                .toString());
        FILELOG.println(sqlStatement);
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        // size counts rows fetched, not rows stored: ten source rows with two failed inserts still
        // report 10.
        int size = 0;
        while (resultSet.next()) {
            size++;
            // stays true while reading the row; only a failed insert needs a rollback
            boolean selectError = true;
            DBStatDcode dbStatDcode = new DBStatDcode();
            try {
                dbStatDcode.setCodeType(resultSet.getString("codetype"));
                // The code, English name and new code go through StringConvertor.toOracleLegal
                // before storage. The type, Chinese name, status and flag are stored as read.
                dbStatDcode.setCodeCode(StringConvertor.toOracleLegal(resultSet.getString("codecode")));
                dbStatDcode.setCodeCName(resultSet.getString("codecname"));
                dbStatDcode.setCodeEName(StringConvertor.toOracleLegal(resultSet.getString("codeename")));
                dbStatDcode.setNewCodeCode(StringConvertor.toOracleLegal(resultSet.getString("newcodecode")));
                dbStatDcode.setValidStatus(resultSet.getString("vALIDSTATUS"));
                dbStatDcode.setFlag(resultSet.getString("fLAG"));

                selectError = false;
                // Each row commits on its own, so one bad row does not undo rows already copied.
                statDbPool.beginTransaction();
                dbStatDcode.insert(statDbPool);
                statDbPool.commitTransaction();
            } catch (Exception e) {
                if (!selectError) {
                    statDbPool.rollbackTransaction();
                }
                DBStatFailure dbStatFailure = new DBStatFailure();
                // The failure key joins type and code with a hyphen, so type A with code 01 gives
                // A-01. The key reads the values set on this row's DBStatDcode at the moment of
                // failure.
                String certiNo = new StringBuilder(String.valueOf(dbStatDcode.getCodeType())).append("-").append(dbStatDcode.getCodeCode()).toString();
                dbStatFailure.setCertiNo(certiNo);
                // Failures from this loader are tagged 1008; the company and risk loaders use 1003
                // and 1002.
                dbStatFailure.setCertiType("1008");
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                // If storing the failure record also fails, that second exception replaces the
                // first, is printed and logged, and is then dropped, so the loop goes on to the
                // next row.
                try {
                    dbStatFailure.insert(statDbPool);
                } catch (Exception ee) {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }
        if(logger.isDebugEnabled()){
        logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - [").append(AnaDateTime.getCurrentDateTime()).append("]t\u63d0\u53d6\u901a\u7528\u4ee3\u7801\u4fe1\u606f\u7ed3\u675f!").toString());
        }
        if(logger.isDebugEnabled()){
        logger.debug(new StringBuilder("createCodeCode(DbPool, DbPool, DbPool, String) - \u603b\u5171\u63d0\u53d6\u4e86").append(size).append("\u6761\u6570\u636e").toString());
        }
        FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t\u63d0\u53d6\u901a\u7528\u4ee3\u7801\u4fe1\u606f\u7ed3\u675f!").toString());
        FILELOG.println(new StringBuilder("\u603b\u5171\u63d0\u53d6\u4e86").append(size).append("\u6761\u6570\u636e\n").toString());
        resultSet.close();
    }

}
