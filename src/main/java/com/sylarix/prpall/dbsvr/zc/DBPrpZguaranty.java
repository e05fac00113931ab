/*
 * Moves rows of the PrpZguaranty table to and from the string fields inherited from
 * PrpZguarantySchema, using plain SQL through a DbPool. Each operation has two forms. One form
 * takes a caller's DbPool, runs its statement and leaves transactions and closing to the caller.
 * The other form opens its own DbPool on the data source named by the "DDCCDATASOURCE" property,
 * calls the first form, and closes the pool; writes are also wrapped in a transaction. Reads turn
 * numeric and date columns into strings by appending "", so every field stays a String whatever
 * its column type.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data-access form of the guaranty schema: insert and update read the inherited getters of this
 * object, while getInfo fills this object's own fields in place; the find methods build new schema
 * objects instead.
 */
public class DBPrpZguaranty extends PrpZguarantySchema{

    // init
    public DBPrpZguaranty() {
    }

    /**
     * Writes this object's 26 fields as one new row, using the caller's connection and
     * transaction; nothing is committed here, so the caller must commit or roll back.
     */
    public void insert(DbPool dbpool) throws Exception {

          String strSQL=" Insert Into PrpZguaranty(";
               strSQL+="ProvisonalNo, ";
               strSQL+="SerialNo, ";
               strSQL+="RiskCode, ";
               strSQL+="GuaranteeType, ";
               strSQL+="InpawnType, ";
               strSQL+="MortgageNo, ";
               strSQL+="ObligeeType, ";
               strSQL+="WarrantorName, ";
               strSQL+="GuarantyObligee, ";
               strSQL+="GuarantyName, ";
               strSQL+="Model, ";
               strSQL+="Unit, ";
               strSQL+="Quantity, ";
               strSQL+="Possessor, ";
               strSQL+="GuarantyAddress, ";
               strSQL+="GuarantyKeeper, ";
               strSQL+="PropCertifNo, ";
               strSQL+="GuarantyAssessment, ";
               strSQL+="OtherRating, ";
               strSQL+="InpawnQuality, ";
               strSQL+="OriginalValue, ";
               strSQL+="NetValue, ";
               strSQL+="Valuator, ";
               strSQL+="RightValidPeriod, ";
               strSQL+="EncashDate, ";
               strSQL+="Flag) ";
        // The 26 placeholders pair by position with the column list above and the setString calls
        // below, so adding or moving a column means changing all three in the same order.
        strSQL+= "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int i = 1;
              // Every value is bound with setString, numeric and date columns included, so the
              // database has to convert text such as "3" or "1200.0" to the column type.
              dbpool.setString(i++,this.getProvisonalNo());
              dbpool.setString(i++,this.getSerialNo());
              dbpool.setString(i++,this.getRiskCode());
              dbpool.setString(i++,this.getGuaranteeType());
              dbpool.setString(i++,this.getInpawnType());
              dbpool.setString(i++,this.getMortgageNo());
              dbpool.setString(i++,this.getObligeeType());
              dbpool.setString(i++,this.getWarrantorName());
              dbpool.setString(i++,this.getGuarantyObligee());
              dbpool.setString(i++,this.getGuarantyName());
              dbpool.setString(i++,this.getModel());
              dbpool.setString(i++,this.getUnit());
              dbpool.setString(i++,this.getQuantity());
              dbpool.setString(i++,this.getPossessor());
              dbpool.setString(i++,this.getGuarantyAddress());
              dbpool.setString(i++,this.getGuarantyKeeper());
              dbpool.setString(i++,this.getPropCertifNo());
              dbpool.setString(i++,this.getGuarantyAssessment());
              dbpool.setString(i++,this.getOtherRating());
              dbpool.setString(i++,this.getInpawnQuality());
              dbpool.setString(i++,this.getOriginalValue());
              dbpool.setString(i++,this.getNetValue());
              dbpool.setString(i++,this.getValuator());
              dbpool.setString(i++,this.getRightValidPeriod());
              dbpool.setString(i++,this.getEncashDate());
              dbpool.setString(i++,this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert that commits on success; on any exception the transaction is rolled
     * back and the original exception is rethrown, and the pool is closed on every path.
     */
    public void insert() throws Exception  {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
             dbpool.beginTransaction();
             this.insert(dbpool);
             dbpool.commitTransaction();
             dbpool.close();
        }
        catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Removes the row matching both key parts; if no row matches, the update count is zero and no
     * error comes from this method.
     */
    public void delete(DbPool dbpool,String iProvisonalNo,String iSerialNo) throws Exception {
        String strSQL=" Delete From PrpZguaranty Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,iProvisonalNo);
        dbpool.setString(i++,iSerialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same open, transaction, commit or rollback pattern as insert(), around delete(DbPool, ...).
     */
    public void delete(String iProvisonalNo,String iSerialNo) throws Exception  {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
             dbpool.beginTransaction();
             this.delete(dbpool,iProvisonalNo,iSerialNo);
             dbpool.commitTransaction();
             dbpool.close();
        }
        catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the row whose ProvisonalNo and SerialNo equal this object's
     * current values, so the key is both matched on and rewritten with the same value and cannot
     * be changed by this method.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL=" Update PrpZguaranty Set ";
                strSQL+= "ProvisonalNo = ?, ";
                strSQL+= "SerialNo = ?, ";
                strSQL+= "RiskCode = ?, ";
                strSQL+= "GuaranteeType = ?, ";
                strSQL+= "InpawnType = ?, ";
                strSQL+= "MortgageNo = ?, ";
                strSQL+= "ObligeeType = ?, ";
                strSQL+= "WarrantorName = ?, ";
                strSQL+= "GuarantyObligee = ?, ";
                strSQL+= "GuarantyName = ?, ";
                strSQL+= "Model = ?, ";
                strSQL+= "Unit = ?, ";
                strSQL+= "Quantity = ?, ";
                strSQL+= "Possessor = ?, ";
                strSQL+= "GuarantyAddress = ?, ";
                strSQL+= "GuarantyKeeper = ?, ";
                strSQL+= "PropCertifNo = ?, ";
                strSQL+= "GuarantyAssessment = ?, ";
                strSQL+= "OtherRating = ?, ";
                strSQL+= "InpawnQuality = ?, ";
                strSQL+= "OriginalValue = ?, ";
                strSQL+= "NetValue = ?, ";
                strSQL+= "Valuator = ?, ";
                strSQL+= "RightValidPeriod = ?, ";
                strSQL+= "EncashDate = ?, ";
                strSQL+= "Flag = ? ";
                // The two key placeholders come after the 26 SET placeholders, giving 28 in total;
                // they are bound last with the same getters used for the first two SET values.
                strSQL+= "Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
              dbpool.setString(i++,this.getProvisonalNo());
              dbpool.setString(i++,this.getSerialNo());
              dbpool.setString(i++,this.getRiskCode());
              dbpool.setString(i++,this.getGuaranteeType());
              dbpool.setString(i++,this.getInpawnType());
              dbpool.setString(i++,this.getMortgageNo());
              dbpool.setString(i++,this.getObligeeType());
              dbpool.setString(i++,this.getWarrantorName());
              dbpool.setString(i++,this.getGuarantyObligee());
              dbpool.setString(i++,this.getGuarantyName());
              dbpool.setString(i++,this.getModel());
              dbpool.setString(i++,this.getUnit());
              dbpool.setString(i++,this.getQuantity());
              dbpool.setString(i++,this.getPossessor());
              dbpool.setString(i++,this.getGuarantyAddress());
              dbpool.setString(i++,this.getGuarantyKeeper());
              dbpool.setString(i++,this.getPropCertifNo());
              dbpool.setString(i++,this.getGuarantyAssessment());
              dbpool.setString(i++,this.getOtherRating());
              dbpool.setString(i++,this.getInpawnQuality());
              dbpool.setString(i++,this.getOriginalValue());
              dbpool.setString(i++,this.getNetValue());
              dbpool.setString(i++,this.getValuator());
              dbpool.setString(i++,this.getRightValidPeriod());
              dbpool.setString(i++,this.getEncashDate());
              dbpool.setString(i++,this.getFlag());
              // Parameters 27 and 28 feed the WHERE clause, so they must stay after the Flag
              // binding.
              dbpool.setString(i++,this.getProvisonalNo());
              dbpool.setString(i++,this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) inside its own transaction and rolls it back if the statement throws.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
             dbpool.beginTransaction();
             this.update(dbpool);
             dbpool.commitTransaction();
             dbpool.close();
        }
        catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Loads at most one row into this object's own fields and returns 0 when a row was found or
     * 100 when none matched; on 100 the fields keep whatever values they held before.
     */
    public int getInfo(DbPool dbpool,String iProvisonalNo,String iSerialNo) throws Exception {
        int intResult=0;
        String strSQL=" Select * From PrpZguaranty Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,iProvisonalNo);
        dbpool.setString(i++,iSerialNo);
        ResultSet rs= dbpool.executePreparedQuery();
        if(rs.next()) {
            setProvisonalNo(rs.getString("provisonalNo"));
            // getInt yields 0 for a NULL column, so a NULL SerialNo or Quantity reads back as "0"
            // rather than an empty value.
            setSerialNo(rs.getInt("serialNo")+"");
            setRiskCode(rs.getString("riskCode"));
            setGuaranteeType(rs.getString("guaranteeType"));
            setInpawnType(rs.getString("inpawnType"));
            setMortgageNo(rs.getString("mortgageNo"));
            setObligeeType(rs.getString("obligeeType"));
            setWarrantorName(rs.getString("warrantorName"));
            setGuarantyObligee(rs.getString("guarantyObligee"));
            setGuarantyName(rs.getString("guarantyName"));
            setModel(rs.getString("model"));
            setUnit(rs.getString("unit"));
            setQuantity(rs.getInt("quantity")+"");
            setPossessor(rs.getString("possessor"));
            setGuarantyAddress(rs.getString("guarantyAddress"));
            setGuarantyKeeper(rs.getString("guarantyKeeper"));
            setPropCertifNo(rs.getString("propCertifNo"));
            // getDouble makes whole amounts carry a decimal part: a stored assessment of 1200
            // becomes the string "1200.0".
            setGuarantyAssessment(rs.getDouble("guarantyAssessment")+"");
            setOtherRating(rs.getDouble("otherRating")+"");
            setInpawnQuality(rs.getString("inpawnQuality"));
            setOriginalValue(rs.getDouble("originalValue")+"");
            setNetValue(rs.getDouble("netValue")+"");
            setValuator(rs.getString("valuator"));
            // A NULL date column gives a null Date, and appending "" turns it into the four-letter
            // text "null"; a non-null date becomes its yyyy-mm-dd form.
            setRightValidPeriod(rs.getDate("rightValidPeriod")+"");
            setEncashDate(rs.getDate("encashDate")+"");
            setFlag(rs.getString("flag"));
            // Only the first matching row is read; because the lookup is by both key parts, at
            // most one row is expected.
            intResult=0;
        }
        else {
            intResult=100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens a pool only for this read, with no transaction, and passes through the 0 or 100 result
     * from getInfo(DbPool, ...).
     */
    public int getInfo(String iProvisonalNo,String iSerialNo) throws Exception  {
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
             intResult=this.getInfo(dbpool,iProvisonalNo,iSerialNo);
             dbpool.close();
        }
        catch(Exception e) {
             dbpool.close();
             throw e;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }
    public void fetch(int count) {

    }
    public void close() {

    }

    /**
     * Counts rows matching strWhere, which is placed as raw SQL text right after WHERE, so it must
     * be a non-empty, complete condition such as a column comparison. The result is 0 if the query
     * returns no row.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpZguaranty WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for the count and closes it whether the query succeeds or throws.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strSource);
        try{
            intCount = this.getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch (Exception exception) {
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Returns the rows found by findByConditions(DbPool, ...) as PrpZguarantySchema objects.
     * SQLException and NamingException are rethrown after closing, and any other exception still
     * passes through the finally block that closes the pool.
     */
    public Vector findByConditions(String strWhere) throws Exception,SQLException, NamingException {
        Vector S = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
          S = this.findByConditions(dbpool,strWhere);
          dbpool.close();
        }
        catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch(NamingException nex)
        {
            dbpool.close();
            throw nex;
        }
        finally
        {
          dbpool.close();
        }
        return S;
    }

    /**
     * Despite the parameter name, strWhere is run unchanged as the whole query, so it must be a
     * full SELECT that returns every column read below. It returns a new Vector holding one
     * PrpZguarantySchema per row in result order, or an empty Vector when nothing matches.
     */
    public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
        Vector vData = new Vector();
        PrpZguarantySchema schemaPrpZguaranty = null;
        ResultSet rs = dbpool.query(strWhere);
        while(rs.next()) {
            // A fresh schema object is created for each row, so the Vector never holds the same
            // object twice and never touches this object's own fields.
            schemaPrpZguaranty = new PrpZguarantySchema();
            schemaPrpZguaranty.setProvisonalNo(rs.getString("provisonalNo"));
            // Same conversions as getInfo: NULL integers become "0", doubles gain a ".0" and NULL
            // dates become "null".
            schemaPrpZguaranty.setSerialNo(rs.getInt("serialNo")+"");
            schemaPrpZguaranty.setRiskCode(rs.getString("riskCode"));
            schemaPrpZguaranty.setGuaranteeType(rs.getString("guaranteeType"));
            schemaPrpZguaranty.setInpawnType(rs.getString("inpawnType"));
            schemaPrpZguaranty.setMortgageNo(rs.getString("mortgageNo"));
            schemaPrpZguaranty.setObligeeType(rs.getString("obligeeType"));
            schemaPrpZguaranty.setWarrantorName(rs.getString("warrantorName"));
            schemaPrpZguaranty.setGuarantyObligee(rs.getString("guarantyObligee"));
            schemaPrpZguaranty.setGuarantyName(rs.getString("guarantyName"));
            schemaPrpZguaranty.setModel(rs.getString("model"));
            schemaPrpZguaranty.setUnit(rs.getString("unit"));
            schemaPrpZguaranty.setQuantity(rs.getInt("quantity")+"");
            schemaPrpZguaranty.setPossessor(rs.getString("possessor"));
            schemaPrpZguaranty.setGuarantyAddress(rs.getString("guarantyAddress"));
            schemaPrpZguaranty.setGuarantyKeeper(rs.getString("guarantyKeeper"));
            schemaPrpZguaranty.setPropCertifNo(rs.getString("propCertifNo"));
            schemaPrpZguaranty.setGuarantyAssessment(rs.getDouble("guarantyAssessment")+"");
            schemaPrpZguaranty.setOtherRating(rs.getDouble("otherRating")+"");
            schemaPrpZguaranty.setInpawnQuality(rs.getString("inpawnQuality"));
            schemaPrpZguaranty.setOriginalValue(rs.getDouble("originalValue")+"");
            schemaPrpZguaranty.setNetValue(rs.getDouble("netValue")+"");
            schemaPrpZguaranty.setValuator(rs.getString("valuator"));
            schemaPrpZguaranty.setRightValidPeriod(rs.getDate("rightValidPeriod")+"");
            schemaPrpZguaranty.setEncashDate(rs.getDate("encashDate")+"");
            schemaPrpZguaranty.setFlag(rs.getString("flag"));
            vData.add(schemaPrpZguaranty);
        }
        // Only the result set is closed here; any statement state inside the pool is left to the
        // caller's DbPool.
        rs.close();
        return vData;
    }

    /**
     * Collects every guaranty row for one provisional number, one new schema object per SerialNo.
     * With no ORDER BY, the row order is whatever the database returns.
     */
    public Vector findByProvisonalNo(DbPool dbpool,String iProvisonalNo) throws Exception {
        Vector vData = new Vector();
        PrpZguarantySchema schemaPrpZguaranty = null;
        String strSQL=" Select * From PrpZguaranty Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,iProvisonalNo);
        // Unlike the condition-based finder, this query is bound through a prepared statement, so
        // the statement is closed after the loop.
        ResultSet rs= dbpool.executePreparedQuery();
        while(rs.next()) {
            schemaPrpZguaranty = new PrpZguarantySchema();
            schemaPrpZguaranty.setProvisonalNo(rs.getString("provisonalNo"));
            schemaPrpZguaranty.setSerialNo(rs.getInt("serialNo")+"");
            schemaPrpZguaranty.setRiskCode(rs.getString("riskCode"));
            schemaPrpZguaranty.setGuaranteeType(rs.getString("guaranteeType"));
            schemaPrpZguaranty.setInpawnType(rs.getString("inpawnType"));
            schemaPrpZguaranty.setMortgageNo(rs.getString("mortgageNo"));
            schemaPrpZguaranty.setObligeeType(rs.getString("obligeeType"));
            schemaPrpZguaranty.setWarrantorName(rs.getString("warrantorName"));
            schemaPrpZguaranty.setGuarantyObligee(rs.getString("guarantyObligee"));
            schemaPrpZguaranty.setGuarantyName(rs.getString("guarantyName"));
            schemaPrpZguaranty.setModel(rs.getString("model"));
            schemaPrpZguaranty.setUnit(rs.getString("unit"));
            schemaPrpZguaranty.setQuantity(rs.getInt("quantity")+"");
            schemaPrpZguaranty.setPossessor(rs.getString("possessor"));
            schemaPrpZguaranty.setGuarantyAddress(rs.getString("guarantyAddress"));
            schemaPrpZguaranty.setGuarantyKeeper(rs.getString("guarantyKeeper"));
            schemaPrpZguaranty.setPropCertifNo(rs.getString("propCertifNo"));
            schemaPrpZguaranty.setGuarantyAssessment(rs.getDouble("guarantyAssessment")+"");
            schemaPrpZguaranty.setOtherRating(rs.getDouble("otherRating")+"");
            schemaPrpZguaranty.setInpawnQuality(rs.getString("inpawnQuality"));
            schemaPrpZguaranty.setOriginalValue(rs.getDouble("originalValue")+"");
            schemaPrpZguaranty.setNetValue(rs.getDouble("netValue")+"");
            schemaPrpZguaranty.setValuator(rs.getString("valuator"));
            schemaPrpZguaranty.setRightValidPeriod(rs.getDate("rightValidPeriod")+"");
            schemaPrpZguaranty.setEncashDate(rs.getDate("encashDate")+"");
            schemaPrpZguaranty.setFlag(rs.getString("flag"));
            vData.add(schemaPrpZguaranty);
        }
        rs.close();
        // The prepared statement is closed only after the result set has been fully read and
        // closed.
        dbpool.closePreparedStatement();
        return vData;
    }
    public static void main(String[] args) {
    }
}
