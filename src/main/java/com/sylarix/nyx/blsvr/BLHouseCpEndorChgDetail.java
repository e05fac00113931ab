/*
 * Loads, holds and writes rows of the HouseCpEndorChgDetail table, keeping them as schema objects
 * in one shared Vector. Each query overload replaces that Vector with the rows found, and save and
 * update walk it in index order, writing each schema through a DBHouseCpEndorChgDetail. The
 * versions of save, cancel and update that take no pool open one on "NXDADataSource", begin a
 * transaction, commit or roll back and rethrow, and close the pool in finally. Lookups by
 * InusreListCode escape the code with escapeSql before building SQL, and Evaluate copies an
 * insurance-list schema into a new policy-list schema.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHouseCpEndorChgDetail;
import com.sylarix.nyx.schema.HousecpendorchgdetailSchema;
import com.sylarix.nyx.schema.HouseinsurancelistSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
*<p>ClassName: BLHouseCpEndorChgDetail.java</p>
*<p>Description:数据表HouseCpEndorChgDetail的业务处理类</p>
*/
public class BLHouseCpEndorChgDetail {
    
	/**Schema数组*/
	private Vector schemas = new Vector();
	/**
	* 构造函数
	*/
	public BLHouseCpEndorChgDetail(){
	 
	}
	/**
	* 初始化Schema数组
	*/
	public void initArr()throws Exception{
		// A new empty Vector is assigned rather than clearing the old one, so a caller still
		// holding the previous Vector keeps its contents.
		schemas = new Vector();
	}
  
	/**
	* 将Schema插入Schema数组
	* @param iHouseCpEndorChgDetailSchema：需要插入的Schema
	*/
	public void setArr(HousecpendorchgdetailSchema iHouseCpEndorChgDetailSchema) throws Exception{
		try{
			// Appends at the end, so index order is insertion order, which is the order save and
			// update write rows in.
			schemas.add(iHouseCpEndorChgDetailSchema);
		}catch(Exception e){
			throw e;
		}
	}
	/**
	*  取得相应Schema
	* @param index Schema的下标
	*/
	public HousecpendorchgdetailSchema getArr(int index) throws Exception{
		HousecpendorchgdetailSchema houseCpEndorChgDetailSchema = null;
		try{
			// Vector.get throws ArrayIndexOutOfBoundsException unless 0 <= index < getSize(), and
			// the exception is rethrown unchanged.
			houseCpEndorChgDetailSchema = (HousecpendorchgdetailSchema)schemas.get(index);
		}catch(Exception e){
			throw e;
		}
		return houseCpEndorChgDetailSchema;
	
	}
	/**
	*  根据已知下标，移去该Schema
	* @param index Schema的下标
	*/
	public void remove(int index) throws Exception{
		try{
			// Every later element shifts down by one, so indexes held by callers for later schemas
			// become stale.
			schemas.remove(index);			
		}catch(Exception e){
			throw e;
		}	
	}
	/**
	* 返回Schema数据长度
	*/
	public int getSize() throws Exception{
		return schemas.size(); 
	}
	/** 进行数据库查询
	* @param iWherePart,查询条件
	*/
  public void query(String iWherePart) throws UserException,Exception {
  	// The QUERY_LIMIT_COUNT property must be present and parse as an int after trimming, or this
  	// throws before any query runs.
  	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }	
	
