/*
 * Reads and writes rows of the PrpJPackDetail table, using this object's inherited schema fields
 * as the row buffer. Each insert, delete, update and query builds its SQL by concatenating quoted
 * values into a string and runs it through a DbPool. Every operation comes in two forms. One takes
 * a caller's DbPool and leaves the transaction and closing to that caller. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, wraps writes in a transaction, and
 * closes the pool before returning or rethrowing. A row is identified by five columns: CertiType,
 * SummaryNo, CertiNo, PayRefReason and SerialNo.
 */
package com.sylarix.prpall.dbsvr.sf;

import com.sylarix.prpall.schema.sf.PrpJPackDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters and setters of PrpJPackDetailSchema. insert and update send this object's
 * current field values, and getInfo overwrites those same fields with the row it finds.
 */
public class DBPrpJPackDetail extends PrpJPackDetailSchema {

    /**
     * 用传入的连接添加一条记录到<PrpJPackDetail>
     * 
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the values list each have 19 entries and must stay in the same
        // order, so a new column has to be added at the same position in both. Every value,
        // including PlanFee, SumPaid, SumPrePaid and the dates, is sent as a quoted text literal,
        // leaving any conversion to the database.
        String strSQL = (" Insert Into PrpJPackDetail(" + " CertiType," + " SummaryNo," + " PlanFee,"
                + " SubCompany," + " CertiNo," + " PolicyNo," + " SerialNo," + " ClassCode," + " RiskCode,"
                + " SignDate," + " StartDate," + " EndDate," + " UnderWriteDate," + " PayRefReason,"
                + " Prp_CertiType," + " Prp_CertiNo," + " CurrencyCode," + " SumPaid," + " SumPrePaid) values("
                + "'" + this.getCertiType() + "'" + "," + "'" + this.getSummaryNo() + "'" + "," + "'"
                + this.getPlanFee() + "'" + "," + "'" + this.getSubCompany() + "'" + "," + "'" + this.getCertiNo()
                + "'" + "," + "'" + this.getPolicyNo() + "'" + "," + "'" + this.getSerialNo() + "'" + "," + "'"
                + this.getClassCode() + "'" + "," + "'" + this.getRiskCode() + "'" + "," + "'" + this.getSignDate()
                + "'" + "," + "'" + this.getStartDate() + "'" + "," + "'" + this.getEndDate() + "'" + "," + "'"
                + this.getUnderWriteDate() + "'" + "," + "'" + this.getPayRefReason() + "'" + "," + "'"
                + this.getPrp_CertiType() + "'" + "," + "'" + this.getPrp_CertiNo() + "'" + "," + "'"
                + this.getCurrencyCode() + "'" + "," + "'" + this.getSumPaid() + "'" + "," + "'"
                + this.getSumPrePaid() + "'" + ")");
        // Nothing is committed here; the statement joins whatever transaction the caller has begun
        // on this pool.
        dbpool.insert(strSQL);
    }

    /**
     * 自行打开连接, 在事务中添加一条记录到<PrpJPackDetail>
     * 
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // The pool is opened before the try block, so an exception thrown by open skips the
        // rollback and close below and reaches the caller directly.
        dbpool.open(strDataSource);
        try {
            // The single insert runs inside its own transaction, so it is either committed here or
            // rolled back in the catch block.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Any failure in begin, insert or commit is rolled back, and the original exception is
            // rethrown so the caller still sees it.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every path, even if rollback or the close
            // inside try or catch throws.
            dbpool.close();
        }
    }

    /**
     * 用传入的连接删除<PrpJPackDetail>中的一条记录
     * 
     * @param certiType, summaryNo, certiNo, payRefReason, serialNo
     *            主键
     * @throws Exception
     */
    public void delete(DbPool dbpool, String certiType, String summaryNo, String certiNo, String payRefReason,
            String serialNo) throws Exception {
        // All five key columns must match for a row to be removed; a key that matches no row
        // leaves the table unchanged.
        String strSQL = (" Delete From PrpJPackDetail Where" + " CertiType = '" + certiType + "'" + " And SummaryNo = "
                + "'" + summaryNo + "'" + " And CertiNo = " + "'" + certiNo + "'" + " And PayRefReason = " + "'"
                + payRefReason + "'" + " And SerialNo = " + "'" + serialNo + "'");
        dbpool.delete(strSQL);
    }

