/*
 * Reads and writes rows of the PrpPshipDriverTg table, keyed by EndorseNo and SerialNo, using the
 * twenty driver fields inherited from PrpPshipDriverTgSchema. Insert, delete, update, getInfo,
 * getCount and findByConditions each come in two forms. One form runs on a DbPool the caller
 * passes in and leaves transactions to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE setting and closes it before returning. The self-managed insert,
 * delete and update run inside a transaction that is rolled back when any exception occurs. Writes
 * bind this object's getters in column order, getInfo loads a row into this object, and
 * findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPshipDriverTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpPshipDriverTg </p>
 * <p>Description: DBPrpPshipDriverTg类文件 </p>
 */
public class DBPrpPshipDriverTg extends PrpPshipDriverTgSchema {

    public DBPrpPshipDriverTg() {
    }

    /**
     * Escapes single quotes so a value can be embedded in a quoted SQL literal.
     * @param strValue String
     * @return String
     */
    private static String escapeSql(String strValue) {
        // Doubles each single quote so the value cannot end the literal early; for example O'Neil
        // becomes O''Neil. String.valueOf turns a null argument into the text null, so the value
        // is never empty because of a null.
        return String.valueOf(strValue).replace("'", "''");
    }

    /**
     * insert
     *
     * @param DbPool DbPool
     * @return void
     * @throws Exception
     */
    public void insert(DbPool DbPool) throws Exception {
        // Both the twenty column names and the twenty placeholders are grouped in fives. The
        // binding calls below must follow this column order exactly.
        String INSERTSQL = " Insert Into PrpPshipDriverTg( "
                           + "EndorseNo, PolicyNo, RiskCode, ItemNo, SerialNo, "
                           + "DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, "
                           + "DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, "
                           + "ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin"
                           + ") values("
                           + "?,?,?,?,?,"
                           + "?,?,?,?,?,"
                           + "?,?,?,?,?,"
                           + "?,?,?,?,?"
                           + ")";
        // Placeholder positions start at 1 and go up by one for each bound value, so ItemNo is
        // position 4 and MinorDriverOrigin is position 20.
        int nIndex = 1;
        DbPool.prepareStatement(INSERTSQL);
        DbPool.setString(nIndex++, getEndorseNo());
        DbPool.setString(nIndex++, getPolicyNo());
        DbPool.setString(nIndex++, getRiskCode());
        // ItemNo, SerialNo, DrivingYear and Quantity are bound with setLong, and Birthday and
        // ReceiveLicenseDate with setDateTime. All other columns are bound as strings.
        DbPool.setLong(nIndex++, getItemNo());
        DbPool.setLong(nIndex++, getSerialNo());
        DbPool.setString(nIndex++, getDriverName());
        DbPool.setString(nIndex++, getDriverSex());
        DbPool.setString(nIndex++, getDriverTypeCode());
        DbPool.setDateTime(nIndex++, getBirthday());
        DbPool.setString(nIndex++, getDriverGrade());
        DbPool.setString(nIndex++, getDriverSeaRoute());
        DbPool.setString(nIndex++, getDrivingLicenseNo());
        DbPool.setDateTime(nIndex++, getReceiveLicenseDate());
        DbPool.setString(nIndex++, getDrivingShipType());
        DbPool.setLong(nIndex++, getDrivingYear());
        DbPool.setString(nIndex++, getChangelessFlag());
        DbPool.setString(nIndex++, getFlag());
        DbPool.setLong(nIndex++, getQuantity());
        DbPool.setString(nIndex++, getSeniorDriverOrigin());
        DbPool.setString(nIndex++, getMinorDriverOrigin());
        // The statement runs on the caller's pool. Nothing in this method begins or commits a
        // transaction.
        DbPool.executePreparedUpdate();
        DbPool.closePreparedStatement();
    }

