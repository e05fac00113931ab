/*
 * Holds an in-memory list of PrpCdangerUnit records and moves it to and from the PrpCdangerUnit
 * table through DBPrpCdangerUnit. query and getData replace the list with the rows matching a
 * condition, and save inserts every record in list order without changing them. The overloads
 * without a DbPool open one from the DDCCDATASOURCE setting read via SysConst and close it when
 * done. save and cancel also run inside a transaction that rolls back on any failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCdangerUnit;
import com.sylarix.prpall.schema.PrpCdangerUnitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * The <code>BLPrpCdangerUnit</code> class represents the schema set of
 * PrpCdangerUnit.
 *
 */

public class BLPrpCdangerUnit {

    /**PrpCdangerUnitSchema记录集*/
    private Vector schemas = new Vector();

    public BLPrpCdangerUnit() {
    }

    /**
     * 记录清空
     *
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 记录添加
     *
     */
    public void setArr(PrpCdangerUnitSchema iPrpCdangerUnitSchema) throws Exception {
        try{
            schemas.add(iPrpCdangerUnitSchema);
        }catch(Exception e){
            throw e;
        }
   	}

    /**
     * 取记录
     *
     */
    public PrpCdangerUnitSchema getArr(int index) throws Exception {
        PrpCdangerUnitSchema PrpCdangerUnitTemp = null;
        try{
            // An index outside 0..size-1 makes Vector throw ArrayIndexOutOfBoundsException, which
            // is rethrown unchanged.
            PrpCdangerUnitTemp = (PrpCdangerUnitSchema)schemas.get(index);
        }catch(Exception e){
            throw e;
        }
        return PrpCdangerUnitTemp;
   	}

    /**
     * 记录删除
     *
     */
    public void remove(int index) throws Exception {
        try{
             schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * 取记录条数
     *
     */
    public int getSize() throws Exception {
        return schemas.size() ;
    }

    /**
     * 查询所有的满足条件的纪录，最多查询条目为系统参数里QUERY_LIMIT_COUNT所限定的值
     * @param iWherePart 查询条件 where 语句后的条件字符串
     * @exception Exception
     */

    public void query(String iWherePart) throws UserException,Exception {
        // The cap comes from QUERY_LIMIT_COUNT via SysConst, and a non-numeric value makes
        // parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim ()));
    }
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception {
        //构造sql语句
        String strSqlStatement = "";
        //调用构造函数生成查询所有字段DB类一个对象
        DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
        // A limit of 0 or less skips the count. Otherwise, more matches than the limit abort with
        // UserException before the list is touched.
        if(iLimitCount > 0){
            if(dbPrpCdangerUnit.getCount(iWherePart) > iLimitCount) throw
                new UserException(-98,-1003,"BLPrpCdangerUnit.query");
        }

        // The list is cleared before the fetch, so a failing findByConditions leaves it empty
        // instead of holding the old results.
        initArr();
        strSqlStatement = " SELECT * FROM PrpCdangerUnit WHERE " + iWherePart ;
        /** 调用DB类的 findByConditions 方法  */
        schemas = dbPrpCdangerUnit.findByConditions(strSqlStatement);
    }
    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim ()));
    }
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception {
        //构造sql语句
        String strSqlStatement = "";
        //调用构造函数生成查询所有字段DB类一个对象
        DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
        if(iLimitCount > 0){
            if(dbPrpCdangerUnit.getCount(iWherePart) > iLimitCount) throw
                new UserException(-98,-1003,"BLPrpCdangerUnit.query");
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCdangerUnit WHERE " + iWherePart ;
        /** 调用DB类的 findByConditions 方法  */
        schemas = dbPrpCdangerUnit.findByConditions(dbpool, strSqlStatement);
    }

	/**
     * 保存对象
     * @param dbpool DbPool
     * @exception Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCdangerUnit dbPrpCdangerUnit = new DBPrpCdangerUnit();
        int i = 0;

        // Each record is inserted as it stands, one insert per list entry with no splitting or
        // renumbering, all on the caller's pool.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCdangerUnit.setSchema((PrpCdangerUnitSchema) schemas.get(i));
            dbPrpCdangerUnit.insert(dbpool);
        }
    }
    /**
     * 保存对象，出错时回滚
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool ();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try{
        // Commits only after every insert succeeds. Any exception rolls back and is rethrown, and
        // finally closes the pool.
        dbpool.beginTransaction ();
        save(dbpool);
        dbpool.commitTransaction ();
        } catch(Exception e) { dbpool.rollbackTransaction (); throw e; }
        finally{ dbpool.close (); }
    }

    /**
     *按保险单号删除危险单位
     *@param dbpool DbPool
     *@param iPolicyNo 保险单号
     *@exception Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Deletes every danger-unit row for the policy, and escapeSql doubles any quote so it
        // stays inside the literal.
        strSqlStatement =
            " DELETE FROM PrpCdangerUnit WHERE PolicyNo= '"
            + escapeSql(iPolicyNo)
            + "'";
        dbpool.delete(strSqlStatement);
    }


    /**
     * 按保险单号删除危险单位
     * @param iPolicyNo String　保险单号
     * @exception Exception
     */

    public void cancel(String iPolicyNo) throws Exception {
        //建立数据库连接
        DbPool dbpool = new DbPool ();
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        try{
        dbpool.beginTransaction ();
        /** 调用 cancel(DbPool dbpool, String ) 方法 */
        cancel(dbpool, iPolicyNo);
        dbpool.commitTransaction ();
        } catch(Exception e) { dbpool.rollbackTransaction (); throw e; }
        finally{ dbpool.close (); }
    }
    /**
     * 查询对象
     * @param iPolicyNo 保险单号
     * @exception Exception
     */
    public void getData(String iPolicyNo) throws Exception {
        //建立数据库连接
        DbPool dbpool = new DbPool ();
        // The call only reads, so no transaction is begun, but the pool is still closed if the
        // query throws.
        dbpool.open(com.sylarix.utility.SysConst.getProperty("DDCCDATASOURCE"));
        /** 调用 getData(DbPool dbpool, String ) 方法 */
        try{
        getData( dbpool, iPolicyNo);
        } finally{ dbpool.close (); }
    }
        /**
     * 按保险单号查询所有记录
     * @param dbpool DbPool
     * @param iPolicyNo 保险单号
     * @exception Exception
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // The condition has no ORDER BY, so rows arrive in whatever order the database returns
        // them, and a limit of 0 loads all matches.
        strWherePart = "PolicyNo= '"
            + escapeSql(iPolicyNo)
            + "'";
        query(dbpool, strWherePart, 0);
    }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote, so a'b becomes a''b. A null argument returns null, which the
        // callers' concatenation turns into the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 测试方法
     * @param args String[]
     */
    public static void main(String[] args) {
    }

}
