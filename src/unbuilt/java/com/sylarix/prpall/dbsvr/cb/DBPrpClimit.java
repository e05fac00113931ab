/*
 * Persists PrpClimit rows, each identified by a five-part key of policy number, limit grade, limit
 * number, limit type and currency, using the field values of the schema this class extends. Writes
 * go through prepared statements filled from this object's getters. getInfo builds its query text
 * with quoted literals and copies the first match back into this object. Each operation has a form
 * that takes a caller's DbPool and leaves transactions to the caller, and a form that opens its
 * own pool from the DDCCDATASOURCE setting. That second form runs insert, update and delete inside
 * a transaction and closes the pool afterwards. findByConditions and getCount run SQL text
 * supplied by the caller.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: 在数据库上的insert,delete,update,query等操作</p>
 */

public class DBPrpClimit extends PrpClimitSchema {

    public DBPrpClimit() {
    }

    /**
     * Binds ten placeholders in the column order of the statement: LimitNo as a long, LimitFee as
     * a double and the rest as strings. The column order in the SQL and this setter sequence must
     * change together.
     */
    public void insert(DbPool dbPool) throws Exception {
        String insert = " Insert Into PrpClimit( PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag) values(?,?,?,?,?,?,?,?,?,?)";
        int i = 1;
        dbPool.prepareStatement(insert);
        dbPool.setString(i ++, getPolicyNo());
        dbPool.setString(i ++, getRiskCode());
        dbPool.setString(i ++, getLimitGrade());
        dbPool.setLong(i ++, getLimitNo());
        dbPool.setString(i ++, getLimitType());
        dbPool.setString(i ++, getCurrency());
        dbPool.setDouble(i ++, getLimitFee());
        dbPool.setString(i ++, getCalculateFlag());
        dbPool.setString(i ++, getLimitFlag());
        dbPool.setString(i ++, getFlag());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * The pool is opened outside the try block, so a failure to open propagates without a
     * rollback. Inside the block, success is committed, while any exception is rolled back and
     * rethrown.
     */
    public void insert() throws Exception {
        DbPool dbPoolBean = new DbPool();
        dbPoolBean.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPoolBean.beginTransaction();
            insert(dbPoolBean);
            dbPoolBean.commitTransaction();
            dbPoolBean.close();
        } catch (Exception e) {
            dbPoolBean.rollbackTransaction();
            dbPoolBean.close();
            throw e;
        } finally {
            dbPoolBean.close();
        }
    }

    /**
     * All five key parts are bound as strings, including LimitNo. A row is deleted only when every
     * part matches, and finding no row raises nothing here.
     */
    public void delete(DbPool dbPool,String fPolicyNo,String fLimitGrade,String fLimitNo,String fLimitType,String fCurrency) throws Exception {
        String delete = " Delete From PrpClimit Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
        int i = 1;
        dbPool.prepareStatement(delete);
        dbPool.setString(i ++, fPolicyNo);
        dbPool.setString(i ++, fLimitGrade);
        dbPool.setString(i ++, fLimitNo);
        dbPool.setString(i ++, fLimitType);
        dbPool.setString(i ++, fCurrency);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Doubles each single quote for use inside a quoted literal, so ab'c becomes ab''c. A null
     * comes back as null, and string concatenation then writes the text null between the quotes.
     */
    private static String quoteLiteral(String value) {
        return value == null ? value : value.replaceAll("'", "''");
    }

    /**
     * Wraps the five-key delete in its own transaction, rolling back and rethrowing on failure.
     */
    public void delete(String fPolicyNo,String fLimitGrade,String fLimitNo,String fLimitType,String fCurrency) throws Exception {
        DbPool dbPoolBean = new DbPool();
        dbPoolBean.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPoolBean.beginTransaction();
            delete(dbPoolBean,fPolicyNo,fLimitGrade,fLimitNo,fLimitType,fCurrency);
            dbPoolBean.commitTransaction();
            dbPoolBean.close();
        } catch (Exception e) {
            dbPoolBean.rollbackTransaction();
            dbPoolBean.close();
            throw e;
        } finally {
            dbPoolBean.close();
        }
    }

