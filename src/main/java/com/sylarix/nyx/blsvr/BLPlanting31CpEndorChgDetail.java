/*
 * Keeps an in-memory list of Planting31CpEndorChgDetail schema rows and moves it to and from the
 * table of the same name through DBPlanting31CpEndorChgDetail. The query methods replace the list
 * with the rows that match a WHERE fragment, with an optional row-count limit or as one page. save
 * and update walk the list and insert or update each row in turn, and cancel deletes rows by list
 * code. Most overloads without a DbPool open their own pool on "NXDADataSource", wrap the call to
 * the DbPool overload in a transaction and close the pool in finally. Evaluate copies fields from
 * an insurance list schema into a new policy list schema.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31CpEndorChgDetail;
import com.sylarix.nyx.schema.Planting31CpEndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31InsuranceListSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPlanting31CpEndorChgDetail
{

  /**
   * Every read casts elements to Planting31CpEndorChgDetailSchema, so only that type should be
   * added; each query replaces this Vector with the one that findByConditions returns.
   */
  private Vector schemas = new Vector();

  //初始化数组
  public void initArr() throws Exception{
    // Assigns a new Vector instead of clearing the old one, so any earlier contents are dropped.
    schemas = new Vector();
  }

  //向数组中添加一个元素
  public void setArr(Planting31CpEndorChgDetailSchema iPlanting31CpEndorChgDetailSchema) throws Exception
  {
    try
    {
      // No checks are made here, so the same schema can be added twice and would then be written
      // twice by save or update.
      schemas.add(iPlanting31CpEndorChgDetailSchema);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  //返回一个元素
  public Planting31CpEndorChgDetailSchema getArr(int index) throws Exception
  {
    Planting31CpEndorChgDetailSchema planting31CpEndorChgDetailSchema = null;
    try
    {
      // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException, which is
      // rethrown unchanged.
      planting31CpEndorChgDetailSchema = (Planting31CpEndorChgDetailSchema) schemas.get(index);
    }
    catch (Exception e)
    {
      throw e;
    }
    return planting31CpEndorChgDetailSchema;
  }

  //删除一个元素
  public void remove(int index) throws Exception{
    try{
      // Vector.remove shifts later elements down, so every index after the removed one drops by
      // one.
      schemas.remove(index);
    }
    catch (Exception e){
      throw e;
    }
  }

  //返回数组大小
  public int getSize() throws Exception{
    return schemas.size();
  }
  /**
     * 按条件查询数据
     */
    public void query(String iWherePart) throws UserException, Exception
    {
      // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
      // value throws NumberFormatException.
      query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 按条件查询有限数据
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
      String strSqlStatement = "";
      DBPlanting31CpEndorChgDetail dBPlanting31CpEndorChgDetail = new DBPlanting31CpEndorChgDetail();
      // The count check runs before the list is touched, so a rejected query leaves the old rows
      // in place; a limit of 0 or less skips the count. With a limit of 500, 800 matching rows
      // throw UserException and 500 rows load.
      if (iLimitCount > 0 && dBPlanting31CpEndorChgDetail.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98, -1003, "BLPlanting31CpEndorChgDetail.query");
      }
      // The list is cleared only after the limit check has passed.
      initArr();
      // The fragment is appended as is after WHERE, so the caller passes a full condition without
      // the WHERE keyword.
      strSqlStatement = new StringBuilder(" SELECT * FROM Planting31CpEndorChgDetail WHERE ").append(iWherePart).toString();
      schemas = dBPlanting31CpEndorChgDetail.findByConditions(strSqlStatement);
    }
    /**
     * 按条件查询数据
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
      query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 按条件查询有限数据
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
      String strSqlStatement = "";
      DBPlanting31CpEndorChgDetail dBPlanting31CpEndorChgDetail = new DBPlanting31CpEndorChgDetail();
      // getCount gets only the WHERE fragment and not dbpool; the rows themselves are then read
      // through dbpool.
      if (iLimitCount > 0 && dBPlanting31CpEndorChgDetail.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98, -1003, "BLPlanting31CpEndorChgDetail.query");
      }
      initArr();
      strSqlStatement = new StringBuilder(" SELECT * FROM Planting31CpEndorChgDetail WHERE ").append(iWherePart).toString();
      schemas = dBPlanting31CpEndorChgDetail.findByConditions(dbpool, strSqlStatement);
    }


   /**
    * 保存数组数据
    */
   public void save(DbPool dbpool) throws Exception
   {
     DBPlanting31CpEndorChgDetail dBPlanting31CpEndorChgDetail = new DBPlanting31CpEndorChgDetail();
     int i = 0;
     for (i = 0; i < schemas.size(); i++)
     {
       // One DB object is reused, and setSchema before each insert picks the row to write; an
       // exception stops the loop, and rows already inserted stay unless the caller's transaction
       // rolls back.
       dBPlanting31CpEndorChgDetail.setSchema((Planting31CpEndorChgDetailSchema) schemas.get(i));
       dBPlanting31CpEndorChgDetail.insert(dbpool);
     }
   }
   /**
    * 保存数组数据
    */
   public void save() throws Exception
   {
     DbPool dbpool = new DbPool();
     dbpool.open("NXDADataSource");
     try
     {
       dbpool.beginTransaction();
       this.save(dbpool);
       dbpool.commitTransaction();
     }
     catch (Exception e)
     {
       // Rolls back, then rethrows the original exception; finally closes the pool on both the
       // success and the failure path.
       dbpool.rollbackTransaction();
       throw e;
     }
     finally
     {
       dbpool.close();
     }
   }


   /**
    * 根据条件删除数据
    */
   public void cancel(DbPool dbpool, String iInusreListCode) throws Exception
   {
     String strSqlStatement = "";
     // escapeSql doubles each single quote so the value stays inside the literal, e.g. a'b becomes
     // 'a''b'; a null code is appended by StringBuilder as the text null.
     strSqlStatement = new StringBuilder(" DELETE FROM Planting31CpEndorChgDetail WHERE InusreListCode= '").append(escapeSql(iInusreListCode)).append("'").toString();
     dbpool.delete(strSqlStatement);
   }
   /**
    * 根据条件删除数据
    */
   public void cancel(String iInusreListCode) throws Exception
   {
     DbPool dbpool = new DbPool();
     dbpool.open("NXDADataSource");
     try
     {
       dbpool.beginTransaction();
       // The delete runs inside this method's own transaction, so it is committed or rolled back
       // as one step.
       cancel(dbpool, iInusreListCode);
       dbpool.commitTransaction();
     }
     catch (Exception e)
     {
       dbpool.rollbackTransaction();
       throw e;
     }
     finally
     {
       dbpool.close();
     }
   }

   /**
    * 根据清单号查询数据
    */
   public void getData(String iInusreListCode) throws Exception
   {
     DbPool dbpool = new DbPool();
     dbpool.open("NXDADataSource");
     try
     {
       // The read runs inside a transaction that is committed.
       dbpool.beginTransaction();
       getData(dbpool, iInusreListCode);
       dbpool.commitTransaction();
     }
     catch (Exception e)
     {
       e.printStackTrace();
       throw e;
     }
     finally
     {
       dbpool.close();
     }
   }
   /**
    * 根据清单号查询数据
    */
   public void getData(DbPool dbpool, String iInusreListCode) throws Exception
   {
     String strWherePart = "";
     // A limit of 0 is passed on, so query skips the count check and loads every row with this
     // list code.
     strWherePart = new StringBuilder("InusreListCode= '").append(escapeSql(iInusreListCode)).append("'").toString();
     this.query(dbpool, strWherePart, 0);
   }
   /**
    * 根据清单号取消数据
    */
   public void cancelInsureList(DbPool dbpool, String inusreListCode) throws Exception
   {

     String strSqlStatement = "";
     // Runs on the caller's pool and does no transaction handling of its own; commit or rollback
     // is left to the caller.
     strSqlStatement = new StringBuilder(" DELETE FROM Planting31CpEndorChgDetail WHERE inusreListCode= '").append(escapeSql(inusreListCode)).append("'").toString();
     dbpool.delete(strSqlStatement);
   }
   /**
    * 修改数据
    */
   public void update() throws Exception{
     DbPool dbpool = new DbPool();
     dbpool.open("NXDADataSource");
     try
     {
       dbpool.beginTransaction();
       this.update(dbpool);
       dbpool.commitTransaction();
     }
     catch (Exception e)
     {
       dbpool.rollbackTransaction();
       throw e;
     }
     finally
     {
       dbpool.close();
     }
   }

   /**
    * 修改数据
    */
   public void update(DbPool dbpool) throws Exception
   {

     DBPlanting31CpEndorChgDetail dBPlanting31CpEndorChgDetail = new DBPlanting31CpEndorChgDetail();
     int i = 0;
     for (i = 0; i < schemas.size(); i++)
     {
       dBPlanting31CpEndorChgDetail.setSchema((Planting31CpEndorChgDetailSchema) schemas.get(i));
       // Each schema is passed to update in list order; as with save, a failure stops at that row.
       dBPlanting31CpEndorChgDetail.update(dbpool);
     }
   }

   /**
    * Opens its own pool but calls neither beginTransaction nor commit; it only reads one page into
    * the list.
    */
   public void getInsureListData(String inusreListCode, int intPageNum, int intPageCount) throws Exception
    {
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");
      try
      {
        getInsureListData(dbpool, inusreListCode, intPageNum, intPageCount);
      }
      catch (Exception e)
      {
        // The error is printed and passed on to the caller; the pool is closed once, in finally.
        e.printStackTrace();
        throw e;
      }
      finally
      {
        dbpool.close();
      }
    }
    /**
     * 根据条件查询清单数据
     */
    public void getInsureListData(DbPool dbpool, String inusreListCode, int intPageNum, int intPageCount) throws Exception
    {
      String strWherePart = "";
      // Builds an escaped equality condition on the list code, then hands it to the paged query.
      strWherePart = new StringBuilder("inusreListCode= '").append(escapeSql(inusreListCode)).append("'").toString();
      this.query(dbpool, strWherePart, intPageNum, intPageCount);
    }
    /**
     * 按条件查询有限数据
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception
    {
      String strSqlStatement = "";
      int intStartNum = 0;
      int intEndNum = 0;
      // Pages are numbered from 1: page 3 with 20 rows per page gives start 40 and end 60, which
      // selects LineNum 41 to 60.
      intStartNum = (intPageNum - 1) * intPageCount;
      intEndNum = intPageNum * intPageCount;

      DBPlanting31CpEndorChgDetail dbPlanting31CpEndorChgDetail = new DBPlanting31CpEndorChgDetail();
      // The list is cleared before the SQL is built, and unlike the limited query there is no
      // count check.
      this.initArr();
      // DBTYPE picks the SQL dialect, and the match is exact and case-sensitive against "ORACLE"
      // and "DB2".
      String strDBType = SysConfig.getProperty("DBTYPE");
      // On Oracle, a filter of RowNum > n on the same level never matches, so RowNum is kept as
      // LineNum and the lower bound is applied in the outer select.
      if (strDBType.equals("ORACLE"))
      {
        // The inner select sorts by indexcode descending before RowNum is assigned, so the page is
        // cut from the sorted order.
        strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From Planting31CpEndorChgDetail Where ")
            .append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By indexcode DESC").toString();
      }
      else if (strDBType.equals("DB2"))
      {
        // On DB2 the row numbers come from rownumber() over indexcode descending, so the page is
        // cut from the sorted order, as on Oracle.
        strSqlStatement = new StringBuilder(" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,Planting31CpEndorChgDetail.* From Planting31CpEndorChgDetail Where ")
            .append(iWherePart).append(") T Where LineNum<=").append(intEndNum).append(" And LineNum>").append(intStartNum).toString();
      }

      // Whatever page comes back replaces the list wholesale.
      schemas = dbPlanting31CpEndorChgDetail.findByConditions(dbpool, strSqlStatement);
    }
    /**
     * Reads nothing from the database and leaves schemas unchanged; it copies 26 fields one to one
     * from the insurance list schema into a new policy list schema, each through its getter and
     * setter.
     */
    public Planting31PolicyListSchema Evaluate(Planting31InsuranceListSchema iPlanting31InsuranceListSchema)throws Exception{

          Planting31PolicyListSchema iPlanting31PolicyListSchema = new Planting31PolicyListSchema();
          iPlanting31PolicyListSchema.setInusreListCode(iPlanting31InsuranceListSchema.getInusreListCode());
          iPlanting31PolicyListSchema.setFCode(iPlanting31InsuranceListSchema.getFCode());
          iPlanting31PolicyListSchema.setKindCode(iPlanting31InsuranceListSchema.getKindCode());
          iPlanting31PolicyListSchema.setIndexCode(iPlanting31InsuranceListSchema.getIndexCode());
          iPlanting31PolicyListSchema.setPhone(iPlanting31InsuranceListSchema.getPhone());
          iPlanting31PolicyListSchema.setBank(iPlanting31InsuranceListSchema.getBank());
          iPlanting31PolicyListSchema.setZhiBuKa(iPlanting31InsuranceListSchema.getZhiBuKa());
          iPlanting31PolicyListSchema.setFName(iPlanting31InsuranceListSchema.getFName());
          iPlanting31PolicyListSchema.setFidCard(iPlanting31InsuranceListSchema.getFidCard());
          iPlanting31PolicyListSchema.setClassCode(iPlanting31InsuranceListSchema.getClassCode());
          iPlanting31PolicyListSchema.setRiskCode(iPlanting31InsuranceListSchema.getRiskCode());
          iPlanting31PolicyListSchema.setFAreaCode(iPlanting31InsuranceListSchema.getFAreaCode());
          iPlanting31PolicyListSchema.setTaxArea(iPlanting31InsuranceListSchema.getTaxArea());
          iPlanting31PolicyListSchema.setInsureArea(iPlanting31InsuranceListSchema.getInsureArea());
          iPlanting31PolicyListSchema.setAmount(iPlanting31InsuranceListSchema.getAmount());
          iPlanting31PolicyListSchema.setRate(iPlanting31InsuranceListSchema.getRate());
          iPlanting31PolicyListSchema.setShortRateFlag(iPlanting31InsuranceListSchema.getShortRateFlag());
          iPlanting31PolicyListSchema.setShortRate(iPlanting31InsuranceListSchema.getShortRate());
          iPlanting31PolicyListSchema.setSumAmount(iPlanting31InsuranceListSchema.getSumAmount());
          iPlanting31PolicyListSchema.setSumPremium(iPlanting31InsuranceListSchema.getSumPremium());
          iPlanting31PolicyListSchema.setStartDate(iPlanting31InsuranceListSchema.getStartDate());
          iPlanting31PolicyListSchema.setEndDate(iPlanting31InsuranceListSchema.getEndDate());
          iPlanting31PolicyListSchema.setCalculateFlag(iPlanting31InsuranceListSchema.getCalculateFlag());
          iPlanting31PolicyListSchema.setOpCode(iPlanting31InsuranceListSchema.getOpCode());
          iPlanting31PolicyListSchema.setValidity(iPlanting31InsuranceListSchema.getValidity());
          iPlanting31PolicyListSchema.setRemark(iPlanting31InsuranceListSchema.getRemark());

      return iPlanting31PolicyListSchema;
    }

   //转义SQL字符串字面量中的单引号
   private static String escapeSql(String value)
   {
     // Null passes through as null; single quotes are the only characters changed.
     return value == null ? null : value.replace("'", "''");
   }

   public static void main(String[] args){

    }

}
