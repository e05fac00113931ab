/*
 * Stores and reads rows of the PrpCmainCargo table, keyed by PolicyNo, using the inherited schema
 * fields as the row values. Most operations come in two forms. One takes a caller's DbPool: it
 * prepares, binds and runs a statement but leaves the connection and any transaction to the
 * caller. The other opens its own pool from the data source named by the "DDCCDATASOURCE"
 * property, runs the first form (inside a transaction for writes) and closes the pool. getInfo
 * fills this object itself, while the finder methods build new PrpCmainCargoSchema objects and
 * collect them in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets insert, update and getInfo use this object's own getters and setters
 * as the buffer for a single row.
 */
public class DBPrpCmainCargo extends PrpCmainCargoSchema {

  public DBPrpCmainCargo() {
  }

  /**
   * Binds all 36 columns as strings, numeric ones included, so the database receives the text held
   * in each field. Writes only through the given pool; it neither commits nor closes the
   * connection.
   */
  public void insert(DbPool dbPool) throws Exception {
	  String strClaimSite = getClaimSite();
    String strSql =
        " Insert Into PrpCmainCargo( PolicyNo, RiskCode, ConveyDateDesc, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, Flag, LargeBulkTransport) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        ;
    dbPool.prepareStatement(strSql);
    // JDBC parameter indexes start at 1, and each i++ moves to the next placeholder. The order of
    // the setString calls must therefore match the column list exactly; adding a column means
    // adding both the name and a binding at the same position.
    int i = 1;
    dbPool.setString(i++, getPolicyNo());
    dbPool.setString(i++, getRiskCode());
    dbPool.setString(i++, getConveyDateDesc());
    dbPool.setString(i++, getPriceCondition());
    dbPool.setString(i++, getLadingNo());
    dbPool.setString(i++, getInvoiceNo());
    dbPool.setString(i++, getInvoiceCurrency());
    dbPool.setString(i++, getInvoiceAmount());
    dbPool.setString(i++, getPlusRate());
    dbPool.setString(i++, getCreditNo());
    dbPool.setString(i++, getShipNoteNo());
    dbPool.setString(i++, getBargainNo());
    dbPool.setString(i++, getConveyance());
    dbPool.setString(i++, getBLName());
    dbPool.setString(i++, getCarryBillNo());
    dbPool.setString(i++, getTransferConveyance());
    dbPool.setString(i++, getBLNo());
    dbPool.setString(i++, getVoyageNo());
    dbPool.setString(i++, getPreserveInfo());
    dbPool.setString(i++, getTonCount());
    dbPool.setString(i++, getStartSiteCode());
    dbPool.setString(i++, getStartSiteName());
    dbPool.setString(i++, getViaSiteCode());
    dbPool.setString(i++, getViaSiteName());
    dbPool.setString(i++, getReshipSiteName());
    dbPool.setString(i++, getEndSiteCode());
    dbPool.setString(i++, getEndSiteName());
    dbPool.setString(i++, getEndDetailName());
    dbPool.setString(i++, getCheckAgentCode());
    // ClaimSite is the 30th parameter, bound from the value read into strClaimSite at the top of
    // the method.
    dbPool.setString(i++, strClaimSite);
    dbPool.setString(i++, getTransferBank());
    dbPool.setString(i++, getOriginalCount());
    dbPool.setString(i++, getRemark());
    dbPool.setString(i++, getRiskKind());
    dbPool.setString(i++, getFlag());
    dbPool.setString(i++, getLargeBulkTransport());

    // Statement handling ends here, but the work stays uncommitted until whoever owns the pool
    // commits.
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  /**
   * Wraps the pooled insert in its own transaction: begin, insert, commit. On any exception it
   * rolls back and rethrows the same exception, so a failed insert leaves no partial row. The
   * finally block closes the pool on every path.
   */
  public void insert() throws Exception {
    DbPool dbPool = new DbPool();
    // The string is a property key, not a data source name; SysConfig resolves it to the value
    // that open receives.
    String strDataSource = "DDCCDATASOURCE";
    dbPool.open(SysConfig.getProperty(strDataSource));
    try {
      dbPool.beginTransaction();
      this.insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }catch (Exception ex) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
  }

  /**
   * Removes every row whose PolicyNo matches, not just one. A policy number with no rows is not an
   * error, because the update count is not checked.
   */
  public void delete(DbPool dbPool, String iPolicyNo) throws Exception {
    String strSql =
     	" Delete From PrpCmainCargo"
     + " Where PolicyNo = ?"
     ;
    dbPool.prepareStatement(strSql);
    int i = 1;
    dbPool.setString(i++, iPolicyNo );
    
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();  	
  }

  /**
   * Runs the pooled delete in its own transaction, rolling back and rethrowing if it fails.
   */
  public void delete(String iPolicyNo) throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = "DDCCDATASOURCE";
    dbPool.open(SysConfig.getProperty(strDataSource));
    try {
      dbPool.beginTransaction();
      this.delete(dbPool, iPolicyNo);
      dbPool.commitTransaction();
      dbPool.close();
    }catch (Exception ex) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
  }

