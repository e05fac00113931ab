/*
 * Keeps a list of PrpDgiveBackSchema rows for the PrpDgiveBack table, loaded by WHERE clause,
 * inserted by save and deleted by cancel. Queries count matches through DBPrpDgiveBack and throw a
 * UserException above a limit taken from SysConst QUERY_LIMIT_COUNT unless one is given. The
 * single-argument save and cancel open a pool on DDCCDATASOURCE and run their pool overloads
 * inside one transaction. getUnitBackFee queries the rows for a risk code valid at a date and
 * returns the unit giveback fee of the first row whose range holds the elapsed time since the
 * start date.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.dbsvr.DBPrpDgiveBack;
import com.sylarix.utiall.schema.PrpDgiveBackSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

import java.util.Vector;

public class BLPrpDgiveBack
{
  private Vector schemas = new Vector();

  public void initArr() throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(PrpDgiveBackSchema iPrpDgiveBackSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpDgiveBackSchema);
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  public PrpDgiveBackSchema getArr(int index) throws Exception
  {
    PrpDgiveBackSchema prpDgiveBackSchema = null;
    try
    {
      prpDgiveBackSchema = (PrpDgiveBackSchema)schemas.get(index);
    }
    catch( Exception e )
    {
      throw e;
    }
    return prpDgiveBackSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch( Exception e )
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception
  {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpDgiveBack dbPrpDgiveBack = new DBPrpDgiveBack();
    // A positive limit makes the count run first. For example, a limit of 200 with 201 matches
    // throws -98/-1003, and a limit of 0 skips the count.
    if ( iLimitCount > 0 )
    {
      if ( dbPrpDgiveBack.getCount(iWherePart) > iLimitCount )
      {
        throw new UserException( -98, -1003, "BLPrpDgiveBack.query" );
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpDgiveBack WHERE " + iWherePart;
    // The list is cleared and then replaced with the rows that match the caller's clause.
    schemas = dbPrpDgiveBack.findByConditions(strSqlStatement);
  }


  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
  {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpDgiveBack dbPrpDgiveBack = new DBPrpDgiveBack();
    if ( iLimitCount > 0 )
    {
      if ( dbPrpDgiveBack.getCount(iWherePart) > iLimitCount )
      {
        throw new UserException( -98, -1003, "BLPrpDgiveBack.query" );
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpDgiveBack WHERE " + iWherePart;
    schemas = dbPrpDgiveBack.findByConditions(dbpool,strSqlStatement);
  }


  public void save(DbPool dbpool) throws Exception
  {
    DBPrpDgiveBack dbPrpDgiveBack = new DBPrpDgiveBack();
    int i = 0;
    for( i = 0 ; i < schemas.size() ; i++ )
    {
      // One DB object is reused, loaded with each row before its insert, and inserts follow list
      // order.
      dbPrpDgiveBack.setSchema( (PrpDgiveBackSchema)schemas.get(i) );
      dbPrpDgiveBack.insert(dbpool);
    }
  }


  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // All inserts share one transaction; a failure rolls them back and is rethrown.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch( Exception e )
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  public void cancel(DbPool dbpool,String iValue) throws Exception
  {
    String strSqlStatement = "";

    // The value is passed through quoteLiteral before being placed inside the quoted literal.
    strSqlStatement = " DELETE FROM PrpDgiveBack WHERE " + "null" +
                      "= '" + quoteLiteral(iValue) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iValue) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      // The delete runs in its own transaction on a pool this method opens and closes.
      dbpool.beginTransaction();
      cancel(dbpool,iValue);
      dbpool.commitTransaction();
    }
    catch( Exception e )
    {
      dbpool.rollbackTransaction();
    }
    finally
    {
      dbpool.close();
    }
  }

  public void getData(String iValue) throws Exception
  {
    DbPool dbpool = new DbPool();
    // Opens a pool, delegates to getData(dbpool, iValue), and closes the pool afterwards.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool,iValue);
    dbpool.close();
  }

  public void getData(DbPool dbpool,String iValue) throws Exception
  {

    String strWherePart = "";
    strWherePart = "null" + "= '" + null + "'";
    // Passing a limit of 0 skips the row count before loading.
    query(dbpool,strWherePart,0);

  }

  public String getUnitBackFee(String strRiskCode,String strValidDate,String strStartDate) throws Exception
  {
    // Selects rows for the risk code whose STARTDATE is on or before the valid date and whose
    // ENDDATE is on or after it or unset. Each input is escaped by quoteLiteral.
    String strSQL = "RISKCODE = '" + quoteLiteral(strRiskCode) + "' AND STARTDATE <= '" + quoteLiteral(strValidDate) + "'" +
                    " AND (ENDDATE >= '" + quoteLiteral(strValidDate) + "' OR ENDDATE IS NULL)";
    PrpDgiveBackSchema tschemaPrpDgiveBack = null;
    String[] pointV = {"0","0"};
    String strPointV = "";

    Date validDate = new Date(strValidDate);
    Date startDate = new Date(strStartDate);
    // Elapsed years, months and days from the start date to the valid date come from PubTools, and
    // each row below is matched against one of these counts.
    int iYearCount = PubTools.getYearMinus(startDate,0,validDate,0);
    int iMonthCount = PubTools.getMonthMinus(startDate,0,validDate,0);
    int iDayCount = PubTools.getDayMinus(startDate,0,validDate,0);
    int iValidDate1 = 0;
    int iValidDate2 = 0;

    // Uses the default limit and replaces this object's list, so after the call the instance holds
    // the matched rows.
    query(strSQL);
    for(int i=0;i<this.getSize();i++)
    {
      tschemaPrpDgiveBack  = this.getArr(i);
      // ValidDate holds a "low~high" range split on "~". Both parts must parse as ints when the
      // type is 1, 2 or 3.
      pointV = StringUtils.split(tschemaPrpDgiveBack.getValidDate(),"~");
      // Type "1" compares years, "2" months and "3" days; rows with any other type are skipped.
      if(tschemaPrpDgiveBack.getValidDateType().equals("1"))
      {
        iValidDate1 = Integer.parseInt(pointV[0]);
        iValidDate2 = Integer.parseInt(pointV[1]);
        if(iYearCount>=iValidDate1&&iYearCount<iValidDate2)
        {
          return tschemaPrpDgiveBack.getUnitGivebackFee();
        }
      }
      else if(tschemaPrpDgiveBack.getValidDateType().equals("2"))
      {
        iValidDate1 = Integer.parseInt(pointV[0]);
        iValidDate2 = Integer.parseInt(pointV[1]);
        // The range is half-open. For example, ValidDate "1~3" with type "2" matches month counts
        // 1 and 2 but not 3.
        if(iMonthCount>=iValidDate1&&iMonthCount<iValidDate2)
        {
          return tschemaPrpDgiveBack.getUnitGivebackFee();
        }
      }
      else if(tschemaPrpDgiveBack.getValidDateType().equals("3"))
      {
        iValidDate1 = Integer.parseInt(pointV[0]);
        iValidDate2 = Integer.parseInt(pointV[1]);
        if(iDayCount>=iValidDate1&&iDayCount<iValidDate2)
        {
          // The first matching row in list order wins, and later rows are not examined.
          return tschemaPrpDgiveBack.getUnitGivebackFee();
        }
      }
    }
    // When no row matches, a fixed "no data found" text is returned in place of a fee, so callers
    // must check for it.
    strPointV = "没找到数据";
    return strPointV;
  }

  // quotes in the value are doubled so the value stays inside the SQL literal
  private static String quoteLiteral(String iValue)
  {
    // Doubling quotes keeps the value inside its SQL literal, so O'Brien becomes O''Brien. A null
    // value stays null.
    return iValue == null ? null : iValue.replace("'", "''");
  }


  public static void main(String[] args)
  {

  }
}