    /**
     * All ten columns are rewritten, and the WHERE clause reads its five keys from the same
     * getters. It therefore matches the row whose key already equals this object's, and the key
     * columns receive their current values, so changing a key here does not move a row.
     * Placeholders run from 1 to 15: ten in SET, then five in WHERE, with LimitNo again bound as a
     * long.
     */
    public void update(DbPool dbPool) throws Exception {
        String update = " Update PrpClimit Set PolicyNo = ?, RiskCode = ?, LimitGrade = ?, LimitNo = ?, LimitType = ?, Currency = ?, LimitFee = ?, CalculateFlag = ?, LimitFlag = ?, Flag = ? Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
        int i = 1;
        dbPool.prepareStatement(update);
        dbPool.setString(i ++, getPolicyNo());
        dbPool.setString(i ++, getRiskCode());
        dbPool.setString(i ++, getLimitGrade());
        dbPool.setLong(i ++, getLimitNo());
        dbPool.setString(i ++, getLimitType());
        dbPool.setString(i ++, getCurrency());
        dbPool.setDouble(i ++, getLimitFee());
        dbPool.setString(i ++, getCalculateFlag());
        dbPool.setString(i ++, getLimitFlag());
        dbPool.setString(i ++, getFlag());
        dbPool.setString(i ++, getPolicyNo());
        dbPool.setString(i ++, getLimitGrade());
        dbPool.setLong(i ++, getLimitNo());
        dbPool.setString(i ++, getLimitType());
        dbPool.setString(i ++, getCurrency());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Transaction wrapper for update(DbPool) that commits on success and rolls back, then
     * rethrows, on failure.
     */
    public void update() throws Exception {
        DbPool dbPoolBean = new DbPool();
        dbPoolBean.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPoolBean.beginTransaction();
            update(dbPoolBean);
            dbPoolBean.commitTransaction();
            dbPoolBean.close();
        } catch (Exception e) {
            dbPoolBean.rollbackTransaction();
            dbPoolBean.close();
            throw e;
        } finally {
            dbPoolBean.close();
        }
    }

