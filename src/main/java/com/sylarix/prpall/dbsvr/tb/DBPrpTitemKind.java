/*
 * Reads and writes PrpTitemKind table rows through a DbPool. The inherited PrpTitemKindSchema
 * fields of this object are the source for insert and update and the target for getInfo. Most
 * operations come in two forms: one takes an open DbPool and leaves the connection and transaction
 * to the caller, and the no-pool form opens the DDCCDATASOURCE data source, wraps the write in a
 * transaction and closes the pool. Insert and update bind values by position into prepared
 * statements, so the order of the setter calls must match the column list exactly. Delete, getInfo
 * and getMaxItemKindNo build literal SQL with doubled single quotes. findByConditions, the summary
 * queries and getCount run SQL or WHERE text supplied by the caller and copy named columns into
 * new PrpTitemKindSchema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the database methods read and write this object's own inherited fields.
 * getInfo fills this instance, while the finder and summary methods return new PrpTitemKindSchema
 * objects and leave this one untouched.
 */
public class DBPrpTitemKind extends PrpTitemKindSchema {

    /**
     * 自身插入，Schema的数据将插入数据库
     *
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Writes this object's fields as one new PrpTitemKind row on the caller's pool. It neither
        // begins nor commits a transaction, so the caller decides when the row becomes permanent;
        // the no-argument insert is the self-contained form. The item detail name is read once
        // here and bound at position 11, the eleventh column in the list below.
        String strItemDetailName = getItemDetailName();
        // The column list names 81 columns, and the setter calls below fill positions 1 to 81 in
        // the same order. Adding, removing or moving a column means changing the list, the
        // placeholders and the setter sequence together, or values land in the wrong columns.
        String strSQL = " Insert Into PrpTitemKind(" +
                " ProposalNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName," +
                " StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount," +
                " RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, TriggerPoint, TotalLossRatio, " +
                " DeductibleRate, Deductible, Flag, RegionRate, DrinkRate, DrunkRate," +
                " UnitDayAmountSub, DaySub, CattleType, UnitPersonLimitAmount," +
                " UnitPersonAmount, personType, lawSuitAmount, " +
                " BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , " +
                " ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , " +
                " RoomPremium       , NurseNum          , NursePremium      , WorkerPremium    ,  WorkerNum 	    ,  UnitPremium 	    , " +
                " QuantityNewBorn   , ChargeNewBornFlag  , OperationNum 	    ,  Operationpremium    ,  MedicalRate   , PostRate,noTaxPremium,taxFlag,taxRate," +
                " taxFee,premiumCalMethod,forestUse,replyNo,REMARK" +
                " ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1. index++ hands out the current position and then
        // advances, so each call below takes the next placeholder: ProposalNo at 1, RiskCode at 2,
        // ItemKindNo at 3.
        int index = 1;

        // The statement must be prepared before any setter call, because the setters bind into the
        // statement this pool currently holds.
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getProposalNo()); 
        dbpool.setString(index++, getRiskCode());
        // The setter chosen for each column decides the value type sent: setLong for counters such
        // as ItemKindNo, setDouble for amounts and rates, and setString for codes and names.
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setLong(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName); //ItemDetailName
        dbpool.setString(index++, getModeCode());
        dbpool.setString(index++, getModeName());
        // Dates are bound through setDateTime, while the matching StartHour and EndHour values are
        // stored in their own numeric columns.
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
        // DrinkRate and DrunkRate are bound with setInt, the same integer form getInfo reads back
        // with getInt, so fractional values cannot round-trip through these two columns.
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
    	// QuantityNewBorn is bound with setLong here and read back with getLong in getInfo.
    	dbpool.setLong(index++, getQuantityNewBorn());
    	dbpool.setString(index++, getChargeNewBornFlag());
    	dbpool.setInt(index++, getOperationNum());
    	dbpool.setDouble(index++, getOperationpremium());
    	dbpool.setDouble(index++, getMedicalRate());
    	dbpool.setDouble(index++, getPostRate());
    	dbpool.setDouble(index++, getNoTaxPremium());
        dbpool.setString(index++, getTaxFlag());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getTaxFee());
        dbpool.setString(index++, getPremiumCalMethod());
        dbpool.setString(index++, getForestUse());
        dbpool.setString(index++, getReplyNo());
		// REMARK is the 81st and last binding; it must stay last to line up with the final
		// placeholder of the values list.
		dbpool.setString(index++, getREMARK());
		// Any failure raised by the execution propagates out of this method; in the no-argument
		// insert that triggers the rollback.
		dbpool.executePreparedUpdate();

        // Releases the prepared statement once the insert has executed.
        dbpool.closePreparedStatement();
    }

    /**
     * 自身插入，Schema的数据将插入数据库
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Self-contained insert: opens a new pool on the data source named by the DDCCDATASOURCE
        // property, so each call uses its own connection and its own transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction starts before insert(dbpool), so the row is committed only if every
            // binding and the execution succeed.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // On any failure the transaction is rolled back and the original exception is
            // rethrown, so callers see the real cause and no uncommitted row remains.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block closes the pool whichever branch ran.
            dbpool.close();
        }
    }

    /**
     * Removes the row whose ProposalNo and ItemKindNo match, inside whatever transaction the
     * caller has open on dbpool. Both values are embedded as quoted SQL literals with each single
     * quote doubled, so AB'C becomes 'AB''C'. String.valueOf turns a null argument into the text
     * null, so a null key matches only a row whose key is literally that text.
     */
    public void delete(DbPool dbpool, String proposalNo, String itemKindNo) throws Exception {
        String strSQL = new StringBuilder(" Delete From PrpTitemKind ").append(" Where ProposalNo = '").append(String.valueOf(proposalNo).replace("'", "''")).append("'").append(" And ItemKindNo = ").append("'").append(
                String.valueOf(itemKindNo).replace("'", "''")).append("'").toString();
        // The statement reaches the pool as plain text, not as a prepared statement, so the quote
        // doubling above is what keeps the key values inside their literals.
        dbpool.delete(strSQL);
    }

