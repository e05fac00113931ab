/*
 * Reads and writes rows of the PrpCPitemKind table as PrpCPitemKindDto objects, using the
 * DBManager passed to the constructor for every statement, parameter binding and execution. The
 * write methods (insert, insertAll, update, delete) build fixed SQL with ? placeholders, bind DTO
 * values by position and then execute. The read methods build the same 66-column SELECT list and
 * copy each column back into a new DTO by the same positions. The condition-based methods take a
 * raw SQL fragment and append it after WHERE. The column lists, placeholder counts and bind or
 * read indexes must stay in step across all these methods, so adding a column means editing every
 * one of them.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPitemKindDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no row state of its own; all work goes through the shared dbManager. No method here
 * commits, rolls back or closes the manager, so the caller that created the manager decides
 * connection lifetime and transaction boundaries.
 */
public class DBPrpCPitemKindBase {

    /**
     * Shared by every method and visible to subclasses. Each method prepares a statement on it and
     * then binds and executes right away, so calls on one instance must not interleave between
     * preparing and executing.
     */
    protected DBManager dbManager = null;

    /**
     * One logger for all instances. Each method builds its debug SQL text only inside an
     * isDebugEnabled check, so the string building costs nothing when debug logging is off.
     */
    private static Log logger = LogFactory.getLog(DBPrpCPitemKindBase.class);

    /**
     * Stores the manager without checking it. A null manager is accepted here, and every later
     * method then fails with a NullPointerException on its first dbManager call.
     */
    public DBPrpCPitemKindBase(DBManager aDBManager) {
        dbManager = aDBManager;
    }

