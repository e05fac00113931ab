/*
 * Stores and loads rows of the PrpGJitemKind table, using the field values inherited from
 * PrpGJitemKindSchema as the row. Insert, delete, update and getCount each come in two forms. One
 * works on a DbPool the caller supplies, so several statements can share the caller's transaction.
 * The other opens its own pool on the data source named by the DDCCDATASOURCE property, runs the
 * first form (inside a transaction for writes) and closes the pool. Writes bind every column
 * through numbered placeholders; getInfo fills this object's own fields, and findByConditions
 * returns new schema objects, one per row. Rows are identified by the pair endorseNo and
 * itemKindNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Declares no fields of its own: every value written or read is an inherited schema property, so
 * callers set values through the setters before insert or update and read them through the getters
 * after getInfo.
 */
public class DBPrpGJitemKind extends PrpGJitemKindSchema{

/**
 * Leaves the inherited fields as the schema's own construction sets them; nothing is loaded until
 * getInfo is called.
 */
public DBPrpGJitemKind(){
}

/**
 * Writes the current field values as one new row on the given pool without committing, so the
 * caller owns the transaction and must commit or roll back. The statement lists 78 columns and has
 * 78 placeholders, and placeholder n receives the nth setter call below. Adding a column therefore
 * means adding it to the column list, adding one more ? and adding one setter at the same
 * position.
 */
public void insert(DbPool dbPool) throws Exception{
	// The detail name is read once, before the statement is built, and is bound at position 12.
	String strItemDetailName = getItemDetailName();
	String strSQL = " Insert Into PrpGJitemKind("
		+ "	EndorseNo"
		+ ", PolicyNo"
		+ ", RiskCode"
		+ ", ItemKindNo"
		+ ", FamilyNo"
		+ ", RationType"
		+ ", FamilyName"
		+ ", KindCode"
		+ ", KindName"
		+ ", ItemNo"
		+ ", ItemCode"
		+ ", ItemDetailName"
		+ ", ModeCode"
		+ ", ModeName"
		+ ", StartDate"
		+ ", StartHour"
		+ ", EndDate"
		+ ", EndHour"
		+ ", Model"
		+ ", BuyDate"
		+ ", AddressNo"
		+ ", CalculateFlag"
		+ ", Currency"
		+ ", UnitAmount"
		+ ", Quantity"
		+ ", Unit"
		+ ", Value"
		+ ", Amount"
		+ ", RatePeriod"
		+ ", Rate"
		+ ", ShortRateFlag"
		+ ", ShortRate"
		+ ", BasePremium"
		+ ", BenchMarkPremium"
		+ ", Discount"
		+ ", AdjustRate"
		+ ", Premium"
		+ ", TriggerPoint"
		+ ", TotalLossRatio"
		+ ", DeductibleRate"
		+ ", Deductible"
		+ ", Flag"
		+ ", RegionRate"
		+ ", DrinkRate"
		+ ", DrunkRate"
		+ ", ChgQuantity"
		+ ", ChgAmount"
		+ ", ChgPremium"
		+ ", UnitDayAmountSub"
		+ ", DaySub"
		+ ", CattleType"
		+ ", UnitPersonLimitAmount"
		+ ", UnitPersonAmount"
		+ ", personType"
		+ ", lawSuitAmount"
		+ ", BedNum            "
		+ ", BedPremium        "
		+ ", HospitalPremium   "
		+ ", KindWorkerNum     "
		+ ", KindWorkerPremium "
		+ ", ClinicNum         "
		+ ", ClinicPremium     "
		+ ", NClinicNum        "
		+ ", NClinicPremium    "
		+ ", RoomNum           "
		+ ", RoomPremium       "
		+ ", NurseNum          "
		+ ", NursePremium      "
		+ ", WorkerPremium"
		+ ",  WorkerNum      "
		+ ", QuantityNewBorn   "
		+ ", ChargeNewBornFlag"
		+"  , UnitPremium 	"
		+",  CHGUnitPremium 	" 
		+",  OperationNum 	"
		+",  Operationpremium"
		+",  MedicalRate   "
		+",  PostRate      "
		+ ") values("
		+ "?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?,?,?"
		+ ",?,?,?,?,?,?,?,?)";
	// Placeholders are numbered from 1. After the last setter nIndex is 79, one past the 78th
	// placeholder.
	int nIndex = 1;
	// The setters below bind to the statement prepared here, so this call must come first.
	dbPool.prepareStatement(strSQL);
	dbPool.setString(nIndex++, getEndorseNo());
	dbPool.setString(nIndex++, getPolicyNo());
	dbPool.setString(nIndex++, getRiskCode());
	dbPool.setLong(nIndex++, getItemKindNo());
	dbPool.setLong(nIndex++, getFamilyNo());
	dbPool.setString(nIndex++, getRationType());
	dbPool.setString(nIndex++, getFamilyName());
	dbPool.setString(nIndex++, getKindCode());
	dbPool.setString(nIndex++, getKindName());
	dbPool.setLong(nIndex++, getItemNo());
	dbPool.setString(nIndex++, getItemCode());
	dbPool.setString(nIndex++, strItemDetailName);
	dbPool.setString(nIndex++, getModeCode());
	dbPool.setString(nIndex++, getModeName());
	// Dates go through setDateTime, while StartHour and EndHour are separate long columns rather
	// than part of the date values.
	dbPool.setDateTime(nIndex++, getStartDate());
	dbPool.setLong(nIndex++, getStartHour());
	dbPool.setDateTime(nIndex++, getEndDate());
	dbPool.setLong(nIndex++, getEndHour());
	dbPool.setString(nIndex++, getModel());
	dbPool.setDateTime(nIndex++, getBuyDate());
	dbPool.setLong(nIndex++, getAddressNo());
	dbPool.setString(nIndex++, getCalculateFlag());
	dbPool.setString(nIndex++, getCurrency());
	dbPool.setDouble(nIndex++, getUnitAmount());
	dbPool.setDouble(nIndex++, getQuantity());
	dbPool.setString(nIndex++, getUnit());
	dbPool.setDouble(nIndex++, getValue());
	dbPool.setDouble(nIndex++, getAmount());
	dbPool.setLong(nIndex++, getRatePeriod());
	dbPool.setDouble(nIndex++, getRate());
	dbPool.setString(nIndex++, getShortRateFlag());
	dbPool.setDouble(nIndex++, getShortRate());
	dbPool.setDouble(nIndex++, getBasePremium());
	dbPool.setDouble(nIndex++, getBenchMarkPremium());
	dbPool.setDouble(nIndex++, getDiscount());
	dbPool.setDouble(nIndex++, getAdjustRate());
	dbPool.setDouble(nIndex++, getPremium());
	dbPool.setDouble(nIndex++, getTriggerPoint());
	dbPool.setDouble(nIndex++, getTotalLossRatio());
	dbPool.setDouble(nIndex++, getDeductibleRate());
	dbPool.setDouble(nIndex++, getDeductible());
	dbPool.setString(nIndex++, getFlag());
	dbPool.setString(nIndex++, getRegionRate());
	// DrinkRate and DrunkRate are bound as int, unlike most other rates, which are doubles;
	// getInfo reads them back with getInt to match.
	dbPool.setInt(nIndex++, getDrinkRate());
	dbPool.setInt(nIndex++, getDrunkRate());
	dbPool.setDouble(nIndex++, getChgQuantity());
	dbPool.setDouble(nIndex++, getChgAmount());
	dbPool.setDouble(nIndex++, getChgPremium());
	dbPool.setDouble(nIndex++, getUnitDayAmountSub());
  // From here the bindings follow the tail of the column list, from DaySub at position 50 through
  // PostRate at position 78.
  dbPool.setInt(nIndex++, getDaySub());
  dbPool.setString(nIndex++, getCattleType());
  dbPool.setDouble(nIndex++, getUnitPersonLimitAmount());
  dbPool.setDouble(nIndex++, getUnitPersonAmount());
  dbPool.setString(nIndex++, getPersonType());
  dbPool.setDouble(nIndex++, getLawSuitAmount());
  dbPool.setInt(nIndex++, getBedNum());
  dbPool.setDouble(nIndex++, getBedPremium());
  dbPool.setDouble(nIndex++, getHospitalPremium());
  dbPool.setInt(nIndex++, getKindWorkerNum());
  dbPool.setDouble(nIndex++, getKindWorkerPremium());
  dbPool.setInt(nIndex++, getClinicNum());
  dbPool.setDouble(nIndex++, getClinicPremium());
  dbPool.setInt(nIndex++, getNClinicNum());
  dbPool.setDouble(nIndex++, getNClinicPremium());
  dbPool.setInt(nIndex++, getRoomNum());
  dbPool.setDouble(nIndex++, getRoomPremium());
  dbPool.setInt(nIndex++, getNurseNum());
  dbPool.setDouble(nIndex++, getNursePremium());
  dbPool.setDouble(nIndex++, getWorkerPremium());
  dbPool.setInt(nIndex++, getWorkerNum());
  dbPool.setLong(nIndex++, getQuantityNewBorn());
  dbPool.setString(nIndex++, getChargeNewBornFlag());
  dbPool.setDouble(nIndex++,getUnitPremium());
  dbPool.setDouble(nIndex++,getChgUnitPremium());
  dbPool.setInt(nIndex++,getOperationNum());
  dbPool.setDouble(nIndex++,getOperationpremium());
  dbPool.setDouble(nIndex++,getMedicalRate());
  dbPool.setDouble(nIndex++,getPostRate());
	// Executes the insert and releases the prepared statement; nothing is committed here.
	dbPool.executePreparedUpdate();
	dbPool.closePreparedStatement();
}

/**
 * Opens a pool on the DDCCDATASOURCE data source, wraps insert(DbPool) in its own transaction and
 * commits, so the row is committed when this method returns normally. Any exception from the
 * insert or the commit triggers a rollback and is rethrown unchanged.
 */
public void insert() throws Exception{
	DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
	// If open itself throws, no transaction exists yet and the exception leaves before this try
	// block.
	try {
    	dbPool.beginTransaction();
		insert(dbPool);		
    	dbPool.commitTransaction();
        dbPool.close();		
	}catch (Exception ex) {
		// The rollback runs before close so that this transaction's partial work is undone on the
		// same connection.
		dbPool.rollbackTransaction();
        dbPool.close();
        throw ex;
	}finally {
		// Runs on both paths, after the close in the success branch and after the close in the
		// catch branch.
		dbPool.close();
	}
}

/**
 * Deletes the rows whose endorseNo and itemKindNo equal the arguments, on the caller's pool and
 * inside the caller's transaction. Both values are bound to placeholders 1 and 2, so quotes in
 * them need no escaping. The method does not check how many rows were affected.
 */
public void delete(DbPool dbPool,String endorseNo,String itemKindNo) throws Exception{
	String strSQL = new StringBuilder(" Delete From PrpGJitemKind Where")
		.append(" endorseNo = ?")	  
		.append(" And itemKindNo = ?").toString();
	dbPool.prepareStatement(strSQL);
	dbPool.setString(1, endorseNo);
	dbPool.setString(2, itemKindNo);
	dbPool.executePreparedUpdate();
	dbPool.closePreparedStatement();
}

/**
 * Runs the same delete with its own pool and transaction: it commits on success, and on any
 * exception it rolls back and rethrows.
 */
public void delete(String endorseNo,
String itemKindNo) throws Exception{
	DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
    	dbPool.beginTransaction();
		delete(dbPool,endorseNo,itemKindNo);		
    	dbPool.commitTransaction();
        dbPool.close();		
	}catch (Exception ex) {
		dbPool.rollbackTransaction();
        dbPool.close();
        throw ex;
	}finally {
		dbPool.close();
	}
}

