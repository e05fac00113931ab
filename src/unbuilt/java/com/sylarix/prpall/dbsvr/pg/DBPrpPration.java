/*
 * Maps rows of the PrpPration table, keyed by EndorseNo, FamilyNo and RationType, to and from the
 * fields this class inherits from PrpPrationSchema. Each operation comes in a pooled form, which
 * runs on a DbPool the caller manages, and a standalone form, which opens a pool on the
 * DDCCDATASOURCE data source and closes it afterwards. The standalone writes commit on success and
 * roll back and rethrow on failure. getInfo copies one matched row into this object, while
 * findByConditions returns a Vector of new schema objects, one per row of a caller-written query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPrationSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/***********************************************************
 ** 程序名称 :DBPrpPration.java                               
 ** 程序标题 :PrpPration数据库类
 ** 程序阐述 :PrpPration的所有数据库操作                 
 ***********************************************************/
public class DBPrpPration extends PrpPrationSchema
{

	/**
	 * 将一条记录装入数据库Global.DDCCDATASOURCE所指向的数据源
	 * 
	 * @param dbpool
	 *			  DbPool 已分配了资源的数据库池
	 * @exception Exception
	 *				错误描述
	 */
  public void insert(DbPool dbpool) throws Exception
  {  	
	  // The nine column names and nine placeholders must stay in the same order as the bind calls
	  // below, because values are bound by position.
	  String strSQL  =
	  " Insert Into PrpPration(" +
      " EndorseNo, " +
      " PolicyNo, " +
      " FamilyNo, " +
      " FamilyName, " +
      " RationType, " +
      " Currency, " +
      " Amount, " +
      " Invest, " +
      " Premium) "+
      " values(?,?,?,?,?," +
      "?,?,?,?" +
      ")";
      // Parameter positions start at 1, and iFlag reaches 10 after the ninth bind.
      int iFlag = 1;
	  dbpool.prepareStatement(strSQL);      
	  dbpool.setString(iFlag++, getEndorseNo());  
	  dbpool.setString(iFlag++, getPolicyNo());	
	  dbpool.setLong(iFlag++, getFamilyNo());	
	  dbpool.setString(iFlag++, getFamilyName());	  
	  dbpool.setString(iFlag++, getRationType());		
	  dbpool.setString(iFlag++, getCurrency());
	  dbpool.setDouble(iFlag++, getAmount());
	  dbpool.setDouble(iFlag++, getInvest());	
      dbpool.setDouble(iFlag++, getPremium());		    
	  dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
  }   

