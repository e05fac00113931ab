/*
 * Persists PrpGJinsuredArtif rows from the field values inherited from PrpGJinsuredArtifSchema and
 * loads them back. Each operation comes in two forms. One runs on a DbPool supplied by the caller
 * and leaves transaction control to the caller. The other opens its own connection to the data
 * source named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the
 * connection. Insert and update bind the current fields as statement parameters; getInfo copies
 * one row, found by endorse number and serial number, into this object, while findByConditions
 * builds a new schema object for every row of a caller's query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJinsuredArtifSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row state lives in the fields inherited from the schema class; insert and update read those
 * fields and getInfo overwrites them, so one instance stands for one row at a time.
 */
public class DBPrpGJinsuredArtif extends PrpGJinsuredArtifSchema {

    /**
     * 插入表PrpGJinsuredArtif
     * 
     * @param poolPara
     * @throws Exception
     */
    public void insert(DbPool poolPara) throws Exception {
        // Twelve placeholders, bound below in the same order as this column list; adding a column
        // means adding a placeholder and a setter call in the matching position.
        String strSQL = " Insert Into PrpGJinsuredArtif(" + " EndorseNo" + ", PolicyNo" + ", SerialNo"
            + ", InsuredFlag" + ", LeaderName" + ", LeaderID" + ", PhoneNumber" + ", PostCode" + ", BusinessCode"
            + ", RevenueRegistNo" + ", CarType" + ", Flag"
            + ") values(?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter indexes start at 1, and the post-increment moves to the next index after
        // each bind.
        int iPara = 1;
        poolPara.prepareStatement(strSQL);
        poolPara.setString(iPara++, getEndorseNo());
        poolPara.setString(iPara++, getPolicyNo());
        // The serial number is bound as a long here and in update, while delete receives it as a
        // string parameter.
        poolPara.setLong(iPara++, getSerialNo());
        poolPara.setString(iPara++, getInsuredFlag());
        poolPara.setString(iPara++, getLeaderName());
        poolPara.setString(iPara++, getLeaderID());
        poolPara.setString(iPara++, getPhoneNumber());
        poolPara.setString(iPara++, getPostCode());
        poolPara.setString(iPara++, getBusinessCode());
        poolPara.setString(iPara++, getRevenueRegistNo());
        poolPara.setString(iPara++, getCarType());
        poolPara.setString(iPara++, getFlag());

        poolPara.executePreparedUpdate();
        poolPara.closePreparedStatement();
    }

    /**
     * 插入表PrpGJinsuredArtif
     * 
     * @throws Exception
     */
    public void insert() throws Exception {

        // The connection is private to this call, so the insert commits on its own; work that must
        // share one transaction with other statements should call the DbPool overload on a common
        // pool.
        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pDBConn.beginTransaction();
            insert(pDBConn);
            pDBConn.commitTransaction();
            pDBConn.close();
        } catch (Exception exception) {
            // On any failure the insert is rolled back before the exception is rethrown unchanged;
            // close also sits in finally, so the connection is released on both the success and
            // the failure path.
            pDBConn.rollbackTransaction();
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
    }

    /**
     * 从表PrpGJinsuredArtif删除数据
     * 
     * @param poolPara
     * @throws Exception
     */
    public void delete(DbPool poolPara, String endorseNo, String serialNo) throws Exception {
        // A row is matched on endorse number and serial number together, and both keys are bound
        // as strings.
        String strSQL = " Delete From PrpGJinsuredArtif Where " + "endorseNo = ?"
            + " And serialNo = ?";
        int iPara = 1;
        poolPara.prepareStatement(strSQL);
        poolPara.setString(iPara++, endorseNo);
        poolPara.setString(iPara++, serialNo);
        poolPara.executePreparedUpdate();
        poolPara.closePreparedStatement();
    }

    /**
     * 从表PrpGJinsuredArtif删除数据
     * 
     * @throws Exception
     */
    public void delete(String endorseNo, String serialNo) throws Exception {

        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pDBConn.beginTransaction();
            delete(pDBConn, endorseNo, serialNo);
            pDBConn.commitTransaction();
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.rollbackTransaction();
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
    }

