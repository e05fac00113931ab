/*
 * Writes and reads PrpPmainLoanTg rows. The inherited schema bean's getters and setters hold the
 * row image, and EndorseNo is the lookup key. Each operation has two forms. One takes an already
 * open DbPool and leaves connection and transaction control to the caller. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE setting, wraps writes in a transaction and
 * closes the pool in finally. Writes bind values by position, so column lists and setter sequences
 * must stay in step, while reads copy each column back through the setters as text.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainLoanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema bean makes this object's own field values the row that is written, and
 * getInfo overwrites those same fields in place when it reads.
 */
public class DBPrpPmainLoanTg extends com.sylarix.prpall.schematg.PrpPmainLoanTgSchema
{
	/**
	 * Inserts one row from the current field values inside whatever transaction the caller has
	 * begun on dbPool; it neither commits nor closes the pool. Dates go through setDateTime,
	 * LoanYear through setInt, PaidTimes through setLong and amounts and rates through setDouble,
	 * so those getters must return values these DbPool setters accept.
	 */
	public void insert(DbPool dbPool) throws Exception
	{
		// The statement names 44 columns and has 44 placeholders. Adding a column means adding its
		// name, one more ? and one more setter call at the matching position.
		String strSQL = " Insert Into PrpPmainLoanTg( "
			+ "EndorseNo,PolicyNo,RiskCode,RiskKind,GuaranteeType,GuaranteeName,MortgageNo,WarrantorCode,WarrantorName,LoanNo1,LoanNo2,InstallmentFlag,DeliverDate,LoanContractNo,LoanWay,LoanNature,LoanBankCode,LoanBankName,LoanUsage,LoanStartDate,LoanEndDate,LoanYear,PlanAmount,FirstRate,FirstPaid,Currency,LoanAmount,LoanRate,RepaidType,PaidTimes,PerRepaidAmount,Remark,Flag,WarrantorAddress,LoanInterest"
			+ ",InitialCreditorName,ContactAddress,LinkMan,ContactNumber,AccReceiveAmount,RepurchaseDate,BondAmount,EffectiveProperty,LoanAddress"
			+ " ) values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
			+ ")";
		// Parameter positions start at 1 and each setter post-increments nIndex. So call order
		// alone decides which column a value lands in: the 13th call fills DeliverDate, and
		// swapping two calls silently swaps two columns.
		int nIndex = 1;
		dbPool.prepareStatement(strSQL);
			dbPool.setString(nIndex++,this.getEndorseNo());
			dbPool.setString(nIndex++,this.getPolicyNo());
			dbPool.setString(nIndex++,this.getRiskCode());
			dbPool.setString(nIndex++,this.getRiskKind());
			dbPool.setString(nIndex++,this.getGuaranteeType());
			dbPool.setString(nIndex++,this.getGuaranteeName());
			dbPool.setString(nIndex++,this.getMortgageNo());
			dbPool.setString(nIndex++,this.getWarrantorCode());
			dbPool.setString(nIndex++,this.getWarrantorName());
			dbPool.setString(nIndex++,this.getLoanNo1());
			dbPool.setString(nIndex++,this.getLoanNo2());
			dbPool.setString(nIndex++,this.getInstallmentFlag());
			dbPool.setDateTime(nIndex++,this.getDeliverDate());
			dbPool.setString(nIndex++,this.getLoanContractNo());
			dbPool.setString(nIndex++,this.getLoanWay());
			dbPool.setString(nIndex++,this.getLoanNature());
			dbPool.setString(nIndex++,this.getLoanBankCode());
			dbPool.setString(nIndex++,this.getLoanBankName());
			dbPool.setString(nIndex++,this.getLoanUsage());
			dbPool.setDateTime(nIndex++,this.getLoanStartDate());
			dbPool.setDateTime(nIndex++,this.getLoanEndDate());
			dbPool.setInt(nIndex++,this.getLoanYear());
			dbPool.setDouble(nIndex++,this.getPlanAmount());
			dbPool.setDouble(nIndex++,this.getFirstRate());
			dbPool.setDouble(nIndex++,this.getFirstPaid());
			dbPool.setString(nIndex++,this.getCurrency());
			dbPool.setDouble(nIndex++,this.getLoanAmount());
			dbPool.setDouble(nIndex++,this.getLoanRate());
			dbPool.setString(nIndex++,this.getRepaidType());
			dbPool.setLong(nIndex++,this.getPaidTimes());
			dbPool.setDouble(nIndex++,this.getPerRepaidAmount());
			dbPool.setString(nIndex++,this.getRemark());
			dbPool.setString(nIndex++,this.getFlag());
			dbPool.setString(nIndex++,this.getWarrantorAddress());
			dbPool.setString(nIndex++,this.getLoanInterest());
			// The nine later columns follow from here, in the same order as the second part of the
			// column list.
			dbPool.setString(nIndex++, this.getInitialCreditorName());
			dbPool.setString(nIndex++, this.getContactAddress());
			dbPool.setString(nIndex++, this.getLinkMan());
			dbPool.setString(nIndex++, this.getContactNumber());
			dbPool.setString(nIndex++, this.getAccReceiveAmount());
			dbPool.setDateTime(nIndex++, this.getRepurchaseDate());
			dbPool.setString(nIndex++, this.getBondAmount());
			dbPool.setString(nIndex++, this.getEffectiveProperty());
			dbPool.setString(nIndex++,this.getLoanAddress());
		// Runs the insert once, then releases the statement. If execution throws,
		// closePreparedStatement is skipped and cleanup is left to whoever closes the pool.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	/**
	 * Self-contained insert that opens its own pool and commits on success. On any exception it
	 * rolls back and rethrows the original exception unchanged, so callers see the real cause.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception exception)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}
		finally
		{
			// The finally block runs on every path, so the pool is closed even when
			// rollbackTransaction itself throws.
			dbPool.close();
		}
	}
	/**
	 * Removes every row whose EndorseNo equals the argument, embedding the value as a quoted
	 * literal. For example, AB'12 is sent as 'AB''12'. A null argument is appended as the text
	 * null inside the quotes, so it matches only that literal string.
	 */
	public void delete(DbPool dbPool,String strEndorseNo) throws Exception
	{
		StringBuilder strSQL = new StringBuilder();
		strSQL.append(" Delete From PrpPmainLoanTg Where EndorseNo = '");
		strSQL.append(escapeSqlLiteral(strEndorseNo));
		strSQL.append("'");
		dbPool.delete(strSQL.toString());
	}
	/**
	 * Deletes in a transaction of its own, with the same commit, rollback-and-rethrow and close
	 * sequence as the no-argument insert.
	 */
	public void delete(String strEndorseNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			delete(dbPool,strEndorseNo);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception exception)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}
		finally
		{
			dbPool.close();
		}
	}
	/**
	 * Rewrites every column of the row keyed by the current EndorseNo. Because the same getter
	 * fills both the first SET placeholder and the WHERE placeholder, the key is rewritten with
	 * its own value, and this method cannot move a row to a new key.
	 */
	public void update(DbPool dbPool) throws Exception
	{
		String strSQL = " Update PrpPmainLoanTg Set "
			+ "EndorseNo = ?,"
			+ "PolicyNo = ?,"
			+ "RiskCode = ?,"
			+ "RiskKind = ?,"
			+ "GuaranteeType = ?,"
			+ "GuaranteeName = ?,"
			+ "MortgageNo = ?,"
			+ "WarrantorCode = ?,"
			+ "WarrantorName = ?,"
			+ "LoanNo1 = ?,"
			+ "LoanNo2 = ?,"
			+ "InstallmentFlag = ?,"
			+ "DeliverDate = ?,"
			+ "LoanContractNo = ?,"
			+ "LoanWay = ?,"
			+ "LoanNature = ?,"
			+ "LoanBankCode = ?,"
			+ "LoanBankName = ?,"
			+ "LoanUsage = ?,"
			+ "LoanStartDate = ?,"
			+ "LoanEndDate = ?,"
			+ "LoanYear = ?,"
			+ "PlanAmount = ?,"
			+ "FirstRate = ?,"
			+ "FirstPaid = ?,"
			+ "Currency = ?,"
			+ "LoanAmount = ?,"
			+ "LoanRate = ?,"
			+ "RepaidType = ?,"
			+ "PaidTimes = ?,"
			+ "PerRepaidAmount = ?,"
			+ "Remark = ?,"
			+ "Flag = ?,"
			+ "WarrantorAddress = ?,"
			+ "LoanInterest = ?,"
			+ "InitialCreditorName =?,"
			+ "ContactAddress =?,"
			+ "LinkMan =?,"
			+ "ContactNumber =?,"
			+ "AccReceiveAmount =?,"
			+ "RepurchaseDate =?,"
			+ "BondAmount =?,"
			+ "EffectiveProperty =?,"
			+ "LoanAddress= ?"
			+ " Where EndorseNo = ?";
		// The 44 SET values come first in column order, so the setter sequence must match the SET
		// list exactly, just as in insert.
		int nIndex = 1;
		dbPool.prepareStatement(strSQL);
			dbPool.setString(nIndex++,this.getEndorseNo());
			dbPool.setString(nIndex++,this.getPolicyNo());
			dbPool.setString(nIndex++,this.getRiskCode());
			dbPool.setString(nIndex++,this.getRiskKind());
			dbPool.setString(nIndex++,this.getGuaranteeType());
			dbPool.setString(nIndex++,this.getGuaranteeName());
			dbPool.setString(nIndex++,this.getMortgageNo());
			dbPool.setString(nIndex++,this.getWarrantorCode());
			dbPool.setString(nIndex++,this.getWarrantorName());
			dbPool.setString(nIndex++,this.getLoanNo1());
			dbPool.setString(nIndex++,this.getLoanNo2());
			dbPool.setString(nIndex++,this.getInstallmentFlag());
			dbPool.setDateTime(nIndex++,this.getDeliverDate());
			dbPool.setString(nIndex++,this.getLoanContractNo());
			dbPool.setString(nIndex++,this.getLoanWay());
			dbPool.setString(nIndex++,this.getLoanNature());
			dbPool.setString(nIndex++,this.getLoanBankCode());
			dbPool.setString(nIndex++,this.getLoanBankName());
			dbPool.setString(nIndex++,this.getLoanUsage());
			dbPool.setDateTime(nIndex++,this.getLoanStartDate());
			dbPool.setDateTime(nIndex++,this.getLoanEndDate());
			dbPool.setInt(nIndex++,this.getLoanYear());
			dbPool.setDouble(nIndex++,this.getPlanAmount());
			dbPool.setDouble(nIndex++,this.getFirstRate());
			dbPool.setDouble(nIndex++,this.getFirstPaid());
			dbPool.setString(nIndex++,this.getCurrency());
			dbPool.setDouble(nIndex++,this.getLoanAmount());
			dbPool.setDouble(nIndex++,this.getLoanRate());
			dbPool.setString(nIndex++,this.getRepaidType());
			dbPool.setLong(nIndex++,this.getPaidTimes());
			dbPool.setDouble(nIndex++,this.getPerRepaidAmount());
			dbPool.setString(nIndex++,this.getRemark());
			dbPool.setString(nIndex++,this.getFlag());
			dbPool.setString(nIndex++,this.getWarrantorAddress());
			dbPool.setString(nIndex++,this.getLoanInterest());
			dbPool.setString(nIndex++, this.getInitialCreditorName());
			dbPool.setString(nIndex++, this.getContactAddress());
			dbPool.setString(nIndex++, this.getLinkMan());
			dbPool.setString(nIndex++, this.getContactNumber());
			dbPool.setString(nIndex++, this.getAccReceiveAmount());
			dbPool.setDateTime(nIndex++, this.getRepurchaseDate());
			dbPool.setString(nIndex++, this.getBondAmount());
			dbPool.setString(nIndex++, this.getEffectiveProperty());
			dbPool.setString(nIndex++,this.getLoanAddress());
			// Parameter 45 is the WHERE key, bound after all the SET values.
			dbPool.setString(nIndex++,this.getEndorseNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	/**
	 * Runs the update in a transaction of its own, rolling back and rethrowing on failure and
	 * closing the pool on every path.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch(Exception exception)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}
		finally
		{
			dbPool.close();
		}
	}
	/**
	 * Loads the first row matching strEndorseNo into this object and returns 0. If nothing matches
	 * it returns 100 and leaves the fields untouched. Any further matching rows are ignored. The
	 * key is quoted with escapeSqlLiteral, as in delete.
	 */
	public int getInfo(DbPool dbPool,String strEndorseNo) throws Exception
	{
		int nReturn = 0;
		StringBuilder strSQL = new StringBuilder();
		strSQL.append(" Select * From PrpPmainLoanTg Where EndorseNo = '");
		strSQL.append(escapeSqlLiteral(strEndorseNo));
		strSQL.append("'");
		ResultSet resultSet = dbPool.query(strSQL.toString());
		if(resultSet.next())
		{
	    this.setEndorseNo(resultSet.getString("endorseNo"));
	    this.setPolicyNo(resultSet.getString("policyNo"));
	    this.setRiskCode(resultSet.getString("riskCode"));
	    this.setRiskKind(resultSet.getString("riskKind"));
	    this.setGuaranteeType(resultSet.getString("guaranteeType"));
	    this.setGuaranteeName(resultSet.getString("guaranteeName"));
	    this.setMortgageNo(resultSet.getString("mortgageNo"));
	    this.setWarrantorCode(resultSet.getString("warrantorCode"));
	    this.setWarrantorName(resultSet.getString("warrantorName"));
	    this.setLoanNo1(resultSet.getString("loanNo1"));
	    this.setLoanNo2(resultSet.getString("loanNo2"));
	    this.setInstallmentFlag(resultSet.getString("installmentFlag"));
	    // A NULL date comes back as null, and string concatenation turns it into the four-letter
	    // text null rather than an empty string.
	    this.setDeliverDate(resultSet.getDate("deliverDate")+"");
	    this.setLoanContractNo(resultSet.getString("loanContractNo"));
	    this.setLoanWay(resultSet.getString("loanWay"));
	    this.setLoanNature(resultSet.getString("loanNature"));
	    this.setLoanBankCode(resultSet.getString("loanBankCode"));
	    this.setLoanBankName(resultSet.getString("loanBankName"));
	    this.setLoanUsage(resultSet.getString("loanUsage"));
	    this.setLoanStartDate(resultSet.getDate("loanStartDate")+"");
	    this.setLoanEndDate(resultSet.getDate("loanEndDate")+"");
	    // Numeric columns are read as primitives, so NULL becomes 0 or 0.0. For example, a
	    // loanYear of 5 is stored as "5" and a planAmount of 100000 as "100000.0".
	    this.setLoanYear(resultSet.getInt("loanYear")+"");
	    this.setPlanAmount(resultSet.getDouble("planAmount")+"");
	    this.setFirstRate(resultSet.getDouble("firstRate")+"");
	    this.setFirstPaid(resultSet.getDouble("firstPaid")+"");
	    this.setCurrency(resultSet.getString("currency"));
	    this.setLoanAmount(resultSet.getDouble("loanAmount")+"");
	    this.setLoanRate(resultSet.getDouble("loanRate")+"");
	    this.setRepaidType(resultSet.getString("repaidType"));
	    this.setPaidTimes(resultSet.getInt("paidTimes")+"");
	    this.setPerRepaidAmount(resultSet.getDouble("perRepaidAmount")+"");
	    this.setRemark(resultSet.getString("remark"));
	    this.setFlag(resultSet.getString("flag"));
	    this.setWarrantorAddress(resultSet.getString("warrantorAddress"));
	    this.setLoanInterest(resultSet.getString("loanInterest"));
	    // The later columns are looked up by their mixed-case names, and all but RepurchaseDate
	    // are copied as plain strings.
	    this.setInitialCreditorName(resultSet.getString("InitialCreditorName"));
		this.setContactAddress(resultSet.getString("ContactAddress"));
		this.setLinkMan(resultSet.getString("LinkMan"));
		this.setContactNumber(resultSet.getString("ContactNumber"));
		this.setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
		this.setRepurchaseDate(resultSet.getDate("RepurchaseDate")+"");
		this.setBondAmount(resultSet.getString("BondAmount"));
		this.setEffectiveProperty(resultSet.getString("EffectiveProperty"));
		this.setLoanAddress(resultSet.getString("loanAddress"));
			nReturn = 0;
		}
		else
		{
			nReturn = 100;
		}
		// The result set is closed only after every field is copied, because ResultSet getters
		// fail once it is closed.
		resultSet.close();
		return nReturn;
	}
	/**
	 * Read-only wrapper that begins no transaction. It returns the 0 or 100 status from the pooled
	 * overload unchanged and closes the pool on every path.
	 */
	public int getInfo(String strEndorseNo) throws Exception
	{
		int nReturn = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			nReturn = getInfo(dbPool,strEndorseNo);
			dbPool.close();
		}
		catch(Exception exception)
		{
			dbPool.close();
			throw exception;		
		}
		finally
		{		
			dbPool.close();
		}
		return nReturn;
	}
	/**
	 * Does nothing. Rows are read through getInfo, getCount and findByConditions instead.
	 */
	public void open(String strWhere)
	{
	}
	public void fetch(int nNumber)
	{
	}
	public void close()
	{
	}
	/**
	 * Counts rows matching a caller-supplied condition. The condition is appended verbatim after
	 * WHERE without the quoting used in delete and getInfo, so it must already be valid SQL with
	 * its literals escaped. The whole statement passes through SqlUtils.getWherePartForGetCount
	 * before it runs. The count is the first column of the first row, and 0 is returned if no row
	 * comes back.
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception
	{
		int nCount = 0;
		StringBuilder strSQL = new StringBuilder();
		strSQL.append(" SELECT COUNT(*) FROM PrpPmainLoanTg WHERE ");
		strSQL.append(strWhere);
		strSQL.append("");
		String tWherePart = strSQL.toString();
		tWherePart = SqlUtils.getWherePartForGetCount(tWherePart);
		ResultSet resultSet = dbPool.query(tWherePart);
		if( resultSet.next())
		{
			nCount = resultSet.getInt(1);
			resultSet.close();
		}
		return nCount;
	}
	/**
	 * Opens its own pool without a transaction, returns the count from the pooled overload and
	 * closes the pool on every path.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int nCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			nCount = getCount(dbPool,strWhere);
			dbPool.close();
		}
		catch(Exception exception)
		{
			dbPool.close();
			throw exception;		
		}
		finally
		{		
			dbPool.close();
		}
		return nCount;
	}
	/**
	 * Opens its own pool without a transaction. SQLException and NamingException are caught only
	 * to close the pool and rethrow them. Any other exception still reaches the finally block, so
	 * the pool is closed either way.
	 */
	public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException
	{
		Vector vResult = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vResult = findByConditions(dbPool,strWhere);
			dbPool.close();
		}
		catch(SQLException sqlexception)
		{
			dbPool.close();
			throw sqlexception;
		}
		catch(NamingException namingexception)
		{
			dbPool.close();
			throw namingexception;
		}
		finally
		{
			dbPool.close();
		}
		return vResult;
	}
	/**
	 * Despite its parameter name, strWhere is sent to query as the complete statement. Callers
	 * must pass a full SELECT that returns every column read below by name. Each row becomes a
	 * PrpPmainLoanTgSchema, the base bean rather than this class, and a query with no rows yields
	 * an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool,String strWhere) throws SQLException,NamingException
	{
		Vector vResult = new Vector();
		PrpPmainLoanTgSchema prpPmainLoanTgSchema = null;
		ResultSet resultSet = dbPool.query(strWhere);
		while(resultSet.next())
		{
    	// A new bean for each row keeps later rows from overwriting the entries already added to
    	// the Vector.
    	prpPmainLoanTgSchema = new PrpPmainLoanTgSchema();
    	prpPmainLoanTgSchema.setEndorseNo(resultSet.getString("endorseNo"));
    	prpPmainLoanTgSchema.setPolicyNo(resultSet.getString("policyNo"));
    	prpPmainLoanTgSchema.setRiskCode(resultSet.getString("riskCode"));
    	prpPmainLoanTgSchema.setRiskKind(resultSet.getString("riskKind"));
    	prpPmainLoanTgSchema.setGuaranteeType(resultSet.getString("guaranteeType"));
    	prpPmainLoanTgSchema.setGuaranteeName(resultSet.getString("guaranteeName"));
    	prpPmainLoanTgSchema.setMortgageNo(resultSet.getString("mortgageNo"));
    	prpPmainLoanTgSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
    	prpPmainLoanTgSchema.setWarrantorName(resultSet.getString("warrantorName"));
    	prpPmainLoanTgSchema.setLoanNo1(resultSet.getString("loanNo1"));
    	prpPmainLoanTgSchema.setLoanNo2(resultSet.getString("loanNo2"));
    	prpPmainLoanTgSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
    	// Dates and numbers are converted exactly as in getInfo. A NULL date becomes the text
    	// null, and a NULL number becomes "0" or "0.0".
    	prpPmainLoanTgSchema.setDeliverDate(resultSet.getDate("deliverDate")+"");
    	prpPmainLoanTgSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
    	prpPmainLoanTgSchema.setLoanWay(resultSet.getString("loanWay"));
    	prpPmainLoanTgSchema.setLoanNature(resultSet.getString("loanNature"));
    	prpPmainLoanTgSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
    	prpPmainLoanTgSchema.setLoanBankName(resultSet.getString("loanBankName"));
    	prpPmainLoanTgSchema.setLoanUsage(resultSet.getString("loanUsage"));
    	prpPmainLoanTgSchema.setLoanStartDate(resultSet.getDate("loanStartDate")+"");
    	prpPmainLoanTgSchema.setLoanEndDate(resultSet.getDate("loanEndDate")+"");
    	prpPmainLoanTgSchema.setLoanYear(resultSet.getInt("loanYear")+"");
    	prpPmainLoanTgSchema.setPlanAmount(resultSet.getDouble("planAmount")+"");
    	prpPmainLoanTgSchema.setFirstRate(resultSet.getDouble("firstRate")+"");
    	prpPmainLoanTgSchema.setFirstPaid(resultSet.getDouble("firstPaid")+"");
    	prpPmainLoanTgSchema.setCurrency(resultSet.getString("currency"));
    	prpPmainLoanTgSchema.setLoanAmount(resultSet.getDouble("loanAmount")+"");
    	prpPmainLoanTgSchema.setLoanRate(resultSet.getDouble("loanRate")+"");
    	prpPmainLoanTgSchema.setRepaidType(resultSet.getString("repaidType"));
    	prpPmainLoanTgSchema.setPaidTimes(resultSet.getInt("paidTimes")+"");
    	prpPmainLoanTgSchema.setPerRepaidAmount(resultSet.getDouble("perRepaidAmount")+"");
    	prpPmainLoanTgSchema.setRemark(resultSet.getString("remark"));
    	prpPmainLoanTgSchema.setFlag(resultSet.getString("flag"));
    	prpPmainLoanTgSchema.setWarrantorAddress(resultSet.getString("warrantorAddress"));
    	prpPmainLoanTgSchema.setLoanInterest(resultSet.getString("loanInterest"));
		// The remaining columns mirror the second block of getInfo, so a column added there needs
		// the same line here.
		prpPmainLoanTgSchema.setInitialCreditorName(resultSet.getString("InitialCreditorName"));
		prpPmainLoanTgSchema.setContactAddress(resultSet.getString("ContactAddress"));
		prpPmainLoanTgSchema.setLinkMan(resultSet.getString("LinkMan"));
		prpPmainLoanTgSchema.setContactNumber(resultSet.getString("ContactNumber"));
		prpPmainLoanTgSchema.setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
		prpPmainLoanTgSchema.setRepurchaseDate(resultSet.getDate("RepurchaseDate")+"");
		prpPmainLoanTgSchema.setBondAmount(resultSet.getString("BondAmount"));
		prpPmainLoanTgSchema.setEffectiveProperty(resultSet.getString("EffectiveProperty"));
		prpPmainLoanTgSchema.setLoanAddress(resultSet.getString("loanAddress"));
			// Rows are added in the order the query returns them, so any ordering must come from
			// the caller's statement.
			vResult.add(prpPmainLoanTgSchema);
		}
		resultSet.close();
		return vResult;
	}

	// Doubles single quotes so the value stays inside its SQL string literal; null passes through unchanged
	private static String escapeSqlLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The entry point is empty and has no effect when run.
	 */
	public static void main(String[] args)
	{
	}
}