  /**
   * Overwrites all 36 columns of every row matching the current PolicyNo with this object's field
   * values, 37 placeholders in total. Fields never loaded or set are written as whatever they
   * currently hold.
   */
  public void update(DbPool dbPool) throws Exception {
    String strSql =
        " Update PrpCmainCargo"
        + " Set"
        + " PolicyNo = ?, RiskCode = ?, ConveyDateDesc = ?, PriceCondition = ?, LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, InvoiceAmount = ?, PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, ClaimSite = ?, TransferBank = ?, OriginalCount = ?, Remark = ?, RiskKind = ?, Flag = ?, LargeBulkTransport = ?"
        + " Where PolicyNo = ?"
        ;

    dbPool.prepareStatement(strSql);

    int i = 1;
    // PolicyNo is set to the same value it is matched on at the end, so this method cannot move a
    // row to a different policy number.
    dbPool.setString(i++, getPolicyNo());
    dbPool.setString(i++, getRiskCode());
    dbPool.setString(i++, getConveyDateDesc());
    dbPool.setString(i++, getPriceCondition());
    dbPool.setString(i++, getLadingNo());
    dbPool.setString(i++, getInvoiceNo());
    dbPool.setString(i++, getInvoiceCurrency());
    dbPool.setString(i++, getInvoiceAmount());
    dbPool.setString(i++, getPlusRate());
    dbPool.setString(i++, getCreditNo());
    dbPool.setString(i++, getShipNoteNo());
    dbPool.setString(i++, getBargainNo());
    dbPool.setString(i++, getConveyance());
    dbPool.setString(i++, getBLName());
    dbPool.setString(i++, getCarryBillNo());
    dbPool.setString(i++, getTransferConveyance());
    dbPool.setString(i++, getBLNo());
    dbPool.setString(i++, getVoyageNo());
    dbPool.setString(i++, getPreserveInfo());
    dbPool.setString(i++, getTonCount());
    dbPool.setString(i++, getStartSiteCode());
    dbPool.setString(i++, getStartSiteName());
    dbPool.setString(i++, getViaSiteCode());
    dbPool.setString(i++, getViaSiteName());
    dbPool.setString(i++, getReshipSiteName());
    dbPool.setString(i++, getEndSiteCode());
    dbPool.setString(i++, getEndSiteName());
    dbPool.setString(i++, getEndDetailName());
    dbPool.setString(i++, getCheckAgentCode());
    // Unlike insert, ClaimSite is read straight from the getter here; it still binds at position
    // 30.
    dbPool.setString(i++, getClaimSite());
    dbPool.setString(i++, getTransferBank());
    dbPool.setString(i++, getOriginalCount());
    dbPool.setString(i++, getRemark());
    dbPool.setString(i++, getRiskKind());
    dbPool.setString(i++, getFlag());
    dbPool.setString(i++, getLargeBulkTransport());
    // The 37th parameter fills the Where clause.
    dbPool.setString(i++, getPolicyNo());

    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();

  }

  /**
   * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure, pool
   * closed in finally.
   */
  public void update() throws Exception {
    DbPool dbPool = new DbPool();
    String strDataSource = "DDCCDATASOURCE";
    dbPool.open(SysConfig.getProperty(strDataSource));
    try {
      dbPool.beginTransaction();
      this.update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    }catch (Exception ex) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
  }

