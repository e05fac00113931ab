/*
 * Maps rows of the StatCmainCredit table to and from the fields inherited from
 * StatCmainCreditSchema, building each statement as concatenated SQL text with single quotes
 * doubled by escapeSql. Each pool-taking method only issues its statement, and its no-argument or
 * key-only twin opens a pool on STATDATASOURCE and delegates to it. For insert, delete and update
 * that twin also runs a begin/commit/rollback transaction, and each twin closes the pool on both
 * the normal and the exception path. getInfo loads one row into this object, while
 * findByConditions runs caller-supplied SQL and returns a Vector of new schema objects.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> DB 映射类:StatCmainCredit
 */

public class DBStatCmainCredit extends StatCmainCreditSchema {
    //-------------------------------------------------------------------------------------
    public DBStatCmainCredit() { }
    //-------------------------------------------------------------------------------------
    public void insert(DbPool dbpool) throws Exception {
    // The column list and the values list follow the same order of twelve fields, so adding a
    // column means adding it at the same position in both; all values are single-quoted text
    // literals.
    String strSQL =
    " Insert Into StatCmainCredit(" +
    " CertiNo, " +
    " CertiType, " +
    " PolicyNo, " +
    " RiskCode, " +
    " CreditCardType, " +
    " CreditCardName, " +
    " CreditCardNo, " +
    " Currency, " +
    " BankName, " +
    " UseArea, " +
    " Remark, " +
    " Flag) " +
    " values('" +
    escapeSql(getCertiNo()) + "'," +
    "'" + escapeSql(getCertiType()) + "',"+
    "'" + escapeSql(getPolicyNo()) + "',"+
    "'" + escapeSql(getRiskCode()) + "',"+
    "'" + escapeSql(getCreditCardType()) + "',"+
    "'" + escapeSql(getCreditCardName()) + "',"+
    "'" + escapeSql(getCreditCardNo()) + "',"+
    "'" + escapeSql(getCurrency()) + "',"+
    "'" + escapeSql(getBankName()) + "',"+
    "'" + escapeSql(getUseArea()) + "',"+
    "'" + escapeSql(getRemark()) + "',"+
    "'" + escapeSql(getFlag()) + "')";
    // Runs on the caller's pool with no transaction handling of its own.
    dbpool.insert(strSQL);
    }
    //-------------------------------------------------------------------------------------
    private static String escapeSql(Object value) {
        // Escapes by doubling single quotes, e.g. bank's becomes bank''s; a null getter result is
        // turned into the text null by String.valueOf and stored as that word.
        return String.valueOf(value).replace("'", "''");
    }
    //-------------------------------------------------------------------------------------
    public void insert() throws Exception {
    // Opens a dedicated pool; if open itself throws, the exception leaves before the try, so no
    // rollback or close runs.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // On success the insert is committed; any exception from insert or commit triggers a
            // rollback and is rethrown unchanged, and the finally block closes the pool on either
            // path.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
       catch (Exception E) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw E;
        }
       finally {
            dbpool.close();
       }
    }
    //-------------------------------------------------------------------------------------
    public void delete(DbPool dbpool,String certiNo) throws Exception {
    // Deletes all rows with this CertiNo; a key with no rows is not treated as an error by this
    // code.
    String strSQL =
          " Delete From StatCmainCredit " +
          " Where CertiNo = '" + escapeSql(certiNo) + "'";
          dbpool.delete(strSQL);
    }
    //-------------------------------------------------------------------------------------
    public void delete(String certiNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
                dbpool.open(strDataSource);
                try {
                    dbpool.beginTransaction();
                    delete(dbpool,certiNo);
                    dbpool.commitTransaction();
                    dbpool.close();
                }
               catch (Exception E) {
                    dbpool.rollbackTransaction();
                    dbpool.close();
                    throw E;
                }
               finally {
                    dbpool.close();
               }
    }
    //------------------------------------------------------------------------------------
    public void update(DbPool dbpool) throws Exception {
    String strSQL;
    // Every column is rewritten from the current fields, including CertiNo set to itself, and the
    // WHERE uses the same current CertiNo, so this cannot move a row to a new key; a changed
    // CertiNo instead selects rows already holding the new value.
    strSQL =
    " Update StatCmainCredit Set " +
    " CertiNo = '" +   escapeSql(getCertiNo())   + "'," +
    " CertiType = "  +  "'" + escapeSql(getCertiType()) + "'," +
    " PolicyNo = "  +  "'" + escapeSql(getPolicyNo()) + "'," +
    " RiskCode = "  + "'" + escapeSql(getRiskCode()) + "'," +
    " CreditCardType = "  + "'" + escapeSql(getCreditCardType()) + "'," +
    " CreditCardName = "  + "'" + escapeSql(getCreditCardName()) + "'," +
    " CreditCardNo = "  + "'" + escapeSql(getCreditCardNo()) + "'," +
    " Currency = "  + "'" + escapeSql(getCurrency()) + "'," +
    " BankName = "  + "'" + escapeSql(getBankName()) + "'," +
    " UseArea = "  + "'" + escapeSql(getUseArea()) + "'," +
    " Remark = "  + "'" + escapeSql(getRemark()) + "'," +
    " Flag = "  + "'" + escapeSql(getFlag()) + "'" +
    " Where CertiNo = "  +  "'" +  escapeSql(getCertiNo()) + "'" ;
    dbpool.update(strSQL);
    }
    //-------------------------------------------------------------------------------------
    public void update() throws Exception {
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
       catch (Exception E) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw E;
        }
       finally {
            dbpool.close();
       }
    }
    //-------------------------------------------------------------------------------------
    public int getInfo(DbPool dbpool,String certiNo) throws Exception {
    // Returns 0 after copying the first matching row into this object, or 100 when no row has this
    // CertiNo, in which case the fields are left as they were.
    int intResult=0;
    String strSQL =
        " Select * From StatCmainCredit " +
        " Where CertiNo = '" + escapeSql(certiNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
          // Every column here is read with getString, so a SQL NULL leaves the field null; a later
          // insert or update then writes it as the text null via escapeSql.
          setCertiNo(resultSet.getString("certiNo"));
          setCertiType(resultSet.getString("certiType"));
          setPolicyNo(resultSet.getString("policyNo"));
          setRiskCode(resultSet.getString("riskCode"));
          setCreditCardType(resultSet.getString("creditCardType"));
          setCreditCardName(resultSet.getString("creditCardName"));
          setCreditCardNo(resultSet.getString("creditCardNo"));
          setCurrency(resultSet.getString("currency"));
          setBankName(resultSet.getString("bankName"));
          setUseArea(resultSet.getString("useArea"));
          setRemark(resultSet.getString("remark"));
          setFlag(resultSet.getString("flag"));
          intResult = 0;
        }
        else {
          intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    //-------------------------------------------------------------------------------------
    public int getInfo(String certiNo) throws Exception {
           // No transaction for this read; the pool is closed whether getInfo returns or throws.
           int intResult = 0;
           DbPool dbpool = new DbPool();
           String strDataSource = SysConfig.getProperty("STATDATASOURCE");
           dbpool.open(strDataSource);
            try {
                intResult = getInfo(dbpool,certiNo);
                dbpool.close();
            }
            catch (Exception E) {
                dbpool.close();
                throw E;
            }
            finally {
                dbpool.close();
            }
            return intResult;
     }
    //-------------------------------------------------------------------------------------
    public void open(String strSQL) {
    }
    public void fetch(int i) {
    }
    public void close() {
    }
    //-------------------------------------------------------------------------------------
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        // The caller's condition follows WHERE exactly as given, with no escaping, so quoting
        // literals is the caller's job; e.g. Currency = 'X' yields SELECT COUNT(*) FROM
        // StatCmainCredit WHERE Currency = 'X'.
        String strSQL = " SELECT COUNT(*) FROM StatCmainCredit WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // Column 1 of the single COUNT(*) row is the count; 0 is returned if no row comes back.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    //-------------------------------------------------------------------------------------
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch (Exception E) {
            dbpool.close();
            throw E;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }
    //-------------------------------------------------------------------------------------
    public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException {
        // Explicit catches cover SQLException and NamingException; anything else still goes
        // through finally, which closes the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strWhere);
            dbpool.close();
        }
        catch (SQLException E) {
            dbpool.close();
            throw E;
        }
        catch (NamingException E) {
            dbpool.close();
            throw E;
        }
        finally {
            dbpool.close();
        }
        return vector;

    }
    //-------------------------------------------------------------------------------------
    public Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException,NamingException {
      Vector vector = new Vector();
      StatCmainCreditSchema statCmainCreditSchema = null;
      // strWhere is run as the complete query, not appended to a WHERE, so it must be a full
      // SELECT returning every column named below; a missing column makes getString throw
      // SQLException.
      String strSQL = strWhere;
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
        // A new StatCmainCreditSchema per row is added to the Vector in result order; this
        // object's fields stay as they were, and no rows gives an empty Vector.
        statCmainCreditSchema = new StatCmainCreditSchema();
        statCmainCreditSchema.setCertiNo(resultSet.getString("certiNo"));
        statCmainCreditSchema.setCertiType(resultSet.getString("certiType"));
        statCmainCreditSchema.setPolicyNo(resultSet.getString("policyNo"));
        statCmainCreditSchema.setRiskCode(resultSet.getString("riskCode"));
        statCmainCreditSchema.setCreditCardType(resultSet.getString("creditCardType"));
        statCmainCreditSchema.setCreditCardName(resultSet.getString("creditCardName"));
        statCmainCreditSchema.setCreditCardNo(resultSet.getString("creditCardNo"));
        statCmainCreditSchema.setCurrency(resultSet.getString("currency"));
        statCmainCreditSchema.setBankName(resultSet.getString("bankName"));
        statCmainCreditSchema.setUseArea(resultSet.getString("useArea"));
        statCmainCreditSchema.setRemark(resultSet.getString("remark"));
        statCmainCreditSchema.setFlag(resultSet.getString("flag"));
        vector.add(statCmainCreditSchema);
      }
      resultSet.close();
      return vector;
    }
    //------------------------------------------------------------------------------------
    public static void main(String[] args) {
    }
    //------------------------------------------------------------------------------------
}
