/*
 * Stores and reads rows of the PrpGJitemCargo table using the schema fields this class inherits.
 * Each operation has two forms: one runs SQL on a DbPool the caller has already opened, and the
 * other opens its own pool on the "DDCCDATASOURCE" data source, delegates to the first, and closes
 * the pool. The write wrappers run inside a transaction, which commits on success and rolls back
 * and rethrows on any exception. Rows are keyed by endorseNo, itemNo and lineNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance carries one row's values through the inherited getters and setters: insert and
 * update write from them, and getInfo overwrites them.
 */
public class DBPrpGJitemCargo extends PrpGJitemCargoSchema
{
	//-----------增加操作
	public void insert(DbPool dbpool) throws Exception
	{
	   Str.replace(this.getMarks(), "\'", "\'\'");
	   Str.replace(this.getQuantity(), "\'", "\'\'");
	   Str.replace(this.getItemDescription(), "\'", "\'\'");
		String strSQL = " Insert Into PrpGJitemCargo( EndorseNo, PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values("
		+"?,"
		+"?,"
		+"?,"
		+"?,"
		+"?,"
		+"?,"
		+"?,"
		+"?,"
		+"?)";		  
		// The placeholder index runs from 1 to 9 in the same order as the column list, so a new
		// column needs a new ? and a bind at the matching position.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		// ItemNo and LineNo are bound as long values, and all the other columns are bound as
		// strings.
		dbpool.setLong(i++, this.getItemNo());
		dbpool.setLong(i++, this.getLineNo());
		dbpool.setString(i++, this.getMarks());
		dbpool.setString(i++, this.getQuantity());
		dbpool.setString(i++, this.getItemDescription());
		dbpool.setString(i++, this.getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
   	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// The commit is reached only if insert(dbpool) returns normally. An exception skips
			// it, and the catch rolls back and rethrows that same exception.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
	        	dbpool.close();			
		}
		catch(Exception e)
		{ 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally { dbpool.close(); }
	}
	//-----------删除操作
	public void delete(DbPool dbpool,String endorseNo, String itemNo, String lineNo) throws Exception
	{
		// Each key value is wrapped in quotes as text, so itemNo "3" and lineNo "1" give itemNo =
		// '3' And lineNo = '1'. PolicyNo is not part of the match.
		String strSQL = new StringBuilder(" Delete From PrpGJitemCargo Where ").append("endorseNo = ").append("'").append(escapeSql(endorseNo)).append("'").append(" And itemNo = ").append("'").append(escapeSql(itemNo)).append("'").append(" And lineNo = ").append("'").append(escapeSql(lineNo)).append("'").toString();       
		dbpool.delete(strSQL);
	}
  	public void delete(String endorseNo, String itemNo, String lineNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,endorseNo, itemNo, lineNo);
			dbpool.commitTransaction();
	        	dbpool.close();			
		}
		catch(Exception e)
		{ 
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally { dbpool.close(); }
	} 
	//-----------更新操作
	public void update(DbPool dbpool) throws Exception
	{
	
		// The SET clause rewrites all nine columns, including the three key columns, with this
		// object's current values. The WHERE clause locates the row by those same keys, so only
		// non-key columns can actually change. Long numbers are turned into quoted text, so itemNo
		// 3 becomes '3'.
		String strSQL = new StringBuilder(" Update PrpGJitemCargo Set ").append("endorseNo = ").append("'").append(escapeSql(this.getEndorseNo())).append("'").append(",").append(" policyNo = ").append("'").append(escapeSql(this.getPolicyNo())).append("'").append(",").append(" riskCode = ").append("'").append(escapeSql(this.getRiskCode())).append("'").append(",").append(" itemNo = ").append("'").append(escapeSql(String.valueOf(this.getItemNo()))).append("'").append(",").append(" lineNo = ").append("'").append(escapeSql(String.valueOf(this.getLineNo()))).append("'").append(",").append(" marks = ").append("'").append(escapeSql(this.getMarks())).append("'").append(",").append(" quantity = ").append("'").append(escapeSql(this.getQuantity())).append("'").append(",").append(" itemDescription = ").append("'").append(escapeSql(this.getItemDescription())).append("'").append(",").append(" flag = ").append("'").append(escapeSql(this.getFlag())).append("'").append(" Where ").append("endorseNo = ").append("'").append(escapeSql(this.getEndorseNo())).append("'").append(" And itemNo = ").append("'").append(escapeSql(String.valueOf(this.getItemNo()))).append("'").append(" And lineNo = ").append("'").append(escapeSql(String.valueOf(this.getLineNo()))).append("'").toString();
		dbpool.update(strSQL);
	}
 	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		finally { dbpool.close(); }
	}
	//---------取得记录操作
	public int getInfo(DbPool dbpool,String endorseNo, String itemNo, String lineNo)  throws Exception
	{
		// Returns 0 when a row is found and copied into this object, and 100 when none matches.
		// Callers test this code instead of catching an exception.
		int returncode = 0;
		String strSQL = new StringBuilder(" Select * From PrpGJitemCargo Where ").append("endorseNo = ").append("'").append(escapeSql(endorseNo)).append("'").append(" And itemNo = ").append("'").append(escapeSql(itemNo)).append("'").append(" And lineNo = ").append("'").append(escapeSql(lineNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is read.
		boolean next = rs.next();
		if(next)
		{
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemNo(rs.getString("itemNo"));
			this.setLineNo(rs.getString("lineNo"));
			this.setMarks(rs.getString("marks"));
			this.setQuantity(rs.getString("quantity"));
			this.setItemDescription(rs.getString("itemDescription"));
			this.setFlag(rs.getString("flag"));
			returncode = 0;
		}
		else
		{
			// no matching record
			returncode = 100;
		}
		rs.close();
		return returncode;
	}
 	public int getInfo(String endorseNo, String itemNo, String lineNo)  throws Exception
	{
		int returncode = 0;
		DbPool dbpool = new DbPool();
		String driver = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(driver);
		try
		{
			// No transaction is begun because this is a read. The result code from the pooled
			// overload is passed through unchanged.
			returncode = getInfo(dbpool, endorseNo, itemNo, lineNo);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();	
			throw e;
		 }
		finally { dbpool.close(); }
		return returncode;	
	}
	/**
	 * These three bodies are empty, so calls to them do nothing.
	 */
	public void open(String strSQL){}
	public void fetch(int index){}
	public void close(){}
 	public int getCount(DbPool dbpool, String strWhere) throws Exception{int count = 0;
		// strWhere is appended verbatim after WHERE and must be a complete condition, such as flag
		// = '1'.
		String strSQL = " SELECT COUNT(*) FROM PrpGJitemCargo WHERE "+strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns one row, so the count is read from its first column.
		if(rs.next())
		{	
			count = rs.getInt(1);
			rs.close();
		}
		return count;
	}
 	public int getCount(String strWhere) throws Exception{int count = 0;	
		DbPool dbpool = new DbPool();
		String driver = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(driver);
		try
		{
			count = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex)
		{ 
			dbpool.close();
			throw ex;
		}
		finally { dbpool.close(); }
		return count;
	}
	public Vector findByConditions(String strSQL)  throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String driver = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(driver);
		try
		{
			// Only SQLException and NamingException are caught here. Any other exception still
			// passes through finally, which closes the pool.
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException ex)
		{ 			
			dbpool.close();
			throw ex;
		}
		catch(NamingException ex)
		{
			dbpool.close();
			throw ex;
		 }
		finally { dbpool.close(); }
		return vector;
	}
	public Vector findByConditions(DbPool dbpool, String strSQL)  throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PrpGJitemCargoSchema schema = null;
		// The caller supplies the whole query, and its result must include the nine named columns,
		// or getString throws SQLException.
		ResultSet rs = dbpool.query(strSQL);			
		while(rs.next())
		{
			// A new plain PrpGJitemCargoSchema is created for each row, so the Vector keeps
			// result-set order. With no rows the Vector is empty, not null.
			schema = new PrpGJitemCargoSchema();
			schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemNo(rs.getString("itemNo"));
			schema.setLineNo(rs.getString("lineNo"));
			schema.setMarks(rs.getString("marks"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setItemDescription(rs.getString("itemDescription"));
			schema.setFlag(rs.getString("flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}
	// doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value)
	{
		// For example, O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String [] args){}
}
