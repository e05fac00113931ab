package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZprofit;
import com.sylarix.prpall.schema.PrpZprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpZprofit rows loaded by query or getData, or built up with setArr for save.
 */
public class BLPrpZprofit
{
	private  Vector    schemas = new Vector();
	/** Constructore. */
  public BLPrpZprofit()
  {
  }
  /** initialize the array. */
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  /** set the object into array . */
  public void setArr(PrpZprofitSchema iPrpZprofitSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpZprofitSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  /** get the object from the array. */
  public PrpZprofitSchema   getArr(int index) throws Exception
  {
	  	PrpZprofitSchema prpZprofitSchema = null;
    try
    {
    	prpZprofitSchema = (PrpZprofitSchema) schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return prpZprofitSchema;
  }
  /** remove the object from the array. */
  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  /** return the size of the :array. */
  public int getSize() throws Exception
  {
    return schemas.size();
  }
  /** query from the database.(limit the num of query.) */
  public void query(String iWherePart) throws UserException, Exception
  {
    // QUERY_LIMIT_COUNT is trimmed and parsed as an int, and a non-numeric value throws
    // NumberFormatException.
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
  }
  /** query from the database.(limit the num of query.) */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpZprofit dbPrpZprofit = new DBPrpZprofit();
    // With a limit of zero or less no count is taken. Above the limit a UserException is thrown
    // before anything is fetched.
    if (iLimitCount > 0 &&
        dbPrpZprofit.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpZprofit.query");
    }
    // Cleared first so that a failed fetch leaves an empty list, not stale rows.
    this.initArr();
    strSqlStatement = " SELECT * FROM PrpZprofit WHERE " + iWherePart;
    schemas = dbPrpZprofit.findByConditions(strSqlStatement);
  }
  /** query from the database.(connect dbpool; limit the num of query.) */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /** query from the database.(connect dbpool; limit the num of query.) */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception
  {
    String strSqlStatement = "";
    DBPrpZprofit dbPrpZprofit = new DBPrpZprofit();
    if (iLimitCount > 0 &&
        dbPrpZprofit.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpZprofit.query");
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM PrpZprofit WHERE " + iWherePart;
    schemas = dbPrpZprofit.findByConditions(dbpool, strSqlStatement);
  }
  /** save the array to the database. */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpZprofit dbPrpZprofit   = new DBPrpZprofit();
    int i = 0;
    // One insert per entry in list order. Existing rows are not removed first; cancel does that.
    for (i = 0; i < schemas.size(); i++)
    {
      dbPrpZprofit.setSchema( (PrpZprofitSchema) schemas.get(i));
      dbPrpZprofit.insert(dbpool);
    }
  }
  /** save the array to the database. */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // A single transaction covers every insert, so one failure undoes them all. close runs in
      // finally.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }
  /** delete the record. */
  public void cancel(DbPool dbpool,
                     String iProvisonalNo) throws
      Exception
  {
    String strSqlStatement = "";
    // quotes are doubled so the value stays inside the SQL literal
    strSqlStatement = " DELETE FROM PrpZprofit " +
        " WHERE ProvisonalNo= '"+(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))+"'";
    // Deletes all rows with this number.
    dbpool.delete(strSqlStatement);
  }
  /** delete the record. */
  public void cancel(String iProvisonalNo) throws
    Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool,iProvisonalNo  );
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }
  /** get the data from the database. */
  public void getData(String iProvisonalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    getData(dbpool,iProvisonalNo);
    dbpool.close();
  }
  /** get the data from the database. */
  public void getData(DbPool dbpool,
                      String iProvisonalNo) throws Exception
  {
	  DBPrpZprofit dbPrpZprofit = new DBPrpZprofit();
	 // Replaces the whole list, with no count limit.
	 schemas = dbPrpZprofit.findByProvisonalNo(dbpool, iProvisonalNo);
  }
  /**
  search the array by profit type and item kind number
  @param  iProfitType, iItemKindNo
  @return  index of the last matching entry, or -1
 */
  public int   search(String iProfitType ,String iItemKindNo) throws	Exception
  {
    int  icurr = 0;
    int  iFindFlag = 0;

    // The loop does not stop at a match, so the last match wins: matches at 1 and 3 give 3.
    for (int i = 0; i < schemas.size(); i++ )
    {
      // Only the stored values are trimmed. The arguments are compared as given, so an argument
      // with padding never matches.
      if ((this.getArr(i).getItemKindNo().trim()).equals(iItemKindNo) &&
          (this.getArr(i).getProfitType().trim()).equals(iProfitType) )
      {
              icurr = i ;
              iFindFlag = 1 ;

      }
    }
    // -1 means nothing matched, which includes an empty list.
    if ( iFindFlag == 0 )
     { icurr = -1 ; }

    return icurr ;
  }
  /** for test. */
  public static void main(String args[])
  {
  }
}
