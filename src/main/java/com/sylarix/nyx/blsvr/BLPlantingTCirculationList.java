/*
 * Loads, stores and totals rows of the PlantingTCirculationList table, keeping a working list of
 * PlantingTCirculationListSchema objects in schemas. The query, getData and getQueryData methods
 * replace that list with rows fetched through DBPlantingTCirculationList, and save, update and
 * cancel write to the table. Overloads without a DbPool open "NXDADataSource", do the work in a
 * transaction and close the pool. Overloads that take a DbPool run on the caller's pool, so
 * several calls can share one transaction. Paged reads wrap the condition in nested ROWNUM
 * subqueries, while getCount, getSumInsured and getSumFee read single aggregate values directly
 * with SQL.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingTCirculationList;
import com.sylarix.nyx.schema.PlantingTCirculationListSchema;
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

/**
 * <p>Description: 种植业投保单列表的业务逻辑类。</p>
 */

public class BLPlantingTCirculationList {
	/**
	 * Working list filled by the query methods and read by save and update in index order; each
	 * query assigns a new Vector here rather than appending, so earlier contents are dropped.
	 */
	private Vector schemas = new Vector();

	/**
	 * 根据指定条件查询投保单明细信息
	 *
	 * @param iWherePart 条件
	 * @param intPageNum 分页号
	 * @param intPageCount 分页大小
	 * @throws UserException 用户异常
	 * @throws Exception 程序异常
	 * @return 以集合的形式返回结果
	 */
	public Collection query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// intPageNum is 1-based: page 3 with size 20 gives start 40 and end 60, so rows 41 to 60
		// are returned; page 0 gives end 0 and the RowNum<=0 filter returns nothing.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// The size is only an initial capacity, but a negative intPageCount makes the ArrayList
		// constructor throw IllegalArgumentException before any SQL runs.
		Collection collection = new ArrayList(intPageCount);
		// The innermost select sorts by FCODE before ROWNUM is assigned, so numbering follows
		// FCODE order. ROWNUM cannot be filtered with ">" directly, so it is aliased as LineNum
		// and the outer level keeps LineNum > start. iWherePart is inserted verbatim and must be a
		// complete SQL condition.
		strSqlStatement = new StringBuilder().append(" SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE ") 
					.append(" FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingTCirculationLIST t where ").append(iWherePart).append(" Order By FCODE) T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).append(" Order By FCODE").toString();

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			ResultSet resultSet = dbpool.query(strSqlStatement);
			// Each row becomes an ArrayList of 18 values in SELECT column order, so callers read
			// fields by position (index 0 is FCODE, index 17 is ENDDATE).
			while (resultSet.next()){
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
				// Null INSUREAREA and AMOUNT (positions 3 and 5) become Integer 0 instead of the
				// empty string used for every other null column, so those two positions always
				// hold a non-string value when empty.
				if (resultSet.getObject(3) == null) {
					arrayList.add(Integer.valueOf(0));
				} else {
					arrayList.add(resultSet.getObject(3));
				}
				if (resultSet.getObject(4) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(4));
				}
				if (resultSet.getObject(5) == null) {
					arrayList.add(Integer.valueOf(0));
				} else {
					arrayList.add(resultSet.getObject(5));
				}
				if (resultSet.getObject(6) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(6));
				}
				if (resultSet.getObject(7) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(7));
				}
				if (resultSet.getObject(8) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(8));
				}
				if (resultSet.getObject(9) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(9));
				}
				if (resultSet.getObject(10) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(10));
				}
				if (resultSet.getObject(11) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(11));
				}
				if (resultSet.getObject(12) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(12));
				}
				if (resultSet.getObject(13) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(13));
				}
				if (resultSet.getObject(14) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(14));
				}
				if (resultSet.getObject(15) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(15));
				}
				if (resultSet.getObject(16) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(16));
				}
				if (resultSet.getObject(17) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(17));
				}
				if (resultSet.getObject(18) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(18));
				}

				collection.add(arrayList);
			}
			resultSet.close();
			dbpool.close();
			return collection;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获得记录总数
	 *
	 * @param strWhere
	 * @return 记录总数
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// Returns 0 when the query yields no row; the SQL is passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PlantingTCirculationLIST WHERE ").append(strWhere).toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 初始化集合对象
	 *
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 向集合对象添加一个对象
	 *
	 * @param iPlantingTCirculationListSchema 
	 * @exception Exception
	 */
	public void setArr(PlantingTCirculationListSchema iPlantingTCirculationListSchema) throws Exception {
		// Appends without any null or duplicate check, so the same schema can be saved twice if
		// added twice.
		try {
			schemas.add(iPlantingTCirculationListSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合中索引值为index位置的对象
	 *
	 * @param index
	 * @return
	 * @exception Exception
	 */
	public PlantingTCirculationListSchema getArr(int index) throws Exception {
		PlantingTCirculationListSchema plantingTCirculationListSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
			// the cast relies on the list holding only schema objects.
			plantingTCirculationListSchema = (PlantingTCirculationListSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return plantingTCirculationListSchema;
	}

	/**
	 * 从集合中删除索引值为index的对象
	 *
	 * @param index
	 * @exception Exception
	 */
	public void remove(int index)throws Exception {
		try {
			// Elements after index shift down by one, so indexes held by callers for later
			// elements become stale.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合中的大小
	 *
	 * @return
	 * @exception Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询符合条件的团体总单信息
	 *
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException ,Exception{
		// The limit comes from the QUERY_LIMIT_COUNT property; a value that is not an integer
		// after trimming makes parseInt throw NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询符合条件的团体总单信息
	 * 记录数超过iLimitCount时，不支持一次性取出全部数据
	 *
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPlantingTCirculationList dbPlantingTCirculationList = new DBPlantingTCirculationList();

		// A limit of 0 or less skips the count. Otherwise, with a limit of 500, 501 matching rows
		// throw UserException(-98, -1003) and 500 rows load. The check runs before initArr, so a
		// rejected query leaves the previous list in place.
		if ( (iLimitCount > 0) && (dbPlantingTCirculationList.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,-1003,"BLPlantingTCirculationList.query");
		}

		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PlantingTCirculationList WHERE ").append(iWherePart).toString();
		schemas = dbPlantingTCirculationList.findByConditions(strSqlStatement);
	}

	/**
	 * 查询符合条件的团体总单信息
	 *
	 * @param dbpool
	 * @param iWherePart
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool,String iWherePart) throws UserException , Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询符合条件的团体总单信息
	 * 记录数超过iLimitCount时，不支持一次性取出全部数据
	 *
	 * @param dbpool
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool,String iWherePart , int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "";
		DBPlantingTCirculationList dbPlantingTCirculationList = new DBPlantingTCirculationList();

		// The count uses the one-argument getCount, which is not given dbpool, while the fetch
		// below does use it.
		if ((iLimitCount>0)&&(dbPlantingTCirculationList.getCount(iWherePart)>iLimitCount)) {
			throw new UserException(-98,-1003,"BLPlantingTCirculationList.query");
		}
		initArr();
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PlantingTCirculationList WHERE ").append(iWherePart).toString();
		schemas = dbPlantingTCirculationList.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * 保存总单信息
	 *
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {

		// One DB object is reused: setSchema loads each element, then insert writes it on the
		// caller's pool. An empty list inserts nothing, and commit or rollback is left to the
		// caller.
		DBPlantingTCirculationList dbPlantingTCirculationList = new DBPlantingTCirculationList();
		int i = 0;

		for ( i = 0; i < schemas.size(); i++) {
			dbPlantingTCirculationList.setSchema((PlantingTCirculationListSchema) schemas.get(i));
			dbPlantingTCirculationList.insert(dbpool);
		}
	}

	/**
	 * 保存总单信息
	 *
	 * @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// All inserts share one transaction, so a failure on any element rolls back the
			// earlier ones too.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 注销总单信息
	 *
	 * @param dbpool
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止拼接SQL被注入
		strSqlStatement = new StringBuilder().append(" DELETE FROM PlantingTCirculationList WHERE InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 注销总单信息
	 *
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void cancel(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// Same begin/commit/rollback pattern as save(), so the delete is undone if it throws.
			dbpool.beginTransaction();
			cancel(dbpool, iInusreListCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询总单信息
	 *
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void getData(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, iInusreListCode);
		} catch (Exception e) {
			// The trace is printed here and the exception is still rethrown to the caller.
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 查询总单信息
	 *
	 * @param dbpool
	 * @param iInusreListCode
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
		String strWherePart = "";
		// Quote doubling turns a code like O'B into 'O''B'. Passing a limit of 0 to query skips
		// the row-count check, so every matching row is loaded.
		strWherePart = new StringBuilder().append("InusreListCode= '").append(String.valueOf(iInusreListCode).replace("'", "''")).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 更新总单信息
	 *
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// The message is printed before rollback, and the exception is then rethrown.
			System.err.println(e.getMessage());
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新总单信息
	 *
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		DBPlantingTCirculationList dbPlantingTCirculationList = new DBPlantingTCirculationList();
		int i = 0;
		// Each element is written through DBPlantingTCirculationList.update in index order, inside
		// the caller's transaction; an empty list writes nothing.
		for ( i = 0; i < schemas.size(); i++) {
			dbPlantingTCirculationList.setSchema((PlantingTCirculationListSchema) schemas.get(i));
			dbPlantingTCirculationList.update(dbpool);
		}
	}
	
	/**
	 * 获取总单的总的被保险人数
	 *
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public int getSumInsured(String strInusrelistcode) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// Counts distinct FCODE values among rows with validity '1' and a positive insurearea,
			// so rows with FCODE A, A and B give 2.
			String strSQL = new StringBuilder().append(" SELECT COUNT(DISTINCT(FCODE)) FROM PlantingTCirculationList WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' AND insurearea>0 ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * 获取总单的总的各项保费
	 *
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public PlantingTCirculationListSchema getSumFee(String strInusrelistcode) throws Exception {
		PlantingTCirculationListSchema plantingTCirculationListSchema = new PlantingTCirculationListSchema();
		BigDecimal bigDecimal = new BigDecimal(0);
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			// An aggregate query without GROUP BY always yields one row. When no row matches, each
			// SUM is NULL, so getBigDecimal returns null and those nulls are handed to the
			// setters.
			String strSQL = new StringBuilder().append(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM PlantingTCirculationList WHERE inusrelistcode='").append(String.valueOf(strInusrelistcode).replace("'", "''")).append("' and validity='1' AND insurearea>0 ").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				plantingTCirculationListSchema.setSumPremium(resultSet.getBigDecimal(1));
				plantingTCirculationListSchema.setFPremium(resultSet.getBigDecimal(2));
				plantingTCirculationListSchema.setCentralPremium(resultSet.getBigDecimal(3));
				plantingTCirculationListSchema.setProvincePremium(resultSet.getBigDecimal(4));
				plantingTCirculationListSchema.setCityPremium(resultSet.getBigDecimal(5));
				plantingTCirculationListSchema.setTownPremium(resultSet.getBigDecimal(6));
				plantingTCirculationListSchema.setOtherPremium(resultSet.getBigDecimal(7));
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		// Fields not set above keep whatever defaults a new schema has.
		return plantingTCirculationListSchema;
	}
	
	//投保单查询的接口. 根据输入的条件，取出相应的的结果，并入储
	
	/**
	 * 根据指定条件分页查询投保单明细信息
	 *
	 * @param iWherePart 条件
	 * @param intPageNum 分页号
	 * @param intPageCount 分页大小
	 * @throws UserException 用户异常
	 * @throws Exception 程序异常
	 */
	
	public void getQueryData(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		try {
			// Opening inside the try means the finally block still closes the pool when open
			// itself fails.
			dbpool.open("NXDADataSource");
			getQueryData(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 根据指定条件分页查询投保单明细信息
	 *
	 * @param dbpool 数据库连接池
	 * @param iWherePart 条件
	 * @param intPageNum 分页号
	 * @param intPageCount 分页大小
	 * @throws UserException 用户异常
	 * @throws Exception 程序异常
	 */
	
	public void getQueryData(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPlantingTCirculationList dbPlantingTCirculationList = new DBPlantingTCirculationList();
		// The list is reset before the query, and unlike query no count limit is checked, so a
		// page is loaded whatever the total.
		initArr();
		int intStartNum = 0;
		int intEndNum = 0;
		// Same 1-based paging arithmetic as the Collection-returning query: page 2 of size 10
		// gives rows 11 to 20.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		strSqlStatement = new StringBuilder().append(" SELECT * FROM PlantingTCirculationList WHERE ").append(iWherePart).toString();
		System.out.println(new StringBuilder().append("[投保单查询结果：]").append(strSqlStatement).toString());
		// No ORDER BY is added here, so which rows fall on a page follows the order the inner
		// select yields. Because iWherePart ends the inner select, a caller can append an ORDER BY
		// clause to it.
		strSqlStatement = new StringBuilder().append(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ").append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>").append(intStartNum).toString();
		System.out.println(new StringBuilder().append("[投保单查询分页结果：]").append(strSqlStatement).toString());
		// Uses the one-argument findByConditions, which is not handed dbpool, so the fetch does
		// not go through the pool passed in.
		schemas = dbPlantingTCirculationList.findByConditions(strSqlStatement);
	}

	public static void main(String[] args) {
	}
}
