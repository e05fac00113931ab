/*
 * Maps the fields inherited from PrpCPinsuredArtifSchema onto PrpCPinsuredArtif rows for insert,
 * update, delete, single-row load, count and free-form query. Each operation has a form that takes
 * a caller's DbPool and only runs the statement, so the caller owns the connection and any
 * transaction. The matching no-pool form opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates, and closes the pool. Reads copy columns back through
 * setters, turning the integer SerialNo column into a string.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPinsuredArtif extends PrpCPinsuredArtifSchema {
    public DBPrpCPinsuredArtif() {}

    /**
     * Binds the eleven columns in the same order as the column list, so reordering either one
     * requires reordering the other; it needs no transaction of its own and commits nothing.
     */
    public void insert(DbPool dbPool) throws Exception {
        String strSQL = " Insert Into PrpCPinsuredArtif("
                + " PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag)"
                + " values(?,?,?,?,?,?,?,?,?,?,?)";
        // Running parameter index, advanced after each bind so that it reaches 12 once the
        // eleventh value is set.
        int i = 1;

        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, this.getPolicyNo());
        dbPool.setLong(i++, this.getSerialNo());
        dbPool.setString(i++, this.getInsuredFlag());
        dbPool.setString(i++, this.getLeaderName());
        dbPool.setString(i++, this.getLeaderID());
        dbPool.setString(i++, this.getPhoneNumber());
        dbPool.setString(i++, this.getPostCode());
        dbPool.setString(i++, this.getBusinessCode());
        dbPool.setString(i++, this.getRevenueRegistNo());
        dbPool.setString(i++, this.getCarType());
        dbPool.setString(i++, this.getFlag());
        dbPool.executePreparedUpdate();
        // The statement is closed here but the pool stays open for the caller's next statement.
        dbPool.closePreparedStatement();
    }

    /**
     * Runs the pooled insert in its own transaction, and the pool is closed on success and on
     * failure alike.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex){
            // Rolling back before rethrowing leaves no partial row, and the caller still sees the
            // original exception.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }finally {
            dbPool.close();
        }
    }

    /**
     * Both keys are bound as strings, so the database's own conversion decides how the serial
     * number matches; a pair that matches nothing deletes nothing and does not fail.
     */
    public void delete(DbPool dbPool, String policyNo, String serialNo) throws Exception {
        String strSQL = " Delete From PrpCPinsuredArtif Where PolicyNo = ? And SerialNo = ?";

        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, policyNo);
        dbPool.setString(2, serialNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }


    /**
     * Same transaction pattern as insert(): commit on success, roll back and rethrow on failure.
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbPool.beginTransaction();
            this.delete(dbPool, policyNo, serialNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw  ex;
        }
        finally {
            dbPool.close();
        }
    }

    /**
     * The row is found by this object's current PolicyNo and SerialNo, and those same values are
     * written back, so this method can change the other nine columns but never the key.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL = " Update PrpCPinsuredArtif Set"
                + " PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?," +
                " PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ?"
                + " Where PolicyNo = ? And SerialNo = ?";
        int i = 1;

        dbPool.prepareStatement(strSQL);
        dbPool.setString(i++, this.getPolicyNo());
        dbPool.setLong(i++, this.getSerialNo());
        dbPool.setString(i++, this.getInsuredFlag());
        dbPool.setString(i++, this.getLeaderName());
        dbPool.setString(i++, this.getLeaderID());
        dbPool.setString(i++, this.getPhoneNumber());
        dbPool.setString(i++, this.getPostCode());
        dbPool.setString(i++, this.getBusinessCode());
        dbPool.setString(i++, this.getRevenueRegistNo());
        dbPool.setString(i++, this.getCarType());
        dbPool.setString(i++, this.getFlag());
        // Parameters 12 and 13 repeat the key values for the Where clause, after the eleven Set
        // values.
        dbPool.setString(i++, this.getPolicyNo());
        dbPool.setLong(i++, this.getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Wraps the pooled update in its own transaction and rolls it back if it throws.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }finally {
            dbPool.close();
        }
    }

    /**
     * Loads the record into this object; returns 0 when found, 100 when not found.
     */
    public int getInfo(DbPool dbPool, String policyNo,
            String serialNo) throws Exception{
        int intResult = 0;
        // The keys are put into the text as quoted literals rather than bound; a null key is
        // appended by StringBuilder as the text null, giving the literal 'null'.
        String strSQL = new StringBuilder(" Select * From PrpCPinsuredArtif Where PolicyNo = ")
                .append("'").append(quoteLiteral(policyNo)).append("'")
                .append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'")
                .toString();

        ResultSet rs = dbPool.query(strSQL);

        // Only the first matching row is read, so if more than one row matched, the rest would be
        // ignored.
        if(rs.next()){
            this.setPolicyNo(rs.getString("policyNo"));
            // The integer column is turned into text with the + "" concatenation, so serial 7 is
            // stored as "7"; a SQL NULL reads as 0 and becomes "0".
            this.setSerialNo(rs.getInt("serialNo") + "");
            this.setInsuredFlag(rs.getString("insuredFlag"));
            this.setLeaderName(rs.getString("leaderName"));
            this.setLeaderID(rs.getString("leaderID"));
            this.setPhoneNumber(rs.getString("phoneNumber"));
            this.setPostCode(rs.getString("postCode"));
            this.setBusinessCode(rs.getString("businessCode"));
            this.setRevenueRegistNo(rs.getString("revenueRegistNo"));
            this.setCarType(rs.getString("carType"));
            this.setFlag(rs.getString("flag"));
            intResult = 0;
        }
        else intResult = 100;

        rs.close();
        return intResult;
    }

    /**
     * Doubles each single quote so the value stays within its quoted literal, for example O'Neil
     * becomes O''Neil; null is passed through unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Read-only, so no transaction is opened; the pool is closed whether the lookup succeeds or
     * throws.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try{
            intResult = this.getInfo(dbPool, policyNo, serialNo);
            dbPool.close();
        }
        catch (Exception ex){
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }

        return intResult;
    }

    public void open(String strSQL){

    }

    public void fetch(int intCount){

    }

    public void close(){

    }

    /**
     * The caller's condition text is appended after WHERE without change, and the combined
     * statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(DbPool dbPool, String strWhere)
            throws Exception{
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPinsuredArtif WHERE ")
                .append(strWhere)
                .toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbPool.query(strSQL);
        // When the query gives no row, the count stays 0.
        if(rs.next()){
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens a pool only for the count and closes it on every path.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            intCount = this.getCount(dbPool,strWhere);
            dbPool.close();
        }
        catch (Exception ex){
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }

        return intCount;
    }

    /**
     * Only SQLException and NamingException are caught here, but any other exception still passes
     * through the finally block, so the pool is closed in every case.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException{
        Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            vector = this.findByConditions(dbPool, strSQL);
            dbPool.close();
        }
        catch (SQLException ex){
            dbPool.close();
            throw ex;
        }
        catch (NamingException ex){
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }

        return vector;
    }

    /**
     * strSQL must be a complete query whose columns include every name read below; each row
     * becomes a new schema object, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool, String strSQL)
            throws  SQLException, NamingException{
        Vector vector = new Vector();
        PrpCPinsuredArtifSchema prpCinsuredArtifSchema = null;

        ResultSet rs = dbPool.query(strSQL);
        while (rs.next()){
            // A fresh object for each row is needed because every element in the Vector must hold
            // its own row's values.
            prpCinsuredArtifSchema = new PrpCPinsuredArtifSchema();
            prpCinsuredArtifSchema.setPolicyNo(rs.getString("policyNo"));
            // As in getInfo, the integer serial number is stored as its decimal text.
            prpCinsuredArtifSchema.setSerialNo(rs.getInt("serialNo") + "");
            prpCinsuredArtifSchema.setInsuredFlag(rs.getString("insuredFlag"));
            prpCinsuredArtifSchema.setLeaderName(rs.getString("leaderName"));
            prpCinsuredArtifSchema.setLeaderID(rs.getString("leaderID"));
            prpCinsuredArtifSchema.setPhoneNumber(rs.getString("phoneNumber"));
            prpCinsuredArtifSchema.setPostCode(rs.getString("postCode"));
            prpCinsuredArtifSchema.setBusinessCode(rs.getString("businessCode"));
            prpCinsuredArtifSchema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
            prpCinsuredArtifSchema.setCarType(rs.getString("carType"));
            prpCinsuredArtifSchema.setFlag(rs.getString("flag"));
            vector.add(prpCinsuredArtifSchema);
        }
        rs.close();

        return vector;
    }

    public static void main(String[] args){

    }

}
