/*
 * Keeps an in-memory Vector of PrpCmainPropSchema rows for the PrpCmainProp table and moves them
 * between callers and the database through DBPrpCmainProp. The query overloads and getData replace
 * the whole Vector with fetched rows, while setArr, remove and setPolicyNo edit it in place, and
 * save inserts every held row. Each variant without a DbPool opens its own pool on the
 * DDCCDATASOURCE setting and wraps save and cancel in a transaction of their own. The pool-taking
 * variants leave transaction control and closing to the caller. Evaluate and PEvaluateC build new
 * rows from PrpTmainPropSchema and PrpPmainPropSchema without adding them to the Vector.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCmainProp {
    /**
     * query and getData assign a new Vector here rather than refilling this one, so a reference
     * taken earlier from getSchemas keeps pointing at the old rows.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化数据集
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 置入数据
     * 
     * @param iPrpCmainPropSchema
     */
    public void setArr(PrpCmainPropSchema iPrpCmainPropSchema) throws Exception {
        try {
            schemas.add(iPrpCmainPropSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取第i个数
     * 
     * @param index
     * @return PrpCmainPropSchema
     */
    public PrpCmainPropSchema getArr(int index) throws Exception {
        PrpCmainPropSchema prpCmainPropSchema = null;
        try {
            // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException; the catch only
            // rethrows it unchanged.
            prpCmainPropSchema = (PrpCmainPropSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCmainPropSchema;
    }

    /**
     * 删除第i个数
     * 
     * @param index
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so an index obtained earlier from search points at
            // a different row after a removal.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回数据集的大小
     * 
     * @return int
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询方法
     * 
     * @param iWherePart
     *            String
     * @exception UserException
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The QUERY_LIMIT_COUNT setting is trimmed and parsed; a non-numeric value throws
        // NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询方法,可以指定查询记录的上限
     * 
     * @param iWherePart
     *            String
     * @param iLimitCount
     *            int
     * @exception UserException
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();

        // A limit of zero or less skips the count query entirely. Example: limit 500 with 501
        // matching rows throws UserException(-98, -1003, ...), and since initArr has not run yet,
        // the rows already held stay unchanged.
        if (iLimitCount > 0) {
            if (dbPrpCmainProp.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCmainProp.query");
            }
        }

        initArr();
        // iWherePart is appended as it is, so it must be a complete SQL condition with its own
        // quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainProp WHERE ").append(iWherePart).toString();

        schemas = dbPrpCmainProp.findByConditions(strSqlStatement);
    }

    /**
     * 查询方法
     * 
     * @param dbpool
     *            DbPool
     * @param iWherePart
     *            String
     * @exception UserException
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询方法,可以指定查询记录的上限
     * 
     * @param dbpool
     *            DbPool
     * @param iWherePart
     *            String
     * @param iLimitCount
     *            int
     * @exception UserException
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();

        // The count goes through getCount without dbpool; only the SELECT below runs on the given
        // pool.
        if (iLimitCount > 0) {
            if (dbPrpCmainProp.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCmainProp.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCmainProp WHERE ").append(iWherePart).toString();

        schemas = dbPrpCmainProp.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 写入方法 在前台,调用此方法之前请保证schemas 中已经存在了数据
     * 
     * @param dbpool
     *            DbPool
     * @exception Exception
     */
    public void save(DbPool dbpool) throws Exception {

        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();
        int i = 0;
        // One DBPrpCmainProp is reused, and setSchema loads each row before its insert, in Vector
        // order. An empty Vector inserts nothing; the first failing insert stops the loop with
        // earlier rows already sent on the same pool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCmainProp.setSchema((PrpCmainPropSchema) schemas.get(i));
            dbPrpCmainProp.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();

        // The pool opens before the try, so the rollback and close below apply only once the open
        // has succeeded.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Any exception from the inserts rolls all of them back and is rethrown unchanged;
            // close in finally runs on both success and failure.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 撤单方法 根据iPolicyNo删除表中的信息
     * @param dbpool
     *            DbPool
     * @param iPolicyNo
     *            String
     * @exception Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // 单引号转义,防止拼接SQL时被注入
        String strPolicyNo = String.valueOf(iPolicyNo).replace("'", "''");
        // Deletes every row carrying that PolicyNo. String.valueOf turns a null argument into the
        // text null, and a number such as O'K ends up as 'O''K' inside the statement.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCmainProp WHERE PolicyNo= '").append(strPolicyNo).append("'").toString();
        dbpool.delete(strSqlStatement);

    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            // The delete is committed only if cancel(dbpool, ...) returns normally; otherwise it
            // is rolled back and the exception is rethrown.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 取数据库中的信息并放入集合中
     * 
     * @param iPolicyNo
     *            String
     * @exception Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Reads without beginning a transaction; the pool is closed even if the lookup throws.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /**
     * 取数据库中的信息并放入集合中
     * 
     * @param dbpool
     *            DbPool
     * @param iPolicyNo
     *            String
     * @exception Exception
     */

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();

        // Replaces the held rows with whatever findByPolicyNo returns; unlike query, no limit
        // check applies here.
        this.schemas = dbPrpCmainProp.findByPolicyNo(dbpool, iPolicyNo);
    }

    /**
     * 取数据集
     * 
     * @return Vector
     */
    public Vector getSchemas() throws Exception {
        return this.schemas;
    }

    /**
     * 数据转换
     * 
     * @param iPrpTmainPropSchema
     *            PrpTmainPropSchema
     * @param strPolicyNo
     *            String
     * @exception Exception
     * @return PrpCmainPropSchema
     */
    public PrpCmainPropSchema Evaluate(PrpTmainPropSchema iPrpTmainPropSchema, String strPolicyNo) throws Exception {

        PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();

        // The policy number comes from strPolicyNo, not from the source row; the other fields are
        // copied one to one, and the result is returned without being added to schemas.
        prpCmainPropSchema.setPolicyNo(strPolicyNo); // 保单号
        prpCmainPropSchema.setRiskCode(iPrpTmainPropSchema.getRiskCode()); // 险种代码
        prpCmainPropSchema.setPossessNature(iPrpTmainPropSchema.getPossessNature()); // 业务性质
        prpCmainPropSchema.setBusinessSource(iPrpTmainPropSchema.getBusinessSource()); // 业务来源
        prpCmainPropSchema.setBusinessSort(iPrpTmainPropSchema.getBusinessSort()); // 业务分类
        prpCmainPropSchema.setBusinessCode(iPrpTmainPropSchema.getBusinessCode()); // 业务代码
        prpCmainPropSchema.setBusinessDetail(iPrpTmainPropSchema.getBusinessDetail()); // 业务明细
        prpCmainPropSchema.setBusinessSite(iPrpTmainPropSchema.getBusinessSite()); // 经营场所
        prpCmainPropSchema.setInsureArea(iPrpTmainPropSchema.getInsureArea()); // 承保地域
        prpCmainPropSchema.setStructure(iPrpTmainPropSchema.getStructure()); // 建筑结构
        prpCmainPropSchema.setBuildArea(iPrpTmainPropSchema.getBuildArea()); // 建筑面积
        prpCmainPropSchema.setHouseCertificate(iPrpTmainPropSchema.getHouseCertificate()); // 房产证号
        prpCmainPropSchema.setQuakeFlag(iPrpTmainPropSchema.getQuakeFlag()); // 地震附加险标志
        prpCmainPropSchema.setRemark(iPrpTmainPropSchema.getRemark()); // 备注
        prpCmainPropSchema.setRiskKind(iPrpTmainPropSchema.getRiskKind()); // 险别
        prpCmainPropSchema.setFlag(iPrpTmainPropSchema.getFlag()); // 标志位

        return prpCmainPropSchema;
    }

    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0;
        PrpCmainPropSchema prpCmainPropSchema = null;
        // Every held row gets iPolicyNo, changed in place on the same object; an empty Vector
        // leaves nothing changed.
        for (i = 0; i < schemas.size(); i++) {
            prpCmainPropSchema = new PrpCmainPropSchema();
            prpCmainPropSchema = (PrpCmainPropSchema) schemas.get(i);
            prpCmainPropSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCmainPropSchema);
        }
    }

    /**
     * 从 PrpPmainPropSchema 到 PrpCmainPropSchema 的转换
     * 
     * @param iPrpPmainPropSchema
     *            PrpPmainPropSchema
     * @exception Exception
     * @return PrpCmainPropSchema
     */
    public PrpCmainPropSchema PEvaluateC(PrpPmainPropSchema iPrpPmainPropSchema) throws Exception {
        PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();

        // Unlike Evaluate, the policy number is copied from the source row itself.
        prpCmainPropSchema.setPolicyNo(iPrpPmainPropSchema.getPolicyNo()); // 保单号
        prpCmainPropSchema.setRiskCode(iPrpPmainPropSchema.getRiskCode()); // 险种代码
        prpCmainPropSchema.setPossessNature(iPrpPmainPropSchema.getPossessNature()); // 业务性质
        prpCmainPropSchema.setBusinessSource(iPrpPmainPropSchema.getBusinessSource()); // 业务来源
        prpCmainPropSchema.setBusinessSort(iPrpPmainPropSchema.getBusinessSort()); // 业务分类
        prpCmainPropSchema.setBusinessCode(iPrpPmainPropSchema.getBusinessCode()); // 业务代码
        prpCmainPropSchema.setBusinessDetail(iPrpPmainPropSchema.getBusinessDetail()); // 业务明细
        prpCmainPropSchema.setBusinessSite(iPrpPmainPropSchema.getBusinessSite()); // 经营场所
        prpCmainPropSchema.setInsureArea(iPrpPmainPropSchema.getInsureArea()); // 承保地域
        prpCmainPropSchema.setStructure(iPrpPmainPropSchema.getStructure()); // 建筑结构
        prpCmainPropSchema.setBuildArea(iPrpPmainPropSchema.getBuildArea()); // 建筑面积
        prpCmainPropSchema.setHouseCertificate(iPrpPmainPropSchema.getHouseCertificate()); // 房产证号
        prpCmainPropSchema.setQuakeFlag(iPrpPmainPropSchema.getQuakeFlag()); // 地震附加险标志
        prpCmainPropSchema.setRemark(iPrpPmainPropSchema.getRemark()); // 备注
        prpCmainPropSchema.setRiskKind(iPrpPmainPropSchema.getRiskKind()); // 险别
        prpCmainPropSchema.setFlag(iPrpPmainPropSchema.getFlag()); // 标志位

        return prpCmainPropSchema;
    }

    // 按保单号查找记录位置,返回最后一个匹配的下标,未找到返回-1
    public int search(String iPolicyNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        for (int i = 0; i < schemas.size(); i++) {
            // Stored numbers are trimmed but iPolicyNo is not, so a stored "P1 " matches "P1"
            // while an argument " P1" matches nothing; a row with a null PolicyNo throws
            // NullPointerException.
            if (getArr(i).getPolicyNo().trim().equals(iPolicyNo)) {
                // There is no break, so later matches overwrite icurr: rows A, B, A searched for A
                // give 2.
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0) {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * 置入数据
     * 
     * @param icurr
     * @param iprpCmainPropSchema
     */
    public void setArr(int icurr, PrpCmainPropSchema iprpCmainPropSchema) throws Exception {
        try {
            // Replaces an existing position only; Vector.set does not grow the Vector, so icurr
            // equal to the size throws ArrayIndexOutOfBoundsException.
            schemas.set(icurr, iprpCmainPropSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
