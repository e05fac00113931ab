/*
 * Holds a list of PrpCdangerMainSchema rows in memory, filled one at a time through setArr or all
 * at once by query, and written out by save. Query checks the matching row count against a limit
 * before loading and then replaces the list; save inserts every held row in list order.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpCdangerMain;
import com.sylarix.reins.schema.PrpCdangerMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCdangerMain {

  /**
   * Positions follow insertion or query order; getArr and remove use them, so remove shifts later
   * indexes down by one.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {

    schemas = new Vector();

  }

    public void setArr(PrpCdangerMainSchema iPrpCdangerMainSchema) throws Exception {

      try {

        schemas.add(iPrpCdangerMainSchema);

      }
      catch(Exception e) {

        throw e;

      }

    }

    public PrpCdangerMainSchema getArr(int index) throws Exception {

        PrpCdangerMainSchema PrpCdangerMainSchema1 = null;

        try {

          // The cast expects every element to be a PrpCdangerMainSchema; an index outside 0 to
          // size-1 throws from Vector.get.
          PrpCdangerMainSchema1 = (PrpCdangerMainSchema)schemas.get(index);

        }
        catch(Exception e) {

          throw e;

        }

      return PrpCdangerMainSchema1;

    }

    public void remove(int index) throws Exception {

      try {

        schemas.remove(index);

      }
      catch(Exception e) {

        throw e;

      }

    }

  public int getSize() throws Exception {

      return schemas.size();

  }
  public void query(String iWherePart)
                          throws UserException, Exception {

    // The QUERY_LIMIT_COUNT setting must parse as an integer after trimming.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

  }

  public void query(String iWherePart, int iLimitCount)
                          throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpCdangerMain dbPrpCdangerMain = new DBPrpCdangerMain();

    // A limit of 0 or less skips the count check; otherwise too many matches throw UserException
    // before the list is cleared.
    if ( (iLimitCount > 0) && (dbPrpCdangerMain.getCount(iWherePart) > iLimitCount) ) {

      throw new UserException(-98, -1003, "BLPrpCdangerMain.query");

    }

    initArr();
    // The where part is appended verbatim, so it must be a complete condition without the WHERE
    // keyword.
    strSqlStatement = " SELECT * FROM PrpCdangerMain WHERE " + iWherePart;
    schemas = dbPrpCdangerMain.findByConditions(strSqlStatement);

  }

  public void query(DbPool dbpool, String iWherePart)
                          throws UserException, Exception {

    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));

  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
                          throws UserException, Exception {

    String strSqlStatement = "";
    DBPrpCdangerMain dbPrpCdangerMain = new DBPrpCdangerMain();

    if ( (iLimitCount > 0) && (dbPrpCdangerMain.getCount(iWherePart) > iLimitCount) ) {

      throw new UserException(-98, -1003, "BLPrpCdangerMain.query");

    }

    initArr();
    strSqlStatement = " SELECT * FROM PrpCdangerMain WHERE " + iWherePart;
    schemas = dbPrpCdangerMain.findByConditions(dbpool, strSqlStatement);

  }

  public void save(DbPool dbpool)
                throws Exception {

    DBPrpCdangerMain dbPrpCdangerMain = new DBPrpCdangerMain();
    int i=0;

    // Only inserts, reusing one DB object by resetting its schema each time; the caller's pool
    // decides commit or rollback.
    for (i=0;i<schemas.size();i++) {

      dbPrpCdangerMain.setSchema((PrpCdangerMainSchema)schemas.get(i));
      dbPrpCdangerMain.insert(dbpool);

    }

  }

  public void save()
                throws Exception {

    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // All rows share one transaction: a failed insert rolls back the earlier ones and the
      // exception is rethrown.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }

  }
  public static void main(String[] args) {
  }
}
