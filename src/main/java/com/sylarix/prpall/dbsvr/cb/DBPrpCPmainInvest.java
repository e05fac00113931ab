/*
 * Reads and writes rows of the PrpCPmainInvest table, keyed by PolicyNo, using the fields
 * inherited from PrpCPmainInvestSchema as the single row this object holds. Most operations come
 * in two forms: one runs on a DbPool the caller supplies, so it joins the caller's open
 * transaction, and the other opens its own pool on the DDCCDATASOURCE data source, calls the first
 * form, and closes the pool. Writes build SQL text from the getters, passing each value through
 * quote. Reads either fill this object through its setters or return new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainInvestSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainInvest extends com.sylarix.prpall.schema.PrpCPmainInvestSchema
{
  //Insert
  public void insert(DbPool dbpool) 
    throws Exception
  {
    // Every column, numeric ones included, is written as a quoted string literal. If a getter
    // returns null, quote passes null through and string concatenation inserts the text null
    // between the quotes.
    String strSQL = " Insert Into PrpCPmainInvest( PolicyNo, RiskCode, UnitAmount, Quantity, Currency, "
            +"Investment, InsuredYear, IncomeRate, Interest, BackAmount, Flag) "
            +"values('"+quote(getPolicyNo())+"'"+","+"'"+quote(getRiskCode())+"'"+","+"'"+quote(getUnitAmount())+"'"+","+"'"+quote(getQuantity())+"'"+","+"'"+quote(getCurrency())+"'"+","
            +"'"+quote(getInvestment())+"'"+","+"'"+quote(getInsuredYear())+"'"+","+"'"+quote(getIncomeRate())+"'"+","+"'"+quote(getInterest())+"'"+","
            +"'"+quote(getBackAmount())+"'"+","+"'"+quote(getFlag())+"'"+")";
    dbpool.insert(strSQL);
  }
  
  public void insert() 
    throws Exception
  {
    // The insert, delete and update wrappers share one pattern: open, begin, run the pool-taking
    // form, then commit. On any exception they roll back and rethrow it unchanged, and the finally
    // block closes the pool again on both paths.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception exc1) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw exc1;
    }
    finally {
      dbpool.close();
    } 
  }
  
  //Delete
  public void delete(DbPool dbpool, String policyNo) 
  throws Exception
	  {
	    // This removes every row with the given PolicyNo, not just the first one.
	    String strSQL = " Delete From PrpCPmainInvest Where PolicyNo = '" + quote(policyNo) + "'";
	    dbpool.delete(strSQL);
	  }
  
  public void delete(String policyNo) 
	  throws Exception
	  {
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try {
	      dbpool.beginTransaction();
	      delete(dbpool, policyNo);
	      dbpool.commitTransaction();
	      dbpool.close();
	    }
	    catch (Exception exc1) {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw exc1;
	    }
	    finally {
	      dbpool.close();
	    } 
	  }

  //Update
public void update(DbPool dbpool) 
    throws Exception
  {
    // The row is matched by the current PolicyNo, so PolicyNo is set to its own value. Changing a
    // policy number therefore cannot be done through this method.
    String strSQL = " Update PrpCPmainInvest Set"
	  				+" PolicyNo = '"+quote(getPolicyNo())+"'"
	  				+","+" RiskCode = "+"'"+quote(getRiskCode())+"'"
	  				+","+" UnitAmount = "+"'"+quote(getUnitAmount())+"'"
	  				+","+" Quantity = "+"'"+quote(getQuantity())+"'"
	  				+","+" Currency = "+"'"+quote(getCurrency())+"'"
	  				+","+" Investment = "+"'"+quote(getInvestment())+"'"
	  				+","+" InsuredYear = "+"'"+quote(getInsuredYear())+"'"
	  				+","+" IncomeRate = "+"'"+quote(getIncomeRate())+"'" 
	  				+","+" Interest = "+"'"+quote(getInterest())+"'"
	  				+","+" BackAmount = "+"'"+quote(getBackAmount())+"'"  
	  				+","+" Flag = "+"'"+quote(getFlag())+"'"
	  				+" Where PolicyNo = "+"'"+quote(getPolicyNo())+"'"; 
    dbpool.update(strSQL);
  }

public void update() 
  throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try {
    dbpool.beginTransaction();
    update(dbpool);
    dbpool.commitTransaction();
    dbpool.close();
  }
  catch (Exception exc1) {
    dbpool.rollbackTransaction();
    dbpool.close();
    throw exc1;
  }
  finally {
    dbpool.close();
  }  
}


//获取特定的一条数据
public int getInfo(DbPool dbpool, String policyNo) 
throws Exception
{
	// The method returns 0 when a row was found and loaded into this object, and 100 when none
	// matched. If more than one row matches, only the first row the query returns is loaded.
	int intResult = 0;
  String strSQL = " Select * From PrpCPmainInvest Where PolicyNo = '" + quote(policyNo) + "'";
  ResultSet rs = dbpool.query(strSQL);
  if (rs.next()) {			
	  	this.setPolicyNo(rs.getString("policyNo"));
	  	this.setRiskCode(rs.getString("riskCode"));
	  	this.setUnitAmount(rs.getString("unitAmount"));
	  	this.setQuantity(rs.getString("quantity"));
	  	this.setCurrency(rs.getString("currency"));
	  	this.setInvestment(rs.getString("investment"));
	  	this.setInsuredYear(rs.getString("insuredYear"));
	  	this.setIncomeRate(rs.getString("incomeRate"));
	  	this.setInterest(rs.getString("interest"));
	  	this.setBackAmount(rs.getString("backAmount"));
	  	this.setFlag(rs.getString("flag"));
        intResult = 0;
      }
      else 
    	  intResult = 100;
      rs.close();
	return intResult;
}

public int getInfo(String policyNo) 
throws Exception
{
	int intResult = 0;
	DbPool dbpool = new DbPool();
	// This wrapper runs no transaction, because it only reads.
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try{
    	intResult = getInfo(dbpool, policyNo);
    	dbpool.close();
    }catch (Exception exc1) {
  	      dbpool.close();
  	      throw exc1;
	}finally {
	      dbpool.close();
	}
    return intResult;    	 
}

//游标专用
public void open(String strSQL) 
{}

public void fetch(int index) 
{}

public void close() 
{}
  
//返回满足条件的Table中的记录个数
  public int getCount(DbPool dbpool, String strWhere) 
    throws Exception
  {
    int intCount = 0;
    // strWhere is inserted as given, without quoting, so the caller must supply a complete SQL
    // condition with its literals already escaped.
    String strSQL = " SELECT COUNT(*) FROM PrpCPmainInvest WHERE " + strWhere;
    ResultSet rs = dbpool.query(strSQL);
    // COUNT(*) with no GROUP BY yields exactly one row, so intCount normally comes from column 1.
    // It stays 0 only if the query returns no row.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  public int getCount(String strWhere) 
    throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	intCount = getCount(dbpool, strWhere);
        dbpool.close();
    }catch (Exception exc1) {
  	      dbpool.close();
  	      throw exc1;
  	}finally {
  	      dbpool.close();
  	} 
	return intCount;
  }

//查找满足条件的数据
  public Vector findByConditions(String strSQL) 
    throws Exception, SQLException, NamingException
  {
    // Only SQLException and NamingException are caught here. Any other exception propagates, and
    // the finally block still closes the pool.
    Vector vecResult = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); 
    try {
      vecResult = findByConditions(dbpool, strSQL);
      dbpool.close();
    } catch (SQLException sql_e) {     
      dbpool.close();
      throw sql_e;
    } catch (NamingException nam_e) {
      dbpool.close();
      throw nam_e;
    }
    finally {
      dbpool.close();
    } 
    return vecResult;
  }

  /**
   * strSQL must be a full SELECT statement that returns the eleven named columns, because each
   * value is read by column name. If no rows match, the method returns an empty Vector.
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) 
    throws SQLException, NamingException
  {
    Vector vecDBCBarSchema = new Vector();
    PrpCPmainInvestSchema tPrpCPmainInvestSchema = null;
    ResultSet rs = dbpool.query(strSQL);
    while (rs.next()) {
    	// A new schema object is created for each row so that the Vector entries do not share
    	// state. This object's own fields are left untouched.
    	tPrpCPmainInvestSchema = new PrpCPmainInvestSchema();    	
    	tPrpCPmainInvestSchema.setPolicyNo(rs.getString( "policyNo"));
    	tPrpCPmainInvestSchema.setRiskCode(rs.getString( "riskCode"));
    	tPrpCPmainInvestSchema.setUnitAmount(rs.getString( "unitAmount"));
    	tPrpCPmainInvestSchema.setQuantity(rs.getString( "quantity"));
    	tPrpCPmainInvestSchema.setCurrency(rs.getString( "currency"));
    	tPrpCPmainInvestSchema.setInvestment(rs.getString( "investment"));
    	tPrpCPmainInvestSchema.setInsuredYear(rs.getString( "insuredYear"));
    	tPrpCPmainInvestSchema.setIncomeRate(rs.getString( "incomeRate"));
    	tPrpCPmainInvestSchema.setInterest(rs.getString( "interest"));
    	tPrpCPmainInvestSchema.setBackAmount(rs.getString( "backAmount"));
    	tPrpCPmainInvestSchema.setFlag(rs.getString( "flag"));
    	vecDBCBarSchema.add(tPrpCPmainInvestSchema);
    }  
    rs.close();
    return vecDBCBarSchema;
  }
  
  public static void main(String[] args){
  }

  private static String quote(String value)
  {
    // Each single quote is doubled so that the value stays inside its SQL string literal: it's
    // becomes it''s. A null value is returned as null.
    return value == null ? null : value.replaceAll("'", "''");
  }
}
