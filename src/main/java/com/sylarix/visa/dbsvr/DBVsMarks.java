/*
 * Stores and reads VsMarks rows keyed by the pair SerialNo and LocTypeCode, using the fields
 * inherited from VsMarksSchema as the record buffer. As in DBVsLocCode, each method that takes a
 * pool only prepares, binds and runs one statement. Its twin without a pool opens one on
 * DDCCDATASOURCE, adds a transaction for insert, update and delete, and closes the pool. UseDate
 * travels as text. Reads render it with getDate()+"", which gives "null" for SQL NULL, and insert
 * and update turn that exact text back into a real null before binding.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsMarksSchema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBVsMarks </p>
 * <p>Description: DBVsMarks Utilities</p>
 */

public class DBVsMarks extends VsMarksSchema {
    public DBVsMarks() {
    }

    /**
     * Binds the 16 columns in the order of the INSERT list, with the index running from 1 to 16.
     * PressTimes, StatusID, ProvideTimes and RecycleTimes are sent as strings like the rest. It
     * never begins or commits a transaction.
     */
    public void insert(DbPool dbpool)
            throws Exception {

        //严格按照[字段顺序]进行设置
        String strSQL =
                " Insert Into VsMarks(" +
                " SerialNo, LocTypeCode, LocTypeName, PressTimes, BusinessNo, UseDate, UserCode, UserName, UserType, Status, StatusID, ProvideTimes, RecycleTimes, SpecialStatus, Remark, Flag) " +
                "values(" +
                "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);

        int index = 1;

        //严格按照[字段顺序]进行设置
       dbpool.setString(index++, getSerialNo());
      dbpool.setString(index++, getLocTypeCode());
      dbpool.setString(index++, getLocTypeName());
      dbpool.setString(index++, getPressTimes());
      dbpool.setString(index++, getBusinessNo());
      // A UseDate of exactly "null", as getInfo produces for a NULL column, is bound as a real
      // null so the column stays NULL. Any other text is sent unchanged.
      dbpool.setString(index++, "null".equals(getUseDate()) ? null : getUseDate());
      dbpool.setString(index++, getUserCode());
      dbpool.setString(index++, getUserName());
      dbpool.setString(index++, getUserType());
      dbpool.setString(index++, getStatus());
      dbpool.setString(index++, getStatusID());
      dbpool.setString(index++, getProvideTimes());
      dbpool.setString(index++, getRecycleTimes());
      dbpool.setString(index++, getSpecialStatus());
      dbpool.setString(index++, getRemark());
      dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Begins a transaction, inserts and commits. On failure it rolls back and rethrows, and
     * finally closes the pool.
     */
    public void insert()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Deletes by both key columns, so a row is removed only when SerialNo and LocTypeCode both
     * match. A partial match leaves it in place.
     */
    public void delete(DbPool dbpool, String serialNo, String locTypeCode)
            throws Exception {

        String strSQL =
                " Delete From VsMarks " +
                " Where SerialNo = ? And LocTypeCode = ?";
        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, serialNo);
        dbpool.setString(index++, locTypeCode);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow.
     */
    public void delete(String serialNo, String locTypeCode)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, serialNo, locTypeCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Sets all 16 columns, then binds getSerialNo() and getLocTypeCode() again as parameters 17
     * and 18 for the WHERE clause. The row is located by the key values this object currently
     * holds. Changing either key field before the call therefore targets a different row instead
     * of renaming the loaded one.
     */
    public void update(DbPool dbpool)
            throws Exception {
        String strSQL =
                " Update VsMarks Set " +
                "SerialNo = ?, LocTypeCode = ?, LocTypeName = ?, PressTimes = ?, BusinessNo = ?, UseDate = ?, UserCode = ?, UserName = ?, UserType = ?, Status = ?, StatusID = ?, ProvideTimes = ?, RecycleTimes = ?, SpecialStatus = ?, Remark = ?, Flag = ? " +
                " Where SerialNo = ? And LocTypeCode = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;

        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getLocTypeCode());
        dbpool.setString(index++, getLocTypeName());
        dbpool.setString(index++, getPressTimes());
        dbpool.setString(index++, getBusinessNo());
        // Same conversion of the text "null" to NULL as insert, so a record that getInfo read with
        // no use date can be written back without storing that word.
        dbpool.setString(index++, "null".equals(getUseDate()) ? null : getUseDate());
        dbpool.setString(index++, getUserCode());
        dbpool.setString(index++, getUserName());
        dbpool.setString(index++, getUserType());
        dbpool.setString(index++, getStatus());
        dbpool.setString(index++, getStatusID());
        dbpool.setString(index++, getProvideTimes());
        dbpool.setString(index++, getRecycleTimes());
        dbpool.setString(index++, getSpecialStatus());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());

        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getLocTypeCode());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper like insert(), committing the update or rolling it back and
     * rethrowing.
     */
    public void update()
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row matching both keys into this object and returns 0. If no row matches it
     * returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool dbpool, String serialNo, String locTypeCode)
            throws Exception {

        int intResult = 0;
        String strSQL =
                " Select * From VsMarks " +
                " Where SerialNo = ? And LocTypeCode = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, serialNo);
          dbpool.setString(2, locTypeCode);

        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
        //表结构有改动，请注意修改以下内容
          setSerialNo(rs.getString("serialNo"));
          setLocTypeCode(rs.getString("locTypeCode"));
          setLocTypeName(rs.getString("locTypeName"));
          // Integer columns are read with getInt and turned into text, so SQL NULL becomes "0" and
          // a press count of 3 becomes "3".
          setPressTimes(rs.getInt("pressTimes")+"");
          setBusinessNo(rs.getString("businessNo"));
          // java.sql.Date text is yyyy-mm-dd, or "null" for SQL NULL, which insert and update
          // recognise.
          setUseDate(rs.getDate("useDate")+"");
          setUserCode(rs.getString("userCode"));
          setUserName(rs.getString("userName"));
          setUserType(rs.getString("userType"));
          setStatus(rs.getString("status"));
          setStatusID(rs.getInt("statusID")+"");
          setProvideTimes(rs.getInt("provideTimes")+"");
          setRecycleTimes(rs.getInt("recycleTimes")+"");
          setSpecialStatus(rs.getString("specialStatus"));
          setRemark(rs.getString("remark"));
          setFlag(rs.getString("flag"));

            intResult = 0;
        }
        else {
            intResult = 100;
        }

        rs.close();
        dbpool.closePreparedStatement();

        return intResult;
    }
    /**
     * Single read without a transaction; finally closes the pool on both the return path and the
     * throw path.
     */
    public int getInfo(String serialNo, String locTypeCode)
            throws Exception {
        DbPool dbpool;
        int intResult = 0;

        dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, serialNo, locTypeCode);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * open, fetch and close have empty bodies and do no work.
     */
    public void open(String strSQL) {
    }
    public void fetch(int num) {

    }
    public void close() {

    }

    /**
     * Appends strWhere verbatim after WHERE, so it must be a whole condition such as SerialNo =
     * '001'. Returns 0 when the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception {

        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM VsMarks " +
                        " WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);

        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens its own pool for the count and closes it in finally; no transaction is used.
     */
    public int getCount(String strWhere)
            throws Exception {

        DbPool dbpool;
        int intCount = 0;

        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;

        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Catches SQLException and NamingException only to close the pool and rethrow them; other
     * exceptions leave through the close in finally.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {

        DbPool dbpool;
        Vector vector = new Vector();

        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;

        } catch (NamingException namex) {
            dbpool.close();
            throw namex;
        }

        finally {
            dbpool.close();
        }

        return vector;
    }

    /**
     * The query must return every column read below. Each row becomes a new VsMarksSchema in
     * result order, and this object's fields are left unchanged. UseDate is read with getDate()+""
     * as in getInfo, so a NULL use date shows up as "null" in these results too.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {

        Vector vector = new Vector();
        VsMarksSchema vsMarksSchema = null;

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            vsMarksSchema = new VsMarksSchema();
            vsMarksSchema.setSerialNo(rs.getString("serialNo"));
            vsMarksSchema.setLocTypeCode(rs.getString("locTypeCode"));
            vsMarksSchema.setLocTypeName(rs.getString("locTypeName"));
            vsMarksSchema.setPressTimes(""+rs.getInt("pressTimes"));
            vsMarksSchema.setBusinessNo(rs.getString("businessNo"));
            vsMarksSchema.setUseDate(rs.getDate("useDate")+"");
            vsMarksSchema.setUserCode(rs.getString("userCode"));
            vsMarksSchema.setUserName(rs.getString("userName"));
            vsMarksSchema.setUserType(rs.getString("userType"));
            vsMarksSchema.setStatus(rs.getString("status"));
            vsMarksSchema.setStatusID(""+rs.getInt("statusID"));
            vsMarksSchema.setProvideTimes(""+rs.getInt("provideTimes"));
            vsMarksSchema.setRecycleTimes(""+rs.getInt("recycleTimes"));
            vsMarksSchema.setSpecialStatus(rs.getString("specialStatus"));
            vsMarksSchema.setRemark(rs.getString("remark"));
            vsMarksSchema.setFlag(rs.getString("flag"));
            vector.add(vsMarksSchema);
        }

        rs.close();

        return vector;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {

    }
}
