/*
 * Keeps an in-memory Vector of InsureMainListAgriSchema rows and moves them between callers and
 * the InsureMainList table through DBInsureMainListAgri. The query, getData and getDatabyPolicyNo
 * methods replace the whole list with the rows a condition selects, after first refusing the query
 * when a positive row limit would be exceeded. save and update then write every held row back by
 * insert or update. Each method taking a DbPool works inside the caller's connection, while its
 * shorter twin opens the TxnlistDataSource pool itself and closes it in a finally block, wrapping
 * writes and deletes in a transaction of its own. The getSum methods run standalone aggregate
 * queries over planting list tables and do not touch the held list.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBInsureMainListAgri;
import com.sylarix.nyx.schema.InsureMainListAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * 出单表的逻辑处理类
 *
 */
public class BLInsureMainListAgri {
    // 存放InsureMainListAgriSchema的数组
    private Vector schemas = new Vector();

    /**
     * Resets the held rows to an empty list; the query methods call it before loading, so a failed
     * load leaves no rows from an earlier query.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends one row to the end of the list; save and update later write the rows in this same
     * order.
     */
    public void setArr(InsureMainListAgriSchema iInsureMainListAgriSchema) throws
            Exception {
        try {
            schemas.add(iInsureMainListAgriSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the row at a zero-based index; an index outside 0 to getSize()-1 makes Vector.get
     * throw ArrayIndexOutOfBoundsException, which is passed on unchanged.
     */
    public InsureMainListAgriSchema getArr(int index) throws Exception {
        InsureMainListAgriSchema insureMainListAgriSchema = null;
        try {
            insureMainListAgriSchema = (InsureMainListAgriSchema) schemas.get(
                    index);
        } catch (Exception e) {
            throw e;
        }
        return insureMainListAgriSchema;
    }

    /**
     * Removes the row at the index and shifts later rows down by one, so removing index 0 of three
     * rows leaves the former rows 1 and 2 at indexes 0 and 1.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
     * a''b. A null stays null, and Java string concatenation then writes it as the text null
     * between the quotes.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * 查询直到默认的条数
     * @param iWherePart String
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException,
            Exception {

        // Takes the row limit from the QUERY_LIMIT_COUNT property, trimmed of spaces; a value that
        // is not an integer makes parseInt throw NumberFormatException before any query runs.
        query(iWherePart, Integer.
              parseInt(
                      SysConst.
                      getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    /**
     * 查询直到指定的条数
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBInsureMainListAgri dbInsureMainListAgri = new DBInsureMainListAgri();
        // The count check runs before the list is touched, so when it throws the previous rows
        // stay held. A limit of zero or less skips the count; with limit 100 and 150 matching rows
        // the UserException is thrown.
        if (iLimitCount > 0 &&
            dbInsureMainListAgri.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLInsureMainList.query");
        }
        this.initArr();
        // iWherePart is appended verbatim after WHERE, so the caller must supply a complete
        // condition with its literals already escaped.
        strSqlStatement =
                " SELECT * FROM InsureMainList WHERE " +
                iWherePart;
        // The held list becomes the Vector the DAO returns rather than being filled into the one
        // initArr just created.
        schemas = (dbInsureMainListAgri.
                   findByConditions(strSqlStatement));
    }

    /**
     * 查询直到默认的条数
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {

        // Uses the same QUERY_LIMIT_COUNT default as the pool-less query, but the rows are read
        // through the caller's DbPool.
        query(dbpool, iWherePart, Integer.
              parseInt(
                      SysConst.
                      getProperty("QUERY_LIMIT_COUNT").trim()));

    }

    /**
     * 查询直到指定的条数
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBInsureMainListAgri dbInsureMainListAgri = new DBInsureMainListAgri();
        // getCount is called without dbpool here, while the rows themselves are read through it.
        if (iLimitCount > 0 &&
            dbInsureMainListAgri.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLInsureMainList.query");
        }
        this.initArr();
        strSqlStatement =
                " SELECT * FROM InsureMainList WHERE " +
                iWherePart;
        schemas = (dbInsureMainListAgri.
                   findByConditions(dbpool,
                                    strSqlStatement));
    }

    /**
     * 根据保单号码获得业务信息
     * @param dbpool
     * @param iPolicyNo
     * @throws Exception
     */
    public void getDatabyPolicyNo(DbPool dbpool, String iPolicyNo) throws
            Exception {
        String strWherePart = "";
        // Wraps the escaped policy number in quotes and queries with limit 0, which skips the
        // row-count check so every matching row is loaded.
        strWherePart = "PolicyNo= '" + escapeLiteral(iPolicyNo) + "'";
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * 保存DAO
     *
     * @param dbpool DbPool 数据源
     * @throws Exception 异常
     */
    public void save(DbPool dbpool) throws Exception {
        DBInsureMainListAgri dbInsureMainListAgri = new DBInsureMainListAgri();
        int i = 0;
        // Inserts each held row in list order through one DAO instance, setting the next schema
        // before each insert; an empty list issues no insert. Any failure propagates to the
        // caller, who owns the transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbInsureMainListAgri.setSchema( (InsureMainListAgriSchema) schemas.get(i));
            dbInsureMainListAgri.insert(dbpool);
        }
    }

    /**保存*/
    public void save() throws Exception {
        // Opens its own pool on TxnlistDataSource; begin, save and commit form one transaction, so
        // if the third of five inserts fails the rollback also undoes the first two, and the pool
        // is closed in finally either way.
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");

        try {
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
     * 删除指定Code的数据
     * @param dbpool DbPool 数据源
     * @param iInusreListCode String 传入的特定代码值
     * @throws Exception 异常
     */
    public void cancel(DbPool dbpool, String iInusreListCode) throws Exception {
        String strSqlStatement = "";
        // Deletes every InsureMainList row with that InusreListCode through the caller's pool; the
        // held list is left as it is.
        strSqlStatement =
                " DELETE FROM InsureMainList WHERE InusreListCode= '" +
                escapeLiteral(iInusreListCode) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除指定Code的数据
     * @param iInusreListCode String 传入的特定代码值
     * @throws Exception 异常
     */
    public void cancel(String iInusreListCode) throws Exception {
        // Runs the delete in a transaction of its own on TxnlistDataSource, rolling back and
        // rethrowing if it fails.
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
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
     * 获取指定Code的数据
     * @param iInusreListCode String 传入的特定代码值
     * @throws Exception 异常
     */
    public void getData(String iInusreListCode) throws Exception {

        // Reads without beginning a transaction; on failure the stack trace is printed before the
        // exception is rethrown, and the pool closes in finally.
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
            this.getData(dbpool, iInusreListCode);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 获取指定Code的数据
     * @param dbpool DbPool 数据源
     * @param iInusreListCode String 传入的特定代码值
     * @throws Exception 异常
     */
    public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
        String strWherePart = "";
        // Selects by the escaped InusreListCode with limit 0, so no count check is made and all
        // matching rows are loaded.
        strWherePart = "InusreListCode= '" + escapeLiteral(iInusreListCode) + "'";
        this.query(dbpool, strWherePart, 0);
    }


    /**
    * 投保总户数
    * @param strInusrelistcode String 投保单号
    * @param strRiskCode String 险种代码
    * @throws Exception 异常
    */
   public int getSumInsured(String strInusrelistcode,
                            String strRiskCode) throws Exception {

       int intCount = 0;
       DbPool dbpool = new DbPool();
       dbpool.open("TxnlistDataSource");
       try {
           // Counts distinct FCODE values among rows with validity '1' and a positive insurearea
           // for the given code; two rows with the same FCODE count once.
           String strSQL = " SELECT COUNT(DISTINCT(FCODE)) FROM PLANTINGINSURANCELIST WHERE inusrelistcode='" +
                           escapeLiteral(strInusrelistcode) + "' and validity='1' AND insurearea>0";
           // The riskcode filter is added only for a non-null, non-empty code; otherwise rows of
           // every risk code are counted.
           if (strRiskCode != null && !"".equals(strRiskCode)) {
               strSQL += " and riskcode='" + escapeLiteral(strRiskCode) + "' ";
           }
           strSQL = SqlUtils.getWherePartForGetCount(strSQL);
           ResultSet resultSet = dbpool.query(strSQL);
           // When no result row comes back, the count stays at 0.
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

   public double getSumInsureArea(String strInusrelistcode,
                            String strRiskCode) throws Exception {

       double intCount = 0;
       DbPool dbpool = new DbPool();
       dbpool.open("TxnlistDataSource");
       try {
           // Sums insurearea over rows with validity '1' for the code; unlike getSumInsured there
           // is no insurearea>0 filter, but calculateflag must be 'Y'.
           String strSQL =
                   " SELECT sum(insurearea) FROM PLANTINGINSURANCELIST WHERE inusrelistcode='" +
                   escapeLiteral(strInusrelistcode) + "' and validity='1' ";
           if (strRiskCode != null && !"".equals(strRiskCode)) {
               strSQL += " and riskcode='" + escapeLiteral(strRiskCode) + "' ";
           }
           strSQL += " and calculateflag='Y' ";
           strSQL = SqlUtils.getWherePartForGetCount(strSQL);
           ResultSet resultSet = dbpool.query(strSQL);
           // When no rows match, SUM yields SQL NULL and getDouble returns 0 for it, so the result
           // is 0.0, the same as when no result row comes back.
           if (resultSet.next()) {
               intCount = resultSet.getDouble(1);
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


   public double getCirculationSumInsureArea(String strInusrelistcode,
                            String strRiskCode) throws Exception {

       double intCount = 0;
       DbPool dbpool = new DbPool();
       dbpool.open("TxnlistDataSource");
       try {
           // Sums insurearea from plantingtCirculationlist filtered only by the code and the
           // optional riskcode, with no validity or calculateflag condition.
           String strSQL =
                   " SELECT sum(insurearea) FROM plantingtCirculationlist WHERE inusrelistcode='" +
                   escapeLiteral(strInusrelistcode) + "' ";
           if (strRiskCode != null && !"".equals(strRiskCode)) {
               strSQL += " and riskcode='" + escapeLiteral(strRiskCode) + "' ";
           }

           strSQL = SqlUtils.getWherePartForGetCount(strSQL);
           ResultSet resultSet = dbpool.query(strSQL);
           if (resultSet.next()) {
               intCount = resultSet.getDouble(1);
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
     * 更新保存
     * @throws Exception
     */
    public void update() throws Exception {
        // Same pattern as save(): one transaction on TxnlistDataSource, rolled back as a whole if
        // any row's update fails.
        DbPool dbpool = new DbPool();
        dbpool.open("TxnlistDataSource");
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新DAO
     *
     * @param dbpool DbPool 数据源
     * @throws Exception 异常
     */
    public void update(DbPool dbpool) throws Exception {
        DBInsureMainListAgri dbInsureMainListAgri = new DBInsureMainListAgri();
        int i = 0;
        // Updates each held row in list order with one reused DAO instance; an empty list sends no
        // update.
        for (i = 0; i < schemas.size(); i++) {
            dbInsureMainListAgri.setSchema( (InsureMainListAgriSchema) schemas.get(i));
            dbInsureMainListAgri.update(dbpool);
        }
    }

    /**
     * 帮补贫困户使用，加上分页功能
     * 查询直到默认的条数
     * @param iWherePart String
     * @param intPageCount
     * @param intPageNum
     * @throws Exception
     */
    public void queryForHelpPoor(String iWherePart,int intPageNum,int intPageCount) throws UserException,
            Exception {

    	// Supplies the QUERY_LIMIT_COUNT default limit and passes the page number and page size on
    	// unchanged.
    	queryForHelpPoor(iWherePart, Integer.
              parseInt(
                      SysConst.
                      getProperty("QUERY_LIMIT_COUNT").trim()),intPageNum,intPageCount);

    }

    /**
     * 帮补贫困户使用，加上分页功能
     * 查询直到指定的条数
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void queryForHelpPoor(String iWherePart, int iLimitCount,int intPageNum,int intPageCount)
        throws UserException, Exception {
    	String strSqlStatement = "";
    	int intStartNum = 0;//开始行数
    	int intEndNum = 0;//结束行数
    	// Pages are numbered from 1: page 3 of size 20 gives start 40 and end 60, so rows 41 to 60
    	// of the sorted result are kept.
    	intStartNum = (intPageNum - 1) * intPageCount;
    	intEndNum = intPageNum * intPageCount;
     DBInsureMainListAgri dbInsureMainListAgri = new DBInsureMainListAgri();
     // The limit is checked with getCountForHelpPoor on the same string, and exceeding a positive
     // limit throws before the list is reset.
     if (iLimitCount > 0 &&
         dbInsureMainListAgri.getCountForHelpPoor(iWherePart) > iLimitCount) {
     	throw new UserException( -98, -1003, "BLInsureMainList.query");
     }
     this.initArr();
     // Here iWherePart is used as an fcode value, not as a condition: list codes are gathered from
     // four policy list tables by that fcode, and the matching InsureMainList rows are sorted by
     // PolicyNo descending. The inner RowNum cap keeps the first intEndNum rows, and the outer
     // LineNum filter drops the first intStartNum of them.
     strSqlStatement =
       " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "+
     		" SELECT * FROM InsureMainList " +
     		" WHERE   inusrelistcode IN" +
     		"( SELECT inusrelistcode FROM plantingpolicylist " +
     		" WHERE fcode = '"+escapeLiteral(iWherePart)+"'"+
     		"UNION ALL "+
     		"SELECT inusrelistcode FROM planting31policylist " +
     		" WHERE fcode = '"+escapeLiteral(iWherePart)+"'"+
     		"UNION ALL "+
     		"SELECT inusrelistcode FROM herdpolicylist " +
     		" WHERE fcode = '"+escapeLiteral(iWherePart)+"'"+
     		"UNION ALL "+
     		"SELECT inusrelistcode FROM nyxpolicylist " +
     		" WHERE fcode = '"+escapeLiteral(iWherePart)+"'"+
     		")"+
     		" Order By PolicyNo DESC"+
     		") T Where RowNum<="+intEndNum+
     		") Where LineNum>"+intStartNum+
     		" Order By PolicyNo DESC";
     schemas = (dbInsureMainListAgri.findByConditions(strSqlStatement));
    }
    public static void main(String[] args) {

    }
}
