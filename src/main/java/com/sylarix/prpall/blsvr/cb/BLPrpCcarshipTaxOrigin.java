/*
 * Holds an in-memory Vector of car-and-ship tax origin records and moves it to and from the
 * PrpCcarshipTaxOrigin table through DBPrpCcarshipTaxOrigin. Callers fill the list with setArr,
 * often with records built by evaluate, or load it with query or getData, then read it with getArr
 * and getSize. Most database operations come in two forms. One takes a DbPool that the caller
 * owns. The other opens its own pool from the DDCCDATASOURCE setting, runs the work, and always
 * closes the pool; save and cancel also wrap the work in a transaction. Loading replaces the list,
 * while saving inserts every entry and leaves the list as it was.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTaxOrigin;
import com.sylarix.prpall.schema.PrpCcarshipTaxOriginSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Keeps one list of schema records per instance, and every method reads or replaces that same
 * list.
 */
public class BLPrpCcarshipTaxOrigin  {
	/**
	* Business logic layer for PrpCcarshipTaxOrigin records.
	*/

	// Private members
	private Vector schemas = new Vector();
	
	// Class constructor
	public BLPrpCcarshipTaxOrigin ()
	{
	}

	//Init array data
	public void initArr() throws Exception {
		// Assigns a fresh Vector instead of clearing the old one, so all entries added before are
		// dropped; both query forms call this only after the row-count check has passed.
		schemas = new Vector();
	}

