/*
 * Loads, holds and writes records of the MedicalPolicyListOrigin table, and also runs paged row
 * reads, counts, a premium sum and deletes by list code. The query, getData and getQueryData
 * methods fill a shared Vector of MedicalPolicyListOriginSchema records, which getArr, remove and
 * getSize read and save and update write back one by one through DBMedicalPolicyListOrigin.
 * Overloads without a DbPool open their own connection on "JKXDataSource" and close it in finally;
 * save, update and cancel also wrap the work in a transaction. Overloads taking a DbPool leave the
 * connection and transaction to the caller, so records must be loaded or added with setArr before
 * save or update.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalPolicyListOrigin;
import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.jkx.schema.MedicalPolicyListOriginSchema;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLMedicalPolicyListOrigin {
	/**
	 * The working set of records; the query methods replace this whole Vector rather than
	 * appending, so records added with setArr before a query are dropped.
	 */
	private Vector schemas = new Vector();
	


    /*************************************************************************
     * <br>方法名 query（分页查询方法，iWherePart存放的是查询SQL条件语句）
     * <br>功能描述 按页查询被保险人清单，每条记录以列表形式返回
     * <br>@param iWherePart 查询条件
     * <br>@param intPageNum 查询页数
     * <br>@param intPageCount 每页记录数
     * <br>@return
     * <br>@throws UserException
     * <br>@throws Exception
     */
    public Collection query(String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception {
      String  strSqlStatement = "";
      int start =0;
      int limit =0;
      // Page numbers start at 1: page 3 with 20 per page gives start 40 and limit 60, so rows
      // numbered 41 to 60 are returned.
      start = (intPageNum -1)* intPageCount;
      limit = intPageNum*intPageCount;
      // The page size is used only as initial capacity; a negative intPageCount makes the
      // ArrayList constructor throw IllegalArgumentException.
      Collection aCollection = new ArrayList(intPageCount);
      // The inner select numbers rows with Oracle RowNum up to limit and the outer select keeps
      // LineNum above start; no ordering is added here, so any order must come from iWherePart.
      strSqlStatement = " SELECT IdCard,NAME,KINDCODE,Age,BscAmount,OptAmount,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,STARTDATE,ENDDATE,settleflag " +
                        " FROM ( " +
                        "Select RowNum As LineNum,T.* From ( select * from MedicalPolicyListOrigin t where " +
                        iWherePart +
                        ") T Where RowNum<="+limit+") Where LineNum>"+start ;
      DbPool db = new DbPool();
      db.open("JKXDataSource");
      ResultSet rs = null;
      try {
         rs = db.query(strSqlStatement);
          while (rs.next()) {
            ArrayList temp = new ArrayList();
            // Each row becomes a list of 14 values in select order; a null column becomes "",
            // except columns 3 (KINDCODE) and 5 (BscAmount), which become Integer 0.
            if(rs.getObject(1) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(1));
            if(rs.getObject(2) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(2));
            if(rs.getObject(3) == null)
            	temp.add(0);
            else
            	temp.add(rs.getObject(3));
            if(rs.getObject(4) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(4));
            if(rs.getObject(5) == null)
            	temp.add(0);
            else
            	temp.add(rs.getObject(5));
            if(rs.getObject(6) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(6));
            if(rs.getObject(7) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(7));
            if(rs.getObject(8) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(8));
            if(rs.getObject(9) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(9));
            if(rs.getObject(10) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(10));
            if(rs.getObject(11) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(11));
            if(rs.getObject(12) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(12));
            if(rs.getObject(13) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(13));
            if(rs.getObject(14) == null)
            	temp.add("");
            else
            	temp.add(rs.getObject(14));
            aCollection.add(temp);
          }

          // The connection is closed here and again in finally, so the close in finally also runs
          // after the return.
          rs.close();
         db.close();
        return aCollection;
      }catch (SQLException ex) {
        db.close();
        throw ex;
      }finally{
        db.close();
      }
    }




    /**
     * Returns the number of rows matching strWhere, after SqlUtils.getWherePartForGetCount
     * rewrites the statement; it stays 0 if the query yields no row.
     */
    public int getCount(String strWhere) throws Exception{

      int n = 0;
      DbPool db = new DbPool();
      db.open("JKXDataSource");

      try{
        String strSQL = " SELECT COUNT(*) FROM MedicalPolicyListOrigin WHERE "+strWhere;
        strSQL=SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = null;
        rs = db.query(strSQL);
        if(rs.next())
        {
          n = rs.getInt(1);
          rs.close();
        }
        db.close();

      }catch(Exception ex){
        db.close();
        throw ex;
      }finally{
        db.close();
      }
      return n;
    }


  //初始化链表
    public void initArr() throws Exception{
      // Discards the current records by swapping in a new empty Vector.
      this.schemas = new Vector();
    }

      //向链表中添加记录
    public void setArr(MedicalPolicyListOriginSchema iMedicalPolicyListOriginSchema)
      throws Exception {
      try{
        schemas.add(iMedicalPolicyListOriginSchema);
      }catch(Exception e){
        throw e;
      }
    }

      //取出链表中的记录
    public MedicalPolicyListOriginSchema getArr(int index) throws Exception{
      MedicalPolicyListOriginSchema aSchema = null;
      try{
         // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and it
         // is rethrown unchanged.
         aSchema=(MedicalPolicyListOriginSchema) schemas.get(index);
      }catch(Exception e){
         throw e;
      }
       return aSchema;
     }

     //删除链表中的记录
    public void remove(int index) throws Exception{
      try{
         // Removing shifts every later record down one index, so callers looping by index must
         // account for it.
         schemas.remove(index);
       }catch(Exception e){
         throw e;
       }
    }

     //获得链表记录数
    public int getSize() throws Exception{
       return schemas.size();
    }
    public void query(String iWherePart)throws UserException,Exception{
      // The row limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing; a value
      // that is not an integer raises NumberFormatException.
      query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * With iLimitCount 500, a match of 501 rows throws UserException(-98, -1003) before anything
     * loads, leaving the records as they were, while 500 rows load; zero or below skips the count.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
      String  strSqlStatement = "";
     
      DBMedicalPolicyListOrigin aDBMedicalPolicyListOrigin = new DBMedicalPolicyListOrigin();
      //1、当iLimitCount>0,即指定返回最大的条数的时候处理,否则返回所有数据
      if (iLimitCount>0)
      {
        //1获取符合条件的数据的数目
        if (aDBMedicalPolicyListOrigin.getCount(iWherePart)>iLimitCount)
        {
          throw new UserException(-98, -1003, "BLMedicalPolicyListOrigin.query");
        }
      }

      //2查询数据并返回结果
      initArr();
      strSqlStatement =" SELECT * FROM MedicalPolicyListOrigin WHERE "+iWherePart;
      // The Vector returned by findByConditions becomes the working set.
      this.schemas = aDBMedicalPolicyListOrigin.findByConditions(strSqlStatement);
    }

      //查询主表中的信息
    public void query(DbPool db, String iWherePart)throws UserException,Exception{
      query(db,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same limit rule as the overload above, but the rows are read on the caller's connection; the
     * count check still goes through DBMedicalPolicyListOrigin.getCount without it.
     */
    public void query(DbPool db, String iWherePart, int iLimitCount) throws UserException,Exception {
      String  strSqlStatement = "";
      DBMedicalPolicyListOrigin aDBMedicalPolicyListOrigin = new DBMedicalPolicyListOrigin();
      //1、当iLimitCount>0,即指定返回最大的条数的时候处理,否则返回所有数据
      if (iLimitCount>0)
      {
        //1获取符合条件的数据的数目
        if (aDBMedicalPolicyListOrigin.getCount(iWherePart)>iLimitCount)
        {
          throw new UserException(-98, -1003, "BLMedicalPolicyListOrigin.query");
        }
      }

      //2查询数据并返回结果
      initArr();
      strSqlStatement =" SELECT * FROM MedicalPolicyListOrigin WHERE "+iWherePart;
      this.schemas = aDBMedicalPolicyListOrigin.findByConditions(db,strSqlStatement);
    }

    /**
     * 将链表中的所有记录插入数据库
     *
     * @param db
     * @throws Exception
     */
    public void save(DbPool db) throws Exception {

      DBMedicalPolicyListOrigin aDBMedicalPolicyListOrigin = new DBMedicalPolicyListOrigin();

      int i = 0;
      // Inserts the records in index order, reusing one DBMedicalPolicyListOrigin by resetting its
      // schema each time; a failing insert stops the loop, and undoing earlier inserts is up to
      // the caller's transaction.
      for (i = 0; i < schemas.size(); i++) {
        aDBMedicalPolicyListOrigin.setSchema((MedicalPolicyListOriginSchema)
                                           schemas.get(i));
        aDBMedicalPolicyListOrigin.insert(db);
      }
    }

    /**
     * 在事务中存储链表中的记录，失败时回滚
     *
     * @throws Exception
     */
    public void save() throws Exception {
      DbPool db = new DbPool();
      db.open("JKXDataSource");
      try {
        // Running the inserts in one transaction means a failure rolls back every record inserted
        // before it.
        db.beginTransaction();
        save(db);
        db.commitTransaction();
      }
      catch (Exception e) {
        db.rollbackTransaction();
        throw e;
      }
      finally {
        db.close();
      }
    }

    public void cancel(DbPool db,String iInusreListCode) throws Exception{
      String  strSqlStatement = "";
      // Deletes every row carrying the given list code; the value is escaped with quoteLiteral
      // before it is placed inside quotes.
      strSqlStatement = " DELETE FROM MedicalPolicyListOrigin WHERE InusreListCode= '"+
    	  quoteLiteral(iInusreListCode) +"'";
      db.delete(strSqlStatement);
    }
    public void cancel(String iInusreListCode) throws Exception{
      DbPool db = new DbPool();
      db.open("JKXDataSource");
      try {
        db.beginTransaction();
        cancel(db,iInusreListCode);
        db.commitTransaction();
      }catch (Exception e) {
        db.rollbackTransaction();
        throw e;
      }finally {
        db.close();
      }
    }

    /**
     * Loads all rows of one list code on a private connection, printing the stack trace of any
     * failure before rethrowing it.
     */
    public void getData(String iInusreListCode) throws Exception{
      DbPool db = new DbPool();
      db.open("JKXDataSource");
      try {
        getData(db,iInusreListCode);
      }catch (Exception e) {
        e.printStackTrace();
        throw e;
      }finally {
        db.close();
      }
    }
    public void getData(DbPool db,String iInusreListCode) throws Exception{
      String strWherePart = "";
      strWherePart = "InusreListCode= '"+quoteLiteral(iInusreListCode)+"'";
      // Passing 0 as the limit skips the count check, so every row of the list code loads
      // regardless of QUERY_LIMIT_COUNT.
      query(db,strWherePart, 0);
    }


    public void update() throws Exception {
      DbPool db = new DbPool();
      db.open("JKXDataSource");
      try {
        db.beginTransaction();
        update(db);
        db.commitTransaction();
      } catch (Exception e) {
        // The error message goes to standard error before rollback, and the exception is still
        // thrown to the caller.
        System.err.println(e.getMessage());
        db.rollbackTransaction();
        throw e;
      } finally {
        db.close();
      }
    }

    public void update(DbPool db) throws Exception {

      DBMedicalPolicyListOrigin aDBMedicalPolicyListOrigin = new
    		  DBMedicalPolicyListOrigin();

      int i = 0;
      // Updates each record in index order through the one reused DB object, with the transaction
      // left to the caller.
      for (i = 0; i < schemas.size(); i++) {
        aDBMedicalPolicyListOrigin.setSchema((MedicalPolicyListOriginSchema)
                                           schemas.get(i));
        aDBMedicalPolicyListOrigin.update(db);
      }
    }
 public int getSumInsured(String strInusrelistcode ) throws Exception{
    	 int n = 0;
    	 DbPool db = new DbPool();
         db.open("JKXDataSource");

         try{
           // Counts distinct IdCard values among rows of the list code whose validity is '1', so a
           // person listed twice is counted once.
           String strSQL = " SELECT COUNT(DISTINCT(idcard)) FROM MedicalPolicyListOrigin WHERE inusrelistcode='"+quoteLiteral(strInusrelistcode)+"' and validity='1' ";
           strSQL=SqlUtils.getWherePartForGetCount(strSQL);

           ResultSet rs = null;
           rs = db.query(strSQL);
           if(rs.next())
           {
             n = rs.getInt(1);
             rs.close();
           }
           db.close();

         }catch(Exception ex){
           db.close();
           throw ex;
         }finally{
           db.close();
         }
         return n;
    }
    
    /**
     * Runs the same statement as getSumInsured, so both return the same count for a list code.
     */
    public int getSumAreas(String strInusrelistcode ) throws Exception{
   	 int n = 0;
   	 DbPool db = new DbPool();
        db.open("JKXDataSource");

        try{
          String strSQL = " SELECT COUNT(DISTINCT(idcard)) FROM MedicalPolicyListOrigin WHERE inusrelistcode='"+quoteLiteral(strInusrelistcode)+"' and validity='1' ";
          strSQL=SqlUtils.getWherePartForGetCount(strSQL);

          ResultSet rs = null;
          rs = db.query(strSQL);
          if(rs.next())
          {
            n = rs.getInt(1);
            rs.close();
          }
          db.close();

        }catch(Exception ex){
          db.close();
          throw ex;
        }finally{
          db.close();
        }
        return n;
   }
    
    
    /**
     * Returns a new schema holding only SumPremium, the sum over valid rows of the list code; when
     * no row matches, SQL SUM gives NULL and getBigDecimal sets null.
     */
    public MedicalPolicyListOriginSchema getSumFee(String strInusrelistcode ) throws Exception{
   	 MedicalPolicyListOriginSchema MedicalPolicyListOriginSchema = new MedicalPolicyListOriginSchema();
   	 BigDecimal n = new BigDecimal(0);
   	 DbPool db = new DbPool();
        db.open("JKXDataSource");

        try{
          String strSQL = " SELECT SUM(SUMPremium) FROM MedicalPolicyListOrigin WHERE inusrelistcode='"+quoteLiteral(strInusrelistcode)+"' and validity='1' ";
          strSQL=SqlUtils.getWherePartForGetCount(strSQL);
          ResultSet rs = null;
          rs = db.query(strSQL);
          if(rs.next())
          {
        	  MedicalPolicyListOriginSchema.setSumPremium(rs.getBigDecimal(1));
        	  rs.close();
          }
          db.close();
        }catch(Exception ex){
          db.close();
          throw ex;
        }finally{
          db.close();
        }
        return MedicalPolicyListOriginSchema;
   }

    /**
     *
     * @param iWherePart
     * @param intPageNum
     * @param intPageCount
     * @throws UserException
     * @throws Exception
     */
    public void getQueryData(String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception {
      DbPool db = new DbPool();
      try {
        db.open("JKXDataSource");
        getQueryData(db,iWherePart,intPageNum,intPageCount);
      }
      catch (Exception ex) {
        throw ex;
      }
      finally {
        db.close();
      }
    }

    /**
     * 只是专门为查询分页使用，查询返回大量数据
     * @param iWherePart 查询条件
     * @param intPageNum 查询页数
     * @param intPageCount 每页显示的记录
     * @throws UserException
     * @throws Exception
     */
    public void getQueryData(DbPool db, String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception {
      String  strSqlStatement = "";
      DBMedicalPolicyListOrigin aDBMedicalPolicyListOrigin = new DBMedicalPolicyListOrigin();

      //1.初始化返回结果
      initArr();

      //2.修改SQL语句，加入分页的约束语句
      int start =0;
      int limit =0;
      // Same paging as the list-returning query: page 2 with 50 per page gives start 50 and limit
      // 100, rows 51 to 100.
      start = (intPageNum -1)* intPageCount;
      limit = intPageNum*intPageCount;

      strSqlStatement = " SELECT * FROM MedicalPolicyListOrigin WHERE "+iWherePart;
      // Both the plain and the paged statement are printed to standard output on every call.
      System.out.println("[投保单查询结果：]"+strSqlStatement);
      // The paged result is read into schemas as full records rather than lists, and the working
      // set is cleared first by initArr.
      strSqlStatement = " SELECT * FROM ( " +
                        "Select RowNum As LineNum,T.* From ( " +
                        strSqlStatement +
                        ") T Where RowNum<="+limit+") Where LineNum>"+start ;
      System.out.println("[投保单查询分页结果：]"+strSqlStatement);
      //3.开始查询
      this.schemas = aDBMedicalPolicyListOrigin.findByConditions(strSqlStatement);
    }

    /**
    * 由被保险人清单记录复制生成一条原始清单记录
    * @param iMedicalInsuranceListSchema
    * @return
    */
   public MedicalPolicyListOriginSchema Evaluate(MedicalInsuranceListSchema iMedicalInsuranceListSchema)throws Exception{
	   // The new record is passed first and returned, so the fields are copied into it from the
	   // given insurance list record.
	   MedicalPolicyListOriginSchema iMedicalPolicyListOriginSchema = new MedicalPolicyListOriginSchema();
	   DataUtils.copySimpleObject(iMedicalPolicyListOriginSchema,iMedicalInsuranceListSchema);
	   return iMedicalPolicyListOriginSchema;
   }
    

   /**
    * Doubles each single quote so the value can sit inside a quoted SQL literal, for example
    * O'Neil becomes O''Neil; String.valueOf turns null into the text "null".
    */
   private static String quoteLiteral(String value) {
	   return String.valueOf(value).replace("'", "''");
   }

	/**
	 * Does nothing when run.
	 */
	public static void main(String[] args) {
	}

}
