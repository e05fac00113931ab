/*
 * Reads and writes rows of the PrpCitemKindTg table through DbPool. For insert, update and
 * getInfo, the object's own inherited fields serve as the row buffer. Most writes and lookups come
 * in two forms. One takes a caller's DbPool and leaves transactions and closing to the caller. The
 * other opens its own connection from the DDCCDATASOURCE property, does the work (inside a
 * transaction for writes) and closes the pool. The query helpers run caller-supplied SQL and copy
 * chosen columns into new PrpCitemKindSchema objects held in a Vector, turning numeric and date
 * columns into strings, while the two evaluate methods copy field values into origin-schema
 * objects without touching the database.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schematg.PrpCitemKindTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends the schema so the getters and setters used by insert, update and getInfo act on this
 * instance's own fields. One instance stands for one row, keyed by policy number and item-kind
 * number.
 */
public class DBPrpCitemKindTg extends PrpCitemKindTgSchema {
    /**
     * Shared commons-logging logger; only getItemKindNo writes to it, and only when debug logging
     * is enabled.
     */
    private static final Log logger = LogFactory.getLog(com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg.class);
    
    // Doubles single quotes so the value stays inside a SQL string literal
    private static String escapeSql(String value) {
        // Worked example: O'Neil becomes O''Neil, so the database reads back a single quote. A
        // null passes through as null, and the StringBuilder callers then append the four letters
        // null, giving a comparison such as PolicyNo = 'null'.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Builds a fresh PrpCitemKindOriginSchema from a PrpCitemKindSchema by calling each setter
     * with the matching getter, with no conversion or checks; the input is only read. Fields not
     * listed here, such as TriggerPoint, TotalLossRatio, QuantityNewBorn, ChargeNewBornFlag,
     * OperationNum, Operationpremium, MedicalRate, PostRate and ReplyNo, keep whatever value the
     * new object starts with. A null argument throws a NullPointerException at the first getter.
     */
    public PrpCitemKindOriginSchema evaluate(PrpCitemKindSchema iPrpCitemKindSchema) throws Exception {
        PrpCitemKindOriginSchema prpCitemKindOriginSchema = new PrpCitemKindOriginSchema();
        // Policy number and item-kind number are the pair that update, delete and getInfo use to
        // find a row, so these copies decide which row the result describes.
        prpCitemKindOriginSchema.setPolicyNo(iPrpCitemKindSchema.getPolicyNo());
        prpCitemKindOriginSchema.setRiskCode(iPrpCitemKindSchema.getRiskCode());
        prpCitemKindOriginSchema.setItemKindNo(iPrpCitemKindSchema.getItemKindNo());
        prpCitemKindOriginSchema.setFamilyNo(iPrpCitemKindSchema.getFamilyNo());
        prpCitemKindOriginSchema.setFamilyName(iPrpCitemKindSchema.getFamilyName());
        prpCitemKindOriginSchema.setRationType(iPrpCitemKindSchema.getRationType());
        prpCitemKindOriginSchema.setKindCode(iPrpCitemKindSchema.getKindCode());
        prpCitemKindOriginSchema.setKindName(iPrpCitemKindSchema.getKindName());
        prpCitemKindOriginSchema.setItemNo(iPrpCitemKindSchema.getItemNo());
        prpCitemKindOriginSchema.setItemCode(iPrpCitemKindSchema.getItemCode());
        prpCitemKindOriginSchema.setItemDetailName(iPrpCitemKindSchema.getItemDetailName());
        prpCitemKindOriginSchema.setModeCode(iPrpCitemKindSchema.getModeCode());
        prpCitemKindOriginSchema.setModeName(iPrpCitemKindSchema.getModeName());
        // Dates and hours are copied unchanged with no parsing, so whatever text format the source
        // holds carries over to the result.
        prpCitemKindOriginSchema.setStartDate(iPrpCitemKindSchema.getStartDate());
        prpCitemKindOriginSchema.setStartHour(iPrpCitemKindSchema.getStartHour());
        prpCitemKindOriginSchema.setEndDate(iPrpCitemKindSchema.getEndDate());
        prpCitemKindOriginSchema.setEndHour(iPrpCitemKindSchema.getEndHour());
        prpCitemKindOriginSchema.setModel(iPrpCitemKindSchema.getModel());
        prpCitemKindOriginSchema.setBuyDate(iPrpCitemKindSchema.getBuyDate());
        prpCitemKindOriginSchema.setAddressNo(iPrpCitemKindSchema.getAddressNo());
        prpCitemKindOriginSchema.setCalculateFlag(iPrpCitemKindSchema.getCalculateFlag());
        prpCitemKindOriginSchema.setCurrency(iPrpCitemKindSchema.getCurrency());
        prpCitemKindOriginSchema.setUnitAmount(iPrpCitemKindSchema.getUnitAmount());
        prpCitemKindOriginSchema.setQuantity(iPrpCitemKindSchema.getQuantity());
        prpCitemKindOriginSchema.setUnit(iPrpCitemKindSchema.getUnit());
        prpCitemKindOriginSchema.setValue(iPrpCitemKindSchema.getValue());
        prpCitemKindOriginSchema.setAmount(iPrpCitemKindSchema.getAmount());
        prpCitemKindOriginSchema.setRatePeriod(iPrpCitemKindSchema.getRatePeriod());
        prpCitemKindOriginSchema.setRate(iPrpCitemKindSchema.getRate());
        prpCitemKindOriginSchema.setShortRateFlag(iPrpCitemKindSchema.getShortRateFlag());
        prpCitemKindOriginSchema.setShortRate(iPrpCitemKindSchema.getShortRate());
        prpCitemKindOriginSchema.setBasePremium(iPrpCitemKindSchema.getBasePremium());
        prpCitemKindOriginSchema.setBenchMarkPremium(iPrpCitemKindSchema.getBenchMarkPremium());
        prpCitemKindOriginSchema.setDiscount(iPrpCitemKindSchema.getDiscount());
        prpCitemKindOriginSchema.setAdjustRate(iPrpCitemKindSchema.getAdjustRate());
        prpCitemKindOriginSchema.setPremium(iPrpCitemKindSchema.getPremium());
        prpCitemKindOriginSchema.setDeductibleRate(iPrpCitemKindSchema.getDeductibleRate());
        prpCitemKindOriginSchema.setDeductible(iPrpCitemKindSchema.getDeductible());
        prpCitemKindOriginSchema.setFlag(iPrpCitemKindSchema.getFlag());
        prpCitemKindOriginSchema.setRegionRate(iPrpCitemKindSchema.getRegionRate());
        prpCitemKindOriginSchema.setDrinkRate(iPrpCitemKindSchema.getDrinkRate());
        prpCitemKindOriginSchema.setDrunkRate(iPrpCitemKindSchema.getDrunkRate());
        prpCitemKindOriginSchema.setUnitDayAmountSub(iPrpCitemKindSchema.getUnitDayAmountSub());
        prpCitemKindOriginSchema.setDaySub(iPrpCitemKindSchema.getDaySub());
        prpCitemKindOriginSchema.setCattleType(iPrpCitemKindSchema.getCattleType());
        prpCitemKindOriginSchema.setUnitPersonLimitAmount(iPrpCitemKindSchema.getUnitPersonLimitAmount());
        prpCitemKindOriginSchema.setUnitPersonAmount(iPrpCitemKindSchema.getUnitPersonAmount());
        prpCitemKindOriginSchema.setPersonType(iPrpCitemKindSchema.getPersonType());
        prpCitemKindOriginSchema.setLawSuitAmount(iPrpCitemKindSchema.getLawSuitAmount());
        prpCitemKindOriginSchema.setBedNum(iPrpCitemKindSchema.getBedNum());
        prpCitemKindOriginSchema.setBedPremium(iPrpCitemKindSchema.getBedPremium());
        prpCitemKindOriginSchema.setHospitalPremium(iPrpCitemKindSchema.getHospitalPremium());
        prpCitemKindOriginSchema.setKindWorkerNum(iPrpCitemKindSchema.getKindWorkerNum());
        prpCitemKindOriginSchema.setKindWorkerPremium(iPrpCitemKindSchema.getKindWorkerPremium());
        prpCitemKindOriginSchema.setClinicNum(iPrpCitemKindSchema.getClinicNum());
        prpCitemKindOriginSchema.setClinicPremium(iPrpCitemKindSchema.getClinicPremium());
        prpCitemKindOriginSchema.setNClinicNum(iPrpCitemKindSchema.getNClinicNum());
        prpCitemKindOriginSchema.setNClinicPremium(iPrpCitemKindSchema.getNClinicPremium());
        prpCitemKindOriginSchema.setRoomNum(iPrpCitemKindSchema.getRoomNum());
        prpCitemKindOriginSchema.setRoomPremium(iPrpCitemKindSchema.getRoomPremium());
        prpCitemKindOriginSchema.setNurseNum(iPrpCitemKindSchema.getNurseNum());
        prpCitemKindOriginSchema.setNursePremium(iPrpCitemKindSchema.getNursePremium());
        prpCitemKindOriginSchema.setWorkerPremium(iPrpCitemKindSchema.getWorkerPremium());
        prpCitemKindOriginSchema.setWorkerNum(iPrpCitemKindSchema.getWorkerNum());
        // The tax fields are carried as they stand; insert and update bind these four with
        // setString rather than as numbers.
        prpCitemKindOriginSchema.setNoTaxPremium(iPrpCitemKindSchema.getNoTaxPremium());
        prpCitemKindOriginSchema.setTaxFlag(iPrpCitemKindSchema.getTaxFlag());
        prpCitemKindOriginSchema.setTaxRate(iPrpCitemKindSchema.getTaxRate());
        prpCitemKindOriginSchema.setTaxFee(iPrpCitemKindSchema.getTaxFee());
        prpCitemKindOriginSchema.setPremiumCalMethod(iPrpCitemKindSchema.getPremiumCalMethod());
        prpCitemKindOriginSchema.setForestUse(iPrpCitemKindSchema.getForestUse());
        prpCitemKindOriginSchema.setUnitPremium(iPrpCitemKindSchema.getUnitPremium());
        return prpCitemKindOriginSchema;
    }
    
    /**
     * Performs the same copy as evaluate, but from another DBPrpCitemKindTg into a
     * DBPrpCitemKindOriginTg, so the result is the database-class origin type rather than the
     * plain schema. The field list and the fields left out match evaluate exactly. Passing this
     * returns a copy of the current row buffer.
     */
    public DBPrpCitemKindOriginTg evaluateTOrigin(DBPrpCitemKindTg iPrpTitemKindSchema) throws Exception {
        // A new object is created on every call, so later changes to the source never reach the
        // returned copy through shared identity.
        DBPrpCitemKindOriginTg prpCitemKindOriginSchema = new DBPrpCitemKindOriginTg();
        prpCitemKindOriginSchema.setPolicyNo(iPrpTitemKindSchema.getPolicyNo());
        prpCitemKindOriginSchema.setRiskCode(iPrpTitemKindSchema.getRiskCode());
        prpCitemKindOriginSchema.setItemKindNo(iPrpTitemKindSchema.getItemKindNo());
        prpCitemKindOriginSchema.setFamilyNo(iPrpTitemKindSchema.getFamilyNo());
        prpCitemKindOriginSchema.setFamilyName(iPrpTitemKindSchema.getFamilyName());
        prpCitemKindOriginSchema.setRationType(iPrpTitemKindSchema.getRationType());
        prpCitemKindOriginSchema.setKindCode(iPrpTitemKindSchema.getKindCode());
        prpCitemKindOriginSchema.setKindName(iPrpTitemKindSchema.getKindName());
        prpCitemKindOriginSchema.setItemNo(iPrpTitemKindSchema.getItemNo());
        prpCitemKindOriginSchema.setItemCode(iPrpTitemKindSchema.getItemCode());
        prpCitemKindOriginSchema.setItemDetailName(iPrpTitemKindSchema.getItemDetailName());
        prpCitemKindOriginSchema.setModeCode(iPrpTitemKindSchema.getModeCode());
        prpCitemKindOriginSchema.setModeName(iPrpTitemKindSchema.getModeName());
        prpCitemKindOriginSchema.setStartDate(iPrpTitemKindSchema.getStartDate());
        prpCitemKindOriginSchema.setStartHour(iPrpTitemKindSchema.getStartHour());
        prpCitemKindOriginSchema.setEndDate(iPrpTitemKindSchema.getEndDate());
        prpCitemKindOriginSchema.setEndHour(iPrpTitemKindSchema.getEndHour());
        prpCitemKindOriginSchema.setModel(iPrpTitemKindSchema.getModel());
        prpCitemKindOriginSchema.setBuyDate(iPrpTitemKindSchema.getBuyDate());
        prpCitemKindOriginSchema.setAddressNo(iPrpTitemKindSchema.getAddressNo());
        prpCitemKindOriginSchema.setCalculateFlag(iPrpTitemKindSchema.getCalculateFlag());
        prpCitemKindOriginSchema.setCurrency(iPrpTitemKindSchema.getCurrency());
        prpCitemKindOriginSchema.setUnitAmount(iPrpTitemKindSchema.getUnitAmount());
        prpCitemKindOriginSchema.setQuantity(iPrpTitemKindSchema.getQuantity());
        prpCitemKindOriginSchema.setUnit(iPrpTitemKindSchema.getUnit());
        prpCitemKindOriginSchema.setValue(iPrpTitemKindSchema.getValue());
        prpCitemKindOriginSchema.setAmount(iPrpTitemKindSchema.getAmount());
        prpCitemKindOriginSchema.setRatePeriod(iPrpTitemKindSchema.getRatePeriod());
        prpCitemKindOriginSchema.setRate(iPrpTitemKindSchema.getRate());
        prpCitemKindOriginSchema.setShortRateFlag(iPrpTitemKindSchema.getShortRateFlag());
        prpCitemKindOriginSchema.setShortRate(iPrpTitemKindSchema.getShortRate());
        prpCitemKindOriginSchema.setBasePremium(iPrpTitemKindSchema.getBasePremium());
        prpCitemKindOriginSchema.setBenchMarkPremium(iPrpTitemKindSchema.getBenchMarkPremium());
        prpCitemKindOriginSchema.setDiscount(iPrpTitemKindSchema.getDiscount());
        prpCitemKindOriginSchema.setAdjustRate(iPrpTitemKindSchema.getAdjustRate());
        prpCitemKindOriginSchema.setPremium(iPrpTitemKindSchema.getPremium());
        prpCitemKindOriginSchema.setDeductibleRate(iPrpTitemKindSchema.getDeductibleRate());
        prpCitemKindOriginSchema.setDeductible(iPrpTitemKindSchema.getDeductible());
        prpCitemKindOriginSchema.setFlag(iPrpTitemKindSchema.getFlag());
        prpCitemKindOriginSchema.setRegionRate(iPrpTitemKindSchema.getRegionRate());
        prpCitemKindOriginSchema.setDrinkRate(iPrpTitemKindSchema.getDrinkRate());
        prpCitemKindOriginSchema.setDrunkRate(iPrpTitemKindSchema.getDrunkRate());
        prpCitemKindOriginSchema.setUnitDayAmountSub(iPrpTitemKindSchema.getUnitDayAmountSub());
        prpCitemKindOriginSchema.setDaySub(iPrpTitemKindSchema.getDaySub());
        prpCitemKindOriginSchema.setCattleType(iPrpTitemKindSchema.getCattleType());
        prpCitemKindOriginSchema.setUnitPersonLimitAmount(iPrpTitemKindSchema.getUnitPersonLimitAmount());
        prpCitemKindOriginSchema.setUnitPersonAmount(iPrpTitemKindSchema.getUnitPersonAmount());
        prpCitemKindOriginSchema.setPersonType(iPrpTitemKindSchema.getPersonType());
        prpCitemKindOriginSchema.setLawSuitAmount(iPrpTitemKindSchema.getLawSuitAmount());
        prpCitemKindOriginSchema.setBedNum(iPrpTitemKindSchema.getBedNum());
        prpCitemKindOriginSchema.setBedPremium(iPrpTitemKindSchema.getBedPremium());
        prpCitemKindOriginSchema.setHospitalPremium(iPrpTitemKindSchema.getHospitalPremium());
        prpCitemKindOriginSchema.setKindWorkerNum(iPrpTitemKindSchema.getKindWorkerNum());
        prpCitemKindOriginSchema.setKindWorkerPremium(iPrpTitemKindSchema.getKindWorkerPremium());
        prpCitemKindOriginSchema.setClinicNum(iPrpTitemKindSchema.getClinicNum());
        prpCitemKindOriginSchema.setClinicPremium(iPrpTitemKindSchema.getClinicPremium());
        prpCitemKindOriginSchema.setNClinicNum(iPrpTitemKindSchema.getNClinicNum());
        prpCitemKindOriginSchema.setNClinicPremium(iPrpTitemKindSchema.getNClinicPremium());
        prpCitemKindOriginSchema.setRoomNum(iPrpTitemKindSchema.getRoomNum());
        prpCitemKindOriginSchema.setRoomPremium(iPrpTitemKindSchema.getRoomPremium());
        prpCitemKindOriginSchema.setNurseNum(iPrpTitemKindSchema.getNurseNum());
        prpCitemKindOriginSchema.setNursePremium(iPrpTitemKindSchema.getNursePremium());
        prpCitemKindOriginSchema.setWorkerPremium(iPrpTitemKindSchema.getWorkerPremium());
        prpCitemKindOriginSchema.setWorkerNum(iPrpTitemKindSchema.getWorkerNum());
        prpCitemKindOriginSchema.setNoTaxPremium(iPrpTitemKindSchema.getNoTaxPremium());
        prpCitemKindOriginSchema.setTaxFlag(iPrpTitemKindSchema.getTaxFlag());
        prpCitemKindOriginSchema.setTaxRate(iPrpTitemKindSchema.getTaxRate());
        prpCitemKindOriginSchema.setTaxFee(iPrpTitemKindSchema.getTaxFee());
        prpCitemKindOriginSchema.setPremiumCalMethod(iPrpTitemKindSchema.getPremiumCalMethod());
        prpCitemKindOriginSchema.setForestUse(iPrpTitemKindSchema.getForestUse());
        prpCitemKindOriginSchema.setUnitPremium(iPrpTitemKindSchema.getUnitPremium());
        return prpCitemKindOriginSchema;
    }
    
    /**
     * Inserts the current field values as one new row using the caller's DbPool, without
     * beginning, committing or rolling back, so the caller owns the transaction and the
     * connection. The column list, the placeholders and the bind calls must stay aligned: there
     * are 80 of each, and index moves by one per call. Adding a column therefore means listing it,
     * adding a question mark and putting its bind at the matching position.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The item detail name is read once up front and bound at position 11.
        String strItemDetailName = getItemDetailName();
        // Column order here differs from the evaluate order. TriggerPoint and TotalLossRatio sit
        // right after Premium, and UnitPremium follows WorkerNum. The bind calls below follow this
        // listing.
        String strSQL = " Insert Into PrpCitemKindTg( PolicyNo, RiskCode, ItemKindNo, "
            + "FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, "
            + "ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, "
            + "StartHour, EndDate, EndHour, Model, BuyDate, "
            + "AddressNo, CalculateFlag, Currency, UnitAmount, "
            + "Quantity, Unit, Value, Amount, RatePeriod, "
            + "Rate, ShortRateFlag, ShortRate, BasePremium, "
            + "BenchMarkPremium, Discount, AdjustRate, Premium, TriggerPoint, "
            + "TotalLossRatio, DeductibleRate, Deductible, "
            + "Flag, RegionRate, DrinkRate, DrunkRate, UnitDayAmountSub, "
            + "DaySub, CattleType, UnitPersonLimitAmount, UnitPersonAmount, "
            + "personType, lawSuitAmount, BedNum              , BedPremium          , "
            + "HospitalPremium     , KindWorkerNum       , KindWorkerPremium   , "
            + "ClinicNum           , ClinicPremium       , NClinicNum          , "
            + "NClinicPremium      , RoomNum             , RoomPremium         , "
            + "NurseNum            , NursePremium        , WorkerPremium  ,      "
            + " WorkerNum        ,  UnitPremium 	    ,  QuantityNewBorn   , "
            + "ChargeNewBornFlag  , OperationNum 	    ,  Operationpremium    ,  MedicalRate    , "
            + "PostRate    , noTaxPremium, taxFlag, taxRate, taxFee,  PremiumCalMethod, "
            + "ForestUse,  replyNo   ) " + "values("
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?" + ")";
        // JDBC parameter positions start at 1, so index begins there and reaches 81 after the last
        // bind.
        int index = 1;
        // The statement is prepared before any set call, because every setX below fills the
        // statement DbPool has just prepared.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setLong(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, getModeCode());
        dbpool.setString(index++, getModeName());
        // Date columns are bound with setDateTime; getInfo reads them back with getDate, which
        // yields a java.sql.Date without a time of day.
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setLong(index++, getStartHour());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setLong(index++, getEndHour());
        dbpool.setString(index++, getModel());
        dbpool.setDateTime(index++, getBuyDate());
        // AddressNo is bound as a double here, but getInfo reads it back with getInt. A stored 3
        // therefore returns as the string 3, not 3.0.
        dbpool.setDouble(index++, getAddressNo());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setDouble(index++, getValue());
        dbpool.setDouble(index++, getAmount());
        dbpool.setLong(index++, getRatePeriod());
        dbpool.setDouble(index++, getRate());
        dbpool.setString(index++, getShortRateFlag());
        dbpool.setDouble(index++, getShortRate());
        dbpool.setDouble(index++, getBasePremium());
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setDouble(index++, getDiscount());
        dbpool.setDouble(index++, getAdjustRate());
        dbpool.setDouble(index++, getPremium());
        // Positions 37 and 38 are TriggerPoint and TotalLossRatio, in the same place as in the
        // column list.
        dbpool.setDouble(index++, getTriggerPoint());
        dbpool.setDouble(index++, getTotalLossRatio());
        dbpool.setDouble(index++, getDeductibleRate());
        dbpool.setDouble(index++, getDeductible());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRegionRate());
        // DrinkRate, DrunkRate and DaySub are bound as ints. getInfo likewise passes their getInt
        // values straight to the setters instead of building strings.
        dbpool.setInt(index++, getDrinkRate());
        dbpool.setInt(index++, getDrunkRate());
        dbpool.setDouble(index++, getUnitDayAmountSub());
        dbpool.setInt(index++, getDaySub());
        dbpool.setString(index++, getCattleType());
        dbpool.setDouble(index++, getUnitPersonLimitAmount());
        dbpool.setDouble(index++, getUnitPersonAmount());
        dbpool.setString(index++, getPersonType());
        dbpool.setDouble(index++, getLawSuitAmount());
        dbpool.setInt(index++, getBedNum());
        dbpool.setDouble(index++, getBedPremium());
        dbpool.setDouble(index++, getHospitalPremium());
        dbpool.setInt(index++, getKindWorkerNum());
        dbpool.setDouble(index++, getKindWorkerPremium());
        dbpool.setInt(index++, getClinicNum());
        dbpool.setDouble(index++, getClinicPremium());
        dbpool.setInt(index++, getNClinicNum());
        dbpool.setDouble(index++, getNClinicPremium());
        dbpool.setInt(index++, getRoomNum());
        dbpool.setDouble(index++, getRoomPremium());
        dbpool.setInt(index++, getNurseNum());
        dbpool.setDouble(index++, getNursePremium());
        dbpool.setDouble(index++, getWorkerPremium());
        dbpool.setInt(index++, getWorkerNum());
        // UnitPremium is bound at position 67, right after WorkerNum, matching its place in the
        // column list.
        dbpool.setDouble(index++, getUnitPremium());
        // Positions 68 to 73 carry QuantityNewBorn through PostRate in the listed order, with
        // mixed long, string, int and double binds.
        dbpool.setLong(index++, getQuantityNewBorn());
        dbpool.setString(index++, getChargeNewBornFlag());
        dbpool.setInt(index++, getOperationNum());
        dbpool.setDouble(index++, getOperationpremium());
        dbpool.setDouble(index++, getMedicalRate());
        dbpool.setDouble(index++, getPostRate());
        // The last seven values, positions 74 to 80, are all bound as strings, including the tax
        // amounts and rates.
        dbpool.setString(index++, getNoTaxPremium());
        dbpool.setString(index++, getTaxFlag());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getTaxFee());
        dbpool.setString(index++, getPremiumCalMethod());
        dbpool.setString(index++, getForestUse());
        dbpool.setString(index++, getReplyNo());
        // Runs the single insert and then closes the prepared statement held by DbPool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Self-contained insert: opens a connection from the data source named by the DDCCDATASOURCE
     * property, runs insert(DbPool) inside one transaction and commits. Any exception rolls the
     * transaction back and is rethrown unchanged, so a failed insert commits nothing. The finally
     * block closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failure to open propagates without any rollback
        // attempt.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins before insert(DbPool), so the insert and the commit act as
            // one unit.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolling back before rethrowing means a failed statement is never committed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Deletes rows matching the policy number and item-kind number through the caller's DbPool,
     * with no transaction handling of its own. Both values are embedded as quoted literals after
     * escapeSql doubles any single quotes. For example, policy P'1 and item 2 produce PolicyNo =
     * 'P''1' And ItemKindNo = '2'.
     */
    public void delete(DbPool dbpool, String policyNo, String itemKindNo) throws Exception {
        String strSQL = new StringBuilder().append(" Delete From PrpCitemKindTg Where PolicyNo = '").append(escapeSql(policyNo)).append(
        "'").append(" And ItemKindNo = ").append("'").append(escapeSql(itemKindNo)).append("'").toString();
        dbpool.delete(strSQL);
    }
    
    /**
     * Transactional wrapper for delete, using the same open, begin, commit, rollback-and-rethrow
     * and close steps as the no-argument insert.
     */
    public void delete(String policyNo, String itemKindNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, itemKindNo);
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
     * Writes all 80 field values onto the row whose PolicyNo and ItemKindNo equal this object's
     * current values, through the caller's DbPool. The same getters feed both the SET list and the
     * WHERE clause, so the key columns are rewritten with the values they already match. This
     * method cannot move a row to a new key; changing a key takes a delete and an insert.
     */
    public void update(DbPool dbpool) throws Exception {
        String strItemDetailName = getItemDetailName();
        // The SET list follows the same column order as insert, then adds two WHERE placeholders
        // for 82 in all. The binds below must keep that count and order.
        String strSQL = " Update PrpCitemKindTg Set PolicyNo = ?, RiskCode = ?, "
            + "ItemKindNo =?, FamilyNo = ?, FamilyName = ?, RationType = ?, KindCode =?, KindName = ?, ItemNo = ?, "
            + "ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, "
            + "StartDate = ?, StartHour =?, EndDate =?, EndHour = ?, Model = ?, "
            + "BuyDate =?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount =?, "
            + "Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, "
            + "Rate = ?, ShortRateFlag =?, ShortRate = ?, BasePremium = ?, "
            + "BenchMarkPremium =?, Discount = ?, AdjustRate = ?, Premium = ?, "
            + "TriggerPoint = ?, TotalLossRatio = ?, DeductibleRate = ?, Deductible =?, "
            + "Flag = ?, RegionRate = ?, DrinkRate = ?, DrunkRate = ?, "
            + "UnitDayAmountSub = ?,  DaySub = ?,  CattleType = ?,  "
            + "UnitPersonLimitAmount = ?,  UnitPersonAmount = ?,  personType = ?,  lawSuitAmount = ?,  "
            + "BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , "
            + "KindWorkerPremium =?  , ClinicNum         =?  ,"
            + " ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , "
            + "RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =?  , "
            + "WorkerNum      =?  , UnitPremium = ?,            QuantityNewBorn     =?,   "
            + "ChargeNewBornFlag     =?,   OperationNum     =?,   Operationpremium = ?,            MedicalRate     =?,   "
            + "PostRate     =?  , noTaxPremium=?, taxFlag=?, taxRate=?, taxFee=?,  PremiumCalMethod=?,  ForestUse=?,  replyNo=? "
            + "Where PolicyNo = ? And ItemKindNo =?";
        // index runs from 1 and ends at 83 after the two key binds.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // Positions 1 to 80 mirror insert exactly, so a column added to one statement needs the
        // same change in the other.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setLong(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, getModeCode());
        dbpool.setString(index++, getModeName());
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setLong(index++, getStartHour());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setLong(index++, getEndHour());
        dbpool.setString(index++, getModel());
        dbpool.setDateTime(index++, getBuyDate());
        dbpool.setDouble(index++, getAddressNo());
        dbpool.setString(index++, getCalculateFlag());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setDouble(index++, getValue());
        dbpool.setDouble(index++, getAmount());
        dbpool.setLong(index++, getRatePeriod());
        dbpool.setDouble(index++, getRate());
        dbpool.setString(index++, getShortRateFlag());
        dbpool.setDouble(index++, getShortRate());
        dbpool.setDouble(index++, getBasePremium());
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setDouble(index++, getDiscount());
        dbpool.setDouble(index++, getAdjustRate());
        dbpool.setDouble(index++, getPremium());
        dbpool.setDouble(index++, getTriggerPoint());
        dbpool.setDouble(index++, getTotalLossRatio());
        dbpool.setDouble(index++, getDeductibleRate());
        dbpool.setDouble(index++, getDeductible());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRegionRate());
        dbpool.setInt(index++, getDrinkRate());
        dbpool.setInt(index++, getDrunkRate());
        dbpool.setDouble(index++, getUnitDayAmountSub());
        dbpool.setInt(index++, getDaySub());
        dbpool.setString(index++, getCattleType());
        dbpool.setDouble(index++, getUnitPersonLimitAmount());
        dbpool.setDouble(index++, getUnitPersonAmount());
        dbpool.setString(index++, getPersonType());
        dbpool.setDouble(index++, getLawSuitAmount());
        dbpool.setInt(index++, getBedNum());
        dbpool.setDouble(index++, getBedPremium());
        dbpool.setDouble(index++, getHospitalPremium());
        dbpool.setInt(index++, getKindWorkerNum());
        dbpool.setDouble(index++, getKindWorkerPremium());
        dbpool.setInt(index++, getClinicNum());
        dbpool.setDouble(index++, getClinicPremium());
        dbpool.setInt(index++, getNClinicNum());
        dbpool.setDouble(index++, getNClinicPremium());
        dbpool.setInt(index++, getRoomNum());
        dbpool.setDouble(index++, getRoomPremium());
        dbpool.setInt(index++, getNurseNum());
        dbpool.setDouble(index++, getNursePremium());
        dbpool.setDouble(index++, getWorkerPremium());
        dbpool.setInt(index++, getWorkerNum());
        dbpool.setDouble(index++, getUnitPremium());
        dbpool.setLong(index++, getQuantityNewBorn());
        dbpool.setString(index++, getChargeNewBornFlag());
        dbpool.setInt(index++, getOperationNum());
        dbpool.setDouble(index++, getOperationpremium());
        dbpool.setDouble(index++, getMedicalRate());
        dbpool.setDouble(index++, getPostRate());
        dbpool.setString(index++, getNoTaxPremium());
        dbpool.setString(index++, getTaxFlag());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getTaxFee());
        dbpool.setString(index++, getPremiumCalMethod());
        dbpool.setString(index++, getForestUse());
        dbpool.setString(index++, getReplyNo());
        // Positions 81 and 82 fill the WHERE clause from the same getters used for positions 1 and
        // 3.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Transactional wrapper for update, following the same open, commit, rollback-and-rethrow and
     * close sequence as insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Loads the row matching the policy number and item-kind number into this object's own fields
     * through the caller's DbPool and returns a status code. The code is 0 when a row was found
     * and copied, and 100 when none matched; in that case the fields keep their earlier values.
     * Numbers and dates become strings by appending to an empty StringBuilder. An amount of 1500
     * becomes "1500.0", a NULL int column becomes "0", and a NULL date becomes the text null.
     */
    public int getInfo(DbPool dbpool, String policyNo, String itemKindNo) throws Exception {
        int intResult = 0;
        // Uses the same quoted, escaped key literals as delete; ItemKindNo is compared against a
        // string literal.
        String strSQL = new StringBuilder().append(" Select * From PrpCitemKindTg Where PolicyNo = '").append(escapeSql(policyNo)).append(
        "'").append(" And ItemKindNo = ").append("'").append(escapeSql(itemKindNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied; a key that matches several rows still returns 0
        // after loading the first.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Integer columns go through getInt, so a NULL item-kind number reads as 0 and is
            // stored as the string 0.
            setItemKindNo(new StringBuilder().append("").append(resultSet.getInt("itemKindNo")).toString());
            setFamilyNo(new StringBuilder().append("").append(resultSet.getInt("familyNo")).toString());
            setFamilyName(resultSet.getString("familyName"));
            setRationType(resultSet.getString("rationType"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemNo(new StringBuilder().append("").append(resultSet.getInt("itemNo")).toString());
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setModeCode(resultSet.getString("modeCode"));
            setModeName(resultSet.getString("modeName"));
            // java.sql.Date prints in year-month-day form, so the stored date string carries no
            // time of day.
            setStartDate(new StringBuilder().append("").append(resultSet.getDate("startDate")).toString());
            setStartHour(new StringBuilder().append("").append(resultSet.getInt("startHour")).toString());
            setEndDate(new StringBuilder().append("").append(resultSet.getDate("endDate")).toString());
            setEndHour(new StringBuilder().append("").append(resultSet.getInt("endHour")).toString());
            setModel(resultSet.getString("model"));
            setBuyDate(new StringBuilder().append("").append(resultSet.getDate("buyDate")).toString());
            setAddressNo(new StringBuilder().append("").append(resultSet.getInt("addressNo")).toString());
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setCurrency(resultSet.getString("currency"));
            setUnitAmount(new StringBuilder().append("").append(resultSet.getDouble("unitAmount")).toString());
            setQuantity(new StringBuilder().append("").append(resultSet.getDouble("quantity")).toString());
            setUnit(resultSet.getString("unit"));
            setValue(new StringBuilder().append("").append(resultSet.getDouble("value")).toString());
            setAmount(new StringBuilder().append("").append(resultSet.getDouble("amount")).toString());
            setRatePeriod(new StringBuilder().append("").append(resultSet.getInt("ratePeriod")).toString());
            setRate(new StringBuilder().append("").append(resultSet.getDouble("rate")).toString());
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(new StringBuilder().append("").append(resultSet.getDouble("shortRate")).toString());
            setBasePremium(new StringBuilder().append("").append(resultSet.getDouble("basePremium")).toString());
            setBenchMarkPremium(new StringBuilder().append("").append(resultSet.getDouble("benchMarkPremium")).toString());
            setDiscount(new StringBuilder().append("").append(resultSet.getDouble("discount")).toString());
            setAdjustRate(new StringBuilder().append("").append(resultSet.getDouble("adjustRate")).toString());
            setPremium(new StringBuilder().append("").append(resultSet.getDouble("premium")).toString());
            // TriggerPoint and TotalLossRatio are looked up by mixed-case labels. JDBC matches
            // column labels without regard to case, so these resolve the same as lower-case names.
            setTriggerPoint(new StringBuilder().append("").append(resultSet.getDouble("TriggerPoint")).toString());
            setTotalLossRatio(new StringBuilder().append("").append(resultSet.getDouble("TotalLossRatio")).toString());
            setDeductibleRate(new StringBuilder().append("").append(resultSet.getDouble("deductibleRate")).toString());
            setDeductible(new StringBuilder().append("").append(resultSet.getDouble("deductible")).toString());
            setFlag(resultSet.getString("flag"));
            setRegionRate(resultSet.getString("regionRate"));
            // These three setters take the int directly rather than a string, matching how insert
            // binds them with setInt.
            setDrinkRate(resultSet.getInt("drinkRate"));
            setDrunkRate(resultSet.getInt("drunkRate"));
            setUnitDayAmountSub(new StringBuilder().append("").append(resultSet.getDouble("unitDayAmountSub")).toString());
            setDaySub(resultSet.getInt("daySub"));
            setCattleType(resultSet.getString("cattleType"));
            setUnitPersonLimitAmount(new StringBuilder().append("").append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            setUnitPersonAmount(new StringBuilder().append("").append(resultSet.getDouble("unitPersonAmount")).toString());
            setPersonType(resultSet.getString("personType"));
            setLawSuitAmount(new StringBuilder().append("").append(resultSet.getDouble("lawSuitAmount")).toString());
            setBedNum(new StringBuilder().append("").append(resultSet.getInt("bedNum")).toString());
            setBedPremium(new StringBuilder().append("").append(resultSet.getDouble("bedPremium")).toString());
            setHospitalPremium(new StringBuilder().append("").append(resultSet.getDouble("hospitalPremium")).toString());
            setKindWorkerNum(new StringBuilder().append("").append(resultSet.getInt("kindWorkerNum")).toString());
            setKindWorkerPremium(new StringBuilder().append("").append(resultSet.getDouble("kindWorkerPremium")).toString());
            setClinicNum(new StringBuilder().append("").append(resultSet.getInt("clinicNum")).toString());
            setClinicPremium(new StringBuilder().append("").append(resultSet.getDouble("clinicPremium")).toString());
            setNClinicNum(new StringBuilder().append("").append(resultSet.getInt("nclinicNum")).toString());
            setNClinicPremium(new StringBuilder().append("").append(resultSet.getDouble("nclinicPremium")).toString());
            setRoomNum(new StringBuilder().append("").append(resultSet.getInt("roomNum")).toString());
            setRoomPremium(new StringBuilder().append("").append(resultSet.getDouble("roomPremium")).toString());
            setNurseNum(new StringBuilder().append("").append(resultSet.getInt("nurseNum")).toString());
            setNursePremium(new StringBuilder().append("").append(resultSet.getDouble("nursePremium")).toString());
            setWorkerPremium(new StringBuilder().append("").append(resultSet.getDouble("workerPremium")).toString());
            setWorkerNum(new StringBuilder().append("").append(resultSet.getInt("workerNum")).toString());
            setUnitPremium(new StringBuilder().append("").append(resultSet.getDouble("unitPremium")).toString());
            // QuantityNewBorn is passed on as a long; a NULL column reads as 0.
            setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
            // These five columns are read as strings and then appended, so a NULL becomes the text
            // null rather than an empty value or zero.
            setChargeNewBornFlag(new StringBuilder().append("").append(resultSet.getString("ChargeNewBornFlag")).toString());
            setOperationNum(new StringBuilder().append("").append(resultSet.getString("OperationNum")).toString());
            setOperationpremium(new StringBuilder().append("").append(resultSet.getString("Operationpremium")).toString());
            setMedicalRate(new StringBuilder().append("").append(resultSet.getString("MedicalRate")).toString());
            setPostRate(new StringBuilder().append("").append(resultSet.getString("PostRate")).toString());
            // The final seven columns are copied as raw strings, so a NULL stays a Java null here,
            // unlike the appended columns above.
            setNoTaxPremium(resultSet.getString("noTaxPremium"));
            setTaxFlag(resultSet.getString("taxFlag"));
            setTaxRate(resultSet.getString("taxRate"));
            setTaxFee(resultSet.getString("taxFee"));
            setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
            setForestUse(resultSet.getString("forestUse"));
            setReplyNo(resultSet.getString("replyNo"));
            // Zero marks a found row; 100 in the else branch is the not-found code.
            intResult = 0;
        } else {
            intResult = 100;
        }
        // Closes the result set on both the found and not-found paths before returning the code.
        resultSet.close();
        return intResult;
    }
    
    /**
     * Self-contained read: opens a connection from DDCCDATASOURCE and calls getInfo(DbPool, ...)
     * without any transaction. It closes the pool in every case and returns the same 0 or 100
     * code. Exceptions are rethrown after closing.
     */
    public int getInfo(String policyNo, String itemKindNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo, itemKindNo);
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
     * open, fetch and close have empty bodies and hold no cursor state, so calling them changes
     * nothing for the connection-based methods.
     */
    public void open(String strSQL) {}
    
    public void fetch(int index) {}
    
    public void close() {}

    /**
     * Counts rows matching a caller-written WHERE fragment, such as PolicyNo = 'P1', using the
     * caller's DbPool. The fragment is appended as given with no escaping, so any values in it
     * must already be quoted and escaped. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder().append(" SELECT COUNT(1) FROM PrpCitemKindTg ").append("WHERE ").append(strWhere).append("").toString();
        // The assembled statement passes through SqlUtils.getWherePartForGetCount, and the query
        // runs whatever that call returns.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // A COUNT without GROUP BY yields one row, so the first column holds the count, for
            // example 3 when three rows match.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    
    /**
     * Opens its own connection from DDCCDATASOURCE, delegates to getCount(DbPool, String) and
     * closes the pool whether or not the count succeeds.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Runs a full SELECT written by the caller on a fresh connection and returns the rows mapped
     * by findByConditions(DbPool, String). SQLException and NamingException are rethrown after
     * closing. Any other exception still passes through the finally block, which closes the pool.
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSql);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs the caller's SQL as is and maps every row into a new PrpCitemKindSchema, added to the
     * Vector in result-set order. An empty result gives an empty Vector, not null. The query must
     * return every column named below, including TriggerPoint, QuantityNewBorn and replyNo, or the
     * first missing label throws SQLException. Conversions follow getInfo: values such as 2 and
     * 0.05 become "2" and "0.05", NULL numbers become "0" or "0.0", and NULL dates or appended
     * strings become the text null.
     */
    public Vector findByConditions(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        // One variable is reused, but a new object is created on every pass, so each Vector entry
        // is a distinct row.
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCitemKindSchema.setItemKindNo(new StringBuilder().append("").append(resultSet.getInt("itemKindNo")).toString());
            prpCitemKindSchema.setFamilyNo(new StringBuilder().append("").append(resultSet.getInt("familyNo")).toString());
            prpCitemKindSchema.setFamilyName(resultSet.getString("familyName"));
            prpCitemKindSchema.setRationType(resultSet.getString("rationType"));
            prpCitemKindSchema.setKindCode(resultSet.getString("kindCode"));
            prpCitemKindSchema.setKindName(resultSet.getString("kindName"));
            prpCitemKindSchema.setItemNo(new StringBuilder().append("").append(resultSet.getInt("itemNo")).toString());
            prpCitemKindSchema.setItemCode(resultSet.getString("itemCode"));
            prpCitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpCitemKindSchema.setModeCode(resultSet.getString("modeCode"));
            prpCitemKindSchema.setModeName(resultSet.getString("modeName"));
            prpCitemKindSchema.setStartDate(new StringBuilder().append("").append(resultSet.getDate("startDate")).toString());
            prpCitemKindSchema.setStartHour(new StringBuilder().append("").append(resultSet.getInt("startHour")).toString());
            prpCitemKindSchema.setEndDate(new StringBuilder().append("").append(resultSet.getDate("endDate")).toString());
            prpCitemKindSchema.setEndHour(new StringBuilder().append("").append(resultSet.getInt("endHour")).toString());
            prpCitemKindSchema.setModel(resultSet.getString("model"));
            prpCitemKindSchema.setBuyDate(new StringBuilder().append("").append(resultSet.getDate("buyDate")).toString());
            prpCitemKindSchema.setAddressNo(new StringBuilder().append("").append(resultSet.getInt("addressNo")).toString());
            prpCitemKindSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpCitemKindSchema.setCurrency(resultSet.getString("currency"));
            prpCitemKindSchema.setUnitAmount(new StringBuilder().append("").append(resultSet.getDouble("unitAmount")).toString());
            prpCitemKindSchema.setQuantity(new StringBuilder().append("").append(resultSet.getDouble("quantity")).toString());
            prpCitemKindSchema.setUnit(resultSet.getString("unit"));
            prpCitemKindSchema.setValue(new StringBuilder().append("").append(resultSet.getDouble("value")).toString());
            prpCitemKindSchema.setAmount(new StringBuilder().append("").append(resultSet.getDouble("amount")).toString());
            prpCitemKindSchema.setRatePeriod(new StringBuilder().append("").append(resultSet.getInt("ratePeriod")).toString());
            prpCitemKindSchema.setRate(new StringBuilder().append("").append(resultSet.getDouble("rate")).toString());
            prpCitemKindSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            prpCitemKindSchema.setShortRate(new StringBuilder().append("").append(resultSet.getDouble("shortRate")).toString());
            prpCitemKindSchema.setBasePremium(new StringBuilder().append("").append(resultSet.getDouble("basePremium")).toString());
            prpCitemKindSchema.setBenchMarkPremium(new StringBuilder().append("").append(resultSet.getDouble("benchMarkPremium")).toString());
            prpCitemKindSchema.setDiscount(new StringBuilder().append("").append(resultSet.getDouble("discount")).toString());
            prpCitemKindSchema.setAdjustRate(new StringBuilder().append("").append(resultSet.getDouble("adjustRate")).toString());
            prpCitemKindSchema.setPremium(new StringBuilder().append("").append(resultSet.getDouble("premium")).toString());
            prpCitemKindSchema.setTriggerPoint(new StringBuilder().append("").append(resultSet.getDouble("TriggerPoint")).toString());
            prpCitemKindSchema.setTotalLossRatio(new StringBuilder().append("").append(resultSet.getDouble("TotalLossRatio")).toString());
            prpCitemKindSchema.setDeductibleRate(new StringBuilder().append("").append(resultSet.getDouble("deductibleRate")).toString());
            prpCitemKindSchema.setDeductible(new StringBuilder().append("").append(resultSet.getDouble("deductible")).toString());
            prpCitemKindSchema.setFlag(resultSet.getString("flag"));
            // RegionRate, DrinkRate and DrunkRate are looked up with capitalised labels; case
            // makes no difference to JDBC column lookup.
            prpCitemKindSchema.setRegionRate(resultSet.getString("RegionRate"));
            prpCitemKindSchema.setDrinkRate(resultSet.getInt("DrinkRate"));
            prpCitemKindSchema.setDrunkRate(resultSet.getInt("DrunkRate"));
            prpCitemKindSchema.setUnitDayAmountSub(new StringBuilder().append("").append(resultSet.getDouble("unitDayAmountSub")).toString());
            prpCitemKindSchema.setDaySub(resultSet.getInt("daySub"));
            prpCitemKindSchema.setCattleType(resultSet.getString("cattleType"));
            prpCitemKindSchema.setUnitPersonLimitAmount(new StringBuilder().append("").append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            prpCitemKindSchema.setUnitPersonAmount(new StringBuilder().append("").append(resultSet.getDouble("unitPersonAmount")).toString());
            prpCitemKindSchema.setPersonType(resultSet.getString("personType"));
            prpCitemKindSchema.setLawSuitAmount(new StringBuilder().append("").append(resultSet.getDouble("lawSuitAmount")).toString());
            prpCitemKindSchema.setBedNum(new StringBuilder().append("").append(resultSet.getInt("bedNum")).toString());
            prpCitemKindSchema.setBedPremium(new StringBuilder().append("").append(resultSet.getDouble("bedPremium")).toString());
            prpCitemKindSchema.setHospitalPremium(new StringBuilder().append("").append(resultSet.getDouble("hospitalPremium")).toString());
            prpCitemKindSchema.setKindWorkerNum(new StringBuilder().append("").append(resultSet.getInt("kindWorkerNum")).toString());
            prpCitemKindSchema.setKindWorkerPremium(new StringBuilder().append("").append(resultSet.getDouble("kindWorkerPremium")).toString());
            prpCitemKindSchema.setClinicNum(new StringBuilder().append("").append(resultSet.getInt("clinicNum")).toString());
            prpCitemKindSchema.setClinicPremium(new StringBuilder().append("").append(resultSet.getDouble("clinicPremium")).toString());
            prpCitemKindSchema.setNClinicNum(new StringBuilder().append("").append(resultSet.getInt("nclinicNum")).toString());
            prpCitemKindSchema.setNClinicPremium(new StringBuilder().append("").append(resultSet.getDouble("nclinicPremium")).toString());
            prpCitemKindSchema.setRoomNum(new StringBuilder().append("").append(resultSet.getInt("roomNum")).toString());
            prpCitemKindSchema.setRoomPremium(new StringBuilder().append("").append(resultSet.getDouble("roomPremium")).toString());
            prpCitemKindSchema.setNurseNum(new StringBuilder().append("").append(resultSet.getInt("nurseNum")).toString());
            prpCitemKindSchema.setNursePremium(new StringBuilder().append("").append(resultSet.getDouble("nursePremium")).toString());
            prpCitemKindSchema.setWorkerPremium(new StringBuilder().append("").append(resultSet.getDouble("workerPremium")).toString());
            prpCitemKindSchema.setWorkerNum(new StringBuilder().append("").append(resultSet.getInt("workerNum")).toString());
            prpCitemKindSchema.setUnitPremium(new StringBuilder().append("").append(resultSet.getDouble("unitPremium")).toString());
            prpCitemKindSchema.setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
            prpCitemKindSchema.setChargeNewBornFlag(new StringBuilder().append("").append(resultSet.getString("ChargeNewBornFlag")).toString());
            prpCitemKindSchema.setOperationNum(new StringBuilder().append("").append(resultSet.getString("OperationNum")).toString());
            prpCitemKindSchema.setOperationpremium(new StringBuilder().append("").append(resultSet.getString("Operationpremium")).toString());
            prpCitemKindSchema.setMedicalRate(new StringBuilder().append("").append(resultSet.getString("MedicalRate")).toString());
            prpCitemKindSchema.setPostRate(new StringBuilder().append("").append(resultSet.getString("PostRate")).toString());
            prpCitemKindSchema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
            prpCitemKindSchema.setTaxFlag(resultSet.getString("taxFlag"));
            prpCitemKindSchema.setTaxRate(resultSet.getString("taxRate"));
            prpCitemKindSchema.setTaxFee(resultSet.getString("taxFee"));
            prpCitemKindSchema.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
            prpCitemKindSchema.setForestUse(resultSet.getString("forestUse"));
            prpCitemKindSchema.setReplyNo(resultSet.getString("replyNo"));
            // Each row is added as soon as all its fields are set, so the Vector's order matches
            // any ORDER BY in the caller's SQL.
            vector.add(prpCitemKindSchema);
        }
        // Closes the result set before returning; the DbPool itself stays open for the caller.
        resultSet.close();
        return vector;
    }

    /**
     * Connection-owning wrapper for findItemCode(DbPool, String), with the same close-and-rethrow
     * handling as findByConditions(String).
     */
    public Vector findItemCode(String sql) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findItemCode(dbpool, sql);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Reads only itemCode and itemDetailName from each row of the caller's SQL into new schema
     * objects, leaving all other fields unset. The query may therefore select just those two
     * columns, for example a DISTINCT list of item codes.
     */
    public Vector findItemCode(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setItemCode(resultSet.getString("itemCode"));
            prpCitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Maps rows from a caller-written summary query, such as a grouped SUM, into schema objects
     * holding risk code, kind code, currency, amount and premium. The SQL must expose columns or
     * aliases with those names. A NULL sum reads as 0 through getDouble and is stored as "0.0".
     */
    public Vector findSumBySQL(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode"));
            prpCitemKindSchema.setKindCode(resultSet.getString("kindCode"));
            prpCitemKindSchema.setCurrency(resultSet.getString("currency"));
            prpCitemKindSchema.setAmount(new StringBuilder().append("").append(resultSet.getDouble("amount")).toString());
            prpCitemKindSchema.setPremium(new StringBuilder().append("").append(resultSet.getDouble("premium")).toString());
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();
        return vector;
    }
    
    /**
     * Same pattern as findSumBySQL, but keyed by family: the query must return FamilyNo,
     * FamilyName, Currency, Amount and Premium. FamilyNo is read with getString here, so it keeps
     * the database's text form instead of passing through getInt as in findByConditions.
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setFamilyNo(resultSet.getString("FamilyNo"));
            prpCitemKindSchema.setFamilyName(resultSet.getString("FamilyName"));
            prpCitemKindSchema.setCurrency(resultSet.getString("Currency"));
            prpCitemKindSchema.setAmount(new StringBuilder().append("").append(resultSet.getDouble("Amount")).toString());
            prpCitemKindSchema.setPremium(new StringBuilder().append("").append(resultSet.getDouble("Premium")).toString());
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Returns the highest ItemKindNo stored for the given policy, using its own connection; the
     * policy number is escaped and quoted. MAX over no rows still yields one row holding NULL, and
     * getInt turns NULL into 0, so a policy with no rows returns 0. With item-kind numbers 1, 2
     * and 5 it returns 5.
     */
    public int getMaxItemKindNo(String strPolicyNo) throws Exception, SQLException {
        int intMaxItemKindNo = 0;

        // Builds the policy number into the SQL with the same escaped, quoted literal pattern as
        // delete and getInfo.
        String strSQL = new StringBuilder().append(" SELECT MAX(ItemKindNo) FROM PrpCitemKindTg WHERE PolicyNo='").append(escapeSql(strPolicyNo)).append("'").toString();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // No transaction is opened for this read. A SQLException is rethrown as is, and the
            // finally block closes the pool on every path.
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intMaxItemKindNo = resultSet.getInt(1);
                resultSet.close();
            }
        } catch (SQLException e) {
            throw e;
        } finally {
            dbpool.close();
        }
        return intMaxItemKindNo;
    }
    
    /**
     * Groups the policy's multi-quantity rows by family. It first lists each distinct FamilyNo for
     * the policy, then for each one runs a second query for that family's rows with Quantity
     * greater than 1. The result is a Vector of Vectors, one inner Vector per family, in the order
     * the distinct query returns them. A family with no such rows still adds an empty inner
     * Vector, and a policy with no rows gives an empty outer Vector.
     */
    public Vector getItemKindListByFamilyNo(String policyNo) throws Exception, SQLException {
        DbPool dbpool = new DbPool();
        Vector itemKindList = new Vector();
        Vector tempList = new Vector();
        String familyNo = "";
        String strSQL = "";
        String sql = "";
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // DISTINCT on FamilyNo gives one row per family present on the policy, so each family
            // is queried exactly once below.
            strSQL = new StringBuilder().append(" SELECT DISTINCT(FamilyNo) AS FamilyNo ").append(" FROM PrpCitemKindTg ").append("WHERE PolicyNo='").append(escapeSql(policyNo)).append("'").toString();
            ResultSet resultSet = dbpool.query(strSQL);
            while (resultSet.next()) {
                familyNo = resultSet.getString("FamilyNo");
                // FamilyNo comes from the first query's result and is quoted as a literal. The
                // strict comparison Quantity>1 leaves out rows whose quantity is exactly 1.
                sql = new StringBuilder().append("SELECT * FROM PrpCitemKindTg WHERE PolicyNo='").append(escapeSql(policyNo)).append("'").append(" AND FamilyNo='").append(familyNo).append("'").append(" AND Quantity>1").toString();
                // findByConditions(String) opens and closes its own connection for each family,
                // while the outer pool stays open to keep walking the distinct list. Two families
                // therefore use three connections over the whole call.
                tempList = findByConditions(sql);
                itemKindList.add(tempList);
            }
            resultSet.close();
        } catch (SQLException e) {
            throw e;
        } finally {
            dbpool.close();
        }
        return itemKindList;
    }

    /**
     * Maps a caller's query grouped by item into schema objects carrying kind name, item detail
     * name, rate, unit amount, quantity, amount, premium and benchmark premium. Rate, unit amount,
     * quantity, benchmark premium and the text columns are read with getString and appended, so a
     * NULL becomes the text null. Amount and Premium go through getDouble, so a NULL there becomes
     * "0.0".
     */
    public Vector querySumGruopbyItem(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql); 
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();        
            prpCitemKindSchema.setKindName((new StringBuilder()).append("").append(resultSet.getString("Kindname")).toString());
            prpCitemKindSchema.setItemDetailName((new StringBuilder()).append("").append(resultSet.getString("ItemDetailname")).toString());
            prpCitemKindSchema.setRate((new StringBuilder()).append("").append(resultSet.getString("rate")).toString());
            prpCitemKindSchema.setUnitAmount((new StringBuilder()).append("").append(resultSet.getString("Unitamount")).toString());
            prpCitemKindSchema.setQuantity((new StringBuilder()).append("").append(resultSet.getString("quantity")).toString());
            prpCitemKindSchema.setAmount((new StringBuilder()).append("").append(resultSet.getDouble("Amount")).toString());
            
            prpCitemKindSchema.setPremium((new StringBuilder()).append("").append(resultSet.getDouble("Premium")).toString());
            prpCitemKindSchema.setBenchMarkPremium((new StringBuilder()).append("").append(resultSet.getString("BenchMarkPremium")).toString());
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();      
        return vector;
    }
    
    /**
     * Reads Model, ItemDetailname and Addressno from each row of the caller's query. All three are
     * read as strings and appended, so a NULL in any of them becomes the text null, and the
     * address number keeps its stored text form.
     */
    public Vector getSumGruopbyModel(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql); 
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setModel((new StringBuilder()).append("").append(resultSet.getString("Model")).toString());
            prpCitemKindSchema.setItemDetailName((new StringBuilder()).append("").append(resultSet.getString("ItemDetailname")).toString());
            prpCitemKindSchema.setAddressNo((new StringBuilder()).append("").append(resultSet.getString("Addressno")).toString());
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();      
        
        return vector;
    }
    
