/*
 * Maps the PrpCitemKindOrigin table to and from the inherited schema fields. It can insert, update
 * and delete a row, load a single row, count rows, and list rows as new schema objects. Each
 * operation comes in two forms: one takes a caller's DbPool and leaves the connection and
 * transaction to the caller, and a no-pool twin opens a pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool. The write twins wrap
 * the work in a transaction, while the read twins open none. Placeholders are bound strictly by
 * position, so column lists and setter calls must stay in the same order.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row access object for PrpCitemKindOrigin that takes all column values, with their getters and
 * setters, from PrpCitemKindOriginSchema, so one instance is both the row data and the code that
 * saves or loads it.
 */
public class DBPrpCitemKindOrigin extends PrpCitemKindOriginSchema{
	/**
	 * Creates an empty object whose fields keep the schema base's defaults until they are set by
	 * hand or loaded by getInfo.
	 */
	public DBPrpCitemKindOrigin(){	
	}
	/**
	 * Inserts the current field values as one new row through the caller's pool. It neither begins
	 * nor commits a transaction, so the row is only kept once the caller commits.
	 */
	public void insert(DbPool dbpool) throws Exception{
		// Lists 75 columns against 75 placeholders. Adding a column means adding it here, adding
		// one question mark and adding one setter call at the matching position below.
		String strSQL = " Insert Into PrpCitemKindOrigin("
				+ " PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode,"
				+ " KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour,"
				+ " EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount,"
				+ " Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag,"
				+ " ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium,"
				+ " DeductibleRate, Deductible, Flag, RegionRate, DrinkRate, DrunkRate, "
				+ " UnitDayAmountSub, DaySub, CattleType, UnitPersonLimitAmount, UnitPersonAmount, "
				+ " personType,"
				+ " lawSuitAmount, "
				+ " BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , NursePremium      , WorkerPremium  ,    WorkerNum      , UnitPremium 	  ,	OperationNum 	  ,  Operationpremium    ,  MedicalRate   , PostRate    ,"
				+ "noTaxPremium, taxFlag, taxRate, taxFee, "
				+ " PremiumCalMethod,"
				+ " ForestUse   "
				+ " ) values("
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,"
				+ "?,?,?,?,"
				+ "?,"
				+ "?)";
		// Placeholder positions start at 1, and each setter call binds the current index and then
		// advances it, so the first call binds position 1 and the ForestUse call binds position
		// 75.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setLong(index++,getItemKindNo());
		dbpool.setLong(index++,getFamilyNo());
		dbpool.setString(index++,getFamilyName());
		dbpool.setString(index++,getRationType());
		dbpool.setString(index++,getKindCode());
		dbpool.setString(index++,getKindName());
		dbpool.setLong(index++,getItemNo());
		dbpool.setString(index++,getItemCode());
		dbpool.setString(index++,getItemDetailName());
		dbpool.setString(index++,getModeCode());
		dbpool.setString(index++,getModeName());
		// Date columns are bound with setDateTime rather than setString, so the schema's date
		// values go through DbPool's date binding.
		dbpool.setDateTime(index++,getStartDate());
		dbpool.setLong(index++,getStartHour());
		dbpool.setDateTime(index++,getEndDate());
		dbpool.setLong(index++,getEndHour());
		dbpool.setString(index++,getModel());
		dbpool.setDateTime(index++,getBuyDate());
		dbpool.setDouble(index++,getAddressNo());
		dbpool.setString(index++,getCalculateFlag());
		dbpool.setString(index++,getCurrency());
		dbpool.setDouble(index++,getUnitAmount());
		dbpool.setDouble(index++,getQuantity());
		dbpool.setString(index++,getUnit());
		dbpool.setDouble(index++,getValue());
		dbpool.setDouble(index++,getAmount());
		dbpool.setLong(index++,getRatePeriod());
		dbpool.setDouble(index++,getRate());
		dbpool.setString(index++,getShortRateFlag());
		dbpool.setDouble(index++,getShortRate());
		dbpool.setDouble(index++,getBasePremium());
		dbpool.setDouble(index++,getBenchMarkPremium());
		dbpool.setDouble(index++,getDiscount());
		dbpool.setDouble(index++,getAdjustRate());
		dbpool.setDouble(index++,getPremium());
		dbpool.setDouble(index++,getDeductibleRate());
		dbpool.setDouble(index++,getDeductible());
		dbpool.setString(index++,getFlag());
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
		dbpool.setInt(index++,getNurseNum());
		dbpool.setDouble(index++, getNursePremium());
		
		dbpool.setDouble(index++, getWorkerPremium());
		dbpool.setInt(index++,getWorkerNum());
		dbpool.setDouble(index++, getUnitPremium());
		dbpool.setInt(index++,getOperationNum());
		dbpool.setDouble(index++, getOperationpremium());
		dbpool.setDouble(index++,getMedicalRate());
		dbpool.setDouble(index++, getPostRate());
		dbpool.setString(index++, getNoTaxPremium());
		dbpool.setString(index++, getTaxFlag());
		dbpool.setString(index++, getTaxRate());
		dbpool.setString(index++, getTaxFee());
		
		dbpool.setString(index++,getPremiumCalMethod());
		dbpool.setString(index++,getForestUse());
		
		// Runs the prepared insert and then closes only the statement; the pool itself is left
		// open so the caller can keep using it in the same transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		
	}
	
