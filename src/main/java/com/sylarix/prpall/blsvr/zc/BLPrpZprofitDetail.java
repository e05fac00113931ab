/*
 * Keeps a list of PrpZprofitDetailSchema rows in a Vector and moves it to and from the database
 * through DBPrpZprofitDetail. The query, getData and getDataOfSingle methods replace the list with
 * rows read from the database, and setArr appends rows by hand. save inserts every row in the
 * list, and cancel deletes all stored rows for a ProvisonalNo. Overloads that take a DbPool run on
 * the caller's connection; the others open a pool from the DDCCDATASOURCE property, and save and
 * cancel also wrap the work in a transaction. search and getOldDisCount only read the list in
 * memory.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.dbsvr.zc.DBPrpZprofitDetail;
import com.sylarix.prpall.schema.PrpZprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpZprofitDetail
{
	/**
	 * Every method shares this list, and each query or getData call swaps in a new Vector, so rows
	 * added earlier with setArr are dropped.
	 */
	private  Vector    schemas = new Vector();
	/** Constructore. */
    public BLPrpZprofitDetail()
    {
    }
    /** initialize the array. */
    public void initArr() throws Exception
    {
    	schemas = new Vector();
    }
    /** set the object into array . */
    public void setArr(PrpZprofitDetailSchema iPrpZprofitDetailSchema) throws Exception
    {
    	try
    	{
    		schemas.add(iPrpZprofitDetailSchema);
    	}
    	catch (Exception e)
    	{
    		throw e;
    	}
    }
    /** get the object from the array. */
    public PrpZprofitDetailSchema   getArr(int index) throws Exception
    {
    	PrpZprofitDetailSchema prpZprofitDetailSchema = null;
    	try
    	{
    		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1,
    		// and the catch rethrows it unchanged.
    		prpZprofitDetailSchema = (PrpZprofitDetailSchema) schemas.get(index);
    	}
    	catch (Exception e)
    	{
    		throw e;
    	}
    	return prpZprofitDetailSchema;
    }
    /** remove the object from the array. */
    public void remove(int index) throws Exception
    {
    	try
    	{
    		schemas.remove(index);
    	}
    	catch (Exception e)
    	{
    		throw e;
    	}
    }
    /** return the size of the :array. */
    public int getSize() throws Exception
    {
    	return schemas.size();
    }
    /** query from the database.(limit the num of query.) */
    public void query(String iWherePart) throws UserException, Exception
    {
    	// The limit is the QUERY_LIMIT_COUNT setting with whitespace trimmed; a value that is not
    	// a number makes parseInt throw NumberFormatException.
    	query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }
    /** query from the database.(limit the num of query.) */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
    	String strSqlStatement = "";
    	DBPrpZprofitDetail dbPrpZprofitDetail = new DBPrpZprofitDetail();
    	// A limit of zero or less skips the count query. Otherwise, with a limit of 500 and 620
    	// matching rows, the UserException is thrown before the list is touched, so its old
    	// contents survive.
    	if (iLimitCount > 0 &&
            dbPrpZprofitDetail.getCount(iWherePart) > iLimitCount)
    	{
    		throw new UserException(-98, -1003, "BLPrpZprofitDetail.query");
    	}
    	this.initArr();
    	// The where part is appended unchanged after WHERE, so the caller must pass a complete SQL
    	// condition without the keyword itself.
    	strSqlStatement = " SELECT * FROM PrpZprofitDetail WHERE " + iWherePart;
    	schemas = dbPrpZprofitDetail.findByConditions(strSqlStatement);
    }
    /** query from the database.(connect dbpool; limit the num of query.) */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
    	query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }
    /** query from the database.(connect dbpool; limit the num of query.) */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception
      {
    	  String strSqlStatement = "";
    	  DBPrpZprofitDetail dbPrpZprofitDetail = new DBPrpZprofitDetail();
    	  if (iLimitCount > 0 &&
              dbPrpZprofitDetail.getCount(iWherePart) > iLimitCount)
    	  {
              throw new UserException(-98, -1003, "BLPrpZprofitDetail.query");
    	  }
    	  this.initArr();
    	  strSqlStatement = " SELECT * FROM PrpZprofitDetail WHERE " + iWherePart;
    	  schemas = dbPrpZprofitDetail.findByConditions(dbpool, strSqlStatement);
      }
      /**
         search the array by profit type, item kind number, profit code and serial number
         @param  iProfitType, iItemKindNo, iProfitCode, iSerialNo
         @return  true if a matching entry exists
        */
      public boolean search(String iProfitType, String iItemKindNo,
                            String iProfitCode, String iSerialNo) throws Exception
      {
        // Stops at the first row where all four trimmed fields equal the arguments. The arguments
        // themselves are not trimmed, so padded input never matches, and a null stored field
        // throws NullPointerException.
        boolean bFind = false;
        for (int i = 0; i < schemas.size(); i++)
        {
          if ( (this.getArr(i).getItemKindNo().trim()).equals(iItemKindNo) &&
              (this.getArr(i).getProfitType().trim()).equals(iProfitType) &&
              (this.getArr(i).getProfitCode().trim()).equals(iProfitCode) &&
              (this.getArr(i).getSerialNo().trim()).equals(iSerialNo) )
          {
            bFind = true;
            break;
          }
        }
        return bFind;
      }
      /** save the array to the database. */
      public void save(DbPool dbpool) throws Exception
      {
        // One helper is reused: setSchema loads each row before its insert, in list order. An
        // exception stops the loop, and the rows inserted so far are left to the caller's
        // transaction.
        DBPrpZprofitDetail dbPrpZprofitDetail   = new DBPrpZprofitDetail();
    	int i = 0;
    	for (i = 0; i < schemas.size(); i++)
    	{
    		dbPrpZprofitDetail.setSchema( (PrpZprofitDetailSchema) schemas.get(i));
    		dbPrpZprofitDetail.insert(dbpool);
    	}
      }
      /** save the array to the database. */
      public void save() throws Exception
      {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
        // The commit runs only after every insert succeeds; any exception rolls back, is rethrown,
        // and the pool is closed in every case.
        dbpool.beginTransaction();
        this.save(dbpool);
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
      /** delete the record. */
      public void cancel(DbPool dbpool,
                         String iProvisonalNo) throws
      Exception
      {
        // A null number becomes the text null inside the quotes, so the statement reads
        // ProvisonalNo= 'null'.
        String strSqlStatement = "";
        // quotes are doubled so the value stays inside the SQL literal
        strSqlStatement = " DELETE FROM PrpZprofitDetail " +
            " WHERE ProvisonalNo= '"+(iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''"))+"'";
        dbpool.delete(strSqlStatement);
      }
      /** delete the record. */
      public void cancel(String iProvisonalNo) throws
        Exception
        {
    	  DbPool dbpool = new DbPool();
    	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	  try
    	  {
    		  dbpool.beginTransaction();
    		  cancel(dbpool,iProvisonalNo  );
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
        /** get the data from the database. */
        public void getData(String iProvisonalNo) throws Exception
        {
    	  // Uses its own pool, which is closed after the load.
    	  DbPool dbpool = new DbPool();
    	  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	  getData(dbpool,iProvisonalNo);
    	  dbpool.close();
        }
        /** get the data from the database. */
        public void getData(DbPool dbpool,
                            String iProvisonalNo) throws Exception
        {
    	  DBPrpZprofitDetail dbPrpZprofitDetail = new DBPrpZprofitDetail();
    	  // Fills the list with the rows stored for this number, replacing what it held.
    	  schemas = dbPrpZprofitDetail.findByProvisonalNo(dbpool, iProvisonalNo);
        }
        /**
         * Each of these pool-less variants opens its own pool, delegates to the overload of the
         * same name and then closes the pool.
         */
        public void getDataOfSingle(String iProvisonalNo) throws Exception
        {
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          getDataOfSingle(dbpool, iProvisonalNo);
          dbpool.close();
        }
        public void getDataOfSingleNew(String iProvisonalNo) throws Exception
        {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getDataOfSingleNew(dbpool, iProvisonalNo);
            dbpool.close();
        }
        public void getDataOfSingle(DbPool dbpool, String iProvisonalNo) throws
            Exception
        {
          String strWherePart = "";
          // Loads the rows for this number except profit codes C10 and C14. A limit of 0 skips the
          // row-count check.
          strWherePart = "ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "' AND ProfitCode!='C10' AND ProfitCode!='C14'";
          query(dbpool, strWherePart, 0);
        }
        public void getDataOfSingleNew(DbPool dbpool, String iProvisonalNo) throws
            Exception
        {
            String strWherePart = "";
            // Same as getDataOfSingle, but also leaves out C11, C13 and C99.
            strWherePart = "ProvisonalNo= '" + (iProvisonalNo == null ? null : iProvisonalNo.replace("'", "''")) + "' AND ProfitCode!='C10' AND ProfitCode!='C11' AND ProfitCode!='C13' AND ProfitCode!='C14' AND ProfitCode!='C99'";
            query(dbpool, strWherePart, 0);
        }

        /** return the OldDisCount */
        public double getOldDisCount(String kindCode)
            throws Exception {
          // The product starts at 1, so with no matching rows the method returns 1. Rows with
          // rates 0.9 and 0.95 give 0.9 × 0.95 = 0.855. A rate that is not numeric throws
          // NumberFormatException, and a null ChooseFlag throws NullPointerException.
          double dblDisCountOld = 1;
          for (int i = 0; i < this.getSize(); i++) {
            PrpZprofitDetailSchema prpZprofitDetailSchema = this.getArr(i);
            if (prpZprofitDetailSchema.getChooseFlag().equals("1") &&
                prpZprofitDetailSchema.getKindCode().equals(kindCode)) { //只累加选中的险种
              dblDisCountOld *= Double.parseDouble(prpZprofitDetailSchema.getProfitRate());
            }
          }
          return dblDisCountOld;
        }
   /** for test. */
   public static void main(String args[])
   {
   }
}