    /**
     * Maps a caller's query grouped by mode code into schema objects. The required columns are
     * RiskCode, ModeCode, Calculateflag, ModeName, Amount, Premium, Flag, ShortRate, Currency,
     * Quantity and ShortRateFlag. Amount and Premium use getDouble; every other column is read as
     * a string and appended, so NULLs become the text null.
     */
    public Vector querySumGruopbyModeCode(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;  
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode((new StringBuilder()).append("").append(resultSet.getString("RiskCode")).toString());
            // The ModeCode column is written into KindCode as well as ModeCode, so getKindCode on
            // these results returns the mode code.
            prpCitemKindSchema.setKindCode((new StringBuilder()).append("").append(resultSet.getString("ModeCode")).toString());
            prpCitemKindSchema.setCalculateFlag((new StringBuilder()).append("").append(resultSet.getString("Calculateflag")).toString()); 
            prpCitemKindSchema.setModeCode((new StringBuilder()).append("").append(resultSet.getString("ModeCode")).toString());
            prpCitemKindSchema.setModeName((new StringBuilder()).append("").append(resultSet.getString("ModeName")).toString());
            prpCitemKindSchema.setAmount((new StringBuilder()).append("").append(resultSet.getDouble("Amount")).toString());
            prpCitemKindSchema.setPremium((new StringBuilder()).append("").append(resultSet.getDouble("Premium")).toString());
            prpCitemKindSchema.setFlag((new StringBuilder()).append("").append(resultSet.getString("Flag")).toString());
            prpCitemKindSchema.setShortRate((new StringBuilder()).append("").append(resultSet.getString("ShortRate")).toString());
            prpCitemKindSchema.setCurrency((new StringBuilder()).append("").append(resultSet.getString("Currency")).toString());
            prpCitemKindSchema.setQuantity((new StringBuilder()).append("").append(resultSet.getString("Quantity")).toString());
            prpCitemKindSchema.setShortRateFlag((new StringBuilder()).append("").append(resultSet.getString("ShortRateFlag")).toString());
           
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();      
        return vector;
    }
    
