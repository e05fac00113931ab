package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFpoItem;
import com.sylarix.reins.schema.FpoItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Description: BL (business logic)Layer
 *
 */
public class BLFpoItem {
  /**
   * Rows of FpoItem held in memory. query replaces this list and save writes it out in order.
   */
  private Vector schemas = new Vector();

  public BLFpoItem() {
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
   * @param iFpoItemSchema FpoItemSchema
   * @throws Exception
   */
  public void setArr(FpoItemSchema iFpoItemSchema) throws Exception {
    try {
      schemas.add(iFpoItemSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 返回集合中的一条记录
   * @param  index int
   * @return FpoItemSchema
   * @throws Exception
   */
  public FpoItemSchema getArr(int index) throws Exception {
    FpoItemSchema fpoItemSchema = null;
    try {
      // Throws if the index is out of range or the element is not an FpoItemSchema.
      fpoItemSchema = (FpoItemSchema)schemas.get(index);
      return fpoItemSchema;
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
    // The default limit is QUERY_LIMIT_COUNT. Spaces are trimmed, and other non-numeric text makes
    // parseInt throw.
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
    DBFpoItem dbFpoItem = new DBFpoItem();

    // Checked before loading, and skipped when the limit is 0 or less. A limit of 1000 with 1001
    // matching rows throws and leaves the list unchanged.
    if (iLimitCount > 0 && dbFpoItem.getCount(iWherePart) > iLimitCount)
      throw new UserException( -98, -1003, "BLFpoItem.query");

    // The list is cleared before the read, so a failed read leaves it empty.
    initArr();
    strSqlStatement = " SELECT * FROM FpoItem WHERE " + iWherePart;
    schemas = dbFpoItem.findByConditions(strSqlStatement);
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
    DBFpoItem dbFpoItem = new DBFpoItem();

    if (iLimitCount > 0 && dbFpoItem.getCount(iWherePart) > iLimitCount)
      throw new UserException( -98, -1003, "BLFpoItem.query");

    initArr();
    strSqlStatement = " SELECT * FROM FpoItem WHERE " + iWherePart;
    schemas = dbFpoItem.findByConditions(dbpool, strSqlStatement);

  }

  /**
   * 将本集合的数据存入数据库
   * @param dbpool 数据库连接池
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {
    DBFpoItem dbFpoItem = new DBFpoItem();
    int i = 0;
    // One insert per element, in order, on the caller's pool. An empty list issues nothing. The
    // first failure ends the loop, and the caller owns commit or rollback.
    for (i = 0; i < schemas.size(); i++) {
      dbFpoItem.setSchema( (FpoItemSchema) (schemas.get(i)));
      dbFpoItem.insert(dbpool);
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
      // All inserts of this save form one transaction. A failure rolls back every row and
      // rethrows, and the pool is always closed.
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
    // Doubled quotes keep the number inside the literal, e.g. AB'C gives EndorNo= 'AB''C'. A null
    // number is sent as the text null. Limit 0 skips the count check, so all matching rows load.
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
    strSqlStatement = " DELETE FROM FpoItem WHERE EndorNo= '" +
        String.valueOf(iEndorNo).replace("'", "''") + "'";
    // Deletes every FpoItem row for this EndorNo inside the caller's transaction.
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
      // The delete gets its own transaction and is rolled back if it throws.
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