  /**
   * A limit of zero or less skips the count query entirely; a positive limit first counts the
   * matching rows with the same condition.
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
  	    String strSqlStatement="";
	    DBHouseCpEndorChgDetail dBHouseCpEndorChgDetail = new DBHouseCpEndorChgDetail();
				
			//判断记录数是否过大
			if (iLimitCount > 0 && dBHouseCpEndorChgDetail.getCount(iWherePart) > iLimitCount) {
				
				// Thrown before initArr, so the schemas loaded earlier are left as they were when
				// the row count exceeds the limit.
				throw new UserException(-98, -1003, "BLHouseCpEndorChgDetail.query");
			}
			
			initArr();
			
			// The condition is appended verbatim after WHERE, so it must be a complete SQL
			// condition with its literals already quoted, as getData does through escapeSql.
			strSqlStatement =" SELECT * FROM HouseCpEndorChgDetail WHERE "+ iWherePart;
			
			// The returned Vector becomes the held list, replacing whatever initArr set.
			schemas = dBHouseCpEndorChgDetail.findByConditions(strSqlStatement);
			
			
  }  
	
	/** 进行数据库查询
	* @param dbpool,DB链接
	* @param iWherePart,查询条件
	*/
  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
  	// Same limit lookup as the pool-less overload, but the query runs on the caller's pool and
  	// transaction.
  	query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  
  /**
   * Uses the caller's pool as given; it neither opens, commits nor closes it.
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
    String strSqlStatement="";
    iLimitCount=0;
    DBHouseCpEndorChgDetail dBHouseCpEndorChgDetail = new DBHouseCpEndorChgDetail();
			
			//判断记录数是否过大
			if (iLimitCount > 0 && dBHouseCpEndorChgDetail.getCount(iWherePart) > iLimitCount) {
				
				throw new UserException(-98, -1003, "BLHouseCpEndorChgDetail.query");
			}
			
			initArr();
			
			strSqlStatement =" SELECT * FROM HouseCpEndorChgDetail WHERE "+ iWherePart;
			
			schemas = dBHouseCpEndorChgDetail.findByConditions(dbpool,strSqlStatement);
			
	}
	/** 数据库保存操作
	* @param dbpool,DB链接
	*/
  public void save(DbPool dbpool)  throws Exception {
  	DBHouseCpEndorChgDetail dBHouseCpEndorChgDetail = new DBHouseCpEndorChgDetail();
	int i=0;
	// Inserts each schema in Vector order; an exception stops the loop, leaving the earlier
	// inserts to the caller's commit or rollback.
	for(i=0;i<schemas.size();i++){
		dBHouseCpEndorChgDetail.setSchema((HousecpendorchgdetailSchema)schemas.get(i));
		dBHouseCpEndorChgDetail.insert(dbpool);
	}
  }
  
  /**数据库保存操作
  */
  public void save()  throws Exception {
	  DbPool dbpool = new DbPool();
	  // open sits outside the try, so if it throws, no rollback or close is attempted.
	  dbpool.open("NXDADataSource");
	  try{
		dbpool.beginTransaction();
		save(dbpool);		
		dbpool.commitTransaction();
	  }catch(Exception e){
	  	// Rolls back every insert from this call, then rethrows the original exception; finally
	  	// still closes the pool.
	  	dbpool.rollbackTransaction();
	  	throw e;
	  }finally{
		dbpool.close();
	  }
  }
  
  /** 根据传入的条件删除取消报价
  * @param dbpool,DB链接
  * @param iInusreListCode,表HouseQuoteList的InusreListCode字段，表HouseInsuranceList的INUSRELISTCODE 字段
  */
  public void cancel(DbPool dbpool,String iInusreListCode)  throws Exception {
    String strSqlStatement="";
    // Doubling quotes keeps the code inside one literal, e.g. O'Neil becomes 'O''Neil'; a null
    // code is concatenated as the text null.
    strSqlStatement = " DELETE FROM HouseCpEndorChgDetail WHERE "+"InusreListCode"+"= '" +escapeSql(iInusreListCode)+ "'";
    dbpool.delete(strSqlStatement);
  }
  /** 根据传入的条件删除取消报价
  * @param iInusreListCode,InusreListCode号
  */
  public void cancel(String iInusreListCode)  throws Exception {
  	DbPool dbpool = new DbPool();
	dbpool.open("NXDADataSource");
	try{
	  	dbpool.beginTransaction();
	  	// Runs the delete inside its own transaction, so a failure rolls back the whole delete.
	  	cancel(dbpool , iInusreListCode);   
		dbpool.commitTransaction();
	}catch(Exception e){
	  	dbpool.rollbackTransaction();
	  	throw e;
	}finally{
		dbpool.close();
	}    
   }
   	 /**
  	* 根据查询条件查询出相应数据
  	* @param iInusreListCode iInusreListCode,InusreListCode号
  	*/
  public void getData(String iInusreListCode) throws Exception{
 		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
	  		// The read is wrapped in a transaction that is committed on success; on failure the
	  		// stack trace is printed and the exception rethrown.
	  		dbpool.beginTransaction();
	  		getData(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			dbpool.close();
		}
  }
  /**
  * 根据查询条件查询出相应数据
  * @param dbpool  DB链接
  * @param iInusreListCode iInusreListCode,InusreListCode号
  */
  public void getData(DbPool dbpool,String iInusreListCode) throws Exception{
	String strWherePart =""; 
	strWherePart = "InusreListCode" +"= '"+escapeSql(iInusreListCode)+"'";
	// Passing 0 as the limit skips the count check, so all rows for the code are loaded into
	// schemas.
	query(dbpool, strWherePart,0);
  }  
  
