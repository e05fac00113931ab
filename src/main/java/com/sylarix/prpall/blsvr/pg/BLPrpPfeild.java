/*
 * Keeps an in-memory list of PrpPfeild rows and moves it between that list and the PrpPfeild table
 * through DBPrpPfeild. The query and getData methods replace the list with rows matching a
 * condition. save inserts every listed row, and cancel deletes all rows of one endorsement number.
 * Overloads without a DbPool open one from the DDCCDATASOURCE property and close it themselves,
 * and save and cancel also run inside one transaction. settleBeforeSave and backWard read the
 * first letter of each row's operation flag to prune this list and the policy's BLPrpCfeild list,
 * or to replay the flagged changes onto a BLPrpCfeild.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfeild;
import com.sylarix.prpall.dbsvr.pg.DBPrpPfeild;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpPfeildSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>描述: 保单自定义要素评估值对象（数组）</p>
 */

public class BLPrpPfeild {

    /**
     * Backing list whose elements getArr casts to PrpPfeildSchema; every query swaps in a new
     * Vector instead of clearing this one.
     */
    private Vector schemas = new Vector();
    public BLPrpPfeild() {
    }
    /**
     * 初始化保单自定义要素评估值数组
     *
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 将保单自定义要素评估值加入数组中
     *
     * @param iPrpPfeildSchema PrpPfeildSchema
     * @throws Exception
     */
    public void setArr(PrpPfeildSchema iPrpPfeildSchema) throws Exception {
        try {
            // Appends at the end, which settleBeforeSave relies on to place the rows it keeps
            // behind the originals.
            schemas.add(iPrpPfeildSchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 返回保单自定义要素评估值对象
     *
     * @param index int
     * @throws Exception
     * @return PrpPfeildSchema
     */
    public PrpPfeildSchema getArr(int index) throws Exception {
        PrpPfeildSchema prpPfeildSchema = null;
        try {
            // An index outside 0..getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            prpPfeildSchema = (PrpPfeildSchema)schemas.get(index);
            return prpPfeildSchema;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     *将保单自定义要素评估值数组中某一元素移除
     *
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down one place, so calling remove(0) repeatedly drops elements
            // from the front in order.
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     *取得保单自定义要素评估值数组大小
     *
     * @throws Exception
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 配置文件配置的最大查询记录数。
     *
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is read from SysConst and trimmed; a non-numeric value makes parseInt
        // throw NumberFormatException before any database work.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 执行查询保单自定义要素评估值操作
     *
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpPfeild dbPrpPfeild = new DBPrpPfeild();

        // The count is checked before the list is touched, so when too many rows match, the
        // UserException leaves the previous contents in place; a limit of 0 or below
        // short-circuits and skips the count query.
        if ((iLimitCount > 0) && (dbPrpPfeild.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpPfeild.query");
        }

        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition with
        // any quoting already done by the caller.
        strSqlStatement = " SELECT * FROM PrpPfeild WHERE " + iWherePart;

        // The list becomes the collection DBPrpPfeild returns, replacing the empty one initArr
        // just created.
        schemas = dbPrpPfeild.findByConditions(strSqlStatement);

    }

    /**
     * 执行查询保单自定义要素评估值操作
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Uses the configured QUERY_LIMIT_COUNT as the limit, parsed the same way as in the
        // pool-less query.
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 执行查询保单自定义要素评估值操作
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBPrpPfeild dbPrpPfeild = new DBPrpPfeild();

        // The same limit rule applies here, but the count goes through getCount with only the
        // condition, not through the given dbpool; the rows themselves are read through dbpool.
        if ( (iLimitCount > 0) &&
            (dbPrpPfeild.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpPfeild.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM PrpPfeild WHERE " + iWherePart;

        schemas = dbPrpPfeild.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 执行保存保单自定义要素评估值操作
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPfeild dbPrpPfeild = new DBPrpPfeild();
        int i = 0;

        // Inserts rows in list order, reusing one DBPrpPfeild by resetting its schema before each
        // insert. It neither begins nor commits a transaction, which is left to whoever owns
        // dbpool; an empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpPfeild.setSchema((PrpPfeildSchema) schemas.get(i));
            dbPrpPfeild.insert(dbpool);
        }

    }

    /**
     * 执行保存保单自定义要素评估值操作
     *
     * @throws Exception
     */
    public void save() throws Exception {
        // Runs all inserts in one transaction on a pool opened from DDCCDATASOURCE. Any failed
        // insert rolls back the ones already done and the exception is rethrown, and the pool is
        // closed in every case.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch(Exception ex){
            dbpool.rollbackTransaction();
            throw ex;
        } finally{
        	dbpool.close();
        }
    }

    /**
     * 执行数据删除操作
     *
     * @param dbpool dbpool DbPool
     * @param iEndorseNo iEndorseNo String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    	String strSqlStatement = "";
    	// Single quotes in the endorsement number are doubled so the literal stays closed, e.g.
    	// A'B becomes 'A''B'; a null number is concatenated as the text null, giving EndorseNo=
    	// 'null'.
    	strSqlStatement = " DELETE FROM PrpPfeild WHERE EndorseNo= '" +
    	                        (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";

        dbpool.delete(strSqlStatement);
    }

    /**
     *执行数据删除操作
     *
     * @param iEndorseNo String
     * @throws Exception
     */
    public void cancel(String iEndorseNo) throws Exception {
        // Follows the same open, begin, commit or roll back and rethrow, then close sequence as
        // save(), wrapped around the delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try{
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch(Exception ex){
            dbpool.rollbackTransaction();
            throw ex;
        } finally{
        	dbpool.close();
        }
    }
    /**
     *执行数据获取操作
     *
     * @param iEndorseNo String
     * @throws Exception
     */
    public void getData(String iEndorseNo) throws Exception {
        // Reads without a transaction; the finally block closes the pool even when the query
        // throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool,iEndorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     *执行数据获取操作
     * @param dbpool dbpool DbPool
     * @param iEndorseNo iEndorseNo String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        String strWherePart = "";

        // Quoting works as in cancel: inner quotes are doubled, and a null number becomes the text
        // null.
        strWherePart = "EndorseNo= '" + (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";

        // A limit of 0 makes query skip the row-count check, so every row for the endorsement is
        // loaded however many there are.
        query(dbpool,strWherePart,0);
    }
    /**
     * 在回改保存时删除标志为"D"的保单自定义要素评估值的方法
     * @param iPolicy BLPolicy
     * @throws Exception
     */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
        // size is fixed before the loop because kept rows are appended behind the originals. The
        // loop therefore visits only indices 0..size-1, the original rows, and never re-reads the
        // appended copies.
        int size = 0, i  = 0;
        //保留保单自定义要素评估值
        size = getSize();
        PrpPfeildSchema prpPfeildSchema = null;
        for (i = 0; i < size; i++) {
            prpPfeildSchema = getArr(i);
            // The empty check comes first so substring(0, 1) never runs on an empty flag; a row
            // with an empty flag is not copied and so disappears when the originals are removed.
            if (prpPfeildSchema.getOperationFlag().length() == 0) {
                continue;
            }
            if (prpPfeildSchema.getOperationFlag().substring(0, 1).equals("U") ||
                prpPfeildSchema.getOperationFlag().substring(0, 1).equals("I") ||
                prpPfeildSchema.getOperationFlag().substring(0, 1).equals("D")) {
                setArr(prpPfeildSchema);
            }
        }
        // Removes the size original rows from the front, leaving only the copies appended above.
        for (i = 0; i < size; i++) {
            remove(0);
        }
        // 在保存保单自定义要素评估值时删除保单自定义要素值
        size = iPolicy.getBLPrpCfeild().getSize();
        // The policy's BLPrpCfeild list goes through the same keep-then-drop pass. Rows whose flag
        // starts with D are skipped; every other row has its flag set to an empty string and is
        // handed to setArr; then the first size entries are removed.
        PrpCfeildSchema prpCfeildSchema = null;
        for (i = 0; i < size; i++) {
            prpCfeildSchema = iPolicy.getBLPrpCfeild().getArr(i);
            if (prpCfeildSchema.getOperationFlag().length() > 0 &&
                prpCfeildSchema.getOperationFlag().substring(0, 1).equals("D")) {
                continue;
            }
            prpCfeildSchema.setOperationFlag("");
            iPolicy.getBLPrpCfeild().setArr(prpCfeildSchema);
        }
        for (i = 0; i < size; i++) {
            iPolicy.getBLPrpCfeild().remove(0);
        }

    }
    /**
    * 在回改提交是时对保单自定义要素评估值和保单自定义要素值进行内部回改的方法
    * @param blPrpCfeild BLPrpCfeild
    * @return BLPrpCfeild
    * @throws Exception
    */
    public BLPrpCfeild backWard(BLPrpCfeild blPrpCfeild) throws Exception {
        PrpPfeildSchema prpPfeildSchema = new PrpPfeildSchema();
        PrpCfeildSchema prpCfeildSchema = new PrpCfeildSchema();
        int intCurr = 0,intFindFlag = 0,i = 0,j = 0;
        if (getSize() > 0) {
            // getSize() is re-read on each pass; this loop never adds to or removes from this
            // list, only from blPrpCfeild.
            for (i = 0; i < getSize(); i++) {
                prpPfeildSchema = getArr(i);
                //如果是修改表里面的数据
                if (prpPfeildSchema.getOperationFlag().length() > 0 &&
                        prpPfeildSchema.getOperationFlag().substring(0, 1).
                        equals("U")) {
                    // search looks the field up in blPrpCfeild by FeildNo. A negative result means
                    // the field is absent, and a U row for it then changes nothing; otherwise the
                    // row is converted by PEvaluateC and passed to setArr.
                    intCurr = blPrpCfeild.search(prpPfeildSchema.getFeildNo());
                    if (intCurr >= 0) {
                        prpCfeildSchema = blPrpCfeild.PEvaluateC(prpPfeildSchema);
                        blPrpCfeild.setArr(prpCfeildSchema);
                    }
                }
                //如果是往表里增加数据
                if (prpPfeildSchema.getOperationFlag().length() > 0 &&
                        prpPfeildSchema.getOperationFlag().substring(0, 1).
                        equals("I")) {
                    intCurr = blPrpCfeild.search(prpPfeildSchema.getFeildNo());
                    if (intCurr >= 0) {
                        blPrpCfeild.remove(intCurr);
                    }
                }
                //如果是删除表里面的数据
                if (prpPfeildSchema.getOperationFlag().length() > 0 &&
                        prpPfeildSchema.getOperationFlag().substring(0, 1).
                        equals("D")) {
                    // A row flagged D is converted and appended without any search first.
                    prpCfeildSchema = blPrpCfeild.PEvaluateC(prpPfeildSchema);
                    blPrpCfeild.append(prpCfeildSchema);
                }
                // A row flagged B is handled exactly like U. The four tests are separate ifs but
                // compare the same first letter, so at most one applies per row; any other letter
                // or an empty flag leaves blPrpCfeild unchanged.
                if (prpPfeildSchema.getOperationFlag().length() > 0 &&
                        prpPfeildSchema.getOperationFlag().substring(0, 1).
                        equals("B")) {
                    intCurr = blPrpCfeild.search(prpPfeildSchema.getFeildNo());
                    if (intCurr >= 0) {
                        prpCfeildSchema = blPrpCfeild.PEvaluateC(prpPfeildSchema);
                        blPrpCfeild.setArr(prpCfeildSchema);
                    }
                }
            }
            return blPrpCfeild;
        }
        // The argument is modified in place and returned; with an empty list it comes back
        // untouched.
        return blPrpCfeild;
    }
    public static void main(String[] args) {
    }
}
