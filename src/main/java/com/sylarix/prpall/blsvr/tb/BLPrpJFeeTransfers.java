/*
 * Keeps an in-memory list of PrpJFeeTransfers rows and moves it between memory and the
 * PrpJFeeTransfers table through DBPrpJFeeTransfers. Queries fill the list either from a WHERE
 * clause behind a row-count guard or one page at a time using nested Oracle RowNum selects. save
 * inserts either the whole list or a single passed schema, cancel deletes by BusinessNo, and the
 * updateFlage and updateFlag methods set PlanFlag to '1' or '2' on matching rows. Overloads that
 * accept a DbPool run in the caller's transaction, while the others open their own pool on
 * DDCCDATASOURCE.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeTransfers;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * 转账信息
 * */
public class BLPrpJFeeTransfers
{
    /**
     * Current result or pending rows. Paged and plain queries replace it, setArr appends to it,
     * and save(DbPool) inserts all of it. Elements are cast to PrpJFeeTransfersSchema on read.
     */
    private Vector schemas = new Vector();

    public BLPrpJFeeTransfers()
    {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpJFeeTransfersSchema iPrpJFeeTransfersSchema) throws Exception
    {
        try
        {
            this.schemas.add(iPrpJFeeTransfersSchema);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    /**
     * Out-of-range indexes throw ArrayIndexOutOfBoundsException from Vector.get, rethrown as is.
     */
    public PrpJFeeTransfersSchema getArr(int index) throws Exception
    {
        PrpJFeeTransfersSchema prpJFeeTransfersSchema = null;
        try
        {
            prpJFeeTransfersSchema = (PrpJFeeTransfersSchema)this.schemas.get(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
        return prpJFeeTransfersSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            this.schemas.remove(index);
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }

    public int getSize() throws Exception
    {
        return this.schemas.size();
    }

    public void query(String iWherePart) throws UserException ,Exception
    {
        // Reads the row cap from QUERY_LIMIT_COUNT. The trimmed value must be a valid int, or
        // parseInt throws.
        int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
        this.query(iWherePart,iLimitCount);
    }

    public void query(String iWherePart,int iLimitCount) throws UserException ,Exception
    {
        String strSqlStatement = "";
        DBPrpJFeeTransfers dbPrpJFeeTransfers = new DBPrpJFeeTransfers();
        // A non-positive limit skips counting. Otherwise a count above the limit, e.g. 1001 rows
        // against a limit of 1000, throws the UserException before initArr, so the old list
        // survives.
        if (iLimitCount > 0)
        {
            int iCount = dbPrpJFeeTransfers.getCount(iWherePart);
            if (iCount > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpJFeeTransfers.query");
            }
        }
        this.initArr();
        // iWherePart is inserted unescaped after WHERE and must be a complete condition.
        strSqlStatement = " SELECT * FROM PrpJFeeTransfers WHERE " + iWherePart;
        this.schemas = dbPrpJFeeTransfers.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException ,Exception
    {
        int iLimitCount = Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim());
        this.query(dbpool,iWherePart,iLimitCount);
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException ,Exception
    {
        String strSqlStatement = "";
        DBPrpJFeeTransfers dbPrpJFeeTransfers = new DBPrpJFeeTransfers();
        if (iLimitCount > 0)
        {
            // Counting uses getCount(iWherePart) without the supplied pool; only the fetch below
            // goes through dbpool.
            int iCount = dbPrpJFeeTransfers.getCount(iWherePart);
            if (iCount > iLimitCount)
            {
                throw new UserException(-98,-1003,"BLPrpJFeeTransfers.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PrpJFeeTransfers WHERE " + iWherePart;
        this.schemas = dbPrpJFeeTransfers.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Read-only paging, so no transaction is started; the pool name is read through SysConfig, and
     * close in finally runs whether the query succeeds or fails.
     */
    public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException ,Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            this.query(dbpool, iWherePart, intPageNum, intPageCount);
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


    // 分页查询：取第 intPageNum 页，每页 intPageCount 条（Oracle RowNum）
    public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount)
        throws UserException ,Exception
    {
        int intStartNum = 0;
        int intEndNum = 0;
        String strSqlStatement = null;
        // Page bounds are exclusive at the start and inclusive at the end. Page 3 of size 10 gives
        // start 20 and end 30, selecting LineNum 21 through 30. Page 1 gives 0 and 10.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBPrpJFeeTransfers dbPrpJFeeTransfers = new DBPrpJFeeTransfers();
        this.initArr();
        // RowNum is numbered in the inner select, capped at intEndNum, then filtered on the alias
        // LineNum in the outer select. A direct RowNum > start filter would return no rows,
        // because Oracle assigns RowNum as rows pass the filter. Row order comes from the
        // unordered inner query.
        String sql = " SELECT * FROM (" +
                     " Select RowNum As LineNum,T.* From ( Select * From PrpJFeeTransfers Where " + iWherePart + ") T" +
                     " Where RowNum<=" + intEndNum + ")" +
                     " Where LineNum>" + intStartNum;
        System.out.println("~~~~~~~转账查询~sql~~~~~"+sql);
        // The outer select * also returns the LineNum column to the finder along with the table
        // columns.
        this.schemas = dbPrpJFeeTransfers.findByConditions(dbpool, sql);
    }

    /**
     * One DBPrpJFeeTransfers is reloaded with setSchema and inserted once per held row. An empty
     * list writes nothing.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpJFeeTransfers dbPrpJFeeTransfers = new DBPrpJFeeTransfers();
        int i = 0;
        for (i = 0;i < this.schemas.size();i++)
        {
            dbPrpJFeeTransfers.setSchema((PrpJFeeTransfersSchema)this.schemas.get(i));
            dbPrpJFeeTransfers.insert(dbpool);
        }
    }

    /**
     * Inserts only the schema passed in, bypassing the held list, inside whatever transaction the
     * caller holds on dbpool.
     */
    public void save(DbPool dbpool,PrpJFeeTransfersSchema prpJFeeTransfersSchema) throws Exception
      {
        DBPrpJFeeTransfers dbPrpJFeeTransfers = new DBPrpJFeeTransfers();
          dbPrpJFeeTransfers.insert(dbpool,prpJFeeTransfersSchema);

    }

    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Wraps the list insert in one transaction. Any failure calls rollbackTransaction and
            // rethrows, and the pool is closed in finally on every path.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String BusinessNo) throws Exception
    {
        String strSqlStatement = "";
        // Deletes every transfer row for the business number, whatever its TransfersNo or BizNo.
        strSqlStatement = " DELETE FROM PrpJFeeTransfers WHERE BusinessNo= '" + escapeLiteral(BusinessNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String BusinessNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.cancel(dbpool,BusinessNo);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }


    public void getData(String TransfersNo,String BusinessNo,String BizNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        this.getData(dbpool,TransfersNo,BusinessNo,BizNo);
        dbpool.close();
    }

    public void getData(DbPool dbpool,String TransfersNo,String BusinessNo,String BizNo) throws Exception
    {
        String strWherePart = "";
        // The three keys are ANDed together. Each fragment puts and straight after the closing
        // quote of the previous literal, which SQL still splits as separate tokens.
        strWherePart = "TransfersNo= '" + escapeLiteral(TransfersNo) + "'" +
                       "and BusinessNo= '" + escapeLiteral(BusinessNo) + "'" +
                       "and BizNo= '" + escapeLiteral(BizNo) + "'"
                       ;
        // A limit of 0 disables the count guard, so all rows matching the three keys are loaded.
        this.query(dbpool,strWherePart,0);
    }


    /**
     * Marks rows found by TransfersNo, BusinessNo and BizNo with PlanFlag '1', in a transaction on
     * a pool of its own. The DbPool overload below sets the same flag but selects rows by
     * BusinessNo and Certino instead.
     */
    public void updateFlage(PrpJFeeTransfersSchema  prpJFeeTransfersSchema )throws Exception{

     DbPool dbpool = new DbPool();
     String  strSQL="Update PrpJFeeTransfers set PlanFlag = '1' where TransfersNo= '" + escapeLiteral(prpJFeeTransfersSchema.getTransfersNo()) + "'" +
                                                                                            "and BusinessNo= '" + escapeLiteral(prpJFeeTransfersSchema.getBusinessNo()) + "'" +
                                                                                             "and BizNo= '" + escapeLiteral(prpJFeeTransfersSchema.getBizNo()) + "'";
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // A single update is committed or rolled back here, and the pool is closed in finally.
            dbpool.beginTransaction();
            dbpool.update(strSQL);
            dbpool.commitTransaction();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }


   }


    /**
     * Sets PlanFlag '1' on rows matched by BusinessNo and Certino. It issues no commit or
     * rollback, leaving both to the owner of dbpool.
     */
    public void updateFlage(DbPool dbpool,PrpJFeeTransfersSchema  prpJFeeTransfersSchema )throws Exception{

       String  strSQL="Update PrpJFeeTransfers set PlanFlag = '1' where  BusinessNo= '" + escapeLiteral(prpJFeeTransfersSchema.getBusinessNo()) + "'" +
                                                                        "and Certino= '" + escapeLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
      dbpool.update(strSQL);

   }

 /**
  * Sets PlanFlag '2' on rows matched by BusinessNo and Certino, committing on success and rolling
  * back on failure on its own pool.
  */
 public void updateFlag(PrpJFeeTransfersSchema  prpJFeeTransfersSchema )throws Exception{

	    DbPool dbpool = new DbPool();
	    String  strSQL="Update PrpJFeeTransfers set PlanFlag = '2' where  BusinessNo= '" + escapeLiteral(prpJFeeTransfersSchema.getBusinessNo()) + "'" +
	                                                                                           "and Certino= '" + escapeLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
	      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	       try
	       {
	           dbpool.beginTransaction();

	           dbpool.update(strSQL);
	           dbpool.commitTransaction();
	       }
	       catch (Exception exception)
	       {
	           dbpool.rollbackTransaction();
	           throw exception;
	       }
	       finally
	       {
	           dbpool.close();
	       }
	  }


	   /**
	    * Same '2' update keyed on BusinessNo and Certino as above, but it runs on the caller's
	    * pool and inside the caller's transaction.
	    */
	   public void updateFlag(DbPool dbpool,PrpJFeeTransfersSchema  prpJFeeTransfersSchema )throws Exception{

	      String  strSQL="Update PrpJFeeTransfers set PlanFlag = '2' where  BusinessNo= '" + escapeLiteral(prpJFeeTransfersSchema.getBusinessNo()) + "'" +
	                                                                       "and Certino= '" + escapeLiteral(prpJFeeTransfersSchema.getCertiNO()) + "'";
	     dbpool.update(strSQL);

	  }


    /**
     * Doubles single quotes so a key stays inside its SQL literal (AB'12 becomes AB''12). A null
     * key is turned into the text null by String.valueOf.
     */
    private static String escapeLiteral(String value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args)
    {
    }




}
