package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHitemShip;
import com.sylarix.prpall.schema.PrpGJBHitemShipSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpGJBHitemShip rows in memory. query and getData replace the container, setArr appends to
 * it, and save inserts every held row. Rows belong to an endorsement through endorseNo.
 */
public class BLPrpGJBHitemShip {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * @param iPrpGJBHitemShipSchema PrpGJBHitemShipSchema
	 * @throws Exception
	 */
	public void setArr(PrpGJBHitemShipSchema iPrpGJBHitemShipSchema)
			throws Exception {
		try {
			// Rows are appended at the end, and save inserts them in that order.
			schemas.add(iPrpGJBHitemShipSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取容器中的对应于index索引的PrpGJBHitemShipSchema对象
	 * 
	 * @param index
	 *            int
	 * @return PrpGJBHitemShipSchema
	 * @throws Exception
	 */
	public PrpGJBHitemShipSchema getArr(int index) throws Exception {
		PrpGJBHitemShipSchema prpGJBHitemShipSchema = null;
		try {
			// Out-of-range indexes throw ArrayIndexOutOfBoundsException, rethrown as is.
			prpGJBHitemShipSchema = (PrpGJBHitemShipSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpGJBHitemShipSchema;
	}

	/**
	 * 删除容器中的对应于index索引的PrpGJBHitemShipSchema对象
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {

		try {
			// Every row after index moves down one position.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取容器大小
	 * @return int
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}
    /**
     * findByConditions
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException,
            Exception {
      // QUERY_LIMIT_COUNT must be set to an integer. It is trimmed before parsing.
      query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
      
    }

    /**
     * findByConditions
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {

        String strSqlStatement = "";
        DBPrpGJBHitemShip dbPrpGJBHitemShip = new DBPrpGJBHitemShip();
        // The count check precedes initArr, so an over-limit query throws while the old rows
        // remain. A limit of zero or less means no check.
        if (iLimitCount > 0) {
            if (dbPrpGJBHitemShip.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPrpGJBHitemShip.query");
   }
  }
  initArr();
  // The where clause is concatenated unescaped, so callers must escape any values inside it.
  strSqlStatement = " SELECT * FROM PrpGJBHitemShip WHERE "+iWherePart;
  schemas = dbPrpGJBHitemShip.findByConditions(strSqlStatement);
    }

    /**
     * findByConditions
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
      query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * findByConditions
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpGJBHitemShip dbPrpGJBHitemShip = new DBPrpGJBHitemShip();
        if (iLimitCount > 0) {
            if (dbPrpGJBHitemShip.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPrpGJBHitemShip.query");
   }
  }
  // The container is emptied only once the limit passes. A failing select then leaves it empty,
  // not holding the old rows.
  initArr();
  strSqlStatement = " SELECT * FROM PrpGJBHitemShip WHERE "+iWherePart;
  schemas = dbPrpGJBHitemShip.findByConditions(dbpool,strSqlStatement);
  }

 /**
  * @param dbpool DbPool
  * @throws Exception
  */
 public void save(DbPool dbpool) throws Exception {
  DBPrpGJBHitemShip dbPrpGJBHitemShip = new DBPrpGJBHitemShip();
  int i = 0;
  // Each row is inserted on the caller's pool and transaction. A failure partway leaves earlier
  // inserts for the caller to roll back.
  for (i = 0;i<schemas.size();i++) {
   dbPrpGJBHitemShip.setSchema((PrpGJBHitemShipSchema)schemas.get(i));
   dbPrpGJBHitemShip.insert(dbpool);
  }
 }

 /**
  * Saves in its own transaction; on failure it rolls back and rethrows.
  * @throws Exception
  */
 public void save()throws Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try {
    dbpool.beginTransaction();
    save(dbpool);
    dbpool.commitTransaction();
  }
  catch(Exception e) {
    dbpool.rollbackTransaction();
    throw e;
  }
  finally {
    dbpool.close();
  }
 }

/**
 * @param dbpool DbPool
 * @param endorseNo String
 * @throws Exception
 */
public void cancel(DbPool dbpool,String endorseNo) throws Exception {
  String strSqlStatement = "";
  // Single quotes are doubled so endorseNo stays one SQL literal, e.g. X'Y becomes 'X''Y'. A null
  // endorseNo turns into the text null, matching endorseNo= 'null'.
  strSqlStatement = " DELETE FROM PrpGJBHitemShip WHERE endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";
  dbpool.delete(strSqlStatement);
}

/**
 * Cancels in its own transaction; on failure it rolls back and rethrows.
 * @param endorseNo String
 * @throws Exception
 */
public void cancel(String endorseNo) throws Exception {
  DbPool dbpool = new DbPool();
  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try {
    dbpool.beginTransaction();
    cancel(dbpool,endorseNo);
    dbpool.commitTransaction();
  }
  catch(Exception e) {
    dbpool.rollbackTransaction();
    throw e;
  }
  finally {
    dbpool.close();
  }
}

/**
 * getData
 * @param endorseNo String
 * @throws Exception
 */
public void getData(String endorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    // Opens a pool of its own on DDCCDATASOURCE for this one read.
    getData(dbpool, endorseNo);
    dbpool.close();
}

/**
 * getData
 * @param dbpool DbPool
 * @param endorseNo String
 * @throws Exception
 */
public void getData(DbPool dbpool, String endorseNo) throws Exception {
    String strWherePart = "";
    strWherePart = "endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";
    // A limit of 0 skips the count, so all rows for the endorsement load regardless of number.
    query(dbpool,strWherePart,0);
}

 /**
  * @param args String[]
  */
 public static void main(String[] args) {
 }
}