	/**
	 * Self-contained insert that opens its own pool, runs insert(DbPool) inside a transaction and
	 * commits it.
	 */
	public void insert() throws Exception{
	    DbPool dbpool = new DbPool();
	    // The data source name comes from the DDCCDATASOURCE system property, and every no-pool
	    // method in this class reads the same one.
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	        dbpool.beginTransaction();
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    }catch(Exception ex){
	        // Rolls back before closing so that nothing from this transaction is kept, then
	        // rethrows the same exception to the caller.
	        dbpool.rollbackTransaction();
	        dbpool.close();
	        throw ex;
	    }finally{
	        dbpool.close();
	    }
	
	}
	/**
	 * Deletes the rows whose PolicyNo and ItemKindNo equal the given strings, using the caller's
	 * pool and transaction. The key comes from the arguments, not from this object's fields.
	 */
	public void delete(DbPool dbpool, String policyNo,String itemKindNo) throws Exception{
			String strSQL = " Delete From PrpCitemKindOrigin" 
		+ " Where PolicyNo = ? And ItemKindNo = ?";
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, policyNo);
			dbpool.setString(2, itemKindNo);
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	}
	
	/**
	 * Transactional twin of delete(DbPool, ...): it commits on success, rolls back and rethrows on
	 * failure, and closes the pool in finally.
	 */
	public void delete(String policyNo, String itemKindNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo,itemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		
	}
	/**
	 * Rewrites every column of the row identified by this object's own PolicyNo and ItemKindNo.
	 * Those two columns are both set and matched with the same values, so update can change every
	 * other column but cannot move a row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception{

		// Holds 75 SET placeholders followed by 2 WHERE placeholders, 77 in all, with the SET
		// columns in the same order as in insert.
		String strSQL = " Update PrpCitemKindOrigin Set " 
				+ " PolicyNo = ?, RiskCode = ?,"
				+ " ItemKindNo =?, FamilyNo = ?, FamilyName = ?, RationType = ?,"
				+ " KindCode =?, KindName = ?, ItemNo = ?, ItemCode = ?,"
				+ " ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?,"
				+ " StartHour =?, EndDate =?, EndHour = ?, Model = ?,"
				+ " BuyDate =?, AddressNo = ?, CalculateFlag = ?, Currency = ?,"
				+ " UnitAmount =?, Quantity = ?, Unit = ?, Value = ?, Amount = ?,"
				+ " RatePeriod = ?, Rate = ?, ShortRateFlag =?, ShortRate = ?,"
				+ " BasePremium = ?, BenchMarkPremium =?, Discount = ?,"
				+ " AdjustRate = ?, Premium = ?, DeductibleRate = ?,"
				+ " Deductible =?, Flag = ?, RegionRate = ?, DrinkRate = ?, DrunkRate = ?,"
				+ " UnitDayAmountSub = ?, DaySub = ?, CattleType = ?, UnitPersonLimitAmount = ?, "
				+" UnitPersonAmount = ?, personType = ?, lawSuitAmount = ?,"
				+ " BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =?  , WorkerNum      =?  , UnitPremium = ?         , OperationNum     =?,   Operationpremium = ?,            MedicalRate     =?,   PostRate     =?,  " +
				"noTaxPremium=?, taxFlag=?, taxRate=?, taxFee=?,"
		        +" PremiumCalMethod=?,"
	  		    +" ForestUse=?"
				+ " Where "
				+ " PolicyNo = ? And ItemKindNo =?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setLong(index++,getItemKindNo());
		dbpool.setLong(index++,getFamilyNo());
		dbpool.setString(index++,getFamilyName());
		dbpool.setString(index++,getRationType());
		dbpool.setString(index++,getKindCode());
		dbpool.setString(index++,getKindName());
		dbpool.setLong(index++,getItemNo());
		dbpool.setString(index++,getItemCode());
		dbpool.setString(index++,getItemDetailName());
		dbpool.setString(index++,getModeCode());
		dbpool.setString(index++,getModeName());
		dbpool.setDateTime(index++,getStartDate());
		dbpool.setLong(index++,getStartHour());
		dbpool.setDateTime(index++,getEndDate());
		dbpool.setLong(index++,getEndHour());
		dbpool.setString(index++,getModel());
		dbpool.setDateTime(index++,getBuyDate());
		dbpool.setDouble(index++,getAddressNo());
		dbpool.setString(index++,getCalculateFlag());
		dbpool.setString(index++,getCurrency());
		dbpool.setDouble(index++,getUnitAmount());
		dbpool.setDouble(index++,getQuantity());
		dbpool.setString(index++,getUnit());
		dbpool.setDouble(index++,getValue());
		dbpool.setDouble(index++,getAmount());
		dbpool.setLong(index++,getRatePeriod());
		dbpool.setDouble(index++,getRate());
		dbpool.setString(index++,getShortRateFlag());
		dbpool.setDouble(index++,getShortRate());
		dbpool.setDouble(index++,getBasePremium());
		dbpool.setDouble(index++,getBenchMarkPremium());
		dbpool.setDouble(index++,getDiscount());
		dbpool.setDouble(index++,getAdjustRate());
		dbpool.setDouble(index++,getPremium());
		dbpool.setDouble(index++,getDeductibleRate());
		dbpool.setDouble(index++,getDeductible());
		dbpool.setString(index++,getFlag());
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
		dbpool.setInt(index++,getNurseNum());
		dbpool.setDouble(index++, getNursePremium());
		
		dbpool.setDouble(index++, getWorkerPremium());
		dbpool.setInt(index++,getWorkerNum());
		dbpool.setDouble(index++, getUnitPremium());
		dbpool.setInt(index++,getOperationNum());
		dbpool.setDouble(index++, getOperationpremium());
		dbpool.setDouble(index++,getMedicalRate());
		dbpool.setDouble(index++, getPostRate());
		dbpool.setString(index++, getNoTaxPremium());
		dbpool.setString(index++, getTaxFlag());
		dbpool.setString(index++, getTaxRate());
		dbpool.setString(index++, getTaxFee());
		
		dbpool.setString(index++,getPremiumCalMethod());
		dbpool.setString(index++,getForestUse());
		
		// Positions 76 and 77 bind the WHERE key and repeat the values already bound at positions
		// 1 and 3.
		dbpool.setString(index++,getPolicyNo());
		dbpool.setLong(index++,getItemKindNo());

		//Update
		dbpool.executePreparedUpdate();
		
		// Closes only the statement, leaving the commit or rollback to the caller.
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Transactional twin of update(DbPool): it commits on success and on failure rolls back,
	 * closes the pool and rethrows.
	 */
	public void update() throws Exception{
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	        dbpool.beginTransaction();
	        update(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
	    }catch(Exception ex){
	        dbpool.rollbackTransaction();
	        dbpool.close();
	        throw ex;
	    }finally{
	        dbpool.close();
	    }
	
	}
	/**
	 * Loads the first row matching PolicyNo and ItemKindNo into this object's fields and returns
	 * 0, or returns 100 and leaves the fields untouched when no row matches. The values are
	 * spliced into the SQL text as quoted literals rather than bound as parameters, which is why
	 * each one passes through quoteLiteral. For example, policyNo a'b with itemKindNo 3 gives
	 * Where PolicyNo = 'a''b' And ItemKindNo = '3'.
	 */
	public int getInfo(DbPool dbpool, String policyNo,String itemKindNo) throws Exception{
			int intResult = 0;
			String strSQL = new StringBuilder(
	" Select * From PrpCitemKindOrigin" 
	+ " Where PolicyNo = '").append(quoteLiteral(policyNo))
		.append("'").append(" And ItemKindNo = ").append("'")
		.append(quoteLiteral(itemKindNo)).append("'").toString();
			// Runs the finished string through dbpool.query, with no prepared statement.
			ResultSet resultSet = dbpool.query(strSQL);
			// Only the first matching row is read, and any further rows are ignored.
			if (resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Integer columns are read with getInt and turned into text with String.valueOf. A SQL
			// NULL comes back from getInt as 0 and is stored as "0"; for example 7 becomes "7",
			// and double columns give forms such as "12.5" or "0.0".
			this.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
			this.setFamilyNo(String.valueOf(resultSet.getInt("familyNo")));
			this.setFamilyName(resultSet.getString("familyName"));
			this.setRationType(resultSet.getString("rationType"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setKindName(resultSet.getString("kindName"));
			this.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
			this.setItemCode(resultSet.getString("itemCode"));
			this.setItemDetailName(resultSet.getString("itemDetailName"));
			this.setModeCode(resultSet.getString("modeCode"));
			this.setModeName(resultSet.getString("modeName"));
			// getDate yields a java.sql.Date whose text form is year-month-day, while a NULL date
			// becomes the string "null" through String.valueOf.
			this.setStartDate(String.valueOf(resultSet.getDate("startDate")));
			this.setStartHour(String.valueOf(resultSet.getInt("startHour")));
			this.setEndDate(String.valueOf(resultSet.getDate("endDate")));
			this.setEndHour(String.valueOf(resultSet.getInt("endHour")));
			this.setModel(resultSet.getString("model"));
			this.setBuyDate(String.valueOf(resultSet.getDate("buyDate")));
			this.setAddressNo(String.valueOf(resultSet.getInt("addressNo")));
			this.setCalculateFlag(resultSet.getString("calculateFlag"));
			this.setCurrency(resultSet.getString("currency"));
			this.setUnitAmount(String.valueOf(resultSet.getDouble("unitAmount")));
			this.setQuantity(String.valueOf(resultSet.getDouble("quantity")));
			this.setUnit(resultSet.getString("unit"));
			this.setValue(String.valueOf(resultSet.getDouble("value")));
			this.setAmount(String.valueOf(resultSet.getDouble("amount")));
			this.setRatePeriod(String.valueOf(resultSet.getInt("ratePeriod")));
			this.setRate(String.valueOf(resultSet.getDouble("rate")));
			this.setShortRateFlag(resultSet.getString("shortRateFlag"));
			this.setShortRate(String.valueOf(resultSet.getDouble("shortRate")));
			this.setBasePremium(String.valueOf(resultSet.getDouble("basePremium")));
			this.setBenchMarkPremium(String.valueOf(resultSet.getDouble("benchMarkPremium")));
			this.setDiscount(String.valueOf(resultSet.getDouble("discount")));
			this.setAdjustRate(String.valueOf(resultSet.getDouble("adjustRate")));
			this.setPremium(String.valueOf(resultSet.getDouble("premium")));
			this.setDeductibleRate(String.valueOf(resultSet.getDouble("deductibleRate")));
			this.setDeductible(String.valueOf(resultSet.getDouble("deductible")));
			this.setFlag(resultSet.getString("flag"));
			this.setRegionRate(resultSet.getString("regionRate"));
			// These two rates, like DaySub below, are passed to their setters as ints without
			// conversion to text.
			this.setDrinkRate(resultSet.getInt("drinkRate"));
			this.setDrunkRate(resultSet.getInt("drunkRate"));
			this.setUnitDayAmountSub(String.valueOf(resultSet.getDouble("unitDayAmountSub")));
			this.setDaySub(resultSet.getInt("DaySub"));
			this.setCattleType(resultSet.getString("cattleType"));
			this.setUnitPersonLimitAmount(String.valueOf(resultSet.getDouble("unitPersonLimitAmount")));
			this.setUnitPersonAmount(String.valueOf(resultSet.getDouble("unitPersonAmount")));
			this.setPersonType(resultSet.getString("personType"));
			this.setLawSuitAmount(String.valueOf(resultSet.getDouble("lawSuitAmount")));
			this.setBedNum(String.valueOf(resultSet.getInt("bedNum")));
			this.setBedPremium(String.valueOf(resultSet.getDouble("bedPremium")));
			this.setHospitalPremium(String.valueOf(resultSet.getDouble("hospitalPremium")));
			this.setKindWorkerNum(String.valueOf(resultSet.getInt("kindWorkerNum")));
			this.setKindWorkerPremium(String.valueOf(resultSet.getDouble("kindWorkerPremium")));
			this.setClinicNum(String.valueOf(resultSet.getInt("clinicNum")));
			this.setClinicPremium(String.valueOf(resultSet.getDouble("clinicPremium")));
			this.setNClinicNum(String.valueOf(resultSet.getInt("nclinicNum")));
			this.setNClinicPremium(String.valueOf(resultSet.getDouble("nclinicPremium")));
			this.setRoomNum(String.valueOf(resultSet.getInt("roomNum")));
			this.setRoomPremium(String.valueOf(resultSet.getDouble("roomPremium")));
			this.setNurseNum(String.valueOf(resultSet.getInt("nurseNum")));
			this.setNursePremium(String.valueOf(resultSet.getDouble("nursePremium")));
			
			this.setWorkerPremium(String.valueOf(resultSet.getDouble("workerPremium")));
			this.setWorkerNum(String.valueOf(resultSet.getInt("workerNum")));
			this.setUnitPremium(String.valueOf(resultSet.getDouble("unitPremium")));
			// These four columns are read as strings and then wrapped by String.valueOf, so a NULL
			// arrives as the text "null". The tax columns below instead pass a NULL through as
			// null.
			this.setOperationNum(String.valueOf(resultSet.getString("OperationNum")));
			this.setOperationpremium(String.valueOf(resultSet.getString("Operationpremium")));
			this.setMedicalRate(String.valueOf(resultSet.getString("MedicalRate")));
			this.setPostRate(String.valueOf(resultSet.getString("PostRate")));
			this.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			this.setTaxFlag(resultSet.getString("taxFlag"));
			this.setTaxRate(resultSet.getString("taxRate"));
			this.setTaxFee(resultSet.getString("taxFee"));
			
			this.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
			this.setForestUse(resultSet.getString("forestUse"));
			intResult = 0;
		} else {
			// 100 signals that no row matched, while 0 means the fields were loaded from the row.
			intResult = 100;
		}
			resultSet.close();
		return intResult;
	}
	
	/**
	 * Doubles every single quote so the value can sit inside a SQL string literal, turning a'b
	 * into a''b. A null value is returned unchanged as null.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Read-only twin of getInfo(DbPool, ...): it opens a pool without a transaction, returns the 0
	 * or 100 code from the pooled version and closes the pool on every path.
	 */
	public int getInfo(String policyNo, String itemKindNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo,itemKindNo);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
		
	}
	/**
	 * Does nothing and returns at once, ignoring the statement text.
	 */
	public void open(String strSQL){
		return;    
	}
	
	/**
	 * Does nothing, ignoring the index.
	 */
	public void fetch(int index){
		return;  
	} 
	
	/**
	 * Does nothing and closes no pool, because each no-pool method opens and closes its own pool.
	 */
	public void close(){
		return;  
	}
	
	/**
	 * Counts the rows matching strWhere, which is appended after WHERE as raw SQL text with no
	 * quoting, so the caller must pass a complete condition with any literals already escaped. For
	 * example, strWhere PolicyNo = 'P1' gives SELECT COUNT(1) FROM PrpCitemKindOrigin WHERE
	 * PolicyNo = 'P1' before the SqlUtils step.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		
		String strSQL = new StringBuilder(
		" SELECT COUNT(1)" + 
		" FROM PrpCitemKindOrigin" +
		" WHERE ").append(strWhere).toString();
		// Passes the composed statement through SqlUtils.getWherePartForGetCount, and the text it
		// returns is what actually runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT yields a single row, so the count is read from column 1. intCount stays 0 if no
		// row comes back.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		
		return intCount;
	}

	/**
	 * Read-only twin of getCount(DbPool, String) that uses its own pool and no transaction.
	 */
	public int getCount(String strWhere)  throws Exception{
		int intCount = 0;
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close(); 
		} catch(Exception ex) {
			dbpool.close();				 
			throw ex;
		} finally {
			dbpool.close();
		}
		
		return intCount;
	}
	
	/**
	 * Runs a caller-written query on its own pool and returns one schema object per row.
	 * SQLException and NamingException are caught only to close the pool before rethrowing. Any
	 * other exception still passes through finally, which closes the pool in every case.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
		try {
			// Replaces the empty Vector created above with the pooled method's result.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();				 
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();				 
			throw ex;
		} finally {
			dbpool.close();
		}
		 
		return vector;
	}
	
	/**
	 * Runs strSQL exactly as given, so it must be a full SELECT whose result includes every column
	 * read below by name, or the getters throw SQLException. Each row becomes a new
	 * PrpCitemKindOriginSchema, not an instance of this class, added in result order. An empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL)
					throws SQLException, NamingException {
			Vector vector = new Vector();
			PrpCitemKindOriginSchema schema = null;
			ResultSet resultSet = dbpool.query(strSQL);
	
			while(resultSet.next()){
						// Creates a fresh object for each row, so the Vector holds independent
						// rows instead of many references to one object.
						schema = new PrpCitemKindOriginSchema();
						schema.setPolicyNo(resultSet.getString("policyNo"));
						schema.setRiskCode(resultSet.getString("riskCode"));
						schema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
						schema.setFamilyNo(String.valueOf(resultSet.getInt("familyNo")));
						schema.setFamilyName(resultSet.getString("familyName"));
						schema.setRationType(resultSet.getString("rationType"));
						schema.setKindCode(resultSet.getString("kindCode"));
						schema.setKindName(resultSet.getString("kindName"));
						schema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
						schema.setItemCode(resultSet.getString("itemCode"));
						schema.setItemDetailName(resultSet.getString("itemDetailName"));
						schema.setModeCode(resultSet.getString("modeCode"));
						schema.setModeName(resultSet.getString("modeName"));
						schema.setStartDate(String.valueOf(resultSet.getDate("startDate")));
						schema.setStartHour(String.valueOf(resultSet.getInt("startHour")));
						schema.setEndDate(String.valueOf(resultSet.getDate("endDate")));
						schema.setEndHour(String.valueOf(resultSet.getInt("endHour")));
						schema.setModel(resultSet.getString("model"));
						schema.setBuyDate(String.valueOf(resultSet.getDate("buyDate")));
						schema.setAddressNo(String.valueOf(resultSet.getInt("addressNo")));
						schema.setCalculateFlag(resultSet.getString("calculateFlag"));
						schema.setCurrency(resultSet.getString("currency"));
						schema.setUnitAmount(String.valueOf(resultSet.getDouble("unitAmount")));
						schema.setQuantity(String.valueOf(resultSet.getDouble("quantity")));
						schema.setUnit(resultSet.getString("unit"));
						schema.setValue(String.valueOf(resultSet.getDouble("value")));
						schema.setAmount(String.valueOf(resultSet.getDouble("amount")));
						schema.setRatePeriod(String.valueOf(resultSet.getInt("ratePeriod")));
						schema.setRate(String.valueOf(resultSet.getDouble("rate")));
						schema.setShortRateFlag(resultSet.getString("shortRateFlag"));
						schema.setShortRate(String.valueOf(resultSet.getDouble("shortRate")));
						schema.setBasePremium(String.valueOf(resultSet.getDouble("basePremium")));
						schema.setBenchMarkPremium(String.valueOf(resultSet.getDouble("benchMarkPremium")));
						schema.setDiscount(String.valueOf(resultSet.getDouble("discount")));
						schema.setAdjustRate(String.valueOf(resultSet.getDouble("adjustRate")));
						schema.setPremium(String.valueOf(resultSet.getDouble("premium")));
						schema.setDeductibleRate(String.valueOf(resultSet.getDouble("deductibleRate")));
						schema.setDeductible(String.valueOf(resultSet.getDouble("deductible")));
						schema.setFlag(resultSet.getString("flag"));
						schema.setRegionRate(resultSet.getString("regionRate"));
						schema.setDrinkRate(resultSet.getInt("drinkRate"));
						schema.setDrunkRate(resultSet.getInt("drunkRate"));
						schema.setUnitDayAmountSub(String.valueOf(resultSet.getDouble("unitDayAmountSub")));
						// JDBC getters match column labels without regard to case, so daySub here
						// and DaySub in getInfo read the same column.
						schema.setDaySub(resultSet.getInt("daySub"));
						schema.setCattleType(resultSet.getString("cattleType"));
						schema.setUnitPersonLimitAmount(String.valueOf(resultSet.getDouble("unitPersonLimitAmount")));
						schema.setUnitPersonAmount(String.valueOf(resultSet.getDouble("unitPersonAmount")));
						schema.setPersonType(resultSet.getString("personType"));
						schema.setLawSuitAmount(String.valueOf(resultSet.getDouble("lawSuitAmount")));
						schema.setBedNum(String.valueOf(resultSet.getInt("bedNum")));
						schema.setBedPremium(String.valueOf(resultSet.getDouble("bedPremium")));
						schema.setHospitalPremium(String.valueOf(resultSet.getDouble("hospitalPremium")));
						schema.setKindWorkerNum(String.valueOf(resultSet.getInt("kindWorkerNum")));
						schema.setKindWorkerPremium(String.valueOf(resultSet.getDouble("kindWorkerPremium")));
						schema.setClinicNum(String.valueOf(resultSet.getInt("clinicNum")));
						schema.setClinicPremium(String.valueOf(resultSet.getDouble("clinicPremium")));
						schema.setNClinicNum(String.valueOf(resultSet.getInt("nclinicNum")));
						schema.setNClinicPremium(String.valueOf(resultSet.getDouble("nclinicPremium")));
						schema.setRoomNum(String.valueOf(resultSet.getInt("roomNum")));
						schema.setRoomPremium(String.valueOf(resultSet.getDouble("roomPremium")));
						schema.setNurseNum(String.valueOf(resultSet.getInt("nurseNum")));
						schema.setNursePremium(String.valueOf(resultSet.getDouble("nursePremium")));
						
						schema.setWorkerPremium(String.valueOf(resultSet.getDouble("workerPremium")));
						schema.setWorkerNum(String.valueOf(resultSet.getInt("workerNum")));
						schema.setUnitPremium(String.valueOf(resultSet.getDouble("unitPremium")));
						schema.setOperationNum(String.valueOf(resultSet.getString("OperationNum")));
						schema.setOperationpremium(String.valueOf(resultSet.getString("Operationpremium")));
						schema.setMedicalRate(String.valueOf(resultSet.getString("MedicalRate")));
						schema.setPostRate(String.valueOf(resultSet.getString("PostRate")));
						schema.setNoTaxPremium(resultSet.getString("noTaxPremium"));
						schema.setTaxFlag(resultSet.getString("taxFlag"));
						schema.setTaxRate(resultSet.getString("taxRate"));
						schema.setTaxFee(resultSet.getString("taxFee"));
						
						schema.setPremiumCalMethod(resultSet.getString("premiumCalMethod"));
						schema.setForestUse(resultSet.getString("forestUse"));
						
						// Appends the row in the order the result set delivers it.
						vector.add(schema);
			}
			resultSet.close();
			return vector;
	}

	/**
	 * Empty entry point, so running the class does nothing.
	 */
	public static void main(String args[]){
	}

}