  public void cancelInsureList(DbPool dbpool, String inusreListCode)  throws Exception
  {
    String strSqlStatement="";
    
    // Builds the same DELETE as cancel with a pool; unquoted column names are case-insensitive in
    // SQL, so the lower-case spelling matches the same column.
    strSqlStatement =" DELETE FROM HouseCpEndorChgDetail WHERE "+"inusreListCode"+"= '"+escapeSql(inusreListCode)+"'";
    
    dbpool.delete(strSqlStatement);
   
  }
  public void update()  throws Exception {
  	DbPool dbpool = new DbPool();
	dbpool.open("NXDADataSource");
	try{
	  	dbpool.beginTransaction();
	  	update(dbpool);   
		dbpool.commitTransaction();
	}catch(Exception e){
	  	dbpool.rollbackTransaction();
	  	throw e;
	}finally{
		dbpool.close();
	}    
   }
   
   
  public void update(DbPool dbpool)  throws Exception {
  	DBHouseCpEndorChgDetail dBHouseCpEndorChgDetail = new DBHouseCpEndorChgDetail();
	int i=0;
	// Each held schema is written with update in Vector order; a failure stops the loop partway.
	for(i=0;i<schemas.size();i++){
		dBHouseCpEndorChgDetail.setSchema((HousecpendorchgdetailSchema)schemas.get(i));
		dBHouseCpEndorChgDetail.update(dbpool);
	}
  }
  
  
  /**
  * 根据查询条件查询出相应数据
  * @param inusreListCode InusreListCode号
  */
  public void getInsureListData(String inusreListCode, int intPageNum, int intPageCount)  throws Exception
  {
  	DbPool dbpool = new DbPool();
	dbpool.open("NXDADataSource");
	try{
	  	// Runs the paged read with no transaction begun; the pool is closed in finally whether or
	  	// not it succeeds.
	  	getInsureListData(dbpool, inusreListCode, intPageNum, intPageCount);
	}catch(Exception e){
	  	e.printStackTrace();
	  	dbpool.rollbackTransaction();
	  	throw e;
		
	}finally{
		dbpool.close();
	}    
  }
  
