/*
 * Keeps an in-memory list of PrpCPitemKind records and moves it to and from the PrpCPitemKind
 * table through DBPrpCPitemKind. The query methods, getData, querySumBySQL and getSumGruopbyItem
 * replace the whole list with fetched rows, while setArr, append, remove and setPolicyNo edit it
 * in place and save inserts every held record. Methods that take a DbPool run on the caller's
 * connection and leave transactions to the caller. The save, cancel, getData, querySumBySQL and
 * getSumGruopbyItem overloads without a pool open DDCCDATASOURCE themselves, and save and cancel
 * wrap their work in one transaction. Evaluate and PEvaluateC build new records field by field
 * from other schema types and do not add them to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemKind;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPitemKind {
	/**
	 * Working list shared by every method; the query-style methods swap in a new Vector from the
	 * database layer, so entries added earlier with setArr or append are dropped when one of them
	 * runs.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		// Replaces the list with a new empty Vector rather than clearing it, so a Vector obtained
		// earlier from getSchemas keeps its old contents.
		schemas = new Vector();
	}

	public void setArr(PrpCPitemKindSchema iPrpCPitemKindSchema) throws Exception {
		try {
			schemas.add(iPrpCPitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException when index is outside 0..size-1, and the
	 * cast throws ClassCastException if a non-schema object was stored.
	 */
	public PrpCPitemKindSchema getArr(int index) throws Exception {
		PrpCPitemKindSchema prpCitemKindSchema = null;
		try {
			prpCitemKindSchema = (PrpCPitemKindSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCitemKindSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Later entries shift down by one, so indexes returned earlier by search for positions
			// after this one become stale.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * The limit is read from QUERY_LIMIT_COUNT and trimmed before parsing, so a value such as "
	 * 500 " works, but a non-numeric value throws NumberFormatException before any database call.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		// A limit of zero or less skips the count query entirely, which is how getData fetches
		// every row for a policy without a cap.
		if (iLimitCount > 0) {
			// The count runs first so an oversized result is refused before any rows are loaded;
			// with a limit of 500 and 501 matching rows, UserException(-98, -1003) is thrown and
			// the current list is left unchanged.
			if (dbPrpCPitemKind.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCPitemKind.query");
			}
		}
		// Clearing happens after the limit check, so if findByConditions then fails the list is
		// left empty rather than holding the previous result.
		initArr();
		// The where clause is pasted in as given, so any literal inside it must already be quoted
		// and escaped by the caller, as getData does with escapeSql.
		strSqlStatement = " SELECT * FROM PrpCPitemKind WHERE " + iWherePart;
		schemas = dbPrpCPitemKind.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(
				SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Same steps as the pool-less overload, but the rows are fetched through the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		if (iLimitCount > 0) {
			if (dbPrpCPitemKind.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCPitemKind.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpCPitemKind WHERE " + iWherePart;
		schemas = dbPrpCPitemKind.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts in list order through one DBPrpCPitemKind reused via setSchema; it does no commit or
	 * rollback, so a failure part way leaves earlier inserts to the caller's transaction.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		for (int i = 0; i < schemas.size(); i++) {
			dbPrpCPitemKind.setSchema((PrpCPitemKindSchema) schemas.get(i));
			dbPrpCPitemKind.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserts share one transaction, so if any insert fails the rollback undoes the
			// ones that already ran and the exception is rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// Closing in finally releases the pool on success, after rollback, and on failure of
			// the commit itself.
			dbpool.close();
		}
	}

	/**
	 * Deletes every PrpCPitemKind row of the policy on the caller's pool without touching the
	 * in-memory list; transaction handling is the caller's.
	 */
	public void cancel(DbPool dbpool, String iPolicyNo)
	throws Exception {
String strSqlStatement = "";
// A policy number such as AB'1 is sent as 'AB''1'; a null number concatenates to the text 'null',
// so only rows with that literal value would match.
strSqlStatement = " DELETE FROM PrpCPitemKind WHERE PolicyNo= '"
		+ escapeSql(iPolicyNo) + "'";
dbpool.delete(strSqlStatement);
}
	public void cancel(String iPolicyNo)
	throws Exception {
DbPool dbpool = new DbPool();
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
// Runs the delete inside its own transaction, rolling it back and rethrowing if it fails.
try {
	dbpool.beginTransaction();
	cancel(dbpool, iPolicyNo);
	dbpool.commitTransaction();
} catch (Exception e) {
	dbpool.rollbackTransaction();
	throw e;
} finally {
	dbpool.close();
}
}
	/**
	 * Opens its own pool but starts no transaction, since it only reads.
	 */
	public void getData(String iPolicyNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iPolicyNo);
		} finally {
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool,String iPolicyNo)
			throws Exception {
		String strWherePart = "";		
		strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo) + "'";				
		// Passes a limit of zero so the QUERY_LIMIT_COUNT check is skipped and all rows of the
		// policy replace the list.
		this.query(dbpool, strWherePart, 0);	
	}

	/**
	 * Returns the field itself, not a copy, so changes the caller makes to the Vector change this
	 * object's list until the next query replaces it.
	 */
	public Vector getSchemas() throws Exception{
		return schemas;
	}

	/**
	 * Builds a new record from a PrpTitemKindSchema, taking PolicyNo from strPolicyNo instead of
	 * the source; unlike PEvaluateC it sets none of NoTaxPremium, TaxFlag, TaxRate or TaxFee, and
	 * it copies Flag unchanged.
	 */
	public PrpCPitemKindSchema Evaluate(PrpTitemKindSchema iprpTitemKindSchema, String strPolicyNo) throws Exception {
		PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();

		prpCitemKindSchema.setPolicyNo(strPolicyNo);
		
		prpCitemKindSchema.setRiskCode(iprpTitemKindSchema.getRiskCode());
		prpCitemKindSchema.setItemKindNo(iprpTitemKindSchema.getItemKindNo());
		prpCitemKindSchema.setFamilyNo(iprpTitemKindSchema.getFamilyNo());
		prpCitemKindSchema.setFamilyName(iprpTitemKindSchema.getFamilyName());
		prpCitemKindSchema.setRationType(iprpTitemKindSchema.getRationType());
		prpCitemKindSchema.setKindCode(iprpTitemKindSchema.getKindCode());
		prpCitemKindSchema.setKindName(iprpTitemKindSchema.getKindName());
		prpCitemKindSchema.setItemNo(iprpTitemKindSchema.getItemNo());
		prpCitemKindSchema.setItemCode(iprpTitemKindSchema.getItemCode());
		prpCitemKindSchema.setItemDetailName(iprpTitemKindSchema.getItemDetailName());
		prpCitemKindSchema.setModeCode(iprpTitemKindSchema.getModeCode());
		prpCitemKindSchema.setModeName(iprpTitemKindSchema.getModeName());
		prpCitemKindSchema.setStartDate(iprpTitemKindSchema.getStartDate());
		prpCitemKindSchema.setStartHour(iprpTitemKindSchema.getStartHour());
		prpCitemKindSchema.setEndDate(iprpTitemKindSchema.getEndDate());
		prpCitemKindSchema.setEndHour(iprpTitemKindSchema.getEndHour());
		prpCitemKindSchema.setModel(iprpTitemKindSchema.getModel());
		prpCitemKindSchema.setBuyDate(iprpTitemKindSchema.getBuyDate());
		prpCitemKindSchema.setAddressNo(iprpTitemKindSchema.getAddressNo());
		prpCitemKindSchema.setCalculateFlag(iprpTitemKindSchema.getCalculateFlag());
		prpCitemKindSchema.setCurrency(iprpTitemKindSchema.getCurrency());
		prpCitemKindSchema.setUnitAmount(iprpTitemKindSchema.getUnitAmount());
		prpCitemKindSchema.setQuantity(iprpTitemKindSchema.getQuantity());
		prpCitemKindSchema.setUnit(iprpTitemKindSchema.getUnit());
		prpCitemKindSchema.setValue(iprpTitemKindSchema.getValue());
		prpCitemKindSchema.setAmount(iprpTitemKindSchema.getAmount());
		prpCitemKindSchema.setRatePeriod(iprpTitemKindSchema.getRatePeriod());
		prpCitemKindSchema.setRate(iprpTitemKindSchema.getRate());
		prpCitemKindSchema.setShortRateFlag(iprpTitemKindSchema.getShortRateFlag());
		prpCitemKindSchema.setShortRate(iprpTitemKindSchema.getShortRate());
		prpCitemKindSchema.setBasePremium(iprpTitemKindSchema.getBasePremium());
		prpCitemKindSchema.setBenchMarkPremium(iprpTitemKindSchema
				.getBenchMarkPremium());
		prpCitemKindSchema.setDiscount(iprpTitemKindSchema.getDiscount());
		prpCitemKindSchema.setAdjustRate(iprpTitemKindSchema.getAdjustRate());
		prpCitemKindSchema.setPremium(iprpTitemKindSchema.getPremium());
		prpCitemKindSchema.setDeductibleRate(iprpTitemKindSchema.getDeductibleRate());
		prpCitemKindSchema.setDeductible(iprpTitemKindSchema.getDeductible());
		prpCitemKindSchema.setFlag(iprpTitemKindSchema.getFlag());
		prpCitemKindSchema.setRegionRate(iprpTitemKindSchema.getRegionRate());
		prpCitemKindSchema.setDrinkRate(iprpTitemKindSchema.getDrinkRate());
		prpCitemKindSchema.setDrunkRate(iprpTitemKindSchema.getDrunkRate());
		prpCitemKindSchema.setUnitDayAmountSub(iprpTitemKindSchema.getUnitDayAmountSub());
		prpCitemKindSchema.setDaySub(iprpTitemKindSchema.getDaySub());
		prpCitemKindSchema.setCattleType(iprpTitemKindSchema.getCattleType());
		prpCitemKindSchema.setUnitPersonLimitAmount(iprpTitemKindSchema.getUnitPersonLimitAmount());
		prpCitemKindSchema.setUnitPersonAmount(iprpTitemKindSchema.getUnitPersonAmount());
		prpCitemKindSchema.setPersonType(iprpTitemKindSchema.getPersonType());
		prpCitemKindSchema.setLawSuitAmount(iprpTitemKindSchema.getLawSuitAmount());
		prpCitemKindSchema.setBedNum(iprpTitemKindSchema.getBedNum());
		prpCitemKindSchema.setBedPremium(iprpTitemKindSchema.getBedPremium());
		prpCitemKindSchema.setHospitalPremium(iprpTitemKindSchema
				.getHospitalPremium());
		prpCitemKindSchema.setKindWorkerNum(iprpTitemKindSchema.getKindWorkerNum());
		prpCitemKindSchema.setKindWorkerPremium(iprpTitemKindSchema.getKindWorkerPremium());
		prpCitemKindSchema.setClinicNum(iprpTitemKindSchema.getClinicNum());
		prpCitemKindSchema.setClinicPremium(iprpTitemKindSchema.getClinicPremium());
		prpCitemKindSchema.setNClinicNum(iprpTitemKindSchema.getNClinicNum());
		prpCitemKindSchema.setNClinicPremium(iprpTitemKindSchema.getNClinicPremium());
		prpCitemKindSchema.setRoomNum(iprpTitemKindSchema.getRoomNum());
		prpCitemKindSchema.setRoomPremium(iprpTitemKindSchema.getRoomPremium());
		prpCitemKindSchema.setNurseNum(iprpTitemKindSchema.getNurseNum());
		prpCitemKindSchema.setNursePremium(iprpTitemKindSchema.getNursePremium());
		prpCitemKindSchema.setWorkerPremium(iprpTitemKindSchema.getWorkerPremium());
		prpCitemKindSchema.setWorkerNum(iprpTitemKindSchema.getWorkerNum());
		prpCitemKindSchema.setQuantityNewBorn(iprpTitemKindSchema.getQuantityNewBorn());
		prpCitemKindSchema.setChargeNewBornFlag(iprpTitemKindSchema.getChargeNewBornFlag());
		prpCitemKindSchema.setUnitPremium(iprpTitemKindSchema.getUnitPremium());
		prpCitemKindSchema.setOperationNum(iprpTitemKindSchema.getOperationNum());
		prpCitemKindSchema.setOperationpremium(iprpTitemKindSchema.getOperationpremium());
		prpCitemKindSchema.setMedicalRate(iprpTitemKindSchema.getMedicalRate());
		prpCitemKindSchema.setPostRate(iprpTitemKindSchema.getPostRate());
		prpCitemKindSchema.setReplyNo(iprpTitemKindSchema.getReplyNo());
		prpCitemKindSchema.setREMARK(iprpTitemKindSchema.getREMARK());

		return prpCitemKindSchema;
	}

	/**
	 * Builds a new record from a PrpPitemKindSchema, taking PolicyNo from the source record and
	 * additionally copying the four tax fields.
	 */
	public PrpCPitemKindSchema PEvaluateC(PrpPitemKindSchema iprpPitemKindSchema) throws Exception {
		PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();

		prpCitemKindSchema.setPolicyNo(iprpPitemKindSchema.getPolicyNo());
		
		prpCitemKindSchema.setRiskCode(iprpPitemKindSchema.getRiskCode());
		prpCitemKindSchema.setItemKindNo(iprpPitemKindSchema.getItemKindNo());
		prpCitemKindSchema.setFamilyNo(iprpPitemKindSchema.getFamilyNo());
		prpCitemKindSchema.setFamilyName(iprpPitemKindSchema.getFamilyName());
		prpCitemKindSchema.setRationType(iprpPitemKindSchema.getRationType());
		prpCitemKindSchema.setKindCode(iprpPitemKindSchema.getKindCode());
		prpCitemKindSchema.setKindName(iprpPitemKindSchema.getKindName());
		prpCitemKindSchema.setItemNo(iprpPitemKindSchema.getItemNo());
		prpCitemKindSchema.setItemCode(iprpPitemKindSchema.getItemCode());
		prpCitemKindSchema.setItemDetailName(iprpPitemKindSchema.getItemDetailName());
		prpCitemKindSchema.setModeCode(iprpPitemKindSchema.getModeCode());
		prpCitemKindSchema.setModeName(iprpPitemKindSchema.getModeName());
		prpCitemKindSchema.setStartDate(iprpPitemKindSchema.getStartDate());
		prpCitemKindSchema.setStartHour(iprpPitemKindSchema.getStartHour());
		prpCitemKindSchema.setEndDate(iprpPitemKindSchema.getEndDate());
		prpCitemKindSchema.setEndHour(iprpPitemKindSchema.getEndHour());
		prpCitemKindSchema.setModel(iprpPitemKindSchema.getModel());
		prpCitemKindSchema.setBuyDate(iprpPitemKindSchema.getBuyDate());
		prpCitemKindSchema.setAddressNo(iprpPitemKindSchema.getAddressNo());
		prpCitemKindSchema.setCalculateFlag(iprpPitemKindSchema.getCalculateFlag());
		prpCitemKindSchema.setCurrency(iprpPitemKindSchema.getCurrency());
		prpCitemKindSchema.setUnitAmount(iprpPitemKindSchema.getUnitAmount());
		prpCitemKindSchema.setQuantity(iprpPitemKindSchema.getQuantity());
		prpCitemKindSchema.setUnit(iprpPitemKindSchema.getUnit());
		prpCitemKindSchema.setValue(iprpPitemKindSchema.getValue());
		prpCitemKindSchema.setAmount(iprpPitemKindSchema.getAmount());
		prpCitemKindSchema.setRatePeriod(iprpPitemKindSchema.getRatePeriod());
		prpCitemKindSchema.setRate(iprpPitemKindSchema.getRate());
		prpCitemKindSchema.setShortRateFlag(iprpPitemKindSchema.getShortRateFlag());
		prpCitemKindSchema.setShortRate(iprpPitemKindSchema.getShortRate());
		prpCitemKindSchema.setBasePremium(iprpPitemKindSchema.getBasePremium());
		prpCitemKindSchema.setBenchMarkPremium(iprpPitemKindSchema
				.getBenchMarkPremium());
		prpCitemKindSchema.setDiscount(iprpPitemKindSchema.getDiscount());
		prpCitemKindSchema.setAdjustRate(iprpPitemKindSchema.getAdjustRate());
		prpCitemKindSchema.setPremium(iprpPitemKindSchema.getPremium());
		prpCitemKindSchema.setDeductibleRate(iprpPitemKindSchema.getDeductibleRate());
		prpCitemKindSchema.setDeductible(iprpPitemKindSchema.getDeductible());
		// the first character of the flag is blanked when converting to the policy record
		String strPToCFlag = iprpPitemKindSchema.getFlag();
		// A flag of 1ab becomes " ab" and a one-character flag becomes a single space; an empty
		// flag makes substring(1, 0) throw StringIndexOutOfBoundsException, and a null flag throws
		// NullPointerException.
		prpCitemKindSchema.setFlag(" " + strPToCFlag.substring(1, strPToCFlag.length()));
		prpCitemKindSchema.setRegionRate(iprpPitemKindSchema.getRegionRate());
		prpCitemKindSchema.setDrinkRate(iprpPitemKindSchema.getDrinkRate());
		prpCitemKindSchema.setDrunkRate(iprpPitemKindSchema.getDrunkRate());
		prpCitemKindSchema.setUnitDayAmountSub(iprpPitemKindSchema.getUnitDayAmountSub());
		prpCitemKindSchema.setDaySub(iprpPitemKindSchema.getDaySub());
		prpCitemKindSchema.setCattleType(iprpPitemKindSchema.getCattleType());
		prpCitemKindSchema.setUnitPersonLimitAmount(iprpPitemKindSchema.getUnitPersonLimitAmount());
		prpCitemKindSchema.setUnitPersonAmount(iprpPitemKindSchema.getUnitPersonAmount());
		prpCitemKindSchema.setPersonType(iprpPitemKindSchema.getPersonType());
		prpCitemKindSchema.setLawSuitAmount(iprpPitemKindSchema.getLawSuitAmount());
		prpCitemKindSchema.setBedNum(iprpPitemKindSchema.getBedNum());
		prpCitemKindSchema.setBedPremium(iprpPitemKindSchema.getBedPremium());
		prpCitemKindSchema.setHospitalPremium(iprpPitemKindSchema.getHospitalPremium());
		prpCitemKindSchema.setKindWorkerNum(iprpPitemKindSchema.getKindWorkerNum());
		prpCitemKindSchema.setKindWorkerPremium(iprpPitemKindSchema.getKindWorkerPremium());
		prpCitemKindSchema.setClinicNum(iprpPitemKindSchema.getClinicNum());
		prpCitemKindSchema.setClinicPremium(iprpPitemKindSchema.getClinicPremium());
		prpCitemKindSchema.setNClinicNum(iprpPitemKindSchema.getNClinicNum());
		prpCitemKindSchema.setNClinicPremium(iprpPitemKindSchema.getNClinicPremium());
		prpCitemKindSchema.setRoomNum(iprpPitemKindSchema.getRoomNum());
		prpCitemKindSchema.setRoomPremium(iprpPitemKindSchema.getRoomPremium());
		prpCitemKindSchema.setNurseNum(iprpPitemKindSchema.getNurseNum());
		prpCitemKindSchema.setNursePremium(iprpPitemKindSchema.getNursePremium());
		prpCitemKindSchema.setWorkerPremium(iprpPitemKindSchema.getWorkerPremium());
		prpCitemKindSchema.setWorkerNum(iprpPitemKindSchema.getWorkerNum());
		prpCitemKindSchema.setQuantityNewBorn(iprpPitemKindSchema.getQuantityNewBorn());
		prpCitemKindSchema.setChargeNewBornFlag(iprpPitemKindSchema.getChargeNewBornFlag());
		prpCitemKindSchema.setUnitPremium(iprpPitemKindSchema.getUnitPremium());
		prpCitemKindSchema.setOperationNum(iprpPitemKindSchema.getOperationNum());
		prpCitemKindSchema.setOperationpremium(iprpPitemKindSchema.getOperationpremium());
		prpCitemKindSchema.setMedicalRate(iprpPitemKindSchema.getMedicalRate());
		prpCitemKindSchema.setPostRate(iprpPitemKindSchema.getPostRate());
		prpCitemKindSchema.setNoTaxPremium(iprpPitemKindSchema.getNoTaxPremium());
		prpCitemKindSchema.setTaxFlag(iprpPitemKindSchema.getTaxFlag());
		prpCitemKindSchema.setTaxRate(iprpPitemKindSchema.getTaxRate());
		prpCitemKindSchema.setTaxFee(iprpPitemKindSchema.getTaxFee());
		prpCitemKindSchema.setReplyNo(iprpPitemKindSchema.getReplyNo());
		prpCitemKindSchema.setREMARK(iprpPitemKindSchema.getREMARK());

		return prpCitemKindSchema;
	}
	
	/**
	 * Stamps every held record with the same policy number by changing each stored object in
	 * place; an empty list is left as is.
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception  {
		PrpCPitemKindSchema prpCitemKindSchema = null;
	    for (int i=0;i<schemas.size();i++)    {
	    	prpCitemKindSchema = new PrpCPitemKindSchema();
	    	prpCitemKindSchema = (PrpCPitemKindSchema) schemas.get(i);
	    	prpCitemKindSchema.setPolicyNo(iPolicyNo);
	    	schemas.set(i,prpCitemKindSchema);
	    }
	    	
		
	}
	/**
	 * Returns the index of the last matching record, since the loop keeps scanning after a hit:
	 * with stored numbers 1, 2, 1 and a search for 1 the result is 2, and with no match it is -1.
	 */
	public int search(String iItemKindNo) throws Exception {
		int icurr = 0;
		int iFindFlag = 0;
		for (int i=0;i<schemas.size();i++)    {
	    	// Only the stored value is trimmed, so a stored "1 " matches "1" but an argument of "
	    	// 1" matches nothing; a record with a null ItemKindNo throws NullPointerException.
	    	if(this.getArr(i).getItemKindNo().trim().equals(iItemKindNo)){
	    		  icurr = i;
	    		  iFindFlag = 1; //已找到
	    	}
	    }
		if(iFindFlag == 0) icurr =-1;//未找到
		return icurr;
	}
	
	/**
	 * Inserts at icurr and shifts that entry and the ones after it up by one; icurr must be in
	 * 0..size, where size appends at the end, otherwise ArrayIndexOutOfBoundsException is thrown.
	 */
	public void append(int icurr,PrpCPitemKindSchema iprpCitemKindSchema) throws Exception {
		try {
			schemas.add(icurr,iprpCitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Replaces the entry at icurr without changing the size; icurr must be in 0..size-1.
	 */
	public void setArr(int icurr,PrpCPitemKindSchema iprpCitemKindSchema) throws Exception  {
		try {
			schemas.set(icurr,iprpCitemKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Opens DDCCDATASOURCE for one call without a transaction and closes it in finally whether the
	 * query succeeds or fails.
	 */
	public void querySumBySQL(String iSQL)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			querySumBySQL(dbpool,iSQL);
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close();		
		}	
	}
	/**
	 * Opens DDCCDATASOURCE for one call without a transaction and closes it in finally.
	 */
	public void getSumGruopbyItem(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getSumGruopbyItem(dbpool, iPolicyNo);
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close();		
		}	
	}
	/**
	 * Replaces the list with one row per KindName and ItemdetailName pair of the policy, each
	 * holding only the grouped and aggregated columns selected here.
	 */
	public void getSumGruopbyItem(DbPool dbpool, String iPolicyNo)
    throws Exception {
		String strSqlStatement = "";
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		// Amount, Premium and BenchMarkPremium are summed, UnitAmount and Rate are averaged, and
		// the row count is returned under the name Quantity; for two rows of one pair with amounts
		// 100 and 300 and rates 2 and 4, Amount is 400, Rate is 3 and Quantity is 2.
		strSqlStatement = "Select  KindName , ItemdetailName, Sum(Amount) as Amount,"
					+ "Avg(UnitAmount) as UnitAmount, Sum(Premium) as Premium "
					+ ",Sum(BenchMarkPremium) as BenchMarkPremium,Avg(Rate) as Rate,Count(*)As Quantity "
					+ "From PrpCPitemkind where PolicyNo='"
					+ escapeSql(iPolicyNo)
					+ "' Group By KindName,ItemdetailName";
		schemas = dbPrpCPitemKind.querySumGruopbyItem(dbpool, strSqlStatement);
	}
	public void querySumBySQL(DbPool dbpool, String iSQL)throws Exception{
		DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind();
		try {
			// Runs the caller's SQL as given and replaces the list with whatever findSumBySQL
			// returns for it.
			schemas = dbPrpCPitemKind.findSumBySQL(dbpool,iSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	// doubles single quotes so a value can be placed inside a quoted SQL literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
