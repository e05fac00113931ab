/*
 * Holds an in-memory list of PrpCPinsured records and moves it between callers and the database
 * through DBPrpCPinsured. The query and getData methods replace the whole list with rows read from
 * the table, save inserts every element in list order, and cancel deletes all rows for one policy
 * number. Overloads without a DbPool open their own pool on the DDCCDATASOURCE data source, wrap
 * writes in a transaction and close the pool. Overloads that take a DbPool leave opening, closing
 * and transaction control to the caller. Evaluate and PEvaluateC build new records by copying
 * fields from the T and P schemas, and callers then place them with setArr or append.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPinsured;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPinsured {
    /** 存放所有schema实例。*/
    private Vector schemas = new Vector();

    /** 初始化schema实例集合。*/
    public void initArr() throws Exception {
        // Assigns a fresh Vector instead of clearing the old one, so a Vector handed out earlier
        // by getSchemas keeps its contents.
        schemas = new Vector();
    }

    /** 在schema实例集合中增加一个元素。 */
    public void setArr(PrpCPinsuredSchema iPrpCPinsuredSchema) throws Exception {
        try {
            // The element lands at the index equal to the size before the call; duplicates are
            // accepted.
            schemas.add(iPrpCPinsuredSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 取得schema实例集合中index下标处对应的schema实例。 */
    public PrpCPinsuredSchema getArr(int index) throws Exception {
        PrpCPinsuredSchema prpCinsuredSchema = null;
        try {
            // An index outside 0 to size minus one throws ArrayIndexOutOfBoundsException, and an
            // element of another type throws ClassCastException; the catch rethrows either one
            // unchanged.
            prpCinsuredSchema = (PrpCPinsuredSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpCinsuredSchema;
    }

    /** 删除schema实例集合中index下标处的元素。*/
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so any index obtained from search before this call
            // must be looked up again.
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
        // The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int; a non-numeric
        // value makes Integer.parseInt throw NumberFormatException before the database is touched.
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").
                               trim()));
    }

    /** 按照输入的查询条件取得相应的schema实例。*/
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        DBPrpCPinsured dbPrpCPinsured = null;
        String strSqlStatement = "";
        dbPrpCPinsured = new DBPrpCPinsured();
        // A limit of zero or less skips the count entirely. Otherwise the rows are counted first:
        // with a limit of 500, a condition matching 501 rows throws UserException, and one
        // matching 500 rows goes on to the select.
        if (iLimitCount > 0) {
            if (dbPrpCPinsured.getCount(iWherePart) > iLimitCount) {
                // 记录数超过上限时抛出自定义异常。
                throw new UserException(-98, -1003, "BLprpCinsuredSchema.query");
            }
        }
        // Resetting before the select means that if findByConditions throws, the object holds an
        // empty list rather than the results of an earlier query.
        initArr(); //初始化schema集合。
        // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition.
        strSqlStatement = " SELECT * FROM PrpCPinsured WHERE " + iWherePart;
        schemas = dbPrpCPinsured.findByConditions(strSqlStatement);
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
        DBPrpCPinsured dbPrpCPinsured = null;
        String strSqlStatement = "";
        dbPrpCPinsured = new DBPrpCPinsured();

        // The same limit rule applies here: the check is skipped when iLimitCount is zero or less.
        if (iLimitCount > 0) {
            if (dbPrpCPinsured.getCount(iWherePart) > iLimitCount) {
                // 记录数超过上限时抛出自定义异常。
                throw new UserException(-98, -1003, "BLprpCinsuredSchema.query");
            }
        }
        initArr(); //初始化schema集合。
        strSqlStatement = " SELECT * FROM PrpCPinsured WHERE " + iWherePart;
        // The select goes through the caller's dbpool, which this method neither opens nor closes.
        schemas = dbPrpCPinsured.findByConditions(dbpool, strSqlStatement);
    }

    /** 将schema中的信息存入数据库。*/
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPinsured dbPrpCPinsured = new DBPrpCPinsured();
        int i = 0; //i:循环因子
        // One DB object is reused for every row: setSchema loads an element, then insert writes
        // it. An exception on any row stops the loop, and the rows already inserted stay in the
        // caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPinsured.setSchema((PrpCPinsuredSchema) schemas.get(i));
            dbPrpCPinsured.insert(dbpool);
        }

    }

    /** 将schema中的信息存入数据库，出错时回滚且不抛出异常。*/
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is closed in the finally block on every path, including a failed open of the
        // transaction.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // After the rollback the exception is dropped, so the method returns normally whether
            // or not the rows were written.
            dbpool.rollbackTransaction();
        } finally {
            dbpool.close();
        }
    }

    /** 保单删除时，从schema删除相应的数据。*/
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Every row with this PolicyNo is deleted. The value is embedded as a quoted literal after
        // quoteLiteral doubles its single quotes.
        strSqlStatement = " DELETE FROM PrpCPinsured WHERE PolicyNo= '" +
                          quoteLiteral(iPolicyNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /** 转义SQL字符串常量中的单引号。*/
    private static String quoteLiteral(String value) {
        // Doubling keeps a quote inside the literal. For example, AB'12 becomes AB''12, which the
        // database reads back as AB'12. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /** 保单删除时，从schema删除相应的数据，出错时回滚且不抛出异常。*/
    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            // The delete runs in its own transaction; as in save(), a failure is rolled back and
            // not rethrown.
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
        } finally {
            dbpool.close();
        }

    }

    /** 保单查询时，从数据库查询得到schema中的信息。*/
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is started because this path only reads; the finally block still
            // closes the pool if the query throws.
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }
    }

    /** 保单查询时，从数据库查询得到schema中的信息。 */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        DBPrpCPinsured dbPrpCPinsured = new DBPrpCPinsured();
        // Replaces the whole list with the rows found for iPolicyNo; unlike query, no count limit
        // is checked.
        schemas = dbPrpCPinsured.findByPolicyNo(dbpool, iPolicyNo);
    }

    /** 返还schema数组。*/
    public Vector getSchemas() throws Exception {
        // Returns the live list itself, so changes made through the returned Vector alter this
        // object's contents.
        return schemas;
    }

    /** 由PrpTinsured实体和保单号码生成PrpCPinsured实体。*/
    public PrpCPinsuredSchema Evaluate(PrpTinsuredSchema iprpTinsuredSchema,
                                       String strPolicyNo) throws Exception {
        // Builds a new record without adding it to the list. PolicyNo comes from strPolicyNo
        // rather than from the source record, and every other field is copied across one for one.
        PrpCPinsuredSchema prpCinsuredSchema = new PrpCPinsuredSchema();

        // 字段赋值
        prpCinsuredSchema.setPolicyNo(strPolicyNo); //保单号码
        prpCinsuredSchema.setRiskCode(iprpTinsuredSchema.getRiskCode()); //险种代码
        prpCinsuredSchema.setSerialNo(iprpTinsuredSchema.getSerialNo()); //序号
        prpCinsuredSchema.setLanguage(iprpTinsuredSchema.getLanguage()); //语言
        prpCinsuredSchema.setInsuredType(iprpTinsuredSchema.getInsuredType());
        prpCinsuredSchema.setInsuredCode(iprpTinsuredSchema.getInsuredCode()); //投保人代码
        prpCinsuredSchema.setInsuredName(iprpTinsuredSchema.getInsuredName()); //投保人名称
        prpCinsuredSchema.setInsuredAddress(iprpTinsuredSchema.
                                            getInsuredAddress()); //投保人地址
        prpCinsuredSchema.setInsuredNature(iprpTinsuredSchema.getInsuredNature()); //被保人性质
        prpCinsuredSchema.setInsuredFlag(iprpTinsuredSchema.getInsuredFlag()); //被保人身份
        prpCinsuredSchema.setInsuredIdentity(iprpTinsuredSchema.
                                             getInsuredIdentity());
        prpCinsuredSchema.setRelateSerialNo(iprpTinsuredSchema.
                                            getRelateSerialNo()); //关联序号
        prpCinsuredSchema.setIdentifyType(iprpTinsuredSchema.getIdentifyType()); //证件类型
        prpCinsuredSchema.setIdentifyNumber(iprpTinsuredSchema.
                                            getIdentifyNumber()); //证件号码
        prpCinsuredSchema.setCreditLevel(iprpTinsuredSchema.getCreditLevel()); //信用等级
        prpCinsuredSchema.setPossessNature(iprpTinsuredSchema.
                                           getPossessNature()); //经济性质
        prpCinsuredSchema.setBusinessSource(iprpTinsuredSchema.
                                            getBusinessSource()); //业务来源
        prpCinsuredSchema.setBusinessSort(iprpTinsuredSchema.getBusinessSort()); //业务性质
        prpCinsuredSchema.setOccupationCode(iprpTinsuredSchema.
                                            getOccupationCode()); //职业类别
        prpCinsuredSchema.setEducationCode(iprpTinsuredSchema.getEducationCode()); //文化程度
        prpCinsuredSchema.setBank(iprpTinsuredSchema.getBank()); //帐号开户银行
        prpCinsuredSchema.setAccountName(iprpTinsuredSchema.getAccountName()); //帐户名
        prpCinsuredSchema.setAccount(iprpTinsuredSchema.getAccount()); //帐号
        prpCinsuredSchema.setLinkerName(iprpTinsuredSchema.getLinkerName()); //联系人
        prpCinsuredSchema.setPostAddress(iprpTinsuredSchema.getPostAddress()); //邮寄地址
        prpCinsuredSchema.setPostCode(iprpTinsuredSchema.getPostCode()); //邮编
        prpCinsuredSchema.setPhoneNumber(iprpTinsuredSchema.getPhoneNumber()); //电话号码
        prpCinsuredSchema.setMobile(iprpTinsuredSchema.getMobile()); //移动电话
        prpCinsuredSchema.setEmail(iprpTinsuredSchema.getEmail()); //电子邮件
        prpCinsuredSchema.setBenefitRate(iprpTinsuredSchema.getBenefitRate()); //受益比例
        prpCinsuredSchema.setBenefitFlag(iprpTinsuredSchema.getBenefitFlag()); //受益人标识
        prpCinsuredSchema.setFlag(iprpTinsuredSchema.getFlag()); //备用标志
        prpCinsuredSchema.setJourneyEnd(iprpTinsuredSchema.getJourneyEnd()); //行程止点
        prpCinsuredSchema.setOccupationName(iprpTinsuredSchema.
                                            getOccupationName()); //职业描述
        prpCinsuredSchema.setOccupationGrade(iprpTinsuredSchema.
                                             getOccupationGrade()); //职业等级
        prpCinsuredSchema.setFaxNumber(iprpTinsuredSchema.getFaxNumber()); //传真号码
        return prpCinsuredSchema;
    }

    /** 设置保单号码。*/
    public void setPolicyNo(String iPolicyNo) throws Exception {
        int i = 0; //循环因子
        PrpCPinsuredSchema prpCinsuredSchema = null; //schema实例

        // Overwrites PolicyNo on each element in place; the set call writes back the same object
        // that get returned.
        for (i = 0; i < schemas.size(); i++) {
            prpCinsuredSchema = new PrpCPinsuredSchema();
            prpCinsuredSchema = (PrpCPinsuredSchema) schemas.get(i);
            prpCinsuredSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCinsuredSchema);
        }

    }

    /** 查找流水号。 */
    public int search(String iSerialNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0; //表示是否找到的标志

        // The loop does not stop at a match, so when serial numbers repeat, the index of the last
        // match is returned. Only the stored value is trimmed: a stored "3 " matches "3", but a
        // stored "3" does not match "3 ".
        for (int i = 0; i < schemas.size(); i++) {
            if (getArr(i).getSerialNo().trim().equals(iSerialNo)) {
                icurr = i;
                iFindFlag = 1;
            }
        }

        //若未找到，则返回-1值
        if (iFindFlag == 0) {
            // -1 means no element matched, which includes the case of an empty list.
            icurr = -1;
        }
        return icurr;
    }

    /** 在schema实例集合中icurr下标处插入一个元素。 */
    public void append(int icurr, PrpCPinsuredSchema iprpCinsuredSchema) throws
            Exception {
        try {
            // Valid positions run from 0 to size inclusive. Inserting at size appends, and the
            // element at icurr and those after it shift up by one.
            schemas.add(icurr, iprpCinsuredSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 替换schema实例集合中icurr下标处的元素。 */
    public void setArr(int icurr, PrpCPinsuredSchema iprpCinsuredSchema) throws
            Exception {
        try {
            // Unlike append, icurr must be below size, and the element previously at that position
            // is discarded.
            schemas.set(icurr, iprpCinsuredSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 由PrpPinsured实体生成PrpCPinsured实体。*/
    public PrpCPinsuredSchema PEvaluateC(PrpPinsuredSchema iprpPinsuredSchema) throws
            Exception {
        // Unlike Evaluate, PolicyNo is taken from the source P record. The new record is not added
        // to the list.
        PrpCPinsuredSchema prpCinsuredSchema = new PrpCPinsuredSchema();
        prpCinsuredSchema.setPolicyNo(iprpPinsuredSchema.getPolicyNo()); //保单号码
        prpCinsuredSchema.setRiskCode(iprpPinsuredSchema.getRiskCode()); //险种代码
        prpCinsuredSchema.setSerialNo(iprpPinsuredSchema.getSerialNo()); //序号
        prpCinsuredSchema.setLanguage(iprpPinsuredSchema.getLanguage()); //语言
        prpCinsuredSchema.setInsuredType(iprpPinsuredSchema.getInsuredType());
        prpCinsuredSchema.setInsuredCode(iprpPinsuredSchema.getInsuredCode()); //投保人代码
        prpCinsuredSchema.setInsuredName(iprpPinsuredSchema.getInsuredName()); //投保人名称
        prpCinsuredSchema.setInsuredAddress(iprpPinsuredSchema.
                                            getInsuredAddress()); //投保人地址
        prpCinsuredSchema.setInsuredNature(iprpPinsuredSchema.getInsuredNature()); //被保人性质
        prpCinsuredSchema.setInsuredFlag(iprpPinsuredSchema.getInsuredFlag()); //被保人身份
        prpCinsuredSchema.setInsuredIdentity(iprpPinsuredSchema.
                                             getInsuredIdentity());
        prpCinsuredSchema.setRelateSerialNo(iprpPinsuredSchema.
                                            getRelateSerialNo()); //关联序号
        prpCinsuredSchema.setIdentifyType(iprpPinsuredSchema.getIdentifyType()); //证件类型
        prpCinsuredSchema.setIdentifyNumber(iprpPinsuredSchema.
                                            getIdentifyNumber()); //证件号码
        prpCinsuredSchema.setCreditLevel(iprpPinsuredSchema.getCreditLevel()); //信用等级
        prpCinsuredSchema.setPossessNature(iprpPinsuredSchema.
                                           getPossessNature()); //经济性质
        prpCinsuredSchema.setBusinessSource(iprpPinsuredSchema.
                                            getBusinessSource()); //业务来源
        prpCinsuredSchema.setBusinessSort(iprpPinsuredSchema.getBusinessSort()); //业务性质
        prpCinsuredSchema.setOccupationCode(iprpPinsuredSchema.
                                            getOccupationCode()); //职业类别
        prpCinsuredSchema.setEducationCode(iprpPinsuredSchema.getEducationCode()); //文化程度
        prpCinsuredSchema.setBank(iprpPinsuredSchema.getBank()); //帐号开户银行
        prpCinsuredSchema.setAccountName(iprpPinsuredSchema.getAccountName()); //帐户名
        prpCinsuredSchema.setAccount(iprpPinsuredSchema.getAccount()); //帐号
        prpCinsuredSchema.setLinkerName(iprpPinsuredSchema.getLinkerName()); //联系人
        prpCinsuredSchema.setPostAddress(iprpPinsuredSchema.getPostAddress()); //邮寄地址
        prpCinsuredSchema.setPostCode(iprpPinsuredSchema.getPostCode()); //邮编
        prpCinsuredSchema.setPhoneNumber(iprpPinsuredSchema.getPhoneNumber()); //电话号码
        prpCinsuredSchema.setMobile(iprpPinsuredSchema.getMobile()); //移动电话
        prpCinsuredSchema.setEmail(iprpPinsuredSchema.getEmail()); //电子邮件
        prpCinsuredSchema.setBenefitRate(iprpPinsuredSchema.getBenefitRate()); //受益比例
        prpCinsuredSchema.setBenefitFlag(iprpPinsuredSchema.getBenefitFlag()); //受益人标识
        prpCinsuredSchema.setFlag(iprpPinsuredSchema.getFlag()); //备用标志
        prpCinsuredSchema.setJourneyEnd(iprpPinsuredSchema.getJourneyEnd()); //行程止点
        prpCinsuredSchema.setOccupationName(iprpPinsuredSchema.
                                            getOccupationName()); //职业描述
        prpCinsuredSchema.setOccupationGrade(iprpPinsuredSchema.
                                             getOccupationGrade()); //职业等级
        prpCinsuredSchema.setFaxNumber(iprpPinsuredSchema.getFaxNumber()); //传真号码
        return prpCinsuredSchema;
    }

    public static void main(String[] args) {
        //没做任何特别处理
    }
}
