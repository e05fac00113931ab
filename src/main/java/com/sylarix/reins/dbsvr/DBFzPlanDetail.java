/*
 * Reads and writes rows of the FzPlanDetail table through the fields inherited from
 * FzPlanDetailSchema, where a row is identified by the five-part key AccNo, SerialNo, ReinsNo,
 * ItemNo and CurrNo. Each operation has a form that runs on a caller's DbPool without transaction
 * control. It also has a form that opens its own pool on the DDCCDATASOURCE data source, read
 * through SysConst, and wraps writes in a begin, commit or rollback-and-rethrow sequence. All
 * values are bound and read as strings, except dueDate, which is read as a date and turned into
 * text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzPlanDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one FzPlanDetail row in its inherited fields; insert and update write those fields, and
 * getInfo overwrites them.
 */
public class DBFzPlanDetail
        extends FzPlanDetailSchema {
    /**
     * Binds the 16 fields in the order of the column list, one setString per placeholder, and
     * leaves begin and commit to the caller.
     */
    public void insert(DbPool fDbPool) throws Exception {
        int n = 1;
        String sql = " Insert Into FzPlanDetail( AccNo, SerialNo, ReinsNo, ItemNo, ItemCode, ItemName, Currency, ItemValue, ItemFlag, CurrNo, SettleNo, ExchRate, CurrencyS, ItemValueS, DueDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        fDbPool.prepareStatement(sql);

        fDbPool.setString(n++, getAccNo());
        fDbPool.setString(n++, getSerialNo());
        fDbPool.setString(n++, getReinsNo());
        fDbPool.setString(n++, getItemNo());
        fDbPool.setString(n++, getItemCode());
        fDbPool.setString(n++, getItemName());
        fDbPool.setString(n++, getCurrency());
        fDbPool.setString(n++, getItemValue());
        fDbPool.setString(n++, getItemFlag());
        fDbPool.setString(n++, getCurrNo());
        fDbPool.setString(n++, getSettleNo());
        fDbPool.setString(n++, getExchRate());
        fDbPool.setString(n++, getCurrencyS());
        fDbPool.setString(n++, getItemValueS());
        fDbPool.setString(n++, getDueDate());
        fDbPool.setString(n++, getFlag());

        fDbPool.executePreparedUpdate();
        fDbPool.closePreparedStatement();

    }

    /*
     *  函数名: insert
     *  函数说明: 插入一条记录
     *  输入参数：无
     *  输出参数：无
     */
    public void insert() throws Exception {
        DbPool tDbPool = new DbPool();
        // The data source name is read through SysConst, and the pool is new for this call, so the
        // insert commits independently of other work.
        tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            tDbPool.beginTransaction();
            insert(tDbPool);
            tDbPool.commitTransaction();
            tDbPool.close();
        } catch (Exception ex) {
            // Rolls back before closing so that a failed insert leaves no row behind, then
            // rethrows the original exception.
            tDbPool.rollbackTransaction();
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
    }

    /**
     * The five key parts are joined with AND, so a row is removed only when every part equals its
     * argument; the binds follow the order of the WHERE clause.
     */
    public void delete(DbPool fDbPool, String AccNo, String SerialNo, String ReinsNo, String ItemNo, String CurrNo) throws Exception {
        String sql = " Delete From FzPlanDetail Where AccNo = ? And SerialNo = ? And ReinsNo = ? And ItemNo = ? And CurrNo = ?";
        fDbPool.prepareStatement(sql);
        fDbPool.setString(1, AccNo);
        fDbPool.setString(2, SerialNo);
        fDbPool.setString(3, ReinsNo);
        fDbPool.setString(4, ItemNo);
        fDbPool.setString(5, CurrNo);
        fDbPool.executePreparedUpdate();
        fDbPool.closePreparedStatement();

    }

    /*
     *  函数名:delete
     * 函数说明:根据主键AccNo, SerialNo, ReinsNo, ItemNo, CurrNo删除一条记录
     *  输入参数:
     *  输出参数：无
     */
    public void delete(String AccNo, String SerialNo, String ReinsNo, String ItemNo, String CurrNo) throws Exception {
        DbPool tDbPool = new DbPool();
        tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            tDbPool.beginTransaction();
            delete(tDbPool, AccNo, SerialNo, ReinsNo, ItemNo, CurrNo);
            tDbPool.commitTransaction();
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.rollbackTransaction();
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
    }

    /*
     *  函数名:update
     * 函数说明:根据主键AccNo, SerialNo, ReinsNo, ItemNo, CurrNo更新一条记录的所有信息
     *  输入参数:
     *  输出参数：无
     */

    public void update(DbPool fDbPool) throws Exception {
        // Writes all 16 columns, then binds the five key fields again for the WHERE clause, 21
        // parameters in all. Both sets come from the same getters, so the key of an existing row
        // cannot be changed here; changing any key field makes the statement target a different
        // row.
        int n = 1;
        String sql = " Update FzPlanDetail Set AccNo = ?, SerialNo = ?, ReinsNo = ?, ItemNo = ?, ItemCode = ?, ItemName = ?, Currency = ?, ItemValue = ?, ItemFlag = ?, CurrNo = ?, SettleNo = ?, ExchRate = ?, CurrencyS = ?, ItemValueS = ?, DueDate = ?, Flag = ? Where AccNo = ? And SerialNo = ? And ReinsNo = ? And ItemNo = ? And CurrNo = ?";
        fDbPool.prepareStatement(sql);

        fDbPool.setString(n++, getAccNo());
        fDbPool.setString(n++, getSerialNo());
        fDbPool.setString(n++, getReinsNo());
        fDbPool.setString(n++, getItemNo());
        fDbPool.setString(n++, getItemCode());
        fDbPool.setString(n++, getItemName());
        fDbPool.setString(n++, getCurrency());
        fDbPool.setString(n++, getItemValue());
        fDbPool.setString(n++, getItemFlag());
        fDbPool.setString(n++, getCurrNo());
        fDbPool.setString(n++, getSettleNo());
        fDbPool.setString(n++, getExchRate());
        fDbPool.setString(n++, getCurrencyS());
        fDbPool.setString(n++, getItemValueS());
        fDbPool.setString(n++, getDueDate());
        fDbPool.setString(n++, getFlag());
        // Parameters 17 to 21 are the WHERE key, in the clause's order: AccNo, SerialNo, ReinsNo,
        // ItemNo, CurrNo.
        fDbPool.setString(n++, getAccNo());
        fDbPool.setString(n++, getSerialNo());
        fDbPool.setString(n++, getReinsNo());
        fDbPool.setString(n++, getItemNo());
        fDbPool.setString(n++, getCurrNo());

        fDbPool.executePreparedUpdate();
        fDbPool.closePreparedStatement();
    }

    public void update()
            throws Exception {
        DbPool tDbPool = new DbPool();
        tDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            tDbPool.beginTransaction();
            update(tDbPool);
            tDbPool.commitTransaction();
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.rollbackTransaction();
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
    }

    /**
     * Fills this object's fields from the row matching the full five-part key and returns 0. If no
     * row matches, it returns 100 and leaves the fields unchanged.
     */
    public int getInfo(DbPool fDbPool, String AccNo, String SerialNo, String ReinsNo, String ItemNo, String CurrNo) throws Exception {
        int flag = 0;

        String sql = " Select * From FzPlanDetail Where AccNo = ? And SerialNo = ? And ReinsNo = ? And ItemNo = ? And CurrNo = ?";
        fDbPool.prepareStatement(sql);

        fDbPool.setString(1, AccNo);
        fDbPool.setString(2, SerialNo);
        fDbPool.setString(3, ReinsNo);
        fDbPool.setString(4, ItemNo);
        fDbPool.setString(5, CurrNo);
        ResultSet rs = fDbPool.executePreparedQuery();
        if (rs.next()) {
            setAccNo(rs.getString("accNo"));
            // These columns are read with getString, so a NULL stays a null reference and the
            // database's own text form of the value is kept.
            setSerialNo(rs.getString("serialNo"));
            setReinsNo(rs.getString("reinsNo"));
            setItemNo(rs.getString("itemNo"));
            setItemCode(rs.getString("itemCode"));
            setItemName(rs.getString("itemName"));
            setCurrency(rs.getString("currency"));
            setItemValue(rs.getString("itemValue"));
            setItemFlag(rs.getString("itemFlag"));
            setCurrNo(rs.getString("currNo"));
            setSettleNo(rs.getString("settleNo"));
            setExchRate(rs.getString("exchRate"));
            setCurrencyS(rs.getString("currencyS"));
            setItemValueS(rs.getString("itemValueS"));
            // dueDate alone goes through getDate: a value prints as yyyy-mm-dd, and a NULL becomes
            // the text "null".
            setDueDate(rs.getDate("dueDate") + "");
            setFlag(rs.getString("flag"));

            flag = 0;

        } else {
            flag = 100;
        }
        rs.close();
        fDbPool.closePreparedStatement();
        return flag;
    }

    /*
     *  函数名:getInfo
     * 函数说明:根据组合主键查询一条记录
     *  输入参数:
     *  输出参数：无
     */
    public int getInfo(String AccNo, String SerialNo, String ReinsNo, String ItemNo, String CurrNo) throws Exception {
        // Lookup without a transaction; the 0 or 100 from the pooled getInfo is returned as is.
        int state = 0;
        DbPool tDbPool = new DbPool();
        String DBSource = SysConst.getProperty("DDCCDATASOURCE");
        tDbPool.open(DBSource);
        try {
            state = getInfo(tDbPool, AccNo, SerialNo, ReinsNo, ItemNo, CurrNo);
            tDbPool.close();
        } catch (Exception ex) {
            tDbPool.close();
            throw ex;
        } finally {
            tDbPool.close();
        }
        return state;
    }


    public void open(String sql) {

    }


    public void fetch(int serialNum) {

    }


    public void close() {

    }


    /*
     *  函数名:getCount
     *  函数说明: 得到符合条件的记录总数
     *  输入参数:
     *  输出参数：无
     */
    public int getCount(DbPool fDbPool, String conditions) throws Exception {
        int recordNum = 0;
        // conditions is appended verbatim after WHERE, so it must be a full SQL condition, for
        // example AccNo = 'A1' And Flag = '0'.
        String sql = " SELECT COUNT(*) FROM FzPlanDetail WHERE " + conditions;
        ResultSet rs = fDbPool.query(sql);
        // The count is the first column of the single COUNT(*) row, and 0 is returned if no row
        // comes back.
        if (rs.next()) {
            recordNum = rs.getInt(1);
            rs.close();
        }
        return recordNum;
    }


    public int getCount(String conditions) throws Exception {
        int flag = 0;
        DbPool fDbPool = new DbPool();
        // Opens, counts and closes its own pool, with no transaction since it only reads.
        fDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            flag = getCount(fDbPool, conditions);
            fDbPool.close();
        } catch (Exception ex) {
            fDbPool.close();
            throw ex;
        } finally {
            fDbPool.close();
        }
        return flag;
    }


    /**
     * The finally block closes the pool for an exception of any type; SQLException and
     * NamingException are also caught to close the pool and rethrow.
     */
    public Vector findByConditions(String sql)
            throws Exception, SQLException, NamingException {
        Vector tVector = new Vector();
        DbPool fDbPool = new DbPool();
        fDbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            tVector = findByConditions(fDbPool, sql);
            fDbPool.close();
        } catch (SQLException ex) {
            fDbPool.close();
            throw ex;
        } catch (NamingException ex) {
            fDbPool.close();
            throw ex;
        } finally {
            fDbPool.close();
        }
        return tVector;
    }


    /**
     * Runs the caller's full SELECT text and reads each column by name, so the result must carry
     * all 16 FzPlanDetail column names. Each row becomes a new FzPlanDetailSchema, added in result
     * order, and a query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool fDbPool, String sql) throws SQLException, NamingException {
        Vector tVector = new Vector();
        FzPlanDetailSchema tSchema = null;
        ResultSet rs = fDbPool.query(sql);
        while (rs.next()) {
            // A fresh object for each row, so that the Vector entries do not share state.
            tSchema = new FzPlanDetailSchema();
            tSchema.setAccNo(rs.getString("accNo"));
            tSchema.setSerialNo(rs.getString("serialNo"));
            tSchema.setReinsNo(rs.getString("reinsNo"));
            tSchema.setItemNo(rs.getString("itemNo"));
            tSchema.setItemCode(rs.getString("itemCode"));
            tSchema.setItemName(rs.getString("itemName"));
            tSchema.setCurrency(rs.getString("currency"));
            tSchema.setItemValue(rs.getString("itemValue"));
            tSchema.setItemFlag(rs.getString("itemFlag"));
            tSchema.setCurrNo(rs.getString("currNo"));
            tSchema.setSettleNo(rs.getString("settleNo"));
            tSchema.setExchRate(rs.getString("exchRate"));
            tSchema.setCurrencyS(rs.getString("currencyS"));
            tSchema.setItemValueS(rs.getString("itemValueS"));
            // Same date handling as getInfo: yyyy-mm-dd text, or "null" for a NULL.
            tSchema.setDueDate(rs.getDate("dueDate") + "");
            tSchema.setFlag(rs.getString("flag"));
            tVector.add(tSchema);

        }
        rs.close();
        return tVector;
    }

    public static void main(String[] args) {

    }

}
