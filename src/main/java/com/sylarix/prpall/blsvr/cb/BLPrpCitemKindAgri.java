/*
 * Keeps an in-memory list of PrpCitemKindAgriSchema records and moves them between that list and
 * the PrpCitemKindAgri table through DBPrpCitemKindAgri. The query and getData methods replace the
 * list with the rows matching a WHERE fragment, and query can first refuse when the row count is
 * over a limit. save inserts every listed record, and cancel deletes a policy's rows. The
 * overloads without a DbPool open one on the DDCCDATASOURCE property, close it in a finally block,
 * and (for save and cancel) wrap the work in a transaction that is rolled back on failure.
 * Evaluate, PvaluateC and PEvaluateC build new records by copying fields from other schema types,
 * and the search methods scan the list in memory.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindAgri;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpTitemKindAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds one result list at a time: query and getData replace it wholesale, while setArr and remove
 * edit it in place, so records from an earlier query are gone after the next one.
 */
public class BLPrpCitemKindAgri implements Cloneable {
private static final Log logger = LogFactory.getLog(BLPrpCitemKindAgri.class);
/**
 * Raw Vector whose elements are read back with a cast to PrpCitemKindAgriSchema in getArr, save
 * and clone.
 */
private Vector schemas = new Vector();
    /**
     * Swaps in a fresh empty Vector instead of clearing the old one.
     */
    public void initArr() throws Exception {
	schemas = new Vector();
    }
    /**
     * Appends at the end, so the new record's index is getSize() - 1 after the call.
     */
    public void setArr(PrpCitemKindAgriSchema iPrpCitemKindAgriSchema)
    		throws Exception {
	try {
	    schemas.add(iPrpCitemKindAgriSchema);
	} catch (Exception e) {
	    throw e;
	}
    }
    /**
     * An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, which is
     * rethrown unchanged.
     */
    public PrpCitemKindAgriSchema getArr(int i) throws Exception {
	PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
	try {
	    prpCitemKindAgriSchema = (PrpCitemKindAgriSchema) schemas.get(i);
	} catch (Exception e) {
	    throw e;
	}
	return prpCitemKindAgriSchema;
    }
    /**
     * Later elements shift down by one, so indexes returned earlier by search no longer point at
     * the same records.
     */
    public void remove(int i) throws Exception {
	try {
	    schemas.remove(i);
	} catch (Exception e) {
	    throw e;
	}
    }
    public int getSize() throws Exception {
	return schemas.size();
    }
    /**
     * The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric value
     * throws NumberFormatException before any database call.
     */
    public void query(String iWherePart) throws UserException, Exception {
	query(iWherePart, Integer.parseInt(SysConst.getProperty(
		"QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * The WHERE fragment is appended verbatim, so callers must quote and escape its values. A
     * limit of zero or less skips the count check; with a limit of 500 and 501 matching rows,
     * UserException(-98, -1003) is thrown.
     */
    public void query(String iWherePart, int iLimitCount)
    		throws UserException, Exception {
	String strSqlStatement = "";
	DBPrpCitemKindAgri dbPrpCitemKindAgri = new DBPrpCitemKindAgri();
	if (iLimitCount > 0) {
	    if (dbPrpCitemKindAgri.getCount(iWherePart) > iLimitCount) {
		throw new UserException(-98, -1003,
			"BLPrpCitemKindAgri.query");
	    }
	}
	// The list is emptied only after the count check passes, so a refused query leaves the
	// previous records in place.
	initArr();
	strSqlStatement = " SELECT * FROM PrpCitemKindAgri WHERE "
		+ iWherePart;
	if (logger.isDebugEnabled()) {
	    logger.debug("query(String, int) - " + strSqlStatement);
	}
	// The Vector returned by the data-access object becomes the list itself.
	schemas = dbPrpCitemKindAgri.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,
    		Exception {
	query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
		"QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * Same steps as the overload above, but the rows are fetched through the caller's pool and no
     * debug line is logged.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
    		throws UserException, Exception {
	String strSqlStatement = "";
	DBPrpCitemKindAgri dbPrpCitemKindAgri = new DBPrpCitemKindAgri();
	if (iLimitCount > 0) {
	    if (dbPrpCitemKindAgri.getCount(iWherePart) > iLimitCount) {
		throw new UserException(-98, -1003,
			"BLPrpCitemKindAgri.query");
	    }
	}
	initArr();
	strSqlStatement = " SELECT * FROM PrpCitemKindAgri WHERE "
		+ iWherePart;
	schemas = dbPrpCitemKindAgri.findByConditions(dbpool, strSqlStatement);
    }
    /**
     * Inserts the records in list order, reusing one data-access object by resetting its schema
     * each time. It neither commits nor clears the list, so the caller owns the transaction, and
     * an empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception {
	DBPrpCitemKindAgri dbPrpCitemKindAgri = new DBPrpCitemKindAgri();
	int i = 0;
	for (i = 0; i < schemas.size(); i++) {
	    dbPrpCitemKindAgri
		    .setSchema((PrpCitemKindAgriSchema) schemas.get(i));
	    dbPrpCitemKindAgri.insert(dbpool);
	}
    }
    /**
     * Any failed insert rolls back the whole batch before the exception is rethrown, so either
     * every record is stored or none is.
     */
    public void save() throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	    dbpool.beginTransaction();
	    save(dbpool);
	    dbpool.commitTransaction();
	} catch (Exception e) {
	    dbpool.rollbackTransaction();
	    throw e;
	} finally {
	    dbpool.close();
	}
    }
    /**
     * Deletes every row for the policy number inside the caller's transaction. Single quotes are
     * doubled first, and a null number becomes the literal text null in the SQL.
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
	String strSqlStatement = "";
	strSqlStatement = " DELETE FROM PrpCitemKindAgri WHERE PolicyNo= '"
		+ quoteSql(iPolicyNo) + "'";
	dbpool.delete(strSqlStatement);
    }
    public void cancel(String iPolicyNo) throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * Read only, so no transaction is opened; the pool is still closed even when the query fails.
     */
    public void getData(String iPolicyNo) throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	    getData(dbpool, iPolicyNo);
	} finally {
	    dbpool.close();
	}
    }
    /**
     * Passes a limit of 0, so every row for the policy is loaded with no count check.
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
	String strWherePart = "";
	strWherePart = "PolicyNo= '" + quoteSql(iPolicyNo) + "'";
	query(dbpool, strWherePart, 0);
    }
    /**
     * Doubles each single quote so a value like O'Brien becomes O''Brien inside a quoted SQL
     * literal; null passes through as null.
     */
    private static String quoteSql(String s) {
	return s == null ? null : s.replace("'", "''");
    }
    /**
     * Builds a new record from a T-schema row and the given policy number, copying ProposalNo too.
     * The result is returned and not added to the list.
     */
    public PrpCitemKindAgriSchema Evaluate(
    		PrpTitemKindAgriSchema iprpTitemKindAgriSchema, String strPolicyNo)
    		throws Exception {
	PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
	prpCitemKindAgriSchema.setPolicyNo(strPolicyNo);
	prpCitemKindAgriSchema.setDepreciationRate(iprpTitemKindAgriSchema
		.getDepreciationRate());
	prpCitemKindAgriSchema.setDiscountType(iprpTitemKindAgriSchema
		.getDiscountType());
	prpCitemKindAgriSchema.setGrossQuantity(iprpTitemKindAgriSchema
		.getGrossQuantity());
	prpCitemKindAgriSchema.setItemKindNo(iprpTitemKindAgriSchema
		.getItemKindNo());
	prpCitemKindAgriSchema.setKindCode(iprpTitemKindAgriSchema
		.getKindCode());
	prpCitemKindAgriSchema.setProportion(iprpTitemKindAgriSchema
		.getProportion());
	prpCitemKindAgriSchema.setProposalNo(iprpTitemKindAgriSchema
		.getProposalNo());
	prpCitemKindAgriSchema
		.setRiskCode(iprpTitemKindAgriSchema.getRiskCode());
	prpCitemKindAgriSchema.setUnitAmount(iprpTitemKindAgriSchema
		.getUnitAmount());
	prpCitemKindAgriSchema
		.setUnitCost(iprpTitemKindAgriSchema.getUnitCost());
	prpCitemKindAgriSchema.setUnitOutput(iprpTitemKindAgriSchema
		.getUnitOutput());
	prpCitemKindAgriSchema.setFlag(iprpTitemKindAgriSchema.getFlag());
	prpCitemKindAgriSchema.setRemark(iprpTitemKindAgriSchema.getRemark());
	prpCitemKindAgriSchema.setTimes(iprpTitemKindAgriSchema.getTimes());
	prpCitemKindAgriSchema.setStartDate(iprpTitemKindAgriSchema
		.getStartDate());
	prpCitemKindAgriSchema
		.setEndDate(iprpTitemKindAgriSchema.getEndDate());
	prpCitemKindAgriSchema.setInsureArea(iprpTitemKindAgriSchema
		.getInsureArea());
	prpCitemKindAgriSchema.setTimesAmount(iprpTitemKindAgriSchema
		.getTimesAmount());
	prpCitemKindAgriSchema.setDistributingRate(iprpTitemKindAgriSchema
		.getDistributingRate());
	return prpCitemKindAgriSchema;
    }
    /**
     * Like Evaluate but from a P-schema row; ProposalNo is not copied and the policy number comes
     * from the argument.
     */
    public PrpCitemKindAgriSchema PvaluateC(
    		PrpPitemKindAgriSchema iprpPitemKindAgriSchema, String strPolicyNo)
    		throws Exception {
	PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
	prpCitemKindAgriSchema.setPolicyNo(strPolicyNo);
	prpCitemKindAgriSchema.setDepreciationRate(iprpPitemKindAgriSchema
		.getDepreciationRate());
	prpCitemKindAgriSchema.setDiscountType(iprpPitemKindAgriSchema
		.getDiscountType());
	prpCitemKindAgriSchema.setGrossQuantity(iprpPitemKindAgriSchema
		.getGrossQuantity());
	prpCitemKindAgriSchema.setItemKindNo(iprpPitemKindAgriSchema
		.getItemKindNo());
	prpCitemKindAgriSchema
		.setKindCode(iprpPitemKindAgriSchema.getKindCode());
	prpCitemKindAgriSchema.setProportion(iprpPitemKindAgriSchema
		.getProportion());
	prpCitemKindAgriSchema
		.setRiskCode(iprpPitemKindAgriSchema.getRiskCode());
	prpCitemKindAgriSchema
		.setUnitAmount(iprpPitemKindAgriSchema.getUnitAmount());
	prpCitemKindAgriSchema.setUnitCost(iprpPitemKindAgriSchema
		.getUnitCost());
	prpCitemKindAgriSchema.setUnitOutput(iprpPitemKindAgriSchema
		.getUnitOutput());
	prpCitemKindAgriSchema.setRemark(iprpPitemKindAgriSchema.getRemark());
	prpCitemKindAgriSchema.setFlag(iprpPitemKindAgriSchema.getFlag());
	prpCitemKindAgriSchema.setTimes(iprpPitemKindAgriSchema.getTimes());
	prpCitemKindAgriSchema.setStartDate(iprpPitemKindAgriSchema
		.getStartDate());
	prpCitemKindAgriSchema
		.setEndDate(iprpPitemKindAgriSchema.getEndDate());
	prpCitemKindAgriSchema.setInsureArea(iprpPitemKindAgriSchema
		.getInsureArea());
	prpCitemKindAgriSchema.setTimesAmount(iprpPitemKindAgriSchema
		.getTimesAmount());
	prpCitemKindAgriSchema.setDistributingRate(iprpPitemKindAgriSchema
		.getDistributingRate());
	return prpCitemKindAgriSchema;
    }
    /**
     * Unlike PvaluateC, the policy number is taken from the source row itself; ProposalNo is again
     * left unset.
     */
    public PrpCitemKindAgriSchema PEvaluateC(
    		PrpPitemKindAgriSchema iprpPitemKindAgriSchema) throws Exception {
	PrpCitemKindAgriSchema prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
	prpCitemKindAgriSchema.setDepreciationRate(iprpPitemKindAgriSchema
		.getDepreciationRate());
	prpCitemKindAgriSchema.setDiscountType(iprpPitemKindAgriSchema
		.getDiscountType());
	prpCitemKindAgriSchema.setFlag(iprpPitemKindAgriSchema.getFlag());
	prpCitemKindAgriSchema.setGrossQuantity(iprpPitemKindAgriSchema
		.getGrossQuantity());
	prpCitemKindAgriSchema.setItemKindNo(iprpPitemKindAgriSchema
		.getItemKindNo());
	prpCitemKindAgriSchema.setKindCode(iprpPitemKindAgriSchema
		.getKindCode());
	prpCitemKindAgriSchema
		.setPolicyNo(iprpPitemKindAgriSchema.getPolicyNo());
	prpCitemKindAgriSchema.setProportion(iprpPitemKindAgriSchema
		.getProportion());
	prpCitemKindAgriSchema.setRemark(iprpPitemKindAgriSchema.getRemark());
	prpCitemKindAgriSchema
		.setRiskCode(iprpPitemKindAgriSchema.getRiskCode());
	prpCitemKindAgriSchema
		.setUnitAmount(iprpPitemKindAgriSchema.getUnitAmount());
	prpCitemKindAgriSchema.setUnitCost(iprpPitemKindAgriSchema.getUnitCost());
	prpCitemKindAgriSchema.setUnitOutput(iprpPitemKindAgriSchema
		.getUnitOutput());
	prpCitemKindAgriSchema.setTimes(iprpPitemKindAgriSchema.getTimes());
	prpCitemKindAgriSchema.setStartDate(iprpPitemKindAgriSchema
		.getStartDate());
	prpCitemKindAgriSchema.setEndDate(iprpPitemKindAgriSchema.getEndDate());
	prpCitemKindAgriSchema.setInsureArea(iprpPitemKindAgriSchema
		.getInsureArea());
	prpCitemKindAgriSchema.setTimesAmount(iprpPitemKindAgriSchema
		.getTimesAmount());
	prpCitemKindAgriSchema.setDistributingRate(iprpPitemKindAgriSchema
		.getDistributingRate());
	return prpCitemKindAgriSchema;
    }
    // Returns the index of the last record with the given policy number, or -1
    public int search(String iPolicyNo) throws Exception {
	int icurr = 0, iFindFlag = 0;
	for (int i = 0; i < schemas.size(); i++) {
	    // Only the stored value is trimmed, so an argument with surrounding spaces never matches.
	    // The loop does not stop at a hit: matches at 1 and 3 return 3. A record with a null
	    // policy number throws NullPointerException.
	    if (getArr(i).getPolicyNo().trim().equals(iPolicyNo)) {
		icurr = i;
		iFindFlag = 1;
	    }
	}
	if (iFindFlag == 0) {
	    icurr = -1;
	}
	return icurr;
    }
    public void setArr(int i, PrpCitemKindAgriSchema iprpCitemKindAgriSchema)
    		throws Exception {
	try {
	    schemas.set(i, iprpCitemKindAgriSchema);
	} catch (Exception e) {
	    throw e;
	}
    }
    /**
     * Loads the rows for the kind's policy number, kind code and item kind number with times '0'
     * through the limited query, which replaces the current list. Returns the first row, or null
     * when none match.
     */
    public PrpCitemKindAgriSchema getKindAgri(
    		PrpCitemKindSchema PrpCitemkindAgriSchema)
    		throws UserException, Exception {
	PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
	String policyno, kindcode, itemKindNo;
	policyno = PrpCitemkindAgriSchema.getPolicyNo();
	kindcode = PrpCitemkindAgriSchema.getKindCode();
	itemKindNo = PrpCitemkindAgriSchema.getItemKindNo();
	// The three values are concatenated without quoteSql, and itemKindNo is placed without quotes.
	query("policyno= '" + policyno + "' and kindcode='" + kindcode
		+ "' and itemkindno=" + itemKindNo + " and times= '0'");
	if (getSize() > 0) {
	    prpCitemKindAgriSchema = getArr(0);
	}
	return prpCitemKindAgriSchema;
    }
    // Returns the index of the last record matching item kind, kind code and times, or -1
    public int search(String iItemKindNo, String kindCode, String times)
    		throws Exception {
	int icurr = 0, iFindFlag = 0;
	for (int i = 0; i < schemas.size(); i++) {
	    // All three stored fields are trimmed before comparison, and as in the one-argument search
	    // the last match wins.
	    if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)
	    		&& getArr(i).getKindCode().trim().equals(kindCode)
	    		&& getArr(i).getTimes().trim().equals(times)) {
		icurr = i;
		iFindFlag = 1;
	    }
	}
	if (iFindFlag == 0) {
	    icurr = -1;
	}
	return icurr;
    }
    /**
     * Deep copy: each record is cloned into a new instance. If a clone fails, the error is logged
     * and the partly filled copy is still returned.
     */
    public Object clone() {
	BLPrpCitemKindAgri cloned = new BLPrpCitemKindAgri();
	try {
	    for (int i = 0; i < this.getSize(); i++) {
		cloned.setArr((PrpCitemKindAgriSchema) this.getArr(i).clone());
	    }
	} catch (Exception e) {
	    logger.error("clone()", e);
	}
	return cloned;
    }
    public static void main(String[] args) {
    }
}