    /**
     * 更新表PrpGJinsuredArtif数据
     * 
     * @param poolPara
     * @throws Exception
     */
    public void update(DbPool poolPara) throws Exception {
        // The SET list rewrites the key columns too, but with the same getter values the WHERE
        // clause uses, so an update never moves a row to a different key; changing a key takes a
        // delete followed by an insert.
        String strSQL = " Update PrpGJinsuredArtif Set " + "endorseNo = ?" + ", " + "policyNo = ?"
            + ", " + "serialNo = ?" + ", " + "insuredFlag = ?" + ", " + "leaderName = ?" + ", "
            + "leaderID = ?" + ", " + "phoneNumber = ?" + ", " + "postCode = ?" + ", "
            + "businessCode = ?" + ", " + "revenueRegistNo = ?" + ", " + "carType = ?"
            + ", " + "flag = ?" + " Where " + "endorseNo = ?" + " And serialNo = ?";

        int iPara = 1;
        poolPara.prepareStatement(strSQL);
        poolPara.setString(iPara++, getEndorseNo());
        poolPara.setString(iPara++, getPolicyNo());
        poolPara.setLong(iPara++, getSerialNo());
        poolPara.setString(iPara++, getInsuredFlag());
        poolPara.setString(iPara++, getLeaderName());
        poolPara.setString(iPara++, getLeaderID());
        poolPara.setString(iPara++, getPhoneNumber());
        poolPara.setString(iPara++, getPostCode());
        poolPara.setString(iPara++, getBusinessCode());
        poolPara.setString(iPara++, getRevenueRegistNo());
        poolPara.setString(iPara++, getCarType());
        poolPara.setString(iPara++, getFlag());
        // These two values bind the WHERE clause after the twelve SET values, giving fourteen
        // parameters in all.
        poolPara.setString(iPara++, getEndorseNo());
        poolPara.setLong(iPara++, getSerialNo());
        poolPara.executePreparedUpdate();
        poolPara.closePreparedStatement();
    }

    /**
     * 更新表PrpGJinsuredArtif数据
     * 
     * @throws Exception
     */
    public void update() throws Exception {
        // Same connection and transaction handling as the no-argument insert: commit on success,
        // rollback and rethrow on failure.
        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            pDBConn.beginTransaction();
            update(pDBConn);
            pDBConn.commitTransaction();
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.rollbackTransaction();
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
    }

    /**
     * 从表PrpGJinsuredArtif读取结果集
     * 
     * @param poolPara
     * @return 0 找到记录，100 未找到
     * @throws Exception
     */
    public int getInfo(DbPool poolPara, String endorseNo, String serialNo) throws Exception {
        int i = 0;
        // This statement is built as text rather than with placeholders, so each key passes
        // through quoteLiteral; a null key still becomes the text 'null', since Java string
        // concatenation renders null that way.
        String strSQL = " Select * From PrpGJinsuredArtif Where " + "endorseNo = " + "'"
            + quoteLiteral(endorseNo) + "'" + " And serialNo = " + "'" + quoteLiteral(serialNo)
            + "'" + "";

        ResultSet mrs = poolPara.query(strSQL);

        // Only the first matching row is copied; when none matches, the fields keep their earlier
        // values and the method returns 100 instead of 0.
        if (mrs.next()) {
            setEndorseNo(mrs.getString("endorseNo"));
            setPolicyNo(mrs.getString("policyNo"));
            setSerialNo(mrs.getString("serialNo"));
            setInsuredFlag(mrs.getString("insuredFlag"));
            setLeaderName(mrs.getString("leaderName"));
            setLeaderID(mrs.getString("leaderID"));
            setPhoneNumber(mrs.getString("phoneNumber"));
            setPostCode(mrs.getString("postCode"));
            setBusinessCode(mrs.getString("businessCode"));
            setRevenueRegistNo(mrs.getString("revenueRegistNo"));
            setCarType(mrs.getString("carType"));
            setFlag(mrs.getString("flag"));
            i = 0;
        } else {
            i = 100;
        }
        mrs.close();
        return i;
    }

