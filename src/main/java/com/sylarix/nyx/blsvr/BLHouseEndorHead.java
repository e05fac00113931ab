/*
 * Holds a Vector of HouseendorheadSchema records for the HouseEndorHead table: queries fill it,
 * save inserts each element, and cancel deletes rows by endorsement number. Overloads without a
 * DbPool open NXDADataSource themselves, wrap writes in their own transaction and close the
 * connection. Overloads that take a DbPool leave opening, committing and closing to the caller.
 * Lookups by endorsement number escape single quotes and load without a row limit.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHouseEndorHead;
import com.sylarix.nyx.schema.HouseendorheadSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: 家财险批改信息表头信息数据业务逻辑类</p>
 */
public class BLHouseEndorHead {
    /**
     * The list shared by every method here; queries and initArr replace it with a new Vector, and
     * save inserts whatever it holds.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化Schema集合
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 增加Schema到Vector
     * @param iHouseEndorHeadSchema 需要增加的Schema
     * @throws Exception
     */
    public void setArr(HouseendorheadSchema iHouseEndorHeadSchema) throws
            Exception {
        try {
            // Appends without a duplicate check, so a schema added twice is inserted twice by
            // save.
            schemas.add(iHouseEndorHeadSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据详细Schema返回对应Vector中第几个Schema值
     * @param i 具体的第几个Schema
     * @return 所需要的Schema
     * @throws Exception
     */
    public HouseendorheadSchema getArr(int i) throws Exception {
        HouseendorheadSchema houseEndorHeadSchema = null;
        try {
            // An out-of-range index makes Vector throw ArrayIndexOutOfBoundsException, which is
            // rethrown unchanged.
            houseEndorHeadSchema = (HouseendorheadSchema) schemas.get(i);
        } catch (Exception e) {
            throw e;
        }
        return houseEndorHeadSchema;
    }

    /**
     * 移除Vector中的Schema
     * @param i 具体的第几个Schema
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
     * 取得Vector的大小值
     * @return Vector的大小值
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询方法，采用默认查询最大条数
     * @param strWhere 查询条件
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(String strWhere) throws UserException, Exception {
        // QUERY_LIMIT_COUNT is trimmed and parsed; a non-numeric value throws
        // NumberFormatException before any query runs.
        query(strWhere, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询方法，可指定查询最大条数
     * @param strWhere 查询条件
     * @param countPerPage 查询最大条数，不大于0时不限制
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(String strWhere, int countPerPage) throws UserException,
            Exception {
        String strSQL = "";
        DBHouseEndorHead dbHouseEndorHead = new DBHouseEndorHead();
        // A limit of 0 or less skips counting; otherwise a count above the limit throws
        // UserException before the list is reset, e.g. limit 200 accepts 200 rows and rejects 201.
        if (countPerPage > 0) {
            if (dbHouseEndorHead.getCount(strWhere) >
                countPerPage) {
                throw new UserException(-98, -1003,
                                        "BLHouseEndorHead.query"); //查询结果超过最大限制
            }
        }
        initArr();
        strSQL = " SELECT * FROM HouseEndorHead WHERE " + strWhere;
        schemas = dbHouseEndorHead.findByConditions(strSQL);
    }

    /**
     * 查询方法，非事务完整性的查询方法，采用默认查询最大条数
     * @param ipool 数据库连接池
     * @param strWhere 查询条件
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(DbPool ipool, String strWhere) throws UserException,
            Exception {
        query(ipool, strWhere,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询方法，非事务完整性的查询方法，可指定查询最大条数
     * @param ipool 数据库连接池
     * @param strWhere 查询条件
     * @param countPerPage 查询最大条数，不大于0时不限制
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(DbPool ipool, String strWhere, int countPerPage) throws
            UserException, Exception {
        String strSQL = "";
        DBHouseEndorHead dbHouseEndorHead = new DBHouseEndorHead();
        // Here the limit passed in is honoured, so the two-argument pool query can fail with
        // UserException when too many rows match.
        if (countPerPage > 0) {
            if (dbHouseEndorHead.getCount(strWhere) >
                countPerPage) {
                throw new UserException(-98, -1003,
                                        "BLHouseEndorHead.query"); //查询结果超过最大限制
            }
        }
        initArr();
        strSQL = " SELECT * FROM HouseEndorHead WHERE " + strWhere;
        schemas = dbHouseEndorHead.findByConditions(ipool, strSQL);
    }

    /**
     * 保存入库数据
     * @param ipool 事务数据库连接池
     * @exception Exception 保存异常或数据库操作异常
     */
    public void save(DbPool ipool) throws Exception {
        DBHouseEndorHead dbHouseEndorHead = new DBHouseEndorHead();
        int intSize = 0;
        // One DB object is reused, loaded with each schema by setSchema before its insert;
        // committing is left to the caller's transaction.
        for (intSize = 0; (intSize < schemas.size()); intSize++) {
            dbHouseEndorHead.setSchema((HouseendorheadSchema) schemas.get(
                    intSize));
            dbHouseEndorHead.insert(ipool);
        }
    }

    /**
     * 保存方法，如果不封装在事务中请採用该方法
     * @exception Exception 保存异常或数据库操作异常
     */
    public void save() throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            // A failing insert rolls back all inserts made by this call, and the connection is
            // closed whether or not it succeeds.
            ipool.beginTransaction();
            save(ipool);
            ipool.commitTransaction();
        } catch (Exception e) {
            ipool.rollbackTransaction();
            throw e;
        } finally {
            ipool.close();
        }
    }

    /**
     * 撤单方法，删除已录入信息
     * @param ipool 事务数据库连接池
     * @param endorseNo 批单号码
     * @exception Exception 保存异常或数据库操作异常
     */
    public void cancel(DbPool ipool, String endorseNo) throws Exception {
        String strSQL = "";
        // Every head row with this endorsement number is deleted; quoteLiteral turns each ' into
        // '' so the value stays one literal.
        strSQL = " DELETE FROM HouseEndorHead WHERE EndorseNo= '" +
                 quoteLiteral(endorseNo) +
                 "'";
        ipool.delete(strSQL);
    }

    /**
     * 撤单方法，删除已录入信息
     * @param endorseNo 批单号码
     * @exception Exception 保存异常或数据库操作异常
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            ipool.beginTransaction();
            cancel(ipool, endorseNo);
            ipool.commitTransaction();
        } catch (Exception e) {
            ipool.rollbackTransaction();
            throw e;
        } finally {
            ipool.close();
        }
    }


    /**
     * Opens its own connection and transaction around the same delete that cancel performs,
     * rolling back on failure.
     */
    public void cancelInsureList(String endorNo) throws Exception {
            DbPool ipool = new DbPool();
            ipool.open("NXDADataSource");
            try {
                ipool.beginTransaction();
                cancelInsureList(ipool, endorNo);
                ipool.commitTransaction();
            } catch (Exception e) {
                ipool.rollbackTransaction();
                throw e;
            } finally {
                ipool.close();
            }

       }


    public void cancelInsureList(DbPool ipool, String endorseNo) throws
            Exception {

        String strSQL = "";
        // Same delete as cancel(DbPool, String), run in the caller's transaction.
        strSQL = " DELETE FROM HouseEndorHead WHERE endorseNo= '" + quoteLiteral(endorseNo) + "'";

        ipool.delete(strSQL);

    }


    /**
     * 根据批单号码取数据
     * @param EndorseNo 批单号码
     * @throws Exception 数据库操作异常或其他异常
     */
    public void getData(String EndorseNo) throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try{
            getData(ipool,EndorseNo);
        }catch(Exception ex){
            // The stack trace is printed before rethrowing, and the connection is closed in
            // finally.
            ex.printStackTrace();
            throw ex;
        }finally{
            ipool.close();
        }
    }

