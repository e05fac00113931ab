/*
 * Keeps a list of PrpCPfee rows in memory and moves it between callers and the PrpCPfee table via
 * DBPrpCPfee. It uses the same query, save, cancel and getData pattern, each with or without a
 * caller-supplied DbPool, and reads QUERY_LIMIT_COUNT and DDCCDATASOURCE through SysConfig.
 * Evaluate builds one row from a PrpTfeeSchema, and setPolicyNo stamps a policy number onto every
 * held row. search and the indexed setArr let a caller find a row by currency and replace it.
 * getSchemas hands out the live list, so edits made through it are what save writes.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPfee;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPfee
{
  //1.构造PrpCPfee集合对象
  private Vector schemas = new Vector();

  /**
   * 默认构造器
   */
  public BLPrpCPfee() {
  }


  /**
   * 2.初始化方法
   */
  public void initArr() throws Exception {
      // A new Vector replaces the old one, so a list obtained earlier from getSchemas no longer
      // reflects this object.
      this.schemas = new Vector();
  }
  /**
   * 3.1增加集合方法
   */
  public void setArr(PrpCPfeeSchema iPrpCPfeeSchema) throws Exception {
      try {
        // Appends with no null or duplicate check; save inserts each element, so a row added twice
        // is inserted twice.
        this.schemas.add(iPrpCPfeeSchema);
      } catch (Exception e) {
          throw e;
      }
  }
  /**
   * 3.1获取结构集的方法
   */
  public PrpCPfeeSchema getArr(int index) throws Exception {
      PrpCPfeeSchema prpCPfeeSchema=null;
      try {
          prpCPfeeSchema = (PrpCPfeeSchema)this.schemas.get(index);
          return prpCPfeeSchema;
      } catch (Exception e) {
          throw e;
      }
  }
  /**
   * 3.1移除集合方法
   */
  public void remove(int index) throws Exception {
      try {
        this.schemas.remove(index);
      } catch (Exception e) {
          throw e;
      }
  }
  /**
   * 4.获得集合长度的方法
   */
  public int getSize() throws Exception {
      return this.schemas.size();
  }
  /**
   * 5.无连接池查询方法
   */
  public void query(String iWherePart) throws UserException,Exception {
      query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
      String strSqlStatement = "";
      DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
      // The count check runs only for a positive limit, and only before the old list is cleared. A
      // UserException here therefore leaves the previously held rows in place.
      if (iLimitCount > 0 && dbPrpCPfee.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98, -1003, "BLPrpCPfee.query");
      initArr();

      strSqlStatement = " SELECT * FROM PrpCPfee WHERE "  + iWherePart;

      // The list is replaced by whatever findByConditions returns, so rows added with setArr
      // before the query are lost.
      this.schemas = dbPrpCPfee.findByConditions(strSqlStatement);
  }

  /**
   * 6.有连接池查询方法(使用默认的QUERY_LIMIT_COUNT)
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
  {
      query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
   * 6.有连接池查询方法
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
  {
      String strSqlStatement = "";
      DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
      if (iLimitCount > 0 && dbPrpCPfee.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98, -1003, "BLPrpCPfee.query");
      initArr();
      strSqlStatement = " SELECT * FROM PrpCPfee WHERE "  + iWherePart;

      this.schemas = dbPrpCPfee.findByConditions(dbpool,strSqlStatement);
  }
  /**
   * 7.保存数据
   */
  public void save(DbPool dbpool) throws Exception
  {
      DBPrpCPfee dbPrpCPfee = new DBPrpCPfee();
      int i = 0;
      // Rows are inserted in list order through one reused DBPrpCPfee. The caller's pool owns the
      // transaction, so this loop neither commits nor rolls back.
      for (i = 0; i < this.schemas.size(); i++)
      {
          dbPrpCPfee.setSchema((PrpCPfeeSchema)this.schemas.get(i));
          dbPrpCPfee.insert(dbpool);
      }
  }

  /**
   * 8.保存
   */
  public void save() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
          // Begin, save, commit form one unit. Any exception triggers a rollback and is rethrown,
          // and finally closes the connection whether or not the commit ran.
          dbpool.beginTransaction();
          this.save(dbpool);
          dbpool.commitTransaction();
      } catch (Exception e)
      {
          dbpool.rollbackTransaction();
          throw e;
      } finally
      {
          dbpool.close();
      }
  }
  /**
   * 9.删除数据
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
  {
      String strSqlStatement = "";
      // Deletes all PrpCPfee rows of the policy. A quote in the number is doubled, so A'B is
      // matched as PolicyNo= 'A''B'.
      strSqlStatement = " DELETE FROM PrpCPfee WHERE PolicyNo= '"
                      + escapeSqlValue(iPolicyNo) +"'";
      dbpool.delete(strSqlStatement);
   }
  /**
   * 10.删除
   */
  public void cancel(String iPolicyNo) throws Exception
  {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
          dbpool.beginTransaction();
          this.cancel(dbpool,iPolicyNo);
          dbpool.commitTransaction();
      } catch (Exception e)
      {
          dbpool.rollbackTransaction();
          throw e;
      } finally
      {
          dbpool.close();
      }
  }
  /**
   * 11.获得数据
   */
  public void getData(String iPolicyNo) throws Exception
  {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
          this.getData(dbpool,iPolicyNo);
      } finally
      {
          dbpool.close();
      }
  }
  /**
   * 12.获得数据
   */
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception
  {
      String  strWherePart="";
      strWherePart="PolicyNo= '"+escapeSqlValue(iPolicyNo)+"'";
      // Passing 0 as the limit skips getCount, so a policy's fee rows are always loaded regardless
      // of their number.
      this.query(dbpool,strWherePart,0);
  }

  // 转义单引号，防止保单号拼入SQL字面量时被注入
  private static String escapeSqlValue(String value) {
      return value == null ? null : value.replace("'", "''");
  }

   /*
   1.自定义方法，获取该集合
   */
  public Vector getSchemas() throws Exception {
      // Returns the held Vector itself rather than a copy. Adding or removing through it changes
      // what getSize, save and search see, until initArr or a query swaps the list.
      return this.schemas;
  }

   public static void main(String[] args) {
  }

  public PrpCPfeeSchema Evaluate(PrpTfeeSchema iPrpTfeeSchema, String strPolicyNo)throws Exception {
    // Builds a fresh row and leaves the input untouched. Only the listed fields are copied, with
    // amount, premium, tax and no-tax premium in their plain, 1 and 2 forms; other fields keep
    // their defaults. The result is returned, not added to the list.
    PrpCPfeeSchema prpCfeeSchema=new PrpCPfeeSchema();
    prpCfeeSchema.setPolicyNo(strPolicyNo);
    prpCfeeSchema.setRiskCode(iPrpTfeeSchema.getRiskCode());
    prpCfeeSchema.setCurrency(iPrpTfeeSchema.getCurrency());
    prpCfeeSchema.setAmount(iPrpTfeeSchema.getAmount());
    prpCfeeSchema.setPremium(iPrpTfeeSchema.getPremium());
    prpCfeeSchema.setFlag(iPrpTfeeSchema.getFlag());
    prpCfeeSchema.setCurrency1(iPrpTfeeSchema.getCurrency1());
    prpCfeeSchema.setExchangeRate1(iPrpTfeeSchema.getExchangeRate1());
    prpCfeeSchema.setAmount1(iPrpTfeeSchema.getAmount1());
    prpCfeeSchema.setPremium1(iPrpTfeeSchema.getPremium1());
    prpCfeeSchema.setCurrency2(iPrpTfeeSchema.getCurrency2());
    prpCfeeSchema.setExchangeRate2(iPrpTfeeSchema.getExchangeRate2());
    prpCfeeSchema.setAmount2(iPrpTfeeSchema.getAmount2());
    prpCfeeSchema.setPremium2(iPrpTfeeSchema.getPremium2());
    prpCfeeSchema.setNoTaxPremium(iPrpTfeeSchema.getNoTaxPremium());
    prpCfeeSchema.setNoTaxPremium1(iPrpTfeeSchema.getNoTaxPremium1());
    prpCfeeSchema.setNoTaxPremium2(iPrpTfeeSchema.getNoTaxPremium2());
    prpCfeeSchema.setTaxFee(iPrpTfeeSchema.getTaxFee());
    prpCfeeSchema.setTaxFee1(iPrpTfeeSchema.getTaxFee1());
    prpCfeeSchema.setTaxFee2(iPrpTfeeSchema.getTaxFee2());
    return prpCfeeSchema;
  }

  public void setPolicyNo(String iPolicyNo)throws Exception {
    int i=0;
    PrpCPfeeSchema prpCfeeSchema=null;
    // Each held row is changed in place and stored back at the same index, so size and order stay
    // as they were. An empty list is left as is.
    for( i=0;i<this.schemas.size();i++){
       prpCfeeSchema=new PrpCPfeeSchema();
       prpCfeeSchema=(PrpCPfeeSchema)this.schemas.get(i);
       prpCfeeSchema.setPolicyNo(iPolicyNo);
       this.schemas.set(i,prpCfeeSchema);
    }
  }

  public void setArr(int icurr,PrpCPfeeSchema iprpCfeeSchema)throws Exception {
    try {
      // Replaces the element at icurr instead of appending. Vector.set throws
      // ArrayIndexOutOfBoundsException unless icurr is below getSize(), so this cannot grow the
      // list.
      this.schemas.set(icurr,iprpCfeeSchema);
    } catch (Exception e) {
      throw e;
    }
  }
  // 按币别查找，返回最后一个匹配的下标，找不到返回-1
  public int search(String iCurrency)throws Exception {
    int icurr=0;
    int iFindFlag=0;
    for(int i=0;i<this.schemas.size();i++){
      // Only the stored currency is trimmed: a stored CNY with a trailing space matches CNY, but
      // an argument with spaces matches nothing. A stored null currency throws
      // NullPointerException. With currencies CNY, USD, CNY, the result is 2.
      if(this.getArr(i).getCurrency().trim().equals(iCurrency)){
         icurr=i;
         iFindFlag=1;
      }
    }
    // The flag marks a miss rather than icurr, because a match at index 0 also leaves icurr at 0.
    if(iFindFlag==0)icurr=-1;
     return icurr;
  }

}
