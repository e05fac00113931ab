/*
 * Moves PrpCitemKind rows between the database and PrpCitemKindDto objects through one DBManager
 * that is handed in at construction and used by all of the class's operations. The single-row
 * write and key methods follow a fixed order: build the SQL text, call prepareStatement, bind each
 * value by position with a typed set call, then execute. Because of that, every parameter index
 * must match the column's place in the SQL text. The two read methods select the same 66 columns
 * in one order and copy them by position into a new DTO per row. The condition-based methods
 * append a caller-supplied predicate after "Where" and run the text directly. Debug text with
 * quoted values is built only when debug logging is on, and it is never executed.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base data access operations for the PrpCitemKind table.
 */

public class DBPrpCitemKindBase {

    /**
     * Shared by every operation below. The typed set calls name no statement, so they bind to
     * whatever statement was last prepared on this manager. That is why each method calls
     * prepareStatement first, binds all its parameters, and executes before returning. It is
     * protected, so subclasses reach the same manager.
     */
    protected DBManager dbManager = null;
    /**
     * One static logger for the class. Debug messages carry SQL text. Info messages report that an
     * operation finished without throwing.
     */
    private static Log logger = LogFactory.getLog( DBPrpCitemKindBase.class );
    /**
     * Stores the manager without checking it. A null manager shows up only as a
     * NullPointerException on the first database call made through it.
     */
    public DBPrpCitemKindBase( DBManager dbManager ) {
        this.dbManager = dbManager;
    }
    