/**
 * Rewrites every column of the row matched by this object's current endorseNo and itemKindNo, on
 * the caller's pool and transaction. The SET list is in a different order from insert's column
 * list (triggerPoint and totalLossRatio come after personType here), so the setters below follow
 * this SET order, not insert's. 78 SET placeholders plus 2 WHERE placeholders make 80. Because the
 * key columns are set from the same getters that feed the WHERE clause, they are rewritten to
 * their own values; changing a key takes a delete and an insert.
 */
public void update(DbPool dbPool) throws Exception{
	String strSQL = new StringBuilder(" Update PrpGJitemKind Set")
	 .append(" endorseNo = ?")
	 .append(",").append(" policyNo = ?")
	 .append(",").append(" riskCode = ?")
	 .append(",").append(" itemKindNo = ?")
	 .append(",").append(" familyNo = ?")
	 .append(",").append(" rationType = ?")
	 .append(",").append(" familyName = ?")
	 .append(",").append(" kindCode = ?")
	 .append(",").append(" kindName = ?")
	 .append(",").append(" itemNo = ?")
	 .append(",").append(" itemCode = ?")
	 .append(",").append(" itemDetailName = ?")
	 .append(",").append(" modeCode = ?")
	 .append(",").append(" modeName = ?")
	 .append(",").append(" startDate = ?")
	 .append(",").append(" startHour = ?")
	 .append(",").append(" endDate = ?")
	 .append(",").append(" endHour = ?")
	 .append(",").append(" model = ?")
	 .append(",").append(" buyDate = ?")
	 .append(",").append(" addressNo = ?")
	 .append(",").append(" calculateFlag = ?")
	 .append(",").append(" currency = ?")
	 .append(",").append(" unitAmount = ?")
	 .append(",").append(" quantity = ?")
	 .append(",").append(" unit = ?")
	 .append(",").append(" value = ?")
	 .append(",").append(" amount = ?")
	 .append(",").append(" ratePeriod = ?")
	 .append(",").append(" rate = ?")
	 .append(",").append(" shortRateFlag = ?")
	 .append(",").append(" shortRate = ?")
	 .append(",").append(" basePremium = ?")
	 .append(",").append(" benchMarkPremium = ?")
	 .append(",").append(" discount = ?")
	 .append(",").append(" adjustRate = ?")
	 .append(",").append(" premium = ?")
	 .append(",").append(" deductibleRate = ?")
	 .append(",").append(" deductible = ?")
	 .append(",").append(" flag = ?")
    .append(",").append(" chgQuantity = ?")
    .append(",").append(" chgAmount = ?")
    .append(",").append(" chgPremium = ?")
    .append(",").append(" regionRate = ?")
    .append(",").append(" drinkRate = ?")
    .append(",").append(" drunkRate = ?")
    .append(",").append(" cattleType = ?")
    .append(",").append(" unitPersonLimitAmount = ?")
    .append(",").append(" unitPersonAmount = ?")
    .append(",").append(" unitDayAmountSub = ?")
    .append(",").append(" daySub = ?")
    .append(",").append(" personType = ?")
    .append(",").append(" triggerPoint = ?")
    .append(",").append(" totalLossRatio = ?")
    .append(",").append(" lawSuitAmount = ?")
    .append(",").append(" bedNum = ?")
    .append(",").append(" bedPremium = ?")
    .append(",").append(" hospitalPremium = ?")
    .append(",").append(" kindWorkerNum = ?")
    .append(",").append(" kindWorkerPremium = ?")
    .append(",").append(" clinicNum = ?")
    .append(",").append(" clinicPremium = ?")
    .append(",").append(" NClinicNum = ?")
    .append(",").append(" NClinicPremium = ?")
    .append(",").append(" roomNum = ?")
    .append(",").append(" roomPremium = ?")
    .append(",").append(" nurseNum = ?")
    .append(",").append(" nursePremium = ?")
    .append(",").append(" workerPremium = ?")
    .append(",").append(" workerNum = ?")
    .append(",").append(" quantityNewBorn = ?")
    .append(",").append(" chargeNewBornFlag = ?")
    .append(",").append(" unitPremium = ?")
    .append(",").append(" chgUnitPremium = ?")
    .append(",").append(" OperationNum  = ?")
    .append(",").append(" Operationpremium = ?")
    .append(",").append(" MedicalRate     = ?")
    .append(",").append(" PostRate     = ?")
	.append(" Where")
	.append(" endorseNo = ?")	  
	.append(" And itemKindNo = ?").toString();
	int nIndex = 1;
	dbPool.prepareStatement(strSQL);
	dbPool.setString(nIndex++, getEndorseNo());
	dbPool.setString(nIndex++, getPolicyNo());
	dbPool.setString(nIndex++, getRiskCode());
	dbPool.setLong(nIndex++, getItemKindNo());
	dbPool.setLong(nIndex++, getFamilyNo());
	dbPool.setString(nIndex++, getRationType());
	dbPool.setString(nIndex++, getFamilyName());
	dbPool.setString(nIndex++, getKindCode());
	dbPool.setString(nIndex++, getKindName());
	dbPool.setLong(nIndex++, getItemNo());
	dbPool.setString(nIndex++, getItemCode());
	dbPool.setString(nIndex++, getItemDetailName());
	dbPool.setString(nIndex++, getModeCode());
	dbPool.setString(nIndex++, getModeName());
	dbPool.setDateTime(nIndex++, getStartDate());
	dbPool.setLong(nIndex++, getStartHour());
	dbPool.setDateTime(nIndex++, getEndDate());
	dbPool.setLong(nIndex++, getEndHour());
	dbPool.setString(nIndex++, getModel());
	dbPool.setDateTime(nIndex++, getBuyDate());
	dbPool.setLong(nIndex++, getAddressNo());
	dbPool.setString(nIndex++, getCalculateFlag());
	dbPool.setString(nIndex++, getCurrency());
	dbPool.setDouble(nIndex++, getUnitAmount());
	dbPool.setDouble(nIndex++, getQuantity());
	dbPool.setString(nIndex++, getUnit());
	dbPool.setDouble(nIndex++, getValue());
	dbPool.setDouble(nIndex++, getAmount());
	dbPool.setLong(nIndex++, getRatePeriod());
	dbPool.setDouble(nIndex++, getRate());
	dbPool.setString(nIndex++, getShortRateFlag());
	dbPool.setDouble(nIndex++, getShortRate());
	dbPool.setDouble(nIndex++, getBasePremium());
	dbPool.setDouble(nIndex++, getBenchMarkPremium());
	dbPool.setDouble(nIndex++, getDiscount());
	dbPool.setDouble(nIndex++, getAdjustRate());
	dbPool.setDouble(nIndex++, getPremium());
	// DeductibleRate takes position 38 here, whereas insert binds TriggerPoint and TotalLossRatio
	// before it; keep this sequence matched to the SET list above.
	dbPool.setDouble(nIndex++, getDeductibleRate());
	dbPool.setDouble(nIndex++, getDeductible());
	dbPool.setString(nIndex++, getFlag());
	dbPool.setDouble(nIndex++, getChgQuantity());
	dbPool.setDouble(nIndex++, getChgAmount());
	dbPool.setDouble(nIndex++, getChgPremium());
	dbPool.setString(nIndex++, getRegionRate());
	dbPool.setInt(nIndex++, getDrinkRate());
	dbPool.setInt(nIndex++, getDrunkRate());
	dbPool.setString(nIndex++, getCattleType());
	dbPool.setDouble(nIndex++, getUnitPersonLimitAmount());
	dbPool.setDouble(nIndex++, getUnitPersonAmount());
	dbPool.setDouble(nIndex++, getUnitDayAmountSub());
	dbPool.setInt(nIndex++, getDaySub());
	dbPool.setString(nIndex++, getPersonType());
	// TriggerPoint and TotalLossRatio take positions 53 and 54, matching their place after
	// personType in the SET list.
	dbPool.setDouble(nIndex++, getTriggerPoint());
	dbPool.setDouble(nIndex++, getTotalLossRatio());
	dbPool.setDouble(nIndex++, getLawSuitAmount());
	dbPool.setInt(nIndex++, getBedNum());
	dbPool.setDouble(nIndex++, getBedPremium());
	dbPool.setDouble(nIndex++, getHospitalPremium());
	dbPool.setInt(nIndex++, getKindWorkerNum());
	dbPool.setDouble(nIndex++, getKindWorkerPremium());
	dbPool.setInt(nIndex++, getClinicNum());
	dbPool.setDouble(nIndex++, getClinicPremium());
	dbPool.setInt(nIndex++, getNClinicNum());
	dbPool.setDouble(nIndex++, getNClinicPremium());
	dbPool.setInt(nIndex++, getRoomNum());
	dbPool.setDouble(nIndex++, getRoomPremium());
	dbPool.setInt(nIndex++, getNurseNum());
	dbPool.setDouble(nIndex++, getNursePremium());
	dbPool.setDouble(nIndex++, getWorkerPremium());
	dbPool.setInt(nIndex++, getWorkerNum());
	dbPool.setLong(nIndex++, getQuantityNewBorn());
	dbPool.setString(nIndex++, getChargeNewBornFlag());
	dbPool.setDouble(nIndex++, getUnitPremium());
	dbPool.setDouble(nIndex++, getChgUnitPremium());
	dbPool.setInt(nIndex++, getOperationNum());
	dbPool.setDouble(nIndex++, getOperationpremium());
	dbPool.setDouble(nIndex++, getMedicalRate());
	dbPool.setDouble(nIndex++, getPostRate());
	// Positions 79 and 80 fill the WHERE clause, so the row updated is the one keyed by the
	// current field values. If none matches, nothing changes, and the affected-row count is not
	// checked.
	dbPool.setString(nIndex++, getEndorseNo());
	dbPool.setLong(nIndex++, getItemKindNo());
	dbPool.executePreparedUpdate();
	dbPool.closePreparedStatement();
}

