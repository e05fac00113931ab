/*
 * Reads and writes rows of the PrpRdangertot table through the ten fields inherited from
 * PrpRdangertotSchema. Rows are keyed by three columns: ReNewalNo, DangerNo and Scurrency. Every
 * operation has one form that runs a single statement on a caller's DbPool. A second form opens
 * its own pool on the DDCCDATASOURCE data source, delegates to the first, and closes the pool; for
 * insert, delete and update it commits on success and rolls back and rethrows on failure. Amount,
 * Premium, Tcurrency, ExchRate, AmountEx and PremiumEx are stored exactly as set, and nothing here
 * computes one from another.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRdangertotSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRdangertot extends PrpRdangertotSchema{
public DBPrpRdangertot()
{

}

/**
 * Inserts the ten columns in the listed order, with each getter value wrapped in single quotes.
 * The column list and the getter list must be kept in the same order. The caller's pool decides
 * when the insert commits.
 */
public void insert(DbPool dbpool) throws Exception
{
 String strSQL=" Insert Into PrpRdangertot( ReNewalNo,"
   + " DangerNo,"
   + " Scurrency,"
   + " Amount,"
   + " Premium,"
   + " Tcurrency,"
   + " ExchRate,"
   + " AmountEx,"
   + " PremiumEx,"
   + " Flag) values('"
   + this.getReNewalNo() + "'" + ","
   + "'" + this.getDangerNo() + "'" + ","
   + "'" + this.getScurrency() + "'" + ","
   + "'" + this.getAmount() + "'" + ","
   + "'" + this.getPremium() + "'" + ","
   + "'" + this.getTcurrency() + "'" + ","
   + "'" + this.getExchRate() + "'" + ","
   + "'" + this.getAmountEx() + "'" + ","
   + "'" + this.getPremiumEx() + "'" + ","
   + "'" + this.getFlag() + "'" + "" +")";
 dbpool.insert(strSQL);
}



/**
 * Runs insert(DbPool) in its own transaction on a fresh pool. It rolls back and rethrows on any
 * exception, and closes the pool on every path.
 */
public void insert() throws Exception
{
 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
 DbPool dbpool = new DbPool();
 dbpool.open(strDataSource);
 try
 {
  dbpool.beginTransaction();
   insert(dbpool);
  dbpool.commitTransaction();
  dbpool.close();
 }catch (Exception excep)
 {
   dbpool.rollbackTransaction();
   dbpool.close();
   throw excep;
 }

 finally
 {
  dbpool.close();
 }

}

/**
 * Matches on all three key parts, so only the row for one Scurrency is removed. Rows for other
 * currencies under the same ReNewalNo and DangerNo stay in place.
 */
public void delete(DbPool dbpool,String reNewalNo,String dangerNo,String scurrency) throws Exception
{
 String strSQL=" Delete From PrpRdangertot Where ReNewalNo = '" + reNewalNo + "'"
   + " And DangerNo = "+"'" + dangerNo + "'"
   + " And Scurrency = "+"'" + scurrency + "'"
   + "";
 dbpool.delete(strSQL);
}



/**
 * Applies the same open, begin, commit or rollback-and-rethrow, close sequence as insert(), around
 * delete(DbPool, String, String, String).
 */
public void delete(String reNewalNo,String dangerNo,String scurrency) throws Exception
{
 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
 DbPool dbpool = new DbPool();
 dbpool.open(strDataSource);
 try
 {
  dbpool.beginTransaction();
   delete(dbpool,reNewalNo,dangerNo,scurrency);
  dbpool.commitTransaction();
  dbpool.close();
 }catch (Exception excep)
 {
   dbpool.rollbackTransaction();
   dbpool.close();
   throw excep;
 }

 finally
 {
  dbpool.close();
 }

}

/**
 * Rewrites all ten columns of the row that matches this object's ReNewalNo, DangerNo and
 * Scurrency. The SET list reuses those same three values, so the key columns never change through
 * this method. If no row has that key, nothing is updated.
 */
public void update(DbPool dbpool) throws Exception
{
 String strSQL=" Update PrpRdangertot Set ReNewalNo = "
   + "'" + this.getReNewalNo() + "'"
   + "," + " DangerNo = "
   + "'" + this.getDangerNo() + "'"
   + "," + " Scurrency = "
   + "'" + this.getScurrency() + "'"
   + "," + " Amount = "
   + "'" + this.getAmount() + "'"
   + "," + " Premium = "
   + "'" + this.getPremium() + "'"
   + "," + " Tcurrency = "
   + "'" + this.getTcurrency() + "'"
   + "," + " ExchRate = "
   + "'" + this.getExchRate() + "'"
   + "," + " AmountEx = "
   + "'" + this.getAmountEx() + "'"
   + "," + " PremiumEx = "
   + "'" + this.getPremiumEx() + "'"
   + "," + " Flag = "
   + "'" + this.getFlag() + "'"
   + " Where ReNewalNo = "
   + "'" + this.getReNewalNo() + "'"
   + " And DangerNo = "
   + "'" + this.getDangerNo() + "'"
   + " And Scurrency = "
   + "'" + this.getScurrency() + "'"
   + "";
 dbpool.update(strSQL);
}


/**
 * Runs update(DbPool) in its own transaction and rolls back and rethrows on failure.
 */
public void update() throws Exception
{
 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
 DbPool dbpool = new DbPool();
 dbpool.open(strDataSource);
 try
 {
  dbpool.beginTransaction();
   update(dbpool);
  dbpool.commitTransaction();
  dbpool.close();
 }catch (Exception excep)
 {
   dbpool.rollbackTransaction();
   dbpool.close();
   throw excep;
 }

 finally
 {
  dbpool.close();
 }

}

