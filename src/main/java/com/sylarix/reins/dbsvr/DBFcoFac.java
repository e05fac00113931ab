/*
 * Reads and writes rows of the FcoFac table, using the inherited FcoFacSchema fields as the values
 * of one row. Most operations come in pairs. The form taking a DbPool only builds and runs SQL,
 * and leaves transactions and closing to the caller. The form without a pool opens the data source
 * named by the DDCCDATASOURCE property, wraps writes in a transaction and closes the pool. insert
 * and update read every column from this object's getters, getInfo writes the found row back
 * through its setters, and delete, update and getInfo all select rows by RepolicyNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoFacSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that one instance both carries field values into the SQL and receives the
 * values getInfo loads.
 */
public class DBFcoFac extends FcoFacSchema{
    /**
     * Doubles each single quote so the value stays inside its quoted literal, e.g. O'Neil becomes
     * O''Neil. Null is returned as null, and because callers put the result between quotes, a null
     * field ends up in the SQL as the quoted text null.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        return Str.replace(value, "'", "''");
    }

    public void insert(DbPool dbpool) throws Exception {
        String strSQL;

        // Every column, including the rate, line and date columns, is sent as a quoted string
        // literal, so the database converts text such as '0.25' to the column type. The column
        // list and the value list must stay in the same order, 22 entries each.
        strSQL = " Insert Into FcoFac(" 
        + " RepolicyNo, ReinsNo, ReinsType, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName," 
        + " OfferedLine, SignedLine, OfferedComm, SignedComm, TaxRate, OthRate," 
        + " CommitFlag, CommitDate, CurrencyFlag, NetFlag, FacFlag, CalFlag, Flag"        
        + ") values("
        + "'" + escapeSqlLiteral(getRepolicyNo()) + "'" + "," + "'" + escapeSqlLiteral(getReinsNo()) + "'" + "," + "'" + escapeSqlLiteral(getReinsType()) + "'" + "," + "'" + escapeSqlLiteral(getReinsCode()) + "'" + ","
        + "'" + escapeSqlLiteral(getReinsName()) + "'" + "," + "'" + escapeSqlLiteral(getFReinsCode()) + "'" + "," + "'" + escapeSqlLiteral(getFReinsName()) + "'" + "," + "'" + escapeSqlLiteral(getPayCode()) + "'" + ","         
        + "'" + escapeSqlLiteral(getPayName()) + "'" + "," + "'" + escapeSqlLiteral(getOfferedLine()) + "'" + "," + "'" + escapeSqlLiteral(getSignedLine()) + "'" + ","
        + "'" + escapeSqlLiteral(getOfferedComm()) + "'" + "," + "'" + escapeSqlLiteral(getSignedComm()) + "'" + "," + "'" + escapeSqlLiteral(getTaxRate()) + "'" + ","
        + "'" + escapeSqlLiteral(getOthRate()) + "'" + "," + "'" + escapeSqlLiteral(getCommitFlag()) + "'" + "," + "'" + escapeSqlLiteral(getCommitDate()) + "'" + ","
        + "'" + escapeSqlLiteral(getCurrencyFlag()) + "'" + "," + "'" + escapeSqlLiteral(getNetFlag()) + "'" + "," + "'" + escapeSqlLiteral(getFacFlag()) + "'" + "," + "'" + escapeSqlLiteral(getCalFlag()) + "'" + ","
        + "'" + escapeSqlLiteral(getFlag()) + "'"        
        + ")";

        dbpool.insert(strSQL);
    }

    /**
     * Opens its own pool and runs insert(DbPool) in a single transaction. It commits on success,
     * and on any exception it rolls back and rethrows; the finally block closes the pool on every
     * exit.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();

        // open is called before the try, so if opening the data source fails the exception
        // propagates with no rollback attempted.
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
     * Deletes every row with this RepolicyNo using the caller's pool, so the caller controls
     * commit or rollback.
     */
    public void delete(DbPool dbpool, String repolicyNo) throws Exception {
        String strSQL;

        strSQL = " Delete From FcoFac Where RepolicyNo = " + "'" + escapeSqlLiteral(repolicyNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Same open, transaction, rollback and close sequence as insert(), wrapped around
     * delete(DbPool, String).
     */
    public void delete(String repolicyNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, repolicyNo);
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
     * Rewrites all columns of the rows whose RepolicyNo equals the current getRepolicyNo().
     * Because the WHERE clause uses the same getter as the SET clause, this update cannot change
     * the key value itself.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL;

        strSQL = " Update FcoFac Set" 
        + " RepolicyNo = " + "'" + escapeSqlLiteral(getRepolicyNo()) + "'" + "," 
        + " ReinsNo = " + "'" + escapeSqlLiteral(getReinsNo()) + "'" + "," 
        + " ReinsType = " + "'" + escapeSqlLiteral(getReinsType()) + "'" + ","
        + " ReinsCode = " + "'" + escapeSqlLiteral(getReinsCode()) + "'" + "," 
        + " ReinsName = " + "'" + escapeSqlLiteral(getReinsName()) + "'" + "," 
        + " FReinsCode = " + "'" + escapeSqlLiteral(getFReinsCode()) + "'" + ","
        + " FReinsName = " + "'" + escapeSqlLiteral(getFReinsName()) + "'" + ","
        + " PayCode = " + "'" + escapeSqlLiteral(getPayCode()) + "'" + ","
        + " PayName = " + "'" + escapeSqlLiteral(getPayName()) + "'" + ","
        + " OfferedLine = " + "'" + escapeSqlLiteral(getOfferedLine()) + "'" + "," 
        + " SignedLine = " + "'" + escapeSqlLiteral(getSignedLine()) + "'" + ","
        + " OfferedComm = " + "'" + escapeSqlLiteral(getOfferedComm()) + "'" + ","
        + " SignedComm = " + "'" + escapeSqlLiteral(getSignedComm()) + "'" + ","   
        + " TaxRate = " + "'" + escapeSqlLiteral(getTaxRate()) + "'" + ","
        + " OthRate = " + "'" + escapeSqlLiteral(getOthRate()) + "'" + ","                
        + " CommitFlag = " + "'" + escapeSqlLiteral(getCommitFlag()) + "'" + ","
        + " CommitDate = " + "'" + escapeSqlLiteral(getCommitDate()) + "'" + ","
        + " CurrencyFlag = " + "'" + escapeSqlLiteral(getCurrencyFlag()) + "'" + ","
        + " NetFlag = " + "'" + escapeSqlLiteral(getNetFlag()) + "'" + ","
        + " FacFlag = " + "'" + escapeSqlLiteral(getFacFlag()) + "'" + ","
        + " CalFlag = " + "'" + escapeSqlLiteral(getCalFlag()) + "'" + ","
        + " Flag = " + "'" + escapeSqlLiteral(getFlag()) + "'"        
        + " Where RepolicyNo = " + "'" + escapeSqlLiteral(getRepolicyNo()) + "'" + "";
        dbpool.update(strSQL);
    }

    /**
     * Runs update(DbPool) in its own transaction, with the same commit, rollback and close
     * handling as insert().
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
     * Copies the first matching row into this object's fields and returns 0, or returns 100 and
     * leaves the fields as they were when no row matches. Numbers are turned into text by
     * concatenation, so a reinsNo of 3 becomes "3" and an offeredLine of 0.25 becomes "0.25". JDBC
     * getInt and getDouble return 0 for SQL NULL, so a null number reads back as "0" or "0.0".
     */
    public int getInfo(DbPool dbpool, String repolicyNo) throws Exception {
        String strSQL;
        int intResult = 0;

        strSQL = " Select * From FcoFac Where RepolicyNo = " + "'" + escapeSqlLiteral(repolicyNo) + "'";

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
          setRepolicyNo(rs.getString("repolicyNo"));
          setReinsNo("" + rs.getInt("reinsNo"));
          setReinsType(rs.getString("reinsType"));
          setReinsCode(rs.getString("reinsCode"));
          setReinsName(rs.getString("reinsName"));
          setFReinsCode(rs.getString("fReinsCode"));
          setFReinsName(rs.getString("fReinsName"));
          setPayCode(rs.getString("payCode"));
          setPayName(rs.getString("payName"));
          setOfferedLine("" + rs.getDouble("offeredLine"));
          setSignedLine("" + rs.getDouble("signedLine"));
          setOfferedComm("" + rs.getDouble("offeredComm"));
          setSignedComm("" + rs.getDouble("signedComm"));
          setTaxRate("" + rs.getDouble("taxRate"));
          setOthRate("" + rs.getDouble("othRate"));
          setCommitFlag(rs.getString("commitFlag"));
          // A null commitDate becomes the text "null" rather than a null reference; any other
          // value is printed by java.sql.Date in yyyy-mm-dd form.
          setCommitDate("" + rs.getDate("commitDate"));
          setCurrencyFlag(rs.getString("currencyFlag"));
          setNetFlag(rs.getString("netFlag"));
          setFacFlag(rs.getString("facFlag"));  
          setCalFlag(rs.getString("calFlag"));  
          setFlag(rs.getString("flag"));     

            intResult = 0;
        } else {
            intResult = 100;
        }

        rs.close();

        return intResult;
    }

