/*
 * Holds a list of StatDclass schema records and copies class-code data between databases. The list
 * methods wrap a Vector that query replaces with rows selected from StatDclass and that save
 * inserts one by one, either in a caller's pool or in its own transaction. createClassCode first
 * clears StatDclass under an optional condition, then copies matching PrpDclass rows across. Each
 * copied row gains category fields looked up by class code in the static htCategory table, and any
 * row that fails is recorded as a DBStatFailure instead of stopping the run.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDclass;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDclassSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLStatDclass {
    private static final Log logger = LogFactory.getLog(BLStatDclass.class);

    /**
     * Replaces the list with a fresh empty Vector, dropping every earlier entry; query calls it
     * before loading results.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(StatDclassSchema iStatDclassSchema)
            throws Exception {
        try {
            schemas.add(iStatDclassSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0 to getSize()-1, and
     * that exception is passed on unchanged.
     */
    public StatDclassSchema getArr(int index) throws Exception {
        StatDclassSchema statDclassSchema = null;
        try {
            statDclassSchema = (StatDclassSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return statDclassSchema;
    }

    /**
     * Entries after index shift down by one, so any index a caller kept for a later entry now
     * points one place too far.
     */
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
     * QUERY_LIMIT_COUNT is trimmed and parsed, so a value that is not an integer throws
     * NumberFormatException before any database work.
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        query(iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDclass dbStatDclass = new DBStatDclass();
        // A limit of zero or less turns the row-count check off. With a limit of 500, a count of
        // 501 throws UserException and leaves the current list untouched, while 500 passes.
        if (iLimitCount > 0) {
            if (dbStatDclass.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                        -1003,
                        "BLStatDclass.query");
            }
        }
        initArr();
        // iWherePart is appended verbatim after WHERE, so callers must pass a complete condition;
        // there is no form that selects every row.
        strSqlStatement =
                new StringBuilder(" SELECT * FROM StatDclass WHERE ").append(iWherePart).toString();
        schemas = dbStatDclass.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Works like the two-argument query, but the rows are fetched through the supplied pool so
     * they can share the caller's connection.
     */
    public void query(DbPool dbpool, String iWherePart,
                      int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBStatDclass dbStatDclass = new DBStatDclass();
        if (iLimitCount > 0) {
            if (dbStatDclass.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                        -1003,
                        "BLStatDclass.query");
            }
        }
        initArr();
        strSqlStatement =
                new StringBuilder(" SELECT * FROM StatDclass WHERE ").append(iWherePart).toString();
        schemas = dbStatDclass.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * Opens no transaction of its own. One DBStatDclass is reused for every entry, and the first
     * insert that fails stops the loop and propagates, leaving earlier inserts to the caller's
     * commit or rollback.
     */
    public void save(DbPool dbpool) throws Exception {
        DBStatDclass dbStatDclass = new DBStatDclass();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatDclass.setSchema((StatDclassSchema) schemas.get(i));
            dbStatDclass.insert(dbpool);
        }
    }

    public void save() throws Exception {
        // The pool comes from the DDCCDATASOURCE property and is closed in finally, whether the
        // commit succeeds or not.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();

        } catch (Exception e) {
            // The exception is rethrown after rollback, so callers of save() can tell success
            // from failure.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Runs in two phases, deletion from the statistics pool and then extraction from prpDbPool.
     * The deletion commits before any row is read, so a failure during extraction never restores
     * the deleted rows.
     */
    public void createClassCode(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere)
            throws SQLException, Exception {
        /*
		 * 删除中间库中的险类代码数据
		 */
        try {
            //记录开始日志
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder("createClassCode(DbPool, DbPool, DbPool, String) - [")
						.append(AnaDateTime.getCurrentDateTime()).append("]t开始从中间库中删除险类代码信息!").toString());
            }
            FILELOG.println("["
                    + AnaDateTime.getCurrentDateTime()
                    + "]\t开始从中间库中删除险类代码信息!");
            //执行删除语句
            statDbPool.beginTransaction();
            // Without a condition every StatDclass row is deleted; otherwise only rows matching
            // strWhere are deleted.
            String strDelSql = " delete from StatDclass nologging ";
            if (strWhere != null && !strWhere.equals("")) {
                strDelSql = new StringBuilder(String.valueOf(strDelSql)).append(" where ")
                        .append(strWhere).append(" ").toString();
            }
            statDbPool.delete(strDelSql);
            statDbPool.commitTransaction();
            //记录结束日志
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder("createClassCode(DbPool, DbPool, DbPool, String) - [")
						.append(AnaDateTime.getCurrentDateTime()).append("]t险类代码信息已经从统计库中删除!").toString());
            }
            FILELOG.println("["
                    + AnaDateTime.getCurrentDateTime()
                    + "]\t险类代码信息已经从统计库中删除!");
        } //异常处理
        catch (Exception e) {
            // Only the delete transaction is rolled back here, and the exception is then rethrown,
            // so extraction never runs after a failed delete.
            statDbPool.rollbackTransaction();
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder(
                        "createClassCode(DbPool, DbPool, DbPool, String) - [").append(
                        AnaDateTime.getCurrentDateTime()).append("]t险类代码信息删除出错!t").append(
                        e.getMessage()).toString());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("createClassCode(DbPool, DbPool, DbPool, String) - t详细信息请查看异常日志！");
            }
            FILELOG.printException("["
                    + AnaDateTime.getCurrentDateTime()
                    + "]\t险类代码信息删除出错!\t"
                    + e.getMessage());
            FILELOG.printException("错误原因：\n"
                    + e.getCause()
                    + "\n错误轨迹:\t");
            FILELOG.printException(e);
            throw e;
        }
        /*
         * 从源库中提取数据
         */
        //组织SQL语句
        String sqlStatement = "select ClassCode, ClassName, ClassEName, AccCode, NewClassCode, VALIDSTATUS, FLAG, RiskCategory from PrpDclass ";
        // The same strWhere filters the source PrpDclass rows, so the condition may only name
        // columns that exist in both tables.
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement = new StringBuilder(String.valueOf(sqlStatement)).append(" where ")
                    .append(strWhere).append(" ").toString();
        }
        //记录开始日志
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder("createClassCode(DbPool, DbPool, DbPool, String) - [")
					.append(AnaDateTime.getCurrentDateTime()).append("]t开始执行提取险类代码信息的SQL!").toString());
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder(
                    "createClassCode(DbPool, DbPool, DbPool, String) - ").append(
                    sqlStatement).toString());
        }
        FILELOG.println("["
                + AnaDateTime.getCurrentDateTime()
                + "]\t开始执行提取险类代码信息的SQL!");
        FILELOG.println(sqlStatement);
        //执行查询
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        //开始按记录写入中间库
        int size = 0;
        // Each row is read, mapped and inserted on its own, so one bad row is recorded as a
        // failure and the loop moves on to the next.
        while (resultSet.next()) {
            // size counts every row read, including failures: 10 rows with 2 failing gives size 10
            // but only 8 inserted rows.
            size++;
            //保存一条记录数据
            DBStatDclass dbStatDclass = new DBStatDclass();
            // Stays true until reading and category lookup finish, so the catch block rolls back
            // only when beginTransaction has actually run.
            boolean selectError = true;
            try {
                //取出源库数据
                dbStatDclass.setClassCode(resultSet.getString("classCode"));
                dbStatDclass.setClassName(resultSet.getString("className"));
                dbStatDclass.setClassEName(resultSet.getString("classEName"));
                dbStatDclass.setAccCode(resultSet.getString("accCode"));
                dbStatDclass.setNewClassCode(resultSet.getString("newClassCode"));
                // JDBC column labels are matched without regard to case, so these mixed-case names
                // still find the selected columns.
                dbStatDclass.setValidStatus(resultSet.getString("vALIDSTATUS"));
                dbStatDclass.setFlag(resultSet.getString("fLAG"));
                dbStatDclass.setRiskCategory(resultSet.getString("riskCategory"));

                // These lookups use htCategory, so a class code missing from the table makes them
                // throw before the insert and sends the row to failure handling.
                dbStatDclass.setRiskCategoryName(getRiskCategoryName(resultSet.getString("classCode")));
                dbStatDclass.setRiskCategoryF(getRiskCategoryF(resultSet.getString("classCode")));
                dbStatDclass.setRiskCategoryNameF(getRiskCategoryNameF(resultSet.getString("classCode")));


                selectError = false;
                // Each row is committed in its own transaction, so earlier rows stay saved even
                // when a later row fails.
                statDbPool.beginTransaction();
                dbStatDclass.insert(statDbPool);
                statDbPool.commitTransaction();
            }
            //单条记录保存失败处理异常
            catch (Exception e) {
                //读取数据过程中出错时尚未开启事务,无需回滚
                //回滚事务
                if (selectError == false) {
                    statDbPool.rollbackTransaction();
                }
                //记录错误记录
                String certiNo = dbStatDclass.getClassCode();
                //特种单证类型：险类代码错误 1001
                String certiType = "1001";
                DBStatFailure dbStatFailure = new DBStatFailure();
                dbStatFailure.setCertiNo(certiNo);
                dbStatFailure.setCertiType(certiType);
                dbStatFailure.setException(e);
                //错误日志与详细日志
                dbStatFailure.print();
                dbStatFailure.log();
                // A failure record that cannot be saved is only printed and logged again, and the
                // loop still continues.
                try {
                    dbStatFailure.insert(statDbPool);
                } catch (Exception ee) {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        } //end while(resultSet.next())
        //日志记录结束
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder("createClassCode(DbPool, DbPool, DbPool, String) - [")
					.append(AnaDateTime.getCurrentDateTime()).append("]t提取险类代码信息结束!").toString());
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuilder(
                    "createClassCode(DbPool, DbPool, DbPool, String) - 总共提取了").append(
                    size).append("条数据").toString());
        }
        FILELOG.println("["
                + AnaDateTime.getCurrentDateTime()
                + "]\t提取险类代码信息结束!");
        FILELOG.println("总共提取了" + size + "条数据\n");
        // The result set is closed only after the loop has read every row.
        resultSet.close();
    }

    /**
     * 险类代码映射为险种大类
     *
     * @param strClassCode 险类代码
     * @return 险种大类代码
     */

    public String getRiskCategory(String strClassCode) throws UserException, Exception {
        String strRiskCategory = "";

        // Hashtable.get returns null for an unknown code and throws NullPointerException for a
        // null one, so both cases end with an exception rather than an empty result.
        String[] strClass = (String[]) htCategory.get(strClassCode);
        // Returns element 1 of the table entry; for key "05" that is "D".
        strRiskCategory = strClass[1];

        return strRiskCategory;
    }

    /**
     * Returns element 2 of the entry, read the same way as getRiskCategory and failing the same
     * way on unknown codes.
     */
    public String getRiskCategoryName(String strClassCode) throws UserException, Exception {
        String strRiskCategory = "";

        String[] strClass = (String[]) htCategory.get(strClassCode);
        strRiskCategory = strClass[2];

        return strRiskCategory;
    }

    /**
     * Returns element 3 of the entry, so key "05" gives "03" and keys "01" and "02" both give
     * "01".
     */
    public String getRiskCategoryF(String strClassCode) throws UserException, Exception {
        String strRiskCategory = "";

        String[] strClass = (String[]) htCategory.get(strClassCode);
        strRiskCategory = strClass[3];

        return strRiskCategory;
    }

    /**
     * Returns element 4 of the entry, which is the name paired with the element-3 code.
     */
    public String getRiskCategoryNameF(String strClassCode) throws UserException, Exception {
        String strRiskCategory = "";

        String[] strClass = (String[]) htCategory.get(strClassCode);
        strRiskCategory = strClass[4];

        return strRiskCategory;
    }

    /**
     * Shared by the list methods, query and save; query replaces the whole Vector rather than
     * adding to it.
     */
    private Vector schemas = new Vector();

    /**
     * Public, static and mutable, so it is filled once when the class loads and every instance
     * reads the same table.
     */
    public static final Hashtable htCategory = new Hashtable();

    static {
        // Each entry holds five strings in a fixed order: a code at index 0, then the values
        // returned by getRiskCategory, getRiskCategoryName, getRiskCategoryF and
        // getRiskCategoryNameF. Codes such as "06" and "25" have no entry.
        htCategory.put("01", new String[]{"01", "Q", "财险", "01", "企业财产保险"});
        htCategory.put("02", new String[]{"02", "Q", "财险", "01", "企业财产保险"});
        htCategory.put("03", new String[]{"03", "Q", "财险", "02", "家庭财产保险"});
        htCategory.put("04", new String[]{"04", "Q", "财险", "02", "家庭财产保险"});
        htCategory.put("05", new String[]{"05", "D", "车险", "03", "机动车保险"});
        htCategory.put("07", new String[]{"07", "Q", "财险", "04", "工程险"});
        htCategory.put("08", new String[]{"08", "Q", "财险", "04", "工程险"});
        htCategory.put("09", new String[]{"09", "Y", "水险", "05", "货物运输保险"});
        htCategory.put("10", new String[]{"10", "Y", "水险", "05", "货物运输保险"});
        htCategory.put("11", new String[]{"11", "Y", "水险", "06", "船舶保险"});
        htCategory.put("12", new String[]{"12", "Q", "财险", "07", "特殊风险保险"});
        htCategory.put("13", new String[]{"13", "Q", "财险", "07", "特殊风险保险"});
        htCategory.put("14", new String[]{"14", "Q", "财险", "07", "特殊风险保险"});
        htCategory.put("15", new String[]{"15", "Q", "财险", "08", "责任保险"});
        htCategory.put("16", new String[]{"16", "Q", "财险", "08", "责任保险"});
        htCategory.put("17", new String[]{"17", "Q", "财险", "08", "责任保险"});
        htCategory.put("18", new String[]{"18", "Q", "财险", "08", "责任保险"});
        htCategory.put("19", new String[]{"19", "Q", "财险", "08", "责任保险"});
        htCategory.put("20", new String[]{"20", "Q", "财险", "09", "法定责任保险"});
        htCategory.put("21", new String[]{"21", "Q", "财险", "10", "信用保险"});
        htCategory.put("22", new String[]{"22", "Q", "财险", "12", "保证保险"});
        htCategory.put("23", new String[]{"23", "Q", "财险", "12", "特殊综合保险"});
        htCategory.put("24", new String[]{"24", "Q", "财险", "12", "特殊综合保险"});
        htCategory.put("26", new String[]{"26", "E", "意健险", "13", "健康保险"});
        htCategory.put("27", new String[]{"27", "E", "意健险", "14", "意外伤害保险"});
        // Element 0 usually repeats the key, but not here or for "001" and "YA"; none of the
        // lookup methods reads index 0.
        htCategory.put("00", new String[]{"28", "O", "其他", "15", "农业保险"});
        htCategory.put("001", new String[]{"29", "Q", "财险", "16", "投资型保险"});
        htCategory.put("YA", new String[]{"30", "Q", "水险", "17", "其他保险"});
    }
}