	//Add an entry
	public void setArr(PrpCcarshipTaxOriginSchema iPrpCcarshipTaxOriginSchema) throws Exception {
		try {
			// Vector accepts null and duplicate entries, so neither is rejected here, and save
			// later inserts each one as given.
			schemas.add(iPrpCcarshipTaxOriginSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//Get an entry
	public PrpCcarshipTaxOriginSchema getArr(int index) throws Exception {
		PrpCcarshipTaxOriginSchema prpCcarshipTaxOriginSchema = null;
		try {
			// An index below zero or at least getSize() makes Vector throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			prpCcarshipTaxOriginSchema = (PrpCcarshipTaxOriginSchema)schemas.get(index);
			return prpCcarshipTaxOriginSchema;
		}
		catch (Exception e) {
			throw e;
		}
	}

	//Remove an entry
	public void remove(int index) throws Exception {
		try {
			// Later entries shift down by one, so any index a caller kept for them is now off by
			// one.
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

	//Get the number
	public int getSize() throws Exception {
		return schemas.size();
	}

	//Query data
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit is read from the QUERY_LIMIT_COUNT property and trimmed before
		// parsing; a non-numeric value makes parseInt throw NumberFormatException before any SQL
		// runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//Query data
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCcarshipTaxOrigin dbPrpCcarshipTaxOrigin = new DBPrpCcarshipTaxOrigin();

		// A limit of zero or less skips the count check entirely; getData passes 0 to load every
		// row. For example, with a limit of 500 and 501 matching rows, UserException is thrown and
		// the current list is left untouched.
		if (iLimitCount > 0) {
			if (dbPrpCcarshipTaxOrigin.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCcarshipTaxOrigin.query");
			}
		}
		
		initArr();
		// The where part is appended after WHERE exactly as given, so it must be a complete
		// condition, and any literals inside it must already be escaped, as getData does.
		strSqlStatement = (new StringBuilder(" SELECT * FROM PrpCcarshipTaxOrigin WHERE ")).append(iWherePart).toString();
		// The list becomes whatever Vector findByConditions returns, replacing the empty one set
		// by initArr.
		schemas = dbPrpCcarshipTaxOrigin.findByConditions(strSqlStatement);
		return;
	}

	//Query data
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	//Query data
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpCcarshipTaxOrigin dbPrpCcarshipTaxOrigin = new DBPrpCcarshipTaxOrigin();

		if (iLimitCount > 0) {
			// The row count for the limit check is taken through getCount(iWherePart), which is
			// not given the caller's pool.
			if (dbPrpCcarshipTaxOrigin.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpCcarshipTaxOrigin.query");
			}
		}

		initArr();
		strSqlStatement = (new StringBuilder(" SELECT * FROM PrpCcarshipTaxOrigin WHERE ")).append(iWherePart).toString();
		// Reads through the caller's pool and leaves opening, closing and any transaction on it to
		// the caller.
		schemas = dbPrpCcarshipTaxOrigin.findByConditions(dbpool, strSqlStatement);
		return;
	}

	/**
	 * Inserts the entries in list order through the caller's pool and opens no transaction of its
	 * own. If one insert throws, the earlier inserts stay pending until the caller commits or
	 * rolls back.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpCcarshipTaxOrigin dbPrpCcarshipTaxOrigin = new DBPrpCcarshipTaxOrigin();

		int i = 0;
		for (i = 0; i < schemas. size(); i ++) {
			// A single DB object is reused, and setSchema loads each entry into it before that
			// entry's insert.
			dbPrpCcarshipTaxOrigin.setSchema((PrpCcarshipTaxOriginSchema) schemas.get(i));
			dbPrpCcarshipTaxOrigin.insert(dbpool);
		}
	}

	//Save all entries in its own transaction; failures are rolled back and rethrown
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so if open throws, none of the rollback or
		// close steps run.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolls back every insert made in this call, then rethrows the original exception;
			// finally closes the pool on both success and failure.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	//Delete the records of a policy
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every row with this policy number. The value goes through escapeSql, so a number
		// such as AB'1 becomes the literal 'AB''1'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCcarshipTaxOrigin WHERE PolicyNo= '")
									.append(escapeSql(iPolicyNo)).append("'")
									.toString();
		// Runs inside whatever transaction the caller has open on the pool.
		dbpool.delete(strSqlStatement);
	}

	//Delete the records of a policy in its own transaction; failures are rolled back and rethrown
	public void cancel(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// The delete and its commit share one transaction, so a failure leaves the table as it
			// was.
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
		return;
	}

	//Load the records of a policy
	public void getData(String iPolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// A read needs no transaction here; finally closes the pool even when the query
			// throws.
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	//Load the records of a policy without a row limit
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		// Builds the same where part that cancel uses, so loading and deleting always match the
		// same set of rows.
		strWherePart = (new StringBuilder( "PolicyNo= '" )).append(escapeSql(iPolicyNo)).append("'").toString();
		// Passing 0 skips the row-count limit, so all rows of the policy are loaded and replace
		// the current list.
		query(dbpool, strWherePart, 0);
	}

	//Double single quotes so the value stays inside its SQL literal
	private static String escapeSql(String iValue) {
		// Returns null for null input, and StringBuilder then appends the text null, so the SQL
		// compares PolicyNo with 'null'.
		return iValue == null ? null : iValue.replace("'", "''");
	}

	/**
	* test main
	*/
	public static void main(String[] args) {

	}
	/**
	 * Builds and returns a new origin record by copying the tax record field by field. It does not
	 * add the record to the list; callers pass it to setArr themselves. Status is the only field
	 * that is derived rather than copied.
	 */
	public PrpCcarshipTaxOriginSchema evaluate (PrpCcarshipTaxSchema iprpTcarshipTaxSchema)throws Exception {
		PrpCcarshipTaxOriginSchema prpCcarshipTaxOriginSchema = new PrpCcarshipTaxOriginSchema();
		
		prpCcarshipTaxOriginSchema.setPolicyNo( iprpTcarshipTaxSchema.getPolicyNo());
		prpCcarshipTaxOriginSchema.setSerialNo( iprpTcarshipTaxSchema.getSerialNo());
		prpCcarshipTaxOriginSchema.setRiskCode( iprpTcarshipTaxSchema.getRiskCode());
		prpCcarshipTaxOriginSchema.setAreaCode( iprpTcarshipTaxSchema.getAreaCode());
		prpCcarshipTaxOriginSchema.setLicenseNo( iprpTcarshipTaxSchema.getLicenseNo());
		prpCcarshipTaxOriginSchema.setLicenseType( iprpTcarshipTaxSchema.getLicenseType());
		prpCcarshipTaxOriginSchema.setCarKindCode( iprpTcarshipTaxSchema.getCarKindCode());
		prpCcarshipTaxOriginSchema.setTaxItemCode( iprpTcarshipTaxSchema.getTaxItemCode());
		prpCcarshipTaxOriginSchema.setTaxItemName( iprpTcarshipTaxSchema.getTaxItemName());
		prpCcarshipTaxOriginSchema.setTaxItemDetailCode( iprpTcarshipTaxSchema.getTaxItemDetailCode());
		prpCcarshipTaxOriginSchema.setTaxItemDetailName( iprpTcarshipTaxSchema.getTaxItemDetailName());
		prpCcarshipTaxOriginSchema.setBaseTaxation( iprpTcarshipTaxSchema.getBaseTaxation());
		prpCcarshipTaxOriginSchema.setTaxpayerCode( iprpTcarshipTaxSchema.getTaxpayerCode());
		prpCcarshipTaxOriginSchema.setTaxpayerName( iprpTcarshipTaxSchema.getTaxpayerName());
		prpCcarshipTaxOriginSchema.setIdentifyNumber( iprpTcarshipTaxSchema.getIdentifyNumber());
		prpCcarshipTaxOriginSchema.setTaxpayerIdentifier( iprpTcarshipTaxSchema.getTaxpayerIdentifier());
		prpCcarshipTaxOriginSchema.setTaxRelifFlag( iprpTcarshipTaxSchema.getTaxRelifFlag());
		prpCcarshipTaxOriginSchema.setRelifReason( iprpTcarshipTaxSchema.getRelifReason());
		prpCcarshipTaxOriginSchema.setFreeRate( iprpTcarshipTaxSchema.getFreeRate());
		prpCcarshipTaxOriginSchema.setFreeRateText( iprpTcarshipTaxSchema.getFreeRateText());
		prpCcarshipTaxOriginSchema.setTaxComCode( iprpTcarshipTaxSchema.getTaxComCode());
		prpCcarshipTaxOriginSchema.setTaxComName( iprpTcarshipTaxSchema.getTaxComName());
		prpCcarshipTaxOriginSchema.setPaidFreeCertificate( iprpTcarshipTaxSchema.getPaidFreeCertificate());
		prpCcarshipTaxOriginSchema.setTaxUnit( iprpTcarshipTaxSchema.getTaxUnit());
		prpCcarshipTaxOriginSchema.setTaxUnitText( iprpTcarshipTaxSchema.getTaxUnitText());
		prpCcarshipTaxOriginSchema.setCompleteKerbMass( iprpTcarshipTaxSchema.getCompleteKerbMass());
		prpCcarshipTaxOriginSchema.setCompleteExHaustScale( iprpTcarshipTaxSchema.getCompleteExHaustScale());
		prpCcarshipTaxOriginSchema.setCompleteSeatCount( iprpTcarshipTaxSchema.getCompleteSeatCount());
		prpCcarshipTaxOriginSchema.setCalculateMode( iprpTcarshipTaxSchema.getCalculateMode());
		prpCcarshipTaxOriginSchema.setCalculateFlag( iprpTcarshipTaxSchema.getCalculateFlag());
		prpCcarshipTaxOriginSchema.setPayLastYear( iprpTcarshipTaxSchema.getPayLastYear());
		prpCcarshipTaxOriginSchema.setHisPolicyEndDate( iprpTcarshipTaxSchema.getHisPolicyEndDate());
		prpCcarshipTaxOriginSchema.setTaxDue( iprpTcarshipTaxSchema.getTaxDue());
		prpCcarshipTaxOriginSchema.setTaxActual( iprpTcarshipTaxSchema.getTaxActual());
		prpCcarshipTaxOriginSchema.setTaxRelief( iprpTcarshipTaxSchema.getTaxRelief());
		prpCcarshipTaxOriginSchema.setPayStartDate( iprpTcarshipTaxSchema.getPayStartDate());
		prpCcarshipTaxOriginSchema.setPayEndDate( iprpTcarshipTaxSchema.getPayEndDate());
		prpCcarshipTaxOriginSchema.setPreviousPay( iprpTcarshipTaxSchema.getPreviousPay());
		prpCcarshipTaxOriginSchema.setLateFee( iprpTcarshipTaxSchema.getLateFee());
		prpCcarshipTaxOriginSchema.setLateFeeStartDate( iprpTcarshipTaxSchema.getLateFeeStartDate());
		prpCcarshipTaxOriginSchema.setLateFeeEndDate( iprpTcarshipTaxSchema.getLateFeeEndDate());
		prpCcarshipTaxOriginSchema.setSumPayTax( iprpTcarshipTaxSchema.getSumPayTax());
		prpCcarshipTaxOriginSchema.setLeviedDate( iprpTcarshipTaxSchema.getLeviedDate());
		prpCcarshipTaxOriginSchema.setPayTaxTimes( iprpTcarshipTaxSchema.getPayTaxTimes());
		prpCcarshipTaxOriginSchema.setFinalFlag( iprpTcarshipTaxSchema.getFinalFlag());
		prpCcarshipTaxOriginSchema.setVehicleStyle( iprpTcarshipTaxSchema.getVehicleStyle());
		// Status rule: a non-empty ExtendChar2 is used as the status. Otherwise, a TaxRelifFlag of
		// "4" gives "1" and any other flag gives "0". For example, with an empty ExtendChar2 and a
		// flag of "4", the status is "1".
		if(iprpTcarshipTaxSchema.getExtendChar2().length()>0){
			prpCcarshipTaxOriginSchema.setStatus( iprpTcarshipTaxSchema.getExtendChar2());
		}else{
			if(iprpTcarshipTaxSchema.getTaxRelifFlag().equals("4")){
				prpCcarshipTaxOriginSchema.setStatus( "1");
			}else{
				prpCcarshipTaxOriginSchema.setStatus( "0");
			}
		}
		prpCcarshipTaxOriginSchema.setTaxAmount_Flag( iprpTcarshipTaxSchema.getTaxAmount_Flag());
		prpCcarshipTaxOriginSchema.setDeductionDueType( iprpTcarshipTaxSchema.getDeductionDueType());
		prpCcarshipTaxOriginSchema.setFuelType( iprpTcarshipTaxSchema.getFuelType());
		prpCcarshipTaxOriginSchema.setTotalAmount( iprpTcarshipTaxSchema.getTotalAmount());
		prpCcarshipTaxOriginSchema.setOverDueYear( iprpTcarshipTaxSchema.getOverDueYear());
		prpCcarshipTaxOriginSchema.setAnnualTaxAmount( iprpTcarshipTaxSchema.getAnnualTaxAmount());
		prpCcarshipTaxOriginSchema.setExceedDate( iprpTcarshipTaxSchema.getExceedDate());
		prpCcarshipTaxOriginSchema.setExceedDaysCount( iprpTcarshipTaxSchema.getExceedDaysCount());
		prpCcarshipTaxOriginSchema.setAnnualTaxDue( iprpTcarshipTaxSchema.getAnnualTaxDue());
		prpCcarshipTaxOriginSchema.setSumTaxDefault( iprpTcarshipTaxSchema.getSumTaxDefault());
		prpCcarshipTaxOriginSchema.setUnitRate( iprpTcarshipTaxSchema.getUnitRate());
		prpCcarshipTaxOriginSchema.setExtendChar1( iprpTcarshipTaxSchema.getExtendChar1());
		// ExtendChar2 is copied as well, so a non-empty value appears in both Status and
		// ExtendChar2.
		prpCcarshipTaxOriginSchema.setExtendChar2( iprpTcarshipTaxSchema.getExtendChar2());
		prpCcarshipTaxOriginSchema.setExtendNum1( iprpTcarshipTaxSchema.getExtendNum1());
		prpCcarshipTaxOriginSchema.setExtendNum2( iprpTcarshipTaxSchema.getExtendNum2());
		prpCcarshipTaxOriginSchema.setExtendDate1( iprpTcarshipTaxSchema.getExtendDate1());
		prpCcarshipTaxOriginSchema.setExtendDate2( iprpTcarshipTaxSchema.getExtendDate2());
		prpCcarshipTaxOriginSchema.setFuelUse( iprpTcarshipTaxSchema.getFuelUse());
		prpCcarshipTaxOriginSchema.setBGrade( iprpTcarshipTaxSchema.getBGrade());
		prpCcarshipTaxOriginSchema.setBShape( iprpTcarshipTaxSchema.getBShape());
		prpCcarshipTaxOriginSchema.setFlag( iprpTcarshipTaxSchema.getFlag());
		return prpCcarshipTaxOriginSchema;
	}
}
