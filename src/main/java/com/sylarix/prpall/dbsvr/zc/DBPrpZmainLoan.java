/*
 * Maps rows of the PrpZmainLoan table to and from the fields inherited from PrpZmainLoanSchema,
 * with rows keyed by ProvisonalNo. Most operations come in two forms: one takes the caller's
 * DbPool, runs a single statement and leaves commit, rollback and closing to the caller, while the
 * other opens its own connection from the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes that connection. Writes bind every field as a string.
 * Reads turn date and numeric columns back into strings by concatenation, so a NULL date becomes
 * "null" and a NULL number becomes zero.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainLoanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//贷款信息
public class DBPrpZmainLoan extends PrpZmainLoanSchema {
  
  public DBPrpZmainLoan() {
  }

  //插入对象数据到数据表中，使用调用方的连接
  public void insert(DbPool dbpool) throws Exception {
    // The 32 column names, the 32 placeholders and the 32 setString calls below must stay in the
    // same order. Adding a column means adding its name, one more ?, and a bind call at the
    // matching position.
    String strSQL = " Insert Into PrpZmainLoan( ProvisonalNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, WarrantorName, LoanNo1, LoanNo2, InstallmentFlag, DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, LoanUsage, LoanStartDate, LoanEndDate, LoanYear, PlanAmount, FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, PaidTimes, PerRepaidAmount, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";                  
    dbpool.prepareStatement(strSQL);
    // JDBC parameters are 1-based, and each index++ binds and then advances, so the last call
    // below binds position 32.
    int index = 1;
    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getRiskKind());
    dbpool.setString(index++, this.getGuaranteeType());
    dbpool.setString(index++, this.getGuaranteeName());
    dbpool.setString(index++, this.getMortgageNo());
    dbpool.setString(index++, this.getWarrantorCode());
    dbpool.setString(index++, this.getWarrantorName());
    dbpool.setString(index++, this.getLoanNo1());
    dbpool.setString(index++, this.getLoanNo2());
    dbpool.setString(index++, this.getInstallmentFlag());
    dbpool.setString(index++, this.getDeliverDate());
    dbpool.setString(index++, this.getLoanContractNo());
    dbpool.setString(index++, this.getLoanWay());
    dbpool.setString(index++, this.getLoanNature());
    dbpool.setString(index++, this.getLoanBankCode());
    dbpool.setString(index++, this.getLoanBankName());
    dbpool.setString(index++, this.getLoanUsage());
    dbpool.setString(index++, this.getLoanStartDate());
    dbpool.setString(index++, this.getLoanEndDate());
    dbpool.setString(index++, this.getLoanYear());
    dbpool.setString(index++, this.getPlanAmount());
    dbpool.setString(index++, this.getFirstRate());
    dbpool.setString(index++, this.getFirstPaid());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setString(index++, this.getLoanAmount());
    dbpool.setString(index++, this.getLoanRate());
    dbpool.setString(index++, this.getRepaidType());
    dbpool.setString(index++, this.getPaidTimes());
    dbpool.setString(index++, this.getPerRepaidAmount());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    dbpool.executePreparedUpdate();
    // Only the statement is closed here. The connection and any open transaction remain the
    // caller's to commit, roll back or close.
    dbpool.closePreparedStatement();
  }
  
  /**
   * Inserts this object as one row in its own transaction. It commits on success, and on any
   * exception it rolls back and rethrows the original exception.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // Opening happens before the try block, so a failure to open propagates directly without any
    // rollback or close attempt.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);    
      dbpool.commitTransaction();    
      dbpool.close();
    } catch(Exception e) {
      // The rollback comes before the close, so the partly executed insert is discarded while the
      // connection is still usable. The rethrow then hands the original failure to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally { 
      // close is reached here on both the success path and the failure path, in addition to the
      // earlier calls inside try and catch.
      dbpool.close();
    }
  }


  //删除数据库中的数据，使用调用方的连接
  public void delete(DbPool dbpool, String provisonalNo) throws Exception {
    // Removes every row whose ProvisonalNo equals the argument. The affected-row count is not
    // checked, so deleting a key that is absent completes without error.
    String strSQL = " Delete From PrpZmainLoan Where ProvisonalNo = ?";    
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, provisonalNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Follows the same transaction pattern as insert(): begin, delegate to the connection-taking
   * delete, commit, and on any exception roll back and rethrow.
   */
  public void delete(String provisonalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, provisonalNo);
      dbpool.commitTransaction();    
      dbpool.close();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally { 
      dbpool.close();
    }
  }

  //更新数据库中的数据，使用调用方的连接
  public void update(DbPool dbpool) throws Exception {
    
    // There are 33 placeholders. The first 32 set the columns, including ProvisonalNo itself, and
    // the 33rd is the WHERE key. Both the first and the last are bound from getProvisonalNo, so
    // the matched row keeps its key, and the row is chosen by this object's current key. If no row
    // matches, nothing changes and no error is raised.
    String strSQL = " Update PrpZmainLoan Set ProvisonalNo = ?, RiskCode = ?, RiskKind = ?, GuaranteeType = ?, GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?, InstallmentFlag = ?, DeliverDate = ?, LoanContractNo = ?, LoanWay = ?, LoanNature = ?, LoanBankCode = ?, LoanBankName = ?, LoanUsage = ?, LoanStartDate = ?, LoanEndDate = ?, LoanYear = ?, PlanAmount = ?, FirstRate = ?, FirstPaid = ?, Currency = ?, LoanAmount = ?, LoanRate = ?, RepaidType = ?, PaidTimes = ?, PerRepaidAmount = ?, Remark = ?, Flag = ? " +
              " Where ProvisonalNo = ?";              
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getRiskKind());
    dbpool.setString(index++, this.getGuaranteeType());
    dbpool.setString(index++, this.getGuaranteeName());
    dbpool.setString(index++, this.getMortgageNo());
    dbpool.setString(index++, this.getWarrantorCode());
    dbpool.setString(index++, this.getWarrantorName());
    dbpool.setString(index++, this.getLoanNo1());
    dbpool.setString(index++, this.getLoanNo2());
    dbpool.setString(index++, this.getInstallmentFlag());
    dbpool.setString(index++, this.getDeliverDate());
    dbpool.setString(index++, this.getLoanContractNo());
    dbpool.setString(index++, this.getLoanWay());
    dbpool.setString(index++, this.getLoanNature());
    dbpool.setString(index++, this.getLoanBankCode());
    dbpool.setString(index++, this.getLoanBankName());
    dbpool.setString(index++, this.getLoanUsage());
    dbpool.setString(index++, this.getLoanStartDate());
    dbpool.setString(index++, this.getLoanEndDate());
    dbpool.setString(index++, this.getLoanYear());
    dbpool.setString(index++, this.getPlanAmount());
    dbpool.setString(index++, this.getFirstRate());
    dbpool.setString(index++, this.getFirstPaid());
    dbpool.setString(index++, this.getCurrency());
    dbpool.setString(index++, this.getLoanAmount());
    dbpool.setString(index++, this.getLoanRate());
    dbpool.setString(index++, this.getRepaidType());
    dbpool.setString(index++, this.getPaidTimes());
    dbpool.setString(index++, this.getPerRepaidAmount());
    dbpool.setString(index++, this.getRemark());
    dbpool.setString(index++, this.getFlag());
    //Where条件
    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Updates the row matching this object's key in its own transaction, with the same commit,
   * rollback and rethrow handling as insert().
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch(Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {  
      dbpool.close();
    }
  }

  //按指定条件取得单个对象数据
  public int getInfo(DbPool dbpool, String provisonalNo) throws Exception {
    // Loads the fields of this object from the row with the given key. It returns 0 when a row was
    // found and 100 when none was found, rather than throwing an exception.
    int intResult = 0;
    String strSQL = " Select * From PrpZmainLoan Where ProvisonalNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, provisonalNo);
    java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
    // Only the first row is read, even if several rows share the key.
    if (resultSet.next()) {
      this.setProvisonalNo(resultSet.getString("provisonalNo"));
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setRiskKind(resultSet.getString("riskKind"));
      this.setGuaranteeType(resultSet.getString("guaranteeType"));
      this.setGuaranteeName(resultSet.getString("guaranteeName"));
      this.setMortgageNo(resultSet.getString("mortgageNo"));
      this.setWarrantorCode(resultSet.getString("warrantorCode"));
      this.setWarrantorName(resultSet.getString("warrantorName"));
      this.setLoanNo1(resultSet.getString("loanNo1"));
      this.setLoanNo2(resultSet.getString("loanNo2"));
      this.setInstallmentFlag(resultSet.getString("installmentFlag"));
      // java.sql.Date.toString gives the yyyy-mm-dd form. A NULL column makes getDate return null,
      // and concatenation turns that into the four-letter string "null".
      this.setDeliverDate("" + resultSet.getDate("deliverDate"));
      this.setLoanContractNo(resultSet.getString("loanContractNo"));
      this.setLoanWay(resultSet.getString("loanWay"));
      this.setLoanNature(resultSet.getString("loanNature"));
      this.setLoanBankCode(resultSet.getString("loanBankCode"));
      this.setLoanBankName(resultSet.getString("loanBankName"));
      this.setLoanUsage(resultSet.getString("loanUsage"));
      this.setLoanStartDate("" + resultSet.getDate("loanStartDate"));
      this.setLoanEndDate("" + resultSet.getDate("loanEndDate"));
      // getDouble returns 0 for SQL NULL, so an empty numeric column comes back as "0.0". A stored
      // whole number such as 12 comes back as "12.0", not "12".
      this.setLoanYear("" + resultSet.getDouble("loanYear"));
      this.setPlanAmount("" + resultSet.getDouble("planAmount"));
      this.setFirstRate("" + resultSet.getDouble("firstRate"));
      this.setFirstPaid("" + resultSet.getDouble("firstPaid"));
      this.setCurrency(resultSet.getString("currency"));
      this.setLoanAmount("" + resultSet.getDouble("loanAmount"));
      this.setLoanRate("" + resultSet.getDouble("loanRate"));
      this.setRepaidType(resultSet.getString("repaidType"));
      // getInt is used, so this field reads back without a decimal part: 6 becomes "6", and NULL
      // becomes "0".
      this.setPaidTimes("" + resultSet.getInt("paidTimes"));
      this.setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
      this.setRemark(resultSet.getString("remark"));
      this.setFlag(resultSet.getString("flag"));

      intResult = 0;
    }
    else {
      // When no row matches, no setter runs, so this object keeps whatever values it held before
      // the call. Callers must test for 100 before trusting the fields.
      intResult = 100;
    }
    // Both the result set and the statement are closed before returning, but the connection stays
    // open for the caller.
    resultSet.close();
    dbpool.closePreparedStatement();
    return intResult;
  }
  
  /**
   * Runs the lookup on its own connection without a transaction, since it only reads. It returns
   * the same 0 or 100 code as the connection-taking form.
   */
  public int getInfo(String provisonalNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, provisonalNo);
      dbpool.close();
    } catch (Exception e) {
        dbpool.close();
        throw e;
    } finally {
    	dbpool.close();
    }
    return intResult;
  }
  
  public void open(String strSQL) {

  }
  
  public void fetch(int index){
    
  }
  
  public void close(){
    
  }

  /**
   * 功能：统计符合条件的记录数
   * @param dbpool 数据连接池
   * @param strWhere 查询条件
   * @return 符合查询条件的记录数
   * @throws Exception 数据库访问出错
   */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {        
        int intCount = 0;
        // strWhere is appended directly after WHERE, so the caller must pass a complete condition.
        // For example, "1=1" counts every row, and an empty string leaves "WHERE " with nothing
        // after it, which the database will reject.
        String strSQL = " SELECT COUNT(*) FROM PrpZmainLoan WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields exactly one row. intCount therefore stays 0 only if the query returns no
        // row at all.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close(); 
        }
        return intCount;
    }
    
    /**
     * 功能：统计符合条件的记录数，自行打开连接
     * @param strWhere 查询条件 
     * @return 符合查询条件的记录数
     * @throws Exception 数据库访问出错
     */
    public int getCount(String strWhere) throws Exception {        
        // Counts matching rows on its own connection. It propagates any exception after closing
        // the connection.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        }catch(Exception e) {
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
        return intCount;
    }
    
    /**
     * strSQL is run exactly as given, with no table or condition added. SQLException and
     * NamingException are caught explicitly, while any other exception still passes through
     * finally, which closes the connection before it propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
        Vector vector= new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch(SQLException e){
            dbpool.close();
            throw e;
        }
        catch(NamingException e){
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL must be a complete query whose result contains all 32 columns under these names, for
     * example one beginning Select * From PrpZmainLoan. Reading a missing column by name throws
     * SQLException. The method returns an empty Vector when no row matches.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
        Vector vector = new Vector();
        PrpZmainLoanSchema prpZmainLoanSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()){
            // A new plain PrpZmainLoanSchema is made for each row, so each element of the Vector
            // holds its own values, and this object's fields are never changed.
            prpZmainLoanSchema = new PrpZmainLoanSchema();
            prpZmainLoanSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
            prpZmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
            prpZmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
            prpZmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
            prpZmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
            prpZmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
            prpZmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
            prpZmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
            prpZmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
            prpZmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
            prpZmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
            prpZmainLoanSchema.setDeliverDate("" + resultSet.getDate("deliverDate"));
            prpZmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
            prpZmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
            prpZmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
            prpZmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
            prpZmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
            prpZmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
            prpZmainLoanSchema.setLoanStartDate("" + resultSet.getDate("loanStartDate"));
            prpZmainLoanSchema.setLoanEndDate("" + resultSet.getDate("loanEndDate"));
            prpZmainLoanSchema.setLoanYear("" + resultSet.getDouble("loanYear"));
            prpZmainLoanSchema.setPlanAmount("" + resultSet.getDouble("planAmount"));
            prpZmainLoanSchema.setFirstRate("" + resultSet.getDouble("firstRate"));
            prpZmainLoanSchema.setFirstPaid("" + resultSet.getDouble("firstPaid"));
            prpZmainLoanSchema.setCurrency(resultSet.getString("currency"));
            prpZmainLoanSchema.setLoanAmount("" + resultSet.getDouble("loanAmount"));
            prpZmainLoanSchema.setLoanRate("" + resultSet.getDouble("loanRate"));
            prpZmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
            prpZmainLoanSchema.setPaidTimes("" + resultSet.getInt("paidTimes"));
            prpZmainLoanSchema.setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
            prpZmainLoanSchema.setRemark(resultSet.getString("remark"));
            prpZmainLoanSchema.setFlag(resultSet.getString("flag"));
            // Rows are appended in the order the database returns them, because the method adds no
            // ORDER BY of its own.
            vector.add(prpZmainLoanSchema);
        }
        // The result set is closed here, but the connection belongs to the caller, who must close
        // it.
        resultSet.close();
        return vector;
    }
	/**
	 * 根据条件iProvisonalNo查询PrpZmainLoanSchemas
	 * @param dbpool 数据连接池
	 * @param iProvisonalNo 暂保单号
	 * @return 查询到的PrpZmainLoanSchema集合
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo)  throws Exception
	{
       // Works like getInfo but collects every row with the given key into new schema objects. It
       // leaves this object's fields alone, and it returns an empty Vector rather than a status
       // code when nothing matches.
       Vector vector = new Vector();
		PrpZmainLoanSchema prpZmainLoanSchema = null;
		// The key is bound as a parameter here, unlike the caller-built SQL text taken by
		// findByConditions and getCount.
		String strSQL = " Select * From PrpZmainLoan Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProvisonalNo);
		java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpZmainLoanSchema = new PrpZmainLoanSchema();
			prpZmainLoanSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
          prpZmainLoanSchema.setRiskCode(resultSet.getString("riskCode"));
          prpZmainLoanSchema.setRiskKind(resultSet.getString("riskKind"));
          prpZmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
          prpZmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
          prpZmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo"));
          prpZmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
          prpZmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
          prpZmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
          prpZmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
          prpZmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
          prpZmainLoanSchema.setDeliverDate("" + resultSet.getDate("deliverDate"));
          prpZmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
          prpZmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
          prpZmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
          prpZmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
          prpZmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
          prpZmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
          prpZmainLoanSchema.setLoanStartDate("" + resultSet.getDate("loanStartDate"));
          prpZmainLoanSchema.setLoanEndDate("" + resultSet.getDate("loanEndDate"));
          prpZmainLoanSchema.setLoanYear("" + resultSet.getDouble("loanYear"));
          prpZmainLoanSchema.setPlanAmount("" + resultSet.getDouble("planAmount"));
          prpZmainLoanSchema.setFirstRate("" + resultSet.getDouble("firstRate"));
          prpZmainLoanSchema.setFirstPaid("" + resultSet.getDouble("firstPaid"));
          prpZmainLoanSchema.setCurrency(resultSet.getString("currency"));
          prpZmainLoanSchema.setLoanAmount("" + resultSet.getDouble("loanAmount"));
          prpZmainLoanSchema.setLoanRate("" + resultSet.getDouble("loanRate"));
          prpZmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
          prpZmainLoanSchema.setPaidTimes("" + resultSet.getInt("paidTimes"));
          prpZmainLoanSchema.setPerRepaidAmount("" + resultSet.getDouble("perRepaidAmount"));
			prpZmainLoanSchema.setRemark(resultSet.getString("remark"));
			prpZmainLoanSchema.setFlag(resultSet.getString("flag"));
  			vector.add(prpZmainLoanSchema);
		}

		resultSet.close();
		// The statement is closed along with the result set. The DbPool is then left open and
		// reusable by the caller for the next operation.
		dbpool.closePreparedStatement();
		return vector;
	}
    public static void main(String[] args) {
        
    }

}