/**
 * Runs the update with its own pool and transaction; on any exception it rolls back and rethrows.
 */
public void update() throws Exception{
	DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
    	dbPool.beginTransaction();
		update(dbPool);		
    	dbPool.commitTransaction();
        dbPool.close();		
	}catch (Exception ex) {
		dbPool.rollbackTransaction();
        dbPool.close();
        throw ex;
	}finally {
		dbPool.close();
	}
}

// Returns 0 when the record was found, 100 when there is no matching record.
public int getInfo(DbPool dbPool,String endorseNo,String itemKindNo) throws Exception{
    // The initial 0 is always replaced by one of the two branches below.
    int retCode = 0;
	// The key values are written into the SQL text as quoted literals rather than bound.
	// Str.replace doubles each single quote, so an endorseNo of A'B becomes 'A''B' in the SQL.
	// itemKindNo is also compared as a quoted string.
	String strSQL = new StringBuilder(" Select * From PrpGJitemKind Where")
		.append(" endorseNo = ").append("'").append(Str.replace(endorseNo,"'","''")).append("'")	  
		.append(" And itemKindNo = ").append("'").append(Str.replace(itemKindNo,"'","''")).append("'").toString();
    // The query text is run as built, with no placeholders to bind.
    ResultSet rs = dbPool.query(strSQL);
    // Only the first matching row is read; any further rows with the same key are ignored.
    if(rs.next()) {
	    	this.setEndorseNo(rs.getString("endorseNo"));
	    	this.setPolicyNo(rs.getString("policyNo"));
	    	this.setRiskCode(rs.getString("riskCode"));
	    	this.setItemKindNo(rs.getString("itemKindNo"));
	    	this.setFamilyNo(rs.getString("familyNo"));
	    	this.setRationType(rs.getString("rationType"));
	    	this.setFamilyName(rs.getString("familyName"));
	    	this.setKindCode(rs.getString("kindCode"));
	    	this.setKindName(rs.getString("kindName"));
	    	this.setItemNo(rs.getString("itemNo"));
	    	this.setItemCode(rs.getString("itemCode"));
	    	this.setItemDetailName(rs.getString("itemDetailName"));
	    	this.setModeCode(rs.getString("modeCode"));
	    	this.setModeName(rs.getString("modeName"));
	    	// Concatenating with "" turns a SQL NULL date into the text "null" and a present date
	    	// into the yyyy-mm-dd form of java.sql.Date.toString, so the setter receives one of
	    	// those two forms.
	    	this.setStartDate(""+rs.getDate("startDate"));
	    	this.setStartHour(rs.getString("startHour"));
	    	this.setEndDate(""+rs.getDate("endDate"));
	    	this.setEndHour(rs.getString("endHour"));
	    	this.setModel(rs.getString("model"));
	    	this.setBuyDate(""+rs.getDate("buyDate"));
	    	this.setAddressNo(rs.getString("addressNo"));
	    	this.setCalculateFlag(rs.getString("calculateFlag"));
	    	this.setCurrency(rs.getString("currency"));
	    	this.setUnitAmount(rs.getString("unitAmount"));
	    	this.setQuantity(rs.getString("quantity"));
	    	this.setUnit(rs.getString("unit"));
	    	this.setValue(rs.getString("value"));
	    	this.setAmount(rs.getString("amount"));
	    	this.setRatePeriod(rs.getString("ratePeriod"));
	    	this.setRate(rs.getString("rate"));
	    	this.setShortRateFlag(rs.getString("shortRateFlag"));
	    	this.setShortRate(rs.getString("shortRate"));
	    	this.setBasePremium(rs.getString("basePremium"));
	    	this.setBenchMarkPremium(rs.getString("benchMarkPremium"));
	    	this.setDiscount(rs.getString("discount"));
	    	this.setAdjustRate(rs.getString("adjustRate"));
	    	this.setPremium(rs.getString("premium"));
	    	this.setDeductibleRate(rs.getString("deductibleRate"));
	    	this.setDeductible(rs.getString("deductible"));
	    	this.setFlag(rs.getString("flag"));
	    	this.setChgQuantity(rs.getString("chgQuantity"));
	    	this.setChgAmount(rs.getString("chgAmount"));
	    	this.setChgPremium(rs.getString("chgPremium"));
	    	this.setRegionRate(rs.getString("regionRate"));
	    	// getInt returns 0 for a SQL NULL, so a missing drinkRate or drunkRate reads the same
	    	// as 0.
	    	this.setDrinkRate(rs.getInt("drinkRate"));
	    	this.setDrunkRate(rs.getInt("drunkRate"));
	    	this.setCattleType(rs.getString("cattleType"));
	    	this.setUnitPersonLimitAmount(rs.getString("unitPersonLimitAmount"));
	    	this.setUnitPersonAmount(rs.getString("unitPersonAmount"));
        this.setUnitDayAmountSub(rs.getString("unitDayAmountSub"));
        this.setDaySub(rs.getInt("daySub"));
        this.setPersonType(rs.getString("personType"));
        this.setTriggerPoint(rs.getString("triggerPoint"));
        this.setTotalLossRatio(rs.getString("totalLossRatio"));
        this.setLawSuitAmount(rs.getString("lawSuitAmount"));
        this.setBedNum(rs.getString("bedNum"));
        this.setBedPremium(rs.getString("bedPremium"));
        this.setHospitalPremium(rs.getString("hospitalPremium"));
        this.setKindWorkerNum(rs.getString("kindWorkerNum"));
        this.setKindWorkerPremium(rs.getString("kindWorkerPremium"));
        this.setClinicNum(rs.getString("clinicNum"));
        this.setClinicPremium(rs.getString("clinicPremium"));
        this.setNClinicNum(rs.getString("nClinicNum"));
        this.setNClinicPremium(rs.getString("nClinicPremium"));
        this.setRoomNum(rs.getString("roomNum"));
        this.setRoomPremium(rs.getString("roomPremium"));
        this.setNurseNum(rs.getString("nurseNum"));
        this.setNursePremium(rs.getString("nursePremium"));
        this.setWorkerPremium(rs.getString("workerPremium"));
        this.setWorkerNum(rs.getString("workerNum"));
        // quantityNewBorn is read with getLong, so a NULL also becomes 0 here.
        this.setQuantityNewBorn(rs.getLong("quantityNewBorn"));
        this.setChargeNewBornFlag(rs.getString("chargeNewBornFlag"));
        this.setUnitPremium(rs.getString("unitPremium"));
        this.setChgUnitPremium(rs.getString("chgUnitPremium"));
        // Appending "" turns a null from getString into the text "null" for these four columns,
        // whereas the other string columns pass null through unchanged.
        this.setOperationNum(rs.getString("OperationNum")+"");
        this.setOperationpremium(rs.getString("Operationpremium")+"");
        this.setMedicalRate(rs.getString("MedicalRate")+"");
        this.setPostRate(rs.getString("PostRate")+"");
	    retCode = 0;
    }else {
    	retCode = 100;
    }
    // The result set is closed on both the found and the not-found branches before the code is
    // returned.
    rs.close();
    return retCode;
}

