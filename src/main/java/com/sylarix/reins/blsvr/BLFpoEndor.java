package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpoEndor;
import com.sylarix.reins.schema.FpoEndorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Description: BL (business logic)Layer
 *
 */
public class BLFpoEndor {
  /**
   * Rows of FpoEndor held in memory. query replaces this list and save writes it out in order.
   */
  private Vector schemas = new Vector();

  public BLFpoEndor() {
  }

  /**
   * 初始化集合
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 向集合中增加数据
   * @param iFpoEndorSchema FpoEndorSchema
   * @throws Exception
   */
  public void setArr(FpoEndorSchema iFpoEndorSchema) throws Exception {
    try {
      schemas.add(iFpoEndorSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 返回集合中的一条记录
   * @param  index int
   * @return FpoEndorSchema
   * @throws Exception
   */
  public FpoEndorSchema getArr(int index) throws Exception {
    FpoEndorSchema fpoEndorSchema = null;
    try {
      // Throws if the index is out of range or the element is not an FpoEndorSchema.
      fpoEndorSchema = (FpoEndorSchema)schemas.get(index);
      return fpoEndorSchema;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 删除集合中的一条记录
   * @param index int
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 获取集合尺寸
   *
   * @return int
   * @throws Exception
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 从数据库中查询数据
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception {
    // Uses QUERY_LIMIT_COUNT as the limit. Spaces are trimmed, and any other non-numeric text
    // makes parseInt throw.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty(
        "QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 从数据库中读取数据表
   * 其中带有查询条件,返回的记录数不超过iLimitCount
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBFpoEndor dbFpoEndor = new DBFpoEndor();

    // The count check runs before loading and is skipped for a limit of 0 or less. A limit of 300
    // with 301 matching rows throws and keeps the current list.
    if (iLimitCount > 0 && dbFpoEndor.getCount(iWherePart) > iLimitCount)
      throw new UserException( -98, -1003, "BLFpoEndor.query");

    // Cleared before the read, so a failed read leaves the list empty.
    initArr();
    strSqlStatement = " SELECT * FROM FpoEndor WHERE " + iWherePart;
    schemas = dbFpoEndor.findByConditions(strSqlStatement);
  }

  /**
   * 从数据库中查询数据
   * @param dbpool DbPool
   * @param iWherePart String
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart, Integer.parseInt(
        SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 从数据库中读取数据表
   * 其中带有查询条件,返回的记录数不超过iLimitCount
   * @param dbpool DbPool
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBFpoEndor dbFpoEndor = new DBFpoEndor();

    if (iLimitCount > 0 && dbFpoEndor.getCount(iWherePart) > iLimitCount)
      throw new UserException( -98, -1003, "BLFpoEndor.query");

    initArr();
    strSqlStatement = " SELECT * FROM FpoEndor WHERE " + iWherePart;
    schemas = dbFpoEndor.findByConditions(dbpool, strSqlStatement);

  }

  /**
   * 将本集合的数据存入数据库
   * @param dbpool 数据库连接池
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBFpoEndor dbFpoEndor = new DBFpoEndor();
    int i = 0;
    // One insert per element in list order on the caller's pool. An empty list sends nothing. The
    // loop stops at the first failed insert, and the caller decides commit or rollback.
    for (i = 0; i < schemas.size(); i++) {
      dbFpoEndor.setSchema( (FpoEndorSchema) (schemas.get(i)));
      dbFpoEndor.insert(dbpool);
    }
  }

  /**
   * 将本集合的数据存入数据库
   * @throws Exception
   */
  public void save() throws Exception {
  	DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Every insert of this save is in one transaction. On failure all are rolled back and the
      // error rethrown, and the pool is closed in all cases.
      dbpool.beginTransaction();
      this.save(dbpool);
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

  /**
   * 从数据库中读取指定的数据表的数据
   * 查询条件:EndorNo
   * @param iEndorNo String
   * @throws Exception
   */
  public void getData(String iEndorNo) throws Exception {
  	DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iEndorNo);
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 从数据库中读取指定的数据表的数据
   * 查询条件:EndorNo
   * @param dbpool DbPool
   * @param iEndorNo String
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iEndorNo) throws Exception {
    // Quotes are doubled so the number stays in the literal, e.g. AB'C gives EndorNo= 'AB''C'. A
    // null number becomes the text null. Limit 0 skips the count check and loads every match.
    String strWherePart = "";
    //取得查询条件
    strWherePart = " EndorNo= '" + String.valueOf(iEndorNo).replace("'", "''") + "'" ;
    //执行查询
    query(dbpool, strWherePart, 0);
  }

  /**
   * 删除指定批单号的数据
   * @param dbpool DbPool
   * @param iEndorNo String
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iEndorNo) throws Exception {
    String strSqlStatement = "";
    //删除该批单号的记录
    strSqlStatement = " DELETE FROM fpoEndor WHERE EndorNo= '" +
       String.valueOf(iEndorNo).replace("'", "''") + "'";
    // Deletes every row for this EndorNo within the caller's transaction.
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除指定批单号的数据
   * @param iEndorNo String
   * @throws Exception
   */
  public void cancel(String iEndorNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // Runs the delete in its own transaction, rolled back on failure.
      this.cancel(dbpool, iEndorNo);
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
