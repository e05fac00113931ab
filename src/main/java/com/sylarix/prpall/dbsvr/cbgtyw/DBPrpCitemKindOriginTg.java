/*
 * Persists and reads rows of the PrpCitemKindOriginTg table for one item-kind record held in the
 * inherited schema fields, keyed by policy number and item kind number. Each write (insert,
 * update, delete) comes in two forms: one takes a DbPool and only prepares, binds and runs the
 * statement, and a wrapper opens a pool on the data source named by the DDCCDATASOURCE setting,
 * wraps that call in a transaction and closes the pool. Reads either fill this object (getInfo) or
 * build a Vector of new PrpCitemKindOriginSchema objects (findByConditions), and getCount returns
 * a row count for a condition the caller writes. A caller that passes its own DbPool controls that
 * pool's transaction and closing.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schematg.PrpCitemKindOriginTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance carries one row's values in the fields and accessors inherited from
 * PrpCitemKindOriginTgSchema. insert and update read those accessors, and getInfo overwrites them
 * from the database. The DbPool overloads do not open, commit or close the pool they are given;
 * they only prepare, run and close their own statement or result set.
 */
public class DBPrpCitemKindOriginTg extends PrpCitemKindOriginTgSchema
{

    /**
     * Binds the current field values to the INSERT and runs it on the given pool without starting
     * or ending a transaction, so several writes can share the caller's transaction. If binding or
     * execution throws, the exception propagates to the caller unchanged.
     */
    public void insert(DbPool pool)
        throws Exception
    {
        // The item detail name is read once into a local before the statement is prepared and is
        // bound at position 11, between ItemCode and ModeCode.
        String strItemDetailName = getItemDetailName();
        // The column list must stay in the same order and length as the setter calls below:
        // PolicyNo is the first column and ForestUse the 75th. Adding a column therefore means
        // adding its name here, one more placeholder, and one setter call at the matching
        // position.
        String strSQL = " Insert Into PrpCitemKindOriginTg( PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, Flag, RegionRate, DrinkRate, DrunkRate, UnitDayAmountSub, DaySub, CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount,  BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , NursePremium      , WorkerPremium  ,    WorkerNum      , UnitPremium \t    , OperationNum \t    ,  Operationpremium    ,  MedicalRate   , PostRate    ,noTaxPremium, taxFlag, taxRate, taxFee,  PremiumCalMethod,  ForestUse   ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Every setter post-increments index, so each call binds the next placeholder. Worked
        // through, PolicyNo binds at 1, RiskCode at 2 and ItemKindNo at 3, ForestUse ends at 75,
        // and index is left at 76.
        int index = 1;
        pool.prepareStatement(strSQL);
        pool.setString(index++, getPolicyNo());
        pool.setString(index++, getRiskCode());
        pool.setLong(index++, getItemKindNo());
        pool.setLong(index++, getFamilyNo());
        pool.setString(index++, getFamilyName());
        pool.setString(index++, getRationType());
        pool.setString(index++, getKindCode());
        pool.setString(index++, getKindName());
        pool.setLong(index++, getItemNo());
        pool.setString(index++, getItemCode());
        pool.setString(index++, strItemDetailName);
        pool.setString(index++, getModeCode());
        pool.setString(index++, getModeName());
        pool.setDateTime(index++, getStartDate());
        pool.setLong(index++, getStartHour());
        pool.setDateTime(index++, getEndDate());
        pool.setLong(index++, getEndHour());
        pool.setString(index++, getModel());
        pool.setDateTime(index++, getBuyDate());
        pool.setDouble(index++, getAddressNo());
        pool.setString(index++, getCalculateFlag());
        pool.setString(index++, getCurrency());
        pool.setDouble(index++, getUnitAmount());
        pool.setDouble(index++, getQuantity());
        pool.setString(index++, getUnit());
        pool.setDouble(index++, getValue());
        pool.setDouble(index++, getAmount());
        pool.setLong(index++, getRatePeriod());
        pool.setDouble(index++, getRate());
        pool.setString(index++, getShortRateFlag());
        pool.setDouble(index++, getShortRate());
        pool.setDouble(index++, getBasePremium());
        pool.setDouble(index++, getBenchMarkPremium());
        pool.setDouble(index++, getDiscount());
        pool.setDouble(index++, getAdjustRate());
        pool.setDouble(index++, getPremium());
        pool.setDouble(index++, getDeductibleRate());
        pool.setDouble(index++, getDeductible());
        pool.setString(index++, getFlag());
        pool.setString(index++, getRegionRate());
        pool.setInt(index++, getDrinkRate());
        pool.setInt(index++, getDrunkRate());
        pool.setDouble(index++, getUnitDayAmountSub());
        pool.setInt(index++, getDaySub());
        pool.setString(index++,getCattleType());
        pool.setDouble(index++,getUnitPersonLimitAmount());
        pool.setDouble(index++,getUnitPersonAmount());
		pool.setString(index++,getPersonType());
		pool.setDouble(index++,getLawSuitAmount());
		pool.setInt(index++, getBedNum());
		pool.setDouble(index++, getBedPremium());
		pool.setDouble(index++, getHospitalPremium());
        pool.setInt(index++, getKindWorkerNum() );
        pool.setDouble(index++,getKindWorkerPremium());
        pool.setInt(index++, getClinicNum() ) ;
        pool.setDouble(index++,getClinicPremium()) ;
        pool.setInt(index++,getNClinicNum()) ;
        pool.setDouble(index++,getNClinicPremium()) ;
        pool.setInt(index++,getRoomNum()) ;
        pool.setDouble(index++,getRoomPremium()) ;
        pool.setInt(index++,getNurseNum()) ;
        pool.setDouble(index++,getNursePremium()) ;
        pool.setDouble(index++,getWorkerPremium()) ;
        pool.setInt(index++,getWorkerNum()) ;
        pool.setDouble(index++,getUnitPremium()) ;
        pool.setInt(index++,getOperationNum());
		pool.setDouble(index++,getOperationpremium());
		pool.setDouble(index++,getMedicalRate());
		pool.setDouble(index++,getPostRate());
		pool.setString(index++,getNoTaxPremium());
		pool.setString(index++,getTaxFlag());
		pool.setString(index++,getTaxRate());
		pool.setString(index++,getTaxFee());
		pool.setString(index++,getPremiumCalMethod());
		pool.setString(index++,getForestUse());
		
        // Runs the insert on the pool's current connection; any failure the database reports
        // surfaces as an exception to the caller.
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Inserts this object's values as a single committed transaction on a pool of its own. On
     * success the insert is committed. On any exception the transaction is rolled back and the
     * same exception is rethrown, so this call leaves no uncommitted row behind.
     */
    public void insert()
        throws Exception
    {
        DbPool pool = new DbPool();
        // The data source is looked up by the DDCCDATASOURCE configuration key on each call, the
        // same key used by every self-opening method in this class.
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction must begin before insert(pool) so the statement runs inside the
            // transaction that commitTransaction then ends.
            pool.beginTransaction();
            insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception e)
        {
            // Rollback comes before close so the uncommitted insert is discarded on the connection
            // that made it; the caught exception is then rethrown unchanged.
            pool.rollbackTransaction();
            pool.close();
            throw e;
        }
        finally
        {
            // Runs on both paths, so the pool is released whether the insert committed or rolled
            // back.
            pool.close();
        }
    }

