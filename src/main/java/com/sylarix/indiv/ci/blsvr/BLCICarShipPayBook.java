/*
 * Holds a Vector of CICarShipPayBook records and moves them between the database and an ebao
 * exchange. The query methods replace the collection with rows read through DBCICarShipPayBook.
 * save inserts every held record, cancel deletes rows, and getData queries rows by declare number
 * and payment code. Methods that take a DbPool leave the transaction to the caller, while the
 * overloads without one open their own pool on DDCCDATASOURCE. generatePayBook requests a pay book
 * from ebao, lets the decoder fill this collection together with a BLCICarShipRatePayingItem, and
 * saves both in one transaction.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCICarShipPayBook;
import com.sylarix.indiv.ci.interf.CarShipTaxPayBookDecoder;
import com.sylarix.indiv.ci.interf.CarShipTaxPayBookEncoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.schema.CICarShipPayBookSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title:车船税缴税书(业务层) </p>
 */
public class BLCICarShipPayBook {
    /**
     * Records in this collection are read by getArr, inserted by save, and replaced wholesale by
     * query and initArr.
     */
    private Vector schemas = new Vector();
    public BLCICarShipPayBook()
    {
    }

    /**
     * Doubles each single quote before a value is placed inside a quoted SQL literal, so a'b
     * becomes a''b. A null value stays null, and string concatenation then writes the literal text
     * null between the quotes.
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
    public void setArr( CICarShipPayBookSchema iCICarShipPayBookSchema )
        throws Exception
    {
        try
        {
            schemas.add( iCICarShipPayBookSchema );
        }
        catch( Exception e )
        {
            throw e;
        }
    }

    /**
     * 得到指定下标的Schema
     */
    public CICarShipPayBookSchema getArr( int index ) throws Exception
    {
        CICarShipPayBookSchema cICarShipPayBookSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
            // that exception is rethrown unchanged.
            cICarShipPayBookSchema = (CICarShipPayBookSchema)schemas.get( index );
            return cICarShipPayBookSchema;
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
            // Removing an element shifts the later elements down by one, so indexes taken before
            // the call no longer point at the same records.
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
        // QUERY_LIMIT_COUNT is trimmed and parsed as an int. A value that is not a number throws
        // NumberFormatException before any query runs.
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
        DBCICarShipPayBook dbCICarShipPayBook = new DBCICarShipPayBook();
        // When the limit is positive, a count query runs first, and more matching rows than the
        // limit throws UserException without fetching anything. A limit of zero or below skips the
        // count.
        if( iLimitCount > 0 && dbCICarShipPayBook.getCount( iWherePart ) > iLimitCount )
            throw new UserException( -98, -1003, "BLCICarShipPayBook.query" );
        // The collection is cleared before the fetch, so a failing findByConditions leaves it
        // empty rather than holding the previous results.
        initArr();
        strSqlStatement =
                " SELECT * FROM CICarShipPayBook WHERE "
                + iWherePart;
        schemas = dbCICarShipPayBook.findByConditions(strSqlStatement);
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
        DBCICarShipPayBook dbCICarShipPayBook = new DBCICarShipPayBook();
        if( iLimitCount > 0 && dbCICarShipPayBook.getCount( iWherePart ) > iLimitCount )
            throw new UserException( -98, -1003, "BLCICarShipPayBook.query" );
        initArr();
        strSqlStatement =
                " SELECT * FROM CICarShipPayBook WHERE "
                + iWherePart;
        schemas = dbCICarShipPayBook.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将集合中的Schema数据保存到数据库
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused for every record, and setSchema loads each record before its
        // insert. The inserts run on the caller's pool, which owns commit and rollback.
        DBCICarShipPayBook dbCICarShipPayBook = new DBCICarShipPayBook();
        int i = 0;
        System.err.println("schemas.size()=="+schemas.size());
        for( i=0; i<schemas.size(); i++ )
        {
            dbCICarShipPayBook.setSchema((CICarShipPayBookSchema)schemas.get(i));
            dbCICarShipPayBook.insert(dbpool);
        }
    }