    /**
     * Inserts one row, writing all 66 columns from the DTO. Nothing here catches exceptions, so
     * any failure from prepareStatement, a set call or executePreparedUpdate propagates to the
     * caller unchanged, and the success message is not logged. The binding indices 1 to 66 follow
     * the column list exactly, so reordering a column name without reordering its set call puts
     * values into the wrong columns.
     */
    public void insert(PrpCitemKindDto prpCitemKindDto)
        throws Exception{
        // Lists 66 columns. PremiumCalMethod and ForestUse come last, at positions 65 and 66. A
        // new column needs three matching edits: its name here, one more "?" below, and a set call
        // with the next index.
        String mainStatement =
            " Insert Into PrpCitemKind"
            + " ( PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, "
            +              "KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, "
            +              "ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, "
            +              "AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, "
            +              "Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, "
            +              "BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, "
            +              "DeductibleRate, Deductible, Flag, UnitDayAmountSub, DaySub, "
            +              "CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, "
         	+              "lawSuitAmount, "
         	+              "BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , "
    		+              "KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , "
    		+              "NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , "
    		+              "NursePremium      , WorkerPremium     , "
			+              "noTaxPremium, taxFlag, taxRate, taxFee, "    
            +              " PremiumCalMethod, "
            +              " ForestUse"
            +              "   )";
        // Six groups of ten placeholders plus six more make 66, one for each column named above.
        // If the count and the column list differ, the statement no longer matches its column
        // list.
        String statement = mainStatement + " values(?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?)";
        // Guards the long string concatenation below, so no debug text is built when debug logging
        // is off.
        if( logger.isDebugEnabled() ) {
            // Embeds each DTO value in single quotes, including numbers and dates in their Java
            // string form; for example, an ItemKindNo of 1.0 prints as '1.0'. This text goes only
            // to the log. The database receives the placeholder statement, so this text does not
            // change what is stored.
            String debugStatement = mainStatement + " values("
            + "'"+prpCitemKindDto.getPolicyNo()+"',"
            +"'"+prpCitemKindDto.getRiskCode()+"',"
            +"'"+prpCitemKindDto.getItemKindNo()+"',"
            +"'"+prpCitemKindDto.getFamilyNo()+"',"
            +"'"+prpCitemKindDto.getFamilyName()+"',"
            +"'"+prpCitemKindDto.getRationType()+"',"
            +"'"+prpCitemKindDto.getKindCode()+"',"
            +"'"+prpCitemKindDto.getKindName()+"',"
            +"'"+prpCitemKindDto.getItemNo()+"',"
            +"'"+prpCitemKindDto.getItemCode()+"',"
            +"'"+prpCitemKindDto.getItemDetailName()+"',"
            +"'"+prpCitemKindDto.getModeCode()+"',"
            +"'"+prpCitemKindDto.getModeName()+"',"
            +"'"+prpCitemKindDto.getStartDate()+"',"
            +"'"+prpCitemKindDto.getStartHour()+"',"
            +"'"+prpCitemKindDto.getEndDate()+"',"
            +"'"+prpCitemKindDto.getEndHour()+"',"
            +"'"+prpCitemKindDto.getModel()+"',"
            +"'"+prpCitemKindDto.getBuyDate()+"',"
            +"'"+prpCitemKindDto.getAddressNo()+"',"
            +"'"+prpCitemKindDto.getCalculateFlag()+"',"
            +"'"+prpCitemKindDto.getCurrency()+"',"
            +"'"+prpCitemKindDto.getUnitAmount()+"',"
            +"'"+prpCitemKindDto.getQuantity()+"',"
            +"'"+prpCitemKindDto.getUnit()+"',"
            +"'"+prpCitemKindDto.getValue()+"',"
            +"'"+prpCitemKindDto.getAmount()+"',"
            +"'"+prpCitemKindDto.getRatePeriod()+"',"
            +"'"+prpCitemKindDto.getRate()+"',"
            +"'"+prpCitemKindDto.getShortRateFlag()+"',"
            +"'"+prpCitemKindDto.getShortRate()+"',"
            +"'"+prpCitemKindDto.getBasePremium()+"',"
            +"'"+prpCitemKindDto.getBenchMarkPremium()+"',"
            +"'"+prpCitemKindDto.getDiscount()+"',"
            +"'"+prpCitemKindDto.getAdjustRate()+"',"
            +"'"+prpCitemKindDto.getPremium()+"',"
            +"'"+prpCitemKindDto.getDeductibleRate()+"',"
            +"'"+prpCitemKindDto.getDeductible()+"',"
            +"'"+prpCitemKindDto.getFlag()+"',"
            +"'"+prpCitemKindDto.getUnitDayAmountSub()+"',"
            +"'"+prpCitemKindDto.getDaySub()+"',"
            
            +"'"+prpCitemKindDto.getCattleType()+"',"
            +"'"+prpCitemKindDto.getUnitPersonLimitAmount()+"',"
            +"'"+prpCitemKindDto.getUnitPersonAmount()+"',"
            +"'"+prpCitemKindDto.getPersonType()+"',"
            
            +"'"+prpCitemKindDto.getLawSuitAmount()+"' "
            +"'"+prpCitemKindDto.getNoTaxPremium()+"' "
            +"'"+prpCitemKindDto.getTaxFlag()+"' "
            +"'"+prpCitemKindDto.getTaxRate()+"' "
            +"'"+prpCitemKindDto.getTaxFee()+"' ";
            logger.debug( debugStatement );
        }//end if ( logger.isDebugEnabled() )
        // Prepares the placeholder statement. This must happen before any set call, because the
        // set calls below bind into the statement the manager currently holds.
        dbManager.prepareStatement( statement );
        // PolicyNo at index 1 and ItemKindNo at index 3 make up the pair that delete, update and
        // findByPrimaryKey match on.
        dbManager.setString( 1, prpCitemKindDto.getPolicyNo() );
        dbManager.setString( 2, prpCitemKindDto.getRiskCode() );
        // ItemKindNo is bound with setDouble, the same type that delete and findByPrimaryKey take
        // for this key value.
        dbManager.setDouble( 3, prpCitemKindDto.getItemKindNo() );
        dbManager.setDouble( 4, prpCitemKindDto.getFamilyNo() );
        dbManager.setString( 5, prpCitemKindDto.getFamilyName() );
        dbManager.setString( 6, prpCitemKindDto.getRationType() );
        dbManager.setString( 7, prpCitemKindDto.getKindCode() );
        dbManager.setString( 8, prpCitemKindDto.getKindName() );
        dbManager.setDouble( 9, prpCitemKindDto.getItemNo() );
        dbManager.setString( 10, prpCitemKindDto.getItemCode() );
        dbManager.setString( 11, prpCitemKindDto.getItemDetailName() );
        dbManager.setString( 12, prpCitemKindDto.getModeCode() );
        dbManager.setString( 13, prpCitemKindDto.getModeName() );
        // StartDate, EndDate and BuyDate are bound with setDateTime. StartHour and EndHour are
        // separate double columns at indices 15 and 17.
        dbManager.setDateTime( 14, prpCitemKindDto.getStartDate() );
        dbManager.setDouble( 15, prpCitemKindDto.getStartHour() );
        dbManager.setDateTime( 16, prpCitemKindDto.getEndDate() );
        dbManager.setDouble( 17, prpCitemKindDto.getEndHour() );
        dbManager.setString( 18, prpCitemKindDto.getModel() );
        dbManager.setDateTime( 19, prpCitemKindDto.getBuyDate() );
        dbManager.setDouble( 20, prpCitemKindDto.getAddressNo() );
        dbManager.setString( 21, prpCitemKindDto.getCalculateFlag() );
        dbManager.setString( 22, prpCitemKindDto.getCurrency() );
        dbManager.setDouble( 23, prpCitemKindDto.getUnitAmount() );
        dbManager.setDouble( 24, prpCitemKindDto.getQuantity() );
        dbManager.setString( 25, prpCitemKindDto.getUnit() );
        dbManager.setDouble( 26, prpCitemKindDto.getValue() );
        dbManager.setDouble( 27, prpCitemKindDto.getAmount() );
        dbManager.setDouble( 28, prpCitemKindDto.getRatePeriod() );
        dbManager.setDouble( 29, prpCitemKindDto.getRate() );
        dbManager.setString( 30, prpCitemKindDto.getShortRateFlag() );
        dbManager.setDouble( 31, prpCitemKindDto.getShortRate() );
        dbManager.setDouble( 32, prpCitemKindDto.getBasePremium() );
        dbManager.setDouble( 33, prpCitemKindDto.getBenchMarkPremium() );
        dbManager.setDouble( 34, prpCitemKindDto.getDiscount() );
        dbManager.setDouble( 35, prpCitemKindDto.getAdjustRate() );
        dbManager.setDouble( 36, prpCitemKindDto.getPremium() );
        dbManager.setDouble( 37, prpCitemKindDto.getDeductibleRate() );
        dbManager.setDouble( 38, prpCitemKindDto.getDeductible() );
        dbManager.setString( 39, prpCitemKindDto.getFlag() );
        dbManager.setDouble( 40, prpCitemKindDto.getUnitDayAmountSub() );
        // DaySub is bound with setInt, unlike the double amounts and rates around it.
        dbManager.setInt( 41, prpCitemKindDto.getDaySub() );
        
        dbManager.setString( 42, prpCitemKindDto.getCattleType() );
        dbManager.setDouble( 43, prpCitemKindDto.getUnitPersonLimitAmount() );
        dbManager.setDouble( 44, prpCitemKindDto.getUnitPersonAmount() );
        dbManager.setString( 45, prpCitemKindDto.getPersonType() );
        // Index 46 is lawSuitAmount. Indices 47 to 60 follow below. The counts BedNum,
        // KindWorkerNum, ClinicNum, NClinicNum, RoomNum and NurseNum use setInt. Each premium
        // after them uses setDouble. HospitalPremium at 49 and WorkerPremium at 60 have no count
        // next to them.
        dbManager.setDouble(46, prpCitemKindDto.getLawSuitAmount());
        dbManager.setInt( 47, prpCitemKindDto.getBedNum() );
        dbManager.setDouble( 48, prpCitemKindDto.getBedPremium() );
        dbManager.setDouble( 49, prpCitemKindDto.getHospitalPremium() );
        dbManager.setInt( 50, prpCitemKindDto.getKindWorkerNum() );
        dbManager.setDouble( 51, prpCitemKindDto.getKindWorkerPremium() );
        dbManager.setInt( 52, prpCitemKindDto.getClinicNum() );
        dbManager.setDouble( 53, prpCitemKindDto.getClinicPremium() );
        dbManager.setInt( 54, prpCitemKindDto.getNClinicNum() );
        dbManager.setDouble( 55, prpCitemKindDto.getNClinicPremium() );
        dbManager.setInt( 56, prpCitemKindDto.getRoomNum() );
        dbManager.setDouble( 57, prpCitemKindDto.getRoomPremium() );
        dbManager.setInt( 58, prpCitemKindDto.getNurseNum() );
        dbManager.setDouble( 59, prpCitemKindDto.getNursePremium() );
        dbManager.setDouble( 60, prpCitemKindDto.getWorkerPremium() );
        // Indices 61 to 64 are the tax group, in this order: noTaxPremium and taxRate and taxFee
        // as doubles, with taxFlag as a string at 62.
        dbManager.setDouble( 61, prpCitemKindDto.getNoTaxPremium() );
        dbManager.setString( 62, prpCitemKindDto.getTaxFlag() );
        dbManager.setDouble( 63, prpCitemKindDto.getTaxRate() );
        dbManager.setDouble( 64, prpCitemKindDto.getTaxFee() );
        // Indices 65 and 66 exist only in this single-row insert. The batch insert below stops at
        // 64, so these two columns are written by this method and not by insertAll.
        dbManager.setString( 65, prpCitemKindDto.getPremiumCalMethod());
        dbManager.setString( 66, prpCitemKindDto.getForestUse());
        // Runs the one insert. The value returned by executePreparedUpdate is not kept, so the
        // caller gets no affected-row count from this method.
        dbManager.executePreparedUpdate();
        // Reached only when every call above returned without throwing.
        logger.info("DBPrpCitemKindBase.insert() success!");
    }
    /**
     * Inserts each element of the collection as one row, using a single prepared statement and one
     * batch execution. The column list ends at taxFee, so this path writes 64 columns and leaves
     * out PremiumCalMethod and ForestUse, which insert does write. Every element must be a
     * PrpCitemKindDto. Any other type throws ClassCastException at the cast, before the batch is
     * executed. Any exception leaves the method before the batch runs, so no row from this call is
     * sent.
     */
    public void insertAll( Collection collection )
        throws Exception{
        // Lists the same columns as insert in the same order, up to taxFee. Indices 1 to 64
        // therefore mean the same column in both methods.
        String mainStatement = " Insert Into PrpCitemKind"
            + " ( PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, "
            +              "KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, "
            +              "ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, "
            +              "AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, "
            +              "Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, "
            +              "BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, "
            +              "DeductibleRate, Deductible, Flag, UnitDayAmountSub, DaySub, "
            +              "CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, "
            +              "lawSuitAmount, "
            +              "BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , "
    		+              "KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , "
    		+              "NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , "
    		+              "NursePremium      , WorkerPremium     , "
			+              "noTaxPremium, taxFlag, taxRate, taxFee  "
            +               ")";
        // Six groups of ten placeholders plus four make 64, matching the 64 columns above. The
        // bindings in the loop must stop at index 64.
        String statement = mainStatement + " values(?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?,?,?,?,?,?,?,"
            + "?,?,?,?)";
        // Logs only the placeholder SQL, without values. Nothing value-dependent is built here, so
        // no isDebugEnabled guard is used.
        logger.debug( statement );
        // Prepared once, outside the loop. Each iteration reuses this statement and only replaces
        // its parameter values.
        dbManager.prepareStatement( statement );
        // Elements are taken in the collection's iteration order, and the batched rows keep that
        // order.
        Iterator i = collection.iterator();
        while(i.hasNext()){
            // The cast fails for any element that is not a PrpCitemKindDto. A null element passes
            // the cast and then fails on the first getter call.
            PrpCitemKindDto prpCitemKindDto = (PrpCitemKindDto)i.next();
            // Indices 1 to 64 bind the same getters as insert, in the same order.
            dbManager.setString( 1, prpCitemKindDto.getPolicyNo() );
            dbManager.setString( 2, prpCitemKindDto.getRiskCode() );
            dbManager.setDouble( 3, prpCitemKindDto.getItemKindNo() );
            dbManager.setDouble( 4, prpCitemKindDto.getFamilyNo() );
            dbManager.setString( 5, prpCitemKindDto.getFamilyName() );
            dbManager.setString( 6, prpCitemKindDto.getRationType() );
            dbManager.setString( 7, prpCitemKindDto.getKindCode() );
            dbManager.setString( 8, prpCitemKindDto.getKindName() );
            dbManager.setDouble( 9, prpCitemKindDto.getItemNo() );
            dbManager.setString( 10, prpCitemKindDto.getItemCode() );
            dbManager.setString( 11, prpCitemKindDto.getItemDetailName() );
            dbManager.setString( 12, prpCitemKindDto.getModeCode() );
            dbManager.setString( 13, prpCitemKindDto.getModeName() );
            dbManager.setDateTime( 14, prpCitemKindDto.getStartDate() );
            dbManager.setDouble( 15, prpCitemKindDto.getStartHour() );
            dbManager.setDateTime( 16, prpCitemKindDto.getEndDate() );
            dbManager.setDouble( 17, prpCitemKindDto.getEndHour() );
            dbManager.setString( 18, prpCitemKindDto.getModel() );
            dbManager.setDateTime( 19, prpCitemKindDto.getBuyDate() );
            dbManager.setDouble( 20, prpCitemKindDto.getAddressNo() );
            dbManager.setString( 21, prpCitemKindDto.getCalculateFlag() );
            dbManager.setString( 22, prpCitemKindDto.getCurrency() );
            dbManager.setDouble( 23, prpCitemKindDto.getUnitAmount() );
            dbManager.setDouble( 24, prpCitemKindDto.getQuantity() );
            dbManager.setString( 25, prpCitemKindDto.getUnit() );
            dbManager.setDouble( 26, prpCitemKindDto.getValue() );
            dbManager.setDouble( 27, prpCitemKindDto.getAmount() );
            dbManager.setDouble( 28, prpCitemKindDto.getRatePeriod() );
            dbManager.setDouble( 29, prpCitemKindDto.getRate() );
            dbManager.setString( 30, prpCitemKindDto.getShortRateFlag() );
            dbManager.setDouble( 31, prpCitemKindDto.getShortRate() );
            dbManager.setDouble( 32, prpCitemKindDto.getBasePremium() );
            dbManager.setDouble( 33, prpCitemKindDto.getBenchMarkPremium() );
            dbManager.setDouble( 34, prpCitemKindDto.getDiscount() );
            dbManager.setDouble( 35, prpCitemKindDto.getAdjustRate() );
            dbManager.setDouble( 36, prpCitemKindDto.getPremium() );
            dbManager.setDouble( 37, prpCitemKindDto.getDeductibleRate() );
            dbManager.setDouble( 38, prpCitemKindDto.getDeductible() );
            dbManager.setString( 39, prpCitemKindDto.getFlag() );
            dbManager.setDouble( 40, prpCitemKindDto.getUnitDayAmountSub() );
            dbManager.setInt( 41, prpCitemKindDto.getDaySub() );
            
            dbManager.setString( 42, prpCitemKindDto.getCattleType() );
            dbManager.setDouble( 43, prpCitemKindDto.getUnitPersonLimitAmount() );
            dbManager.setDouble( 44, prpCitemKindDto.getUnitPersonAmount() );
            dbManager.setString( 45, prpCitemKindDto.getPersonType() );
            dbManager.setDouble(46, prpCitemKindDto.getLawSuitAmount());
            dbManager.setInt( 47, prpCitemKindDto.getBedNum() );
            dbManager.setDouble( 48, prpCitemKindDto.getBedPremium() );
            dbManager.setDouble( 49, prpCitemKindDto.getHospitalPremium() );
            dbManager.setInt( 50, prpCitemKindDto.getKindWorkerNum() );
            dbManager.setDouble( 51, prpCitemKindDto.getKindWorkerPremium() );
            dbManager.setInt( 52, prpCitemKindDto.getClinicNum() );
            dbManager.setDouble( 53, prpCitemKindDto.getClinicPremium() );
            dbManager.setInt( 54, prpCitemKindDto.getNClinicNum() );
            dbManager.setDouble( 55, prpCitemKindDto.getNClinicPremium() );
            dbManager.setInt( 56, prpCitemKindDto.getRoomNum() );
            dbManager.setDouble( 57, prpCitemKindDto.getRoomPremium() );
            dbManager.setInt( 58, prpCitemKindDto.getNurseNum() );
            dbManager.setDouble( 59, prpCitemKindDto.getNursePremium() );
            dbManager.setDouble( 60, prpCitemKindDto.getWorkerPremium() );
            dbManager.setDouble( 61, prpCitemKindDto.getNoTaxPremium() );
            dbManager.setString( 62, prpCitemKindDto.getTaxFlag() );
            dbManager.setDouble( 63, prpCitemKindDto.getTaxRate() );
            dbManager.setDouble( 64, prpCitemKindDto.getTaxFee() );
            // Records the current 64 bindings as one batched row. The next iteration sets all 64
            // indices again, so no value from the previous DTO carries over into the next row.
            dbManager.addBatch();
        }//end while( i.hasNext() )
        // Sends the whole batch once, after the loop. Rows added with addBatch are executed here
        // rather than when they were added. An empty collection reaches this call with nothing
        // added.
        dbManager.executePreparedUpdateBatch();
        logger.info("DBPrpCitemKindBase.insertAll() success!");
    }
    /**
     * Removes the rows whose PolicyNo and ItemKindNo both equal the arguments. For example,
     * delete("P1", 2) binds "P1" at index 1 and 2.0 at index 2. The affected-row count is not
     * kept, so deleting a row that does not exist looks the same to the caller as a successful
     * delete.
     */
    public void delete( String policyNo, double itemKindNo )
        throws Exception{
        String statement = " Delete From PrpCitemKind Where "
            + " PolicyNo = ? And "
            + " ItemKindNo = ?";
        if( logger.isDebugEnabled() ){
            // Log-only rendering of the statement. The double prints with a decimal part, so an
            // itemKindNo of 2 appears as ItemKindNo = '2.0'.
            String debugStatement = "Delete From PrpCitemKind Where "
            + " PolicyNo = '" + policyNo + "' And "
            + " ItemKindNo = '" + itemKindNo + "'";
            logger.debug( debugStatement );
        }
        // Prepares before binding, in the same order as insert. Index 1 is the string key and
        // index 2 the numeric key.
        dbManager.prepareStatement( statement );
        dbManager.setString( 1, policyNo );
        dbManager.setDouble( 2, itemKindNo );
        dbManager.executePreparedUpdate();
        logger.info("DBPrpCitemKindBase.delete() success!");
    }
    /**
     * Overwrites every non-key column of the row matched by the DTO's PolicyNo and ItemKindNo.
     * These two values appear only in the Where clause, so this method cannot change them. The SET
     * list holds 64 placeholders, RiskCode through ForestUse, and indices 65 and 66 are the keys.
     * If no row matches, nothing changes, and because no count is returned the caller cannot tell
     * that case from a real update.
     */
    public void update( PrpCitemKindDto prpCitemKindDto )
        throws Exception{
        // The SET list follows insert's column order with PolicyNo and ItemKindNo removed.
        // RiskCode is index 1 here and 2 in insert. From FamilyNo onward each index is two less
        // than in insert; for example, ItemNo is 9 there and 7 here.
        String statement = " Update PrpCitemKind Set"
            + " RiskCode = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, "
            +          "KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?, "
            +          "ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, "
            +          "StartHour = ?, EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?, "
            +          "AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount = ?, "
            +          "Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, "
            +          "Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium = ?, "
            +          "BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?, "
            +          "DeductibleRate = ?, Deductible = ?, Flag = ?, UnitDayAmountSub = ?, "
            +          "DaySub = ?, "
            +          "CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, " 
            +          "personType = ?, "
            +          "lawSuitAmount = ?, "
            +          "BedNum            =?  , BedPremium        =?  , "
            +          "HospitalPremium   =?  , KindWorkerNum     =?  , "
            +          "KindWorkerPremium =?  , ClinicNum         =?  , "
            +          "ClinicPremium     =?  , NClinicNum        =?  , "
            +          "NClinicPremium    =?  , RoomNum           =?  , "
            +          "RoomPremium       =?  , NurseNum          =?  , "
            +          "NursePremium      =?  , WorkerPremium     =?  , "
            +          "noTaxPremium=?, taxFlag=?, taxRate=?, taxFee=?,  " 
            +          "PremiumCalMethod=?, "
			+          " ForestUse=?  "
            +          "Where "
            + " PolicyNo = ? And "
            + " ItemKindNo = ?";
        // Guarded like insert, so the quoted text is built only for debug logging.
        if( logger.isDebugEnabled() ){
            // This log text shows PolicyNo and ItemKindNo inside Set as well as in Where. The
            // executed statement sets neither, so only the Where values in the log describe the
            // real key.
            String debugStatement = "Update PrpCitemKind Set "
                + " PolicyNo = '" + prpCitemKindDto.getPolicyNo() + "',"
                + " RiskCode = '" + prpCitemKindDto.getRiskCode() + "',"
                + " ItemKindNo = '" + prpCitemKindDto.getItemKindNo() + "',"
                + " FamilyNo = '" + prpCitemKindDto.getFamilyNo() + "',"
                + " FamilyName = '" + prpCitemKindDto.getFamilyName() + "',"
                + " RationType = '" + prpCitemKindDto.getRationType() + "',"
                + " KindCode = '" + prpCitemKindDto.getKindCode() + "',"
                + " KindName = '" + prpCitemKindDto.getKindName() + "',"
                + " ItemNo = '" + prpCitemKindDto.getItemNo() + "',"
                + " ItemCode = '" + prpCitemKindDto.getItemCode() + "',"
                + " ItemDetailName = '" + prpCitemKindDto.getItemDetailName() + "',"
                + " ModeCode = '" + prpCitemKindDto.getModeCode() + "',"
                + " ModeName = '" + prpCitemKindDto.getModeName() + "',"
                + " StartDate = '" + prpCitemKindDto.getStartDate() + "',"
                + " StartHour = '" + prpCitemKindDto.getStartHour() + "',"
                + " EndDate = '" + prpCitemKindDto.getEndDate() + "',"
                + " EndHour = '" + prpCitemKindDto.getEndHour() + "',"
                + " Model = '" + prpCitemKindDto.getModel() + "',"
                + " BuyDate = '" + prpCitemKindDto.getBuyDate() + "',"
                + " AddressNo = '" + prpCitemKindDto.getAddressNo() + "',"
                + " CalculateFlag = '" + prpCitemKindDto.getCalculateFlag() + "',"
                + " Currency = '" + prpCitemKindDto.getCurrency() + "',"
                + " UnitAmount = '" + prpCitemKindDto.getUnitAmount() + "',"
                + " Quantity = '" + prpCitemKindDto.getQuantity() + "',"
                + " Unit = '" + prpCitemKindDto.getUnit() + "',"
                + " Value = '" + prpCitemKindDto.getValue() + "',"
                + " Amount = '" + prpCitemKindDto.getAmount() + "',"
                + " RatePeriod = '" + prpCitemKindDto.getRatePeriod() + "',"
                + " Rate = '" + prpCitemKindDto.getRate() + "',"
                + " ShortRateFlag = '" + prpCitemKindDto.getShortRateFlag() + "',"
                + " ShortRate = '" + prpCitemKindDto.getShortRate() + "',"
                + " BasePremium = '" + prpCitemKindDto.getBasePremium() + "',"
                + " BenchMarkPremium = '" + prpCitemKindDto.getBenchMarkPremium() + "',"
                + " Discount = '" + prpCitemKindDto.getDiscount() + "',"
                + " AdjustRate = '" + prpCitemKindDto.getAdjustRate() + "',"
                + " Premium = '" + prpCitemKindDto.getPremium() + "',"
                + " DeductibleRate = '" + prpCitemKindDto.getDeductibleRate() + "',"
                + " Deductible = '" + prpCitemKindDto.getDeductible() + "',"
                + " Flag = '" + prpCitemKindDto.getFlag() + "',"
                + " UnitDayAmountSub= '" + prpCitemKindDto.getUnitDayAmountSub() + "',"
                + " DaySub = '" + prpCitemKindDto.getDaySub() + "',"
                
                + " CattleType = '" + prpCitemKindDto.getCattleType() + "',"
                + " UnitPersonLimitAmount= '" + prpCitemKindDto.getUnitPersonLimitAmount() + "',"
                + " UnitPersonAmount= '" + prpCitemKindDto.getUnitPersonAmount() + "',"
                + " personType = '" + prpCitemKindDto.getPersonType() + "',"
                + " lawSuitAmount = '" + prpCitemKindDto.getLawSuitAmount() + "', "
                + " noTaxPremium = '" + prpCitemKindDto.getNoTaxPremium() + "', "
                + " taxFlag = '" + prpCitemKindDto.getTaxFlag() + "', "
                + " taxRate = '" + prpCitemKindDto.getTaxRate() + "', "
                + " taxFee = '" + prpCitemKindDto.getTaxFee() + "', "
                +            " PremiumCalMethod = '" + prpCitemKindDto.getPremiumCalMethod() + "',"
				+            " ForestUse = '" + prpCitemKindDto.getForestUse() + "' "
                + " Where "
                + " PolicyNo = '" + prpCitemKindDto.getPolicyNo() + "' And "
                + " ItemKindNo = '" + prpCitemKindDto.getItemKindNo() + "'";
            logger.debug( debugStatement );
        }
        // Prepares the update before binding. The indices that follow count positions in the SET
        // list, then the Where clause.
        dbManager.prepareStatement( statement );
        
        // Indices 1 to 64 follow the SET list order exactly. A column added to SET must shift the
        // two key indices at the end.
        dbManager.setString( 1, prpCitemKindDto.getRiskCode() );
        dbManager.setDouble( 2, prpCitemKindDto.getFamilyNo() );
        dbManager.setString( 3, prpCitemKindDto.getFamilyName() );
        dbManager.setString( 4, prpCitemKindDto.getRationType() );
        dbManager.setString( 5, prpCitemKindDto.getKindCode() );
        dbManager.setString( 6, prpCitemKindDto.getKindName() );
        dbManager.setDouble( 7, prpCitemKindDto.getItemNo() );
        dbManager.setString( 8, prpCitemKindDto.getItemCode() );
        dbManager.setString( 9, prpCitemKindDto.getItemDetailName() );
        dbManager.setString( 10, prpCitemKindDto.getModeCode() );
        dbManager.setString( 11, prpCitemKindDto.getModeName() );
        dbManager.setDateTime( 12, prpCitemKindDto.getStartDate() );
        dbManager.setDouble( 13, prpCitemKindDto.getStartHour() );
        dbManager.setDateTime( 14, prpCitemKindDto.getEndDate() );
        dbManager.setDouble( 15, prpCitemKindDto.getEndHour() );
        dbManager.setString( 16, prpCitemKindDto.getModel() );
        dbManager.setDateTime( 17, prpCitemKindDto.getBuyDate() );
        dbManager.setDouble( 18, prpCitemKindDto.getAddressNo() );
        dbManager.setString( 19, prpCitemKindDto.getCalculateFlag() );
        dbManager.setString( 20, prpCitemKindDto.getCurrency() );
        dbManager.setDouble( 21, prpCitemKindDto.getUnitAmount() );
        dbManager.setDouble( 22, prpCitemKindDto.getQuantity() );
        dbManager.setString( 23, prpCitemKindDto.getUnit() );
        dbManager.setDouble( 24, prpCitemKindDto.getValue() );
        dbManager.setDouble( 25, prpCitemKindDto.getAmount() );
        dbManager.setDouble( 26, prpCitemKindDto.getRatePeriod() );
        dbManager.setDouble( 27, prpCitemKindDto.getRate() );
        dbManager.setString( 28, prpCitemKindDto.getShortRateFlag() );
        dbManager.setDouble( 29, prpCitemKindDto.getShortRate() );
        dbManager.setDouble( 30, prpCitemKindDto.getBasePremium() );
        dbManager.setDouble( 31, prpCitemKindDto.getBenchMarkPremium() );
        dbManager.setDouble( 32, prpCitemKindDto.getDiscount() );
        dbManager.setDouble( 33, prpCitemKindDto.getAdjustRate() );
        dbManager.setDouble( 34, prpCitemKindDto.getPremium() );
        dbManager.setDouble( 35, prpCitemKindDto.getDeductibleRate() );
        dbManager.setDouble( 36, prpCitemKindDto.getDeductible() );
        dbManager.setString( 37, prpCitemKindDto.getFlag() );
        dbManager.setDouble( 38, prpCitemKindDto.getUnitDayAmountSub() );
        dbManager.setInt( 39, prpCitemKindDto.getDaySub() );
        
        dbManager.setString( 40, prpCitemKindDto.getCattleType() );
        dbManager.setDouble( 41, prpCitemKindDto.getUnitPersonLimitAmount() );
        dbManager.setDouble( 42, prpCitemKindDto.getUnitPersonAmount() );
        dbManager.setString( 43, prpCitemKindDto.getPersonType() );
        dbManager.setDouble(44, prpCitemKindDto.getLawSuitAmount());
        dbManager.setInt( 45, prpCitemKindDto.getBedNum() );
        dbManager.setDouble( 46, prpCitemKindDto.getBedPremium() );
        dbManager.setDouble( 47, prpCitemKindDto.getHospitalPremium() );
        dbManager.setInt( 48, prpCitemKindDto.getKindWorkerNum() );
        dbManager.setDouble( 49, prpCitemKindDto.getKindWorkerPremium() );
        dbManager.setInt( 50, prpCitemKindDto.getClinicNum() );
        dbManager.setDouble( 51, prpCitemKindDto.getClinicPremium() );
        dbManager.setInt( 52, prpCitemKindDto.getNClinicNum() );
        dbManager.setDouble( 53, prpCitemKindDto.getNClinicPremium() );
        dbManager.setInt( 54, prpCitemKindDto.getRoomNum() );
        dbManager.setDouble( 55, prpCitemKindDto.getRoomPremium() );
        dbManager.setInt( 56, prpCitemKindDto.getNurseNum() );
        dbManager.setDouble( 57, prpCitemKindDto.getNursePremium() );
        dbManager.setDouble( 58, prpCitemKindDto.getWorkerPremium() );
        dbManager.setDouble( 59, prpCitemKindDto.getNoTaxPremium() );
        dbManager.setString( 60, prpCitemKindDto.getTaxFlag() );
        dbManager.setDouble( 61, prpCitemKindDto.getTaxRate() );
        dbManager.setDouble( 62, prpCitemKindDto.getTaxFee() );
        dbManager.setString( 63, prpCitemKindDto.getPremiumCalMethod());
		dbManager.setString( 64, prpCitemKindDto.getForestUse());
        
        //key columns of the Where clause
        dbManager.setString( 65, prpCitemKindDto.getPolicyNo() );
        dbManager.setDouble( 66, prpCitemKindDto.getItemKindNo() );
        // Runs the update and discards the affected-row count.
        dbManager.executePreparedUpdate();
        logger.info("DBPrpCitemKindBase.update() success!");
    }
    /**
     * Returns a new DTO filled from the row matching both key values, or null when no row matches,
     * so callers must check for null. Only the first row is read, so if several rows matched, the
     * rest are ignored.
     */
    public PrpCitemKindDto findByPrimaryKey( String policyNo, double itemKindNo )
        throws Exception{
        // Selects the same 66 columns in the same order as insert's column list, so result column
        // n holds the value insert binds at index n.
        String mainStatement = " Select PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, "
            +                    "KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, "
            +                    "ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, "
            +                    "AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, "
            +                    "Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, "
            +                    "BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, "
            +                    "DeductibleRate, Deductible, Flag, UnitDayAmountSub, DaySub, "
            +                    "CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, "
            +                    "lawSuitAmount, "
            +                    "BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , "
    		+                    "KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , "
    		+                    "NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , "
    		+                    "NursePremium      , WorkerPremium     , "
			+                    "noTaxPremium, taxFlag, taxRate, taxFee, "
            +                                "PremiumCalMethod, "
            +				                   " ForestUse "
            +                    "  From PrpCitemKind";
        // Binds the two keys through placeholders, as delete does.
        String statement = mainStatement + " Where "
            + " PolicyNo = ? And "
            + " ItemKindNo = ?";
        // Stays null unless resultSet.next() finds a row, and that null is what the caller
        // receives.
        PrpCitemKindDto prpCitemKindDto = null;
        if( logger.isDebugEnabled() ){
            // Log-only copy of the query with the key values quoted in.
            logger.debug( mainStatement + " Where "
            + " PolicyNo = '" + policyNo + "' And "
            + " ItemKindNo = '" + itemKindNo + "'" );
        }
        dbManager.prepareStatement( statement );
        dbManager.setString( 1, policyNo );
        dbManager.setDouble( 2, itemKindNo );
        // Runs the prepared query. The returned ResultSet is read once and closed below.
        ResultSet resultSet = dbManager.executePreparedQuery();
        // next() moves to the first row. false means no row has this key pair, and the method
        // falls through to return null.
        if( resultSet.next() ){
            prpCitemKindDto = new PrpCitemKindDto();
            // Each column is read by its position in the select list. The String casts do not
            // change the value, because getString's result is already used as a String.
            prpCitemKindDto.setPolicyNo( (java.lang.String)dbManager.getString( resultSet, 1 ) );
            prpCitemKindDto.setRiskCode( (java.lang.String)dbManager.getString( resultSet, 2 ) );
            // ItemKindNo is read with getInt at column 3, while the write methods and the key
            // argument use a double.
            prpCitemKindDto.setItemKindNo( dbManager.getInt( resultSet, 3 ) );
            prpCitemKindDto.setFamilyNo( dbManager.getDouble( resultSet, 4 ) );
            prpCitemKindDto.setFamilyName( (java.lang.String)dbManager.getString( resultSet, 5 ) );
            prpCitemKindDto.setRationType( (java.lang.String)dbManager.getString( resultSet, 6 ) );
            prpCitemKindDto.setKindCode( (java.lang.String)dbManager.getString( resultSet, 7 ) );
            prpCitemKindDto.setKindName( (java.lang.String)dbManager.getString( resultSet, 8 ) );
            prpCitemKindDto.setItemNo( dbManager.getDouble( resultSet, 9 ) );
            prpCitemKindDto.setItemCode( (java.lang.String)dbManager.getString( resultSet, 10 ) );
            prpCitemKindDto.setItemDetailName( (java.lang.String)dbManager.getString( resultSet, 11 ) );
            prpCitemKindDto.setModeCode( (java.lang.String)dbManager.getString( resultSet, 12 ) );
            prpCitemKindDto.setModeName( (java.lang.String)dbManager.getString( resultSet, 13 ) );
            // StartDate, EndDate and BuyDate at columns 14, 16 and 19 are read with getDateTime.
            // Its middle argument is the same for all three, and its last argument is the column
            // index.
            prpCitemKindDto.setStartDate( dbManager.getDateTime( resultSet, 16, 14 ) );
            prpCitemKindDto.setStartHour( dbManager.getDouble( resultSet, 15 ) );
            prpCitemKindDto.setEndDate( dbManager.getDateTime( resultSet, 16, 16 ) );
            prpCitemKindDto.setEndHour( dbManager.getDouble( resultSet, 17 ) );
            prpCitemKindDto.setModel( (java.lang.String)dbManager.getString( resultSet, 18 ) );
            prpCitemKindDto.setBuyDate( dbManager.getDateTime( resultSet, 16, 19 ) );
            prpCitemKindDto.setAddressNo( dbManager.getDouble( resultSet, 20 ) );
            prpCitemKindDto.setCalculateFlag( (java.lang.String)dbManager.getString( resultSet, 21 ) );
            prpCitemKindDto.setCurrency( (java.lang.String)dbManager.getString( resultSet, 22 ) );
            prpCitemKindDto.setUnitAmount( dbManager.getDouble( resultSet, 23 ) );
            prpCitemKindDto.setQuantity( dbManager.getDouble( resultSet, 24 ) );
            prpCitemKindDto.setUnit( (java.lang.String)dbManager.getString( resultSet, 25 ) );
            prpCitemKindDto.setValue( dbManager.getDouble( resultSet, 26 ) );
            prpCitemKindDto.setAmount( dbManager.getDouble( resultSet, 27 ) );
            prpCitemKindDto.setRatePeriod( dbManager.getDouble( resultSet, 28 ) );
            prpCitemKindDto.setRate( dbManager.getDouble( resultSet, 29 ) );
            prpCitemKindDto.setShortRateFlag( (java.lang.String)dbManager.getString( resultSet, 30 ) );
            prpCitemKindDto.setShortRate( dbManager.getDouble( resultSet, 31 ) );
            prpCitemKindDto.setBasePremium( dbManager.getDouble( resultSet, 32 ) );
            prpCitemKindDto.setBenchMarkPremium( dbManager.getDouble( resultSet, 33 ) );
            prpCitemKindDto.setDiscount( dbManager.getDouble( resultSet, 34 ) );
            prpCitemKindDto.setAdjustRate( dbManager.getDouble( resultSet, 35 ) );
            prpCitemKindDto.setPremium( dbManager.getDouble( resultSet, 36 ) );
            prpCitemKindDto.setDeductibleRate( dbManager.getDouble( resultSet, 37 ) );
            prpCitemKindDto.setDeductible( dbManager.getDouble( resultSet, 38 ) );
            prpCitemKindDto.setFlag( (java.lang.String)dbManager.getString( resultSet, 39 ) );
            prpCitemKindDto.setUnitDayAmountSub( dbManager.getDouble( resultSet, 40 ) );
            // DaySub is read with getInt, matching the setInt used when it is written.
            prpCitemKindDto.setDaySub( dbManager.getInt( resultSet, 41 ) );
            
            prpCitemKindDto.setCattleType( (java.lang.String)dbManager.getString( resultSet, 42 ) );
            prpCitemKindDto.setUnitPersonLimitAmount( dbManager.getDouble( resultSet, 43 ) );
            prpCitemKindDto.setUnitPersonAmount( dbManager.getDouble( resultSet, 44 ) );
            prpCitemKindDto.setPersonType( (java.lang.String)dbManager.getString( resultSet, 45 ) );
            prpCitemKindDto.setLawSuitAmount(dbManager.getDouble(resultSet, 46));
            // Columns 47 to 60 mirror the write side: the six counts come back through getInt and
            // the premiums through getDouble.
            prpCitemKindDto.setBedNum(dbManager.getInt( resultSet, 47 ));
            prpCitemKindDto.setBedPremium(dbManager.getDouble( resultSet, 48 ));
            prpCitemKindDto.setHospitalPremium(dbManager.getDouble( resultSet, 49 ));
            prpCitemKindDto.setKindWorkerNum(dbManager.getInt( resultSet, 50 ));
            prpCitemKindDto.setKindWorkerPremium(dbManager.getDouble( resultSet, 51 ));
            prpCitemKindDto.setClinicNum(dbManager.getInt( resultSet, 52 ));
            prpCitemKindDto.setClinicPremium(dbManager.getDouble( resultSet, 53 ));
            prpCitemKindDto.setNClinicNum(dbManager.getInt( resultSet, 54 ));
            prpCitemKindDto.setNClinicPremium(dbManager.getDouble( resultSet, 55 ));
            prpCitemKindDto.setRoomNum(dbManager.getInt( resultSet, 56 ));
            prpCitemKindDto.setRoomPremium(dbManager.getDouble( resultSet, 57 ));
            prpCitemKindDto.setNurseNum(dbManager.getInt( resultSet, 58 ));
            prpCitemKindDto.setNursePremium(dbManager.getDouble( resultSet, 59 ));
            prpCitemKindDto.setWorkerPremium(dbManager.getDouble( resultSet, 60 ));
            prpCitemKindDto.setNoTaxPremium(dbManager.getDouble( resultSet, 61 ));
            prpCitemKindDto.setTaxFlag( (java.lang.String)dbManager.getString( resultSet, 62 ) );
            prpCitemKindDto.setTaxRate(dbManager.getDouble( resultSet, 63 ));
            prpCitemKindDto.setTaxFee(dbManager.getDouble( resultSet, 64 ));
            prpCitemKindDto.setPremiumCalMethod((java.lang.String)dbManager.getString( resultSet, 65 ) );
			// ForestUse is read without the String cast the other string columns use. It receives
			// the same getString result either way.
			prpCitemKindDto.setForestUse(dbManager.getString( resultSet, 66 ));
            logger.info("DBPrpCitemKindBase.findByPrimaryKey() success!");
        }else{
            // Not finding a row is only logged at info level. Nothing is thrown, so the returned
            // null is the only signal to the caller.
            logger.info("DBPrpCitemKindBase.findByPrimaryKey() failure!");
        }//end if( resultSet.next() )
        // Closes the result set on the normal path, before returning either the DTO or null.
        resultSet.close();
        return prpCitemKindDto;
    }
    /**
     * Returns a page of rows matching a caller-written SQL predicate. The conditions string is
     * appended as-is after "Where", so it must be a complete predicate with its own quoting, and
     * it may carry an ordering, such as PolicyNo = 'P1' Order By ItemKindNo. A pageNo of 0 or less
     * returns every matching row. A pageNo of 1 or more returns at most rowsPerPage rows, taken
     * after an offset of rowsPerPage*(pageNo-1).
     */
    public Collection findByConditions( String conditions, int pageNo, int rowsPerPage ) throws Exception{
        // The column list and order are identical to findByPrimaryKey's, so the per-row mapping
        // below uses the same indices.
        String statement = "Select PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, "
            +                    "KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, "
            +                    "ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, "
            +                    "AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, "
            +                    "Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, "
            +                    "BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, "
            +                    "DeductibleRate, Deductible, Flag, UnitDayAmountSub, DaySub, "
            +                    "CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, "
            +                    "lawSuitAmount, "
            +                    "BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , "
    		+                    "KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , "
    		+                    "NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , "
    		+                    "NursePremium      , WorkerPremium     , "
			+                    "noTaxPremium, taxFlag, taxRate, taxFee, "
            +                                "PremiumCalMethod, "
			+				                   " ForestUse "
            +                    "  From PrpCitemKind Where " + conditions;
        // The full statement is logged because there are no placeholders, so it already contains
        // every condition value.
        logger.debug( statement );
        // Starts empty. When nothing matches, or the requested page is past the end, an empty list
        // is returned rather than null.
        Collection collection = new ArrayList();
        PrpCitemKindDto prpCitemKindDto = null;
        // Runs the concatenated text directly with executeQuery; nothing is prepared or bound
        // here.
        ResultSet resultSet = dbManager.executeQuery( statement );
        // Counts only the rows read in this loop, after any repositioning, so it measures how full
        // the current page is.
        int count = 0;
        // Page 1 starts at the first row, so locate runs only for later pages. For example, pageNo
        // 3 with rowsPerPage 10 passes an offset of 20.
        if( pageNo > 1 ){
            dbManager.locate(  resultSet , rowsPerPage * ( pageNo - 1 ) );
        }
        while( resultSet.next() ){
            count++;
            // The limit is checked after next() has already moved. With rowsPerPage 10, the 11th
            // row is read, count becomes 11, and the loop stops without mapping that row. When
            // pageNo is 0 or less this test never passes. When pageNo is 1 or more and rowsPerPage
            // is 0, the very first row breaks out, so the result is empty.
            if( pageNo > 0 && count > rowsPerPage ){
                break;
            }//end if
            // A fresh DTO for each row, so entries in the returned list never share state.
            prpCitemKindDto = new PrpCitemKindDto();
            prpCitemKindDto.setPolicyNo( (java.lang.String)dbManager.getString( resultSet, 1 ) );
            prpCitemKindDto.setRiskCode( (java.lang.String)dbManager.getString( resultSet, 2 ) );
            // Same column-to-setter mapping as findByPrimaryKey, including getInt for ItemKindNo
            // and getDateTime for the three dates. Any change to the select list must be made in
            // both methods.
            prpCitemKindDto.setItemKindNo( dbManager.getInt( resultSet, 3 ) );
            prpCitemKindDto.setFamilyNo( dbManager.getDouble( resultSet, 4 ) );
            prpCitemKindDto.setFamilyName( (java.lang.String)dbManager.getString( resultSet, 5 ) );
            prpCitemKindDto.setRationType( (java.lang.String)dbManager.getString( resultSet, 6 ) );
            prpCitemKindDto.setKindCode( (java.lang.String)dbManager.getString( resultSet, 7 ) );
            prpCitemKindDto.setKindName( (java.lang.String)dbManager.getString( resultSet, 8 ) );
            prpCitemKindDto.setItemNo( dbManager.getDouble( resultSet, 9 ) );
            prpCitemKindDto.setItemCode( (java.lang.String)dbManager.getString( resultSet, 10 ) );
            prpCitemKindDto.setItemDetailName( (java.lang.String)dbManager.getString( resultSet, 11 ) );
            prpCitemKindDto.setModeCode( (java.lang.String)dbManager.getString( resultSet, 12 ) );
            prpCitemKindDto.setModeName( (java.lang.String)dbManager.getString( resultSet, 13 ) );
            prpCitemKindDto.setStartDate( dbManager.getDateTime( resultSet, 16, 14 ) );
            prpCitemKindDto.setStartHour( dbManager.getDouble( resultSet, 15 ) );
            prpCitemKindDto.setEndDate( dbManager.getDateTime( resultSet, 16, 16 ) );
            prpCitemKindDto.setEndHour( dbManager.getDouble( resultSet, 17 ) );
            prpCitemKindDto.setModel( (java.lang.String)dbManager.getString( resultSet, 18 ) );
            prpCitemKindDto.setBuyDate( dbManager.getDateTime( resultSet, 16, 19 ) );
            prpCitemKindDto.setAddressNo( dbManager.getDouble( resultSet, 20 ) );
            prpCitemKindDto.setCalculateFlag( (java.lang.String)dbManager.getString( resultSet, 21 ) );
            prpCitemKindDto.setCurrency( (java.lang.String)dbManager.getString( resultSet, 22 ) );
            prpCitemKindDto.setUnitAmount( dbManager.getDouble( resultSet, 23 ) );
            prpCitemKindDto.setQuantity( dbManager.getDouble( resultSet, 24 ) );
            prpCitemKindDto.setUnit( (java.lang.String)dbManager.getString( resultSet, 25 ) );
            prpCitemKindDto.setValue( dbManager.getDouble( resultSet, 26 ) );
            prpCitemKindDto.setAmount( dbManager.getDouble( resultSet, 27 ) );
            prpCitemKindDto.setRatePeriod( dbManager.getDouble( resultSet, 28 ) );
            prpCitemKindDto.setRate( dbManager.getDouble( resultSet, 29 ) );
            prpCitemKindDto.setShortRateFlag( (java.lang.String)dbManager.getString( resultSet, 30 ) );
            prpCitemKindDto.setShortRate( dbManager.getDouble( resultSet, 31 ) );
            prpCitemKindDto.setBasePremium( dbManager.getDouble( resultSet, 32 ) );
            prpCitemKindDto.setBenchMarkPremium( dbManager.getDouble( resultSet, 33 ) );
            prpCitemKindDto.setDiscount( dbManager.getDouble( resultSet, 34 ) );
            prpCitemKindDto.setAdjustRate( dbManager.getDouble( resultSet, 35 ) );
            prpCitemKindDto.setPremium( dbManager.getDouble( resultSet, 36 ) );
            prpCitemKindDto.setDeductibleRate( dbManager.getDouble( resultSet, 37 ) );
            prpCitemKindDto.setDeductible( dbManager.getDouble( resultSet, 38 ) );
            prpCitemKindDto.setFlag( (java.lang.String)dbManager.getString( resultSet, 39 ) );
            prpCitemKindDto.setUnitDayAmountSub( dbManager.getDouble( resultSet, 40 ) );
            prpCitemKindDto.setDaySub( dbManager.getInt( resultSet, 41 ) );
            
            prpCitemKindDto.setCattleType( (java.lang.String)dbManager.getString( resultSet, 42 ) );
            prpCitemKindDto.setUnitPersonLimitAmount( dbManager.getDouble( resultSet, 43 ) );
            prpCitemKindDto.setUnitPersonAmount( dbManager.getDouble( resultSet, 44 ) );
            prpCitemKindDto.setPersonType( (java.lang.String)dbManager.getString( resultSet, 45 ) );
            prpCitemKindDto.setLawSuitAmount(dbManager.getDouble(resultSet, 46));
            prpCitemKindDto.setBedNum(dbManager.getInt( resultSet, 47 ));
            prpCitemKindDto.setBedPremium(dbManager.getDouble( resultSet, 48 ));
            prpCitemKindDto.setHospitalPremium(dbManager.getDouble( resultSet, 49 ));
            prpCitemKindDto.setKindWorkerNum(dbManager.getInt( resultSet, 50 ));
            prpCitemKindDto.setKindWorkerPremium(dbManager.getDouble( resultSet, 51 ));
            prpCitemKindDto.setClinicNum(dbManager.getInt( resultSet, 52 ));
            prpCitemKindDto.setClinicPremium(dbManager.getDouble( resultSet, 53 ));
            prpCitemKindDto.setNClinicNum(dbManager.getInt( resultSet, 54 ));
            prpCitemKindDto.setNClinicPremium(dbManager.getDouble( resultSet, 55 ));
            prpCitemKindDto.setRoomNum(dbManager.getInt( resultSet, 56 ));
            prpCitemKindDto.setRoomPremium(dbManager.getDouble( resultSet, 57 ));
            prpCitemKindDto.setNurseNum(dbManager.getInt( resultSet, 58 ));
            prpCitemKindDto.setNursePremium(dbManager.getDouble( resultSet, 59 ));
            prpCitemKindDto.setWorkerPremium(dbManager.getDouble( resultSet, 60 ));
			
            prpCitemKindDto.setNoTaxPremium(dbManager.getDouble( resultSet, 61 ));
            prpCitemKindDto.setTaxFlag( (java.lang.String)dbManager.getString( resultSet, 62 ) );
            prpCitemKindDto.setTaxRate(dbManager.getDouble( resultSet, 63 ));
            prpCitemKindDto.setTaxFee(dbManager.getDouble( resultSet, 64 ));
            prpCitemKindDto.setPremiumCalMethod((java.lang.String)dbManager.getString( resultSet, 65 ) );
			prpCitemKindDto.setForestUse(dbManager.getString( resultSet, 66 ));
            // Rows are added in the order the result set returns them, which follows any ordering
            // the conditions string supplies.
            collection.add( prpCitemKindDto );
        }//end while
        // Reached both after the last row and after the page-limit break. The result set is closed
        // on either path.
        resultSet.close();
        logger.info("DBPrpCitemKindBase.findByConditions() success!");
        return collection;
    }
    /**
     * Passes pageNo 0 and rowsPerPage 0. Because pageNo is not above 1, locate is skipped, and
     * because it is not above 0, the row limit never applies, so every matching row is returned.
     */
    public Collection findByConditions( String conditions ) throws Exception{
        return findByConditions( conditions, 0, 0 );
    }
    /**
     * Deletes every row matching the caller's predicate and returns the count that executeUpdate
     * reports. The string is appended unchanged after "Where", so removing every row needs a
     * predicate that is always true. An empty string leaves the statement ending in "Where", which
     * is not a complete SQL statement.
     */
    public int deleteByConditions( String conditions ) throws Exception{
        String statement = "Delete From PrpCitemKind Where " + conditions;
        logger.debug( statement );
        // Runs the text directly, without preparing it. The returned count is passed straight back
        // to the caller.
        int count = dbManager.executeUpdate( statement );
        logger.info("DBPrpCitemKindBase.deleteByConditions() success!");
        return count;
    }
    /**
     * Returns how many rows match a predicate. Unlike findByConditions, the conditions string
     * first goes through SqlUtils.getWherePartForGetCount, and its result is what follows "Where".
     * Callers can therefore pass the same string to both methods and still get a count query.
     */
    public int getCount( String conditions )throws Exception{
        // The -1 starting value is replaced on every normal return. A failure anywhere below
        // throws instead of returning -1.
        int count = -1;
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        String statement = "Select count(*) from PrpCitemKind Where " + conditions;
        logger.debug( statement );
        ResultSet resultSet = dbManager.executeQuery( statement );
        // An aggregate count(*) with no grouping yields exactly one row, so the result of next()
        // is not checked before reading column 1.
        resultSet.next();
        // count(*) is read through getInt, so the result is an int even for a large table.
        count = dbManager.getInt( resultSet, 1 );
        // Closed before returning, as in the other query methods.
        resultSet.close();
        logger.info("DBPrpCitemKindBase.getCount() success!");
        return count;
    }
   
}
