/*
 * Maps rows of the FciRepolicy table to and from the fields inherited from FciRepolicySchema,
 * running every statement through DbPool. Each operation comes in a pair. The method taking a
 * caller's DbPool runs its statement and closes only the prepared statement, leaving transaction
 * and connection to the caller. The matching no-pool method opens a pool on the data source named
 * by the DDCCDATASOURCE property, delegates to it, and closes the pool. Writes wrap the delegate
 * in a transaction that is rolled back on an exception before it is rethrown, while reads either
 * fill this object's own fields or return new FciRepolicySchema objects built from caller-supplied
 * SQL.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciRepolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFciRepolicy extends FciRepolicySchema {

	/**
	 * Binds all 43 fields as strings in the exact order of the column list, so adding or moving a
	 * column means changing the SQL and this bind sequence together; a mismatch shifts every later
	 * value into the wrong column. It neither commits nor closes the pool, so the caller can group
	 * it with other writes in one transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Post-incrementing index numbers the parameters from 1 upward, so the nth setString below
		// fills the nth placeholder.
		int index = 1;
		String strSQL = " Insert Into FciRepolicy( RepolicyNo, YourRefNo, YourPolicyNo, ClassCode, RiskCode, ReinsCode, ReinsName, BrokerCode, BrokerName, UwYear, InsuredName, PolicyType, ConveyName, StartDate, EndDate, Currency, Amount, Premium, ReinsShare, SelfShare, Reamount, Repremium, Commission, Tax, Other, DeductDesc, EndorseTimes, ClaimTimes, ComCode, MakeCom, HandlerCode, ApproverCode, UnderWriteFlag, UnderWriteCode, UnderWriteName, UnderWriteEndDate, OperatorCode, InputDate, InputTime, Remarks, AccFlag, AccNo, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getRepolicyNo());
		dbpool.setString(index++, getYourRefNo());
		dbpool.setString(index++, getYourPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getBrokerCode());
		dbpool.setString(index++, getBrokerName());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getPolicyType());
		dbpool.setString(index++, getConveyName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getReinsShare());
		dbpool.setString(index++, getSelfShare());
		dbpool.setString(index++, getReamount());
		dbpool.setString(index++, getRepremium());
		dbpool.setString(index++, getCommission());
		dbpool.setString(index++, getTax());
		dbpool.setString(index++, getOther());
		dbpool.setString(index++, getDeductDesc());
		dbpool.setString(index++, getEndorseTimes());
		dbpool.setString(index++, getClaimTimes());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getUnderWriteEndDate());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getInputDate());
		dbpool.setString(index++, getInputTime());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getAccFlag());
		dbpool.setString(index++, getAccNo());
		dbpool.setString(index++, getFlag());

		// The prepared statement is closed after the update so the same pool can prepare its next
		// statement; if the update throws, this line is skipped and cleanup is left to the caller.
		dbpool.executePreparedUpdate(); 
		dbpool.closePreparedStatement(); 
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool(); 
		// The pool is opened before the try, so a failure to open throws straight out without any
		// rollback or close being attempted.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Beginning the transaction before delegating means the new row becomes visible only
			// after commitTransaction; any exception from binding or executing reaches the catch,
			// which rolls back and rethrows that same exception.
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * Removes every row whose RepolicyNo equals strPara1; when no row matches, nothing changes and
	 * no exception comes from this code. Like the other pool-taking methods, it leaves the commit
	 * to the caller.
	 */
	public void delete(DbPool dbpool, String strPara1) throws Exception {
		String strSQL = " Delete From FciRepolicy Where RepolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		
		dbpool.setString(1, strPara1); 

		dbpool.executePreparedUpdate(); 
		dbpool.closePreparedStatement(); 
	}
	
	/**
	 * Follows the same open, begin, delegate, commit sequence as insert(), with rollback and
	 * rethrow on failure.
	 */
	public void delete(String strPara1) throws Exception {
		DbPool dbpool = new DbPool(); 		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, strPara1);  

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
	 * Writes all 43 columns, RepolicyNo included, then binds getRepolicyNo() a second time as the
	 * 44th parameter for the WHERE clause. Because both values come from the same getter, the row
	 * changed is the one whose key already equals this object's RepolicyNo, and that key is
	 * rewritten with the same value. If no row has that key, nothing is updated.
	 */
	public void update(DbPool dbpool) throws Exception {
		int index = 1;
		String strSQL = " Update FciRepolicy Set RepolicyNo = ?, YourRefNo = ?, YourPolicyNo = ?, ClassCode = ?, RiskCode = ?, ReinsCode = ?, ReinsName = ?, BrokerCode = ?, BrokerName = ?, UwYear = ?, InsuredName = ?, PolicyType = ?, ConveyName = ?, StartDate = ?, EndDate = ?, Currency = ?, Amount = ?, Premium = ?, ReinsShare = ?, SelfShare = ?, Reamount = ?, Repremium = ?, Commission = ?, Tax = ?, Other = ?, DeductDesc = ?, EndorseTimes = ?, ClaimTimes = ?, ComCode = ?, MakeCom = ?, HandlerCode = ?, ApproverCode = ?, UnderWriteFlag = ?, UnderWriteCode = ?, UnderWriteName = ?, UnderWriteEndDate = ?, OperatorCode = ?, InputDate = ?, InputTime = ?, Remarks = ?, AccFlag = ?, AccNo = ?, Flag = ? Where RepolicyNo = ?";
		dbpool.prepareStatement(strSQL); 
		
		dbpool.setString(index++, getRepolicyNo());
		dbpool.setString(index++, getYourRefNo());
		dbpool.setString(index++, getYourPolicyNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getReinsCode());
		dbpool.setString(index++, getReinsName());
		dbpool.setString(index++, getBrokerCode());
		dbpool.setString(index++, getBrokerName());
		dbpool.setString(index++, getUwYear());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getPolicyType());
		dbpool.setString(index++, getConveyName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getReinsShare());
		dbpool.setString(index++, getSelfShare());
		dbpool.setString(index++, getReamount());
		dbpool.setString(index++, getRepremium());
		dbpool.setString(index++, getCommission());
		dbpool.setString(index++, getTax());
		dbpool.setString(index++, getOther());
		dbpool.setString(index++, getDeductDesc());
		dbpool.setString(index++, getEndorseTimes());
		dbpool.setString(index++, getClaimTimes());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getUnderWriteEndDate());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getInputDate());
		dbpool.setString(index++, getInputTime());
		dbpool.setString(index++, getRemarks());
		dbpool.setString(index++, getAccFlag());
		dbpool.setString(index++, getAccNo());
		dbpool.setString(index++, getFlag());
		// This is parameter 44, the WHERE key, and it must stay last to match the final
		// placeholder in the SQL.
		dbpool.setString(index++, getRepolicyNo());

		dbpool.executePreparedUpdate(); 
		dbpool.closePreparedStatement(); 
	}

	/**
	 * Runs update(dbpool) inside its own transaction, which is rolled back and rethrown on
	 * failure.
	 */
	public void update() throws Exception {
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
	 * Loads the row keyed by strPara1 into this object's own fields. It returns 0 when a row was
	 * found and copied, or 100 when none matched. On 100 the fields keep whatever values they held
	 * before the call. Only the first row of the result is read.
	 */
	public int getInfo(DbPool dbpool, String strPara1) throws Exception {		
		int intResult = 0;		
		
		String strSQL = " Select * From FciRepolicy Where RepolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		
		dbpool.setString(1, strPara1);
				
		ResultSet resultSet = dbpool.executePreparedQuery(); 

		if (resultSet.next()) {

			setRepolicyNo (resultSet.getString("repolicyNo"));
			setYourRefNo (resultSet.getString("yourRefNo"));
			setYourPolicyNo (resultSet.getString("yourPolicyNo"));
			setClassCode (resultSet.getString("classCode"));
			setRiskCode (resultSet.getString("riskCode"));
			setReinsCode (resultSet.getString("reinsCode"));
			setReinsName (resultSet.getString("reinsName"));
			setBrokerCode (resultSet.getString("brokerCode"));
			setBrokerName (resultSet.getString("brokerName"));
			setUwYear (resultSet.getString("uwYear"));
			setInsuredName (resultSet.getString("insuredName"));
			setPolicyType (resultSet.getString("policyType"));
			setConveyName (resultSet.getString("conveyName"));
			// Date columns go through getDate plus string concatenation, so a value comes back as
			// java.sql.Date text in yyyy-mm-dd form. A NULL column becomes the four-character
			// string null rather than a Java null.
			setStartDate (resultSet.getDate("startDate") + "");
			setEndDate (resultSet.getDate("endDate") + "");
			setCurrency (resultSet.getString("currency"));
			setAmount (resultSet.getString("amount"));
			setPremium (resultSet.getString("premium"));
			setReinsShare (resultSet.getString("reinsShare"));
			setSelfShare (resultSet.getString("selfShare"));
			setReamount (resultSet.getString("reamount"));
			setRepremium (resultSet.getString("repremium"));
			setCommission (resultSet.getString("commission"));
			setTax (resultSet.getString("tax"));
			setOther (resultSet.getString("other"));
			setDeductDesc (resultSet.getString("deductDesc"));
			setEndorseTimes (resultSet.getString("endorseTimes"));
			setClaimTimes (resultSet.getString("claimTimes"));
			setComCode (resultSet.getString("comCode"));
			setMakeCom (resultSet.getString("makeCom"));
			setHandlerCode (resultSet.getString("handlerCode"));
			setApproverCode (resultSet.getString("approverCode"));
			setUnderWriteFlag (resultSet.getString("underWriteFlag"));
			setUnderWriteCode (resultSet.getString("underWriteCode"));
			setUnderWriteName (resultSet.getString("underWriteName"));
			setUnderWriteEndDate (resultSet.getDate("underWriteEndDate") + "");
			setOperatorCode (resultSet.getString("operatorCode"));
			setInputDate (resultSet.getDate("inputDate") + "");
			setInputTime (resultSet.getString("inputTime"));
			setRemarks (resultSet.getString("remarks"));
			setAccFlag (resultSet.getString("accFlag"));
			setAccNo (resultSet.getString("accNo"));
			setFlag (resultSet.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}
		
		// Both the result set and the prepared statement are released before returning, so the
		// caller's pool is ready for its next statement.
		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}
	
	/**
	 * Opens its own pool and delegates without a transaction, since it only reads; the 0 or 100
	 * result passes straight through to the caller.
	 */
	public int getInfo(String strPara1) throws Exception {		
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {			
			intResult = getInfo(dbpool, strPara1);

			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		} 
		
		return intResult;
	}

	public void open(String strPara) {
	}

	public void fetch(int rowNums) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE as raw SQL text, so it must be a complete condition with
	 * its own quoting, such as RepolicyNo = 'X'. COUNT(*) without GROUP BY yields exactly one row,
	 * so the 0 default is returned only if the query somehow produces none.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		String strSQL = " SELECT COUNT(*) FROM FciRepolicy WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Runs getCount(dbpool, strWhere) on a pool that it opens and closes itself, with no
	 * transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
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
	 * Only SQLException and NamingException are caught explicitly. Any other exception still
	 * passes through the finally block, so the pool is closed on every path out of this method.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vecSchema = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vecSchema = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e1) {
			dbpool.close();
			throw e1;
		} catch (NamingException e2) {
			dbpool.close();
			throw e2;
		} finally {
			dbpool.close();
		}
		return vecSchema;
	}

	/**
	 * strSQL is run exactly as given, and each row becomes a new FciRepolicySchema, not a
	 * DBFciRepolicy, added in result order; an empty result gives an empty Vector. Every column is
	 * read by name, so the query must return all 43 columns used below, for example by selecting *
	 * from FciRepolicy.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vecSchema = new Vector();
		FciRepolicySchema schemaFciRepolicy = null;

		ResultSet resultSet = dbpool.query(strSQL); 
		while (resultSet.next()) {
			// A fresh object for each row keeps earlier Vector entries from being overwritten by
			// the values of later rows.
			schemaFciRepolicy = new FciRepolicySchema();

			schemaFciRepolicy.setRepolicyNo (resultSet.getString("repolicyNo"));
			schemaFciRepolicy.setYourRefNo (resultSet.getString("yourRefNo"));
			schemaFciRepolicy.setYourPolicyNo (resultSet.getString("yourPolicyNo"));
			schemaFciRepolicy.setClassCode (resultSet.getString("classCode"));
			schemaFciRepolicy.setRiskCode (resultSet.getString("riskCode"));
			schemaFciRepolicy.setReinsCode (resultSet.getString("reinsCode"));
			schemaFciRepolicy.setReinsName (resultSet.getString("reinsName"));
			schemaFciRepolicy.setBrokerCode (resultSet.getString("brokerCode"));
			schemaFciRepolicy.setBrokerName (resultSet.getString("brokerName"));
			schemaFciRepolicy.setUwYear (resultSet.getString("uwYear"));
			schemaFciRepolicy.setInsuredName (resultSet.getString("insuredName"));
			schemaFciRepolicy.setPolicyType (resultSet.getString("policyType"));
			schemaFciRepolicy.setConveyName (resultSet.getString("conveyName"));
			// Same date handling as getInfo: yyyy-mm-dd text for a value, or the string null for a
			// NULL column.
			schemaFciRepolicy.setStartDate (resultSet.getDate("startDate") + "");
			schemaFciRepolicy.setEndDate (resultSet.getDate("endDate") + "");
			schemaFciRepolicy.setCurrency (resultSet.getString("currency"));
			schemaFciRepolicy.setAmount (resultSet.getString("amount"));
			schemaFciRepolicy.setPremium (resultSet.getString("premium"));
			schemaFciRepolicy.setReinsShare (resultSet.getString("reinsShare"));
			schemaFciRepolicy.setSelfShare (resultSet.getString("selfShare"));
			schemaFciRepolicy.setReamount (resultSet.getString("reamount"));
			schemaFciRepolicy.setRepremium (resultSet.getString("repremium"));
			schemaFciRepolicy.setCommission (resultSet.getString("commission"));
			schemaFciRepolicy.setTax (resultSet.getString("tax"));
			schemaFciRepolicy.setOther (resultSet.getString("other"));
			schemaFciRepolicy.setDeductDesc (resultSet.getString("deductDesc"));
			schemaFciRepolicy.setEndorseTimes (resultSet.getString("endorseTimes"));
			schemaFciRepolicy.setClaimTimes (resultSet.getString("claimTimes"));
			schemaFciRepolicy.setComCode (resultSet.getString("comCode"));
			schemaFciRepolicy.setMakeCom (resultSet.getString("makeCom"));
			schemaFciRepolicy.setHandlerCode (resultSet.getString("handlerCode"));
			schemaFciRepolicy.setApproverCode (resultSet.getString("approverCode"));
			schemaFciRepolicy.setUnderWriteFlag (resultSet.getString("underWriteFlag"));
			schemaFciRepolicy.setUnderWriteCode (resultSet.getString("underWriteCode"));
			schemaFciRepolicy.setUnderWriteName (resultSet.getString("underWriteName"));
			schemaFciRepolicy.setUnderWriteEndDate (resultSet.getDate("underWriteEndDate") + "");
			schemaFciRepolicy.setOperatorCode (resultSet.getString("operatorCode"));
			schemaFciRepolicy.setInputDate (resultSet.getDate("inputDate") + "");
			schemaFciRepolicy.setInputTime (resultSet.getString("inputTime"));
			schemaFciRepolicy.setRemarks (resultSet.getString("remarks"));
			schemaFciRepolicy.setAccFlag (resultSet.getString("accFlag"));
			schemaFciRepolicy.setAccNo (resultSet.getString("accNo"));
			schemaFciRepolicy.setFlag (resultSet.getString("flag"));

			vecSchema.add(schemaFciRepolicy);
		}

		resultSet.close();
		return vecSchema;
	}
	
	/**
	 * Opens and closes its own pool around findSumPremByConditions(dbpool, strSQL), with no
	 * transaction since it only reads.
	 */
	public Vector findSumPremByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vecSchema = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vecSchema = findSumPremByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e1) {
			dbpool.close();
			throw e1;
		} catch (NamingException e2) {
			dbpool.close();
			throw e2;
		} finally {
			dbpool.close();
		}
		return vecSchema;
	}

	/**
	 * Reads a summary query rather than full rows, so the result must supply ComCode, ClassCode,
	 * SumRePremium and currency columns. One such query groups FciRepolicy by those codes and
	 * currency, selecting SUM(Repremium) AS SumRePremium. Each row yields a FciRepolicySchema with
	 * only those four fields set, and the rest are left as a new schema object has them.
	 */
	public Vector findSumPremByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vecSchema = new Vector();
		FciRepolicySchema schemaFciRepolicy = null;

		ResultSet resultSet = dbpool.query(strSQL); 
		while (resultSet.next()) {
			schemaFciRepolicy = new FciRepolicySchema();
			schemaFciRepolicy.setComCode(resultSet.getString("ComCode"));
			schemaFciRepolicy.setClassCode (resultSet.getString("ClassCode"));
			// The summed figure is stored in the Repremium field, so callers read each group's
			// total through getRepremium().
			schemaFciRepolicy.setRepremium(resultSet.getString("SumRePremium"));
			schemaFciRepolicy.setCurrency (resultSet.getString("currency"));

			vecSchema.add(schemaFciRepolicy);
		}

		resultSet.close();
		return vecSchema;
	}	

	public static void main(String[] arrParams) {
		
	}
}
