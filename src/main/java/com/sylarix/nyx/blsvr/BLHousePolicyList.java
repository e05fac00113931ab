/*
 * Loads, holds and writes HousePolicyList rows, keeping a Vector of HousepolicylistSchema objects
 * as the working set. Query methods build SQL from a caller-supplied WHERE fragment, may check the
 * match count against a limit, and then replace the vector with rows from DBHousePolicyList. Save
 * and update walk the vector and push each schema back through DBHousePolicyList, while cancel
 * deletes by list code. save, update and cancel without a DbPool open their own pool, run a
 * transaction, roll back on error and close the pool; their DbPool overloads leave transaction and
 * closing to the caller. Other methods return pages of raw column lists, counts or premium sums
 * directly.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHousePolicyList;
import com.sylarix.nyx.schema.HouseendorchgdetailSchema;
import com.sylarix.nyx.schema.HouseinsurancelistSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
* <p>Title:家庭投保信息   </p>
 */


public class BLHousePolicyList {

	/**
	 * Working set shared by the accessor, search, save and update methods. The query and getData
	 * methods replace it with the Vector returned by DBHousePolicyList rather than adding to it,
	 * so earlier contents are dropped.
	 */
	private Vector schemas = new Vector();
  public BLHousePolicyList() {
  }

  /**
     * 查询投保险名单
     * @param iWherePart String
     * @return Collection
     */
  public Collection query(String iWherePart ,int intPageNum ,int intPageCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    int intStartNum = 0;
    int intEndNum = 0;

    // Page numbers start at 1. For page 3 with 20 rows per page, start is 40 and end is 60, so the
    // nested query keeps rows whose LineNum is 41 through 60. Page 0 gives an end of 0, so no rows
    // come back.
    intStartNum = (intPageNum - 1) * intPageCount; // 记录指针的起始值。
    intEndNum = (intPageNum * intPageCount);
    // The page size is the initial capacity, so a negative page size makes the ArrayList
    // constructor throw IllegalArgumentException before any SQL runs.
    Collection collection = new ArrayList(intPageCount);
    // The innermost select applies the caller's fragment unchanged. The middle level numbers rows
    // with ROWNUM and cuts at the end bound, and the outer level drops rows up to the start bound.
    // There is no ORDER BY, so rows arrive in whatever order the database returns. Only the 29
    // listed columns are selected, so LineNum stays out and result indexes 1 to 29 follow this
    // column list.
    strSqlStatement = new StringBuilder(
      " SELECT NAME,IdCard,KINDCODE,ADDRESS,FLOOR,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISKeyEntitledGroup,NOTKEYENTITLEDGROUP,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,BUILDINGNUMBER,ZHUANNUMBER,WANUMBER,KITCHENNUMBER,SUMAMOUNT,SUMPREMIUM,RATE,FPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,PHONE,REMARK ")
        .append(" FROM ( Select RowNum As LineNum,T.* From ( select * from HousePolicyLIST t where ")
        .append(
        iWherePart).append(") T Where RowNum<=")
        .append(intEndNum).append(") Where LineNum>")
        .append(intStartNum).toString();
    DbPool dbpool = new DbPool();
    // The pool is opened before the try. If open fails, the exception propagates and nothing is
    // closed here.
    dbpool.open("NXDADataSource");
    try {
      ResultSet resultSet = dbpool.query(strSqlStatement);

      // Each row becomes a 29-element list in SELECT order, and callers read it by position.
      // Missing values are replaced per column: columns 1–4 and 18–27 become an empty string, 5
      // and 14–17 become Integer 0, and 6–13, 28 and 29 become a single space.
      while (resultSet.next()) {
        ArrayList arrayList = new ArrayList();
        if (resultSet.getObject(1) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(1));
        }

        if (resultSet.getObject(2) == null) {
          arrayList.add("");
        } else {
          arrayList.add(resultSet.getObject(2));
        }

        if (resultSet.getObject(3) == null) {
           arrayList.add("");
       } else {
        arrayList.add(resultSet.getObject(3));
       }

       if (resultSet.getObject(4) == null) {
          arrayList.add("");
       } else {
        arrayList.add(resultSet.getObject(4));
      }

      // A value whose text is the word null is treated the same as SQL NULL here. Columns 18–27
      // only test for SQL NULL, so that text passes through for them.
      if (resultSet.getObject(5) == null||"null".equals(resultSet.getObject(5).toString())) {
         arrayList.add(0);
      } else {
        arrayList.add(resultSet.getObject(5));
     }
     // Columns 6 through 13 fall back to a single space, not an empty string, so a blank in this
     // range differs from a blank in columns 1–4.
     if (resultSet.getObject(6) == null||"null".equals(resultSet.getObject(6).toString())) {
        arrayList.add(" ");
     } else {
        arrayList.add(resultSet.getObject(6));
     }
      if (resultSet.getObject(7) == null||"null".equals(resultSet.getObject(7).toString())) {
        arrayList.add(" ");
        } else {
         arrayList.add(resultSet.getObject(7));
        }
        if (resultSet.getObject(8) == null||"null".equals(resultSet.getObject(8).toString())) {
           arrayList.add(" ");
          } else {
           arrayList.add(resultSet.getObject(8));
          }
          if (resultSet.getObject(9) == null||"null".equals(resultSet.getObject(9).toString())) {
             arrayList.add(" ");
            } else {
             arrayList.add(resultSet.getObject(9));
            }
            if (resultSet.getObject(10) == null||"null".equals(resultSet.getObject(10).toString())) {
              arrayList.add(" ");
            } else {
              arrayList.add(resultSet.getObject(10));
           }
           if (resultSet.getObject(11) == null||"null".equals(resultSet.getObject(11).toString())) {
             arrayList.add(" ");
           } else {
             arrayList.add(resultSet.getObject(11));
           }
           if (resultSet.getObject(12) == null||"null".equals(resultSet.getObject(12).toString())) {
              arrayList.add(" ");
           } else {
              arrayList.add(resultSet.getObject(12));
           }
           if (resultSet.getObject(13) == null||"null".equals(resultSet.getObject(13).toString())) {
             arrayList.add(" ");
           } else {
              arrayList.add(resultSet.getObject(13));
            }
            if (resultSet.getObject(14) == null||"null".equals(resultSet.getObject(14).toString())) {
                // Columns 14 to 17 fall back to the autoboxed Integer 0, as column 5 does, so
                // their missing values stay numeric for callers.
                arrayList.add(0);
            } else {
              arrayList.add(resultSet.getObject(14));
            }
            if (resultSet.getObject(15) == null||"null".equals(resultSet.getObject(15).toString())) {
               arrayList.add(0);
            } else {
               arrayList.add(resultSet.getObject(15));
            }
            if (resultSet.getObject(16) == null||"null".equals(resultSet.getObject(16).toString())) {
                arrayList.add(0);
            } else {
                arrayList.add(resultSet.getObject(16));
            }
            if (resultSet.getObject(17) == null||"null".equals(resultSet.getObject(17).toString())) {
               arrayList.add(0);
            } else {
               arrayList.add(resultSet.getObject(17));
            }

           // Columns 18 through 27 test only for SQL NULL, and a non-null value is added as the
           // driver returns it.
           if (resultSet.getObject(18) == null) {
             arrayList.add("");
           } else {
             arrayList.add(resultSet.getObject(18));
           }
           if (resultSet.getObject(19) == null) {
             arrayList.add("");
           } else {
             arrayList.add(resultSet.getObject(19));
           }
           if (resultSet.getObject(20) == null) {
             arrayList.add("");
           } else {
             arrayList.add(resultSet.getObject(20));
           }
           if (resultSet.getObject(21) == null) {
              arrayList.add("");
           } else {
              arrayList.add(resultSet.getObject(21));
           }
          if (resultSet.getObject(22) == null) {
            arrayList.add("");
          } else {
            arrayList.add(resultSet.getObject(22));
          }
          if (resultSet.getObject(23) == null) {
            arrayList.add("");
          } else {
             arrayList.add(resultSet.getObject(23));
           }
           if (resultSet.getObject(24) == null) {
              arrayList.add("");
            } else {
               arrayList.add(resultSet.getObject(24));
             }
           if (resultSet.getObject(25) == null) {
              arrayList.add("");
           } else {
              arrayList.add(resultSet.getObject(25));
           }
          if (resultSet.getObject(26) == null) {
              arrayList.add("");
            } else {
              arrayList.add(resultSet.getObject(26));
            }
          if (resultSet.getObject(27) == null) {
              arrayList.add("");
            } else {
              arrayList.add(resultSet.getObject(27));
            }

          // The last two columns use the space fallback and the text check, as columns 6–13 do.
          if (resultSet.getObject(28) == null||"null".equals(resultSet.getObject(28).toString())) {
              arrayList.add(" ");
             } else {
              arrayList.add(resultSet.getObject(28));
            }
         if (resultSet.getObject(29) == null||"null".equals(resultSet.getObject(29).toString())) {
            arrayList.add(" ");
          } else {
            arrayList.add(resultSet.getObject(29));
           }

       collection.add(arrayList);
      }
      resultSet.close();
      dbpool.close();
    }
    catch (SQLException sqlException) {
      dbpool.close();
      throw sqlException;
    }
    finally {
      dbpool.close();
    }
    return collection;
  }
    /**
     * 取出查询结果的记录数
     * @param strWhere String
     * @return int
     */
     public int getCount(String strWhere) throws Exception {
         int intCount = 0;
         DbPool dbpool = new DbPool();
         dbpool.open("NXDADataSource");
         try{
       String strSQL ;
       // Counts rows that match the caller's fragment. The statement then goes through
       // SqlUtils.getWherePartForGetCount, and whatever that returns is what runs.
       strSQL = new StringBuilder(" SELECT COUNT(*) FROM HousePolicyLIST WHERE ").append(strWhere).toString();
       strSQL =SqlUtils.getWherePartForGetCount(strSQL);
          ResultSet resultSet = dbpool.query(strSQL);
          // When no row comes back, the method returns 0. The finally block closes the pool on
          // every path.
          if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
          }
       	   dbpool.close();
         }catch (Exception exception) {
    	   dbpool.close();
    	   throw exception;
       } finally {
       	dbpool.close();
        }
       	return intCount;
     }

  /**
   * 数组操作，初始化
   * @throws Exception
   */
   public void initArr() throws
       Exception {
       // Discards the current working set. Query methods call this before loading, then replace
       // the vector again with the loaded result.
       schemas = new Vector();
   }

  /**
   * 数组操作
   * @param iHousePolicyListSchema HousePolicylistSchema
   * @throws Exception
   */
  public void setArr(HousepolicylistSchema iHousePolicyListSchema) throws
      Exception {
    try {
      // Appends at the end, so the new schema's index is the previous size.
      schemas.add(iHousePolicyListSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 数组操作
   * @param icurr int
   * @param iHousePolicyListSchema HousePolicylistSchema
   * @throws Exception
   */
  public void setArr(int icurr, HousepolicylistSchema iHousePolicyListSchema) throws
      Exception {
    try {
      // Vector.set only replaces an existing slot. An index equal to or beyond the size throws
      // ArrayIndexOutOfBoundsException, so this cannot append.
      schemas.set(icurr, iHousePolicyListSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }
     /**
   * 获取数据
   * @param index int
   * @throws Exception
   */
  public HousepolicylistSchema getArr(int index) throws
      Exception {
      HousepolicylistSchema housePolicyListSchema = null;
    try {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, which is rethrown
        // unchanged.
        housePolicyListSchema = (HousepolicylistSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return housePolicyListSchema;
  }


  /**
   * 数组操作
   * @param index int
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      // Later elements shift down by one, so indexes obtained earlier from search or searchIdcard
      // are stale after this call.
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }


  /**
   * 数组操作
   * @param iHousepolicylistSchema HousepolicylistSchema
   * @throws Exception
   */
public void removebyItem(HousepolicylistSchema iHousepolicylistSchema) throws
     Exception {
     try {
       // Removes only the first element that Vector finds equal to the argument using equals. If
       // nothing matches, the vector is left unchanged and no error is raised.
       schemas.remove(iHousepolicylistSchema);
     } catch (Exception e) {
       throw e;
     }
}


  /**
   * 数组操作，获取数组size
   * @throws Exception
   */
  public int getSize() throws
      Exception {
      return schemas.size();
  }

  /**
     * 根据查询条件查询
     * @param iWherePart String
     *
     */
    public void query(String iWherePart) throws UserException, Exception {
    	// The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed. A non-numeric
    	// value throws NumberFormatException before any query runs.
    	query( iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) );
    }

    /**
  	 * 根据查询条件查询
  	 * @param iWherePart String
  	 * @param iLimitCount int
  	 */
     public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
  	String strSqlStatement = "";

      // A limit of zero or less skips the count check. Otherwise, if DBHousePolicyList.getCount
      // reports more matches than the limit, UserException -98/-1003 is thrown before initArr
      // runs, so the current vector is left untouched.
      DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();
      //判断查询数量
      if ( iLimitCount > 0 ) {
           if ( dbHousePolicyList.getCount(iWherePart ) > iLimitCount ) {
                     throw new UserException(-98, -1003,
                                             "BLHousePolicyList.query");
           }
      }

    initArr();
    strSqlStatement =
   new StringBuilder(" SELECT * FROM HousePolicyList WHERE ").append(iWherePart).toString();

    // findByConditions is called without a pool here. The Vector it returns becomes the working
    // set.
    schemas =  dbHousePolicyList.findByConditions(strSqlStatement);
   }

     /**
     * 根据查询条件查询
     * @param dbpool DbPool
     * @param iWherePart String
     *
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
    	query( dbpool, iWherePart, Integer.parseInt( SysConst.getProperty("QUERY_LIMIT_COUNT").trim() ) );
    }
    /**
     * 根据查询条件查询
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
     Exception {
 	String strSqlStatement = "";

       // The count check below runs through DBHousePolicyList.getCount without the supplied pool.
       // Only the row load at the end uses dbpool.
       DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();
//    判断查询数量
       if ( iLimitCount > 0 ) {
          if ( dbHousePolicyList.getCount( iWherePart ) > iLimitCount ) {
                    throw new UserException(-98, -1003,
                                            "BLHousePolicyList.query");
          }
      }

   initArr();
   strSqlStatement =
   new StringBuilder(" SELECT * FROM HousePolicyList WHERE ").append(iWherePart).toString();
   schemas = dbHousePolicyList.findByConditions(dbpool, strSqlStatement);
  }
 /**
* 根据查询条件查询并分页
* @param dbpool DbPool
* @param iWherePart String
* @param intPageNum int
* @param intPageCount int
*/
 public void query(DbPool dbpool, String iWherePart,int intPageNum ,int intPageCount) throws UserException,
  Exception {
String strSqlStatement = "";
int intStartNum = 0;
int intEndNum = 0;
    // This uses the same paging arithmetic as the raw-list query: page 2 with 10 rows per page
    // keeps LineNum 11 through 20.
    intStartNum = (intPageNum - 1) * intPageCount;            //记录指针的起始值。
    intEndNum = (intPageNum * intPageCount);
    DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();

 initArr();
  // The SQL form depends on the DBTYPE setting, compared case-sensitively with ORACLE and DB2. Any
  // other value leaves the statement as an empty string, and that string is still passed to
  // findByConditions.
  String strDBType = SysConfig.getProperty("DBTYPE");
  if (strDBType.equals("ORACLE")) {
     // Ordering by indexcode descending inside, before ROWNUM is applied, makes page boundaries
     // follow index order. The outer ORDER BY keeps that order in the returned page.
     strSqlStatement =
                  new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From HousePolicyList Where ")
                              .append(iWherePart)
                              .append(" Order By indexcode DESC) T Where RowNum<=")
                              .append(intEndNum)
                              .append(") Where LineNum>")
                              .append(intStartNum).append(" Order By indexcode DESC").toString();
  }
  else {
    if (strDBType.equals("DB2")) {
        // DB2 numbers rows with rownumber() over the same descending indexcode order, so one level
        // of nesting is enough. Both bounds are applied in a single outer WHERE.
        strSqlStatement =
                       new StringBuilder(" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,HousePolicyList.* From HousePolicyList Where ")
                                                  .append(iWherePart)
                                                  .append(") T Where LineNum<=")
                                                  .append(intEndNum)
                                                  .append(" And LineNum>")
                                                  .append(intStartNum).toString();
    }
  }
  
  schemas = dbHousePolicyList.findByConditions(dbpool, strSqlStatement);
 }
/**
 * 查找索引号
 * @param IndexCode String
 * @throws Exception
 */
public int search(String IndexCode) throws
   Exception {
   // The scan does not stop at a match, so when several entries share the code the last one's
   // index is returned. For example, codes 1, 2 and 2 searched for 2 give 2. The result is -1 when
   // nothing matches. Only the stored value is trimmed, so an argument with surrounding spaces
   // never matches.
   int i=0;
   int icurr = 0;
   int iFindFlag = 0;
   for (i = 0; i < schemas.size(); i++) {
     if( getArr(i).getIndexcode().trim().equals(IndexCode) ) {
       icurr = i;
       iFindFlag = 1;
       }
   }
   if( iFindFlag == 0 )
       icurr = -1;
       return icurr;
}

/**
 * 查找身份证号
 * @param IdCard String
 * @throws Exception
 */
public int searchIdcard(String IdCard) throws
   Exception {
   // This works like search but on the ID card number: it returns the last matching index or -1. A
   // stored null ID card throws NullPointerException at trim.
   int i=0;
   int icurr = 0;
   int iFindFlag = 0;
   for (i = 0; i < schemas.size(); i++) {
     if( getArr(i).getIdcard().trim().equals(IdCard) ) {
       icurr = i;
       iFindFlag = 1;
       }
   }
   if( iFindFlag == 0 )
       icurr = -1;
       return icurr;
}


  /**
 * 保存操作
 * @param dbpool DbPool
 * @throws Exception
 */
public void save(DbPool dbpool) throws
     Exception {
     // One DBHousePolicyList is reused, and each schema is set into it in vector order and then
     // inserted. The first failing insert stops the loop, and earlier inserts remain in the
     // caller's transaction.
     DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();
     int i = 0;
     for (i = 0; i < schemas.size(); i++) {
       dbHousePolicyList.setSchema( (HousepolicylistSchema) schemas.get(i));
       dbHousePolicyList.insert(dbpool);
     }
}


  /**
   * 保存操作
   * @throws Exception
   */
  public void save() throws
      Exception {
      // Any failure during the inserts rolls back the whole batch, so either every schema in the
      // vector is inserted or none is. The pool is closed on both paths.
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");

    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 删除保单数据
   * @throws Exception
   */
 public void cancel(DbPool dbpool, String iInusreListCode) throws
     Exception {
  String strSqlStatement = "";
    
   // Deletes every table row with this list code, whether or not it is in the working set.
   // escapeLiteral doubles quotes so the code stays one literal. A null code is appended as the
   // text null.
   strSqlStatement =
                     new StringBuilder(" DELETE FROM HousePolicyList WHERE InusreListCode= '")
                     .append(escapeLiteral(iInusreListCode)).append("'").toString();
     dbpool.delete(strSqlStatement);
  }
  /**
   * 删除保单数据
   * @throws Exception
   */
  public void cancel(String iInusreListCode) throws
      Exception {
      // Runs the delete in its own transaction: it commits on success, rolls back and rethrows on
      // failure, and always closes the pool.
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iInusreListCode);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 获取SCHEMA
   * @throws Exception
   */
  public void getData(String iInusreListCode) throws
      Exception {
      // This read opens no transaction. On failure the stack trace is printed before the exception
      // is rethrown, and the pool is closed in finally.
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");
    try {
      getData(dbpool, iInusreListCode);
    }
    catch (Exception e) {
    	e.printStackTrace();
    	throw e;
    }
    finally { 
      dbpool.close();
    }
  }

  /**
        * 获取SCHEMA
        * @throws Exception
        */
  public void getDataForExport(String iInusreListCode,int rowNumS,int rowNumE) throws
      Exception {
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");
    try {
        getDataForExport(dbpool, iInusreListCode,rowNumS,rowNumE);
    }
    catch (Exception e) {
    	e.printStackTrace();
    	throw e;
    }
    finally { 
      dbpool.close();
    }
  }
  /**
        * 获取SCHEMA
        * @throws Exception
        */
  public void getDataForExport(DbPool dbpool,String iInusreListCode,int rowNumS,int rowNumE) throws
        Exception {

        // The working set is replaced with the rows DBHousePolicyList.exportByPage selects for
        // this list code and row range. The bounds are passed through unchanged.
        DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();
  initArr();
  schemas = dbHousePolicyList.exportByPage(dbpool, iInusreListCode, rowNumS, rowNumE);
  }
  /**
   * 获取SCHEMA
   * @throws Exception
   */
 public void getData(DbPool dbpool, String iInusreListCode) throws
     Exception {
  String strWherePart = "";

 // A limit of 0 skips the count check, so every row for the list code is loaded whatever
 // QUERY_LIMIT_COUNT says.
 strWherePart = new StringBuilder( "InusreListCode= '").append( escapeLiteral(iInusreListCode)).append("'").toString();
   query(dbpool, strWherePart,0);
 }


  /**
   * 更新
   * @throws Exception
   */
  public void update() throws
      Exception {
      // The error message goes to standard error before rollback, so a partly applied batch of
      // updates is undone.
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
        System.err.println(e.getMessage());
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
 * 更新
 * @param dbpool DbPool
 * @throws Exception
 */
public void update(DbPool dbpool) throws
     Exception {
     // Pushes every schema in vector order through DBHousePolicyList.update. Which row each update
     // affects is decided there, from the schema's own values.
     DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();
     int i = 0;
     for (i = 0; i < schemas.size(); i++) {
       dbHousePolicyList.setSchema( (HousepolicylistSchema) schemas.get(i));
       dbHousePolicyList.update(dbpool);
     }
  }

  /**
   * 统计有效的被保险人数（按身份证号去重）
   * @param strInusrelistcode String
   * @return int
   * @throws Exception
   */
  public int getSumInsured(String strInusrelistcode) throws Exception {
         int intCount = 0;
         DbPool dbpool = new DbPool();
         dbpool.open("NXDADataSource");
         try{
       String strSQL ;
       // Only rows with validity '1' count, and each ID card counts once. Three valid rows with ID
       // cards A, A and B give 2. Under standard SQL, COUNT DISTINCT ignores null ID cards.
       strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(idcard)) FROM HousePolicyList WHERE inusrelistcode='")
               .append(escapeLiteral(strInusrelistcode)).append("' and validity='1' ").toString();
       strSQL =SqlUtils.getWherePartForGetCount(strSQL);
          ResultSet resultSet = dbpool.query(strSQL);
          if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
          }
       	   dbpool.close();
         }catch (Exception exception) {
    	   dbpool.close();
    	   throw exception;
       } finally {
       	dbpool.close();
        }
       	return intCount;
  }

  /**
   * 统计有效记录的保费合计
   * @param strInusrelistcode String
   * @return HousepolicylistSchema
   * @throws Exception
   */
  public HousepolicylistSchema getSumFee(String strInusrelistcode) throws Exception {
         HousepolicylistSchema housePolicyListSchema = new HousepolicylistSchema();
         new BigDecimal(0);
         DbPool dbpool = new DbPool();
         dbpool.open("NXDADataSource");
         try{
       String strSQL ;
       // This sums SUMPremium over valid rows only. With no valid rows, SUM yields SQL NULL and
       // getBigDecimal returns null, so the returned schema's Sumpremium is null rather than zero.
       strSQL = new StringBuilder(" SELECT SUM(SUMPremium) FROM HousePolicyList WHERE inusrelistcode='")
               .append(escapeLiteral(strInusrelistcode)).append("' and validity='1' ").toString();
       strSQL =SqlUtils.getWherePartForGetCount(strSQL);
          ResultSet resultSet = dbpool.query(strSQL);
          if (resultSet.next()) {
            housePolicyListSchema.setSumpremium(resultSet.getBigDecimal(1));
            resultSet.close();
          }
       	   dbpool.close();
         }catch (Exception exception) {
    	   dbpool.close();
    	   throw exception;
       } finally {
       	dbpool.close();
        }
       	return housePolicyListSchema;
  }

  /**
   * 按条件统计保费合计
   * @param strCondition String
   * @return HousepolicylistSchema
   * @throws Exception
   */
  public HousepolicylistSchema getSumPremium(String strCondition) throws Exception {
         HousepolicylistSchema housePolicyListSchema = new HousepolicylistSchema();
         new BigDecimal(0);
         DbPool dbpool = new DbPool();
         dbpool.open("NXDADataSource");
         try{
       String strSQL ;
       // A closing single quote is appended after the caller's condition, so the condition must
       // end inside an open literal. For example, inusrelistcode='A1 becomes inusrelistcode='A1'.
       // The condition is not escaped.
       strSQL = new StringBuilder(" SELECT SUM(SUMPremium) FROM HousePolicyList WHERE ")
               .append(strCondition).append("'").toString();
       strSQL =SqlUtils.getWherePartForGetCount(strSQL);
          ResultSet resultSet = dbpool.query(strSQL);
          if (resultSet.next()) {
            housePolicyListSchema.setSumpremium(resultSet.getBigDecimal(1));
            resultSet.close();
          }
       	   dbpool.close();
         }catch (Exception exception) {
    	   dbpool.close();
    	   throw exception;
       } finally {
       	dbpool.close();
        }
       	return housePolicyListSchema;
  }

  /**
   * 根据查询条件分页查询
   * @param iWherePart String
   * @param intPageNum int
   * @param intPageCount int
   * @throws Exception
   */
  public void getQueryData(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
      DbPool dbpool = new DbPool();
    try {
      // Opening inside the try means the finally block closes the pool even when open itself
      // throws.
      dbpool.open("NXDADataSource");
      getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据查询条件分页查询
   * @param dbpool DbPool
   * @param iWherePart String
   * @param intPageNum int
   * @param intPageCount int
   * @throws Exception
   */
  public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBHousePolicyList dbHousePolicyList = new DBHousePolicyList();
    initArr();
    int intStartNum = 0;
    int intEndNum = 0;
    // For page 1 with 50 rows per page, start is 0 and end is 50, so LineNum 1 to 50 are kept.
    // This paging has no ORDER BY and does not consult DBTYPE.
    intStartNum = (intPageNum - 1) * intPageCount; // 记录指针的起始值。
    intEndNum = (intPageNum * intPageCount);
    strSqlStatement = new StringBuilder(" SELECT * FROM HousePolicyList WHERE ").append(iWherePart).toString();
    // Both the plain and the paged statements are printed to standard output before the query
    // runs.
    System.out.println(new StringBuilder("[投保单查询结果：]").append(strSqlStatement).toString());
    strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
        .append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>")
        .append(intStartNum).toString();
    System.out.println(new StringBuilder("[投保单查询分页结果：]").append(strSqlStatement).toString());
    // findByConditions is called here without the dbpool parameter, so the pool passed to this
    // overload is not used for the read.
    schemas = dbHousePolicyList.findByConditions(strSqlStatement);
  }

  /**
 * 根据被保险名单复制生成投保信息
 * @param iHouseInsuranceListSchema HouseinsurancelistSchema
 * @return HousepolicylistSchema
 * @throws Exception
 */
public HousepolicylistSchema Evaluate(HouseinsurancelistSchema
                                          iHouseInsuranceListSchema) throws Exception {
  // Creates a fresh policy schema, fills it from the insurance-list schema with
  // DataUtils.copySimpleObject, and returns it. Which fields carry over is decided by that
  // utility, and the working set is not touched.
  HousepolicylistSchema iHousePolicyListSchema = new HousepolicylistSchema();
  DataUtils.copySimpleObject(iHousePolicyListSchema, iHouseInsuranceListSchema);
  return iHousePolicyListSchema;
}

  /**
   * Works the same way as Evaluate but takes an endorsement change detail schema as the source.
   * The result is not added to the working set.
   */
  public HousepolicylistSchema EvaluateP(HouseendorchgdetailSchema iHouseEndorChgDetailSchema) throws Exception {
                   HousepolicylistSchema iHousePolicyListSchema = new HousepolicylistSchema();
                   DataUtils.copySimpleObject(iHousePolicyListSchema, iHouseEndorChgDetailSchema);
       return iHousePolicyListSchema;
      }

  /**
   * 测试main函数
   * @param args String[]
   */
  public static void main(String args[]) {
  }
  
  /**
   * Returns the highest index code for the list code as a string and starts from "0". It opens and
   * closes its own pool around the query.
   */
  public String getMaxIndexCode(String inusreListCode) throws Exception{
	  String maxIndexCode="0";
      DbPool dbpool = new DbPool();
      try {
    	dbpool.open("NXDADataSource");
        maxIndexCode = getMaxIndexCode(dbpool,inusreListCode);
      }
      catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
      }
      finally {
        dbpool.close();
      }
	 return  maxIndexCode;
  }
  
  /**
   * TO_NUMBER makes the maximum numeric, so codes 9 and 10 give 10 rather than the text maximum 9.
   * When no rows match, MAX is SQL NULL and getInt returns 0, so "0" is returned.
   */
  public String getMaxIndexCode(DbPool dbpool,String inusreListCode) throws Exception{
	  String MaxIndexCode="0";
	  String strSQL=new StringBuilder(
	  " SELECT max(TO_NUMBER(indexcode)) FROM HousePolicyList where inusreListCode='").append(escapeLiteral(inusreListCode)).
								  append("'").toString();	
	  // The statement is printed to standard error each time this runs.
	  System.err.println("strSQL1:" + strSQL );  
	  try{
    	ResultSet resultSet = dbpool.query(strSQL);
    	if (resultSet.next()) {
    		MaxIndexCode=String.valueOf(resultSet.getInt(1));
    		resultSet.close();
    	}
          }catch (Exception exception) {
    	   throw exception;
          }
	 return  MaxIndexCode;
  }

  /**
   * Doubles each single quote so the value stays inside a quoted SQL literal, for example O'Neil
   * becomes O''Neil. Null is returned as null, which StringBuilder.append writes as the text null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }
  
}
