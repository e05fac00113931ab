/*
 * Keeps a list of CIEndorDemandSchema rows and loads it from the CIEndorDemand table through
 * DBCIEndorDemand, enforcing a row-count limit. save inserts each row and then calls
 * updateCIEndorDemand for it on the same pool, and cancel deletes all rows with a given EndorseNo.
 * Loading replaces the list, so rows added with setArr before a query are lost. Methods taking a
 * DbPool leave the transaction to the caller, while the no-argument save runs its own.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIEndorDemand;
import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIEndorDemand {
	//用来存放多个CIEndorDemandSchema的Vector
    private Vector schemas = new Vector();

    /** 初始化数组
     *
     * @exception Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /** 在最后位置设置CIEndorDemandSchema
     *
     * @param iCIEndorDemandSchema 设置的记录
     * @exception Exception
     */
    public void setArr(CIEndorDemandSchema iCIEndorDemandSchema) throws Exception {
        try {
            schemas.add(iCIEndorDemandSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 根据位置获取CIEndorDemandSchema
     *
     * @param index 查找的位置
     * @return 已查找到的记录
     * @exception Exception
     */
    public CIEndorDemandSchema getArr(int index) throws Exception {
       CIEndorDemandSchema cIEndorDemandSchema = null;
        try {
        	// An index outside 0 to getSize()-1 makes Vector.get throw
        	// ArrayIndexOutOfBoundsException, rethrown unchanged.
        	cIEndorDemandSchema = (CIEndorDemandSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return cIEndorDemandSchema;
    }

    /** 根据位置移除CIEndorDemandSchema
     *
     * @param index 移除的位置
     * @exception Exception
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /** 获得schemas中CIEndorDemandSchema的个数
     *
     * @return schemas中CIEndorDemandSchema的个数
     * @exception Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }
    
/**
 * 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
 *
 * @param iWherePart WHERE子句
 * @exception UserException
 * 超过服务器设定的查询的上限；
 * @exception Exception Exception列几种可能：1.数据连接错误；
 */
public void query(String iWherePart)
       throws UserException, Exception {
	// The limit is read from QUERY_LIMIT_COUNT and trimmed; text that is not a number makes
	// parseInt throw before any database call.
	query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}

/**
*
* 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
* @param iWherePart WHERE子句
* @param iLimitCount 该接口服务可接受客户传递数据的限制最大总行数的整数
* @exception UserException
* 超过服务器设定的查询的上限；
* @exception Exception Exception列几种可能：1.数据连接错误；
*/
public void query(String iWherePart, int iLimitCount)
       throws UserException, Exception {
   String strSqlStatement = ""; //SQL语句字符串
   DBCIEndorDemand dbCIEndorDemand = new DBCIEndorDemand();
   // A zero or negative limit skips the count. With a limit of 500, 501 matching rows throw
   // UserException and leave schemas unchanged.
   if (iLimitCount > 0) {
       if (dbCIEndorDemand.getCount(iWherePart) > iLimitCount) {
           throw new UserException(-98, -1003,
                                   "BLCIEndorDemand.query");
       }
   }
   initArr();
   //生成SQL语句
   strSqlStatement = " SELECT * FROM CIEndorDemand WHERE " + iWherePart;
   // iWherePart goes into the SQL as given, so any literals in it must already be escaped.
   schemas = dbCIEndorDemand.findByConditions(strSqlStatement);
}
/**
* 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
*
* @param dbpool 数据库连接池
* @param iWherePart WHERE子句
* @exception UserException
* 超过服务器设定的查询的上限；
* @exception Exception Exception列几种可能：1.数据连接错误；
*/
public void query(DbPool dbpool, String iWherePart)
       throws UserException, Exception {
	query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
}

/**
* 接口查询方法，按给定条件查询所包含的记录（给定查询的上限）
*
* @param dbpool 数据库连接池
* @param iWherePart WHERE子句
* @param iLimitCount 该接口服务可接受客户传递数据的限制最大总行数的整数
* @exception UserException
* 超过服务器设定的查询的上限；
* @exception Exception Exception列几种可能：1.数据连接错误；
*/
public void query(DbPool dbpool, String iWherePart, int iLimitCount)
       throws UserException, Exception {
   String strSqlStatement = ""; //SQL语句字符串
   DBCIEndorDemand dbCIEndorDemand = new DBCIEndorDemand();
   if (iLimitCount > 0) {
       // Only the fetch below uses dbpool; the count goes through getCount without the pool.
       if (dbCIEndorDemand.getCount(iWherePart) > iLimitCount) {
           throw new UserException(-98, -1003,
                                   "BLCIEndorDemand.query");
       }
   }
   initArr();
   //生成SQL语句
   strSqlStatement = " SELECT * FROM CIEndorDemand WHERE " + iWherePart;
   schemas = dbCIEndorDemand.findByConditions(dbpool, strSqlStatement);
}
/**
* 保存处理好的CIEndorDemandSchema
*
*@param dbpool 数据库连接池
*@exception Exception
*/
	public void save(DbPool dbpool) throws Exception {
	DBCIEndorDemand dbCIEndorDemand = new DBCIEndorDemand();
	int i = 0;
	// For each row the insert comes before updateCIEndorDemand, both on the same pool, so within a
	// caller's transaction they commit or roll back together.
	for (i = 0; i < schemas.size(); i++) {
		dbCIEndorDemand.setSchema((CIEndorDemandSchema) schemas.get(i));
		dbCIEndorDemand.insert(dbpool);
		dbCIEndorDemand.updateCIEndorDemand( (CIEndorDemandSchema) schemas.get(i), dbpool);
	}
    }
	public void save()
		throws Exception {
	DbPool dbpool = new DbPool();
	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	    dbpool.beginTransaction();
	    this.save(dbpool);
	    dbpool.commitTransaction();
	} catch (Exception e) {
	    // A failure in any insert or update rolls back everything this call wrote.
	    dbpool.rollbackTransaction();
	    throw e;
	} finally {
	    dbpool.close();
	}
}

	/**
	 * Deletes every CIEndorDemand row with this EndorseNo on the caller's pool without starting or
	 * committing a transaction, and leaves the held list untouched; a null EndorseNo becomes the
	 * text null in the condition.
	 */
	public void cancel(DbPool dbpool,String iEndorseNo)  throws Exception {
		String strSqlStatement = "";
		//生成SQL语句
		strSqlStatement = " DELETE FROM CIEndorDemand WHERE EndorseNo= '" + escapeLiteral(iEndorseNo)+"'";
		dbpool.delete(strSqlStatement);
	}
    /** 将单引号转为两个单引号，用于SQL字符串常量 */
    private static String escapeLiteral(String value) {
        // Doubles each single quote so the value cannot end the literal early: a'b becomes a''b;
        // null stays null.
        return value == null ? null : value.replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }
}
