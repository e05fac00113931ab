/*
 * Maps rows of table PrpPinsuredExt, keyed by EndorseNo, SerialNo and ColumnName, to the fields
 * this class inherits from its schema class, and back. Each operation comes in two forms. One
 * takes a caller's DbPool and leaves transactions and closing to the caller. The other opens its
 * own pool on the DDCCDATASOURCE data source, wraps writes in a transaction, and closes the pool
 * on every path. Insert and update bind the fields as statement parameters, while delete, getInfo
 * and findByEndorseNo put escaped key values into the SQL text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredExtSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that getInfo can fill this same object, while findByConditions returns new
 * PrpPinsuredExtSchema objects instead.
 */
public class DBPrpPinsuredExt extends PrpPinsuredExtSchema {

    public DBPrpPinsuredExt() {
    }

    // Doubles single quotes so a value cannot end its SQL string literal; null stays null
    private static String escapeLiteral(String value) {
        // For example a'b becomes a''b inside the quotes. A null returned here is appended by
        // StringBuilder as the text null, so the condition compares against 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool aconnection) throws Exception {
        // Seven placeholders in column order, and the setters below must bind in the same order,
        // with SerialNo bound through setLong.
        String strInsert = " Insert Into PrpPinsuredExt( "
                + "EndorseNo, " + "PolicyNo, " + "SerialNo, " + "ColumnName, " + "DisplayName, "
                + "ColumnValue, " + "Flag) "
                + "values(?,?,?,?,?,?,?)";
        // JDBC parameters are numbered from 1, and each index++ moves on to the next placeholder.
        int index = 1;
        aconnection.prepareStatement(strInsert);
        aconnection.setString(index++, getEndorseNo());
        aconnection.setString(index++, getPolicyNo());
        aconnection.setLong(index++, getSerialNo());
        aconnection.setString(index++, getColumnName());
        aconnection.setString(index++, getDisplayName());
        aconnection.setString(index++, getColumnValue());
        aconnection.setString(index++, getFlag());
        // Runs inside whatever transaction the caller began on aconnection; this method neither
        // commits nor closes the pool.
        aconnection.executePreparedUpdate();
        aconnection.closePreparedStatement();

    }