    /**
     * insert
     * @throws Exception
     * @return void
     */
    public void insert() throws Exception {
        // This self-managed form gets its own connection from the DDCCDATASOURCE data source.
        DbPool p = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(DataSource);
        try {
            // The insert runs in its own transaction. On any exception it is rolled back and the
            // same exception is rethrown, and the finally block closes the pool on both paths.
            p.beginTransaction();
            insert(p);
            p.commitTransaction();
            p.close();
        } catch (Exception ex) {
            p.rollbackTransaction();
            p.close();
            throw ex;
        } finally {
            p.close();
        }
    }

    /**
     * delete
     * @param DbPool DbPool
     * @param strEndorseNo String
     * @param strSerialNo String
     * @return void
     * @throws Exception
     */
    public void delete(DbPool DbPool, String strEndorseNo, String strSerialNo) throws Exception {
        // Both keys are embedded as quoted literals after escaping. For EndorseNo E'1 and SerialNo
        // 3 this gives Where EndorseNo = 'E''1' And SerialNo = '3'.
        String DELETESQL = " Delete From PrpPshipDriverTg Where EndorseNo = " + "'" + escapeSql(strEndorseNo) +
                           "'"
                           + " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'";

        // Runs on the caller's connection, with no transaction handling in this method.
        DbPool.delete(DELETESQL);
    }

    /**
     * delete
     * @param strEndorseNo String
     * @param strSerialNo String
     * @throws Exception
     * @return void
     */
    public void delete(String strEndorseNo, String strSerialNo) throws Exception {
        // Follows the same open, transaction, rollback-and-rethrow pattern as the self-managed
        // insert.
        DbPool p = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(DataSource);
        try {
            p.beginTransaction();
            delete(p, strEndorseNo, strSerialNo);
            p.commitTransaction();
            p.close();
        } catch (Exception ex) {
            p.rollbackTransaction();
            p.close();
            throw ex;
        } finally {
            p.close();
        }
    }

    /**
     * update
     * @param DbPool DbPool
     * @throws Exception
     * @return void
     */
    public void update(DbPool DbPool) throws Exception {
        // The Set values and the Where values come from the same getters. This means the key
        // columns are written back with the values they are matched on, so this method cannot move
        // a row to a new key.
        String UPDATESQL = " Update PrpPshipDriverTg Set "
                           + "EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, "
                           + "DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, "
                           + "DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, "
                           + "ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ?"
                           + " Where EndorseNo = ? And SerialNo =?";

        // The twenty Set placeholders take positions 1 to 20, and the two Where placeholders take
        // positions 21 and 22.
        int nIndex = 1;

        DbPool.prepareStatement(UPDATESQL);
        DbPool.setString(nIndex++, getEndorseNo());
        DbPool.setString(nIndex++, getPolicyNo());
        DbPool.setString(nIndex++, getRiskCode());
        DbPool.setLong(nIndex++, getItemNo());
        DbPool.setLong(nIndex++, getSerialNo());
        DbPool.setString(nIndex++, getDriverName());
        DbPool.setString(nIndex++, getDriverSex());
        DbPool.setString(nIndex++, getDriverTypeCode());
        DbPool.setDateTime(nIndex++, getBirthday());
        DbPool.setString(nIndex++, getDriverGrade());
        DbPool.setString(nIndex++, getDriverSeaRoute());
        DbPool.setString(nIndex++, getDrivingLicenseNo());
        DbPool.setDateTime(nIndex++, getReceiveLicenseDate());
        DbPool.setString(nIndex++, getDrivingShipType());
        DbPool.setLong(nIndex++, getDrivingYear());
        DbPool.setString(nIndex++, getChangelessFlag());
        DbPool.setString(nIndex++, getFlag());
        DbPool.setLong(nIndex++, getQuantity());
        DbPool.setString(nIndex++, getSeniorDriverOrigin());
        DbPool.setString(nIndex++, getMinorDriverOrigin());

        //Where
        DbPool.setString(nIndex++, getEndorseNo());
        DbPool.setLong(nIndex++, getSerialNo());

        DbPool.executePreparedUpdate();
        DbPool.closePreparedStatement();
    }