    /**
     * Inserts one row built from every field of the DTO. It first builds the column list, then
     * optionally logs a literal-valued copy of the statement, then appends 66 placeholders, binds
     * each value by position and executes. Any failure from the manager is passed on to the caller
     * unchanged.
     */
    public void insert(PrpCPitemKindDto prpCPitemKindDto) throws Exception {
    	
        // 200 is only a starting capacity; the buffer grows as the long column list is appended.
        StringBuffer sqlBuffer = new StringBuffer(200);
        // Column order here sets the bind position of each value below: PolicyNo is parameter 1,
        // RiskCode is 2, and so on up to ForestUse at 66. Reordering a name here without
        // reordering the set calls would write values into the wrong columns.
        sqlBuffer.append("INSERT INTO PrpCPitemKind (");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,"); 
        sqlBuffer.append("ItemKindNo,");
        sqlBuffer.append("FamilyNo,");
        sqlBuffer.append("FamilyName,");
        sqlBuffer.append("RationType,");
        sqlBuffer.append("KindCode,");
        sqlBuffer.append("KindName,");
        sqlBuffer.append("ItemNo,");
        sqlBuffer.append("ItemCode,");
        sqlBuffer.append("ItemDetailName,");
        sqlBuffer.append("ModeCode,");
        sqlBuffer.append("ModeName,");
        sqlBuffer.append("StartDate,");
        sqlBuffer.append("StartHour,");
        sqlBuffer.append("EndDate,");
        sqlBuffer.append("EndHour,");
        sqlBuffer.append("Model,");
        sqlBuffer.append("BuyDate,");
        sqlBuffer.append("AddressNo,");
        sqlBuffer.append("CalculateFlag,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("UnitAmount,");
        sqlBuffer.append("Quantity,");
        sqlBuffer.append("Unit,");
        sqlBuffer.append("Value,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("RatePeriod,");
        sqlBuffer.append("Rate,");
        sqlBuffer.append("ShortRateFlag,");
        sqlBuffer.append("ShortRate,");
        sqlBuffer.append("BasePremium,");
        sqlBuffer.append("BenchMarkPremium,");
        sqlBuffer.append("Discount,");
        sqlBuffer.append("AdjustRate,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("DeductibleRate,");
        sqlBuffer.append("Deductible,");
        // Some literals below end with a space, and some have spaces before the comma. SQL treats
        // these as plain whitespace, so the generated column names are unaffected.
        sqlBuffer.append("Flag, ");
        sqlBuffer.append("UnitDayAmountSub ,");
        sqlBuffer.append("DaySub, ");
        sqlBuffer.append("CattleType ,");
        sqlBuffer.append("UnitPersonLimitAmount, ");
        sqlBuffer.append("UnitPersonAmount, ");
        sqlBuffer.append("personType, ");
        sqlBuffer.append("lawSuitAmount,");
        // The padding inside these literals only aligns the source text; in the SQL it is
        // whitespace between the name and the comma.
        sqlBuffer.append("BedNum            ,");
        sqlBuffer.append("BedPremium        ,");
        sqlBuffer.append("HospitalPremium   ,");
        sqlBuffer.append("KindWorkerNum     ,");
        sqlBuffer.append("KindWorkerPremium ,");
        sqlBuffer.append("ClinicNum         ,");
        sqlBuffer.append("ClinicPremium     ,");
        sqlBuffer.append("NClinicNum        ,");
        sqlBuffer.append("NClinicPremium    ,");
        sqlBuffer.append("RoomNum           ,");
        sqlBuffer.append("RoomPremium       ,");
        sqlBuffer.append("NurseNum          ,");
        sqlBuffer.append("NursePremium      ,");
        sqlBuffer.append("WorkerPremium     ,");
        sqlBuffer.append("noTaxPremium ,");
        sqlBuffer.append("taxFlag ,");
        sqlBuffer.append("taxRate ,");
        sqlBuffer.append("taxFee, ");
        sqlBuffer.append("PremiumCalMethod, ");
        // ForestUse is the last column, so it has no trailing comma; the closing parenthesis comes
        // next. A new column added after it needs a comma added here as well.
        sqlBuffer.append("ForestUse ");
        sqlBuffer.append(") ");
        // Builds a readable copy of the INSERT with values written in place, for the log only.
        // This text is never executed; the statement actually run uses the placeholders appended
        // after this block.
        if(logger.isDebugEnabled()){
            // Four times the column-list length is only a capacity hint for the log text, not a
            // limit.
            StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()*4);
            debugSqlBuffer.append(sqlBuffer.toString());
            debugSqlBuffer.append("VALUES(");            
            // String values are wrapped in single quotes and numbers are written bare.
            // StringBuffer.append(Object) writes a null getter result as the text null, so a
            // missing PolicyNo appears as 'null' in the log.
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getPolicyNo()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getRiskCode()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getItemKindNo()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getFamilyNo()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getFamilyName()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getRationType()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getKindCode()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getKindName()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getItemNo()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getItemCode()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getItemDetailName()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getModeCode()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getModeName()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getStartDate()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getStartHour()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getEndDate()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getEndHour()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getModel()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getBuyDate()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getAddressNo()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getCalculateFlag()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getCurrency()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getUnitAmount()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getQuantity()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getUnit()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getValue()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getAmount()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getRatePeriod()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getRate()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getShortRateFlag()).append("',");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getShortRate()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getBasePremium()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getBenchMarkPremium()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getDiscount()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getAdjustRate()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getPremium()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getDeductibleRate()).append(",");
            debugSqlBuffer.append("").append(prpCPitemKindDto.getDeductible()).append(",");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getFlag()).append("',");
            
            // These values are quoted in the log text even where they are bound as numbers below.
            // The text is only logged, so the quoting has no effect on what is stored.
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getUnitDayAmountSub()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getDaySub()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getCattleType()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getUnitPersonLimitAmount()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getUnitPersonAmount()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getPersonType()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getLawSuitAmount()).append("',");
            
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getNoTaxPremium()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getTaxFlag()).append("',");
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getTaxRate()).append("',");
            // The log text closes its VALUES list after taxFee, so it is shorter than the real
            // statement; the statement that actually runs is the one bound below.
            debugSqlBuffer.append("'").append(prpCPitemKindDto.getTaxFee()).append("')");
            logger.debug(debugSqlBuffer.toString());
        }

        // Exactly 66 placeholders, one per column in the list above. The count must equal the
        // number of columns, or the database rejects the statement.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Must come before any set call; the setString, setLong and other set calls that follow
        // bind to the statement prepared here.
        dbManager.prepareStatement(sqlBuffer.toString());       
        // Bind indexes start at 1 and follow the column order above. PolicyNo and ItemKindNo are
        // the key columns used by delete, update and findByPrimaryKey.
        dbManager.setString(1, prpCPitemKindDto.getPolicyNo()); 
        dbManager.setString(2, prpCPitemKindDto.getRiskCode()); 
        // ItemKindNo, FamilyNo and ItemNo are bound with setLong, matching the getLong reads at
        // the same positions in the finders.
        dbManager.setLong(3, prpCPitemKindDto.getItemKindNo()); 
        dbManager.setLong(4, prpCPitemKindDto.getFamilyNo());   
        dbManager.setString(5, prpCPitemKindDto.getFamilyName());
        dbManager.setString(6, prpCPitemKindDto.getRationType());
        dbManager.setString(7, prpCPitemKindDto.getKindCode()); 
        dbManager.setString(8, prpCPitemKindDto.getKindName()); 
        dbManager.setLong(9, prpCPitemKindDto.getItemNo());     
        dbManager.setString(10, prpCPitemKindDto.getItemCode()); 
        dbManager.setString(11, prpCPitemKindDto.getItemDetailName());
        dbManager.setString(12, prpCPitemKindDto.getModeCode()); 
        dbManager.setString(13, prpCPitemKindDto.getModeName()); 
        // StartDate, EndDate and BuyDate go through setDateTime rather than setString, so the
        // DTO's date objects are handed to the manager as they are instead of being formatted
        // here.
        dbManager.setDateTime(14, prpCPitemKindDto.getStartDate()); 
        dbManager.setLong(15, prpCPitemKindDto.getStartHour());  
        dbManager.setDateTime(16, prpCPitemKindDto.getEndDate());     
        dbManager.setLong(17, prpCPitemKindDto.getEndHour());    
        dbManager.setString(18, prpCPitemKindDto.getModel());    
        dbManager.setDateTime(19, prpCPitemKindDto.getBuyDate());       
        dbManager.setLong(20, prpCPitemKindDto.getAddressNo());  
        dbManager.setString(21, prpCPitemKindDto.getCalculateFlag()); 
        dbManager.setString(22, prpCPitemKindDto.getCurrency());      
        // Amounts, rates and premiums from here on are bound as doubles; the finders read the same
        // positions back with getDouble.
        dbManager.setDouble(23, prpCPitemKindDto.getUnitAmount());    
        dbManager.setDouble(24, prpCPitemKindDto.getQuantity());      
        dbManager.setString(25, prpCPitemKindDto.getUnit());          
        dbManager.setDouble(26, prpCPitemKindDto.getValue());         
        dbManager.setDouble(27, prpCPitemKindDto.getAmount());        
        dbManager.setLong(28, prpCPitemKindDto.getRatePeriod());  
        dbManager.setDouble(29, prpCPitemKindDto.getRate());          
        dbManager.setString(30, prpCPitemKindDto.getShortRateFlag()); 
        dbManager.setDouble(31, prpCPitemKindDto.getShortRate());     
        dbManager.setDouble(32, prpCPitemKindDto.getBasePremium());   
        dbManager.setDouble(33, prpCPitemKindDto.getBenchMarkPremium());
        dbManager.setDouble(34, prpCPitemKindDto.getDiscount());        
        dbManager.setDouble(35, prpCPitemKindDto.getAdjustRate());      
        dbManager.setDouble(36, prpCPitemKindDto.getPremium());         
        dbManager.setDouble(37, prpCPitemKindDto.getDeductibleRate());  
        dbManager.setDouble(38, prpCPitemKindDto.getDeductible());      
        dbManager.setString(39, prpCPitemKindDto.getFlag());  
        dbManager.setDouble(40, prpCPitemKindDto.getUnitDayAmountSub());
        // DaySub is bound with setInt, not setLong, matching getInt at position 41 in the finders.
        dbManager.setInt(41, prpCPitemKindDto.getDaySub());   
        dbManager.setString(42, prpCPitemKindDto.getCattleType());
        dbManager.setDouble(43, prpCPitemKindDto.getUnitPersonLimitAmount());
        dbManager.setDouble(44, prpCPitemKindDto.getUnitPersonAmount());
        dbManager.setString(45, prpCPitemKindDto.getPersonType());    
        dbManager.setDouble(46, prpCPitemKindDto.getLawSuitAmount());    
       
        // Positions 47 to 60 hold the bed, worker, clinic, room and nurse counts and premiums.
        // Counts use setInt and premiums use setDouble, in the same order as the column list.
        dbManager.setInt(47, prpCPitemKindDto.getBedNum());   
        dbManager.setDouble(48, prpCPitemKindDto.getBedPremium());
        dbManager.setDouble(49, prpCPitemKindDto.getHospitalPremium());
        dbManager.setInt(50, prpCPitemKindDto.getKindWorkerNum());    
        dbManager.setDouble(51, prpCPitemKindDto.getKindWorkerPremium());    
        dbManager.setInt(52, prpCPitemKindDto.getClinicNum());    
        dbManager.setDouble(53, prpCPitemKindDto.getClinicPremium());    
        dbManager.setInt(54, prpCPitemKindDto.getNClinicNum());    
        dbManager.setDouble(55, prpCPitemKindDto.getNClinicPremium());    
        dbManager.setInt(56, prpCPitemKindDto.getRoomNum());   
        dbManager.setDouble(57, prpCPitemKindDto.getRoomPremium());    
        dbManager.setInt(58, prpCPitemKindDto.getNurseNum());    
        dbManager.setDouble(59, prpCPitemKindDto.getNursePremium());    
        dbManager.setDouble(60, prpCPitemKindDto.getWorkerPremium());    
        
        
        // Positions 61 to 66 cover the tax fields, PremiumCalMethod and ForestUse. A column added
        // after these must be appended here, in the column list, and as one more placeholder.
        dbManager.setDouble(61, prpCPitemKindDto.getNoTaxPremium());    
        dbManager.setString(62, prpCPitemKindDto.getTaxFlag());    
        dbManager.setDouble(63, prpCPitemKindDto.getTaxRate());    
        dbManager.setDouble(64, prpCPitemKindDto.getTaxFee());    
        dbManager.setString(65, prpCPitemKindDto.getPremiumCalMethod());    
        dbManager.setString(66, prpCPitemKindDto.getForestUse());    
        
        // Runs the bound INSERT. A duplicate key or any other database error comes back as an
        // exception from the manager and ends the method with nothing inserted.
        dbManager.executePreparedUpdate();

    }


    /**
     * Inserts every DTO in the collection through one prepared statement and one batch execution,
     * with the same column list and bind positions as insert. Each element must be a
     * PrpCPitemKindDto, and a null collection fails at iterator().
     */
    public void insertAll(Collection collection) throws Exception { 
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpCPitemKind (");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("ItemKindNo,");
        sqlBuffer.append("FamilyNo,");
        sqlBuffer.append("FamilyName,");
        sqlBuffer.append("RationType,");
        sqlBuffer.append("KindCode,");
        sqlBuffer.append("KindName,");
        sqlBuffer.append("ItemNo,");
        sqlBuffer.append("ItemCode,");
        sqlBuffer.append("ItemDetailName,");
        sqlBuffer.append("ModeCode,");
        sqlBuffer.append("ModeName,");
        sqlBuffer.append("StartDate,");
        sqlBuffer.append("StartHour,");
        sqlBuffer.append("EndDate,");
        sqlBuffer.append("EndHour,");
        sqlBuffer.append("Model,");
        sqlBuffer.append("BuyDate,");
        sqlBuffer.append("AddressNo,");
        sqlBuffer.append("CalculateFlag,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("UnitAmount,");
        sqlBuffer.append("Quantity,");
        sqlBuffer.append("Unit,");
        sqlBuffer.append("Value,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("RatePeriod,");
        sqlBuffer.append("Rate,");
        sqlBuffer.append("ShortRateFlag,");
        sqlBuffer.append("ShortRate,");
        sqlBuffer.append("BasePremium,");
        sqlBuffer.append("BenchMarkPremium,");
        sqlBuffer.append("Discount,");
        sqlBuffer.append("AdjustRate,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("DeductibleRate,");
        sqlBuffer.append("Deductible,");
        sqlBuffer.append("Flag, ");
        sqlBuffer.append("UnitDayAmountSub, ");
        sqlBuffer.append("DaySub, ");
        sqlBuffer.append("CattleType, ");
        sqlBuffer.append("UnitPersonLimitAmount, ");
        sqlBuffer.append("UnitPersonAmount, ");
        sqlBuffer.append("personType, ");
        sqlBuffer.append("lawSuitAmount, ");
        sqlBuffer.append("BedNum            ,");
        sqlBuffer.append("BedPremium        ,");
        sqlBuffer.append("HospitalPremium   ,");
        sqlBuffer.append("KindWorkerNum     ,");
        sqlBuffer.append("KindWorkerPremium ,");
        sqlBuffer.append("ClinicNum         ,");
        sqlBuffer.append("ClinicPremium     ,");
        sqlBuffer.append("NClinicNum        ,");
        sqlBuffer.append("NClinicPremium    ,");
        sqlBuffer.append("RoomNum           ,");
        sqlBuffer.append("RoomPremium       ,");
        sqlBuffer.append("NurseNum          ,");
        sqlBuffer.append("NursePremium      ,");
        sqlBuffer.append("WorkerPremium     ,");
        sqlBuffer.append("noTaxPremium ,");
        sqlBuffer.append("taxFlag ,");
        sqlBuffer.append("taxRate ,");
        sqlBuffer.append("taxFee, ");
        sqlBuffer.append("PremiumCalMethod, ");
        sqlBuffer.append("ForestUse ");
        sqlBuffer.append(") ");
        // The placeholders go on before logging, so the debug output here is only the template
        // with ? marks and no values.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if(logger.isDebugEnabled()){
            logger.debug(sqlBuffer.toString());
        }

        // Prepared once, outside the loop, so every row in the batch reuses the same statement.
        dbManager.prepareStatement(sqlBuffer.toString());

        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            // The raw Collection is cast per element; any other element type throws
            // ClassCastException partway through, after earlier rows have been bound and queued
            // but before the batch has run.
            PrpCPitemKindDto prpCPitemKindDto = (PrpCPitemKindDto) iter.next();
            // All 66 positions are bound again for every element, so no value from the previous
            // row can carry over into the next batch entry.
            dbManager.setString(1, prpCPitemKindDto.getPolicyNo());
            dbManager.setString(2, prpCPitemKindDto.getRiskCode());
            dbManager.setLong(3, prpCPitemKindDto.getItemKindNo());
            dbManager.setLong(4, prpCPitemKindDto.getFamilyNo());
            dbManager.setString(5, prpCPitemKindDto.getFamilyName());
            dbManager.setString(6, prpCPitemKindDto.getRationType());
            dbManager.setString(7, prpCPitemKindDto.getKindCode());
            dbManager.setString(8, prpCPitemKindDto.getKindName());
            dbManager.setLong(9, prpCPitemKindDto.getItemNo());
            dbManager.setString(10, prpCPitemKindDto.getItemCode());
            dbManager.setString(11, prpCPitemKindDto.getItemDetailName());
            dbManager.setString(12, prpCPitemKindDto.getModeCode());
            dbManager.setString(13, prpCPitemKindDto.getModeName());
            dbManager.setDateTime(14, prpCPitemKindDto.getStartDate());
            dbManager.setLong(15, prpCPitemKindDto.getStartHour());
            dbManager.setDateTime(16, prpCPitemKindDto.getEndDate());
            dbManager.setLong(17, prpCPitemKindDto.getEndHour());
            dbManager.setString(18, prpCPitemKindDto.getModel());
            dbManager.setDateTime(19, prpCPitemKindDto.getBuyDate());
            dbManager.setLong(20, prpCPitemKindDto.getAddressNo());
            dbManager.setString(21, prpCPitemKindDto.getCalculateFlag());
            dbManager.setString(22, prpCPitemKindDto.getCurrency());
            dbManager.setDouble(23, prpCPitemKindDto.getUnitAmount());
            dbManager.setDouble(24, prpCPitemKindDto.getQuantity());
            dbManager.setString(25, prpCPitemKindDto.getUnit());
            dbManager.setDouble(26, prpCPitemKindDto.getValue());
            dbManager.setDouble(27, prpCPitemKindDto.getAmount());
            dbManager.setLong(28, prpCPitemKindDto.getRatePeriod());
            dbManager.setDouble(29, prpCPitemKindDto.getRate());
            dbManager.setString(30, prpCPitemKindDto.getShortRateFlag());
            dbManager.setDouble(31, prpCPitemKindDto.getShortRate());
            dbManager.setDouble(32, prpCPitemKindDto.getBasePremium());
            dbManager.setDouble(33, prpCPitemKindDto.getBenchMarkPremium());
            dbManager.setDouble(34, prpCPitemKindDto.getDiscount());
            dbManager.setDouble(35, prpCPitemKindDto.getAdjustRate());
            dbManager.setDouble(36, prpCPitemKindDto.getPremium());
            dbManager.setDouble(37, prpCPitemKindDto.getDeductibleRate());
            dbManager.setDouble(38, prpCPitemKindDto.getDeductible());
            dbManager.setString(39, prpCPitemKindDto.getFlag());
            dbManager.setDouble(40, prpCPitemKindDto.getUnitDayAmountSub());
            dbManager.setInt(41, prpCPitemKindDto.getDaySub());
            dbManager.setString(42, prpCPitemKindDto.getCattleType());
            dbManager.setDouble(43, prpCPitemKindDto.getUnitPersonLimitAmount());
            dbManager.setDouble(44, prpCPitemKindDto.getUnitPersonAmount());
            dbManager.setString(45, prpCPitemKindDto.getPersonType());    
            dbManager.setDouble(46, prpCPitemKindDto.getLawSuitAmount());  
            dbManager.setInt(47, prpCPitemKindDto.getBedNum());   
            dbManager.setDouble(48, prpCPitemKindDto.getBedPremium());
            dbManager.setDouble(49, prpCPitemKindDto.getHospitalPremium());
            dbManager.setInt(50, prpCPitemKindDto.getKindWorkerNum());    
            dbManager.setDouble(51, prpCPitemKindDto.getKindWorkerPremium());    
            dbManager.setInt(52, prpCPitemKindDto.getClinicNum());    
            dbManager.setDouble(53, prpCPitemKindDto.getClinicPremium());    
            dbManager.setInt(54, prpCPitemKindDto.getNClinicNum());    
            dbManager.setDouble(55, prpCPitemKindDto.getNClinicPremium());    
            dbManager.setInt(56, prpCPitemKindDto.getRoomNum());   
            dbManager.setDouble(57, prpCPitemKindDto.getRoomPremium());    
            dbManager.setInt(58, prpCPitemKindDto.getNurseNum());    
            dbManager.setDouble(59, prpCPitemKindDto.getNursePremium());    
            dbManager.setDouble(60, prpCPitemKindDto.getWorkerPremium());    
            
            dbManager.setDouble(61, prpCPitemKindDto.getNoTaxPremium());    
            dbManager.setString(62, prpCPitemKindDto.getTaxFlag());    
            dbManager.setDouble(63, prpCPitemKindDto.getTaxRate());    
            dbManager.setDouble(64, prpCPitemKindDto.getTaxFee()); 
            dbManager.setString(65, prpCPitemKindDto.getPremiumCalMethod());     
            dbManager.setString(66, prpCPitemKindDto.getForestUse());    
            // Queues the current bindings as one batch entry; nothing reaches the database until
            // the batch call after the loop.
            dbManager.addBatch();
        }
        // Sends all queued rows in one call. With an empty collection the loop never runs, and
        // this call is made with no rows queued.
        dbManager.executePreparedUpdateBatch();
    }


    /**
     * Deletes the single row identified by PolicyNo and ItemKindNo. Both values are bound as
     * parameters, not written into the SQL text.
     */
    public void delete(String policyNo,long itemKindNo) throws Exception {

        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpCPitemKind ");
        // Logs the DELETE with the key values written in place; this text is not executed.
        if(logger.isDebugEnabled()){
            StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()*4);
            debugSqlBuffer.append(sqlBuffer.toString());
            debugSqlBuffer.append("WHERE ");
            debugSqlBuffer.append("PolicyNo=").append("'").append(policyNo).append("' AND ");
            debugSqlBuffer.append("ItemKindNo=").append("").append(itemKindNo).append("");
            logger.debug(debugSqlBuffer.toString());
        }

        //设置查询条件
        sqlBuffer.append("WHERE ");
        // The key condition uses two placeholders: PolicyNo at position 1 and ItemKindNo at
        // position 2.
        sqlBuffer.append("PolicyNo = ? And ");
        sqlBuffer.append("ItemKindNo = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, policyNo);
        dbManager.setLong(2, itemKindNo);
 
        // Nothing here checks how many rows changed, so a key that matches no row completes
        // without any signal to the caller.
        dbManager.executePreparedUpdate();

    }

    /**
     * Overwrites every non-key column of the row whose PolicyNo and ItemKindNo match the DTO. The
     * key columns are only in the WHERE clause, so this method cannot change a row's key; that
     * takes a delete followed by an insert.
     */
    public void update(PrpCPitemKindDto prpCPitemKindDto) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("UPDATE PrpCPitemKind SET ");
        // The SET list starts at RiskCode because PolicyNo and ItemKindNo are left out. This
        // shifts every bind index two lower than in insert: FamilyNo is 4 there and 2 here.
        sqlBuffer.append("RiskCode = ?, ");
        sqlBuffer.append("FamilyNo = ?, ");
        sqlBuffer.append("FamilyName = ?, ");
        sqlBuffer.append("RationType = ?, ");
        sqlBuffer.append("KindCode = ?, ");
        sqlBuffer.append("KindName = ?, ");
        sqlBuffer.append("ItemNo = ?, ");
        sqlBuffer.append("ItemCode = ?, ");
        sqlBuffer.append("ItemDetailName = ?, ");
        sqlBuffer.append("ModeCode = ?, ");
        sqlBuffer.append("ModeName = ?, ");
        sqlBuffer.append("StartDate = ?, ");
        sqlBuffer.append("StartHour = ?, ");
        sqlBuffer.append("EndDate = ?, ");
        sqlBuffer.append("EndHour = ?, ");
        sqlBuffer.append("Model = ?, ");
        sqlBuffer.append("BuyDate = ?, ");
        sqlBuffer.append("AddressNo = ?, ");
        sqlBuffer.append("CalculateFlag = ?, ");
        sqlBuffer.append("Currency = ?, ");
        sqlBuffer.append("UnitAmount = ?, ");
        sqlBuffer.append("Quantity = ?, ");
        sqlBuffer.append("Unit = ?, ");
        sqlBuffer.append("Value = ?, ");
        sqlBuffer.append("Amount = ?, ");
        sqlBuffer.append("RatePeriod = ?, ");
        sqlBuffer.append("Rate = ?, ");
        sqlBuffer.append("ShortRateFlag = ?, ");
        sqlBuffer.append("ShortRate = ?, ");
        sqlBuffer.append("BasePremium = ?, ");
        sqlBuffer.append("BenchMarkPremium = ?, ");
        sqlBuffer.append("Discount = ?, ");
        sqlBuffer.append("AdjustRate = ?, ");
        sqlBuffer.append("Premium = ?, ");
        sqlBuffer.append("DeductibleRate = ?, ");
        sqlBuffer.append("Deductible = ?, ");
        sqlBuffer.append("Flag = ?, ");
        sqlBuffer.append("UnitDayAmountSub = ?, ");
        sqlBuffer.append("DaySub = ?, ");
        sqlBuffer.append("CattleType = ?, ");
        sqlBuffer.append("UnitPersonLimitAmount = ?, ");
        sqlBuffer.append("UnitPersonAmount = ?, ");
        sqlBuffer.append("personType = ?, ");
        sqlBuffer.append("lawSuitAmount = ?, ");

        // Spacing and tabs around = and commas in these literals are whitespace to SQL and do not
        // change the statement.
        sqlBuffer.append("BedNum =?           ,");
        sqlBuffer.append("BedPremium=?        ," );
        sqlBuffer.append("HospitalPremium=?   ,");
        sqlBuffer.append("KindWorkerNum=?     ,");
        sqlBuffer.append("KindWorkerPremium=? ,");
        sqlBuffer.append("ClinicNum=?         ,");
        sqlBuffer.append("ClinicPremium=?     ,");
        sqlBuffer.append("NClinicNum =?       ,");
        sqlBuffer.append("NClinicPremium=?    ,");
        sqlBuffer.append("RoomNum =?          ,");
        sqlBuffer.append("RoomPremium =?      ,");
        sqlBuffer.append("NurseNum  =?        ,");
        sqlBuffer.append("NursePremium =?     ,");
        sqlBuffer.append("WorkerPremium  =?   ,");
        sqlBuffer.append("noTaxPremium =?\t,");    //不含税保费
        sqlBuffer.append("taxFlag =?,\t");         //税金标志
        sqlBuffer.append("taxRate =?,\t");         //税率
        sqlBuffer.append("taxFee =?,\t");          //征税税额
        sqlBuffer.append("PremiumCalMethod =?, " );
        // ForestUse is the last SET item, with no trailing comma, because WHERE is appended
        // directly after it below.
        sqlBuffer.append("ForestUse =? " );
       
        
        // Builds a literal-valued copy of the UPDATE for the log. It is never executed, so its
        // formatting has no bearing on the statement that runs.
        if(logger.isDebugEnabled()){
            StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()*4);
            debugSqlBuffer.append("UPDATE PrpCPitemKind SET ");
            debugSqlBuffer.append("RiskCode = '").append(prpCPitemKindDto.getRiskCode()).append("', ");
            debugSqlBuffer.append("FamilyNo = ").append(prpCPitemKindDto.getFamilyNo()).append(", ");
            debugSqlBuffer.append("FamilyName = '").append(prpCPitemKindDto.getFamilyName()).append("', ");
            debugSqlBuffer.append("RationType = '").append(prpCPitemKindDto.getRationType()).append("', ");
            debugSqlBuffer.append("KindCode = '").append(prpCPitemKindDto.getKindCode()).append("', ");
            debugSqlBuffer.append("KindName = '").append(prpCPitemKindDto.getKindName()).append("', ");
            debugSqlBuffer.append("ItemNo = ").append(prpCPitemKindDto.getItemNo()).append(", ");
            debugSqlBuffer.append("ItemCode = '").append(prpCPitemKindDto.getItemCode()).append("', ");
            debugSqlBuffer.append("ItemDetailName = '").append(prpCPitemKindDto.getItemDetailName()).append("', ");
            debugSqlBuffer.append("ModeCode = '").append(prpCPitemKindDto.getModeCode()).append("', ");
            debugSqlBuffer.append("ModeName = '").append(prpCPitemKindDto.getModeName()).append("', ");
            debugSqlBuffer.append("StartDate = '").append(prpCPitemKindDto.getStartDate()).append("', ");
            debugSqlBuffer.append("StartHour = ").append(prpCPitemKindDto.getStartHour()).append(", ");
            debugSqlBuffer.append("EndDate = '").append(prpCPitemKindDto.getEndDate()).append("', ");
            debugSqlBuffer.append("EndHour = ").append(prpCPitemKindDto.getEndHour()).append(", ");
            debugSqlBuffer.append("Model = '").append(prpCPitemKindDto.getModel()).append("', ");
            debugSqlBuffer.append("BuyDate = '").append(prpCPitemKindDto.getBuyDate()).append("', ");
            debugSqlBuffer.append("AddressNo = ").append(prpCPitemKindDto.getAddressNo()).append(", ");
            debugSqlBuffer.append("CalculateFlag = '").append(prpCPitemKindDto.getCalculateFlag()).append("', ");
            debugSqlBuffer.append("Currency = '").append(prpCPitemKindDto.getCurrency()).append("', ");
            debugSqlBuffer.append("UnitAmount = ").append(prpCPitemKindDto.getUnitAmount()).append(", ");
            debugSqlBuffer.append("Quantity = ").append(prpCPitemKindDto.getQuantity()).append(", ");
            debugSqlBuffer.append("Unit = '").append(prpCPitemKindDto.getUnit()).append("', ");
            debugSqlBuffer.append("Value = ").append(prpCPitemKindDto.getValue()).append(", ");
            debugSqlBuffer.append("Amount = ").append(prpCPitemKindDto.getAmount()).append(", ");
            debugSqlBuffer.append("RatePeriod = ").append(prpCPitemKindDto.getRatePeriod()).append(", ");
            debugSqlBuffer.append("Rate = ").append(prpCPitemKindDto.getRate()).append(", ");
            debugSqlBuffer.append("ShortRateFlag = '").append(prpCPitemKindDto.getShortRateFlag()).append("', ");
            debugSqlBuffer.append("ShortRate = ").append(prpCPitemKindDto.getShortRate()).append(", ");
            debugSqlBuffer.append("BasePremium = ").append(prpCPitemKindDto.getBasePremium()).append(", ");
            debugSqlBuffer.append("BenchMarkPremium = ").append(prpCPitemKindDto.getBenchMarkPremium()).append(", ");
            debugSqlBuffer.append("Discount = ").append(prpCPitemKindDto.getDiscount()).append(", ");
            debugSqlBuffer.append("AdjustRate = ").append(prpCPitemKindDto.getAdjustRate()).append(", ");
            debugSqlBuffer.append("Premium = ").append(prpCPitemKindDto.getPremium()).append(", ");
            debugSqlBuffer.append("DeductibleRate = ").append(prpCPitemKindDto.getDeductibleRate()).append(", ");
            debugSqlBuffer.append("Deductible = ").append(prpCPitemKindDto.getDeductible()).append(", ");
            debugSqlBuffer.append("Flag = '").append(prpCPitemKindDto.getFlag()).append("', ");
            
            debugSqlBuffer.append("UnitDayAmountSub = '").append(prpCPitemKindDto.getUnitDayAmountSub()).append("' ,");
            debugSqlBuffer.append("DaySub = '").append(prpCPitemKindDto.getDaySub()).append("', ");
            debugSqlBuffer.append("CattleType = '").append(prpCPitemKindDto.getCattleType()).append("', ");
            debugSqlBuffer.append("UnitPersonLimitAmount = '").append(prpCPitemKindDto.getUnitPersonLimitAmount()).append("', ");
            debugSqlBuffer.append("UnitPersonAmount = '").append(prpCPitemKindDto.getUnitPersonAmount()).append("', ");
            debugSqlBuffer.append(" personType= '").append(prpCPitemKindDto.getPersonType()).append("', ");
            debugSqlBuffer.append(" lawSuitAmount= '").append(prpCPitemKindDto.getLawSuitAmount()).append("' ");
            debugSqlBuffer.append(" noTaxPremium= '").append(prpCPitemKindDto.getNoTaxPremium()).append("' ");
            debugSqlBuffer.append(" taxFlag= '").append(prpCPitemKindDto.getTaxFlag()).append("' ");
            debugSqlBuffer.append(" taxRate= '").append(prpCPitemKindDto.getTaxRate()).append("' ");
            debugSqlBuffer.append(" taxFee= '").append(prpCPitemKindDto.getTaxFee()).append("' ");
            //设置查询条件
            debugSqlBuffer.append("WHERE ");
            // The key values come from the same DTO, so the logged WHERE clause names the row the
            // real update will target.
            debugSqlBuffer.append("PolicyNo=").append("'").append(prpCPitemKindDto.getPolicyNo()).append("' AND ");
            debugSqlBuffer.append("ItemKindNo=").append("").append(prpCPitemKindDto.getItemKindNo()).append("");
            logger.debug(debugSqlBuffer.toString());
        }

        //设置查询条件
        sqlBuffer.append("WHERE ");
        // WHERE is appended only after the debug block, because the log text builds its own WHERE
        // with values in place.
        sqlBuffer.append("PolicyNo = ? And ");
        sqlBuffer.append("ItemKindNo = ?");

        dbManager.prepareStatement(sqlBuffer.toString());

        // Positions 1 to 64 follow the SET list above in order; any column inserted into that list
        // must shift every later index by one.
        dbManager.setString(1, prpCPitemKindDto.getRiskCode());
        dbManager.setLong(2, prpCPitemKindDto.getFamilyNo());
        dbManager.setString(3, prpCPitemKindDto.getFamilyName());
        dbManager.setString(4, prpCPitemKindDto.getRationType());
        dbManager.setString(5, prpCPitemKindDto.getKindCode());
        dbManager.setString(6, prpCPitemKindDto.getKindName());
        dbManager.setLong(7, prpCPitemKindDto.getItemNo());
        dbManager.setString(8, prpCPitemKindDto.getItemCode());
        dbManager.setString(9, prpCPitemKindDto.getItemDetailName());
        dbManager.setString(10, prpCPitemKindDto.getModeCode());
        dbManager.setString(11, prpCPitemKindDto.getModeName());
        dbManager.setDateTime(12, prpCPitemKindDto.getStartDate());
        dbManager.setLong(13, prpCPitemKindDto.getStartHour());
        dbManager.setDateTime(14, prpCPitemKindDto.getEndDate());
        dbManager.setLong(15, prpCPitemKindDto.getEndHour());
        dbManager.setString(16, prpCPitemKindDto.getModel());
        dbManager.setDateTime(17, prpCPitemKindDto.getBuyDate());
        dbManager.setLong(18, prpCPitemKindDto.getAddressNo());
        dbManager.setString(19, prpCPitemKindDto.getCalculateFlag());
        dbManager.setString(20, prpCPitemKindDto.getCurrency());
        dbManager.setDouble(21, prpCPitemKindDto.getUnitAmount());
        dbManager.setDouble(22, prpCPitemKindDto.getQuantity());
        dbManager.setString(23, prpCPitemKindDto.getUnit());
        dbManager.setDouble(24, prpCPitemKindDto.getValue());
        dbManager.setDouble(25, prpCPitemKindDto.getAmount());
        dbManager.setLong(26, prpCPitemKindDto.getRatePeriod());
        dbManager.setDouble(27, prpCPitemKindDto.getRate());
        dbManager.setString(28, prpCPitemKindDto.getShortRateFlag());
        dbManager.setDouble(29, prpCPitemKindDto.getShortRate());
        dbManager.setDouble(30, prpCPitemKindDto.getBasePremium());
        dbManager.setDouble(31, prpCPitemKindDto.getBenchMarkPremium());
        dbManager.setDouble(32, prpCPitemKindDto.getDiscount());
        dbManager.setDouble(33, prpCPitemKindDto.getAdjustRate());
        dbManager.setDouble(34, prpCPitemKindDto.getPremium());
        dbManager.setDouble(35, prpCPitemKindDto.getDeductibleRate());
        dbManager.setDouble(36, prpCPitemKindDto.getDeductible());
        dbManager.setString(37, prpCPitemKindDto.getFlag());
        dbManager.setDouble(38, prpCPitemKindDto.getUnitDayAmountSub());
        dbManager.setInt(39, prpCPitemKindDto.getDaySub());
        dbManager.setString(40, prpCPitemKindDto.getCattleType());
        dbManager.setDouble(41, prpCPitemKindDto.getUnitPersonLimitAmount());
        dbManager.setDouble(42, prpCPitemKindDto.getUnitPersonAmount());
        dbManager.setString(43, prpCPitemKindDto.getPersonType());    
        dbManager.setDouble(44, prpCPitemKindDto.getLawSuitAmount());  
        dbManager.setInt(45, prpCPitemKindDto.getBedNum());   
        dbManager.setDouble(46, prpCPitemKindDto.getBedPremium());
        dbManager.setDouble(47, prpCPitemKindDto.getHospitalPremium());
        dbManager.setInt(48, prpCPitemKindDto.getKindWorkerNum());    
        dbManager.setDouble(49, prpCPitemKindDto.getKindWorkerPremium());    
        dbManager.setInt(50, prpCPitemKindDto.getClinicNum());    
        dbManager.setDouble(51, prpCPitemKindDto.getClinicPremium());    
        dbManager.setInt(52, prpCPitemKindDto.getNClinicNum());    
        dbManager.setDouble(53, prpCPitemKindDto.getNClinicPremium());    
        dbManager.setInt(54, prpCPitemKindDto.getRoomNum());   
        dbManager.setDouble(55, prpCPitemKindDto.getRoomPremium());    
        dbManager.setInt(56, prpCPitemKindDto.getNurseNum());    
        dbManager.setDouble(57, prpCPitemKindDto.getNursePremium());    
        dbManager.setDouble(58, prpCPitemKindDto.getWorkerPremium());    
        
        dbManager.setDouble(59, prpCPitemKindDto.getNoTaxPremium());    
        dbManager.setString(60, prpCPitemKindDto.getTaxFlag());    
        dbManager.setDouble(61, prpCPitemKindDto.getTaxRate());    
        dbManager.setDouble(62, prpCPitemKindDto.getTaxFee()); 
        dbManager.setString(63, prpCPitemKindDto.getPremiumCalMethod());    
        dbManager.setString(64, prpCPitemKindDto.getForestUse()); 

        // The key comes last: PolicyNo at 65 and ItemKindNo at 66, matching the two placeholders
        // in the WHERE clause.
        dbManager.setString(65, prpCPitemKindDto.getPolicyNo());
        dbManager.setLong(66, prpCPitemKindDto.getItemKindNo());
        
        
        // Any row count is ignored, so an update whose key matches no row finishes silently, just
        // as delete does.
        dbManager.executePreparedUpdate();
    }


    /**
     * Returns the row with the given PolicyNo and ItemKindNo as a new DTO, or null when no row
     * matches. Callers must check for null before using the result.
     */
    public PrpCPitemKindDto findByPrimaryKey(String policyNo,long itemKindNo) throws Exception {

        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("ItemKindNo,");
        sqlBuffer.append("FamilyNo,");
        sqlBuffer.append("FamilyName,");
        sqlBuffer.append("RationType,");
        sqlBuffer.append("KindCode,");
        sqlBuffer.append("KindName,");
        sqlBuffer.append("ItemNo,");
        sqlBuffer.append("ItemCode,");
        sqlBuffer.append("ItemDetailName,");
        sqlBuffer.append("ModeCode,");
        sqlBuffer.append("ModeName,");
        sqlBuffer.append("StartDate,");
        sqlBuffer.append("StartHour,");
        sqlBuffer.append("EndDate,");
        sqlBuffer.append("EndHour,");
        sqlBuffer.append("Model,");
        sqlBuffer.append("BuyDate,");
        sqlBuffer.append("AddressNo,");
        sqlBuffer.append("CalculateFlag,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("UnitAmount,");
        sqlBuffer.append("Quantity,");
        sqlBuffer.append("Unit,");
        sqlBuffer.append("Value,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("RatePeriod,");
        sqlBuffer.append("Rate,");
        sqlBuffer.append("ShortRateFlag,");
        sqlBuffer.append("ShortRate,");
        sqlBuffer.append("BasePremium,");
        sqlBuffer.append("BenchMarkPremium,");
        sqlBuffer.append("Discount,");
        sqlBuffer.append("AdjustRate,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("DeductibleRate,");
        sqlBuffer.append("Deductible,");
        sqlBuffer.append("Flag, ");
        sqlBuffer.append("UnitDayAmountSub, ");
        sqlBuffer.append("DaySub, ");
        sqlBuffer.append("CattleType, ");
        sqlBuffer.append("UnitPersonLimitAmount, ");
        sqlBuffer.append("UnitPersonAmount, ");
        sqlBuffer.append("personType, ");
        sqlBuffer.append("lawSuitAmount ,");
        sqlBuffer.append("BedNum            ,");
        sqlBuffer.append("BedPremium        ,");
        sqlBuffer.append("HospitalPremium   ,");
        sqlBuffer.append("KindWorkerNum     ,");
        sqlBuffer.append("KindWorkerPremium ,");
        sqlBuffer.append("ClinicNum         ,");
        sqlBuffer.append("ClinicPremium     ,");
        sqlBuffer.append("NClinicNum        ,");
        sqlBuffer.append("NClinicPremium    ,");
        sqlBuffer.append("RoomNum           ,");
        sqlBuffer.append("RoomPremium       ,");
        sqlBuffer.append("NurseNum          ,");
        sqlBuffer.append("NursePremium      ,");
        sqlBuffer.append("WorkerPremium     ,");
        sqlBuffer.append("noTaxPremium ,");
        sqlBuffer.append("taxFlag ,");
        sqlBuffer.append("taxRate ,");
        sqlBuffer.append("taxFee, ");
        sqlBuffer.append("PremiumCalMethod, " );
        sqlBuffer.append("ForestUse " );
        // ForestUse ends with a space, so FROM is separated from the last column name without
        // needing a comma.
        sqlBuffer.append("FROM PrpCPitemKind ");

        // Logs the query with the key values written in place; the query that runs uses the
        // placeholders bound below.
        if(logger.isDebugEnabled()){
            StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()*4);
            debugSqlBuffer.append(sqlBuffer.toString());
            debugSqlBuffer.append("WHERE ");
            debugSqlBuffer.append("PolicyNo=").append("'").append(policyNo).append("' AND ");
            debugSqlBuffer.append("ItemKindNo=").append("").append(itemKindNo).append("");
            logger.debug(debugSqlBuffer.toString());
        }

        //设置查询条件
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ? And ");
        sqlBuffer.append("ItemKindNo = ?");

        dbManager.prepareStatement(sqlBuffer.toString());

        dbManager.setString(1,policyNo);
        dbManager.setLong(2,itemKindNo);

        // Runs the prepared SELECT with the two key values bound at positions 1 and 2.
        ResultSet rs = dbManager.executePreparedQuery();
        
        PrpCPitemKindDto prpCPitemKindDto = null;
        
        // Only the first row is read. For a unique key there is at most one, and any extra rows
        // would be ignored.
        if(rs.next()) {
          prpCPitemKindDto = new PrpCPitemKindDto();

          // Read positions match the SELECT list: 1 is PolicyNo, 3 is ItemKindNo, and so on up to
          // 66 for ForestUse. Types mirror the insert binds: getLong where insert used setLong,
          // getInt where it used setInt.
          prpCPitemKindDto.setPolicyNo(dbManager.getString(rs, 1));
          prpCPitemKindDto.setRiskCode(dbManager.getString(rs, 2));
          prpCPitemKindDto.setItemKindNo(dbManager.getLong(rs, 3));
          prpCPitemKindDto.setFamilyNo(dbManager.getLong(rs, 4));
          prpCPitemKindDto.setFamilyName(dbManager.getString(rs, 5));
          prpCPitemKindDto.setRationType(dbManager.getString(rs, 6));
          prpCPitemKindDto.setKindCode(dbManager.getString(rs, 7));
          prpCPitemKindDto.setKindName(dbManager.getString(rs, 8));
          prpCPitemKindDto.setItemNo(dbManager.getLong(rs, 9));
          prpCPitemKindDto.setItemCode(dbManager.getString(rs, 10));
          prpCPitemKindDto.setItemDetailName(dbManager.getString(rs, 11));
          prpCPitemKindDto.setModeCode(dbManager.getString(rs, 12));
          prpCPitemKindDto.setModeName(dbManager.getString(rs, 13));
          // The date columns are read with a two-number form of getDateTime; the second number
          // matches each column's position in the SELECT list, 14 for StartDate, 16 for EndDate
          // and 19 for BuyDate.
          prpCPitemKindDto.setStartDate(dbManager.getDateTime(rs, 13,14));
          prpCPitemKindDto.setStartHour(dbManager.getLong(rs, 15));
          prpCPitemKindDto.setEndDate(dbManager.getDateTime(rs, 13,16));
          prpCPitemKindDto.setEndHour(dbManager.getLong(rs, 17));
          prpCPitemKindDto.setModel(dbManager.getString(rs, 18));
          prpCPitemKindDto.setBuyDate(dbManager.getDateTime(rs, 13,19));
          prpCPitemKindDto.setAddressNo(dbManager.getLong(rs, 20));
          prpCPitemKindDto.setCalculateFlag(dbManager.getString(rs, 21));
          prpCPitemKindDto.setCurrency(dbManager.getString(rs, 22));
          prpCPitemKindDto.setUnitAmount(dbManager.getDouble(rs, 23));
          prpCPitemKindDto.setQuantity(dbManager.getDouble(rs, 24));
          prpCPitemKindDto.setUnit(dbManager.getString(rs, 25));
          prpCPitemKindDto.setValue(dbManager.getDouble(rs, 26));
          prpCPitemKindDto.setAmount(dbManager.getDouble(rs, 27));
          prpCPitemKindDto.setRatePeriod(dbManager.getLong(rs, 28));
          prpCPitemKindDto.setRate(dbManager.getDouble(rs, 29));
          prpCPitemKindDto.setShortRateFlag(dbManager.getString(rs, 30));
          prpCPitemKindDto.setShortRate(dbManager.getDouble(rs, 31));
          prpCPitemKindDto.setBasePremium(dbManager.getDouble(rs, 32));
          prpCPitemKindDto.setBenchMarkPremium(dbManager.getDouble(rs, 33));
          prpCPitemKindDto.setDiscount(dbManager.getDouble(rs, 34));
          prpCPitemKindDto.setAdjustRate(dbManager.getDouble(rs, 35));
          prpCPitemKindDto.setPremium(dbManager.getDouble(rs, 36));
          prpCPitemKindDto.setDeductibleRate(dbManager.getDouble(rs, 37));
          prpCPitemKindDto.setDeductible(dbManager.getDouble(rs, 38));
          prpCPitemKindDto.setFlag(dbManager.getString(rs, 39));
          prpCPitemKindDto.setUnitDayAmountSub(dbManager.getDouble(rs, 40));
          prpCPitemKindDto.setDaySub(dbManager.getInt(rs, 41));
          prpCPitemKindDto.setCattleType(dbManager.getString(rs, 42));
          prpCPitemKindDto.setUnitPersonLimitAmount(dbManager.getDouble(rs, 43));
          prpCPitemKindDto.setUnitPersonAmount(dbManager.getDouble(rs, 44));
          prpCPitemKindDto.setPersonType(dbManager.getString(rs, 45));    
          prpCPitemKindDto.setLawSuitAmount(dbManager.getDouble(rs, 46));  
          prpCPitemKindDto.setBedNum(dbManager.getInt(rs, 47));   
          prpCPitemKindDto.setBedPremium(dbManager.getDouble(rs, 48));
          prpCPitemKindDto.setHospitalPremium(dbManager.getDouble(rs, 49));
          prpCPitemKindDto.setKindWorkerNum(dbManager.getInt(rs, 50));    
          prpCPitemKindDto.setKindWorkerPremium(dbManager.getDouble(rs, 51));    
          prpCPitemKindDto.setClinicNum(dbManager.getInt(rs, 52));    
          prpCPitemKindDto.setClinicPremium(dbManager.getDouble(rs, 53));    
          prpCPitemKindDto.setNClinicNum(dbManager.getInt(rs, 54));    
          prpCPitemKindDto.setNClinicPremium(dbManager.getDouble(rs, 55));    
          prpCPitemKindDto.setRoomNum(dbManager.getInt(rs, 56));   
          prpCPitemKindDto.setRoomPremium(dbManager.getDouble(rs, 57));    
          prpCPitemKindDto.setNurseNum(dbManager.getInt(rs, 58));    
          prpCPitemKindDto.setNursePremium(dbManager.getDouble(rs, 59));    
          prpCPitemKindDto.setWorkerPremium(dbManager.getDouble(rs, 60));    
          
          prpCPitemKindDto.setNoTaxPremium(dbManager.getDouble(rs, 61));    
          prpCPitemKindDto.setTaxFlag(dbManager.getString(rs, 62));    
          prpCPitemKindDto.setTaxRate(dbManager.getDouble(rs, 63));    
          prpCPitemKindDto.setTaxFee(dbManager.getDouble(rs, 64));   
          prpCPitemKindDto.setPremiumCalMethod(dbManager.getString(rs, 65));     
          prpCPitemKindDto.setForestUse(dbManager.getString(rs, 66));     
          
        }
        else {
          // No match is logged at info level, not as an error, and the method still returns the
          // null set above.
          logger.info("DBPrpCPitemKindBase.findByPrimaryKey() failure!");
        }
        // Closed on the normal path before returning, including when no row matched.
        rs.close();
        
        
        return prpCPitemKindDto;
    }


    /**
     * Returns the rows matching a caller-supplied WHERE fragment, one page at a time. pageNo and
     * rowsPerPage decide which rows are copied; a pageNo of 0 or below returns every matching row.
     * For example, pageNo 3 with rowsPerPage 10 skips 20 rows and returns at most rows 21 to 30.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("ItemKindNo,");
        sqlBuffer.append("FamilyNo,");
        sqlBuffer.append("FamilyName,");
        sqlBuffer.append("RationType,");
        sqlBuffer.append("KindCode,");
        sqlBuffer.append("KindName,");
        sqlBuffer.append("ItemNo,");
        sqlBuffer.append("ItemCode,");
        sqlBuffer.append("ItemDetailName,");
        sqlBuffer.append("ModeCode,");
        sqlBuffer.append("ModeName,");
        sqlBuffer.append("StartDate,");
        sqlBuffer.append("StartHour,");
        sqlBuffer.append("EndDate,");
        sqlBuffer.append("EndHour,");
        sqlBuffer.append("Model,");
        sqlBuffer.append("BuyDate,");
        sqlBuffer.append("AddressNo,");
        sqlBuffer.append("CalculateFlag,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("UnitAmount,");
        sqlBuffer.append("Quantity,");
        sqlBuffer.append("Unit,");
        sqlBuffer.append("Value,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("RatePeriod,");
        sqlBuffer.append("Rate,");
        sqlBuffer.append("ShortRateFlag,");
        sqlBuffer.append("ShortRate,");
        sqlBuffer.append("BasePremium,");
        sqlBuffer.append("BenchMarkPremium,");
        sqlBuffer.append("Discount,");
        sqlBuffer.append("AdjustRate,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("DeductibleRate,");
        sqlBuffer.append("Deductible,");
        sqlBuffer.append("Flag ,");
        sqlBuffer.append("UnitDayAmountSub, ");
        sqlBuffer.append("DaySub, ");
        sqlBuffer.append("CattleType ,");
        sqlBuffer.append("UnitPersonLimitAmount, ");
        sqlBuffer.append("UnitPersonAmount, ");
        sqlBuffer.append("personType, ");
        sqlBuffer.append("lawSuitAmount, ");
        sqlBuffer.append("BedNum            ,");
        sqlBuffer.append("BedPremium        ,");
        sqlBuffer.append("HospitalPremium   ,");
        sqlBuffer.append("KindWorkerNum     ,");
        sqlBuffer.append("KindWorkerPremium ,");
        sqlBuffer.append("ClinicNum         ,");
        sqlBuffer.append("ClinicPremium     ,");
        sqlBuffer.append("NClinicNum        ,");
        sqlBuffer.append("NClinicPremium    ,");
        sqlBuffer.append("RoomNum           ,");
        sqlBuffer.append("RoomPremium       ,");
        sqlBuffer.append("NurseNum          ,");
        sqlBuffer.append("NursePremium      ,");
        sqlBuffer.append("WorkerPremium     ,");
        sqlBuffer.append("noTaxPremium ,");
        sqlBuffer.append("taxFlag ,");
        sqlBuffer.append("taxRate ,");
        sqlBuffer.append("taxFee, ");
        sqlBuffer.append("PremiumCalMethod, ");
        sqlBuffer.append("ForestUse ");
        // conditions is appended as-is, with nothing escaped, so it must be a complete SQL
        // fragment. An empty string leaves the statement ending in WHERE, which the database
        // rejects. An ORDER BY may follow the filter, since the fragment comes last.
        sqlBuffer.append("FROM PrpCPitemKind WHERE ");
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        // Runs as an unprepared query, because the fragment is already part of the SQL text and
        // there are no placeholders to bind.
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
        // Counts the rows read on this page, starting after any rows skipped by locate.
        int currentIndex = 0;
        //记录的定位
        if (pageNo > 1) {
            // Only pages after the first skip rows: pageNo 2 with rowsPerPage 15 passes 15 to
            // locate, and pageNo 1 passes nothing, so reading starts at the first row.
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        //循环取出数据，放入Collection中
        Collection collection = new ArrayList(rowsPerPage);
        PrpCPitemKindDto prpCPitemKindDto = null;
        while (rs.next()) {
            currentIndex++;
            // The page limit applies only when pageNo is positive. With rowsPerPage 10, the 11th
            // call to next() makes currentIndex 11 and stops the loop before that row is copied.
            // With pageNo 0 the test is always false, so every remaining row is read.
            if(pageNo > 0 && currentIndex > rowsPerPage)
                break;
            prpCPitemKindDto = new PrpCPitemKindDto();

            // Same column-to-field mapping as findByPrimaryKey; both must change together when the
            // SELECT list changes.
            prpCPitemKindDto.setPolicyNo(dbManager.getString(rs, 1));
            prpCPitemKindDto.setRiskCode(dbManager.getString(rs, 2));
            prpCPitemKindDto.setItemKindNo(dbManager.getLong(rs, 3));
            prpCPitemKindDto.setFamilyNo(dbManager.getLong(rs, 4));
            prpCPitemKindDto.setFamilyName(dbManager.getString(rs, 5));
            prpCPitemKindDto.setRationType(dbManager.getString(rs, 6));
            prpCPitemKindDto.setKindCode(dbManager.getString(rs, 7));
            prpCPitemKindDto.setKindName(dbManager.getString(rs, 8));
            prpCPitemKindDto.setItemNo(dbManager.getLong(rs, 9));
            prpCPitemKindDto.setItemCode(dbManager.getString(rs, 10));
            prpCPitemKindDto.setItemDetailName(dbManager.getString(rs, 11));
            prpCPitemKindDto.setModeCode(dbManager.getString(rs, 12));
            prpCPitemKindDto.setModeName(dbManager.getString(rs, 13));
            prpCPitemKindDto.setStartDate(dbManager.getDateTime(rs, 13,14));
            prpCPitemKindDto.setStartHour(dbManager.getLong(rs, 15));
            prpCPitemKindDto.setEndDate(dbManager.getDateTime(rs, 13,16));
            prpCPitemKindDto.setEndHour(dbManager.getLong(rs, 17));
            prpCPitemKindDto.setModel(dbManager.getString(rs, 18));
            prpCPitemKindDto.setBuyDate(dbManager.getDateTime(rs, 13,19));
            prpCPitemKindDto.setAddressNo(dbManager.getLong(rs, 20));
            prpCPitemKindDto.setCalculateFlag(dbManager.getString(rs, 21));
            prpCPitemKindDto.setCurrency(dbManager.getString(rs, 22));
            prpCPitemKindDto.setUnitAmount(dbManager.getDouble(rs, 23));
            prpCPitemKindDto.setQuantity(dbManager.getDouble(rs, 24));
            prpCPitemKindDto.setUnit(dbManager.getString(rs, 25));
            prpCPitemKindDto.setValue(dbManager.getDouble(rs, 26));
            prpCPitemKindDto.setAmount(dbManager.getDouble(rs, 27));
            prpCPitemKindDto.setRatePeriod(dbManager.getLong(rs, 28));
            prpCPitemKindDto.setRate(dbManager.getDouble(rs, 29));
            prpCPitemKindDto.setShortRateFlag(dbManager.getString(rs, 30));
            prpCPitemKindDto.setShortRate(dbManager.getDouble(rs, 31));
            prpCPitemKindDto.setBasePremium(dbManager.getDouble(rs, 32));
            prpCPitemKindDto.setBenchMarkPremium(dbManager.getDouble(rs, 33));
            prpCPitemKindDto.setDiscount(dbManager.getDouble(rs, 34));
            prpCPitemKindDto.setAdjustRate(dbManager.getDouble(rs, 35));
            prpCPitemKindDto.setPremium(dbManager.getDouble(rs, 36));
            prpCPitemKindDto.setDeductibleRate(dbManager.getDouble(rs, 37));
            prpCPitemKindDto.setDeductible(dbManager.getDouble(rs, 38));
            prpCPitemKindDto.setFlag(dbManager.getString(rs, 39));
            prpCPitemKindDto.setUnitDayAmountSub(dbManager.getDouble(rs, 40));
            prpCPitemKindDto.setDaySub(dbManager.getInt(rs, 41));
            prpCPitemKindDto.setCattleType(dbManager.getString(rs, 42));
            prpCPitemKindDto.setUnitPersonLimitAmount(dbManager.getDouble(rs, 43));
            prpCPitemKindDto.setUnitPersonAmount(dbManager.getDouble(rs, 44));
            prpCPitemKindDto.setPersonType(dbManager.getString(rs, 45));    
            prpCPitemKindDto.setLawSuitAmount(dbManager.getDouble(rs, 46));  
            prpCPitemKindDto.setBedNum(dbManager.getInt(rs, 47));   
            prpCPitemKindDto.setBedPremium(dbManager.getDouble(rs, 48));
            prpCPitemKindDto.setHospitalPremium(dbManager.getDouble(rs, 49));
            prpCPitemKindDto.setKindWorkerNum(dbManager.getInt(rs, 50));    
            prpCPitemKindDto.setKindWorkerPremium(dbManager.getDouble(rs, 51));    
            prpCPitemKindDto.setClinicNum(dbManager.getInt(rs, 52));    
            prpCPitemKindDto.setClinicPremium(dbManager.getDouble(rs, 53));    
            prpCPitemKindDto.setNClinicNum(dbManager.getInt(rs, 54));    
            prpCPitemKindDto.setNClinicPremium(dbManager.getDouble(rs, 55));    
            prpCPitemKindDto.setRoomNum(dbManager.getInt(rs, 56));   
            prpCPitemKindDto.setRoomPremium(dbManager.getDouble(rs, 57));    
            prpCPitemKindDto.setNurseNum(dbManager.getInt(rs, 58));    
            prpCPitemKindDto.setNursePremium(dbManager.getDouble(rs, 59));    
            prpCPitemKindDto.setWorkerPremium(dbManager.getDouble(rs, 60));    
            
            prpCPitemKindDto.setNoTaxPremium(dbManager.getDouble(rs, 61));    
            prpCPitemKindDto.setTaxFlag(dbManager.getString(rs, 62));    
            prpCPitemKindDto.setTaxRate(dbManager.getDouble(rs, 63));    
            prpCPitemKindDto.setTaxFee(dbManager.getDouble(rs, 64)); 
            prpCPitemKindDto.setPremiumCalMethod(dbManager.getString(rs, 65));     
            prpCPitemKindDto.setForestUse(dbManager.getString(rs, 66));     

            // Rows are added in the order the result set returns them, so any ordering must come
            // from the conditions fragment.
            collection.add(prpCPitemKindDto);
        }
        
        // When no row matches, the loop never runs and an empty list is returned, not null.
        rs.close();
        return collection;
    }


    /**
     * Passes pageNo 0 and rowsPerPage 0, which skips the locate call and the page limit, so every
     * matching row is returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
      return this.findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the raw WHERE fragment and returns how many rows the manager
     * reports as removed. The fragment follows the same rules as in findByConditions; a broad
     * condition can remove many rows in one call.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpCPitemKind WHERE ");        
        sqlBuffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        // The count comes straight from the manager's update call and is returned as-is.
        int deleteCount = dbManager.executeUpdate(sqlBuffer.toString());
        return deleteCount;
    }

    /**
     * Returns the number of rows matching the conditions, using count(1) over the same table. The
     * fragment is first passed through SqlUtils.getWherePartForGetCount, so the WHERE text that
     * runs can differ from what the caller passed.
     */
    public int getCount(String conditions) throws Exception {
        // The -1 is overwritten by the value read below whenever the query succeeds.
        int count = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("SELECT count(1) FROM PrpCPitemKind WHERE ");

        // The caller's conditions are replaced by the SqlUtils result before being appended after
        // WHERE.
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        sqlBuffer.append(conditions);
        if(logger.isDebugEnabled()){
            logger.debug(sqlBuffer.toString());
        }
        
        ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
        // The result of next() is not checked; count(1) without GROUP BY yields exactly one row,
        // so the cursor is on that row when column 1 is read.
        resultSet.next();        
        count = dbManager.getInt(resultSet, 1);
        // Closed before returning the count. If the query or the read throws, the exception goes
        // to the caller and the method returns no count.
        resultSet.close();
        
        return count;
    }  


}
