/*
 * Holds a list of PrpTriskValuatSchema rows for the PrpTRiskValuat table and moves it through
 * DBPrpTriskValuat. Reads (query, getData) replace the list, setArr, getArr and remove change it
 * by index, save inserts the list in order, and cancel deletes by proposal number. getMaxNo reads
 * a per-proposal maximum without touching the list. Each pair of overloads differs only in whether
 * it opens its own DbPool from the DDCCDATASOURCE property or works on one the caller manages.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTriskValuat;
import com.sylarix.prpall.schema.PrpTriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTriskValuat {
    /**
     * Raw Vector of PrpTriskValuatSchema; reads assign a new object here, so references taken
     * earlier keep the old contents.
     */
    private Vector schemas = new Vector();

    public BLPrpTriskValuat() {
    }

    //数组初始化
    public void initArr() throws Exception {
        // Discards every pending schema by swapping in an empty Vector.
        schemas = new Vector();
    }

    //向数组中放入一个Schema
    public void setArr(PrpTriskValuatSchema iPrpTRiskValuatSchema) throws Exception {
        try {
            schemas.add(iPrpTRiskValuatSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public PrpTriskValuatSchema getArr(int index) throws Exception {
        PrpTriskValuatSchema prpTRiskValuatSchema = null;
        try {
            // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from Vector.get,
            // rethrown unchanged.
            prpTRiskValuatSchema = (PrpTriskValuatSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpTRiskValuatSchema;
    }

    //删除数组中index所引用的schema
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    //取数组中Schema的数量
    public int getSize() throws Exception {
        return schemas.size();
    }

    //取满足条件的数据库记录
    public void query(String iWherePart) throws UserException, Exception {
        // The default cap is QUERY_LIMIT_COUNT, trimmed and parsed to int before delegating.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTriskValuat dbPrpTRiskValuat = new DBPrpTriskValuat();
        // A limit of zero or less loads every match; otherwise, e.g. limit 50 with 51 matches
        // throws UserException before initArr, leaving the list as it was.
        if (iLimitCount > 0) {
            if (dbPrpTRiskValuat.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTRiskValuat.query");
        }
        initArr();
        // The caller's condition is appended verbatim after WHERE, so it must be valid SQL with
        // its own quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTRiskValuat WHERE ").append(iWherePart).toString();
        schemas = dbPrpTRiskValuat.findByConditions(strSqlStatement);
    }

    //取满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    //取最多iLimitCount行满足条件的数据库记录
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpTriskValuat dbPrpTRiskValuat = new DBPrpTriskValuat();
        if (iLimitCount > 0) {
            if (dbPrpTRiskValuat.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpTRiskValuat.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpTRiskValuat WHERE ").append(iWherePart).toString();
        schemas = dbPrpTRiskValuat.findByConditions(dbpool, strSqlStatement);
    }

    //存储所有数据库操作
    public void save(DbPool dbpool) throws Exception {
        DBPrpTriskValuat dbPrpTRiskValuat = new DBPrpTriskValuat();
        int i = 0;
        // Rows are inserted in list order through one reused DB object; an exception stops the
        // loop, and rows already inserted stay on the pool until the caller commits or rolls back.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpTRiskValuat.setSchema((PrpTriskValuatSchema) schemas.get(i));
            dbPrpTRiskValuat.insert(dbpool);
        }
    }

    //存储事务处理的所有数据库操作
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, insert all, commit; on any exception rollback then rethrow, and finally
            // always closes.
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

    //删除所有数据库中符合iProposalNo的记录
    public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
        String strSqlStatement = "";
        // Quotes inside the number are doubled, so X'2 yields ProposalNo= 'X''2'; null yields
        // ProposalNo= 'null'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpTRiskValuat WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    //事务处理删除数据库中符合iProposalNo的记录
    public void cancel(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Deletion runs on the pool passed here, so it commits or rolls back as one unit.
            cancel(dbpool, iProposalNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    //取得满足条件的数据库记录iProposalNo
    public void getData(String iProposalNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iProposalNo);
        dbpool.close();
    }

    //取得满足条件的数据库记录iProposalNo
    public void getData(DbPool dbpool, String iProposalNo) throws Exception {
        DBPrpTriskValuat dbPrpTriskValuat = new DBPrpTriskValuat();
        // No row limit applies, unlike query.
        schemas = dbPrpTriskValuat.findByProposalNo(dbpool, iProposalNo);
    }

    //取得同一ProposalNo下的序号最大值
    public int getMaxNo(String iProposalNo) throws Exception {
        int intMaxNo = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The connection is opened just for this read and closed once getMaxNo returns.
        intMaxNo = getMaxNo(dbpool, iProposalNo);
        dbpool.close();
        return intMaxNo;
    }

    //取得同一ProposalNo下的序号最大值
    public int getMaxNo(DbPool dbpool, String iProposalNo) throws Exception {
        int intMaxNo = 0;
        DBPrpTriskValuat dbPrpTriskValuat = new DBPrpTriskValuat();
        // Returns DBPrpTriskValuat.getMaxNo unchanged and leaves the schema list alone, so it can
        // be called while rows are pending in it.
        intMaxNo = dbPrpTriskValuat.getMaxNo(dbpool, iProposalNo);
        return intMaxNo;
    }

    public static void main(String[] args) {

    }
}