    /**
     * update
     * @throws Exception
     * @return void
     */
    public void update() throws Exception {
        // Runs the update in its own transaction. It rolls back and rethrows on failure.
        DbPool p = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(DataSource);
        try {
            p.beginTransaction();
            update(p);
            p.commitTransaction();
            p.close();
        } catch (Exception ex) {
            p.rollbackTransaction();
            p.close();
            throw ex;
        } finally {
            p.close();
        }
    }

    /**
     * getInfo
     * @param DbPool DbPool
     * @param strEndorseNo String
     * @param strSerialNo String
     * @throws Exception
     * @return int 0 if a record was found, 100 otherwise
     */
    public int getInfo(DbPool DbPool, String strEndorseNo, String strSerialNo) throws Exception {
        int nResult = 0;
        // The key literals are built in the same way as in delete.
        String QUERYSQL = " Select * From PrpPshipDriverTg Where EndorseNo = " + "'" + escapeSql(strEndorseNo) +
                          "'" + " And SerialNo = " + "'" + escapeSql(strSerialNo) + "'";

        ResultSet Rs = DbPool.query(QUERYSQL);

        // Only the first matching row is copied into this object, and any further rows with the
        // same key are ignored.
        if (Rs.next()) {
            this.setEndorseNo(Rs.getString("endorseNo"));
            this.setPolicyNo(Rs.getString("policyNo"));
            this.setRiskCode(Rs.getString("riskCode"));
            // getInt returns 0 for SQL NULL, so a NULL integer column becomes the text "0" after
            // it is joined with "".
            this.setItemNo("" + Rs.getInt("itemNo"));
            this.setSerialNo("" + Rs.getInt("serialNo"));
            this.setDriverName(Rs.getString("driverName"));
            this.setDriverSex(Rs.getString("driverSex"));
            this.setDriverTypeCode(Rs.getString("driverTypeCode"));
            // A null date is joined with "" as the text null. A non-null date gives the yyyy-mm-dd
            // text of java.sql.Date.toString.
            this.setBirthday("" + Rs.getDate("birthday"));
            this.setDriverGrade(Rs.getString("driverGrade"));
            this.setDriverSeaRoute(Rs.getString("driverSeaRoute"));
            this.setDrivingLicenseNo(Rs.getString("drivingLicenseNo"));
            this.setReceiveLicenseDate("" + Rs.getDate("receiveLicenseDate"));
            this.setDrivingShipType(Rs.getString("drivingShipType"));
            this.setDrivingYear("" + Rs.getInt("drivingYear"));
            this.setChangelessFlag(Rs.getString("changelessFlag"));
            this.setFlag(Rs.getString("flag"));
            // Quantity is read with getString rather than getInt, so a NULL stays null instead of
            // becoming "0".
            this.setQuantity(Rs.getString("quantity"));
            this.setSeniorDriverOrigin(Rs.getString("seniorDriverOrigin"));
            this.setMinorDriverOrigin(Rs.getString("minorDriverOrigin"));

            nResult = 0;
        } else {
            // When nothing matches, every field keeps its previous value, so callers must check
            // for 100 before reading the fields.
            nResult = 100;
        }

        Rs.close();

        return nResult;

    }

    /**
     * getInfo
     * @param strEndorseNo String
     * @param strSerialNo String
     * @throws Exception
     * @return int
     */
    public int getInfo(String strEndorseNo, String strSerialNo) throws Exception {
        // Reads use their own pool but no transaction. The pool is closed whether the call
        // succeeds or fails.
        int nResult = 0;
        DbPool p = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(DataSource);
        try {
            nResult = getInfo(p, strEndorseNo, strSerialNo);
            p.close();
        } catch (Exception ex) {
            p.close();
            throw ex;
        } finally {
            p.close();
        }
        return nResult;
    }

