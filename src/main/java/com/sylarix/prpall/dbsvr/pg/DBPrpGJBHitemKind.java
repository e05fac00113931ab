/*
 * Moves one insured-item row of the PrpGJBHitemKind table between the database and the fields this
 * object inherits from its schema class. The insert, delete, update, getInfo, getCount and
 * findByConditions operations each come in two forms. One form takes a DbPool the caller has
 * already opened, so it can run inside the caller's transaction. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, calls the first form, and closes the pool.
 * Writes bind this object's getters to placeholders by position. Reads copy result columns back
 * through setters, and rows are matched on endorseNo for update, delete and getInfo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no fields of its own: every value written or loaded here goes through the getters and
 * setters inherited from PrpGJBHitemKindSchema, so a loaded instance can be passed on wherever the
 * schema type is expected.
 */
public class DBPrpGJBHitemKind extends PrpGJBHitemKindSchema{

	public DBPrpGJBHitemKind() {
		super();
	}
	/**
	 * 方法功能描述： 插入 PrpGJBHitemKind 表
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool)throws Exception{
		// This is the 1-based JDBC parameter index. Each bind post-increments it, so a value's
		// position comes only from the order of the bind calls below, not from the column names.
		int i = 1;
		
		// The detail name is read into a local before the statement is built and is bound twelfth,
		// matching ItemDetailName's place in the column list.
		String strItemDetailName = this.getItemDetailName();

		// The column list has 78 entries, and its order decides which placeholder each bound value
		// fills. TriggerPoint and TotalLossRatio sit right after Premium here, while update lists
		// them after personType, so the two methods' bind sequences are not interchangeable.
		String strSQL = 
			" Insert Into PrpGJBHitemKind( " +
			" EndorseNo, " +
			" PolicyNo, " +
			" RiskCode, " +
			" ItemKindNo, " +
			" FamilyNo, " +
			" RationType, " +
			" FamilyName, " +
			" KindCode, " +
			" KindName, " +
			" ItemNo, " +
			" ItemCode, " +
			" ItemDetailName, " +
			" ModeCode, " +
			" ModeName, " +
			" StartDate, " +
			" StartHour, " +
			" EndDate, " +
			" EndHour, " +
			" Model, " +
			" BuyDate, " +
			" AddressNo, " +
			" CalculateFlag, " +
			" Currency, " +
			" UnitAmount, " +
			" Quantity, " +
			" Unit, " +
			" Value, " +
			" Amount, " +
			" RatePeriod, " +
			" Rate, " +
			" ShortRateFlag, " +
			" ShortRate, " +
			" BasePremium, " +
			" BenchMarkPremium, " +
			" Discount, " +
			" AdjustRate, " +
			" Premium, " +
			" TriggerPoint, " +
			" TotalLossRatio, " +
			" DeductibleRate, " +
			" Deductible, " +
			" Flag, " +
			" RegionRate, " +
			" DrinkRate, " +
			" DrunkRate, " +
			" ChgQuantity, " +
			" ChgAmount, " +
			" ChgPremium, " +
			" UnitDayAmountSub, " +
			" DaySub, " +
			" CattleType, " +
			" UnitPersonLimitAmount, " +
			" UnitPersonAmount, " +
			" personType, " +
			" lawSuitAmount, " +
			" BedNum            , " +
			" BedPremium        , " +
			" HospitalPremium   , " +
			" KindWorkerNum     , " +
			" KindWorkerPremium , " +
			" ClinicNum         , " +
			" ClinicPremium     , " +
			" NClinicNum        , " +
			" NClinicPremium    , " +
			" RoomNum           , " +
			" RoomPremium       , " +
			" NurseNum          , " +
			" NursePremium      , " +
			" WorkerPremium    ,  " +
			" WorkerNum         ," +
			" QuantityNewBorn   ," +
			" ChargeNewBornFlag , " +
			" UnitPremium, " +
			" CHGUnitPremium,   " +
			" OperationNum   ,  " +
			" Operationpremium    ,  " +
			" MedicalRate   , " +
			" PostRate" +
			" ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		// The statement is prepared and held inside the pool. Every following setX call binds into
		// it, so this must run before any bind.
		dbpool.prepareStatement(strSQL);
		// These 78 binds follow the column list above one for one. Adding, removing or moving a
		// column needs the same change here, or values land in the wrong columns. Each setter's
		// type (String, Long, Double, Int, DateTime) must also suit its column.
		dbpool.setString(i++,this.getEndorseNo());
		dbpool.setString(i++,this.getPolicyNo());
		dbpool.setString(i++,this.getRiskCode());
		dbpool.setLong(i++,this.getItemKindNo());
		dbpool.setLong(i++,this.getFamilyNo());
		dbpool.setString(i++,this.getRationType());
		dbpool.setString(i++,this.getFamilyName());
		dbpool.setString(i++,this.getKindCode());
		dbpool.setString(i++,this.getKindName());
		dbpool.setLong(i++,this.getItemNo());
		dbpool.setString(i++,this.getItemCode());
		dbpool.setString(i++,strItemDetailName);
		dbpool.setString(i++,this.getModeCode());
		dbpool.setString(i++,this.getModeName());
		dbpool.setDateTime(i++,this.getStartDate());
		dbpool.setLong(i++,this.getStartHour());
		dbpool.setDateTime(i++,this.getEndDate());
		dbpool.setLong(i++,this.getEndHour());
		dbpool.setString(i++,this.getModel());
		dbpool.setDateTime(i++,this.getBuyDate());
		dbpool.setLong(i++,this.getAddressNo());
		dbpool.setString(i++,this.getCalculateFlag());
		dbpool.setString(i++,this.getCurrency());
		dbpool.setDouble(i++,this.getUnitAmount());
		dbpool.setDouble(i++,this.getQuantity());
		dbpool.setString(i++,this.getUnit());
		dbpool.setDouble(i++,this.getValue());
		dbpool.setDouble(i++,this.getAmount());
		dbpool.setLong(i++,this.getRatePeriod());
		dbpool.setDouble(i++,this.getRate());
		dbpool.setString(i++,this.getShortRateFlag());
		dbpool.setDouble(i++,this.getShortRate());
		dbpool.setDouble(i++,this.getBasePremium());
		dbpool.setDouble(i++,this.getBenchMarkPremium());
		dbpool.setDouble(i++,this.getDiscount());
		dbpool.setDouble(i++,this.getAdjustRate());
		dbpool.setDouble(i++,this.getPremium());
		dbpool.setDouble(i++,this.getTriggerPoint());
		dbpool.setDouble(i++,this.getTotalLossRatio());
		dbpool.setDouble(i++,this.getDeductibleRate());
		dbpool.setDouble(i++,this.getDeductible());
		dbpool.setString(i++,this.getFlag());
		dbpool.setString(i++,this.getRegionRate());
		dbpool.setInt(i++,this.getDrinkRate());
		dbpool.setInt(i++,this.getDrunkRate());
		dbpool.setDouble(i++,this.getChgQuantity());
		dbpool.setDouble(i++,this.getChgAmount());
		dbpool.setDouble(i++,this.getChgPremium());
		dbpool.setDouble(i++,this.getUnitDayAmountSub());
		dbpool.setInt(i++,this.getDaySub());
		dbpool.setString(i++,this.getCattleType());
		dbpool.setDouble(i++, this.getUnitPersonLimitAmount());
		dbpool.setDouble(i++, this.getUnitPersonAmount());
		dbpool.setString(i++, this.getPersonType());
		dbpool.setDouble(i++, this.getLawSuitAmount());
		dbpool.setInt(i++, this.getBedNum());
		dbpool.setDouble(i++, this.getBedPremium());
		dbpool.setDouble(i++, this.getHospitalPremium());
		dbpool.setInt(i++, this.getKindWorkerNum());
		dbpool.setDouble(i++, this.getKindWorkerPremium());
		dbpool.setInt(i++, this.getClinicNum());
		dbpool.setDouble(i++, this.getClinicPremium());
		dbpool.setInt(i++, this.getNClinicNum());
		dbpool.setDouble(i++, this.getNClinicPremium());
		dbpool.setInt(i++, this.getRoomNum());
		dbpool.setDouble(i++, this.getRoomPremium());
		dbpool.setInt(i++, this.getNurseNum());
		dbpool.setDouble(i++, this.getNursePremium());
		dbpool.setDouble(i++, this.getWorkerPremium());
		dbpool.setInt(i++, this.getWorkerNum());
		dbpool.setLong(i++,this.getQuantityNewBorn());
		dbpool.setString(i++,this.getChargeNewBornFlag());
		dbpool.setDouble(i++,this.getUnitPremium());
		dbpool.setDouble(i++,this.getChgUnitPremium());
		dbpool.setInt(i++, this.getOperationNum());
		dbpool.setDouble(i++, this.getOperationpremium());
		dbpool.setDouble(i++, this.getMedicalRate());
		dbpool.setDouble(i++, this.getPostRate());
		// The row is written and the statement released. No commit happens here: the no-argument
		// insert() wraps this call between beginTransaction and commitTransaction, and a caller
		// passing its own pool must commit itself.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
	/**
	 * 方法功能描述：插入 PrpGJBHitemKind 表
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Standalone form: it owns the whole life of its pool, from open through transaction to
		// close, for a single row insert.
		DbPool dbpool = new DbPool();
		// The data source name is looked up from configuration on every call, so a change to the
		// DDCCDATASOURCE property takes effect on the next insert.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The insert runs inside its own transaction, so a failure leaves no partial row once
			// the rollback below runs.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception exception) {
			// Any failure in begin, insert or commit rolls the transaction back. The same
			// exception is then rethrown so the caller sees the original cause.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			// The finally block closes the pool on every path, including a rethrown exception.
			dbpool.close();
		}
	}
	/**
	 * 方法功能描述：删除 PrpGJBHitemKind 表
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception{
		// Each single quote is doubled so the value stays inside the quoted SQL literal built
		// below; for example, O'Neil becomes O''Neil. A null endorseNo stays null, and string
		// concatenation then writes the text null, giving Where endorseNo = 'null'.
		String strEndorseNo = endorseNo == null ? null : Str.replace(endorseNo, "'", "''");
                
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append(" Delete From PrpGJBHitemKind");
		sb.append(" Where endorseNo = '"+ strEndorseNo+"'");

		String strSQL = sb.toString();
		// This removes every row whose endorseNo matches, however many there are, because the
		// condition uses only that column.
		dbpool.delete(strSQL);
        }
	/**
	 * 方法功能描述：删除 PrpGJBHitemKind 表
	 * @throws Exception
	 */
	public void delete(String endorseNo) throws Exception {
		// Standalone delete: it opens a pool on the configured data source and runs the pooled
		// delete in its own transaction. It rolls back and rethrows on failure, and closes the
		// pool in finally.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 方法功能描述：更新 PrpGJBHitemKind 表
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool)throws Exception{
		// This is the same 1-based positional index as in insert, and here it runs one further to
		// bind the key in the WHERE clause.
		int i = 1;
	    
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		
		sb.append(" Update PrpGJBHitemKind ");
		
		sb.append(" Set ");
		// endorseNo is both set and matched. Because it is bound to this object's own endorseNo in
		// both places, the update cannot change the key, and every row sharing that endorseNo gets
		// the same 78 values.
		sb.append(" endorseNo = ?");
		sb.append(",").append(" policyNo = ?");
		sb.append(",").append(" riskCode = ?");
		sb.append(",").append(" itemKindNo = ?");
		sb.append(",").append(" familyNo = ?");
		sb.append(",").append(" rationType = ?");
		sb.append(",").append(" familyName = ?");
		sb.append(",").append(" kindCode = ?");
		sb.append(",").append(" kindName = ?");
		sb.append(",").append(" itemNo = ?");
		sb.append(",").append(" itemCode = ?");
		sb.append(",").append(" itemDetailName = ?");
		sb.append(",").append(" modeCode = ?");
		sb.append(",").append(" modeName = ?");
		sb.append(",").append(" startDate = ?");
		sb.append(",").append(" startHour = ?");
		sb.append(",").append(" endDate = ?");
		sb.append(",").append(" endHour = ?");
		sb.append(",").append(" model = ?");
		sb.append(",").append(" buyDate = ?");
		sb.append(",").append(" addressNo = ?");
		sb.append(",").append(" calculateFlag = ?");
		sb.append(",").append(" currency = ?");
		sb.append(",").append(" unitAmount = ?");
		sb.append(",").append(" quantity = ?");
		sb.append(",").append(" unit = ?");
		sb.append(",").append(" value = ?");
		sb.append(",").append(" amount = ?");
		sb.append(",").append(" ratePeriod = ?");
		sb.append(",").append(" rate = ?");
		sb.append(",").append(" shortRateFlag = ?");
		sb.append(",").append(" shortRate = ?");
		sb.append(",").append(" basePremium = ?");
		sb.append(",").append(" benchMarkPremium = ?");
		sb.append(",").append(" discount = ?");
		sb.append(",").append(" adjustRate = ?");
		sb.append(",").append(" premium = ?");
		// From here the SET order differs from insert: deductibleRate and deductible follow
		// premium, and triggerPoint and totalLossRatio move down after personType. The binds below
		// follow this order, not insert's.
		sb.append(",").append(" deductibleRate = ?");
		sb.append(",").append(" deductible = ?");
		sb.append(",").append(" flag = ?");
		sb.append(",").append(" chgQuantity = ?");
		sb.append(",").append(" chgAmount = ?");
		sb.append(",").append(" chgPremium = ?");
		sb.append(",").append(" regionRate = ?");
		sb.append(",").append(" drinkRate = ?");
		sb.append(",").append(" drunkRate = ?");
		sb.append(",").append(" cattleType = ?");
		sb.append(",").append(" unitPersonLimitAmount = ?");
		sb.append(",").append(" unitPersonAmount = ?");
		sb.append(",").append(" unitDayAmountSub = ?");
		sb.append(",").append(" daySub = ?");
		sb.append(",").append(" personType = ?");
		sb.append(",").append(" triggerPoint = ?");
		sb.append(",").append(" totalLossRatio = ?");
		sb.append(",").append(" lawSuitAmount = ?");
		sb.append(",").append(" bedNum = ?");
		sb.append(",").append(" bedPremium = ?");
		sb.append(",").append(" hospitalPremium = ?");
		sb.append(",").append(" kindWorkerNum = ?");
		sb.append(",").append(" kindWorkerPremium = ?");
		sb.append(",").append(" clinicNum = ?");
		sb.append(",").append(" clinicPremium = ?");
		sb.append(",").append(" NClinicNum = ?");
		sb.append(",").append(" NClinicPremium = ?");
		sb.append(",").append(" roomNum = ?");
		sb.append(",").append(" roomPremium = ?");
		sb.append(",").append(" nurseNum = ?");
		sb.append(",").append(" nursePremium = ?");
		sb.append(",").append(" workerPremium = ?");
		sb.append(",").append(" workerNum = ?");
		sb.append(",").append(" quantityNewBorn = ?");
		sb.append(",").append(" chargeNewBornFlag = ?");
		sb.append(",").append(" unitPremium = ?");
		sb.append(",").append(" chgUnitPremium = ?");
		sb.append(",").append(" OperationNum  = ?");
		sb.append(",").append(" Operationpremium = ?");
		sb.append(",").append(" MedicalRate     = ?");
		sb.append(",").append(" PostRate     = ?");

		// This last placeholder, the 79th, is the row selector and is filled by the final bind
		// after all 78 SET values.
		sb.append(" Where endorseNo = ?");

		String strSQL = sb.toString();
		dbpool.prepareStatement(strSQL);
		// The binds mirror the SET list above in its exact order. Parameters 1 to 78 are the new
		// column values, and parameter 79 is the key bound again.
		dbpool.setString(i++,this.getEndorseNo());
		dbpool.setString(i++,this.getPolicyNo());
		dbpool.setString(i++,this.getRiskCode());
		dbpool.setLong(i++,this.getItemKindNo());
		dbpool.setLong(i++,this.getFamilyNo());
		dbpool.setString(i++,this.getRationType());
		dbpool.setString(i++,this.getFamilyName());
		dbpool.setString(i++,this.getKindCode());
		dbpool.setString(i++,this.getKindName());
		dbpool.setLong(i++,this.getItemNo());
		dbpool.setString(i++,this.getItemCode());
		dbpool.setString(i++,this.getItemDetailName());
		dbpool.setString(i++,this.getModeCode());
		dbpool.setString(i++,this.getModeName());
		dbpool.setDateTime(i++,this.getStartDate());
		dbpool.setLong(i++,this.getStartHour());
		dbpool.setDateTime(i++,this.getEndDate());
		dbpool.setLong(i++,this.getEndHour());
		dbpool.setString(i++,this.getModel());
		dbpool.setDateTime(i++,this.getBuyDate());
		dbpool.setLong(i++,this.getAddressNo());
		dbpool.setString(i++,this.getCalculateFlag());
		dbpool.setString(i++,this.getCurrency());
		dbpool.setDouble(i++,this.getUnitAmount());
		dbpool.setDouble(i++,this.getQuantity());
		dbpool.setString(i++,this.getUnit());
		dbpool.setDouble(i++,this.getValue());
		dbpool.setDouble(i++,this.getAmount());
		dbpool.setLong(i++,this.getRatePeriod());
		dbpool.setDouble(i++,this.getRate());
		dbpool.setString(i++,this.getShortRateFlag());
		dbpool.setDouble(i++,this.getShortRate());
		dbpool.setDouble(i++,this.getBasePremium());
		dbpool.setDouble(i++,this.getBenchMarkPremium());
		dbpool.setDouble(i++,this.getDiscount());
		dbpool.setDouble(i++,this.getAdjustRate());
		dbpool.setDouble(i++,this.getPremium());
		dbpool.setDouble(i++,this.getDeductibleRate());
		dbpool.setDouble(i++,this.getDeductible());
		dbpool.setString(i++,this.getFlag());
		dbpool.setDouble(i++,this.getChgQuantity());
		dbpool.setDouble(i++,this.getChgAmount());
		dbpool.setDouble(i++,this.getChgPremium());
		dbpool.setString(i++,this.getRegionRate());
		dbpool.setInt(i++,this.getDrinkRate());
		dbpool.setInt(i++,this.getDrunkRate());
		dbpool.setString(i++,this.getCattleType());
		dbpool.setDouble(i++, this.getUnitPersonLimitAmount());
		dbpool.setDouble(i++, this.getUnitPersonAmount());
		dbpool.setDouble(i++,this.getUnitDayAmountSub());
		dbpool.setInt(i++,this.getDaySub());
		dbpool.setString(i++, this.getPersonType());
		dbpool.setDouble(i++,this.getTriggerPoint());
		dbpool.setDouble(i++,this.getTotalLossRatio());
		dbpool.setDouble(i++, this.getLawSuitAmount());
		dbpool.setInt(i++, this.getBedNum());
		dbpool.setDouble(i++, this.getBedPremium());
		dbpool.setDouble(i++, this.getHospitalPremium());
		dbpool.setInt(i++, this.getKindWorkerNum());
		dbpool.setDouble(i++, this.getKindWorkerPremium());
		dbpool.setInt(i++, this.getClinicNum());
		dbpool.setDouble(i++, this.getClinicPremium());
		dbpool.setInt(i++, this.getNClinicNum());
		dbpool.setDouble(i++, this.getNClinicPremium());
		dbpool.setInt(i++, this.getRoomNum());
		dbpool.setDouble(i++, this.getRoomPremium());
		dbpool.setInt(i++, this.getNurseNum());
		dbpool.setDouble(i++, this.getNursePremium());
		dbpool.setDouble(i++, this.getWorkerPremium());
		dbpool.setInt(i++, this.getWorkerNum());
		dbpool.setLong(i++,this.getQuantityNewBorn());
		dbpool.setString(i++,this.getChargeNewBornFlag());
		dbpool.setDouble(i++,this.getUnitPremium());
		dbpool.setDouble(i++,this.getChgUnitPremium());
		dbpool.setInt(i++, this.getOperationNum());
		dbpool.setDouble(i++, this.getOperationpremium());
		dbpool.setDouble(i++, this.getMedicalRate());
		dbpool.setDouble(i++, this.getPostRate());
		// This is the WHERE endorseNo value, bound from the same getter as the first SET
		// parameter, so it selects the rows holding this object's current key.
		dbpool.setString(i++,this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
	/**
	 * 方法功能描述：更新 PrpGJBHitemKind 表
	 * @throws Exception
	 */
	public void update()throws Exception{
		// Standalone update: it opens a pool, runs the pooled update in its own transaction, rolls
		// back and rethrows on failure, and always closes the pool.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
    }
	/**
	 * 方法功能描述：加载 PrpGJBHitemKind 表
	 * @param dbpool
	 * @return 找到记录返回 0，否则返回 100
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception{
		// The return code is 0 when a row was found and loaded into this object, and 100 when none
		// matched; in that case this object's fields are left as they were.
		int intResult = 0;
		// Single quotes are doubled for the quoted literal, as in delete. A null argument becomes
		// the text null, so the query looks for endorseNo = 'null'.
		String strEndorseNo = endorseNo == null ? null : Str.replace(endorseNo, "'", "''");

		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append(" Select *");
		sb.append(" From PrpGJBHitemKind");
		sb.append(" Where endorseNo = '"+ strEndorseNo+"'");

		String strSQL = sb.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is read. If several rows share the endorseNo, the rest are ignored,
		// and which one comes first depends on the database because the query has no ORDER BY.
		if(resultSet.next()) {
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are read with getString and passed to string setters, so any
			// conversion to the schema's numeric types happens inside those setters.
			this.setItemKindNo(resultSet.getString("itemKindNo"));
			this.setFamilyNo(resultSet.getString("familyNo"));
			this.setRationType(resultSet.getString("rationType"));
			this.setFamilyName(resultSet.getString("familyName"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setKindName(resultSet.getString("kindName"));
			this.setItemNo(resultSet.getString("itemNo"));
			this.setItemCode(resultSet.getString("itemCode"));
			this.setItemDetailName(resultSet.getString("itemDetailName"));
			this.setModeCode(resultSet.getString("modeCode"));
			this.setModeName(resultSet.getString("modeName"));
			// Concatenating with an empty string turns a java.sql.Date into its yyyy-mm-dd text.
			// An SQL NULL date becomes the four-letter text null rather than a Java null.
			this.setStartDate("" + resultSet.getDate("startDate"));
			this.setStartHour(resultSet.getString("startHour"));
			this.setEndDate("" + resultSet.getDate("endDate"));
			this.setEndHour(resultSet.getString("endHour"));
			this.setModel(resultSet.getString("model"));
			this.setBuyDate("" + resultSet.getDate("buyDate"));
			this.setAddressNo(resultSet.getString("addressNo"));
			this.setCalculateFlag(resultSet.getString("calculateFlag"));
			this.setCurrency(resultSet.getString("currency"));
			this.setUnitAmount(resultSet.getString("unitAmount"));
			this.setQuantity(resultSet.getString("quantity"));
			this.setUnit(resultSet.getString("unit"));
			this.setValue(resultSet.getString("value"));
			this.setAmount(resultSet.getString("amount"));
			this.setRatePeriod(resultSet.getString("ratePeriod"));
			this.setRate(resultSet.getString("rate"));
			this.setShortRateFlag(resultSet.getString("shortRateFlag"));
			this.setShortRate(resultSet.getString("shortRate"));
			this.setBasePremium(resultSet.getString("basePremium"));
			this.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			this.setDiscount(resultSet.getString("discount"));
			this.setAdjustRate(resultSet.getString("adjustRate"));
			this.setPremium(resultSet.getString("premium"));
			this.setDeductibleRate(resultSet.getString("deductibleRate"));
			this.setDeductible(resultSet.getString("deductible"));
			this.setFlag(resultSet.getString("flag"));
			this.setChgQuantity(resultSet.getString("chgQuantity"));
			this.setChgAmount(resultSet.getString("chgAmount"));
			this.setChgPremium(resultSet.getString("chgPremium"));
			this.setRegionRate(resultSet.getString("regionRate"));
			// getInt returns 0 for an SQL NULL, so a missing drinkRate, drunkRate or daySub loads
			// as 0 and cannot be told apart from a stored 0.
			this.setDrinkRate(resultSet.getInt("drinkRate"));
			this.setDrunkRate(resultSet.getInt("drunkRate"));
			this.setCattleType(resultSet.getString("cattleType"));
			this.setUnitPersonLimitAmount(resultSet.getString("unitPersonLimitAmount"));
			this.setUnitPersonAmount(resultSet.getString("unitPersonAmount"));
			this.setUnitDayAmountSub(resultSet.getString("unitDayAmountSub"));
			this.setDaySub(resultSet.getInt("daySub"));
			this.setPersonType(resultSet.getString("personType"));
			this.setTriggerPoint(resultSet.getString("triggerPoint"));
			this.setTotalLossRatio(resultSet.getString("totalLossRatio"));
			this.setLawSuitAmount(resultSet.getString("lawSuitAmount"));
			this.setBedNum(resultSet.getString("bedNum"));
			this.setBedPremium(resultSet.getString("bedPremium"));
			this.setHospitalPremium(resultSet.getString("hospitalPremium"));
			this.setKindWorkerNum(resultSet.getString("kindWorkerNum"));
			this.setKindWorkerPremium(resultSet.getString("kindWorkerPremium"));
			this.setClinicNum(resultSet.getString("clinicNum"));
			this.setClinicPremium(resultSet.getString("clinicPremium"));
			this.setNClinicNum(resultSet.getString("nClinicNum"));
			this.setNClinicPremium(resultSet.getString("nClinicPremium"));
			this.setRoomNum(resultSet.getString("roomNum"));
			this.setRoomPremium(resultSet.getString("roomPremium"));
			this.setNurseNum(resultSet.getString("nurseNum"));
			this.setNursePremium(resultSet.getString("nursePremium"));
			this.setWorkerPremium(resultSet.getString("workerPremium"));
			this.setWorkerNum(resultSet.getString("workerNum"));
			// getLong likewise yields 0 for a NULL quantityNewBorn.
			this.setQuantityNewBorn(resultSet.getLong("quantityNewBorn"));
			this.setChargeNewBornFlag(resultSet.getString("chargeNewBornFlag"));
			this.setUnitPremium(resultSet.getString("unitPremium"));
			this.setChgUnitPremium(resultSet.getString("chgUnitPremium"));
			// The empty-string prefix turns a NULL OperationNum, Operationpremium, MedicalRate or
			// PostRate into the text null before it reaches the setter. The other string columns
			// pass a real null instead.
			this.setOperationNum("" + resultSet.getString("OperationNum"));
			this.setOperationpremium("" + resultSet.getString("Operationpremium"));
			this.setMedicalRate("" + resultSet.getString("MedicalRate"));
			this.setPostRate("" + resultSet.getString("PostRate"));
			intResult = 0;
		}
		else {
			// 100 is the value reported when the query returned no rows.
			intResult = 100;
		}
		// The result set is closed here only on the normal path. An exception from a getter skips
		// this line, and the pool owner's cleanup is relied on instead.
		resultSet.close();
		return intResult;
	}
	/**
	 * 方法功能描述：加载 PrpGJBHitemKind 表
	 * @throws Exception
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;

		// This read-only form opens no transaction. It only opens the pool, delegates to the
		// pooled getInfo, and closes the pool in every case.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, endorseNo);
			dbpool.close();
		} catch(Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
        
    }

	public void fetch(int index){
        
    }

	public void close(){
        
    }

	public int getCount(DbPool dbpool, String strWhere) throws Exception{

		int intCount = 0;
		// strWhere is appended unchanged after WHERE, so it must be a complete condition with its
		// own quoting. For example, endorseNo = 'E1' produces SELECT COUNT(*) FROM PrpGJBHitemKind
		// WHERE endorseNo = 'E1'.
		String strSQL = " SELECT COUNT(*) FROM PrpGJBHitemKind WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields one row, whose first column holds the count. intCount stays 0 only if no
		// row comes back at all.
		if(resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// Standalone count: it opens a pool on the configured data source, delegates to the pooled
		// getCount without a transaction, and closes the pool in finally.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch(Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Standalone form of the query loader: it opens a pool, runs the full SQL text given, and
	 * returns the loaded Vector.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch(SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch(NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL is a complete query run exactly as given. Its rows must include every column read by
	 * name below, or getString and getInt throw SQLException for the missing column.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();

		PrpGJBHitemKindSchema prpGJBHitemKindSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) {
			// A new plain PrpGJBHitemKindSchema is built for each row, so every Vector entry is a
			// separate object. The entries are of the schema type, not this DB class.
			prpGJBHitemKindSchema = new PrpGJBHitemKindSchema();
			prpGJBHitemKindSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJBHitemKindSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJBHitemKindSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJBHitemKindSchema.setItemKindNo(resultSet.getString("itemKindNo"));
			prpGJBHitemKindSchema.setFamilyNo(resultSet.getString("familyNo"));
			prpGJBHitemKindSchema.setRationType(resultSet.getString("rationType"));
			prpGJBHitemKindSchema.setFamilyName(resultSet.getString("familyName"));
			prpGJBHitemKindSchema.setKindCode(resultSet.getString("kindCode"));
			prpGJBHitemKindSchema.setKindName(resultSet.getString("kindName"));
			prpGJBHitemKindSchema.setItemNo(resultSet.getString("itemNo"));
			prpGJBHitemKindSchema.setItemCode(resultSet.getString("itemCode"));
			prpGJBHitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
			prpGJBHitemKindSchema.setModeCode(resultSet.getString("modeCode"));
			prpGJBHitemKindSchema.setModeName(resultSet.getString("modeName"));
			// Dates are stringified as in getInfo: yyyy-mm-dd text, or the text null for an SQL
			// NULL date.
			prpGJBHitemKindSchema.setStartDate("" + resultSet.getDate("startDate"));
			prpGJBHitemKindSchema.setStartHour(resultSet.getString("startHour"));
			prpGJBHitemKindSchema.setEndDate("" + resultSet.getDate("endDate"));
			prpGJBHitemKindSchema.setEndHour(resultSet.getString("endHour"));
			prpGJBHitemKindSchema.setModel(resultSet.getString("model"));
			prpGJBHitemKindSchema.setBuyDate("" + resultSet.getDate("buyDate"));
			prpGJBHitemKindSchema.setAddressNo(resultSet.getString("addressNo"));
			prpGJBHitemKindSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpGJBHitemKindSchema.setCurrency(resultSet.getString("currency"));
			prpGJBHitemKindSchema.setUnitAmount(resultSet.getString("unitAmount"));
			prpGJBHitemKindSchema.setQuantity(resultSet.getString("quantity"));
			prpGJBHitemKindSchema.setUnit(resultSet.getString("unit"));
			prpGJBHitemKindSchema.setValue(resultSet.getString("value"));
			prpGJBHitemKindSchema.setAmount(resultSet.getString("amount"));
			prpGJBHitemKindSchema.setRatePeriod(resultSet.getString("ratePeriod"));
			prpGJBHitemKindSchema.setRate(resultSet.getString("rate"));
			prpGJBHitemKindSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
			prpGJBHitemKindSchema.setShortRate(resultSet.getString("shortRate"));
			prpGJBHitemKindSchema.setBasePremium(resultSet.getString("basePremium"));
			prpGJBHitemKindSchema.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			prpGJBHitemKindSchema.setDiscount(resultSet.getString("discount"));
			prpGJBHitemKindSchema.setAdjustRate(resultSet.getString("adjustRate"));
			prpGJBHitemKindSchema.setPremium(resultSet.getString("premium"));
			prpGJBHitemKindSchema.setDeductibleRate(resultSet.getString("deductibleRate"));
			prpGJBHitemKindSchema.setDeductible(resultSet.getString("deductible"));
			prpGJBHitemKindSchema.setFlag(resultSet.getString("flag"));
			prpGJBHitemKindSchema.setChgQuantity(resultSet.getString("chgQuantity"));
			prpGJBHitemKindSchema.setChgAmount(resultSet.getString("chgAmount"));
			prpGJBHitemKindSchema.setChgPremium(resultSet.getString("chgPremium"));
			prpGJBHitemKindSchema.setRegionRate(resultSet.getString("regionRate"));
			// getInt reads NULL as 0 for drinkRate, drunkRate and daySub, the same as in getInfo.
			prpGJBHitemKindSchema.setDrinkRate(resultSet.getInt("drinkRate"));
			prpGJBHitemKindSchema.setDrunkRate(resultSet.getInt("drunkRate"));
			prpGJBHitemKindSchema.setCattleType(resultSet.getString("cattleType"));
			prpGJBHitemKindSchema.setUnitPersonLimitAmount(resultSet.getString("unitPersonLimitAmount"));
			prpGJBHitemKindSchema.setUnitPersonAmount(resultSet.getString("unitPersonAmount"));
			prpGJBHitemKindSchema.setUnitDayAmountSub(resultSet.getString("unitDayAmountSub"));
			prpGJBHitemKindSchema.setDaySub(resultSet.getInt("daySub"));
			prpGJBHitemKindSchema.setPersonType(resultSet.getString("personType"));
			prpGJBHitemKindSchema.setTriggerPoint(resultSet.getString("triggerPoint"));
			prpGJBHitemKindSchema.setTotalLossRatio(resultSet.getString("totalLossRatio"));
			prpGJBHitemKindSchema.setLawSuitAmount(resultSet.getString("lawSuitAmount"));
			prpGJBHitemKindSchema.setBedNum(resultSet.getString("bedNum"));
			prpGJBHitemKindSchema.setBedPremium(resultSet.getString("bedPremium"));
			prpGJBHitemKindSchema.setHospitalPremium(resultSet.getString("hospitalPremium"));
			prpGJBHitemKindSchema.setKindWorkerNum(resultSet.getString("kindWorkerNum"));
			prpGJBHitemKindSchema.setKindWorkerPremium(resultSet.getString("kindWorkerPremium"));
			prpGJBHitemKindSchema.setClinicNum(resultSet.getString("clinicNum"));
			prpGJBHitemKindSchema.setClinicPremium(resultSet.getString("clinicPremium"));
			prpGJBHitemKindSchema.setNClinicNum(resultSet.getString("nClinicNum"));
			prpGJBHitemKindSchema.setNClinicPremium(resultSet.getString("nClinicPremium"));
			prpGJBHitemKindSchema.setRoomNum(resultSet.getString("roomNum"));
			prpGJBHitemKindSchema.setRoomPremium(resultSet.getString("roomPremium"));
			prpGJBHitemKindSchema.setNurseNum(resultSet.getString("nurseNum"));
			prpGJBHitemKindSchema.setNursePremium(resultSet.getString("nursePremium"));
			prpGJBHitemKindSchema.setWorkerPremium(resultSet.getString("workerPremium"));
			prpGJBHitemKindSchema.setWorkerNum(resultSet.getString("workerNum"));
			prpGJBHitemKindSchema.setQuantityNewBorn(resultSet.getLong("quantityNewBorn"));
			prpGJBHitemKindSchema.setChargeNewBornFlag(resultSet.getString("chargeNewBornFlag"));
			prpGJBHitemKindSchema.setUnitPremium(resultSet.getString("unitPremium"));
			prpGJBHitemKindSchema.setChgUnitPremium(resultSet.getString("chgUnitPremium"));
			// The empty-string prefix turns a NULL in these four columns into the text null,
			// matching getInfo's handling.
			prpGJBHitemKindSchema.setOperationNum("" + resultSet.getString("OperationNum"));
			prpGJBHitemKindSchema.setOperationpremium("" + resultSet.getString("Operationpremium"));
			prpGJBHitemKindSchema.setMedicalRate("" + resultSet.getString("MedicalRate"));
			prpGJBHitemKindSchema.setPostRate("" + resultSet.getString("PostRate"));
			
			// Entries are appended in the order the query returns rows, so any ordering must come
			// from an ORDER BY inside strSQL.
			vector.add(prpGJBHitemKindSchema);
		}
		// A query matching nothing skips the loop and returns an empty Vector, never null.
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {

	}
}
