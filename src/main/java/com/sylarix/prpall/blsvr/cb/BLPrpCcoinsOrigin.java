/*
 * Manages an in-memory list of PrpCcoinsOrigin rows. query and getData fill it through
 * DBPrpCcoinsOrigin, save inserts each row, and cancel deletes all stored rows of one policy.
 * evaluate builds a new origin row from a PrpCcoinsSchema row without adding it to the list. The
 * save, cancel and getData overloads without a pool open a connection from the DDCCDATASOURCE
 * property and always close it, and save and cancel wrap their work in one transaction. The
 * pool-taking overloads leave commit and close to the caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcoinsOrigin;
import com.sylarix.prpall.schema.PrpCcoinsOriginSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcoinsOrigin {
    /**
     * The working list; query, getData and initArr swap in a new list, dropping rows added earlier
     * with setArr.
     */
    private Vector schemas = new Vector();

    public BLPrpCcoinsOrigin() {
    }

    /**
     * 初始化
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 添加一个Schema
     * @param iPrpCcoinsOriginSchema PrpCcoinsOriginSchema
     */
    public void setArr(PrpCcoinsOriginSchema iPrpCcoinsOriginSchema) throws
                Exception {
        try {
            // The new row goes last, at index getSize()-1; the catch rethrows without change.
            schemas.add(iPrpCcoinsOriginSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回一个Schema
     * @param index int
     * @return prpCcoinsOriginSchema PrpCcoinsOriginSchema
     */
    public PrpCcoinsOriginSchema getArr(int index) throws Exception {
        PrpCcoinsOriginSchema prpCcoinsOriginSchema = null;
        try {
            // Throws ArrayIndexOutOfBoundsException for a negative index or one not below
            // getSize().
            prpCcoinsOriginSchema = (PrpCcoinsOriginSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCcoinsOriginSchema;
    }

    /**
     * 删除数据
     * @param index int
     * @exception Exception 其它错误
     */
    public void remove(int index) throws Exception {
        try {
            // Every row after index moves down one position.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回当前集合中Schema的个数
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询数据库中符合条件的信息，条件括在iWherePart里
     * @param iWherePart where子句
     * @exception UserException 查询的数据量过大
     * @exception Exception 其它错误
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit is the QUERY_LIMIT_COUNT property trimmed and parsed; a non-numeric
        // value fails with NumberFormatException before any query.
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询数据库中符合条件的信息，条件括在iWherePart里
     * 如果量超出iLimitCount，则抛出exception
     * @param iWherePart where子句
     * @param iLimitCount 查询的最大数据量，<=0表示无论多大都返回
     * @exception UserException 查询的数据量过大
     * @exception Exception 其它错误
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
                Exception {
        String strSqlStatement = "";
        DBPrpCcoinsOrigin dbPrpCcoinsOrigin = new DBPrpCcoinsOrigin();
        // With a positive limit the rows are counted first: with a limit of 100, 101 matches throw
        // UserException and 100 load. A limit of 0 or less skips the count.
        if (iLimitCount > 0) {
            if (dbPrpCcoinsOrigin.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLPrpCcoinsOrigin.query");
            }
        }
        initArr();
        // iWherePart follows WHERE verbatim and must form a complete condition.
        strSqlStatement = " SELECT * FROM PrpCcoinsOrigin WHERE " + iWherePart;
        schemas = dbPrpCcoinsOrigin.findByConditions(strSqlStatement);
    }

    /**
     * 查询数据库中符合条件的信息，条件括在iWherePart里
     * @param dbpool 连接池
     * @param iWherePart where子句
     * @exception UserException 查询的数据量过大
     * @exception Exception 其它错误
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
                Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    /**
     * 查询数据库中符合条件的信息，条件括在iWherePart里
     * 如果量超出iLimitCount，则抛出exception
     * @param dbpool 连接池
     * @param iWherePart where子句
     * @param iLimitCount 查询的最大数据量，<=0表示无论多大都返回
     * @exception UserException 查询的数据量过大
     * @exception Exception 其它错误
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
                UserException, Exception {
        String strSqlStatement = "";
        DBPrpCcoinsOrigin dbPrpCcoinsOrigin = new DBPrpCcoinsOrigin();
        if (iLimitCount > 0) {
            // The count is taken without dbpool, while the rows below are read through it.
            if (dbPrpCcoinsOrigin.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLPrpCcoinsOrigin.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCcoinsOrigin WHERE " + iWherePart;
        schemas = dbPrpCcoinsOrigin.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存数据到数据库
     * @param dbpool 数据库连接
     * @exception Exception 其它错误
     */
    public void save(DbPool dbpool) throws Exception {
        // The same DB object is reused for every row: setSchema then insert, in list order.
        // Nothing runs for an empty list, and committing is the caller's job.
        DBPrpCcoinsOrigin dbPrpCcoinsOrigin = new DBPrpCcoinsOrigin();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
           dbPrpCcoinsOrigin.setSchema( (PrpCcoinsOriginSchema)
                                       schemas.get(i));
           dbPrpCcoinsOrigin.insert(dbpool);
        }
    }

    /**
     * 保存数据到数据库
     * @exception Exception 其它错误
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // Opening happens before the try, so an open failure is neither rolled back nor closed.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // One transaction covers every insert: the first failure rolls back all earlier
            // inserts of this call and is rethrown, and finally closes the pool either way.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }finally{
           dbpool.close();
        }
    }

    /**
   * 功能描述：根据共保分保总公司的数据赋值
   * @param iPrpCcoinsSchema
   * @return PrpCcoinsOriginSchema
   * @exception Exception 其它错误
   */

    public PrpCcoinsOriginSchema evaluate(PrpCcoinsSchema iPrpCcoinsSchema) throws
                Exception{
        PrpCcoinsOriginSchema prpCcoinsOriginSchema = new PrpCcoinsOriginSchema();
        // Policy and serial numbers are copied from the source row, so the new row keeps the same
        // key as the row it came from.
        prpCcoinsOriginSchema.setPolicyNo(iPrpCcoinsSchema.getPolicyNo());
        prpCcoinsOriginSchema.setSerialNo(iPrpCcoinsSchema.getSerialNo());
        prpCcoinsOriginSchema.setMainPolicyNo(iPrpCcoinsSchema.getMainPolicyNo());
        prpCcoinsOriginSchema.setCoinsCode(iPrpCcoinsSchema.getCoinsCode());
        prpCcoinsOriginSchema.setCoinsName(iPrpCcoinsSchema.getCoinsName());
        prpCcoinsOriginSchema.setCoinsType(iPrpCcoinsSchema.getCoinsType());
        prpCcoinsOriginSchema.setChiefFlag(iPrpCcoinsSchema.getChiefFlag());
        prpCcoinsOriginSchema.setCoinsRate(iPrpCcoinsSchema.getCoinsRate());
        prpCcoinsOriginSchema.setProportionFlag(iPrpCcoinsSchema.getProportionFlag());
        prpCcoinsOriginSchema.setFlag(iPrpCcoinsSchema.getFlag());
        prpCcoinsOriginSchema.setReinsCiFlag(iPrpCcoinsSchema.getReinsCiFlag());
        prpCcoinsOriginSchema.setCoinsFlag(iPrpCcoinsSchema.getCoinsFlag());
        // The row is returned without entering the list; setArr must add it before save can write
        // it.
        return prpCcoinsOriginSchema;

    }

    /*
      * 功能描述：数据初始化
      * @param iPolicyNo  保单号
      * @exception Exception 其它错误
      */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is begun for this read, and the pool is closed even if the lookup
            // throws.
            getData(dbpool, iPolicyNo);
        }finally{
            dbpool.close();
        }
    }

    /**
     * 功能描述：数据初始化
     * @param dbpool DbPool
     * @param iPolicyNo  保单号
     * @exception Exception 其它错误
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCcoinsOrigin dbPrpCcoinsOrigin = new DBPrpCcoinsOrigin();
        // Overwrites the working list with the policy's stored rows, skipping the
        // QUERY_LIMIT_COUNT check.
        schemas = dbPrpCcoinsOrigin.findByPolicyNo(dbpool, iPolicyNo);
    }

    /**
     * 删除数据
     * @param dbpool 数据库连接
     * @exception Exception 其它错误
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // 转义单引号，防止SQL注入
        String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        // After quote doubling, Z'7 is sent as Z''7; a null number ends up as the text null inside
        // the quotes.
        strSqlStatement = " DELETE FROM PrpCcoinsOrigin WHERE PolicyNo='" +
                          policyNo + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除数据
     * @exception Exception 其它错误
     */
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The delete is committed on success, or rolled back and rethrown on failure, before
            // finally closes the pool.
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }finally{
           dbpool.close();
        }
    }

    public static void main(String[] args) {
    }
}
