/*
 * Persists PrpCitemProp rows using the values held in the schema fields this class inherits.
 * insert and update bind those fields to prepared statements, delete removes a row by policy and
 * item number, and getInfo, getCount and findByConditions read rows back. Each operation has two
 * forms. The form taking a DbPool runs on a connection the caller owns and leaves transaction
 * control to the caller. The other form opens its own pool from the DDCCDATASOURCE setting, wraps
 * writes in a transaction and closes the pool itself. getInfo fills this object's own fields,
 * whereas findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemPropSchema;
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

public class DBPrpCitemProp extends PrpCitemPropSchema {

    public DBPrpCitemProp() {
    }

    /**
     * Binds the nine columns in the order the statement lists them, with the counter i advancing
     * once per placeholder, so adding or moving a column means changing the SQL and this setter
     * sequence together. Commit and rollback are left to whoever owns dbPool.
     */
    public void insert(DbPool dbPool) throws Exception {
        String insert = " Insert Into PrpCitemProp( PolicyNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) values(?,?,?,?,?,?,?,?,?)";
        int i = 1;
        dbPool.prepareStatement(insert);
        dbPool.setString(i ++, getPolicyNo());
        dbPool.setString(i ++, getRiskCode());
        dbPool.setLong(i ++, getItemNo());
        dbPool.setString(i ++, getRiskGrade());
        dbPool.setString(i ++, getRemark());
        dbPool.setString(i ++, getFlag());
        dbPool.setInt(i ++, getGrossProfitMonths());
        dbPool.setInt(i ++, getWageMonths());
        dbPool.setInt(i ++, getWageHeadWeeks());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * The pool is opened before the try block, so a failure to open propagates with no rollback.
     * Inside the block, a successful insert is committed, while any exception is rolled back and
     * rethrown; the finally block also reaches close on both paths.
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
     * Both keys are bound as strings, and only a row matching this policy number and this item
     * number is removed. When no row matches, nothing is deleted and this code raises no
     * exception.
     */
    public void delete(DbPool dbPool,String fPolicyNo,String fItemNo) throws Exception {
        String delete = " Delete From PrpCitemProp Where PolicyNo = ? And ItemNo = ?";
        int i = 1;
        dbPool.prepareStatement(delete);
        dbPool.setString(i ++, fPolicyNo);
        dbPool.setString(i ++, fItemNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example ab'c
     * becomes ab''c. A null is returned as null, and string concatenation in getInfo then writes
     * the text null between the quotes, giving PolicyNo = 'null'.
     */
    private static String quoteLiteral(String value) {
        return value == null ? value : value.replaceAll("'", "''");
    }

    /**
     * Uses the same transaction pattern as insert(): commit on success, rollback and rethrow on
     * any exception.
     */
    public void delete(String fPolicyNo,String fItemNo) throws Exception {
        DbPool dbPoolBean = new DbPool();
        dbPoolBean.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbPoolBean.beginTransaction();
            delete(dbPoolBean,fPolicyNo,fItemNo);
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
     * All nine columns are rewritten, including the two key columns. The WHERE clause reads
     * PolicyNo and ItemNo from the same getters, so it matches the row whose keys already equal
     * this object's, and the keys are written back unchanged; a row cannot be moved to new keys
     * this way. The counter runs to 11: nine SET placeholders followed by two WHERE placeholders.
     */
    public void update(DbPool dbPool) throws Exception {
        String update = " Update PrpCitemProp Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskGrade = ?, Remark = ?, Flag = ?, GrossProfitMonths = ?, WageMonths = ?, WageHeadWeeks = ? Where PolicyNo = ? And ItemNo = ?";
        int i = 1;
        dbPool.prepareStatement(update);
        dbPool.setString(i ++, getPolicyNo());
        dbPool.setString(i ++, getRiskCode());
        dbPool.setLong(i ++, getItemNo());
        dbPool.setString(i ++, getRiskGrade());
        dbPool.setString(i ++, getRemark());
        dbPool.setString(i ++, getFlag());
        dbPool.setInt(i ++, getGrossProfitMonths());
        dbPool.setInt(i ++, getWageMonths());
        dbPool.setInt(i ++, getWageHeadWeeks());
        dbPool.setString(i ++, getPolicyNo());
        dbPool.setLong(i ++, getItemNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Transaction wrapper around update(DbPool) that commits on success and rolls back before
     * rethrowing on failure.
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
    public int getInfo(DbPool dbPool,String fPolicyNo,String fItemNo) throws Exception {
        int result = 0;
        // Unlike the writes, this lookup is built by string concatenation, with both keys passed
        // through quoteLiteral and wrapped in single quotes.
        String select = " Select * From PrpCitemProp Where PolicyNo = '" + quoteLiteral(fPolicyNo) + "'" +
        " And ItemNo = " + "'" + quoteLiteral(fItemNo)+ "'"
        ;
        ResultSet resultSet = dbPool.query(select);
        // Only the first row is copied into this object. When nothing matches, the fields keep
        // whatever values they held before the call.
        if (resultSet.next()) {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // ItemNo is read as an int and converted to text, so 7 becomes "7"; under JDBC a NULL
            // column reads as 0 and so becomes "0".
            setItemNo(resultSet.getInt("itemNo")+"");
            setRiskGrade(resultSet.getString("riskGrade"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
            setWageMonths(resultSet.getInt("wageMonths"));
            setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
            result = 0;
        } else {
            result = 100;
        }
        resultSet.close();
        return result;
    }
    /**
     * Reads without a transaction, closing its own pool whether the lookup succeeds or throws, and
     * passes back getInfo's 0 or 100.
     */
    public int getInfo(String fPolicyNo,String fItemNo) throws Exception {
        int result = 0;
        DbPool dbPoolBean = new DbPool();
        String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPoolBean.open(dataSource);
        try {
            result = getInfo(dbPoolBean,fPolicyNo,fItemNo);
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
         // The caller supplies only the condition text, which is appended after WHERE. The whole
         // statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
         String select = " SELECT COUNT(*) FROM PrpCitemProp WHERE " + strWhere;
         select = SqlUtils.getWherePartForGetCount(select);
         ResultSet resultSet = dbPool.query(select);
         // If the query yields no row, the count stays 0.
         if (resultSet.next()) {
             result = resultSet.getInt(1);
             resultSet.close();
         }
         return result;
     }

     /**
      * Wrapper that opens and closes its own pool around getCount(DbPool, String) without starting
      * a transaction.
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
      * Only SQLException and NamingException have explicit catch blocks. Any other exception still
      * leaves through the declared throws Exception after the finally block closes the pool.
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
         PrpCitemPropSchema tDBPrpCitemProp;
         // strWhere goes to dbPool.query unchanged, so despite its name it is the full SELECT
         // statement. Its result must include every column read below by name.
         ResultSet resultSet = dbPool.query(strWhere);
         while (resultSet.next()) {
             // Each row gets a new plain PrpCitemPropSchema rather than a DBPrpCitemProp, so the
             // returned elements carry data only. An empty result gives an empty Vector.
             tDBPrpCitemProp = new PrpCitemPropSchema();
             tDBPrpCitemProp.setPolicyNo(resultSet.getString("policyNo"));
             tDBPrpCitemProp.setRiskCode(resultSet.getString("riskCode"));
             tDBPrpCitemProp.setItemNo(resultSet.getInt("itemNo")+"");
             tDBPrpCitemProp.setRiskGrade(resultSet.getString("riskGrade"));
             tDBPrpCitemProp.setRemark(resultSet.getString("remark"));
             tDBPrpCitemProp.setFlag(resultSet.getString("flag"));
             tDBPrpCitemProp.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
             tDBPrpCitemProp.setWageMonths(resultSet.getInt("wageMonths"));
             tDBPrpCitemProp.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
             result.add(tDBPrpCitemProp);
         }
         resultSet.close();
         return result;
     }




    public static void main(String[] args) {
    }
}
