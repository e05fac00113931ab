/*
 * Maps rows of the PrpPmainCargo table to and from the inherited schema fields. The write and
 * single-row read methods come in pairs: one takes a caller's DbPool, so the caller controls the
 * connection and transaction, and the other opens its own connection from the DDCCDATASOURCE
 * setting and delegates to the first. Inserts and updates bind every one of the 37 columns by
 * position from the getters, in a fixed column order. Reads copy columns back through the setters,
 * either into this object or into new schema objects collected in a Vector. Numeric columns are
 * kept as strings in the schema and converted on read.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Table: PrpPmainCargo->PrpPmainCargoSchema
 * </p>
 */
public class DBPrpPmainCargo extends PrpPmainCargoSchema {

  /**
   * insert一条记录，所有属性值都被插入。
   * @param dbpool dbpool中的Connection 用来跟踪事务
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column list and the placeholder list both hold 37 entries, and parameters are bound by
    // position. A new column therefore needs an entry in the column list, an extra "?" and a
    // setString call at the matching place in the sequence below, all together.
    String sqlStr = " Insert Into PrpPmainCargo( "
             + "EndorseNo, ConveyDateDesc, PolicyNo, RiskCode, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, Flag, LargeBulkTransport"
             + ") values("
             + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
             + ")";
    // Use the sqlStr to prepare the statement
    dbpool.prepareStatement(sqlStr);
    // Set the column values
    int i = 1;
    // JDBC parameter indexes start at 1, and each i++ binds and then advances. EndorseNo is
    // therefore bound to parameter 1 and LargeBulkTransport to parameter 37.
    dbpool.setString(i++, this.getEndorseNo());
    dbpool.setString(i++, this.getConveyDateDesc());
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setString(i++, this.getPriceCondition());
    dbpool.setString(i++, this.getLadingNo());
    dbpool.setString(i++, this.getInvoiceNo());
    dbpool.setString(i++, this.getInvoiceCurrency());
    // InvoiceAmount, PlusRate, TonCount and OriginalCount are held as strings in the schema and
    // bound with setString, even though the read methods fetch them with getDouble or getInt.
    // Turning the text into the column's numeric type is left to the database driver.
    dbpool.setString(i++, this.getInvoiceAmount());
    dbpool.setString(i++, this.getPlusRate());
    dbpool.setString(i++, this.getCreditNo());
    dbpool.setString(i++, this.getShipNoteNo());
    dbpool.setString(i++, this.getBargainNo());
    dbpool.setString(i++, this.getConveyance());
    dbpool.setString(i++, this.getBLName());
    dbpool.setString(i++, this.getCarryBillNo());
    dbpool.setString(i++, this.getTransferConveyance());
    dbpool.setString(i++, this.getBLNo());
    dbpool.setString(i++, this.getVoyageNo());
    dbpool.setString(i++, this.getPreserveInfo());
    dbpool.setString(i++, this.getTonCount());
    dbpool.setString(i++, this.getStartSiteCode());
    dbpool.setString(i++, this.getStartSiteName());
    dbpool.setString(i++, this.getViaSiteCode());
    dbpool.setString(i++, this.getViaSiteName());
    dbpool.setString(i++, this.getReshipSiteName());
    dbpool.setString(i++, this.getEndSiteCode());
    dbpool.setString(i++, this.getEndSiteName());
    dbpool.setString(i++, this.getEndDetailName());
    dbpool.setString(i++, this.getCheckAgentCode());
    dbpool.setString(i++, this.getClaimSite());
    dbpool.setString(i++, this.getTransferBank());
    dbpool.setString(i++, this.getOriginalCount());
    dbpool.setString(i++, this.getRemark());
    dbpool.setString(i++, this.getRiskKind());
    dbpool.setString(i++, this.getFlag());
    dbpool.setString(i++, this.getLargeBulkTransport());
    // Execute the update
    dbpool.executePreparedUpdate();
    // Close the prepared statement and its resources
    dbpool.closePreparedStatement();
  }

  /**
   * insert一条记录，所有属性值都被插入。
   * @throws Exception
   */
  public void insert() throws Exception {
    // The connection comes from the data source named by the DDCCDATASOURCE configuration
    // property. The open happens before the try, so if it fails there is no transaction to roll
    // back and the exception goes straight to the caller.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The DbPool-taking insert neither begins nor commits a transaction, so callers can group
      // several writes under one transaction. This wrapper supplies its own transaction around the
      // single insert.
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      // The rollback undoes the partial work, and the same exception is rethrown so the caller
      // sees the original cause. The finally block closes the connection again on every path.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据主键删除符合条件的记录。
   * @param dbpool dbpool中的Connection 用来跟踪事务
   * @param sEndorseNo
   * @throws Exception
   */
  public void delete(DbPool dbpool,String sEndorseNo) throws Exception {
    // Removes every row whose EndorseNo equals the argument. If no row matches, the statement
    // affects zero rows and this code raises no error.
    String sqlStr = " Delete From PrpPmainCargo Where EndorseNo = ?";
    // Use the sqlStr to prepare the statement
    dbpool.prepareStatement(sqlStr);
    // Set the values of primary keys
    int i = 1;
    dbpool.setString(i++, sEndorseNo);
    // Execute the update
    dbpool.executePreparedUpdate();
    // Close the prepared statement and its resources
    dbpool.closePreparedStatement();
  }

  /**
   * 根据主键删除符合条件的记录。
   * @param sEndorseNo
   * @throws Exception
   */
  public void delete(String sEndorseNo) throws Exception {
    // Follows the same open, begin, delegate, commit pattern as insert(), and rolls back and
    // rethrows on any exception.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.delete(dbpool, sEndorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * update一条记录，所有属性值都被更新，主键不能更该。
   * @param dbpool dbpool中的Connection 用来跟踪事务
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
    // The statement has 38 placeholders: 37 column assignments and then the EndorseNo key in the
    // WHERE clause at index 38. Both EndorseNo bindings come from getEndorseNo(), so the key
    // column is rewritten with its own value and cannot be changed here. To give a record a new
    // key, delete the old row and insert a new one.
    String sqlStr = " Update PrpPmainCargo Set "
             + "EndorseNo = ?, ConveyDateDesc = ?, PolicyNo = ?, RiskCode = ?, PriceCondition = ?, LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, InvoiceAmount = ?, PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, ClaimSite = ?, TransferBank = ?, OriginalCount = ?, Remark = ?, RiskKind = ?, Flag = ?, LargeBulkTransport = ? "
             + "Where "
             + "EndorseNo = ?";
    // Use the sqlStr to prepare the statement
    dbpool.prepareStatement(sqlStr);
    // Set the column values
    int i = 1;
    dbpool.setString(i++, this.getEndorseNo());
    dbpool.setString(i++, this.getConveyDateDesc());
    dbpool.setString(i++, this.getPolicyNo());
    dbpool.setString(i++, this.getRiskCode());
    dbpool.setString(i++, this.getPriceCondition());
    dbpool.setString(i++, this.getLadingNo());
    dbpool.setString(i++, this.getInvoiceNo());
    dbpool.setString(i++, this.getInvoiceCurrency());
    dbpool.setString(i++, this.getInvoiceAmount());
    dbpool.setString(i++, this.getPlusRate());
    dbpool.setString(i++, this.getCreditNo());
    dbpool.setString(i++, this.getShipNoteNo());
    dbpool.setString(i++, this.getBargainNo());
    dbpool.setString(i++, this.getConveyance());
    dbpool.setString(i++, this.getBLName());
    dbpool.setString(i++, this.getCarryBillNo());
    dbpool.setString(i++, this.getTransferConveyance());
    dbpool.setString(i++, this.getBLNo());
    dbpool.setString(i++, this.getVoyageNo());
    dbpool.setString(i++, this.getPreserveInfo());
    dbpool.setString(i++, this.getTonCount());
    dbpool.setString(i++, this.getStartSiteCode());
    dbpool.setString(i++, this.getStartSiteName());
    dbpool.setString(i++, this.getViaSiteCode());
    dbpool.setString(i++, this.getViaSiteName());
    dbpool.setString(i++, this.getReshipSiteName());
    dbpool.setString(i++, this.getEndSiteCode());
    dbpool.setString(i++, this.getEndSiteName());
    dbpool.setString(i++, this.getEndDetailName());
    dbpool.setString(i++, this.getCheckAgentCode());
    dbpool.setString(i++, this.getClaimSite());
    dbpool.setString(i++, this.getTransferBank());
    dbpool.setString(i++, this.getOriginalCount());
    dbpool.setString(i++, this.getRemark());
    dbpool.setString(i++, this.getRiskKind());
    dbpool.setString(i++, this.getFlag());
    // This is the 37th column value. The setString call after it binds the WHERE key to parameter
    // 38, and it must stay last to match the statement text.
    dbpool.setString(i++, this.getLargeBulkTransport());
    // Set the values of primary keys
    dbpool.setString(i++, this.getEndorseNo());
    // Execute the update
    dbpool.executePreparedUpdate();
    // Close the prepared statement and its resources
    dbpool.closePreparedStatement();
  }

  /**
   * update一条记录，所有属性值都被更新，主键不能更该。
   * @throws Exception
   */
  public void update() throws Exception {
    // Wraps update(DbPool) in its own connection and transaction. It rolls back and rethrows if
    // the update fails.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }
  

  /**
   * 取一条记录，主键属性被赋值。
   * @param dbpool dbpool中的Connection 用来跟踪事务
   * @param sEndorseNo
   * @return 0 表示取数成功 100 表示取数未找到
   * @throws Exception
   */
  public int getInfo(DbPool dbpool,String sEndorseNo) throws Exception {
    // The method returns 0 when a row was found and 100 when none was. When nothing matches, no
    // setter runs, so this object keeps whatever field values it held before the call.
    int intResult = 0;
    // Query SQL statement
    String sqlStr = " Select * From PrpPmainCargo Where EndorseNo = ?";
    // Use the sqlStr to prepare the statement
    dbpool.prepareStatement(sqlStr);
    // Set the values of primary keys
    dbpool.setString(1, sEndorseNo);
    // Execute the query
    ResultSet rs = dbpool.executePreparedQuery();
    // Packaging data
    if (rs.next()) {
          // Only the first matching row is copied into this object. If several rows share the same
          // EndorseNo, the rest are ignored; findByEndorseNo returns them all.
          this.setEndorseNo(rs.getString("endorseNo"));
          this.setConveyDateDesc(rs.getString("conveyDateDesc"));
          this.setPolicyNo(rs.getString("policyNo"));
          this.setRiskCode(rs.getString("riskCode"));
          this.setPriceCondition(rs.getString("priceCondition"));
          this.setLadingNo(rs.getString("ladingNo"));
          this.setInvoiceNo(rs.getString("invoiceNo"));
          this.setInvoiceCurrency(rs.getString("invoiceCurrency"));
          // getDouble returns 0 for SQL NULL, so a null InvoiceAmount reads back as "0.0". A
          // stored 1500 reads back as "1500.0", not the "1500" that may have been inserted.
          this.setInvoiceAmount(rs.getDouble("invoiceAmount") + "");
          this.setPlusRate(rs.getDouble("plusRate") + "");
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
          // TonCount gets the same double-to-string conversion, so a null column becomes "0.0"
          // rather than null.
          this.setTonCount(rs.getDouble("tonCount") + "");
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
          // getInt returns 0 for SQL NULL, so a missing OriginalCount becomes "0". A value of 3
          // becomes "3".
          this.setOriginalCount(rs.getInt("originalCount") + "");
          this.setRemark(rs.getString("remark"));
          // JDBC column labels are matched without regard to case. That is why spellings such as
          // riskkind, bLName and LargeBulkTransport all resolve against the table's columns.
          this.setRiskKind(rs.getString("riskkind"));
          this.setFlag(rs.getString("flag"));
          this.setLargeBulkTransport(rs.getString("LargeBulkTransport"));
      intResult = 0;
    }
    else
      intResult = 100;
    // Close the resultset
    rs.close();
    // Close the prepared statement and its resources
    dbpool.closePreparedStatement();
    // The result set and prepared statement are closed before the code returns, so the caller's
    // DbPool is free for its next statement.
    return intResult;
  }

  /**
   * 取一条记录，主键属性被赋值。
   * @param sEndorseNo
   * @return 0 表示取数成功 100 表示取数未找到
   * @throws Exception
   */
  public int getInfo(String sEndorseNo) throws Exception {
    // This read-only wrapper opens its own connection but starts no transaction. It closes the
    // connection whether or not the lookup throws.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String dsName = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(dsName);
    try {
      intResult = this.getInfo(dbpool, sEndorseNo);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * This method should be implemented by Subclass if want to use.
   * @param sWhere String
   */
  public void open(String sWhere) {
  }

  /**
   * This method should be implemented by Subclass if want to use.
   * @param iCursorFetchNum int
   */
  public void fetch(int iCursorFetchNum) {
  }

  /**
   * This method should be implemented by Subclass if want to use.
   */
  public void close() {
  }

  /**
   * 获取记录的数目
   * @param dbpool dbpool中的Connection 传递连接是为了跟踪事务
   * @param sSQL String
   * @return int
   * @throws Exception
   */
  public int getCount(DbPool dbpool, String sSQL) throws Exception {
    // The count stays 0 if the query returns no row at all.
    int intCount = 0;
    // 查询指定的字段
    String sqlStr = " SELECT COUNT(*) FROM PrpPmainCargo WHERE " + sSQL;
    // sSQL is appended after WHERE, so callers pass only the condition. For example, "PolicyNo =
    // 'P1'" produces "SELECT COUNT(*) FROM PrpPmainCargo WHERE PolicyNo = 'P1'", and "1=1" counts
    // every row. The text runs through dbpool.query rather than a prepared statement, so there is
    // no closePreparedStatement here.
    ResultSet rs = dbpool.query(sqlStr);
    if (rs.next()) {
      // COUNT(*) yields a single row, and its first column holds the number of matching records.
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * 获取记录的数目
   * @param sSQL String
   * @return int
   * @throws Exception
   */
  public int getCount(String sSQL) throws Exception {
    // Opens a connection from DDCCDATASOURCE, delegates to getCount(DbPool, String) and closes the
    // connection on every path. No transaction is started for this read.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      intCount = this.getCount(dbpool, sSQL);
      dbpool.close();
    }
    catch (Exception ex) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }
    return intCount;
  }

  /**
   * 查询记录返回PrpPmainCargoSchema类型的Vector
   * @return Vector
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(String sSQL) throws Exception, SQLException,
      NamingException {
    // Only SQLException and NamingException are caught explicitly. Any other exception still
    // passes through the finally block, which closes the connection before the exception leaves.
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      vector = this.findByConditions(dbpool, sSQL);
      // 关闭数据库连接
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;

    }
    catch (NamingException ex) {
      dbpool.close();
      throw ex;

    }
    finally {
      dbpool.close();
    }
    return vector;

  }

  /**
   * 查询记录返回PrpPmainCargoSchema类型的Vector
   * @param dbpool dbpool中的Connection 用来跟踪事务
   * @return Vector
   * @throws SQLException
   * @throws NamingException
   */
  public Vector findByConditions(DbPool dbpool, String sSQL)
      throws SQLException, NamingException {
    // Unlike getCount, sSQL here is a complete statement that runs exactly as given. Its select
    // list must supply every column read below, for example "Select * From PrpPmainCargo Where
    // PolicyNo = 'P1'". A column missing from the select list makes the getter throw SQLException.
    Vector vector = new Vector();
    PrpPmainCargoSchema tPrpPmainCargoSchema = null;
    ResultSet rs = dbpool.query(sSQL);
    // Packaging data
    while (rs.next()) {
      // A fresh PrpPmainCargoSchema is created for each row. The results are plain schema objects
      // carrying the data, not instances of this class with its database methods.
      tPrpPmainCargoSchema = new PrpPmainCargoSchema();
          tPrpPmainCargoSchema.setEndorseNo(rs.getString("endorseNo"));
          tPrpPmainCargoSchema.setConveyDateDesc(rs.getString("conveyDateDesc"));
          tPrpPmainCargoSchema.setPolicyNo(rs.getString("policyNo"));
          tPrpPmainCargoSchema.setRiskCode(rs.getString("riskCode"));
          tPrpPmainCargoSchema.setPriceCondition(rs.getString("priceCondition"));
          tPrpPmainCargoSchema.setLadingNo(rs.getString("ladingNo"));
          tPrpPmainCargoSchema.setInvoiceNo(rs.getString("invoiceNo"));
          tPrpPmainCargoSchema.setInvoiceCurrency(rs.getString("invoiceCurrency"));
          // Numeric columns are converted as in getInfo: SQL NULL becomes "0.0" for doubles and
          // "0" for OriginalCount.
          tPrpPmainCargoSchema.setInvoiceAmount(rs.getDouble("invoiceAmount") + "");
          tPrpPmainCargoSchema.setPlusRate(rs.getDouble("plusRate") + "");
          tPrpPmainCargoSchema.setCreditNo(rs.getString("creditNo"));
          tPrpPmainCargoSchema.setShipNoteNo(rs.getString("shipNoteNo"));
          tPrpPmainCargoSchema.setBargainNo(rs.getString("bargainNo"));
          tPrpPmainCargoSchema.setConveyance(rs.getString("conveyance"));
          tPrpPmainCargoSchema.setBLName(rs.getString("bLName"));
          tPrpPmainCargoSchema.setCarryBillNo(rs.getString("carryBillNo"));
          tPrpPmainCargoSchema.setTransferConveyance(rs.getString("transferConveyance"));
          tPrpPmainCargoSchema.setBLNo(rs.getString("bLNo"));
          tPrpPmainCargoSchema.setVoyageNo(rs.getString("voyageNo"));
          tPrpPmainCargoSchema.setPreserveInfo(rs.getString("preserveInfo"));
          tPrpPmainCargoSchema.setTonCount(rs.getDouble("tonCount") + "");
          tPrpPmainCargoSchema.setStartSiteCode(rs.getString("startSiteCode"));
          tPrpPmainCargoSchema.setStartSiteName(rs.getString("startSiteName"));
          tPrpPmainCargoSchema.setViaSiteCode(rs.getString("viaSiteCode"));
          tPrpPmainCargoSchema.setViaSiteName(rs.getString("viaSiteName"));
          tPrpPmainCargoSchema.setReshipSiteName(rs.getString("reshipSiteName"));
          tPrpPmainCargoSchema.setEndSiteCode(rs.getString("endSiteCode"));
          tPrpPmainCargoSchema.setEndSiteName(rs.getString("endSiteName"));
          tPrpPmainCargoSchema.setEndDetailName(rs.getString("endDetailName"));
          tPrpPmainCargoSchema.setCheckAgentCode(rs.getString("checkAgentCode"));
          tPrpPmainCargoSchema.setClaimSite(rs.getString("claimSite"));
          tPrpPmainCargoSchema.setTransferBank(rs.getString("transferBank"));
          tPrpPmainCargoSchema.setOriginalCount(rs.getInt("originalCount") + "");
          tPrpPmainCargoSchema.setRemark(rs.getString("remark"));
          tPrpPmainCargoSchema.setRiskKind(rs.getString("riskkind"));
          tPrpPmainCargoSchema.setFlag(rs.getString("flag"));
          tPrpPmainCargoSchema.setLargeBulkTransport(rs.getString("LargeBulkTransport"));

      // The Vector keeps the result-set order and is empty when no row matches. This object's own
      // fields are not touched.
      vector.add(tPrpPmainCargoSchema);
    }
    // Close the resultset
    rs.close();
    return vector;
  }

   /**
   * 通过iEndorseNo查询返回PrpPmainCargo　类型的Vector
   * @param dbpool dbpool中的Connection 用来跟踪事务
   * @param iEndorseNo String
   * @return Vector
   * @throws Exception
   */
  public Vector findByEndorseNo(DbPool dbpool,String iEndorseNo) throws Exception {
   // Unlike getInfo, this method collects every row with the given EndorseNo into new schema
   // objects and leaves this object unchanged. The key is bound through a prepared statement, so
   // the caller passes a bare value, not SQL text.
   Vector vector = new Vector();
   PrpPmainCargoSchema tPrpPmainCargoSchema = null;
   // 查询指定的字段
   String strSQL = " Select * From PrpPmainCargo Where EndorseNo = ?";
   // Use the sqlStr to prepare the statement
   dbpool.prepareStatement(strSQL);
   // Set the values of primary keys
   dbpool.setString(1, iEndorseNo);
   // Execute the query
   ResultSet rs = dbpool.executePreparedQuery();
   // Packaging data
   while (rs.next()) {
     tPrpPmainCargoSchema = new PrpPmainCargoSchema();
     tPrpPmainCargoSchema.setEndorseNo(rs.getString("endorseNo"));
     tPrpPmainCargoSchema.setConveyDateDesc(rs.getString("conveyDateDesc"));
     tPrpPmainCargoSchema.setPolicyNo(rs.getString("policyNo"));
     tPrpPmainCargoSchema.setRiskCode(rs.getString("riskCode"));
     tPrpPmainCargoSchema.setPriceCondition(rs.getString("priceCondition"));
     tPrpPmainCargoSchema.setLadingNo(rs.getString("ladingNo"));
     tPrpPmainCargoSchema.setInvoiceNo(rs.getString("invoiceNo"));
     tPrpPmainCargoSchema.setInvoiceCurrency(rs.getString("invoiceCurrency"));
     // getDouble maps a null InvoiceAmount or PlusRate to "0.0", the same as in the other read
     // methods.
     tPrpPmainCargoSchema.setInvoiceAmount(rs.getDouble("invoiceAmount") + "");
     tPrpPmainCargoSchema.setPlusRate(rs.getDouble("plusRate") + "");
     tPrpPmainCargoSchema.setCreditNo(rs.getString("creditNo"));
     tPrpPmainCargoSchema.setShipNoteNo(rs.getString("shipNoteNo"));
     tPrpPmainCargoSchema.setBargainNo(rs.getString("bargainNo"));
     tPrpPmainCargoSchema.setConveyance(rs.getString("conveyance"));
     tPrpPmainCargoSchema.setBLName(rs.getString("bLName"));
     tPrpPmainCargoSchema.setCarryBillNo(rs.getString("carryBillNo"));
     tPrpPmainCargoSchema.setTransferConveyance(rs.getString("transferConveyance"));
     tPrpPmainCargoSchema.setBLNo(rs.getString("bLNo"));
     tPrpPmainCargoSchema.setVoyageNo(rs.getString("voyageNo"));
     tPrpPmainCargoSchema.setPreserveInfo(rs.getString("preserveInfo"));
     tPrpPmainCargoSchema.setTonCount(rs.getDouble("tonCount") + "");
     tPrpPmainCargoSchema.setStartSiteCode(rs.getString("startSiteCode"));
     tPrpPmainCargoSchema.setStartSiteName(rs.getString("startSiteName"));
     tPrpPmainCargoSchema.setViaSiteCode(rs.getString("viaSiteCode"));
     tPrpPmainCargoSchema.setViaSiteName(rs.getString("viaSiteName"));
     tPrpPmainCargoSchema.setReshipSiteName(rs.getString("reshipSiteName"));
     tPrpPmainCargoSchema.setEndSiteCode(rs.getString("endSiteCode"));
     tPrpPmainCargoSchema.setEndSiteName(rs.getString("endSiteName"));
     tPrpPmainCargoSchema.setEndDetailName(rs.getString("endDetailName"));
     tPrpPmainCargoSchema.setCheckAgentCode(rs.getString("checkAgentCode"));
     tPrpPmainCargoSchema.setClaimSite(rs.getString("claimSite"));
     tPrpPmainCargoSchema.setTransferBank(rs.getString("transferBank"));
     // getInt maps a null OriginalCount to "0".
     tPrpPmainCargoSchema.setOriginalCount(rs.getInt("originalCount") + "");
     tPrpPmainCargoSchema.setRemark(rs.getString("remark"));
     tPrpPmainCargoSchema.setRiskKind(rs.getString("riskkind"));
     tPrpPmainCargoSchema.setFlag(rs.getString("flag"));
     tPrpPmainCargoSchema.setLargeBulkTransport(rs.getString("LargeBulkTransport"));
     vector.add(tPrpPmainCargoSchema);
   }
   // Close the resultset
   rs.close();
   // Close the prepared statement and its resources
   dbpool.closePreparedStatement();
   // The result set and prepared statement are both closed before returning. The caller's DbPool
   // stays open for further use.
   return vector;
 }

  public static void main(String[] args) {
  }

}
