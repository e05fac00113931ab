/*
 * Reads and writes rows of the PrpTreinsCeded table, using the fields inherited from
 * PrpTreinsCededSchema as the row values and ProposalNo as the key. Each operation comes in two
 * forms. One form takes a DbPool and runs inside the caller's connection. The other form opens its
 * own pool on the data source named by the DDCCDATASOURCE property, delegates to the first form
 * and closes the pool. Insert, update and delete wrap that call in a transaction. Insert and
 * update bind parameters by position, so the column list in the SQL and the order of the setter
 * calls must change together.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsCededSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The class extends the schema, so the row's values live in this object: insert and update read
 * them through the getters, and getInfo writes them back through the setters.
 */
public class DBPrpTreinsCeded extends PrpTreinsCededSchema{
  public DBPrpTreinsCeded() {
  }

  //插入
  public void insert(DbPool pool) throws Exception {
    // The 40 column names listed here fix the parameter positions. There are exactly 40
    // placeholders, and the setter calls below follow the same order, for example OriStartDate is
    // parameter 4 and Balance is parameter 40.
    String strSQL = " Insert Into PrpTreinsCeded( "
        + "ProposalNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount, OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, CommOfferedLine, CommSignedLine, BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim, TransferFlag, DICDesc, OutLinkerName, ReinsCededType, Flag,Tax,Commission,Balance) values "
        + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // n is the 1-based JDBC parameter index and is incremented after each bind, so positions
    // follow call order without hard-coded numbers; after the last bind n is 41.
    int n = 1;
    // The statement is held inside the pool, so it must be prepared before any setX call and
    // closed only after the update has executed.
    pool.prepareStatement(strSQL);
    pool.setString(n++, this.getProposalNo());
    pool.setString(n++, this.getRiskCode());
    pool.setString(n++, this.getOutPolicyNo());
    // Both date columns are bound with setDateTime, while every other non-string value goes
    // through setDouble or setLong.
    pool.setDateTime(n++, this.getOriStartDate());
    pool.setDateTime(n++, this.getOriEndDate());
    pool.setString(n++, this.getOutReinsCode());
    pool.setDouble(n++, this.getOutShareRate());
    pool.setString(n++, this.getOriOutReinsCode());
    pool.setString(n++, this.getBrokerCode());
    pool.setString(n++, this.getChiefReinsCode());
    pool.setString(n++, this.getCreditFlag());
    pool.setString(n++, this.getExchangeFlag());
    pool.setString(n++, this.getEXLFlag());
    pool.setString(n++, this.getReinsMode());
    pool.setDouble(n++, this.getOfferedLine());
    pool.setDouble(n++, this.getSignedLine());
    pool.setString(n++, this.getOriCurrency());
    pool.setDouble(n++, this.getOriAmount());
    pool.setDouble(n++, this.getOriPremium());
    pool.setString(n++, this.getReinsLiabBase());
    pool.setDouble(n++, this.getPMLRate());
    pool.setDouble(n++, this.getPMLAmount());
    pool.setString(n++, this.getNetFlag());
    pool.setDouble(n++, this.getCommOfferedLine());
    pool.setDouble(n++, this.getCommSignedLine());
    pool.setDouble(n++, this.getBrokerageRate());
    pool.setDouble(n++, this.getTaxRate());
    pool.setDouble(n++, this.getOthRate());
    pool.setDouble(n++, this.getDrawingRate());
    pool.setDouble(n++, this.getInterestRate());
    // ReturnCycle is the only column bound as a long.
    pool.setLong(n++, this.getReturnCycle());
    pool.setDouble(n++, this.getCoSumClaim());
    pool.setString(n++, this.getTransferFlag());
    pool.setString(n++, this.getDICDesc());
    pool.setString(n++, this.getOutLinkerName());
    pool.setString(n++, this.getReinsCededType());
    pool.setString(n++, this.getFlag());
    // Tax, Commission and Balance come last in both the column list and the bindings, and are read
    // back with getDouble in the query methods.
    pool.setDouble(n++, this.getTax());
    pool.setDouble(n++, this.getCommission());
    pool.setDouble(n++, this.getBalance());


    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * 插入一条PrpTreinsCeded数据
   * @throws Exception
   */
  public void insert() throws Exception {
    // The insert runs in its own transaction. It is committed on success; on any exception it is
    // rolled back and the exception is rethrown to the caller.
    DbPool pool = new DbPool();
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      insert(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    }
    finally {
      pool.close();
    }
  }

  //删除
  public void delete(DbPool pool, String sProposalNo) throws Exception {
    // 单引号转义，防止拼接SQL被注入
    String strSQL = " Delete From PrpTreinsCeded "
        + "Where ProposalNo = '"+(sProposalNo == null ? null : sProposalNo.replace("'", "''"))+"'";
    // The key is embedded as a quoted literal with single quotes doubled, so O'Neil becomes
    // 'O''Neil'. A null key concatenates to the text 'null', so only a row whose ProposalNo is
    // literally null matches. Every row with a matching ProposalNo is removed.
    pool.delete(strSQL);
  }

  /**
   * Same transaction pattern as insert(): opened on DDCCDATASOURCE, committed on success, rolled
   * back and rethrown on failure.
   */
  public void delete(String sProposalNo) throws Exception {
    DbPool pool = new DbPool();
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      delete(pool, sProposalNo);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    }
    finally {
      pool.close();
    }
  }

