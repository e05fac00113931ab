/*
 * Holds an in-memory Vector of NyxCpEndorChgDetail rows and moves it to and from the
 * NyxCpEndorChgDetail table through DBNyxCpEndorChgDetail and a DbPool connection. The query and
 * getData methods replace the whole collection with the rows found. The save and update methods
 * walk the collection in order and insert or update each row. The cancel and cancelInsureList
 * methods delete by key and leave the collection alone. Each database operation has a form taking
 * the caller's DbPool, which begins no transaction, and a form that opens its own pool on
 * NXDADataSource, wraps writes in a transaction and closes the pool in a finally block. Evaluate
 * only copies fields between two other schema types.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxCpEndorChgDetail;
import com.sylarix.nyx.schema.NyxCpEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxInsuranceListSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * BLNyxCpEndorChgDetail 业务逻辑处理类
 */
public class BLNyxCpEndorChgDetail {

	//-----------------------------------------------------参数定义部分-----------------------------------------------
	private Vector schemas = new Vector(); //数据描述集合	

	//-----------------------------------------------------一级函数部分-----------------------------------------------
	/**
	 * 数据集合初始化
	 * @exception Exception 方法执行异常
	 */
	public void initArr() throws Exception {
		// Every query calls this before loading, so a load that fails leaves an empty collection
		// rather than the previous results.
		schemas = new Vector();
	}

	/**
	 * 集合置值
	 * @param iNyxCpEndorChgDetailSchema NyxCpEndorChgDetailSchema
	 * @exception Exception 方法执行异常
	 */
	public void setArr(NyxCpEndorChgDetailSchema iNyxCpEndorChgDetailSchema) throws Exception {
		try {
			// Appends at the end, so the new row's index is getSize()-1 after the call; Vector
			// also stores a null as is.
			schemas.add(iNyxCpEndorChgDetailSchema);       
		} catch (Exception e) {
		    // Rethrows the same exception unchanged, so callers see exactly what Vector raised.
		    throw e;
		}
	}

	/**
	 * 集合取值
	 * @param intArrIndex int
	 * @return NyxCpEndorChgDetailSchema
	 * @exception Exception 方法执行异常
	 */
	public NyxCpEndorChgDetailSchema getArr(int intArrIndex) throws Exception {
		NyxCpEndorChgDetailSchema iNyxCpEndorChgDetailSchema = null;
		try {
			// Indexes are zero-based in insertion or query order. An index below zero, or at or
			// above getSize(), makes Vector throw ArrayIndexOutOfBoundsException, which passes
			// through unchanged. The cast throws ClassCastException for any element of another
			// type.
			iNyxCpEndorChgDetailSchema = (NyxCpEndorChgDetailSchema)schemas.get(intArrIndex);
		} catch (Exception e) {
			throw e;
		}
		return iNyxCpEndorChgDetailSchema;
	}

	/**
	 * 集合删除
	 * @param intArrIndex int
	 * @exception Exception 方法执行异常
	 */
	public void remove(int intArrIndex) throws Exception {
		try {
		    // Every later element shifts down one index, so removing index 1 from three rows puts
		    // the former index 2 at index 1. A loop that removes by ascending index must allow for
		    // this.
		    schemas.remove(intArrIndex);
		} catch (Exception e) {
		    throw e;
		}
	}

	/**
	 * 集合取大小
	 * @return int
	 * @exception Exception 方法执行异常
	 */
	public int getSize() throws Exception {
		// Counts the rows now held, whether they came from setArr or from the last query.
		return schemas.size();
	}

