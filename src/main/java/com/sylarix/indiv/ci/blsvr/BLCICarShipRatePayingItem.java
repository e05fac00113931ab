/*
 * Holds a Vector of CICarShipRatePayingItem records and reads, inserts and deletes them through
 * DBCICarShipRatePayingItem. The query methods replace the collection, save inserts every held
 * record, and cancel deletes rows matched by declare number and subject name. getData loads rows
 * by declare number and subject name, and getData2 loads them by declare number and payment code.
 * Overloads that take a DbPool run on the caller's connection and transaction, which lets
 * BLCICarShipPayBook.generatePayBook save these items in its own transaction. The overloads
 * without a pool open DDCCDATASOURCE themselves.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCICarShipRatePayingItem;
import com.sylarix.indiv.ci.schema.CICarShipRatePayingItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:车船税缴税书税率项(业务层) </p>
 */
public class BLCICarShipRatePayingItem {
    /**
     * The records here are written by save and replaced by query or initArr. A decoder may also
     * fill them through setArr when this object is passed to it.
     */
    private Vector schemas = new Vector();
    public BLCICarShipRatePayingItem()
    {
    }

    /**
     * Doubles each single quote for use inside a quoted SQL literal, so a'b becomes a''b. A null
     * value stays null and is concatenated as the text null.
     */
    private static String quoteSql(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * 初始化集合
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    /**
     * 为集合中追加一个Schema对象
     */
    public void setArr( CICarShipRatePayingItemSchema iCICarShipRatePayingItemSchema )
        throws Exception
    {
        try
        {
            schemas.add( iCICarShipRatePayingItemSchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 得到指定下标的Schema
     */
    public CICarShipRatePayingItemSchema getArr( int index ) throws Exception
    {
        CICarShipRatePayingItemSchema cICarShipRatePayingItemSchema = null;
        try
        {
            // An index outside 0..size-1 makes Vector.get throw, and that exception is rethrown as
            // it is.
            cICarShipRatePayingItemSchema = (CICarShipRatePayingItemSchema)schemas.get( index );
            return cICarShipRatePayingItemSchema;
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 删除集合中指定下标的Schema
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Later elements shift down by one after a removal.
            schemas.remove( index );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 取集合对象的大小
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 根据附加条件查询
     * @param iWherePart - 附加条件SQL系列语句，Where后的内容，不应包含“Where”本身
     * @throws UserException, Exception
     */
    public void query( String iWherePart )
        throws UserException, Exception
    {
        // The default limit comes from QUERY_LIMIT_COUNT, trimmed and parsed as an int. A value
        // that is not a number throws NumberFormatException.
        query( iWherePart , Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    /**
     * 根据附加条件查询
     * @param iWherePart - 附加条件SQL系列语句，Where后的内容，不应包含“Where”本身
     * @param iLimitCount - 数据库查询最高行数量限制（若小于等于零，则无限制）
     * @throws UserException, Exception
     */
    public void query( String iWherePart, int iLimitCount )
        throws UserException, Exception
    {
        String strSqlStatement = "" ;
        DBCICarShipRatePayingItem dbCICarShipRatePayingItem = new DBCICarShipRatePayingItem();
        // With a positive limit, a count query runs first. If more rows match than the limit
        // allows, UserException is thrown before any fetch. A limit of zero or below skips the
        // count.
        if( iLimitCount > 0 && dbCICarShipRatePayingItem.getCount( iWherePart ) > iLimitCount )
            throw new UserException( -98, -1003, "BLCICarShipRatePayingItem.query" );
        // The collection is emptied before the fetch, so a failed fetch leaves no stale records
        // behind.
        initArr();
        strSqlStatement =
                " SELECT * FROM CICarShipRatePayingItem WHERE "
                + iWherePart;
        schemas = dbCICarShipRatePayingItem.findByConditions(strSqlStatement);
    }

    /**
     * 根据附加条件查询
     * @param dbpool - 共享数据库联接
     * @param iWherePart - 附加条件SQL系列语句，Where后的内容，不应包含“Where”本身
     * @throws UserException, Exception
     */
    public void query( DbPool dbpool, String iWherePart )
        throws UserException, Exception
    {
        query( dbpool, iWherePart , Integer.parseInt(SysConst.getProperty( "QUERY_LIMIT_COUNT" ).trim()));
    }

    /**
     * 根据附加条件查询
     * @param dbpool - 共享数据库联接
     * @param iWherePart - 附加条件SQL系列语句，Where后的内容，不应包含“Where”本身
     * @param iLimitCount - 数据库查询最高行数量限制（若小于等于零，则无限制）
     * @throws UserException, Exception
     */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception
    {
        String strSqlStatement = "" ;
        DBCICarShipRatePayingItem dbCICarShipRatePayingItem = new DBCICarShipRatePayingItem();
        if( iLimitCount > 0 && dbCICarShipRatePayingItem.getCount( iWherePart ) > iLimitCount )
            throw new UserException( -98, -1003, "BLCICarShipRatePayingItem.query" );
        initArr();
        strSqlStatement =
                " SELECT * FROM CICarShipRatePayingItem WHERE "
                + iWherePart;
        schemas = dbCICarShipRatePayingItem.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将集合中的Schema数据保存到数据库
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        // A single DB object is reloaded with setSchema for each record and inserted on the
        // caller's pool. Commit and rollback stay with the caller.
        DBCICarShipRatePayingItem dbCICarShipRatePayingItem = new DBCICarShipRatePayingItem();
        int i = 0;
        for( i=0; i<schemas.size(); i++ )
        {
            dbCICarShipRatePayingItem.setSchema((CICarShipRatePayingItemSchema)schemas.get(i));
            dbCICarShipRatePayingItem.insert(dbpool);
        }
    }

    /**
     * 在独立事务中将集合中的数据保存到数据库，出错时回滚
     * @throws Exception
     */
    public void save() throws Exception
    {
        // Uses its own pool and one transaction. If any insert fails, all inserts are rolled back,
        // the exception is rethrown, and the pool is always closed.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch( Exception e ) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 根据共享数据库联接，按DeclareNo和SubjectName删除数据
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void cancel( DbPool dbpool, String iDeclareNo
     , String iSubjectName ) throws Exception
  {
   String strSqlStatement = "" ;
   // Removes every row matching both DeclareNo and SubjectName. When no row matches, nothing is
   // deleted.
   strSqlStatement =
                " DELETE FROM CICarShipRatePayingItem WHERE "
                + "DeclareNo= '" + quoteSql(iDeclareNo) + "' And SubjectName = '"
                + quoteSql(iSubjectName) + "'" ;
      dbpool.delete(strSqlStatement);
  }

    /**
     * 按DeclareNo和SubjectName删除数据
     * @throws Exception
     */
    public void cancel( String iDeclareNo
     , String iSubjectName ) throws Exception
  {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
    dbpool.beginTransaction();
    cancel( dbpool, iDeclareNo, iSubjectName );
    dbpool.commitTransaction();
      }
      catch( Exception e ) {
       dbpool.rollbackTransaction();
       throw e;
   }
   finally {
      dbpool.close();
   }
  }

    /**
     * 按DeclareNo和SubjectName查询数据，查询结果保存到集合对象中
     * @throws Exception
     */
    public void getData( String iDeclareNo
     , String iSubjectName ) throws Exception
  {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
    getData( dbpool, iDeclareNo, iSubjectName );
   }
   finally {
    dbpool.close();
   }
  }

    /**
     * 按DeclareNo和SubjectName查询数据，查询结果保存到集合对象中
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void getData( DbPool dbpool, String iDeclareNo
     , String iSubjectName ) throws Exception
  {
   String strWherePart = "";
   strWherePart = "DeclareNo= '" + quoteSql(iDeclareNo) + "' And SubjectName = '"
                + quoteSql(iSubjectName) + "'";
   // A limit of 0 turns off the row-count check, so all matching rows are loaded.
   query( dbpool, strWherePart, 0 );
  }

    /**
     * 按DeclareNo和paymentCode查询数据，查询结果保存到集合对象中
     * @throws Exception
     */
    public void getDataByDeclareNoAndPaymentCode( String iDeclareNo
     , String paymentCode ) throws Exception
  {
   // Opens a dedicated pool for the lookup by declare number and payment code, and closes it even
   // when the query throws.
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
    getData2( dbpool, iDeclareNo, paymentCode );
   }
   finally {
    dbpool.close();
   }
  }

    /**
     * 按DeclareNo和paymentCode查询数据，查询结果保存到集合对象中
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void getData2( DbPool dbpool, String iDeclareNo
     , String paymentCode ) throws Exception
  {
   String strWherePart = "";
   strWherePart = "DeclareNo= '" + quoteSql(iDeclareNo) + "' And paymentCode = '"
   + quoteSql(paymentCode) + "'";
   // Same unlimited query as getData, but keyed on paymentCode instead of SubjectName.
   query( dbpool, strWherePart, 0 );
  }

    public static void main(String[] args)
    {
    }



}
