/*
 * Stores, changes, removes and loads rows of the PrpPmainCargo table, keyed by EndorseNo, using
 * the cargo fields held by the inherited schema. Each operation comes in two forms: one takes a
 * caller's DbPool, runs a single statement and leaves the connection and any transaction to the
 * caller. The other opens its own DbPool on the data source named by the DDCCDATASOURCE property,
 * delegates to the first form, and closes the pool; insert, update and delete also wrap the call
 * in a transaction. insert and update read this object's getters, getInfo fills this object from
 * one row, and findByConditions returns fresh schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so the getters and setters called here act on this object's own field
 * values. insert and update send that state to the table, and getInfo overwrites it.
 */
public class DBPrpPmainCargo extends PrpPmainCargoSchema {
  /**
   * Writes this object's current field values as one new row using the caller's pool. The column
   * list and the setter calls below must stay in the same order: there are 55 columns and 55
   * setter calls, and adding a column means adding a name, a placeholder and a setter at the
   * matching position.
   */
  public void insert(DbPool dbpool) throws Exception {
      String strSQL = " Insert Into PrpPmainCargo( EndorseNo, ConveyDateDesc, PolicyNo, RiskCode, "
            + "PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, "
            + "CreditNo, ShipNoteNo, BargainNo, Conveyance, BLName, CarryBillNo, TransferConveyance, "
            + "BLNo, VoyageNo, PreserveInfo, TonCount, StartSiteCode, StartSiteName, ViaSiteCode, "
            + "ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, "
            + "ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, CargoTypeRate, PackTypeRate, DeckGoodsRate "
            + ", ScaleTypeRate , ShippingTypeRate , InternalAreaRate , TransportTypeRate , FreightTypeRate , ExpectLossRate1 , SpecialRiskRate "
            + ", CargoTypeValue , PackTypeValue , DeckGoodsValue "
            + ", ScaleTypeValue , ShippingTypeValue , InternalAreaValue , TransportTypeValue"
            + ", FreightTypeValue , ExpectLossValue , Flag) values(?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Parameter positions start at 1 and are post-incremented, so each setter call binds the next
    // placeholder in column order.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getConveyDateDesc());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPriceCondition());
    dbpool.setString(index++, getLadingNo());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getInvoiceCurrency());
    // InvoiceAmount, PlusRate and TonCount are bound with setDouble, and OriginalCount with
    // setLong, while the other fields go through setString. The read methods turn these numbers
    // back into text.
    dbpool.setDouble(index++, getInvoiceAmount());
    dbpool.setDouble(index++, getPlusRate());
    dbpool.setString(index++, getCreditNo());
    dbpool.setString(index++, getShipNoteNo());
    dbpool.setString(index++, getBargainNo());
    dbpool.setString(index++, getConveyance());
    dbpool.setString(index++, getBLName());
    dbpool.setString(index++, getCarryBillNo());
    dbpool.setString(index++, getTransferConveyance());
    dbpool.setString(index++, getBLNo());
    dbpool.setString(index++, getVoyageNo());
    dbpool.setString(index++, getPreserveInfo());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setString(index++, getStartSiteCode());
    dbpool.setString(index++, getStartSiteName());
    dbpool.setString(index++, getViaSiteCode());
    dbpool.setString(index++, getViaSiteName());
    dbpool.setString(index++, getReshipSiteName());
    dbpool.setString(index++, getEndSiteCode());
    dbpool.setString(index++, getEndSiteName());
    dbpool.setString(index++, getEndDetailName());
    dbpool.setString(index++, getCheckAgentCode());
    dbpool.setString(index++, getClaimSite());
    dbpool.setString(index++, getTransferBank());
    dbpool.setLong(index++, getOriginalCount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskKind());
	// All the Rate and Value fields are bound as strings, even though their names suggest numbers.
	dbpool.setString(index++, getCargoTypeRate());
	dbpool.setString(index++, getPackTypeRate());
	dbpool.setString(index++, getDeckGoodsRate());
	dbpool.setString(index++, getScaleTypeRate());
	dbpool.setString(index++, getShippingTypeRate());
	dbpool.setString(index++, getInternalAreaRate());
	dbpool.setString(index++, getTransportTypeRate());
	dbpool.setString(index++, getFreightTypeRate());
	dbpool.setString(index++, getExpectLossRate1());
	dbpool.setString(index++, getSpecialRiskRate());
	dbpool.setString(index++, getCargoTypeValue());
	dbpool.setString(index++, getPackTypeValue());
	dbpool.setString(index++, getDeckGoodsValue());
	dbpool.setString(index++, getScaleTypeValue());
	dbpool.setString(index++, getShippingTypeValue());
	dbpool.setString(index++, getInternalAreaValue());
	dbpool.setString(index++, getTransportTypeValue());
	dbpool.setString(index++, getFreightTypeValue());
	dbpool.setString(index++, getExpectLossValue());
	dbpool.setString(index++, getFlag());