    /**
     * 删除主键对应的唯一记录
     *
     * @throws Exception
     */
    public void delete(String proposalNo, String itemKindNo) throws Exception {
        // Follows the same open, begin, call and commit sequence as insert(), with rollback and
        // rethrow on failure, so the delete is applied only on commit.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, proposalNo, itemKindNo);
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
     * 更新主键对应的唯一记录
     *
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Rewrites every column of the row identified by this object's current ProposalNo and
        // ItemKindNo, using the caller's pool and transaction. The WHERE values come from the same
        // getters as the SET values, so the key columns are written back unchanged and this method
        // cannot move a row to a different key.
        String strItemDetailName = getItemDetailName();
        // The SET list follows the insert column order, and the two WHERE placeholders come after
        // it. The setters below fill 81 SET positions and then positions 82 and 83 for the key.
        String strSQL = " Update PrpTitemKind" +
                " Set ProposalNo =?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName =?, RationType = ?, KindCode = ?, KindName =?, ItemNo = ?, ItemCode =?, ItemDetailName =?, ModeCode = ?, ModeName = ?," +
                " StartDate =?, StartHour =?, EndDate =?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount =?, Quantity =?, Unit = ?, Value = ?, Amount = ?," +
                " RatePeriod = ?, Rate =?, ShortRateFlag =?, ShortRate = ?, BasePremium = ?, BenchMarkPremium =?, Discount =?, AdjustRate = ?, Premium = ?, TriggerPoint = ?, TotalLossRatio = ?," +
                " DeductibleRate = ?, Deductible =?, Flag = ?, RegionRate = ?, DrinkRate = ?, DrunkRate = ?," +
                " UnitDayAmountSub = ?, DaySub = ?, CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, personType = ?, lawSuitAmount = ?," +
               " BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , " +
               "RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =?,   WorkerNum     =?,   UnitPremium = ?, " +
               " QuantityNewBorn     =?,   ChargeNewBornFlag     =?,   OperationNum     =?,   Operationpremium = ?, " +
               " MedicalRate     =?,   PostRate     =?,   noTaxPremium =?, " +
               " taxFlag=?, " +
               " taxRate=?, " +
               " taxFee=?, " +
               " PremiumCalMethod=?, " +
               " ForestUse=? , " +
               "ReplyNo=?, " +
               " REMARK=? " +
               " Where ProposalNo = ? And ItemKindNo =?";
        // Positions count from 1 as in insert, so ProposalNo in the SET clause is at 1 and the
        // WHERE ProposalNo is at 82.
        int index = 1;

        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getProposalNo()); //ProposalNo
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setLong(index++, getFamilyNo());
        dbpool.setString(index++, getFamilyName());
        dbpool.setString(index++, getRationType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, strItemDetailName); //ItemDetailName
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
    	// From noTaxPremium through REMARK the values are bound with setString, so these columns
    	// receive the text the schema getters return.
    	dbpool.setString(index++, getNoTaxPremium());
		dbpool.setString(index++, getTaxFlag());
		dbpool.setString(index++, getTaxRate());
		dbpool.setString(index++, getTaxFee());
		dbpool.setString(index++, getPremiumCalMethod());
		dbpool.setString(index++, getForestUse());
		dbpool.setString(index++, getReplyNo());
		dbpool.setString(index++, getREMARK());
		// The WHERE clause takes the key at positions 82 and 83. If no row has that key, the
		// update changes nothing, and this code raises no error for it.
		dbpool.setString(index++, getProposalNo());
        dbpool.setLong(index++, getItemKindNo());