    /**
     * Read-only, so no transaction is started. The 0 or 100 status from getInfo(DbPool, String) is
     * returned unchanged.
     */
    public int getInfo(String repolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);

        int intResult = 0;

        try {
            intResult = getInfo(dbpool, repolicyNo);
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
     * strWhere is appended after WHERE without changes, so it must be a complete condition without
     * the keyword, e.g. FacFlag = '1'. The assembled text is passed through
     * SqlUtils.getWherePartForGetCount, and the string it returns is what runs. The count stays 0
     * if the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL;

        strSQL = " SELECT COUNT(*) FROM FcoFac WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens a pool only to run the count, with no transaction, and closes the pool in finally.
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
     * Opens its own pool for a complete SELECT supplied by the caller. Only SQLException and
     * NamingException have catch blocks; any other exception still passes through finally, which
     * closes the pool.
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
     * Runs strSQL exactly as given and maps each row to a new FcoFacSchema, leaving this object's
     * own fields untouched. The query must return every column read below under these names, or
     * getString, getInt or getDouble throws. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vctResult = new Vector();

        FcoFacSchema schemaResult = null;
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
        	schemaResult = new FcoFacSchema();
        	schemaResult.setRepolicyNo(rs.getString("repolicyNo"));
        	schemaResult.setReinsNo("" + rs.getInt("reinsNo"));
        	schemaResult.setReinsType(rs.getString("reinsType"));
        	schemaResult.setReinsCode(rs.getString("reinsCode"));
        	schemaResult.setReinsName(rs.getString("reinsName"));
            schemaResult.setFReinsCode(rs.getString("fReinsCode"));
            schemaResult.setFReinsName(rs.getString("fReinsName"));
            
            schemaResult.setPayCode(rs.getString("payCode"));
            schemaResult.setPayName(rs.getString("payName"));
            
            // These are the same double-to-text conversions as getInfo, so a NULL rate also
            // becomes "0.0" here.
            schemaResult.setOfferedLine("" + rs.getDouble("offeredLine"));
            schemaResult.setSignedLine("" + rs.getDouble("signedLine"));
            schemaResult.setOfferedComm("" + rs.getDouble("offeredComm"));
            schemaResult.setSignedComm("" + rs.getDouble("signedComm"));
            schemaResult.setTaxRate("" + rs.getDouble("taxRate"));
            schemaResult.setOthRate("" + rs.getDouble("othRate"));
            
            schemaResult.setCommitFlag(rs.getString("commitFlag"));
            schemaResult.setCommitDate("" + rs.getDate("commitDate"));
            schemaResult.setCurrencyFlag(rs.getString("currencyFlag"));
            schemaResult.setNetFlag(rs.getString("netFlag"));
            schemaResult.setFacFlag(rs.getString("facFlag"));
            schemaResult.setCalFlag(rs.getString("calFlag"));
            schemaResult.setFlag(rs.getString("flag"));
            
            // Rows are added in the order the query returns them.
            vctResult.add(schemaResult);
        }

        rs.close();

        return vctResult;
    }

    public static void main(String aArgs[]) {
    }
}
