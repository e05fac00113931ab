/*
 * Maps rows of the PrpDinvest table to and from the fields inherited from PrpDinvestSchema by
 * building SQL text from those fields. Each operation comes in two forms. One takes a DbPool the
 * caller already opened and leaves transactions and closing to the caller. The other opens its own
 * pool on the DDCCDATASOURCE data source, calls the first form, and closes the pool. A row is
 * identified by the four columns RiskCode, ComCode, StartDate and EndDate. Every value is embedded
 * as a single-quoted literal after escapeQuotes doubles any quotes inside it.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDinvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * insert and update read this object's own fields, and the single-row getInfo overwrites them.
 * findByConditions builds separate schema objects and leaves this one untouched.
 */
public class DBPrpDinvest extends PrpDinvestSchema {

	/**
	 * Writes one row from the current field values into the caller's pool; the caller must begin
	 * and commit any transaction. The column list and the values list are matched by position, so
	 * a new column must be added at the same place in both.
	 */
	public void insert(DbPool dbpool) throws Exception{
		// Numbers and dates are also sent as quoted text, leaving the database to convert them. A
		// null field reaches the concatenation as null, which Java renders as the text null, so
		// the value sent is 'null' rather than SQL NULL.
		String strSQL = " Insert Into PrpDinvest( RiskCode,"+
									" ComCode,"+
									" UnitAmount,"+
									" IncomeType,"+
									" UnitIncome,"+
									" AutoTransRenewFlag,"+
									" IncomeRate,"+
									" IncomeFluctuateFlag,"+
									" RationFlag,"+
									" StartDate,"+
									" EndDate,"+
									" IncomeRateType,"+
									" InsuredYear,"+
									" MiddlePayFlag,"+
									" MiddleMelonCuttingMode,"+
									" SpecialIncomeFlag,"+
									" SpecialIncomePeriodFlag,"+
									" IncomePayTime,"+
									" UpperLimitFlag,"+
									" LowerLimitFlag,"+
									" CountUpperLimit,"+
									" AmountUpperLimit,"+
									" AmountLowerLimit,"+
									" PaymentCenterType,"+
									" AccountCenterType,"+
									" UserCode,"+
									" InputDate,"+
									" ValidStatus,"+
									" Remark,"+
									" Flag,"+
									" Currency"+
									") values("+
		 							"'"+escapeQuotes(getRiskCode())+"'"+","+
		 							"'"+escapeQuotes(getComCode())+"'"+","+
		 							"'"+escapeQuotes(getUnitAmount())+"'"+","+
		 							"'"+escapeQuotes(getIncomeType())+"'"+","+
		 							"'"+escapeQuotes(getUnitIncome())+"'"+","+
		 							"'"+escapeQuotes(getAutoTransRenewFlag())+"'"+","+
		 							"'"+escapeQuotes(getIncomeRate())+"'"+","+
		 							"'"+escapeQuotes(getIncomeFluctuateFlag())+"'"+","+
		 							"'"+escapeQuotes(getRationFlag())+"'"+","+
		 							"'"+escapeQuotes(getStartDate())+"'"+","+
		 							"'"+escapeQuotes(getEndDate())+"'"+","+
		 							"'"+escapeQuotes(getIncomeRateType())+"'"+","+
		 							"'"+escapeQuotes(getInsuredYear())+"'"+","+
		 							"'"+escapeQuotes(getMiddlePayFlag())+"'"+","+
		 							"'"+escapeQuotes(getMiddleMelonCuttingMode())+"'"+","+
		 							"'"+escapeQuotes(getSpecialIncomeFlag())+"'"+","+
		 							"'"+escapeQuotes(getSpecialIncomePeriodFlag())+"'"+","+
		 							"'"+escapeQuotes(getIncomePayTime())+"'"+","+
		 							"'"+escapeQuotes(getUpperLimitFlag())+"'"+","+
		 							"'"+escapeQuotes(getLowerLimitFlag())+"'"+","+
		 							"'"+escapeQuotes(getCountUpperLimit())+"'"+","+
		 							"'"+escapeQuotes(getAmountUpperLimit())+"'"+","+
		 							"'"+escapeQuotes(getAmountLowerLimit())+"'"+","+
		 							"'"+escapeQuotes(getPaymentCenterType())+"'"+","+
		 							"'"+escapeQuotes(getAccountCenterType())+"'"+","+
		 							"'"+escapeQuotes(getUserCode())+"'"+","+
		 							"'"+escapeQuotes(getInputDate())+"'"+","+
		 							"'"+escapeQuotes(getValidStatus())+"'"+","+
		 							"'"+escapeQuotes(getRemark())+"'"+","+
		 							"'"+escapeQuotes(getFlag())+"'"+","+
		 							"'"+escapeQuotes(getCurrency())+"'"+
		 							")";
		
		dbpool.insert(strSQL);
	}
	
