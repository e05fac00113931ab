/*
 * Maps rows of table PrpPinsuredArtif, keyed by EndorseNo and SerialNo, to the twelve fields this
 * class inherits from its schema class, and back. Each operation comes in a form that uses a
 * caller's DbPool, with no transaction or closing. It also comes in a form that opens a pool on
 * the DDCCDATASOURCE data source, runs writes inside a commit-or-rollback block, and closes the
 * pool in finally. Insert and update bind field values as statement parameters. Delete and getInfo
 * place escaped key values into quoted SQL literals, and getCount and findByConditions run text
 * from the caller.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * getInfo fills this object itself, while findByConditions builds separate PrpPinsuredArtifSchema
 * objects.
 */
public class DBPrpPinsuredArtif extends PrpPinsuredArtifSchema {

    public DBPrpPinsuredArtif() {
    }

    // Doubles single quotes so a value cannot end its SQL string literal; null stays null
    private static String escapeLiteral(String value) {
        // Example: a'b turns into a''b. A null key comes back as null, and StringBuilder then
        // appends it as the text null, so the quoted literal reads 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DbPool aconnection) throws Exception {
        // Twelve columns and twelve placeholders; the binding order below must match this column
        // list one for one.
        String strInsert = " Insert Into PrpPinsuredArtif( "
                + "EndorseNo, " + "PolicyNo, " + "SerialNo, " + "InsuredFlag, " + "LeaderName, "
                + "LeaderID, " + "PhoneNumber, " + "PostCode, " + "BusinessCode, " + "RevenueRegistNo, "
                + "CarType, " + "Flag) "
                + "values(?,?,?,?,?,?,?,?,?,?,?,?)";
        // Counter for the 1-based JDBC parameter positions; index++ hands out 1 to 12 in turn.
        int index = 1;
        aconnection.prepareStatement(strInsert);
        aconnection.setString(index++, getEndorseNo());
        aconnection.setString(index++, getPolicyNo());
        // SerialNo is the only column bound through setLong; every other field is bound as a
        // string.
        aconnection.setLong(index++, getSerialNo());
        aconnection.setString(index++, getInsuredFlag());
        aconnection.setString(index++, getLeaderName());
        aconnection.setString(index++, getLeaderID());
        aconnection.setString(index++, getPhoneNumber());
        aconnection.setString(index++, getPostCode());
        aconnection.setString(index++, getBusinessCode());
        aconnection.setString(index++, getRevenueRegistNo());
        aconnection.setString(index++, getCarType());
        aconnection.setString(index++, getFlag());
        // The statement runs within the caller's transaction, if any, and is closed before
        // returning.
        aconnection.executePreparedUpdate();
        aconnection.closePreparedStatement();

    }

