package com.sylarix.temblor.blsvr.misc;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.temblor.dbsvr.misc.DBTemblorEndorChgDetail;
import com.sylarix.temblor.schema.TemblorEndorChgDetailSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLTemblorEndorChgDetail {
  /**
   * Current rows. setArr appends to it, while initArr and every query replace it with a new
   * Vector, so rows added before a query do not survive it.
   */
  private Vector schemas = new Vector();
  public BLTemblorEndorChgDetail() {
  }

  public void initArr() throws Exception
  {
    // Discards all held rows by swapping in an empty Vector.
    this.schemas = new Vector();
  }

  public void setArr(TemblorEndorChgDetailSchema iTemblorEndorChgDetailSchema) throws Exception
  {
    try
    {
      // Appends at the end of the list. settleBeforeSave depends on this to rebuild the list in
      // place.
      this.schemas.add(iTemblorEndorChgDetailSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public TemblorEndorChgDetailSchema getArr(int index) throws Exception
  {
    TemblorEndorChgDetailSchema temblorEndorChgDetailSchema = null;
    try
    {
      // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, and the
      // catch passes it on unchanged.
      temblorEndorChgDetailSchema = (TemblorEndorChgDetailSchema) this.schemas.get(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return temblorEndorChgDetailSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Later rows shift down one place, so removing index 0 repeatedly drops rows from the front.
      this.schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }
  public int getSize() throws Exception
  {
    return this.schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception
  {
    // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed. A non-numeric value
    // makes parseInt throw before any database work.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBTemblorEndorChgDetail dbTemblorEndorChgDetail = new DBTemblorEndorChgDetail();

    // A limit of 0 or less skips the count check, and getData passes 0 so its lookups are never
    // capped. Otherwise, 501 matching rows against a limit of 500 raises UserException -98/-1003,
    // and the held rows stay as they were.
    if (iLimitCount > 0)
    {
      if (dbTemblorEndorChgDetail.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003,
                                "BLTemblorEndorChgDetail.query");
    }

    this.initArr();

    // iWherePart is used as given and holds only the condition without WHERE, e.g. EndorseNo =
    // 'X'.
    strSqlStatement = new StringBuilder(" SELECT * FROM TemblorEndorChgDetail WHERE ")
        .append(iWherePart).toString();

    this.schemas = dbTemblorEndorChgDetail.findByConditions(strSqlStatement);
  }

//Dbpool
  public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    DBTemblorEndorChgDetail dbTemblorEndorChgDetail = new DBTemblorEndorChgDetail();

    if (iLimitCount > 0)
    {
      // The count is taken through getCount without the caller's dbpool, while the select below
      // runs on dbpool.
      if (dbTemblorEndorChgDetail.getCount(iWherePart) > iLimitCount)
        throw new UserException(-98, -1003,
                                "BLTemblorEndorChgDetail.query");
    }

    this.initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM TemblorEndorChgDetail WHERE ")
        .append(iWherePart).toString();

    this.schemas = dbTemblorEndorChgDetail.findByConditions(dbpool, strSqlStatement);
  }

  public void save(DbPool dbpool) throws Exception
  {
    DBTemblorEndorChgDetail dbTemblorEndorChgDetail = new DBTemblorEndorChgDetail();
    int i = 0;
    // Each held row is inserted in list order through one reused DB object. No transaction starts
    // here, so a failing insert stops the loop and the caller's pool decides what happens to rows
    // already sent.
    for (i = 0; i < this.schemas.size(); i++)
    {
      dbTemblorEndorChgDetail.setSchema( (TemblorEndorChgDetailSchema) this.schemas.
                                        get(i));
      dbTemblorEndorChgDetail.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // Opens its own pool so all inserts commit together. On any exception they roll back before
    // the exception is rethrown, and finally always closes the pool.
    dbpool.open("NXDADataSource");
    try
  {
  dbpool.beginTransaction();
  save(dbpool);
  dbpool.commitTransaction();

  }
  catch(Exception e)
  {
  dbpool.rollbackTransaction();
  throw e;
  }
  finally
  {
  dbpool.close();
  }

  }

//Dbpool
public void cancel(DbPool dbpool,String inusreListCode,
                 String endorseNo,  String kindCode,
                 String businessNo, String  itemCode) throws Exception
 {
   String strSqlStatement = "";
   // Each key is escaped through sqlLiteral and all five must match, so only rows for that exact
   // list, endorsement, kind, business and item are deleted.
   strSqlStatement = new StringBuilder(
       " DELETE FROM TemblorEndorChgDetail WHERE InusreListCode = '")
       .append(sqlLiteral(inusreListCode)).append("'").append(
       " And EndorseNo = ").append("'").append(sqlLiteral(endorseNo)).append("'").append(
           " And KindCode = ").append("'").append(sqlLiteral(kindCode)).append("'").append(
           " And BusinessNo = ").append("'").append(sqlLiteral(businessNo)).append("'").append(
               " And ItemCode = ").append("'").append(sqlLiteral(itemCode)).append("'")
               .toString();

   // Runs on the caller's pool with no commit; the no-pool overload supplies the transaction.
   dbpool.delete(strSqlStatement);
 }

 public void cancel(String inusreListCode,
                 String endorseNo,  String kindCode,
                 String businessNo, String  itemCode) throws Exception
 {
   DbPool dbpool = new DbPool();
   dbpool.open("NXDADataSource");
   try
   {
     dbpool.beginTransaction();
     cancel(dbpool, inusreListCode,  endorseNo,  kindCode, businessNo, itemCode);
     dbpool.commitTransaction();
   }catch(Exception e)
   {
     dbpool.rollbackTransaction();
     throw e;
   }
   finally
   {
     dbpool.close();
   }
 }

//Dbpool
public void cancel(DbPool dbpool,String inusreListCode) throws Exception
{
  String strSqlStatement = "";
  // Deletes every row for the list code, whatever its endorsement.
  strSqlStatement = new StringBuilder(
      " DELETE FROM TemblorEndorChgDetail WHERE InusreListCode = '")
      .append(sqlLiteral(inusreListCode)).append("'")
              .toString();

  dbpool.delete(strSqlStatement);
}

//Dbpool
public void cancel(DbPool dbpool,String inusreListCode,
                 String endorseNo) throws Exception
{
 String strSqlStatement = "";
 strSqlStatement = new StringBuilder(
     " DELETE FROM TemblorEndorChgDetail WHERE InusreListCode = '")
     .append(sqlLiteral(inusreListCode)).append("'").append(
     " And EndorseNo = ").append("'").append(sqlLiteral(endorseNo)).append("'")
             .toString();

 dbpool.delete(strSqlStatement);
}

public void cancel(String inusreListCode,
                 String endorseNo) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  try
  {
   dbpool.beginTransaction();
   cancel(dbpool, inusreListCode,  endorseNo);
   dbpool.commitTransaction();
  }catch(Exception e)
  {
   dbpool.rollbackTransaction();
   throw e;
  }
  finally
  {
   dbpool.close();
  }
}
public void cancel(String inusreListCode) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  try
  {
    dbpool.beginTransaction();
    cancel(dbpool, inusreListCode);
    dbpool.commitTransaction();
  }catch(Exception e)
  {
    dbpool.rollbackTransaction();
    throw e;
  }
  finally
  {
    dbpool.close();
  }
}

public void getData(String inusreListCode,
                    String endorseNo,   String kindCode,
                    String businessNo,  String itemCode) throws Exception
{
  DbPool dbpool = new DbPool();
  // Opens a pool only for this read and closes it afterwards. No transaction is started.
  dbpool.open("NXDADataSource");
  this.getData(dbpool, inusreListCode, endorseNo, kindCode,businessNo,itemCode);
  dbpool.close();
}
public void getData(String inusreListCode) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  // Limit 0 turns off the row-count check.
  this.query(dbpool, new StringBuilder("InusreListCode = '").append(sqlLiteral(inusreListCode)).append("'").toString(), 0);
  dbpool.close();
}
public void getData(String inusreListCode, String endorseNo) throws Exception
{
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  this.getData(dbpool, inusreListCode, endorseNo);
  dbpool.close();
}

public void getData(DbPool dbpool,
                    String inusreListCode, String endorseNo,
                    String kindCode,String businessNo,
                    String  itemCode) throws Exception
{
  String strWherePart = "";
  // Uses the same five-key match as cancel, so the loaded rows are the ones cancel with the same
  // arguments would delete.
  strWherePart =  new StringBuilder("InusreListCode = '").append(sqlLiteral(inusreListCode)).append(
      "'").append(" And EndorseNo = ").append("'").append(sqlLiteral(endorseNo)).append(
          "'").append(" And KindCode = ").append("'").append(sqlLiteral(kindCode)).append(
              "'").append(" And BusinessNo = ").append("'").append(sqlLiteral(businessNo)).
      append("'").append(" And ItemCode = ").append("'").append(sqlLiteral(itemCode)).
      append("'").toString();
  this.query(dbpool,strWherePart,  0);
}
public void getData(DbPool dbpool,   String iEndorseNo) throws Exception
{
  String strWherePart = "";
  // Matches by endorsement number alone, across all list codes.
  strWherePart = new StringBuilder("EndorseNo= '").append(sqlLiteral(iEndorseNo)).
      append("'").toString();
  this.query(dbpool, strWherePart, 0);
}
public void settle(BLPolicy iPolicy) throws Exception
  {
    int i = 0;
    int icurr = 0;
    TemblorPolicylistSchema iTemblorPolicylistSchema = new TemblorPolicylistSchema();
    // For each held row, the policy list is searched by IndexCode. A hit copies the row's flag
    // onto that entry and writes it back at the same index; a negative result is skipped. Example:
    // a row with IndexCode 5 and flag U marks the policy entry with IndexCode 5 as U.
    for (i = 0; i < this.getSize(); i++)
    {
      //如果在BLPolicy中找到此节点，则设置flag
      icurr = iPolicy.getbLTemblorPolicylist().search(this.getArr(i).getIndexCode());
      if (icurr < 0)
      {
        //没找到，跳过
        continue;
      }
      iTemblorPolicylistSchema = iPolicy.getbLTemblorPolicylist().getArr(icurr);
      iTemblorPolicylistSchema.setFlag(this.getArr(i).getFlag());
      iPolicy.getbLTemblorPolicylist().setArr(icurr, iTemblorPolicylistSchema);
    }

  }
public void getData(DbPool dbpool,
                    String inusreListCode,
                    String endorseNo) throws Exception
{
  String strWherePart = "";
  strWherePart =  new StringBuilder("InusreListCode = '").append(sqlLiteral(inusreListCode)).append(
      "'").append(" And EndorseNo = ").append("'").append(sqlLiteral(endorseNo)).append(
          "'").
      toString();
  this.query(dbpool,strWherePart,  0);
}
public void settleBeforeSave(BLPolicy iPolicy) throws Exception
  {
    int i = 0;
    // lv_size is fixed to the count on entry, so the loops below touch only the original rows and
    // not those appended.
    int lv_size = this.getSize();
    TemblorEndorChgDetailSchema temblorEndorChgDetailSchema = null;
    //1 将更新、新增、删除节点添加到节点集争中
    for (i = 0; i < lv_size; i++)
    {
      temblorEndorChgDetailSchema = this.getArr(i);
      //如果没有修改，不用添加到节点集争中
      if (temblorEndorChgDetailSchema.getFlag().length() == 0)
      {
        continue;
      }
      //如果flag为U\I\D时，保存节点,否则不保存
      if (false || !temblorEndorChgDetailSchema.getFlag().substring(0, 1).equals(
          "U") && 
          !temblorEndorChgDetailSchema.getFlag().substring(0, 1).equals("I") &&
          !temblorEndorChgDetailSchema.getFlag().substring(0, 1).equals("D") )
      {
        continue;
      }
      // Kept rows are appended after the originals. Example: rows flagged U, empty and X become U,
      // empty, X, U.
      this.setArr(temblorEndorChgDetailSchema);

    }
    //将节点集中原有的节点都删除

    for (i = 0; i < lv_size; i++)
    {
      // Removing index 0 lv_size times drops the original rows and leaves only the appended ones.
      // In the example, three removals leave just U.
      this.remove(0);
    }

    // The policy list is handled the same way, using its own size taken before any entry is passed
    // to setArr.
    lv_size = iPolicy.getbLTemblorPolicylist().getSize();
    TemblorPolicylistSchema temblorPolicylistSchema = null;

    //2 清除flag标记后，将节点重新添加到节点集中
    for (i = 0; i < lv_size; i++)
    {
      temblorPolicylistSchema = iPolicy.getbLTemblorPolicylist().getArr(i);

      // setFlag changes the schema object the list already holds. That object is then passed to
      // the list's one-argument setArr in either branch.
      if (temblorPolicylistSchema.getFlag().length() > 0)
      {
        temblorPolicylistSchema.setFlag("");
        iPolicy.getbLTemblorPolicylist().setArr(temblorPolicylistSchema);
      }
      else
      {
        iPolicy.getbLTemblorPolicylist().setArr(temblorPolicylistSchema);
      }

    }
    // Drops the first lv_size entries of the policy list, which are the entries present before the
    // loop above when setArr appends.
    for (i = 0; i < lv_size; i++)
    {
      iPolicy.getbLTemblorPolicylist().remove(0);
    }

  }
//将页面因案件报案调整、增、删重新整理的节点集合通过与地震特约险的节点比较
//最终整理成真正修改的节点集合
public BLTemblorPolicylist backWard(BLTemblorPolicylist
                                    bLTemblorPolicylist) throws Exception
{
  TemblorEndorChgDetailSchema temblorEndorChgDetailSchema  = new
      TemblorEndorChgDetailSchema();
  TemblorPolicylistSchema temblorPolicylistSchema  = new
      TemblorPolicylistSchema();
  int   intCurr = 0;
  int   intFindFlag = 0;
  int   index = 0;
  int   i = 0;
  int   j = 0;
  //如果没有修改的节点，直接返回
  if (this.getSize() <= 0)
  {
    return bLTemblorPolicylist;

  }
  // Rows are handled in list order, and each branch looks only at the first letter of the flag.
  for (i = 0; i < this.getSize(); i++)
  {
    temblorEndorChgDetailSchema = this.getArr(i);

    if(temblorEndorChgDetailSchema.getFlag().length() > 0 && temblorEndorChgDetailSchema.getFlag().substring(0,1).equals("U") )
    {
        intCurr = bLTemblorPolicylist.search(temblorEndorChgDetailSchema.getIndexCode());
        if ( intCurr >= 0)
        {
            //找到则用temblorPolicylistSchema覆盖该节点
            bLTemblorPolicylist.setArr(intCurr, temblorPolicylistSchema);
        }
    }
    if(temblorEndorChgDetailSchema.getFlag().length() > 0 && temblorEndorChgDetailSchema.getFlag().substring(0,1).equals("I"))
    {
        intCurr = bLTemblorPolicylist.search(temblorEndorChgDetailSchema.getIndexCode());
        if ( intCurr >= 0)
        {
            //找到则将新增的节点删除
            bLTemblorPolicylist.remove(intCurr);
        }
    }
    if( temblorEndorChgDetailSchema.getFlag().length() > 0 && temblorEndorChgDetailSchema.getFlag().substring(0,1).equals("D") )
    {
        for(j= 0;j < bLTemblorPolicylist.getSize();j ++)
        {
            temblorPolicylistSchema = bLTemblorPolicylist.getArr(j);
            // IndexCodes are compared as integers, so 007 matches 7. A non-numeric code makes
            // parseInt throw NumberFormatException and ends the whole call.
            if (Integer.parseInt( temblorEndorChgDetailSchema.getIndexCode()) ==Integer.parseInt(temblorPolicylistSchema.getIndexCode())  )
            {
                intCurr = j ;
                intFindFlag = 1;

                if (intFindFlag == 0)
                {
                    intCurr = bLTemblorPolicylist.getSize();
                }
                bLTemblorPolicylist.setArr(intCurr, temblorPolicylistSchema);
            }
        }
    }

  }
  // The list passed in is changed in place and returned as the same object.
  return bLTemblorPolicylist ;
}
public void query(DbPool dbpool, String iWherePart, int intPageNum,
                  int intPageCount) throws UserException, Exception
{
  String strSqlStatement = "";
  String strDBType = "";
  int intStartNum = 0, intEndNum = 0;
  // Rows are numbered from 1 in descending IndexCode order. Page 3 with 10 per page gives start 20
  // and end 30, which selects rows 21 to 30.
  intStartNum = (intPageNum - 1) * intPageCount;
  intEndNum = intPageNum * intPageCount;
  DBTemblorEndorChgDetail dbTemblorEndorChgDetail = new DBTemblorEndorChgDetail();
  this.initArr();
  // DBTYPE picks the paging syntax; statements are built only for ORACLE and DB2.
  strDBType = SysConfig.getProperty("DBTYPE");
  if (strDBType.equals("ORACLE"))
  {

    // Oracle numbers rows with ROWNUM over an already sorted inner select, so the outer bounds
    // apply to the sorted order.
    strSqlStatement = new StringBuilder(
        " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From TemblorEndorChgDetail Where ").
        append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).
        append(") Where LineNum>").append(intStartNum).append(
            " Order By indexcode DESC").toString();
  }

  else if (strDBType.equals("DB2"))
  {
    // DB2 numbers rows with rownumber() over the same descending order and applies both bounds in
    // one outer select.
    strSqlStatement = new StringBuilder(
        " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,TemblorEndorChgDetail.* From TemblorEndorChgDetail Where ").
        append(iWherePart).append(") T Where LineNum<=").append(intEndNum).
        append(" And LineNum>").append(intStartNum).toString();

  }

  this.schemas = dbTemblorEndorChgDetail.findByConditions(dbpool,
      strSqlStatement);
}
public void cancelInsureList(DbPool dbpool, String endorseNo) throws Exception {
   String strSqlStatement = "";
   strSqlStatement = new StringBuilder(
       " DELETE FROM TemblorEndorChgDetail WHERE endorseNo= '").append(sqlLiteral(endorseNo)).
       append("'").
       toString();
   // Deletes every row of the endorsement on the caller's pool, whatever its list code. The
   // no-pool overload wraps this in a transaction.
   dbpool.delete(strSqlStatement);
 }

 public void cancelInsureList(String endorseNo) throws Exception {
   DbPool dbpool = new DbPool();
   dbpool.open("NXDADataSource");
   try {
     dbpool.beginTransaction();
     cancelInsureList(dbpool, endorseNo);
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

  private static String sqlLiteral(String value) {
    // Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
    // becomes O''Neil. Null is returned as null, which StringBuilder.append writes as the text
    // null.
    return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}
