/*
 * Maps rows of the PrpZplan table, keyed by the pair ProvisonalNo plus SerialNo, between the
 * database and the fields inherited from PrpZplanSchema. Each operation comes in two forms. One
 * overload takes a caller's DbPool, prepares one statement, binds values as strings, runs it and
 * closes the statement. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property and delegates to the first. The self-opening insert, update and delete
 * run inside a transaction that commits on success and rolls back on any exception. Reads either
 * fill this object's own fields (getInfo) or build fresh PrpZplanSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据库操作类
 */
public class DBPrpZplan extends PrpZplanSchema {

    /**
     * 插入数据操作
     *
     * @param dbpool 数据库连接池对象
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list fixes the binding order below: eleven placeholders are filled from the
        // inherited getters in exactly this sequence, so adding or moving a column means changing
        // both the list and the setString calls.
        String strSQL = " Insert Into PrpZplan( "
            + " ProvisonalNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, DelinquentFee, Flag, PlanStartDate) values(?,?,?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);
        // JDBC parameters are numbered from 1, and the post-increment advances one per call, so
        // the eleventh call binds PlanStartDate to placeholder 11; numeric and date columns are
        // bound as strings too.
        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setString(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getPlanFee());
        dbpool.setString(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getPlanStartDate());

        // No commit happens here, so the insert belongs to whatever transaction the caller has
        // open on dbpool, and several writes can share one commit.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入数据操作
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // Takes no arguments: the row written is whatever the inherited fields hold, so they must
        // be set before this call.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // If the delegated insert throws, the catch rolls back first and then rethrows the
            // same exception.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据库操作业务逻辑：删除
     *
     * @param dbpool 数据库连接池对象
     * @throws Exception
     */
    public void delete(
        DbPool dbpool
        , String provisonalNo
        , String serialNo) throws Exception {
        // The update count from executePreparedUpdate is not examined, so a key pair that matches
        // no row still returns normally from this method.
        String strSQL = " Delete From PrpZplan "
            + " Where ProvisonalNo = ? And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, provisonalNo);
        dbpool.setString(2, serialNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除数据
     * 从数据库中删除Schema中ID号对应的记录
     */
    public void delete(
        String provisonalNo
        , String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, provisonalNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据库操作业务逻辑：更新
     *
     * @param dbpool 数据库连接池对象
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Thirteen placeholders: the eleven SET values come first, then the two WHERE keys, bound
        // in that order below.
        String strSQL = " Update PrpZplan Set "
            + " ProvisonalNo = ?, EndorseNo = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate = ?, Currency = ?, PlanFee = ?, DelinquentFee = ?, Flag = ?, PlanStartDate = ?"
            + " Where ProvisonalNo = ? And SerialNo = ?";

        dbpool.prepareStatement(strSQL);

        int index = 1;
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setString(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getPlanFee());
        dbpool.setString(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getPlanStartDate());
        // The WHERE keys come from the same getters as the SET values, so the key columns are
        // written back with the values they were matched on. New key values select a different row
        // rather than renaming this one, and a key that matches nothing changes no row.
        dbpool.setString(index++, getProvisonalNo());
        dbpool.setString(index++, getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 数据操作：更新
     * 更新对象参数
     * db被ID对应的记录
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据操作：根据条件查找
     * 如果db中被ID对应的记录存在
     * 则返回0，否则返回100
     *
     * @param dbpool 数据库连接池对象
     * @throws Exception
     */
    public int getInfo(
        DbPool dbpool
        , String provisonalNo
        , String serialNo) throws Exception {
        int iResult = 0;
        String strSQL = " Select * From PrpZplan "
            + " Where ProvisonalNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);

        dbpool.setString(1, provisonalNo);
        dbpool.setString(2, serialNo);

        ResultSet rs = dbpool.executePreparedQuery();

        // Only the first matching row is read, and it overwrites this object's own fields; when
        // nothing matches, the fields keep their earlier values.
        if (rs.next()) {
            setProvisonalNo(rs.getString("provisonalNo"));
            setEndorseNo(rs.getString("endorseNo"));
            // Numbers become strings: serialNo 3 gives "3", and a planFee of 1200 read through
            // getDouble gives "1200.0"; a SQL NULL here gives "0" or "0.0", because getInt and
            // getDouble return zero for NULL.
            setSerialNo(String.valueOf(rs.getInt("serialNo")));
            setPayNo(String.valueOf(rs.getInt("payNo")));
            setPayReason(rs.getString("payReason"));
            // java.sql.Date prints as yyyy-mm-dd; a NULL date reaches String.valueOf as a null
            // object, so the field is set to the text "null".
            setPlanDate(String.valueOf(rs.getDate("planDate")));
            setCurrency(rs.getString("currency"));
            setPlanFee(String.valueOf(rs.getDouble("planFee")));
            setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
            setFlag(rs.getString("flag"));
            setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
            iResult = 0;
        } else {
            iResult = 100;
        }
        rs.close();
        dbpool.closePreparedStatement();
        return iResult;
    }

    /**
     * 数据操作：根据条件查找
     * 如果db中被ID对应的记录存在
     * 则返回0，否则返回100
     *
     * @throws Exception
     */
    public int getInfo(
        String provisonalNo
        , String serialNo) throws Exception {
        int iResult = 0;
        // No transaction is begun because the lookup only reads, but the pool is still closed on
        // both the normal and the exception path.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            iResult = getInfo(dbpool, provisonalNo, serialNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return iResult;
    }

    /**
     * 数据操作：绑定查询
     * 根据条件返回一个预置语法为SQL的一个结果集
     *
     * @param strwhere SQL句
     */
    public void open(String strwhere) {

    }

    /**
     * 数据操作：绑定查询
     * 根据条件返回一个预置语法为SQL的一个结果集
     *
     * @param rowNo 行号
     */
    public void fetch(int rowNo) {

    }

    /**
     * 数据操作：绑定查询
     * 关闭绑定语法的查询
     */
    public void close() {

    }

    /**
     * 根据特定条件进行查询
     *
     * @param dbpool  数据库连接池对象
     * @param strwhere where条件子句
     * @return 满足条件的记录数
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strwhere) throws Exception {
        int totalCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpZplan";
        // strwhere is appended after " WHERE " as raw SQL, so it must be a non-empty condition.
        // For example, ProvisonalNo = 'P1' gives SELECT COUNT(*) FROM PrpZplan WHERE ProvisonalNo
        // = 'P1'.
        strSQL += " WHERE " + strwhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) always yields one row, and its first column is the total.
        if (rs.next()) {
            totalCount = rs.getInt(1);
            rs.close();
        }
        return totalCount;
    }

    /**
     * 根据特定条件进行查询
     *
     * @param strwhere where条件子句
     * @return 满足条件的记录数
     * @throws Exception
     */
    public int getCount(String strwhere) throws Exception {
        int iResult = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            iResult = getCount(dbpool, strwhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return iResult;
    }

    /**
     * 根据条件从数据库里批量查询
     *
     * @param whereSql 条件子句
     * @return
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String whereSql)
        throws
        Exception, SQLException, NamingException {
        // Only SQLException and NamingException are caught by name; any other exception still
        // passes through finally, which closes the pool.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, whereSql);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * 根据条件从数据库里批量查询
     *
     * @param whereSql 条件子句
     * @param dbpool   数据库连接池对象
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String whereSql)
        throws
        SQLException, NamingException {
        Vector v = new Vector();

        PrpZplanSchema prpZplanschemaObj = null;
        // whereSql is run as the whole statement, not appended to a SELECT. The caller must pass a
        // complete query whose result has every column read below, such as Select * From PrpZplan
        // Where ProvisonalNo = 'P1'.
        ResultSet rs = dbpool.query(whereSql);
        while (rs.next()) {
            // Each row gets its own new PrpZplanSchema, leaving this object's fields untouched;
            // value conversions follow getInfo.
            prpZplanschemaObj = new PrpZplanSchema();
            prpZplanschemaObj.setProvisonalNo(rs.getString("provisonalNo"));
            prpZplanschemaObj.setEndorseNo(rs.getString("endorseNo"));
            prpZplanschemaObj.setSerialNo(String.valueOf(rs.getInt("serialNo")));
            prpZplanschemaObj.setPayNo(String.valueOf(rs.getInt("payNo")));
            prpZplanschemaObj.setPayReason(rs.getString("payReason"));
            prpZplanschemaObj.setPlanDate(String.valueOf(rs.getDate("planDate")));
            prpZplanschemaObj.setCurrency(rs.getString("currency"));
            prpZplanschemaObj.setPlanFee(String.valueOf(rs.getDouble("planFee")));
            prpZplanschemaObj.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
            prpZplanschemaObj.setFlag(rs.getString("flag"));
            prpZplanschemaObj.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
            v.add(prpZplanschemaObj);
        }
        // The query does not use a prepared statement, so only the result set is closed; no
        // matching rows yields an empty Vector.
        rs.close();
        return v;
    }

    /**
     * 根据投保申请单号PROVISONALNO=进行查询
     *
     * @param dbpool 数据库连接池对象
     * @return 满足条件的记录
     * @throws Exception
     */
    public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
        Vector v = new Vector();
        PrpZplanSchema prpZplanschemaObj = null;
        // Matches on ProvisonalNo alone, so every SerialNo under that number comes back as a
        // separate object.
        String strSQL = " Select * From PrpZplan "
            + " Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProvisonalNo);

        ResultSet rs = dbpool.executePreparedQuery();

        while (rs.next()) {
            prpZplanschemaObj = new PrpZplanSchema();
            prpZplanschemaObj.setProvisonalNo(rs.getString("provisonalNo"));
            prpZplanschemaObj.setEndorseNo(rs.getString("endorseNo"));
            prpZplanschemaObj.setSerialNo(String.valueOf(rs.getInt("serialNo")));
            prpZplanschemaObj.setPayNo(String.valueOf(rs.getInt("payNo")));
            prpZplanschemaObj.setPayReason(rs.getString("payReason"));
            prpZplanschemaObj.setPlanDate(String.valueOf(rs.getDate("planDate")));
            prpZplanschemaObj.setCurrency(rs.getString("currency"));
            prpZplanschemaObj.setPlanFee(String.valueOf(rs.getDouble("planFee")));
            prpZplanschemaObj.setDelinquentFee(String.valueOf(rs.getDouble("delinquentFee")));
            prpZplanschemaObj.setFlag(rs.getString("flag"));
            prpZplanschemaObj.setPlanStartDate(String.valueOf(rs.getDate("planStartDate")));
            v.add(prpZplanschemaObj);
        }
        rs.close();
        dbpool.closePreparedStatement();
        return v;
    }

    public static void main(String args[]) {

    }
}
