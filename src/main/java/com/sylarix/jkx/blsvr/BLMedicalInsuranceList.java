/*
 * Loads, stores and summarizes MedicalInsuranceList rows, keeping them as
 * MedicalInsuranceListSchema objects in one shared Vector. The query, getData and getQueryData
 * methods replace that Vector with rows fetched through DBMedicalInsuranceList. setArr, getArr and
 * remove edit it in memory, and save and update then write every held schema back, so a caller
 * fills or loads the list before saving. Methods without a DbPool argument open and close the
 * JKXDataSource pool themselves, and the writing ones also wrap the work in a transaction; the
 * DbPool overloads leave opening and committing to the caller. The paged query and the count and
 * sum helpers return their values directly and leave the Vector alone.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalInsuranceList;
import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLMedicalInsuranceList
{
  /**
   * Working list shared by every instance method; loads replace it wholesale, and save and update
   * walk it in index order.
   */
  private Vector schemas = new Vector();
  
  /**
   * Returns one page of rows as a collection of 14-element lists, one per row, in SELECT column
   * order, without touching the schemas Vector; intPageNum counts from 1.
   */
  public Collection query(String iWherePart, int intPageNum, int intPageCount)
    throws UserException, Exception
  {
    String strSqlStatement = "";
    
    int intStartNum = 0;
    int intEndNum = 0;
    
    // Page 3 with 20 per page gives start 40 and end 60, so rows 41 through 60 come back; page 1
    // gives 0 and 20, so rows 1 through 20.
    intStartNum = (intPageNum - 1) * intPageCount;
    intEndNum = intPageNum * intPageCount;
    
    Collection collection = new ArrayList(intPageCount);
    
    // Oracle ROWNUM paging: rows (intStartNum, intEndNum]
    strSqlStatement = new StringBuilder().append(" SELECT IdCard,NAME,KINDCODE,Age,BscAmount,OptAmount,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,STARTDATE,ENDDATE,settleflag ").append(" FROM ( ").append("Select RowNum As LineNum,T.* From ( ").append("select * from MedicalInsuranceLIST t where ").append(iWherePart).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).toString();
    // RowNum is taken in the middle query, after the inner select has applied iWherePart, so an
    // ORDER BY placed at the end of iWherePart decides which rows fall on each page.
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      ResultSet resultSet = dbpool.query(strSqlStatement);
      while (resultSet.next())
      {
        // Nulls are replaced so every row list has exactly 14 entries: columns 3 (KINDCODE) and 5
        // (BscAmount) become Integer 0, and every other column becomes an empty string.
        ArrayList arrayList = new ArrayList();
        if (resultSet.getObject(1) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(1));
        }
        if (resultSet.getObject(2) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(2));
        }
        if (resultSet.getObject(3) == null) {
          arrayList.add(new Integer(0));
        } else {
          arrayList.add(resultSet.getObject(3));
        }
        if (resultSet.getObject(4) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(4));
        }
        if (resultSet.getObject(5) == null) {
          arrayList.add(new Integer(0));
        } else {
          arrayList.add(resultSet.getObject(5));
        }
        if (resultSet.getObject(6) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(6));
        }
        if (resultSet.getObject(7) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(7));
        }
        if (resultSet.getObject(8) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(8));
        }
        if (resultSet.getObject(9) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(9));
        }
        if (resultSet.getObject(10) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(10));
        }
        if (resultSet.getObject(11) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(11));
        }
        if (resultSet.getObject(12) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(12));
        }
        if (resultSet.getObject(13) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(13));
        }
        if (resultSet.getObject(14) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(14));
        }
        collection.add(arrayList);
      }
      resultSet.close();
      dbpool.close();
      return collection;
    }
    catch (SQLException sqlException)
    {
      dbpool.close();
      throw sqlException;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Counts rows matching strWhere after SqlUtils.getWherePartForGetCount has rewritten the
   * statement; 0 is returned when no row comes back.
   */
  public int getCount(String strWhere)
    throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM MedicalInsuranceLIST WHERE ").append(strWhere).toString();
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      ResultSet resultSet = dbpool.query(strSQL);
      if (resultSet.next())
      {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  
  /**
   * Drops the current list by allocating a new Vector; the loaders call it before fetching, so a
   * failed fetch leaves an empty list rather than the previous rows.
   */
  public void initArr()
    throws Exception
  {
    this.schemas = new Vector();
  }
  
  public void setArr(MedicalInsuranceListSchema iMedicalInsuranceListSchema)
    throws Exception
  {
    try
    {
      this.schemas.add(iMedicalInsuranceListSchema);
    }
    catch (Exception exception)
    {
      throw exception;
    }
  }
  
  /**
   * index must lie in 0..getSize()-1; an index outside that range raises the Vector's
   * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
   */
  public MedicalInsuranceListSchema getArr(int index)
    throws Exception
  {
    MedicalInsuranceListSchema MedicalInsuranceListSchema1 = null;
    try
    {
      MedicalInsuranceListSchema1 = (MedicalInsuranceListSchema)this.schemas.get(index);
    }
    catch (Exception exception)
    {
      throw exception;
    }
    return MedicalInsuranceListSchema1;
  }
  
  /**
   * Removing shifts later schemas down by one, so indexes read before a removal no longer point at
   * the same entries.
   */
  public void remove(int index)
    throws Exception
  {
    try
    {
      this.schemas.remove(index);
    }
    catch (Exception exception)
    {
      throw exception;
    }
  }
  
  public int getSize()
    throws Exception
  {
    return this.schemas.size();
  }
  
  /**
   * Applies a fixed cap of 5000 rows, whereas the DbPool overload reads its cap from
   * QUERY_LIMIT_COUNT.
   */
  public void query(String iWherePart)
    throws UserException, Exception
  {
    query(iWherePart, Integer.parseInt("5000"));
  }
  
  /**
   * With a positive iLimitCount, the matching rows are counted first, and UserException -98/-1003
   * is thrown when there are more than the limit, leaving the current list unchanged. A limit of 0
   * or less skips the count. Otherwise the list is replaced by every matching row.
   */
  public void query(String iWherePart, int iLimitCount)
    throws UserException, Exception
  {
    String strSqlStatement = "";
    
    DBMedicalInsuranceList dbMedicalInsuranceList = new DBMedicalInsuranceList();
    if (iLimitCount > 0) {
      if (dbMedicalInsuranceList.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLMedicalInsuranceList.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM MedicalInsuranceList WHERE ").append(iWherePart).toString();
    this.schemas = dbMedicalInsuranceList.findByConditions(strSqlStatement);
  }
  
  /**
   * QUERY_LIMIT_COUNT must be set and hold an integer, or the property read fails before any query
   * runs.
   */
  public void query(DbPool dbpool, String iWherePart)
    throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * Works like the two-argument overload, but the fetch runs on the caller's pool; the limit count
   * still goes through DBMedicalInsuranceList.getCount without that pool.
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
    throws UserException, Exception
  {
    String strSqlStatement = "";
    
    DBMedicalInsuranceList dbMedicalInsuranceList = new DBMedicalInsuranceList();
    if (iLimitCount > 0) {
      if (dbMedicalInsuranceList.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLMedicalInsuranceList.query");
      }
    }
    initArr();
    strSqlStatement = new StringBuilder().append(" SELECT * FROM MedicalInsuranceList WHERE ").append(iWherePart).toString();
    this.schemas = dbMedicalInsuranceList.findByConditions(dbpool, strSqlStatement);
  }
  
  /**
   * Inserts every held schema in list order, reusing one DBMedicalInsuranceList by resetting its
   * schema each time. It neither begins nor commits a transaction, so the caller's pool decides
   * whether the inserts stick.
   */
  public void save(DbPool dbpool)
    throws Exception
  {
    DBMedicalInsuranceList dbMedicalInsuranceList = new DBMedicalInsuranceList();
    int i = 0;
    for (i = 0; i < this.schemas.size(); i++)
    {
      dbMedicalInsuranceList.setSchema((MedicalInsuranceListSchema)this.schemas.get(i));
      dbMedicalInsuranceList.insert(dbpool);
    }
  }
  
  /**
   * All inserts share one transaction: any failure rolls back the whole batch, and the exception
   * is rethrown.
   */
  public void save()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Deletes every row carrying the given list code. Single quotes are doubled so the value stays
   * inside the SQL literal, and a null code becomes the text null through String.valueOf.
   */
  public void cancel(DbPool dbpool, String iInusreListCode)
    throws Exception
  {
    String strSqlStatement = "";
    strSqlStatement = new StringBuilder().append(" DELETE FROM MedicalInsuranceList WHERE InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }
  
  /**
   * Runs the delete in its own transaction, rolling back and rethrowing on failure.
   */
  public void cancel(String iInusreListCode)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool, iInusreListCode);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Loads all rows of one list code into the Vector; errors are printed and then rethrown, and the
   * pool is closed either way.
   */
  public void getData(String iInusreListCode)
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      getData(dbpool, iInusreListCode);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Passes a limit of 0, so the row-count check is skipped and every row of that list code is
   * loaded.
   */
  public void getData(DbPool dbpool, String iInusreListCode)
    throws Exception
  {
    String strWherePart = "";
    strWherePart = new StringBuilder().append("InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();
    
    query(dbpool, strWherePart, 0);
  }
  
  /**
   * Writes each held schema back through DBMedicalInsuranceList.update in one transaction; the
   * error message goes to standard error before the rollback.
   */
  public void update()
    throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      System.err.println(ex.getMessage());
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  public void update(DbPool dbpool)
    throws Exception
  {
    DBMedicalInsuranceList dbMedicalInsuranceList = new DBMedicalInsuranceList();
    int i = 0;
    for (i = 0; i < this.schemas.size(); i++)
    {
      dbMedicalInsuranceList.setSchema((MedicalInsuranceListSchema)this.schemas.get(i));
      dbMedicalInsuranceList.update(dbpool);
    }
  }
  
  /**
   * Counts distinct idcard values among rows of the list code with validity '1', so a person who
   * appears on several rows counts once; 0 if no row is returned.
   */
  public int getSumInsured(String strInusrelistcode)
    throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      String strSQL = new StringBuilder().append(" SELECT COUNT(DISTINCT(idcard)) FROM MedicalInsuranceList WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1'").toString();
      
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      ResultSet resultSet = dbpool.query(strSQL);
      if (resultSet.next())
      {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  
  /**
   * Runs the same distinct-idcard count over valid rows of the list code as getSumInsured and
   * returns that number.
   */
  public int getSumAreas(String strInusrelistcode)
    throws Exception
  {
    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      String strSQL = new StringBuilder().append(" SELECT COUNT(DISTINCT(idcard)) FROM MedicalInsuranceList WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1'").toString();
      
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      ResultSet resultSet = dbpool.query(strSQL);
      if (resultSet.next())
      {
        intCount = resultSet.getInt(1);
        resultSet.close();
      }
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }
    return intCount;
  }
  
  /**
   * Returns a new schema whose only set field is SumPremium, the total SUMPremium of valid rows
   * for the list code. When no row matches, SQL SUM yields null and getBigDecimal passes that null
   * through.
   */
  public MedicalInsuranceListSchema getSumFee(String strInusrelistcode)
    throws Exception
  {
    MedicalInsuranceListSchema MedicalInsuranceListSchema1 = new MedicalInsuranceListSchema();
    BigDecimal CoInsureRate = new BigDecimal(0);
    DbPool dbpool = new DbPool();
    dbpool.open("JKXDataSource");
    try
    {
      String strSQL = new StringBuilder().append(" SELECT SUM(SUMPremium) FROM MedicalInsuranceList WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1'").toString();
      
      strSQL = SqlUtils.getWherePartForGetCount(strSQL);
      ResultSet resultSet = dbpool.query(strSQL);
      if (resultSet.next())
      {
        MedicalInsuranceListSchema1.setSumPremium(resultSet.getBigDecimal(1));
        resultSet.close();
      }
      dbpool.close();
    }
    catch (Exception exception)
    {
      dbpool.close();
      throw exception;
    }
    finally
    {
      dbpool.close();
    }
    return MedicalInsuranceListSchema1;
  }
  
  /**
   * Opens its own pool and closes it afterwards; the paged fetch itself happens in getQueryData.
   */
  public void getQueryData(String iWherePart, int intPageNum, int intPageCount)
    throws UserException, Exception
  {
    DbPool dbpool = new DbPool();
    try
    {
      dbpool.open("JKXDataSource");
      
      getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
    }
    catch (Exception ex)
    {
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * Replaces the Vector with one page of schemas, using the same RowNum window as the paged query
   * above, and prints both the plain and the paged SQL to standard output. The fetch goes through
   * findByConditions without the supplied dbpool.
   */
  public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount)
    throws UserException, Exception
  {
    String strSqlStatement = "";
    
    DBMedicalInsuranceList dbMedicalInsuranceList = new DBMedicalInsuranceList();
    initArr();
    
    int intStartNum = 0;
    int intEndNum = 0;
    
    intStartNum = (intPageNum - 1) * intPageCount;
    intEndNum = intPageNum * intPageCount;
    
    strSqlStatement = new StringBuilder().append(" SELECT * FROM MedicalInsuranceList WHERE ").append(iWherePart).toString();
    System.out.println(new StringBuilder().append("[投保单查询结果：]").append(strSqlStatement).toString());
    strSqlStatement = new StringBuilder().append(" SELECT * FROM ").append("( Select RowNum As LineNum,T.* From ( ").append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).toString();
    System.out.println(new StringBuilder().append("[投保单查询分页结果：]").append(strSqlStatement).toString());
    this.schemas = dbMedicalInsuranceList.findByConditions(strSqlStatement);
  }
  
  public static void main(String[] args) {}
}
