/*
 * Maps rows of the PrpPreinsCededTg table to and from the fields inherited from the schema class.
 * insert and update bind every field, in column order, into a prepared statement, while getInfo
 * and findByConditions copy result-set columns back through setters. Each operation has two forms:
 * one takes a caller's DbPool and only runs its SQL, so several calls can share one connection and
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, calls the first form, and closes the pool. The write wrappers begin a transaction,
 * commit on success, and roll back and rethrow on failure. The object itself is the shared state:
 * setters or getInfo must fill it before insert or update, and getInfo overwrites it with the row
 * it finds.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPreinsCededTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpPreinsCededTg </p>
 * <p>Description: PrpPreinsCededTg DB层处理</p>
 */
public class DBPrpPreinsCededTg extends PrpPreinsCededTgSchema {

  /**
   * Fields start with the schema's defaults. Fill them through the inherited setters, or load them
   * with getInfo, before calling insert or update.
   */
  public DBPrpPreinsCededTg() {}

  /**
   * 插入一条数据
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
   // Lists 47 columns and 47 placeholders. Binding goes by position only, so the set calls below
   // must follow this column order exactly. Adding a column means adding the name here, one more
   // placeholder, and one set call at the same position.
   String strSQL = " Insert Into PrpPreinsCededTg("
                + " EndorseNo, PolicyNo, RiskCode, OutEndorseNo, OutPolicyNo, OriStartDate, OriEndDate,"
                + " OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag,"
                + " ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount,"
                + " OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, CommOfferedLine, CommSignedLine,"
                + " BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim,"
                + " TransferFlag, DICDesc, OutLinkerName, ReinsCededType, Chgamount, Chgpremium,"
                + " Flag, Tax, Commission, Balance, Chgtax, Chgcommission, Chgbalance)"
                + " values("
                + "?,?,?,"
                + "?,?,?,?,"
                + "?,?,"
                + "?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?,?,"
                + "?,?,?)";
    // JDBC parameters are 1-based. After the last bind the index is 48, one past the 47th
    // placeholder.
    int index = 1;
    // The statement is prepared first, and each following set call fills one placeholder by its
    // index.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getOutEndorseNo());
    dbpool.setString(index++, getOutPolicyNo());
    // The start and end dates are the only values bound with setDateTime. The rest are bound as
    // strings, doubles or one long.
    dbpool.setDateTime(index++, getOriStartDate());
    dbpool.setDateTime(index++, getOriEndDate());
    dbpool.setString(index++, getOutReinsCode());
    dbpool.setDouble(index++, getOutShareRate());
    dbpool.setString(index++, getOriOutReinsCode());
    dbpool.setString(index++, getBrokerCode());
    dbpool.setString(index++, getChiefReinsCode());
    dbpool.setString(index++, getCreditFlag());
    dbpool.setString(index++, getExchangeFlag());
    dbpool.setString(index++, getEXLFlag());
    dbpool.setString(index++, getReinsMode());
    dbpool.setDouble(index++, getOfferedLine());
    dbpool.setDouble(index++, getSignedLine());
    dbpool.setString(index++, getOriCurrency());
    dbpool.setDouble(index++, getOriAmount());
    dbpool.setDouble(index++, getOriPremium());
    dbpool.setString(index++, getReinsLiabBase());
    dbpool.setDouble(index++, getPMLRate());
    dbpool.setDouble(index++, getPMLAmount());
    dbpool.setString(index++, getNetFlag());
    dbpool.setDouble(index++, getCommOfferedLine());
    dbpool.setDouble(index++, getCommSignedLine());
    dbpool.setDouble(index++, getBrokerageRate());
    dbpool.setDouble(index++, getTaxRate());
    dbpool.setDouble(index++, getOthRate());
    dbpool.setDouble(index++, getDrawingRate());
    dbpool.setDouble(index++, getInterestRate());
    // ReturnCycle is the only value bound with setLong. Every other numeric field here uses
    // setDouble.
    dbpool.setLong(index++, getReturnCycle());
    dbpool.setDouble(index++, getCoSumClaim());
    dbpool.setString(index++, getTransferFlag());
    dbpool.setString(index++, getDICDesc());
    dbpool.setString(index++, getOutLinkerName());
    dbpool.setString(index++, getReinsCededType());
    dbpool.setDouble(index++, getChgOriAmount());
    dbpool.setDouble(index++, getChgOriPremium());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, getTax());
    dbpool.setDouble(index++, getCommission());
    dbpool.setDouble(index++, getBalance());
    dbpool.setDouble(index++, getChgTax());
    dbpool.setDouble(index++, getChgCommission());
    dbpool.setDouble(index++, getChgBalance());
    // The statement is closed after the insert runs. If the insert throws, this close is skipped
    // and the exception leaves the method.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 插入一条数据
   * @throws Exception
   */
  public void insert() throws Exception {
    // Owns its pool and transaction, unlike insert(DbPool), which leaves both to the caller so
    // several writes can commit together.
    DbPool dbpool = new DbPool();
    // 连接数据库
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // A transaction wraps the single insert so that it is committed or rolled back as one unit.
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      // Any failure, whether from a bind call or from the insert itself, rolls the transaction
      // back before the same exception is rethrown to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally{
      dbpool.close();
    }
  }

  /**
   * 删除一条数据
   * @param dbpool DbPool
   * @param endorseNo String
   * @throws Exception
   */
  public void delete(DbPool dbpool,String endorseNo) throws Exception {
    // 转义单引号，防止SQL注入
    String strSQL = new StringBuilder(" Delete From PrpPreinsCededTg Where EndorseNo = '")
    				.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
    				.append("'").toString();
    // DbPool.delete receives the finished SQL text, and the WHERE clause matches on EndorseNo
    // alone. For example, the key AB'1 builds the condition EndorseNo = 'AB''1', because each
    // single quote is doubled inside the literal.
    dbpool.delete(strSQL);
  }

  /**
   * 删除一条数据
   * @param endorseNo String
   * @throws Exception
   */
  public void delete(String endorseNo) throws Exception {
    // Follows the same open, begin, delegate, commit pattern as insert(). A failed delete is
    // rolled back and rethrown.
    DbPool dbpool = new DbPool();
    // 连接数据库
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo);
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
   * 更新一条数据
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // Sets all 47 columns from the object's fields and matches the row by EndorseNo, which gives
    // 48 placeholders, the 48th being the key. The SET list writes EndorseNo from the same getter
    // the WHERE clause uses, so the key stays unchanged. Moving a row to a new EndorseNo therefore
    // takes a delete followed by an insert.
    String strSQL = " Update PrpPreinsCededTg"
                + " Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?,"
                + " OutEndorseNo =?, OutPolicyNo = ?, OriStartDate = ?, OriEndDate = ?,"
                + " OutReinsCode = ?, OutShareRate = ?, OriOutReinsCode = ?, BrokerCode = ?,"
                + " ChiefReinsCode = ?, CreditFlag = ?, ExchangeFlag = ?, EXLFlag = ?,"
                + " ReinsMode = ?, OfferedLine = ?, SignedLine = ?, OriCurrency = ?,"
                + " OriAmount = ?, OriPremium = ?, ReinsLiabBase = ?, PMLRate = ?, PMLAmount = ?,"
                + " NetFlag = ?, CommOfferedLine = ?, CommSignedLine = ?, BrokerageRate = ?,"
                + " TaxRate = ?, OthRate = ?, DrawingRate = ?, InterestRate = ?, ReturnCycle = ?,"
                + " CoSumClaim = ?, TransferFlag = ?, DICDesc = ?, OutLinkerName = ?, ReinsCededType = ?, ChgOriAmount = ?, ChgOriPremium = ?,"
                + " Flag = ?, Tax = ?, Commission = ?, Balance = ?,"
                + " Chgtax = ?, Chgcommission = ?, Chgbalance = ?"
                + " Where EndorseNo = ?";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    // Binds follow the SET list in order, from EndorseNo at index 1 through ChgBalance at index
    // 47.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getOutEndorseNo());
    dbpool.setString(index++, getOutPolicyNo());
    dbpool.setDateTime(index++, getOriStartDate());
    dbpool.setDateTime(index++, getOriEndDate());
    dbpool.setString(index++, getOutReinsCode());
    dbpool.setDouble(index++, getOutShareRate());
    dbpool.setString(index++, getOriOutReinsCode());
    dbpool.setString(index++, getBrokerCode());
    dbpool.setString(index++, getChiefReinsCode());
    dbpool.setString(index++, getCreditFlag());
    dbpool.setString(index++, getExchangeFlag());
    dbpool.setString(index++, getEXLFlag());
    dbpool.setString(index++, getReinsMode());
    dbpool.setDouble(index++, getOfferedLine());
    dbpool.setDouble(index++, getSignedLine());
    dbpool.setString(index++, getOriCurrency());
    dbpool.setDouble(index++, getOriAmount());
    dbpool.setDouble(index++, getOriPremium());
    dbpool.setString(index++, getReinsLiabBase());
    dbpool.setDouble(index++, getPMLRate());
    dbpool.setDouble(index++, getPMLAmount());
    dbpool.setString(index++, getNetFlag());
    dbpool.setDouble(index++, getCommOfferedLine());
    dbpool.setDouble(index++, getCommSignedLine());
    dbpool.setDouble(index++, getBrokerageRate());
    dbpool.setDouble(index++, getTaxRate());
    dbpool.setDouble(index++, getOthRate());
    dbpool.setDouble(index++, getDrawingRate());
    dbpool.setDouble(index++, getInterestRate());
    dbpool.setLong(index++, getReturnCycle());
    dbpool.setDouble(index++, getCoSumClaim());
    dbpool.setString(index++, getTransferFlag());
    dbpool.setString(index++, getDICDesc());
    dbpool.setString(index++, getOutLinkerName());
    dbpool.setString(index++, getReinsCededType());
    dbpool.setDouble(index++, getChgOriAmount());
    dbpool.setDouble(index++, getChgOriPremium());
    dbpool.setString(index++, getFlag());
    dbpool.setDouble(index++, getTax());
    dbpool.setDouble(index++, getCommission());
    dbpool.setDouble(index++, getBalance());
    dbpool.setDouble(index++, getChgTax());
    dbpool.setDouble(index++, getChgCommission());
    dbpool.setDouble(index++, getChgBalance());
    // Index 48 binds the WHERE key, the same value as index 1. The update count is not read, so a
    // key that matches no row is not reported here.
    dbpool.setString(index++, getEndorseNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 更新一条数据
   * @throws Exception
   */
  public void update() throws Exception {
    // Same wrapper pattern as insert(): the update runs in its own transaction, which is rolled
    // back and rethrown on failure.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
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
   * 查询一条数据
   * @param dbpool DbPool
   * @param endorseNo String
   * @return int 0 表示找到，100 表示无数据
   * @throws Exception
   */
  public int getInfo(DbPool dbpool,String endorseNo) throws Exception {
    // Starts as the found code and changes to 100 only when the query returns no row.
    int intResult = 0;
    // 转义单引号，防止SQL注入
    String strSQL = new StringBuilder(" Select * From PrpPreinsCededTg Where EndorseNo = '")
    				.append(endorseNo == null ? null : endorseNo.replace("'", "''"))
    				.append("'").toString();
    // Runs the escaped text. SELECT * must return columns under every name read below, or the
    // matching getString or getDouble call throws SQLException.
    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read. If several rows share the EndorseNo, the rest are ignored.
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setOutEndorseNo(resultSet.getString("outEndorseNo"));
      setOutPolicyNo(resultSet.getString("outPolicyNo"));
      // Date columns are turned into text by StringBuilder.append, which uses
      // java.sql.Date.toString and gives year-month-day text.
      setOriStartDate(new StringBuilder().append(resultSet.getDate("oriStartDate")).toString());
      setOriEndDate(new StringBuilder().append(resultSet.getDate("oriEndDate")).toString());
      setOutReinsCode(resultSet.getString("outReinsCode"));
      // Numeric columns such as this rate are read with getString and passed to the setter as
      // text. Only the last six columns below are read as doubles.
      setOutShareRate(resultSet.getString("outShareRate"));
      setOriOutReinsCode(resultSet.getString("oriOutReinsCode"));
      setBrokerCode(resultSet.getString("brokerCode"));
      setChiefReinsCode(resultSet.getString("chiefReinsCode"));
      setCreditFlag(resultSet.getString("creditFlag"));
      setExchangeFlag(resultSet.getString("exchangeFlag"));
      setEXLFlag(resultSet.getString("eXLFlag"));
      setReinsMode(resultSet.getString("reinsMode"));
      setOfferedLine(resultSet.getString("offeredLine"));
      setSignedLine(resultSet.getString("signedLine"));
      setOriCurrency(resultSet.getString("oriCurrency"));
      setOriAmount(resultSet.getString("oriAmount"));
      setOriPremium(resultSet.getString("oriPremium"));
      setReinsLiabBase(resultSet.getString("reinsLiabBase"));
      setPMLRate(resultSet.getString("pMLRate"));
      setPMLAmount(resultSet.getString("pMLAmount"));
      setNetFlag(resultSet.getString("netFlag"));
      setCommOfferedLine(resultSet.getString("commOfferedLine"));
      setCommSignedLine(resultSet.getString("commSignedLine"));
      setBrokerageRate(resultSet.getString("brokerageRate"));
      setTaxRate(resultSet.getString("taxRate"));
      setOthRate(resultSet.getString("othRate"));
      setDrawingRate(resultSet.getString("drawingRate"));
      setInterestRate(resultSet.getString("interestRate"));
      setReturnCycle(resultSet.getString("returnCycle"));
      setCoSumClaim(resultSet.getString("coSumClaim"));
      setTransferFlag(resultSet.getString("transferFlag"));
      setDICDesc(resultSet.getString("dICDesc"));
      setOutLinkerName(resultSet.getString("outLinkerName"));
      setReinsCededType(resultSet.getString("reinsCededType"));
      setChgOriAmount(resultSet.getString("chgOriAmount"));
      setChgOriPremium(resultSet.getString("chgOriPremium"));
      setFlag(resultSet.getString("flag"));
      // From here on the amounts are read with getDouble, so a SQL NULL in any of these columns
      // arrives as 0.0.
      setTax(resultSet.getDouble("tax"));
      setCommission(resultSet.getDouble("commission"));
      setBalance(resultSet.getDouble("balance"));
      setChgTax(resultSet.getDouble("chgtax"));
      setChgCommission(resultSet.getDouble("chgcommission"));
      setChgBalance(resultSet.getDouble("chgbalance"));
    } else {
      intResult = 100;
    }
    // Closed on both the found and the not-found path before the code is returned.
    resultSet.close();
    return intResult;
  }

  /**
   * 查询一条数据
   * @param endorseNo String
   * @return int
   * @throws Exception
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // Read-only, so no transaction is opened. Besides the returned code, this call fills the
      // object's fields when a row is found.
      intResult = getInfo(dbpool, endorseNo);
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

  /**
   * 查询一批数据
   * @param strSQL String
   */
  public void open(String strSQL) {
    
  }

  /**
   * 数据跳转
   * @param i int
   */
  public void fetch(int i) {
    
  }

  /**
   * 释放Resultset所占资源
   */
  public void close() {
    
  }

  /**
   * 查询符合条件的记录数
   * @param dbpool DbPool
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception {
    // Stays 0 when the query returns no row.
    int intCount=0;
    // The caller supplies the whole condition text, appended as given. For example, RiskCode =
    // '0301' builds SELECT COUNT(*) FROM PrpPreinsCededTg WHERE RiskCode = '0301'.
    String strSQL = new StringBuilder(" SELECT COUNT(*)")
    				.append(" FROM PrpPreinsCededTg")
    				.append(" WHERE ").append(strWhere).toString();
    // The built statement goes through SqlUtils.getWherePartForGetCount before it runs, and the
    // query uses whatever text that call returns.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if(resultSet.next()){
      // COUNT(*) yields a single row with the count in column 1.
      intCount=resultSet.getInt(1);
      resultSet.close();
    }
    return intCount;
  }

  /**
   * 查询符合条件的记录数
   * @param strWhere String
   * @return int
   * @throws Exception
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Read-only like getInfo(String): no transaction, just open, delegate and close.
      intCount = getCount(dbpool, strWhere);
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
   * 返回符合条件的所有的对象的集合
   * @param strSQL String SQL语句
   * @return Vector
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String strSQL) throws
      Exception, SQLException, NamingException {
    // strSQL is a whole statement that runs as given. Its select list must include every column
    // the row mapper below reads.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    //连接数据库
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Only SQLException and NamingException are caught here. Any other exception still passes
      // through finally, which closes the pool.
      vector = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException se) {
      dbpool.close();
      throw se;
    } catch (NamingException ne) {
      dbpool.close();
      throw ne;
    }
    finally{
      dbpool.close();
    }
    return vector;
  }

  /**
   * 返回符合条件的所有的对象的集合
   * @param dbpool DbPool 传入的数据库操作池
   * @param strSQL String SQL语句
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    // An empty result gives an empty vector, never null.
    Vector vector = new Vector();
    PrpPreinsCededTgSchema PrpPreinsCededTgSchema = null;
    //获得对象
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // Each row gets a fresh base-schema object, not an instance of this DB class. The returned
      // elements hold data only and are separate from this instance's fields.
      PrpPreinsCededTgSchema = new PrpPreinsCededTgSchema();
      PrpPreinsCededTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
      PrpPreinsCededTgSchema.setPolicyNo(resultSet.getString("policyNo"));
      PrpPreinsCededTgSchema.setRiskCode(resultSet.getString("riskCode"));
      PrpPreinsCededTgSchema.setOutEndorseNo(resultSet.getString("outEndorseNo"));
      PrpPreinsCededTgSchema.setOutPolicyNo(resultSet.getString("outPolicyNo"));
      PrpPreinsCededTgSchema.setOriStartDate(new StringBuilder().append(resultSet.getDate("oriStartDate")).toString());
      PrpPreinsCededTgSchema.setOriEndDate(new StringBuilder().append(resultSet.getDate("oriEndDate")).toString());
      PrpPreinsCededTgSchema.setOutReinsCode(resultSet.getString("outReinsCode"));
      PrpPreinsCededTgSchema.setOutShareRate(resultSet.getString("outShareRate"));
      PrpPreinsCededTgSchema.setOriOutReinsCode(resultSet.getString("oriOutReinsCode"));
      PrpPreinsCededTgSchema.setBrokerCode(resultSet.getString("brokerCode"));
      PrpPreinsCededTgSchema.setChiefReinsCode(resultSet.getString("chiefReinsCode"));
      PrpPreinsCededTgSchema.setCreditFlag(resultSet.getString("creditFlag"));
      PrpPreinsCededTgSchema.setExchangeFlag(resultSet.getString("exchangeFlag"));
      PrpPreinsCededTgSchema.setEXLFlag(resultSet.getString("eXLFlag"));
      PrpPreinsCededTgSchema.setReinsMode(resultSet.getString("reinsMode"));
      PrpPreinsCededTgSchema.setOfferedLine(resultSet.getString("offeredLine"));
      PrpPreinsCededTgSchema.setSignedLine(resultSet.getString("signedLine"));
      PrpPreinsCededTgSchema.setOriCurrency(resultSet.getString("oriCurrency"));
      PrpPreinsCededTgSchema.setOriAmount(resultSet.getString("oriAmount"));
      PrpPreinsCededTgSchema.setOriPremium(resultSet.getString("oriPremium"));
      PrpPreinsCededTgSchema.setReinsLiabBase(resultSet.getString("reinsLiabBase"));
      PrpPreinsCededTgSchema.setPMLRate(resultSet.getString("pMLRate"));
      PrpPreinsCededTgSchema.setPMLAmount(resultSet.getString("pMLAmount"));
      PrpPreinsCededTgSchema.setNetFlag(resultSet.getString("netFlag"));
      PrpPreinsCededTgSchema.setCommOfferedLine(resultSet.getString("commOfferedLine"));
      PrpPreinsCededTgSchema.setCommSignedLine(resultSet.getString("commSignedLine"));
      PrpPreinsCededTgSchema.setBrokerageRate(resultSet.getString("brokerageRate"));
      PrpPreinsCededTgSchema.setTaxRate(resultSet.getString("taxRate"));
      PrpPreinsCededTgSchema.setOthRate(resultSet.getString("othRate"));
      PrpPreinsCededTgSchema.setDrawingRate(resultSet.getString("drawingRate"));
      PrpPreinsCededTgSchema.setInterestRate(resultSet.getString("interestRate"));
      PrpPreinsCededTgSchema.setReturnCycle(resultSet.getString("returnCycle"));
      PrpPreinsCededTgSchema.setCoSumClaim(resultSet.getString("coSumClaim"));
      PrpPreinsCededTgSchema.setTransferFlag(resultSet.getString("transferFlag"));
      PrpPreinsCededTgSchema.setDICDesc(resultSet.getString("dICDesc"));
      PrpPreinsCededTgSchema.setOutLinkerName(resultSet.getString("outLinkerName"));
      PrpPreinsCededTgSchema.setReinsCededType(resultSet.getString("reinsCededType"));
      PrpPreinsCededTgSchema.setChgOriAmount(resultSet.getString("chgAmount"));
      PrpPreinsCededTgSchema.setChgOriPremium(resultSet.getString("chgPremium"));
      PrpPreinsCededTgSchema.setFlag(resultSet.getString("flag"));
      // The last six amounts are read as doubles, so NULL columns arrive as 0.0, the same as in
      // getInfo.
      PrpPreinsCededTgSchema.setTax(resultSet.getDouble("tax"));
      PrpPreinsCededTgSchema.setCommission(resultSet.getDouble("commission"));
      PrpPreinsCededTgSchema.setBalance(resultSet.getDouble("balance"));
      PrpPreinsCededTgSchema.setChgTax(resultSet.getDouble("chgtax"));
      PrpPreinsCededTgSchema.setChgCommission(resultSet.getDouble("chgcommission"));
      PrpPreinsCededTgSchema.setChgBalance(resultSet.getDouble("chgbalance"));
      vector.add(PrpPreinsCededTgSchema);
    }
    // Rows are added in the order the result set returns them, so any ORDER BY in the caller's SQL
    // decides the vector's order.
    resultSet.close();
    return vector;
  }

  /**
   * 程序执行入口
   * @param args String[]
   */
  public static void main(String[] args) {
    
  }


}