  /**
   * Loads the first matching row into this object's fields and returns 0, or returns 100 when no
   * row matches. With 100, the fields keep whatever values they had before the call. Any further
   * matching rows are ignored.
   */
  public int getInfo(DbPool dbPool, String iPolicyNo) throws Exception {
    int iStatus = 0;
    String strSql =
        " Select * From PrpCmainCargo Where PolicyNo = ? "
        ;

    dbPool.prepareStatement(strSql);
    dbPool.setString(1, iPolicyNo);

    ResultSet rs = dbPool.executePreparedQuery();
    if (rs.next()) {
       this.setPolicyNo(rs.getString("policyNo"));
       this.setRiskCode(rs.getString("riskCode"));
       this.setConveyDateDesc(rs.getString("conveyDateDesc"));
       this.setPriceCondition(rs.getString("priceCondition"));
       this.setLadingNo(rs.getString("ladingNo"));
       this.setInvoiceNo(rs.getString("invoiceNo"));
       this.setInvoiceCurrency(rs.getString("invoiceCurrency"));
       // getDouble returns 0 for SQL NULL, so a NULL amount becomes "0.0" instead of null, and a
       // stored 1234.5 becomes "1234.5". plusRate and tonCount follow the same rule.
       this.setInvoiceAmount(rs.getDouble("invoiceAmount")+"");
       this.setPlusRate(rs.getDouble("plusRate")+"");
       this.setCreditNo(rs.getString("creditNo"));
       this.setShipNoteNo(rs.getString("shipNoteNo"));
       this.setBargainNo(rs.getString("bargainNo"));
       this.setConveyance(rs.getString("conveyance"));
       this.setBLName(rs.getString("bLName"));
       this.setCarryBillNo(rs.getString("carryBillNo"));
       this.setTransferConveyance(rs.getString("transferConveyance"));
       this.setBLNo(rs.getString("bLNo"));
       this.setVoyageNo(rs.getString("voyageNo"));
       this.setPreserveInfo(rs.getString("preserveInfo"));
       this.setTonCount(rs.getDouble("tonCount")+"");
       this.setStartSiteCode(rs.getString("startSiteCode"));
       this.setStartSiteName(rs.getString("startSiteName"));
       this.setViaSiteCode(rs.getString("viaSiteCode"));
       this.setViaSiteName(rs.getString("viaSiteName"));
       this.setReshipSiteName(rs.getString("reshipSiteName"));
       this.setEndSiteCode(rs.getString("endSiteCode"));
       this.setEndSiteName(rs.getString("endSiteName"));
       this.setEndDetailName(rs.getString("endDetailName"));
       this.setCheckAgentCode(rs.getString("checkAgentCode"));
       this.setClaimSite(rs.getString("claimSite"));
       this.setTransferBank(rs.getString("transferBank"));
       // Read as an int, so NULL gives "0" and a stored 12 gives "12".
       this.setOriginalCount(rs.getInt("originalCount")+"");
       this.setRemark(rs.getString("remark"));
       // Column labels are matched case-insensitively by JDBC result sets, so mixed spellings such
       // as "riskkind" and "LargeBulkTransport" still resolve.
       this.setRiskKind(rs.getString("riskkind"));
       this.setFlag(rs.getString("flag"));
       this.setLargeBulkTransport(rs.getString("LargeBulkTransport"));

      iStatus = 0;
    }
    else {
      iStatus = 100;
    }

    // Closes the result set and statement on both the found and not-found paths before the status
    // is returned.
    rs.close();
    dbPool.closePreparedStatement();

    return iStatus;
  }
  /**
   * Read-only, so no transaction is opened. It returns the pooled method's 0 or 100 status and
   * closes the pool on every path.
   */
  public int getInfo(String iPolicyNo) throws Exception {
    int iStatus = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = "DDCCDATASOURCE";
    dbPool.open(SysConfig.getProperty(strDataSource));
    try {
      iStatus = this.getInfo(dbPool, iPolicyNo);
      dbPool.close();
    }catch (Exception ex) {
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
    return iStatus;
  }
  /**
   * Empty body; calling it has no effect.
   */
  public void open(String strSql) {

  }

  /**
   * Empty body; nothing is fetched.
   */
  public void fetch(int iCount) {

  }

  /**
   * Empty body; it does not close any pool or statement.
   */
  public void close() {

  }

  /**
   * Appends iCondition verbatim after WHERE, so the caller must supply a complete SQL boolean
   * expression, such as PolicyNo = 'A1'. Runs as a plain query through the given pool, without a
   * prepared statement.
   */
  public int getCount(DbPool dbPool, String iCondition) throws Exception {
    int iCount = 0;
    String strSql =
        " SELECT COUNT(*) FROM PrpCmainCargo WHERE "
        + iCondition;

    ResultSet rs = dbPool.query(strSql);

    // A COUNT(*) query returns one row, so iCount takes the count. If no row came back, the method
    // would return 0.
    if (rs.next()) {
      iCount = rs.getInt(1);
      rs.close();
    }
    return iCount;
  }

  /**
   * Opens its own pool without a transaction, returns the pooled count and closes the pool in
   * finally.
   */
  public int getCount(String iCondition) throws Exception {
    int iCount = 0;
    DbPool dbPool = new DbPool();
    String strDataSource = "DDCCDATASOURCE";
    dbPool.open(SysConfig.getProperty(strDataSource));
    try {
      iCount = this.getCount(dbPool, iCondition);
      dbPool.close();
    }catch (Exception ex) {
      dbPool.close();
      throw ex;
    }
    finally {
      dbPool.close();
    }
    return iCount;
  }

  /**
   * Delegates to the pooled finder using a freshly opened pool. SQLException and NamingException
   * are caught only to close the pool before rethrowing; any other exception propagates, and
   * finally still closes the pool.
   */
  public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbPool = new DbPool();
    String strDataSource = "DDCCDATASOURCE";
    dbPool.open(SysConfig.getProperty(strDataSource));
    try {
      vector = this.findByConditions(dbPool, strSql);
      dbPool.close();
    }
    catch(SQLException ex) {
      dbPool.close();
      throw ex;
    }
    catch(NamingException ex) {
      dbPool.close();
      throw ex;
    }
    finally
    {
      dbPool.close();
    }
    return vector;

  }

