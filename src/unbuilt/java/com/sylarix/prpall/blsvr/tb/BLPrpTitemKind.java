/*
 * Manages an in-memory list of PrpTitemKind rows: loads them by where clause or proposal number,
 * lets callers find a row by ItemKindNo and replace it in place, then inserts the whole list with
 * save or deletes a proposal's rows with cancel. querySumByFamilyNo instead fills the same list
 * with one page of Amount and Premium totals per FamilyNo, FamilyName and Currency, so afterwards
 * the entries hold only those summed columns. Pool-taking overloads leave transactions to the
 * caller, and the others open a pool from DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTitemKind;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTitemKind {
  /**
   * Current rows or summary rows. initArr, query, getData and querySumByFamilyNo each replace the
   * Vector with a new one.
   */
  private Vector schemas;

  public BLPrpTitemKind() {
    schemas = new Vector();
  }

  /*
   * initialize the Container
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /*
   * 将PrpTitemKind对象添加入容器
   */
  public void setArr(PrpTitemKindSchema iPrpTitemKindSchema) throws Exception {
    try {
      schemas.add(iPrpTitemKindSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /*
   * get a PrpTitemKind object from arr
   */
  public PrpTitemKindSchema getArr(int index) throws Exception {
    PrpTitemKindSchema prpTitemKindSchema = null;
    try {
      prpTitemKindSchema = (PrpTitemKindSchema) schemas.get(index);
      return prpTitemKindSchema;
    } catch (Exception e) {
      throw e;
    }

  }

  /*
   * remove a PrpTitemKind object
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  /*
   * get the number of PrpTitemKind Object
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /*
   * WherePart as a condition
   */
  public void query(String iWherePart) throws
      com.sylarix.utility.error.UserException, Exception {
    // The cap is QUERY_LIMIT_COUNT from SysConfig; a non-numeric value throws
    // NumberFormatException.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws
      com.sylarix.utility.error.UserException, Exception {

    String strSqlStatement = "";

    DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
    // 记录数超过上限时抛出异常
    if (iLimitCount > 0) {
      // A positive limit is checked before initArr, so exceeding it throws UserException with the
      // earlier list intact; zero or less skips the check.
      if (dbPrpTitemKind.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpTitemKind.query");
      }
    }

    initArr();

    strSqlStatement = " SELECT * FROM PrpTitemKind WHERE " + iWherePart;
    schemas = dbPrpTitemKind.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws
      com.sylarix.utility.error.UserException, Exception {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      com.sylarix.utility.error.UserException, Exception {
    String strSqlStatement = "";

    DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
    // 记录数超过上限时抛出异常
    if (iLimitCount > 0) {
      if (dbPrpTitemKind.getCount(iWherePart) > iLimitCount) {
        throw new UserException(-98, -1003, "BLPrpTitemKind.query");
      }
    }

    initArr();

    strSqlStatement = " SELECT * FROM PrpTitemKind WHERE " + iWherePart;
    schemas = dbPrpTitemKind.findByConditions(dbpool, strSqlStatement);
  }

  /*
   * 直接将容器中的信息保存
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();

    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      // One DB object is reused, setting and inserting each schema in list order. A failure stops
      // at that row.
      dbPrpTitemKind.setSchema( (PrpTitemKindSchema) schemas.get(i));
      dbPrpTitemKind.insert(dbpool);
    }
  }

  /*
   * 直接将容器中的信息保存
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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

  /*
   * 按ProposalNo删除数据库中的记录
   */
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
    String strSqlStatement = "";
    // Single quotes are doubled, for example X'Y becomes 'X''Y', and a null number is embedded as
    // 'null'.
    strSqlStatement = " DELETE FROM PrpTitemKind WHERE ProposalNo= '" +
        (iProposalNo == null ? null : iProposalNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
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

  /*
   根据主键值从数据库读取数据，放到arr中
   */
  public void getData(String iProposalNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    getData(dbpool, iProposalNo);
    dbpool.close();
  }

  /*
   * 返回最后一个ItemKindNo匹配的下标，未找到返回-1
   */
  public int search(String iItemKindNo) throws Exception {
    int icurr = 0;
    int iFindFlag = 0;

    for (int i = 0; i < this.schemas.size(); i++) {

      // The scan continues past a hit, so the last match wins: for ItemKindNo values 1, 2, 1, a
      // search for 1 returns 2. The stored value is trimmed but the argument is not, so an
      // argument with surrounding spaces never matches, and a null argument returns -1.
      if (getArr(i).getItemKindNo().trim().equals(iItemKindNo)) {
        icurr = i;
        iFindFlag = 1;
      }
    }
    if (iFindFlag == 0) {
      icurr = -1;
    }
    return icurr;
  }

  /*
     根据主键值从数据库读取数据，放到arr中
   */
  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    DBPrpTitemKind dbPrpTitemKind = new DBPrpTitemKind();
    // Loading by proposal number skips the QUERY_LIMIT_COUNT check that query applies.
    schemas = dbPrpTitemKind.findByProposalNo(dbpool, iProposalNo);
  }

  public void setArr(int icurr, PrpTitemKindSchema iprpTitemKindSchema) throws
      Exception {
    try {
      // Replaces the entry at icurr, such as an index from search. Unlike the one-argument setArr
      // it cannot append, and icurr must lie in 0..size-1.
      schemas.set(icurr, iprpTitemKindSchema);
    } catch (Exception e) {
      throw e;
    }
  }

   /**
    * 根据FamilyNO分组汇总险种级金额信息
    * @param iWherePart String
    * @param intPageNum int
    * @param intPageCount int
    * @throws Exception
    */public void querySumByFamilyNo(String iWherePart,int intPageNum,int intPageCount) throws Exception
    {
        DbPool dbpool=new DbPool();
        // The pool is closed in finally whether or not the summary query throws; no transaction is
        // begun.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            querySumByFamilyNo(dbpool,iWherePart,intPageNum,intPageCount);
        }
        catch(Exception e)
        {
          throw e;
        }
        finally
        {
          dbpool.close();
        }
    }

    /**
    * 根据FamilyNO分组汇总险种级金额信息
    * @param dbpool
    * @param iWherePart String
    * @param intPageNum int
    * @param intPageCount int 每一页显示的记录数
    * @throws Exception
    */
    public void querySumByFamilyNo(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws Exception
    {
        String strSqlStatement="";
        int intStartNum=0;
        int intEndNum=0;
        DBPrpTitemKind dbPrpTitemKind=new DBPrpTitemKind();
        // Page 2 with 10 per page gives intStartNum 10 and intEndNum 20, keeping LineNum 11
        // through 20; page 1 keeps rows 1 through intPageCount.
        intStartNum=(intPageNum-1)*intPageCount;
        intEndNum=intPageNum*intPageCount;
        // The grouped and ordered totals are numbered by RowNum and cut at intEndNum, then the
        // outer filter drops the first intStartNum lines. iWherePart is inserted as given.
        strSqlStatement=" SELECT * FROM ( "
                        +
                        " Select RowNum As LineNum,T.* From ( "
                        +
                        " Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium "
                        +
                        " From PrpTitemKind Where " + iWherePart +
                        " Group By FamilyNo,FamilyName,Currency Order By FamilyNo,FamilyName,Currency) T "
                        + " Where RowNum<=" + intEndNum + ") Where LineNum>" +
                        intStartNum +
                        " ORDER BY FamilyNo";
        try
        {
            // The list now holds only this page of summary rows, and any item kinds loaded earlier
            // are discarded.
            schemas = dbPrpTitemKind.querySumByFamilyNo(dbpool,strSqlStatement);
        }
        catch(Exception e)
        {
            throw e;
        }
    }



  public static void main(String[] args) {
  }

}
