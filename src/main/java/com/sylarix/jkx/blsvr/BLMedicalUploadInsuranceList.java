/*
 * Reads and writes the MedicalUpLoadInsuranceList table through a DbPool opened on
 * "JKXDataSource". Query methods build SQL around a caller-supplied where part. Some return rows
 * directly: the paged query, getCount and getSumAreas. The others replace the schemas vector with
 * records loaded by DBMedicalUploadInsuranceList, which getArr, getSize, remove and setArr then
 * work on. save inserts every held schema and cancel deletes by list code; their pool-less forms
 * open a pool, run one transaction, commit, or roll back and rethrow. Methods taking a DbPool
 * leave opening, transactions and closing to the caller.
 */
package com.sylarix.jkx.blsvr;

import com.sylarix.jkx.dbsvr.DBMedicalUploadInsuranceList;
import com.sylarix.jkx.schema.MedicalUploadInsuranceListSchema;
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

public class BLMedicalUploadInsuranceList
{
	/**
	 * Holds the records loaded by query, getData and getQueryData, or appended with setArr. It is
	 * an untyped Vector, so getArr and save cast each element to MedicalUploadInsuranceListSchema,
	 * and any other element type fails at the cast. Loading methods assign a new vector rather
	 * than refill this one.
	 */
	private Vector schemas = new Vector();
	
	/**
	 * 根据iWherePart\intPageNum\intPageCount查询结果
	 * @return 查询的数据
	 * @throws UserException\Exception
	 */
	public Collection query( String iWherePart, int intPageNum,
			int intPageCount ) throws UserException, Exception
	{

		String strSqlStatement = ""; 	// 查询语句
		int intStartNum = 0;			// 查询起始标志
		int intEndNum = 0;				// 查询结束标志
		
		// Page numbers start at 1. Example: page 3 with 10 rows per page gives start 20 and end
		// 30, so LineNum 21 to 30 come back.
		intStartNum = ( intPageNum - 1 ) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		
		// The capacity is one page of rows. The statement built below nests ROWNUM twice: the
		// inner filter stops at intEndNum, and the outer LineNum filter drops the first
		// intStartNum rows. A single ROWNUM > n test would match nothing, because ROWNUM is only
		// assigned to rows that pass the filter.
		Collection collection=new ArrayList(intPageCount);
		

		// 拼查询语句
		strSqlStatement = new StringBuilder(" SELECT NAME,IDCARD,BSCAMOUNT,OPTAMOUNT,PHONE,REMARK,AGE ")
				.append(" FROM ( ")
				.append("Select RowNum As LineNum,T.* From ( ")
				.append( "select * from MedicalUpLoadINSURANCELIST t where " )
				.append( iWherePart )
				.append( ") T Where RowNum<=" )
				.append( intEndNum )
				.append( ") Where LineNum>" )
				.append( intStartNum ).toString() ;
		

		DbPool dbpool = new DbPool();
		dbpool.open( "JKXDataSource" );
		try
		{
			ResultSet resultSet = dbpool.query( strSqlStatement );
			// Each row becomes a seven-element list in SELECT order: NAME, IDCARD, BSCAMOUNT,
			// OPTAMOUNT, PHONE, REMARK, AGE. Null columns become "", except columns 3 and 5
			// (BSCAMOUNT and PHONE), which become Integer 0. Callers can therefore see mixed value
			// types in one position.
			while(resultSet.next()){
				ArrayList al = new ArrayList();
				if(resultSet.getObject(1)==null)al.add("");
				else al.add(resultSet.getObject(1));
				if(resultSet.getObject(2)==null)
					al.add("");
				else 
					al.add(resultSet.getObject(2));
				if(resultSet.getObject(3)==null)
					al.add(0);
				else 
					al.add(resultSet.getObject(3));
				if(resultSet.getObject(4)==null)
					al.add("");
				else 
					al.add(resultSet.getObject(4));
				if(resultSet.getObject(5)==null)
					al.add(0);
				else 
					al.add(resultSet.getObject(5));
				if(resultSet.getObject(6)==null)
					al.add("");
				else 
					al.add(resultSet.getObject(6));
				if(resultSet.getObject(7)==null)
					al.add("");
				else 
					al.add(resultSet.getObject(7));
				collection.add(al);
			}
			resultSet.close();
			dbpool.close();
			return collection;

		} catch ( SQLException e )
		{

			dbpool.close();
			throw e;

		} finally		
		{

			dbpool.close();
		}

	}
	
	
	
	
	