  /**
   * Binds 41 parameters: the 40 columns in the same order as insert, then ProposalNo again for the
   * WHERE clause. Because ProposalNo is also assigned its own current value, this method can never
   * change a row's key; it updates whichever rows already carry this object's ProposalNo.
   */
  public void update(DbPool pool) throws Exception {
    String strSQL = " Update PrpTreinsCeded Set "
                  + "ProposalNo = ?, RiskCode =?, OutPolicyNo = ?, OriStartDate = ?, OriEndDate =?, OutReinsCode = ?, OutShareRate =?, OriOutReinsCode =?, BrokerCode = ?, ChiefReinsCode =?, CreditFlag =?, ExchangeFlag =?, EXLFlag = ?, ReinsMode =?, OfferedLine =?, SignedLine =?, OriCurrency =?, OriAmount =?, OriPremium = ?, ReinsLiabBase = ?, PMLRate =?, PMLAmount = ?, NetFlag =?, CommOfferedLine = ?, CommSignedLine =?, BrokerageRate =?, TaxRate = ?, OthRate = ?, DrawingRate = ?, InterestRate = ?, ReturnCycle =?, CoSumClaim =?, TransferFlag =?, DICDesc = ?, OutLinkerName =?, ReinsCededType =?, Flag =?, Tax=?, Commission=?, Balance=?  "
                  + "Where ProposalNo =?";
    int n = 1;
    pool.prepareStatement(strSQL);
    pool.setString(n++, this.getProposalNo());
    pool.setString(n++, this.getRiskCode());
    pool.setString(n++, this.getOutPolicyNo());
    pool.setDateTime(n++, this.getOriStartDate());
    pool.setDateTime(n++, this.getOriEndDate());
    pool.setString(n++, this.getOutReinsCode());
    pool.setDouble(n++, this.getOutShareRate());
    pool.setString(n++, this.getOriOutReinsCode());
    pool.setString(n++, this.getBrokerCode());
    pool.setString(n++, this.getChiefReinsCode());
    pool.setString(n++, this.getCreditFlag());
    pool.setString(n++, this.getExchangeFlag());
    pool.setString(n++, this.getEXLFlag());
    pool.setString(n++, this.getReinsMode());
    pool.setDouble(n++, this.getOfferedLine());
    pool.setDouble(n++, this.getSignedLine());
    pool.setString(n++, this.getOriCurrency());
    pool.setDouble(n++, this.getOriAmount());
    pool.setDouble(n++, this.getOriPremium());
    pool.setString(n++, this.getReinsLiabBase());
    pool.setDouble(n++, this.getPMLRate());
    pool.setDouble(n++, this.getPMLAmount());
    pool.setString(n++, this.getNetFlag());
    pool.setDouble(n++, this.getCommOfferedLine());
    pool.setDouble(n++, this.getCommSignedLine());
    pool.setDouble(n++, this.getBrokerageRate());
    pool.setDouble(n++, this.getTaxRate());
    pool.setDouble(n++, this.getOthRate());
    pool.setDouble(n++, this.getDrawingRate());
    pool.setDouble(n++, this.getInterestRate());
    pool.setLong(n++, this.getReturnCycle());
    pool.setDouble(n++, this.getCoSumClaim());
    pool.setString(n++, this.getTransferFlag());
    pool.setString(n++, this.getDICDesc());
    pool.setString(n++, this.getOutLinkerName());
    pool.setString(n++, this.getReinsCededType());
    pool.setString(n++, this.getFlag());
    pool.setDouble(n++, this.getTax());
    pool.setDouble(n++, this.getCommission());
    pool.setDouble(n++, this.getBalance());
    // Parameter 41, the WHERE key, taken from the same getter as parameter 1.
    pool.setString(n++, this.getProposalNo());

    pool.executePreparedUpdate();
    pool.closePreparedStatement();
  }

