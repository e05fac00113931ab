/*
 * Keeps an in-memory list of PlantingInsuranceList schema records, loaded, inserted, updated and
 * deleted in the same way as the GJ policy list, always on the fixed NXDADataSource data source.
 * It also reads the table directly. A paged query returns each row as a list of 18 column values,
 * getCount counts rows for a condition, and two summaries for one insure-list code give the number
 * of distinct FCODE values and seven premium totals. Paging works by nesting the statement under
 * RowNum filters so that only rows in the page window come back. Methods that take a DbPool leave
 * transaction and closing to the caller, while those without one open, commit or roll back, and
 * close their own pool.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingInsuranceList;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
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

public class BLPlantingInsuranceList {
	/**
	 * Replaced wholesale by query and getQueryData, appended by setArr, and read in order by save
	 * and update. Elements are cast to PlantingInsuranceListSchema.
	 */
	private Vector schemas = new Vector();

	public BLPlantingInsuranceList() {
	}
	/**
	 * 
	 * 分页查询保险单列表。
	 * @param strWhere   strWhere为查询条件，可以用缺省查询条件来查询
	 * @param intPageNum int为分页的页数
	 * @param intPageCount int为分页的每页的结果记录数
	 * @return Collection 结果列表
	 */
	public Collection query(String strWhere, int intPageNum, int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		// intPageNum，intPageCount分别代表页号及每页中的条数。比如，第一页，每页5条，intPageNum为1，intPageCount为5。
		int intStartNum = 0;
		int intEndNum = 0;
		// Page numbers start at 1. For page 2 with 5 per page, the start is 5 and the end is 10,
		// so the inner query keeps RowNum up to 10, numbered after the ORDER BY FCODE, and the
		// outer query keeps LineNum 6 to 10.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// Only sizes the list. A negative intPageCount makes ArrayList throw
		// IllegalArgumentException before any SQL runs.
		Collection cl = new ArrayList(intPageCount);
		strSqlStatement = " SELECT "
				+ "FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  "
				+ " FROM ( Select RowNum As LineNum,T.* From ( select * from PLANTINGINSURANCELIST t where "
				+ strWhere + " Order By FCODE) T" + " Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum
				+ " Order By FCODE";
		ArrayList al = null;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				// Builds one list per row, in the SELECT column order. A null becomes an empty
				// string, except column 3 (INSUREAREA) and column 5 (AMOUNT), which become Integer
				// 0. Callers therefore never see null, but a value's type differs between null and
				// non-null rows.
				al = new ArrayList();
				if (rs.getObject(1) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(1));
				}
				if (rs.getObject(2) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(2));
				}
				if (rs.getObject(3) == null) {
					al.add(Integer.valueOf(0));
				} else {
					al.add(rs.getObject(3));
				}
				if (rs.getObject(4) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(4));
				}
				if (rs.getObject(5) == null) {
					al.add(Integer.valueOf(0));
				} else {
					al.add(rs.getObject(5));
				}
				if (rs.getObject(6) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(6));
				}
				if (rs.getObject(7) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(7));
				}
				if (rs.getObject(8) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(8));
				}
				if (rs.getObject(9) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(9));
				}
				if (rs.getObject(10) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(10));
				}
				if (rs.getObject(11) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(11));
				}
				if (rs.getObject(12) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(12));
				}
				if (rs.getObject(13) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(13));
				}
				if (rs.getObject(14) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(14));
				}
				if (rs.getObject(15) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(15));
				}
				if (rs.getObject(16) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(16));
				}
				if (rs.getObject(17) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(17));
				}
				if (rs.getObject(18) == null) {
					al.add("");
				} else {
					al.add(rs.getObject(18));
				}
				cl.add(al);
			}
			rs.close();
			dbpool.close();
			return cl;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 
	 * 根据strWhere的条件来获取数据库中符合的记录的条数。
	 * @param strWhere   strWhere为查询条件，可以用缺省查询条件来查询
	 * @return int 结果记录总数
	 */
	public int getCount(String strWhere) throws Exception {
		int theNumber = 0;
		String strSQL = "";
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			strSQL = " SELECT COUNT(*) FROM PLANTINGINSURANCELIST WHERE " + strWhere;
			// What actually executes is the statement as rewritten by
			// SqlUtils.getWherePartForGetCount.
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet rs = dbpool.query(strSQL);
			// When the query returns no row, the count stays 0.
			if (rs.next()) {
				theNumber = rs.getInt(1);
				rs.close();
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return theNumber;
	}
	public void initArr()throws Exception {
		schemas = new Vector();
	}
	/**
	 * 功能描述：设置引用的定义
	 */	
	public void setArr(PlantingInsuranceListSchema iPlantingInsuranceListSchema) throws Exception {
		try{
			schemas.add(iPlantingInsuranceListSchema);
		}catch(Exception e){
			throw e;
		}
	}

	public PlantingInsuranceListSchema getArr(int index)throws Exception {
		PlantingInsuranceListSchema s = null;
		try{
			s = (PlantingInsuranceListSchema)schemas.get(index);
		}catch(Exception e){			
			throw e;
		}
		return s;
	}

	public void remove(int index) throws Exception { 
		try{
			schemas.remove(index); 
		}catch(Exception e){			
			throw e;
		}
	}

	public int getSize() throws Exception  { 
		return schemas.size(); 
	}

	public void query(String iWherePart)throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	public void queryUnlimited(String iWherePart)throws UserException, Exception {
		// This uses a fixed cap of 99999 rather than skipping the limit. The count check still
		// runs and throws the -1003 UserException if more than 99999 rows match.
		query(iWherePart,99999 );
	}

	public void query(String iWherePart, int iLimitCount)throws UserException, Exception {
	    String strSqlStatement = "";
		DBPlantingInsuranceList dbPlantingInsuranceList = new DBPlantingInsuranceList();
		if (iLimitCount > 0)
  		{
	  		// The limit is checked before initArr, so an over-limit query leaves the current list
	  		// untouched. A limit of 0 or less skips the count query altogether.
	  		if (dbPlantingInsuranceList.getCount(iWherePart) > iLimitCount)
	    		throw new UserException(-98,-1003,"BLPlantingInsuranceList.query");
  		}
  		initArr();
  		strSqlStatement = " SELECT * FROM PlantingInsuranceList WHERE " + iWherePart;
 		schemas = dbPlantingInsuranceList.findByConditions(strSqlStatement);
 	}
 	
 	
	public void query(DbPool dbpool,String iWherePart)throws UserException, Exception {
		query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart, int iLimitCount)throws UserException, Exception {
	    String strSqlStatement = "";
		DBPlantingInsuranceList dbPlantingInsuranceList = new DBPlantingInsuranceList();
		if (iLimitCount > 0)
  		{
	  		if (dbPlantingInsuranceList.getCount(iWherePart) > iLimitCount)
	    		throw new UserException(-98,-1003,"BLPlantingInsuranceList.query");
  		}
  		initArr();
  		strSqlStatement = " SELECT * FROM PlantingInsuranceList WHERE " + iWherePart;
 		schemas = dbPlantingInsuranceList.findByConditions(dbpool,strSqlStatement);
 	}
  	/**
  	 * Inserts each record in list order on the caller's pool. An empty list inserts nothing, and
  	 * transaction handling belongs to the caller.
  	 */
  	public void save(DbPool dbpool) throws Exception {
		DBPlantingInsuranceList dbPlantingInsuranceList = new DBPlantingInsuranceList();
	  	for(int i = 0 ; i < schemas.size() ; i ++)
  		{
	  			dbPlantingInsuranceList.setSchema((PlantingInsuranceListSchema)schemas.get(i));
  			dbPlantingInsuranceList.insert(dbpool);
	    }
	}
 	/**
 	 * Wraps all inserts in one transaction, so a failure on any record rolls back the earlier ones
 	 * before the exception is rethrown.
 	 */
 	public void save() throws Exception {
	    DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
    		dbpool.beginTransaction();
	    	save(dbpool);
	    	dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
	 		dbpool.close();	
		}
    }
	public void cancel(DbPool dbpool,String iInusreListCode)throws Exception 
	{
		String strSqlStatement = "";    	
		// Deletes every row carrying this InusreListCode. Quotes in the code are doubled by
		// escapeLiteral, so a'b is sent as 'a''b'.
		strSqlStatement = " DELETE FROM PlantingInsuranceList WHERE InusreListCode= " + "'" + escapeLiteral(iInusreListCode) + "'"; 
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iInusreListCode)throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
    		dbpool.beginTransaction();
	    	cancel(dbpool,iInusreListCode);
	    	dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
	  		dbpool.close();	
		}
	
	}
	public void getData(String iInusreListCode)throws Exception 
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			getData(dbpool,iInusreListCode);
		}catch(Exception e){
			// Prints the stack trace and still rethrows, so callers see the original exception.
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();	
		}
	}
	public void getData(DbPool dbpool,String iInusreListCode)throws Exception 
	{
		String strWherePart = "";
		strWherePart = "InusreListCode= " + "'" + escapeLiteral(iInusreListCode) + "'";
		// A limit of 0 skips the count check, so every row for the code is loaded into the list.
		query(dbpool,strWherePart,0);
	 }
	public void update()throws Exception
	{
	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			System.err.println(e.getMessage());
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * Runs DBPlantingInsuranceList.update once per record, in list order, on the caller's pool.
	 * Which row each call changes is decided by that class.
	 */
	public void update(DbPool dbpool) throws Exception {
		DBPlantingInsuranceList dbPlantingInsuranceList = new DBPlantingInsuranceList();
	  	for(int i = 0 ; i < schemas.size() ; i ++)
  		{
  			dbPlantingInsuranceList.setSchema((PlantingInsuranceListSchema)schemas.get(i));
  			dbPlantingInsuranceList.update(dbpool);
	    }
	}	
	/**
	 * 查询承保数量
	 */	
	public int getSumInsured(String strInusrelistcode) throws Exception {
		int theNumber = 0;
		String strSQL = "";
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Counts how many distinct FCODE values appear among rows for the code that have
			// validity '1' and a positive insurearea. For example, three such rows sharing two
			// FCODEs give 2.
			strSQL = " SELECT COUNT(DISTINCT(FCODE)) FROM PlantingInsuranceList WHERE inusrelistcode='"+
			escapeLiteral(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet rs = dbpool.query(strSQL);
			if (rs.next()) {
				theNumber = rs.getInt(1);
				rs.close();
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return theNumber;
	}
	/**
	 * 查询总保费
	 */	
	public PlantingInsuranceListSchema getSumFee(String strInusrelistcode) throws Exception {
		// A fresh schema is returned that carries only the seven premium totals. Its other fields
		// keep whatever defaults the schema class gives them.
		PlantingInsuranceListSchema PlantingInsuranceListSchema = new PlantingInsuranceListSchema();
		BigDecimal theNumber = new BigDecimal(0);
		String strSQL = "";
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			strSQL = " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM PlantingInsuranceList WHERE inusrelistcode='"+
			escapeLiteral(strInusrelistcode)+"' and validity='1' AND insurearea>0 ";
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet rs = dbpool.query(strSQL);
			// SUM over zero matching rows yields SQL NULL, and getBigDecimal returns null for it,
			// so each premium setter then receives null rather than zero.
			if (rs.next()) {
				PlantingInsuranceListSchema.setSumPremium(rs.getBigDecimal(1));
				PlantingInsuranceListSchema.setFPremium(rs.getBigDecimal(2));
				PlantingInsuranceListSchema.setCentralPremium(rs.getBigDecimal(3));
				PlantingInsuranceListSchema.setProvincePremium(rs.getBigDecimal(4));
				PlantingInsuranceListSchema.setCityPremium(rs.getBigDecimal(5));
				PlantingInsuranceListSchema.setTownPremium(rs.getBigDecimal(6));
				PlantingInsuranceListSchema.setOtherPremium(rs.getBigDecimal(7));
				rs.close();
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return PlantingInsuranceListSchema;
	}
	public void getQueryData(String iWherePart, int intPageNum ,int intPageCount)throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try
		{
			// The pool is opened inside the try, so the finally block closes it even when open
			// itself throws.
			dbpool.open("NXDADataSource");
			getQueryData(dbpool,iWherePart,intPageNum,intPageCount);
		}catch(Exception e){
			throw e;
		}
		finally
		{
		  dbpool.close();	
		}
	}
	public void getQueryData(DbPool dbpool,String iWherePart, int intPageNum ,int intPageCount)throws UserException, Exception {
	    String strSqlStatement = "";
		DBPlantingInsuranceList dbPlantingInsuranceList = new DBPlantingInsuranceList();
  		initArr();
  		int intStartNum = 0;
		int intEndNum = 0;
		// For page 1 with 20 per page, the start is 0 and the end is 20, so the rows with LineNum
		// 1 to 20 are kept. RowNum numbers rows in whatever order the inner query returns them.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		strSqlStatement = " SELECT * FROM PlantingInsuranceList WHERE " + iWherePart;
		System.out.println("[投保单查询结果：]" + strSqlStatement);
		// 进行查询语句的封装
		// 此处的查询没有按别的字段进行二次排序，如果有排序的要求，在这里可以添加。
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strSqlStatement + ") T" + " Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum;
		System.out.println("[投保单查询分页结果：]" + strSqlStatement);
 		// The fetched page replaces the list that initArr cleared earlier in this method.
 		schemas = dbPlantingInsuranceList.findByConditions(strSqlStatement);
 	}
 	
 	
 	
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
  	}
}
