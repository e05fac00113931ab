package com.sylarix.temblor.blsvr.misc;

import com.sylarix.temblor.dbsvr.misc.DBTemblorInsuranceInfo;
import com.sylarix.temblor.schema.TemblorInsuranceInfoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds TemblorInsuranceInfoSchema rows. The query methods replace the contents and save inserts
 * every entry. A row is addressed by inusrelistcode together with policyno.
 */
public class BLTemblorInsuranceInfo {
	  private  Vector schemas = new Vector(); // 放置schema
	/**
	 * 初始化数组
	 * @throws Exception
	 */
	public void initArr() throws Exception {
	   schemas = new Vector();
	}

	/**
	 * 传入一个Schema数据，赋值到数组。
	 * @param aTemblorInsuranceInfoSchema
	 * @throws Exception
	 */
	public void setArr(TemblorInsuranceInfoSchema aTemblorInsuranceInfoSchema)throws Exception {
	  try {
	    schemas.add(aTemblorInsuranceInfoSchema);
	   } catch (Exception e) {
	     throw e;
	   }
	}


	/**
	 * 获取数组中第i个Schema
	 * @param i
	 * @return aTemblorInsuranceInfoSchema
	 * @throws Exception
	 */
	public TemblorInsuranceInfoSchema getArr(int i) throws Exception {
		TemblorInsuranceInfoSchema aTemblorInsuranceInfoSchema = null;
		try {
			aTemblorInsuranceInfoSchema = (TemblorInsuranceInfoSchema)schemas.get(i);
		} catch (Exception e) {
		    throw e;
		}
		return aTemblorInsuranceInfoSchema;
	}

	/**
	 * 删除数组中第i个Schema
	 * @param i
	 * @throws Exception
	 */
	public void remove(int i) throws Exception {
		try {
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
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw NumberFormatException before any
		// database access.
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


		DBTemblorInsuranceInfo dbTemblorInsuranceInfo = new DBTemblorInsuranceInfo();

		// A limit of 0 or less skips the count, so every matching row is loaded. When the count
		// exceeds the limit, the UserException is thrown before initArr, so the previous contents
		// stay.
		if (intQueryLimit > 0) {
			// 看数据集是否超出极限
			int intCount = dbTemblorInsuranceInfo.getCount(strWherePart);
			if (intCount > intQueryLimit)
				throw new UserException( -98, -1003,
										"BLTemblorInsuranceInfo.query");
		}

		// 开始查询
		initArr();
		// strWherePart is appended after WHERE as raw SQL, so literal values in it must already be
		// quoted and escaped, as getData does.
		strSqlStatement = " SELECT * FROM TemblorInsuranceInfo WHERE "
						  + strWherePart;
		// The list is replaced by the returned Vector, not appended to. If findByConditions
		// throws, initArr has already left it empty.
		schemas = dbTemblorInsuranceInfo.findByConditions(strSqlStatement);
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

		DBTemblorInsuranceInfo dbTemblorInsuranceInfo = new DBTemblorInsuranceInfo();

		if (intQueryLimit > 0) {
			// 看数据集是否超出极限
			int intCount = dbTemblorInsuranceInfo.getCount(strWherePart);
			if (intCount > intQueryLimit)
				throw new UserException( -98, -1003,
										"BLTemblorInsuranceInfo.query");
		}

		// 开始查询
		initArr();
		strSqlStatement = " SELECT * FROM TemblorInsuranceInfo WHERE "
						  + strWherePart;
		schemas = dbTemblorInsuranceInfo.findByConditions(dbpool,
			strSqlStatement);
	}

	/**
	 *  将数组中的TemblorInsuranceInfo插入到数据库中，使用传入的连接池
	 *  @param dbpool DbPool 连接池
	 *  @throws Exception 系统异常
	 */
	public void save(DbPool dbpool) throws Exception {
		DBTemblorInsuranceInfo dbTemblorInsuranceInfo = new DBTemblorInsuranceInfo();
		int i = 0;
		// 处理数组是空的情况
		for (i = 0; i < schemas.size(); i++) {
		  // One DB object is reused, so setSchema must precede each insert. An empty list inserts
		  // nothing.
		  dbTemblorInsuranceInfo.setSchema((TemblorInsuranceInfoSchema)schemas.get(i));
		  dbTemblorInsuranceInfo.insert(dbpool);
		}
	}

	/**
	 *  将数组中的TemblorInsuranceInfo插入到数据库中，使用新建连接池
	 *  @throws Exception 系统异常
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// 改变事务性
			dbpool.beginTransaction();
			// 调用save
			this.save(dbpool);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			// A failure on any row rolls back the rows already inserted, so the list is saved
			// whole or not at all.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Deletes every row matching both codes. Commit or rollback is left to the caller.
	 */
	public void cancel(DbPool dbpool, String inusrelistcode,String policyno) throws Exception{
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM TemblorInsuranceInfo WHERE inusrelistcode= '"
				+ escapeLiteral(inusrelistcode)
				+ "' and "
				+ "policyno='"
				+escapeLiteral(policyno)
				+"'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String inusrelistcode,String policyno) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// 改变事务性
			dbpool.beginTransaction();
			// 调用cancel
			this.cancel(dbpool,inusrelistcode,policyno);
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
	 * @param inusrelistcode String
	 * @param policyno String
	 * @throws Exception
	 */
	public void getData(String inusrelistcode,String policyno) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, inusrelistcode,policyno);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获得数据库内对应数据，主键字段有值。
	 * 按照主键查询数据，使用连接池
	 *
	 * @param dbpool DbPool
	 * @param inusrelistcode String
	 * @param policyno String
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String inusrelistcode,String policyno) throws Exception {
		String strWherePart = "";
		strWherePart = "inusrelistcode= '"
					   + escapeLiteral(inusrelistcode)
					   + "' and "
					   + "policyno='"
					   + escapeLiteral(policyno)
					   +"'";
		// Limit 0 turns off the count check, so a key lookup is never refused for size.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal: a'b becomes a''b.
	 * Null comes back as null, which string concatenation then writes as the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	  public static void main(String[] args){}
}