/**
 * Opens a pool on the DDCCDATASOURCE data source, runs the pooled getInfo without a transaction
 * and returns its 0 or 100 result; after a 0, this object's fields hold the row.
 */
public int getInfo(String endorseNo,
String itemKindNo) throws Exception{
    int retCode = 0;
    DbPool dbPool = new DbPool();
 	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try {
    	retCode = getInfo(dbPool,endorseNo,itemKindNo);
    	dbPool.close();
	}catch (Exception ex) {
        dbPool.close();
        throw ex;
	}finally {
		dbPool.close();
	}
    return retCode;
}

/**
 * open, fetch and close have empty bodies, so calling them changes neither a pool nor any field.
 */
public void open(String strSQL) {
}

public void fetch(int nNum) {
}

public void close() {
}

/**
 * Counts the rows that match a condition written by the caller. strWhere is appended after WHERE
 * with no escaping or binding, so it must be a complete SQL condition; an empty string leaves a
 * bare WHERE. For strWhere = "endorseNo = 'E1'", the query, whitespace aside, is SELECT COUNT(*)
 * FROM PrpGJitemKind WHERE endorseNo = 'E1'.
 */
public int getCount(DbPool dbPool,String strWhere) throws Exception{
	int nCount = 0;
	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJitemKind ")
		.append( " WHERE ").append(strWhere).toString();
	ResultSet rs = dbPool.query(strSQL);
	// COUNT(*) yields one row, so nCount takes its value; the default of 0 stays only if no row
	// comes back.
	if( rs.next()) {
		nCount = rs.getInt(1);
		rs.close();
	}
	return nCount;
}

