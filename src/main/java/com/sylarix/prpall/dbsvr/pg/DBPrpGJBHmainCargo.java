/*
 * Maps rows of table PrpGJBHmainCargo to and from the fields this class inherits from
 * PrpGJBHmainCargoSchema, offering insert, update, delete, single-row load, count and free-form
 * query. Most operations come in two forms: one that takes a caller's DbPool and only prepares,
 * binds, runs and closes its own statement, and one that opens its own DbPool on the data source
 * named by the DDCCDATASOURCE property, calls the first form, and closes the pool. The
 * self-opening insert, update and delete also wrap the call in a transaction, while getInfo,
 * getCount and findByConditions do not. insert and update read this object's current field values,
 * getInfo overwrites them from one row, and findByConditions returns new schema objects without
 * touching this one.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHmainCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema's getters and setters, so one instance is both the record and
 * the object that saves or loads it.
 */
public class DBPrpGJBHmainCargo extends PrpGJBHmainCargoSchema  {

  /**
   * Inserts one row built from this object's current fields, using the caller's open DbPool and
   * any transaction it already holds; nothing is committed or closed here beyond the statement.
   */
  public void insert(DbPool dbpool) throws Exception {
    int index = 1;

    // The 55 columns listed here are bound below one for one in the same order, so adding or
    // moving a column means changing both this list, the placeholder string and the bind sequence
    // together.
    String strSQL = " Insert Into PrpGJBHmainCargo( "+
              "EndorseNo, "+
              "ConveyDateDesc, "+
              "PolicyNo, "+
              "RiskCode, "+
              "PriceCondition, "+
              "LadingNo, "+
              "InvoiceNo, "+
              "InvoiceCurrency, "+
              "InvoiceAmount, "+
              "PlusRate,"+
              "CreditNo, "+
              "ShipNoteNo, "+
              "BargainNo, "+
              "Conveyance, "+
              "BLName, "+
              "CarryBillNo, "+
              "TransferConveyance, "+
              "BLNo, "+
              "VoyageNo, "+
              "PreserveInfo, "+
              "TonCount, "+
              "StartSiteCode, "+
              "StartSiteName, "+
              "ViaSiteCode, "+
              "ViaSiteName, "+
              "ReshipSiteName, "+
              "EndSiteCode, "+
              "EndSiteName, "+
              "EndDetailName, "+
              "CheckAgentCode, "+
              "ClaimSite, "+
              "TransferBank, "+
              "OriginalCount, "+
              "Remark, "+
              "RiskKind, "+
              "CargoTypeRate, "+
              "PackTypeRate, "+
              "DeckGoodsRate , "+
              "ScaleTypeRate , "+
              "ShippingTypeRate , "+
              "InternalAreaRate , "+
              "TransportTypeRate , "+
              "FreightTypeRate , "+
              "ExpectLossRate1 , "+
              "SpecialRiskRate , "+
              "CargoTypeValue , "+
              "PackTypeValue , "+
              "DeckGoodsValue , "+
              "ScaleTypeValue , "+
              "ShippingTypeValue , "+
              "InternalAreaValue , "+
              "TransportTypeValue, "+
              "FreightTypeValue , "+
              "ExpectLossValue , "+
              "Flag"+
              ") values("+
              "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Binding starts at position 1 and index is advanced after each call, so each bind's position
    // comes only from its place in the sequence.
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getConveyDateDesc());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getPriceCondition());
    dbpool.setString(index++, getLadingNo());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getInvoiceCurrency());
    // InvoiceAmount and PlusRate are bound as doubles rather than strings, as is TonCount further
    // down.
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
    // OriginalCount is the only value bound as a long.
    dbpool.setLong(index++, getOriginalCount());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getCargoTypeRate());
    dbpool.setString(index++, getPackTypeRate() );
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
    
    // The statement is closed after the update runs; if the update throws, this close is skipped
    // and the exception goes to the caller.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained insert: opens a pool, runs the pooled insert inside its own transaction and
   * commits, so the row is written on its own without joining other work.
   */
  public void insert() throws Exception {
	  
    String strDataSource = null;
    // The data source name is read from the DDCCDATASOURCE system property on every call, as in
    // every other self-opening method here.
    strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();

    // The pool is opened before the try block, so a failure to open propagates without a rollback
    // or close being attempted.
    dbpool.open(strDataSource);

    // Begin, insert, commit: the commit is reached only if every bind and the execute succeeded.
    try {
        dbpool.beginTransaction();
        insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    } catch (Exception e) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
    } finally {
        dbpool.close();
    }
  }

  /**
   * Deletes every row whose endorseNo equals the argument, using the caller's pool; zero matching
   * rows is not an error.
   */
  public void delete(DbPool dbpool, String endorseNo) throws Exception {
    // endorseNo is bound as a parameter, so its value is never spliced into the SQL text.
    String strSQL = " Delete From PrpGJBHmainCargo Where endorseNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained delete by endorsement number, in its own transaction, following the same open,
   * begin, commit or roll back, close sequence as insert().
   */
  public void delete(String endorseNo) throws Exception {
    String strDataSource = null;
    strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();
    dbpool.open(strDataSource);

    // A failure inside the pooled delete rolls back, so either all matching rows go or none do.
    try {
        dbpool.beginTransaction();
        delete(dbpool, endorseNo);
        dbpool.commitTransaction();
        dbpool.close();
    } catch (Exception e) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
    } finally {
        dbpool.close();
    }
  }

  /**
   * Rewrites every column of the rows matching this object's endorseNo with this object's current
   * field values, using the caller's pool.
   */
  public void update(DbPool dbpool) throws Exception {
    int index = 1;
    // The SET list puts riskKind fourth and flag after remark, an order unlike the insert column
    // list, so the bind sequence below follows this statement and not the insert one.
    String strSQL = " Update PrpGJBHmainCargo Set "
            + "endorseNo = ?,"
            + " policyNo = ?,"
            + " riskCode = ?,"
            + " riskKind = ?,"
            + " conveyDateDesc = ?,"
            + " priceCondition = ?,"
            + " ladingNo = ?,"
            + " invoiceNo = ?,"
            + " invoiceCurrency = ?,"
            + " invoiceAmount = ?,"
            + " plusRate = ?,"
            + " creditNo = ?,"
            + " shipNoteNo = ?,"
            + " bargainNo = ?,"
            + " conveyance = ?,"
            + " BLName = ?,"
            + " carryBillNo = ?,"
            + " transferConveyance = ?,"
            + " BLNo = ?,"
            + " voyageNo = ?,"
            + " preserveInfo = ?,"
            + " tonCount = ?,"
            + " startSiteCode = ?,"
            + " startSiteName = ?,"
            + " viaSiteCode = ?,"
            + " viaSiteName = ?,"
            + " reshipSiteName = ?,"
            + " endSiteCode = ?,"
            + " endSiteName = ?,"
            + " endDetailName = ?,"
            + " checkAgentCode = ?,"
            + " claimSite = ?,"
            + " transferBank = ?,"
            + " originalCount = ?,"
            + " remark = ?,"
            + " flag = ?,"
            + " cargoTypeRate = ?,"
            + " packTypeRate = ?,"
            + " deckGoodsRate = ?,"
            + " scaleTypeRate = ?,"
            + " shippingTypeRate = ?,"
            + " internalAreaRate = ?,"
            + " transportTypeRate = ?,"
            + " freightTypeRate = ?,"
            + " expectLossRate1 = ?,"
            + " specialRiskRate = ?,"
            + " cargoTypeValue = ?,"
            + " packTypeValue = ?,"
            + " deckGoodsValue = ?,"
            + " scaleTypeValue = ?,"
            + " shippingTypeValue = ?,"
            + " internalAreaValue = ?,"
            + " transportTypeValue = ?,"
            + " freightTypeValue = ?,"
            + " expectLossValue = ?"
            + " Where endorseNo = ?";

    // 56 positions are bound: 55 SET values followed by the WHERE key.
    dbpool.prepareStatement(strSQL);
    // endorseNo is bound both as the first SET value and as the last WHERE value, so the key
    // column is written back with the value it was matched on and stays unchanged.
    dbpool.setString(index++, getEndorseNo());
    dbpool.setString(index++, getPolicyNo());
    dbpool.setString(index++, getRiskCode());
    dbpool.setString(index++, getRiskKind());
    dbpool.setString(index++, getConveyDateDesc());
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
    dbpool.setString(index++, getFlag());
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
    // Position 56 fills the WHERE clause; if no row has this endorseNo the update changes nothing
    // and raises no error.
    dbpool.setString(index++, getEndorseNo());

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. A'B becomes
   * A''B.
   */
  private static String quoteLiteral(String value) {
    // String.valueOf turns a null argument into the text null, so a null key is looked up as the
    // four-letter string rather than as SQL NULL.
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Self-contained update in its own transaction, with the same open, begin, commit or roll back,
   * close sequence as insert() and delete(String).
   */
  public void update() throws Exception {
    String strDataSource = null;
    strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    DbPool dbpool = new DbPool();
    dbpool.open(strDataSource);

    try {
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    } catch (Exception e) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
    } finally {
        dbpool.close();
    }
  }

  /**
   * Loads the first row matching endorseNo into this object's fields and returns 0, or returns 100
   * and leaves the fields untouched when no row matches.
   */
  public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
    int intResult = 0;
    // Unlike insert, update and delete, this query builds the key into the SQL text, passing it
    // through quoteLiteral first.
    String strSQL = new StringBuilder(" Select * From PrpGJBHmainCargo Where "
            + "endorseNo = '").append(quoteLiteral(endorseNo)).append("'").toString();

    ResultSet resultSet = dbpool.query(strSQL);
    // Only the first row is read; if several rows share the endorseNo, which one is loaded depends
    // on the database's row order, since the query has no ORDER BY.
    if (resultSet.next()) {
        setEndorseNo(resultSet.getString("endorseNo"));
        setPolicyNo(resultSet.getString("policyNo"));
        setRiskCode(resultSet.getString("riskCode"));
        setRiskKind(resultSet.getString("riskKind"));
        setConveyDateDesc(resultSet.getString("conveyDateDesc"));
        setPriceCondition(resultSet.getString("priceCondition"));
        setLadingNo(resultSet.getString("ladingNo"));
        setInvoiceNo(resultSet.getString("invoiceNo"));
        setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
        // Numeric columns such as invoiceAmount, plusRate, tonCount and originalCount are fetched
        // with getString and handed to String setters, so any conversion happens in the schema.
        setInvoiceAmount(resultSet.getString("invoiceAmount"));
        setPlusRate(resultSet.getString("plusRate"));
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
        setTonCount(resultSet.getString("tonCount"));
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
        setOriginalCount(resultSet.getString("originalCount"));
        setRemark(resultSet.getString("remark"));
        setFlag(resultSet.getString("flag"));
        setCargoTypeRate(resultSet.getString("cargoTypeRate"));
        setPackTypeRate(resultSet.getString("packTypeRate"));
        setDeckGoodsRate(resultSet.getString("deckGoodsRate"));
        setScaleTypeRate(resultSet.getString("scaleTypeRate"));
        setShippingTypeRate(resultSet.getString("shippingTypeRate"));
        setInternalAreaRate(resultSet.getString("internalAreaRate"));
        setTransportTypeRate(resultSet.getString("transportTypeRate"));
        setFreightTypeRate(resultSet.getString("freightTypeRate"));
        setExpectLossRate1(resultSet.getString("expectLossRate1"));
        setSpecialRiskRate(resultSet.getString("specialRiskRate"));
        setCargoTypeValue(resultSet.getString("cargoTypeValue"));
        setPackTypeValue(resultSet.getString("packTypeValue"));
        setDeckGoodsValue(resultSet.getString("deckGoodsValue"));
        setScaleTypeValue(resultSet.getString("scaleTypeValue"));
        setShippingTypeValue(resultSet.getString("shippingTypeValue"));
        setInternalAreaValue(resultSet.getString("internalAreaValue"));
        setTransportTypeValue(resultSet.getString("transportTypeValue"));
        setFreightTypeValue(resultSet.getString("freightTypeValue"));
        setExpectLossValue(resultSet.getString("expectLossValue"));
        // 0 signals that a row was found and copied.
        intResult = 0;
    } else {
        // 100 signals that no row matched.
        intResult = 100;
    }
    // The result set is closed on both the found and not-found paths, but not if a getString call
    // throws first.
    resultSet.close();
    return intResult;
  }

  /**
   * Opens its own pool, runs the pooled getInfo and closes the pool; no transaction is started
   * because nothing is written.
   */
  public int getInfo(String endorseNo) throws Exception {
    int intResult = 0;
    DbPool dbpool = new DbPool();

    String strDataSource = null;
    strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    // As in the other wrappers, an open failure escapes before the try block.
    dbpool.open(strDataSource);

    try {
        intResult = getInfo(dbpool, endorseNo);
        dbpool.close();
    } catch (Exception e) {
        dbpool.close();
        throw e;
    } finally {
        dbpool.close();
    }
    return intResult;
  }

  /**
   * Does nothing and returns at once; no cursor state is kept by this class.
   */
  public void open(String strSQL) {
    return;
  }

  /**
   * Does nothing; no method here keeps rows to fetch by index.
   */
  public void fetch(int index) {
    return;
  }

  /**
   * Does nothing; pools are closed by the methods that open them, not through this method.
   */
  public void close() {
    return;
  }

  /**
   * Returns COUNT(*) for the rows matching strWhere, which must be a complete condition, such as a
   * column test, because it is appended directly after WHERE.
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    int intCount = 0;
    // An empty strWhere leaves nothing after WHERE, so a caller wanting every row has to pass an
    // always-true condition such as 1=1.
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJBHmainCargo WHERE "
            ).append(strWhere).toString();

    ResultSet resultSet = dbpool.query(strSQL);
    // COUNT(*) yields one row, so the count comes from column 1; intCount stays 0 only if no row
    // is returned.
    if (resultSet.next()) {
        intCount = resultSet.getInt(1);
        resultSet.close();
    }
    return intCount;
  }

  /**
   * Self-opening form of getCount with no transaction, following the same open, call, close
   * pattern as getInfo(String).
   */
  public int getCount(String strWhere) throws Exception {
    int intCount = 0;

    DbPool dbpool = new DbPool();

    String strDataSource = null;
    strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
        intCount = getCount(dbpool, strWhere);
        dbpool.close();

    } catch (Exception e) {
        dbpool.close();
        throw e;
    } finally {
        dbpool.close();
    }
    return intCount;
  }

  /**
   * Runs a complete caller-written query on a freshly opened pool and returns the matching rows as
   * new schema objects.
   */
  public Vector findByConditions(String strSQL)
          throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();

    String strDataSource = null;
    strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);

    try {
        // The pooled overload does the work; this method only supplies and closes the pool.
        vector = findByConditions(dbpool, strSQL);
        dbpool.close();
    } catch (SQLException ex1) {
        dbpool.close();
        throw ex1;
    } catch (NamingException ex2) {
        dbpool.close();
        throw ex2;
    } finally {
        dbpool.close();
    }
    return vector;
  }

  /**
   * Runs strSQL exactly as given and turns each result row into a new PrpGJBHmainCargoSchema,
   * leaving this object's own fields unchanged.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL)
          throws SQLException, NamingException {
    Vector vector = new Vector();
    PrpGJBHmainCargoSchema prpGJBHmainCargoSchema = null;

    // Every row is read by the 55 column names below, so the query must select all of them, for
    // example with Select *, or getString fails on the first missing name.
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
        // A fresh schema object per row keeps each vector entry independent; reusing one object
        // would make every entry show the last row.
        prpGJBHmainCargoSchema = new PrpGJBHmainCargoSchema();
        prpGJBHmainCargoSchema.setEndorseNo(resultSet.getString("endorseNo"));
        prpGJBHmainCargoSchema.setPolicyNo(resultSet.getString("policyNo"));
        prpGJBHmainCargoSchema.setRiskCode(resultSet.getString("riskCode"));
        prpGJBHmainCargoSchema.setRiskKind(resultSet.getString("riskKind"));
        prpGJBHmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
        prpGJBHmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition"));
        prpGJBHmainCargoSchema.setLadingNo(resultSet.getString("ladingNo"));
        prpGJBHmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
        prpGJBHmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
        prpGJBHmainCargoSchema.setInvoiceAmount(resultSet.getString("invoiceAmount"));
        prpGJBHmainCargoSchema.setPlusRate(resultSet.getString("plusRate"));
        prpGJBHmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));
        prpGJBHmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo"));
        prpGJBHmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));
        prpGJBHmainCargoSchema.setConveyance(resultSet.getString("conveyance"));
        prpGJBHmainCargoSchema.setBLName(resultSet.getString("bLName"));
        prpGJBHmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));
        prpGJBHmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));
        prpGJBHmainCargoSchema.setBLNo(resultSet.getString("bLNo"));
        prpGJBHmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));
        prpGJBHmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));
        prpGJBHmainCargoSchema.setTonCount(resultSet.getString("tonCount"));
        prpGJBHmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode"));
        prpGJBHmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName"));
        prpGJBHmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));
        prpGJBHmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));
        prpGJBHmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName"));
        prpGJBHmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));
        prpGJBHmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));
        prpGJBHmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName"));
        prpGJBHmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
        prpGJBHmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));
        prpGJBHmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));
        prpGJBHmainCargoSchema.setOriginalCount(resultSet.getString("originalCount"));
        prpGJBHmainCargoSchema.setRemark(resultSet.getString("remark"));
        prpGJBHmainCargoSchema.setFlag(resultSet.getString("flag"));
        prpGJBHmainCargoSchema.setCargoTypeRate(resultSet.getString("cargoTypeRate"));
        prpGJBHmainCargoSchema.setPackTypeRate(resultSet.getString("packTypeRate"));
        prpGJBHmainCargoSchema.setDeckGoodsRate(resultSet.getString("deckGoodsRate"));
        prpGJBHmainCargoSchema.setScaleTypeRate(resultSet.getString("scaleTypeRate"));
        prpGJBHmainCargoSchema.setShippingTypeRate(resultSet.getString("shippingTypeRate"));
        prpGJBHmainCargoSchema.setInternalAreaRate(resultSet.getString("internalAreaRate"));
        prpGJBHmainCargoSchema.setTransportTypeRate(resultSet.getString("transportTypeRate"));
        prpGJBHmainCargoSchema.setFreightTypeRate(resultSet.getString("freightTypeRate"));
        prpGJBHmainCargoSchema.setExpectLossRate1(resultSet.getString("expectLossRate1"));
        prpGJBHmainCargoSchema.setSpecialRiskRate(resultSet.getString("specialRiskRate"));
        prpGJBHmainCargoSchema.setCargoTypeValue(resultSet.getString("cargoTypeValue"));
        prpGJBHmainCargoSchema.setPackTypeValue(resultSet.getString("packTypeValue"));
        prpGJBHmainCargoSchema.setDeckGoodsValue(resultSet.getString("deckGoodsValue"));
        prpGJBHmainCargoSchema.setScaleTypeValue(resultSet.getString("scaleTypeValue"));
        prpGJBHmainCargoSchema.setShippingTypeValue(resultSet.getString("shippingTypeValue"));
        prpGJBHmainCargoSchema.setInternalAreaValue(resultSet.getString("internalAreaValue"));
        prpGJBHmainCargoSchema.setTransportTypeValue(resultSet.getString("transportTypeValue"));
        prpGJBHmainCargoSchema.setFreightTypeValue(resultSet.getString("freightTypeValue"));
        prpGJBHmainCargoSchema.setExpectLossValue(resultSet.getString("expectLossValue"));
        // Rows are added in result-set order; an empty result returns an empty vector, never null.
        vector.add(prpGJBHmainCargoSchema);
    }
    resultSet.close();
    return vector;
  }

/**
 * Empty entry point; running this class directly does nothing.
 */
public static void main(String[] args) {
}
}
