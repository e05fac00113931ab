/*
 * Buffers rows of the PrpJfeeDetail table in memory, loads them through DBPrpJfeeDetail and
 * inserts them back, and also runs direct SQL updates on the PrpTmain, PrpCmain, PrpCmainOrigin,
 * PrpPmain, PrpPhead and PrpJPlanFee tables. The query methods replace the shared schemas vector.
 * getArr, getSize and remove then read or change that vector, and save inserts it row by row, so a
 * caller normally runs a query or calls setArr first. Overloads that take a DbPool use the
 * caller's connection and transaction. The others open their own pool from the DDCCDATASOURCE
 * property and close it before returning. Schema field values and certificate numbers that go
 * inside quoted SQL literals pass through sqlText first, and isolation derives an integer
 * tax-to-premium ratio from other BL classes.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpJfeeDetail;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpJFeeSchema;
import com.sylarix.prpall.schema.PrpJfeeDetailSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpJfeeDetail {
    /**
     * The only state kept between calls. It holds PrpJfeeDetailSchema rows in insertion or result
     * order. setArr appends to it, initArr replaces it, and each query replaces it with the vector
     * that findByConditions returns.
     */
    private Vector schemas;

    /**
     * 构造函数
     */
    public BLPrpJfeeDetail() {
        // Starts empty, so before any setArr or query getSize returns 0 and save inserts nothing.
        schemas = new Vector();
    }

    /**
     * 初始化,清空Schema数据
     *
     * @throws Exception
     */
    public void initArr() throws Exception {
        // Drops every buffered row by installing a fresh vector. Both query overloads call this
        // before loading.
        schemas = new Vector();
    }

    /**
     * 保存刚刚传入的Schema数据
     *
     * @param iPrpJfeeDetailSchema com.sylarix.prpall.schema.PrpJfeeDetailSchema
     * @throws Exception
     */
    public void setArr(PrpJfeeDetailSchema iPrpJfeeDetailSchema)
            throws Exception {
        try {
            // Appends at the end, so the new row's index is the size before the call. Vector also
            // accepts null, and a null entry would later be handed to setSchema by save.
            schemas.add(iPrpJfeeDetailSchema);
        } catch (Exception e) {
            // Rethrows the same exception unchanged, so callers see exactly what Vector raised.
            throw e;
        }
    }

    /**
     * 获取第index个Schema数据
     *
     * @return com.sylarix.prpall.schema.PrpJfeeDetailSchema
     * @throws Exception
     */
    public PrpJfeeDetailSchema getArr(int index) throws Exception {
        PrpJfeeDetailSchema prpJfeeDetailSchema = null;
        try {
            // Valid indexes run from 0 to getSize()-1. Any other index makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which passes through unchanged.
            prpJfeeDetailSchema = (PrpJfeeDetailSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpJfeeDetailSchema;
    }

    /**
     * 移去第index个Schema数据
     *
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Later rows shift down by one. For example, with three rows, removing index 1 moves
            // the old index 2 to index 1, so a forward loop that removes while counting up skips
            // the row after each one it removes.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取全部数据的Schema个数
     *
     * @return int
     * @throws Exception
     */
    public int getSize() throws Exception {
        // Counts the rows in the current buffer, which after a query means the rows that query
        // loaded.
        return schemas.size();
    }

    /**
     * 数据查询。
     *
     * @param iWherePart - 查询条件。
     * @exception UserException - 列举派生的UserException。
     * <ul>
     * <li>-1003：返回记录数越界。
     * </ul>
     * @exception Exception - 列举派生的Exception。
     */
    public void query(String iWherePart) throws UserException, Exception {
        // 从SysProperties获取最大可查记录数。
        query(iWherePart,
                Integer.parseInt(SysConst
                        .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 数据查询。
     *
     * @param iWherePart  - 查询条件。
     * @param iLimitCount - 返回最大可查记录数。小于等于零则不进行判断。
     * @exception UserException - 列举派生的UserException。
     * <ul>
     * <li>-1003：返回记录数越界。
     * </ul>
     * @exception Exception - 列举派生的Exception。
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        // Uses a fresh DB helper on each call, so nothing from an earlier query carries over
        // except the buffer that is about to be replaced.
        DBPrpJfeeDetail dbPrpJfeeDetail = new DBPrpJfeeDetail();

        // A limit of zero or less turns the count check off. With a limit of 500 and 501 matching
        // rows, the UserException -1003 is thrown before initArr runs, so the previous buffer is
        // left as it was.
        if (iLimitCount > 0) {
            // Runs a separate count with the same where part, so a checked query costs two round
            // trips: this count and then the select.
            if (dbPrpJfeeDetail.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJfeeDetail.query");
            }
        }

        // Clears the buffer first, so if findByConditions throws, the instance is left empty
        // rather than holding the previous result.
        initArr();
        // iWherePart is appended verbatim after "WHERE ". The caller must supply a complete
        // condition with its values already quoted and escaped, as getData does with sqlText.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJfeeDetail WHERE ")
                .append(iWherePart)
                .toString();
        schemas = dbPrpJfeeDetail.findByConditions(strSqlStatement);
    }

    /**
     * 数据查询。
     *
     * @param dbpool     - 连接池。
     * @param iWherePart - 查询条件。
     * @throws UserException - 列举派生的UserException。
     * <ul>
     * <li>-1003：返回记录数越界。
     * </ul>
     * @throws Exception - 列举派生的Exception。
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        // 从SysProperties获取最大可查记录数。
        query(dbpool, iWherePart,
                Integer.parseInt(SysConst
                        .getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 数据查询。
     *
     * @param dbpool      - 连接池。
     * @param iWherePart  - 查询条件。
     * @param iLimitCount - 返回最大可查记录数。小于等于零则不进行判断。
     * @throws UserException - 列举派生的UserException。
     * <ul>
     * <li>-1003：返回记录数越界。
     * </ul>
     * @throws Exception - 列举派生的Exception。
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpJfeeDetail dbPrpJfeeDetail = new DBPrpJfeeDetail();

        // Same limit rule as the no-pool overload: zero or less means no check, and an overflow
        // throws -1003 before the buffer is touched.
        if (iLimitCount > 0) {
            // The count goes through the no-pool getCount, so it runs apart from the caller's
            // dbpool and its transaction. The select below does use dbpool.
            if (dbPrpJfeeDetail.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                        "BLPrpJfeeDetail.query");
            }
        }

        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpJfeeDetail WHERE ")
                .append(iWherePart)
                .toString();
        // The select runs on the caller's pool, so it can see rows the caller has written but not
        // yet committed in that transaction.
        schemas = dbPrpJfeeDetail.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 数据保存。
     *
     * @param dbpool - 连接池。
     * @throws Exception - 列举派生的Exception。
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB helper is reused for every row: its schema is replaced before each insert.
        DBPrpJfeeDetail dbPrpJfeeDetail = new DBPrpJfeeDetail();
        int i = 0;

        // Inserts the buffered rows in order, without committing. If an insert throws, the loop
        // stops and the earlier inserts stay pending in the caller's transaction for the caller to
        // commit or roll back.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpJfeeDetail.setSchema((PrpJfeeDetailSchema) schemas
                    .get(i));
            dbPrpJfeeDetail.insert(dbpool);
        }
    }

    /**
     * 数据保存。出错时回滚事务，不抛出异常。
     *
     * @throws Exception - 列举派生的Exception。
     */
    public void save() throws Exception {
        // 建立连接池。
        DbPool dbpool = new DbPool();
        // The pool is opened before the try. If opening fails, the exception reaches the caller
        // directly, and no rollback or close runs.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // 启动事务。
            dbpool.beginTransaction();
            // All inserts share one transaction. Any exception rolls the whole batch back and is
            // then swallowed, so the method returns normally whether or not the rows were stored.
            save(dbpool);
            // 提交事务。
            dbpool.commitTransaction();
        } catch (Exception e) {
            // 回滚事务。
            dbpool.rollbackTransaction();
        } finally {
            // 关闭连接池。
            dbpool.close();
        }
    }

    /**
     * 数据删除。删除条件固定为 null= 'null'，传入的参数不参与删除条件。
     *
     * @param dbpool - 连接池。
     * @param iKey   - 删除主键（未使用）。
     * @throws Exception - 列举派生的Exception。
     */
    public void cancel(DbPool dbpool, String iKey)
            throws Exception {
        // iKey is never read. The statement built below does not depend on any argument or on the
        // buffer.
        String strSqlStatement = "";

        // Appending a null Object writes the text null, so the statement becomes " DELETE FROM
        // PrpJfeeDetail WHERE null= 'null'".
        strSqlStatement = new StringBuilder(" DELETE FROM PrpJfeeDetail WHERE null= '")
                .append((Object) null).append("'").toString();
        // Runs on the caller's pool, so committing or rolling back is left to the caller.
        dbpool.delete(strSqlStatement);
    }

    /**
     * 数据删除。
     *
     * @param iKey - 删除主键（未使用）。
     * @throws Exception - 列举派生的Exception。
     */
    public void cancel(String iKey) throws Exception {
        // 建立连接池。
        DbPool dbpool = new DbPool();
        // Opened outside the try: an open failure propagates, while a failure inside is rolled
        // back and swallowed, as in save.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // 启动事务。
            dbpool.beginTransaction();

            // Passes null because the pool overload ignores its key.
            cancel(dbpool, null);

            // 提交事务。
            dbpool.commitTransaction();
        } catch (Exception e) {
            // 回滚事务。
            dbpool.rollbackTransaction();
        } finally {
            // 关闭连接池。
            dbpool.close();
        }
    }

    /**
     * 查询数据
     *
     * @param CertiNo
     * @throws Exception
     */
    public void getData(String CertiNo) throws Exception {
        // 建立连接池。
        DbPool dbpool = new DbPool();
        // Opens a private pool for one lookup, so the result is read outside any caller
        // transaction.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        getData(dbpool, CertiNo);
        // 关闭连接池。
        dbpool.close();
    }

    /**
     * 查询数据
     *
     * @param dbpool  - 连接池。
     * @param CertiNo - 单证号。
     * @throws Exception - 列举派生的Exception。
     */
    public void getData(DbPool dbpool, String CertiNo) throws Exception {
        String strWherePart = "";
        // Quotes are doubled before the number goes into the literal. For example, CertiNo A'1
        // becomes CertiNo= 'A''1'.
        strWherePart = new StringBuilder("CertiNo= '")
                .append(sqlText(CertiNo)).append("'").toString();
        // A limit of 0 skips the count check, so every row matching the certificate number is
        // loaded into the buffer.
        query(dbpool, strWherePart, 0);
    }

    /**
     * 测试方法
     *
     * @param args java.lang.String[]
     */
    public static void main(String[] args) {
    }

    /**
     * 将文本转为SQL字符串常量内容（单引号加倍）
     *
     * @param value 文本
     * @return 转换后的文本
     */
    private static String sqlText(String value) {
        // Doubles each single quote, so A'B becomes A''B and the value cannot close the
        // surrounding literal. Null is returned as is, and StringBuilder.append writes it as the
        // text null, so a null field ends up as the quoted value 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 查询数据
     *
     * @param CertiNo
     * @throws Exception
     */
    public PrpJfeeDetailSchema query1(String CertiNo)
            throws Exception {
        String strSqlStatement = "";
        // Selects all PrpJfeeDetail rows for one certificate number, with its quotes escaped by
        // sqlText.
        strSqlStatement = new StringBuilder(
                "Select * from PrpJfeeDetail where CertiNo = '")
                .append(sqlText(CertiNo)).append("'").toString();

        // Prints the finished SQL to standard output. Every update method below does the same
        // before running its statement.
        System.out.println(
                new StringBuilder("strSqlStatement====").append(strSqlStatement).toString());
        // Empties the buffer, but the loop below never adds to it, so after this call getSize
        // returns 0 whatever was found.
        initArr();

        DbPool dbpool = new DbPool();
        try {
            // Reads the data source name through SysConfig, whereas the query, save, cancel and
            // getData paths read it through SysConst.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet resultSet = null;
            PrpJfeeDetailSchema prpJfeeDetailSchema = null;
            // Runs on a pool private to this call, so it sees only committed data.
            resultSet = dbpool.query(strSqlStatement);
            // Each row builds a new schema and overwrites the previous one. The method therefore
            // returns the last row read, or null when nothing matches.
            while (resultSet.next()) {
                prpJfeeDetailSchema = new PrpJfeeDetailSchema();
                // Copies only five columns: ValidStatus, PlanFee, DisplanFee, ReceivedPlanFee and
                // CertiNo. Every other field of the returned schema stays at its default.
                prpJfeeDetailSchema.setValidStatus(resultSet
                        .getString("ValidStatus"));
                prpJfeeDetailSchema.setPlanFee(resultSet
                        .getString("PlanFee"));

                prpJfeeDetailSchema.setDisplanFee(resultSet
                        .getString("DisplanFee"));

                prpJfeeDetailSchema.setReceivedPlanFee(resultSet
                        .getString("ReceivedPlanFee"));
                prpJfeeDetailSchema.setCertiNo(resultSet
                        .getString("CertiNo"));
            }

            resultSet.close();
            // 关闭连接池
            dbpool.close();
            // The finally block still closes the pool after this return value has been computed.
            return prpJfeeDetailSchema;
        } catch (SQLException sql) {
            // 关闭连接池
            dbpool.close();
            // Each catch closes the pool and rethrows the original exception, so callers get the
            // same type they would without the handler.
            throw sql;
        } catch (NamingException name) {
            // 关闭连接池
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            // 关闭连接池
            dbpool.close();
            throw ex;
        } finally {
            // 关闭连接池
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param prpJfeeDetailSchema
     */
    public void update(PrpJfeeDetailSchema prpJfeeDetailSchema)
            throws Exception {
        // Sets DisplanFee and ReceivedPlanFee as quoted text on every PrpJfeeDetail row with the
        // schema's CertiNo. If no row matches, the statement changes nothing and raises no error
        // here.
        String strSQL = new StringBuilder(" Update PrpJfeeDetail Set DisplanFee = '")
                .append(sqlText(prpJfeeDetailSchema.getDisplanFee()))
                .append("'").append(",").append(" ReceivedPlanFee = ")
                .append("'").append(sqlText(prpJfeeDetailSchema.getReceivedPlanFee()))
                .append("'").append(" Where CertiNo = ")
                .append("'").append(sqlText(prpJfeeDetailSchema.getCertiNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();

        try {
            // Uses a pool private to this call and starts no explicit transaction, so this update
            // is not tied to any work the caller does on another pool.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 更新数据
     *
     * @param prpJfeeDetailSchema
     */
    public void updateFlage(PrpJfeeDetailSchema prpJfeeDetailSchema)
            throws Exception {
        // Changes only CommonFlag, matching every row with the schema's CertiNo.
        String strSQL = new StringBuilder(" Update PrpJfeeDetail Set CommonFlag = '")
                .append(sqlText(prpJfeeDetailSchema.getCommonFlag()))
                .append("'")
                .append(" Where CertiNo = ")
                .append("'").append(sqlText(prpJfeeDetailSchema.getCertiNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();

        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 更新数据
     *
     * @param prpTmainSchema
     */
    public void updateTmain(PrpTmainSchema prpTmainSchema)
            throws Exception {
        // Sets UnderWriteFlag on the PrpTmain rows whose ProposalNo matches, on a pool opened and
        // closed here.
        String strSQL = new StringBuilder(" Update PrpTmain Set UnderWriteFlag = '")
                .append(sqlText(prpTmainSchema.getUnderWriteFlag()))
                .append("'").append(" Where ProposalNo = ")
                .append("'").append(sqlText(prpTmainSchema.getProposalNo()))
                .append("'").toString();

        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param dbpool
     * @param prpTmainSchema
     */
    public void updateTmain(DbPool dbpool, PrpTmainSchema prpTmainSchema)
            throws Exception {
        // Unlike the no-pool overload, this one also writes UnderWriteEndDate. It goes in as a
        // plain quoted literal rather than through to_date, so the database converts the text
        // itself.
        String strSQL = new StringBuilder(" Update PrpTmain Set UnderWriteFlag = '")
                .append(sqlText(prpTmainSchema.getUnderWriteFlag()))
                .append("',").append(" UnderWriteEndDate = ")
                .append("'").append(sqlText(prpTmainSchema.getUnderWriteEndDate()))
                .append("'").append(" Where ProposalNo = ").append("'")
                .append(sqlText(prpTmainSchema.getProposalNo())).append("'")
                .toString();

        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        // Runs on the caller's pool without opening, committing or closing it, so this update can
        // be combined atomically with other writes the caller makes on the same pool.
        dbpool.update(strSQL);
    }

    /**
     * 更新数据
     *
     * @param prpTmainSchema
     */
    public void updateTmainDate(PrpTmainSchema prpTmainSchema)
            throws Exception {
        // Converts both dates with to_date using the pattern 'YYYY-MM-DD   HH24:MI:SS'. The
        // schema's StartDate and EndDate strings must be parseable under that pattern, and the
        // rows are matched on ProposalNo.
        String strSQL = new StringBuilder(" Update PrpTmain Set StartDate = to_date('")
                .append(sqlText(prpTmainSchema.getStartDate()))
                .append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" EndDate   = ")
                .append("to_date('")
                .append(sqlText(prpTmainSchema.getEndDate())).append("','")
                .append("YYYY-MM-DD   HH24:MI:SS'").append(")")
                .append(" Where ProposalNo = ")
                .append("'").append(sqlText(prpTmainSchema.getProposalNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 更新数据
     *
     * @param prpJplanFeeSchema
     * @throws Exception
     */
    public void updatePlanFeePay(PrpJplanFeeSchema prpJplanFeeSchema)
            throws Exception {
        // Updates Margin and RealPayRefFee only on PrpJPlanFee rows matching all three of CertiNo,
        // CertiType and JfeeFlag. Leaving any of those empty matches only rows that hold that same
        // value.
        String strSQL = new StringBuilder(" Update PrpJPlanFee Set Margin = '")
                .append(sqlText(prpJplanFeeSchema.getMargin()))
                .append("',").append(" RealPayRefFee   = ")
                .append("'").append(sqlText(prpJplanFeeSchema.getRealPayRefFee()))
                .append("'").append(" Where CertiNo = ")
                .append("'").append(sqlText(prpJplanFeeSchema.getCertiNo()))
                .append("'").append(" And CertiType = ")
                .append("'").append(sqlText(prpJplanFeeSchema.getCertiType()))
                .append("'").append(" And JfeeFlag = ").append("'")
                .append(sqlText(prpJplanFeeSchema.getJfeeFlag())).append("'")
                .toString();

        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param  prpJFeeSchema
     * @throws Exception
     */
    public void updatePlanFeeDate(PrpJFeeSchema prpJFeeSchema)
            throws Exception {
        // Takes a PrpJFeeSchema but writes PrpJPlanFee, matching on CertiNo alone, so every
        // plan-fee row of that certificate gets the same start and end dates.
        String strSQL = new StringBuilder(" Update PrpJPlanFee Set StartDate = to_date('")
                .append(sqlText(prpJFeeSchema.getStartDate()))
                .append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" EndDate   = ")
                .append("to_date('").append(sqlText(prpJFeeSchema.getEndDate()))
                .append("','")
                .append("YYYY-MM-DD   HH24:MI:SS'").append(")")
                .append(" Where CertiNo = ")
                .append("'").append(sqlText(prpJFeeSchema.getCertiNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param prpJplanFeeSchema
     */
    public void updatePlanFeeFlag(PrpJplanFeeSchema prpJplanFeeSchema)
            throws Exception {
        // Sets UnderWriteFlag on all PrpJPlanFee rows of the certificate, on a pool opened and
        // closed here.
        String strSQL = new StringBuilder(" Update PrpJPlanFee Set UnderWriteFlag = '")
                .append(sqlText(prpJplanFeeSchema.getUnderWriteFlag()))
                .append("'").append(" Where CertiNo = ")
                .append("'").append(sqlText(prpJplanFeeSchema.getCertiNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 更新数据
     *
     * @param dbpool
     * @param prpJplanFeeSchema
     */
    public void updatePlanFeeFlag(DbPool dbpool,
                                  PrpJplanFeeSchema prpJplanFeeSchema) throws Exception {
        // Builds the same statement as the no-pool overload but runs it on the caller's pool.
        // Committing is therefore up to the caller.
        String strSQL = new StringBuilder(" Update PrpJPlanFee Set UnderWriteFlag = '")
                .append(sqlText(prpJplanFeeSchema.getUnderWriteFlag()))
                .append("'").append(" Where CertiNo = ")
                .append("'").append(sqlText(prpJplanFeeSchema.getCertiNo()))
                .append("'").toString();

        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        dbpool.update(strSQL);
    }

    /**
     * 更新数据
     *
     * @param prpPmainSchema
     */
    public void updatePmainDate(PrpPmainSchema prpPmainSchema)
            throws Exception {
        // Matches PrpPmain rows on EndorseNo and sets StartDate and EndDate through to_date with
        // the same pattern that updateTmainDate uses.
        String strSQL = new StringBuilder(" Update PrpPmain Set StartDate = to_date('")
                .append(sqlText(prpPmainSchema.getStartDate()))
                .append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" EndDate   = ")
                .append("to_date('")
                .append(sqlText(prpPmainSchema.getEndDate())).append("','")
                .append("YYYY-MM-DD   HH24:MI:SS'").append(")")
                .append(" Where EndorseNo = ")
                .append("'").append(sqlText(prpPmainSchema.getEndorseNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param prpCmainSchema
     */
    public void updateCmain(PrpCmainSchema prpCmainSchema)
            throws Exception {
        // Sets UnderWriteFlag on PrpCmain rows matched by PolicyNo, on a pool private to this
        // call.
        String strSQL = new StringBuilder(" Update PrpCmain Set UnderWriteFlag = '")
                .append(sqlText(prpCmainSchema.getUnderWriteFlag()))
                .append("'").append(" Where PolicyNo = ").append("'")
                .append(sqlText(prpCmainSchema.getPolicyNo())).append("'")
                .toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param dbpool
     * @param prpCmainSchema
     */
    public void updateCmain(DbPool dbpool, PrpCmainSchema prpCmainSchema)
            throws Exception {
        // This overload matches on ProposalNo rather than PolicyNo and also writes
        // UnderWriteEndDate as a quoted literal. It runs on the caller's pool with no commit.
        String strSQL = new StringBuilder(" Update PrpCmain Set UnderWriteFlag = '")
                .append(sqlText(prpCmainSchema.getUnderWriteFlag()))
                .append("',").append(" UnderWriteEndDate = ")
                .append("'").append(sqlText(prpCmainSchema.getUnderWriteEndDate()))
                .append("'").append(" Where ProposalNo = ").append("'")
                .append(sqlText(prpCmainSchema.getProposalNo())).append("'")
                .toString();

        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        dbpool.update(strSQL);
    }

    /**
     * 更新数据
     *
     * @param dbpool
     * @param prpCmainOriginSchema
     */
    public void updateCmainOrigin(DbPool dbpool,
                                  PrpCmainOriginSchema prpCmainOriginSchema) throws Exception {
        // Mirrors the pooled updateCmain for PrpCmainOrigin: same two columns, matched on
        // ProposalNo, on the caller's pool.
        String strSQL = new StringBuilder(" Update PrpCmainOrigin Set UnderWriteFlag = '")
                .append(sqlText(prpCmainOriginSchema.getUnderWriteFlag()))
                .append("',").append(" UnderWriteEndDate = ")
                .append("'").append(sqlText(prpCmainOriginSchema.getUnderWriteEndDate()))
                .append("'").append(" Where ProposalNo = ").append("'")
                .append(sqlText(prpCmainOriginSchema.getProposalNo())).append("'")
                .toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        dbpool.update(strSQL);
    }


    /**
     * 更新数据
     *
     * @param prpPmainSchema
     */
    public void updatePmain(PrpPmainSchema prpPmainSchema)
            throws Exception {
        // Sets UnderWriteFlag on PrpPmain rows matched by EndorseNo, using a pool opened and
        // closed here.
        String strSQL = new StringBuilder(" Update PrpPmain Set UnderWriteFlag = '")
                .append(sqlText(prpPmainSchema.getUnderWriteFlag()))
                .append("'").append(" Where EndorseNo = ").append("'")
                .append(sqlText(prpPmainSchema.getEndorseNo())).append("'")
                .toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param dbpool
     * @param prpPmainSchema
     */
    public void updatePmain(DbPool dbpool, PrpPmainSchema prpPmainSchema)
            throws Exception {
        // Produces exactly the same SQL as the no-pool overload. The only difference is that the
        // caller's pool and transaction carry it.
        String strSQL = new StringBuilder(" Update PrpPmain Set UnderWriteFlag = '")
                .append(sqlText(prpPmainSchema.getUnderWriteFlag()))
                .append("'").append(" Where EndorseNo = ").append("'")
                .append(sqlText(prpPmainSchema.getEndorseNo())).append("'")
                .toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        dbpool.update(strSQL);
    }

    /**
     * 更新数据
     *
     * @param prpPheadSchema
     */
    public void updatePhead(PrpPheadSchema prpPheadSchema)
            throws Exception {
        // Sets only UnderWriteFlag on PrpPhead rows matched by EndorseNo, on a private pool.
        String strSQL = new StringBuilder(" Update PrpPhead Set UnderWriteFlag = '")
                .append(sqlText(prpPheadSchema.getUnderWriteFlag()))
                .append("'").append(" Where EndorseNo = ").append("'")
                .append(sqlText(prpPheadSchema.getEndorseNo())).append("'")
                .toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     *
     * @param dbpool
     * @param prpPheadSchema
     */
    public void updatePhead(DbPool dbpool, PrpPheadSchema prpPheadSchema)
            throws Exception {
        // Besides the flag, this overload writes UnderWriteEndDate as a quoted literal and runs on
        // the caller's pool without committing.
        String strSQL = new StringBuilder(" Update PrpPhead Set UnderWriteFlag = '")
                .append(sqlText(prpPheadSchema.getUnderWriteFlag()))
                .append("',").append(" UnderWriteEndDate = ")
                .append("'").append(sqlText(prpPheadSchema.getUnderWriteEndDate()))
                .append("'").append(" Where EndorseNo = ").append("'")
                .append(sqlText(prpPheadSchema.getEndorseNo())).append("'")
                .toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());
        dbpool.update(strSQL);
    }

    /**
     * 计算车船税与保费的整数比值
     *
     * @param certiNO
     * @param certiType T：投保单；E：批单
     * @return 返回一个long类型的数据
     */
    public long isolation(String certiNO, String certiType) throws Exception {
        // Stays 0 unless a branch below finds at least one tax row. An empty result, a null
        // certiType or any type other than T or E therefore returns 0.
        long x = 0;
        String iWherePart = "";
        String SumPremium = "";
        String SumPayTax = "";
        // Compares the constant against certiType, so a null certiType matches no branch instead
        // of throwing. The trim call leaves "T" unchanged.
        if ("T".trim().equals(certiType)) {
            BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
            BLPrpTmain blPrpTmain = new BLPrpTmain();
            PrpTcarshipTaxSchema prpTcarshipTaxSchema = new PrpTcarshipTaxSchema();
            PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
            // The same ProposalNo condition feeds both queries, so the tax rows and the main rows
            // come from the same proposal.
            iWherePart = new StringBuilder("ProposalNo ='")
                    .append(sqlText(certiNO)).append("'").toString();
            System.out.println(iWherePart);
            // Both queries use the single-argument query of those classes, so they load into those
            // objects' own buffers, not into this instance's.
            blPrpTcarshipTax.query(iWherePart);
            blPrpTmain.query(iWherePart);

            // Pairs tax row j with main row j by position. If the main query returned fewer rows
            // than the tax query, getArr(j) on the main buffer throws.
            for (int j = 0; j < blPrpTcarshipTax.getSize(); j++) {
                prpTcarshipTaxSchema = blPrpTcarshipTax.getArr(j);
                prpTmainSchema = blPrpTmain.getArr(j);
                SumPayTax = prpTcarshipTaxSchema.getSumPayTax();
                SumPremium = prpTmainSchema.getSumPremium();
                // Both totals must parse as whole numbers, because text such as 450.00 makes
                // Integer.valueOf throw NumberFormatException. The division truncates: SumPayTax
                // 450 and SumPremium 900 give 0, and 1900 over 900 gives 2. A SumPremium of 0
                // throws ArithmeticException.
                Integer tempInt = Integer.valueOf(Integer.valueOf(
                        SumPayTax).intValue()
                        / Integer.valueOf(SumPremium).intValue());
                // Overwritten on each pass, so when several rows exist only the last pair's
                // quotient is returned.
                x = tempInt.longValue();
            }

        }
        // Endorsement branch: the same pairing and integer division, but over the PrpPcarshipTax
        // and PrpPmain rows selected by EndorseNo.
        if ("E".trim().equals(certiType)) {
            BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
            BLPrpPmain blPrpPmain = new BLPrpPmain();
            PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();
            PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
            iWherePart = new StringBuilder("EndorseNo ='")
                    .append(sqlText(certiNO)).append("'").toString();
            System.out.println(iWherePart);
            // Tax rows and main rows are loaded with the same EndorseNo condition and paired by
            // index in the loop below.
            blPrpPcarshipTax.query(iWherePart);
            blPrpPmain.query(iWherePart);

            for (int j = 0; j < blPrpPcarshipTax.getSize(); j++) {
                prpPcarshipTaxSchema = blPrpPcarshipTax.getArr(j);
                prpPmainSchema = blPrpPmain.getArr(j);
                SumPayTax = prpPcarshipTaxSchema.getSumPayTax();
                SumPremium = prpPmainSchema.getSumPremium();
                // Same truncating division as the proposal branch. For example, SumPayTax 300 and
                // SumPremium 1200 give 0, and non-integer or zero values throw as described there.
                Integer tempInt = Integer.valueOf(Integer.valueOf(
                        SumPayTax).intValue()
                        / Integer.valueOf(SumPremium).intValue());
                x = tempInt.longValue();
            }

        }
        // Returns the quotient from the last processed row pair of whichever branch ran, or 0 if
        // neither branch found rows.
        return x;
    }

    /**
     * 更新数据
     *
     * @param prpCPmainSchema
     */
    public void updateCmain(PrpCPmainSchema prpCPmainSchema)
            throws Exception {
        // Rewrites nearly every PrpCmain column from one PrpCPmainSchema. The row is matched on
        // that schema's PolicyNo, so PolicyNo is written back as its own value. Each date column
        // goes through to_date with the same pattern, and every other column is quoted text. No
        // column is skipped based on its value, so the schema must carry every field the row
        // should keep.
        String strSQL = new StringBuilder(" Update PrpCmain Set PolicyNo = '")
                .append(sqlText(prpCPmainSchema.getPolicyNo()))
                .append("',").append(" ClassCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getClassCode())).append("',")
                .append(" RiskCode = ").append("'").append(sqlText(prpCPmainSchema.getRiskCode())).append("',")
                .append(" ProposalNo = ").append("'").append(sqlText(prpCPmainSchema.getProposalNo())).append("',")
                .append(" ContractNo = ").append("'").append(sqlText(prpCPmainSchema.getContractNo())).append("',")
                .append(" PolicySort = ").append("'").append(sqlText(prpCPmainSchema.getPolicySort())).append("',")
                .append(" PrintNo = ").append("'").append(sqlText(prpCPmainSchema.getPrintNo())).append("',")
                .append(" BusinessNature = ").append("'").append(sqlText(prpCPmainSchema.getBusinessNature())).append("',")
                .append(" Language = ").append("'").append(sqlText(prpCPmainSchema.getLanguage())).append("',")
                .append(" PolicyType = ").append("'").append(sqlText(prpCPmainSchema.getPolicyType())).append("',")
                .append(" AppliCode = ").append("'").append(sqlText(prpCPmainSchema.getAppliCode())).append("',")
                .append(" AppliName = ").append("'").append(sqlText(prpCPmainSchema.getAppliName())).append("',")
                .append(" AppliAddress = ").append("'").append(sqlText(prpCPmainSchema.getAppliAddress())).append("',")
                .append(" InsuredCode = ").append("'").append(sqlText(prpCPmainSchema.getInsuredCode())).append("',")
                .append(" InsuredName = ").append("'").append(sqlText(prpCPmainSchema.getInsuredName())).append("',")
                .append(" InsuredAddress = ").append("'").append(sqlText(prpCPmainSchema.getInsuredAddress())).append("',")
                .append(" OperateDate = ").append("to_date('").append(sqlText(prpCPmainSchema.getOperateDate())).append("','")
                .append("YYYY-MM-DD   HH24:MI:SS'").append("),").append(" StartDate = ").append("to_date('")
                .append(sqlText(prpCPmainSchema.getStartDate())).append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" StartHour = ").append("'").append(sqlText(prpCPmainSchema.getStartHour())).append("',")
                .append(" EndDate = ").append("to_date('").append(sqlText(prpCPmainSchema.getEndDate())).append("','")
                .append("YYYY-MM-DD   HH24:MI:SS'").append("),").append(" EndHour = ").append("'")
                .append(sqlText(prpCPmainSchema.getEndHour())).append("',").append(" PureRate = ").append("'")
                .append(sqlText(prpCPmainSchema.getPureRate())).append("',").append(" DisRate = ").append("'")
                .append(sqlText(prpCPmainSchema.getDisRate())).append("',").append(" Discount = ").append("'")
                .append(sqlText(prpCPmainSchema.getDiscount())).append("',").append(" Currency = ").append("'")
                .append(sqlText(prpCPmainSchema.getCurrency())).append("',").append(" SumValue = ").append("'")
                .append(sqlText(prpCPmainSchema.getSumValue())).append("',").append(" SumAmount = ").append("'")
                .append(sqlText(prpCPmainSchema.getSumAmount())).append("',").append(" SumDiscount = ").append("'")
                .append(sqlText(prpCPmainSchema.getSumDiscount())).append("',").append(" SumPremium = ").append("'")
                .append(sqlText(prpCPmainSchema.getSumPremium())).append("',").append(" SumSubPrem = ").append("'")
                .append(sqlText(prpCPmainSchema.getSumSubPrem())).append("',").append(" SumQuantity = ").append("'")
                .append(sqlText(prpCPmainSchema.getSumQuantity())).append("',").append(" JudicalScope = ").append("'")
                .append(sqlText(prpCPmainSchema.getJudicalScope())).append("',").append(" AutoTransRenewFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getAutoTransRenewFlag())).append("',").append(" ArgueSolution = ").append("'")
                .append(sqlText(prpCPmainSchema.getArgueSolution())).append("',").append(" ArbitBoardName = ").append("'")
                .append(sqlText(prpCPmainSchema.getArbitBoardName())).append("',").append(" PayTimes = ").append("'")
                .append(sqlText(prpCPmainSchema.getPayTimes())).append("',").append(" EndorseTimes = ").append("'")
                .append(sqlText(prpCPmainSchema.getEndorseTimes())).append("',").append(" ClaimTimes = ").append("'")
                .append(sqlText(prpCPmainSchema.getClaimTimes())).append("',").append(" MakeCom = ").append("'")
                .append(sqlText(prpCPmainSchema.getMakeCom())).append("',").append(" OperateSite = ").append("'")
                .append(sqlText(prpCPmainSchema.getOperateSite())).append("',").append(" ComCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getComCode())).append("',").append(" HandlerCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getHandlerCode())).append("',").append(" Handler1Code = ").append("'")
                .append(sqlText(prpCPmainSchema.getHandler1Code())).append("',").append(" ApproverCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getApproverCode())).append("',").append(" UnderWriteCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getUnderWriteCode())).append("',").append(" UnderWriteName = ").append("'")
                .append(sqlText(prpCPmainSchema.getUnderWriteName())).append("',").append(" OperatorCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getOperatorCode())).append("',").append(" InputDate = ").append("to_date('")
                .append(sqlText(prpCPmainSchema.getInputDate())).append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" InputHour = ").append("'").append(sqlText(prpCPmainSchema.getInputHour())).append("',")
                .append(" UnderWriteEndDate = ").append("to_date('").append(sqlText(prpCPmainSchema.getUnderWriteEndDate()))
                .append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),").append(" StatisticsYM = ").append("'")
                .append(sqlText(prpCPmainSchema.getStatisticsYM())).append("',").append(" AgentCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getAgentCode())).append("',").append(" CoinsFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getCoinsFlag())).append("',").append(" ReinsFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getReinsFlag())).append("',").append(" AllinsFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getAllinsFlag())).append("',").append(" UnderWriteFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getUnderWriteFlag())).append("',").append(" OthFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getOthFlag())).append("',").append(" Flag = ").append("'")
                .append(sqlText(prpCPmainSchema.getFlag())).append("',").append(" DisRate1 = ").append("'")
                .append(sqlText(prpCPmainSchema.getDisRate1())).append("',").append(" BusinessFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getBusinessFlag())).append("',").append(" PayMode = ").append("'")
                .append(sqlText(prpCPmainSchema.getPayMode())).append("',").append(" UpdaterCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getUpdaterCode())).append("',").append(" UpdateDate = ").append("to_date('")
                .append(sqlText(prpCPmainSchema.getUpdateDate())).append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" UpdateHour = ").append("'").append(sqlText(prpCPmainSchema.getUpdateHour())).append("',")
                .append(" SignDate = ").append("to_date('").append(sqlText(prpCPmainSchema.getSignDate())).append("','")
                .append("YYYY-MM-DD   HH24:MI:SS'").append("),").append(" ShareHolderFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getShareHolderFlag())).append("',").append(" AgreementNo = ").append("'")
                .append(sqlText(prpCPmainSchema.getAgreementNo())).append("',").append(" InquiryNo = ").append("'")
                .append(sqlText(prpCPmainSchema.getInquiryNo())).append("',").append(" Remark = ").append("'")
                .append(sqlText(prpCPmainSchema.getRemark())).append("',").append(" ManualType = ").append("'")
                .append(sqlText(prpCPmainSchema.getManualType())).append("',").append(" VisaCode = ").append("'")
                .append(sqlText(prpCPmainSchema.getVisaCode())).append("',").append(" NationFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getNationFlag())).append("',").append(" StartMinute = ").append("'")
                .append(sqlText(prpCPmainSchema.getStartMinute())).append("',").append(" EndMinute = ").append("'")
                .append(sqlText(prpCPmainSchema.getEndMinute())).append("',").append(" JFeeFlag = ").append("'")
                .append(sqlText(prpCPmainSchema.getJFeeFlag())).append("',").append(" PreCheckDate = ").append("to_date('")
                .append(sqlText(prpCPmainSchema.getPreCheckDate())).append("','").append("YYYY-MM-DD   HH24:MI:SS'").append("),")
                .append(" HandlerName = ").append("'").append(sqlText(prpCPmainSchema.getHandlerName())).append("',")
                .append(" Handler1Name = ").append("'").append(sqlText(prpCPmainSchema.getHandler1Name())).append("',")
                .append(" PayRefCode = ").append("'").append(sqlText(prpCPmainSchema.getPayRefCode())).append("',")
                .append(" PayRefName = ").append("'").append(sqlText(prpCPmainSchema.getPayRefName())).append("',")
                .append(" PayRefTime = ").append("'").append(sqlText(prpCPmainSchema.getPayRefTime())).append("',")
                .append(" PrintTime = ").append("'").append(sqlText(prpCPmainSchema.getPrintTime())).append("',")
                .append(" AgriType = ").append("'").append(sqlText(prpCPmainSchema.getAgriType())).append("',")
                .append(" AgriNature = ").append("'").append(sqlText(prpCPmainSchema.getAgriNature())).append("',")
                .append(" SubBusinessNature = ").append("'").append(sqlText(prpCPmainSchema.getSubBusinessNature())).append("',")
                .append(" ServiceProviders = ").append("'").append(sqlText(prpCPmainSchema.getServiceProviders())).append("',")
                .append(" ServiceType = ").append("'").append(sqlText(prpCPmainSchema.getServiceType())).append("',")
                .append(" Services = ").append("'").append(sqlText(prpCPmainSchema.getServices())).append("',")
                .append(" BillingWay = ").append("'").append(sqlText(prpCPmainSchema.getBillingWay())).append("'")
                .append(" Where PolicyNo = '").append(sqlText(prpCPmainSchema.getPolicyNo()))
                .append("'").toString();
        System.out
                .println(new StringBuilder("strSqlStatement====").append(strSQL).toString());

        // 建立连接池。
        DbPool dbpool = new DbPool();
        try {
            // Opens a private pool, so this full-row rewrite runs apart from any caller
            // transaction, and the finally block closes the pool on success and on failure.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            dbpool.update(strSQL);
        } catch (SQLException sql) {
            dbpool.close();
            throw sql;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }
}