/**
 * Opens a pool on the DDCCDATASOURCE data source, counts without a transaction and closes the pool
 * on every path.
 */
public int getCount(String strWhere) throws Exception{
	int nCount = 0;
	DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
	 	nCount = getCount(dbPool,strWhere);
	    dbPool.close();
	}catch (Exception ex) {
        dbPool.close();
        throw ex;
	}finally {
		dbPool.close();
	}

	return nCount;
}

/**
 * Runs a complete SELECT written by the caller on a fresh pool and returns the rows as schema
 * objects. SQLException and NamingException are caught, the pool is closed and the exception is
 * rethrown. Any other exception passes through, and the finally block still closes the pool.
 */
public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
	// This empty Vector is replaced by the one the pooled overload returns, which is itself empty
	// when no row matches.
	Vector v = new Vector();
	DbPool dbPool = new DbPool();
	dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
		v = findByConditions(dbPool,strSQL);
		dbPool.close(); 
	}catch(SQLException ex){
		dbPool.close();
		throw ex;
	}catch(NamingException ex){
		dbPool.close();
		throw ex;
	}finally {
		dbPool.close();
	}
	return v;
}

/**
 * Runs strSQL as given on the caller's pool and maps each row to a new PrpGJitemKindSchema. The
 * query must return every column read below by name, as SELECT * on PrpGJitemKind does, or the
 * lookup by column label throws SQLException. The results are plain schema instances, not
 * DBPrpGJitemKind, so they carry none of this class's insert, update or delete methods.
 */