    /**
     * 根据批单号码取数据
     * @param ipool 连接池
     * @param EndorseNo 批单号码
     * @throws Exception 数据库操作异常或其他异常
     */
    public void getData(DbPool ipool, String EndorseNo) throws Exception {
        String strWhere = "";
        strWhere = "EndorseNo= '" + quoteLiteral(EndorseNo) + "'";
        // Passing 0 means no row limit, so all heads for the endorsement are loaded.
        query(ipool, strWhere, 0);
    }

    /**
     * 根据批单号码取数据
     * @param EndorseNo 批单号码
     * @throws Exception 数据库操作异常或其他异常
     */
    public void getDataByEndorseNo(String EndorseNo) throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            // Same lookup as getData but without printing the stack trace; the finally block
            // closes the connection on every path.
            getDataByEndorseNo(ipool, EndorseNo);
            ipool.close();
        } catch (Exception e) {
            throw e;
        } finally {
            ipool.close();
        }

    }

    /**
     * 根据批单号码取数据
     * @param ipool 事务连接池
     * @param EndorseNo 批单号码
     * @throws Exception 数据库操作异常或其他异常
     */
    public void getDataByEndorseNo(DbPool ipool, String EndorseNo) throws   Exception {
        String strWhere = "";
        strWhere = "EndorseNo= '" + quoteLiteral(EndorseNo) + "'";
        // Builds the same condition as getData(DbPool, String) and loads without a row limit on
        // the caller's pool.
        query(ipool, strWhere, 0);

    }

    /**
     * 将字符串中的单引号转义为SQL字符串常量格式
     * @param value 原始字符串
     * @return 转义后的字符串
     */
    private static String quoteLiteral(String value) {
        // null is returned as is; otherwise each ' is doubled, e.g. A'B becomes A''B.
        return value == null ? null : value.replace("'", "''");
    }



    /**
     * 主程序入口
     * @param args 参数串
     */
    public static void main(String[] args) {

    }

}
