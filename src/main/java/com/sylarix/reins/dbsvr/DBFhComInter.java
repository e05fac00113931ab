/*
 * Stores and loads rows of the FhComInter table using the fields inherited from FhComInterSchema,
 * with ComCode and BelongType as the row key. Each operation has a form that works on a DbPool the
 * caller already holds. A wrapper form opens its own pool on the DDCCDATASOURCE data source, calls
 * the first form, then closes the pool. The insert, update and delete wrappers commit on success
 * and roll back when the call throws. Reads copy one row into this object or collect new schema
 * objects in a Vector, turning the rate and interest columns into decimal text.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhComInterSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row values live in the inherited fields. The getters supply every write, and the setters receive
 * the row that getInfo reads.
 */
public class DBFhComInter extends FhComInterSchema {

    //=============     FhComInter数据库操作     =============
    public void insert(DbPool dbpool) throws Exception {
        // Insert Into FhComInter
        String strSQL = " Insert Into FhComInter( " +
                        "                        TreatyNo,ComCode,BelongType,ItemNo,ItemName," +
                        "                        ItemRate,NetFlag,ResType,AccPeriod,Interest," +
                        "                        Remarks,Flag)" +
                        " values(?,?,?,?,?,?,?,?,?,?,?,?)";
        // The twelve placeholders are bound in the same order as the column list, and every value
        // is bound as a string. Adding or moving a column means changing all three in step.
        int parameterIndex = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(parameterIndex++, this.getTreatyNo());          // 合约号;
        dbpool.setString(parameterIndex++, this.getComCode());          // 工号;
        dbpool.setString(parameterIndex++, this.getBelongType());          // 分区类型;
        dbpool.setString(parameterIndex++, this.getItemNo());          // 摊回分区因子;
        dbpool.setString(parameterIndex++, this.getItemName());          // 摊回分区因子名称;
        dbpool.setString(parameterIndex++, this.getItemRate());          // 摊回比例;
        dbpool.setString(parameterIndex++, this.getNetFlag());          // 净限额标志;
        dbpool.setString(parameterIndex++, this.getResType());          // 摊回种类;
        dbpool.setString(parameterIndex++, this.getAccPeriod());          // 账务时段;
        dbpool.setString(parameterIndex++, this.getInterest());          // 利息比例;
        dbpool.setString(parameterIndex++, this.getRemarks());          // 自动摊回备注;
        dbpool.setString(parameterIndex++, this.getFlag());          // 摊回标志;
        
        // No commit happens here; the insert is part of whatever transaction the caller opened on
        // dbpool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a new pool for each call and runs begin, insert, commit. If the insert or the commit
     * throws, it rolls back and rethrows the original exception.
     */
    public void insert() throws Exception {
    	DbPool dbpool = new DbPool();
    	String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row sharing this ComCode and BelongType. TreatyNo and AccPeriod are not part
     * of the match, so rows for several treaties or periods under the same pair are all removed
     * together.
     */
    public void delete(DbPool dbpool, String strComCode, String strBelongType) throws Exception {
        String strSQL = " Delete From FhComInter Where ComCode = ? And BelongType = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strComCode);
        dbpool.setString(2, strBelongType);
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the delete in its own transaction, with rollback and rethrow if the delete or the
     * commit throws.
     */
    public void delete(String strComCode, String strBelongType) throws Exception {
        DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.delete(dbpool, strComCode, strBelongType);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites all twelve columns of every row whose ComCode and BelongType equal this object's
     * current values. Those two getters feed both the SET list and the WHERE clause, so the key
     * itself is never changed by this update.
     */
    public void update(DbPool dbpool) throws Exception {
        // Update FhComInter
        String strSQL = " Update FhComInter Set TreatyNo = ?,ComCode = ?,BelongType = ?,ItemNo = ?,ItemName = ?,ItemRate = ?,NetFlag = ?,ResType = ?,AccPeriod = ?,Interest = ?,Remarks = ?,Flag = ?"
                        + " Where ComCode = ? And BelongType = ?";
        int parameterIndex = 1;

        dbpool.prepareStatement(strSQL);
        dbpool.setString(parameterIndex++, this.getTreatyNo());          // 合约号
        dbpool.setString(parameterIndex++, this.getComCode());          // 工号
        dbpool.setString(parameterIndex++, this.getBelongType());          // 分区类型
        dbpool.setString(parameterIndex++, this.getItemNo());          // 摊回分区因子
        dbpool.setString(parameterIndex++, this.getItemName());          // 摊回分区因子名称
        dbpool.setString(parameterIndex++, this.getItemRate());          // 摊回比例
        dbpool.setString(parameterIndex++, this.getNetFlag());          // 净限额标志
        dbpool.setString(parameterIndex++, this.getResType());          // 摊回种类
        dbpool.setString(parameterIndex++, this.getAccPeriod());          // 账务时段
        dbpool.setString(parameterIndex++, this.getInterest());          // 利息比例
        dbpool.setString(parameterIndex++, this.getRemarks());          // 自动摊回备注
        dbpool.setString(parameterIndex++, this.getFlag());          // 摊回标志
        // Parameters 13 and 14 fill the WHERE clause and must stay in the same order as its
        // conditions.
        dbpool.setString(parameterIndex++, this.getComCode());
        dbpool.setString(parameterIndex++, this.getBelongType());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same begin, update, commit pattern, with rollback if the update or the commit throws.
     */
    public void update() throws Exception {
    	DbPool dbpool = new DbPool();

        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 after copying the first matching row into this object. If no row matches, it
     * returns 100 and leaves every field unchanged.
     */
    public int getInfo(DbPool dbpool, String strComCode, String strBelongType) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From FhComInter Where  ComCode = ? And BelongType = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strComCode);
        dbpool.setString(2, strBelongType);
        
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            this.setTreatyNo(rs.getString("treatyNo"));          // 合约号
            this.setComCode(rs.getString("comCode"));          // 工号
            this.setBelongType(rs.getString("belongType"));          // 分区类型
            this.setItemNo(rs.getString("itemNo"));          // 摊回分区因子
            this.setItemName(rs.getString("itemName"));          // 摊回分区因子名称
            // ItemRate is read as a double, so a stored 0.25 becomes "0.25", a whole 1 becomes
            // "1.0", and NULL becomes "0.0".
            this.setItemRate(rs.getDouble("itemRate") + "");          // 摊回比例
            this.setNetFlag(rs.getString("netFlag"));          // 净限额标志
            this.setResType(rs.getString("resType"));          // 摊回种类
            this.setAccPeriod(rs.getString("accPeriod"));          // 账务时段
            // Interest follows the same double-to-text rule as ItemRate, so NULL also reads as
            // "0.0".
            this.setInterest(rs.getDouble("interest") + "");          // 利息比例
            this.setRemarks(rs.getString("remarks"));          // 自动摊回备注
            this.setFlag(rs.getString("flag"));          // 摊回标志
            intResult = 0;
        } else {
            // 100: no matching record
            intResult = 100;
        }

        // Only the result set and the statement are closed; dbpool stays open for the caller.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only, so no transaction is started; the pool is closed whether getInfo returns or
     * throws.
     */
    public int getInfo(String strComCode, String strBelongType) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, strComCode, strBelongType);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int fetchCount) {
    }

    public void close() {
    }

    /**
     * The caller's condition is appended after WHERE exactly as given. For example, "BelongType =
     * '2'" counts the rows with that type, and an empty string leaves an invalid bare WHERE.
     */
    public int getCount(DbPool dbpool, String strWhere)
    throws Exception {
        int intCount = 0;
        //构造SQL语句
        String strSQL = new String(" SELECT COUNT(*) FROM FhComInter WHERE ");

        strSQL += strWhere;

        ResultSet rs = dbpool.query(strSQL);

        // A COUNT(*) query returns one row, so intCount stays at 0 only if no row comes back.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    public int getCount(String strWhere)
    throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * SQLException and NamingException are caught and rethrown. Other exceptions skip those
     * branches but still pass through finally, which closes the pool.
     */
    public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException {
    	Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            vector = this.findByConditions(dbpool, strSQL);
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

        return vector;
    }

    /**
     * Runs strSQL as given. The result must include every column read below, and each row becomes
     * a new FhComInterSchema added in the order returned. No rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
    throws SQLException, NamingException {
        FhComInterSchema schemaFhComInter;
        Vector vector = new Vector();

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            schemaFhComInter = new FhComInterSchema();
            schemaFhComInter.setTreatyNo(rs.getString("treatyNo"));          // 合约号
            schemaFhComInter.setComCode(rs.getString("comCode"));          // 工号
            schemaFhComInter.setBelongType(rs.getString("belongType"));          // 分区类型
            schemaFhComInter.setItemNo(rs.getString("itemNo"));          // 摊回分区因子
            schemaFhComInter.setItemName(rs.getString("itemName"));          // 摊回分区因子名称
            // The rate and interest columns use the same double-to-text conversion as getInfo, for
            // example "0.0" for NULL.
            schemaFhComInter.setItemRate(rs.getDouble("itemRate") + "");          // 摊回比例
            schemaFhComInter.setNetFlag(rs.getString("netFlag"));          // 净限额标志
            schemaFhComInter.setResType(rs.getString("resType"));          // 摊回种类
            schemaFhComInter.setAccPeriod(rs.getString("accPeriod"));          // 账务时段
            schemaFhComInter.setInterest(rs.getDouble("interest") + "");          // 利息比例
            schemaFhComInter.setRemarks(rs.getString("remarks"));          // 自动摊回备注
            schemaFhComInter.setFlag(rs.getString("flag"));          // 摊回标志
            vector.add(schemaFhComInter);
        }

        rs.close();
        return vector;
    }

    public static void main(String[] args) {}
}