	//-----------------------------------------------------二级函数部分-----------------------------------------------
	/**
	 * 查询
	 * @param iWherePart String
	 * @exception UserException, Exception 方法执行异常
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed. A value
		// that is not an integer makes Integer.parseInt throw NumberFormatException before any
		// database work.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @exception UserException, Exception 方法执行异常
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";		
		DBNyxCpEndorChgDetail dbNyxCpEndorChgDetail = new DBNyxCpEndorChgDetail();		
		// A limit of zero or below skips the count check, which is how getData loads without a
		// cap. With limit 500 and 501 matching rows the UserException is thrown; with exactly 500
		// the rows load. The throw comes before initArr, so the rows loaded earlier stay in place.
		if (iLimitCount > 0) {
			if (dbNyxCpEndorChgDetail.getCount(iWherePart) > iLimitCount) 
			    throw new UserException(-98, -1003, "BLNyxCpEndorChgDetail.query");
		}

		this.initArr();		
		// iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition with
		// its own quoting; the getData and getInsureListData helpers build it with escapeSql.
		strSqlStatement = " SELECT * FROM NyxCpEndorChgDetail WHERE " + iWherePart;		
	    // The returned Vector replaces the collection; it is not merged into the old rows.
	    this.schemas = dbNyxCpEndorChgDetail.findByConditions(strSqlStatement);	   	    
	}

	/**
	 * 查询
	 * @param dbpool DbPool 连接池对象
	 * @param iWherePart String
	 * @exception UserException, Exception 方法执行异常
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		// Uses the same default limit as the pool-less query, read again on every call.
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询
	 * @param dbpool DbPool 连接池对象
	 * @param iWherePart String
	 * @param iLimitCount int
	 * @exception UserException, Exception 方法执行异常
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";		
		DBNyxCpEndorChgDetail dbNyxCpEndorChgDetail = new DBNyxCpEndorChgDetail();	
		if (iLimitCount > 0) {
			// Follows the same order as the pool-less overload: count check first, then clear,
			// then load.
			if (dbNyxCpEndorChgDetail.getCount(iWherePart) > iLimitCount) 
			    throw new UserException(-98, -1003, "BLNyxCpEndorChgDetail.query");
		}		
		
		this.initArr();	
		strSqlStatement = " SELECT * FROM NyxCpEndorChgDetail WHERE " + iWherePart;		
	    // Loads through the caller's pool, which this method neither opens nor closes.
	    this.schemas = dbNyxCpEndorChgDetail.findByConditions(dbpool, strSqlStatement);    		
	}

	/**
	 * 保存
	 * @param dbpool DbPool 连接池对象
	 * @exception Exception 方法执行异常
	 */
	public void save(DbPool dbpool) throws Exception {
		DBNyxCpEndorChgDetail dbNyxCpEndorChgDetail = new DBNyxCpEndorChgDetail();
		int i = 0;		
		for (i = 0; i < this.schemas.size(); i++) {			
			// One DB object is reused and pointed at each row with setSchema before its insert, so
			// rows are written in collection order. An insert that throws stops the loop, and the
			// earlier inserts are left for the caller to commit or roll back.
			dbNyxCpEndorChgDetail.setSchema((NyxCpEndorChgDetailSchema)this.schemas.get(i));
			dbNyxCpEndorChgDetail.insert(dbpool);		   
		}			
	}

	/**
	 * 保存
	 * @exception Exception 方法执行异常
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// Opens a private pool, so this overload owns the whole transaction.
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
		    // Any exception from an insert rolls back every insert of this call and is then
		    // rethrown; close in finally runs on both paths.
		    dbpool.rollbackTransaction();
		    throw e;
		} finally {
			dbpool.close(); 
		}
	}					

	/**
	 * 删除
	 * @param dbpool DbPool
	 * @param strInusreListCode String
	 * @param strBusinessNo String
	 * @param strKindCode String
	 * @param strItemCode String
	 * @exception Exception 方法执行异常
	 */
	public void cancel(DbPool dbpool, String strInusreListCode, String strBusinessNo, String strKindCode, String strItemCode) throws Exception {
		 String strSqlStatement = "";
		 // Deletes only rows that match all four keys. Each value has its single quotes doubled. A
		 // null key becomes the text null through string concatenation, so it matches only that
		 // literal value and not SQL NULL.
		 strSqlStatement = " DELETE FROM NyxCpEndorChgDetail" +
                           " WHERE InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" + 
                           " And BusinessNo = " + "'" + escapeSql(strBusinessNo) + "'" + 
                           " And KindCode = " + "'" + escapeSql(strKindCode) + "'" + 
                           " And ItemCode = " + "'" + escapeSql(strItemCode) + "'";
		 dbpool.delete(strSqlStatement);
	}
	
