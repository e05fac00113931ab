/*
 * Maps rows of the FliRePay table, keyed by RepayNo, to and from the properties inherited from
 * FliRePaySchema. Each database operation comes in two forms: one takes a caller's DbPool and only
 * prepares, binds and runs a statement, and the other opens its own DbPool on the data source
 * named by the DDCCDATASOURCE property, calls the first form and closes the pool. Insert and
 * update read the row from this object's getters, while getInfo writes a found row back through
 * its setters, so the instance itself carries the row between calls. The two find methods instead
 * return new FliRePaySchema objects, one per row, and leave this instance untouched.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliRePaySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own; every value bound or loaded below is an inherited schema
 * property, so these methods operate on the row this object currently holds.
 */
public class DBFliRePay extends FliRePaySchema {


    // ---------------------
    // 构造方法
    // ---------------------
    /**
     * Default constructor.
     */
    public DBFliRePay() {
    }

    
    /* @methodName insert
     * @methodDescription 被调用的insert方法
     * @param dbpool 链接池
     * @return 无
     */   
    public void insert(DbPool dbpool)
            throws Exception {
        // 构造sql语句,以预处理的方式查询表
        String strSQL = " Insert Into FliRePay"
                + "( RepayNo, RepolicyNo, YourPayNo, YourPolicyNo, YourRefNo, ClassCode, RiskCode, ReinsCode, ReinsName, BrokerCode, BrokerName, UwYear, InsuredName, PolicyType, ConveyName, StartDate, EndDate, DamageDate, DamageCode, DamageReason, Currency, SumClaim, SumPay, SumOsloss, ReinsShare, SelfShare, SumRepay, SumReosloss, EndCaseFlag, ComCode, MakeCom, HandlerCode, ApproverCode, UnderWriteFlag, UnderWriteCode, UnderWriteName, UnderWriteEndDate, OperatorCode, InputDate, InputTime, Remarks, AccFlag, AccNo, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameter positions start at 1, and the post-increment moves to the next
        // placeholder after each bind, so the 44 setString calls must stay in the same order as
        // the 44 column names and the 44 question marks above.
        int index = 1;
        // The statement must be prepared before any setString call, because the binds are applied
        // to the statement held inside dbpool.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getRepayNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getYourPayNo());
        dbpool.setString(index++, getYourPolicyNo());
        dbpool.setString(index++, getYourRefNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getBrokerCode());
        dbpool.setString(index++, getBrokerName());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getPolicyType());
        dbpool.setString(index++, getConveyName());
        // Dates, like the amounts further down, are passed as strings, the same as every other
        // column; any conversion to the column's own type happens beyond this call.
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getDamageDate());
        dbpool.setString(index++, getDamageCode());
        dbpool.setString(index++, getDamageReason());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getSumClaim());
        dbpool.setString(index++, getSumPay());
        dbpool.setString(index++, getSumOsloss());
        dbpool.setString(index++, getReinsShare());
        dbpool.setString(index++, getSelfShare());
        dbpool.setString(index++, getSumRepay());
        dbpool.setString(index++, getSumReosloss());
        dbpool.setString(index++, getEndCaseFlag());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getUnderWriteFlag());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getUnderWriteName());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getInputTime());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getAccFlag());
        dbpool.setString(index++, getAccNo());
        dbpool.setString(index++, getFlag());

        // Neither commits nor closes the pool, so the caller owns the transaction; the no-argument
        // insert supplies one, and a caller passing its own pool can group this insert with other
        // statements.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /* @methodName insert
    * @methodDescription insert
    * @return 无
    */
    public void insert() throws Exception {
        // A fresh pool is opened for this single call, so the insert runs in a transaction of its
        // own and does not join any work in progress elsewhere.
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Everything from the first bind to the execute runs after beginTransaction, so any
            // exception from insert(dbpool) reaches the catch before commitTransaction is called.
            dbpool.beginTransaction();

            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception tException) {
            // Rolls back and rethrows the same exception object, so callers see the original
            // failure; the finally block then calls close again on both paths.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw tException;
        } finally {
            dbpool.close();
        }
    }
     

    /**
     * @methodName: delete
     * @methodDescription: delete
     * @return 无
     */
    public void delete(DbPool dbpool, String repayNo)
            throws Exception {
        // 构造sql语句,以预处理的方式查询表
        String strSQL = " Delete From FliRePay"
                + " Where RepayNo = ?";

        // The single placeholder is the RepayNo key, so every row whose RepayNo equals the
        // argument is removed.
        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, repayNo);

        // The affected-row count is not read, so a RepayNo with no matching row ends this method
        // normally with nothing deleted.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
    * @methodName: delete
    * @methodDescription: delete
    * @return 无
    */
    public void delete(String repayNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same transaction pattern as the no-argument insert: begin, run the pooled form,
            // commit, and on any exception roll back and rethrow.
            dbpool.beginTransaction();

            delete(dbpool, repayNo);

            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception tException) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw tException;
        } finally {
            dbpool.close();
        }
    }

    /**
     * @methodName: update
     * @methodDescription: update
     * @return 无
     */
    public void update(DbPool dbpool) throws Exception {
        // 构造sql语句,以预处理的方式查询表
        String strSQL = " Update FliRePay Set"
                + " RepayNo = ?, RepolicyNo = ?, YourPayNo = ?, YourPolicyNo = ?, YourRefNo = ?, ClassCode = ?"
                + ", RiskCode = ?, ReinsCode = ?, ReinsName = ?, BrokerCode = ?, BrokerName = ?, UwYear = ?, InsuredName = ?, PolicyType = ?, ConveyName = ?, StartDate = ?, EndDate = ?, DamageDate = ?, DamageCode = ?, DamageReason = ?, Currency = ?, SumClaim = ?, SumPay = ?, SumOsloss = ?, ReinsShare = ?, SelfShare = ?, SumRepay = ?, SumReosloss = ?, EndCaseFlag = ?, ComCode = ?, MakeCom = ?, HandlerCode = ?, ApproverCode = ?, UnderWriteFlag = ?, UnderWriteCode = ?, UnderWriteName = ?, UnderWriteEndDate = ?, OperatorCode = ?, InputDate = ?, InputTime = ?, Remarks = ?, AccFlag = ?, AccNo = ?, Flag = ? Where RepayNo = ?";

        // 45 placeholders in all: the 44 columns in the same order as insert, followed by RepayNo
        // once more for the WHERE clause.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getRepayNo());
        dbpool.setString(index++, getRepolicyNo());
        dbpool.setString(index++, getYourPayNo());
        dbpool.setString(index++, getYourPolicyNo());
        dbpool.setString(index++, getYourRefNo());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getReinsCode());
        dbpool.setString(index++, getReinsName());
        dbpool.setString(index++, getBrokerCode());
        dbpool.setString(index++, getBrokerName());
        dbpool.setString(index++, getUwYear());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getPolicyType());
        dbpool.setString(index++, getConveyName());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getDamageDate());
        dbpool.setString(index++, getDamageCode());
        dbpool.setString(index++, getDamageReason());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getSumClaim());
        dbpool.setString(index++, getSumPay());
        dbpool.setString(index++, getSumOsloss());
        dbpool.setString(index++, getReinsShare());
        dbpool.setString(index++, getSelfShare());
        dbpool.setString(index++, getSumRepay());
        dbpool.setString(index++, getSumReosloss());
        dbpool.setString(index++, getEndCaseFlag());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getApproverCode());
        dbpool.setString(index++, getUnderWriteFlag());
        dbpool.setString(index++, getUnderWriteCode());
        dbpool.setString(index++, getUnderWriteName());
        dbpool.setString(index++, getUnderWriteEndDate());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getInputTime());
        dbpool.setString(index++, getRemarks());
        dbpool.setString(index++, getAccFlag());
        dbpool.setString(index++, getAccNo());
        dbpool.setString(index++, getFlag());
        // Binds the 45th placeholder, the WHERE key, from the same getter that set RepayNo as the
        // first value, so the row is matched by its current key and this method cannot change a
        // row's RepayNo.
        dbpool.setString(index++, getRepayNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
    * @methodName: update
    * @methodDescription: update
    * @return 无
    */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            // Runs inside the transaction begun just above; a failure rolls back every column
            // change together.
            update(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception tException) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw tException;
        } finally {
            dbpool.close();
        }
    }

    /**
     * @methodName getInfo
     * @methodDescription getInfo
     * @return 0 if found, 100 otherwise
     */
    public int getInfo(DbPool dbpool, String repayNo)
            throws Exception {
        // Return codes are 0 when a row was found and 100 when none was.
        int intResult = 0;

        // 构造sql语句,以预处理的方式查询表
        String strSQL = " Select * From FliRePay"
                + " Where RepayNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, repayNo);
        // The query runs as a prepared statement with the key bound, unlike getCount and the find
        // methods, which execute whole SQL strings.
        ResultSet resultSet = dbpool.executePreparedQuery();

        // Only the first row is read; if several rows shared this RepayNo, the rest would be
        // ignored.
        if (resultSet.next()) {
            // 1. 成员变量赋值
            setRepayNo(resultSet.getString("repayNo"));
            setRepolicyNo(resultSet.getString("repolicyNo"));
            setYourPayNo(resultSet.getString("yourPayNo"));
            setYourPolicyNo(resultSet.getString("yourPolicyNo"));
            setYourRefNo(resultSet.getString("yourRefNo"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setReinsCode(resultSet.getString("reinsCode"));
            setReinsName(resultSet.getString("reinsName"));
            setBrokerCode(resultSet.getString("brokerCode"));
            setBrokerName(resultSet.getString("brokerName"));
            setUwYear(resultSet.getString("uwYear"));
            setInsuredName(resultSet.getString("insuredName"));
            setPolicyType(resultSet.getString("policyType"));
            setConveyName(resultSet.getString("conveyName"));
            // Date columns go through getDate and String.valueOf, so a present date becomes
            // yyyy-mm-dd text from java.sql.Date.toString, while a SQL NULL becomes the
            // four-letter string "null" instead of a null reference.
            setStartDate(String.valueOf(resultSet.getDate("startDate")));
            setEndDate(String.valueOf(resultSet.getDate("endDate")));
            setDamageDate(String.valueOf(resultSet.getDate("damageDate")));
            setDamageCode(resultSet.getString("damageCode"));
            setDamageReason(resultSet.getString("damageReason"));
            setCurrency(resultSet.getString("currency"));
            setSumClaim(resultSet.getString("sumClaim"));
            setSumPay(resultSet.getString("sumPay"));
            setSumOsloss(resultSet.getString("sumOsloss"));
            setReinsShare(resultSet.getString("reinsShare"));
            setSelfShare(resultSet.getString("selfShare"));
            setSumRepay(resultSet.getString("sumRepay"));
            setSumReosloss(resultSet.getString("sumReosloss"));
            setEndCaseFlag(resultSet.getString("endCaseFlag"));
            setComCode(resultSet.getString("comCode"));
            setMakeCom(resultSet.getString("makeCom"));
            setHandlerCode(resultSet.getString("handlerCode"));
            setApproverCode(resultSet.getString("approverCode"));
            setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            setUnderWriteCode(resultSet.getString("underWriteCode"));
            setUnderWriteName(resultSet.getString("underWriteName"));
            setUnderWriteEndDate(String.valueOf(resultSet.getDate("underWriteEndDate")));
            setOperatorCode(resultSet.getString("operatorCode"));
            setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            // InputTime is read as plain text, unlike InputDate, so whatever the column holds is
            // kept without the date conversion.
            setInputTime(resultSet.getString("inputTime"));
            setRemarks(resultSet.getString("remarks"));
            setAccFlag(resultSet.getString("accFlag"));
            setAccNo(resultSet.getString("accNo"));
            setFlag(resultSet.getString("flag"));

            intResult = 0;
        } else {
            // With no row found none of the setters run, so the fields keep whatever values they
            // held before the call.
            intResult = 100;
        }

        // The result set is closed before the statement that produced it.
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    /**
     * @methodName getInfo
     * @methodDescription getInfo
     * @return 0 if found, 100 otherwise
     */
    public int getInfo(String repayNo)
            throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try {
            // Unlike the writing wrappers, this one begins no transaction and so has no rollback
            // step; it only reads and closes.
            intResult = this.getInfo(dbpool, repayNo);

            dbpool.close();
        } catch(Exception tException) {
            dbpool.close();

            throw tException;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    // ---------------------
    // Basic Data Operation methods
    // ---------------------

    /**
     * Does nothing.
     * @param strSQL The query command.
     */
    public void open(String strSQL) {
    }

    /**
     * Does nothing.
     * @param nFetchCount The fetch count.
     */
    public void fetch(int nFetchCount) {
    }

    /**
     * Does nothing; pools opened by the other methods are closed inside those methods, not here.
     */
    public void close() {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

        // 构造sql语句,以预处理的方式查询表
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FliRePay WHERE ")
                .append(strWhere)
                .toString();

        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns exactly one row, so intCount stays 0 only when the table has no
        // matching rows or next() finds nothing.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The pooled form does the counting; this wrapper only opens the configured data
            // source and closes the pool on every path.
            intCount = getCount(dbpool, strWhere);

            dbpool.close();
        } catch(Exception tEx) {
            dbpool.close();
            throw tEx;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * findByConditions
     * @param strSQL String
     * @return Vector
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        // strSQL here is an entire query, not a condition, and it must return every column read by
        // the row mapper, since getString on an absent column label throws SQLException.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);

            dbpool.close();
        } catch(SQLException tSQLException) {
            dbpool.close();
            throw tSQLException;
        } catch(NamingException tNamingException) {
            dbpool.close();
            throw tNamingException;
        } finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * findByConditions
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        // Each row gets its own FliRePaySchema, so neither the result rows nor repeated calls
        // touch this instance's own fields.
        Vector vector = new Vector();
        FliRePaySchema schema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        // A query that matches nothing returns an empty Vector, not null.
        while (resultSet.next()) {

            schema = new FliRePaySchema();
            // 1. 成员变量赋值
            schema.setRepayNo(resultSet.getString("repayNo"));
            schema.setRepolicyNo(resultSet.getString("repolicyNo"));
            schema.setYourPayNo(resultSet.getString("yourPayNo"));
            schema.setYourPolicyNo(resultSet.getString("yourPolicyNo"));
            schema.setYourRefNo(resultSet.getString("yourRefNo"));
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setReinsCode(resultSet.getString("reinsCode"));
            schema.setReinsName(resultSet.getString("reinsName"));
            schema.setBrokerCode(resultSet.getString("brokerCode"));
            schema.setBrokerName(resultSet.getString("brokerName"));
            schema.setUwYear(resultSet.getString("uwYear"));
            schema.setInsuredName(resultSet.getString("insuredName"));
            schema.setPolicyType(resultSet.getString("policyType"));
            schema.setConveyName(resultSet.getString("conveyName"));
            // Dates are converted the same way as in getInfo, so a NULL column yields the text
            // "null".
            schema.setStartDate(String.valueOf(resultSet.getDate("startDate")));
            schema.setEndDate(String.valueOf(resultSet.getDate("endDate")));
            schema.setDamageDate(String.valueOf(resultSet.getDate("damageDate")));
            schema.setDamageCode(resultSet.getString("damageCode"));
            schema.setDamageReason(resultSet.getString("damageReason"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setSumClaim(resultSet.getString("sumClaim"));
            schema.setSumPay(resultSet.getString("sumPay"));
            schema.setSumOsloss(resultSet.getString("sumOsloss"));
            schema.setReinsShare(resultSet.getString("reinsShare"));
            schema.setSelfShare(resultSet.getString("selfShare"));
            schema.setSumRepay(resultSet.getString("sumRepay"));
            schema.setSumReosloss(resultSet.getString("sumReosloss"));
            schema.setEndCaseFlag(resultSet.getString("endCaseFlag"));
            schema.setComCode(resultSet.getString("comCode"));
            schema.setMakeCom(resultSet.getString("makeCom"));
            schema.setHandlerCode(resultSet.getString("handlerCode"));
            schema.setApproverCode(resultSet.getString("approverCode"));
            schema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            schema.setUnderWriteCode(resultSet.getString("underWriteCode"));
            schema.setUnderWriteName(resultSet.getString("underWriteName"));
            schema.setUnderWriteEndDate(String.valueOf(resultSet.getDate("underWriteEndDate")));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            schema.setInputTime(resultSet.getString("inputTime"));
            schema.setRemarks(resultSet.getString("remarks"));
            schema.setAccFlag(resultSet.getString("accFlag"));
            schema.setAccNo(resultSet.getString("accNo"));
            schema.setFlag(resultSet.getString("flag"));

            // Rows are added in the order the result set returns them, so any ordering must come
            // from the caller's SQL.
            vector.add(schema);
        }
        // Only the result set is closed here; the pool stays open for the caller, who owns it in
        // this form.
        resultSet.close();
        return vector;
    }

	/**
	* findSumPayByConditions
	* @param strSQL String
	* @return Vector
	*/
	public Vector findSumPayByConditions(String strSQL)
	        throws Exception, SQLException, NamingException {
	 Vector vector = new Vector();
	 DbPool dbpool = new DbPool();
	
	 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	 try {
	     // Same open-and-close pattern as findByConditions, delegating all reading to the pooled
	     // form.
	     vector = this.findSumPayByConditions(dbpool, strSQL);
	
	     dbpool.close();
	 } catch(SQLException tSQLException) {
	     dbpool.close();
	     throw tSQLException;
	 } catch(NamingException tNamingException) {
	     dbpool.close();
	     throw tNamingException;
	 } finally {
	     dbpool.close();
	 }
	
	 return vector;
	}
	
	/**
	* findSumPayByConditions
	* @param dbpool DbPool
	* @param strSQL String
	* @return Vector
	*/
	public Vector findSumPayByConditions(DbPool dbpool, String strSQL)
	        throws SQLException, NamingException {
	 Vector vector = new Vector();
	 FliRePaySchema schema = null;
	
	 // Like findByConditions, the caller supplies the whole query text and it is executed as
	 // given.
	 ResultSet resultSet = dbpool.query(strSQL);
	
	 while (resultSet.next()) {
	
	     schema = new FliRePaySchema();
	     // 1. 成员变量赋值
	     schema.setComCode(resultSet.getString("ComCode"));
	     schema.setClassCode(resultSet.getString("ClassCode"));
	     // JDBC matches column labels without regard to case, so the label SumRePay read here also
	     // finds a column named SumRepay.
	     schema.setSumRepay(resultSet.getString("SumRePay"));
	     schema.setCurrency(resultSet.getString("currency"));
	     vector.add(schema);
	 }
	 resultSet.close();
	 return vector;
	}
	
    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String[] args) {

    }
}