    /**
     * Opens its own pool, begins a transaction, inserts and commits. On any exception it rolls
     * back, closes and rethrows the original exception.
     */
    public void insert() throws Exception {
        DbPool aconnection = new DbPool();
        // The pool is opened outside the try, so an open failure propagates without any rollback.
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
     * Deletes all rows with this EndorseNo and SerialNo. For keys E1 and 3 the statement ends
     * Where EndorseNo = 'E1' And SerialNo = '3'. The caller controls commit.
     */
    public void delete(DbPool aconnection, String lEndorseNo, String lSerialNo) throws Exception {
        String strDelete = new StringBuilder(" Delete From PrpPinsuredArtif Where ").append("EndorseNo").append(" = ").append("'").append(escapeLiteral(lEndorseNo)).append("'").append(" And ").append("SerialNo").append(" = ").append("'").append(escapeLiteral(lSerialNo)).append("'")
                .toString();
        aconnection.delete(strDelete);
    }

    /**
     * Transactional version of the delete: it commits, or rolls back and rethrows.
     */
    public void delete(String lEndorseNo, String lSerialNo) throws Exception {
        DbPool aconnection = new DbPool();
        aconnection.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            aconnection.beginTransaction();
            delete(aconnection, lEndorseNo, lSerialNo);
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
     * Sets all twelve columns from this object on the row matched by its own EndorseNo and
     * SerialNo. Because SET and WHERE use the same getters, those two keys stay unchanged.
     */
    public void update(DbPool aconnection) throws Exception {
        String strUpdate = " Update PrpPinsuredArtif Set "
                + "EndorseNo = ?, " + "PolicyNo = ?, " + "SerialNo = ?, " + "InsuredFlag = ?, " + "LeaderName = ?, "
                + "LeaderID = ?, " + "PhoneNumber = ?, " + "PostCode = ?, " + "BusinessCode = ?, " + "RevenueRegistNo = ?, "
                + "CarType = ?, " + "Flag = ? "
                + "Where " + "EndorseNo" + " = ? And " + "SerialNo" + " = ?";
        int index = 1;
        aconnection.prepareStatement(strUpdate);
        aconnection.setString(index++, getEndorseNo());
        aconnection.setString(index++, getPolicyNo());
        aconnection.setLong(index++, getSerialNo());
        aconnection.setString(index++, getInsuredFlag());
        aconnection.setString(index++, getLeaderName());
        aconnection.setString(index++, getLeaderID());
        aconnection.setString(index++, getPhoneNumber());
        aconnection.setString(index++, getPostCode());
        aconnection.setString(index++, getBusinessCode());
        aconnection.setString(index++, getRevenueRegistNo());
        aconnection.setString(index++, getCarType());
        aconnection.setString(index++, getFlag());
        // Parameters 13 and 14 belong to the WHERE clause, EndorseNo first and then SerialNo as a
        // long.
        aconnection.setString(index++, getEndorseNo());
        aconnection.setLong(index++, getSerialNo());
        aconnection.executePreparedUpdate();
        aconnection.closePreparedStatement();

    }

    /**
     * Runs update(aconnection) in its own transaction and rethrows after rollback on failure.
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
     * Reads the first row matching both keys into this object and returns 0. When no row matches
     * it returns 100 and no setter is called.
     */
    public int getInfo(DbPool aconnection, String lEndorseNo, String lSerialNo) throws Exception {
        int tgetInfo = 0;
        String strQuery = new StringBuilder(" Select * From PrpPinsuredArtif Where ").append("EndorseNo").append(" = ").append("'").append(escapeLiteral(lEndorseNo)).append("'").append(" And ").append("SerialNo").append(" = ").append("'").append(escapeLiteral(lSerialNo)).append("'")
                .toString();
        ResultSet rsQuery = aconnection.query(strQuery);

        if (rsQuery.next()) {
            this.setEndorseNo(rsQuery.getString("endorseNo"));
            this.setPolicyNo(rsQuery.getString("policyNo"));
            // getInt returns 0 when serialNo is NULL, so the field becomes "0"; a value of 12
            // becomes "12".
            this.setSerialNo(new StringBuilder().append(rsQuery.getInt("serialNo")).toString());
            this.setInsuredFlag(rsQuery.getString("insuredFlag"));
            this.setLeaderName(rsQuery.getString("leaderName"));
            this.setLeaderID(rsQuery.getString("leaderID"));
            this.setPhoneNumber(rsQuery.getString("phoneNumber"));
            this.setPostCode(rsQuery.getString("postCode"));
            this.setBusinessCode(rsQuery.getString("businessCode"));
            this.setRevenueRegistNo(rsQuery.getString("revenueRegistNo"));
            this.setCarType(rsQuery.getString("carType"));
            this.setFlag(rsQuery.getString("flag"));

            tgetInfo = 0;
        } else {
            tgetInfo = 100;
        }

        // Closes the result set but not the pool, which belongs to the caller.
        rsQuery.close();
        return tgetInfo;
    }

    /**
     * Query-only wrapper with no transaction. It opens a pool, delegates to getInfo(aconnection,
     * ...) and returns its 0 or 100 result.
     */
    public int getInfo(String lEndorseNo, String lSerialNo) throws Exception {
        int tgetInfo = 0;
        DbPool aconnection = new DbPool();
        String strDataSoure = SysConfig.getProperty("DDCCDATASOURCE");
        aconnection.open(strDataSoure);
        try {
            tgetInfo = getInfo(aconnection, lEndorseNo, lSerialNo);
            aconnection.close();
        } catch (Exception ex) {
            aconnection.close();
            throw ex;
        } finally {
            aconnection.close();
        }
        return tgetInfo;
    }

    /**
     * open, fetch and close have empty bodies and change no state.
     */
    public void open(String strQuery) {
    }

    public void fetch(int icount) {
    }

    public void close() {
    }

    /**
     * The caller passes only the condition after WHERE, appended unchanged. The built statement is
     * handed to SqlUtils.getWherePartForGetCount and its result is queried. The count is read from
     * column 1 of the first row, and 0 is returned if there is none.
     */
    public int getCount(DbPool aconnection, String strQuery) throws Exception {
        int tgetCount = 0;
        strQuery = new StringBuilder(" SELECT COUNT(*) FROM PrpPinsuredArtif WHERE ").append(strQuery).toString();
        strQuery = SqlUtils.getWherePartForGetCount(strQuery);
        ResultSet rsQuery = aconnection.query(strQuery);
        if (rsQuery.next()) {
            tgetCount = rsQuery.getInt(1);
            rsQuery.close();
        }
        return tgetCount;
    }

    /**
     * Counts on a pool of its own, which finally closes even when the query fails.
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
     * Separate catches exist only for SQLException and NamingException; other exceptions skip them
     * and still reach finally, which closes the pool.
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
     * strSQL is run exactly as given and must return all twelve columns read below, matched by
     * name without regard to case. Each row yields a new schema object appended in result order;
     * no rows give an empty Vector.
     */
    public Vector findByConditions(DbPool aconnection, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpPinsuredArtifSchema schema = null;
        ResultSet rs = aconnection.query(strSQL);
        while (rs.next()) {
            schema = new PrpPinsuredArtifSchema();
            schema.setEndorseNo(rs.getString("endorseNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            // A NULL serialNo reads as 0 through getInt and is stored as "0".
            schema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
            schema.setInsuredFlag(rs.getString("insuredFlag"));
            schema.setLeaderName(rs.getString("leaderName"));
            schema.setLeaderID(rs.getString("leaderID"));
            schema.setPhoneNumber(rs.getString("phoneNumber"));
            schema.setPostCode(rs.getString("postCode"));
            schema.setBusinessCode(rs.getString("businessCode"));
            schema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
            schema.setCarType(rs.getString("carType"));
            schema.setFlag(rs.getString("flag"));

            vector.add(schema);
        }

        // The pool is not closed here; the wrapper above or the caller closes it.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