    /**
     * Self-contained insert: commits on success, and on any exception rolls back, closes the pool
     * and rethrows the same exception.
     */
    public void insert() throws Exception {
        DbPool aconnection = new DbPool();
        // open is called before the try, so if opening fails the exception leaves without a
        // rollback or close.
        aconnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            aconnection.beginTransaction();
            insert(aconnection);
            aconnection.commitTransaction();
            aconnection.close();

        } catch (Exception ex) {
            aconnection.rollbackTransaction();
            aconnection.close();
            throw ex;
        } finally {
            aconnection.close();
        }
    }

    /**
     * Builds the key match as quoted literals. Keys E1, 2 and NAME give Where EndorseNo = 'E1' And
     * SerialNo = '2' And ColumnName = 'NAME'. Every matching row is removed, and transaction
     * control stays with the caller.
     */
    public void delete(DbPool aconnection, String lEndorseNo, String lSerialNo, String lColumnName) throws Exception {
        String strDelete = new StringBuilder(" Delete From PrpPinsuredExt Where ").append("EndorseNo").append(" = ").append("'").append(escapeLiteral(lEndorseNo)).append("'").append(" And ").append("SerialNo").append(" = ").append("'").append(escapeLiteral(lSerialNo)).append("'")
                .append(" And ").append("ColumnName").append(" = ").append("'").append(escapeLiteral(lColumnName)).append("'")
                .toString();
        aconnection.delete(strDelete);
    }

    /**
     * Same delete in its own transaction, rolled back and rethrown on failure.
     */
    public void delete(String lEndorseNo, String lSerialNo, String lColumnName) throws Exception {
        DbPool aconnection = new DbPool();
        aconnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            aconnection.beginTransaction();
            delete(aconnection, lEndorseNo, lSerialNo, lColumnName);
            aconnection.commitTransaction();
            aconnection.close();

        } catch (Exception ex) {
            aconnection.rollbackTransaction();
            aconnection.close();
            throw ex;
        } finally {
            aconnection.close();
        }
    }

    /**
     * Rewrites all seven columns of the row whose keys equal this object's current EndorseNo,
     * SerialNo and ColumnName. The same getters feed both SET and WHERE, so the key columns keep
     * their values and this cannot move a row to new keys.
     */
    public void update(DbPool aconnection) throws Exception {
        String strUpdate = " Update PrpPinsuredExt Set "
                + "EndorseNo = ?, " + "PolicyNo = ?, " + "SerialNo = ?, " + "ColumnName = ?, " + "DisplayName = ?, "
                + "ColumnValue = ?, " + "Flag = ? "
                + "Where " + "EndorseNo" + " = ? And " + "SerialNo" + " = ? And " + "ColumnName" + " = ?";
        int index = 1;
        aconnection.prepareStatement(strUpdate);
        aconnection.setString(index++, getEndorseNo());
        aconnection.setString(index++, getPolicyNo());
        aconnection.setLong(index++, getSerialNo());
        aconnection.setString(index++, getColumnName());
        aconnection.setString(index++, getDisplayName());
        aconnection.setString(index++, getColumnValue());
        aconnection.setString(index++, getFlag());
        // Parameters 8 to 10 fill the WHERE clause and must follow its order: EndorseNo, SerialNo,
        // ColumnName.
        aconnection.setString(index++, getEndorseNo());
        aconnection.setLong(index++, getSerialNo());
        aconnection.setString(index++, getColumnName());
        aconnection.executePreparedUpdate();
        aconnection.closePreparedStatement();

    }

    /**
     * Self-contained update with the same commit and rollback handling as insert().
     */
    public void update() throws Exception {
        DbPool aconnection = new DbPool();
        aconnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            aconnection.beginTransaction();
            update(aconnection);
            aconnection.commitTransaction();
            aconnection.close();

        } catch (Exception ex) {
            aconnection.rollbackTransaction();
            aconnection.close();
            throw ex;
        } finally {
            aconnection.close();
        }
    }

    /**
     * Copies the first matching row into this object and returns 0. If nothing matches it returns
     * 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool aconnection, String lEndorseNo, String lSerialNo, String lColumnName) throws Exception {
        int tgetInfo = 0;
        String strQuery = new StringBuilder(" Select * From PrpPinsuredExt Where ").append("EndorseNo").append(" = ").append("'").append(escapeLiteral(lEndorseNo)).append("'").append(" And ").append("SerialNo").append(" = ").append("'").append(escapeLiteral(lSerialNo)).append("'")
                .append(" And ").append("ColumnName").append(" = ").append("'").append(escapeLiteral(lColumnName)).append("'")
                .toString();
        ResultSet rsQuery = aconnection.query(strQuery);

        if (rsQuery.next()) {
            this.setEndorseNo(rsQuery.getString("endorseNo"));
            this.setPolicyNo(rsQuery.getString("policyNo"));
            // getInt yields 0 for a NULL serialNo, so such a row stores the text "0"; a stored 7
            // becomes "7".
            this.setSerialNo(new StringBuilder().append(rsQuery.getInt("serialNo")).toString());
            this.setColumnName(rsQuery.getString("columnName"));
            this.setDisplayName(rsQuery.getString("displayName"));
            this.setColumnValue(rsQuery.getString("columnValue"));
            this.setFlag(rsQuery.getString("flag"));

            tgetInfo = 0;
        } else {
            tgetInfo = 100;
        }

        // Only the result set is closed; the pool stays open for the caller.
        rsQuery.close();
        return tgetInfo;
    }

    /**
     * Read-only wrapper, so there is no transaction: it opens a pool, delegates, closes the pool
     * and passes on the 0 or 100 code.
     */
    public int getInfo(String lEndorseNo, String lSerialNo, String lColumnName) throws Exception {
        int tgetInfo = 0;
        DbPool aconnection = new DbPool();
        String strDataSoure = SysConfig.getProperty("DDCCDATASOURCE");
        aconnection.open(strDataSoure);
        try {
            tgetInfo = getInfo(aconnection, lEndorseNo, lSerialNo, lColumnName);
            aconnection.close();
        } catch (Exception ex) {
            aconnection.close();
            throw ex;
        } finally {
            aconnection.close();
        }
        return tgetInfo;
    }

    public void open(String strQuery) {
    }

    public void fetch(int icount) {
    }

    public void close() {
    }

    /**
     * strQuery is the condition text that follows WHERE and is appended as is, so it must already
     * be valid SQL. The assembled statement goes through SqlUtils.getWherePartForGetCount before
     * it runs. The result is the first column of the first row, or 0 when no row comes back.
     */
    public int getCount(DbPool aconnection, String strQuery) throws Exception {
        int tgetCount = 0;
        strQuery = new StringBuilder(" SELECT COUNT(*) FROM PrpPinsuredExt WHERE ").append(strQuery).toString();
        strQuery = SqlUtils.getWherePartForGetCount(strQuery);
        ResultSet rsQuery = aconnection.query(strQuery);
        if (rsQuery.next()) {
            tgetCount = rsQuery.getInt(1);
            rsQuery.close();
        }
        return tgetCount;
    }

    /**
     * Opens its own pool for one count and closes it whether or not the query throws.
     */
    public int getCount(String strQuery) throws Exception {
        int tgetCount = 0;
        DbPool aconnection = new DbPool();
        aconnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            tgetCount = getCount(aconnection, strQuery);
            aconnection.close();
        } catch (Exception ex) {
            aconnection.close();
            throw ex;
        } finally {
            aconnection.close();
        }
        return tgetCount;
    }

    /**
     * Wraps one escaped EndorseNo in a full SELECT, so every row of that endorsement comes back,
     * whatever its SerialNo or ColumnName.
     */
    public Vector findByEndorseNo(DbPool aconnection, String iEndorseNo) throws SQLException, NamingException {
        return findByConditions(aconnection, " SELECT * FROM PrpPinsuredExt WHERE EndorseNo = '" + escapeLiteral(iEndorseNo) + "'");
    }

    /**
     * Only SQLException and NamingException have their own catch here; any other exception still
     * passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool aconnection = new DbPool();
        aconnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(aconnection, strSQL);
            aconnection.close();
        } catch (SQLException ex) {
            aconnection.close();
            throw ex;
        } catch (NamingException ex2) {
            aconnection.close();
            throw ex2;
        } finally {
            aconnection.close();
        }
        return vector;
    }

    /**
     * strSQL must be a complete statement returning the seven columns read below; JDBC matches
     * column names regardless of case. Each row becomes a new schema object in result order, and
     * an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool aconnection, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPinsuredExtSchema schema = null;
        ResultSet rs = aconnection.query(strSQL);
        while (rs.next()) {
            schema = new PrpPinsuredExtSchema();
            schema.setEndorseNo(rs.getString("endorseNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            // Same conversion as in getInfo: a NULL serialNo arrives as "0".
            schema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
            schema.setColumnName(rs.getString("columnName"));
            schema.setDisplayName(rs.getString("displayName"));
            schema.setColumnValue(rs.getString("columnValue"));
            schema.setFlag(rs.getString("flag"));

            vector.add(schema);
        }

        rs.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