    /**
     * Reads a subset of columns from each row of the caller's SQL: risk code, family, kind, item,
     * address, calculation flag, currency, amounts, rates, discount, premium, flag and reply
     * number. Policy number, item-kind number and dates are not read, so the query need not select
     * them and they stay unset on each result.
     */
    public Vector findByMess(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCitemKindSchema.setFamilyNo(new StringBuilder().append("").append(resultSet.getInt("familyNo")).toString());
            prpCitemKindSchema.setFamilyName(resultSet.getString("familyName"));
            prpCitemKindSchema.setKindCode(resultSet.getString("kindCode"));
            prpCitemKindSchema.setKindName(resultSet.getString("kindName"));
            prpCitemKindSchema.setItemCode(resultSet.getString("itemCode"));
            prpCitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpCitemKindSchema.setAddressNo(new StringBuilder().append("").append(resultSet.getInt("addressNo")).toString()); 
            prpCitemKindSchema.setCalculateFlag(resultSet.getString("calculateFlag"));         
            prpCitemKindSchema.setCurrency(resultSet.getString("currency"));
            prpCitemKindSchema.setUnitAmount(new StringBuilder().append("").append(resultSet.getDouble("unitAmount")).toString());
            prpCitemKindSchema.setAmount(new StringBuilder().append("").append(resultSet.getDouble("amount")).toString());
            // Appending the double straight to a fresh StringBuilder gives the same text as the
            // empty-string prefix used elsewhere; 0.12 becomes "0.12".
            prpCitemKindSchema.setRate( new StringBuilder().append(resultSet.getDouble("rate")).toString());
            prpCitemKindSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            prpCitemKindSchema.setShortRate(new StringBuilder().append("").append(resultSet.getDouble("shortRate")).toString());
            prpCitemKindSchema.setBenchMarkPremium((new StringBuilder()).append("").append(resultSet.getDouble("benchMarkPremium")).toString());
            prpCitemKindSchema.setDiscount(new StringBuilder().append("").append(resultSet.getDouble("discount")).toString());
            prpCitemKindSchema.setPremium(new StringBuilder().append("").append(resultSet.getDouble("premium")).toString());
            prpCitemKindSchema.setFlag(resultSet.getString("flag"));
            prpCitemKindSchema.setReplyNo(resultSet.getString("replyNo"));
            vector.add(prpCitemKindSchema);
        }
        resultSet.close();
        return vector;
    }
    
    /**
     * Opens its own connection and fills the Vector through findByConditions(DbPool, String), not
     * findByMess(DbPool, String). The SQL passed here must therefore select every column
     * findByConditions reads, and each result carries all of those fields.
     */
    public Vector findByMess(String sql) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, sql);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }
    
    
    /**
     * Returns the smallest ItemKindNo among rows matching a caller-written WHERE fragment, using
     * its own connection. The fragment is appended without escaping, so values in it must already
     * be quoted and escaped. MIN over no matching rows yields NULL, which getInt turns into 0.
     * With item-kind numbers 3, 4 and 7 matching, the result is 3.
     */
    public int getItemKindNo(String iWherePart) throws Exception, SQLException {
        int intMinItemKindNo = 0;

        String strSQL = new StringBuilder().append(" SELECT MIN(ItemKindNo) FROM PrpCitemKindTg ").append("WHERE ").append(iWherePart).toString();

        DbPool dbpool = new DbPool();

        // The assembled SQL is logged only when debug logging is on, so the log string is built
        // only in that case.
        if (logger.isDebugEnabled()) {
            logger.debug((new StringBuilder()).append("getItemKindNo(String) - =========").append(strSQL).toString());
        }

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intMinItemKindNo = resultSet.getInt(1);
                resultSet.close();
            }
        } catch (SQLException e) {
            throw e;
        } finally {
            dbpool.close();
        }

        return intMinItemKindNo;
    }

    /**
     * Reads the SumAmount and SumPremium aliases from each row of the caller's aggregate query
     * into the amount and premium fields of new schema objects. The SQL must name its sums with
     * those aliases, matched without regard to case. An aggregate without GROUP BY yields a
     * single-entry Vector, and a NULL sum becomes "0.0".
     */
    public Vector findSumMainByConditions(DbPool dbpool, String strSql) throws SQLException,
    NamingException {
        Vector vCtrafficEnsureSchema = new Vector();
        PrpCitemKindSchema prpCitemKindSchema = null;
        ResultSet rs = dbpool.query(strSql);
        while (rs.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setAmount(new StringBuilder().append("")
            .append(rs.getDouble("SumAmount")).toString());
            prpCitemKindSchema.setPremium(new StringBuilder().append("")
            .append(rs.getDouble("SumPremium")).toString());
            vCtrafficEnsureSchema.add(prpCitemKindSchema);
        }
        rs.close();

        return vCtrafficEnsureSchema;
    }
    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String[] args) {
        
    }
}
