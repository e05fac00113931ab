/*
 * Maps one row of the PrpLcompensate table, keyed by CompensateNo, to and from the fields
 * inherited from PrpLcompensateSchema. Each operation comes in two forms. One takes a caller's
 * DbPool, prepares and runs a single statement on it, and leaves the connection and transaction to
 * the caller. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first form and closes the pool afterwards; for writes it also begins
 * a transaction and commits, or rolls back and rethrows on failure. All values are bound as
 * strings, and reads turn numeric and date columns back into strings through the setters.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * DBPrpLcompensate is used for corresponding DataBase. 
 * It contains methods,such as:Insert,Update,Delete. 
 */ 
public class DBPrpLcompensate extends PrpLcompensateSchema {

	/**
	 * Writes the current field values as one new row using the caller's pool, without beginning or
	 * committing a transaction. The forty setString calls bind positionally, so their order must
	 * match the column list exactly: adding or moving a column means changing both lists at the
	 * same position, or values land in the wrong columns.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = 
			" Insert Into PrpLcompensate( "+
			" CompensateNo, LFlag, CaseNo, Times, ClassCode,"+
			" RiskCode, ClaimNo, PolicyNo, DeductCond, PreserveDate,"+
			" CheckAgentCode, CheckAgentName, SurveyorName, CounterClaimerName, DutyDescription,"+
			" Currency, SumLoss, SumRest, SumDutyPaid, SumNoDutyFee,"+
			" SumPaid, SumPrePaid, SumThisPaid, ReceiverName, Bank,"+
			" Account, MakeCom, ComCode, HandlerCode, Handler1Code,"+
			" ApproverCode, UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode,  "+
			" InputTime, UnderWriteEndDate, UnderWriteFlag, Remark, Flag "+
			" )"+				
			" values(?,?,?,?,?,?,?,?,?,?," +
			"?,?,?,?,?,?,?,?,?,?," +
			"?,?,?,?,?,?,?,?,?,?," +
			"?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameter indexes start at 1; each call post-increments, so after the last bind
		// index is 41.
		int index = 1;
		dbpool.setString(index++, getCompensateNo());
		dbpool.setString(index++, getLFlag());
		dbpool.setString(index++, getCaseNo());
		dbpool.setString(index++, getTimes());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDeductCond());
		dbpool.setString(index++, getPreserveDate());
		dbpool.setString(index++, getCheckAgentCode());
		dbpool.setString(index++, getCheckAgentName());
		dbpool.setString(index++, getSurveyorName());
		dbpool.setString(index++, getCounterClaimerName());
		dbpool.setString(index++, getDutyDescription());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumLoss());
		dbpool.setString(index++, getSumRest());
		dbpool.setString(index++, getSumDutyPaid());
		dbpool.setString(index++, getSumNoDutyFee());
		dbpool.setString(index++, getSumPaid());
		dbpool.setString(index++, getSumPrePaid());
		dbpool.setString(index++, getSumThisPaid());
		dbpool.setString(index++, getReceiverName());
		dbpool.setString(index++, getBank());
		dbpool.setString(index++, getAccount());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getStatisticsYM());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getInputTime());
		dbpool.setString(index++, getUnderWriteEndDate());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		// The prepared statement is closed only after the update returns normally.
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens a pool on the configured data source, runs insert(dbpool) inside a transaction and
	 * commits. On any exception it rolls back, closes the pool and rethrows the same exception;
	 * the finally block calls close on every path as well.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// open runs before the try, so an exception while opening leaves this method without
		// calling rollback or close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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
	 * Deletes every row whose CompensateNo equals the argument, on the caller's connection and
	 * transaction. The update count is not checked, so a key with no matching row returns
	 * normally.
	 */
	public void delete(DbPool dbpool, String strCompensateNo) throws Exception {
		String strSQL = " Delete From PrpLcompensate Where CompensateNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strCompensateNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same pattern as insert(): its own pool, one transaction around delete(dbpool, key), commit
	 * on success, rollback and rethrow on failure.
	 */
	public void delete(String strCompensateNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, strCompensateNo);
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
	 * Rewrites all forty columns of the row whose CompensateNo equals this object's current
	 * CompensateNo, including setting CompensateNo to that same value. Because the SET value and
	 * the WHERE key come from the same getter, this cannot move a row to a new key; that takes
	 * delete then insert.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = 
			" Update PrpLcompensate Set "+
			" CompensateNo = ?, LFlag = ?, CaseNo = ?, Times = ?, ClassCode = ?,"+
			" RiskCode = ?, ClaimNo = ?, PolicyNo = ?, DeductCond = ?, PreserveDate = ?,"+
			" CheckAgentCode = ?, CheckAgentName = ?, SurveyorName = ?, CounterClaimerName = ?, DutyDescription = ?,"+
			" Currency = ?, SumLoss = ?, SumRest = ?, SumDutyPaid = ?, SumNoDutyFee = ?,"+
			" SumPaid = ?, SumPrePaid = ?, SumThisPaid = ?, ReceiverName = ?, Bank = ?,"+
			" Account = ?, MakeCom = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?,"+
			" ApproverCode = ?, UnderWriteCode = ?, UnderWriteName = ?, StatisticsYM = ?, OperatorCode = ?,"+
			" InputTime = ?, UnderWriteEndDate = ?, UnderWriteFlag = ?, Remark = ?, Flag = ? "+
			" Where CompensateNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getCompensateNo());
		dbpool.setString(index++, getLFlag());
		dbpool.setString(index++, getCaseNo());
		dbpool.setString(index++, getTimes());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getDeductCond());
		dbpool.setString(index++, getPreserveDate());
		dbpool.setString(index++, getCheckAgentCode());
		dbpool.setString(index++, getCheckAgentName());
		dbpool.setString(index++, getSurveyorName());
		dbpool.setString(index++, getCounterClaimerName());
		dbpool.setString(index++, getDutyDescription());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getSumLoss());
		dbpool.setString(index++, getSumRest());
		dbpool.setString(index++, getSumDutyPaid());
		dbpool.setString(index++, getSumNoDutyFee());
		dbpool.setString(index++, getSumPaid());
		dbpool.setString(index++, getSumPrePaid());
		dbpool.setString(index++, getSumThisPaid());
		dbpool.setString(index++, getReceiverName());
		dbpool.setString(index++, getBank());
		dbpool.setString(index++, getAccount());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getUnderWriteCode());
		dbpool.setString(index++, getUnderWriteName());
		dbpool.setString(index++, getStatisticsYM());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getInputTime());
		dbpool.setString(index++, getUnderWriteEndDate());
		dbpool.setString(index++, getUnderWriteFlag());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		// Parameter 41 is the WHERE key; the first forty bindings follow the SET list order.
		dbpool.setString(index++, getCompensateNo());
		dbpool.executePreparedUpdate();		
		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(), wrapped around update(dbpool).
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
	 * Loads the first row matching the key into this object's own fields and returns 0; returns
	 * 100 when no row matches, leaving the fields untouched. Values are converted on the way in,
	 * so a stored row does not always read back as the exact strings that were written.
	 */
	public int getInfo(DbPool dbpool, String strCompensateNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpLcompensate Where CompensateNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, strCompensateNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

		if (resultSet.next()) {
			setCompensateNo(resultSet.getString("compensateNo"));
			setLFlag(resultSet.getString("lFlag"));
			setCaseNo(resultSet.getString("caseNo"));
			// getInt returns 0 for SQL NULL, so a NULL times becomes the string "0", and 3 becomes
			// "3".
			setTimes(resultSet.getInt("times") + "");
			setClassCode(resultSet.getString("classCode"));
			setRiskCode(resultSet.getString("riskCode"));
			setClaimNo(resultSet.getString("claimNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setDeductCond(resultSet.getString("deductCond"));
			// getDate returns null for SQL NULL, and string concatenation turns that into the
			// four-letter text "null", not a Java null. A non-null date becomes java.sql.Date text
			// such as 2020-05-01.
			setPreserveDate(resultSet.getDate("preserveDate")+"");
			setCheckAgentCode(resultSet.getString("checkAgentCode"));
			setCheckAgentName(resultSet.getString("checkAgentName"));
			setSurveyorName(resultSet.getString("surveyorName"));
			setCounterClaimerName(resultSet.getString("counterClaimerName"));
			setDutyDescription(resultSet.getString("dutyDescription"));
			setCurrency(resultSet.getString("currency"));
			// getDouble gives 0.0 for NULL, and concatenation renders a double with a decimal
			// point, so a stored 1500 becomes "1500.0" and NULL becomes "0.0".
			setSumLoss(resultSet.getDouble("sumLoss")+"");
			setSumRest(resultSet.getDouble("sumRest")+"");
			setSumDutyPaid(resultSet.getDouble("sumDutyPaid")+"");
			setSumNoDutyFee(resultSet.getDouble("sumNoDutyFee")+"");
			setSumPaid(resultSet.getDouble("sumPaid")+"");
			setSumPrePaid(resultSet.getDouble("sumPrePaid")+"");
			setSumThisPaid(resultSet.getDouble("sumThisPaid")+"");
			setReceiverName(resultSet.getString("receiverName"));
			setBank(resultSet.getString("bank"));
			setAccount(resultSet.getString("account"));
			setMakeCom(resultSet.getString("makeCom"));
			setComCode(resultSet.getString("comCode"));
			setHandlerCode(resultSet.getString("handlerCode"));
			setHandler1Code(resultSet.getString("handler1Code"));
			setApproverCode(resultSet.getString("approverCode"));
			setUnderWriteCode(resultSet.getString("underWriteCode"));
			setUnderWriteName(resultSet.getString("underWriteName"));
			setStatisticsYM(resultSet.getDate("statisticsYM")+"");
			setOperatorCode(resultSet.getString("operatorCode"));
			// InputTime is read with getDate, so only the date part is kept; any time of day in
			// the column does not reach the field.
			setInputTime(resultSet.getDate("InputTime")+"");
			setUnderWriteEndDate(resultSet.getDate("underWriteEndDate")+"");
			setUnderWriteFlag(resultSet.getString("underWriteFlag"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			// 100: no record found
			intResult = 100;
		}
		// The result set is closed before its statement; both are closed only when no exception
		// occurs above.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens its own pool without a transaction and passes through the 0 or
	 * 100 returned by getInfo(dbpool, key).
	 */
	public int getInfo(String strCompensateNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, strCompensateNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * Not implemented; does nothing.
	 */
	public void open(String strCondition) {		
	}
	
	public void fetch(int intPageSize) {		
	}
	
	public void close() {		
	}

	//===========================Get Functions===============================================>
	/**
	 * Counts the records matching the given where clause.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// Stays 0 unless the query returns a row.
		int intCount=0;

		// strWhere is appended to the SQL text as given after WHERE, so the caller must supply a
		// complete condition, for example ClaimNo = 'C1'; to count every row, pass a condition
		// that is always true, such as 1=1.
		String strSQL = " SELECT COUNT(*) FROM PrpLcompensate WHERE "+strWhere;		
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY yields exactly one row, so this branch normally runs and reads
		// column 1.
		if( resultSet.next() ){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		
		return intCount; 
	}

	/**
	 * Opens its own pool, delegates to getCount(dbpool, where) with no transaction, and closes the
	 * pool on every path.
	 */
	public int getCount(String strWhere) throws Exception {	
		int intCount=0;
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool, strWhere);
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
	 * Opens its own pool and delegates; only SQLException and NamingException have explicit catch
	 * blocks, but any other exception still passes through the finally block, which closes the
	 * pool.
	 */
	public Vector findByConditions(String strCond)throws Exception,
		SQLException ,NamingException{

		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool, strCond);
			dbpool.close();
		}catch(SQLException sqle){
			dbpool.close();
			throw sqle;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}finally{
			dbpool.close();
		}
		
		return vector;
	}

	/**
	 * strCond is the entire SQL statement, not a condition: it runs as-is, so it must return every
	 * column read by name below, for example Select * From PrpLcompensate Where ClaimNo = 'C1'.
	 * Returns one new schema object per row in result order, or an empty vector when no rows come
	 * back. This object's own fields are not changed.
	 */
	public Vector findByConditions(DbPool dbpool, String strCond)
		throws SQLException,NamingException {
			
		Vector vector = new Vector();
		PrpLcompensateSchema sPrpLcompensateSchema = null;
		String strSQL = strCond;
	
		ResultSet resultSet = dbpool.query(strSQL);
			while( resultSet.next() ){
				// A fresh object for each row, so vector entries never share fields.
				sPrpLcompensateSchema = new PrpLcompensateSchema();
				
				sPrpLcompensateSchema.setCompensateNo(resultSet.getString("compensateNo"));
				sPrpLcompensateSchema.setLFlag(resultSet.getString("lFlag"));
				sPrpLcompensateSchema.setCaseNo(resultSet.getString("caseNo"));
				// Same conversions as getInfo: NULL times gives "0", NULL sums give "0.0", NULL
				// dates give "null", and InputTime keeps only its date.
				sPrpLcompensateSchema.setTimes(resultSet.getInt("times")+"");
				sPrpLcompensateSchema.setClassCode(resultSet.getString("classCode"));
				sPrpLcompensateSchema.setRiskCode(resultSet.getString("riskCode"));
				sPrpLcompensateSchema.setClaimNo(resultSet.getString("claimNo"));
				sPrpLcompensateSchema.setPolicyNo(resultSet.getString("policyNo"));
				sPrpLcompensateSchema.setDeductCond(resultSet.getString("deductCond"));
				sPrpLcompensateSchema.setPreserveDate(resultSet.getDate("preserveDate")+"");
				sPrpLcompensateSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
				sPrpLcompensateSchema.setCheckAgentName(resultSet.getString("checkAgentName"));
				sPrpLcompensateSchema.setSurveyorName(resultSet.getString("surveyorName"));
				sPrpLcompensateSchema.setCounterClaimerName(resultSet.getString("counterClaimerName"));
				sPrpLcompensateSchema.setDutyDescription(resultSet.getString("dutyDescription"));
				sPrpLcompensateSchema.setCurrency(resultSet.getString("currency"));
				sPrpLcompensateSchema.setSumLoss(resultSet.getDouble("sumLoss")+"");
				sPrpLcompensateSchema.setSumRest(resultSet.getDouble("sumRest")+"");
				sPrpLcompensateSchema.setSumDutyPaid(resultSet.getDouble("sumDutyPaid")+"");
				sPrpLcompensateSchema.setSumNoDutyFee(resultSet.getDouble("sumNoDutyFee")+"");
				sPrpLcompensateSchema.setSumPaid(resultSet.getDouble("sumPaid")+"");
				sPrpLcompensateSchema.setSumPrePaid(resultSet.getDouble("sumPrePaid")+"");
				sPrpLcompensateSchema.setSumThisPaid(resultSet.getDouble("sumThisPaid")+"");
				sPrpLcompensateSchema.setReceiverName(resultSet.getString("receiverName"));
				sPrpLcompensateSchema.setBank(resultSet.getString("bank"));
				sPrpLcompensateSchema.setAccount(resultSet.getString("account"));
				sPrpLcompensateSchema.setMakeCom(resultSet.getString("makeCom"));
				sPrpLcompensateSchema.setComCode(resultSet.getString("comCode"));
				sPrpLcompensateSchema.setHandlerCode(resultSet.getString("handlerCode"));
				sPrpLcompensateSchema.setHandler1Code(resultSet.getString("handler1Code"));
				sPrpLcompensateSchema.setApproverCode(resultSet.getString("approverCode"));
				sPrpLcompensateSchema.setUnderWriteCode(resultSet.getString("underWriteCode"));
				sPrpLcompensateSchema.setUnderWriteName(resultSet.getString("underWriteName"));
				sPrpLcompensateSchema.setStatisticsYM(resultSet.getDate("statisticsYM")+"");
				sPrpLcompensateSchema.setOperatorCode(resultSet.getString("operatorCode"));
				sPrpLcompensateSchema.setInputTime(resultSet.getDate("InputTime")+"");
				sPrpLcompensateSchema.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate")+"");
				sPrpLcompensateSchema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
				sPrpLcompensateSchema.setRemark(resultSet.getString("remark"));
				sPrpLcompensateSchema.setFlag(resultSet.getString("flag"));		
				vector.add(sPrpLcompensateSchema); 
			} 
		// Only the result set is closed here; this method prepares no statement of its own.
		resultSet.close();
		
		return vector;
	}	
		
	/**
	 * Empty entry point: running the class directly opens no pool and does nothing.
	 */
	public static void main(String[] args) {	
	}

}
