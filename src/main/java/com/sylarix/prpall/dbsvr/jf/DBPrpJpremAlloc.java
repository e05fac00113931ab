/*
 * Maps one row of the PrpJpremAlloc table onto the inherited schema fields and back, by building
 * SQL text from the getters and reading result columns into the setters. Each operation comes in
 * two forms: one runs on a DbPool the caller passes in, and the other opens its own pool on the
 * data source named by the DDCCDATASOURCE property, runs the first form and closes the pool. The
 * self-managed write forms also begin a transaction, commit it, or roll it back on failure.
 * Delete, update and getInfo find a row by PolicyNo together with SerialNo. getInfo fills this
 * object itself, while findByConditions returns new schema objects and leaves this object
 * unchanged.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpremAllocSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * <p>Title: PrpJpremAlloc </p>
 * 该类对应实际表PrpJpremAlloc，实现了对实体表PrpJpremAlloc
 * 的添加和删除等数据库操作方法，并提供了对Schema层PrpJpremAllocSchema类的读取和设置
 */
public class DBPrpJpremAlloc extends PrpJpremAllocSchema {

    /**
     * 持久化方法
     * @param dbpool:数据库连接池
     * @throws Exception
     * @return void
     */
    public void insert(DbPool dbpool) throws Exception {
        // Every column, the numeric and date ones included, is written as a quoted text literal
        // after its single quotes are doubled, so any conversion to number or date is left to the
        // database. The column list and the value list must stay in the same order when a column
        // is added or removed.
        String strSQL = new StringBuilder(" Insert Into PrpJpremAlloc( RiskCode, AllocNo, PolicyNo, SerialNo, PayReason, Currency, SumPremium, PrePremium, AllocPremium, AllocFee, AllocDate, TransFlag, ComCode, MakeCom, OperatorCode, InputDate, Flag) values(")
                .append("'").append(escapeQuotes(getRiskCode())).append("'").append(",")
                .append("'").append(escapeQuotes(getAllocNo())).append("'").append(",")
                .append("'").append(escapeQuotes(getPolicyNo())).append("'").append(",")
                .append("'").append(escapeQuotes(getSerialNo())).append("'").append(",")
                .append("'").append(escapeQuotes(getPayReason())).append("'").append(",")
                .append("'").append(escapeQuotes(getCurrency())).append("'").append(",")
                .append("'").append(escapeQuotes(getSumPremium())).append("'").append(",")
                .append("'").append(escapeQuotes(getPrePremium())).append("'").append(",")
                .append("'").append(escapeQuotes(getAllocPremium())).append("'").append(",")
                .append("'").append(escapeQuotes(getAllocFee())).append("'").append(",")
                .append("'").append(escapeQuotes(getAllocDate())).append("'").append(",")
                .append("'").append(escapeQuotes(getTransFlag())).append("'").append(",")
                .append("'").append(escapeQuotes(getComCode())).append("'").append(",")
                .append("'").append(escapeQuotes(getMakeCom())).append("'").append(",")
                .append("'").append(escapeQuotes(getOperatorCode())).append("'").append(",")
                .append("'").append(escapeQuotes(getInputDate())).append("'").append(",")
                .append("'").append(escapeQuotes(getFlag())).append("'")
                .append(")")
                .toString();

        // No transaction is begun or ended here, so the caller decides when the insert is
        // committed or rolled back on its pool.
        dbpool.insert(strSQL);
    }

    /**
     *持久化方法,带自身事务管理
     * @throws Exception
     * @return void
     */
    public void insert() throws Exception {
        // A fresh pool is opened for each call, so this insert commits on its own and never joins
        // other work the caller has in progress.
        DbPool dbpool = new DbPool();
        // DDCCDATASOURCE names the data source used by every self-managed method in this class, so
        // changing that property redirects all of them at once.
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDS);

