/*
 * Reads and writes rows of the StatCinsured table, using the insured-person fields inherited from
 * StatCinsuredSchema. Each operation comes in two forms. The form that takes a DbPool prepares one
 * statement, binds values from this object's getters or from key arguments, runs it and closes the
 * statement, leaving the connection and any transaction to the caller. The other form opens its
 * own pool on the data source named by the STATDATASOURCE setting, calls the first form, and
 * closes the pool on every path; insert, update and delete also wrap the call in a transaction.
 * getInfo, update and delete find a row by CertiNo plus SerialNo.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/** 
 * 被保人
 * StatCinsured
 * DBStatCinsured.java
 * 统计中间库
 */ 

public class DBStatCinsured extends StatCinsuredSchema
{
	
	/**
	 * Writes this object's fields as one new row within whatever transaction the caller holds on
	 * dbpool. Nothing is committed here, and only the statement is closed.
	 */
	public void insert(DbPool dbpool) throws Exception
  {
		// Columns and the 34 placeholders are matched by position: the Nth column takes the Nth
		// setString below. Adding or moving a column means changing the list, the placeholder
		// count and the binding order together.
		StringBuilder strSQL = new StringBuilder(" Insert Into StatCinsured( "
				 + "CertiNo, "
				 + "CertiType, "
				 + "PolicyNo, "
				 + "RiskCode, "
				 + "SerialNo, "
				 + "Language, "
				 + "InsuredType, "
				 + "InsuredCode, "
				 + "InsuredName, "
				 + "InsuredAddress, "
				 + "InsuredNature, "
				 + "InsuredFlag, "
				 + "InsuredIdentity, "
				 + "RelateSerialNo, "
				 + "IdentifyType, "
				 + "IdentifyNumber, "
				 + "CreditLevel, "
				 + "PossessNature, "
				 + "BusinessSource, "
				 + "BusinessSort, "
				 + "OccupationCode, "
				 + "EducationCode, "
				 + "Bank, "
				 + "AccountName, "
				 + "Account, "
				 + "LinkerName, "
				 + "PostAddress, "
				 + "PostCode, "
				 + "PhoneNumber, "
				 + "Mobile, "
				 + "Email, "
				 + "BenefitRate, "
				 + "BenefitFlag, "
				 + "Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		dbpool.prepareStatement(strSQL.toString());
		// JDBC parameter indexes start at 1. After the 34 bindings, index is 35, one past the last
		// placeholder.
		int index = 1;
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getLanguage());
		dbpool.setString(index++, getInsuredType());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		dbpool.setString(index++, getInsuredNature());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getInsuredIdentity());
		dbpool.setString(index++, getRelateSerialNo());
		dbpool.setString(index++, getIdentifyType());
		dbpool.setString(index++, getIdentifyNumber());
		dbpool.setString(index++, getCreditLevel());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getBusinessSort());
		dbpool.setString(index++, getOccupationCode());
		dbpool.setString(index++, getEducationCode());
		dbpool.setString(index++, getBank());
		dbpool.setString(index++, getAccountName());
		dbpool.setString(index++, getAccount());
		dbpool.setString(index++, getLinkerName());
		dbpool.setString(index++, getPostAddress());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getMobile());
		dbpool.setString(index++, getEmail());
		dbpool.setString(index++, getBenefitRate());
		dbpool.setString(index++, getBenefitFlag());
		dbpool.setString(index++, getFlag());
		// Any database error, such as a duplicate key, is thrown to the caller. In the
		// self-contained insert() that leads to a rollback.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
  }
	
	/**
	 * Standalone insert: opens a pool on the STATDATASOURCE data source and runs insert(dbpool) as
	 * a single transaction.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();		
		
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		
		try
		{
			// The transaction begins before the write so the catch block can undo it with
			// rollbackTransaction.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			// The exception is rethrown after the rollback, so callers still see the failure.
			throw e;
		}
		finally
		{
			// The finally block closes the pool on every exit path.
			dbpool.close();
		}
	}
	
	/**
	 * Deletes the row whose CertiNo and SerialNo equal the arguments, using the caller's pool and
	 * transaction. The keys are bound as parameters, not joined into the SQL text.
	 */
	public void delete(DbPool dbpool , String certiNo, String serialNo) throws Exception
	{
		StringBuilder strSQL = new StringBuilder(" Delete From StatCinsured Where"
				+" CertiNo = ?")
				.append(" And SerialNo = ?");
		dbpool.prepareStatement(strSQL.toString());
		dbpool.setString(1, certiNo);
		dbpool.setString(2, serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Uses the same open, transaction, rollback and close pattern as insert(), applied to the
	 * keyed delete.
	 */
	public void delete(String certiNo, String serialNo) throws Exception
	{
		DbPool dbpool = new DbPool();		
		
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,certiNo,serialNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Rewrites every column of the row identified by this object's current CertiNo and SerialNo,
	 * within the caller's transaction.
	 */
	public void update(DbPool dbpool) throws Exception
  {
		// 34 SET assignments plus 2 WHERE placeholders make 36 parameters. The SET order must
		// match the binding order below.
		StringBuilder strSQL = new StringBuilder(" Update StatCinsured Set ")
               .append("CertiNo = ?")
               .append(",").append(" CertiType = ?")
               .append(",").append(" PolicyNo = ?")
               .append(",").append(" RiskCode = ?")
               .append(",").append(" SerialNo = ?")
               .append(",").append(" Language = ?")
               .append(",").append(" InsuredType = ?")
               .append(",").append(" InsuredCode = ?")
               .append(",").append(" InsuredName = ?")
               .append(",").append(" InsuredAddress = ?")
               .append(",").append(" InsuredNature = ?")
               .append(",").append(" InsuredFlag = ?")
               .append(",").append(" InsuredIdentity = ?")
               .append(",").append(" RelateSerialNo = ?")
               .append(",").append(" IdentifyType = ?")
               .append(",").append(" IdentifyNumber = ?")
               .append(",").append(" CreditLevel = ?")
               .append(",").append(" PossessNature = ?")
               .append(",").append(" BusinessSource = ?")
               .append(",").append(" BusinessSort = ?")
               .append(",").append(" OccupationCode = ?")
               .append(",").append(" EducationCode = ?")
               .append(",").append(" Bank = ?")
               .append(",").append(" AccountName = ?")
               .append(",").append(" Account = ?")
               .append(",").append(" LinkerName = ?")
               .append(",").append(" PostAddress = ?")
               .append(",").append(" PostCode = ?")
               .append(",").append(" PhoneNumber = ?")
               .append(",").append(" Mobile = ?")
               .append(",").append(" Email = ?")
               .append(",").append(" BenefitRate = ?")
               .append(",").append(" BenefitFlag = ?")
               .append(",").append(" Flag = ?")
               .append(" Where CertiNo = ?")
               .append(" And SerialNo = ?");
		
		dbpool.prepareStatement(strSQL.toString());
		int index = 1;
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getLanguage());
		dbpool.setString(index++, getInsuredType());
		dbpool.setString(index++, getInsuredCode());
		dbpool.setString(index++, getInsuredName());
		dbpool.setString(index++, getInsuredAddress());
		dbpool.setString(index++, getInsuredNature());
		dbpool.setString(index++, getInsuredFlag());
		dbpool.setString(index++, getInsuredIdentity());
		dbpool.setString(index++, getRelateSerialNo());
		dbpool.setString(index++, getIdentifyType());
		dbpool.setString(index++, getIdentifyNumber());
		dbpool.setString(index++, getCreditLevel());
		dbpool.setString(index++, getPossessNature());
		dbpool.setString(index++, getBusinessSource());
		dbpool.setString(index++, getBusinessSort());
		dbpool.setString(index++, getOccupationCode());
		dbpool.setString(index++, getEducationCode());
		dbpool.setString(index++, getBank());
		dbpool.setString(index++, getAccountName());
		dbpool.setString(index++, getAccount());
		dbpool.setString(index++, getLinkerName());
		dbpool.setString(index++, getPostAddress());
		dbpool.setString(index++, getPostCode());
		dbpool.setString(index++, getPhoneNumber());
		dbpool.setString(index++, getMobile());
		dbpool.setString(index++, getEmail());
		dbpool.setString(index++, getBenefitRate());
		dbpool.setString(index++, getBenefitFlag());
		dbpool.setString(index++, getFlag());
		// The key is bound again for the WHERE clause from the same getters. The row matched is
		// therefore the one whose key already equals this object's key, and CertiNo and SerialNo
		// are rewritten with their own values, so this method cannot move a record to a different
		// key.
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
  }
	
	/**
	 * Transaction wrapper around update(dbpool), following the same pattern as insert().
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();		
		
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}
	
	/* 按主键读取记录，找到返回0，未找到返回100
	 */
	public int getInfo(DbPool dbpool , String certiNo, String serialNo) throws Exception
  {
		// Only the first matching row is read. On a hit, every schema field of this object is
		// overwritten from that row; on a miss, the fields keep their previous values.
		int intResult = 0;
		
		StringBuilder strSQL = new StringBuilder(" Select * From StatCinsured Where"
				+" CertiNo = ?")
				.append(" And SerialNo = ?");
		
		dbpool.prepareStatement(strSQL.toString());
		dbpool.setString(1, certiNo);
		dbpool.setString(2, serialNo);
		ResultSet resultSet  = dbpool.executePreparedQuery();
		if(resultSet.next())
		{
			// JDBC matches column labels without regard to case, so these lower-case names find
			// the table's mixed-case columns.
			setCertiNo(resultSet.getString("certiNo"));
			setCertiType(resultSet.getString("certiType"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setSerialNo(resultSet.getString("serialNo"));
			setLanguage(resultSet.getString("language"));
			setInsuredType(resultSet.getString("insuredType"));
			setInsuredCode(resultSet.getString("insuredCode"));
			setInsuredName(resultSet.getString("insuredName"));
			setInsuredAddress(resultSet.getString("insuredAddress"));
			setInsuredNature(resultSet.getString("insuredNature"));
			setInsuredFlag(resultSet.getString("insuredFlag"));
			setInsuredIdentity(resultSet.getString("insuredIdentity"));
			setRelateSerialNo(resultSet.getString("relateSerialNo"));
			setIdentifyType(resultSet.getString("identifyType"));
			setIdentifyNumber(resultSet.getString("identifyNumber"));
			setCreditLevel(resultSet.getString("creditLevel"));
			setPossessNature(resultSet.getString("possessNature"));
			setBusinessSource(resultSet.getString("businessSource"));
			setBusinessSort(resultSet.getString("businessSort"));
			setOccupationCode(resultSet.getString("occupationCode"));
			setEducationCode(resultSet.getString("educationCode"));
			setBank(resultSet.getString("bank"));
			setAccountName(resultSet.getString("accountName"));
			setAccount(resultSet.getString("account"));
			setLinkerName(resultSet.getString("linkerName"));
			setPostAddress(resultSet.getString("postAddress"));
			setPostCode(resultSet.getString("postCode"));
			setPhoneNumber(resultSet.getString("phoneNumber"));
			setMobile(resultSet.getString("mobile"));
			setEmail(resultSet.getString("email"));
			setBenefitRate(resultSet.getString("benefitRate"));
			setBenefitFlag(resultSet.getString("benefitFlag"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		
		// The result set and statement are both closed before returning, while the caller's pool
		// stays open.
		resultSet.close();
		dbpool.closePreparedStatement();
		
		return intResult;
  }
	
	/**
	 * Read-only wrapper: no transaction is started. It passes through the 0 or 100 code from
	 * getInfo(dbpool, ...) and rethrows any exception after closing the pool.
	 */
	public int getInfo(String certiNo, String serialNo) throws Exception
	{
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("STATDATASOURCE");
		dbpool.open(strDataSource);
		
		try
		{
			intResult = getInfo(dbpool, certiNo,serialNo);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		
		return intResult;
	}
	
	public void open(String strSQL)
	{
	}
	
	public void fetch(int index)
	{
	}
	
	public void close()
	{
	}
	
	/* 统计符合指定条件的记录数量
	 * @param dbpool 数据源
	 * @param strWhere 查询条件
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		// The count stays 0 if the query returns no row.
		int intCount = 0;
		
		// strWhere is appended verbatim after WHERE, so the caller must pass a complete condition
		// with literal values, since nothing is bound. For example, "1=1" counts every row.
		StringBuilder strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatCinsured WHERE ")
				.append(strWhere);
		ResultSet resultSet = dbpool.query(strSQL.toString());
		if(resultSet.next())
		{
			// COUNT(*) yields one row with one column, read by position 1.
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		
		return intCount;
	}
		
	/* 统计符合指定条件的记录数量
	 * @param strWhere 查询条件
	 */
	public int getCount(String strWhere) throws Exception
	{
		// Opens a pool on STATDATASOURCE for a single count and closes it on every path; no
		// transaction is involved.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	
	
	/* 执行给定查询语句，返回所有记录
	 * @param strSQL 查询语句
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
	{
		// This empty Vector is replaced by the one returned from findByConditions(dbpool, strSQL).
		Vector vResults = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
		try
		{
			vResults = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch(NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vResults;
	}
	
	/* 执行给定查询语句，返回所有记录
	 * @param dbpool 数据源
	 * @param strSQL 查询语句
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL) throws SQLException, NamingException
	{
		// strSQL is a whole statement, not a condition. It must return every column read below by
		// name, as Select * From StatCinsured Where ... does; otherwise getString throws
		// SQLException for the missing label.
		Vector vResult = new Vector();
		
		StatCinsuredSchema schema = null;
		
		ResultSet resultSet  = dbpool.query(strSQL);
		
		while(resultSet.next())
		{
			// Each row gets a fresh plain StatCinsuredSchema, not a DBStatCinsured, so the results
			// hold data only and share no state with this object. Rows keep the order the query
			// returns them, and a query with no rows yields an empty Vector.
			schema = new StatCinsuredSchema();
			
			schema.setCertiNo(resultSet.getString("certiNo"));
			schema.setCertiType(resultSet.getString("certiType"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setSerialNo(resultSet.getString("serialNo"));
			schema.setLanguage(resultSet.getString("language"));
			schema.setInsuredType(resultSet.getString("insuredType"));
			schema.setInsuredCode(resultSet.getString("insuredCode"));
			schema.setInsuredName(resultSet.getString("insuredName"));
			schema.setInsuredAddress(resultSet.getString("insuredAddress"));
			schema.setInsuredNature(resultSet.getString("insuredNature"));
			schema.setInsuredFlag(resultSet.getString("insuredFlag"));
			schema.setInsuredIdentity(resultSet.getString("insuredIdentity"));
			schema.setRelateSerialNo(resultSet.getString("relateSerialNo"));
			schema.setIdentifyType(resultSet.getString("identifyType"));
			schema.setIdentifyNumber(resultSet.getString("identifyNumber"));
			schema.setCreditLevel(resultSet.getString("creditLevel"));
			schema.setPossessNature(resultSet.getString("possessNature"));
			schema.setBusinessSource(resultSet.getString("businessSource"));
			schema.setBusinessSort(resultSet.getString("businessSort"));
			schema.setOccupationCode(resultSet.getString("occupationCode"));
			schema.setEducationCode(resultSet.getString("educationCode"));
			schema.setBank(resultSet.getString("bank"));
			schema.setAccountName(resultSet.getString("accountName"));
			schema.setAccount(resultSet.getString("account"));
			schema.setLinkerName(resultSet.getString("linkerName"));
			schema.setPostAddress(resultSet.getString("postAddress"));
			schema.setPostCode(resultSet.getString("postCode"));
			schema.setPhoneNumber(resultSet.getString("phoneNumber"));
			schema.setMobile(resultSet.getString("mobile"));
			schema.setEmail(resultSet.getString("email"));
			schema.setBenefitRate(resultSet.getString("benefitRate"));
			schema.setBenefitFlag(resultSet.getString("benefitFlag"));
			schema.setFlag(resultSet.getString("flag"));	
			vResult.add(schema);
		}
		
		resultSet.close();
				
		return vResult;
	}
		
	public static void main(String[] args)
	{
	}
	
}