    /**
     * 从表PrpGJinsuredArtif读取结果集
     * 
     * @return 0 找到记录，100 未找到
     * @throws Exception
     */
    public int getInfo(String endorseNo, String serialNo) throws Exception {
        int i = 0;
        DbPool pDBConn = new DbPool();

        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        pDBConn.open(strDataSource);

        try {
            // No transaction is opened because the call only reads.
            i = getInfo(pDBConn, endorseNo, serialNo);
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
        return i;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * 计算符合条件的项目数
     * 
     * @param poolPara
     * @param whereClause
     * @return 符合条件的记录数
     * @throws Exception
     */
    public int getCount(DbPool poolPara, String whereClause) throws java.lang.Exception {
        int cnt = 0;
        // The condition is appended as given, so the caller supplies complete SQL after WHERE,
        // such as policyNo = 'P1', with any quoting already done; COUNT(*) returns 0 when nothing
        // matches.
        String strSQL = " SELECT COUNT(*) FROM PrpGJinsuredArtif WHERE " + whereClause;
        ResultSet mrs = poolPara.query(strSQL);
        if (mrs.next()) {
            cnt = mrs.getInt(1);
            mrs.close();
        }
        return cnt;
    }

    /**
     * 计算符合条件的项目数
     * 
     * @param whereClause
     * @return 符合条件的记录数
     * @throws Exception
     */
    public int getCount(String whereClause) throws java.lang.Exception {
        int cnt = 0;
        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            cnt = getCount(pDBConn, whereClause);
            pDBConn.close();
        } catch (Exception exception) {
            pDBConn.close();
            throw exception;
        } finally {
            pDBConn.close();
        }
        return cnt;
    }

    /**
     * 按特定条件查找表PrpGJinsuredArtif
     * 
     * @param strSQL
     * @throws Exception
     */
    public Vector findByConditions(String strSQL) throws java.lang.Exception, SQLException,
        NamingException {
        Vector v = new Vector();

        DbPool pDBConn = new DbPool();
        pDBConn.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Only SQLException and NamingException are caught here; any other exception still
            // propagates, and the finally block closes the connection on that path too.
            v = findByConditions(pDBConn, strSQL);
            pDBConn.close();
        } catch (SQLException sqlexception) {
            pDBConn.close();
            throw sqlexception;
        } catch (NamingException namingexception) {
            pDBConn.close();
            throw namingexception;
        } finally {
            pDBConn.close();
        }
        return v;
    }

    /**
     * 按特定条件查找表PrpGJinsuredArtif
     * 
     * @param poolPara
     * @param strSQL
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool poolPara, String strSQL) throws SQLException,
        NamingException {
        Vector v = new Vector();

        PrpGJinsuredArtifSchema tSchema = null;
        // strSQL must be a complete query returning every column read below by name. Each row
        // fills a new schema object, so this object's own fields stay untouched, and a query with
        // no rows yields an empty Vector.
        ResultSet mrs = poolPara.query(strSQL);
        while (mrs.next()) {
            tSchema = new PrpGJinsuredArtifSchema();
            tSchema.setEndorseNo(mrs.getString("endorseNo"));
            tSchema.setPolicyNo(mrs.getString("policyNo"));
            tSchema.setSerialNo(mrs.getString("serialNo"));
            tSchema.setInsuredFlag(mrs.getString("insuredFlag"));
            tSchema.setLeaderName(mrs.getString("leaderName"));
            tSchema.setLeaderID(mrs.getString("leaderID"));
            tSchema.setPhoneNumber(mrs.getString("phoneNumber"));
            tSchema.setPostCode(mrs.getString("postCode"));
            tSchema.setBusinessCode(mrs.getString("businessCode"));
            tSchema.setRevenueRegistNo(mrs.getString("revenueRegistNo"));
            tSchema.setCarType(mrs.getString("carType"));
            tSchema.setFlag(mrs.getString("flag"));
            v.add(tSchema);
        }
        mrs.close();
        return v;
    }

    /**
     * Doubles every single quote so a value cannot end the surrounding SQL literal early: O'Brien
     * becomes O''Brien. A null value is returned as null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] arg) {
    }

}
