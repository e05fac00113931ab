/*
 * Keeps an in-memory list of PrpDconfigCode rows. The query methods fill it from the database, and
 * the save methods write it back as inserts. Each query may first count the matching rows against
 * a limit, then replaces the list with the rows found, so earlier results are dropped. The lookup
 * helpers build WHERE clauses with every value passed through escapeQuote, and they walk from a
 * company code to its upper companies until matching config rows appear. save() wraps save(DbPool)
 * in its own transaction, while the DbPool overloads let a caller share a transaction it already
 * holds.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDconfigCode;
import com.sylarix.utiall.schema.PrpDconfigCodeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 该业务逻辑操作类提供对以下业务表进行操作（更新、查询）。
 * 其中：DBPrpDconfigCode:相应数据库表的操作类
 *
 * 实现方法：初始化（initArr）、查询（query）、保存（save）
 * 主要的公共变量:schemas为表结构Schema的Vector类
 *
 */
public class BLPrpDconfigCode {

    // 声明一个变量schemas以存放对象数组
    private Vector schemas = new Vector();

    /**
     * 构造函数
     */
    public BLPrpDconfigCode() { }

    /**
     * 初始化
     * @exception Exception
     */
    public void initArr() throws Exception {
        // Assigns a fresh empty Vector instead of clearing the old one, so each query starts from
        // an empty list.
        schemas = new Vector();
    }

