/*
 * Reads and writes rows of the PrpCitemKind table, where each row is one item of a policy keyed by
 * PolicyNo and ItemKindNo. The class inherits the row's fields from its schema parent, so insert
 * and update write this object's current values and getInfo fills this object in place. The other
 * read methods build new schema objects, one per result row, and return them in a Vector. Most
 * operations come in pairs: one takes a DbPool the caller already opened and controls, and a
 * second opens its own pool from the DDCCDATASOURCE property, calls the first and closes the pool.
 * The self-opening write wrappers add a transaction around the call.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends the schema so that every getter and setter used below works on this instance's own
 * fields; the write methods read them and getInfo writes them.
 */
public class DBPrpCitemKind extends PrpCitemKindSchema {
	/**
	 * Used only by getItemKindNo to log the SQL it builds.
	 */
	private static final Log logger = LogFactory.getLog(DBPrpCitemKind.class);
	
	/**
	 * Inserts one row from this object's fields through a statement prepared on the caller's pool;
	 * it starts no transaction and commits nothing, so the caller decides when the row becomes
	 * permanent.
	 */
	public void insert(DbPool dbpool) throws Exception{
		// ItemDetailName is read once into a local and bound at position 11 below.
		String strItemDetailName = this.getItemDetailName();
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(" Insert Into PrpCitemKind( ");
		// This column list and the run of setters below are matched purely by position: 81 columns
		// and 81 bound values, so adding or moving a column means editing both places in the same
		// order.
		sqlBuffer.append(" PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, TriggerPoint, TotalLossRatio, DeductibleRate, Deductible, Flag, RegionRate, DrinkRate, DrunkRate, UnitDayAmountSub, DaySub, CattleType, ");
		sqlBuffer.append(" UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount, ");
		sqlBuffer.append(" BedNum              , BedPremium          , HospitalPremium     , KindWorkerNum       , KindWorkerPremium   , ClinicNum           , ClinicPremium       , NClinicNum          , NClinicPremium      , RoomNum             , RoomPremium         , NurseNum            , NursePremium        , WorkerPremium  ,       ");
		sqlBuffer.append(" WorkerNum        ,  UnitPremium " );
		sqlBuffer.append(" 	    ,  QuantityNewBorn   , ChargeNewBornFlag  , OperationNum " );
		sqlBuffer.append(" 	    ,  Operationpremium    ,  MedicalRate   , PostRate    , noTaxPremium, taxFlag, taxRate, taxFee," );
		sqlBuffer.append(" PremiumCalMethod, ForestUse, ");
		sqlBuffer.append(" replyNo,  REMARK   ");
		sqlBuffer.append(" ) values(");
		sqlBuffer.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?");
		sqlBuffer.append(")");
		// JDBC parameters start at 1, and each setter post-increments index, so the Nth setter
		// call fills the Nth column in the list.
		int index = 1;
		// The setter calls below go to the pool rather than to a statement object, so they fill
		// the statement prepared here.
		dbpool.prepareStatement(sqlBuffer.toString());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemKindNo());
		dbpool.setLong(index++, this.getFamilyNo());
		dbpool.setString(index++, this.getFamilyName());
		dbpool.setString(index++, this.getRationType());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, strItemDetailName);
		dbpool.setString(index++, this.getModeCode());
		dbpool.setString(index++, this.getModeName());
		// Date columns are bound with setDateTime, while the hour columns next to them go in as
		// longs.
		dbpool.setDateTime(index++, this.getStartDate());
		dbpool.setLong(index++, this.getStartHour());
		dbpool.setDateTime(index++, this.getEndDate());
		dbpool.setLong(index++, this.getEndHour());
		dbpool.setString(index++, this.getModel());
		dbpool.setDateTime(index++, this.getBuyDate());
		// AddressNo is bound as a double here, while getInfo and findByConditions read it back
		// with getInt.
		dbpool.setDouble(index++, this.getAddressNo());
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
		// DrinkRate, DrunkRate and DaySub are bound as ints; getInfo also passes them back to
		// their setters as ints rather than strings.
		dbpool.setInt(index++, this.getDrinkRate());
		dbpool.setInt(index++, this.getDrunkRate());
		dbpool.setDouble(index++, this.getUnitDayAmountSub());
		dbpool.setInt(index++, this.getDaySub());
		dbpool.setString(index++, this.getCattleType());
		dbpool.setDouble(index++, this.getUnitPersonLimitAmount());
		dbpool.setDouble(index++, this.getUnitPersonAmount());
		dbpool.setString(index++, this.getPersonType());
		dbpool.setDouble(index++, this.getLawSuitAmount());
		
		// From here to position 67, the hospital-related counts are bound as ints and their
		// premiums as doubles, alternating in the same order as the column list.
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
		dbpool.setDouble(index++, this.getUnitPremium());
		
		dbpool.setLong(index++, this.getQuantityNewBorn());
		dbpool.setString(index++, this.getChargeNewBornFlag());
		dbpool.setInt(index++, this.getOperationNum());
		dbpool.setDouble(index++, this.getOperationpremium());
		
		dbpool.setDouble(index++, this.getMedicalRate());
		dbpool.setDouble(index++, this.getPostRate());
		
		// The tax fields, PremiumCalMethod, ForestUse, replyNo and REMARK fill the last eight
		// positions, 74 to 81, all bound as strings.
		dbpool.setString(index++, this.getNoTaxPremium());
		dbpool.setString(index++, this.getTaxFlag());
		dbpool.setString(index++, this.getTaxRate());
		dbpool.setString(index++, this.getTaxFee());
		dbpool.setString(index++, this.getPremiumCalMethod());
		dbpool.setString(index++, this.getForestUse());
		dbpool.setString(index++, this.getReplyNo());
		dbpool.setString(index++, this.getREMARK());
		// If executePreparedUpdate throws, the closePreparedStatement call below is not reached in
		// this method.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Runs insert(DbPool) inside its own transaction on a pool opened from the DDCCDATASOURCE
	 * property.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open skips both the rollback and the
		// close calls below.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			// Any exception from the insert rolls back the transaction and is rethrown to the
			// caller unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			// The finally block closes the pool again, so the pool is closed on both the success
			// and the failure path.
			dbpool.close();
		}
	}
	
	/**
	 * Deletes the row matching the policy number and item number on the caller's pool, without a
	 * transaction of its own.
	 */
	public void delete(DbPool dbpool, String sPolicyNo, String sItemKindNo) throws Exception{
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(" Delete From PrpCitemKind");
		sqlBuffer.append(" Where PolicyNo = ?");
		sqlBuffer.append(" And ItemKindNo = ?");
		dbpool.prepareStatement(sqlBuffer.toString());
		dbpool.setString(1, sPolicyNo);
		// ItemKindNo is bound as a string here, whereas update binds it as a long.
		dbpool.setString(2, sItemKindNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Wraps delete(DbPool, ...) in its own transaction, with the same open, commit, rollback and
	 * close sequence as insert().
	 */
	public void delete(String sPolicyNo, String sItemKindNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,sPolicyNo , sItemKindNo );
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Overwrites every column of the row identified by this object's PolicyNo and ItemKindNo with
	 * this object's current field values.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strItemDetailName = this.getItemDetailName();
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(" Update PrpCitemKind Set ");
		// PolicyNo and ItemKindNo appear in the SET list as well, filled from the same getters as
		// the WHERE clause, so an update rewrites the key with the values it matched on and never
		// moves a row to another key.
		sqlBuffer.append(" PolicyNo = ?, RiskCode = ?, ItemKindNo =?, FamilyNo = ?, FamilyName = ?, RationType = ?, KindCode =?, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour =?, EndDate =?, EndHour = ?, Model = ?, BuyDate =?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount =?, Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag =?, ShortRate = ?, BasePremium = ?, BenchMarkPremium =?, Discount = ?, AdjustRate = ?, Premium = ?, TriggerPoint = ?, TotalLossRatio = ?, DeductibleRate = ?, Deductible =?, Flag = ?, RegionRate = ?, DrinkRate = ?, DrunkRate = ?, UnitDayAmountSub = ?,  DaySub = ?,  CattleType = ?,  UnitPersonLimitAmount = ?,  UnitPersonAmount = ?,  personType = ?,  lawSuitAmount = ?,  ");
		sqlBuffer.append(" BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =?  ," );
		sqlBuffer.append(" WorkerNum      =? ");
		sqlBuffer.append(", UnitPremium = ? " );
		sqlBuffer.append("           , QuantityNewBorn     =?,   ChargeNewBornFlag     =?,   OperationNum     =?,   Operationpremium = ? " );
		sqlBuffer.append("           , MedicalRate     =?,   PostRate     =?  , noTaxPremium=?, taxFlag=?, taxRate=?, taxFee=?,  PremiumCalMethod=?,  ForestUse=?,  replyNo=?,  REMARK=? ");
		sqlBuffer.append(" Where PolicyNo = ? And ItemKindNo =?");
		// The first 81 positions follow the SET list in the same order as insert; positions 82 and
		// 83 are the WHERE keys.
		int index = 1;
		dbpool.prepareStatement(sqlBuffer.toString());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemKindNo());
		dbpool.setLong(index++, this.getFamilyNo());
		dbpool.setString(index++, this.getFamilyName());
		dbpool.setString(index++, this.getRationType());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, strItemDetailName);
		dbpool.setString(index++, this.getModeCode());
		dbpool.setString(index++, this.getModeName());
		dbpool.setDateTime(index++, this.getStartDate());
		dbpool.setLong(index++, this.getStartHour());
		dbpool.setDateTime(index++, this.getEndDate());
		dbpool.setLong(index++, this.getEndHour());
		dbpool.setString(index++, this.getModel());
		dbpool.setDateTime(index++, this.getBuyDate());
		dbpool.setDouble(index++, this.getAddressNo());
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
		dbpool.setInt(index++, this.getDrinkRate());
		dbpool.setInt(index++, this.getDrunkRate());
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
		dbpool.setDouble(index++, this.getUnitPremium());
		
		dbpool.setLong(index++, this.getQuantityNewBorn());
		dbpool.setString(index++, this.getChargeNewBornFlag());
		dbpool.setInt(index++, this.getOperationNum());
		dbpool.setDouble(index++, this.getOperationpremium());		
		
		dbpool.setDouble(index++, this.getMedicalRate());
		dbpool.setDouble(index++, this.getPostRate());
		
		dbpool.setString(index++, this.getNoTaxPremium());
		dbpool.setString(index++, this.getTaxFlag());
		dbpool.setString(index++, this.getTaxRate());
		dbpool.setString(index++, this.getTaxFee());
		dbpool.setString(index++, this.getPremiumCalMethod());
		dbpool.setString(index++, this.getForestUse());
		dbpool.setString(index++, this.getReplyNo());
		dbpool.setString(index++, this.getREMARK());
		
		// The WHERE keys come last: PolicyNo as a string and ItemKindNo as a long at positions 82
		// and 83.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getItemKindNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Wraps update(DbPool) in its own transaction, following the same pattern as insert().
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Loads the row with the given policy number and item number into this object and returns 0;
	 * if no row matches, it returns 100 and leaves this object's fields unchanged. When several
	 * rows match, only the first is read.
	 */
	public int getInfo(DbPool dbpool, String sPolicyNo, String sItemKindNo) throws Exception{
	 	int intResult = 0;
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(" Select * From PrpCitemKind");
		// The keys are spliced into the SQL text as literals, with each single quote doubled: a
		// policy number O'Neil becomes 'O''Neil'.
		sqlBuffer.append(" Where PolicyNo = '").append(Str.replace(sPolicyNo,"'","''")).append("'");
		// ItemKindNo is compared against a quoted literal such as '3', not a bare number.
		sqlBuffer.append(" And ItemKindNo = ").append("'").append(Str.replace(sItemKindNo,"'","''")).append("'");
		ResultSet resultSet = dbpool.query(sqlBuffer.toString());
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns reach the string setters through + "", so an item number 3 becomes
			// "3"; a NULL number reads as 0 under JDBC and is stored as "0".
			this.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			this.setFamilyNo(resultSet.getInt("familyNo") + "");
			this.setFamilyName(resultSet.getString("familyName"));
			this.setRationType(resultSet.getString("rationType"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setKindName(resultSet.getString("kindName"));
			this.setItemNo(resultSet.getInt("itemNo") + "");
			this.setItemCode(resultSet.getString("itemCode"));
			this.setItemDetailName(resultSet.getString("itemDetailName"));
			this.setModeCode(resultSet.getString("modeCode"));
			this.setModeName(resultSet.getString("modeName"));
			// getDate returns null for a NULL column, and null + "" yields the text "null", so an
			// empty date is stored as that four-letter string.
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setStartHour(resultSet.getInt("startHour") + "");
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setEndHour(resultSet.getInt("endHour") + "");
			this.setModel(resultSet.getString("model"));
			this.setBuyDate(resultSet.getDate("buyDate") + "");
			this.setAddressNo(resultSet.getInt("addressNo") + "");
			this.setCalculateFlag(resultSet.getString("calculateFlag"));
			this.setCurrency(resultSet.getString("currency"));
			// Double columns are turned into strings the same way, so an amount of 1500 becomes
			// "1500.0".
			this.setUnitAmount(resultSet.getDouble("unitAmount") + "");
			this.setQuantity(resultSet.getDouble("quantity") + "");
			this.setUnit(resultSet.getString("unit"));
			this.setValue(resultSet.getDouble("value") + "");
			this.setAmount(resultSet.getDouble("amount") + "");
			this.setRatePeriod(resultSet.getInt("ratePeriod") + "");
			this.setRate(resultSet.getDouble("rate") + "");
			this.setShortRateFlag(resultSet.getString("shortRateFlag"));
			this.setShortRate(resultSet.getDouble("shortRate") + "");
			this.setBasePremium(resultSet.getDouble("basePremium") + "");
			this.setBenchMarkPremium(resultSet.getDouble("benchMarkPremium") + "");
			this.setDiscount(resultSet.getDouble("discount") + "");
			this.setAdjustRate(resultSet.getDouble("adjustRate") + "");
			this.setPremium(resultSet.getDouble("premium") + "");
			this.setTriggerPoint(resultSet.getDouble("TriggerPoint") + "");
			this.setTotalLossRatio(resultSet.getDouble("TotalLossRatio") + "");
			this.setDeductibleRate(resultSet.getDouble("deductibleRate") + "");
			this.setDeductible(resultSet.getDouble("deductible") + "");
			this.setFlag(resultSet.getString("flag"));
			this.setRegionRate(resultSet.getString("regionRate"));
			// DrinkRate, DrunkRate and DaySub go to setters that take ints directly, with no
			// string conversion.
			this.setDrinkRate(resultSet.getInt("drinkRate"));
			this.setDrunkRate(resultSet.getInt("drunkRate"));
			this.setUnitDayAmountSub(resultSet.getDouble("unitDayAmountSub") + "");
			this.setDaySub(resultSet.getInt("daySub"));
			this.setCattleType(resultSet.getString("cattleType"));
			this.setUnitPersonLimitAmount(resultSet.getDouble("unitPersonLimitAmount") + "");
			this.setUnitPersonAmount(resultSet.getDouble("unitPersonAmount") + "");
			this.setPersonType(resultSet.getString("personType"));
			this.setLawSuitAmount(resultSet.getDouble("lawSuitAmount") + "");
			
			this.setBedNum(resultSet.getInt("bedNum") + "");
			this.setBedPremium(resultSet.getDouble("bedPremium") + "");
			this.setHospitalPremium(resultSet.getDouble("hospitalPremium") + "");
			this.setKindWorkerNum(resultSet.getInt("kindWorkerNum") + "");
			this.setKindWorkerPremium(resultSet.getDouble("kindWorkerPremium") + "");
			this.setClinicNum(resultSet.getInt("clinicNum") + "");
			this.setClinicPremium(resultSet.getDouble("clinicPremium") + "");
			this.setNClinicNum(resultSet.getInt("nclinicNum") + "");
			this.setNClinicPremium(resultSet.getDouble("nclinicPremium") + "");
			this.setRoomNum(resultSet.getInt("roomNum") + "");
			this.setRoomPremium(resultSet.getDouble("roomPremium") + "");
			this.setNurseNum(resultSet.getInt("nurseNum") + "");
			this.setNursePremium(resultSet.getDouble("nursePremium") + "");
			this.setWorkerPremium(resultSet.getDouble("workerPremium") + "");
			this.setWorkerNum(resultSet.getInt("workerNum") + "");
			this.setUnitPremium(resultSet.getDouble("unitPremium") + "");
			// QuantityNewBorn is read as a long and passed to its setter as a long.
			this.setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
			// These string columns are concatenated with "", so a NULL column arrives as the text
			// "null"; the columns from noTaxPremium onward are passed through as null instead.
			this.setChargeNewBornFlag(resultSet.getString("ChargeNewBornFlag") + "");
			this.setOperationNum(resultSet.getString("OperationNum") + "");
			this.setOperationpremium(resultSet.getString("Operationpremium") + "");
			this.setMedicalRate(resultSet.getString("MedicalRate") + "");
			this.setPostRate(resultSet.getString("PostRate") + "");
			this.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			this.setTaxFlag(resultSet.getString("taxFlag"));
			this.setTaxRate(resultSet.getString("taxRate"));
			this.setTaxFee(resultSet.getString("taxFee"));
			this.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
			this.setForestUse(resultSet.getString("forestUse"));
			this.setReplyNo(resultSet.getString("replyNo"));
			this.setREMARK(resultSet.getString("REMARK"));
		}else intResult = 100;
		// The result set is closed here, but only when the body above completes without throwing.
		resultSet.close();
		return intResult;
	}
	
	/**
	 * Opens a pool from DDCCDATASOURCE, runs getInfo(DbPool, ...) without a transaction, and
	 * passes its 0 or 100 result back.
	 */
	public int getInfo(String sPolicyNo, String sItemKindNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool, sPolicyNo, sItemKindNo);
			dbpool.close();	
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * The body is empty, so calling it has no effect.
	 */
	public void open(String sqlInfo){
		
	}
	
	/**
	 * The body is empty, so calling it has no effect.
	 */
	public void fetch(int iLine){
		
	}
	
	/**
	 * The body is empty, so calling it has no effect.
	 */
	public void close(){
		
	}
	
	/**
	 * Counts the rows that match a caller-supplied condition; strWhere is appended as raw SQL
	 * after WHERE and must not start with the word WHERE.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT COUNT(1) FROM PrpCitemKind WHERE ").append(strWhere);
		// The text actually run is whatever SqlUtils.getWherePartForGetCount returns for the full
		// COUNT statement built above.
		String sqlCount = SqlUtils.getWherePartForGetCount(sql.toString());
		ResultSet resultSet = dbpool.query(sqlCount);
		if(resultSet.next()){
			// COUNT always yields one row, so the first column of that row is the result; if there
			// were no row at all, the count would stay 0.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return   intCount ;
	}
	
	/**
	 * Opens its own pool, delegates to getCount(DbPool, String) and closes the pool before
	 * returning the count.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool() ;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool, runs findByConditions(DbPool, String) and closes the pool; only
	 * SQLException and NamingException are caught by name, but finally closes the pool for any
	 * other exception too.
	 */
	public Vector findByConditions(String wherePart) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool() ;
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
	    try{
	    	vector =  findByConditions(dbpool,wherePart) ;
	    	dbpool.close() ;
	    }catch(SQLException e){
	    	dbpool.close() ;
	    	throw e ;
	    }catch(NamingException e1){
	    	dbpool.close() ;
	    	throw e1 ;
	    } finally{
	    	dbpool.close()  ;
	    }
	    return vector ;
	}
	
	/**
	 * Runs a complete SELECT and maps every result row into a new schema object, in the order the
	 * database returns them. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String wherePart) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		// The wherePart argument is executed as the whole query, not appended to one, so callers
		// must pass a full SELECT statement that returns every column read below;
		// getItemKindListByFamilyNo does exactly that.
		ResultSet resultSet = dbpool.query(wherePart);
		// Under JDBC, each getter below throws SQLException if its column label is not in the
		// result, so a narrower SELECT needs one of the narrower mappers further down.
		while(resultSet.next()){
			schema = new PrpCitemKindSchema();
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			schema.setFamilyNo(resultSet.getInt("familyNo") + "");
			schema.setFamilyName(resultSet.getString("familyName"));
			schema.setRationType(resultSet.getString("rationType"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setKindName(resultSet.getString("kindName"));
			schema.setItemNo(resultSet.getInt("itemNo") + "");
			schema.setItemCode(resultSet.getString("itemCode"));
			schema.setItemDetailName(resultSet.getString("itemDetailName"));
			schema.setModeCode(resultSet.getString("modeCode"));
			schema.setModeName(resultSet.getString("modeName"));
			schema.setStartDate(resultSet.getDate("startDate") + "");
			schema.setStartHour(resultSet.getInt("startHour") + "");
			schema.setEndDate(resultSet.getDate("endDate") + "");
			schema.setEndHour(resultSet.getInt("endHour") + "");
			schema.setModel(resultSet.getString("model"));
			schema.setBuyDate(resultSet.getDate("buyDate") + "");
			schema.setAddressNo(resultSet.getInt("addressNo") + "");
			schema.setCalculateFlag(resultSet.getString("calculateFlag"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setUnitAmount(resultSet.getDouble("unitAmount") + "");
			schema.setQuantity(resultSet.getDouble("quantity") + "");
			schema.setUnit(resultSet.getString("unit"));
			schema.setValue(resultSet.getDouble("value") + "");
			schema.setAmount(resultSet.getDouble("amount") + "");
			schema.setRatePeriod(resultSet.getInt("ratePeriod") + "");
			schema.setRate(resultSet.getDouble("rate") + "");
			schema.setShortRateFlag(resultSet.getString("shortRateFlag"));
			schema.setShortRate(resultSet.getDouble("shortRate") + "");
			schema.setBasePremium(resultSet.getDouble("basePremium") + "");
			schema.setBenchMarkPremium(resultSet.getDouble("benchMarkPremium") + "");
			schema.setDiscount(resultSet.getDouble("discount") + "");
			schema.setAdjustRate(resultSet.getDouble("adjustRate") + "");
			schema.setPremium(resultSet.getDouble("premium") + "");
			schema.setTriggerPoint(resultSet.getDouble("TriggerPoint") + "");
			schema.setTotalLossRatio(resultSet.getDouble("TotalLossRatio") + "");
			schema.setDeductibleRate(resultSet.getDouble("deductibleRate") + "");
			schema.setDeductible(resultSet.getDouble("deductible") + "");
			schema.setFlag(resultSet.getString("flag"));
			// JDBC column labels are case-insensitive, so RegionRate here and regionRate in
			// getInfo name the same column.
			schema.setRegionRate(resultSet.getString("RegionRate"));
			schema.setDrinkRate(resultSet.getInt("DrinkRate"));
			schema.setDrunkRate(resultSet.getInt("DrunkRate"));
			schema.setUnitDayAmountSub(resultSet.getDouble("unitDayAmountSub") + "");
			schema.setDaySub(resultSet.getInt("daySub"));
			schema.setCattleType(resultSet.getString("cattleType"));
			schema.setUnitPersonLimitAmount(resultSet.getDouble("unitPersonLimitAmount") + "");
			schema.setUnitPersonAmount(resultSet.getDouble("unitPersonAmount") + "");
			schema.setPersonType(resultSet.getString("personType"));
			schema.setLawSuitAmount(resultSet.getDouble("lawSuitAmount") + "");
			schema.setBedNum(resultSet.getInt("bedNum") + "");
			schema.setBedPremium(resultSet.getDouble("bedPremium") + "");
			schema.setHospitalPremium(resultSet.getDouble("hospitalPremium") + "");
			schema.setKindWorkerNum(resultSet.getInt("kindWorkerNum") + "");
			schema.setKindWorkerPremium(resultSet.getDouble("kindWorkerPremium") + "");
			schema.setClinicNum(resultSet.getInt("clinicNum") + "");
			schema.setClinicPremium(resultSet.getDouble("clinicPremium") + "");
			schema.setNClinicNum(resultSet.getInt("nclinicNum") + "");
			schema.setNClinicPremium(resultSet.getDouble("nclinicPremium") + "");
			schema.setRoomNum(resultSet.getInt("roomNum") + "");
			schema.setRoomPremium(resultSet.getDouble("roomPremium") + "");
			schema.setNurseNum(resultSet.getInt("nurseNum") + "");
			schema.setNursePremium(resultSet.getDouble("nursePremium") + "");
			schema.setWorkerPremium(resultSet.getDouble("workerPremium") + "");
			schema.setWorkerNum(resultSet.getInt("workerNum") + "");
			schema.setUnitPremium(resultSet.getDouble("unitPremium") + "");
			// The same NULL handling as getInfo applies: columns appended with "" turn NULL into
			// "null", while those from noTaxPremium onward keep null.
			schema.setQuantityNewBorn(resultSet.getLong("QuantityNewBorn"));
			schema.setChargeNewBornFlag(resultSet.getString("ChargeNewBornFlag") + "");
			schema.setOperationNum(resultSet.getString("OperationNum") + "");
			schema.setOperationpremium(resultSet.getString("Operationpremium") + "");
			schema.setMedicalRate(resultSet.getString("MedicalRate") + "");
			schema.setPostRate(resultSet.getString("PostRate") + "");
			schema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			schema.setTaxFlag(resultSet.getString("taxFlag"));
			schema.setTaxRate(resultSet.getString("taxRate"));
			schema.setTaxFee(resultSet.getString("taxFee"));
			schema.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
			schema.setForestUse(resultSet.getString("forestUse"));
			schema.setReplyNo(resultSet.getString("replyNo"));
			schema.setREMARK(resultSet.getString("REMARK"));
			// A fresh schema is added on each pass, so the entries in the Vector never share
			// state.
			vector.add(schema);			
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Opens its own pool, runs findItemCode(DbPool, String) and closes the pool, using the same
	 * exception handling as findByConditions.
	 */
	public Vector findItemCode(String wherePart) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool() ;
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
	    try{
	    	vector =  findItemCode(dbpool,wherePart) ;
	    	dbpool.close() ;
	    }catch(SQLException e){
	    	dbpool.close() ;
	    	throw e ;
	    }catch(NamingException e1){
	    	dbpool.close() ;
	    	throw e1 ;
	    } finally{
	    	dbpool.close()  ;
	    }
	    return vector ;
	}
	
	/**
	 * Runs the caller's full SQL and keeps only itemCode and itemDetailName from each row, so the
	 * query needs to return just those two columns.
	 */
	public Vector findItemCode(DbPool dbpool, String wherePart) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		ResultSet resultSet = dbpool.query(wherePart);
		while(resultSet.next()){
			schema = new PrpCitemKindSchema();
			schema.setItemCode(resultSet.getString("itemCode"));
			schema.setItemDetailName(resultSet.getString("itemDetailName"));
			vector.add(schema);		
		}
		resultSet.close();
		return vector;
	}
	
	
	/**
	 * 根据 自定义的 SQL 查询相关的 明细
	 * @param dbpool
	 * @param sSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findSumBySQL(DbPool dbpool, String sSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		// The caller's query must return riskcode, kindCode, currency, amount and premium, usually
		// as grouped totals.
		ResultSet resultSet = dbpool.query(sSQL);
		while (resultSet.next()) {
			schema = new PrpCitemKindSchema();
			//获取字段
			schema.setRiskCode(resultSet.getString("riskcode"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setCurrency(resultSet.getString("currency"));
			// Sums go through getDouble, so a NULL total becomes "0.0" and a total of 2500 becomes
			// "2500.0".
			schema.setAmount(resultSet.getDouble("amount") + "");
			schema.setPremium(resultSet.getDouble("premium") + "");
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	// 按照 FamilyNo 汇总的保额、保费
	public Vector querySumByFamilyNo(DbPool dbpool, String sSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		// The caller's SQL must return FamilyNo, FamilyName, Currency, Amount and Premium columns.
		ResultSet resultSet = dbpool.query(sSQL);
		while (resultSet.next()) {
			schema = new PrpCitemKindSchema();
			//获取字段
			schema.setFamilyNo(resultSet.getString("FamilyNo"));
			schema.setFamilyName(resultSet.getString("FamilyName"));
			schema.setCurrency(resultSet.getString("Currency"));
			schema.setAmount(resultSet.getDouble("Amount") + "");
			schema.setPremium(resultSet.getDouble("Premium") + "");
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	//获取  该保单最大的 ItemKindNo
	public int getMaxItemKindNo(String strPolicyNo) throws Exception ,SQLException{
		int intMaxItemKindNo = 0;   
		StringBuffer strSQL = new StringBuffer();
		// The policy number is quoted with single quotes doubled, in the same way as getInfo.
		strSQL.append(" SELECT MAX(ItemKindNo) FROM PrpCitemKind  ").append(" WHERE PolicyNo='").append(Str.replace(strPolicyNo,"'","''")).append("'");
		// This method opens and closes its own pool, so it reads committed data only and cannot
		// see uncommitted rows written on a caller's pool.
		DbPool dbpool = new DbPool()  ;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ; 
		try{
			ResultSet resultSet = dbpool.query(strSQL.toString());
			if(resultSet.next()){
				// MAX with no GROUP BY always yields one row; when the policy has no items that
				// value is NULL, which getInt returns as 0.
				intMaxItemKindNo = resultSet.getInt(1);
				resultSet.close();
			}
		}catch(SQLException e ){
			throw e ;
		}finally{
			dbpool.close() ;
		}      
		return intMaxItemKindNo ;    
	}

	// 按 FamilyNo 分组取出 Quantity>1 的明细列表
	public  Vector  getItemKindListByFamilyNo(String policyNo) throws Exception ,SQLException{
		DbPool  dbpool = new DbPool();
		Vector itemKindList = new Vector();
		Vector tempList = new Vector();
		String familyNo="";
		String strSQL = "";
		String sql = "";
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ; 
	    try{
		  // First collects each distinct FamilyNo for the policy; the order of families is not
		  // fixed, because the query has no ORDER BY.
		  strSQL = new StringBuffer().append(" SELECT DISTINCT(FamilyNo) AS FamilyNo ").append(" FROM PrpCitemKind WHERE PolicyNo='").append(Str.replace(policyNo,"'","''")).append("'").toString();
			ResultSet resultSet = dbpool.query(strSQL);
			while(resultSet.next()){
				familyNo = resultSet.getString("FamilyNo");
				// For each family, builds a full SELECT of that family's rows whose Quantity is
				// greater than 1, comparing FamilyNo as a quoted string.
				sql = new StringBuffer().append("SELECT * FROM PrpCitemKind")
				                       .append(" WHERE PolicyNo='").append(Str.replace(policyNo,"'","''")).append("'")
				                       .append(" AND FamilyNo='").append(Str.replace(familyNo,"'","''")).append("'")
				                       .append(" AND Quantity>1").toString();
				// findByConditions(String) opens a second pool for each family while this method's
				// first result set is still open.
				tempList = this.findByConditions(sql);
				// Each entry of the outer Vector is itself a Vector of schema rows for one family;
				// a family with no rows above quantity 1 still adds an empty inner Vector.
				itemKindList.add(tempList);
			}
			resultSet.close();
			// The value is returned from inside the try, and finally still closes the pool before
			// the caller receives it.
			return itemKindList;		
		}catch(SQLException e ){
			throw e ;
		}finally{
			dbpool.close() ;
		}      

	}
	// 按标的项目分组汇总查询
	public Vector querySumGruopbyItem(DbPool dbpool, String sSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		// The caller's SQL must return Kindname, ItemDetailname, rate, Unitamount, quantity,
		// Amount, Premium and BenchMarkPremium.
		ResultSet resultSet = dbpool.query(sSQL);
		while (resultSet.next()) {
			schema = new PrpCitemKindSchema();
			//获取字段
			schema.setKindName(resultSet.getString("Kindname")+ "");
			schema.setItemDetailName(resultSet.getString("ItemDetailname")+ "");
			schema.setRate(resultSet.getString("rate")+ "");
			schema.setUnitAmount(resultSet.getString("Unitamount")+ "");
			schema.setQuantity(resultSet.getString("quantity")+ "");
			schema.setAmount(resultSet.getDouble("Amount") + "");
			schema.setPremium(resultSet.getDouble("Premium") + "");
			schema.setBenchMarkPremium(resultSet.getString("BenchMarkPremium")+ "");
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	// 按 Model 分组查询
	public Vector getSumGruopbyModel(DbPool dbpool, String sSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		// The caller's SQL needs only Model, ItemDetailname and Addressno; all three are read as
		// strings, so a NULL becomes "null".
		ResultSet resultSet = dbpool.query(sSQL);
		while (resultSet.next()) {
			schema = new PrpCitemKindSchema();
			//获取字段
			schema.setModel(resultSet.getString("Model")+ "");
			schema.setItemDetailName(resultSet.getString("ItemDetailname")+ "");
			schema.setAddressNo(resultSet.getString("Addressno")+ "");	
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	//	 同一标的项目List
	public Vector querySumGruopbyModeCode(DbPool dbpool, String sSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		// The caller's SQL must return the twelve columns read below, each read with getString
		// plus "" except Amount and Premium.
		ResultSet resultSet = dbpool.query(sSQL);
		while (resultSet.next()) {
			schema = new PrpCitemKindSchema();	
			schema.setRiskCode(resultSet.getString("RiskCode")+ ""); 
			// KindCode is filled from the ModeCode column, so KindCode and ModeCode carry the same
			// value in each returned schema.
			schema.setKindCode(resultSet.getString("ModeCode")+ ""); 
			schema.setCalculateFlag(resultSet.getString("Calculateflag")+ ""); 
			schema.setModeCode(resultSet.getString("ModeCode")+ ""); 
			schema.setModeName(resultSet.getString("ModeName")+ ""); 
			schema.setAmount(resultSet.getDouble("Amount") + "");
			schema.setPremium(resultSet.getDouble("Premium") + "");
			schema.setFlag(resultSet.getString("Flag")+ ""); 
			schema.setShortRate(resultSet.getString("ShortRate")+ ""); 
			schema.setCurrency(resultSet.getString("Currency")+ "");
			schema.setQuantity(resultSet.getString("Quantity")+ ""); 
			schema.setShortRateFlag(resultSet.getString("ShortRateFlag")+ ""); 
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Runs the caller's full SELECT and maps a subset of columns, without PolicyNo, ItemKindNo or
	 * the date and hospital fields; the query must still return every column read below.
	 */
	public Vector findByMess(DbPool dbpool, String wherePart) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		ResultSet resultSet = dbpool.query(wherePart);
		while(resultSet.next()){
			schema = new PrpCitemKindSchema();	
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setFamilyNo(resultSet.getInt("familyNo")+"");
			schema.setFamilyName(resultSet.getString("familyName"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setKindName(resultSet.getString("kindName"));
			schema.setItemCode(resultSet.getString("itemCode"));
			schema.setItemDetailName(resultSet.getString("itemDetailName"));		
			// AddressNo is read with getInt, as in findByConditions.
			schema.setAddressNo(resultSet.getInt("addressNo") + "");
			schema.setCalculateFlag(resultSet.getString("calculateFlag"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setUnitAmount(resultSet.getDouble("unitAmount") + "");
			schema.setAmount(resultSet.getDouble("amount") + "");
			schema.setRate(resultSet.getDouble("rate") + "");
			schema.setShortRateFlag(resultSet.getString("shortRateFlag"));
			schema.setShortRate(resultSet.getDouble("shortRate") + "");
			schema.setBenchMarkPremium(resultSet.getDouble("benchMarkPremium") + "");
			schema.setDiscount(resultSet.getDouble("discount") + "");
			schema.setPremium(resultSet.getDouble("premium") + "");
			schema.setFlag(resultSet.getString("flag"));
			schema.setReplyNo(resultSet.getString("replyNo"));
			schema.setREMARK(resultSet.getString("REMARK"));
			vector.add(schema);			
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Opens its own pool, runs findByMess(DbPool, String) and closes it, using the same exception
	 * handling as findByConditions.
	 */
	public Vector findByMess(String wherePart) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool() ;
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
	    try{
	    	vector =  findByMess(dbpool,wherePart) ;
	    	dbpool.close() ;
	    }catch(SQLException e){
	    	dbpool.close() ;
	    	throw e ;
	    }catch(NamingException e1){
	    	dbpool.close() ;
	    	throw e1 ;
	    } finally{
	    	dbpool.close()  ;
	    }
	    return vector ;
	}
	
	// 获取返回最小的 itemKindNo ;
	public int getItemKindNo(String iWherePart) throws Exception ,SQLException{
		int intMinItemKindNo = 0;   
		StringBuffer strSQL = new StringBuffer();
		// iWherePart is appended as raw SQL after WHERE, so it must be a condition without the
		// keyword.
		strSQL.append(" SELECT MIN(ItemKindNo) FROM PrpCitemKind WHERE ").append(iWherePart);
		DbPool dbpool = new DbPool() ;
		// The built SQL is logged only when debug logging is on, so the string is not built for
		// the log otherwise.
		if(logger.isDebugEnabled()){
			logger.debug("getItemKindNo(String) - =========" + strSQL);
		}
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ; 
		try{
			ResultSet resultSet = dbpool.query(strSQL.toString());
			if(resultSet.next()){
				// As with getMaxItemKindNo, MIN returns one row holding NULL when nothing matches,
				// which getInt turns into 0.
				intMinItemKindNo = resultSet.getInt(1);
				resultSet.close();
			}
		}catch(SQLException e ){
			throw e ;
		}finally{
			dbpool.close() ;
		}      
		return intMinItemKindNo ;    
	}	
	
	/**
	 * Maps a caller's aggregate query whose result must expose the aliases SumAmount and
	 * SumPremium; NULL sums become "0.0", and each result row adds one schema holding only Amount
	 * and Premium.
	 */
	public Vector findSumMainByConditions(DbPool dbpool,String wherePart) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpCitemKindSchema schema = null;
		ResultSet resultSet = dbpool.query(wherePart);
		while(resultSet.next()){
			schema = new PrpCitemKindSchema();
			schema.setAmount(resultSet.getDouble("SumAmount") + "");
			schema.setPremium(resultSet.getDouble("SumPremium") + "");
			vector.add(schema);			
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * The body is empty, so running the class directly has no effect.
	 */
	public static void main(String args[]){
	}
}