  /**
   * 将一条记录装入数据库Global.DDCCDATASOURCE所指向的数据源
   * 
   * @exception Exception 
   *			 错误描述
	 */
  public void insert() throws Exception
  { 
	DbPool dbpool = new DbPool();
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
	}finally{
     dbpool.close();
    }
  }  

  /**
	* 删除数据库Global.DDCCDATASOURCE所指向的数据源中PrpPration的一条记录
	* 
	* @param dbPool
	*            DbPool 已分配了资源的数据库池
	* @param 主键
	* @exception Exception
	*                达到try...catch的目的
	*/
  public void delete(DbPool dbpool,String EndorseNo, String FamilyNo, String RationType)throws Exception
  {
	// The three key values are bound as strings in the order EndorseNo, FamilyNo, RationType,
	// matching the placeholders.
	String strSQL  = " Delete From PrpPration Where EndorseNo = ?" +
					   " And FamilyNo = ?" +
					   " And RationType = ?";		                
	int iFlag = 1;
	dbpool.prepareStatement(strSQL);
	dbpool.setString(iFlag++, EndorseNo);
	dbpool.setString(iFlag++, FamilyNo);
	dbpool.setString(iFlag++, RationType);
	dbpool.executePreparedUpdate();
	dbpool.closePreparedStatement();
  }

  private static String quote(String value)
  {
	// Doubles each single quote for use inside a quoted SQL literal, e.g. O'Neil becomes O''Neil;
	// null is returned as null and then appears as the text null when concatenated.
	return value == null ? null : value.replace("'", "''");
  }

  /**
	* 删除数据库Global.DDCCDATASOURCE所指向的数据源中PrpPration的一条记录
 	* 
    * @param 主键
	*  	  
	* @exception Exception
	*                达到try...catch的目的
	*/
  public void delete(String EndorseNo, String FamilyNo, String RationType)throws Exception
  {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	try {
		// The pooled delete is committed only if it returns normally; otherwise the transaction is
		// rolled back and the exception rethrown.
		dbpool.beginTransaction();
		delete(dbpool,EndorseNo,FamilyNo,RationType);
		dbpool.commitTransaction();
		dbpool.close();
	} catch (Exception e) {
	  	dbpool.rollbackTransaction();
		dbpool.close();
		throw e;
	}finally{
		dbpool.close();
	}
  }

  /**
	* 更新数据库Global.DDCCDATASOURCE所指向的数据源中PrpPration的一条记录
	* 
	* @param dbPool
	*            DbPool 已分配了资源的数据库池
	* @exception Exception
	*                达到try...catch的目的
	*/
  public void update(DbPool dbpool)throws Exception
  {
	// Key columns are written from the same getter values that the WHERE clause matches on. The
	// row changed is therefore the one whose key equals the current fields, and a changed key
	// targets a different row.
	String strSQL =
	  " Update PrpPration " +
	  " Set " +
	  " EndorseNo = ?," +
      " PolicyNo = ?," +
      " FamilyNo =?," +
      " FamilyName =?," +
      " RationType = ?," +
      " Currency = ?," +
      " Amount = ?," +
      " Invest = ?," +
      " Premium = ?" +
	  " Where EndorseNo = ?" +
	  " And FamilyNo = ?" +
	  " And RationType = ?";
      
	  // The nine SET values take positions 1 to 9, and the key values for the WHERE clause take
	  // positions 10 to 12.
	  int iFlag = 1;
	  dbpool.prepareStatement(strSQL);
	  dbpool.setString(iFlag++, getEndorseNo());
	  dbpool.setString(iFlag++, getPolicyNo());
	  dbpool.setLong(iFlag++, getFamilyNo());
	  dbpool.setString(iFlag++, getFamilyName());
	  dbpool.setString(iFlag++, getRationType());
      dbpool.setString(iFlag++, getCurrency());
	  dbpool.setDouble(iFlag++, getAmount());
	  dbpool.setDouble(iFlag++, getInvest());
	  dbpool.setDouble(iFlag++, getPremium());		
	  dbpool.setString(iFlag++, getEndorseNo());		
	  dbpool.setLong(iFlag++, getFamilyNo());
	  dbpool.setString(iFlag++, getRationType());
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
  } 
 
  /**
	* 更新数据库Global.DDCCDATASOURCE所指向的数据源中PrpPration的一条记录
	* 
	* @exception  Exception
	*                达到try...catch的目的 
   */
  public void update()throws Exception
  {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
      // Same transaction sequence as insert(): commit on success, or roll back and rethrow.
      dbpool.beginTransaction();
	  update(dbpool);
	  dbpool.commitTransaction();
	  dbpool.close();
	} catch (Exception e) {
		dbpool.rollbackTransaction();
		dbpool.close();
		throw e;
	}finally{
		dbpool.close();
	}
  }

  /**
	* 从数据库Global.DDCCDATASOURCE所指向的数据源中PrpPration的一条记录
	*
	*
	* @param dbpool
	*            DbPool  数据库池 
    * @param  EndorseNo  批单号 
    * @param  FamilyNo  家庭成员序号 
    * @param  RationType  分摊额类别 
	* @exception Exception
	*                达到try...catch的目的	  
	*/

  public int getInfo(DbPool dbpool, String EndorseNo, String FamilyNo, String RationType) throws Exception
  {
	int iRet = 0;
    // The key values are placed into the SQL text as quoted literals after passing through quote.
    String strSQL =
	  " Select * From PrpPration " +
	  " Where EndorseNo = '" + quote(EndorseNo) + "'" +
	  " And FamilyNo = " + "'" + quote(FamilyNo) + "'" +
	  " And RationType = " + "'" + quote(RationType) + "'";
	
    ResultSet rs;
    rs = dbpool.query(strSQL);
    // Only the first match is copied into this object. The result is 0 when a row was found, and
    // 100 when none was, in which case the fields are left as they were.
    if (rs.next())
    {
	  setEndorseNo(rs.getString("endorseNo"));
	  setPolicyNo(rs.getString("policyNo"));
	  // FamilyNo is read as an int and turned into text, so SQL NULL, which getInt returns as 0,
	  // becomes "0".
	  setFamilyNo(rs.getInt("familyNo") + "");
	  setFamilyName(rs.getString("familyName"));
	  setRationType(rs.getString("rationType"));
      setCurrency(rs.getString("currency"));
	  // Monetary columns are read as doubles and turned into text with Java's double formatting,
	  // so 100 is stored as "100.0".
	  setAmount(rs.getDouble("amount") + "");
      setInvest(rs.getDouble("invest") + "");
	  setPremium(rs.getDouble("premium") + "");
      iRet = 0;
    }
    else
    {
      iRet = 100;
    }
    rs.close();
    return iRet;
 }
 
  /**
	* 从数据库Global.DDCCDATASOURCE所指向的数据源中PrpPration的一条记录
   	*
    * @param 主键          
 	*  		  
	* @exception  Exception
	*                达到try...catch的目的 
   */

  public int getInfo(String EndorseNo, String FamilyNo, String RationType) throws Exception
  {
	int iRet = 0;
	DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
	  // This is a read only, so no transaction is begun; the result code from the pooled getInfo
	  // is returned as is.
	  iRet = getInfo(dbpool,EndorseNo,FamilyNo,RationType);
      dbpool.close();
    } catch (Exception e) {
    dbpool.close();
    throw e;
	}finally{
	 dbpool.close();
	}

    return iRet;
  }

  public void open(String strWhere)
  {
  }  
 
  public void fetch(int rows)
  {
  }
 
  public void close()
  {
  }

  public int getCount(DbPool dbpool, String strWhere) throws Exception
  {
	int iCount = 0;
	// The caller's condition text follows WHERE verbatim, and the whole statement goes through
	// SqlUtils.getWherePartForGetCount; the count stays 0 when no row comes back.
	String strSQL = " SELECT COUNT(*) FROM PrpPration WHERE " + strWhere;
	strSQL = SqlUtils.getWherePartForGetCount( strSQL );
	ResultSet rs = dbpool.query( strSQL );
	if ( rs.next() ){iCount = rs.getInt( 1 );rs.close();}
	return iCount;
  }

  public int getCount(String strWhere)throws Exception 
  {
  	int iReturn = 0;
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	try {
  		iReturn = getCount(dbpool,strWhere);
  		dbpool.close();
	} catch (Exception e) {
  		dbpool.close();
  		throw e;
	}finally{
		dbpool.close();
	}

  	return iReturn;
  }
 
  /**
   * Explicit catches cover only SQLException and NamingException, but the finally block closes the
   * pool on every path.
   */
  public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
  {
	  	Vector tVector = new Vector(); 
	  	DbPool dbpool = new DbPool();
	  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  	try {
			tVector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException e) {
	  		dbpool.close();
	  		throw e;
		} catch (NamingException e) {
  			dbpool.close();
  			throw e;
		}finally{
			dbpool.close();
		}
	  	return tVector;
  }

  /**
    * PrpPrationSchema 查询
    * 返回 Vector
    */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
  {
    Vector tVector = new Vector();
    PrpPrationSchema tSchema = null;
    // Runs the caller's full query text, and every row must supply all nine named columns. Each
    // row becomes a new PrpPrationSchema in result order, and no rows give an empty Vector.
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {      
      tSchema = new PrpPrationSchema();
      tSchema.setEndorseNo(rs.getString("endorseNo"));
      tSchema.setPolicyNo(rs.getString("policyNo"));
      tSchema.setFamilyNo(rs.getInt("familyNo") + "");             
      tSchema.setFamilyName(rs.getString("familyName"));      
      tSchema.setRationType(rs.getString("rationType")); 
	  tSchema.setCurrency(rs.getString("currency"));
      tSchema.setAmount(rs.getDouble("amount") + "");
      tSchema.setInvest(rs.getDouble("invest") + "");
      tSchema.setPremium(rs.getDouble("premium") + ""); 
      tVector.add(tSchema);
    }
    rs.close();
    return tVector;
  }	

  /**
	* 构造子
   */
  public DBPrpPration()
  {
  }	

  public static void main(String args[])
  {
  }


}