    /**
     * open
     * @param strOpenSQL String
     */
    public void open(String strOpenSQL) {
    }

    /**
     * fetch
     * @param nPageNum int
     */
    public void fetch(int nPageNum) {
    }

    /**
     * close
     */
    public void close() {
    }

    /**
     * getCount
     * @param DbPool DbPool
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(DbPool DbPool, String strWhere) throws Exception {
        int nCount = 0;
        // strWhere is appended as it stands after WHERE, so the caller must supply complete
        // condition text, including any quotes.
        String GETCOUNTSQL = " SELECT COUNT(*) FROM PrpPshipDriverTg WHERE " + strWhere;
        GETCOUNTSQL = SqlUtils.getWherePartForGetCount(GETCOUNTSQL);
        ResultSet Rs = DbPool.query(GETCOUNTSQL);
        // If the query returns no row, the count stays 0.
        if (Rs.next()) {
            nCount = Rs.getInt(1);
            Rs.close();
        }
        return nCount;
    }

    /**
     * getCount
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // Counts on a pool of its own, without a transaction.
        int nCount = 0;
        DbPool p = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        p.open(DataSource);
        try {
            nCount = getCount(p, strWhere);
            p.close();
        } catch (Exception ex) {
            p.close();
            throw ex;
        } finally {
            p.close();
        }
        return nCount;
    }

    /**
     * findByConditions
     * @param strSql String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
        Vector v = new Vector();

        // SQLException and NamingException are caught by name, but the finally block also closes
        // the pool when any other exception passes through.
        DbPool dbpool = new DbPool();
        String DataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(DataSource);
        try {
            v = findByConditions(dbpool, strSql);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return v;

    }

    /**
     * findByConditions
     * @param dbpool DbPool
     * @param strSql String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSql) throws SQLException,
            NamingException {
        Vector v = new Vector();
        PrpPshipDriverTgSchema schema = null;
        // strSql is run as a complete query as given. Its result must include every column read
        // below, or getString and getInt throw SQLException.
        ResultSet Rs = dbpool.query(strSql);
        while (Rs.next()) {
            // A new schema object is created for each row, and the Vector keeps the order of the
            // result set. An empty result gives an empty Vector.
            schema = new PrpPshipDriverTgSchema();

            schema.setEndorseNo(Rs.getString("endorseNo"));
            schema.setPolicyNo(Rs.getString("policyNo"));
            schema.setRiskCode(Rs.getString("riskCode"));
            schema.setItemNo("" + Rs.getInt("itemNo"));
            schema.setSerialNo("" + Rs.getInt("serialNo"));
            schema.setDriverName(Rs.getString("driverName"));
            schema.setDriverSex(Rs.getString("driverSex"));
            schema.setDriverTypeCode(Rs.getString("driverTypeCode"));
            schema.setBirthday("" + Rs.getDate("birthday"));
            schema.setDriverGrade(Rs.getString("driverGrade"));
            schema.setDriverSeaRoute(Rs.getString("driverSeaRoute"));
            schema.setDrivingLicenseNo(Rs.getString("drivingLicenseNo"));
            schema.setReceiveLicenseDate("" + Rs.getDate("receiveLicenseDate"));
            schema.setDrivingShipType(Rs.getString("drivingShipType"));
            schema.setDrivingYear("" + Rs.getInt("drivingYear"));
            schema.setChangelessFlag(Rs.getString("changelessFlag"));
            schema.setFlag(Rs.getString("flag"));
            schema.setQuantity(Rs.getString("quantity"));
            schema.setSeniorDriverOrigin(Rs.getString("seniorDriverOrigin"));
            schema.setMinorDriverOrigin(Rs.getString("minorDriverOrigin"));

            v.add(schema);
        }
        Rs.close();
        return v;

    }

    /**
         * main
         * @param args String[]
         */
public static void main(String[] args) {

}
}
