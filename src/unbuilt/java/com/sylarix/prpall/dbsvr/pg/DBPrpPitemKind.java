/*
 * Stores and loads rows of the PrpPitemKind table through the bean fields inherited from
 * PrpPitemKindSchema. insert and update bind every bean field as a numbered prepared-statement
 * parameter, delete removes rows by EndorseNo and ItemKindNo, and getInfo copies one matching row
 * back into this object. The finder methods run caller-built SQL and turn each row into a new
 * schema bean. Most operations come in pairs: the variant taking a DbPool works on the caller's
 * connection and leaves transactions to the caller, while the other opens its own pool from the
 * DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool in finally. On
 * reads, numeric and date columns are converted to text before they reach the bean setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema bean it extends; one instance holds one row's worth of field
 * values at a time, which the write methods read through the getters and getInfo overwrites
 * through the setters.
 */
public class DBPrpPitemKind extends PrpPitemKindSchema
{

    /**
     * Creates a bean with no row loaded; fields must be set, or filled by getInfo, before insert
     * or update writes them.
     */
    public DBPrpPitemKind()
    {
    }

    /**
     * Inserts one row built from this bean's current fields on the caller's pool. It neither
     * begins nor commits a transaction, so a caller that groups several writes on the same pool
     * controls when they commit or roll back together.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Only ItemDetailName has each single quote doubled before binding, so a'b is bound as
        // a''b; every other value is bound exactly as its getter returns it.
        String strItemDetailName = Str.replace(getItemDetailName(), "'", "''");
        // The column list names 88 columns, and each needs a placeholder and a bind call at the
        // same position below; inserting a name in the middle without moving the matching set call
        // shifts every later value into the wrong column or breaks the statement.
        String strSQL = " Insert Into PrpPitemKind(" + " EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, RationType, FamilyName, KindCode, KindName, ItemNo, ItemCode, " + "ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, " + "BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, " + "RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, " + "TriggerPoint, TotalLossRatio, DeductibleRate, Deductible, Flag, RegionRate, " + "DrinkRate, DrunkRate, ChgQuantity, ChgAmount, ChgPremium, UnitDayAmountSub, DaySub, CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount, " + "BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , " + "ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , " + "RoomPremium       , NurseNum          , NursePremium      , WorkerPremium    ,  WorkerNum      , " + "QuantityNewBorn   , ChargeNewBornFlag  , UnitPremium " + "\t" + "    ,  CHGUnitPremium " + "\t" + "   ,  OperationNum " + "\t" + "    ,  Operationpremium    ,  MedicalRate   , PostRate    , " + "noTaxPremium, taxFlag, taxRate, taxFee, chgNoTaxPremium, chgTaxFee,  " + "PremiumCalMethod,  replyNo,  ForestUse,  REMARK   ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameters are numbered from 1, and each set call post-increments index, so the
        // sequence of calls below is the only thing that ties a value to its column.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // The numeric keys ItemKindNo, FamilyNo and ItemNo are bound with setLong, while getInfo
        // reads the same columns back with getInt and converts them to text.
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setLong(index++, getFamilyNo());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, getModeCode());
        dbpool.setString(index++, getModeName());
        // The three date columns are bound through setDateTime, and the hour fields beside them
        // are bound as separate long values.
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setLong(index++, getStartHour());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setLong(index++, getEndHour());
        dbpool.setString(index++, getModel());
        dbpool.setDateTime(index++, getBuyDate());
        dbpool.setLong(index++, getAddressNo());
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
        // DrinkRate, DrunkRate and DaySub are bound with setInt, and getInfo hands them back to
        // their setters as ints rather than text, unlike most numeric fields.
        dbpool.setInt(index++, getDrinkRate());
        dbpool.setInt(index++, getDrunkRate());
        dbpool.setDouble(index++, getChgQuantity());
        dbpool.setDouble(index++, getChgAmount());
        dbpool.setDouble(index++, getChgPremium());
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
        // QuantityNewBorn is the one count bound with setLong; getInfo reads it back with getLong.
        dbpool.setLong(index++, getQuantityNewBorn());
        dbpool.setString(index++, getChargeNewBornFlag());
        dbpool.setDouble(index++, getUnitPremium());
        dbpool.setDouble(index++, getChgUnitPremium());
        dbpool.setInt(index++, getOperationNum());
        dbpool.setDouble(index++, getOperationpremium());
        dbpool.setDouble(index++, getMedicalRate());
        dbpool.setDouble(index++, getPostRate());
        // The six tax columns are bound as strings and read back with getString, so their text is
        // not converted in either direction.
        dbpool.setString(index++, getNoTaxPremium());
        dbpool.setString(index++, getTaxFlag());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getTaxFee());
        dbpool.setString(index++, getChgNoTaxPremium());
        dbpool.setString(index++, getChgTaxFee());
        dbpool.setString(index++, getPremiumCalMethod());
        dbpool.setString(index++, getReplyNo());
        dbpool.setString(index++, getForestUse());
        dbpool.setString(index++, getREMARK());
        // Any database error raised while executing propagates to the caller; this method does no
        // rollback of its own.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool on the data source named by the DDCCDATASOURCE system property, runs
     * insert(DbPool) inside a fresh transaction and commits, so the row is visible to others only
     * after this method returns normally.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction starts before the insert so that the rollback in the catch block can
            // undo a partly applied write.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            // On any failure, including a failed commit, the transaction is rolled back before the
            // pool is closed, and the original exception is rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            // finally runs on every path, so the pool is also closed if rollbackTransaction itself
            // throws and the close in the catch block is never reached.
            dbpool.close();
        }
    }

    /**
     * Removes every row whose EndorseNo and ItemKindNo both match; when nothing matches, nothing
     * is deleted and no error is raised. It works on the caller's pool with no transaction control
     * of its own.
     */
    public void delete(DbPool dbpool, String endorseNo, String itemKindNo)
        throws Exception
    {
        String strSQL = " Delete From PrpPitemKind Where EndorseNo = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        // Both keys are bound as strings here, whereas update binds ItemKindNo from the bean with
        // setLong.
        dbpool.setString(1, endorseNo);
        dbpool.setString(2, itemKindNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Follows the same own-pool pattern as insert(): begin a transaction, delete, commit, roll
     * back and rethrow on failure, and close the pool in finally.
     */
    public void delete(String endorseNo, String itemKindNo)
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo, itemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Writes all 88 data columns of the rows matching the bean's own EndorseNo and ItemKindNo, so
     * every column is overwritten from the bean. Load the row first with getInfo to keep columns
     * the caller does not mean to change. Because the same getters feed both the SET list and the
     * WHERE clause, this method cannot move a row to a new key; that takes a delete followed by an
     * insert.
     */
    public void update(DbPool dbpool)
        throws Exception
    {
        // ItemDetailName gets the same single-quote doubling as in insert before it is bound.
        String strItemDetailName = Str.replace(getItemDetailName(), "'", "''");
        // The SET list names the same 88 columns in the same order as the insert column list,
        // followed by the two WHERE keys, for 90 parameters in all; both lists must change
        // together.
        String strSQL = " Update PrpPitemKind Set" + " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, RationType = ?, FamilyName = ?, KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?," + " ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Model = ?," + " BuyDate = ?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Unit = ?, Value = ?, Amount = ?," + " RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium =?, BenchMarkPremium =?, Discount = ?, AdjustRate = ?, Premium = ?," + " TriggerPoint = ?, TotalLossRatio = ?, DeductibleRate = ?, Deductible = ?, Flag = ?, RegionRate = ?," + " DrinkRate = ?, DrunkRate = ?, ChgQuantity = ?, ChgAmount = ?, ChgPremium = ?, UnitDayAmountSub = ?, DaySub = ?, CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, personType = ?, lawSuitAmount = ?," + " BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , KindWorkerPremium =?  ," + " ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  ," + " RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =? ,  WorkerNum      =?   , " + " QuantityNewBorn     =?,   ChargeNewBornFlag     =?, UnitPremium = ?,            ChgUnitPremium = ?,           OperationNum     =?,   Operationpremium = ?,            MedicalRate     =?,   PostRate     =?,   " + "noTaxPremium=?, taxFlag=?, taxRate=?, taxFee=?, chgNoTaxPremium=?, chgTaxFee=?,  " + "PremiumCalMethod=?,  replyNo=?,  ForestUse=?,  REMARK=?  Where EndorseNo =? And ItemKindNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setLong(index++, getFamilyNo());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getFamilyName());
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
        dbpool.setLong(index++, getAddressNo());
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
        dbpool.setDouble(index++, getChgQuantity());
        dbpool.setDouble(index++, getChgAmount());
        dbpool.setDouble(index++, getChgPremium());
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
        dbpool.setLong(index++, getQuantityNewBorn());
        dbpool.setString(index++, getChargeNewBornFlag());
        dbpool.setDouble(index++, getUnitPremium());
        dbpool.setDouble(index++, getChgUnitPremium());
        dbpool.setInt(index++, getOperationNum());
        dbpool.setDouble(index++, getOperationpremium());
        dbpool.setDouble(index++, getMedicalRate());
        dbpool.setDouble(index++, getPostRate());
        dbpool.setString(index++, getNoTaxPremium());
        dbpool.setString(index++, getTaxFlag());
        dbpool.setString(index++, getTaxRate());
        dbpool.setString(index++, getTaxFee());
        dbpool.setString(index++, getChgNoTaxPremium());
        dbpool.setString(index++, getChgTaxFee());
        dbpool.setString(index++, getPremiumCalMethod());
        dbpool.setString(index++, getReplyNo());
        dbpool.setString(index++, getForestUse());
        dbpool.setString(index++, getREMARK());
        // Parameters 89 and 90 are the WHERE keys. They take the same values already written to
        // EndorseNo and ItemKindNo in the SET list, so the row is located by the bean's current
        // key.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getItemKindNo());
        // The count of changed rows is not checked, so an update that matches no row returns
        // normally and changes nothing.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same own-pool transaction pattern as insert(): the update commits only if it completes,
     * otherwise it is rolled back and the exception is rethrown, and the pool is closed in
     * finally.
     */
    public void update()
        throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Copies the first row matching both keys into this object and returns 0; when no row matches
     * it returns 100 and leaves every field as it was. For example, a search for an endorsement
     * that has no such item kind number yields 100 and the bean keeps whatever values it held
     * before.
     */
    public int getInfo(DbPool dbpool, String endorseNo, String itemKindNo)
        throws Exception
    {
        int intResult = 0;
        // quotes are doubled so the key values stay inside their SQL literals
        String safeEndorseNo = endorseNo == null ? null : endorseNo.replace("'", "''");
        String safeItemKindNo = itemKindNo == null ? null : itemKindNo.replace("'", "''");
        // Both keys are compared as quoted text literals, so ItemKindNo is matched as a string
        // here. A null argument is appended by StringBuilder as the word null, giving the literal
        // 'null' in the condition.
        String strSQL = new StringBuilder(" Select * From PrpPitemKind Where EndorseNo = '").append(safeEndorseNo).append("'").append(" And ItemKindNo = ").append("'").append(safeItemKindNo).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read, even if several rows share the two keys.
        if(resultSet.next())
        {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Integer columns are read with getInt and turned into text: a stored 7 becomes "7",
            // and a SQL NULL reads as 0 and so becomes "0".
            setItemKindNo((new StringBuilder()).append(resultSet.getInt("itemKindNo")).toString());
            setFamilyNo((new StringBuilder()).append(resultSet.getInt("familyNo")).toString());
            setRationType(resultSet.getString("rationType"));
            setFamilyName(resultSet.getString("familyName"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemNo((new StringBuilder()).append(resultSet.getInt("itemNo")).toString());
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setModeCode(resultSet.getString("modeCode"));
            setModeName(resultSet.getString("modeName"));
            // Date columns are appended through java.sql.Date.toString, giving yyyy-mm-dd text; a
            // NULL date is a null reference, which StringBuilder appends as the text null.
            setStartDate((new StringBuilder()).append(resultSet.getDate("startDate")).toString());
            setStartHour((new StringBuilder()).append(resultSet.getInt("startHour")).toString());
            setEndDate((new StringBuilder()).append(resultSet.getDate("endDate")).toString());
            setEndHour((new StringBuilder()).append(resultSet.getInt("endHour")).toString());
            setModel(resultSet.getString("model"));
            setBuyDate((new StringBuilder()).append(resultSet.getDate("buyDate")).toString());
            setAddressNo((new StringBuilder()).append(resultSet.getInt("addressNo")).toString());
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setCurrency(resultSet.getString("currency"));
            // Double columns go through Double.toString, so a stored 120 arrives as "120.0" and a
            // NULL as "0.0".
            setUnitAmount((new StringBuilder()).append(resultSet.getDouble("unitAmount")).toString());
            setQuantity((new StringBuilder()).append(resultSet.getDouble("quantity")).toString());
            setUnit(resultSet.getString("unit"));
            setValue((new StringBuilder()).append(resultSet.getDouble("value")).toString());
            setAmount((new StringBuilder()).append(resultSet.getDouble("amount")).toString());
            setRatePeriod((new StringBuilder()).append(resultSet.getInt("ratePeriod")).toString());
            setRate((new StringBuilder()).append(resultSet.getDouble("rate")).toString());
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate((new StringBuilder()).append(resultSet.getDouble("shortRate")).toString());
            setBasePremium((new StringBuilder()).append(resultSet.getDouble("basePremium")).toString());
            setBenchMarkPremium((new StringBuilder()).append(resultSet.getDouble("benchMarkPremium")).toString());
            setDiscount((new StringBuilder()).append(resultSet.getDouble("discount")).toString());
            setAdjustRate((new StringBuilder()).append(resultSet.getDouble("adjustRate")).toString());
            setPremium((new StringBuilder()).append(resultSet.getDouble("premium")).toString());
            setTriggerPoint((new StringBuilder()).append(resultSet.getDouble("TriggerPoint")).toString());
            setTotalLossRatio((new StringBuilder()).append(resultSet.getDouble("TotalLossRatio")).toString());
            setDeductibleRate((new StringBuilder()).append(resultSet.getDouble("deductibleRate")).toString());
            setDeductible((new StringBuilder()).append(resultSet.getDouble("deductible")).toString());
            setFlag(resultSet.getString("flag"));
            setRegionRate(resultSet.getString("RegionRate"));
            // DrinkRate, DrunkRate, DaySub and QuantityNewBorn are passed to their setters as
            // numbers, not as text.
            setDrinkRate(resultSet.getInt("DrinkRate"));
            setDrunkRate(resultSet.getInt("DrunkRate"));
            setChgQuantity((new StringBuilder()).append(resultSet.getDouble("chgQuantity")).toString());
            setChgAmount((new StringBuilder()).append(resultSet.getDouble("chgAmount")).toString());
            setChgPremium((new StringBuilder()).append(resultSet.getDouble("chgPremium")).toString());
            setUnitDayAmountSub((new StringBuilder()).append(resultSet.getDouble("unitDayAmountSub")).toString());
            setDaySub(resultSet.getInt("daySub"));
            setCattleType(resultSet.getString("cattleType"));
            setUnitPersonLimitAmount((new StringBuilder()).append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            setUnitPersonAmount((new StringBuilder()).append(resultSet.getDouble("unitPersonAmount")).toString());
            setPersonType(resultSet.getString("personType"));
            setLawSuitAmount((new StringBuilder()).append(resultSet.getDouble("lawSuitAmount")).toString());
            setBedNum((new StringBuilder()).append(resultSet.getInt("bedNum")).toString());
            setBedPremium((new StringBuilder()).append(resultSet.getDouble("bedPremium")).toString());
            setHospitalPremium((new StringBuilder()).append(resultSet.getDouble("hospitalPremium")).toString());
            setKindWorkerNum((new StringBuilder()).append(resultSet.getInt("kindWorkerNum")).toString());
            setKindWorkerPremium((new StringBuilder()).append(resultSet.getDouble("kindWorkerPremium")).toString());
            setClinicNum((new StringBuilder()).append(resultSet.getInt("clinicNum")).toString());
            setClinicPremium((new StringBuilder()).append(resultSet.getDouble("clinicPremium")).toString());
            setNClinicNum((new StringBuilder()).append(resultSet.getInt("nclinicNum")).toString());
            setNClinicPremium((new StringBuilder()).append(resultSet.getDouble("nclinicPremium")).toString());
            setRoomNum((new StringBuilder()).append(resultSet.getInt("roomNum")).toString());
            setRoomPremium((new StringBuilder()).append(resultSet.getDouble("roomPremium")).toString());
            setNurseNum((new StringBuilder()).append(resultSet.getInt("nurseNum")).toString());
            setNursePremium((new StringBuilder()).append(resultSet.getDouble("nursePremium")).toString());
            setWorkerPremium((new StringBuilder()).append(resultSet.getDouble("workerPremium")).toString());
            setWorkerNum((new StringBuilder()).append(resultSet.getInt("workerNum")).toString());
            setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
            // For string columns wrapped in a StringBuilder, such as ChargeNewBornFlag and
            // OperationNum through PostRate, a NULL becomes the text null, whereas the plain
            // getString setters below pass null itself.
            setChargeNewBornFlag((new StringBuilder()).append(resultSet.getString("ChargeNewBornFlag")).toString());
            setUnitPremium((new StringBuilder()).append(resultSet.getDouble("unitPremium")).toString());
            setChgUnitPremium((new StringBuilder()).append(resultSet.getDouble("chgunitPremium")).toString());
            setOperationNum((new StringBuilder()).append(resultSet.getString("OperationNum")).toString());
            setOperationpremium((new StringBuilder()).append(resultSet.getString("Operationpremium")).toString());
            setMedicalRate((new StringBuilder()).append(resultSet.getString("MedicalRate")).toString());
            setPostRate((new StringBuilder()).append(resultSet.getString("PostRate")).toString());
            // The tax fields and the remaining text columns are passed straight from getString, so
            // a NULL stays null in the bean.
            setNoTaxPremium(resultSet.getString("noTaxPremium"));
            setTaxFlag(resultSet.getString("taxFlag"));
            setTaxRate(resultSet.getString("taxRate"));
            setTaxFee(resultSet.getString("taxFee"));
            setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
            setChgTaxFee(resultSet.getString("chgTaxFee"));
            setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
            setReplyNo(resultSet.getString("replyNo"));
            setForestUse(resultSet.getString("forestUse"));
            setREMARK(resultSet.getString("REMARK"));
            intResult = 0;
        }
        else
        {
            // 100 is the not-found code; callers tell a loaded row from an absent one only by
            // comparing the result with 0 and 100.
            intResult = 100;
        }

        // The result set is closed after the row, if there is one, has been copied.
        resultSet.close();
        return intResult;
    }

    /**
     * Reads on its own pool without opening a transaction and returns the same 0 or 100 code as
     * getInfo(DbPool). The pool is closed on success, closed before rethrowing on failure, and
     * closed again in finally.
     */
    public int getInfo(String endorseNo, String itemKindNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, endorseNo, itemKindNo);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies: calling them runs no query and keeps no cursor or
     * state.
     */
    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * Counts the rows matching a condition built by the caller. strWhere is appended verbatim
     * after WHERE, so it must be a complete boolean expression with its literals already quoted
     * and escaped, for example RiskCode = 'X'.
     */
    public int getCount(DbPool dbpool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpPitemKind WHERE ").append(strWhere).toString();
        // The assembled text is passed through SqlUtils.getWherePartForGetCount, and the string it
        // returns is what the pool executes.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // An aggregate without GROUP BY returns a single row whose first column is the count; if
        // no row comes back at all, the initial 0 is returned.
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts on its own pool without a transaction, using the same pattern as getInfo(String,
     * String): close on success, close and rethrow on failure, and close again in finally.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-supplied query on its own pool and returns one bean per row. Only
     * SQLException and NamingException have their own catch blocks; any other exception passes
     * straight out, and finally still closes the pool.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlexception)
        {
            dbpool.close();
            throw sqlexception;
        }
        catch(NamingException namingexception)
        {
            dbpool.close();
            throw namingexception;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is executed as given, so it must return every column read below by name, typically
     * from Select * From PrpPitemKind with a caller-built condition; a missing column makes the
     * getter throw SQLException. When no rows match, an empty Vector is returned rather than null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        // Each element is a plain PrpPitemKindSchema rather than a DBPrpPitemKind, so the results
        // carry data but none of this class's database methods.
        PrpPitemKindSchema prpPitemKindschema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        // The loop's update clause adds the bean only after the body has filled it, so each row
        // yields exactly one fully populated element, in the order the query returns them.
        for(; resultSet.next(); vector.add(prpPitemKindschema))
        {
            // A new bean is created for every row; if one object were reused, every element of the
            // Vector would be the same reference holding the last row's values.
            prpPitemKindschema = new PrpPitemKindSchema();
            prpPitemKindschema.setEndorseNo(resultSet.getString("endorseNo"));
            prpPitemKindschema.setPolicyNo(resultSet.getString("policyNo"));
            prpPitemKindschema.setRiskCode(resultSet.getString("riskCode"));
            // Conversions match getInfo: int and double columns become text such as "3" or
            // "120.0", NULL numbers become zero, and NULL dates become the text null.
            prpPitemKindschema.setItemKindNo((new StringBuilder()).append(resultSet.getInt("itemKindNo")).toString());
            prpPitemKindschema.setFamilyNo((new StringBuilder()).append(resultSet.getInt("familyNo")).toString());
            prpPitemKindschema.setRationType(resultSet.getString("rationType"));
            prpPitemKindschema.setFamilyName(resultSet.getString("familyName"));
            prpPitemKindschema.setKindCode(resultSet.getString("kindCode"));
            prpPitemKindschema.setKindName(resultSet.getString("kindName"));
            prpPitemKindschema.setItemNo((new StringBuilder()).append(resultSet.getInt("itemNo")).toString());
            prpPitemKindschema.setItemCode(resultSet.getString("itemCode"));
            prpPitemKindschema.setItemDetailName(resultSet.getString("itemDetailName"));
            prpPitemKindschema.setModeCode(resultSet.getString("modeCode"));
            prpPitemKindschema.setModeName(resultSet.getString("modeName"));
            prpPitemKindschema.setStartDate((new StringBuilder()).append(resultSet.getDate("startDate")).toString());
            prpPitemKindschema.setStartHour((new StringBuilder()).append(resultSet.getInt("startHour")).toString());
            prpPitemKindschema.setEndDate((new StringBuilder()).append(resultSet.getDate("endDate")).toString());
            prpPitemKindschema.setEndHour((new StringBuilder()).append(resultSet.getInt("endHour")).toString());
            prpPitemKindschema.setModel(resultSet.getString("model"));
            prpPitemKindschema.setBuyDate((new StringBuilder()).append(resultSet.getDate("buyDate")).toString());
            prpPitemKindschema.setAddressNo((new StringBuilder()).append(resultSet.getInt("addressNo")).toString());
            prpPitemKindschema.setCalculateFlag(resultSet.getString("calculateFlag"));
            prpPitemKindschema.setCurrency(resultSet.getString("currency"));
            prpPitemKindschema.setUnitAmount((new StringBuilder()).append(resultSet.getDouble("unitAmount")).toString());
            prpPitemKindschema.setQuantity((new StringBuilder()).append(resultSet.getDouble("quantity")).toString());
            prpPitemKindschema.setUnit(resultSet.getString("unit"));
            prpPitemKindschema.setValue((new StringBuilder()).append(resultSet.getDouble("value")).toString());
            prpPitemKindschema.setAmount((new StringBuilder()).append(resultSet.getDouble("amount")).toString());
            prpPitemKindschema.setRatePeriod((new StringBuilder()).append(resultSet.getInt("ratePeriod")).toString());
            prpPitemKindschema.setRate((new StringBuilder()).append(resultSet.getDouble("rate")).toString());
            prpPitemKindschema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            prpPitemKindschema.setShortRate((new StringBuilder()).append(resultSet.getDouble("shortRate")).toString());
            prpPitemKindschema.setBasePremium((new StringBuilder()).append(resultSet.getDouble("basePremium")).toString());
            prpPitemKindschema.setBenchMarkPremium((new StringBuilder()).append(resultSet.getDouble("benchMarkPremium")).toString());
            prpPitemKindschema.setDiscount((new StringBuilder()).append(resultSet.getDouble("discount")).toString());
            prpPitemKindschema.setAdjustRate((new StringBuilder()).append(resultSet.getDouble("adjustRate")).toString());
            prpPitemKindschema.setPremium((new StringBuilder()).append(resultSet.getDouble("premium")).toString());
            prpPitemKindschema.setTriggerPoint((new StringBuilder()).append(resultSet.getDouble("TriggerPoint")).toString());
            prpPitemKindschema.setTotalLossRatio((new StringBuilder()).append(resultSet.getDouble("TotalLossRatio")).toString());
            prpPitemKindschema.setDeductibleRate((new StringBuilder()).append(resultSet.getDouble("deductibleRate")).toString());
            prpPitemKindschema.setDeductible((new StringBuilder()).append(resultSet.getDouble("deductible")).toString());
            prpPitemKindschema.setFlag(resultSet.getString("flag"));
            // These labels differ in case from getInfo's (regionRate against RegionRate), which
            // does not matter because JDBC matches column labels without regard to case.
            prpPitemKindschema.setRegionRate(resultSet.getString("regionRate"));
            prpPitemKindschema.setDrinkRate(resultSet.getInt("drinkRate"));
            prpPitemKindschema.setDrunkRate(resultSet.getInt("drunkRate"));
            prpPitemKindschema.setChgQuantity((new StringBuilder()).append(resultSet.getDouble("chgQuantity")).toString());
            prpPitemKindschema.setChgAmount((new StringBuilder()).append(resultSet.getDouble("chgAmount")).toString());
            prpPitemKindschema.setChgPremium((new StringBuilder()).append(resultSet.getDouble("chgPremium")).toString());
            prpPitemKindschema.setUnitDayAmountSub((new StringBuilder()).append(resultSet.getDouble("unitDayAmountSub")).toString());
            prpPitemKindschema.setDaySub(resultSet.getInt("daySub"));
            prpPitemKindschema.setCattleType(resultSet.getString("cattleType"));
            prpPitemKindschema.setUnitPersonLimitAmount((new StringBuilder()).append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            prpPitemKindschema.setUnitPersonAmount((new StringBuilder()).append(resultSet.getDouble("unitPersonAmount")).toString());
            prpPitemKindschema.setPersonType(resultSet.getString("personType"));
            prpPitemKindschema.setLawSuitAmount((new StringBuilder()).append(resultSet.getDouble("lawSuitAmount")).toString());
            prpPitemKindschema.setBedNum((new StringBuilder()).append(resultSet.getInt("bedNum")).toString());
            prpPitemKindschema.setBedPremium((new StringBuilder()).append(resultSet.getDouble("bedPremium")).toString());
            prpPitemKindschema.setHospitalPremium((new StringBuilder()).append(resultSet.getDouble("hospitalPremium")).toString());
            prpPitemKindschema.setKindWorkerNum((new StringBuilder()).append(resultSet.getInt("kindWorkerNum")).toString());
            prpPitemKindschema.setKindWorkerPremium((new StringBuilder()).append(resultSet.getDouble("kindWorkerPremium")).toString());
            prpPitemKindschema.setClinicNum((new StringBuilder()).append(resultSet.getInt("clinicNum")).toString());
            prpPitemKindschema.setClinicPremium((new StringBuilder()).append(resultSet.getDouble("clinicPremium")).toString());
            prpPitemKindschema.setNClinicNum((new StringBuilder()).append(resultSet.getInt("nclinicNum")).toString());
            prpPitemKindschema.setNClinicPremium((new StringBuilder()).append(resultSet.getDouble("nclinicPremium")).toString());
            prpPitemKindschema.setRoomNum((new StringBuilder()).append(resultSet.getInt("roomNum")).toString());
            prpPitemKindschema.setRoomPremium((new StringBuilder()).append(resultSet.getDouble("roomPremium")).toString());
            prpPitemKindschema.setNurseNum((new StringBuilder()).append(resultSet.getInt("nurseNum")).toString());
            prpPitemKindschema.setNursePremium((new StringBuilder()).append(resultSet.getDouble("nursePremium")).toString());
            prpPitemKindschema.setWorkerPremium((new StringBuilder()).append(resultSet.getDouble("workerPremium")).toString());
            prpPitemKindschema.setWorkerNum((new StringBuilder()).append(resultSet.getInt("workerNum")).toString());
            prpPitemKindschema.setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
            prpPitemKindschema.setChargeNewBornFlag((new StringBuilder()).append(resultSet.getString("ChargeNewBornFlag")).toString());
            prpPitemKindschema.setUnitPremium((new StringBuilder()).append(resultSet.getDouble("unitPremium")).toString());
            prpPitemKindschema.setChgUnitPremium((new StringBuilder()).append(resultSet.getDouble("chgunitPremium")).toString());
            prpPitemKindschema.setOperationNum((new StringBuilder()).append(resultSet.getString("OperationNum")).toString());
            prpPitemKindschema.setOperationpremium((new StringBuilder()).append(resultSet.getString("Operationpremium")).toString());
            prpPitemKindschema.setMedicalRate((new StringBuilder()).append(resultSet.getString("MedicalRate")).toString());
            prpPitemKindschema.setPostRate((new StringBuilder()).append(resultSet.getString("PostRate")).toString());
            prpPitemKindschema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
            prpPitemKindschema.setTaxFlag(resultSet.getString("taxFlag"));
            prpPitemKindschema.setTaxRate(resultSet.getString("taxRate"));
            prpPitemKindschema.setTaxFee(resultSet.getString("taxFee"));
            prpPitemKindschema.setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
            prpPitemKindschema.setChgTaxFee(resultSet.getString("chgTaxFee"));
            prpPitemKindschema.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
            prpPitemKindschema.setReplyNo(resultSet.getString("replyNo"));
            prpPitemKindschema.setForestUse(resultSet.getString("forestUse"));
            prpPitemKindschema.setREMARK(resultSet.getString("REMARK"));
        }

        resultSet.close();
        return vector;
    }

    /**
     * Own-pool variant of findSumBySQL, with the same exception handling as
     * findByConditions(String): SQLException and NamingException are caught and rethrown, other
     * exceptions pass through, and the pool is closed in finally.
     */
    public Vector findSumBySQL(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findSumBySQL(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlexception)
        {
            dbpool.close();
            throw sqlexception;
        }
        catch(NamingException namingexception)
        {
            dbpool.close();
            throw namingexception;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Maps rows of an aggregate query. Only riskcode, kindCode, currency, chgamount and chgpremium
     * are read, so the caller's SQL must expose columns under those labels, for example by
     * grouping on the three codes and aliasing the sums as chgamount and chgpremium. No other bean
     * field is set.
     */
    public Vector findSumBySQL(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpPitemKindSchema prpPitemKindschema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        for(; resultSet.next(); vector.add(prpPitemKindschema))
        {
            prpPitemKindschema = new PrpPitemKindSchema();
            prpPitemKindschema.setRiskCode(resultSet.getString("riskcode"));
            prpPitemKindschema.setKindCode(resultSet.getString("kindCode"));
            prpPitemKindschema.setCurrency(resultSet.getString("currency"));
            // The sums come back as Double.toString text, so a total of 1500 becomes "1500.0" and
            // a NULL sum becomes "0.0".
            prpPitemKindschema.setChgAmount((new StringBuilder()).append(resultSet.getDouble("chgamount")).toString());
            prpPitemKindschema.setChgPremium((new StringBuilder()).append(resultSet.getDouble("chgpremium")).toString());
        }

        resultSet.close();
        return vector;
    }

    /**
     * Maps a caller-built per-family query on the caller's pool; there is no own-pool variant.
     * Each row must expose FamilyNo, FamilyName, Currency, Amount and Premium labels, and only
     * those five fields are set on each bean.
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpPitemKindSchema prpPitemKindschema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        for(; resultSet.next(); vector.add(prpPitemKindschema))
        {
            prpPitemKindschema = new PrpPitemKindSchema();
            // FamilyNo is read with getString here, so a NULL stays null, whereas getInfo reads
            // the same column with getInt and turns NULL into "0".
            prpPitemKindschema.setFamilyNo(resultSet.getString("FamilyNo"));
            prpPitemKindschema.setFamilyName(resultSet.getString("FamilyName"));
            prpPitemKindschema.setCurrency(resultSet.getString("Currency"));
            prpPitemKindschema.setAmount((new StringBuilder()).append(resultSet.getDouble("Amount")).toString());
            prpPitemKindschema.setPremium((new StringBuilder()).append(resultSet.getDouble("Premium")).toString());
        }

        resultSet.close();
        return vector;
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String args[])
    {
    }
}
