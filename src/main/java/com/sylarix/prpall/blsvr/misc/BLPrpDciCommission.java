/*
 * Holds a list of PrpDciCommissionSchema rows and moves it to and from the PrpDciCommission table
 * through DBPrpDciCommission. Queries replace the list with rows matching a WHERE fragment. The
 * fragment is caller-written, with an optional row-count limit, or built from policy and serial
 * numbers; the list can also be loaded by endorsement number. save inserts and update rewrites
 * every held row, and cancel deletes by certificate and serial number. Only save() manages its own
 * transaction; the other writers run on the caller's pool.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpDciCommission;
import com.sylarix.prpall.schema.PrpDciCommissionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDciCommission {

  private static final Log logger = LogFactory.getLog(BLPrpDciCommission.class);

  private Vector schemas = new Vector();

  public BLPrpDciCommission() {
  }

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(PrpDciCommissionSchema iPrpDciCommissionSchema)
      throws Exception {
    try {
      schemas.add(iPrpDciCommissionSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpDciCommissionSchema getArr(int index) throws Exception {
    PrpDciCommissionSchema prpDciCommissionSchema = null;
    try {
      prpDciCommissionSchema = (PrpDciCommissionSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpDciCommissionSchema;
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    if (iLimitCount > 0) {
      if (dBPrpDciCommission.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpDciCommission.query"); //所需查询的数据量超出上限
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpDciCommission WHERE " + iWherePart;
    schemas = dBPrpDciCommission.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    if (iLimitCount > 0) {
      // Unlike the pool-less overload, the count check here also runs through the supplied pool.
      if (dBPrpDciCommission.getCount(dbpool, iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpDciCommission.query"); //所需查询的数据量超出上限
      }
    }
    initArr();
    strSqlStatement = " SELECT * FROM PrpDciCommission WHERE " + iWherePart;
    schemas = dBPrpDciCommission.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception {
    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dBPrpDciCommission.setSchema( (PrpDciCommissionSchema) schemas.get(i));
      dBPrpDciCommission.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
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

  public void cancel(DbPool dbpool, String certiNo, String SerialNo) throws
      Exception {
    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    // Removal is delegated to DBPrpDciCommission by certificate and serial number; the held list
    // is left untouched.
    dBPrpDciCommission.delete(dbpool, certiNo, SerialNo);
  }

  public void getData(String PolicyNo, String SerialNo) throws Exception {
    DbPool dbpool = new DbPool();
    // The data source name is read from SysConfig here, while save reads it from SysConst.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    getData(dbpool, PolicyNo, SerialNo);
    dbpool.close();
  }

  public void getData(DbPool dbpool, String PolicyNo, String SerialNo) throws
      Exception {
    String strWherePart = "";
    // PolicyNo P1 and SerialNo 2 give PolicyNo= 'P1' and SerialNo='2'; the limit of 0 then skips
    // the row-count check.
    strWherePart = "PolicyNo= '" + escapeSqlLiteral(PolicyNo) + "' and SerialNo='" + escapeSqlLiteral(SerialNo) +
        "'";
    query(dbpool, strWherePart, 0);
  }

  private static String escapeSqlLiteral(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }

  public void getData(DbPool dbpool, String endorseNo) throws Exception {
    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    // The finder's result replaces the list directly, without initArr, and no count limit applies.
    this.schemas = dBPrpDciCommission.findByEndorseNo(dbpool, endorseNo);
  }

  public void query(String iWherePart, String iOthWherePart) throws
      UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      query(dbpool, iWherePart, iOthWherePart);
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void query(DbPool dbpool, String iWherePart, String iOthWherePart) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    initArr();
    // The two parts are joined with no separator, so iOthWherePart must bring its own leading
    // space, e.g. " order by SerialNo". No row-count limit applies on this path.
    strSqlStatement = " SELECT * FROM PrpDciCommission WHERE " + iWherePart + iOthWherePart;
    schemas = dBPrpDciCommission.findByConditions(dbpool, strSqlStatement);
  }

  //更新数据
  //dbpool:数据库连接池
  public void update(DbPool dbpool) throws Exception {

    DBPrpDciCommission dBPrpDciCommission = new DBPrpDciCommission();
    int i = 0;
    // Each held row is loaded into the one DB object and updated in list order. No transaction is
    // opened here, so the caller's pool decides whether a failure part-way keeps earlier updates.
    for (i = 0; i < schemas.size(); i++) {
      dBPrpDciCommission.setSchema( (PrpDciCommissionSchema) schemas.get(i));
      dBPrpDciCommission.update(dbpool);
    }
  }

  public static void main(String args[]) {
  }
}
