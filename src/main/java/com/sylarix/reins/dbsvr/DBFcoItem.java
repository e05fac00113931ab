/*
 * Reads and writes rows of the FcoItem table, with the inherited FcoItemSchema fields holding the
 * values of one row. Each operation taking a DbPool builds and runs SQL on the caller's pool. Its
 * partner without a pool opens the DDCCDATASOURCE data source, wraps writes in a transaction, and
 * closes the pool. NoticeNo is the key for delete, update and getInfo. insert and update take all
 * column values from the getters, getInfo fills this object through the setters, and
 * findByConditions returns new schema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The same instance supplies values to insert and update and receives the row loaded by getInfo.
 */
public class DBFcoItem extends FcoItemSchema{
    /**
     * Doubles single quotes so a value cannot end its SQL literal early, e.g. it's becomes it''s.
     * Null passes through, and because callers wrap the result in quotes, a null field is written
     * as the quoted text null.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return Str.replace(value, "'", "''");
    }

    public void insert(DbPool dbpool) throws Exception {
        String strSQL;
        
        // ItemName goes straight to Str.replace instead of escapeSqlLiteral, so it skips that
        // helper's null check.
        String strItemName = Str.replace(getItemName(),"'","''"); //将“'”替换为“''”
        // All 19 values, including numeric ones such as Amount and Rate, are sent as quoted text
        // for the database to convert. The column list and the value list must stay aligned
        // position by position.
        strSQL = " Insert Into FcoItem(" 
        + " NoticeNo, PolicyNo, SerialNo, RiskCode, KindCode, ItemName, ItemAddr, Contractor, PostCode," 
        + " WellType, Deep, Currency, Amount, SumAccumulate, Rate, CalculateFlag, Premium, Nopay, Flag"        
        + ") values("
        + "'" + escapeSqlLiteral(getNoticeNo()) + "'" + "," + "'" + escapeSqlLiteral(getPolicyNo()) + "'" + "," + "'" + escapeSqlLiteral(getSerialNo()) + "'" + "," + "'" + escapeSqlLiteral(getRiskCode()) + "'" + ","
        + "'" + escapeSqlLiteral(getKindCode()) + "'" + "," + "'" + strItemName + "'" + "," + "'" + escapeSqlLiteral(getItemAddr()) + "'" + "," + "'" + escapeSqlLiteral(getContractor()) + "'" + ","         
        + "'" + escapeSqlLiteral(getPostCode()) + "'" + "," + "'" + escapeSqlLiteral(getWellType()) + "'" + "," + "'" + escapeSqlLiteral(getDeep()) + "'" + ","
        + "'" + escapeSqlLiteral(getCurrency()) + "'" + "," + "'" + escapeSqlLiteral(getAmount()) + "'" + "," + "'" + escapeSqlLiteral(getSumAccumulate()) + "'" + ","
        + "'" + escapeSqlLiteral(getRate()) + "'" + "," + "'" + escapeSqlLiteral(getCalculateFlag()) + "'" + "," + "'" + escapeSqlLiteral(getPremium()) + "'" + ","
        + "'" + escapeSqlLiteral(getNopay()) + "'" + "," + "'" + escapeSqlLiteral(getFlag()) + "'"        
        + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Runs insert(DbPool) on a pool of its own inside one transaction. It commits on success, and
     * on any exception it rolls back and rethrows; finally closes the pool.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes all rows with this NoticeNo on the caller's pool, so the caller controls commit or
     * rollback.
     */
    public void delete(DbPool dbpool, String noticeNo) throws Exception {
        String strSQL;

        strSQL = " Delete From FcoItem Where NoticeNo = " + "'" + escapeSqlLiteral(noticeNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Wraps delete(DbPool, String) in its own opened pool and transaction, with the same
     * rollback-and-rethrow handling as insert().
     */
    public void delete(String noticeNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, noticeNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites every column of the rows whose NoticeNo matches the current getNoticeNo(). The
     * SET and WHERE clauses use the same value, so the key itself never changes here.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL;

        String strItemName = Str.replace(getItemName(),"'","''"); //将“'”替换为“''”
        strSQL = " Update FcoItem Set" 
        + " NoticeNo = " + "'" + escapeSqlLiteral(getNoticeNo()) + "'" + ","
        + " PolicyNo = " + "'" + escapeSqlLiteral(getPolicyNo()) + "'" + "," 
        + " SerialNo = " + "'" + escapeSqlLiteral(getSerialNo()) + "'" + "," 
        + " RiskCode = " + "'" + escapeSqlLiteral(getRiskCode()) + "'" + ","
        + " KindCode = " + "'" + escapeSqlLiteral(getKindCode()) + "'" + "," 
        + " ItemName = " + "'" + strItemName + "'" + "," 
        + " ItemAddr = " + "'" + escapeSqlLiteral(getItemAddr()) + "'" + ","
        + " Contractor = " + "'" + escapeSqlLiteral(getContractor()) + "'" + "," 
        + " PostCode = " + "'" + escapeSqlLiteral(getPostCode()) + "'" + ","
        + " WellType = " + "'" + escapeSqlLiteral(getWellType()) + "'" + ","
        + " Deep = " + "'" + escapeSqlLiteral(getDeep()) + "'" + ","
        + " Currency = " + "'" + escapeSqlLiteral(getCurrency()) + "'" + ","
        + " Amount = " + "'" + escapeSqlLiteral(getAmount()) + "'" + ","
        + " SumAccumulate = " + "'" + escapeSqlLiteral(getSumAccumulate()) + "'" + ","
        + " Rate = " + "'" + escapeSqlLiteral(getRate()) + "'" + ","
        + " CalculateFlag = " + "'" + escapeSqlLiteral(getCalculateFlag()) + "'" + ","
        + " Premium = " + "'" + escapeSqlLiteral(getPremium()) + "'" + ","
        + " Nopay = " + "'" + escapeSqlLiteral(getNopay()) + "'" + ","
        + " Flag = " + "'" + escapeSqlLiteral(getFlag()) + "'"        
        + " Where NoticeNo = " + "'" + escapeSqlLiteral(getNoticeNo()) + "'" + "";
        dbpool.update(strSQL);
    }

    /**
     * Same transaction wrapper as insert(), around update(DbPool).
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first matching row into this object and returns 0, or returns 100 with the fields
     * left unchanged when nothing matches. Numeric columns become text by concatenation, e.g. a
     * serialNo of 2 becomes "2" and a premium of 150.5 becomes "150.5". SQL NULL numbers read back
     * as "0" or "0.0", because JDBC getInt and getDouble return 0 for them.
     */
    public int getInfo(DbPool dbpool, String noticeNo) throws Exception {
        String strSQL;
        int intResult = 0;

        strSQL = " Select * From FcoItem Where NoticeNo = " + "'" + escapeSqlLiteral(noticeNo) + "'";

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
          setNoticeNo(rs.getString("noticeNo"));
          setPolicyNo(rs.getString("policyNo"));
          setSerialNo("" + rs.getInt("serialNo"));
          setRiskCode(rs.getString("riskCode"));
          setKindCode(rs.getString("kindCode"));
          setItemName(rs.getString("itemName"));
          setItemAddr(rs.getString("itemAddr"));
          setContractor(rs.getString("contractor"));
          setPostCode(rs.getString("postCode"));
          setWellType(rs.getString("wellType"));
          setDeep("" + rs.getDouble("deep"));
          setCurrency(rs.getString("currency"));
          setAmount("" + rs.getDouble("amount"));
          setSumAccumulate("" + rs.getDouble("sumAccumulate"));
          setRate("" + rs.getDouble("rate"));
          setCalculateFlag(rs.getString("calculateFlag"));
          setPremium("" + rs.getDouble("premium"));
          setNopay(rs.getString("nopay"));
          setFlag(rs.getString("flag"));

            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * Read-only lookup, so no transaction is opened. The 0 or 100 status is passed through.
     */
    public int getInfo(String noticeNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        int intResult = 0;

        try {
            intResult = getInfo(dbpool, noticeNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int p) {
    }

    public void close() {
    }

    /**
     * strWhere is placed after WHERE as given, e.g. PolicyNo = 'X', so it must be a full condition
     * without the keyword. The result of SqlUtils.getWherePartForGetCount is what actually runs,
     * and 0 is returned when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL;

        strSQL = " SELECT COUNT(*) FROM FcoItem WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens a pool just for the count, with no transaction, and closes the pool in finally.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * Executes a complete SELECT from the caller on its own pool. Exceptions other than
     * SQLException and NamingException are not caught here, but the pool is still closed in
     * finally.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vct = new Vector();
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            vct = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return vct;
    }

    /**
     * Runs strSQL unchanged and builds a new FcoItemSchema per row, so this object's fields are
     * not touched. The query must return every column named below, or the getter for the missing
     * one throws. No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vctResult = new Vector();

        FcoItemSchema schemaResult = null;
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
        	schemaResult = new FcoItemSchema();
        	schemaResult.setNoticeNo(rs.getString("noticeNo"));
        	schemaResult.setPolicyNo(rs.getString("policyNo"));
        	schemaResult.setSerialNo("" + rs.getInt("serialNo"));
        	schemaResult.setRiskCode(rs.getString("riskCode"));
        	schemaResult.setKindCode(rs.getString("kindCode"));
            schemaResult.setItemName(rs.getString("itemName"));
            schemaResult.setItemAddr(rs.getString("itemAddr"));
            
            schemaResult.setContractor(rs.getString("contractor"));
            schemaResult.setPostCode(rs.getString("postCode"));
            
            schemaResult.setWellType(rs.getString("wellType"));
            // Same number-to-text rule as getInfo: a NULL deep, amount, rate or premium becomes
            // "0.0".
            schemaResult.setDeep("" + rs.getDouble("deep"));
            schemaResult.setCurrency(rs.getString("currency"));
            schemaResult.setAmount("" + rs.getDouble("amount"));
            schemaResult.setSumAccumulate("" + rs.getDouble("sumAccumulate"));
            schemaResult.setRate("" + rs.getDouble("rate"));
            schemaResult.setCalculateFlag(rs.getString("calculateFlag"));
            schemaResult.setPremium("" + rs.getDouble("premium"));
            schemaResult.setNopay(rs.getString("nopay"));
            schemaResult.setFlag(rs.getString("flag"));
            
            // Rows are kept in the order the query returns them.
            vctResult.add(schemaResult);
        }

        rs.close();

        return vctResult;
    }

    public static void main(String aArgs[]) {
    }
}