  /**
   * 修改一条PrpTreinsCeded信息
   * @throws Exception
   */
  public void update() throws Exception {
    // Runs update(pool) in its own transaction, rolled back and rethrown on any exception.
    DbPool pool = new DbPool();
    pool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    }
    catch (Exception ex) {
      pool.rollbackTransaction();
      pool.close();
      throw ex;
    }
    finally {
      pool.close();
    }
  }

  /**
   * Returns 0 when a row is found and its values are copied into this object, and 100 when no row
   * matches, in which case the fields are left unchanged. Only the first row of the result is
   * read. The key is quoted and escaped exactly as in delete.
   */
  public int getInfo(DbPool pool, String sProposalNo) throws Exception {
    int iReturnValue = 0;
    // 单引号转义，防止拼接SQL被注入
    String strSQL = " Select * From PrpTreinsCeded "
        + "Where ProposalNo = '"+(sProposalNo == null ? null : sProposalNo.replace("'", "''"))+"'";

    ResultSet rs = pool.query(strSQL);
    if(rs.next()) {
      this.setProposalNo(rs.getString("proposalNo"));
      this.setRiskCode(rs.getString("riskCode"));
      this.setOutPolicyNo(rs.getString("outPolicyNo"));
      // Appending "" turns the SQL date into its string form; a NULL column becomes the
      // four-character string "null" through Java string concatenation.
      this.setOriStartDate(rs.getDate("oriStartDate") + "");
      this.setOriEndDate(rs.getDate("oriEndDate") + "");
      this.setOutReinsCode(rs.getString("outReinsCode"));
      // Numeric columns are fetched as strings and handed to the schema's string setters, so a
      // NULL arrives as a Java null rather than 0.
      this.setOutShareRate(rs.getString("outShareRate"));
      this.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
      this.setBrokerCode(rs.getString("brokerCode"));
      this.setChiefReinsCode(rs.getString("chiefReinsCode"));
      this.setCreditFlag(rs.getString("creditFlag"));
      this.setExchangeFlag(rs.getString("exchangeFlag"));
      this.setEXLFlag(rs.getString("eXLFlag"));
      this.setReinsMode(rs.getString("reinsMode"));
      this.setOfferedLine(rs.getString("offeredLine"));
      this.setSignedLine(rs.getString("signedLine"));
      this.setOriCurrency(rs.getString("oriCurrency"));
      this.setOriAmount(rs.getString("oriAmount"));
      this.setOriPremium(rs.getString("oriPremium"));
      this.setReinsLiabBase(rs.getString("reinsLiabBase"));
      this.setPMLRate(rs.getString("pMLRate"));
      this.setPMLAmount(rs.getString("pMLAmount"));
      this.setNetFlag(rs.getString("netFlag"));
      this.setCommOfferedLine(rs.getString("commOfferedLine"));
      this.setCommSignedLine(rs.getString("commSignedLine"));
      this.setBrokerageRate(rs.getString("brokerageRate"));
      this.setTaxRate(rs.getString("taxRate"));
      this.setOthRate(rs.getString("othRate"));
      this.setDrawingRate(rs.getString("drawingRate"));
      this.setInterestRate(rs.getString("interestRate"));
      this.setReturnCycle(rs.getString("returnCycle"));
      this.setCoSumClaim(rs.getString("coSumClaim"));
      this.setTransferFlag(rs.getString("transferFlag"));
      this.setDICDesc(rs.getString("dICDesc"));
      this.setOutLinkerName(rs.getString("outLinkerName"));
      this.setReinsCededType(rs.getString("reinsCededType"));
      this.setFlag(rs.getString("flag"));
      // These three use getDouble, which by JDBC returns 0.0 for a NULL column.
      this.setTax(rs.getDouble("tax"));
      this.setCommission(rs.getDouble("commission"));
      this.setBalance(rs.getDouble("balance"));
      iReturnValue =  0 ;
    }
    else
    	iReturnValue =  100 ;

    rs.close();
    return iReturnValue;
  }

  /**
   * Read-only, so no transaction is opened. The pool is closed and any exception is rethrown.
   */
  public int getInfo(String sProposalNo) throws Exception {
    int iReturnValue = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try {
      iReturnValue = getInfo(pool, sProposalNo);
      pool.close();
    }
    catch (Exception ex) {
      pool.close();
      throw ex;
    }
    finally {
      pool.close();
    }
    return iReturnValue;
  }

  //游标模式查询，开始
  public void open(String strSQL) {

  }

  //取N条记录
  public void fetch(int n) {

  }

  //关闭游标
  public void close() {

  }

  //返回查询的记录数
  public int getCount(DbPool pool, String strWhere) throws Exception {
    // strWhere is appended verbatim after WHERE, so the caller must pass a complete condition with
    // its own quoting. For example "ProposalNo = 'P1'" yields "... WHERE ProposalNo = 'P1'". The
    // statement is then passed through SqlUtils.getWherePartForGetCount, and whatever that returns
    // is what gets executed.
    int iRecordCount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpTreinsCeded "
                    + "WHERE "+strWhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = pool.query(strSQL);
    if(rs.next()) {
      // Column 1 is the COUNT(*) value; if the query returns no row, the method returns 0.
      iRecordCount = rs.getInt(1);
      rs.close();
    }
    return iRecordCount;
  }

  //返回查询的记录数
  public int getCount(String strWhere) throws Exception{
    // Opens its own pool on DDCCDATASOURCE, delegates to getCount(pool, strWhere), and closes the
    // pool on success or failure.
    int iRecordCount = 0;
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try {
      iRecordCount = getCount(pool, strWhere);
      pool.close();
    }
    catch (Exception ex) {
      pool.close();
      throw ex;
    }
    finally {
      pool.close();
    }

    return iRecordCount;
  }

  //按照条件进行查询
  public Vector findByConditions(DbPool pool, String strSQL) throws SQLException, NamingException {
    // strSQL is executed as given, so it must be a full SELECT whose result includes every column
    // read below; a missing column makes the getter throw SQLException. Each row becomes a new
    // PrpTreinsCededSchema, not a DBPrpTreinsCeded, and rows are added in result-set order. No
    // matching rows gives an empty Vector.
    Vector v = new Vector();

    PrpTreinsCededSchema schema = null;
    ResultSet rs = pool.query(strSQL);
    while(rs.next()) {
      // A fresh schema object per row keeps the Vector entries from sharing state.
      schema = new PrpTreinsCededSchema();
      schema.setProposalNo(rs.getString("proposalNo"));
      schema.setRiskCode(rs.getString("riskCode"));
      schema.setOutPolicyNo(rs.getString("outPolicyNo"));
      // Same date-to-string conversion as getInfo, so NULL dates appear as "null".
      schema.setOriStartDate(rs.getDate("oriStartDate") + "");
      schema.setOriEndDate(rs.getDate("oriEndDate") + "");
      schema.setOutReinsCode(rs.getString("outReinsCode"));
      schema.setOutShareRate(rs.getString("outShareRate"));
      schema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
      schema.setBrokerCode(rs.getString("brokerCode"));
      schema.setChiefReinsCode(rs.getString("chiefReinsCode"));
      schema.setCreditFlag(rs.getString("creditFlag"));
      schema.setExchangeFlag(rs.getString("exchangeFlag"));
      schema.setEXLFlag(rs.getString("eXLFlag"));
      schema.setReinsMode(rs.getString("reinsMode"));
      schema.setOfferedLine(rs.getString("offeredLine"));
      schema.setSignedLine(rs.getString("signedLine"));
      schema.setOriCurrency(rs.getString("oriCurrency"));
      schema.setOriAmount(rs.getString("oriAmount"));
      schema.setOriPremium(rs.getString("oriPremium"));
      schema.setReinsLiabBase(rs.getString("reinsLiabBase"));
      schema.setPMLRate(rs.getString("pMLRate"));
      schema.setPMLAmount(rs.getString("pMLAmount"));
      schema.setNetFlag(rs.getString("netFlag"));
      schema.setCommOfferedLine(rs.getString("commOfferedLine"));
      schema.setCommSignedLine(rs.getString("commSignedLine"));
      schema.setBrokerageRate(rs.getString("brokerageRate"));
      schema.setTaxRate(rs.getString("taxRate"));
      schema.setOthRate(rs.getString("othRate"));
      schema.setDrawingRate(rs.getString("drawingRate"));
      schema.setInterestRate(rs.getString("interestRate"));
      schema.setReturnCycle(rs.getString("returnCycle"));
      schema.setCoSumClaim(rs.getString("coSumClaim"));
      schema.setTransferFlag(rs.getString("transferFlag"));
      schema.setDICDesc(rs.getString("dICDesc"));
      schema.setOutLinkerName(rs.getString("outLinkerName"));
      schema.setReinsCededType(rs.getString("reinsCededType"));
      schema.setFlag(rs.getString("flag"));
      // As in getInfo, NULL amounts in these three columns become 0.0.
      schema.setTax(rs.getDouble("tax"));
      schema.setCommission(rs.getDouble("commission"));
      schema.setBalance(rs.getDouble("balance"));


      v.add(schema);
    }
    rs.close();
    return v;
  }

  //按照条件进行查询
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    // The initial empty Vector is replaced by the query result. SQLException and NamingException
    // are rethrown after the pool is closed, and the finally block closes the pool on every path.
    Vector v = new Vector();
    DbPool pool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    pool.open(strDataSource);
    try {
      v = findByConditions(pool, strSQL);
      pool.close();
    }
    catch (SQLException ex) {
      pool.close();
      throw ex;
    }
    catch (NamingException ex) {
      pool.close();
      throw ex;
    }
    finally {
      pool.close();
    }
    return v;
  }

  //游标模式查询，结束

  public static void main(String[] args) {
  }
}
