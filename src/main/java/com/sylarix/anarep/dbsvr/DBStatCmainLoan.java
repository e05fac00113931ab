/*
 * Stores and loads rows of the StatCmainLoan table, one row per CertiNo, using the inherited
 * schema fields as the row's values. Each operation comes in two forms. One form takes a DbPool
 * the caller has already opened and leaves transactions and closing to the caller. The other form
 * opens its own pool on the STATDATASOURCE data source, wraps writes in a transaction and closes
 * the pool. Every statement is built as text, with each value quoted through escapeSql. Reads
 * either fill this object (getInfo) or build new schema objects (findByConditions).
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances carry one row in the inherited fields: insert and update read them through the
 * getters, and a successful getInfo overwrites all 34 of them.
 */
public class DBStatCmainLoan extends StatCmainLoanSchema{

    public DBStatCmainLoan() {

    }

    /**
     * Writes the 34 columns in the same order as the 34 values that follow, so a new column must
     * go into both lists at the same position. Every value is sent as a quoted string literal,
     * even dates and amounts, which leaves the conversion to the database. A null getter result
     * becomes the four-letter text null rather than SQL NULL. Nothing is committed here; the
     * statement joins whatever transaction the caller's pool has open.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = " Insert Into StatCmainLoan"
                + "( CertiNo,"
                + " CertiType,"
                + " PolicyNo,"
                + " RiskCode,"
                + " RiskKind,"
                + " GuaranteeType,"
                + " GuaranteeName,"
                + " MortgageNo,"
                + " WarrantorCode,"
                + " WarrantorName,"
                + " LoanNo1,"
                + " LoanNo2,"
                + " InstallmentFlag,"
                + " DeliverDate,"
                + " LoanContractNo,"
                + " LoanWay,"
                + " LoanNature,"
                + " LoanBankCode,"
                + " LoanBankName,"
                + " LoanUsage,"
                + " LoanStartDate,"
                + " LoanEndDate,"
                + " LoanYear,"
                + " PlanAmount,"
                + " FirstRate,"
                + " FirstPaid,"
                + " Currency,"
                + " LoanAmount,"
                + " LoanRate,"
                + " RepaidType,"
                + " PaidTimes,"
                + " PerRepaidAmount,"
                + " Remark,"
                + " Flag)"
                + " values(" + "'"
                + escapeSql(getCertiNo()) + "'" + ","+"'"
                + escapeSql(getCertiType()) + "'" + ","+"'"
                + escapeSql(getPolicyNo()) + "'" + ","+"'"
                + escapeSql(getRiskCode()) + "'" + ","+"'"
                + escapeSql(getRiskKind()) + "'" + ","+"'"
                + escapeSql(getGuaranteeType()) + "'" + ","+"'"
                + escapeSql(getGuaranteeName()) + "'" + ","+"'"
                + escapeSql(getMortgageNo()) + "'" + ","+"'"
                + escapeSql(getWarrantorCode()) + "'" + ","+"'"
                + escapeSql(getWarrantorName()) + "'" + ","+"'"
                + escapeSql(getLoanNo1()) + "'" + ","+"'"
                + escapeSql(getLoanNo2()) + "'" + ","+"'"
                + escapeSql(getInstallmentFlag()) + "'" + ","+"'"
                + escapeSql(getDeliverDate()) + "'" + ","+"'"
                + escapeSql(getLoanContractNo()) + "'" + ","+"'"
                + escapeSql(getLoanWay()) + "'" + ","+"'"
                + escapeSql(getLoanNature()) + "'" + ","+"'"
                + escapeSql(getLoanBankCode()) + "'" + ","+"'"
                + escapeSql(getLoanBankName()) + "'" + ","+"'"
                + escapeSql(getLoanUsage()) + "'" + ","+"'"
                + escapeSql(getLoanStartDate()) + "'" + ","+"'"
                + escapeSql(getLoanEndDate()) + "'" + ","+"'"
                + escapeSql(getLoanYear()) + "'" + ","+"'"
                + escapeSql(getPlanAmount()) + "'" + ","+"'"
                + escapeSql(getFirstRate()) + "'" + ","+"'"
                + escapeSql(getFirstPaid()) + "'" + ","+"'"
                + escapeSql(getCurrency()) + "'" + ","+"'"
                + escapeSql(getLoanAmount()) + "'" + ","+"'"
                + escapeSql(getLoanRate()) + "'" + ","+"'"
                + escapeSql(getRepaidType()) + "'" + ","+"'"
                + escapeSql(getPaidTimes()) + "'" + ","+"'"
                + escapeSql(getPerRepaidAmount()) + "'" + ","+"'"
                + escapeSql(getRemark()) + "'" + ","+"'"
                + escapeSql(getFlag()) + "'" + ")";
        // Runs inside the caller's transaction; the caller commits or rolls back.
        dbpool.insert(strSQL);
    }

    /**
     * Opens its own pool, runs the insert in a single transaction and commits. On any exception it
     * rolls back and rethrows the same exception. If open itself throws, the try is never entered,
     * so there is nothing to roll back.
     */
    public void insert() throws Exception {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            // Closes the pool even when rollbackTransaction throws, because that case skips the
            // close inside the catch block.
            dbpool.close();
        }
    }

    /**
     * Removes every row whose CertiNo equals the argument, after escaping it. The statement runs
     * in the caller's transaction and is not committed here.
     */
    public void delete(DbPool dbpool,String CertiNo) throws Exception {
        String strSQL = null;
        strSQL = " Delete From StatCmainLoan Where CertiNo = '" + escapeSql(CertiNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same open, transaction, commit-or-rollback and close pattern as insert(), around a delete by
     * key.
     */
    public void delete(String CertiNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, CertiNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
             dbpool.close();
        }
    }

    /**
     * The WHERE clause matches on the current getCertiNo(), and the SET clause writes that same
     * value back. So this method can never move a row to a different key; that takes a delete
     * followed by an insert. All other columns are overwritten with this object's values,
     * including null getters, which become the text null. If no row has that CertiNo, the
     * statement changes nothing.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = null;
        strSQL = " Update StatCmainLoan Set"
                + " CertiNo = '" + escapeSql(getCertiNo()) + "'" + ","
                + " CertiType = " + "'" + escapeSql(getCertiType()) + "'" + ","
                + " PolicyNo = " + "'" + escapeSql(getPolicyNo()) + "'" + ","
                + " RiskCode = " + "'" + escapeSql(getRiskCode()) + "'" + ","
                + " RiskKind = " + "'" + escapeSql(getRiskKind()) + "'" + ","
                + " GuaranteeType = " + "'" + escapeSql(getGuaranteeType()) + "'" + ","
                + " GuaranteeName = " + "'" + escapeSql(getGuaranteeName()) + "'" + ","
                + " MortgageNo = " + "'" + escapeSql(getMortgageNo()) + "'" + ","
                + " WarrantorCode = " + "'" + escapeSql(getWarrantorCode()) + "'" + ","
                + " WarrantorName = " + "'" + escapeSql(getWarrantorName()) + "'" + ","
                + " LoanNo1 = " + "'" + escapeSql(getLoanNo1()) + "'" + ","
                + " LoanNo2 = " + "'" + escapeSql(getLoanNo2()) + "'" + ","
                + " InstallmentFlag = " + "'" + escapeSql(getInstallmentFlag()) + "'" + ","
                + " DeliverDate = " + "'" + escapeSql(getDeliverDate()) + "'" + ","
                + " LoanContractNo = " + "'" + escapeSql(getLoanContractNo()) + "'" + ","
                + " LoanWay = " + "'" + escapeSql(getLoanWay()) + "'" + ","
                + " LoanNature = " + "'" + escapeSql(getLoanNature()) + "'" + ","
                + " LoanBankCode = " + "'" + escapeSql(getLoanBankCode()) + "'" + ","
                + " LoanBankName = " + "'" + escapeSql(getLoanBankName()) + "'" + ","
                + " LoanUsage = " + "'" + escapeSql(getLoanUsage()) + "'" + ","
                + " LoanStartDate = " + "'" + escapeSql(getLoanStartDate()) + "'" + ","
                + " LoanEndDate = " + "'" + escapeSql(getLoanEndDate()) + "'" + ","
                + " LoanYear = " + "'" + escapeSql(getLoanYear()) + "'" + ","
                + " PlanAmount = " + "'" + escapeSql(getPlanAmount()) + "'" + ","
                + " FirstRate = " + "'" + escapeSql(getFirstRate()) + "'" + ","
                + " FirstPaid = " + "'" + escapeSql(getFirstPaid()) + "'" + ","
                + " Currency = " + "'" + escapeSql(getCurrency()) + "'" + ","
                + " LoanAmount = " + "'" + escapeSql(getLoanAmount()) + "'" + ","
                + " LoanRate = " + "'" + escapeSql(getLoanRate()) + "'" + ","
                + " RepaidType = " + "'" + escapeSql(getRepaidType()) + "'" + ","
                + " PaidTimes = " + "'" + escapeSql(getPaidTimes()) + "'" + ","
                + " PerRepaidAmount = " + "'" + escapeSql(getPerRepaidAmount()) + "'" + ","
                + " Remark = " + "'" + escapeSql(getRemark()) + "'" + ","
                + " Flag = " + "'" + escapeSql(getFlag()) + "'"
                + " Where CertiNo = " + "'" + escapeSql(getCertiNo()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Transaction wrapper for update(DbPool): commit on success, rollback and rethrow on failure,
     * and close the pool on every path.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * Returns 0 after copying the first matching row into this object. Returns 100 when no row
     * matches, and then leaves every field as it was. Any further rows with the same CertiNo are
     * ignored. Columns are read by name, so each listed column must exist in the table, or
     * getString throws SQLException.
     */
    public int getInfo(DbPool dbpool, String CertiNo) throws Exception {
        int intResult = 0;
        String strSQL = null;
        strSQL = " Select * From StatCmainLoan Where CertiNo = '" + escapeSql(CertiNo) + "'";
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            this.setCertiNo(rs.getString("certiNo"));
            this.setCertiType(rs.getString("certiType"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setRiskKind(rs.getString("riskKind"));
            this.setGuaranteeType(rs.getString("guaranteeType"));
            this.setGuaranteeName(rs.getString("guaranteeName"));
            this.setMortgageNo(rs.getString("mortgageNo"));
            this.setWarrantorCode(rs.getString("warrantorCode"));
            this.setWarrantorName(rs.getString("warrantorName"));
            this.setLoanNo1(rs.getString("loanNo1"));
            this.setLoanNo2(rs.getString("loanNo2"));
            this.setInstallmentFlag(rs.getString("installmentFlag"));
            // Dates come back as java.sql.Date and are turned into text by concatenation, which
            // gives the yyyy-mm-dd form. A SQL NULL date becomes the text null, the same as on the
            // write side.
            this.setDeliverDate(rs.getDate("deliverDate")+"");
            this.setLoanContractNo(rs.getString("loanContractNo"));
            this.setLoanWay(rs.getString("loanWay"));
            this.setLoanNature(rs.getString("loanNature"));
            this.setLoanBankCode(rs.getString("loanBankCode"));
            this.setLoanBankName(rs.getString("loanBankName"));
            this.setLoanUsage(rs.getString("loanUsage"));
            this.setLoanStartDate(rs.getDate("loanStartDate")+"");
            this.setLoanEndDate(rs.getDate("loanEndDate")+"");
            this.setLoanYear(rs.getString("loanYear"));
            this.setPlanAmount(rs.getString("planAmount"));
            this.setFirstRate(rs.getString("firstRate"));
            this.setFirstPaid(rs.getString("firstPaid"));
            this.setCurrency(rs.getString("currency"));
            this.setLoanAmount(rs.getString("loanAmount"));
            this.setLoanRate(rs.getString("loanRate"));
            this.setRepaidType(rs.getString("repaidType"));
            this.setPaidTimes(rs.getString("paidTimes"));
            this.setPerRepaidAmount(rs.getString("perRepaidAmount"));
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else {
            // 100 is the not-found code, distinct from 0 for found; callers test the returned
            // value rather than catching an exception.
            intResult = 100;
        }
        // Closed only when no exception occurs; the pool is closed by the wrapper either way.
        rs.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is opened. Returns the same 0-or-100 code as getInfo(DbPool,
     * String). The pool is closed whether the lookup succeeds or throws.
     */
    public int getInfo(String CertiNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = null;
        dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, CertiNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally{
               dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int intCount) {

    }

    public void close() {

    }


    /**
     * strWhere is placed after WHERE exactly as given, without escaping. The caller must therefore
     * pass a complete condition with its own quoting, such as CertiNo = 'X'. An empty strWhere
     * leaves a bare WHERE, which the database rejects. COUNT(*) always yields one row, so 0 is
     * returned only when the count really is zero.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = null;
        strSQL = " SELECT COUNT(*) FROM StatCmainLoan WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // The count is read by position, because the COUNT(*) column has no name to read it
            // by.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, returns the count from getCount(DbPool, String) and closes the pool on
     * both success and failure.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally{
               dbpool.close();
        }
        return intCount;

    }

    /**
     * strSQL is a complete statement and is run unchanged. SQLException and NamingException are
     * caught by name and rethrown. Any other exception skips those handlers but still reaches
     * finally, so the pool is closed in every case.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vResult = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            vResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
        return vResult;
    }
    /**
     * Builds one new StatCmainLoanSchema per result row, in the order the query returns them. This
     * object's own fields are never touched. An empty result gives an empty Vector, not null. The
     * query must select every column read below by name, for example with Select *; a narrower
     * select list makes getString throw SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vReturnResult=new Vector();
        StatCmainLoanSchema gatStatCmainLoanSchema=null;
        ResultSet rs=dbpool.query(strSQL);
        while(rs.next()){
            gatStatCmainLoanSchema=new StatCmainLoanSchema();
            gatStatCmainLoanSchema.setCertiNo(rs.getString("certiNo"));
            gatStatCmainLoanSchema.setCertiType(rs.getString("certiType"));
            gatStatCmainLoanSchema.setPolicyNo(rs.getString("policyNo"));
            gatStatCmainLoanSchema.setRiskCode(rs.getString("riskCode"));
            gatStatCmainLoanSchema.setRiskKind(rs.getString("riskKind"));
            gatStatCmainLoanSchema.setGuaranteeType(rs.getString("guaranteeType"));
            gatStatCmainLoanSchema.setGuaranteeName(rs.getString("guaranteeName"));
            gatStatCmainLoanSchema.setMortgageNo(rs.getString("mortgageNo"));
            gatStatCmainLoanSchema.setWarrantorCode(rs.getString("warrantorCode"));
            gatStatCmainLoanSchema.setWarrantorName(rs.getString("warrantorName"));
            gatStatCmainLoanSchema.setLoanNo1(rs.getString("loanNo1"));
            gatStatCmainLoanSchema.setLoanNo2(rs.getString("loanNo2"));
            gatStatCmainLoanSchema.setInstallmentFlag(rs.getString("installmentFlag"));
            // Same date-to-text conversion as getInfo: yyyy-mm-dd, or the text null for SQL NULL.
            gatStatCmainLoanSchema.setDeliverDate(rs.getDate("deliverDate")+"");
            gatStatCmainLoanSchema.setLoanContractNo(rs.getString("loanContractNo"));
            gatStatCmainLoanSchema.setLoanWay(rs.getString("loanWay"));
            gatStatCmainLoanSchema.setLoanNature(rs.getString("loanNature"));
            gatStatCmainLoanSchema.setLoanBankCode(rs.getString("loanBankCode"));
            gatStatCmainLoanSchema.setLoanBankName(rs.getString("loanBankName"));
            gatStatCmainLoanSchema.setLoanUsage(rs.getString("loanUsage"));
            gatStatCmainLoanSchema.setLoanStartDate(rs.getDate("loanStartDate")+"");
            gatStatCmainLoanSchema.setLoanEndDate(rs.getDate("loanEndDate")+"");
            gatStatCmainLoanSchema.setLoanYear(rs.getString("loanYear"));
            gatStatCmainLoanSchema.setPlanAmount(rs.getString("planAmount"));
            gatStatCmainLoanSchema.setFirstRate(rs.getString("firstRate"));
            gatStatCmainLoanSchema.setFirstPaid(rs.getString("firstPaid"));
            gatStatCmainLoanSchema.setCurrency(rs.getString("currency"));
            gatStatCmainLoanSchema.setLoanAmount(rs.getString("loanAmount"));
            gatStatCmainLoanSchema.setLoanRate(rs.getString("loanRate"));
            gatStatCmainLoanSchema.setRepaidType(rs.getString("repaidType"));
            gatStatCmainLoanSchema.setPaidTimes(rs.getString("paidTimes"));
            gatStatCmainLoanSchema.setPerRepaidAmount(rs.getString("perRepaidAmount"));
            gatStatCmainLoanSchema.setRemark(rs.getString("remark"));
            gatStatCmainLoanSchema.setFlag(rs.getString("flag"));
            // Each row gets its own object, so changing one element of the Vector does not affect
            // the others.
            vReturnResult.add(gatStatCmainLoanSchema);
        }
        rs.close();
        return vReturnResult;
    }

    /**
     * Doubles each single quote so the value stays inside its surrounding quotes. For example,
     * it's becomes it''s, which the statement then holds as 'it''s'. String.valueOf turns a null
     * argument into the text null, so no NullPointerException is thrown here.
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
