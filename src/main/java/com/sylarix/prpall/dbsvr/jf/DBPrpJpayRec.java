/*
 * Maps rows of the PrpJpayRec table to and from the PrpJpayRecSchema fields this class inherits,
 * by building SQL text and running it through a DbPool. Each operation comes in two forms. One
 * takes the caller's DbPool, so several calls can share a connection and transaction. The other
 * opens its own pool from the DDCCDATASOURCE setting, calls the first form and closes the pool.
 * Insert and update read the object's own fields, while getInfo and getInfoForUpdate copy one row,
 * found by ReceiptNo, back into those fields and report 0 or 100. The finder and aggregate methods
 * run caller-supplied SQL or WHERE text and return new schema objects or numbers without touching
 * this object's fields.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpayRecSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 描述：承保实收记录信息表数据库操作类
 */

public class DBPrpJpayRec extends PrpJpayRecSchema
{
  /**
   * Leaves every field as PrpJpayRecSchema's constructor sets it, so fill the fields through
   * setters or getInfo before calling insert or update.
   */
  public DBPrpJpayRec() {
  }

  /**
   * 新增一条纪录到PrpJpayRec
   * @param dbpool 数据库连接池
   * @exception Exception
   */
   public void insert(DbPool dbpool) throws Exception{
    //处理影响SQL语句特殊字符
    String strAppliName = Str.replace(getAppliName(), "'", "''");
    // AppliName (previous line) and ReceiptName (this line) go straight to Str.replace, the call
    // escapeQuotes wraps, but without its null check in front; the statements below quote these
    // two prepared strings instead of calling escapeQuotes again.
    String strReceiptName = Str.replace(getReceiptName(), "'", "''");

		// The column list and the value appends below must stay in the same order, one value per
		// column, 45 in all. Every value, including SerialNo, PayFee and the dates, is written as
		// a quoted string literal, and the database converts it to the column's type.
		String strSQL = " Insert Into PrpJpayRec( RiskCode, ReceiptNo, ContractNo, PolicyNo, CertiType, CertiNo, AppliCode, AppliName, SerialNo, PayReason, Currency1, PayFee, PayDate, ReceiptName, PayWay, BankCode, BankName, AccountName, AccountNo, CheckNo, InvoiceNo, IdentifyType, IdentifyNumber, Currency2, ExchangeRate, RealPayFee, RealPayDate, BankOnTheWayFlag, BankTransferFlag, Remark, TransFlag, TransDate, TransTime, ComCode, MakeCom, AgentCode, ApproverCode, Handler1Code, HandlerCode, OperatorCode, InputDate, InputTime, ModifyDate, ModifyTime, Flag) values(";
    // Each value is wrapped in single quotes after escapeQuotes, so a value such as A'B is written
    // as 'A''B' and its quote cannot end the literal early. A null getter result becomes the text
    // null between the quotes through Java string concatenation.
    strSQL = strSQL + "'" + escapeQuotes(getRiskCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getReceiptNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getContractNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getPolicyNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getCertiType()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getCertiNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getAppliCode()) + "'" + ",";
    strSQL = strSQL + "'" + strAppliName + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getSerialNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getPayReason()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getCurrency1()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getPayFee()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getPayDate()) + "'" + ",";
    strSQL = strSQL + "'" + strReceiptName + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getPayWay()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getBankCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getBankName()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getAccountName()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getAccountNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getCheckNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getInvoiceNo()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getIdentifyType()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getIdentifyNumber()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getCurrency2()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getExchangeRate()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getRealPayFee()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getRealPayDate()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getBankOnTheWayFlag()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getBankTransferFlag()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getRemark()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getTransFlag()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getTransDate()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getTransTime()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getComCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getMakeCom()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getAgentCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getApproverCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getHandler1Code()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getHandlerCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getOperatorCode()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getInputDate()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getInputTime()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getModifyDate()) + "'" + ",";
    strSQL = strSQL + "'" + escapeQuotes(getModifyTime()) + "'" + ",";
    // The last value closes the parenthesis instead of adding a comma; adding a column means
    // adding its name to the list above and a new append before this one.
    strSQL = strSQL + "'" + escapeQuotes(getFlag()) + "'" + ")";

    // Runs on the caller's pool without committing or rolling back, so this insert can be one step
    // of a larger transaction that the caller ends.
    dbpool.insert(strSQL);
  }

  /**
   * 新增一条纪录到PrpJpayRec
   * @exception Exception
   */
  public void insert() throws Exception {
    // Self-contained form: opens a pool on the data source named by the DDCCDATASOURCE property,
    // runs insert(dbpool) inside its own transaction and closes the pool.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      // The commit comes only after insert(dbpool) returns, so a failed statement never leaves a
      // committed partial write from this call.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex)
    {
      // Any exception rolls the transaction back and is rethrown unchanged, so the caller sees the
      // original failure.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      // The finally block closes the pool on every path, including when the rollback itself
      // throws.
      dbpool.close();
    }
  }

  /**
   * 删除承保实收记录信息表一条纪录
   * @param dbpool 数据库连接池
   * @param receiptNo 实收号码'ReceiptNo'
   * @exception Exception
   */
   public void delete(DbPool dbpool, String receiptNo) throws Exception{
      // Deletes every row whose ReceiptNo equals the argument; the object's own fields, including
      // its receipt number, are not used.
      String strSQL = " Delete From PrpJpayRec Where ReceiptNo = '" + escapeQuotes(receiptNo) + "'";
      dbpool.delete(strSQL);
   }

   /**
    * 删除承保实收记录信息表一条纪录
    * @param receiptNo 实收号码'ReceiptNo'
    * @exception Exception
    */
    public void delete(String receiptNo) throws Exception {
      // Same pattern as insert(): a private pool and transaction, committed on success, rolled
      // back and rethrown on failure.
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try
      {
        dbpool.beginTransaction();
        delete(dbpool, receiptNo);
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch(Exception ex)
      {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
      }
      finally
      {
        dbpool.close();
      }
    }

  /**
   * 修改承保实收记录信息表一条纪录
   * @param dbpool 数据库连接池
   * @exception Exception
   */
   public void update(DbPool dbpool) throws Exception{
   // AppliName and ReceiptName are prepared the same way as in insert(dbpool), through Str.replace
   // without a null check.
   String strAppliName = Str.replace(getAppliName(), "'", "''");
   String strReceiptName = Str.replace(getReceiptName(), "'", "''");
   // Every column is rewritten from the current field values, so a field the caller never set
   // overwrites what is stored; load the row with getInfo, change the fields, then call update.
   String strSQL = " Update PrpJpayRec Set RiskCode = '" + escapeQuotes(getRiskCode()) + "'" + ",";
          // The same getReceiptNo value appears here and in the WHERE clause, so the key column
          // keeps its own value. Setting a new receipt number on the object makes the statement
          // look for a row with that new number instead of renaming the old row.
          strSQL = strSQL + " ReceiptNo = " + "'" + escapeQuotes(getReceiptNo()) + "'" + ",";
          strSQL = strSQL + " ContractNo = " + "'" + escapeQuotes(getContractNo()) + "'" + ",";
          strSQL = strSQL + " PolicyNo = " + "'" + escapeQuotes(getPolicyNo()) + "'" + ",";
          strSQL = strSQL + " CertiType = " + "'" + escapeQuotes(getCertiType()) + "'" + ",";
          strSQL = strSQL + " CertiNo = " + "'" + escapeQuotes(getCertiNo()) + "'" + ",";
          strSQL = strSQL + " AppliCode = " + "'" + escapeQuotes(getAppliCode()) + "'" + ",";
          strSQL = strSQL + " AppliName = " + "'" + strAppliName + "'" + ",";
          strSQL = strSQL + " SerialNo = " + "'" + escapeQuotes(getSerialNo()) + "'" + ",";
          strSQL = strSQL + " PayReason = " + "'" + escapeQuotes(getPayReason()) + "'" + ",";
          strSQL = strSQL + " Currency1 = " + "'" + escapeQuotes(getCurrency1()) + "'" + ",";
          strSQL = strSQL + " PayFee = " + "'" + escapeQuotes(getPayFee()) + "'" + ",";
          strSQL = strSQL + " PayDate = " + "'" + escapeQuotes(getPayDate()) + "'" + ",";
          strSQL = strSQL + " ReceiptName = " + "'" + strReceiptName + "'" + ",";
          strSQL = strSQL + " PayWay = " + "'" + escapeQuotes(getPayWay()) + "'" + ",";
          strSQL = strSQL + " BankCode = " + "'" + escapeQuotes(getBankCode()) + "'" + ",";
          strSQL = strSQL + " BankName = " + "'" + escapeQuotes(getBankName()) + "'" + ",";
          strSQL = strSQL + " AccountName = " + "'" + escapeQuotes(getAccountName()) + "'" + ",";
          strSQL = strSQL + " AccountNo = " + "'" + escapeQuotes(getAccountNo()) + "'" + ",";
          strSQL = strSQL + " CheckNo = " + "'" + escapeQuotes(getCheckNo()) + "'" + ",";
          strSQL = strSQL + " InvoiceNo = " + "'" + escapeQuotes(getInvoiceNo()) + "'" + ",";
          strSQL = strSQL + " IdentifyType = " + "'" + escapeQuotes(getIdentifyType()) + "'" + ",";
          strSQL = strSQL + " IdentifyNumber = " + "'" + escapeQuotes(getIdentifyNumber()) + "'" + ",";
          strSQL = strSQL + " Currency2 = " + "'" + escapeQuotes(getCurrency2()) + "'" + ",";
          strSQL = strSQL + " ExchangeRate = " + "'" + escapeQuotes(getExchangeRate()) + "'" + ",";
          strSQL = strSQL + " RealPayFee = " + "'" + escapeQuotes(getRealPayFee()) + "'" + ",";
          strSQL = strSQL + " RealPayDate = " + "'" + escapeQuotes(getRealPayDate()) + "'" + ",";
          strSQL = strSQL + " BankOnTheWayFlag = " + "'" + escapeQuotes(getBankOnTheWayFlag()) + "'" + ",";
          strSQL = strSQL + " BankTransferFlag = " + "'" + escapeQuotes(getBankTransferFlag()) + "'" + ",";
          strSQL = strSQL + " Remark = " + "'" + escapeQuotes(getRemark()) + "'" + ",";
          strSQL = strSQL + " TransFlag = " + "'" + escapeQuotes(getTransFlag()) + "'" + ",";
          strSQL = strSQL + " TransDate = " + "'" + escapeQuotes(getTransDate()) + "'" + ",";
          strSQL = strSQL + " TransTime = " + "'" + escapeQuotes(getTransTime()) + "'" + ",";
          strSQL = strSQL + " ComCode = " + "'" + escapeQuotes(getComCode()) + "'" + ",";
          strSQL = strSQL + " MakeCom = " + "'" + escapeQuotes(getMakeCom()) + "'" + ",";
          strSQL = strSQL + " AgentCode = " + "'" + escapeQuotes(getAgentCode()) + "'" + ",";
          strSQL = strSQL + " ApproverCode = " + "'" + escapeQuotes(getApproverCode()) + "'" + ",";
          strSQL = strSQL + " Handler1Code = " + "'" + escapeQuotes(getHandler1Code()) + "'" + ",";
          strSQL = strSQL + " HandlerCode = " + "'" + escapeQuotes(getHandlerCode()) + "'" + ",";
          strSQL = strSQL + " OperatorCode = " + "'" + escapeQuotes(getOperatorCode()) + "'" + ",";
          strSQL = strSQL + " InputDate = " + "'" + escapeQuotes(getInputDate()) + "'" + ",";
          strSQL = strSQL + " InputTime = " + "'" + escapeQuotes(getInputTime()) + "'" + ",";
          strSQL = strSQL + " ModifyDate = " + "'" + escapeQuotes(getModifyDate()) + "'" + ",";
          strSQL = strSQL + " ModifyTime = " + "'" + escapeQuotes(getModifyTime()) + "'" + ",";
          strSQL = strSQL + " Flag = " + "'" + escapeQuotes(getFlag()) + "'";
          // Only ReceiptNo selects the row, so every row sharing that number receives the same
          // values.
          strSQL = strSQL + " Where ReceiptNo = " + "'" + escapeQuotes(getReceiptNo()) + "'";

    // Like insert(dbpool), this leaves the commit or rollback to whoever began the transaction on
    // dbpool.
    dbpool.update(strSQL);
  }

  /**
   * 修改承保实收记录信息表一条纪录
   * @exception Exception
   */
  public void update() throws Exception {
    // Same pattern as insert(): a private pool and transaction around update(dbpool).
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 通过主键键值查找一条纪录
   * @param dbpool 数据库连接池
   * @param receiptNo 实收号码'ReceiptNo'
   * @exception Exception
   * @return int 找到返回0，否则返回100
   */
   public int getInfo(DbPool dbpool, String receiptNo) throws Exception{
   int intRNum = 0;
   // The argument passes through escapeQuotes, so a receipt number containing a quote still forms
   // one literal.
   String strSQL = " Select * From PrpJpayRec Where ReceiptNo = '" + escapeQuotes(receiptNo) + "'";
   ResultSet results = dbpool.query(strSQL);
   // Only the first row is read; if several rows share the receipt number, the rest are ignored.
   if (results.next())
   {
     setRiskCode(results.getString("riskCode"));
     setReceiptNo(results.getString("receiptNo"));
     setContractNo(results.getString("contractNo"));
     setPolicyNo(results.getString("policyNo"));
     setCertiType(results.getString("certiType"));
     setCertiNo(results.getString("certiNo"));
     setAppliCode(results.getString("appliCode"));
     setAppliName(results.getString("appliName"));
     // SerialNo is read as an int and turned into text: a stored 3 becomes "3". For a SQL NULL,
     // JDBC getInt returns 0, so the field becomes "0".
     setSerialNo(results.getInt("serialNo") + "");
     setPayReason(results.getString("payReason"));
     setCurrency1(results.getString("currency1"));
     // getDouble followed by concatenation gives Java's double text: a stored 1200.5 becomes
     // "1200.5" and 1200 becomes "1200.0". A SQL NULL reads as 0, so it becomes "0.0".
     setPayFee(results.getDouble("payFee") + "");
     // java.sql.Date prints in yyyy-mm-dd form. A NULL date column returns null, which
     // concatenates to the text "null".
     setPayDate(results.getDate("payDate") + "");
     setReceiptName(results.getString("receiptName"));
     setPayWay(results.getString("payWay"));
     setBankCode(results.getString("bankCode"));
     setBankName(results.getString("bankName"));
     setAccountName(results.getString("accountName"));
     setAccountNo(results.getString("accountNo"));
     setCheckNo(results.getString("checkNo"));
     setInvoiceNo(results.getString("invoiceNo"));
     setIdentifyType(results.getString("identifyType"));
     setIdentifyNumber(results.getString("identifyNumber"));
     setCurrency2(results.getString("currency2"));
     setExchangeRate(results.getDouble("exchangeRate") + "");
     setRealPayFee(results.getDouble("realPayFee") + "");
     setRealPayDate(results.getDate("realPayDate") + "");
     setBankOnTheWayFlag(results.getString("bankOnTheWayFlag"));
     setBankTransferFlag(results.getString("bankTransferFlag"));
     setRemark(results.getString("remark"));
     setTransFlag(results.getString("transFlag"));
     setTransDate(results.getDate("transDate") + "");
     setTransTime(results.getString("transTime"));
     setComCode(results.getString("comCode"));
     setMakeCom(results.getString("makeCom"));
     setAgentCode(results.getString("agentCode"));
     setApproverCode(results.getString("approverCode"));
     setHandler1Code(results.getString("handler1Code"));
     setHandlerCode(results.getString("handlerCode"));
     setOperatorCode(results.getString("operatorCode"));
     setInputDate(results.getDate("inputDate") + "");
     setInputTime(results.getString("inputTime"));
     setModifyDate(results.getDate("modifyDate") + "");
     setModifyTime(results.getString("modifyTime"));
     setFlag(results.getString("flag"));
     intRNum = 0;
   }
   else
   {
     // 100 means no row was found, and the object's fields keep whatever values they held before,
     // so callers must check the return before reading them.
     intRNum = 100;
   }
   results.close();
   return intRNum;
  }

  /**
   * 通过主键键值查找一条纪录
   * @param receiptNo 实收号码'ReceiptNo'
   * @exception Exception
   * @return int 找到返回0，否则返回100
   */
  public int getInfo(String receiptNo) throws Exception {
    // Only reads, so no transaction is begun; the pool is closed on success and failure alike.
    int intRNum = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intRNum = getInfo(dbpool, receiptNo);
      dbpool.close();
    }
    catch(Exception ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return intRNum;
  }

  /**
   * 通过主键键值查找一条纪录并加锁（FOR UPDATE）
   * @param dbpool 数据库连接池
   * @param receiptNo 实收号码'ReceiptNo'
   * @exception Exception
   * @return int 找到返回0，否则返回100
   */
   public int getInfoForUpdate(DbPool dbpool, String receiptNo) throws Exception{
     int intRNum = 0;
     // FOR UPDATE locks the matched row until the transaction on dbpool ends. The lock is useful
     // when the caller has begun a transaction on that pool and then calls update(dbpool) on the
     // same pool before committing.
     String strSQL = " Select * From PrpJpayRec Where ReceiptNo = '" + escapeQuotes(receiptNo) + "' " + "FOR UPDATE";
     ResultSet results = dbpool.query(strSQL);
     // Copies the row into the fields exactly as getInfo does, with the same text conversions for
     // numbers and dates; keep the two lists in step when columns change.
     if (results.next())
     {
       setRiskCode(results.getString("riskCode"));
       setReceiptNo(results.getString("receiptNo"));
       setContractNo(results.getString("contractNo"));
       setPolicyNo(results.getString("policyNo"));
       setCertiType(results.getString("certiType"));
       setCertiNo(results.getString("certiNo"));
       setAppliCode(results.getString("appliCode"));
       setAppliName(results.getString("appliName"));
       setSerialNo(results.getInt("serialNo") + "");
       setPayReason(results.getString("payReason"));
       setCurrency1(results.getString("currency1"));
       setPayFee(results.getDouble("payFee") + "");
       setPayDate(results.getDate("payDate") + "");
       setReceiptName(results.getString("receiptName"));
       setPayWay(results.getString("payWay"));
       setBankCode(results.getString("bankCode"));
       setBankName(results.getString("bankName"));
       setAccountName(results.getString("accountName"));
       setAccountNo(results.getString("accountNo"));
       setCheckNo(results.getString("checkNo"));
       setInvoiceNo(results.getString("invoiceNo"));
       setIdentifyType(results.getString("identifyType"));
       setIdentifyNumber(results.getString("identifyNumber"));
       setCurrency2(results.getString("currency2"));
       setExchangeRate(results.getDouble("exchangeRate") + "");
       setRealPayFee(results.getDouble("realPayFee") + "");
       setRealPayDate(results.getDate("realPayDate") + "");
       setBankOnTheWayFlag(results.getString("bankOnTheWayFlag"));
       setBankTransferFlag(results.getString("bankTransferFlag"));
       setRemark(results.getString("remark"));
       setTransFlag(results.getString("transFlag"));
       setTransDate(results.getDate("transDate") + "");
       setTransTime(results.getString("transTime"));
       setComCode(results.getString("comCode"));
       setMakeCom(results.getString("makeCom"));
       setAgentCode(results.getString("agentCode"));
       setApproverCode(results.getString("approverCode"));
       setHandler1Code(results.getString("handler1Code"));
       setHandlerCode(results.getString("handlerCode"));
       setOperatorCode(results.getString("operatorCode"));
       setInputDate(results.getDate("inputDate") + "");
       setInputTime(results.getString("inputTime"));
       setModifyDate(results.getDate("modifyDate") + "");
       setModifyTime(results.getString("modifyTime"));
       setFlag(results.getString("flag"));
       intRNum = 0;
     }
     else
     {
       // As in getInfo, 100 means not found and leaves the fields untouched.
       intRNum = 100;
     }
     results.close();
     return intRNum;
  }

  public void open(String strSQL) {

  }

  public void fetch(int parameter) {

  }

  public void close() {

  }


   /**
   * 依据条件取得共有记录的总数目
   * @param dbpool 数据库连接池
   * @param strWhere 查询条件
   * @return int 总记录数
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception{
    int nCount = 0;	//数据总数
    //依据条件查询相应的含义定义的语句
    String strSQL = " SELECT COUNT(*) FROM PrpJpayRec WHERE " + strWhere;
    // strWhere is appended as raw SQL text without escapeQuotes, so the caller must supply a
    // complete condition with its own quoting, or 1=1 to count every row. The assembled statement
    // is then passed through SqlUtils.getWherePartForGetCount, and whatever that returns is what
    // runs.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row even when nothing matches, giving 0 in that case.
    if (resultSet.next()){
      nCount = resultSet.getInt(1);
      resultSet.close();
    }
    return nCount;
  }

   /**
   * 依据条件取得共有记录的总数目
   * @param strWhere 查询条件
   * @return int 总记录数
   */
  public int getCount(String strWhere) throws Exception{
    // Opens its own pool for a read-only count, with no transaction, and closes it on every path.
    int nCount = 0;	//数据总数
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try{
        nCount = getCount(dbpool, strWhere);
        dbpool.close();
    }catch (Exception ex){
        dbpool.close();
        throw ex;
    }
    finally{
        dbpool.close();
    }
    return nCount;
  }

  /**
   * 依据查询语句取得承保实收记录信息表的全部字段
   * @param strSQL 查询语句
   * @return Vector 返回的与strSQL相关的所有记录的集合
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // strSQL must be a complete query; it is run as given. SQLException and NamingException are
    // caught by name to close the pool before rethrowing; any other exception still passes through
    // the finally block, which closes the pool.
    Vector vector = new Vector();
    //打开一个数据库连接池
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    //打开数据源
    dbpool.open(strDataSource);
    try
    {
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch(SQLException ex)
    {
      dbpool.close();
      throw ex;
    }
    catch(NamingException ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }

  /**
   * 依据查询语句取得承保实收记录信息表的全部字段
   * @param dbpool 数据库连接池
   * @param strSQL 查询语句
   * @return Vector 返回的与strSQL相关的所有记录的集合
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
    // Builds a new PrpJpayRecSchema for each row, so this object's own fields are left as they
    // were.
    Vector vector = new Vector();
    PrpJpayRecSchema tPrpJpayRecSchema = null;
    //查询数据库
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()){
      //将从数据库获取的数据转换为Vector
      tPrpJpayRecSchema = new PrpJpayRecSchema();
      // Columns are read by name, so the query must return all of them, for example with Select *.
      // With JDBC, asking for a column the result lacks throws SQLException.
      tPrpJpayRecSchema.setRiskCode(resultSet.getString("riskCode"));      //险种代码
      tPrpJpayRecSchema.setReceiptNo(resultSet.getString("receiptNo"));      //实收号码
      tPrpJpayRecSchema.setContractNo(resultSet.getString("contractNo"));      //保险合同号
      tPrpJpayRecSchema.setPolicyNo(resultSet.getString("policyNo"));      //保险单号
      tPrpJpayRecSchema.setCertiType(resultSet.getString("certiType"));      //单证种类
      tPrpJpayRecSchema.setCertiNo(resultSet.getString("certiNo"));      //单证号
      tPrpJpayRecSchema.setAppliCode(resultSet.getString("appliCode"));      //投保人代码
      tPrpJpayRecSchema.setAppliName(resultSet.getString("appliName"));      //投保人名称
      // Same conversions as getInfo: SerialNo, the amounts and the dates become text, with NULL
      // giving "0", "0.0" or "null".
      tPrpJpayRecSchema.setSerialNo(resultSet.getInt("serialNo") + "");      //序号
      tPrpJpayRecSchema.setPayReason(resultSet.getString("payReason"));      //收费原因代码
      tPrpJpayRecSchema.setCurrency1(resultSet.getString("currency1"));      //币别1
      tPrpJpayRecSchema.setPayFee(resultSet.getDouble("payFee") + "");      //应交费金额
      tPrpJpayRecSchema.setPayDate(resultSet.getDate("payDate") + "");      //缴费日期
      tPrpJpayRecSchema.setReceiptName(resultSet.getString("receiptName"));      //交费人名称
      tPrpJpayRecSchema.setPayWay(resultSet.getString("payWay"));      //缴费方式
      tPrpJpayRecSchema.setBankCode(resultSet.getString("bankCode"));      //银行代码
      tPrpJpayRecSchema.setBankName(resultSet.getString("bankName"));      //银行名称
      tPrpJpayRecSchema.setAccountName(resultSet.getString("accountName"));      //账户名称
      tPrpJpayRecSchema.setAccountNo(resultSet.getString("accountNo"));      //银行账户
      tPrpJpayRecSchema.setCheckNo(resultSet.getString("checkNo"));      //支票号码
      tPrpJpayRecSchema.setInvoiceNo(resultSet.getString("invoiceNo"));      //发票号码
      tPrpJpayRecSchema.setIdentifyType(resultSet.getString("identifyType"));      //证件类型
      tPrpJpayRecSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));      //证件号码
      tPrpJpayRecSchema.setCurrency2(resultSet.getString("currency2"));      //币别2
      tPrpJpayRecSchema.setExchangeRate(resultSet.getDouble("exchangeRate") + "");      //汇率
      tPrpJpayRecSchema.setRealPayFee(resultSet.getDouble("realPayFee") + "");      //实收交费金额
      tPrpJpayRecSchema.setRealPayDate(resultSet.getDate("realPayDate") + "");      //实收日期
      tPrpJpayRecSchema.setBankOnTheWayFlag(resultSet.getString("bankOnTheWayFlag"));      //在途标志
      tPrpJpayRecSchema.setBankTransferFlag(resultSet.getString("bankTransferFlag"));      //交付业务财务标注
      tPrpJpayRecSchema.setRemark(resultSet.getString("remark"));      //备注
      tPrpJpayRecSchema.setTransFlag(resultSet.getString("transFlag"));      //固定收款财务确认标志
      tPrpJpayRecSchema.setTransDate(resultSet.getDate("transDate") + "");      //转账日期
      tPrpJpayRecSchema.setTransTime(resultSet.getString("transTime"));      //转帐时间
      tPrpJpayRecSchema.setComCode(resultSet.getString("comCode"));      //财务机构代码
      tPrpJpayRecSchema.setMakeCom(resultSet.getString("makeCom"));      //管理机构
      tPrpJpayRecSchema.setAgentCode(resultSet.getString("agentCode"));      //业务员代码
      tPrpJpayRecSchema.setApproverCode(resultSet.getString("approverCode"));      //经办代码
      tPrpJpayRecSchema.setHandler1Code(resultSet.getString("handler1Code"));      //复核员代码
      tPrpJpayRecSchema.setHandlerCode(resultSet.getString("handlerCode"));      //核保员代码
      tPrpJpayRecSchema.setOperatorCode(resultSet.getString("operatorCode"));      //操作员代码
      tPrpJpayRecSchema.setInputDate(resultSet.getDate("inputDate") + "");      //入机日期
      tPrpJpayRecSchema.setInputTime(resultSet.getString("inputTime"));      //入机时间
      tPrpJpayRecSchema.setModifyDate(resultSet.getDate("modifyDate") + "");      //最近一次修改日期
      tPrpJpayRecSchema.setModifyTime(resultSet.getString("modifyTime"));      //最近一次修改时间
      tPrpJpayRecSchema.setFlag(resultSet.getString("flag"));      //状态

      // Elements keep the result set's order, so any ordering must come from an ORDER BY in
      // strSQL.
      vector.add(tPrpJpayRecSchema);
    }
    // With no matching rows, the loop never runs and an empty Vector is returned.
    resultSet.close();
    return vector;
  }
  
  /**
   * <p>Description:依据条件取得实收总额 </p>
   * @param dbpool 数据库连接池
   * @param strWhere 查询条件
   * @return double 总实收金额
   */
  public double getSumRealPayFee(DbPool dbpool, String strWhere) throws Exception{
    double sumRealPayFee = 0.00;	//实收总额
    //依据条件查询相应的含义定义的语句
    String strSQL = " SELECT SUM(RealPayFee) FROM PrpJpayRec WHERE " + strWhere;
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()){
      // SUM over zero rows yields NULL, and getDouble returns 0 for NULL, so no matches gives 0.0.
      // Two rows with 100.0 and 50.5 give 150.5.
      sumRealPayFee = resultSet.getDouble(1);
      resultSet.close();
    }
    return sumRealPayFee;
  }
  /**
   * <p>Description:依据条件取得实收总额 </p>
   * @param strWhere 查询条件
   * @return double 总实收金额
   */
  public double getSumRealPayFee(String strWhere) throws Exception{
    // No transaction is started, so there is nothing to roll back; an exception goes to the caller
    // after the finally block closes the pool.
    double sumRealPayFee = 0.00;	//实收总额
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try{
    	sumRealPayFee = getSumRealPayFee(dbpool, strWhere);
        dbpool.close();
    }catch (Exception ex){
        throw ex;
    }finally{
        dbpool.close();
    }
    return sumRealPayFee;
  }
  
  /**
   * 由传入的sql语句得到收费信息
   * @param strSQL 查询语句
   * @return Vector 返回的与strSQL相关的所有记录的集合
   */
  public Vector findPaySumByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // Same shape as findByConditions(String): a private pool around the pooled form, closed on
    // every path.
    Vector vector = new Vector();
    //打开一个数据库连接池
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    //打开数据源
    dbpool.open(strDataSource);
    try
    {
      vector = findPaySumByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch(SQLException ex)
    {
      dbpool.close();
      throw ex;
    }
    catch(NamingException ex)
    {
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
    return vector;
  }
  /**
   * Reads only riskCode, payWay, currency2, realPayFee, realPayDate and operatorCode by name, so
   * the query must expose all six, for example by aliasing a summed amount as realPayFee. Every
   * other schema field is left unset here.
   */
  public Vector findPaySumByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
	    Vector vector = new Vector();
	    PrpJpayRecSchema tPrpJpayRecSchema = null;
	    //查询数据库
	    ResultSet resultSet = dbpool.query(strSQL);
	    while (resultSet.next()){
	      //将从数据库获取的数据转换为Vector
	      tPrpJpayRecSchema = new PrpJpayRecSchema();
	      tPrpJpayRecSchema.setRiskCode(resultSet.getString("riskCode"));      //险种代码
	      tPrpJpayRecSchema.setPayWay(resultSet.getString("payWay"));      //缴费方式
	      tPrpJpayRecSchema.setCurrency2(resultSet.getString("currency2"));      //币别2
	      // The amount becomes double text as elsewhere: 150.5 gives "150.5", and a NULL sum gives
	      // "0.0".
	      tPrpJpayRecSchema.setRealPayFee(resultSet.getDouble("realPayFee") + "");      //实收交费金额
	      tPrpJpayRecSchema.setRealPayDate(resultSet.getDate("realPayDate") + "");      //实收日期
	      tPrpJpayRecSchema.setOperatorCode(resultSet.getString("operatorCode"));        //操作员代码

	      vector.add(tPrpJpayRecSchema);
	    }
	    resultSet.close();
	    return vector;
	  }

  /**
   * Used for every quoted value the statements build, except AppliName and ReceiptName.
   */
  private static String escapeQuotes(String value)
  {
    // Returns null for null. Otherwise it asks Str.replace to replace each single quote with two,
    // which is how a quote is written inside a SQL string literal.
    return value == null ? null : Str.replace(value, "'", "''");
  }

  public static void main(String[] args)
  {

  }

}
