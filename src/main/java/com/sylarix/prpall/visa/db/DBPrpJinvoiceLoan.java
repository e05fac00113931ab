/*
 * Stores, changes, deletes and reads rows of the PrpJinvoiceLoan table for the schema object this
 * class extends. Writes bind the schema's getters as statement parameters, and reads fill its
 * setters from a result set. Each operation has two forms: one uses a DbPool the caller supplies
 * and leaves transactions and closing to the caller, and one opens its own pool on the
 * DDCCDATASOURCE data source and closes it afterwards; the insert, delete and update forms also
 * begin, commit or roll back a transaction. Delete, full update and getInfo identify a row by the
 * five columns CertiType, CertiNo, SerialNo, PayRefReason and VisaSerialNo.
 */
package com.sylarix.prpall.visa.db;

import com.sylarix.prpall.schema.PrpJinvoiceLoanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> PrpJinvoiceLoan表的数据库操作类
 * <p> Description 继承Schema层，完成数据库操作
 */
public class DBPrpJinvoiceLoan extends PrpJinvoiceLoanSchema {

  /**
   * 构造函数
   */
  public DBPrpJinvoiceLoan() {
  }

  /**
   * 执行插入数据库操作
   * @param dbpool  DbPool
   * @exception Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list names 54 columns, and the 54 setString calls below fill the placeholders in
    // the same order. Adding, removing or reordering a column means editing this list, the
    // placeholder list and the binding sequence at the same position, or values land in the wrong
    // columns.
    String strSQL = " Insert Into PrpJinvoiceLoan( CertiType, CertiNo, PolicyNo,"
          + " SerialNo, PayRefReason, ClassCode,"
          + " RiskCode, ContractNo, AppliCode,"
          + " AppliName, InsuredCode, InsuredName,"
          + " StartDate, EndDate, PayNo,"
          + " Currency1, PlanFee, PlanDate,"
          + " ComCode, MakeCom, SettleType,"
          + " AgentCode, AgreementNo, SettleCycle,"
          + " SettleDate, Handler1Code, HandlerCode,"
          + " UnderWriteDate, CoinsFlag, CoinsCode,"
          + " CoinsName, CoinsType, Currency2,"
          + " PayRefFee, VisaCode, VisaName,"
          + " VisaSerialNo, PrintDate, BusinessNature,"
          + " VisaHandler, UnderWriteCode, BalanceTerm,"
          + " PayRefName, PrinterCode, PayRefDate,"
          + " RealPlanFee, RealPayRefFee, OthFlag,"
          + " LocationFlag, Handler1Name, AgentName,"
          + " underWriteFlag, JFeeFlag, VisaStatus)"
          + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // The statement is prepared on the pool itself, so the following setString calls and
    // executePreparedUpdate act on it until closePreparedStatement releases it.
    dbpool.prepareStatement(strSQL);
    // The index starts at 1, as JDBC parameter indices do, and is post-incremented so that each
    // call binds the next placeholder in column order.
    int i=1;
    dbpool.setString(i++, this.getCertiType());
    dbpool.setString(i++, this.getCertiNo());
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getSerialNo());
    dbpool.setString(i++, this.getPayRefReason());
    dbpool.setString(i++, this.getClassCode());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setString(i++, this.getContractNo());
    dbpool.setString(i++, this.getAppliCode());
    dbpool.setString(i++, this.getAppliName());
    dbpool.setString(i++, this.getInsuredCode());
    dbpool.setString(i++, this.getInsuredName());
    dbpool.setString(i++, this.getStartDate());
    dbpool.setString(i++, this.getEndDate());
    dbpool.setString(i++, this.getPayNo());
    dbpool.setString(i++, this.getCurrency1());
    // Fees and dates are held as strings in the schema and are bound with setString like every
    // other column.
    dbpool.setString(i++, this.getPlanFee());
    dbpool.setString(i++, this.getPlanDate());
    dbpool.setString(i++, this.getComCode());
    dbpool.setString(i++, this.getMakeCom());
    dbpool.setString(i++, this.getSettleType());
    dbpool.setString(i++, this.getAgentCode());
    dbpool.setString(i++, this.getAgreementNo());
    dbpool.setString(i++, this.getSettleCycle());
    dbpool.setString(i++, this.getSettleDate());
    dbpool.setString(i++, this.getHandler1Code());
    dbpool.setString(i++, this.getHandlerCode());
    dbpool.setString(i++, this.getUnderWriteDate());
    dbpool.setString(i++, this.getCoinsFlag());
    dbpool.setString(i++, this.getCoinsCode());
    dbpool.setString(i++, this.getCoinsName());
    dbpool.setString(i++, this.getCoinsType());
    dbpool.setString(i++, this.getCurrency2());
    dbpool.setString(i++, this.getPayRefFee());
    dbpool.setString(i++, this.getVisaCode());
    dbpool.setString(i++, this.getVisaName());
    dbpool.setString(i++, this.getVisaSerialNo());
    dbpool.setString(i++, this.getPrintDate());
    dbpool.setString(i++, this.getBusinessNature());
    dbpool.setString(i++, this.getVisaHandler());
    dbpool.setString(i++, this.getUnderWriteCode());
    dbpool.setString(i++, this.getBalanceTerm());
    dbpool.setString(i++, this.getPayRefName());
    dbpool.setString(i++, this.getPrinterCode());
    dbpool.setString(i++, this.getPayRefDate());
    dbpool.setString(i++, this.getRealPlanFee());
    dbpool.setString(i++, this.getRealPayRefFee());
    dbpool.setString(i++, this.getOthFlag());
    dbpool.setString(i++, this.getLocationFlag());
    dbpool.setString(i++, this.getHandler1Name());
    dbpool.setString(i++, this.getAgentName());
    dbpool.setString(i++, this.getUnderWriteFlag());
    dbpool.setString(i++, this.getJFeeFlag());
    dbpool.setString(i++, this.getVisaStatus());
    dbpool.executePreparedUpdate();
    // Only the statement is closed here; the connection and any transaction belong to the caller,
    // who must commit or roll back.
    dbpool.closePreparedStatement();
  }

  /**
   * 执行插入数据库操作
   * @exception Exception
   */
  public void insert() throws Exception {
    // Opens a dedicated pool on the data source named by the DDCCDATASOURCE property, so this
    // insert cannot join a caller's transaction.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction makes the single insert commit or roll back as one unit.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch( Exception e ) {
      // On any failure the transaction is rolled back and the pool closed before the original
      // exception is rethrown unchanged to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }
    /**
     * 执行删除数据库操作
     * @param dbpool DbPool
     * @param certiType String
     * @param certiNo String
     * @param serialNo String
     * @param payRefReason String
     * @param visaSerialNo String
     * @exception Exception
     */
    public void delete(DbPool dbpool, String certiType, String certiNo,
                       String serialNo, String payRefReason, String visaSerialNo) throws Exception {
        // Matches the five key columns, so only rows whose key equals all five arguments exactly
        // are removed.
        String strSQL = " Delete From PrpJinvoiceLoan Where CertiType = ?"
              + " And CertiNo = ?"
              + " And SerialNo = ?"
              + " And PayRefReason = ?"
              + " And VisaSerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i=1;
        // Bind order follows the WHERE clause: certiType, certiNo, serialNo, payRefReason,
        // visaSerialNo.
        dbpool.setString(i++, certiType);
        dbpool.setString(i++, certiNo);
        dbpool.setString(i++, serialNo);
        dbpool.setString(i++, payRefReason);
        dbpool.setString(i++, visaSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 执行删除数据库操作
     * @param certiType String
     * @param certiNo String
     * @param serialNo String
     * @param payRefReason String
     * @param visaSerialNo String
     * @exception Exception
     */
    public void delete(String certiType, String certiNo,
                       String serialNo, String payRefReason, String visaSerialNo) throws Exception {
      // Same pattern as the standalone insert: its own pool on DDCCDATASOURCE, a transaction
      // around the delete, and a rollback and rethrow on failure.
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      try {
        dbpool.beginTransaction();
        this.delete(dbpool, certiType, certiNo, serialNo, payRefReason, visaSerialNo);
        dbpool.commitTransaction();
        dbpool.close();
      } catch( Exception e ) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
      } finally {
        dbpool.close();
     }
    }

    /**
     * 执行更新数据库操作
     * @param dbpool DbPool
     * @exception Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is rewritten, key columns included, and the WHERE clause reuses the same
        // getters for the key. The row updated is therefore the one whose key equals the object's
        // current key values, and changing a key field on the object makes the update target a
        // different row instead of renaming the existing one.
        String strSQL = " Update PrpJinvoiceLoan Set CertiType = ?"
            + "," + " CertiNo = ?"
            + "," + " PolicyNo = ?"
            + "," + " SerialNo = ?"
            + "," + " PayRefReason = ?"
            + "," + " ClassCode = ?"
            + "," + " RiskCode = ?"
            + "," + " ContractNo = ?"
            + "," + " AppliCode = ?"
            + "," + " AppliName = ?"
            + "," + " InsuredCode = ?"
            + "," + " InsuredName = ?"
            + "," + " StartDate = ?"
            + "," + " EndDate = ?"
            + "," + " PayNo = ?"
            + "," + " Currency1 = ?"
            + "," + " PlanFee = ?"
            + "," + " PlanDate = ?"
            + "," + " ComCode = ?"
            + "," + " MakeCom = ?"
            + "," + " SettleType = ?"
            + "," + " AgentCode = ?"
            + "," + " AgreementNo = ?"
            + "," + " SettleCycle = ?"
            + "," + " SettleDate = ?"
            + "," + " Handler1Code = ?"
            + "," + " HandlerCode = ?"
            + "," + " UnderWriteDate = ?"
            + "," + " CoinsFlag = ?"
            + "," + " CoinsCode = ?"
            + "," + " CoinsName = ?"
            + "," + " CoinsType = ?"
            + "," + " Currency2 = ?"
            + "," + " PayRefFee = ?"
            + "," + " VisaCode = ?"
            + "," + " VisaName = ?"
            + "," + " VisaSerialNo = ?"
            + "," + " PrintDate = ?"
            + "," + " BusinessNature = ?"
            + "," + " VisaHandler = ?"
            + "," + " UnderWriteCode = ?"
            + "," + " BalanceTerm = ?"
            + "," + " PayRefName = ?"
            + "," + " PrinterCode = ?"
            + "," + " PayRefDate = ?"
            + "," + " RealPlanFee = ?"
            + "," + " RealPayRefFee = ?"
            + "," + " OthFlag = ?"
            + "," + " LocationFlag = ?"
            + "," + " Handler1Name = ?"
            + "," + " AgentName = ?"
            + "," + " underWriteFlag = ?"
            + "," + " JFeeFlag = ?"
            + "," + " VisaStatus = ?"
            + " Where CertiType = ?"
            + " And CertiNo = ?"
            + " And SerialNo = ?"
            + " And PayRefReason = ?"
            + " And VisaSerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i=1;
        // The first 54 bindings fill the SET list in the same order as insert.
        dbpool.setString(i++, this.getCertiType());
        dbpool.setString(i++, this.getCertiNo());
        dbpool.setString(i++, this.getPolicyNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getPayRefReason());
        dbpool.setString(i++, this.getClassCode());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getContractNo());
        dbpool.setString(i++, this.getAppliCode());
        dbpool.setString(i++, this.getAppliName());
        dbpool.setString(i++, this.getInsuredCode());
        dbpool.setString(i++, this.getInsuredName());
        dbpool.setString(i++, this.getStartDate());
        dbpool.setString(i++, this.getEndDate());
        dbpool.setString(i++, this.getPayNo());
        dbpool.setString(i++, this.getCurrency1());
        dbpool.setString(i++, this.getPlanFee());
        dbpool.setString(i++, this.getPlanDate());
        dbpool.setString(i++, this.getComCode());
        dbpool.setString(i++, this.getMakeCom());
        dbpool.setString(i++, this.getSettleType());
        dbpool.setString(i++, this.getAgentCode());
        dbpool.setString(i++, this.getAgreementNo());
        dbpool.setString(i++, this.getSettleCycle());
        dbpool.setString(i++, this.getSettleDate());
        dbpool.setString(i++, this.getHandler1Code());
        dbpool.setString(i++, this.getHandlerCode());
        dbpool.setString(i++, this.getUnderWriteDate());
        dbpool.setString(i++, this.getCoinsFlag());
        dbpool.setString(i++, this.getCoinsCode());
        dbpool.setString(i++, this.getCoinsName());
        dbpool.setString(i++, this.getCoinsType());
        dbpool.setString(i++, this.getCurrency2());
        dbpool.setString(i++, this.getPayRefFee());
        dbpool.setString(i++, this.getVisaCode());
        dbpool.setString(i++, this.getVisaName());
        dbpool.setString(i++, this.getVisaSerialNo());
        dbpool.setString(i++, this.getPrintDate());
        dbpool.setString(i++, this.getBusinessNature());
        dbpool.setString(i++, this.getVisaHandler());
        dbpool.setString(i++, this.getUnderWriteCode());
        dbpool.setString(i++, this.getBalanceTerm());
        dbpool.setString(i++, this.getPayRefName());
        dbpool.setString(i++, this.getPrinterCode());
        dbpool.setString(i++, this.getPayRefDate());
        dbpool.setString(i++, this.getRealPlanFee());
        dbpool.setString(i++, this.getRealPayRefFee());
        dbpool.setString(i++, this.getOthFlag());
        dbpool.setString(i++, this.getLocationFlag());
        dbpool.setString(i++, this.getHandler1Name());
        dbpool.setString(i++, this.getAgentName());
        dbpool.setString(i++, this.getUnderWriteFlag());
        dbpool.setString(i++, this.getJFeeFlag());
        dbpool.setString(i++, this.getVisaStatus());
        // The last five bindings fill the WHERE clause, so the statement has 59 parameters in
        // total.
        dbpool.setString(i++, this.getCertiType());
        dbpool.setString(i++, this.getCertiNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getPayRefReason());
        dbpool.setString(i++, this.getVisaSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

	 /**
     * 执行更新数据库操作
     * @param dbpool DbPool
     * @param VisaCode 印花代码
     * @param oldVisaSerialNo 旧印花编号
     * @param newvisaSerialNo 新印花编号
     * @exception Exception
     */
    public void update(DbPool dbpool, String VisaCode, String oldVisaSerialNo, String newvisaSerialNo) throws Exception {
        // Replaces the serial number on every row that has the given visa code and old serial
        // number, and sets printDate to the database's sysdate. CertiNo and the other key columns
        // are not part of the match, so several rows can change at once.
        String strSQL = " Update PrpJinvoiceLoan Set VisaSerialNo = ?,printDate=sysdate Where VisaCode = ? "
                            + " And VisaSerialNo = ? ";
        // Prepared with prepareInnerStatement, as in updateVisaStatus, instead of the
        // prepareStatement used by the other writes.
        dbpool.prepareInnerStatement(strSQL);
        int i=1;
        // The new serial number is bound first because the SET placeholder comes before the two
        // WHERE placeholders.
        dbpool.setString(i++, newvisaSerialNo);
        dbpool.setString(i++, VisaCode);
        dbpool.setString(i++, oldVisaSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

 /**
     * 更新预留凭证状态
     * @param dbpool DbPool
     * @param VisaSerialNo 印花号
     * @param certiNo 预留凭证号
     * @param serialNo String
     * @exception Exception
     */
    public void updateVisaStatus(DbPool dbpool, String VisaSerialNo, String certiNo, String serialNo) throws Exception {
        // Sets VisaStatus to '0' on rows matching certiNo, VisaSerialNo and serialNo. CertiType
        // and PayRefReason are not tested, so every row sharing those three values is changed.
        String strSQL = " Update PrpJinvoiceLoan Set VisaStatus = '0' "
            + "Where certino = ? and VisaSerialNo = ? and serialNo = ?";
        dbpool.prepareInnerStatement(strSQL);
        int i=1;
        // Binding follows the order of the WHERE clause, certiNo first, not the parameter order of
        // the method signature, where VisaSerialNo comes first.
        dbpool.setString(i++, certiNo);
        dbpool.setString(i++, VisaSerialNo);
        dbpool.setString(i++, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

   /**
   * 执行更新数据库操作
   */
  public void update() throws Exception {
    // Opens its own pool and wraps the full-row update in a transaction, rolling back and
    // rethrowing on failure.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch( Exception e ) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 根据条件提取数据库操作结果
   * @param dbpool DbPool
   * @param certiType String
   * @param certiNo String
   * @param serialNo String
   * @param payRefReason String
   * @param visaSerialNo String
   * @return int
   * @exception Exception
   */
  public int getInfo(DbPool dbpool, String certiType, String certiNo,
                     String serialNo, String payRefReason, String visaSerialNo) throws Exception {
    int intResult = 0;
    // Builds the query text directly instead of binding parameters, with each value passed through
    // quoteLiteral. For example, a certiNo of O'K becomes 'O''K'. A null argument stays null and
    // is concatenated as the text null inside quotes, so it matches the string 'null' and not SQL
    // NULL.
    String strSQL = " Select * From PrpJinvoiceLoan Where CertiType = '" + quoteLiteral(certiType) + "'"
        + " And CertiNo = " + "'" + quoteLiteral(certiNo) + "'"
        + " And SerialNo = " + "'" + quoteLiteral(serialNo) + "'"
        + " And PayRefReason = " + "'" + quoteLiteral(payRefReason) + "'"
        + " And VisaSerialNo = " + "'" + quoteLiteral(visaSerialNo) + "'";
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first matching row is read; any further rows are ignored.
    if (resultSet.next()) {
      // On a match every field of this object is overwritten from the row, so the object then
      // mirrors the stored record.
      this.setCertiType(resultSet.getString("certiType"));
      this.setCertiNo(resultSet.getString("certiNo"));
      this.setPolicyNo(resultSet.getString("policyNo"));
      this.setSerialNo(resultSet.getString("serialNo"));
      this.setPayRefReason(resultSet.getString("payRefReason"));
      this.setClassCode(resultSet.getString("classCode"));
      this.setRiskCode(resultSet.getString("riskCode"));
      this.setContractNo(resultSet.getString("contractNo"));
      this.setAppliCode(resultSet.getString("appliCode"));
      this.setAppliName(resultSet.getString("appliName"));
      this.setInsuredCode(resultSet.getString("insuredCode"));
      this.setInsuredName(resultSet.getString("insuredName"));
      // Adding an empty string turns the java.sql.Date into its yyyy-mm-dd text, dropping any time
      // of day. A NULL column becomes the four-letter string null, not a Java null.
      this.setStartDate(resultSet.getDate("startDate") + "");
      this.setEndDate(resultSet.getDate("endDate") + "");
      this.setPayNo(resultSet.getString("payNo"));
      this.setCurrency1(resultSet.getString("currency1"));
      this.setPlanFee(resultSet.getString("planFee"));
      this.setPlanDate(resultSet.getDate("planDate") + "");
      this.setComCode(resultSet.getString("comCode"));
      this.setMakeCom(resultSet.getString("makeCom"));
      this.setSettleType(resultSet.getString("settleType"));
      this.setAgentCode(resultSet.getString("agentCode"));
      this.setAgreementNo(resultSet.getString("agreementNo"));
      this.setSettleCycle(resultSet.getString("settleCycle"));
      this.setSettleDate(resultSet.getDate("settleDate") + "");
      this.setHandler1Code(resultSet.getString("handler1Code"));
      this.setHandlerCode(resultSet.getString("handlerCode"));
      this.setUnderWriteDate(resultSet.getDate("underWriteDate") + "");
      this.setCoinsFlag(resultSet.getString("coinsFlag"));
      this.setCoinsCode(resultSet.getString("coinsCode"));
      this.setCoinsName(resultSet.getString("coinsName"));
      this.setCoinsType(resultSet.getString("coinsType"));
      this.setCurrency2(resultSet.getString("currency2"));
      this.setPayRefFee(resultSet.getString("payRefFee"));
      this.setVisaCode(resultSet.getString("visaCode"));
      this.setVisaName(resultSet.getString("visaName"));
      this.setVisaSerialNo(resultSet.getString("visaSerialNo"));
      this.setPrintDate(resultSet.getDate("printDate") + "");
      this.setBusinessNature(resultSet.getString("businessNature"));
      this.setVisaHandler(resultSet.getString("visaHandler"));
      this.setUnderWriteCode(resultSet.getString("underWriteCode"));
      this.setBalanceTerm(resultSet.getString("balanceTerm"));
      this.setPayRefName(resultSet.getString("payRefName"));
      this.setPrinterCode(resultSet.getString("printerCode"));
      this.setPayRefDate(resultSet.getDate("payRefDate") + "");
      this.setRealPlanFee(resultSet.getString("realPlanFee"));
      this.setRealPayRefFee(resultSet.getString("realPayRefFee"));
      this.setOthFlag(resultSet.getString("othFlag"));
      this.setLocationFlag(resultSet.getString("locationFlag"));
      this.setHandler1Name(resultSet.getString("handler1Name"));
      this.setAgentName(resultSet.getString("agentName"));
      this.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
      this.setJFeeFlag(resultSet.getString("jFeeFlag"));
      this.setVisaStatus(resultSet.getString("visaStatus"));
      // 0 means a row was found and loaded.
      intResult = 0;
    } else {
      // 100 means no row matched; this object's fields are then left as they were before the call.
      intResult = 100;
    }
    resultSet.close();
    return intResult;
  }

  /**
   * 根据条件提取数据库操作结果
   * @param certiType String
   * @param certiNo String
   * @param serialNo String
   * @param payRefReason String
   * @param visaSerialNo String
   * @return int
   * @exception Exception
   */
  public int getInfo(String certiType, String certiNo,
                     String serialNo, String payRefReason, String visaSerialNo) throws Exception {
    // Read-only, so no transaction is begun; the pool is opened on DDCCDATASOURCE and closed on
    // both the success and the failure path.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource  = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      intResult = this.getInfo(dbpool, certiType, certiNo, serialNo, payRefReason, visaSerialNo);
      dbpool.close();
    } catch( Exception e ) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intResult;
  }
  /**
   * 将字符串中的单引号转义后用于SQL字符串常量
   * @param value String
   * @return String
   */
  private static String quoteLiteral(String value) {
    // Null passes through unchanged, and callers concatenate it as the text null.
    if (value == null) {
      return value;
    }
    // Doubling each single quote keeps a quote inside the value from ending the SQL string
    // literal: ab'c becomes ab''c.
    return value.replace("'", "''");
  }

  /**
   * 空实现
   * @param strSQL String
   */
  public void open(String strSQL) {}
  /**
   * 空实现
   * @param i int
   */
  public void fetch(int i) {};
  /**
   * 空实现
   */
  public void close() {};

  /**
   * 获取符合条件记录的数量
   * @param dbpool DbPool
   * @param strWhere String
   * @return int
   * @exception Exception
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // strWhere is appended verbatim after WHERE, so the caller supplies a complete condition and
    // does any quoting. An empty string leaves WHERE with nothing after it and yields invalid SQL.
    String strSQL =  " SELECT COUNT(*) FROM PrpJinvoiceLoan WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    // A COUNT(*) query returns one row. If none is returned, the count stays 0.
    if(resultSet.next()){
      intCount = resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 获取符合条件记录的数量
   * @param strWhere String
   * @return int
   * @exception Exception
   */
  public int getCount(String strWhere) throws Exception {
    // Opens its own pool on DDCCDATASOURCE for the count and closes it whether the count succeeds
    // or fails.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
    } catch( Exception e ) {
      dbpool.close();
      throw e;
    } finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 根据条件查询数据库对象
   * @param strSQL String
   * @return Vector
   * @exception SQLException, NamingException, Exception
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // The argument is passed on as the whole query, not as a WHERE clause, so it must be a
    // complete SELECT that returns every column the row mapping reads.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch( SQLException sqle ) {
      dbpool.close();
      throw sqle;
    } catch( NamingException ne ) {
      dbpool.close();
      throw ne;
    } finally {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 根据条件查询数据库对象
   * @param dbpool DbPool
   * @param strSQL String
   * @return Vector
   * @exception SQLException, NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
    // An empty result produces an empty Vector, never null.
    Vector vector = new Vector();
    PrpJinvoiceLoanSchema prpJinvoiceLoanSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // Each row goes into a new plain PrpJinvoiceLoanSchema, not a DBPrpJinvoiceLoan, and the
      // fields of this object are left untouched.
      prpJinvoiceLoanSchema = new PrpJinvoiceLoanSchema();
      prpJinvoiceLoanSchema.setCertiType(resultSet.getString("certiType"));
      prpJinvoiceLoanSchema.setCertiNo(resultSet.getString("certiNo"));
      prpJinvoiceLoanSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpJinvoiceLoanSchema.setSerialNo(resultSet.getString("serialNo"));
      prpJinvoiceLoanSchema.setPayRefReason(resultSet.getString("payRefReason"));
      prpJinvoiceLoanSchema.setClassCode(resultSet.getString("classCode"));
      prpJinvoiceLoanSchema.setRiskCode(resultSet.getString("riskCode"));
      prpJinvoiceLoanSchema.setContractNo(resultSet.getString("contractNo"));
      prpJinvoiceLoanSchema.setAppliCode(resultSet.getString("appliCode"));
      prpJinvoiceLoanSchema.setAppliName(resultSet.getString("appliName"));
      prpJinvoiceLoanSchema.setInsuredCode(resultSet.getString("insuredCode"));
      prpJinvoiceLoanSchema.setInsuredName(resultSet.getString("insuredName"));
      // Date columns are converted as in getInfo: yyyy-mm-dd text, or the string null for a NULL
      // column.
      prpJinvoiceLoanSchema.setStartDate(resultSet.getDate("startDate") + "");
      prpJinvoiceLoanSchema.setEndDate(resultSet.getDate("endDate") + "");
      prpJinvoiceLoanSchema.setPayNo(resultSet.getString("payNo"));
      prpJinvoiceLoanSchema.setCurrency1(resultSet.getString("currency1"));
      prpJinvoiceLoanSchema.setPlanFee(resultSet.getString("planFee"));
      prpJinvoiceLoanSchema.setPlanDate(resultSet.getDate("planDate") + "");
      prpJinvoiceLoanSchema.setComCode(resultSet.getString("comCode"));
      prpJinvoiceLoanSchema.setMakeCom(resultSet.getString("makeCom"));
      prpJinvoiceLoanSchema.setSettleType(resultSet.getString("settleType"));
      prpJinvoiceLoanSchema.setAgentCode(resultSet.getString("agentCode"));
      prpJinvoiceLoanSchema.setAgreementNo(resultSet.getString("agreementNo"));
      prpJinvoiceLoanSchema.setSettleCycle(resultSet.getString("settleCycle"));
      prpJinvoiceLoanSchema.setSettleDate(resultSet.getDate("settleDate") + "");
      prpJinvoiceLoanSchema.setHandler1Code(resultSet.getString("handler1Code"));
      prpJinvoiceLoanSchema.setHandlerCode(resultSet.getString("handlerCode"));
      prpJinvoiceLoanSchema.setUnderWriteDate(resultSet.getDate("underWriteDate") + "");
      prpJinvoiceLoanSchema.setCoinsFlag(resultSet.getString("coinsFlag"));
      prpJinvoiceLoanSchema.setCoinsCode(resultSet.getString("coinsCode"));
      prpJinvoiceLoanSchema.setCoinsName(resultSet.getString("coinsName"));
      prpJinvoiceLoanSchema.setCoinsType(resultSet.getString("coinsType"));
      prpJinvoiceLoanSchema.setCurrency2(resultSet.getString("currency2"));
      prpJinvoiceLoanSchema.setPayRefFee(resultSet.getString("payRefFee"));
      prpJinvoiceLoanSchema.setVisaCode(resultSet.getString("visaCode"));
      prpJinvoiceLoanSchema.setVisaName(resultSet.getString("visaName"));
      prpJinvoiceLoanSchema.setVisaSerialNo(resultSet.getString("visaSerialNo"));
      prpJinvoiceLoanSchema.setPrintDate(resultSet.getDate("printDate") + "");
      prpJinvoiceLoanSchema.setBusinessNature(resultSet.getString("businessNature"));
      prpJinvoiceLoanSchema.setVisaHandler(resultSet.getString("visaHandler"));
      prpJinvoiceLoanSchema.setUnderWriteCode(resultSet.getString("underWriteCode"));
      prpJinvoiceLoanSchema.setBalanceTerm(resultSet.getString("balanceTerm"));
      prpJinvoiceLoanSchema.setPayRefName(resultSet.getString("payRefName"));
      prpJinvoiceLoanSchema.setPrinterCode(resultSet.getString("printerCode"));
      prpJinvoiceLoanSchema.setPayRefDate(resultSet.getDate("payRefDate") + "");
      prpJinvoiceLoanSchema.setRealPlanFee(resultSet.getString("realPlanFee"));
      prpJinvoiceLoanSchema.setRealPayRefFee(resultSet.getString("realPayRefFee"));
      prpJinvoiceLoanSchema.setOthFlag(resultSet.getString("othFlag"));
      prpJinvoiceLoanSchema.setLocationFlag(resultSet.getString("locationFlag"));
      prpJinvoiceLoanSchema.setHandler1Name(resultSet.getString("handler1Name"));
      prpJinvoiceLoanSchema.setAgentName(resultSet.getString("agentName"));
      prpJinvoiceLoanSchema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
      prpJinvoiceLoanSchema.setJFeeFlag(resultSet.getString("jFeeFlag"));
      prpJinvoiceLoanSchema.setVisaStatus(resultSet.getString("visaStatus"));
      // Rows are appended in the order the result set returns them, so any ordering must come from
      // the caller's SQL.
      vector.add(prpJinvoiceLoanSchema);
    }
    // The result set is closed after the loop; the pool's connection stays open for the caller to
    // close.
    resultSet.close();
    return vector;
  }
  /**
   * 主函数
   * @param args String[]
   */
  public static void main(String[] args)
  {
  }
}
