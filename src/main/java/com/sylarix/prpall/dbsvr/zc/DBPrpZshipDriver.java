/*
 * Maps rows of the PrpZshipDriver table to and from the inherited schema fields, with ProvisonalNo
 * plus SerialNo acting as the row key. Each operation comes in two forms. One form takes a DbPool,
 * so the caller owns the connection and any transaction. The other form opens the pool named by
 * the DDCCDATASOURCE property and, for writes, runs a single transaction that it commits or rolls
 * back before closing. The read paths turn integer and date columns into strings and copy them
 * into schema setters.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Writes read their values from this object's inherited getters, and getInfo writes its values
 * back into them, so one instance holds exactly one record at a time.
 */
public class DBPrpZshipDriver extends PrpZshipDriverSchema {
	
	/**
	 * 当调用本方法时，必须手动打开、回滚、提交数据库事务，插入本对象中包含的单个记录
	 */
    public void insert(DbPool pDBPool) throws Exception {
        // The column list and the nineteen placeholders must stay in the same order as the
        // setString calls below; adding a column means changing all three together.
        String lclsSQL = " Insert Into PrpZshipDriver( "
                        + " ProvisonalNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin) "
                        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        pDBPool.prepareStatement(lclsSQL);

        // JDBC parameter indexes start at 1; the post-increment makes each call bind the next
        // placeholder, so the calls must not be reordered.
        int i = 1;
        pDBPool.setString(i++, getProvisonalNo());
        pDBPool.setString(i++, getRiskCode());
        pDBPool.setString(i++, getItemNo());
        pDBPool.setString(i++, getSerialNo());
        pDBPool.setString(i++, getDriverName());
        pDBPool.setString(i++, getDriverSex());
        pDBPool.setString(i++, getDriverTypeCode());
        pDBPool.setString(i++, getBirthday());
        pDBPool.setString(i++, getDriverGrade());
        pDBPool.setString(i++, getDriverSeaRoute());
        pDBPool.setString(i++, getDrivingLicenseNo());
        pDBPool.setString(i++, getReceiveLicenseDate());
        pDBPool.setString(i++, getDrivingShipType());
        pDBPool.setString(i++, getDrivingYear());
        pDBPool.setString(i++, getChangelessFlag());
        pDBPool.setString(i++, getFlag());
        pDBPool.setString(i++, getQuantity());
        pDBPool.setString(i++, getSeniorDriverOrigin());
        pDBPool.setString(i++, getMinorDriverOrigin());

        // No transaction is begun here, so whether this write is committed depends entirely on the
        // caller's DbPool state.
        pDBPool.executePreparedUpdate();
        pDBPool.closePreparedStatement();
    }

