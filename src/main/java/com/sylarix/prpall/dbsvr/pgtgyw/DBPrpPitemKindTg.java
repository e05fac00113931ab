/*
 * Moves rows of the PrpPitemKindTg table to and from the fields this class inherits from
 * PrpPitemKindTgSchema. Each operation comes in two forms. One form takes a DbPool and only
 * prepares, binds and runs the SQL; the caller owns the connection and any transaction. The other
 * form opens its own DbPool on the data source named by the "DDCCDATASOURCE" property, calls the
 * first form, and closes the pool; for insert, update and delete it also wraps the call in begin,
 * commit and rollback. Writes read values through this object's getters, getInfo writes back into
 * this object, and the finder methods return new plain schema objects.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemKindTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so insert and update send this instance's current field values and getInfo
 * overwrites them, while findByConditions, findSumBySQL and querySumByFamilyNo build separate
 * PrpPitemKindTgSchema instances that carry no database methods.
 */
public class DBPrpPitemKindTg extends PrpPitemKindTgSchema {

    /**
     * Adds no setup of its own, so fields start at whatever the schema's own initialisation gives
     * them.
     */
    public DBPrpPitemKindTg()
    {  
    }  
    
    /**
     * Uses the caller's pool without opening, committing or closing it, so the insert joins
     * whatever transaction the caller has begun and is only made permanent by the caller's commit.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Reads ItemDetailName once into a local before the statement is prepared; it is bound as
        // the twelfth parameter, matching the twelfth column in the list below.
        String strItemDetailName = getItemDetailName();
        // The column list and the placeholder rows must stay aligned by position: eight rows of
        // ten plus one row of seven gives 87 placeholders, and exactly 87 set calls follow. Adding
        // a column means adding its name here, one more placeholder, and a set call at the same
        // position, or every later value lands in the wrong column.
        String strSQL = " Insert Into PrpPitemKindTg( " +
                        "EndorseNo, PolicyNo, RiskCode, ItemKindNo, FamilyNo, " + 
                        "RationType, FamilyName, KindCode, KindName, ItemNo, " + 
                        "ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, " +
                        "StartHour, EndDate, EndHour, Model, BuyDate, " + 
                        "AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, " + 
                        "Unit, Value, Amount, RatePeriod, Rate, " +                         
                        "ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, " +
                        "AdjustRate, Premium, TriggerPoint, TotalLossRatio, DeductibleRate, " +
                        "Deductible, Flag, RegionRate, DrinkRate, DrunkRate, " +
                        "ChgQuantity, ChgAmount, ChgPremium, UnitDayAmountSub, DaySub, " +
                        "CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount, " +
                        "BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , " +
                        "ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , " +
                        "RoomPremium       , NurseNum          , NursePremium      , WorkerPremium    ,  WorkerNum      , " +
                        " QuantityNewBorn   , ChargeNewBornFlag " + " , UnitPremium 	    " +
			",  CHGUnitPremium 	   " +
			",  OperationNum 	    " +
			",  Operationpremium    " +
			",  MedicalRate   " +
			",  PostRate    " + ", noTaxPremium, taxFlag, taxRate, taxFee, chgNoTaxPremium, chgTaxFee" +
			", PremiumCalMethod, replyNo" +
                        ", ForestUse" + ") " +
        		"values(?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?,?,?,?," +
        			"?,?,?,?,?,?,?)";
        // Parameter positions count from 1; each index++ hands the current value to the call and
        // then advances it, so EndorseNo goes to 1, PolicyNo to 2, and so on up to ForestUse at
        // 87.
        int index = 1;
        // The statement has to be prepared on the pool before any set call, because the setters
        // bind into that prepared statement.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        // ItemKindNo, FamilyNo and ItemNo are bound as long here, although getInfo reads them back
        // with getInt and hands them to the setters as text.
        dbpool.setLong(index++, this.getItemKindNo());
        dbpool.setLong(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getRationType());
        dbpool.setString(index++, this.getFamilyName());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, this.getModeCode());
        dbpool.setString(index++, this.getModeName());
        // Dates go through setDateTime while the matching hour fields are bound separately as
        // long, so a period is stored as a date column plus an hour column.
        dbpool.setDateTime(index++, this.getStartDate());
        dbpool.setLong(index++, this.getStartHour());
        dbpool.setDateTime(index++, this.getEndDate());
        dbpool.setLong(index++, this.getEndHour());
        dbpool.setString(index++, this.getModel());
        dbpool.setDateTime(index++, this.getBuyDate());
        dbpool.setLong(index++, this.getAddressNo());
        dbpool.setString(index++, this.getCalculateFlag());
        dbpool.setString(index++, this.getCurrency());
        // Money, quantity and rate fields in this run are bound with setDouble, so their getters
        // must supply numeric values.
        dbpool.setDouble(index++, this.getUnitAmount());
        dbpool.setDouble(index++, this.getQuantity());
        dbpool.setString(index++, this.getUnit());
        dbpool.setDouble(index++, this.getValue());
        dbpool.setDouble(index++, this.getAmount());
        dbpool.setLong(index++, this.getRatePeriod());
        dbpool.setDouble(index++, this.getRate());
        dbpool.setString(index++, this.getShortRateFlag());
        dbpool.setDouble(index++, this.getShortRate());
        dbpool.setDouble(index++, this.getBasePremium());
        dbpool.setDouble(index++, this.getBenchMarkPremium());
        dbpool.setDouble(index++, this.getDiscount());
        dbpool.setDouble(index++, this.getAdjustRate());
        dbpool.setDouble(index++, this.getPremium());
        dbpool.setDouble(index++, this.getTriggerPoint());
        dbpool.setDouble(index++, this.getTotalLossRatio());
        dbpool.setDouble(index++, this.getDeductibleRate());
        dbpool.setDouble(index++, this.getDeductible());
        dbpool.setString(index++, this.getFlag());
        // RegionRate is bound as a string, while the two rates that follow it are bound as int.
        dbpool.setString(index++, this.getRegionRate());
        // DrinkRate and DrunkRate are bound with setInt; getInfo likewise passes them to their
        // setters as int rather than converting them to text as it does for most numbers.
        dbpool.setInt(index++, this.getDrinkRate());
        dbpool.setInt(index++, this.getDrunkRate());
        dbpool.setDouble(index++, this.getChgQuantity());
        dbpool.setDouble(index++, this.getChgAmount());
        dbpool.setDouble(index++, this.getChgPremium());
        dbpool.setDouble(index++, this.getUnitDayAmountSub());
        dbpool.setInt(index++, this.getDaySub());
        dbpool.setString(index++, this.getCattleType());
        dbpool.setDouble(index++, this.getUnitPersonLimitAmount());
        dbpool.setDouble(index++, this.getUnitPersonAmount());
        dbpool.setString(index++, this.getPersonType());
        dbpool.setDouble(index++, this.getLawSuitAmount());
        // The hospital-related counts (beds, kind workers, clinics, rooms, nurses, workers) are
        // bound as int and their premiums as double, alternating in the same order as the column
        // list.
        dbpool.setInt(index++, this.getBedNum());
        dbpool.setDouble(index++, this.getBedPremium());
        dbpool.setDouble(index++, this.getHospitalPremium());
        dbpool.setInt(index++, this.getKindWorkerNum());
        dbpool.setDouble(index++, this.getKindWorkerPremium());
        dbpool.setInt(index++, this.getClinicNum());
        dbpool.setDouble(index++, this.getClinicPremium());
        dbpool.setInt(index++, this.getNClinicNum());
        dbpool.setDouble(index++, this.getNClinicPremium());
        dbpool.setInt(index++, this.getRoomNum());
        dbpool.setDouble(index++, this.getRoomPremium());
        dbpool.setInt(index++, this.getNurseNum());
        dbpool.setDouble(index++, this.getNursePremium());
        // WorkerPremium is bound before WorkerNum, the reverse of the count-then-premium pattern
        // above, because the column list names WorkerPremium first.
        dbpool.setDouble(index++, this.getWorkerPremium());
        dbpool.setInt(index++, this.getWorkerNum());
        // QuantityNewBorn is bound as long, matching the getLong read in getInfo and
        // findByConditions.
        dbpool.setLong(index++, this.getQuantityNewBorn()); 
        dbpool.setString(index++, this.getChargeNewBornFlag());
	    // These six binds fill UnitPremium, CHGUnitPremium, OperationNum, Operationpremium,
	    // MedicalRate and PostRate, in the order the column list appends them after
	    // ChargeNewBornFlag.
	    dbpool.setDouble(index++, this.getUnitPremium());
	    dbpool.setDouble(index++, this.getChgUnitPremium());	
	    dbpool.setInt(index++, this.getOperationNum());
	    dbpool.setDouble(index++, this.getOperationpremium());
	    dbpool.setDouble(index++, this.getMedicalRate());
	    dbpool.setDouble(index++, this.getPostRate());
        // The six tax columns are bound with setString, and getInfo reads them back with
        // getString, so they travel as text in both directions.
        dbpool.setString(index++, this.getNoTaxPremium());
        dbpool.setString(index++, this.getTaxFlag());
        dbpool.setString(index++, this.getTaxRate());
        dbpool.setString(index++, this.getTaxFee());
        dbpool.setString(index++, this.getChgNoTaxPremium());
        dbpool.setString(index++, this.getChgTaxFee());
        dbpool.setString(index++, this.getPremiumCalMethod());
        dbpool.setString(index++, this.getReplyNo());
        // ForestUse is the 87th and last parameter, closing the values list.
        dbpool.setString(index++, this.getForestUse());
        // Runs the insert and then releases the prepared statement; nothing is committed here, so
        // a failure leaves the decision to roll back with the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Convenience form that owns its own pool: open, begin, insert, commit. If anything fails it
     * rolls back, closes and rethrows the same exception. The finally block closes the pool again
     * on both paths.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so an exception from open propagates without any
        // rollback or close call from this method.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            // Rethrows the caught exception itself, so callers see the original type and message.
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 删除数据库中数据
     * @param EndorseNo 字符型，参数不能为null
     * @param ItemKindNo 字符型，参数不能为null
     * @throws Exception<br /> */
    public void delete(DbPool dbpool, String endorseNo, String itemKindNo) throws Exception {
        // single quotes are doubled so the values stay inside the SQL literals
        String strSQL = new StringBuilder(" Delete From PrpPitemKindTg Where EndorseNo = '")
                .append(String.valueOf(endorseNo).replace("'", "''")).append("'")
                .append(" And ItemKindNo = ").append("'").append(String.valueOf(itemKindNo).replace("'", "''")).append("'").toString();
        // Runs the delete built above through the pool. Each key is wrapped in quotes after any
        // single quote is doubled; for example, an EndorseNo of A'B becomes 'A''B'. ItemKindNo is
        // also compared as a quoted literal. String.valueOf turns a null argument into the text
        // null, so a null key matches only rows whose value is that text.
        dbpool.delete(strSQL);
    }