public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException, NamingException{
	Vector v = new Vector();
	PrpGJitemKindSchema tPrpGJitemKindSchema = null;
    ResultSet rs = dbPool.query(strSQL);
    while(rs.next()) {
		// A new object per row keeps each element of the Vector separate; reusing one object would
		// make every element refer to the last row's values.
		tPrpGJitemKindSchema = new PrpGJitemKindSchema();
    	tPrpGJitemKindSchema.setEndorseNo(rs.getString("endorseNo"));
    	tPrpGJitemKindSchema.setPolicyNo(rs.getString("policyNo"));
    	tPrpGJitemKindSchema.setRiskCode(rs.getString("riskCode"));
    	tPrpGJitemKindSchema.setItemKindNo(rs.getString("itemKindNo"));
    	tPrpGJitemKindSchema.setFamilyNo(rs.getString("familyNo"));
    	tPrpGJitemKindSchema.setRationType(rs.getString("rationType"));
    	tPrpGJitemKindSchema.setFamilyName(rs.getString("familyName"));
    	tPrpGJitemKindSchema.setKindCode(rs.getString("kindCode"));
    	tPrpGJitemKindSchema.setKindName(rs.getString("kindName"));
    	tPrpGJitemKindSchema.setItemNo(rs.getString("itemNo"));
    	tPrpGJitemKindSchema.setItemCode(rs.getString("itemCode"));
    	tPrpGJitemKindSchema.setItemDetailName(rs.getString("itemDetailName"));
    	tPrpGJitemKindSchema.setModeCode(rs.getString("modeCode"));
    	tPrpGJitemKindSchema.setModeName(rs.getString("modeName"));
    	// Dates use the same conversion as in getInfo: a NULL becomes "null", otherwise the value
    	// is in yyyy-mm-dd form.
    	tPrpGJitemKindSchema.setStartDate(""+rs.getDate("startDate"));
    	tPrpGJitemKindSchema.setStartHour(rs.getString("startHour"));
    	tPrpGJitemKindSchema.setEndDate(""+rs.getDate("endDate"));
    	tPrpGJitemKindSchema.setEndHour(rs.getString("endHour"));
    	tPrpGJitemKindSchema.setModel(rs.getString("model"));
    	tPrpGJitemKindSchema.setBuyDate(""+rs.getDate("buyDate"));
    	tPrpGJitemKindSchema.setAddressNo(rs.getString("addressNo"));
    	tPrpGJitemKindSchema.setCalculateFlag(rs.getString("calculateFlag"));
    	tPrpGJitemKindSchema.setCurrency(rs.getString("currency"));
    	tPrpGJitemKindSchema.setUnitAmount(rs.getString("unitAmount"));
    	tPrpGJitemKindSchema.setQuantity(rs.getString("quantity"));
    	tPrpGJitemKindSchema.setUnit(rs.getString("unit"));
    	tPrpGJitemKindSchema.setValue(rs.getString("value"));
    	tPrpGJitemKindSchema.setAmount(rs.getString("amount"));
    	tPrpGJitemKindSchema.setRatePeriod(rs.getString("ratePeriod"));
    	tPrpGJitemKindSchema.setRate(rs.getString("rate"));
    	tPrpGJitemKindSchema.setShortRateFlag(rs.getString("shortRateFlag"));
    	tPrpGJitemKindSchema.setShortRate(rs.getString("shortRate"));
    	tPrpGJitemKindSchema.setBasePremium(rs.getString("basePremium"));
    	tPrpGJitemKindSchema.setBenchMarkPremium(rs.getString("benchMarkPremium"));
    	tPrpGJitemKindSchema.setDiscount(rs.getString("discount"));
    	tPrpGJitemKindSchema.setAdjustRate(rs.getString("adjustRate"));
    	tPrpGJitemKindSchema.setPremium(rs.getString("premium"));
    	tPrpGJitemKindSchema.setDeductibleRate(rs.getString("deductibleRate"));
    	tPrpGJitemKindSchema.setDeductible(rs.getString("deductible"));
    	tPrpGJitemKindSchema.setFlag(rs.getString("flag"));
    	tPrpGJitemKindSchema.setChgQuantity(rs.getString("chgQuantity"));
    	tPrpGJitemKindSchema.setChgAmount(rs.getString("chgAmount"));
    	tPrpGJitemKindSchema.setChgPremium(rs.getString("chgPremium"));
    	tPrpGJitemKindSchema.setRegionRate(rs.getString("regionRate"));
    	// As in getInfo, getInt and getLong map a NULL in these numeric columns to 0.
    	tPrpGJitemKindSchema.setDrinkRate(rs.getInt("drinkRate"));
    	tPrpGJitemKindSchema.setDrunkRate(rs.getInt("drunkRate"));
    	tPrpGJitemKindSchema.setCattleType(rs.getString("cattleType"));
    	tPrpGJitemKindSchema.setUnitPersonLimitAmount(rs.getString("unitPersonLimitAmount"));
    	tPrpGJitemKindSchema.setUnitPersonAmount(rs.getString("unitPersonAmount"));
    	tPrpGJitemKindSchema.setUnitDayAmountSub(rs.getString("unitDayAmountSub"));
    	tPrpGJitemKindSchema.setDaySub(rs.getInt("daySub"));
    	tPrpGJitemKindSchema.setPersonType(rs.getString("personType"));
    	tPrpGJitemKindSchema.setTriggerPoint(rs.getString("triggerPoint"));
      tPrpGJitemKindSchema.setTotalLossRatio(rs.getString("totalLossRatio"));
      tPrpGJitemKindSchema.setLawSuitAmount(rs.getString("lawSuitAmount"));
      tPrpGJitemKindSchema.setBedNum(rs.getString("bedNum"));
      tPrpGJitemKindSchema.setBedPremium(rs.getString("bedPremium"));
      tPrpGJitemKindSchema.setHospitalPremium(rs.getString("hospitalPremium"));
      tPrpGJitemKindSchema.setKindWorkerNum(rs.getString("kindWorkerNum"));
      tPrpGJitemKindSchema.setKindWorkerPremium(rs.getString("kindWorkerPremium"));
      tPrpGJitemKindSchema.setClinicNum(rs.getString("clinicNum"));
      tPrpGJitemKindSchema.setClinicPremium(rs.getString("clinicPremium"));
      tPrpGJitemKindSchema.setNClinicNum(rs.getString("nClinicNum"));
      tPrpGJitemKindSchema.setNClinicPremium(rs.getString("nClinicPremium"));
      tPrpGJitemKindSchema.setRoomNum(rs.getString("roomNum"));
      tPrpGJitemKindSchema.setRoomPremium(rs.getString("roomPremium"));
      tPrpGJitemKindSchema.setNurseNum(rs.getString("nurseNum"));
      tPrpGJitemKindSchema.setNursePremium(rs.getString("nursePremium"));
      tPrpGJitemKindSchema.setWorkerPremium(rs.getString("workerPremium"));
      tPrpGJitemKindSchema.setWorkerNum(rs.getString("workerNum"));
      tPrpGJitemKindSchema.setQuantityNewBorn(rs.getLong("quantityNewBorn"));
      tPrpGJitemKindSchema.setChargeNewBornFlag(rs.getString("chargeNewBornFlag"));
      tPrpGJitemKindSchema.setUnitPremium(rs.getString("unitPremium"));
      tPrpGJitemKindSchema.setChgUnitPremium(rs.getString("chgUnitPremium"));
      // Appending "" turns a NULL in these four columns into the text "null", while other string
      // columns keep null.
      tPrpGJitemKindSchema.setOperationNum(rs.getString("OperationNum")+"");
      tPrpGJitemKindSchema.setOperationpremium(rs.getString("Operationpremium")+"");
      tPrpGJitemKindSchema.setMedicalRate(rs.getString("MedicalRate")+"");
      tPrpGJitemKindSchema.setPostRate(rs.getString("PostRate")+"");
      
    	// Rows are appended in result-set order, so an ORDER BY in strSQL decides the order of the
    	// returned Vector.
    	v.add(tPrpGJitemKindSchema);
    }
    rs.close();
    return v;
}

/**
 * Empty entry point; running the class does nothing.
 */
public static void main(String[] args) {
}
}
