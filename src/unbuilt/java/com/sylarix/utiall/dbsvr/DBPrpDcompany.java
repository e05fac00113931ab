/*
 * Performs single-table create, read, update and delete work on the PrpDcompany table, with each
 * row carried in the inherited schema bean's fields. Each operation comes in two forms. One takes
 * a caller's DbPool and runs a single prepared or plain statement without touching transactions.
 * The other opens its own pool on the datasource named by the "DDCCDATASOURCE" setting, calls the
 * first form, and closes the pool on every path. Insert, update and delete wrap that call in
 * begin, commit and rollback; lookups and counts run without a transaction. findByConditions
 * builds new schema objects rather than filling this one.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is both the data holder and the accessor: insert and update read the current field
 * values through the getters, and getInfo overwrites them through the setters.
 */
public class DBPrpDcompany extends PrpDcompanySchema
{
  //第1个基本程序块:更新这个表数据库------------------------------------------------------------------------------------------
	public void insert(DbPool p_objPool)throws Exception{
		// The column list, the placeholder list and the setString sequence below must stay in the
		// same order and count (forty each); adding a column means adding it at the matching
		// position in all three.
		String strSQL = " Insert Into PrpDcompany( ComCode, ComCName, ComEName, AddressCName, AddressEName, PostCode, PhoneNumber, FaxNumber, TaxNumber, UpperComCode, InsurerName, ComAttribute, Manager, AccountLeader, Cashier, ComType, ComLevel, Accountant, Remark, NewComCode, ValidStatus, AcntUnit, ArticleCode, AccCode, CenterFlag, OuterPayCode, InnerPayCode, ReportPhone, WebAddress, ServicePhone, SysAreaCode, Flag,AgentCode,AgreementNo,PrintComName,PrintAddress,PringPostCode,AgentInsFlag,BelongComCode,HrCompanyID)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?,?,?,?,?,?,?)";
		p_objPool.prepareStatement (strSQL);
		// Parameter positions are 1-based, so the first setString binds position 1 (ComCode) and
		// after the last call index has reached 41, one past the final placeholder.
		int index = 1;
		p_objPool.setString(index++,this.getComCode());
		p_objPool.setString(index++,this.getComCName());
		p_objPool.setString(index++,this.getComEName());
		p_objPool.setString(index++,this.getAddressCName());
		p_objPool.setString(index++,this.getAddressEName());
		p_objPool.setString(index++,this.getPostCode());
		p_objPool.setString(index++,this.getPhoneNumber());
		p_objPool.setString(index++,this.getFaxNumber());
		p_objPool.setString(index++,this.getTaxNumber());
		p_objPool.setString(index++,this.getUpperComCode());
		p_objPool.setString(index++,this.getInsurerName());
		p_objPool.setString(index++,this.getComAttribute());
		p_objPool.setString(index++,this.getManager());
		p_objPool.setString(index++,this.getAccountLeader());
		p_objPool.setString(index++,this.getCashier());
		p_objPool.setString(index++,this.getComType());
		p_objPool.setString(index++,this.getComLevel());
		p_objPool.setString(index++,this.getAccountant());
		p_objPool.setString(index++,this.getRemark());
		p_objPool.setString(index++,this.getNewComCode());
		p_objPool.setString(index++,this.getValidStatus());
		p_objPool.setString(index++,this.getAcntUnit());
		p_objPool.setString(index++,this.getArticleCode());
		p_objPool.setString(index++,this.getAccCode());
		p_objPool.setString(index++,this.getCenterFlag());
		p_objPool.setString(index++,this.getOuterPayCode());
		p_objPool.setString(index++,this.getInnerPayCode());
		p_objPool.setString(index++,this.getReportPhone());
		p_objPool.setString(index++,this.getWebAddress());
		p_objPool.setString(index++,this.getServicePhone());
		p_objPool.setString(index++,this.getSysAreaCode());
		p_objPool.setString(index++,this.getFlag());
		p_objPool.setString(index++,this.getAgentCode());
		p_objPool.setString(index++,this.getAgreementNo());
		p_objPool.setString(index++,this.getPrintComName());
		p_objPool.setString(index++,this.getPrintAddress());
		p_objPool.setString(index++,this.getPringPostCode());
		p_objPool.setString(index++,this.getAgentInsFlag());
		p_objPool.setString(index++,this.getBelongComCode());
		p_objPool.setString(index++,this.getHrCompanyID());
		// The prepared statement is closed only after the update runs; if execution throws, the
		// exception leaves before the close.
		p_objPool.executePreparedUpdate();
		p_objPool.closePreparedStatement();
	}
	//第2个基本标准:更新这个表数据库----------------------------------------------------------
	public void insert()throws Exception{
		DbPool objPool = new DbPool();
	    // The data source name is looked up from configuration on every call, so each wrapper call
	    // gets its own connection.
	    objPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try
    	{
	      	objPool.beginTransaction();
	      	this.insert(objPool);
	      	objPool.commitTransaction();
			objPool.close();
		}
        catch(Exception e)
        {
          	// Rollback comes before close so the partly applied statement is undone on the
          	// connection that ran it.
          	objPool.rollbackTransaction();
			objPool.close();
			throw e;
		}
        finally
        {
			// Close is also reached here after the try or catch has already closed the pool, so
			// DbPool.close must tolerate being called again.
			objPool.close();
		}
	}
  //第3个基本标准:删除这个表数据库数据-----------------------------------------------------------------------
	public void delete(DbPool p_objPool, String p_comCode)throws Exception{
		String strSQL = " Delete From PrpDcompany Where ComCode = ?";
		p_objPool.prepareStatement (strSQL);
		p_objPool.setString(1,p_comCode);
		p_objPool.executePreparedUpdate();
		p_objPool.closePreparedStatement();
	}
	/**
	 * Transactional form of delete, with the same open, begin, commit, rollback-and-rethrow
	 * pattern as insert().
	 */
	public void delete(String p_comCode)throws Exception{
		DbPool objPool = new DbPool();
		    objPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		    try
		    {
		      	objPool.beginTransaction();
		      	this.delete(objPool,p_comCode);
		      	objPool.commitTransaction();
					objPool.close();
				}
	        catch(Exception e)
	        {
           			objPool.rollbackTransaction();
					objPool.close();
				throw e;
	        }
	        finally
	        {
					objPool.close();
				}
	}
	//第4个基本标准:修改这个表数据库数据---------------------------------------------------------------------
	public void update(DbPool p_objPool)throws Exception{
		// ComCode appears both in SET and in WHERE and is bound to the same getter value, so this
		// method rewrites every other column of the matching row but cannot change a row's key.
		String strSQL = " Update PrpDcompany Set ComCode = ?, ComCName = ?, ComEName = ?, AddressCName = ?, AddressEName = ?, PostCode = ?, PhoneNumber = ?, FaxNumber = ?, TaxNumber = ?, UpperComCode = ?, InsurerName = ?, ComAttribute = ?, Manager = ?, AccountLeader = ?, Cashier = ?, ComType = ?, ComLevel = ?, Accountant = ?, Remark = ?, NewComCode = ?, ValidStatus = ?, AcntUnit = ?, ArticleCode = ?, AccCode = ?, CenterFlag = ?, OuterPayCode = ?, InnerPayCode = ?, ReportPhone = ?, WebAddress = ?, ServicePhone = ?, SysAreaCode = ?, Flag = ?, AgentCode = ?, AgreementNo = ?,  PrintComName=?, PrintAddress=?, PringPostCode=?, AgentInsFlag=?, BelongComCode=?, HrCompanyID=? Where ComCode = ?";
		p_objPool.prepareStatement (strSQL);
		int index = 1;
		p_objPool.setString(index++,this.getComCode());
		p_objPool.setString(index++,this.getComCName());
		p_objPool.setString(index++,this.getComEName());
		p_objPool.setString(index++,this.getAddressCName());
		p_objPool.setString(index++,this.getAddressEName());
		p_objPool.setString(index++,this.getPostCode());
		p_objPool.setString(index++,this.getPhoneNumber());
		p_objPool.setString(index++,this.getFaxNumber());
		p_objPool.setString(index++,this.getTaxNumber());
		p_objPool.setString(index++,this.getUpperComCode());
		p_objPool.setString(index++,this.getInsurerName());
		p_objPool.setString(index++,this.getComAttribute());
		p_objPool.setString(index++,this.getManager());
		p_objPool.setString(index++,this.getAccountLeader());
		p_objPool.setString(index++,this.getCashier());
		p_objPool.setString(index++,this.getComType());
		p_objPool.setString(index++,this.getComLevel());
		p_objPool.setString(index++,this.getAccountant());
		p_objPool.setString(index++,this.getRemark());
		p_objPool.setString(index++,this.getNewComCode());
		p_objPool.setString(index++,this.getValidStatus());
		p_objPool.setString(index++,this.getAcntUnit());
		p_objPool.setString(index++,this.getArticleCode());
		p_objPool.setString(index++,this.getAccCode());
		p_objPool.setString(index++,this.getCenterFlag());
		p_objPool.setString(index++,this.getOuterPayCode());
		p_objPool.setString(index++,this.getInnerPayCode());
		p_objPool.setString(index++,this.getReportPhone());
		p_objPool.setString(index++,this.getWebAddress());
		p_objPool.setString(index++,this.getServicePhone());
		p_objPool.setString(index++,this.getSysAreaCode());
		p_objPool.setString(index++,this.getFlag());
		p_objPool.setString(index++,this.getAgentCode());
		p_objPool.setString(index++,this.getAgreementNo());
		p_objPool.setString(index++,this.getPrintComName());
		p_objPool.setString(index++,this.getPrintAddress());
		p_objPool.setString(index++,this.getPringPostCode());		

		p_objPool.setString(index++,this.getAgentInsFlag());
		p_objPool.setString(index++,this.getBelongComCode());
		p_objPool.setString(index++,this.getHrCompanyID());

		// The forty-first parameter is the WHERE key, bound after the forty SET values; if ComCode
		// is null, no row matches and nothing is updated.
		p_objPool.setString(index++,this.getComCode());	
		try
    {
			p_objPool.executePreparedUpdate();
			p_objPool.closePreparedStatement();
		}
        catch(Exception e)
        {
			throw e;
		}
	}
	/**
	 * Transactional form of update: opens its own pool, commits after update(DbPool), and rolls
	 * back and rethrows on failure.
	 */
	public void update()throws Exception{
		DbPool objPool = new DbPool();
	    objPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try
    	{
	      	objPool.beginTransaction();
	      	this.update(objPool);
	      	objPool.commitTransaction();
			objPool.close();
		}
        catch(Exception e)
        {
       		objPool.rollbackTransaction();
			objPool.close();
			throw e;
		}
        finally
        {
			objPool.close();
		}
	}
	//第5个基本标准:查询这个表数据库数据---------------------------------------------------------
	public int getInfo(DbPool p_objPool,String p_comCode)throws Exception{
		int intResult=0;
		String strSQL = " Select * From PrpDcompany Where ComCode = ?";
		p_objPool.prepareStatement (strSQL);
		p_objPool.setString(1,p_comCode);
		ResultSet rsta = p_objPool.executePreparedQuery();
		// Only the first row is read; if several rows share the ComCode, the rest are ignored.
		// When no row matches, this object's existing field values are left unchanged.
		if(rsta.next())
		{
			// Columns are fetched by label, and JDBC label lookup ignores case, so "comCode" here
			// matches the ComCode column.
			this.setComCode(rsta.getString("comCode"));
			this.setComCName(rsta.getString("comCName"));
			this.setComEName(rsta.getString("comEName"));
			this.setAddressCName(rsta.getString("addressCName"));
			this.setAddressEName(rsta.getString("addressEName"));
			
			this.setPostCode(rsta.getString("postCode"));
			this.setPhoneNumber(rsta.getString("phoneNumber"));
			this.setFaxNumber(rsta.getString("faxNumber"));
			this.setTaxNumber(rsta.getString("taxNumber"));
			this.setUpperComCode(rsta.getString("upperComCode"));
			
			this.setInsurerName(rsta.getString("insurerName"));
			this.setComAttribute(rsta.getString("comAttribute"));
			this.setManager(rsta.getString("manager"));
			this.setAccountLeader(rsta.getString("accountLeader"));
			this.setCashier(rsta.getString("cashier"));
			
			this.setComType(rsta.getString("comType"));
			this.setComLevel(rsta.getString("comLevel"));
			this.setAccountant(rsta.getString("accountant"));
			this.setRemark(rsta.getString("remark"));
			this.setNewComCode(rsta.getString("newComCode"));
			
			this.setValidStatus(rsta.getString("validStatus"));
			this.setAcntUnit(rsta.getString("acntUnit"));
			this.setArticleCode(rsta.getString("articleCode"));
			this.setAccCode(rsta.getString("accCode"));
			this.setCenterFlag(rsta.getString("centerFlag"));
			
			this.setOuterPayCode(rsta.getString("outerPayCode"));
			this.setInnerPayCode(rsta.getString("innerPayCode"));
			this.setReportPhone(rsta.getString("reportPhone"));
			this.setWebAddress(rsta.getString("WebAddress"));
			this.setServicePhone(rsta.getString("ServicePhone"));
			
			
			this.setSysAreaCode(rsta.getString("SysAreaCode"));
			this.setFlag(rsta.getString("flag"));
			this.setAgentCode(rsta.getString("AgentCode"));
			this.setAgreementNo(rsta.getString("AgreementNo"));
			this.setPrintComName(rsta.getString("PrintComName"));
			
			this.setPrintAddress(rsta.getString("PrintAddress"));
			this.setPringPostCode(rsta.getString("PringPostCode"));
			this.setAgentInsFlag(rsta.getString("AgentInsFlag"));
			this.setBelongComCode(rsta.getString("BelongComCode"));
			this.setHrCompanyID(rsta.getString("HrCompanyID"));
			
			intResult=0;
		}
		else
		{
			// Example: getInfo(pool, a code with no row) skips the setters and returns 100, so
			// callers should test the return value instead of reading fields.
			intResult=100;
		}
		rsta.close();
		p_objPool.closePreparedStatement();
		return intResult;
	}
	/**
	 * Read-only wrapper that opens its own pool without beginning a transaction and passes through
	 * getInfo's 0 or 100 result.
	 */
	public int getInfo(String p_comCode)throws Exception{
		int intResult=0;
		DbPool objPool = new DbPool();
	    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
	    objPool.open(strDataSource);
	    try
    	{
	     	intResult = getInfo(objPool,p_comCode);
			objPool.close();
		}
        catch(Exception e)
        {
			objPool.close();
			throw e;
		}
        finally
        {
			objPool.close();
		}
		return intResult;
	}
	public void open(String p_strWhere){}
	public void fetch(int p_iRow){}
	public void close(){}
	/**
	 * Returns the number of rows that satisfy the given condition, or 0 if the query yields no
	 * row.
	 */
	public int getCount(DbPool p_objPool,String p_strWhere)throws Exception{
    	int intCount = 0;
   		// The condition text is appended verbatim after "WHERE", so p_strWhere must be a complete
   		// SQL condition such as "ValidStatus = '1'", without the WHERE keyword; an empty string
   		// leaves a dangling WHERE.
   		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDcompany WHERE ").append(p_strWhere).toString();
   		ResultSet rsta = p_objPool.query(strSQL);
		if (rsta.next()) 
		{
			// COUNT(*) is read from column 1 of the single result row.
			intCount=rsta.getInt(1);
			rsta.close();
		}
		return intCount;
	}
	/**
	 * Pool-owning form of getCount; it uses no transaction, since it only reads.
	 */
	public int getCount(String p_strWhere)throws Exception{
		int intCount = 0;
		DbPool objPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		objPool.open(strDataSource);
	   	try
	   	{
	   		intCount = getCount(objPool, p_strWhere);
	   		objPool.close();
	   		
	   	}
        catch(Exception e)
        {
	        objPool.close();
			throw e;
		}
        finally
        {
			objPool.close();
		}
	 	return intCount;
	}
	/**
	 * SQLException and NamingException are caught explicitly, and any other exception still passes
	 * through the finally block, so the pool is closed on all paths.
	 */
	public Vector findByConditions(String p_strWhere)throws Exception, SQLException, NamingException
	   	{
	   		Vector vecResult = new Vector();
	   		DbPool objPool = new DbPool();
	   		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	   		objPool.open(strDataSource);
	   		try
	    	{
	   			vecResult = this.findByConditions(objPool, p_strWhere);
	   			objPool.close();
	   		}
	   		catch(SQLException e) 
	   		{
	   			objPool.close();
	   			throw e;
	   		}
	   		catch(NamingException e) 
	   		{
	   			objPool.close();
	   			throw e;
	   		}
	   		finally
	   		{
				objPool.close(); 
			}
	   		return vecResult;
	   	}
	   	/**
	   	 * Despite the parameter name, p_strWhere is run as the entire SQL statement, not appended
	   	 * to a WHERE clause, so the caller must supply a full SELECT whose result includes every
	   	 * column read below, or getString throws.
	   	 */
	   	public Vector findByConditions(DbPool p_objPool, String p_strWhere) throws SQLException, NamingException
	   	{
	  		Vector vecResult=new Vector();
	  		PrpDcompanySchema objDBTemp = null;
	  		String strSQL = p_strWhere;
	  		ResultSet rs = p_objPool.query(strSQL);
	  		while (rs.next())
	  		{
	  			// A new schema object is created for each row, so the returned Vector holds one
	  			// independent object per row and this instance's own fields are never modified.
	  			objDBTemp = new PrpDcompanySchema();
	  			objDBTemp.setComCode(rs.getString("comCode"));
				objDBTemp.setComCName(rs.getString("comCName"));
				objDBTemp.setComEName(rs.getString("comEName"));
				objDBTemp.setAddressCName(rs.getString("addressCName"));
				objDBTemp.setAddressEName(rs.getString("addressEName"));
				
				objDBTemp.setPostCode(rs.getString("postCode"));
				objDBTemp.setPhoneNumber(rs.getString("phoneNumber"));
				objDBTemp.setFaxNumber(rs.getString("faxNumber"));
				objDBTemp.setTaxNumber(rs.getString("taxNumber"));
				objDBTemp.setUpperComCode(rs.getString("upperComCode"));
				
				objDBTemp.setInsurerName(rs.getString("insurerName"));
				objDBTemp.setComAttribute(rs.getString("comAttribute"));
				objDBTemp.setManager(rs.getString("manager"));
				objDBTemp.setAccountLeader(rs.getString("accountLeader"));
				objDBTemp.setCashier(rs.getString("cashier"));
				
				objDBTemp.setComType(rs.getString("comType"));
				objDBTemp.setComLevel(rs.getString("comLevel"));
				objDBTemp.setAccountant(rs.getString("accountant"));
				objDBTemp.setRemark(rs.getString("remark"));
				objDBTemp.setNewComCode(rs.getString("newComCode"));
				
				objDBTemp.setValidStatus(rs.getString("validStatus"));
				objDBTemp.setAcntUnit(rs.getString("acntUnit"));
				objDBTemp.setArticleCode(rs.getString("articleCode"));
				objDBTemp.setAccCode(rs.getString("accCode"));
				objDBTemp.setCenterFlag(rs.getString("centerFlag"));
				
				objDBTemp.setOuterPayCode(rs.getString("outerPayCode"));
				objDBTemp.setInnerPayCode(rs.getString("innerPayCode"));
				objDBTemp.setReportPhone(rs.getString("reportPhone"));
				objDBTemp.setWebAddress(rs.getString("WebAddress"));
				objDBTemp.setServicePhone(rs.getString("ServicePhone"));
				
				
				objDBTemp.setSysAreaCode(rs.getString("SysAreaCode"));
				objDBTemp.setFlag(rs.getString("flag"));
				objDBTemp.setAgentCode(rs.getString("AgentCode"));
				objDBTemp.setAgreementNo(rs.getString("AgreementNo"));
				objDBTemp.setPrintComName(rs.getString("PrintComName"));
				
				objDBTemp.setPrintAddress(rs.getString("PrintAddress"));
				objDBTemp.setPringPostCode(rs.getString("PringPostCode"));
				objDBTemp.setAgentInsFlag(rs.getString("AgentInsFlag"));
				objDBTemp.setBelongComCode(rs.getString("BelongComCode"));
				objDBTemp.setHrCompanyID(rs.getString("HrCompanyID"));
				// Rows are added in the order the query returns them; an empty result gives an
				// empty Vector, never null.
				vecResult.add(objDBTemp);
	    	}
	  		rs.close();
	    	return vecResult;
	   	}

	
	public static void main(String args[])	{
	}
}
