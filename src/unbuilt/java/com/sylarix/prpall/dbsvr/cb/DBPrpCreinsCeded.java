/*
 * Maps rows of the PrpCreinsCeded table to the inherited schema fields and back, using DbPool for
 * every read and write. Most operations come in two forms. One takes a caller's DbPool, so several
 * calls can share one connection and transaction. The other opens its own pool on the
 * DDCCDATASOURCE data source; where it writes, it wraps the work in a transaction, rolls back on
 * failure and closes the pool. Single-row delete, update and lookup are keyed by PolicyNo. Reads
 * copy columns into setters, mostly as strings, while writes bind getters to numbered placeholders
 * in a fixed order.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every field and accessor from PrpCreinsCededSchema and adds persistence, so an instance
 * is both the record being written and the target that getInfo fills in place.
 */
public class DBPrpCreinsCeded extends PrpCreinsCededSchema {

//--------------------------------------------------------------------------------------------------
//            名    称：prpCreinsCeded
//--------------------------------------------------------------------------------------------------
//
public DBPrpCreinsCeded()
{
 // Fields start at whatever the schema constructor sets; callers fill them through setters before
 // insert or update.
 super();
}

//------------------------------------------------------------------
//            名    称：insert
//            功    能：添加PrpCreinsCeded表数据记录
//            参    数：DbPool dbPool                  返回值：无
//------------------------------------------------------------------
//
public void insert( DbPool dbPool )throws Exception
{
  // Forty columns and forty placeholders; the bind calls below must follow this column list
  // exactly, because parameters are matched by position, not by name.
  String Sql = " Insert Into PrpCreinsCeded( PolicyNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount, OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, CommOfferedLine, CommSignedLine, BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim, TransferFlag, DICDesc, OutLinkerName, ReinsCededType, Flag,Tax,Commission,Balance) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  // JDBC parameter indexes start at 1 and i advances after each bind, so OriStartDate lands on 4,
  // OutShareRate on 7 and Balance on 40.
  int i = 1;
  // The statement must be prepared before any set call, because the binds attach to the statement
  // held inside dbPool.
  dbPool.prepareStatement(Sql);
  dbPool.setString( i++, getPolicyNo() );
  dbPool.setString( i++, getRiskCode() );
  dbPool.setString( i++, getOutPolicyNo() );
  // The two dates are bound with setDateTime rather than setString, as parameters 4 and 5.
  dbPool.setDateTime( i++, getOriStartDate() );
  dbPool.setDateTime( i++, getOriEndDate() );
  dbPool.setString( i++, getOutReinsCode() );
  dbPool.setDouble( i++, getOutShareRate() );
  dbPool.setString( i++, getOriOutReinsCode() );
  dbPool.setString( i++, getBrokerCode() );
  dbPool.setString( i++, getChiefReinsCode() );
  dbPool.setString( i++, getCreditFlag() );
  dbPool.setString( i++, getExchangeFlag() );
  dbPool.setString( i++, getEXLFlag() );
  dbPool.setString( i++, getReinsMode() );
  dbPool.setDouble( i++, getOfferedLine() );
  dbPool.setDouble( i++, getSignedLine() );
  dbPool.setString( i++, getOriCurrency() );
  dbPool.setDouble( i++, getOriAmount() );
  dbPool.setDouble( i++, getOriPremium() );
  dbPool.setString( i++, getReinsLiabBase() );
  dbPool.setDouble( i++, getPMLRate() );
  dbPool.setDouble( i++, getPMLAmount() );
  dbPool.setString( i++, getNetFlag() );
  dbPool.setDouble( i++, getCommOfferedLine() );
  dbPool.setDouble( i++, getCommSignedLine() );
  dbPool.setDouble( i++, getBrokerageRate() );
  dbPool.setDouble( i++, getTaxRate() );
  dbPool.setDouble( i++, getOthRate() );
  dbPool.setDouble( i++, getDrawingRate() );
  dbPool.setDouble( i++, getInterestRate() );
  // ReturnCycle is the only value bound as a long; every other numeric column here is bound as a
  // double.
  dbPool.setLong( i++, getReturnCycle() );
  dbPool.setDouble( i++, getCoSumClaim() );
  dbPool.setString( i++, getTransferFlag() );
  dbPool.setString( i++, getDICDesc() );
  dbPool.setString( i++, getOutLinkerName() );
  dbPool.setString( i++, getReinsCededType() );
  dbPool.setString( i++, getFlag() );
  dbPool.setDouble( i++, getTax() );
  dbPool.setDouble( i++, getCommission() );
  dbPool.setDouble( i++, getBalance() );
  // Runs the insert, then releases the prepared statement; if execution throws,
  // closePreparedStatement is not reached on this path and the exception goes to the caller.
  dbPool.executePreparedUpdate();
  dbPool.closePreparedStatement();
}

public void insert() throws Exception
{
  DbPool dbPool = new DbPool();
  // Opens a fresh pool on the data source named by the DDCCDATASOURCE property, so this write runs
  // apart from any caller's connection.
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try
  {
    // The insert runs in its own transaction: commit on success; otherwise roll back, close and
    // rethrow the original exception.
    dbPool.beginTransaction();
	insert( dbPool );
    dbPool.commitTransaction();
    dbPool.close();
  }
  catch ( Exception e )
  {
  	dbPool.rollbackTransaction();
    dbPool.close();
    throw e;
  }
  finally
  {
    // Close also runs here, on both the success and the failure path.
    dbPool.close();
  } 
}

//------------------------------------------------------------------
//            名    称：delete
//            功    能：删除PrpCreinsCeded表中符合条件数据记录
//            参    数：DbPool dbPool, String PolicyNo  返回值：无
//------------------------------------------------------------------
//
public void delete(DbPool dbPool, String PolicyNo) throws Exception
{
  String strSql;
  // PolicyNo is placed between quotes in the SQL text with its single quotes doubled, so AB'1
  // becomes 'AB''1'; a null PolicyNo becomes the four letters null inside the quotes, through
  // string concatenation.
  strSql = " Delete From PrpCreinsCeded Where PolicyNo = '" + escapeSql(PolicyNo) + "'";
  // Removes every row with that PolicyNo, whether none, one or several match.
  dbPool.delete( strSql );
}

public void delete(String PolicyNo) throws Exception
{
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try
  {
    // Same pattern as insert(): own pool and transaction, with rollback and rethrow on failure.
    dbPool.beginTransaction();
	delete( dbPool, PolicyNo );
    dbPool.commitTransaction();
    dbPool.close();
  }
  catch ( Exception e )
  {
  	dbPool.rollbackTransaction();
    dbPool.close();
    throw e;
  }
  finally
  {
    dbPool.close();
  } 
}

//------------------------------------------------------------------
//            名    称：update
//            功    能：更新PrpCreinsCeded表中符合条件数据记录
//            参    数：DbPool dbPool                  返回值：无
//------------------------------------------------------------------
//
public void update( DbPool dbPool ) throws Exception
{
  // SETs all forty columns, PolicyNo included, then matches on PolicyNo, so there are 41
  // placeholders; the key gets bound twice and a matched row keeps the same key.
  String strSql = " Update PrpCreinsCeded Set PolicyNo = ?, RiskCode = ?, "
  + "OutPolicyNo = ?, OriStartDate = ?, "
  + "OriEndDate = ?, OutReinsCode = ?, "
  + "OutShareRate = ?, OriOutReinsCode = ?, "
  + "BrokerCode = ?, ChiefReinsCode = ?, "
  + "CreditFlag = ?, ExchangeFlag = ?, "
  + "EXLFlag = ?, ReinsMode = ?, "
  + "OfferedLine = ?, SignedLine = ?, "
  + "OriCurrency = ?, OriAmount = ?, "
  + "OriPremium = ?, ReinsLiabBase = ?, "
  + "PMLRate = ?, PMLAmount = ?, "
  + "NetFlag = ?, CommOfferedLine = ?, "
  + "CommSignedLine = ?, BrokerageRate = ?, "
  + "TaxRate = ?, OthRate = ?, "
  + "DrawingRate = ?, InterestRate = ?, "
  + "ReturnCycle = ?, CoSumClaim = ?, "
  + "TransferFlag = ?, DICDesc = ?, "
  + "OutLinkerName = ?, ReinsCededType = ?, "
  + "Flag = ?"
  + ", Tax=?, Commission=?, Balance=? "
  + " Where PolicyNo = ?";
  int i = 1;
  dbPool.prepareStatement( strSql );
  dbPool.setString( i++, getPolicyNo() );
  dbPool.setString( i++, getRiskCode() );
  dbPool.setString( i++, getOutPolicyNo() );
  dbPool.setDateTime( i++, getOriStartDate() );
  dbPool.setDateTime( i++, getOriEndDate() );
  dbPool.setString( i++, getOutReinsCode() );
  dbPool.setDouble( i++, getOutShareRate() );
  dbPool.setString( i++, getOriOutReinsCode() );
  dbPool.setString( i++, getBrokerCode() );
  dbPool.setString( i++, getChiefReinsCode() );
  dbPool.setString( i++, getCreditFlag() );
  dbPool.setString( i++, getExchangeFlag() );
  dbPool.setString( i++, getEXLFlag() );
  dbPool.setString( i++, getReinsMode() );
  dbPool.setDouble( i++, getOfferedLine() );
  dbPool.setDouble( i++, getSignedLine() );
  dbPool.setString( i++, getOriCurrency() );
  dbPool.setDouble( i++, getOriAmount() );
  dbPool.setDouble( i++, getOriPremium() );
  dbPool.setString( i++, getReinsLiabBase() );
  dbPool.setDouble( i++, getPMLRate() );
  dbPool.setDouble( i++, getPMLAmount() );
  dbPool.setString( i++, getNetFlag() );
  dbPool.setDouble( i++, getCommOfferedLine() );
  dbPool.setDouble( i++, getCommSignedLine() );
  dbPool.setDouble( i++, getBrokerageRate() );
  dbPool.setDouble( i++, getTaxRate() );
  dbPool.setDouble( i++, getOthRate() );
  dbPool.setDouble( i++, getDrawingRate() );
  dbPool.setDouble( i++, getInterestRate() );
  // As in insert, ReturnCycle is the single long among the numeric binds.
  dbPool.setLong( i++, getReturnCycle() );
  dbPool.setDouble( i++, getCoSumClaim() );
  dbPool.setString( i++, getTransferFlag() );
  dbPool.setString( i++, getDICDesc() );
  dbPool.setString( i++, getOutLinkerName() );
  dbPool.setString( i++, getReinsCededType() );
  dbPool.setString( i++, getFlag() );
  dbPool.setDouble( i++, getTax() );
  dbPool.setDouble( i++, getCommission() );
  dbPool.setDouble( i++, getBalance() );
  // Parameter 41 fills the WHERE clause with the same PolicyNo bound as parameter 1; every row
  // sharing that PolicyNo receives the same values.
  dbPool.setString( i++, getPolicyNo() );
  dbPool.executePreparedUpdate();
  dbPool.closePreparedStatement();
}

public void update() throws Exception
{
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try
  {
    // Own transaction as in insert(); a failed update is rolled back and the exception rethrown.
    dbPool.beginTransaction();
	update( dbPool );
    dbPool.commitTransaction();
    dbPool.close();
  }
  catch ( Exception e )
  {
  	dbPool.rollbackTransaction();
    dbPool.close();
    throw e;
  }
  finally
  {
    dbPool.close();
  } 
}

//------------------------------------------------------------------
//            名    称：getinfo
//            功    能：查询PrpCreinsCeded表中符合条件的记录并赋值
//
//            参    数：DbPool dbPool, String PolicyNo
//            返回值：0 找到记录，100 无记录
//------------------------------------------------------------------
//
public int getInfo(DbPool dbPool, String PolicyNo) throws Exception
{
  int intResult = 0;
  String strSql;
  // Selects all columns of rows matching the escaped PolicyNo; only the first row returned is
  // copied into this object.
  strSql = " Select * From PrpCreinsCeded Where PolicyNo = '" + escapeSql(PolicyNo) + "'";
  ResultSet rset = dbPool.query( strSql );
  if( rset.next() )
  {
    setPolicyNo(rset.getString("policyNo"));
    setRiskCode(rset.getString("riskCode"));
    setOutPolicyNo(rset.getString("outPolicyNo"));
    // Appending an empty string gives the yyyy-mm-dd text of java.sql.Date.toString, or the four
    // letters null when the column is SQL NULL, since Java concatenation renders a null reference
    // that way.
    setOriStartDate(rset.getDate("oriStartDate")+"");
    setOriEndDate(rset.getDate("oriEndDate")+"");
    setOutReinsCode(rset.getString("outReinsCode"));
    // Numeric columns are read as strings and passed to string setters, leaving any parsing to the
    // schema.
    setOutShareRate(rset.getString("outShareRate"));
    setOriOutReinsCode(rset.getString("oriOutReinsCode"));
    setBrokerCode(rset.getString("brokerCode"));
    setChiefReinsCode(rset.getString("chiefReinsCode"));
    setCreditFlag(rset.getString("creditFlag"));
    setExchangeFlag(rset.getString("exchangeFlag"));
    setEXLFlag(rset.getString("eXLFlag"));
    setReinsMode(rset.getString("reinsMode"));
    setOfferedLine(rset.getString("offeredLine"));
    setSignedLine(rset.getString("signedLine"));
    setOriCurrency(rset.getString("oriCurrency"));
    setOriAmount(rset.getString("oriAmount"));
    setOriPremium(rset.getString("oriPremium"));
    setReinsLiabBase(rset.getString("reinsLiabBase"));
    setPMLRate(rset.getString("pMLRate"));
    setPMLAmount(rset.getString("pMLAmount"));
    setNetFlag(rset.getString("netFlag"));
    setCommOfferedLine(rset.getString("commOfferedLine"));
    setCommSignedLine(rset.getString("commSignedLine"));
    setBrokerageRate(rset.getString("brokerageRate"));
    setTaxRate(rset.getString("taxRate"));
    setOthRate(rset.getString("othRate"));
    setDrawingRate(rset.getString("drawingRate"));
    setInterestRate(rset.getString("interestRate"));
    setReturnCycle(rset.getString("returnCycle"));
    setCoSumClaim(rset.getString("coSumClaim"));
    setTransferFlag(rset.getString("transferFlag"));
    setDICDesc(rset.getString("dICDesc"));
    setOutLinkerName(rset.getString("outLinkerName"));
    setReinsCededType(rset.getString("reinsCededType"));
    setFlag(rset.getString("flag"));
    // Only tax, commission and balance use getDouble; JDBC returns 0 for SQL NULL, so a missing
    // value reads as 0.0.
    setTax(rset.getDouble("tax"));
    setCommission(rset.getDouble("commission"));
    setBalance(rset.getDouble("balance"));
    intResult = 0;
  }
  else
  {
  	intResult = 100;
  }
  // The result set is closed only on this normal path; if a getter or setter throws, the exception
  // leaves before this line.
  rset.close();
  return intResult;
}

public int getInfo(String PolicyNo) throws Exception
{
  int intResult = 0;
  DbPool dbPool = new DbPool();
  // Read-only, so no transaction is started; the pool is opened here and closed on both paths.
  String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
  dbPool.open(strDataSource);
  try
  {
    intResult = getInfo( dbPool, PolicyNo );
    dbPool.close();
  }
  catch ( Exception e )
  {
    dbPool.close();
    throw e;
  }
  finally
  {
    dbPool.close();
  }
  return intResult;
}

//------------------------------------------------------------------	
//            名    称：open
//            功    能：空实现
//            参    数：String strWhereClause          返回值：无
//------------------------------------------------------------------
//
public void open( String strWhereClause )
{
}
//------------------------------------------------------------------	
//            名    称：fetch
//            功    能：空实现
//            参    数：int i                          返回值：无
//------------------------------------------------------------------
//
public void fetch(int i)
{

}
//------------------------------------------------------------------	
//            名    称：close
//            功    能：空实现
//            参    数：无                             返回值：无
//------------------------------------------------------------------
//
public void close()
{

}
//返回满足条件的记录数
//
public int getCount(DbPool dbPool, String strWhere ) throws Exception
{
  int intResult = 0;
  String strSql;
  // strWhere is appended as given, so the caller must pass a valid SQL condition such as PolicyNo
  // = 'X'. The whole statement then goes through SqlUtils.getWherePartForGetCount before it is
  // run.
  strSql = " SELECT COUNT(*) FROM PrpCreinsCeded WHERE " + strWhere;
  strSql = SqlUtils.getWherePartForGetCount( strSql );
  ResultSet rset = dbPool.query( strSql );
  if( rset.next() )
  {
    // COUNT(*) returns a single row, and its first column holds the count; if no row came back,
    // the method returns 0 and the result set is not closed here.
    intResult = rset.getInt( 1 );
    rset.close();
  }  
  return intResult;
}

//------------------------------------------------------------------	
//            名    称：getCount
//            功    能：返回满足条件的记录数
//            参    数：String strWhere             返回值：记录数
//------------------------------------------------------------------
//
public int getCount( String strWhere ) throws Exception
{
  int intResult = 0;
  DbPool dbPool = new DbPool();
  dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try
  {
    // Runs the count on a pool of its own with no transaction, closing it whether the query
    // succeeds or throws.
    intResult = getCount( dbPool, strWhere );
    dbPool.close();
  }
  catch ( Exception e )
  {
    dbPool.close();
    throw e;
  }
  finally
  {
    dbPool.close();
  }
  return intResult;
}


/**
 * Opens its own pool and returns every record the query yields. Only SQLException and
 * NamingException get explicit handlers; any exception still leaves through finally, which closes
 * the pool.
 */
public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
{
	Vector vector = new Vector();
	DbPool dbPool = new DbPool();
	dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try
	{
		vector = findByConditions(dbPool, strWhere);
		dbPool.close();
	}
	catch(SQLException sqle) 
	{
		dbPool.close();
		throw sqle;
	}
	catch(NamingException ne) 
	{
		dbPool.close();
		throw ne;
	}
	finally
	{
		dbPool.close();
	} 
	return vector;
}

/**
 * strWhere is run as the complete query text, not as a condition, so the caller must supply a full
 * SELECT that returns every column read below; with no rows, the Vector comes back empty.
 */
public Vector findByConditions(DbPool dbPool,String strWhere) throws SQLException, NamingException
{
	Vector vector = new Vector();
	PrpCreinsCededSchema schema = null;
	// The result set is read to the end and closed after the loop; an exception inside the loop
	// skips that close.
	ResultSet rset = dbPool.query(strWhere);
	while(rset.next())
	{
		// Each row gets a new plain PrpCreinsCededSchema, so the list holds independent records
		// and this object's own fields are left untouched.
		schema = new PrpCreinsCededSchema();
		schema.setPolicyNo(rset.getString("policyNo"));
		schema.setRiskCode(rset.getString("riskCode"));
		schema.setOutPolicyNo(rset.getString("outPolicyNo"));
		// Same date handling as getInfo: yyyy-mm-dd text, or the word null for a NULL column.
		schema.setOriStartDate(rset.getDate("oriStartDate")+"");
		schema.setOriEndDate(rset.getDate("oriEndDate")+"");
		schema.setOutReinsCode(rset.getString("outReinsCode"));
		schema.setOutShareRate(rset.getString("outShareRate"));
		schema.setOriOutReinsCode(rset.getString("oriOutReinsCode"));
		schema.setBrokerCode(rset.getString("brokerCode"));
		schema.setChiefReinsCode(rset.getString("chiefReinsCode"));
		schema.setCreditFlag(rset.getString("creditFlag"));
		schema.setExchangeFlag(rset.getString("exchangeFlag"));
		schema.setEXLFlag(rset.getString("eXLFlag"));
		schema.setReinsMode(rset.getString("reinsMode"));
		schema.setOfferedLine(rset.getString("offeredLine"));
		schema.setSignedLine(rset.getString("signedLine"));
		schema.setOriCurrency(rset.getString("oriCurrency"));
		schema.setOriAmount(rset.getString("oriAmount"));
		schema.setOriPremium(rset.getString("oriPremium"));
		schema.setReinsLiabBase(rset.getString("reinsLiabBase"));
		schema.setPMLRate(rset.getString("pMLRate"));
		schema.setPMLAmount(rset.getString("pMLAmount"));
		schema.setNetFlag(rset.getString("netFlag"));
		schema.setCommOfferedLine(rset.getString("commOfferedLine"));
		schema.setCommSignedLine(rset.getString("commSignedLine"));
		schema.setBrokerageRate(rset.getString("brokerageRate"));
		schema.setTaxRate(rset.getString("taxRate"));
		schema.setOthRate(rset.getString("othRate"));
		schema.setDrawingRate(rset.getString("drawingRate"));
		schema.setInterestRate(rset.getString("interestRate"));
		schema.setReturnCycle(rset.getString("returnCycle"));
		schema.setCoSumClaim(rset.getString("coSumClaim"));
		schema.setTransferFlag(rset.getString("transferFlag"));
		schema.setDICDesc(rset.getString("dICDesc"));
		schema.setOutLinkerName(rset.getString("outLinkerName"));
		schema.setReinsCededType(rset.getString("reinsCededType"));
		schema.setFlag(rset.getString("flag"));
		// tax, commission and balance are read with getDouble, so NULL in the database becomes 0.0
		// here.
		schema.setTax(rset.getDouble("tax"));
		schema.setCommission(rset.getDouble("commission"));
		schema.setBalance(rset.getDouble("balance"));
		// Records are appended in the order the query returns them; without an ORDER BY in
		// strWhere, that order is whatever the database yields.
		vector.add(schema);
	}
    rset.close();
	return vector;
}

//转义SQL字符串字面量中的单引号
private static String escapeSql(String value)
{
  // Doubles each single quote so a value placed between quotes in SQL text stays one literal; for
  // example, A'B becomes A''B. Null passes through unchanged.
  return value == null ? null : value.replace("'", "''");
}

/**
 * Empty entry point; running the class does nothing.
 */
public static void main( String[] args )
{
}
}
