/*
 * Reads and writes rows of the PrpPitemKind table, moving the 43 columns between each row and a
 * PrpPitemKindDto through the DBManager passed to the constructor. Single-row insert, batch
 * insert, update, delete and primary-key lookup build parameterized SQL and bind values by
 * position, so the column list, the placeholders and the setter indexes must stay in the same
 * order. Rows are identified by the pair EndorseNo and ItemKindNo. findByConditions,
 * deleteByConditions and getCount instead append caller-supplied text after WHERE and run it as
 * plain SQL. When debug logging is on, most methods also log a readable form of the statement.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPitemKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no row state of its own; every method works through the shared dbManager, so one instance
 * can serve any number of calls in turn.
 */
public class DBPrpPitemKindBase { 

    /**
     * Set once by the constructor and used by every method to prepare, bind, run and read
     * statements; it is protected so code in the same package or in subclasses can reach the same
     * connection wrapper.
     */
    protected DBManager dbManager = null;

    /**
     * One logger shared by all instances; every isDebugEnabled check below guards work that only
     * builds log text.
     */
    private static Logger logger = Logger.getLogger(DBPrpPitemKindBase.class);

    /**
     * Keeps the given manager without checking it; a null here only shows up later as an exception
     * on the first database call.
     */
    public DBPrpPitemKindBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }
     
    /**
     * Inserts one row built from the DTO's 43 getters, binding each value by position, so that
     * every column in the list below gets the matching getter value.
     */
    public void insert(PrpPitemKindDto prpPitemKindDto) throws Exception {

        // 200 is only a starting capacity; the buffer grows as the 43 column names are appended.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpPitemKind (");		
		sql.append("EndorseNo,");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("RationType,");
		sql.append("FamilyName,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag,");
		sql.append("ChgQuantity,");
		sql.append("ChgAmount,");
		sql.append("ChgPremium ");
        sql.append(") ");
         
            // This branch only builds a log line with the values written inline; the statement
            // actually run is the placeholder form built after it, so changes here never affect
            // what is stored.
            if (logger.isDebugEnabled()) {

                // Sized at four times the column list as a capacity guess for the list plus the
                // inline values; a wrong guess only costs a regrowth.
                StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
                debugSQL.append(sql.toString());               
                debugSQL.append("VALUES(");
                debugSQL.append("'").append(prpPitemKindDto.getEndorseNo()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getPolicyNo()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getRiskCode()).append("',");
                // Numeric columns are written without quotes and text or date columns inside
                // quotes, so the logged line looks like runnable SQL; a null String getter appears
                // as the word null inside quotes.
                debugSQL.append("").append(prpPitemKindDto.getItemKindNo()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getFamilyNo()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getRationType()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getFamilyName()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getKindCode()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getKindName()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getItemNo()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getItemCode()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getItemDetailName()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getModeCode()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getModeName()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getStartDate()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getStartHour()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getEndDate()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getEndHour()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getModel()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getBuyDate()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getAddressNo()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getCalculateFlag()).append("',");
                debugSQL.append("'").append(prpPitemKindDto.getCurrency()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getUnitAmount()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getQuantity()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getUnit()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getValue()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getAmount()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getRatePeriod()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getRate()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getShortRateFlag()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getShortRate()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getBasePremium()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getBenchMarkPremium()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getDiscount()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getAdjustRate()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getPremium()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getDeductibleRate()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getDeductible()).append(",");
                debugSQL.append("'").append(prpPitemKindDto.getFlag()).append("',");
                debugSQL.append("").append(prpPitemKindDto.getChgQuantity()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getChgAmount()).append(",");
                debugSQL.append("").append(prpPitemKindDto.getChgPremium()).append(")");
                logger.debug(debugSQL.toString());
            }         

        // The VALUES part is appended only now, after the debug copy took the column list, so the
        // logged text and the executed text share the same prefix.
        sql.append("VALUES(");
        // Exactly 43 placeholders, one for each column named above; adding or removing a column
        // means changing this string, the column list and the setter indexes together.
        sql.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");
        sql.append(")"); 
        
        // Must run before any setX call, since the values that follow are bound to the statement
        // prepared here.
        dbManager.prepareStatement(sql.toString()); 
		// Indexes 1 to 43 follow the column list order, so EndorseNo is parameter 1 and ChgPremium
		// is parameter 43; a swapped index stores a value in the wrong column without any error if
		// the types happen to fit.
		dbManager.setString(1, prpPitemKindDto.getEndorseNo()); 
		dbManager.setString(2, prpPitemKindDto.getPolicyNo()); 
		dbManager.setString(3, prpPitemKindDto.getRiskCode());
		dbManager.setLong(4, prpPitemKindDto.getItemKindNo()); 
		dbManager.setLong(5, prpPitemKindDto.getFamilyNo()); 
		dbManager.setString(6, prpPitemKindDto.getRationType()); 
		dbManager.setString(7, prpPitemKindDto.getFamilyName()); 
		dbManager.setString(8, prpPitemKindDto.getKindCode());
		dbManager.setString(9, prpPitemKindDto.getKindName()); 
		dbManager.setLong(10, prpPitemKindDto.getItemNo()); 
		dbManager.setString(11, prpPitemKindDto.getItemCode()); 
		dbManager.setString(12, prpPitemKindDto.getItemDetailName());
		dbManager.setString(13, prpPitemKindDto.getModeCode()); 
		dbManager.setString(14, prpPitemKindDto.getModeName()); 
		// Date columns go through setDateTime while hours and counters use setLong and money or
		// rate values use setDouble, matching the getter types of the DTO.
		dbManager.setDateTime(15, prpPitemKindDto.getStartDate());
		dbManager.setLong(16, prpPitemKindDto.getStartHour()); 
		dbManager.setDateTime(17, prpPitemKindDto.getEndDate()); 
		dbManager.setLong(18, prpPitemKindDto.getEndHour());
		dbManager.setString(19, prpPitemKindDto.getModel()); 
		dbManager.setDateTime(20, prpPitemKindDto.getBuyDate()); 
		dbManager.setLong(21, prpPitemKindDto.getAddressNo());
		dbManager.setString(22, prpPitemKindDto.getCalculateFlag()); 
		dbManager.setString(23, prpPitemKindDto.getCurrency()); 
		dbManager.setDouble(24, prpPitemKindDto.getUnitAmount()); 
		dbManager.setDouble(25, prpPitemKindDto.getQuantity()); 
		dbManager.setString(26, prpPitemKindDto.getUnit()); 
		dbManager.setDouble(27, prpPitemKindDto.getValue()); 
		dbManager.setDouble(28, prpPitemKindDto.getAmount());
		dbManager.setLong(29, prpPitemKindDto.getRatePeriod()); 
		dbManager.setDouble(30, prpPitemKindDto.getRate()); 
		dbManager.setString(31, prpPitemKindDto.getShortRateFlag()); 
		dbManager.setDouble(32, prpPitemKindDto.getShortRate()); 
		dbManager.setDouble(33, prpPitemKindDto.getBasePremium()); 
		dbManager.setDouble(34, prpPitemKindDto.getBenchMarkPremium());
		dbManager.setDouble(35, prpPitemKindDto.getDiscount()); 
		dbManager.setDouble(36, prpPitemKindDto.getAdjustRate()); 
		dbManager.setDouble(37, prpPitemKindDto.getPremium()); 
		dbManager.setDouble(38, prpPitemKindDto.getDeductibleRate()); 
		dbManager.setDouble(39, prpPitemKindDto.getDeductible()); 
		dbManager.setString(40, prpPitemKindDto.getFlag());
		dbManager.setDouble(41, prpPitemKindDto.getChgQuantity());
		dbManager.setDouble(42, prpPitemKindDto.getChgAmount());
		dbManager.setDouble(43, prpPitemKindDto.getChgPremium());
         
        // Runs the single insert; any failure from the database surfaces as the Exception this
        // method declares.
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts many rows with one prepared statement: the SQL is prepared once, each DTO's values
     * are bound and added to a batch, and the whole batch is sent in one call at the end.
     */
    public void insertAll(Collection prpPitemKindDtoList) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpPitemKind (");
        sql.append("EndorseNo,");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("RationType,");
		sql.append("FamilyName,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag,");
		sql.append("ChgQuantity,");
		sql.append("ChgAmount,");
		sql.append("ChgPremium ");
        sql.append(") ");

        // Unlike insert, the placeholders are appended before logging, so the debug line here
        // shows the question marks rather than any row values.
        sql.append("VALUES(");
        sql.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");
        sql.append(")");
  
            if (logger.isDebugEnabled()) {
                
                logger.debug(sql.toString());
            }


        // Prepared once outside the loop; every pass rebinds all 43 parameters on this same
        // statement before adding it to the batch.
        dbManager.prepareStatement(sql.toString()); 


        PrpPitemKindDto prpPitemKindDto;
        // Uses a raw Iterator over an untyped Collection; the elements are cast one by one inside
        // the loop.
        for (Iterator iterator = prpPitemKindDtoList.iterator();iterator.hasNext();) {
            // Every element must be a PrpPitemKindDto, otherwise the cast throws
            // ClassCastException and the rows already added to the batch are not executed by this
            // method.
            prpPitemKindDto = (PrpPitemKindDto)iterator.next();
		// Same index-to-column mapping as in insert; the two lists must be changed together with
		// the column list above.
		dbManager.setString(1, prpPitemKindDto.getEndorseNo()); 
		dbManager.setString(2, prpPitemKindDto.getPolicyNo()); 
		dbManager.setString(3, prpPitemKindDto.getRiskCode());
		dbManager.setLong(4, prpPitemKindDto.getItemKindNo()); 
		dbManager.setLong(5, prpPitemKindDto.getFamilyNo()); 
		dbManager.setString(6, prpPitemKindDto.getRationType()); 
		dbManager.setString(7, prpPitemKindDto.getFamilyName()); 
		dbManager.setString(8, prpPitemKindDto.getKindCode());
		dbManager.setString(9, prpPitemKindDto.getKindName()); 
		dbManager.setLong(10, prpPitemKindDto.getItemNo()); 
		dbManager.setString(11, prpPitemKindDto.getItemCode()); 
		dbManager.setString(12, prpPitemKindDto.getItemDetailName());
		dbManager.setString(13, prpPitemKindDto.getModeCode()); 
		dbManager.setString(14, prpPitemKindDto.getModeName()); 
		dbManager.setDateTime(15, prpPitemKindDto.getStartDate());
		dbManager.setLong(16, prpPitemKindDto.getStartHour()); 
		dbManager.setDateTime(17, prpPitemKindDto.getEndDate()); 
		dbManager.setLong(18, prpPitemKindDto.getEndHour());
		dbManager.setString(19, prpPitemKindDto.getModel()); 
		dbManager.setDateTime(20, prpPitemKindDto.getBuyDate()); 
		dbManager.setLong(21, prpPitemKindDto.getAddressNo());
		dbManager.setString(22, prpPitemKindDto.getCalculateFlag()); 
		dbManager.setString(23, prpPitemKindDto.getCurrency()); 
		dbManager.setDouble(24, prpPitemKindDto.getUnitAmount()); 
		dbManager.setDouble(25, prpPitemKindDto.getQuantity()); 
		dbManager.setString(26, prpPitemKindDto.getUnit()); 
		dbManager.setDouble(27, prpPitemKindDto.getValue()); 
		dbManager.setDouble(28, prpPitemKindDto.getAmount());
		dbManager.setLong(29, prpPitemKindDto.getRatePeriod()); 
		dbManager.setDouble(30, prpPitemKindDto.getRate()); 
		dbManager.setString(31, prpPitemKindDto.getShortRateFlag()); 
		dbManager.setDouble(32, prpPitemKindDto.getShortRate()); 
		dbManager.setDouble(33, prpPitemKindDto.getBasePremium()); 
		dbManager.setDouble(34, prpPitemKindDto.getBenchMarkPremium());
		dbManager.setDouble(35, prpPitemKindDto.getDiscount()); 
		dbManager.setDouble(36, prpPitemKindDto.getAdjustRate()); 
		dbManager.setDouble(37, prpPitemKindDto.getPremium()); 
		dbManager.setDouble(38, prpPitemKindDto.getDeductibleRate()); 
		dbManager.setDouble(39, prpPitemKindDto.getDeductible()); 
		dbManager.setString(40, prpPitemKindDto.getFlag());
		dbManager.setDouble(41, prpPitemKindDto.getChgQuantity());
		dbManager.setDouble(42, prpPitemKindDto.getChgAmount());
		dbManager.setDouble(43, prpPitemKindDto.getChgPremium());
                // Records the current parameter set as one batch entry; all 43 values must be
                // bound before this call, since a row is captured as it stands here.
                dbManager.addBatch();
        }

	    // Sends all collected rows in a single batch call; with an empty collection no addBatch
	    // was made and this call runs on an empty batch.
	    dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the row whose EndorseNo and ItemKindNo match the arguments; both key parts are bound
     * as parameters rather than written into the SQL.
     */
    public void delete(String endorseNo, long itemKindNo)throws Exception{
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpPitemKind ");

            // Builds a log line with the key values inline; the statement sent to the database
            // uses placeholders instead.
            if (logger.isDebugEnabled()) {

                StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
                debugSQL.append(sql.toString());
                debugSQL.append("WHERE ");
                 debugSQL.append("EndorseNo=").append("'").append(endorseNo).append("' AND ");
		debugSQL.append("ItemKindNo=").append("").append(itemKindNo).append("");
                logger.debug(debugSQL.toString());
            }

         
         // The WHERE clause is appended after the debug copy, so the logged text adds its own
         // inline WHERE while the real one uses two placeholders.
         sql.append("WHERE ");
         sql.append("EndorseNo = ? And ");
		sql.append("ItemKindNo = ?");
       
        // Parameter 1 is EndorseNo and parameter 2 is ItemKindNo, in the order of the WHERE clause
        // above.
        dbManager.prepareStatement(sql.toString()); 
        dbManager.setString(1,endorseNo);
        dbManager.setLong(2, itemKindNo); 
        
        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites every non-key column of the row found by EndorseNo and ItemKindNo from the DTO; the
     * two key columns are not in the SET list, so an update never changes a row's key.
     */
    public void update(PrpPitemKindDto prpPitemKindDto) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpPitemKind SET ");
        
        // The SET list holds 41 columns, from PolicyNo through ChgPremium, which become parameters
        // 1 to 41; the two WHERE placeholders then take 42 and 43.
        sql.append("PolicyNo = ?, ");
		sql.append("RiskCode = ?, ");
		sql.append("FamilyNo = ?, ");
		sql.append("RationType = ?, ");
		sql.append("FamilyName = ?, ");
		sql.append("KindCode = ?, ");
		sql.append("KindName = ?, ");
		sql.append("ItemNo = ?, ");
		sql.append("ItemCode = ?, ");
		sql.append("ItemDetailName = ?, ");
		sql.append("ModeCode = ?, ");
		sql.append("ModeName = ?, ");
		sql.append("StartDate = ?, ");
		sql.append("StartHour = ?, ");
		sql.append("EndDate = ?, ");
		sql.append("EndHour = ?, ");
		sql.append("Model = ?, ");
		sql.append("BuyDate = ?, ");
		sql.append("AddressNo = ?, ");
		sql.append("CalculateFlag = ?, ");
		sql.append("Currency = ?, ");
		sql.append("UnitAmount = ?, ");
		sql.append("Quantity = ?, ");
		sql.append("Unit = ?, ");
		sql.append("Value = ?, ");
		sql.append("Amount = ?, ");
		sql.append("RatePeriod = ?, ");
		sql.append("Rate = ?, ");
		sql.append("ShortRateFlag = ?, ");
		sql.append("ShortRate = ?, ");
		sql.append("BasePremium = ?, ");
		sql.append("BenchMarkPremium = ?, ");
		sql.append("Discount = ?, ");
		sql.append("AdjustRate = ?, ");
		sql.append("Premium = ?, ");
		sql.append("DeductibleRate = ?, ");
		sql.append("Deductible = ?, ");
		sql.append("Flag = ?, ");
		sql.append("ChgQuantity = ?, ");
		sql.append("ChgAmount = ?, ");
		sql.append("ChgPremium = ? ");
                
            // Writes a complete UPDATE with inline values only for the log; it does not touch the
            // statement that is executed.
            if (logger.isDebugEnabled()) {

                StringBuffer debugSQL = new StringBuffer(sql.length() * 4);

                debugSQL.append("UPDATE PrpPitemKind SET ");
                
                debugSQL.append("PolicyNo = '" + prpPitemKindDto.getPolicyNo() + "', ");
                debugSQL.append("RiskCode = '" + prpPitemKindDto.getRiskCode() + "', ");
                debugSQL.append("FamilyNo = " + prpPitemKindDto.getFamilyNo() + ", ");
                debugSQL.append("RationType = '" + prpPitemKindDto.getRationType() + "', ");
                debugSQL.append("FamilyName = '" + prpPitemKindDto.getFamilyName() + "', ");
                debugSQL.append("KindCode = '" + prpPitemKindDto.getKindCode() + "', ");
                debugSQL.append("KindName = '" + prpPitemKindDto.getKindName() + "', ");
                debugSQL.append("ItemNo = " + prpPitemKindDto.getItemNo() + ", ");
                debugSQL.append("ItemCode = '" + prpPitemKindDto.getItemCode() + "', ");
                debugSQL.append("ItemDetailName = '" + prpPitemKindDto.getItemDetailName() + "', ");
                debugSQL.append("ModeCode = '" + prpPitemKindDto.getModeCode() + "', ");
                debugSQL.append("ModeName = '" + prpPitemKindDto.getModeName() + "', ");
                debugSQL.append("StartDate = '" + prpPitemKindDto.getStartDate() + "', ");
                debugSQL.append("StartHour = " + prpPitemKindDto.getStartHour() + ", ");
                debugSQL.append("EndDate = '" + prpPitemKindDto.getEndDate() + "', ");
                debugSQL.append("EndHour = " + prpPitemKindDto.getEndHour() + ", ");
                debugSQL.append("Model = '" + prpPitemKindDto.getModel() + "', ");
                debugSQL.append("BuyDate = '" + prpPitemKindDto.getBuyDate() + "', ");
                debugSQL.append("AddressNo = " + prpPitemKindDto.getAddressNo() + ", ");
                debugSQL.append("CalculateFlag = '" + prpPitemKindDto.getCalculateFlag() + "', ");
                debugSQL.append("Currency = '" + prpPitemKindDto.getCurrency() + "', ");
                debugSQL.append("UnitAmount = " + prpPitemKindDto.getUnitAmount() + ", ");
                debugSQL.append("Quantity = " + prpPitemKindDto.getQuantity() + ", ");
                debugSQL.append("Unit = '" + prpPitemKindDto.getUnit() + "', ");
                debugSQL.append("Value = " + prpPitemKindDto.getValue() + ", ");
                debugSQL.append("Amount = " + prpPitemKindDto.getAmount() + ", ");
                debugSQL.append("RatePeriod = " + prpPitemKindDto.getRatePeriod() + ", ");
                debugSQL.append("Rate = " + prpPitemKindDto.getRate() + ", ");
                debugSQL.append("ShortRateFlag = '" + prpPitemKindDto.getShortRateFlag() + "', ");
                debugSQL.append("ShortRate = " + prpPitemKindDto.getShortRate() + ", ");
                debugSQL.append("BasePremium = " + prpPitemKindDto.getBasePremium() + ", ");
                debugSQL.append("BenchMarkPremium = " + prpPitemKindDto.getBenchMarkPremium() + ", ");
                debugSQL.append("Discount = " + prpPitemKindDto.getDiscount() + ", ");
                debugSQL.append("AdjustRate = " + prpPitemKindDto.getAdjustRate() + ", ");
                debugSQL.append("Premium = " + prpPitemKindDto.getPremium() + ", ");
                debugSQL.append("DeductibleRate = " + prpPitemKindDto.getDeductibleRate() + ", ");
                debugSQL.append("Deductible = " + prpPitemKindDto.getDeductible() + ", ");
                debugSQL.append("Flag = '" + prpPitemKindDto.getFlag() + "', ");
                debugSQL.append("ChgQuantity = " + prpPitemKindDto.getChgQuantity() + ", ");
                debugSQL.append("ChgAmount = " + prpPitemKindDto.getChgAmount() + ", ");
                debugSQL.append("ChgPremium = " + prpPitemKindDto.getChgPremium() + " ");
                
                debugSQL.append("WHERE ");
                debugSQL.append("EndorseNo=").append("'").append(prpPitemKindDto.getEndorseNo()).append("' AND ");
		debugSQL.append("ItemKindNo=").append("").append(prpPitemKindDto.getItemKindNo()).append("");
                logger.debug(debugSQL.toString());
            }
         // Appended after the SET list so the key placeholders come last, which is why EndorseNo
         // and ItemKindNo are bound at indexes 42 and 43.
         sql.append("WHERE ");
        sql.append("EndorseNo = ? And ");
        sql.append("ItemKindNo = ?");
             
        // The binding order here differs from insert: index 1 is PolicyNo, not EndorseNo, because
        // the key columns are moved to the end of the statement.
        dbManager.prepareStatement(sql.toString()); 
        dbManager.setString(1, prpPitemKindDto.getPolicyNo()); 
		dbManager.setString(2, prpPitemKindDto.getRiskCode());
		dbManager.setLong(3, prpPitemKindDto.getFamilyNo()); 
		dbManager.setString(4, prpPitemKindDto.getRationType()); 
		dbManager.setString(5, prpPitemKindDto.getFamilyName()); 
		dbManager.setString(6, prpPitemKindDto.getKindCode());
		dbManager.setString(7, prpPitemKindDto.getKindName()); 
		dbManager.setLong(8, prpPitemKindDto.getItemNo()); 
		dbManager.setString(9, prpPitemKindDto.getItemCode()); 
		dbManager.setString(10, prpPitemKindDto.getItemDetailName());
		dbManager.setString(11, prpPitemKindDto.getModeCode()); 
		dbManager.setString(12, prpPitemKindDto.getModeName()); 
		dbManager.setDateTime(13, prpPitemKindDto.getStartDate());
		dbManager.setLong(14, prpPitemKindDto.getStartHour()); 
		dbManager.setDateTime(15, prpPitemKindDto.getEndDate()); 
		dbManager.setLong(16, prpPitemKindDto.getEndHour());
		dbManager.setString(17, prpPitemKindDto.getModel()); 
		dbManager.setDateTime(18, prpPitemKindDto.getBuyDate()); 
		dbManager.setLong(19, prpPitemKindDto.getAddressNo());
		dbManager.setString(20, prpPitemKindDto.getCalculateFlag()); 
		dbManager.setString(21, prpPitemKindDto.getCurrency()); 
		dbManager.setDouble(22, prpPitemKindDto.getUnitAmount()); 
		dbManager.setDouble(23, prpPitemKindDto.getQuantity()); 
		dbManager.setString(24, prpPitemKindDto.getUnit()); 
		dbManager.setDouble(25, prpPitemKindDto.getValue()); 
		dbManager.setDouble(26, prpPitemKindDto.getAmount());
		dbManager.setLong(27, prpPitemKindDto.getRatePeriod()); 
		dbManager.setDouble(28, prpPitemKindDto.getRate()); 
		dbManager.setString(29, prpPitemKindDto.getShortRateFlag()); 
		dbManager.setDouble(30, prpPitemKindDto.getShortRate()); 
		dbManager.setDouble(31, prpPitemKindDto.getBasePremium()); 
		dbManager.setDouble(32, prpPitemKindDto.getBenchMarkPremium());
		dbManager.setDouble(33, prpPitemKindDto.getDiscount()); 
		dbManager.setDouble(34, prpPitemKindDto.getAdjustRate()); 
		dbManager.setDouble(35, prpPitemKindDto.getPremium()); 
		dbManager.setDouble(36, prpPitemKindDto.getDeductibleRate()); 
		dbManager.setDouble(37, prpPitemKindDto.getDeductible()); 
		dbManager.setString(38, prpPitemKindDto.getFlag());
		dbManager.setDouble(39, prpPitemKindDto.getChgQuantity());
		dbManager.setDouble(40, prpPitemKindDto.getChgAmount());
		dbManager.setDouble(41, prpPitemKindDto.getChgPremium());
		// The key values are bound last to match the WHERE placeholders; swapping these two with
		// the SET values would make the update target a different row or none.
		dbManager.setString(42, prpPitemKindDto.getEndorseNo()); 
		dbManager.setLong(43, prpPitemKindDto.getItemKindNo());
         
        dbManager.executePreparedUpdate();
    }

    /**
     * Loads one row by its two key columns and copies all 43 columns into a new DTO; returns null
     * when no row matches.
     */
    public PrpPitemKindDto findByPrimaryKey(String endorseNo, long itemKindNo) throws Exception {

        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("EndorseNo,");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("RationType,");
		sql.append("FamilyName,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag,");
		sql.append("ChgQuantity,");
		sql.append("ChgAmount,");
		sql.append("ChgPremium ");
        // The FROM clause is added before the debug branch so both the logged and the executed
        // text start with the same SELECT list.
        sql.append("FROM PrpPitemKind ");
	
            // Logs the query with the key values written inline; the executed version binds them
            // as parameters below.
            if (logger.isDebugEnabled()) {
                StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
                debugSQL.append(sql.toString());
                debugSQL.append("WHERE ");
                 debugSQL.append("EndorseNo=").append("'").append(endorseNo).append("' AND ");
		debugSQL.append("ItemKindNo=").append("").append(itemKindNo).append("");
                logger.debug(debugSQL.toString());
            }

         sql.append("WHERE ");
         sql.append("EndorseNo = ? And ");
		sql.append("ItemKindNo = ?");
       
        dbManager.prepareStatement(sql.toString()); 
        dbManager.setString(1,endorseNo);
        dbManager.setLong(2, itemKindNo); 
        

        // Runs the prepared query with the two bound key values.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpPitemKindDto prpPitemKindDto = null;

        // Only the first row is read; if several rows shared the same key pair, the others would
        // be ignored.
        if (rs.next()) {
            prpPitemKindDto = new PrpPitemKindDto();
            prpPitemKindDto.setEndorseNo(dbManager.getString(rs, 1));
		prpPitemKindDto.setPolicyNo(dbManager.getString(rs, 2));
		prpPitemKindDto.setRiskCode(dbManager.getString(rs, 3));
		prpPitemKindDto.setItemKindNo(dbManager.getLong(rs, 4));
		prpPitemKindDto.setFamilyNo(dbManager.getLong(rs, 5));
		prpPitemKindDto.setRationType(dbManager.getString(rs, 6));
		prpPitemKindDto.setFamilyName(dbManager.getString(rs, 7));
		prpPitemKindDto.setKindCode(dbManager.getString(rs, 8));
		prpPitemKindDto.setKindName(dbManager.getString(rs, 9));
		prpPitemKindDto.setItemNo(dbManager.getLong(rs, 10));
		prpPitemKindDto.setItemCode(dbManager.getString(rs, 11));
		prpPitemKindDto.setItemDetailName(dbManager.getString(rs, 12));
		prpPitemKindDto.setModeCode(dbManager.getString(rs, 13));
		prpPitemKindDto.setModeName(dbManager.getString(rs, 14));
		// Date columns are read with getDateTime, which takes an extra first argument of 13
		// alongside the column index; column indexes 15, 17 and 20 match StartDate, EndDate and
		// BuyDate in the SELECT list.
		prpPitemKindDto.setStartDate(dbManager.getDateTime(rs, 13, 15));
		prpPitemKindDto.setStartHour(dbManager.getLong(rs, 16));
		prpPitemKindDto.setEndDate(dbManager.getDateTime(rs, 13, 17));
		prpPitemKindDto.setEndHour(dbManager.getLong(rs, 18));
		prpPitemKindDto.setModel(dbManager.getString(rs, 19));
		prpPitemKindDto.setBuyDate(dbManager.getDateTime(rs, 13, 20));
		prpPitemKindDto.setAddressNo(dbManager.getLong(rs, 21));
		prpPitemKindDto.setCalculateFlag(dbManager.getString(rs, 22));
		prpPitemKindDto.setCurrency(dbManager.getString(rs, 23));
		prpPitemKindDto.setUnitAmount(dbManager.getDouble(rs, 24));
		prpPitemKindDto.setQuantity(dbManager.getDouble(rs, 25));
		prpPitemKindDto.setUnit(dbManager.getString(rs, 26));
		prpPitemKindDto.setValue(dbManager.getDouble(rs, 27));
		prpPitemKindDto.setAmount(dbManager.getDouble(rs, 28));
		prpPitemKindDto.setRatePeriod(dbManager.getLong(rs, 29));
		prpPitemKindDto.setRate(dbManager.getDouble(rs, 30));
		prpPitemKindDto.setShortRateFlag(dbManager.getString(rs, 31));
		prpPitemKindDto.setShortRate(dbManager.getDouble(rs, 32));
		prpPitemKindDto.setBasePremium(dbManager.getDouble(rs, 33));
		prpPitemKindDto.setBenchMarkPremium(dbManager.getDouble(rs, 34));
		prpPitemKindDto.setDiscount(dbManager.getDouble(rs, 35));
		prpPitemKindDto.setAdjustRate(dbManager.getDouble(rs, 36));
		prpPitemKindDto.setPremium(dbManager.getDouble(rs, 37));
		prpPitemKindDto.setDeductibleRate(dbManager.getDouble(rs, 38));
		prpPitemKindDto.setDeductible(dbManager.getDouble(rs, 39));
		prpPitemKindDto.setFlag(dbManager.getString(rs, 40));
		prpPitemKindDto.setChgQuantity(dbManager.getDouble(rs, 41));
		prpPitemKindDto.setChgAmount(dbManager.getDouble(rs, 42));
		prpPitemKindDto.setChgPremium(dbManager.getDouble(rs, 43));
          
        }
        // The result set is closed before returning the DTO, which keeps no link to it.
        rs.close();
            
        // Null means no row had this EndorseNo and ItemKindNo.
        return prpPitemKindDto;
    }

    /**
     * Returns the rows matching a caller-written WHERE condition, one page at a time: start is the
     * one-based page number and count the page size, and a start of zero or less turns off the
     * page limit.
     */
    public Collection findByConditions(String conditions, int start, int count) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("EndorseNo,");
		sql.append("PolicyNo,");
		sql.append("RiskCode,");
		sql.append("ItemKindNo,");
		sql.append("FamilyNo,");
		sql.append("RationType,");
		sql.append("FamilyName,");
		sql.append("KindCode,");
		sql.append("KindName,");
		sql.append("ItemNo,");
		sql.append("ItemCode,");
		sql.append("ItemDetailName,");
		sql.append("ModeCode,");
		sql.append("ModeName,");
		sql.append("StartDate,");
		sql.append("StartHour,");
		sql.append("EndDate,");
		sql.append("EndHour,");
		sql.append("Model,");
		sql.append("BuyDate,");
		sql.append("AddressNo,");
		sql.append("CalculateFlag,");
		sql.append("Currency,");
		sql.append("UnitAmount,");
		sql.append("Quantity,");
		sql.append("Unit,");
		sql.append("Value,");
		sql.append("Amount,");
		sql.append("RatePeriod,");
		sql.append("Rate,");
		sql.append("ShortRateFlag,");
		sql.append("ShortRate,");
		sql.append("BasePremium,");
		sql.append("BenchMarkPremium,");
		sql.append("Discount,");
		sql.append("AdjustRate,");
		sql.append("Premium,");
		sql.append("DeductibleRate,");
		sql.append("Deductible,");
		sql.append("Flag,");
		sql.append("ChgQuantity,");
		sql.append("ChgAmount,");
		sql.append("ChgPremium ");
        sql.append("FROM PrpPitemKind ");
        // The conditions text is appended as it stands after WHERE, so it must be a complete,
        // valid SQL condition; an empty string leaves a bare WHERE.
        sql.append("WHERE ").append(conditions);
            if (logger.isDebugEnabled()) {
                logger.debug(sql.toString());
            }

        // Runs as a plain query on the built text; no parameters are bound here.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // Counts the rows read after any skipping, so the page limit below is measured from the
        // start of the requested page.
        int current = 0;

        // For page 2 and later, locate is given the number of rows on earlier pages: with start 3
        // and count 10 it receives 10 * (3 - 1) = 20. Page 1 needs no skip.
        if (start > 1) {
            dbManager.locate(rs, count * (start - 1));
        }

        // count is only the starting capacity of the list; a count of zero, as used by the
        // one-argument overload, is allowed, while a negative count makes the ArrayList
        // constructor throw.
        Collection rc = new ArrayList(count);
        PrpPitemKindDto prpPitemKindDto = null;

        // Each pass advances the result set first and then decides whether the row belongs to the
        // page.
        while ((rs.next())) {
            current++;
            // With start above zero, reading stops at row count plus one: with count 10, the
            // eleventh row read breaks the loop before it is mapped, so at most 10 DTOs are
            // returned. With start 0 this test never fires and all remaining rows are returned.
            if ((start > 0) && (current > count)) {
                break;
            }
            prpPitemKindDto = new PrpPitemKindDto();
            prpPitemKindDto.setEndorseNo(dbManager.getString(rs, 1));
		prpPitemKindDto.setPolicyNo(dbManager.getString(rs, 2));
		prpPitemKindDto.setRiskCode(dbManager.getString(rs, 3));
		prpPitemKindDto.setItemKindNo(dbManager.getLong(rs, 4));
		prpPitemKindDto.setFamilyNo(dbManager.getLong(rs, 5));
		prpPitemKindDto.setRationType(dbManager.getString(rs, 6));
		prpPitemKindDto.setFamilyName(dbManager.getString(rs, 7));
		prpPitemKindDto.setKindCode(dbManager.getString(rs, 8));
		prpPitemKindDto.setKindName(dbManager.getString(rs, 9));
		prpPitemKindDto.setItemNo(dbManager.getLong(rs, 10));
		prpPitemKindDto.setItemCode(dbManager.getString(rs, 11));
		prpPitemKindDto.setItemDetailName(dbManager.getString(rs, 12));
		prpPitemKindDto.setModeCode(dbManager.getString(rs, 13));
		prpPitemKindDto.setModeName(dbManager.getString(rs, 14));
		prpPitemKindDto.setStartDate(dbManager.getDateTime(rs, 13, 15));
		prpPitemKindDto.setStartHour(dbManager.getLong(rs, 16));
		prpPitemKindDto.setEndDate(dbManager.getDateTime(rs, 13, 17));
		prpPitemKindDto.setEndHour(dbManager.getLong(rs, 18));
		prpPitemKindDto.setModel(dbManager.getString(rs, 19));
		prpPitemKindDto.setBuyDate(dbManager.getDateTime(rs, 13, 20));
		prpPitemKindDto.setAddressNo(dbManager.getLong(rs, 21));
		prpPitemKindDto.setCalculateFlag(dbManager.getString(rs, 22));
		prpPitemKindDto.setCurrency(dbManager.getString(rs, 23));
		prpPitemKindDto.setUnitAmount(dbManager.getDouble(rs, 24));
		prpPitemKindDto.setQuantity(dbManager.getDouble(rs, 25));
		prpPitemKindDto.setUnit(dbManager.getString(rs, 26));
		prpPitemKindDto.setValue(dbManager.getDouble(rs, 27));
		prpPitemKindDto.setAmount(dbManager.getDouble(rs, 28));
		prpPitemKindDto.setRatePeriod(dbManager.getLong(rs, 29));
		prpPitemKindDto.setRate(dbManager.getDouble(rs, 30));
		prpPitemKindDto.setShortRateFlag(dbManager.getString(rs, 31));
		prpPitemKindDto.setShortRate(dbManager.getDouble(rs, 32));
		prpPitemKindDto.setBasePremium(dbManager.getDouble(rs, 33));
		prpPitemKindDto.setBenchMarkPremium(dbManager.getDouble(rs, 34));
		prpPitemKindDto.setDiscount(dbManager.getDouble(rs, 35));
		prpPitemKindDto.setAdjustRate(dbManager.getDouble(rs, 36));
		prpPitemKindDto.setPremium(dbManager.getDouble(rs, 37));
		prpPitemKindDto.setDeductibleRate(dbManager.getDouble(rs, 38));
		prpPitemKindDto.setDeductible(dbManager.getDouble(rs, 39));
		prpPitemKindDto.setFlag(dbManager.getString(rs, 40));
		prpPitemKindDto.setChgQuantity(dbManager.getDouble(rs, 41));
		prpPitemKindDto.setChgAmount(dbManager.getDouble(rs, 42));
		prpPitemKindDto.setChgPremium(dbManager.getDouble(rs, 43));
            // Each row gets its own new DTO, so the returned objects do not share state with one
            // another.
            rc.add(prpPitemKindDto);
        }
        rs.close();
        return rc;
    }

    /**
     * Passes start 0 and count 0, which skips no rows and sets no page limit, so every row
     * matching the condition is returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching a caller-written WHERE condition and returns the number that
     * executeUpdate reports.
     */
    public int deleteByConditions(String conditions) throws Exception {

        StringBuffer sql = new StringBuffer(100);

        // As with findByConditions, the condition text is placed after WHERE without change, so
        // its content decides which rows are removed.
        sql.append("DELETE FROM PrpPitemKind WHERE ").append(conditions);

            if (logger.isDebugEnabled()) {
                logger.debug(sql.toString());
            }

        int rc = 0;

        // The result of executeUpdate is returned as is.
        rc = dbManager.executeUpdate(sql.toString());

        return rc;
    }

    /**
     * Returns the number of rows matching a caller-written WHERE condition, read from the single
     * row that a count(*) query yields.
     */
    public int getCount(String conditions) throws Exception {

        // The -1 is replaced by the value read below whenever the query succeeds, so callers only
        // see it if the code path changes.
        int rc = -1;
        StringBuffer sql = new StringBuffer(100);

        sql.append("SELECT count(*) FROM PrpPitemKind WHERE ");
        sql.append(conditions);

            if (logger.isDebugEnabled()) {
                logger.debug(sql.toString());
            }

        ResultSet rs = dbManager.executeQuery(sql.toString());

        // A count(*) query without GROUP BY returns exactly one row, so the result of next is not
        // checked before reading column 1.
        rs.next();
	// Reads the count from the first and only column; it is zero when no row matches the
	// condition.
	rc = dbManager.getInt(rs, 1);
        rs.close();
        return rc;
    }

}