	/**
	 * 删除
	 * @param dbpool DbPool
	 * @param strInusreListCode String
	 * @exception Exception 方法执行异常
	 */
	public void cancel(DbPool dbpool, String strInusreListCode) throws Exception {
		 String strSqlStatement = "";
		 // Deletes every row for the list code, whatever the business number, kind or item.
		 strSqlStatement = " DELETE FROM NyxCpEndorChgDetail" +
                           " WHERE InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'";
		 dbpool.delete(strSqlStatement);
	}
	
	/**
	 * 删除
	 * @param strInusreListCode String
	 * @param strBusinessNo String
	 * @param strKindCode String
	 * @param strItemCode String
	 * @exception Exception 方法执行异常
	 */
	public void cancel(String strInusreListCode, String strBusinessNo, String strKindCode, String strItemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, strInusreListCode, strBusinessNo, strKindCode, strItemCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
		    // Uses the same pattern as save(): commit on success, and on failure roll back, then
		    // rethrow.
		    dbpool.rollbackTransaction();
		    throw e;
		} finally {
			dbpool.close(); 
		}
	}
	
	/**
	 * 删除
	 * @param strInusreListCode String
	 * @exception Exception 方法执行异常
	 */
	public void cancel(String strInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		// Uses the same transaction pattern for the one-key delete.
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, strInusreListCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
		    dbpool.rollbackTransaction();
		    throw e;
		} finally {
			dbpool.close(); 
		}
	}
	
	/**
	 * 查询数据
	 * @param strInusreListCode String
	 * @param strBusinessNo String
	 * @param strKindCode String
	 * @param strItemCode String
	 * @exception Exception
	 */
	public void getData(String strInusreListCode, String strBusinessNo, String strKindCode, String strItemCode) throws Exception {		
		// This read-only path begins no transaction, and the finally block closes the pool even
		// when the query throws.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			this.getData(dbpool, strInusreListCode, strBusinessNo, strKindCode, strItemCode);
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 查询数据
	 * @param strInusreListCode String
	 * @exception Exception
	 */
	public void getData(String strInusreListCode) throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			this.getData(dbpool, strInusreListCode);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询数据
	 * @param dbpool DbPool 连接池对象
	 * @param strInusreListCode String
	 * @param strBusinessNo String
	 * @param strKindCode String
	 * @param strItemCode String
	 * @exception Exception 方法执行异常
	 */
	public void getData(DbPool dbpool, String strInusreListCode, String strBusinessNo, String strKindCode, String strItemCode) throws Exception {
		String strWherePart = "";
		// The limit of 0 below means this exact-key lookup never hits the QUERY_LIMIT_COUNT cap.
		strWherePart = " InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" +
                      " And BusinessNo = " + "'" + escapeSql(strBusinessNo) + "'" +
                      " And KindCode = " + "'" + escapeSql(strKindCode) + "'" +                   
                      " And ItemCode = " + "'" + escapeSql(strItemCode) + "'";
		this.query(dbpool, strWherePart, 0);	
	}
	
	/**
	 * 查询数据
	 * @param dbpool DbPool 连接池对象
	 * @param strInusreListCode String
	 * @exception Exception 方法执行异常
	 */
	public void getData(DbPool dbpool, String strInusreListCode) throws Exception {
		String strWherePart = "";
		// Also bypasses the cap, so a list with many rows loads all of them.
		strWherePart = " InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'";
		this.query(dbpool, strWherePart, 0);	
	}
		
	/**
	 * 删除保险清单编号
	 * @param dbpool DbPool 连接池对象
	 * @param inusreListCode String 保险清单编号
	 * @exception Exception
	 */
	public void cancelInsureList(DbPool dbpool, String inusreListCode) throws Exception {
		String strSqlStatement = "";		
		// Builds the same one-key delete as cancel(DbPool, String) and runs in whatever
		// transaction the caller's pool holds.
		strSqlStatement = " DELETE FROM NyxCpEndorChgDetail" +
                          " WHERE inusreListCode= " + "'" + escapeSql(inusreListCode) + "'";	
		dbpool.delete(strSqlStatement);
	}
		
	/**
	 * 修改
	 * @exception Exception 方法执行异常
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");		
		try {
			// Commits only after every row has been updated, so the rows change together or not at
			// all.
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
		    dbpool.rollbackTransaction();
		    throw e;
		} finally {
			dbpool.close(); 
		}	
	}

	/**
	 * 修改
	 * @param dbpool DbPool 连接池对象
	 * @exception Exception 方法执行异常
	 */
	public void update(DbPool dbpool) throws Exception {
		// Mirrors save(dbpool) with update in place of insert; rows are processed in collection
		// order, and a failure stops the loop at that row.
		DBNyxCpEndorChgDetail dBNyxCpEndorChgDetail = new DBNyxCpEndorChgDetail();
		int i = 0;		
		for (i = 0; i < this.schemas.size(); i++) {			
			dBNyxCpEndorChgDetail.setSchema((NyxCpEndorChgDetailSchema)this.schemas.get(i));
			dBNyxCpEndorChgDetail.update(dbpool);		   
		}	
	}
	/**
	 * 查询数据
	 * @param  inusreListCode String 保险清单编号
	 * @param  intPageNum int 页码
	 * @param  intPageCount int 页记录数
	 * @exception Exception 方法执行异常
	 */
	public void getInsureListData(String inusreListCode, int intPageNum, int intPageCount) throws Exception {		
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			this.getInsureListData(dbpool, inusreListCode, intPageNum, intPageCount);
		}catch(Exception e){
			// On failure the stack trace is printed, rollbackTransaction is called and the
			// exception is rethrown; close still runs in finally.
			e.printStackTrace();
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}					
	}
	/**
	 * 查询数据
	 * @param dbpool DbPool 连接池对象
	 * @param inusreListCode String 保险清单编号
	 * @param intPageNum int 页码
	 * @param intPageCount int 页记录数
	 * @exception Exception
	 */
	public void getInsureListData(DbPool dbpool, String inusreListCode, int intPageNum, int intPageCount) throws Exception { 
		String strWherePart = "";
       
	    // Builds a single-key condition and leaves paging to the four-argument query.
	    strWherePart = "inusreListCode= " + "'" + escapeSql(inusreListCode) + "'";;
		this.query(dbpool, strWherePart, intPageNum, intPageCount);
	}
	/**
	 * 分页查询
	 * @param dbpool DbPool 连接池对象
	 * @param iWherePart String
	 * @param intPageNum int 页码
	 * @param intPageCount int 页记录数
	 * @exception UserException, Exception 方法执行异常
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Page numbers start at 1. For page 3 with 10 rows a page, intStartNum is 20 and intEndNum
		// is 30, so rows 21 to 30 in descending indexcode order are selected. Page 1 gives 0 and
		// 10, the first ten rows.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBNyxCpEndorChgDetail dBNyxCpEndorChgDetail = new DBNyxCpEndorChgDetail();

		// Clears the collection before loading, as the other queries do; this path applies no
		// count limit.
		this.initArr();
		// Only the DBTYPE values ORACLE and DB2 build a statement, and the comparison is case
		// sensitive.
		String strDBType = SysConfig.getProperty("DBTYPE");
		if (strDBType.equals("ORACLE")) {
			// Oracle numbers rows with RowNum as they leave the ordered inner query, so the middle
			// query keeps up to intEndNum and names that number LineNum. The outer query then
			// drops the first intStartNum rows, because a lower bound on RowNum by itself would
			// match no rows.
			strSqlStatement = " SELECT * FROM (" + 
                              " Select RowNum As LineNum,T.* From (" + 
                              " Select * From NyxCpEndorChgDetail Where " + iWherePart + " Order By indexcode DESC) T" + 
                              " Where RowNum<=" + intEndNum + ")" + 
                              " Where LineNum>" + intStartNum + " Order By indexcode DESC";			
		} else if (strDBType.equals("DB2")) {
			// DB2 numbers rows with rownumber() over the same descending indexcode order, then
			// keeps LineNum values above intStartNum and up to intEndNum.
			strSqlStatement = " SELECT * FROM (" +
                              " Select rownumber() over(Order By indexcode DESC) As LineNum,NyxCpEndorChgDetail.* From NyxCpEndorChgDetail Where " + iWherePart + ")" +
                              " T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;			
		}

		this.schemas = dBNyxCpEndorChgDetail.findByConditions(dbpool, strSqlStatement);

	}
	//------------------------------------------------------------------------------
	/**
	 * 保险清单数据交互表赋值给保单主表
	 * @param iNyxInsuranceListSchema 保险清单数据交互表
	 * @exception Exception
	 */
	public NyxPolicyListSchema Evaluate(NyxInsuranceListSchema iNyxInsuranceListSchema) throws Exception{
        
        // Builds a new NyxPolicyListSchema and copies each listed field one to one from the
        // insurance-list schema. The source is not changed and the held collection is not used.
        // Any field not listed keeps whatever the new object's constructor gave it.
        NyxPolicyListSchema iNyxPolicyListSchema = new NyxPolicyListSchema();
 		  iNyxPolicyListSchema.setInusreListCode(iNyxInsuranceListSchema.getInusreListCode());
		  iNyxPolicyListSchema.setBusinessNo(iNyxInsuranceListSchema.getBusinessNo());
		  iNyxPolicyListSchema.setKindCode(iNyxInsuranceListSchema.getKindCode());
		  iNyxPolicyListSchema.setItemCode(iNyxInsuranceListSchema.getItemCode());
		  iNyxPolicyListSchema.setIndexCode(iNyxInsuranceListSchema.getIndexCode());
		  iNyxPolicyListSchema.setFcode(iNyxInsuranceListSchema.getFcode());
		  iNyxPolicyListSchema.setFname(iNyxInsuranceListSchema.getFname());
		  iNyxPolicyListSchema.setZhiBuKa(iNyxInsuranceListSchema.getZhiBuKa());
		  iNyxPolicyListSchema.setPhone(iNyxInsuranceListSchema.getPhone());
		  iNyxPolicyListSchema.setBank(iNyxInsuranceListSchema.getBank());
		  iNyxPolicyListSchema.setBankCard(iNyxInsuranceListSchema.getBankCard());
		  iNyxPolicyListSchema.setInsureNumber(iNyxInsuranceListSchema.getInsureNumber());
		  iNyxPolicyListSchema.setBreedingAreaCode(iNyxInsuranceListSchema.getBreedingAreaCode());
		  iNyxPolicyListSchema.setSpecies(iNyxInsuranceListSchema.getSpecies());
		  iNyxPolicyListSchema.setBreedingKind(iNyxInsuranceListSchema.getBreedingKind());
		  iNyxPolicyListSchema.setBreedingNumber(iNyxInsuranceListSchema.getBreedingNumber());
		  iNyxPolicyListSchema.setBreedingAreaName(iNyxInsuranceListSchema.getBreedingAreaName());
		  iNyxPolicyListSchema.setSettleNumber(iNyxInsuranceListSchema.getSettleNumber());
		  iNyxPolicyListSchema.setClassCode(iNyxInsuranceListSchema.getClassCode());
		  iNyxPolicyListSchema.setRiskCode(iNyxInsuranceListSchema.getRiskCode());
		  iNyxPolicyListSchema.setFareaCode(iNyxInsuranceListSchema.getFareaCode());
		  iNyxPolicyListSchema.setTaxArea(iNyxInsuranceListSchema.getTaxArea());
		  iNyxPolicyListSchema.setInsureArea(iNyxInsuranceListSchema.getInsureArea());
		  iNyxPolicyListSchema.setAmount(iNyxInsuranceListSchema.getAmount());
		  iNyxPolicyListSchema.setRate(iNyxInsuranceListSchema.getRate());
		  iNyxPolicyListSchema.setShortRateFlag(iNyxInsuranceListSchema.getShortRateFlag());
		  iNyxPolicyListSchema.setShortRate(iNyxInsuranceListSchema.getShortRate());
		  iNyxPolicyListSchema.setSumAmount(iNyxInsuranceListSchema.getSumAmount());
		  iNyxPolicyListSchema.setSumPremium(iNyxInsuranceListSchema.getSumPremium());
		  iNyxPolicyListSchema.setStartDate(iNyxInsuranceListSchema.getStartDate());
		  iNyxPolicyListSchema.setEndDate(iNyxInsuranceListSchema.getEndDate());
		  iNyxPolicyListSchema.setStartTime(iNyxInsuranceListSchema.getStartTime());
		  iNyxPolicyListSchema.setEndTime(iNyxInsuranceListSchema.getEndTime());
		  iNyxPolicyListSchema.setCalculateFlag(iNyxInsuranceListSchema.getCalculateFlag());
		  iNyxPolicyListSchema.setOpCode(iNyxInsuranceListSchema.getOpCode());
		  iNyxPolicyListSchema.setValidity(iNyxInsuranceListSchema.getValidity());
		  iNyxPolicyListSchema.setRemark(iNyxInsuranceListSchema.getRemark());
		  iNyxPolicyListSchema.setFpremium(iNyxInsuranceListSchema.getFpremium());
		  iNyxPolicyListSchema.setTeamName(iNyxInsuranceListSchema.getTeamName());
		  iNyxPolicyListSchema.setCentralPremium(iNyxInsuranceListSchema.getCentralPremium());
		  iNyxPolicyListSchema.setProvincePremium(iNyxInsuranceListSchema.getProvincePremium());
		  iNyxPolicyListSchema.setCityPremium(iNyxInsuranceListSchema.getCityPremium());
		  iNyxPolicyListSchema.setTownPremium(iNyxInsuranceListSchema.getTownPremium());
		  iNyxPolicyListSchema.setOtherPremium(iNyxInsuranceListSchema.getOtherPremium());
		  iNyxPolicyListSchema.setAreaNumber(iNyxInsuranceListSchema.getAreaNumber());
		  iNyxPolicyListSchema.setFieldSource(iNyxInsuranceListSchema.getFieldSource());
		  iNyxPolicyListSchema.setLitterArea(iNyxInsuranceListSchema.getLitterArea());
		  iNyxPolicyListSchema.setAtArea(iNyxInsuranceListSchema.getAtArea());
		  iNyxPolicyListSchema.setMulchDate(iNyxInsuranceListSchema.getMulchDate());
		  iNyxPolicyListSchema.setMulchType(iNyxInsuranceListSchema.getMulchType());
		  iNyxPolicyListSchema.setWARRANT(iNyxInsuranceListSchema.getWARRANT());
		  iNyxPolicyListSchema.setTemp1(iNyxInsuranceListSchema.getTemp1());
		  iNyxPolicyListSchema.setTemp2(iNyxInsuranceListSchema.getTemp2());
		  iNyxPolicyListSchema.setTemp3(iNyxInsuranceListSchema.getTemp3());
		  iNyxPolicyListSchema.setTemp4(iNyxInsuranceListSchema.getTemp4());
		  iNyxPolicyListSchema.setTemp5(iNyxInsuranceListSchema.getTemp5());
		  iNyxPolicyListSchema.setFIdCard(iNyxInsuranceListSchema.getFIdCard());

	
	// Returns the new object; a null argument would already have thrown NullPointerException at
	// the first getter.
	return iNyxPolicyListSchema;
	}
	//-----------------------------------------------------三级函数部分-----------------------------------------------

	/**
	 * SQL字符串字面量转义（单引号加倍），null原样返回
	 * @param value String
	 * @return String
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays one SQL string literal, for example it's
		// becomes it''s. A null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) { 
	}

}
