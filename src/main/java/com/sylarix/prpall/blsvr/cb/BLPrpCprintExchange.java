/*
 * Keeps an in-memory list of print exchange rows and moves them between that list and the
 * PrpCprintExchange table. Callers fill the list with a where-clause query, with a policy-number
 * lookup, or by appending schemas built with Evaluate or PEvaluateC. They then write the list out
 * with save, or delete a policy's rows with cancel. Every read and write goes through the single
 * schemas field, so query and getData replace whatever the list held before. Methods without a
 * DbPool argument open their own pool on the DDCCDATASOURCE setting and close it when done, while
 * the DbPool forms use the caller's connection and transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCprintExchange;
import com.sylarix.prpall.schema.PrpCprintExchangeSchema;
import com.sylarix.prpall.schema.PrpPprintExchangeSchema;
import com.sylarix.prpall.schema.PrpTprintExchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public  class BLPrpCprintExchange {

  /**
   * Working list shared by all methods; getArr and save cast each element to
   * PrpCprintExchangeSchema.
   */
  private Vector schemas  = new Vector();

  public void initArr() throws Exception {
   schemas = new Vector();
  }

  public void setArr(PrpCprintExchangeSchema iPrpCprintExchangeSchema ) throws Exception {
    try{
        schemas.add( iPrpCprintExchangeSchema);
    }
    catch(Exception e)
    {
       throw e;
    }
  }

   public void setArr(int icurr, PrpCprintExchangeSchema iPrpCprintExchangeSchema) throws Exception {
    try{
        // Replaces an element at an existing position; Vector.set does not grow the list, so an
        // index equal to or past getSize() throws.
        schemas.set(icurr, iPrpCprintExchangeSchema );
    }
    catch(Exception e)
    {
       throw e;
    }
  }

  public PrpCprintExchangeSchema getArr(int index) throws Exception {
    PrpCprintExchangeSchema prpCprintExchangeSchema  = null;
    try{
 	    prpCprintExchangeSchema = (PrpCprintExchangeSchema)schemas.get(index );
    }
    catch(Exception e)
    {
       throw e;
    }
    return prpCprintExchangeSchema;
  }

   public void remove(int index) throws Exception {
		try{
		    schemas.remove(index);
		}
		catch(Exception e){
		   throw e;
		}
    }

   public int getSize() throws Exception {
     return schemas.size();
   }

  public void query(String iWherePart) throws UserException,Exception {
      // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int, so a
      // non-numeric value fails here before any database access.
      query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据条件语句, 从指定类中查询多条记录
     * @param iWherePart where部分的语句(不包括"WHERE")
     * @param iLimitCount 限制返回记录的个数，-1为不限制
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
      String strSqlStatement = "";
      DBPrpCprintExchange dbPrpCprintExchange = new DBPrpCprintExchange();

      // A limit of zero or less skips the count query entirely; when the count is over the limit
      // the exception is thrown before initArr, so the list keeps its earlier rows.
      if (iLimitCount > 0)
        if (dbPrpCprintExchange.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98, -1003, "BLPrpCprintExchange.query");
      initArr();

      // The caller's text is appended after WHERE as given, so it must be a complete condition,
      // for example PolicyNo='P1'.
      strSqlStatement = " SELECT * FROM PrpCprintExchange WHERE " + iWherePart;

      schemas = dbPrpCprintExchange.findByConditions (strSqlStatement);

    }

    /**
     * 使用数据池，根据条件语句, 从指定类中查询多条记录
     * @param dbpool 数据池
     * @param iWherePart where部分的语句(不包括"WHERE")
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
      query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 使用数据池，根据条件语句, 从指定类中查询多条记录
     * @param dbpool 数据库连接池
     * @param iWherePart where部分的语句(不包括"WHERE")
     * @param iLimitCount 限制返回记录的个数，-1为不限制
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
      String strSqlStatement = "";
      DBPrpCprintExchange dbPrpCprintExchange = new DBPrpCprintExchange();

      // Same limit check as the pool-less query; the count is still taken without the passed pool,
      // and only the select below uses it.
      if (iLimitCount > 0)
        if (dbPrpCprintExchange.getCount(iWherePart) > iLimitCount)
          throw new UserException(-98, -1003, "BLPrpCprintExchange.query");
      initArr();

      strSqlStatement = " SELECT * FROM PrpCprintExchange WHERE " + iWherePart;

      schemas = dbPrpCprintExchange.findByConditions (dbpool, strSqlStatement);

    }

   public void save(DbPool dbpool) throws Exception {
	    DBPrpCprintExchange dbPrpCprintExchange = new DBPrpCprintExchange();
	    int i=0;
		// Inserts rows in list order through one reused DB object; no transaction is started here,
		// so the caller's pool decides whether partial inserts are kept.
		for(i = 0; i < schemas.size(); i++)
		 {
			dbPrpCprintExchange.setSchema((PrpCprintExchangeSchema)schemas.get(i));
			dbPrpCprintExchange.insert(dbpool);
		 }
   }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();

      // If any insert fails, the transaction is rolled back and the original exception is
      // rethrown; close runs on every path.
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }

  }

  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";

    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    // Doubling quotes turns O'Neil into O''Neil so the literal stays one value; a null number is
    // concatenated as the text null, giving PolicyNo= 'null'.
    strSqlStatement = " DELETE FROM PrpCprintExchange WHERE PolicyNo= '" + policyNo + "'";

    dbpool.delete(strSqlStatement);
  }

  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,iPolicyNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool,iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCprintExchange dbPrpCprintExchange = new DBPrpCprintExchange();
    // Replaces the list with the rows for this policy number, with no limit check.
    schemas = dbPrpCprintExchange.findByPolicyNo(dbpool, iPolicyNo);

  }
  public static void main(String args[]) {
  }

  /**
   * Builds a new policy-level row from a T schema, taking the policy number from the argument and
   * copying currency, print currency, exchange rate and flag; the row is returned, not added to
   * the list.
   */
  public PrpCprintExchangeSchema Evaluate(PrpTprintExchangeSchema iPrpTprintExchangeSchema,String policyNo) throws Exception {
  	PrpCprintExchangeSchema prpCprintExchangeSchema = new PrpCprintExchangeSchema();
  	prpCprintExchangeSchema.setPolicyNo(policyNo);
  	prpCprintExchangeSchema.setCurrency(iPrpTprintExchangeSchema.getCurrency());
  	prpCprintExchangeSchema.setCurrencyPrint(iPrpTprintExchangeSchema.getCurrencyPrint());
  	prpCprintExchangeSchema.setExchangeRate(iPrpTprintExchangeSchema.getExchangeRate());
  	prpCprintExchangeSchema.setFlag(iPrpTprintExchangeSchema.getFlag());
    return prpCprintExchangeSchema;
  }
  /**
   * Same copy from a P schema, except that the policy number is also taken from the source row.
   */
  public PrpCprintExchangeSchema PEvaluateC(PrpPprintExchangeSchema iPrpPprintExchangeSchema) throws Exception {
  	PrpCprintExchangeSchema prpCprintExchangeSchema = new PrpCprintExchangeSchema();
  	prpCprintExchangeSchema.setPolicyNo(iPrpPprintExchangeSchema.getPolicyNo());
    prpCprintExchangeSchema.setCurrency(iPrpPprintExchangeSchema.getCurrency());
    prpCprintExchangeSchema.setCurrencyPrint(iPrpPprintExchangeSchema.getCurrencyPrint());
    prpCprintExchangeSchema.setExchangeRate(iPrpPprintExchangeSchema.getExchangeRate());
    prpCprintExchangeSchema.setFlag(iPrpPprintExchangeSchema.getFlag());
    return prpCprintExchangeSchema;
  }
  // 返回最后一个匹配记录的下标，未找到返回-1
  public int search(String policyNo, String currency) throws Exception{
    // intcurr starts at 0, so when nothing matches, subtracting one below yields -1.
    int intcurr=0;
    boolean bFind=false;
    for(int i=0;i<schemas.size();i++){
      // Stored values are trimmed but the arguments are not, so a stored "P01 " matches "P01",
      // while an argument "P01 " matches nothing.
      if(getArr(i).getPolicyNo().trim().equals(policyNo)&&getArr(i).getCurrency().trim().equals(currency)){
        intcurr=i;
        bFind=true;
      }
    }
    if(!bFind){
      intcurr=intcurr-1;
    }

    return intcurr;
  }
}
