package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHlimit;
import com.sylarix.prpall.schema.PrpGJBHlimitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpGJBHlimit rows in memory. query and getData replace the container, setArr appends to
 * it, and save inserts each held row. Rows are keyed to an endorsement by endorseNo.
 */
public class BLPrpGJBHlimit {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * @param iPrpGJBHlimitSchema PrpGJBHlimitSchema
	 * @throws Exception
	 */
	public void setArr(PrpGJBHlimitSchema iPrpGJBHlimitSchema) throws Exception {
		try {
			// Appends at the end. Insertion order in save follows this order.
			schemas.add(iPrpGJBHlimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取容器中的对应于index索引的PrpGJBHlimitSchema对象
	 * 
	 * @param index
	 *            int
	 * @return PrpGJBHlimitSchema
	 * @throws Exception
	 */
	public PrpGJBHlimitSchema getArr(int index) throws Exception {
		PrpGJBHlimitSchema prpGJBHlimitSchema = null;
		try {
			// An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException, rethrown
			// unchanged.
			prpGJBHlimitSchema = (PrpGJBHlimitSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpGJBHlimitSchema;
	}

	/**
	 * 删除容器中的对应于index索引的PrpGJBHlimitSchema对象
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {

		try {
			// Later rows shift down one index after a removal.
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
      // QUERY_LIMIT_COUNT must hold an integer. Whitespace around it is trimmed.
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
        DBPrpGJBHlimit dbPrpGJBHlimit = new DBPrpGJBHlimit();
        // The count happens before initArr, so exceeding the limit throws and keeps the current
        // rows. A limit of zero or less skips counting.
        if (iLimitCount > 0) {
            if (dbPrpGJBHlimit.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPrpGJBHlimit.query");
   }
  }
  initArr();
  // iWherePart is inserted verbatim after WHERE, so callers must escape any values they embed.
  strSqlStatement = " SELECT * FROM PrpGJBHlimit WHERE "+iWherePart;
  schemas = dbPrpGJBHlimit.findByConditions(strSqlStatement);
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
        DBPrpGJBHlimit dbPrpGJBHlimit = new DBPrpGJBHlimit();
        if (iLimitCount > 0) {
            if (dbPrpGJBHlimit.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPrpGJBHlimit.query");
   }
  }
  // The container is cleared only after the limit check. If findByConditions fails, the container
  // is left empty.
  initArr();
  strSqlStatement = " SELECT * FROM PrpGJBHlimit WHERE "+iWherePart;
  schemas = dbPrpGJBHlimit.findByConditions(dbpool,strSqlStatement);
  }

 /**
  * @param dbpool DbPool
  * @throws Exception
  */
 public void save(DbPool dbpool) throws Exception {
  DBPrpGJBHlimit dbPrpGJBHlimit = new DBPrpGJBHlimit();
  int i = 0;
  // This loop opens no transaction; the caller's pool owns commit and rollback. An empty container
  // inserts nothing.
  for (i = 0;i<schemas.size();i++) {
   dbPrpGJBHlimit.setSchema((PrpGJBHlimitSchema)schemas.get(i));
   dbPrpGJBHlimit.insert(dbpool);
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
  // Doubling single quotes keeps endorseNo a single literal, e.g. A'B becomes 'A''B'. A null
  // endorseNo becomes the text null, so the delete matches endorseNo= 'null'.
  strSqlStatement = " DELETE FROM PrpGJBHlimit WHERE endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";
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
    // A limit of 0 disables the count check, so every matching row is loaded.
    query(dbpool,strWherePart,0);
}

 /**
  * @param args String[]
  */
 public static void main(String[] args) {
 }
}