    /**
     * Same open, begin, delete, commit pattern as the insert wrapper, with rollback, close and
     * rethrow on failure and a final close in finally.
     */
    public void delete(String endorseNo, String itemKindNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction is begun before the delete runs so that the rollback in the catch
            // block can undo it.
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo, itemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column listed below in the row whose EndorseNo and ItemKindNo equal this
     * object's current values. The key columns also appear in the SET part with those same values,
     * so the key stays unchanged. Because the WHERE values come from the getters at call time,
     * changing a key through a setter first makes this target the row with the new key.
     */
    public void update(DbPool dbpool) throws Exception {
        // Reads ItemDetailName once, as insert does, and binds it at position 12.
        String strItemDetailName = getItemDetailName();
        // The SET part holds 87 placeholders in the same order as the insert column list, followed
        // by two WHERE placeholders, 89 in all; the set calls below must follow exactly this
        // order.
        String strSQL = " Update PrpPitemKindTg " + "Set EndorseNo = ?, " + "PolicyNo = ?, " + "RiskCode = ?, " + "ItemKindNo = ?, " + "FamilyNo = ?, " + "RationType = ?, "
                + "FamilyName = ?, " + "KindCode = ?, " + "KindName = ?, " + "ItemNo = ?, " + "ItemCode = ?, " + "ItemDetailName = ?, " + "ModeCode = ?, " + "ModeName = ?, "
                + "StartDate = ?, " + "StartHour = ?, " + "EndDate = ?, " + "EndHour = ?, " + "Model = ?, " + "BuyDate = ?, " + "AddressNo = ?, " + "CalculateFlag = ?, "
                + "Currency = ?, " + "UnitAmount = ?, " + "Quantity = ?, " + "Unit = ?, " + "Value = ?, " + "Amount = ?, " + "RatePeriod = ?, " + "Rate = ?, "
                + "ShortRateFlag = ?, " + "ShortRate = ?, " + "BasePremium =?, " + "BenchMarkPremium =?, " + "Discount = ?, " + "AdjustRate = ?, " + "Premium = ?, "
                + "TriggerPoint = ?, " + "TotalLossRatio = ?, " + "DeductibleRate = ?, " + "Deductible = ?, " + "Flag = ?, " + "RegionRate = ?, " + "DrinkRate = ?, "
                + "DrunkRate = ?, " + "ChgQuantity = ?, " +

                "ChgAmount = ?, " + "ChgPremium = ?, " + "UnitDayAmountSub = ?, " + "DaySub = ?, " + "CattleType = ?, " + "UnitPersonLimitAmount = ?, "
                + "UnitPersonAmount = ?, " + "personType = ?, " + "lawSuitAmount = ?, " +

                "BedNum            =?  , " + "BedPremium        =?  , " + "HospitalPremium   =?  , " + "KindWorkerNum     =?  , " + "KindWorkerPremium =?  , " 
                + "ClinicNum         =?  , " + "ClinicPremium     =?  , " + "NClinicNum        =?  , " + "NClinicPremium    =?  , " + "RoomNum           =?  , "
                + "RoomPremium       =?  , " + "NurseNum          =?  , " + "NursePremium      =?  , " + "WorkerPremium     =? , " + " WorkerNum      =?   , "
                + " QuantityNewBorn     =?," + " ChargeNewBornFlag     =?" + ", UnitPremium = ?"
		+ ",            ChgUnitPremium = ?" 
		+ ",           OperationNum     =?  " + ", Operationpremium = ?" 
		+ ",            MedicalRate     =? " + ", PostRate     =? "
        + ", noTaxPremium=?, taxFlag=?, taxRate=?, taxFee=?, chgNoTaxPremium=?, chgTaxFee=? "
        + ", PremiumCalMethod=? "
        + ", replyNo=? "
        + ", ForestUse=? "
        + "Where EndorseNo =? And ItemKindNo = ?";
        // Starts at 1 and advances once per bind, so after the ForestUse bind it is 88, the
        // position of the WHERE EndorseNo placeholder.
        int index = 1;
        // The statement must be prepared on the pool before any binding.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        // ItemKindNo is bound as long in the SET part and again as long in the WHERE part at the
        // end.
        dbpool.setLong(index++, this.getItemKindNo());
        dbpool.setLong(index++, this.getFamilyNo());
        dbpool.setString(index++, this.getRationType());
        dbpool.setString(index++, this.getFamilyName());
        dbpool.setString(index++, this.getKindCode());
        dbpool.setString(index++, this.getKindName());
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setString(index++, this.getItemCode());
        dbpool.setString(index++, strItemDetailName);
        dbpool.setString(index++, this.getModeCode());
        dbpool.setString(index++, this.getModeName());
        // Start and end dates go through setDateTime and their hours through setLong, the same
        // pairing insert uses.
        dbpool.setDateTime(index++, this.getStartDate());
        dbpool.setLong(index++, this.getStartHour());
        dbpool.setDateTime(index++, this.getEndDate());
        dbpool.setLong(index++, this.getEndHour());
        dbpool.setString(index++, this.getModel());
        dbpool.setDateTime(index++, this.getBuyDate());
        dbpool.setLong(index++, this.getAddressNo());
        dbpool.setString(index++, this.getCalculateFlag());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setDouble(index++, this.getUnitAmount());
        dbpool.setDouble(index++, this.getQuantity());
        dbpool.setString(index++, this.getUnit());
        dbpool.setDouble(index++, this.getValue());
        dbpool.setDouble(index++, this.getAmount());
        dbpool.setLong(index++, this.getRatePeriod());
        dbpool.setDouble(index++, this.getRate());
        dbpool.setString(index++, this.getShortRateFlag());
        dbpool.setDouble(index++, this.getShortRate());
        dbpool.setDouble(index++, this.getBasePremium());
        dbpool.setDouble(index++, this.getBenchMarkPremium());
        dbpool.setDouble(index++, this.getDiscount());
        dbpool.setDouble(index++, this.getAdjustRate());
        dbpool.setDouble(index++, this.getPremium());
        dbpool.setDouble(index++, this.getTriggerPoint());
        dbpool.setDouble(index++, this.getTotalLossRatio());
        dbpool.setDouble(index++, this.getDeductibleRate());
        dbpool.setDouble(index++, this.getDeductible());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getRegionRate());
        // DrinkRate and DrunkRate are bound as int, matching insert.
        dbpool.setInt(index++, this.getDrinkRate());
        dbpool.setInt(index++, this.getDrunkRate());
        dbpool.setDouble(index++, this.getChgQuantity());
        dbpool.setDouble(index++, this.getChgAmount());
        dbpool.setDouble(index++, this.getChgPremium());
        dbpool.setDouble(index++, this.getUnitDayAmountSub());
        dbpool.setInt(index++, this.getDaySub());
        dbpool.setString(index++, this.getCattleType());
        dbpool.setDouble(index++, this.getUnitPersonLimitAmount());
        dbpool.setDouble(index++, this.getUnitPersonAmount());
        dbpool.setString(index++, this.getPersonType());
        dbpool.setDouble(index++, this.getLawSuitAmount());
        dbpool.setInt(index++, this.getBedNum());
        dbpool.setDouble(index++, this.getBedPremium());
        dbpool.setDouble(index++, this.getHospitalPremium());
        dbpool.setInt(index++, this.getKindWorkerNum());
        dbpool.setDouble(index++, this.getKindWorkerPremium());
        dbpool.setInt(index++, this.getClinicNum());
        dbpool.setDouble(index++, this.getClinicPremium());
        dbpool.setInt(index++, this.getNClinicNum());
        dbpool.setDouble(index++, this.getNClinicPremium());
        dbpool.setInt(index++, this.getRoomNum());
        dbpool.setDouble(index++, this.getRoomPremium());
        dbpool.setInt(index++, this.getNurseNum());
        dbpool.setDouble(index++, this.getNursePremium());
        dbpool.setDouble(index++, this.getWorkerPremium());
        dbpool.setInt(index++, this.getWorkerNum());
	    // QuantityNewBorn is bound as long, as in insert.
	    dbpool.setLong(index++, this.getQuantityNewBorn());
        dbpool.setString(index++, this.getChargeNewBornFlag());
	    // These six binds fill UnitPremium, ChgUnitPremium, OperationNum, Operationpremium,
	    // MedicalRate and PostRate in the order the SET part lists them.
	    dbpool.setDouble(index++, this.getUnitPremium());
	    dbpool.setDouble(index++, this.getChgUnitPremium());	
	    dbpool.setInt(index++, this.getOperationNum());
	    dbpool.setDouble(index++, this.getOperationpremium());
	    dbpool.setDouble(index++, this.getMedicalRate());
	    dbpool.setDouble(index++, this.getPostRate());
        // The tax fields, PremiumCalMethod, ReplyNo and ForestUse are bound as strings, positions
        // 81 to 87.
        dbpool.setString(index++, this.getNoTaxPremium());
        dbpool.setString(index++, this.getTaxFlag());
        dbpool.setString(index++, this.getTaxRate());
        dbpool.setString(index++, this.getTaxFee());
        dbpool.setString(index++, this.getChgNoTaxPremium());
        dbpool.setString(index++, this.getChgTaxFee());
        dbpool.setString(index++, this.getPremiumCalMethod());
        dbpool.setString(index++, this.getReplyNo());
        dbpool.setString(index++, this.getForestUse());
        // The last two binds fill the WHERE clause: EndorseNo at 88 as a string and ItemKindNo at
        // 89 as a long. If they are left out, the statement has unbound parameters.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setLong(index++, this.getItemKindNo());
        // Runs the update and releases the prepared statement. If no row matches the two keys,
        // nothing changes and no error is raised from this code.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Convenience form using the same open, begin, update, commit sequence, with rollback, close
     * and rethrow on failure and a close in finally.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction is begun before the update so a failure part-way can be rolled back
            // by the catch block.
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 根据主键查询数据到对象中
     * @param EndorseNo 字符型，参数不能为null
     * @param ItemKindNo 字符型，参数不能为null
     * @return 0 查询并付值成功<br />
     *         100 数据库里未找到该记录<br /> */
    public int getInfo(DbPool dbpool, String endorseNo, String itemKindNo) throws Exception {
        // Result code: 0 when a row was found and copied into this object, 100 when no row
        // matched.
        int intResult = 0;
        // single quotes are doubled so the values stay inside the SQL literals
        String strSQL = new StringBuilder(" Select * From PrpPitemKindTg Where EndorseNo = '")
                .append(String.valueOf(endorseNo).replace("'", "''")).append("'")
                .append(" And ItemKindNo = ").append("'").append(String.valueOf(itemKindNo).replace("'", "''")).append("'").toString();
        // Runs the SELECT built above. Both keys are quoted with single quotes doubled, as in
        // delete, and a null key becomes the text null through String.valueOf.
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read; if several rows share the key pair, the rest are ignored.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // Integer and double columns are read with getInt or getDouble and turned into text
            // through StringBuilder before reaching the string setters. A SQL NULL reads as 0 or
            // 0.0, so the field becomes "0" or "0.0". For example, an ItemKindNo of 3 becomes "3"
            // and a rate of 0.5 becomes "0.5".
            this.setItemKindNo(new StringBuilder().append(resultSet.getInt("itemKindNo")).toString());
            this.setFamilyNo(new StringBuilder().append(resultSet.getInt("familyNo")).toString());
            this.setRationType(resultSet.getString("rationType"));
            this.setFamilyName(resultSet.getString("familyName"));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setKindName(resultSet.getString("kindName"));
            this.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
            this.setItemCode(resultSet.getString("itemCode"));
            this.setItemDetailName(resultSet.getString("itemDetailName"));
            this.setModeCode(resultSet.getString("modeCode"));
            this.setModeName(resultSet.getString("modeName"));
            // getDate returns a java.sql.Date whose text form is yyyy-mm-dd. For a NULL column it
            // returns null, and StringBuilder.append of a null object appends the four letters
            // null, so the setter receives that text rather than a null reference.
            this.setStartDate(new StringBuilder().append(resultSet.getDate("startDate")).toString());
            this.setStartHour(new StringBuilder().append(resultSet.getInt("startHour")).toString());
            this.setEndDate(new StringBuilder().append(resultSet.getDate("endDate")).toString());
            this.setEndHour(new StringBuilder().append(resultSet.getInt("endHour")).toString());
            this.setModel(resultSet.getString("model"));
            this.setBuyDate(new StringBuilder().append(resultSet.getDate("buyDate")).toString());
            this.setAddressNo(new StringBuilder().append(resultSet.getInt("addressNo")).toString());
            this.setCalculateFlag(resultSet.getString("calculateFlag"));
            this.setCurrency(resultSet.getString("currency"));
            this.setUnitAmount(new StringBuilder().append(resultSet.getDouble("unitAmount")).toString());
            this.setQuantity(new StringBuilder().append(resultSet.getDouble("quantity")).toString());
            this.setUnit(resultSet.getString("unit"));
            this.setValue(new StringBuilder().append(resultSet.getDouble("value")).toString());
            this.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            this.setRatePeriod(new StringBuilder().append(resultSet.getInt("ratePeriod")).toString());
            this.setRate(new StringBuilder().append(resultSet.getDouble("rate")).toString());
            this.setShortRateFlag(resultSet.getString("shortRateFlag"));
            this.setShortRate(new StringBuilder().append(resultSet.getDouble("shortRate")).toString());
            this.setBasePremium(new StringBuilder().append(resultSet.getDouble("basePremium")).toString());
            this.setBenchMarkPremium(new StringBuilder().append(resultSet.getDouble("benchMarkPremium")).toString());
            this.setDiscount(new StringBuilder().append(resultSet.getDouble("discount")).toString());
            this.setAdjustRate(new StringBuilder().append(resultSet.getDouble("adjustRate")).toString());
            this.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            // Column labels are mixed case here (TriggerPoint, deductibleRate); ResultSet lookups
            // by label ignore case, so these resolve to the same columns the insert names.
            this.setTriggerPoint(new StringBuilder().append(resultSet.getDouble("TriggerPoint")).toString());
            this.setTotalLossRatio(new StringBuilder().append(resultSet.getDouble("TotalLossRatio")).toString());
            this.setDeductibleRate(new StringBuilder().append(resultSet.getDouble("deductibleRate")).toString());
            this.setDeductible(new StringBuilder().append(resultSet.getDouble("deductible")).toString());
            this.setFlag(resultSet.getString("flag"));
            this.setRegionRate(resultSet.getString("RegionRate"));
            // DrinkRate and DrunkRate are passed to their setters as int, and a NULL column
            // arrives as 0.
            this.setDrinkRate(resultSet.getInt("DrinkRate"));
            this.setDrunkRate(resultSet.getInt("DrunkRate"));
            this.setChgQuantity(new StringBuilder().append(resultSet.getDouble("chgQuantity")).toString());
            this.setChgAmount(new StringBuilder().append(resultSet.getDouble("chgAmount")).toString());
            this.setChgPremium(new StringBuilder().append(resultSet.getDouble("chgPremium")).toString());
            this.setUnitDayAmountSub(new StringBuilder().append(resultSet.getDouble("unitDayAmountSub")).toString());
            // DaySub is likewise passed as an int, without conversion to text.
            this.setDaySub(resultSet.getInt("daySub"));
            this.setCattleType(resultSet.getString("cattleType"));
            this.setUnitPersonLimitAmount(new StringBuilder().append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            this.setUnitPersonAmount(new StringBuilder().append(resultSet.getDouble("unitPersonAmount")).toString());
            this.setPersonType(resultSet.getString("personType"));
            this.setLawSuitAmount(new StringBuilder().append(resultSet.getDouble("lawSuitAmount")).toString());
            this.setBedNum(new StringBuilder().append(resultSet.getInt("bedNum")).toString());
            this.setBedPremium(new StringBuilder().append(resultSet.getDouble("bedPremium")).toString());
            this.setHospitalPremium(new StringBuilder().append(resultSet.getDouble("hospitalPremium")).toString());
            this.setKindWorkerNum(new StringBuilder().append(resultSet.getInt("kindWorkerNum")).toString());
            this.setKindWorkerPremium(new StringBuilder().append(resultSet.getDouble("kindWorkerPremium")).toString());
            this.setClinicNum(new StringBuilder().append(resultSet.getInt("clinicNum")).toString());
            this.setClinicPremium(new StringBuilder().append(resultSet.getDouble("clinicPremium")).toString());
            // The label nclinicNum resolves to the NClinicNum column because label lookup ignores
            // case.
            this.setNClinicNum(new StringBuilder().append(resultSet.getInt("nclinicNum")).toString());
            this.setNClinicPremium(new StringBuilder().append(resultSet.getDouble("nclinicPremium")).toString());
            this.setRoomNum(new StringBuilder().append(resultSet.getInt("roomNum")).toString());
            this.setRoomPremium(new StringBuilder().append(resultSet.getDouble("roomPremium")).toString());
            this.setNurseNum(new StringBuilder().append(resultSet.getInt("nurseNum")).toString());
            this.setNursePremium(new StringBuilder().append(resultSet.getDouble("nursePremium")).toString());
            this.setWorkerPremium(new StringBuilder().append(resultSet.getDouble("workerPremium")).toString());
            this.setWorkerNum(new StringBuilder().append(resultSet.getInt("workerNum")).toString());
	        // QuantityNewBorn is read with getLong and passed as a long, mirroring the setLong
	        // bind on write.
	        this.setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
            this.setChargeNewBornFlag(resultSet.getString("ChargeNewBornFlag"));
            this.setUnitPremium(new StringBuilder().append(resultSet.getDouble("unitPremium")).toString());
	        // The label chgunitPremium resolves to the ChgUnitPremium column written by insert and
	        // update.
	        this.setChgUnitPremium(new StringBuilder().append(resultSet.getDouble("chgunitPremium")).toString());		
            // These four columns are read with getString and then appended, so a NULL column
            // becomes the text null, unlike the getInt and getDouble columns above, where NULL
            // becomes a zero.
            this.setOperationNum(new StringBuilder().append(resultSet.getString("OperationNum")).toString());
            this.setOperationpremium(new StringBuilder().append(resultSet.getString("Operationpremium")).toString());
            this.setMedicalRate(new StringBuilder().append(resultSet.getString("MedicalRate")).toString());
            this.setPostRate(new StringBuilder().append(resultSet.getString("PostRate")).toString());
            // The tax fields, PremiumCalMethod, ReplyNo and ForestUse are passed straight from
            // getString, so a NULL column reaches the setter as a null reference.
            this.setNoTaxPremium(resultSet.getString("noTaxPremium"));
            this.setTaxFlag(resultSet.getString("taxFlag"));
            this.setTaxRate(resultSet.getString("taxRate"));
            this.setTaxFee(resultSet.getString("taxFee"));
            this.setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
            this.setChgTaxFee(resultSet.getString("chgTaxFee"));                
            this.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
            this.setReplyNo(resultSet.getString("replyNo"));
            this.setForestUse(resultSet.getString("forestUse"));
            // Confirms success explicitly after all fields are copied.
            intResult = 0;
        } else {
            // 100 signals that no row matched; this object's fields are left as they were before
            // the call.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found paths before the code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only wrapper: it opens a pool and delegates, with no transaction. It closes the pool on
     * success, on failure (rethrowing) and again in finally, and returns the 0 or 100 code from
     * the pool form.
     */
    public int getInfo(String endorseNo, String itemKindNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // The data source name is read once into a local and used to open the pool before the try.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, endorseNo, itemKindNo);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Has an empty body; the con argument is ignored and no pool is opened.
     */
    public void open(String con) {
       
    }

    /**
     * Has an empty body; the argument is ignored.
     */
    public void fetch(int parm) {
      
    }

    /**
     * Has an empty body; it does not touch any DbPool, since every pool used in this class is
     * opened and closed inside the method that uses it.
     */
    public void close() {
       
    }

    /**
     * 查询符合条件的记录条数。
     * @param strWhere 字符串型，不包含Where关键字
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 when the query returns no row.
        int intCount = 0;
        // strWhere is appended after WHERE as given, so it must be a complete condition without
        // the keyword. For example, PolicyNo = 'P1' yields SELECT COUNT(1) FROM PrpPitemKindTg
        // WHERE PolicyNo = 'P1'. An empty strWhere leaves a bare WHERE.
        String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpPitemKindTg WHERE ").append(strWhere).toString();
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and its
        // return value replaces strSQL as the text actually queried.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // The count is read by position from the first column, so any alias on COUNT(1) does
            // not matter.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Convenience form with no transaction: open, delegate, close; on failure close and rethrow;
     * and close again in finally.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception exception) {
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Takes a full SQL statement, not a WHERE fragment, opens its own pool and returns the mapped
     * rows. Only SQLException and NamingException get their own close and rethrow; any other
     * exception still passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The empty Vector created above is replaced by the one the pool form builds.
            vector = this.findByConditions(dbpool, strSql);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Turns each row of the caller's query into a new PrpPitemKindTgSchema using the same column
     * reads and text conversions as getInfo. The query must expose every label read below; a
     * missing label makes the ResultSet getter throw SQLException. An empty result gives an empty
     * Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        // Holds the current row's object; a fresh instance is created on each pass, so every
        // Vector element is a separate object.
        PrpPitemKindTgSchema PrpPitemKindTgSchema1 = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            PrpPitemKindTgSchema1 = new PrpPitemKindTgSchema();
            PrpPitemKindTgSchema1.setEndorseNo(resultSet.getString("endorseNo"));
            PrpPitemKindTgSchema1.setPolicyNo(resultSet.getString("policyNo"));
            PrpPitemKindTgSchema1.setRiskCode(resultSet.getString("riskCode"));
            // Numeric columns become text through StringBuilder exactly as in getInfo, so a NULL
            // reads as "0" or "0.0".
            PrpPitemKindTgSchema1.setItemKindNo(new StringBuilder().append(resultSet.getInt("itemKindNo")).toString());
            PrpPitemKindTgSchema1.setFamilyNo(new StringBuilder().append(resultSet.getInt("familyNo")).toString());
            PrpPitemKindTgSchema1.setRationType(resultSet.getString("rationType"));
            PrpPitemKindTgSchema1.setFamilyName(resultSet.getString("familyName"));
            PrpPitemKindTgSchema1.setKindCode(resultSet.getString("kindCode"));
            PrpPitemKindTgSchema1.setKindName(resultSet.getString("kindName"));
            PrpPitemKindTgSchema1.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
            PrpPitemKindTgSchema1.setItemCode(resultSet.getString("itemCode"));
            PrpPitemKindTgSchema1.setItemDetailName(resultSet.getString("itemDetailName"));
            PrpPitemKindTgSchema1.setModeCode(resultSet.getString("modeCode"));
            PrpPitemKindTgSchema1.setModeName(resultSet.getString("modeName"));
            // A NULL date column becomes the text null here too, because StringBuilder appends a
            // null Date as that word.
            PrpPitemKindTgSchema1.setStartDate(new StringBuilder().append(resultSet.getDate("startDate")).toString());
            PrpPitemKindTgSchema1.setStartHour(new StringBuilder().append(resultSet.getInt("startHour")).toString());
            PrpPitemKindTgSchema1.setEndDate(new StringBuilder().append(resultSet.getDate("endDate")).toString());
            PrpPitemKindTgSchema1.setEndHour(new StringBuilder().append(resultSet.getInt("endHour")).toString());
            PrpPitemKindTgSchema1.setModel(resultSet.getString("model"));
            PrpPitemKindTgSchema1.setBuyDate(new StringBuilder().append(resultSet.getDate("buyDate")).toString());
            PrpPitemKindTgSchema1.setAddressNo(new StringBuilder().append(resultSet.getInt("addressNo")).toString());
            PrpPitemKindTgSchema1.setCalculateFlag(resultSet.getString("calculateFlag"));
            PrpPitemKindTgSchema1.setCurrency(resultSet.getString("currency"));
            PrpPitemKindTgSchema1.setUnitAmount(new StringBuilder().append(resultSet.getDouble("unitAmount")).toString());
            PrpPitemKindTgSchema1.setQuantity(new StringBuilder().append(resultSet.getDouble("quantity")).toString());
            PrpPitemKindTgSchema1.setUnit(resultSet.getString("unit"));
            PrpPitemKindTgSchema1.setValue(new StringBuilder().append(resultSet.getDouble("value")).toString());
            PrpPitemKindTgSchema1.setAmount(new StringBuilder().append(resultSet.getDouble("amount")).toString());
            PrpPitemKindTgSchema1.setRatePeriod(new StringBuilder().append(resultSet.getInt("ratePeriod")).toString());
            PrpPitemKindTgSchema1.setRate(new StringBuilder().append(resultSet.getDouble("rate")).toString());
            PrpPitemKindTgSchema1.setShortRateFlag(resultSet.getString("shortRateFlag"));
            PrpPitemKindTgSchema1.setShortRate(new StringBuilder().append(resultSet.getDouble("shortRate")).toString());
            PrpPitemKindTgSchema1.setBasePremium(new StringBuilder().append(resultSet.getDouble("basePremium")).toString());
            PrpPitemKindTgSchema1.setBenchMarkPremium(new StringBuilder().append(resultSet.getDouble("benchMarkPremium")).toString());
            PrpPitemKindTgSchema1.setDiscount(new StringBuilder().append(resultSet.getDouble("discount")).toString());
            PrpPitemKindTgSchema1.setAdjustRate(new StringBuilder().append(resultSet.getDouble("adjustRate")).toString());
            PrpPitemKindTgSchema1.setPremium(new StringBuilder().append(resultSet.getDouble("premium")).toString());
            PrpPitemKindTgSchema1.setTriggerPoint(new StringBuilder().append(resultSet.getDouble("TriggerPoint")).toString());
            PrpPitemKindTgSchema1.setTotalLossRatio(new StringBuilder().append(resultSet.getDouble("TotalLossRatio")).toString());
            PrpPitemKindTgSchema1.setDeductibleRate(new StringBuilder().append(resultSet.getDouble("deductibleRate")).toString());
            PrpPitemKindTgSchema1.setDeductible(new StringBuilder().append(resultSet.getDouble("deductible")).toString());
            PrpPitemKindTgSchema1.setFlag(resultSet.getString("flag"));
            PrpPitemKindTgSchema1.setRegionRate(resultSet.getString("regionRate"));
            // DrinkRate, DrunkRate and, below, DaySub are passed as int, and QuantityNewBorn as
            // long, matching getInfo.
            PrpPitemKindTgSchema1.setDrinkRate(resultSet.getInt("drinkRate"));
            PrpPitemKindTgSchema1.setDrunkRate(resultSet.getInt("drunkRate"));
            PrpPitemKindTgSchema1.setChgQuantity(new StringBuilder().append(resultSet.getDouble("chgQuantity")).toString());
            PrpPitemKindTgSchema1.setChgAmount(new StringBuilder().append(resultSet.getDouble("chgAmount")).toString());
            PrpPitemKindTgSchema1.setChgPremium(new StringBuilder().append(resultSet.getDouble("chgPremium")).toString());
            PrpPitemKindTgSchema1.setUnitDayAmountSub(new StringBuilder().append(resultSet.getDouble("unitDayAmountSub")).toString());
            PrpPitemKindTgSchema1.setDaySub(resultSet.getInt("daySub"));
            PrpPitemKindTgSchema1.setCattleType(resultSet.getString("cattleType"));
            PrpPitemKindTgSchema1.setUnitPersonLimitAmount(new StringBuilder().append(resultSet.getDouble("unitPersonLimitAmount")).toString());
            PrpPitemKindTgSchema1.setUnitPersonAmount(new StringBuilder().append(resultSet.getDouble("unitPersonAmount")).toString());
            PrpPitemKindTgSchema1.setPersonType(resultSet.getString("personType"));
            PrpPitemKindTgSchema1.setLawSuitAmount(new StringBuilder().append(resultSet.getDouble("lawSuitAmount")).toString());
            PrpPitemKindTgSchema1.setBedNum(new StringBuilder().append(resultSet.getInt("bedNum")).toString());
            PrpPitemKindTgSchema1.setBedPremium(new StringBuilder().append(resultSet.getDouble("bedPremium")).toString());
            PrpPitemKindTgSchema1.setHospitalPremium(new StringBuilder().append(resultSet.getDouble("hospitalPremium")).toString());
            PrpPitemKindTgSchema1.setKindWorkerNum(new StringBuilder().append(resultSet.getInt("kindWorkerNum")).toString());
            PrpPitemKindTgSchema1.setKindWorkerPremium(new StringBuilder().append(resultSet.getDouble("kindWorkerPremium")).toString());
            PrpPitemKindTgSchema1.setClinicNum(new StringBuilder().append(resultSet.getInt("clinicNum")).toString());
            PrpPitemKindTgSchema1.setClinicPremium(new StringBuilder().append(resultSet.getDouble("clinicPremium")).toString());
            PrpPitemKindTgSchema1.setNClinicNum(new StringBuilder().append(resultSet.getInt("nclinicNum")).toString());
            PrpPitemKindTgSchema1.setNClinicPremium(new StringBuilder().append(resultSet.getDouble("nclinicPremium")).toString());
            PrpPitemKindTgSchema1.setRoomNum(new StringBuilder().append(resultSet.getInt("roomNum")).toString());
            PrpPitemKindTgSchema1.setRoomPremium(new StringBuilder().append(resultSet.getDouble("roomPremium")).toString());
            PrpPitemKindTgSchema1.setNurseNum(new StringBuilder().append(resultSet.getInt("nurseNum")).toString());
            PrpPitemKindTgSchema1.setNursePremium(new StringBuilder().append(resultSet.getDouble("nursePremium")).toString());
            PrpPitemKindTgSchema1.setWorkerPremium(new StringBuilder().append(resultSet.getDouble("workerPremium")).toString());
            PrpPitemKindTgSchema1.setWorkerNum(new StringBuilder().append(resultSet.getInt("workerNum")).toString());
            PrpPitemKindTgSchema1.setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
            PrpPitemKindTgSchema1.setChargeNewBornFlag(resultSet.getString("ChargeNewBornFlag"));
            PrpPitemKindTgSchema1.setUnitPremium(new StringBuilder().append(resultSet.getDouble("unitPremium")).toString());		
            PrpPitemKindTgSchema1.setChgUnitPremium(new StringBuilder().append(resultSet.getDouble("chgunitPremium")).toString());		
            // OperationNum, Operationpremium, MedicalRate and PostRate come through getString plus
            // StringBuilder, so a NULL becomes the text null rather than a zero.
            PrpPitemKindTgSchema1.setOperationNum(new StringBuilder().append(resultSet.getString("OperationNum")).toString());
            PrpPitemKindTgSchema1.setOperationpremium(new StringBuilder().append(resultSet.getString("Operationpremium")).toString());
            PrpPitemKindTgSchema1.setMedicalRate(new StringBuilder().append(resultSet.getString("MedicalRate")).toString());
            PrpPitemKindTgSchema1.setPostRate(new StringBuilder().append(resultSet.getString("PostRate")).toString());	
            PrpPitemKindTgSchema1.setNoTaxPremium(resultSet.getString("noTaxPremium"));
            PrpPitemKindTgSchema1.setTaxFlag(resultSet.getString("taxFlag"));
            PrpPitemKindTgSchema1.setTaxRate(resultSet.getString("taxRate"));
            PrpPitemKindTgSchema1.setTaxFee(resultSet.getString("taxFee"));
            PrpPitemKindTgSchema1.setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
            PrpPitemKindTgSchema1.setChgTaxFee(resultSet.getString("chgTaxFee"));                        
            PrpPitemKindTgSchema1.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
            PrpPitemKindTgSchema1.setReplyNo(resultSet.getString("replyNo"));
            PrpPitemKindTgSchema1.setForestUse(resultSet.getString("forestUse"));
            // Elements are added in the order the result set returns rows, so any ordering must
            // come from the caller's SQL.
            vector.add(PrpPitemKindTgSchema1);
        }
        // The result set is closed after the loop, and the pool stays open for the caller.
        resultSet.close();
        return vector;
    }
    
    /**
     * Same wrapper pattern as findByConditions: its own pool, close and rethrow for SQLException
     * and NamingException, and a close in finally.
     */
    public Vector findSumBySQL(String strSql) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findSumBySQL(dbpool, strSql);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } finally {
            dbpool.close();
        }
        return vector;
    }
    /**
     * Reads only five labels, riskcode, kindCode, currency, chgamount and chgpremium, so the
     * caller's SQL must return columns or aliases with those names, such as totals aliased to
     * chgamount and chgpremium. Every other field of each returned object is left at the schema's
     * defaults.
     */
    public Vector findSumBySQL(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPitemKindTgSchema PrpPitemKindTgSchema1 = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
            PrpPitemKindTgSchema1 = new PrpPitemKindTgSchema();
            PrpPitemKindTgSchema1.setRiskCode(resultSet.getString("riskcode"));
            PrpPitemKindTgSchema1.setKindCode(resultSet.getString("kindCode"));
            PrpPitemKindTgSchema1.setCurrency(resultSet.getString("currency"));
            // The two change amounts are read as doubles and stored as text, so a NULL total
            // becomes "0.0".
            PrpPitemKindTgSchema1.setChgAmount(new StringBuilder().append(resultSet.getDouble("chgamount")).toString());
            PrpPitemKindTgSchema1.setChgPremium(new StringBuilder().append(resultSet.getDouble("chgpremium")).toString());
            vector.add(PrpPitemKindTgSchema1);
        }
        resultSet.close();
        return vector;
    }
    
    /**
     * Has only the pool form; the caller opens and closes the pool. Each row supplies FamilyNo,
     * FamilyName, Currency, Amount and Premium labels. Unlike getInfo, FamilyNo is read with
     * getString and passed on unchanged, so a NULL stays null.
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String strSql) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPitemKindTgSchema prpPdscRiskTempSchema1 = null;
        ResultSet resultSet = dbpool.query(strSql);
        while (resultSet.next()) {
        	prpPdscRiskTempSchema1 = new PrpPitemKindTgSchema();
        	prpPdscRiskTempSchema1.setFamilyNo(resultSet.getString("FamilyNo"));
        	prpPdscRiskTempSchema1.setFamilyName(resultSet.getString("FamilyName"));
        	prpPdscRiskTempSchema1.setCurrency(resultSet.getString("Currency"));
        	// Amount and Premium are read as doubles and stored as text, so a total of 1200
        	// becomes "1200.0" and a NULL becomes "0.0".
        	prpPdscRiskTempSchema1.setAmount(new StringBuilder().append(resultSet.getDouble("Amount")).toString());
        	prpPdscRiskTempSchema1.setPremium(new StringBuilder().append(resultSet.getDouble("Premium")).toString());
            vector.add(prpPdscRiskTempSchema1);
        }
        // Closes the result set only; the caller's pool stays open.
        resultSet.close();
        return vector;
    }

    /**
     * Has an empty body, so running this class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
