/*
 * Keeps an in-memory list of PrpCPitemKindAgri records and moves it to and from the database
 * through DBPrpCPitemKindAgri. Each query first checks the matching row count against a limit,
 * which is skipped when the limit is 0 or less. It then replaces the whole list with the rows
 * returned by a SELECT built from the caller's WHERE text. save inserts the held records in list
 * order, and cancel deletes every row for a policy number. The save and cancel variants without a
 * pool open one on DDCCDATASOURCE, run inside a transaction, roll back on failure and always close
 * the pool.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemKindAgri;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemKindAgri {
    /**
     * Holds PrpCPitemKindAgriSchema objects. query swaps in the vector returned by
     * findByConditions rather than appending to it, so records added with setArr before a query
     * are discarded.
     */
    private Vector schemas = new Vector();

    public BLPrpCPitemKindAgri() {

    }


    /**
     * 初始化数组
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 设置数组
     */
    public void setArr(PrpCPitemKindAgriSchema iPrpCPitemKindAgriSchema) throws Exception {
        try {
            schemas.add(iPrpCPitemKindAgriSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 得到数组
     */
    public PrpCPitemKindAgriSchema getArr(int index) throws Exception {
        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
        try {
            prpCPitemKindAgriSchema = (PrpCPitemKindAgriSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCPitemKindAgriSchema;
    }


    /**
     *按下标删除数组
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 返回数组大小
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemKindAgri信息，并把每条记录提取到规范类
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT property is trimmed and parsed as the row limit. A non-numeric
        // value makes parseInt throw before any database work is done.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemKindAgri信息，并把每条记录提取到规范类
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCPitemKindAgri dbPrpCPitemKindAgri = new DBPrpCPitemKindAgri();

        // A limit of 0 or less short-circuits, so no count query runs. Otherwise, with a limit of
        // 500 and 501 matching rows, this throws UserException(-98, -1003) and leaves the current
        // list untouched.
        if (iLimitCount > 0 && dbPrpCPitemKindAgri.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPitemKindAgri.query");

        // The list is cleared before the fetch. If findByConditions throws, the object holds an
        // empty list rather than the previous results.
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPitemKindAgri WHERE " + iWherePart;
        schemas = dbPrpCPitemKindAgri.findByConditions(strSqlStatement);

    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemKindAgri信息，并把每条记录提取到规范类,根据连接池对象
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件查询符合条件的所有PrpCPitemKindAgri信息，并把每条记录提取到规范类,根据连接池对象
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCPitemKindAgri dbPrpCPitemKindAgri = new DBPrpCPitemKindAgri();

        if (iLimitCount > 0 && dbPrpCPitemKindAgri.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPrpCPitemKindAgri.query");

        initArr();
        strSqlStatement = " SELECT * FROM PrpCPitemKindAgri WHERE " + iWherePart;
        schemas = dbPrpCPitemKindAgri.findByConditions(dbpool, strSqlStatement);

    }

    /**
     *保存数据到数据库
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPitemKindAgri dbPrpCPitemKindAgri = new DBPrpCPitemKindAgri();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // One DB object is reused for every record. Each insert runs on the caller's pool, so
            // commit and rollback belong to the caller.
            dbPrpCPitemKindAgri.setSchema((PrpCPitemKindAgriSchema) schemas.get(i));
            dbPrpCPitemKindAgri.insert(dbpool);
        }
    }

    /**
     *保存数据到数据库
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Any failed insert rolls back the rows already inserted in this call before the
            // exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     *删除保单号下所有PrpCPitemKindAgri信息
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {

        String strSqlStatement = "";
        // The policy number is embedded as a quoted literal with its quotes doubled. For example,
        // AB'1 becomes 'AB''1'.
        strSqlStatement = " DELETE FROM PrpCPitemKindAgri"
                + " WHERE PolicyNo= '" + quoteLiteral(iPolicyNo) + "'"
                + "";
        dbpool.delete(strSqlStatement);
    }

    /**
     *删除保单号下所有PrpCPitemKindAgri信息
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     *根据查询条件把所有PrpCPitemKindAgri信息放到Schema中
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // This path only reads, so no transaction is started on the pool.
        getData(dbpool, iPolicyNo);
        dbpool.close();
    }

    /**
     *根据查询条件把所有PrpCPitemKindAgri信息放到Schema中
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";

        strWherePart = "PolicyNo= '" + quoteLiteral(iPolicyNo) + "'";

        // A limit of 0 disables the count check. Every row for the policy is loaded, whatever
        // QUERY_LIMIT_COUNT says.
        query(dbpool, strWherePart, 0);
    }

    /**
     *根据保单号、险别代码和序号查询对应的PrpCPitemKindAgri信息
     */
    public PrpCPitemKindAgriSchema getKindAgri(PrpCitemKindSchema prpCitemKindSchema) throws UserException, Exception {

        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;
        String policyno = prpCitemKindSchema.getPolicyNo();
        String kindcode = prpCitemKindSchema.getKindCode();
        String itemKindNo = prpCitemKindSchema.getItemKindNo();

        // For policy P1, kind K and item kind 3, the clause reads policyno= 'P1' and kindcode='K'
        // and itemkindno='3'. A null item kind number writes itemkindno=null with no quotes. This
        // query goes through the configured limit, so too many matches throws UserException.
        query("policyno= '" + quoteLiteral(policyno) + "' and kindcode='" + quoteLiteral(kindcode) + "' and itemkindno="
                + (itemKindNo == null ? "null" : "'" + quoteLiteral(itemKindNo) + "'"));

        // Only the first matching row is returned. The result is null when nothing matches.
        if (getSize() > 0) {
            prpCPitemKindAgriSchema = getArr(0);
        }

        return prpCPitemKindAgriSchema;
    }

    /**
     * Doubles each single quote so the value stays inside its SQL literal. Null is passed through,
     * and concatenation then writes the text null between the quotes.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] agrs) {
    }
}
