/*
 * Maps rows of the FciReitem table onto the fields inherited from FciReitemSchema, with insert,
 * update, delete, single-row load, count and multi-row query. Each operation comes in a pair. One
 * form takes a caller's DbPool and only runs the statement, so several calls can share one
 * transaction. The other opens its own pool on the data source named by the DDCCDATASOURCE
 * property, wraps writes in a transaction, and closes the pool. Rows are keyed by RepolicyNo plus
 * SerialNo, and every column, including Amount, Rate and Premium, is bound and read as a string.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FciReitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p/>
 * Description: database access for FciReitem
 * </p>
 */

public class DBFciReitem extends FciReitemSchema {

    /**
     * Fields start with whatever values FciReitemSchema gives them, so set them before calling
     * insert or update.
     */
    public DBFciReitem() {
    }

    /**
     * Writes the current field values as one new row, binding all fourteen columns as strings. It
     * runs inside whatever transaction the caller opened on dbpool and neither commits nor closes
     * it.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL =
                " Insert Into FciReitem( RepolicyNo, SerialNo, YourPolicyNo, RiskCode, KindCode, ItemCode, ItemName, ItemAddr, Currency, Amount, Rate, Premium, CalculateFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // i is the 1-based JDBC parameter index, and each setString post-increments it. The order
        // of the setString calls must therefore match the column list, so RepolicyNo gets 1 and
        // Flag gets 14.
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, this.getRepolicyNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getYourPolicyNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getKindCode());
        dbpool.setString(i++, this.getItemCode());
        dbpool.setString(i++, this.getItemName());
        dbpool.setString(i++, this.getItemAddr());
        dbpool.setString(i++, this.getCurrency());
        dbpool.setString(i++, this.getAmount());
        dbpool.setString(i++, this.getRate());
        dbpool.setString(i++, this.getPremium());
        dbpool.setString(i++, this.getCalculateFlag());
        dbpool.setString(i++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    } // end of insert

    /**
     * Opens its own pool, runs insert(dbpool) in a transaction and commits. On any exception it
     * rolls back and rethrows, and the pool is closed on every path through the finally block.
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
    } // end of insert

    /**
     * Deletes the rows whose RepolicyNo and SerialNo both match. The count returned by
     * executePreparedUpdate is not used, so a key that matches nothing ends without any signal.
     */
    public void delete(DbPool dbpool, String repolicyNo, String serialNo)
            throws Exception {
        String strSQL =
                " Delete From FciReitem Where RepolicyNo = ? And SerialNo = ?";

        // 准备SQL语句
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, repolicyNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    } // end of delete

    /**
     * Runs delete(dbpool, ...) in its own transaction, with the same commit, rollback and rethrow
     * handling as the standalone insert.
     */
    public void delete(String repolicyNo, String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, repolicyNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    } // end of delete

