/*
 * Reads and writes PrpPAgent rows, identified by the pair PolicyNo and AgentCode, using the field
 * values of the inherited schema object. Every statement is a literal SQL string whose values pass
 * through quoteText. It runs either on a caller's DbPool or on a pool opened from the
 * DDCCDATASOURCE property. The no-pool write methods each wrap one statement in their own
 * transaction, while the DbPool overloads leave transaction control to the caller. getInfo fills
 * this object, whereas findByConditions builds separate schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPAgent extends PrpPAgentSchema
{
	/**
	 * All ten values, including CommissionPercent and CommissionAmount, are turned into text by
	 * String.valueOf and wrapped in quotes like the rest, whatever their Java type. EndorseNo is
	 * stored, but it plays no part in finding the row again later.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strSQL =
			new StringBuilder(" Insert Into PrpPAgent(").append(
				" EndorseNo,").append(
				" PolicyNo,").append(
				" AgentCode,").append(
				" AgentName,").append(
				" CommissionType,").append(
				" Currency,").append(
				" CommissionPercent,").append(
				" CommissionAmount,").append(
				" Remark,").append(
				" Flag)").append(
				" values(").append(
				"'").append(quoteText(getEndorseNo())).append("'").append(",").append(
				"'").append(quoteText(getPolicyNo())).append("'").append(",").append(
				"'").append(quoteText(getAgentCode())).append("'").append(",").append(
				"'").append(quoteText(getAgentName())).append("'").append(",").append(
				"'").append(quoteText(getCommissionType())).append("'").append(",").append(
				"'").append(quoteText(getCurrency())).append("'").append(",").append(
				"'").append(quoteText(getCommissionPercent())).append("'").append(",").append(
				"'").append(quoteText(getCommissionAmount())).append("'").append(",").append(
				"'").append(quoteText(getRemark())).append("'").append(",").append(
				"'").append(quoteText(getFlag())).append("'").append(")").toString();
		dbpool.insert(strSQL);
	}
	/**
	 * Uses its own pool and transaction. A failure rolls back, closes the pool and rethrows the
	 * original exception, and finally closes the pool again.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			insert(dbpool); 
			dbpool.commitTransaction();    
			dbpool.close();       
		}catch (Exception mye){
			dbpool.rollbackTransaction();
			dbpool.close(); 
			throw mye;
		}
		finally{
			dbpool.close(); 
		}
	}
	/**
	 * Doubles single quotes so the value can sit inside a literal, e.g. Lee's becomes Lee''s. A
	 * null becomes the text null rather than SQL NULL.
	 */
	private static String quoteText(Object value){
		return String.valueOf(value).replace("'", "''");
	}
	/**
	 * Both key parts are required, because a row is removed only when PolicyNo and AgentCode both
	 * match. Rows for the same policy with other agent codes are left in place.
	 */
	public void delete(DbPool dbpool,String policyNo,String agentCode) throws Exception{
		String strSQL =
			new StringBuilder(" Delete From PrpPAgent").append(" Where").append(" PolicyNo = ").append("'").append(quoteText(policyNo)).append("'").append(" And").append(" AgentCode = ").append("'").append(quoteText(agentCode)).append("'").toString();
		
		dbpool.delete(strSQL);
	}
	public void delete(String policyNo,String agentCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool,policyNo,agentCode); 
			dbpool.commitTransaction();       
			dbpool.close();  
		}    
		catch (Exception mye){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw mye;
		}
		finally{ 
			dbpool.close();
		}
		
	}
	/**
	 * Finds the row by the current PolicyNo and AgentCode and rewrites every column. Since those
	 * two getters also supply the SET values, the key pair never changes through this method.
	 * EndorseNo is not in the WHERE clause, so it can be overwritten.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL =
			new StringBuilder(" Update PrpPAgent Set").append(
				" EndorseNo = ").append("'").append(quoteText(getEndorseNo())).append("'").append(",").append(
				" PolicyNo = ").append("'").append(quoteText(getPolicyNo())).append("'").append(",").append(
				" AgentCode = ").append("'").append(quoteText(getAgentCode())).append("'").append(",").append(
				" AgentName = ").append("'").append(quoteText(getAgentName())).append("'").append(",").append(
				" CommissionType = ").append("'").append(quoteText(getCommissionType())).append("'").append(",").append(
				" Currency = ").append("'").append(quoteText(getCurrency())).append("'").append(",").append(
				" CommissionPercent = ").append("'").append(quoteText(getCommissionPercent())).append("'").append(",").append(
				" CommissionAmount = ").append("'").append(quoteText(getCommissionAmount())).append("'").append(",").append(
				" Remark = ").append("'").append(quoteText(getRemark())).append("'").append(",").append(
				" Flag = ").append("'").append(quoteText(getFlag())).append("'").append(
				" Where").append(
				" PolicyNo = ").append("'").append(quoteText(getPolicyNo())).append("'").append(" And").append(" AgentCode = ").append("'").append(quoteText(getAgentCode())).append("'").toString();
		dbpool.update(strSQL);
	}
	/**
	 * Follows the same transaction pattern as insert(): it commits on success, and on failure it
	 * rolls back and rethrows.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}    
		catch (Exception mye){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw mye;
		}
		finally{
			dbpool.close();
		}
		
	}
	/**
	 * Copies the first row for the policy/agent pair into this object and returns 0. It returns
	 * 100 when no row exists, in which case the fields keep their earlier values.
	 * CommissionPercent and CommissionAmount are read back with getString.
	 */
	public int getInfo(DbPool dbpool,String policyNo,String agentCode) throws Exception{
		int intResult = 0;
	
		String strSQL =
			new StringBuilder(" Select *").append(" From PrpPAgent Where").append(" PolicyNo = ").append("'").append(quoteText(policyNo)).append("'").append(" And").append(" AgentCode = ").append("'").append(quoteText(agentCode)).append("'").toString();
			
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
				
		setEndorseNo(resultSet.getString("endorseNo"));
		setPolicyNo(resultSet.getString("policyNo"));
		setAgentCode(resultSet.getString("agentCode"));
		setAgentName(resultSet.getString("agentName"));
		setCommissionType(resultSet.getString("commissionType"));
		setCurrency(resultSet.getString("currency"));
		setCommissionPercent(resultSet.getString("commissionPercent"));
		setCommissionAmount(resultSet.getString("commissionAmount"));
		setRemark(resultSet.getString("remark"));
		setFlag(resultSet.getString("flag"));
		intResult = 0;
		}
		else{
		intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	/**
	 * Only runs a query, so no transaction is begun before delegating.
	 */
	public int getInfo(String policyNo,String agentCode) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool,policyNo,agentCode);
			dbpool.close();
		}   
		catch(Exception mye){dbpool.close(); throw mye;} 
		finally{dbpool.close();}
		return intResult;
	}
	/**
	 * These methods are empty and do nothing when called.
	 */
	public void open(String strSQL){}
	public void fetch(int index){}
	public void close(){}
	/**
	 * strWhere goes in unescaped, so callers must quote values themselves. For example, PolicyNo =
	 * 'P1' And AgentCode = 'A1' counts the rows for that pair. The count comes from the first
	 * column of the single result row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPAgent WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}	
		return intCount;
	}
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();}catch(Exception mye){dbpool.close(); throw mye;} finally{dbpool.close();}
			return intCount;
	}
	/**
	 * Only SQL and naming errors are caught explicitly. Other exceptions also leave through
	 * finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool,strSQL);    
			dbpool.close(); 
		}    
		catch(SQLException sqlExp){dbpool.close(); throw sqlExp;}
		catch(NamingException nameExp){dbpool.close(); throw nameExp;} 
		finally{dbpool.close();}
		return vector;
	}
	/**
	 * Runs strSQL exactly as given and expects all ten agent columns in the result. Each row
	 * becomes a new PrpPAgentSchema appended in result order, with no filtering or de-duplication
	 * here. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpPAgentSchema schema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			schema = new PrpPAgentSchema();
					
				schema.setEndorseNo(resultSet.getString("endorseNo"));
				schema.setPolicyNo(resultSet.getString("policyNo"));
				schema.setAgentCode(resultSet.getString("agentCode"));
				schema.setAgentName(resultSet.getString("agentName"));
				schema.setCommissionType(resultSet.getString("commissionType"));
				schema.setCurrency(resultSet.getString("currency"));
				schema.setCommissionPercent(resultSet.getString("commissionPercent"));
				schema.setCommissionAmount(resultSet.getString("commissionAmount"));
				schema.setRemark(resultSet.getString("remark"));
				schema.setFlag(resultSet.getString("flag"));
				vector.addElement(schema);
		}
		resultSet.close(); 
		return vector;
	}
	public static void main(String[] args) {    
	}        
}