    /**
     * Removes rows matching both the policy number and the item kind number, using the caller's
     * pool and transaction. Both keys are bound as strings. The affected-row count is not read, so
     * a pair that matches no row completes without an error from this method, and a pair that
     * matches several rows removes all of them.
     */
    public void delete(DbPool pool, String policyNo, String itemKindNo)
        throws Exception
    {
        String strSQL = " Delete From PrpCitemKindOriginTg Where PolicyNo = ? And ItemKindNo = ?";
        int index = 1;
        pool.prepareStatement(strSQL);
        pool.setString(index++, policyNo);
        pool.setString(index++, itemKindNo);
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Deletes the keyed rows in a transaction of its own. It commits on success; on any exception
     * it rolls back, closes the pool and rethrows; the finally block closes the pool on either
     * path.
     */
    public void delete(String policyNo, String itemKindNo)
        throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            pool.beginTransaction();
            delete(pool, policyNo, itemKindNo);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception e)
        {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Rewrites every column of the row whose PolicyNo and ItemKindNo equal this object's current
     * values, using the caller's pool and transaction. The key columns are also in the SET list
     * and are bound from the same getters as the WHERE clause, so they are written back unchanged,
     * and this method cannot move a row to a new key. If no row has that key, nothing changes and
     * no error is raised here.
     */
    public void update(DbPool pool)
        throws Exception
    {
        // The SET columns follow the same order as the INSERT column list, so the first 75
        // parameters bind exactly as in insert; parameters 76 and 77 are the WHERE key.
        String strSQL = " Update PrpCitemKindOriginTg Set PolicyNo = ?, RiskCode = ?, ItemKindNo =?, FamilyNo = ?, FamilyName = ?, RationType = ?, KindCode =?, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour =?, EndDate =?, EndHour = ?, Model = ?, BuyDate =?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount =?, Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag =?, ShortRate = ?, BasePremium = ?, BenchMarkPremium =?, Discount = ?, AdjustRate = ?, Premium = ?, DeductibleRate = ?, Deductible =?, Flag = ?, RegionRate = ?, DrinkRate = ?, DrunkRate = ?, UnitDayAmountSub = ?, DaySub = ?, CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, personType = ?, lawSuitAmount = ?, BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =?  , WorkerNum      =?  , UnitPremium = ?         , OperationNum     =?,   Operationpremium = ?,            MedicalRate     =?,   PostRate     =?,   noTaxPremium=?,  taxFlag=?,  taxRate=?,  taxFee=?,  PremiumCalMethod=?,  ForestUse=?  Where PolicyNo = ? And ItemKindNo =?";
        int index = 1;
        pool.prepareStatement(strSQL);
        pool.setString(index++, getPolicyNo());
        pool.setString(index++, getRiskCode());
        pool.setLong(index++, getItemKindNo());
        pool.setLong(index++, getFamilyNo());
        pool.setString(index++, getFamilyName());
        pool.setString(index++, getRationType());
        pool.setString(index++, getKindCode());
        pool.setString(index++, getKindName());
        pool.setLong(index++, getItemNo());
        pool.setString(index++, getItemCode());
        pool.setString(index++, getItemDetailName());
        pool.setString(index++, getModeCode());
        pool.setString(index++, getModeName());
        pool.setDateTime(index++, getStartDate());
        pool.setLong(index++, getStartHour());
        pool.setDateTime(index++, getEndDate());
        pool.setLong(index++, getEndHour());
        pool.setString(index++, getModel());
        pool.setDateTime(index++, getBuyDate());
        pool.setDouble(index++, getAddressNo());
        pool.setString(index++, getCalculateFlag());
        pool.setString(index++, getCurrency());
        pool.setDouble(index++, getUnitAmount());
        pool.setDouble(index++, getQuantity());
        pool.setString(index++, getUnit());
        pool.setDouble(index++, getValue());
        pool.setDouble(index++, getAmount());
        pool.setLong(index++, getRatePeriod());
        pool.setDouble(index++, getRate());
        pool.setString(index++, getShortRateFlag());
        pool.setDouble(index++, getShortRate());
        pool.setDouble(index++, getBasePremium());
        pool.setDouble(index++, getBenchMarkPremium());
        pool.setDouble(index++, getDiscount());
        pool.setDouble(index++, getAdjustRate());
        pool.setDouble(index++, getPremium());
        pool.setDouble(index++, getDeductibleRate());
        pool.setDouble(index++, getDeductible());
        pool.setString(index++, getFlag());
        pool.setString(index++, getRegionRate());
        pool.setInt(index++, getDrinkRate());
        pool.setInt(index++, getDrunkRate());
        pool.setDouble(index++, getUnitDayAmountSub());
        pool.setInt(index++, getDaySub());
        pool.setString(index++,getCattleType());
        pool.setDouble(index++,getUnitPersonLimitAmount());
        pool.setDouble(index++,getUnitPersonAmount());
		pool.setString(index++,getPersonType());
		pool.setDouble(index++,getLawSuitAmount());
		pool.setInt(index++, getBedNum());
		pool.setDouble(index++, getBedPremium());
		pool.setDouble(index++, getHospitalPremium());
        pool.setInt(index++, getKindWorkerNum() );
        pool.setDouble(index++,getKindWorkerPremium());
        pool.setInt(index++, getClinicNum() ) ;
        pool.setDouble(index++,getClinicPremium()) ;
        pool.setInt(index++,getNClinicNum()) ;
        pool.setDouble(index++,getNClinicPremium()) ;
        pool.setInt(index++,getRoomNum()) ;
        pool.setDouble(index++,getRoomPremium()) ;
        pool.setInt(index++,getNurseNum()) ;
        pool.setDouble(index++,getNursePremium()) ;
        pool.setDouble(index++,getWorkerPremium()) ;
        pool.setInt(index++,getWorkerNum()) ;
        pool.setDouble(index++,getUnitPremium()) ;
         pool.setInt(index++,getOperationNum());
		pool.setDouble(index++,getOperationpremium());
		pool.setDouble(index++,getMedicalRate());
		pool.setDouble(index++,getPostRate());
		pool.setString(index++,getNoTaxPremium());
		pool.setString(index++,getTaxFlag());
		pool.setString(index++,getTaxRate());
		pool.setString(index++,getTaxFee());
		pool.setString(index++,getPremiumCalMethod());
		pool.setString(index++,getForestUse());
		
		
        // After the 75 SET values index stands at 76, so PolicyNo binds the first WHERE
        // placeholder and ItemKindNo, bound from its long getter, binds the 77th.
        pool.setString(index++, getPolicyNo());
        pool.setLong(index++, getItemKindNo());
        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Runs update(pool) in its own committed transaction. On failure it rolls back, closes the
     * pool and rethrows the same exception.
     */
    public void update()
        throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            pool.beginTransaction();
            update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch(Exception e)
        {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        }
        finally
        {
            pool.close();
        }
    }

    /**
     * Loads the first row matching the policy number and item kind number into this object's
     * fields. Returns 0 when a row was found and 100 when none matched. On 100 no setter runs, so
     * the fields keep whatever values they held before the call, and the caller must check the
     * result. If several rows match, only the first one the query returns is used. The result set
     * is closed before returning; the pool is left open for the caller.
     */
    public int getInfo(DbPool pool, String policyNo, String itemKindNo)
        throws Exception
    {
        int intResult = 0;
        // Each single quote is doubled before the value is placed inside quotes in the SQL text,
        // so a key such as AB'1 becomes AB''1 and stays one string literal. A null key stays null
        // and StringBuilder appends it as the text null, giving PolicyNo = 'null'.
        String strPolicyNo = policyNo == null ? null : Str.replace(policyNo, "'", "''");
        String strItemKindNo = itemKindNo == null ? null : Str.replace(itemKindNo, "'", "''");
        // The nested builders produce a single statement. With keys P001 and 3 it reads Select *
        // From PrpCitemKindOriginTg Where PolicyNo = 'P001' And ItemKindNo = '3', which compares
        // ItemKindNo against a quoted value.
        String strSQL = (new StringBuilder(String.valueOf(String.valueOf((new StringBuilder(" Select * From PrpCitemKindOriginTg Where PolicyNo = '")).append(strPolicyNo).append("'").append(" And ItemKindNo = ").append("'")))).append(strItemKindNo).append("'")).toString();
        ResultSet resultSet = pool.query(strSQL);
        // Only one next() call is made, and that is what limits the load to a single row.
        if(resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Integer columns are read with getInt and turned into text by appending to an empty
            // StringBuilder, so a stored 3 becomes "3". A SQL NULL also comes back from getInt as
            // 0 and is stored as "0", which cannot be told apart from a real zero.
            setItemKindNo((new StringBuilder()).append(resultSet.getInt("itemKindNo")).toString());
            setFamilyNo((new StringBuilder()).append(resultSet.getInt("familyNo")).toString());
            setFamilyName(resultSet.getString("familyName"));
            setRationType(resultSet.getString("rationType"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemNo((new StringBuilder()).append(resultSet.getInt("itemNo")).toString());
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setModeCode(resultSet.getString("modeCode"));
            setModeName(resultSet.getString("modeName"));
            // Dates go through getDate and StringBuilder, so the setter receives the java.sql.Date
            // text in year-month-day form. A NULL date arrives as the four-letter text null, not
            // as a Java null.
            setStartDate((new StringBuilder()).append(resultSet.getDate("startDate")).toString());
            setStartHour((new StringBuilder()).append(resultSet.getInt("startHour")).toString());
            setEndDate((new StringBuilder()).append(resultSet.getDate("endDate")).toString());
            setEndHour((new StringBuilder()).append(resultSet.getInt("endHour")).toString());
            setModel(resultSet.getString("model"));
            setBuyDate((new StringBuilder()).append(resultSet.getDate("buyDate")).toString());
            setAddressNo((new StringBuilder()).append(resultSet.getInt("addressNo")).toString());
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setCurrency(resultSet.getString("currency"));
            // Decimal columns use getDouble and Double's text form, so an amount of 1500 is set as
            // "1500.0" and a NULL is set as "0.0".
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
            setDeductibleRate((new StringBuilder()).append(resultSet.getDouble("deductibleRate")).toString());
            setDeductible((new StringBuilder()).append(resultSet.getDouble("deductible")).toString());
            setFlag(resultSet.getString("flag"));
            setRegionRate(resultSet.getString("regionRate"));
            // DrinkRate, DrunkRate and DaySub pass the int from getInt straight to their setters,
            // without converting it to text first.
            setDrinkRate(resultSet.getInt("drinkRate"));
            setDrunkRate(resultSet.getInt("drunkRate"));
            setUnitDayAmountSub((new StringBuilder()).append(resultSet.getDouble("unitDayAmountSub")).toString());
            setDaySub(resultSet.getInt("DaySub"));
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
            setUnitPremium((new StringBuilder()).append(resultSet.getDouble("unitPremium")).toString());
            // These four columns are read with getString and then appended. A NULL therefore
            // becomes the text null, and a value keeps whatever string form the driver returns for
            // it, not the Double text used for the other premiums.
            setOperationNum((new StringBuilder()).append(resultSet.getString("OperationNum")).toString());
            setOperationpremium((new StringBuilder()).append(resultSet.getString("Operationpremium")).toString());
            setMedicalRate((new StringBuilder()).append(resultSet.getString("MedicalRate")).toString());
			setPostRate((new StringBuilder()).append(resultSet.getString("PostRate")).toString());
			// From here the strings are passed through directly, so a NULL column sets a Java null
			// on the field instead of the text null.
			setNoTaxPremium(resultSet.getString("noTaxPremium"));
			setTaxFlag(resultSet.getString("taxFlag"));
			setTaxRate(resultSet.getString("taxRate"));
			setTaxFee(resultSet.getString("taxFee"));
			setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
			setForestUse(resultSet.getString("forestUse"));
            // 0 marks a found row; callers compare the result against this value and 100.
            intResult = 0;
        } else
        {
            // 100 means no row matched the key pair and nothing on this object was changed.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool and runs the lookup without beginning a transaction, since it only reads.
     * Returns the same 0 or 100 code. The pool is closed on success and on failure, and any
     * exception is rethrown unchanged.
     */
    public int getInfo(String policyNo, String itemKindNo)
        throws Exception
    {
        int intResult = 0;
        DbPool pool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try
        {
            intResult = getInfo(pool, policyNo, itemKindNo);
            pool.close();
        }
        catch(Exception e)
        {
            pool.close();
            throw e;
        }
        finally
        {
            pool.close();
        }
        return intResult;
    }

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
     * Counts the rows that satisfy a condition written by the caller, using the caller's pool.
     * strWhere is appended verbatim after WHERE, so it must be a complete SQL condition with its
     * literals already quoted. A null strWhere is appended as the text null.
     */
    public int getCount(DbPool pool, String strWhere)
        throws Exception
    {
        int intCount = 0;
        // For the condition PolicyNo = 'P001' the text built here is SELECT COUNT(1) FROM
        // PrpCitemKindOriginTg WHERE PolicyNo = 'P001', with a leading space.
        String strSQL = (new StringBuilder(" SELECT COUNT(1) FROM PrpCitemKindOriginTg WHERE ")).append(strWhere).toString();
        // The statement is handed to SqlUtils.getWherePartForGetCount, and whatever that helper
        // returns is what runs, so any rewriting it does happens before the query reaches the
        // database.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = pool.query(strSQL);
        if(resultSet.next())
        {
            // COUNT(1) yields one row with the total in column 1. If no row came back, intCount
            // stays 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Runs the count on a fresh pool from DDCCDATASOURCE with no transaction, closes the pool on
     * every path, and rethrows any failure unchanged.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(pool, strWhere);
            pool.close();
        }
        catch(Exception e)
        {
            pool.close();
            throw e;
        }
        finally
        {
            pool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete SELECT supplied by the caller on a pool of its own and returns the mapped
     * rows. SQLException and NamingException are caught only to close the pool and rethrow. Any
     * other exception still passes through the finally block, which closes the pool before the
     * exception propagates.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(pool, strSQL);
            pool.close();
        }
        catch(SQLException e)
        {
            pool.close();
            throw e;
        }
        catch(NamingException e)
        {
            pool.close();
            throw e;
        }
        finally
        {
            // Closes the pool whether the query succeeded or threw.
            pool.close();
        }
        return vector;
    }

    /**
     * Executes strSQL as given on the caller's pool and turns each result row into a new
     * PrpCitemKindOriginSchema, not this class's Tg schema, collecting them in result order. An
     * empty result gives an empty Vector, not null. The statement must return every column read
     * below, for example with Select * From PrpCitemKindOriginTg, because JDBC raises SQLException
     * for a column name that is not in the result. The result set is closed at the end and the
     * pool stays open.
     */
    public Vector findByConditions(DbPool pool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vector = new Vector();
        // One variable is reused across rows, but a new object is assigned to it for each row, so
        // the entries in the Vector do not share state.
        PrpCitemKindOriginSchema PrpCitemKindOriginSchema = null;
        ResultSet resultSet = pool.query(strSQL);
        do
        {
            // The do-while with a break on a false next() is the same as looping while rows
            // remain; a result with no rows breaks on the first check and leaves the Vector empty.
            if(!resultSet.next())
                break;
            PrpCitemKindOriginSchema = new PrpCitemKindOriginSchema();
            PrpCitemKindOriginSchema.setPolicyNo(resultSet.getString("policyNo"));
            PrpCitemKindOriginSchema.setRiskCode(resultSet.getString("riskCode"));
            // The conversions match getInfo: integers become text such as 3, decimals become text
            // such as 1500.0, NULL numbers become 0 or 0.0, and NULL dates become the text null.
            PrpCitemKindOriginSchema.setItemKindNo((new StringBuilder()).append(resultSet.getInt("itemKindNo")).toString());
            PrpCitemKindOriginSchema.setFamilyNo((new StringBuilder()).append(resultSet.getInt("familyNo")).toString());
            PrpCitemKindOriginSchema.setFamilyName(resultSet.getString("familyName"));
            PrpCitemKindOriginSchema.setRationType(resultSet.getString("rationType"));
            PrpCitemKindOriginSchema.setKindCode(resultSet.getString("kindCode"));
            PrpCitemKindOriginSchema.setKindName(resultSet.getString("kindName"));
            PrpCitemKindOriginSchema.setItemNo((new StringBuilder()).append(resultSet.getInt("itemNo")).toString());
            PrpCitemKindOriginSchema.setItemCode(resultSet.getString("itemCode"));
            PrpCitemKindOriginSchema.setItemDetailName(resultSet.getString("itemDetailName"));
            PrpCitemKindOriginSchema.setModeCode(resultSet.getString("modeCode"));
            PrpCitemKindOriginSchema.setModeName(resultSet.getString("modeName"));
            PrpCitemKindOriginSchema.setStartDate((new StringBuilder()).append(resultSet.getDate("startDate")).toString());
            PrpCitemKindOriginSchema.setStartHour((new StringBuilder()).append(resultSet.getInt("startHour")).toString());
            PrpCitemKindOriginSchema.setEndDate((new StringBuilder()).append(resultSet.getDate("endDate")).toString());
            PrpCitemKindOriginSchema.setEndHour((new StringBuilder()).append(resultSet.getInt("endHour")).toString());
            PrpCitemKindOriginSchema.setModel(resultSet.getString("model"));
            PrpCitemKindOriginSchema.setBuyDate((new StringBuilder()).append(resultSet.getDate("buyDate")).toString());
            PrpCitemKindOriginSchema.setAddressNo((new StringBuilder()).append(resultSet.getInt("addressNo")).toString());
            PrpCitemKindOriginSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            PrpCitemKindOriginSchema.setCurrency(resultSet.getString("currency"));
            PrpCitemKindOriginSchema.setUnitAmount((new StringBuilder()).append(resultSet.getDouble("unitAmount")).toString());
            PrpCitemKindOriginSchema.setQuantity((new StringBuilder()).append(resultSet.getDouble("quantity")).toString());
            PrpCitemKindOriginSchema.setUnit(resultSet.getString("unit"));
            PrpCitemKindOriginSchema.setValue((new StringBuilder()).append(resultSet.getDouble("value")).toString());
            PrpCitemKindOriginSchema.setAmount((new StringBuilder()).append(resultSet.getDouble("amount")).toString());
            PrpCitemKindOriginSchema.setRatePeriod((new StringBuilder()).append(resultSet.getInt("ratePeriod")).toString());
            PrpCitemKindOriginSchema.setRate((new StringBuilder()).append(resultSet.getDouble("rate")).toString());
            PrpCitemKindOriginSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            PrpCitemKindOriginSchema.setShortRate((new StringBuilder()).append(resultSet.getDouble("shortRate")).toString());
            PrpCitemKindOriginSchema.setBasePremium((new StringBuilder()).append(resultSet.getDouble("basePremium")).toString());
            PrpCitemKindOriginSchema.setBenchMarkPremium((new StringBuilder()).append(resultSet.getDouble("benchMarkPremium")).toString());
            PrpCitemKindOriginSchema.setDiscount((new StringBuilder()).append(resultSet.getDouble("discount")).toString());
            PrpCitemKindOriginSchema.setAdjustRate((new StringBuilder()).append(resultSet.getDouble("adjustRate")).toString());
            PrpCitemKindOriginSchema.setPremium((new StringBuilder()).append(resultSet.getDouble("premium")).toString());
            PrpCitemKindOriginSchema.setDeductibleRate((new StringBuilder()).append(resultSet.getDouble("deductibleRate")).toString());
            PrpCitemKindOriginSchema.setDeductible((new StringBuilder()).append(resultSet.getDouble("deductible")).toString());
            PrpCitemKindOriginSchema.setFlag(resultSet.getString("flag"));
            PrpCitemKindOriginSchema.setRegionRate(resultSet.getString("regionRate"));
            // As in getInfo, these int columns go to their setters as int and are not converted to
            // text.
            PrpCitemKindOriginSchema.setDrinkRate(resultSet.getInt("drinkRate"));
            PrpCitemKindOriginSchema.setDrunkRate(resultSet.getInt("drunkRate"));
            PrpCitemKindOriginSchema.setUnitDayAmountSub((new StringBuilder()).append(resultSet.getDouble("unitDayAmountSub")).toString());
            PrpCitemKindOriginSchema.setDaySub(resultSet.getInt("daySub"));
            PrpCitemKindOriginSchema.setCattleType(resultSet.getString("cattleType"));
            PrpCitemKindOriginSchema.setUnitPersonLimitAmount((new StringBuilder()).append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            PrpCitemKindOriginSchema.setUnitPersonAmount((new StringBuilder()).append(resultSet.getDouble("unitPersonAmount")).toString());
            PrpCitemKindOriginSchema.setPersonType(resultSet.getString("personType"));
            PrpCitemKindOriginSchema.setLawSuitAmount((new StringBuilder()).append(resultSet.getDouble("lawSuitAmount")).toString());
            PrpCitemKindOriginSchema.setBedNum((new StringBuilder()).append(resultSet.getInt("bedNum")).toString());
            PrpCitemKindOriginSchema.setBedPremium((new StringBuilder()).append(resultSet.getDouble("bedPremium")).toString());
            PrpCitemKindOriginSchema.setHospitalPremium((new StringBuilder()).append(resultSet.getDouble("hospitalPremium")).toString());
            PrpCitemKindOriginSchema.setKindWorkerNum((new StringBuilder()).append(resultSet.getInt("kindWorkerNum")).toString());
            PrpCitemKindOriginSchema.setKindWorkerPremium((new StringBuilder()).append(resultSet.getDouble("kindWorkerPremium")).toString());
            PrpCitemKindOriginSchema.setClinicNum((new StringBuilder()).append(resultSet.getInt("clinicNum")).toString());
            PrpCitemKindOriginSchema.setClinicPremium((new StringBuilder()).append(resultSet.getDouble("clinicPremium")).toString());
            PrpCitemKindOriginSchema.setNClinicNum((new StringBuilder()).append(resultSet.getInt("nclinicNum")).toString());
            PrpCitemKindOriginSchema.setNClinicPremium((new StringBuilder()).append(resultSet.getDouble("nclinicPremium")).toString());
            PrpCitemKindOriginSchema.setRoomNum((new StringBuilder()).append(resultSet.getInt("roomNum")).toString());
            PrpCitemKindOriginSchema.setRoomPremium((new StringBuilder()).append(resultSet.getDouble("roomPremium")).toString());
            PrpCitemKindOriginSchema.setNurseNum((new StringBuilder()).append(resultSet.getInt("nurseNum")).toString());
            PrpCitemKindOriginSchema.setNursePremium((new StringBuilder()).append(resultSet.getDouble("nursePremium")).toString());
            PrpCitemKindOriginSchema.setWorkerPremium((new StringBuilder()).append(resultSet.getDouble("workerPremium")).toString());
            PrpCitemKindOriginSchema.setWorkerNum((new StringBuilder()).append(resultSet.getInt("workerNum")).toString());
            PrpCitemKindOriginSchema.setUnitPremium((new StringBuilder()).append(resultSet.getDouble("unitPremium")).toString());
            // getString followed by append, so a NULL here becomes the text null, while the tax
            // fields below keep a Java null.
            PrpCitemKindOriginSchema.setOperationNum((new StringBuilder()).append(resultSet.getString("OperationNum")).toString());
            PrpCitemKindOriginSchema.setOperationpremium((new StringBuilder()).append(resultSet.getString("Operationpremium")).toString());
            PrpCitemKindOriginSchema.setMedicalRate((new StringBuilder()).append(resultSet.getString("MedicalRate")).toString());
			PrpCitemKindOriginSchema.setPostRate((new StringBuilder()).append(resultSet.getString("PostRate")).toString());
			PrpCitemKindOriginSchema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			PrpCitemKindOriginSchema.setTaxFlag(resultSet.getString("taxFlag"));
			PrpCitemKindOriginSchema.setTaxRate(resultSet.getString("taxRate"));
			PrpCitemKindOriginSchema.setTaxFee(resultSet.getString("taxFee"));
			PrpCitemKindOriginSchema.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
			PrpCitemKindOriginSchema.setForestUse(resultSet.getString("forestUse"));
            vector.add(PrpCitemKindOriginSchema);
        } while(true);
        resultSet.close();
        // Returns the rows in the order the query produced them; the caller owns the Vector.
        return vector;
    }

    public static void main(String args[])
    {
    }
}