	/**
	 * @param strWhere:
	 *            查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception 
	{
		int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
		try 
		{
			String strSQL =new StringBuilder(" SELECT COUNT(*) FROM MedicalUpLoadINSURANCELIST WHERE ")
			.append(strWhere).toString();
			// The count statement runs only after it passes through
			// SqlUtils.getWherePartForGetCount, so the executed SQL is whatever that helper
			// returns.
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);

			// If no row comes back, the count stays 0.
			if (resultSet.next()) 
			{
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		} catch(Exception e) 
		{
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return intCount;

	}
	
	/** 初始化schemas数组，分配新的数组空间，用于存放新的数据
	* @throws Exception
	*/
	public void initArr()throws Exception
	{
		try
		{
			// Drops all held schemas by pointing the field at a new empty vector.
			schemas = new Vector();
		}
		catch(Exception ex)
		{
			
			throw ex;
		}						
	}
	
	/** 向schemas数组添加新的保单
	* @throws Exception
	*/
	public void setArr( MedicalUploadInsuranceListSchema iMedicalUpLoadInsuranceListSchema )throws Exception
	{
		try{
		    // Appends at the end. Vector accepts nulls and duplicates, so both are stored as
		    // given.
		    schemas.add(iMedicalUpLoadInsuranceListSchema);
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}
	
	/** 根据指定索引，从schemas数组中取出对应保单
	* @param index 索引
	* @return 对应保单
	* @throws Exception
	*/
	public MedicalUploadInsuranceListSchema getArr(int index)throws Exception
	{
		MedicalUploadInsuranceListSchema MedicalUpLoadInsuranceListSchema = null;
		try{
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			MedicalUpLoadInsuranceListSchema = (MedicalUploadInsuranceListSchema)schemas.get(index);
		}
		catch(Exception ex)
		{
			throw ex;
		}		
		return MedicalUpLoadInsuranceListSchema;
	}
	
	/** 根据指定索引，从保单中移除对应保单
	* @param index 索引
	* @throws Exception
	*/
	public void remove(int index)throws Exception
	{
		try{
			// Later elements shift down by one, so indexes taken before a removal then point one
			// place further along.
			schemas.remove(index);
		}
		catch(Exception ex)
		{
			throw ex;

		}		
	}
	
	/** 得到schemas数组中保单数量
	* @return 保单数量
	* @throws Exception
	*/
	public int getSize()throws Exception
	{
		return schemas.size();
	}
	
	/**
	 * 根据iWherePart查询保单
	 * @throws UserException\Exception
	 */
	public  void query(String iWherePart) throws UserException,
			Exception {
		// The limit comes from the QUERY_LIMIT_COUNT property. A value that is not an integer
		// after trimming makes parseInt throw NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据iWherePart\iLimitCount查询保单
	 * @throws UserException\Exception
	 */
	public  void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // 查询语句

		// 判断返回的保单数量，超过限制时抛出异常
		DBMedicalUploadInsuranceList dbMedicalUpLoadInsuranceList = new DBMedicalUploadInsuranceList();
		// The count check runs before anything is loaded, and a limit of 0 or less skips it.
		// Example: with a limit of 500 and 501 matching rows, UserException(-98, -1003) is thrown
		// and schemas keeps its old contents.
		if (iLimitCount > 0
				&& dbMedicalUpLoadInsuranceList.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLMedicalUpLoadInsuranceList.query");
		}

		// 初始化内部对象数据
		initArr();

		// 拼查询语句
		strSqlStatement = new StringBuilder(
				" SELECT * FROM MedicalUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();

		// 数据库查询操作
		schemas = dbMedicalUpLoadInsuranceList
				.findByConditions(strSqlStatement);

	}

	/**
	 * 根据iWherePart查询保单
	 * @throws UserException/Exception
	 */
	public  void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据iWherePart查询保单
	 * @throws UserException\Exception
	 */
	public  void query(DbPool dbpool, String iWherePart,
			int iLimitCount) throws UserException, Exception {
		String strSqlStatement = ""; // 查询语句

		// 判断返回的保单数量，超过限制时抛出异常
		DBMedicalUploadInsuranceList dbMedicalUpLoadInsuranceList = new DBMedicalUploadInsuranceList();
		// The count here calls getCount without the given pool, while the load below runs on that
		// pool.
		if (iLimitCount > 0
				&& dbMedicalUpLoadInsuranceList.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLMedicalUpLoadInsuranceList.query");
		}

		// 初始化内部对象数据
		initArr();

		// 拼查询语句
		strSqlStatement = new StringBuilder(
				" SELECT * FROM MedicalUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();

		// 数据库查询操作
		schemas = dbMedicalUpLoadInsuranceList.findByConditions(dbpool,
				strSqlStatement);

	}

	/** 保存现有保单
	* @throws Exception
	*/
	public void save(DbPool dbpool) throws Exception
	{
		DBMedicalUploadInsuranceList dbMedicalUpLoadInsuranceList = new DBMedicalUploadInsuranceList();
		int i=0;
	    // One DB object is reused for the whole loop: setSchema is called before each insert, in
	    // vector order. Nothing is committed here, so the caller's transaction decides whether the
	    // inserts persist.
	    for (i = 0; i < schemas.size(); i ++) 
	    {
	    	
	    	dbMedicalUpLoadInsuranceList.setSchema( ( MedicalUploadInsuranceListSchema)schemas.get(i) );
	    		
	    	dbMedicalUpLoadInsuranceList.insert(dbpool);
	    	
	    }
	}

	/**
	 * add new insurance schemas
	 * @throws Exception
	 */
	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();		
		dbpool.open("JKXDataSource");
		
		try
		{		
			// One transaction covers all inserts, so a failure on any schema also rolls back the
			// ones inserted before it.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		
		}
		catch ( Exception ex ) 
		{
	    	dbpool.rollbackTransaction();
	    	throw ex;
		} 
		finally 
		{
			dbpool.close();
		}
	}

	/**
	 * 根据iInusreListCode注销保单
	 * @param : dbpool, String iInusreListCode
	 * @throws Exception
	 */
	public  void cancel(DbPool dbpool, String iInusreListCode)
			throws Exception {
		// Deletes every row carrying the given code, and none if nothing matches. The code is
		// quoted through escapeSql.
		String strSqlStatement = ""; // 查询语句

		// 拼查询语句
		strSqlStatement = new StringBuilder(
				" DELETE FROM MedicalUpLoadInsuranceList ").append(
				"WHERE InusreListCode= '").append(escapeSql(iInusreListCode)).append("'")
				.toString();

		// 访问数据库对象
		dbpool.delete(strSqlStatement);

	}

	/**
	 * 根据iInusreListCode注销保单
	 * @param : String iInusreListCode
	 * @throws Exception
	 */
	public void cancel(String iInusreListCode) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		
		try
		{
			// Uses the same transaction pattern as save, so the delete persists only on commit.
			dbpool.beginTransaction();
			cancel(dbpool,iInusreListCode);
			dbpool.commitTransaction();
		}
		catch ( Exception ex ) 
		{
	    	dbpool.rollbackTransaction();
	    	throw ex;
		} 
		finally 
		{
			dbpool.close();
		}

	}

	/**
	 * 根据iInusreListCode取得保单信息
	 * @param :String iInusreListCode
	 * @throws Exception
	 */
	public void getData(String iInusreListCode)
			throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");

		try
		{
			 // Only reads, so no transaction is opened here. A failure is printed and then
			 // rethrown.
			 getData(dbpool,iInusreListCode);
		}
		catch ( Exception e ) 
		{
	    	e.printStackTrace();
	    	throw e;
		} 
		finally 
		{
			dbpool.close();
		}
	}