  // strSql is a complete query, run as given
  public Vector findByConditions(DbPool dbPool, String strSql) throws SQLException, NamingException {
    // Builds one schema object per result row in row order, so an empty result gives an empty
    // Vector rather than null. The query must return every column read below, or getString throws.
    Vector vector = new Vector();
    PrpCmainCargoSchema schema = null;

    ResultSet rs = dbPool.query(strSql);
    while (rs.next()) {
      // A fresh object for each row keeps the Vector entries independent of one another.
      schema = new PrpCmainCargoSchema();

      schema.setPolicyNo(  rs.getString("policyNo"));
      schema.setRiskCode(  rs.getString("riskCode"));
      schema.setConveyDateDesc(  rs.getString("conveyDateDesc"));
      schema.setPriceCondition(  rs.getString("priceCondition"));
      schema.setLadingNo(  rs.getString("ladingNo"));
      schema.setInvoiceNo(  rs.getString("invoiceNo"));
      schema.setInvoiceCurrency(  rs.getString("invoiceCurrency"));
      // As in getInfo, numeric columns go through getDouble or getInt, so NULL comes back as "0.0"
      // or "0".
      schema.setInvoiceAmount( rs.getDouble("invoiceAmount")+"");
      schema.setPlusRate( rs.getDouble("plusRate")+"");
      schema.setCreditNo(  rs.getString("creditNo"));
      schema.setShipNoteNo(  rs.getString("shipNoteNo"));
      schema.setBargainNo(  rs.getString("bargainNo"));
      schema.setConveyance(  rs.getString("conveyance"));
      schema.setBLName(  rs.getString("bLName"));
      schema.setCarryBillNo(  rs.getString("carryBillNo"));
      schema.setTransferConveyance(  rs.getString("transferConveyance"));
      schema.setBLNo(  rs.getString("bLNo"));
      schema.setVoyageNo(  rs.getString("voyageNo"));
      schema.setPreserveInfo(  rs.getString("preserveInfo"));
      schema.setTonCount( rs.getDouble("tonCount")+"");
      schema.setStartSiteCode(  rs.getString("startSiteCode"));
      schema.setStartSiteName(  rs.getString("startSiteName"));
      schema.setViaSiteCode(  rs.getString("viaSiteCode"));
      schema.setViaSiteName(  rs.getString("viaSiteName"));
      schema.setReshipSiteName(  rs.getString("reshipSiteName"));
      schema.setEndSiteCode(  rs.getString("endSiteCode"));
      schema.setEndSiteName(  rs.getString("endSiteName"));
      schema.setEndDetailName(  rs.getString("endDetailName"));
      schema.setCheckAgentCode(  rs.getString("checkAgentCode"));
      schema.setClaimSite(  rs.getString("claimSite"));
      schema.setTransferBank(  rs.getString("transferBank"));
      schema.setOriginalCount( rs.getInt("originalCount")+"");
      schema.setRemark(  rs.getString("remark"));
      schema.setRiskKind(  rs.getString("riskkind"));
      schema.setFlag(  rs.getString("flag"));
      schema.setLargeBulkTransport(  rs.getString("LargeBulkTransport"));
      vector.add(schema);
    }
    // The result set is closed here; the pool's connection remains the caller's to close.
    rs.close();
    return vector;
  }

