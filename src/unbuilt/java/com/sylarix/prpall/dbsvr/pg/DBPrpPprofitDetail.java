/*
 * Maps rows of the PrpPprofitDetail table to and from the fields this class inherits from
 * PrpPprofitDetailSchema, one row per instance. Each operation comes in two forms. One form takes
 * a DbPool the caller has already opened and leaves the transaction and closing to the caller. The
 * other opens its own pool on the data source named by the DDCCDATASOURCE setting, wraps writes in
 * a transaction, and closes the pool. Writes take their values from the getters, and getInfo fills
 * the setters from one matched row, while findByConditions builds a new schema object for every
 * row of a query the caller supplies.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/***********************************************************
 ** 程序名称 :DBPrpPprofitDetail.java                               
 ** 程序标题 :PrpPprofitDetail数据库类
 ** 程序阐述 :PrpPprofitDetail的所有数据库操作                 
 ***********************************************************/
public class DBPrpPprofitDetail extends PrpPprofitDetailSchema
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
	  // The sixteen column names and sixteen placeholders must stay in the same order as the bind
	  // calls below, because each value is bound by position rather than by name.
	  String strSQL  =
	  " Insert Into PrpPprofitDetail(" +
      " EndorseNo, " +
      " PolicyNo, " +
      " RiskCode, " +
      " ProfitType, " +
      " ProfitPeriod, " +
      " ItemKindNo, " +
      " KindCode, " +
      " KindName, " +
      " ProfitCode, " +
      " ProfitName, " +
      " SerialNo, " +
      " Condition, " +
      " FieldValue, " +
      " ProfitRate, " +
      " ChooseFlag, " +
      " Flag) "+
      " values(?,?,?,?,?," +
      "?,?,?,?,?," +
      "?,?,?,?,?," +
      "?" +
      ")";
      // JDBC parameter positions start at 1, and iFlag is advanced after each bind, so it reaches
      // 17 once all sixteen values are set.
      int iFlag = 1;
	  dbpool.prepareStatement(strSQL);      
	  dbpool.setString(iFlag++, getEndorseNo());  
	  dbpool.setString(iFlag++, getPolicyNo());	
	  dbpool.setString(iFlag++, getRiskCode());		
	  dbpool.setString(iFlag++, getProfitType());
      dbpool.setLong(iFlag++, getProfitPeriod());	
      dbpool.setLong(iFlag++, getItemKindNo());
	  dbpool.setString(iFlag++, getKindCode());	  
	  dbpool.setString(iFlag++, getKindName());		
	  dbpool.setString(iFlag++, getProfitCode());
	  dbpool.setString(iFlag++, getProfitName());		
	  dbpool.setLong(iFlag++, getSerialNo());
	  dbpool.setString(iFlag++, getCondition());		
	  dbpool.setDouble(iFlag++, getFieldValue());
	  dbpool.setDouble(iFlag++, getProfitRate());		
	  dbpool.setString(iFlag++, getChooseFlag());
	  dbpool.setString(iFlag++, getFlag());
	  dbpool.executePreparedUpdate();
      // Only the prepared statement is closed here; the pool stays open, so a caller can run more
      // statements inside the same transaction.
      dbpool.closePreparedStatement();
  }   

  /**
   * 将一条记录装入数据库Global.DDCCDATASOURCE所指向的数据源
   * @exception Exception 
   *			 错误描述
   */
  public void insert() throws Exception
  { 
	DbPool dbpool = new DbPool();
	// The open happens before the try, so if it fails the exception goes straight to the caller
	// before any transaction begins.
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
    	// The row is committed only if the pooled insert returns normally; any exception rolls the
    	// transaction back and is rethrown unchanged.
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
	* 删除数据库Global.DDCCDATASOURCE所指向的数据源中PrpPprofitDetail的一条记录
	* 
	* @param dbPool
	*            DbPool 已分配了资源的数据库池
	* @param 主键
	* @exception Exception
	*                达到try...catch的目的
	*/
  public void delete(DbPool dbpool,String EndorseNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)throws Exception
  {
	// Key values are bound as strings in the order EndorseNo, ProfitType, ItemKindNo, ProfitCode,
	// SerialNo, matching the placeholders.
	String strSQL  = " Delete From PrpPprofitDetail Where EndorseNo = ?" +
					   " And ProfitType = ?" +
					   " And ItemKindNo = ?" +
					   " And ProfitCode = ?" +
					   " And SerialNo = ?";		                
	int iFlag = 1;
	dbpool.prepareStatement(strSQL);
	dbpool.setString(iFlag++, EndorseNo);
	dbpool.setString(iFlag++, ProfitType);
	dbpool.setString(iFlag++, ItemKindNo);
	dbpool.setString(iFlag++, ProfitCode);
	dbpool.setString(iFlag++, SerialNo);
	dbpool.executePreparedUpdate();
	dbpool.closePreparedStatement();
  }

  private static String quote(String value)
  {
	// Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
	// becomes O''Neil; null stays null, and string concatenation in getInfo then writes it as the
	// text null.
	return value == null ? null : value.replace("'", "''");
  }

  /**
	* 删除数据库Global.DDCCDATASOURCE所指向的数据源中PrpPprofitDetail的一条记录
 	* 
    * @param 主键
	*  	  
	* @exception Exception
	*                达到try...catch的目的
  */
  public void delete(String EndorseNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo)throws Exception
  {
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	try {
		// Same open, begin, commit, or rollback-and-rethrow sequence as insert(), wrapped around
		// the pooled delete.
		dbpool.beginTransaction();
		delete(dbpool,EndorseNo,ProfitType,ItemKindNo,ProfitCode,SerialNo);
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
	* 更新数据库Global.DDCCDATASOURCE所指向的数据源中PrpPprofitDetail的一条记录
	* 
	* @param dbPool
	*            DbPool 已分配了资源的数据库池
	* @exception Exception
	*                达到try...catch的目的
	*/	  public void update(DbPool dbpool)throws Exception
  {
	// Every column, keys included, is set from the current getters, and the WHERE clause matches
	// on those same getter values. The row updated is therefore the one whose key equals the
	// fields now held, so changing a key field before the call targets a different row instead of
	// renaming the old one.
	String strSQL =
	  " Update PrpPprofitDetail " +
	  " Set " +
      " EndorseNo = ?," +
      " PolicyNo = ?," +
      " RiskCode = ?," +
      " ProfitType = ?," +
      " ProfitPeriod = ?," +
      " ItemKindNo = ?," +
      " KindCode =?," +
      " KindName = ?," +
      " ProfitCode = ?," +
      " ProfitName = ?," +
      " SerialNo = ?," +
      " Condition =?," +
      " FieldValue = ?," +
      " ProfitRate = ?," +
      " ChooseFlag = ?," +
      " Flag = ?" +
      " Where EndorseNo = ?" +
      " And ProfitType = ?" +
      " And ItemKindNo = ?" +
      " And ProfitCode = ?" +
      " And SerialNo = ?";
      
	  // The sixteen SET values take positions 1 to 16, and the five key values for the WHERE
	  // clause then take positions 17 to 21.
	  int iFlag = 1;
	  dbpool.prepareStatement(strSQL);
	  dbpool.setString(iFlag++, getEndorseNo());		
	  dbpool.setString(iFlag++, getPolicyNo());
	  dbpool.setString(iFlag++, getRiskCode());
	  dbpool.setString(iFlag++, getProfitType());
	  dbpool.setLong(iFlag++, getProfitPeriod());
	  dbpool.setLong(iFlag++, getItemKindNo());
      dbpool.setString(iFlag++, getKindCode());
	  dbpool.setString(iFlag++, getKindName());
	  dbpool.setString(iFlag++, getProfitCode());
	  dbpool.setString(iFlag++, getProfitName());			
	  dbpool.setLong(iFlag++, getSerialNo());
      dbpool.setString(iFlag++, getCondition());
	  dbpool.setDouble(iFlag++, getFieldValue());
	  dbpool.setDouble(iFlag++, getProfitRate());
	  dbpool.setString(iFlag++, getChooseFlag());
	  dbpool.setString(iFlag++, getFlag());
	
	  // The key values must follow the same order as the WHERE conditions: EndorseNo, ProfitType,
	  // ItemKindNo, ProfitCode, SerialNo.
	  dbpool.setString(iFlag++, getEndorseNo());
	  dbpool.setString(iFlag++, getProfitType());
	  dbpool.setLong(iFlag++, getItemKindNo());
	  dbpool.setString(iFlag++, getProfitCode());
	  dbpool.setLong(iFlag++, getSerialNo());
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
  } 
 
  /**
	* 更新数据库Global.DDCCDATASOURCE所指向的数据源中PrpPprofitDetail的一条记录
	* 
	* @exception  Exception
	*                达到try...catch的目的 
   */
  public void update()throws Exception
  {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
      // Same transaction sequence as insert(): commit on success, or roll back and rethrow on any
      // exception.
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
	* 从数据库Global.DDCCDATASOURCE所指向的数据源中PrpPprofitDetail的一条记录
	*
	*
	* @param dbpool
	*            DbPool  数据库池 
    * @param  EndorseNo  批单号 
    * @param  ProfitType  附加险赔款准备金类型 
    * @param  ItemKindNo  商业险险别序号 
    * @param  ProfitCode  附加险赔款准备金种类代码 
    * @param  SerialNo  条款号 
	* @exception Exception
	*                达到try...catch的目的	  
	*/

  public int getInfo(DbPool dbpool, String EndorseNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo) throws Exception
  {
	int iRet = 0;
    // The key values are placed into the SQL text as single-quoted literals, each passed through
    // quote first, rather than being bound as parameters.
    String strSQL =
	  " Select * From PrpPprofitDetail " +
	  " Where EndorseNo = '" + quote(EndorseNo) + "'" +
	  " And ProfitType = " + "'" + quote(ProfitType) + "'" +
	  " And ItemKindNo = " + "'" + quote(ItemKindNo) + "'" +
	  " And ProfitCode = " + "'" + quote(ProfitCode) + "'" +
	  " And SerialNo = " + "'" + quote(SerialNo) + "'";
	
    ResultSet rs;
    rs = dbpool.query(strSQL);
    // Only the first matching row is read. The result is 0 when a row was found and copied into
    // this object, and 100 when none matched, in which case the fields keep their earlier values.
    if (rs.next())
    {
	  setEndorseNo(rs.getString("endorseNo"));
	  setPolicyNo(rs.getString("policyNo"));
	  setRiskCode(rs.getString("riskCode"));
	  setProfitType(rs.getString("profitType"));
      // Integer columns are turned into text by appending an empty string; JDBC getInt returns 0
      // for SQL NULL, so a null ProfitPeriod is stored as "0".
      setProfitPeriod(rs.getInt("profitPeriod") + "");
      setItemKindNo(rs.getInt("itemKindNo") + "");
	  setKindCode(rs.getString("kindCode"));
      setKindName(rs.getString("kindName"));
	  setProfitCode(rs.getString("profitCode"));
      setProfitName(rs.getString("profitName"));
	  setSerialNo(rs.getInt("serialNo") + "");
      setCondition(rs.getString("condition"));
	  // Doubles become text through Java's default double formatting, so a column value of 5 is
	  // stored as "5.0".
	  setFieldValue(rs.getDouble("fieldValue") + "");
      setProfitRate(rs.getDouble("profitRate") + "");
	  setChooseFlag(rs.getString("chooseFlag"));
	  setFlag(rs.getString("flag"));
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
	* 从数据库Global.DDCCDATASOURCE所指向的数据源中PrpPprofitDetail的一条记录
   	*
    * @param 主键          
 	*  		  
	* @exception  Exception
	*                达到try...catch的目的 
   */

  public int getInfo(String EndorseNo, String ProfitType, String ItemKindNo, String ProfitCode, String SerialNo) throws Exception
  {
	int iRet = 0;
	DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	dbpool.open(strDataSource);
	try {
	  // No transaction is opened, since this only reads; the 0 or 100 result code from the pooled
	  // getInfo is passed through unchanged.
	  iRet = getInfo(dbpool,EndorseNo,ProfitType,ItemKindNo,ProfitCode,SerialNo);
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
	// strWhere is appended verbatim after WHERE, so the caller supplies the whole condition text;
	// the combined string is then passed through SqlUtils.getWherePartForGetCount before it runs.
	String strSQL = " SELECT COUNT(*) FROM PrpPprofitDetail WHERE " + strWhere;
	strSQL = SqlUtils.getWherePartForGetCount( strSQL );
	ResultSet rs = dbpool.query( strSQL );
	// The count stays 0 if the query yields no row.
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
   * Only SQLException and NamingException are caught to close the pool and rethrow; any other
   * exception still passes through the finally block, which closes the pool.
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
    * PrpPprofitDetailSchema 查询
    * 返回 Vector
    */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
  {
    Vector tVector = new Vector();
    PrpPprofitDetailSchema tSchema = null;
    // strSQL is the caller's complete query, and each row must carry every column name read below.
    // Each row becomes a fresh schema object in result order, and an empty result gives an empty
    // Vector.
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next())
    {      
      tSchema = new PrpPprofitDetailSchema();
      tSchema.setEndorseNo(rs.getString("endorseNo"));
      tSchema.setPolicyNo(rs.getString("policyNo"));
      tSchema.setRiskCode(rs.getString("riskCode"));             
      tSchema.setProfitType(rs.getString("profitType"));      
      tSchema.setProfitPeriod(rs.getInt("profitPeriod") + ""); 
	  tSchema.setItemKindNo(rs.getInt("itemKindNo") + "");
      tSchema.setKindCode(rs.getString("kindCode"));
      tSchema.setKindName(rs.getString("kindName"));
      tSchema.setProfitCode(rs.getString("profitCode"));
      tSchema.setProfitName(rs.getString("profitName")); 
      tSchema.setSerialNo(rs.getInt("serialNo") + "");
      tSchema.setCondition(rs.getString("condition"));
      tSchema.setFieldValue(rs.getDouble("fieldValue") + "");
      tSchema.setProfitRate(rs.getDouble("profitRate") + "");
      tSchema.setChooseFlag(rs.getString("chooseFlag")); 
      tSchema.setFlag(rs.getString("flag"));          
      tVector.add(tSchema);
    }
    rs.close();
    return tVector;
  }	

  /**
	* 构造子
   */
  public DBPrpPprofitDetail()
  {
  }	

  public static void main(String args[])
  {
  }


}