    /**
     * Rewrites every column of the row whose key equals this object's current RepolicyNo and
     * SerialNo. Parameters 1 to 14 set the columns and 15 to 16 select the row. Because the key
     * comes from the same fields being written, this cannot move a row to a new key: after
     * setRepolicyNo("B") the WHERE looks for B, not the old value.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL =
                " Update FciReitem Set RepolicyNo = ?, SerialNo = ?, YourPolicyNo = ?, RiskCode = ?, KindCode = ?, ItemCode = ?, ItemName = ?, ItemAddr = ?, Currency = ?, Amount = ?, Rate = ?, Premium = ?, CalculateFlag = ?, Flag = ? Where RepolicyNo = ? And SerialNo = ?";
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, this.getRepolicyNo());
        dbpool.setString(i++, this.getSerialNo());
        dbpool.setString(i++, this.getYourPolicyNo());
        dbpool.setString(i++, this.getRiskCode());
        dbpool.setString(i++, this.getKindCode());
        dbpool.setString(i++, this.getItemCode());
        dbpool.setString(i++, this.getItemName());
        dbpool.setString(i++, this.getItemAddr());
        dbpool.setString(i++, this.getCurrency());
        dbpool.setString(i++, this.getAmount());
        dbpool.setString(i++, this.getRate());
        dbpool.setString(i++, this.getPremium());
        dbpool.setString(i++, this.getCalculateFlag());
        dbpool.setString(i++, this.getFlag());
        // The WHERE parameters 15 and 16 read the same getters used for parameters 1 and 2.
        dbpool.setString(i++, this.getRepolicyNo());
        dbpool.setString(i++, this.getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    } // end of update

    /**
     * Runs update(dbpool) in its own transaction and rolls back and rethrows if it fails.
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
    } // end of update

    /**
     * Loads the record with the given key into this object.
     * Returns 0 when found, 100 when no record matches.
     */
    public int getInfo(DbPool dbpool, String repolicyNo, String serialNo)
            throws Exception {
        int intResult = 0;

        String strSQL =
                " Select * From FciReitem Where RepolicyNo = ? And SerialNo = ?";

        // 准备SQL语句
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, repolicyNo);
        dbpool.setString(2, serialNo);
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first matching row is copied into this object. When nothing matches, the fields
        // keep their earlier values and 100 is returned, so callers must check the result before
        // trusting the fields.
        if (rs.next()) {

            setRepolicyNo(rs.getString("repolicyNo"));
            setSerialNo(rs.getString("serialNo"));
            setYourPolicyNo(rs.getString("yourPolicyNo"));
            setRiskCode(rs.getString("riskCode"));
            setKindCode(rs.getString("kindCode"));
            setItemCode(rs.getString("itemCode"));
            setItemName(rs.getString("itemName"));
            setItemAddr(rs.getString("itemAddr"));
            setCurrency(rs.getString("currency"));
            setAmount(rs.getString("amount"));
            setRate(rs.getString("rate"));
            setPremium(rs.getString("premium"));
            setCalculateFlag(rs.getString("calculateFlag"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else
            intResult = 100;
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    } // end of getInfo

    /**
     * Loads with a pool of its own and no transaction, since it only reads, and passes back
     * getInfo's 0 or 100.
     */
    public int getInfo(String repolicyNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, repolicyNo, serialNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    } // end of getInfo


    public void open(String strSQL) {
    }


    public void fetch(int intCount) {
    }


    public void close() {
    }


    /**
     * strWhere is appended as-is after WHERE, so it must be a complete condition without that
     * keyword. For example, "RepolicyNo = 'X'" yields " SELECT COUNT(*) FROM FciReitem WHERE
     * RepolicyNo = 'X'". An empty string would leave the statement ending in WHERE.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL =
                new StringBuilder(" SELECT COUNT(*) FROM FciReitem WHERE ").append(strWhere).toString();
        ResultSet rs = dbpool.query(strSQL);
        // If the query returns no row, the method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }


    /**
     * Counts with a pool of its own and returns the number from getCount(dbpool, strWhere).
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
     * Runs the query on a pool of its own. SQLException and NamingException are rethrown after
     * closing, and any other exception still reaches the finally block that closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException,
            javax.naming.NamingException {
        Vector vEData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vEData = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (javax.naming.NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vEData;
    } // end of findByConditions


    /**
     * strSQL is a complete query that runs unchanged. Each result row is copied into a new
     * FciReitemSchema, not into this object, and appended in result order. An empty result gives
     * an empty Vector, never null. Columns are read by name, so the query must return all fourteen
     * columns, as Select * From FciReitem Where ... does; otherwise getString throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            java.sql.SQLException,
            javax.naming.NamingException {
        Vector vEData = new Vector();
        FciReitemSchema tSFciReitem = null;

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            // A fresh object is created for each row so that the entries in the Vector share no
            // state.
            tSFciReitem = new FciReitemSchema();

            tSFciReitem.setRepolicyNo(rs.getString("repolicyNo"));
            tSFciReitem.setSerialNo(rs.getString("serialNo"));
            tSFciReitem.setYourPolicyNo(rs.getString("yourPolicyNo"));
            tSFciReitem.setRiskCode(rs.getString("riskCode"));
            tSFciReitem.setKindCode(rs.getString("kindCode"));
            tSFciReitem.setItemCode(rs.getString("itemCode"));
            tSFciReitem.setItemName(rs.getString("itemName"));
            tSFciReitem.setItemAddr(rs.getString("itemAddr"));
            tSFciReitem.setCurrency(rs.getString("currency"));
            tSFciReitem.setAmount(rs.getString("amount"));
            tSFciReitem.setRate(rs.getString("rate"));
            tSFciReitem.setPremium(rs.getString("premium"));
            tSFciReitem.setCalculateFlag(rs.getString("calculateFlag"));
            tSFciReitem.setFlag(rs.getString("flag"));
            vEData.add(tSFciReitem);
        }
        rs.close();

        return vEData;
    } // end of findByConditions


    public static void main(String[] args) {
    }

} // end of DBFciReitem