    /**
     * 自行打开连接, 在事务中删除<PrpJPackDetail>中的一条记录
     * 
     * @param certiType, summaryNo, certiNo, payRefReason, serialNo
     *            主键
     * @throws Exception
     */
    public void delete(String certiType, String summaryNo, String certiNo, String payRefReason, String serialNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            // The delete follows the same pattern as insert: begin, run on this pool, commit, and
            // roll back and rethrow on failure.
            this.delete(dbpool, certiType, summaryNo, certiNo, payRefReason, serialNo);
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
     * 用传入的连接更新<PrpJPackDetail>中的一条记录
     * 
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is assigned, including the five key columns, but the WHERE clause reads the
        // same current getters. A key field therefore cannot be changed through this method. For
        // example, if SerialNo on this object is changed from '1' to '2', the statement looks for
        // a row with SerialNo '2', not the stored '1'.
        String strSQL = (" Update PrpJPackDetail Set" + " CertiType = '" + this.getCertiType() + "'" + ","
                + " SummaryNo = " + "'" + this.getSummaryNo() + "'" + "," + " PlanFee = " + "'" + this.getPlanFee()
                + "'" + "," + " SubCompany = " + "'" + this.getSubCompany() + "'" + "," + " CertiNo = " + "'"
                + this.getCertiNo() + "'" + "," + " PolicyNo = " + "'" + this.getPolicyNo() + "'" + ","
                + " SerialNo = " + "'" + this.getSerialNo() + "'" + "," + " ClassCode = " + "'" + this.getClassCode()
                + "'" + "," + " RiskCode = " + "'" + this.getRiskCode() + "'" + "," + " SignDate = " + "'"
                + this.getSignDate() + "'" + "," + " StartDate = " + "'" + this.getStartDate() + "'" + ","
                + " EndDate = " + "'" + this.getEndDate() + "'" + "," + " UnderWriteDate = " + "'"
                + this.getUnderWriteDate() + "'" + "," + " PayRefReason = " + "'" + this.getPayRefReason() + "'" + ","
                + " Prp_CertiType = " + "'" + this.getPrp_CertiType() + "'" + "," + " Prp_CertiNo = " + "'"
                + this.getPrp_CertiNo() + "'" + "," + " CurrencyCode = " + "'" + this.getCurrencyCode() + "'" + ","
                + " SumPaid = " + "'" + this.getSumPaid() + "'" + "," + " SumPrePaid = " + "'" + this.getSumPrePaid()
                + "'" + " Where CertiType = " + "'" + this.getCertiType() + "'" + " And SummaryNo = " + "'"
                + this.getSummaryNo() + "'" + " And CertiNo = " + "'" + this.getCertiNo() + "'" + " And PayRefReason = "
                + "'" + this.getPayRefReason() + "'" + " And SerialNo = " + "'" + this.getSerialNo() + "'");
        // The update runs on the caller's pool without a commit, just as the insert does.
        dbpool.update(strSQL);
    }

