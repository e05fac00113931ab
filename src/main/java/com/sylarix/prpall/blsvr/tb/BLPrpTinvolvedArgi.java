/*
 * Holds PrpTinvolvedArgi rows for one piece of work as a list of schema objects and moves them
 * between that list and the table through DBPrpTinvolvedArgi. Rows enter the list one at a time
 * through setArr, or in bulk from query and getData, and each bulk read replaces the whole list.
 * save inserts every held row in list order, and cancel deletes a proposal's rows by number.
 * Methods that take a DbPool leave the connection and transaction to the caller, while save() and
 * getData(String) open, use and close a pool of their own.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTinvolvedArgi;
import com.sylarix.prpall.schema.PrpTinvolvedArgiSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpTinvolvedArgi 
{
    /**
     * Shared state for every method. query and getData assign a new collection here instead of
     * adding to it, so entries added earlier with setArr are dropped.
     */
    private Vector schemas = new Vector();
    public BLPrpTinvolvedArgi() {
    }
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }
    /**
     * Appends at the end, so save later inserts rows in the order they were added; null is not
     * rejected here.
     */
    public void setArr(PrpTinvolvedArgiSchema iPrpTinvolvedArgiSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpTinvolvedArgiSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * Zero-based and non-removing; an index below zero or at or past getSize() makes Vector.get
     * throw, and that exception is passed on unchanged.
     */
    public PrpTinvolvedArgiSchema getArr(int index) throws Exception {
        PrpTinvolvedArgiSchema prpTinvolvedArgiSchema = null;
        try
        {
            prpTinvolvedArgiSchema = (PrpTinvolvedArgiSchema) schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return prpTinvolvedArgiSchema;

      }
      /**
       * Later elements shift down by one, so when several are removed by index, go from the
       * highest index downward.
       */
      public void remove(int index) throws Exception {
          try
          {
              schemas.remove(index);
          }
          catch(Exception e)
          {
              throw e;
          }
      }
      public int getSize() throws Exception {
          return schemas.size();
      }
      /**
       * Search data
       * @param iWherePart query where part
       * @exception UserException
       */
      public void query(String iWherePart) throws UserException, Exception {
          // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed so surrounding spaces are
          // allowed; a non-numeric value makes parseInt throw before the database is touched.
          query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
      }
      /**
       * Search data
       * @param iWherePart query where part
       * @param iLimitCount query limit count
       * @exception UserException
       */
      public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
          String strSqlStatement = "";
          DBPrpTinvolvedArgi dbPrpTinvolvedArgi = new DBPrpTinvolvedArgi();
          //判断查询记录是否大于iLimitCount
          if ( iLimitCount > 0 && dbPrpTinvolvedArgi.getCount(iWherePart) > iLimitCount)
            throw new UserException( -98, -1003, "BLPrpTinvolvedArgi.query" );
          // The count check runs before the list is reset, so a rejected query leaves the earlier
          // rows in place; with a limit of 500, 501 matching rows throw UserException while 500 go
          // through, and a limit of zero or less skips counting.
          initArr();
          // iWherePart is the whole text after WHERE and is appended as given, for example
          // ProposalNo = 'X'.
          strSqlStatement = " SELECT * FROM PrpTinvolvedArgi WHERE " + iWherePart;
          schemas = dbPrpTinvolvedArgi.findByConditions(strSqlStatement);
      }
      /**
       * Search data
       * @param dbpool a database pool
       * @param iWherePart query where part
       * @exception UserException
       */
      public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
          // Same limit lookup as query(String), but the rows are read through the caller's pool.
          query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
      }
      /**
       * Search data
       * @param dbpool a database pool
       * @param iWherePart query where part
       * @param iLimitCount query limit count
       * @exception UserException
       */
      public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
          String strSqlStatement = "";
          DBPrpTinvolvedArgi dbPrpTinvolvedArgi = new DBPrpTinvolvedArgi();          
          //判断查询记录是否大于iLimitCount
          if ( iLimitCount > 0 && dbPrpTinvolvedArgi.getCount(iWherePart) > iLimitCount)
              throw new UserException( -98, -1003, "BLPrpTinvolvedArgi.query" );
          // As in query(String, int), an over-limit condition throws before this reset, so the
          // held rows survive the failure.
          initArr();
          strSqlStatement = " SELECT * FROM PrpTinvolvedArgi WHERE "  + iWherePart;
          schemas = dbPrpTinvolvedArgi.findByConditions(dbpool, strSqlStatement);
      }
      /**
       * Reuses one access object, swapping its schema before each insert. It neither begins nor
       * commits a transaction, so the caller decides when the inserts become permanent; an empty
       * list inserts nothing.
       */
      public void save(DbPool dbpool) throws Exception
      {
          DBPrpTinvolvedArgi dbPrpTinvolvedArgi = new DBPrpTinvolvedArgi();
          int i=0;
          // If an insert throws, the loop stops and rows already inserted remain in the caller's
          // open transaction.
          for( i =0; i<schemas.size();i++){
        	  dbPrpTinvolvedArgi.setSchema((PrpTinvolvedArgiSchema) schemas.get(i));
              dbPrpTinvolvedArgi.insert(dbpool);
          }
      }
      /**
       * Wraps save(dbpool) in one transaction on a newly opened pool: all rows commit together, or
       * on any exception the work is rolled back and the exception rethrown; the pool is closed in
       * every case.
       */
      public void save() throws Exception {
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
          }
          catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
          }
          finally {
            dbpool.close();
          	
          }
      }
      /**
       * Deletes every row for the proposal on the caller's pool, with no transaction handling of
       * its own. A number such as A'1 is sent as ProposalNo= 'A''1'; a null number concatenates as
       * the text null, giving ProposalNo= 'null'.
       */
      public void cancel(DbPool dbpool, String iProposalNo) throws Exception
      {
    	  String strSqlStatement = "";
    	  // single quotes are doubled so the proposal number stays inside the SQL literal
    	  strSqlStatement = " DELETE FROM PrpTinvolvedArgi WHERE ProposalNo= '"+ (iProposalNo == null ? null : iProposalNo.replace("'", "''")) +"'";
    	  dbpool.delete(strSqlStatement);
      }
      /**
       * Opens a pool only for this read and closes it in finally, even when the read throws; no
       * transaction is started.
       */
      public void getData(String iProposalNo) throws Exception {
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try {
            getData(dbpool, iProposalNo);
          }
          finally {
            dbpool.close();
          }
        }
        /**
         * Replaces the held list with the rows findByProposalNo returns for the number, with no
         * count limit applied.
         */
        public void getData(DbPool dbpool, String iProposalNo) throws Exception {

          DBPrpTinvolvedArgi dbPrpTinvolvedArgi = new DBPrpTinvolvedArgi();
          schemas = dbPrpTinvolvedArgi.findByProposalNo(dbpool, iProposalNo);
        }
      public static void main(String[] args) {
      }
}
