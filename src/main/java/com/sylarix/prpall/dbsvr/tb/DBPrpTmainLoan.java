/*
 * Reads and writes rows of the PrpTmainLoan table, using the inherited schema fields of this
 * object as the row's values. Every operation comes in two forms. One takes a caller's DbPool and
 * only prepares, binds and runs its SQL, leaving the connection and any transaction to the caller.
 * The other opens its own DbPool on the data source named by the DDCCDATASOURCE property, calls
 * the first form, and closes the pool. Insert, update and delete run inside a transaction that
 * commits on success and rolls back and rethrows on failure, while reads run without one and turn
 * every column, dates and numbers included, into a String.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the row's fields and their getters and setters from PrpTmainLoanSchema; insert and
 * update send those fields to the database, and the getInfo methods fill them from it.
 */
public class DBPrpTmainLoan extends PrpTmainLoanSchema {

    /**
     * 新增记录
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Names all 33 table columns in the order the setString calls below bind them, so the
        // object must hold every value, key included, before the call. Adding a column means
        // adding its name here, a placeholder, and a setString at the matching position.
        String strSQL = " Insert Into PrpTmainLoan( "
            + "ProposalNo," + "SerialNo," + "RiskCode," + "RiskKind," + "GuaranteeType," + "GuaranteeName," + "MortgageNo,"
            + "WarrantorCode," + "WarrantorName," + "LoanNo1," + "LoanNo2," + "InstallmentFlag," + "DeliverDate," + "LoanContractNo,"
            + "LoanWay," + "LoanNature," + "LoanBankCode," + "LoanBankName," + "LoanUsage," + "LoanStartDate," + "LoanEndDate,"
            + "LoanYear," + "PlanAmount," + "FirstRate," + "FirstPaid," + "Currency," + "LoanAmount," + "LoanRate," + "RepaidType,"
            + "PaidTimes," + "PerRepaidAmount," + "Remark," + "Flag" + ") " + " values("
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";
        //执行预处理语句
        dbpool.prepareStatement(strSQL);
        //设置参数
        int i = 1;
        // JDBC parameter indexes start at 1 and i advances once per call, so only the order of
        // these lines ties each getter to its column; every value is bound as a String, dates and
        // amounts too, leaving any conversion to the database.
        dbpool.setString(i++, this.getProposalNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getRiskKind());
        dbpool.setString(i++, this.getGuaranteeType());
        dbpool.setString(i++, this.getGuaranteeName());
        dbpool.setString(i++, this.getMortgageNo());
        dbpool.setString(i++, this.getWarrantorCode());
        dbpool.setString(i++, this.getWarrantorName());
        dbpool.setString(i++, this.getLoanNo1());
        dbpool.setString(i++, this.getLoanNo2());
        dbpool.setString(i++, this.getInstallmentFlag());
        dbpool.setString(i++, this.getDeliverDate());
        dbpool.setString(i++, this.getLoanContractNo());
        dbpool.setString(i++, this.getLoanWay());
        dbpool.setString(i++, this.getLoanNature());
        dbpool.setString(i++, this.getLoanBankCode());
        dbpool.setString(i++, this.getLoanBankName());
        dbpool.setString(i++, this.getLoanUsage());
        dbpool.setString(i++, this.getLoanStartDate());
        dbpool.setString(i++, this.getLoanEndDate());
        dbpool.setString(i++, this.getLoanYear());
        dbpool.setString(i++, this.getPlanAmount());
        dbpool.setString(i++, this.getFirstRate());
        dbpool.setString(i++, this.getFirstPaid());
        dbpool.setString(i++, this.getCurrency());
        dbpool.setString(i++, this.getLoanAmount());
        dbpool.setString(i++, this.getLoanRate());
        dbpool.setString(i++, this.getRepaidType());
        dbpool.setString(i++, this.getPaidTimes());
        dbpool.setString(i++, this.getPerRepaidAmount());
        dbpool.setString(i++, this.getRemark());
        dbpool.setString(i++, this.getFlag());
        //执行插入
        dbpool.executePreparedUpdate();
        // Closing the statement frees it so the same DbPool can prepare the next one; the
        // connection stays open for the caller, who may run more work in the same transaction.
        dbpool.closePreparedStatement();
    }

    /**
     * 新增记录
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Owns the whole connection lifetime, unlike insert(DbPool), which expects a pool that is
        // already open and leaves commit and close to its caller.
        DbPool dbpool = new DbPool();//数据库连接池
        //取得数据源
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        // open runs before the try, so if the data source cannot be opened the exception
        // propagates directly and no rollback is attempted.
        dbpool.open(strDataSource);
        // The commit runs only after insert(dbpool) returns; any exception from it jumps to the
        // rollback, so a failed insert leaves no row behind and the original exception is rethrown
        // unchanged.
        try {
            //开始事务
            dbpool.beginTransaction();
            //执行
            this.insert(dbpool);
            //提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            //回滚事务
            dbpool.rollbackTransaction();
            //关闭连接
            dbpool.close();
            //抛出异常
            throw ex;
        } finally {
            // The finally block releases the pool whether the commit went through or an exception
            // is on its way out.
            dbpool.close();
        }
    }

    /**
     * 删除记录
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void delete(DbPool dbpool, String proposalNo, String SerialNo) throws Exception {
        // Removes rows by the pair ProposalNo and SerialNo; the method does not look at how many
        // rows were removed, so a key that matches nothing returns normally.
        String strSQL = " Delete From PrpTmainLoan Where ProposalNo = ? And SerialNo = ?";
        //执行预处理语句
        dbpool.prepareStatement(strSQL);
        //设置参数
        int i = 1;
        // Bound in the order of the two placeholders: proposal number first, serial number second.
        dbpool.setString(i++, proposalNo);
        dbpool.setString(i++, SerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除记录
     */
    public void delete(String proposalNo, String SerialNo) throws Exception {
        // Same pattern as insert(): open from DDCCDATASOURCE, begin a transaction, delegate to
        // delete(DbPool, ...), commit, and on failure roll back and rethrow.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, proposalNo, SerialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // Releases the pool on both the success and the failure path.
            dbpool.close();
        }
    }

    /**
     * 更新记录
     *@param dbpool 数据库连接池
     */
    public void update(DbPool dbpool) throws Exception {
        // Rewrites all 33 columns from this object's fields and picks the row by ProposalNo and
        // SerialNo; the two key columns appear both in the SET list and in the WHERE clause.
        String strSQL = " Update PrpTmainLoan Set "
            + "ProposalNo = ?," + "SerialNo = ?," + "RiskCode = ?," + "RiskKind = ?,"
            + "GuaranteeType = ?," + "GuaranteeName = ?," + "MortgageNo = ?," + "WarrantorCode = ?,"
            + "WarrantorName = ?," + "LoanNo1 = ?," + "LoanNo2 = ?," + "InstallmentFlag = ?,"
            + "DeliverDate = ?," + "LoanContractNo = ?," + "LoanWay = ?," + "LoanNature = ?,"
            + "LoanBankCode = ?," + "LoanBankName = ?," + "LoanUsage = ?," + "LoanStartDate = ?,"
            + "LoanEndDate = ?," + "LoanYear = ?," + "PlanAmount = ?," + "FirstRate = ?,"
            + "FirstPaid = ?," + "Currency = ?," + "LoanAmount = ?," + "LoanRate = ?,"
            + "RepaidType = ?," + "PaidTimes = ?," + "PerRepaidAmount = ?," + "Remark = ?,"
            + "Flag = ? " + "Where ProposalNo = ? And SerialNo = ?";
        //执行预处理语句
        dbpool.prepareStatement(strSQL);
        //设置参数
        int i = 1;
        // SET values are bound in the same column order as the statement text, indexes 1 to 33, so
        // this list must change in step with the SQL above.
        dbpool.setString(i++, this.getProposalNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getRiskKind());
        dbpool.setString(i++, this.getGuaranteeType());
        dbpool.setString(i++, this.getGuaranteeName());
        dbpool.setString(i++, this.getMortgageNo());
        dbpool.setString(i++, this.getWarrantorCode());
        dbpool.setString(i++, this.getWarrantorName());
        dbpool.setString(i++, this.getLoanNo1());
        dbpool.setString(i++, this.getLoanNo2());
        dbpool.setString(i++, this.getInstallmentFlag());
        dbpool.setString(i++, this.getDeliverDate());
        dbpool.setString(i++, this.getLoanContractNo());
        dbpool.setString(i++, this.getLoanWay());
        dbpool.setString(i++, this.getLoanNature());
        dbpool.setString(i++, this.getLoanBankCode());
        dbpool.setString(i++, this.getLoanBankName());
        dbpool.setString(i++, this.getLoanUsage());
        dbpool.setString(i++, this.getLoanStartDate());
        dbpool.setString(i++, this.getLoanEndDate());
        dbpool.setString(i++, this.getLoanYear());
        dbpool.setString(i++, this.getPlanAmount());
        dbpool.setString(i++, this.getFirstRate());
        dbpool.setString(i++, this.getFirstPaid());
        dbpool.setString(i++, this.getCurrency());
        dbpool.setString(i++, this.getLoanAmount());
        dbpool.setString(i++, this.getLoanRate());
        dbpool.setString(i++, this.getRepaidType());
        dbpool.setString(i++, this.getPaidTimes());
        dbpool.setString(i++, this.getPerRepaidAmount());
        dbpool.setString(i++, this.getRemark());
        dbpool.setString(i++, this.getFlag());
        // Indexes 34 and 35 fill the WHERE placeholders from the same key getters used for indexes
        // 1 and 2, so the row updated is the one whose key equals the object's current key;
        // changing the key fields before the call targets a different row.
        dbpool.setString(i++, this.getProposalNo());
        dbpool.setString(i++, this.getSerialNo());
        //执行更新
        dbpool.executePreparedUpdate();
        // Frees the statement so the caller's pool can prepare the next one inside the same
        // transaction.
        dbpool.closePreparedStatement();
    }

    /**
     * 更新记录
     * @throws Exception
     */
    public void update() throws Exception {
        // Wraps update(DbPool) in its own transaction; fields other than the key can be changed
        // after getInfo and written back here in one call.
        DbPool dbpool = new DbPool();//数据库连接池
        //取得数据源
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            //开始事务
            dbpool.beginTransaction();
            //执行
            this.update(dbpool);
            //提交事务
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            //回滚事务
            dbpool.rollbackTransaction();
            //关闭连接
            dbpool.close();
            //抛出异常
            throw ex;
        } finally {
            // Releases the pool on every path.
            dbpool.close();
        }
    }

    /**
     * 返回记录
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String proposalNo, String SerialNo) throws Exception {
        // Result code rule: 0 when a row with the key was found and loaded into this object, 100
        // when none was; database failures come out as exceptions, not codes.
        int intResult = 0;//返回值

        String strSQL = " Select * From PrpTmainLoan Where ProposalNo = ? And SerialNo = ?";
        //执行预处理语句
        dbpool.prepareStatement(strSQL);
        //设置参数
        int i = 1;
        dbpool.setString(i++, proposalNo);
        dbpool.setString(i++, SerialNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first row returned is read; the fields of this object are overwritten only when
        // a row exists, so on 100 they keep their earlier values.
        if (rs.next()) {
            // JDBC matches column names without regard to case, so "proposalNo" here finds the
            // ProposalNo column.
            this.setProposalNo(rs.getString("proposalNo"));
            this.setSerialNo(rs.getString("SerialNo"));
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
            // rs.getDate gives a java.sql.Date whose text form is yyyy-mm-dd; a SQL NULL gives a
            // null reference, and concatenation turns that into the four-letter text "null", not a
            // Java null.
            this.setDeliverDate(rs.getDate("deliverDate") + "");
            this.setLoanContractNo(rs.getString("loanContractNo"));
            this.setLoanWay(rs.getString("loanWay"));
            this.setLoanNature(rs.getString("loanNature"));
            this.setLoanBankCode(rs.getString("loanBankCode"));
            this.setLoanBankName(rs.getString("loanBankName"));
            this.setLoanUsage(rs.getString("loanUsage"));
            this.setLoanStartDate(rs.getDate("loanStartDate") + "");
            this.setLoanEndDate(rs.getDate("loanEndDate") + "");
            // getDouble returns 0 for SQL NULL, so an empty amount reads back as "0.0", and a
            // stored 1500 becomes "1500.0"; code comparing these strings must allow for the
            // trailing ".0".
            this.setLoanYear(rs.getDouble("loanYear") + "");
            this.setPlanAmount(rs.getDouble("planAmount") + "");
            this.setFirstRate(rs.getDouble("firstRate") + "");
            this.setFirstPaid(rs.getDouble("firstPaid") + "");
            this.setCurrency(rs.getString("currency"));
            this.setLoanAmount(rs.getDouble("loanAmount") + "");
            this.setLoanRate(rs.getDouble("loanRate") + "");
            this.setRepaidType(rs.getString("repaidType"));
            // PaidTimes is read as an int, so 12 becomes "12" with no decimal part, and NULL
            // becomes "0".
            this.setPaidTimes(rs.getInt("paidTimes") + "");
            this.setPerRepaidAmount(rs.getDouble("perRepaidAmount") + "");
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        } else
            intResult = 100;
        // The result set and the prepared statement are closed before returning, so the caller's
        // pool is free for another statement.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * 返回单条记录
     * @throws Exception
     */
    public int getInfo(String proposalNo, String SerialNo) throws Exception {
        // Opens a private pool without a transaction, since the lookup only reads, and returns the
        // 0 or 100 code from getInfo(DbPool, String, String).
        int intResult = 0;//返回值
        DbPool dbpool = new DbPool();//数据库连接池
        //取得数据源
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, proposalNo, SerialNo);
            dbpool.close();
        } catch (Exception ex) {
            //关闭连接
            dbpool.close();
            //抛出异常
            throw ex;
        } finally {
            // Releases the pool on every path.
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 返回记录
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String proposalNo) throws Exception {
        // Looks up by ProposalNo alone, so several rows may match; the code rules are the same as
        // the two-key form.
        int intResult = 0;//返回值

        String strSQL = " Select * From PrpTmainLoan Where ProposalNo = ? ";
        //执行预处理语句
        dbpool.prepareStatement(strSQL);
        //设置参数
        int i = 1;
        dbpool.setString(i++, proposalNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // When several rows share the proposal number, only the first in the order the database
        // returns them is loaded; the query has no ORDER BY, so that choice is not fixed, and
        // findByProposalNo returns all of them instead.
        if (rs.next()) {
            this.setProposalNo(rs.getString("proposalNo"));
            this.setSerialNo(rs.getString("SerialNo"));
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
            this.setDeliverDate(rs.getDate("deliverDate") + "");
            this.setLoanContractNo(rs.getString("loanContractNo"));
            this.setLoanWay(rs.getString("loanWay"));
            this.setLoanNature(rs.getString("loanNature"));
            this.setLoanBankCode(rs.getString("loanBankCode"));
            this.setLoanBankName(rs.getString("loanBankName"));
            this.setLoanUsage(rs.getString("loanUsage"));
            this.setLoanStartDate(rs.getDate("loanStartDate") + "");
            this.setLoanEndDate(rs.getDate("loanEndDate") + "");
            this.setLoanYear(rs.getDouble("loanYear") + "");
            this.setPlanAmount(rs.getDouble("planAmount") + "");
            this.setFirstRate(rs.getDouble("firstRate") + "");
            this.setFirstPaid(rs.getDouble("firstPaid") + "");
            this.setCurrency(rs.getString("currency"));
            this.setLoanAmount(rs.getDouble("loanAmount") + "");
            this.setLoanRate(rs.getDouble("loanRate") + "");
            this.setRepaidType(rs.getString("repaidType"));
            this.setPaidTimes(rs.getInt("paidTimes") + "");
            this.setPerRepaidAmount(rs.getDouble("perRepaidAmount") + "");
            this.setRemark(rs.getString("remark"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        } else
            intResult = 100;
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
    * 返回单条记录
    * @throws Exception
    */
    public int getInfo(String proposalNo) throws Exception {
        // Opens a private pool without a transaction and returns the 0 or 100 code from
        // getInfo(DbPool, String).
        int intResult = 0;//返回值
        DbPool dbpool = new DbPool();//数据库连接池
        //取得数据源
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, proposalNo);
            dbpool.close();
        } catch (Exception ex) {
            //关闭连接
            dbpool.close();
            //抛出异常
            throw ex;
        } finally {
            // Releases the pool on every path.
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 空实现
     * @param SQLStr String
     */
    public void open(String SQLStr) {
    }

    /**
     * 空实现
     * @param fetchCount int
     */
    public void fetch(int fetchCount) {
    }

    /**
     * 空实现
     */
    public void close() {
    }

    /**
     * 取得表的记录总数
     * @param dbpool DbPool
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 when the query returns no row.
        int intCount = 0;
        // strWhere is appended as given after WHERE, so it must be a complete SQL condition:
        // passing ProposalNo = 'P1' runs SELECT COUNT(*) FROM PrpTmainLoan WHERE ProposalNo =
        // 'P1', and counting every row needs a condition that is always true, such as 1=1.
        String strSQL = " SELECT COUNT(*) FROM PrpTmainLoan WHERE " + strWhere;
        // Runs a plain query rather than a prepared statement, so no closePreparedStatement
        // follows.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // COUNT(*) comes back as the only column, index 1.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

     /**
      * 取得表的记录总数
      * @param strWhere String
      * @return int
      */
     public int getCount(String strWhere) throws Exception{
    	 // Opens its own pool on DDCCDATASOURCE and counts without a transaction.
    	 int intCount = 0;//返回值
         DbPool dbpool = new DbPool();//数据库连接池

         //取得数据源
         String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
     	try {
     		intCount = this.getCount(dbpool, strWhere);
     		dbpool.close();
     	} catch(Exception ex) {
     		//关闭连接
         	dbpool.close();
     		//抛出异常
     		throw ex;
     	} finally {
     		// Releases the pool on every path.
     		dbpool.close();
     	}
         return intCount;
     }

    /**
     * 查询表的记录
     * @param strSQL String 查询语句
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
    	// Replaced by the Vector that findByConditions(DbPool, String) builds, so a query matching
    	// nothing returns an empty Vector, not null.
    	Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
    	try {
    		v = this.findByConditions(dbpool, strSQL);
    		// Only SQLException and NamingException get their own catch blocks; any other
    		// exception still leaves the method, and the finally block closes the pool on the way
    		// out.
    		dbpool.close();
    	} catch(SQLException ex) {
    		//关闭连接
        	dbpool.close();
    		//抛出异常
    		throw ex;
    	} catch(NamingException ex) {
    		//关闭连接
        	dbpool.close();
    		//抛出异常
    		throw ex;
    	} finally {
    		dbpool.close();
    	}
    	return v;
    }

    /**
     * 查询记录
     * @param dbpool 数据库连接池
     * @param strSQL 查询语句
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
        // strSQL is a whole statement run as given; its rows must carry every column read by name
        // below, or getString and the other getters throw, so a query of the form Select * From
        // PrpTmainLoan Where ... fits.
        Vector v = new Vector();//待返回的数据表记录
        PrpTmainLoanSchema tPrpTmainLoanSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            // Each row gets a fresh PrpTmainLoanSchema, not a DBPrpTmainLoan, so the Vector holds
            // plain data holders and this object's own fields stay untouched.
            tPrpTmainLoanSchema = new PrpTmainLoanSchema();
            tPrpTmainLoanSchema.setProposalNo(rs.getString("proposalNo"));
            tPrpTmainLoanSchema.setSerialNo(rs.getString("SerialNo"));
            tPrpTmainLoanSchema.setRiskCode(rs.getString("riskCode"));
            tPrpTmainLoanSchema.setRiskKind(rs.getString("riskKind"));
            tPrpTmainLoanSchema.setGuaranteeType(rs.getString("guaranteeType"));
            tPrpTmainLoanSchema.setGuaranteeName(rs.getString("guaranteeName"));
            tPrpTmainLoanSchema.setMortgageNo(rs.getString("mortgageNo"));
            tPrpTmainLoanSchema.setWarrantorCode(rs.getString("warrantorCode"));
            tPrpTmainLoanSchema.setWarrantorName(rs.getString("warrantorName"));
            tPrpTmainLoanSchema.setLoanNo1(rs.getString("loanNo1"));
            tPrpTmainLoanSchema.setLoanNo2(rs.getString("loanNo2"));
            tPrpTmainLoanSchema.setInstallmentFlag(rs.getString("installmentFlag"));
            // Same conversions as getInfo: a NULL date becomes "null", a NULL number "0.0", a NULL
            // PaidTimes "0".
            tPrpTmainLoanSchema.setDeliverDate(rs.getDate("deliverDate") + "");
            tPrpTmainLoanSchema.setLoanContractNo(rs.getString("loanContractNo"));
            tPrpTmainLoanSchema.setLoanWay(rs.getString("loanWay"));
            tPrpTmainLoanSchema.setLoanNature(rs.getString("loanNature"));
            tPrpTmainLoanSchema.setLoanBankCode(rs.getString("loanBankCode"));
            tPrpTmainLoanSchema.setLoanBankName(rs.getString("loanBankName"));
            tPrpTmainLoanSchema.setLoanUsage(rs.getString("loanUsage"));
            tPrpTmainLoanSchema.setLoanStartDate(rs.getDate("loanStartDate") + "");
            tPrpTmainLoanSchema.setLoanEndDate(rs.getDate("loanEndDate") + "");
            tPrpTmainLoanSchema.setLoanYear(rs.getDouble("loanYear") + "");
            tPrpTmainLoanSchema.setPlanAmount(rs.getDouble("planAmount") + "");
            tPrpTmainLoanSchema.setFirstRate(rs.getDouble("firstRate") + "");
            tPrpTmainLoanSchema.setFirstPaid(rs.getDouble("firstPaid") + "");
            tPrpTmainLoanSchema.setCurrency(rs.getString("currency"));
            tPrpTmainLoanSchema.setLoanAmount(rs.getDouble("loanAmount") + "");
            tPrpTmainLoanSchema.setLoanRate(rs.getDouble("loanRate") + "");
            tPrpTmainLoanSchema.setRepaidType(rs.getString("repaidType"));
            tPrpTmainLoanSchema.setPaidTimes(rs.getInt("paidTimes") + "");
            tPrpTmainLoanSchema.setPerRepaidAmount(rs.getDouble("perRepaidAmount") + "");
            tPrpTmainLoanSchema.setRemark(rs.getString("remark"));
            tPrpTmainLoanSchema.setFlag(rs.getString("flag"));
            v.add(tPrpTmainLoanSchema);
        }
        // Only the result set is closed, since dbpool.query uses no prepared statement.
        rs.close();
        return v;
    }


    /**
         * 根据ProposalNo返回记录集
         * @param dbpool 数据库连接池
         * @return Vector
         * @throws Exception
         */
        public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
            // Returns every row for the proposal number as new schema objects, an empty Vector
            // when none match; unlike getInfo(DbPool, String), it neither stops at the first row
            // nor changes this object.
            Vector v = new Vector();//待返回的数据表记录
            PrpTmainLoanSchema tPrpTmainLoanSchema = null;
            String strSQL = " Select * From PrpTmainLoan Where ProposalNo = ?";
            dbpool.prepareStatement(strSQL);
            // The proposal number is bound to the single placeholder, so its text never becomes
            // part of the SQL.
            dbpool.setString(1, iProposalNo);
            ResultSet rs = dbpool.executePreparedQuery();
            while(rs.next())
            {
                tPrpTmainLoanSchema = new PrpTmainLoanSchema();
                tPrpTmainLoanSchema.setProposalNo(rs.getString("proposalNo"));
                tPrpTmainLoanSchema.setSerialNo(rs.getString("SerialNo"));
                tPrpTmainLoanSchema.setRiskCode(rs.getString("riskCode"));
                tPrpTmainLoanSchema.setRiskKind(rs.getString("riskKind"));
                tPrpTmainLoanSchema.setGuaranteeType(rs.getString("guaranteeType"));
                tPrpTmainLoanSchema.setGuaranteeName(rs.getString("guaranteeName"));
                tPrpTmainLoanSchema.setMortgageNo(rs.getString("mortgageNo"));
                tPrpTmainLoanSchema.setWarrantorCode(rs.getString("warrantorCode"));
                tPrpTmainLoanSchema.setWarrantorName(rs.getString("warrantorName"));
                tPrpTmainLoanSchema.setLoanNo1(rs.getString("loanNo1"));
                tPrpTmainLoanSchema.setLoanNo2(rs.getString("loanNo2"));
                tPrpTmainLoanSchema.setInstallmentFlag(rs.getString("installmentFlag"));
                tPrpTmainLoanSchema.setDeliverDate(rs.getDate("deliverDate") + "");
                tPrpTmainLoanSchema.setLoanContractNo(rs.getString("loanContractNo"));
                tPrpTmainLoanSchema.setLoanWay(rs.getString("loanWay"));
                tPrpTmainLoanSchema.setLoanNature(rs.getString("loanNature"));
                tPrpTmainLoanSchema.setLoanBankCode(rs.getString("loanBankCode"));
                tPrpTmainLoanSchema.setLoanBankName(rs.getString("loanBankName"));
                tPrpTmainLoanSchema.setLoanUsage(rs.getString("loanUsage"));
                tPrpTmainLoanSchema.setLoanStartDate(rs.getDate("loanStartDate") + "");
                tPrpTmainLoanSchema.setLoanEndDate(rs.getDate("loanEndDate") + "");
                tPrpTmainLoanSchema.setLoanYear(rs.getDouble("loanYear") + "");
                tPrpTmainLoanSchema.setPlanAmount(rs.getDouble("planAmount") + "");
                tPrpTmainLoanSchema.setFirstRate(rs.getDouble("firstRate") + "");
                tPrpTmainLoanSchema.setFirstPaid(rs.getDouble("firstPaid") + "");
                tPrpTmainLoanSchema.setCurrency(rs.getString("currency"));
                tPrpTmainLoanSchema.setLoanAmount(rs.getDouble("loanAmount") + "");
                tPrpTmainLoanSchema.setLoanRate(rs.getDouble("loanRate") + "");
                tPrpTmainLoanSchema.setRepaidType(rs.getString("repaidType"));
                tPrpTmainLoanSchema.setPaidTimes(rs.getInt("paidTimes") + "");
                tPrpTmainLoanSchema.setPerRepaidAmount(rs.getDouble("perRepaidAmount") + "");
                tPrpTmainLoanSchema.setRemark(rs.getString("remark"));
                tPrpTmainLoanSchema.setFlag(rs.getString("flag"));
                v.add(tPrpTmainLoanSchema);
            }
            rs.close();
            // Closes both the result set and the prepared statement, leaving the caller's pool
            // ready for the next statement.
            dbpool.closePreparedStatement();
            return v;
        }

	/**
	 * Empty entry point; running the class as a program does nothing.
	 */
	public static void main(String[] args) {

	}
}