	/**
	 * Self-contained insert that opens a pool, wraps the insert in its own transaction, and
	 * commits it, so the row is written on its own.
	 */
	public void insert() throws Exception{
		DbPool dbpool;
		dbpool=new DbPool();
		// The data source name comes from the DDCCDATASOURCE configuration key; the pool is opened
		// before the try, so a failure to open is thrown without any rollback or close.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);	
			// Commit happens only after insert(dbpool) returns normally; any exception from
			// building or running the statement goes to the rollback below instead.
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception exception) {
			// Rolls back before rethrowing, so a failed insert leaves nothing behind, and the
			// caller still receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			// The finally block closes the pool on every path, success or failure.
			dbpool.close();
		}
	}
	
	/**
	 * Deletes the rows whose four key columns equal the given values exactly; the comparison uses
	 * the same quoted-text form as insert, so a date must be passed in the text form the database
	 * accepts for that column.
	 */
	public void delete(DbPool dbpool,String riskCode,String comCode,String startDate,String endDate) throws Exception {
		String strSQL = " Delete From PrpDinvest"+
								" Where RiskCode = "+"'"+escapeQuotes(riskCode)+"'"+
								" And ComCode = "+"'"+escapeQuotes(comCode)+"'"+
								" And StartDate = "+"'"+escapeQuotes(startDate)+"'"+
								" And EndDate = "+"'"+escapeQuotes(endDate)+"'";
		dbpool.delete(strSQL);
	}
	
	/**
	 * Same pool-and-transaction wrapper as insert(), around delete(dbpool, ...), with rollback and
	 * rethrow on failure.
	 */
	public void delete(String riskCode,String comCode,String startDate,String endDate) throws Exception {
		DbPool dbpool;
		dbpool=new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool,riskCode,comCode,startDate,endDate);	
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
	 * The key columns appear both in SET and in WHERE, and both take the current field values. The
	 * row matched is therefore the one whose key already equals these fields, so changing
	 * RiskCode, ComCode, StartDate or EndDate in this object retargets the update rather than
	 * renaming the row. All other columns are overwritten, including with 'null' text for null
	 * fields.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpDinvest"+
								" Set RiskCode = "+"'"+escapeQuotes(getRiskCode())+"'"+"," +
								" ComCode = "+"'"+escapeQuotes(getComCode())+"'"+"," +
								" UnitAmount = "+"'"+escapeQuotes(getUnitAmount())+"'"+"," +
								" IncomeType = "+"'"+escapeQuotes(getIncomeType())+"'"+"," +
								" UnitIncome = "+"'"+escapeQuotes(getUnitIncome())+"'"+"," +
								" AutoTransRenewFlag = "+"'"+escapeQuotes(getAutoTransRenewFlag())+"'"+"," +
								" IncomeRate = "+"'"+escapeQuotes(getIncomeRate())+"'"+"," +
								" IncomeFluctuateFlag = "+"'"+escapeQuotes(getIncomeFluctuateFlag())+"'"+"," +
								" RationFlag = "+"'"+escapeQuotes(getRationFlag())+"'"+"," +
								" StartDate = "+"'"+escapeQuotes(getStartDate())+"'"+"," +
								" EndDate = "+"'"+escapeQuotes(getEndDate())+"'"+"," +
								" IncomeRateType = "+"'"+escapeQuotes(getIncomeRateType())+"'"+"," +
								" InsuredYear = "+"'"+escapeQuotes(getInsuredYear())+"'"+"," +
								" MiddlePayFlag = "+"'"+escapeQuotes(getMiddlePayFlag())+"'"+"," +
								" MiddleMelonCuttingMode = "+"'"+escapeQuotes(getMiddleMelonCuttingMode())+"'"+"," +
								" SpecialIncomeFlag = "+"'"+escapeQuotes(getSpecialIncomeFlag())+"'"+"," +
								" SpecialIncomePeriodFlag = "+"'"+escapeQuotes(getSpecialIncomePeriodFlag())+"'"+"," +
								" IncomePayTime = "+"'"+escapeQuotes(getIncomePayTime())+"'"+"," +
								" UpperLimitFlag = "+"'"+escapeQuotes(getUpperLimitFlag())+"'"+"," +
								" LowerLimitFlag = "+"'"+escapeQuotes(getLowerLimitFlag())+"'"+"," +
								" CountUpperLimit = "+"'"+escapeQuotes(getCountUpperLimit())+"'"+"," +
								" AmountUpperLimit = "+"'"+escapeQuotes(getAmountUpperLimit())+"'"+"," +
								" AmountLowerLimit = "+"'"+escapeQuotes(getAmountLowerLimit())+"'"+"," +
								" PaymentCenterType = "+"'"+escapeQuotes(getPaymentCenterType())+"'"+"," +
								" AccountCenterType = "+"'"+escapeQuotes(getAccountCenterType())+"'"+"," +
								" UserCode = "+"'"+escapeQuotes(getUserCode())+"'"+"," +
								" InputDate = "+"'"+escapeQuotes(getInputDate())+"'"+"," +
								" ValidStatus = "+"'"+escapeQuotes(getValidStatus())+"'"+"," +
								" Remark = "+"'"+escapeQuotes(getRemark())+"'"+"," +
								" Flag = "+"'"+escapeQuotes(getFlag())+"'"+"," +
								" Currency = "+"'"+escapeQuotes(getCurrency())+"'"+
								" Where RiskCode = "+"'"+escapeQuotes(getRiskCode())+"'"+
								" And ComCode = "+"'"+escapeQuotes(getComCode())+"'"+
								" And StartDate = "+"'"+escapeQuotes(getStartDate())+"'"+
								" And EndDate = "+"'"+escapeQuotes(getEndDate())+"'";
		dbpool.update(strSQL);
	}
	
	/**
	 * Wraps update(dbpool) in its own transaction, committing on success and rolling back and
	 * rethrowing on failure.
	 */
	public void update() throws Exception{
		DbPool dbpool;
		dbpool=new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Looks up one row by its four key values and copies every column into this object. It returns
	 * 0 when a row was found and 100 when none was; on 100 the fields keep whatever values they
	 * had before the call.
	 */
	public int getInfo(DbPool dbpool, String riskCode, String comCode, String startDate, String endDate) throws Exception {
		int intResult = 0; 
		String strSQL = " Select * From PrpDinvest"+
								" Where RiskCode = "+"'"+escapeQuotes(riskCode)+"'"+
								" And ComCode = "+"'"+escapeQuotes(comCode)+"'"+
								" And StartDate = "+"'"+escapeQuotes(startDate)+"'"+
								" And EndDate = "+"'"+escapeQuotes(endDate)+"'";
		ResultSet resultSet;
		resultSet = dbpool.query(strSQL);
		// Only the first matching row is read; any further rows from the query are ignored.
		if(resultSet.next()){
			setRiskCode(resultSet.getString("riskCode")); 
			setComCode(resultSet.getString("comCode")); 
			setUnitAmount(resultSet.getString("unitAmount")); 
			setIncomeType(resultSet.getString("incomeType")); 
			setUnitIncome(resultSet.getString("unitIncome")); 
			setAutoTransRenewFlag(resultSet.getString("autoTransRenewFlag")); 
			setIncomeRate(resultSet.getString("incomeRate")); 
			setIncomeFluctuateFlag(resultSet.getString("incomeFluctuateFlag")); 
			setRationFlag(resultSet.getString("rationFlag")); 
			// Date columns are read as java.sql.Date and appended to an empty string, giving
			// yyyy-mm-dd text for a value and the text null for a database NULL.
			setStartDate(resultSet.getDate("startDate")+"");  
			setEndDate(resultSet.getDate("endDate")+"");  
			setIncomeRateType(resultSet.getString("incomeRateType")); 
			setInsuredYear(resultSet.getString("insuredYear")); 
			setMiddlePayFlag(resultSet.getString("middlePayFlag")); 
			setMiddleMelonCuttingMode(resultSet.getString("middleMelonCuttingMode")); 
			setSpecialIncomeFlag(resultSet.getString("specialIncomeFlag")); 
			setSpecialIncomePeriodFlag(resultSet.getString("specialIncomePeriodFlag")); 
			setIncomePayTime(resultSet.getString("incomePayTime")); 
			setUpperLimitFlag(resultSet.getString("upperLimitFlag")); 
			setLowerLimitFlag(resultSet.getString("lowerLimitFlag")); 
			setCountUpperLimit(resultSet.getString("countUpperLimit")); 
			setAmountUpperLimit(resultSet.getString("amountUpperLimit")); 
			setAmountLowerLimit(resultSet.getString("amountLowerLimit")); 
			setPaymentCenterType(resultSet.getString("paymentCenterType")); 
			setAccountCenterType(resultSet.getString("accountCenterType")); 
			setUserCode(resultSet.getString("userCode")); 
			setInputDate(resultSet.getDate("inputDate")+"");  
			setValidStatus(resultSet.getString("validStatus")); 
			setRemark(resultSet.getString("remark")); 
			setFlag(resultSet.getString("flag")); 
			setCurrency(resultSet.getString("currency")); 
			intResult = 0;
		}else{
			intResult = 100;
		}
		resultSet.close();
		
		return intResult;
	}
	
	/**
	 * Read-only, so unlike the writing wrappers it opens no transaction and only closes the pool
	 * on every path, passing through getInfo's 0 or 100.
	 */
	public int getInfo(String riskCode, String comCode, String startDate, String endDate) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,riskCode,comCode,startDate,endDate);
			dbpool.close();
		} catch(Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		
		return intResult;
	}
	
	public void open(String strSQL) {}
	
	public void fetch(int index) {}
	
	public void close() {}
	
	/**
	 * Counts rows matching a caller-built condition. strWhere is appended after WHERE unchanged
	 * and without quote escaping, so it must be a complete condition such as RiskCode = 'X'. An
	 * empty string leaves the statement ending in WHERE.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpDinvest WHERE "+strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			// COUNT(*) yields one row, so the single column read by index 1 is the count. intCount
			// stays 0 only if no row comes back.
			intCount = resultSet.getInt(1);
			resultSet.close();	
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		}catch (Exception exception) {
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * Runs a complete caller-supplied SELECT on a fresh pool and returns one PrpDinvestSchema per
	 * result row; no transaction is opened.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool ,strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e ;
		} catch (NamingException e) {
			dbpool.close();
			throw e ;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * strSQL is executed as given, so its result must contain every column read below under those
	 * names. Lookup by label is case-insensitive in JDBC, so riskCode matches RiskCode. No rows
	 * yields an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
		Vector vector = new Vector();
		PrpDinvestSchema prpDinvestSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()){
			// A new schema object is created for each row, so the Vector holds independent
			// objects; reusing one object would make every element show the last row.
			prpDinvestSchema = new PrpDinvestSchema();
			prpDinvestSchema.setRiskCode(resultSet.getString("riskCode")); 
			prpDinvestSchema.setComCode(resultSet.getString("comCode")); 
			prpDinvestSchema.setUnitAmount(resultSet.getString("unitAmount")); 
			prpDinvestSchema.setIncomeType(resultSet.getString("incomeType")); 
			prpDinvestSchema.setUnitIncome(resultSet.getString("unitIncome")); 
			prpDinvestSchema.setAutoTransRenewFlag(resultSet.getString("autoTransRenewFlag")); 
			prpDinvestSchema.setIncomeRate(resultSet.getString("incomeRate")); 
			prpDinvestSchema.setIncomeFluctuateFlag(resultSet.getString("incomeFluctuateFlag")); 
			prpDinvestSchema.setRationFlag(resultSet.getString("rationFlag")); 
			// Same date-to-text conversion as getInfo: yyyy-mm-dd for a value, the text null for a
			// database NULL.
			prpDinvestSchema.setStartDate(resultSet.getDate("startDate")+"");  
			prpDinvestSchema.setEndDate(resultSet.getDate("endDate")+"");  
			prpDinvestSchema.setIncomeRateType(resultSet.getString("incomeRateType")); 
			prpDinvestSchema.setInsuredYear(resultSet.getString("insuredYear")); 
			prpDinvestSchema.setMiddlePayFlag(resultSet.getString("middlePayFlag")); 
			prpDinvestSchema.setMiddleMelonCuttingMode(resultSet.getString("middleMelonCuttingMode")); 
			prpDinvestSchema.setSpecialIncomeFlag(resultSet.getString("specialIncomeFlag")); 
			prpDinvestSchema.setSpecialIncomePeriodFlag(resultSet.getString("specialIncomePeriodFlag")); 
			prpDinvestSchema.setIncomePayTime(resultSet.getString("incomePayTime")); 
			prpDinvestSchema.setUpperLimitFlag(resultSet.getString("upperLimitFlag")); 
			prpDinvestSchema.setLowerLimitFlag(resultSet.getString("lowerLimitFlag")); 
			prpDinvestSchema.setCountUpperLimit(resultSet.getString("countUpperLimit")); 
			prpDinvestSchema.setAmountUpperLimit(resultSet.getString("amountUpperLimit")); 
			prpDinvestSchema.setAmountLowerLimit(resultSet.getString("amountLowerLimit")); 
			prpDinvestSchema.setPaymentCenterType(resultSet.getString("paymentCenterType")); 
			prpDinvestSchema.setAccountCenterType(resultSet.getString("accountCenterType")); 
			prpDinvestSchema.setUserCode(resultSet.getString("userCode")); 
			prpDinvestSchema.setInputDate(resultSet.getDate("inputDate")+"");  
			prpDinvestSchema.setValidStatus(resultSet.getString("validStatus")); 
			prpDinvestSchema.setRemark(resultSet.getString("remark")); 
			prpDinvestSchema.setFlag(resultSet.getString("flag")); 
			prpDinvestSchema.setCurrency(resultSet.getString("currency")); 
			vector.add(prpDinvestSchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Doubles each single quote so a value stays inside its surrounding quotes; for example it's
	 * becomes it''s, which the database reads back as it's. Null is passed through as null.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public static  void main(String[] args) {
		
	}
}