	/**
	 * 根据iInusreListCode取得保单信息
	 * @param :dbpool, String iInusreListCode
	 * @throws Exception
	 */
	public  void getData(DbPool dbpool, String iInusreListCode)
			throws Exception {	
		
		String strWherePart = ""; // 查询条件
		// Example: the code O'B becomes InusreListCode= 'O''B'. Passing a limit of 0 below turns
		// off the count check, so all matching rows load.
		strWherePart = new StringBuilder( "InusreListCode= '" ).	     
	    append( escapeSql(iInusreListCode) ).append( "'" ).toString();
		 		
      query(dbpool,strWherePart,0);
	}

	/**
	 * 更新保单
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
	
		try 
		{
			// 事务开始
			dbpool.beginTransaction();
		
			// 调用更新操作
			update(dbpool);
			dbpool.commitTransaction();
		} 
		catch (Exception e) 
		{
			// Writes the message to standard error before rolling back and rethrowing.
			System.err.println ( e.getMessage() );
			dbpool.rollbackTransaction();
			throw e;
		} 
		finally 
		{
			dbpool.close();
		}

	}
	
	/** 更新现有保单
	* @throws Exception
	*/
	public void update(DbPool dbpool) throws Exception
	{
		DBMedicalUploadInsuranceList dbMedicalUpLoadInsuranceList = new DBMedicalUploadInsuranceList();
		int i=0;
	    for (i = 0; i < schemas.size(); i ++) 
	    {
	    	
	    	dbMedicalUpLoadInsuranceList.setSchema( ( MedicalUploadInsuranceListSchema)schemas.get(i) );
	    }
	}

