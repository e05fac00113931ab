/*
 * Reads and writes rows of the PlantingCCirculationListOrigin table. The query, getData and
 * getQueryData methods load rows through DBPlantingCCirculationListOrigin into the shared schemas
 * vector. setArr, getArr, remove and getSize edit that vector in memory, and save and update write
 * it back one row at a time. The paged list query and the count and sum methods run their own SQL
 * on the NXDADataSource pool and return values directly, without touching the vector. Overloads
 * with no DbPool open and close their own connection, and save, cancel and update also wrap the
 * work in one transaction. Overloads that take a DbPool leave the transaction and the closing to
 * the caller.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBPlantingCCirculationListOrigin;
import com.sylarix.nyx.schema.PlantingCCirculationListOriginSchema;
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
 * <p>
 * Title：种植险投保清单数据接口类
 * </p>
 * <p>
 * Description:用于种植险投保清单数据的添加,删除,修改,查询的逻辑操作
 * </p>
 */
public class BLPlantingCCirculationListOrigin {
	/**
	 * Rows held between a load and a save or update. initArr replaces it, and so do all the query
	 * and getData paths, so rows added with setArr are lost if any load runs before save.
	 */
	private Vector schemas = new Vector();
	public BLPlantingCCirculationListOrigin() {
	}
	
	// 查询投保列表
	public Collection query(String iWherePart, int intPageNum, int intPageCount) throws  UserException, Exception
	{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Page window: page 3 with 20 rows per page gives start 40 and end 60. The inner
		// ROWNUM<=60 keeps the first 60 rows in FCODE order, and the outer LineNum>40 keeps rows
		// 41 to 60. Page 1 gives start 0.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// A page size of 0 gives an empty list and selects no rows. A negative size makes this
		// ArrayList constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(intPageCount);
		// iWherePart is pasted in as a complete SQL condition. The ORDER BY inside the innermost
		// select runs before ROWNUM is assigned, so the row numbers, and therefore the page
		// limits, follow FCODE order. The final ORDER BY sorts the page it returns.
		strSqlStatement = new StringBuilder(" SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CENTRALPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from PlantingCCirculationListOrigin t where ")
				.append(iWherePart).append(" Order By FCODE) T Where RowNum<=").append(intEndNum)
				.append(") Where LineNum>").append(intStartNum)
				.append(" Order By FCODE").toString();

		
		
		DbPool dbpool = new DbPool();	
		dbpool.open("NXDADataSource");
		try {
			ResultSet resultSet = dbpool.query(strSqlStatement);
			// Each result row becomes an 18-element list in the order of the SELECT columns: FCODE
			// first and ENDDATE last. The collection holds these lists, not schema objects.
			while (resultSet.next()) {
				ArrayList array = new ArrayList();

				// SQL NULLs are replaced so callers never receive null. Most columns get an empty
				// string.
				if (resultSet.getObject(1) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(1));
				}

				if (resultSet.getObject(2) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(2));
				}

				// INSUREAREA (column 3) and AMOUNT (column 5) are the exceptions. A NULL there
				// becomes the Integer 0, not an empty string, so callers reading these slots can
				// see either a number or the database's own type.
				if (resultSet.getObject(3) == null) {
					array.add(0);
				} else {
					array.add(resultSet.getObject(3));
				}
				if (resultSet.getObject(4) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(4));
				}
				if (resultSet.getObject(5) == null) {
					array.add(0);
				} else {
					array.add(resultSet.getObject(5));
				}
				if (resultSet.getObject(6) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(6));
				}
				
				if (resultSet.getObject(7) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(7));
				}
				
				if (resultSet.getObject(8) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(8));
				}
				
				if (resultSet.getObject(9) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(9));
				}
				
				if (resultSet.getObject(10) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(10));
				}
				
				if (resultSet.getObject(11) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(11));
				}
				
				if (resultSet.getObject(12) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(12));
				}
				
				if (resultSet.getObject(13) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(13));
				}
				
				if (resultSet.getObject(14) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(14));
				}
				
				if (resultSet.getObject(15) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(15));
				}
				
				if (resultSet.getObject(16) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(16));
				}

				if (resultSet.getObject(17) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(17));
				}
				
				if (resultSet.getObject(18) == null) {
					array.add("");
				} else {
					array.add(resultSet.getObject(18));
				}
				collection.add(array);
			}
			// Only SQLException is caught. Any other exception goes straight to the finally block,
			// which closes the pool on every path.
			resultSet.close();
			dbpool.close();
			return collection;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} finally {
			// 关闭数据连接
			dbpool.close();
		}

	}
	
	
