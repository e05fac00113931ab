/*
 * Maps rows of the PrpCPitemKindTg table to and from the fields this class inherits from
 * PrpCPitemKindTgSchema, and runs insert, update, delete, single-row load, count and free-form
 * queries against them. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, runs and closes its own statement. The other opens a DbPool on the data source named
 * by the DDCCDATASOURCE property and runs the first form; for insert, update and delete it also
 * wraps the call in a transaction that it commits, or rolls back on an exception. Query results
 * come back either as this object's own fields or as new PrpCPitemKindSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schematg.PrpCPitemKindTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Persistence class for one PrpCPitemKindTg row: the inherited schema fields hold the row's
 * values. insert and update write those fields out, and getInfo fills them from the table.
 */
public class DBPrpCPitemKindTg extends PrpCPitemKindTgSchema {
	/**
	 * Writes the current field values as one new row through the caller's DbPool, so it runs
	 * inside whatever transaction that pool already has open. It does not begin, commit or roll
	 * back anything itself.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String str_SQL = "";
		int index = 0;
		Str.replace(this.getItemDetailName(), "'", "''");
		
		str_SQL = " Insert Into PrpCPitemKindTg(" 
		+" PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, TriggerPoint, TotalLossRatio, DeductibleRate, Deductible, Flag, RegionRate, DrinkRate, DrunkRate, UnitDayAmountSub, DaySub, CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount, BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , NursePremium      , WorkerPremium   ,   WorkerNum    ,   QuantityNewBorn   , ChargeNewBornFlag , UnitPremium \t    , OperationNum \t    ,  Operationpremium    ,  MedicalRate   , PostRate    , noTaxPremium , taxFlag , taxRate , taxFee,  PremiumCalMethod,  replyNo,  ForestUse   "
		+") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Binding is by position. index is pre-incremented, so the first bind uses 1, and the n-th
		// set call must match the n-th column in the list above. Adding or removing a column means
		// changing the column list, the placeholders and the set calls at the same position.
		dbpool.prepareStatement(str_SQL);
		dbpool.setString(++index, this.getPolicyNo());
		dbpool.setString(++index, this.getRiskCode());
		dbpool.setLong(++index, this.getItemKindNo());
		dbpool.setLong(++index, this.getFamilyNo());
		dbpool.setString(++index, this.getFamilyName());
		dbpool.setString(++index, this.getRationType());
		dbpool.setString(++index, this.getKindCode());
		dbpool.setString(++index, this.getKindName());
		dbpool.setLong(++index, this.getItemNo());
		dbpool.setString(++index, this.getItemCode());
		dbpool.setString(++index, this.getItemDetailName());
		dbpool.setString(++index, this.getModeCode());
		dbpool.setString(++index, this.getModeName());
		// StartDate, EndDate and BuyDate go through setDateTime, and the hour fields go through
		// setLong, so each date and its hour are stored in separate columns.
		dbpool.setDateTime(++index, this.getStartDate());
		dbpool.setLong(++index, this.getStartHour());
		dbpool.setDateTime(++index, this.getEndDate());
		dbpool.setLong(++index, this.getEndHour());
		dbpool.setString(++index, this.getModel());
		dbpool.setDateTime(++index, this.getBuyDate());
		dbpool.setLong(++index, this.getAddressNo());
		dbpool.setString(++index, this.getCalculateFlag());
		dbpool.setString(++index, this.getCurrency());
		dbpool.setDouble(++index, this.getUnitAmount());
		dbpool.setDouble(++index, this.getQuantity());
		dbpool.setString(++index, this.getUnit());
		dbpool.setDouble(++index, this.getValue());
		dbpool.setDouble(++index, this.getAmount());
		dbpool.setLong(++index, this.getRatePeriod());
		dbpool.setDouble(++index, this.getRate());
		dbpool.setString(++index, this.getShortRateFlag());
		dbpool.setDouble(++index, this.getShortRate());
		dbpool.setDouble(++index, this.getBasePremium());
		dbpool.setDouble(++index, this.getBenchMarkPremium());
		dbpool.setDouble(++index, this.getDiscount());
		dbpool.setDouble(++index, this.getAdjustRate());
		dbpool.setDouble(++index, this.getPremium());
		dbpool.setDouble(++index, this.getTriggerPoint());
		dbpool.setDouble(++index, this.getTotalLossRatio());
		dbpool.setDouble(++index, this.getDeductibleRate());
		dbpool.setDouble(++index, this.getDeductible());
		dbpool.setString(++index, this.getFlag());
		dbpool.setString(++index, this.getRegionRate());
		dbpool.setInt(++index, this.getDrinkRate());
		dbpool.setInt(++index, this.getDrunkRate());
		dbpool.setDouble(++index, this.getUnitDayAmountSub());
		dbpool.setInt(++index, this.getDaySub());
		dbpool.setString(++index, this.getCattleType());
		dbpool.setDouble(++index, this.getUnitPersonLimitAmount());
		dbpool.setDouble(++index, this.getUnitPersonAmount());
		dbpool.setString(++index, this.getPersonType());
		dbpool.setDouble(++index, this.getLawSuitAmount());
		dbpool.setInt(++index, this.getBedNum());
		dbpool.setDouble(++index, this.getBedPremium());
		dbpool.setDouble(++index, this.getHospitalPremium());
		dbpool.setInt(++index, this.getKindWorkerNum());
		dbpool.setDouble(++index, this.getKindWorkerPremium());
		dbpool.setInt(++index, this.getClinicNum());
		dbpool.setDouble(++index, this.getClinicPremium());
		dbpool.setInt(++index, this.getNClinicNum());
		dbpool.setDouble(++index, this.getNClinicPremium());
		dbpool.setInt(++index, this.getRoomNum());
		dbpool.setDouble(++index, this.getRoomPremium());
		dbpool.setInt(++index, this.getNurseNum());
		dbpool.setDouble(++index, this.getNursePremium());
		dbpool.setDouble(++index, this.getWorkerPremium());
		dbpool.setInt(++index, this.getWorkerNum());
		dbpool.setLong(++index, this.getQuantityNewBorn());
		dbpool.setString(++index, this.getChargeNewBornFlag());
		dbpool.setDouble(++index, this.getUnitPremium());
		dbpool.setInt(++index, this.getOperationNum());
		dbpool.setDouble(++index, this.getOperationpremium());
		dbpool.setDouble(++index, this.getMedicalRate());
		dbpool.setDouble(++index, this.getPostRate());
		dbpool.setString(++index, this.getNoTaxPremium());
		dbpool.setString(++index, this.getTaxFlag());
		dbpool.setString(++index, this.getTaxRate());
		dbpool.setString(++index, this.getTaxFee());
		dbpool.setString(++index, this.getPremiumCalMethod());
		dbpool.setString(++index, this.getReplyNo());
		dbpool.setString(++index, this.getForestUse());
		// Runs the insert and then closes only the prepared statement; the connection stays open
		// for the caller's next statement or commit.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		
	}
	
	/**
	 * Self-contained insert: opens a pool on the configured data source, runs insert(dbpool) in
	 * its own transaction and commits. If any step throws, it rolls back and rethrows the same
	 * exception, so no partial row is left.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration on every call, so each call opens a new
		// pool rather than reusing one.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rollback comes before the rethrow so the failed statement's work is undone before
			// the caller sees the exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Removes the row or rows matching both the policy number and the item kind number, using the
	 * caller's pool and transaction. If nothing matches, the update affects zero rows and no
	 * exception is raised here.
	 */
	public void delete(DbPool dbpool, String fPolicyNo, String fItemKindNo) throws Exception {
		String str_SQL = " Delete From PrpCPitemKindTg Where PolicyNo = ? And ItemKindNo = ?";
		dbpool.prepareStatement(str_SQL);
		dbpool.setString(1, fPolicyNo);
		// The item kind number is bound as a string here, while insert and update bind ItemKindNo
		// with setLong.
		dbpool.setString(2, fItemKindNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so a value can sit between quotes in a SQL literal. For example,
	 * O'Neil becomes O''Neil, and null is returned unchanged as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Self-contained delete: opens its own pool, runs delete(dbpool, ...) in a new transaction,
	 * commits, and rolls back then rethrows on failure.
	 */
	public void delete(String fPolicyNo, String fItemKindNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, fPolicyNo, fItemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Rewrites the row whose PolicyNo and ItemKindNo equal this object's current values with every
	 * field of this object, using the caller's pool and transaction.
	 */
	public void update(DbPool dbpool) throws Exception {
		String str_SQL = "";
		int index = 0;

		Str.replace(this.getItemDetailName(), "'", "''");
		
		// The SET list also assigns PolicyNo and ItemKindNo. Because the WHERE clause uses the
		// same two getters, those key columns are written back with the values they were matched
		// on. To move a row to a new key, delete it and insert it again instead.
		str_SQL = " Update PrpCPitemKindTg Set"
				+" PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?, TriggerPoint = ?, TotalLossRatio = ?, DeductibleRate = ?, Deductible = ?, Flag = ?, RegionRate = ?, DrinkRate = ?, DrunkRate = ?, UnitDayAmountSub = ?, DaySub = ?, CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, personType = ?, lawSuitAmount = ?, BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =? ,  WorkerNum      =?,  QuantityNewBorn     =?,   ChargeNewBornFlag     =? ,  UnitPremium = ?,         OperationNum     =?,   Operationpremium = ?,            MedicalRate     =?,   PostRate     =? , noTaxPremium=?,  taxFlag=? , taxRate=? , taxFee=?,  PremiumCalMethod=?,  replyNo=?,  ForestUse=? "
				+" Where PolicyNo = ? And ItemKindNo = ?";

		dbpool.prepareStatement(str_SQL);
		dbpool.setString(++index, this.getPolicyNo());
		dbpool.setString(++index, this.getRiskCode());
		dbpool.setLong(++index, this.getItemKindNo());
		dbpool.setLong(++index, this.getFamilyNo());
		dbpool.setString(++index, this.getFamilyName());
		dbpool.setString(++index, this.getRationType());
		dbpool.setString(++index, this.getKindCode());
		dbpool.setString(++index, this.getKindName());
		dbpool.setLong(++index, this.getItemNo());
		dbpool.setString(++index, this.getItemCode());
		dbpool.setString(++index, this.getItemDetailName());
		dbpool.setString(++index, this.getModeCode());
		dbpool.setString(++index, this.getModeName());
		dbpool.setDateTime(++index, this.getStartDate());
		dbpool.setLong(++index, this.getStartHour());
		dbpool.setDateTime(++index, this.getEndDate());
		dbpool.setLong(++index, this.getEndHour());
		dbpool.setString(++index, this.getModel());
		dbpool.setDateTime(++index, this.getBuyDate());
		dbpool.setLong(++index, this.getAddressNo());
		dbpool.setString(++index, this.getCalculateFlag());
		dbpool.setString(++index, this.getCurrency());
		dbpool.setDouble(++index, this.getUnitAmount());
		dbpool.setDouble(++index, this.getQuantity());
		dbpool.setString(++index, this.getUnit());
		dbpool.setDouble(++index, this.getValue());
		dbpool.setDouble(++index, this.getAmount());
		dbpool.setLong(++index, this.getRatePeriod());
		dbpool.setDouble(++index, this.getRate());
		dbpool.setString(++index, this.getShortRateFlag());
		dbpool.setDouble(++index, this.getShortRate());
		dbpool.setDouble(++index, this.getBasePremium());
		dbpool.setDouble(++index, this.getBenchMarkPremium());
		dbpool.setDouble(++index, this.getDiscount());
		dbpool.setDouble(++index, this.getAdjustRate());
		dbpool.setDouble(++index, this.getPremium());
		dbpool.setDouble(++index, this.getTriggerPoint());
		dbpool.setDouble(++index, this.getTotalLossRatio());
		dbpool.setDouble(++index, this.getDeductibleRate());
		dbpool.setDouble(++index, this.getDeductible());
		dbpool.setString(++index, this.getFlag());
		dbpool.setString(++index, this.getRegionRate());
		dbpool.setInt(++index, this.getDrinkRate());
		dbpool.setInt(++index, this.getDrunkRate());
		dbpool.setDouble(++index, this.getUnitDayAmountSub());
		dbpool.setInt(++index, this.getDaySub());
		dbpool.setString(++index, this.getCattleType());
		dbpool.setDouble(++index, this.getUnitPersonLimitAmount());
		dbpool.setDouble(++index, this.getUnitPersonAmount());
		dbpool.setString(++index, this.getPersonType());
		dbpool.setDouble(++index, this.getLawSuitAmount());
		dbpool.setInt(++index, this.getBedNum());
		dbpool.setDouble(++index, this.getBedPremium());
		dbpool.setDouble(++index, this.getHospitalPremium());
		dbpool.setInt(++index, this.getKindWorkerNum());
		dbpool.setDouble(++index, this.getKindWorkerPremium());
		dbpool.setInt(++index, this.getClinicNum());
		dbpool.setDouble(++index, this.getClinicPremium());
		dbpool.setInt(++index, this.getNClinicNum());
		dbpool.setDouble(++index, this.getNClinicPremium());
		dbpool.setInt(++index, this.getRoomNum());
		dbpool.setDouble(++index, this.getRoomPremium());
		dbpool.setInt(++index, this.getNurseNum());
		dbpool.setDouble(++index, this.getNursePremium());
		dbpool.setDouble(++index, this.getWorkerPremium());
		dbpool.setInt(++index, this.getWorkerNum());
		dbpool.setLong(++index, this.getQuantityNewBorn());
		dbpool.setString(++index, this.getChargeNewBornFlag());
		dbpool.setDouble(++index, this.getUnitPremium());
		dbpool.setInt(++index, this.getOperationNum());
		dbpool.setDouble(++index, this.getOperationpremium());
		dbpool.setDouble(++index, this.getMedicalRate());
		dbpool.setDouble(++index, this.getPostRate());
		dbpool.setString(++index, this.getNoTaxPremium());
		dbpool.setString(++index, this.getTaxFlag());
		dbpool.setString(++index, this.getTaxRate());
		dbpool.setString(++index, this.getTaxFee());
		dbpool.setString(++index, this.getPremiumCalMethod());
		dbpool.setString(++index, this.getReplyNo());
		dbpool.setString(++index, this.getForestUse());
		// The last two binds fill the WHERE placeholders: bind 81 is the policy number and bind 82
		// is the item kind number, after the 80 SET values.
		dbpool.setString(++index, this.getPolicyNo());
		dbpool.setLong(++index, this.getItemKindNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
			
	}	
	
	/**
	 * Self-contained update: opens its own pool, runs update(dbpool) in a new transaction,
	 * commits, and on failure rolls back and rethrows.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Loads one row into this object's fields and returns a status code: 0 when a row was found
	 * and 100 when none matched. The statement text is built by concatenation, and each key passes
	 * through quoteLiteral first.
	 */
	public int getInfo(DbPool dbpool, String fPolicyNo, String fItemKindNo) throws Exception {
		int int_Result = 0;
		// Example: policy A'B and item kind 3 produce the clause Where PolicyNo = 'A''B' And
		// ItemKindNo = '3'. A null key is appended by StringBuilder as the text null, so the query
		// compares against 'null'.
		String str_SQL = new StringBuilder(" Select * From PrpCPitemKindTg Where PolicyNo = '").append(quoteLiteral(fPolicyNo)).append("'").append(" And ItemKindNo = ").append("'").append(quoteLiteral(fItemKindNo)).append("'")
				.toString();
		ResultSet rs = dbpool.query(str_SQL);
		// Only the first row is read. If more rows match, they are ignored and the fields reflect
		// whichever row the database returns first.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are turned into text through StringBuilder. Under JDBC, getInt
			// returns 0 for SQL NULL, so a NULL itemKindNo becomes "0", and getDouble turns 1500
			// into "1500.0".
			this.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			this.setFamilyNo(new StringBuilder().append(rs.getInt("familyNo")).toString());
			this.setFamilyName(rs.getString("familyName"));
			this.setRationType(rs.getString("rationType"));
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			this.setItemCode(rs.getString("itemCode"));
			this.setItemDetailName(rs.getString("itemDetailName"));
			this.setModeCode(rs.getString("modeCode"));
			this.setModeName(rs.getString("modeName"));
			// A SQL NULL date comes back from getDate as null, and StringBuilder appends it as the
			// four characters null, so the field holds "null" rather than a Java null. A present
			// date is rendered in yyyy-mm-dd form by java.sql.Date.toString.
			this.setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
			this.setStartHour(new StringBuilder().append(rs.getInt("startHour")).toString());
			this.setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
			this.setEndHour(new StringBuilder().append(rs.getInt("endHour")).toString());
			this.setModel(rs.getString("model"));
			this.setBuyDate(new StringBuilder().append(rs.getDate("buyDate")).toString());
			this.setAddressNo(new StringBuilder().append(rs.getInt("addressNo")).toString());
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setCurrency(rs.getString("currency"));
			this.setUnitAmount(new StringBuilder().append(rs.getDouble("unitAmount")).toString());
			this.setQuantity(new StringBuilder().append(rs.getDouble("quantity")).toString());
			this.setUnit(rs.getString("unit"));
			this.setValue(new StringBuilder().append(rs.getDouble("value")).toString());
			this.setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
			this.setRatePeriod(new StringBuilder().append(rs.getInt("ratePeriod")).toString());
			this.setRate(new StringBuilder().append(rs.getDouble("rate")).toString());
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(new StringBuilder().append(rs.getDouble("shortRate")).toString());
			this.setBasePremium(new StringBuilder().append(rs.getDouble("basePremium")).toString());
			this.setBenchMarkPremium(new StringBuilder().append(rs.getDouble("benchMarkPremium")).toString());
			this.setDiscount(new StringBuilder().append(rs.getDouble("discount")).toString());
			this.setAdjustRate(new StringBuilder().append(rs.getDouble("adjustRate")).toString());
			this.setPremium(new StringBuilder().append(rs.getDouble("premium")).toString());
			this.setTriggerPoint(new StringBuilder().append(rs.getDouble("TriggerPoint")).toString());
			this.setTotalLossRatio(new StringBuilder().append(rs.getDouble("TotalLossRatio")).toString());
			this.setDeductibleRate(new StringBuilder().append(rs.getDouble("deductibleRate")).toString());
			this.setDeductible(new StringBuilder().append(rs.getDouble("deductible")).toString());
			this.setFlag(rs.getString("flag"));
			this.setRegionRate(rs.getString("regionRate"));
			// drinkRate, drunkRate and daySub are passed as int straight to their setters, with no
			// text conversion, so NULL arrives as 0.
			this.setDrinkRate(rs.getInt("drinkRate"));
			this.setDrunkRate(rs.getInt("drunkRate"));
			this.setUnitDayAmountSub(new StringBuilder().append(rs.getDouble("unitDayAmountSub")).toString());
			this.setDaySub(rs.getInt("daySub"));
			this.setCattleType(rs.getString("cattleType"));
			this.setUnitPersonLimitAmount(new StringBuilder().append(rs.getDouble("unitPersonLimitAmount")).toString());
			this.setUnitPersonAmount(new StringBuilder().append(rs.getDouble("unitPersonAmount")).toString());
			this.setPersonType(rs.getString("personType"));
			this.setLawSuitAmount(new StringBuilder().append(rs.getDouble("lawSuitAmount")).toString());
			this.setBedNum(new StringBuilder().append(rs.getInt("bedNum")).toString());
			this.setBedPremium(new StringBuilder().append(rs.getDouble("bedPremium")).toString());
			this.setHospitalPremium(new StringBuilder().append(rs.getDouble("hospitalPremium")).toString());
			this.setKindWorkerNum(new StringBuilder().append(rs.getInt("kindWorkerNum")).toString());
			this.setKindWorkerPremium(new StringBuilder().append(rs.getDouble("kindWorkerPremium")).toString());
			this.setClinicNum(new StringBuilder().append(rs.getInt("clinicNum")).toString());
			this.setClinicPremium(new StringBuilder().append(rs.getDouble("clinicPremium")).toString());
			this.setNClinicNum(new StringBuilder().append(rs.getInt("nclinicNum")).toString());
			this.setNClinicPremium(new StringBuilder().append(rs.getDouble("nclinicPremium")).toString());
			this.setRoomNum(new StringBuilder().append(rs.getInt("roomNum")).toString());
			this.setRoomPremium(new StringBuilder().append(rs.getDouble("roomPremium")).toString());
			this.setNurseNum(new StringBuilder().append(rs.getInt("nurseNum")).toString());
			this.setNursePremium(new StringBuilder().append(rs.getDouble("nursePremium")).toString());
			this.setWorkerPremium(new StringBuilder().append(rs.getDouble("workerPremium")).toString());
			this.setWorkerNum(new StringBuilder().append(rs.getInt("workerNum")).toString());
			this.setQuantityNewBorn(rs.getLong("QuantityNewBorn"));
			// Here a string column is wrapped in StringBuilder, so a SQL NULL becomes the text
			// "null". OperationNum, Operationpremium, MedicalRate and PostRate below are read the
			// same way.
			this.setChargeNewBornFlag(new StringBuilder().append(rs.getString("ChargeNewBornFlag")).toString());
			this.setUnitPremium(new StringBuilder().append(rs.getDouble("unitPremium")).toString());
			this.setOperationNum(new StringBuilder().append(rs.getString("OperationNum")).toString());
			this.setOperationpremium(new StringBuilder().append(rs.getString("Operationpremium")).toString());
			this.setMedicalRate(new StringBuilder().append(rs.getString("MedicalRate")).toString());
			this.setPostRate(new StringBuilder().append(rs.getString("PostRate")).toString());
			// These columns are passed straight from getString, so a SQL NULL stays a Java null,
			// unlike the wrapped reads above.
			this.setNoTaxPremium(rs.getString("noTaxPremium"));
			this.setTaxFlag(rs.getString("taxFlag"));
			this.setTaxRate(rs.getString("taxRate"));
			this.setTaxFee(rs.getString("taxFee"));
			this.setPremiumCalMethod(rs.getString("premiumCalMethod"));
			this.setReplyNo(rs.getString("replyNo"));
			this.setForestUse(rs.getString("forestUse"));
			// 0 signals that a row was found and loaded; callers compare against this code rather
			// than catching an exception.
			int_Result = 0;
		} else {
			// 100 signals that no row matched. In that case no field of this object was touched,
			// so any earlier values remain.
			int_Result = 100;
		}
		// The result set is closed before returning, but the pool is left open for the caller.
		rs.close();
		return int_Result;
	}
	
	/**
	 * Read-only counterpart of getInfo: opens a pool on the configured data source without
	 * starting a transaction, delegates the load, and returns the same 0 or 100 code. It always
	 * closes the pool, and rethrows any exception.
	 */
	public int getInfo(String fPolicyNo, String fItemKindNo) throws Exception {
		int int_Result = 0;
		DbPool dbpool = new DbPool();
		String str_DataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(str_DataSource);
		try {
			int_Result = getInfo(dbpool, fPolicyNo, fItemKindNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return int_Result;
	}
	
	public void open(String str_SQL) {
	}
	
	public void fetch(int int_Posiotn) {
	}
	
	public void close() {
	}
	
	/**
	 * Counts rows matching a caller-supplied condition. str_Where is appended after WHERE as raw
	 * SQL text, so it must be a complete, correctly quoted boolean expression.
	 */
	public int getCount(DbPool dbpool, String str_Where) throws Exception {
		int int_Count = 0;
		// Example: a condition of PolicyNo = 'P1' yields SELECT COUNT(1) FROM PrpCPitemKindTg
		// WHERE PolicyNo = 'P1' before the next step rewrites it.
		String str_SQL = new StringBuilder(" SELECT COUNT(1) FROM PrpCPitemKindTg WHERE ").append(str_Where).toString();
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
		// text it returns is what actually runs.
		str_SQL = SqlUtils.getWherePartForGetCount(str_SQL);
		ResultSet rs = dbpool.query(str_SQL);
		// COUNT always yields one row, which holds the count. If no row came back at all, the
		// method returns 0.
		if (rs.next()) {
			int_Count = rs.getInt(1);
			rs.close();
		}
		return int_Count;
	}
	
	/**
	 * Opens its own pool on the configured data source, returns getCount(dbpool, ...) and closes
	 * the pool, with no transaction since it only reads.
	 */
	public int getCount(String str_Where) throws Exception {
		int int_Count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			int_Count = getCount(dbpool, str_Where);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return int_Count;
	}
	
	/**
	 * Opens its own pool and returns the rows found by findByConditions(dbpool, ...). SQLException
	 * and NamingException are rethrown after closing the pool, and any other exception also passes
	 * through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
		Vector vData = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = this.findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vData;
	}
	
	
	/**
	 * Despite the parameter name, strWhere is run as the entire SQL statement, so the caller
	 * supplies the full SELECT. Its result must contain every column read below, or getString and
	 * getDouble throw SQLException. Each row becomes a PrpCPitemKindSchema, not an instance of
	 * this class.
	 */
	public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpCPitemKindSchema schema = null;
		String strSQL = strWhere;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new schema object is created per row, so entries in the Vector never share state.
			schema = new PrpCPitemKindSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			schema.setFamilyNo(new StringBuilder().append(rs.getInt("familyNo")).toString());
			schema.setFamilyName(rs.getString("familyName"));
			schema.setRationType(rs.getString("rationType"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setKindName(rs.getString("kindName"));
			schema.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setModeCode(rs.getString("modeCode"));
			schema.setModeName(rs.getString("modeName"));
			schema.setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
			schema.setStartHour(new StringBuilder().append(rs.getInt("startHour")).toString());
			schema.setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
			schema.setEndHour(new StringBuilder().append(rs.getInt("endHour")).toString());
			schema.setModel(rs.getString("model"));
			schema.setBuyDate(new StringBuilder().append(rs.getDate("buyDate")).toString());
			schema.setAddressNo(new StringBuilder().append(rs.getInt("addressNo")).toString());
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setCurrency(rs.getString("currency"));
			schema.setUnitAmount(new StringBuilder().append(rs.getDouble("unitAmount")).toString());
			schema.setQuantity(new StringBuilder().append(rs.getDouble("quantity")).toString());
			schema.setUnit(rs.getString("unit"));
			schema.setValue(new StringBuilder().append(rs.getDouble("value")).toString());
			schema.setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
			schema.setRatePeriod(new StringBuilder().append(rs.getInt("ratePeriod")).toString());
			schema.setRate(new StringBuilder().append(rs.getDouble("rate")).toString());
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(new StringBuilder().append(rs.getDouble("shortRate")).toString());
			schema.setBasePremium(new StringBuilder().append(rs.getDouble("basePremium")).toString());
			schema.setBenchMarkPremium(new StringBuilder().append(rs.getDouble("benchMarkPremium")).toString());
			schema.setDiscount(new StringBuilder().append(rs.getDouble("discount")).toString());
			schema.setAdjustRate(new StringBuilder().append(rs.getDouble("adjustRate")).toString());
			schema.setPremium(new StringBuilder().append(rs.getDouble("premium")).toString());
			schema.setTriggerPoint(new StringBuilder().append(rs.getDouble("TriggerPoint")).toString());
			schema.setTotalLossRatio(new StringBuilder().append(rs.getDouble("TotalLossRatio")).toString());
			schema.setDeductibleRate(new StringBuilder().append(rs.getDouble("deductibleRate")).toString());
			schema.setDeductible(new StringBuilder().append(rs.getDouble("deductible")).toString());
			schema.setFlag(rs.getString("flag"));
			schema.setRegionRate(rs.getString("regionRate"));
			schema.setDrinkRate(rs.getInt("drinkRate"));
			schema.setDrunkRate(rs.getInt("drunkRate"));
			schema.setUnitDayAmountSub(new StringBuilder().append(rs.getDouble("unitDayAmountSub")).toString());
			schema.setDaySub(rs.getInt("daySub"));
			schema.setCattleType(rs.getString("cattleType"));
			schema.setUnitPersonLimitAmount(new StringBuilder().append(rs.getDouble("unitPersonLimitAmount")).toString());
			schema.setUnitPersonAmount(new StringBuilder().append(rs.getDouble("unitPersonAmount")).toString());
			schema.setPersonType(rs.getString("personType"));
			schema.setLawSuitAmount(new StringBuilder().append(rs.getDouble("lawSuitAmount")).toString());
			schema.setBedNum(new StringBuilder().append(rs.getInt("bedNum")).toString());
			schema.setBedPremium(new StringBuilder().append(rs.getDouble("bedPremium")).toString());
			schema.setHospitalPremium(new StringBuilder().append(rs.getDouble("hospitalPremium")).toString());
			schema.setKindWorkerNum(new StringBuilder().append(rs.getInt("kindWorkerNum")).toString());
			schema.setKindWorkerPremium(new StringBuilder().append(rs.getDouble("kindWorkerPremium")).toString());
			schema.setClinicNum(new StringBuilder().append(rs.getInt("clinicNum")).toString());
			schema.setClinicPremium(new StringBuilder().append(rs.getDouble("clinicPremium")).toString());
			schema.setNClinicNum(new StringBuilder().append(rs.getInt("nclinicNum")).toString());
			schema.setNClinicPremium(new StringBuilder().append(rs.getDouble("nclinicPremium")).toString());
			schema.setRoomNum(new StringBuilder().append(rs.getInt("roomNum")).toString());
			schema.setRoomPremium(new StringBuilder().append(rs.getDouble("roomPremium")).toString());
			schema.setNurseNum(new StringBuilder().append(rs.getInt("nurseNum")).toString());
			schema.setNursePremium(new StringBuilder().append(rs.getDouble("nursePremium")).toString());
			schema.setWorkerPremium(new StringBuilder().append(rs.getDouble("workerPremium")).toString());
			schema.setWorkerNum(new StringBuilder().append(rs.getInt("workerNum")).toString());
			schema.setQuantityNewBorn(rs.getLong("QuantityNewBorn"));
			schema.setChargeNewBornFlag(new StringBuilder().append(rs.getString("ChargeNewBornFlag")).toString());
			schema.setUnitPremium(new StringBuilder().append(rs.getDouble("unitPremium")).toString());
			schema.setOperationNum(new StringBuilder().append(rs.getString("OperationNum")).toString());
			schema.setOperationpremium(new StringBuilder().append(rs.getString("Operationpremium")).toString());
			schema.setMedicalRate(new StringBuilder().append(rs.getString("MedicalRate")).toString());
			schema.setPostRate(new StringBuilder().append(rs.getString("PostRate")).toString());
			schema.setNoTaxPremium(rs.getString("noTaxPremium"));
			schema.setTaxFlag(rs.getString("taxFlag"));
			schema.setTaxRate(rs.getString("taxRate"));
			schema.setTaxFee(rs.getString("taxFee"));
			schema.setPremiumCalMethod(rs.getString("premiumCalMethod"));
			schema.setReplyNo(rs.getString("replyNo"));
			schema.setForestUse(rs.getString("forestUse"));
			// Rows are appended in the order the result set returns them. An empty result gives an
			// empty Vector, not null.
			vData.add(schema);
		}
		rs.close();
		return vData;
	}
	
	/**
	 * Runs a caller-supplied full SQL statement, usually an aggregate, and keeps only five columns
	 * per row: riskcode, kindCode, currency, amount and premium. The query must expose those
	 * names, for example through aliases on SUM expressions. All other schema fields are left at
	 * their defaults.
	 */
	public Vector findSumBySQL(DbPool dbpool, String strWhere) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpCPitemKindSchema schema = null;
		String strSQL = strWhere;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpCPitemKindSchema();
			schema.setRiskCode(rs.getString("riskcode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
			schema.setPremium(new StringBuilder().append(rs.getDouble("premium")).toString());
			vData.add(schema);
		}
		rs.close();
		return vData;
	}
	
	/**
	 * Runs a caller-supplied full SQL statement and maps eight columns per row (kind name, item
	 * detail name, rate, unit amount, quantity, amount, premium and benchmark premium) into new
	 * PrpCPitemKindSchema objects, one per row.
	 */
	public Vector querySumGruopbyItem(DbPool dbpool, String strWhere) throws SQLException, NamingException {
		Vector vData = new Vector();
		PrpCPitemKindSchema schema = null;
		String strSQL = strWhere;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpCPitemKindSchema();
			// Text columns are wrapped in StringBuilder, so a SQL NULL in Kindname,
			// ItemDetailname, rate, Unitamount, quantity or BenchMarkPremium is stored as the text
			// "null".
			schema.setKindName(new StringBuilder().append(rs.getString("Kindname")).toString());
			schema.setItemDetailName(new StringBuilder().append(rs.getString("ItemDetailname")).toString());
			schema.setRate(new StringBuilder().append(rs.getString("rate")).toString());
			schema.setUnitAmount(new StringBuilder().append(rs.getString("Unitamount")).toString());
			schema.setQuantity(new StringBuilder().append(rs.getString("quantity")).toString());
			// Amount and Premium are read with getDouble instead, so a NULL there becomes "0.0"
			// rather than "null".
			schema.setAmount(new StringBuilder().append(rs.getDouble("Amount")).toString());
			schema.setPremium(new StringBuilder().append(rs.getDouble("Premium")).toString());
			schema.setBenchMarkPremium(new StringBuilder().append(rs.getString("BenchMarkPremium")).toString());
			vData.add(schema);
		}
		rs.close();
		return vData;
	}
	
	public static void main(String[] args) {
	}

}