        try {
            // The commit runs only after the insert returns normally. Any exception goes to the
            // catch block, which rolls back and rethrows the same exception to the caller.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
           * 数据删除方法
           * @param dbpool:数据库连接池
           * @throws Exception
           * @return void
         */
    public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        // Only the two key arguments are used; the fields set on this object are ignored. For
        // policyNo P01 and serialNo 3 the text is: Delete From PrpJpremAlloc Where PolicyNo =
        // 'P01' And SerialNo = '3'.
        String strSQL = new StringBuilder(" Delete From PrpJpremAlloc Where PolicyNo = '")
                .append(escapeQuotes(policyNo)).append("'")
                .append(" And SerialNo = ")
                .append("'").append(escapeQuotes(serialNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
       *数据删除方法,自身带数据库事务
       * @throws Exception
       * @return void
       */
    public void delete(String policyNo, String serialNo) throws Exception {
        // Follows the same pattern as the self-managed insert: open its own pool, begin, delete,
        // commit, and on failure roll back and rethrow.
        DbPool dbpool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDS);

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
      * 数据更新方法
      * @param dbpool:数据库连接池
      * @throws Exception
      * @return void
      */
    public void update(DbPool dbpool) throws Exception {

        // Every column is written from the current field values, the two key columns included. The
        // row is matched through the same PolicyNo and SerialNo getters, so changing those fields
        // on this object changes which row is updated, and the key columns are simply rewritten
        // with their own values.
        String strSQL = new StringBuilder(" Update PrpJpremAlloc Set RiskCode = ")
                        .append("'").append(escapeQuotes(getRiskCode())).append("'").append(",").append(" AllocNo = ")
                        .append("'").append(escapeQuotes(getAllocNo())).append("'").append(",").append(" PolicyNo = ")
                        .append("'").append(escapeQuotes(getPolicyNo())).append("'").append(",").append(" SerialNo = ")
                        .append("'").append(escapeQuotes(getSerialNo())).append("'").append(",").append(" PayReason = ")
                        .append("'").append(escapeQuotes(getPayReason())).append("'").append(",").append(" Currency = ")
                        .append("'").append(escapeQuotes(getCurrency())).append("'").append(",").append(" SumPremium = ")
                        .append("'").append(escapeQuotes(getSumPremium())).append("'").append(",").append(" PrePremium = ")
                        .append("'").append(escapeQuotes(getPrePremium())).append("'").append(",").append(" AllocPremium = ")
                        .append("'").append(escapeQuotes(getAllocPremium())).append("'").append(",").append(" AllocFee = ")
                        .append("'").append(escapeQuotes(getAllocFee())).append("'").append(",").append(" AllocDate = ")
                        .append("'").append(escapeQuotes(getAllocDate())).append("'").append(",").append(" TransFlag = ")
                        .append("'").append(escapeQuotes(getTransFlag())).append("'").append(",").append(" ComCode = ")
                        .append("'").append(escapeQuotes(getComCode())).append("'").append(",").append(" MakeCom = ")
                        .append("'").append(escapeQuotes(getMakeCom())).append("'").append(",").append(" OperatorCode = ")
                        .append("'").append(escapeQuotes(getOperatorCode())).append("'").append(",").append(" InputDate = ")
                        .append("'").append(escapeQuotes(getInputDate())).append("'").append(",").append(" Flag = ")
                        .append("'").append(escapeQuotes(getFlag())).append("'")
                        .append(" Where PolicyNo = ").append("'").append(escapeQuotes(getPolicyNo())).append("'")
                        .append(" And SerialNo = ").append("'").append(escapeQuotes(getSerialNo())).append("'").toString();

        dbpool.update(strSQL);
    }

    /**
      *数据更新方法,自身带事务
      * @throws Exception
      * @return void
      */
    public void update() throws Exception {
        // Runs the update inside its own transaction on a new pool, so it cannot be combined
        // atomically with other writes. Use update(DbPool) for that.
        DbPool dbpool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDS);

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
      * 数据查询提取方法
      * @param dbpool:数据库连接池
      * @param policyNo, serialNo:查询条件
      * @throws Exception
      * @return int:0代表成功,其他代表错误代码
      */
    public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        int intResult = 0;

        String strSQL = new StringBuilder(" Select * From PrpJpremAlloc Where PolicyNo = '")
                .append(escapeQuotes(policyNo)).append("'")
                .append(" And SerialNo = ")
                .append("'").append(escapeQuotes(serialNo)).append("'").toString();

        ResultSet rs = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; any further rows the query
        // returns are not read.
        if (rs.next()) {
            this.setRiskCode(rs.getString("riskCode"));
            this.setAllocNo(rs.getString("allocNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            // SerialNo is read as an int and turned back into text, so a stored 3 becomes "3". A
            // SQL NULL becomes "0", because JDBC getInt returns 0 for NULL.
            this.setSerialNo("" + rs.getInt("serialNo"));
            this.setPayReason(rs.getString("payReason"));
            this.setCurrency(rs.getString("currency"));
            // Amounts pass through getDouble and string concatenation, so a stored 100 comes back
            // as "100.0" and a NULL as "0.0".
            this.setSumPremium("" + rs.getDouble("sumPremium"));
            this.setPrePremium("" + rs.getDouble("prePremium"));
            this.setAllocPremium("" + rs.getDouble("allocPremium"));
            this.setAllocFee("" + rs.getDouble("allocFee"));
            // A NULL date makes getDate return null, which the concatenation turns into the text
            // "null". A real date prints as yyyy-mm-dd through java.sql.Date.toString.
            this.setAllocDate("" + rs.getDate("allocDate"));
            this.setTransFlag(rs.getString("transFlag"));
            this.setComCode(rs.getString("comCode"));
            this.setMakeCom(rs.getString("makeCom"));
            this.setOperatorCode(rs.getString("operatorCode"));
            this.setInputDate("" + rs.getDate("inputDate"));
            this.setFlag(rs.getString("flag"));

            intResult = 0;
        } else {
            // 100 means no row matched. The fields of this object then keep whatever values they
            // held before the call.
            intResult = 100;
        }

        rs.close();
        return intResult;
    }

    /**
     * 数据查询提取方法,自身管理数据库连接
     * @param policyNo, serialNo:查询条件
     * @throws Exception
     * @return int:0代表成功,其他代表错误代码
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int intResult = 0;
        // This form only reads, so no transaction is begun. The pool exists only to run the query
        // and is closed afterwards, and any exception reaches the caller unchanged.
        DbPool dbpool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDS);
        try {
            intResult = this.getInfo(dbpool, policyNo, serialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int intCount) {
    }

    /**
     * This method has an empty body and closes no DbPool. Pools are closed inside the methods that
     * open them.
     */
    public void close() {
    }

    /**
       * 数据个数查询方法
       * @param dbpool:数据库连接池
       * @param strWhere:查询条件
       * @throws Exception
       * @return int:记录个数
       */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        // strWhere is appended as raw SQL after WHERE, with no quoting, so the caller must pass a
        // complete condition such as PolicyNo = 'P01'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpJpremAlloc WHERE ")
                .append(strWhere).toString();

        // 自动调整计数SQL
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row, and its first column holds the count. If no row is returned,
        // the method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
      * 数据个数查询方法, 自身管理数据库连接
      * @param strWhere:查询条件
      * @throws Exception
      * @return int:记录个数
      */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // Opens its own pool for the count and closes it afterwards. No transaction is needed
        // because nothing is written.
        DbPool dbpool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDS);

        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
       * 数据集查询方法, 自身管理数据库连接
       * @param strSQL:查询条件SQL语句
       * @throws Exception, SQLException, NamingException
       * @return Vector:含有PrpJpremAllocSchema类实例的链表
       */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDS = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDS);
        // Only SQLException and NamingException are caught explicitly. Any other exception skips
        // those handlers but still passes through finally, which closes the pool.
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
      * 数据集查询方法
      * @param dbpool:数据库连接池
      * @param strSQL:查询条件SQL语句
      * @throws SQLException, NamingException
      * @return Vector:含有PrpJpremAllocSchema类实例的链表
      */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpJpremAllocSchema schema = null;

        // strSQL runs exactly as given, so it must be a full SELECT that returns every column read
        // below, under those names. A missing column makes the JDBC getter throw SQLException.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new schema object is made for each row, so the Vector holds separate records and
            // this instance is left unfilled. Values are converted the same way as in getInfo; for
            // example, a NULL amount becomes "0.0".
            schema = new PrpJpremAllocSchema();
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setAllocNo(rs.getString("allocNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setSerialNo("" + rs.getInt("serialNo"));
            schema.setPayReason(rs.getString("payReason"));
            schema.setCurrency(rs.getString("currency"));
            schema.setSumPremium("" + rs.getDouble("sumPremium"));
            schema.setPrePremium("" + rs.getDouble("prePremium"));
            schema.setAllocPremium("" + rs.getDouble("allocPremium"));
            schema.setAllocFee("" + rs.getDouble("allocFee"));
            schema.setAllocDate("" + rs.getDate("allocDate"));
            schema.setTransFlag(rs.getString("transFlag"));
            schema.setComCode(rs.getString("comCode"));
            schema.setMakeCom(rs.getString("makeCom"));
            schema.setOperatorCode(rs.getString("operatorCode"));
            schema.setInputDate("" + rs.getDate("inputDate"));
            schema.setFlag(rs.getString("flag"));

            vector.add(schema);
        }

        rs.close();
        return vector;
    }

    /**
     * Doubles each single quote so the value fits inside a quoted literal; for example, A'B
     * becomes A''B. A null passes through as null, which StringBuilder.append then writes as the
     * letters null between the quotes.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {

    }
}