  	public void getInsureListData(DbPool dbpool, String inusreListCode, int intPageNum, int intPageCount)  throws Exception
	{
	String strWherePart =""; 
	strWherePart = "inusreListCode" +"= '"+escapeSql(inusreListCode)+"'";
	// Delegates to the paged query, which ignores QUERY_LIMIT_COUNT and bounds the result by page
	// size instead.
	query(dbpool,strWherePart,intPageNum,intPageCount);

	
  }
	 /** 进行数据库查询
	* @param dbpool,DB链接
	* @param iWherePart,查询条件
	*/
  public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,Exception {
    String strSqlStatement="";
    int intStartNum = 0;
    int intEndNum   = 0;
    // Pages start at 1: page 3 with 10 per page gives start 20 and end 30, selecting rows numbered
    // 21 to 30.
    intStartNum = (intPageNum - 1) * intPageCount ;
    intEndNum   = intPageNum * intPageCount;
    
    DBHouseCpEndorChgDetail dbHouseCpEndorChgDetail = new DBHouseCpEndorChgDetail();
			
			initArr();
			
			// DBTYPE chooses the SQL dialect; equals is called on it, so the property must be set.
			String strDBType = SysConfig.getProperty("DBTYPE");
		    if(strDBType.equals("ORACLE")){//判断数据库类型
		        // Oracle assigns ROWNUM before ORDER BY and cannot filter ROWNUM with a lower
		        // bound, so the sorted rows are numbered one level up, capped at the end row, and
		        // the lower bound is applied outermost.
		        strSqlStatement =" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From HouseCpEndorChgDetail Where " + iWherePart+ " Order By indexcode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By indexcode DESC";
	        }else if(strDBType.equals("DB2"))
	        {
	            // DB2 numbers rows in the same descending indexcode order through rownumber()
	            // over, so both page bounds apply in one outer filter.
	            strSqlStatement =" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,HouseCpEndorChgDetail.* From HouseCpEndorChgDetail Where " + iWherePart+ ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
	        }
			
			// The page replaces the held schemas, so earlier rows are dropped.
			schemas = dbHouseCpEndorChgDetail.findByConditions(dbpool,strSqlStatement);
			
			
  }
  
public HousepolicylistSchema Evaluate(HouseinsurancelistSchema iHouseInsuranceListSchema)
	throws Exception{
	// Copies each listed field by getter and setter into a fresh policy-list schema; the held
	// schemas are not read and nothing is saved.
	HousepolicylistSchema 	iHousePolicyListSchema = new HousepolicylistSchema();
	
	iHousePolicyListSchema.setInusrelistcode(iHouseInsuranceListSchema.getInusrelistcode());
	iHousePolicyListSchema.setKindcode(iHouseInsuranceListSchema.getKindcode());
	iHousePolicyListSchema.setIndexcode(iHouseInsuranceListSchema.getIndexcode());
	iHousePolicyListSchema.setName(	iHouseInsuranceListSchema.getName());
	iHousePolicyListSchema.setIdcard(iHouseInsuranceListSchema.getIdcard());
	iHousePolicyListSchema.setAddress(iHouseInsuranceListSchema.getAddress());
	iHousePolicyListSchema.setAreacode(iHouseInsuranceListSchema.getAreacode());
	iHousePolicyListSchema.setRate(iHouseInsuranceListSchema.getRate());
	iHousePolicyListSchema.setRiskcode(iHouseInsuranceListSchema.getRiskcode());
	iHousePolicyListSchema.setClasscode(iHouseInsuranceListSchema.getClasscode());
	iHousePolicyListSchema.setShortrateflag(iHouseInsuranceListSchema.getShortrateflag());
	iHousePolicyListSchema.setShortrate(iHouseInsuranceListSchema.getShortrate());
	iHousePolicyListSchema.setSumamount(iHouseInsuranceListSchema.getSumamount());
	iHousePolicyListSchema.setSumpremium(iHouseInsuranceListSchema.getSumpremium());
	iHousePolicyListSchema.setFpremium(iHouseInsuranceListSchema.getFpremium());
	iHousePolicyListSchema.setCentralpremium(iHouseInsuranceListSchema.getCentralpremium());
	iHousePolicyListSchema.setProvincepremium(iHouseInsuranceListSchema.getProvincepremium());
	iHousePolicyListSchema.setCitypremium(iHouseInsuranceListSchema.getCitypremium());
	iHousePolicyListSchema.setTownpremium(iHouseInsuranceListSchema.getTownpremium());
	iHousePolicyListSchema.setOtherpremium(iHouseInsuranceListSchema.getOtherpremium());
	iHousePolicyListSchema.setStartdate(iHouseInsuranceListSchema.getStartdate());
	iHousePolicyListSchema.setEnddate(iHouseInsuranceListSchema.getEnddate());
	iHousePolicyListSchema.setOpcode(iHouseInsuranceListSchema.getOpcode());
	iHousePolicyListSchema.setOptime(iHouseInsuranceListSchema.getOptime());
	iHousePolicyListSchema.setCalculateflag(iHouseInsuranceListSchema.getCalculateflag());
	iHousePolicyListSchema.setValidity(iHouseInsuranceListSchema.getValidity());
	iHousePolicyListSchema.setHukoubu(iHouseInsuranceListSchema.getHukoubu());
	iHousePolicyListSchema.setFloor(iHouseInsuranceListSchema.getFloor());
	iHousePolicyListSchema.setBuildingnumber(iHouseInsuranceListSchema.getBuildingnumber());
	iHousePolicyListSchema.setZhuannumber(iHouseInsuranceListSchema.getZhuannumber());
	iHousePolicyListSchema.setWanumber(iHouseInsuranceListSchema.getWanumber());
	iHousePolicyListSchema.setKitchennumber(iHouseInsuranceListSchema.getKitchennumber());
	iHousePolicyListSchema.setOthernumber(iHouseInsuranceListSchema.getOthernumber());
	iHousePolicyListSchema.setWubaohu(iHouseInsuranceListSchema.getWubaohu());
	iHousePolicyListSchema.setDibaohu(iHouseInsuranceListSchema.getDibaohu());
	iHousePolicyListSchema.setPinkunhu(iHouseInsuranceListSchema.getPinkunhu());
	iHousePolicyListSchema.setYibanhu(iHouseInsuranceListSchema.getYibanhu());
	iHousePolicyListSchema.setIsdanhousegroup(iHouseInsuranceListSchema.getIsdanhousegroup());
	iHousePolicyListSchema.setNotdanhousegroup(iHouseInsuranceListSchema.getNotdanhousegroup());
	iHousePolicyListSchema.setIskeyentitledgroup(iHouseInsuranceListSchema.getIskeyentitledgroup());
	iHousePolicyListSchema.setNotkeyentitledgroup(iHouseInsuranceListSchema.getNotkeyentitledgroup());
	iHousePolicyListSchema.setPhone(iHouseInsuranceListSchema.getPhone());
	iHousePolicyListSchema.setRemark(iHouseInsuranceListSchema.getRemark());
	
	return iHousePolicyListSchema;
	
   }

  /**
  * 转义SQL字符串常量中的单引号，null原样返回
  */
  private static String escapeSql(String value){
  	// Doubles every single quote so the value stays one SQL string literal; null passes through as
  	// null.
  	return value == null ? null : value.replace("'", "''");
  }

  public static void main(String[] args) {
  	
  }
}