	/**
	 * 根据iWherePart,intPageNum,intPageCount查询保单
	 * @throws UserException\Exception
	 */
	public void getQueryData(String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		// 打开数据库
		try 
		{
			// Opening happens inside try, so the finally block closes the pool even when open
			// fails.
			dbpool.open("JKXDataSource");
			getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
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
	 * 根据iWherePart,intPageNum,intPageCount查询保单
	 * @throws UserException\Exception
	 */
	public void getQueryData(DbPool dbpool, String iWherePart,
			int intPageNum, int intPageCount) throws UserException, Exception {

		String strSqlStatement = ""; // 查询语句
		DBMedicalUploadInsuranceList dbMedicalUpLoadInsuranceList = new DBMedicalUploadInsuranceList();

		// 内部对象数据初始化
		initArr();

		// 查询起始标志
		int intStartNum = 0;
		// 查询结束标志
		int intEndNum = 0;
		// Uses the same paging arithmetic as the paged query. Because of SELECT *, each row also
		// carries the added LineNum column.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		// 拼查询语句
		strSqlStatement = new StringBuilder(
				" SELECT * FROM MedicalUpLoadInsuranceList WHERE ").append(
				iWherePart).toString();
		// Both the plain and the paged statement are printed to standard output before the query
		// runs.
		System.out.println(new StringBuilder("[投保单查询结果：]").append(
				strSqlStatement).toString());
		strSqlStatement = new StringBuilder(" SELECT * FROM ( ").append(
				"Select RowNum As LineNum,T.* From ( ").append(strSqlStatement)
				.append(") T Where RowNum<=").append(intEndNum).append(
						") Where LineNum>").append(intStartNum).toString();
		System.out.println(new StringBuilder("[投保单查询分页结果：]")
				.append(strSqlStatement).toString());

		// 调用数据库查询操作
		schemas = dbMedicalUpLoadInsuranceList
				.findByConditions(strSqlStatement);

	}

	
	public BigDecimal getSumAreas(String strInusrelistcode,String strFidCard) throws Exception {
		int intCount = 0;
	    BigDecimal bd =null;
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
	
			// Sums INSUREAREA over rows matching one list code and one ID card, with both values
			// quoted through escapeSql.
			String strSQL =new StringBuilder(" SELECT SUM(INSUREAREA) FROM MedicalUPLOADINSURANCELIST WHERE inusrelistcode='")
			.append(escapeSql(strInusrelistcode)).append("' and idcard = '").append(escapeSql(strFidCard)).append("'").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			
			if (resultSet.next()) {
				// SUM over zero matching rows yields SQL NULL, so getBigDecimal returns null. The
				// result also stays null if no row comes back, so callers must handle null.
				bd = resultSet.getBigDecimal(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}
		finally {
			dbpool.close();
		}
		return bd;
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value)
	{
		// Doubles each single quote so the value stays inside one quoted literal; for example, O'B
		// becomes O''B. A null passes straight through, and StringBuilder then appends it as the
		// text null.
		return value == null ? null : value.replace("'", "''");
	}

	
	public static void main(String[] args)
	{


	}

}
