/*
 * Manages a Vector of PrpCdangerUnitSchema rows and copies them between memory and the
 * PrpCdangerUnit table through DBPrpCdangerUnit. query loads rows matching a caller-written WHERE
 * clause after a row-count limit check, and getData loads one policy number's rows. getArr, setArr
 * and remove change only the Vector, save inserts each element, and cancel deletes a policy's
 * rows. DbPool overloads run in the caller's transaction; the no-pool forms open a DDCCDATASOURCE
 * pool, manage the transaction and close it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCdangerUnit;
import com.sylarix.prpall.schema.PrpCdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCdangerUnit
{
  /**
   * query and getData swap in a new Vector, discarding anything previously added through setArr.
   */
  private Vector schemas = new Vector();

  public BLPrpCdangerUnit()
  {
  }

  public void initArr()  throws Exception
  {
    schemas = new Vector();
  }

  public void setArr(PrpCdangerUnitSchema iPrpCdangerUnitSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpCdangerUnitSchema);
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  public PrpCdangerUnitSchema getArr(int index) throws Exception
  {
    PrpCdangerUnitSchema prpCdangerUnitSchema = null;
    try
    {
      // Vector.get throws ArrayIndexOutOfBoundsException when index is negative or not less than
      // getSize(), and it is rethrown unchanged.
      prpCdangerUnitSchema = (PrpCdangerUnitSchema) schemas.get(index);
      return prpCdangerUnitSchema;
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Removal shifts later rows down one index, which a forward loop removing by index must
      // allow for.
      schemas.remove(index);
    }
    catch (Exception ex)
    {
      throw ex;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * query
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception
  {
    // A QUERY_LIMIT_COUNT that does not parse as an int after trimming throws
    // NumberFormatException before the count query.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";

    DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
    // A limit of 0 or below disables the check. With a limit of 1000, 1001 matching rows throw
    // UserException and 1000 pass. initArr follows the check, so failure keeps the previous
    // Vector.
    if (iLimitCount > 0 && dbPrpCdangerUnit.getCount(iWherePart) > iLimitCount)
      throw new UserException( -98, -1003, "BLPrpCdangerUnit.query");

    initArr();
    // iWherePart is concatenated after WHERE unchanged and must form a whole condition by itself.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCdangerUnit WHERE ").append(iWherePart).toString();
    schemas = dbPrpCdangerUnit.findByConditions(strSqlStatement);
  }

  /**
   * query
   * @param dbpool DbPool
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";

    DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
    if (iLimitCount > 0 && dbPrpCdangerUnit.getCount(iWherePart) > iLimitCount)
      throw new UserException( -98, -1003, "BLPrpCdangerUnit.query");

    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCdangerUnit WHERE ").append(iWherePart).toString();
    schemas = dbPrpCdangerUnit.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * save
   * @param dbpool DbPool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
    int i = 0;
    // For each element in order, the shared DB object takes its schema and inserts it, so an empty
    // Vector writes nothing. Transaction control stays with the caller's pool.
    for (i = 0; i < schemas.size(); i++)
    {
      dbPrpCdangerUnit.setSchema((PrpCdangerUnitSchema)schemas.get(i));
      dbPrpCdangerUnit.insert(dbpool);
    }
  }

  /**
   * save
   * @throws Exception
   */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      // On any exception the inserts of this call are rolled back together and the exception is
      // rethrown; finally always closes the pool.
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
   * cancel
   * @param dbpool DbPool
   * @param iPolicyNo String
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
  {
    // Deletes by policy number and leaves the in-memory Vector as it was.
    String strSqlStatement = "";

    // quotes in the policy number are doubled so they stay inside the literal
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCdangerUnit WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * cancel
   * @param iPolicyNo String
   * @throws Exception
   */
  public void cancel(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    }
    catch (Exception ex)
    {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally
    {
      dbpool.close();;
    }
  }

  /**
   * getData
   * @param iPolicyNo String
   * @throws Exception
   */
  public void getData(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try
    {
      // Reading needs no transaction; finally still releases the pool on failure.
      getData(dbpool, iPolicyNo);
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * getData
   * @param dbpool DbPool
   * @param iPolicyNo String
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception
  {
    DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
    // This lookup is not limited by QUERY_LIMIT_COUNT.
    schemas = dbPrpCdangerUnit.findByPolicyNo(dbpool, iPolicyNo);
  }

  public static void main(String[] args)
  {
  }
}
