package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.dbsvr.misc.DBPrpCard;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p> Class: BLPrpCard </p>
 * <p> Description: PrpCard Business Logic class file </p>
 */
public class BLPrpCard{
    /** Member schema list */
	private Vector schemas = new Vector();

    /** Public Function Part */


            /**
             * initArr
             */
            public void initArr() throws Exception
            {
                // Assigns a fresh Vector rather than clearing the old one, so everything added
                // before is dropped from this object.
                schemas = new Vector();
            }

            /**
             * setArr
             */
            public void setArr(PrpCardSchema iPrpCardSchema) throws Exception
            {
                try{
                    schemas.add(iPrpCardSchema);
                }catch(Exception e){
                    throw e;
                }
            }

            /**
             * getArr
             */
            public PrpCardSchema getArr(int index) throws Exception
            {
                PrpCardSchema prpCardSchema = null;
                try{
                    // The index must be between 0 and getSize() - 1. Otherwise Vector throws
                    // ArrayIndexOutOfBoundsException, which passes through unchanged.
                    prpCardSchema = (PrpCardSchema) schemas.get(index);
                    return prpCardSchema;
                }catch(Exception e){
                    throw e;
                }
            }

            /**
             * remove
             */
            public void remove(int index) throws Exception
            {
                try{
                    // Later elements shift down by one, so indexes taken before a remove no longer
                    // point at the same schema.
                    schemas.remove(index);
                }catch(Exception e){
                    throw e;
                }
            }

