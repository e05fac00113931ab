/*
 * Stores, updates, deletes and reads rows of the PrpCPitemHouse table, keyed by policy number and
 * item number, using the field accessors this class inherits from PrpCPitemHouseSchema. Most
 * operations come in two forms. One form takes a DbPool from the caller and runs only its own
 * statement, leaving the transaction and the connection to the caller. The other form opens its
 * own pool on the data source named by the DDCCDATASOURCE property, calls the first form and
 * closes the pool; the insert, update and delete versions also wrap that call in a transaction.
 * Reads either copy one row into this object or build new schema objects collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemHouse  extends PrpCPitemHouseSchema{
    public DBPrpCPitemHouse() {
    }

    /**
     * Binds this object's eleven fields in the same order as the column list, all as strings, so
     * any conversion to the column types happens in the driver or the database. A new column needs
     * both a placeholder and a setString call at the matching position.
     */
    public void insert(DbPool dbPool) throws Exception {
        //PreparedStatement
        String strSQL = " Insert Into PrpCPitemHouse( PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue " +
                " , SumValue  , BuildTime , Useage ) values(?,?,?,?,?,?,?,?,?,?,?)";
        dbPool.prepareStatement(strSQL);
        int index = 1;
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getItemNo());
        dbPool.setString(index++, this.getStructure());
        dbPool.setString(index++, this.getBuildArea());
        dbPool.setString(index++, this.getRemark());
        dbPool.setString(index++, this.getFlag());
        dbPool.setString(index++, this.getUnitValue());
        dbPool.setString(index++, this.getSumValue());
        dbPool.setString(index++, this.getBuildTime());
        dbPool.setString(index++, this.getUseage());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs the insert in its own transaction. It commits before the pool is closed, and on any
     * exception it rolls back and rethrows the original exception to the caller.
     */
    public void insert() throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbPool = new DbPool();
        dbPool.open(strDataSource);
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }

    }

    /**
     * Removes only the rows that match both keys. The update count is ignored, so a key pair with
     * no matching row completes without error.
     */
    public void delete(DbPool dbPool, String policyNo, String itemNo) throws Exception {
        String strSQL = " Delete From PrpCPitemHouse Where PolicyNo = ? And ItemNo = ?";
        dbPool.prepareStatement(strSQL);
        int index = 1;
        dbPool.setString(index++, policyNo);
        dbPool.setString(index++, itemNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as the standalone insert: commit on success, rollback and rethrow
     * on failure.
     */
    public void delete(String policyNo, String itemNo) throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbPool = new DbPool();
        dbPool.open(strDataSource);
        try {
            dbPool.beginTransaction();
            delete(dbPool, policyNo, itemNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }

    }

    /**
     * Writes all eleven columns, including PolicyNo and ItemNo themselves. Positions 1 to 11 hold
     * the new values and positions 12 and 13 hold the WHERE keys. Both sets are taken from the
     * same getters, so this method cannot move a row to new keys: changing a key on this object
     * changes which row is targeted.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL = " Update PrpCPitemHouse Set PolicyNo = ?, RiskCode = ?, ItemNo = ?, Structure = ?, " +
                "BuildArea = ?, Remark = ?, Flag = ?, UnitValue= ?, SumValue = ?, BuildTime= ?, Useage = ? Where PolicyNo = ? And " +
                "ItemNo = ?";

        dbPool.prepareStatement(strSQL);
        int index = 1;
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getRiskCode());
        dbPool.setString(index++, this.getItemNo());
        dbPool.setString(index++, this.getStructure());
        dbPool.setString(index++, this.getBuildArea());
        dbPool.setString(index++, this.getRemark());
        dbPool.setString(index++, this.getFlag());
        dbPool.setString(index++, this.getUnitValue());
        dbPool.setString(index++, this.getSumValue());
        dbPool.setString(index++, this.getBuildTime());
        dbPool.setString(index++, this.getUseage());
        dbPool.setString(index++, this.getPolicyNo());
        dbPool.setString(index++, this.getItemNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own transaction, rolling back and rethrowing if it fails.
     */
    public void update() throws Exception {
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        DbPool dbPool = new DbPool();
        dbPool.open(strDataSource);
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }

    }

    /**
     * Returns 0 after copying the first matching row into this object. It returns 100 when no row
     * matches, and in that case the fields are left unchanged. Only the first row is read, even if
     * several match.
     */
    public int getInfo(DbPool dbPool, String policyNo, String itemNo) throws Exception {
        int intResult = 0;
        //PreparedStatement
        String strSQL = " Select * From PrpCPitemHouse Where PolicyNo = ? And ItemNo = ? ";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, policyNo);
        dbPool.setString(2, itemNo);
        ResultSet resultSet = dbPool.executePreparedQuery();
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // ItemNo is read as an int, so a stored 3 becomes "3", while BuildArea is read as a
            // double, so 120 becomes "120.0". A null in either column becomes 0 or "0.0", not
            // null.
            this.setItemNo("" + resultSet.getInt("itemNo"));
            this.setStructure(resultSet.getString("structure"));
            this.setBuildArea("" + resultSet.getDouble("buildArea"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setUnitValue(resultSet.getString("unitvalue"));
            this.setSumValue(resultSet.getString("sumvalue"));
            // A null date becomes an empty string. Otherwise java.sql.Date prints as
            // year-month-day, so any time of day is dropped.
            this.setBuildTime(resultSet.getDate("buildtime") == null ? "" : "" + resultSet.getDate("buildtime"));
            this.setUseage(resultSet.getString("useage"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        resultSet.close();
        dbPool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is opened. Exceptions close the pool and are rethrown
     * unchanged.
     */
    public int getInfo(String policyNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            intResult = getInfo(dbPool, policyNo, itemNo);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }

        return intResult;
    }

    public void open(String iWhere) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /**
     * strWhere is pasted into the SQL text, not bound as a parameter, so it must be a complete
     * condition such as PolicyNo = 'P1'. An empty string leaves a bare WHERE and the query fails.
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = "" + " SELECT COUNT(*) FROM PrpCPitemHouse WHERE " + strWhere;
        ResultSet resultSet = dbPool.query(strSQL);
        // COUNT(*) returns a single row, so this reads the count. The zero default applies only if
        // the driver returns no row.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for one count query and closes it whether or not the query throws.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbPool.open(strDataSource);
        try {
            intCount = getCount(dbPool, strWhere);
            dbPool.close();
        } catch (Exception e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return intCount;
    }

    /**
     * Expects a whole SELECT statement, not just a condition. Only SQLException and
     * NamingException have catch blocks, but the finally block also closes the pool for any other
     * exception that propagates.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vtReturn = new Vector();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try {
            vtReturn = findByConditions(dbPool, strSQL);
            dbPool.close();
        } catch (SQLException e) {
            dbPool.close();
            throw e;
        } catch (NamingException e) {
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
        return vtReturn;
    }

    /**
     * Runs strSQL exactly as given. The result must contain every column read below, or getString
     * and getInt throw. Each row becomes a new schema object, mapped the same way as in getInfo,
     * and a query with no rows yields an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL) throws SQLException, NamingException {
        Vector vtReturn = new Vector();
        PrpCPitemHouseSchema prpCitemHouseSchema = null;
        ResultSet resultSet = dbPool.query(strSQL);
        while (resultSet.next()) {
            prpCitemHouseSchema = new PrpCPitemHouseSchema();
            prpCitemHouseSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCitemHouseSchema.setItemNo("" + resultSet.getInt("itemNo"));
            prpCitemHouseSchema.setStructure(resultSet.getString("structure"));
            prpCitemHouseSchema.setBuildArea("" + resultSet.getDouble("buildArea"));
            prpCitemHouseSchema.setRemark(resultSet.getString("remark"));
            prpCitemHouseSchema.setFlag(resultSet.getString("flag"));
            prpCitemHouseSchema.setUnitValue(resultSet.getString("unitvalue"));
            prpCitemHouseSchema.setSumValue(resultSet.getString("sumvalue"));
            prpCitemHouseSchema.setBuildTime(resultSet.getDate("buildtime") == null ? "" : "" + resultSet.getDate("buildtime"));
            prpCitemHouseSchema.setUseage(resultSet.getString("useage"));
            vtReturn.add(prpCitemHouseSchema);
        }
        resultSet.close();
        return vtReturn;
    }

    /**
     * Returns every item row of one policy, in whatever order the database produces since no ORDER
     * BY is given. The prepared statement is closed here, but the pool is left open for the
     * caller.
     */
    public Vector findByPolicyNo(DbPool dbPool, String iPolicyNo) throws Exception {
        Vector vtReturn = new Vector();
        PrpCPitemHouseSchema prpCitemHouseSchema = null;
        String strSQL = " Select * From PrpCPitemHouse Where PolicyNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, iPolicyNo);
        ResultSet resultSet = dbPool.executePreparedQuery();
        while (resultSet.next()) {
            prpCitemHouseSchema = new PrpCPitemHouseSchema();
            prpCitemHouseSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCitemHouseSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCitemHouseSchema.setItemNo("" + resultSet.getInt("itemNo"));
            prpCitemHouseSchema.setStructure(resultSet.getString("structure"));
            prpCitemHouseSchema.setBuildArea("" + resultSet.getDouble("buildArea"));
            prpCitemHouseSchema.setRemark(resultSet.getString("remark"));
            prpCitemHouseSchema.setFlag(resultSet.getString("flag"));
            prpCitemHouseSchema.setUnitValue(resultSet.getString("unitvalue"));
            prpCitemHouseSchema.setSumValue(resultSet.getString("sumvalue"));
            prpCitemHouseSchema.setBuildTime(resultSet.getDate("buildtime") == null ? "" : "" + resultSet.getDate("buildtime"));
            prpCitemHouseSchema.setUseage(resultSet.getString("useage"));
            vtReturn.add(prpCitemHouseSchema);
        }
        resultSet.close();
        dbPool.closePreparedStatement();
        return vtReturn;
    }

    public static void main(String[] args) {

    }
}
