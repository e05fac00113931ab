package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpGJBHitemProp;
import com.sylarix.prpall.schema.PrpGJBHitemPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds PrpGJBHitemProp rows in memory. query and getData fill the container, setArr appends to
 * it, and save inserts every held row. Rows belong to an endorsement through endorseNo.
 */
public class BLPrpGJBHitemProp {

	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * @param iPrpGJBHitemPropSchema PrpGJBHitemPropSchema
	 * @throws Exception
	 */
	public void setArr(PrpGJBHitemPropSchema iPrpGJBHitemPropSchema)
			throws Exception {
		try {
			// Appends at the end, so save inserts rows in the order they were added.
			schemas.add(iPrpGJBHitemPropSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取容器中的对应于index索引的PrpGJBHitemPropSchema对象
	 * 
	 * @param index
	 *            int
	 * @return PrpGJBHitemPropSchema
	 * @throws Exception
	 */
	public PrpGJBHitemPropSchema getArr(int index) throws Exception {
		PrpGJBHitemPropSchema prpGJBHitemPropSchema = null;
		try {
			// An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException, which is
			// rethrown unchanged.
			prpGJBHitemPropSchema = (PrpGJBHitemPropSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return prpGJBHitemPropSchema;
	}

	/**
	 * 删除容器中的对应于index索引的PrpGJBHitemPropSchema对象
	 * @param index int
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {

		try {
			// Later rows shift down one index, so removing while walking forward skips the row
			// after the removed one.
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
      // QUERY_LIMIT_COUNT must hold an integer. Surrounding whitespace is trimmed before parsing.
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
        DBPrpGJBHitemProp dbPrpGJBHitemProp = new DBPrpGJBHitemProp();
        // The count runs before initArr, so an over-limit query throws and the rows already held
        // stay untouched. A limit of zero or less skips the count entirely.
        if (iLimitCount > 0) {
            if (dbPrpGJBHitemProp.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPrpGJBHitemProp.query");
   }
  }
  initArr();
  // iWherePart goes into the SQL as is, so callers must quote and escape any values themselves.
  strSqlStatement = " SELECT * FROM PrpGJBHitemProp WHERE "+iWherePart;
  schemas = dbPrpGJBHitemProp.findByConditions(strSqlStatement);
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
        DBPrpGJBHitemProp dbPrpGJBHitemProp = new DBPrpGJBHitemProp();
        if (iLimitCount > 0) {
            if (dbPrpGJBHitemProp.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPrpGJBHitemProp.query");
   }
  }
  // The container is cleared only after the limit check passes. If the select then fails, the
  // container stays empty.
  initArr();
  strSqlStatement = " SELECT * FROM PrpGJBHitemProp WHERE "+iWherePart;
  schemas = dbPrpGJBHitemProp.findByConditions(dbpool,strSqlStatement);
  }

 /**
  * @param dbpool DbPool
  * @throws Exception
  */
 public void save(DbPool dbpool) throws Exception {
  DBPrpGJBHitemProp dbPrpGJBHitemProp = new DBPrpGJBHitemProp();
  int i = 0;
  // This method starts no transaction; the caller's pool owns commit and rollback. An empty
  // container inserts nothing.
  for (i = 0;i<schemas.size();i++) {
   dbPrpGJBHitemProp.setSchema((PrpGJBHitemPropSchema)schemas.get(i));
   dbPrpGJBHitemProp.insert(dbpool);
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
  // Doubling single quotes keeps endorseNo one literal, e.g. AB'1 becomes 'AB''1'. A null
  // endorseNo is concatenated as the text null, giving endorseNo= 'null'.
  strSqlStatement = " DELETE FROM PrpGJBHitemProp WHERE endorseNo= '"+(endorseNo == null ? null : endorseNo.replace("'", "''"))+"'";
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
    try {
        getData(dbpool, endorseNo);
    } finally {
        dbpool.close();
    }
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
    // A limit of 0 turns off the count check, so every row for the endorsement is loaded.
    query(dbpool,strWherePart,0);
}

 /**
  * @param args String[]
  */
 public static void main(String[] args) {
 }
}