    /**
     * 自行打开连接, 在事务中更新<PrpJPackDetail>中的一条记录
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
     * 用传入的连接查询<PrpJPackDetail>的一条记录到本类中
     * 
     * @param certiType, summaryNo, certiNo, payRefReason, serialNo
     *            主键
     * @return 找到记录返回0, 否则返回100
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String certiType, String summaryNo, String certiNo, String payRefReason,
            String serialNo) throws Exception {
        int intResult = 0;
        String strSQL = (" Select * From PrpJPackDetail Where" + " CertiType = '" + certiType + "'"
                + " And SummaryNo = " + "'" + summaryNo + "'" + " And CertiNo = " + "'" + certiNo + "'"
                + " And PayRefReason = " + "'" + payRefReason + "'" + " And SerialNo = " + "'" + serialNo + "'");
        ResultSet rs = dbpool.query(strSQL);
        // Only the first row is read; because all five key columns are matched, at most one row is
        // expected.
        if (rs.next()) {
            this.setCertiType(rs.getString("certiType"));
            this.setSummaryNo(rs.getString("summaryNo"));
            this.setPlanFee(rs.getString("planFee"));
            this.setSubCompany(rs.getString("subCompany"));
            this.setCertiNo(rs.getString("certiNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            // getDate returns a java.sql.Date, and concatenating it with "" uses that class's
            // toString, which gives yyyy-mm-dd text with no time part.
            this.setSignDate(rs.getDate("signDate") + "");
            this.setStartDate(rs.getDate("startDate") + "");
            this.setEndDate(rs.getDate("endDate") + "");
            this.setUnderWriteDate(rs.getDate("underWriteDate") + "");
            this.setPayRefReason(rs.getString("payRefReason"));
            this.setPrp_CertiType(rs.getString("prp_CertiType"));
            this.setPrp_CertiNo(rs.getString("prp_CertiNo"));
            this.setCurrencyCode(rs.getString("currencyCode"));
            this.setSumPaid(rs.getString("sumPaid"));
            this.setSumPrePaid(rs.getString("sumPrePaid"));
            intResult = 0;
        } else {
            // When no row is found, 100 is returned and this object's fields keep whatever values
            // they held before the call.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * 自行打开连接, 查询<PrpJPackDetail>的一条记录到本类中
     * 
     * @param certiType, summaryNo, certiNo, payRefReason, serialNo
     *            主键
     * @return 找到记录返回0, 否则返回100
     * @throws Exception
     */
    public int getInfo(String certiType, String summaryNo, String certiNo, String payRefReason, String serialNo)
            throws Exception {
        int iReturnValue = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // This is a read-only lookup, so no transaction is begun. Only the pool's lifetime is
            // managed here, and it is closed on every path.
            iReturnValue = this.getInfo(dbpool, certiType, summaryNo, certiNo, payRefReason, serialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return iReturnValue;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * 得到 <PrpJPackDetail>中满足条件的记录条数
     * 
     * @param dbpool
     *            DbPool连接类的实例
     * @param strWhere
     *            查询条件
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so it must be a complete, non-empty
        // condition. For example, "SummaryNo = '123'" produces SELECT COUNT(*) FROM PrpJPackDetail
        // WHERE SummaryNo = '123'.
        String strSQL = " SELECT COUNT(*) FROM PrpJPackDetail WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // COUNT(*) yields a single row with the count in its first column, so index 1 holds
            // the result.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 得到 <PrpJPackDetail>中满足条件的记录条数
     * 
     * @param strWhere
     *            String类型； 条件语句
     */
    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The count query runs without a transaction; the pool opened here is closed on
            // success, on failure and again in finally.
            iCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return iCount;
    }

    /**
     * 执行传入的查询语句, 得到PrpJPackDetailSchema实例
     * 
     * @throws SQLException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Only SQLException and NamingException are caught by name. Any other exception still
            // propagates, and the finally block closes the pool.
            v = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * 根据传入的dbpool连接池, 查询并将结果通过vector返回
     * 
     * @throws SQLException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL is a full statement run as given. It must return every column name read below,
        // for example Select * From PrpJPackDetail Where CertiType = 'X'.
        Vector vData = new Vector();
        PrpJPackDetailSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new PrpJPackDetailSchema is created for each row, so the returned objects share no
            // state with this object or with each other. The Vector keeps the ResultSet order and
            // is empty when no row matches.
            schema = new PrpJPackDetailSchema();
            schema.setCertiType(rs.getString("certiType"));
            schema.setSummaryNo(rs.getString("summaryNo"));
            schema.setPlanFee(rs.getString("planFee"));
            schema.setSubCompany(rs.getString("subCompany"));
            schema.setCertiNo(rs.getString("certiNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setSerialNo(rs.getString("serialNo"));
            schema.setClassCode(rs.getString("classCode"));
            schema.setRiskCode(rs.getString("riskCode"));
            // The date columns are converted the same way as in getInfo, so each one becomes
            // yyyy-mm-dd text.
            schema.setSignDate(rs.getDate("signDate") + "");
            schema.setStartDate(rs.getDate("startDate") + "");
            schema.setEndDate(rs.getDate("endDate") + "");
            schema.setUnderWriteDate(rs.getDate("underWriteDate") + "");
            schema.setPayRefReason(rs.getString("payRefReason"));
            schema.setPrp_CertiType(rs.getString("prp_CertiType"));
            schema.setPrp_CertiNo(rs.getString("prp_CertiNo"));
            schema.setCurrencyCode(rs.getString("currencyCode"));
            schema.setSumPaid(rs.getString("sumPaid"));
            schema.setSumPrePaid(rs.getString("sumPrePaid"));
            vData.add(schema);
        }
        rs.close();
        return vData;
    }

    public static void main(String[] args) {
    }
}
