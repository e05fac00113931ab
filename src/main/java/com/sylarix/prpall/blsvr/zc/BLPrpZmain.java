/*
 * Keeps an in-memory list of PrpZmain schema records and loads, totals, inserts and deletes
 * PrpZmain rows through DBPrpZmain. The query overloads build a SELECT from caller-supplied
 * condition text and either cap the row count, append extra clauses, or cut one page from a
 * descending ProvisonalNo ordering. querySum replaces the list with the summed amount and premium
 * instead of whole rows. Each database operation has a form that takes a caller's DbPool and a
 * form that opens its own pool on DDCCDATASOURCE and closes it afterwards. Only save and cancel
 * run inside a transaction of their own.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZmain;
import com.sylarix.prpall.schema.PrpZmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZmain {


    /**
     * This list is shared by every method: query, querySum and getData replace it, setArr and
     * remove edit it, and save inserts each element.
     */
    private Vector schemas = new Vector();

    public BLPrpZmain() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpZmainSchema iPrpZmainSchema) throws Exception {

        try {
            schemas.add(iPrpZmainSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpZmainSchema getArr(int index) throws Exception {

        PrpZmainSchema prpZmainSchema = null;

        try {
            prpZmainSchema = (PrpZmainSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpZmainSchema;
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
     *	Loads the records matching the where part.
     * @param iWherePart java.lang.String
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read, trimmed and parsed on every call; a non-numeric setting
        // throws NumberFormatException before the database is touched.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmain dbPrpZmain = new DBPrpZmain();
        // A limit above zero triggers a row count first; with a limit of 200, 201 matching rows
        // raise UserException and the existing list is kept, because initArr has not run yet. A
        // limit of zero or less loads every match.
        if (iLimitCount > 0) {
            if (dbPrpZmain.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZmain.query");
            }
        }

        // Clearing first leaves an empty list, not stale rows, if findByConditions throws.
        initArr();

        // iWherePart is appended right after "WHERE", so it holds bare conditions such as
        // "ClassCode='A'".
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmain WHERE ").append(iWherePart).toString();
        schemas = dbPrpZmain.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmain dbPrpZmain = new DBPrpZmain();
        if (iLimitCount > 0) {
            // getCount is called without the supplied pool; only the select below runs on dbpool.
            if (dbPrpZmain.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpZmain.query");
            }
        }

        initArr();

        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmain WHERE ").append(iWherePart).toString();
        schemas = dbPrpZmain.findByConditions(dbpool, strSqlStatement);
    }

    public void query(String iWherePart, String iOthWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // This form opens a pool for reading only: no transaction, and the pool is closed in
            // finally.
            query(dbpool, iWherePart, iOthWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }
    public void querySum(String iWherePart) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            querySum(dbpool, iWherePart);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void query(DbPool dbpool, String iWherePart, String iOthWherePart) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmain dbPrpZmain = new DBPrpZmain();

        initArr();

        // The two parts are joined with no separator, so iOthWherePart must bring its own leading
        // space. For example, "ClassCode='A'" plus " ORDER BY ProvisonalNo" gives "... WHERE
        // ClassCode='A' ORDER BY ProvisonalNo". This form has no count check.
        strSqlStatement =
                new StringBuilder(" SELECT * FROM PrpZmain WHERE ")
                        .append(iWherePart)
                        .append(iOthWherePart)
                        .toString();
        schemas = dbPrpZmain.findByConditions(dbpool, strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
                                                                                                 Exception {
        String strSqlStatement = "";
        int intStartNum = 0; //标识分页起始序号
        int intEndNum = 0; //标识分页结束序号
        // Pages are numbered from 1: page 3 with 20 per page gives start 40 and end 60, so rows 41
        // to 60 are returned. Page 0 gives end 0 and no rows.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpZmain dbPrpZmain = new DBPrpZmain();

        initArr();

        // The inner query sorts first, ROWNUM then numbers the sorted rows up to the end bound,
        // and the outer filter drops numbers up to the start bound. The page therefore follows
        // descending ProvisonalNo.
        strSqlStatement =
                new StringBuilder(
                        " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpZmain Where ")
                        .append(iWherePart)
                        .append(
                                " Order By ProvisonalNo DESC) T Where RowNum<=")
                        .append(intEndNum)
                        .append(") Where LineNum>")
                        .append(intStartNum)
                        .append(" Order By ProvisonalNo DESC")
                        .toString();
        schemas = dbPrpZmain.findByConditions(dbpool, strSqlStatement);
    }

    public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            query(dbpool, iWherePart, intPageNum, intPageCount);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public void querySum(DbPool dbpool, String iWherePart) throws UserException, Exception {
        String strSqlStatement = "";

        DBPrpZmain dbPrpZmain = new DBPrpZmain();

        initArr();

        // Without GROUP BY the aggregate yields one row holding the two totals over all matches,
        // read through findSumByConditions instead of the whole-row reader.
        strSqlStatement =
                new StringBuilder(
                        " SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium FROM PrpZmain WHERE ")
                        .append(iWherePart)
                        .toString();
        schemas = dbPrpZmain.findSumByConditions(dbpool, strSqlStatement);
    }

    /**
     *	save data into db
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpZmain dbPrpZmain = new DBPrpZmain();

        // Each record is inserted in list order with one reused DBPrpZmain. No transaction is
        // opened here, so the caller decides whether earlier inserts survive a later failure.
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpZmain.setSchema((PrpZmainSchema) schemas.get(i));
            dbPrpZmain.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction makes the batch insert all-or-nothing: an exception rolls back, is
            // rethrown, and the pool still closes in finally.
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
     *	Cancel application.
     */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception {
        String strSqlStatement = "";

        // Quotes are doubled to keep the number inside one SQL literal, so A'1 becomes 'A''1'. All
        // rows with that ProvisonalNo are deleted.
        strSqlStatement =
                new StringBuilder(" DELETE FROM PrpZmain WHERE ProvisonalNo= '")
                        .append(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))
                        .append("'")
                        .toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     *	Cancel application.
     */
    public void cancel(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     *	Get Data
     */
    public void getData(String iProvisonalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProvisonalNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception {
        DBPrpZmain dbPrpZmain = new DBPrpZmain();

        // The lookup result replaces the list directly; without initArr, an exception leaves the
        // old contents in place.
        schemas = dbPrpZmain.findByProvisonalNo(dbpool, iProvisonalNo);
    }

    public static void main(String[] args) {}
}
