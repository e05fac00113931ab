/*
 * Keeps an in-memory list of PrpZriskValuat rows and reads and writes them against the
 * PrpZRiskValuat table. query loads rows matching a caller-supplied condition, within a row-count
 * limit taken from SysConst, and getData loads the rows for one provisional number. In both cases
 * the whole list is replaced. save inserts every held row, and cancel deletes all rows for a
 * provisional number. getMaxNo passes a provisional number to DBPrpZriskValuat.getMaxNo and
 * returns its result. The forms without a DbPool open their own pool on DDCCDATASOURCE; save and
 * cancel there wrap the work in one transaction.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZriskValuat;
import com.sylarix.prpall.schema.PrpZriskValuatSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 险别收益率评估表（程序计算表）</p>
 */

public class BLPrpZriskValuat {
    /**
     * Row list shared by all members; loads replace it with the Vector returned by the database
     * layer.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr(PrpZriskValuatSchema iPrpZRiskValuatSchema) throws Exception{
        try {
            schemas.add(iPrpZRiskValuatSchema);
        } catch(Exception e1) {
            throw e1;
        }
    }

    /**
     * Index is the position in insertion or load order; an out-of-range index makes Vector throw
     * ArrayIndexOutOfBoundsException.
     */
    public PrpZriskValuatSchema getArr(int index) throws Exception{
        PrpZriskValuatSchema prpZRiskValuatSchema = null;
        try {
            prpZRiskValuatSchema = (PrpZriskValuatSchema)schemas.get(index);
            return prpZRiskValuatSchema;
        } catch(Exception e1) {
            throw e1;
        }
    }

    public void remove(int index) throws Exception{
        try {
            schemas.remove(index);
        } catch(Exception e1) {
            throw e1;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

/**
 * <p>Function: 查询BLPrpZRiskValuat表数据</p>
 * @param iWherePart
 * @throws UserException
 * @throws Exception
 */
    public void query(String iWherePart) throws UserException, Exception{
        // QUERY_LIMIT_COUNT is trimmed and parsed; a non-numeric setting throws
        // NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZriskValuat dbPrpZRiskValuat = new DBPrpZriskValuat();
        // Only a positive limit triggers the count. With a limit of 200, a count of 201 throws
        // UserException and keeps the current list, and a count of 200 goes on to load.
        if(iLimitCount > 0 && dbPrpZRiskValuat.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZRiskValuat.query");
        } else {
            // Resetting here leaves the list empty, not stale, if findByConditions fails.
            initArr();
            // iWherePart follows WHERE verbatim, so it has to be a complete, non-empty condition.
            strSqlStatement = " SELECT * FROM PrpZRiskValuat WHERE " + iWherePart;
            schemas = dbPrpZRiskValuat.findByConditions(strSqlStatement);
        }
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception{
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpZriskValuat dbPrpZRiskValuat = new DBPrpZriskValuat();
        // Applies the same limit rule; the row fetch below goes through the supplied pool.
        if(iLimitCount > 0 && dbPrpZRiskValuat.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpZRiskValuat.query");
        } else {
            initArr();
            strSqlStatement = " SELECT * FROM PrpZRiskValuat WHERE " + iWherePart;
            schemas = dbPrpZRiskValuat.findByConditions(dbpool, strSqlStatement);
        }
    }
/**
 * <p>Function:保存BLPrpZRiskValuat表数据</p>
 * @param dbpool
 * @throws Exception
 */
    public void save(DbPool dbpool) throws Exception{
        DBPrpZriskValuat dbPrpZRiskValuat = new DBPrpZriskValuat();
        int i = 0;
        // Each held row is inserted in list order through one reused DBPrpZriskValuat; the first
        // failing insert ends the loop and leaves rollback to the pool's owner.
        for(i=0; i<schemas.size(); i++) {
            dbPrpZRiskValuat.setSchema((PrpZriskValuatSchema)schemas.get(i));
            dbPrpZRiskValuat.insert(dbpool);
        }
    }

    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Opening the transaction first makes all inserts from save(dbpool) commit together or
            // roll back together.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch(Exception e1) {
            dbpool.rollbackTransaction();
            throw e1;
        } finally {
            dbpool.close();
        }
    }
/**
 * <p>Function:删除险别收益率评估表（程序计算表）表数据</p>
 * @param dbpool
 * @param iProvisonalNo
 * @throws Exception
 */
    public void cancel(DbPool dbpool, String iProvisonalNo) throws Exception{
        String strSqlStatement = "";
        // Single quotes in the key are doubled so the value cannot end the literal early; a null
        // key is written as the text "null".
        strSqlStatement = " DELETE FROM PrpZRiskValuat WHERE ProvisonalNo= '" + String.valueOf(iProvisonalNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The delete commits only on success; any exception triggers the rollback and is
            // rethrown.
            cancel(dbpool, iProvisonalNo);
            dbpool.commitTransaction();
        } catch(Exception e1) {
            dbpool.rollbackTransaction();
            throw e1;
        } finally {
            dbpool.close();
        }
    }
/**
 * <p>Function:查询险别收益率评估表（程序计算表）表数据</p>
 * @param iProvisonalNo
 * @throws Exception
 */
    public void getData(String iProvisonalNo) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The pool is closed in finally, so a failing lookup does not leave it open.
        try {
            getData(dbpool, iProvisonalNo);
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String iProvisonalNo) throws Exception{
        DBPrpZriskValuat dbPrpZriskValuat = new DBPrpZriskValuat();
        // Whatever findByProvisonalNo returns becomes the held list.
        schemas = dbPrpZriskValuat.findByProvisonalNo(dbpool, iProvisonalNo);
    }
/**
 * <p>Function:获得最大的序列号</p>
 * @param iProvisonalNo
 * @throws Exception
 */
	public int getMaxNo(String iProvisonalNo) throws Exception{
		int intMaxNo = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Uses a pool of its own on DDCCDATASOURCE with no transaction, and closes it in
			// finally even if the lookup throws.
			intMaxNo = getMaxNo(dbpool,iProvisonalNo);
		} finally {
			dbpool.close();
		}
		return intMaxNo;
	}
	
	public int getMaxNo(DbPool dbpool,String iProvisonalNo)throws Exception{
		int intMaxNo = 0;
		DBPrpZriskValuat dbPrpZriskValuat = new DBPrpZriskValuat();
		// The result is exactly what DBPrpZriskValuat.getMaxNo reports for this provisional
		// number; no adjustment happens here.
		intMaxNo = dbPrpZriskValuat.getMaxNo(dbpool, iProvisonalNo);
		return intMaxNo;
	}

    public static void main(String args[]) {
    }
}