    /**
     * 在独立事务中将集合中的数据保存到数据库，出错时回滚
     * @throws Exception
     */
    public void save() throws Exception
    {
        // Opens its own pool and wraps the inserts in one transaction. Any failure rolls back
        // every insert and is rethrown, and the pool is closed in all cases.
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
     * 根据共享数据库联接，按DeclareNo和PaymentCode删除数据
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void cancel( DbPool dbpool, String iDeclareNo
     , String iPaymentCode ) throws Exception
  {
   String strSqlStatement = "" ;
   // Deletes every row that matches both keys. When nothing matches, nothing is removed.
   strSqlStatement =
                " DELETE FROM CICarShipPayBook WHERE "
                + "DeclareNo= '" + quoteSql(iDeclareNo) + "' And PaymentCode = '"
                + quoteSql(iPaymentCode) + "'" ;
      dbpool.delete(strSqlStatement);
  }

    /**
     * 按DeclareNo和PaymentCode删除数据
     * @throws Exception
     */
    public void cancel( String iDeclareNo
     , String iPaymentCode ) throws Exception
  {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
    dbpool.beginTransaction();
    cancel( dbpool, iDeclareNo, iPaymentCode );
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
     * 按DeclareNo和PaymentCode查询数据，查询结果保存到集合对象中
     * @throws Exception
     */
    public void getData( String iDeclareNo
     , String iPaymentCode ) throws Exception
  {
   DbPool dbpool = new DbPool();
   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
    getData( dbpool, iDeclareNo, iPaymentCode );
   }
   finally {
    dbpool.close();
   }
  }

    /**
     * 按DeclareNo和PaymentCode查询数据，查询结果保存到集合对象中
     * @param dbpool - 共享数据库联接
     * @throws Exception
     */
    public void getData( DbPool dbpool, String iDeclareNo
     , String iPaymentCode ) throws Exception
  {
   String strWherePart = "";
   strWherePart = "DeclareNo= '" + quoteSql(iDeclareNo) + "' And PaymentCode = '"
                + quoteSql(iPaymentCode) + "'";
   // Passing 0 as the limit disables the row-count check, so every matching row is loaded.
   query( dbpool, strWherePart, 0 );
  }

    /**
     * 生成缴税书。
     * 如果成功，则保存车船税缴税书，和车船税缴税书税率项
     * @param comcode
     * @param ciCarShipPayBookSchema
     * @param blCICarShipRatePayingItem
     */
    public void generatePayBook(String comcode,
     CICarShipPayBookSchema ciCarShipPayBookSchema, BLCICarShipRatePayingItem
     blCICarShipRatePayingItem) throws Exception
    {
    	String strDeclareNo=ciCarShipPayBookSchema.getDeclareNo();
    	String requestXML="";
    	String responseXML="";
    	CarShipTaxPayBookEncoder encoder=new CarShipTaxPayBookEncoder();
    	CarShipTaxPayBookDecoder decoder=new CarShipTaxPayBookDecoder();
    	DbPool dbpool=new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    	try {
    		// The request carries the comcode and the declare number, with the literal "1" as both
    		// of the last two arguments. The same comcode is used as the second argument of the
    		// ebao request.
    		requestXML=encoder.encode(comcode,ciCarShipPayBookSchema.getDeclareNo(),
    			"1","1");
    		responseXML=EbaoProxy.getInstance().request(requestXML, comcode);
    		System.out.println("====对账发给ebao平台的XML串："+requestXML);
    		System.out.println("====对账ebao平台返回的XML串："+responseXML);
    		// The input record is appended before decoding, and decode then receives this object
    		// and the rate item holder, so both collections are filled from the reply before
    		// anything is saved.
    		setArr(ciCarShipPayBookSchema);
    		decoder.decode(this,blCICarShipRatePayingItem, responseXML);
        	// The pay book inserts, the rate item inserts and the CIAssemblePayNo flag update
        	// share one transaction, so a failure in any of them rolls back all three.
        	dbpool.beginTransaction();
			save(dbpool);
			blCICarShipRatePayingItem.save(dbpool);
			String strSql=
			"Update CIAssemblePayNo Set Flag = '1' Where DeclareNo = '"
			+quoteSql(strDeclareNo)+"'" ;
			dbpool.update(strSql);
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

    public static void main(String[] args)
    {
    }

}