        dbpool.executePreparedUpdate();

        // Releases the prepared statement after execution, as in insert.
        dbpool.closePreparedStatement();
    }

    /**
     * 更新主键对应的唯一记录
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Wraps update(dbpool) in its own connection and transaction on the DDCCDATASOURCE data
        // source, rolling back and rethrowing on any failure.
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
     * 根据主键将数据库中一条数据复制到Schema中
     *
     * @param dbpool DbPool
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String proposalNo, String itemKindNo) throws Exception {
        // Loads the row with the given key into this object's fields. It returns 0 when the row is
        // found and 100 when no row matches; in the second case the fields stay as they were. Key
        // values are embedded as quoted literals with doubled single quotes, as in delete.
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpTitemKind ").append(" Where ProposalNo = '").append(String.valueOf(proposalNo).replace("'", "''")).append("'").append(" And ItemKindNo = ").append("'").append(
                String.valueOf(itemKindNo).replace("'", "''")).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        // Only the first returned row is copied; any further rows with the same key are ignored.
        if (rs.next()) {
            setProposalNo(rs.getString("proposalNo"));
            setRiskCode(rs.getString("riskCode"));
            // Numeric columns are turned into text by appending them to a StringBuilder, because
            // these schema setters take strings. An itemKindNo of 3 becomes "3", and a SQL NULL
            // read by getInt becomes "0".
            setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
            setFamilyNo(new StringBuilder().append(rs.getInt("familyNo")).toString());
            setFamilyName(rs.getString("familyName"));
            setRationType(rs.getString("rationType"));
            setKindCode(rs.getString("kindCode"));
            setKindName(rs.getString("kindName"));
            setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
            setItemCode(rs.getString("itemCode"));
            setItemDetailName(rs.getString("itemDetailName"));
            setModeCode(rs.getString("modeCode"));
            setModeName(rs.getString("modeName"));
            // getDate returns a java.sql.Date, whose text form is year-month-day. A NULL date
            // appends as the text null, so the field then holds "null" instead of an empty value.
            setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
            setStartHour(new StringBuilder().append(rs.getInt("startHour")).toString());
            setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
            setEndHour(new StringBuilder().append(rs.getInt("endHour")).toString());
            setModel(rs.getString("model"));
            setBuyDate(new StringBuilder().append(rs.getDate("buyDate")).toString());
            setAddressNo(new StringBuilder().append(rs.getInt("addressNo")).toString());
            setCalculateFlag(rs.getString("calculateFlag"));
            setCurrency(rs.getString("currency"));
            // getDouble yields the double's text, so an amount of 1500 becomes "1500.0" with the
            // trailing .0 included.
            setUnitAmount(new StringBuilder().append(rs.getDouble("unitAmount")).toString());
            setQuantity(new StringBuilder().append(rs.getDouble("quantity")).toString());
            setUnit(rs.getString("unit"));
            setValue(new StringBuilder().append(rs.getDouble("value")).toString());
            setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
            setRatePeriod(new StringBuilder().append(rs.getInt("ratePeriod")).toString());
            setRate(new StringBuilder().append(rs.getDouble("rate")).toString());
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(new StringBuilder().append(rs.getDouble("shortRate")).toString());
            setBasePremium(new StringBuilder().append(rs.getDouble("basePremium")).toString());
            setBenchMarkPremium(new StringBuilder().append(rs.getDouble("benchMarkPremium")).toString());
            setDiscount(new StringBuilder().append(rs.getDouble("discount")).toString());

            setAdjustRate(new StringBuilder().append(rs.getDouble("adjustRate")).toString());
            setPremium(new StringBuilder().append(rs.getDouble("premium")).toString());
            setTriggerPoint(new StringBuilder().append(rs.getDouble("TriggerPoint")).toString());
            setTotalLossRatio(new StringBuilder().append(rs.getDouble("TotalLossRatio")).toString());
            setDeductibleRate(new StringBuilder().append(rs.getDouble("deductibleRate")).toString());
            setDeductible(new StringBuilder().append(rs.getDouble("deductible")).toString());
            setFlag(rs.getString("flag"));
            setRegionRate(rs.getString("regionRate"));
            // DrinkRate, DrunkRate and DaySub are passed to their setters as ints, with no
            // conversion to text.
            setDrinkRate(rs.getInt("drinkRate"));
            setDrunkRate(rs.getInt("drunkRate"));
            setUnitDayAmountSub(new StringBuilder().append(rs.getDouble("unitDayAmountSub")).toString());

            setDaySub(rs.getInt("daySub"));
            setCattleType(rs.getString("cattleType"));
            setUnitPersonLimitAmount(new StringBuilder().append(rs.getDouble("unitPersonLimitAmount")).toString());
            setUnitPersonAmount(new StringBuilder().append(rs.getDouble("unitPersonAmount")).toString());
            setPersonType(rs.getString("personType"));
            setLawSuitAmount(new StringBuilder().append(rs.getDouble("lawSuitAmount")).toString());
            setBedNum(new StringBuilder().append(rs.getInt("bedNum")).toString());
            setBedPremium(new StringBuilder().append(rs.getDouble("bedPremium")).toString());
            setHospitalPremium(new StringBuilder().append(rs.getDouble("hospitalPremium")).toString());
            setKindWorkerNum(new StringBuilder().append(rs.getInt("kindWorkerNum")).toString());
            setKindWorkerPremium(new StringBuilder().append(rs.getDouble("kindWorkerPremium")).toString());
            setClinicNum(new StringBuilder().append(rs.getInt("clinicNum")).toString());
            setClinicPremium(new StringBuilder().append(rs.getDouble("clinicPremium")).toString());
            setNClinicNum(new StringBuilder().append(rs.getInt("nclinicNum")).toString());
            setNClinicPremium(new StringBuilder().append(rs.getDouble("nclinicPremium")).toString());
            setRoomNum(new StringBuilder().append(rs.getInt("roomNum")).toString());
            setRoomPremium(new StringBuilder().append(rs.getDouble("roomPremium")).toString());
            setNurseNum(new StringBuilder().append(rs.getInt("nurseNum")).toString());
            setNursePremium(new StringBuilder().append(rs.getDouble("nursePremium")).toString());
            setWorkerPremium(new StringBuilder().append(rs.getDouble("workerPremium")).toString());
            setWorkerNum(new StringBuilder().append(rs.getInt("workerNum")).toString());
            setUnitPremium(new StringBuilder().append(rs.getDouble("unitPremium")).toString());
            // QuantityNewBorn is read as a long and passed straight through; a NULL column gives
            // 0.
            setQuantityNewBorn(rs.getLong("QuantityNewBorn"));
            setChargeNewBornFlag(rs.getString("ChargeNewBornFlag"));
            // These four columns are read with getString, so after the StringBuilder append a NULL
            // becomes the text "null". The getInt and getDouble columns above give "0" or "0.0"
            // instead.
            setOperationNum(new StringBuilder().append(rs.getString("OperationNum")).toString());
            setOperationpremium(new StringBuilder().append(rs.getString("Operationpremium")).toString());
            setMedicalRate(new StringBuilder().append(rs.getString("MedicalRate")).toString());
            setPostRate(new StringBuilder().append(rs.getString("PostRate")).toString());
            // From noTaxPremium onward the strings are passed directly, so a NULL leaves the field
            // null rather than the text "null".
            setNoTaxPremium(rs.getString("noTaxPremium"));
            setTaxFlag(rs.getString("taxFlag"));
            setTaxRate(rs.getString("taxRate"));
            setTaxFee(rs.getString("taxFee"));
            setPremiumCalMethod(rs.getString("premiumCalMethod"));
            setForestUse(rs.getString("forestUse"));
            setReplyNo(rs.getString("ReplyNo"));
            setREMARK(rs.getString("REMARK"));
            intResult = 0;
        } else {
            // 100 is returned when no row has this key. Callers must check the return value,
            // because no exception marks the missing row.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * 根据主键将数据库中一条数据复制到Schema中
     *
     * @return int
     * @throws Exception
     */
    public int getInfo(String proposalNo, String itemKindNo) throws Exception {
        // Opens a pool on the DDCCDATASOURCE data source, delegates to getInfo(dbpool, ...) and
        // closes the pool on every path. No transaction is started, because the call only reads.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, proposalNo, itemKindNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String sqlStr) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /***
     * 取满足条件的记录数
     * @param dbpool DbPool
     * @param wherePart String
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String wherePart) throws Exception {
        // Counts the PrpTitemKind rows matching the caller's WHERE text on the caller's pool, and
        // returns 0 when the query yields no row.
        int intCount = 0;
        // wherePart is appended after WHERE exactly as given, with no escaping, so any quoting of
        // values inside it is up to the caller.
        String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpTitemKind WHERE ").append(wherePart).toString();
     
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the text
        // it returns is what actually runs.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // COUNT returns a single row, so column 1 of the first row holds the count: 3 matching
            // items give 3.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /***
     * 取满足条件的记录数
     * @param wherePart String
     * @return int
     * @throws Exception
     */
    public int getCount(String wherePart) throws Exception {
        // Self-contained count: opens its own DDCCDATASOURCE pool, delegates to getCount(dbpool,
        // wherePart) and closes the pool afterwards. No transaction is needed, because it only
        // reads.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, wherePart);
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
     * 输出所有记录到Vector
     *
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Runs the caller's complete SELECT on a new DDCCDATASOURCE pool and returns the mapped
        // rows. The pool is closed whether the call succeeds or throws.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException se) {
            dbpool.close();
            throw se;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 输出所有记录到Vector
     *
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        // Runs the caller's full SELECT text as given and maps each row to a new
        // PrpTitemKindSchema, in result order. When no rows come back, the Vector is empty rather
        // than null.
        Vector vector = new Vector();
        PrpTitemKindSchema sch = null;
        // The query must return every column read below by name, including recommenDiscount, which
        // getInfo does not read. A missing column makes the driver throw SQLException, and no
        // Vector is returned.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A new schema for each row keeps later rows from overwriting the entries already in
            // the Vector.
            sch = new PrpTitemKindSchema();

            sch.setProposalNo(rs.getString("proposalNo"));
            sch.setRiskCode(rs.getString("riskCode"));
            sch.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
            sch.setFamilyNo(new StringBuilder().append(rs.getInt("familyNo")).toString());
            sch.setFamilyName(rs.getString("familyName"));
            sch.setRationType(rs.getString("rationType"));
            sch.setKindCode(rs.getString("kindCode"));
            sch.setKindName(rs.getString("kindName"));
            sch.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
            sch.setItemCode(rs.getString("itemCode"));
            sch.setItemDetailName(rs.getString("itemDetailName"));
            sch.setModeCode(rs.getString("modeCode"));
            sch.setModeName(rs.getString("modeName"));
            sch.setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
            sch.setStartHour(new StringBuilder().append(rs.getInt("startHour")).toString());
            sch.setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
            sch.setEndHour(new StringBuilder().append(rs.getInt("endHour")).toString());
            sch.setModel(rs.getString("model"));
            sch.setBuyDate(new StringBuilder().append(rs.getDate("buyDate")).toString());
            sch.setAddressNo(new StringBuilder().append(rs.getInt("addressNo")).toString());
            sch.setCalculateFlag(rs.getString("calculateFlag"));
            sch.setCurrency(rs.getString("currency"));
            sch.setUnitAmount(new StringBuilder().append(rs.getDouble("unitAmount")).toString());
            sch.setQuantity(new StringBuilder().append(rs.getDouble("quantity")).toString());
            sch.setUnit(rs.getString("unit"));
            sch.setValue(new StringBuilder().append(rs.getDouble("value")).toString());
            sch.setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
            sch.setRatePeriod(new StringBuilder().append(rs.getInt("ratePeriod")).toString());
            sch.setRate(new StringBuilder().append(rs.getDouble("rate")).toString());
            sch.setShortRateFlag(rs.getString("shortRateFlag"));
            sch.setShortRate(new StringBuilder().append(rs.getDouble("shortRate")).toString());
            sch.setBasePremium(new StringBuilder().append(rs.getDouble("basePremium")).toString());
            sch.setBenchMarkPremium(new StringBuilder().append(rs.getDouble("benchMarkPremium")).toString());
            sch.setDiscount(new StringBuilder().append(rs.getDouble("discount")).toString());

            sch.setAdjustRate(new StringBuilder().append(rs.getDouble("adjustRate")).toString());
            sch.setPremium(new StringBuilder().append(rs.getDouble("premium")).toString());
            sch.setTriggerPoint(new StringBuilder().append(rs.getDouble("TriggerPoint")).toString());
            sch.setTotalLossRatio(new StringBuilder().append(rs.getDouble("TotalLossRatio")).toString());
            sch.setDeductibleRate(new StringBuilder().append(rs.getDouble("deductibleRate")).toString());
            sch.setDeductible(new StringBuilder().append(rs.getDouble("deductible")).toString());
            sch.setFlag(rs.getString("flag"));
            // These column names differ in case from getInfo (RegionRate, DrinkRate, DrunkRate).
            // JDBC looks up column labels without regard to case, so both methods read the same
            // columns.
            sch.setRegionRate(rs.getString("RegionRate"));
            sch.setDrinkRate(rs.getInt("DrinkRate"));
            sch.setDrunkRate(rs.getInt("DrunkRate"));
            sch.setUnitDayAmountSub(new StringBuilder().append(rs.getDouble("unitDayAmountSub")).toString());

            sch.setDaySub(rs.getInt("daySub"));
            sch.setCattleType(rs.getString("cattleType"));
            sch.setUnitPersonLimitAmount(new StringBuilder().append(rs.getDouble("unitPersonLimitAmount")).toString());
            sch.setUnitPersonAmount(new StringBuilder().append(rs.getDouble("unitPersonAmount")).toString());
            sch.setPersonType(rs.getString("personType"));
            sch.setLawSuitAmount(new StringBuilder().append(rs.getDouble("lawSuitAmount")).toString());
            sch.setBedNum(new StringBuilder().append(rs.getInt("bedNum")).toString());
            sch.setBedPremium(new StringBuilder().append(rs.getDouble("bedPremium")).toString());
            sch.setHospitalPremium(new StringBuilder().append(rs.getDouble("hospitalPremium")).toString());
            sch.setKindWorkerNum(new StringBuilder().append(rs.getInt("kindWorkerNum")).toString());
            sch.setKindWorkerPremium(new StringBuilder().append(rs.getDouble("kindWorkerPremium")).toString());
            sch.setClinicNum(new StringBuilder().append(rs.getInt("clinicNum")).toString());
            sch.setClinicPremium(new StringBuilder().append(rs.getDouble("clinicPremium")).toString());
            sch.setNClinicNum(new StringBuilder().append(rs.getInt("nclinicNum")).toString());
            sch.setNClinicPremium(new StringBuilder().append(rs.getDouble("nclinicPremium")).toString());
            sch.setRoomNum(new StringBuilder().append(rs.getInt("roomNum")).toString());
            sch.setRoomPremium(new StringBuilder().append(rs.getDouble("roomPremium")).toString());
            sch.setNurseNum(new StringBuilder().append(rs.getInt("nurseNum")).toString());
            sch.setNursePremium(new StringBuilder().append(rs.getDouble("nursePremium")).toString());
            sch.setWorkerPremium(new StringBuilder().append(rs.getDouble("workerPremium")).toString());
            sch.setWorkerNum(new StringBuilder().append(rs.getInt("workerNum")).toString());
            sch.setUnitPremium(new StringBuilder().append(rs.getDouble("unitPremium")).toString());
            sch.setQuantityNewBorn(rs.getLong("QuantityNewBorn"));
            sch.setChargeNewBornFlag(rs.getString("ChargeNewBornFlag"));
            sch.setOperationNum(new StringBuilder().append(rs.getString("OperationNum")).toString());
            sch.setOperationpremium(new StringBuilder().append(rs.getString("Operationpremium")).toString());
            sch.setMedicalRate(new StringBuilder().append(rs.getString("MedicalRate")).toString());
            sch.setPostRate(new StringBuilder().append(rs.getString("PostRate")).toString());
            sch.setNoTaxPremium(rs.getString("noTaxPremium"));
            sch.setTaxFlag(rs.getString("taxFlag"));
            sch.setTaxRate(rs.getString("taxRate"));
            sch.setTaxFee(rs.getString("taxFee"));
            sch.setPremiumCalMethod(rs.getString("premiumCalMethod"));
            sch.setForestUse(rs.getString("forestUse"));
            sch.setReplyNo(rs.getString("replyNo"));
           
            sch.setREMARK(rs.getString("REMARK"));
			// recommenDiscount is read with getDouble and stored as text, so a NULL becomes "0.0".
			sch.setRecommenDiscount(new StringBuilder().append(rs.getDouble("recommenDiscount")).toString());

            // Rows are appended in the order the query returns them, so any ordering must come
            // from the caller's SQL.
            vector.add(sch);

        }
        rs.close();
        return vector;
    }

    /**
     * 返回按分户汇总的保额和保费
     *
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector querySumByFamilyNo(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        // Maps each row of a per-family summary query supplied by the caller to a schema carrying
        // only FamilyNo, FamilyName, Currency, Amount and Premium. A grouped query must therefore
        // alias its sums as Amount and Premium.
        Vector vector = new Vector();
        PrpTitemKindSchema sch = null;

        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            sch = new PrpTitemKindSchema();
            // FamilyNo is read with getString here, so a NULL family number passes through to the
            // setter as null.
            sch.setFamilyNo(rs.getString("FamilyNo"));
            sch.setFamilyName(rs.getString("FamilyName"));
            sch.setCurrency(rs.getString("Currency"));
            // Sums are read as doubles, so a total of 250 becomes "250.0" and a NULL sum becomes
            // "0.0".
            sch.setAmount(new StringBuilder().append(rs.getDouble("Amount")).toString());
            sch.setPremium(new StringBuilder().append(rs.getDouble("Premium")).toString());

            vector.add(sch);
        }
        rs.close();
        return vector;
    }

    /**
     * 返回分组查询的信息
     *
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector querySumGruopbyItem(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        // Maps the rows of a grouped query supplied by the caller to schemas holding kind name,
        // item detail name, rate, unit amount, quantity, amount and premium. All other fields of
        // each schema stay as constructed.
        Vector vector = new Vector();
        PrpTitemKindSchema sch = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            sch = new PrpTitemKindSchema();
            // Text columns go through getString and a StringBuilder append, so a NULL arrives as
            // the text "null". Amount and Premium use getDouble and give "0.0" instead.
            sch.setKindName(new StringBuilder().append(rs.getString("Kindname")).toString());
            sch.setItemDetailName(new StringBuilder().append(rs.getString("ItemDetailname")).toString());
            sch.setRate(new StringBuilder().append(rs.getString("rate")).toString());
            sch.setUnitAmount(new StringBuilder().append(rs.getString("Unitamount")).toString());
            sch.setQuantity(new StringBuilder().append(rs.getString("quantity")).toString());
            sch.setAmount(new StringBuilder().append(rs.getDouble("Amount")).toString());
            sch.setPremium(new StringBuilder().append(rs.getDouble("Premium")).toString());

            vector.add(sch);
        }
        rs.close();
        return vector;

    }

    /**
     * 得到投保单的最大ItemKindNo
     *
     * @param proposalno String
     * @return int
     * @throws Exception
     * @throws SQLException
     */
    public int getMaxItemKindNo(String proposalno) throws Exception, SQLException {
        // Returns the highest ItemKindNo stored for one proposal, using its own DDCCDATASOURCE
        // pool. The proposal number is embedded as a quoted literal with doubled single quotes.
        int intMaxItemKindNo = 0;
        String strSQL = new StringBuilder(" SELECT MAX(ItemKindNo) FROM PrpTitemKind ").append(" WHERE ProposalNo='").append(String.valueOf(proposalno).replace("'", "''")).append("'").toString();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // MAX always yields one row. With item numbers 1, 2 and 5 the result is 5; for a
            // proposal with no items MAX is NULL, which getInt turns into 0.
            ResultSet rs = dbpool.query(strSQL);
            if (rs.next()) {
                intMaxItemKindNo = rs.getInt(1);
                rs.close();
            }
        } catch (SQLException se) {
            throw se;
        } finally {
            // The pool is closed in finally on every path. No transaction is opened, because the
            // query only reads.
            dbpool.close();
        }
        return intMaxItemKindNo;
    }


    /**
     * 返回按ModeCode分组查询的信息
     *
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector querySumGruopbyModeCode(DbPool dbpool, String strSQL) throws SQLException,
            NamingException {
        // Maps the rows of a query grouped by mode code, supplied by the caller, to schemas
        // holding the risk code, mode fields, calculate flag, amount, premium, flag, short rate,
        // currency, quantity and short-rate flag.
        Vector vector = new Vector();
        PrpTitemKindSchema sch = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            sch = new PrpTitemKindSchema();
            sch.setRiskCode(new StringBuilder().append(rs.getString("RiskCode")).toString());
            // The KindCode field is filled from the ModeCode column, so in these results kindCode
            // and modeCode carry the same value.
            sch.setKindCode(new StringBuilder().append(rs.getString("ModeCode")).toString());
            sch.setCalculateFlag(new StringBuilder().append(rs.getString("Calculateflag")).toString());
            sch.setModeCode(new StringBuilder().append(rs.getString("ModeCode")).toString());
            sch.setModeName(new StringBuilder().append(rs.getString("ModeName")).toString());
            // Amount and Premium use getDouble and never give "null". The other columns go through
            // getString and an append, so a NULL among them becomes the text "null".
            sch.setAmount(new StringBuilder().append(rs.getDouble("Amount")).toString());
            sch.setPremium(new StringBuilder().append(rs.getDouble("Premium")).toString());
            sch.setFlag(new StringBuilder().append(rs.getString("Flag")).toString());
            sch.setShortRate(new StringBuilder().append(rs.getString("ShortRate")).toString());
            sch.setCurrency(new StringBuilder().append(rs.getString("Currency")).toString());
            sch.setQuantity(new StringBuilder().append(rs.getString("Quantity")).toString());
            sch.setShortRateFlag(new StringBuilder().append(rs.getString("ShortRateFlag")).toString());

            vector.add(sch);
        }
        rs.close();
        return vector;

    }

    public Vector findSumMainByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // Reads summary rows whose columns are labeled SumAmount and SumPremium and stores them in
        // the amount and premium fields of new schemas, one schema per row. The caller's SQL must
        // use those two aliases.
        Vector vector = new Vector();
        PrpTitemKindSchema sch = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            sch = new PrpTitemKindSchema();
            sch.setAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
            sch.setPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
            vector.add(sch);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }

}