    /**
     * 定义方法setArr
     * @param iPrpDconfigCodeSchema 设置数组值
     * @exception Exception
     */
    public void setArr(PrpDconfigCodeSchema iPrpDconfigCodeSchema) throws Exception {
        try {
            schemas.add(iPrpDconfigCodeSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getArr
     * @param index (待返回的数组序列)
     * @return PrpDconfigCodeSchema
     * @exception Exception
     */
    public PrpDconfigCodeSchema getArr(int index) throws Exception {
        PrpDconfigCodeSchema prpDconfigCodeSchema = null;
        try {
            // An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
            // which the catch rethrows unchanged.
            prpDconfigCodeSchema = (PrpDconfigCodeSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDconfigCodeSchema;
    }

    /**
     * 定义方法remove
     * @param index
     * @exception Exception
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 定义方法getSize
     * @return int
     * @exception Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 定义方法query - 外部调用为了防止不规则sql语句使用配置的默认上限
     * @param String iWherePart (待查询的条件文)
     * @exception  Exception
     */
    public void query(String iWherePart) throws UserException, Exception {

        // The default limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed. A value that is
        // not an integer throws NumberFormatException before any database work, and 0 or a
        // negative value turns the count check off.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 定义方法query - 内部内部程序限制自己的iLimitCount个数
     * @param String iWherePart (待查询的条件文)
     * @param int    iLimitCount (允许查询的上限)
     * @exception  Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

        // The count runs before initArr, so a limit breach throws UserException and leaves the
        // previous list untouched. iWherePart is appended verbatim after WHERE, so callers must
        // quote and escape their own values.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDconfigCode dbPrpDconfigCode = new DBPrpDconfigCode();

        //增加限制
        if (iLimitCount > 0 && dbPrpDconfigCode.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDconfigCode.query");

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDconfigCode WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDconfigCode.findByConditions(strSqlStatement);

    }

    /**
     * 定义方法query - 外部调用为了防止不规则sql语句使用配置的默认上限 - 扩展事务处理
     * @param DbPool dbpool     (传递事务DbPool)
     * @param String iWherePart (待查询的条件文)
     * @exception  Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {

        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 定义方法query - 内部内部程序限制自己的iLimitCount个数 - 扩展事务处理
     * @param DbPool dbpool      (传递事务DbPool)
     * @param String iWherePart  (待查询的条件文)
     * @param int    iLimitCount (允许查询的上限)
     * @exception  Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
        throws UserException, Exception {

        // Same order as the overload without a pool, but only the SELECT uses the caller's dbpool;
        // getCount is called without it.
        String strSqlStatement = "";

        //创建对象数据库表操作类
        DBPrpDconfigCode dbPrpDconfigCode = new DBPrpDconfigCode();

        //增加限制
        if (iLimitCount > 0 && dbPrpDconfigCode.getCount(iWherePart) > iLimitCount)
            throw new UserException(-98, -1003, "BLPrpDconfigCode.query");

        //初始化
        this.initArr();
        //查询前组织sql
        strSqlStatement = " SELECT * FROM PrpDconfigCode WHERE " + iWherePart;

        //调用对象数据库表函数
        schemas = dbPrpDconfigCode.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 定义方法save - 扩展处理
     * @param DbPool dbpool (传递事务DbPool)
     * @exception Exception
     */
    public void save(DbPool dbpool) throws Exception {

        //创建对象数据库表操作类
        DBPrpDconfigCode dbPrpDconfigCode = new DBPrpDconfigCode();

        //保存
        int i = 0;
        // One DB object is reused, with setSchema loading each element before its insert, so rows
        // go in list order inside the caller's transaction. An exception stops at that row and
        // leaves rollback to the caller.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpDconfigCode.setSchema((PrpDconfigCodeSchema) schemas.get(i));
            dbPrpDconfigCode.insert(dbpool);
        }
    }

    /**
     * 定义方法save
     * @exception Exception
     */
    public void save() throws Exception {
        //事务开始
        DbPool dbpool = new DbPool();

        // The open sits before the try, so a failed open throws with no rollback or close. Once
        // the pool is open, commit follows a full save, any exception rolls back and is rethrown,
        // and close runs in finally either way.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            //存盘处理
            save(dbpool);

            dbpool.commitTransaction();

        } catch (Exception e) {
            //事务回滚
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
        return;
    }

    /**
     * 功能：获取某一具体code值的提供商代码信息
     * @param iRecordType :编码类型
     * @param iComCode :编码对应机构代码
     * @exception UserException,Exception
     */
    public PrpDconfigCodeSchema getConfigCodeSchema(String iRecordType,String iComCode)
            throws UserException,Exception{
        // Each pass looks for valid rows of iRecordType at iComCode and, if there are none, moves
        // to that company's upper code. For example, a branch with no row whose parent has one
        // returns the parent's first row on the second pass. The result is null if the walk
        // reaches the top without finding a row.
        String strWherePart = "";
        BLPrpDconfigCode blPrpDconfigCode =new BLPrpDconfigCode();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        PrpDconfigCodeSchema prpDconfigCodeSchema = null;
        boolean blnIfExist=false;
        while (!blnIfExist){
            strWherePart = "validstatus = '1' And recordtype = '"+
                           escapeQuote(iRecordType)+"' And comcode = '"+
                           escapeQuote(iComCode)+"'";
            // A limit of 0 skips the count check, and a separate instance is used so this object's
            // own list is unchanged.
            blPrpDconfigCode.query(strWherePart,0);
            if(blPrpDconfigCode.getSize()==0){
                dbPrpDcompany.getInfo(iComCode);
                // A company whose upper code equals its own code ends the loop; this is the only
                // exit when no row is found.
                if(dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode())){
                    blnIfExist = true;
                }
                else{
                    iComCode = dbPrpDcompany.getUpperComCode();
                }
            }else{
               prpDconfigCodeSchema =
                          blPrpDconfigCode.getArr(0);
               blnIfExist = true;
            }
        }
     return prpDconfigCodeSchema;
    }

    //按机构代码逐级向上,得到生效日期不晚于条件日期的funType和funName记录
    public void getFunNameOrFunType(String comCode, String riskCode, String recordType,
                                    String startUsingDate) throws UserException, Exception {
        // Tries four prefix lengths of comCode (6, 4, 2, then 0), each padded with zeros to eight
        // characters. The loop ends once ilevel drops below 0. For example, "31010203" is tried as
        // "31010200", "31010000", "31000000", then "00000000". comCode needs at least six
        // characters, or substring throws.
        int ilevel = 6;
        String strWherePart = "";
        StringBuffer sbCalComCode = null;
        for (int i = ilevel; i > 0 && ilevel >= 0; i--,ilevel-=2) {
            sbCalComCode = new StringBuffer("00000000");
            sbCalComCode.replace(0,ilevel,comCode.substring(0,ilevel));
            String strCalComCode = new String(sbCalComCode);
            strWherePart = " comcode='" + escapeQuote(strCalComCode) + "' And riskcode = '" +
                           escapeQuote(riskCode) + "' And  recordtype='" + escapeQuote(recordType) +
                           "' and startusingdate <= '" + escapeQuote(startUsingDate) +
                           "' And validstatus='1'";
            this.query(strWherePart);
            // The first prefix with any match wins and the list keeps its rows; if all four are
            // empty, the list stays empty. Each query uses the configured limit, so a broad match
            // can throw UserException.
            if (getSize() != 0) {
                break;
             }
          }
    }


    //在本机构及上级机构下,按funType得到生效日期不晚于条件日期的配置记录
    public void getConfigByType(String comCode, String riskCode, String recordType,String funType,
                                    String startUsingDate) throws UserException, Exception {
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        String strComCodes = "";
        String strWherePart = "";
        strComCodes = blPrpDcompany.getUpperComCodeByComCode(comCode);
        
        if (strComCodes.length() > 0 && strComCodes.charAt(0) == ',') {
            strComCodes = strComCodes.substring(1);
        }
        // Quotes are doubled first, then each comma becomes "','" so the IN clause gets one
        // literal per code. For example, "a,b" yields 'a','b' once the surrounding quotes are
        // added.
        strComCodes = escapeQuote(strComCodes).replace(",", "','");
        strWherePart = " COMCODE In ('" + strComCodes + "') AND RISKCODE = '" +
                       escapeQuote(riskCode) + "' And  RECORDTYPE='" + escapeQuote(recordType) + 
                       "' And  FUNTYPE='" + escapeQuote(funType) + "' AND STARTUSINGDATE <= '" +
                       escapeQuote(startUsingDate) + "' AND VALIDSTATUS ='1'";
        this.query(strWherePart);
    }

    private static String escapeQuote(String value) {
        // Doubling single quotes keeps a value inside its SQL string literal; null passes through
        // as null.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * 定义方法main
     * @param String[] args
     */
    public static void main(String[] args) {
    }
}
