/*
 * Keeps UtiAdminCitySchema records for the UtiAdminCity table and reads its settings from SysConst
 * rather than SysConfig. query loads rows by a caller's condition after an optional count limit,
 * and getData loads the rows for one CityCode with no limit. save inserts every listed record, and
 * cancel deletes a city's rows. Each operation has a DbPool form for use on a caller's pool and a
 * no-pool form that opens DDCCDATASOURCE itself; the no-pool writes are wrapped in a transaction
 * with rollback on failure, and every no-pool form closes the pool in finally.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiAdminCity;
import com.sylarix.utiall.schema.UtiAdminCitySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Description: 业务逻辑层－城市对应表Bl类</p>
 */

public class BLUtiAdminCity {
    //存放Schema对象数组
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        schemas = new Vector();
    }

    public void setArr( UtiAdminCitySchema iUtiAdminCitySchema ) throws Exception{
        try{
            schemas.add(iUtiAdminCitySchema);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public UtiAdminCitySchema getArr(int index) throws Exception{
        UtiAdminCitySchema utiAdminCitySchema = null;
        try{
            utiAdminCitySchema = (UtiAdminCitySchema)schemas.get(index);
        }
        catch( Exception e ){
            throw e;
        }
        return utiAdminCitySchema;
    }

    public void remove(int index) throws Exception{
        try{
            schemas.remove(index);
        }
        catch( Exception e ){
            throw e;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     * 查询，调用默认上限值
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart ) throws UserException,Exception{
        // The default limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a
        // non-numeric value throws NumberFormatException.
        query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    /**
     * 查询，参考并检查查询结果记录数与参数是否相符
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query( String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBUtiAdminCity dbUtiAdminCity = new DBUtiAdminCity();

        // A limit of 0 or less skips the count; an over-limit count throws before initArr, so the
        // current list is kept.
        if( iLimitCount>0 && dbUtiAdminCity.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLUtiAdminCity.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM UtiAdminCity WHERE " + iWherePart;
        schemas = dbUtiAdminCity.findByConditions(strSqlStatement);
    }

    /**
     * 查询，DBPool
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,  String iWherePart ) throws UserException,Exception{
        query( dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()) );
    }

    public void query(DbPool dbpool,  String iWherePart, int iLimitCount ) throws UserException,Exception{
        String strSqlStatement = "";
        DBUtiAdminCity dbUtiAdminCity = new DBUtiAdminCity();

        // The count goes through getCount without dbpool; only the fetch below uses the caller's
        // pool.
        if( iLimitCount>0 && dbUtiAdminCity.getCount(iWherePart)>iLimitCount ){
            throw new UserException(-98,-1003,"BLUtiAdminCity.query");
        }

        initArr();
        strSqlStatement = " SELECT * FROM UtiAdminCity WHERE " + iWherePart;
        schemas = dbUtiAdminCity.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存，dbPool
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        DBUtiAdminCity dbUtiAdminCity = new DBUtiAdminCity();
        int i = 0;

        // Records are inserted in list order through one reused DBUtiAdminCity; an empty list
        // writes nothing.
        for( i = 0 ; i < schemas.size() ; i++ ){
            dbUtiAdminCity.setSchema((UtiAdminCitySchema)schemas.get(i));
            dbUtiAdminCity.insert(dbpool);
        }
    }

    /**
     * 保存，local
     * @throws Exception
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // A failure on any insert rolls back all inserts from this call before the exception is
        // rethrown.
        try{
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch( Exception e ){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 注销，dbpool
     * @param dbpool DbPool
     * @param cityCode String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String cityCode) throws Exception{
        String strSqlStatement = "";
        // The city code is escaped, so a'b becomes 'a''b'; every row with that CityCode is
        // deleted.
        strSqlStatement =  " DELETE FROM UtiAdminCity WHERE CityCode= '" + escapeSqlLiteral(cityCode) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 注销，local
     * @param cityCode String
     * @throws Exception
     */
    public void cancel(String cityCode) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The delete is committed only if it succeeds; otherwise it is rolled back and rethrown,
        // with close in finally.
        try{
            dbpool.beginTransaction();
            cancel(dbpool, cityCode);
            dbpool.commitTransaction();
        }
        catch( Exception e ){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 查询，local
     * @param cityCode String
     * @throws Exception
     */
    public void getData(String cityCode) throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // This read path starts no transaction, and the pool is closed even if the query throws.
        try{
            getData(dbpool, cityCode);
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 查询，dbpool
     * @param dbpool DbPool
     * @param cityCode String
     * @throws Exception
     */
    public void getData(DbPool dbpool, String cityCode) throws Exception{
        String strWherePart = "";
        strWherePart = "CityCode= '" + escapeSqlLiteral(cityCode) + "'";
        // Limit 0 bypasses the count check, so all rows for the city are loaded into the list,
        // replacing its old contents.
        query(dbpool, strWherePart, 0);
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String
     * @return String
     */
    private static String escapeSqlLiteral(String value){
        // Null passes through as null, which concatenation renders as the text null inside the
        // quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * main method
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}
