/*
 * Maps cargo endorsement records to and from the PrpPmainCargoTg table, keyed by EndorseNo, using
 * the field storage inherited from PrpPmainCargoTgSchema. Each operation comes in two forms. One
 * takes an open DbPool and only runs its statement, leaving the connection and any transaction to
 * the caller. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first form and closes the pool. Insert, update and delete read values
 * from this object's getters, getInfo copies one row back into this object through its setters,
 * and findByConditions builds a fresh schema object per row and returns them in a Vector.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainCargoTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no fields of its own. Each instance method reads or fills the inherited schema fields, so
 * one object stands for one row at a time, and calling getInfo overwrites whatever values it held
 * before.
 */
public class DBPrpPmainCargoTg extends PrpPmainCargoTgSchema {

    /**
     * 默认构造函数
     */
    public DBPrpPmainCargoTg() {
    }

    /**
     * Binds every column from this object's getters and runs the insert on the caller's pool
     * without committing. This lets several writes share one transaction that the caller opens and
     * commits.
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = " Insert Into PrpPmainCargoTg("
                + " EndorseNo, ConveyDateDesc, PolicyNo, RiskCode, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, "
                + " CreditNo, ShipNoteNo, BargainNo, Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, "
                + " StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, "
                + " ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, CargoTypeRate, PackTypeRate, DeckGoodsRate , ScaleTypeRate , "
                + " ShippingTypeRate , InternalAreaRate , TransportTypeRate , FreightTypeRate , ExpectLossRate1 , SpecialRiskRate , CargoTypeValue , PackTypeValue , "
                + " DeckGoodsValue , ScaleTypeValue , ShippingTypeValue , InternalAreaValue , TransportTypeValue, FreightTypeValue , ExpectLossValue , "
                + " Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // The counter advances with each bind, so parameter positions follow the order of the
        // setter calls below. Adding a column needs three matching changes: the name in the column
        // list, one more placeholder, and a bind at the same position. Otherwise every later value
        // shifts into the wrong column.
        int index = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getConveyDateDesc());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getPriceCondition());
        dbpool.setString(index++, this.getLadingNo());
        dbpool.setString(index++, this.getInvoiceNo());
        dbpool.setString(index++, this.getInvoiceCurrency());
        // InvoiceAmount, PlusRate and TonCount are bound as doubles and OriginalCount as a long.
        // All other columns, including the rate and value columns further down, are bound as
        // strings.
        dbpool.setDouble(index++, this.getInvoiceAmount());
        dbpool.setDouble(index++, this.getPlusRate());
        dbpool.setString(index++, this.getCreditNo());
        dbpool.setString(index++, this.getShipNoteNo());
        dbpool.setString(index++, this.getBargainNo());
        dbpool.setString(index++, this.getConveyance());
        dbpool.setString(index++, this.getBLName());
        dbpool.setString(index++, this.getCarryBillNo());
        dbpool.setString(index++, this.getTransferConveyance());
        dbpool.setString(index++, this.getBLNo());
        dbpool.setString(index++, this.getVoyageNo());
        dbpool.setString(index++, this.getPreserveInfo());
        dbpool.setDouble(index++, this.getTonCount());
        dbpool.setString(index++, this.getStartSiteCode());
        dbpool.setString(index++, this.getStartSiteName());
        dbpool.setString(index++, this.getViaSiteCode());
        dbpool.setString(index++, this.getViaSiteName());
        dbpool.setString(index++, this.getReshipSiteName());
        dbpool.setString(index++, this.getEndSiteCode());
        dbpool.setString(index++, this.getEndSiteName());
        dbpool.setString(index++, this.getEndDetailName());
        dbpool.setString(index++, this.getCheckAgentCode());
        dbpool.setString(index++, this.getClaimSite());
        dbpool.setString(index++, this.getTransferBank());
        dbpool.setLong(index++, this.getOriginalCount());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getCargoTypeRate());
        dbpool.setString(index++, this.getPackTypeRate());
        dbpool.setString(index++, this.getDeckGoodsRate());
        dbpool.setString(index++, this.getScaleTypeRate());
        dbpool.setString(index++, this.getShippingTypeRate());
        dbpool.setString(index++, this.getInternalAreaRate());
        dbpool.setString(index++, this.getTransportTypeRate());
        dbpool.setString(index++, this.getFreightTypeRate());
        dbpool.setString(index++, this.getExpectLossRate1());
        dbpool.setString(index++, this.getSpecialRiskRate());
        dbpool.setString(index++, this.getCargoTypeValue());
        dbpool.setString(index++, this.getPackTypeValue());
        dbpool.setString(index++, this.getDeckGoodsValue());
        dbpool.setString(index++, this.getScaleTypeValue());
        dbpool.setString(index++, this.getShippingTypeValue());
        dbpool.setString(index++, this.getInternalAreaValue());
        dbpool.setString(index++, this.getTransportTypeValue());
        dbpool.setString(index++, this.getFreightTypeValue());
        dbpool.setString(index++, this.getExpectLossValue());
        dbpool.setString(index++, this.getFlag());
        // Only the prepared statement is closed here. The connection stays open, so the caller can
        // keep issuing statements before it commits or rolls back.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert. It opens a pool, wraps the single insert in a transaction and commits
     * it. On any exception it rolls back and rethrows the original exception to the caller.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction is begun before the insert, so the rollback in the catch block can
            // undo the statement if the insert or the commit fails.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on the success path and on the failure path.
            dbpool.close();
        }
    }

    /**
     * Removes every row whose EndorseNo equals the given key, using the caller's pool and
     * transaction. If no row matches, nothing is deleted and no error is raised, because the
     * update count is not checked.
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception {
        String strSQL = " Delete From PrpPmainCargoTg Where EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        // The key is bound as a parameter, so quote characters in it are passed as data and do not
        // need escaping.
        dbpool.setString(1, endorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained delete that follows the same open, begin, commit or rollback, close pattern
     * as insert(). Pass the key to remove.
     */
    public void delete(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites all columns of the rows matching this object's EndorseNo, using the caller's pool.
     * If no row matches, the update changes nothing and no error is raised.
     */
    public void update(DbPool dbpool) throws Exception {

        String strSQL = " Update PrpPmainCargoTg Set"
                + " EndorseNo = ?, ConveyDateDesc = ?, PolicyNo = ?, RiskCode = ?, PriceCondition = ?, "
                + " LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, InvoiceAmount = ?, PlusRate = ?, "
                + " CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, BLName = ?, "
                + " CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, PreserveInfo = ?, "
                + " TonCount = ?, StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, "
                + " ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, "
                + " ClaimSite = ?, TransferBank = ?, OriginalCount = ?, Remark = ?, RiskKind = ?,"
                + " CargoTypeRate = ?, PackTypeRate = ?, DeckGoodsRate = ?, ScaleTypeRate = ?, ShippingTypeRate = ?, "
                + " InternalAreaRate = ?, TransportTypeRate = ?, FreightTypeRate = ?, ExpectLossRate1 = ?, SpecialRiskRate = ?, "
                + " CargoTypeValue = ?, PackTypeValue = ?, DeckGoodsValue = ?, ScaleTypeValue = ?, ShippingTypeValue = ?, "
                + " InternalAreaValue = ?, TransportTypeValue = ?, FreightTypeValue = ?, ExpectLossValue = ?, Flag = ? " + " Where EndorseNo = ?";

        // There are 55 SET bindings followed by one WHERE binding, 56 parameters in all. Keep the
        // bind order identical to the SET list.
        int i = 1;

        dbpool.prepareStatement(strSQL);
        // EndorseNo is written from the same getter that the WHERE clause uses. The key is
        // therefore rewritten with its own value, and this method cannot move a record to a
        // different endorsement number.
        dbpool.setString(i++, this.getEndorseNo());
        dbpool.setString(i++, this.getConveyDateDesc());
        dbpool.setString(i++, this.getPolicyNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getPriceCondition());
        dbpool.setString(i++, this.getLadingNo());
        dbpool.setString(i++, this.getInvoiceNo());
        dbpool.setString(i++, this.getInvoiceCurrency());
        dbpool.setDouble(i++, this.getInvoiceAmount());
        dbpool.setDouble(i++, this.getPlusRate());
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
        dbpool.setDouble(i++, this.getTonCount());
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
        dbpool.setLong(i++, this.getOriginalCount());
        dbpool.setString(i++, this.getRemark());
        dbpool.setString(i++, this.getRiskKind());
        dbpool.setString(i++, this.getCargoTypeRate());
        dbpool.setString(i++, this.getPackTypeRate());
        dbpool.setString(i++, this.getDeckGoodsRate());
        dbpool.setString(i++, this.getScaleTypeRate());
        dbpool.setString(i++, this.getShippingTypeRate());
        dbpool.setString(i++, this.getInternalAreaRate());
        dbpool.setString(i++, this.getTransportTypeRate());
        dbpool.setString(i++, this.getFreightTypeRate());
        dbpool.setString(i++, this.getExpectLossRate1());
        dbpool.setString(i++, this.getSpecialRiskRate());
        dbpool.setString(i++, this.getCargoTypeValue());
        dbpool.setString(i++, this.getPackTypeValue());
        dbpool.setString(i++, this.getDeckGoodsValue());
        dbpool.setString(i++, this.getScaleTypeValue());
        dbpool.setString(i++, this.getShippingTypeValue());
        dbpool.setString(i++, this.getInternalAreaValue());
        dbpool.setString(i++, this.getTransportTypeValue());
        dbpool.setString(i++, this.getFreightTypeValue());
        dbpool.setString(i++, this.getExpectLossValue());
        dbpool.setString(i++, this.getFlag());
        // This is the WHERE parameter. It selects the rows by the current EndorseNo held in this
        // object.
        dbpool.setString(i++, this.getEndorseNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained update, run in its own transaction. On failure it rolls back and rethrows.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row for the given key into this object and returns a status code: 0 when a row was
     * found and copied, 100 when none exists. Callers must check the code, because on 100 the
     * fields keep their earlier values.
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception {

        int intResult = 0;

        // quotes are doubled so the value cannot end the SQL literal
        String strSQL = " Select * From PrpPmainCargoTg Where EndorseNo = '"
                + (endorseNo == null ? null : endorseNo.replace("'", "''")) + "'";
        // A null key becomes the text null inside the quotes through string concatenation. It
        // therefore matches only a row whose EndorseNo holds those four letters.
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read. Any further rows with the same key are ignored.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setPriceCondition(resultSet.getString("priceCondition"));
            this.setLadingNo(resultSet.getString("ladingNo"));
            this.setInvoiceNo(resultSet.getString("invoiceNo"));
            this.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
            // Numeric columns are turned into text by concatenation. For example, 1250.5 becomes
            // "1250.5". A SQL NULL reads as 0 from getDouble, so it is stored as "0.0" rather than
            // null.
            this.setInvoiceAmount("" + resultSet.getDouble("invoiceAmount"));
            this.setPlusRate("" + resultSet.getDouble("plusRate"));
            this.setCreditNo(resultSet.getString("creditNo"));
            this.setShipNoteNo(resultSet.getString("shipNoteNo"));
            this.setBargainNo(resultSet.getString("bargainNo"));
            this.setConveyance(resultSet.getString("conveyance"));
            this.setBLName(resultSet.getString("bLName"));
            this.setCarryBillNo(resultSet.getString("carryBillNo"));
            this.setTransferConveyance(resultSet.getString("transferConveyance"));
            this.setBLNo(resultSet.getString("bLNo"));
            this.setVoyageNo(resultSet.getString("voyageNo"));
            this.setPreserveInfo(resultSet.getString("preserveInfo"));
            this.setTonCount("" + resultSet.getDouble("tonCount"));
            this.setStartSiteCode(resultSet.getString("startSiteCode"));
            this.setStartSiteName(resultSet.getString("startSiteName"));
            this.setViaSiteCode(resultSet.getString("viaSiteCode"));
            this.setViaSiteName(resultSet.getString("viaSiteName"));
            this.setReshipSiteName(resultSet.getString("reshipSiteName"));
            this.setEndSiteCode(resultSet.getString("endSiteCode"));
            this.setEndSiteName(resultSet.getString("endSiteName"));
            this.setEndDetailName(resultSet.getString("endDetailName"));
            this.setCheckAgentCode(resultSet.getString("checkAgentCode"));
            this.setClaimSite(resultSet.getString("claimSite"));
            this.setTransferBank(resultSet.getString("transferBank"));
            // getInt returns 0 for a SQL NULL, so a missing count is stored as "0".
            this.setOriginalCount("" + resultSet.getInt("originalCount"));
            this.setRemark(resultSet.getString("remark"));
            // JDBC matches column labels case-insensitively, so the lower-case riskkind finds the
            // RiskKind column.
            this.setRiskKind(resultSet.getString("riskkind"));
            this.setCargoTypeRate(resultSet.getString("CargoTypeRate"));
            this.setPackTypeRate(resultSet.getString("PackTypeRate"));
            this.setDeckGoodsRate(resultSet.getString("DeckGoodsRate"));
            this.setScaleTypeRate(resultSet.getString("ScaleTypeRate"));
            this.setShippingTypeRate(resultSet.getString("ShippingTypeRate"));
            this.setInternalAreaRate(resultSet.getString("InternalAreaRate"));
            this.setTransportTypeRate(resultSet.getString("TransportTypeRate"));
            this.setFreightTypeRate(resultSet.getString("FreightTypeRate"));
            this.setExpectLossRate1(resultSet.getString("ExpectLossRate1"));
            this.setSpecialRiskRate(resultSet.getString("SpecialRiskRate"));
            this.setCargoTypeValue(resultSet.getString("CargoTypeValue"));
            this.setPackTypeValue(resultSet.getString("PackTypeValue"));
            this.setDeckGoodsValue(resultSet.getString("DeckGoodsValue"));
            this.setScaleTypeValue(resultSet.getString("ScaleTypeValue"));
            this.setShippingTypeValue(resultSet.getString("ShippingTypeValue"));
            this.setInternalAreaValue(resultSet.getString("InternalAreaValue"));
            this.setTransportTypeValue(resultSet.getString("TransportTypeValue"));
            this.setFreightTypeValue(resultSet.getString("FreightTypeValue"));
            this.setExpectLossValue(resultSet.getString("ExpectLossValue"));
            this.setFlag(resultSet.getString("flag"));
            // The code 0 means found, matching the default. The branch sets it explicitly
            // alongside the not-found value 100.
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * Self-contained lookup on its own pool. It runs without a transaction because it only reads,
     * and it passes through the same 0 or 100 code.
     */
    public int getInfo(String endorseNo) throws Exception {

        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, endorseNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Empty body. Calling it has no effect and runs no query.
     */
    public void open(String strSQL) {

    }

    /**
     * Empty body. It reads no rows and changes no fields.
     */
    public void fetch(int num) {

    }

    /**
     * Empty body. It releases nothing; pools opened by this class are closed inside each
     * self-contained method.
     */
    public void close() {

    }

    /**
     * Counts rows matching a caller-written condition on the caller's pool. strWhere must be the
     * text after WHERE, without the keyword itself, and it is placed into the SQL exactly as
     * given.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

        int intCount = 0;

        String strSQL = " SELECT COUNT(*) FROM PrpPmainCargoTg WHERE " + strWhere;
        // The assembled statement goes through SqlUtils.getWherePartForGetCount, and the query
        // runs whatever text that call returns.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet resultSet = dbpool.query(strSQL);
        // If the query returns no row, the method returns 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Self-contained count on its own pool, with no transaction. Pass the same WHERE fragment as
     * the pooled form.
     */
    public int getCount(String strWhere) throws Exception {

        int intCount = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Self-contained search. SQLException and NamingException are caught explicitly and rethrown.
     * Any other exception passes straight out, and the finally block still closes the pool.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {

        Vector vector = new Vector();
        
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try {
            vector = findByConditions(dbpool, sql);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        
        return vector;
    }

    /**
     * Runs a complete SELECT written by the caller and maps each row to a schema object. An empty
     * result gives an empty Vector, not null.
     */
    public Vector findByConditions(DbPool dbpool, String sql) throws SQLException, NamingException {

        Vector vector = new Vector(); 
        PrpPmainCargoTgSchema schema = null;             
        // The SQL is executed verbatim. It must return every column read below, because getString
        // or getDouble on an absent label throws SQLException.
        ResultSet resultSet = dbpool.query(sql);
        
        while (resultSet.next()) {
            // A new object is created per row, so entries in the Vector never share state. Their
            // type is the base PrpPmainCargoTgSchema, so they do not carry this class's database
            // methods.
            schema = new PrpPmainCargoTgSchema();
            
            schema.setEndorseNo(resultSet.getString("endorseNo"));
            schema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setPriceCondition(resultSet.getString("priceCondition"));
            schema.setLadingNo(resultSet.getString("ladingNo"));
            schema.setInvoiceNo(resultSet.getString("invoiceNo"));
            schema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
            // Same numeric-to-text conversion as getInfo. For example, NULL becomes "0.0" and 3
            // becomes "3.0".
            schema.setInvoiceAmount("" + resultSet.getDouble("invoiceAmount"));
            schema.setPlusRate("" + resultSet.getDouble("plusRate"));
            schema.setCreditNo(resultSet.getString("creditNo"));
            schema.setShipNoteNo(resultSet.getString("shipNoteNo"));
            schema.setBargainNo(resultSet.getString("bargainNo"));
            schema.setConveyance(resultSet.getString("conveyance"));
            schema.setBLName(resultSet.getString("bLName"));
            schema.setCarryBillNo(resultSet.getString("carryBillNo"));
            schema.setTransferConveyance(resultSet.getString("transferConveyance"));
            schema.setBLNo(resultSet.getString("bLNo"));
            schema.setVoyageNo(resultSet.getString("voyageNo"));
            schema.setPreserveInfo(resultSet.getString("preserveInfo"));
            schema.setTonCount("" + resultSet.getDouble("tonCount"));
            schema.setStartSiteCode(resultSet.getString("startSiteCode"));
            schema.setStartSiteName(resultSet.getString("startSiteName"));
            schema.setViaSiteCode(resultSet.getString("viaSiteCode"));
            schema.setViaSiteName(resultSet.getString("viaSiteName"));
            schema.setReshipSiteName(resultSet.getString("reshipSiteName"));
            schema.setEndSiteCode(resultSet.getString("endSiteCode"));
            schema.setEndSiteName(resultSet.getString("endSiteName"));
            schema.setEndDetailName(resultSet.getString("endDetailName"));
            schema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
            schema.setClaimSite(resultSet.getString("claimSite"));
            schema.setTransferBank(resultSet.getString("transferBank"));
            schema.setOriginalCount("" + resultSet.getInt("originalCount"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setRiskKind(resultSet.getString("riskkind"));
            schema.setCargoTypeRate(resultSet.getString("CargoTypeRate"));
            schema.setPackTypeRate(resultSet.getString("PackTypeRate"));
            schema.setDeckGoodsRate(resultSet.getString("DeckGoodsRate"));
            schema.setScaleTypeRate(resultSet.getString("ScaleTypeRate"));
            schema.setShippingTypeRate(resultSet.getString("ShippingTypeRate"));
            schema.setInternalAreaRate(resultSet.getString("InternalAreaRate"));
            schema.setTransportTypeRate(resultSet.getString("TransportTypeRate"));
            schema.setFreightTypeRate(resultSet.getString("FreightTypeRate"));
            schema.setExpectLossRate1(resultSet.getString("ExpectLossRate1"));
            schema.setSpecialRiskRate(resultSet.getString("SpecialRiskRate"));
            schema.setCargoTypeValue(resultSet.getString("CargoTypeValue"));
            schema.setPackTypeValue(resultSet.getString("PackTypeValue"));
            schema.setDeckGoodsValue(resultSet.getString("DeckGoodsValue"));
            schema.setScaleTypeValue(resultSet.getString("ScaleTypeValue"));
            schema.setShippingTypeValue(resultSet.getString("ShippingTypeValue"));
            schema.setInternalAreaValue(resultSet.getString("InternalAreaValue"));
            schema.setTransportTypeValue(resultSet.getString("TransportTypeValue"));
            schema.setFreightTypeValue(resultSet.getString("FreightTypeValue"));
            schema.setExpectLossValue(resultSet.getString("ExpectLossValue"));
            schema.setFlag(resultSet.getString("flag"));
            
            // The Vector keeps the result set's order, so any ORDER BY in the caller's SQL carries
            // through.
            vector.add(schema);
        }

        resultSet.close();
        return vector;
    }

    /**
     * Empty entry point. Running the class directly does nothing.
     */
    public static void main(String argv[]) {
    }
}