    /**
     * 插入本对象中包含的单个记录，自身打开、回滚、提交及关闭数据库事务<br />
     */
    public void insert() throws Exception {
        // The pool is opened before the try block, so a failure to open it propagates without any
        // rollback or close being attempted.
        DbPool lclsDBPool = new DbPool();
        lclsDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            lclsDBPool.beginTransaction();
            insert(lclsDBPool);
            lclsDBPool.commitTransaction();
            lclsDBPool.close();
        } catch (Exception e) {
            // Rolling back before rethrowing means a failed insert leaves no partial row, and the
            // caller still sees the original exception.
            lclsDBPool.rollbackTransaction();
            lclsDBPool.close();
            throw e;
        } finally {
            // The finally block closes the pool on every path, including exceptions that escape
            // the catch.
            lclsDBPool.close();
        }
    }
    

    /**
     * Deletes by the composite key, so normally at most one row is removed; if no row matches, the
     * update simply affects nothing and no error is raised.
     */
    public void delete(DbPool pDBPool, String ProvisonalNo, String SerialNo) throws Exception {
        String lclsSQL = " Delete From PrpZshipDriver "
                        + "Where ProvisonalNo = ? And SerialNo = ?";

        pDBPool.prepareStatement(lclsSQL);
        pDBPool.setString(1, ProvisonalNo);
        pDBPool.setString(2, SerialNo);

        pDBPool.executePreparedUpdate();
        pDBPool.closePreparedStatement();
    }

    public void delete(String ProvisonalNo, String SerialNo) throws Exception {
        DbPool lclsDBPool = new DbPool();
        lclsDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            lclsDBPool.beginTransaction();
            // Like insert(), this wraps the pool-taking delete in its own transaction, committing
            // on success and rolling back on any exception.
            delete(lclsDBPool, ProvisonalNo, SerialNo);
            lclsDBPool.commitTransaction();
            lclsDBPool.close();
        } catch (Exception e) {
            lclsDBPool.rollbackTransaction();
            lclsDBPool.close();
            throw e;
        } finally {
            lclsDBPool.close();
        }
    }

    public void update(DbPool pDBPool) throws Exception {
        // Every column is rewritten from this object, including the key columns themselves, and
        // the WHERE clause locates the row by the same key values.
        String lclsSQL = " Update PrpZshipDriver Set "
                        + " ProvisonalNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ? "
                        + " Where ProvisonalNo = ? And SerialNo = ?";

        pDBPool.prepareStatement(lclsSQL);
        int i = 1;
        pDBPool.setString(i++, getProvisonalNo());
        pDBPool.setString(i++, getRiskCode());
        pDBPool.setString(i++, getItemNo());
        pDBPool.setString(i++, getSerialNo());
        pDBPool.setString(i++, getDriverName());
        pDBPool.setString(i++, getDriverSex());
        pDBPool.setString(i++, getDriverTypeCode());
        pDBPool.setString(i++, getBirthday());
        pDBPool.setString(i++, getDriverGrade());
        pDBPool.setString(i++, getDriverSeaRoute());
        pDBPool.setString(i++, getDrivingLicenseNo());
        pDBPool.setString(i++, getReceiveLicenseDate());
        pDBPool.setString(i++, getDrivingShipType());
        pDBPool.setString(i++, getDrivingYear());
        pDBPool.setString(i++, getChangelessFlag());
        pDBPool.setString(i++, getFlag());
        pDBPool.setString(i++, getQuantity());
        pDBPool.setString(i++, getSeniorDriverOrigin());
        pDBPool.setString(i++, getMinorDriverOrigin());
        // Placeholders 20 and 21 reuse the current getters, so the WHERE key always equals the key
        // just written; this method cannot move a record to a different ProvisonalNo or SerialNo.
        pDBPool.setString(i++, getProvisonalNo());
        pDBPool.setString(i++, getSerialNo());

        pDBPool.executePreparedUpdate();
        pDBPool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool lclsDBPool = new DbPool();
        lclsDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            lclsDBPool.beginTransaction();
            update(lclsDBPool);
            lclsDBPool.commitTransaction();
            lclsDBPool.close();
        } catch (Exception e) {
            lclsDBPool.rollbackTransaction();
            lclsDBPool.close();
            throw e;
        } finally {
            lclsDBPool.close();
        }
    }

    /**
     * 按主键读取记录到本对象，找到返回0，未找到返回100
     */
    public int getInfo(DbPool pDBPool, String ProvisonalNo, String SerialNo) throws Exception {
        // The return value is 0 when a row is found and 100 when it is not. On a miss, this
        // object's fields are left as they were, so callers should check the result before reading
        // getters.
        int int_rval = 0;
        String lclsSQL = " Select * From PrpZshipDriver "
                        + "Where ProvisonalNo = ? And SerialNo = ?";
        pDBPool.prepareStatement(lclsSQL);
        pDBPool.setString(1, ProvisonalNo);
        pDBPool.setString(2, SerialNo);

        ResultSet lclrsTemp = pDBPool.executePreparedQuery();
        // Only the first row is read; the key lookup is expected to match at most one row.
        if ((lclrsTemp.next())) {
            this.setProvisonalNo(lclrsTemp.getString("provisonalNo"));
            this.setRiskCode(lclrsTemp.getString("riskCode"));
            // getInt turns SQL NULL into 0, so a null ItemNo is stored here as the string "0"
            // rather than as null.
            this.setItemNo(String.valueOf(lclrsTemp.getInt("itemNo")));
            this.setSerialNo(String.valueOf(lclrsTemp.getInt("serialNo")));
            this.setDriverName(lclrsTemp.getString("driverName"));
            this.setDriverSex(lclrsTemp.getString("driverSex"));
            this.setDriverTypeCode(lclrsTemp.getString("driverTypeCode"));
            // String.valueOf on a java.sql.Date yields the yyyy-mm-dd form, for example
            // "1980-05-17". A NULL column gives a null Date, so the stored value becomes the
            // four-character text "null".
            this.setBirthday(String.valueOf(lclrsTemp.getDate("birthday")));
            this.setDriverGrade(lclrsTemp.getString("driverGrade"));
            this.setDriverSeaRoute(lclrsTemp.getString("driverSeaRoute"));
            this.setDrivingLicenseNo(lclrsTemp.getString("drivingLicenseNo"));
            this.setReceiveLicenseDate(String.valueOf(lclrsTemp.getDate("receiveLicenseDate")));
            this.setDrivingShipType(lclrsTemp.getString("drivingShipType"));
            // As with ItemNo, a NULL DrivingYear becomes "0" because getInt returns 0 for SQL
            // NULL.
            this.setDrivingYear(String.valueOf(lclrsTemp.getInt("drivingYear")));
            this.setChangelessFlag(lclrsTemp.getString("changelessFlag"));
            this.setFlag(lclrsTemp.getString("flag"));
            this.setQuantity(lclrsTemp.getString("quantity"));
            this.setSeniorDriverOrigin(lclrsTemp.getString("seniorDriverOrigin"));
            this.setMinorDriverOrigin(lclrsTemp.getString("minorDriverOrigin"));
            int_rval = 0;
        } else
            int_rval = 100;
        // Closing the result set and the statement here leaves the caller's pool ready for its
        // next prepared statement.
        lclrsTemp.close();
        pDBPool.closePreparedStatement();
        return int_rval;
    }

    /**
     * This is a read-only lookup, so no transaction is begun; the pool is only opened and then
     * closed.
     */
    public int getInfo(String ProvisonalNo, String SerialNo) throws Exception {
        int int_rval = 0;
        DbPool lclsDBPool = new DbPool();
        String lclsDataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
        lclsDBPool.open(lclsDataSourceName);
        try {
           
            int_rval = getInfo(lclsDBPool, ProvisonalNo, SerialNo);
            lclsDBPool.close();
        } catch (Exception e) {
            lclsDBPool.close();
            throw e;
        } finally {
        	
            lclsDBPool.close();
        }
        return int_rval;
    }

    public void open(String pWhereSql) {
    }

    public void fetch(int packet) {
    }

    public void close() {
    }

    /**
     * iWhere is appended verbatim after WHERE, so it must be a complete SQL condition such as
     * "ProvisonalNo = 'X'". An empty string leaves a bare WHERE in the statement.
     */
    public int getCount(DbPool pDBPool, String iWhere) throws Exception {
        int intRval = 0;
        String lclsSQL = " SELECT COUNT(*) FROM PrpZshipDriver WHERE " + iWhere;

        // Unlike the keyed methods, this uses a plain query with no bind parameters, so nothing in
        // iWhere is escaped.
        ResultSet lclrsTemp = pDBPool.query(lclsSQL);
        // COUNT(*) always returns one row, which holds the count; intRval stays 0 only if no row
        // comes back.
        if ((lclrsTemp.next())) {
            intRval = lclrsTemp.getInt(1);
            lclrsTemp.close();
        }

        return intRval;
    }

    public int getCount(String iWhere) throws Exception {
        int intRval = 0;
        DbPool lclsDBPool = new DbPool();
        lclsDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // This delegates to the pool-taking form and closes the pool afterward. No transaction
            // is needed because the method only reads.
            intRval = getCount(lclsDBPool, iWhere);
            lclsDBPool.close();
        } catch (Exception e) {
            lclsDBPool.close();
            throw e;
        } finally {
            lclsDBPool.close();
        }

        return intRval;
    }

    /**
     * 根据SQL查询，返回属性值满足查询表达式的业务数据集。
     */
    public Vector findByConditions(String pWhereSql) throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException are caught explicitly; any other exception still
        // reaches the finally close before it propagates.
        Vector lcvRval = new Vector();
        DbPool lclsDBPool = new DbPool();
        lclsDBPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            lcvRval = findByConditions(lclsDBPool, pWhereSql);
            lclsDBPool.close();
        } catch (SQLException e) {
            lclsDBPool.close();
            throw e;
        } catch (NamingException e) {
            lclsDBPool.close();
            throw e;
        } finally {
            lclsDBPool.close();
        }
        return lcvRval;
    }

    /**
     * 根据SQL查询，返回属性值满足查询表达式的业务数据集。外部负责提供数据库连接
     * 
     * @param pDBPool
     *            数据库连接池
     * @param pWhereSql
     *            查询语句
     */
    public Vector findByConditions(DbPool pDBPool, String pWhereSql) throws SQLException, NamingException {
        Vector lcvRval = new Vector();
        PrpZshipDriverSchema lclsRowInfo = null;
        // Despite its name, pWhereSql is passed straight to query, so it must be a full SELECT
        // statement. That statement must return columns under the names read below, or getString
        // and getInt will fail.
        ResultSet lclrsRval = pDBPool.query(pWhereSql);
        while ((lclrsRval.next())) {
            // Each row gets a fresh plain schema object rather than a DBPrpZshipDriver, so the
            // returned elements carry data but no persistence methods.
            lclsRowInfo = new PrpZshipDriverSchema();
            
            lclsRowInfo.setProvisonalNo(lclrsRval.getString("provisonalNo"));
            lclsRowInfo.setRiskCode(lclrsRval.getString("riskCode"));
            // The conversions match getInfo: integer columns that are NULL become "0", and date
            // columns that are NULL become "null".
            lclsRowInfo.setItemNo(String.valueOf(lclrsRval.getInt("itemNo")));
            lclsRowInfo.setSerialNo(String.valueOf(lclrsRval.getInt("serialNo")));
            lclsRowInfo.setDriverName(lclrsRval.getString("driverName"));
            lclsRowInfo.setDriverSex(lclrsRval.getString("driverSex"));
            lclsRowInfo.setDriverTypeCode(lclrsRval.getString("driverTypeCode"));
            lclsRowInfo.setBirthday(String.valueOf(lclrsRval.getDate("birthday")));
            lclsRowInfo.setDriverGrade(lclrsRval.getString("driverGrade"));
            lclsRowInfo.setDriverSeaRoute(lclrsRval.getString("driverSeaRoute"));
            lclsRowInfo.setDrivingLicenseNo(lclrsRval.getString("drivingLicenseNo"));
            lclsRowInfo.setReceiveLicenseDate(String.valueOf(lclrsRval.getDate("receiveLicenseDate")));
            lclsRowInfo.setDrivingShipType(lclrsRval.getString("drivingShipType"));
            lclsRowInfo.setDrivingYear(String.valueOf(lclrsRval.getInt("drivingYear")));
            lclsRowInfo.setChangelessFlag(lclrsRval.getString("changelessFlag"));
            lclsRowInfo.setFlag(lclrsRval.getString("flag"));
            lclsRowInfo.setQuantity(lclrsRval.getString("quantity"));
            lclsRowInfo.setSeniorDriverOrigin(lclrsRval.getString("seniorDriverOrigin"));
            lclsRowInfo.setMinorDriverOrigin(lclrsRval.getString("minorDriverOrigin"));
            

            // The rows keep the order the query returns them in; if there are no matching rows,
            // the result is an empty Vector, not null.
            lcvRval.add(lclsRowInfo);
        }

        lclrsRval.close();

        return lcvRval;
    }

    /**
     * 根据ProvisonalNo，返回其所对应的业务数据集
     * 
     * @param pDBPool
     *            数据库连接池
     * @param iProvisonalNo
     *            ProvisonalNo
     */
    public Vector findByProvisonalNo(DbPool pDBPool, String iProvisonalNo) throws Exception {
        Vector lcvRval = new Vector();
        PrpZshipDriverSchema lclsRowInfo = null;
        // The lookup filters on ProvisonalNo only, so it returns every driver row under that
        // number, whatever its SerialNo.
        String lclsSQL = " Select * From PrpZshipDriver Where ProvisonalNo = ?";
        pDBPool.prepareStatement(lclsSQL);
        pDBPool.setString(1, iProvisonalNo);
        // A prepared statement with a bound parameter is used here, so iProvisonalNo is passed as
        // a value rather than being spliced into the SQL text.
        ResultSet lclsRval = pDBPool.executePreparedQuery();
        while (lclsRval.next()) {
            lclsRowInfo = new PrpZshipDriverSchema();
            lclsRowInfo.setProvisonalNo(lclsRval.getString("provisonalNo"));
            lclsRowInfo.setRiskCode(lclsRval.getString("riskCode"));
            lclsRowInfo.setItemNo(String.valueOf(lclsRval.getInt("itemNo")));
            lclsRowInfo.setSerialNo(String.valueOf(lclsRval.getInt("serialNo")));
            lclsRowInfo.setDriverName(lclsRval.getString("driverName"));
            lclsRowInfo.setDriverSex(lclsRval.getString("driverSex"));
            lclsRowInfo.setDriverTypeCode(lclsRval.getString("driverTypeCode"));
            lclsRowInfo.setBirthday(String.valueOf(lclsRval.getDate("birthday")));
            lclsRowInfo.setDriverGrade(lclsRval.getString("driverGrade"));
            lclsRowInfo.setDriverSeaRoute(lclsRval.getString("driverSeaRoute"));
            lclsRowInfo.setDrivingLicenseNo(lclsRval.getString("drivingLicenseNo"));
            lclsRowInfo.setReceiveLicenseDate(String.valueOf(lclsRval.getDate("receiveLicenseDate")));
            lclsRowInfo.setDrivingShipType(lclsRval.getString("drivingShipType"));
            lclsRowInfo.setDrivingYear(String.valueOf(lclsRval.getInt("drivingYear")));
            lclsRowInfo.setChangelessFlag(lclsRval.getString("changelessFlag"));
            lclsRowInfo.setFlag(lclsRval.getString("flag"));
            lclsRowInfo.setQuantity(lclsRval.getString("quantity"));
            lclsRowInfo.setSeniorDriverOrigin(lclsRval.getString("seniorDriverOrigin"));
            lclsRowInfo.setMinorDriverOrigin(lclsRval.getString("minorDriverOrigin"));
          
            
            // Each row is appended as its own schema object, so the Vector size equals the number
            // of matching rows.
            lcvRval.add(lclsRowInfo);
        }

        lclsRval.close();
        // The statement is closed after the result set, mirroring getInfo, so the shared pool can
        // prepare its next statement.
        pDBPool.closePreparedStatement();

        return lcvRval;
    }

    public static void main(String args[]) {
      
    }
}
