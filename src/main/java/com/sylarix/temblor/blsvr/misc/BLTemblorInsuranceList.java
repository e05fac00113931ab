/*
 * Reads, counts, sums, inserts, updates and deletes rows of the TemblorInsuranceList table,
 * keeping loaded or caller-added rows as TemblorInsuranceListSchema objects in one shared Vector.
 * Methods that take a DbPool run on the caller's connection and transaction. The overloads without
 * a pool open their own, and for save, cancel and update they wrap the work in begin/commit,
 * rolling back on any exception. The query, getData and getDataForExport methods replace the
 * Vector with freshly loaded rows, so a later save or update writes whatever was last loaded plus
 * anything appended with setArr. The paged query and the aggregate helpers read ResultSets
 * directly and leave the Vector untouched.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.temblor.dbsvr.misc.DBTemblorInsuranceList;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLTemblorInsuranceList {
	  /**
	   * Holds the current batch of rows; each query, getData and getDataForExport call replaces it
	   * whole, setArr appends to it, and remove shifts later indexes down.
	   */
	  private  Vector schemas = new Vector(); // 放置schema
	  
	  /**
	   * 分页查询清单，每条记录为21个字段组成的列表，空值以""代替
	   */
	  public Collection query(String strWherePart, int intPageNum,int intPageCount) throws UserException, Exception {
	      String strSqlStatement = "";
	      int intStartNum = 0;
	      int intEndNum = 0;

	      // Pages are 1-based: page 3 with 20 rows per page gives start 40 and end 60, so rows 41
	      // through 60 come back, and page 1 gives 0 and 20.
	      intStartNum = (intPageNum - 1) * intPageCount;
	      intEndNum = intPageNum * intPageCount;
	      // The page size is used as the initial capacity, so a negative page size throws
	      // IllegalArgumentException here before any SQL runs.
	      Collection listTemblorInsuranceList =new ArrayList(intPageCount);

	      // The inner select numbers rows with RowNum in the order the filtered select returns
	      // them and stops at intEndNum; the outer select drops rows up to intStartNum.
	      // strWherePart is inserted as raw SQL, so callers must pass a complete condition whose
	      // literals are already escaped.
	      strSqlStatement =" SELECT name, idcard, cardtype, address, floor, building, longitude, latitude, architecture,area, buildtime, repair, repairtime, propcerttype, propcertno, sumamount, rate,   rateadjust1, rateadjust2, sumpremium, remark FROM ( "
	    		  		   +" Select RowNum As LineNum,T.* From ( select * from TemblorInsuranceLIST t where "
	                       + strWherePart
	                       +") T Where RowNum<="
	                       + intEndNum
	                       +") Where LineNum>"
	                       + intStartNum;
	      // Prints the full statement to standard error on every call.
	      System.err.println(strSqlStatement);
	      DbPool dbpool = new DbPool();
	      dbpool.open("NXDADataSource");
	      try {

	        ResultSet rs = dbpool.query(strSqlStatement);
	        while (rs.next()) {
	          ArrayList temp=new ArrayList();
	          // Columns are read by position, 1 to 21, matching the select list from name through
	          // remark, so changing that list means changing this bound too.
	          for(int t=1;t<=21;t++){
	            // SQL NULL becomes an empty string, so every row list holds exactly 21 entries in
	            // select-list order.
	            if(rs.getObject(t)==null){
	                temp.add("");
	              }else{
	                temp.add(rs.getObject(t));
	              }
	          }
	          listTemblorInsuranceList.add(temp);
	        }

	        rs.close();
	        dbpool.close();
	        return listTemblorInsuranceList;

	      } catch (SQLException ee) {
	        dbpool.close();
	        throw ee;
	      } finally {
	        // The finally block closes the pool on every path, including exceptions other than
	        // SQLException, which the catch above does not handle.
	        dbpool.close();
	      }
	    }

	    /**
	     * 根据查询条件取结果集合的记录数
	     * @param strWhere String
	     * @return int
	     * @throws Exception
	     */
	    public int getCount(String strWhere) throws Exception {
	      // Stays 0 when the count query returns no row.
	      int d = 0;
	      DbPool dbpool = new DbPool();
	      dbpool.open("NXDADataSource");
	      try {
	        String strSQL = " SELECT COUNT(*) FROM TemblorInsuranceLIST WHERE " +
	  	          strWhere;
	        // The COUNT statement is passed through SqlUtils.getWherePartForGetCount, and the
	        // returned text is what actually runs.
	        strSQL=SqlUtils.getWherePartForGetCount(strSQL);
	        ResultSet rs = dbpool.query(strSQL);
	        if (rs.next()) {
	          d = rs.getInt(1);
	          rs.close();
	        }
	        dbpool.close();
	      } catch (Exception e) {
	        dbpool.close();
	        throw e;
	      } finally {
	    	  dbpool.close();
	      }

	      return d;
	    }
	  
	
	/**
	 * 初始化数组
	 * @throws Exception
	 */
	public void initArr() throws Exception {
	   // Swaps in a new empty Vector, discarding every row held so far.
	   schemas = new Vector();
	}

	/**
	 * 传入一个Schema数据，赋值到数组。
	 * @param aTemblorInsuranceListSchema
	 * @throws Exception
	 */
	public void setArr(TemblorInsuranceListSchema aTemblorInsuranceListSchema)throws Exception {
	  try {
	    // Vector takes nulls and duplicates, so adding the same schema twice makes save insert it
	    // twice.
	    schemas.add(aTemblorInsuranceListSchema);
	   } catch (Exception e) {
	     throw e;
	   }
	}


	/**
	 * 获取数组中第i个Schema
	 * @param i
	 * @return aTemblorInsuranceListSchema
	 * @throws Exception
	 */
	public TemblorInsuranceListSchema getArr(int i) throws Exception {
		TemblorInsuranceListSchema aTemblorInsuranceListSchema = null;
		try {
			// An index outside 0 to getSize()-1 makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
			aTemblorInsuranceListSchema = (TemblorInsuranceListSchema)schemas.get(i);
		} catch (Exception e) {
		    throw e;
		}
		return aTemblorInsuranceListSchema;
	}

	/**
	 * 删除数组中第i个Schema
	 * @param i
	 * @throws Exception
	 */
	public void remove(int i) throws Exception {
		try {
			// Every element after i moves down one place, so removing by ascending index in a loop
			// skips the element that follows each removed one.
			schemas.remove(i);
		} catch (Exception e) {
		    throw e;
		}
	}

	/**
	 * 返回数组中的元素个数
	 * @return 此数组内元素总个数
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}


	/**
	 *  条件查询数据库内数据，查询数据存入此对象。
	 *
	 *  @param strWherePart String 查询条件
	 *  @throws UserException 用户自定义异常
	 *  @throws Exception 系统异常
	 */
	public void query(String strWherePart)
		throws UserException, Exception {
		// The row limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a
		// non-numeric value throws NumberFormatException before any query runs.
		query(strWherePart,
			  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *  条件查询数据库内数据，查询数据存入此对象，可设置数据集极限。
	 *
	 *  @param strWherePart String 查询条件
	 *  @param intQueryLimit int 查询返回记录数极限。如果小于1，为无限制。
	 *  @throws UserException 用户自定义异常
	 *  @throws Exception 系统异常
	 */
	public void query(String strWherePart, int intQueryLimit)
		throws UserException, Exception {
		String strSqlStatement = "";


		DBTemblorInsuranceList dbTemblorInsuranceList = new DBTemblorInsuranceList();

		// A limit of 0 or less skips the count. With limit 500 and 501 matching rows, the
		// UserException is thrown before initArr, so rows loaded earlier stay in the Vector.
		if (intQueryLimit > 0) {
			// 看数据集是否超出极限
			int intCount = dbTemblorInsuranceList.getCount(strWherePart);
			if (intCount > intQueryLimit)
				throw new UserException( -98, -1003,
										"BLTemblorInsuranceList.query");
		}

		// 开始查询
		initArr();
		// The condition is appended as raw SQL after WHERE.
		strSqlStatement = " SELECT * FROM TemblorInsuranceList WHERE "
						  + strWherePart;
		// The list returned by findByConditions becomes the new Vector, replacing the empty one
		// set just before.
		schemas = dbTemblorInsuranceList.findByConditions(strSqlStatement);
	}

	/**
	 *  条件查询数据库内数据，查询数据存入此对象，使用传入的连接池。
	 *
	 *  @param dbpool DbPool 连接池
	 *  @param strWherePart String 查询条件
	 *  @throws UserException 用户自定义异常
	 *  @throws Exception 系统异常
	 */
	public void query(DbPool dbpool, String strWherePart)
		throws UserException, Exception {
		// Same property-driven limit as the pool-less overload, but the rows are then fetched
		// through the caller's pool.
		query(dbpool, strWherePart,
			  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 *  条件查询数据库内数据，查询数据存入此对象，可设置数据集极限，使用传入的连接池。
	 *
	 *  @param dbpool DbPool 连接池
	 *  @param strWherePart String 查询条件
	 *  @param intQueryLimit int 查询返回记录数极限。如果小于1，为无限制。
	 *  @throws UserException 用户自定义异常
	 *  @throws Exception 系统异常
	 */
	public void query(DbPool dbpool, String strWherePart, int intQueryLimit)
		throws UserException, Exception {
		String strSqlStatement = "";

		DBTemblorInsuranceList dbTemblorInsuranceList = new DBTemblorInsuranceList();

		if (intQueryLimit > 0) {
			// 看数据集是否超出极限
			int intCount = dbTemblorInsuranceList.getCount(strWherePart);
			if (intCount > intQueryLimit)
				throw new UserException( -98, -1003,
										"BLTemblorInsuranceList.query");
		}

		// 开始查询
		initArr();
		strSqlStatement = " SELECT * FROM TemblorInsuranceList WHERE "
						  + strWherePart;
		// Rows are fetched on the caller's pool, so they are read inside any transaction the
		// caller has open.
		schemas = dbTemblorInsuranceList.findByConditions(dbpool,
			strSqlStatement);
	}

	/**
	 *  将数组中的TemblorInsuranceList插入到数据库中，使用传入的连接池
	 *  @param dbpool DbPool 连接池
	 *  @throws Exception 系统异常
	 */
	public void save(DbPool dbpool) throws Exception {
		// One data object is reused and its schema reset before each insert. Rows go in index
		// order, an empty Vector inserts nothing, and the first failing insert throws, leaving
		// earlier inserts to the caller's transaction.
		DBTemblorInsuranceList dbTemblorInsuranceList = new DBTemblorInsuranceList();
		int i = 0;
		// 处理数组是空的情况
		for (i = 0; i < schemas.size(); i++) {
		  dbTemblorInsuranceList.setSchema((TemblorInsuranceListSchema)schemas.get(i));
		  dbTemblorInsuranceList.insert(dbpool);
		}
	}

	/**
	 *  将数组中的TemblorInsuranceList插入到数据库中，使用新建连接池
	 *  @throws Exception 系统异常
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		// All inserts share one transaction: they commit together, or the first failure rolls back
		// every insert made so far.
		try {
			// 改变事务性
			dbpool.beginTransaction();
			// 调用save
			this.save(dbpool);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	public void cancel(DbPool dbpool, String inusreListCode,String kindCode,String itemCode) throws Exception{
		String strSqlStatement = "";
		// escapeLiteral doubles single quotes, so O'Neil becomes O''Neil inside the literal; a
		// null argument is concatenated as the text null.
		strSqlStatement = " DELETE FROM TemblorInsuranceList WHERE InusreListCode = '" +
			escapeLiteral(inusreListCode) + "'" + 
			" And KindCode = "+"'" + escapeLiteral(kindCode) + "'" +
			" And ItemCode = "+"'" + escapeLiteral(itemCode) + "'" ;
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(DbPool dbpool, String inusreListCode) throws Exception{
		String strSqlStatement = "";
		// Deletes every row for the list code, whatever its kind and item codes.
		strSqlStatement = " DELETE FROM TemblorInsuranceList WHERE InusreListCode = '" +
			escapeLiteral(inusreListCode) + "'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String inusreListCode,String kindCode,String itemCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		// The delete runs in its own transaction and is rolled back if it throws.
		try {
			// 改变事务性
			dbpool.beginTransaction();
			// 调用cancel
			this.cancel(dbpool,inusreListCode,kindCode,itemCode);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	public void cancel(String inusreListCode) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		// The whole-list delete runs in its own transaction and is rolled back if it throws.
		try {
			// 改变事务性
			dbpool.beginTransaction();
			// 调用cancel
			this.cancel(dbpool,inusreListCode);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 获得数据库内对应数据，主键字段有值。
	 * 按照主键查询数据
	 *  @param inusreListCode String InusreListCode设置为主键
 *  @param kindCode String KindCode设置为主键
 *  @param itemCode String ItemCode设置为主键
 * @throws Exception
	 */
	public void getData(String inusreListCode, String kindCode, String itemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		// Loads by the three key columns with no row limit, then closes the pool.
		getData(dbpool, inusreListCode, kindCode, itemCode);
		dbpool.close();
	}

	public void getData(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		// Loads every row for the list code with no row limit.
		getData(dbpool, inusreListCode);
		dbpool.close();
	}

	/**
	 * 获得数据库内对应数据，主键字段有值。
	 * 按照主键查询数据，使用连接池
	 *
	 * @param dbpool DbPool
	 *  @param inusreListCode String InusreListCode设置为主键
 *  @param kindCode String KindCode设置为主键
 *  @param itemCode String ItemCode设置为主键
 * @throws Exception
	 */
	public void getData(DbPool dbpool, String inusreListCode, String kindCode, String itemCode) throws Exception {
		String strWherePart = "";
		strWherePart = " InusreListCode = '" + escapeLiteral(inusreListCode) + 
			"'" + " And KindCode = "+"'" + escapeLiteral(kindCode) + 
			"'" + " And ItemCode = "+"'" + escapeLiteral(itemCode) + 
			"'" ;
		// A limit of 0 skips both the count query and the QUERY_LIMIT_COUNT check.
		query(dbpool, strWherePart, 0);
	}
	public void getData(DbPool dbpool,String inusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart = " InusreListCode = '" + escapeLiteral(inusreListCode) + "'";
		// Loads all rows for the list code, again with no row limit.
		query(dbpool, strWherePart, 0);
	}
	/**
	 * 获得投保数量
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public static int getSumInsured(String strInusrelistcode) throws Exception {
		  int d = 0;
		  DbPool dbpool = new DbPool();
		  dbpool.open("NXDADataSource");
		  try {
			  // Sums AREANUMBER over rows with validity '1' and kind code '001' for this list
			  // code.
			  String strSQL = " SELECT SUM(AREANUMBER) FROM TemblorInsuranceList WHERE inusrelistcode='" +
		  	          escapeLiteral(strInusrelistcode) + "' and validity='1' AND KINDCODE='001'  ";
		      strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		      ResultSet rs = dbpool.query(strSQL);
		      if (rs.next()) {
		    	  // 无匹配记录时SUM为空，按0处理
		    	  BigDecimal sum = rs.getBigDecimal(1);
		    	  // intValue drops any fraction, so a sum of 12.7 returns 12.
		    	  d = sum == null ? 0 : sum.intValue();
		          rs.close();
		       }
		       dbpool.close();
		  } catch (Exception e) {
		        dbpool.close();
		        throw e;
		  } finally {
			  dbpool.close();
		  }
		  return d;
    }
	/**
	 *  将数组中的TemblorInsuranceList更新到数据库中
	 *
	 *  @throws Exception 系统异常
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// 改变事务性
			dbpool.beginTransaction();
			// 调用
			this.update(dbpool);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 *  将数组中的TemblorInsuranceList更新到数据库中，使用传入的连接池
	 *  @param dbpool DbPool 连接池
	 *  @throws Exception 系统异常
	 */
	public void update(DbPool dbpool) throws Exception {
		DBTemblorInsuranceList dbTemblorInsuranceList = new DBTemblorInsuranceList();
		int i = 0;
		// 处理数组是空的情况
		for (i = 0; i < schemas.size(); i++) {
			dbTemblorInsuranceList.setSchema( (TemblorInsuranceListSchema) schemas.get(i));
			dbTemblorInsuranceList.update(dbpool);
		}
	}
	/**
	 * 获得投保数量
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public int getSumAreas(String strInusrelistcode) throws Exception {
		  int d = 0;
		  DbPool dbpool = new DbPool();
		  dbpool.open("NXDADataSource");
		  try {
			  // Counts distinct fidcard values among valid rows with insurearea above 0; COUNT
			  // DISTINCT skips rows whose fidcard is null.
			  String strSQL = " SELECT COUNT(DISTINCT(fidcard)) FROM TemblorInsuranceList WHERE inusrelistcode='" +
		  	          escapeLiteral(strInusrelistcode) + "' and validity='1' AND insurearea>0 ";
		      strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		      ResultSet rs = dbpool.query(strSQL);
		      if (rs.next()) {
		    	  d = rs.getInt(1);
		          rs.close();
		       }
		       dbpool.close();
		  } catch (Exception e) {
		        dbpool.close();
		        throw e;
		  } finally {
			  dbpool.close();
		  }
		  return d;
   }
	/**
	 * 获得保费总额
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public TemblorInsuranceListSchema getSumFee(String strInusrelistcode) throws Exception {
		  TemblorInsuranceListSchema temblorInsuranceListSchema = new TemblorInsuranceListSchema();
		  BigDecimal d = new BigDecimal(0);
		  DbPool dbpool = new DbPool();
		  dbpool.open("NXDADataSource");
		  try {
			  // Seven premium sums over valid rows with AREANUMBER above 0 are copied into one
			  // schema by position, from SumPremium through OtherPremium.
			  String strSQL = " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM TemblorInsuranceList WHERE inusrelistcode='" +
		  	          escapeLiteral(strInusrelistcode) + "' and validity='1' AND AREANUMBER>0 ";
		      strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		      ResultSet rs = dbpool.query(strSQL);
		      if (rs.next()) {
		    	  // When no rows match, each SUM is SQL NULL and getBigDecimal returns null, so
		    	  // the setters receive null rather than zero.
		    	  temblorInsuranceListSchema.setSumPremium(rs.getBigDecimal(1));
		    	  temblorInsuranceListSchema.setFPremium(rs.getBigDecimal(2));
		    	  temblorInsuranceListSchema.setCentralPremium(rs.getBigDecimal(3));
		    	  temblorInsuranceListSchema.setProvincePremium(rs.getBigDecimal(4));
		    	  temblorInsuranceListSchema.setCityPremium(rs.getBigDecimal(5));
		    	  temblorInsuranceListSchema.setTownPremium(rs.getBigDecimal(6));
		    	  temblorInsuranceListSchema.setOtherPremium(rs.getBigDecimal(7));
		          rs.close();		          
		       }
		       dbpool.close();
		  } catch (Exception e) {
		        dbpool.close();
		        throw e;
		  } finally {
			  dbpool.close();
		  }
		  // If the query returned no row, a new schema with no premiums set is returned.
		  return temblorInsuranceListSchema;
    }
	/**
	 * 获得投保面积
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public static Double getSumAreaNumber(String strInusrelistcode) throws Exception {
		  Double d = 0d;
		  DbPool dbpool = new DbPool();
		  dbpool.open("NXDADataSource");
		  try {
			  String strSQL = " SELECT SUM(AREANUMBER) FROM TemblorInsuranceList WHERE inusrelistcode='" +
		  	          escapeLiteral(strInusrelistcode) + "' and validity='1' and kindcode='001' ";
		      strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		      ResultSet rs = dbpool.query(strSQL);
		      if (rs.next()) {
		    	  // getDouble returns 0.0 for SQL NULL, so a list with no matching rows yields
		    	  // 0.0.
		    	  d = rs.getDouble(1);
		          rs.close();
		       }
		       dbpool.close();
		  } catch (Exception e) {
		        dbpool.close();
		        throw e;
		  } finally {
			  dbpool.close();
		  }
		  return d;
     }
	/**
	 * 获得投保农户数量
	 * @param strInusrelistcode
	 * @return
	 * @throws Exception
	 */
	public static int getSumInsuredFarmer(String strInusrelistcode) throws Exception {
		  int d = 0;
		  DbPool dbpool = new DbPool();
		  dbpool.open("NXDADataSource");
		  try {
			  // Counts every valid row of the list, so one person on several rows is counted once
			  // per row.
			  String strSQL = " SELECT COUNT(1) FROM TemblorInsuranceList WHERE inusrelistcode='" +
		  	          escapeLiteral(strInusrelistcode) + "' and validity='1' ";
		      strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		      ResultSet rs = dbpool.query(strSQL);
		      if (rs.next()) {
		    	  d = rs.getInt(1);
		          rs.close();
		       }
		       dbpool.close();
		  } catch (Exception e) {
		        dbpool.close();
		        throw e;
		  } finally {
			  dbpool.close();
		  }
		  return d;
    }
  /**
	 * 根据参数，分批次读取数据<br>
	 * 保存在schemas中
	 * @param iInusreListCode String
	 * @param rowNumS int
	 * @param rowNumE int
	 * @throws Exception
	 */
	public void getDataForExport(String iInusreListCode, int rowNumS, int rowNumE) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {

			getDataForExport(dbpool, iInusreListCode, rowNumS, rowNumE);

		} catch (Exception e) {
			// The stack trace is printed before the exception is rethrown; the pool is closed in
			// finally either way.
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
			* 根据参数，分批次读取数据<br>
			* 保存在schemas中
			* @param dbPool DbPool
			* @param iInusreListCode String
			* @param rowNumS int
			* @param rowNumE int
			* @throws Exception
			*/
		 public void getDataForExport(DbPool dbPool, String iInusreListCode, int rowNumS, int rowNumE) throws Exception {
			 DBTemblorInsuranceList dbTemblorInsuranceList=new DBTemblorInsuranceList();
			 initArr();
			 // The rows from exportByPage replace the Vector; the meaning of the row bounds is set
			 // by exportByPage.
			 schemas =dbTemblorInsuranceList.exportByPage(dbPool, iInusreListCode, rowNumS, rowNumE);
		 }

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; null is returned
	 * as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	  
	  public static void main(String[] args){}
}
