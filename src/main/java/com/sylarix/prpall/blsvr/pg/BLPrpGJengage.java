/*
 * Keeps PrpGJengageSchema records in the schemas Vector, loads and saves them against the
 * PrpGJengage table through DBPrpGJengage, and finds a record by serial and line number. setArr
 * appends to the list, while query and getData replace it once the limit check passes. getArr,
 * getSize and search read the list, and save inserts every record in it. Methods without a DbPool
 * open a connection from the DDCCDATASOURCE property, handle their own transaction where they
 * write, and close it in finally. The DbPool overloads leave that to the caller. search only reads
 * the list in memory and never queries the database.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJengage;
import com.sylarix.prpall.schema.PrpGJengageSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * BLPrpGJengage.java
 * <p>
 * PrpGJengage的BL类<br>
 * 实现PrpGJengage的相关操作
 */
public class BLPrpGJengage {
    /**
     * schemas 用于存储多条记录
     */
    private Vector schemas = new Vector();

    // 构造方法
    public BLPrpGJengage() {
    }

    /**
     * 初始化数据
     *
     * @throws Exception 如果初始化数据失败
     */
    public void initArr() throws Exception {
        // Clears the list. The query methods call this after the limit check, so an exception from
        // the fetch leaves the list empty.
        schemas = new Vector();
    }

