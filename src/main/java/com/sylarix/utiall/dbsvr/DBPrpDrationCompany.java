/*
 * Stores and reads rows of the PrpDrationCompany table using the field values inherited from
 * PrpDrationCompanySchema, building each SQL statement by concatenating quoted values and running
 * it through a DbPool. Most operations come in pairs: one takes an already open DbPool and leaves
 * transaction handling and closing to the caller, while the other opens its own pool on the
 * DDCCDATASOURCE property, delegates to the first, and closes the pool. Rows are identified by the
 * key RationType, RiskCode and Comcode. Reads copy columns back into schema setters, turning date
 * columns into strings.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrationCompanySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//数据库导航类
//程序说明：数据库导航,PrpDrationCompany表数据库服务器端
public class DBPrpDrationCompany extends PrpDrationCompanySchema
{
	public DBPrpDrationCompany()
	{
	}

	/**
	 * Wraps the value in single quotes and doubles any embedded quote, so O'Neil becomes
	 * 'O''Neil'; a null value becomes the quoted text 'null' because String.valueOf is used.
	 */
	private static String quote(Object value)
	{
		return "'" + String.valueOf(value).replaceAll("'", "''") + "'";
	}

   //添加数据	
	public void insert(DbPool dbpool) throws Exception
	{
		// The value order must match the column list, since both are written by hand.
		String strSQL = " Insert Into PrpDrationCompany"+
							  "( RiskCode, RationType, RationName, Comcode, ValidStatus, ValidDate, InValidDate, CreatorCode,"+
							  " CreateTime, UpdaterCode, UpdateTime, Remark, Flag)"+
							  " values("+
							  quote(getRiskCode())  + "," +
							  quote(getRationType()) + "," +
							  quote(getRationName()) + "," +
							  quote(getComcode()) + "," +
							  quote(getValidStatus()) + "," +
							  quote(getValidDate()) + "," +
							  quote(getInValidDate()) + "," +
							  quote(getCreatorCode()) + "," +
							  quote(getCreateTime()) + "," +
							  quote(getUpdaterCode()) + "," +
							  quote(getUpdateTime()) + "," +
							  quote(getRemark()) + "," +
							  quote(getFlag())  +")";
		// Runs on the caller's pool with no commit, so the caller decides when the row becomes
		// durable.
		dbpool.insert(strSQL);
	}

    public void insert() throws Exception
    {

		DbPool dbpool = new DbPool();

		// The data source name is read from configuration each call, so every call gets a fresh
		// pool.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// The insert runs inside its own transaction, which is committed only if the statement
			// succeeds.
			dbpool.beginTransaction();

			 insert(dbpool);

			dbpool.commitTransaction();

			dbpool.close();
		}
		catch(Exception ex)
		{
			// Any failure rolls the transaction back before the exception is rethrown unchanged.
			dbpool.rollbackTransaction();

			dbpool.close();

			throw ex;
		}finally{
			dbpool.close();
		}
    }
	//删除数据	
	public void delete(DbPool dbpool,String strRationType,String strRiskCode,String strComcode) throws Exception
	{
		// Removes only rows matching all three key columns; a row differing in any one of them is
		// untouched.
		String strSQL = " Delete From PrpDrationCompany" +
							  " Where RationType = " + quote(strRationType) +
							  " And RiskCode = "+quote(strRiskCode) +
							  " And Comcode = "+quote(strComcode);
		dbpool.delete(strSQL);
	}
	public void delete(String strRationType,String strRiskCode,String strComcode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,strRationType,strRiskCode,strComcode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	//更新数据
	public void update(DbPool dbpool) throws Exception
	{
		// The WHERE clause uses the same getters as the SET clause, so the row is located by the
		// object's current key values; changing a key field before calling this targets a
		// different row rather than renaming the old one.
		String strSQL  = " Update PrpDrationCompany Set" +
								" RiskCode = "+quote(getRiskCode()) + "," +
								" RationType = "+quote(getRationType()) + "," +
								" RationName = "+quote(getRationName()) + "," +
								" Comcode = "+quote(getComcode()) + "," +
								" ValidStatus = "+quote(getValidStatus()) + "," +
								" ValidDate = "+quote(getValidDate()) + "," +
								" InValidDate = "+quote(getInValidDate()) + "," +
								" CreatorCode = "+quote(getCreatorCode()) + "," +
								" CreateTime = "+quote(getCreateTime()) + "," +
								" UpdaterCode = "+quote(getUpdaterCode()) + "," +
								" UpdateTime = "+quote(getUpdateTime()) + "," +
								" Remark = "+quote(getRemark()) + "," +
								" Flag = "+quote(getFlag()) + 
								" Where RationType = "+quote(getRationType()) + 
								" And RiskCode = "+quote(getRiskCode()) + 
								" And Comcode = "+quote(getComcode());		 								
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
		catch(Exception ex)
		{
			dbpool.rollbackTransaction();

			dbpool.close();

			throw ex;
		}finally{
			dbpool.close();
		}
  	}

   public int getInfo(DbPool dbpool,String strRationType,String strRiskCode,String strComcode) throws Exception
   {
		// Returns 0 when a row is found and loaded into this object, 100 when none matches; only
		// the first matching row is read.
		int intResult = 0;
		String strSQL = " Select * From PrpDrationCompany Where" +
						    " RationType = " + quote(strRationType) +
						    " And RiskCode = " + quote(strRiskCode) +
						    " And Comcode = " + quote(strComcode);		  
		ResultSet resultSet;
		resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			setRiskCode(resultSet.getString("riskCode"));
			setRationType(resultSet.getString("rationType"));
			setRationName(resultSet.getString("rationName"));
			setComcode(resultSet.getString("comcode"));
			setValidStatus(resultSet.getString("validStatus"));
			// Adding an empty string turns a java.sql.Date into its yyyy-mm-dd text, or into
			// "null" when the column is null.
			setValidDate(resultSet.getDate("validDate")+"");
			setInValidDate(resultSet.getDate("inValidDate")+"");
			setCreatorCode(resultSet.getString("creatorCode"));
			setCreateTime(resultSet.getDate("createTime")+"");
			setUpdaterCode(resultSet.getString("updaterCode"));
			setUpdateTime(resultSet.getDate("updateTime")+"");
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		resultSet.close();
		return intResult;
   }

   public int getInfo(String strRationType,String strRiskCode,String strComcode) throws Exception
   {

		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try
      {
			// Reads need no transaction, so this wrapper only opens and closes the pool.
			intResult = getInfo(dbpool,strRationType,strRiskCode,strComcode);
			dbpool.close();
      }
     	catch(Exception ex)
     	{
     		dbpool.close();
     		throw ex;
     	}finally{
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

  	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;

		// strWhere is appended as given, so the caller supplies complete, already quoted condition
		// text.
		String sql = " SELECT COUNT(*) FROM PrpDrationCompany WHERE " + strWhere;

		ResultSet rs;
		rs = dbpool.query(sql);

		// COUNT(*) normally yields one row; if none comes back the method returns 0.
		if(rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
  	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();

			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * Only SQLException and NamingException are caught explicitly, but the finally block still
	 * closes the pool for any other exception.
	 */
	public Vector findByConditions(String strSql) throws Exception,SQLException, NamingException{
		
		Vector vec = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		try{
		    vec = findByConditions(dbpool,strSql);
			dbpool.close();
		}
		catch(SQLException  ex){
			dbpool.close();
			throw ex;
		}
		catch(NamingException ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return vec;
	}
	//根据strSql条件查询数据库
	public Vector findByConditions(DbPool dbpool,String strSql) throws SQLException,NamingException
    {
		Vector vec = new Vector();

		PrpDrationCompanySchema tSchema = null;

		ResultSet rs;
		// strSql must be a complete query whose result has every column read below, or getString
		// and getDate will fail.
		rs = dbpool.query(strSql);

		while(rs.next()){

			 // A new schema object is built per row, so the returned Vector holds independent
			 // records and is empty when nothing matches.
			 tSchema = new PrpDrationCompanySchema();
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setRationType(rs.getString("rationType"));
			tSchema.setRationName(rs.getString("rationName"));
			tSchema.setComcode(rs.getString("comcode"));
			tSchema.setValidStatus(rs.getString("validStatus"));
			tSchema.setValidDate(rs.getDate("validDate")+"");
			tSchema.setInValidDate(rs.getDate("inValidDate")+"");
			tSchema.setCreatorCode(rs.getString("creatorCode"));
			tSchema.setCreateTime(rs.getDate("createTime")+"");
			tSchema.setUpdaterCode(rs.getString("updaterCode"));
			tSchema.setUpdateTime(rs.getDate("updateTime")+"");
			tSchema.setRemark(rs.getString("remark"));
			tSchema.setFlag(rs.getString("flag"));
			vec.add(tSchema);
		}
		rs.close();
		return vec;
	}
	public  static void main (String args[])
	{
	}

}
