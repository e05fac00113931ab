/*
 * Reads and writes rows of the PrpJXplanFee table through a DbPool, using the inherited schema
 * fields as the record buffer. insert and update bind those fields in a fixed column order, while
 * getInfo and getInfoForUpdate copy a matched row back into them. Many operations come in pairs:
 * one takes a caller's DbPool and leaves the transaction to the caller, and the other opens its
 * own pool from the PAYMENTDATASOURCE setting, runs the first, and closes the pool. Other helpers
 * return counts, the next serial number, an agent code, or Vectors of new schema objects built
 * from caller-supplied SQL. Three state helpers read payrefState and return a rewritten
 * two-character state for the caller to store.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJXplanFeeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so every getter and setter below acts on this object's own fields. One
 * instance therefore holds one record, and a successful getInfo replaces the value of every field
 * it copies.
 */
public class DBPrpJXplanFee extends PrpJXplanFeeSchema
{
	private static final long serialVersionUID = 2768352555419905809L;

	/**增加一条记录。Dbpool为调用方提供，它的事务由调用方控制。
	* @exception Exception
	*/
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list, the placeholder list and the setter calls below must agree in length
		// and order. There are 61 columns, 61 question marks (one row of six, then eleven rows of
		// five) and 61 bindings starting at index 1. Adding a column means adding it at the same
		// position in all three places.
		String strSQL = "";
		strSQL = " Insert Into PrpJXplanFee( " 
			+ "CertiType, "
			+ "CertiNo, "
			+ "CalcDate, "
			+ "PolicyNo, "
			+ "SerialNo, "
			+ "PayRefReason, "
			+ "ClaimNo, "
			+ "ClassCode, "
			+ "RiskCode, "
			+ "ContractNo, "
			+ "AppliCode, "
			+ "AppliName, "
			+ "InsuredCode, "
			+ "InsuredName, "
			+ "StartDate, "
			+ "EndDate, "
			+ "ValidDate, "
			+ "PayNo, "
			+ "Currency1, "
			+ "PlanFee, "
			+ "PlanDate, "
			+ "ComCode, "
			+ "MakeCom, "
			+ "AgentCode, "
			+ "Handler1Code, "
			+ "HandlerCode, "
			+ "UnderWriteDate, "
			+ "CoinsFlag, "
			+ "CoinsCode, "
			+ "CoinsName, "
			+ "CoinsType, "
			+ "CenterCode, "
			+ "BranchCode, "
			+ "AccBookType, "
			+ "AccBookCode, "
			+ "YearMonth, "
			+ "VoucherNo, "
			+ "ExchangeRate, "
			+ "wageFee, "
			+ "medicalPerFee, "
			+ "endowmentperFee, "
			+ "unemploymentperFee, "
			+ "seriousillnessperFee, "
			+ "socialsecuritynumperFee, "
			+ "yearawardperFee, "
			+ "unionduesFee, "
			+ "personalfee, "
			+ "PlanFeeCNY, "
			+ "PayRefFee, "
			+ "RealPayRefFee, "
			+ "Flag, "
			+ "BusinessNature, "
			+ "OthFlag, "
			+ "CarNatureCode, "
			+ "UseNatureCode, "
			+ "CarProperty, "
			+ "PayComCode, "
			+ "BusinessType, "
			+ "BusinessType1, "
			+ "recoverySerialNo,  "
			+ "payrefState "
			+ ") values("
			+"?,?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?,"
			+"?,?,?,?,?)";
		// Prepares on the caller's pool. The statement is closed at the end of the method, but
		// only when binding and execution finish without throwing.
		dbpool.prepareStatement(strSQL);
		// index advances once per binding, so each setter's place in this list decides which
		// placeholder it fills. Swapping two lines stores values in the wrong columns whenever the
		// types still convert.
		int index = 1;
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCertiNo());
		// Dates are passed as the text the schema holds and bound through setDateTime. The
		// accepted text format is whatever that method parses.
		dbpool.setDateTime(index++, getCalcDate());
		dbpool.setString(index++, getPolicyNo());
		// SerialNo and PayNo are bound as integers, and the amount columns further down use
		// setDouble, so their getters must yield values those setters accept.
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getPayRefReason());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setDateTime(index++, getValidDate());
		dbpool.setInt(index++, getPayNo());
		dbpool.setString(index++, getCurrency1());
		dbpool.setDouble(index++, getPlanFee());
		dbpool.setDateTime(index++, getPlanDate());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setDateTime(index++, getUnderWriteDate());
		dbpool.setString(index++, getCoinsFlag());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCenterCode());
		dbpool.setString(index++, getBranchCode());
		dbpool.setString(index++, getAccBookType());
		dbpool.setString(index++, getAccBookCode());
		dbpool.setString(index++, getYearMonth());
		dbpool.setString(index++, getVoucherNo());
		dbpool.setDouble(index++, getExchangeRate());
		dbpool.setDouble(index++, getWageFee());
		dbpool.setDouble(index++, getMedicalPerFee());
		dbpool.setDouble(index++, getEndowmentperFee());
		dbpool.setDouble(index++, getUnemploymentperFee());
		dbpool.setDouble(index++, getSeriousillnessperFee());		
		dbpool.setDouble(index++, getSocialsecuritynumperFee());
		dbpool.setDouble(index++, getYearawardperFee());
		dbpool.setDouble(index++, getUnionduesFee());
		dbpool.setDouble(index++, getPersonalfee());
		dbpool.setString(index++, getPlanFeeCNY());
		dbpool.setDouble(index++, getPayRefFee());
		dbpool.setDouble(index++, getRealPayRefFee());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBusinessNature());
		dbpool.setString(index++, getOthFlag());
		dbpool.setString(index++, getCarNatureCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setDouble(index++, getCarProperty());
		dbpool.setString(index++, getPayComCode());
		dbpool.setString(index++, getBusinessType());
		dbpool.setString(index++, getBusinessType1());
		dbpool.setString(index++, getRecoverySerialNo());
		dbpool.setString(index++, getPayrefState());
		// Runs the single insert. A key or constraint violation surfaces as an exception here and,
		// in the pool-owning insert(), leads to the rollback.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**增加一条记录。
	* @exception Exception
	*/
	public void insert() throws Exception
	{
		// Opens a fresh pool on the data source named by the PAYMENTDATASOURCE configuration
		// property, so this insert runs in its own transaction. Use insert(DbPool) to group it
		// with other writes under one commit.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			// Begin, insert, commit. If insert throws, nothing has been committed, and the catch
			// rolls back before rethrowing the same exception.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			// finally closes the pool again after this line and after the catch, so every path
			// reaches close at least once.
			dbpool.close();
		}
		catch (Exception ex)
		{
			// Rollback comes before close so that the partial insert is discarded on the
			// still-open connection.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**删除一条记录。Dbpool为调用方提供，它的事务由调用方控制。
	* @exception Exception
	*/
	public void delete(DbPool dbpool, String certiType, String certiNo,
					   String serialNo,String payRefReason,String calcDate) throws Exception
	{
		String strSQL = "";
		// Identifies rows by five values: CertiType, CertiNo, SerialNo, CalcDate and PayRefReason.
		// Every row matching all five is removed. No error comes from this method when none match,
		// because the update count is not read.
		strSQL = " Delete From PrpJXplanFee Where CertiType = ? And CertiNo = ? And SerialNo = ? And CalcDate = ? And PayRefReason = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		// serialNo arrives as text and is parsed here. For example, "7" binds as 7, while "7a" or
		// null throws NumberFormatException before the delete runs.
		dbpool.setInt(index++, Integer.parseInt(serialNo));
		// The binding order follows the WHERE clause, not the method's parameter order: calcDate
		// is bound fourth and payRefReason fifth.
		dbpool.setDateTime(index++, calcDate);
		dbpool.setString(index++, payRefReason);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**按主键删除一条记录。
	* @exception Exception
	*/
	public void delete(String certiType, String certiNo,
					   String serialNo,String payRefReason,String calcDate) throws Exception
	{
		// Uses the same self-contained transaction pattern as insert(): its own pool, commit on
		// success, and rollback plus rethrow on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, certiType, certiNo, serialNo,payRefReason,calcDate);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**更新一条记录。
	* @exception Exception
	*/
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		// Sets all 61 columns, then locates rows with CertiType, CertiNo, SerialNo, yearMonth and
		// PayRefReason, all taken from this object's fields. CalcDate is not in the WHERE clause.
		// The key columns in SET get the same values the WHERE clause searches for, so changing,
		// say, CertiNo before calling makes the WHERE clause look for the new value, and the
		// stored row is left untouched.
		strSQL = " Update PrpJXplanFee Set "
				 + "CertiType = ?, "
				 + "CertiNo = ?, "
				 + "CalcDate = ?, "
				 + "PolicyNo = ?, "
			 + "SerialNo = ?, "
			 + "PayRefReason = ?, "
				 + "ClaimNo = ?, "
				 + "ClassCode = ?, "
				 + "RiskCode = ?, "
				 + "ContractNo = ?, "
				 + "AppliCode = ?, "
				 + "AppliName = ?, "
				 + "InsuredCode = ?, "
				 + "InsuredName = ?, "
				 + "StartDate = ?, "
				 + "EndDate = ?, "
				 + "ValidDate = ?, "
				 + "PayNo = ?, "
				 + "Currency1 = ?, "
				 + "PlanFee = ?, "
				 + "PlanDate = ?, "
				 + "ComCode = ?, "
				 + "MakeCom = ?, "
				 + "AgentCode = ?, "
				 + "Handler1Code = ?, "
				 + "HandlerCode = ?, "
				 + "UnderWriteDate = ?, "
				 + "CoinsFlag = ?, "
				 + "CoinsCode = ?, "
				 + "CoinsName = ?, "
				 + "CoinsType = ?, "
				 + "CenterCode = ?, "
				 + "BranchCode = ?, "
				 + "AccBookType = ?, "
				 + "AccBookCode = ?, "
				 + "YearMonth = ?, "
			 + "VoucherNo = ?, "
			 + "ExchangeRate = ?, "
			 + "wageFee = ?, "
			 + "medicalPerFee = ?, "
			 + "endowmentperFee = ?, "
			 + "unemploymentperFee = ?, "
			 + "seriousillnessperFee = ?, "
			 + "socialsecuritynumperFee = ?, "
			 + "yearawardperFee = ?, "
				 + "unionduesFee = ?, "
			 + "personalfee = ?, "			 
			 + "PlanFeeCNY = ?, "		
			 + "PayRefFee = ?, "		
			 + "RealPayRefFee = ?, "
			 + "Flag = ?, "
			 + "BusinessNature = ?, "
			 + "OthFlag = ?, "
			 + "CarNatureCode = ?, "
			 + "UseNatureCode = ?, "
			 + "CarProperty = ?, "
			 + "PayComCode = ?, "
			 + "BusinessType = ?, "
			 + "BusinessType1 = ?, "
			 + "recoverySerialNo =?, "
			 + "payrefState = ? "
			 + "Where CertiType = ? And CertiNo = ? And SerialNo = ? And yearMonth = ? And PayRefReason = ?";
		// Bindings 1 to 61 follow the SET list. Bindings 62 to 66 repeat five key fields in
		// WHERE-clause order.
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCertiNo());
		dbpool.setDateTime(index++, getCalcDate());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getPayRefReason());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setDateTime(index++, getValidDate());
		dbpool.setInt(index++, getPayNo());
		dbpool.setString(index++, getCurrency1());
		dbpool.setDouble(index++, getPlanFee());
		dbpool.setDateTime(index++, getPlanDate());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setDateTime(index++, getUnderWriteDate());
		dbpool.setString(index++, getCoinsFlag());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCenterCode());
		dbpool.setString(index++, getBranchCode());
		dbpool.setString(index++, getAccBookType());
		dbpool.setString(index++, getAccBookCode());
		dbpool.setString(index++, getYearMonth());
		dbpool.setString(index++, getVoucherNo());
		dbpool.setDouble(index++, getExchangeRate());
		dbpool.setDouble(index++, getWageFee());
		dbpool.setDouble(index++, getMedicalPerFee());
		dbpool.setDouble(index++, getEndowmentperFee());
		dbpool.setDouble(index++, getUnemploymentperFee());
		dbpool.setDouble(index++, getSeriousillnessperFee());
		dbpool.setDouble(index++, getSocialsecuritynumperFee());
		dbpool.setDouble(index++, getYearawardperFee());
		dbpool.setDouble(index++, getUnionduesFee());	
		dbpool.setDouble(index++, getPersonalfee());
		
		dbpool.setDouble(index++, getPlanFeeCNY());	
		dbpool.setDouble(index++, getPayRefFee());		
		dbpool.setDouble(index++, getRealPayRefFee());	
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBusinessNature());
		dbpool.setString(index++, getOthFlag());
		dbpool.setString(index++, getCarNatureCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setDouble(index++, getCarProperty());
		dbpool.setString(index++, getPayComCode());
		dbpool.setString(index++, getBusinessType());
		dbpool.setString(index++, getBusinessType1());
		dbpool.setString(index++, getRecoverySerialNo());
		
		dbpool.setString(index++, getPayrefState());
		
		// The WHERE values come from the same getters as the SET values, in clause order:
		// CertiType, CertiNo, SerialNo, yearMonth, PayRefReason.
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCertiNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++,getYearMonth());
		dbpool.setString(index++, getPayRefReason());
		
		
		// Every row matching the five values is updated. The count is not examined, so zero
		// matches completes without error, and the caller's commit still proceeds.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**更新一条记录。
	* @exception Exception
	*/
	public void update() throws Exception
	{
		// Wraps update(DbPool) in its own transaction on a new pool: commit on success, rollback
		// and rethrow on any exception.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**取得一条详细记录。
	* @exception Exception
	*/
	public int getInfo(DbPool dbpool, String certiType, String certiNo,	String serialNo,String payRefReason,String calcDate) throws Exception
	{
		// Returns 0 when a row was found and copied into this object, and 100 when none matched.
		// On 100, every field keeps its previous value.
		int intResult = 0;
		ResultSet rslt = null;
		String strSQL = "";
		// Select * is followed by reads of each column by name. If a column named below is missing
		// from the table, the first such read throws SQLException and the copy stops partway.
		strSQL = " Select * From PrpJXplanFee Where CertiType = ? And CertiNo = ? And SerialNo = ? And calcDate = ? And PayRefReason = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		// Parses serialNo like delete does, so non-numeric text fails here with
		// NumberFormatException.
		dbpool.setInt(index++, Integer.parseInt(serialNo));
		dbpool.setDateTime(index++, calcDate);
		dbpool.setString(index++, payRefReason);
		rslt = dbpool.executePreparedQuery();
		// Only the first row is used. Any further rows sharing the five values are ignored.
		if (rslt.next())
		{
			setCertiType(rslt.getString("certiType"));
			setCertiNo(rslt.getString("certiNo"));
			// Dates go through StringBuilder.append, which writes java.sql.Date in yyyy-mm-dd form
			// without a time part. A NULL column becomes the four-letter text "null", because
			// append writes that for a null object.
			setCalcDate((new StringBuilder()).append(rslt.getDate("calcDate")).toString());
			setPolicyNo(rslt.getString("policyNo"));
			// SerialNo is read as an int and turned back into text: 3 becomes "3", and a NULL
			// column reads as 0 and becomes "0".
			setSerialNo((new StringBuilder(String.valueOf(rslt.getInt("serialNo")))).toString());
			setPayRefReason(rslt.getString("payRefReason"));
			setClaimNo(rslt.getString("claimNo"));
			setClassCode(rslt.getString("classCode"));
			setRiskCode(rslt.getString("riskCode"));
			setContractNo(rslt.getString("contractNo"));
			setAppliCode(rslt.getString("appliCode"));
			setAppliName(rslt.getString("appliName"));
			setInsuredCode(rslt.getString("insuredCode"));
			setInsuredName(rslt.getString("insuredName"));
			setStartDate((new StringBuilder()).append(rslt.getDate("startDate")).toString());
			setEndDate((new StringBuilder()).append(rslt.getDate("endDate")).toString());
			setValidDate((new StringBuilder()).append(rslt.getDate("validDate")).toString());
			setPayNo(rslt.getString("payNo"));
			setCurrency1(rslt.getString("currency1"));
			// Amounts are read with getDouble and formatted by String.valueOf. For example, 1500
			// becomes "1500.0" and NULL becomes "0.0"; values of ten million or more print in
			// exponent form, such as "1.0E7".
			setPlanFee((new StringBuilder(String.valueOf(rslt.getDouble("planFee")))).toString());
			setPlanDate((new StringBuilder()).append(rslt.getDate("planDate")).toString());
			setComCode(rslt.getString("comCode"));
			setMakeCom(rslt.getString("makeCom"));
			setAgentCode(rslt.getString("agentCode"));
			setHandler1Code(rslt.getString("handler1Code"));
			setHandlerCode(rslt.getString("handlerCode"));
			setUnderWriteDate((new StringBuilder()).append(rslt.getDate("underWriteDate")).toString());
			setCoinsFlag(rslt.getString("coinsFlag"));
			setCoinsCode(rslt.getString("coinsCode"));
			setCoinsName(rslt.getString("coinsName"));
			setCoinsType(rslt.getString("coinsType"));
			setCenterCode(rslt.getString("centerCode"));
			setBranchCode(rslt.getString("branchCode"));
			setAccBookType(rslt.getString("accBookType"));
			setAccBookCode(rslt.getString("accBookCode"));
			setYearMonth(rslt.getString("yearMonth"));
			setVoucherNo(rslt.getString("voucherNo"));
			setExchangeRate((new StringBuilder(String.valueOf(rslt.getDouble("exchangeRate")))).toString());
			setWageFee((new StringBuilder(String.valueOf(rslt.getDouble("wageFee")))).toString());
			setMedicalPerFee((new StringBuilder(String.valueOf(rslt.getDouble("medicalPerFee")))).toString());
			setEndowmentperFee((new StringBuilder(String.valueOf(rslt.getDouble("endowmentperFee")))).toString());
			setUnemploymentperFee((new StringBuilder(String.valueOf(rslt.getDouble("unemploymentperFee")))).toString());
			setSeriousillnessperFee((new StringBuilder(String.valueOf(rslt.getDouble("seriousillnessperFee")))).toString());
			setSocialsecuritynumperFee((new StringBuilder(String.valueOf(rslt.getDouble("socialsecuritynumperFee")))).toString());
			setYearawardperFee((new StringBuilder(String.valueOf(rslt.getDouble("yearawardperFee")))).toString());
			setUnionduesFee((new StringBuilder(String.valueOf(rslt.getDouble("unionduesFee")))).toString());
			setPersonalfee((new StringBuilder(String.valueOf(rslt.getDouble("personalfee")))).toString());
			// PlanFeeCNY is read with getString, unlike the other amounts, so NULL stays null and
			// the text is the driver's rendering of the stored value.
			setPlanFeeCNY(rslt.getString("planFeeCNY"));
			setPayRefFee((new StringBuilder(String.valueOf(rslt.getDouble("payRefFee")))).toString());
			setRealPayRefFee((new StringBuilder(String.valueOf(rslt.getDouble("realPayRefFee")))).toString());
			setFlag(rslt.getString("flag"));
			setBusinessNature(rslt.getString("BusinessNature"));
			setOthFlag(rslt.getString("OthFlag"));
			setCarNatureCode(rslt.getString("CarNatureCode"));
			setUseNatureCode(rslt.getString("UseNatureCode"));
			setCarProperty(rslt.getString("CarProperty"));
			setPayComCode(rslt.getString("PayComCode"));
			setBusinessType(rslt.getString("BusinessType"));
			setBusinessType1(rslt.getString("BusinessType1"));
			setRecoverySerialNo(rslt.getString("recoverySerialNo"));
			setPayrefState(rslt.getString("payrefState"));
			intResult = 0;

		}
		else
		{
			// 100 signals that nothing matched. Callers test the returned code rather than
			// catching an exception.
			intResult = 100;
		}
		// The result set and statement are closed here only when the copy above finishes without
		// throwing.
		rslt.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**取得一条详细记录。
	* @exception Exception
	*/
	public int getInfo(String certiType, String certiNo, String serialNo,String payRefReason,String calcDate) throws
			Exception
	{
		// This is a read, so no transaction is begun. The pool is opened, queried and closed, and
		// the 0 or 100 result is passed through unchanged.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			intResult = getInfo(dbpool, certiType, certiNo, serialNo,payRefReason,calcDate);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	
	/**取得一条详细记录。
	* @exception Exception
	*/
	public int getInfoForUpdate(DbPool dbpool, String certiType, String certiNo, String serialNo,String payRefReason,String calcDate) throws
			Exception
	{
		int intResult = 0;
		ResultSet rslt = null;
		String strSQLSelect="";

		// Uses the same five keys as getInfo, but in the order CertiType, CertiNo, SerialNo,
		// PayRefReason, calcDate.
		strSQLSelect = " Select * From PrpJXplanFee Where CertiType = ?"
					   + " And CertiNo = ?" + " And SerialNo = ?"
					   + " And PayRefReason = ?" + " and calcDate= ?";
		dbpool.prepareStatement(strSQLSelect);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		// serialNo is bound as a string rather than parsed, so no NumberFormatException arises
		// here, and the comparison with the numeric column is left to the database.
		dbpool.setString(index++, serialNo);
		dbpool.setString(index++, payRefReason);
		dbpool.setDateTime(index++, calcDate);

		rslt=dbpool.executePreparedQuery();
		// The first matching row fills this object's fields, and the method returns 0. With no
		// match it returns 100 and leaves the fields as they were, like getInfo.
		if(rslt.next())
		{
			setCertiType(rslt.getString("certiType"));
			setCertiNo(rslt.getString("certiNo"));
			setCalcDate((new StringBuilder()).append(rslt.getDate("calcDate")).toString());
			setPolicyNo(rslt.getString("policyNo"));
			setSerialNo((new StringBuilder(String.valueOf(rslt.getInt("serialNo")))).toString());
			setPayRefReason(rslt.getString("payRefReason"));
			setClaimNo(rslt.getString("claimNo"));
			setClassCode(rslt.getString("classCode"));
			setRiskCode(rslt.getString("riskCode"));
			setContractNo(rslt.getString("contractNo"));
			setAppliCode(rslt.getString("appliCode"));
			setAppliName(rslt.getString("appliName"));
			setInsuredCode(rslt.getString("insuredCode"));
			setInsuredName(rslt.getString("insuredName"));
			setStartDate((new StringBuilder()).append(rslt.getDate("startDate")).toString());
			setEndDate((new StringBuilder()).append(rslt.getDate("endDate")).toString());
			setValidDate((new StringBuilder()).append(rslt.getDate("validDate")).toString());
			setPayNo(rslt.getString("payNo"));
			setCurrency1(rslt.getString("currency1"));
			setPlanFee((new StringBuilder(String.valueOf(rslt.getDouble("planFee")))).toString());
			setPlanDate((new StringBuilder()).append(rslt.getDate("planDate")).toString());
			setComCode(rslt.getString("comCode"));
			setMakeCom(rslt.getString("makeCom"));
			setAgentCode(rslt.getString("agentCode"));
			setHandler1Code(rslt.getString("handler1Code"));
			setHandlerCode(rslt.getString("handlerCode"));
			setUnderWriteDate((new StringBuilder()).append(rslt.getDate("underWriteDate")).toString());
			setCoinsFlag(rslt.getString("coinsFlag"));
			setCoinsCode(rslt.getString("coinsCode"));
			setCoinsName(rslt.getString("coinsName"));
			setCoinsType(rslt.getString("coinsType"));
			setCenterCode(rslt.getString("centerCode"));
			setBranchCode(rslt.getString("branchCode"));
			setAccBookType(rslt.getString("accBookType"));
			setAccBookCode(rslt.getString("accBookCode"));
			setYearMonth(rslt.getString("yearMonth"));
			setVoucherNo(rslt.getString("voucherNo"));
			setExchangeRate((new StringBuilder(String.valueOf(rslt.getDouble("exchangeRate")))).toString());
			setWageFee((new StringBuilder(String.valueOf(rslt.getDouble("wageFee")))).toString());
			setMedicalPerFee((new StringBuilder(String.valueOf(rslt.getDouble("medicalPerFee")))).toString());
			setEndowmentperFee((new StringBuilder(String.valueOf(rslt.getDouble("endowmentperFee")))).toString());
			setUnemploymentperFee((new StringBuilder(String.valueOf(rslt.getDouble("unemploymentperFee")))).toString());
			setSeriousillnessperFee((new StringBuilder(String.valueOf(rslt.getDouble("seriousillnessperFee")))).toString());
			setSocialsecuritynumperFee((new StringBuilder(String.valueOf(rslt.getDouble("socialsecuritynumperFee")))).toString());
			setYearawardperFee((new StringBuilder(String.valueOf(rslt.getDouble("yearawardperFee")))).toString());
			setUnionduesFee((new StringBuilder(String.valueOf(rslt.getDouble("unionduesFee")))).toString());
			setPersonalfee((new StringBuilder(String.valueOf(rslt.getDouble("personalfee")))).toString());
			setPlanFeeCNY(rslt.getString("planFeeCNY"));
			setPayRefFee((new StringBuilder(String.valueOf(rslt.getDouble("payRefFee")))).toString());
			setRealPayRefFee((new StringBuilder(String.valueOf(rslt.getDouble("realPayRefFee")))).toString());
			setFlag(rslt.getString("flag"));
			setBusinessNature(rslt.getString("BusinessNature"));
			setOthFlag(rslt.getString("OthFlag"));
			setCarNatureCode(rslt.getString("CarNatureCode"));
			setUseNatureCode(rslt.getString("UseNatureCode"));
			setCarProperty(rslt.getString("CarProperty"));
			setPayComCode(rslt.getString("PayComCode"));
			setBusinessType(rslt.getString("BusinessType"));
			setBusinessType1(rslt.getString("BusinessType1"));
			setRecoverySerialNo(rslt.getString("recoverySerialNo"));
			setPayrefState(rslt.getString("payrefState"));
			intResult = 0;
		}
		else
			intResult = 100;
		rslt.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**非作废 目前没有意义
	*/
	public void open(String strSQL)
	{
	}

	/**非作废
	*/
	public void fetch(int startPos)
	{

		// Empty method; startPos is not read.
		return;
	}

	/**非作废
	*/
	public void close()
	{
		// Does nothing. It does not close any DbPool; each method above closes its own pool or
		// leaves that to the caller.
		return;
	}

	/**取得按唯一码取得计数。
	* @exception Exception
	* @return 返回Count
	*/
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		// Counts PrpJXplanFee rows matching a caller-written condition. The condition text is
		// appended as raw SQL, not bound as a parameter.
		int intCount = 0;
		ResultSet rslt = null;
		String strSQL = "";

		// strWhere is passed through SqlUtils.getWherePartForGetCount before use, and the returned
		// text is what follows WHERE.
		strWhere = SqlUtils.getWherePartForGetCount(strWhere);

		strSQL = " SELECT COUNT(*) FROM PrpJXplanFee WHERE " + strWhere;
		// query runs the text directly. No prepared statement is opened, so closePreparedStatement
		// is not needed.
		rslt = dbpool.query(strSQL);
		// COUNT(*) returns one row even when nothing matches, giving 0. The initial 0 survives
		// only if no row comes back at all.
		if (rslt.next())
		{

			intCount = rslt.getInt(1);
			rslt.close();
		}
		return intCount;
	}

	/**取得按唯一码取得计数。
	* @exception Exception
	* @return 返回Count
	*/
	public int getCount(String strWhere) throws Exception
	{
		// Opens its own pool for a single read without a transaction, then closes it on every
		// path.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;

	}

	/**取得保单数量。
	* @exception Exception
	* @return 返回Count
	*/
	public int getPolicyCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		ResultSet rslt = null;
		String strSQL = "";

		// Counts distinct policy numbers that join PrpJXplanFee to PrpCmain, dropping policies
		// whose PrpCmain.OthFlag has '1' as its fourth character. SUBSTR is 1-based, so "0001" is
		// dropped and "0010" is kept. strWhere is appended after AND with no preprocessing, so it
		// must be a complete, non-empty condition, and it may refer to either table by name.
		strSQL =
				" SELECT count(distinct PrpJXplanFee.PolicyNo) FROM PrpJXplanFee ,PrpCmain WHERE PrpJXplanFee.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,4,1)!='1' AND " +
				strWhere;

		rslt = dbpool.query(strSQL);
		if (rslt.next())
		{

			intCount = rslt.getInt(1);
			rslt.close();
		}

		return intCount;

	}
	/**取得同一赔案层次的赔款下一个流水号
	* @exception Exception
	* @return 返回SerialNo
	*/
	public int getNextSerialNo(DbPool dbpool, PrpJXplanFeeSchema iSchema) throws Exception
	{
		// Returns one more than the highest SerialNo among rows sharing CertiType, CertiNo and
		// PayRefReason: existing 1, 2 and 5 give 6. With no such rows, MAX still yields one row
		// holding NULL, getInt reads it as 0, and the result is 1.
		int intSerialNo = 0;
		ResultSet rslt = null;
		String strSQL = "";
		strSQL = "SELECT MAX(SerialNo) FROM PrpJXplanFee WHERE CertiType=? AND CertiNo=? AND PayRefReason=?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, iSchema.getCertiType());
		dbpool.setString(index++, iSchema.getCertiNo());
		dbpool.setString(index++, iSchema.getPayRefReason());
		rslt = dbpool.executePreparedQuery();
		if (rslt.next())
		{
			// MAX is computed by the database on the stored column, and the increment is done here
			// in Java.
			intSerialNo = rslt.getInt(1);
			intSerialNo++;
		}
		rslt.close();
		dbpool.closePreparedStatement();
		return intSerialNo;
	}

	/**取得保单数量。
	* @exception Exception
	* @return 返回Count
	*/
	public int getPolicyCount(String strWhere) throws Exception
	{
		// Pool-owning form of getPolicyCount: open, count, close, with no transaction.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			intCount = getPolicyCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;

	}
	/**取得赔款数量
	* @exception Exception
	* @return 返回Count
	*/
	public int getPolicyFeeCount(String strWhere,String strRecWhere) throws Exception
	{
		// Pool-owning form of getPolicyFeeCount. strRecWhere is passed through untouched, so the
		// same rules for it apply.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			intCount = getPolicyFeeCount(dbpool, strWhere, strRecWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}

		return intCount;

	}
	/**取得赔款数量（事务处理）
	* @exception Exception
	* @return 返回Count
	*/
	public int getPolicyFeeCount(DbPool dbpool,String strWhere,String strRecWhere) throws Exception
	{
		int intCount = 0;
		ResultSet rslt = null;
		String strSQL = "";
		// Counts distinct CertiNo values joining PrpJXplanFee to PrpCmain by PolicyNo and to
		// PrpJpayRefRec by CertiNo. It keeps only PrpJpayRefRec rows with CertiType 'P' or 'E' and
		// drops policies with '1' as the fourth character of OthFlag. strWhere sits between fixed
		// conditions and needs no connector of its own. strRecWhere is appended right after the
		// closing parenthesis, so it must begin with its own " AND ".
		strSQL=
		" SELECT COUNT(DISTINCT PrpJXplanFee.CertiNo) FROM PrpJXplanFee ,PrpCmain ,PrpJpayRefRec WHERE PrpJXplanFee.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,4,1)!='1' AND "
		+strWhere
		+" AND PrpJXplanFee.CertiNo=PrpJPayRefRec.Certino AND PrpJpayRefRec.CertiType IN ('P','E')";
		// An empty strRecWhere adds nothing. A null one makes equals throw NullPointerException,
		// so callers pass "" when they have no extra condition.
		if(!strRecWhere.equals(""))
		{
		strSQL+=strRecWhere;
		}
		rslt = dbpool.query(strSQL);
		if (rslt.next())
		{

			intCount = rslt.getInt(1);
			rslt.close();
		}
		return intCount;

	}
	
	/**
	* 会计分割传递赔款查询事务
	* @exception Exception
	* @return Vector
	*/
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException
	{
		// Opens its own pool without a transaction. SQLException and NamingException are caught,
		// the pool is closed, and they are rethrown. Any other exception still passes through
		// finally, which closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException e2)
		{
			dbpool.close();
			throw e2;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	* 会计分割传递赔款查询静态语句
	* @exception Exception
	* @return Vector
	*/
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
	{
		// Runs the caller's SQL verbatim and maps each row to a new PrpJXplanFeeSchema. The query
		// must return every column label read below, or the first missing one throws SQLException.
		// An empty result gives an empty Vector.
		Vector vector = new Vector();
		PrpJXplanFeeSchema PrpJXplanFeeSchema = null;
		ResultSet rslt = dbpool.query(strSQL);
		// The for loop's update clause appends the schema after each run of the body. Each row is
		// filled first and then added, and the loop ends when next() returns false.
		for (; rslt.next();vector.add(PrpJXplanFeeSchema))
		{
			PrpJXplanFeeSchema = new PrpJXplanFeeSchema();
			PrpJXplanFeeSchema.setCertiType(rslt.getString("certiType"));
			PrpJXplanFeeSchema.setCertiNo(rslt.getString("certiNo"));
			// Dates are converted as in getInfo: yyyy-mm-dd text, or the text "null" for a NULL
			// column.
			PrpJXplanFeeSchema.setCalcDate((new StringBuilder()).append(rslt.getDate("calcDate")).toString());
			PrpJXplanFeeSchema.setPolicyNo(rslt.getString("policyNo"));
			// Unlike getInfo, numbers here are read with getString. SerialNo and the amounts keep
			// the driver's text form of the stored value, and a NULL stays null instead of
			// becoming "0" or "0.0".
			PrpJXplanFeeSchema.setSerialNo(rslt.getString("serialNo"));
			PrpJXplanFeeSchema.setPayRefReason(rslt.getString("payRefReason"));
			PrpJXplanFeeSchema.setClaimNo(rslt.getString("claimNo"));
			PrpJXplanFeeSchema.setClassCode(rslt.getString("classCode"));
			PrpJXplanFeeSchema.setRiskCode(rslt.getString("riskCode"));
			PrpJXplanFeeSchema.setContractNo(rslt.getString("contractNo"));
			PrpJXplanFeeSchema.setAppliCode(rslt.getString("appliCode"));
			PrpJXplanFeeSchema.setAppliName(rslt.getString("appliName"));
			PrpJXplanFeeSchema.setInsuredCode(rslt.getString("insuredCode"));
			PrpJXplanFeeSchema.setInsuredName(rslt.getString("insuredName"));
			PrpJXplanFeeSchema.setStartDate((new StringBuilder()).append(rslt.getDate("startDate")).toString());
			PrpJXplanFeeSchema.setEndDate((new StringBuilder()).append(rslt.getDate("endDate")).toString());
			PrpJXplanFeeSchema.setValidDate((new StringBuilder()).append(rslt.getDate("validDate")).toString());
			PrpJXplanFeeSchema.setPayNo(rslt.getString("payNo"));
			PrpJXplanFeeSchema.setCurrency1(rslt.getString("currency1"));
			PrpJXplanFeeSchema.setPlanFee(rslt.getString("planFee"));
			PrpJXplanFeeSchema.setPlanDate((new StringBuilder()).append(rslt.getDate("planDate")).toString());
			PrpJXplanFeeSchema.setComCode(rslt.getString("comCode"));
			PrpJXplanFeeSchema.setMakeCom(rslt.getString("makeCom"));
			PrpJXplanFeeSchema.setAgentCode(rslt.getString("agentCode"));
			PrpJXplanFeeSchema.setHandler1Code(rslt.getString("handler1Code"));
			PrpJXplanFeeSchema.setHandlerCode(rslt.getString("handlerCode"));
			PrpJXplanFeeSchema.setUnderWriteDate((new StringBuilder()).append(rslt.getDate("underWriteDate")).toString());
			PrpJXplanFeeSchema.setCoinsFlag(rslt.getString("coinsFlag"));
			PrpJXplanFeeSchema.setCoinsCode(rslt.getString("coinsCode"));
			PrpJXplanFeeSchema.setCoinsName(rslt.getString("coinsName"));
			PrpJXplanFeeSchema.setCoinsType(rslt.getString("coinsType"));
			PrpJXplanFeeSchema.setCenterCode(rslt.getString("centerCode"));
			PrpJXplanFeeSchema.setBranchCode(rslt.getString("branchCode"));
			PrpJXplanFeeSchema.setAccBookType(rslt.getString("accBookType"));
			PrpJXplanFeeSchema.setAccBookCode(rslt.getString("accBookCode"));
			PrpJXplanFeeSchema.setYearMonth(rslt.getString("yearMonth"));
			PrpJXplanFeeSchema.setVoucherNo(rslt.getString("voucherNo"));
			PrpJXplanFeeSchema.setExchangeRate(rslt.getString("exchangeRate"));
			
			PrpJXplanFeeSchema.setWageFee(rslt.getString("wageFee"));
			PrpJXplanFeeSchema.setMedicalPerFee(rslt.getString("medicalPerFee"));			
			PrpJXplanFeeSchema.setEndowmentperFee(rslt.getString("endowmentperFee"));			
			PrpJXplanFeeSchema.setUnemploymentperFee(rslt.getString("unemploymentperFee"));
			PrpJXplanFeeSchema.setSeriousillnessperFee(rslt.getString("seriousillnessperFee"));
			PrpJXplanFeeSchema.setSocialsecuritynumperFee(rslt.getString("socialsecuritynumperFee"));
			PrpJXplanFeeSchema.setYearawardperFee(rslt.getString("yearawardperFee"));
			PrpJXplanFeeSchema.setUnionduesFee(rslt.getString("unionduesFee"));
			PrpJXplanFeeSchema.setPersonalfee(rslt.getString("personalfee"));
			PrpJXplanFeeSchema.setPlanFeeCNY(rslt.getString("planFeeCNY"));
			PrpJXplanFeeSchema.setPayRefFee(rslt.getString("payRefFee"));
			PrpJXplanFeeSchema.setRealPayRefFee(rslt.getString("realPayRefFee"));
			PrpJXplanFeeSchema.setFlag(rslt.getString("flag"));
			PrpJXplanFeeSchema.setBusinessNature(rslt.getString("BusinessNature"));
			PrpJXplanFeeSchema.setOthFlag(rslt.getString("OthFlag"));
			PrpJXplanFeeSchema.setCarNatureCode(rslt.getString("CarNatureCode"));
			PrpJXplanFeeSchema.setUseNatureCode(rslt.getString("UseNatureCode"));
			PrpJXplanFeeSchema.setCarProperty(rslt.getString("CarProperty"));
			PrpJXplanFeeSchema.setPayComCode(rslt.getString("PayComCode"));
			PrpJXplanFeeSchema.setBusinessType(rslt.getString("BusinessType"));
			PrpJXplanFeeSchema.setBusinessType1(rslt.getString("BusinessType1"));
			PrpJXplanFeeSchema.setRecoverySerialNo(rslt.getString("recoverySerialNo"));
			PrpJXplanFeeSchema.setPayrefState(rslt.getString("payrefState"));
		}

		// Only the result set needs closing, since no prepared statement was opened.
		rslt.close();
		return vector;
	}
	
	/**
	* 传递赔款查询事务
	* @exception Exception
	* @return Vector
	*/
	public Vector findByConditionsBySumFee(String strSQL) throws Exception, SQLException,
			NamingException
	{
		// Same open, run and close handling as findByConditions(String), with no transaction.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			vector = findByConditionsBySumFee(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException e2)
		{
			dbpool.close();
			throw e2;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	* 传递赔款查询静态语句
	* @exception Exception
	* @return Vector
	*/
	public Vector findByConditionsBySumFee(DbPool dbpool, String strSQL) throws SQLException,NamingException
	{
		// Fills only ten fields per row: CertiType, CertiNo, SerialNo, PayNo, Currency1, PlanFee,
		// PayRefFee, OthFlag, StartDate and EndDate. Every other field keeps the value a new
		// PrpJXplanFeeSchema starts with. The supplied query therefore only needs to return those
		// ten labels, and it may compute them, for example with an aggregate aliased to planFee.
		Vector vector = new Vector();
		PrpJXplanFeeSchema PrpJXplanFeeSchema = null;
		ResultSet rslt = dbpool.query(strSQL);
		for (; rslt.next();vector.add(PrpJXplanFeeSchema))
		{
			PrpJXplanFeeSchema = new PrpJXplanFeeSchema();
			PrpJXplanFeeSchema.setCertiType(rslt.getString("certiType"));
			PrpJXplanFeeSchema.setCertiNo(rslt.getString("certiNo"));
			PrpJXplanFeeSchema.setSerialNo(rslt.getString("serialNo"));
			PrpJXplanFeeSchema.setPayNo(rslt.getString("payNo"));
			PrpJXplanFeeSchema.setCurrency1(rslt.getString("currency1"));
			
			PrpJXplanFeeSchema.setPlanFee(rslt.getString("planFee"));
			PrpJXplanFeeSchema.setPayRefFee(rslt.getString("payRefFee"));
			PrpJXplanFeeSchema.setOthFlag(rslt.getString("OthFlag"));
			// Dates again pass through StringBuilder.append, so a NULL date becomes the text
			// "null".
			PrpJXplanFeeSchema.setStartDate((new StringBuilder()).append(rslt.getDate("startDate")).toString());
			PrpJXplanFeeSchema.setEndDate((new StringBuilder()).append(rslt.getDate("endDate")).toString());
		}

		rslt.close();
		return vector;
	}
	
	/**
	* 取赔款的业务员代码事务
	* @exception Exception
	* @return String
	*/
	public String getAgentCodeByCertiNo(DbPool dbpool, String certiType, String certiNo) throws Exception,SQLException,NamingException
	{
		String strSQL = "";
		// Reads agent codes for the given CertiType and CertiNo. DISTINCT collapses repeats, but
		// if rows carry different codes, only the first row returned is used, and the database
		// decides which one comes first.
		strSQL = "SELECT distinct agentcode FROM PrpJXplanFee WHERE CertiType=? AND CertiNo=?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		// Stays "" when no row matches, so the caller gets an empty string in that case. A matched
		// row whose agentcode is NULL gives null.
		String agentCode = "";
		ResultSet rslt = dbpool.executePreparedQuery();
		if (rslt.next())
			agentCode = rslt.getString(1);
		rslt.close();
		dbpool.closePreparedStatement();
		return agentCode;
	}
	
	/**
	* 取赔款的业务员代码事务
	* @exception Exception
	* @return String
	*/
	public String getAgentCodeByCertiNo(String certiType, String certiNo) throws Exception,SQLException,NamingException
	{
		// Opens its own pool, reads the code and closes the pool on every path. Only SQLException
		// and NamingException have explicit catch blocks.
		String agentCode = "";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			agentCode = getAgentCodeByCertiNo(dbpool, certiType, certiNo);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException e2)
		{
			dbpool.close();
			throw e2;
		}
		finally
		{
			dbpool.close();
		}
		return agentCode;
	}


	/**取一条赔款纪录的状态，首位置为1。
	* @param dbpool 数据库连接池
	* @param certiType 赔付单证类型
	* @param certiNo 赔付单证号
	* @param serialNo 赔付单证序号
	* @param payRefReason 赔付原因
	* @param calcDate 计算日期
	*/
	public String getStateForUpdate(DbPool dbpool, String certiType, String certiNo,
			String serialNo,String payRefReason,String calcDate) throws Exception
	{
		// When no row matches, strState keeps "00", and the method returns "10".
		String strState = "00";
		ResultSet rslt = null;
		String strSQLSelect="";

		strSQLSelect = " Select * From PrpJXplanFee Where CertiType = ?"
					   + " And CertiNo = ?" + " And SerialNo = ?"
					   + " And calcDate = ? " + " And PayRefReason = ?";
		dbpool.prepareStatement(strSQLSelect);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		// serialNo is bound as a string. The binding order follows the WHERE clause: CertiType,
		// CertiNo, SerialNo, calcDate, PayRefReason.
		dbpool.setString(index++, serialNo);
		dbpool.setDateTime(index++, calcDate);
		dbpool.setString(index++, payRefReason);

		rslt=dbpool.executePreparedQuery();
		if(rslt.next())
		{
			strState = rslt.getString("payrefState");
		}
		rslt.close();
		dbpool.closePreparedStatement();
		// Replaces the first character with '1' and keeps the rest: a stored "01" gives "11", and
		// "00" gives "10". Nothing is written back; the caller stores the returned value, for
		// example through update.
		return "1" + strState.substring(1);
	}
	/**取一条赔款纪录的状态，取第二位并在其后加1。
	* @param dbpool 数据库连接池
	* @param certiType 赔付单证类型
	* @param certiNo 赔付单证号
	* @param serialNo 赔付单证序号
	* @param payRefReason 赔付原因
	*/
	public String getInivoceStateForUpdate(DbPool dbpool, String certiType, String certiNo,
			String serialNo,String payRefReason) throws Exception
	{
		// Matches on four values without calcDate. If several rows share them, only the first
		// returned row's state is used; with none, "00" is used.
		String strState = "00";
		ResultSet rslt = null;
		String strSQLSelect="";

		strSQLSelect = " Select * From PrpJXplanFee Where CertiType = ?"
					   + " And CertiNo = ?" + " And SerialNo = ?"
					   + " And PayRefReason = ?";
		dbpool.prepareStatement(strSQLSelect);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		dbpool.setString(index++, serialNo);
		dbpool.setString(index++, payRefReason);

		rslt=dbpool.executePreparedQuery();
		if(rslt.next())
		{
			strState = rslt.getString("payrefState");
		}
		rslt.close();
		dbpool.closePreparedStatement();
		// Keeps only the second character and appends '1', dropping the first and anything after
		// the second. "01" gives "11", "10" gives "01", "101" gives "01", and no match gives "01".
		return strState.substring(1,2) + "1";
	}

	/**取一条赔款纪录的状态，首位置为0。
	* @param dbpool 数据库连接池
	* @param certiType 赔付单证类型
	* @param certiNo 赔付单证号
	* @param serialNo 赔付单证序号
	* @param payRefReason 赔付原因
	* @param calcDate 计算日期
	*/
	public String getReverseStateForUpdate(DbPool dbpool, String certiType, String certiNo,
			String serialNo,String payRefReason,String calcDate) throws Exception
	{
		// Same lookup as getStateForUpdate, using the same five keys and binding order.
		String strState = "00";
		ResultSet rslt = null;
		String strSQLSelect="";

		strSQLSelect = " Select * From PrpJXplanFee Where CertiType = ?"
					   + " And CertiNo = ?" + " And SerialNo = ?"
					   + " And CalcDate = ? " + " And PayRefReason = ?";
		dbpool.prepareStatement(strSQLSelect);
		int index = 1;
		dbpool.setString(index++, certiType);
		dbpool.setString(index++, certiNo);
		dbpool.setString(index++, serialNo);
		dbpool.setDateTime(index++, calcDate);
		dbpool.setString(index++, payRefReason);

		rslt=dbpool.executePreparedQuery();
		if(rslt.next())
		{
			strState = rslt.getString("payrefState");
		}
		rslt.close();
		dbpool.closePreparedStatement();
		// The first character becomes '0' and the rest is kept: "11" gives "01", "10" gives "00",
		// and no match gives "00".
		return "0" + strState.substring(1);
	}
	/**取得赔款明细分项数量。
	* @exception Exception
	* @return 返回Count
	*/
	public int getThirdDetailCount(String strWhere) throws Exception
	{
		// Opens its own pool for the count and closes it on every path, with no transaction.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try
		{
			intCount = getThirdDetailCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**取得赔款明细分项数量。
	* @param dbpool 数据库连接池
	* @param strWhere 非主键作为条件的where子句；可以为""。
	* @exception Exception
	* @return 返回Count
	*/
	public int getThirdDetailCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		ResultSet rslt = null;
		String strSQL = "";

		// strWhere is processed the same way as in getCount before being appended.
		strWhere = SqlUtils.getWherePartForGetCount(strWhere);

		// The FROM clause lists PrpJXplanFee, prplpay as pl and prpJpackDetail as pd with no join
		// condition of its own. The processed strWhere must relate the three tables; otherwise the
		// count covers every combination of their rows.
		strSQL = " SELECT COUNT(*) FROM PrpJXplanFee,prplpay pl,prpJpackDetail pd WHERE " +strWhere;
		rslt = dbpool.query(strSQL);
		if (rslt.next())
		{

			intCount = rslt.getInt(1);
			rslt.close();
		}
		return intCount;
	}
	/**更新含有赔付分项的的一条记录。
	* @exception Exception
	*/
	public void updateThirdMainDetail(DbPool dbpool) throws Exception
	{
		String strSQL = "";
		// Sets a narrower column list than update(): the nine columns from wageFee to personalfee
		// keep their stored values. Rows are matched on CertiType, CertiNo, SerialNo and
		// PayRefReason; neither CalcDate nor yearMonth is checked. Only rows whose certiNo appears
		// as a compensateno in prplpay and whose stored planFee is above zero are changed.
		strSQL = " Update PrpJXplanFee p Set "
				 + "p.CertiType = ?, "
				 + "p.CertiNo = ?, "
				 + "p.CalcDate = ?, "
				 + "p.PolicyNo = ?, "
				 + "p.SerialNo = ?, "
				 + "p.PayRefReason = ?, "
				 + "p.ClaimNo = ?, "
				 + "p.ClassCode = ?, "
				 + "p.RiskCode = ?, "
				 + "p.ContractNo = ?, "
				 + "p.AppliCode = ?, "
				 + "p.AppliName = ?, "
				 + "p.InsuredCode = ?, "
				 + "p.InsuredName = ?, "
				 + "p.StartDate = ?, "
				 + "p.EndDate = ?, "
				 + "p.ValidDate = ?, "
				 + "p.PayNo = ?, "
				 + "p.Currency1 = ?, "
				 + "p.PlanFee = ?, "
				 + "p.PlanDate = ?, "
				 + "p.ComCode = ?, "
				 + "p.MakeCom = ?, "
				 + "p.AgentCode = ?, "
				 + "p.Handler1Code = ?, "
				 + "p.HandlerCode = ?, "
				 + "p.UnderWriteDate = ?, "
				 + "p.CoinsFlag = ?, "
				 + "p.CoinsCode = ?, "
				 + "p.CoinsName = ?, "
				 + "p.CoinsType = ?, "
				 + "p.CenterCode = ?, "
				 + "p.BranchCode = ?, "
				 + "p.AccBookType = ?, "
				 + "p.AccBookCode = ?, "
				 + "p.YearMonth = ?, "
			 	 + "p.VoucherNo = ?, "
			 	 + "p.ExchangeRate = ?, "
			 	 + "p.PlanFeeCNY = ?, "		
				 + "p.PayRefFee = ?, "		
				 + "p.RealPayRefFee = ?, "
				 + "p.Flag = ?, "
				 + "p.BusinessNature = ?, "
				 + "p.OthFlag = ?, "
				 + "p.CarNatureCode = ?, "
				 + "p.UseNatureCode = ?, "
				 + "p.CarProperty = ?, "
				 + "p.PayComCode = ?, "
				 + "p.BusinessType = ?, "
				 + "p.BusinessType1 = ?, "
				 + "p.recoverySerialNo =?, "
				 + "p.payrefState = ? "
				 + "Where p.CertiType = ? And p.CertiNo = ? And p.SerialNo = ? "
				 + "And Exists (Select 1 From prplpay l Where p.certiNo = l.compensateno) "
				 + "And p.planFee > 0 And p.PayRefReason = ?";
		// There are 52 SET bindings, then 4 WHERE bindings, 56 in all. Their order must follow
		// this SET list, not the longer one in update().
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCertiNo());
		dbpool.setDateTime(index++, getCalcDate());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getPayRefReason());
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getAppliCode());
		dbpool.setString(index++, getAppliName());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setDateTime(index++, getValidDate());
		dbpool.setInt(index++, getPayNo());
		dbpool.setString(index++, getCurrency1());
		dbpool.setDouble(index++, getPlanFee());
		dbpool.setDateTime(index++, getPlanDate());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getMakeCom());
		dbpool.setString(index++, getAgentCode());
		dbpool.setString(index++, getHandler1Code());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setDateTime(index++, getUnderWriteDate());
		dbpool.setString(index++, getCoinsFlag());
		dbpool.setString(index++, getCoinsCode());
		dbpool.setString(index++, getCoinsName());
		dbpool.setString(index++, getCoinsType());
		dbpool.setString(index++, getCenterCode());
		dbpool.setString(index++, getBranchCode());
		dbpool.setString(index++, getAccBookType());
		dbpool.setString(index++, getAccBookCode());
		dbpool.setString(index++, getYearMonth());
		dbpool.setString(index++, getVoucherNo());
		dbpool.setDouble(index++, getExchangeRate());
		dbpool.setDouble(index++, getPlanFeeCNY());	
		dbpool.setDouble(index++, getPayRefFee());		
		dbpool.setDouble(index++, getRealPayRefFee());	
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getBusinessNature());
		dbpool.setString(index++, getOthFlag());
		dbpool.setString(index++, getCarNatureCode());
		dbpool.setString(index++, getUseNatureCode());
		dbpool.setDouble(index++, getCarProperty());
		dbpool.setString(index++, getPayComCode());
		dbpool.setString(index++, getBusinessType());
		dbpool.setString(index++, getBusinessType1());
		dbpool.setString(index++, getRecoverySerialNo());
		
		dbpool.setString(index++, getPayrefState());		
		
		// The WHERE values are bound in clause order. The EXISTS and planFee conditions take no
		// parameters.
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getCertiNo());
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getPayRefReason());
		// Rows with planFee of zero or less, or with no matching prplpay entry, are skipped
		// without any error here. The update count is not read.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {

	}
}