    /**
     * 设置数据
     *
     * @param iPrpGJengageSchema
     * @throws Exception
     */
    public void setArr(PrpGJengageSchema iPrpGJengageSchema) throws Exception {
        try {
            // Null or duplicate records are appended without checks and stay in memory until save.
            // A null entry would later make search throw NullPointerException when it calls
            // getSerialNo.
            this.schemas.add(iPrpGJengageSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据索引获得对应的数据
     *
     * @param index
     * @return
     * @throws Exception
     */
    public PrpGJengageSchema getArr(int index) throws Exception {
        PrpGJengageSchema prpGJengageSchema = null;
        try {
            // Vector.get raises ArrayIndexOutOfBoundsException for an index outside 0 to
            // getSize()-1, and the catch rethrows it unchanged.
            prpGJengageSchema = (PrpGJengageSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpGJengageSchema;
    }

    /**
     * 根据索引删除数据
     *
     * @param index
     * @throws Exception
     */
    public void remove(int index) throws Exception {

        try {
            // Following records move down one place, so an index returned earlier by search may no
            // longer point at the same record.
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获得数据的个数
     *
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    /**
     * 查询符合条件的PrpGJengage类
     *
     * @param iWherePart 查询条件
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Parses the trimmed QUERY_LIMIT_COUNT property as the default limit. A non-numeric value
        // throws NumberFormatException before the database is used.
        query(iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询符合条件的PrpGJengage类
     *
     * @param iWherePart 查询条件
     * @param iLimitCount 查询数量
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBPrpGJengage dbPrpGJengage = new DBPrpGJengage();

        // 判断是否越界
        if ((iLimitCount > 0)
                && (dbPrpGJengage.getCount(iWherePart) > iLimitCount)) {
            // Only a positive limit is enforced. For example, limit 30 with 31 rows throws, and 30
            // rows passes. The list keeps its old contents when this throws.
            throw new UserException(-98, -1003, "BLPrpGJengage.query");
        }
        this.initArr();
        // The condition is appended unchanged after WHERE, so escaping is up to the caller.
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJengage WHERE ").append(iWherePart)
                .toString();
        // The list becomes the Vector findByConditions returns, so search and getArr see the rows
        // in that order.
        this.schemas = dbPrpGJengage.findByConditions(strSqlStatement);
    }

    /**
     * 查询符合条件的PrpGJengage类
     *
     * @param dbpool 数据库连接池
     * @param iWherePart 查询条件
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Reads the default limit the same way, then hands the caller's pool to the three-argument
        // overload.
        query(dbpool, iWherePart, Integer.parseInt(SysConst
                .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询符合条件的PrpGJengage类
     *
     * @param dbpool 数据库连接池
     * @param iWherePart 查询条件
     * @param iLimitCount 查询数量
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpGJengage dbPrpGJengage = new DBPrpGJengage();

        // 判断是否越界
        if ((iLimitCount > 0)
                && (dbPrpGJengage.getCount(iWherePart) > iLimitCount)) {
            // getCount runs without the pool here, whereas the fetch below goes through the given
            // pool.
            throw new UserException(-98, -1003, "BLPrpGJengage.query");
        }
        this.initArr();
        strSqlStatement = new StringBuilder().append(
                " SELECT * FROM PrpGJengage WHERE ").append(iWherePart)
                .toString();
        // This method does not commit or close the caller's pool.
        this.schemas = dbPrpGJengage.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存PrpGJengage类
     *
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // The single DB object is reloaded with setSchema for each record before its insert.
        DBPrpGJengage dbPrpGJengage = new DBPrpGJengage();
        int i = 0;

        // Inserts follow list order, and an empty list inserts nothing. An exception from insert
        // ends the loop, and the caller's transaction decides the fate of earlier rows.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpGJengage.setSchema(((PrpGJengageSchema) this.schemas.get(i)));
            dbPrpGJengage.insert(dbpool);
        }
    }

    /**
     * 保存PrpGJengage类
     *
     * @throws Exception
     */
    public void save() throws Exception {
        // Called before the try, so a failing open is neither rolled back nor followed by close.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers all inserts, so any exception rolls the whole batch back and
            // is then rethrown.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Releases the connection on both the commit and the rollback path.
            dbpool.close();
        }
    }

    /**
     * 删除PrpGJengage类
     *
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String endorseNo) throws Exception {
        String strSqlStatement = "";

        // 单引号转义，防止SQL注入
        strSqlStatement = new StringBuilder().append(
                " DELETE FROM PrpGJengage WHERE endorseNo= '").append(
                endorseNo == null ? null : endorseNo.replace("'", "''"))
                .append("'").toString();

        // Deletes all table rows with this endorseNo, independent of the list, which stays as it
        // is. For example, quote doubling turns B'2 into 'B''2'. A null endorseNo is appended as
        // the text null.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除PrpGJengage类
     *
     * @throws Exception
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The delete gets its own transaction, rolled back if it throws. The pool is closed in
            // finally.
            dbpool.beginTransaction();
            this.cancel(dbpool, endorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询PrpGJengage类
     *
     * @param endorseNo
     * @throws Exception
     */
    public void getData(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Read only, so no transaction is begun. The pool is closed in finally even when the
            // query throws.
            this.getData(dbpool, endorseNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 查询PrpGJengage类
     *
     * @param dbpool 数据库连接池
     * @param endorseNo
     * @throws Exception
     */
    public void getData(DbPool dbpool, String endorseNo) throws Exception {
        String strWherePart = "";

        // 单引号转义，防止SQL注入
        strWherePart = new StringBuilder().append("endorseNo= '").append(
                endorseNo == null ? null : endorseNo.replace("'", "''"))
                .append("'").toString();

        // A limit of 0 disables the count check, so every row for the endorseNo is loaded
        // regardless of QUERY_LIMIT_COUNT. A null endorseNo yields endorseNo= 'null'.
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * 测试方法
     *
     * @param arg
     */
    public static void main(String[] arg) {
    }

    /**
     * 根据传入的序号和行号确定schemas中对应记录的索引
     *
     * @throws Exception
     */
    public int search(String iSerialNo, String iLineNo)
            throws Exception {

        // 存放索引初始值
        int icurr = 0;
        // 定义查询标志，为0时表示未查询到，为1时表示查询到
        int iFindFlag = 0;

        // 对schemas中的记录进行遍历
        for (int i = 0; i < schemas.size(); i++) {
            // Stored serial and line numbers are trimmed but the arguments are compared as given.
            // A stored value of "7 " matches the argument "7", but an argument of " 7" matches
            // nothing.
            if (getArr(i).getSerialNo().trim().equals(iSerialNo)
                    && getArr(i).getLineNo().trim().equals(iLineNo)) {

                // 只要匹配到，则标志改变，并且保存循环所在的索引
                icurr = i;
                // The flag is needed because 0 is both the starting value of icurr and a valid
                // index. Without it, a match at index 0 could not be told apart from no match.
                iFindFlag = 1;
            }
        }

        // 如果未查询到索引，则返回值为-1
        if (iFindFlag == 0) {
            // Also the result for an empty list, where the loop never runs.
            icurr = -1;
        }

        // The loop does not stop at a match, so the last matching index wins. For example, with
        // matches at indexes 1 and 3, the result is 3.
        return icurr;
    }
}