/**
 * Loads the row for the three-part key into this object through the setters and returns 0. When no
 * row matches, it returns 100 and leaves the fields unchanged. Only the first result row is read.
 */
public int getInfo(DbPool dbpool,String reNewalNo,String dangerNo,String scurrency) throws Exception
{
 int intResult = 0;
 ResultSet resultSet;
 String strSQL=" Select * From PrpRdangertot Where ReNewalNo = "
   + "'" + reNewalNo + "'"
   + " And DangerNo = "
   + "'" + dangerNo + "'"
   + " And Scurrency = "
   + "'" + scurrency + "'"
   + "";
 resultSet = dbpool.query(strSQL);
 if(resultSet.next())
 {
  this.setReNewalNo(resultSet.getString("reNewalNo"));
  this.setDangerNo(resultSet.getString("dangerNo"));
  this.setScurrency(resultSet.getString("scurrency"));
  this.setAmount(resultSet.getString("amount"));
  this.setPremium(resultSet.getString("premium"));
  this.setTcurrency(resultSet.getString("tcurrency"));
  this.setExchRate(resultSet.getString("exchRate"));
  this.setAmountEx(resultSet.getString("amountEx"));
  this.setPremiumEx(resultSet.getString("premiumEx"));
  this.setFlag(resultSet.getString("flag"));
    intResult =  0;
 }else
 {
    intResult = 100;
 }
 resultSet.close();
 return intResult;
}

/**
 * Reads through its own pool without a transaction and returns the 0-or-100 result of
 * getInfo(DbPool, ...).
 */
public int getInfo(String reNewalNo,String dangerNo,String scurrency) throws Exception
{
  int intResult = 0;
  DbPool dbpool = new DbPool();
 String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
  dbpool.open(strDataSource);
  try
  {
   intResult = getInfo(dbpool,reNewalNo,dangerNo,scurrency);
   dbpool.close();
  }catch (Exception excep)
  {
   dbpool.close();
   throw excep;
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

 public void fetch(int intItemCount)
 {

 }

 public void close()
 {
	 
 }

 /**
  * Appends strWhere after WHERE, so it must be a bare, non-empty condition. For example, DangerNo
  * = '3' counts the rows of that DangerNo across every ReNewalNo and Scurrency. It returns 0 when
  * the query yields no row.
  */
 public  int  getCount(DbPool dbpool, String strWhere) throws Exception
 {
  int intCount = 0;
  ResultSet resultSet;
  String strSQL = " SELECT COUNT(*) FROM PrpRdangertot WHERE " + strWhere;
  resultSet = dbpool.query(strSQL);
  if (resultSet.next())
  {
   intCount = resultSet.getInt(1);
   resultSet.close();
  }
  return intCount ;
 }
 /**
  * Opens a pool for a single count with no transaction, and closes it whether the count succeeds
  * or throws.
  */
 public  int  getCount(String strWhere) throws Exception
 {
  int intCount = 0;
  DbPool dbpool = new DbPool();
  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try
  {
   intCount = getCount(dbpool,strWhere);
   dbpool.close();
  }
  catch(Exception excep)
  {
   dbpool.close();
   throw excep;
  }

  finally
  {
   dbpool.close();
  }
  return intCount ;
 }

/**
 * Delegates to findByConditions(DbPool, String) on a new DDCCDATASOURCE pool. It rethrows
 * SQLException and NamingException, and its finally block closes the pool on every path.
 */
public Vector findByConditions(String strWhere) throws  Exception,
   SQLException, NamingException {
   Vector vector = new Vector();
   DbPool dbpool = new DbPool();

   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try
   {
     vector =findByConditions(dbpool, strWhere);
     dbpool.close();
   }
   catch(SQLException exs)
   {
     dbpool.close();
     throw exs;
   }
   catch(NamingException exn)
   {
     dbpool.close();
     throw exn;
   }
   finally
   {
     dbpool.close();
   }
   return vector;
 }

/**
 * Executes strWhere as the complete statement, so it must be a full SELECT returning all ten
 * columns read by name below. Each row becomes a separate PrpRdangertotSchema in result order, and
 * an empty result yields an empty Vector.
 */
public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException
   {
     Vector vec = new Vector();
		 ResultSet resultSet;
     PrpRdangertotSchema prpRdangertotSchema = null;
     String strSQL = strWhere;
     resultSet = dbpool.query(strSQL);
     while (resultSet.next())
    {
     prpRdangertotSchema = new PrpRdangertotSchema();
     prpRdangertotSchema.setReNewalNo(resultSet.getString("reNewalNo"));
     prpRdangertotSchema.setDangerNo(resultSet.getString("dangerNo"));
     prpRdangertotSchema.setScurrency(resultSet.getString("scurrency"));
     prpRdangertotSchema.setAmount(resultSet.getString("amount"));
     prpRdangertotSchema.setPremium(resultSet.getString("premium"));
     prpRdangertotSchema.setTcurrency(resultSet.getString("tcurrency"));
     prpRdangertotSchema.setExchRate(resultSet.getString("exchRate"));
     prpRdangertotSchema.setAmountEx(resultSet.getString("amountEx"));
     prpRdangertotSchema.setPremiumEx(resultSet.getString("premiumEx"));
     prpRdangertotSchema.setFlag(resultSet.getString("flag"));
     vec.add(prpRdangertotSchema);
     }
     resultSet.close();
     return vec;
   }

 public static void main(String argv[])
 {
 }

}