    // 返回0表示找到记录, 返回100表示无匹配记录
    public int getInfo(DbPool dbPool,String fPolicyNo,String fLimitGrade,String fLimitNo,String fLimitType,String fCurrency) throws Exception {
        int result = 0;
        // Each of the five key arguments is escaped by quoteLiteral and enclosed in single quotes,
        // so LimitNo is compared as text, for example LimitNo = '3'.
        String select = " Select * From PrpClimit Where PolicyNo = '" + quoteLiteral(fPolicyNo) + "'" +
        " And LimitGrade = " + "'" + quoteLiteral(fLimitGrade)+ "'" +
        " And LimitNo = " + "'" + quoteLiteral(fLimitNo)+ "'" +
        " And LimitType = " + "'" + quoteLiteral(fLimitType)+ "'" +
        " And Currency = " + "'" + quoteLiteral(fCurrency)+ "'"
        ;
        ResultSet resultSet = dbPool.query(select);
        // Only the first matching row is copied. With no match, the result is 100 and this
        // object's fields are left as they were.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setLimitGrade(resultSet.getString("limitGrade"));
            // limitNo is read as an int and stored as text, so 3 becomes "3" and a NULL column
            // becomes "0".
            setLimitNo(resultSet.getInt("limitNo")+"");
            setLimitType(resultSet.getString("limitType"));
            setCurrency(resultSet.getString("currency"));
            // limitFee is read through getString and handed to the setter as text, while insert
            // and update bind it with setDouble.
            setLimitFee(resultSet.getString("limitFee"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setLimitFlag(resultSet.getString("limitFlag"));
            setFlag(resultSet.getString("flag"));
            result = 0;
        } else {
            result = 100;
        }
        resultSet.close();
        return result;
    }
    /**
     * Read-only wrapper with no transaction. It opens the pool, delegates to getInfo(DbPool, ...)
     * and closes the pool on both the normal path and the exception path.
     */
    public int getInfo(String fPolicyNo,String fLimitGrade,String fLimitNo,String fLimitType,String fCurrency) throws Exception {
        int result = 0;
        DbPool dbPoolBean = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPoolBean.open(dataSource);
        try {
            result = getInfo(dbPoolBean,fPolicyNo,fLimitGrade,fLimitNo,fLimitType,fCurrency);
            dbPoolBean.close();
        } catch (Exception e) {
            dbPoolBean.close();
            throw e;
        } finally {
            dbPoolBean.close();
        }
        return result;
    }

    public void open(String strWhere) {

    }

    public void fetch(int lines) {

    }
    public void close() {

    }


     public int getCount(DbPool dbPool,String strWhere) throws Exception {
         int result = 0;
         // strWhere is appended as given after WHERE, and the statement is then passed through
         // SqlUtils.getWherePartForGetCount before running.
         String select = " SELECT COUNT(*) FROM PrpClimit WHERE " + strWhere;
         select = SqlUtils.getWherePartForGetCount(select);
         ResultSet resultSet = dbPool.query(select);
         // Returns the first column of the single result row, or 0 when the count query produces
         // no row.
         if (resultSet.next()) {
             result = resultSet.getInt(1);
             resultSet.close();
         }
         return result;
     }

     /**
      * Opens and closes its own pool around getCount(DbPool, String) without starting a
      * transaction.
      */
     public int getCount(String strWhere) throws Exception {
         int result = 0;
         DbPool dbPoolBean = new DbPool();
         dbPoolBean.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try {
             result = getCount(dbPoolBean,strWhere);
             dbPoolBean.close();
         } catch (Exception e) {
             dbPoolBean.close();
             throw e;
         } finally {
             dbPoolBean.close();
         }
         return result;
     }

     /**
      * Explicit catches cover SQLException and NamingException. Other exceptions still propagate
      * through the declared throws Exception, and the finally block closes the pool in every case.
      */
     public Vector findByConditions(String strWhere) throws Exception,
             SQLException, NamingException {
         Vector result = new Vector();
         DbPool dbPoolBean = new DbPool();
         dbPoolBean.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try {
             result = findByConditions(dbPoolBean, strWhere);
             dbPoolBean.close();
         } catch (SQLException e) {
             dbPoolBean.close();
             throw e;
         } catch (NamingException e) {
             dbPoolBean.close();
             throw e;
         } finally {
             dbPoolBean.close();
         }
         return result;
     }
     public Vector findByConditions(DbPool dbPool, String strWhere) throws
             SQLException, NamingException {
         Vector result = new Vector();
         PrpClimitSchema tDBPrpClimit;
         // The argument is passed to dbPool.query unchanged, so it must be a complete SELECT whose
         // result includes every column read below by name, from policyNo through flag.
         ResultSet resultSet = dbPool.query(strWhere);
         while (resultSet.next()) {
             // A new plain PrpClimitSchema is built for each row, so the Vector holds data objects
             // in result-set order. The Vector is empty when nothing matches.
             tDBPrpClimit = new PrpClimitSchema();
             tDBPrpClimit.setPolicyNo(resultSet.getString("policyNo"));
             tDBPrpClimit.setRiskCode(resultSet.getString("riskCode"));
             tDBPrpClimit.setLimitGrade(resultSet.getString("limitGrade"));
             tDBPrpClimit.setLimitNo(resultSet.getInt("limitNo")+"");
             tDBPrpClimit.setLimitType(resultSet.getString("limitType"));
             tDBPrpClimit.setCurrency(resultSet.getString("currency"));
             tDBPrpClimit.setLimitFee(resultSet.getString("limitFee"));
             tDBPrpClimit.setCalculateFlag(resultSet.getString("calculateFlag"));
             tDBPrpClimit.setLimitFlag(resultSet.getString("limitFlag"));
             tDBPrpClimit.setFlag(resultSet.getString("flag"));
             result.add(tDBPrpClimit);
         }
         resultSet.close();
         return result;
     }




    public static void main(String[] args) {
    }
}
