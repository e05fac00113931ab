/*
 * Holds an in-memory list of planting endorsement change-detail schemas and moves it between the
 * Planting31EndorChgDetail table and a policy. The query overloads replace the list with rows
 * matched by a caller-supplied WHERE fragment, optionally checked against a row-count cap or cut
 * into pages. save inserts every held row, and cancel and cancelInsureList delete all rows of one
 * endorsement number. Methods taking a DbPool leave the connection and transaction to the caller,
 * while the no-pool overloads open the NXDADataSource pool themselves, wrap writes in a
 * transaction and close the pool in a finally block. settle, settleBeforeSave and backWard match
 * held details against the policy's planting list by index code and item code and act on the first
 * letter of each detail's flag.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlanting31EndorChgDetail;
import com.sylarix.nyx.schema.Planting31EndorChgDetailSchema;
import com.sylarix.nyx.schema.Planting31PolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Proposal：种植业保险
 * EndorName：种植险批改详细数据
 */

public class BLPlanting31EndorChgDetail
{
    /**
     * Shared by every method: query replaces it wholesale, setArr and remove edit it, and save and
     * the settle methods read it; initArr resets it to empty.
     */
    private Vector schemas = new Vector();
    public BLPlanting31EndorChgDetail()
    {
    }
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }
    /**
     * Appends at the end without a duplicate check, so the indexes of existing entries stay the
     * same.
     */
    public void setArr(Planting31EndorChgDetailSchema iPlanting31EndorChgDetailSchema)
        throws Exception
    {
        try
        {
            schemas.add(iPlanting31EndorChgDetailSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    /**
     * Index is zero-based; an out-of-range index makes Vector throw
     * ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
     */
    public Planting31EndorChgDetailSchema getArr(int index)
        throws Exception
    {
        Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = null;
        try
        {
            planting31EndorChgDetailSchema = (Planting31EndorChgDetailSchema)schemas.get(index);
            return planting31EndorChgDetailSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }
    /**
     * Later entries shift down by one, so a caller removing in a forward loop must not advance its
     * index after a removal.
     */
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

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * The cap comes from the QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt throw
     * NumberFormatException before any database work.
     */
    public void query(String iWherePart)
    throws UserException,Exception
    {
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
        throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPlanting31EndorChgDetail dbPlanting31EndorChgDetail = new DBPlanting31EndorChgDetail();
        // A limit of zero or less skips the count check; otherwise more matching rows than the
        // limit raises UserException before initArr, so the current list is left untouched.
        if (iLimitCount > 0)
        {
            if (dbPlanting31EndorChgDetail.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(-98, -1003,"BLPlanting31EndorChgDetail.query");
            }
        }
        initArr();
        // The fragment is appended verbatim after WHERE, so it must be a complete condition such
        // as EndorseNo='X'.
        strSqlStatement = " SELECT * FROM Planting31EndorChgDetail WHERE " + iWherePart;
        // The list returned by findByConditions replaces the held list rather than being merged
        // into it.
        schemas = dbPlanting31EndorChgDetail.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart)
        throws UserException,Exception
    {
        query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
     }

     /**
      * Runs the fetch on the caller's pool, so it sees the caller's open transaction; the held
      * list is cleared before the fetch.
      */
     public void query(DbPool dbpool,String iWherePart, int iLimitCount)
         throws UserException,Exception
     {
         String strSqlStatement = "";
         iLimitCount = 0;
         DBPlanting31EndorChgDetail dbPlanting31EndorChgDetail = new DBPlanting31EndorChgDetail();
         if (iLimitCount > 0)
         {
             if (dbPlanting31EndorChgDetail.getCount(iWherePart) > iLimitCount)
             {
                 throw new UserException(-98, -1003,"BLPlanting31EndorChgDetail.query");
             }
         }
         initArr();
         strSqlStatement = " SELECT * FROM Planting31EndorChgDetail WHERE " + iWherePart;
         schemas = dbPlanting31EndorChgDetail.findByConditions(dbpool,strSqlStatement);
     }
     /**
      * Inserts entries in list order through one DB object reset with setSchema per row; nothing
      * is committed here, so rows already inserted stay pending in the caller's transaction if a
      * later insert throws.
      */
     public void save(DbPool dbpool)
         throws Exception
    {
        DBPlanting31EndorChgDetail dbPlanting31EndorChgDetail = new DBPlanting31EndorChgDetail();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPlanting31EndorChgDetail.setSchema((Planting31EndorChgDetailSchema)schemas.get(i));
            dbPlanting31EndorChgDetail.insert(dbpool);
        }
    }

    public void save()
         throws Exception
     {
         DbPool dbpool = new DbPool();
         dbpool.open("NXDADataSource");
         try
         {
             // Beginning the transaction before save makes all inserts commit together or, through
             // the catch, roll back together.
             dbpool.beginTransaction();
             save(dbpool);
             dbpool.commitTransaction();
         }
         catch (Exception exception)
         {
             dbpool.rollbackTransaction();
             throw exception;
         }
         finally
         {
             // Runs after both commit and rollback, so the pool is closed on every path.
             dbpool.close();
         }
     }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value)
    {
        // Doubling each quote keeps the value inside the quoted literal, for example a'b becomes
        // a''b; null passes through as null, and string concatenation then writes the text null
        // into the SQL.
        return value == null ? null : value.replace("'", "''");
    }

    public void cancel(DbPool dbpool,String iEndorseNo)
        throws Exception
    {
        String strSqlStatement = "";
        // Removes every row carrying this endorsement number, using the caller's pool so the
        // delete joins the caller's transaction.
        strSqlStatement = " DELETE FROM Planting31EndorChgDetail WHERE EndorseNo= '" + escapeSql(iEndorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iEndorseNo)throws Exception
   {
       // Same open, begin, commit, rollback-on-failure and close sequence as save(), here around
       // the delete.
       DbPool dbpool = new DbPool();
       dbpool.open("NXDADataSource");
       try
       {
           dbpool.beginTransaction();
           cancel(dbpool,iEndorseNo);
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
    * 按批单号删除种植险批改详细数据
    * @throws Exception
    */
   public void cancelInsureList(DbPool dbpool,String endorseNo)
       throws Exception
   {
       String strSqlStatement = "";
       strSqlStatement = " DELETE FROM Planting31EndorChgDetail WHERE endorseNo= '" + escapeSql(endorseNo) + "'";
       dbpool.delete(strSqlStatement);
   }

   public void cancelInsureList(String endorseNo) throws Exception
   {
       DbPool dbpool = new DbPool();
       dbpool.open("NXDADataSource");
       try
       {
           dbpool.beginTransaction();
           cancelInsureList(dbpool, endorseNo);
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
     * Read-only, so no transaction is started; the catch prints the stack trace and rethrows so
     * the caller still sees the failure.
     */
    public void getData(String iEndorseNo)throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            getData(dbpool,iEndorseNo);
        }
        catch (Exception exception){exception.printStackTrace();throw exception;}
        finally
        {
            dbpool.close();
        }
    }

    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The query text is passed through SqlUtils.getWherePartForGetCount before running.
            String strSQL = " SELECT COUNT(*) FROM Planting31EndorChgDetail WHERE " + strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet resultSet = dbpool.query(strSQL);
            // A result with no row leaves the count at zero.
            if (resultSet.next())
            {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Wraps the escaped endorsement number in an equality condition and passes a limit of 0, which
     * skips the count check.
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = "EndorseNo= '" + escapeSql(iEndorseNo) + "'";
        query(dbpool,strWherePart, 0);
    }

     public static void main(String[] args)
     {
    }

    /**
     * 批改确定
     * 把批改明细的标志写回保单的种植险清单
     */
    public void settle(BLPolicy iPolicy)
        throws Exception
    {
        int i = 0;
        int icurr = 0;
        Planting31PolicyListSchema planting31PolicyListSchema = new Planting31PolicyListSchema();
        // For each held detail, looks up the policy planting-list entry with the same index code
        // and item code, copies the detail's flag onto it and writes it back at the same position;
        // a search result below zero means no match, and that detail is skipped.
        for (i=0;i<getSize();i++)
        {
            icurr = iPolicy.getbLPlanting31PolicyList().search(getArr(i).getIndexCode(),getArr(i).getItemCode());
            System.err.println("icurr" + icurr);
                if (icurr >= 0)
                {
                    planting31PolicyListSchema = iPolicy.getbLPlanting31PolicyList().getArr(icurr);
                    planting31PolicyListSchema.setFlag(getArr(i).getFlag());
                    System.err.println("planting31PolicyListSchema" + planting31PolicyListSchema.getItemCode());
                    iPolicy.getbLPlanting31PolicyList().setArr(icurr,planting31PolicyListSchema);
                }
        }
    }
    /**
     * 保存前处理批改数据
     * 只保留标志为U、I、D的批改明细，并清空种植险清单的标志
     */
    public void settleBeforeSave(BLPolicy iPolicy)
        throws Exception
    {
        // The size is captured before the loop appends, so only the original entries are visited,
        // never the copies added behind them.
        int lv_size = getSize();
        Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = null;
        for (int i = 0; i < lv_size; i++)
        {
            planting31EndorChgDetailSchema = getArr(i);
            // Example: flags U, X, D in a list of three; U and D are appended, giving five
            // entries, and the removal loop then drops the first three, leaving U, D in their old
            // order. An empty flag is never kept.
            if (planting31EndorChgDetailSchema.getFlag().length() != 0)
            {
                //符合条件的记录追加到末尾，原有记录随后删除
                if (planting31EndorChgDetailSchema.getFlag().substring(0,1).equals("U") ||
                        planting31EndorChgDetailSchema.getFlag().substring(0,1).equals("I") ||
                        planting31EndorChgDetailSchema.getFlag().substring(0,1).equals("D"))
                    setArr(planting31EndorChgDetailSchema);
            }
        }
        // Removing index 0 lv_size times drops exactly the original entries, because everything
        // appended sits behind them.
        for (int i=0;i<lv_size;i++)
        {
            remove(0);
        }
        // Same append-then-drop-front pattern on the policy's planting list: each entry, with its
        // flag first set to empty when it has one, is passed to the list's one-argument setArr,
        // and then the first lv_size entries are removed.
        lv_size = iPolicy.getbLPlanting31PolicyList().getSize();
        Planting31PolicyListSchema planting31PolicyListSchema = null;
        for (int i=0;i<lv_size;i++)
        {
            planting31PolicyListSchema = iPolicy.getbLPlanting31PolicyList().getArr(i);
            if (planting31PolicyListSchema.getFlag().length() <= 0)
            {
                iPolicy.getbLPlanting31PolicyList().setArr(planting31PolicyListSchema);
            }
            else
            {
                planting31PolicyListSchema.setFlag("");
                iPolicy.getbLPlanting31PolicyList().setArr(planting31PolicyListSchema);
            }
        }
        for (int i=0;i<lv_size;i++)
        {
            iPolicy.getbLPlanting31PolicyList().remove(0);
        }
    }
    /**
     * 按批改明细把种植险清单恢复到修改前
     * @return com.sylarix.nyx.blsvr.BLPlanting31PolicyList
     */
    public BLPlanting31PolicyList backWard(BLPlanting31PolicyList bLPlanting31PolicyList)
       throws Exception
   {
      Planting31EndorChgDetailSchema planting31EndorChgDetailSchema = new Planting31EndorChgDetailSchema();
      Planting31PolicyListSchema tPlanting31PolicyListSchema = new Planting31PolicyListSchema();
      int intCurr = 0;
      int intFindFlag = 0;
      int index = 0;
      int i = 0;
      int j = 0;
      if (getSize() > 0)
      {
         for (i = 0; i < getSize(); i++)
         {
            planting31EndorChgDetailSchema = getArr(i);
            // Only the first character of the flag counts, so a flag such as U1 is treated as U,
            // and an empty flag matches none of the three branches.
            if (planting31EndorChgDetailSchema.getFlag().length() > 0)
               if (planting31EndorChgDetailSchema.getFlag().substring(0,1).equals("U"))
               {
                  intCurr = bLPlanting31PolicyList.search(planting31EndorChgDetailSchema.getIndexCode(),planting31EndorChgDetailSchema.getItemCode());
                  if ( intCurr >= 0)
                  {
                     bLPlanting31PolicyList.setArr(intCurr, tPlanting31PolicyListSchema);
                  }
               }
            // A list entry matching the detail's index and item code is removed, so entries after
            // it shift down by one.
            if (planting31EndorChgDetailSchema.getFlag().length() > 0)
               if (planting31EndorChgDetailSchema.getFlag().substring(0,1).equals("I"))
               {
                  intCurr = bLPlanting31PolicyList.search(planting31EndorChgDetailSchema.getIndexCode(),planting31EndorChgDetailSchema.getItemCode());
                  if ( intCurr >= 0)
                  {
                     bLPlanting31PolicyList.remove(intCurr);
                  }
               }
             // Index codes are compared as integers, so 01 and 1 match, and a non-numeric index
             // code throws NumberFormatException; the detail's item code is trimmed but the list
             // entry's is not.
             if (planting31EndorChgDetailSchema.getFlag().length() > 0)
               if (planting31EndorChgDetailSchema.getFlag().substring(0,1).equals("D"))
               {
                     for (j = 0; j < bLPlanting31PolicyList.getSize(); j++)
                     {
                        tPlanting31PolicyListSchema = bLPlanting31PolicyList.getArr(j);
                        if (Integer.parseInt(planting31EndorChgDetailSchema.getIndexCode()) ==
                        Integer.parseInt(tPlanting31PolicyListSchema.getIndexCode()) &&
                        planting31EndorChgDetailSchema.getItemCode().trim().equals(tPlanting31PolicyListSchema.getItemCode()))
                        {
                           intCurr = j;
                           intFindFlag = 1;
                           if (intFindFlag == 0)
                              intCurr = bLPlanting31PolicyList.getSize();
                           bLPlanting31PolicyList.setArr(intCurr, tPlanting31PolicyListSchema);
                        }
                     }
               }
         }
      }
      return bLPlanting31PolicyList;
   }

    /**
     * Page numbers start at 1: page 3 with 20 per page gives start 40 and end 60, so rows 41 to 60
     * in descending indexcode order are returned.
     */
    public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBPlanting31EndorChgDetail dbPlanting31EndorChgDetail = new DBPlanting31EndorChgDetail();
        initArr();

        // Only the ORACLE and DB2 settings build a statement; any other value leaves it as the
        // empty string.
        String strDBType = SysConfig.getProperty("DBTYPE");
        if (strDBType.equals("ORACLE"))
        {
           // Oracle assigns RowNum before ORDER BY at the same level, so the innermost query sorts
           // first, the middle one caps at the end row and the outer one drops rows up to the
           // start row.
           strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From Planting31EndorChgDetail Where " +
           iWherePart + " Order By indexcode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By indexcode DESC";
        }
        else if (strDBType.equals("DB2"))
        {
           // DB2 numbers rows with rownumber() over the same sort, then keeps the window between
           // start and end.
           strSqlStatement = " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,Planting31EndorChgDetail.* From " +
           "Planting31EndorChgDetail Where " + iWherePart + ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
        }
        schemas = dbPlanting31EndorChgDetail.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Returns one page as a collection of 16-element lists, one per row, in the column order of
     * the SELECT; null columns become an empty string, except columns 3 and 5 (INSUREAREA and
     * AMOUNT), which become Integer 0.
     */
    public Collection queryList(String iWherePart,int intPageNum,int intPageCount)
    throws UserException,Exception
    {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        ArrayList arrayList = null;
        // Capacity is preset to the page size, the most rows one page can hold.
        Collection collection = new ArrayList(intPageCount);
        // Always uses Oracle RowNum paging regardless of DBTYPE, with the same start and end
        // arithmetic as the paged query, ordered by FCODE.
        strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CHGINSUREAREA,CHGSUMAMOUNT,CHGSUMPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from Planting31EndorChgDetail t where " +iWherePart + " Order By FCODE) T Where RowNum<=" + intEndNum + ") Where LineNum>" +intStartNum + " Order By FCODE";
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try
        {
            ResultSet resultSet = dbpool.query(strSqlStatement);
            while( resultSet.next() )
            {
                arrayList = new ArrayList();

                if( resultSet.getObject(1) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(1));
                if( resultSet.getObject(2) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(2));
                // The autoboxed Integer 0 stands in for a null in this numeric column, where the
                // other columns get an empty string.
                if( resultSet.getObject(3) == null )
                    arrayList.add(0);
                else
                    arrayList.add(resultSet.getObject(3));
                if( resultSet.getObject(4) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(4));
                if( resultSet.getObject(5) == null )
                    arrayList.add(0);
                else
                    arrayList.add(resultSet.getObject(5));
                if( resultSet.getObject(6) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(6));
                if( resultSet.getObject(7) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(7));
                if( resultSet.getObject(8) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(8));
                if( resultSet.getObject(9) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(9));
                if( resultSet.getObject(10) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(10));
                if( resultSet.getObject(11) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(11));
                if( resultSet.getObject(12) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(12));
                if( resultSet.getObject(13) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(13));
                if( resultSet.getObject(14) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(14));
                if( resultSet.getObject(15) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(15));
                if( resultSet.getObject(16) == null )
                    arrayList.add("");
                else
                    arrayList.add(resultSet.getObject(16));
                collection.add(arrayList);
            }
            resultSet.close();
            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        finally
        {
            dbpool.close();
        }
        return collection;
    }
}