    // Runs the insert and then closes only the statement. The pool's connection and transaction
    // stay open for the caller to commit or roll back.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * Inserts this object in a transaction of its own. The transaction is committed on success, and
   * on any exception it is rolled back and the same exception is rethrown. The finally block
   * closes the pool whatever the outcome.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    // The pool is opened before the try block, so a failure to open propagates straight out, with
    // no rollback or close attempted.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.insert(dbpool);
      dbpool.commitTransaction();

      dbpool.close();
    }
    catch (Exception e) {
      // The rollback comes before the rethrow, so a failed insert leaves nothing behind in this
      // pool's transaction.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * Removes every row whose EndorseNo equals the argument. The update count is not checked, so a
   * key that matches no row ends without an error.
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    String strSQL = " Delete From PrpPmainCargo Where EndorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * Runs the delete in its own transaction. The commit, rollback, rethrow and close steps match
   * insert().
   */
  public void delete(String endorseNo) throws Exception {

    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, endorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }

  /**
   * Overwrites every column of the row with this object's getters, EndorseNo included. The WHERE
   * key is also taken from getEndorseNo(), so this method cannot move a row to a new key; it
   * writes the same value back.
   */
  public void update(DbPool dbpool) throws Exception {
    String strSQL = " Update PrpPmainCargo Set EndorseNo = ?, "
            + "ConveyDateDesc = ?, PolicyNo = ?, RiskCode = ?, PriceCondition = ?, "
            + "LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, InvoiceAmount = ?, "
            + "PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, "
            + "BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, "
            + "PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, StartSiteName = ?, "
            + "ViaSiteCode = ?, ViaSiteName = ?, ReshipSiteName = ?, EndSiteCode = ?, "
            + "EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, ClaimSite = ?, "
            + "TransferBank = ?, OriginalCount = ?, Remark = ?,RiskKind=?, "
            + "CargoTypeRate = ?, PackTypeRate = ?, DeckGoodsRate = ? , "
            + "ScaleTypeRate = ?, ShippingTypeRate = ?, InternalAreaRate = ?, "
            + "TransportTypeRate = ?, FreightTypeRate = ?, ExpectLossRate1 = ?, "
            + "SpecialRiskRate = ?, CargoTypeValue = ?, PackTypeValue = ?, "
            + "DeckGoodsValue = ?, ScaleTypeValue = ?, ShippingTypeValue = ?, "
            + "InternalAreaValue = ?, TransportTypeValue = ?, FreightTypeValue = ?, "
            + "ExpectLossValue = ?, Flag = ? "
            + "Where EndorseNo = ?";

    // The first 55 bindings follow the SET list in the same order as insert. One more binding
    // follows for the WHERE clause.
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getConveyDateDesc());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPriceCondition());
    dbpool.setString(index++, getLadingNo());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getInvoiceCurrency());
    dbpool.setDouble(index++, getInvoiceAmount());
    dbpool.setDouble(index++, getPlusRate());
    dbpool.setString(index++, getCreditNo());
    dbpool.setString(index++, getShipNoteNo());
    dbpool.setString(index++, getBargainNo());
    dbpool.setString(index++, getConveyance());
    dbpool.setString(index++, getBLName());
    dbpool.setString(index++, getCarryBillNo());
    dbpool.setString(index++, getTransferConveyance());
    dbpool.setString(index++, getBLNo());
    dbpool.setString(index++, getVoyageNo());
    dbpool.setString(index++, getPreserveInfo());
    dbpool.setDouble(index++, getTonCount());
    dbpool.setString(index++, getStartSiteCode());
    dbpool.setString(index++, getStartSiteName());
    dbpool.setString(index++, getViaSiteCode());
    dbpool.setString(index++, getViaSiteName());
    dbpool.setString(index++, getReshipSiteName());
    dbpool.setString(index++, getEndSiteCode());
    dbpool.setString(index++, getEndSiteName());
    dbpool.setString(index++, getEndDetailName());
    dbpool.setString(index++, getCheckAgentCode());
    dbpool.setString(index++, getClaimSite());
    dbpool.setString(index++, getTransferBank());
    dbpool.setLong(index++, getOriginalCount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskKind());
	dbpool.setString(index++, getCargoTypeRate());
	dbpool.setString(index++, getPackTypeRate());
	dbpool.setString(index++, getDeckGoodsRate());
	dbpool.setString(index++, getScaleTypeRate());
	dbpool.setString(index++, getShippingTypeRate());
	dbpool.setString(index++, getInternalAreaRate());
	dbpool.setString(index++, getTransportTypeRate());
	dbpool.setString(index++, getFreightTypeRate());
	dbpool.setString(index++, getExpectLossRate1());
	dbpool.setString(index++, getSpecialRiskRate());
	dbpool.setString(index++, getCargoTypeValue());
	dbpool.setString(index++, getPackTypeValue());
	dbpool.setString(index++, getDeckGoodsValue());
	dbpool.setString(index++, getScaleTypeValue());
	dbpool.setString(index++, getShippingTypeValue());
	dbpool.setString(index++, getInternalAreaValue());
	dbpool.setString(index++, getTransportTypeValue());
	dbpool.setString(index++, getFreightTypeValue());
	dbpool.setString(index++, getExpectLossValue());
	dbpool.setString(index++, getFlag());

    // The 56th placeholder is the WHERE key. If no row has this EndorseNo, nothing changes and no
    // error is raised here.
    dbpool.setString(index++, getEndorseNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();

  }

  /**
   * Runs the update in its own transaction, with the same commit, rollback, rethrow and close
   * pattern as insert().
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.update(dbpool);
      dbpool.commitTransaction();

      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }
  /**
   * Loads the row for endorseNo into this object and returns 0. If no row matches, it returns 100
   * and leaves every field as it was. Only the first row is read, even if several rows share the
   * key.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;
    // The key is put into the SQL text as a quoted literal instead of being bound. quoteLiteral
    // doubles each embedded quote, so O'Neil becomes 'O''Neil'. A null key is appended by
    // StringBuilder as the text null, so the query looks for the literal 'null'.
    String strSQL = new StringBuilder(" Select * From PrpPmainCargo Where EndorseNo = '").
        append(quoteLiteral(endorseNo)).append("'").toString();
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      setEndorseNo(resultSet.getString("endorseNo"));
      setConveyDateDesc(resultSet.getString("conveyDateDesc"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setPriceCondition(resultSet.getString("priceCondition"));
      setLadingNo(resultSet.getString("ladingNo"));
      setInvoiceNo(resultSet.getString("invoiceNo"));
      setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
      // Numeric columns are read as double and turned into text, so 1500 comes back as "1500.0". A
      // SQL NULL becomes "0.0", because getDouble returns 0 for NULL.
      setInvoiceAmount(new StringBuilder().append(resultSet.getDouble("invoiceAmount")).toString());
      setPlusRate(new StringBuilder().append(resultSet.getDouble("plusRate")).toString());
      setCreditNo(resultSet.getString("creditNo"));
      setShipNoteNo(resultSet.getString("shipNoteNo"));
      setBargainNo(resultSet.getString("bargainNo"));
      setConveyance(resultSet.getString("conveyance"));
      setBLName(resultSet.getString("bLName"));
      setCarryBillNo(resultSet.getString("carryBillNo"));
      setTransferConveyance(resultSet.getString("transferConveyance"));
      setBLNo(resultSet.getString("bLNo"));
      setVoyageNo(resultSet.getString("voyageNo"));
      setPreserveInfo(resultSet.getString("preserveInfo"));
      setTonCount(new StringBuilder().append(resultSet.getDouble("tonCount")).toString());
      setStartSiteCode(resultSet.getString("startSiteCode"));
      setStartSiteName(resultSet.getString("startSiteName"));
      setViaSiteCode(resultSet.getString("viaSiteCode"));
      setViaSiteName(resultSet.getString("viaSiteName"));
      setReshipSiteName(resultSet.getString("reshipSiteName"));
      setEndSiteCode(resultSet.getString("endSiteCode"));
      setEndSiteName(resultSet.getString("endSiteName"));
      setEndDetailName(resultSet.getString("endDetailName"));
      setCheckAgentCode(resultSet.getString("checkAgentCode"));
      setClaimSite(resultSet.getString("claimSite"));
      setTransferBank(resultSet.getString("transferBank"));
      // OriginalCount is read with getInt and turned into text, for example "12"; a NULL gives
      // "0".
      setOriginalCount(new StringBuilder().append(resultSet.getInt("originalCount")).toString());
      setRemark(resultSet.getString("remark"));
      // Column labels here differ in case from the SQL names, as with riskkind and bLName. JDBC
      // matches column labels without regard to case.
      setRiskKind(resultSet.getString("riskkind"));
	  setCargoTypeRate(resultSet.getString("CargoTypeRate"));
	  setPackTypeRate(resultSet.getString("PackTypeRate"));
	  setDeckGoodsRate(resultSet.getString("DeckGoodsRate"));
	  setScaleTypeRate(resultSet.getString("ScaleTypeRate"));
	  setShippingTypeRate(resultSet.getString("ShippingTypeRate"));
	  setInternalAreaRate(resultSet.getString("InternalAreaRate"));
	  setTransportTypeRate(resultSet.getString("TransportTypeRate"));
	  setFreightTypeRate(resultSet.getString("FreightTypeRate"));
	  setExpectLossRate1(resultSet.getString("ExpectLossRate1"));
	  setSpecialRiskRate(resultSet.getString("SpecialRiskRate"));
	  setCargoTypeValue(resultSet.getString("CargoTypeValue"));
	  setPackTypeValue(resultSet.getString("PackTypeValue"));
	  setDeckGoodsValue(resultSet.getString("DeckGoodsValue"));
	  setScaleTypeValue(resultSet.getString("ScaleTypeValue"));
	  setShippingTypeValue(resultSet.getString("ShippingTypeValue"));
	  setInternalAreaValue(resultSet.getString("InternalAreaValue"));
	  setTransportTypeValue(resultSet.getString("TransportTypeValue"));
	  setFreightTypeValue(resultSet.getString("FreightTypeValue"));
	  setExpectLossValue(resultSet.getString("ExpectLossValue"));
	  setFlag(resultSet.getString("flag"));
      intResult = 0;
    }
    else {
      // 100 signals that no record was found
      intResult = 100;
    }
    // The result set is closed before either code is returned. The pool itself remains the
    // caller's to close.
    resultSet.close();

    return intResult;
  }

  /**
   * Makes a value safe to place between single quotes in SQL by doubling each quote, so it cannot
   * end the literal early. A null value is returned as null.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Reads the row through a pool of its own. No transaction is used because it only reads, and the
   * same 0 or 100 code is passed back.
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
      intResult = getInfo(dbpool, endorseNo);
      dbpool.close();

    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return intResult;
  }
  /**
   * The body is empty, so the statement passed in is neither run nor stored.
   */
  public void open(String strSQL) {

  }

  /**
   * The body is empty, so calling it has no effect on this object or any pool.
   */
  public void fetch(int count) {
  }

  /**
   * The body is empty; it does not close any DbPool used by the other methods.
   */
  public void close() {

  }

  /**
   * Counts the rows that match a condition the caller writes as SQL text. The text is appended
   * unchanged after WHERE, so it must be a complete, valid condition. If the query returns no row,
   * the result is 0.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int count = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPmainCargo WHERE ").append(
        strWhere).toString();
    // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the string
    // it returns is what actually runs.
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet resultSet = dbpool.query(strSQL);
    if (resultSet.next()) {
      // Column 1 holds the COUNT(*) value. For example, a condition matching three endorsements
      // gives 3.
      count = resultSet.getInt(1);
      resultSet.close();
    }
    return count;
  }

  /**
   * Counts the matching rows through a pool of its own, with no transaction. The pool is closed on
   * both the success and the failure paths.
   */
  public int getCount(String strWhere) throws Exception {
    int count = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      count = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return count;
  }
  /**
   * Runs a complete SQL query written by the caller and returns one schema object per row. Only
   * SQLException and NamingException are caught and rethrown here; any other exception still
   * leaves through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException,
      NamingException {
    Vector tVector = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      tVector = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (SQLException ex) {
      dbpool.close();
      throw ex;
    }
    catch (NamingException ex1) {
      dbpool.close();
      throw ex1;
    }
    finally {
      dbpool.close();
    }
    return tVector;
  }
  /**
   * Runs strSQL exactly as given on the caller's pool. The query must return every column read
   * below by name, or the first lookup of a missing column fails. An empty result gives an empty
   * Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
    Vector vector = new Vector();

    PrpPmainCargoSchema prpPmainCargoSchema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
      // A new schema object is created for each row, so the rows stay separate and this object's
      // own fields are never changed.
      prpPmainCargoSchema = new PrpPmainCargoSchema();
      prpPmainCargoSchema.setEndorseNo(resultSet.getString("endorseNo"));
      prpPmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
      prpPmainCargoSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpPmainCargoSchema.setRiskCode(resultSet.getString("riskCode"));
      prpPmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition"));
      prpPmainCargoSchema.setLadingNo(resultSet.getString("ladingNo"));
      prpPmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
      prpPmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
      // Numbers become text in the same way as in getInfo, so a NULL amount reads as "0.0" and a
      // NULL OriginalCount as "0".
      prpPmainCargoSchema.setInvoiceAmount(new StringBuilder().append(resultSet.getDouble("invoiceAmount")).toString());
      prpPmainCargoSchema.setPlusRate(new StringBuilder().append(resultSet.getDouble("plusRate")).toString());
      prpPmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));
      prpPmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo"));
      prpPmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));
      prpPmainCargoSchema.setConveyance(resultSet.getString("conveyance"));
      prpPmainCargoSchema.setBLName(resultSet.getString("bLName"));
      prpPmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));
      prpPmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));
      prpPmainCargoSchema.setBLNo(resultSet.getString("bLNo"));
      prpPmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));
      prpPmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));
      prpPmainCargoSchema.setTonCount(new StringBuilder().append(resultSet.getDouble("tonCount")).toString());
      prpPmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode"));
      prpPmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName"));
      prpPmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));
      prpPmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));
      prpPmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName"));
      prpPmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));
      prpPmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));
      prpPmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName"));
      prpPmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
      prpPmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));
      prpPmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));
      prpPmainCargoSchema.setOriginalCount(new StringBuilder().append(resultSet.getInt("originalCount")).toString());
      prpPmainCargoSchema.setRemark(resultSet.getString("remark"));
      prpPmainCargoSchema.setRiskKind(resultSet.getString("riskkind"));
	  prpPmainCargoSchema.setCargoTypeRate(resultSet.getString("CargoTypeRate"));
	  prpPmainCargoSchema.setPackTypeRate(resultSet.getString("PackTypeRate"));
	  prpPmainCargoSchema.setDeckGoodsRate(resultSet.getString("DeckGoodsRate"));
	  prpPmainCargoSchema.setScaleTypeRate(resultSet.getString("ScaleTypeRate"));
	  prpPmainCargoSchema.setShippingTypeRate(resultSet.getString("ShippingTypeRate"));
	  prpPmainCargoSchema.setInternalAreaRate(resultSet.getString("InternalAreaRate"));
	  prpPmainCargoSchema.setTransportTypeRate(resultSet.getString("TransportTypeRate"));
	  prpPmainCargoSchema.setFreightTypeRate(resultSet.getString("FreightTypeRate"));
	  prpPmainCargoSchema.setExpectLossRate1(resultSet.getString("ExpectLossRate1"));
	  prpPmainCargoSchema.setSpecialRiskRate(resultSet.getString("SpecialRiskRate"));
	  prpPmainCargoSchema.setCargoTypeValue(resultSet.getString("CargoTypeValue"));
	  prpPmainCargoSchema.setPackTypeValue(resultSet.getString("PackTypeValue"));
	  prpPmainCargoSchema.setDeckGoodsValue(resultSet.getString("DeckGoodsValue"));
	  prpPmainCargoSchema.setScaleTypeValue(resultSet.getString("ScaleTypeValue"));
	  prpPmainCargoSchema.setShippingTypeValue(resultSet.getString("ShippingTypeValue"));
	  prpPmainCargoSchema.setInternalAreaValue(resultSet.getString("InternalAreaValue"));
	  prpPmainCargoSchema.setTransportTypeValue(resultSet.getString("TransportTypeValue"));
	  prpPmainCargoSchema.setFreightTypeValue(resultSet.getString("FreightTypeValue"));
	  prpPmainCargoSchema.setExpectLossValue(resultSet.getString("ExpectLossValue"));
	  prpPmainCargoSchema.setFlag(resultSet.getString("flag"));
      vector.add(prpPmainCargoSchema);
    }
    // Closed only after the loop has read every row, since each row's values are copied out of the
    // cursor before it moves on.
    resultSet.close();

    return vector;
  }

  /**
   * The body is empty, so running this class directly does nothing.
   */
  public static void main(String[] args) {
  }

}
