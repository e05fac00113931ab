/*
 * Holds PrpTmainSub rows loaded from or bound for the PrpTmainSub table and passes them to
 * DBPrpTmainSub. The list is filled by setArr, by a capped query, by a paged query, or by getData;
 * every load replaces the list. save then inserts every row and cancel deletes by proposal number.
 * Overloads that take a DbPool work on the caller's connection. The others open a DDCCDATASOURCE
 * pool, and save and cancel there wrap their work in a single transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTmainSub;
import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTmainSub {
  public BLPrpTmainSub() {
  }
  /**
   * Rows currently held; each query or getData assigns a new list here.
   */
  private Vector schemas = new Vector();


  public void initArr() throws Exception
  {
    schemas = new Vector();
  }
  public void setArr(PrpTmainSubSchema iPrpTmainSubSchema) throws Exception
  {
    try
    {
      schemas.add(iPrpTmainSubSchema);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
  }
  /**
   * Vector.get throws for an index outside 0 to getSize()-1, and the exception is rethrown
   * unchanged.
   */
  public PrpTmainSubSchema getArr(int index) throws Exception
  {

    PrpTmainSubSchema prpTmainSubSchema = null;
    try
    {
      prpTmainSubSchema =(PrpTmainSubSchema)schemas.get(index);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
    return prpTmainSubSchema;
  }

  public void remove(int index) throws Exception
  {
    try
    {
      // Later rows shift down, so earlier indexes go stale.
      schemas.remove(index);
    }
    catch (java.lang.Exception e)
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
     return schemas.size();
  }

  public void query(String iWherePart) throws UserException,Exception
  {
    // The cap comes from QUERY_LIMIT_COUNT; the setting must be an integer after trimming.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  public void query(String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpTmainSub dbPrpTmainSub = new DBPrpTmainSub();
    // With a positive limit the matches are counted first. Too many throw UserException and leave
    // the earlier list intact.
    if(iLimitCount > 0 && dbPrpTmainSub.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpTmainSub.query");
    }
    // If findByConditions throws, the list is left empty rather than holding the earlier result.
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainSub WHERE ").append(iWherePart).toString();
    schemas = dbPrpTmainSub.findByConditions( strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
   {
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }


  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBPrpTmainSub dbPrpTmainSub = new DBPrpTmainSub();
    if(iLimitCount > 0 && dbPrpTmainSub.getCount(iWherePart) > iLimitCount)
    {
      throw new UserException(-98, -1003, "BLPrpTmainSub.query");
    }
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpTmainSub WHERE ").append(iWherePart).toString();
    schemas = dbPrpTmainSub.findByConditions(dbpool, strSqlStatement);
  }
  /**
    * 用条件和数进进行查询
    * @param iWherePart
    * @param intPageNum
    * @param intPageCount
    * @throws UserException
    * @throws Exception
    */
    public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
    {
       // The pool is opened only for this read and closed in finally; no transaction is begun.
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try
       {
         query(dbpool,iWherePart,  intPageNum, intPageCount);
       }
       catch (Exception e)
       {
         throw e;
       }
       finally
       {
         dbpool.close();
       }
    }
    /**
     * Pages are numbered from 1, and there is no QUERY_LIMIT_COUNT check here.
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception
    {
     String strSqlStatement = "";
     int intStartNum=0;
     int intEndNum=0;
     // For page 3 of 10 rows, start is 20 and end is 30. Page 0 gives an end of 0, which returns
     // no rows.
     intStartNum=(intPageNum-1)*intPageCount;
     intEndNum=intPageNum*intPageCount;
     DBPrpTmainSub dbPrpTmainSub = new DBPrpTmainSub();
     this.initArr();
     // The inner query sorts by ProposalNo descending and numbers the rows with the Oracle RowNum
     // pseudo-column, keeping those up to the end. The outer query drops those up to the start, so
     // page 3 of 10 yields rows 21 to 30.
     strSqlStatement =new StringBuilder(" SELECT * FROM ") .append("( Select RowNum As LineNum,T.* From " ).append( "( Select * ")
     .append("From PrpTmainSub Where ").append(iWherePart).append(" Order By ProposalNo DESC) T Where RowNum<=").append(intEndNum).append(") Where LineNum>")
     .append(intStartNum).append(" Order By ProposalNo DESC").toString();
     schemas = dbPrpTmainSub.findByConditions(dbpool, strSqlStatement);
    }

  public void save(DbPool dbpool) throws Exception
  {
    DBPrpTmainSub dbPrpTmainSub = new DBPrpTmainSub();
    int i = 0;
    // Each row is set on the one DB object and inserted, in list order.
    for( i = 0; i < schemas.size(); i++)
    {
      dbPrpTmainSub.setSchema((PrpTmainSubSchema)schemas.get(i));
      dbPrpTmainSub.insert(dbpool);
    }
  }

  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // All inserts commit together or are rolled back together.
      dbpool.beginTransaction();
      save(dbpool);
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
  public void cancel(DbPool dbpool, String iProposalNo) throws Exception
  {
    String strSqlStatement = "";
      // quotes in the proposal number are doubled so they stay inside the literal
      strSqlStatement=new StringBuilder(" DELETE FROM PrpTmainSub WHERE ProposalNo= '").append(iProposalNo == null ? null : iProposalNo.replace("'", "''")).append("'").toString();
      dbpool.delete(strSqlStatement);
  }

  public void cancel(String iProposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      cancel(dbpool, iProposalNo);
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

  public void getData(String iProposalNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // finally closes the pool even when the load fails.
      getData(dbpool, iProposalNo);
    }
    finally
    {
      dbpool.close();
    }
  }


  public void getData(DbPool dbpool, String iProposalNo) throws Exception
  {
     DBPrpTmainSub dbPrpTmainSub = new DBPrpTmainSub();
     // Replaces the held list with the rows found for this proposal number.
     schemas = dbPrpTmainSub.findByProposalNo(dbpool, iProposalNo);
  }

  public static void main(String[] args)
  {
  }
}