/**
 * 
 * <p>Description: 提供数据查询结果的条目
 * </p>
 * @param strWhere 查询条件
 * @return 条目数
 * @throws Exception
 */
public int getCount(String strWhere) throws Exception {
    // Counts the rows matching strWhere with the same raw condition string that the paged query
    // takes. Callers can use it to work out the number of pages.
    int intCount = 0;
    DbPool dbpool= new DbPool();
    dbpool.open("NXDADataSource");
    try {
    	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PlantingCCirculationListOrigin WHERE ")
    			.append(strWhere).toString();
    	strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row. If none were returned, the count would stay at 0.
        if (rs.next()) { 
            intCount = rs.getInt(1);
            rs.close();
            }
        dbpool.close();
    } catch (Exception ex) {
        dbpool.close();
        throw ex;
    } finally {
        (dbpool).close();
    }
    return intCount;
}  
	
	/* 初始化 */
	public void initArr() throws Exception 
	{
		// Throws away the current rows. The load methods call it before they fetch.
		schemas = new Vector();
	}
	

	/**
	 * 此方法是用来向schemas中追加一包数据
	 * @param iPlantingCCirculationListOriginSchema PlantingCCirculationListOrigin 种植险分投保清单的一包数据接口类
	 * @throws Exception
	 */
	public void setArr(PlantingCCirculationListOriginSchema
			iPlantingCCirculationListOriginSchema) throws Exception {

		try {
			// Appends at the end, so the new row's getArr index equals getSize() as it was before
			// the call.
			schemas.add(iPlantingCCirculationListOriginSchema);

		} catch (Exception e) {
			throw e;
		}

	}
	/**
	 * 此方法是用来获得schemas中对应于index的数据
	 * @param index 行号
	 * @return PlantingCCirculationListOrigin 种植险分投保清单的一包数据接口类
	 * @throws Exception
	 */
	public PlantingCCirculationListOriginSchema getArr(int index) throws Exception {
		PlantingCCirculationListOriginSchema
		plantingCCirculationListOriginSchema = null;
		try {

			// An index outside 0 to size-1 makes Vector throw ArrayIndexOutOfBoundsException. The
			// cast throws ClassCastException if the element is not a
			// PlantingCCirculationListOriginSchema.
			plantingCCirculationListOriginSchema = (PlantingCCirculationListOriginSchema)
			schemas.get(index);

		} catch (Exception e) {
			throw e;
		}
		return plantingCCirculationListOriginSchema;
	}

	
	/**
	 * 此方法是用来删除schemas中对应于index的数据
	 * @param index 行号
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down by one. When removing several rows, go from the highest
			// index down, or an ascending loop will skip the row after each one removed.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 用来获取Vector的大小
	 * @return Vector的大小
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 调用DBPlantingCCirculationListOrigin的findByConditions方法，
	 * 此方法调用重载的query(String iWherePart,int iLimitCount)方法， iLimitCount值是属性文件中获取；
	 * @param iWherePart 用户输入的查询条件（SQL的有效条件部分）
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The QUERY_LIMIT_COUNT property must hold an integer, with spaces allowed around it. Any
		// other text makes parseInt throw NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 调用DBPlantingCCirculationListOrigin的findByConditions方法，
	 * 根据输入的条件（SQL的有效条件）给schemas赋值，此方法会事先判断符合条件的数据记录总数不能超过限制值，
     * 超过则无法查询；
	 * @param iWherePart 用户输入的查询条件（SQL的有效条件部分）
	 * @param iLimitCount 用户能查询到的返回的记录数.如果为0,表示不限制
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPlantingCCirculationListOrigin dbPlantingCCirculationListOrigin = new DBPlantingCCirculationListOrigin();
		// The limit check runs before anything is loaded. A limit of 0 or less skips it. With a
		// limit of 500 and 501 matching rows, UserException(-98, -1003) is thrown and schemas
		// keeps its previous rows.
		if (iLimitCount > 0 &&
				dbPlantingCCirculationListOrigin.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPlantingCCirculationListOrigin.query");
		}
		
		// schemas is cleared and then set to the vector that findByConditions returns for the same
		// condition that was counted.
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PlantingCCirculationListOrigin WHERE ")
		.append(iWherePart).toString();
		schemas = dbPlantingCCirculationListOrigin.findByConditions(strSqlStatement);
	}
	/**
	 * 调用DBPlantingCCirculationListOrigin的findByConditions方法，
	 * 此方法调用重载的query(DbPool dbpool,String iWherePart,int iLimitCount)方法， iLimitCount值是属性文件中获取；
	 * @param dbpool 数据库连结
	 * @param iWherePart 用户输入的查询条件（SQL的有效条件部分）
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 调用DBPlantingCCirculationListOrigin的findByConditions方法，
     * 根据输入的条件（SQL的有效条件）给schemas赋值，此方法会事先判断符合条件的数据记录总数不能超过限制值，超过则无法查询；
	 * @param dbpool 数据库连结
	 * @param iWherePart 用户输入的查询条件（SQL的有效条件部分）
	 * @param iLimitCount 用户能查询到的返回的记录数.如果为0,表示不限制
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
			DBPlantingCCirculationListOrigin dbPlantingCCirculationListOrigin = new
			DBPlantingCCirculationListOrigin();
		// getCount receives only the condition, not dbpool. The limit check is the same as in the
		// overload without a pool: it is skipped when the limit is 0 or less.
		if (iLimitCount > 0 &&
		    dbPlantingCCirculationListOrigin.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPlantingCCirculationListOrigin.query");
		}
		
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PlantingCCirculationListOrigin WHERE ")
				.append(iWherePart).toString();
			// The rows are fetched on the caller's connection, so they can see changes the caller
			// has not yet committed in its transaction.
			schemas = dbPlantingCCirculationListOrigin.findByConditions(dbpool,
			strSqlStatement);
	}

	/**
	 * 把schemas中的数据保存到数据库中
	 * @param dbpool 数据库连结
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DB object is reused: its schema is reset before each insert. Rows go in vector
		// order. If one insert throws, the loop stops, and the earlier inserts are left for the
		// caller's transaction to commit or roll back. An empty vector inserts nothing.
		DBPlantingCCirculationListOrigin dbPlantingCCirculationListOrigin = new
				DBPlantingCCirculationListOrigin();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPlantingCCirculationListOrigin.setSchema((PlantingCCirculationListOriginSchema) schemas.
					get(i));
			dbPlantingCCirculationListOrigin.insert(dbpool);
		}
	}

	/**
     * Description:
     * 种植险投保清单插入数据库
     */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		
		dbpool.open("NXDADataSource");
		try {
			// Every held row is inserted in a single transaction. Any exception rolls all of them
			// back and is rethrown, so either every row is saved or none is.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// 关闭conn
			dbpool.close();
		}
	}	
	
	/**
	 * 此方法是按种植险分投保清单编号删除数据库中的数据
	 * @param dbpool 数据库连结
	 * @param iInusreListCode 种植险分投保清单编号
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
		String strSqlStatement = "";
		// Deletes every row with this list code. escapeSql doubles embedded quotes, so a'b becomes
		// a''b inside the literal. A null code is appended by StringBuilder as the text null, so
		// the condition compares against 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PlantingCCirculationListOrigin WHERE InusreListCode= '")
				.append(escapeSql(iInusreListCode))
				.append("'").toString();
	
		dbpool.delete(strSqlStatement);
	}
	/**
	 * 此方法是按种植险分投保清单编号删除数据库中的数据
	 * @param iInusreListCode 种植险分投保清单编号
	 * @throws Exception
	 */
	public void cancel(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			// The delete runs inside its own transaction and is rolled back if it throws.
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
	 * 把数据从数据库中取到schemas中
	 * @param iInusreListCode 种植险分投保清单编号
	 * @throws Exception
	 */
	public void getData(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();		
		dbpool.open("NXDADataSource");
		try {			
			getData(dbpool, iInusreListCode);
		}  catch (Exception e) {
			// Prints the stack trace and then rethrows, so the caller still receives the
			// exception.
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 把数据库中取到schemas中
	 * @param dbpool 数据库连结
	 * @param iInusreListCode 种植险分投保清单编号
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode= '").append(escapeSql(iInusreListCode)).append("'")
				.toString();
		// A limit of 0 turns off the row-count check, so every row with this list code is loaded
		// into schemas, however many there are.
		query(dbpool, strWherePart, 0);

	} 
	/**
	 * 把schemas中的数据更新到数据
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
			// Prints the message to stderr, rolls back every row update made in this call, and
			// rethrows.
			System.err.println(e.getMessage());
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Passes each held row, in vector order, to DBPlantingCCirculationListOrigin.update on the
	 * caller's connection. DBPlantingCCirculationListOrigin decides which columns pick the row to
	 * update. If one update throws, the loop stops and the rest are not tried.
	 */
	public void update(DbPool dbpool) throws Exception { 
		DBPlantingCCirculationListOrigin dbPlantingCCirculationListOrigin = new
				DBPlantingCCirculationListOrigin();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPlantingCCirculationListOrigin.setSchema((PlantingCCirculationListOriginSchema) schemas.
					get(i));
			dbPlantingCCirculationListOrigin.update(dbpool);
		}
	}
	
		/**
		 * Description: 统计有效且投保面积大于0的不同农户数
		 * @param strInusrelistcode 种植险分投保清单编号
		 * @throws Exception
		 * @return 农户数
		 */
		public int getSumInsured(String strInusrelistcode) throws Exception {
			int intCount = 0;
			DbPool dbpool = new DbPool();
			dbpool.open("NXDADataSource");
			try {
				// Counts distinct FCODE values among rows of this list that have validity '1' and
				// a positive insurearea. Duplicate FCODE rows count once, so three rows for one
				// farmer give 1. If nothing matches, the result is 0.
				String strSQL = new StringBuilder(" SELECT COUNT(DISTINCT(FCODE)) FROM PlantingCCirculationListOrigin WHERE inusrelistcode='")
						.append(escapeSql(strInusrelistcode)).append("' and validity='1' AND insurearea>0 ").toString();
				strSQL = SqlUtils.getWherePartForGetCount(strSQL);
				ResultSet rs = dbpool.query(strSQL);
				if (rs.next()) {
					intCount = rs.getInt(1);
					rs.close();
				}
				dbpool.close();
			} catch (Exception ex) {
				dbpool.close();
				throw ex;
			} finally {
				(dbpool).close();
			}
			return intCount;

		}

		// 种植险求和

		public PlantingCCirculationListOriginSchema getSumFee(String strInusrelistcode)
				throws Exception {
			PlantingCCirculationListOriginSchema plantingCCirculationListOriginSchema = new
		    	 PlantingCCirculationListOriginSchema();
			BigDecimal feesum = new BigDecimal(0);
			DbPool dbpool = new DbPool();
			dbpool.open("NXDADataSource");
			try {
				// Sums the seven premium columns using the same filter as getSumInsured: validity
				// '1' and insurearea > 0.
				String strSQL = new StringBuilder(" SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM PlantingCCirculationListOrigin WHERE inusrelistcode='")
						.append(escapeSql(strInusrelistcode))
						.append("' and validity='1' AND insurearea>0 ").toString();
				strSQL = SqlUtils.getWherePartForGetCount(strSQL);
				ResultSet rs = dbpool.query(strSQL);
				if (rs.next()) {
					// SUM over zero matching rows returns NULL, so getBigDecimal returns null and
					// these setters receive null. This happens, for example, when every row in the
					// list has insurearea 0. Fields other than these seven are left at the
					// schema's defaults.
					plantingCCirculationListOriginSchema.setSumPremium(rs.getBigDecimal(1));
					plantingCCirculationListOriginSchema.setFPremium(rs.getBigDecimal(2));
					plantingCCirculationListOriginSchema.setCentralPremium(rs
							.getBigDecimal(3));
					plantingCCirculationListOriginSchema.setProvincePremium(rs.getBigDecimal(4));
					plantingCCirculationListOriginSchema.setCityPremium(rs.getBigDecimal(5));
					plantingCCirculationListOriginSchema.setTownPremium(rs.getBigDecimal(6));
					plantingCCirculationListOriginSchema.setOtherPremium(rs.getBigDecimal(7));
					rs.close();
				}
				dbpool.close();
			} catch (Exception ex) {
				dbpool.close();
				throw ex;
			} finally {
				(dbpool).close();
			}
			return plantingCCirculationListOriginSchema;

		}
		// 通过查询条件，分页查询分投保单数据
		public void getQueryData(String iWherePart, int intPageNum, int intPageCount)
				throws  UserException, Exception {
			DbPool dbpool = new DbPool();
			try {
				dbpool.open("NXDADataSource");
				// The pool is opened inside the try block, so it is closed even if open itself
				// throws.
				getQueryData(dbpool, iWherePart,intPageNum, intPageCount);
			} catch (Exception e) {
				throw e;
			} finally {
				dbpool.close();
			}
		}
		
	
		public void getQueryData(DbPool dbpool, String iWherePart,int intPageNum, int intPageCount)
				throws  UserException,
				Exception {
			String strSqlStatement = "";
			DBPlantingCCirculationListOrigin dbPlantingCCirculationListOrigin = new
					DBPlantingCCirculationListOrigin();
			
			initArr();
			int intStartNum = 0;
			int intEndNum = 0;
			// Same page limits as the paged list query: page 2 with 10 rows per page gives rows 11
			// to 20. There is no ORDER BY here, so which rows fall on a page depends on the order
			// the database returns them.
			intStartNum = (intPageNum - 1) * intPageCount;
			intEndNum = intPageNum * intPageCount;
			
			strSqlStatement = new StringBuilder(" SELECT * FROM PlantingCCirculationListOrigin WHERE ")
					.append(iWherePart).toString();
			// Writes the unpaged SQL to stdout, and the paged form below it, each time this runs.
			System.out.println(new StringBuilder("[投保单查询结果：]").append(strSqlStatement).toString());
			
			strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ( ")
			.append(strSqlStatement).append(") T Where RowNum<=").append(intEndNum).append(") Where LineNum>")
			.append(intStartNum).toString();
			
			System.out.println(new StringBuilder("[投保单查询分页结果：]").append(strSqlStatement).toString());
			
			// schemas is replaced by the page's rows as schema objects, unlike the paged list
			// query, which returns lists of values.
			schemas = dbPlantingCCirculationListOrigin.findByConditions(strSqlStatement);
		}

		/* 由PlantingTCirculationListSchema生成对应的PlantingCCirculationListOriginSchema */
		public PlantingCCirculationListOriginSchema Evaluate(PlantingTCirculationListSchema iPlantingTCirculationListSchema)
										    throws Exception
		{
			// Copies the listed fields one by one, without converting them, into a new object. The
			// source schema is not changed. Any origin field not set here keeps the new schema's
			// default. The result is not added to schemas; to store it, pass it to setArr and then
			// call save.
			PlantingCCirculationListOriginSchema iPlantingCCirculationListOriginSchema=new PlantingCCirculationListOriginSchema();
			iPlantingCCirculationListOriginSchema.setInusreListCode(iPlantingTCirculationListSchema.getInusreListCode());
			iPlantingCCirculationListOriginSchema.setFCode(iPlantingTCirculationListSchema.getFCode());
			iPlantingCCirculationListOriginSchema.setKindCode(iPlantingTCirculationListSchema.getKindCode());
			iPlantingCCirculationListOriginSchema.setIndexCode(iPlantingTCirculationListSchema.getIndexCode());
			iPlantingCCirculationListOriginSchema.setPhone(iPlantingTCirculationListSchema.getPhone());
			iPlantingCCirculationListOriginSchema.setBank(iPlantingTCirculationListSchema.getBank());
			iPlantingCCirculationListOriginSchema.setZhiBuKa(iPlantingTCirculationListSchema.getZhiBuKa());
			iPlantingCCirculationListOriginSchema.setFName(iPlantingTCirculationListSchema.getFName());
			iPlantingCCirculationListOriginSchema.setFidCard(iPlantingTCirculationListSchema.getFidCard());
			iPlantingCCirculationListOriginSchema.setClassCode(iPlantingTCirculationListSchema.getClassCode());
			iPlantingCCirculationListOriginSchema.setRiskCode(iPlantingTCirculationListSchema.getRiskCode());
			iPlantingCCirculationListOriginSchema.setFAreaCode(iPlantingTCirculationListSchema.getFAreaCode());
			iPlantingCCirculationListOriginSchema.setTaxArea(iPlantingTCirculationListSchema.getTaxArea());
			iPlantingCCirculationListOriginSchema.setInsureArea(iPlantingTCirculationListSchema.getInsureArea());
			iPlantingCCirculationListOriginSchema.setAmount(iPlantingTCirculationListSchema.getAmount());
			iPlantingCCirculationListOriginSchema.setRate(iPlantingTCirculationListSchema.getRate());
			iPlantingCCirculationListOriginSchema.setShortRateFlag(iPlantingTCirculationListSchema.getShortRateFlag());
			iPlantingCCirculationListOriginSchema.setShortRate(iPlantingTCirculationListSchema.getShortRate());
			iPlantingCCirculationListOriginSchema.setSumAmount(iPlantingTCirculationListSchema.getSumAmount());
			iPlantingCCirculationListOriginSchema.setSumPremium(iPlantingTCirculationListSchema.getSumPremium());
			iPlantingCCirculationListOriginSchema.setFPremium(iPlantingTCirculationListSchema.getFPremium());
			iPlantingCCirculationListOriginSchema.setCentralPremium(iPlantingTCirculationListSchema.getCentralPremium());
			iPlantingCCirculationListOriginSchema.setProvincePremium(iPlantingTCirculationListSchema.getProvincePremium());
			iPlantingCCirculationListOriginSchema.setCityPremium(iPlantingTCirculationListSchema.getCityPremium());
			iPlantingCCirculationListOriginSchema.setTownPremium(iPlantingTCirculationListSchema.getTownPremium());
			iPlantingCCirculationListOriginSchema.setOtherPremium(iPlantingTCirculationListSchema.getOtherPremium());
			iPlantingCCirculationListOriginSchema.setFieldSource(iPlantingTCirculationListSchema.getFieldSource());
			iPlantingCCirculationListOriginSchema.setStartDate(iPlantingTCirculationListSchema.getStartDate());
			iPlantingCCirculationListOriginSchema.setEndDate(iPlantingTCirculationListSchema.getEndDate());
			iPlantingCCirculationListOriginSchema.setCalculateFlag(iPlantingTCirculationListSchema.getCalculateFlag());
			iPlantingCCirculationListOriginSchema.setOpCode(iPlantingTCirculationListSchema.getOpCode());
			
			iPlantingCCirculationListOriginSchema.setValidity(iPlantingTCirculationListSchema.getValidity());
			iPlantingCCirculationListOriginSchema.setRemark(iPlantingTCirculationListSchema.getRemark());
			iPlantingCCirculationListOriginSchema.setTeamName(iPlantingTCirculationListSchema.getTeamName());

	    	return iPlantingCCirculationListOriginSchema;
        }

	// 转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its quoted SQL literal. A null value
		// is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}