  /**
   * Like findByConditions, but filters by PolicyNo through a bound parameter and returns every
   * matching row, not just the first as getInfo does.
   */
  public Vector findByPolicyNo(DbPool dbPool, String iPolicyNo) throws Exception {
    Vector vector = new Vector();
    PrpCmainCargoSchema schema = null;
    String strSql =
        " Select * From PrpCmainCargo Where PolicyNo = ?"
        ;
    dbPool.prepareStatement(strSql);
    dbPool.setString(1, iPolicyNo);

    ResultSet rs = dbPool.executePreparedQuery();
    while (rs.next()) {
      schema = new PrpCmainCargoSchema();
      schema.setPolicyNo(  rs.getString("policyNo"));
      schema.setRiskCode(  rs.getString("riskCode"));
      schema.setConveyDateDesc(  rs.getString("conveyDateDesc"));
      schema.setPriceCondition(  rs.getString("priceCondition"));
      schema.setLadingNo(  rs.getString("ladingNo"));
      schema.setInvoiceNo(  rs.getString("invoiceNo"));
      schema.setInvoiceCurrency(  rs.getString("invoiceCurrency"));
      // This is the only reader that formats the amount with two decimals, so 1234.5 becomes
      // "1234.50" here but "1234.5" from the other readers. DecimalFormat follows the default
      // locale, so the decimal separator can vary.
      schema.setInvoiceAmount( new DecimalFormat("0.00").format(rs.getDouble("invoiceAmount"))+"");
      schema.setPlusRate( rs.getDouble("plusRate")+"");
      schema.setCreditNo(  rs.getString("creditNo"));
      schema.setShipNoteNo(  rs.getString("shipNoteNo"));
      schema.setBargainNo(  rs.getString("bargainNo"));
      schema.setConveyance(  rs.getString("conveyance"));
      schema.setBLName(  rs.getString("bLName"));
      schema.setCarryBillNo(  rs.getString("carryBillNo"));
      schema.setTransferConveyance(  rs.getString("transferConveyance"));
      schema.setBLNo(  rs.getString("bLNo"));
      schema.setVoyageNo(  rs.getString("voyageNo"));
      schema.setPreserveInfo(  rs.getString("preserveInfo"));
      schema.setTonCount( rs.getDouble("tonCount")+"");
      schema.setStartSiteCode(  rs.getString("startSiteCode"));
      schema.setStartSiteName(  rs.getString("startSiteName"));
      schema.setViaSiteCode(  rs.getString("viaSiteCode"));
      schema.setViaSiteName(  rs.getString("viaSiteName"));
      schema.setReshipSiteName(  rs.getString("reshipSiteName"));
      schema.setEndSiteCode(  rs.getString("endSiteCode"));
      schema.setEndSiteName(  rs.getString("endSiteName"));
      schema.setEndDetailName(  rs.getString("endDetailName"));
      schema.setCheckAgentCode(  rs.getString("checkAgentCode"));
      schema.setClaimSite(  rs.getString("claimSite"));
      schema.setTransferBank(  rs.getString("transferBank"));
      schema.setOriginalCount( rs.getInt("originalCount")+"");
      schema.setRemark(  rs.getString("remark"));
      schema.setRiskKind(  rs.getString("riskkind"));
      schema.setFlag(  rs.getString("flag"));
      schema.setLargeBulkTransport(  rs.getString("LargeBulkTransport"));

      vector.add(schema);
    }
    rs.close();
    // The prepared statement is closed before returning; the pool itself stays open for the
    // caller.
    dbPool.closePreparedStatement();
    return vector;
  }

  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }

}