            /**
             * getSize
             */
            public int getSize() throws Exception
            {
            	return schemas.size();
            }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart </p>
	 * <p>Parameter: iWherePart </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( String iWherePart )
        throws UserException, Exception {

        // QUERY_LIMIT_COUNT must hold an integer. Surrounding spaces are trimmed, and any other
        // text makes parseInt throw NumberFormatException. Zero or less disables the limit.
        String QUERY_LIMIT_COUNT = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();

        query( iWherePart, Integer.parseInt( QUERY_LIMIT_COUNT ) );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart, limited by iLimitCount (no limit if not positive) </p>
	 * <p>Parameter: iWherePart,iLimitCount </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCard dbPrpCard = new DBPrpCard();

        if( iLimitCount > 0 ){
            // The row count is checked before any fetch. A count equal to the limit passes, so
            // with a limit of 500, exactly 500 rows load and 501 throw.
            if( dbPrpCard.getCount( iWherePart ) > iLimitCount ){
                throw new UserException( -98, -1003 , "BLPrpCard.query" );
            }
        }

        // The list is reset only after the limit check passes, so a rejected query leaves the
        // previous results in place.
        initArr();


        // iWherePart becomes the WHERE clause verbatim and must be a complete, non-empty
        // condition.
        strSqlStatement = " SELECT * FROM PrpCard WHERE " + iWherePart;
        schemas = dbPrpCard.findByConditions( strSqlStatement );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart, using dbpool </p>
	 * <p>Parameter: dbpool,iWherePart </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( DbPool dbpool, String iWherePart )
        throws UserException, Exception {

        String QUERY_LIMIT_COUNT = SysConst.getProperty("QUERY_LIMIT_COUNT").trim();

        query( dbpool, iWherePart, Integer.parseInt( QUERY_LIMIT_COUNT ) );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart using dbpool, limited by iLimitCount (no limit if not positive) </p>
	 * <p>Parameter: dbpool,iWherePart,iLimitCount </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount )
        throws UserException, Exception {

        String strSqlStatement = "";
        DBPrpCard dbPrpCard = new DBPrpCard();

        if( iLimitCount > 0 ){
            // The count is taken by getCount(iWherePart) without passing dbpool. Only the fetch
            // below uses the caller's pool.
            if( dbPrpCard.getCount( iWherePart ) > iLimitCount ){
                throw new UserException( -98, -1003 , "BLPrpCard.query" );
            }
        }

        initArr();


        strSqlStatement = " SELECT * FROM PrpCard WHERE " + iWherePart;
        schemas = dbPrpCard.findByConditions( dbpool, strSqlStatement );

    }

	/**
	 * <p>Function: query </p>
	 * <p>Description: query by iWherePart,range </p>
	 * <p>Parameter: iWherePart,intPageNum,intPageCount </p>
	 * <p>Return: void </p>
	 * @exception UserException,Exception
	 */
    public void query( String iWherePart, int intPageNum, int intPageCount )
        throws UserException, Exception {

        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Pages start at 1. For page 3 with 20 rows per page, intStartNum is 40 and intEndNum is
        // 60, so the outer filters keep LineNum 41 to 60.
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;

        DBPrpCard dbPrpCard = new DBPrpCard();

        initArr();

        // The ORDER BY sits inside the innermost subquery because Oracle assigns ROWNUM before an
        // outer ORDER BY. If it were moved outward, a page would hold arbitrary rows rather than
        // the newest by operatedate.
        String strOrderBy = " Order By operatedate " + "DESC";

        // This paged variant applies no row-count limit and takes no dbpool.
        strSqlStatement =
            " SELECT * FROM (" +
                " Select RowNum As LineNum,T.* From ( Select" + " * From PrpCard" +
                " Where " + iWherePart + strOrderBy + ") T Where RowNum<=" + intEndNum + ") Where LineNum>" +
                    intStartNum + " Order By LineNum";
        schemas = dbPrpCard.findByConditions( strSqlStatement );

    }

	/**
	 * <p>Function: save </p>
	 * <p>Description: save,using dbpool </p>
	 * <p>Parameter: dbpool </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void save( DbPool dbpool )
        throws Exception {


    	DBPrpCard dbPrpCard = new DBPrpCard();

        int i = 0;

         // Rows are inserted in list order through one reused DBPrpCard, and an empty list inserts
         // nothing. Commit and rollback are left to the caller of this overload.
         for( i = 0; i < schemas.size(); i++ )
        {
            dbPrpCard.setSchema( (PrpCardSchema) schemas.get(i) );
            dbPrpCard.insert( dbpool );
        }

    }

	/**
	 * <p>Function: save </p>
	 * <p>Description: save </p>
	 * <p>Parameter: </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void save()
        throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try{
            // Every schema in the list is inserted in one transaction. Any failure rolls all of
            // them back and rethrows the original exception, and the pool is closed either way.
            dbpool.beginTransaction();

            save( dbpool );

            dbpool.commitTransaction();
        }catch ( Exception ex ) {
            dbpool.rollbackTransaction();
            throw ex;
        }finally{
            dbpool.close();
        }
    }

	/**
	 * <p>Function: getData </p>
	 * <p>Description: getData by BusinessNO </p>
	 * <p>Parameter: BusinessNO </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void getData( String strBusinessNO )
        throws Exception {

    	DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try{
            // The lookup only reads, so no transaction is opened. The pool is closed even if the
            // query throws.
            getData( dbpool, strBusinessNO );
        }finally{
            dbpool.close();
        }

    }

	/**
	 * <p>Function: getData </p>
	 * <p>Description: getData by BusinessNO using dbpool </p>
	 * <p>Parameter: dbpool,BusinessNO </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void getData( DbPool dbpool, String strBusinessNO )
        throws Exception {

        String strWherePart = "";

        // Any quote inside the number is doubled by escapeSql. A null number yields the text null
        // between the quotes.
        strWherePart =
            "BUSINESSNO= " + "'" + escapeSql( strBusinessNO ) + "'";

        // A limit of 0 skips the count check, so a lookup by business number is never rejected for
        // size.
        query( dbpool, strWherePart, 0 );

    }
    
	/**
	 * <p>Function: createBusinessNo </p>
	 * <p>Description: create a business number from the current date and the card sequence, using dbpool </p>
	 * <p>Parameter: dbpool </p>
	 * <p>Return: String </p>
	 * @exception Exception
	 */
    public String createBusinessNo(DbPool dbpool)
        throws Exception {

        String strBusinessNo = "";
		DBPrpCard dbPrpCard = new DBPrpCard();
		strBusinessNo = dbPrpCard.getPosCard_SEQ(dbpool);		
		int i = 0;
		// left-pad the sequence with zeros to six digits
		while(i < strBusinessNo.length() && strBusinessNo.length() < 6){
			strBusinessNo = "0" + strBusinessNo;
			i++;
		} 
		new DateTime();
		DateTime dateTime = new DateTime(DateTime.current(), 13);
		String strCurrentDate = dateTime.toString();
		// Every hyphen is stripped from the formatted date before it becomes the prefix.
		strCurrentDate = strCurrentDate.replaceAll("-","");
		// The date text comes first and the padded sequence last.
		strBusinessNo = strCurrentDate + strBusinessNo;
        return strBusinessNo;

    }
    
	/**
	 * <p>Function: createBusinessNo </p>
	 * <p>Description: create a business number </p>
	 * <p>Parameter: </p>
	 * <p>Return: String </p>
	 * @exception Exception
	 */
    public String createBusinessNo()
        throws Exception {

        String strBusinessNo = "";
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
        try{
        	 strBusinessNo = createBusinessNo(dbpool);
        }catch(Exception ex){
        	 dbpool.close();
        	 throw ex;
        }finally{
      		 dbpool.close();
        }
        return strBusinessNo;
        
    }
    
	/**
	 * <p>Function: save </p>
	 * <p>Description: save </p>
	 * <p>Parameter: blPrpCardSub </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void save( BLPrpCardSub blPrpCardSub )
        throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try{
            dbpool.beginTransaction();

            save( dbpool,blPrpCardSub );

            dbpool.commitTransaction();
        }catch ( Exception ex ) {
            dbpool.rollbackTransaction();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    

	/**
	 * <p>Function: save </p>
	 * <p>Description: save,using dbpool </p>
	 * <p>Parameter: dbpool,blPrpCardSub </p>
	 * <p>Return: void </p>
	 * @exception Exception
	 */
    public void save( DbPool dbpool, BLPrpCardSub blPrpCardSub )
        throws Exception {


    	// Card rows are inserted before the sub rows on the same pool. Under the transaction in
    	// save(BLPrpCardSub), a failure in either rolls back both.
    	this.save(dbpool);
    	blPrpCardSub.save(dbpool);

    }
    
	public static void main(String[] args) throws Exception {

		BLPrpCard blPrpCard = new BLPrpCard();
		
        String strUrl = "";
        String strUser = "";
        String strPwd = "";
        // 建立资料连接库池物件
        DbPool dbpool = new DbPool();
        try {
          // 设定连接Oracle主机的URL
          strUrl = "jdbc:oracle:thin:@203.0.113.5:1521:testdb";
          System.out.println("Prp strURL:=========" + strUrl);
          // 设定UID
          strUser = "test";
          System.out.println("Prp strUser:=========" + strUser);
          // 设定PWD
          strPwd = "YOUR_PASSWORD";
          // The password itself is not printed; only a mask goes to the console.
          System.out.println("Prp strPwd:=========" + "******");
          // 利用openOra连接方法开启连接库JDBC
          dbpool.openOra(strUrl, strUser, strPwd);
          System.out.println("OpenConnection Successfully!");
          // Prints one generated business number made over the directly opened connection.
          System.out.println(blPrpCard.createBusinessNo(dbpool));
        } catch (Exception ex) {
          System.out.println("Open fail!");
          throw ex;
        }finally{
        	  dbpool.close();
        }
	}
	
	/*删除单据
	 *@parm businessNo
	 * */
    public void delete(String businessNo) throws Exception{
    	
    	DBPrpCard dbPrpCard = new DBPrpCard();
    	DbPool dbpool = new DbPool();
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try{
			dbpool.beginTransaction();
			dbPrpCard.delete(dbpool, businessNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
        	System.out.println("Open fail!");
			throw ex;
		}finally{
        	 dbpool.close();
        	 
		}
    }
    
    /*修改单据标志
	 *@parm businessNo
	 * */
    public void update(String businessNo,PrpCardSchema prpCardSchema) throws Exception{
    	
    	new DBPrpCard();
    	DbPool dbpool = new DbPool();
		// Only the Falg column changes, and it changes on every row with this BusinessNo.
		String strSQL =
			" Update PrpCard Set Falg = " + "'" +
            escapeSql( prpCardSchema.getFalg() ) + "'" +
            " Where BusinessNo = " + "'" + escapeSql( businessNo ) + "'";
	    dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );
		try{
			dbpool.beginTransaction();
			dbpool.update(strSQL);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
        	System.out.println("Open fail!");
			throw ex;
		}finally{
        	 dbpool.close();
        	 
		}
    }
    
    /*修改单据号状态
	 *@parm businessNo
	 * */
    public void updatestate(String businessNo,PrpCardSchema prpCardSchema,DbPool dbpool) throws Exception{
    	
    	new DBPrpCard();
		String strSQL =
			" Update PrpCard Set CardState = " + "'" +
            escapeSql( prpCardSchema.getCardState() ) + "'" +
            " Where BusinessNo = " + "'" + escapeSql( businessNo ) + "'";
        // Runs on the caller's pool without committing. The caller owns the transaction and
        // closing the pool.
        dbpool.update(strSQL);
    }

    /* 将单引号加倍, 以便值可放入SQL字符串字面量中 */
    private static String escapeSql(String value){
        // Doubles each single quote so the value stays inside one SQL string literal; for example,
        // a'b becomes a''b. Null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

}
