/*
 * Keeps an in-memory list of PrpCPinsuredArtif records and moves it between callers and the
 * database through DBPrpCPinsuredArtif. query and getData replace the whole list with rows from
 * the table, save inserts each element in order, and cancel deletes every row for one policy
 * number. Overloads without a DbPool open a pool on DDCCDATASOURCE, run writes in a transaction,
 * and rethrow any failure after rolling back. PEvaluateC and Evaluate each copy eleven fields from
 * a P or T schema into a new record that callers place with setArr or append.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPinsuredArtif;
import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPinsuredArtif {
    /** 存放所有schema实例。*/
    private Vector schemas = new Vector();

    /** 初始化schema实例集合。*/
    public void initArr() throws Exception {
        // A new Vector is assigned, so one handed out earlier keeps its old contents.
        schemas = new Vector();
    }

    /** 在schema实例集合中增加一个元素。 */
    public void setArr(PrpCPinsuredArtifSchema iPrpCPinsuredArtifSchema) throws
            Exception {
        try {
            schemas.add(iPrpCPinsuredArtifSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 取得schema实例集合中index下标处对应的schema实例。 */
    public PrpCPinsuredArtifSchema getArr(int index) throws Exception {
        PrpCPinsuredArtifSchema prpCinsuredArtifSchema = null;
        try {
            // A bad index throws ArrayIndexOutOfBoundsException, and an element of another type
            // throws ClassCastException; both propagate unchanged.
            prpCinsuredArtifSchema = (PrpCPinsuredArtifSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCinsuredArtifSchema;
    }

    /** 删除schema实例集合中index下标处的元素。*/
    public void remove(int index) throws Exception {
        try {
            // Elements after index shift down by one, so indexes found earlier by search may no
            // longer be valid.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 取得schema实例的数目。*/
    public int getSize() throws Exception {
        return schemas.size();
    }

    /** 按照输入的查询条件取得相应的schema实例。*/
    public void query(String iWherePart) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a non-numeric setting throws
        // NumberFormatException before any query runs.
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    /** 按照输入的查询条件取得相应的schema实例。*/
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        DBPrpCPinsuredArtif dbPrpCPinsuredArtif = null;
        String strSqlStatement = "";
        dbPrpCPinsuredArtif = new DBPrpCPinsuredArtif();
        // A limit of zero or less disables the check. With a limit of 200, a condition counting
        // 201 rows throws UserException, and one counting 200 rows continues.
        if (iLimitCount > 0) {
            if (dbPrpCPinsuredArtif.getCount(iWherePart) > iLimitCount) {
                //记录数超过上限时抛出自定义异常。
                throw new UserException(-98, -1003, "BLPrpCPinsuredArtif.query");
            }
        }
        // Clearing first leaves an empty list, rather than stale results, if findByConditions
        // throws.
        initArr(); //初始化schema集合。
        strSqlStatement = " SELECT * FROM PrpCPinsuredArtif WHERE " +
                          iWherePart;
        schemas = dbPrpCPinsuredArtif.findByConditions(strSqlStatement);
    }

    /** 按照输入的查询条件取得相应的schema实例。*/
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    /** 按照输入的查询条件取得相应的schema实例。*/
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        DBPrpCPinsuredArtif dbPrpCPinsuredArtif = null;
        String strSqlStatement = "";
        dbPrpCPinsuredArtif = new DBPrpCPinsuredArtif();

        if (iLimitCount > 0) {
            if (dbPrpCPinsuredArtif.getCount(iWherePart) > iLimitCount) {
                //记录数超过上限时抛出自定义异常。
                throw new UserException(-98, -1003, "BLPrpCPinsuredArtif.query");
            }
        }
        initArr(); //初始化schema集合。
        strSqlStatement = " SELECT * FROM PrpCPinsuredArtif WHERE " +
                          iWherePart;
        // Runs on the caller's pool, which stays open; the caller owns its transaction and
        // closing.
        schemas = dbPrpCPinsuredArtif.findByConditions(dbpool,
                strSqlStatement);
    }

    /** 将schema中的信息存入数据库。*/
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPinsuredArtif dbPrpCPinsuredArtif = new DBPrpCPinsuredArtif();
        int i = 0; //i:循环因子
        // setSchema then insert writes one row per element in list order; the first failing insert
        // ends the loop and propagates.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPinsuredArtif.setSchema((PrpCPinsuredArtifSchema) schemas.get(i));
            dbPrpCPinsuredArtif.insert(dbpool);
        }
    }

    /** 将schema中的信息存入数据库，出错时回滚并抛出异常。*/
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            // The same exception is rethrown after the rollback, so a failed save reaches the
            // caller, while finally still closes the pool.
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /** 保单删除时，从schema删除相应的数据。*/
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Removes all rows for the policy number, embedded as a quoted literal after its single
        // quotes are doubled.
        strSqlStatement = " DELETE FROM PrpCPinsuredArtif WHERE PolicyNo= '" +
                          quoteLiteral(iPolicyNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /** 转义SQL字符串常量中的单引号。*/
    private static String quoteLiteral(String value) {
        // For example, X'9 becomes X''9, so the quote stays inside the literal; null is returned
        // as null.
        return value == null ? null : value.replace("'", "''");
    }

    /** 保单删除时，从schema删除相应的数据，出错时回滚并抛出异常。*/
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            // Rethrown after the rollback, so a failed delete is reported to the caller.
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /** 保单查询时，从数据库查询得到schema中的信息。*/
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Read only, so no transaction is started; the pool is closed even when the lookup
            // throws.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /** 保单查询时，从数据库查询得到schema中的信息。 */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCPinsuredArtif dbPrpCPinsuredArtif = new DBPrpCPinsuredArtif();
        // The list becomes exactly the rows for iPolicyNo, with no count limit applied.
        schemas = dbPrpCPinsuredArtif.findByPolicyNo(dbpool, iPolicyNo);
    }

    /** 查找流水号。 */
    public int search(String iSerialNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0; //表示是否找到的标志

        for (int i = 0; i < schemas.size(); i++) {
            // Scanning continues past a match, so the last matching index is returned. Only the
            // stored serial number is trimmed before comparing, so iSerialNo must already be
            // trimmed to match.
            if (getArr(i).getSerialNo().trim().equals(iSerialNo)) {
                icurr = i;
                iFindFlag = 1;
            }
        }
        //若未找到，则返回-1值
        if (iFindFlag == 0) {
            // -1 means no match, including an empty list.
            icurr = -1;
        }
        return icurr;
    }

    /** 在schema实例集合中icurr下标处插入一个元素。 */
    public void append(int icurr, PrpCPinsuredArtifSchema iprpCinsuredArtifSchema) throws
            Exception {
        try {
            // icurr may range from 0 to size; elements from icurr onward move up one place.
            schemas.add(icurr, iprpCinsuredArtifSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 替换schema实例集合中icurr下标处的元素。 */
    public void setArr(int icurr, PrpCPinsuredArtifSchema iprpCinsuredArtifSchema) throws
            Exception {
        try {
            // icurr must be below size; the element previously there is dropped.
            schemas.set(icurr, iprpCinsuredArtifSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 由PrpPinsuredArtif实体生成PrpCPinsuredArtif实体。*/
    public PrpCPinsuredArtifSchema PEvaluateC(PrpPinsuredArtifSchema iprpPinsuredArtifSchema) throws
            Exception {
        PrpCPinsuredArtifSchema prpCinsuredArtifSchema = new
                PrpCPinsuredArtifSchema();
        // PolicyNo comes from the P record itself, and the result is not added to the list.
        prpCinsuredArtifSchema.setPolicyNo(iprpPinsuredArtifSchema.getPolicyNo()); //保单号码
        prpCinsuredArtifSchema.setSerialNo(iprpPinsuredArtifSchema.getSerialNo()); //序号
        prpCinsuredArtifSchema.setInsuredFlag(iprpPinsuredArtifSchema.getInsuredFlag()); //被保人身份
        prpCinsuredArtifSchema.setLeaderName(iprpPinsuredArtifSchema.getLeaderName()); //领队姓名
        prpCinsuredArtifSchema.setLeaderID(iprpPinsuredArtifSchema.getLeaderID()); //领队证件证号码
        prpCinsuredArtifSchema.setPhoneNumber(iprpPinsuredArtifSchema.getPhoneNumber()); //电话号码
        prpCinsuredArtifSchema.setPostCode(iprpPinsuredArtifSchema.getPostCode()); //邮编
        prpCinsuredArtifSchema.setBusinessCode(iprpPinsuredArtifSchema.getBusinessCode()); //营业执照号
        prpCinsuredArtifSchema.setRevenueRegistNo(iprpPinsuredArtifSchema.
                                                  getRevenueRegistNo()); //税务登记号
        prpCinsuredArtifSchema.setCarType(iprpPinsuredArtifSchema.getCarType()); //车辆类型
        prpCinsuredArtifSchema.setFlag(iprpPinsuredArtifSchema.getFlag()); //备用字段

        return prpCinsuredArtifSchema;
    }

    /** 由PrpTinsuredArtif实体和保单号码生成PrpCPinsuredArtif实体。*/
    public PrpCPinsuredArtifSchema Evaluate(PrpTinsuredArtifSchema iprpTinsuredArtifSchema,
                                            String strPolicyNo) throws
            Exception {
        // PolicyNo is set from strPolicyNo, not from the T record; the other ten fields are copied
        // directly, and the record is not added to the list.
        PrpCPinsuredArtifSchema prpCinsuredArtifSchema = new
                PrpCPinsuredArtifSchema();

        // 字段赋值
        prpCinsuredArtifSchema.setPolicyNo(strPolicyNo); //保单号码
        prpCinsuredArtifSchema.setSerialNo(iprpTinsuredArtifSchema.
                                           getSerialNo()); //序号
        prpCinsuredArtifSchema.setInsuredFlag(iprpTinsuredArtifSchema.
                                              getInsuredFlag()); //被保人身份
        prpCinsuredArtifSchema.setLeaderName(iprpTinsuredArtifSchema.
                                             getLeaderName()); //领队姓名
        prpCinsuredArtifSchema.setLeaderID(iprpTinsuredArtifSchema.
                                           getLeaderID()); //领队证件证号码
        prpCinsuredArtifSchema.setPhoneNumber(iprpTinsuredArtifSchema.
                                              getPhoneNumber()); //电话号码
        prpCinsuredArtifSchema.setPostCode(iprpTinsuredArtifSchema.
                                           getPostCode()); //邮编
        prpCinsuredArtifSchema.setBusinessCode(iprpTinsuredArtifSchema.
                                               getBusinessCode()); //营业执照号
        prpCinsuredArtifSchema.setRevenueRegistNo(iprpTinsuredArtifSchema.
                getRevenueRegistNo()); //税务登记号
        prpCinsuredArtifSchema.setCarType(iprpTinsuredArtifSchema.
                                          getCarType()); //车辆类型
        prpCinsuredArtifSchema.setFlag(iprpTinsuredArtifSchema.getFlag()); //备用字段

        return prpCinsuredArtifSchema;
    }

    public static void main(String[] args) {
        //没做任何特别处理

    }

}
