/*
 * Maps rows of the PrpNoDutyDrawDetail table to and from PrpNoDutyDrawDetailDto objects through a
 * DBManager that the constructor receives and every method shares. Inserts, updates and single-row
 * deletes bind values into prepared statements whose parameter indices follow one fixed column
 * order. SerialNo is filled by the NoDutyDetailID.nextval expression on insert and is the key for
 * delete, update and findByPrimaryKey. Reads fetch the same 38 columns in that order and copy each
 * row into a new DTO, with optional paging in findByConditions. The condition-based methods splice
 * a caller-built predicate into the SQL text as given. With debug logging on, most methods also
 * log a readable copy of the statement with the values written inline.
 */
package com.sylarix.reserve.noduty.dbsvr;

import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every method calls straight into dbManager without a null check, so an instance built with a
 * null manager fails with a NullPointerException on its first database call rather than at
 * construction.
 */
public class DBPrpNoDutyDrawDetailBase {

    /**
    * DBManager object.
    */
    protected DBManager dbManager = null;

    /**
    * Logger for this class
    */
    private static Logger logger = Logger.getLogger(DBPrpNoDutyDrawDetailBase.class);

    /**
     * Stores the manager as given; nothing is opened or validated here, so the first real use of
     * the manager happens in whichever method is called next.
     */
    public DBPrpNoDutyDrawDetailBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one row built from the DTO. SerialNo is not taken from the DTO: the database
     * evaluates NoDutyDetailID.nextval for it, so any serial number set on the DTO is ignored. Any
     * failure from preparing, binding or executing propagates as the thrown Exception, and nothing
     * is caught here.
     */
    public void insert(PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto) throws Exception {
        // 200 is only the starting capacity; StringBuffer grows as the column list is appended, so
        // adding columns needs no change to this number.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpNoDutyDrawDetail (");
        sql.append("PolicyNo,");
        sql.append("SerialNo,");
        sql.append("EndorseNo,");
        sql.append("RiskCatagory,");
        sql.append("ClassCode,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("UseNatureCode,");
        sql.append("BusinessNature,");
        sql.append("CertiType,");
        sql.append("DrawWay,");
        sql.append("StartDate,");
        sql.append("StartHour,");
        sql.append("EndDate,");
        sql.append("EndHour,");
        sql.append("CurrencySource,");
        sql.append("ExchRate,");
        sql.append("CurrencyDest,");
        sql.append("Premium,");
        sql.append("RetentionRate,");
        sql.append("RetentionPremium,");
        sql.append("DrawPremium,");
        sql.append("BackPremium,");
        sql.append("CenterCode,");
        sql.append("BranchCode,");
        sql.append("YearMonth,");
        sql.append("AccBookType,");
        sql.append("AccBookCode,");
        sql.append("OperatorCode,");
        sql.append("DrawDate,");
        sql.append("PolicyMonth,");
        sql.append("NoDutyMonth,");
        sql.append("DrawMonth,");
        sql.append("OperateDate,");
        sql.append("MakeCom,");
        sql.append("Handler1Code,");
        sql.append("ComCode,");
        // Flag is the last column, so it has no trailing comma. Any column added after it must
        // move the comma and also get a matching placeholder and bind call below.
        sql.append("Flag ");
        sql.append(") ");
        // Builds the logged text only when debug is on, so the cost of the string concatenation is
        // paid only then. The logged statement is never executed; it is a human-readable copy of
        // the same insert.
        if(logger.isDebugEnabled()) {
            StringBuffer valuesBuffer = new StringBuffer(sql.length()*4);
            valuesBuffer.append(sql.toString());
            valuesBuffer.append("VALUES(");
            // Text and date values are wrapped in single quotes purely for readability. A null
            // getter result is appended by StringBuffer as the four letters null, so a null
            // PolicyNo logs as 'null' although the real statement binds a SQL null.
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getPolicyNo()).append("',");
            // Mirrors the real VALUES list, where SerialNo is the sequence expression rather than
            // a placeholder, so the log shows the same column alignment as the executed statement.
            valuesBuffer.append("NoDutyDetailID.nextval").append(",");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getEndorseNo()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getRiskCatagory()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getClassCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getRiskCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getKindCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getUseNatureCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getBusinessNature()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getCertiType()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getDrawWay()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getStartDate()).append("',");
            // Hour, rate, amount and month-count values are appended without quotes, matching the
            // numeric binds used below; for example, a StartHour of 0 logs as StartHour position
            // value 0 with no quotes.
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getStartHour()).append(",");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getEndDate()).append("',");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getEndHour()).append(",");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getCurrencySource()).append("',");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getExchRate()).append(",");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getCurrencyDest()).append("',");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getPremium()).append(",");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getRetentionRate()).append(",");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getRetentionPremium()).append(",");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getDrawPremium()).append(",");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getBackPremium()).append(",");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getCenterCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getBranchCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getYearMonth()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getAccBookType()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getAccBookCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getOperatorCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getDrawDate()).append("',");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getPolicyMonth()).append(",");
            valuesBuffer.append("").append(prpNoDutyDrawDetailDto.getNoDutyMonth()).append(",");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getDrawMonth()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getOperateDate()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getMakeCom()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getHandler1Code()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getComCode()).append("',");
            valuesBuffer.append("'").append(prpNoDutyDrawDetailDto.getFlag()).append("')");
            logger.debug(valuesBuffer.toString());
         }
         // Holds 37 placeholders plus the sequence expression, one per each of the 38 listed
         // columns. Because SerialNo occupies the second slot without a placeholder, each later
         // column's parameter index is its column position minus one: EndorseNo, column 3, binds
         // at 2, and Flag, column 38, binds at 37.
         sql.append("VALUES(?,NoDutyDetailID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
         // The statement must be prepared before any set call, since every setter targets the
         // statement held by dbManager.
         dbManager.prepareStatement(sql.toString());
         // PolicyNo comes before SerialNo in the column list, so it is the only value whose
         // parameter index equals its column position.
         dbManager.setString(1, prpNoDutyDrawDetailDto.getPolicyNo());
         dbManager.setString(2, prpNoDutyDrawDetailDto.getEndorseNo());
         dbManager.setString(3, prpNoDutyDrawDetailDto.getRiskCatagory());
         dbManager.setString(4, prpNoDutyDrawDetailDto.getClassCode());
         dbManager.setString(5, prpNoDutyDrawDetailDto.getRiskCode());
         dbManager.setString(6, prpNoDutyDrawDetailDto.getKindCode());
         dbManager.setString(7, prpNoDutyDrawDetailDto.getUseNatureCode());
         dbManager.setString(8, prpNoDutyDrawDetailDto.getBusinessNature());
         dbManager.setString(9, prpNoDutyDrawDetailDto.getCertiType());
         dbManager.setString(10, prpNoDutyDrawDetailDto.getDrawWay());
         // Date columns are bound through setDateTime and the hour and month counts through
         // setInt, so the bind type here must stay aligned with the DTO getter and the column type
         // if either changes.
         dbManager.setDateTime(11, prpNoDutyDrawDetailDto.getStartDate());
         dbManager.setInt(12, prpNoDutyDrawDetailDto.getStartHour());
         dbManager.setDateTime(13, prpNoDutyDrawDetailDto.getEndDate());
         dbManager.setInt(14, prpNoDutyDrawDetailDto.getEndHour());
         dbManager.setString(15, prpNoDutyDrawDetailDto.getCurrencySource());
         dbManager.setDouble(16, prpNoDutyDrawDetailDto.getExchRate());
         dbManager.setString(17, prpNoDutyDrawDetailDto.getCurrencyDest());
         dbManager.setDouble(18, prpNoDutyDrawDetailDto.getPremium());
         dbManager.setDouble(19, prpNoDutyDrawDetailDto.getRetentionRate());
         dbManager.setDouble(20, prpNoDutyDrawDetailDto.getRetentionPremium());
         dbManager.setDouble(21, prpNoDutyDrawDetailDto.getDrawPremium());
         dbManager.setDouble(22, prpNoDutyDrawDetailDto.getBackPremium());
         dbManager.setString(23, prpNoDutyDrawDetailDto.getCenterCode());
         dbManager.setString(24, prpNoDutyDrawDetailDto.getBranchCode());
         dbManager.setString(25, prpNoDutyDrawDetailDto.getYearMonth());
         dbManager.setString(26, prpNoDutyDrawDetailDto.getAccBookType());
         dbManager.setString(27, prpNoDutyDrawDetailDto.getAccBookCode());
         dbManager.setString(28, prpNoDutyDrawDetailDto.getOperatorCode());
         dbManager.setDateTime(29, prpNoDutyDrawDetailDto.getDrawDate());
         dbManager.setInt(30, prpNoDutyDrawDetailDto.getPolicyMonth());
         dbManager.setInt(31, prpNoDutyDrawDetailDto.getNoDutyMonth());
         dbManager.setString(32, prpNoDutyDrawDetailDto.getDrawMonth());
         dbManager.setDateTime(33, prpNoDutyDrawDetailDto.getOperateDate());
         dbManager.setString(34, prpNoDutyDrawDetailDto.getMakeCom());
         dbManager.setString(35, prpNoDutyDrawDetailDto.getHandler1Code());
         dbManager.setString(36, prpNoDutyDrawDetailDto.getComCode());
         dbManager.setString(37, prpNoDutyDrawDetailDto.getFlag());
        // Executes the single insert. The method returns nothing, so the generated SerialNo value
        // is not handed back to the caller.
        dbManager.executePreparedUpdate();
    }


    /**
     * Inserts every DTO in the collection through one prepared statement and one batch. A null
     * collection throws NullPointerException at iterator(), and any element that is not a
     * PrpNoDutyDrawDetailDto throws ClassCastException at the cast, before the batch is executed.
     */
    public void insertAll(Collection prpNoDutyDrawDetailDtoCollection) throws Exception {
         StringBuffer sql = new StringBuffer(200);
         sql.append("INSERT INTO PrpNoDutyDrawDetail (");
         sql.append("PolicyNo,");
         sql.append("SerialNo,");
         sql.append("EndorseNo,");
         sql.append("RiskCatagory,");
         sql.append("ClassCode,");
         sql.append("RiskCode,");
         sql.append("KindCode,");
         sql.append("UseNatureCode,");
         sql.append("BusinessNature,");
         sql.append("CertiType,");
         sql.append("DrawWay,");
         sql.append("StartDate,");
         sql.append("StartHour,");
         sql.append("EndDate,");
         sql.append("EndHour,");
         sql.append("CurrencySource,");
         sql.append("ExchRate,");
         sql.append("CurrencyDest,");
         sql.append("Premium,");
         sql.append("RetentionRate,");
         sql.append("RetentionPremium,");
         sql.append("DrawPremium,");
         sql.append("BackPremium,");
         sql.append("CenterCode,");
         sql.append("BranchCode,");
         sql.append("YearMonth,");
         sql.append("AccBookType,");
         sql.append("AccBookCode,");
         sql.append("OperatorCode,");
         sql.append("DrawDate,");
         sql.append("PolicyMonth,");
         sql.append("NoDutyMonth,");
         sql.append("DrawMonth,");
         sql.append("OperateDate,");
         sql.append("MakeCom,");
         sql.append("Handler1Code,");
         sql.append("ComCode,");
         sql.append("Flag ");
         sql.append(") ");
         // Same column list and VALUES shape as insert, so the parameter indices below follow the
         // same column-position-minus-one rule after SerialNo.
         sql.append("VALUES(?,NoDutyDetailID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
         // Only the parameterised SQL is logged here, not per-row values, so batch logging stays
         // one line regardless of collection size.
         if(logger.isDebugEnabled()) {
            logger.debug(sql.toString());
         }
         // Prepared once outside the loop; each pass only rebinds the 37 parameters and queues a
         // row, which is what lets the rows go out as a single batch.
         dbManager.prepareStatement(sql.toString());
         for (Iterator iterator = prpNoDutyDrawDetailDtoCollection.iterator();iterator.hasNext();) {
            // Raw Collection, so the element type is enforced only by this cast at run time.
            PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = (PrpNoDutyDrawDetailDto)iterator.next();
            dbManager.setString(1, prpNoDutyDrawDetailDto.getPolicyNo());
            dbManager.setString(2, prpNoDutyDrawDetailDto.getEndorseNo());
            dbManager.setString(3, prpNoDutyDrawDetailDto.getRiskCatagory());
            dbManager.setString(4, prpNoDutyDrawDetailDto.getClassCode());
            dbManager.setString(5, prpNoDutyDrawDetailDto.getRiskCode());
            dbManager.setString(6, prpNoDutyDrawDetailDto.getKindCode());
            dbManager.setString(7, prpNoDutyDrawDetailDto.getUseNatureCode());
            dbManager.setString(8, prpNoDutyDrawDetailDto.getBusinessNature());
            dbManager.setString(9, prpNoDutyDrawDetailDto.getCertiType());
            dbManager.setString(10, prpNoDutyDrawDetailDto.getDrawWay());
            dbManager.setDateTime(11, prpNoDutyDrawDetailDto.getStartDate());
            dbManager.setInt(12, prpNoDutyDrawDetailDto.getStartHour());
            dbManager.setDateTime(13, prpNoDutyDrawDetailDto.getEndDate());
            dbManager.setInt(14, prpNoDutyDrawDetailDto.getEndHour());
            dbManager.setString(15, prpNoDutyDrawDetailDto.getCurrencySource());
            dbManager.setDouble(16, prpNoDutyDrawDetailDto.getExchRate());
            dbManager.setString(17, prpNoDutyDrawDetailDto.getCurrencyDest());
            dbManager.setDouble(18, prpNoDutyDrawDetailDto.getPremium());
            dbManager.setDouble(19, prpNoDutyDrawDetailDto.getRetentionRate());
            dbManager.setDouble(20, prpNoDutyDrawDetailDto.getRetentionPremium());
            dbManager.setDouble(21, prpNoDutyDrawDetailDto.getDrawPremium());
            dbManager.setDouble(22, prpNoDutyDrawDetailDto.getBackPremium());
            dbManager.setString(23, prpNoDutyDrawDetailDto.getCenterCode());
            dbManager.setString(24, prpNoDutyDrawDetailDto.getBranchCode());
            dbManager.setString(25, prpNoDutyDrawDetailDto.getYearMonth());
            dbManager.setString(26, prpNoDutyDrawDetailDto.getAccBookType());
            dbManager.setString(27, prpNoDutyDrawDetailDto.getAccBookCode());
            dbManager.setString(28, prpNoDutyDrawDetailDto.getOperatorCode());
            dbManager.setDateTime(29, prpNoDutyDrawDetailDto.getDrawDate());
            dbManager.setInt(30, prpNoDutyDrawDetailDto.getPolicyMonth());
            dbManager.setInt(31, prpNoDutyDrawDetailDto.getNoDutyMonth());
            dbManager.setString(32, prpNoDutyDrawDetailDto.getDrawMonth());
            dbManager.setDateTime(33, prpNoDutyDrawDetailDto.getOperateDate());
            dbManager.setString(34, prpNoDutyDrawDetailDto.getMakeCom());
            dbManager.setString(35, prpNoDutyDrawDetailDto.getHandler1Code());
            dbManager.setString(36, prpNoDutyDrawDetailDto.getComCode());
            dbManager.setString(37, prpNoDutyDrawDetailDto.getFlag());
            // Queues the currently bound values as one batch entry; the loop then overwrites all
            // 37 parameters for the next element, so no value carries over between rows.
            dbManager.addBatch();
         }
         // Sends all queued rows in one call after the loop. An exception from here, or from any
         // earlier element, propagates to the caller unchanged.
         dbManager.executePreparedUpdateBatch();

    }

    /**
     * Deletes the row whose SerialNo equals pk, bound as a string parameter. Nothing is returned,
     * so the caller cannot tell from this method whether a row matched.
     */
    public void delete(String pk) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpNoDutyDrawDetail ");
        if(logger.isDebugEnabled()) {
            StringBuffer deleteBuffer = new StringBuffer(sql.length()*4);
            deleteBuffer.append(sql.toString());
            deleteBuffer.append("WHERE ");
            // Log-only copy with pk shown in quotes; the executed statement below uses a
            // placeholder instead.
            deleteBuffer.append("SerialNo=").append("'").append(pk).append("'");
            logger.debug(deleteBuffer.toString());
        }
        sql.append("WHERE ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        // The single placeholder is SerialNo, so pk is bound at index 1.
        dbManager.setString(1, pk);
        dbManager.executePreparedUpdate();
    }


    /**
     * Rewrites every column except SerialNo from the DTO, matching the row by the DTO's SerialNo.
     * Fields left unset on the DTO are still written, so a partly filled DTO overwrites the stored
     * values with whatever its getters return.
     */
    public void update(PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpNoDutyDrawDetail SET ");
        sql.append("PolicyNo = ?, ");
        sql.append("EndorseNo = ?, ");
        sql.append("RiskCatagory = ?, ");
        sql.append("ClassCode = ?, ");
        sql.append("RiskCode = ?, ");
        sql.append("KindCode = ?, ");
        sql.append("UseNatureCode = ?, ");
        sql.append("BusinessNature = ?, ");
        sql.append("CertiType = ?, ");
        sql.append("DrawWay = ?, ");
        sql.append("StartDate = ?, ");
        sql.append("StartHour = ?, ");
        sql.append("EndDate = ?, ");
        sql.append("EndHour = ?, ");
        sql.append("CurrencySource = ?, ");
        sql.append("ExchRate = ?, ");
        sql.append("CurrencyDest = ?, ");
        sql.append("Premium = ?, ");
        sql.append("RetentionRate = ?, ");
        sql.append("RetentionPremium = ?, ");
        sql.append("DrawPremium = ?, ");
        sql.append("BackPremium = ?, ");
        sql.append("CenterCode = ?, ");
        sql.append("BranchCode = ?, ");
        sql.append("YearMonth = ?, ");
        sql.append("AccBookType = ?, ");
        sql.append("AccBookCode = ?, ");
        sql.append("OperatorCode = ?, ");
        sql.append("DrawDate = ?, ");
        sql.append("PolicyMonth = ?, ");
        sql.append("NoDutyMonth = ?, ");
        sql.append("DrawMonth = ?, ");
        sql.append("OperateDate = ?, ");
        sql.append("MakeCom = ?, ");
        sql.append("Handler1Code = ?, ");
        sql.append("ComCode = ?, ");
        // Flag is the last SET item, so it ends with a space rather than a comma before the WHERE
        // clause appended below.
        sql.append("Flag = ? ");
        // Builds a readable copy of the update with values inline, including the WHERE value, for
        // the debug log only; the executed statement keeps placeholders.
        if(logger.isDebugEnabled()) {
            StringBuffer updateBuffer = new StringBuffer(sql.length()*4);
            updateBuffer.append("UPDATE PrpNoDutyDrawDetail SET ");
            updateBuffer.append(new StringBuilder("PolicyNo = '").append(prpNoDutyDrawDetailDto.getPolicyNo()).append("', ").toString());
            updateBuffer.append(new StringBuilder("EndorseNo = '").append(prpNoDutyDrawDetailDto.getEndorseNo()).append("', ").toString());
            updateBuffer.append(new StringBuilder("RiskCatagory = '").append(prpNoDutyDrawDetailDto.getRiskCatagory()).append("', ").toString());
            updateBuffer.append(new StringBuilder("ClassCode = '").append(prpNoDutyDrawDetailDto.getClassCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("RiskCode = '").append(prpNoDutyDrawDetailDto.getRiskCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("KindCode = '").append(prpNoDutyDrawDetailDto.getKindCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("UseNatureCode = '").append(prpNoDutyDrawDetailDto.getUseNatureCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("BusinessNature = '").append(prpNoDutyDrawDetailDto.getBusinessNature()).append("', ").toString());
            updateBuffer.append(new StringBuilder("CertiType = '").append(prpNoDutyDrawDetailDto.getCertiType()).append("', ").toString());
            updateBuffer.append(new StringBuilder("DrawWay = '").append(prpNoDutyDrawDetailDto.getDrawWay()).append("', ").toString());
            updateBuffer.append(new StringBuilder("StartDate = '").append(prpNoDutyDrawDetailDto.getStartDate()).append("', ").toString());
            updateBuffer.append(new StringBuilder("StartHour = ").append(prpNoDutyDrawDetailDto.getStartHour()).append(", ").toString());
            updateBuffer.append(new StringBuilder("EndDate = '").append(prpNoDutyDrawDetailDto.getEndDate()).append("', ").toString());
            updateBuffer.append(new StringBuilder("EndHour = ").append(prpNoDutyDrawDetailDto.getEndHour()).append(", ").toString());
            updateBuffer.append(new StringBuilder("CurrencySource = '").append(prpNoDutyDrawDetailDto.getCurrencySource()).append("', ").toString());
            updateBuffer.append(new StringBuilder("ExchRate = ").append(prpNoDutyDrawDetailDto.getExchRate()).append(", ").toString());
            updateBuffer.append(new StringBuilder("CurrencyDest = '").append(prpNoDutyDrawDetailDto.getCurrencyDest()).append("', ").toString());
            updateBuffer.append(new StringBuilder("Premium = ").append(prpNoDutyDrawDetailDto.getPremium()).append(", ").toString());
            updateBuffer.append(new StringBuilder("RetentionRate = ").append(prpNoDutyDrawDetailDto.getRetentionRate()).append(", ").toString());
            updateBuffer.append(new StringBuilder("RetentionPremium = ").append(prpNoDutyDrawDetailDto.getRetentionPremium()).append(", ").toString());
            updateBuffer.append(new StringBuilder("DrawPremium = ").append(prpNoDutyDrawDetailDto.getDrawPremium()).append(", ").toString());
            updateBuffer.append(new StringBuilder("BackPremium = ").append(prpNoDutyDrawDetailDto.getBackPremium()).append(", ").toString());
            updateBuffer.append(new StringBuilder("CenterCode = '").append(prpNoDutyDrawDetailDto.getCenterCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("BranchCode = '").append(prpNoDutyDrawDetailDto.getBranchCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("YearMonth = '").append(prpNoDutyDrawDetailDto.getYearMonth()).append("', ").toString());
            updateBuffer.append(new StringBuilder("AccBookType = '").append(prpNoDutyDrawDetailDto.getAccBookType()).append("', ").toString());
            updateBuffer.append(new StringBuilder("AccBookCode = '").append(prpNoDutyDrawDetailDto.getAccBookCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("OperatorCode = '").append(prpNoDutyDrawDetailDto.getOperatorCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("DrawDate = '").append(prpNoDutyDrawDetailDto.getDrawDate()).append("', ").toString());
            updateBuffer.append(new StringBuilder("PolicyMonth = ").append(prpNoDutyDrawDetailDto.getPolicyMonth()).append(", ").toString());
            updateBuffer.append(new StringBuilder("NoDutyMonth = ").append(prpNoDutyDrawDetailDto.getNoDutyMonth()).append(", ").toString());
            updateBuffer.append(new StringBuilder("DrawMonth = '").append(prpNoDutyDrawDetailDto.getDrawMonth()).append("', ").toString());
            updateBuffer.append(new StringBuilder("OperateDate = '").append(prpNoDutyDrawDetailDto.getOperateDate()).append("', ").toString());
            updateBuffer.append(new StringBuilder("MakeCom = '").append(prpNoDutyDrawDetailDto.getMakeCom()).append("', ").toString());
            updateBuffer.append(new StringBuilder("Handler1Code = '").append(prpNoDutyDrawDetailDto.getHandler1Code()).append("', ").toString());
            updateBuffer.append(new StringBuilder("ComCode = '").append(prpNoDutyDrawDetailDto.getComCode()).append("', ").toString());
            updateBuffer.append(new StringBuilder("Flag = '").append(prpNoDutyDrawDetailDto.getFlag()).append("' ").toString());
            updateBuffer.append("WHERE ");
            // The key shown in the log comes from the DTO's SerialNo, the same value bound at
            // index 38.
            updateBuffer.append("SerialNo=").append("'").append(prpNoDutyDrawDetailDto.getSerialNo()).append("'");
            logger.debug(updateBuffer.toString());
        }
        sql.append("WHERE ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        // Indices 1 to 37 follow the SET list order exactly, so inserting a column into the SET
        // list shifts every later index, including the SerialNo key at the end.
        dbManager.setString(1, prpNoDutyDrawDetailDto.getPolicyNo());
        dbManager.setString(2, prpNoDutyDrawDetailDto.getEndorseNo());
        dbManager.setString(3, prpNoDutyDrawDetailDto.getRiskCatagory());
        dbManager.setString(4, prpNoDutyDrawDetailDto.getClassCode());
        dbManager.setString(5, prpNoDutyDrawDetailDto.getRiskCode());
        dbManager.setString(6, prpNoDutyDrawDetailDto.getKindCode());
        dbManager.setString(7, prpNoDutyDrawDetailDto.getUseNatureCode());
        dbManager.setString(8, prpNoDutyDrawDetailDto.getBusinessNature());
        dbManager.setString(9, prpNoDutyDrawDetailDto.getCertiType());
        dbManager.setString(10, prpNoDutyDrawDetailDto.getDrawWay());
        dbManager.setDateTime(11, prpNoDutyDrawDetailDto.getStartDate());
        dbManager.setInt(12, prpNoDutyDrawDetailDto.getStartHour());
        dbManager.setDateTime(13, prpNoDutyDrawDetailDto.getEndDate());
        dbManager.setInt(14, prpNoDutyDrawDetailDto.getEndHour());
        dbManager.setString(15, prpNoDutyDrawDetailDto.getCurrencySource());
        dbManager.setDouble(16, prpNoDutyDrawDetailDto.getExchRate());
        dbManager.setString(17, prpNoDutyDrawDetailDto.getCurrencyDest());
        dbManager.setDouble(18, prpNoDutyDrawDetailDto.getPremium());
        dbManager.setDouble(19, prpNoDutyDrawDetailDto.getRetentionRate());
        dbManager.setDouble(20, prpNoDutyDrawDetailDto.getRetentionPremium());
        dbManager.setDouble(21, prpNoDutyDrawDetailDto.getDrawPremium());
        dbManager.setDouble(22, prpNoDutyDrawDetailDto.getBackPremium());
        dbManager.setString(23, prpNoDutyDrawDetailDto.getCenterCode());
        dbManager.setString(24, prpNoDutyDrawDetailDto.getBranchCode());
        dbManager.setString(25, prpNoDutyDrawDetailDto.getYearMonth());
        dbManager.setString(26, prpNoDutyDrawDetailDto.getAccBookType());
        dbManager.setString(27, prpNoDutyDrawDetailDto.getAccBookCode());
        dbManager.setString(28, prpNoDutyDrawDetailDto.getOperatorCode());
        dbManager.setDateTime(29, prpNoDutyDrawDetailDto.getDrawDate());
        dbManager.setInt(30, prpNoDutyDrawDetailDto.getPolicyMonth());
        dbManager.setInt(31, prpNoDutyDrawDetailDto.getNoDutyMonth());
        dbManager.setString(32, prpNoDutyDrawDetailDto.getDrawMonth());
        dbManager.setDateTime(33, prpNoDutyDrawDetailDto.getOperateDate());
        dbManager.setString(34, prpNoDutyDrawDetailDto.getMakeCom());
        dbManager.setString(35, prpNoDutyDrawDetailDto.getHandler1Code());
        dbManager.setString(36, prpNoDutyDrawDetailDto.getComCode());
        dbManager.setString(37, prpNoDutyDrawDetailDto.getFlag());
        // The 38th placeholder is the WHERE key. SerialNo is read here but never written, so this
        // method cannot change a row's serial number.
        dbManager.setString(38, prpNoDutyDrawDetailDto.getSerialNo());
        dbManager.executePreparedUpdate();
    }


    /**
     * Looks up one row by SerialNo and returns it as a new DTO, or null when no row matches.
     */
    public PrpNoDutyDrawDetailDto findByPrimaryKey(String pk) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("PolicyNo,");
        sql.append("SerialNo,");
        sql.append("EndorseNo,");
        sql.append("RiskCatagory,");
        sql.append("ClassCode,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("UseNatureCode,");
        sql.append("BusinessNature,");
        sql.append("CertiType,");
        sql.append("DrawWay,");
        sql.append("StartDate,");
        sql.append("StartHour,");
        sql.append("EndDate,");
        sql.append("EndHour,");
        sql.append("CurrencySource,");
        sql.append("ExchRate,");
        sql.append("CurrencyDest,");
        sql.append("Premium,");
        sql.append("RetentionRate,");
        sql.append("RetentionPremium,");
        sql.append("DrawPremium,");
        sql.append("BackPremium,");
        sql.append("CenterCode,");
        sql.append("BranchCode,");
        sql.append("YearMonth,");
        sql.append("AccBookType,");
        sql.append("AccBookCode,");
        sql.append("OperatorCode,");
        sql.append("DrawDate,");
        sql.append("PolicyMonth,");
        sql.append("NoDutyMonth,");
        sql.append("DrawMonth,");
        sql.append("OperateDate,");
        sql.append("MakeCom,");
        sql.append("Handler1Code,");
        sql.append("ComCode,");
        sql.append("Flag ");
        sql.append("FROM PrpNoDutyDrawDetail ");
        if(logger.isDebugEnabled()) {
            StringBuffer findBuffer = new StringBuffer(sql.length()*4);
            findBuffer.append(sql.toString());
            findBuffer.append("WHERE ");
            findBuffer.append("SerialNo=").append("'").append(pk).append("'");
            logger.debug(findBuffer.toString());
        }
        sql.append("WHERE ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, pk);
        ResultSet rs = dbManager.executePreparedQuery();
        PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
        // Only the first row is read. Any further rows with the same SerialNo are ignored.
        if (rs.next()) {
            prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
            prpNoDutyDrawDetailDto.setPolicyNo(dbManager.getString(rs, 1));
            // Result-set indices follow the SELECT list positions directly, with SerialNo at 2,
            // unlike the insert parameters, which skip SerialNo.
            prpNoDutyDrawDetailDto.setSerialNo(dbManager.getString(rs, 2));
            prpNoDutyDrawDetailDto.setEndorseNo(dbManager.getString(rs, 3));
            prpNoDutyDrawDetailDto.setRiskCatagory(dbManager.getString(rs, 4));
            prpNoDutyDrawDetailDto.setClassCode(dbManager.getString(rs, 5));
            prpNoDutyDrawDetailDto.setRiskCode(dbManager.getString(rs, 6));
            prpNoDutyDrawDetailDto.setKindCode(dbManager.getString(rs, 7));
            prpNoDutyDrawDetailDto.setUseNatureCode(dbManager.getString(rs, 8));
            prpNoDutyDrawDetailDto.setBusinessNature(dbManager.getString(rs, 9));
            prpNoDutyDrawDetailDto.setCertiType(dbManager.getString(rs, 10));
            prpNoDutyDrawDetailDto.setDrawWay(dbManager.getString(rs, 11));
            // Every date column is read through getDateTime with the same constant 13 ahead of the
            // column index, so that argument must be kept identical for all four date reads if it
            // ever changes.
            prpNoDutyDrawDetailDto.setStartDate(dbManager.getDateTime(rs, 13, 12));
            // Here 13 is the column index of StartHour in the SELECT list, not the constant passed
            // to getDateTime on the line above.
            prpNoDutyDrawDetailDto.setStartHour(dbManager.getInt(rs, 13));
            prpNoDutyDrawDetailDto.setEndDate(dbManager.getDateTime(rs, 13, 14));
            prpNoDutyDrawDetailDto.setEndHour(dbManager.getInt(rs, 15));
            prpNoDutyDrawDetailDto.setCurrencySource(dbManager.getString(rs, 16));
            prpNoDutyDrawDetailDto.setExchRate(dbManager.getDouble(rs, 17));
            prpNoDutyDrawDetailDto.setCurrencyDest(dbManager.getString(rs, 18));
            prpNoDutyDrawDetailDto.setPremium(dbManager.getDouble(rs, 19));
            prpNoDutyDrawDetailDto.setRetentionRate(dbManager.getDouble(rs, 20));
            prpNoDutyDrawDetailDto.setRetentionPremium(dbManager.getDouble(rs, 21));
            prpNoDutyDrawDetailDto.setDrawPremium(dbManager.getDouble(rs, 22));
            prpNoDutyDrawDetailDto.setBackPremium(dbManager.getDouble(rs, 23));
            prpNoDutyDrawDetailDto.setCenterCode(dbManager.getString(rs, 24));
            prpNoDutyDrawDetailDto.setBranchCode(dbManager.getString(rs, 25));
            prpNoDutyDrawDetailDto.setYearMonth(dbManager.getString(rs, 26));
            prpNoDutyDrawDetailDto.setAccBookType(dbManager.getString(rs, 27));
            prpNoDutyDrawDetailDto.setAccBookCode(dbManager.getString(rs, 28));
            prpNoDutyDrawDetailDto.setOperatorCode(dbManager.getString(rs, 29));
            prpNoDutyDrawDetailDto.setDrawDate(dbManager.getDateTime(rs, 13, 30));
            prpNoDutyDrawDetailDto.setPolicyMonth(dbManager.getInt(rs, 31));
            prpNoDutyDrawDetailDto.setNoDutyMonth(dbManager.getInt(rs, 32));
            prpNoDutyDrawDetailDto.setDrawMonth(dbManager.getString(rs, 33));
            prpNoDutyDrawDetailDto.setOperateDate(dbManager.getDateTime(rs, 13, 34));
            prpNoDutyDrawDetailDto.setMakeCom(dbManager.getString(rs, 35));
            prpNoDutyDrawDetailDto.setHandler1Code(dbManager.getString(rs, 36));
            prpNoDutyDrawDetailDto.setComCode(dbManager.getString(rs, 37));
            prpNoDutyDrawDetailDto.setFlag(dbManager.getString(rs, 38));
        } else {
            // A miss is logged at info level and the method returns null rather than throwing, so
            // callers must check for null.
            logger.info("DBPrpNoDutyDrawDetailBase.findByPrimaryKey() failure!");
        }
        // Closed on the normal path before returning; the DTO holds copied values, so it stays
        // usable after the result set is gone.
        rs.close();
        return prpNoDutyDrawDetailDto;
    }

    /**
     * Runs a SELECT with the caller's predicate and returns up to one page of DTOs. conditions is
     * appended after WHERE as given, so it must be a complete predicate; to select every row, pass
     * one that is always true, such as 1=1. With startPage 0 every matching row is returned.
     */
    public Collection findByConditions(String conditions, int startPage, int pageSize) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("PolicyNo,");
        sql.append("SerialNo,");
        sql.append("EndorseNo,");
        sql.append("RiskCatagory,");
        sql.append("ClassCode,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("UseNatureCode,");
        sql.append("BusinessNature,");
        sql.append("CertiType,");
        sql.append("DrawWay,");
        sql.append("StartDate,");
        sql.append("StartHour,");
        sql.append("EndDate,");
        sql.append("EndHour,");
        sql.append("CurrencySource,");
        sql.append("ExchRate,");
        sql.append("CurrencyDest,");
        sql.append("Premium,");
        sql.append("RetentionRate,");
        sql.append("RetentionPremium,");
        sql.append("DrawPremium,");
        sql.append("BackPremium,");
        sql.append("CenterCode,");
        sql.append("BranchCode,");
        sql.append("YearMonth,");
        sql.append("AccBookType,");
        sql.append("AccBookCode,");
        sql.append("OperatorCode,");
        sql.append("DrawDate,");
        sql.append("PolicyMonth,");
        sql.append("NoDutyMonth,");
        sql.append("DrawMonth,");
        sql.append("OperateDate,");
        sql.append("MakeCom,");
        sql.append("Handler1Code,");
        sql.append("ComCode,");
        sql.append("Flag ");
        sql.append("FROM PrpNoDutyDrawDetail WHERE ");
        // Appended unchanged, so any ORDER BY the caller includes in conditions decides which rows
        // fall on which page.
        sql.append(conditions);
        if(logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Plain executeQuery on the built string, not a prepared statement, because the predicate
        // arrives as SQL text.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int index = 0;
        // For pages after the first, dbManager.locate is given the number of rows on earlier
        // pages: startPage 3 with pageSize 20 passes 40. Page 1 needs no offset.
        if(startPage > 1)
            dbManager.locate(rs, pageSize * (startPage-1));
        // pageSize is only the initial capacity. A negative pageSize makes the ArrayList
        // constructor throw IllegalArgumentException before any row is read.
        Collection c = new ArrayList(pageSize);
        PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
        while (rs.next()) {
            // index counts rows read since any locate call, so the page limit below applies to
            // rows of the current page, not to rows from the start of the result.
            index++;
            // With startPage above 0, the loop stops when it reaches row pageSize+1: for pageSize
            // 20 the 21st row is read from the cursor but not kept. With startPage 0, the limit is
            // skipped and all rows are collected.
            if(startPage > 0)
                if(index > pageSize)
                    break;
            prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
            prpNoDutyDrawDetailDto.setPolicyNo(dbManager.getString(rs, 1));
            prpNoDutyDrawDetailDto.setSerialNo(dbManager.getString(rs, 2));
            prpNoDutyDrawDetailDto.setEndorseNo(dbManager.getString(rs, 3));
            prpNoDutyDrawDetailDto.setRiskCatagory(dbManager.getString(rs, 4));
            prpNoDutyDrawDetailDto.setClassCode(dbManager.getString(rs, 5));
            prpNoDutyDrawDetailDto.setRiskCode(dbManager.getString(rs, 6));
            prpNoDutyDrawDetailDto.setKindCode(dbManager.getString(rs, 7));
            prpNoDutyDrawDetailDto.setUseNatureCode(dbManager.getString(rs, 8));
            prpNoDutyDrawDetailDto.setBusinessNature(dbManager.getString(rs, 9));
            prpNoDutyDrawDetailDto.setCertiType(dbManager.getString(rs, 10));
            prpNoDutyDrawDetailDto.setDrawWay(dbManager.getString(rs, 11));
            prpNoDutyDrawDetailDto.setStartDate(dbManager.getDateTime(rs, 13, 12));
            prpNoDutyDrawDetailDto.setStartHour(dbManager.getInt(rs, 13));
            prpNoDutyDrawDetailDto.setEndDate(dbManager.getDateTime(rs, 13, 14));
            prpNoDutyDrawDetailDto.setEndHour(dbManager.getInt(rs, 15));
            prpNoDutyDrawDetailDto.setCurrencySource(dbManager.getString(rs, 16));
            prpNoDutyDrawDetailDto.setExchRate(dbManager.getDouble(rs, 17));
            prpNoDutyDrawDetailDto.setCurrencyDest(dbManager.getString(rs, 18));
            prpNoDutyDrawDetailDto.setPremium(dbManager.getDouble(rs, 19));
            prpNoDutyDrawDetailDto.setRetentionRate(dbManager.getDouble(rs, 20));
            prpNoDutyDrawDetailDto.setRetentionPremium(dbManager.getDouble(rs, 21));
            prpNoDutyDrawDetailDto.setDrawPremium(dbManager.getDouble(rs, 22));
            prpNoDutyDrawDetailDto.setBackPremium(dbManager.getDouble(rs, 23));
            prpNoDutyDrawDetailDto.setCenterCode(dbManager.getString(rs, 24));
            prpNoDutyDrawDetailDto.setBranchCode(dbManager.getString(rs, 25));
            prpNoDutyDrawDetailDto.setYearMonth(dbManager.getString(rs, 26));
            prpNoDutyDrawDetailDto.setAccBookType(dbManager.getString(rs, 27));
            prpNoDutyDrawDetailDto.setAccBookCode(dbManager.getString(rs, 28));
            prpNoDutyDrawDetailDto.setOperatorCode(dbManager.getString(rs, 29));
            prpNoDutyDrawDetailDto.setDrawDate(dbManager.getDateTime(rs, 13, 30));
            prpNoDutyDrawDetailDto.setPolicyMonth(dbManager.getInt(rs, 31));
            prpNoDutyDrawDetailDto.setNoDutyMonth(dbManager.getInt(rs, 32));
            prpNoDutyDrawDetailDto.setDrawMonth(dbManager.getString(rs, 33));
            prpNoDutyDrawDetailDto.setOperateDate(dbManager.getDateTime(rs, 13, 34));
            prpNoDutyDrawDetailDto.setMakeCom(dbManager.getString(rs, 35));
            prpNoDutyDrawDetailDto.setHandler1Code(dbManager.getString(rs, 36));
            prpNoDutyDrawDetailDto.setComCode(dbManager.getString(rs, 37));
            prpNoDutyDrawDetailDto.setFlag(dbManager.getString(rs, 38));
            // Each row gets its own DTO, so the returned collection holds independent objects in
            // result-set order.
            c.add(prpNoDutyDrawDetailDto);
        }
        // An empty result still returns an empty collection, never null.
        rs.close();
        return c;
    }

    /**
     * Passes startPage 0, which skips both the locate call and the per-page limit, so every
     * matching row is returned; pageSize 0 only sets the initial list capacity.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row that matches the caller's predicate, appended after WHERE as given, so it
     * must be a complete, non-empty predicate.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpNoDutyDrawDetail WHERE ");
        sql.append(conditions);
        if(logger.isDebugEnabled())
            logger.debug(sql.toString());
        // Returns whatever count dbManager.executeUpdate reports for the statement, so 0 means no
        // row matched the predicate.
        return dbManager.executeUpdate(sql.toString());
    }


    /**
     * Counts the rows matching the caller's predicate, which is appended after WHERE in the same
     * way as in findByConditions.
     */
    public int getCount(String conditions) throws Exception {
        // The -1 start value is always overwritten on the normal path; if the query or the read
        // throws, the exception propagates and no count is returned.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpNoDutyDrawDetail WHERE ");
        sql.append(conditions);
        if(logger.isDebugEnabled())
            logger.debug(sql.toString());
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // The result of next() is not checked, because an aggregate count(*) without GROUP BY
        // always yields exactly one row, even when no rows match, in which case the count is 0.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }
}
